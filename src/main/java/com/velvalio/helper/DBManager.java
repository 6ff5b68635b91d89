/*
 * Stores records made of a title, a note, language and country codes and a date-time in the
 * tbl_records table of the notes_db SQLite database, through one shared instance. getInstance
 * builds that instance on its first call and opens a writable database right away, and every later
 * method uses that one connection; open and close do nothing. Records can be inserted, upserted,
 * checked by title, and read back as RecordModel objects, either all of them newest first or one
 * by id.
 */
package com.velvalio.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvalio.model.RecordModel;

import java.util.ArrayList;

public class DBManager {
    private static DBManager manager;

    /**
     * The context from the first call is the one kept; later calls return the same instance
     * whatever context they pass. getWritableDatabase runs DatabaseHelper.onCreate when the
     * database file is new.
     */
    public static DBManager getInstance(final Context context) {
        if (manager == null) {
            manager = new DBManager(context);
            manager.db = DBHelper.getWritableDatabase();
        }
        return manager;
    }
    private static final String DATABASE_NAME = "notes_db";
    private static final int DATABASE_VERSION = 1;
    public static final String TBL_RECORDS = "tbl_records";
    public static final String FLD_ID = "_id";
    public static final String FLD_TITLE = "title";
    public static final String FLD_NOTE = "note";
    public static final String FLD_LANGUAGE_CODE = "lang_code";
    public static final String FLD_COUNTRY_CODE = "country_code";
    public static final String FLD_DATE_TIME = "date_time";

    /**
     * The title column uses NOCASE collation, so title comparisons such as the one in
     * isAlreadyExist ignore ASCII case.
     */
    private static final String CREATE_TABLE_RECORDS = "create table " +
            TBL_RECORDS + "(" +
            FLD_ID + " integer primary key autoincrement, " +
            FLD_TITLE + " text not null collate nocase, " +
            FLD_NOTE  + " text not null, " +
            FLD_LANGUAGE_CODE + " text not null, " +
            FLD_COUNTRY_CODE + " text not null, " +
            FLD_DATE_TIME + " text not null);";


    private SQLiteDatabase db;
    private final Context context;

    /**
     * Static, and replaced by each constructor call; only getInstance calls the constructor.
     */
    private static DatabaseHelper DBHelper;

    private DBManager(Context context) {
        this.context = context;
        DBHelper = new DatabaseHelper(this.context);
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row, for example when a not-null
     * column is missing from values.
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_RECORDS);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    public DBManager open() throws SQLException {
        return this;
    }

    public void close() {
    }

    /**
     * Compares against the NOCASE title column, so asking for "apple" finds a stored "Apple". The
     * cursor is closed before returning.
     */
    public boolean isAlreadyExist(String title) {
        boolean flag = false;
        Cursor cursor = db.query(TBL_RECORDS, new String[]{FLD_TITLE}, FLD_TITLE + "=?", new String[]{title}, null, null, null);
        if (cursor != null) {
            flag = cursor.moveToFirst();
            cursor.close();
        }
        return flag;
    }

    /**
     * The return value changes meaning with the branch taken. It is the count of rows updated when
     * at least one row matched, and otherwise the id of the newly inserted row cast to int, or -1
     * if that insert failed. Example: a where clause matching two rows returns 2, while one
     * matching none inserts a row and returns its id, say 15.
     */
    public int updateOrInsert(String table, String nullColumnHack, ContentValues values, String whereClause, String[] whereArgs) {
        int lastId = db.update(table, values, whereClause, whereArgs);
        if (lastId == 0) {
            lastId = (int) db.insert(table, nullColumnHack, values);
        }
        return lastId;
    }

    public ArrayList<RecordModel> getAllRecords() throws SQLException {
        ArrayList<RecordModel> recordModelArrayList = new ArrayList<>();
        // Sorting by _id descending lists the most recently inserted record first, because
        // autoincrement ids only grow.
        Cursor cursor = db.query(TBL_RECORDS, new String[]{FLD_ID, FLD_TITLE, FLD_DATE_TIME, FLD_NOTE,FLD_LANGUAGE_CODE,FLD_COUNTRY_CODE}, null,
                null, null, null, FLD_ID+" DESC");
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex(FLD_ID));
                String title = cursor.getString(cursor.getColumnIndex(FLD_TITLE));
                String noteName = cursor.getString(cursor.getColumnIndex(FLD_NOTE));
                String dateTime = cursor.getString(cursor.getColumnIndex(FLD_DATE_TIME));
                String lanCode = cursor.getString(cursor.getColumnIndex(FLD_LANGUAGE_CODE));
                String countryCode = cursor.getString(cursor.getColumnIndex(FLD_COUNTRY_CODE));
                // RecordModel takes the note before the title, the reverse of the order in which
                // these columns were queried.
                recordModelArrayList.add(new RecordModel(id, noteName, title, dateTime,lanCode,countryCode));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return recordModelArrayList;
    }

    /**
     * Returns null when no row has that id. Since _id is the primary key, at most one row matches,
     * so the loop keeps that single row.
     */
    public RecordModel getRecordById(String recordId) throws SQLException {
        RecordModel recordModel = null;
        Cursor cursor = db.query(TBL_RECORDS, new String[]{FLD_ID, FLD_TITLE, FLD_DATE_TIME, FLD_NOTE,FLD_LANGUAGE_CODE,FLD_COUNTRY_CODE}, FLD_ID + "=?",
                new String[]{recordId}, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex(FLD_ID));
                    String title = cursor.getString(cursor.getColumnIndex(FLD_TITLE));
                    String noteName = cursor.getString(cursor.getColumnIndex(FLD_NOTE));
                    String dateTime = cursor.getString(cursor.getColumnIndex(FLD_DATE_TIME));
                    String lanCode = cursor.getString(cursor.getColumnIndex(FLD_LANGUAGE_CODE));
                    String countryCode = cursor.getString(cursor.getColumnIndex(FLD_COUNTRY_CODE));
                    recordModel = new RecordModel(id, noteName, title, dateTime,lanCode,countryCode);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return recordModel;
    }
}
