/*
 * Shows the stored users by name and lets the user add one or pick one. showUsers reloads the
 * users field from UsersDataSource and builds the adapter from their names in the same order, so a
 * tapped position indexes users directly. The create button stores a new user and then calls
 * showUsers again. A tap starts SurahListActivity with the user's name and id as extras.
 */
package com.briterix.quranmemorizer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.briterix.classes.User;
import com.briterix.db.UsersDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: lists the stored users, creates one from a typed name, and opens
 * SurahListActivity for the user tapped.
 */
public class MainActivity extends Activity {

    ListView usersListView;
    EditText userNameEditTxt;
    /**
     * Filled by showUsers in the same order as the adapter's names, which keeps row positions and
     * list indexes aligned.
     */
    List<User> users;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        userNameEditTxt = (EditText) findViewById(R.id.userNameEditTxt);
        usersListView = (ListView) findViewById(R.id.usersListView);
        usersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                User user = users.get(pos);
                Intent intent = new Intent(getApplicationContext(), SurahListActivity.class);
                intent.putExtra("user", user.getUserName());
                intent.putExtra("userId", user.getId());
                startActivity(intent);
            }
        });

        Button createUserButton = (Button) findViewById(R.id.createUserButton);
        createUserButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // After trim, a name made only of spaces counts as empty, and stored names carry
                // no surrounding spaces.
                String userName = userNameEditTxt.getText().toString().trim();
                if (userName.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter a name!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new source is opened and closed around each use, so no database connection
                // stays open after the click.
                UsersDataSource source = new UsersDataSource(MainActivity.this);
                source.open();
                source.createUser(userName);
                source.close();
                // The field is cleared before the list refreshes, so it is ready for the next
                // name.
                userNameEditTxt.setText("");
                showUsers();
            }
        });
        // Runs after both listeners are set, so the list is filled once the screen is ready for
        // taps.
        showUsers();
    }

    private void showUsers() {
        UsersDataSource source = new UsersDataSource(this);
        source.open();
        users = source.getAllUsers();
        source.close();
        List<String> names = new ArrayList<>();
        for (User user : users) {
            names.add(user.getUserName());
        }
        usersListView.setAdapter(new ArrayAdapter<>(this, R.layout.user_list_item, R.id.listItemTxtView, names));
    }
}
