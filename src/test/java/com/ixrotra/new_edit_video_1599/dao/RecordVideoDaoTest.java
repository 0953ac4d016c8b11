/*
 * Checks the record DAO against the app's real database. Rows are filtered by their key, listed
 * newest first, and deleting one entity leaves the others in place.
 */
package com.ixrotra.new_edit_video_1599.dao;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.new_edit_video_1599.entity.RecordVideoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordVideoDaoTest {

    @Test
    public void queryByTypeKeepsOnlyThatKeyAndDeleteRemovesOneRow() {
        RecordVideoDao dao = DatabaseManager.getInstance(ApplicationProvider.getApplicationContext()).getRecordVideoDao();
        // The database outlives a single test, so old rows for both keys are removed first to keep
        // the counts exact.
        for (String key : new String[]{"key_a", "key_b"}) {
            for (RecordVideoEntity e : dao.queryByType(key)) dao.delete(e);
        }
        RecordVideoEntity first = row("/v/1.mp4", "key_a");
        dao.insert(first);
        dao.insert(row("/v/2.mp4", "key_b"));
        dao.insert(row("/v/3.mp4", "key_a"));

        List<RecordVideoEntity> a = dao.queryByType("key_a");
        assertEquals(2, a.size());
        // The row inserted last comes back at index 0, and both listed rows carry key_a.
        assertEquals("/v/3.mp4", a.get(0).getPath());
        assertEquals("key_a", a.get(1).getKey());

        dao.delete(first);
        // Deleting first leaves the other key_a row and the key_b row untouched.
        assertEquals(1, dao.queryByType("key_a").size());
        assertEquals("/v/2.mp4", dao.queryByType("key_b").get(0).getPath());
    }

    private static RecordVideoEntity row(String path, String key) {
        RecordVideoEntity e = new RecordVideoEntity();
        e.setPath(path);
        e.setKey(key);
        return e;
    }
}
