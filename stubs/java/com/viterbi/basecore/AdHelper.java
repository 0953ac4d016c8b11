// Stand-in for the maker's ad service (com.viterbi.basecore): shows no ad; callbacks run at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdHelper {
    private static final AdHelper INSTANCE = new AdHelper();

    public interface AdCallback {
        void onComplete();
    }

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        callback.onComplete();
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showResumeAd(Activity activity, AdPosition position) {
    }
}
