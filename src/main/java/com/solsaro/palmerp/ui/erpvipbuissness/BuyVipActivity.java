/*
 * Runs the screen for buying a per-use package annual plan. initData fetches gzip-compressed JSON,
 * decodes it into beans, and fills two grids. The three-column top grid shows frequency tiers, and
 * the two-column bottom grid shows the package infos whose frequency matches the selected tier.
 * Selecting packages, changing the quantity counter or picking an end date all lead to getPrice,
 * which uses the priciest selected package, the date span and the selected tier's discount table
 * to fill the price labels. Buying posts the order and opens the pay center, and any RefreshEvent5
 * on the bus closes the screen.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.BuyVipAdapter;
import com.solsaro.palmerp.adapter.BuyVipTopAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import app.permission.CodecUtil;
import com.solsaro.palmerp.vo.YearPackageBeanPc;
import com.solsaro.palmerp.vo.YearPackageBugInitBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CarPackageApi;
import app.api.RequestBodyBuilder;
import event.BusProvider;
import retrofit2.Callback;
import callback.CountChangeCallback;
import event.RefreshEvent5;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.MoneyFormatter;

public class BuyVipActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recyclerviewtype)
    NoSRecycleView recyclerviewtype;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.recyclerview)
    NoSRecycleView recyclerview;

    /**
     * Frequency tiers behind the top grid; the list is never reassigned, only filled in place
     * before notifyDataSetChanged.
     */
    private List<YearPackageBugInitBean.PackageFrequencyBean> listTop = new ArrayList<>();
    /**
     * Package infos behind the bottom grid; after loading it only ever holds entries whose
     * frequency equals the selected tier's frequency.
     */
    private List<YearPackageBugInitBean.PackageInfoBean> listBottom = new ArrayList<>();
    /**
     * Whole decoded init response, null until initData succeeds; kept so a tier switch can
     * re-filter package_info without another request.
     */
    private YearPackageBugInitBean beans;
    private BuyVipAdapter buyVipAdapter;
    private BuyVipTopAdapter buyVipTopAdapter;
    /**
     * Captured once at creation; supplies the date picker's default only while the end-date text
     * is empty.
     */
    private Calendar c = Calendar.getInstance();
    @BindView(R.id.tv_price_discount)
    TextView tvPriceDiscount;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    @BindView(R.id.ccl_buy_num)
    CarCountLayout cclBuyNum;
    /**
     * Start of the priced span, in yyyy-MM-dd form; getPrice does nothing while it is empty.
     */
    private String startDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    /**
     * These order fields are copied from the highest-priced selected package in setOrder and reset
     * to empty strings when nothing is selected; sffirmBug sends them as they stand.
     */
    private String saleNo;
    private String frequency;
    private String prices;
    private String amount;
    private String totalPrices;
    private String dayPrices;
    private String saleName;
    private CarPackageApi vipApi;
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before initUI touches them, and initUI must create the adapters
        // before initData's response calls notifyDataSetChanged on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bug_vip);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        initBackBtn();
        initUI();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Closes the screen on any non-null RefreshEvent5; delivery depends on the bus registration
     * made in onCreate.
     */
    @Subscribe
    public void updateView(RefreshEvent5 refreshEvent5){
        if(refreshEvent5!=null){
            finish();
        }
    }

    private void initUI(){
        vipApi = initApi1(CarPackageApi.class);
        titleNameText.setText("按次消费套餐年包购买");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_shuoming_bai));
        shdzAdd.setVisibility(View.VISIBLE);
        // Quantity can't go below 1. Price is recalculated only after setOrder has stored a
        // package's total price, because before that the price fields are unset.
        cclBuyNum.setMinValue(1);
        cclBuyNum.setCountValue(1);
        cclBuyNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldValue, int newValue) {
                if(!TextUtils.isEmpty(totalPrices)){
                    getPrice();
                }
            }
        });
        initRecycle();
        initRecycleTop();
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int yy;
                int mm;
                int dd;
                // The current end date is read back from its yyyy-MM-dd text, so a month written
                // "03" becomes 2, because DatePicker months are zero-based.
                String dateTxt = tvEndDate.getText().toString();
                if (!TextUtils.isEmpty(dateTxt)) {
                    String[] split = dateTxt.split("-");
                    yy = Integer.parseInt(split[0]);
                    mm = Integer.parseInt(split[1]) - 1;
                    dd = Integer.parseInt(split[2]);
                } else {
                    yy = c.get(Calendar.YEAR);
                    mm = c.get(Calendar.MONTH);
                    dd = c.get(Calendar.DAY_OF_MONTH);
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(BuyVipActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // Adds one back to the zero-based month and zero-pads month and
                                // day, so the text matches the yyyy-MM-dd pattern getPrice parses.
                                String data = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? ("0" + day) : day);
                                tvEndDate.setText(data);
                                getPrice();
                            }
                        }, yy, mm, dd);
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        // Adds the strike-through flag to the existing paint flags, so the label shows the
        // undiscounted price as crossed out.
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void initData(){
        // Sends an empty payload wrapped with the common header; status "1" means the content
        // field carries the gzip-compressed JSON for YearPackageBugInitBean.
        requestEnqueue(true, initApiPc(CarPackageApi.class).queryPackageInitialInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<YearPackageBeanPc>(){

            @Override
            public void onResponse(Call<YearPackageBeanPc> call, Response<YearPackageBeanPc> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus().equals("1")){
                        String unzip = CodecUtil.gunzipBase64(response.body().getContent());
                        beans = new Gson().fromJson(unzip,new TypeToken<YearPackageBugInitBean>(){}.getType());
                        List<YearPackageBugInitBean.PackageFrequencyBean> beanList = beans.getPackage_frequency();
                        // Tiers are ordered by the bean's own comparison; the first one is
                        // preselected and becomes packageFrequencyBean, so getPrice uses its
                        // discount table.
                        Collections.sort(beanList);
                        if(beanList!=null){
                            beanList.get(0).setSelect(true);
                            packageFrequencyBean = beanList.get(0);
                            listTop.addAll(beanList);
                            buyVipTopAdapter.notifyDataSetChanged();
                        }
                        List<YearPackageBugInitBean.PackageInfoBean> listInfos = beans.getPackage_info();
                        if(listInfos!=null){
                            // At first only infos sharing the first tier's frequency go into the
                            // bottom grid.
                            for(int i = 0;i<listInfos.size();i++){
                                YearPackageBugInitBean.PackageInfoBean packageInfoBean = listInfos.get(i);
                                if(beanList.get(0).getFrequency().equals(packageInfoBean.getFrequency()) ){
                                    listBottom.add(packageInfoBean);
                                }
                            }
                            buyVipAdapter.notifyDataSetChanged();
                            // The dates come from the first entry of the full, unfiltered
                            // package_info list.
                            if(listInfos.size()>0){
                                startDate = listInfos.get(0).getStart_date();
                                tvDate.setText(startDate);
                                tvEndDate.setText(listInfos.get(0).getEnd_date());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<YearPackageBeanPc> call, Throwable throwable) {
            }
        });
    }

    private void initRecycle(){
        recyclerviewtype.setLayoutManager(new GridLayoutManager(this, 2));
        buyVipAdapter = new BuyVipAdapter(this, listBottom);
        recyclerviewtype.setAdapter(buyVipAdapter);
        // The clicked item is ignored; setOrder re-scans listBottom, so the select flags on the
        // beans decide the result.
        buyVipAdapter.setOnItemClick(new BuyVipAdapter.OnItemClick() {
            @Override
            public void onItemClick(YearPackageBugInitBean.PackageInfoBean packageInfoBean) {
                setOrder(listBottom);
            }
        });
    }

    /**
     * Tier currently selected in the top grid, whose discount table getPrice reads; null until the
     * init response arrives.
     */
    YearPackageBugInitBean.PackageFrequencyBean packageFrequencyBean;

    private void initRecycleTop(){
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        buyVipTopAdapter = new BuyVipTopAdapter(this, listTop);
        recyclerview.setAdapter(buyVipTopAdapter);
        buyVipTopAdapter.setOnItemClick(new BuyVipTopAdapter.OnItemClick() {
            @Override
            public void onItemClick(YearPackageBugInitBean.PackageFrequencyBean packageFrequencyBean1) {
                // Clicking the tier that is already selected returns at once, so the bottom
                // selections are kept.
                if(packageFrequencyBean1.isSelect()){
                    return;
                }
                packageFrequencyBean = packageFrequencyBean1;
                for(int i = 0;i<listTop.size();i++){
                    YearPackageBugInitBean.PackageFrequencyBean frequencyBean = listTop.get(i);
                    // A tier is matched by package name plus frequency, so exactly the clicked
                    // tier ends up selected.
                    if(frequencyBean.getPackage_name().equals(packageFrequencyBean1.getPackage_name())
                        &&frequencyBean.getFrequency().equals(packageFrequencyBean1.getFrequency())){
                        frequencyBean.setSelect(true);
                    }else {
                        frequencyBean.setSelect(false);
                    }
                }
                buyVipTopAdapter.notifyDataSetChanged();
                // Rebuilds the bottom list for the new frequency with every select flag cleared,
                // then puts the price labels back to their placeholder values.
                List<YearPackageBugInitBean.PackageInfoBean> listInfos = beans.getPackage_info();
                if(listInfos!=null){
                    listBottom.clear();
                    for(int i = 0;i<listInfos.size();i++){
                        YearPackageBugInitBean.PackageInfoBean packageInfoBean = listInfos.get(i);
                        if(packageFrequencyBean1.getFrequency().equals(packageInfoBean.getFrequency())){
                            packageInfoBean.setSelect(false);
                            listBottom.add(packageInfoBean);
                        }
                    }
                    clearView();
                    buyVipAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Resets only the four price labels; the stored order fields keep their values.
     */
    private void clearView() {
        tvPriceDiscount.setText("无");
        tvOldPrice.setText("0.00");
        tvTotalMoney.setText("0.00");
        tvPrice.setText("0.00");
    }

    @OnClick({R.id.shdz_add, R.id.tv_buy})
    public void onViewClicked(View view) {
        // The info icon opens the explanation dialog, and the buy button starts the order.
        switch (view.getId()) {
            case R.id.shdz_add:
                showDialog();
                break;
            case R.id.tv_buy:
                sffirmBug();
                break;
        }
    }

    /**
     * Takes the selected bottom items and sorts them ascending by total_prices, so the last one is
     * the most expensive. For example, totals 300, 120 and 500 sort to 120, 300, 500, and the 500
     * package drives the price and order fields.
     */
    private void setOrder(List<YearPackageBugInitBean.PackageInfoBean> listBottom){
        List<YearPackageBugInitBean.PackageInfoBean> temporaryList = new ArrayList<>();
        for(int k = 0;k<listBottom.size();k++){
            YearPackageBugInitBean.PackageInfoBean packageInfoBean = listBottom.get(k);
            boolean select = packageInfoBean.isSelect();
            if(select){
                temporaryList.add(packageInfoBean);
            }
        }
        // sort selected packages by total price, the most expensive one ends up last
        for (int i = 0; i < temporaryList.size() - 1; i++) {
            for (int j = 0; j < temporaryList.size() - 1 - i; j++) {
                double price1 = Double.parseDouble(temporaryList.get(j).getTotal_prices());
                double price2 = Double.parseDouble(temporaryList.get(j + 1).getTotal_prices());
                if (price1 > price2) {
                    YearPackageBugInitBean.PackageInfoBean temp = temporaryList.get(j);
                    temporaryList.set(j, temporaryList.get(j + 1));
                    temporaryList.set(j + 1, temp);
                }
            }
        }
        if(temporaryList.size()>0){
            YearPackageBugInitBean.PackageInfoBean packageInfoBean = temporaryList.get(temporaryList.size()-1);
            tvPrice.setText(packageInfoBean.getPrices());
            saleNo = packageInfoBean.getPackage_id();
            saleName = packageInfoBean.getPackage_name();
            frequency =packageInfoBean.getFrequency();
            prices = packageInfoBean.getPrices();
            dayPrices = packageInfoBean.getDay_prices();
            // Snapshot of the counter taken when the selection changes; sffirmBug reads the
            // counter again directly.
            amount = String.valueOf(cclBuyNum.getCountValue());
            totalPrices = packageInfoBean.getTotal_prices();
            startDate = packageInfoBean.getStart_date();
        }else {
            saleNo = "";
            saleName = "";
            frequency = "";
            prices = "";
            amount = "";
            totalPrices = "";
            dayPrices = "";
            startDate = "";
            clearView();
        }
        getPrice();
    }

    /**
     * Prices the span from startDate to the end-date label, applies the tier discount and the
     * quantity, and writes the total, the crossed-out original and the discount label.
     */
    private void getPrice() {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(tvEndDate.getText().toString())) {
            return;
        }
        // Below API 26 java.time is not used, so days and months stay 0 and the per-day branch
        // below yields a price of 0.
        long days = 0;
        long months = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dft = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate date1 = LocalDate.parse(startDate, dft);
            LocalDate date2 = LocalDate.parse(tvEndDate.getText().toString(), dft);
            days = ChronoUnit.DAYS.between(date1, date2);
            // Months are estimated with integer division: 200 days gives 12*200/365 = 6, and 730
            // days gives 24.
            months = 12 * days / 365;
        }
        // discount in tenths, 10 means no discount
        double discount = 10;
        if (packageFrequencyBean != null) {
            if (packageFrequencyBean.getPackageDiscount() != null && packageFrequencyBean.getPackageDiscount().size() > 0) {
                // The first entry whose purchase_time is at least months wins, so entry order
                // matters. For months 6 with entries 3 then 12, the 3 entry fails 6<=3 and the 12
                // entry supplies the discount. An unparsable purchase_time counts as 0.
                for (int i = 0; i < packageFrequencyBean.getPackageDiscount().size(); i++) {
                    YearPackageBugInitBean.PackageDiscountBean bean = packageFrequencyBean.getPackageDiscount().get(i);
                    int month = 0;
                    try {
                        month = Integer.parseInt(bean.getPurchase_time());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (months <= month) {
                        try {
                            // If the discount text does not parse, the value stays 10, meaning no
                            // discount, but the loop still stops at this entry.
                            discount = Double.parseDouble(bean.getDiscount());
                        } catch (Exception e) {
                        }
                        break;
                    }
                }
            }
        }
        double currentDiscount = discount;
        double price = 0.00;
        double oldPrice = 0.00;
        // Whole years in the span, truncated: 400 days gives 1, and 730 gives 2.
        long day = days / 365;

        // whole years are charged at the yearly price, anything else by the day
        int month = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dft = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            Period period = Period.between(LocalDate.parse(startDate, dft), LocalDate.parse(tvEndDate.getText().toString(), dft));
            // A Period with no leftover months or days means the span is a whole number of years,
            // so the yearly price applies through the month flag.
            if (period.getMonths() == 0 && period.getDays() == 0) {
                month = 1;
            }
        }
        if (month != 0) {
            try {
                // Yearly example: prices 1000, two years, discount 8.5 and quantity 1 give
                // 1000*2*8.5/10 = 1700 against an original 2000. If parsing fails, both stay 0.
                price = (Double.parseDouble(prices) * day) * currentDiscount / 10 * cclBuyNum.getCountValue();
                oldPrice = (Double.parseDouble(prices) * day) * cclBuyNum.getCountValue();
            } catch (Exception e) {
            }
            tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(price));
            tvOldPrice.setText(MoneyFormatter.formatAmountSpan(oldPrice));
        } else {
            try {
                // Daily example: day price 3, 200 days, discount 9 and quantity 2 give
                // 3*200*9/10*2 = 1080 against an original 1200.
                price = (Double.parseDouble(dayPrices) * days) * currentDiscount / 10 * cclBuyNum.getCountValue();
                oldPrice = (Double.parseDouble(dayPrices) * days) * cclBuyNum.getCountValue();
            } catch (Exception e) {
            }
            tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(price));
            tvOldPrice.setText(MoneyFormatter.formatAmountSpan(oldPrice));
        }
        // The discount label shows the number followed by 折 only when a tier entry changed it from
        // 10; otherwise it shows 无.
        if (discount != 10) {
            tvPriceDiscount.setText(MoneyFormatter.sixDecimalFormat.format(discount) + "折");
        } else {
            tvPriceDiscount.setText("无");
        }
    }

    private void sffirmBug(){
        // Builds comma-joined ids and brand names of the selected bottom items; subSequence below
        // drops the trailing comma.
        StringBuffer manu = new StringBuffer();
        StringBuffer manuBrand = new StringBuffer();
        for(int i = 0;i<listBottom.size();i++){
            YearPackageBugInitBean.PackageInfoBean packageInfoBean = listBottom.get(i);
            if(packageInfoBean.isSelect()){
                manu.append(packageInfoBean.getManufacture_id()+",");
                manuBrand.append(packageInfoBean.getFac_brand_name()+",");
            }
        }
        // An empty selection shows a toast and sends nothing.
        if(TextUtils.isEmpty(manu)){
            showToast("请选择套餐",false);
            return;
        }
        Map<String, Object> orderMap = new HashMap<String, Object>();
        orderMap.put("manufacture_id", manu.subSequence(0, manu.length() - 1));
        orderMap.put("fac_brand_name", manuBrand.subSequence(0, manuBrand.length() - 1));
        orderMap.put("package_id", saleNo);
        orderMap.put("package_name", saleName);
        orderMap.put("frequency", frequency);
        orderMap.put("prices", prices);
        orderMap.put("amount", cclBuyNum.getCountValue());
        // The total sent is the formatted text currently shown in tvTotalMoney, as produced by
        // getPrice.
        orderMap.put("total_prices", tvTotalMoney.getText().toString());
        orderMap.put("start_date", startDate);
        orderMap.put("end_date", tvEndDate.getText().toString());

        // The endpoint takes a list of orders, so the single order map is wrapped in a one-element
        // list.
        List<Object> objectList = new ArrayList<Object>();
        objectList.add(orderMap);

        requestEnqueue(true, initApiPc(CarPackageApi.class).confirmPurchasePackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(objectList))), new Callback<YearPackageBeanPc>() {
            @Override
            public void onResponse(Call<YearPackageBeanPc> call, Response<YearPackageBeanPc> response) {
                if(response.isSuccessful()){
                    // On status "1" the content is the order number, passed to
                    // VipPayCenterActivity as "orderNo". This screen stays open and is closed
                    // later by RefreshEvent5. On other statuses the server message is shown if
                    // there is one.
                    if(response.body().getStatus().equals("1")){
                        String orderNo = response.body().getContent();
                        Intent intent = new Intent(BuyVipActivity.this, VipPayCenterActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        startActivity(intent);
                    }else {
                        if(!TextUtils.isEmpty(response.body().getMessage())){
                            showToast(response.body().getMessage(),false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<YearPackageBeanPc> call, Throwable throwable) {
            }
        });
    }

    /**
     * Builds the plan explanation dialog opened from the info icon; its only button dismisses it.
     */
    private void showDialog() {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("套餐说明");
        builder.setMessage("按次套餐年包, 从购买日起一年内有效, \n至有效截止时间不满1年则按时间比例\n计算年售价, 同套餐多次购买表示同时\n间段次数叠加使用。");
        builder.setMessage1("");
        builder.setNegativeButton("关闭",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
