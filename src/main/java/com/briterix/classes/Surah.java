package com.briterix.classes;

import java.util.ArrayList;

/**
 * A surah as the screens show it: its number ("a001".."a114"), name, ayat count in the app's
 * numbering, the user's memorized count and, once loaded, its ayat.
 */
public class Surah {

    private String surahName;
    private String surahNumber;
    private int totalAyat;
    private int memorizedAayaat;
    private ArrayList<Ayah> ayahList;

    public String getSurahName() {
        return surahName;
    }

    public void setSurahName(String surahName) {
        this.surahName = surahName;
    }

    public String getSurahNumber() {
        return surahNumber;
    }

    public void setSurahNumber(String surahNumber) {
        this.surahNumber = surahNumber;
    }

    public int getTotalAyat() {
        return totalAyat;
    }

    public void setTotalAyat(int totalAyat) {
        this.totalAyat = totalAyat;
    }

    public int getMemorizedAayaat() {
        return memorizedAayaat;
    }

    public void setMemorizedAayaat(int memorizedAayaat) {
        this.memorizedAayaat = memorizedAayaat;
    }

    public ArrayList<Ayah> getAyahList() {
        return ayahList;
    }

    public void setAyahList(ArrayList<Ayah> ayahList) {
        this.ayahList = ayahList;
    }
}
