/*
 * Shows the user's surahs and opens AyatListActivity for the tapped one, passing the user and
 * surah details as extras. onCreate loads the list into the shared QuranApplication.surahList,
 * which DownloadService also reads. onResume rebuilds the adapter from that shared list and
 * recounts fully memorized surahs for the header.
 */
package com.briterix.quranmemorizer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.briterix.classes.Surah;
import com.briterix.classes.SurahAdapter;
import com.briterix.classes.User;
import com.briterix.utilities.Util;

public class SurahListActivity extends Activity {

    ListView surahListView;
    SurahAdapter adapter;
    User user;
    TextView userNameTxtView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah);

        user = new User();
        Intent intent = getIntent();
        user.setUserName(intent.getStringExtra("user"));
        // A missing userId extra gives 0.
        user.setId(intent.getLongExtra("userId", 0));

        // Replaces the shared list, so other components see this user's surahs from now on.
        QuranApplication.surahList = Util.getListOfSurah(this,user);
        surahListView = (ListView)findViewById(R.id.surahListView);
        adapter = new SurahAdapter(getApplicationContext(), R.layout.surah_list_item,QuranApplication.surahList);
        surahListView.setAdapter(adapter);
        surahListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos,
                                    long id) {
                // Reads the adapter field at click time, so it uses the newest adapter built in
                // onResume.
                Surah surah = adapter.getItem(pos);

                Intent intent = new Intent(getApplicationContext(),AyatListActivity.class);
                intent.putExtra("userName", user.getUserName());
                intent.putExtra("userId", user.getId());
                intent.putExtra("surahName",surah.getSurahName());
                intent.putExtra("surahNumber", surah.getSurahNumber());
                intent.putExtra("totalAyat",surah.getTotalAyat());
                startActivity(intent);
            }
        });
        userNameTxtView = (TextView)findViewById(R.id.userNameTxtView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        surahListView = (ListView)findViewById(R.id.surahListView);
        // A new adapter on every resume picks up changes made to the shared list while this
        // activity was hidden.
        adapter = new SurahAdapter(getApplicationContext(), R.layout.surah_list_item,QuranApplication.surahList);
        surahListView.setAdapter(adapter);

        // Resetting before the loop keeps repeated resumes from adding to the old total.
        QuranApplication.totalMemorizedSurah=0;

        //count surah's that are memorized
        for(Surah surah: QuranApplication.surahList){
            // A surah counts only when its memorized ayat equal its total ayat.
            if(surah.getMemorizedAayaat()==surah.getTotalAyat()){
                QuranApplication.totalMemorizedSurah++;
            }
        }
        // For example, user "ali" with 3 memorized surahs shows "ALI 3/114".
        userNameTxtView.setText(user.getUserName().toUpperCase() + " "+QuranApplication.totalMemorizedSurah+"/114");
    }


}
