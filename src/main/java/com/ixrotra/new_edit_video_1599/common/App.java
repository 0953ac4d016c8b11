/*
 * Application class that holds shared constants: the asset paths of the terms and privacy pages,
 * and a channel name.
 */
package com.ixrotra.new_edit_video_1599.common;

import android.app.Application;

public class App extends Application {
    public static final String TERMS_URL = "file:///android_asset/terms.html";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String CHANNEL = "default";
}
