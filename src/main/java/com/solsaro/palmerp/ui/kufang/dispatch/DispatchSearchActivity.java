/*
 * Collects search filters for dispatch lists and hands them back to the caller as result extras.
 * The filters are client, supplier, salesman, and a start and end date. The caller supplies
 * "mchId" and "type". type sets the title and decides which id is taken for a supplier. Pickers
 * for the client, supplier and salesman start with request codes 101, 102 and 103.
 * onActivityResult copies the chosen id and name into the fields and shows a delete icon. The date
 * dialogs store both the shown date and a full time string. Search returns everything with
 * RESULT_OK and finishes; reset and the delete icons set each filter back to empty.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.Calendar;

import app.permission.PartNumberFormatter;

public class DispatchSearchActivity extends BaseActivity {
  @BindView(R.id.backBtn)
  ImageView backBtn;
  
  @BindView(R.id.btnText)
  TextView btnText;
  
  @BindView(R.id.iv_del_client_name)
  ImageView ivDelClientName;
  
  @BindView(R.id.iv_del_end_date)
  ImageView ivDelEndDate;
  
  @BindView(R.id.iv_del_sale_man)
  ImageView ivDelSaleMan;
  
  @BindView(R.id.iv_del_start_date)
  ImageView ivDelStartDate;
  
  @BindView(R.id.iv_del_supplier_name)
  ImageView ivDelSupplierName;
  
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
  
  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;
  
  @BindView(R.id.statusBarView)
  View statusBarView;
  
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  
  @BindView(R.id.tv_client_name)
  TextView tvClientName;
  
  @BindView(R.id.tv_client_name_show)
  TextView tvClientNameShow;
  
  @BindView(R.id.tv_end_date)
  TextView tvEndDate;
  
  @BindView(R.id.tv_reset)
  TextView tvReset;
  
  @BindView(R.id.tv_sale_man_name)
  TextView tvSaleManName;
  
  @BindView(R.id.tv_sale_man_name_show)
  TextView tvSaleManNameShow;
  
  @BindView(R.id.tv_search)
  TextView tvSearch;
  
  @BindView(R.id.tv_start_date)
  TextView tvStartDate;
  
  @BindView(R.id.tv_supplier_name)
  TextView tvSupplierName;
  
  @BindView(R.id.tv_supplier_name_show)
  TextView tvSupplierNameShow;
  
  /**
   * clientId, supplierId and saleManId stay 0 until something is picked, and go back to 0 on
   * delete or reset; 0 is what the caller gets when a filter is unset.
   */
  private int clientId;
  
  private int mchId;
  
  private int saleManId;
  
  private int supplierId;
  
  private String type;
  
  /**
   * Captured once when the activity is created, so both date dialogs open on the creation day
   * rather than on the current moment.
   */
  private Calendar c = Calendar.getInstance();
  
  /**
   * Empty until a date is picked; then it holds the date with a start-of-day time, and endTime
   * holds its date with an end-of-day time.
   */
  private String startTime = "";
  
  private String endTime = "";
  
  private void initUI() {
    // Each label is passed to alignText with the same width argument of 4.
    this.tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
    this.tvSupplierNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
    this.tvSaleManNameShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));
    this.mchId = getIntent().getIntExtra("mchId", 0);
    this.type = getIntent().getStringExtra("type");
    // type is read with no default. A value other than "1", "2" or "3" leaves the title as the
    // layout set it.
    if (this.type.equals("1")) {
      this.titleNameText.setText("待取货查询");
    } else if (this.type.equals("2")) {
      this.titleNameText.setText("待入库查询");
    } else if (this.type.equals("3")) {
      this.titleNameText.setText("入库历史查询");
    } 
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker returns early and leaves the earlier selection as it was.
    if (resultCode != RESULT_OK)
      return; 
    switch (requestCode) {
      case 103:
        if (data != null) {
          String saleName = data.getStringExtra("name");
          this.tvSaleManName.setText(saleName);
          this.saleManId = data.getIntExtra("id", 0);
          this.ivDelSaleMan.setVisibility(View.VISIBLE);
        } 
        break;
      case 102:
        if (data != null) {
          // The picker's result carries the chosen client inside a bundle stored under "bundle",
          // serialized under "client".
          Bundle bundle = data.getBundleExtra("bundle");
          ClientListBean.ContentBean client = (ClientListBean.ContentBean)bundle.getSerializable("client");
          // Only when type is "2" does a chain client give its merchant id as the supplier id; in
          // every other case the associated company id is used. The name shown always comes from
          // getAssCompanyName.
          if (this.type.equals("2")) {
            if (client.isChain()) {
              this.supplierId = client.getMerchantId();
            } else {
              this.supplierId = client.getAssCompanyId();
            } 
          } else {
            this.supplierId = client.getAssCompanyId();
          } 
          this.tvSupplierName.setText(client.getAssCompanyName());
          this.ivDelSupplierName.setVisibility(View.VISIBLE);
        } 
        break;
      case 101:
        if (data != null) {
          Bundle bundle = data.getBundleExtra("bundle");
          ClientListBean.ContentBean client = (ClientListBean.ContentBean)bundle.getSerializable("client");
          this.clientId = client.getAssCompanyId();
          this.tvClientName.setText(client.getAssCompanyName());
          this.ivDelClientName.setVisibility(View.VISIBLE);
        } 
        break;
    } 
  }
  
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dispatch_search);
    ButterKnife.bind(this);
    // initUI must run after ButterKnife.bind, because it writes to the bound text views.
    initBackBtn();
    initUI();
  }
  
  @OnClick({2131233971, 2131235408, 2131235129, 2131235098, 2131235194, 2131231713, 2131231981, 2131231909, 2131235356, 2131231971, 2131234184, 2131231749})
  public void onViewClicked(View view) {
    Intent intent;
    DatePickerDialog dpd;
    DatePicker datePicker;
    Intent intentSearch;
    switch (view.getId()) {
      // Each delete icon clears one filter's text and id or time string together, then hides
      // itself, so the view and the value sent back stay in step.
      case R.id.iv_del_client_name:
        this.tvClientName.setText("");
        this.ivDelClientName.setVisibility(View.GONE);
        this.clientId = 0;
        break;
      case R.id.iv_del_end_date:
        this.ivDelEndDate.setVisibility(View.GONE);
        this.endTime = "";
        this.tvEndDate.setText("");
        break;
      case R.id.iv_del_sale_man:
        this.tvSaleManName.setText("");
        this.ivDelSaleMan.setVisibility(View.GONE);
        this.saleManId = 0;
        break;
      case R.id.iv_del_start_date:
        this.ivDelStartDate.setVisibility(View.GONE);
        this.startTime = "";
        this.tvStartDate.setText("");
        break;
      case R.id.iv_del_supplier_name:
        this.ivDelSupplierName.setVisibility(View.GONE);
        this.tvSupplierName.setText("");
        this.supplierId = 0;
        break;
      case R.id.tv_client_name:
        intent = new Intent(this, ClientListActivity.class);
        // The client and supplier pickers are the same activity, told apart by SearchType "1" or
        // "2" and by request codes 101 and 102, which onActivityResult matches.
        intent.putExtra("SearchType", "1");
        intent.putExtra("mchId", this.mchId);
        startActivityForResult(intent, 101);
        break;
      case R.id.tv_end_date:
        // c.get(1), c.get(2) and c.get(5) are Calendar.YEAR, MONTH and DAY_OF_MONTH, which open
        // the dialog on the captured day.
        dpd = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
              public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added and single digits are
                // zero-padded; month index 2 and day 7 become "03" and "07", giving year-03-07.
                int month = monthOfYear + 1;
                String date = year + "-" + (month < 10 ? "0" + month : month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                DispatchSearchActivity.this.tvEndDate.setText(date);
                // The end date's time is set to 23:59:59 so that the range includes the whole last
                // day; the start date below uses 00:00:00.
                DispatchSearchActivity.this.endTime = date + " 23:59:59";
                DispatchSearchActivity.this.ivDelEndDate.setVisibility(View.VISIBLE);
              }
            },  this.c.get(1), this.c.get(2), this.c.get(5));
        datePicker = dpd.getDatePicker();
        dpd.show();
        break;
      // Reset clears all filters in one step, the same as tapping every delete icon, but it keeps
      // the activity open.
      case R.id.tv_reset:
        this.tvClientName.setText("");
        this.tvSupplierName.setText("");
        this.tvSaleManName.setText("");
        this.ivDelClientName.setVisibility(View.GONE);
        this.ivDelSupplierName.setVisibility(View.GONE);
        this.ivDelSaleMan.setVisibility(View.GONE);
        this.clientId = 0;
        this.supplierId = 0;
        this.saleManId = 0;
        this.ivDelStartDate.setVisibility(View.GONE);
        this.startTime = "";
        this.tvStartDate.setText("");
        this.ivDelEndDate.setVisibility(View.GONE);
        this.endTime = "";
        this.tvEndDate.setText("");
        break;
      case R.id.tv_sale_man_name:
        intent = new Intent(this, DelivergoodsUserListActivity.class);
        // The salesman list is opened with type "2" and the merchant id; its answer comes back
        // under request code 103 as "name" and "id".
        intent.putExtra("type", "2");
        intent.putExtra("mchId", this.mchId);
        startActivityForResult(intent, 103);
        break;
      case R.id.tv_search:
        // Ids, time strings and the displayed texts are all returned so the caller can both query
        // and show the filters. The end-date text goes under the key "sendDateName".
        intentSearch = new Intent();
        intentSearch.putExtra("clientId", this.clientId);
        intentSearch.putExtra("supplierId", this.supplierId);
        intentSearch.putExtra("saleManId", this.saleManId);
        intentSearch.putExtra("startTime", this.startTime);
        intentSearch.putExtra("endTime", this.endTime);
        intentSearch.putExtra("startDateName", this.tvStartDate.getText().toString());
        intentSearch.putExtra("sendDateName", this.tvEndDate.getText().toString());
        intentSearch.putExtra("clientName", this.tvClientName.getText().toString());
        intentSearch.putExtra("supplierName", this.tvSupplierName.getText().toString());
        intentSearch.putExtra("saleManName", this.tvSaleManName.getText().toString());
        setResult(RESULT_OK, intentSearch);
        finish();
        break;
      case R.id.tv_start_date:
        dpd = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
              public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                int month = monthOfYear + 1;
                String date = year + "-" + (month < 10 ? "0" + month : month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                DispatchSearchActivity.this.tvStartDate.setText(date);
                DispatchSearchActivity.this.startTime = date + " 00:00:00";
                DispatchSearchActivity.this.ivDelStartDate.setVisibility(View.VISIBLE);
              }
            },  this.c.get(1), this.c.get(2), this.c.get(5));
        datePicker = dpd.getDatePicker();
        dpd.show();
        break;
      case R.id.tv_supplier_name:
        intent = new Intent(this, ClientListActivity.class);
        intent.putExtra("SearchType", "2");
        intent.putExtra("mchId", this.mchId);
        startActivityForResult(intent, 102);
        break;
    } 
  }
}
