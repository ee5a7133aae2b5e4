/*
 * Shows a paged list of parts from the ERP service, sorted according to which of two tab headers
 * is selected. onCreate binds the views and calls initUI, which sets up the XRecyclerView, the
 * adapter and a loading listener and then starts a refresh. Each refresh or load-more goes through
 * initData, which builds the query from the selected tab index and pageNum and fills contentBeans,
 * the list the adapter displays. Page 1 replaces the list and later pages append to it. editBtn
 * switches tabs and cancels the request in flight, and an empty-state image stands in for the list
 * when nothing is loaded.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PartMaintainListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class PartMaintainListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_tab_name)
    DrawableCenterTextView tvTabName;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Created in initUI; every request built by initData or updateNumber needs it.
     */
    private ErpApi warehouseApi;
    /**
     * Page index starting at 1; refresh and tab switches reset it to 1, and load-more raises it by
     * one.
     */
    private int pageNum = 1;
    /**
     * Tab views indexed like position: 0 is tvTabName and 1 is tvTabDate.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Stays -1 until initUI calls editBtn(0); initData maps it to the sort key.
     */
    private int position = -1;
    private PartMaintainListAdapter partMaintainListAdapter;
    /**
     * Filled in place by initData and handed to the adapter, which is told to redraw through
     * notifyDataSetChanged.
     */
    private List<PartMaintainListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * The latest list request, kept so that editBtn can cancel it when the sort changes.
     */
    private Call<PartMaintainListVO> kufangCheckListVOCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_list);
        // Binding must come before initUI, which uses the bound views straight away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    private void initUI() {
        titleNameText.setText("配件维护");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter shows contentBeans; row actions are not handled on this screen.
        partMaintainListAdapter = new PartMaintainListAdapter(this, contentBeans, new PartMaintainListAdapter.KufangCheckCallMoreBack() {
            @Override
            public void onitemclick(int pos, int type, TextView tv) {
            }
        });
        recyclerview.setAdapter(partMaintainListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page counter advances before the request; a failed request steps it back.
                pageNum++;
                initData();
            }
        });
        btnTitles.add(tvTabName);
        btnTitles.add(tvTabDate);
        // Runs before refresh so position is already 0 and the first request sorts by "Name".
        editBtn(0);
        // Starts the first load through the listener's onRefresh, which sets pageNum to 1 and
        // calls initData.
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
    }

    private void initData() {
        // Maps the tab index to a sort key: position 0 gives "Name" and position 1 gives "Code";
        // any other value leaves sort empty.
        String sort = "";
        switch (position) {
            case 0:
                sort = "Name";
                break;
            case 1:
                sort = "Code";
                break;
        }
        // The call is stored in kufangCheckListVOCall as it is enqueued, so a tab switch that
        // happens before the reply arrives can cancel it.
        requestEnqueue(false, kufangCheckListVOCall = warehouseApi.getBrandPartListByCondition(RequestBodyBuilder.partQueryRequest(
                "", "",
                sort, pageNum)),
                new Callback<PartMaintainListVO>() {
                    @Override
                    public void onFailure(Call<PartMaintainListVO> call, Throwable t) {
                        // A failed load-more steps back so the next attempt asks for the same page
                        // again; for example, if page 3 fails, pageNum goes from 3 to 2 and the
                        // next load-more requests 3 again. Cancelled calls are left alone, and the
                        // page never drops below 1.
                        if (!call.isCanceled() && pageNum > 1) {
                            pageNum--;
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            // Both completion calls are made because the request may have been
                            // started either by pull-to-refresh or by load-more.
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<PartMaintainListVO> call, Response<PartMaintainListVO> response) {
                        if (response.isSuccessful()) {
                            // Only status "1" changes the list; for any other status or an
                            // unsuccessful HTTP reply, the loaded rows stay as they were but the
                            // empty check below still runs.
                            if (response.body().getStatus().equals("1")) {
                                // A refresh after two loaded pages clears both and keeps only the
                                // new first page, so stale rows are not kept.
                                if (pageNum == 1) {
                                    contentBeans.clear();
                                }
                                contentBeans.addAll(response.body().getContent());
                                partMaintainListAdapter.notifyDataSetChanged();
                            }
                        }
                        // The check uses the whole accumulated list, so an empty later page still
                        // leaves the earlier rows visible.
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * One handler serves the search icon and both tab headers.
     */
    @OnClick({R.id.iv_search_pandian, R.id.tv_tab_name, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                startActivity(new Intent(this, PartMaintainSearchActivity.class));
                break;
            case R.id.tv_tab_name:
                // Tapping the tab that is already selected does nothing, so the same sort is not
                // reloaded.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
        }
    }

    /**
     * Selects the given tab, clears the previous one (there is none on the first call, when
     * position is -1), and records the index for initData.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;

        // Cancelling reaches onFailure with isCanceled true, which leaves pageNum unchanged; any
        // rows from the old sort are dropped when the refresh that follows loads page 1.
        if (this.kufangCheckListVOCall != null) {
            this.kufangCheckListVOCall.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the screen started with request code 100 returns RESULT_OK
        // together with a non-null Intent.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    recyclerview.refresh();
                }
            }
        }
    }

    /**
     * Sends a new amount for an item; on success it refreshes the list and shows a success toast.
     * On an HTTP or status failure it shows the server's message only when a body exists, and on a
     * network failure it shows a fixed failure toast.
     */
    private void updateNumber(int i, int id, String number) {
        requestEnqueue(false, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.urgentTakeRequest(i, id, number)),
                new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        showToast("取货失败", false);
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            recyclerview.refresh();
                            showToast("取货成功", true);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
    }
}
