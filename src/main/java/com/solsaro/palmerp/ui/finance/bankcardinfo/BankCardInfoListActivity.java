/*
 * Shows a paged list of account teller records with review and cancel-review actions, plus in, out
 * and net totals for one bank. onCreate binds the views, builds the list and filters in initUI,
 * and loads the bank cards for the selector. initUI's programmatic refresh runs initData for page
 * 1, and that response calls initDataCount for the first record's bank. The filter fields are
 * shared state: onActivityResult (search screen) and onSubmitFliter (bank selector) overwrite them
 * and refresh, so the next initData and initDataCount send the new values. cancelReview posts the
 * chosen record ids and refreshes the list when the server accepts them.
 */
package com.solsaro.palmerp.ui.finance.bankcardinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BankCardInfoListVO;
import com.solsaro.palmerp.vo.BankCardListVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.widget.BankCardInfoReviewDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every network call here goes through BaseActivity's requestEnqueue with an ErpApi from
 * initApiPc, and errors go to showToast.
 */
public class BankCardInfoListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    /**
     * Bank card selector list, backed by bankCardList; a tap only flips that card's select flag
     * until tvSubmit confirms.
     */
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_total_in)
    TextView tvTotalIn;
    @BindView(R.id.tv_total_out)
    TextView tvTotalOut;
    @BindView(R.id.tv_total_in_jing)
    TextView tvTotalInJing;
    /**
     * Select-all box for the loaded records; it is synced by hand from the row callback and from
     * initData.
     */
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_check)
    DrawableCenterTextView dctvCheck;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    /**
     * Overlay panel that holds the bank selector; opened and closed from the title row, a tap on
     * the panel itself, or the back key.
     */
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    /**
     * Shown in place of the list when no records are loaded.
     */
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Records list with pull-to-refresh and load-more, both routed to initData through the
     * LoadingListener set in initUI.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    /**
     * One-based page index sent as PageIndex. It is raised before a load-more and lowered again if
     * that page fails, so the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private BankCardInfoListAdapter bankCardInfoListAdapter;
    private BankCardInfoListBankSelectAdapter bankCardInfoListBankSelectAdapter;
    /**
     * Records shown by the adapter and holders of each row's select and expand flags. Only a
     * successful page 1 clears it; later pages append.
     */
    private List<BankCardInfoListVO.Content> contentBeans = new ArrayList<>();
    /**
     * Bank card ids confirmed in onSubmitFliter and sent as BankIds by initData; empty means no
     * bank filter was picked. Also used to restore the selector's ticks when the panel reopens.
     */
    List<Long> selectBankCardIds = new ArrayList<>();
    private String Summary;
    /**
     * The creation range defaults from 1970 to 2099, so by default it covers any date the server
     * is likely to store.
     */
    private String CreateBeginDate = "1970-01-01 00:00:00";  //开始
    private String CreateEndDate = "2099-12-31 23:59:59"; //结束
    /**
     * The register range defaults to the day the activity is created, for example "<today>
     * 00:00:00" to "<today> 23:59:59".
     */
    private String RegisterBeginDate = LabelPrintHelper.getCurrentDate() + " 00:00:00";
    private String RegisterEndDate = LabelPrintHelper.getCurrentDate() + " 23:59:59";
    /**
     * Filled by onActivityResult from a comma-separated extra; empty until a search has been
     * submitted.
     */
    private List<String> RecordTypes = new ArrayList<>();
    private String ContractFee;
    private String ReviewerStatus;
    /**
     * Zero until the search screen returns, and reset to zero when that result lacks the extra.
     */
    private long CreateUser;
    private long AssociateCompanyId;
    private String AssociateCompanyType;
    private boolean IsWriteOff;
    /**
     * Only cards whose isIsUsed is true; filled by an async request. The selector adapter is built
     * over this same list object, so it must be changed in place and never reassigned.
     */
    private List<BankCardListVO.ContentBean> bankCardList = new ArrayList();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to run before initBackBtn and initUI, because both touch bound
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_info_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initDataBankCardList();
    }

    private void initDataBankCardList() {
        // Asks for all bank cards with an empty wrapped body. A failure is ignored, so the
        // selector stays empty and onViewClicked will not open it.
        requestEnqueue(true, initApiPc(ErpApi.class).getBankCardListNew(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))),
                new Callback<BankCardListVO>() {
                    @Override
                    public void onResponse(Call<BankCardListVO> call, Response<BankCardListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    // Cards with isIsUsed false are dropped, so they can never be
                                    // picked or sent as BankIds.
                                    if (response.body().getContent().get(i).isIsUsed()) {
                                        bankCardList.add(response.body().getContent().get(i));
                                    }
                                }
                            }
                        } else {
                            // A toast is shown only when a body exists; an HTTP error without a
                            // body fails silently.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BankCardListVO> call, Throwable t) {
                    }
                });
    }


    private void initUI() {
        titleNameText.setText("账号收支明细表");

        bankCardInfoListBankSelectAdapter = new BankCardInfoListBankSelectAdapter(this, bankCardList);
        listviewMch.setAdapter(bankCardInfoListBankSelectAdapter);
        // Toggling here changes only the card's flag; nothing is filtered until onSubmitFliter
        // reads the flags.
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                bankCardList.get(position).setSelect(!bankCardList.get(position).isSelect());
                bankCardInfoListBankSelectAdapter.notifyDataSetChanged();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitFliter();
            }
        });
        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(recyclerViewLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // outType picks the row action. 0 toggles the row's selection and ticks select-all only if
        // every row is now selected (three rows, two selected, ticking the third gives checked). 1
        // toggles expansion. 2 loads totals for that row's bank.
        bankCardInfoListAdapter = new BankCardInfoListAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int subPosition, int outType) {
                if (outType == 0) { //全选、取消全选
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    bankCardInfoListAdapter.notifyDataSetChanged();
                    boolean isAllSelect = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            isAllSelect = false;
                            break;
                        }
                    }
                    selectCheckBox.setChecked(isAllSelect);
                } else if (outType == 1) {
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    bankCardInfoListAdapter.notifyDataSetChanged();
                    //点击展开
                } else if (outType == 2) {
                    //点击 展示收支
                    List<Long> ids = new ArrayList<>();
                    // A one-element id list limits the totals to this row's bank, and its name is
                    // passed along for tvBankName.
                    ids.add(contentBeans.get(position).getCashierBankId());
                    initDataCount(ids,contentBeans.get(position).getCashierBankName());
                }
            }
        });


        recyclerview.setAdapter(bankCardInfoListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and turns load-more back on.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before initData so the request asks for the next page;
                // initData undoes this on failure.
                pageNum++;
                initData();
            }
        });
        tvTitleNameSub.setText("全部");
        tvTitleMchName.setVisibility(View.GONE);
        // This refresh is the first records load; it fires onRefresh, which calls initData.
        recyclerview.refresh();//代码手动执行刷新，下拉刷新

        dctvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected row ids are collected only to count them and to reject an empty
                // selection with a toast.
                List<Long> records = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        records.add(contentBeans.get(i).getId());
                    }
                }
                if (records.size() == 0) {
                    showToast("请勾选流水记录", false);
                    return;
                }
                String mes = "已选：" + records.size() + "条";
                SpannableStringBuilder normalText = new SpannableStringBuilder(mes);
                // The span starts at index 3, right after the three-character prefix, so it colors
                // the count and its unit; for "已选：5条" that is "5条".
                normalText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 3, mes.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                new BankCardInfoReviewDialog(BankCardInfoListActivity.this, normalText, new BankCardInfoReviewDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int subPosition, String ReviewRemark) {
                        // Ids are gathered again when the dialog confirms, not reused from the
                        // click, and sent with status "1" and the remark typed in the dialog.
                        List<Long> records = new ArrayList<>();
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect()) {
                                records.add(contentBeans.get(i).getId());
                            }
                        }
                        cancelReview(records, "1", ReviewRemark);
                    }
                }).show();
            }
        });
        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isHaveCanCancel means any row is selected, while records holds only selected
                // rows whose getIsReview is "1". Nothing selected gives the first toast. Rows
                // selected but none reviewed gives the second toast. Four selected with one
                // reviewed gives a dialog for one.
                boolean isHaveCanCancel = false;
                List<Long> records = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        if (TextUtils.equals(contentBeans.get(i).getIsReview(), "1")) {
                            records.add(contentBeans.get(i).getId());
                        }
                        isHaveCanCancel = true;
                    }
                }
                if (records.size() == 0 && !isHaveCanCancel) {
                    showToast("请勾选流水记录", false);
                    return;
                }
                if (records.size() == 0) {
                    showToast("已自动过滤合计、未复核的记录没有可取消复核的记录", false);
                    return;
                }
                String mes = "已选：" + records.size() + "条（已复核）确认取消复核？";
                SpannableStringBuilder normalText = new SpannableStringBuilder(mes);
                // The span runs from after the prefix up to the last seven characters, the closing
                // question. For two records it colors "2条（已复核）" and leaves the question in the
                // default color.
                normalText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 3, mes.length() - 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                NormalShowDialog dialog = new NormalShowDialog(BankCardInfoListActivity.this,
                        normalText,
                        "提示",
                        "确认",
                        "取消",
                        false,
                        new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int subPosition) {
                                List<Long> records = new ArrayList<>();
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    // The same reviewed-only filter is applied again at confirm
                                    // time; cancelReview gets status "0" and a null remark.
                                    if (contentBeans.get(i).isSelect() && TextUtils.equals(contentBeans.get(i).getIsReview(), "1")) {
                                        records.add(contentBeans.get(i).getId());
                                    }
                                }
                                cancelReview(records, "0", null);
                            }
                        },
                        new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int subPosition) {

                            }
                        }
                );
                dialog.show();
            }
        });
        // Each action button shows only when its PermissionChecker check passes for this activity.
        if (PermissionChecker.hasFunction500105003(BankCardInfoListActivity.this)) {
            dctvCancel.setVisibility(View.VISIBLE);
        } else {
            dctvCancel.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasFunction500105002(BankCardInfoListActivity.this)) {
            dctvCheck.setVisibility(View.VISIBLE);
        } else {
            dctvCheck.setVisibility(View.GONE);
        }
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_sousuo));
        shdzAdd.setVisibility(View.VISIBLE);
        // Opens the search screen with request code 100, which onActivityResult matches.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCardInfoListActivity.this, BankCardInfoSearchActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        // Select-all logic lives in the click listener. Calls to setChecked from initData and the
        // row callback don't fire click listeners, so syncing the box never rewrites the row
        // flags.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs, isChecked already holds the toggled state, so every row is
                // set to match it.
                boolean checked = selectCheckBox.isChecked();
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(checked);
                }
                bankCardInfoListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        // Sends the same filter fields as initDataCount, but BankIds comes from the confirmed
        // selection and the results are paged 20 per page.
        Map<String, Object> map = new HashMap<>();
        map.put("CreateUser", CreateUser);  //登记人
        map.put("AssociateCompanyId", AssociateCompanyId); //往来单位
        map.put("IsWriteOff", IsWriteOff);  //是否核销
        map.put("ContractFee", ContractFee); //合同费用
        map.put("ReviewerStatus", ReviewerStatus); //复核状态
        map.put("Summary", Summary); //摘要
        map.put("AssociateCompanyType", AssociateCompanyType); //往来单位
        map.put("BankIds", selectBankCardIds); //开户行
        map.put("RecordTypes", RecordTypes); //记录类别
        map.put("CreateBeginDate", CreateBeginDate); //开始日期
        map.put("CreateEndDate", CreateEndDate); //结束日期
        map.put("RegisterBeginDate", RegisterBeginDate); //登记开始日期
        map.put("RegisterEndDate", RegisterEndDate); //登记结束日期
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, initApiPc(ErpApi.class).getAccountTellerRecordByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<BankCardInfoListVO>() {
                    @Override
                    public void onResponse(Call<BankCardInfoListVO> call, Response<BankCardInfoListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Only page 1 clears the list and asks for totals for the first
                            // record's bank. If page 1 is empty, no totals request is made and the
                            // old totals text stays.
                            if (pageNum == 1) {
                                contentBeans.clear();
                                //当是第一页的时候获取合计统计
                                if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                    List<Long> ids = new ArrayList<>();
                                    ids.add(response.body().getContent().get(0).getCashierBankId());
                                    initDataCount(ids, response.body().getContent().get(0).getCashierBankName());
                                }
                            }


                            if (response.body().getContent() != null) {
                                contentBeans.addAll(response.body().getContent());
                            }
                            // Select-all is unticked whenever a non-empty page arrives; an empty
                            // page leaves the box as it was.
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                selectCheckBox.setChecked(false);
                            }

                            bankCardInfoListAdapter.notifyDataSetChanged();
                            // The empty placeholder depends on the whole accumulated list, not
                            // just this page.
                            if (contentBeans.size() != 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else if (pageNum > 1) {
                            pageNum--;
                        }
                        // Both completion calls run because the request may have come from either
                        // a refresh or a load-more; either way the indicator must stop.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<BankCardInfoListVO> call, Throwable t) {
                        // Network failure rolls back the same way as a rejected response.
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

    private void onSubmitFliter() {
        // Rebuilds selectBankCardIds from the ticked cards, replacing the earlier selection.
        List<String> bankNames = new ArrayList<>();
        selectBankCardIds.clear();
        for (int i = 0; i < bankCardList.size(); i++) {
            if (bankCardList.get(i).isSelect()) {
                bankNames.add(bankCardList.get(i).getBankCardName());
                selectBankCardIds.add(bankCardList.get(i).getId());
            }
        }
        // The subtitle shows the single bank's name, "全部" when none is ticked, or a count such as
        // "多选(3个)" for three.
        if (bankNames.size() == 1) {
            tvTitleNameSub.setText(bankNames.get(0));
        } else if (bankNames.size() == 0) {
            tvTitleNameSub.setText("全部");
        } else {
            tvTitleNameSub.setText("多选(" + selectBankCardIds.size() + "个)");
        }
        // Closes the panel and resets the arrow before reloading page 1 with the new bank filter.
        llWareHouseSelectShow.setVisibility(View.GONE);
        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        recyclerview.refresh();//代码手动执行刷新，下拉刷新
    }


    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                // The title row does nothing until bank cards have loaded.
                if (bankCardList.size() == 0) {
                    return;
                }
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    // Before opening, each card's tick is reset from selectBankCardIds, so ticks
                    // from a closed panel that were never submitted are dropped.
                    for (int i = 0; i < bankCardList.size(); i++) {
                        bankCardList.get(i).setSelect(false);
                        for (int j = 0; j < selectBankCardIds.size(); j++) {
                            if (bankCardList.get(i).getId() == selectBankCardIds.get(j)) {
                                bankCardList.get(i).setSelect(true);
                            }
                        }
                    }
                    bankCardInfoListBankSelectAdapter.notifyDataSetChanged();
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_shouqi));
                }
                break;
            case R.id.ll_ware_house_select_show:
                // A tap on the panel area closes it without applying the ticks.
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen (code 100) replaces the filters; a cancel keeps
        // the current ones.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // Every search filter is overwritten: missing long extras become 0 and a missing
                // IsWriteOff becomes false. The bank selection is not touched.
                RecordTypes.clear();
                Summary = data.getStringExtra("Summary");
                RegisterBeginDate = data.getStringExtra("RegisterBeginDate");
                RegisterEndDate = data.getStringExtra("RegisterEndDate");
                CreateBeginDate = data.getStringExtra("CreateBeginDate");
                CreateEndDate = data.getStringExtra("CreateEndDate");
                ContractFee = data.getStringExtra("ContractFee");
                ReviewerStatus = data.getStringExtra("ReviewerStatus");
                AssociateCompanyType = data.getStringExtra("AssociateCompanyType");
                CreateUser = data.getLongExtra("CreateUser", 0);
                AssociateCompanyId = data.getLongExtra("AssociateCompanyId", 0);
                IsWriteOff = data.getBooleanExtra("IsWriteOff", false);
                String RecordTypesS = data.getStringExtra("RecordTypes");
                // A value such as "1,3" becomes ["1", "3"]; a null or empty string leaves
                // RecordTypes empty.
                if (!TextUtils.isEmpty(RecordTypesS)) {
                    RecordTypes.addAll(Arrays.asList(RecordTypesS.split(",")));
                }
                recyclerview.refresh();
            }
        }
    }

    /**
     * 复核/取消 复核
     */
    private void cancelReview(List<Long> records, String status, String remark) {
        // The review button calls this with "1" and the dialog's remark, and the cancel button
        // calls it with "0" and null. Success reloads page 1 so the new review states appear;
        // network failure is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("TellerRecordIds", records);
        map.put("ReviewStatus", status); //0：取消复核、1：确认复核
        map.put("ReviewRemark", remark); //复核备注
        requestEnqueue(true, initApiPc(ErpApi.class).reviewAccountTellerRecord(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            recyclerview.refresh();
                        } else {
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
     * 根据选择条件获取合计
     */
    private void initDataCount(List<Long> ids, String name) {
        // Sends the same filters as initData without paging, but with the caller's bank ids. It is
        // called with one id from either the first record of page 1 or a row's totals action.
        Map<String, Object> map = new HashMap<>();
        map.put("CreateUser", CreateUser);  //登记人
        map.put("AssociateCompanyId", AssociateCompanyId); //往来单位
        map.put("IsWriteOff", IsWriteOff);  //是否核销
        map.put("ContractFee", ContractFee); //合同费用
        map.put("ReviewerStatus", ReviewerStatus); //复核状态
        map.put("AssociateCompanyType", AssociateCompanyType); //往来单位
        map.put("BankIds", ids); //开户行
        map.put("RecordTypes", RecordTypes); //记录类别
        map.put("CreateBeginDate", CreateBeginDate); //开始日期
        map.put("CreateEndDate", CreateEndDate); //结束日期
        map.put("Summary", Summary); //摘要
        map.put("RegisterBeginDate", RegisterBeginDate); //登记开始日期
        map.put("RegisterEndDate", RegisterEndDate); //登记结束日期
        requestEnqueue(false, initApiPc(ErpApi.class).getAccountTellerRecordByConditionSummary(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<FinanceQuickCheckSummaryVO>() {
                    @Override
                    public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                        // The totals and bank name change only when content is present, so a
                        // failed or empty reply leaves the previous figures.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                // Debit is shown as in, Credit as out and Balance as net, each
                                // formatted with MoneyFormatter.twoDecimalFormat.
                                tvTotalIn.setText("入:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDebit()));
                                tvTotalOut.setText("出:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getCredit()));
                                tvTotalInJing.setText("净:" + MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getBalance()));
                                tvBankName.setText(name);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open bank panel; only when it is closed does back finish the
        // activity. Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
