/*
 * Holds one translation record (source text, result, and the name, locale, code and flag name of
 * both languages) and stores it as a row of the translation table. Values arrive through the full
 * constructor or the setters. saveRecentRecords copies every field except id into ContentValues
 * under fixed column keys and passes them to DatabaseHelpers.insert, returning whatever that call
 * returns.
 */
package com.velvalio.englishpronounciation;

import android.content.ContentValues;
import android.content.Context;

public class HistoryModel {

    /**
     * Never written by saveRecentRecords and never set from its result; it stays 0 unless setId is
     * called, for example when a record is filled from a stored row.
     */
    int id;
    private String inputSentence;
    private String translatedResult;
    private String languageNameFrom;
    private String langNameTo;
    private String langLocaleFrom;
    private String langLocaleTo;
    private String langCodeFrom;
    private String langCodeTo;
    private String flagNameFrom;
    private String flagNameTo;

    public HistoryModel() {

    }

    /**
     * Sets every field except id, so a record built here has id 0 until setId is called.
     */
    public HistoryModel(String inputSentence, String translatedResult, String languageNameFrom, String langNameTo, String langLocaleFrom, String langLocaleTo, String langCodeFrom, String langCodeTo, String flagNameFrom, String flagNameTo) {
        this.inputSentence = inputSentence;
        this.translatedResult = translatedResult;
        this.languageNameFrom = languageNameFrom;
        this.langNameTo = langNameTo;
        this.langLocaleFrom = langLocaleFrom;
        this.langLocaleTo = langLocaleTo;
        this.langCodeFrom = langCodeFrom;
        this.langCodeTo = langCodeTo;
        this.flagNameFrom = flagNameFrom;
        this.flagNameTo = flagNameTo;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInputSentence() {
        return inputSentence;
    }

    public void setInputSentence(String inputSentence) {
        this.inputSentence = inputSentence;
    }

    public String getTranslatedResult() {
        return translatedResult;
    }

    public void setTranslatedResult(String translatedResult) {
        this.translatedResult = translatedResult;
    }


    public String getLangCodeFrom() {
        return langCodeFrom;
    }

    public void setLangCodeFrom(String langCodeFrom) {
        this.langCodeFrom = langCodeFrom;
    }

    public String getLangCodeTo() {
        return langCodeTo;
    }

    public void setLangCodeTo(String langCodeTo) {
        this.langCodeTo = langCodeTo;
    }


    public String getLangLocaleFrom() {
        return langLocaleFrom;
    }

    public void setLangLocaleFrom(String langLocaleFrom) {
        this.langLocaleFrom = langLocaleFrom;
    }

    public String getLangLocaleTo() {
        return langLocaleTo;
    }

    public void setLangLocaleTo(String langLocaleTo) {
        this.langLocaleTo = langLocaleTo;
    }

    public String getLanguageNameFrom() {
        return languageNameFrom;
    }

    public String getFlagNameTo() {
        return flagNameTo;
    }

    public void setFlagNameTo(String flagNameTo) {
        this.flagNameTo = flagNameTo;
    }

    public String getFlagNameFrom() {
        return flagNameFrom;
    }

    public void setFlagNameFrom(String flagNameFrom) {
        this.flagNameFrom = flagNameFrom;
    }


    public void setLanguageNameFrom(String languageNameFrom) {
        this.languageNameFrom = languageNameFrom;
    }

    public String getLangNameTo() {
        return langNameTo;
    }

    public void setLangNameTo(String langNameTo) {
        this.langNameTo = langNameTo;
    }

    /**
     * Opens a new DatabaseHelpers on each call and inserts one row. The id field is not put into
     * the values, so the row's key is left to the table. Null fields are still put, as null values
     * under their keys.
     */
    public long saveRecentRecords(Context context) {
        ContentValues cv = new ContentValues();
        // Each key must match a column name of TBL_TRANSLATION exactly, spelling included, for
        // example "input_sentense" and "fromLangLocale".
        cv.put("input_sentense", inputSentence);
        cv.put("translation", translatedResult);
        cv.put("languageNameFrom", languageNameFrom);
        cv.put("languageNameTo", langNameTo);
        cv.put("fromLangLocale", langLocaleFrom);
        cv.put("toLangLocale", langLocaleTo);
        cv.put("fromLangCode", langCodeFrom);
        cv.put("toLangCode", langCodeTo);
        cv.put("fromFlagName", flagNameFrom);
        cv.put("toFlagName", flagNameTo);

        DatabaseHelpers databaseHelpers = new DatabaseHelpers(context);
        return databaseHelpers.insert(DatabaseHelpers.TBL_TRANSLATION, null, cv);
    }


}
