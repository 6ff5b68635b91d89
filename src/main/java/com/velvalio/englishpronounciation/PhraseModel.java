/*
 * Plain data holder for one phrase: a serial number, its words and a wordsasids string, exposed
 * both as public fields and through getters and setters. Constructors leave any field they don't
 * take at its default, 0 for serial and null for the strings.
 */
package com.velvalio.englishpronounciation;

public class PhraseModel {


    public int serial;
    public String words;
    public String wordsasids;

    public PhraseModel() {
    }

    public PhraseModel(int serial, String words, String wordsasids) {
        this.serial = serial;
        this.words = words;
        this.wordsasids = wordsasids;
    }

    public PhraseModel(int serial, String words) {
        this.serial = serial;
        this.words = words;

    }

    /**
     * With only words given, serial stays 0 and wordsasids stays null.
     */
    public PhraseModel(String words) {
        this.words = words;


    }


    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getWordsasids() {
        return wordsasids;
    }

    public void setWordsasids(String wordsasids) {
        this.wordsasids = wordsasids;
    }



}
