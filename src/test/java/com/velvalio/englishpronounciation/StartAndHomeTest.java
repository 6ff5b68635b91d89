/*
 * Drives the app under Robolectric from its launcher entry through the splash screen to the home
 * screen, and on to the screens, store links, drawer items, dialogs and daily alarm reachable from
 * there. Each step is checked by the intent the activity starts next, by view visibility, or by
 * what was saved in preferences. The launch and home helpers build the activities, and next pops
 * started intents one at a time. Time moves only when the main looper is idled, so every delay in
 * the app is reached through idle.
 */
package com.velvalio.englishpronounciation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.helper.AlarmReceiver;
import com.velvalio.helper.GoogleAds;
import com.velvalio.sharedPreference.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start and home jobs, from the launcher's splash screen on. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {
    /**
     * The Robolectric application; its package manager, preferences and alarm service are the ones
     * the activities use.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the paused main looper by ms and runs every task due by then; idle(0) runs only
     * tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ActivityController<SplashActivity> launch(Intent extras) {
        // Asks the package manager for the launcher intent, so a manifest change that moves the
        // launcher entry fails here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Only create() is called, so the caller decides when start, resume and visible happen.
        return Robolectric.buildActivity(SplashActivity.class, launch.putExtras(extras)).create();
    }

    /** The home screen as the splash's "Let's go" starts it; it first asks to post notifications. */
    private LandingPage home() {
        // FROM_NOTIF false matches the intent the splash's button sends.
        LandingPage home = Robolectric.buildActivity(LandingPage.class,
                new Intent(app, LandingPage.class).putExtra("FROM_NOTIF", false)).setup().get();
        // The permission request is the first intent started; popping it here means a caller's
        // next() sees only what its own taps start.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(home).getAction());
        return home;
    }

    private Intent next(Activity a) {
        // Each call removes and returns one started intent, or null when none is queued.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static void assertView(String uri, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getDataString());
    }

    @Test
    public void splashFillsItsBarShowsLetsGoAfterFourSecondsAndOpensHome() throws Exception {
        ActivityController<SplashActivity> started = launch(new Intent());
        SplashActivity splash = started.get();
        // The animation is read right after create, before the activity is started.
        Animation slide = splash.findViewById(R.id.tv_title).getAnimation();
        // Taken before resume so the four-second mark is measured from when the splash becomes
        // active.
        long resumed = SystemClock.uptimeMillis();
        started.start().postCreate(null).resume().visible();
        assertTrue("the title slides in", slide instanceof TranslateAnimation && slide.hasStarted());
        ProgressBar bar = splash.findViewById(R.id.progress);
        View letsGo = splash.findViewById(R.id.btn_letgo);
        // Sleeps in real time, at most 50 × 40 ms = 2 s, idling the looper each round until the
        // bar shows progress.
        for (int i = 0; i < 50 && bar.getProgress() == 0; i++) {
            Thread.sleep(40);
            idle(0);
        }
        assertTrue("the bar fills", bar.getProgress() > 0);
        // Idles to 100 ms before the four-second mark, however much clock time the polling used,
        // so the button must still be hidden.
        idle(resumed + 3900 - SystemClock.uptimeMillis());
        assertEquals(View.GONE, letsGo.getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, letsGo.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loading_layout).getVisibility());
        // The splash is expected to leave the saved count at 2.
        assertEquals(2, SharedPref.getInstance(app).getLongPref("madcount", 0));

        letsGo.performClick();
        Intent home = next(splash);
        assertStarts(LandingPage.class, home);
        assertFalse(home.getBooleanExtra("FROM_NOTIF", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storeLinksOpenTheMarketOrTheWebPageWhenNoStoreAppAnswers() {
        // With activity checks off, the market URI is started as it is.
        assertView("market://details?id=com.example.app",
                next(launch(new Intent().putExtra("LINK", "com.example.app")).get()));

        LandingPage home = home();
        // From here startActivity fails for any intent no activity answers, so the market intent
        // fails and the code must fall back to the web page.
        shadowOf(app).checkActivities(true);
        for (String web : new String[]{"http://play.google.com/store/apps/details?id=com.example.app", Constants.marketWebLink}) {
            // Only the two web links get a resolver, so they are the only links that can start.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        }
        assertView("http://play.google.com/store/apps/details?id=com.example.app",
                next(launch(new Intent().putExtra("LINK", "com.example.app")).get()));
        // The drawer's rate item falls back to the web link in the same way.
        pick(home, R.id.nav_rate);
        assertView(Constants.marketWebLink, next(home));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        LandingPage home = home();
        // Parallel arrays: the button at index i must open the screen at index i.
        int[] buttons = {R.id.btSpellCorrection, R.id.btPronounciation, R.id.btndict, R.id.btnphrase, R.id.btSettings};
        Class<?>[] screens = {MainActivity.class, PronounceWord.class, OnlineChatDictionaryActivity.class,
                PhrasesActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertStarts(screens[i], next(home));
        }
    }

    @Test
    public void everySecondPronunciationOrSpeechTapGoesThroughTheAdAndStillOpensTheScreen() {
        LandingPage home = home();
        home.findViewById(R.id.speachtotext).performClick();
        // The first tap opens its screen directly.
        assertStarts(Speechtotext.class, next(home));
        home.findViewById(R.id.btPronounciation).performClick();
        // The second tap goes through the ad; since no interstitial loaded, the screen still opens
        // at once.
        assertStarts(PronounceWord.class, next(home));
        idle(1000);
        // After a second of looper time, the failed ad load must not start a second screen.
        assertNull("the failed preload opens nothing", next(home));
        home.findViewById(R.id.speachtotext).performClick();
        assertStarts(Speechtotext.class, next(home));
        home.findViewById(R.id.speachtotext).performClick();
        assertStarts(Speechtotext.class, next(home));
    }

    /** An interstitial that shows: the screen waits for the user to close it. */
    static class ShownAd extends GoogleAds {
        int shows;

        ShownAd(Context context) {
            super(context);
        }

        @Override
        public void showInterstitialAds(boolean flag) {
            shows++;
        }
    }

    @Test
    public void theSavedAdCountSetsWhichTapShowsTheAdAndTheScreenOpensWhenItCloses() {
        // With the count saved as 3, the ad falls on the third and sixth taps (i = 2 and i = 5).
        SharedPref.getInstance(app).savePref("madcount", 3L);
        LandingPage home = home();
        ShownAd ad = new ShownAd(home);
        // The home screen listens for the ad's close, which is what starts the waiting screen.
        ad.setInterstitialAdListener(home);
        home.mGoogleAds = ad;
        int[] taps = {R.id.btPronounciation, R.id.speachtotext, R.id.btPronounciation,
                R.id.speachtotext, R.id.btPronounciation, R.id.speachtotext};
        Class<?>[] screens = {PronounceWord.class, Speechtotext.class};
        for (int i = 0; i < taps.length; i++) {
            home.findViewById(taps[i]).performClick();
            // For i = 2, shows must be 1; for i = 5, it must be 2; until adClosed is called
            // nothing has started.
            if (i % 3 == 2) {
                assertEquals(i / 3 + 1, ad.shows);
                assertNull(next(home));
                home.adClosed();
            }
            // The taps alternate between the two buttons, so i % 2 picks the expected screen.
            assertStarts(screens[i % 2], next(home));
        }
        // A close with no pending screen must start nothing.
        home.adClosed();
        assertNull("a later close opens nothing", next(home));
    }

    private void pick(LandingPage home, int id) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // Lets the drawer finish opening before the menu item is run as if tapped.
        idle(500);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void drawerSharesRatesAndOpensLinksAndAbout() {
        LandingPage home = home();
        pick(home, R.id.nav_share);
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual plain-text send intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(Constants.shareMessage, share.getStringExtra(Intent.EXTRA_TEXT));
        pick(home, R.id.nav_rate);
        assertView(Constants.marketAppLink, next(home));
        pick(home, R.id.nav_more);
        assertView(Constants.moreAppsLink, next(home));
        pick(home, R.id.nav_privacy);
        assertView(Constants.privacyPolicyLink, next(home));
        pick(home, R.id.nav_about);
        Intent about = next(home);
        assertStarts(AboutActivity.class, about);
        // Builds the about screen from the very intent the drawer started.
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(app.getString(R.string.app_name) + "\nVersion 1.0",
                ((TextView) screen.findViewById(R.id.tv_about)).getText().toString());
    }

    private AlertDialog alarmDialog(LandingPage home) {
        // The drawer's settings item opens the notification dialog; its title identifies it.
        pick(home, R.id.nav_settings);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Constants.notifDialogTitle, shadowOf(dialog).getTitle());
        return dialog;
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the work the button posts to the looper.
        idle(0);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void drawerSettingsTurnsTheDailyNotificationOnAndOff() {
        LandingPage home = home();
        AlertDialog dialog = alarmDialog(home);
        // Item 0 is on and item 1 is off.
        assertEquals("shows the saved choice, on by default", 0, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(1);
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        // Cancel must write nothing to the app_pref file.
        assertFalse(app.getSharedPreferences("app_pref", Context.MODE_PRIVATE).contains("is_daily"));
        dialog = alarmDialog(home);
        assertEquals("cancel restored the saved choice", 0, dialog.getListView().getCheckedItemPosition());

        shadowOf(dialog).clickOnItem(1);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The default passed here is true, so false proves a false was written.
        assertFalse(SharedPref.getInstance(app).getBooleanPref("is_daily", true));
        // Turning notifications off leaves no alarm scheduled.
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        dialog = alarmDialog(home);
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(0);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The default passed here is false, so true proves a true was written.
        assertTrue(SharedPref.getInstance(app).getBooleanPref("is_daily", false));
        ShadowAlarmManager.ScheduledAlarm daily = alarms().getNextScheduledAlarm();
        // The scheduled alarm's pending intent must target AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(daily.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void okWithTheSavedChoiceWritesNothingAndKeepsTheAlarm() {
        // Schedules the daily alarm directly, so exactly one alarm exists before the dialog is
        // used.
        Constants.setAlarmEveryDay(app);
        LandingPage home = home();
        AlertDialog dialog = alarmDialog(home);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        dialog = alarmDialog(home);
        // Switching off and back on ends at the saved choice, so OK must write nothing and keep
        // the single alarm.
        shadowOf(dialog).clickOnItem(1);
        shadowOf(dialog).clickOnItem(0);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(app.getSharedPreferences("app_pref", Context.MODE_PRIVATE).contains("is_daily"));
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void backShowsTheExitDialogWhoseNoClosesTheAppAndRateOpensTheStore() {
        LandingPage home = home();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Rate closes the dialog and opens the store page but must leave the home screen running.
        exit.findViewById(R.id.btn_rate).performClick();
        assertFalse(exit.isShowing());
        assertView(Constants.marketAppLink, next(home));
        assertFalse(home.isFinishing());

        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // No closes the dialog and finishes the home screen.
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }
}
