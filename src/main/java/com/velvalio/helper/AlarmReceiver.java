/*
 * Posts a reminder notification when a broadcast such as a scheduled alarm arrives, but only when
 * LifecycleHandler reports that the app is not running. onReceive stores the context in a field
 * and makes sure the notification channel exists on Android 8.0 and later. It then calls
 * showNotification, which builds a notification that opens AlarmNotification when tapped and posts
 * it through NotificationManager.
 */
package com.velvalio.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velvalio.englishpronounciation.AlarmNotification;
import com.velvalio.englishpronounciation.Constants;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set at the start of onReceive so that showNotification, which takes no parameters, can use
     * it; it must be assigned before that call.
     */
    Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (!LifecycleHandler.isAppRunning()) {
            // Channels exist only from API 26, and there a notification whose channel was never
            // created is not shown, so the channel must be created before notify. Creating a
            // channel whose id already exists does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context);
            }
            showNotification();
        }

    }
    private void showNotification() {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent notificationIntent = new Intent(context, AlarmNotification.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Notif_Id is both the request code here and the notification id below, so each alarm
        // replaces the earlier notification and its PendingIntent. FLAG_IMMUTABLE is required when
        // targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Constants.Notif_Id, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Tapping the notification launches AlarmNotification in a new task kept out of recents,
        // and auto-cancel removes the notification after that tap.
        Notification notification = new NotificationCompat.Builder(context, Constants.CHANNEL_ID)
                .setContentTitle(Constants.NotifTitle)
                .setContentText(Constants.NotifMessage)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(Constants.Notif_Id, notification);
        }
    }
    private void createChannel(Context context) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String name = Constants.CHANNEL_NAME;
        String id = Constants.CHANNEL_ID;
        String description = Constants.CHANNEL_DESCRIPTION;

        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel mChannel = new NotificationChannel(id, name, importance);

        mChannel.setDescription(description);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

}
