/*
 * Shows a screen with three tabs, each hosting a fragment in fragment_container, and forwards
 * hardware scanner results to the fragment of the open tab. The title views in btnTitles and the
 * entries of the fragments array share the indexes 0 to 2, and position holds the index of the tab
 * that is shown. editBtn switches tabs by hiding the old fragment and then adding or showing the
 * new one. The scan receiver stays registered from onCreate to onDestroy but acts only between
 * onResume and onPause.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;

import java.util.ArrayList;
import java.util.List;

import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;

public class PrepareTradeListActivity extends BaseActivity {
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
    @BindView(R.id.tv_title_wait)
    TextView tvTitleWait;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.tv_title_history)
    TextView tvTitleHistory;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private PrepareTradeListMoreFragment prepareTradeListMoreFragment;
    private PrepareTradeListWaitFragment prepareTradeListWaitFragment;
    private PrepareTradeListHistoryFragment prepareTradeListHistoryFragment;
    /**
     * Same order as btnTitles: 0 is the wait fragment, 1 is more and 2 is history.
     */
    private Fragment[] fragments;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Stays -1 until initUI shows the first tab; editBtn reads -1 as nothing to hide.
     */
    private int position = -1;
    /**
     * Set true in onResume and false in onPause; the scan receiver reads it to ignore scans while
     * the screen is not in front.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_trade_list);
        // Must follow setContentView, since binding searches the window for the view ids.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
        initScanPda();
    }

    /**
     * Must run after binding, because it uses the bound title views and the fragment container.
     */
    private void initUI() {
        titleNameText.setText("预备下架");

        // Fragments restored with the activity are taken back by tag; the others are created
        // without arguments. Only the wait fragment is added here; editBtn adds the others the
        // first time they are shown.
        prepareTradeListWaitFragment = (PrepareTradeListWaitFragment) getSupportFragmentManager()
                .findFragmentByTag(PrepareTradeListWaitFragment.class.getName());
        if (prepareTradeListWaitFragment == null) {
            prepareTradeListWaitFragment = PrepareTradeListWaitFragment.newInstance("", "");
        }
        prepareTradeListMoreFragment = (PrepareTradeListMoreFragment) getSupportFragmentManager()
                .findFragmentByTag(PrepareTradeListMoreFragment.class.getName());
        if (prepareTradeListMoreFragment == null) {
            prepareTradeListMoreFragment = PrepareTradeListMoreFragment.newInstance("", "");
        }
        prepareTradeListHistoryFragment = (PrepareTradeListHistoryFragment) getSupportFragmentManager()
                .findFragmentByTag(PrepareTradeListHistoryFragment.class.getName());
        if (prepareTradeListHistoryFragment == null) {
            prepareTradeListHistoryFragment = PrepareTradeListHistoryFragment.newInstance("", "");
        }

        // This index order decides which fragment each title brings up through editBtn.
        fragments = new Fragment[]{prepareTradeListWaitFragment, prepareTradeListMoreFragment, prepareTradeListHistoryFragment};

        btnTitles.add(tvTitleWait);
        btnTitles.add(tvTitleMore);
        btnTitles.add(tvTitleHistory);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adding only when the fragment is not attached avoids a second copy after a restore,
        // where findFragmentByTag has already returned the attached fragment.
        if (!prepareTradeListWaitFragment.isAdded()) {
            transaction.add(R.id.fragment_container, prepareTradeListWaitFragment,
                    PrepareTradeListWaitFragment.class.getName());
        }
        transaction.show(prepareTradeListWaitFragment).commitAllowingStateLoss();
        // commitAllowingStateLoss lets both transactions commit even after state has been saved,
        // but such a change is then lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().hide(prepareTradeListMoreFragment).hide(prepareTradeListHistoryFragment).commitAllowingStateLoss();

        // Marks the first title as chosen, so onViewClickedTitle ignores further clicks on it.
        btnTitles.get(0).setSelected(true);

        position = 0;
    }

    /**
     * Example: with position 0, editBtn(1) selects tvTitleMore, deselects tvTitleWait, hides the
     * wait fragment, adds the more fragment under its class name if it is not yet attached, shows
     * it in the same transaction and sets position to 1. Calling it with the current position does
     * nothing.
     */
    private void editBtn(int position) {
        if (this.position != position) {
            btnTitles.get(position).setSelected(true);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (this.position != -1) {
                btnTitles.get(this.position).setSelected(false);
                fragmentTransaction.hide(fragments[this.position]);
            }
            if (!fragments[position].isAdded()) {
                // The class-name tag is what lets initUI find this fragment again by
                // findFragmentByTag after the activity is recreated.
                fragmentTransaction.add(R.id.fragment_container, fragments[position],
                        fragments[position].getClass().getName());
            }
            fragmentTransaction.show(fragments[position]).commitAllowingStateLoss();

            this.position = position;
        }
    }

    @OnClick({R.id.tv_title_wait, R.id.tv_title_more, R.id.tv_title_history})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_title_wait:
                // A selected title is already the open tab, so the click is skipped; editBtn would
                // ignore it too.
                if (!view.isSelected()) {
                    editBtn(0);
                }
                break;
            case R.id.tv_title_more:
                if (!view.isSelected()) {
                    editBtn(1);
                }
                break;
            case R.id.tv_title_history:
                if (!view.isSelected()) {
                    editBtn(2);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, but the event is still passed to super and its result is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        // registerActions fills the filter with the actions the receiver accepts; getScanResult
        // later reads the result out of a matching intent.
        ScanResultReader.registerActions(intentFilter);
        // Registered here and unregistered in onDestroy.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Only tabs 0 and 2 take scans. A scan made while the more tab is open is dropped, as is an
     * empty result.
     */
    private void getScanDataUnknown(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (position == 0) {
                prepareTradeListWaitFragment.scanData(result);
            } else if (position == 2) {
                prepareTradeListHistoryFragment.scanData(result);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    /**
     * An inner, non-static class, so it can read onResume and call getScanDataUnknown on this
     * activity.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                // Broadcasts that arrive while the screen is paused never reach this line, so
                // their results are not read.
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    getScanDataUnknown(scanResult);
                }
            }
        }
    }
}
