/*
 * Collects filter criteria for a delivery-history search and returns them to the calling screen as
 * a result Intent. Each criterion pairs a display view with a backing field that holds the id,
 * code or timestamp string actually sent. Entity criteria launch picker activities for a result,
 * and onActivityResult writes the returned name and id into that pair. Date criteria use
 * DatePickerDialogs, and the two coded choices use a dropdown popup driven by popuTag and the
 * shared list. Reset clears every pair; search packs the backing fields into extras, sets
 * RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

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
import android.widget.CheckBox;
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

import app.network.Logger;

/**
 * Meant to be started for a result. Nothing is queried here: the caller receives the chosen
 * criteria through the Intent passed to setResult. Displayed text and backing fields are kept in
 * step by hand in every click handler, in reset and in onActivityResult, so a new criterion must
 * be cleared in all of those places.
 */
public class QuickByHistorySearchActivity extends BaseActivity {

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
    @BindView(R.id.tv_order_num)
    EditText tvOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_del_customer_name)
    ImageView ivDelCustomerName;
    @BindView(R.id.tv_logic_name)
    TextView tvLogicName;
    @BindView(R.id.iv_del_logic_name)
    ImageView ivDelLogicName;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.iv_del_send_type)
    ImageView ivDelSendType;
    @BindView(R.id.tv_send_user_name)
    TextView tvSendUserName;
    @BindView(R.id.iv_del_send_user_name)
    ImageView ivDelSendUserName;
    @BindView(R.id.tv_start_date_send)
    TextView tvStartDateSend;
    @BindView(R.id.iv_del_start_date_send)
    ImageView ivDelStartDateSend;
    @BindView(R.id.tv_end_date_send)
    TextView tvEndDateSend;
    @BindView(R.id.iv_del_end_date_send)
    ImageView ivDelEndDateSend;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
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
    @BindView(R.id.ll_logistics_select)
    LinearLayout llLogisticsSelect;
    @BindView(R.id.cb_select_image)
    CheckBox cbSelectImage;

    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Captured once when the activity is created. Every date dialog opens on that creation day,
     * not on the day the dialog is clicked, and no picked date is ever written back into it.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Creation-date bounds as "yyyy-MM-dd HH:mm:ss" strings, or "" when unset or cleared; sent as
     * CreateBeginDate and CreateEndDate.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * mchId comes from the launching Intent (default 0) and is forwarded to every user-list
     * picker. createUserId is the picked creator id; 0 is both its initial and its cleared value.
     */
    private int mchId, WarehouseId, createUserId;
    /**
     * The lowercase field is the one sent as DistributionType. It stays null until a send-type
     * popup choice or reset assigns it, so an untouched form returns a null extra.
     */
    private String distributionType, DistributionType;
    /**
     * Settlement code sent as SettlementType. Like distributionType, it is null until a popup
     * choice or reset sets it.
     */
    private String settlementType;
    /**
     * Selected customer id and logistics id; 0 means none is picked, and clearing or reset writes
     * 0 back.
     */
    private int assCompanyId = 0;
    private int logisticsId = 0;
    /**
     * Send-date bounds in the same format as startTime and endTime, "" when unset.
     */
    private String startTimeSend = "";
    private String endTimeSend = "";
    /**
     * Picked send-user id, 0 when none.
     */
    private int sendUserId;
    /**
     * Unlike the other date bounds these start as null, not "", and only become "" after a clear
     * or reset.
     */
    private String SaleStartDate;
    private String SaleEndDate;
    /**
     * Declared long because it is sent with putExtra as a long under SaleMan, so the receiver must
     * read it with getLongExtra. The picker result is an int that widens on assignment.
     */
    private long SalesMan = 0;
    /**
     * Selects which dropdown is active: 2 for settlement type, 3 for send type. It is set before
     * showPopuWindow runs and read later by the popup's item-click and dismiss listeners, so it
     * must not change while a popup is open.
     */
    private int popuTag = 0;
    /**
     * Labels for the open dropdown. The adapter holds this same list object, and each dropdown
     * trigger clears and refills it just before opening.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initUI, because initUI
        // dereferences the bound views straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_by_history_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Reads launch extras and attaches every listener. Nothing is queried or shown until the user
     * interacts, because all criteria start empty.
     */
    private void initUI() {
        titleNameText.setText("发货历史查询");
        WarehouseId = getIntent().getIntExtra("WarehouseId",0);
        mchId = getIntent().getIntExtra("mchId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");

        //单号
        tvOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the delete icon in step with the field's content. Any text change,
                // including setText("") from the delete icon or reset, passes through here.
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
                // Hiding first and then clearing gives the same end state, because the watcher
                // hides the icon again when the text becomes empty.
                ivDelOrderNum.setVisibility(View.GONE);
                tvOrderNum.setText("");
            }
        });

        //客户
        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the client picker with SearchType "1". Its answer arrives under request
                // code 100 in onActivityResult.
                Intent intent = new Intent(QuickByHistorySearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                startActivityForResult(intent, 100);
            }
        });
        ivDelCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the id together with the text, so search cannot send a customer that is
                // no longer shown.
                tvCustomerName.setText("");
                assCompanyId = 0;
                ivDelCustomerName.setVisibility(View.GONE);
            }
        });

        //物流名称
        tvLogicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logistics picker; the result comes back under request code 101 with name and id
                // extras.
                Intent intent = new Intent(QuickByHistorySearchActivity.this, DelivergoodsLogicListActivity.class);
                startActivityForResult(intent, 101);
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

        //制单人
        tvClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same user-list activity serves three roles, told apart by the type extra
                // ("3", "12", "2") and by the request code (103, 104, 105) that onActivityResult
                // uses to pick the target field.
                Intent intent = new Intent(QuickByHistorySearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 103);
            }
        });
        ivDelClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvClientName.setText("");
                // Resets the creator id to 0, the same value used for "none picked".
                createUserId = 0;
                ivDelClientName.setVisibility(View.GONE);
            }
        });

        //发货员
        tvSendUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuickByHistorySearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "12");
                startActivityForResult(intent, 104);
            }
        });
        ivDelSendUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSendUserName.setText("");
                sendUserId = 0;
                ivDelSendUserName.setVisibility(View.GONE);
            }
        });

        //制单日期起
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this,R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added, and both month and day are
                        // padded to two digits. For example, monthOfYear 2 with dayOfMonth 7
                        // yields the suffix "-03-07".
                        String dateStr = year+"-"+((monthOfYear+1) < 10 ? "0"+(monthOfYear+1) : (monthOfYear+1))+"-"+(dayOfMonth < 10 ? "0"+dayOfMonth : dayOfMonth);
                        tvStartDate.setText(dateStr);
                        // Start bounds get midnight appended and end bounds get 23:59:59, so a
                        // range covers whole days at both ends.
                        startTime = dateStr+" 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Clearing stores "", matching the initial value, so the extra becomes an empty
                // string rather than a stale date.
                startTime = "";
            }
        });

        //制单日期止
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this,R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateStr = year+"-"+((monthOfYear+1) < 10 ? "0"+(monthOfYear+1) : (monthOfYear+1))+"-"+(dayOfMonth < 10 ? "0"+dayOfMonth : dayOfMonth);
                        tvEndDate.setText(dateStr);
                        // Appends the last second of the day so records created on the end date
                        // itself fall inside the range.
                        endTime = dateStr+" 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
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

        //发货日期起
        tvStartDateSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this,R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateStr = year+"-"+((monthOfYear+1) < 10 ? "0"+(monthOfYear+1) : (monthOfYear+1))+"-"+(dayOfMonth < 10 ? "0"+dayOfMonth : dayOfMonth);
                        tvStartDateSend.setText(dateStr);
                        // Send-date bounds follow the same day-start and day-end rule as the
                        // creation dates.
                        startTimeSend = dateStr+" 00:00:00";
                        ivDelStartDateSend.setVisibility(View.VISIBLE);
                    }
                },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelStartDateSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDateSend.setText("");
                ivDelStartDateSend.setVisibility(View.GONE);
                startTimeSend = "";
            }
        });

        //发货日期止
        tvEndDateSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this,R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateStr = year+"-"+((monthOfYear+1) < 10 ? "0"+(monthOfYear+1) : (monthOfYear+1))+"-"+(dayOfMonth < 10 ? "0"+dayOfMonth : dayOfMonth);
                        tvEndDateSend.setText(dateStr);
                        endTimeSend = dateStr+" 23:59:59";
                        ivDelEndDateSend.setVisibility(View.VISIBLE);
                    }
                },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelEndDateSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDateSend.setText("");
                ivDelEndDateSend.setVisibility(View.GONE);
                endTimeSend = "";
            }
        });

        //业务员
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Salesman picker, type "2"; the result arrives under request code 105.
                Intent intent = new Intent(QuickByHistorySearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 105);
            }
        });
        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets 0L, the value search sends when no salesman is chosen.
                SalesMan = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);

            }
        });

        //业务日期起
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this,R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateStr = year+"-"+((monthOfYear+1) < 10 ? "0"+(monthOfYear+1) : (monthOfYear+1))+"-"+(dayOfMonth < 10 ? "0"+dayOfMonth : dayOfMonth);
                        tvSaleStartDate.setText(dateStr);
                        // Business-date bounds use the same formatting and time suffixes as the
                        // other ranges.
                        SaleStartDate = dateStr+" 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                // After a clear this field holds "" rather than its initial null.
                SaleStartDate = "";
            }
        });

        //业务日期止
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(QuickByHistorySearchActivity.this,R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateStr = year+"-"+((monthOfYear+1) < 10 ? "0"+(monthOfYear+1) : (monthOfYear+1))+"-"+(dayOfMonth < 10 ? "0"+dayOfMonth : dayOfMonth);
                        tvSaleEndDate.setText(dateStr);
                        SaleEndDate = dateStr+" 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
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
            public void onClick(View view) {
                // Setting popupWindow to null makes showPopuWindow build a fresh window sized to
                // this anchor. The order of adds fixes each row's label, and every label must
                // match a case in the item-click switch exactly or picking it leaves
                // settlementType unchanged.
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

        tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern for the send-type dropdown. Its labels map to distributionType in
                // the popup's case 3.
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("自提");
                list.add("物流");
                list.add("送货");
                showPopuWindow(tvSendType);
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单号
                ivDelOrderNum.setVisibility(View.GONE);
                tvOrderNum.setText("");

                //制单人
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);

                //客户
                tvCustomerName.setText("");
                ivDelCustomerName.setVisibility(View.GONE);

                //物流
                tvLogicName.setText("");
                ivDelLogicName.setVisibility(View.GONE);

                //结算方式
                tvSelectStatus.setText("全部");
                // Gives the same code as choosing the first dropdown entry, so a reset form and a
                // form where that entry was picked return the same value.
                settlementType = "";

                // The ids are reset here in one place, because the text-clearing steps above do
                // not touch the backing fields.
                assCompanyId = 0;
                logisticsId = 0;
                createUserId = 0;

                //制单日期起
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";

                //制单日期止
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";

                //发货方式
                tvSendType.setText("全部");
                distributionType = "";

                //发货人
                tvSendUserName.setText("");
                sendUserId = 0;
                ivDelSendUserName.setVisibility(View.GONE);

                //发货日期起
                tvStartDateSend.setText("");
                ivDelStartDateSend.setVisibility(View.GONE);
                startTimeSend = "";

                //发货日期止
                tvEndDateSend.setText("");
                ivDelEndDateSend.setVisibility(View.GONE);
                endTimeSend = "";

                //业务员名称
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
                SalesMan = 0;

                //业务起始日期
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate = "";

                //业务结束日期
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";

                // Also unchecks the image filter, so HasImage goes back to "2".
                cbSelectImage.setChecked(false);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.info("DistributionType----" + distributionType);
                // Builds the result from the backing fields, not the displayed text. The
                // exceptions are ContractNo, read live from the order-number field, and the three
                // *Name extras, which carry the shown salesman name and business dates.
                Intent intent = new Intent();
                intent.putExtra("AssCompanyId", assCompanyId);
                intent.putExtra("ContractNo", tvOrderNum.getText().toString());
                intent.putExtra("SettlementType", settlementType);
                intent.putExtra("LogisticsId", logisticsId);
                intent.putExtra("CreateUser", createUserId);
                intent.putExtra("CreateBeginDate", startTime);
                intent.putExtra("CreateEndDate", endTime);
                intent.putExtra("DistributionType", distributionType);
                intent.putExtra("SendUser", sendUserId);
                intent.putExtra("SendBeginDate", startTimeSend);
                intent.putExtra("SendEndDate", endTimeSend);
                // Sent as a long; see the SalesMan field.
                intent.putExtra("SaleMan", SalesMan);
                intent.putExtra("SaleManName", tvSaleName.getText().toString());
                intent.putExtra("SaleStartDateName", tvSaleStartDate.getText().toString());
                intent.putExtra("SaleEndDateName", tvSaleEndDate.getText().toString());
                intent.putExtra("SaleStartDate", SaleStartDate);
                intent.putExtra("SaleEndDate", SaleEndDate);
                // The checkbox is encoded as the string "1" when checked and "2" when not, never
                // as a boolean.
                if (cbSelectImage.isChecked())
                    intent.putExtra("HasImage", "1");
                else
                    intent.putExtra("HasImage", "2");
                // setResult must come before finish so the caller's onActivityResult receives
                // RESULT_OK and these extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Opens a dropdown under anchor v listing the current contents of list. Where a pick is
     * written depends on popuTag, so callers set popuTag and refill list before calling.
     */
    private void showPopuWindow(View v) {
        View view = LayoutInflater.from(QuickByHistorySearchActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = view.findViewById(R.id.listview_popuwindow);
        // A new adapter is built over the shared list on every call, so the rows show exactly what
        // the caller just put into it.
        listview.setAdapter(adapter = new LitviewAdapter(QuickByHistorySearchActivity.this, list));

        if (popupWindow == null) {
            // The popup is as wide as the anchor view and is focusable. The transparent background
            // together with outside-touchable lets a tap outside close it, which runs the dismiss
            // listener below.
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        // Switches the matching arrow icon to its expanded image while the popup is open; the
        // dismiss listener switches it back.
        switch (popuTag) {
            case 2:
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 3:
                ivDelSendType.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads popuTag when a row is tapped, not when the popup was built, which is why
                // it must stay unchanged while the popup is open.
                switch (popuTag) {
                    case 2:
                        tvSelectStatus.setText(list.get(i));
                        // Converts the tapped label into the code string sent on search. The first
                        // entry maps to "". A label with no case sets the text but leaves the
                        // previous code in place.
                        switch (list.get(i)) {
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
                        }
                        break;
                    case 3:
                        tvSendType.setText(list.get(i));
                        switch (list.get(i)) {
                            case "全部":
                                distributionType = "";
                                break;
                            case "自提":
                                distributionType = "D009001";
                                break;
                            case "物流":
                                distributionType = "D009002";
                                break;
                            case "送货":
                                distributionType = "D009003";
                                break;
                        }
                        break;
                }
                // Closing here runs the same dismiss listener as an outside tap, so the arrow icon
                // is restored on both paths.
                popupWindow.dismiss();
            }
        });

        // Registered after showAsDropDown, but it still runs, because dismissal can only happen
        // later through a tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Restores the collapsed arrow for whichever dropdown popuTag names.
                switch (popuTag) {
                    case 2:
                        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 3:
                        ivDelSendType.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of a picker, is ignored, so the
        // earlier selection stays in place.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The client picker returns a Bundle under "bundle" that holds a
                        // serialized ClientListBean.ContentBean under "client". Both must be
                        // present, because neither is checked for null before use.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvCustomerName.setText(contentBean.getAssCompanyName());
                        assCompanyId = contentBean.getAssCompanyId();
                        ivDelCustomerName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 101:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvLogicName.setText(name);
                        // A missing id reads as 0, the same as "none picked", even though the name
                        // is now shown and the delete icon is visible.
                        logisticsId = data.getIntExtra("id", 0);
                        ivDelLogicName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 103:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvClientName.setText(name);
                        createUserId = data.getIntExtra("id", 0);
                        ivDelClientName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 104:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSendUserName.setText(name);
                        sendUserId = data.getIntExtra("id", 0);
                        ivDelSendUserName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 105:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        // The int id widens to long for SalesMan.
                        SalesMan = data.getIntExtra("id", 0);
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }


    /**
     * Minimal adapter for the dropdown: one text row per string in the list it was given, which is
     * the activity's shared list object.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the label. The item-click handler reads labels from
            // list directly, so nothing depends on this.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(i));
            return view;
        }
    }
}
