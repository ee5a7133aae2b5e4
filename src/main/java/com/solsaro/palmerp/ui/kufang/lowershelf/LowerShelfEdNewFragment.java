/*
 * Shows the orders returned by the off-shelf business query (QueryType "1") in a pull-to-refresh
 * list, and opens LowerShelfEdDetailActivity for an order picked from the list or found by
 * scanning. Each refresh runs initData, which builds its request from several sources: filter
 * fields filled by onActivityResult when the search screen returns (request 100), the sort tab
 * chosen through editBtn, the claim type picked in the popup, and the four id lists pushed in by
 * onWareHouseChange. Scanner results come back as request 400 and go through checkScanResult,
 * which sends them to either the order-QR query or the part query. Rows can also have their
 * delivery shelf changed, through getDeliveryList followed by editDeliveryId.
 * hasHistoryPermission, read once in initUI, gates refreshes and most taps. onWareHouseChange must
 * run before the search, close-search and search-result paths, because they call size() on the
 * lists it stores.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.LowerShelfOrderScanVO;
import com.solsaro.palmerp.vo.LowerShelfScanListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.solsaro.palmerp.widget.WareHouseLowerShelfSelectOrderDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.KufangCheckCallBack;


import event.BusProvider;
import event.DelivergoodsSendEditEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * 备货 已备货的
 */
