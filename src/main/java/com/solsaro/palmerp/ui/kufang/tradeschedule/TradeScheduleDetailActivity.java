/*
 * Displays the delivery progress of one foreign-trade order contract, showing a header of progress
 * rings above a list of parts that can be filtered by part alias, brand and spec. onCreate calls
 * initUI, which reads the contract ids from the intent, builds the list and wires the filter panel
 * through initFilter; a pull-to-refresh runs initDataHead. initDataHead stores the server's
 * contract id in OrderId, fills the rings and then chains to initData for the part list. Opening
 * the filter panel first runs initDataFilter, which fetches the option names and caches them as
 * JSON strings that initFilterShow turns back into the three grids. Submitting the panel, or
 * getting a result back from the search screen, changes the criteria and calls initData again.
 */
package com.solsaro.palmerp.ui.kufang.tradeschedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfListFilterAdapter;
import com.solsaro.palmerp.vo.OnShelfFilterVO;
import com.solsaro.palmerp.vo.TradeScheduleDetailHeadVO;
import com.solsaro.palmerp.vo.TradeScheduleDetailPartListVO;
import com.solsaro.palmerp.widget.CircularProgressBar;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import app.permission.LabelPrintHelper;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *
 * 外贸进度详情
 * */
public class TradeScheduleDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_prepare_num)
    TextView tvPrepareNum;
    @BindView(R.id.tv_prepare_need_num)
    TextView tvPrepareNeedNum;
    @BindView(R.id.cp_prepare)
    CircularProgressBar cpPrepare;
    @BindView(R.id.cp_delivery)
    CircularProgressBar cpDelivery;
    @BindView(R.id.tv_delivery_num)
    TextView tvDeliveryNum;
    @BindView(R.id.tv_delivery_need_num)
    TextView tvDeliveryNeedNum;
    @BindView(R.id.cp_package)
    CircularProgressBar cpPackage;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.tv_package_need_num)
    TextView tvPackageNeedNum;
    @BindView(R.id.cp_send)
    CircularProgressBar cpSend;
    @BindView(R.id.tv_send_num)
    TextView tvSendNum;
    @BindView(R.id.tv_send_need_num)
    TextView tvSendNeedNum;
    @BindView(R.id.rl_re_prepare)
    LinearLayout rlRePrepare;
    @BindView(R.id.cp_re_prepare)
    CircularProgressBar cpRePrepare;
    @BindView(R.id.tv_re_prepare)
    TextView tvRePrepare;
    @BindView(R.id.ll_head_layout)
    LinearLayout llHeadLayout;
    @BindView(R.id.tv_filter_text)
    TextView tvFilterText;
    @BindView(R.id.iv_filter_img)
    ImageView ivFilterImg;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.ll_filter_layout_show)
    LinearLayout llFilterLayoutShow;


    /**
     * Set to true once initDataFilter has cached the options for the current search criteria, so
     * later panel opens rebuild the grids from the JSON snapshots instead of asking the server
     * again; the search result resets it to false.
     */
    private boolean hasFilter;
    /**
     * JSON snapshot of the part-alias options, including each option's select flag, so a reopened
     * panel shows the selection from the last submit; null means the section has no options, and
     * initFilterShow then hides it.
     */
    private String contentBeansPartnameStr;
    /**
     * Brand counterpart of contentBeansPartnameStr, with the same null-means-hidden rule.
     */
    private String contentBeansBrandStr;
    /**
     * Spec counterpart of contentBeansPartnameStr, with the same null-means-hidden rule.
     */
    private String contentBeansSpecStr;
    private TradeScheduleDetailAdapter tradeScheduleDetailAdapter;
    /**
     * The adapter holds this exact list, so refreshes clear and refill it in place rather than
     * replacing the reference.
     */
    private List<TradeScheduleDetailPartListVO.Content> contentBeanList = new ArrayList<>();

    /**
     * Read once from the intent with a default of 0, and sent with every request in this screen.
     */
    private int ParentMerchantId;
    /**
     * Taken only from the header response's contract id, and stays 0 until initDataHead succeeds;
     * while it is 0 the filter panel will not open, and it is sent as "ContractId" by both
     * initDataFilter and initData.
     */
    private long OrderId;
    /**
     * Intent extra with a default of 0; initDataHead sends it as "SaleContractId" only when it is
     * nonzero.
     */
    private long ContractId;
    /**
     * Intent extra with a default of 0; initDataHead sends it only when it is nonzero.
     */
    private long OrderContractId;
    /**
     * Text criteria returned by the search screen, null until the first result; initData sends
     * each one only when no grid selection replaces it.
     */
    private String PartNumber;
    private String PartAliase;
    private String Spec;
    private String BrandName;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_filter_layout_content)
    LinearLayout llFilterLayoutContent;
    @BindView(R.id.rl_filter_partname)
    RelativeLayout rlFilterPartname;
    @BindView(R.id.recycleview_partname)
    NoSRecycleView recycleviewPartname;
    @BindView(R.id.ll_expand_partname)
    LinearLayout llExpandPartname;
    @BindView(R.id.iv_partname)
    ImageView ivPartname;
    @BindView(R.id.tv_partname_expand)
    TextView tvPartnameExpand;
    @BindView(R.id.rl_filter_brand)
    RelativeLayout rlFilterBrand;
    @BindView(R.id.recycleview_brand)
    NoSRecycleView recycleviewBrand;
    @BindView(R.id.ll_expand_brand)
    LinearLayout llExpandBrand;
    @BindView(R.id.iv_brand)
    ImageView ivBrand;
    @BindView(R.id.tv_brand_expand)
    TextView tvBrandExpand;
    @BindView(R.id.rl_filter_spec)
    RelativeLayout rlFilterSpec;
    @BindView(R.id.recycleview_spec)
    NoSRecycleView recycleviewSpec;
    @BindView(R.id.ll_expand_spec)
    LinearLayout llExpandSpec;
    @BindView(R.id.iv_spec)
    ImageView ivSpec;
    @BindView(R.id.tv_spec_expand)
    TextView tvSpecExpand;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.tv_sales_date)
    TextView tvSalesDate;
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;


    /**
     * Each filter adapter is built over the matching contentBeans list below, so refilling that
     * list and calling notifyDataSetChanged redraws the grid.
     */
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterPartname;
    private List<OnShelfFilterVO> contentBeansPartname = new ArrayList<>();
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterBrand;
    private List<OnShelfFilterVO> contentBeansBrand = new ArrayList<>();
    private OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapterSpec;
    private List<OnShelfFilterVO> contentBeansSpec = new ArrayList<>();
    /**
     * Names the user had selected at the last submit; a non-empty list replaces the matching
     * single-value criterion in initData, and a search result clears all three.
     */
    private List<String> arrayPartnameStrIds = new ArrayList<>();
    private List<String> arrayBrandStrIds = new ArrayList<>();
    private List<String> arraySpecStrIds = new ArrayList<>();


    /**
     * ButterKnife.bind must run before initUI, because initUI and initFilter touch the bound views
     * at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_schedule_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Configures the list and its refresh hook, reads the ids that every request depends on, and
     * wires the filter panel and the search entry; nothing is fetched here directly.
     */
    private void initUI() {
        // A missing or empty "title" extra falls back to the default heading.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            titleNameText.setText(title);
        } else {
            titleNameText.setText("外贸订单发货详情");
        }
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        ContractId = getIntent().getLongExtra("ContractId", 0);
        OrderContractId = getIntent().getLongExtra("OrderContractId", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshProgressStyle(12);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setArrowImageView(R.drawable.loading_drop_down);
        recyclerView.setLoadingMoreEnabled(false);
        // Item callbacks from the list adapter are ignored.
        tradeScheduleDetailAdapter = new TradeScheduleDetailAdapter(this, contentBeanList, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int items, int position, int type) {
            }
        });
        recyclerView.setAdapter(tradeScheduleDetailAdapter);
        // Only pull-to-refresh does anything, because load-more was disabled just above; a refresh
        // reloads the header, which in turn reloads the list.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initDataHead();
            }

            @Override
            public void onLoadMore() {

            }
        });
        initFilter();
        tvSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 300 is the one onActivityResult matches to apply the returned
                // search criteria.
                Intent intent = new Intent(TradeScheduleDetailActivity.this, TradeScheduleDetailSearchActivity.class);
                startActivityForResult(intent, 300);
            }
        });
        recyclerView.refresh();
    }


    /**
     * Sets up three three-column grids for part alias, spec and brand, plus the handlers that
     * open, close, submit, reset and expand the panel.
     */
    private void initFilter() {
        recycleviewPartname.setLayoutManager(new GridLayoutManager(this, 3));
        dispatchWaitPurchaseFilterAdapterPartname = new OnShelfListFilterAdapter(this, contentBeansPartname, new ItemClickListener() {
            @Override
            public void onitemclick(int items, int position) {
            }
        });
        recycleviewPartname.setAdapter(dispatchWaitPurchaseFilterAdapterPartname);
        recycleviewSpec.setLayoutManager(new GridLayoutManager(this, 3));
        dispatchWaitPurchaseFilterAdapterSpec = new OnShelfListFilterAdapter(this, contentBeansSpec, new ItemClickListener() {
            @Override
            public void onitemclick(int items, int position) {
            }
        });
        recycleviewSpec.setAdapter(dispatchWaitPurchaseFilterAdapterSpec);
        recycleviewBrand.setLayoutManager(new GridLayoutManager(this, 3));
        dispatchWaitPurchaseFilterAdapterBrand = new OnShelfListFilterAdapter(this, contentBeansBrand, new ItemClickListener() {
            @Override
            public void onitemclick(int items, int position) {
            }
        });
        recycleviewBrand.setAdapter(dispatchWaitPurchaseFilterAdapterBrand);
        llFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap closes the open panel and restores the idle icon and text colour.
                if (llFilterLayoutShow.getVisibility() == View.VISIBLE) {
                    llFilterLayoutShow.setVisibility(View.GONE);
                    ivFilterImg.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
                    tvFilterText.setTextColor(getResources().getColor(R.color.color666));
                } else {
                    // Opening needs the contract id from the header; if hasFilter is set, the
                    // cached snapshots are shown, otherwise the options are fetched first.
                    if (OrderId != 0) {
                        if (hasFilter) {
                            initFilterShow();
                        } else {
                            initDataFilter();
                        }
                    }
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the names of all selected options into the three id lists, which
                // initData turns into list criteria; each list is rebuilt from scratch so
                // deselected names drop out.
                arrayPartnameStrIds.clear();
                arraySpecStrIds.clear();
                arrayBrandStrIds.clear();
                for (int i = 0; i < contentBeansPartname.size(); i++) {
                    if (contentBeansPartname.get(i).isSelect()) {
                        arrayPartnameStrIds.add(contentBeansPartname.get(i).getName());
                    }
                }
                for (int i = 0; i < contentBeansSpec.size(); i++) {
                    if (contentBeansSpec.get(i).isSelect()) {
                        arraySpecStrIds.add(contentBeansSpec.get(i).getName());
                    }
                }
                for (int i = 0; i < contentBeansBrand.size(); i++) {
                    if (contentBeansBrand.get(i).isSelect()) {
                        arrayBrandStrIds.add(contentBeansBrand.get(i).getName());
                    }
                }
                llFilterLayoutShow.setVisibility(View.GONE);
                // The whole option list, select flags included, is snapshotted so the next
                // initFilterShow restores exactly this selection; an empty list is stored as null
                // so its section stays hidden.
                if (contentBeansPartname.size() != 0) {
                    contentBeansPartnameStr = new Gson().toJson(contentBeansPartname);
                } else {
                    contentBeansPartnameStr = null;
                }
                if (contentBeansSpec.size() != 0) {
                    contentBeansSpecStr = new Gson().toJson(contentBeansSpec);
                } else {
                    contentBeansSpecStr = null;
                }
                if (contentBeansBrand.size() != 0) {
                    contentBeansBrandStr = new Gson().toJson(contentBeansBrand);
                } else {
                    contentBeansBrandStr = null;
                }
                // The part list is requested again with the new selection; the header is not
                // reloaded.
                initData();
                ivFilterImg.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
                tvFilterText.setTextColor(getResources().getColor(R.color.color666));
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the select flags on screen only; the snapshots and id lists are left
                // unchanged, so closing the panel without submitting and reopening it restores the
                // last submitted selection.
                for (int i = 0; i < contentBeansPartname.size(); i++) {
                    if (contentBeansPartname.get(i).isSelect()) {
                        contentBeansPartname.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterPartname.notifyDataSetChanged();
                for (int i = 0; i < contentBeansSpec.size(); i++) {
                    if (contentBeansSpec.get(i).isSelect()) {
                        contentBeansSpec.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterSpec.notifyDataSetChanged();
                for (int i = 0; i < contentBeansBrand.size(); i++) {
                    if (contentBeansBrand.get(i).isSelect()) {
                        contentBeansBrand.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterBrand.notifyDataSetChanged();
            }
        });
        // Tapping the dimmed area around the content closes the panel without applying any
        // changes.
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterLayoutShow.setVisibility(View.GONE);
                ivFilterImg.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
                tvFilterText.setTextColor(getResources().getColor(R.color.color666));
            }
        });
        // Setting even a null listener makes the content view clickable, so taps inside it are
        // consumed and never reach the backdrop listener that closes the panel.
        llFilterLayoutContent.setOnClickListener(null);
        // Flips the adapter's expand flag and then syncs the arrow icon and the collapse/expand
        // label to the new state; the spec and brand handlers below do the same for their grids.
        llExpandPartname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchWaitPurchaseFilterAdapterPartname.setExpand(!dispatchWaitPurchaseFilterAdapterPartname.getExpand());
                if (dispatchWaitPurchaseFilterAdapterPartname.getExpand()) {
                    ivPartname.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvPartnameExpand.setText("收起");
                } else {
                    ivPartname.setImageResource(R.mipmap.icon_xiala_hei);
                    tvPartnameExpand.setText("展开");
                }
            }
        });
        llExpandSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchWaitPurchaseFilterAdapterSpec.setExpand(!dispatchWaitPurchaseFilterAdapterSpec.getExpand());
                if (dispatchWaitPurchaseFilterAdapterSpec.getExpand()) {
                    ivSpec.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvSpecExpand.setText("收起");
                } else {
                    ivSpec.setImageResource(R.mipmap.icon_xiala_hei);
                    tvSpecExpand.setText("展开");
                }
            }
        });
        llExpandBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchWaitPurchaseFilterAdapterBrand.setExpand(!dispatchWaitPurchaseFilterAdapterBrand.getExpand());
                if (dispatchWaitPurchaseFilterAdapterBrand.getExpand()) {
                    ivBrand.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvBrandExpand.setText("收起");
                } else {
                    ivBrand.setImageResource(R.mipmap.icon_xiala_hei);
                    tvBrandExpand.setText("展开");
                }
            }
        });
    }

    /**
     * A list of 15 or fewer options starts fully expanded with the collapse label, while a longer
     * one, for example 20 names, starts collapsed with the expand label.
     */
    private void initFilterExpand(List<OnShelfFilterVO> contentBeansPartname, OnShelfListFilterAdapter dispatchWaitPurchaseFilterAdapter, ImageView ivExoand, TextView tvExpand) {
        if (contentBeansPartname.size() <= 15) {
            dispatchWaitPurchaseFilterAdapter.setExpand(true);
            ivExoand.setImageResource(R.mipmap.icon_zhankai_hei);
            tvExpand.setText("收起");
        } else {
            dispatchWaitPurchaseFilterAdapter.setExpand(false);
            ivExoand.setImageResource(R.mipmap.icon_xiala_hei);
            tvExpand.setText("展开");
        }
    }


    /**
     * Closes an open filter panel when the screen loses focus, for example when the search screen
     * starts, so the panel is shut on return.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (llFilterLayoutShow.getVisibility() == View.VISIBLE) {
            llFilterLayoutShow.setVisibility(View.GONE);
            ivFilterImg.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
            tvFilterText.setTextColor(getResources().

                    getColor(R.color.color666));
        }
    }

    /**
     * Marks the filter button as active and shows the panel, then refills each section's list in
     * place from its JSON snapshot so the adapter keeps its reference and the saved select flags
     * come back.
     */
    private void initFilterShow() {
        ivFilterImg.setImageResource(R.mipmap.fahuodengji_icon_shaixuan_press);
        tvFilterText.setTextColor(getResources().getColor(R.color.colorPrimary));
        llFilterLayoutShow.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(contentBeansPartnameStr)) {
            rlFilterPartname.setVisibility(View.VISIBLE);
            recycleviewPartname.setVisibility(View.VISIBLE);
            contentBeansPartname.clear();
            // Gson returns null for a JSON "null" literal, which is why the result is checked
            // before addAll.
            List<OnShelfFilterVO> savedFilters = new Gson().fromJson(contentBeansPartnameStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (savedFilters != null) {
                contentBeansPartname.addAll(savedFilters);
            }
            dispatchWaitPurchaseFilterAdapterPartname.notifyDataSetChanged();
        } else {
            rlFilterPartname.setVisibility(View.GONE);
            recycleviewPartname.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBeansSpecStr)) {
            rlFilterSpec.setVisibility(View.VISIBLE);
            recycleviewSpec.setVisibility(View.VISIBLE);
            contentBeansSpec.clear();
            List<OnShelfFilterVO> savedFilters = new Gson().fromJson(contentBeansSpecStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (savedFilters != null) {
                contentBeansSpec.addAll(savedFilters);
            }
            dispatchWaitPurchaseFilterAdapterSpec.notifyDataSetChanged();
        } else {
            rlFilterSpec.setVisibility(View.GONE);
            recycleviewSpec.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBeansBrandStr)) {
            rlFilterBrand.setVisibility(View.VISIBLE);
            recycleviewBrand.setVisibility(View.VISIBLE);
            contentBeansBrand.clear();
            List<OnShelfFilterVO> savedFilters = new Gson().fromJson(contentBeansBrandStr, new TypeToken<List<OnShelfFilterVO>>() {
            }.getType());
            if (savedFilters != null) {
                contentBeansBrand.addAll(savedFilters);
            }
            dispatchWaitPurchaseFilterAdapterBrand.notifyDataSetChanged();
        } else {
            rlFilterBrand.setVisibility(View.GONE);
            recycleviewBrand.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化Filter数据
     */
    private void initDataFilter() {
        // Asks for the option names that belong to this contract under the current text criteria;
        // OrderId is sent as "ContractId", so this call only runs after the header has loaded.
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("ContractId", OrderId);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("Spec", Spec);
        params.put("BrandName", BrandName);
        Call<TradeScheduleDetailHeadVO> call = initApiMobileV2(ErpApi.class)
                .getFtOrderContractItemAdvanceGroupList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<TradeScheduleDetailHeadVO>() {
            @Override
            public void onFailure(Call<TradeScheduleDetailHeadVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<TradeScheduleDetailHeadVO> call, Response<TradeScheduleDetailHeadVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    // Each snapshot is set to null before it is rebuilt, so a section with no
                    // names in this response is hidden instead of showing options from an earlier
                    // fetch.
                    contentBeansPartnameStr = null;
                    if (response.body().getContent().getPartAliaseList() != null && response.body().getContent().getPartAliaseList().size() != 0) {
                        List<OnShelfFilterVO> contentBean = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().getPartAliaseList().size(); i++) {
                            OnShelfFilterVO filterVO = new OnShelfFilterVO();
                            filterVO.setName(response.body().getContent().getPartAliaseList().get(i));
                            contentBean.add(filterVO);
                        }
                        // The snapshot is built from new objects, which replaces any selection
                        // saved from an earlier fetch.
                        contentBeansPartnameStr = new Gson().toJson(contentBean);
                        // The new list is passed in because the grid's own list is not refilled
                        // until initFilterShow runs below.
                        initFilterExpand(contentBean, dispatchWaitPurchaseFilterAdapterPartname, ivPartname, tvPartnameExpand);
                    }
                    contentBeansBrandStr = null;
                    if (response.body().getContent().getBrandList() != null && response.body().getContent().getBrandList().size() != 0) {
                        List<OnShelfFilterVO> contentBean = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().getBrandList().size(); i++) {
                            OnShelfFilterVO filterVO = new OnShelfFilterVO();
                            filterVO.setName(response.body().getContent().getBrandList().get(i));
                            contentBean.add(filterVO);
                        }
                        contentBeansBrandStr = new Gson().toJson(contentBean);
                        initFilterExpand(contentBean, dispatchWaitPurchaseFilterAdapterBrand, ivBrand, tvBrandExpand);
                    }
                    contentBeansSpecStr = null;
                    if (response.body().getContent().getSpecList() != null && response.body().getContent().getSpecList().size() != 0) {
                        List<OnShelfFilterVO> contentBean = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().getSpecList().size(); i++) {
                            OnShelfFilterVO filterVO = new OnShelfFilterVO();
                            filterVO.setName(response.body().getContent().getSpecList().get(i));
                            contentBean.add(filterVO);
                        }
                        contentBeansSpecStr = new Gson().toJson(contentBean);
                        initFilterExpand(contentBean, dispatchWaitPurchaseFilterAdapterSpec, ivSpec, tvSpecExpand);
                    }
                    // The contract time is parsed with one LabelPrintHelper format and shown in
                    // the shorter one; a missing or unparsable value leaves the field blank.
                    if (response.body().getContent().getContractTime() != null) {
                        try {
                            Date date = LabelPrintHelper.dateTimeFormat.parse(response.body().getContent().getContractTime());
                            tvSalesDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
                        } catch (Exception ex) {
                            tvSalesDate.setText("");
                        }
                    } else {
                        tvSalesDate.setText("");
                    }
                    // The cached snapshots now match the current criteria, so reopening the panel
                    // skips this request until a new search clears the flag.
                    hasFilter = true;
                    initFilterShow();
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage());
                    else
                        showToast("外贸订单加载失败");
                }
            }
        });
    }

    /**
     * 初始化头数据
     */
    private void initDataHead() {
        // Sends each contract id only when it is nonzero, so the request carries whichever ids the
        // intent supplied.
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        if (ContractId != 0)
            params.put("SaleContractId", ContractId);
        if (OrderContractId != 0)
            params.put("OrderContractId", OrderContractId);
        Call<TradeScheduleDetailHeadVO> call = erpApi.getFtOrderContractProcessInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<TradeScheduleDetailHeadVO>() {
            @Override
            public void onResponse(Call<TradeScheduleDetailHeadVO> call, Response<TradeScheduleDetailHeadVO> response) {
                // A contract id of 0 in the content counts as a failure and shows the server
                // message or the fallback toast instead of filling the header.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null && response.body().getContent().getContractId() != 0) {
                    // Must be stored before initData runs below, because both the list request and
                    // the filter request send it.
                    OrderId = response.body().getContent().getContractId();
                    if (response.body().getContent().getContractAmount() != 0) {
                        // Percentage of the contract amount, rounded: for example 37 prepared out
                        // of 120 gives 3700 / 120 = 30.83, which rounds to 31; the delivery,
                        // package and send rings use the same formula.
                        cpPrepare.setProgress(Math.round((double) (response.body().getContent().getPreparedAmount() * 100) / (double) response.body().getContent().getContractAmount()));
                    } else {
                        cpPrepare.setProgress(0);
                    }
                    tvSaleMan.setText(response.body().getContent().getSalesManName());
                    tvPrepareNum.setText("备货" + String.valueOf(response.body().getContent().getPreparedAmount()) + "/" + String.valueOf(response.body().getContent().getContractAmount()));
                    tvPrepareNeedNum.setText(String.valueOf(response.body().getContent().getContractAmount()));
                    if (response.body().getContent().getContractAmount() != 0) {
                        cpDelivery.setProgress(Math.round((double) (response.body().getContent().getDeliveryAmount() * 100) / (double) response.body().getContent().getContractAmount()));
                    } else {
                        cpDelivery.setProgress(0);
                    }
                    tvDeliveryNum.setText("质检" + String.valueOf(response.body().getContent().getDeliveryAmount()) + "/" + String.valueOf(response.body().getContent().getContractAmount()));
                    tvDeliveryNeedNum.setText(String.valueOf(response.body().getContent().getContractAmount()));
                    if (response.body().getContent().getContractAmount() != 0) {
                        cpPackage.setProgress(Math.round((double) (response.body().getContent().getPackageAmount() * 100) / (double) response.body().getContent().getContractAmount()));
                    } else {
                        cpPackage.setProgress(0);
                    }
                    tvPackageNum.setText("装箱" + String.valueOf(response.body().getContent().getPackageAmount()) + "/" + String.valueOf(response.body().getContent().getContractAmount()));
                    tvPackageNeedNum.setText(String.valueOf(response.body().getContent().getContractAmount()));
                    if (response.body().getContent().getContractAmount() != 0) {
                        cpSend.setProgress(Math.round((double) (response.body().getContent().getSendAmount() * 100) / (double) response.body().getContent().getContractAmount()));
                    } else {
                        cpSend.setProgress(0);
                    }
                    tvSendNum.setText("发货" + String.valueOf(response.body().getContent().getSendAmount()) + "/" + String.valueOf(response.body().getContent().getContractAmount()));
                    tvSendNeedNum.setText(String.valueOf(response.body().getContent().getContractAmount()));
                    // The reserve ring uses the applied reserve amount as its denominator, and its
                    // row is shown only when that amount is nonzero; the ratio text is set either
                    // way.
                    if (response.body().getContent().getApplyReserveAmount() != 0) {
                        cpRePrepare.setProgress(Math.round((double) (response.body().getContent().getPartReserveAmount() * 100) / (double) response.body().getContent().getApplyReserveAmount()));
                        rlRePrepare.setVisibility(View.VISIBLE);
                    } else {
                        cpRePrepare.setProgress(0);
                        rlRePrepare.setVisibility(View.GONE);
                    }
                    tvRePrepare.setText("预备" + String.valueOf(response.body().getContent().getPartReserveAmount()) + "/" + String.valueOf(response.body().getContent().getApplyReserveAmount()));
                    tvDate.setText(response.body().getContent().getContractNo());
                    tvCustomerName.setText(response.body().getContent().getAssociatecompanyName());
                    // The part list is chained here so that it always uses the OrderId just
                    // received.
                    initData();
                } else {
                    if (recyclerView != null) {
                        recyclerView.refreshComplete();
                    }
                    if (response.body() != null)
                        showToast(response.body().getMessage());
                    else
                        showToast("外贸订单加载失败");
                }
            }

            @Override
            public void onFailure(Call<TradeScheduleDetailHeadVO> call, Throwable t) {
                if (recyclerView != null) {
                    recyclerView.refreshComplete();
                }
                showToast("外贸订单加载失败");
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Builds the part-list criteria, where each non-empty selection list replaces its
        // single-value field: with two aliases selected, "PartAliaseList" is sent and both
        // "PartAliase" and "PartNumber" are dropped.
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("ContractId", OrderId);
        if (arrayPartnameStrIds.size() != 0) {
            params.put("PartAliaseList", arrayPartnameStrIds);
        } else {
            params.put("PartAliase", PartAliase);
            params.put("PartNumber", PartNumber);
        }
        if (arraySpecStrIds.size() != 0) {
            params.put("SpecList", arraySpecStrIds);
        } else {
            params.put("Spec", Spec);
        }
        if (arrayBrandStrIds.size() != 0) {
            params.put("BrandList", arrayBrandStrIds);
        } else {
            params.put("BrandName", BrandName);
        }
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Call<TradeScheduleDetailPartListVO> call = erpApi.getFtOrderContractItemProcessInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<TradeScheduleDetailPartListVO>() {
            @Override
            public void onResponse(Call<TradeScheduleDetailPartListVO> call,
                                   Response<TradeScheduleDetailPartListVO> response) {
                // On success the response content replaces the whole list; a failed status leaves
                // the current rows in place.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    contentBeanList.clear();
                    contentBeanList.addAll(response.body().getContent());
                    tradeScheduleDetailAdapter.notifyDataSetChanged();
                    if (recyclerView != null) {
                        recyclerView.loadMoreComplete();
                        recyclerView.refreshComplete();
                    }
                } else {
                    if (recyclerView != null) {
                        recyclerView.loadMoreComplete();
                        recyclerView.refreshComplete();
                    }
                    if (response.body() != null)
                        showToast(response.body().getMessage());
                    else
                        showToast("外贸订单加载失败");
                }
            }

            // A network failure leaves the list unchanged.
            @Override
            public void onFailure(Call<TradeScheduleDetailPartListVO> call, Throwable t) {
                if (recyclerView != null) {
                    recyclerView.loadMoreComplete();
                    recyclerView.refreshComplete();
                }
            }
        });
    }

    /**
     * Applies the criteria returned by the search screen under request code 300, and ignores a
     * cancelled result or a missing intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 300:
                    // Clearing the selections and hasFilter means the old grid choices no longer
                    // narrow the list, and the next panel open fetches options that match the new
                    // text criteria.
                    arrayPartnameStrIds.clear();
                    arraySpecStrIds.clear();
                    arrayBrandStrIds.clear();
                    hasFilter = false;
                    PartNumber = data.getStringExtra("PartNumber");
                    PartAliase = data.getStringExtra("PartAliase");
                    Spec = data.getStringExtra("Spec");
                    BrandName = data.getStringExtra("BrandName");
                    // Only the part list is reloaded; the header and OrderId stay as they were.
                    initData();
                    break;
            }
        }
    }

}
