/*
 * Creates the IR code database file on first use: open returns at once if uniremote.db exists,
 * otherwise it creates the file, loads each CSV line as one row and stamps version 1 so
 * DatabaseHelper opens it without running its empty callbacks. getInstance keeps one manager bound
 * to the application context.
 */
package com.beltenia.changhongremotecontrol;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Builds the "uniremote" table from the bundled assets/uniremote.csv the first time it is needed.
 * Each CSV line is id;brand;modelName;buttonFragment;frequency;mainframe.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private final Context context;

    private DatabaseManager(Context context) {
        this.context = context;
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new manager replaces the old one only when the application context differs; keeping
        // the application context means no Activity is held.
        if (instance == null || instance.context != app) {
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    /**
     * Synchronized so two threads cannot both find the file missing and build it twice; any file
     * already at the path counts as built.
     */
    public synchronized void open() {
        File file = context.getDatabasePath(DatabaseHelper.DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("uniremote.csv")))) {
            db.execSQL("CREATE TABLE uniremote (id INTEGER PRIMARY KEY, modelName TEXT, buttonFragment TEXT, brand TEXT, frequency TEXT, mainframe TEXT)");
            String line;
            while ((line = reader.readLine()) != null) {
                // A line with fewer than six fields throws ArrayIndexOutOfBoundsException, and
                // that includes a line ending in empty fields, because split drops trailing
                // empties. For example, 7;B;M;P;F;X becomes id 7, brand B, modelName M,
                // buttonFragment P, frequency F and mainframe X.
                String[] f = line.split(";");
                ContentValues row = new ContentValues();
                row.put("id", Integer.parseInt(f[0]));
                row.put("brand", f[1]);
                row.put("modelName", f[2]);
                row.put("buttonFragment", f[3]);
                row.put("frequency", f[4]);
                row.put("mainframe", f[5]);
                // A repeated id stops the build with SQLException rather than being skipped.
                db.insertOrThrow("uniremote", null, row);
            }
            db.setVersion(1);
        } catch (IOException e) {
            // Only I/O failures are wrapped here; parse and SQL errors pass through unchanged, and
            // finally still closes the file.
            throw new IllegalStateException("Bundled uniremote.csv missing", e);
        } finally {
            db.close();
        }
    }
}
