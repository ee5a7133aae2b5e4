/*
 * Shows the bills that can be settled in one of two views and sends the ones the user checks to a
 * settlement-creation screen. In the grouped view (position 0), initData loads parent groups into
 * contentBeans, and initDataChild loads each group's child bills only when the group is expanded
 * or checked. In the flat view (position 1), initDataDate loads bills into contentBeanDates 20 at
 * a time. Every request, including the total from initDataCount, is built from the same filter
 * fields, which the search screen (request 101) and the type popup change. The create button
 * checks that all checked bills share one account object, one settlement type and one receivable
 * flag, drops the bills that cannot be settled, and passes the rest on as JSON. Results for
 * request codes 100, 101 and 102 refresh whichever list is active.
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.FinanceQuickSelementAssListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.BillDictionary;
import app.permission.PermissionChecker;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 一键结算页面
 */
public class FinanceQuickSettlementFragment extends BaseFragment {
    /**
     * The view fields below are bound once by ButterKnife.bind in onCreateView, so they are null
     * until the first onCreateView runs.
     */
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_tab_object)
    DrawableCenterTextView tvTabObject;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recyclerview_company)
    XRecyclerView recyclerviewCompany;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.rl_register_date)
    RelativeLayout rlRegisterDate;
    @BindView(R.id.rl_bank_date)
    RelativeLayout rlBankDate;
    @BindView(R.id.iv_register_date)
    ImageView ivRegisterDate;
    @BindView(R.id.iv_bank_date)
    ImageView ivBankDate;

    /**
     * Argument keys used by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private View view;
    private ErpApi warehouseApi;
    /**
     * Parent groups shown in the grouped view. The adapter is given this same list instance, so
     * the code clears and refills it in place and then calls notifyDataSetChanged instead of
     * replacing it. A group's child bills stay null until initDataChild fills them.
     */
    private List<FinanceQuickSelementAssListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Flat bill list for the second tab. A refresh (page 1) clears it, and later pages are
     * appended to it. The same list instance is shared with the date adapter.
     */
    private List<FinanceQuickCheckListVO.ContentBean> contentBeanDates = new ArrayList<>();
    private FinanceQuickSettlementAssAdapter financeQuickSelementAssAdapter;
    private FinanceQuickSettlementDateAdapter financeQuickSelementDateAdapter;
    /**
     * The latest grouped-list and flat-list calls are kept here so that editBtn can cancel them
     * when the tab changes.
     */
    private Call<FinanceQuickSelementAssListVO> call;
    private Call<FinanceQuickCheckListVO> callDate;
    /**
     * Tab views in index order: 0 is the object tab and 1 is the date tab. The index matches the
     * value stored in position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Active view: 0 for the grouped list and 1 for the flat list. onActivityResult, the
     * empty-image click and the type popup all use it to decide which list to refresh.
     */
    private int position = 0;
    /**
     * Set only by getDefaultConfigFrist when config D080177 equals "1". When true, every check
     * path accepts only bills whose departmentId matches the user's department.
     */
    private boolean isSettlementThisDepart = false;
    /**
     * Integer bit mask stored as text and parsed by checkStatusConfig each time a bill is tested.
     */
    private String configD080314;
    /**
     * Default date range sent when no search range is set. onActivityResult restores these values
     * when the search screen returns empty dates.
     */
    private String BusinessContractBeginDate = "1970-01-01 00:00:00";
    private String BusinessContractEndDate = "2099-12-31 23:59:59";
    /**
     * True sends groups keyed by account object; false, set by rl_bank_date, keys them by
     * associated company. This also decides which ids initDataChild sends for a group.
     */
    private boolean IsByAccountObject = true;
    /**
     * Filter chosen from the type popup: entry 0 ("全部") sets 2, entry 1 ("应收") sets 1 and entry 2
     * ("应付") sets 0.
     */
    private int RPType = 2;
    private String SettlementType;
    private String AccountObjectType;
    private long AccountObjectId;
    private String CheckNo;
    private long AssociatecompanyId;
    /**
     * With the value 2, initData leaves the IsBillChecked key out, while initDataDate,
     * initDataChild and initDataCount send 2 as it is.
     */
    private int IsBillChecked = 2;
    private int SettlementStatus;
    private boolean IsUrgent;
    private int IsPart;
    private String SupplierNo;
    /**
     * Page index used only by the flat list. Its refresh sets it to 1, each load-more adds 1 and a
     * failed request takes the 1 back.
     */
    private int pageNum = 1;
    private PopupWindow popupWindow;
    /**
     * Labels for the type popup. Their order must match the RPType mapping in showPopuWindowType.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * Set when the object tab's dropdown is opened while the flat view is active. Closing the
     * dropdown then refreshes the grouped list, whose data may be stale after the view switch.
     */
    private boolean isNeedRefresh = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Factory that stores the two strings in the argument bundle so that onCreate can read them
     * back.
     */
    public static FinanceQuickSettlementFragment newInstance(String param1, String param2) {
        FinanceQuickSettlementFragment fragment = new FinanceQuickSettlementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so when the view is created again the same hierarchy and
        // bindings are reused and initUI runs only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_finance_quick_selement, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }

        return view;
    }

    /**
     * Can only turn the per-department rule on; a config value other than "1" leaves the current
     * value in place.
     */
    private void getDefaultConfigFrist() {
        String configValue = LoginUtil.getMchConfig("D080177");
        if (TextUtils.equals("1", configValue)) {
            isSettlementThisDepart = true;
        }
    }

    /**
     * Wires both lists, their adapters, the create button, the popup trigger and the empty-state
     * image, then starts the first grouped-list refresh.
     */
    private void initUI() {
        listType.add("全部");
        listType.add("应收");
        listType.add("应付");

        // All requests in this fragment go through this one API instance.
        warehouseApi = initApiPc(ErpApi.class);
        configD080314 = LoginUtil.getMchConfig("D080314");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is turned off for the grouped list, so only pull-to-refresh and explicit
        // refresh() calls reload it.
        recyclerview.setLoadingMoreEnabled(false);
        // Adapter callback codes: 1 expands a group, 2 toggles a group's check, 3 toggles one
        // child bill and 4 opens a child bill's detail. pIndex is the group index and cIndex is
        // the child index.
        financeQuickSelementAssAdapter = new FinanceQuickSettlementAssAdapter(getActivity(), contentBeans
                , new KufangCheckCallBack() {
            @Override
            public void onitemclick(int pIndex, int cIndex, int index) {

                if (index == 1) {//展开下级
                    // Loads the group's children without selecting them; initDataChild sets the
                    // expand flag when they arrive.
                    initDataChild(contentBeans.get(pIndex), false);
                } else if (index == 2) {//父项勾选
                    int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity()));
                    // Unchecking a group clears every loaded child, including children the
                    // department rule would not have let the user check.
                    if (contentBeans.get(pIndex).isCheck()) {//父checked设置
                        contentBeans.get(pIndex).setCheck(false);
                        if (contentBeans.get(pIndex).getContentBeans() != null) {
                            for (int m = 0; m < contentBeans.get(pIndex).getContentBeans().size(); m++) {
                                contentBeans.get(pIndex).getContentBeans().get(m).setCheck(false);
                            }
                        }
                        financeQuickSelementAssAdapter.notifyDataSetChanged();
                    } else {
                        // If the children are already loaded, the group is marked checked at once
                        // and each child that passes the department rule is checked. The group
                        // flag is set even if the rule skipped some children.
                        if (contentBeans.get(pIndex).getContentBeans() != null && contentBeans.get(pIndex).getContentBeans().size() > 0) {
                            contentBeans.get(pIndex).setCheck(true);
                            for (int m = 0; m < contentBeans.get(pIndex).getContentBeans().size(); m++) {
                                if (!isSettlementThisDepart || contentBeans.get(pIndex).getContentBeans().get(m).getDepartmentId() == userDepartment) {
                                    contentBeans.get(pIndex).getContentBeans().get(m).setCheck(true);
                                }
                            }
                            financeQuickSelementAssAdapter.notifyDataSetChanged();
                        } else {
                            // If no children are loaded yet, they are fetched with isPlue true,
                            // and the callback checks the group and the allowed children.
                            initDataChild(contentBeans.get(pIndex), true);
                        }
                    }
                } else if (index == 3) {//点按钮
                    //判断是否可选中：门店不能跨营业店结算
                    int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity()));
                    // When the department rule is on, a child from another department cannot be
                    // toggled, and its check state stays as it was.
                    if (isSettlementThisDepart && contentBeans.get(pIndex).getContentBeans().get(cIndex).getDepartmentId() != userDepartment) {
                        showToast("该店铺不支持跨营业点结算", false);
                        return;
                    }
                    contentBeans.get(pIndex).getContentBeans().get(cIndex).setCheck(!contentBeans.get(pIndex).getContentBeans().get(cIndex).isCheck());
                    //判断父类是全选状态的话置为父checked
                    boolean isChecked = true;
                    for (int k = 0; k < contentBeans.get(pIndex).getContentBeans().size(); k++) {
                        if (!contentBeans.get(pIndex).getContentBeans().get(k).isCheck()) {
                            isChecked = false;
                        }
                    }
                    contentBeans.get(pIndex).setCheck(isChecked);
                    financeQuickSelementAssAdapter.notifyDataSetChanged();
                } else if (index == 4) {//跳转子list
                    Intent intent = new Intent(getActivity(), FinanceQuickSettlementDetailActivity.class);
                    Gson gsonHelper = new Gson();
                    // Only the tapped child bill is sent, as JSON. Request code 100 refreshes on
                    // return only if the detail screen reports hasChange.
                    String valueDataStr = gsonHelper.toJson(contentBeans.get(pIndex).getContentBeans().get(cIndex));
                    intent.putExtra("dataStr", valueDataStr);
                    startActivityForResult(intent, 100);
                }
            }
        });
        recyclerview.setAdapter(financeQuickSelementAssAdapter);

        // Refresh reloads all groups and the total count. onLoadMore would reload the whole list
        // rather than a page, but load-more is disabled here.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });


        // The flat list is set up like the grouped one, but its refresh and load-more handlers
        // below drive paging through pageNum.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerviewCompany.setLayoutManager(linearLayoutManager2);
        recyclerviewCompany.setRefreshProgressStyle(12);
        recyclerviewCompany.setLoadingMoreProgressStyle(9);
        recyclerviewCompany.setArrowImageView(R.drawable.loading_drop_down);
        recyclerviewCompany.setLoadingMoreEnabled(false);
        financeQuickSelementDateAdapter = new FinanceQuickSettlementDateAdapter(getActivity(), contentBeanDates
                , new KufangCheckCallBack() {
            @Override
            public void onitemclick(int pIndex, int cIndex, int index) {
                // Code 0 opens the bill's detail. Request code 102 refreshes the active list on
                // any OK result.
                if (index == 0) {//跳转
                    Intent intent = new Intent(getActivity(), FinanceQuickSettlementDetailActivity.class);
                    Gson gsonHelper = new Gson();
                    String valueDataStr = gsonHelper.toJson(contentBeanDates.get(pIndex));
                    intent.putExtra("dataStr", valueDataStr);
                    startActivityForResult(intent, 102);
                } else if (index == 3) {//点按钮
                    int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity()));
                    // Same department rule as the grouped view, applied to a flat bill.
                    if (isSettlementThisDepart && contentBeanDates.get(pIndex).getDepartmentId() != userDepartment) {
                        showToast("该店铺不支持跨营业点结算", false);
                        return;
                    }
                    contentBeanDates.get(pIndex).setCheck(!contentBeanDates.get(pIndex).isCheck());
                    financeQuickSelementDateAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerviewCompany.setAdapter(financeQuickSelementDateAdapter);

        recyclerviewCompany.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 and turning load-more on again undoes the disable that an
                // earlier empty page caused.
                pageNum = 1;
                recyclerviewCompany.setLoadingMoreEnabled(true);
                initDataDate();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // The increment comes before the request; onFailure in initDataDate subtracts it
                // again.
                pageNum++;
                initDataDate();
            }
        });

        //按钮筛选列表
        btnTitles.add(tvTabObject);
        // The order in which the tabs are added fixes the index that editBtn and position rely on.
        btnTitles.add(tvTabDate);
        // position starts at 0, so this call only marks the object tab selected and has no other
        // tab to deselect.
        editBtn(0);
        Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_ass_drawable);
        tvTabObject.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // Triggers the grouped list's onRefresh, which runs initData and initDataCount.
        recyclerview.refresh();//刷新

        // The create button is shown only if the user has this function permission.
        if (PermissionChecker.hasFunction50010103(getActivity())) {
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the checked bills. In the grouped view these are the child beans, which
                // have the same type as the flat beans, so one list type serves both views.
                List<FinanceQuickCheckListVO.ContentBean> valueList = new ArrayList<>();
                // A value of 0 means no bill has been seen yet; the first checked bill fixes the
                // account object, settlement type and receivable flag that every later bill must
                // match.
                long accountObjectId = 0;
                String selementType = "";
                // A null Boolean marks "not yet set", so the first bill's receivable flag becomes
                // the one the others are compared with.
                Boolean isRService = null;
                boolean existService = false;
                if (position == 0) {//结算对象
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getContentBeans() != null) {
                            for (int k = 0; k < contentBeans.get(i).getContentBeans().size(); k++) {
                                if (contentBeans.get(i).getContentBeans().get(k).isCheck()) {
                                    // Any mismatch returns at once with a toast, so nothing is
                                    // launched even if earlier bills were valid.
                                    if (accountObjectId == 0) {
                                        accountObjectId = contentBeans.get(i).getContentBeans().get(k).getAccountObjectId();
                                    } else if (accountObjectId != contentBeans.get(i).getContentBeans().get(k).getAccountObjectId()) {
                                        showToast("不支持结算对象不同的账单同时结算", false);
                                        return;
                                    }
                                    if (TextUtils.isEmpty(selementType)) {
                                        selementType = contentBeans.get(i).getContentBeans().get(k).getAccountSettlementType();
                                    } else {
                                        if (!TextUtils.equals(selementType, contentBeans.get(i).getContentBeans().get(k).getAccountSettlementType())) {
                                            showToast("不支持财务类型不同的账单同时结算", false);
                                            return;
                                        }
                                    }
                                    if (isRService == null) {
                                        isRService = contentBeans.get(i).getContentBeans().get(k).isIsReceivable();
                                    } else {
                                        if (isRService != contentBeans.get(i).getContentBeans().get(k).isIsReceivable()) {
                                            showToast("不支持账单类型不同的账单同时结算", false);
                                            return;
                                        }
                                    }
                                    //过滤急件未入库（配置未放开）及减免未审核通过的记录
                                    if (contentBeans.get(i).getContentBeans().get(k).isHasUnperparedUrgent() &&
                                            (!checkStatusConfig(contentBeans.get(i).getContentBeans().get(k).getBusinessSettlementType()))
                                            && (!TextUtils.equals(contentBeans.get(i).getContentBeans().get(k).getAccountSettlementType(), "D072001"))
                                            || (!checkStatus(contentBeans.get(i).getContentBeans().get(k).getDiscountStatus()))) {
                                        // Because && binds tighter than ||, a bill is skipped
                                        // either when all three urgent conditions hold, or on its
                                        // own whenever checkStatus rejects its discount status.
                                        // For example, a non-urgent bill with a non-empty status
                                        // other than D242021 or D242035 is still skipped. Skipped
                                        // bills only set existService; they do not abort.
                                        existService = true;
                                        continue;
                                    }
                                    valueList.add(contentBeans.get(i).getContentBeans().get(k));
                                }
                            }
                        }
                    }
                } else {
                    // The flat-view version compares getAssociatecompanyId where the grouped view
                    // compares getAccountObjectId; the other checks are the same.
                    for (int k = 0; k < contentBeanDates.size(); k++) {
                        if (contentBeanDates.get(k).isCheck()) {
                            if (accountObjectId == 0) {
                                accountObjectId = contentBeanDates.get(k).getAssociatecompanyId();
                            } else if (accountObjectId != contentBeanDates.get(k).getAssociatecompanyId()) {
                                showToast("不支持结算对象不同的账单同时结算", false);
                                return;
                            }
                            if (TextUtils.isEmpty(selementType)) {
                                selementType = contentBeanDates.get(k).getAccountSettlementType();
                            } else {
                                if (!TextUtils.equals(selementType, contentBeanDates.get(k).getAccountSettlementType())) {
                                    showToast("不支持财务类型不同的账单同时结算", false);
                                    return;
                                }
                            }
                            if (isRService == null) {
                                isRService = contentBeanDates.get(k).isIsReceivable();
                            } else {
                                if (isRService != contentBeanDates.get(k).isIsReceivable()) {
                                    showToast("不支持账单类型不同的账单同时结算", false);
                                    return;
                                }
                            }

                            // Same skip rule as in the grouped view, with the same precedence.
                            if (contentBeanDates.get(k).isHasUnperparedUrgent() &&
                                    (!checkStatusConfig(contentBeanDates.get(k).getBusinessSettlementType()))
                                    && !(TextUtils.equals(contentBeanDates.get(k).getAccountSettlementType(), "D072001"))
                                    || (!checkStatus(contentBeanDates.get(k).getDiscountStatus()))) {
                                existService = true;
                                continue;
                            }
                            valueList.add(contentBeanDates.get(k));
                        }
                    }
                }

                // The checks above compare only account object, settlement type and receivable
                // flag. The target screen is chosen from the first remaining bill alone:
                // AccountObjectType D073010 with settlement type D072001 goes to the send-create
                // screen, and any other combination goes to the general create screen. Both use
                // request code 102.
                if (valueList.size() > 0) {
                    if (existService) {
                        showToast("已自动过滤掉了急件未入库、减免未审核通过的记录", true);
                    }
                    if ((TextUtils.equals("D073010", valueList.get(0).getAccountObjectType())) && TextUtils.equals("D072001", valueList.get(0).getAccountSettlementType())) {
                        Intent intent = new Intent(getActivity(), FinanceQuickSettlementSendCreateActivity.class);
                        Gson gsonHelper = new Gson();
                        String valueDataStr = gsonHelper.toJson(valueList);
                        intent.putExtra("dataStr", valueDataStr);
                        startActivityForResult(intent, 102);
                    } else {
                        //选中数据
                        Intent intent = new Intent(getActivity(), FinanceQuickSettlementCreateActivity.class);
                        Gson gsonHelper = new Gson();
                        String valueDataStr = gsonHelper.toJson(valueList);
                        intent.putExtra("dataStr", valueDataStr);
                        startActivityForResult(intent, 102);
                    }

                } else {
                    // If every checked bill was filtered out, the user learns that nothing was
                    // left. If nothing was checked at all, they are asked to select bills.
                    if (existService) {
                        showToast("已自动过滤掉了急件未入库、减免未审核通过的记录的记录，没有可结算的账单", false);
                    } else {
                        showToast("请先选择业务单", false);
                    }

                }
            }
        });

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens below the type label and is as wide as the label.
                showPopuWindowType(tvSearchType);
            }
        });
        // Tapping the empty-state image hides it and retries the active view's refresh.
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
        // Reading the department config after refresh() is safe for the checks, because
        // isSettlementThisDepart is read only when the user taps.
        getDefaultConfigFrist();
    }

    // 下拉按钮筛选
    private void showPopuWindowType(final TextView view) {
        //弹出下拉列表
        View popupWindowView = LayoutInflater.
                from(getActivity()).
                inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

        // A new popup, list and adapter are built on each call, and the field keeps only the
        // newest popup.
        ListView listViewPopuWindow = popupWindowView.findViewById(R.id.listview_popuwindow);

        final LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        listViewPopuWindow.setAdapter(litviewAdapter);

        // Passing true makes the popup focusable, which together with outside touch and the
        // background drawable lets a tap outside close it.
        popupWindow = new PopupWindow(popupWindowView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);//设置外部可点击
        popupWindow.setTouchable(true);//可触摸

        // The height is capped at five rows. With the three fixed labels this branch does not run,
        // and the popup wraps its content.
        if (litviewAdapter.getCount() > 5) {  //标识弹出列表项数，如果大于5就滚动
            // The first row is measured with unspecified specs (0), and that height is used for
            // every row when working out the cap.
            View item = litviewAdapter.getView(0, null, listViewPopuWindow);
            item.measure(0, 0);//虚拟测量
            int itemHeight = item.getMeasuredHeight();//首先拿到每项item的高度
            int h = itemHeight * 5;//设置popupWindow的高度为5个item
            popupWindow.setHeight(h);
        }

        //点击外面消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        // The label's right icon is swapped while the popup is open; the dismiss listener swaps it
        // back.
        Drawable dis = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        dis.setBounds(0, 0, dis.getMinimumWidth(), dis.getMinimumHeight());
        view.setCompoundDrawables(null, null, dis, null);
        listViewPopuWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item's position parameter hides the fragment's field, so the outer view
                // index is read through FinanceQuickSettlementFragment.this below.
                tvSearchType.setText(listType.get(position));
                if (position == 0) {
                    RPType = 2;
                } else if (position == 1) {
                    RPType = 1;
                } else if (position == 2) {
                    RPType = 0;
                }
                // Refreshes only the active view, whose onRefresh sends the new RPType.
                if (FinanceQuickSettlementFragment.this.position == 0) {
                    recyclerview.refresh();
                } else {
                    recyclerviewCompany.refresh();
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                Drawable dis = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                dis.setBounds(0, 0, dis.getMinimumWidth(), dis.getMinimumHeight());
                view.setCompoundDrawables(null, null, dis, null);

            }
        });
    }

    /**
     * Minimal adapter for the popup labels. getView inflates a new row on every call without
     * reusing convertView, and getItem returns the index rather than the label.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tv_ware_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_name.setText(list.get(position));
            return convertView;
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
    }

    /**
     * Tab and date-mode clicks. The object tab also opens and closes the llSelectType dropdown
     * that holds the two grouping options.
     */
    @OnClick({R.id.tv_tab_object, R.id.tv_tab_date, R.id.iv_search_pandian, R.id.rl_register_date, R.id.rl_bank_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_object:
                //关闭时候回到结算对象
                if (llSelectType.getVisibility() == View.VISIBLE) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                    llSelectType.setVisibility(View.GONE);
                    if (isNeedRefresh) {
                        pageNum = 1;
                        recyclerview.scrollToPosition(0);
                        recyclerview.refresh();
                    }
                } else {
                    // editBtn(0) below sets position to 0, so the flag has to record the earlier
                    // view before that call.
                    if (position == 1) {
                        isNeedRefresh = true;
                    } else {
                        isNeedRefresh = false;
                    }
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                }
                // Whether the grouped list or the empty image shows depends on the data already
                // held. The flat list is always hidden here.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                recyclerviewCompany.setVisibility(View.GONE);
                break;
            case R.id.tv_tab_date:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                // The date tab reloads only when it was not already selected, so tapping the
                // active tab just shows the list again without a request.
                if (!view.isSelected()) {
                    editBtn(1);
                    recyclerviewCompany.scrollToPosition(0);
                    recyclerviewCompany.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                recyclerview.setVisibility(View.GONE);
                recyclerviewCompany.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_search_pandian:
                //打开筛选页面
                Intent intent = new Intent(getActivity(), FinanceQuickSettlementSearchActivity.class);
                // The search screen returns its filters under request code 101; onActivityResult
                // copies them and refreshes.
                startActivityForResult(intent, 101);
                break;
            // Selecting this option groups by account object and relabels the tab. The grouped
            // list is always refreshed, even if the mode did not change.
            case R.id.rl_register_date:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_ass_drawable);
                tvTabObject.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                tvTabObject.setText("结算对象");
                llSelectType.setVisibility(View.GONE);
                ivRegisterDate.setVisibility(View.VISIBLE);
                ivBankDate.setVisibility(View.GONE);
                editBtn(0);
                IsByAccountObject = true;
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            // Groups by associated company instead, so initDataChild sends each group's id as
            // AssociatecompanyId.
            case R.id.rl_bank_date:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                Drawable dis = getResources().getDrawable(R.drawable.btn_kufang_check_text_ass_drawable);
                tvTabObject.setCompoundDrawablesWithIntrinsicBounds(dis, null, null, null);
                tvTabObject.setText("业务对象");

                llSelectType.setVisibility(View.GONE);
                ivRegisterDate.setVisibility(View.GONE);
                ivBankDate.setVisibility(View.VISIBLE);
                IsByAccountObject = false;
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
        }
    }

    /**
     * 切换选中的标签，并取消进行中的请求
     * @param selection 要选中的标签下标
     */
    private void editBtn(int selection) {
        btnTitles.get(selection).setSelected(true);
        if (position != -1 && position != selection) {
            btnTitles.get(position).setSelected(false);
        }
        position = selection;
        // Both calls are cancelled whichever tab is chosen; cancelling a call that has already
        // finished has no effect on this fragment's state.
        if (call != null) {
            call.cancel();
        }
        if (callDate != null) {
            callDate.cancel();
        }

    }

    /**
     * Loads every group for the current filters in one request, with no paging, and replaces
     * contentBeans with the result.
     */
    private void initData() {
        Map<String, Object> mapValue = new HashMap<>();
        mapValue.put("IsByAccountObject", IsByAccountObject);
        mapValue.put("BusinessContractBeginDate", BusinessContractBeginDate);
        mapValue.put("BusinessContractEndDate", BusinessContractEndDate);
        mapValue.put("RPType", RPType);
        mapValue.put("AccountSettlementType", SettlementType);
        mapValue.put("AccountObjectType", AccountObjectType);
        mapValue.put("AccountObjectId", AccountObjectId);
        mapValue.put("BusinessContractNo", CheckNo);
        mapValue.put("AssociatecompanyId", AssociatecompanyId);
        // The default value 2 is left out of the map, so this request carries no IsBillChecked
        // filter then.
        if (IsBillChecked != 2) {
            mapValue.put("IsBillChecked", IsBillChecked);
        }
        mapValue.put("AssociatecompanySaleNo", SupplierNo);
        mapValue.put("IsUnDelivery", IsUrgent);//急件
        mapValue.put("IsPartialSettled", IsPart);//是否被部分结算过
        // Stored in call so that a tab switch can cancel it before the response arrives.
        call = warehouseApi.getQuickSettlement(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapValue)));
        requestEnqueue(false, call, new Callback<FinanceQuickSelementAssListVO>() {
            @Override
            public void onResponse(Call<FinanceQuickSelementAssListVO> apiCall, Response<FinanceQuickSelementAssListVO> response) {
                // The list is replaced only when the HTTP call succeeds and the body status is
                // "1". On any other response the old groups stay while the spinners stop.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    financeQuickSelementAssAdapter.notifyDataSetChanged();
                }
                // The null check protects against a response that arrives after the bound view
                // fields were cleared.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // The empty image replaces the list whenever no groups are held, including after a
                // failed status that left the list empty.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickSelementAssListVO> apiCall, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }


    /**
     * Loads one page of 20 flat bills, using pageNum and the same filters as initData.
     */
    private void initDataDate() {
        Map<String, Object> mapValue = new HashMap<>();
        mapValue.put("PageIndex", pageNum);
        mapValue.put("PageSize", 20);
        mapValue.put("BusinessContractBeginDate", BusinessContractBeginDate);
        mapValue.put("BusinessContractEndDate", BusinessContractEndDate);
        mapValue.put("IsByAccountObject", IsByAccountObject);
        mapValue.put("RPType", RPType);
        mapValue.put("AccountSettlementType", SettlementType);
        mapValue.put("AccountObjectType", AccountObjectType);
        mapValue.put("AccountObjectId", AccountObjectId);
        mapValue.put("BusinessContractNo", CheckNo);
        mapValue.put("AssociatecompanyId", AssociatecompanyId);
        mapValue.put("IsBillChecked", IsBillChecked);
        mapValue.put("IsUnDelivery", IsUrgent);//急件
        mapValue.put("IsPartialSettled", IsPart);//是否被部分结算过
        mapValue.put("AssociatecompanySaleNo", SupplierNo);
        callDate = warehouseApi.queryBillListForQuickSettlement(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapValue)));
        requestEnqueue(false, callDate, new Callback<FinanceQuickCheckListVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckListVO> apiCall, Response<FinanceQuickCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Page 1 replaces the list and later pages append to it; for example, page 3
                    // adds the 41st to 60th bills after the 40 already shown.
                    if (pageNum == 1) {
                        contentBeanDates.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeanDates.addAll(response.body().getContent());
                    }
                    financeQuickSelementDateAdapter.notifyDataSetChanged();

                    // Only an empty page turns load-more off. A short page, such as 5 bills,
                    // leaves it on, and the next load-more then fetches an empty page that turns
                    // it off.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        recyclerviewCompany.setLoadingMoreEnabled(true);
                    } else {
                        recyclerviewCompany.setLoadingMoreEnabled(false);
                    }
                }

                if (recyclerviewCompany != null) {
                    recyclerviewCompany.loadMoreComplete();
                    recyclerviewCompany.refreshComplete();
                }
                if (contentBeanDates.size() != 0) {
                    recyclerviewCompany.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerviewCompany.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckListVO> apiCall, Throwable t) {
                // Undoes the increment from onLoadMore so that the next load-more asks for the
                // same page again. Page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerviewCompany != null) {
                    recyclerviewCompany.loadMoreComplete();
                    recyclerviewCompany.refreshComplete();
                }
            }
        });
    }

    /**
     * Fetches all child bills of one group in a single request (page 1, size 1000) and attaches
     * them to the group. isPlue true also checks the group and its allowed children.
     */
    private void initDataChild(FinanceQuickSelementAssListVO.ContentBean contentBean, boolean isPlue) {
        Map<String, Object> mapValue = new HashMap<>();
        // In account-object mode the group's own id and normalized display type are sent together
        // with the search's company id. Otherwise the search's account object is sent, and the
        // group's id goes in as the company.
        if (IsByAccountObject) {
            mapValue.put("AccountObjectId", contentBean.getAccountObjectId());
            mapValue.put("AccountObjectType", BillDictionary.normalizeBillCode(contentBean.getDisplayAssType()));
            mapValue.put("AssociatecompanyId", AssociatecompanyId);

        } else {
            mapValue.put("AccountObjectId", AccountObjectId);
            mapValue.put("AccountObjectType", AccountObjectType);
            mapValue.put("AssociatecompanyId", contentBean.getAccountObjectId());
        }
        mapValue.put("IsByAccountObject", IsByAccountObject);
        mapValue.put("RPType", RPType);
        mapValue.put("AccountSettlementType", SettlementType);
        mapValue.put("BusinessContractNo", CheckNo);
        mapValue.put("IsBillChecked", IsBillChecked);
        mapValue.put("IsUnDelivery", IsUrgent);//急件
        mapValue.put("IsPartialSettled", IsPart);//是否被部分结算过
        mapValue.put("BusinessContractBeginDate", BusinessContractBeginDate);
        mapValue.put("BusinessContractEndDate", BusinessContractEndDate);
        mapValue.put("AssociatecompanySaleNo", SupplierNo);
        mapValue.put("PageIndex", 1);
        mapValue.put("PageSize", 1000);
        // This call is not stored in call or callDate, so editBtn does not cancel it.
        requestEnqueue(true, warehouseApi.queryBillListForQuickSettlement(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapValue))), new Callback<FinanceQuickCheckListVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckListVO> apiCall, Response<FinanceQuickCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The response beans are checked here, before they are attached as the group's
                    // children, so the adapter shows them already selected.
                    if (isPlue) {//展开的同时全选
                        contentBean.setCheck(true);
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity()));
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (!isSettlementThisDepart || response.body().getContent().get(i).getDepartmentId() == userDepartment) {
                                    response.body().getContent().get(i).setCheck(true);
                                }
                            }
                        }
                    } else {
                        // This branch only sets the expand flag; when isPlue is true the group is
                        // checked but its expand flag is left as it was.
                        contentBean.setExpand(true);
                    }

                    // Children are replaced only by a non-empty result. An empty result keeps any
                    // earlier children, but the group is still marked checked or expanded.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        contentBean.setContentBeans(response.body().getContent());
                    }
                    financeQuickSelementAssAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckListVO> apiCall, Throwable t) {

            }
        });
    }

    /**
     * Asks for the total number of matching bills and shows it in tvOrderNum. It is called only
     * from the two refresh handlers, not on load-more.
     */
    private void initDataCount() {
        Map<String, Object> mapValue = new HashMap<>();
        mapValue.put("PageIndex", 0);
        mapValue.put("PageSize", 20);
        mapValue.put("BusinessContractBeginDate", BusinessContractBeginDate);
        mapValue.put("BusinessContractEndDate", BusinessContractEndDate);
        mapValue.put("IsByAccountObject", IsByAccountObject);
        mapValue.put("RPType", RPType);
        mapValue.put("AccountSettlementType", SettlementType);
        mapValue.put("AccountObjectType", AccountObjectType);
        mapValue.put("AccountObjectId", AccountObjectId);
        mapValue.put("BusinessContractNo", CheckNo);
        mapValue.put("AssociatecompanyId", AssociatecompanyId);
        mapValue.put("IsBillChecked", IsBillChecked);
        mapValue.put("IsUnDelivery", IsUrgent);//急件
        mapValue.put("IsPartialSettled", IsPart);//是否被部分结算过
        mapValue.put("AssociatecompanySaleNo", SupplierNo);
        requestEnqueue(true, warehouseApi.queryBillListForQuickSettlementCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapValue))), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> apiCall, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                    tvOrderNum.setText(String.valueOf(response.body().getContent().getTotalCount()));
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> apiCall, Throwable t) {

            }
        });
    }

    /**
     * Returns true when no discount status is set, or when it is exactly D242021 or D242035. Any
     * other non-empty status returns false, and the create button then skips that bill.
     */
    private boolean checkStatus(String discountStatus) {
        if (!TextUtils.isEmpty(discountStatus)) {//减免
            if (TextUtils.equals(discountStatus, "D242021")) {
                return true;
            } else if (TextUtils.equals(discountStatus, "D242035")) {
                return true;
            }
            return false;
        }
        return true;
    }

    //急件：查看配置项，开启后急件可结算
    private boolean checkStatusConfig(String typeT) {
        if (TextUtils.equals(typeT, "D019002")) {
            return true;
        }
        if (!TextUtils.isEmpty(configD080314)) {
            //配置项按位表示各单据类型是否允许急件结算
            try {
                // Config text that is not a number throws here, the exception is swallowed, and
                // the method falls through to false.
                int configInt = Integer.parseInt(configD080314);
                if (TextUtils.equals(typeT, "D019001")) {
                    if (existate(configInt, 2)) {
                        return true;
                    }
                } else if (TextUtils.equals(typeT, "D019003")) {
                    if (existate(configInt, 4)) {
                        return true;
                    }
                } else if (TextUtils.equals(typeT, "D019004")) {
                    if (existate(configInt, 8)) {
                        return true;
                    }
                } else if (TextUtils.equals(typeT, "D019005")) {
                    if (existate(configInt, 16)) {
                        return true;
                    }
                } else if (TextUtils.equals(typeT, "D019006")) {
                    if (existate(configInt, 32)) {
                        return true;
                    }
                }
            } catch (Exception e) {

            }
        }
        // Types not listed above, an empty config and an unset bit all end here and return false.
        return false;
    }

    //判断是否包含这种类型
    private boolean existate(int value, int flag) {
        // True only if every bit of flag is set in value; each flag passed here has exactly one
        // bit set.
        return ((value & flag) == flag) ? true : false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The detail screen reports through hasChange, and the active list is refreshed only
            // when that flag is true.
            if (requestCode == 100) {
                boolean hasChange = data.getBooleanExtra("hasChange", false);
                if (hasChange) {
                    if (position == 0) {
                        recyclerview.refresh();
                    } else {
                        recyclerviewCompany.refresh();
                    }
                }
            } else if (requestCode == 101) {
                // Every filter field is overwritten, so a filter the search screen leaves out is
                // cleared rather than kept.
                BusinessContractBeginDate = data.getStringExtra("BusinessContractBeginDate");
                BusinessContractEndDate = data.getStringExtra("BusinessContractEndDate");
                SupplierNo = data.getStringExtra("SupplierNo");
                RPType = data.getIntExtra("RPType", 0);
                SettlementType = data.getStringExtra("SettlementType");
                AccountObjectType = data.getStringExtra("AccountObjectType");
                AccountObjectId = data.getLongExtra("AccountObjectId", 0);
                CheckNo = data.getStringExtra("CheckNo");
                AssociatecompanyId = data.getLongExtra("AssociatecompanyId", 0);
                // A missing IsBillChecked extra becomes 0 instead of the field's default of 2, so
                // initData then sends it rather than leaving it out.
                IsBillChecked = data.getIntExtra("IsBillChecked", 0);
                SettlementStatus = data.getIntExtra("SettlementStatus", 0);
                IsUrgent = data.getBooleanExtra("IsUrgent", false);
                IsPart = data.getIntExtra("IsPart", 0);
                // Empty dates go back to the same defaults the fields start with, so every request
                // always carries a full range.
                if (TextUtils.isEmpty(BusinessContractBeginDate)) {
                    BusinessContractBeginDate = "1970-01-01 00:00:00";
                }
                if (TextUtils.isEmpty(BusinessContractEndDate)) {
                    BusinessContractEndDate = "2099-12-31 23:59:59";
                }
                if (position == 0) {
                    recyclerview.refresh();
                } else {
                    recyclerviewCompany.refresh();
                }

            } else if (requestCode == 102) {
                if (position == 0) {
                    recyclerview.refresh();
                } else {
                    recyclerviewCompany.refresh();
                }

            }
        }
    }

}
