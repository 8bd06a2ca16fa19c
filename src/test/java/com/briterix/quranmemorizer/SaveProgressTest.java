/*
 * Drives the surah list with Robolectric to check what leaving a playing surah does to stored
 * progress. Pressing back after playing surah 112 raises a dialog whose spinner picks how many
 * ayat were memorized. Saving writes that count to the user's progress, and both the list row and
 * the header show it after a pause and resume and on a newly built list. Cancelling writes
 * nothing. Each test gets a new user and list in setUp.
 */
package com.briterix.quranmemorizer;

import static com.briterix.quranmemorizer.SurahListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.Spinner;

import com.briterix.classes.User;
import com.briterix.db.UsersDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SaveProgressTest {

    private User user;
    /**
     * Kept as a controller rather than just the activity, so tests can pause, resume and destroy
     * this same list instance.
     */
    private ActivityController<SurahListActivity> list;

    @Before
    public void setUp() {
        PlaybackTest.startPlayer();
        user = Screens.storeUser("amina");
        list = Robolectric.buildActivity(SurahListActivity.class, Screens.surahListIntent(user)).setup();
    }

    @After
    public void tearDown() {
        // Shuts PlaybackTest's shared tasks so work queued during one test's playback does not
        // outlive it.
        PlaybackTest.tasks.shutdown();
    }

    @Test
    public void backAfterPlayingSavesTheMemorizedCount() {
        Dialog dialog = playThenBack();
        ((Spinner) dialog.findViewById(R.id.memorizedAayaatSpinner)).setSelection(4);
        dialog.findViewById(R.id.saveProgressButton).performClick();

        // Progress is keyed by "a" plus the three-digit surah number; spinner position 4 must
        // store the value 4.
        assertEquals(Integer.valueOf(4), progress().get("a112"));
        // Pausing and resuming the same instance is what must refresh the row and header with the
        // saved count.
        list.pause().resume();
        assertShows(list.get(), "4/4", "AMINA 1/114");
        list.pause().stop().destroy();
        // A list built from scratch must read the count back from storage, so the save outlived
        // the destroyed activity.
        assertShows(Screens.surahList(user), "4/4", "AMINA 1/114");
    }

    @Test
    public void cancelLeavesWithoutSaving() {
        Dialog dialog = playThenBack();
        ((Spinner) dialog.findViewById(R.id.memorizedAayaatSpinner)).setSelection(4);
        dialog.findViewById(R.id.cancelSavingButton).performClick();

        // Cancel must leave the map empty, with neither the chosen 4 nor a zero entry stored.
        assertTrue(progress().isEmpty());
        list.pause().resume();
        assertShows(list.get(), "0/4", "AMINA 0/114");
    }

    private Dialog playThenBack() {
        // Opens surah 112 through the list's own item click, so the screen starts from the intent
        // the app sends; 0 and 4 are passed to PlaybackTest.playing as they stand.
        AyatListActivity activity = PlaybackTest.playing(Screens.openSurah(list.get(), 112), 0, 4);
        PlaybackTest.play(6000);
        activity.onBackPressed();
        // Back after playback must raise the save dialog instead of leaving the screen directly.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private Map<String, Integer> progress() {
        // A separate source on the same application reads what the activity wrote.
        UsersDataSource source = new UsersDataSource(RuntimeEnvironment.getApplication());
        source.open();
        Map<String, Integer> progress = source.getProgress(user);
        source.close();
        return progress;
    }

    private static void assertShows(SurahListActivity activity, String count, String header) {
        ListView surahListView = activity.findViewById(R.id.surahListView);
        // Row 111 is surah 112, since rows sit at number minus 1; a null convert view makes the
        // adapter build a fresh row.
        assertEquals(count, text(surahListView.getAdapter().getView(111, null, null), R.id.surahTotalAyatTxtView));
        assertEquals(header, text(activity.getWindow().getDecorView(), R.id.userNameTxtView));
    }
}
