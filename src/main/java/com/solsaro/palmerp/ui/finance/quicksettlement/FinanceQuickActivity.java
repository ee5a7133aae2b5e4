/*
 * Hosts three fragments in a ViewPager under a fixed-width TabLayout, with a title bar set by
 * initUI(). onCreate must set the layout before ButterKnife.bind fills the @BindView fields, and
 * initUI then relies on those fields being non-null. The tab titles array and the order of
 * addFragment calls line up index by index.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;

import app.permission.DensityUtil;

/**
 * 快捷结算activity
 */
public class FinanceQuickActivity extends BaseActivity {

    /**
     * The bound fields are package-private because the generated binding class assigns them
     * directly; making them private would stop that class from reaching them.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Index 0, 1 and 2 are paired with the check, settlement and history fragments below;
     * reordering one without the other mislabels the tabs.
     */
    private String[] titles = {"审单", "结算", "结算单"};
    private TabAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick);
        // Must follow setContentView, since binding searches the window for these ids and throws
        // if a required one is absent.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("快捷结算");
        // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
        // recreate fragments.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        FinanceQuickCheckFragment fragment1 = FinanceQuickCheckFragment.newInstance("", "");
        adapter.addFragment(fragment1, titles[0]);
        FinanceQuickSettlementFragment fragment2 = FinanceQuickSettlementFragment.newInstance("", "");
        adapter.addFragment(fragment2, titles[1]);
        FinanceQuickHistoryFragment fragment3 = FinanceQuickHistoryFragment.newInstance("", "");
        adapter.addFragment(fragment3, titles[2]);
        // The adapter is filled before it is attached, and setupWithViewPager runs after
        // setAdapter because the tabs are built from the pager's adapter.
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Takes the TabLayout's first child as a LinearLayout to draw vertical dividers between
        // the tabs; this cast depends on that internal child being a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        // setDividerPadding takes pixels, so the 15 value is passed through DensityUtil.dp2px
        // first.
        linearLayout.setDividerPadding(DensityUtil.dp2px(this, 15.0F));
    }
}
