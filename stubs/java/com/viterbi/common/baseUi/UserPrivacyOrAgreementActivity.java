// Stand-in for the base library (com.viterbi.common): the user agreement / privacy policy page in a WebView.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/** Extras: "type" (a PRIVACY name), "replayCompanyName", "replayAppName", and "app_terms" or "app_privacy" (the address). */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { agreement, privacy }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_privacy);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title)).setText(agreement ? R.string.vtb_agreement : R.string.vtb_privacy);
        ((TextView) findViewById(R.id.tv_privacy_provider)).setText(getString(R.string.vtb_provider,
                getIntent().getStringExtra("replayAppName"), getIntent().getStringExtra("replayCompanyName")));
        String url = getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy");
        ((WebView) findViewById(R.id.wv_privacy)).loadUrl(url);
    }
}
