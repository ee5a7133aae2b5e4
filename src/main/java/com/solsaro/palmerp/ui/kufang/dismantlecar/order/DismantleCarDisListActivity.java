/*
 * Hosts two tabs that share one fragment container: a part-list fragment, added at startup, and an
 * order-list fragment, added the first time the second tab is opened. Tabs switch by hiding one
 * fragment and showing the other, so each keeps its state. Scan codes arrive in two ways: camera
 * captures returned under request code 400, and PDA scanner broadcasts caught by an inner
 * receiver. Both go through getScanData to the part-list fragment. onCreate must bind views before
 * initUI and initScanPda touch them, and the receiver registered there is unregistered in
 * onDestroy.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;

import java.util.ArrayList;
import java.util.List;

import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

public class DismantleCarDisListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_tab_instore)
    DrawableCenterTextView tvTabInstore;
    @BindView(R.id.tv_tab_history)
    DrawableCenterTextView tvTabHistory;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Tab views in index order: 0 is tvTabInstore and 1 is tvTabHistory, as added in initUI.
     * editBtn and onViewClicked rely on these indices.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab, or -1 before the first editBtn call, so the first call has no
     * previous tab to deselect.
     */
    private int position = -1;
    /**
     * True from onResume until onPause. ScannerResultReceiver drops broadcasts while it is false,
     * so scans made while another screen is in front are ignored here.
     */
    private boolean onResume = false;
    private DismantleCarPartListFragment dismantleCarPartListFragment;
    private DismantleCarOrderListFragment dismantleCarOrderListFragment;

    /**
     * Marks tab p selected and the old one deselected. Callers only pass an unselected tab: with p
     * equal to position, the deselect runs second on the same view and leaves it unselected.
     */
    private void editBtn(int p) {
        btnTitles.get(p).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = p;
        // The scan button shows only on tab 0, the tab whose fragment receives scan results.
        if(position == 0){
            shdzAdd.setVisibility(View.VISIBLE);
        } else {
            shdzAdd.setVisibility(View.GONE);
        }
    }

    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    /**
     * Sets up the scanner and a receiver for the actions ScanResultReader adds to the filter.
     * Registration here is paired with unregisterReceiver in onDestroy.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * Request code for the camera permission request; onRequestPermissionsResult does not check
     * it.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    private void initUI(){
        titleNameText.setText("拆车件拆解");
        btnTitles.add(tvTabInstore);
        btnTitles.add(tvTabHistory);
        dismantleCarPartListFragment = new DismantleCarPartListFragment();
        dismantleCarOrderListFragment = new DismantleCarOrderListFragment();
        // Only the part-list fragment is added now. Its order-list sibling stays unadded until the
        // history tab is first tapped.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                dismantleCarPartListFragment).commitAllowingStateLoss();
        // Selects tab 0 and moves position from -1 to 0, so later tab taps have a tab to deselect.
        editBtn(0);

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.main_saomiao);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission, this tap only asks for it and shows an explanation
                // dialog. The capture screen opens on a later tap, after permission is granted.
                if (ContextCompat.checkSelfPermission(DismantleCarDisListActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(DismantleCarDisListActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(DismantleCarDisListActivity.this, stringBuilder);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(DismantleCarDisListActivity.this, CaptureActivity.class);
                    // 400 is the request code that onActivityResult matches to read the scan.
                    startActivityForResult(intent, 400);
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan is read only on RESULT_OK with non-null data whose result_type extra is 1; when
        // that extra is absent it reads as 0, and nothing is read.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 400:
                    if (data.getIntExtra("result_type", 0) == 1) {
                        String result = data.getStringExtra("result_string");
                        getScanData(result);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_dis_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the receiver from acting on scans until the activity resumes.
        onResume = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog closes once the user answers the permission prompt, whether
        // access was granted or denied.
        if(normalShowDialog != null && normalShowDialog.isShowing()){
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    @OnClick({R.id.tv_tab_instore, R.id.tv_tab_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_instore:
                // Tapping the tab that is already selected does nothing, which keeps editBtn's
                // precondition.
                if (!view.isSelected()) {
                    editBtn(0);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.hide(dismantleCarOrderListFragment);
                    if (!dismantleCarPartListFragment.isAdded()) {
                        // Covers the case where the part-list fragment is no longer in the
                        // container; it is added only if absent.
                        ft.add(R.id.fragment_container, dismantleCarPartListFragment);
                    }
                    ft.show(dismantleCarPartListFragment).commitAllowingStateLoss();
                }
                break;
            case R.id.tv_tab_history:
                if (!view.isSelected()) {
                    editBtn(1);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.hide(dismantleCarPartListFragment);
                    // On the first visit the order-list fragment is added. Later visits only show
                    // it, so its state survives tab switches.
                    if (!dismantleCarOrderListFragment.isAdded()) {
                        ft.add(R.id.fragment_container, dismantleCarOrderListFragment);
                    }
                    ft.show(dismantleCarOrderListFragment).commitAllowingStateLoss();
                }
                break;
        }
    }

    // Receives PDA scanner broadcasts; only handled while the activity is in the foreground.
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent data) {
            if (onResume) {
                // Broadcasts without a readable result are skipped, so empty strings never reach
                // the fragment.
                String result = ScanResultReader.getScanResult(data);
                if (!TextUtils.isEmpty(result)) {
                    getScanData(result);
                }
            }
        }
    }

    /**
     * Every scan, from camera or PDA, goes to the part-list fragment, even when the history tab is
     * showing.
     */
    private void getScanData(String result){
        dismantleCarPartListFragment.scanData(result);
    }
}
