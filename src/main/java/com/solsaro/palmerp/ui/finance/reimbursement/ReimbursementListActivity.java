/*
 * Lists reimbursement records page by page in a pull-to-refresh list, filtered by status tab, date
 * range, merchant and an optional reimburser id. On start, a role-function request decides whether
 * the user may see everyone's records; until it answers, no page is loaded, and its callbacks
 * trigger the first refresh. Every filter change (tab, checkbox, search screen result) rewrites
 * the shared filter fields and calls the list's refresh, which resets to page one and runs
 * initData. Row callbacks from the adapter lazily load child rows, open images, open the edit
 * screen or void a record, and the edit and void paths refresh the list afterwards.
 */
package com.solsaro.palmerp.ui.finance.reimbursement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FunctionUserPcVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.ReimbursementChildListVO;
import com.solsaro.palmerp.vo.ReimbursementListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import retrofit2.Callback;
import callback.KufangCheckCallBack;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.permission.LabelPrintHelper;

/**
 * Screen that holds the list, its filters and the page counter, and sends all server requests for
 * it.
 */
public class ReimbursementListActivity extends BaseActivity {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.tv_tab_uncheck)
    TextView tvTabUncheck;
    @BindView(R.id.tv_tab_hascheck)
    TextView tvTabHascheck;
    /**
     * The four status tabs in the order all, uncheck, hascheck, refuse; editBtn and positionTop
     * index into this order, so the add calls in initUI must keep it.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    @BindView(R.id.tv_tab_refuse)
    TextView tvTabRefuse;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    private ReimbursementListAdapter reimbursementListAdapter;
    /**
     * Backing list shared with the adapter: initData replaces or appends to it, and child rows are
     * stored inside its items, so changes need notifyDataSetChanged.
     */
    private List<ReimbursementListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * One-based page requested by initData; a refresh sets it to 1, which makes the reply replace
     * the list instead of appending.
     */
    private int pageNum = 1;
    /**
     * Initial values are replaced in initUI by a range from 90 days ago up to the end of today.
     */
    private String BeginRegisterDate = "2022-05-01 00:00:00";
    private String EndRegisterDate = "2022-05-31 23:59:59";
    /**
     * Index in btnTitles of the tab now shown as selected, or -1 before the first editBtn call.
     */
    private int positionTop = -1;
    /**
     * Sent as NewCheckStatusList; the all tab clears it, the other tabs fill it with their status
     * codes.
     */
    private List<String> StatusList = new ArrayList<>();
    @BindView(R.id.cb_mine)
    CheckBox cbMine;
    /**
     * Reimburser id filter; 0 leaves the key out of the request, any other value is sent as
     * SelectedReimburse.
     */
    private long SelectedReimburse;
    /**
     * Becomes true only when the role-function reply contains the show-all code; nothing shown
     * here sets it back to false.
     */
    private boolean isCanshowAll;

    /**
     * Request 100 comes back from the create/edit screen and only reloads; request 200 comes back
     * from the search screen and replaces every filter before reloading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    recyclerview.refresh();
                } else if(requestCode == 200){
                    // Only users allowed to see all records have the checkbox unchecked, since for
                    // others it stays checked and disabled; the reimburser id from the search
                    // result is used either way, with 0 when the extra is absent.
                    if (isCanshowAll)
                        cbMine.setChecked(false);
                    // The dates may come back null or empty, in which case initData sends its
                    // fixed fallback bounds instead.
                    SelectedReimburse = data.getLongExtra("SelectedReimburse",0);
                    BeginRegisterDate = data.getStringExtra("BeginRegisterDate");
                    EndRegisterDate = data.getStringExtra("EndRegisterDate");
                    int SelectStatus = data.getIntExtra("SelectStatus",0);
                    // SelectStatus 1 to 7 each selects exactly one status code, for example 3
                    // gives a list holding only the third code; 0 or any other value leaves the
                    // list empty.
                    StatusList.clear();
                    if (SelectStatus == 1){
                        StatusList.add("D245001");
                    }else if (SelectStatus == 2){
                        StatusList.add("D245005");
                    }else if (SelectStatus == 3){
                        StatusList.add("D245010");
                    }else if (SelectStatus == 4){
                        StatusList.add("D245015");
                    }else if (SelectStatus == 5){
                        StatusList.add("D245020");
                    }else if (SelectStatus == 6){
                        StatusList.add("D245025");
                    }else if (SelectStatus == 7){
                        StatusList.add("D245030");
                    }
                    // The first tab is highlighted after a search even when a single status was
                    // chosen, because the search filter does not match any other tab's code set.
                    editBtn(0);
                    recyclerview.refresh();
                }
            }
        }
    }

    /**
     * ButterKnife.bind must run before initUI, which uses the bound views; the first data load is
     * left to getEpcFunctionPc so the reimburser filter is settled before any page is requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getEpcFunctionPc();
    }

    private void initDataCount() {
    }

    /**
     * Voids the record at pos by sending its id; success needs both a reply status of "1" and a
     * content result of 1, and it then reloads from page one.
     */
    private void deleteData(int pos) {
        ErpApi service = initApiPc(ErpApi.class);
        requestEnqueue(true, service.deleteRegisterFee(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBeans.get(pos).getId()))), new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable ex) {
                showToast("作废失败", false);
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // A successful reply whose content result is not 1 shows the content's message,
                // and a null content shows nothing.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        showToast("作废成功", true);
                        recyclerview.refresh();
                    } else {
                        if (response.body().getContent() != null)
                            showToast(response.body().getContent().getMsg(), false);
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Fetches the child lines of the record at pos and stores them on that record, so the expanded
     * row can draw them without another request.
     */
    private void initChildData(int pos) {
        ErpApi register = initApiPc(ErpApi.class);
        requestEnqueue(true, register.getRegisterFeeDetailById(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBeans.get(pos).getId()))), new Callback<ReimbursementChildListVO>() {
            @Override
            public void onFailure(Call<ReimbursementChildListVO> call, Throwable ex) {
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<ReimbursementChildListVO> call, Response<ReimbursementChildListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Holds a reference to the record's current child list, which is cleared in
                    // place before the new content is checked.
                    List<ReimbursementChildListVO.ContentBean> list = contentBeans.get(pos).getList();
                    List<ReimbursementChildListVO.ContentBean> content = response.body().getContent();
                    // After the clear, the current list is always null or empty, so any non-empty
                    // reply becomes the new list; an empty reply leaves the record with an empty
                    // or null list, and the next expand asks again.
                    if (list != null)
                        list.clear();
                    if (content != null && content.size() != 0) {
                        if (list == null || list.size() <= 0)
                            contentBeans.get(pos).setList(content);
                    }
                    reimbursementListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sets up the list, the adapter callback and every filter control, and sets the reimburser id
     * to the logged-in user as the default before the role check answers.
     */
    private void initUI() {
        titleNameText.setText("报销");
        // The date helper supplies only the day part, so the time of day is appended to cover from
        // the start of the first day to the end of today.
        BeginRegisterDate = LabelPrintHelper.getDate90DaysAgo() + " 00:00:00";
        EndRegisterDate = LabelPrintHelper.getTodayDate() + " 23:59:59";
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports row actions through onitemclick with the record index, a child index
        // used only by type 1, and an action type 0 to 3.
        reimbursementListAdapter = new ReimbursementListAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(final int pos, int secondPos, final int type) {
                // Type 0 toggles the expanded state and fetches children only when none are
                // cached; otherwise it just redraws.
                if (type == 0) {
                    contentBeans.get(pos).setExpand(!contentBeans.get(pos).isExpand());
                    if (contentBeans.get(pos).getList() == null || contentBeans.get(pos).getList().size() <= 0)
                        initChildData(pos);
                    else
                        reimbursementListAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    getImageList(contentBeans.get(pos).getList().get(secondPos).getId());
                } else if (type == 2) {
                    // Type 2 opens the edit screen only for an unchecked record whose new status
                    // is one of the first two codes; every other record ignores the tap.
                    if (contentBeans.get(pos).isChecked())
                        return;
                    if (!(TextUtils.equals("D245001", contentBeans.get(pos).getNewCheckStatus()) || TextUtils.equals("D245005", contentBeans.get(pos).getNewCheckStatus())))
                        return;
                    Intent intent = new Intent(ReimbursementListActivity.this, ReimbursementCreateActivity.class);
                    intent.putExtra("CheckStatus", contentBeans.get(pos).getCheckStatus());
                    intent.putExtra("orderId", contentBeans.get(pos).getId());
                    intent.putExtra("DepartmentId", contentBeans.get(pos).getDepartmentId());
                    intent.putExtra("RegisterFlowNo", contentBeans.get(pos).getRegisterFlowNo());
                    intent.putExtra("RegisterTime", contentBeans.get(pos).getRegisterTime());
                    intent.putExtra("RegisterUser", contentBeans.get(pos).getRegisterUser());
                    intent.putExtra("ReimburseTime", contentBeans.get(pos).getReimburseTime());
                    intent.putExtra("ReimburseUser", contentBeans.get(pos).getReimburseUser());
                    intent.putExtra("Source", contentBeans.get(pos).getSource());
                    intent.putExtra("RegisterMark", contentBeans.get(pos).getRegisterMark());
                    intent.putExtra("MerchantId", contentBeans.get(pos).getMerchantId());
                    intent.putExtra("ParentMerchantId", contentBeans.get(pos).getParentMerchantId());
                    intent.putExtra("Cashier", contentBeans.get(pos).getCashier());
                    intent.putExtra("CashierBankId", contentBeans.get(pos).getCashierBankId());
                    intent.putExtra("CashierTime", contentBeans.get(pos).getCashierTime());
                    intent.putExtra("BankCardName", contentBeans.get(pos).getBankCardName());
                    intent.putExtra("Summary", contentBeans.get(pos).getSummary());
                    intent.putExtra("RegisterUserName", contentBeans.get(pos).getRegisterUserName());
                    // Request code 100 makes onActivityResult reload the list when the edit screen
                    // returns RESULT_OK with data.
                    startActivityForResult(intent, 100);
                } else if (type == 3) {
                    // Type 3 asks for confirmation and voids only from the confirm button; the
                    // cancel callback does nothing.
                    NormalShowDialog.DialogCallBack onConfirmListener = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int index, int paramete) {
                            deleteData(pos);
                        }
                    };
                    NormalShowDialog.DialogCallBack onBackListener = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int index, int paramete) {
                        }
                    };
                    SpannableStringBuilder contentString = new SpannableStringBuilder("是否作废？");
                    NormalShowDialog dialog = new NormalShowDialog(ReimbursementListActivity.this, contentString, "提示", "确认", "取消", false, onConfirmListener, onBackListener);
                    dialog.show();
                }
            }
        });
        recyclerview.setAdapter(reimbursementListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh re-enables load-more, since the list widget may have turned it off
                // after an earlier page.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request and is rolled back if it fails, so
                // the next load-more asks for the same page again.
                pageNum++;
                initData();
            }
        });
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_add_part);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReimbursementListActivity.this, ReimbursementCreateActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReimbursementListActivity.this, ReimbursementSearchActivity.class);
                intent.putExtra("isCanshowAll", isCanshowAll);
                startActivityForResult(intent, 200);
            }
        });
        // editBtn(0) here highlights the all tab at start, matching the empty status list.
        btnTitles.add(tvTabAll);
        btnTitles.add(tvTabUncheck);
        btnTitles.add(tvTabHascheck);
        btnTitles.add(tvTabRefuse);
        editBtn(0);

        cbMine.setOnCheckedChangeListener(null);
        cbMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        tvTabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab only acts when it is not already selected, so tapping the active tab
                // sends no request; it then replaces the status codes, moves the highlight,
                // scrolls to the top and reloads from page one.
                if (!tvTabAll.isSelected()){
                    StatusList.clear();
                    editBtn(0);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
            }
        });
        tvTabUncheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvTabUncheck.isSelected()) {
                    StatusList.clear();
                    StatusList.add("D245001");
                    StatusList.add("D245005");
                    editBtn(1);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
            }
        });
        tvTabHascheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvTabHascheck.isSelected()) {
                    StatusList.clear();
                    StatusList.add("D245010");
                    StatusList.add("D245015");
                    StatusList.add("D245020");
                    editBtn(2);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
            }
        });
        tvTabRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvTabRefuse.isSelected()) {
                    StatusList.clear();
                    StatusList.add("D245030");
                    editBtn(3);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
            }
        });

        cbMine.setOnCheckedChangeListener(null);
        // Checked means only the logged-in user's records are requested, and unchecked sends no
        // reimburser filter; users without show-all rights cannot reach this because the box is
        // disabled.
        cbMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbMine.isChecked())
                    SelectedReimburse = LoginUtil.getUserId(ReimbursementListActivity.this);
                else
                    SelectedReimburse = 0;
                recyclerview.refresh();
            }
        });
        // Holds until the role check answers, and it stays for users without show-all rights.
        SelectedReimburse = LoginUtil.getUserId(ReimbursementListActivity.this);
    }

    /**
     * Selects the tab at pos and clears the previous one. Example: after editBtn(0), editBtn(2)
     * selects tab 2, deselects tab 0 and sets positionTop to 2; calling editBtn(2) again changes
     * nothing.
     */
    private void editBtn(int pos) {
        btnTitles.get(pos).setSelected(true);
        if (positionTop != -1 && positionTop != pos)
            btnTitles.get(positionTop).setSelected(false);
        positionTop = pos;
    }

    /**
     * Asks the server which functions under a top function code the user holds, and uses the
     * result to set the reimburser filter and start the first load.
     */
    private void getEpcFunctionPc() {
        ErpApi service = initApiPc(ErpApi.class);
        requestEnqueue(true, service.getUserRoleFunctionByTopFunctionCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader("600940"))), new Callback<FunctionUserPcVO>() {
            @Override
            public void onFailure(Call<FunctionUserPcVO> call, Throwable ex) {
                cbMine.setChecked(true);
                cbMine.setEnabled(false);
                SelectedReimburse = LoginUtil.getUserId(ReimbursementListActivity.this);
                recyclerview.refresh();
            }

            @Override
            public void onResponse(Call<FunctionUserPcVO> call, Response<FunctionUserPcVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // The loop scans every returned function and sets the flag when any code
                        // matches the show-all constant.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (TextUtils.equals(response.body().getContent().get(i).getFuncCode(), AppConstants.reimburseShowAllCode)) {
                                isCanshowAll = true;
                            }
                        }
                    }
                    // Without show-all rights, the checkbox is locked checked and the filter is
                    // pinned to the user's own id.
                    if (!isCanshowAll) {
                        cbMine.setChecked(true);
                        cbMine.setEnabled(false);
                        SelectedReimburse = LoginUtil.getUserId(ReimbursementListActivity.this);
                    }
                    recyclerview.refresh();
                } else {
                    // A failed reply shows the server's message and, like onFailure, loads only
                    // the user's own records.
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Builds the filter map from the shared fields and loads one page of up to 100 records; page
     * one replaces the list and later pages append.
     */
    private void initData() {
        ErpApi service = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        map.put("PageSize", 100);
        // With a reimburser id of 0, the key is left out entirely rather than sent as 0.
        if (SelectedReimburse != 0)
            map.put("SelectedReimburse", SelectedReimburse);
        map.put("NewCheckStatusList", StatusList);
        map.put("MerchantId", LoginUtil.getMchId(this));
        // An empty or null start or end date is replaced by a fixed, very wide bound, so the
        // request always carries both dates.
        if (!TextUtils.isEmpty(BeginRegisterDate))
            map.put("BeginRegisterDate", BeginRegisterDate);
        else
            map.put("BeginRegisterDate", "1970-01-01 00:00:00");
        if (!TextUtils.isEmpty(EndRegisterDate))
            map.put("EndRegisterDate", EndRegisterDate);
        else
            map.put("EndRegisterDate", "2099-12-31 23:59:59");
        map.put("CheckFlg4", true);
        requestEnqueue(true, service.getRegisterFeeByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<ReimbursementListVO>() {
            @Override
            public void onFailure(Call<ReimbursementListVO> call, Throwable ex) {
                // Rolls back the increment made by onLoadMore, so a page of 3 that fails leaves
                // pageNum at 2; page one is never reduced.
                if (pageNum > 1)
                    pageNum--;
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<ReimbursementListVO> call, Response<ReimbursementListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Clearing only on page one keeps earlier pages when loading more, and makes a
                    // refresh drop stale rows.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    reimbursementListAdapter.notifyDataSetChanged();
                } else {
                    if (pageNum > 1)
                        pageNum--;
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
                // The empty image replaces the list whenever the backing list is empty after the
                // reply, including a failed first page.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                // Both completion calls run whatever the outcome, so neither spinner stays visible
                // after the request ends.
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Loads the images attached to a child line by its id and opens them in the large-image
     * viewer, starting at the first one.
     */
    private void getImageList(long Id) {
        PartWarehouseApi service = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", Id);
        map.put("ImageType", 11);
        requestEnqueue(true, service.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable ex) {
            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // URLs that are null or empty are skipped, and nothing opens when no URL
                        // is left.
                        List<String> partImageViewList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                partImageViewList.add(response.body().getContent().get(i).getImageUrl());
                            }
                        }
                        try {
                            if (partImageViewList.size() > 0) {
                                // The URLs are copied into a CharSequence list, which the viewer
                                // receives under the imgList extra.
                                ArrayList<CharSequence> list = new ArrayList<>();
                                for (int j = 0; j < partImageViewList.size(); j++) {
                                    list.add(partImageViewList.get(j));
                                }
                                Intent intent = new Intent(ReimbursementListActivity.this, ShowBigImageByUrlActivity.class);
                                intent.putExtra("imgList", list);
                                intent.putExtra("position", 0);
                                // The shop-name extra is added only when the merchant config flag
                                // equals "1"; its value is read from a second merchant config key.
                                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201")))
                                    intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

}
