/*
 * Shows report statistics for one branch over a date range as five tabs (purchase, sales,
 * collection, payment, expense). Each tab is a fragment created from the intent's start, end,
 * branch id, order type and date type. At startup the branch list is fetched into two parallel
 * lists that back a drop-down popup. Picking a branch or pressing search posts an EventBuyFormBean
 * with the current start, end and branch id. The date pickers only update those fields and their
 * labels.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.EventBuyFormBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.api.ErpApi;

import retrofit2.Callback;

import org.greenrobot.eventbus.EventBus;


import retrofit2.Call;
import retrofit2.Response;

import app.permission.DensityUtil;
import android.support.v4.content.ContextCompat;

public class FormStatisticsDetailActivity extends BaseActivity {
  private TabAdapter adapter;
  /**
   * Order matters: initUI pairs index 0 with the purchase fragment, 1 with sales and so on, so
   * labels and fragments must stay in the same sequence.
   */
  private String[] titles = {"采购", "销售", "收款", "付款", "费用"};

  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  @BindView(R.id.peidata_tablayout)
  TabLayout peidataTablayout;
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
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.tv_branch_shop)
  TextView tvBranchShop;
  @BindView(R.id.tv_form_start_date)
  TextView tvFormStartDate;
  @BindView(R.id.tv_form_end_date)
  TextView tvFormEndDate;

  /**
   * Read once from the intent and passed unchanged to every fragment; nothing in this class
   * changes them afterwards.
   */
  private String OrderType, DateType;
  @BindView(R.id.tv_form_search)
  TextView tvFormSearch;
  private String branchShopName;
  /**
   * Falls back to 0 when the intent has no branchShopId; replaced by the merchant id of whichever
   * popup row is picked.
   */
  private int branchShopId;
  private ErpApi warehouseApi;
  /**
   * branchShopList and list are kept parallel: list holds each merchant's name at the same index
   * as its entry here, so a popup position can be used directly as an index into this list.
   */
  private List<MchAndWarehouseListBean.ContentBean> branchShopList = new ArrayList<>();
  private List<String> list = new ArrayList<>();
  private LitviewAdapter listAdapter;
  private PopupWindow popupWindow;
  /**
   * Captured once when the activity is created; both date pickers open on this day, not on the
   * start or end date currently chosen.
   */
  private Calendar calendar = Calendar.getInstance();
  /**
   * Both hold a date, a space and a time; initUI shows only the part before the first space, and
   * the pickers write the time as 00:00:00 or 23:59:59.
   */
  private String startDate, endDate;
  @BindView(R.id.rll_start_date)
  RelativeLayout rllStartDate;
  @BindView(R.id.rll_end_date)
  RelativeLayout rllEndDate;

  /**
   * Sends an empty parameter map; both lists are replaced only when the response succeeds with
   * status "1", so on any other outcome they keep their previous contents, which are empty on
   * first load.
   */
  private void getBranchList() {
    Map<String, Object> paramsMap = new HashMap<>();

    requestEnqueue(false,
        initApi(UserAuthApi.class).getUserMerchantList(RequestBodyBuilder.toRequestBody(paramsMap)),
        new Callback<MchAndWarehouseListBean>() {

          @Override
          public void onResponse(Call<MchAndWarehouseListBean> call,
              Response<MchAndWarehouseListBean> response) {
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              branchShopList.clear();
              list.clear();
              branchShopList.addAll(response.body().getContent());
              for (int i = 0; i < branchShopList.size(); i++) {
                list.add(branchShopList.get(i).getMerchantName());
              }
              if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
              }
            }
          }

          @Override
          public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

          }
        });
  }

  /**
   * Needs the bound views, so it runs after ButterKnife.bind; start and end must be present in the
   * intent because both are split below.
   */
  private void initUI() {
    warehouseApi = initApi(ErpApi.class);
    titleNameText.setText("报表统计");
    OrderType = getIntent().getStringExtra("OrderType");
    DateType = getIntent().getStringExtra("DateType");
    startDate = getIntent().getStringExtra("start");
    endDate = getIntent().getStringExtra("end");
    branchShopName = getIntent().getStringExtra("branchShopName");
    branchShopId = getIntent().getIntExtra("branchShopId", 0);
    tvBranchShop.setText(branchShopName);
    adapter = new TabAdapter(getSupportFragmentManager());
    // Each fragment gets the starting values once; nothing here calls the fragments again, and
    // later changes are only posted as events.
    adapter.addFragment(
        BuyFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType),
        titles[0]);
    adapter.addFragment(
        SaleFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType),
        titles[1]);
    adapter.addFragment(
        GatheringFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType),
        titles[2]);
    adapter.addFragment(
        PayFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType),
        titles[3]);
    adapter.addFragment(
        CostFormFragment.newInstance(startDate, endDate, branchShopId, OrderType, DateType),
        titles[4]);
    viewpager.setAdapter(adapter);
    peidataTablayout.setupWithViewPager(viewpager);
    peidataTablayout.setTabMode(TabLayout.MODE_FIXED);
    //给Tabs设置分隔符
    LinearLayout linearLayout = (LinearLayout) peidataTablayout.getChildAt(0);
    linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    linearLayout.setDividerDrawable(
        ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
    linearLayout.setDividerPadding(DensityUtil.dp2px(this, 15.0F));
    // Keeps the text before the first space, so "D 00:00:00" shows as "D"; a value without a space
    // is shown whole.
    tvFormStartDate.setText(startDate.split(" ")[0]);
    tvFormEndDate.setText(endDate.split(" ")[0]);
  }

  private void showPopuWindow(TextView view) {

    View contentView;
    contentView = LayoutInflater.from(this)
        .inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
    ListView lView = contentView.findViewById(R.id.listview_popuwindow);
    listAdapter = new LitviewAdapter(this, list);
    lView.setAdapter(listAdapter);
    if (popupWindow == null) {
      popupWindow = new PopupWindow(contentView,
          view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
      popupWindow.setOutsideTouchable(true);
      popupWindow.setTouchable(true);
      // The literal is zero, a fully transparent colour; a background is set so that touches
      // outside can dismiss the popup.
      popupWindow.setBackgroundDrawable(new ColorDrawable(0000000000));
    } else {
      popupWindow.setContentView(contentView);
    }
    // With more than five names the height is capped at five rows measured from the first row,
    // e.g. a 40px row gives a 200px window; otherwise the window wraps its content.
    if (listAdapter.getCount() > 5) {
      View listItem = listAdapter.getView(0, null, lView);
      listItem.measure(0, 0);
      int totalHeight = listItem.getMeasuredHeight();
      popupWindow.setHeight(totalHeight * 5);
    } else {
      popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    popupWindow.showAsDropDown(view);
    // While the popup is open the anchor shows the expand icon, and onDismiss swaps the collapse
    // icon back in; setBounds is needed because setCompoundDrawables uses the drawable's bounds as
    // given.
    Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    view.setCompoundDrawables(null, null, drawable, null);
    lView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        branchShopId = branchShopList.get(position).getMerchantId();
        tvBranchShop.setText(branchShopList.get(position).getMerchantName());
        // Posting here sends the new branch with the current dates at once, without waiting for
        // search.
        EventBus.getDefault()
            .post(new EventBuyFormBean(startDate, endDate, branchShopId));
        popupWindow.dismiss();
      }
    });
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        Drawable drawable =
            getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
      }
    });
  }

  /**
   * Order: layout, then binding, then the back button and initUI, which use bound views; the
   * branch request goes last and completes asynchronously.
   */
  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_form_detaile_detail);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    getBranchList();
  }

  class LitviewAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public LitviewAdapter(Context context, List<String> listData) {
      this.context = context;
      this.list = listData;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
      // Inflates a new row on every call and ignores convertView, so no rows are recycled; the
      // null parent means the row's root layout parameters are not applied.
      convertView = LayoutInflater.from(context)
          .inflate(R.layout.item_kufang_check_search_ware, null);
      TextView tvItem = convertView.findViewById(R.id.tv_ware_house_name);
      tvItem.setText(list.get(position));
      return convertView;
    }
  }

  @OnClick({
      R.id.tv_branch_shop, R.id.rll_start_date
      , R.id.rll_end_date, R.id.tv_form_search
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_branch_shop:
        //门店选择

        showPopuWindow(tvBranchShop);

        break;
      case R.id.tv_form_search:
        //查询
        int currentItem = viewpager.getCurrentItem();
        // Posts the current start, end and branch id; together with a branch pick, this is the
        // only way a date change made below is sent out.
        EventBus.getDefault()
            .post(new EventBuyFormBean(startDate, endDate, branchShopId));

        break;
      case R.id.rll_start_date:
        //开始时间选择器--设置时间
        new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
            new DatePickerDialog.OnDateSetListener() {

              @Override
              public void onDateSet(DatePicker dp, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so one is added, and month and day are padded to two
                // digits: monthOfYear 2 and dayOfMonth 5 give "-03-05" after the year.
                String dayString = year + "-" + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1)
                    : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                // A midnight start keeps the whole first day in range; only the field and the
                // label change here, and nothing is posted.
                startDate = dayString + " 00:00:00";
                tvFormStartDate.setText(dayString);
              }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)).show();
        break;
      case R.id.rll_end_date:
        //结束时间选择器--设置时间
        new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
            new DatePickerDialog.OnDateSetListener() {

              @Override
              public void onDateSet(DatePicker dp, int year, int monthOfYear, int dayOfMonth) {
                String dayString = year + "-" + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1)
                    : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                // An end-of-day time keeps the whole last day in range; as with the start date,
                // the change is only sent on the next search or branch pick.
                endDate = dayString + " 23:59:59";
                tvFormEndDate.setText(dayString);
              }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)).show();
        break;
    }
  }
}
