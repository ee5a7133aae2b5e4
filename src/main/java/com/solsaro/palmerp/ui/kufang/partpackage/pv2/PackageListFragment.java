/*
 * Shows a paged list of packed boxes for the current warehouse selection, grouped by company and
 * delivery shelf, and lets the user filter it, search it, scan a QR code, open a box or unpack it.
 * onWareHouseChange stores the id lists, then triggers an XRecyclerView refresh. The view's
 * refresh and load-more callbacks call initData, which merges each response into
 * packageListNewBeans, the list the adapter also holds. getScanData replaces that list with scan
 * results, and deletePackageBox removes a row locally once the server accepts the unpack.
 * hasHistoryPermission gates almost every action, and onActivityResult routes results from the
 * search (102), detail (200) and scan (400) screens.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.PackageListNewBean;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import event.BusProvider;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 ***配件打包V2*****PackageListFragment
 */
public class PackageListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument keys that newInstance never writes, since it passes an empty Bundle.
     */
    private static final String ARG_PARAM_packagePointId = "packagePointId";

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lly1)
    LinearLayout lly1;
    @BindView(R.id.cb_logistics)
    CheckBox cbLogistics;
    @BindView(R.id.cb_self)
    CheckBox cbSelf;
    @BindView(R.id.cb_send)
    CheckBox cbSend;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    /**
     * Camera-permission explanation dialog; it is kept as a field so onRequestPermissionsResult
     * can dismiss it.
     */
    private NormalShowNoneButtonDialog normalShowDialog;

    /**
     * Page number sent as PageIndex, starting at 1. Refresh and scan reset it to 1, and load-more
     * raises it.
     */
    private int pageNum = 1;
    private View view;
    /**
     * Flat copy of every row received since the last reset; initData uses only its size to choose
     * between the list and the empty image.
     */
    private List<BoxSecondVO.ContentBean> contentBeans = new ArrayList<>();
    private PackageListAdapter packageListAdapter;
    /**
     * The adapter holds this same list object, so it must be changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<PackageListNewBean> packageListNewBeans = new ArrayList<>();
    /**
     * Result of the function-permission check; when false, loading, scanning, searching and the
     * filter boxes all do nothing.
     */
    private boolean hasHistoryPermission = false;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Merchant chosen on the search screen; 0 means none, and then no MerchantId is sent.
     */
    private int SelectMchId = 0;
    private long AssCompanyId;
    /**
     * Search filters filled from the 102 result; all of them stay null or 0 until a search
     * returns.
     */
    private String PartNumber, PartAliase, PackageNo, DeliveryShelfId, BusinessNo;
    private long LogisticsId;
    private long PackageUser,SaleMan;
    private String SaleStartDate, SaleEndDate;
    /**
     * Id lists set only by onWareHouseChange. initData, getScanData and the search click call
     * size() on them, so they must be set before any of these runs.
     */
    private List<Long> ParentMerchantIds;
    private List<Long> PackagePointIds;
    private List<Long> WarehouseIds;
    private List<Long> MerchantIdList;

    /**
     * Creates the fragment with an empty argument Bundle; all state comes later through
     * onWareHouseChange and screen results.
     */
    public static PackageListFragment newInstance() {
        PackageListFragment fragment = new PackageListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks the server to unpack the box at the given group and row, using its ParentMerchantId and
     * PackageId. On status "1" it removes that row locally instead of reloading. Any other answer
     * with a body shows the server message.
     */
    private void deletePackageBox(final int groupPosition, final int childPosition) {
        // A group with no row list has nothing to unpack, so no request is sent.
        if (packageListNewBeans.get(groupPosition).getContentBeanList() == null) return;
        Map map = new HashMap();
        // The row object is captured before the request so that the success path can find it by
        // identity, whatever its position is by then.
        final BoxSecondVO.ContentBean unpacked = packageListNewBeans.get(groupPosition).getContentBeanList().get(childPosition);
        map.put("ParentMerchantId", unpacked.getParentMerchantId());
        map.put("Id", unpacked.getPackageId());
        Call<BaseVO> call = initApiPc(ErpApi.class).businessBoxUnPackage(RequestBodyBuilder.toRequestBody
                (RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both HTTP success and status "1"; other statuses fall through to
                // the message toast.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("拆包成功", true);
                    // The unpacked row is looked up by the object read at tap time, so a list
                    // refreshed in the meantime never loses a different row.
                    for (int i = 0; i < packageListNewBeans.size(); i++) {
                        List<BoxSecondVO.ContentBean> rows = packageListNewBeans.get(i).getContentBeanList();
                        if (rows != null && rows.contains(unpacked)) {
                            // Removing the last row of a group removes the whole group, so no
                            // empty company or shelf header is left in the list.
                            if (rows.size() == 1) {
                                packageListNewBeans.remove(i);
                            } else {
                                rows.remove(unpacked);
                            }
                            break;
                        }
                    }
                    // A full notify is needed because a whole group may have gone, which shifts
                    // every later position.
                    packageListAdapter.notifyDataSetChanged();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Queries boxes by the scanned QR text and replaces the whole list with the matches. It clears
     * the delivery-type boxes and resets the page to 1, so a later refresh starts from an
     * unfiltered first page.
     */
    private void getScanData(String id) {
        pageNum = 1;
        recyclerview.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        cbLogistics.setChecked(false);
        cbSelf.setChecked(false);
        cbSend.setChecked(false);
        Map params = new HashMap();
        params.put("ParentMerchantIds", ParentMerchantIds);
        // Sub-warehouse ids go under PackagePointIds when there are any. Otherwise the main
        // warehouse ids are sent under the same key, and if both lists are empty the key is left
        // out.
        if (PackagePointIds.size() > 0) {
            params.put("PackagePointIds", PackagePointIds);
        } else if (WarehouseIds.size() > 0) {
            params.put("PackagePointIds", WarehouseIds);
        }
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        params.put("QRCodeInfo", id);
        params.put("BusinessType", "D091015");
        params.put("QueryType", "1");
        Call<BoxSecondVO> call = initApiMobileV2(ErpApi.class).mixScanQrcodeForBoxSecond(RequestBodyBuilder.toRequestBody
                (RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<BoxSecondVO>() {
            @Override
            public void onFailure(Call<BoxSecondVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                // Only a non-empty result counts as a hit. An empty result or a failed status
                // leaves the current list untouched and plays the failure sound.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null
                        && response.body().getContent().size() > 0) {
                    // Both lists are cleared, so scan results never mix with earlier pages.
                    contentBeans.clear();
                    packageListNewBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        boolean hasAssCompanyId = false;
                        for (int j = 0; j < packageListNewBeans.size(); j++) {
                            // Rows are grouped by the string "AssCompanyId DeliveryShelfId". For
                            // example, rows keyed (5,"A1"), (5,"A1") and (5,"B2") give two groups,
                            // holding two rows and one row.
                            if (TextUtils.equals(response.body().getContent().get(i).getAssCompanyId() + " " + response.body().getContent().get(i).getDeliveryShelfId(),
                                    packageListNewBeans.get(j).getAssCompanyId() + " " + packageListNewBeans.get(j).getDeliveryShelfId())) {
                                if (packageListNewBeans.get(j).getContentBeanList() != null) {
                                    packageListNewBeans.get(j).getContentBeanList().add(response.body().getContent().get(i));
                                } else {
                                    List<BoxSecondVO.ContentBean> list = new ArrayList<>();
                                    list.add(response.body().getContent().get(i));
                                    packageListNewBeans.get(j).setContentBeanList(list);
                                }
                                hasAssCompanyId = true;
                            }
                        }
                        // No existing group matched, so a new group is created from this row's
                        // company and shelf, and this row is its first entry.
                        if (!hasAssCompanyId) {
                            PackageListNewBean packageListNewBean = new PackageListNewBean();
                            packageListNewBean.setAssCompanyId(response.body().getContent().get(i).getAssCompanyId());
                            packageListNewBean.setAssCompanyName(response.body().getContent().get(i).getAssCompanyName());
                            packageListNewBean.setDeliveryShelfId(response.body().getContent().get(i).getDeliveryShelfId());
                            List<BoxSecondVO.ContentBean> list = new ArrayList<>();
                            list.add(response.body().getContent().get(i));
                            packageListNewBean.setContentBeanList(list);
                            packageListNewBeans.add(packageListNewBean);
                        }
                    }
                    packageListAdapter.notifyDataSetChanged();
                    // Scan results arrive as one set, so load-more is switched off; the next
                    // refresh decides whether to turn it back on.
                    recyclerview.setLoadingMoreEnabled(false);
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                    tvScanTip.setText("扫码查询成功");
                    LabelPrintHelper.playSaomaSuccessThree(getActivity());
                } else {
                    tvScanTip.setText("扫码查询失败");
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }
        });
    }

    /**
     * Loads page pageNum with every current filter and merges the rows into the grouped list. Page
     * 1 replaces the list, and later pages append, adding rows to existing groups when the company
     * and shelf match.
     */
    private void initData() {
        // Without the permission no request is made. The list keeps whatever it shows, and any
        // refresh in progress is ended by onRefresh, not here.
        if (!hasHistoryPermission) return;
        recyclerview.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        String distributionType = "";
        // Each checked box adds its code with a trailing comma. For example, logistics and send
        // checked give "D009002,D009003,", which the next step trims to "D009002,D009003"; with
        // nothing checked the value is "".
        if (cbLogistics.isChecked()) distributionType += "D009002,";
        if (cbSelf.isChecked()) distributionType += "D009001,";
        if (cbSend.isChecked()) distributionType += "D009003,";
        if (!TextUtils.isEmpty(distributionType))
            distributionType = distributionType.substring(0, distributionType.length() - 1);
        Map params = new HashMap();

        params.put("SalesMan", SaleMan);
        params.put("BeginContractDate", SaleStartDate);
        params.put("EndContractDate", SaleEndDate);
        // SelectMchId is 0 until the search screen returns a merchant, so no merchant filter is
        // sent by default.
        if (SelectMchId != 0) params.put("MerchantId", SelectMchId);
        params.put("ParentMerchantIds", ParentMerchantIds);
        // Same warehouse fallback as in getScanData: sub-warehouses first, then main warehouses,
        // and no key if both are empty.
        if (PackagePointIds.size() > 0) {
            params.put("PackagePointIds", PackagePointIds);
        } else if (WarehouseIds.size() > 0) {
            params.put("PackagePointIds", WarehouseIds);
        }
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        params.put("AssCompanyId", AssCompanyId);
        params.put("LogisticsId", LogisticsId);
        params.put("PackageNo", PackageNo);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("PackageUser", PackageUser);
        // A null or non-numeric shelf id makes parseInt throw. The exception is caught, so
        // DeliveryShelfId is simply left out of the request.
        try {
            params.put("DeliveryShelfId", Integer.parseInt(DeliveryShelfId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("BusinessNo", BusinessNo);
        params.put("DistributionType", distributionType);
        // Fixed page size; load-more stays enabled as long as a page comes back with at least one
        // row.
        params.put("PageSize", 50);
        params.put("PageIndex", pageNum);

        Call<BoxSecondVO> call = initApiMobileV2(ErpApi.class).queryPackageHeaderList(RequestBodyBuilder.toRequestBody
                (RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<BoxSecondVO>() {
            @Override
            public void onFailure(Call<BoxSecondVO> call, Throwable t) {
                // A failed page 2 or later steps pageNum back, pairing with the increment in
                // onLoadMore; page 1 stays at 1.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    // Clearing happens only for page 1, so load-more pages append to the groups
                    // already shown.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        packageListNewBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        boolean hasAssCompanyId = false;
                        for (int j = 0; j < packageListNewBeans.size(); j++) {
                            if (TextUtils.equals(response.body().getContent().get(i).getAssCompanyId() + " " + response.body().getContent().get(i).getDeliveryShelfId(),
                                    packageListNewBeans.get(j).getAssCompanyId() + " " + packageListNewBeans.get(j).getDeliveryShelfId())) {
                                if (packageListNewBeans.get(j).getContentBeanList() != null) {
                                    packageListNewBeans.get(j).getContentBeanList().add(response.body().getContent().get(i));
                                } else {
                                    List<BoxSecondVO.ContentBean> list = new ArrayList<>();
                                    list.add(response.body().getContent().get(i));
                                    packageListNewBeans.get(j).setContentBeanList(list);
                                }
                                hasAssCompanyId = true;
                            }
                        }
                        if (!hasAssCompanyId) {
                            PackageListNewBean packageListNewBean = new PackageListNewBean();
                            packageListNewBean.setAssCompanyId(response.body().getContent().get(i).getAssCompanyId());
                            packageListNewBean.setAssCompanyName(response.body().getContent().get(i).getAssCompanyName());
                            packageListNewBean.setDeliveryShelfId(response.body().getContent().get(i).getDeliveryShelfId());
                            List<BoxSecondVO.ContentBean> list = new ArrayList<>();
                            list.add(response.body().getContent().get(i));
                            packageListNewBean.setContentBeanList(list);
                            packageListNewBeans.add(packageListNewBean);
                        }
                    }
                    packageListAdapter.notifyDataSetChanged();
                }
                // Load-more is enabled only while the last page returned rows; an empty page ends
                // paging until the next refresh.
                if (response.body() != null && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    recyclerview.setLoadingMoreEnabled(true);
                } else {
                    recyclerview.setLoadingMoreEnabled(false);
                }
                // The empty image depends on all rows received since the last reset, not on this
                // page alone, so an empty later page keeps the list visible.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Wires the list, adapter, paging callbacks and click handlers once per inflated view, after
     * the permission is read. Every data load goes through recyclerview.refresh(), which calls
     * onRefresh and then initData.
     */
    private void initUI() {
        hasHistoryPermission = PermissionChecker.hasAuthFunction10010908(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports taps as a group and row position plus a type: 0 asks before
        // unpacking, and 1 opens the box detail.
        packageListAdapter = new PackageListAdapter(getActivity(), packageListNewBeans, new PackageListAdapter.OnItemClick() {
            @Override
            public void onItemClick(final int groupPosition, final int childPosition, int type) {
                if (type == 0) {
                    NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), new SpannableStringBuilder("确定要撤销吗？"),
                            "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int type, int payType) {
                            // Only the confirm button unpacks; the cancel callback does nothing.
                            deletePackageBox(groupPosition, childPosition);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int type, int payType) {

                        }
                    });
                    normalShowDialog.show();
                } else if (type == 1) {
                    Intent intent = new Intent(getActivity(), PackageDetailV2Activity.class);
                    intent.putExtra("ParentMerchantId", packageListNewBeans.get(groupPosition).getContentBeanList().get(childPosition).getParentMerchantId());
                    intent.putExtra("packageId", packageListNewBeans.get(groupPosition).getContentBeanList().get(childPosition).getPackageId());
                    intent.putExtra("warehouseId", packageListNewBeans.get(groupPosition).getContentBeanList().get(childPosition).getPackagePointId());
                    // The detail screen takes merchantId as an int, so the id is narrowed with a
                    // cast.
                    intent.putExtra("merchantId", (int) packageListNewBeans.get(groupPosition).getContentBeanList().get(childPosition).getMerchantId());
                    startActivityForResult(intent, 200);
                }
            }
        });
        recyclerview.setAdapter(packageListAdapter);
        // Pull-to-refresh and load-more both end in initData; pageNum decides whether the list is
        // replaced or extended.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (!hasHistoryPermission) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                    return;
                }
                // Resetting to page 1 makes initData clear both lists before adding the new rows.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is increased before the request; a failed load-more undoes it, so the
                // next attempt asks for the same page again.
                pageNum++;
                initData();
            }
        });
        // Opens the search screen; its result comes back as request 102 and sets the filter
        // fields.
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                Intent intent = new Intent(getActivity(), PackageListSearchActivity.class);
                // When the warehouse is not shared, the first entry of each id list is also passed
                // as a single preselected value.
                if (!LoginUtil.getIsWarehouseShared()) {
                    if (PackagePointIds.size() > 0) {
                        intent.putExtra("PackagePointId", PackagePointIds.get(0));
                    }
                    if (MerchantIdList.size() > 0) {
                        intent.putExtra("mchId", MerchantIdList.get(0).intValue());
                    }
                    if (ParentMerchantIds.size() > 0) {
                        intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0).intValue());
                    }
                }
                // The full id lists are always passed as JSON text, shared or not.
                intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantIds));
                intent.putExtra("MerchantIdList", new Gson().toJson(MerchantIdList));
                intent.putExtra("PackagePointIds", new Gson().toJson(PackagePointIds));
                startActivityForResult(intent, 102);
            }
        });
        // Tapping the empty image retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                recyclerview.refresh();
            }
        });
        // With the permission, each delivery-type box refreshes on click, so initData reads the
        // new checked state from page 1. Without it, the boxes are disabled.
        if (hasHistoryPermission) {
            cbLogistics.setOnCheckedChangeListener(null);
            cbLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerview.refresh();
                }
            });
            cbSelf.setOnCheckedChangeListener(null);
            cbSelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerview.refresh();
                }
            });
            cbSend.setOnCheckedChangeListener(null);
            cbSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerview.refresh();
                }
            });
        } else {
            cbLogistics.setEnabled(false);
            cbSelf.setEnabled(false);
            cbSend.setEnabled(false);
        }
        // Opens the scanner only when the camera permission is already granted. Otherwise it
        // requests the permission and shows an explanation dialog, which
        // onRequestPermissionsResult dismisses.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    spannableString.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), spannableString);
                    normalShowDialog.show();
                } else {
                    // The scan result comes back as request 400 and is passed to analysisScanData.
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

    }

    /**
     * Public entry for scan text. Non-empty text starts a QR query, and empty text only plays the
     * failure sound when LoginUtil.getSendVoiceOff() returns true.
     */
    public void analysisScanData(String data) {
        if (!hasHistoryPermission) return;
        if (!TextUtils.isEmpty(data)) {
            //处理扫描结果（在界面上显示）
            getScanData(data);
        } else {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
        }
    }

    /**
     * Handles only RESULT_OK with data. 102 stores the search filters and reloads from page 1, 200
     * reloads after the detail screen, and 400 forwards scan text when result_type is 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 102) {
                // Ids arrive as int extras and widen into the long fields; a missing extra gives
                // 0.
                AssCompanyId = data.getIntExtra("AssCompanyId", 0);
                PartNumber = data.getStringExtra("PartNumber");
                PartAliase = data.getStringExtra("PartAliase");
                LogisticsId = data.getIntExtra("LogisticsId", 0);
                PackageNo = data.getStringExtra("PackageNo");
                DeliveryShelfId = data.getStringExtra("DeliveryShelfId");
                BusinessNo = data.getStringExtra("BusinessNo");
                SelectMchId = data.getIntExtra("SelectMchId", 0);
                PackageUser = data.getLongExtra("PackageUser", 0);
                SaleMan = data.getLongExtra("SaleMan", 0);
                data.getStringExtra("SaleManName");
                SaleStartDate = data.getStringExtra("SaleStartDate");
                SaleEndDate = data.getStringExtra("SaleEndDate");
                // The refresh runs after all filters are set, so the reloaded page 1 uses the new
                // values.
                recyclerview.refresh();
            } else if (requestCode == 200) {
                recyclerview.refresh();
            } else if (requestCode == 400) {
                int result_type = data.getIntExtra("result_type", 0);
                if (result_type == 1) {
                    analysisScanData(data.getStringExtra("result_string"));
                }
            }
        }
    }

    /**
     * Registers on the event bus once per fragment instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    /**
     * The inflated view is cached in a field, so a recreated view reuses it, and ButterKnife
     * binding and initUI run only the first time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_package_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Each time the fragment is shown again it reloads and scrolls to the top. Without the
     * permission it hides the list and shows the no-permission image instead. Either way the
     * speaker icon is synced with the stored voice setting.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (hasHistoryPermission) {
                if (recyclerview != null) {
                    recyclerview.refresh();
                    recyclerview.scrollToPosition(0);
                }
            } else {
                if (recyclerview != null) {
                    recyclerview.setVisibility(View.GONE);
                }
                if (ivEmpty != null) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    ivEmpty.setImageResource(R.mipmap.pic_wuquanxian_1);
                }
            }
            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Closes the camera explanation dialog once the system permission prompt returns, whatever
        // the answer.
        if (normalShowDialog != null && normalShowDialog.isShowing()) normalShowDialog.dismiss();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Resets the speaker icon and its click handler. A tap flips the stored voice flag, then
     * redraws the icon from the flag it just wrote.
     */
    @Override
    public void onResume() {
        super.onResume();
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * Takes the warehouse and merchant selection and reloads the list from page 1. The permission
     * is read again first; without it the new lists are not stored and nothing is loaded.
     */
    public void onWareHouseChange(List<Long> parentMerchantId, List<Long> merchantId, List<Long> mainWarehouseIds, List<Long> subWarehouseIds) {
        hasHistoryPermission = PermissionChecker.hasAuthFunction10010908(getActivity());
        if (!hasHistoryPermission) return;
        ParentMerchantIds = parentMerchantId;
        MerchantIdList = merchantId;
        WarehouseIds = mainWarehouseIds;
        // The sub-warehouse list becomes PackagePointIds, which the requests prefer over
        // WarehouseIds when it is non-empty.
        PackagePointIds = subWarehouseIds;
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * This can be called before the views are bound, so the icon is updated only when ivVoice
     * exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        }
    }
}
