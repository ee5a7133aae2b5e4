/*
 * Shows a business summary screen for one branch, document type, date type and day range, filled
 * from several server calls. The current selection lives in shared fields: branchShopId,
 * orderType, orderDateType, startDate and endDate. Each request copies these fields into a fresh
 * parameter map, and the more button forwards them to the detail screen. onCreate binds views,
 * sets today as the default range, then fetches the branch list; a successful branch response
 * starts the first load through initData and initBottomData. Three drop-down popups share one
 * popupWindow field and the inner list adapter, and a settings dialog reads and saves user config
 * type 103.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.FormStatisticsBean;
import com.solsaro.palmerp.vo.MainChartSettingSaveVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.widget.WareHouseMainChartSettingDialog;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import event.BusProvider;
import retrofit2.Callback;
import event.MainChartEditEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.InputUtil;

/**
 * Uses helpers that are not declared in this class, such as initApi, initApiMobileV2,
 * requestEnqueue, showToast and initBackBtn, so they come through BaseActivity.
 */
public class FormStatisticsActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.textview4)
    TextView textview4;
    @BindView(R.id.textview5)
    TextView textview5;
    @BindView(R.id.textview6)
    TextView textview6;
    @BindView(R.id.textview7)
    TextView textview7;
    @BindView(R.id.textview8)
    TextView textview8;
    @BindView(R.id.textview9)
    TextView textview9;
    @BindView(R.id.textview10)
    TextView textview10;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_form_start_date)
    TextView tvFormStartDate;
    @BindView(R.id.rll_start_date)
    RelativeLayout rllStartDate;
    @BindView(R.id.tv_form_end_date)
    TextView tvFormEndDate;
    @BindView(R.id.rll_end_date)
    RelativeLayout rllEndDate;
    @BindView(R.id.tv_form_search)
    TextView tvFormSearch;
    @BindView(R.id.tv_branch_shop)
    TextView tvBranchShop;
    @BindView(R.id.tv_caigou_danshu)
    TextView tvCaigouDanshu;
    @BindView(R.id.tv_caigou_zonge)
    TextView tvCaigouZonge;
    @BindView(R.id.tv_caigou_chengben)
    TextView tvCaigouChengben;
    @BindView(R.id.tv_xiaoshou_danshu)
    TextView tvXiaoshouDanshu;
    @BindView(R.id.tv_xiaoshou_zonge)
    TextView tvXiaoshouZonge;
    @BindView(R.id.tv_xiaoshou_maoli)
    TextView tvXiaoshouMaoli;
    @BindView(R.id.tv_fukuan_zonge)
    TextView tvFukuanZonge;
    @BindView(R.id.tv_shoukuan_zonge)
    TextView tvShoukuanZonge;
    @BindView(R.id.tv_feiyong_zonge)
    TextView tvFeiyongZonge;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Shows the listType label for the current orderType; the item click in showPopuWindowType
     * keeps the two in step.
     */
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Shows the date-type label for the current orderDateType, taken from listDate1 or listDate2
     * depending on orderType.
     */
    @BindView(R.id.tv_search_date)
    TextView tvSearchDate;
    @BindView(R.id.tv_yinhang_yue)
    TextView tvYinhangYue;
    @BindView(R.id.tv_kucunjine)
    TextView tvKucunjine;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.textview11)
    TextView textview11;
    @BindView(R.id.tv_yingfu_zonge)
    TextView tvYingfuZonge;
    @BindView(R.id.textview12)
    TextView textview12;
    @BindView(R.id.tv_yufu_yue)
    TextView tvYufuYue;
    @BindView(R.id.textview13)
    TextView textview13;
    @BindView(R.id.tv_yingfu_chae)
    TextView tvYingfuChae;
    @BindView(R.id.textview14)
    TextView textview14;
    @BindView(R.id.tv_yingshou_zonge)
    TextView tvYingshouZonge;
    @BindView(R.id.textview15)
    TextView textview15;
    @BindView(R.id.tv_yushou_yue)
    TextView tvYushouYue;
    @BindView(R.id.textview16)
    TextView textview16;
    @BindView(R.id.tv_yingshou_chae)
    TextView tvYingshouChae;
    @BindView(R.id.textview17)
    TextView textview17;
    @BindView(R.id.tv_yings_yingf_chae)
    TextView tvYingsYingfChae;
    @BindView(R.id.textview18)
    TextView textview18;


    /**
     * Created in initUI and used by initData, so initUI must run before the first initData call;
     * the call order in onCreate guarantees this.
     */
    private ErpApi warehouseApi;
    /**
     * Shared by all three popups; each show replaces this reference, and each item click dismisses
     * whichever popup was opened last.
     */
    private PopupWindow popupWindow;
    /**
     * Taken once when the activity is created and never changed here, so both date pickers always
     * open on that day, whatever date was picked before.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Holds branch names in the same order as branchShopList, so a popup row position indexes both
     * lists to the same merchant.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Stays 0 until getBranchList finds a merchant whose id equals the logged-in merchant id, or
     * the user picks a branch.
     */
    private int branchShopId;
    private List<MchAndWarehouseListBean.ContentBean> branchShopList = new ArrayList<>();

    /**
     * The position of a label in these lists is the number sent to the server. listType index
     * becomes OrderType. listDate1 (two entries, for type 0) or listDate2 (three entries, for type
     * 1) index becomes DateType.
     */
    private List<String> listType = new ArrayList<>();
    private List<String> listDate1 = new ArrayList<>();
    private List<String> listDate2 = new ArrayList<>();
    /**
     * Stored with a time suffix, for example a day shown as yyyy-MM-dd is sent as that day plus "
     * 00:00:00", covering the whole day together with endDate's " 23:59:59".
     */
    private String startDate;
    private String endDate;
    /**
     * Both start at 0 to match the first labels that initUI puts into tvSearchType and
     * tvSearchDate.
     */
    private int orderType = 0;
    private int orderDateType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds views before initBackBtn and initUI, because both use the
        // bound views.
        setContentView(R.layout.fragment_form_statistics);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs last because its response handler needs the default dates and warehouseApi that
        // initUI has just set.
        getBranchList();
    }

    /**
     * Loads the merchants the user can see; only after a status "1" reply does the screen resolve
     * the current branch and request its figures.
     */
    private void getBranchList() {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty parameter map; the request carries no filter.
        UserAuthApi userAuthApi = this.initApi(UserAuthApi.class);
        requestEnqueue(false, userAuthApi.getUserMerchantList(RequestBodyBuilder.toRequestBody(params)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // A status other than "1" leaves the branch list empty and loads no figures; a
                // successful HTTP reply with a null body would throw here.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Clears before filling so a repeated call does not append duplicates.
                    branchShopList.clear();
                    branchShopList.addAll(response.body().getContent());

                    int mchId = LoginUtil.getMchId(FormStatisticsActivity.this);
                    list.clear();
                    // Rebuilds the name list in the same order as branchShopList. When an id
                    // matches the logged-in merchant, that branch is selected and its name shown.
                    // If nothing matches, branchShopId keeps its previous value and the label is
                    // unchanged.
                    for (int i = 0; i < branchShopList.size(); i++) {
                        list.add(branchShopList.get(i).getMerchantName());
                        if (mchId == branchShopList.get(i).getMerchantId()) {
                            branchShopId = branchShopList.get(i).getMerchantId();
                            tvBranchShop.setText(branchShopList.get(i).getMerchantName());
                        }
                    }
                    // Both loads run after the loop so they use the branchShopId just resolved.
                    initData();
                    initBottomData();
                }
            }

            // Network failures are ignored; the screen keeps empty figures and no message is
            // shown.
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }


    /**
     * @description 银行数据和总的数据
     */
    private void initBottomData() {
        // Builds the same five keys as initData. MchId goes as an int, while OrderType and
        // DateType go as strings, for example orderType 1 is sent as "1".
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", branchShopId);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("OrderType", String.valueOf(orderType));
        params.put("DateType", String.valueOf(orderDateType));
        // Unlike initData, both calls here go through initApiMobileV2 and wrap the map with
        // RequestBodyBuilder.wrapWithHeader.
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        // Fills only the bank balance and inventory amount views from getBankCardMoney and
        // getStorageMoney.
        requestEnqueue(false, erpApi.getCurrentBankAndInventoryBalance(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<FormStatisticsBean>() {
            @Override
            public void onResponse(Call<FormStatisticsBean> call, Response<FormStatisticsBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    tvYinhangYue.setText(InputUtil.formatTwoDecimals(response.body().getContent().getBankCardMoney()));
                    tvKucunjine.setText(InputUtil.formatTwoDecimals(response.body().getContent().getStorageMoney()));
                }
            }

            @Override
            public void onFailure(Call<FormStatisticsBean> call, Throwable t) {

            }
        });
        // Starts a two-step lookup: this call must return a non-empty RequestGuid before
        // initTotalData can ask for the settlement totals. Both requests in this method are
        // enqueued together, so their replies can arrive in either order.
        requestEnqueue(true, erpApi.beforeGetGeneralSettlementTotalByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<FormStatisticsBean>() {
            @Override
            public void onResponse(Call<FormStatisticsBean> call, Response<FormStatisticsBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && !TextUtils.isEmpty(response.body().getContent().getRequestGuid())) {
                    // Adds the returned RequestGuid to the same map the callback captured, so the
                    // follow-up request carries the five selection keys plus the guid.
                    params.put("RequestGuid", response.body().getContent().getRequestGuid());
                    initTotalData(params);
                }
            }

            @Override
            public void onFailure(Call<FormStatisticsBean> call, Throwable t) {

            }
        });

    }

    /**
     * Loads the main counts and amounts for the current selection and hands the content to
     * updateUI.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", branchShopId);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("OrderType", String.valueOf(orderType));
        params.put("DateType", String.valueOf(orderDateType));
        // Uses warehouseApi from initUI and a plain body without wrapWithHeader, unlike the calls
        // in initBottomData.
        requestEnqueue(true, warehouseApi.getReportStatisticsAllInfo(RequestBodyBuilder.toRequestBody(params)), new Callback<FormStatisticsBean>() {
            @Override
            public void onResponse(Call<FormStatisticsBean> call, Response<FormStatisticsBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    updateUI(response.body().getContent());
                }
            }

            @Override
            public void onFailure(Call<FormStatisticsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the saved chart settings, opens the settings dialog with them, and saves the user's
     * choice through submitData.
     */
    private void initMainChartSetData() {
        final UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        // Config type 103 is also written by submitData; both values must stay equal for the
        // dialog to see what was saved.
        params.put("ConfigType", 103);
        requestEnqueue(true, userAuthApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(params)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Falls back to an empty string when the reply has no content or an empty
                    // value, so the dialog always receives a non-null string.
                    String configValue = "";
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        configValue = response.body().getContent().getConfigValue();
                    }
                    // The callback receives six chart flags, copies them into a
                    // MainChartSettingSaveVO, and saves them as a JSON string made by Gson.
                    final WareHouseMainChartSettingDialog mainChartSettingDialog = new WareHouseMainChartSettingDialog(FormStatisticsActivity.this, configValue, new WareHouseMainChartSettingDialog.KufangCheckCallMoreBack() {
                        @Override
                        public void onitemclick(boolean saleChart, boolean buyChart, boolean stockChart, boolean collectChart, boolean payChart, boolean overdueChart) {
                            MainChartSettingSaveVO mainChartSettingSaveVO = new MainChartSettingSaveVO();
                            mainChartSettingSaveVO.setSaleChart(saleChart);
                            mainChartSettingSaveVO.setBuyChart(buyChart);
                            mainChartSettingSaveVO.setStockChart(stockChart);
                            mainChartSettingSaveVO.setCollectChart(collectChart);
                            mainChartSettingSaveVO.setPayChart(payChart);
                            mainChartSettingSaveVO.setOverdueChart(overdueChart);
                            submitData(new Gson().toJson(mainChartSettingSaveVO));
                        }
                    });
                    mainChartSettingDialog.show();
                } else {
                    // On a non-"1" status, shows the server's message only when a body is present.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

            }
        });
    }


    /**
     * Fills the label lists, sets default labels and today's range, creates warehouseApi, and
     * wires the settings icon.
     */
    private void initUI() {
        listType.add("业务单");
        listType.add("出入库单");

        listDate1.add("制单日期");
        listDate1.add("业务日期");

        listDate2.add("制单日期");
        listDate2.add("业务日期");
        listDate2.add("出入库日期");

        // Index 0 matches the initial orderType and orderDateType values of 0.
        tvSearchType.setText(listType.get(0));
        tvSearchDate.setText(listDate1.get(0));
        titleNameText.setText("营业日报");

        warehouseApi = initApi(ErpApi.class);

        // Both date views show today, and the stored range spans the whole of today from 00:00:00
        // to 23:59:59.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String startTime = formatter.format(new Date(System.currentTimeMillis()));

        tvFormStartDate.setText(startTime);
        tvFormEndDate.setText(startTime);
        startDate = startTime + " 00:00:00";
        endDate = startTime + " 23:59:59";
        // The settings icon starts hidden; when shown, its click runs initMainChartSetData.
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageResource(R.mipmap.icon_shezi_bai);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMainChartSetData();
            }
        });
    }

    /**
     * One handler for all bound clicks: the three selector texts open popups, the two date rows
     * open pickers, search reloads, and more opens the detail screen.
     */
    @OnClick({R.id.tv_branch_shop, R.id.tv_more, R.id.tv_form_search, R.id.rll_start_date, R.id.rll_end_date, R.id.tv_search_date, R.id.tv_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_type:
                showPopuWindowType(tvSearchType);
                break;
            case R.id.tv_branch_shop:
                showPopuWindow(tvBranchShop);
                break;
            case R.id.tv_search_date:
                showPopuWindowDate(tvSearchDate);
                break;
            case R.id.rll_start_date:
                // The picked date only changes tvFormStartDate; startDate is rebuilt from that
                // text when the search button is pressed.
                new DatePickerDialog(FormStatisticsActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added before padding. For
                        // example, month 2 and dayOfMonth 5 give the suffix "-03-05".
                        String birthday = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1)
                                + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvFormStartDate.setText(birthday);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.rll_end_date:
                // Works like the start picker but writes tvFormEndDate; endDate is rebuilt only on
                // search.
                new DatePickerDialog(FormStatisticsActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String birthday = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1)
                                + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvFormEndDate.setText(birthday);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_form_search:
                // Rebuilds the range from the visible texts, adding the start-of-day and
                // end-of-day times before the request.
                startDate = tvFormStartDate.getText().toString().trim() + " 00:00:00";
                endDate = tvFormEndDate.getText().toString().trim() + " 23:59:59";
                if (TextUtils.isEmpty(startDate)) {
                    showToast("请选择开始日期", false);
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    showToast("请选择结束日期", false);
                    return;
                }
                // Refreshes through initData only; initBottomData is not called here.
                initData();
                break;
            case R.id.tv_more:
                // Passes the current selection to the detail screen under these extra keys;
                // branchShopId is an int, and the range strings include their time suffixes.
                Intent intent = new Intent(this, FormStatisticsDetailActivity.class);
                intent.putExtra("start", startDate);
                intent.putExtra("end", endDate);
                intent.putExtra("branchShopId", branchShopId);
                intent.putExtra("branchShopName", tvBranchShop.getText().toString());
                // OrderType and DateType are sent as strings, the same form used in the request
                // maps.
                intent.putExtra("OrderType", String.valueOf(orderType));
                intent.putExtra("DateType", String.valueOf(orderDateType));
                startActivity(intent);
                break;
        }
    }

    /**
     * Second step of the settlement lookup. It takes the map that already holds RequestGuid and
     * fills the seven payable, receivable and difference totals.
     */
    private void initTotalData(Map<String, Object> params) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        requestEnqueue(true, erpApi.getGeneralSettlementTotalByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<FormStatisticsBean>() {
            @Override
            public void onResponse(Call<FormStatisticsBean> call, Response<FormStatisticsBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Each amount goes through InputUtil.formatTwoDecimals before display; the
                    // views are left unchanged unless the status is "1".
                    tvYingfuZonge.setText(InputUtil.formatTwoDecimals(response.body().getContent().getPayAllMoney()));
                    tvYufuYue.setText(InputUtil.formatTwoDecimals(response.body().getContent().getPayPreAllMoney()));
                    tvYingfuChae.setText(InputUtil.formatTwoDecimals(response.body().getContent().getPayDifAllMoney()));
                    tvYingshouZonge.setText(InputUtil.formatTwoDecimals(response.body().getContent().getReceiptAllMoney()));
                    tvYushouYue.setText(InputUtil.formatTwoDecimals(response.body().getContent().getReceiptPreAllMoney()));
                    tvYingshouChae.setText(InputUtil.formatTwoDecimals(response.body().getContent().getReceiptDifAllMoney()));
                    tvYingsYingfChae.setText(InputUtil.formatTwoDecimals(response.body().getContent().getReceiptPayDifAllMoney()));
                }
            }

            @Override
            public void onFailure(Call<FormStatisticsBean> call, Throwable t) {

            }
        });
    }


    /**
     * Branch selector popup: lists the names from list under the anchor view and switches the
     * branch on click.
     */
    private void showPopuWindow(final TextView view) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView listview_popuwindow = contentView.findViewById(R.id.listview_popuwindow);

        final LitviewAdapter adapter = new LitviewAdapter(this, list);
        listview_popuwindow.setAdapter(adapter);

        // The popup width matches the anchor view. The last argument makes it focusable, so
        // together with setOutsideTouchable a touch outside closes it.
        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Lists longer than five rows are capped at five row heights, measured from the first row.
        // For example, 7 branches with 48-pixel rows give a 240-pixel popup that scrolls. The type
        // and date lists have only two or three entries, so they keep WRAP_CONTENT.
        if (adapter.getCount() > (5)) {
            View listItem = adapter.getView(0, null, listview_popuwindow);
            listItem.measure(0, 0);
            int totalHeight = (listItem.getMeasuredHeight()) * 5;
            popupWindow.setHeight(totalHeight);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);

        // setCompoundDrawables does not size the drawable, so bounds are set first; this shows the
        // expanded arrow while the popup is open.
        Drawable drawable = FormStatisticsActivity.this.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);

        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes branchShopList directly, which works because list was built in
                // the same order.
                branchShopId = branchShopList.get(position).getMerchantId();
                tvBranchShop.setText(branchShopList.get(position).getMerchantName());
                // Changing the branch reloads both the main figures and the bank, inventory and
                // settlement totals.
                initData();
                initBottomData();
                popupWindow.dismiss();
            }
        });

        // Puts back the collapsed arrow on any dismissal, whether by item click or by touching
        // outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，窗口关闭时把三角形箭头倒转过来
                Drawable drawable1 = FormStatisticsActivity.this.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                        drawable1.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable1, null);
            }
        });
    }

    /**
     * Document type popup: lists listType and stores the chosen position as orderType.
     */
    private void showPopuWindowType(final TextView view) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView listview_popuwindow = contentView.findViewById(R.id.listview_popuwindow);

        final LitviewAdapter adapter = new LitviewAdapter(this, listType);
        listview_popuwindow.setAdapter(adapter);

        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        if (adapter.getCount() > (5)) {
            View listItem = adapter.getView(0, null, listview_popuwindow);
            listItem.measure(0, 0);
            int totalHeight = (listItem.getMeasuredHeight()) * 5;
            popupWindow.setHeight(totalHeight);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);

        Drawable drawable = FormStatisticsActivity.this.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);

        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position becomes orderType directly, so listType order defines the OrderType
                // values sent to the server.
                orderType = position;
                tvSearchType.setText(listType.get(position));
                //切换单据类型后日期类型重置为第一项
                orderDateType = 0;
                // Shows the first date label from the list that belongs to the new type, matching
                // the reset orderDateType of 0.
                if (orderType == 0) {
                    tvSearchDate.setText(listDate1.get(0));
                } else if (orderType == 1) {
                    tvSearchDate.setText(listDate2.get(0));
                }

                // Only initData reloads after a type change.
                initData();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，窗口关闭时把三角形箭头倒转过来
                Drawable drawable1 = FormStatisticsActivity.this.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                        drawable1.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable1, null);
            }
        });
    }

    /**
     * Date type popup: the list depends on orderType, so type 0 offers two date types and any
     * other type offers three.
     */
    private void showPopuWindowDate(final TextView view) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView listview_popuwindow = contentView.findViewById(R.id.listview_popuwindow);

        LitviewAdapter adapter;
        // Any orderType other than 0 uses listDate2.
        if (orderType == 0) {
            adapter = new LitviewAdapter(this, listDate1);
        } else {
            adapter = new LitviewAdapter(this, listDate2);
        }
        listview_popuwindow.setAdapter(adapter);

        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        if (adapter.getCount() > (5)) {
            View listItem = adapter.getView(0, null, listview_popuwindow);
            listItem.measure(0, 0);
            int totalHeight = (listItem.getMeasuredHeight()) * 5;
            popupWindow.setHeight(totalHeight);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);

        Drawable drawable = FormStatisticsActivity.this.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);

        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Stores the position as orderDateType. For example, picking the third entry under
                // type 1 sets DateType to 2.
                orderDateType = position;
                if (orderType == 0) {
                    tvSearchDate.setText(listDate1.get(position));
                } else if (orderType == 1) {
                    tvSearchDate.setText(listDate2.get(position));
                }
                // Reloads the main figures with the new date type.
                initData();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，窗口关闭时把三角形箭头倒转过来
                Drawable drawable1 = FormStatisticsActivity.this.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                        drawable1.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable1, null);
            }
        });
    }

    /**
     * Minimal adapter over a list of strings; each row inflates item_kufang_check_search_ware and
     * shows one string.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string, so callers index their own lists by
            // position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call; showPopuWindow also calls this with a null
            // convertView to measure row height.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }

    /***
     *  保存图表设置
     * @param configValue
     */
    private void submitData(String configValue) {
        // Saves the chart flags as the JSON ConfigValue under ConfigType 103, the same type
        // initMainChartSetData reads.
        final UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ConfigType", 103);
        params.put("ConfigValue", configValue);
        params.put("Flg", 0);
        requestEnqueue(true, userAuthApi.insertUserConfig(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On status "1", shows a success toast and posts MainChartEditEvent on the shared
                // bus so subscribers can react to the new chart settings.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("设置成功", true);
                    //发送图表设置修改事件
                    BusProvider.getBus().post(new MainChartEditEvent());
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Counts are shown as plain integers with String.valueOf, and money amounts go through
     * InputUtil.formatTwoDecimals; content must be non-null.
     */
    private void updateUI(FormStatisticsBean.ContentBean content) {
        // Buy count, amount and cost fill the first row of views.
        tvCaigouDanshu.setText(String.valueOf(content.getBuyCount()));
        tvCaigouZonge.setText(InputUtil.formatTwoDecimals(content.getBuyMoney()));
        tvCaigouChengben.setText(InputUtil.formatTwoDecimals(content.getBuyCostMoney()));

        // Sale count, amount and gross profit fill the second row.
        tvXiaoshouDanshu.setText(String.valueOf(content.getSaleCount()));
        tvXiaoshouZonge.setText(InputUtil.formatTwoDecimals(content.getSaleMoney()));
        tvXiaoshouMaoli.setText(InputUtil.formatTwoDecimals(content.getSaleGrossProfitMoney()));

        // Pay, receipt and other amounts fill the last three views.
        tvFukuanZonge.setText(InputUtil.formatTwoDecimals(content.getPayMoney()));
        tvShoukuanZonge.setText(InputUtil.formatTwoDecimals(content.getReceiptMoney()));
        tvFeiyongZonge.setText(InputUtil.formatTwoDecimals(content.getOtherMoney()));
    }
}
