/*
 * Robolectric tests of DownloadService against a local HTTP server that serves files from a
 * temporary folder. The http proxy properties send the app's plain-http requests to that server.
 * Each test opens the surah 112 screen, starts a download through the play button and its dialog,
 * and then drives the service and the main looper until the work ends. The tests check where files
 * land, that a missing ayah stops the run and a later run resumes there, that a surah already on
 * disk is reported complete, and the notice shown while a download is pending.
 */
package com.briterix.quranmemorizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.briterix.utilities.Util;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import recitation.RecitationServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private File served;
    private HttpServer server;
    private AyatListActivity activity;

    @Before
    public void setUp() throws Exception {
        served = Files.createTempDirectory("recitations").toFile();
        // Port 0 lets the system choose a free port, which is read back below.
        server = RecitationServer.start(served, 0);
        // Sending every http request through this proxy reaches the local server without changing
        // the URLs the service builds.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = AyatListActivityTest.open(112);
    }

    @After
    public void tearDown() {
        // System properties are process-wide, so they are cleared to keep them from affecting
        // other tests.
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void downloadsEveryAyahWhereThePlayerReadsIt() throws Exception {
        // Ayat 0..4 are the opening plus the four ayat of 112, the five files isAudioAvailable
        // requires.
        serve(0, 1, 2, 3, 4);

        download();

        for (int ayah = 0; ayah <= 4; ayah++) {
            assertArrayEquals(servedBytes(ayah), Files.readAllBytes(local(ayah).toPath()));
        }
        assertTrue(QuranApplication.downloadList.isEmpty());
        assertTrue(Util.isAudioAvailable(activity.surah, "Al-Afasy"));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Downloaded", shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void stopsAtAFailedAyahAndResumesThereNextTime() throws Exception {
        // Only ayat 3 and 4 are on the server, and 0 and 1 are already local. The run keeps the
        // local files, fails at ayah 2, and writes neither 2 nor 3, so it stops at the first
        // failure.
        serve(3, 4);
        local(0).getParentFile().mkdirs();
        Files.write(local(0).toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        Files.write(local(1).toPath(), "kept".getBytes(StandardCharsets.UTF_8));

        download();

        assertFalse(local(2).exists());
        assertFalse(local(3).exists());
        assertTrue(QuranApplication.downloadList.isEmpty());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Download failed", shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE));

        // Once ayah 2 is served, the next run fetches 2..4 and leaves the kept file for ayah 1 as
        // it was.
        serve(2);
        download();

        assertEquals("kept", new String(Files.readAllBytes(local(1).toPath()), StandardCharsets.UTF_8));
        for (int ayah = 2; ayah <= 4; ayah++) {
            assertArrayEquals(servedBytes(ayah), Files.readAllBytes(local(ayah).toPath()));
        }
    }

    @Test
    public void aRequestForASurahAlreadyOnDiskEndsAsComplete() throws Exception {
        for (int ayah = 0; ayah <= 4; ayah++) {
            local(ayah).getParentFile().mkdirs();
            Files.write(local(ayah).toPath(), servedBytes(ayah));
        }
        // The request is built directly with the surahName and qari extras, without going through
        // the dialog.
        Intent request = new Intent(activity, DownloadService.class)
                .putExtra("surahName", activity.surah.getSurahName()).putExtra("qari", "Al-Afasy");
        // Waits for a toast rather than for an empty downloadList.
        runService(request, () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.surah.getSurahName() + "\nDownload completed!\nAl-Afasy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playSaysStillDownloadingWhileTheSurahIsPending() {
        // The first click finds no files and opens the dialog. Confirming queues the surah, so the
        // second click reports it as pending instead of playing.
        activity.playPauseToggleButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.downloadSurahButton).performClick();

        activity.playPauseToggleButton.performClick();
        assertEquals("This Surah is still downloading!!", ShadowToast.getTextOfLatestToast());
    }

    /** Play, confirm the download, then let the host start the service from the activity's intent. */
    private void download() throws InterruptedException {
        activity.playPauseToggleButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.downloadSurahButton).performClick();
        // Takes the intent the activity used to start the service, so the service gets the same
        // extras.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        runService(sent, QuranApplication.downloadList::isEmpty);
    }

    /** Starts the service for the request and runs its tasks' results on the main thread until done. */
    private static void runService(Intent request, BooleanSupplier done) throws InterruptedException {
        Robolectric.buildService(DownloadService.class, request).create().startCommand(0, 1);

        // Polls for up to 20 seconds, running queued main-thread work between 10 ms sleeps. On
        // timeout it returns quietly, and the asserts that follow then fail.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Screens.idle();
            Thread.sleep(10);
        }
    }

    private void serve(int... ayat) throws Exception {
        // Files are named by surah followed by the three-digit ayah, as in "112003.mp3".
        File folder = new File(served, "data/Alafasy_128kbps");
        folder.mkdirs();
        for (int ayah : ayat) {
            Files.write(new File(folder, String.format("112%03d.mp3", ayah)).toPath(), servedBytes(ayah));
        }
    }

    private static byte[] servedBytes(int ayah) {
        // Each ayah gets different bytes, so the byte comparison shows that every file holds its
        // own ayah.
        return ("mp3 of 112:" + ayah).getBytes(StandardCharsets.UTF_8);
    }

    private static File local(int ayah) {
        // The same folder Util.countDownloadedFiles counts: <external
        // storage>/Memorizer/<qari>/112.
        return new File(Environment.getExternalStorageDirectory(), String.format("Memorizer/Al-Afasy/112/112%03d.mp3", ayah));
    }
}
