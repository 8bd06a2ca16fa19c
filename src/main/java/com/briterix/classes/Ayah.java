package com.briterix.classes;

/**
 * One ayah of a surah: its number in the app's numbering ("0", "1", ..) and its Arabic text.
 */
public class Ayah {

    private String ayahNumber;
    private String ayahString;

    public String getAyahNumber() {
        return ayahNumber;
    }

    public void setAyahNumber(String ayahNumber) {
        this.ayahNumber = ayahNumber;
    }

    public String getAyahString() {
        return ayahString;
    }

    public void setAyahString(String ayahString) {
        this.ayahString = ayahString;
    }
}
