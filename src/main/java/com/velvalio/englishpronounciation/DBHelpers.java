/*
 * Opens the app's SQLite database through SQLiteAssetHelper, which supplies it from bundled
 * assets, under DATABASE_NAME at schema version 1.
 */
package com.velvalio.englishpronounciation;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DBHelpers extends SQLiteAssetHelper {

    private static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "LearnItalian.db";

    public DBHelpers(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
