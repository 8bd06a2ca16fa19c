/*
 * Robolectric tests of ayah playback on the ayat screen. startPlayer, run before each test,
 * records the name of every file the player opens, gives each file 1000 ms of media time, and
 * routes AsyncTasks to a paused executor. play then advances in 100 ms steps, running the queued
 * tasks, idling the screens and moving the main looper's clock. withFiles creates the ayah files
 * where the player reads them, range sets the from and to spinners, and playing combines both with
 * a granted permission and a first click.
 */
package com.briterix.quranmemorizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /** Names of the files the player opened, in order. */
    static final List<String> opened = new ArrayList<>();
    /**
     * Keyed by the data source handed to the player, so the info provider can map it back to a
     * file name.
     */
    static final Map<DataSource, String> fileNames = new HashMap<>();
    /**
     * Static, so the static helpers and tearDown reach the current test's executor.
     */
    static PausedExecutorService tasks;

    @Before
    public void setUp() {
        startPlayer();
    }

    @After
    public void tearDown() {
        // Shutting down drops any tasks that were never run.
        tasks.shutdown();
    }

    /** Records the files that the player opens and runs the player's tasks when play() says. */
    static void startPlayer() {
        opened.clear();
        fileNames.clear();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            opened.add(fileNames.get(dataSource));
            // A 1000 ms duration with no preparation delay makes each ayah end after one second of
            // looper time.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        tasks = new PausedExecutorService();
        // AsyncTasks now wait in the queue until tasks.runAll is called, so play decides when the
        // player's work runs.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    @Test
    public void playsTheRangeAfterAskingForStorage() {
        AyatListActivity activity = withFiles(AyatListActivityTest.open(112));
        range(activity, 1, 3);

        activity.playPauseToggleButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // No file is opened before the permission is granted.
        assertTrue(opened.isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // After 1.5 s the first ayah (1 s long) has ended and the second is playing. Row 2 is
        // highlighted and row 1 is back to white.
        play(1500);
        assertEquals(Arrays.asList("112001.mp3", "112002.mp3"), opened);
        assertEquals(Color.parseColor("#011534"), ayahColor(activity, 2));
        assertEquals(Color.WHITE, ayahColor(activity, 1));
        // Another 3 s passes the end of ayah 3, the end of the range. Playback stops, the toggle
        // unchecks and the range controls show again.
        play(3000);
        assertEquals(Arrays.asList("112001.mp3", "112002.mp3", "112003.mp3"), opened);
        assertFalse(activity.playPauseToggleButton.isChecked());
        assertEquals(View.VISIBLE, activity.ayatRangeLinearLayout.getVisibility());
    }

    @Test
    public void pauseHoldsStopResetsAndLoopStartsAgain() {
        AyatListActivity activity = playing(AyatListActivityTest.open(112), 1, 2);
        // A click while playing pauses, so after 3 s only ayah 1 has been opened and nothing is
        // playing.
        activity.playPauseToggleButton.performClick();
        play(3000);
        assertEquals(Arrays.asList("112001.mp3"), opened);
        assertFalse(activity.ayatPlayer.isPlaying());

        activity.playPauseToggleButton.performClick();
        assertTrue(activity.ayatPlayer.isPlaying());
        // With loop on, 2.5 s plays ayat 1 and 2 of the range 1..2 and then starts again at 1.
        activity.loopToggleButton.performClick();
        play(2500);
        assertEquals(Arrays.asList("112001.mp3", "112002.mp3", "112001.mp3"), opened);

        // Stop releases the player and resets the current ayah to 0, so no further file is opened.
        activity.stopPlayingButton.performClick();
        play(3000);
        assertNull(activity.ayatPlayer);
        assertEquals("0", activity.currentAyah.getAyahNumber());
        assertEquals(3, opened.size());
    }

    @Test
    public void nextAndPreviousAyahMoveTheHighlightAndThePlayback() {
        AyatListActivity activity = playing(AyatListActivityTest.open(112), 1, 4);
        // Each next or previous opens its ayah within one 100 ms step, giving 1, 2, 3 and then 2
        // again.
        activity.nextAyahButton.performClick();
        play(100);
        activity.nextAyahButton.performClick();
        play(100);
        activity.previousAyahButton.performClick();
        play(100);
        assertEquals(Arrays.asList("112001.mp3", "112002.mp3", "112003.mp3", "112002.mp3"), opened);
        assertEquals(Color.parseColor("#011534"), ayahColor(activity, 2));
        assertTrue(activity.ayatPlayer.isPlaying());
    }

    @Test
    public void firstSurahPlaysFilesNumberedOneAbove() {
        // The app's range 0..1 of surah 1 opens 001001 and 001002, so file numbers run one above
        // the app's ayah numbers.
        playing(AyatListActivityTest.open(1), 0, 1);
        play(2500);
        assertEquals(Arrays.asList("001001.mp3", "001002.mp3"), opened);
    }

    /** Puts every ayah file of the screen's surah where the player reads it. */
    static AyatListActivity withFiles(AyatListActivity activity) {
        String folder = activity.surah.getSurahNumber().substring(1);
        boolean fatiha = folder.equals("001");
        File dir = new File(Environment.getExternalStorageDirectory(), "Memorizer/Al-Afasy/" + folder);
        dir.mkdirs();
        // Files for surahs 1 and 9 start at 1, and the others start at 0 for the opening line.
        int first = fatiha || folder.equals("009") ? 1 : 0;
        // Surah 1 ends at 6 + 1 = 7. Surah 112 ends at 4, so its files are 000 to 004.
        int last = activity.surah.getTotalAyat() + (fatiha ? 1 : 0);
        try {
            for (int file = first; file <= last; file++) {
                File mp3 = new File(dir, String.format("%s%03d.mp3", folder, file));
                // Empty files are enough, because media info comes from the provider and not from
                // file contents.
                mp3.createNewFile();
                fileNames.put(DataSource.toDataSource(mp3.getPath()), mp3.getName());
            }
        } catch (IOException e) {
            // Turns an IOException into a test failure at once.
            throw new AssertionError(e);
        }
        return activity;
    }

    /** Plays from..to of a surah whose files are there, until the first ayah is under way. */
    static AyatListActivity playing(AyatListActivity activity, int from, int to) {
        withFiles(activity);
        // With the permission already granted, the click starts playing without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        range(activity, from, to);
        activity.playPauseToggleButton.performClick();
        // One short run lets the first ayah of the range be opened.
        play(100);
        return activity;
    }

    static void range(AyatListActivity activity, int from, int to) {
        ((Spinner) activity.findViewById(R.id.fromAyahSpinner)).setSelection(from);
        ((Spinner) activity.findViewById(R.id.toAyahSpinner)).setSelection(to);
        Screens.idle();
    }

    /** Lets the player tasks run and the given time of playback pass, in steps. */
    static void play(long millis) {
        // The bound is inclusive, so play(1500) takes 16 steps and moves the clock 1600 ms.
        for (long passed = 0; passed <= millis; passed += 100) {
            tasks.runAll();
            Screens.idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // This final run picks up tasks queued during the last step.
        tasks.runAll();
        Screens.idle();
    }

    private static int ayahColor(AyatListActivity activity, int position) {
        // A fresh row view is built for the position, so its color reflects the adapter's current
        // highlight.
        View row = AyatListActivityTest.ayatList(activity).getView(position, null, null);
        return ((TextView) row.findViewById(R.id.ayahTxtView)).getCurrentTextColor();
    }
}
