/*
 * Opens uniremote.db at version 1; onCreate and onUpgrade are empty, so the table must already be
 * in the file before it is opened here.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the IR code database that DatabaseManager fills from the bundled data.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "uniremote.db";

    public DatabaseHelper(Context context) {
        // Version 1 equals the version DatabaseManager stamps on the file it builds, so neither
        // callback runs when that file is opened.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
