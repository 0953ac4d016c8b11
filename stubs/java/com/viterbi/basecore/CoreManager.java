// Stand-in for the maker's ad / personalisation service (com.viterbi.basecore): no ads; callbacks run at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface OnFinishListener {
        void onFinish();
    }

    public interface ActionCallback {
        void onAction();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** The personalised-content switch, kept in SharedPreferences (on by default). */
    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("vtb_core", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("vtb_core", Context.MODE_PRIVATE).edit().putBoolean("personalized", enabled).apply();
    }

    public void showWithCallback(Activity activity, OnFinishListener listener) {
        listener.onFinish();
    }

    public void runWithCheck(Activity activity, ActionCallback callback) {
        callback.onAction();
    }

    public void attachMainActivity(Activity activity) {
    }

    public void register(Activity activity) {
    }

    public void preload(Activity activity) {
    }

    public void onPageResume(Activity activity, String pageKey) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void loadToContainer(Activity activity, ViewGroup container) {
    }
}
