/*
 * Stores translation history, favorites, recently picked languages and a recent-translation table
 * in one SQLite file, and provides insert, query and delete helpers over them. A caller builds the
 * helper, calls open() to get the writable database, and calls close() when finished; db stays
 * null until open() runs, so every other method depends on it. Query methods copy each row into a
 * model object and close the cursor before returning the list. Write methods report success or
 * errors to the user with Toast messages on the stored context rather than through return values.
 */
package com.velvalio.englishpronounciation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

public class DatabaseHelpers {
    /**
     * The table names are concatenated into the CREATE strings below when the class loads, so
     * reassigning these non-final fields later changes only the names that queries use, not the
     * tables onCreate makes.
     */
    public static String TBL_RECENT_LANG = "tbl_recent_lang_search";
    public static String TBL_TRANSLATION = "tbl_translation";
    public static String TBL_TRANSLATION_FAV = "tbl_fav";
    /**
     * Column names shared by tbl_translation and tbl_fav; the CREATE strings spell the same names
     * literally, so renaming a column means changing both places.
     */
    public static final String LANGUAGENAMEFROM = "languageNameFrom";
    public static final String LANGUAGE_NAME_TO = "languageNameTo";
    public static final String INPUT_SENTENCE = "input_sentense";
    public static final String TRANSALATION = "translation";
    public static final String FROMLANGUAGELOCALE = "fromLangLocale";
    public static final String TOLANGUAGELOCALE = "toLangLocale";
    public static final String ID = "id";
    public static final String FLAG_NAME_TO = "toFlagName";
    public static final String FLAG_NAME_FROM = "fromFlagName";
    public static final String FROMLANGUAGECODE = "fromLangCode";
    public static final String TOLANGUAGECODE = "toLangCode";

    /**
     * Columns of tbl_recent_lang_search, the table used by insert_Lang_Search,
     * inser_unique_search, showRecentSearches, countRecent and deleteFirstRow.
     */
    public static final String RECENT_LANG_NAME = "lang_name";
    public static final String RECENT_LANG_CODE = "lang_code";
    public static final String RECENT_LANG_COUNTRYCODE = "country_code";
    public static final String RECENT_LANG_FLAG = "lang_flag";


    /**
     * History table: the autoincrement id gives each insert a new key that is never reused, which
     * lets getHistoryRecords sort by id DESC to list the newest first; every text column is not
     * null, so a row missing any of them is rejected.
     */
    private static final String CREATE_TABLE_TRANSLATION = "create table if not exists " + TBL_TRANSLATION +"(id integer primary key autoincrement, "+
            "input_sentense TEXT not null ," +
            "translation TEXT not null ," +
            "languageNameFrom TEXT not null ," +
            "languageNameTo TEXT not null ," +
            "fromLangLocale TEXT not null ," +
            "toLangLocale TEXT not null ," +
            "toFlagName TEXT not null ," +
            "fromFlagName TEXT not null ," +
            "fromLangCode TEXT not null ," +
            "toLangCode TEXT not null " +
            ");";

    /**
     * Favorites table: id is a plain integer with no key or unique constraint, so insertFvrt
     * stores whatever id the caller passes, two rows can share an id, and deleteFvrt removes every
     * row with that id.
     */
    private static final String CREATE_TABLE_TRANSLATION_FAV = "create table if not exists " + TBL_TRANSLATION_FAV +"(id integer, "+
            "input_sentense TEXT not null ," +
            "translation TEXT not null ," +
            "languageNameFrom TEXT not null ," +
            "languageNameTo TEXT not null ," +
            "fromLangLocale TEXT not null ," +
            "toLangLocale TEXT not null ," +
            "toFlagName TEXT not null ," +
            "fromFlagName TEXT not null ," +
            "fromLangCode TEXT not null ," +
            "toLangCode TEXT not null " +
            ");";

    /**
     * Recent-language table: id is the only key and it is autoincrement, so rows inserted without
     * an id never collide with each other.
     */
    private static final String CREATE_TABLE_RECENT_LANG = "create table if not exists " + TBL_RECENT_LANG +"(id integer primary key autoincrement, "+
            "lang_name TEXT not null ," +
            "lang_code TEXT not null ," +
            "country_code TEXT not null ," +
            "lang_flag TEXT not null " +
            ");";

