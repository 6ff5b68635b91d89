/*
 * Drives the dictionary screen end to end against a local dictionary server, and checks the static
 * JSON parser on answers built by hand. The screen test types into the search field and clicks
 * search. It then polls with waitFor until the background lookup has posted its rows to the main
 * looper, and reads those rows back through rowText. Clicking a synonym row starts a fresh lookup
 * of that word. The two parser tests call parseEntries directly with empty lists, which it fills
 * in place, so they need neither the server nor the screen.
 */
package com.velvalio.englishpronounciation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltarel.basicenglishspeakingcourse.SynsetsModel;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The dictionary screen against the service's replacement (stubs/dictionary), and its JSON rules.
 * The JDK's own TLS serves and fetches: SunJSSE cannot start its first engine while Conscrypt is
 * the first provider.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OnlineChatDictionaryActivityTest {

    /**
     * Runs before every test, including the two parser tests that make no request.
     */
    @Before
    public void startDictionaryService() throws Exception {
        dictionaryapi.DictionaryServer.start();
    }

    @Test
    public void looksWordsUpAndFollowsSynonyms() throws Exception {
        OnlineChatDictionaryActivity activity = Robolectric.setupActivity(OnlineChatDictionaryActivity.class);
        EditText field = activity.findViewById(R.id.ed_search);
        TextView word = activity.findViewById(R.id.edt_search);
        RecyclerView senses = activity.findViewById(R.id.rldata);
        RecyclerView synonyms = activity.findViewById(R.id.rldata_synam);
        View notFound = activity.findViewById(R.id.tvNotFound);

        // The toast is read right after the click, with no waitFor, so the empty-field refusal
        // happens on the click itself.
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals("Enter any word", ShadowToast.getTextOfLatestToast());

        field.setText("bright");
        activity.findViewById(R.id.btn_search).performClick();
        // Waits for the word label and the row count together, so the row reads below see the
        // finished list of four senses rather than one still being filled.
        waitFor(() -> word.getText().toString().equals("bright") && senses.getChildCount() == 4);
        assertEquals("/bɹaɪt/", ((TextView) activity.findViewById(R.id.tvwordpro)).getText().toString());
        assertEquals("adjective", rowText(senses, 0, R.id.pos));
        assertEquals("Quick to learn and understand.", rowText(senses, 1, R.id.gloss));
        assertEquals("adverb", rowText(senses, 3, R.id.pos));
        // The copy button of row 1 puts that row's gloss on the clipboard, the same text asserted
        // for row 1 just above.
        senses.getChildAt(1).findViewById(R.id.imf_fromCopy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Quick to learn and understand.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Synonym rows come in the order shining, clever, gleaming; row 1 is the one clicked next.
        assertEquals(Arrays.asList("shining", "clever", "gleaming"), Arrays.asList(rowText(synonyms, 0, R.id.items),
                rowText(synonyms, 1, R.id.items), rowText(synonyms, 2, R.id.items)));

        // Clicking a synonym row runs a new lookup of that word, which replaces both the word
        // label and the sense list.
        synonyms.getChildAt(1).performClick();
        waitFor(() -> word.getText().toString().equals("clever") && senses.getChildCount() == 1);
        assertEquals("Quick to understand, learn and find ideas.", rowText(senses, 0, R.id.gloss));
        assertEquals(View.GONE, notFound.getVisibility());

        // A made-up word shows the not-found view and leaves the sense adapter empty instead of
        // keeping the last lookup's rows.
        field.setText("zzzz");
        activity.findViewById(R.id.btn_search).performClick();
        waitFor(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals(0, senses.getAdapter().getItemCount());
    }

    @Test
    public void eachDefinitionOfEachMeaningBecomesARow() {
        List<OnlineDictionaryModel> senses = new ArrayList<>();
        List<SynsetsModel> synonyms = new ArrayList<>();
        // The JSON uses single quotes, so parseEntries must accept them; it fills both lists in
        // place and returns the phonetic.
        String phonetic = OnlineChatDictionaryActivity.parseEntries("[{'word':'run','phonetic':'/rʌn/','meanings':["
                + "{'partOfSpeech':'verb','synonyms':['dash'],'antonyms':['walk'],'definitions':["
                + "{'definition':'To move fast.','example':'Run home.','synonyms':['sprint'],'antonyms':[]},"
                + "{'definition':'To work.','synonyms':[],'antonyms':['stop']}]},"
                + "{'partOfSpeech':'noun','synonyms':['dash'],'antonyms':[],'definitions':["
                + "{'definition':'An act of running.','synonyms':[],'antonyms':[]}]},"
                + "{'partOfSpeech':'noun','synonyms':['light','lamp'],'antonyms':['dark','gloom'],'definitions':["
                + "{'definition':'A source of light.','synonyms':['lamp'],'antonyms':['gloom']}]}]}]", senses, synonyms);
        assertEquals("/rʌn/", phonetic);
        assertEquals(4, senses.size());
        assertEquals("verb", senses.get(0).getPos());
        assertEquals("Run home.", senses.get(0).getExample());
        // A definition's own synonyms come before its meaning's: sprint from the definition, then
        // dash from the verb meaning.
        assertEquals(Arrays.asList("sprint", "dash"), senses.get(0).getSynonyms());
        assertEquals(Arrays.asList("walk"), senses.get(0).getAntonyms());
        assertEquals("To work.", senses.get(1).getGloss());
        assertNull("a definition without example has none", senses.get(1).getExample());
        // Antonyms follow the same order: stop from the definition, then walk from the meaning.
        assertEquals(Arrays.asList("stop", "walk"), senses.get(1).getAntonyms());
        assertEquals("noun", senses.get(2).getPos());
        // The last sense has lamp at both levels and light only on the meaning, so lamp is kept
        // once and the result is lamp, light.
        assertEquals("a sense lists each word once", Arrays.asList("lamp", "light"), senses.get(3).getSynonyms());
        assertEquals(Arrays.asList("gloom", "dark"), senses.get(3).getAntonyms());
        // The synonym list is de-duplicated over the whole answer. dash sits on two meanings but
        // counts once, which gives four words: dash, sprint, light and lamp. Here the
        // meaning-level dash comes before the definition-level sprint, the reverse of the
        // per-sense order.
        assertEquals("synonyms are listed once each", 4, synonyms.size());
        assertEquals("dash", synonyms.get(0).getSynonym());
        assertEquals("sprint", synonyms.get(1).getSynonym());
    }

    @Test
    public void answersWithoutSynonymsOrEntriesGiveNoSuchRows() {
        List<OnlineDictionaryModel> senses = new ArrayList<>();
        List<SynsetsModel> synonyms = new ArrayList<>();
        // Meanings and definitions with no synonym, antonym or example keys still give a row, with
        // an empty synonym list.
        OnlineChatDictionaryActivity.parseEntries("[{'word':'pebble','meanings':[{'partOfSpeech':'noun',"
                + "'definitions':[{'definition':'A small stone.'}]}]}]", senses, synonyms);
        assertEquals(1, senses.size());
        assertTrue(senses.get(0).getSynonyms().isEmpty());
        assertTrue(synonyms.isEmpty());

        // Neither an empty body nor an object in place of an array adds rows, and each returns an
        // empty phonetic.
        for (String failure : new String[] {"", "{'title':'No Definitions Found','message':'m','resolution':'r'}"}) {
            // Only senses is cleared each round; synonyms is still empty from the pebble answer,
            // so both checks start from empty lists.
            senses.clear();
            assertEquals("", OnlineChatDictionaryActivity.parseEntries(failure, senses, synonyms));
            assertTrue(senses.isEmpty());
            assertTrue(synonyms.isEmpty());
        }
    }

    /** Lets the lookup's background thread and the main looper run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A ten second cap; the assertion below fails the test once it has passed.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling the main looper for 20 ms runs whatever the lookup thread has posted so far,
            // then the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A real sleep gives the background thread wall-clock time, since idleFor only
            // advances the looper's clock.
            Thread.sleep(20);
        }
    }

    /**
     * Reads a child by layout index, so the row must be laid out; getChildAt returns null past the
     * rows on screen.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
