/*
 * Builds a filter screen for transfer-in orders and hands the chosen filters back to the calling
 * activity. The filters are order number, creation date range, outbound shop, outbound warehouse,
 * inbound warehouse, creator and status. On creation it loads shops, inbound warehouses and users
 * from the server into lists. The outbound warehouse list is loaded only after a shop is picked.
 * Each selector refills the shared label list, sets popType and opens one PopupWindow, whose item
 * handler reads popType to decide which filter field to set. Search puts the fields into a result
 * Intent and finishes.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.WarehouseFilter;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the current filter values in fields that the popup handlers, date pickers, reset and
 * search all read and write, so the last action on a field wins.
 */
public class TransferInListOrderSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_danhao)
    EditText etDanhao;
    @BindView(R.id.iv_del_danhao)
    ImageView ivDelDanhao;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_select_out_shop)
    TextView tvSelectOutShop;
    @BindView(R.id.iv_del_select_out_shop)
    ImageView ivDelSelectOutShop;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_select_out_warehouse)
    TextView tvSelectOutWarehouse;
    @BindView(R.id.iv_del_select_out_warehouse)
    ImageView ivDelSelectOutWarehouse;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_select_in_warehouse)
    TextView tvSelectInWarehouse;
    @BindView(R.id.iv_del_select_in_warehouse)
    ImageView ivDelSelectInWarehouse;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_select_create_user)
    TextView tvSelectCreateUser;
    @BindView(R.id.iv_del_select_create_user)
    ImageView ivDelSelectCreateUser;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;

    /**
     * Retrofit-style service interfaces created in initUI; requests made before initUI runs would
     * find them null.
     */
    private ErpApi warehouseApi;
    private UserAuthApi loginApi;
    private PartWarehouseApi currencyPCApi;
    /**
     * Read once at field initialisation and used only as the starting date shown by both date
     * pickers, so each picker opens on the day the screen was created.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Backing lists for the pickers; the bean at index i is shown at list position i + 1 because
     * each picker puts a blank entry first.
     */
    private List<BussinssTypeListBean.ContentBean> shopOutBeanList = new ArrayList<>();
    private List<UserWareHouseVO.ContentBean> warehouseOutBeanList = new ArrayList<>();
    private List<UserWareHouseVO.ContentBean> warehouseInBeanList = new ArrayList<>();
    private List<SpotgoodsCustomListVO.ContentBean> clientBeanList = new ArrayList<>();

    /**
     * Single label list shared by every picker; each selector clears and refills it before showing
     * the popup, and the adapter keeps a reference to this same list.
     */
    private List<String> list = new ArrayList();
    /**
     * Set from LoginUtil in initUI; used as the MerchantId for the user list request and to drop
     * the current shop from the outbound shop choices.
     */
    private int mchId;//店铺id
    private int popType;//0--出库店铺；1--出库仓库；2--入库仓库；3--创建人；4--状态
    /**
     * Filter values returned on Search. Ids stay 0 and strings stay null until a choice or Reset
     * stores a value; Reset and the blank entries store 0 or an empty string.
     */
    private int MerchantId;
    private int OutWarehouseId;
    private int WarehouseId;
    private int CreateUser;
    private String ContractStatus;
    private String ContractNo;
    private String CreateBeginDate;
    private String CreateEndDate;


    /**
     * Only one popup exists at a time; each showPopuWindow call replaces these references with a
     * fresh window and adapter.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI must run before the requests because it fills mchId and creates the API objects
        // they use. The three loads then run asynchronously, so a picker opened early may show
        // fewer entries.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_list_order_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initShopList();
        getWareHousesIn();
        initClientNameData();
    }

    /**
     * Loads warehouses for the outbound shop held in MerchantId, so it is called only after a
     * non-blank shop is picked.
     */
    private void getWareHouseListOut() {
        Map<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("MerchantId", MerchantId);
        parmsMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        //按商户ID 查询仓库列表
        requestEnqueue(true, loginApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(parmsMap))
                , new Callback<UserWareHouseVO>() {
                    // Clearing on failure keeps the previous shop's warehouses from being offered
                    // for the new shop.
                    @Override
                    public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                        warehouseOutBeanList.clear();
                    }

                    @Override
                    public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                        // Only a successful HTTP response with status "1" fills the list. Any
                        // other response empties it and shows the server message when a body
                        // exists.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                            // The filter is applied to the returned list before it is copied in,
                            // so only what remains after filtering becomes pickable.
                            WarehouseFilter.removeExcludedWarehouseTypes(content);
                            // Clear then addAll replaces the list contents instead of appending,
                            // so picking another shop does not mix warehouse sets.
                            warehouseOutBeanList.clear();
                            warehouseOutBeanList.addAll(content);
                        } else {
                            warehouseOutBeanList.clear();
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }

                    }
                });
    }

    /**
     * Loads the inbound warehouse choices once at startup; they do not depend on any selection on
     * this screen.
     */
    private void getWareHousesIn() {
        //获取仓库列表
        requestEnqueue(false, loginApi.getUserWarehouseListShared(String.valueOf(0), LoginUtil.getIsWarehouseShared())
                , new Callback<UserWareHouseVO>() {
                    @Override
                    public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                        showToast("网络请求失败", false);
                    }

                    @Override
                    public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                            WarehouseFilter.removeExcludedWarehouseTypes(content);
                            // Appended without clearing; this only runs once per activity
                            // creation, from onCreate.
                            warehouseInBeanList.addAll(content);
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
    }

    /**
     * Loads the creator choices using the logged-in merchant id mchId, which initUI has already
     * set.
     */
    private void initClientNameData() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("MerchantId", mchId);
        parms.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, warehouseApi.getAllUserList(RequestBodyBuilder.toRequestBody(parms)), new Callback<SpotgoodsCustomListVO>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                // Only the HTTP success flag is checked here, unlike the other loads, which also
                // require status "1".
                if (response.isSuccessful()) {
                    clientBeanList.addAll(response.body().getContent());
                }
            }
        });
    }

    /**
     * Loads the outbound shop choices with an empty parameter map.
     */
    private void initShopList() {
        HashMap<String, Object> params = new HashMap<>();
        requestEnqueue(false, warehouseApi.getMerchantListByParent(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BussinssTypeListBean>() {
                    @Override
                    public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // Walks backwards so that removing an element does not shift the
                            // indices still to be checked; every entry whose id equals mchId is
                            // removed, so the logged-in shop never appears as an outbound shop.
                            for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                if (mchId == response.body().getContent().get(i).getId()) {
                                    response.body().getContent().remove(i);
                                }
                            }
                            shopOutBeanList.addAll(response.body().getContent());
                        }
                    }
                });
    }

    /**
     * Wires every control. Each selector follows the same pattern: set popType, rebuild list with
     * a leading entry, then open the popup under the tapped field.
     */
    private void initUI() {
        mchId = LoginUtil.getMchId(this);
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        // Sets the heading text on the page.
        titleNameText.setText("高级查询");
        tvSelectOutShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popType = 0;
                list.clear();
                // The blank first entry lets the user clear the choice; picking it sets the id
                // back to 0.
                list.add("");
                for (int i = 0; i < shopOutBeanList.size(); i++) {
                    list.add(shopOutBeanList.get(i).getName());
                }
                showPopuWindow(tvSelectOutShop);
            }
        });
        tvSelectOutWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows whatever warehouseOutBeanList holds at tap time, which is only the blank
                // entry until a shop has been picked and its warehouses have loaded.
                popType = 1;
                list.clear();
                list.add("");
                for (int i = 0; i < warehouseOutBeanList.size(); i++) {
                    list.add(warehouseOutBeanList.get(i).getWarehouseName());
                }
                showPopuWindow(tvSelectOutWarehouse);
            }
        });
        tvSelectInWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 2;
                list.clear();
                list.add("");
                for (int i = 0; i < warehouseInBeanList.size(); i++) {
                    list.add(warehouseInBeanList.get(i).getWarehouseName());
                }
                showPopuWindow(tvSelectInWarehouse);
            }
        });
        tvSelectCreateUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 3;
                list.clear();
                list.add("");
                for (int i = 0; i < clientBeanList.size(); i++) {
                    list.add(clientBeanList.get(i).getName());
                }
                showPopuWindow(tvSelectCreateUser);
            }
        });
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status labels are fixed, and their order must match the position switch in
                // showPopuWindow that maps each label to a status code; reordering one without the
                // other sends the wrong code.
                popType = 4;
                list.clear();
                // Here the first entry is a real label rather than blank, but it still maps to an
                // empty ContractStatus.
                list.add("全部");
                list.add("待确认");
                list.add("已确认");
                list.add("已发货");
                list.add("已入库");
                list.add("已撤销");
                list.add("待审核");
                list.add("已拒绝");
                showPopuWindow(tvSelectStatus);
            }
        });
        etDanhao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the order number field has text, including
                // after Reset or the clear icon empties it.
                if (etDanhao.length() > 0) {
                    ivDelDanhao.setVisibility(View.VISIBLE);
                } else ivDelDanhao.setVisibility(View.GONE);
            }
        });
        ivDelDanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etDanhao.setText("");
            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar months are zero-based, so one is added. Month and day are padded to two
                // digits: year Y, monthOfYear 2, day 5 gives "Y-03-05".
                new DatePickerDialog(TransferInListOrderSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        String data = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" +
                                ((dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
                        tvStartDate.setText(data);
                        // The start date gets the time 00:00:00 so the range begins at the start
                        // of that day.
                        CreateBeginDate = data + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing stores an empty string, the same value Reset uses, rather than null.
                CreateBeginDate = "";
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);

            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(TransferInListOrderSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        String data = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" +
                                ((dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
                        tvEndDate.setText(data);
                        // The end date gets 23:59:59 so orders created at any time on the chosen
                        // day fall inside the range.
                        CreateEndDate = data + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateEndDate = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);

            }
        });
        // Empties every filter field and label, sets status back to the "全部" label, and hides the
        // date and order number clear icons. The selector icons are not changed here.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelectOutShop.setText("");
                MerchantId = 0;
                tvSelectOutWarehouse.setText("");
                WarehouseId = 0;
                tvSelectInWarehouse.setText("");
                OutWarehouseId = 0;
                tvSelectCreateUser.setText("");
                CreateUser = 0;
                // Puts the label of status position 0 back into the field; ContractStatus is
                // emptied just below, matching what picking position 0 stores.
                tvSelectStatus.setText("全部");
                ContractStatus = "";
                etDanhao.setText("");
                ContractNo = "";
                tvStartDate.setText("");
                CreateBeginDate = "";
                tvEndDate.setText("");
                CreateEndDate = "";
                ivDelStartDate.setVisibility(View.GONE);
                ivDelEndDate.setVisibility(View.GONE);
                ivDelDanhao.setVisibility(View.GONE);
            }
        });
        // ContractNo is read from the text field at the moment of the tap, so typing needs no
        // extra handler. The other values come from the fields.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("MerchantId", MerchantId);
                intent.putExtra("OutWarehouseId", OutWarehouseId);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("CreateUser", CreateUser);
                intent.putExtra("ContractStatus", ContractStatus);
                intent.putExtra("ContractNo", etDanhao.getText().toString());
                intent.putExtra("CreateBeginDate", CreateBeginDate);
                intent.putExtra("CreateEndDate", CreateEndDate);
                // Returns RESULT_OK with the extras and closes the screen. Strings never set by a
                // choice or Reset go out as null.
                setResult(RESULT_OK, intent);
                finish();

            }
        });


    }

    /**
     * Shows list as a dropdown under the given field, matching its width. The selection handler
     * and the dismiss handler both switch on popType, so popType must be set before this call.
     */
    private void showPopuWindow(TextView view) {
        View convertView = LayoutInflater.from(this).inflate(R.layout
                .popuwindow_new_add_sale_contract, null, false);
        ListView listView = ((ListView) convertView.findViewById(R.id.listview_popuwindow));
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        //界面，宽，高
        popupWindow = new PopupWindow(convertView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set alongside outside-touchable, here transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        // While the popup is open, the icon beside the active field is set to one resource; the
        // dismiss listener sets it to another, so both paths must cover the same popType cases.
        switch (popType) {
            case 0://出库店铺
                ivDelSelectOutShop.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 1://出仓库
                ivDelSelectOutWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 2://入库仓库
                ivDelSelectInWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 3://创建人
                ivDelSelectCreateUser.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 4://状态
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
        }

        // Reads popType when an item is tapped. Because the popup holds focus, popType cannot
        // change while it is open. Position 0 is the blank or "all" entry; other positions index
        // the bean list at position - 1.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popType) {
                    case 0://出库店铺
                        // Picking a shop starts the warehouse load for it. Example: shops [A, B,
                        // C] give labels ["", A, B, C], and tapping position 2 sets MerchantId to
                        // B's id.
                        tvSelectOutShop.setText(list.get(position));
                        if (position != 0) {
                            MerchantId = shopOutBeanList.get(position - 1).getId();
                            getWareHouseListOut();
                        } else {
                            MerchantId = 0;
                            warehouseOutBeanList.clear();
                        }
                        // Any earlier outbound warehouse belonged to the previous shop, so its
                        // label and id are cleared whenever the shop changes, including when the
                        // blank entry is picked.
                        tvSelectOutWarehouse.setText("");
                        OutWarehouseId = 0;
                        break;
                    case 1://出库仓库
                        tvSelectOutWarehouse.setText(list.get(position));
                        if (position != 0)
                            OutWarehouseId = warehouseOutBeanList.get(position - 1).getId();
                        else OutWarehouseId = 0;
                        break;
                    case 2://入库仓库
                        tvSelectInWarehouse.setText(list.get(position));
                        if (position != 0)
                            WarehouseId = warehouseInBeanList.get(position - 1).getId();
                        else WarehouseId = 0;
                        break;
                    case 3://创建人
                        tvSelectCreateUser.setText(list.get(position));
                        if (position != 0)
                            CreateUser = clientBeanList.get(position - 1).getId();
                        else CreateUser = 0;
                        break;
                    case 4:
                        tvSelectStatus.setText(list.get(position));
                        // Maps the label position to a status code, for example position 1 to
                        // D045002 and position 5 to D045100. Position 0 gives an empty string.
                        // Positions outside 0 to 7 leave ContractStatus unchanged.
                        switch (position) {
                            case 0:
                                ContractStatus = "";
                                break;
                            case 1:
                                ContractStatus = "D045002";
                                break;
                            case 2:
                                ContractStatus = "D045003";
                                break;
                            case 3:
                                ContractStatus = "D045009";
                                break;
                            case 4:
                                ContractStatus = "D045010";
                                break;
                            case 5:
                                ContractStatus = "D045100";
                                break;
                            case 6:
                                ContractStatus = "D045015";
                                break;
                            case 7:
                                ContractStatus = "D045020";
                                break;
                        }
                        break;
                }
                // Dismissing here also fires the dismiss listener, which resets the field icon.
                popupWindow.dismiss();
            }
        });
        // Runs for every dismissal, whether from a selection or a tap outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (popType) {
                    case 0://出库店铺
                        ivDelSelectOutShop.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 1://出仓库
                        ivDelSelectOutWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 2://入库仓库
                        ivDelSelectInWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 3://创建人
                        ivDelSelectCreateUser.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 4:
                        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                }
            }
        });
    }

    /**
     * Renders each string in the given list as one row. getItem returns the position rather than
     * the label, so callers read labels from list directly, as the item handler does.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and sets its text to the label at this position.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            ((TextView) convertView.findViewById(R.id.tv_ware_house_name)).setText(list.get(position));
            return convertView;
        }
    }
}
