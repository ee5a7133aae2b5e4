/*
 * Lets the user assemble filters for a purchase-return search and hands them back to the screen
 * that opened it through the activity result. onCreate binds the views and initUI wires every
 * control: dropdown popups built by showPopuWindow for order, settlement, return type and shop;
 * child pickers for supplier, salesman and biller whose picks come back in onActivityResult; and
 * date pickers for four start/end date pairs. Every choice is held in a field paired with its
 * on-screen label, and each clear icon or the reset button empties both together. The search
 * button copies the fields into a result Intent and finishes. When warehouses are shared, getShops
 * fills the shop list and the user must pick a shop before opening the supplier or staff pickers.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.PartNumberFormatter;

public class PurchaseReturnSearchActivity extends BaseActivity {

    /**
     * View bindings filled in by ButterKnife.bind in onCreate; each optional filter pairs a label
     * view with an "iv_del_" clear icon that is shown only while that filter holds a value.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_contract_num)
    EditText tvContractNum;
    @BindView(R.id.iv_del_contract_num)
    ImageView ivDelContractNum;
    @BindView(R.id.tv_jiesuan_type)
    TextView tvJiesuanType;
    @BindView(R.id.tv_back_out_type)
    TextView tvBackOutType;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_bill_man)
    TextView tvBillMan;
    @BindView(R.id.iv_del_bill_man)
    ImageView ivDelBillMan;
    @BindView(R.id.tv_back_out_start_date)
    TextView tvBackOutStartDate;
    @BindView(R.id.iv_del_back_out_start_date)
    ImageView ivDelBackOutStartDate;
    @BindView(R.id.tv_back_out_end_date)
    TextView tvBackOutEndDate;
    @BindView(R.id.iv_del_back_out_end_date)
    ImageView ivDelBackOutEndDate;
    @BindView(R.id.tv_bill_start_date)
    TextView tvBillStartDate;
    @BindView(R.id.iv_del_bill_start_date)
    ImageView ivDelBillStartDate;
    @BindView(R.id.tv_bill_end_date)
    TextView tvBillEndDate;
    @BindView(R.id.iv_del_bill_end_date)
    ImageView ivDelBillEndDate;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.tv_send_start_date)
    TextView tvSendStartDate;
    @BindView(R.id.iv_del_send_start_date)
    ImageView ivDelSendStartDate;
    @BindView(R.id.tv_send_end_date)
    TextView tvSendEndDate;
    @BindView(R.id.iv_del_send_end_date)
    ImageView ivDelSendEndDate;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_bill_man_show)
    LinearLayout llBillManShow;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.ll_shop_list)
    LinearLayout llShopList;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    /**
     * Dropdown for the current list choice; every opener sets it to null first, so showPopuWindow
     * builds a fresh window on each open.
     */
    private PopupWindow popupWindow;
    /**
     * Adapter over the shared list, rebuilt on each popup open.
     */
    private LitviewAdapter adapter;
    /**
     * Which dropdown is open: 1 order type, 2 settlement, 3 return type, 4 shop. Both the
     * item-click handler and the dismiss handler switch on it, so it must be set before
     * showPopuWindow runs.
     */
    private int popuTag = 0;

    /**
     * Captured once when the activity is created; every date dialog opens on this day, not on the
     * date already chosen.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Options shown in the open dropdown, cleared and refilled by each opener; positions in it are
     * what onItemClick maps back to filter codes.
     */
    private List<String> list = new ArrayList<>();

    /**
     * 0 means no supplier filter; set from the supplier picker result (request 101).
     */
    private int assCompanyId = 0;
    private String assCompanyName = "";
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    /**
     * Starts as null and becomes "" only after a reset or a pick, so a search before either puts a
     * null ContractType extra.
     */
    private String orderType;
    /**
     * Id of the chosen salesman, 0 when none; set from request 102.
     */
    private int salesMan = 0;
    /**
     * Date filters are kept as text with the time of day attached, "" meaning unset: start values
     * end in " 00:00:00" and end values in " 23:59:59", so a range covers whole days.
     */
    private String beginBackOutTime = "";
    private String endBackOutTime = "";
    private String beginCheckTime = "";
    private String endCheckTime = "";
    private String beginSendTime = "";
    private String endSendTime = "";

    /**
     * Both 0 until a shop is chosen; the pickers receive ParentMerchantId and MerchantId so their
     * lists follow the chosen shop.
     */
    private int ParentMerchantId;
    private int MerchantId;

    /**
     * Id of the chosen biller, 0 when none; set from request 103.
     */
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String backOutType = "";

    /**
     * Shops loaded by getShops; the shop dropdown shows them after a leading "全部" (all) entry, so
     * dropdown position p maps to index p - 1 here.
     */
    List<MchAndWarehouseListBean.ContentBean> shopListContents = new ArrayList<>();

    /**
     * ButterKnife.bind must run after setContentView so the views exist, and before initUI, which
     * uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_search);

        ButterKnife.bind(this);

        initBackBtn();

        initUI();
    }

    /**
     * 获取店铺列表
     */
    private void getShops() {
        // Asks the server for all warehouses with MerchantId 0 and the shared-warehouse flag, and
        // appends the returned shops to shopListContents for the shop dropdown.
        Map map = new HashMap();
        map.put("MerchantId", 0);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Only a successful HTTP reply whose body status is "1" counts; any other reply
                // shows the server's message if a body came back.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                    // Appends instead of replacing, so the list holds whatever loaded calls have
                    // returned; a failed call leaves it as it was.
                    shopListContents.addAll(content);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            // Network failures are ignored, so the shop dropdown then offers only the "全部" entry.
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Installs all listeners; none of them run until the user taps, so the field defaults above
     * are the filter values until then.
     */
    private void initUI() {

        titleNameText.setText("采购退货高级查询");

        // Spreads the label across four character slots so it lines up with the other row labels.
        tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));

        // The shop row and the shop load exist only for shared-warehouse accounts; otherwise
        // ParentMerchantId stays 0 and the pickers open without the shop check failing.
        if (LoginUtil.getIsWarehouseShared()) {
            llShopList.setVisibility(View.VISIBLE);
            getShops();
        }

        // Order-type choices; the third option is offered only at version levels 40 and 50, which
        // is why onItemClick can see position 2 only there.
        tvOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                // Clearing the window forces showPopuWindow to build a new one sized for this
                // control and filled from the new list.
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("快捷采购退货");
                if (LoginUtil.getVersionLevel() == 40 || LoginUtil.getVersionLevel() == 50) {
                    list.add("采购退货");
                }
                showPopuWindow(tvOrderType);
            }
        });

        // Shows the clear icon only while the contract number field has text, and hides it again
        // once the text is empty.
        tvContractNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    ivDelContractNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelContractNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // A second listener is set on this icon further down; because setOnClickListener keeps
        // only the last listener, that later one is the one that runs.
        ivDelContractNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvContractNum.setText("");
            }
        });

        // Opens the supplier picker with SearchType "2" and the chosen shop's parent id; the pick
        // comes back as request 101.
        tvClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In shared-warehouse mode a shop must be picked first, because the picker lists
                // depend on ParentMerchantId.
                if (LoginUtil.getIsWarehouseShared() && ParentMerchantId == 0) {
                    showToast("请选择店铺", false);
                } else {
                    Intent intent = new Intent(PurchaseReturnSearchActivity.this, ClientListActivity.class);
                    intent.putExtra("SearchType", "2");
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    startActivityForResult(intent, 101);
                }
            }
        });

        // Settlement choices; onItemClick maps them by label text, not position, so reordering
        // these entries keeps the codes right.
        tvJiesuanType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("取货付款");
                showPopuWindow(tvJiesuanType);
            }
        });

        // Return-type choices, also mapped to codes by label text in onItemClick.
        tvBackOutType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("有单退货");
                list.add("无单退货");
                showPopuWindow(tvBackOutType);
            }
        });

        // Opens the staff picker as type "5" for the salesman filter; the result returns as
        // request 102 and fills salesMan.
        tvSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.getIsWarehouseShared() && ParentMerchantId == 0) {
                    showToast("请选择店铺", false);
                } else {
                    Intent intent = new Intent(PurchaseReturnSearchActivity.this, DelivergoodsUserListActivity.class);
                    intent.putExtra("type", "5");
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("mchId", MerchantId);
                    intent.putExtra("IsUserShared", true);
                    startActivityForResult(intent, 102);
                }
            }
        });

        // The same staff picker as type "3" for the biller filter; the result returns as request
        // 103 and fills createUser.
        tvBillMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.getIsWarehouseShared() && ParentMerchantId == 0) {
                    showToast("请选择店铺", false);
                } else {
                    Intent intent = new Intent(PurchaseReturnSearchActivity.this, DelivergoodsUserListActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("mchId", MerchantId);
                    intent.putExtra("IsUserShared", true);
                    startActivityForResult(intent, 103);
                }
            }
        });

        // Each date row opens a themed DatePickerDialog and writes the pick to both its label and
        // its filter field, then shows its clear icon.
        tvBackOutStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PurchaseReturnSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker months are zero-based, so one is added; month and day are
                        // zero-padded to two digits, e.g. month index 0 gives "01" and day 7 gives
                        // "07".
                        String date = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvBackOutStartDate.setText(date);
                        // Start of the return-date range; sent as BeginContractDate on search.
                        beginBackOutTime = date + " 00:00:00";
                        ivDelBackOutStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        tvBackOutEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PurchaseReturnSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvBackOutEndDate.setText(date);
                        // End of the return-date range with the last second of the day, so records
                        // from the whole end day match; sent as EndContractDate.
                        endBackOutTime = date + " 23:59:59";
                        ivDelBackOutEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Bill date pair; fills beginCreateTime and endCreateTime, sent as BeginCreateDate and
        // EndCreateDate.
        tvBillStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PurchaseReturnSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvBillStartDate.setText(date);
                        beginCreateTime = date + " 00:00:00";
                        ivDelBillStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        tvBillEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PurchaseReturnSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvBillEndDate.setText(date);
                        endCreateTime = date + " 23:59:59";
                        ivDelBillEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Check date pair; fills beginCheckTime and endCheckTime.
        tvCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PurchaseReturnSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvCheckStartDate.setText(date);
                        beginCheckTime = date + " 00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        tvCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PurchaseReturnSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvCheckEndDate.setText(date);
                        endCheckTime = date + " 23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Send date pair; fills beginSendTime and endSendTime.
        tvSendStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PurchaseReturnSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvSendStartDate.setText(date);
                        beginSendTime = date + " 00:00:00";
                        ivDelSendStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        tvSendEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PurchaseReturnSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                        tvSendEndDate.setText(date);
                        endSendTime = date + " 23:59:59";
                        ivDelSendEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Each clear icon empties its label and its field to "", which the search passes as "no
        // limit", then hides itself.
        ivDelSendStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSendStartDate.setText("");
                beginSendTime = "";
                ivDelSendStartDate.setVisibility(View.GONE);
            }
        });

        ivDelSendEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSendEndDate.setText("");
                endSendTime = "";
                ivDelSendEndDate.setVisibility(View.GONE);
            }
        });

        ivDelBackOutStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBackOutStartDate.setText("");
                beginBackOutTime = "";
                ivDelBackOutStartDate.setVisibility(View.GONE);
            }
        });

        ivDelBackOutEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBackOutEndDate.setText("");
                endBackOutTime = "";
                ivDelBackOutEndDate.setVisibility(View.GONE);
            }
        });

        ivDelBillStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
            }
        });

        ivDelBillEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
            }
        });

        ivDelCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckStartDate.setText("");
                beginCheckTime = "";
                ivDelCheckStartDate.setVisibility(View.GONE);
            }
        });

        ivDelCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckEndDate.setText("");
                endCheckTime = "";
                ivDelCheckEndDate.setVisibility(View.GONE);
            }
        });

        // Clearing the supplier resets assCompanyId to 0, the value meaning no supplier filter.
        ivDelClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
            }
        });

        // Replaces the earlier listener on this icon; it also empties contractNo, though the
        // search reads the text field directly.
        ivDelContractNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvContractNum.setText("");
                contractNo = "";
                ivDelContractNum.setVisibility(View.GONE);
            }
        });

        // Clearing a person resets its id to 0, the value meaning nobody chosen.
        ivDelSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleMan.setText("");
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
            }
        });

        ivDelBillMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBillMan.setText("");
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
            }
        });

        // Rebuilds the shop dropdown from the loaded shops, with "全部" first so that position 0
        // means every shop.
        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("全部");
                // Names appear in shopListContents order, which is the order onItemClick relies on
                // when it reads index position - 1.
                for (int i = 0; i < shopListContents.size(); i++) {
                    MchAndWarehouseListBean.ContentBean contentBean = shopListContents.get(i);
                    list.add(contentBean.getMerchantName());
                }
                showPopuWindow(tvShopName);
            }
        });

        // Puts every filter back to its empty value and its label back to "全部" or blank, hiding
        // every clear icon.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assCompanyId = 0;
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);

                tvContractNum.setText("");
                contractNo = "";
                ivDelContractNum.setVisibility(View.GONE);

                // Not shown on screen and not put in the search result; reset only empties it.
                contractStatus = "";

                // Sets orderType to "" so that after a reset the ContractType extra is an empty
                // string rather than null.
                tvOrderType.setText("全部");
                orderType = "";

                tvJiesuanType.setText("全部");
                settlementType = "";

                tvBackOutType.setText("全部");
                backOutType = "";

                tvSaleMan.setText("");
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);

                tvBillMan.setText("");
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);

                tvBackOutStartDate.setText("");
                beginBackOutTime = "";
                ivDelBackOutStartDate.setVisibility(View.GONE);

                tvBackOutEndDate.setText("");
                endBackOutTime = "";
                ivDelBackOutEndDate.setVisibility(View.GONE);

                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);

                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);

                tvCheckStartDate.setText("");
                beginCheckTime = "";
                ivDelCheckStartDate.setVisibility(View.GONE);

                tvCheckEndDate.setText("");
                endCheckTime = "";
                ivDelCheckEndDate.setVisibility(View.GONE);

                tvSendStartDate.setText("");
                beginSendTime = "";
                ivDelSendStartDate.setVisibility(View.GONE);

                tvSendEndDate.setText("");
                endSendTime = "";
                ivDelSendEndDate.setVisibility(View.GONE);

                // Clearing the shop here does not reload or re-filter the shop list; it only drops
                // the selection.
                ParentMerchantId = 0;
                MerchantId = 0;
                tvShopName.setText("全部");
            }
        });

        // Packs every filter into the result Intent under the keys the caller reads, returns
        // RESULT_OK and closes this screen.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                // The return-date range is sent under the ContractDate keys.
                intent.putExtra("BeginContractDate", beginBackOutTime);
                intent.putExtra("EndContractDate", endBackOutTime);
                intent.putExtra("BeginCreateDate", beginCreateTime);
                intent.putExtra("EndCreateDate", endCreateTime);
                intent.putExtra("BeginSendDate", beginSendTime);
                intent.putExtra("EndSendDate", endSendTime);
                intent.putExtra("BeginCheckDate", beginCheckTime);
                intent.putExtra("EndCheckDate", endCheckTime);
                intent.putExtra("SalesMan", salesMan);
                intent.putExtra("CreateUser", createUser);
                intent.putExtra("AssId", assCompanyId);
                // Reads the live text field, so the number typed is sent even though contractNo is
                // never filled from it.
                intent.putExtra("ContractNo", tvContractNum.getText().toString());
                // Empty strings stand for "all" in the code fields; the code strings come from
                // onItemClick.
                intent.putExtra("ContractType", orderType);
                intent.putExtra("ReturnType", backOutType);
                intent.putExtra("SettlementType", settlementType);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds the dropdown for the control in view, with one row per entry in list, and flips that
     * control's arrow icon while the window is open.
     */
    private void showPopuWindow(View view) {
        View popoView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popoView.findViewById(R.id.listview_popuwindow);
        // The adapter keeps a reference to the shared list, so the list must be filled before this
        // call and not changed while the popup is showing.
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // Width matches the anchor view; the window is focusable, and with outside touch enabled a
        // tap elsewhere dismisses it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popoView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // Above five rows the height is capped at five row heights, measured from the first
            // row, so longer lists scroll; e.g. nine shop entries with 40-pixel rows give a
            // 200-pixel window.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(totalHeight * 5);
            }
            // A transparent background is set so the window shows no visible background behind the
            // list.
            ColorDrawable dw = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAsDropDown(view);
        } else {
            // Reached only if a caller did not null popupWindow first; the old window is shown
            // again, though the listeners below attach to the new list view.
            popupWindow.showAsDropDown(view);
        }

        // Swaps in the expanded arrow on the control whose dropdown just opened; onDismiss swaps
        // back to the collapsed arrow.
        Drawable drawable_shang = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable_shang.setBounds(0, 0, drawable_shang.getMinimumWidth(), drawable_shang.getMinimumHeight());

        switch (popuTag) {
            case 1:
                tvOrderType.setCompoundDrawables(null, null, drawable_shang, null);
                break;
            case 2:
                tvJiesuanType.setCompoundDrawables(null, null, drawable_shang, null);
                break;
            case 3:
                tvBackOutType.setCompoundDrawables(null, null, drawable_shang, null);
                break;
            case 4:
                tvShopName.setCompoundDrawables(null, null, drawable_shang, null);
                break;
        }

        // Writes the picked entry into the filter chosen by popuTag, then dismisses the window,
        // which restores the arrow.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        tvOrderType.setText(list.get(position));
                        // Order type is mapped by position: 0 is all ("") and 1 and 2 map to fixed
                        // codes; position 2 exists only at version levels 40 and 50.
                        if (position == 0) {
                            orderType = "";
                        } else if (position == 1) {
                            orderType = "D120002";
                        } else if (position == 2) {
                            orderType = "D120001";
                        }
                        break;
                    case 2:
                        tvJiesuanType.setText(list.get(position));
                        // Matching on the label text rather than the position ties each code to
                        // its label however the options are ordered.
                        switch (list.get(position)) {
                            case "全部":
                                settlementType = "";
                                break;
                            case "挂账":
                                settlementType = "D020001";
                                break;
                            case "取货付款":
                                settlementType = "D020004";
                                break;
                            case "物流托收":
                                settlementType = "D020003";
                                break;
                            case "财务现款":
                                settlementType = "D020002";
                                break;
                        }
                        break;
                    case 3:
                        tvBackOutType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                backOutType = "";
                                break;
                            case "有单退货":
                                backOutType = "D043001";
                                break;
                            case "无单退货":
                                backOutType = "D043005";
                                break;
                        }
                        break;
                    case 4:
                        // Position 0 is the "全部" entry and clears the shop; other positions shift
                        // by one into shopListContents.
                        if (position == 0) {
                            ParentMerchantId = 0;
                            MerchantId = 0;
                            tvShopName.setText("全部");
                        } else {
                            // Both merchant ids come from the same shop entry and go to the
                            // pickers together.
                            ParentMerchantId = shopListContents.get(position - 1).getParentMerchantId();
                            MerchantId = shopListContents.get(position - 1).getMerchantId();
                            tvShopName.setText(shopListContents.get(position - 1).getMerchantName());
                            // Supplier, salesman and biller were picked under the previous shop,
                            // so choosing a new shop clears them; choosing "全部" leaves them as
                            // they are.
                            assCompanyId = 0;
                            tvClientName.setText("");
                            ivDelClientName.setVisibility(View.GONE);
                            salesMan = 0;
                            tvSaleMan.setText("");
                            ivDelSaleMan.setVisibility(View.GONE);
                            createUser = 0;
                            tvBillMan.setText("");
                            ivDelBillMan.setVisibility(View.GONE);
                        }
                        break;
                }
                // Dismissing triggers the OnDismissListener below, which puts the arrow icon back.
                popupWindow.dismiss();
            }
        });
        // Runs on every dismiss, whether from an item pick or an outside tap, so the arrow always
        // returns to the collapsed state.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable drawable_xia = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable_xia.setBounds(0, 0, drawable_xia.getMinimumWidth(), drawable_xia.getMinimumHeight());

                switch (popuTag) {
                    case 1:
                        tvOrderType.setCompoundDrawables(null, null, drawable_xia, null);
                        break;
                    case 2:
                        tvJiesuanType.setCompoundDrawables(null, null, drawable_xia, null);
                        break;
                    case 3:
                        tvBackOutType.setCompoundDrawables(null, null, drawable_xia, null);
                        break;
                    case 4:
                        tvShopName.setCompoundDrawables(null, null, drawable_xia, null);
                        break;
                }
            }
        });
    }

    /**
     * Row adapter for the dropdowns: each row inflates a fresh item layout and shows the string at
     * that position.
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

        /**
         * Returns the position itself rather than the string; the click handler reads the string
         * from the list by position.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Does not reuse the recycled view, so each row is inflated anew; showPopuWindow also
         * calls this directly to measure one row's height.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = inflate.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(i));
            return inflate;
        }
    }

    /**
     * Receives the picker results by request code; a cancel or a missing Intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK && null != data) {
                    // The supplier comes back as a Serializable under "client" inside a Bundle
                    // extra named "bundle".
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean list = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    tvClientName.setText(list.getAssCompanyName());
                    assCompanyId = list.getAssCompanyId();
                    assCompanyName = list.getAssCompanyName();
                    ivDelClientName.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && null != data) {
                    String name = data.getStringExtra("name");
                    tvSaleMan.setText(name);
                    // The staff id defaults to 0, the no-filter value, when the extra is missing.
                    salesMan = data.getIntExtra("id", 0);
                    ivDelSaleMan.setVisibility(View.VISIBLE);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && null != data) {
                    String name = data.getStringExtra("name");
                    tvBillMan.setText(name);
                    createUser = data.getIntExtra("id", 0);
                    ivDelBillMan.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
