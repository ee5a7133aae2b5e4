/*
 * Shows a pull-to-refresh list of purchased annual packages, fetched page by page from
 * CarPackageApi, and links to a usage-detail screen and a purchase screen. onCreate binds the
 * views, registers on the event bus, builds the list in initUI and then calls getData. getData
 * posts the page request and fills the shared list that the adapter reads. Three triggers reset
 * pageNum to 1 and reload: pull-to-refresh, a RefreshEvent5 from the bus, and an OK result with
 * data from the purchase screen started with request code 100.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.VipYearPackageAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import app.permission.CodecUtil;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.solsaro.palmerp.vo.YearPackageDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CarPackageApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import event.BusProvider;

import event.RefreshEvent5;

import app.permission.FastClickUtil;

import retrofit2.Call;
import retrofit2.Response;

public class VipYearPackageActivity extends BaseActivity {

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
    @BindView(R.id.bug_vip)
    TextView bugVip;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * One-based page to request next; page 1 replaces the list and any later page appends to it.
     */
    private int pageNum = 1;
    /**
     * Shared with the adapter, which is notified after each change, so it must be changed in place
     * rather than replaced.
     */
    private List<YearPackageDataBean> list = new ArrayList<>();
    private VipYearPackageAdapter adapter;
    private CarPackageApi vipApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_year_package);
        // Binding must come before initUI, which reads titleNameText, btnText and recyclerview.
        ButterKnife.bind(this);
        // Registration lets updateView receive RefreshEvent5. onDestroy undoes it so the bus drops
        // its reference to this activity.
        BusProvider.getInstance().register(this);
        initBackBtn();
        initUI();
        // Runs after initUI because getData uses vipApi and adapter, which are both created there.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex",pageNum);
        // With 20 rows per page, pageNum 2 asks for rows 21 to 40.
        map.put("PageSize",20);
        requestEnqueue(true, vipApi.queryPurchasePackageList(RequestBodyBuilder.toRequestBody(map)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()){
                    // Only result code 10001 leads to parsing; any other code leaves the list
                    // unchanged.
                    if (response.body().getResultCode().equals("10001")) {
                        //数据添加到list
                        String data = CodecUtil.gunzipBase64(response.body().getResultContent());
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds YearPackageDataBean objects rather than maps.
                        Type listType = new TypeToken<List<YearPackageDataBean>>() {
                        }.getType();
                        List<YearPackageDataBean> lists = new Gson().fromJson(data, listType);
                        // A null parse result, as Gson gives for empty text, skips the update and
                        // keeps the current rows.
                        if (lists != null){
                            if (pageNum == 1){
                                list.clear();
                            }
                            list.addAll(lists);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // Runs for every response, successful or not. The null check keeps a late callback
                // from throwing once the field has been cleared.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                Toast.makeText(VipYearPackageActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void initUI() {
        // The API must exist before the first getData call, which onCreate makes right after this
        // method.
        vipApi = initApi1(CarPackageApi.class);
        titleNameText.setText("按次消费套餐年包");
        btnText.setText("明细");
        btnText.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(true);
        adapter = new VipYearPackageAdapter(this,list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advancing pageNum makes the next getData append instead of clearing; from page 1
                // this requests page 2, rows 21 to 40.
                pageNum++;
                getData();
            }
        });
    }

    @OnClick({R.id.btnText, R.id.bug_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnText:
                startActivity(VipYearPackageDetailsListActivity.class);
                break;
            case R.id.bug_vip:
                // The purchase screen opens only when FastClickUtil.isNotFastClick() returns true.
                if (FastClickUtil.isNotFastClick()){
                    // Request code 100 is matched in onActivityResult to reload after a purchase.
                    startActivityForResult(new Intent(this, BuyVipActivity.class), 100);
                }
                break;
        }
    }
    @SuppressWarnings("unused")
    @Subscribe
    public void updateView(RefreshEvent5 refreshEvent) {
        // Any non-null event reloads the list from page 1.
        if (refreshEvent != null) {
            pageNum = 1;
            getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. A cancelled purchase, or one that returns no Intent,
        // leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null){
            pageNum = 1;
            getData();
        }
    }
}
