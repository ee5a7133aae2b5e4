/*
 * Hosts the transfer-in screen as two tabs over a ViewPager, an application tab and an order tab,
 * built in initUI after onCreate sets the layout and binds the views. The application tab and the
 * add button are set up only when the login is not a shared-warehouse one. The order tab is always
 * added and receives any allotNo from the launching intent, and when an allotNo is given the order
 * tab is selected once the view is ready. The add button opens TransferInAddListActivity for a
 * result, and a successful result reloads the application tab.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;

import app.permission.DensityUtil;
import android.support.v4.content.ContextCompat;

public class TransferInListActivity extends BaseActivity {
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

    private TabAdapter adapter;

    private TransferInListApplyFragment transferInListApplyFragment;
    private TransferInListOrderFragment transferInListOrderFragment;

    /**
     * Tab labels: titles[0] goes to the application tab and titles[1] to the order tab.
     */
    private String[] titles = {"调拨申请", "调拨单"};
    private String allotNo;

    private void initUI() {
        titleNameText.setText("调拨入库");
        allotNo = getIntent().getStringExtra("allotNo");
        // A limit equal to the tab count, 2, keeps both pages alive while the user swipes, so
        // neither fragment is torn down.
        viewpager.setOffscreenPageLimit(titles.length);
        adapter = new TabAdapter(getSupportFragmentManager());

        if (!LoginUtil.getIsWarehouseShared()) {
            transferInListApplyFragment = TransferInListApplyFragment.newInstance("", "");
            adapter.addFragment(transferInListApplyFragment, titles[0]);
            shdzAdd.setVisibility(View.VISIBLE);
            shdzAdd.setImageResource(R.drawable.icon_add_part);
        }

        transferInListOrderFragment = TransferInListOrderFragment.newInstance("", allotNo);
        adapter.addFragment(transferInListOrderFragment, titles[1]);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);

        // Relies on TabLayout's first child being the LinearLayout that holds the tab views.
        // Dividers are drawn only between tabs, with a padding of 15 dp converted through
        // DensityUtil.dp2px.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dp2px(this, 15f));

        // Requiring the non-shared case means both tabs exist, so index 1 is the order tab. The
        // selection is posted so it runs after the current setup pass has attached the tabs.
        if (!TextUtils.isEmpty(allotNo) && !LoginUtil.getIsWarehouseShared()) {
            shdzAdd.post(new Runnable() {
                @Override
                public void run() {
                    TabLayout.Tab tab = tablayout.getTabAt(1);
                    tab.select();
                }
            });
        }

        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferInListActivity.this, TransferInAddListActivity.class);
                // Request code 100 is the one matched in onActivityResult.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK and a non-null intent triggers refreshData on the
        // application tab.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                transferInListApplyFragment.refreshData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_list);
        // Binding must come before initUI, which uses the bound fields straight away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
