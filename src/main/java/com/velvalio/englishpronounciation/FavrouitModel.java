/*
 * Holds the data of one saved translation entry as plain fields with getters and setters and no
 * other logic. Nothing in the class checks or converts values; each setter stores its argument
 * unchanged, and each getter returns the stored value.
 */
package com.velvalio.englishpronounciation;

public class FavrouitModel {
    /**
     * Fields are package-private, so classes in this package can read or write them directly
     * without going through the accessors.
     */
    int id;
    String fcode,scode,word,meaning,flocale,slocale,flang,slng,Fimg,Simg;
    /**
     * The int fields start at 0 and the String fields at null until a setter assigns them, so an
     * entry that was never filled reads back as 0 or null.
     */
    int status,fvrtid;

    public String getFimg() {
        return Fimg;
    }

    public void setFimg(String fimg) {
        Fimg = fimg;
    }

    public String getSimg() {
        return Simg;
    }

    public void setSimg(String simg) {
        Simg = simg;
    }

    public String getSlng() {
        return slng;
    }

    public void setSlng(String slng) {
        this.slng = slng;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getFvrtid() {
        return fvrtid;
    }

    public void setFvrtid(int fvrtid) {
        this.fvrtid = fvrtid;
    }

    public int getStatus() {
        return status;
    }

    public String getFlang() {
        return flang;
    }

    public String getFcode() {
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getFlocale() {
        return flocale;
    }

    public void setFlocale(String flocale) {
        this.flocale = flocale;
    }

    public String getSlocale() {
        return slocale;
    }

    public void setSlocale(String slocale) {
        this.slocale = slocale;
    }

    public void setFlang(String flang) {
        this.flang = flang;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

}
