/*
 * Plain data holder for one entry of the language list. The five-argument constructor fills every
 * field at once, while the empty constructor plus the setters lets a parser fill fields one at a
 * time. Each getter just returns its field.
 */
package com.velvalio.englishpronounciation;

/**
 * One entry of the language list: its name, language and country codes and the name of its flag
 * drawable (e.g. "fl_us").
 */
public class LanguagesModel {
    private int id;
    private String language;
    private String language_code;
    private String country_code;
    private String flag;

    public LanguagesModel() {
    }

    /**
     * The argument order differs from the field order: both codes and the flag come before the
     * language name, so callers must pass the name last.
     */
    public LanguagesModel(int id, String language_code, String country_code, String flag, String language) {
        this.id = id;
        this.language_code = language_code;
        this.country_code = country_code;
        this.flag = flag;
        this.language = language;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
