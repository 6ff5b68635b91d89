package com.velvalio.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velvalio.englishpronounciation.DatabaseHelpers;
import com.velvalio.englishpronounciation.LanguagesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The storage rules the saved-words and recent-language jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedWordsAreAddedCheckedAndCleared() {
        DBManager1 db = DBManager1.getInstance(context);
        db.open();
        assertFalse(db.checkFavorite("apple"));
        db.addFavorite("apple");
        assertTrue(db.checkFavorite("apple"));
        assertFalse("the check is exact and case-sensitive", db.checkFavorite("Apple"));
        assertEquals("apple", db.getAllFavorites().get(0).getWord());
        db.clearFavorite();
        assertFalse(db.checkFavorite("apple"));
        assertTrue(db.getAllFavorites().isEmpty());
    }

    @Test
    public void recentLanguagesDropTheOldestRowFirst() {
        DatabaseHelpers db = new DatabaseHelpers(context).open();
        db.insert_Lang_Search("English", "fl_us", "US", "en");
        db.insert_Lang_Search("French", "fl_fr", "FR", "fr");
        db.insert_Lang_Search("German", "fl_de", "DE", "de");
        assertEquals(3, db.countRecent());
        db.deleteFirstRow();
        assertEquals(2, db.countRecent());
        ArrayList<LanguagesModel> recent = db.showRecentSearches();
        assertEquals("French", recent.get(0).getLanguage());
        assertEquals("German", recent.get(1).getLanguage());
    }
}
