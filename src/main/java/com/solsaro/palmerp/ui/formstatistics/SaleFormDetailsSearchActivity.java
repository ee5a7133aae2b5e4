/*
 * Collects sales-detail search criteria and hands them back to the calling screen. Customer,
 * salesperson and brand are chosen in other activities launched for a result, dates come from date
 * dialogs, and business type, settlement method and order status come from a dropdown popup. The
 * criteria fields are shared state: click handlers, showPopuWindow's item listener and
 * onActivityResult all write them, and the reset and search handlers read them. Each dropdown
 * handler must set popuTag and refill list before calling showPopuWindow, which reads both. Search
 * puts every criterion into a result Intent, calls setResult and finishes.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.permission.FunctionPermission;
import app.permission.LabelPrintHelper;

/**
 * 销售明细查询页
 */

public class SaleFormDetailsSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_del_customer_name)
    ImageView ivDelCustomerName;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.ed_part_spec)
    EditText edPartSpec;
    @BindView(R.id.iv_del_part_spec)
    ImageView ivDelPartSpec;
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;
    @BindView(R.id.iv_del_part_oe)
    ImageView ivDelPartOe;
    @BindView(R.id.tv_order_s_status)
    TextView tvOrderSStatus;
    @BindView(R.id.iv_del_order_s_status)
    ImageView ivDelOrderSStatus;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_bussiness_status)
    TextView tvBussinessStatus;
    @BindView(R.id.iv_del_bussiness_status)
    ImageView ivDelBussinessStatus;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_order_num)
    EditText tvOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;


    /**
     * Loaded from LoginUtil in initUI and passed as the "mchId" extra to the salesperson picker.
     */
    private int mchId;

    /**
     * Captured once when the activity is constructed. Both date dialogs open on this date, not on
     * the date currently shown in the field.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Zero means no customer filter. It is set from the request-100 result and returned to 0 by
     * the clear icon and by reset.
     */
    private int AssCompanyId; //客户ID
    /**
     * Starts one year back. It becomes an empty string when its clear icon is tapped, and search
     * treats an empty string as an unset end.
     */
    private String ContractBeginTime; // "yyyy-MM-dd 00:00:00"
    private String ContractEndTime; // "yyyy-MM-dd 23:59:59"
    private long BrandId; // 品牌ID
    /**
     * Starts null, and the status popup sets "0", "1" or "2". Reset sets it to an empty string
     * instead of "0", so the caller may receive null, "" or "0" for the all-status case.
     */
    private String ContractStatus; // "0:全部 1:未完成 2:已完成"
    /**
     * Starts null. Reset and the popup's "全部" item both set it to an empty string, and the other
     * popup items set one of the listed codes.
     */
    private String SettlementType; // D019001挂账 D019002财务现款 D019003物流托收 D019004送货取款 D019005平台托收 D019006业务代收
    /**
     * Zero means no salesperson filter, unless initUI has forced it to the logged-in user's id.
     */
    private int SalesMan; // 销售员ID
    private int BusinessType; // 0:全部,1:销售,2:调拨,4:销售退货,8:调拨退货


    /**
     * Each dropdown handler nulls this before showing, so showPopuWindow builds a new window sized
     * to that handler's anchor field. The item click and dismiss listeners use the window that was
     * current when they were attached.
     */
    private PopupWindow popupWindow;
    /**
     * Read by showPopuWindow's icon switch, its item click listener and its dismiss listener to
     * decide which field a choice belongs to. The values 1, 2 and 4 must match the cases there.
     */
    private int popuTag = 0;//1:经营设置 2:结算方式 4:订单状态

    /**
     * The same list object is passed to every adapter. Clearing and refilling it in a handler
     * therefore changes what both the adapter and the item click listener read by position.
     */
    private List<String> list = new ArrayList<>(); // 存放 ListView 中的 Item 项
    /**
     * Replaced with a new adapter on each showPopuWindow call.
     */
    private LitviewAdapter adapter;

    /**
     * ButterKnife.bind must run before initUI, because initUI dereferences the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_details_search);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    /**
     * Sets the default date range and the permission-based salesperson lock, then attaches every
     * field's listeners. Nothing here queries data; search only packages the collected values.
     */
    private void initUI() {

        titleNameText.setText("销售查询");

        // Kept so the salesperson picker can be told which mchId to list users for.
        mchId = LoginUtil.getMchId(this);

        // Defaults the range to one year ago through today. The start is padded to the first
        // second of its day and the end to the last second, so both end days are included.
        String lastYearDate = LabelPrintHelper.getDateOneYearAgo();
        //开单日期
        tvSaleStartDate.setText(lastYearDate);
        ContractBeginTime = lastYearDate + " 00:00:00";
        ivDelSaleStartDate.setVisibility(View.VISIBLE);
        String curentDate = LabelPrintHelper.getCurrentDate();
        //开单日期
        tvSaleEndDate.setText(curentDate);
        ContractEndTime = curentDate + " 23:59:59";
        ivDelSaleEndDate.setVisibility(View.VISIBLE);

        //无查询权限时销售员固定为当前用户
        if (!FunctionPermission.canQueryGenerateOrder(this)) {
            SalesMan = LoginUtil.getUserId(this);
            tvSaleName.setText(LoginUtil.getUserName(this));
            tvSaleName.setEnabled(false);
            tvSaleName.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        }

        //客户名称
        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is handled in onActivityResult, which reads a
                // ClientListBean.ContentBean from the "bundle" extra.
                Intent intent = new Intent(SaleFormDetailsSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                startActivityForResult(intent, 100);
            }
        });
        ivDelCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCustomerName.setText("");
                AssCompanyId = 0;
                ivDelCustomerName.setVisibility(View.GONE);
            }
        });

        //开单日期
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected day is written both to the visible field and to the padded query
                // string. The two must be updated together, because search reads only the string.
                DatePickerDialog dialog = new DatePickerDialog(SaleFormDetailsSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so one is added before padding. Month
                        // 0 with day 5 gives "-01-05" after the year.
                        String date = year + "-" +
                                ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" +
                                ((day < 10) ? "0" + day : day);
                        tvSaleStartDate.setText(date);
                        ContractBeginTime = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets ContractBeginTime to an empty string, not null. Search's
                // TextUtils.isEmpty check treats both alike.
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                ContractBeginTime = "";
            }
        });

        //开单日期
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(SaleFormDetailsSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Same zero-based month correction and padding as the start date. Here the
                        // time suffix marks the end of the day.
                        String date = year + "-" +
                                ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" +
                                ((day < 10) ? "0" + day : day);
                        tvSaleEndDate.setText(date);
                        ContractEndTime = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                // With both dates cleared, search refuses to return. If only this end is cleared,
                // search proceeds with an empty end time.
                ContractEndTime = "";
            }
        });


        // 配件料号
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The clear icon is shown only while the field has text. The same pattern is
                // repeated for name, spec, OE number and order number.
                if (editable.toString().length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which hides this icon, so no
                // explicit visibility call is needed here.
                edPartNumber.setText("");
            }
        });

        //配件名称
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });

        //配件品牌
        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaleFormDetailsSearchActivity.this, PartBrandListActivity.class);
                // Request code 103 is handled in onActivityResult, which accepts a brand only when
                // both its name and its id are present.
                startActivityForResult(intent, 103);
            }
        });
        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPartBrand.setText("");
                // Zero means no brand filter, matching the default used when the picker returns no
                // id.
                BrandId = 0;
                ivDelPartBrand.setVisibility(View.GONE);
            }
        });

        //规格
        edPartSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() > 0) {
                    ivDelPartSpec.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartSpec.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartSpec.setText("");
            }
        });


        //OE号
        edPartOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() > 0) {
                    ivDelPartOe.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartOe.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartOe.setText("");
            }
        });

        // 经营设置
        tvBussinessStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popuTag and the list contents must be set before showPopuWindow, because it
                // reads both to build the popup and to map the picked label.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                // The item listener maps choices by comparing these exact labels. Renaming one
                // here without changing the matching case leaves BusinessType unchanged when that
                // item is picked.
                list.add("全部");
                list.add("销售");
                list.add("销售退货");
                list.add("调拨");
                list.add("调拨退货");
                showPopuWindow(tvBussinessStatus);
            }
        });


        //结算方式
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 2;
                popupWindow = null;
                list.clear();
                // The labels are mapped to settlement codes in showPopuWindow, and "全部" clears the
                // code to an empty string.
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

        //销售名称  查询用户
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaleFormDetailsSearchActivity.this, DelivergoodsUserListActivity.class);
                // Request code 102. The result carries the user's "name" and integer "id", and the
                // id becomes SalesMan.
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 102);
            }
        });
        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleName.setText("");
                SalesMan = 0;
                ivDelSaleName.setVisibility(View.GONE);
            }
        });


        // 销售订单号
        tvOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() > 0) {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelOrderNum.setVisibility(View.GONE);
                }
            }
        });
        ivDelOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOrderNum.setText("");
            }
        });


        //销售订单状态
        tvOrderSStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 4;
                popupWindow = null;
                list.clear();
                // Mapped in showPopuWindow to ContractStatus "0", "1" and "2" in this order.
                list.add("全部");
                list.add("未完成");
                list.add("已完成");
                showPopuWindow(tvOrderSStatus);
            }
        });

        //重置
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores every criterion to its initial state. The date range goes back to one
                // year through today rather than empty, so a search right after reset passes the
                // date check.
                tvCustomerName.setText("");
                AssCompanyId = 0;
                ivDelCustomerName.setVisibility(View.GONE);

                edPartNumber.setText("");
                edPartName.setText("");
                edPartSpec.setText("");
                edPartOe.setText("");
                tvOrderNum.setText("");
                BrandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);

                // The dropdown fields show "全部" after reset, but their initial layout text is not
                // set in initUI.
                tvBussinessStatus.setText("全部");
                BusinessType = 0;

                tvSelectStatus.setText("全部");
                SettlementType = "";

                tvOrderSStatus.setText("全部");
                ContractStatus = "";

                // The salesperson is cleared only for users allowed to query. Otherwise the fixed
                // current user from initUI stays in place.
                if (FunctionPermission.canQueryGenerateOrder(SaleFormDetailsSearchActivity.this)) {
                    tvSaleName.setText("");
                    SalesMan = 0;
                    ivDelSaleName.setVisibility(View.GONE);
                }
                String lastYearDate = LabelPrintHelper.getDateOneYearAgo();
                //开单日期
                tvSaleStartDate.setText(lastYearDate);
                ContractBeginTime = lastYearDate + " 00:00:00";
                ivDelSaleStartDate.setVisibility(View.VISIBLE);
                String curentDate = LabelPrintHelper.getCurrentDate();
                //开单日期
                tvSaleEndDate.setText(curentDate);
                ContractEndTime = curentDate + " 23:59:59";
                ivDelSaleEndDate.setVisibility(View.VISIBLE);
            }
        });

        //搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search is blocked only when both dates are empty. An open-ended range with
                // one end cleared is returned with an empty string for that end.
                if (TextUtils.isEmpty(ContractBeginTime) && TextUtils.isEmpty(ContractEndTime)) {
                    showToast("销售日期不能为空", false);
                } else {
                    // The extra keys are the contract the calling activity reads. Text fields are
                    // read here at search time, while picker-backed values come from the fields
                    // set earlier.
                    Intent intent = new Intent();
                    intent.putExtra("AssCompanyId", AssCompanyId); //客户ID
                    intent.putExtra("ContractBeginTime", ContractBeginTime); //开始日期
                    intent.putExtra("ContractEndTime", ContractEndTime); //结束日期
                    intent.putExtra("PartNumber", edPartNumber.getText().toString()); //配件编码
                    intent.putExtra("PartAliase", edPartName.getText().toString()); //配件别名
                    intent.putExtra("Spec", edPartSpec.getText().toString()); //规格
                    intent.putExtra("OENumber", edPartOe.getText().toString()); //OE号
                    intent.putExtra("ContractNo", tvOrderNum.getText().toString()); //销售订单号
                    intent.putExtra("BrandId", BrandId); //品牌
                    intent.putExtra("ContractStatus", ContractStatus); //是否完成
                    intent.putExtra("SettlementType", SettlementType); //结算方式
                    intent.putExtra("SalesMan", SalesMan); //销售员
                    intent.putExtra("BusinessType", BusinessType); //业务类型
                    // Returns RESULT_OK to the activity that started this screen for a result.
                    // finish() then closes the filter page.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


    }

    /**
     * Builds the dropdown under the given anchor from the shared list and popuTag. While it is
     * open, the anchor's trailing icon shows the expanded arrow, and the dismiss listener restores
     * the collapsed arrow.
     */
    private void showPopuWindow(View view) {

        //下拉菜单是ListView时,加载子布局
        View popu_view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popu_view.findViewById(R.id.listview_popuwindow);

        adapter = new LitviewAdapter(this, list);
        //为ListView设置适配器
        listView.setAdapter(adapter);

        if (popupWindow == null) {
            // 宽度与锚点视图一致
            popupWindow = new PopupWindow(popu_view, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Together with the background drawable set just below, this lets a tap outside the
            // window close it.
            popupWindow.setOutsideTouchable(true);//设置可以触摸弹出框以外的区域
            popupWindow.setTouchable(true);//设置可以触摸弹出框内部的区域
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景色
            //设置弹出的位置
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        // Only the trailing icon of the field identified by popuTag is switched to the expanded
        // arrow. Any other tag value leaves every icon unchanged.
        switch (popuTag) {
            case 1:
                ivDelBussinessStatus.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
            case 2:
                ivDelSelectStatus.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
            case 4:
                ivDelOrderSStatus.setImageResource(R.mipmap.icon_zhankai_hei);
                break;
        }

        // The listener uses the popuTag and list values at tap time. Because both are shared
        // fields, they must not change while this popup is open.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                switch (popuTag) {
                    case 1:
                        tvBussinessStatus.setText(list.get(position));
                        // The label is copied to the field, then turned into a numeric type. For
                        // example, "销售退货" at position 2 yields BusinessType 4 and "调拨" yields 2;
                        // the order in the menu differs from the numeric order.
                        switch (list.get(position)) {
                            case "全部":
                                BusinessType = 0;
                                break;
                            case "销售":
                                BusinessType = 1;
                                break;
                            case "销售退货":
                                BusinessType = 4;
                                break;
                            case "调拨":
                                BusinessType = 2;
                                break;
                            case "调拨退货":
                                BusinessType = 8;
                                break;
                            default:
                                break;
                        }

                        break;
                    case 2:
                        tvSelectStatus.setText(list.get(position));

                        // The label is converted to the code sent as SettlementType. "挂账" gives
                        // "D019001", and "全部" clears it to an empty string.
                        switch (list.get(position)) {
                            case "全部":
                                SettlementType = "";
                                break;
                            case "挂账":
                                SettlementType = "D019001";
                                break;
                            case "财务现款":
                                SettlementType = "D019002";
                                break;
                            case "物流托收":
                                SettlementType = "D019003";
                                break;
                            case "送货取款":
                                SettlementType = "D019004";
                                break;
                            case "平台托收":
                                SettlementType = "D019005";
                                break;
                            case "业务代收":
                                SettlementType = "D019006";
                                break;
                            default:
                                break;
                        }

                        break;
                    case 4:
                        tvOrderSStatus.setText(list.get(position));
                        // The status label becomes "0", "1" or "2". Picking "全部" here gives "0",
                        // while reset gives an empty string.
                        switch (list.get(position)) {
                            case "全部":
                                ContractStatus = "0";
                                break;
                            case "未完成":
                                ContractStatus = "1";
                                break;
                            case "已完成":
                                ContractStatus = "2";
                                break;
                            default:
                                break;
                        }

                        break;
                    default:
                        break;
                }

                // Dismissing also triggers the dismiss listener below, which restores the
                // collapsed arrow.
                popupWindow.dismiss();
            }
        });

        // Also runs on an outside tap or a back press, so the arrow is restored however the popup
        // closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable nav_up = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        ivDelBussinessStatus.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                    case 2:
                        ivDelSelectStatus.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                    case 4:
                        ivDelOrderSStatus.setImageResource(R.mipmap.icon_xiala_hei);
                        break;
                }
            }
        });

    }


    /**
     * The list-row adapter for the dropdown. It holds a reference to the activity's shared list,
     * so it always reflects the current dropdown contents.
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
            // Returns the index rather than the label. The click listener reads the label from
            // list directly, so nothing here depends on the label object.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a new row on every call and ignores convertView. The row layout's
            // tv_ware_house_name view holds the label text.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));

            return convertView;
        }
    }

    /**
     * Results are used only with RESULT_OK. A cancelled picker returns without any data, which
     * leaves the current criteria untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The client picker wraps its selection in a Bundle under "bundle", stored
                        // as a serializable "client" entry.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvCustomerName.setText(contentBean.getAssCompanyName());
                        AssCompanyId = contentBean.getAssCompanyId();
                        ivDelCustomerName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 102:
                    if (data != null) {
                        String username = data.getStringExtra("name");
                        tvSaleName.setText(username);

                        // An absent id defaults to 0, which is the same value that means no
                        // salesperson filter.
                        SalesMan = data.getIntExtra("id", 0);
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                    break;

                case 103:
                    if (data != null) {
                        String brand = data.getStringExtra("name");
                        long brandId = data.getLongExtra("id", 0);
                        // A brand is applied only when both its name and its nonzero id came back.
                        // Otherwise the previous brand selection stays as it was.
                        if (!TextUtils.isEmpty(brand) && brandId != 0) {
                            tvPartBrand.setText(brand);
                            ivDelPartBrand.setVisibility(View.VISIBLE);
                            BrandId = brandId;
                        }
                    }

                    break;
            }
        }
    }
}
