/*
 * Keeps the app's settings in a single row of one SQLite table. The row is inserted with the
 * defaults 18, "UK" and 0 when the database file is first created. Every getter and updater then
 * reads or rewrites that row, choosing the column by name.
 */
package com.brilatra.imagetotextscanner;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The settings in SQLite: one row holding the text size, the pronunciation ("UK" or "US") and the
 * UI mode (0 default, 1 dark, 2 light).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "setting.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE setting (size INTEGER, pronunciation TEXT, ui INTEGER)");
        db.execSQL("INSERT INTO setting VALUES (?, ?, ?)", new Object[]{18, "UK", 0});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int getSize() {
        return Integer.parseInt(get("size"));
    }

    public String getPronunciation() {
        return get("pronunciation");
    }

    public int getUI() {
        return Integer.parseInt(get("ui"));
    }

    public void updateSize(int size) {
        set("size", size);
    }

    public void updatePro(String pronunciation) {
        set("pronunciation", pronunciation);
    }

    public void updateUI(int mode) {
        set("ui", mode);
    }

    /**
     * Reads the column from the first row as a string, so the int getters parse it back. It relies
     * on the row that onCreate inserted being there for moveToFirst to land on.
     */
    private String get(String column) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + column + " FROM setting", null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    private void set(String column, Object value) {
        // The UPDATE has no WHERE clause, so it rewrites every row of the table, which here is the
        // one row made in onCreate.
        getWritableDatabase().execSQL("UPDATE setting SET " + column + " = ?", new Object[]{value});
    }
}