public class LowerShelfEdNewFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private List<Long> MerchantIdList;
    /**
     * Set only by onWareHouseChange and sent unchanged in the list and scan requests. When
     * warehouses are not shared, its first entry is also handed to the search screen.
     */
    private List<Long> ParentMerchantIds;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;

    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.tv_tab_jijian) DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_date) DrawableCenterTextView tvTabDate;

    @BindView(R.id.tv_total_show_custom)
    TextView tvTotalShowCustom;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.view_line) View viewLine;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.ll_tab_date)
    LinearLayout llTabDate;
    @BindView(R.id.iv_tab_date)
    ImageView ivTabDate;


    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;


    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_scan_tip) TextView tvScanTip;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.cb_jinji)
    CheckBox cbJinji;
    @BindView(R.id.cb_bei)
    CheckBox cbBei;
    /**
     * Created in initUI; every request in this class goes through it, so initUI must run before
     * any request method.
     */
    private ErpApi warehouseApi;
    /**
     * The three sort tabs in index order 0, 1, 2, matching the indexes onViewClicked passes to
     * editBtn; changing this order changes which OrderbyType each tab sends.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * The most recent list call, kept so that editBtn can cancel it before a tab change triggers a
     * new request.
     */
    private Call<OffShelfDaibeihuoListNewVO> lowerShelfUnList;
    /**
     * Index in btnTitles of the selected tab. It is -1 only until the editBtn(0) call in initUI,
     * which is why editBtn skips deselecting on that first call.
     */
    private int position = -1;
    /**
     * The single list instance the adapter was built on. initData clears and refills it in place
     * so notifyDataSetChanged shows the new rows, and the item callbacks index into it by adapter
     * position.
     */
    List<OffShelfDaibeihuoListNewVO.ContentBean> contentBeans = new ArrayList<>();
    private LowerShelfEdNewListVTwoAdapter lowerShelfEdNewListVTwoAdapter;

    /**
     * Passed with the camera permission request; onRequestPermissionsResult does not check it.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private NormalShowNoneButtonDialog normalShowDialog;
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    WareHouseLowerShelfSelectOrderDialog wareHouseLowerShelfSelectOrderDialog;
    /**
     * Read from PermissionChecker in initUI. While false, refreshes, scans, searches, tab changes
     * and the type popup are all skipped, and onHiddenChanged shows the no-permission image
     * instead of the list.
     */
    private boolean hasHistoryPermission = false;
    /**
     * An empty list means the warehouse choice is not used as a filter here: onActivityResult and
     * the close-search button only touch SelectWarehouseId when this has entries, and the search
     * screen gets isPackagePoint only then.
     */
    private List<Long> PackagePointIds;
    private List<Long> WarehouseIds;

    /**
     * The arguments bundle is left empty, and no arguments are read back anywhere in this class.
     */
    public static LowerShelfEdNewFragment newInstance() {
        LowerShelfEdNewFragment fragment = new LowerShelfEdNewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs when a DelivergoodsSendEditEvent is posted while the fragment is registered. refresh()
     * fires the loading listener set in initUI, so the list reloads through initData. The null
     * check covers the time before the view is bound.
     */
    @Subscribe
    public void onDelivergoodsSendEdit(DelivergoodsSendEditEvent updateStatausEvent) {
        if (!hasHistoryPermission) return;

        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Filter values taken from the search screen's result. initData sends them on every refresh as
     * they are, including nulls and zeros, and the close-search button resets them.
     */
    private String SaleStartDate, SaleEndDate, OffShelfStartTime, OffShelfEndTime;
    private long SaleMan;
    private int AssCompanyId, DeliveryShelfId;
    private String BusinessNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The send-edit event is registered in onCreateView and unregistered in onDestroyView.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Views are bound before initUI runs, because initUI uses the bound fields right away.
        View parentView = inflater.inflate(R.layout.fragment_lowershelf_ed_v2, container, false);
        ButterKnife.bind(this, parentView);
        BusProvider.getInstance().register(this);

        initUI();
        return parentView;
    }


    /**
     * May be called before onCreateView, for example by a pager. The ivVoice null check makes it
     * do nothing until the views are bound. Once visible, it reloads the list when permitted and
     * rebinds the voice toggle.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && ivVoice != null) {
            if (recyclerview != null && hasHistoryPermission) {
                recyclerview.refresh();
            }
            // db_icon_laba is shown while getSendVoiceOff() returns true, which is also the state
            // in which this class plays its scan sounds.
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            ivVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored flag and then redraws the icon from the new value, so the
                    // icon always matches the stored state.
                    LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                    ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                }
            });
        }
    }


    /**
     * Sets up the popup labels, the list and its adapter, the refresh listener and the click
     * handlers. It ends the setup with editBtn(0), so the first request orders by "Client".
     */
    private void initUI() {
        hasHistoryPermission = PermissionChecker.hasPermissionCode10010105(getActivity());

        // Cleared before adding so a recreated view does not duplicate the two labels. popType
        // stores the index of the chosen label, so the order of these two entries sets the
        // ClaimType value each one sends.
        listType.clear();
        listType.add("全部");
        listType.add("我的");

        viewLine.setVisibility(View.GONE);
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Each refresh replaces the whole list, so load-more is off and onLoadMore does nothing.
        recyclerview.setLoadingMoreEnabled(false);

        lowerShelfEdNewListVTwoAdapter = new LowerShelfEdNewListVTwoAdapter(getActivity(), contentBeans, new KufangCheckCallBack() {


            @Override
            public void onitemclick(int position, int code, int type) {
                // Type 1 opens the detail screen for the tapped row, and type 3 starts the
                // delivery-shelf change. Any other type is ignored.
                if (type == 1) {
                    Intent intent = new Intent(getActivity(), LowerShelfEdDetailActivity.class);
                    intent.putExtra("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
                    intent.putExtra("PrepareId", contentBeans.get(position).getPrepareId());
                    intent.putExtra("mchId", (int) contentBeans.get(position).getMerchantId());
                    intent.putExtra("AssCompanyName", contentBeans.get(position).getAssCompanyName());
                    intent.putExtra("DeliveryShelfId", contentBeans.get(position).getDeliveryShelfId());
                    intent.putExtra("CreateTime", contentBeans.get(position).getCreateTime());
                    intent.putExtra("PackagePointName", contentBeans.get(position).getPackagePointName());
                    intent.putExtra("BusinessNo", contentBeans.get(position).getBusinessNo());
                    intent.putExtra("WarehouseId", (int) contentBeans.get(position).getWarehouseId());
                    intent.putExtra("PackagePointId", contentBeans.get(position).getPackagePointId());
                    intent.putExtra("DistributionType", contentBeans.get(position).getDistributionType());
                    // The Remark extra is the sale remark, then "|" if a sale remark exists, then
                    // the inner remark. For example, sale "A" and inner "B" give "A|B"; sale empty
                    // and inner "B" give "B"; sale "A" and inner empty give "A|". The three scan
                    // paths below build it the same way.
                    String remark = "";
                    if (!TextUtils.isEmpty(contentBeans.get(position).getSaleRemark())) {
                        remark += contentBeans.get(position).getSaleRemark();
                    }
                    if (!TextUtils.isEmpty(remark)) {
                        remark += "|";
                    }
                    intent.putExtra("Remark", TextUtils.isEmpty(contentBeans.get(position).getInnerRemark()) ? remark : remark + contentBeans.get(position).getInnerRemark());
                    intent.putExtra("MerchantName", contentBeans.get(position).getMerchantName());
                    getActivity().startActivity(intent);

                } else if (type == 3) {
                    //修改发货位
                    if (contentBeans.get(position).getDeliveryShelfId() == 0) {
                        // A row whose delivery shelf id is 0 has no shelf to change, so no request
                        // is sent and no dialog opens.
                        return;
                    }
                    // The row position is passed along so that the dialog callback and
                    // editDeliveryId update this same row.
                    getDeliveryList(String.valueOf(contentBeans.get(position).getAssCompanyId()), String.valueOf(contentBeans.get(position).getDeliveryShelfId()), position);

                }
            }
        });
        recyclerview.setAdapter(lowerShelfEdNewListVTwoAdapter);
        // Pull-to-refresh and every refresh() call in this class end here, so initData is the only
        // place the list is reloaded.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        btnTitles.clear();
        btnTitles.add(tvTabDanhao);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        editBtn(0);
        // Tapping the empty-state image retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission)return;

                recyclerview.refresh();
            }
        });

        // Opens the claim-type popup, anchored to and as wide as this label.
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission)return;
                showPopuWindowType(tvSearchType);
            }
        });

        // Not gated by permission. It puts every filter back to its starting value, clears the
        // summary text and reloads. As in onActivityResult, SelectWarehouseId is only reset when
        // PackagePointIds has entries.
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleMan = 0;
                SaleStartDate = "";
                SaleEndDate = "";
                AssCompanyId = 0;
                DeliveryShelfId = 0;
                BusinessNo = null;
                OffShelfStartTime = null;
                OffShelfEndTime = null;
                SelectMchId = 0;
                if (PackagePointIds.size() != 0) {
                    SelectWarehouseId = 0;
                }

                tvSearchText.setText("");
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission)return;

                // 0 is PackageManager.PERMISSION_GRANTED. Without the camera permission it only
                // requests it and shows an explanation dialog. The scanner does not open on that
                // tap; the user has to tap again after granting.
                int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA");
                if (cameraPermission != 0) {
                    requestPermissions(new String[]{"android.permission.CAMERA"}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append("需要获取相机权限，来扫描配件/仓位二维码");


                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), spannableStringBuilder);
                    normalShowDialog.show();
                } else {
                    Intent intent1 = new Intent(getActivity(), CaptureActivity.class);
                    // Request code 400 sends the scanner's result to onActivityResult and then on
                    // to checkScanResult.
                    startActivityForResult(intent1, 400);
                }
            }
        });
    }


    /**
     * 修改发货位
     *
     * @param AssCompanyId
     * @param OldShelfNumber
     * @param ShelfNumber
     */
    private void editDeliveryId(String AssCompanyId, String OldShelfNumber, String ShelfNumber, int position) {
        // Sends the old and new shelf numbers together with the row's package point, merchant,
        // business and parent merchant ids. On status "1" the local row is updated without a
        // reload, but only while the edit dialog is still showing. A non-"1" reply with a message
        // shows that message, and a network failure is silent.
        Map<String, Object> param = new HashMap<>();
        param.put("AssCompanyId", AssCompanyId);
        param.put("PackagePointId", contentBeans.get(position).getPackagePointId());
        param.put("ShelfNumber", OldShelfNumber);
        param.put("NewShelfNumber", ShelfNumber);
        param.put("MerchantId", contentBeans.get(position).getMerchantId());
        param.put("BusinessId", contentBeans.get(position).getBusinessId());
        param.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        requestEnqueue(true, warehouseApi.updateDeliveryShelf(RequestBodyBuilder.toRequestBody(param)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        // ShelfNumber here is always made by String.valueOf of an int in
                        // getDeliveryList's dialog callback, so parseInt receives a plain decimal
                        // number.
                        contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(ShelfNumber));
                        lowerShelfEdNewListVTwoAdapter.notifyDataSetChanged();
                    }
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * 获取可更改的发货位列表
     *
     * @param AssCompanyId
     * @param ShelfNumber
     */
    private void getDeliveryList(String AssCompanyId, String ShelfNumber, int position) {
        // Asks the server for the shelves this row can move to, with PackagePointId fixed at 0,
        // whereas editDeliveryId sends the row's own package point. On status "1" it replaces the
        // field with a new edit dialog built from the returned content, the current shelf and the
        // company name.
        Map<String, Object> param = new HashMap<>();
        param.put("AssCompanyId", AssCompanyId);
        param.put("PackagePointId", 0);
        param.put("ShelfNumber", ShelfNumber);
        param.put("MerchantId", contentBeans.get(position).getMerchantId());
        param.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        requestEnqueue(true, warehouseApi.getCanChangeDeliveryShelfList(RequestBodyBuilder.toRequestBody(param)), new Callback<DeliveryListVO>() {
            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(getActivity(), new CheckDialogCallBack() {

                            @Override
                            public void onBtnConfire(int which, int index, long startDate, String sendDate, String sortKey) {
                                // The dialog's `which` becomes the new shelf number, and the
                                // captured ShelfNumber is sent as the old one. For example,
                                // current shelf 12 and choice 15 send ShelfNumber "12" and
                                // NewShelfNumber "15".
                                editDeliveryId(AssCompanyId, ShelfNumber, String.valueOf(which), position);
                            }

                            @Override
                            public void onScan() {

                            }
                        }, response.body().getContent(), ShelfNumber, contentBeans.get(position).getAssCompanyName());
                        wareHouseEditFuhuoweiDialog.show();
                    }

                }
            }

            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {
            }
        });
    }

    /**
     * 扫码判断是单据二维码还是配件码
     *
     * @param contents
     */
    public void checkScanResult(String contents) {
        // Called from onActivityResult with the scanner text. Empty text does not query anything;
        // it only plays the fail sound, and only when sounds are on.
        if (!hasHistoryPermission)return;

        if (!TextUtils.isEmpty(contents)) {

            //按逗号分割后为4段时按单据二维码查询，否则按配件码查询
            String[] s = contents.split(",");
            // String.split drops trailing empty pieces, so "a,b,c,d" gives 4 pieces and goes to
            // the order query, while "a,b,c," gives only 3 and goes to the part query, as does
            // "P100".
            if (s != null && s.length == 4) {
                getScanOrderData(contents);
            } else {
                getScanData(contents);
            }
        } else {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
        }
    }

    /**
     * 扫码接口请求
     *
     * @param contents
     */

    private void getScanData(String contents) {
        // Closes the fragment's dialog and any open selection dialog first, so the new result
        // replaces them. The part text is sent with the current filter ids and the fixed
        // BusinessType used by this list.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (wareHouseLowerShelfSelectOrderDialog != null && wareHouseLowerShelfSelectOrderDialog.isShowing()) {
            wareHouseLowerShelfSelectOrderDialog.dismiss();
        }
        Map<String, Object> param = new HashMap<>();
        param.put("QueryType", 1);
        // 0 when no merchant or warehouse was picked on the search screen.
        param.put("MchId", SelectMchId);
        param.put("WarehouseId", SelectWarehouseId);
        param.put("BrandPartInfo", contents);
        param.put("BusinessType", "D091005");
        param.put("ParentMerchantIds", ParentMerchantIds);
        param.put("WarehouseIds", WarehouseIds);
        param.put("PackagePointIds", PackagePointIds);
        param.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());

        requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForLowerShelf(RequestBodyBuilder.toRequestBody(param)), new Callback<LowerShelfScanListVO>() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(Call<LowerShelfScanListVO> call, Response<LowerShelfScanListVO> response) {
                // Closed again here in case a selection dialog opened while this request was
                // pending.
                if (wareHouseLowerShelfSelectOrderDialog != null && wareHouseLowerShelfSelectOrderDialog.isShowing()) {
                    wareHouseLowerShelfSelectOrderDialog.dismiss();
                }
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A status "1" reply with no content does nothing at all: no screen opens, no
                    // sound plays, and the tip text is left as it was.
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // A single match opens its detail screen directly. This path puts a
                        // lower-case "warehouseId" extra and uses the dispatch time as CreateTime.
                        if (response.body().getContent().size() == 1) {
                            LowerShelfScanListVO.ContentBean contentBean = response.body().getContent().get(0);
                            Intent intent = new Intent(getActivity(), LowerShelfEdDetailActivity.class);
                            intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                            intent.putExtra("PrepareId", contentBean.getPrepareId());
                            intent.putExtra("warehouseId", contentBean.getWarehouseId());
                            intent.putExtra("mchId", contentBean.getMerchantId());
                            intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                            intent.putExtra("BrandPartId", contentBean.getBrandPartId());
                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                            intent.putExtra("DeliveryShelfId", contentBean.getDeliveryShelfId());
                            intent.putExtra("CreateTime", contentBean.getDispatchTime());
                            intent.putExtra("PackagePointName", contentBean.getPackagePointName());
                            intent.putExtra("DistributionType", contentBean.getDistributionType());
                            intent.putExtra("PackagePointId", contentBean.getPackagePointId());
                            String remark = "";
                            if (!TextUtils.isEmpty(contentBean.getSaleRemark())) {
                                remark += contentBean.getSaleRemark();
                            }
                            if (!TextUtils.isEmpty(remark)) {
                                remark += "|";
                            }
                            intent.putExtra("Remark", TextUtils.isEmpty(contentBean.getInnerRemark()) ? remark : remark + contentBean.getInnerRemark());
                            intent.putExtra("MerchantName", contentBean.getMerchantName());
                            getActivity().startActivity(intent);
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessThree(getActivity());
                            }
                            // The tip joins the first item's part number and alias with no
                            // separator between them.
                            tvScanTip.setText("【" + response.body().getContent().get(0).getPartNumber() + response.body().getContent().get(0).getPartAliase() + "】扫码成功");
                        } else if (response.body().getContent().size() > 1) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessThree(getActivity());
                            }

                            // Several matches open a selection dialog, and the user's pick opens
                            // the detail screen through showOrderListShowDialog.
                            showOrderListShowDialog(response.body().getContent());
                            tvScanTip.setText("【" + response.body().getContent().get(0).getPartNumber() + response.body().getContent().get(0).getPartAliase() + "】扫码成功");

                        }
                    }
                } else {
                    // With no body nothing is shown; otherwise the server message goes into the
                    // tip line.
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<LowerShelfScanListVO> call, Throwable t) {
            }
        });
    }

    /**
     * 二维码扫码接口
     *
     * @param userData
     */
    private void getScanOrderData(String userData) {
        // Handles four-part QR codes: the whole code is sent as QRCodeInfo with the same filter
        // ids as the part query, but under the key MerchantId instead of MchId.
        if (wareHouseLowerShelfSelectOrderDialog != null && wareHouseLowerShelfSelectOrderDialog.isShowing()) {
            wareHouseLowerShelfSelectOrderDialog.dismiss();
        }

        Map<String, Object> param = new HashMap<>();
        param.put("QueryType", 1);
        param.put("QRCodeInfo", userData);
        param.put("MerchantId", SelectMchId);
        param.put("WarehouseId", SelectWarehouseId);
        param.put("BusinessType", "D091005");
        param.put("ParentMerchantIds", ParentMerchantIds);
        param.put("WarehouseIds", WarehouseIds);
        param.put("PackagePointIds", PackagePointIds);
        param.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, warehouseApi.getBusinessInfoByQrcodeForLowerShelfOrder(RequestBodyBuilder.toRequestBody(param)), new Callback<LowerShelfOrderScanVO>() {

            @Override
            public void onFailure(Call<LowerShelfOrderScanVO> call, Throwable t) {
                // Unlike the part query, a network failure here still plays the fail sound.
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(getActivity());
                }
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<LowerShelfOrderScanVO> call, Response<LowerShelfOrderScanVO> response) {
                // Any exception thrown while reading the response, for example from a successful
                // reply with a null body, is printed here and does not propagate.
                try {
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                        // The success sound plays on status "1" even when the content list is
                        // empty. Only the first returned order is then opened.
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        }
                        if (response.body().getContent().size() > 0) {
                            LowerShelfOrderScanVO.ContentBean contentBean = response.body().getContent().get(0);
                            Intent intent = new Intent(getActivity(), LowerShelfEdDetailActivity.class);
                            intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                            intent.putExtra("PrepareId", contentBean.getPrepareId());
                            intent.putExtra("warehouseId", contentBean.getWarehouseId());
                            intent.putExtra("mchId", contentBean.getMerchantId());
                            intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                            intent.putExtra("DeliveryShelfId", contentBean.getDeliveryShelfId());
                            intent.putExtra("CreateTime", contentBean.getDispatchTime());
                            intent.putExtra("PackagePointName", contentBean.getPackagePointName());
                            intent.putExtra("DistributionType", contentBean.getDistributionType());
                            intent.putExtra("PackagePointId", contentBean.getPackagePointId());
                            String remark = "";
                            if (!TextUtils.isEmpty(contentBean.getSaleRemark())) {
                                remark += contentBean.getSaleRemark();
                            }
                            if (!TextUtils.isEmpty(remark)) {
                                remark += "|";
                            }
                            intent.putExtra("Remark", TextUtils.isEmpty(contentBean.getInnerRemark()) ? remark : remark + contentBean.getInnerRemark());
                            intent.putExtra("MerchantName", contentBean.getMerchantName());
                            startActivity(intent);
                            tvScanTip.setText("【" + contentBean.getBusinessNo() + "】扫码成功");
                        }
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        if (response.body() != null) {
                            // Shows a fixed message no matter what the server returned, and only
                            // when a body exists.
                            tvScanTip.setText("扫码失败，该单号不在已备货列表");

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Replaces any showing selection dialog with a new one for these matches. A pick puts
     * "WarehouseId" (capitalised) and getCreateTime into the extras, whereas the single-match path
     * puts "warehouseId" and the dispatch time.
     */
    private void showOrderListShowDialog(List<LowerShelfScanListVO.ContentBean> contentBeans1) {
        if (wareHouseLowerShelfSelectOrderDialog != null && wareHouseLowerShelfSelectOrderDialog.isShowing()) {
            wareHouseLowerShelfSelectOrderDialog.dismiss();
        }
        wareHouseLowerShelfSelectOrderDialog = new WareHouseLowerShelfSelectOrderDialog(getActivity(), contentBeans1, new WareHouseLowerShelfSelectOrderDialog.KufangCheckCallMoreBack() {
            @Override
            public void onitemclick(LowerShelfScanListVO.ContentBean contentBean) {
                Intent intent = new Intent(getActivity(), LowerShelfEdDetailActivity.class);
                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                intent.putExtra("PrepareId", contentBean.getPrepareId());
                intent.putExtra("mchId", contentBean.getMerchantId());
                intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                intent.putExtra("BrandPartId", contentBean.getBrandPartId());
                intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                intent.putExtra("DeliveryShelfId", contentBean.getDeliveryShelfId());
                intent.putExtra("CreateTime", contentBean.getCreateTime());
                intent.putExtra("PackagePointName", contentBean.getPackagePointName());
                intent.putExtra("WarehouseId", contentBean.getWarehouseId());
                intent.putExtra("PackagePointId", contentBean.getPackagePointId());
                intent.putExtra("DistributionType", contentBean.getDistributionType());

                String remark = "";
                if (!TextUtils.isEmpty(contentBean.getSaleRemark())) {
                    remark += contentBean.getSaleRemark();
                }
                if (!TextUtils.isEmpty(remark)) {
                    remark += "|";
                }
                intent.putExtra("Remark", TextUtils.isEmpty(contentBean.getInnerRemark()) ? remark : remark + contentBean.getInnerRemark());
                intent.putExtra("MerchantName", contentBean.getMerchantName());

                startActivity(intent);

            }
        });
        wareHouseLowerShelfSelectOrderDialog.show();
    }


    //选择的仓库
    private int SelectMchId = 0;
    /**
     * Sent as WarehouseId in the list and scan requests. It is only changed from the search
     * result, or reset, when PackagePointIds has entries.
     */
    private int SelectWarehouseId = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the search screen. Its data intent is read without a null check, so that
        // screen must return an intent with RESULT_OK.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            AssCompanyId = data.getIntExtra("AssCompanyId", 0);
            DeliveryShelfId = data.getIntExtra("DeliveryShelfId", 0);
            BusinessNo = data.getStringExtra("BusinessNo");
            OffShelfStartTime = data.getStringExtra("startDate");
            OffShelfEndTime = data.getStringExtra("sendDate");
            SelectMchId = data.getIntExtra("SelectMchId", 0);
            if (PackagePointIds.size() != 0) {
                SelectWarehouseId = data.getIntExtra("SelectWarehouseId", 0);
            }
            SaleMan = data.getLongExtra("SaleMan", 0);
            String SaleManName = data.getStringExtra("SaleManName");
            SaleStartDate = data.getStringExtra("SaleStartDate");
            SaleEndDate = data.getStringExtra("SaleEndDate");
            String startDateName = data.getStringExtra("startDateName");
            String sendDateName = data.getStringExtra("sendDateName");
            String AssCompanyName = data.getStringExtra("AssCompanyName");
            String mchName = data.getStringExtra("mchName");
            String WarehouseName = data.getStringExtra("WarehouseName");
            String SaleStartDateName = data.getStringExtra("SaleStartDateName");
            String SaleEndDateName = data.getStringExtra("SaleEndDateName");


            // Builds a comma-separated summary of the chosen filters. For example, company "X",
            // shelf 12, and only startDateName "D" give "X,12,D/," before the last comma is
            // trimmed.
            String searchContenText = "";
            if (!TextUtils.isEmpty(AssCompanyName)) {
                searchContenText += AssCompanyName + ",";
            }
            // The shelf id is shown as a number and left out when it is 0, matching how initData
            // treats 0 as "no shelf filter" on the server side.
            if (DeliveryShelfId != 0) {
                searchContenText += DeliveryShelfId + ",";
            }
            if (!TextUtils.isEmpty(BusinessNo)) {
                searchContenText += BusinessNo + ",";
            }
            if (!TextUtils.isEmpty(mchName)) {
                searchContenText += mchName + ",";
            }
            if (!TextUtils.isEmpty(WarehouseName)) {
                searchContenText += WarehouseName + ",";
            }
            if (!TextUtils.isEmpty(SaleManName)) {
                searchContenText += SaleManName + ",";
            }

            // A date pair appears when either end is set, always with "/" between the two, so an
            // empty end shows as "D/" or "/E".
            if (!TextUtils.isEmpty(startDateName) || !TextUtils.isEmpty(sendDateName)) {
                if (!TextUtils.isEmpty(startDateName)) {
                    searchContenText += startDateName;
                }
                searchContenText += "/";
                if (!TextUtils.isEmpty(sendDateName)) {
                    searchContenText += sendDateName;
                }
                searchContenText += ",";
            }

            if (!TextUtils.isEmpty(SaleStartDateName) || !TextUtils.isEmpty(SaleEndDateName)) {
                if (!TextUtils.isEmpty(SaleStartDateName)) {
                    searchContenText += SaleStartDateName;
                }
                searchContenText += "/";
                if (!TextUtils.isEmpty(SaleEndDateName)) {
                    searchContenText += SaleEndDateName;
                }
                searchContenText += ",";
            }


            // Every piece appended above ends with ",", so a non-empty summary always ends with a
            // comma and dropping one character removes exactly that comma.
            if (!TextUtils.isEmpty(searchContenText)) {
                searchContenText = searchContenText.substring(0, searchContenText.length() - 1);
            }
            if (!TextUtils.isEmpty(searchContenText)) {
                tvSearchText.setText(searchContenText);
                llSearchContent.setVisibility(View.VISIBLE);
            } else {
                llSearchContent.setVisibility(View.GONE);
            }

            // Reloads with the new filters even when the summary is empty.
            recyclerview.refresh();
        }

        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            //扫码结果
            if (data != null) {
                //处理扫描结果
                int resultType = data.getIntExtra("result_type", 0);
                // Only result_type 1 carries a scanned string; any other type is ignored.
                if (resultType == 1) {
                    String resultString = data.getStringExtra("result_string");
                    checkScanResult(resultString);
                }
            }

        }
    }


    /**
     * When true, initData sends SortType 1 and the date tab shows icon_shengxu_blue. Repeated taps
     * on the date tab flip it, and selecting the date tab from another tab resets it to false.
     */
    private boolean isSort = false;

    /**
     * Selects tab postition and deselects the previous one. For example, going from 2 to 0 selects
     * tab 0, deselects tab 2, clears the date row's selection and greys its icon. Re-selecting the
     * same index keeps it selected and only redraws the date icon.
     */
    private void editBtn(int postition) {
        btnTitles.get(postition).setSelected(true);
        if (this.position != -1 && this.position != postition) {
            btnTitles.get(this.position).setSelected(false);
        }
        if (postition == 2) {
            llTabDate.setSelected(true);
            if (isSort) {
                ivTabDate.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabDate.setImageResource(R.mipmap.icon_jiangxu_blue);
            }
        }
        if (this.position == 2 && this.position != postition) {
            llTabDate.setSelected(false);
            ivTabDate.setImageResource(R.mipmap.icon_jiangxu_hui);
        }

        // Cancels the last list call, so its reply cannot fill the list after the tab has changed.
        // Callers follow this with refresh(), which starts a new call.
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }

        this.position = postition;
    }

    /**
     * Sends every filter field, the claim type, the sort direction and the tab-based ordering to
     * the list query. On status "1" with content it replaces the rows and recolours them, and in
     * every case it ends the refresh animation.
     */
    private void initData() {
        Map<String, Object> param = new HashMap<>();
        param.put("SalesMan", SaleMan);
        param.put("BeginContractDate", SaleStartDate);
        param.put("EndContractDate", SaleEndDate);
        param.put("OffShelfStartTime", OffShelfStartTime);
        param.put("OffShelfEndTime", OffShelfEndTime);
        param.put("BusinessNo", BusinessNo);
        // MerchantId is left out entirely when no merchant is chosen; the other ids are always
        // sent, even when they are 0.
        if (SelectMchId != 0) {
            param.put("MerchantId", SelectMchId);
        }
        param.put("WarehouseId", SelectWarehouseId);
        param.put("AssCompanyId", AssCompanyId);
        param.put("DeliveryShelfId", DeliveryShelfId);
        param.put("QueryType", "1");
        // popType is the index of the chosen popup label, 0 or 1, and is 0 until the user picks
        // one.
        param.put("ClaimType", popType);
        if (isSort) {
            param.put("SortType", 1);
        } else {
            param.put("SortType", 0);
        }
        // Only one tab is selected after editBtn, so exactly one OrderbyType is sent. If none were
        // selected, the key would be missing.
        if (tvTabDanhao.isSelected()) {
            param.put("OrderbyType", "Client");
        }
        if (tvTabJijian.isSelected()) {
            param.put("OrderbyType", "Pressing");
        }
        if (tvTabDate.isSelected()) {
            param.put("OrderbyType", "Date");
        }
        param.put("ParentMerchantIds", ParentMerchantIds);
        param.put("WarehouseIds", WarehouseIds);
        param.put("PackagePointIds", PackagePointIds);
        param.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // The call is stored in the field at the same time it is enqueued, so that editBtn can
        // cancel it.
        requestEnqueue(true, lowerShelfUnList = warehouseApi.getOffShelfBusinessListByCondition(RequestBodyBuilder.toRequestBody(param)), new Callback<OffShelfDaibeihuoListNewVO>() {

            @Override
            public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {
                // getStatus() is compared with equals, so a successful body whose status is null
                // would throw here.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getPageContent() != null) {
                            tvTotalShowCustom.setText(String.valueOf(response.body().getPageContent().getClientCount()));
                            tvTotalShow.setText(String.valueOf(response.body().getPageContent().getOrderCount()));
                        }
                        contentBeans.clear();
                        contentBeans.addAll(response.body().getContent());
                        // When sorting by the first tab, rows get alternating colour groups per
                        // company run. For example, AssCompanyIds 5,5,7,7,5 get colours 0,0,1,1,0.
                        // The first row is always "0".
                        if (tvTabDanhao.isSelected()) {
                            String colorType = "0";
                            int AssCompanyIdOld = 0;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                int AssCompanyId = contentBeans.get(i).getAssCompanyId();
                                if (i == 0) {
                                    contentBeans.get(i).setColorType("0");
                                } else {
                                    if (AssCompanyId == AssCompanyIdOld) {
                                        contentBeans.get(i).setColorType(colorType);
                                    } else {
                                        if (TextUtils.equals("0", colorType)) {
                                            colorType = "1";
                                        } else if (TextUtils.equals("1", colorType)) {
                                            colorType = "0";
                                        }
                                        contentBeans.get(i).setColorType(colorType);
                                    }
                                }
                                AssCompanyIdOld = AssCompanyId;
                            }
                        }
                        lowerShelfEdNewListVTwoAdapter.notifyDataSetChanged();
                    }
                }

                // Decided from whatever the list holds now, so a failed or non-"1" reply keeps the
                // earlier rows visible.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // Runs on every reply so the pull indicator always stops.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the explanation dialog whether or not permission was granted; the scanner is not
        // opened from here.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Rebuilt on each showPopuWindowType call; the field keeps the latest one so the item click
     * can dismiss it.
     */
    private PopupWindow popupWindow;

    private List<String> listType = new ArrayList<>();
    private int popType = 0;

    /**
     * 展示筛选类型
     *
     * @param tvSearch
     */
    private void showPopuWindowType(final TextView tvSearch) {
        // Builds a popup list of the claim-type labels, as wide as the tapped label, and swaps the
        // label's right-hand arrow icon while the popup is open.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        LitviewAdapter arrayAdapter = new LitviewAdapter(getActivity(), listType);
        listView.setAdapter(arrayAdapter);


        popupWindow = new PopupWindow(view, tvSearch.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Lists with more than five entries are capped at five times the measured height of the
        // first row, so that the rest scroll.
        if (arrayAdapter.getCount() > 5) {
            View listItem = arrayAdapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int itemHeight = listItem.getMeasuredHeight();
            popupWindow.setHeight(5 * itemHeight);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));


        popupWindow.showAsDropDown(tvSearch);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //这四个参数可以设置文字在那一边进行显示
        tvSearch.setCompoundDrawables(null, null, drawable, null);

        // A pick updates the label and popType, reloads with the new ClaimType, then closes the
        // popup.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                tvSearchType.setText(listType.get(position));
                popType = position;
                recyclerview.refresh();

                popupWindow.dismiss();
            }
        });


        // Restores the closed-state arrow icon however the popup is dismissed, including by a
        // touch outside it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //这四个参数可以设置文字在那一边进行显示
                tvSearch.setCompoundDrawables(null, null, drawable, null);

            }
        });
    }

    /**
     * A simple list adapter for the popup. getView inflates a new row on every call instead of
     * reusing convertView, and getItem returns the position rather than the string.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * The search icon opens the search screen with request 100. The two plain tabs reload only
     * when they are not already selected, while the date tab reloads on every tap and flips the
     * sort direction on repeat taps.
     */
    @OnClick({R.id.iv_search_pandian, R.id.tv_tab_danhao, R.id.tv_tab_jijian, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                if (!hasHistoryPermission)return;

                Intent intent = new Intent(getActivity(), LowerShelfSearchNewTwoActivity.class);
                // When warehouses are not shared, the first parent merchant and warehouse ids are
                // passed as ints to preset the search screen.
                if (!LoginUtil.getIsWarehouseShared()) {
                    if (ParentMerchantIds.size() > 0) {
                        intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0).intValue());
                    }
                    if (WarehouseIds.size() > 0) {
                        intent.putExtra("WarehouseId", WarehouseIds.get(0).intValue());
                    }

                }
                intent.putExtra("QueryType", "1");
                if (PackagePointIds.size() != 0) {
                    intent.putExtra("isPackagePoint", true);
                }

                startActivityForResult(intent, 100);
                break;

            case R.id.tv_tab_danhao:
                if (!hasHistoryPermission)return;

                // Tapping the tab that is already selected does nothing.
                if (!view.isSelected()) {
                    editBtn(0);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_jijian:
                if (!hasHistoryPermission)return;

                if (!view.isSelected()) {
                    editBtn(1);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (!hasHistoryPermission)return;

                // A repeat tap flips isSort. Coming from another tab resets isSort to false, so
                // the date tab starts with the icon_jiangxu_blue state.
                if (view.isSelected()) {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }


                } else {
                    isSort = false;
                }
                editBtn(2);
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            default:
                break;
        }
    }


    /**
     * Stores the four id lists before the permission check, so the search and scan paths have them
     * even without permission, then reloads when permitted. The lists are kept by reference, so
     * later changes by the caller show up in the next request.
     */
    public void onWareHouseChange(List<Long> ParentMerchantIds, List<Long> MerchantIdList, List<Long> WarehouseIds, List<Long> PackagePointIds) {
        this.ParentMerchantIds = ParentMerchantIds;
        this.MerchantIdList = MerchantIdList;
        this.WarehouseIds = WarehouseIds;
        this.PackagePointIds = PackagePointIds;
        if (!hasHistoryPermission)return;

        if (recyclerview != null) {
            recyclerview.refresh();
        }
        // When warehouses are not shared, the adapter gets the first warehouse id, or 0 when the
        // list is empty.
        if (!LoginUtil.getIsWarehouseShared()) {
            if (lowerShelfEdNewListVTwoAdapter != null) {
                if (WarehouseIds.size() != 0) {
                    lowerShelfEdNewListVTwoAdapter.setWarehouseId(WarehouseIds.get(0).intValue());
                } else {
                    lowerShelfEdNewListVTwoAdapter.setWarehouseId(0);
                }
            }
        }
    }

    /**
     * When shown with permission, it refreshes only while isFrist is set and clears the flag after
     * that refresh. When shown without permission, it replaces the list with the no-permission
     * image. The voice icon is redrawn either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (hasHistoryPermission) {
                if (isFrist) {
                    if (recyclerview != null) {
                        recyclerview.refresh();
                        isFrist=false;
                    }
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
            if (ivVoice != null)
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        }
    }

    /**
     * Redraws the voice icon and binds its toggle on every resume, the same as setUserVisibleHint
     * does. ivVoice is used without a null check because onCreateView has bound it by then.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the bus subscription made in onCreateView.
        BusProvider.getInstance().unregister(this);
    }
}
