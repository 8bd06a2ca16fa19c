/*
 * Robolectric tests of the ayat screen, reached the way a user would: store a user, open their
 * surah list, tap a surah. They check the rows the list adapter builds, the numbering of surahs 1
 * and 9, and moving between surahs with the buttons and the spinner. They also check that the
 * chosen qari is kept in the "settings" preferences and that a play range whose start follows its
 * end is refused. The text helper comes from SurahListActivityTest, and Screens performs the user
 * and navigation steps.
 */
package com.briterix.quranmemorizer;

import static com.briterix.quranmemorizer.SurahListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AyatListActivityTest {

    @Test
    public void readsTheTappedSurahWithTheFirstAyahHighlighted() {
        // Surah 112 has four ayat, so the list holds the opening line as row 0 plus ayat 1..4,
        // five rows.
        AyatListActivity activity = open(112);

        ListAdapter ayat = ayatList(activity);
        assertEquals(5, ayat.getCount());
        View opening = ayat.getView(0, null, null);
        assertEquals("بِسۡمِ ٱللَّهِ ٱلرَّحۡمَٰنِ ٱلرَّحِيمِ", text(opening, R.id.ayahTxtView));
        // Only the opening row hides its number. The first row starts in the dark highlight color,
        // and the others are white.
        assertEquals(View.GONE, opening.findViewById(R.id.ayahNumberTxtView).getVisibility());
        assertEquals(Color.parseColor("#011534"), ((TextView) opening.findViewById(R.id.ayahTxtView)).getCurrentTextColor());
        View first = ayat.getView(1, null, null);
        assertEquals("قُلۡ هُوَ ٱللَّهُ أَحَدٌ", text(first, R.id.ayahTxtView));
        assertEquals("1", text(first, R.id.ayahNumberTxtView));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ayahNumberTxtView).getVisibility());
        assertEquals(Color.WHITE, ((TextView) first.findViewById(R.id.ayahTxtView)).getCurrentTextColor());
    }

    @Test
    public void firstAndNinthSurahsKeepTheirOwnNumbering() {
        ListAdapter fatiha = ayatList(open(1));
        // Surah 1 counts 6 ayat, numbered 0..6, which gives 7 rows. Row 1 therefore holds the ayah
        // after the one numbered 0.
        assertEquals(7, fatiha.getCount());
        assertEquals("ٱلۡحَمۡدُ لِلَّهِ رَبِّ ٱلۡعَٰلَمِينَ", text(fatiha.getView(1, null, null), R.id.ayahTxtView));

        AyatListActivity tawbah = open(9);
        ListAdapter ayat = ayatList(tawbah);
        // Surah 9 has no ayah 0, so its 129 rows start at "1", and the range spinners default to 1
        // and 129.
        assertEquals(129, ayat.getCount());
        assertEquals("1", text(ayat.getView(0, null, null), R.id.ayahNumberTxtView));
        Spinner from = tawbah.findViewById(R.id.fromAyahSpinner);
        Spinner to = tawbah.findViewById(R.id.toAyahSpinner);
        assertEquals("1", from.getSelectedItem());
        assertEquals("129", to.getSelectedItem());
    }

    @Test
    public void surahButtonsAndSpinnerRebuildTheScreen() {
        AyatListActivity activity = open(112);

        // "Next" moves to the lower-numbered surah. From 112 it goes to 111, whose five ayat plus
        // the opening give six rows; the surah spinner is at position 110 because position 0 is
        // surah 1.
        activity.findViewById(R.id.nextSurahButton).performClick();
        Screens.idle();
        assertEquals("تَبَّتۡ يَدَآ أَبِي لَهَبٖ وَتَبَّ", text(ayatList(activity).getView(1, null, null), R.id.ayahTxtView));
        assertEquals(6, ayatList(activity).getCount());
        assertEquals("5", ((Spinner) activity.findViewById(R.id.toAyahSpinner)).getSelectedItem());
        assertEquals(110, ((Spinner) activity.findViewById(R.id.surahSpinner)).getSelectedItemPosition());

        // "Previous" moves to the higher-numbered surah, so two clicks go from 111 to 112 to 113.
        activity.findViewById(R.id.previousSurahButton).performClick();
        activity.findViewById(R.id.previousSurahButton).performClick();
        Screens.idle();
        assertEquals("قُلۡ أَعُوذُ بِرَبِّ ٱلۡفَلَقِ", text(ayatList(activity).getView(1, null, null), R.id.ayahTxtView));

        ((Spinner) activity.findViewById(R.id.surahSpinner)).setSelection(8);
        // Spinner position 8 is surah 9, so the screen rebuilds with its 129 rows and a range
        // ending at 129.
        Screens.idle();
        assertEquals(129, ayatList(activity).getCount());
        assertEquals("129", ((Spinner) activity.findViewById(R.id.toAyahSpinner)).getSelectedItem());
    }

    @Test
    public void chosenQariIsKeptInTheSettings() {
        AyatListActivity activity = open(112);
        Spinner qari = activity.findViewById(R.id.qariSpinner);
        // Six qaris are offered, and the first is selected by default.
        assertEquals(6, qari.getCount());
        assertEquals("Al-Afasy", qari.getSelectedItem());

        // The choice at position 2 is saved under SELECTED_QARI and is preselected when another
        // surah screen opens.
        qari.setSelection(2);
        Screens.idle();
        assertEquals("Ghamdi", activity.getSharedPreferences("settings", 0)
                .getString(AyatListActivity.SELECTED_QARI, null));
        assertEquals("Ghamdi", ((Spinner) open(113).findViewById(R.id.qariSpinner)).getSelectedItem());
    }

    @Test
    public void invertedRangeIsRefused() {
        AyatListActivity activity = open(112);
        // Files and the storage permission are in place first, so that play gets as far as the
        // range check.
        PlaybackTest.withFiles(activity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Spinner from = activity.findViewById(R.id.fromAyahSpinner);
        Spinner to = activity.findViewById(R.id.toAyahSpinner);
        assertEquals(5, from.getCount());
        // For surah 112 a spinner position equals the ayah number, so this asks to play from 3 to
        // 1.
        from.setSelection(3);
        to.setSelection(1);
        Screens.idle();

        ToggleButton play = activity.findViewById(R.id.playPauseToggleButton);
        play.performClick();
        Screens.idle();
        assertEquals("Please select valid ayat range!", ShadowToast.getTextOfLatestToast());
        assertFalse(play.isChecked());
        // A refused range creates no player and leaves the toggle unchecked.
        assertNull(activity.ayatPlayer);
    }

    /**
     * Each call stores the user again and goes through the surah list to the tapped surah.
     */
    static AyatListActivity open(int surahNumber) {
        return Screens.openSurah(Screens.surahList(Screens.storeUser("amina")), surahNumber);
    }

    static ListAdapter ayatList(AyatListActivity activity) {
        return ((ListView) activity.findViewById(R.id.ayatListView)).getAdapter();
    }
}
