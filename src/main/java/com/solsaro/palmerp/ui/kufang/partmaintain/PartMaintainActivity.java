/*
 * Hosts PartMaintainListFragment in main_container and feeds it hardware scan results. The
 * fragment gets the "positionScanCode" extra from the launching Intent. A broadcast receiver
 * registered in onCreate reads each scan from the incoming Intent and passes non-empty results to
 * the fragment. Results are only passed on while the onResume flag is set, and the receiver is
 * unregistered in onDestroy.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.main.PartMaintainListFragment;

import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;

public class PartMaintainActivity extends BaseActivity {

    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    private PartMaintainListFragment partMaintainListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain);
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI so partMaintainListFragment is already assigned before any scan
        // broadcast can reach the receiver.
        initScanPda();
    }

    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        LabelPrintHelper.initScanner(scanner);

        // The filter must receive its actions before registerReceiver, because the receiver only
        // gets broadcasts whose action is in the filter.
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans that arrive while the screen is paused are dropped, not queued. Empty scan
            // strings are ignored.
            if (onResume) {
                String ScanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(ScanResult)) {
                    partMaintainListFragment.getScanData(ScanResult, true);
                }
            }
        }
    }

    private void initUI() {
        partMaintainListFragment = PartMaintainListFragment.newInstance(getIntent().getStringExtra("positionScanCode"));
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, partMaintainListFragment).commit();
        getSupportFragmentManager().beginTransaction().show(partMaintainListFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    /**
     * Set in onResume and cleared in onPause, so it is true only while the screen is in the
     * foreground.
     */
    private boolean onResume = false;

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
}
