/*
 * Shows the company's car-bean balance together with a paged list of car-bean records, and opens
 * the recharge screen from a button. onCreate binds the views, then initUI creates the API client
 * and the adapter, and then getData loads page 1 into the shared list. The adapter is built over
 * that same list, which is changed in place. onResume calls getShopCarBean, so the balance is
 * fetched again every time the screen comes back to the foreground, for example after returning
 * from the recharge screen. Requests that fail or get a non-success result code leave the current
 * display unchanged.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.CarBeanRechargeListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.CarBeanComboListBean;
import com.solsaro.palmerp.vo.ShopCarBeanDetailsBean;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.CarPackageApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.permission.FastClickUtil;

public class CarBeanRechargeListActivity extends BaseActivity {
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.car_bean_num)
    TextView carBeanNum;

    /**
     * Assigned in initUI; getData and getShopCarBean dereference it, so initUI must run before
     * either one.
     */
    private CarPackageApi vipApi;
    private CarBeanRechargeListAdapter adapter;
    /**
     * Page to request next; 1 means the next response replaces the list instead of being appended
     * to it.
     */
    private int pageNum = 1;
    /**
     * Handed to the adapter in initUI, so it is cleared and extended in place and never
     * reassigned.
     */
    private List<CarBeanComboListBean> list = new ArrayList<>();

    /**
     * Requests one page of 20 records with empty rule and date filters, using the current pageNum
     * as PageIndex.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("RuleId", "");
        map.put("StartDate", "");
        map.put("EndDate", "");
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, vipApi.queryCompanyClientCarBeanDetailOnPc(
                RequestBodyBuilder.toRequestBody(map)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode().equals("10001")) {
                        String resultContent = response.body().getResultContent();
                        // An empty string or a literal "[]" is skipped entirely, so a page with no
                        // rows leaves the rows already shown untouched.
                        if (!resultContent.equals("[]") && !TextUtils.isEmpty(resultContent)) {
                            List<CarBeanComboListBean> list1 = new Gson().fromJson(resultContent, new TypeToken<List<CarBeanComboListBean>>() {
                            }.getType());
                            // Page 1 clears the list first, so a refresh replaces the rows; any
                            // later page, such as pageNum 2 after onLoadMore, appends its rows
                            // after the existing ones.
                            if (pageNum == 1) {
                                list.clear();
                            }
                            list.addAll(list1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends an empty request body and shows the balance from the first element of the returned
     * list in carBeanNum.
     */
    private void getShopCarBean() {
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(true, vipApi.queryCompanyCarBeanOnErpPc(
                RequestBodyBuilder.toRequestBody(map)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode().equals("10001")) {
                        String resultContent = response.body().getResultContent();
                        List<ShopCarBeanDetailsBean> beanList = new Gson().fromJson(resultContent, new TypeToken<List<ShopCarBeanDetailsBean>>() {
                        }.getType());
                        if (beanList != null && !beanList.isEmpty()) {
                            carBeanNum.setText(beanList.get(0).getCarBeanAmount());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }
        });
    }


    /**
     * Pull-to-refresh and load-more are both switched off here, so the first load comes from
     * onCreate and not from a gesture.
     */
    private void initUI() {
        vipApi = initApi1(CarPackageApi.class);
        titleNameText.setText("车豆余额");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);

        adapter = new CarBeanRechargeListAdapter(this, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next getData response clear the list before adding
                // rows.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Incrementing before getData makes the response append the next page instead of
                // replacing the list.
                pageNum++;
                getData();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the bound views exist, and initUI must
        // run before getData because it creates vipApi and the adapter.
        setContentView(R.layout.activity_car_bean_recharge);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getShopCarBean();
    }

    @OnClick(R.id.tv_recharge)
    public void onViewClicked() {
        // The recharge screen opens only when FastClickUtil.isNotFastClick returns true.
        if (FastClickUtil.isNotFastClick()) {
            startActivity(CarBeanRechargeActivity.class);
        }
    }
}
