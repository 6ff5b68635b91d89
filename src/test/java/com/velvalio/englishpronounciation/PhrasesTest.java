/*
 * Walks the phrase book through its screens. The pair screen lists category names in the chosen
 * source and target languages. The target side opens a language sheet whose search and pick
 * rewrite the saved pair, and a swap exchanges both sides. A category opens the detail screen,
 * whose rows speak, copy and share. The pair passes between screens through SharedPref keys, which
 * the tests read directly to check what a pick or swap saved. The helpers open screens through
 * real intents, read rows through view holders, and idle the main looper after each click so
 * posted work has run before the asserts.
 */
package com.velvalio.englishpronounciation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.sharedPreference.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The phrase book: categories in a language pair, the language picker, the swap and the phrases. */
@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {
    /**
     * Robolectric gives each test a fresh application, so saved preferences start empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs everything already posted to the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The two texts of row i of a list, as "first|second". */
    private static String row(RecyclerView list, int i, int first, int second) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so this works
        // only for rows the list has laid out.
        android.view.View v = list.findViewHolderForAdapterPosition(i).itemView;
        return ((TextView) v.findViewById(first)).getText() + "|" + ((TextView) v.findViewById(second)).getText();
    }

    private static String categories(PhrasesActivity a) {
        RecyclerView list = a.findViewById(R.id.thesaurus_list);
        StringBuilder s = new StringBuilder();
        // Adds one "first|second;" entry per category, so four categories give four entries, each
        // ending in a semicolon.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            s.append(row(list, i, R.id.word1, R.id.word2)).append(";");
        }
        return s.toString();
    }

    private static int flag(PhrasesActivity a, int id) {
        // Reads which drawable resource the flag image was created from, to compare with
        // R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private PhrasesActivity openPhrases() {
        // Idled after setup so work the screen posts while starting has run before the first
        // assert.
        PhrasesActivity a = Robolectric.buildActivity(PhrasesActivity.class, new Intent(app, PhrasesActivity.class)).setup().get();
        idle();
        return a;
    }

    /** Opens the target side's language sheet and waits for its list. */
    private static PhraseLang openTargetSheet(PhrasesActivity a) throws InterruptedException {
        a.findViewById(R.id.imgTo).performClick();
        idle();
        // Looked up by the tag "PhraseLang", so the cast depends on that tag and class.
        PhraseLang sheet = (PhraseLang) a.getSupportFragmentManager().findFragmentByTag("PhraseLang");
        // The sheet loads its languages on this executor; shutting it down and awaiting
        // termination ensures the load task has finished, and the idle after it delivers the
        // result to the list.
        sheet.executorService.shutdown();
        assertTrue(sheet.executorService.awaitTermination(10, TimeUnit.SECONDS));
        idle();
        return sheet;
    }

    private PhrasesDetail openCategory(PhrasesActivity a, int row) {
        RecyclerView list = a.findViewById(R.id.thesaurus_list);
        // The click goes to the inner relativeSearch view of the row, not to the row view itself.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.relativeSearch).performClick();
        // The started intent is passed to a new PhrasesDetail, so the extras set by the category
        // click reach the detail screen.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(PhrasesDetail.class.getName(), started.getComponent().getClassName());
        PhrasesDetail d = Robolectric.buildActivity(PhrasesDetail.class, started).setup().get();
        idle();
        return d;
    }

    @Test
    public void phraseBookShowsAPairPicksALanguageAndSpeaksAPhrase() throws Exception {
        // The home screen initialises text to speech before it starts the phrase book.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMANY);
        // German was marked available just above; the check at the end that the engine's language
        // is GERMANY relies on it.
        TextToSpeechHelpers.getInstance().initialize(app);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        PhrasesActivity a = openPhrases();
        // With no saved pair, the screen opens on English to French, and each category shows as
        // source|target.
        assertEquals("English", ((TextView) a.findViewById(R.id.fromLanguage)).getText().toString());
        assertEquals("French", ((TextView) a.findViewById(R.id.toLanguage)).getText().toString());
        assertEquals(R.drawable.fl_us, flag(a, R.id.imgFromflag));
        assertEquals(R.drawable.fl_fr, flag(a, R.id.imgToflag));
        assertEquals("Greetings|Salutations;Conversation|Conversation;Time|Heure;Emergency|Urgence;", categories(a));

        // The target side opens the picker; the search narrows the list to German, which is picked.
        PhraseLang sheet = openTargetSheet(a);
        RecyclerView languages = sheet.getView().findViewById(R.id.lstFrom);
        // Seven languages before the search; typing "ge" leaves one.
        assertEquals(7, languages.getAdapter().getItemCount());
        ((EditText) sheet.getView().findViewById(R.id.edSearch)).setText("ge");
        // Idled after typing so the filtered list is bound before it is counted.
        idle();
        assertEquals(1, languages.getAdapter().getItemCount());
        android.view.View german = languages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("German", ((TextView) german.findViewById(R.id.txtlang)).getText().toString());
        // The click goes to linear_customrow inside the row. It saves the pick under
        // tolangnamekeyp and refreshes the pair screen behind the sheet.
        german.findViewById(R.id.linear_customrow).performClick();
        idle();
        assertEquals("German", SharedPref.getInstance(app).getStringPref("tolangnamekeyp", ""));
        assertEquals("German", ((TextView) a.findViewById(R.id.toLanguage)).getText().toString());
        assertEquals(R.drawable.fl_de, flag(a, R.id.imgToflag));
        assertEquals("Greetings|Begrüßungen;Conversation|Unterhaltung;Time|Uhrzeit;Emergency|Notfall;", categories(a));

        // Row 1 is Conversation, whose detail lists three phrases in English and German.
        PhrasesDetail d = openCategory(a, 1);
        RecyclerView phrases = d.findViewById(R.id.mainlst_view);
        assertEquals(3, phrases.getAdapter().getItemCount());
        assertEquals("How are you?|Wie geht es Ihnen?", row(phrases, 0, R.id.txtWord, R.id.txtmean));
        assertEquals("Thank you|Danke", row(phrases, 1, R.id.txtWord, R.id.txtmean));

        android.view.View thanks = phrases.findViewHolderForAdapterPosition(1).itemView;
        // The speaker beside the second text speaks the German side in the German locale.
        thanks.findViewById(R.id.btnSpeakerSecond).performClick();
        idle();
        assertEquals("Danke", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.GERMANY, shadowOf(tts).getCurrentLanguage());

        thanks.findViewById(R.id.btnCopySecond).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Danke", clip.getPrimaryClip().getItemAt(0).getText().toString());
        thanks.findViewById(R.id.btnShareSecond).performClick();
        // Share starts a chooser that wraps an ACTION_SEND intent, so the text is read from the
        // inner intent.
        Intent chooser = shadowOf(d).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Danke", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void swapExchangesEverySavedKeyAndTheShownPair() throws Exception {
        PhrasesActivity a = openPhrases();
        // One swap exchanges all twelve from/to keys; each is checked below, with the key as the
        // failure message.
        a.findViewById(R.id.imgSwape).performClick();
        idle();
        SharedPref p = SharedPref.getInstance(app);
        String[][] swapped = {{"fromlocalekeyp", "fr-FR"}, {"tolocalekeyp", "en-US"},
                {"fromcountrycodep", "FR"}, {"tocountrycodep", "US"},
                {"fromlangcodekeyp", "fr"}, {"tolangcodekeyp", "en"},
                {"fromimgkeyp", "fl_fr"}, {"toimgkeyp", "fl_us"},
                {"fromlangnamekeyp", "French"}, {"tolangnamekeyp", "English"},
                {"langselecfrop", "French"}, {"langselectop", "English"}};
        for (String[] kv : swapped) {
            assertEquals(kv[0], kv[1], p.getStringPref(kv[0], ""));
        }
        assertEquals("French", ((TextView) a.findViewById(R.id.fromLanguage)).getText().toString());
        assertEquals(R.drawable.fl_fr, flag(a, R.id.imgFromflag));
        assertEquals(R.drawable.fl_us, flag(a, R.id.imgToflag));
        // The category list now puts French first.
        assertTrue(categories(a).startsWith("Salutations|Greetings;"));

        // A second swap restores the starting pair.
        a.findViewById(R.id.imgSwape).performClick();
        idle();
        assertEquals("en-US", p.getStringPref("fromlocalekeyp", ""));
        assertEquals("fl_us", p.getStringPref("fromimgkeyp", ""));
        assertEquals("French", p.getStringPref("tolangnamekeyp", ""));
        assertTrue(categories(a).startsWith("Greetings|Salutations;"));

        // A third swap leaves French as the source. German is then picked for the target, and
        // French must stay on the left.
        a.findViewById(R.id.imgSwape).performClick();
        idle();
        PhraseLang sheet = openTargetSheet(a);
        ((EditText) sheet.getView().findViewById(R.id.edSearch)).setText("ge");
        idle();
        RecyclerView languages = sheet.getView().findViewById(R.id.lstFrom);
        languages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_customrow).performClick();
        idle();
        // substring(0, 24) is exactly the first entry: 11 letters, the bar, 11 letters and the
        // semicolon.
        assertEquals("a pick after a swap lists the new pair in its order", "Salutations|Begrüßungen;", categories(a).substring(0, 24));
    }

    @Test
    public void languageNamesLoseSpacesAndParenthesesForTheColumn() {
        SharedPref p = SharedPref.getInstance(app);
        // Names saved before the screen opens become its starting pair; a source name with a space
        // and parentheses must still select the Chinese texts, while the label keeps the full
        // name.
        p.savePref("fromlangnamekeyp", "Chinese (Simplified)");
        p.savePref("tolangnamekeyp", "Italian");
        PhrasesActivity a = openPhrases();
        assertEquals("Chinese (Simplified)", ((TextView) a.findViewById(R.id.fromLanguage)).getText().toString());
        assertEquals("问候|Saluti;对话|Conversazione;时间|Ora;紧急情况|Emergenza;", categories(a));
        // Row 0 is the greetings category, whose first phrase pairs the Chinese and Italian
        // greetings.
        RecyclerView phrases = openCategory(a, 0).findViewById(R.id.mainlst_view);
        assertEquals("你好|Ciao", row(phrases, 0, R.id.txtWord, R.id.txtmean));
    }
}
