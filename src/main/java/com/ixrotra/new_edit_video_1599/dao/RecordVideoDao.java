/*
 * Reads and writes saved video records in the record_video table through the shared helper. insert
 * stores every field except the id and then writes the generated row id back into the entity.
 * delete matches on that id, so an entity must come from insert or a query before it can be
 * deleted.
 */
package com.ixrotra.new_edit_video_1599.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixrotra.new_edit_video_1599.entity.RecordVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class RecordVideoDao {
    static final String TABLE = "record_video";
    private final SQLiteOpenHelper helper;

    RecordVideoDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public long insert(RecordVideoEntity e) {
        ContentValues v = new ContentValues();
        v.put("path", e.getPath());
        v.put("name", e.getName());
        v.put("size", e.getSize());
        v.put("date", e.getDate());
        v.put("time", e.getTime());
        v.put("record_key", e.getKey());
        // SQLiteDatabase.insert returns -1 on failure, and that -1 is still set on the entity and
        // returned.
        long id = helper.getWritableDatabase().insert(TABLE, null, v);
        e.setId(id);
        return id;
    }

    public int delete(RecordVideoEntity e) {
        // Returns the number of rows removed: 1 when the id matches a stored row, 0 when it
        // matches none.
        return helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(e.getId())});
    }

    public List<RecordVideoEntity> queryByType(String key) {
        List<RecordVideoEntity> list = new ArrayList<>();
        // Try-with-resources closes the cursor even if a column lookup throws. Ordering by id
        // descending lists the newest records first, because ids increase on every insert.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, "record_key = ?", new String[]{key},
                null, null, "id DESC")) {
            while (c.moveToNext()) {
                RecordVideoEntity e = new RecordVideoEntity();
                e.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                e.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                e.setName(c.getString(c.getColumnIndexOrThrow("name")));
                e.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                e.setDate(c.getString(c.getColumnIndexOrThrow("date")));
                e.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                e.setKey(c.getString(c.getColumnIndexOrThrow("record_key")));
                list.add(e);
            }
        }
        return list;
    }
}
