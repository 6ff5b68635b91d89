/*
 * Exercises the speech screens, each opened from the home screen. Spell check uses the in-process
 * SpeechRecognizer, while pronunciation and speech to text use the recognizer intent and a
 * language sheet. The saved-words list has its own single-word screen. setUp clears the static
 * speech helper and saved-words store by reflection, grants microphone and notification
 * permissions, registers a recognition service and marks five speech locales available. fromHome
 * opens each screen with the intent its home button started and answers the engine's init. The
 * remaining helpers wait on background loads, pick rows and read the engine's shadow. Recent
 * languages live in DatabaseHelpers, which the tests query directly.
 */
package com.velvalio.englishpronounciation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.helper.DBManager1;
import com.velvalio.sharedPreference.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** Spell check, pronunciation, speech to text and saved words, each started from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SpeechScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The speech helper and the saved-words store are static: start afresh.
        TextToSpeechHelpers tts = TextToSpeechHelpers.getInstance();
        // Cleared so that the helper counts as not initialised and has no locale, as on a first
        // start.
        ReflectionHelpers.setField(tts, "mIsInitialized", false);
        ReflectionHelpers.setField(tts, "mLocale", null);
        // Nulling the static instance means the next getInstance does not reuse the store from an
        // earlier test.
        ReflectionHelpers.setStaticField(DBManager1.class, "instance", null);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // A service with the RecognitionService filter is registered so that speech recognition
        // appears available to the screens.
        ComponentName service = new ComponentName("com.example.asr", "com.example.asr.Recognizer");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        // Marked available so that switching the shadow engine to these locales succeeds, which
        // the locale asserts below rely on.
        for (String tag : new String[]{"en-US", "fr-FR", "de-DE", "hi-IN", "zh-CN"}) {
            ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag(tag));
        }
    }

    @Test
    public void spellCheckListensSpeaksSharesCopiesAndClears() {
        MainActivity main = fromHome(R.id.btSpellCorrection, MainActivity.class);
        main.findViewById(R.id.btnSpeak).performClick();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Chronometer chrono = main.findViewById(R.id.chrono);
        chrono.dispatchWindowVisibilityChanged(View.VISIBLE); // the host never reports the window shown
        // Ready-for-speech starts the chronometer; 3.1 s of looper time shows 00:03.
        recognizer.triggerOnReadyForSpeech(new Bundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("00:03", chrono.getText().toString());
        Bundle results = new Bundle();
        // The first result is the one shown, even when a later one is the correct spelling.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("recieve", "receive")));
        recognizer.triggerOnResults(results);
        assertEquals("recieve", text(main));
        // Two seconds after the results, the chronometer reads 00:00 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00", chrono.getText().toString());

        // The speak button uses the shared engine in the US locale.
        main.findViewById(R.id.btn_save_record).performClick();
        assertEquals("recieve", engine().getLastSpokenText());
        assertEquals(Locale.US, engine().getCurrentLanguage());
        sharesCopiesAndClears(main, "recieve");
        // recreate destroys the old activity, and that must destroy its recognizer.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a screen that goes releases its recognizer", recognizer.isDestroyed());
    }

    @Test
    public void pronunciationPicksALanguageListensAndSpeaksInIt() {
        PronounceWord screen = fromHome(R.id.btPronounciation, PronounceWord.class);
        screen.findViewById(R.id.from_lang_layout).performClick();
        RecyclerView list = languageList(screen);
        // Seven languages; the search "fr" narrows them to one.
        assertEquals(7, list.getAdapter().getItemCount());
        ((EditText) list.getRootView().findViewById(R.id.edSearch)).setText("fr");
        assertEquals(1, list.getAdapter().getItemCount());
        pick(list, 0);
        assertEquals("French", ((TextView) screen.findViewById(R.id.fromLanguage)).getText().toString());
        assertEquals(R.drawable.fl_fr, shadowOf(((ImageView) screen.findViewById(R.id.imgFromflag)).getDrawable()).getCreatedFromResId());
        // The pick is stored as a recent search in DatabaseHelpers.
        assertEquals("French", new DatabaseHelpers(app).open().showRecentSearches().get(0).getLanguage());
        screen.findViewById(R.id.from_lang_layout).performClick();
        // The count stays at 1, so this second pick is a language that is already recent.
        pick(languageList(screen), 1);
        assertEquals("a language picked again is listed once", 1, new DatabaseHelpers(app).open().countRecent());

        screen.findViewById(R.id.btnSpeak).performClick();
        // This screen listens through the recognizer intent in the picked locale, and
        // receiveResult feeds the answer back.
        Intent listen = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
        assertEquals("fr-FR", listen.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("bonjour", "bon jour")));
        shadowOf(screen).receiveResult(listen, Activity.RESULT_OK, heard);
        // Again, the first result fills the field.
        assertEquals("bonjour", text(screen));
        screen.findViewById(R.id.btn_save_record).performClick();
        assertEquals("bonjour", engine().getLastSpokenText());
        assertEquals(Locale.FRANCE, engine().getCurrentLanguage());
        sharesCopiesAndClears(screen, "bonjour");
        screen.findViewById(R.id.favorites).performClick();
        assertEquals(FavoriteActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void speechToTextPicksALanguageListensAndSpeaksInIt() {
        Speechtotext screen = fromHome(R.id.speachtotext, Speechtotext.class);
        screen.findViewById(R.id.from_lang_layout).performClick();
        // Row 2 is German; picking it twice keeps a single recent entry.
        pick(languageList(screen), 2);
        assertEquals("German", ((TextView) screen.findViewById(R.id.fromLanguage)).getText().toString());
        assertEquals(R.drawable.fl_de, shadowOf(((ImageView) screen.findViewById(R.id.imgFromflag)).getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.from_lang_layout).performClick();
        pick(languageList(screen), 2);
        assertEquals(1, new DatabaseHelpers(app).open().countRecent());

        screen.findViewById(R.id.btnSpeak).performClick();
        Intent listen = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("de-DE", listen.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("guten Tag")));
        shadowOf(screen).receiveResult(listen, Activity.RESULT_OK, heard);
        assertEquals("guten Tag", text(screen));
        screen.findViewById(R.id.btn_save_record).performClick();
        assertEquals("guten Tag", engine().getLastSpokenText());
        assertEquals(Locale.GERMANY, engine().getCurrentLanguage());
        sharesCopiesAndClears(screen, "guten Tag");
    }

    @Test
    public void savedWordsReachTheListAndTheirOwnScreen() {
        PronounceWord screen = fromHome(R.id.btPronounciation, PronounceWord.class);
        ((EditText) screen.findViewById(R.id.txtSpeechInput)).setText("apple");
        screen.findViewById(R.id.fav).performClick();
        assertEquals("Note Saved", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.fav).performClick();
        assertEquals("Already Saved", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.favorites).performClick();
        FavoriteActivity saved = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = saved.findViewById(R.id.fav_list);
        // The list loads on a background task; loaded polls until the message no longer reads
        // Loading...
        loaded(saved);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measured and laid out by hand so that the view holder for row 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("apple", ((TextView) row.findViewById(R.id.detail_data_text)).getText().toString());
        row.performClick();

        SingleFavorite word = Robolectric.buildActivity(SingleFavorite.class, shadowOf(saved).getNextStartedActivity()).setup().get();
        // The single-word screen makes its own engine; answering its init lets the speak button
        // work.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("apple", text(word));
        word.findViewById(R.id.ivPronounce).performClick();
        assertEquals("apple", engine().getLastSpokenText());
        assertEquals(Locale.US, engine().getCurrentLanguage());
        word.findViewById(R.id.ivCopy).performClick();
        assertEquals("apple", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // Here speech goes through SpeechRecognizer, and its result replaces the field.
        word.findViewById(R.id.btnSpeak).performClick();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("pear")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("pear", text(word));
        // Saving on this screen reports "saved", not the list screen's "Note Saved".
        word.findViewById(R.id.fav).performClick();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        word.findViewById(R.id.iv_clear_text).performClick();
        assertEquals("", text(word));
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        word.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recognizer.isDestroyed());

        // Clearing asks for confirmation; the positive button deletes every saved word, after
        // which the message shows and the list is hidden.
        saved.findViewById(R.id.clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        loaded(saved);
        assertEquals("No Saved Note", ((TextView) saved.findViewById(R.id.message)).getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void theLocaleIsBuiltFromTheSavedLanguageAndCountry() {
        // With no saved language, the screen starts in English and the engine in Locale.US.
        PronounceWord fresh = fromHome(R.id.btPronounciation, PronounceWord.class);
        assertEquals("English", ((TextView) fresh.findViewById(R.id.fromLanguage)).getText().toString());
        assertEquals(Locale.US, engine().getCurrentLanguage());

        SharedPref prefs = SharedPref.getInstance(app);
        // The language and country codes are saved under the pr keys; the screen builds fr-FR from
        // them and saves it under the locale key.
        prefs.savePref("fromlangcodekeypr", "fr");
        prefs.savePref("fromcountrycodepr", "FR");
        prefs.savePref("fromlangnamekeypr", "French");
        PronounceWord screen = fromHome(R.id.btPronounciation, PronounceWord.class);
        assertEquals("French", ((TextView) screen.findViewById(R.id.fromLanguage)).getText().toString());
        assertEquals("fr-FR", prefs.getStringPref("fromlocalekeypr", ""));
        ((EditText) screen.findViewById(R.id.txtSpeechInput)).setText("merci");
        screen.findViewById(R.id.btn_save_record).performClick();
        assertEquals("merci", engine().getLastSpokenText());
        assertEquals(Locale.FRANCE, engine().getCurrentLanguage());
    }

    @Test
    public void aPickWithFiveRecentLanguagesKeptDropsTheOldest() {
        DatabaseHelpers recent = new DatabaseHelpers(app).open();
        // Five recent entries fill the list before the picks; they share a flag and codes because
        // only the names are checked.
        for (String language : new String[]{"English", "French", "German", "Spanish", "Italian"}) {
            recent.insert_Lang_Search(language, "fl_us", "US", "en");
        }
        Speechtotext speech = fromHome(R.id.speachtotext, Speechtotext.class);
        speech.findViewById(R.id.from_lang_layout).performClick();
        // Rows 5 and 6 are picked from two different screens. Each insert beyond five drops the
        // oldest, so English and French go, and Hindi and Chinese (Simplified) join at the end.
        pick(languageList(speech), 5);
        PronounceWord pronounce = fromHome(R.id.btPronounciation, PronounceWord.class);
        pronounce.findViewById(R.id.from_lang_layout).performClick();
        pick(languageList(pronounce), 6);

        assertEquals(5, recent.countRecent());
        ArrayList<String> kept = new ArrayList<>();
        for (LanguagesModel language : recent.showRecentSearches()) kept.add(language.getLanguage());
        assertEquals(Arrays.asList("German", "Spanish", "Italian", "Hindi", "Chinese (Simplified)"), kept);
    }

    @Test
    public void anEmptyFieldIsRefused() {
        MainActivity main = fromHome(R.id.btSpellCorrection, MainActivity.class);
        main.findViewById(R.id.btn_save_record).performClick();
        assertEquals("Please Say Something", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.ivPronounce).performClick();
        assertEquals("Please Say Something", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.ivCopy).performClick();
        assertEquals("No Text to copy", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The spoken list is a single empty string, so none of the refused presses spoke the
        // field's text.
        assertEquals(Arrays.asList(""), engine().getSpokenTextList());

        for (Class<? extends Activity> screen : Arrays.asList(PronounceWord.class, Speechtotext.class)) {
            Activity words = fromHome(screen == PronounceWord.class ? R.id.btPronounciation : R.id.speachtotext, screen);
            ((EditText) words.findViewById(R.id.txtSpeechInput)).setText("  ");
            words.findViewById(R.id.fav).performClick();
            assertEquals("Enter any word", ShadowToast.getTextOfLatestToast());
        }
        // The saved-words store is opened directly to confirm nothing was saved.
        DBManager1 saved = DBManager1.getInstance(app);
        saved.open();
        assertTrue(saved.getAllFavorites().isEmpty());
    }

    private <T extends Activity> T fromHome(int button, Class<T> screen) {
        LandingPage landing = Robolectric.buildActivity(LandingPage.class).setup().get();
        landing.findViewById(button).performClick();
        Intent intent = shadowOf(landing).getNextStartedActivity();
        // The click must start the expected screen class; its intent then builds that screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The engine answers the screen's start-up request.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return activity;
    }

    /** Waits for the language sheet to load assets/languages.json on its own thread. */
    private static RecyclerView languageList(Activity screen) {
        // Up to 100 rounds of idle plus a 50 ms sleep, about five seconds, for either sheet type's
        // list to get an adapter.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment sheet : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                // The two sheet types each expose lstFrom; any other fragment is skipped.
                RecyclerView list = sheet instanceof BottomSheetP ? ((BottomSheetP) sheet).lstFrom
                        : sheet instanceof BottomSheet ? ((BottomSheet) sheet).lstFrom : null;
                if (list != null && list.getAdapter() != null) return list;
            }
            SystemClock.sleep(50);
        }
        throw new AssertionError("language list not loaded");
    }

    /** Waits for FavoriteActivity's list to load on its background task. */
    private static void loaded(FavoriteActivity saved) {
        TextView message = saved.findViewById(R.id.message);
        // Stops once the message changes from Loading... or after about five seconds; a timeout
        // does not fail here, which leaves that to the caller's asserts.
        for (int i = 0; i < 100 && message.getText().toString().equals("Loading..."); i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void pick(RecyclerView list, int row) {
        // Laying out first binds the view holders, so the row can be found and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowTextToSpeech engine() {
        // Reads the shadow of the most recently created engine.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private static String text(Activity screen) {
        return ((EditText) screen.findViewById(R.id.txtSpeechInput)).getText().toString();
    }

    private void sharesCopiesAndClears(Activity screen, String expected) {
        // On these screens ivPronounce shares: it starts a chooser that wraps the text.
        screen.findViewById(R.id.ivPronounce).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(expected, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        screen.findViewById(R.id.ivCopy).performClick();
        assertEquals(expected, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        // The clear button empties the field.
        screen.findViewById(R.id.iv_clear_text).performClick();
        assertEquals("", text(screen));
    }
}
