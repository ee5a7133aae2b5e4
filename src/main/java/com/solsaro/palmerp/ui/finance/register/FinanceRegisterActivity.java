/*
 * Shows register bill records in two tabs: a flat list paged 20 rows at a time and sorted by
 * register time or bank date, and a list grouped by settlement object whose groups load their
 * records when tapped. Filters from the status popup and the search screen are kept in fields and
 * sent by all three query builders, and the last tab or sort chosen is saved through LoginUtil and
 * restored in initUI. Rows can be deleted, or checked through a dialog that lists department bank
 * cards and submits to one of two endpoints. After a create or check, the row's id, status and
 * time are kept so the next first-page load within five seconds marks that row with the new
 * status.
 */
package com.solsaro.palmerp.ui.finance.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;
import com.solsaro.palmerp.vo.FinanceRegisterCompanyVO;
import com.solsaro.palmerp.vo.FinanceRegisterListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseFinanceRegisterCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.permission.BillDictionary;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class FinanceRegisterActivity extends BaseActivity {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recyclerview_company)
    XRecyclerView recyclerviewCompany;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_register_date)
    ImageView ivRegisterDate;
    @BindView(R.id.iv_bank_date)
    ImageView ivBankDate;
    @BindView(R.id.rl_register_date)
    RelativeLayout rlRegisterDate;
    @BindView(R.id.rl_bank_date)
    RelativeLayout rlBankDate;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_tab_company)
    DrawableCenterTextView tvTabCompany;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Built again on each tap of the status selector and kept in a field so the item click
     * listener can dismiss it after a choice.
     */
    private PopupWindow popupWindow;
    /**
     * Labels for the status popup; a chosen index goes through getSelectStatus, so the order here
     * must match its cases, where index 0 clears the status filter.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * Page of the flat list: reset to 1 on refresh, raised on load-more, and stepped back when a
     * load fails so the same page is asked for again. Example: a failed load of page 3 leaves 2,
     * and the next load-more asks for 3 again.
     */
    private int pageNum = 1;
    /**
     * Page of the grouped list, kept with the same rules as pageNum but separately, so switching
     * tabs does not disturb the other list's paging.
     */
    private int pageNumOrder = 1;
    private FinanceRegisterAdapter financeRegisterAdapter;
    private FinanceRegisterCompanyAdapter financeRegisterCompanyAdapter;
    private ErpApi warehouseApi;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Current tab, also the index into btnTitles: 0 for the flat list, 1 for the grouped list.
     * Every reload after a create, check, delete, search or status pick chooses the list to
     * refresh by this value.
     */
    private int position = 0;
    private int selectPosition = 0;
    /**
     * The adapter holds this same list instance, so loads clear and refill it in place; replacing
     * the reference would leave the adapter showing the old rows.
     */
    private List<FinanceRegisterListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Group rows of the grouped tab; each group's own records stay unset until initDataCompanyInfo
     * fills them.
     */
    private List<FinanceRegisterCompanyVO.ContentBean> contentBeanCompanys = new ArrayList<>();
    /**
     * Kept so both submit callbacks can dismiss the dialog once the check succeeds.
     */
    WareHouseFinanceRegisterCheckDialog wareHouseFinanceRegisterCheckDialog;
    /**
     * Filters set from the search screen's result (request 101); CheckStatus is also set by the
     * status popup. They persist across loads and are read alike by initData, initDataCompany and
     * initDataCompanyInfo.
     */
    private int AccountObjectType;
    private long AccountObjectId;
    private String SettleNo;
    private long CashierUser;
    private String RegisterBeginDate;
    private String RegisterEndDate;
    private String CheckStatus;
    private String CheckRemark;
    /**
     * Sort for the flat list: "1" sorts by bank date, empty by register time. It starts as null
     * until a sort is picked or restored.
     */
    String OrderByType;
    private String[] WriteoffStatus;
    /**
     * Set when the sort panel is opened while the grouped tab is current, so that closing the
     * panel reloads the flat list, which was hidden and not reloaded meanwhile.
     */
    private boolean isNeedRefresh = false;

    /**
     * Row to mark after a create or check: its id, the status to show on it, and the time in
     * milliseconds the mark was set. Id 0 means no row is marked.
     */
    private long Id;
    private String CreateCheckStatus;
    private long CheckTime;
    /**
     * Latest list requests of each tab, kept so editBtn can cancel them when the tab changes.
     */
    Call<FinanceRegisterListVO> call;
    Call<FinanceRegisterCompanyVO> callConpany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before initUI, since initUI uses
        // every bound view.
        setContentView(R.layout.activity_finance_register);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("收付款登记");
        listType.add("全部");
        listType.add("待审核 ");
        listType.add("审核中 ");
        listType.add("待付款 ");
        listType.add("已付款 ");
        listType.add("已收款 ");
        listType.add("已删除 ");
        listType.add("拒审 ");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_add_part);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinanceRegisterActivity.this, FinanceRegisterCreateActivity.class);
                // Request code 100 identifies the create screen in onActivityResult, which reloads
                // the current tab and may mark the new row.
                startActivityForResult(intent, 100);
            }
        });
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });

        // Shared API instance for every request in this activity except submitCheckJson, which
        // builds its own.
        warehouseApi = initApiPc(ErpApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        financeRegisterAdapter = new FinanceRegisterAdapter(FinanceRegisterActivity.this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 3 is a delete request and type 0 opens the check dialog. Deletion is
                // refused with a message for a settled row, for a logistics source type of
                // D085006, and for a special type of 1; only other rows reach the confirm dialog.
                if (type == 3) {
                    FinanceRegisterListVO.ContentBean contentBean = contentBeans.get(position);
                    if (contentBean.isIsSettle()) {
                        showToast("该记录已销账，不允许删除", false);
                    } else if (TextUtils.equals(contentBean.getLogisticsSourceType(), "D085006")) {
                        showToast("订货系统自动出账产生的收付款记录不允许删除", false);
                    } else if (contentBean.getSpecialType() == 1) {
                        showToast("收付款账号为拾车道托收账号，不允许删除", false);
                    } else {
                        SpannableStringBuilder titleStr = new SpannableStringBuilder("确认删除吗？");
                        new NormalShowDialog(FinanceRegisterActivity.this, titleStr, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int finalChangeIndex, int type) {
                                deleteRegisterInfo(contentBeans.get(position));
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int finalChangeIndex, int type) {

                            }
                        }).show();
                    }
                } else if (type == 0) {
                    getBankCardDepartmentList(contentBeans.get(position));
                }
            }
        });
        recyclerview.setAdapter(financeRegisterAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh, and refresh() called on the list, come here, so every full
                // reload of the flat tab starts again from page 1, and initData then clears the
                // old rows.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        recyclerviewCompany.setLayoutManager(layoutManager2);
        recyclerviewCompany.setRefreshProgressStyle(12);
        recyclerviewCompany.setLoadingMoreProgressStyle(9);
        recyclerviewCompany.setArrowImageView(R.drawable.loading_drop_down);
        financeRegisterCompanyAdapter = new FinanceRegisterCompanyAdapter(FinanceRegisterActivity.this, contentBeanCompanys, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int parent, int child, int type) {
                // Parent indexes the group and child indexes a record inside it. Type 1 loads and
                // expands the group, type 2 checks one record, type 3 deletes one; a group whose
                // record list is still null is ignored for deletion.
                if (type == 1) {
                    initDataCompanyInfo(contentBeanCompanys.get(parent));
                } else if (type == 2) {
                    getBankCardDepartmentList(contentBeanCompanys.get(parent).getContentBeans().get(child));
                } else if (type == 3) {
                    if (contentBeanCompanys.get(parent).getContentBeans() == null) {
                        return;
                    } else {
                        SpannableStringBuilder titleStr = new SpannableStringBuilder("确认删除吗？");
                        new NormalShowDialog(FinanceRegisterActivity.this, titleStr, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int finalChangeIndex, int type) {
                                deleteRegisterInfo(contentBeanCompanys.get(parent).getContentBeans().get(child));
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int finalChangeIndex, int type) {

                            }
                        }).show();
                    }

                }
            }
        });

        recyclerviewCompany.setAdapter(financeRegisterCompanyAdapter);
        recyclerviewCompany.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarts grouped paging at 1 so initDataCompany clears the groups before adding
                // the new ones.
                pageNumOrder = 1;
                initDataCompany();
            }

            @Override
            public void onLoadMore() {
                pageNumOrder++;
                initDataCompany();
            }
        });

        // The order of btnTitles must match tab positions, 0 then 1, because editBtn indexes it
        // with the tab number. editBtn(0) selects the date tab before any saved choice is applied.
        btnTitles.add(tvTabDate);
        btnTitles.add(tvTabCompany);
        editBtn(0);

        // 恢复上次保存的筛选方式
        int selectIndex = LoginUtil.getFinanceRegisterFilter(this);
        // Saved values match those written in onViewClicked: 0 is register-time sort, 1 is
        // bank-date sort, 2 is the grouped tab. Any other value starts no load until the user
        // acts.
        if (selectIndex == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_date_drawable);
            tvTabDate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvTabDate.setCompoundDrawablePadding(10);
            editBtn(0);
            recyclerview.refresh();
        } else if (selectIndex == 1) {
            ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
            selectPosition = 1;
            Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_date_drawable);
            tvTabDate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvTabDate.setText("银行日期");
            ivRegisterDate.setVisibility(View.GONE);
            ivBankDate.setVisibility(View.VISIBLE);
            // OrderByType is set before refresh() so the very first flat load is already sorted by
            // bank date.
            OrderByType = "1";
            editBtn(0);
            recyclerview.refresh();
        } else if (selectIndex == 2) {
            Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_date_drawable);
            tvTabDate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
            // Switches to the grouped tab and reloads it from page 1, hiding the sort panel and
            // the flat list so only the grouped list shows.
            editBtn(1);
            pageNumOrder = 1;
            recyclerviewCompany.scrollToPosition(0);
            recyclerviewCompany.refresh();
            llSelectType.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            recyclerviewCompany.setVisibility(View.VISIBLE);
        }

        // Tapping the empty image retries the load of whichever tab is current.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    recyclerview.refresh();
                } else {
                    recyclerviewCompany.refresh();
                }
            }
        });

        // A tap on the sort panel closes it and reloads the flat list from its top at page 1,
        // keeping the sort already in OrderByType.
        llSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                llSelectType.setVisibility(View.GONE);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });
    }

    /**
     * Selects the button for the given tab, clears the previous one when it differs, stores the
     * tab and cancels both stored list calls. It starts no load itself; callers refresh afterwards
     * when needed. A Retrofit call cancelled this way reports through its onFailure, which may
     * step that tab's page counter back.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1 && this.position != position) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (callConpany != null) {
            callConpany.cancel();
        }
        if (call != null) {
            call.cancel();
        }
    }


    private void showPopuWindowType(final TextView view) {
        View layout = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = layout.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(this, listType);
        listView.setAdapter(adapter);

        // Focusable popup as wide as the anchor, so a touch outside dismisses it before reaching
        // the screen below.
        popupWindow = new PopupWindow(layout, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A background drawable is set so outside touches can dismiss the popup on older platform
        // versions as well.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        // Flips the anchor's right icon to the expanded form; the dismiss listener below puts the
        // collapsed icon back, whether the popup closes by a choice or an outside touch.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                CheckStatus = getSelectStatus(position);
                // The outer class name is needed because the listener's own position parameter
                // hides the tab field.
                if (FinanceRegisterActivity.this.position == 0) {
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
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one with no data changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            // Code 100 returns from the create screen. On the flat tab a non-zero Id arms the row
            // mark with the returned status and time, while 0 clears it; the grouped list never
            // applies marks, so on that tab the mark is always cleared.
            if (requestCode == 100) {
                if (position == 0) {
                    long id = data.getLongExtra("Id", 0);
                    if (id != 0) {
                        Id = id;
                        CreateCheckStatus = data.getStringExtra("CheckStatus");
                        CheckTime = data.getLongExtra("CheckTime", 0);
                    } else {
                        Id = 0;
                        CreateCheckStatus = "";
                        CheckTime = 0;
                    }
                    recyclerview.refresh();
                } else {
                    Id = 0;
                    CreateCheckStatus = "";
                    CheckTime = 0;
                    recyclerviewCompany.refresh();
                }
            } else if (requestCode == 101) {
                // Code 101 returns from the search screen and replaces every filter, so an extra
                // that is missing resets that filter to 0 or null rather than keeping its old
                // value.
                AccountObjectType = BillDictionary.getBillTypeIndex(data.getStringExtra("AccountObjectType"));
                AccountObjectId = data.getLongExtra("AccountObjectId", 0);
                SettleNo = data.getStringExtra("SettleNo");
                CashierUser = data.getLongExtra("CashierUser", 0);
                RegisterBeginDate = data.getStringExtra("RegisterBeginDate");
                RegisterEndDate = data.getStringExtra("RegisterEndDate");
                CheckStatus = data.getStringExtra("CheckStatus");
                CheckRemark = data.getStringExtra("CheckRemark");
                // WriteoffStatus travels in a nested bundle; when that bundle is absent the filter
                // is cleared.
                Bundle extras = data.getBundleExtra("bundle");
                if (extras != null) {
                    WriteoffStatus = extras.getStringArray("WriteoffStatus");
                } else {
                    WriteoffStatus = null;
                }
                if (position == 0) {
                    recyclerview.refresh();
                } else {
                    recyclerviewCompany.refresh();
                }
            }
        }
    }


    /**
     * Builds the flat-list query from the current filters and pageNum. On success, page 1 replaces
     * the rows and later pages append; in every response, successful or not, both loading
     * indicators are stopped so the list accepts the next pull or scroll.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("SettleObjectId", AccountObjectId);
        params.put("SettleObjectType", AccountObjectType);
        params.put("RegisterUser", CashierUser);
        params.put("IsReceive", 2);
        params.put("IsSettle", 2);
        params.put("RegisterRemark", CheckRemark);
        params.put("DepartmentId", 0);
        // The code D027099 is sent as an empty CheckStatus with IsDelete "1"; any other value,
        // empty included, is sent as is with IsDelete "0". getSelectStatus never returns D027099,
        // so it can only come from the search screen's result.
        if (TextUtils.equals("D027099", CheckStatus)) {
            params.put("CheckStatus", "");
            params.put("IsDelete", "1");
        } else {
            params.put("CheckStatus", CheckStatus);
            params.put("IsDelete", "0");
        }
        params.put("CheckRemark", "");
        params.put("SettleId", 0);
        params.put("RegisterRecordNo", SettleNo);
        params.put("OrderByType", OrderByType);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        params.put("RegisterBeginDate", RegisterBeginDate);
        params.put("RegisterEndDate", RegisterEndDate);
        params.put("WriteoffStatus", WriteoffStatus);

        // Stored in the call field so editBtn can cancel it when the tab changes.
        call = warehouseApi.queryRegisterBillRecordListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));

        requestEnqueue(true, call, new Callback<FinanceRegisterListVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterListVO> call, Response<FinanceRegisterListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    // Marks the row only on page 1 and only within five seconds of CheckTime.
                    // Example: with CheckTime 10000 ms and the response at 13000, 13000 - 10000 =
                    // 3000 < 5000, so the row with the matching id gets the new status; at 16000
                    // the difference is 6000 and nothing is marked.
                    if (Id != 0 && pageNum == 1 && (new Date().getTime() - CheckTime) < 5000L) {
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getId() == Id) {
                                contentBeans.get(i).setNewCheckStatus(CreateCheckStatus);
                            }
                        }
                    }
                    financeRegisterAdapter.notifyDataSetChanged();
                    // After a successful load the empty image replaces the list when no rows are
                    // left, and the list returns as soon as there is at least one row.
                    if (contentBeans.size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<FinanceRegisterListVO> call, Throwable t) {
                // Only later pages step back, so a failed load-more is retried at the same page; a
                // failed page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }


    /**
     * Same filters and D027099 handling as initData, sent to the grouped endpoint with
     * pageNumOrder and 20 groups per page; no OrderByType is sent for this list.
     */
    private void initDataCompany() {
        Map<String, Object> params = new HashMap<>();
        params.put("SettleObjectId", AccountObjectId);
        params.put("SettleObjectType", AccountObjectType);
        params.put("RegisterUser", CashierUser);
        params.put("IsReceive", 2);
        params.put("IsSettle", 2);
        params.put("RegisterRemark", CheckRemark);
        params.put("DepartmentId", 0);
        if (TextUtils.equals("D027099", CheckStatus)) {
            params.put("CheckStatus", "");
            params.put("IsDelete", "1");
        } else {
            params.put("CheckStatus", CheckStatus);
            params.put("IsDelete", "0");
        }
        params.put("CheckRemark", "");
        params.put("SettleId", 0);
        params.put("RegisterRecordNo", SettleNo);
        params.put("PageIndex", pageNumOrder);
        params.put("PageSize", 20);
        params.put("RegisterBeginDate", RegisterBeginDate);
        params.put("RegisterEndDate", RegisterEndDate);
        params.put("WriteoffStatus", WriteoffStatus);

        // Stored in callConpany so editBtn can cancel it when the tab changes.
        callConpany = warehouseApi.queryReceiptBillGroupAccountObjectList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));

        requestEnqueue(true, callConpany, new Callback<FinanceRegisterCompanyVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterCompanyVO> call, Response<FinanceRegisterCompanyVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (pageNumOrder == 1) {
                        contentBeanCompanys.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeanCompanys.addAll(response.body().getContent());
                    }
                    financeRegisterCompanyAdapter.notifyDataSetChanged();
                    if (contentBeanCompanys.size() != 0) {
                        recyclerviewCompany.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerviewCompany.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }
                if (recyclerviewCompany != null) {
                    recyclerviewCompany.loadMoreComplete();
                    recyclerviewCompany.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<FinanceRegisterCompanyVO> call, Throwable t) {
                if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                if (recyclerviewCompany != null) {
                    recyclerviewCompany.loadMoreComplete();
                    recyclerviewCompany.refreshComplete();
                }
            }
        });
    }

    /**
     * Loads all records of one group in a single request, page 1 with up to 500 rows, using the
     * group's account object id, SettleObjectType 0 and the current filters, then stores them on
     * the group and marks it expanded. The call is local, so editBtn does not cancel it, and on
     * failure the group is left as it was.
     */
    private void initDataCompanyInfo(FinanceRegisterCompanyVO.ContentBean contentBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("SettleObjectId", contentBean.getAccountObjectId());
        params.put("SettleObjectType", 0);
        params.put("RegisterUser", CashierUser);
        params.put("IsReceive", 2);
        params.put("IsSettle", 2);
        params.put("RegisterRemark", CheckRemark);
        params.put("DepartmentId", 0);
        if (TextUtils.equals("D027099", CheckStatus)) {
            params.put("CheckStatus", "");
            params.put("IsDelete", "1");
        } else {
            params.put("CheckStatus", CheckStatus);
            params.put("IsDelete", "0");
        }
        params.put("CheckRemark", "");
        params.put("SettleId", 0);
        params.put("RegisterRecordNo", SettleNo);
        params.put("OrderByType", "");
        params.put("PageIndex", 1);
        params.put("PageSize", 500);
        params.put("RegisterBeginDate", RegisterBeginDate);
        params.put("RegisterEndDate", RegisterEndDate);
        params.put("WriteoffStatus", WriteoffStatus);

        Call<FinanceRegisterListVO> call = warehouseApi.queryRegisterBillRecordListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));

        requestEnqueue(true, call, new Callback<FinanceRegisterListVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterListVO> call, Response<FinanceRegisterListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBean.setContentBeans(response.body().getContent());
                    contentBean.setExpand(true);
                    financeRegisterCompanyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FinanceRegisterListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Maps a popup index to the status code sent as CheckStatus: indexes 1 to 7 each have a code,
     * while 0 and any index out of range give an empty string.
     */
    private String getSelectStatus(int position) {
        switch (position) {
            case 1:
                return "D245001";
            case 2:
                return "D245005";
            case 3:
                return "D245010";
            case 4:
                return "D245015";
            case 5:
                return "D245020";
            case 6:
                return "D245025";
            case 7:
                return "D245030";
            default:
                return "";
        }
    }

    /**
     * Handles the two sort options, the two tab buttons and the search icon. The sort and tab
     * choices are saved with LoginUtil so initUI can restore them on the next start.
     */
    @OnClick({R.id.tv_tab_date, R.id.tv_tab_company, R.id.rl_register_date, R.id.rl_bank_date, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bank_date:
                // Bank-date sort: switches to the flat tab, closes the sort panel, sets
                // OrderByType to "1" and reloads from page 1 at the top.
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition = 1;
                Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_date_drawable);
                tvTabDate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvTabDate.setText("银行日期");
                llSelectType.setVisibility(View.GONE);
                ivRegisterDate.setVisibility(View.GONE);
                ivBankDate.setVisibility(View.VISIBLE);
                OrderByType = "1";
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                LoginUtil.saveFinanceRegisterFilter(this, 1);
                break;
            case R.id.rl_register_date:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                // Register-time sort: the same steps with OrderByType empty, saved as 0.
                selectPosition = 0;
                Drawable drawable2 = getResources().getDrawable(R.drawable.btn_kufang_check_text_date_drawable);
                tvTabDate.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                tvTabDate.setText("登记时间");
                llSelectType.setVisibility(View.GONE);
                ivRegisterDate.setVisibility(View.VISIBLE);
                ivBankDate.setVisibility(View.GONE);
                editBtn(0);
                OrderByType = "";
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                LoginUtil.saveFinanceRegisterFilter(this, 0);
                break;
            case R.id.tv_tab_date:
                // The date tab toggles the sort panel. Closing it reloads only when isNeedRefresh
                // was set on opening; opening it switches to the flat tab without loading.
                if (llSelectType.getVisibility() == View.VISIBLE) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                    llSelectType.setVisibility(View.GONE);
                    if (isNeedRefresh) {
                        pageNum = 1;
                        recyclerview.scrollToPosition(0);
                        recyclerview.refresh();
                    }
                    // Saves the sort left in place when the panel closes: "1" as 1 and empty as 0.
                    // A null OrderByType, its value before any sort was picked, saves nothing.
                    if (TextUtils.equals("1", OrderByType)) {
                        LoginUtil.saveFinanceRegisterFilter(this, 1);
                    } else if (TextUtils.equals("", OrderByType)) {
                        LoginUtil.saveFinanceRegisterFilter(this, 0);
                    }
                } else {
                    // Opening from the grouped tab means the flat list may be stale, so closing
                    // the panel must reload it.
                    if (position == 1) {
                        isNeedRefresh = true;
                    } else {
                        isNeedRefresh = false;
                    }
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                }
                // The flat list is shown again only if it already holds rows; otherwise the empty
                // image keeps whatever visibility it had.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                recyclerviewCompany.setVisibility(View.GONE);
                break;
            case R.id.tv_tab_company:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                // Reloads only when the grouped tab was not already selected; a repeat tap just
                // keeps the grouped list visible and saves the choice again.
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNumOrder = 1;
                    recyclerviewCompany.scrollToPosition(0);
                    recyclerviewCompany.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                recyclerview.setVisibility(View.GONE);
                recyclerviewCompany.setVisibility(View.VISIBLE);
                LoginUtil.saveFinanceRegisterFilter(this, 2);
                break;
            case R.id.iv_search_pandian:
                Intent intent = new Intent(this, FinanceRegisterSearchActivity.class);
                // Request code 101 identifies the search screen, whose result replaces the stored
                // filters.
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * Fetches the bank cards of the user's department for receivable or payable use, keeps only
     * those in the default currency and opens the check dialog for the record. The dialog can
     * submit either the edited record, through submitCheck, or a field map, through
     * submitCheckJson; both reload the current tab on success.
     */
    private void getBankCardDepartmentList(final FinanceRegisterListVO.ContentBean contentBean) {
        Map<String, Object> params = new HashMap<>();
        // The department comes from LoginUtil using the phone number stored for the current login.
        params.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(FinanceRegisterActivity.this)));
        // FuncType is 1 for a receivable record and 2 otherwise.
        params.put("FuncType", contentBean.isIsReceivable() ? 1 : 2);

        requestEnqueue(true, warehouseApi.getBankCardListByDepartment(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<FinanceRegisterBankcardListVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterBankcardListVO> call, Response<FinanceRegisterBankcardListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Null content opens no dialog; an empty or fully filtered-out card list still
                    // opens it with no cards.
                    if (response.body().getContent() != null) {
                        List<FinanceRegisterBankcardListVO.ContentBean> contentBeanList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (TextUtils.equals(AppConstants.defaultCurrencyType, response.body().getContent().get(i).getCurrencyType())) {
                                contentBeanList.add(response.body().getContent().get(i));
                            }
                        }
                        wareHouseFinanceRegisterCheckDialog = new WareHouseFinanceRegisterCheckDialog(FinanceRegisterActivity.this, contentBean, contentBeanList, new WareHouseFinanceRegisterCheckDialog.CallMoreBack() {
                            @Override
                            public void onitemclick(FinanceRegisterListVO.ContentBean content) {
                                submitCheck(content);
                            }

                            @Override
                            public void onitemclickJson(Map<String, Object> map) {
                                submitCheckJson(map, contentBean);
                            }
                        });
                        wareHouseFinanceRegisterCheckDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceRegisterBankcardListVO> call, Throwable t) {

            }
        });
    }

    private void submitCheck(FinanceRegisterListVO.ContentBean contentBean) {
        // Sends the record edited in the dialog. On success the dialog closes, the row mark is
        // armed when getStatusFinal yields a status, and the current tab reloads, so the mark is
        // applied if that load reaches page 1 within five seconds.
        requestEnqueue(true, warehouseApi.addRegisterBillRecord(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("审核成功", true);
                    if (wareHouseFinanceRegisterCheckDialog != null && wareHouseFinanceRegisterCheckDialog.isShowing()) {
                        wareHouseFinanceRegisterCheckDialog.dismiss();
                    }
                    String status = getStatusFinal(contentBean.getBillFee(), contentBean.isIsDebit());
                    if (!TextUtils.isEmpty(status)) {
                        Id = contentBean.getId();
                        CreateCheckStatus = status;
                        CheckTime = new Date().getTime();
                    }
                    if (position == 0) {
                        recyclerview.refresh();
                    } else {
                        recyclerviewCompany.refresh();
                    }
                } else {
                    // A failed status shows the server's message when a body exists; a network
                    // failure shows nothing.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the dialog's field map to the payment review endpoint. Success needs both Status "1"
     * and a content result of 1; then it closes the dialog, arms the row mark as submitCheck does
     * and reloads the current tab. Any other result shows the server's message.
     */
    private void submitCheckJson(Map<String, Object> map, FinanceRegisterListVO.ContentBean contentBean) {
        ErpApi warehouseApi = initApiPc(ErpApi.class);
        requestEnqueue(true, warehouseApi.paymentReviewFinanceCheck(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("审核成功", true);
                        if (wareHouseFinanceRegisterCheckDialog != null && wareHouseFinanceRegisterCheckDialog.isShowing()) {
                            wareHouseFinanceRegisterCheckDialog.dismiss();
                        }
                        String status = getStatusFinal(contentBean.getBillFee(), contentBean.isIsDebit());
                        if (!TextUtils.isEmpty(status)) {
                            Id = contentBean.getId();
                            CreateCheckStatus = status;
                            CheckTime = new Date().getTime();
                        }
                        if (position == 0) {
                            recyclerview.refresh();
                        } else {
                            recyclerviewCompany.refresh();
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    private void deleteRegisterInfo(FinanceRegisterListVO.ContentBean contentBean) {
        // Only the record id is sent. The current tab reloads only when Status is "1" and the
        // content result is 1; a passing status with any other result shows nothing.
        requestEnqueue(true, warehouseApi.deleteRegisterBillRecord(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getId()))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        showToast("删除成功", true);
                        if (position == 0) {
                            recyclerview.refresh();
                        } else {
                            recyclerviewCompany.refresh();
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * Plain adapter for the status popup, one text row per label.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list = new ArrayList<>();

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
            // Returns the index, not the label; the popup's click handler reads listType by
            // position instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without reusing convertView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView sTextView = view.findViewById(R.id.tv_ware_house_name);
            sTextView.setText(list.get(position));
            return view;
        }
    }

    /**
     * Picks the status to mark after a check: starts with D245015 and clears it when the numeric
     * merchant config D080297 is 7 or has the 0x0004 bit set. Example: 5 & 4 = 4 gives "", while 3
     * & 4 = 0 keeps D245015.
     */
    private String getStatus() {
        String status = "D245015";

        String showTypeStr = LoginUtil.getMchConfig("D080297");
        int showType = 0;
        // A missing or non-numeric config value throws inside parseInt and is caught, leaving
        // showType at 0, which keeps the default code.
        try {
            showType = Integer.parseInt(showTypeStr);
        } catch (Exception e) {
        }

        if (showType == 7) {
            status = "";
        } else if (showType != 0) {
            if (existate(showType, 0x0004)) {
                status = "";
            }
        }
        return status;
    }

    /**
     * Returns getStatus only for a debit record with a negative fee or a non-debit record with a
     * positive fee, and otherwise an empty string, which leaves the row unmarked. Example: isDebit
     * true with billFee -50 calls getStatus, while billFee 50 returns empty.
     */
    private String getStatusFinal(double billFee, boolean isDebit) {
        String status = "";
        if (isDebit) {
            if (billFee < 0) {
                status = getStatus();
            }
        } else {
            if (billFee > 0) {
                status = getStatus();
            }
        }
        return status;
    }

    /**
     * True only when every bit of flag is also set in value. For example, (6 & 4) == 4 is true,
     * while (3 & 4) == 0 is false.
     */
    private boolean existate(int value, int flag) {
        return (value & flag) == flag;
    }

}
