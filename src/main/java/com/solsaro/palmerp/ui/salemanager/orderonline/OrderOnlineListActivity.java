/*
 * Shows a paged, pull-to-refresh list of online orders, narrowed by one of four tabs and by
 * criteria returned from a search screen. A tab click, a search result or a return from the detail
 * screen triggers the list's refresh. The list's refresh listener resets the page to 1 and calls
 * initData, while load-more advances the page. initData sends the tab's status code and the stored
 * filters. Its callback replaces or appends rows in contentBeanList, which the adapter holds and
 * draws, and switches between the list and an empty-state image.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderOnlineListVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;

import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import callback.ItemClickListener;

import retrofit2.Call;

import retrofit2.Response;

public class OrderOnlineListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_title_wait_handle)
    TextView tvTitleWaitHandle;
    @BindView(R.id.tv_title_finish)
    TextView tvTitleFinish;
    @BindView(R.id.tv_title_wait_pay)
    TextView tvTitleWaitPay;
    @BindView(R.id.tv_title_total)
    TextView tvTitleTotal;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Backing list handed to the adapter by reference, so the request callback mutates it in place
     * and then notifies the adapter.
     */
    private List<OrderOnlineListVO.Content> contentBeanList = new ArrayList<>();
    private OrderOnlineListAdapter orderOnlineListAdapter;
    /**
     * One-based page index: reset to 1 on refresh, raised before each load-more, and stepped back
     * when a later page fails so the same page is asked for again.
     */
    private int pageNum = 1;
    /**
     * Index order here matches the position codes that initData turns into a status filter: 0, 1
     * and 2 map to fixed codes and 3 sends the searched status.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * -1 means no tab is selected yet, so editBtn then has no previous tab to deselect; initUI
     * sets it to 0 before the first load.
     */
    private int position = -1;
    //用于筛选
    private String OrderBeginDate;
    private String OrderEndDate;
    private String OrderStatus = "";
    private String SettlementType;
    private String PartNumber;
    private String PartAliase;
    private String OrderNumber;
    /**
     * Stays 0 until a search result supplies it, and the search result also yields 0 when the
     * extra is absent.
     */
    private long AssociatecompanyId;
    private String OrderItemStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online_list);
        // Views must be bound before initBackBtn and initUI, because both touch the annotated
        // fields.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Ignores a click on the tab already selected, so it does not reload. Otherwise it selects the
     * new tab, deselects the old one unless none was set, records the index and starts a refresh
     * that loads page 1 with the new status. Example: position 0, pos 3 leaves only the last tab
     * selected and sets position to 3.
     */
    private void editBtn(int pos) {
        if (position != pos) {
            btnTitles.get(pos).setSelected(true);
            if (position != -1) {
                btnTitles.get(position).setSelected(false);
            }
            position = pos;
            recyclerView.refresh();
        }
    }

    private void initUI() {
        titleNameText.setText("我的订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshProgressStyle(12);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setArrowImageView(R.drawable.loading_drop_down);
        // Only flag 0 (a row tap) is handled. It opens the detail screen with request code 100,
        // which onActivityResult answers with a refresh.
        orderOnlineListAdapter = new OrderOnlineListAdapter(this, contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int flag) {
                if (flag == 0) {
                    Intent intent = new Intent(OrderOnlineListActivity.this, OrderOnlineDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The row travels as a Serializable under "bean" inside a nested Bundle stored
                    // as the "bundle" extra.
                    bundle.putSerializable("bean", contentBeanList.get(pos));
                    intent.putExtra("bundle", bundle);
                    startActivityForResult(intent, 100);
                }
            }
        });
        recyclerView.setAdapter(orderOnlineListAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Re-enabled here because an empty page turns load-more off, and only a fresh
                // refresh can turn it back on.
                recyclerView.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        tvTitleWaitHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first three tabs clear any searched status. initData ignores it for them,
                // but a later switch to the last tab then sends an empty status instead of the old
                // search value.
                OrderStatus = "";
                editBtn(0);
            }
        });
        tvTitleFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderStatus = "";
                editBtn(1);
            }
        });
        tvTitleWaitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderStatus = "";
                editBtn(2);
            }
        });
        // Unlike the other tabs, this one keeps OrderStatus, so the status chosen in search stays
        // in effect here.
        tvTitleTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBtn(3);
            }
        });
        btnTitles.add(tvTitleWaitHandle);
        btnTitles.add(tvTitleFinish);
        btnTitles.add(tvTitleWaitPay);
        btnTitles.add(tvTitleTotal);
        // The first tab is marked directly instead of through editBtn, and the refresh below
        // triggers the first page load through onRefresh.
        btnTitles.get(0).setSelected(true);
        position = 0;
        recyclerView.refresh();
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderOnlineListActivity.this, OrderOnlineListSearchActivity.class);
                startActivityForResult(intent, 101);
            }
        });
        // Tapping the empty-state image retries the load through the same refresh path.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.refresh();
            }
        });
    }

    /**
     * Builds the query for page pageNum with 20 rows per page and enqueues it; the callback merges
     * the result into contentBeanList.
     */
    private void initData() {
        Map<Object, Object> info = new HashMap<>();
        info.put("PageIndex", pageNum);
        info.put("PageSize", 20);
        // The status sent depends on the tab: positions 0 to 2 send fixed codes, and any other
        // position, in practice 3, sends the OrderStatus field set by search or cleared by a tab.
        if (position == 0) {
            info.put("OrderStatus", "1");
        } else if (position == 1) {
            info.put("OrderStatus", "2");
        } else if (position == 2) {
            info.put("OrderStatus", "D086002");
        } else {
            info.put("OrderStatus", OrderStatus);
        }
        // The filter fields are null until a search returns and are put into the map as they are.
        info.put("OrderBeginDate", OrderBeginDate);
        info.put("OrderEndDate", OrderEndDate);
        info.put("AssociatecompanyId", AssociatecompanyId);
        info.put("OrderItemStatus", OrderItemStatus);
        info.put("OrderNumber", OrderNumber);
        info.put("SettlementType", SettlementType);
        info.put("PartNumber", PartNumber);
        info.put("PartAliase", PartAliase);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).queryOnlineOrderHeaderList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(info))),
                new Callback<OrderOnlineListVO>() {
                    @Override
                    public void onResponse(Call<OrderOnlineListVO> call, Response<OrderOnlineListVO> response) {
                        // A page counts as loaded only when the HTTP call succeeded and the body's
                        // status is "1"; everything else goes to the branch that steps the page
                        // back.
                        if (response.isSuccessful() &&
                                TextUtils.equals("1", response.body().getStatus())) {
                            // Page 1 replaces all rows, while later pages append. Example: pages 1
                            // and 2 of 20 rows each give 40 rows, and a refresh brings the list
                            // back to at most 20.
                            if (pageNum == 1) {
                                contentBeanList.clear();
                            }
                            if (response.body().getContent() != null) {
                                contentBeanList.addAll(response.body().getContent());
                            }
                            // A missing or empty page turns load-more off until the next refresh
                            // re-enables it.
                            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                recyclerView.setLoadingMoreEnabled(false);
                            }
                            orderOnlineListAdapter.notifyDataSetChanged();
                            // Both indicators are completed because the request may have come from
                            // either a refresh or a load-more.
                            if (recyclerView != null) {
                                recyclerView.loadMoreComplete();
                                recyclerView.refreshComplete();
                            }
                            // The empty image and the list are shown one at a time, judged by the
                            // total rows held after the merge, not by this page alone.
                            if (contentBeanList.size() == 0) {
                                ivEmpty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                ivEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The page was not loaded, so a load-more asks for it again.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            if (recyclerView != null) {
                                recyclerView.loadMoreComplete();
                                recyclerView.refreshComplete();
                            }
                            // A message is shown only when a body exists; an HTTP error without a
                            // body just ends the loading indicators.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderOnlineListVO> call, Throwable t) {
                        // On failure the loaded rows are kept; the page index is stepped back so
                        // the same page is requested again, and the loading indicators are
                        // completed.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (recyclerView != null) {
                            recyclerView.loadMoreComplete();
                            recyclerView.refreshComplete();
                        }
                    }
                });
    }

    private void initDataCount() {
        Map<Object, Object> info = new HashMap<>();
        info.put("PageIndex", pageNum);
        info.put("PageSize", 20);
        info.put("OrderStatus", OrderStatus);
        info.put("OrderBeginDate", OrderBeginDate);
        info.put("OrderEndDate", OrderEndDate);
        info.put("AssociatecompanyId", AssociatecompanyId);
        info.put("OrderItemStatus", OrderItemStatus);
        info.put("OrderNumber", OrderNumber);
        info.put("SettlementType", SettlementType);
        info.put("PartNumber", PartNumber);
        info.put("PartAliase", PartAliase);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).queryOnlineOrderHeaderListPageCount(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(info))),
                new Callback<WarehousePositionPartListCountVO>() {
                    @Override
                    public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                        if (response.isSuccessful() &&
                                TextUtils.equals("1", response.body().getStatus())) {
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Only a RESULT_OK result with a non-null Intent changes anything, so a cancelled search keeps
     * the previous filters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                OrderBeginDate = data.getStringExtra("OrderBeginDate");
                OrderEndDate = data.getStringExtra("OrderEndDate");
                OrderStatus = data.getStringExtra("OrderStatus");
                SettlementType = data.getStringExtra("SettlementType");
                PartNumber = data.getStringExtra("PartNumber");
                PartAliase = data.getStringExtra("PartAliase");
                OrderNumber = data.getStringExtra("OrderNumber");
                AssociatecompanyId = data.getLongExtra("AssociatecompanyId", 0);
                // A searched status forces the last tab, the only one that sends it. If that tab
                // is already selected, a plain refresh reloads because editBtn would ignore the
                // same index. With no status, the current tab reloads with the new filters.
                if (!TextUtils.isEmpty(OrderStatus)) {
                    if (position == 3) {
                        recyclerView.refresh();
                    } else {
                        editBtn(3);
                    }
                } else {
                    recyclerView.refresh();
                }
            } else if (requestCode == 100) {
                // Returning from the detail screen reloads page 1 so changes made there show in
                // the list.
                recyclerView.refresh();
            }
        }
    }
}
