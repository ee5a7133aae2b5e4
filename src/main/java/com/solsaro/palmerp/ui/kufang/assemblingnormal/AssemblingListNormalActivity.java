/*
 * Shows the assembly/disassembly task list in a tabbed pager and feeds it scanned codes from two
 * sources: the camera scanner screen, which is started for a result, and hardware scanner
 * broadcasts. Both sources end in scanData. scanData passes non-empty text to the one fragment
 * held in assemblingListNormalFragment; empty text or a failure gives a toast and the scan-fail
 * cue instead. The onResume flag is set and cleared by the lifecycle callbacks, and the receiver
 * ignores broadcasts while it is false. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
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
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;

import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.DensityUtil;
import android.support.v4.content.ContextCompat;

public class AssemblingListNormalActivity extends BaseActivity {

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
     * Filled in initUI, where the task fragment is added under titles[0].
     */
    private TabAdapter adapter;

    /**
     * Tab labels by position; initUI reads titles[0] for the task fragment's tab.
     */
    private String[] titles = {"组拆装任务", "组拆装历史"};
    /**
     * Kept in a field so onRequestPermissionsResult can dismiss the rationale dialog once the
     * system prompt has been answered.
     */
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * Passed to requestPermissions. onRequestPermissionsResult does not compare it and dismisses
     * the dialog for any request code.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Every scan reaches this fragment through scanData, so it must exist before a scan is routed.
     */
    private AssemblingListNormalFragment assemblingListNormalFragment;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * True only between onResume and onPause; ScannerResultReceiver drops broadcasts while it is
     * false.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assembling_list_normal);
        // Binding must follow setContentView so the views exist, and must precede initUI, which
        // uses them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs after initUI, so the fragment exists before scans can be routed. Broadcasts are
        // still ignored until onResume sets the flag.
        initScanPda();
    }

    /**
     * Sets up the hardware scanner. LabelPrintHelper configures the ScannerInterface, and
     * ScanResultReader adds the scan actions to the filter. Only then is the receiver registered,
     * so the filter already holds those actions at registration.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        titleNameText.setText("组装&拆装");
        // Keeps pages within two positions of the current one alive, so the fragment is not
        // destroyed when the user swipes away from it.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        assemblingListNormalFragment = AssemblingListNormalFragment.newInstance("", "");
        adapter.addFragment(assemblingListNormalFragment, titles[0]);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // TabLayout's first child is its tab strip, a LinearLayout. Dividers are drawn between
        // tabs there, with 15dp padding at each end of every divider.
        final LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dp2px(this, 15.0F));

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_saomiao_bai));
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission, this requests it and shows a rationale dialog
                // next to the system prompt. The scanner screen is not opened on this click, so
                // the user must tap again after granting.
                if (ContextCompat.checkSelfPermission(AssemblingListNormalActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AssemblingListNormalActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(AssemblingListNormalActivity.this, stringBuilder);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(AssemblingListNormalActivity.this, CaptureActivity.class);
                    // Request code 400 is the one matched in onActivityResult.
                    startActivityForResult(intent, 400);
                }
            }
        });
    }

    /**
     * Routes one scanned string to the task fragment. Empty text and any exception thrown by the
     * fragment lead to the same result: a toast asking for a correct QR code, plus
     * LabelPrintHelper.playScanFail.
     */
    private void scanData(String dataString) {
        try {
            if (!TextUtils.isEmpty(dataString)) {
                assemblingListNormalFragment.scanData(dataString);
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null Intent and request 400 can reach scanData; cancelled
        // results and other request codes fall through silently. Example: if result_type is
        // missing it reads as 0, so nothing is scanned.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    int type = data.getIntExtra("result_type", 0);
                    String result = data.getStringExtra("result_string");
                    switch (requestCode) {
                        case 400:
                            // 1 marks a successful scan
                            if (type == 1) {
                                scanData(result);

                            }
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Dismisses the rationale dialog whatever the user chose. The null check covers a result
        // arriving when the dialog was never created.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * Handles hardware scanner broadcasts. The text is read through ScanResultReader and passed on
     * only while the activity is resumed and the text is non-empty. Empty broadcasts are therefore
     * dropped without the failure toast that the camera path shows.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String dataString = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(dataString)) {
                    scanData(dataString);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda; a receiver left registered would hold on to
        // the destroyed activity.
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }
}
