/*
 * Builds the settings-style tab. A switch shows and writes CoreManager's personalized setting, and
 * row clicks open about, feedback, agreement, privacy or permission pages. Clicks reach
 * onClickCallback through the binding's click handler set in bindEvent and are dispatched by view
 * id. Each resume reports PageKey.MINE_PAGE to CoreManager.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.slys.kmhdwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.new_edit_video_1599.common.App;
import com.ixrotra.new_edit_video_1599.databinding.FraMainMyBinding;

/**
 * 功能：我的
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        boolean hasGxh = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        // The switch is set before its listener is attached, so loading the stored value does not
        // write it back through setPersonalizedEnabled.
        binding.stGxh.setChecked(hasGxh);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // The permission-settings row is hidden here, whatever the switch state.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        Intent intent;
        // Each branch compares against a layout id, and an id that matches none of them does
        // nothing.
        if (viewId == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (viewId == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (viewId == R.id.ll_mine_tiaokuan) {
            // Agreement and privacy open the same activity and differ by the type extra, which is
            // taken from the PRIVACY enum name, and by their extra keys. Agreement adds app_terms,
            // while privacy adds channelType and app_privacy. Both pass fixed company and app name
            // strings.
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "示例企业");
            intent.putExtra("replayAppName", "随风影视播放器");
            intent.putExtra("app_terms", App.TERMS_URL);
            startActivity(intent);
        } else if (viewId == R.id.ll_mine_yinsi) {
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName","示例企业");
            intent.putExtra("replayAppName", "随风影视播放器");
            intent.putExtra("channelType", App.CHANNEL);
            intent.putExtra("app_privacy", App.PRIVACY_URL);
            startActivity(intent);
        } else if (viewId == R.id.ll_yinsi_setting) {
            new JumpPermissionManagement(getActivity()).jumpPermissionPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageKey.MINE_PAGE);
    }
}
