/*
 * Plain value holder for one video's record: each getter returns exactly what its setter last
 * stored, with no checks or conversion. Strings stay null and numbers stay 0 until set. date and
 * time are separate strings, and size is a raw long whose unit the class does not fix.
 */
package com.ixrotra.new_edit_video_1599.entity;

public class RecordVideoEntity {
    private long id;
    private String path;
    private String name;
    private long size;
    private String date;
    private String time;
    private String key;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
}
