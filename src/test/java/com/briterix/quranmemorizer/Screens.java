package com.briterix.quranmemorizer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.briterix.classes.User;
import com.briterix.db.UsersDataSource;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks the screens as the app joins them: a stored user's surah list, and a tapped surah.
 */
final class Screens {

    static User storeUser(String name) {
        UsersDataSource source = new UsersDataSource(RuntimeEnvironment.getApplication());
        source.open();
        User user = source.createUser(name);
        source.close();
        return user;
    }

    /** The intent that the start sends for a tapped user. */
    static Intent surahListIntent(User user) {
        return new Intent(RuntimeEnvironment.getApplication(), SurahListActivity.class)
                .putExtra("user", user.getUserName())
                .putExtra("userId", user.getId());
    }

    static SurahListActivity surahList(User user) {
        SurahListActivity activity = Robolectric.buildActivity(SurahListActivity.class, surahListIntent(user)).setup().get();
        idle();
        return activity;
    }

    /** Taps surah number (1..114) in the list and builds the screen that the tap starts. */
    static AyatListActivity openSurah(SurahListActivity list, int number) {
        ListView surahListView = list.findViewById(R.id.surahListView);
        surahListView.performItemClick(null, number - 1, number - 1);
        Intent started = shadowOf(list).getNextStartedActivity();
        AyatListActivity activity = Robolectric.buildActivity(AyatListActivity.class, started).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Screens() {
    }
}
