/*
 * Shows warehouse packaging work as a paged list of client summaries split across five tabs, and
 * turns scanned codes into lookups that open PackageBoxOperateActivity for the matching shelf and
 * client. Tab index, search filters and the warehouse scope lists (ParentMerchantIds,
 * MerchantIdList, WarehouseIds, PackagePointIds) are fields shared by every request builder. A
 * pull-to-refresh runs initData for the list and initHeadData for the tab counts. Scan results
 * arrive through onActivityResult and go to analysisScanData, which picks one of four lookups from
 * the text's shape; single matches open the detail screen directly, and several matches show a
 * chooser dialog. The item-click, search and scan paths call size() on the scope lists, so
 * onWareHouseChange must supply them first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackageListNewBean;
import com.solsaro.palmerp.vo.PackageShelfSummaryVO;
import com.solsaro.palmerp.vo.PackageWaitListVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.WarehouseScanBoxVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHousePackageSelectDeliveryDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectAssDeliveryDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectAssDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.LabelPrintHelper;

import retrofit2.Callback;

import event.BusProvider;


import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

/**
 * Work-list fragment for packaging; the list refreshes through the XRecyclerView listener set up
 * in initUI, and most actions end in startActivityForResult with request code 102, 200 or 400.
 */
public class PackageWaitFragment extends BaseFragment {

