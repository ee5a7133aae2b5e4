/*
 * Shows an ordered, checkable list of goods format settings for order queries, lets the user
 * reorder and tick them, and saves the result to the server. onCreate binds views, then initUI
 * builds the API, title bar and adapter, and only then initData fetches the stored configuration,
 * because the fetch needs the API object and its callback refreshes the adapter. The activity and
 * its adapter share one list: the adapter's check box flips flags on its elements, the activity's
 * callback swaps elements for the arrows, and submitData serialises that same list as JSON. Saving
 * is refused unless the part-name or part-number entry is selected.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.OrderGoodsFormatGetVO;
import com.solsaro.palmerp.vo.OrderGoodsFormatSettingVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;

import app.permission.GoodsFormatDefaults;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class OrderGoodsFormatSettingActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.rv_setting_search)
    RecyclerView rvSettingSearch;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    /**
     * Shared by reference with the adapter; its order is both the display order and the save
     * order.
     */
    private List<OrderGoodsFormatSettingVO> orderGoodsFormatSettingVOS = new ArrayList<>();
    private OrderGoodsFormatSettingAdapter orderGoodsFormatSettingAdapter;
    /**
     * Assigned in initUI; null until then.
     */
    private OrderApi orderGoodsApi;

    private void initData() {
        requestEnqueue(true, orderGoodsApi.getOrderGoodsFormatConfig(),
                new Callback<OrderGoodsFormatGetVO>() {
                    @Override
                    public void onResponse(Call<OrderGoodsFormatGetVO> call, Response<OrderGoodsFormatGetVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            // The stored cfg is a JSON array of setting objects, the same form
                            // submitData writes; an empty or null cfg falls back to the default
                            // settings.
                            if (!TextUtils.isEmpty(response.body().getData().getCfg())) {
                                List<OrderGoodsFormatSettingVO> orderGoodsFormatSettingVOList = new Gson().fromJson(response.body().getData().getCfg(), new TypeToken<List<OrderGoodsFormatSettingVO>>() {
                                }.getType());
                                // Appends rather than replaces, relying on the list still being
                                // empty when initData runs once from onCreate.
                                orderGoodsFormatSettingVOS.addAll(orderGoodsFormatSettingVOList);
                                orderGoodsFormatSettingAdapter.notifyDataSetChanged();
                            } else {
                                orderGoodsFormatSettingVOS.addAll(GoodsFormatDefaults.getDefaultGoodsFormatSettings());
                                orderGoodsFormatSettingAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderGoodsFormatGetVO> call, Throwable t) {

                    }
                });
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订货查询格式设置");
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSettingSearch.setLayoutManager(layoutManager);
        // Action 0 (check toggled) needs nothing here because the adapter has already flipped the
        // flag on the shared element. Action 1 moves the row down and 2 moves it up; the adapter
        // hides the down arrow on the last row and the up arrow on the first, which keeps position
        // + 1 and position - 1 inside the list, e.g. with three rows only rows 0 and 1 can trigger
        // swap(i, i + 1).
        orderGoodsFormatSettingAdapter = new OrderGoodsFormatSettingAdapter(this, orderGoodsFormatSettingVOS, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int action) {
                if (action == 1) {
                    Collections.swap(orderGoodsFormatSettingVOS, position, position + 1);
                    orderGoodsFormatSettingAdapter.notifyDataSetChanged();
                } else if (action == 2) {
                    Collections.swap(orderGoodsFormatSettingVOS, position, position - 1);
                    orderGoodsFormatSettingAdapter.notifyDataSetChanged();
                }

            }
        });
        rvSettingSearch.setAdapter(orderGoodsFormatSettingAdapter);
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set when at least one entry coded partname or partnumber is selected; a list
                // with neither code, or with both unselected, blocks the save with a toast.
                boolean isHas = false;
                for (int i = 0; i < orderGoodsFormatSettingVOS.size(); i++) {
                    if (TextUtils.equals("partname", orderGoodsFormatSettingVOS.get(i).getCode()) && orderGoodsFormatSettingVOS.get(i).isSelect()) {
                        isHas = true;
                    }
                    if (TextUtils.equals("partnumber", orderGoodsFormatSettingVOS.get(i).getCode()) && orderGoodsFormatSettingVOS.get(i).isSelect()) {
                        isHas = true;
                    }
                }
                if (isHas) {
                    submitData();
                } else {
                    showToast("配件编码和配件名称必须选择一个", false);
                }
            }
        });
    }

    private void submitData() {
        Map<String, Object> params = new HashMap<>();
        // Serialises every entry in its current order, with its select flag, into the single cfg
        // string that initData parses back.
        params.put("cfg", new Gson().toJson(orderGoodsFormatSettingVOS));
        requestEnqueue(true, orderGoodsApi.recordWxInfo(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BaseOrderVO>() {
                    @Override
                    public void onResponse(Call<BaseOrderVO> call, Response<BaseOrderVO> response) {
                        // Only a successful HTTP response whose body reports success closes the
                        // screen; any other reply leaves it open with the failure toast.
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            showToast("保存成功", true);
                            finish();
                        } else {
                            showToast("保存失败", false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseOrderVO> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods_format_setting);
        // Must run before initUI, which dereferences the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }
}
