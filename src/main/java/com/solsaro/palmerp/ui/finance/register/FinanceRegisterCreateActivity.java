/*
 * Builds one receipt or payment register entry from user input, keeps the dependent choices
 * consistent with each other, and posts it to the ERP service. onCreate binds the views. initUI
 * then wires the listeners and sets the defaults, and getBankCardDepartmentList loads the account
 * choices. After that, the receipt/payment buttons, the shared dropdown popup and the picker
 * screens all rewrite shared fields such as IsDebit, AccountObjectType, BillFeeType, RegisterType
 * and the selected ids. The confirm button validates the form, may first verify an earmarked
 * business number through checkBusinessInfo, and then calls submitData, which returns the new id
 * and an optional check status to the caller.
 */
package com.solsaro.palmerp.ui.finance.register;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.FinanceRegisterAccountBalanceVO;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;
import com.solsaro.palmerp.vo.FinanceRegisterCheckBusinessVO;
import com.solsaro.palmerp.vo.FinanceRegisterPlatformVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.permission.BillDictionary;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.permission.DecimalInputFilter;

/**
 * 新增登记界面
 */
public class FinanceRegisterCreateActivity extends BaseActivity {
	
	@BindView(R.id.backBtn)
	ImageView backBtn;
	@BindView(R.id.btnText)
	TextView btnText;
	@BindView(R.id.rb_collect)
	RadioButton rbCollect;
	@BindView(R.id.rb_pay)
	RadioButton rbPay;
	@BindView(R.id.tv_account_type)
	TextView tvAccountType;
	@BindView(R.id.iv_del_account_type)
	ImageView ivDelAccountType;
	/**
	 * Account label. onSelectRegisterType switches its text between the receipt and payment
	 * wording.
	 */
	@BindView(R.id.ed_account_type_show)
	TextView edAccountTypeShow;
	/**
	 * Required-field marker for the account. showSummaryStr hides it in exactly the cases where
	 * submitData skips the bank card check.
	 */
	@BindView(R.id.ed_account_type_show_tip)
	TextView edAccountTypeShowTip;
	@BindView(R.id.ed_register_price_show)
	TextView edRegisterPriceShow;
	@BindView(R.id.ed_register_price)
	EditText edRegisterPrice;
	@BindView(R.id.iv_del_register_price)
	ImageView ivDelRegisterPrice;
	@BindView(R.id.tv_show_business_info)
	TextView tvShowBusinessInfo;
	@BindView(R.id.tv_company_type)
	TextView tvCompanyType;
	@BindView(R.id.iv_del_company_type)
	ImageView ivDelCompanyType;
	@BindView(R.id.tv_company_name_show)
	TextView tvCompanyNameShow;
	@BindView(R.id.tv_company_name)
	TextView tvCompanyName;
	@BindView(R.id.iv_del_company_name)
	ImageView ivDelCompanyName;
	@BindView(R.id.tv_register_summary_show)
	TextView tvRegisterSummaryShow;
	@BindView(R.id.ed_register_summary)
	EditText edRegisterSummary;
	@BindView(R.id.iv_del_register_summary)
	ImageView ivDelRegisterSummary;
	@BindView(R.id.tv_register_remark_show)
	TextView tvRegisterRemarkShow;
	@BindView(R.id.ed_register_remark)
	EditText edRegisterRemark;
	@BindView(R.id.iv_del_register_remark)
	ImageView ivDelRegisterRemark;
	@BindView(R.id.tv_pay_type)
	TextView tvPayType;
	@BindView(R.id.iv_del_pay_type)
	ImageView ivDelPayType;
	/**
	 * Required-field marker for the bank date. Its visibility follows the same rule as the account
	 * marker.
	 */
	@BindView(R.id.tv_bank_date_tip)
	TextView tvBankDateTip;
	@BindView(R.id.tv_bank_date)
	TextView tvBankDate;
	@BindView(R.id.iv_del_bank_date)
	ImageView ivDelBankDate;
	/**
	 * The receivable and payable balance rows. Only the row matching the current direction is
	 * visible, and getAccountBalanceRecord fills both.
	 */
	@BindView(R.id.ll_ar_price)
	LinearLayout llArPrice;
	@BindView(R.id.tv_ar_price)
	TextView tvArPrice;
	@BindView(R.id.ll_ap_price)
	LinearLayout llApPrice;
	@BindView(R.id.tv_ap_price)
	TextView tvApPrice;
	@BindView(R.id.tv_create_man_show)
	TextView tvCreateManShow;
	@BindView(R.id.tv_create_man)
	TextView tvCreateMan;
	@BindView(R.id.iv_del_create_man)
	ImageView ivDelCreateMan;
	@BindView(R.id.ed_cost_type_show)
	TextView edCostTypeShow;
	@BindView(R.id.tv_cost_type)
	TextView tvCostType;
	@BindView(R.id.iv_del_cost_type)
	ImageView ivDelCostType;
	@BindView(R.id.shdz_add)
	ImageView shdzAdd;
	@BindView(R.id.ed_business_no_show)
	TextView edBusinessNoShow;
	@BindView(R.id.ed_business_no)
	EditText edBusinessNo;
	@BindView(R.id.iv_del_business_no)
	ImageView ivDelBusinessNo;
	/**
	 * Hint shown only while an earmarked register type (D208002 or D208004) makes the business
	 * number editable.
	 */
	@BindView(R.id.tv_business_no_tip)
	TextView tvBusinessNoTip;
	@BindView(R.id.shdz_add_two)
	ImageView shdzAddTwo;
	@BindView(R.id.shdz_add_three)
	ImageView shdzAddThree;
	@BindView(R.id.ll_right_btn)
	LinearLayout llRightBtn;
	@BindView(R.id.titleLayout)
	LinearLayout titleLayout;
	@BindView(R.id.statusBarView)
	View statusBarView;
	@BindView(R.id.titleNameText)
	TextView titleNameText;
	@BindView(R.id.titleNameVtText)
	TextView titleNameVtText;

	private String[] registerTypeArray = {"收款登记", "付款登记"};
	
