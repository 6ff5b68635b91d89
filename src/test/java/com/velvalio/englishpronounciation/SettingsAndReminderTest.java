/*
 * Checks the settings screen, the daily reminder alarm and the two notification screens, starting
 * each the way the app does. Settings opens from a click on the home screen, the reminder from a
 * fired alarm, and the relay and push screens from their intents. The alarm and notification
 * shadows are fields shared by every test. Constants.setAlarmEveryDay is called first wherever an
 * alarm must exist before it is fired. nextAlarmAt fakes the hour of day by setting a default time
 * zone whose offset puts now on that hour, and the test that uses it restores the old zone in
 * finally.
 */
package com.velvalio.englishpronounciation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.sharedPreference.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Settings, the daily reminder and the notification link, each from where it starts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadows of the application's alarm and notification services, used to read scheduled alarms
     * and posted notifications.
     */
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    private final ShadowNotificationManager notifications =
            shadowOf(app.getSystemService(NotificationManager.class));
    /**
     * One hour in milliseconds, the unit nextAlarmAt works in.
     */
    private static final long HOUR = AlarmManager.INTERVAL_HOUR;

    private SettingsActivity openSettingsFromHome() {
        LandingPage home = Robolectric.buildActivity(LandingPage.class).setup().get();
        home.findViewById(R.id.btSettings).performClick();
        // The intent that the home button started is replayed into a new SettingsActivity, so
        // settings receives what home sent.
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    private Intent click(SettingsActivity settings, int button) {
        settings.findViewById(button).performClick();
        // Returns the intent the click started, or null if it started none.
        return shadowOf(settings).getNextStartedActivity();
    }

    /** Opens the daily-notification dialog, picks an option (0 ON, 1 OFF), presses a button; true if it opened on ON. */
    private boolean dialog(SettingsActivity settings, int pick, int button) {
        settings.findViewById(R.id.btNotification).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The row checked when the dialog opens is the saved choice; 0 is ON.
        boolean shownOn = list.getCheckedItemPosition() == 0;
        // Passing the option as both position and id checks it the way a tap would.
        list.performItemClick(list, pick, pick);
        dialog.getButton(button).performClick();
        // Idled so the button's handlers have run before the caller reads preferences or alarms.
        shadowOf(Looper.getMainLooper()).idle();
        return shownOn;
    }

    @Test
    public void settingsFromHomeShareAndOpenTheirLinks() {
        SettingsActivity settings = openSettingsFromHome();
        Intent chooser = click(settings, R.id.btShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constants.shareMessage, share.getStringExtra(Intent.EXTRA_TEXT));
        // Each link button starts a view intent whose data is the matching Constants link.
        assertEquals(Constants.moreAppsLink, click(settings, R.id.btMoreApps).getDataString());
        assertEquals(Constants.privacyPolicyLink, click(settings, R.id.btPrivacyPolicy).getDataString());
        assertEquals(Constants.marketAppLink, click(settings, R.id.btRateUs).getDataString());
    }

    @Test
    public void notificationDialogSavesAChangedChoiceAndSetsOrCancelsTheAlarm() {
        Constants.setAlarmEveryDay(app); // as the app's screens do on start while "is_daily" holds
        SettingsActivity settings = openSettingsFromHome();
        SharedPref pref = SharedPref.getInstance(app);
        // Picking OFF and then pressing the negative button leaves is_daily true and the alarm in
        // place.
        assertTrue("opens on the saved choice, ON by default", dialog(settings, 1, AlertDialog.BUTTON_NEGATIVE));
        assertTrue(pref.getBooleanPref("is_daily", true));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The dialog reopens on ON; OFF with the positive button saves false and cancels the
        // alarm.
        assertTrue("cancel restored the saved choice", dialog(settings, 1, AlertDialog.BUTTON_POSITIVE));
        assertFalse(pref.getBooleanPref("is_daily", true));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // It now opens on OFF; ON with the positive button saves true and schedules a daily
        // RTC_WAKEUP alarm at getAlarmTime.
        assertFalse(dialog(settings, 0, AlertDialog.BUTTON_POSITIVE));
        assertTrue(pref.getBooleanPref("is_daily", false));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(Constants.getAlarmTime().getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    }

    @Test
    public void dailyAlarmPostsTheReminderWhoseTapOpensTheAppFromTheNotification() throws Exception {
        Constants.setAlarmEveryDay(app);
        // Firing the alarm sends its pending intent; the idle runs what that posts, and the
        // reminder appears under Notif_Id.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = notifications.getNotification(Constants.Notif_Id);
        assertEquals("stt_channel", reminder.getChannelId());
        assertEquals(Constants.NotifTitle, shadowOf(reminder).getContentTitle());
        assertEquals("stt_channel", notifications.getNotificationChannels().get(0).getId());
        assertEquals(Constants.NotifMessage, shadowOf(reminder).getContentText());
        assertTrue("Android 12 refuses a mutable one", shadowOf(reminder.contentIntent).isImmutable());
        // Sending the content intent starts AlarmNotification, which starts SplashActivity with
        // FROM_NOTIF and then finishes.
        reminder.contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmNotification.class.getName(), tapped.getComponent().getClassName());
        AlarmNotification relay = Robolectric.buildActivity(AlarmNotification.class, tapped).setup().get();
        Intent start = shadowOf(relay).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("FROM_NOTIF", false));
        assertTrue(relay.isFinishing());
    }

    @Test
    public void noReminderWhileAScreenOfTheAppIsInFront() {
        Constants.setAlarmEveryDay(app);
        // While a resumed app screen is in front, a fired alarm posts nothing; after pause the
        // same alarm posts one reminder.
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notifications.getAllNotifications().isEmpty());
        screen.pause();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.getAllNotifications().size());
    }

    /** How long from now the next alarm is, in a time zone where it is now exactly hourNow:00. */
    private long nextAlarmAt(int hourNow) {
        long now = System.currentTimeMillis();
        // The offset is hourNow hours minus the time already past midnight UTC, so local time is
        // exactly hourNow:00. At 09:30 UTC with hourNow 12, for example, the offset is 12 h − 9.5
        // h = 2.5 h. The int cast holds because the offset stays within a day.
        TimeZone.setDefault(new SimpleTimeZone((int) (hourNow * HOUR - now % (24 * HOUR)), "T"));
        // Measured from the real now, so the result does not depend on the actual date.
        return Constants.getAlarmTime().getTimeInMillis() - now;
    }

    @Test
    public void nextAlarmIsTodayAt2015UntilThenAndTomorrowAfter() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // At 12:00 the 20:15 alarm is 8 h 15 min away; HOUR / 4 is the 15 minutes.
            assertEquals(8 * HOUR + HOUR / 4, nextAlarmAt(12));
            // At 22:00, past 20:15, the alarm moves to the next day: 22 h 15 min away.
            assertEquals(22 * HOUR + HOUR / 4, nextAlarmAt(22));
        } finally {
            // Restored because the default zone is global to the JVM and would carry into later
            // tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void pushNotificationOpensTheStorePageOfItsLinkAndClosesWhenLeft() {
        // The LINK extra holds a package name, which the screen turns into a market details link.
        Intent sent = new Intent(app, PushNotification.class).putExtra("LINK", "com.example.app");
        ActivityController<PushNotification> push = Robolectric.buildActivity(PushNotification.class, sent).setup();
        assertEquals("market://details?id=com.example.app",
                shadowOf(push.get()).getNextStartedActivity().getDataString());
        // Leaving the screen finishes it.
        push.pause();
        assertTrue(push.get().isFinishing());
        // Without a LINK extra, nothing is started.
        PushNotification bare = Robolectric.buildActivity(PushNotification.class).setup().get();
        assertNull(shadowOf(bare).getNextStartedActivity());
    }

    @Test
    public void storeLinksFallBackToTheWebWhenNoStoreAppAnswers() {
        SettingsActivity settings = openSettingsFromHome();
        // checkActivities makes startActivity fail for intents that no activity answers. The
        // market link therefore fails, and the screens fall back to the http link, which the
        // browser filter registered below answers.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        assertEquals(Constants.marketWebLink, click(settings, R.id.btRateUs).getDataString());
        Intent sent = new Intent(app, PushNotification.class).putExtra("LINK", "com.example.app");
        PushNotification push = Robolectric.buildActivity(PushNotification.class, sent).setup().get();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.app",
                shadowOf(push).getNextStartedActivity().getDataString());
    }
}
