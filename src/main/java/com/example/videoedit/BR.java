package com.example.videoedit;

/**
 * Ids of the bindable properties of the layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int onClickListener = 2;
}
