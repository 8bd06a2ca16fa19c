/*
 * Builds the surah list and ayat for the screens from two parallel tables, one name and one ayat
 * count per surah at the same index, joined with the user's saved progress. Ayah text comes from
 * string resources named by surah and ayah number. Recitation files on external storage are
 * counted to decide whether a surah can be played. Network state is also reported. getListOfSurah,
 * getAyatList and isAudioAvailable all rely on the same numbering, with ayah 0 for most surahs, so
 * a change to one must be made in all three.
 */
package com.briterix.utilities;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.briterix.classes.Ayah;
import com.briterix.classes.Surah;
import com.briterix.classes.User;
import com.briterix.db.UsersDataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The surahs and their ayat, the downloaded recitations under
 * {@code <external storage>/Memorizer/<qari>/<NNN>/}, and the network state.
 */
public class Util {

    /**
     * Arabic names of the 114 surahs, in order (from quran-json 3.1.2, like the ayat text).
     */
    private static final String[] SURAH_NAMES = {
            "الفاتحة", "البقرة", "آل عمران", "النساء", "المائدة", "الأنعام", "الأعراف", "الأنفال",
            "التوبة", "يونس", "هود", "يوسف", "الرعد", "ابراهيم", "الحجر", "النحل",
            "الإسراء", "الكهف", "مريم", "طه", "الأنبياء", "الحج", "المؤمنون", "النور",
            "الفرقان", "الشعراء", "النمل", "القصص", "العنكبوت", "الروم", "لقمان", "السجدة",
            "الأحزاب", "سبإ", "فاطر", "يس", "الصافات", "ص", "الزمر", "غافر",
            "فصلت", "الشورى", "الزخرف", "الدخان", "الجاثية", "الأحقاف", "محمد", "الفتح",
            "الحجرات", "ق", "الذاريات", "الطور", "النجم", "القمر", "الرحمن", "الواقعة",
            "الحديد", "المجادلة", "الحشر", "الممتحنة", "الصف", "الجمعة", "المنافقون", "التغابن",
            "الطلاق", "التحريم", "الملك", "القلم", "الحاقة", "المعارج", "نوح", "الجن",
            "المزمل", "المدثر", "القيامة", "الانسان", "المرسلات", "النبإ", "النازعات", "عبس",
            "التكوير", "الإنفطار", "المطففين", "الإنشقاق", "البروج", "الطارق", "الأعلى", "الغاشية",
            "الفجر", "البلد", "الشمس", "الليل", "الضحى", "الشرح", "التين", "العلق",
            "القدر", "البينة", "الزلزلة", "العاديات", "القارعة", "التكاثر", "العصر", "الهمزة",
            "الفيل", "قريش", "الماعون", "الكوثر", "الكافرون", "النصر", "المسد", "الإخلاص",
            "الفلق", "الناس"
    };

    /**
     * Standard ayat count of each surah, in order.
     */
    private static final int[] AYAT_COUNTS = {
            7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110, 98,
            135, 112, 78, 118, 64, 77, 227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88,
            75, 85, 54, 53, 89, 59, 37, 35, 38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29,
            22, 24, 13, 14, 11, 11, 18, 12, 12, 30, 52, 52, 44, 28, 28, 20, 56, 40, 31,
            50, 40, 46, 42, 29, 19, 36, 25, 22, 17, 19, 26, 30, 20, 15, 21, 11, 8, 8,
            19, 5, 8, 8, 11, 11, 8, 3, 9, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6
    };

    /**
     * The 114 surahs with the user's memorized counts. Surah 1 counts one ayah less, as its first
     * ayah is numbered 0; surah 9 has no ayah 0; the others add the opening line as ayah 0.
     */
    public static ArrayList<Surah> getListOfSurah(Context context, User user) {
        // Progress is read once per call and then looked up per surah from the map.
        UsersDataSource source = new UsersDataSource(context);
        source.open();
        HashMap<String, Integer> progress = source.getProgress(user);
        source.close();

        ArrayList<Surah> surahList = new ArrayList<>();
        for (int i = 0; i < SURAH_NAMES.length; i++) {
            Surah surah = new Surah();
            // i starts at 0, so index 8 gives "a009".
            surah.setSurahNumber("a" + threeDigits(i + 1));
            surah.setSurahName("سورة " + SURAH_NAMES[i]);
            // Surah 1 gets 7 - 1 = 6, numbered 0..6. Surah 112 keeps 4, numbered 0..4.
            surah.setTotalAyat(i == 0 ? AYAT_COUNTS[i] - 1 : AYAT_COUNTS[i]);
            Integer memorized = progress.get(surah.getSurahNumber());
            // A surah with no saved row shows 0.
            surah.setMemorizedAayaat(memorized == null ? 0 : memorized);
            surahList.add(surah);
        }
        return surahList;
    }

    /**
     * The surah's ayat, 1..totalAyat for "a009" and 0..totalAyat otherwise, each with its text
     * from the string resource aNNN_MMM.
     */
    public static ArrayList<Ayah> getAyatList(Context context, Surah surah) {
        ArrayList<Ayah> ayahList = new ArrayList<>();
        int first = surah.getSurahNumber().equals("a009") ? 1 : 0;
        // The bound is inclusive. For "a112" with totalAyat 4 this gives ayat 0..4, five entries.
        // For "a009" with 129 it gives 1..129, 129 entries.
        for (int number = first; number <= surah.getTotalAyat(); number++) {
            // The name has the form "a112_003". getIdentifier returns 0 when no such resource
            // exists, and getString then throws Resources.NotFoundException.
            int id = context.getResources().getIdentifier(surah.getSurahNumber() + "_" + threeDigits(number),
                    "string", context.getPackageName());
            Ayah ayah = new Ayah();
            ayah.setAyahNumber(String.valueOf(number));
            ayah.setAyahString(context.getString(id));
            ayahList.add(ayah);
        }
        return ayahList;
    }

    public static int countDownloadedFiles(Surah surah, String qari) {
        // For "a112" the folder is "Memorizer/<qari>/112". listFiles returns null when the folder
        // is missing or cannot be read, which is counted as 0.
        File[] files = new File(Environment.getExternalStorageDirectory(),
                "Memorizer/" + qari + "/" + surah.getSurahNumber().substring(1)).listFiles();
        // Every entry in the folder counts, whatever its name, including subfolders.
        return files == null ? 0 : files.length;
    }

    /**
     * True when every ayah has its file: totalAyat files for "a009", one more for the others.
     */
    public static boolean isAudioAvailable(Surah surah, String qari) {
        // "a112" needs 4 + 1 = 5 files, "a001" needs 6 + 1 = 7, and "a009" needs 129.
        int needed = surah.getSurahNumber().equals("a009") ? surah.getTotalAyat() : surah.getTotalAyat() + 1;
        // The comparison uses >= so extra files in the folder still count as complete.
        return countDownloadedFiles(surah, qari) >= needed;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void setMediaPlayerDataSource(Context context, MediaPlayer mediaPlayer, String path)
            throws IOException {
        mediaPlayer.setDataSource(path);
    }

    private static String threeDigits(int number) {
        // Locale.US keeps ASCII digits whatever the device locale, since these strings become
        // resource and file names.
        return String.format(Locale.US, "%03d", number);
    }
}
