/*
 * Search form for parts waiting to be packed: the user picks a client from
 * PackageClientListActivity, types a shelf number and an order number, and picks a start and end
 * date. Each filter has a clear icon that is shown only while the filter has a value. Search
 * passes the warehouse, mchId and every filter to WaitPackageResultActivity, and reset blanks them
 * all. The date filters are held as strings spanning whole days.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;

import java.util.Calendar;

public class WaitPackageSearchNewActivity extends BaseActivity {

  @BindView(R.id.statusBarView) View statusBarView;
  @BindView(R.id.backBtn) ImageView backBtn;
  @BindView(R.id.btnText) TextView btnText;
  @BindView(R.id.shdz_add) ImageView shdzAdd;
  @BindView(R.id.ll_right_btn) LinearLayout llRightBtn;
  @BindView(R.id.titleNameText) TextView titleNameText;
  @BindView(R.id.titleNameVtText) TextView titleNameVtText;
  @BindView(R.id.titleLayout) LinearLayout titleLayout;
  @BindView(R.id.tv_client_name) TextView tvClientName;
  @BindView(R.id.iv_del_client) ImageView ivDelClient;
  @BindView(R.id.ed_fu) EditText edFu;
  @BindView(R.id.iv_del_fu) ImageView ivDelFu;
  @BindView(R.id.ed_order_num) EditText edOrderNum;
  @BindView(R.id.iv_del_order_num) ImageView ivDelOrderNum;
  @BindView(R.id.tv_start_date) TextView tvStartDate;
  @BindView(R.id.iv_del_start_date) ImageView ivDelStartDate;
  @BindView(R.id.tv_end_date) TextView tvEndDate;
  @BindView(R.id.iv_del_end_date) ImageView ivDelEndDate;
  @BindView(R.id.tv_reset) TextView tvReset;
  @BindView(R.id.tv_search) TextView tvSearch;

  /**
   * Warehouse and mchId come from the launching Intent and default to 0 when absent.
   */
  private int WarehouseId;
  private int mchId;
  /**
   * Id of the chosen client; 0 means no client filter and is what reset and the clear icon
   * restore.
   */
  private int assCompanyId = 0;

  /**
   * Read once at creation, so both date pickers open on the day this screen was created, not on a
   * date already picked.
   */
  private Calendar calendar = Calendar.getInstance();
  /**
   * Empty means no bound; a picked date becomes "yyyy-MM-dd" plus a time of day.
   */
  private String startTime = "";//下架开始时间
  private String endTime = "";//下架结束时间
  /**
   * Only forwarded to the client list.
   */
  private String QueryType;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wait_package_search_new);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  private void initUI() {
    WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
    mchId = getIntent().getIntExtra("mchId", 0);
    QueryType = getIntent().getStringExtra("QueryType");

    titleNameText.setText("待打包查询");

    // The clear icon's visibility tracks whether the field has text, so clearing the field hides
    // it.
    edFu.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString())) {
          ivDelFu.setVisibility(View.GONE);
        } else {
          ivDelFu.setVisibility(View.VISIBLE);
        }
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
    edOrderNum.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString())) {
          ivDelOrderNum.setVisibility(View.GONE);
        } else {
          ivDelOrderNum.setVisibility(View.VISIBLE);
        }
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });

  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 100 matches the client-list launch below; the list returns "name" and "id".
    if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
      String name = data.getStringExtra("name");
      tvClientName.setText(name);
      assCompanyId = data.getIntExtra("id", 0);
      // The icon is only ever shown here; an empty returned name leaves it as it was.
      if (!TextUtils.isEmpty(name)) {
        ivDelClient.setVisibility(View.VISIBLE);
      }
    }
  }

  @OnClick({ R.id.tv_end_date, R.id.tv_client_name,
      R.id.tv_start_date, R.id.iv_del_start_date, R.id.iv_del_end_date, R.id.iv_del_fu, R.id.iv_del_client,
      R.id.tv_reset, R.id.tv_search, R.id.iv_del_order_num}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_del_client:
        ivDelClient.setVisibility(View.GONE);
        tvClientName.setText("");
        assCompanyId = 0;
        break;
      case R.id.iv_del_end_date:
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        break;
      case R.id.iv_del_fu:
        ivDelFu.setVisibility(View.GONE);
        edFu.setText("");
        break;
      case R.id.iv_del_order_num:
        ivDelOrderNum.setVisibility(View.GONE);
        edOrderNum.setText("");
        break;
      case R.id.iv_del_start_date:
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        break;
      case R.id.tv_client_name:
        Intent clientIntent = new Intent(this, PackageClientListActivity.class);
        clientIntent.putExtra("mchId", mchId);
        clientIntent.putExtra("WarehouseId", WarehouseId);
        clientIntent.putExtra("QueryType", QueryType);
        // Opens the client list with type 0 and waits for its result.
        clientIntent.putExtra("type", 0);
        startActivityForResult(clientIntent, 100);
        break;
      case R.id.tv_end_date:
        DatePickerDialog dpd_end =
            new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
              @Override public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based: month 2 and day 5 give "03" and "05", while
                // month 9 gives "10" with no padding.
                String monthstr = month < 9 ? "0" + (month + 1) : (month + 1) + "";
                String daystr = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                String time = year + "-" + monthstr + "-" + daystr;
                tvEndDate.setText(time);
                // The end date is extended to 23:59:59 so that the whole chosen day is included.
                endTime = time + " 23:59:59";
                ivDelEndDate.setVisibility(View.VISIBLE);
              }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dpd_end.getDatePicker();
        dpd_end.show();
        break;
      case R.id.tv_reset:
        //清空数据
        ivDelClient.setVisibility(View.GONE);
        tvClientName.setText("");
        assCompanyId = 0;
        ivDelFu.setVisibility(View.GONE);
        edFu.setText("");
        ivDelOrderNum.setVisibility(View.GONE);
        edOrderNum.setText("");
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        break;
      case R.id.tv_search:
        Intent searchIntent = new Intent(this, WaitPackageResultActivity.class);
        searchIntent.putExtra("WarehouseId", WarehouseId);
        searchIntent.putExtra("mchId", mchId);
        searchIntent.putExtra("OffShelfStartTime", startTime);
        searchIntent.putExtra("OffShelfEndTime", endTime);
        searchIntent.putExtra("AssCompanyId", assCompanyId);
        String fu = edFu.getText().toString();
        if (TextUtils.isEmpty(fu)) {
          // An empty shelf field is sent as 0; any other text is parsed as an integer id.
          searchIntent.putExtra("DeliveryShelfId", 0);
        } else {
          try {
            searchIntent.putExtra("DeliveryShelfId", Integer.parseInt(fu));
          } catch (NumberFormatException e) {
            showToast("请输入正确的数字", false);
            break;
          }
        }
        // The order number is trimmed, so surrounding spaces do not take part in the match.
        searchIntent.putExtra("BusinessNo", edOrderNum.getText().toString().trim());
        // Opened without waiting for a result, so the form keeps its values when the user returns.
        startActivity(searchIntent);
        break;
      case R.id.tv_start_date:
        DatePickerDialog dpd =
            new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
              @Override public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String monthstr = month < 9 ? "0" + (month + 1) : (month + 1) + "";
                String daystr = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                String time = year + "-" + monthstr + "-" + daystr;
                tvStartDate.setText(time);
                // The start date begins at 00:00:00, so together with the end date the range
                // covers whole days.
                startTime = time + " 00:00:00";
                ivDelStartDate.setVisibility(View.VISIBLE);
              }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dpd.getDatePicker();
        dpd.show();
        break;
    }
  }
}
