/*
 * Manages translation.sqlite, a SQLite database shipped in the app's assets, and a favorites table
 * of words inside it, through one shared instance. createDataBase copies the asset into the app's
 * database folder the first time, while no openable file exists there yet. open must then be
 * called to set the writable connection that the favorite methods use; until then database is
 * null. Favorites are added by word, checked by scanning all rows, listed as TranslationModel
 * objects, and deleted by id or by word.
 */
package com.velvalio.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvalio.model.TranslationModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBManager1 {
    private static DBHelper mDBHelper;
    private static DBManager1 instance;
    private static final String DATABASE_NAME = "translation.sqlite";
    private static final int DATABASE_VERSION = 1;

    private static String TBL_FAVORITES = "fav_table";

    public static final String FLD_ID = "id";
    public static final String FLD_WORD = "word";
    public static final String FLD_TRANSLATION = "translation";
    public static final String FLD_LANGUAGEFROM = "language_from";
    public static final String FLD_LANGUAGETO = "language_to";
    public static final String FLD_DATE = "date";
    public static final String FLD_TIME = "time";

    /**
     * Defines only the id and word columns, so each row holds one word keyed by an autoincrement
     * id.
     */
    private static final String CREATE_TABLE_FAVORITES = "create table if not exists " + TBL_FAVORITES +
            "(id integer primary key autoincrement, " +
            "word TEXT not null" +
            ");";


    private SQLiteDatabase database;
    private final Context context;

    /**
     * The context is kept both in context and in mContext; the file-copy helpers read mContext.
     */
    private DBManager1(final Context context) {
        this.context = context;
        mContext = context;
        mDBHelper = new DBHelper(this.context);
    }

    /**
     * The first context passed is kept for as long as the instance exists; later calls ignore
     * theirs.
     */
    public static DBManager1 getInstance(final Context context) {
        if (instance == null) {
            instance = new DBManager1(context);
        }
        return instance;
    }

    public void open() {
        database = mDBHelper.getWritableDatabase();
    }

    /**
     * Closing does not clear the field, so calls made after close act on a closed database until
     * open runs again.
     */
    public void close() {
        if (database != null) {
            database.close();
        }
    }

    private String TBL_RECENTS = "recent_table";

    Context mContext;
    /**
     * When checkDataBase finds no openable file, getReadableDatabase first creates the file and
     * its folder through DBHelper, and copyDataBase then overwrites that file with the asset. A
     * copy failure is rethrown as an Error, which a caller catching IOException does not catch.
     */
    public void createDataBase() throws IOException {

        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            this.mDBHelper.getReadableDatabase();
            try {
                copyDataBase();
            } catch (IOException mIOException) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Probes by opening the file read-only. A SQLiteException from a missing or unreadable file
     * leaves mDataBase null, so the method returns false, and a successful probe is closed at
     * once.
     */
    private boolean checkDataBase() {
        SQLiteDatabase mDataBase = null;

        try {

            File copied = mContext.getDatabasePath(DATABASE_NAME);
            String myPath = copied.getPath();


            mDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException mSQLiteException) {

        }

        if (mDataBase != null) {
            mDataBase.close();

        }
        return mDataBase != null;
    }

    /**
     * FileOutputStream truncates the destination first, so an existing file is fully replaced. The
     * copy runs in 1024-byte chunks until read returns a value of 0 or less, and the streams are
     * closed only when no exception occurs.
     */
    public void copyDataBase() throws IOException {

        File copied = mContext.getDatabasePath(DATABASE_NAME);
        String path = copied.getPath();

        InputStream mInput = mContext.getAssets().open(DATABASE_NAME);
        OutputStream mOutput = new FileOutputStream(path);
        byte[] mBuffer = new byte[1024];
        int mLength;
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    private class DBHelper extends SQLiteOpenHelper {
        public DBHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_FAVORITES);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    public void clearFavorite() {
        database.delete(TBL_FAVORITES, null, null);
    }

    public void clearRecent() {
    }

    /**
     * Scans every row and compares column 1, which is the word column by table order, using
     * equals. The match is therefore exact and case-sensitive, so "Cat" does not match "cat", and
     * the loop keeps going after a match.
     */
    public boolean checkFavorite(String word) {
        ArrayList<TranslationModel> favorites = new ArrayList<TranslationModel>();
        favorites.clear();
        Cursor cursor = database.query(TBL_FAVORITES, null, null, null, null, null, null, null);

        boolean isWordFavorite = false;

        if (null != cursor) {
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                String storedWord = cursor.getString(1);
                if (storedWord.equals(word)) {
                    isWordFavorite = true;
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return isWordFavorite;
    }


    public void addRecent(TranslationModel translationModel) {

    }

    public void addFavorite(String word) {
        ContentValues values = new ContentValues();
        values.put(FLD_WORD, word);
        // The row id returned by insert is discarded. Because word has no unique constraint, the
        // same word can be stored more than once.
        database.insert(TBL_FAVORITES, null, values);

    }


    /**
     * The id is joined straight into the where clause; being an int, it can only add a number to
     * it.
     */
    public void deleteFavorite(int id) {
        database.delete(TBL_FAVORITES, FLD_ID + "=" + id, null);
    }

    public void deleteFvrt(String word) {
        // Removes every row that holds exactly this word, including duplicates added by
        // addFavorite.
        Boolean deleted = (database.delete(TBL_FAVORITES, FLD_WORD + "=?", new String[]{word})) > 0;
    }

    public boolean isFavorite(String fullPath) {
        return false;
    }


    public ArrayList<TranslationModel> getAllRecents() {
        ArrayList<TranslationModel> translationModelArrayList = new ArrayList<TranslationModel>();

        return translationModelArrayList;
    }

    public ArrayList<TranslationModel> getAllFavorites() {
        ArrayList<TranslationModel> favorites = new ArrayList<TranslationModel>();
        favorites.clear();
        Cursor cursor = database.query(TBL_FAVORITES, null, null, null, null, null, null, null);

        if (null != cursor) {
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                // The id is read as text and parsed back to an int.
                int id = Integer.parseInt(cursor.getString(0));
                String word = cursor.getString(1);
                favorites.add(new TranslationModel(id, word));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return favorites;
    }

    public void update(int id, String word, String translation, String language_from, String language_to, String date, String time) {
        ContentValues values = new ContentValues();
        values.put(FLD_ID, id);
        values.put(FLD_WORD, word);
        values.put(FLD_TRANSLATION, translation);
        values.put(FLD_LANGUAGEFROM, language_from);
        values.put(FLD_LANGUAGETO, language_to);
        values.put(FLD_TIME, time);
        values.put(FLD_DATE, date);


        database.update(TBL_FAVORITES, values, FLD_ID + "=" + id, null);
    }
}
