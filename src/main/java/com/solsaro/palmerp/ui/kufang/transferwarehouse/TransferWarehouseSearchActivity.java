/*
 * Collects filter criteria for searching transfer-warehouse orders and hands them back to the
 * launching screen as result extras when the search button is tapped. onCreate binds the views,
 * wires every listener in initUI, then loads data. In warehouse-shared mode only the shop list is
 * fetched, and the two warehouse lists are loaded after a shop is picked; otherwise both warehouse
 * lists are fetched at once. Warehouse, status and shop choices all go through one drop-down built
 * by showPopuWindow, which reads the shared list and popType fields set by the tapped view. Person
 * choices come back through onActivityResult, and dates come from DatePickerDialogs.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.LabelPrintHelper;
import app.permission.WarehouseFilter;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The caller's type extra (0 or 1) decides which warehouse list feeds each picker and which status
 * set is offered. All chosen values live in fields until the search button packs them into the
 * result intent.
 */
public class TransferWarehouseSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_warehouse_out)
    TextView tvWarehouseOut;
    @BindView(R.id.tv_warehouse_in)
    TextView tvWarehouseIn;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.edit_warehouse_no)
    EditText editWarehouseNo;
    @BindView(R.id.iv_del_warehouse_no)
    ImageView ivDelWarehouseNo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.tv_operation_man)
    TextView tvOperationMan;
    @BindView(R.id.iv_del_operation_man)
    ImageView ivDelOperationMan;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.tv_operation_date_show)
    TextView tvOperationDateShow;
    @BindView(R.id.tv_operation_start_date)
    TextView tvOperationStartDate;
    @BindView(R.id.iv_del_operation_start_date)
    ImageView ivDelOperationStartDate;
    @BindView(R.id.tv_operation_end_date)
    TextView tvOperationEndDate;
    @BindView(R.id.iv_del_operation_end_date)
    ImageView ivDelOperationEndDate;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_shop_list)
    LinearLayout llShopList;

    /**
     * Parallel arrays: the name at an index is shown in the status popup, and the code at the same
     * index is returned as ContractStatus, so both must keep the same order and length. These are
     * used when type is 1.
     */
    private String[] statusNames = {"新建", "调仓中", "完成", "调入拒绝"};
    private String[] statusCodes = {"D063001", "D063002", "D063010", "D063012"};
    /**
     * Status set for type 0. It has one more entry than statusNames, placed third, so indices in
     * the two sets do not line up after the second entry.
     */
    private String[] statusNamesOut = {"新建", "调仓中", "已申请", "完成", "调入拒绝"};
    private String[] statusCodesOut = {"D063001", "D063002", "D063003", "D063010", "D063012"};
    /**
     * Ids of the chosen out and in warehouses. 0 means no filter, and it is what the blank popup
     * row and the clear button set.
     */
    private long selectWarehouseOut;
    private long selectWarehouseIn;
    /**
     * Status code taken from statusCodes or statusCodesOut, or empty after clearing. It stays null
     * until the first choice, and in that case null is sent as ContractStatus.
     */
    private String selectStatus;
    /**
     * User ids returned by the person picker for request codes 11 and 12. 0 means no person
     * filter.
     */
    private long createMan;
    private long oprationMan;
    /**
     * Creation and acceptance date bounds as 'yyyy-MM-dd HH:mm:ss' text. Start values end in
     * 00:00:00 and end values in 23:59:59, so a range of a single day covers that whole day. A
     * bound is empty after a delete and null if it was never set.
     */
    private String startTime;
    private String endTime;
    private String startTimeOperation;
    private String endTimeOperation;

    /**
     * Captured once when the activity is created, so every date picker opens on that day rather
     * than on a date already picked.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Shops loaded by getShops. Popup row p (p >= 1) maps to entry p - 1 because row 0 is the
     * blank choice.
     */
    List<MchAndWarehouseListBean.ContentBean> shopListContents = new ArrayList<>();
    private int popType = 0;//0：出库仓库，1：入库仓库，2：订单状态，3：所属店铺

    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();// 有权限的仓库
    /**
     * Rows of the current popup. Each opener clears it and adds a blank first row meaning no
     * filter, so picked row p maps to index p - 1 of its source list. The adapter holds this same
     * list object.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Reset to null by each opener, so showPopuWindow builds a new window anchored to the tapped
     * view and as wide as it.
     */
    private PopupWindow popupWindow;

    private List<UserWareHouseVO.ContentBean> wareHouseAllList = new ArrayList<>();// 系统所有仓库列表
    /**
     * Shop chosen from the shop popup. Both stay 0 until a shop is picked, and they are sent as is
     * to the warehouse requests. In shared mode a 0 ParentMerchantId makes the warehouse and
     * person pickers show a prompt instead of opening.
     */
    private int ParentMerchantId;
    private int MerchantId;

    /**
     * Read from the launching intent's type extra (default 0). 0 puts the permitted warehouses in
     * the out picker and all warehouses in the in picker, and uses statusNamesOut. 1 swaps the two
     * warehouse lists and uses statusNames. Any other value leaves the warehouse and status popups
     * with only the blank row.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_search);
        // Binding must come after setContentView and before initUI, since initUI attaches
        // listeners to the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();

        // In shared mode the warehouses depend on the chosen shop, so only the shop list is
        // fetched now, and the shop popup later loads the warehouse lists. Otherwise both lists
        // are fetched with ParentMerchantId and MerchantId still 0.
        if (LoginUtil.getIsWarehouseShared()) {
            getShops();
        } else {
            getWareHouseList();
            getAllWareHouseList();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 11) {
                //联系人名称
                String name = data.getStringExtra("name");
                tvCreateMan.setText(name);
                // The id arrives as an int extra and is widened to long. A missing id gives 0,
                // which is the same as no filter.
                createMan = data.getIntExtra("id", 0);
                ivDelCreateMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 12) {
                //联系人名称
                String name = data.getStringExtra("name");
                tvOperationMan.setText(name);
                oprationMan = data.getIntExtra("id", 0);
                ivDelOperationMan.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches the full warehouse list for the current ParentMerchantId and MerchantId into
     * wareHouseAllList, with IsWarehouseShared sent as false. On a status of '1' the list is
     * replaced. Another status shows the server message, and a network failure is ignored, leaving
     * the list as it was.
     */
    private void getAllWareHouseList() {
        ErpApi erpApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("IsWarehouseShared", false);
        Call<UserWareHouseVO> call = erpApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    wareHouseAllList.clear();
                    List<UserWareHouseVO.ContentBean> contentList = response.body().getContent();
                    if (contentList != null && contentList.size() != 0) {
                        WarehouseFilter.removeType157002Warehouses(contentList);
                        // In shared mode only warehouses whose ParentMerchantId equals the chosen
                        // shop's are kept. Example: with ParentMerchantId 5, entries carrying 5
                        // stay and entries carrying 7 are dropped.
                        if (LoginUtil.getIsWarehouseShared()) {
                            for (int i = 0; i < contentList.size(); i++) {
                                if (ParentMerchantId == contentList.get(i).getParentMerchantId()) {
                                    wareHouseAllList.add(contentList.get(i));
                                }
                            }
                        } else {
                            wareHouseAllList.addAll(contentList);
                        }
                    }
                } else if (response.body() != null) {
                    // Reached for a non-success status in the body; the server's message is shown
                    // as a toast.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the shops available to the user into shopListContents for the shop popup, sending
     * MerchantId 0. Results are appended rather than replacing the list; this method is called
     * only from onCreate.
     */
    private void getShops() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Call<MchAndWarehouseListBean> call = userAuthApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> contentList = response.body().getContent();
                    // The server content is added as returned, with no filtering.
                    shopListContents.addAll(contentList);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取仓库列表
     */
    private void getWareHouseList() {
        // Unlike getAllWareHouseList, this call uses the V2 mobile API and wraps the parameters
        // with wrapWithHeader before sending. The result replaces wareHouseList, the warehouses
        // the user has rights to, after WarehouseFilter has removed entries.
        UserAuthApi userAuthApi = initApiMobileV2(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("QueryType", 1);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Map<String, Object> param = RequestBodyBuilder.wrapWithHeader(map);
        Call<UserWareHouseVO> call = userAuthApi.getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(param));
        requestEnqueue(true, call, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    wareHouseList.clear();
                    List<UserWareHouseVO.ContentBean> contentList = response.body().getContent();
                    if (contentList.size() > 0) {
                        WarehouseFilter.removeType157002Warehouses(contentList);
                        wareHouseList.addAll(contentList);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Sets the title, reads type, and attaches every click and text listener. At the end it
     * applies the shared-mode defaults: a creation date range from 30 days ago to today, and a
     * visible shop row.
     */
    private void initUI() {
        titleNameText.setText("高级查询");
        type = getIntent().getIntExtra("type", 0);
        tvWarehouseOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In shared mode no warehouse can be listed before a shop is chosen, so the tap
                // only shows a prompt to choose a shop.
                if (LoginUtil.getIsWarehouseShared() && ParentMerchantId == 0) {
                    showToast("请选择店铺", false);
                    return;
                }
                // popType tells showPopuWindow and its item click handler which field this popup
                // fills.
                popType = 0;
                popupWindow = null;
                list.clear();
                list.add("");
                // The row order must match the index lookup in the item click handler, which picks
                // its source list by the same type test.
                if (type == 0) {
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        UserWareHouseVO.ContentBean contentBean = wareHouseList.get(i);
                        list.add(contentBean.getWarehouseName());
                    }
                } else if (type == 1) {
                    for (int i = 0; i < wareHouseAllList.size(); i++) {
                        UserWareHouseVO.ContentBean contentBean = wareHouseAllList.get(i);
                        list.add(contentBean.getWarehouseName());
                    }
                }
                showPopuWindow(tvWarehouseOut);
            }
        });

        tvWarehouseIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.getIsWarehouseShared() && ParentMerchantId == 0) {
                    showToast("请选择店铺", false);
                    return;
                }
                // Mirror of the out picker: for type 0 the in side lists every warehouse, and for
                // type 1 only the permitted ones.
                popType = 1;
                popupWindow = null;
                list.clear();
                list.add("");
                if (type == 0) {
                    for (int i = 0; i < wareHouseAllList.size(); i++) {
                        UserWareHouseVO.ContentBean contentBean = wareHouseAllList.get(i);
                        list.add(contentBean.getWarehouseName());
                    }
                } else if (type == 1) {
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        UserWareHouseVO.ContentBean contentBean = wareHouseList.get(i);
                        list.add(contentBean.getWarehouseName());
                    }
                }
                showPopuWindow(tvWarehouseIn);
            }
        });

        tvOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 2;
                popupWindow = null;
                list.clear();
                list.add("");
                // In shared mode the first status is left out of the rows, so the rows are the
                // blank row plus entries 1 to n-1. The click handler accounts for this by indexing
                // with position instead of position - 1.
                if (type == 0) {
                    for (int i = 0; i < statusNamesOut.length; i++) {
                        if (i == 0 && LoginUtil.getIsWarehouseShared()) {
                            continue;
                        }
                        list.add(statusNamesOut[i]);
                    }
                } else if (type == 1) {
                    for (int i = 0; i < statusNames.length; i++) {
                        if (i == 0 && LoginUtil.getIsWarehouseShared()) {
                            continue;
                        }
                        list.add(statusNames[i]);
                    }
                }

                showPopuWindow(tvOrderStatus);
            }
        });

        // Shows the delete icon only while the field has text. The part number and part name
        // fields repeat this pattern.
        editWarehouseNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editWarehouseNo.length() == 0) {
                    ivDelWarehouseNo.setVisibility(View.GONE);
                } else {
                    ivDelWarehouseNo.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelWarehouseNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires afterTextChanged, which hides the icon again.
                editWarehouseNo.setText("");
            }
        });

        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editPartNum.length() == 0) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartNum.setText("");
            }
        });

        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editPartName.length() == 0) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartName.setText("");
            }
        });

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same shop guard as the warehouse pickers, since ParentMerchantId is passed on to
                // the person list.
                if (LoginUtil.getIsWarehouseShared() && ParentMerchantId == 0) {
                    showToast("请选择店铺", false);
                    return;
                }

                Intent intent = new Intent(TransferWarehouseSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("IsUserShared", true);
                // In shared mode the chosen shop's MerchantId is passed; otherwise the logged-in
                // merchant id from LoginUtil is passed.
                if (LoginUtil.getIsWarehouseShared()) {
                    intent.putExtra("mchId", MerchantId);
                } else {
                    intent.putExtra("mchId", LoginUtil.getMchId(TransferWarehouseSearchActivity.this));
                }
                intent.putExtra("type", "26");
                // Request code 11 routes the result to the creator field in onActivityResult. The
                // type extra is the only other difference from the operator picker ('26' versus
                // '27').
                startActivityForResult(intent, 11);
            }
        });

        tvOperationMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.getIsWarehouseShared() && ParentMerchantId == 0) {
                    showToast("请选择店铺", false);
                    return;
                }
                Intent intent = new Intent(TransferWarehouseSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("IsUserShared", true);
                if (LoginUtil.getIsWarehouseShared()) {
                    intent.putExtra("mchId", MerchantId);
                } else {
                    intent.putExtra("mchId", LoginUtil.getMchId(TransferWarehouseSearchActivity.this));
                }
                intent.putExtra("type", "27");
                // Request code 12 routes the result to the operator field.
                startActivityForResult(intent, 12);
            }
        });

        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the id to 0 means the search sends no creator filter.
                createMan = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
            }
        });

        ivDelOperationMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oprationMan = 0;
                tvOperationMan.setText("");
                ivDelOperationMan.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the day captured in c. The listener zero-pads month and day:
                // DatePicker months are zero-based, so month 2 and day 5 become '03' and '05',
                // giving yyyy-03-05.
                DatePickerDialog dialog = new DatePickerDialog(TransferWarehouseSearchActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker arg0, int year,
                                                  int month, int day) {
                                String dateStr = year + "-" + ((month + 1) < 10 ? 0 + "" + (month + 1) : (month + 1))
                                        + "-" + (day < 10 ? 0 + "" + day : day);
                                tvStartDate.setText(dateStr);
                                // The start bound is the first second of the day, matching the
                                // 23:59:59 end bound set by the end-date picker.
                                startTime = dateStr + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cleared bound is marked by an empty string rather than null.
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(TransferWarehouseSearchActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker arg0, int year,
                                                  int month, int day) {
                                String dateStr = year + "-" + ((month + 1) < 10 ? 0 + "" + (month + 1) : (month + 1))
                                        + "-" + (day < 10 ? 0 + "" + day : day);
                                tvEndDate.setText(dateStr);
                                // The end bound is the last second of the chosen day, so the range
                                // covers the whole day.
                                endTime = dateStr + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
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

        // The acceptance date pickers use the same format and day-boundary times as the creation
        // ones, but they write startTimeOperation and endTimeOperation.
        tvOperationStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(TransferWarehouseSearchActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker arg0, int year,
                                                  int month, int day) {
                                String dateStr = year + "-" + ((month + 1) < 10 ? 0 + "" + (month + 1) : (month + 1))
                                        + "-" + (day < 10 ? 0 + "" + day : day);
                                tvOperationStartDate.setText(dateStr);
                                startTimeOperation = dateStr + " 00:00:00";
                                ivDelOperationStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        ivDelOperationStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOperationStartDate.setText("");
                ivDelOperationStartDate.setVisibility(View.GONE);
                startTimeOperation = "";
            }
        });

        tvOperationEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(TransferWarehouseSearchActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker arg0, int year,
                                                  int month, int day) {
                                String dateStr = year + "-" + ((month + 1) < 10 ? 0 + "" + (month + 1) : (month + 1))
                                        + "-" + (day < 10 ? 0 + "" + day : day);
                                tvOperationEndDate.setText(dateStr);
                                endTimeOperation = dateStr + " 23:59:59";
                                ivDelOperationEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        ivDelOperationEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOperationEndDate.setText("");
                ivDelOperationEndDate.setVisibility(View.GONE);
                endTimeOperation = "";
            }
        });

        // Resets every filter and the chosen shop. The warehouse lists are left as loaded; in
        // shared mode the reset ParentMerchantId blocks the pickers until a shop is chosen again.
        // Creation dates return to their defaults: the last 30 days in shared mode, and empty
        // otherwise.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvWarehouseOut.setText("");
                selectWarehouseOut = 0;
                tvWarehouseIn.setText("");
                selectWarehouseIn = 0;
                tvOrderStatus.setText("");
                selectStatus = "";
                // Clearing the text fields also hides their delete icons through the text
                // watchers.
                editWarehouseNo.setText("");
                editPartNum.setText("");
                editPartName.setText("");
                createMan = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                oprationMan = 0;
                tvOperationMan.setText("");
                ivDelOperationMan.setVisibility(View.GONE);
                tvOperationStartDate.setText("");
                ivDelOperationStartDate.setVisibility(View.GONE);
                startTimeOperation = "";
                tvOperationEndDate.setText("");
                ivDelOperationEndDate.setVisibility(View.GONE);
                endTimeOperation = "";
                ParentMerchantId = 0;
                MerchantId = 0;
                tvShopName.setText("");
                if (LoginUtil.getIsWarehouseShared()) {
                    startTime = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
                    tvStartDate.setText(LabelPrintHelper.getDate30DaysAgo());
                    ivDelStartDate.setVisibility(View.VISIBLE);
                    endTime = LabelPrintHelper.getCurrentDate() + " 23:59:59";
                    tvEndDate.setText(LabelPrintHelper.getCurrentDate());
                    ivDelEndDate.setVisibility(View.VISIBLE);
                } else {
                    startTime = "";
                    tvStartDate.setText("");
                    ivDelStartDate.setVisibility(View.GONE);
                    endTime = "";
                    tvEndDate.setText("");
                    ivDelEndDate.setVisibility(View.GONE);
                }
            }
        });

        // Returns every filter to the caller with RESULT_OK and closes the screen. Unset ids are
        // 0, text fields are sent as typed, and status or date fields may be null or empty.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("OutWarehouseId", selectWarehouseOut);
                intent.putExtra("InWarehouseId", selectWarehouseIn);
                intent.putExtra("ContractStatus", selectStatus);
                intent.putExtra("ContractNo", editWarehouseNo.getText().toString());
                intent.putExtra("PartNumber", editPartNum.getText().toString());
                intent.putExtra("PartAliase", editPartName.getText().toString());
                intent.putExtra("CreateUser", createMan);
                intent.putExtra("AcceptUser", oprationMan);
                intent.putExtra("BeginCreateDate", startTime);
                intent.putExtra("EndCreateDate", endTime);
                intent.putExtra("BeginAcceptDate", startTimeOperation);
                intent.putExtra("EndAcceptDate", endTimeOperation);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                // setResult must come before finish so that the caller receives these extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Shared-mode defaults: the creation range starts 30 days before today at 00:00:00 and
        // ends today at 23:59:59, and the shop row is shown. The clear button reapplies the same
        // defaults.
        if (LoginUtil.getIsWarehouseShared()) {
            startTime = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
            tvStartDate.setText(LabelPrintHelper.getDate30DaysAgo());
            ivDelStartDate.setVisibility(View.VISIBLE);
            endTime = LabelPrintHelper.getCurrentDate() + " 23:59:59";
            tvEndDate.setText(LabelPrintHelper.getCurrentDate());
            ivDelEndDate.setVisibility(View.VISIBLE);
            llShopList.setVisibility(View.VISIBLE);
        } else {
            llShopList.setVisibility(View.GONE);
        }

        // Shop popup. Its arrow icon never changes, because showPopuWindow and its dismiss
        // listener only swap icons for popType 0 to 2.
        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 3;
                popupWindow = null;
                list.clear();
                list.add("");
                for (int i = 0; i < shopListContents.size(); i++) {
                    MchAndWarehouseListBean.ContentBean contentBean = shopListContents.get(i);
                    list.add(contentBean.getMerchantName());
                }
                showPopuWindow(tvShopName);
            }
        });

    }

    /**
     * Builds a drop-down under view that lists the current rows of list. The content view and
     * adapter are new on each call. Every opener nulls popupWindow first, so a new window as wide
     * as view is created each time. Picking a row updates the field chosen by popType and
     * dismisses the window; dismissal restores the collapsed arrow.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listview_popuwindow.setAdapter(adapter);

        if (popupWindow == null) {
            // A focusable, outside-touchable window with a non-null background lets a tap outside
            // it dismiss it.
            popupWindow = new PopupWindow(contentView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // Shows the expanded arrow while the window is open, and the dismiss listener sets the
        // collapsed one back. setCompoundDrawables needs explicit bounds, hence setBounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popType == 0) {
            tvWarehouseOut.setCompoundDrawables(null, null, drawable, null);
        } else if (popType == 1) {
            tvWarehouseIn.setCompoundDrawables(null, null, drawable, null);
        } else if (popType == 2) {
            tvOrderStatus.setCompoundDrawables(null, null, drawable, null);
        }

        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Row 0 is the blank choice and clears the field. Any other row indexes, at
                // position - 1, the same list the opener used for this type. Example: type 0, row
                // 3 picks wareHouseList entry 2.
                if (popType == 0) {
                    if (position == 0) {
                        tvWarehouseOut.setText("");
                        selectWarehouseOut = 0;
                    } else {
                        if (type == 0) {
                            tvWarehouseOut.setText(wareHouseList.get(position - 1).getWarehouseName());
                            selectWarehouseOut = wareHouseList.get(position - 1).getId();
                        } else if (type == 1) {
                            tvWarehouseOut.setText(wareHouseAllList.get(position - 1).getWarehouseName());
                            selectWarehouseOut = wareHouseAllList.get(position - 1).getId();
                        }
                    }
                    popupWindow.dismiss();
                } else if (popType == 1) {
                    if (position == 0) {
                        tvWarehouseIn.setText("");
                        selectWarehouseIn = 0;
                    } else {
                        if (type == 0) {
                            tvWarehouseIn.setText(wareHouseAllList.get(position - 1).getWarehouseName());
                            selectWarehouseIn = wareHouseAllList.get(position - 1).getId();
                        } else if (type == 1) {
                            tvWarehouseIn.setText(wareHouseList.get(position - 1).getWarehouseName());
                            selectWarehouseIn = wareHouseList.get(position - 1).getId();
                        }
                    }
                    popupWindow.dismiss();
                } else if (popType == 2) {

                    // Status rows map to array indices in two ways. When not shared, row p is
                    // entry p - 1, so row 1 is the first status. When shared, the first status was
                    // left out of the rows, so row p is entry p, and row 1 is entry 1.
                    if (type == 0) {
                        if (position == 0) {
                            tvOrderStatus.setText("");
                            selectStatus = "";
                        } else {
                            if (!LoginUtil.getIsWarehouseShared()) {
                                tvOrderStatus.setText(statusNamesOut[position - 1]);
                                selectStatus = statusCodesOut[position - 1];
                            } else {
                                tvOrderStatus.setText(statusNamesOut[position]);
                                selectStatus = statusCodesOut[position];
                            }
                        }
                    } else if (type == 1) {
                        if (position == 0) {
                            tvOrderStatus.setText("");
                            selectStatus = "";
                        } else {
                            if (!LoginUtil.getIsWarehouseShared()) {
                                tvOrderStatus.setText(statusNames[position - 1]);
                                selectStatus = statusCodes[position - 1];
                            } else {
                                tvOrderStatus.setText(statusNames[position]);
                                selectStatus = statusCodes[position];
                            }
                        }
                    }

                    popupWindow.dismiss();
                } else if (popType == 3) {
                    // The blank shop row clears the shop and every dependent filter. It leaves the
                    // date ranges and the loaded warehouse lists untouched.
                    if (position == 0) {
                        ParentMerchantId = 0;
                        MerchantId = 0;
                        tvShopName.setText("");
                        tvWarehouseOut.setText("");
                        selectWarehouseOut = 0;
                        tvWarehouseIn.setText("");
                        selectWarehouseIn = 0;
                        tvOrderStatus.setText("");
                        selectStatus = "";
                        editWarehouseNo.setText("");
                        editPartNum.setText("");
                        editPartName.setText("");
                        createMan = 0;
                        tvCreateMan.setText("");
                        ivDelCreateMan.setVisibility(View.GONE);
                        oprationMan = 0;
                        tvOperationMan.setText("");
                        ivDelOperationMan.setVisibility(View.GONE);
                    } else {
                        // Changing the shop invalidates the warehouse, status and person
                        // selections, so they are reset. Both warehouse lists are then reloaded
                        // with the new ids. The old lists are emptied first, so the pickers show
                        // no warehouses until those requests finish.
                        ParentMerchantId = shopListContents.get(position - 1).getParentMerchantId();
                        MerchantId = shopListContents.get(position - 1).getMerchantId();
                        tvShopName.setText(shopListContents.get(position - 1).getMerchantName());
                        tvWarehouseOut.setText("");
                        selectWarehouseOut = 0;
                        tvWarehouseIn.setText("");
                        selectWarehouseIn = 0;
                        tvOrderStatus.setText("");
                        selectStatus = "";
                        editWarehouseNo.setText("");
                        editPartNum.setText("");
                        editPartName.setText("");
                        createMan = 0;
                        tvCreateMan.setText("");
                        ivDelCreateMan.setVisibility(View.GONE);
                        oprationMan = 0;
                        tvOperationMan.setText("");
                        ivDelOperationMan.setVisibility(View.GONE);
                        wareHouseList.clear();
                        wareHouseAllList.clear();
                        getWareHouseList();
                        getAllWareHouseList();
                    }

                    popupWindow.dismiss();
                }
            }
        });
        // Attached after the window exists. It fires both when a row is picked and when the user
        // taps outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popType == 0) {
                    tvWarehouseOut.setCompoundDrawables(null, null, drawable, null);
                } else if (popType == 1) {
                    tvWarehouseIn.setCompoundDrawables(null, null, drawable, null);
                } else if (popType == 2) {
                    tvOrderStatus.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Holds the adapter of the most recent popup; each showPopuWindow call replaces it.
     */
    private LitviewAdapter adapter;

    /**
     * Shows each string of the given list as one row. It keeps the list object it was given, which
     * is the activity's list field, not a copy.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row view is inflated on every call; convertView is not reused.
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returns the position itself rather than the string; the click handlers use only the
         * position.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }
}
