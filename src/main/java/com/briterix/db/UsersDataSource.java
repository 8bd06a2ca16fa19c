/*
 * Keeps users and their per-surah memorized counts in one SQLite database with two tables, created
 * on the first open. A caller builds the source, calls open() to get the writable database, uses
 * the insert and query methods, then calls close(). Every other method goes through the database
 * field, which stays null until open() runs.
 */
package com.briterix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.briterix.classes.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The users and, per user and surah, how many ayat they have memorized. Call open() before and
 * close() after use.
 */
public class UsersDataSource {

    private static final String DATABASE_NAME = "memorizer.db";
    private static final int DATABASE_VERSION = 1;

    private final SQLiteOpenHelper dbHelper;
    private SQLiteDatabase database;

    public UsersDataSource(Context context) {
        dbHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT keeps row ids from being reused after a delete.
                db.execSQL("CREATE TABLE users (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
                // The two-column primary key allows one row per user and surah. That key is what
                // makes the replace in saveProgress overwrite a row instead of adding a second
                // one.
                db.execSQL("CREATE TABLE progress (user_id INTEGER NOT NULL, surah_number TEXT NOT NULL, "
                        + "memorized INTEGER NOT NULL, PRIMARY KEY (user_id, surah_number))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        // On the first call this creates the database file and runs onCreate.
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public User createUser(String userName) {
        ContentValues values = new ContentValues();
        values.put("name", userName);
        User user = new User();
        // insert returns the new row id, or -1 when the insert fails; the returned User then
        // carries -1.
        user.setId(database.insert("users", null, values));
        user.setUserName(userName);
        return user;
    }

    public List<User> getAllUsers() {
        List<User> users = new ArrayList<>();
        // Ordering by _id returns users in creation order, so list positions follow that order.
        Cursor cursor = database.query("users", new String[]{"_id", "name"}, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            User user = new User();
            user.setId(cursor.getLong(0));
            user.setUserName(cursor.getString(1));
            users.add(user);
        }
        cursor.close();
        return users;
    }

    /**
     * Stores the memorized count of one surah ("a001".."a114") for the user, replacing any earlier
     * one.
     */
    public void saveProgress(User user, String surahNumber, int memorizedAayaat) {
        ContentValues values = new ContentValues();
        values.put("user_id", user.getId());
        values.put("surah_number", surahNumber);
        values.put("memorized", memorizedAayaat);
        // CONFLICT_REPLACE removes the existing row with the same user and surah and then inserts
        // this one. Saving 3 and then 5 for "a002" leaves a single row holding 5.
        database.insertWithOnConflict("progress", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The user's memorized counts by surah number; surahs never saved are absent.
     */
    public HashMap<String, Integer> getProgress(User user) {
        HashMap<String, Integer> progress = new HashMap<>();
        // The user id is bound as a selection argument in string form.
        Cursor cursor = database.query("progress", new String[]{"surah_number", "memorized"},
                "user_id = ?", new String[]{String.valueOf(user.getId())}, null, null, null);
        while (cursor.moveToNext()) {
            progress.put(cursor.getString(0), cursor.getInt(1));
        }
        cursor.close();
        return progress;
    }
}
