/*
 * Hosts the transfer-out and transfer-in list fragments in one container and switches between them
 * with two title buttons, hiding the old fragment and showing the new one. The position field
 * records which fragment is showing. editBtn changes it, and the search icon uses it to pick the
 * fragment that opens its search screen. The title bar buttons open the create screen and the
 * printer device list, and the printer icon is updated from the saved printer state on every
 * resume. A transfer created on the create screen (request 100) makes the transfer-out fragment
 * refresh with the returned id.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class TransferWarehouseListActivity extends BaseActivity {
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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_wait_package)
    TextView tvWaitPackage;
    @BindView(R.id.tv_package_list)
    TextView tvPackageList;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Tab labels that also serve as fragment tags, so initUI can find fragments the fragment
     * manager already holds after the activity is recreated.
     */
    private String[] titles = {"调出列表", "调入列表"};
    /**
     * Indexed like titles and btnTitles: 0 is the transfer-out fragment and 1 is the transfer-in
     * fragment.
     */
    private Fragment[] fragments;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the fragment now shown. -1 means none, which editBtn treats as nothing to hide.
     */
    private int position = -1;
    private TabAdapter adapter;

    private TransferWarehouseOutFragment transferWarehouseOutFragment;
    private TransferWarehouseInFragment transferWarehouseInFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or carry no data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                // A missing orderId extra is passed on as 0.
                transferWarehouseOutFragment.refresh(data.getLongExtra("orderId", 0));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen, such as the device list opened
        // by shdzAddTwo, re-reads the saved printer state.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @OnClick({R.id.tv_wait_package, R.id.tv_package_list})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_wait_package:
                // A click on the button that is already selected does nothing.
                if (!view.isSelected()) {
                    editBtn(0);
                }
                break;

            case R.id.tv_package_list:
                if (!view.isSelected()) {
                    editBtn(1);
                }
                break;

        }
    }

    /**
     * Switches the shown fragment in a single transaction. For example, when position is 0 and
     * editBtn(1) is called, the second button is selected and the first deselected. fragments[0]
     * is hidden, and fragments[1] is added under the tag titles[1] if it is not yet added, then
     * shown. position then becomes 1. A call with the current index changes nothing.
     */
    private void editBtn(int position) {
        if (this.position != position) {
            btnTitles.get(position).setSelected(true);
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            if (this.position != -1) {
                btnTitles.get(this.position).setSelected(false);
                trx.hide(fragments[this.position]);
            }
            if (!fragments[position].isAdded()) {
                trx.add(R.id.fragment_container, fragments[position], titles[position]);
            }
            // commitAllowingStateLoss lets the switch commit even after the activity's state has
            // been saved; the switch is lost if the activity is later restored from that state.
            trx.show(fragments[position]).commitAllowingStateLoss();
            this.position = position;
        }
    }

    private void initUI() {
        titleNameText.setText("调仓");
        // Fragments found by tag are reused, so a recreated activity does not add second copies;
        // otherwise new instances are created.
        transferWarehouseOutFragment = (TransferWarehouseOutFragment) getSupportFragmentManager().findFragmentByTag(titles[0]);
        if (transferWarehouseOutFragment == null) {
            transferWarehouseOutFragment = TransferWarehouseOutFragment.newInstance("", "");
        }
        transferWarehouseInFragment = (TransferWarehouseInFragment) getSupportFragmentManager().findFragmentByTag(titles[1]);
        if (transferWarehouseInFragment == null) {
            transferWarehouseInFragment = TransferWarehouseInFragment.newInstance("", "");
        }
        fragments = new Fragment[]{transferWarehouseOutFragment, transferWarehouseInFragment};
        btnTitles.add(tvWaitPackage);
        btnTitles.add(tvPackageList);
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        if (!transferWarehouseOutFragment.isAdded()) {
            trx.add(R.id.fragment_container, transferWarehouseOutFragment, titles[0]);
        }
        // The transfer-out fragment starts out shown and selected, with position 0. The
        // transfer-in fragment is only hidden here and is added on the first editBtn(1).
        trx.show(transferWarehouseOutFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction()
                .hide(transferWarehouseInFragment)
                .commitAllowingStateLoss();
        btnTitles.get(0).setSelected(true);
        position = 0;
        // The create button appears only when warehouse sharing is off.
        if (!LoginUtil.getIsWarehouseShared()) {
            shdzAdd.setVisibility(View.VISIBLE);
            shdzAdd.setImageResource(R.drawable.icon_add_part);
        }

        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //新建调库单
                Intent intent = new Intent(TransferWarehouseListActivity.this, TransferWarehouseCreateActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        // The printer button starts hidden; the page listener below is the only code here that
        // makes it visible.
        shdzAddTwo.setVisibility(View.GONE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search goes to whichever fragment position says is showing.
                if (position == 0) {
                    transferWarehouseOutFragment.onSearch();
                } else if (position == 1) {
                    transferWarehouseInFragment.onSearch();
                }
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page 0 shows the create button and hides the printer button; any other page does
                // the reverse.
                if (position == 0) {
                    shdzAddTwo.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.VISIBLE);
                } else {
                    shdzAddTwo.setVisibility(View.VISIBLE);
                    shdzAdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
