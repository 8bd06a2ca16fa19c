/*
 * Holds app-wide state, created once in onCreate before any activity or service runs: the surah
 * list, pending downloads and the memorized-surah count.
 */
package com.briterix.quranmemorizer;

import android.app.Application;

import com.briterix.classes.DownloadItem;
import com.briterix.classes.Surah;

import java.util.ArrayList;

public class QuranApplication extends Application{

    public static ArrayList<Surah> surahList;
    public static ArrayList<DownloadItem> downloadList;
    public static int totalMemorizedSurah=0;

    @Override
    public void onCreate() {
        super.onCreate();
        surahList = new ArrayList<Surah>();
        downloadList = new ArrayList<DownloadItem>();


    }

}