    /**
     * Table written by insertRecent, update_recent and deleteRecentAll.
     */
    private static final String CREATE_TABLE_RECENT = "create table if not exists tbl_recent(id integer primary key autoincrement, " +
            "Flng TEXT, Slng TEXT, Fcode TEXT, Scode TEXT, word TEXT, mean TEXT, Flocale TEXT, Slocale TEXT, " +
            "fvrtid integer, Fimg TEXT, Simg TEXT, isRecent integer);";

    /**
     * Instance field read by DBManager's constructor; field initialisers run before the
     * DatabaseHelpers constructor body, so the name is set when DBManager is created.
     */
    public   String DATABASE_NAME = "translatordb.sqlite";
    /**
     * Passed to SQLiteOpenHelper; a file with a lower stored version triggers onUpgrade, which
     * leaves the existing tables as they are.
     */
    final static int DATABASE_VERSION  = 2;
    DBManager DBHelper;
    /**
     * Set by open(); every query, insert, update and delete in this class goes through this
     * reference.
     */
    private SQLiteDatabase db;
    final Context context;

    /**
     * Only builds the open helper; the database file is not opened or created until open() is
     * called.
     */
    public DatabaseHelpers(Context _context){
        context = _context;
        this.DBHelper = new DBManager(context);
    }


