/*
 * Collects search filters for a delivery-order list and returns them to the calling screen as
 * result extras. The caller passes a distribution type, which picks the title and whether the
 * logistics row shows, and an mchId that is forwarded to the user pickers. Each filter row has a
 * text view that opens a picker and a small icon that clears it. The picker is another activity
 * started for a result, a DatePickerDialog, or a PopupWindow list. Picked ids and formatted times
 * are kept in fields, and only the search button packs them into the result intent and finishes.
 * Reset returns every row and field to its empty or default value without leaving the screen.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each filter is kept twice: as visible text in a view and as a value field that the search button
 * reads. Every picker result, clear icon and the reset button update both, so they stay in step.
 */
public class QuickByLogisticsSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_order_num)
    EditText tvOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.iv_del_customer_name)
    ImageView ivDelCustomerName;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_logistics_select)
    LinearLayout llLogisticsSelect;
    @BindView(R.id.iv_del_logic_name)
    ImageView ivDelLogicName;
    @BindView(R.id.tv_logic_name)
    TextView tvLogicName;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_cansend)
    ImageView ivDelSelectCansend;
    @BindView(R.id.tv_select_cansend)
    TextView tvSelectCansend;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    /**
     * Created once with the activity, so every date dialog opens on the day the screen was
     * created, not on a previously picked date.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Creation-date bounds with a time suffix, sent as CreateBeginDate and CreateEndDate; an empty
     * string means no date is chosen.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Customer id filled by request 100 and logistics id filled by request 101; the clear icons
     * and reset set them back to 0.
     */
    private int assCompanyId = 0;
    private int logisticsId = 0;
    /**
     * Settlement code chosen from the status popup. It is null until the popup or reset sets it,
     * and an empty string for the first entry.
     */
    private String settlementType;
    private int mchId;
    /**
     * Id of the user picked through request 103, sent as CreateUser.
     */
    private int createUserId;
    /**
     * Filter code derived from the row position in the second popup, not the raw position itself;
     * the mapping is in the item listener of showPopuWindow.
     */
    private int selectPosition;
    /**
     * Salesman id from request 104, held as a long although the picker returns an int.
     */
    private long SalesMan = 0L;
    /**
     * Sale-date bounds with a time suffix. Unlike startTime these start as null, so a search
     * before any pick or clear sends null extras.
     */
    private String SaleStartDate;
    private String SaleEndDate;
    /**
     * Tells the shared popup which row it serves: 1 for the tvSelectCansend row and 2 for the
     * settlement status row. The item and dismiss listeners both branch on it.
     */
    private int popuTag = 0;
    /**
     * A single list reused by both popups. The adapter holds this same instance, so each opener
     * clears and refills it before showing.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    private int WarehouseId;
    private String DistributionType;
    /**
     * Each opener sets this to null, so showPopuWindow builds a new window anchored to the tapped
     * row and sized to match it.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_by_logistics_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Wires each row's listeners once. Nothing here loads data; every later state change happens
     * in these callbacks or in onActivityResult.
     */
    private void initUI() {
        DistributionType = getIntent().getStringExtra("DistributionType");
        // The distribution type extra picks the title and whether the logistics row shows. A
        // missing or unmatched value leaves the layout's own visibility and title.
        if (TextUtils.equals(DistributionType, "D009002")) {
            llLogisticsSelect.setVisibility(View.VISIBLE);
            titleNameText.setText("物流-查询条件");
        } else if (TextUtils.equals(DistributionType, "D009003")) {
            llLogisticsSelect.setVisibility(View.GONE);
            titleNameText.setText("送货-查询条件");
        } else if (TextUtils.equals(DistributionType, "D009001")) {
            llLogisticsSelect.setVisibility(View.GONE);
            titleNameText.setText("自提-查询条件");
        }

        // Both extras default to 0 when absent. mchId is forwarded to both user-picker launches.
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");

        tvOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the order-number field has text, whether the
                // text came from typing or from setText.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivDelOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires the watcher, which keeps the icon hidden.
                ivDelOrderNum.setVisibility(View.GONE);
                tvOrderNum.setText("");
            }
        });

        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is matched in onActivityResult to fill the customer name and
                // assCompanyId.
                Intent openC = new Intent(QuickByLogisticsSearchActivity.this, ClientListActivity.class);
                openC.putExtra("SearchType", "1");
                startActivityForResult(openC, 100);
            }
        });

        ivDelCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the shown name and the id, so a later search does not send the old
                // customer.
                tvCustomerName.setText("");
                assCompanyId = 0;
                ivDelCustomerName.setVisibility(View.GONE);
            }
        });

        tvLogicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request 101 returns a name and an int id for the logistics row.
                Intent openWarehouse = new Intent(QuickByLogisticsSearchActivity.this, DelivergoodsLogicListActivity.class);
                startActivityForResult(openWarehouse, 101);
            }
        });

        ivDelLogicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLogicName.setText("");
                logisticsId = 0;
                ivDelLogicName.setVisibility(View.GONE);
            }
        });

        tvClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same user picker as the salesman row but with type 3 and request 103.
                // Its result fills createUserId.
                Intent openCreateUserList = new Intent(QuickByLogisticsSearchActivity.this, DelivergoodsUserListActivity.class);
                openCreateUserList.putExtra("mchId", mchId);
                openCreateUserList.putExtra("type", "3");
                startActivityForResult(openCreateUserList, 103);
            }
        });

        ivDelClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvClientName.setText("");
                createUserId = 0;
                ivDelClientName.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建日期选择器
                DatePickerDialog datePickerDialog = new DatePickerDialog(QuickByLogisticsSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, so 1 is added before zero-padding. For
                        // example, month 2 and day 5 give -03-05 after the year.
                        String selectStartTime = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + ((dayOfMonth) < 10 ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvStartDate.setText(selectStartTime);
                        // The midnight suffix makes the chosen day the inclusive start of the
                        // range.
                        startTime = selectStartTime + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                //设置显示DatePickerDialog
                DatePicker picker = datePickerDialog.getDatePicker();
                // The dialog opens at c's date every time, even when a start date is already set.
                datePickerDialog.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建日期选择器
                DatePickerDialog datePickerDialog = new DatePickerDialog(QuickByLogisticsSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String selectStartTime = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + ((dayOfMonth) < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(selectStartTime);
                        // The end-of-day suffix keeps the whole chosen day inside the range.
                        endTime = selectStartTime + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                //设置显示DatePickerDialog
                DatePicker picker = datePickerDialog.getDatePicker();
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

        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 and request 104 set this salesman lookup apart from the creator lookup,
                // which uses type 3 and request 103.
                Intent openCreateUserList = new Intent(QuickByLogisticsSearchActivity.this, DelivergoodsUserListActivity.class);
                openCreateUserList.putExtra("mchId", mchId);
                openCreateUserList.putExtra("type", "2");
                startActivityForResult(openCreateUserList, 104);
            }
        });

        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is also the initial value and the value reset stores.
                SalesMan = 0L;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
            }
        });

        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建日期选择器
                DatePickerDialog datePickerDialog = new DatePickerDialog(QuickByLogisticsSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String selectStartTime = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + ((dayOfMonth) < 10 ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvSaleStartDate.setText(selectStartTime);
                        // The sale range uses the same midnight and end-of-day suffixes as the
                        // creation range.
                        SaleStartDate = selectStartTime + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                //设置显示DatePickerDialog
                DatePicker picker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                // Clearing stores an empty string, not the initial null.
                SaleStartDate = "";
            }
        });

        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建日期选择器
                DatePickerDialog datePickerDialog = new DatePickerDialog(QuickByLogisticsSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String selectStartTime = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + ((dayOfMonth) < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleEndDate.setText(selectStartTime);
                        SaleEndDate = selectStartTime + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                //设置显示DatePickerDialog
                DatePicker picker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";
            }
        });

        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before showPopuWindow runs, so the expand icon and the item listener target
                // the status row.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                // The item listener maps these exact labels to settlement codes, so any label
                // change here must also change the matching switch case.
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

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears local views and fields. The screen stays open and nothing is
                // returned until search is pressed.
                ivDelOrderNum.setVisibility(View.GONE);
                tvOrderNum.setText("");
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                tvCustomerName.setText("");
                ivDelCustomerName.setVisibility(View.GONE);
                tvLogicName.setText("");
                ivDelLogicName.setVisibility(View.GONE);
                // Both popup rows show the first list label instead of going blank, which matches
                // settlementType being empty and selectPosition being 0.
                tvSelectStatus.setText("全部");
                settlementType = "";
                assCompanyId = 0;
                logisticsId = 0;
                createUserId = 0;
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                tvSelectCansend.setText("全部");
                selectPosition = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
                SalesMan = 0L;
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate = "";
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw field values, so filters that were never chosen go out as 0, empty
                // or null.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("AssCompanyId", assCompanyId);
                // The order number is read straight from the field rather than from a stored
                // value.
                returnIntent.putExtra("ContractNo", tvOrderNum.getText().toString());
                returnIntent.putExtra("SettlementType", settlementType);
                returnIntent.putExtra("LogisticsId", logisticsId);
                returnIntent.putExtra("CreateUser", createUserId);
                returnIntent.putExtra("CreateBeginDate", startTime);
                returnIntent.putExtra("CreateEndDate", endTime);
                returnIntent.putExtra("SelectPosition", selectPosition);

                returnIntent.putExtra("SaleMan", SalesMan);
                returnIntent.putExtra("SaleManName", tvSaleName.getText().toString());
                returnIntent.putExtra("SaleStartDateName", tvSaleStartDate.getText().toString());
                returnIntent.putExtra("SaleEndDateName", tvSaleEndDate.getText().toString());

                returnIntent.putExtra("SaleStartDate", SaleStartDate);
                returnIntent.putExtra("SaleEndDate", SaleEndDate);
                // The caller reads every extra below, including the display texts so it can show
                // the chosen salesman and sale dates.
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

        tvSelectCansend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //可发
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未点完");
                list.add("已点完");
                list.add("可发");
                list.add("不可发");
                showPopuWindow(tvSelectCansend);
            }
        });

    }

    /**
     * Builds a dropdown list for row v from the shared list and popuTag, switches that row's icon
     * to the expanded image, and switches it back on dismiss. Callers must set popuTag and fill
     * list before calling.
     */
    private void showPopuWindow(View v) {
        // A new layout and adapter are created on every call, so the rows always reflect the
        // current contents of the list.
        View inflate = LayoutInflater.from(QuickByLogisticsSearchActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = inflate.findViewById(R.id.listview_popuwindow);
        listView.setAdapter(adapter = new LitviewAdapter(QuickByLogisticsSearchActivity.this, list));
        if (popupWindow == null) {
            // The width matches the anchor row. Being focusable and outside-touchable, with a
            // transparent background, lets a tap outside close the window.
            popupWindow = new PopupWindow(inflate,
                    v.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // The clear-icon ImageViews of the two popup rows double as their expand and collapse
        // arrows.
        if (popuTag == 1) {
            ivDelSelectCansend.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 2) {
            ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    tvSelectCansend.setText(list.get(position));
                    // The mapping does not follow list order: 0 stays 0, 1 gives 4, 2 gives 3, 3
                    // gives 1 and 4 gives 2. For example, tapping the fourth row (position 3)
                    // sends SelectPosition 1.
                    if (position == 0) {
                        selectPosition = 0;
                    } else if (position == 1) {
                        selectPosition = 4;
                    } else if (position == 2) {
                        selectPosition = 3;
                    } else if (position == 3) {
                        selectPosition = 1;
                    } else if (position == 4) {
                        selectPosition = 2;
                    }
                } else if (popuTag == 2) {
                    tvSelectStatus.setText(list.get(position));
                    // Matches on the label text. A label with no case falls to default and keeps
                    // the previous code.
                    switch (list.get(position)) {
                        case "全部":
                            settlementType = "";
                            break;
                        case "挂账":
                            settlementType = "D019001";
                            break;
                        case "财务现款":
                            settlementType = "D019002";
                            break;
                        case "物流托收":
                            settlementType = "D019003";
                            break;
                        case "送货取款":
                            settlementType = "D019004";
                            break;
                        case "平台托收":
                            settlementType = "D019005";
                            break;
                        case "业务代收":
                            settlementType = "D019006";
                            break;
                        default:
                            break;
                    }
                }
                // Dismissing fires the listener below, which puts the collapsed icon back.
                popupWindow.dismiss();
            }
        });
        // Registered on the new window each time. It restores the collapsed arrow for whichever
        // row popuTag names.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    ivDelSelectCansend.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTag == 2) {
                    ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match those used by the row click listeners. Only RESULT_OK with data
        // changes anything, so a cancelled picker keeps the old selection.
        switch (requestCode) {
            case 100:
                // Any other result leaves the current selection untouched.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The customer picker returns its row object serialized inside a bundle
                        // extra named bundle, not as top-level extras.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvCustomerName.setText(client.getAssCompanyName());
                        assCompanyId = client.getAssCompanyId();
                        ivDelCustomerName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvLogicName.setText(name);
                        // A missing id falls back to 0, the same value the clear icon stores.
                        logisticsId = data.getIntExtra("id", 0);
                        ivDelLogicName.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 103:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvClientName.setText(name);
                        createUserId = data.getIntExtra("id", 0);
                        ivDelClientName.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 104:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        // The int id is widened into the long SalesMan.
                        SalesMan = data.getIntExtra("id", 0);
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * A minimal adapter that shows one string per row. It reads the list passed to its
     * constructor, which is the activity's shared list.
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
            // Returns the position, not the string. The item click listener reads the label from
            // list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without reusing convertView. The lists here have at
            // most seven entries.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareName = view.findViewById(R.id.tv_ware_house_name);
            tvWareName.setText(list.get(position));
            return view;
        }
    }
}
