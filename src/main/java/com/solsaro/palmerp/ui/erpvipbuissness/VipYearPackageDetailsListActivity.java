/*
 * Shows a pull-to-refresh list of annual-package usage records, fetched twenty at a time from
 * CarPackageApi.queryPackageUseList. onCreate binds the views and calls initUI. initUI creates the
 * API, sets up the list with its adapter and loading listener, then starts the first load through
 * the list rather than calling getData directly. Each refresh resets pageNum to 1, and getData
 * rebuilds the shared list from the parsed response.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.VipYearPackageDetailsListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import app.permission.CodecUtil;
import com.solsaro.palmerp.vo.VipYearPackageDetailsBean;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CarPackageApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class VipYearPackageDetailsListActivity extends BaseActivity {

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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private VipYearPackageDetailsListAdapter adapter;
    /**
     * Page 1 clears the list before adding; higher pages append.
     */
    private int pageNum = 1;
    /**
     * Owned by this activity and read by the adapter; every change is followed by
     * notifyDataSetChanged.
     */
    private List<VipYearPackageDetailsBean> list = new ArrayList<>();
    private CarPackageApi vipApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_year_package_details_list);
        ButterKnife.bind(this);
        initBackBtn();
        // There is no direct getData call here; the first load comes from the end of initUI.
        initUI();
    }


    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex",pageNum);
        map.put("PageSize",20);
        requestEnqueue(true, vipApi.queryPackageUseList(RequestBodyBuilder.toRequestBody(map)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                // Done before the response is checked, so the list's state resets whether the
                // request succeeded, failed with a code, or carried no usable data.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                if (response.isSuccessful()){
                    // Only result code 10001 parses the payload; other codes change nothing and
                    // show no message.
                    if (response.body().getResultCode().equals("10001")) {
                        //数据添加到list
                        String data = CodecUtil.gunzipBase64(response.body().getResultContent());
                        // The reply is typed YearPackageBean, but its decompressed content is
                        // parsed as a list of VipYearPackageDetailsBean.
                        Type listType = new TypeToken<List<VipYearPackageDetailsBean>>() {
                        }.getType();
                        List<VipYearPackageDetailsBean> lists = new Gson().fromJson(data, listType);
                        // A null result from Gson leaves the current rows in place.
                        if (lists != null){
                            if (pageNum == 1){
                                list.clear();
                            }
                            list.addAll(lists);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }else {
                    // Shown only when the HTTP response itself is unsuccessful.
                    showToast("网络请求失败",false);
                }
            }
            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {
                // The same reset as in onResponse, so a transport failure does not leave the list
                // mid-load; no message is shown for this case.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }
    private void initUI() {
        // Must run before the loading listener can fire, because getData uses vipApi.
        vipApi = initApi1(CarPackageApi.class);
        titleNameText.setText("套餐年包使用流水");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        adapter = new VipYearPackageDetailsListAdapter(this,list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advancing pageNum makes getData append rows; from page 1 the next request asks
                // for rows 21 to 40.
                pageNum++;
                getData();
            }
        });
        // starts the first load through the list's own refresh
        recyclerview.refresh();
    }


}
