/*
 * Collects advanced sales-order search filters on one screen and returns them to the calling
 * screen as Intent extras. onCreate binds the views, wires every field's listener in initUI, and
 * fetches two dictionary lists (order channels and order types) that later fill two of the
 * dropdowns. Date pickers fill four time strings, and picker screens started for a result fill the
 * customer id and three user ids. One shared dropdown, showPopuWindow, uses popuTag and list to
 * know which field a tapped row updates. Search requires at least one date, packs every filter
 * into a result Intent and finishes; reset restores defaults except where the user's permissions
 * lock a field.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;

import app.api.ErpApi;
import app.api.UserAuthApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.FunctionPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Single screen whose state lives entirely in the fields below; nothing is saved across
 * recreation, so each launch starts from the defaults set here and in initUI.
 */
public class SaleFormSearchSeniorActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_del_customer_name)
    ImageView ivDelCustomerName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_bussiness_status)
    TextView tvBussinessStatus;
    @BindView(R.id.iv_del_bussiness_status)
    ImageView ivDelBussinessStatus;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_send_status)
    TextView tvSendStatus;
    @BindView(R.id.iv_del_send_status)
    ImageView ivDelSendStatus;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.iv_del_create_name)
    ImageView ivDelCreateName;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.iv_del_belong_name)
    ImageView ivDelBelongName;
    @BindView(R.id.tv_belong_name)
    TextView tvBelongName;
    @BindView(R.id.tv_order_s_status)
    TextView tvOrderSStatus;
    @BindView(R.id.iv_del_order_s_status)
    ImageView ivDelOrderSStatus;
    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_num)
    EditText tvOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Captured once when the activity is created, so every date picker opens on that day rather
     * than on the date already shown in its field.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Creation-date range sent as CreateBeginDate/CreateEndDate: null until picked, "yyyy-MM-dd
     * 00:00:00" or "yyyy-MM-dd 23:59:59" once picked, and "" after clearing.
     */
    private String startTime;
    private String endTime;
    /**
     * Filled asynchronously by getOrderType and getOrderChannel; in the matching dropdown, row n
     * (n ≥ 1) stands for entry n-1 because row 0 is the added "全部".
     */
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();
    /**
     * Selected ids are sent as they are; 0 is the value when nothing has been chosen or after
     * reset.
     */
    private int customerId = 0;
    private int createUserId = 0;
    private int saleUserId = 0;
    private int belongUserId = 0;
    /**
     * Read in initUI and passed to each user picker as the "mchId" extra.
     */
    private int mchId;
    /**
     * Contract (sale) date range, sent as ContractBeginDate/ContractEndDate, following the same
     * null / formatted / "" states as startTime and endTime.
     */
    private String startSaleTime;
    private String endSaleTime;
    /**
     * Codes chosen in the business, settlement and delivery dropdowns; "" when "全部" is chosen or
     * after reset, null if never touched.
     */
    private String bussinessType;
    private String selectType;
    private String sendType;
    /**
     * Starts as "0", the same code that choosing "全部" in the order-status dropdown assigns.
     */
    private String orderSType = "0";
    private String orderChannel;
    private String orderType;
    /**
     * Rebuilt for each dropdown tap because every opening handler sets it to null before calling
     * showPopuWindow.
     */
    private PopupWindow popupWindow;
    /**
     * Tells showPopuWindow and its callbacks which dropdown is open: 1 business type, 2
     * settlement, 3 delivery, 4 order status, 5 order channel, 6 order type. It must be set before
     * showPopuWindow runs.
     */
    private int popuTag = 0;
    /**
     * Labels of the open dropdown, cleared and refilled by each opening handler; item clicks read
     * the tapped label back from here.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_search_senior);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // The two requests are independent; the dropdowns read their lists only at tap time, so an
        // answer that arrives later is still used on the next tap.
        getOrderChannel();
        getOrderType();
    }

    /**
     * Loads order-channel options into orderChannelList. A response counts only when HTTP
     * succeeds, the body status equals "1" and content is non-null; clear-then-addAll replaces any
     * earlier entries instead of appending duplicates. On failure the list stays as it was, so the
     * channel dropdown then offers only "全部".
     */
    private void getOrderChannel() {
        Call<BackOutCauseBean> call = initApi(ErpApi.class).getMerchantDictSourceTypeList();
        requestEnqueue(false, call, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> apiCall, Response<BackOutCauseBean> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                    if (apiResponse.body().getContent() != null) {
                        List<BackOutCauseBean.ContentBean> content = apiResponse.body().getContent();
                        orderChannelList.clear();
                        orderChannelList.addAll(content);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> apiCall, Throwable throwable) {
            }
        });
    }

    /**
     * Loads order-type options from dictionary group 145 into orderTypeList, accepting the
     * response under the same HTTP-success and status "1" test as getOrderChannel and replacing
     * earlier entries the same way.
     */
    private void getOrderType() {
        Call<BackOutCauseBean> call2 = initApi(UserAuthApi.class).getMerchantDictByGroupId(145);
        requestEnqueue(true, call2, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> apiCall, Response<BackOutCauseBean> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                    List<BackOutCauseBean.ContentBean> content = apiResponse.body().getContent();
                    orderTypeList.clear();
                    orderTypeList.addAll(content);
                }

            }

            @Override
            public void onFailure(Call<BackOutCauseBean> apiCall, Throwable throwable) {

            }
        });
    }

    /**
     * Sets the title, reads mchId, and attaches listeners to every filter field plus reset and
     * search. It ends by applying the creator lock, which must run after mchId is read and before
     * any user interaction.
     */
    private void initUI() {
        titleNameText.setText("销售查询");
        mchId = LoginUtil.getMchId(SaleFormSearchSeniorActivity.this);
        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is matched in onActivityResult, which fills tvCustomerName and
                // customerId from the returned client.
                Intent intent = new Intent(SaleFormSearchSeniorActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                startActivityForResult(intent, 100);
            }
        });

        // A user without this permission may only filter by themselves. The salesman field shows
        // their name and is locked, and reset leaves it alone. saleUserId is set to their id.
        if (!FunctionPermission.canQueryGenerateOrder(this)) {
            saleUserId = LoginUtil.getUserId(this);
            tvSaleName.setText(LoginUtil.getUserName(this));
            // A disabled view does not deliver taps to the click listener registered for
            // tvSaleName further down, so the salesman picker cannot be opened.
            tvSaleName.setEnabled(false);
            tvSaleName.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        }

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the calendar field's date; the picked value only takes effect through
                // onDateSet.
                DatePickerDialog datePickerDialog = new DatePickerDialog(SaleFormSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, so 1 is added before zero-padding; month
                        // 8 and day 7 give "-09-07" after the year.
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth));
                        tvStartDate.setText(date);
                        // Start of day, so the lower bound includes the whole chosen day.
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting "" rather than null keeps the field empty for the TextUtils.isEmpty
                // check done at search time.
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(SaleFormSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth));
                        tvEndDate.setText(date);
                        // End of day, so a range ending on the chosen day includes all of that
                        // day's orders.
                        endTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker and formatting as the creation dates, but fills the contract-date
                // pair instead.
                DatePickerDialog datePickerDialog = new DatePickerDialog(SaleFormSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth));
                        tvSaleStartDate.setText(date);
                        startSaleTime = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                startSaleTime = "";
            }
        });
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(SaleFormSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth));
                        tvSaleEndDate.setText(date);
                        // Ends at 23:59:59 for the same inclusive-day reason as endTime.
                        endSaleTime = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                endSaleTime = "";
            }
        });
        tvBussinessStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popuTag is set and the popup discarded before list is refilled, so
                // showPopuWindow builds a new popup that reads the right labels and updates the
                // right field.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("销售");
                list.add("销售退货");
                list.add("调拨");
                list.add("调拨退货");
                showPopuWindow(tvBussinessStatus);

            }
        });
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label order here differs from the code switch in the item-click handler;
                // that does not matter because the mapping matches on label text, not on position.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvSelectStatus);
            }
        });
        tvSendStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("自提");
                list.add("物流");
                list.add("送货");
                showPopuWindow(tvSendStatus);
            }
        });
        tvCreateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each user picker gets the merchant id plus a "type" string ("3" creator, "2"
                // salesman, "13" owner here), and its request code (101, 102, 103) decides in
                // onActivityResult which field and id are filled.
                Intent intent = new Intent(SaleFormSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 101);
            }
        });

        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaleFormSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 102);
            }
        });

        tvBelongName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaleFormSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "13");
                startActivityForResult(intent, 103);
            }
        });
        tvOrderSStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未完成");
                list.add("已完成");
                showPopuWindow(tvOrderSStatus);
            }
        });
        tvOrderChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options are built from orderChannelList at tap time, with "全部" at index 0
                // shifting every fetched entry down by one position.
                popuTag = 5;
                popupWindow = null;
                list.clear();
                list.add("全部");
                for (int i = 0; i < orderChannelList.size(); i++) {
                    list.add(orderChannelList.get(i).getDictName());
                }
                showPopuWindow(tvOrderChannel);
            }
        });
        tvOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same layout as the channel dropdown, built from orderTypeList.
                popuTag = 6;
                popupWindow = null;
                list.clear();
                list.add("全部");
                for (int i = 0; i < orderTypeList.size(); i++) {
                    list.add(orderTypeList.get(i).getDictName());
                }
                showPopuWindow(tvOrderType);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the shown dates and the four time fields. A locked creator or
                // salesman is kept, following the same rules as initUI.
                customerId = 0;
                // Times are reset to "" so the search check treats them as unset, the same as
                // never picked.
                startTime = "";
                endTime = "";
                startSaleTime = "";
                endSaleTime = "";
                tvCustomerName.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                // Dropdown labels go back to "全部" and their codes to "", matching what choosing
                // "全部" would send for business, settlement and delivery type.
                tvBussinessStatus.setText("全部");
                bussinessType = "";
                tvSelectStatus.setText("全部");
                selectType = "";
                tvSendStatus.setText("全部");
                sendType = "";
                tvOrderSStatus.setText("全部");
                orderSType = "";
                tvOrderNum.setText("");
                if (LoginUtil.getIsSalePerformance() != 0) {
                    tvCreateName.setText("");
                    createUserId = 0;
                    ivDelCreateName.setVisibility(View.GONE);
                }
                if (FunctionPermission.canQueryGenerateOrder(SaleFormSearchSeniorActivity.this)) {
                    tvSaleName.setText("");
                    saleUserId = 0;
                    ivDelSaleName.setVisibility(View.GONE);
                }
                // The owner field has no permission lock, so it is always cleared.
                tvBelongName.setText("");
                belongUserId = 0;
                ivDelBelongName.setVisibility(View.GONE);
                tvOrderType.setText("全部");
                orderType = "";
                tvOrderChannel.setText("全部");
                orderChannel = "";
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one of the four dates must be set; either range may stay half open, so
                // picking only a contract end date is enough to search.
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && TextUtils.isEmpty(startSaleTime) && TextUtils.isEmpty(endSaleTime)) {
                    showToast("请选择制单日期或者销售日期", false);
                    return;
                }
                // Extras carry raw field values: ids are 0 when unset, and unchosen codes or times
                // may be "" or null, which the caller must accept.
                Intent intent = new Intent();
                intent.putExtra("AssCompanyId", customerId);
                intent.putExtra("CreateUser", createUserId);
                intent.putExtra("Salesman", saleUserId);
                intent.putExtra("BelongerId", belongUserId);
                intent.putExtra("CreateBeginDate", startTime);
                intent.putExtra("CreateEndDate", endTime);
                intent.putExtra("ContractBeginDate", startSaleTime);
                intent.putExtra("ContractEndDate", endSaleTime);
                intent.putExtra("BusinessType", bussinessType);
                intent.putExtra("SettlementType", selectType);
                intent.putExtra("DistributionType", sendType);
                intent.putExtra("OrderStatus", orderSType);
                // Whatever is typed in the contract-number box, possibly an empty string.
                intent.putExtra("ContractNo", tvOrderNum.getText().toString());
                intent.putExtra("SaleClass", orderType);
                intent.putExtra("SourceType",orderChannel);
                // Returns RESULT_OK with the filters to the caller's onActivityResult and closes
                // this screen.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // A nonzero sale-performance flag leaves the creator free to choose (id 0 by default);
        // otherwise the creator is fixed to the logged-in user and the field disabled, which reset
        // also honours.
        if (LoginUtil.getIsSalePerformance() != 0) {
            createUserId = 0;
        } else {
            createUserId = LoginUtil.getUserId(this);
            tvCreateName.setText(LoginUtil.getUserName(this));
            tvCreateName.setEnabled(false);
        }
    }

    /**
     * Shows the shared dropdown under the tapped field, listing the labels in list. While it is
     * open, the field's arrow icon is switched to the expanded one; a tapped row sets that field's
     * label and code according to popuTag; and on dismissal the arrow is switched back.
     */
    private void showPopuWindow(View view) {
        //外部PopupWindow的layout
        View pop = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = pop.findViewById(R.id.listview_popuwindow);
        // The adapter wraps the same list object the handlers refill, so it shows the labels of
        // the dropdown being opened.
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // Width matches the anchor field; focusable, and together with the transparent
            // background and outside-touchable flag a tap outside closes it.
            popupWindow = new PopupWindow(pop, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first or the icon would not appear.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Fields 1–4 have a separate ImageView for the arrow, while channel and order type carry
        // it as a right compound drawable of the TextView.
        switch (popuTag) {
            case 1:
                ivDelBussinessStatus.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
            case 2:
                ivDelSelectStatus.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
            case 3:
                ivDelSendStatus.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
            case 4:
                ivDelOrderSStatus.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
            case 5:
                tvOrderChannel.setCompoundDrawables(null, null, drawable, null);
                break;
            case 6:
                tvOrderType.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                break;

        }
        // popuTag is read when a row is tapped, so it must not change while this popup is open.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        tvBussinessStatus.setText(list.get(position));
                        // Each label maps to the business-type code sent as BusinessType; a label
                        // without a case leaves the previous code unchanged.
                        switch (list.get(position)) {
                            case "全部":
                                bussinessType = "";
                                break;
                            case "销售":
                                bussinessType = "1";
                                break;
                            case "销售退货":
                                bussinessType = "4";
                                break;
                            case "调拨":
                                bussinessType = "2";
                                break;
                            case "调拨退货":
                                bussinessType = "8";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2:
                        tvSelectStatus.setText(list.get(position));
                        // Settlement codes are sent as SettlementType, delivery codes below as
                        // DistributionType; matching is done by label text.
                        switch (list.get(position)) {
                            case "全部":
                                selectType = "";
                                break;
                            case "挂账":
                                selectType = "D019001";
                                break;
                            case "物流托收":
                                selectType = "D019003";
                                break;
                            case "财务现款":
                                selectType = "D019002";
                                break;
                            case "送货取款":
                                selectType = "D019004";
                                break;
                            case "平台托收":
                                selectType = "D019005";
                                break;
                            case "业务代收":
                                selectType = "D019006";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        tvSendStatus.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                sendType = "";
                                break;
                            case "自提":
                                sendType = "D009001";
                                break;
                            case "物流":
                                sendType = "D009002";
                                break;
                            case "送货":
                                sendType = "D009003";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 4:
                        tvOrderSStatus.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                // Unlike the other dropdowns, "全部" here maps to "0" rather than
                                // "".
                                orderSType = "0";
                                break;
                            case "未完成":
                                orderSType = "1";
                                break;
                            case "已完成":
                                orderSType = "2";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 5:
                        // Row 0 is "全部" and clears the code; any other row p takes the code of
                        // fetched entry p-1, so row 3 reads orderChannelList.get(2).
                        if (position == 0){
                            tvOrderChannel.setText(list.get(position));
                            orderChannel = "";
                        }else {
                            tvOrderChannel.setText(list.get(position));
                            orderChannel = orderChannelList.get(position-1).getDictCode();
                        }
                        break;
                    case 6:
                        if (position == 0){
                            tvOrderType.setText(list.get(position));
                            orderType = "";
                        }else {
                            tvOrderType.setText(list.get(position));
                            orderType = orderTypeList.get(position-1).getDictCode();
                        }

                        break;
                    default:
                        break;
                }
                // Dismissing here also fires the dismiss listener set below, which restores the
                // collapsed arrow.
                popupWindow.dismiss();
            }
        });

        // Runs on every way of closing, including a tap outside, so the arrow is always restored
        // for the field named by popuTag.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Bounds are set for the same reason as when opening: only the channel and type
                // fields draw it as a compound drawable.
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        ivDelBussinessStatus.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                    case 2:
                        ivDelSelectStatus.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                    case 3:
                        ivDelSendStatus.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                    case 4:
                        ivDelOrderSStatus.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                    case 5:
                        tvOrderChannel.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 6:
                        tvOrderType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Renders each label string as one row. getItem returns the position rather than the label, so
     * click handlers look labels up in list directly.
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on each call; convertView is not reused.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView1 = view.findViewById(R.id.tv_ware_house_name);
            textView1.setText(list.get(position));
            return view;
        }
    }

    /**
     * Holds the adapter of the most recently opened dropdown.
     */
    private LitviewAdapter adapter;

    /**
     * Only RESULT_OK results are used, so backing out of a picker leaves the current filter
     * unchanged. The request codes 100–103 match those passed by the field listeners in initUI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The client picker returns a Bundle under "bundle" holding the serialized
                        // client under "client"; its name fills the field and its id becomes
                        // customerId.
                        Bundle bundle = data.getBundleExtra("bundle");
                        //根据序列化的key得到客户对象
                        ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvCustomerName.setText(clientBean.getAssCompanyName());
                        customerId = clientBean.getAssCompanyId();
                    }
                    break;
                case 101:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvCreateName.setText(name);
                        // A missing "id" extra yields 0, the same value as no creator selected.
                        createUserId = data.getIntExtra("id", 0);
                    }
                    break;
                case 102:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        // Reached only when the salesman field was enabled, since its picker
                        // cannot be opened while locked.
                        saleUserId = data.getIntExtra("id", 0);
                    }
                    break;
                case 103:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvBelongName.setText(name);
                        // Owner id, sent as BelongerId.
                        belongUserId = data.getIntExtra("id", 0);
                    }
                    break;

            }
        }
    }
}
