package com.velvalio.model;

/**
 * One saved note of tbl_records, as read by DBManager. The codes are the language and country the
 * note was recorded in.
 */
public class RecordModel {
    private final int id;
    private final String note;
    private final String title;
    /**
     * Kept as the stored text; no date parsing happens here.
     */
    private final String dateTime;
    private final String languageCode;
    private final String countryCode;

    /**
     * Note comes before title in the parameters.
     */
    public RecordModel(int id, String note, String title, String dateTime, String languageCode, String countryCode) {
        this.id = id;
        this.note = note;
        this.title = title;
        this.dateTime = dateTime;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }
}
