/*
 * Drives the warehouse-transfer screen, which has a row of three tabs, a warehouse picker grid
 * that drops down under the title, and a pull-to-refresh list. onCreate binds views and builds the
 * title, both recycler views and the tab state, then asks for the user's warehouse list. When that
 * list comes back non-empty, the first warehouse is checked, its id goes into WarehouseId and the
 * list refreshes. Choosing a tab or a warehouse resets pageNum to 1 and calls
 * recyclerview.refresh(), whose listener runs initData. Scrolling to the end raises pageNum and
 * appends rows. The create button passes the current WarehouseId to SiloCreateActivity.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import app.api.UserAuthApi;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SiloListAdapter;
import callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 库房-调仓
 */

public class SiloActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_tab_silo_out)
    DrawableCenterTextView tvTabSiloOut;
    @BindView(R.id.tv_tab_silo_in)
    DrawableCenterTextView tvTabSiloIn;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();

    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.btnText)
    TextView btnText;

    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;


    private int pageNum = 1;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private List<TextView> btnTitles = new ArrayList<>();

    private int position = -1;

    private SiloListAdapter siloListAdapter;

    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    private UserAuthApi loginApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_silo);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run before initWareHorse, because it creates loginApi and the adapters that
        // the warehouse callback later fills and refreshes.
        initUI();
        initWareHorse();
    }

    /**
     * Selects the tab at the given index of btnTitles and deselects the previously selected one;
     * -1 means nothing was selected yet, as on the first call from initUI. Going from tab 0 to tab
     * 2 selects 2, deselects 0 and stores 2. The tab handlers call it only when the tapped tab is
     * not already selected.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1)
            btnTitles.get(this.position).setSelected(false);
        this.position = position;
    }


    private void initData() {
        // A refresh or a change of tab or warehouse resets pageNum to 1, which discards the old
        // rows; load-more advances pageNum and appends.
        if (pageNum==1){
            datas.clear();
        }
        // Each call adds ten rows, labelled 0 to 9, so one refresh followed by two load-mores
        // leaves 30 entries in the list.
        for (int i = 0; i < 10; i++) {
            datas.add(String.valueOf(i));
        }
        siloListAdapter.notifyDataSetChanged();
        // Both completion calls run whichever of refresh or load-more started this call, so
        // whichever loading indicator is showing is stopped.
        if (recyclerview!=null){
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
        }
    }

    private void initUI() {
        shdzAdd.setVisibility(View.GONE);
        Drawable draw = SiloActivity.this.getResources().getDrawable(R.mipmap.icon_inform);
        shdzAdd.setImageDrawable(draw);
        titleNameText.setText("调仓");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginApi = initApi(UserAuthApi.class);
        // The picker grid shows four warehouses per row, and its adapter reads the mDatas list
        // directly rather than a copy.
        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 4));
        cvWareHouse.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter<UserWareHouseVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, mDatas) {
            @Override
            protected void convert(ViewHolder holder, final UserWareHouseVO.ContentBean model, final int position) {
                holder.setText(R.id.tv_ware_house_name, model.getWarehouseName());
                RadioButton rbCheckBox = (RadioButton) holder.getView(R.id.rb_check_box);
                rbCheckBox.setChecked(model.isChecked());
                View llContent = holder.getView(R.id.ll_root_view);
                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        // Enforces a single choice: every checked entry is cleared before the
                        // tapped one is checked, so exactly one warehouse stays checked
                        // afterwards.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isChecked()) {
                                mDatas.get(i).setChecked(false);
                            }
                        }
                        mDatas.get(position).setChecked(true);
                        notifyDataSetChanged();
                        // Collapses the picker if it is open. setBounds is needed because
                        // setCompoundDrawables draws the drawable with whatever bounds it already
                        // has.
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable draw = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, draw, null);
                        }
                        tvTitleNameSub.setText(mDatas.get(position).getWarehouseName());
                        // WarehouseId is updated before the refresh so that a later tap on create
                        // passes the warehouse just picked.
                        pageNum = 1;
                        WarehouseId = mDatas.get(position).getId();
                        recyclerview.refresh();
                    }
                });
            }
        });
        // Tapping the open overlay itself only closes it and never opens it; opening happens
        // through ll_ware_house_select.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable draw = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, draw, null);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(9);
        recyclerview.setLoadingMoreProgressStyle(9);
        siloListAdapter = new SiloListAdapter(this, datas, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
            }
        });
        recyclerview.setAdapter(siloListAdapter);
        // Pull-to-refresh restarts at page 1 and load-more moves to the next page. Both go through
        // initData, which uses pageNum to decide whether to clear the list first.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        // The insertion order fixes the indices used by editBtn: 0 for out, 1 for in, 2 for date,
        // matching the cases in onViewClicked.
        btnTitles.add(tvTabSiloOut);
        btnTitles.add(tvTabSiloIn);
        btnTitles.add(tvTabDate);

        editBtn(0);
    }

    /**
     * 获取仓库列表
     */
    private void initWareHorse() {
        retrofit2.Call<UserWareHouseVO> userWareHouseVOCall = loginApi.getUserWarehouseList(String.valueOf(0));
        requestEnqueue(true, userWareHouseVOCall, new retrofit2.Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(retrofit2.Call<UserWareHouseVO> call, final Response<UserWareHouseVO> response) {
                // Status "1" is treated as success. For any other status the server's message is
                // toasted, or a fixed warehouse-fetch failure text when the message is empty.
                if (response.body().getStatus().equals("1")) {
                    // An empty list leaves mDatas empty and WarehouseId at 0, and no refresh runs,
                    // so the main list stays empty and the picker toggle does nothing.
                    if (response.body().getContent().size() != 0) {
                        tvTitleNameSub.setText(response.body().getContent().get(0).getWarehouseName());
                        mDatas.addAll(response.body().getContent());
                        // The first warehouse is checked so the grid agrees with the title text
                        // set just above.
                        mDatas.get(0).setChecked(true);
                        WarehouseId=response.body().getContent().get(0).getId();

                        // This refresh runs onRefresh and so performs the screen's first load.
                        recyclerview.refresh();
                    }

                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage());
                    } else {
                        showToast("仓库获取失败");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * The first back press closes an open picker and resets its arrow, and only a back press with
     * the picker closed finishes the activity. Back is always reported as handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                Drawable draw = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                tvTitleNameSub.setCompoundDrawables(null, null, draw, null);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * WarehouseId stays 0 until a warehouse is loaded or picked, and is sent to SiloCreateActivity
     * under the extra key "WarehouseId".
     */
    private int WarehouseId = 0;
    /**
     * datas is shared with siloListAdapter, and initData changes it in place and then notifies, so
     * the list must never be reassigned. Field initializers run at construction, so it already
     * exists when initUI uses it.
     */
    private List<String> datas=new ArrayList<>();

    /**
     * These are the resource ids of the six clickable views; iv_search falls to the default case
     * of the switch below.
     */
    @OnClick({R.id.tv_tab_silo_out, R.id.tv_tab_silo_in, R.id.tv_tab_date, R.id.ll_ware_house_select, R.id.dctv_create, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_silo_out:
                //出库
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_silo_in:
                //入库
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                //日期
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.ll_ware_house_select:
                //仓库选择
                if (mDatas.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        Drawable draw = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, draw, null);
                    } else {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        Drawable draw = getResources().getDrawable(R.mipmap.icon_check_zhankai);
                        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, draw, null);
                    }
                }
                break;
            case R.id.dctv_create:
                // The new-transfer screen receives whichever warehouse is current: the first
                // loaded, the last picked, or 0 if none exists.
                Intent intent=new Intent(this,SiloCreateActivity.class);
                intent.putExtra("WarehouseId",WarehouseId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
