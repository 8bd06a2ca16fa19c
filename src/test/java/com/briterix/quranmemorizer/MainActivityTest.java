/*
 * Robolectric tests of the start screen. They check that it is the app's launch activity, that it
 * creates users from typed names and refuses a blank one, and that it opens the surah list of the
 * tapped user. Users are added through the create helper, which types into the name field and
 * clicks the create button.
 */
package com.briterix.quranmemorizer;

import static com.briterix.quranmemorizer.SurahListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void createsUsersAndOpensTheTappedUsersSurahList() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume, so onCreate has filled the list before the checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        create(main, "amina");
        create(main, "bilal");

        ListView users = main.findViewById(R.id.usersListView);
        assertEquals(2, users.getAdapter().getCount());
        // Position 1 is the second user created, since getAllUsers orders users by id.
        users.performItemClick(null, 1, 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SurahListActivity.class.getName(), started.getComponent().getClassName());

        SurahListActivity surahList = Robolectric.buildActivity(SurahListActivity.class, started).setup().get();
        // The second user's name on the new screen shows that the tapped user's extras were passed
        // on.
        assertEquals("BILAL 0/114", text(surahList.getWindow().getDecorView(), R.id.userNameTxtView));
        // Built anew, the start lists the stored users.
        ListView again = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.usersListView);
        assertEquals("amina", again.getAdapter().getItem(0));
    }

    @Test
    public void emptyNameIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two spaces trim to an empty name, so nothing is stored and the list stays empty.
        create(main, "  ");

        assertEquals("Please enter a name!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) main.findViewById(R.id.usersListView)).getAdapter().getCount());
    }

    private static void create(MainActivity main, String name) {
        ((EditText) main.findViewById(R.id.userNameEditTxt)).setText(name);
        main.findViewById(R.id.createUserButton).performClick();
    }
}