	/**
	 * Drives the role list, the fee items, the labels, the summary template, the bank card
	 * FuncType (1 or 2) and the IsReceivable flag sent to the server.
	 */
	private boolean IsDebit = true;//true收款（AR） false付款（AP）
	/**
	 * Holds one of the D2080xx codes set by the register-type popup or the fee-type popup. Only
	 * D208002 and D208004 require a linked business number and a positive amount.
	 */
	private String RegisterType;//登记类型
	/**
	 * Compared against the billTypeCodesA entries to decide which picker tvCompanyName opens. The
	 * role popups overwrite it with entries of billTypeCodesB or billTypeCodesC.
	 */
	private String AccountObjectType = BillDictionary.billTypeCodesA[0];
	/**
	 * Zero means no counterparty is chosen, and submitData refuses to send in that case. Every
	 * change of direction or role resets it to zero.
	 */
	private long AccountObjectId;
	private String AccountObjectName;
	private String BillFeeType;
	/**
	 * Inserted into the generated summary and sent as BillFeeName. It is always reset together
	 * with BillFeeType from the same BillItem.
	 */
	private String BillFeeName;
	/**
	 * Zero means no account is chosen. A non-zero value comes from bankCardList at the index
	 * picked in the popup.
	 */
	private long BankCardId;
	private String BankCardName;
	/**
	 * Starts as the logged-in user. The clear icon sets it to 0, which blocks submission.
	 */
	private long CashierUser;
	/**
	 * Kept in "yyyy-MM-dd 00:00:00" form. It is empty after the clear icon is used.
	 */
	private String BankVoucherDate;
	/**
	 * Read only to seed the date picker, so the picker always opens at the moment the screen was
	 * created, not at the last chosen date.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Takes three positional values: counterparty name, fee name and amount. For example, name A,
	 * fee F and 5 give 预收：收到【A】F:5.00元, because the amount is formatted with two decimals.
	 */
	private String summaryStr = "预收：收到【%1$s】%2$s:%3$s元";
	private String summaryStrPay = "预付：付给【%1$s】%2$s:%3$s元";
	/**
	 * Server id of the linked business number. Only a successful checkBusinessInfo sets it, and
	 * any edit of the number field puts it back to 0.
	 */
	private long BusinessId = 0;
	/**
	 * Set in initUI when bit 4 or bit 2 of the D080297 merchant setting is on. When true, it
	 * relaxes the account and date checks for negative receipts and positive payments.
	 */
	private boolean isConfigRG = false;//控制余额为负数的配置  true代表开启配置
	/**
	 * Becomes true only when the server returns a non-zero business id. The business-number
	 * watcher resets it, so any edit forces a new check on confirm.
	 */
	private boolean businessNoIsExit = false;//记录关联单号是否存在
	
