/*
 * Shows purchase and sales history for one part as swipeable tabs. partId and brandId come from
 * the launching Intent and are passed to both BuyHistoryFragment and SalesHistoryFragment. Each
 * fragment is added to the TabAdapter only when its permission check passes, and the tab strip is
 * then tied to the pager.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.BuyHistoryFragment;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.SalesHistoryFragment;

import app.permission.PermissionChecker;

public class PartHistoryListActivity extends BaseActivity {

    private String[] titles = {"采购历史", "销售历史"};
    private TabAdapter adapter;
    /**
     * Both default to 0 when the launching Intent lacks the extra.
     */
    long partId, brandId;
    BuyHistoryFragment buyHistoryFragment;
    SalesHistoryFragment salesHistoryFragment;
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_history_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("采购销售历史");
        partId = getIntent().getLongExtra("partId",0);
        brandId = getIntent().getLongExtra("brandId",0);
        buyHistoryFragment = BuyHistoryFragment.newInstance(partId,brandId);
        salesHistoryFragment = SalesHistoryFragment.newInstance(partId,brandId);
        // A limit of 2 keeps both possible pages alive when switching tabs, so neither history
        // fragment is torn down and rebuilt.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        // Index 0 pairs titles[0] with the buy fragment and index 1 pairs titles[1] with the sales
        // fragment. Each is added only if its own check passes, so the pager can end up with two
        // tabs, one tab or none. Both fragments are created either way.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                if (PermissionChecker.hasFunction10010809(this)) {
                    adapter.addFragment(buyHistoryFragment, titles[0]);
                }
            }
            if (i == 1) {
                if (PermissionChecker.hasCode10010810(this)) {
                adapter.addFragment(salesHistoryFragment, titles[1]);
                }
            }
        }
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        // MODE_FIXED lays the tabs out across the full width instead of scrolling.
        tablayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
