/*
 * Collects app-wide static helpers and settings: opening the app's store page, checking
 * connectivity, centered toasts, clipboard copy, keyboard hiding, and a daily repeating alarm
 * aimed at AlarmReceiver. getAlarmTime computes the first trigger that setAlarmEveryDay hands to
 * AlarmManager. cancelAlarm rebuilds the same broadcast PendingIntent from the shared Alarm_Id and
 * receiver intent, so the system can match and remove it. Most remaining fields are public static
 * and non-final, so any code may reassign them for the whole process.
 */
package com.velvalio.englishpronounciation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.velvalio.helper.AlarmReceiver;
import com.google.gson.GsonBuilder;

import java.util.Calendar;

public class Constants {
    /**
     * Public, static and non-final: there is one copy per process that any caller can overwrite,
     * with strings starting empty and booleans starting false.
     */
    public static String dataProvider="", oProvider="", subjectD="";
    public static boolean mappopen, msplash, mnative, mbanner;
    public static String shareSubject="Spell and Pronounce";
    public static String shareMessage = "Spell and Pronounce\nDownload Free Now\nhttps://play.google.com/store/apps/details?id=com.velvalio.englishpronounciation.spellingandpronounciationchecker";
    /**
     * Tries the store app's market URI first; if no installed app handles that scheme,
     * startActivity throws ActivityNotFoundException and the same package page opens as a web URL
     * instead.
     */
    public static void openStore(Context context, String packageName) {

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
    public static boolean isNetworkConnected(Context myContext) {
        ConnectivityManager cm = (ConnectivityManager) myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both yield false rather than
        // a NullPointerException.
        NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static String moreAppsLink = "https://play.google.com/store/apps/dev?id=0000000000000000000";
    public static String privacyPolicyLink = "https://privacy.example/privacy-policy/";
    public static String marketAppLink = "market://details?id=com.velvalio.englishpronounciation.spellingandpronounciationchecker";
    public static String marketWebLink = "http://play.google.com/store/apps/details?id=com.velvalio.englishpronounciation.spellingandpronounciationchecker";

    public static void  copyText(Context context,String label, String data){
        // A null context returns silently with no toast, since both the clipboard service and the
        // toast need one.
        if(context == null)
            return;
        ClipboardManager clipBoard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, data);
        if(clipBoard != null){
            clipBoard.setPrimaryClip(clip);
            Constants.showToast(context,"Copied");
        }else{
            Constants.showToast(context,"Error. Please try again!");
        }
    }
    public static void hideSoftKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field's window token identifies which window's input method to close; flags 0 asks
        // for no special hide behavior.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    public static final String CHANNEL_ID = "stt_channel";
    public static final String CHANNEL_NAME = "Speech To Text Alarm";
    public static final String CHANNEL_DESCRIPTION = "Speech To Text Alarm";
    public static String subjectO="YOUR_SUBJECT_O_KEY";
    public static String subjectL="YOUR_SUBJECT_L_KEY";
    public static Calendar getAlarmTime()
    {
        Calendar calendar = Calendar.getInstance();
        // HOUR is the 12-hour field, so together with AM_PM set to PM this gives 20:15:00.000
        // today in the default time zone.
        calendar.set(Calendar.HOUR, 8);
        calendar.set(Calendar.MINUTE, 15);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.PM);

        // If that time has already passed, the trigger moves one day ahead; called at 21:00 it
        // returns 20:15 tomorrow, while at 19:00 it keeps today's 20:15.
        if(System.currentTimeMillis() > calendar.getTimeInMillis())
        {
            calendar.setTimeInMillis(calendar.getTimeInMillis()+AlarmManager.INTERVAL_DAY);
        }
        return calendar;
    }
    /**
     * Request code shared by setAlarmEveryDay and cancelAlarm; both must use this value and the
     * same receiver intent for the cancel to match the scheduled PendingIntent.
     */
    public static int Alarm_Id=1010;
    /**
     * Schedules a daily RTC_WAKEUP broadcast to AlarmReceiver at the time from getAlarmTime,
     * repeating every 86400000 ms.
     */
    public static void setAlarmEveryDay(Context context)
    {
        Calendar mCal=getAlarmTime();
        Intent notificationIntent = new Intent(context, AlarmReceiver.class);
        PendingIntent broadcast;
        // Apps targeting Android 12 (API level S) or later must declare PendingIntent mutability,
        // so newer systems get FLAG_IMMUTABLE while older ones use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        broadcast = PendingIntent.getBroadcast(context, Alarm_Id, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            broadcast = PendingIntent.getBroadcast(context, Alarm_Id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device; an alarm already set for the same
        // PendingIntent is replaced, so repeated calls leave one daily alarm.
        manager.setRepeating(AlarmManager.RTC_WAKEUP, mCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
    }
    public static void cancelAlarm(Context context) {
        Intent notificationIntent = new Intent(context, AlarmReceiver.class);
        PendingIntent broadcast;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         broadcast = PendingIntent.getBroadcast(context, Alarm_Id, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            broadcast = PendingIntent.getBroadcast(context, Alarm_Id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(broadcast);
        // Besides removing the alarm, this cancels the PendingIntent itself so its token stops
        // working for any other holder.
        broadcast.cancel();
    }
    private static GsonBuilder getDefaultGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        return builder;
    }
    public static String MAIN_FOLDER = "Spell and Pronounce";
    public static int Notif_Id = 1212;
    public static String NotifMessage="Create text notes with your voice";
    public static String NotifTitle="SPELL & PRONOUNCE";
    public static String notifDialogTitle="Daily SPELL & PRONOUNCE Notification";
    public static String trackerEvent="SPELL & PRONOUNCE Notification";
    public static String trackerLabel="Daily Notification";
}