	private ErpApi warehouseApi;
	/**
	 * Every opener sets this to null first, so showPopuWindowSingle builds a fresh popup sized to
	 * the width of the view it drops from.
	 */
	private PopupWindow popupWindowSingle;
	/**
	 * Must be set before showPopuWindowSingle is called, because both the arrow icon swap and the
	 * item-click branch read it. Value 2 has no branch.
	 */
	private int popuTagSingle = 0;// 0账号类型，1往来单位类型，3费用类型，4第三方平台，5登记类型
	/**
	 * Refilled before each popup and shared by reference with the adapter. A clicked position is
	 * used directly as an index into the parallel source: bankCardList, platformContentList, the
	 * BillItem list, or the role code arrays.
	 */
	private List<String> listSingle = new ArrayList<>();
	private LitviewAdapterSingle adapterSingle;
	/**
	 * Holds only cards in the default currency, in the same order as the account popup rows, so a
	 * row index maps straight to a card.
	 */
	private List<FinanceRegisterBankcardListVO.ContentBean> bankCardList = new ArrayList<>();
	private List<FinanceRegisterPlatformVO.ContentBean> platformContentList = new ArrayList<>();//第三方平台列表展示数据
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ButterKnife.bind must run before initUI, because every listener is attached to a bound
		// field. initUI also creates warehouseApi, which the bank card request right after it
		// uses.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finance_register_create);
		ButterKnife.bind(this);
		initBackBtn();
		initUI();
		getBankCardDepartmentList();
	}
	
	private void initUI() {
		titleNameText.setText("新增登记");
		tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters("客户",4));
		tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("经手人",4));
		tvRegisterSummaryShow.setText(PartNumberFormatter.spreadCharacters("摘要",4));
		tvRegisterRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注",4));
		edCostTypeShow.setText(PartNumberFormatter.spreadCharacters("类型",4));
		// Every request method in this class calls through this API instance, so it must exist
		// before the first request is made.
		warehouseApi = initApiPc(ErpApi.class);
		// Direction changes are handled on click instead of on checked-state changes. The reset
		// below therefore runs even when the already-checked button is tapped again.
		rbCollect.setOnCheckedChangeListener(null);
		rbCollect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The counterparty is cleared because the list of counterparty types differs
				// between receipts and payments. onSelectRegisterType then resets the type, fee,
				// register type and account, and showSummaryStr rebuilds the summary with an empty
				// name.
				IsDebit = true;
				AccountObjectId = 0;
				AccountObjectName = "";
				tvCompanyName.setText("");
				ivDelCompanyName.setImageResource(R.mipmap.icon_close);
				ivDelCompanyName.setVisibility(View.GONE);
				onSelectRegisterType();
				showSummaryStr();
			}
		});
		rbPay.setOnCheckedChangeListener(null);
		rbPay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Mirror of the receipt button for payments. The same fields are cleared before
				// onSelectRegisterType switches everything to the payment defaults.
				IsDebit = false;
				AccountObjectId = 0;
				AccountObjectName = "";
				tvCompanyName.setText("");
				ivDelCompanyName.setImageResource(R.mipmap.icon_close);
				ivDelCompanyName.setVisibility(View.GONE);
				onSelectRegisterType();
				showSummaryStr();
			}
		});

		tvCompanyType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popuTagSingle = 1;
				popupWindowSingle = null;
				listSingle.clear();
				// Receipts offer the logistics role names and payments the supplier role names.
				// The position picked is later used as an index into billTypeCodesB or
				// billTypeCodesC respectively.
				if (IsDebit) {
					for (int i = 0; i < BillDictionary.logisticsRoleNames.length; i++) {
						listSingle.add(BillDictionary.logisticsRoleNames[i]);
					}
				} else {
					for (int i = 0; i < BillDictionary.supplierRoleNames.length; i++) {
						listSingle.add(BillDictionary.supplierRoleNames[i]);
					}
				}
				showPopuWindowSingle(tvCompanyType);
			}
		});
		
		tvAccountType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popuTagSingle = 0;
				popupWindowSingle = null;
				listSingle.clear();
				// If the bank card request has not returned yet, or returned an empty list, the
				// popup opens with no rows.
				for (int i = 0; i < bankCardList.size(); i++) {
					listSingle.add(bankCardList.get(i).getBankCardName());//账号类型
				}
				showPopuWindowSingle(tvAccountType);
			}
		});

		tvPayType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popuTagSingle = 3;
				popupWindowSingle = null;
				listSingle.clear();
				// The fee items depend on both the counterparty type and the direction. The
				// item-click branch queries the same list again, so each position lines up.
				List<BillDictionary.BillItem> billItemList = BillDictionary.getBillItems(AccountObjectType, IsDebit);
				for (int i = 0; i < billItemList.size(); i++) {
					listSingle.add(billItemList.get(i).getName());
				}
				showPopuWindowSingle(tvPayType);
			}
		});

		tvCompanyName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Chooses the picker by counterparty type. Codes 0 and 1 open the client list with
				// SearchType 1 or 2 (requests 101 and 102). Code 2 opens the logistics list (103),
				// code 3 shows platforms in an in-page popup with tag 4, and code 4 opens user
				// list type 18 (104). Any other value does nothing.
				if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[0])) {
					Intent intent = new Intent(FinanceRegisterCreateActivity.this, ClientListActivity.class);
					intent.putExtra("SearchType", "1");
					intent.putExtra("type", "1");
					intent.putExtra("ChainFuncType", 0);
					intent.putExtra("IsUsed", true);
					startActivityForResult(intent, 101);
				} else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[1])) {
					Intent intent = new Intent(FinanceRegisterCreateActivity.this, ClientListActivity.class);
					intent.putExtra("SearchType", "2");
					intent.putExtra("type", "1");
					intent.putExtra("ChainFuncType", 0);
					intent.putExtra("IsUsed", true);
					startActivityForResult(intent, 102);
				} else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[2])) {
					Intent intent = new Intent(FinanceRegisterCreateActivity.this, DelivergoodsLogicListActivity.class);
					intent.putExtra("IsOnlineOrder", 1);
					intent.putExtra("isChangeSettlementType", false);
					startActivityForResult(intent, 103);
				} else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[3])) {
					popuTagSingle = 4;
					popupWindowSingle = null;
					listSingle.clear();
					for (int i = 0; i < platformContentList.size(); i++) {
						listSingle.add(platformContentList.get(i).getLogisticsName());
					}
					showPopuWindowSingle(tvCompanyName);
				} else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[4])) {
					Intent intent = new Intent(FinanceRegisterCreateActivity.this, DelivergoodsUserListActivity.class);
					intent.putExtra("type", "18");
					intent.putExtra("IsUsed", true);
					startActivityForResult(intent, 104);
				}
			}
		});

		//删除往来单位名称
		ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For the third-party platform type this icon acts as the dropdown arrow, so
				// tapping it keeps the selected platform.
				if (!TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[3])) {
					AccountObjectId = 0;
					AccountObjectName = "";
					tvCompanyName.setText("");
					ivDelCompanyName.setVisibility(View.GONE);
				}
			}
		});

		tvCostType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popuTagSingle = 5;
				popupWindowSingle = null;
				listSingle.clear();
				// Positions 0, 1 and 2 map to D208001, D208002 and D208008 for receipts, and to
				// D208003, D208004 and D208009 for payments, in the popup handler.
				if (IsDebit) {
					listSingle.add("普通预收");
					listSingle.add("专款预收");
					listSingle.add("保证金(收)");
				} else {
					listSingle.add("普通预付");
					listSingle.add("专款预付");
					listSingle.add("保证金(付)");
				}
				showPopuWindowSingle(tvCostType);
			}
		});

		DecimalInputFilter filter = new DecimalInputFilter();
		// Limits typing to two decimals. checkPrice checks the format again at submit time.
		filter.setDecimalDigits(2);
		edRegisterPrice.setFilters(new InputFilter[]{filter});
		//收款金额
		edRegisterPrice.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

			@Override
			public void afterTextChanged(Editable editable) {
				// Every amount edit also regenerates the summary, which replaces any summary text
				// the user typed by hand.
				if (edRegisterPrice.length() > 0) {
					ivDelRegisterPrice.setVisibility(View.VISIBLE);
				} else {
					ivDelRegisterPrice.setVisibility(View.GONE);
				}
				showSummaryStr();
			}
		});
		ivDelRegisterPrice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text fires the watcher, which hides this icon and empties the
				// summary.
				edRegisterPrice.setText("");
			}
		});

		//摘要
		edRegisterSummary.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (edRegisterSummary.length() > 0) {
					ivDelRegisterSummary.setVisibility(View.VISIBLE);
				} else {
					ivDelRegisterSummary.setVisibility(View.GONE);
				}
			}
		});
		//删除摘要
		ivDelRegisterSummary.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edRegisterSummary.setText("");
			}
		});

		//备注
		edRegisterRemark.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (edRegisterRemark.length() > 0) {
					ivDelRegisterRemark.setVisibility(View.VISIBLE);
				} else {
					ivDelRegisterRemark.setVisibility(View.GONE);
				}
			}
		});
		//删除备注
		ivDelRegisterRemark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edRegisterRemark.setText("");
			}
		});

		//登记时间
		tvBankDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//显示时间选择弹窗
				DatePickerDialog dialog = new DatePickerDialog(FinanceRegisterCreateActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker datePicker, int year, int month, int day) {
						// DatePicker months are zero-based, so one is added and single digits are
						// padded. For example, month 0 and day 5 become -01-05.
						String timeStr = year + "-" + (month + 1 < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
						tvBankDate.setText(timeStr);
						// The midnight time part matches the format of the default date set in
						// initUI.
						BankVoucherDate = timeStr + " 00:00:00";
						ivDelBankDate.setVisibility(View.VISIBLE);
					}
				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
				// Future dates cannot be chosen.
				dialog.getDatePicker().setMaxDate(new Date().getTime());
				dialog.show();
			}
		});
		//删除登记日期
		ivDelBankDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvBankDate.setText("");
				// An empty date either blocks submission or, where submitData skips the date
				// check, is replaced there with today.
				BankVoucherDate = "";
				ivDelBankDate.setVisibility(View.GONE);
			}
		});
		//经手人
		CashierUser = LoginUtil.getUserId(this);
		tvCreateMan.setText(LoginUtil.getUserName(this));
		ivDelCreateMan.setVisibility(View.VISIBLE);
		tvCreateMan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the user list with type 19. onActivityResult takes the chosen name and id
				// back under request 105.
				Intent intent = new Intent(FinanceRegisterCreateActivity.this, DelivergoodsUserListActivity.class);
				intent.putExtra("type", "19");
				intent.putExtra("IsUsed", true);
				startActivityForResult(intent, 105);
			}
		});
		//删除经手人
		ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clear icon stays visible afterwards. Submission is blocked until a cashier
				// is picked again.
				CashierUser = 0;
				tvCreateMan.setText("");
			}
		});

		//保存
		btnText.setText("确定");
		btnText.setVisibility(View.VISIBLE);
		btnText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unparsable or empty text leaves 0 here, so an earmarked type with bad input
				// stops at the "amount must be above 0" message.
				double priceEnd = 0;
				try {
					priceEnd = Double.parseDouble(edRegisterPrice.getText().toString());
				} catch (Exception e) {
				}
				// An earmarked type with an unverified number needs a positive amount and a
				// number, and then checkBusinessInfo(true) verifies it and calls submitData
				// itself. An already verified earmarked entry only needs a positive amount. Other
				// types go straight to submitData. For example, D208002 with 100 and an unknown
				// number shows the not-found hint and sends nothing.
				if ((TextUtils.equals("D208002", RegisterType) || TextUtils.equals("D208004", RegisterType)) && !businessNoIsExit) {
					if (priceEnd <= 0) {
						showToast("专款金额必须大于0", false);
						return;
					} else {
						if (TextUtils.isEmpty(edBusinessNo.getText().toString())) {
							showToast("选择专款必须关联单号", false);
						} else {
							checkBusinessInfo(true);
						}
					}
				} else if (TextUtils.equals("D208002", RegisterType) || TextUtils.equals("D208004", RegisterType)) {//专款
					if (priceEnd > 0) {
						submitData();
					} else {
						showToast("专款金额必须大于0", false);
					}
				} else {
					submitData();
				}
			}
		});
		// Uses the first fee item for the starting type in receipt mode, which relies on
		// getBillItems returning at least one item.
		List<BillDictionary.BillItem> billItemList = BillDictionary.getBillItems(AccountObjectType, IsDebit);
		tvPayType.setText(billItemList.get(0).getName());
		BillFeeType = billItemList.get(0).getCode();
		BillFeeName = billItemList.get(0).getName();

		@SuppressLint("SimpleDateFormat")
		SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
		String timeStr = timeFormat.format(new Date());
		tvBankDate.setText(timeStr);
		BankVoucherDate = timeStr + " 00:00:00";
		ivDelBankDate.setVisibility(View.VISIBLE);

		// Matches the receipt defaults. The business number stays disabled because plain
		// prepayment needs no link.
		tvCostType.setText("普通预收");
		RegisterType = "D208001";//默认登记类型为：普通预收
		edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
		edBusinessNo.setEnabled(false);
		edBusinessNo.setText("");
		edBusinessNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Runs on every change, including the setText("") calls made when types change. It
				// zeroes BusinessId and the verified flag, so a stale verification never reaches
				// submitData.
				if (editable.length() > 0) {
					ivDelBusinessNo.setVisibility(View.VISIBLE);
				} else {
					ivDelBusinessNo.setVisibility(View.GONE);
				}
				tvShowBusinessInfo.setVisibility(View.GONE);
				businessNoIsExit = false;
				BusinessId = 0;
			}
		});
		//删除关联单号
		ivDelBusinessNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				edBusinessNo.setText("");
			}
		});
		//失去焦点时校验单号是否存在
		edBusinessNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// Checking when focus leaves gives early feedback. dispatchTouchEvent clears this
				// field's focus on outside taps, which triggers the check.
				if (!b && edBusinessNo.length() != 0) {
					checkBusinessInfo(false);
				}
			}
		});
		// The setting is read as a bit set. A missing or non-numeric value counts as 0. For
		// example, "6" has bit 4, so isConfigRG becomes true, while "1" leaves it false.
		String configStr = LoginUtil.getMchConfig("D080297");
		int configRG = 0;
		try {
			configRG = Integer.parseInt(configStr);
		} catch (Exception e) {
			configRG = 0;
		}
		if (configRG > 0) {
			if (existate(configRG, 4) || existate(configRG, 2)) {
				isConfigRG = true;
			}
		} else {
			isConfigRG = false;
		}
	}
	
	/**
	 * 判断所选项
	 */
	private void onSelectRegisterType() {
		// Resets everything that depends on the direction: labels, counterparty type, fee type,
		// register type, business number, balances and account. Both toggle buttons call it after
		// IsDebit has been set.
		if (IsDebit) {//收款
			edAccountTypeShow.setText("收款账号");
			edRegisterPriceShow.setText("收款金额");
			tvAccountType.setHint("请选择收款账号");
			edRegisterPrice.setHint("请输入收款金额");
			tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters("客户",4));

			tvCompanyType.setText(BillDictionary.logisticsRoleNames[0]);
			// Starts at role index 0, so a later pick in the role popup maps into the same code
			// array.
			AccountObjectType = BillDictionary.billTypeCodesB[0];

			List<BillDictionary.BillItem> billItemList = BillDictionary.getBillItems(AccountObjectType, IsDebit);
			tvPayType.setText(billItemList.get(0).getName());
			BillFeeType = billItemList.get(0).getCode();
			BillFeeName = billItemList.get(0).getName();

			llArPrice.setVisibility(View.VISIBLE);
			llApPrice.setVisibility(View.GONE);

			tvCostType.setText("普通预收");
			RegisterType = "D208001";//默认登记类型为：普通预收
			tvShowBusinessInfo.setVisibility(View.GONE);
			tvCostType.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
			tvCostType.setEnabled(true);
			edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
			edBusinessNo.setEnabled(false);
			// Clearing the number also runs its watcher, which drops any earlier verification.
			edBusinessNo.setText("");
			edBusinessNo.setHint("");
			tvBusinessNoTip.setVisibility(View.INVISIBLE);
			businessNoIsExit = false;
			
		} else {//付款
			edAccountTypeShow.setText("付款账号");
			edRegisterPriceShow.setText("付款金额");
			tvAccountType.setHint("请选择付款账号");
			edRegisterPrice.setHint("请输入付款金额");
			tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters("供应商",4));

			tvCompanyType.setText(BillDictionary.supplierRoleNames[0]);
			AccountObjectType = BillDictionary.billTypeCodesC[0];

			List<BillDictionary.BillItem> billItemList = BillDictionary.getBillItems(AccountObjectType, IsDebit);
			tvPayType.setText(billItemList.get(0).getName());
			BillFeeType = billItemList.get(0).getCode();
			BillFeeName = billItemList.get(0).getName();

			llArPrice.setVisibility(View.GONE);
			llApPrice.setVisibility(View.VISIBLE);

			tvCostType.setText("普通预付");
			RegisterType = "D208003";//默认登记类型为：普通预付
			tvShowBusinessInfo.setVisibility(View.GONE);
			tvCostType.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
			tvCostType.setEnabled(true);
			edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
			edBusinessNo.setEnabled(false);
			edBusinessNo.setText("");
			edBusinessNo.setHint("");
			tvBusinessNoTip.setVisibility(View.INVISIBLE);
			businessNoIsExit = false;
		}
		// Balances go back to zero and the account is cleared, because the counterparty was reset.
		// The bank card list is fetched again because its FuncType follows IsDebit.
		tvArPrice.setText("0.00");
		tvApPrice.setText("0.00");
		BankCardId = 0;
		BankCardName = "";
		tvAccountType.setText("");
		getBankCardDepartmentList();
	}

	/**
	 * 单选的pupowindow
	 */
	private void showPopuWindowSingle(View view) {
		// Inflates a list over listSingle. Since the openers null popupWindowSingle, the first
		// branch normally runs and creates a focusable popup the width of the anchor, which closes
		// on outside touches.
		View popuView = LayoutInflater.from(FinanceRegisterCreateActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
		ListView listView = popuView.findViewById(R.id.listview_popuwindow);
		adapterSingle = new LitviewAdapterSingle(this, listSingle);
		listView.setAdapter(adapterSingle);
		if (popupWindowSingle == null) {
			popupWindowSingle = new PopupWindow(popuView,
					view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
			popupWindowSingle.setOutsideTouchable(true);
			popupWindowSingle.setTouchable(true);
			popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			popupWindowSingle.showAsDropDown(view);
		} else {
			popupWindowSingle.showAsDropDown(view);
		}
		// Turns the matching arrow icon to its open state. The dismiss listener below turns it
		// back.
		if (popuTagSingle == 0) {
			ivDelAccountType.setImageResource(R.mipmap.icon_pandian_zhankai);
		} else if (popuTagSingle == 1) {
			ivDelCompanyType.setImageResource(R.mipmap.icon_pandian_zhankai);
		} else if (popuTagSingle == 3) {
			ivDelPayType.setImageResource(R.mipmap.icon_pandian_zhankai);
		} else if (popuTagSingle == 4) {
			ivDelCompanyName.setImageResource(R.mipmap.icon_pandian_zhankai);
		} else if (popuTagSingle == 5) {
			ivDelCostType.setImageResource(R.mipmap.icon_pandian_zhankai);
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("SetTextI18n")
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
				if (popuTagSingle == 0) {
					// The position indexes bankCardList directly, because listSingle was built
					// from it in the same order.
					tvAccountType.setText(listSingle.get(index));
					BankCardId = bankCardList.get(index).getId();
					BankCardName = bankCardList.get(index).getBankCardName();
				} else if (popuTagSingle == 1) {
					// Picking the role already in use changes nothing. A new role resets the fee
					// to its first item, clears the counterparty and zeroes the balances.
					if (IsDebit) {
						if (!TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesB[index])) {
							tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters(listSingle.get(index),4));

							tvCompanyType.setText(listSingle.get(index));
							AccountObjectType = BillDictionary.billTypeCodesB[index];

							List<BillDictionary.BillItem> billItemList = BillDictionary.getBillItems(AccountObjectType, IsDebit);
							tvPayType.setText(billItemList.get(0).getName());
							BillFeeType = billItemList.get(0).getCode();
							BillFeeName = billItemList.get(0).getName();
							AccountObjectId = 0;
							AccountObjectName = "";
							tvCompanyName.setText("");
							// A platform counterparty is picked from an in-page list, so the
							// delete icon becomes an arrow and the platform list is loaded.
							if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[3])) {//第三方平台
								ivDelCompanyName.setImageResource(R.mipmap.icon_pandian_shouqi);
								ivDelCompanyName.setVisibility(View.VISIBLE);
								getPlatformListData();
							} else {
								ivDelCompanyName.setImageResource(R.mipmap.icon_close);
								ivDelCompanyName.setVisibility(View.GONE);
							}
							tvArPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
							tvApPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
						}
					} else {
						if (!TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesC[index])) {
							tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters(listSingle.get(index),4));

							tvCompanyType.setText(listSingle.get(index));
							AccountObjectType = BillDictionary.billTypeCodesC[index];

							List<BillDictionary.BillItem> billItemList = BillDictionary.getBillItems(AccountObjectType, IsDebit);
							tvPayType.setText(billItemList.get(0).getName());
							BillFeeType = billItemList.get(0).getCode();
							BillFeeName = billItemList.get(0).getName();
							AccountObjectId = 0;
							AccountObjectName = "";
							tvCompanyName.setText("");
							if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[3])) {//第三方平台
								ivDelCompanyName.setImageResource(R.mipmap.icon_pandian_shouqi);
								ivDelCompanyName.setVisibility(View.VISIBLE);
								getPlatformListData();
							} else {
								ivDelCompanyName.setImageResource(R.mipmap.icon_close);
								ivDelCompanyName.setVisibility(View.GONE);
							}
							tvArPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
							tvApPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
						}
					}
				} else if (popuTagSingle == 3) {
					// The same list is queried again, so the clicked position matches the rows
					// that were shown.
					List<BillDictionary.BillItem> billItemList = BillDictionary.getBillItems(AccountObjectType, IsDebit);
					tvPayType.setText(billItemList.get(index).getName());
					BillFeeType = billItemList.get(index).getCode();
					BillFeeName = billItemList.get(index).getName();
					// This fee forces the matching borrowing register type. The register-type
					// picker and the business number are disabled until another fee is chosen.
					if (TextUtils.equals(BillFeeType, BillDictionary.billTypeCodeList[15])) {//借款费用类型
						if (IsDebit) {//收款登记   预收借款
							tvCostType.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
							tvCostType.setEnabled(false);
							tvCostType.setText("借款(收)");
							RegisterType = "D208010";//登记类型为：借款(收)
							edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
							edBusinessNo.setEnabled(false);
							edBusinessNo.setText("");
							edBusinessNo.setHint("");
							tvBusinessNoTip.setVisibility(View.INVISIBLE);
						} else {//付款登记   预付借款
							tvCostType.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
							tvCostType.setEnabled(false);
							tvCostType.setText("借款(付)");
							RegisterType = "D208011";//登记类型为：借款(付)
							edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
							edBusinessNo.setEnabled(false);
							edBusinessNo.setText("");
							edBusinessNo.setHint("");
							tvBusinessNoTip.setVisibility(View.INVISIBLE);
						}
					} else {
						// Leaving the borrowing fee makes the register type editable again. A
						// borrowing code falls back to plain prepayment, while any other code is
						// kept; for example, D208002 stays D208002.
						tvCostType.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
						tvCostType.setEnabled(true);
						if (IsDebit) {//收款登记
							if (TextUtils.equals("D208010", RegisterType)) {
								RegisterType = "D208001";//登记类型为：普通预收
								tvCostType.setText("普通预收");
							}
						} else {//付款登记
							if (TextUtils.equals("D208011", RegisterType)) {
								RegisterType = "D208003";//登记类型为：普通预付
								tvCostType.setText("普通预付");
							}
						}
					}
					showSummaryStr();
				} else if (popuTagSingle == 4) {//第三方平台
					// Sets the counterparty straight from the platform list, then refreshes the
					// summary and balances the same way the picker screens do.
					AccountObjectId = platformContentList.get(index).getId();
					AccountObjectName = platformContentList.get(index).getLogisticsName();
					tvCompanyName.setText(platformContentList.get(index).getLogisticsName());
					showSummaryStr();
					getAccountBalanceRecord();
				} else if (popuTagSingle == 5) {//登记类型
					// Index 1 (earmarked) enables the business number and shows its hint. The
					// other indices disable and clear it, which also resets verification through
					// the watcher.
					tvCostType.setText(listSingle.get(index));
					if (IsDebit) {//收款登记
						if (index == 0) {//普通预收
							RegisterType = "D208001";//登记类型为：普通预收
							edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
							edBusinessNo.setEnabled(false);
							edBusinessNo.setText("");
							edBusinessNo.setHint("");
							tvBusinessNoTip.setVisibility(View.INVISIBLE);
						} else if (index == 1) {//专款预收
							RegisterType = "D208002";//登记类型为：专款预收
							edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
							edBusinessNo.setEnabled(true);
							edBusinessNo.setHint("请输入关联单号");
							tvBusinessNoTip.setVisibility(View.VISIBLE);
						} else if (index == 2) {//保证金（收）
							RegisterType = "D208008";//登记类型为：保证金（收）
							edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
							edBusinessNo.setEnabled(false);
							edBusinessNo.setText("");
							edBusinessNo.setHint("");
							tvBusinessNoTip.setVisibility(View.INVISIBLE);
						}
					} else {//付款登记
						if (index == 0) {//普通预付
							RegisterType = "D208003";//登记类型为：普通预付
							edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
							edBusinessNo.setEnabled(false);
							edBusinessNo.setText("");
							edBusinessNo.setHint("");
							tvBusinessNoTip.setVisibility(View.INVISIBLE);
						} else if (index == 1) {//专款预付
							RegisterType = "D208004";//登记类型为：专款预付
							edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
							edBusinessNo.setEnabled(true);
							edBusinessNo.setHint("请输入关联单号");
							tvBusinessNoTip.setVisibility(View.VISIBLE);
						} else if (index == 2) {//保证金（付）
							RegisterType = "D208009";//登记类型为：保证金（付）
							edBusinessNo.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
							edBusinessNo.setEnabled(false);
							edBusinessNo.setText("");
							edBusinessNo.setHint("");
							tvBusinessNoTip.setVisibility(View.INVISIBLE);
						}
					}
				}
				// Every selection closes the popup. The dismiss listener then restores the arrow
				// for the current tag.
				popupWindowSingle.dismiss();
			}
		});
		// Reads popuTagSingle when the popup closes, so the tag must not change while the popup is
		// open.
		popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (popuTagSingle == 0) {
					ivDelAccountType.setImageResource(R.mipmap.icon_pandian_shouqi);
				} else if (popuTagSingle == 1) {
					ivDelCompanyType.setImageResource(R.mipmap.icon_pandian_shouqi);
				} else if (popuTagSingle == 3) {
					ivDelPayType.setImageResource(R.mipmap.icon_pandian_shouqi);
				} else if (popuTagSingle == 4) {
					ivDelCompanyName.setImageResource(R.mipmap.icon_pandian_shouqi);
				} else if (popuTagSingle == 5) {
					ivDelCostType.setImageResource(R.mipmap.icon_pandian_shouqi);
				}
			}
		});
	}

	/**
	 * 显示摘要
	 */
	private void showSummaryStr() {
		// Updates the required markers and rebuilds the summary from the name, fee name and
		// amount. For example, a receipt of -12.5 uses the payment wording with 12.50, and the
		// markers hide when isConfigRG is on.
		double priceEnd = 0;
		try {
			priceEnd = Double.parseDouble(edRegisterPrice.getText().toString());
		} catch (Exception e) {
		}
		
		if (IsDebit) {//登记收款
			// For receipts, a negative amount with the setting on hides the markers. This matches
			// submitData skipping the account and date checks in that case.
			if (priceEnd < 0 && isConfigRG) {
				edAccountTypeShowTip.setVisibility(View.INVISIBLE);
				tvBankDateTip.setVisibility(View.INVISIBLE);
			} else {
				edAccountTypeShowTip.setVisibility(View.VISIBLE);
				tvBankDateTip.setVisibility(View.VISIBLE);
			}
		} else {//登记付款
			// For payments a positive amount with the config on hides the markers, matching the
			// checks in submitData that skip the account and date fields in the same case.
			if (priceEnd > 0 && isConfigRG) {
				edAccountTypeShowTip.setVisibility(View.INVISIBLE);
				tvBankDateTip.setVisibility(View.INVISIBLE);
			} else {
				edAccountTypeShowTip.setVisibility(View.VISIBLE);
				tvBankDateTip.setVisibility(View.VISIBLE);
			}
		}

		// The sign chooses the wording. A negative receipt reads as a prepayment made and a
		// negative payment as a prepayment received. The amount is always shown as its absolute
		// value with two decimals.
		if (edRegisterPrice.length() != 0) {
			if (IsDebit) {//收款
				if (priceEnd >= 0) {
					edRegisterSummary.setText(String.format(summaryStr, AccountObjectName != null ? AccountObjectName : "", BillFeeName, MoneyFormatter.twoDecimalFormat.format(priceEnd)));
				} else {
					edRegisterSummary.setText(String.format(summaryStrPay, AccountObjectName != null ? AccountObjectName : "", BillFeeName, MoneyFormatter.twoDecimalFormat.format(-priceEnd)));
				}
			} else {//付款
				if (priceEnd >= 0) {
					edRegisterSummary.setText(String.format(summaryStrPay, AccountObjectName != null ? AccountObjectName : "", BillFeeName, MoneyFormatter.twoDecimalFormat.format(priceEnd)));
				} else {
					edRegisterSummary.setText(String.format(summaryStr, AccountObjectName != null ? AccountObjectName : "", BillFeeName, MoneyFormatter.twoDecimalFormat.format(-priceEnd)));
				}
			}
		} else {
			// An empty amount clears the summary, even if the user typed one.
			edRegisterSummary.setText("");
		}
	}

	/**
	 * 提交数据
	 */
	private void submitData() {
		// Checks run in a fixed order, and the first failure shows a message and stops: amount
		// parse, counterparty, account, empty amount, zero amount, format, cashier, date, then
		// business number.
		double priceEnd;
		try {
			priceEnd = Double.parseDouble(edRegisterPrice.getText().toString());
		} catch (Exception e) {
			// Empty or unparsable text reports the amount cannot be 0, because parsing is the
			// first check.
			showToast(edRegisterPriceShow.getText().toString() + "不能等于0", false);
			return;
		}
		
		if (AccountObjectId == 0) {
			showToast("请选择" + tvCompanyType.getText().toString(), false);
			return;
		}
		
		if (IsDebit) {
			// The empty branch skips the bank card requirement for negative receipts when
			// isConfigRG is on. The date check further down uses the same rule.
			if ((priceEnd < 0 && isConfigRG)) {
			} else {
				if (BankCardId == 0) {
					showToast(tvAccountType.getHint().toString(), false);
					return;
				}
			}
		} else {
			// For payments, the account requirement is skipped only for positive amounts when the
			// setting is on.
			if (priceEnd > 0 && isConfigRG) {
			} else {
				if (BankCardId == 0) {
					showToast(tvAccountType.getHint().toString(), false);
					return;
				}
			}
		}
		
		if (edRegisterPrice.length() == 0) {
			showToast("请输入" + edRegisterPriceShow.getText().toString(), false);
			return;
		}
		if (priceEnd == 0) {
			showToast(edRegisterPriceShow.getText().toString() + "不能等于0", false);
			return;
		}
		// The pattern rejects text that Double.parseDouble accepts, such as 1e3 or 1.234.
		if (!checkPrice(edRegisterPrice.getText().toString())) {
			showToast("请输入正确的" + edRegisterPriceShow.getText().toString(), false);
			return;
		}
		if (CashierUser == 0) {
			showToast("经手人不能为空", false);
			return;
		}
		if (IsDebit) {
			if ((priceEnd < 0 && isConfigRG)) {
			} else {
				if (TextUtils.isEmpty(BankVoucherDate)) {
					showToast("请选择银行日期", false);
					return;
				}
			}
		} else {
			if (priceEnd > 0 && isConfigRG) {
			} else {
				if (TextUtils.isEmpty(BankVoucherDate)) {
					showToast("请选择银行日期", false);
					return;
				}
			}
		}
		// Even an already verified earmarked entry stops here if the number field was emptied.
		if ((TextUtils.equals("D208002", RegisterType) || TextUtils.equals("D208004", RegisterType)) && TextUtils.isEmpty(edBusinessNo.getText().toString())) {
			showToast("选择专款必须关联单号", false);
			return;
		}
		
		Map<String, Object> map = new HashMap<>();
		
		map.put("AccountObjectId", AccountObjectId);
		map.put("AccountObjectName", AccountObjectName);
		// The second counterparty type is sent as the first. getAccountBalanceRecord does the
		// same, so both client searches use one object type on the server.
		if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[1])) {//按第一种往来类型提交
			map.put("AccountObjectType", BillDictionary.billTypeCodesA[0]);
		} else {
			map.put("AccountObjectType", AccountObjectType);
		}
		map.put("WriteoffStatus", "D207001");
		map.put("RegisterSource", "D209001");
		// Both UnUsedBillFee and BillFee carry the full entered amount.
		map.put("UnUsedBillFee", Double.parseDouble(edRegisterPrice.getText().toString()));
		map.put("RegisterType", RegisterType);//登记类型
		map.put("BusinessId", BusinessId);//关联单号的主键Id
		map.put("BusinessNo", edBusinessNo.getText().toString());//关联单号
		map.put("BankCardId", BankCardId);
		map.put("BankCardName", BankCardName);
		// If the date was cleared while the date check was skipped, today at midnight is sent
		// instead.
		if (!TextUtils.isEmpty(BankVoucherDate)) {
			map.put("BankVoucherDate", BankVoucherDate);
		} else {
			@SuppressLint("SimpleDateFormat")
			SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
			String timeStr = timeFormat.format(new Date());
			map.put("BankVoucherDate", timeStr + " 00:00:00");
		}
		map.put("BillFee", Double.parseDouble(edRegisterPrice.getText().toString()));//金额
		map.put("BillFeeName", BillFeeName);
		map.put("BillFeeType", BillFeeType);
		map.put("CashierUser", CashierUser);
		map.put("CheckStatus", "D027001");
		// The department is looked up from the logged-in phone, the same way
		// getBankCardDepartmentList does it.
		map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
		map.put("Summary", edRegisterSummary.getText().toString());
		map.put("RegisterRemark", edRegisterRemark.getText().toString());
		map.put("FeeUserType", BillDictionary.getBillTypeIndex(AccountObjectType));
		map.put("IsReceivable", IsDebit);//是否是收款登记 true收款
		// A D080121 value of exactly "1" sends IsAudit false. Any other value, including a missing
		// one, sends true.
		if(TextUtils.equals("1", LoginUtil.getMchConfig("D080121"))) {
			map.put("IsAudit", false);
		} else {
			map.put("IsAudit", true);
		}

		requestEnqueue(true, warehouseApi.addRegisterBillRecordNew(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
			@Override
			public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
				// Success needs status "1", content present and a non-zero id. Any other response
				// with a body shows the server message and keeps the screen open.
				if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
						&& response.body().getContent() != null && response.body().getContent().getId() != 0) {
					Intent intent = new Intent();
					// Only negative receipts or positive payments get a status. For other amounts
					// the result intent carries no extras.
					String checkStatus = getStatusFinal(priceEnd);
					if (!TextUtils.isEmpty(checkStatus)) {
						intent.putExtra("Id", response.body().getContent().getId());
						intent.putExtra("CheckStatus", checkStatus);
						intent.putExtra("CheckTime", new Date().getTime());
					}
					setResult(RESULT_OK, intent);
					finish();
					showToast("新增成功", true);
				} else if (response.body() != null) {
					showToast(response.body().getMessage(), false);
				}
			}

			@Override
			public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

			}
		});
	}

	private boolean checkPrice(String price) {
		// Allows an optional minus, an integer part without leading zeros, and up to two decimals.
		// For example, -0.5 and .5 pass, while 012 and 1.234 fail.
		String regex = "^(-?)(0|[1-9]\\d*)?(\\.\\d{0,2})?$";
		Pattern pt = Pattern.compile(regex);
		Matcher match = pt.matcher(price);
		if (match.matches()) {
			return true;
		} else {
			return false;
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// On ACTION_DOWN outside the focused business-number field, the keyboard is hidden and
		// focus is cleared, which makes the focus listener run checkBusinessInfo(false). All other
		// actions go to the window and then to onTouchEvent.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			//获得当前得到焦点的View
			View v = getCurrentFocus();
			if (isShouldHideInput(v, event)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (imm != null) {
					InputUtil.hideSoftKeyboard();
					if (edBusinessNo != null) {
						edBusinessNo.clearFocus();
					}
				}
			}
			return super.dispatchTouchEvent(event);
		}
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}
	
	public boolean isShouldHideInput(View v, MotionEvent event) {
		// Returns true only when edBusinessNo has focus and the touch falls outside its window
		// bounds. Because the comparisons are strict, a touch exactly on an edge counts as
		// outside.
		if (v != null && (v instanceof EditText)) {
			if (edBusinessNo == v) {
				int[] leftTop = {0, 0};  //获取输入框当前的location位置
				v.getLocationInWindow(leftTop);
				int left = leftTop[0];
				int top = leftTop[1];
				int bottom = top + v.getHeight();
				int right = left + v.getWidth();
				if (event.getX() > left && event.getX() < right
						&& event.getY() > top && event.getY() < bottom) {
					// 点击的是输入框区域，保留点击EditText的事件
					return false;
				} else {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with data is handled. A cancel keeps the current selection.
		if (resultCode == RESULT_OK) {
			if (data == null) {
				return;
			}
			// Requests 101 and 102 read a client object from the "bundle" extra. Either way the
			// counterparty is set, its balance is fetched and the summary is rebuilt.
			if (requestCode == 101) {
				Bundle bundle = data.getBundleExtra("bundle");
				ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
				AccountObjectId = client.getAssCompanyId();
				AccountObjectName = client.getAssCompanyName();
				tvCompanyName.setText(client.getAssCompanyName());
				ivDelCompanyName.setVisibility(View.VISIBLE);
				getAccountBalanceRecord();//获取余额
				showSummaryStr();
			} else if (requestCode == 102) {
				Bundle bundle = data.getBundleExtra("bundle");
				ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
				AccountObjectId = client.getAssCompanyId();
				AccountObjectName = client.getAssCompanyName();
				tvCompanyName.setText(client.getAssCompanyName());
				ivDelCompanyName.setVisibility(View.VISIBLE);
				getAccountBalanceRecord();//获取余额
				showSummaryStr();
			} else if (requestCode == 103) {//物流
				String name = data.getStringExtra("name");
				// The id arrives as an int extra and is widened to long. A missing id gives 0,
				// which submitData then rejects.
				AccountObjectId = data.getIntExtra("id", 0);
				AccountObjectName = name;
				tvCompanyName.setText(name);
				ivDelCompanyName.setVisibility(View.VISIBLE);
				getAccountBalanceRecord();//获取余额
				showSummaryStr();
			} else if (requestCode == 104) {
				String name = data.getStringExtra("name");
				AccountObjectId = data.getIntExtra("id", 0);
				AccountObjectName = name;
				tvCompanyName.setText(name);
				ivDelCompanyName.setVisibility(View.VISIBLE);
				getAccountBalanceRecord();//获取余额
				showSummaryStr();
			} else if (requestCode == 105) {//经手人
				String name = data.getStringExtra("name");
				// A cashier chosen here replaces the logged-in default.
				CashierUser = data.getIntExtra("id", 0);
				tvCreateMan.setText(name);
				ivDelCreateMan.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 获取银行列表
	 */
	private void getBankCardDepartmentList() {
		// Asks for cards of the user's department, with FuncType 1 for receipts or 2 for payments,
		// read from IsDebit when the request is made.
		Map<String, Object> map = new HashMap<>();
		map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
		map.put("FuncType", IsDebit ? 1 : 2);
		requestEnqueue(true, warehouseApi.getBankCardListByDepartment(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceRegisterBankcardListVO>() {
			@Override
			public void onResponse(Call<FinanceRegisterBankcardListVO> call, Response<FinanceRegisterBankcardListVO> response) {
				// Any response clears the list first, so a failed status leaves it empty. A
				// network failure keeps the previous list.
				bankCardList.clear();
				if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
					if (response.body().getContent() != null) {
						// Only cards in the default currency are kept; the list is rebuilt each time
						// the register type is switched, using the current receipt flag.
						for (int i = 0; i < response.body().getContent().size(); i++) {
							if (TextUtils.equals(AppConstants.defaultCurrencyType, response.body().getContent().get(i).getCurrencyType())) {
								bankCardList.add(response.body().getContent().get(i));
							}
						}
					}
				}
			}

			@Override
			public void onFailure(Call<FinanceRegisterBankcardListVO> call, Throwable t) {

			}
		});
	}

	/**
	 * 获取余额
	 */
	private void getAccountBalanceRecord() {
		// Fetches the counterparty's balances and fills both balance rows. Missing content or a
		// failed status shows 0.00, and a network failure leaves the old values.
		Map<String, Object> map = new HashMap<>();
		if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[1])) {//按第一种往来类型查询
			map.put("AccountObjectType", BillDictionary.billTypeCodesA[0]);
		} else {
			map.put("AccountObjectType", AccountObjectType);
		}
		map.put("AccountObjectId", AccountObjectId);
		requestEnqueue(true, warehouseApi.getAccountBalanceRecord(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceRegisterAccountBalanceVO>() {
			@Override
			public void onResponse(Call<FinanceRegisterAccountBalanceVO> call, Response<FinanceRegisterAccountBalanceVO> response) {
				if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
					if (response.body().getContent() != null) {
						tvArPrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getArBalance()));
						tvApPrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getApBalance()));
					} else {
						tvArPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
						tvApPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
					}
				} else {
					tvArPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
					tvApPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
				}
			}

			@Override
			public void onFailure(Call<FinanceRegisterAccountBalanceVO> call, Throwable t) {
			}
		});
	}

	/**
	 * 根据配置获取审核状态
	 */
	private String getStatus() {
		// Maps the D080297 bits to a check status. 7 returns empty and 0 returns D245015. With bit
		// 1 set, for example 3, it returns empty. Otherwise bit 2, as in 6, gives D245005, and bit
		// 4 alone gives D245010.
		String configStr = LoginUtil.getMchConfig("D080297");
		int configRG = 0;
		try {
			configRG = Integer.parseInt(configStr);
		} catch (Exception e) {
			configRG = 0;
		}
		if (configRG != 7) {
			if (configRG == 0) {
				return "D245015";
			} else {
				if (!existate(configRG, 1)) {
					if (!existate(configRG, 2)) {
						return "D245010";
					} else {
						return "D245005";
					}
				}
			}
		}
		return "";
	}

	private boolean existate(int src, int config) {
		// True only when every bit of config is set in src. For example, (6, 4) is true and (6, 1)
		// is false.
		return (src & config) == config;
	}

	/**
	 * 判断直接生效
	 * @param priceEnd
	 */
	private String getStatusFinal(double priceEnd) {
		// Uses the same sign rule as the relaxed checks: negative receipts and positive payments
		// get getStatus, and all other amounts get an empty string. It does not look at
		// isConfigRG.
		if (IsDebit) {//登记收款
			if (priceEnd < 0) {
				return getStatus();
			}
		} else {//登记付款
			if (priceEnd > 0) {
				return getStatus();
			}
		}
		return "";
	}

	/**
	 * 获取第三方平台列表
	 */
	private void getPlatformListData() {
		// Loads the platforms for the in-page popup. Entries with SourceType D085006 are removed,
		// walking backwards so each removal leaves the indices still to be checked unchanged.
		requestEnqueue(true, warehouseApi.getPlatformLogisticsListForRegister(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<FinanceRegisterPlatformVO>() {
			@Override
			public void onResponse(Call<FinanceRegisterPlatformVO> call, Response<FinanceRegisterPlatformVO> response) {
				platformContentList.clear();
				if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
					if (response.body().getContent() != null) {
						for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
							if (TextUtils.equals(response.body().getContent().get(i).getSourceType(), "D085006")) {
								response.body().getContent().remove(i);
							}
						}
						// Kept in server order minus the removed entries, so popup rows line up
						// with this list.
						platformContentList.addAll(response.body().getContent());
					}
				}
			}

			@Override
			public void onFailure(Call<FinanceRegisterPlatformVO> call, Throwable t) {

			}
		});
	}

	/**
	 * 校验关联单号ID
	 *
	 * @param isSubmit 是否是点击保存时触发
	 */
	private void checkBusinessInfo(boolean isSubmit) {
		// Sends the typed number and the direction. A non-zero id stores BusinessId and marks the
		// number verified, and with isSubmit true submission continues. An id of 0 shows the
		// not-found hint instead.
		Map<String, Object> map = new HashMap<>();
		map.put("BusinessNo", edBusinessNo.getText().toString());
		map.put("IsReceivable", IsDebit);
		requestEnqueue(true, warehouseApi.queryRegisterBillRecordBusinessNo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceRegisterCheckBusinessVO>() {
			@Override
			public void onResponse(Call<FinanceRegisterCheckBusinessVO> call, Response<FinanceRegisterCheckBusinessVO> response) {
				if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
					// With a failed status or a network failure nothing changes, so a confirm that
					// started this check sends nothing.
					if (response.body().getContent().getBusinessId() == 0) {
						tvShowBusinessInfo.setVisibility(View.VISIBLE);
						businessNoIsExit = false;
					} else {
						tvShowBusinessInfo.setVisibility(View.GONE);
						businessNoIsExit = true;
						BusinessId = response.body().getContent().getBusinessId();
						if (isSubmit) {
							submitData();
						}
					}
				}
			}

			@Override
			public void onFailure(Call<FinanceRegisterCheckBusinessVO> call, Throwable t) {
				
			}
		});
	}

	/**
	 * 显示列表的adapter
	 */
	class LitviewAdapterSingle extends BaseAdapter {
		/**
		 * Holds the same list instance passed in, normally listSingle, so it reflects whatever
		 * that list held when the popup was built.
		 */
		private List<String> list;
		private Context context;

		public LitviewAdapterSingle(Context context, List<String> list) {
			this.context = context;
			this.list = list;

		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int index) {
			// Returns the position, not the string. The click handler reads the text from
			// listSingle instead.
			return index;
		}

		public long getItemId(int index) {
			return index;
		}

		public View getView(final int index, View convertView, ViewGroup parent) {
			// Inflates a new row for every call and fills only the name text.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
			TextView typename = convertView.findViewById(R.id.tv_ware_house_name);
			ImageView iv_select = convertView.findViewById(R.id.iv_select);
			typename.setText(list.get(index));
			return convertView;
		}

	}
}
