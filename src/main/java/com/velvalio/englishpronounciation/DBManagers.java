/*
 * Keeps one process-wide manager over the app's SQLite database and turns its rows into
 * PhraseModel lists. Callers get it from getInstance and may call createDataBase to make sure a
 * local copy of the bundled file exists. They must call open before any query, delete, insert or
 * update, because the database field is null until then. Phrase and category lookups read the
 * phrase and category tables, while favorites and history are cleared or changed through their own
 * tables.
 */
package com.velvalio.englishpronounciation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBManagers {
    Context mContext;
    private SQLiteDatabase database;
    private static DBHelpers mDBHelper;
    private final Context context;
    private static DBManagers instance = null;

    public static final String DATABASE_NAME= "databases/LearnItalian.db";
    public String ID="_id",WORD="English",Hindi="Hindi",Meaning="Mean";
    public String FAVORITE_ID="_idref", FAVORITE_WORD="word",FAVORITE_WASID="wordasID";
    public String HISTORY_ID="id", English="english",HISTORY_WORD="word",HISTORY_WASID="wordsasID",HISTORY_COUNTER="word_calling_counter",HISTORY_TIME="update_time";


    private String TBL_FAVORITES="tbl_favorite";
    private String TBL_HISTORY="tbl_history" ;
    private String TBL_ALL="phrase";
    public String Cat_ID="category_id";
    private String TBL_Cat="category";
    private String TBL_DESCRIPTION="description";

    private DBManagers(Context context){
        this.context = context;
        mContext = context;
        mDBHelper =new  DBHelpers(context);
    }
    public static DBManagers getInstance(Context context){
        // Lazy singleton: the context from the first call is kept, and later calls get the same
        // instance whatever context they pass.
        if (instance == null){
            instance = new DBManagers(context);
        }
        return instance;
    }
    public void open(){

        database = mDBHelper.getWritableDatabase();

    }
    public void close(){
        if (database != null){
            database.close();
        }
    }

    public void createDataBase() throws IOException {
        boolean mDataBaseExist = checkDataBase();
        // The helper is asked to create a database and the bundled asset is copied over it only
        // when no openable file exists; a copy failure is rethrown as an unchecked Error, which
        // IOException handlers do not catch.
        if (!mDataBaseExist){
            mDBHelper.getReadableDatabase();
            try {
                copyDataBase();
            }catch (IOException mIOException){
                throw new Error("Error copying database");
            }
        }
    }

    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        // Any SQLiteException, such as a missing file, counts as no database; a handle that did
        // open is closed at once, since only its success matters.
        try{
            String myPath = mContext.getDatabasePath(DBHelpers.DATABASE_NAME).getPath();
            checkDB = SQLiteDatabase.openDatabase(myPath , null, SQLiteDatabase.OPEN_READONLY);
        }catch (SQLiteException mSQLiteException){
        }
        if (checkDB != null){
            checkDB.close();
        }
        return checkDB != null;
    }
    public void copyDataBase() throws IOException {
        // The destination uses the bare file name from DBHelpers, while the source uses this
        // class's asset path under databases/ with the same file name.
        String outFileName = mContext.getDatabasePath(DBHelpers.DATABASE_NAME).getPath();

        InputStream mInputStream = mContext.getAssets().open(DATABASE_NAME);
        OutputStream mOutputStream = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        while ((mLength = mInputStream.read(mBuffer)) > 0){
            mOutputStream.write(mBuffer,0,mLength);
        }
        mOutputStream.flush();
        mOutputStream.close();
        mInputStream.close();
    }
    /**
     * Searches the phrase table's word column and returns the first selected column of the first
     * matching row; later matches are ignored.
     */
    public int getRefIdFromWordAsId(String word){
        String[] columns = new String[]{FAVORITE_ID,FAVORITE_WORD};
        int id = 0;
        // With no match the id stays 0.
        Cursor cursor =database.query(TBL_ALL,columns, FAVORITE_WORD+"=?",new String[]{String.valueOf(word)},null,null,null,null);
        if(cursor!=null && cursor.moveToFirst()){
            id = cursor.getInt(0);
        }
        cursor.close();
        return id;
    }


    public ArrayList<PhraseModel> getAllRecordsWithLike(String search)
    {
        ArrayList<PhraseModel> phrases = new ArrayList<PhraseModel>();
        phrases.clear();
        // Despite the method name, this is an exact match on the Hindi column, with the search
        // text bound as a parameter.
        String selectQuery = "SELECT * FROM " + TBL_ALL + " WHERE "+Hindi +" = ?";

        Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(search)});
        if(cursor!=null) {
            cursor.moveToFirst();
            // When no rows match, moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and the list stays empty.
            while ((cursor.isAfterLast() == false))
            {
                // Columns are read by position from SELECT *, so indexes 0, 2 and 3 depend on the
                // phrase table's column order.
                int id = cursor.getInt(0);
                String hindi_word = cursor.getString(2);
                String meaning = cursor.getString(3);
                PhraseModel phrase = new PhraseModel(id,hindi_word,meaning);
                phrases.add(phrase);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return phrases;
    }

    //delete selected item from favorite
    public boolean deleteFavoriteItem(int rowId) {
        // The row id is appended to the WHERE clause as an integer; true means at least one row
        // was deleted.
        return database.delete(TBL_FAVORITES, FAVORITE_ID + "=" + rowId, null) > 0;
    }
    //delete selected item from History
    public boolean deleteHistoryItem(int rowId) {
        return database.delete(TBL_HISTORY, HISTORY_ID + "=" + rowId, null) > 0;
    }
    public void deleteAllHistory() {
        database.delete(TBL_HISTORY,null,null);
    }
    public void deleteAllFavorites() {
        database.delete(TBL_FAVORITES,null,null);
    }
    //Add item to history
    public long addHistoryItem(int rowID,String word, String wordAsID,int counter) {
        ContentValues values = new ContentValues();
        values.put(HISTORY_ID, rowID);
        values.put(HISTORY_WORD, word);
        values.put(HISTORY_WASID, wordAsID);
        values.put(HISTORY_COUNTER, counter);
        values.put(HISTORY_TIME, 2.00);
        // Returns the new row id, or -1 if SQLite rejects the insert; the id column is written
        // explicitly from rowID.
        return database.insert(TBL_HISTORY, null, values);
    }
    //update history item
    public void updateHistoryItem(int id,String word, String wordAsID,int counter)
    {
        ContentValues values = new ContentValues();
        values.put(HISTORY_ID, id);
        values.put(HISTORY_WORD, word);
        values.put(HISTORY_WASID, wordAsID);
        values.put(HISTORY_COUNTER, counter);
        values.put(HISTORY_TIME, 2.0);
        // Matches the row by id and rewrites each listed column; if no row has that id, nothing
        // changes and no error is reported.
        database.update(TBL_HISTORY, values, HISTORY_ID + "=" + id, null);
    }


    public ArrayList<PhraseModel> showCategories(String fromLangColumn, String toLangColumn)
    {
        ArrayList<PhraseModel> phrases = new ArrayList<PhraseModel>();
        // The caller's two language strings are used as column names, so they must exist in the
        // category table.
        String[] columns = new String[] { ID, fromLangColumn, toLangColumn};
        Cursor cursor = database.query(TBL_Cat, columns, null, null, null, null, null);
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    int categoryId = cursor.getInt(cursor.getColumnIndex(ID));
                    String category = cursor.getString(cursor.getColumnIndex(fromLangColumn));
                    String description = cursor.getString(cursor.getColumnIndex(toLangColumn));
                    PhraseModel phrase = new PhraseModel(categoryId, category,description);
                    phrases.add(phrase);
                }
                while(cursor.moveToNext());
            }
            cursor.close();
        }
        return phrases;
    }


    public ArrayList<PhraseModel> showPhrases(String fromLangColumn, String toLangColumn, int category_id)
    {
        ArrayList<PhraseModel> phrases = new ArrayList<PhraseModel>();
        String[] columns = new String[] { Cat_ID,fromLangColumn, toLangColumn};
        // Only rows of the given category are read, and each PhraseModel gets the category id
        // rather than a row id; for category_id 3 the filter is "category_id= 3" and every
        // returned item carries 3.
        Cursor cursor = database.query(TBL_ALL, columns, Cat_ID+"= "+category_id, null, null, null, null);
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    int categoryId = cursor.getInt(cursor.getColumnIndex(Cat_ID));
                    String fromText = cursor.getString(cursor.getColumnIndex(fromLangColumn));
                    String toText = cursor.getString(cursor.getColumnIndex(toLangColumn));
                    PhraseModel phrase = new PhraseModel(categoryId, fromText,toText);
                    phrases.add(phrase);

                }
                while(cursor.moveToNext());
            }
            cursor.close();
        }
        return phrases;
    }

}
