/*
 * SQLite helper for record_video.db at schema version 1. It creates the one table that
 * RecordVideoDao uses and holds a single DAO built on itself. getInstance is synchronized and
 * keeps only the application context, so every caller shares one helper and no activity is kept
 * alive by it.
 */
package com.ixrotra.new_edit_video_1599.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager extends SQLiteOpenHelper {
    private static DatabaseManager instance;
    /**
     * The DAO only stores this helper; the database file is opened later, on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    private final RecordVideoDao recordVideoDao = new RecordVideoDao(this);

    private DatabaseManager(Context context) {
        super(context, "record_video.db", null, 1);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public RecordVideoDao getRecordVideoDao() {
        return recordVideoDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These column names must match the strings used in RecordVideoDao; record_key holds the
        // value that queryByType filters on.
        db.execSQL("CREATE TABLE " + RecordVideoDao.TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT,"
                + " name TEXT, size INTEGER, date TEXT, time TEXT, record_key TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
