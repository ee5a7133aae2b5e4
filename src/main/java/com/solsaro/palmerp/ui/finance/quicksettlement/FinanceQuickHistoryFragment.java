/*
 * Shows settlement history in two switchable lists: one grouped by settlement object or business
 * object, whose rows expand into their settlement records, and a flat paged list of settlement
 * records. Both lists are filled by Retrofit requests built from the same filter fields, which the
 * search activity's result and the settle-mode popup overwrite before refreshing whichever list is
 * active. The position field, set only through editBtn, records the active tab and decides which
 * list a refresh, a filter change or a tap on the empty placeholder acts on. Tapping a record
 * opens one of two detail activities, chosen by its settle mode, with the record passed as Gson
 * JSON.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceQuickHistoryAssListVO;
import com.solsaro.palmerp.vo.FinanceQuickHistoryDateListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import app.permission.BillDictionary;

import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;

public class FinanceQuickHistoryFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_object)
    DrawableCenterTextView tvTabObject;
    @BindView(R.id.rl_register_date)
    RelativeLayout rlRegisterDate;
    @BindView(R.id.iv_register_date)
    ImageView ivRegisterDate;
    @BindView(R.id.iv_bank_date)
    ImageView ivBankDate;
    @BindView(R.id.rl_bank_date)
    RelativeLayout rlBankDate;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.recyclerview_company)
    XRecyclerView recyclerviewCompany;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    private String mParam1;
    private String mParam2;

    private ErpApi warehouseApi;

    /**
     * One-based page index of the grouped list; the refresh listener sets it to 1 so that the next
     * response replaces contentBeans instead of appending to it.
     */
    private int pageNum = 1;
    private int pageNumDate = 1;

    private FinanceQuickHistoryAssAdapter financeQuickHistoryAssAdapter;
    private FinanceQuickHistoryDateAdapter financeQuickHistoryDateAdapter;
    private PopupWindow popupWindow;

    /**
     * Rows of the grouped list; each bean also holds its own child record list, filled by
     * initDataChild when the row is expanded.
     */
    private List<FinanceQuickHistoryAssListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Records of the flat list, replaced on page 1 and appended to on later pages by initDataDate.
     */
    private List<FinanceQuickHistoryDateListVO.ContentBean> contentBeanDates = new ArrayList<>();
    /**
     * Cached root view: onCreateView inflates, binds and runs initUI only while this is null, so a
     * later call returns the same view with its lists and listeners intact.
     */
    View view;
    /**
     * Index 0 is the object tab and index 1 the date tab; these indexes are the values stored in
     * position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Active tab, 0 for the grouped list and 1 for the flat list.
     */
    private int position = 0;
    /**
     * Set when the object tab's dropdown is opened while the date tab was active, so that closing
     * the dropdown reloads the grouped list.
     */
    private boolean isNeedRefresh = false;
    Unbinder unbinder;

    /**
     * Puts both strings into the arguments bundle, which the framework keeps across re-creation,
     * rather than into fields.
     */
    public static FinanceQuickHistoryFragment newInstance(String param1, String param2) {
        FinanceQuickHistoryFragment fragment = new FinanceQuickHistoryFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_finance_quick_history, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    /**
     * Filter values shared by initData, initDataDate and initDataChild; until the search screen
     * returns they stay null or 0 and go into the request maps as such.
     */
    private String SettleObjectType;
    private long SettleObjectId;
    private long AssId;
    private long SettleUser;
    private String ContractNo;
    private String SettleNo;
    private String SettleBeginDate;
    private String SettleEndDate;
    private String SettleMode;//D143001 应收结算 D143002应付结算 D143003对冲结算 D143004在线结算
    private String StatementBeginDate = "1970-01-01 00:00:00";
    private String StatementEndDate = "2099-12-31 23:59:59";

    /**
     * Sent by initData, and in initDataChild it decides whether a group row's id goes into
     * SettleObjectId or AssId; the register-date row sets it to 1 and the bank-date row to 2.
     */
    private int QueryType = 1;//1结算对象 2业务对象

    /**
     * Runs once per inflated view: fills the popup entries, creates the API, sets default dates,
     * wires both lists, selects the object tab and starts the first load.
     */
    private void initUI() {
        // The index of each entry is the index the popup's item listener maps to a SettleMode
        // code, so the order here must match that mapping.
        listType.add("全部");
        listType.add("应收结算");
        listType.add("应付结算");
        listType.add("对冲结算");
        listType.add("在线结算");

        warehouseApi = initApiPc(ErpApi.class);
        // The default settle range runs from the date LabelPrintHelper.getDateOneYearAgo returns to the end
        // of today, the search screen replacing it.
        SettleBeginDate = LabelPrintHelper.getDateOneYearAgo() + " 00:00:00";
        SettleEndDate = LabelPrintHelper.getCurrentDate() + " 23:59:59";

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        //设置加载样式（默认为加载动画效果）
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more starts off for the grouped list and is switched on by its first onRefresh;
        // initData itself never changes it.
        recyclerview.setLoadingMoreEnabled(false);
        financeQuickHistoryAssAdapter = new FinanceQuickHistoryAssAdapter(getActivity(),
                contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int childPosition, int type) {
                // Type 1 expands the group row at position by fetching its records; type 4 opens
                // the child record at childPosition of that row; any other type is ignored.
                if (type == 1) {
                    initDataChild(contentBeans.get(position), false);
                } else if (type == 4) {
                    // Records whose mode is D143003 open FinanceQuickHistoryDetailActivity and all
                    // others the normal detail activity, each receiving the record as JSON under
                    // "dataStr".
                    if (TextUtils.equals(contentBeans.get(position).getContentBeans().get(childPosition)
                            .getSettleMode(), "D143003")) {
                        Intent intent = new Intent(getActivity(), FinanceQuickHistoryDetailActivity.class);
                        intent.putExtra("dataStr", new Gson().toJson(contentBeans.get(position)
                                .getContentBeans().get(childPosition)));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), FinanceQuickHistoryDetailNormalActivity.class);
                        intent.putExtra("dataStr", new Gson().toJson(contentBeans.get(position)
                                .getContentBeans().get(childPosition)));
                        startActivity(intent);
                    }
                }

            }
        });
        recyclerview.setAdapter(financeQuickHistoryAssAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh restarts at page 1 and re-enables load-more before
                // requesting.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page counter moves forward before the request, so after pages 1 and 2 have
                // loaded, the next load-more asks for page 3 and appends it.
                pageNum++;

                initData();
            }
        });

        LinearLayoutManager linearLayoutManagerDate = new LinearLayoutManager(getActivity());
        recyclerviewCompany.setLayoutManager(linearLayoutManagerDate);
        //设置加载样式（默认为加载动画效果）
        recyclerviewCompany.setRefreshProgressStyle(12);
        recyclerviewCompany.setLoadingMoreProgressStyle(9);
        recyclerviewCompany.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more starts on here; initDataDate switches it off when a page comes back empty and
        // onRefresh switches it on again.
        recyclerviewCompany.setLoadingMoreEnabled(true);

        financeQuickHistoryDateAdapter = new FinanceQuickHistoryDateAdapter(getActivity(),
                contentBeanDates, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int childPosition, int type) {
                // Same detail-screen choice as for child records in the grouped list, applied to
                // the flat list's record at position.
                if (TextUtils.equals(contentBeanDates.get(position)
                        .getSettleMode(), "D143003")) {
                    Intent intent = new Intent(getActivity(), FinanceQuickHistoryDetailActivity.class);
                    intent.putExtra("dataStr", new Gson().toJson(contentBeanDates.get(position)));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), FinanceQuickHistoryDetailNormalActivity.class);
                    intent.putExtra("dataStr", new Gson().toJson(contentBeanDates.get(position)));
                    startActivity(intent);
                }
            }
        });
        recyclerviewCompany.setAdapter(financeQuickHistoryDateAdapter);
        recyclerviewCompany.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // This resets pageNumDate, kept apart from the settlement-object list's pageNum, so
                // the two lists hold separate page positions.
                pageNumDate = 1;
                recyclerviewCompany.setLoadingMoreEnabled(true);
                initDataDate();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so each load-more appends the next 20-record page
                // to contentBeanDates.
                pageNumDate++;

                initDataDate();
            }
        });

        // The order of these two adds fixes index 0 as the object tab and index 1 as the date tab,
        // matching the values of position.
        btnTitles.add(tvTabObject);
        btnTitles.add(tvTabDate);
        // position is still 0 here, so this only marks the object tab selected.
        editBtn(0);
        Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_ass_drawable);
        tvTabObject.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // Triggers the grouped list's onRefresh, which sets pageNum to 1 and calls initData; this
        // is the first load.
        recyclerview.refresh();

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopuWindowType(tvSearchType);
            }
        });

        // The placeholder is shared by both lists, so a tap hides it and reloads whichever list
        // position marks as active.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivEmpty.setVisibility(View.GONE);
                if (position == 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    recyclerview.refresh();
                } else {
                    recyclerviewCompany.setVisibility(View.VISIBLE);
                    recyclerviewCompany.refresh();
                }

            }
        });
    }

    /**
     * Fetches up to 200 records for one group row in a single page, stores them on that row's bean
     * and marks it expanded. With QueryType 1 the row is a settlement object and its id and type
     * are sent, alongside the searched AssId. With QueryType 2 the row's id becomes AssId, and the
     * settlement object comes from the search filters.
     */
    private void initDataChild(final FinanceQuickHistoryAssListVO.ContentBean contentBean, boolean show) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", 1);
        map.put("PageSize", 200);
        if (QueryType == 1) {
            map.put("SettleObjectId", contentBean.getSettleObjectId());//上一层
            // The row's type passes through BillDictionary.normalizeBillCode, whereas the
            // QueryType 2 branch sends the searched SettleObjectType as it is.
            map.put("SettleObjectType", BillDictionary.normalizeBillCode(contentBean.getSettleObjectType()));//上一层

            map.put("AssId", AssId);
        } else if (QueryType == 2) {
            map.put("SettleObjectId", SettleObjectId);
            map.put("SettleObjectType", SettleObjectType);
            // A row whose id is 0 sends AssId -1 instead of 0.
            if (contentBean.getSettleObjectId() == 0) {
                map.put("AssId", -1);
            } else
                map.put("AssId", contentBean.getSettleObjectId());
        }
        map.put("SettleUser", SettleUser);
        map.put("SettleBeginDate", SettleBeginDate);
        map.put("SettleEndDate", SettleEndDate);
        map.put("ContractNo", ContractNo);
        map.put("SettleNo", SettleNo);
        map.put("SettleMode", SettleMode);
        map.put("MerchantId", LoginUtil.getMchId(getActivity()));
        // The same seven settle-status codes that initData and initDataDate send.
        List<String> listSettle = new ArrayList<>();
        listSettle.add("D210001");
        listSettle.add("D210002");
        listSettle.add("D210003");
        listSettle.add("D210004");
        listSettle.add("D210010");
        listSettle.add("D210011");
        listSettle.add("D210015");
        map.put("SettleStatus", listSettle);

        // Uses the same endpoint and response type as initDataDate, so child records are the same
        // bean type as flat-list records, which lets both be serialized to the same detail
        // activities.
        Call<FinanceQuickHistoryDateListVO> callPan = warehouseApi.getAccountSettlementDataByCondition(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, callPan, new Callback<FinanceQuickHistoryDateListVO>() {
            @Override
            public void onResponse(Call<FinanceQuickHistoryDateListVO> call,
                                   Response<FinanceQuickHistoryDateListVO> response) {
                // On an unsuccessful response or a status other than "1", the row stays as it was
                // and is not marked expanded; a network failure is ignored.
                if (response.isSuccessful() && TextUtils.equals("1",
                        response.body().getStatus())) {
                    contentBean.setExpand(true);
                    if (response.body().getContent() != null)
                        contentBean.setContentBeans(response.body().getContent());
                    financeQuickHistoryAssAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickHistoryDateListVO> call, Throwable tr) {

            }
        });
    }

    /**
     * Requests one 20-row page of the grouped list; it is the only request that sends QueryType,
     * which tells the server how to group.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", QueryType);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("SettleObjectType", SettleObjectType);
        map.put("SettleObjectId", SettleObjectId);
        map.put("AssId", AssId);
        map.put("SettleUser", SettleUser);
        map.put("SettleBeginDate", SettleBeginDate);
        map.put("SettleEndDate", SettleEndDate);
        map.put("ContractNo", ContractNo);
        map.put("SettleNo", SettleNo);
        map.put("SettleMode", SettleMode);
        map.put("MerchantId", LoginUtil.getMchId(getActivity()));
        List<String> listSettle = new ArrayList<>();
        listSettle.add("D210001");
        listSettle.add("D210002");
        listSettle.add("D210003");
        listSettle.add("D210004");
        listSettle.add("D210010");
        listSettle.add("D210011");
        listSettle.add("D210015");
        map.put("SettleStatus", listSettle);

        Call<FinanceQuickHistoryAssListVO> callPan = warehouseApi.querySettlementHistoryGroupSettlementObjectList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, callPan, new Callback<FinanceQuickHistoryAssListVO>() {
            @Override
            public void onResponse(Call<FinanceQuickHistoryAssListVO> call,
                                   Response<FinanceQuickHistoryAssListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1",
                        response.body().getStatus())) {
                    // Page 1 replaces the list and later pages append to it, so a refresh never
                    // duplicates rows.
                    if (pageNum == 1)
                        contentBeans.clear();
                    if (response.body().getContent() != null)
                        contentBeans.addAll(response.body().getContent());
                    financeQuickHistoryAssAdapter.notifyDataSetChanged();

                }
                // Both finish calls run whether or not the status was "1", so the refresh header
                // and load-more footer always stop spinning.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

                // The whole list is checked, not only the new page, so an empty later page keeps
                // the earlier rows visible.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickHistoryAssListVO> call, Throwable tr) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    /**
     * Holds the most recent flat-list request and is reassigned on each initDataDate call.
     */
    private Call<FinanceQuickHistoryDateListVO> callDate;

    /**
     * Requests one 20-row page of the flat record list with the current filters and merges it into
     * contentBeanDates by pageNumDate.
     */
    private void initDataDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNumDate);
        map.put("PageSize", 20);
        map.put("SettleObjectType", SettleObjectType);
        map.put("SettleObjectId", SettleObjectId);
        map.put("AssId", AssId);
        map.put("SettleUser", SettleUser);
        map.put("SettleBeginDate", SettleBeginDate);
        map.put("SettleEndDate", SettleEndDate);
        map.put("ContractNo", ContractNo);
        map.put("SettleNo", SettleNo);
        map.put("SettleMode", SettleMode);
        map.put("MerchantId", LoginUtil.getMchId(getActivity()));
        List<String> listSettle = new ArrayList<>();
        listSettle.add("D210001");
        listSettle.add("D210002");
        listSettle.add("D210003");
        listSettle.add("D210004");
        listSettle.add("D210010");
        listSettle.add("D210011");
        listSettle.add("D210015");
        map.put("SettleStatus", listSettle);

        callDate = warehouseApi.getAccountSettlementDataByCondition(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, callDate, new Callback<FinanceQuickHistoryDateListVO>() {
            @Override
            public void onResponse(Call<FinanceQuickHistoryDateListVO> call,
                                   Response<FinanceQuickHistoryDateListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1",
                        response.body().getStatus())) {
                    if (pageNumDate == 1)
                        contentBeanDates.clear();
                    if (response.body().getContent() != null)
                        contentBeanDates.addAll(response.body().getContent());
                    financeQuickHistoryDateAdapter.notifyDataSetChanged();
                    // A missing or empty page turns load-more off so the footer stops asking for
                    // more; for example, if page 4 returns nothing, load-more stays off until the
                    // next refresh.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        recyclerviewCompany.setLoadingMoreEnabled(true);
                    } else {
                        recyclerviewCompany.setLoadingMoreEnabled(false);
                    }
                }
                if (recyclerviewCompany != null) {
                    recyclerviewCompany.refreshComplete();
                    recyclerviewCompany.loadMoreComplete();
                }

                // The shared placeholder shows only when the flat list has no rows at all after
                // merging.
                if (contentBeanDates.size() == 0) {
                    recyclerviewCompany.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerviewCompany.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickHistoryDateListVO> call, Throwable tr) {
                if (recyclerviewCompany != null) {
                    recyclerviewCompany.refreshComplete();
                    recyclerviewCompany.loadMoreComplete();
                }
            }
        });
    }


    /**
     * Selects the tab at positions, deselects the previously active tab if it differs, then
     * records positions; for example, moving from 1 to 0 selects index 0, clears index 1 and sets
     * position to 0.
     */
    private void editBtn(int positions) {
        btnTitles.get(positions).setSelected(true);
        if (position != -1 && position != positions) {
            btnTitles.get(position).setSelected(false);
        }
        this.position = positions;
    }

    /**
     * Butter Knife routes clicks on the tabs, the two grouping rows and the search icon here.
     */
    @OnClick({R.id.tv_tab_object, R.id.rl_register_date, R.id.rl_bank_date, R.id.tv_tab_date, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 101 is the code onActivityResult matches to read the search filters.
            case R.id.iv_search_pandian:
                startActivityForResult(new Intent(getActivity(), FinanceQuickHistorySearchActivity.class), 101);
                break;
            case R.id.tv_tab_object:
                // The object tab toggles the llSelectType dropdown: closing it reloads only when
                // it was opened from the date tab, and opening it switches to the object tab.
                if (llSelectType.getVisibility() == View.VISIBLE) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                    llSelectType.setVisibility(View.GONE);
                    if (isNeedRefresh) {
                        pageNum = 1;
                        recyclerview.scrollToPosition(0);
                        recyclerview.refresh();
                    }

                } else {

                    // Read before editBtn(0) changes position, so it records whether the date tab
                    // was active.
                    if (position == 1) {
                        isNeedRefresh = true;
                    } else {
                        isNeedRefresh = false;
                    }
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                }
                // Shows either the existing grouped rows or the placeholder without a new request,
                // and always hides the flat list.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                recyclerviewCompany.setVisibility(View.GONE);
                break;
            // Groups by settlement object: sets QueryType 1, relabels the tab, moves the marker,
            // closes the dropdown and reloads from the top.
            case R.id.rl_register_date:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                Drawable drawableRegister = getResources().getDrawable(R.drawable.btn_kufang_check_text_ass_drawable);
                tvTabObject.setCompoundDrawablesWithIntrinsicBounds(drawableRegister, null, null, null);
                tvTabObject.setText("结算对象");
                llSelectType.setVisibility(View.GONE);
                ivRegisterDate.setVisibility(View.VISIBLE);
                ivBankDate.setVisibility(View.GONE);
                editBtn(0);
                QueryType = 1;
                // Scrolling to the top before refresh keeps the new first page in view.
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            // Same as the register-date row, but sets QueryType 2 and the other label and marker.
            case R.id.rl_bank_date:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_ass_drawable);
                tvTabObject.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvTabObject.setText("业务对象");
                llSelectType.setVisibility(View.GONE);
                ivRegisterDate.setVisibility(View.GONE);
                ivBankDate.setVisibility(View.VISIBLE);
                QueryType = 2;
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_date:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                // Reloads only when the date tab was not already selected, so repeated taps just
                // bring the flat list back into view.
                if (!view.isSelected()) {
                    editBtn(1);
                    recyclerviewCompany.scrollToPosition(0);
                    recyclerviewCompany.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                recyclerview.setVisibility(View.GONE);
                recyclerviewCompany.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Copies the search filters into the shared fields; a missing long extra becomes 0 and a
     * missing string becomes null, and SettleMode is left as the popup set it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {//根据resultCode排除是否操作取消
            switch (requestCode) {
                case 101:
                    SettleObjectType = data.getStringExtra("SettleObjectType");
                    SettleObjectId = data.getLongExtra("SettleObjectId", 0);
                    AssId = data.getLongExtra("AssId", 0);
                    SettleUser = data.getLongExtra("SettleUser", 0);
                    SettleBeginDate = data.getStringExtra("SettleBeginDate");
                    SettleEndDate = data.getStringExtra("SettleEndDate");
                    ContractNo = data.getStringExtra("ContractNo");
                    SettleNo = data.getStringExtra("SettleNo");
                    // Only the active list reloads; the other list keeps its old results until its
                    // own refresh runs.
                    if (position == 0) {
                        recyclerview.refresh();
                    } else {
                        recyclerviewCompany.refresh();
                    }
                    break;
            }
        }
    }


    /**
     * Filled in initUI; each index is mapped to a SettleMode value in the popup's item listener.
     */
    private List<String> listType = new ArrayList<>();

    /**
     * Builds a new focusable popup, as wide as the anchor, under the settle-mode label, swaps the
     * label's arrow icon while the popup is open and restores it on dismiss.
     */
    private void showPopuWindowType(final TextView tvClick) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        //自定义布局中listview的点击事件处理
        final ListView listview = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter strAadpter = new LitviewAdapter(getActivity(), listType);
        listview.setAdapter(strAadpter);

        //1.构建一个popupwindow的对象
        popupWindow = new PopupWindow(contentView, tvClick.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);// 点击窗口之外的地方窗口消失
        popupWindow.setTouchable(true);// 窗口能点击
        //获取data和view的高度I
        if (strAadpter.getCount() > 5) {
            View itemView = strAadpter.getView(0, null, listview);
            //这一句是必须的，手动测量数据项并进行填充
            itemView.measure(0, 0);
            int heightPx = itemView.getMeasuredHeight();
            popupWindow.setHeight(heightPx * 5);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.showAsDropDown(tvClick);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvClick.setCompoundDrawables(null, null, drawable, null);
        //listview的点击事件
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // The label shows the chosen entry and SettleMode follows its index; for example,
                // index 2 sets D143002 and index 0 sets it empty.
                tvSearchType.setText(listType.get(index));
                if (index == 0) {
                    SettleMode = "";
                } else if (index == 1) {
                    SettleMode = "D143001";
                } else if (index == 2) {
                    SettleMode = "D143002";
                } else if (index == 3) {
                    SettleMode = "D143003";
                } else if (index == 4) {
                    SettleMode = "D143004";
                }

                // The refresh listener of the active list resets that list's page counter, so the
                // new mode starts from page 1.
                if (position == 0) {
                    recyclerview.refresh();
                } else {
                    recyclerviewCompany.refresh();
                }

                popupWindow.dismiss();
            }

        });

        // Puts back the collapsed arrow whether the popup closes by item choice, outside touch or
        // Back.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableU = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableU.setBounds(0, 0, drawableU.getMinimumWidth(), drawableU.getMinimumHeight());
                tvClick.setCompoundDrawables(null, null, drawableU, null);
            }
        });


    }

    /**
     * Plain string adapter for the settle-mode popup; getItem returns the position rather than the
     * string.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            super();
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
            // Inflates a new row on every call without reusing convertView; this is also how
            // showPopuWindowType gets a row to measure.
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tvName = view.findViewById(R.id.tv_ware_house_name);
            tvName.setText(list.get(position));
            return view;
        }
    }
}
