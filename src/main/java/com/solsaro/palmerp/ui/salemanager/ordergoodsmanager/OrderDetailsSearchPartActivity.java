/*
 * Collects search criteria for order parts and returns them to the calling screen when Search is
 * pressed. The criteria are supplier, order creator, a date range, and part number, name and
 * brand. Supplier and creator are chosen through child list screens started with request codes 100
 * and 101. The two date pickers fill beginTime and endTime. Each field's clear icon resets that
 * one criterion, and Reset resets all of them through clearUI. The three text fields keep their
 * clear icons in step with their contents through TextWatchers set up in initUI.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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
import com.solsaro.palmerp.vo.OrderCreateUserBean;
import com.solsaro.palmerp.vo.OrderSupplierBean;

import java.util.Calendar;

public class OrderDetailsSearchPartActivity extends BaseActivity {

	@BindView(R.id.backBtn)
	ImageView backBtn;
	@BindView(R.id.titleNameText)
	TextView titleNameText;
	@BindView(R.id.titleNameVtText)
	TextView titleNameVtText;
	@BindView(R.id.btnText)
	TextView btnText;
	@BindView(R.id.shdz_add)
	ImageView shdzAdd;
	@BindView(R.id.ll_right_btn)
	LinearLayout llRightBtn;
	@BindView(R.id.titleLayout)
	LinearLayout titleLayout;
	@BindView(R.id.tv_supplier_name)
	TextView tvSupplierName;
	@BindView(R.id.iv_del_supplier_name)
	ImageView ivDelSupplierName;

	/**
	 * 0 stands for "no supplier chosen". The clear icon and clearUI both set it back to 0, and
	 * Search sends it exactly as it is.
	 */
	private int supplierId;
	@BindView(R.id.tv_create_man)
	TextView tvCreateMan;
	@BindView(R.id.iv_del_create_man)
	ImageView ivDelCreateMan;
	private int createManId;

	@BindView(R.id.tv_order_start_date)
	TextView tvOrderStartDate;
	@BindView(R.id.iv_del_order_start_date)
	ImageView ivDelOrderStartDate;

	@BindView(R.id.tv_order_end_date)
	TextView tvOrderEndDate;

	@BindView(R.id.iv_del_order_end_date)
	ImageView ivDelOrderEndDate;
	/**
	 * Both start out null and become "" after a clear or a reset. A caller reading the extras can
	 * therefore get either null or "" for a date that was never set.
	 */
	private String beginTime;
	private String endTime;
	@BindView(R.id.ed_part_num)
	EditText edPartNum;
	@BindView(R.id.ed_part_name)
	EditText edPartName;
	@BindView(R.id.ed_part_brand)
	EditText edPartBrand;
	@BindView(R.id.tv_search)
	TextView tvSearch;
	@BindView(R.id.iv_del_part_num)
	ImageView ivDelPartNum;
	@BindView(R.id.iv_del_part_name)
	ImageView ivDelPartName;
	@BindView(R.id.iv_del_part_brand)
	ImageView ivDelPartBrand;
	@BindView(R.id.statusBarView)
	View statusBarView;
	@BindView(R.id.tv_reset)
	TextView tvReset;

	/**
	 * Read once in onCreate, so every date dialog opens on the day the screen was created, not on
	 * a previously picked date.
	 */
	private Calendar calendar;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activty_order_details_search_part);
		ButterKnife.bind(this);
		calendar = Calendar.getInstance();
		initUI();
	}

	private void initUI() {
		titleNameText.setText("订单配件查询");
		// Each watcher shows its field's clear icon only while the field holds text. Clearing a
		// field with setText("") fires the same watcher, which hides the icon again.
		edPartName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String content = s.toString();
				if (TextUtils.isEmpty(content)) {
					ivDelPartName.setVisibility(View.GONE);
				} else {
					ivDelPartName.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edPartNum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String content = s.toString();
				if (TextUtils.isEmpty(content)) {
					ivDelPartNum.setVisibility(View.GONE);
				} else {
					ivDelPartNum.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edPartBrand.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String content = s.toString();
				if (TextUtils.isEmpty(content) ) {
					ivDelPartBrand.setVisibility(View.GONE);
				} else {
					ivDelPartBrand.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * One handler covers every clickable view, and it dispatches on the view id.
	 */
	@OnClick({R.id.tv_supplier_name, R.id.tv_create_man, R.id.tv_order_start_date, R.id.tv_order_end_date, R.id.iv_del_order_end_date,
			R.id.iv_del_order_start_date, R.id.iv_del_supplier_name, R.id.iv_del_create_man, R.id.iv_del_part_name, R.id.iv_del_part_num,
			R.id.iv_del_part_brand, R.id.tv_reset, R.id.tv_search
	})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_supplier_name:
				Intent supplierIntent = new Intent(OrderDetailsSearchPartActivity.this, OrderSupplierListActivity.class);
				// The distinct request codes, 100 here and 101 for the creator, are how a result
				// handler tells the supplier pick from the creator pick.
				startActivityForResult(supplierIntent,100);
				break;
			case R.id.tv_create_man:
				Intent createUserIntent = new Intent(OrderDetailsSearchPartActivity.this, OrderCreatUserListActivity.class);
				startActivityForResult(createUserIntent,101);
				break;
			case R.id.tv_order_start_date:
				DatePickerDialog startDialog = new DatePickerDialog(OrderDetailsSearchPartActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// DatePickerDialog gives a zero-based month, so 1 is added, and month and
						// day are padded to two digits. For example, year Y, monthOfYear 2 and
						// dayOfMonth 5 give "Y-03-05".
						String timeStr = year + "-" + ((monthOfYear + 1 < 10) ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1))
								+ "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
						tvOrderStartDate.setText(timeStr);
						// Start of day is appended here, and 23:59:59 is appended to the end date,
						// so the range covers both boundary days in full.
						beginTime = timeStr+ " 00:00:00";
						ivDelOrderStartDate.setVisibility(View.VISIBLE);

					}
				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
				startDialog.getDatePicker();
				startDialog.show();
				break;
			case R.id.tv_order_end_date:
				DatePickerDialog endDialog = new DatePickerDialog(OrderDetailsSearchPartActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						String timeStr = year + "-" + ((monthOfYear + 1 < 10) ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1))
								+ "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
						tvOrderEndDate.setText(timeStr);
						endTime = timeStr + " 23:59:59";
						ivDelOrderEndDate.setVisibility(View.VISIBLE);
					}
				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
				endDialog.getDatePicker();
				endDialog.show();
				break;
			case R.id.iv_del_supplier_name:
				// Resets the supplier to its unset state: id 0, empty label and hidden clear icon.
				supplierId = 0;
				ivDelSupplierName.setVisibility(View.GONE);
				tvSupplierName.setText("");
				break;
			case R.id.iv_del_create_man:
				createManId = 0;
				ivDelCreateMan.setVisibility(View.GONE);
				tvCreateMan.setText("");
				break;
			case R.id.iv_del_order_start_date:
				tvOrderStartDate.setText("");
				beginTime = "";
				ivDelOrderStartDate.setVisibility(View.GONE);
				break;
			case R.id.iv_del_order_end_date:
				tvOrderEndDate.setText("");
				endTime = "";
				ivDelOrderEndDate.setVisibility(View.GONE);
				break;
			case R.id.iv_del_part_name:
				edPartName.setText("");
				ivDelPartName.setVisibility(View.GONE);
				break;
			case R.id.iv_del_part_num:
				edPartNum.setText("");
				ivDelPartNum.setVisibility(View.GONE);
				break;
			case R.id.iv_del_part_brand:
				edPartBrand.setText("");
				ivDelPartBrand.setVisibility(View.GONE);
				break;
			case R.id.tv_reset:
				clearUI();
				break;
			case R.id.tv_search:
				// Returns every criterion with RESULT_OK and closes the screen. The text fields
				// are sent as their current strings, which are empty when left blank.
				Intent intent = new Intent();
				intent.putExtra("supplierId", supplierId);
				intent.putExtra("createManId", createManId);
				intent.putExtra("beginTime", beginTime);
				intent.putExtra("endTime", endTime);
				intent.putExtra("partNum", edPartNum.getText().toString());
				intent.putExtra("partName", edPartName.getText().toString());
				intent.putExtra("partBrand", edPartBrand.getText().toString());
				setResult(RESULT_OK, intent);
				finish();
				break;
		}
	}

	/**
	 * Puts every criterion back in its unset state, the same as pressing each clear icon in turn.
	 * The ids become 0, the times become "" and all labels and fields are emptied.
	 */
	private void clearUI() {
		supplierId = 0;
		ivDelSupplierName.setVisibility(View.GONE);
		tvSupplierName.setText("");
		createManId = 0;
		ivDelCreateMan.setVisibility(View.GONE);
		tvCreateMan.setText("");
		beginTime = "";
		ivDelOrderStartDate.setVisibility(View.GONE);
		tvOrderStartDate.setText("");
		endTime = "";
		ivDelOrderEndDate.setVisibility(View.GONE);
		tvOrderEndDate.setText("");
		edPartNum.setText("");
		ivDelPartNum.setVisibility(View.GONE);
		edPartName.setText("");
		ivDelPartName.setVisibility(View.GONE);
		edPartBrand.setText("");
		ivDelPartBrand.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			Bundle bundle = data.getBundleExtra("bundle");
			switch (requestCode) {
				case 100:
					OrderSupplierBean.DataBean.ListBean supplierBean = (OrderSupplierBean.DataBean.ListBean) bundle.getSerializable("supplier");
					tvSupplierName.setText(supplierBean.getName());
					supplierId = supplierBean.getId();
					ivDelSupplierName.setVisibility(View.VISIBLE);
					break;
				case 101:
					OrderCreateUserBean.DataBean.OrderCreatUserBean orderCreatUserBean = (OrderCreateUserBean.DataBean.OrderCreatUserBean) bundle.getSerializable("createUser");
					tvCreateMan.setText(orderCreatUserBean.getSupplier_user_name());
					createManId = orderCreatUserBean.getSupplier_user_id();
					ivDelCreateMan.setVisibility(View.VISIBLE);
					break;
			}
		}
	}
}
