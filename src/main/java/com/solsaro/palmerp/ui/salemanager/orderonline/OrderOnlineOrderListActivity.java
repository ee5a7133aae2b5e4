/*
 * Shows the sale contracts tied to an online order and lets the user either pick one to hand back
 * to the caller or open its detail screen. onCreate binds the views and calls initUI, which reads
 * the intent extras and sets up the pull-to-refresh list and adapter. initUI then fills
 * contentBeanList in one of two ways: from a serialized list in the "bundle" extra, or by request
 * through initData (by head id) or initDataChild (by detail id, when isChild is set). Both
 * requests replace the shared list, refresh the adapter, switch between list and empty image, and
 * close the screen when nothing comes back. When a detail screen returns, onActivityResult either
 * reloads the list or, if the last remaining entry was cancelled, finishes with RESULT_OK.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.app.Activity;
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
import com.solsaro.palmerp.ui.salemanager.SpeedySaleDetailsNewActivity;
import com.solsaro.palmerp.vo.OrderOnlineOrderListVO;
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

public class OrderOnlineOrderListActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * The same list object is handed to the adapter. It is cleared and refilled in place and never
     * reassigned, so notifyDataSetChanged refers to the rows loaded here.
     */
    private List<OrderOnlineOrderListVO.Content> contentBeanList = new ArrayList<>();
    private OrderOnlineOrderListAdapter orderOnlineOrderListAdapter;
    /**
     * The key for the head-id request. It is read from the intent and is 0 when the extra is
     * absent.
     */
    private long OnlineOrderHeadId;
    /**
     * When true, tapping a row returns that row to the caller instead of opening its details.
     */
    private boolean isCheck;
    /**
     * When true, every load uses initDataChild and the detail id instead of initData and the head
     * id.
     */
    private boolean isChild;
    private long OnlineOrderDetailId;

    /**
     * Requests page 1 with a page size of 1000, so the list arrives in a single call. Load more is
     * turned off in initUI to match.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("OnlineOrderHeadId", OnlineOrderHeadId);
        params.put("PageIndex", 1);
        params.put("PageSize", 1000);

        requestEnqueue(true,
                initApiPc(ErpApi.class).getOnlineOrderSaleContractList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<OrderOnlineOrderListVO>() {
                    @Override
                    public void onResponse(Call<OrderOnlineOrderListVO> call, Response<OrderOnlineOrderListVO> response) {
                        // A body status of "1" counts as success. Any other status, or an
                        // unsuccessful HTTP response, goes to the else branch, which shows the
                        // server's message when there is a body.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // The rows are replaced rather than appended, because each call
                            // fetches everything from page 1.
                            contentBeanList.clear();
                            if (response.body().getContent() != null) {
                                contentBeanList.addAll(response.body().getContent());
                            }
                            orderOnlineOrderListAdapter.notifyDataSetChanged();

                            // The view field can be null once the bindings are cleared, so the
                            // refresh indicator is stopped only while the view is still bound.
                            if (recyclerView != null) {
                                recyclerView.loadMoreComplete();
                                recyclerView.refreshComplete();
                            }

                            // With zero rows the empty image takes the list's place; with one or
                            // more rows the list is shown.
                            if (contentBeanList.size() == 0) {
                                ivEmpty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                ivEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                            // An empty result also closes the screen, and no result is set for the
                            // caller on this path.
                            if (contentBeanList.size() == 0) {
                                finish();
                            }
                        } else {
                            // Both failure paths only stop the refresh indicator and keep the rows
                            // already shown.
                            if (recyclerView != null) {
                                recyclerView.loadMoreComplete();
                                recyclerView.refreshComplete();
                            }
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    // On a network failure no message is shown and the list is left as it was.
                    @Override
                    public void onFailure(Call<OrderOnlineOrderListVO> call, Throwable t) {
                        if (recyclerView != null) {
                            recyclerView.loadMoreComplete();
                            recyclerView.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Same as initData but keyed by order detail id, for the child case; a failed request leaves
     * the list untouched and ends the refresh.
     */
    private void initDataChild() {
        Map<String, Object> params = new HashMap<>();
        params.put("OnlineOrderDetailId", OnlineOrderDetailId);
        params.put("PageIndex", 1);
        params.put("PageSize", 1000);

        requestEnqueue(true,
                initApiPc(ErpApi.class).getOnlineOrderSaleContractByPoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<OrderOnlineOrderListVO>() {
                    @Override
                    public void onResponse(Call<OrderOnlineOrderListVO> call, Response<OrderOnlineOrderListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            contentBeanList.clear();
                            if (response.body().getContent() != null) {
                                contentBeanList.addAll(response.body().getContent());
                            }
                            orderOnlineOrderListAdapter.notifyDataSetChanged();

                            if (recyclerView != null) {
                                recyclerView.loadMoreComplete();
                                recyclerView.refreshComplete();
                            }

                            if (contentBeanList.size() == 0) {
                                ivEmpty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                ivEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                            if (contentBeanList.size() == 0) {
                                finish();
                            }
                        } else {
                            if (recyclerView != null) {
                                recyclerView.loadMoreComplete();
                                recyclerView.refreshComplete();
                            }
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderOnlineOrderListVO> call, Throwable t) {
                        if (recyclerView != null) {
                            recyclerView.loadMoreComplete();
                            recyclerView.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views at once. It also reads all
     * four extras before the first load, so that load uses the right key.
     */
    private void initUI() {
        titleNameText.setText("销售单列表");
        // Missing extras default to 0 and false. For example, with no "isChild" extra the head-id
        // request is used, and with no head id it sends 0.
        OnlineOrderHeadId = getIntent().getLongExtra("OnlineOrderHeadId", 0);
        isCheck = getIntent().getBooleanExtra("isCheck", false);
        isChild = getIntent().getBooleanExtra("isChild", false);
        OnlineOrderDetailId = getIntent().getLongExtra("OnlineOrderDetailId", 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshProgressStyle(12);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setArrowImageView(R.drawable.loading_drop_down);
        // Load more is disabled because the single 1000-row page is all this screen fetches;
        // onLoadMore is left empty.
        recyclerView.setLoadingMoreEnabled(false);

        orderOnlineOrderListAdapter = new OrderOnlineOrderListAdapter(OrderOnlineOrderListActivity.this, contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Only clicks of type 0 are handled; any other type from the adapter is ignored.
                if (type == 0) {
                    // In picking mode, the chosen Content goes back inside a Bundle under
                    // "orderBean", wrapped in the "bundle" extra, with RESULT_OK.
                    if (isCheck) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderBean", contentBeanList.get(position));
                        intent.putExtra("bundle", bundle);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // Otherwise the detail screen opens for that contract's id with request
                        // code 200, which onActivityResult checks for.
                        Intent intent = new Intent(OrderOnlineOrderListActivity.this, SpeedySaleDetailsNewActivity.class);
                        intent.putExtra("contractId", contentBeanList.get(position).getId());
                        intent.putExtra("hasConract", "1");
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });

        recyclerView.setAdapter(orderOnlineOrderListAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads by the key the screen was opened with: the detail id in
                // the child case, else the head id. A list handed in for picking (no id) is kept
                // as is.
                if (isChild) {
                    initDataChild();
                } else if (getIntent().getBundleExtra("bundle") != null) {
                    recyclerView.refreshComplete();
                } else {
                    initData();
                }
            }

            // Never triggered, because load more is disabled above.
            @Override
            public void onLoadMore() {

            }
        });

        // A list passed in the "bundle" extra under "orderList" is shown as given and no request
        // is made. Without that extra, the screen loads by id.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if(bundle != null) {
            List<OrderOnlineOrderListVO.Content> orderList = (List<OrderOnlineOrderListVO.Content>) bundle.getSerializable("orderList");
            if(orderList != null) {
                contentBeanList.addAll(orderList);
            }
            // Unlike the request path, this path neither switches to the empty image nor finishes
            // when the list is empty.
            orderOnlineOrderListAdapter.notifyDataSetChanged();
        } else {
            if(isChild) {
                initDataChild();
            } else {
                initData();
            }
        }
    }

    /**
     * Request code 200 is the detail screen opened from a row tap; other codes are ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // isCancel stays false unless the detail screen returned RESULT_OK with data carrying
            // "isCancel" set to true.
            boolean isCancel = false;
            if (resultCode == RESULT_OK && data != null) {
                isCancel = data.getBooleanExtra("isCancel", false);
            }
            // For example, with one row left that was cancelled, the screen closes with RESULT_OK
            // and an empty intent instead of reloading. With three rows, the list is reloaded
            // instead.
            if (isCancel && contentBeanList.size() == 1) {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            } else {
                // The reload uses the same key choice as the first load, and it does so even when
                // the list was first handed in through the "bundle" extra.
                if (isChild) {
                    initDataChild();
                } else {
                    initData();
                }
            }
        }
    }

    /**
     * The order matters: the layout is set, then the views are bound, then initUI uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online_order_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
