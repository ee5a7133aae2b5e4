/*
 * Shows a loyalty analysis screen for associated companies: a paged list of companies with their
 * loyalty type, score and trend, plus a pie chart of how many clients fall into each type.
 * onCreate builds the views in initUI first, because the network callbacks write into the header
 * holder and adapters it creates, and then calls initShopList. initShopList fixes childShopId and
 * only then starts the list query (initData) and the pie query (getPieData). The header's company
 * picker, loyalty type popup and trend popup store their choices in AssId, RFMType and
 * RFMTrendType. Those values are sent only when the list is refreshed, which resets PageIndex to
 * 1.
 */
package com.solsaro.palmerp.ui.basemore.loyalty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AsscomponyLopaltyPieVO;
import com.solsaro.palmerp.vo.AsscomponyLoyaltyListDetailVO;
import com.solsaro.palmerp.vo.AsscomponyLoyaltyListVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.widget.AsscomponyLoyaltyDialog;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import app.permission.MoneyFormatter;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AsscomponyLoyaltyActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ns_recycleview)
    XRecyclerView nsRecycleview;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    /**
     * Backing list of the company list adapter; page 1 replaces its contents and later pages
     * append to it.
     */
    private List<AsscomponyLoyaltyListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Merchants the user may pick from, filled once by initShopList and shown by the cvWareHouse
     * adapter; at most one entry is marked selected.
     */
    private List<MchAndWarehouseListBean.ContentBean> mDatas = new ArrayList<>();
    /**
     * Loyalty type codes chosen in the type popup, rebuilt from scratch each time that popup is
     * dismissed and sent as a list filter.
     */
    private List<String> RFMType = new ArrayList<>();
    /**
     * Trend codes chosen in the trend popup, rebuilt each time that popup is dismissed and sent as
     * a list filter.
     */
    private List<String> RFMTrendType = new ArrayList<>();


    /**
     * Page requested by initData, starting at 1. onLoadMore raises it before the request, and a
     * failed request lowers it again.
     */
    private int PageIndex = 1;
    /**
     * Merchant id sent with the list, pie and client picker requests. It is set by initShopList
     * and again whenever a shop is tapped in the shop list.
     */
    int childShopId;
    /**
     * Holder for the list header's filter views, pie chart and empty image, created in initUI
     * before any request can answer.
     */
    private ViewHolderHead viewHolderHead;

    /**
     * 忠诚度查询
     */
    private void getAsscomponyLoyaltyRecord(long assCompanyId) {
        // Sends the company id wrapped in the request header and, on status "1" with content,
        // opens the detail dialog; non-success responses and failures are silently ignored.
        ErpApi erpApi = initApiPc(ErpApi.class);
        Call<AsscomponyLoyaltyListDetailVO> call = erpApi.queryAssociateCompanyRfmRecord(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(assCompanyId)));
        requestEnqueue(true, call, new Callback<AsscomponyLoyaltyListDetailVO>() {
            @Override
            public void onResponse(Call<AsscomponyLoyaltyListDetailVO> call, Response<AsscomponyLoyaltyListDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        AsscomponyLoyaltyDialog dialog = new AsscomponyLoyaltyDialog(AsscomponyLoyaltyActivity.this, response.body().getContent());
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AsscomponyLoyaltyListDetailVO> call, Throwable t) {

            }
        });
    }

    /**
     * Maps a loyalty type code from a list row to its display label; an unknown or null code gives
     * an empty label. The codes match those offered in the type popup built in initUI.
     */
    private String getNameByCodeLoyalty(String type) {
        if (TextUtils.equals("D222001", type)) {
            return "核心客户(↑↑↑)";
        } else if (TextUtils.equals("D222002", type)) {
            return "深耕客户(↑↓↑)";
        } else if (TextUtils.equals("D222003", type)) {
            return "召回客户(↓↑↑)";
        } else if (TextUtils.equals("D222004", type)) {
            return "挽留客户(↓↓↑)";
        } else if (TextUtils.equals("D222005", type)) {
            return "活跃客户(↑↑↓)";
        } else if (TextUtils.equals("D222006", type)) {
            return "新增客户(↑↓↓)";
        } else if (TextUtils.equals("D222007", type)) {
            return "维系客户(↓↑↓)";
        } else if (TextUtils.equals("D222008", type)) {
            return "流失客户(↓↓↓)";
        }
        return "";
    }

    /**
     * Maps a trend code from a list row to its display label; an unknown code gives an empty
     * label. The codes match those in the trend popup.
     */
    private String getNameByCodeTrend(String type) {
        if (TextUtils.equals("D224001", type)) {
            return "稳定";
        } else if (TextUtils.equals("D224002", type)) {
            return "波动";
        } else if (TextUtils.equals("D224003", type)) {
            return "上升";
        } else if (TextUtils.equals("D224004", type)) {
            return "下降";
        }
        return "";
    }

    /**
     * Requests the client counts per loyalty type for the current childShopId and draws them as
     * eight pie slices. Slice order (core, active, deep, retain, new, back, keep, loss) must stay
     * in step with the colour list below, since colours are applied by position.
     */
    private void getPieData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("MerchantId", childShopId);
        Call<AsscomponyLopaltyPieVO> call = erpApi.queryAssociateCompanyRfmSummary(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyParams)));
        requestEnqueue(true, call, new Callback<AsscomponyLopaltyPieVO>() {
            @Override
            public void onResponse(Call<AsscomponyLopaltyPieVO> call, Response<AsscomponyLopaltyPieVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        List<PieEntry> Pielist = new ArrayList<>();
                        // If every count is zero, the chart would have nothing to draw. In that
                        // case eight equal slices of 1 are used so the circle still shows, each at
                        // 12.5%.
                        if (response.body().getContent().getCoreClientCount() == 0 &&
                                response.body().getContent().getActiveClientCount() == 0 &&
                                response.body().getContent().getDeepClientCount() == 0 &&
                                response.body().getContent().getRetainClientCount() == 0 &&
                                response.body().getContent().getNewClientCount() == 0 &&
                                response.body().getContent().getBackClientCount() == 0 &&
                                response.body().getContent().getKeepClientCount() == 0 &&
                                response.body().getContent().getLossClientCount() == 0) {
                            Pielist.add(new PieEntry(1));
                            Pielist.add(new PieEntry(1));
                            Pielist.add(new PieEntry(1));
                            Pielist.add(new PieEntry(1));
                            Pielist.add(new PieEntry(1));
                            Pielist.add(new PieEntry(1));
                            Pielist.add(new PieEntry(1));
                            Pielist.add(new PieEntry(1));

                        } else {
                            Pielist.add(new PieEntry(response.body().getContent().getCoreClientCount()));
                            Pielist.add(new PieEntry(response.body().getContent().getActiveClientCount()));
                            Pielist.add(new PieEntry(response.body().getContent().getDeepClientCount()));
                            Pielist.add(new PieEntry(response.body().getContent().getRetainClientCount()));
                            Pielist.add(new PieEntry(response.body().getContent().getNewClientCount()));
                            Pielist.add(new PieEntry(response.body().getContent().getBackClientCount()));
                            Pielist.add(new PieEntry(response.body().getContent().getKeepClientCount()));
                            Pielist.add(new PieEntry(response.body().getContent().getLossClientCount()));

                        }
                        PieDataSet pieDataSet = new PieDataSet(Pielist, "");
                        ArrayList<Integer> colors = new ArrayList<>();
                        colors.add(getResources().getColor(R.color.colorPrimary));
                        colors.add(getResources().getColor(R.color.colorfb6254));
                        colors.add(getResources().getColor(R.color.color544fc5));
                        colors.add(getResources().getColor(R.color.color8ad7fd));
                        colors.add(getResources().getColor(R.color.color40c782));
                        colors.add(getResources().getColor(R.color.colord568fb));
                        colors.add(getResources().getColor(R.color.colorloginyellow));
                        colors.add(getResources().getColor(R.color.color6b8abc));
                        pieDataSet.setColors(colors);
                        PieData pieData = new PieData(pieDataSet);
                        pieData.setDrawValues(true);
                        pieData.setValueTextColor(Color.WHITE);
                        // Of the two formatters set here, the ValueFormatter set next is the one
                        // that stays on the data.
                        pieData.setValueFormatter(new PercentFormatter(viewHolderHead.piechartStock));
                        pieData.setValueFormatter(new ValueFormatter() {
                            @Override
                            public String getPieLabel(float value, PieEntry pieEntry) {
                                // Because initPieChart turns on percent values, value here is a
                                // share of 100. For example, counts of 2 and 48 give 4 and 96, so
                                // only "96" plus a percent sign (formatted with
                                // MoneyFormatter.twoDecimalFormat) is drawn. Thin slices are left
                                // unlabelled so their text does not crowd.
                                if (value > 5) {
                                    return MoneyFormatter.twoDecimalFormat.format(value) + "%";
                                }

                                return "";//使得小于5%的不显示
                            }
                        });
                        pieData.setValueTextSize(11f);
                        viewHolderHead.piechartStock.setData(pieData);
                        viewHolderHead.piechartStock.invalidate();


                    }
                }
            }

            @Override
            public void onFailure(Call<AsscomponyLopaltyPieVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads one page of 20 companies filtered by AssId, the chosen type and trend codes and
     * childShopId. It is called for the first load, for pull-to-refresh and for load-more.
     */
    private void initData() {
        ErpApi erpApi = initApiPcNormal(ErpApi.class);
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("AssId", AssId);
        bodyParams.put("RFMType", RFMType);
        bodyParams.put("RFMTrendType", RFMTrendType);
        bodyParams.put("PageIndex", PageIndex);
        bodyParams.put("PageSize", 20);
        bodyParams.put("MerchantId", childShopId);
        Call<AsscomponyLoyaltyListVO> call = erpApi.queryAssociateCompanyRfmByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyParams)));
        requestEnqueue(true, call, new Callback<AsscomponyLoyaltyListVO>() {
            @Override
            public void onResponse(Call<AsscomponyLoyaltyListVO> call, Response<AsscomponyLoyaltyListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // A first-page response replaces the rows, so a refresh after changing filters
                    // does not keep rows from the old query.
                    if (PageIndex == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    } else {
                        // A null content marks the end of the data, so load-more stays off until
                        // the next refresh turns it back on.
                        nsRecycleview.setLoadingMoreEnabled(false);
                    }
                    nsRecycleview.getAdapter().notifyDataSetChanged();
                    if (nsRecycleview != null) {
                        nsRecycleview.loadMoreComplete();
                        nsRecycleview.refreshComplete();
                    }
                    // The empty image in the header is shown only when no rows are held at all,
                    // not when a later page is merely empty.
                    if (contentBeans.size() == 0) {
                        viewHolderHead.ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderHead.ivEmpty.setVisibility(View.GONE);
                    }
                } else {
                    // A page that was not served is given back. For example, a failed load of page
                    // 3 leaves PageIndex at 2, so the next load-more asks for page 3 again.
                    if (PageIndex > 1) {
                        PageIndex -= 1;
                    }
                    if (nsRecycleview != null) {
                        nsRecycleview.loadMoreComplete();
                        nsRecycleview.refreshComplete();
                    }
                }
            }

            @Override
            public void onFailure(Call<AsscomponyLoyaltyListVO> call, Throwable t) {
                // Same rollback as for a non-success response, so a network failure does not skip
                // a page.
                if (PageIndex > 1) {
                    PageIndex -= 1;
                }
                if (nsRecycleview != null) {
                    nsRecycleview.loadMoreComplete();
                    nsRecycleview.refreshComplete();
                }
            }
        });
    }

    /**
     * Sets the pie chart's fixed look: no rotation, no hole, no legend and no entry labels, with
     * values shown as percentages. The percent mode is what gives getPieData's formatter values
     * out of 100.
     */
    private void initPieChart(PieChart mChart) {
        Description description = new Description();
        description.setText("");
        mChart.setExtraOffsets(20, 0, 20, 0);
        mChart.setRotationEnabled(false);//设置饼图是否可以手动旋转
        mChart.setUsePercentValues(true);//设置显示成百分比
        mChart.setDescription(description);//设置描述
        mChart.setHoleRadius(0);//设置饼图中间的空白的部分的半径
        mChart.setTransparentCircleRadius(0);//设置饼图中间空白部分和彩色部分之间的透明圈的半径
        mChart.getLegend().setEnabled(false);
        mChart.getLegend().setForm(Legend.LegendForm.CIRCLE);//设置图例样式
        mChart.getLegend().setTextSize(11f);
        mChart.getLegend().setOrientation(Legend.LegendOrientation.HORIZONTAL);//设置图例水平排列
        mChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//设置图例靠左边
        mChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//设置图例靠下面
        mChart.getLegend().setWordWrapEnabled(true);
        mChart.setDrawEntryLabels(false);//设置饼图上面是否显示文字
        mChart.invalidate();//刷新画板
    }

    /**
     * Fetches the merchants the user may view and decides which one is active before the first
     * data requests. If no merchant is usable it shows a toast and closes the screen.
     */
    private void initShopList() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Call<MchAndWarehouseListBean> call = userAuthApi.getUserMerchantList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader("100107")));
        requestEnqueue(true, call, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            boolean isNeedComp = false;
                            int currentShopId = LoginUtil.getMchId(AsscomponyLoyaltyActivity.this);
                            // When the logged-in shop is the parent merchant, every merchant stays
                            // in the list and the matching one is preselected.
                            if (currentShopId == PreferenceBindShopUtil.getParentMchId()) {
                                for (int i = (response.body().getContent().size() - 1); i >= 0; i--) {
                                    if (currentShopId == response.body().getContent().get(i).getMerchantId()) {
                                        childShopId = response.body().getContent().get(i).getMerchantId();
                                        response.body().getContent().get(i).setSelect(true);
                                        tvTitleNameSub.setText(response.body().getContent().get(i).getMerchantName());
                                        isNeedComp = true;
                                        break;
                                    }
                                }
                            } else {
                                // Otherwise only the logged-in shop is kept. Walking backwards
                                // lets remove(i) run without shifting the entries not yet visited.
                                // For example, ids [1, 2, 3] with current shop 2 leave [2]
                                // selected, and current shop 5 leaves an empty list.
                                for (int i = (response.body().getContent().size() - 1); i >= 0; i--) {
                                    if (currentShopId == response.body().getContent().get(i).getMerchantId()) {
                                        childShopId = response.body().getContent().get(i).getMerchantId();
                                        response.body().getContent().get(i).setSelect(true);
                                        tvTitleNameSub.setText(response.body().getContent().get(i).getMerchantName());
                                        isNeedComp = true;
                                    } else {
                                        response.body().getContent().remove(i);
                                    }
                                }
                            }

                            // No match found: an emptied list means no shop may be viewed,
                            // otherwise the first remaining merchant becomes the active one.
                            if (!isNeedComp) {
                                if (response.body().getContent().size() == 0) {
                                    showToast("无分店权限", false);
                                    finish();
                                    return;
                                }
                                childShopId = response.body().getContent().get(0).getMerchantId();
                                response.body().getContent().get(0).setSelect(true);
                                tvTitleNameSub.setText(response.body().getContent().get(0).getMerchantName());
                            }
                            mDatas.addAll(response.body().getContent());

                            // Both data requests run only here, after childShopId is known,
                            // because both send it.
                            initData();
                            getPieData();


                        } else {
                            showToast("无分店权限", false);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the shop picker, the company list with its header, the filter popups' option lists
     * and their click handlers. It is called once from onCreate, so the option lists are filled
     * only once.
     */
    private void initUI() {
        titleNameText.setText("忠诚度分析");
        cvWareHouse.setLayoutManager(new LinearLayoutManager(this));
        // Shop picker rows are highlighted when selected. Tapping a row makes it the only selected
        // shop, collapses the picker, switches childShopId and reloads both the list and the pie.
        cvWareHouse.setAdapter(new CommonAdapter<MchAndWarehouseListBean.ContentBean>(this, R.layout.item_kufang_ass_loyalty, mDatas) {
            @Override
            protected void convert(ViewHolder holder, MchAndWarehouseListBean.ContentBean item, final int position) {
                holder.setText(R.id.tv_ware_house_name, item.getMerchantName());
                if (item.isSelect()) {
                    holder.getView(R.id.ll_root_view).setBackgroundColor(getResources().getColor(R.color.color_e5f7ff));
                } else {
                    holder.getView(R.id.ll_root_view).setBackgroundColor(getResources().getColor(R.color.colorwhite));
                }
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isSelect()) {
                                mDatas.get(i).setSelect(false);
                            }
                        }
                        // position is captured when the row is bound, so the tap selects the entry
                        // that row was showing.
                        mDatas.get(position).setSelect(true);
                        notifyDataSetChanged();
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable drawableEnd = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                            drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, drawableEnd, null);
                        }
                        tvTitleNameSub.setText(mDatas.get(position).getMerchantName());
                        childShopId = mDatas.get(position).getMerchantId();
                        // refresh() goes through the onRefresh listener set below, which resets
                        // PageIndex to 1 before querying with the new shop.
                        nsRecycleview.refresh();
                        getPieData();
                    }
                });
            }
        });

        // Tapping the open picker panel closes it and puts the collapsed arrow icon back.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawableEnd = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                    drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawableEnd, null);
                }
            }
        });

        // The title toggles the picker panel and swaps the arrow icon. It does nothing until
        // initShopList has filled mDatas.
        llWareHouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDatas.size() == 0) {
                    return;
                }
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawableEnd = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                    drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawableEnd, null);
                } else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    Drawable drawableEnd = getResources().getDrawable(R.mipmap.bt_icon_shouqi);
                    drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawableEnd, null);
                }
            }
        });
        // Starts the title with the collapsed arrow, matching the hidden panel.
        Drawable drawableEnd = getResources().getDrawable(R.mipmap.bt_icon_xiala);
        drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());
        tvTitleNameSub.setCompoundDrawables(null, null, drawableEnd, null);

        nsRecycleview.setRefreshProgressStyle(12);
        nsRecycleview.setLoadingMoreProgressStyle(9);
        nsRecycleview.setArrowImageView(R.drawable.loading_drop_down);
        nsRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The filter and chart header is inflated without a parent and added to the list before
        // its adapter is set, so it scrolls with the rows.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_ass_company_lolalty_head, null);
        viewHolderHead = new ViewHolderHead(header);
        nsRecycleview.addHeaderView(header);
        nsRecycleview.setAdapter(new CommonAdapter<AsscomponyLoyaltyListVO.ContentBean>(this, R.layout.item_kufang_ass_loyalty_list, contentBeans) {
            @Override
            protected void convert(ViewHolder holder, final AsscomponyLoyaltyListVO.ContentBean item, int position) {
                // Each row shows the company name, its type and trend labels from the code maps
                // above and its score. Tapping a row opens that company's detail dialog.
                holder.setText(R.id.tv_ass_name, item.getAssName());
                holder.setText(R.id.tv_ass_type, getNameByCodeLoyalty(item.getRFMType()));
                holder.setText(R.id.tv_ass_score, MoneyFormatter.twoDecimalFormat.format(item.getRFMScore()));
                holder.setText(R.id.tv_ass_trend, getNameByCodeTrend(item.getRFMTrendType()));
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAsscomponyLoyaltyRecord(item.getAssId());
                    }
                });
            }
        });

        nsRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over at page 1 and re-enables load-more, which may have been
                // turned off when an earlier query ran out of data.
                nsRecycleview.setLoadingMoreEnabled(true);
                PageIndex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                PageIndex += 1;
                initData();
            }
        });

        // Opens the client picker for the current merchant; the chosen company comes back in
        // onActivityResult under request code 102.
        viewHolderHead.tvAssName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AsscomponyLoyaltyActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "0");
                intent.putExtra("mchId", childShopId);
                startActivityForResult(intent, 102);
            }
        });

        // Clearing the company filter resets AssId to 0 and hides the clear icon. The list changes
        // only on the next refresh or confirm.
        viewHolderHead.ivDelAssName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolderHead.tvAssName.setText("");
                viewHolderHead.ivDelAssName.setVisibility(View.GONE);
                AssId = 0;
            }
        });
        // Position 0 is the select-all entry; the dismiss handler reads only positions 1 and up,
        // so its type is never sent.
        ListVO listVO0 = new ListVO("全选", "");
        ListVO listVO1 = new ListVO("核心客户", "D222001");
        ListVO listVO2 = new ListVO("深耕客户", "D222002");
        ListVO listVO3 = new ListVO("召回客户", "D222003");
        ListVO listVO4 = new ListVO("挽留客户", "D222004");
        ListVO listVO5 = new ListVO("活跃客户", "D222005");
        ListVO listVO6 = new ListVO("新增客户", "D222006");
        ListVO listVO7 = new ListVO("维系客户", "D222007");
        ListVO listVO8 = new ListVO("流失客户", "D222008");

        list.add(listVO0);
        list.add(listVO1);
        list.add(listVO2);
        list.add(listVO3);
        list.add(listVO4);
        list.add(listVO5);
        list.add(listVO6);
        list.add(listVO7);
        list.add(listVO8);
        viewHolderHead.tvLoyaltyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discarding the window makes showPopuWindow build a new one with a fresh view
                // each time. The checked state survives because it lives in the shared ListVO
                // objects.
                popupWindow = null;
                showPopuWindow(viewHolderHead.tvLoyaltyType);
            }
        });


        ListVO listVO9 = new ListVO("稳定", "D224001");
        ListVO listVO10 = new ListVO("波动", "D224002");
        ListVO listVO11 = new ListVO("上升", "D224003");
        ListVO listVO12 = new ListVO("下降", "D224004");
        listTrend.add(listVO9);
        listTrend.add(listVO10);
        listTrend.add(listVO11);
        listTrend.add(listVO12);
        viewHolderHead.tvLoyaltyTrend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowTrend = null;
                showPopuWindowTrend(viewHolderHead.tvLoyaltyTrend);
            }
        });

        // Confirm applies all header filters by running a full refresh from page 1.
        viewHolderHead.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nsRecycleview.refresh();
            }
        });
        // Gives the chart an empty data set before initPieChart styles it, so it has data to draw
        // before getPieData answers.
        viewHolderHead.piechartStock.setData(new PieData(new PieDataSet(new ArrayList<PieEntry>(), "")));
        initPieChart(viewHolderHead.piechartStock);


    }

    private PopupWindow popupWindow;
    private List<ListVO> list = new ArrayList<>();
    private LitviewAdapter adapter;


    /**
     * Shows the loyalty type options as a drop-down under v, as wide as v. Each tap toggles an
     * option, and closing the window turns the checked options into RFMType and the header text.
     */
    private void showPopuWindow(View v) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);//获取popuView
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);//绑定视图
        adapter = new LitviewAdapter(AsscomponyLoyaltyActivity.this, list);//创建适配器
        listView.setAdapter(adapter);//设置适配器
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popuView, v.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//全透明;
            popupWindow.showAsDropDown(v);//指定位置显示弹窗
        } else {
            popupWindow.showAsDropDown(v);//指定位置显示弹窗
        }
        // The icon flips to the expanded arrow while the window is open; onDismiss flips it back.
        viewHolderHead.ivDelLoyaltyType.setImageResource(R.mipmap.icon_zhankai_hei);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tapping select-all flips it and copies its new state to every option. Tapping an
                // option unchecks select-all when the option is turned off. When the option is
                // turned on, select-all is rechecked only if options 1 to 8 are all on. For
                // example, with all checked, tapping option 3 clears both it and select-all.
                if (position == 0) {
                    list.get(position).setSelect(!list.get(position).isSelect);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(list.get(position).isSelect);
                    }
                } else {
                    list.get(position).setSelect(!list.get(position).isSelect);
                    if (list.get(position).isSelect == false) {
                        list.get(0).setSelect(false);
                    } else {
                        boolean isSelect = true;
                        for (int i = 1; i < list.size(); i++) {
                            if (list.get(i).isSelect == false) {
                                isSelect = false;
                            }
                        }
                        list.get(0).setSelect(isSelect);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Codes and names are collected in list order from the real options. For example,
                // core and loss checked give RFMType [D222001, D222008] and the text "核心客户,流失客户"
                // once the trailing comma is cut. Nothing checked gives an empty list and empty
                // text.
                RFMType.clear();
                String result = "";
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).isSelect) {
                        RFMType.add(list.get(i).getType());
                        result += list.get(i).getName() + ",";
                    }
                }
                if (!TextUtils.isEmpty(result)) {
                    result = result.substring(0, result.length() - 1);
                }
                viewHolderHead.tvLoyaltyType.setText(result);
                viewHolderHead.ivDelLoyaltyType.setImageResource(R.mipmap.icon_xiala_hei);
            }
        });

    }

    private LitviewAdapterTrend adapterTrend;
    private PopupWindow popupWindowTrend;
    private List<ListVO> listTrend = new ArrayList<>();

    /**
     * Same drop-down as showPopuWindow for the trend options, but with no select-all entry. Each
     * tap only flips its own option, and the dismiss loop starts at 0.
     */
    private void showPopuWindowTrend(View v) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);//获取popuView
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);//绑定视图
        adapterTrend = new LitviewAdapterTrend(AsscomponyLoyaltyActivity.this, listTrend);//创建适配器
        listView.setAdapter(adapterTrend);//设置适配器
        if (popupWindowTrend == null) {
            popupWindowTrend = new PopupWindow(popuView, v.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindowTrend.setOutsideTouchable(true);
            popupWindowTrend.setTouchable(true);
            popupWindowTrend.setBackgroundDrawable(new ColorDrawable(0x00000000));//全透明;
            popupWindowTrend.showAsDropDown(v);//指定位置显示弹窗
        } else {
            popupWindowTrend.showAsDropDown(v);//指定位置显示弹窗
        }
        viewHolderHead.ivDelLoyaltyTrend.setImageResource(R.mipmap.icon_zhankai_hei);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                listTrend.get(position).setSelect(!listTrend.get(position).isSelect);

                adapterTrend.notifyDataSetChanged();
            }
        });

        popupWindowTrend.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // For example, checking 稳定 and 下降 gives RFMTrendType [D224001, D224004] and the
                // text "稳定,下降".
                RFMTrendType.clear();
                String result = "";
                for (int i = 0; i < listTrend.size(); i++) {
                    if (listTrend.get(i).isSelect) {
                        RFMTrendType.add(listTrend.get(i).getType());
                        result += listTrend.get(i).getName() + ",";
                    }
                }
                if (!TextUtils.isEmpty(result)) {
                    result = result.substring(0, result.length() - 1);
                }
                viewHolderHead.tvLoyaltyTrend.setText(result);
                viewHolderHead.ivDelLoyaltyTrend.setImageResource(R.mipmap.icon_xiala_hei);
            }
        });

    }


    /**
     * Renders trend options as a name with a checked or unchecked image. A new row view is
     * inflated on every call, and the list is the activity's own listTrend, so toggles show after
     * notifyDataSetChanged.
     */
    class LitviewAdapterTrend extends BaseAdapter {
        private Context context;
        private List<ListVO> list;

        public LitviewAdapterTrend(Context context, List<ListVO> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView textView = view1.findViewById(R.id.tv_ware_house_name);
            ImageView imageView = view1.findViewById(R.id.iv_select);
            textView.setText(list.get(position).getName());
            if (list.get(position).isSelect) {
                imageView.setImageResource(R.mipmap.pic_yixuan);
            } else {
                imageView.setImageResource(R.mipmap.pic_weixuan);
            }
            return view1;
        }
    }

    /**
     * Renders loyalty type options the same way as the trend adapter, over the activity's own
     * list, so select-all changes show after notifyDataSetChanged.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<ListVO> list;

        public LitviewAdapter(Context context, List<ListVO> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView textView = view1.findViewById(R.id.tv_ware_house_name);
            ImageView imageView = view1.findViewById(R.id.iv_select);
            textView.setText(list.get(position).getName());
            if (list.get(position).isSelect) {
                imageView.setImageResource(R.mipmap.pic_yixuan);
            } else {
                imageView.setImageResource(R.mipmap.pic_weixuan);
            }
            return view1;
        }
    }

    /**
     * One popup option: a label, the code sent to the server, and a checked flag. The flag starts
     * false and the outer class reads it directly as a field.
     */
    private class ListVO {
        private String name;//名字
        private String type;//类型
        private boolean isSelect;//是否选中

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public ListVO(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }

    /**
     * initUI must run before initShopList, because the shop list callback writes to the title,
     * adapters and chart that initUI sets up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asscompony_loyalty);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initShopList();

    }

    /**
     * Company filter sent by initData, set from the client picker result and reset to 0 by the
     * clear icon.
     */
    private long AssId;


    /**
     * Binds the header's filter controls, pie chart and empty image from the header view inflated
     * in initUI.
     */
    class ViewHolderHead {
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.iv_del_ass_name)
        ImageView ivDelAssName;
        @BindView(R.id.tv_loyalty_type)
        TextView tvLoyaltyType;
        @BindView(R.id.iv_del_loyalty_type)
        ImageView ivDelLoyaltyType;
        @BindView(R.id.tv_loyalty_trend)
        TextView tvLoyaltyTrend;
        @BindView(R.id.iv_del_loyalty_trend)
        ImageView ivDelLoyaltyTrend;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.piechart_stock)
        PieChart piechartStock;
        @BindView(R.id.iv_empty)
        ImageView ivEmpty;

        ViewHolderHead(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 is the one used by the company name click. The picked client comes in a
        // Bundle extra named "bundle" under the key "client".
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 102:
                    Bundle bundle = data.getBundleExtra("bundle");
                    final ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    viewHolderHead.tvAssName.setText(client.getAssCompanyName());
                    viewHolderHead.ivDelAssName.setVisibility(View.VISIBLE);
                    // Only the filter value and header text change here; the list reloads on the
                    // next confirm or refresh.
                    AssId = client.getAssCompanyId();
                    break;
            }
        }
    }
}
