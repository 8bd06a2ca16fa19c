/*
 * Checks the surah list screen against progress written straight into UsersDataSource before the
 * activity starts. The list has 114 rows, each showing a number, an Arabic name and
 * memorized/total. The header shows the upper-cased user name with the count of fully memorized
 * surahs out of 114. The saveProgress helper opens, writes and closes a source on each call, and
 * the text helper is reused by SaveProgressTest.
 */
package com.briterix.quranmemorizer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briterix.classes.User;
import com.briterix.db.UsersDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SurahListActivityTest {

    @Test
    public void listsTheUsersSurahsWithTheirProgress() {
        User user = Screens.storeUser("amina");
        // Ten of surah 2's 286 ayat is only partial, so the row shows 10/286 while the header
        // still counts 0.
        saveProgress(user, "a002", 10);
        SurahListActivity activity = Screens.surahList(user);

        ListAdapter adapter = ((ListView) activity.findViewById(R.id.surahListView)).getAdapter();
        assertEquals(114, adapter.getCount());
        View row = adapter.getView(1, null, null);
        assertEquals("2", text(row, R.id.surahNumberTxtView));
        assertEquals("سورة البقرة", text(row, R.id.surahTxtView));
        assertEquals("10/286", text(row, R.id.surahTotalAyatTxtView));
        assertEquals("AMINA 0/114", text(activity.getWindow().getDecorView(), R.id.userNameTxtView));
    }

    @Test
    public void totalsFollowTheAppsNumbering() {
        ListAdapter adapter = ((ListView) Screens.surahList(Screens.storeUser("omar"))
                .findViewById(R.id.surahListView)).getAdapter();
        // The expected totals are the app's own: rows 0 and 113 both list 6, and row 8, surah 9,
        // lists 129.
        assertEquals("0/6", text(adapter.getView(0, null, null), R.id.surahTotalAyatTxtView));
        assertEquals("سورة التوبة", text(adapter.getView(8, null, null), R.id.surahTxtView));
        assertEquals("0/129", text(adapter.getView(8, null, null), R.id.surahTotalAyatTxtView));
        assertEquals("0/6", text(adapter.getView(113, null, null), R.id.surahTotalAyatTxtView));
    }

    @Test
    public void headerCountsOnlyFullyMemorizedSurahsOfThatUserOnce() {
        User user = Screens.storeUser("amina");
        User other = Screens.storeUser("bilal");
        // Against the totals above, a112 at 4 and a001 at 6 are full, and a113 at 4 is expected
        // not to be. Bilal's a114 belongs to another user, so only 2 count for amina.
        saveProgress(user, "a112", 4);
        saveProgress(user, "a001", 6);
        saveProgress(user, "a113", 4);
        saveProgress(other, "a114", 6);

        ActivityController<SurahListActivity> controller = Robolectric.buildActivity(SurahListActivity.class,
                Screens.surahListIntent(user)).setup();
        // In SaveProgressTest a resume is what shows fresh progress; here the header must still
        // read 2 afterwards, not a count added on top of the one from setup.
        controller.pause().resume();
        assertEquals("AMINA 2/114", text(controller.get().getWindow().getDecorView(), R.id.userNameTxtView));
    }

    private static void saveProgress(User user, String surahNumber, int memorized) {
        UsersDataSource source = new UsersDataSource(RuntimeEnvironment.getApplication());
        source.open();
        source.saveProgress(user, surahNumber, memorized);
        source.close();
    }

    static String text(View parent, int id) {
        // The cast is unchecked, so an id that is not a TextView fails with ClassCastException,
        // and a missing id fails with NullPointerException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
