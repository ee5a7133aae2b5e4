/*
 * Lists parts from the ERP backend for quick assembly or disassembly, filled either by a paged
 * condition search or by a single QR-code lookup. Criteria returned by AssemblingSearchActivity
 * (request 100) drive initData, which loads 20 rows per page into contentBeans. A code from the
 * camera screen (request 400) or from the PDA scanner broadcast is stored in scanData and resolved
 * by scanData(), which replaces the whole list and turns load-more off. Pull-to-refresh picks
 * between the two paths by whether scanData is set. Tapping a row opens the assemble or
 * disassemble detail screen, passing the row's fields as extras.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;

import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.FastClickUtil;
import app.permission.ScanResultReader;


import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

public class AssemblingListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Backing list handed to the adapter by reference. Both loaders clear and refill this same
     * instance and then notify the adapter, so the field must not be reassigned or the adapter
     * would keep showing the old list.
     */
    private List<PartSearchListVO.ContentBean> contentBeans = new ArrayList<>();
    private AssemblingListAdapter assemblingListAdapter;
    private ErpApi warehouseApi;
    /**
     * One-based page index sent as PageIndex. It is reset to 1 for a new search or refresh and
     * incremented before a load-more. It is stepped back when that page fails, so the next
     * load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Search criteria copied from the search screen's result. They stay null until the first
     * search and are sent unchanged in the query body.
     */
    private String partNum, partName, spec;
    /**
     * Defaults to 0 when the search screen passes no brandId extra.
     */
    private long brandId;
    /**
     * Sent to the server as "1" when true and "0" when false.
     */
    private boolean IsComboPart;
    /**
     * Request code used for the camera permission prompt.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Last scanned code. While it is non-null, pull-to-refresh re-runs the QR lookup instead of
     * the paged search; a new search result sets it back to null.
     */
    private String scanData;
    /**
     * True only between onResume and onPause, so scanner broadcasts that arrive while the screen
     * is not in front are ignored.
     */
    private boolean onResume = false;
    /**
     * Explanation dialog shown alongside the system permission prompt and closed in
     * onRequestPermissionsResult.
     */
    private NormalShowNoneButtonDialog normalShowDialog;

    /**
     * Receives hardware scanner broadcasts registered in initScanPda and routes each non-empty
     * result into the QR lookup.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                // An empty or missing result is dropped, so a failed read does not overwrite the
                // previous scanData.
                if (!TextUtils.isEmpty(result)) {
                    scanData = result;
                    // Passing true makes the lookup play success or failure sounds.
                    scanData(true);
                }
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

    /**
     * Builds the condition-search body from the current criteria and pageNum and sends it through
     * requestEnqueue. Both outcomes end the refresh and load-more spinners.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();

        map.put("PartNumber", partNum);
        map.put("PartAliase", partName);
        map.put("BrandId", brandId);
        map.put("Spec", spec);
        map.put("PageIndex", pageNum);
        // With a page size of 20, load-more for page 3 requests the third block of 20 rows.
        map.put("PageSize", 20);
        map.put("IsNormalPart", "1");
        map.put("IsComboPart", IsComboPart ? "1" : "0");
        map.put("IsUsed", "");
        map.put("IsNoStocking", false);
        Call<PartSearchListVO> kufangApiApiCall = warehouseApi.queryBrandPartCommonListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, kufangApiApiCall, new Callback<PartSearchListVO>() {
            @Override
            public void onFailure(Call<PartSearchListVO> apiCall, Throwable throwable) {
                // Only later pages are stepped back; a failed first page leaves pageNum at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PartSearchListVO> apiCall, Response<PartSearchListVO> response) {
                if (response.isSuccessful()) {
                    // Both endpoints in this class treat status "1" as success.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Page 1 replaces the list, and later pages append to it. For example, a
                        // refresh that returns 20 rows followed by a load-more for page 2 that
                        // returns 20 more leaves 40 rows.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        contentBeans.addAll(response.body().getContent());
                        assemblingListAdapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The empty image depends on the whole list after this response, not on this page
                // alone. An empty page 2 after a full page 1 still shows the list.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both completion calls are made so that whichever spinner started this request
                // stops.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Registers the scanner receiver. onDestroy unregisters it, so this must run once per activity
     * instance.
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
        titleNameText.setText("快捷组装&拆装");
        warehouseApi = initApi(ErpApi.class);
        // Opens the search screen; its criteria come back through onActivityResult with request
        // code 100.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssemblingListActivity.this, AssemblingSearchActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 动态申请权限
                if (ContextCompat.checkSelfPermission(AssemblingListActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AssemblingListActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(AssemblingListActivity.this, stringBuilder);
                    normalShowDialog.show();
                } else {// 跳转页面
                    Intent intent = new Intent(AssemblingListActivity.this, CaptureActivity.class);
                    // The decoded text comes back through onActivityResult with request code 400.
                    startActivityForResult(intent, 400);
                }
            }
        });
        assemblingListAdapter = new AssemblingListAdapter(AssemblingListActivity.this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Taps that FastClickUtil reports as too quick are ignored, so a double tap does
                // not open two detail screens.
                if (!FastClickUtil.isNotFastClick()) {
                    return;
                }
                // Type 0 opens the assemble screen with the full part description (request 200).
                // Type 1 opens the disassemble screen with fewer fields plus averageCostPrice
                // (request 300).
                if (type == 0) {
                    Intent intent = new Intent(AssemblingListActivity.this, AssembleDetailActivity.class);
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("spec", contentBeans.get(position).getSpec());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("BrandPartId", contentBeans.get(position).getBrandPartId());
                    intent.putExtra("PartQualityId", contentBeans.get(position).getPartQualityId());
                    intent.putExtra("PartQualityName", contentBeans.get(position).getPartQualityName());
                    intent.putExtra("IdentificationNum", contentBeans.get(position).getIdentificationNum());
                    intent.putExtra("OENumber", contentBeans.get(position).getOENumber());
                    intent.putExtra("BoxQuantity", contentBeans.get(position).getBoxQuantity());
                    intent.putExtra("PartStandard", contentBeans.get(position).getPartStandard());
                    intent.putExtra("PartAliaseEx", contentBeans.get(position).getPartAliaseEx());
                    intent.putExtra("ManufacturerNumber", contentBeans.get(position).getManufacturerNumber());
                    intent.putExtra("Remark", contentBeans.get(position).getRemark());
                    intent.putExtra("printbrandId", contentBeans.get(position).getPrintBrandId());
                    intent.putExtra("printbrandName", contentBeans.get(position).getPrintBrandName());
                    startActivityForResult(intent, 200);
                } else if (type == 1) {
                    Intent intent = new Intent(AssemblingListActivity.this, DisassembleDetailActivity.class);
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("spec", contentBeans.get(position).getSpec());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("averageCostPrice", contentBeans.get(position).getAverageCostPrice());
                    startActivityForResult(intent, 300);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setAdapter(assemblingListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1. The last scan is re-run if one exists;
                // otherwise the paged search runs.
                pageNum = 1;
                if (scanData != null) {
                    scanData(false);
                } else {
                    initData();
                }
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request and stepped back if the load-more
                // fails.
                pageNum++;
                initData();
            }
        });
        // Nothing is loaded until a search or scan, so the empty image is shown at start.
        ivEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * ButterKnife.bind must precede initUI because initUI uses the bound views. initUI also
     * creates warehouseApi, which both loaders need before any scan can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assembling_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initScanPda();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The explanation dialog is closed whether or not the permission was granted.
        if (normalShowDialog != null) {
            if (normalShowDialog.isShowing()) {
                normalShowDialog.dismiss();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    /**
     * Looks up the part or parts encoded in scanData for the bound shop and shows them as a single
     * unpaged list. isShowVoice controls the feedback sounds; refresh passes false, so re-running
     * a scan is silent.
     */
    private void scanData(final boolean isShowVoice) {
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", PreferenceBindShopUtil.getShopId());
        map.put("BrandPartInfo", scanData);
        map.put("BusinessType", "D091008");
        Call<PartSearchListVO> apiCall = warehouseApi.getBrandPartDetailByQrcodeForPartSearch(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, apiCall, new Callback<PartSearchListVO>() {

            @Override
            public void onFailure(Call<PartSearchListVO> apiCall, Throwable throwable) {
                showToast("请扫描正确的二维码", false);
                if (isShowVoice) {
                    LabelPrintHelper.playScanFail(AssemblingListActivity.this);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PartSearchListVO> apiCall, Response<PartSearchListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<PartSearchListVO.ContentBean> content = response.body().getContent();
                    // A scan result replaces the list outright instead of appending, whatever
                    // pageNum is.
                    contentBeans.clear();
                    contentBeans.addAll(content);
                    assemblingListAdapter.notifyDataSetChanged();
                    // The lookup has no pages, so load-more stays off until a new search result
                    // turns it back on.
                    recyclerview.setLoadingMoreEnabled(false);
                    if (contentBeans.size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                        // The success sound plays only when at least one part came back. An empty
                        // but successful result plays the failure sound.
                        if (isShowVoice) {
                            LabelPrintHelper.playSaomaSuccessThree(AssemblingListActivity.this);
                        }
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                        if (isShowVoice) {
                            LabelPrintHelper.playScanFail(AssemblingListActivity.this);
                        }
                    }
                } else {
                    // The server message is shown only when a body was parsed; an HTTP error with
                    // no body gives no toast.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    if (isShowVoice) {
                        LabelPrintHelper.playScanFail(AssemblingListActivity.this);
                    }
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Clearing scanData makes later refreshes use the paged search with the new
                    // criteria.
                    scanData = null;

                    partNum = data.getStringExtra("partNum");
                    partName = data.getStringExtra("partName");
                    spec = data.getStringExtra("spec");
                    brandId = data.getLongExtra("brandId", 0);
                    IsComboPart = data.getBooleanExtra("IsComboPart", false);
                    // A new search starts from page 1 and shows the list again with both refresh
                    // and load-more enabled, undoing the load-more switch-off made by a previous
                    // scan.
                    pageNum = 1;
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setLoadingMoreEnabled(true);
                    recyclerview.setPullRefreshEnabled(true);
                    // Starts the pull-to-refresh, whose onRefresh runs initData because scanData
                    // is now null.
                    recyclerview.refresh();
                }
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Only result type 1 is handled; other types are ignored without feedback.
                    int pType = data.getIntExtra("result_type", 0);
                    if (pType == 1) {
                        String result = data.getStringExtra("result_string");
                        // Any exception during the lookup call is reported to the user the same
                        // way as an empty scan.
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                scanData = result;
                                scanData(true);
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(AssemblingListActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(AssemblingListActivity.this);
                        }
                    }
                }
            }
        }
    }
}
