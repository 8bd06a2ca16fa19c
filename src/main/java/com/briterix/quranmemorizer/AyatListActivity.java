/*
 * Shows one surah's ayat as a list and plays their recitation from audio files on the device, one
 * ayah at a time, over a chosen from–to range. The play toggle starts an AyatPlayerTask, which
 * highlights the current ayah and prepares a MediaPlayer. When that player completes, it starts
 * the next task, so the flags isPlaying, isPaused and isLoopOn, the fields fromAyah, toAyah and
 * currentAyah, and the single ayatPlayer are shared by every listener and task. Missing audio
 * leads to a download request through the application-wide download list and DownloadService. On
 * leaving, the user can store how many ayat they memorized through UsersDataSource.
 */
package com.briterix.quranmemorizer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.briterix.classes.Ayah;
import com.briterix.classes.DownloadItem;
import com.briterix.classes.Surah;
import com.briterix.classes.User;
import com.briterix.db.UsersDataSource;
import com.briterix.utilities.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that owns the ayah list, the surah, qari and range spinners, and the player controls.
 * The surah, user and opening qari come from the launching intent and the "settings" preferences.
 */
public class AyatListActivity extends Activity {

    /**
     * Preference key under which the chosen qari name is stored in the "settings" preferences
     * file; it is read back on the next launch to restore the spinner.
     */
    public static final String SELECTED_QARI = "selectedQari";
    Surah surah;
    /**
     * The ayah that the list highlights and that playback starts from. It is sometimes a fresh
     * Ayah carrying only a number, which AyatPlayerTask then swaps for the matching list entry.
     */
    Ayah currentAyah;
    ListView ayatListView;
    LinearLayout ayatRangeLinearLayout;
    RelativeLayout surahSpinnerRelativeLayout;
    ToggleButton playPauseToggleButton, loopToggleButton;
    Button stopPlayingButton, nextAyahButton, previousAyahButton, nextSurahButton, previousSurahButton;
    AyatAdapter adapter;
    QariSpinnerAdapter qariSpinnerAdapter;
    /**
     * The one live player; each handler that changes position stops and releases it and sets it to
     * null, so a null check means nothing is loaded.
     */
    MediaPlayer ayatPlayer;
    /**
     * isPlaying is true from the first play press until stop, the end of a range without loop, or
     * a surah change. isPaused marks a pause within that span. isLoopOn mirrors the loop toggle.
     */
    boolean isPlaying, isLoopOn, isPaused;
    AyatPlayerTask ayatPlayerTask;
    String selectedQari;
    User user;
    private SharedPreferences selectedQariPreferences;
    Spinner surahSpinner, fromAyahSpinner, toAyahSpinner, qariSpinner;
    AyatRangeAdapter ayatRangeDataAdapter;
    List<String> ayatRangeSpinnerItems;
    /**
     * fromAyah and toAyah are the inclusive ayah numbers of the playing range, parsed from the
     * range spinners. countTrackForDonateButton counts play presses and is persisted in
     * preferences.
     */
    int fromAyah, toAyah, countTrackForDonateButton;
    /**
     * Becomes true once a play press reaches the audio-available path; onBackPressed then offers
     * the save-progress dialog instead of closing directly.
     */
    boolean askForSavingProgress;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * replay the play press.
     */
    private static final int PERMISSION_EXTERNAL_STORAGE = 1234;
    private boolean isPermissionDenied = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayah);

        askForSavingProgress = false;
        isPlaying = false;
        isLoopOn = false;
        isPaused = false;
        surah = new Surah();
        user = new User();

        Intent intent = getIntent();
        // A missing "userId" extra gives id 0 and a missing "totalAyat" gives 0 ayat; the ayah
        // list is then loaded for the surah built from these extras.
        user.setUserName(intent.getStringExtra("userName"));
        user.setId(intent.getLongExtra("userId", 0));
        surah.setSurahName(intent.getStringExtra("surahName"));
        surah.setSurahNumber(intent.getStringExtra("surahNumber"));
        surah.setTotalAyat(intent.getIntExtra("totalAyat", 0));
        surah.setAyahList(Util.getAyatList(AyatListActivity.this, surah));

        // finds views
        nextAyahButton = (Button) findViewById(R.id.nextAyahButton);
        // Moves the highlight one ayah forward, and restarts playback there if audio is running.
        // The move happens only while the current number is below the surah's total, so pressing
        // on the last ayah does nothing.
        nextAyahButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int ayaCountNext = Integer.parseInt(currentAyah.getAyahNumber());
                if (ayaCountNext < surah.getTotalAyat()) {
                    ayaCountNext++;
                    String countNext = String.valueOf(ayaCountNext);
                    // Finds the list entry whose number string equals the incremented value; if
                    // none matches, currentAyah and the list stay as they were.
                    for (Ayah a : surah.getAyahList()) {
                        if (a.getAyahNumber().equals(countNext)) {
                            currentAyah = a;
                            adapter.notifyDataSetChanged();
                            // The list row position is taken from the ayah number, minus one for a
                            // surah numbered "a009", whose range list also starts at 1 instead of
                            // 0.
                            if (surah.getSurahNumber().equals("a009")) {
                                ayatListView.setSelection(ayaCountNext - 1);
                            } else {
                                ayatListView.setSelection(ayaCountNext);
                            }
                            break;
                        }
                    }
                    // While playing, the old task is cancelled and the player released before a
                    // new one starts, so two players never run at once. If paused, nothing new
                    // starts; the next play press finds ayatPlayer null and starts a task from the
                    // new currentAyah.
                    if (isPlaying) {
                        if (ayatPlayerTask != null) {
                            ayatPlayerTask.cancel(true);
                            playPauseToggleButton.setChecked(false);
                        }
                        if (ayatPlayer != null) {
                            if (ayatPlayer.isPlaying()) {
                                ayatPlayer.stop();
                            }
                            ayatPlayer.release();
                            ayatPlayer = null;
                            isPlaying = false;
                        }
                        if (!isPaused) {
                            ayatPlayerTask = new AyatPlayerTask();
                            ayatPlayerTask.execute(surah);
                            playPauseToggleButton.setChecked(true);
                        }
                    }
                }
            }
        });
        previousAyahButton = (Button) findViewById(R.id.previousAyahButton);
        // Mirror of the next-ayah handler: it steps back while the current number is above 0 and
        // restarts playback at the new ayah under the same rules.
        previousAyahButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                int ayaCountPrevious = Integer.parseInt(currentAyah.getAyahNumber());
                if (ayaCountPrevious > 0) {
                    ayaCountPrevious--;
                    String countPrevious = String.valueOf(ayaCountPrevious);
                    for (Ayah a : surah.getAyahList()) {
                        if (a.getAyahNumber().equals(countPrevious)) {
                            currentAyah = a;
                            adapter.notifyDataSetChanged();
                            if (surah.getSurahNumber().equals("a009")) {
                                ayatListView.setSelection(ayaCountPrevious - 1);
                            } else {
                                ayatListView.setSelection(ayaCountPrevious);
                            }

                            break;
                        }
                    }
                    if (isPlaying) {
                        if (ayatPlayerTask != null) {
                            ayatPlayerTask.cancel(true);
                            playPauseToggleButton.setChecked(false);
                        }
                        if (ayatPlayer != null) {
                            if (ayatPlayer.isPlaying()) {
                                ayatPlayer.stop();
                            }
                            ayatPlayer.release();
                            ayatPlayer = null;
                            isPlaying = false;
                        }
                        if (!isPaused) {
                            ayatPlayerTask = new AyatPlayerTask();
                            ayatPlayerTask.execute(surah);
                            playPauseToggleButton.setChecked(true);
                        }
                    }
                }
            }
        });
        ayatRangeLinearLayout = (LinearLayout) findViewById(R.id.ayatRangeLinearLayout);
        surahSpinnerRelativeLayout = (RelativeLayout) findViewById(R.id.surahSpinnerRelativeLayout);
        playPauseToggleButton = (ToggleButton) findViewById(R.id.playPauseToggleButton);
        // Play/pause toggle. Its checked state has already flipped when this runs, so checked
        // means the user asked to play.
        playPauseToggleButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Without storage permission the press is undone and a request is made;
                // onRequestPermissionsResult calls performClick on a grant, which flips the toggle
                // back on and runs this handler again.
                if (ActivityCompat.checkSelfPermission(AyatListActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                        .PERMISSION_GRANTED)

                {
                    ActivityCompat.requestPermissions(AyatListActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE);
                    playPauseToggleButton.setChecked(false);
                    return;
                }

                if (Util.isAudioAvailable(surah, selectedQari)) {
                    // Any pending entry in the global download list blocks playback, not only one
                    // for this surah or qari; the user gets a wait dialog and the toggle is reset.
                    if (QuranApplication.downloadList.size() != 0) {
                        showWaitForDownloadDialog();
                        playPauseToggleButton.setChecked(false);
                    } else {
                        askForSavingProgress = true;
                        if (playPauseToggleButton.isChecked()) {
                            // A range such as from 8 to 3 is refused before playback starts.
                            if (fromAyah > toAyah) {
                                playPauseToggleButton.setChecked(false);
                                Toast.makeText(getApplicationContext(), "Please select valid ayat range!", Toast.LENGTH_LONG).show();
                            } else {
                                ayatRangeLinearLayout.setVisibility(View.GONE);
                                // A fresh start begins at fromAyah. A resume continues the held
                                // player, or, when a handler released it during the pause, starts
                                // a new task from currentAyah.
                                if (!isPaused) {
                                    currentAyah = new Ayah();
                                    currentAyah.setAyahNumber(String.valueOf(fromAyah));
                                    isPlaying = true;
                                    ayatPlayerTask = new AyatPlayerTask();
                                    ayatPlayerTask.execute(surah);
                                } else {
                                    isPaused = false;
                                    if (ayatPlayer != null) {
                                        ayatPlayer.start();
                                    } else {
                                        ayatPlayerTask = new AyatPlayerTask();
                                        ayatPlayerTask.execute(surah);
                                    }
                                }
                                updateCountForDonateButton();
                            }
                        } else {
                            ayatRangeLinearLayout.setVisibility(View.VISIBLE);
                            if (ayatPlayer != null) {
                                ayatPlayer.pause();
                            }
                            isPaused = true;
                        }
                    }
                } else {
                    // No audio files for this surah and qari: the toggle is reset, and either a
                    // still-running download is reported or the user is asked to download.
                    playPauseToggleButton.setChecked(false);
                    if (isDownloadInProgress()) {
                        Toast.makeText(getApplicationContext(), "This Surah is still downloading!!", Toast.LENGTH_LONG).show();
                    } else {
                        showDownloadConfirmationDialog();
                    }
                }
            }
        });
        stopPlayingButton = (Button) findViewById(R.id.stopPlayingButton);
        // Full stop: the task is cancelled, the player is released, and the highlight and scroll
        // return to the first entry of the ayah list. The flags reset only when a player existed.
        stopPlayingButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (ayatPlayerTask != null) {
                    ayatPlayerTask.cancel(true);
                }
                playPauseToggleButton.setChecked(false);
                if (ayatPlayer != null) {
                    if (ayatPlayer.isPlaying()) {
                        ayatPlayer.stop();
                    }
                    ayatPlayer.release();
                    ayatPlayer = null;
                    isPlaying = false;
                    isPaused = false;
                }
                ayatRangeLinearLayout.setVisibility(View.VISIBLE);
                currentAyah = surah.getAyahList().get(0);
                adapter.notifyDataSetChanged();
                if (surah.getSurahNumber().equals("a009")) {
                    ayatListView.setSelection(Integer.parseInt(currentAyah.getAyahNumber()) - 1);
                } else {
                    ayatListView.setSelection(Integer.parseInt(currentAyah.getAyahNumber()));
                }
            }
        });
        loopToggleButton = (ToggleButton) findViewById(R.id.loopToggleButton);
        loopToggleButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is read only when the player completes the last ayah of the range, so
                // changing it mid-range takes effect at that point.
                if (loopToggleButton.isChecked()) {
                    isLoopOn = true;
                } else {
                    isLoopOn = false;
                }
            }
        });
        // The adapter is given the surah's ayah list and compares each row with currentAyah, so it
        // must exist before any handler calls notifyDataSetChanged.
        adapter = new AyatAdapter(AyatListActivity.this, R.layout.ayah_list_item, surah.getAyahList());
        ayatListView = (ListView) findViewById(R.id.ayatListView);
        ayatListView.setAdapter(adapter);

        // *** Spinner Operation Code Starts ***

        // Getting Shared Preferences for selected qari
        selectedQariPreferences = getSharedPreferences("settings", MODE_PRIVATE);


        // Qari Names List
        final List<String> allQaris = new ArrayList<>();
        allQaris.add("Al-Afasy");
        allQaris.add("Maher Al-muaiqly");
        allQaris.add("Ghamdi");
        allQaris.add("As-Sudais");
        allQaris.add("Ash-Shuraym");
        allQaris.add("Abdul Basit");


        // Spinner element
        qariSpinner = (Spinner) findViewById(R.id.qariSpinner);

        // Spinner click listener
        qariSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // Selected item from the spinner
                selectedQari = allQaris.get(position);

                // Storing selected qari for specific ayaat list view
                SharedPreferences.Editor prefEditor = selectedQariPreferences.edit();
                prefEditor.putString(SELECTED_QARI, selectedQari);
                prefEditor.commit();

                //stop playing current ayah and reset values
                if (ayatPlayerTask != null) {
                    ayatPlayerTask.cancel(true);
                }
                if (ayatPlayer != null) {
                    if (ayatPlayer.isPlaying()) {
                        ayatPlayer.stop();
                    }
                    ayatPlayer.release();
                    ayatPlayer = null;
                    isPlaying = false;
                    isPaused = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        qariSpinnerAdapter = new QariSpinnerAdapter(getApplicationContext(), R.layout.ayat_range_spinner_item, allQaris);
        qariSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        qariSpinner.setAdapter(qariSpinnerAdapter);

        // if there is no shared preference already then getting selected qari from index 0, as initial settings
        selectedQari = selectedQariPreferences.getString(SELECTED_QARI, null);
        countTrackForDonateButton = selectedQariPreferences.getInt("countTrackForDonateButton", 0);

        // With nothing stored, the first qari in the list is used; otherwise the spinner is moved
        // to the stored name's position.
        if (selectedQari == null) {
            qariSpinner.setSelection(0);
            selectedQari = (String) qariSpinner.getItemAtPosition(0);
        } else {

            int spinnerPosition = qariSpinnerAdapter.getPosition(selectedQari);
            qariSpinner.setSelection(spinnerPosition);
        }


        // Surah Name List
        surahSpinner = (Spinner) findViewById(R.id.surahSpinner);
        // A new surah halts and releases playback, then refreshUI reloads the ayah list and range
        // spinners for the surah taken from the shared list at that position.
        surahSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                //stop playing current ayah and reset values
                if (ayatPlayerTask != null) {
                    ayatPlayerTask.cancel(true);
                    playPauseToggleButton.setChecked(false);
                }
                if (ayatPlayer != null) {
                    if (ayatPlayer.isPlaying()) {
                        ayatPlayer.stop();
                    }
                    ayatPlayer.release();
                    ayatPlayer = null;
                    isPlaying = false;
                    isPaused = false;

                }
                ayatRangeLinearLayout.setVisibility(View.VISIBLE);
                surah = QuranApplication.surahList.get(i);
                refreshUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        SurahSpinnerAdapter dataAdapter = new SurahSpinnerAdapter(this, android.R.layout.simple_spinner_item, QuranApplication.surahList);
        dataAdapter.setDropDownViewResource(R.layout.custom_dropdown_view);
        surahSpinner.setAdapter(dataAdapter);
        // Selects the surah spinner entry whose name matches the one from the intent. Its listener
        // then assigns surah from the shared list, which the next- and previous-surah buttons rely
        // on when they call indexOf.
        for (Surah s : QuranApplication.surahList) {
            if (s.getSurahName().equals(surah.getSurahName())) {
                surahSpinner.setSelection(QuranApplication.surahList.indexOf(s));
            }
        }

        // Ayat Range Spinner
        fromAyahSpinner = (Spinner) findViewById(R.id.fromAyahSpinner);
        toAyahSpinner = (Spinner) findViewById(R.id.toAyahSpinner);
        ayatRangeSpinnerItems = new ArrayList<>();

        // Range items are ayah numbers as strings: "1" to the total for a surah numbered "a009",
        // otherwise "0" to the total. For a total of 7 that gives "0" to "7", eight items, and the
        // to-spinner starts on "7".
        if (surah.getSurahNumber().equals("a009")) {
            for (int i = 1; i <= surah.getTotalAyat(); i++) {
                ayatRangeSpinnerItems.add(String.valueOf(i));
            }
        } else {
            for (int i = 0; i <= surah.getTotalAyat(); i++) {
                ayatRangeSpinnerItems.add(String.valueOf(i));
            }
        }


        ayatRangeDataAdapter = new AyatRangeAdapter(this, android.R.layout.simple_spinner_item, ayatRangeSpinnerItems);
        // Both range spinners share one adapter and item list, which refreshUI clears and refills.
        fromAyahSpinner.setAdapter(ayatRangeDataAdapter);
        toAyahSpinner.setAdapter(ayatRangeDataAdapter);
        toAyahSpinner.setSelection(ayatRangeSpinnerItems.size() - 1);


        // Buttons next surah and previous surah
        nextSurahButton = (Button) findViewById(R.id.nextSurahButton);
        nextSurahButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Steps to the surah at the index one lower in the shared list, and does nothing
                // at index 0. The player is not released here, only the task is cancelled.
                int currentSurahIndex = QuranApplication.surahList.indexOf(surah);
                if (currentSurahIndex - 1 >= 0) {
                    if (ayatPlayerTask != null) {
                        ayatPlayerTask.cancel(true);
                        playPauseToggleButton.setChecked(false);
                    }
                    isPaused = false;
                    isPlaying = false;
                    ayatRangeLinearLayout.setVisibility(View.VISIBLE);
                    surah = QuranApplication.surahList.get(currentSurahIndex - 1);
                    refreshUI();
                }
            }
        });
        previousSurahButton = (Button) findViewById(R.id.previousSurahButton);
        previousSurahButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                int currentSurahIndex = QuranApplication.surahList.indexOf(surah);
                // Steps to the surah at the index one higher, only while that index is at most
                // 113.
                if (currentSurahIndex + 1 <= 113) {
                    if (ayatPlayerTask != null) {
                        ayatPlayerTask.cancel(true);
                        playPauseToggleButton.setChecked(false);
                    }
                    isPaused = false;
                    isPlaying = false;
                    ayatRangeLinearLayout.setVisibility(View.VISIBLE);
                    surah = QuranApplication.surahList.get(currentSurahIndex + 1);
                    refreshUI();
                }
            }
        });

        currentAyah = surah.getAyahList().get(0);
        // Right after the adapter is set, the from-spinner sits on its first item, so fromAyah
        // starts at 0, or at 1 for "a009".
        fromAyah = Integer.parseInt((String) fromAyahSpinner.getSelectedItem());
        fromAyahSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

            // While playing, a from value above toAyah is refused and the old selection is
            // restored. Otherwise fromAyah is updated and the position changes as described below.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (isPlaying) {
                    if (Integer.parseInt(ayatRangeSpinnerItems.get(i)) > toAyah) {
                        // spinner positions differ from ayah numbers when the list starts at 1
                        fromAyahSpinner.setSelection(ayatRangeSpinnerItems.indexOf(String.valueOf(fromAyah)));
                        Toast.makeText(getApplicationContext(), "From Ayah Can't be greater than To Ayah!", Toast.LENGTH_LONG).show();
                    } else {
                        String fromAyahValue = ayatRangeSpinnerItems.get(i);
                        fromAyah = Integer.parseInt(fromAyahValue);
                        // When paused, the highlight jumps to the new start and the held player is
                        // released, so the next play press starts a task from there. When running,
                        // playback restarts at fromAyah at once.
                        if (!isPlaying || isPaused) {
                            for (Ayah a : surah.getAyahList()) {
                                if (Integer.parseInt(a.getAyahNumber()) == fromAyah) {
                                    currentAyah = a;
                                    // The adapter and list are rebuilt here rather than just
                                    // notified, and the list is scrolled to the new start row.
                                    adapter = new AyatAdapter(AyatListActivity.this, R.layout.ayah_list_item, surah.getAyahList());
                                    ayatListView = (ListView) findViewById(R.id.ayatListView);
                                    ayatListView.setAdapter(adapter);
                                    if (surah.getSurahNumber().equals("a009")) {
                                        ayatListView.setSelection(fromAyah - 1);
                                    } else {
                                        ayatListView.setSelection(fromAyah);
                                    }
                                    break;
                                }
                            }
                            if (isPaused && ayatPlayer != null) {
                                ayatPlayer.stop();
                                ayatPlayer.release();
                                ayatPlayer = null;
                            }
                        } else {
                            if (ayatPlayer != null) {
                                ayatPlayer.stop();
                            }
                            currentAyah = new Ayah();
                            currentAyah.setAyahNumber(String.valueOf(fromAyah));
                            ayatPlayerTask = new AyatPlayerTask();
                            ayatPlayerTask.execute(surah);
                        }
                    }
                } else {
                    String fromAyahValue = ayatRangeSpinnerItems.get(i);
                    fromAyah = Integer.parseInt(fromAyahValue);
                    if (!isPlaying || isPaused) {
                        for (Ayah a : surah.getAyahList()) {
                            if (Integer.parseInt(a.getAyahNumber()) == fromAyah) {
                                currentAyah = a;
                                adapter = new AyatAdapter(AyatListActivity.this, R.layout.ayah_list_item, surah.getAyahList());
                                ayatListView = (ListView) findViewById(R.id.ayatListView);
                                ayatListView.setAdapter(adapter);
                                if (surah.getSurahNumber().equals("a009")) {
                                    ayatListView.setSelection(fromAyah - 1);
                                } else {
                                    ayatListView.setSelection(fromAyah);
                                }
                                break;
                            }
                        }
                        if (isPaused && ayatPlayer != null) {
                            ayatPlayer.stop();
                            ayatPlayer.release();
                            ayatPlayer = null;
                        }
                    } else {
                        if (ayatPlayer != null) {
                            ayatPlayer.stop();
                        }
                        currentAyah = new Ayah();
                        currentAyah.setAyahNumber(String.valueOf(fromAyah));
                        ayatPlayerTask = new AyatPlayerTask();
                        ayatPlayerTask.execute(surah);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        toAyah = Integer.parseInt((String) toAyahSpinner.getSelectedItem());
        toAyahSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // While playing, a to value below fromAyah is refused and the previous selection
                // is restored.
                if (isPlaying) {
                    if (Integer.parseInt(ayatRangeSpinnerItems.get(i)) < fromAyah) {
                        toAyahSpinner.setSelection(ayatRangeSpinnerItems.indexOf(String.valueOf(toAyah)));
                        Toast.makeText(getApplicationContext(), "To Ayah can't be less than From Ayah!", Toast.LENGTH_LONG).show();
                    } else {
                        String toAyahValue = ayatRangeSpinnerItems.get(i);
                        toAyah = Integer.parseInt(toAyahValue);
                        // If the ayah now playing is past the new end, playback jumps to the new
                        // end. For example, while ayah 9 plays and the end is set to 6, playback
                        // restarts at 6; when 6 completes, it equals toAyah, so the range loops or
                        // stops.
                        if (isPlaying && !isPaused) {
                            if (Integer.parseInt(currentAyah.getAyahNumber()) > toAyah) {
                                if (ayatPlayer != null) {
                                    ayatPlayer.stop();
                                }
                                currentAyah = new Ayah();
                                currentAyah.setAyahNumber(String.valueOf(toAyah));
                                ayatPlayerTask = new AyatPlayerTask();
                                ayatPlayerTask.execute(surah);
                            }
                        }
                    }
                } else {
                    String toAyahValue = ayatRangeSpinnerItems.get(i);
                    toAyah = Integer.parseInt(toAyahValue);
                    if (isPlaying && !isPaused) {
                        if (Integer.parseInt(currentAyah.getAyahNumber()) > toAyah) {
                            if (ayatPlayer != null) {
                                ayatPlayer.stop();
                            }
                            currentAyah = new Ayah();
                            currentAyah.setAyahNumber(String.valueOf(toAyah));
                            ayatPlayerTask = new AyatPlayerTask();
                            ayatPlayerTask.execute(surah);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_EXTERNAL_STORAGE:
                // On a grant, the play press is replayed. A denial only records the flag and shows
                // a message, and the toggle stays off.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(this, "Permission Granted!", Toast.LENGTH_SHORT).show();
                    playPauseToggleButton.performClick();

                } else if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                    isPermissionDenied = true;
                    Toast.makeText(this, "Permission is required to download and play!", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    protected void onDestroy() {
        // The progress dialog finishes the screen with a paused player still held.
        if (ayatPlayer != null) {
            ayatPlayer.release();
            ayatPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Not playing: the save dialog appears only if play was pressed earlier. Playing and
        // paused: the save dialog appears. Playing and running: the task moves to the background,
        // so the activity stays alive and the audio continues.
        if (!isPlaying) {
            if (askForSavingProgress) {
                showAskForSavingProgressDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            if (isPaused) {
                showAskForSavingProgressDialog();
            } else {
                moveTaskToBack(true);
            }
        }
    }

    /**
     * Bumps the stored play counter by one with a synchronous commit; it is called on every start
     * or resume from the play toggle.
     */
    public void updateCountForDonateButton() {
        SharedPreferences.Editor ed = selectedQariPreferences.edit();
        countTrackForDonateButton++;
        ed.putInt("countTrackForDonateButton", countTrackForDonateButton);
        ed.commit();
    }

    /**
     * Returns true only if the global download list holds an entry whose surah name and qari name
     * both match the current ones.
     */
    public boolean isDownloadInProgress() {
        boolean isInProgress = false;
        for (DownloadItem item : QuranApplication.downloadList) {
            if (item.getSurahName().equals(surah.getSurahName()) && item.getQariName().equals(selectedQari)) {
                isInProgress = true;
                break;
            }
        }
        return isInProgress;
    }

    /**
     * Modal dialog, not cancellable by back or an outside touch, that only tells the user to wait;
     * its OK button just dismisses it.
     */
    public void showWaitForDownloadDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_wait_for_download);
        dialog.setCancelable(false);
        dialog.show();
        Button ok = (Button) dialog.findViewById(R.id.okButton);
        ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

    }

    public void showDownloadConfirmationDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_ask_for_downloading_surah);
        dialog.setCancelable(false);
        dialog.show();

        TextView downloadTxtView = (TextView) dialog.findViewById(R.id.confirmDownloadTxtView);
        downloadTxtView.setText("Do you want to download Surah " + surah.getSurahName() + " by " + selectedQari + "?");

        Button cancel = (Button) dialog.findViewById(R.id.cancelDownloadButton);
        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        Button downloadButton = (Button) dialog.findViewById(R.id.downloadSurahButton);
        // When online, a DownloadItem for this surah and qari is queued with a notification
        // builder whose progress runs from 0 up to the surah's ayah count. Then the service is
        // started. The queued item is what makes isDownloadInProgress and the wait dialog apply.
        downloadButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                if (Util.isOnline(AyatListActivity.this)) {
                    DownloadItem item = new DownloadItem();
                    item.setQariName(selectedQari);
                    item.setSurahName(surah.getSurahName());
                    NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(getApplicationContext());
                    notifyBuilder.setContentTitle("Downloading....");
                    notifyBuilder.setContentText(surah.getSurahName() + " " + selectedQari);
                    notifyBuilder.setProgress(surah.getTotalAyat(), 0, false);
                    notifyBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
                    item.setNotifyBuilder(notifyBuilder);
                    QuranApplication.downloadList.add(item);
                    startDownloading();
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * DownloadService receives only the surah name and qari name as extras.
     */
    public void startDownloading() {
        Intent intent = new Intent(AyatListActivity.this, DownloadService.class);
        intent.putExtra("surahName", surah.getSurahName());
        intent.putExtra("qari", selectedQari);
        startService(intent);
    }

    /**
     * Both buttons finish the activity, so this dialog is the last step of leaving the screen. The
     * spinner reuses the current range adapter, so its choices are the same ayah numbers as the
     * range spinners.
     */
    public void showAskForSavingProgressDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_ask_for_saving_progress);
        dialog.setCancelable(false);
        dialog.show();

        TextView txtView = (TextView) dialog.findViewById(R.id.saveYourProgressTxtView);
        txtView.setText(surah.getSurahName() + "\n" + "Save Your Progresss");
        final Spinner memorizedAayatSpinner = (Spinner) dialog.findViewById(R.id.memorizedAayaatSpinner);
        memorizedAayatSpinner.setAdapter(ayatRangeDataAdapter);

        Button cancel = (Button) dialog.findViewById(R.id.cancelSavingButton);
        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                finish();
            }
        });
        Button saveProgressButton = (Button) dialog.findViewById(R.id.saveProgressButton);
        saveProgressButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The chosen number is saved for this user and surah number through an
                // open/save/close sequence on the data source. It is then copied into the shared
                // surah list entry, so the surah spinner's memorized/total text shows it without
                // reloading.
                String memorizedAyat = (String) memorizedAayatSpinner.getSelectedItem();
                int memorized = Integer.parseInt(memorizedAyat);
                UsersDataSource source = new UsersDataSource(AyatListActivity.this);
                source.open();
                source.saveProgress(user, surah.getSurahNumber(), memorized);
                source.close();
                for (Surah s : QuranApplication.surahList) {
                    if (s.getSurahNumber().equals(surah.getSurahNumber())) {
                        s.setMemorizedAayaat(memorized);
                        break;
                    }
                }
                dialog.dismiss();
                finish();
            }
        });
    }

    public void hideSoftKeyboard() {
        // Hides the keyboard only when some view has focus, using that view's window token.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    /**
     * Rebuilds everything that depends on surah: it reselects the spinner entry, reloads the ayah
     * list, resets the highlight to the first entry, refills the range items with the same
     * numbering rules as onCreate, and replaces both adapters. It does not touch the player, so
     * callers stop playback first.
     */
    public void refreshUI() {
        for (Surah s : QuranApplication.surahList) {
            if (s.getSurahName().equals(surah.getSurahName())) {
                surahSpinner.setSelection(QuranApplication.surahList.indexOf(s));
            }
        }
        surah.setAyahList(Util.getAyatList(AyatListActivity.this, surah));
        currentAyah = surah.getAyahList().get(0);

        ayatRangeSpinnerItems.clear();

        if (surah.getSurahNumber().equals("a009")) {
            for (int j = 1; j <= surah.getTotalAyat(); j++) {
                ayatRangeSpinnerItems.add(String.valueOf(j));
            }
        } else {
            for (int j = 0; j <= surah.getTotalAyat(); j++) {
                ayatRangeSpinnerItems.add(String.valueOf(j));
            }
        }
        ayatRangeDataAdapter = new AyatRangeAdapter(this, android.R.layout.simple_spinner_item, ayatRangeSpinnerItems);
        fromAyahSpinner.setAdapter(ayatRangeDataAdapter);
        toAyahSpinner.setAdapter(ayatRangeDataAdapter);
        // After the new adapter is set, the from-spinner is on its first item and the to-spinner
        // on its last, so the range resets to the whole surah. For a total of 5 in "a009", that is
        // from 1 to 5.
        toAyahSpinner.setSelection(ayatRangeSpinnerItems.size() - 1);
        fromAyah = Integer.parseInt((String) fromAyahSpinner.getSelectedItem());
        toAyah = Integer.parseInt((String) toAyahSpinner.getSelectedItem());

        adapter = new AyatAdapter(AyatListActivity.this, R.layout.ayah_list_item, surah.getAyahList());
        ayatListView = (ListView) findViewById(R.id.ayatListView);
        ayatListView.setAdapter(adapter);
    }

    /**
     * Holder for the single text view of a row, shared by the qari and range adapters.
     */
    private static class ViewHolderForAyatRange {

        public TextView ayatNumberTxtView;
    }

    /**
     * Plays exactly one ayah: currentAyah. The next ayah, or the loop back, comes from a new task
     * started in this task's completion listener, so a chain of tasks walks the range.
     */
    private class AyatPlayerTask extends AsyncTask<Surah, Void, Void> {

        Surah currentSurah;

        @Override
        protected Void doInBackground(Surah... params) {

            currentSurah = params[0];
            // Replaces a number-only currentAyah with the matching entry from the surah's list; if
            // no entry matches, the object passed in is kept.
            for (Ayah a : currentSurah.getAyahList()) {
                int ayahNumber = Integer.parseInt(a.getAyahNumber());
                if (ayahNumber == Integer.parseInt(currentAyah.getAyahNumber())) {
                    currentAyah = a;
                    break;
                }
            }
            // Triggers onProgressUpdate, which highlights the row and scrolls to it before the
            // audio is prepared.
            publishProgress();
            ayatPlayer = new MediaPlayer();
            int counter = Integer.parseInt(currentAyah.getAyahNumber());
            String actualNumber = "";
            // Pads the ayah number to three digits. For example, 7 gives "007", 45 gives "045" and
            // 120 gives "120".
            if (counter < 10) {
                actualNumber = "00" + String.valueOf(counter);
            } else if (counter < 100) {
                actualNumber = "0" + String.valueOf(counter);
            } else {
                actualNumber = String.valueOf(counter);
            }

            // For the surah numbered "a001", the file index is one above the ayah number, so ayah
            // 0 plays file "001" and ayah 6 plays "007".
            if (surah.getSurahNumber().equals("a001")) {

                counter = counter + 1;
                actualNumber = "00" + counter;
            }
            try {
                // The path is external storage, then "/Memorizer/", then the qari name, then the
                // surah number without its first character as a folder, then that number followed
                // by the padded ayah number and ".mp3". For example, qari Al-Afasy, surah "a002",
                // ayah 7 gives /Memorizer/Al-Afasy/002/002007.mp3. Any failure here is only
                // printed, so playback simply does not start.
                Util.setMediaPlayerDataSource(getApplicationContext(), ayatPlayer, Environment
                        .getExternalStorageDirectory().getPath() + "/Memorizer/" + "" +
                        selectedQari + "/" + currentSurah.getSurahNumber()
                        .substring(1) + "/" + currentSurah.getSurahNumber()
                        .substring(1) + actualNumber + ".mp3");
                ayatPlayer.setOnPreparedListener(new OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // A task cancelled (by stop, next or a surah change) while it was still
                        // making this player releases it instead of playing it.
                        if (isCancelled()) {
                            mp.release();
                            if (ayatPlayer == mp) {
                                ayatPlayer = null;
                            }
                            return;
                        }
                        // A pause pressed while preparing is honoured by pausing as soon as
                        // playback starts.
                        ayatPlayer.start();
                        isPlaying = true;
                        if (isPaused) {
                            ayatPlayer.pause();
                        }
                    }
                });
                // Preparation is asynchronous; start happens only in the prepared callback above.
                ayatPlayer.prepareAsync();
                ayatPlayer.setOnCompletionListener(new OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The finished player is released before the next task creates its own,
                        // with a 200 ms gap between ayat.
                        ayatPlayer.release();
                        ayatPlayer = null;
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {

                            e.printStackTrace();
                        }
                        int currentAyahNumber = Integer.parseInt(currentAyah.getAyahNumber());
                        // Before the range end, the next number is played, raised to fromAyah if
                        // it is still below it. For example, with range 3 to 5 and ayah 0 just
                        // finished, 1 is raised to 3.
                        if (currentAyahNumber < toAyah) {
                            currentAyahNumber++;
                            if (currentAyahNumber < fromAyah) {
                                currentAyahNumber = fromAyah;
                            }
                            currentAyah = new Ayah();
                            currentAyah.setAyahNumber(String.valueOf(currentAyahNumber));
                            ayatPlayerTask = new AyatPlayerTask();
                            ayatPlayerTask.execute(surah);
                        } else {
                            // At the end, loop restarts at fromAyah while still marked playing.
                            // Without loop, the toggle is reset, the range controls are shown
                            // again and the playing flag is cleared.
                            if (isLoopOn) {
                                if (isPlaying) {
                                    currentAyah = new Ayah();
                                    currentAyah.setAyahNumber(String.valueOf(fromAyah));
                                    ayatPlayerTask = new AyatPlayerTask();
                                    ayatPlayerTask.execute(surah);
                                }
                            } else {
                                playPauseToggleButton.setChecked(false);
                                ayatRangeLinearLayout.setVisibility(View.VISIBLE);
                                isPlaying = false;
                                ayatPlayerTask.cancel(true);
                            }
                        }
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            adapter.notifyDataSetChanged();
            if (surah.getSurahNumber().equals("a009")) {
                ayatListView.setSelection(Integer.parseInt(currentAyah.getAyahNumber()) - 1);
            } else {
                ayatListView.setSelection(Integer.parseInt(currentAyah.getAyahNumber()));
            }
        }
    }

    /**
     * Spinner adapter for qari names; it uses the range-item layouts for both the closed view and
     * the dropdown rows.
     */
    public class QariSpinnerAdapter extends ArrayAdapter<String> {

        Context context;
        List<String> objects;

        public QariSpinnerAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            this.context = context;
            this.objects = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String ayatRangeItem = objects.get(position);

            ViewHolderForAyatRange holder;
            // Views are inflated once per recycled row and their text view is cached in the tag;
            // reused rows skip the lookup.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(
                        R.layout.ayat_range_spinner_item, null);
                holder = new ViewHolderForAyatRange();

                holder.ayatNumberTxtView = (TextView) convertView
                        .findViewById(R.id.spinner_list_item_AyatRangeTxtView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForAyatRange) convertView.getTag();
            }
            holder.ayatNumberTxtView.setText(ayatRangeItem);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            String ayatRangeItem = objects.get(position);

            ViewHolderForAyatRange holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(
                        R.layout.custom_dropdown_view_ayat_range, null);
                holder = new ViewHolderForAyatRange();

                holder.ayatNumberTxtView = (TextView) convertView
                        .findViewById(R.id.dropDownAyatRangeTxtView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForAyatRange) convertView.getTag();
            }
            holder.ayatNumberTxtView.setText(ayatRangeItem);

            return convertView;
        }
    }

    /**
     * Adapter for the ayah-number strings shown in the from, to and memorized spinners. It renders
     * the same way as the qari adapter.
     */
    public class AyatRangeAdapter extends ArrayAdapter<String> {

        Context context;
        List<String> objects;

        public AyatRangeAdapter(Context context, int textViewResourceId,
                                List<String> objects) {
            super(context, textViewResourceId, objects);
            this.context = context;
            this.objects = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String ayatRangeItem = objects.get(position);

            ViewHolderForAyatRange holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(
                        R.layout.ayat_range_spinner_item, null);
                holder = new ViewHolderForAyatRange();

                holder.ayatNumberTxtView = (TextView) convertView
                        .findViewById(R.id.spinner_list_item_AyatRangeTxtView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForAyatRange) convertView.getTag();
            }
            holder.ayatNumberTxtView.setText(ayatRangeItem);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            String ayatRangeItem = objects.get(position);

            ViewHolderForAyatRange holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(
                        R.layout.custom_dropdown_view_ayat_range, null);
                holder = new ViewHolderForAyatRange();

                holder.ayatNumberTxtView = (TextView) convertView
                        .findViewById(R.id.dropDownAyatRangeTxtView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForAyatRange) convertView.getTag();
            }
            holder.ayatNumberTxtView.setText(ayatRangeItem);

            return convertView;
        }
    }

    /**
     * Adapter for the ayah rows. The row whose number equals currentAyah's number is highlighted,
     * so calling notifyDataSetChanged after changing currentAyah moves the highlight.
     */
    public class AyatAdapter extends ArrayAdapter<Ayah> {

        Context context;
        List<Ayah> objects;

        public AyatAdapter(Context context, int layoutResourceId, List<Ayah> objects) {
            super(context, layoutResourceId, objects);
            this.context = context;
            this.objects = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Ayah ayahItem = objects.get(position);

            ViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.ayah_list_item, null);
                holder = new ViewHolder();
                holder.ayahTxt = (TextView) convertView
                        .findViewById(R.id.ayahTxtView);
                holder.ayahNumberTxtView = (TextView) convertView
                        .findViewById(R.id.ayahNumberTxtView);
                holder.separatorView = convertView
                        .findViewById(R.id.separatorView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A row numbered "0" hides its number and separator and shows only its text.
            if (ayahItem.getAyahNumber().equals("0")) {
                holder.ayahNumberTxtView.setVisibility(View.GONE);
                holder.separatorView.setVisibility(View.GONE);
            } else {
                holder.ayahNumberTxtView.setVisibility(View.VISIBLE);
                holder.separatorView.setVisibility(View.VISIBLE);
            }

            holder.ayahTxt.setText(ayahItem.getAyahString());
            holder.ayahNumberTxtView.setText(ayahItem.getAyahNumber());


            // The comparison is on number strings, so a number-only currentAyah still highlights
            // the matching row.
            if (ayahItem.getAyahNumber().equals(currentAyah.getAyahNumber())) {

                holder.ayahTxt
                        .setBackgroundResource(R.drawable.white_background);
                holder.ayahTxt.setTextColor(Color.parseColor("#011534"));
            } else {
                holder.ayahTxt.setBackgroundResource(R.drawable.light_back);
                holder.ayahTxt.setTextColor(Color.parseColor("#FFFFFF"));
            }


            return convertView;
        }
    }

    /**
     * Cached views of one ayah row: its text, its number and the separator hidden on row "0".
     */
    private static class ViewHolder {
        public TextView ayahTxt, ayahNumberTxtView;

        public View separatorView;

    } // end class ViewHolder

    /**
     * Adapter for the surah spinner; each row shows the surah name and memorized/total ayat, such
     * as "5/7".
     */
    public class SurahSpinnerAdapter extends ArrayAdapter<Surah> {

        Context context;
        List<Surah> objects;

        public SurahSpinnerAdapter(Context context, int layoutResourceId, List<Surah> objects) {
            super(context, layoutResourceId, objects);
            this.context = context;
            this.objects = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Surah spinnerItem = objects.get(position);

            ViewHolderForSpinner holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater
                        .inflate(R.layout.surah_spinner_item, null);
                holder = new ViewHolderForSpinner();

                holder.surahNameTxtView = (TextView) convertView
                        .findViewById(R.id.spinner_list_item_txtView);
                holder.surahAayaatTxtView = (TextView) convertView
                        .findViewById(R.id.spinner_list_item_aayaatTxtView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForSpinner) convertView.getTag();
            }
            holder.surahNameTxtView.setText(spinnerItem.getSurahName());
            holder.surahAayaatTxtView.setText(spinnerItem.getMemorizedAayaat() + "/" + spinnerItem.getTotalAyat());

            return convertView;

        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            Surah spinnerItem = objects.get(position);

            ViewHolderForSpinner holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(
                        R.layout.custom_dropdown_view, null);
                holder = new ViewHolderForSpinner();

                holder.surahNameTxtView = (TextView) convertView
                        .findViewById(R.id.dropDownTxtView);
                holder.surahAayaatTxtView = (TextView) convertView.findViewById(R.id.dropDownAayaatTxtView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForSpinner) convertView.getTag();
            }
            holder.surahNameTxtView.setText(spinnerItem.getSurahName());
            holder.surahAayaatTxtView.setText(spinnerItem.getMemorizedAayaat() + "/" + spinnerItem.getTotalAyat());

            return convertView;
        }
    }

    /**
     * Cached name and memorized/total text views of a surah spinner row.
     */
    private static class ViewHolderForSpinner {
        public TextView surahNameTxtView, surahAayaatTxtView;
    }

} // end of class