    /**
     * Creates all four tables the first time the database file is made; "if not exists" makes
     * running the statements again harmless.
     */
    private class DBManager extends SQLiteOpenHelper {
        public DBManager(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_TRANSLATION);
            db.execSQL(CREATE_TABLE_TRANSLATION_FAV);
            db.execSQL(CREATE_TABLE_RECENT_LANG);
            db.execSQL(CREATE_TABLE_RECENT);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}



    }

    /**
     * getWritableDatabase creates the file and runs onCreate the first time, and can throw
     * SQLException; returning this allows new DatabaseHelpers(ctx).open() in one expression.
     */
    public DatabaseHelpers open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;

    }

    /**
     * Closing the helper closes the database that open() returned; db still refers to it, so
     * open() must be called again before further use.
     */
    public void close() {
        DBHelper.close();
    }

    /**
     * Generic insert that returns the new row id, or -1 when SQLite rejects the row; unlike the
     * typed inserts it shows no Toast.
     */
    public long insert(String table,String NullColumnHack, ContentValues v){
        return db.insert(table,NullColumnHack,v);
    }



    /**
     * Writes to tbl_recent, which onCreate makes with these column names.
     */
    public void insertRecent(String Flng,String Slng,String Fcode,String Scode,String word,String meaning,String Flocale,String Slocale,int fvrtid,String Fimg,String Simg){

        // isRecent is not put, so a new tbl_recent row holds NULL there until update_recent sets
        // it.
        ContentValues cv = new ContentValues();
        cv.put("Flng", Flng);
        cv.put("Slng", Slng);
        cv.put("Fcode", Fcode);
        cv.put("Scode", Scode);
        cv.put("word",word);
        cv.put("mean",meaning);
        cv.put("Flocale",Flocale);
        cv.put("Slocale",Slocale);
        cv.put("fvrtid",fvrtid);
        cv.put("Fimg",Fimg);
        cv.put("Simg",Simg);


        try {
            // SQLiteDatabase.insert returns -1 on a failed insert instead of throwing, so rs>0 is
            // what tells a stored row from a rejected one; the catch only handles exceptions that
            // escape the call.
            long rs = db.insert("tbl_recent", null, cv);
            if(rs>0){
                Toast.makeText(context, "Text Translated Successfully", Toast.LENGTH_SHORT).show();
            }

        }catch (final Exception e){
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Adds a new row on every call, so picking the same language twice leaves two rows;
     * countRecent and deleteFirstRow are the members here that measure and trim this table.
     */
    public void insert_Lang_Search(String Lang_name,String Lang_img,String lang_count_code,String Lang_code){

        ContentValues cv = new ContentValues();
        cv.put(RECENT_LANG_NAME, Lang_name);
        cv.put(RECENT_LANG_FLAG, Lang_img);
        cv.put(RECENT_LANG_COUNTRYCODE, lang_count_code);
        cv.put(RECENT_LANG_CODE, Lang_code);

        try {
            // The returned row id is not examined; a Toast appears only if an exception is thrown.
            long rs = db.insert(TBL_RECENT_LANG, null, cv);


        }catch (final Exception e){
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * CONFLICT_REPLACE replaces a row only when a unique or key constraint clashes.
     */
    public void inser_unique_search(String Lang_name,String Lang_img,String lang_count_code,String Lang_code){

        ContentValues cv = new ContentValues();
        cv.put(RECENT_LANG_NAME, Lang_name);
        cv.put(RECENT_LANG_FLAG, Lang_img);
        cv.put(RECENT_LANG_COUNTRYCODE, lang_count_code);
        cv.put(RECENT_LANG_CODE, Lang_code);


        try {
            // No id is put and the table has no unique column other than the autoincrement id, so
            // no constraint can clash here and each call adds a row the same way
            // insert_Lang_Search does.
            long rs = db.insertWithOnConflict(TBL_RECENT_LANG,null,cv,SQLiteDatabase.CONFLICT_REPLACE);


        }catch (final Exception e){
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }



    public ArrayList<LanguagesModel> showRecentSearches() {
        ArrayList<LanguagesModel> list = new ArrayList<LanguagesModel>();
        // No orderBy is given, so SQLite does not guarantee the row order; an empty table returns
        // an empty list.
        Cursor cursor = db.query(TBL_RECENT_LANG, new String[]{RECENT_LANG_NAME,RECENT_LANG_COUNTRYCODE,RECENT_LANG_CODE,RECENT_LANG_FLAG,ID}, null,
                null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String lang_name = cursor.getString(cursor.getColumnIndex(RECENT_LANG_NAME));
                    String code = cursor.getString(cursor.getColumnIndex(RECENT_LANG_CODE));
                    // The country_code column fills the model's country code, and the lang_flag
                    // column its flag drawable name.
                    String countryCode = cursor.getString(cursor.getColumnIndex(RECENT_LANG_COUNTRYCODE));
                    String flag = cursor.getString(cursor.getColumnIndex(RECENT_LANG_FLAG));
                    int id = cursor.getInt(cursor.getColumnIndex(ID));


                    // The constructor takes id, code, countryCode, flag, name, an order that
                    // differs from the projection; the values are read by column name, so the
                    // projection order does not matter.
                    LanguagesModel languagesModel = new LanguagesModel(id,code,countryCode,flag,lang_name);
                    list.add(languagesModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Runs SELECT COUNT(*) through DatabaseUtils; for example, after three insert_Lang_Search
     * calls and one deleteFirstRow it returns 2.
     */
    public long countRecent(){
        return DatabaseUtils.queryNumEntries(db,TBL_RECENT_LANG);
    }

    /**
     * Deletes the first row the unordered query returns, which is usually the lowest id; an empty
     * table deletes nothing.
     */
    public void deleteFirstRow(){
        Cursor cs = db.query(TBL_RECENT_LANG, null, null, null, null, null, null);

        if (cs.moveToFirst()) {
            // The id is read as a string so it can be passed directly as the bound argument for
            // "id=?".
            String s = cs.getString(cs.getColumnIndex("id"));
            String id[] = new String[]{s};
            db.delete(TBL_RECENT_LANG, "id=?", id);
        }
        cs.close();

    }

    /**
     * Sets isRecent on the tbl_recent row whose id equals tranid; the int is concatenated into the
     * where clause, and an id with no matching row updates zero rows without error.
     */
    public void update_recent(int tranid,int fvrt){
        ContentValues cv = new ContentValues();
        cv.put("isRecent",fvrt);
        db.update("tbl_recent",cv,"id="+tranid,null);

    }


    /**
     * Deletes every tbl_translation row whose translation text matches exactly, so two history
     * entries with the same translation are both removed.
     */
    public void deleteRecent(String translation){
        Boolean res = db.delete(TBL_TRANSLATION,"translation=?",new String[]{translation})>0;
        // delete returns the number of rows removed; res is true only when at least one row went,
        // so a call that matches nothing shows no Toast.
        if(res.getClass() == Boolean.class && res){
            Toast.makeText(context, "Recent Deleted", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The id is bound as text; the INTEGER affinity of the id column makes SQLite compare it as a
     * number, removing every favorite stored with that id.
     */
    public void deleteFvrt(String id){
        Boolean res = db.delete(TBL_TRANSLATION_FAV,"id=?",new String[]{id})>0;
        if(res.getClass() == Boolean.class && res){
            Toast.makeText(context, "Favorite Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears tbl_recent: a null where clause deletes all rows, and the Toast shows only if the
     * table had rows.
     */
    public void deleteRecentAll(){
        Boolean res = db.delete("tbl_recent",null,null)>0;
        if(res.getClass() == Boolean.class && res){
            Toast.makeText(context, "Recent Deleted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears tbl_fav; the Toast shows only when at least one favorite was deleted.
     */
    public void deleteFavrtAll(){
        Boolean res = db.delete(TBL_TRANSLATION_FAV,null,null)>0;
        if(res.getClass() == Boolean.class && res){
            Toast.makeText(context, "Deleted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears tbl_translation, the table read by getHistoryRecords; an empty table shows no Toast.
     */
    public void deleteRescentAll(){
        Boolean res = db.delete(TBL_TRANSLATION,null,null)>0;
        if(res.getClass() == Boolean.class && res){
            Toast.makeText(context, "Deleted", Toast.LENGTH_LONG).show();
        }
    }


    public void deletefavrt(String id){
    }

    public void deleteTranslatorAll(){
    }

    public void deleteDictionaryAll(){
    }



    /**
     * Reads tbl_fav sorted by id DESC; because tbl_fav ids come from the caller of insertFvrt, the
     * order follows those ids, not insertion time, and rows sharing an id all appear.
     */
    public ArrayList<HistoryModel> getFavrts(){
        ArrayList<HistoryModel> list = new ArrayList<>();
        Cursor cursor = db.query(DatabaseHelpers.TBL_TRANSLATION_FAV, new String[]{DatabaseHelpers.INPUT_SENTENCE,DatabaseHelpers.TRANSALATION,
                DatabaseHelpers.LANGUAGENAMEFROM, DatabaseHelpers.LANGUAGE_NAME_TO,
                DatabaseHelpers.FROMLANGUAGELOCALE, DatabaseHelpers.TOLANGUAGELOCALE,
                DatabaseHelpers.TOLANGUAGECODE, DatabaseHelpers.FROMLANGUAGECODE,
                DatabaseHelpers.ID,DatabaseHelpers.FLAG_NAME_FROM,DatabaseHelpers.FLAG_NAME_TO}, null, null, null, null, DatabaseHelpers.ID+" DESC");
        if (cursor!=null){
            if (cursor.moveToFirst()){
                do {
                    String input = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.INPUT_SENTENCE));
                    String meaning = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.TRANSALATION));
                    String language_from = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.LANGUAGENAMEFROM));
                    String language_to = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.LANGUAGE_NAME_TO));
                    String language_from_locale = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.FROMLANGUAGELOCALE));
                    String language_to_locale = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.TOLANGUAGELOCALE));
                    String language_from_code = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.FROMLANGUAGECODE));
                    String language_to_code = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.TOLANGUAGECODE));
                    String flag_from = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.FLAG_NAME_FROM));
                    String flag_to = cursor.getString(cursor.getColumnIndex(DatabaseHelpers.FLAG_NAME_TO));
                    int id = cursor.getInt(cursor.getColumnIndex(DatabaseHelpers.ID));


                    // HistoryModel's constructor takes no id, so it is set afterwards;
                    // getHistoryRecords maps rows the same way.
                    HistoryModel historyModel = new HistoryModel(input, meaning, language_from, language_to, language_from_locale, language_to_locale, language_from_code, language_to_code, flag_from, flag_to);
                    historyModel.setId(id);
                    list.add(historyModel);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }



    /**
     * Copies a translation into tbl_fav under the caller-supplied id, which isFavouriteWord and
     * deleteFvrt later match on; a null text argument breaks a not null column and the row is not
     * stored.
     */
    public void insertFvrt(String langNameFrom,String langNameTo,String inputSentence,String translationMean,String langCodeFrom,
                           String codeTo,String langLocFrom ,String langLocTo,int id,String flagFrom,String flagTo){

        ContentValues cv = new ContentValues();
        cv.put(DatabaseHelpers.LANGUAGENAMEFROM, langNameFrom);
        cv.put(DatabaseHelpers.LANGUAGE_NAME_TO, langNameTo);
        cv.put(DatabaseHelpers.INPUT_SENTENCE, inputSentence);
        cv.put(DatabaseHelpers.TRANSALATION, translationMean);
        cv.put(DatabaseHelpers.FROMLANGUAGELOCALE, langLocFrom);
        cv.put(DatabaseHelpers.TOLANGUAGELOCALE, langLocTo);
        cv.put(DatabaseHelpers.TOLANGUAGECODE, codeTo);
        cv.put(DatabaseHelpers.FROMLANGUAGECODE, langCodeFrom);
        cv.put(DatabaseHelpers.ID, id);
        cv.put(DatabaseHelpers.FLAG_NAME_FROM, flagFrom);
        cv.put(DatabaseHelpers.FLAG_NAME_TO, flagTo);



        try {
            long rs = db.insert(TBL_TRANSLATION_FAV, null, cv);
            // rs is SQLite's internal rowid, not the id argument, because tbl_fav's id is not
            // declared a primary key; it is positive whenever a row was stored.
            if(rs>0){
                Toast.makeText(context, "Added to Favorite", Toast.LENGTH_SHORT).show();
            }

        }catch (final Exception e){
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sorting by the autoincrement id in descending order lists the newest history first; for
     * example, ids 1, 2, 3 come back as 3, 2, 1.
     */
    public ArrayList<HistoryModel> getHistoryRecords() {
        ArrayList<HistoryModel> list = new ArrayList<HistoryModel>();
        Cursor cursor = db.query(TBL_TRANSLATION, new String[]{INPUT_SENTENCE,TRANSALATION,LANGUAGENAMEFROM,LANGUAGE_NAME_TO,FROMLANGUAGELOCALE,TOLANGUAGELOCALE,TOLANGUAGECODE,FROMLANGUAGECODE,ID,FLAG_NAME_FROM,FLAG_NAME_TO}
                , null, null, null, null, ID+" DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String input = cursor.getString(cursor.getColumnIndex(INPUT_SENTENCE));
                    String meaning = cursor.getString(cursor.getColumnIndex(TRANSALATION));
                    String language_from = cursor.getString(cursor.getColumnIndex(LANGUAGENAMEFROM));
                    String language_to = cursor.getString(cursor.getColumnIndex(LANGUAGE_NAME_TO));
                    String language_from_locale = cursor.getString(cursor.getColumnIndex(FROMLANGUAGELOCALE));
                    String language_to_locale = cursor.getString(cursor.getColumnIndex(TOLANGUAGELOCALE));
                    String language_from_code = cursor.getString(cursor.getColumnIndex(FROMLANGUAGECODE));
                    String language_to_code = cursor.getString(cursor.getColumnIndex(TOLANGUAGECODE));
                    String flag_from = cursor.getString(cursor.getColumnIndex(FLAG_NAME_FROM));
                    String flag_to = cursor.getString(cursor.getColumnIndex(FLAG_NAME_TO));
                    int id = cursor.getInt(cursor.getColumnIndex(ID));


                    HistoryModel historyModel = new HistoryModel(input, meaning, language_from, language_to, language_from_locale, language_to_locale, language_from_code, language_to_code, flag_from, flag_to);
                    historyModel.setId(id);
                    list.add(historyModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Returns true when tbl_fav has at least one row with this id; flag starts false, so an
     * exception while counting also yields false.
     */
    public boolean isFavouriteWord(int id) {
        boolean flag=false;
        // A DISTINCT query on the id column alone; the int id is concatenated straight into the
        // selection.
        Cursor cursor = db.query(true, TBL_TRANSLATION_FAV, new String[]{DatabaseHelpers.ID}, DatabaseHelpers.ID+ "= "+id, null, null, null, null, null);
        try {
            if (cursor.getCount() > 0) {
                 flag=true;
                cursor.close();
            }
            cursor.close();
        } catch (Exception exception) {
        }
        return flag;

    }

}
