/*
 * Hosts four tab pages in a ViewPager2 and keeps them in step with four radio buttons. initView
 * builds the fragment list and a matching button list in the same order, so index i in one pairs
 * with index i in the other. A checked button moves the pager through onCheckedChangeListener, and
 * each page selection checks the matching button in return. Swiping is turned off, so the buttons
 * are the only way pages change. Once the tabs are wired, the activity registers itself with
 * CoreManager.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.slys.kmhdwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.new_edit_video_1599.databinding.ActivityMainBinding;
import com.ixrotra.new_edit_video_1599.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.new_edit_video_1599.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.new_edit_video_1599.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.new_edit_video_1599.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
    /**
     * Kept in the same order as mFragmentList, because onPageSelected indexes it by page position;
     * adding a tab means adding to both lists at the same index.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 on each side keeps every tab fragment alive instead of
        // recreating it on each switch.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        // Swiping is disabled, so setCurrentItem from the button listener is the only way to
        // change pages.
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is removed before setChecked so that checking the button does not
                // call back into onCheckedChanged and setCurrentItem again, and it is restored
                // right after. Example: tapping rb_three selects page 2, then this reads
                // radiobuttons.get(2), which is rbThree.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        CoreManager.getInstance().attachMainActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean networkState) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Created by a field initializer, so it is already non-null when initView attaches it. Only
     * the checked callback acts, and the callback for a button being unchecked is ignored. An id
     * outside the four cases leaves the page unchanged.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };
}
