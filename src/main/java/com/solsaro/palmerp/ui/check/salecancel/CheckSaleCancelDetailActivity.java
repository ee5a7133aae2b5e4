/*
 * Shows one sale-cancellation review request, lists its line items, and lets the user approve or
 * refuse the selected unreviewed items. The header starts as the serialized bean in the "bundle"
 * extra. initData fetches the items into listTemp, derives the header status from the item
 * statuses, and onfilter copies the matching items into list, which the adapter shows. Criteria
 * from the search screen come back through onActivityResult and are reapplied to the cached
 * listTemp without a new request. Submitting loads the user's warehouse ids first if none are
 * held, and submitCheck then posts the decision. Success sets isEdit and reloads items and header,
 * and isEdit makes onBack return RESULT_OK.
 */
package com.solsaro.palmerp.ui.check.salecancel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.CheckSaleCancelDetailVO;
import com.solsaro.palmerp.vo.SaleCancelListVO;
import com.solsaro.palmerp.vo.SpeedySaleBackToCheckBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.WareHouseCheckSaleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;

public class CheckSaleCancelDetailActivity extends BaseActivity {

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_check_layout)
    LinearLayout llCheckLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_supplier)
    TextView tvOrderSupplier;
    @BindView(R.id.tv_guazhang)
    TextView tvGuazhang;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_man_check)
    TextView tvManCheck;
    @BindView(R.id.tv_check_remark)
    TextView tvCheckRemark;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_select_un_package_num)
    TextView tvSelectUnPackageNum;//勾选多少
    @BindView(R.id.tv_reason)
    TextView tvReason;//原因
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;


    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    /**
     * Bound to list, not listTemp, so it shows only filtered items; both lists hold the same item
     * objects, so a select flag set through one is seen through the other.
     */
    private CheckSaleCancelDetailAdapter checkSaleCancelDetailAdapter;
    /**
     * Every item from the last successful load; onfilter filters from here, and only initData
     * replaces its contents.
     */
    private List<CheckSaleCancelDetailVO.ContentBean> listTemp = new ArrayList<>();//临时全部集合

    /**
     * The adapter keeps this reference, so the list is cleared and refilled in place and never
     * reassigned.
     */
    private List<CheckSaleCancelDetailVO.ContentBean> list = new ArrayList<>();//成员变量
    /**
     * Warehouse ids the user may review, filled by getWareHouseList; while empty, each confirm
     * click requests them again before submitting.
     */
    List<Long> warehouseIdsSet = new ArrayList<>();
    /**
     * Header record: taken from the intent, replaced by initDataHead, and its status overwritten
     * by the value initData derives from the items.
     */
    SaleCancelListVO.ContentBean contentBean;


    //筛选
    private String CheckStatus;//状态
    /**
     * The filter fields below mean "no constraint" when empty: an empty string, a BrandId of 0, or
     * an empty id list; onfilter combines the non-empty ones with AND.
     */
    private String PartName;//配件名称
    private String PartNumber;//配件编号
    private long BrandId;//品牌id
    private List<Long> WarehouseIds = new ArrayList<>();//仓库id
    private List<Long> PackagePointIds = new ArrayList<>();
    /**
     * Set only after a successful submission; onBack uses it to tell the caller whether anything
     * changed.
     */
    private boolean isEdit = false;

    /**
     * ButterKnife.bind must run before initUI, which reads the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sale_cancel_detail);
        ButterKnife.bind(this);
        initUI();
    }


    /**
     * Everything that needs contentBean (header texts, list, refresh and confirm button) is wired
     * only when the bundle is present; the back, search and select-all handlers are wired in every
     * case.
     */
    private void initUI() {
        titleNameText.setText("销售撤单详情");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_sousuo);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckSaleCancelDetailActivity.this, CheckSaleCancelDetailSearchActivity.class);
                // Request code 100 is the one onActivityResult checks for the returned filter
                // criteria.
                startActivityForResult(intent, 100);
            }
        });
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (SaleCancelListVO.ContentBean) bundle.getSerializable("bean");
            tvSaleNum.setText(contentBean.getContractNo());
            tvOrderDate.setText(contentBean.getSaleCreateTime());
            String showMemoName = "";
            // Maps the settlement-type code to its display label; a code not listed here leaves
            // the label empty.
            switch (contentBean.getSettlementType()) {
                case "D019001":
                    showMemoName = "挂账";
                    break;
                case "D019002":
                    showMemoName = "财务现款";
                    break;
                case "D019003":
                    showMemoName = "物流托收";
                    break;
                case "D019004":
                    showMemoName = "送货取款";
                    break;
                case "D019005":
                    showMemoName = "平台托收";
                    break;
                case "D019006":
                    showMemoName = "业务代收";
                    break;
            }
            tvOrderType.setText(showMemoName);
            tvOrderSupplier.setText(contentBean.getAssCompanyName());
            tvGuazhang.setText(contentBean.getSalesManName());
            tvGuazhang.setText(contentBean.getSalesManName());
            // Contract fee is shown through the shared two-decimal formatter.
            tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractfee()));
            tvMan.setText(contentBean.getCreateUserName());

            tvReason.setText(contentBean.getReturnSaleTypeName());
            tvCreateDate.setText("申请:" + (contentBean.getCreateTime() != null ? contentBean.getCreateTime() : ""));

            // Applies the status from the bundle right away, so the badge and buttons appear
            // before the items arrive.
            editCheckStatus();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerview.setLayoutManager(linearLayoutManager);
            // Pull-to-refresh reloads items and header; load-more stays off because one request
            // returns the whole item list.
            recyclerview.setPullRefreshEnabled(true);
            recyclerview.setLoadingMoreEnabled(false);
            // A tap toggles the item's select flag, then recounts over the visible list to update
            // select-all and the selected count.
            checkSaleCancelDetailAdapter = new CheckSaleCancelDetailAdapter(this, list, new CheckSaleCancelDetailAdapter.OnItemClick() {
                @Override
                public void onItemClick(int position) {
                    //点击逻辑
                    list.get(position).setSelect(!list.get(position).isSelect());
                    checkSaleCancelDetailAdapter.notifyDataSetChanged();
                    // Only unreviewed (D118001) items count. Example: three unreviewed items with
                    // two selected gives an unchecked box and count 2. If no unreviewed item is
                    // visible, isSelectAll stays true, so the box is checked with count 0.
                    boolean isSelectAll = true;
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(list.get(i).getCheckStatus(), "D118001")) {
                            if (!list.get(i).isSelect()) {
                                isSelectAll = false;
                            } else {
                                size += 1;
                            }
                        }
                    }
                    cbSelect.setChecked(isSelectAll);
                    tvSelectUnPackageNum.setText(String.valueOf(size));
                }
            });
            recyclerview.setAdapter(checkSaleCancelDetailAdapter);
            recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Both reloads run at once; initData's callback ends the refresh spinner.
                    initData();
                    initDataHead();
                }

                @Override
                public void onLoadMore() {
                }

            });
            // The first load fetches only the items; the header keeps the bundle values until a
            // refresh or a submission.
            initData();


            tvAffirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FastClickUtil drops repeated taps so one decision is not submitted twice.
                    if (FastClickUtil.isNotFastClick()) {
                        // The warehouse list is loaded lazily; getWareHouseList calls submitCheck
                        // itself once its response arrives.
                        if (warehouseIdsSet.size() > 0) {
                            submitCheck();
                        } else {
                            getWareHouseList();
                        }
                    }

                }
            });

        }
        // A click listener is used instead of a checked-change listener, so the setChecked calls
        // elsewhere never trigger mass selection.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择 取消选择所有逻辑
                boolean isChecked = cbSelect.isChecked();
                int size = 0;
                // Only unreviewed items change. The count becomes the number of visible unreviewed
                // items when checking, and 0 when unchecking.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getCheckStatus(), "D118001")) {
                        list.get(i).setSelect(isChecked);
                        if (isChecked) {
                            size += 1;
                        }
                    }
                }
                checkSaleCancelDetailAdapter.notifyDataSetChanged();
                tvSelectUnPackageNum.setText(String.valueOf(size));
            }
        });

    }

    /**
     * RESULT_OK is set only after a successful submission, so the caller can tell that the review
     * changed.
     */
    private void onBack() {
        if (isEdit) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Sets the badge and panel visibility from the header status. The confirm bar shows for
     * unreviewed and mixed (D118004) requests, and the review-info panel is hidden only for
     * unreviewed ones. A status not listed leaves the views as they were.
     */
    private void editCheckStatus() {
        switch (contentBean.getCheckStatus()) {
            case "D118001":
                //未审核
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_weishen));
                llyBottomBtn.setVisibility(View.VISIBLE);
                llCheckLayout.setVisibility(View.GONE);
                break;
            case "D118002":
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_yishen));
                llyBottomBtn.setVisibility(View.GONE);
                llCheckLayout.setVisibility(View.VISIBLE);
                break;
            case "D118003":
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_jujue));
                llyBottomBtn.setVisibility(View.GONE);
                llCheckLayout.setVisibility(View.VISIBLE);
                break;
            case "D118004":
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.mipmap.label_bufenshen));
                llyBottomBtn.setVisibility(View.VISIBLE);
                llCheckLayout.setVisibility(View.VISIBLE);
                break;
        }
        // Review time, reviewer and remark are filled for every status, even while their panel is
        // hidden.
        tvCheckDate.setText("审批:" + (contentBean.getCheckTime() != null ? contentBean.getCheckTime() : ""));
        tvManCheck.setText(contentBean.getCheckUserName());
        tvCheckRemark.setText(contentBean.getCheckRemark());

    }

    /**
     * Loads the items of this request by header id. On success it rebuilds both lists, derives the
     * header status, clears all filters and re-runs onfilter.
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.getBusinessDispatchCheckItemListById(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getId()))), new Callback<CheckSaleCancelDetailVO>() {
            @Override
            public void onFailure(Call<CheckSaleCancelDetailVO> call, Throwable cause) {
                // The spinner is stopped on failure too, so a pull-to-refresh does not hang; the
                // null check covers a view that is no longer bound.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<CheckSaleCancelDetailVO> call, Response<CheckSaleCancelDetailVO> response) {
                // A body status of "1" marks success; any other value falls through to the message
                // toast.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Both lists get the full content; list is narrowed again by onfilter
                        // further down.
                        listTemp.clear();
                        list.clear();
                        listTemp.addAll(response.body().getContent());
                        list.addAll(response.body().getContent());
                        checkSaleCancelDetailAdapter.notifyDataSetChanged();
                        boolean isCancelCheck = false;
                        boolean isYiShenCheck = false;
                        boolean isJuJueCheck = false;
                        // Records only whether each status occurs at least once among all loaded
                        // items, ignoring filters.
                        for (int i = 0; i < listTemp.size(); i++) {
                            if (TextUtils.equals("D118001", listTemp.get(i).getCheckStatus())) {
                                isCancelCheck = true;
                            }
                            if (TextUtils.equals("D118002", listTemp.get(i).getCheckStatus())) {
                                isYiShenCheck = true;
                            }
                            if (TextUtils.equals("D118003", listTemp.get(i).getCheckStatus())) {
                                isJuJueCheck = true;
                            }
                        }
                        // Examples: items [D118001, D118002] give D118004; [D118001] gives
                        // D118001; [D118002, D118003] give D118003; [D118002] or an empty item
                        // list give D118002.
                        if (isCancelCheck) {//有未审核
                            if (isYiShenCheck || isJuJueCheck) {//有已审核或者拒绝
                                contentBean.setCheckStatus("D118004");
                            } else {
                                contentBean.setCheckStatus("D118001");

                            }
                        } else {//无未审核
                            if (isJuJueCheck) {//有拒绝
                                contentBean.setCheckStatus("D118003");
                            } else {
                                contentBean.setCheckStatus("D118002");
                            }
                        }
                        // Redraws the badge and panels with the status just derived.
                        editCheckStatus();
                        cbSelect.setChecked(false);
                        tvSelectUnPackageNum.setText("0");
                        // Filters are reset so a reload shows every item; onfilter then
                        // auto-selects all visible unreviewed items.
                        CheckStatus = "";
                        PartName = "";
                        PartNumber = "";
                        BrandId = 0;
                        WarehouseIds.clear();
                        PackagePointIds.clear();
                        onfilter();
                    }
                } else {
                    // The server message is shown only when a body exists; an error without a body
                    // ends silently.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }

                }
                // Stops the spinner for every response, successful or not.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

            }

        });
    }


    /**
     * Refetches the header through the list query restricted to this Id (page 1, size 20) and
     * takes the first row. An empty result keeps the old bean but still redraws, and a failure is
     * ignored. It runs alongside initData, so whichever response comes last sets the shown status.
     */
    private void initDataHead() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Id", contentBean.getId());
        paramsMap.put("PageIndex", 1);
        paramsMap.put("PageSize", 20);
        requestEnqueue(false, erpApi.queryBusinessDispatchCheckListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))), new Callback<SaleCancelListVO>() {
            @Override
            public void onFailure(Call<SaleCancelListVO> call, Throwable cause) {

            }

            @Override
            public void onResponse(Call<SaleCancelListVO> call, Response<SaleCancelListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            //更新状态
                            contentBean = response.body().getContent().get(0);
                        }
                        editCheckStatus();
                    }
                }
            }
        });
    }


    /**
     * Same payload as checkSubmit but sent to the FT cancel-confirm endpoint; submitCheck uses it
     * only to approve when the business type is D096020.
     */
    private void checkSubmitFT(String CheckStatus, String CheckRemark, final List<Long> ids) {
        ErpApi erpApi = initApiPcNormal(ErpApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("CheckId", contentBean.getId());
        paramsMap.put("CheckStatus", CheckStatus);
        paramsMap.put("CheckItemIds", ids);
        paramsMap.put("CheckRemark", CheckRemark);
        paramsMap.put("BusinessId", contentBean.getBusinessId());
        paramsMap.put("ContractType", contentBean.getBusinessType());
        requestEnqueue(true, erpApi.cancelConfirmFtSaleContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))), new Callback<SpeedySaleBackToCheckBean>() {
            @Override
            public void onFailure(Call<SpeedySaleBackToCheckBean> call, Throwable cause) {
                showToast("审核提交失败，请检查网络后重试", false);
            }

            @Override
            public void onResponse(Call<SpeedySaleBackToCheckBean> call, Response<SpeedySaleBackToCheckBean> response) {
                // Success needs HTTP success, body status "1" and result 1; only then is isEdit
                // set and both reloads started. A non-successful HTTP response shows nothing.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent().getResult() == 1) {
                            isEdit = true;
                            initData();
                            initDataHead();
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }


    /**
     * Posts the decision (status code, remark and selected item ids) to the roll-back confirm
     * endpoint; submitCheck uses it for approvals of other business types and for every refusal.
     */
    private void checkSubmit(String CheckStatus, String CheckRemark, final List<Long> ids) {
        ErpApi erpApi = initApiPcNormal(ErpApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("CheckId", contentBean.getId());
        paramsMap.put("CheckStatus", CheckStatus);
        paramsMap.put("CheckRemark", CheckRemark);
        paramsMap.put("CheckItemIds", ids);
        paramsMap.put("BusinessId", contentBean.getBusinessId());
        paramsMap.put("ContractType", contentBean.getBusinessType());
        requestEnqueue(true, erpApi.saleRollBackCheckConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))), new Callback<SpeedySaleBackToCheckBean>() {
            @Override
            public void onFailure(Call<SpeedySaleBackToCheckBean> call, Throwable cause) {
                showToast("审核提交失败，请检查网络后重试", false);
            }

            @Override
            public void onResponse(Call<SpeedySaleBackToCheckBean> call, Response<SpeedySaleBackToCheckBean> response) {
                // Same handling as checkSubmitFT: on full success the screen reloads, otherwise
                // the server message is shown.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent().getResult() == 1) {
                            isEdit = true;
                            initData();
                            initDataHead();
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * The back key goes through onBack so the caller receives RESULT_OK after edits; the event is
     * still passed to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键
                onBack();
                break;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 根据条件筛选集合
     */
    private void onfilter() {
        cbSelect.setChecked(false);
        tvSelectUnPackageNum.setText("0");
        list.clear();
        for (int i = 0; i < listTemp.size(); i++) {
            listTemp.get(i).setSelect(false);
            //1.状态
            if (!TextUtils.isEmpty(CheckStatus)) {
                // Status must match exactly.
                if (!TextUtils.equals(CheckStatus, listTemp.get(i).getCheckStatus())) {
                    continue;
                }
            }

            //2.配件名称
            if (!TextUtils.isEmpty(PartName)) {
                // Case-insensitive substring match; for example, PartName "ab" matches alias
                // "XABC".
                if (!listTemp.get(i).getPartAliase().toLowerCase().contains(PartName.toLowerCase())) {
                    continue;
                }
            }
            //3.配件编号
            if (!TextUtils.isEmpty(PartNumber)) {
                if (!listTemp.get(i).getPartNumber().toLowerCase().contains(PartNumber.toLowerCase())) {
                    continue;
                }
            }

            //4.品牌
            if (BrandId != 0) {
                if (listTemp.get(i).getBrandId() != BrandId) {
                    continue;
                }
            }
            //5.仓库
            if (WarehouseIds.size() > 0) {
                // Keeps an item only if its warehouse id is one of the chosen ones.
                if (!WarehouseIds.contains(listTemp.get(i).getWarehouseId())) {
                    continue;
                }
            }
            //6.打包点
            if (PackagePointIds.size() > 0) {
                if (!PackagePointIds.contains(listTemp.get(i).getPackagePointId())) {
                    continue;
                }
            }

            list.add(listTemp.get(i));
        }
        // Notified once after rebuilding and again after auto-selecting, so the rows show the
        // final flags.
        checkSaleCancelDetailAdapter.notifyDataSetChanged();
        int size = 0;
        // After every load or filter, all visible unreviewed items start selected, so confirm acts
        // on all of them unless the user deselects some.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getCheckStatus(), "D118001")) {
                list.get(i).setSelect(true);
                size += 1;
            }
        }
        checkSaleCancelDetailAdapter.notifyDataSetChanged();
        tvSelectUnPackageNum.setText(String.valueOf(size));
        // The select-all box is checked only if at least one unreviewed item is visible and
        // selected.
        if (size == 0) {
            cbSelect.setChecked(false);
        } else {
            cbSelect.setChecked(true);
        }

    }

    /**
     * Only request 100 with RESULT_OK and data applies new criteria; a cancelled search keeps the
     * current filters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                //筛选
                CheckStatus = data.getStringExtra("CheckStatus");
                PartName = data.getStringExtra("PartName");
                PartNumber = data.getStringExtra("PartNumber");
                BrandId = data.getLongExtra("BrandId", 0);
                // Warehouse and packing-point ids arrive as JSON arrays; "[3,7]" becomes [3L, 7L].
                // A missing or empty string clears that filter.
                String WarehouseIdsIntent = data.getStringExtra("WarehouseIds");
                String PackagePointIdsIntent = data.getStringExtra("PackagePointIds");
                WarehouseIds.clear();
                if (!TextUtils.isEmpty(WarehouseIdsIntent)) {
                    List<Long> listPara = new Gson().fromJson(WarehouseIdsIntent,
                            new TypeToken<List<Long>>() {
                            }.getType());
                    WarehouseIds.addAll(listPara);
                }

                PackagePointIds.clear();
                if (!TextUtils.isEmpty(PackagePointIdsIntent)) {
                    List<Long> listPara = new Gson().fromJson(PackagePointIdsIntent,
                            new TypeToken<List<Long>>() {
                            }.getType());
                    PackagePointIds.addAll(listPara);
                }
                // Filtering reuses the cached listTemp, so no request is made.
                onfilter();
            }
        }
    }

    /**
     * The decision dialog built by submitCheck; each submission creates a new one.
     */
    WareHouseCheckSaleDialog wareHouseCheckSaleDialog;

    /**
     * Collects ids of selected unreviewed items whose warehouse is in warehouseIdsSet or is 0.
     * Rows outside those warehouses are noted as 1-based positions in the filtered list.
     */
    private void submitCheck() {
        List<Long> ids = new ArrayList<>();
        String notWare = "";
        Logger.info(warehouseIdsSet.toString());
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getCheckStatus(), "D118001")) {
                //未审核
                if (list.get(i).isSelect()) {
                    if (warehouseIdsSet.contains(list.get(i).getWarehouseId()) || list.get(i).getWarehouseId() == 0) {
                        ids.add(list.get(i).getId());
                    } else {
                        // Example: rows 2 and 5 not permitted build "2,5,", and the toast trims
                        // the trailing comma to "2,5". These rows are reported only when nothing
                        // else is submittable; otherwise they are skipped without notice.
                        notWare = notWare + (i + 1) + ",";
                    }
                }

            }
        }
        // With nothing submittable, the user is told either which rows lack warehouse permission
        // or to select items.
        if (ids.size() == 0) {
            //弹出提示
            if (!TextUtils.isEmpty(notWare)) {
                showToast("第" + notWare.substring(0, notWare.length() - 1) + "行，没有对应仓库的权限，不可操作审核", false);
            } else {
                showToast("请勾选要撤销的明细", false);
            }
        } else {
            // The dialog returns the entered remark and whether the user agreed. Agreeing sends
            // D027010, to the FT endpoint for business type D096020. Disagreeing sends D027015
            // through checkSubmit for every type.
            wareHouseCheckSaleDialog = new WareHouseCheckSaleDialog(CheckSaleCancelDetailActivity.this, new WareHouseCheckSaleDialog.KufangCheckCallMoreBack() {
                @Override
                public void onitemclick(final String value, boolean isPass) {
                    if (isPass) {
                        //同意
                        if (TextUtils.equals("D096020", contentBean.getBusinessType())) {
                            checkSubmitFT("D027010", value, ids);
                        } else {
                            checkSubmit("D027010", value, ids);
                        }
                    } else {
                        //不同意
                        if (TextUtils.equals("D096020", contentBean.getBusinessType())) {
                            checkSubmit("D027015", value, ids);
                        } else {
                            checkSubmit("D027015", value, ids);
                        }
                    }


                }
            }, "销售撤单审核");
            // The request is sent only after the user decides in the dialog.
            wareHouseCheckSaleDialog.show();
        }
    }

    /**
     * 获取用户有权限的仓库列表
     */
    private void getWareHouseList() {
        UserAuthApi userAuthApi = initApiMobileV2(UserAuthApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        paramsMap.put("MerchantId", LoginUtil.getMchId(CheckSaleCancelDetailActivity.this));
        paramsMap.put("QueryType", 1);
        paramsMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, userAuthApi.getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))), new Callback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable cause) {
            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // Ids are appended without a duplicate check; this runs only while the list is
                // empty.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        long wareHouseId = response.body().getContent().get(i).getId();
                        warehouseIdsSet.add(Long.valueOf(wareHouseId));
                    }

                }
                // Runs after any response, successful or not. With no permitted warehouses, only
                // items with warehouse 0 can be submitted. A network failure skips this, so the
                // click has no effect.
                submitCheck();
            }
        });

    }


}
