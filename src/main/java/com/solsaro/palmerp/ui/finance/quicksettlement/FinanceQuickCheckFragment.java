/*
 * Shows a paged, filterable list of business bills to check and settle, plus counts of unchecked,
 * checked and total bills, and sends the chosen bills to the server. Filters come from a search
 * activity (request 101) or a three-entry popup, and two tabs set the sort order; every filter
 * change reloads through the list's refresh, which calls initData and initDataCount with the same
 * filter map. Rows share their selection flags with the adapter through contentBeans. The create
 * button copies the selected rows into contentBeanSubmit, getBankCardList picks a single or batch
 * dialog, and submitData then checks those bills one request after another. The field call holds
 * the latest list request so that a tab change can cancel it.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSubmitVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseFinanceQuickCheckBatchDialog;
import com.solsaro.palmerp.widget.WareHouseFinanceQuickCheckDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import retrofit2.Callback;
import callback.ItemClickListener;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;

public class FinanceQuickCheckFragment extends BaseFragment {
    /**
     * Keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_allcheck)
    TextView tvAllcheck;
    @BindView(R.id.tv_uncheck)
    TextView tvUncheck;
    @BindView(R.id.tv_hascheck)
    TextView tvHascheck;
    @BindView(R.id.tv_tab_business_ass)
    com.solsaro.palmerp.widget.DrawableCenterTextView tvTabBusinessAss;
    @BindView(R.id.tv_tab_business_date)
    com.solsaro.palmerp.widget.DrawableCenterTextView tvTabBusinessDate;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.dctv_create)
    com.solsaro.palmerp.widget.DrawableCenterTextView dctvCreate;
    private String mParam1;
    private String mParam2;
    private FinanceQuickCheckAdapter financeQuickCheckAdapter;
    /**
     * Backing list shared with the adapter: page 1 replaces it and later pages append to it.
     * Selection state lives on each bean's check flag, so a refresh drops all selections.
     */
    private List<FinanceQuickCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Rebuilt from the checked rows on each press of the create button. getBankCardList reads its
     * size to choose a dialog, and submitData walks it by index, so it must not change while a
     * batch chain is running.
     */
    private List<FinanceQuickCheckListVO.ContentBean> contentBeanSubmit = new ArrayList<>();
    /**
     * Sort tabs by index: 0 is the associate tab and 1 is the date tab, matching the values
     * editBtn stores in position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Set by getDefaultConfigFrist and read only when a row is tapped for settlement.
     */
    private boolean isSettlementThisDepart = false;
    /**
     * Index of the selected sort tab. It stays -1 until initUI calls editBtn(0), and requests send
     * it as OrderByType = position + 1, so 1 or 2.
     */
    private int position = -1;
    /**
     * 1-based page index: onRefresh resets it to 1 and onLoadMore increments it before initData
     * reads it.
     */
    private int pageNum;
    /**
     * Checked-state filter, 0 by default. The popup sets it to 2, 0 or 1 for its entries 0, 1 and
     * 2, and a search result can also replace it.
     */
    private int IsBillChecked = 0;
    /**
     * Starts at 2, but a search result that lacks the RPType extra replaces it with 0.
     */
    private int RPType = 2;
    private int SettlementStatus = 0;
    private String AccountObjectType;
    private long AccountObjectId;
    private String BillCheckedBeginDate;
    private String BillCheckedEndDate;
    /**
     * Default contract date range: LabelPrintHelper's two date strings with start-of-day and
     * end-of-day times appended. A search result overwrites both, with null if those extras are
     * missing.
     */
    private String BusinessContractBeginDate = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
    private String BusinessContractEndDate = LabelPrintHelper.getTodayDate() + " 23:59:59";
    private String AssociatecompanyType;
    private long AssociatecompanyId;
    private String BusinessType;
    private String SettlementType;
    private String DistributionType;
    private String BusinessContractNo;
    private long BillCheckUser;
    private long BusinessSalesman;

    Unbinder unbinder;
    View view;
    private ErpApi warehouseApi;
    /**
     * Latest list request, kept so that editBtn can cancel it before a query with another sort
     * order starts.
     */
    Call<FinanceQuickCheckListVO> call;
    /**
     * Single-bill dialog kept in a field so that submitData can dismiss it after a successful
     * check.
     */
    WareHouseFinanceQuickCheckDialog wareHouseFinanceQuickCheckDialog;

    /**
     * Read once in initUI and parsed as bit flags by checkStatusConfig.
     */
    private String configD080314;

    //弹出框所需
    private List<String> listType = new ArrayList<>();
    /**
     * Replaced with a new window each time showPopuWindowType runs.
     */
    private PopupWindow popupWindow;

    public FinanceQuickCheckFragment() {

    }

    public static FinanceQuickCheckFragment newInstance(String param1, String param2) {
        FinanceQuickCheckFragment fragment = new FinanceQuickCheckFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached. When the fragment gets a view again, it returns the same
        // view without rebinding or rerunning initUI, so the listeners and list state carry over.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_finance_quick_check, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    /**
     * A tab tap only acts when that tab isn't already selected, so tapping the current tab does
     * not reload. editBtn runs before refresh so that the new query carries the new OrderByType
     * and any older request is cancelled.
     */
    @OnClick({R.id.tv_tab_business_ass, R.id.tv_tab_business_date, R.id.iv_search_pandian, R.id.tv_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_business_ass:
                if (!view.isSelected()) {
                    editBtn(0);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_business_date:
                if (!view.isSelected()) {
                    editBtn(1);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.iv_search_pandian:
                // The chosen filters come back in onActivityResult under request code 101.
                Intent intent = new Intent(getActivity(), FinanceQuickCheckSearchActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_search_type:
                showPopuWindowType(tvSearchType);
                break;
        }
    }

    /**
     * Selects the new tab and deselects the previous one only when they differ. For example, going
     * from tab 0 to tab 1 selects tab 1, deselects tab 0, sets position to 1 and cancels the
     * pending call, so the next request sends OrderByType 2.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            if (this.position != position) {
                btnTitles.get(this.position).setSelected(false);
            }
        }
        this.position = position;
        if (call != null) {
            call.cancel();
        }
    }

    private void initUI() {
        // The order of these entries matters: the popup's click listener maps index 0, 1 and 2 to
        // IsBillChecked values 2, 0 and 1.
        listType.add("全部     ");
        listType.add("未核对");
        listType.add("已核对");


        // The config is read only here, so a later change is not seen until a new view runs
        // initUI.
        configD080314 = LoginUtil.getMchConfig("D080314");

        warehouseApi = initApiPc(ErpApi.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports a row action type: 0 toggles the row's selection, 1 settles that
        // single bill, and 2 opens its detail screen.
        financeQuickCheckAdapter = new FinanceQuickCheckAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {//选择
                    contentBeans.get(position).setCheck(!contentBeans.get(position).isCheck());
                    financeQuickCheckAdapter.notifyDataSetChanged();
                    // Recomputes the select-all box: it is true unless some row that isn't already
                    // bill-checked is unselected. Example: three rows, one bill-checked and two
                    // selected, gives true. An empty list also gives true.
                    boolean isAll = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isBillChecked() && !contentBeans.get(i).isCheck()) {//存在未选择
                            isAll = false;
                        }
                    }
                    cbSelect.setChecked(isAll);
                } else {//点击
                    if (type == 1) {
                        int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity()));
                        // With the D080177 flag on, a bill can only be settled from the user's own
                        // department.
                        if (isSettlementThisDepart && contentBeans.get(position).getDepartmentId() != userDepartment) {//D080177
                            showToast("该店铺不支持跨营业点结算", false);
                            return;
                        }
                        // A bill with an unprepared urgent item is blocked unless its business
                        // settlement type is allowed by the D080314 bits or its account settlement
                        // type is D072001.
                        if (contentBeans.get(position).isHasUnperparedUrgent()
                                && !checkStatusConfig(contentBeans.get(position).getBusinessSettlementType())
                                && !TextUtils.equals(contentBeans.get(position).getAccountSettlementType(), "D072001")) {
                            showToast("包含急件未入库记录、减免未审核通过，不可结算", false);
                            return;
                        }
                        // The discount status must be empty or one of the two values that
                        // checkStatus accepts.
                        if (!checkStatus(contentBeans.get(position).getDiscountStatus())) {
                            showToast("包含急件未入库记录、减免未审核通过，不可结算", false);
                            return;
                        }
                        // A local list that hides the field, so the one bean is sent as a
                        // one-element JSON array, the same list form the batch path builds.
                        List<FinanceQuickCheckListVO.ContentBean> contentBeans = new ArrayList<>();
                        contentBeans.add(FinanceQuickCheckFragment.this.contentBeans.get(position));
                        // D073010 together with D072001 opens the send variant of the create
                        // screen. Both screens use request 102, whose OK result refreshes the
                        // list.
                        if (TextUtils.equals("D073010", contentBeans.get(0).getAccountObjectType()) && TextUtils.equals("D072001", contentBeans.get(0).getAccountSettlementType())) {
                            Intent intent = new Intent(getActivity(), FinanceQuickSettlementSendCreateActivity.class);
                            intent.putExtra("dataStr", new Gson().toJson(contentBeans));
                            startActivityForResult(intent, 102);
                        } else {
                            Intent intent = new Intent(getActivity(), FinanceQuickSettlementCreateActivity.class);
                            intent.putExtra("dataStr", new Gson().toJson(contentBeans));
                            startActivityForResult(intent, 102);
                        }
                    } else if (type == 2) {
                        // The detail screen returns under 100, and the list reloads only if it
                        // reports hasChange.
                        Intent intent = new Intent(getActivity(), FinanceQuickCheckDetailActivity.class);
                        intent.putExtra("dataStr", new Gson().toJson(contentBeans.get(position)));
                        startActivityForResult(intent, 100);
                    }
                }
            }
        });

        recyclerview.setAdapter(financeQuickCheckAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerview.scrollToPosition(0);
                ivEmpty.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                // Only a refresh re-queries the summary counts, so loading more pages leaves the
                // three count labels as they are.
                pageNum = 1;// 一定放到initData()的前面
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // Because pageNum is now above 1, the response is appended rather than replacing
                // the list.
                pageNum++;
                initData();
            }
        });

        btnTitles.add(tvTabBusinessAss);
        btnTitles.add(tvTabBusinessDate);
        // The default tab is set before the first refresh so that the first query sends
        // OrderByType 1. refresh triggers onRefresh, which loads page 1 and the counts.
        editBtn(0);
        recyclerview.refresh();

        // Select-all reacts only to user clicks. The programmatic setChecked calls made in the row
        // callback and in initData therefore don't change any row.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 点击全选，不是单选
                // Applies the box's new state only to rows not already bill-checked, which keeps
                // those rows out of the selection.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (!contentBeans.get(i).isBillChecked()) {
                        contentBeans.get(i).setCheck(cbSelect.isChecked());
                    }
                }
                financeQuickCheckAdapter.notifyDataSetChanged();
            }
        });

        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBeanSubmit.clear();
                double collectFee = 0.0;
                double payFee = 0.0;
                String D080313Mch = LoginUtil.getMchConfig("D080313");
                boolean hasUrgant = false;
                int selectNum = 0;
                // The totals and count cover every selected row, including urgent rows that are
                // skipped. Example: A is receivable at 100 and B is payable at 40 with an
                // unprepared urgent item, and D080313 is "1". This gives collectFee 100, payFee
                // 40, selectNum 2, and only A in contentBeanSubmit, so the single-bill dialog
                // opens.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isCheck()) {
                        selectNum++;
                        if (contentBeans.get(i).isIsReceivable()) {
                            collectFee += contentBeans.get(i).getContractFee();
                        } else {
                            payFee += contentBeans.get(i).getContractFee();
                        }
                        if (contentBeans.get(i).isHasUnperparedUrgent() && TextUtils.equals(D080313Mch, "1")) {//D080313开启时过滤急件未入库的记录
                            hasUrgant = true;
                            continue;
                        }
                        contentBeanSubmit.add(contentBeans.get(i));
                    }
                }

                // The dialogs open only when at least one row survives the urgent filter.
                // Otherwise the toast says whether the filter removed everything or nothing was
                // selected.
                if (contentBeanSubmit.size() > 0) {
                    if (hasUrgant) {
                        showToast("已经自动过滤急件未入库的单据", true);
                    }
                    getBankCardList(collectFee, payFee, selectNum);
                } else {
                    if (hasUrgant) {
                        showToast("已自动过滤急件未入库的单据，没有可核对的记录", false);
                    } else {
                        showToast("请先选择业务单", false);
                    }
                }
            }
        });

        // Tapping the empty-state image retries by hiding it and running a fresh refresh.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivEmpty.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                recyclerview.refresh();
            }
        });


        // The flag is read only on row taps, so setting it after the first refresh has been
        // requested is still in time.
        getDefaultConfigFrist();
    }


    private void getDefaultConfigFrist() {
        // Only the value "1" turns the flag on, and nothing in this fragment turns it off again.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080177"))) {
            isSettlementThisDepart = true;
        }
    }

    /**
     * Builds the list query from the current filter fields, sort tab and page, then shows the rows
     * or the empty image.
     */
    private void initData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("BusinessContractNo", BusinessContractNo);
        maps.put("AccountObjectType", AccountObjectType);
        maps.put("AccountObjectId", AccountObjectId);
        maps.put("BillCheckedBeginDate", BillCheckedBeginDate);
        maps.put("BillCheckedEndDate", BillCheckedEndDate);
        maps.put("AssociatecompanyType", AssociatecompanyType);
        maps.put("AssociatecompanyId", AssociatecompanyId);
        maps.put("BusinessType", BusinessType);
        maps.put("SettlementType", SettlementType);
        maps.put("DistributionType", DistributionType);
        maps.put("BillCheckUser", BillCheckUser);
        maps.put("BusinessSalesman", BusinessSalesman);

        // The sort order comes from the tab index: 0 sends 1 and 1 sends 2.
        maps.put("OrderByType", position + 1);
        maps.put("PageIndex", pageNum);
        // A fixed page size of 20 rows per request.
        maps.put("PageSize", 20);
        maps.put("RPType", RPType);
        maps.put("SettlementStatus", SettlementStatus);
        maps.put("BusinessContractBeginDate", BusinessContractBeginDate);
        maps.put("BusinessContractEndDate", BusinessContractEndDate);
        maps.put("IsBillChecked", IsBillChecked);

        // Stored in call so that editBtn can cancel this request if the tab changes before it
        // returns.
        call = warehouseApi.queryBillListForCheck(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps)));
        requestEnqueue(true, call, new Callback<FinanceQuickCheckListVO>() {

            @Override
            public void onResponse(Call<FinanceQuickCheckListVO> call, Response<FinanceQuickCheckListVO> response) {

                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Only page 1 clears the list. Later pages append, so a load-more never loses
                    // the rows already shown.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }

                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }

                    // Any non-empty page clears the select-all box, because the new rows make an
                    // earlier "all selected" state stale.
                    if (response.body().getContent() != null)
                        if (response.body().getContent().size() != 0) {
                            cbSelect.setChecked(false);
                        }

                    financeQuickCheckAdapter.notifyDataSetChanged();
                    // The empty image shows only when the whole list is empty, not when a later
                    // page comes back empty.
                    if (contentBeans.size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // Both end states are signalled whichever one started the request, so the spinner
                // stops even on a non-success status.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });


    }

    /**
     * Sends the same filters as initData to the summary endpoint and writes the unchecked, checked
     * and total counts into the three labels. A failed call leaves the previous counts in place.
     */
    private void initDataCount() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("BusinessContractNo", BusinessContractNo);
        maps.put("AccountObjectType", AccountObjectType);
        maps.put("AccountObjectId", AccountObjectId);
        maps.put("BillCheckedBeginDate", BillCheckedBeginDate);
        maps.put("BillCheckedEndDate", BillCheckedEndDate);
        maps.put("AssociatecompanyType", AssociatecompanyType);
        maps.put("AssociatecompanyId", AssociatecompanyId);
        maps.put("BusinessType", BusinessType);
        maps.put("SettlementType", SettlementType);
        maps.put("DistributionType", DistributionType);
        maps.put("BillCheckUser", BillCheckUser);
        maps.put("BusinessSalesman", BusinessSalesman);
        maps.put("OrderByType", position + 1);
        maps.put("PageIndex", pageNum);
        maps.put("PageSize", 20);
        maps.put("RPType", RPType);
        maps.put("SettlementStatus", SettlementStatus);
        maps.put("BusinessContractBeginDate", BusinessContractBeginDate);
        maps.put("BusinessContractEndDate", BusinessContractEndDate);
        maps.put("IsBillChecked", IsBillChecked);

        requestEnqueue(false, warehouseApi.queryBillListForCheckSummary(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        tvUncheck.setText(String.valueOf(response.body().getContent().getUncheckedCount()));
                        tvHascheck.setText(String.valueOf(response.body().getContent().getCheckedCount()));
                        tvAllcheck.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

            }
        });
    }


    /**
     * 点击核算获取银行卡列表
     */
    private void getBankCardList(double collectFee, double payFee, int selectNum) {
        // Loads the bank cards for the merchant and the user's department, then opens the
        // single-bill dialog or the batch dialog for contentBeanSubmit.
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> maps = new HashMap<>();
        maps.put("MerchantId", LoginUtil.getMchId(getActivity()));
        maps.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        requestEnqueue(true, erpApi.getBankCardListByDepartmentForSale(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<FinanceRegisterBankcardListVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterBankcardListVO> call, Response<FinanceRegisterBankcardListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Only cards whose currency type equals AppConstants.defaultCurrencyType are offered
                    // in the dialogs.
                    List<FinanceRegisterBankcardListVO.ContentBean> contentBeansNo = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (TextUtils.equals(AppConstants.defaultCurrencyType, response.body().getContent().get(i).getCurrencyType())) {
                            contentBeansNo.add(response.body().getContent().get(i));
                        }
                    }

                    // Exactly one bill opens the single dialog with that bean. Otherwise the batch
                    // dialog gets the totals and the selection count from the create button.
                    if (contentBeanSubmit.size() == 1) {
                        wareHouseFinanceQuickCheckDialog = new WareHouseFinanceQuickCheckDialog(getActivity(), contentBeanSubmit.get(0), contentBeansNo, new WareHouseFinanceQuickCheckDialog.CallMoreBack() {
                            @Override
                            public void onitemclick(String content, long paymentBankCardId, String payRemark) {
                                // Both dialogs start the submit chain at index 0.
                                submitData(content, 0, paymentBankCardId, payRemark);
                            }
                        });
                        wareHouseFinanceQuickCheckDialog.show();
                    } else {
                        WareHouseFinanceQuickCheckBatchDialog wareHouseFinanceQuickCheckBatchDialog = new WareHouseFinanceQuickCheckBatchDialog(getActivity(), contentBeansNo, new WareHouseFinanceQuickCheckBatchDialog.CallMoreBack() {
                            @Override
                            public void onitemclick(String remark, long PaymentBankCardId, String PaymentRemark) {
                                submitData(remark, 0, PaymentBankCardId, PaymentRemark);
                            }
                        }, collectFee, payFee, selectNum);
                        wareHouseFinanceQuickCheckBatchDialog.show();
                    }

                } else {
                    // Shows the body's message when the response carries one.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceRegisterBankcardListVO> call, Throwable t) {

            }
        });
    }

    /**
     * 提交数据
     */
    private void submitData(String remark, int position, long PaymentBankCardId, String PaymentRemark) {
        // Checks the bill at the given index of contentBeanSubmit. In batch mode each success
        // sends the next index. Example with three bills: index 0 succeeds, then 1, then 2; since
        // 3 == 2 + 1, one success toast follows and the list refreshes. If index 1 fails, bill 0
        // stays checked and bill 2 is never sent.
        Map<String, Object> maps = new HashMap<>();
        maps.put("IsChecked", true);
        maps.put("CheckRemark", remark);
        maps.put("PaymentBankCardId", PaymentBankCardId);
        maps.put("PaymentRemark", PaymentRemark);
        maps.put("BusinessBillId", contentBeanSubmit.get(position).getId());
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.checkBill(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<FinanceQuickCheckSubmitVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSubmitVO> call, Response<FinanceQuickCheckSubmitVO> response) {
                // A size of exactly one means the single-bill dialog was used.
                if (contentBeanSubmit.size() == 1) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                            showToast("核对成功", true);
                            // The refresh reloads page 1 into contentBeans. contentBeanSubmit is
                            // left untouched until the create button is pressed again.
                            recyclerview.refresh();
                            if (wareHouseFinanceQuickCheckDialog != null && wareHouseFinanceQuickCheckDialog.isShowing()) {
                                wareHouseFinanceQuickCheckDialog.dismiss();
                            }
                        } else if (response.body().getContent() != null) {
                            showToast(response.body().getContent().getMsg(), false);
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                } else {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                            && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        // In batch mode each step needs a successful status and result to move on.
                        // After the last index, one success message is shown.
                        if (contentBeanSubmit.size() == position + 1) {
                            showToast("批量核对成功", true);
                            recyclerview.refresh();
                        } else {
                            submitData(remark, position + 1, PaymentBankCardId, PaymentRemark);
                        }
                    } else {
                        showToast("批量核对失败", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSubmitVO> call, Throwable t) {

            }
        });
    }


    /**
     * Adapter for the popup's text rows. getView inflates a new row on every call rather than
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
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView warehousename = convertView.findViewById(R.id.tv_ware_house_name);
            warehousename.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * 显示下拉框
     *
     * @param view
     */
    private void showPopuWindowType(final TextView view) {
        //加载布局
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        //找到数据
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // The popup is built fresh on each open and sized to the width of the tapped label.
        LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        listView.setAdapter(litviewAdapter);
        //第一个参数为弹出框的内容布局
        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置点击外部关闭掉PopuWindow
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Caps the height at five rows, measured from the first row. With the three entries initUI
        // adds, this branch is skipped and the popup wraps its content.
        if (litviewAdapter.getCount() > 5) {
            View item = litviewAdapter.getView(0, null, listView);
            // Measuring with zero specs, which is UNSPECIFIED, gives the row's natural height
            // without a parent constraint.
            item.measure(0, 0);
            int height = item.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }

        // Gives the window a background so that touches outside it dismiss it as
        // setOutsideTouchable asks.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //显示的范围，view的下边即可
        popupWindow.showAsDropDown(view);
        // Shows the expanded arrow while the popup is open. The dismiss listener below swaps in
        // the collapsed arrow.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the chosen entry's text and maps its index to the checked-state filter
                // that the next query sends.
                tvSearchType.setText(listType.get(position));
                if (position == 0) {//全部
                    IsBillChecked = 2;
                } else if (position == 1) {//未核对
                    IsBillChecked = 0;
                } else if (position == 2) {//已核对
                    IsBillChecked = 1;
                }
                // The refresh re-runs onRefresh, so both the list and the counts reload with the
                // new filter.
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are used only when the activity returned OK with data. Cancelled screens leave
        // the filters and the list as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                if (data.getBooleanExtra("hasChange", false)) {
                    recyclerview.refresh();
                }
            } else if (requestCode == 101) {
                // Every filter is overwritten, so the search screen must return all of them: a
                // missing int or long extra becomes 0 and a missing string becomes null. RPType
                // then becomes 0, not its starting value of 2.
                RPType = data.getIntExtra("RPType", 0);
                SettlementStatus = data.getIntExtra("SettlementStatus", 0);
                AccountObjectType = data.getStringExtra("AccountObjectType");
                AccountObjectId = data.getLongExtra("AccountObjectId", 0);
                IsBillChecked = data.getIntExtra("IsBillChecked", 0);
                BillCheckedBeginDate = data.getStringExtra("BillCheckedBeginDate");
                BillCheckedEndDate = data.getStringExtra("BillCheckedEndDate");
                BusinessContractBeginDate = data.getStringExtra("BusinessContractBeginDate");
                BusinessContractEndDate = data.getStringExtra("BusinessContractEndDate");
                AssociatecompanyType = data.getStringExtra("AssociatecompanyType");
                AssociatecompanyId = data.getLongExtra("AssociatecompanyId", 0);
                BusinessType = data.getStringExtra("BusinessType");
                SettlementType = data.getStringExtra("SettlementType");
                DistributionType = data.getStringExtra("DistributionType");
                BusinessContractNo = data.getStringExtra("BusinessContractNo");
                BillCheckUser = data.getLongExtra("BillCheckUser", 0);
                BusinessSalesman = data.getLongExtra("BusinessSalesman", 0);
                recyclerview.refresh();
            } else if (requestCode == 102) {
                recyclerview.refresh();
            }
        }

    }

    /**
     * True only when every bit of flag is set in value. Example: value 6 and flag 4 give 6 & 4 =
     * 4, which is true; flag 8 gives 0, which is false.
     */
    private boolean existate(int value, int flag) {
        if ((value & flag) == flag) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 减免状态为空、D242021或D242035时可结算
     *
     * @param status
     * @return
     */
    private boolean checkStatus(String status) {
        // Null and empty are both treated as no discount status and pass.
        if (!TextUtils.isEmpty(status)) {
            if (TextUtils.equals(status, "D242021")) {
                return true;
            } else if (TextUtils.equals(status, "D242035")) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 按D080314配置的位判断该结算类型是否可结算
     */
    private boolean checkStatusConfig(String settStatus) {
        // D019002 passes whatever the config holds. The other types each need one bit of D080314:
        // D019001 needs 2, D019003 needs 4, D019004 needs 8, D019005 needs 16 and D019006 needs
        // 32. Example: config "10" (8 | 2) allows D019001 and D019004 but not D019003.
        if (TextUtils.equals(settStatus, "D019002")) {
            return true;
        }
        if (!TextUtils.isEmpty(configD080314)) {

            try {
                // A config that doesn't parse as an int is caught below and falls through to
                // false, as does any type not listed.
                int configD080314Int = Integer.parseInt(configD080314);
                if (TextUtils.equals(settStatus, "D019001")) {
                    if (existate(configD080314Int, 2)) {
                        return true;
                    }
                } else if (TextUtils.equals(settStatus, "D019003")) {
                    if (existate(configD080314Int, 4)) {
                        return true;
                    }
                } else if (TextUtils.equals(settStatus, "D019004")) {
                    if (existate(configD080314Int, 8)) {
                        return true;
                    }
                } else if (TextUtils.equals(settStatus, "D019005")) {
                    if (existate(configD080314Int, 16)) {
                        return true;
                    }
                } else if (TextUtils.equals(settStatus, "D019006")) {
                    if (existate(configD080314Int, 32)) {
                        return true;
                    }
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    /**
     * Only calls super. The cached view and its bindings are kept, and onCreateView returns them
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
