package com.velvalio.englishpronounciation;

import android.content.Context;

import java.util.ArrayList;

/**
 * Process-wide values shared between screens. The language lists start empty and are filled by
 * QueryUtils.getJsonLanguagesFile from assets/languages.json.
 */
public class SharedClass {
    /**
     * Read from the encrypted provider asset by Translator_Array the first time it is needed; ""
     * means not read yet.
     */
    public static String dataProvider = "";

    /** Bare language codes in the order of languages.json, e.g. "en". */
    public static ArrayList<String> LANGUAGE_CODES = new ArrayList<>();

    /** "language-country" tags in the same order as LANGUAGE_CODES, e.g. "en-US". */
    public static ArrayList<String> locale_list = new ArrayList<>();

    /** The phrase book's name for Constants.isNetworkConnected. */
    public static boolean isOnline(Context context) {
        return Constants.isNetworkConnected(context);
    }
}
