/*
 * Downloads a surah's per-ayah audio files for one reciter, one ayah at a time, in a started
 * service. onStartCommand finds the surah by name in the shared surah list, asks Util how many
 * files are already on disk, and starts a DownloadTask at that ayah number. It then gives each
 * matching download item a notification id and posts its notification. Each task fetches one file
 * in the background. On the main thread, the task starts the next task and updates progress, or
 * closes the matching items and removes them from the shared download list.
 */
package com.briterix.quranmemorizer;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import com.briterix.classes.Ayah;
import com.briterix.classes.DownloadItem;
import com.briterix.classes.Surah;
import com.briterix.utilities.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Iterator;

public class DownloadService extends Service {
    /**
     * Posts and updates the notifications of the download items in QuranApplication.downloadList.
     */
    NotificationManager mNotifyManager;
    /**
     * Source of notification ids. It is reset in onCreate and pre-incremented, so the first id
     * handed out is 1 and ids stay unique for the life of the service.
     */
    int count;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only through startService
        // intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        count = 0;
        mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent; such calls do
        // nothing.
        if((intent != null) && (intent.getExtras()!=null)){
            String surahName = intent.getStringExtra("surahName");
            String qari = intent.getStringExtra("qari");
            	Surah surah = null;
                // If no surah has this name, surah stays null and is passed on as such.
                for(Surah cSurah: QuranApplication.surahList){
                    if(cSurah.getSurahName().equals(surahName)){
                        surah = cSurah;
                        break;
                    }
                }
                
                try {
					// The count of files already on disk becomes the first ayah number. For
					// example, 5 files start the chain at ayah 5.
					String downloadedFilesCount = String.valueOf(Util.countDownloadedFiles(surah, qari));
	             	// execute returns at once. onPostExecute is posted to this same main thread,
	             	// so it cannot run before the notification ids below are assigned.
	             	DownloadTask downloadTask = new DownloadTask();
	             	downloadTask.execute(surahName,qari,downloadedFilesCount);
				} catch (Exception e) {
					Toast.makeText(this, "Error While Downloading!", Toast.LENGTH_SHORT).show();
				}
                
                // Every download item for this surah and qari gets its own new id, so duplicate
                // items get separate notifications.
                for(DownloadItem downloadItem : QuranApplication.downloadList){
                    if(downloadItem.getSurahName().equals(surahName) && downloadItem.getQariName().equals(qari)){
                    	downloadItem.setNotificationId(++count);
                        mNotifyManager.notify(downloadItem.getNotificationId(), downloadItem.getNotifyBuilder().build());
                    }
                }
        }
        // Asks the system to recreate the service if it is killed; redelivery comes with a null
        // intent, handled above.
        return START_STICKY;
    }

    /**
     * Fetches one ayah. Params are surah name, qari and ayah number as text. The result is the
     * saved file name, "" when no ayah has that number, or null on failure. A task can execute
     * only once, so each ayah needs a fresh instance.
     */
    private class DownloadTask extends AsyncTask<String, Void, String>{
                    private String ayahUrl;
                    String surahName;
                    String qari;
                    Surah currentSurah;
                    /**
                     * currentAyahNumInt carries the fetched ayah's number to onPostExecute, which
                     * derives the next ayah from it.
                     */
                    int ayahNum,currentAyahNumInt,currentAyahNumIntForFirstSurah;
                    Ayah currentAyah;
                    String currentAyahNum,currentAyahNumForFirstSurah;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                currentSurah = null;
                currentAyahNum = null;
                currentAyah = null;
            }
            @Override
            protected String doInBackground(String... params) {
                surahName = params[0];
                qari = params[1];
                ayahNum = Integer.parseInt(params[2]);
                // For this surah, a starting count of 0 becomes ayah 1, so the chain never asks
                // for an ayah 0 there.
                if(surahName.equals("سورة التوبة") && ayahNum==0) ayahNum++;
                for(Surah surah : QuranApplication.surahList){
                    if(surah.getSurahName().equals(surahName)){
                        currentSurah = surah;
                        break;
                    }
                }
                // Replaces the surah's ayah list with a fresh one from Util before searching it.
                // Every task in the chain does this.
                currentSurah.setAyahList(Util.getAyatList(DownloadService.this, currentSurah));

                // No ayah is numbered ayahNum when every file is already on disk. Then nothing is
                // fetched, and the chain ends as complete.
                for(Ayah ayah : currentSurah.getAyahList()){
                    if(Integer.parseInt(ayah.getAyahNumber())==ayahNum){
                        currentAyah = ayah;
                        break;
                    }
                }
                if(currentAyah == null){
                    // Keeping ayahNum lets onPostExecute compare it with the total. The "" result
                    // is non-null, so it is treated as success.
                    currentAyahNumInt = ayahNum;
                    return "";
                }
                currentAyahNumInt = Integer.parseInt(currentAyah.getAyahNumber());
                currentAyahNumIntForFirstSurah = Integer.parseInt(currentAyah.getAyahNumber());
                // Surah 1 files are named one number higher: ayah 0 becomes "001" and ayah 6
                // becomes "007".
                currentAyahNumIntForFirstSurah++;
                currentAyahNumForFirstSurah = "00"+currentAyahNumIntForFirstSurah;
                // Pads to three digits: 7 gives "007", 42 gives "042", 150 stays "150".
                if(currentAyahNumInt<10){
                    currentAyahNum = "00"+currentAyahNumInt;
                }
                else if(currentAyahNumInt<100){
                    currentAyahNum = "0"+currentAyahNumInt;
                }
                else{
                    currentAyahNum = String.valueOf(currentAyahNumInt);
                }
                // substring(1) leaves the three-digit surah number. For example, "002" with ayah
                // "005" gives "002005.mp3".
                String downloadFile = currentSurah.getSurahNumber().substring(1) + currentAyahNum + ".mp3";
                String downloadFileFirstSurah = currentSurah.getSurahNumber().substring(1) + currentAyahNumForFirstSurah + ".mp3";
                // For surah 1, the shifted name is both the URL's file and the saved file, so ayah
                // 0 is stored as "001001.mp3".
                if(Integer.parseInt(currentSurah.getSurahNumber().substring(1))==1){
                    initUrl(downloadFileFirstSurah);
                    if(!downloadFile(downloadFileFirstSurah)) return null;
                }
                else{
                    initUrl(downloadFile);
                    if(!downloadFile(downloadFile)) return null;
                }
                // This is always the unshifted name, even for surah 1. It is null when the ayah
                // failed, and then onPostExecute ends the chain.
                return downloadFile;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // The chain ends after the task whose ayah equals getTotalAyat(), or after a failed
                // ayah. Progress shows the ayah about to be fetched.
                if(result != null && currentAyahNumInt < currentSurah.getTotalAyat()){
                    // The number is advanced before execute, so the next task fetches ayah n+1 and
                    // progress shows n+1 of the total. For example, with 7 ayat, finishing ayah 6
                    // starts ayah 7 and shows 7/7.
                    currentAyahNumInt++;
                    DownloadTask downloadTask = new DownloadTask();
                    downloadTask.execute(currentSurah.getSurahName(),qari,String.valueOf(currentAyahNumInt));
                   
                    for(DownloadItem downloadItem : QuranApplication.downloadList){
                        if(downloadItem.getSurahName().equals(surahName) && downloadItem.getQariName().equals(qari)){
                        	downloadItem.getNotifyBuilder().setProgress(currentSurah.getTotalAyat(), currentAyahNumInt, false);
                        	mNotifyManager.notify(downloadItem.getNotificationId(), downloadItem.getNotifyBuilder().build());
                        }
                    }
                }
                else{
                    
                    // An explicit iterator is used so matching items can be removed mid-loop;
                    // removing through the list inside a for-each would throw
                    // ConcurrentModificationException.
                    for(Iterator<DownloadItem> iter = QuranApplication.downloadList.iterator(); iter.hasNext();){
                    	DownloadItem downloadItem = iter.next();
                        if(downloadItem.getSurahName().equals(surahName) && downloadItem.getQariName().equals(qari)){
                            // The icon and texts depend on whether result is null. setProgress(0,
                            // 0, false) removes the progress bar.
                            downloadItem.getNotifyBuilder().setSmallIcon(result == null ? android.R.drawable.stat_notify_error : android.R.drawable.stat_sys_download_done)
                            .setContentTitle(result == null ? "Download failed" : "Downloaded")
                            .setContentText(result == null ? "Error While Downloading!" : "Download Complete")
                            .setProgress(0, 0, false);
                            mNotifyManager.notify(downloadItem.getNotificationId(), downloadItem.getNotifyBuilder().build());
                            // Once removed, the item no longer gets updates from later tasks or
                            // later starts for this surah and qari.
                            iter.remove();
                        }
                    }
                    Toast.makeText(getApplicationContext(), currentSurah.getSurahName() +(result == null ? "\nDownload failed!\n" : "\nDownload completed!\n") +qari, Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * Returns false when the ayah could not be fetched. Its partial file is then deleted, so
             * the files on disk stay the ayat fully downloaded.
             */
            public boolean downloadFile(String fileName){
                File outputFile = null;
                try {
                    // ayahUrl must already be set by initUrl, which doInBackground calls first.
                    URL url = new URL(ayahUrl);
                    HttpURLConnection c = (HttpURLConnection) url.openConnection();
                    c.setRequestMethod("GET");
                    c.setDoOutput(false);
                    c.connect();
                    // Files go to <external storage>/Memorizer/<qari>/<three-digit surah number>/.
                    String PATH = Environment.getExternalStorageDirectory()
                        + "/Memorizer/"
                          + qari + "/" +currentSurah.getSurahNumber().substring(1)+"/";
                    File file = new File(PATH);
                    // mkdirs creates any missing parents. An existing directory is left as it is.
                    file.mkdirs();
                    outputFile = new File(file, fileName);
                    // The output file is created before the response is read. An HTTP error that
                    // surfaces as an exception from getInputStream therefore leaves an empty file,
                    // which is deleted below. Both streams close on exit, and the connection is
                    // always disconnected.
                    try (FileOutputStream fos = new FileOutputStream(outputFile);
                         InputStream is = c.getInputStream()) {
                        byte[] buffer = new byte[1024];
                        int len1 = 0;
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        while ((len1 = is.read(buffer)) != -1) {
                           fos.write(buffer, 0, len1);
                        }
                    } finally {
                        c.disconnect();
                    }
                    return true;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached only after a caught exception. outputFile is still null if the failure
                // came before it was created, for example at connect.
                if(outputFile != null) outputFile.delete();
                return false;
            }

            
            public void initUrl(String fileName){
                // Maps each known qari name to its folder on everyayah.com. An unlisted name
                // leaves ayahUrl unchanged, which is null in a new task.
                if(qari.equals("Al-Afasy")){
                    ayahUrl = "http://www.everyayah.com/data/Alafasy_128kbps/" + fileName;
                }
                else if(qari.equals("Maher Al-muaiqly")){
                    ayahUrl = "http://www.everyayah.com/data/MaherAlMuaiqly128kbps/" + fileName;
                }
                else if(qari.equals("Ghamdi")){
                    ayahUrl = "http://www.everyayah.com/data/Ghamadi_40kbps/" + fileName;
                }
                else if(qari.equals("As-Sudais")){
                    ayahUrl = "http://www.everyayah.com/data/Abdurrahmaan_As-Sudais_192kbps/" + fileName;
                }
                else if(qari.equals("Ash-Shuraym")){
                    ayahUrl = "http://www.everyayah.com/data/Saood_ash-Shuraym_128kbps/" + fileName;
                }
                else if(qari.equals("Abdul Basit")){
                    ayahUrl = "http://www.everyayah.com/data/Abdul_Basit_Murattal_192kbps/" + fileName;
                }
                // Runs last, so its override replaces whatever URL the qari mapping chose.
                checkForAlternateUrl();
            }


            // ayah 0 of surah 002 is fetched from a fixed file instead
            public void checkForAlternateUrl(){
                // currentAyahNumInt already holds this task's ayah number here. The override
                // applies for every qari.
                if(currentSurah.getSurahNumber().substring(1).equals("002") && currentAyahNumInt==0) {
                    ayahUrl = "http://www.everyayah.com/data/MaherAlMuaiqly128kbps/001001.mp3";
                }
            }
        }
}
