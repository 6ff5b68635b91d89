/*
 * Checks the database helpers behind the saved-words and language features against SQLite under
 * Robolectric: DBManager1 for saved words, DatabaseHelpers for recent languages and translations,
 * and DBManagers for the bundled phrase database. Each helper is opened before it is queried.
 */
package com.velvalio.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velvalio.englishpronounciation.DBManagers;
import com.velvalio.englishpronounciation.DatabaseHelpers;
import com.velvalio.englishpronounciation.LanguagesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** The storage rules the saved-words and recent-language jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedWordsAreAddedCheckedAndCleared() {
        DBManager1 db = DBManager1.getInstance(context);
        // Queries run only after open.
        db.open();
        assertFalse(db.checkFavorite("apple"));
        db.addFavorite("apple");
        assertTrue(db.checkFavorite("apple"));
        // A word differing only in case is not found.
        assertFalse("the check is exact and case-sensitive", db.checkFavorite("Apple"));
        assertEquals("apple", db.getAllFavorites().get(0).getWord());
        // Clearing removes every saved word, not just the one checked.
        db.clearFavorite();
        assertFalse(db.checkFavorite("apple"));
        assertTrue(db.getAllFavorites().isEmpty());
    }

    @Test
    public void recentLanguagesDropTheOldestRowFirst() {
        DatabaseHelpers db = new DatabaseHelpers(context).open();
        // Rows are inserted in this order, so English is the oldest.
        db.insert_Lang_Search("English", "fl_us", "US", "en");
        db.insert_Lang_Search("French", "fl_fr", "FR", "fr");
        db.insert_Lang_Search("German", "fl_de", "DE", "de");
        assertEquals(3, db.countRecent());
        // Deletes English, the oldest row, and leaves French and German in insertion order.
        db.deleteFirstRow();
        assertEquals(2, db.countRecent());
        ArrayList<LanguagesModel> recent = db.showRecentSearches();
        assertEquals("French", recent.get(0).getLanguage());
        assertEquals("German", recent.get(1).getLanguage());
        // A unique insert appends, landing at index 2 after the two remaining rows.
        db.inser_unique_search("Hindi", "fl_in", "IN", "hi");
        assertEquals("Hindi", db.showRecentSearches().get(2).getLanguage());
    }

    @Test
    public void translationRecordsHaveTheirTableAndThePhraseBookCopiesItsDatabase() throws Exception {
        DatabaseHelpers db = new DatabaseHelpers(context).open();
        db.insertRecent("English", "French", "en", "fr", "hello", "bonjour", "en-US", "fr-FR", 1, "fl_us", "fl_fr");
        // The insert reports success through a toast, which is the only outcome the test can see.
        assertEquals("Text Translated Successfully", ShadowToast.getTextOfLatestToast());
        db.update_recent(1, 1);
        db.deleteRecentAll();
        assertEquals("Recent Deleted", ShadowToast.getTextOfLatestToast());

        // DBManagers keeps a static instance; clearing it makes getInstance build one for this
        // test's context instead of reusing an earlier test's.
        ReflectionHelpers.setStaticField(DBManagers.class, "instance", null);
        DBManagers phrases = DBManagers.getInstance(context);
        // The phrase database is copied into place before it is opened.
        phrases.createDataBase();
        phrases.open();
        // The English–French pair is expected to list four categories.
        assertEquals(4, phrases.showCategories("English", "French").size());
    }
}