    /**
     * Argument bundle keys; newInstance writes ARG_PARAM3 and ARG_PARAM4 and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM_packagePointId = "packagePointId";
    private int type;
    /**
     * Root view is kept across onCreateView calls, so inflation, ButterKnife binding and initUI
     * run once per fragment instance even when the view is requested again.
     */
    private View view;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_tab_canpackage)
    DrawableCenterTextView tvTabCanpackage;
    @BindView(R.id.tv_tab_partpackage)
    DrawableCenterTextView tvTabPartpackage;
    @BindView(R.id.tv_tab_nopackage)
    DrawableCenterTextView tvTabNopackage;
    @BindView(R.id.tv_tab_all)
    DrawableCenterTextView tvTabAll;
    @BindView(R.id.tv_tab_haspackage)
    DrawableCenterTextView tvTabHaspackage;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Tab views in a fixed order; the index into this list is what editBtn, position and the
     * QueryType switch in initData all use.
     */
    private List<TextView> btnTitles = new ArrayList();
    /**
     * Backing list handed to PackageWaitAdapter; it is cleared and refilled in place so the
     * adapter keeps seeing the same list object.
     */
    private List<PackageWaitListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * 1-based page number; when it is 1 a successful response replaces the list instead of
     * appending.
     */
    private int pageNum = 1;

    /**
     * Filter values from the search screen (request 102); the start and end times are read from
     * the OffShelfStartTime and OffShelfEndTime extras.
     */
    private String PackageStartTime;
    private String PackageEndTime;
    private int DeliveryShelfId;
    private String BusinessNo;
    private PackageWaitAdapter packageWaitAdapter;

    /**
     * Client filter, taken from the arguments or the search result; 0 means no client was chosen.
     */
    private int AssCompanyId;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    /**
     * Chooser dialogs kept in fields so an open one can be dismissed before a new scan or a new
     * chooser replaces it.
     */
    WareHousePackageSelectDeliveryDialog wareHousePackageSelectDeliveryDialog;
    WarehousePackageNewSelectAssDeliveryDialog warehousePackageNewSelectAssDeliveryDialog;
    WarehousePackageNewSelectAssDialog warehousePackageNewSelectAssDialog;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    private int PERMISSIONS_REQUEST_CODE = 1;
    @BindView(R.id.lly1)
    LinearLayout lly1;
    /**
     * Explanation shown while the camera permission prompt is open; onRequestPermissionsResult
     * closes it.
     */
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * Scope lists stored by reference in onWareHouseChange and added to every request map; they
     * stay null until that call.
     */
    private List<Long> ParentMerchantIds;
    private List<Long> MerchantIdList;
    private List<Long> WarehouseIds;
    private List<Long> PackagePointIds;

    public PackageWaitFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with a client id and a business number; either one makes initUI start
     * on the all tab (index 3).
     */
    public static PackageWaitFragment newInstance(int assCompanyId, String businessNo) {
        PackageWaitFragment fragment = new PackageWaitFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM3, assCompanyId);
        args.putString(ARG_PARAM4, businessNo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers with the event bus and reads the arguments; a missing client id defaults to 0 and
     * a missing business number to null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            AssCompanyId = getArguments().getInt(ARG_PARAM3, 0);
            BusinessNo = getArguments().getString(ARG_PARAM4);
        }
    }

    /**
     * Inflates and binds only when no view is cached, so a repeated call returns the earlier view
     * without running initUI again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_package_wait, container, false);
            ButterKnife.bind(this, view);
            initUI();

        }
        return view;
    }

    /**
     * Removes the bus registration made in onCreate.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Wires the list, its adapter and refresh listener, the search and scan entries, the tab
     * buttons, and selects the starting tab.
     */
    private void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is turned off here; onLoadMore below still advances pageNum and reloads if it
        // is ever invoked.
        recyclerview.setLoadingMoreEnabled(false);
        // pos indexes contentBeans and the second index is not used; the chosen row's ids go to
        // the box screen, and its result comes back under request code 200.
        packageWaitAdapter = new PackageWaitAdapter(getActivity(), contentBeans, new PackageWaitAdapter.OnItemClick() {
            @Override
            public void onItemClick(int pos, int pos2) {
                Intent intent = new Intent(getActivity(), PackageBoxOperateActivity.class);
                intent.putExtra("deliveryShelfId", contentBeans.get(pos).getDeliveryShelfId());
                intent.putExtra("assId", contentBeans.get(pos).getAssCompanyId());
                intent.putExtra("PackagePointId", contentBeans.get(pos).getPackagePointId());
                // The warehouse extra is only added when exactly one warehouse is in scope; with
                // zero or several the box screen gets no warehouseId.
                if (WarehouseIds.size()==1) {
                    intent.putExtra("warehouseId", WarehouseIds.get(0));
                }
                intent.putExtra("ParentMerchantId", contentBeans.get(pos).getParentMerchantId());
                intent.putExtra("mchId", contentBeans.get(pos).getMerchantId());
                intent.putExtra("ReceiveAssCompanyId", contentBeans.get(pos).getReceiveAssCompanyId());
                intent.putExtra("IsDropshipping", contentBeans.get(pos).isDropshipping());
                startActivityForResult(intent, 200);
            }
        });
        recyclerview.setAdapter(packageWaitAdapter);
        // A refresh reloads both the list and the tab counts from page 1, while load-more fetches
        // only the next page of the list.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initHeadData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        // Opens the search screen with request code 102; its result replaces the filter fields and
        // triggers a refresh.
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PackageWaitSearchActivity.class);
                // When the warehouse is not shared, the first entry of each scope list is also
                // passed as a single value; empty lists are skipped.
                if (!LoginUtil.getIsWarehouseShared()) {
                    if (WarehouseIds.size()>0) {
                        intent.putExtra("WarehouseId", (Serializable) WarehouseIds.get(0));
                    }

                    if (PackagePointIds.size()>0) {
                        intent.putExtra("PackagePointId", (Serializable) PackagePointIds.get(0));
                    }
                    if (MerchantIdList.size()>0) {
                        intent.putExtra("mchId", MerchantIdList.get(0).intValue());
                    }
                    if (ParentMerchantIds.size()>0) {
                        intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0).intValue());
                    }

                }

                // The full lists are always sent as JSON text; Gson turns a null list into the
                // text null.
                intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantIds));
                intent.putExtra("MerchantIdList", new Gson().toJson(MerchantIdList));
                intent.putExtra("WarehouseIds", new Gson().toJson(WarehouseIds));
                intent.putExtra("PackagePointIds", new Gson().toJson(PackagePointIds));
                startActivityForResult(intent, 102);
            }
        });
        // Adding order fixes the indices: 0 can-pack, 1 part-pack, 2 cannot-pack, 3 all, 4 already
        // packed.
        btnTitles.add(tvTabCanpackage);
        btnTitles.add(tvTabPartpackage);
        btnTitles.add(tvTabNopackage);
        btnTitles.add(tvTabAll);
        btnTitles.add(tvTabHaspackage);
        // A business number or a client id from the arguments starts on the all tab (index 3);
        // otherwise the first tab (index 0) is selected.
        if (!TextUtils.isEmpty(BusinessNo)) {
            //单号跳转
            editBtn(3);
        } else if (AssCompanyId != 0) {
            //客户跳转
            editBtn(3);
        } else {
            editBtn(0);
        }
        // Each tab acts only when it is not already selected, which also keeps editBtn from being
        // called with the current index; refresh() then drives onRefresh, which reloads from page
        // 1.
        tvTabCanpackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvTabCanpackage.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.refresh();
                }
            }
        });
        tvTabPartpackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvTabPartpackage.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.refresh();
                }
            }
        });
        tvTabNopackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvTabNopackage.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.refresh();
                }
            }
        });
        tvTabHaspackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvTabHaspackage.isSelected()) {
                    editBtn(4);
                    pageNum = 1;
                    recyclerview.refresh();
                }
            }
        });
        tvTabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvTabAll.isSelected()) {
                    editBtn(3);
                    pageNum = 1;
                    recyclerview.refresh();
                }
            }
        });
        // Tapping the empty-state image retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // Without camera permission this requests it and shows an explanation dialog but does not
        // open the scanner, so the user taps again after granting; with permission the scanner
        // opens under request code 400.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    sb.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), sb);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }

            }
        });
    }

    /**
     * Index of the selected tab in btnTitles, or -1 before the first editBtn call.
     */
    private int position = -1;
    /**
     * Merchant filter from the search screen; 0 keeps MerchantId out of the request maps.
     */
    private int SelectMchId = 0;
    private String SaleStartDate;
    private String SaleEndDate;
    private long SaleMan;

    /**
     * Selects tab i, then clears the previously selected tab and records i. The old tab is cleared
     * after the new one is set, so passing the current index would leave no tab selected; every
     * caller here checks first.
     */
    private void editBtn(int i) {
        btnTitles.get(i).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = i;


    }

    /**
     * Nothing happens unless the result is RESULT_OK and carries data; the request code then picks
     * the search, scan or box-screen branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 102) {
                // The search result overwrites every filter field, so a missing extra resets that
                // filter to 0 or null rather than keeping the earlier value.
                AssCompanyId = data.getIntExtra("AssCompanyId", 0);
                PackageStartTime = data.getStringExtra("OffShelfStartTime");
                PackageEndTime = data.getStringExtra("OffShelfEndTime");
                DeliveryShelfId = data.getIntExtra("DeliveryShelfId", 0);
                BusinessNo = data.getStringExtra("BusinessNo");
                SelectMchId = data.getIntExtra("SelectMchId", 0);
                SaleMan = data.getLongExtra("SaleMan", 0);
                SaleStartDate = data.getStringExtra("SaleStartDate");
                SaleEndDate = data.getStringExtra("SaleEndDate");
                recyclerview.refresh();
            } else if (requestCode == 400) {
                // Only result_type 1 is treated as a scanned string; any other type is ignored.
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String string = data.getStringExtra("result_string");
                    analysisScanData(string);
                }
            } else if (requestCode == 200) {
                // When the box screen reports no parts left, the tip names the client and the view
                // moves to tab 2; otherwise the current tab is reloaded.
                boolean isNoPart = data.getBooleanExtra("isNoPart", false);
                if (isNoPart) {
                    String assName = data.getStringExtra("assName");
                    if (!TextUtils.isEmpty(assName)) {
                        tvScanTip.setText(assName+"没有待打包配件");
                    }

                    skipUnPackage();
                } else {
                    recyclerview.refresh();
                }
            }

        }
    }

    /**
     * On becoming visible again the list reloads and scrolls to the top, and the sound icon is
     * resynced because the flag may have changed elsewhere; the null checks cover calls made
     * before the view is bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            if (recyclerview != null) {
                recyclerview.refresh();
                recyclerview.scrollToPosition(0);
            }
            if (ivVoice != null) {
                // The icon follows LoginUtil.getSendVoiceOff(): true shows db_icon_laba and false
                // shows icon_jingyin, and most sound calls in this class play only when that flag
                // is true.
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }

        }
    }

    /**
     * Only updates the sound icon when the fragment becomes visible; ivVoice can still be null if
     * this arrives before onCreateView.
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

    /**
     * Closes the explanation dialog for any request code and any outcome before handing on to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (normalShowDialog != null) {
            if (normalShowDialog.isShowing()) {
                normalShowDialog.dismiss();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Moves to tab index 2 (QueryType "3") unless it is already selected, then reloads from page
     * 1.
     */
    private void skipUnPackage() {
        if (position != 2) {
            editBtn(2);
        }
        pageNum = 1;
        recyclerview.refresh();
    }

    /**
     * Builds the list query from the selected tab and all stored filters, posts it, and merges the
     * page into contentBeans.
     */
    private void initData() {
        recyclerview.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        String QueryType = "";
        // Tab index to QueryType: 0 gives "1", 1 gives "2", 2 gives "3", 3 gives "0", 4 gives "4";
        // with position -1 the empty string is sent.
        switch (position) {
            case 0:
                QueryType = "1";
                break;
            case 1:
                QueryType = "2";
                break;
            case 2:
                QueryType = "3";
                break;
            case 3:
                QueryType = "0";
                break;
            case 4:
                QueryType = "4";
                break;
        }
        // Filters are put even when null or 0; only MerchantId and IsWarehouseMode are
        // conditional.
        Map map = new HashMap();
        map.put("SalesMan", SaleMan);
        map.put("BeginContractDate", SaleStartDate);
        map.put("EndContractDate", SaleEndDate);
        map.put("QueryType", QueryType);
        if (SelectMchId != 0) {
            map.put("MerchantId", SelectMchId);
        }
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackageStartTime", PackageStartTime);
        map.put("PackageEndTime", PackageEndTime);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("BusinessNo", BusinessNo);
        map.put("ParentMerchantIds",ParentMerchantIds);
        map.put("WarehouseIds",WarehouseIds);
        map.put("PackagePointIds",PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // IsWarehouseMode is sent only when at least one warehouse is in scope; otherwise the key
        // is absent rather than false.
        if (WarehouseIds!=null && WarehouseIds.size()>0) {
            map.put("IsWarehouseMode", true);
        }
        requestEnqueue(true, initApiMobileV2(ErpApi.class).queryUnPackageClientSummaryList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageWaitListVO>() {
            @Override
            public void onResponse(Call<PackageWaitListVO> call, Response<PackageWaitListVO> response) {
                // A page-1 success replaces the list and later pages append; a failed or non-"1"
                // response leaves the list as it was but still updates the empty view and stops
                // the spinners.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    packageWaitAdapter.notifyDataSetChanged();
                }
                // Shows the empty image when no rows remain, for example after page 1 returns an
                // empty content list.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both completion calls are made because either a refresh or a load-more may have
                // started this request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

            }

            // A network failure only stops the spinners; the previous rows stay visible.
            @Override
            public void onFailure(Call<PackageWaitListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });

    }

    /**
     * Posts the same filters without QueryType and writes each tab label as its name, a newline
     * and a count, so an all-count of 5 becomes the all label, a line break, then 5. Only called
     * from onRefresh; failures leave the old labels.
     */
    private void initHeadData() {
        Map map = new HashMap();
        map.put("SalesMan", SaleMan);
        map.put("BeginContractDate", SaleStartDate);
        map.put("EndContractDate", SaleEndDate);
        if (SelectMchId != 0) {
            map.put("MerchantId", SelectMchId);
        }
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackageStartTime", PackageStartTime);
        map.put("PackageEndTime", PackageEndTime);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("BusinessNo", BusinessNo);
        map.put("ParentMerchantIds",ParentMerchantIds);
        map.put("WarehouseIds",WarehouseIds);
        map.put("PackagePointIds",PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        if (WarehouseIds!=null && WarehouseIds.size()>0) {
            map.put("IsWarehouseMode", true);
        }
        requestEnqueue(false, initApiMobileV2(ErpApi.class).queryUnPackageDeliveryShelfSummary(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageShelfSummaryVO>() {
            @Override
            public void onResponse(Call<PackageShelfSummaryVO> call, Response<PackageShelfSummaryVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        tvTabAll.setText("全部\n" + response.body().getContent().getAllPackageShelfCount());
                        tvTabCanpackage.setText("可装\n" + response.body().getContent().getCanPackageShelfCount());
                        tvTabPartpackage.setText("部分可装\n" + response.body().getContent().getPartPackageShelfCount());
                        tvTabNopackage.setText("不可装\n" + response.body().getContent().getCanNotPackageShelfCount());
                        tvTabHaspackage.setText("已装待包\n" + response.body().getContent().getPackageShelfCount());
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageShelfSummaryVO> call, Throwable t) {

            }
        });

    }

    /**
     * Stores the four scope lists by reference and reloads if the view exists; before that they
     * are only kept for the next request.
     */
    public void onWareHouseChange(List<Long> ParentMerchantIds, List<Long> MerchantIdList,List<Long> WarehouseIds, List<Long> PackagePointIds) {
        this.ParentMerchantIds=ParentMerchantIds;
        this.MerchantIdList = MerchantIdList;
        this.WarehouseIds = WarehouseIds;
        this.PackagePointIds = PackagePointIds;
        if (recyclerview != null){
            recyclerview.refresh();
        }
    }

    /**
     * Syncs the sound icon and binds its toggle; onCreateView has run before onResume, so ivVoice
     * is bound here.
     */
    @Override
    public void onResume() {
        super.onResume();
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverts the stored sound flag and redraws the icon from the new value.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * Dismisses two of the chooser dialogs and routes the scan by shape: exactly four
     * comma-separated fields go to the order lookup, then an SCD4 prefix to the shelf lookup, an
     * SCD3 prefix to the box lookup, and anything else to the part lookup. The order matters: a
     * four-field text starting with SCD4 is treated as an order.
     */
    public void analysisScanData(String scanData){
        if (wareHousePackageSelectDeliveryDialog != null) {
            if (wareHousePackageSelectDeliveryDialog.isShowing()) {
                wareHousePackageSelectDeliveryDialog.dismiss();
            }
        }
        if (warehousePackageNewSelectAssDialog != null) {
            if (warehousePackageNewSelectAssDialog.isShowing()) {
                warehousePackageNewSelectAssDialog.dismiss();
            }
        }

        if (!TextUtils.isEmpty(scanData)) {
            // String.split drops trailing empty fields, so a,b,c, yields three parts and does not
            // count as a four-field order code.
            String[] split = scanData.split(",");
            if (split != null && split.length == 4) {
                //扫码订单
                getScanOrderData(scanData);

            } else if (scanData.startsWith("SCD4")) {
                //扫码付货位
                String[] split1 = scanData.split("=");
                // The shelf code must split on = into exactly two parts, so SCD4=123 yields shelf
                // id 123; any other count does nothing, with no sound and no tip.
                if (split1 != null && split1.length == 2) {
                    // A non-numeric id or one beyond the int range fails parsing and is reported
                    // as a missing shelf.
                    try {
                        int deliveryShelfId = Integer.parseInt(split1[1]);
                        getScanDeliveryData(deliveryShelfId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        if (tvScanTip != null) {
                            tvScanTip.setText("扫码失败：付货位不存在");
                        }
                    }

                }
            } else if (scanData.startsWith("SCD3")) {
                getClaim(scanData);
            } else {
                //扫描配件
                getScanData(scanData);
            }

        } else {
            // An empty scan only plays the failure sound, when sound is on.
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
        }

    }
    /**
     * Looks up the business record for a scanned order code; the first returned record opens the
     * box screen and any further records are ignored, an empty result moves to tab 2, and an error
     * shows the server message.
     */
    private void getScanOrderData(String QRCodeInfo) {
        if (tvScanTip != null) {
            tvScanTip.setText("");
        }
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("WarehouseIds", WarehouseIds);
        map.put("PackagePointIds", PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        if (WarehouseIds!=null && WarehouseIds.size()>0) {
            map.put("IsWarehouseMode", true);
        }
        map.put("QRCodeInfo", QRCodeInfo);
        // Business type code sent unchanged with the order lookup; getScanData uses the same value
        // and getScanDataPart uses a different one.
        map.put("BusinessType", "D091014");
        requestEnqueue(true, initApi(ErpApi.class).getBusinessInfoByQrcodeForPartPackage(RequestBodyBuilder.toRequestBody(map)), new Callback<PartPackageFirstVO>() {

            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable t) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(getActivity());
                }
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent().size() >= 1) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        }
                        if (tvScanTip!=null){
                            tvScanTip.setText("扫码成功");
                        }
                        PartPackageFirstVO.ContentBean contentBean = response.body().getContent().get(0);
                        startDeliveryDetail(contentBean.getDeliveryShelfId(), contentBean.getAssCompanyId(), "",contentBean.isDropshipping(),contentBean.getReceiveAssociatecompanyId(),contentBean.getMerchantId(),contentBean.getPackagePointId(),contentBean.getParentMerchantId(),contentBean.getWarehouseId());
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        if (tvScanTip!=null){
                            tvScanTip.setText("无待打包配件");
                        }
                        skipUnPackage();
                    }

                } else {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                    if (response.body()!=null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                }
            }
        });
    }
    /**
     * Reuses the list endpoint with QueryType "0" and the scanned shelf id. One row opens the box
     * screen, several rows open the client chooser, and no rows move to tab 2 with a not-found
     * tip.
     */
    private void getScanDeliveryData(int DeliveryShelfId) {
        tvScanTip.setText("");
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("WarehouseIds", WarehouseIds);
        map.put("PackagePointIds", PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        if (WarehouseIds!=null && WarehouseIds.size()>0) {
            map.put("IsWarehouseMode", true);
        }
        map.put("QueryType", "0");
        map.put("DeliveryShelfId", DeliveryShelfId);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).queryUnPackageClientSummaryList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageWaitListVO>() {

            @Override
            public void onFailure(Call<PackageWaitListVO> call, Throwable t) {
                // A failure here only stops any list spinners; no tip or sound is given.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PackageWaitListVO> call, Response<PackageWaitListVO> response) {
                // A null content list counts as a failure and goes to the not-found branch, not to
                // the empty-result branch.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    if (response.body().getContent().size() > 0) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        }
                        if (tvScanTip!=null){
                            tvScanTip.setText("扫码成功");
                        }

                        if (response.body().getContent().size() == 1) {
                            startDeliveryDetail(response.body().getContent().get(0).getDeliveryShelfId(),
                                    response.body().getContent().get(0).getAssCompanyId(), "",response.body().getContent().get(0).isDropshipping(),response.body().getContent().get(0).getReceiveAssCompanyId(),response.body().getContent().get(0).getMerchantId(),response.body().getContent().get(0).getPackagePointId(),response.body().getContent().get(0).getParentMerchantId(),response.body().getContent().get(0).getWarehouseId());
                        } else {
                            showWarehouseListShowDialogDelivery(response.body().getContent());
                        }

                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        skipUnPackage();
                        tvScanTip.setText("扫码失败：付货位不存在");
                    }
                } else {
                    tvScanTip.setText("扫码失败：付货位不存在");
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }


            }
        });
    }
    /**
     * Looks up a scanned part. One match opens the box screen with the scan text forwarded,
     * several matches open the client chooser, and an empty result moves to tab 2 and falls back
     * to getScanDataPart with no tip.
     */
    private void getScanData(String QRCodeInfo) {
        if (tvScanTip != null) {
            tvScanTip.setText("");
        }
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("WarehouseIds", WarehouseIds);
        map.put("PackagePointIds", PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        if (WarehouseIds!=null && WarehouseIds.size()>0) {
            map.put("IsWarehouseMode", true);
        }
        map.put("BrandPartInfo", QRCodeInfo);
        map.put("BusinessType", "D091014");
        requestEnqueue(true, initApi(ErpApi.class).getBrandPartDetailByQrcodeForPartPackage(RequestBodyBuilder.toRequestBody(map)), new Callback<PartPackageFirstVO>() {

            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable t) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }

            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                // A successful response whose status is neither "1" nor "9997" falls through with
                // no sound and no tip.
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            if (response.body().getContent().size() == 1) {
                                if (tvScanTip!=null){
                                    tvScanTip.setText("【" + response.body().getContent().get(0).getPartNumber() + "/" + response.body().getContent().get(0).getPartAliase() + "】扫码成功");
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                }
                                PartPackageFirstVO.ContentBean contentBean = response.body().getContent().get(0);
                                startDeliveryDetail(contentBean.getDeliveryShelfId(),
                                        contentBean.getAssCompanyId(), QRCodeInfo, contentBean.isDropshipping(), contentBean.getReceiveAssCompanyId(), contentBean.getMerchantId(), contentBean.getPackagePointId(), contentBean.getParentMerchantId(), contentBean.getWarehouseId());
                            } else if (response.body().getContent().size() > 1) {

                                if (tvScanTip != null) {
                                    tvScanTip.setText("【" + response.body().getContent().get(0).getPartNumber() + "/" + response.body().getContent().get(0).getPartAliase() + "】扫码成功, 请选择需要打包的客户");
                                }

                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccess(getActivity());
                                }
                                showWarehouseListShowDialog(response.body().getContent(), QRCodeInfo);

                            }

                        } else {
                            skipUnPackage();
                            getScanDataPart(QRCodeInfo, null);

                        }
                    } else if (TextUtils.equals("9997", response.body().getStatus())) {
                        // For status "9997" the fallback tip comes from the message when content
                        // is empty, or from the first item's resultInfo when its resultCode is
                        // 1002 or 1003; any other code leaves it as the empty string.
                        String resultInfo = "";
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                resultInfo = response.body().getMessage();
                            }
                        } else {
                            PartPackageFirstVO.ContentBean bean = response.body().getContent().get(0);
                            if (TextUtils.equals(bean.getResultCode(), "1002")) {
                                resultInfo = bean.getResultInfo();
                            } else if (TextUtils.equals(bean.getResultCode(), "1003")) {
                                resultInfo = bean.getResultInfo();
                            }
                        }

                        getScanDataPart(QRCodeInfo, resultInfo);

                    }

                } else {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }
            }
        });
    }
    /**
     * Looks up a box for an SCD3 code. A positive PackageId continues in scanSendLabel; otherwise
     * zero in both company ids means not found, and any other case opens the box screen. Unlike
     * the other lookups, IsWarehouseMode is not sent here.
     */
    private void getClaim(String QRCodeInfo) {
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("WarehouseIds", WarehouseIds);
        map.put("PackagePointIds", PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        map.put("QRCodeInfo", QRCodeInfo);
        requestEnqueue(true, initApi(ErpApi.class).getPackageBoxInfoByQrcode(RequestBodyBuilder.toRequestBody(map)), new Callback<WarehouseScanBoxVO>() {

            @Override
            public void onFailure(Call<WarehouseScanBoxVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WarehouseScanBoxVO> call, Response<WarehouseScanBoxVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                   // A PackageId of 0 or less means no package exists yet, so the box record's own
                   // shelf and company ids are used instead.
                   if (response.body().getContent().getPackageId()>0) {
                       scanSendLabel(String.valueOf(response.body().getContent().getPackageId()));
                   }else {
                       if (response.body().getContent().getAssociatecompanyId()==0 && response.body().getContent().getReceiveAssociatecompanyId()==0){
                           if (LoginUtil.getSendVoiceOff()) {
                               LabelPrintHelper.playScanFail(getActivity());
                           }
                           tvScanTip.setText("发货单不存在");
                       }else {
                           if (LoginUtil.getSendVoiceOff()) {
                               LabelPrintHelper.playSaomaSuccessThree(getActivity());
                           }
                           if (tvScanTip!=null){
                               tvScanTip.setText("扫码成功");
                           }
                           startDeliveryDetail(response.body().getContent().getDeliveryShelfId(),
                                   response.body().getContent().getAssociatecompanyId(), null,
                                   response.body().getContent().isDropshipping(),
                                   response.body().getContent().getReceiveAssociatecompanyId(),
                                   response.body().getContent().getMerchantId(),
                                   response.body().getContent().getPackagePointId(),
                                   response.body().getContent().getParentMerchantId(),
                                   response.body().getContent().getWarehouseId());
                       }
                   }


                } else {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                    if (response.body()!=null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                }
            }
        });
    }
    /**
     * Fetches the package header for a box found by getClaim, with MerchantId fixed at 0, and
     * opens the box screen from it without forwarding the scan text.
     */
    private void scanSendLabel(String packageId) {
        Map stringMap = new HashMap();
        stringMap.put("ParentMerchantIds", ParentMerchantIds);
        stringMap.put("WarehouseIds", WarehouseIds);
        stringMap.put("PackagePointIds", PackagePointIds);
        stringMap.put("PackageId", packageId);
        stringMap.put("MerchantId", 0);
        requestEnqueue(true, initApi(ErpApi.class).getPackageHeaderById(RequestBodyBuilder.toRequestBody(stringMap)), new Callback<PackageHeadInfoVO>() {

            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful()&& TextUtils.equals("1",response.body().getStatus())){
                    if (response.body().getContent()!=null){
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        }
                        if (tvScanTip!=null){
                            tvScanTip.setText("扫码成功");
                        }
                        startDeliveryDetail(
                                response.body().getContent().getDeliveryShelfId(),
                                response.body().getContent().getAssCompanyId(),
                                null,
                                response.body().getContent().isDropShipping(),
                                response.body().getContent().getReceiveAssociatecompanyId(),
                                response.body().getContent().getMerchantId(),
                                response.body().getContent().getPackagePointId(),
                                response.body().getContent().getParentMerchantId(),
                                response.body().getContent().getWarehouseId());
                    }else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        tvScanTip.setText("发货单不存在");

                    }
                }else {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                    if (response.body()!=null) {
                        tvScanTip.setText(response.body().getMessage());
                    }

                }
            }
        });
    }
    /**
     * Secondary lookup used when the part search finds nothing or reports status "9997". Results
     * are grouped by client, shelf and receiving company; one group opens the box screen directly
     * and several open a chooser. An empty or failed reply shows the tips passed in, which may be
     * null or empty.
     */
    private void getScanDataPart(String QRCodeInfo, String tips) {
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("WarehouseIds", WarehouseIds);
        map.put("PackagePointIds", PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        if (WarehouseIds!=null && WarehouseIds.size()>0) {
            map.put("IsWarehouseMode", true);
        }
        map.put("QRCodeInfo", QRCodeInfo);
        map.put("BusinessType", "D091015");
        map.put("QueryType", "1");
        requestEnqueue(true, initApiMobileV2(ErpApi.class).mixScanQrcodeForBoxSecond(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BoxSecondVO>() {

            @Override
            public void onFailure(Call<BoxSecondVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null && response.body().getContent().size() > 0) {

                    List<PackageListNewBean> packageListNewBeans = new ArrayList<>();
                    // Grouping key is the three ids joined by spaces, so rows (5,12,0), (5,12,0)
                    // and (7,12,0) make two groups with two and one rows. New groups are only made
                    // when no key matched, so keys stay unique and at most one group matches each
                    // row.
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        boolean isCreate = false;
                        for (int j = 0; j < packageListNewBeans.size(); j++) {

                            String gxgs = response.body().getContent().get(i).getAssCompanyId() + " " + response.body().getContent().get(i).getDeliveryShelfId() + " " + response.body().getContent().get(i).getReceiveAssociatecompanyId();
                            String gxgs2 = packageListNewBeans.get(j).getAssCompanyId() + " " + packageListNewBeans.get(j).getDeliveryShelfId() + " " + packageListNewBeans.get(j).getReceiveAssociatecompanyId();
                            if (TextUtils.equals(gxgs, gxgs2)) {
                                isCreate = true;
                                if (packageListNewBeans.get(j).getContentBeanList() != null) {
                                    packageListNewBeans.get(j).getContentBeanList().add(response.body().getContent().get(i));
                                } else {
                                    // This local list shadows the contentBeans field; the
                                    // adapter's rows are not touched.
                                    List<BoxSecondVO.ContentBean> contentBeans = new ArrayList<>();
                                    contentBeans.add(response.body().getContent().get(i));
                                    packageListNewBeans.get(j).setContentBeanList(contentBeans);
                                }
                            }
                        }
                        if (!isCreate) {
                            PackageListNewBean packageListNewBean = new PackageListNewBean();
                            packageListNewBean.setMerchantId(response.body().getContent().get(i).getMerchantId());
                            packageListNewBean.setAssCompanyId(response.body().getContent().get(i).getAssCompanyId());
                            packageListNewBean.setAssCompanyName(response.body().getContent().get(i).getAssCompanyName());
                            packageListNewBean.setDeliveryShelfId(response.body().getContent().get(i).getDeliveryShelfId());
                            packageListNewBean.setReceiveAssociatecompanyId(response.body().getContent().get(i).getReceiveAssociatecompanyId());
                            List<BoxSecondVO.ContentBean> contentBeans = new ArrayList<>();
                            contentBeans.add(response.body().getContent().get(i));
                            packageListNewBean.setContentBeanList(contentBeans);
                            packageListNewBeans.add(packageListNewBean);
                        }
                    }


                    if (packageListNewBeans.size() == 1) {
                        if (tvScanTip != null) {
                            tvScanTip.setText("扫码查询成功");
                        }
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        }
                        // With one group the first row supplies the drop-shipping flag and the
                        // remaining ids, while shelf and client come from the group.
                        BoxSecondVO.ContentBean firstBean = packageListNewBeans.get(0).getContentBeanList().get(0);
                        startDeliveryDetail(packageListNewBeans.get(0).getDeliveryShelfId(),
                                packageListNewBeans.get(0).getAssCompanyId(),
                                null, firstBean.isDropShipping(), firstBean.getReceiveAssociatecompanyId(), firstBean.getMerchantId(), firstBean.getPackagePointId(), firstBean.getParentMerchantId(), firstBean.getWarehouseId());
                    } else {
                        // This prompt plays even when the sound flag is off, unlike the other
                        // sounds here.
                        LabelPrintHelper.playSelectPlease(getActivity());
                        wareHousePackageSelectDeliveryDialog = new WareHousePackageSelectDeliveryDialog(getActivity(), packageListNewBeans, new WareHousePackageSelectDeliveryDialog.KufangCheckCallMoreBack() {
                            @Override
                            public void onitemclick(PackageListNewBean packageListNewBean) {

                                startDeliveryDetail(packageListNewBean.getDeliveryShelfId(),
                                        packageListNewBean.getAssCompanyId(),
                                        null, packageListNewBean.getContentBeanList().get(0).isDropShipping(), packageListNewBean.getReceiveAssociatecompanyId(), packageListNewBean.getMerchantId(), packageListNewBean.getContentBeanList().get(0).getPackagePointId(), packageListNewBean.getContentBeanList().get(0).getParentMerchantId(), packageListNewBean.getContentBeanList().get(0).getWarehouseId());
                            }
                        });
                        wareHousePackageSelectDeliveryDialog.show();
                    }

                } else {
                    if (tvScanTip != null) {
                        tvScanTip.setText(tips);
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }
            }
        });
    }

    /**
     * Common launch of the box screen for scan paths, with request code 200 so its result is
     * handled in onActivityResult. It marks the launch with isScan, which the list-click path does
     * not set, and adds warehouseId only when exactly one warehouse is in scope.
     */
    private void startDeliveryDetail(int DeliveryShelfId, long AssCompanyId, String QRCodeInfo, boolean isDropshipping, long ReceiveAssCompanyId, long MerchantId, long PackagePointId, int ParentMerchantId, long WarehouseId) {
        Intent intent = new Intent(getActivity(), PackageBoxOperateActivity.class);
        intent.putExtra("ParentMerchantId", ParentMerchantId);
        intent.putExtra("deliveryShelfId", DeliveryShelfId);
        intent.putExtra("assId", AssCompanyId);
        intent.putExtra("PackagePointId", PackagePointId);
        if (WarehouseIds.size() == 1) {
            intent.putExtra("warehouseId", WarehouseIds.get(0));
        }
        intent.putExtra("mchId", MerchantId);

        // The scan text is forwarded only by the part lookups; the order, shelf and box paths pass
        // an empty string or null.
        intent.putExtra("scanData", QRCodeInfo);

        intent.putExtra("IsDropshipping", isDropshipping);

        intent.putExtra("ReceiveAssCompanyId", ReceiveAssCompanyId);
        intent.putExtra("isScan", true);
        startActivityForResult(intent, 200);
    }

    /**
     * Shows the client chooser for a part matched by several clients, pre-marking the first entry
     * in the list object itself; the callback index points into the same list, and the scan text
     * is forwarded to the box screen.
     */
    private void showWarehouseListShowDialog(List<PartPackageFirstVO.ContentBean> partPackageFirstVOS, String QRCodeInfo) {

        if (warehousePackageNewSelectAssDialog != null) {
            if (warehousePackageNewSelectAssDialog.isShowing()) {
                warehousePackageNewSelectAssDialog.dismiss();
            }
        }
        partPackageFirstVOS.get(0).setSelect(true);
        warehousePackageNewSelectAssDialog = new WarehousePackageNewSelectAssDialog(getActivity(), new WarehousePackageNewSelectAssDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position) {
                startDeliveryDetail(partPackageFirstVOS.get(position).getDeliveryShelfId(),
                        partPackageFirstVOS.get(position).getAssCompanyId(), QRCodeInfo, partPackageFirstVOS.get(position).isDropshipping(), partPackageFirstVOS.get(position).getReceiveAssCompanyId(), partPackageFirstVOS.get(position).getMerchantId(), partPackageFirstVOS.get(position).getPackagePointId(), partPackageFirstVOS.get(position).getParentMerchantId(), partPackageFirstVOS.get(position).getWarehouseId());
            }
        }, partPackageFirstVOS);
        warehousePackageNewSelectAssDialog.show();
    }

    /**
     * Shows the client chooser for a scanned shelf holding several clients, pre-marking the first
     * row; a chosen row opens the box screen without scan text.
     */
    private void showWarehouseListShowDialogDelivery(List<PackageWaitListVO.ContentBean> partPackageFirstVOS) {

        if (warehousePackageNewSelectAssDeliveryDialog != null) {
            if (warehousePackageNewSelectAssDeliveryDialog.isShowing()) {
                warehousePackageNewSelectAssDeliveryDialog.dismiss();
            }
        }
        tvScanTip.setText("扫码成功, 请选择需要打包的客户");
        partPackageFirstVOS.get(0).setSelect(true);
        warehousePackageNewSelectAssDeliveryDialog = new WarehousePackageNewSelectAssDeliveryDialog(getActivity(), new WarehousePackageNewSelectAssDeliveryDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position) {
                startDeliveryDetail(partPackageFirstVOS.get(position).getDeliveryShelfId(),
                        partPackageFirstVOS.get(position).getAssCompanyId(), null, partPackageFirstVOS.get(position).isDropshipping(), partPackageFirstVOS.get(position).getReceiveAssCompanyId(), partPackageFirstVOS.get(position).getMerchantId(), partPackageFirstVOS.get(position).getPackagePointId(), partPackageFirstVOS.get(position).getParentMerchantId(), partPackageFirstVOS.get(position).getWarehouseId());
            }
        }, partPackageFirstVOS);
        warehousePackageNewSelectAssDeliveryDialog.show();
    }

}
