/*
 * Collects filter criteria for an order list query (out warehouse, in merchant, order number,
 * status, creator and create-date range) and returns them to the calling screen as result extras.
 * onCreate binds the views, and initUI then creates the API clients and wires the pickers.
 * initShopList and initWareHorse fill lists asynchronously, and the shop popup and warehouse
 * dialog read those lists later. Each choice is kept in a field, with 0 or an empty string meaning
 * "全部". The creator list is fetched only after a shop is chosen, and choosing or clearing a shop
 * also clears the creator. Search packs the fields into an Intent, sets RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.InputUtil;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import com.afollestad.materialdialogs.MaterialDialog;

public class TransferOutListSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.et_danhao)
    EditText etDanhao;
    @BindView(R.id.iv_del_danhao)
    ImageView ivDelDanhao;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_select_out_warehouse)
    TextView tvSelectOutWarehouse;
    @BindView(R.id.tv_select_out_shop)
    TextView tvSelectOutShop;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * The API clients are created in initUI, so any request method must run after it; onCreate
     * calls initShopList and initWareHorse only once initUI has returned.
     */
    private ErpApi warehouseApi;
    private UserAuthApi loginApi;
    /**
     * Shop choices for the popup: the "全部" entry with id 0 comes first, followed by the server's
     * merchants minus the logged-in one. The list stays empty until the request returns.
     */
    private List<BussinssTypeListBean.ContentBean> shopList = new ArrayList<>();
    /**
     * tvSupplierId is the chosen shop id and is sent as InMerchantId; wareHouseId is sent as
     * OutWarehouseId; clientId is sent as CreateUser. A value of 0 is what "全部", clearing and
     * reset leave behind.
     */
    private int tvSupplierId,mchId,wareHouseId,clientId;
    /**
     * Holds the status code sent as ContractStatus; an empty string is stored for the "全部" choice.
     */
    private String selectStatus = "";
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    List<UserWareHouseVO.ContentBean> contentBeanWarehouses = new ArrayList<>();
    /**
     * The date pickers open at this instant, which is captured once when the activity is created.
     * They do not reopen at a previously picked date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * These are the full timestamps sent as CreateBeginDate and CreateEndDate. They stay null
     * until a date is picked, cleared or reset.
     */
    private String beginCheckTime,endCheckTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_list_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initShopList();
        initWareHorse();
    }

    /**
     * Fetches the users of the chosen shop (tvSupplierId) and shows them in a single-choice
     * dialog. It is reached only when a shop other than "全部" is selected.
     */
    private void initClientNameData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", tvSupplierId);
        params.put("IsUserShared", true);
        requestEnqueue(true, warehouseApi.getAllUserList(RequestBodyBuilder.toRequestBody(params)), new Callback<SpotgoodsCustomListVO>() {
            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                // No dialog opens when the call fails or the content is null; the text and
                // clientId then keep their previous values.
                if (response.isSuccessful() && response.body().getContent() != null) {
                    String[] items = new String[response.body().getContent().size()];
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        items[i] = response.body().getContent().get(i).getName();
                    }
                    // Dialog positions match the order of the response content, so a position can
                    // index straight back into it to find the id.
                    new MaterialDialog.Builder(TransferOutListSearchActivity.this).title("请选择").items(items).itemsCallback(new MaterialDialog.ListCallback() {

                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            tvClientName.setText(text);
                            // The response captured by this callback supplies the id, which keeps
                            // the chosen name and clientId from the same list.
                            clientId = response.body().getContent().get(position).getId();
                        }
                    }).show();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    /**
     * Loads the merchants under the parent account into shopList, once, when the activity is
     * created. Because the results are appended, another call would add the entries a second time.
     */
    private void initShopList() {
        HashMap<String, Object> params = new HashMap<>();
        requestEnqueue(false, warehouseApi.getMerchantListByParent(RequestBodyBuilder.toRequestBody(params)), new Callback<BussinssTypeListBean>() {
            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    int mchId = LoginUtil.getMchId(TransferOutListSearchActivity.this);
                    // Walks backwards so that removing an element does not shift the indices still
                    // to be visited. For example, with matches at 1 and 3, index 3 is removed
                    // first and index 1 is still correct.
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (mchId == response.body().getContent().get(i).getId()) {
                            response.body().getContent().remove(i);
                        }
                    }
                    // An id of 0 becomes tvSupplierId when "全部" is picked, which matches the
                    // cleared and reset value.
                    BussinssTypeListBean.ContentBean contentBean = new BussinssTypeListBean.ContentBean();
                    contentBean.setId(0);
                    contentBean.setName("全部");
                    shopList.addAll(response.body().getContent());
                    // Prepended after addAll, so the "全部" entry is always at index 0 of the popup.
                    shopList.add(0, contentBean);
                }
            }

            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setText("调拨单查询");
        // The out-shop label shows the bound merchant name and keeps its layout default when that
        // name is empty.
        String mchName = PreferenceBindShopUtil.getMchName();
        if (!TextUtils.isEmpty(mchName)) {
            tvSelectOutShop.setText(mchName);
        }
        tvSelectShop.setText("全部");
        tvSelectStatus.setText("全部");
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of these labels must match the position checks below; adding or moving
                // a label needs the same change in the codes.
                String[] items = {"全部", "待确认", "已确认", "已发货", "已入库", "已撤销", "待审核", "已拒绝"};
                new MaterialDialog.Builder(TransferOutListSearchActivity.this).title("请选择").items(items).itemsCallback(new MaterialDialog.ListCallback() {

                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        tvSelectStatus.setText(text);
                        // Maps each dialog position to a status code; position 0 ("全部") stores an
                        // empty string.
                        if (position == 0) {
                            selectStatus = "";
                        } else if (position == 1) {
                            selectStatus = "D045002";
                        } else if (position == 2) {
                            selectStatus = "D045003";
                        } else if (position == 3) {
                            selectStatus = "D045009";
                        } else if (position == 4) {
                            selectStatus = "D045010";
                        } else if (position == 5) {
                            selectStatus = "D045100";
                        } else if (position == 6) {
                            selectStatus = "D045015";
                        } else if (position == 7) {
                            selectStatus = "D045020";
                        }
                    }
                }).show();

            }
        });
        tvSelectOutWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No dialog opens while the warehouse list is empty, including while the request
                // is still pending.
                if (contentBeanWarehouses.size() > 0) {
                    // One slot longer than the list, because a "全部" entry is put in front.
                    String[] item = new String[contentBeanWarehouses.size() + 1];
                    item[0] = "全部";
                    for (int i = 0; i < contentBeanWarehouses.size(); i++) {
                        item[i + 1] = contentBeanWarehouses.get(i).getWarehouseName();
                    }
                    new MaterialDialog.Builder(TransferOutListSearchActivity.this).title("请选择").items(item).itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            // Dialog positions are shifted by one because of "全部": position 2
                            // reads contentBeanWarehouses.get(1). Position 0 resets the id to 0
                            // and blanks the label.
                            if (position != 0){
                                wareHouseId = contentBeanWarehouses.get(position - 1).getId();
                                tvSelectOutWarehouse.setText(text);
                            }else{
                                wareHouseId = 0;
                                tvSelectOutWarehouse.setText("");
                            }

                        }
                    }).show();
                }

            }
        });

        etDanhao.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon for the order number is visible only while the field has text.
                // Clearing through the icon or through reset fires this watcher again and hides
                // it.
                if (etDanhao.length() > 0) {
                    ivDelDanhao.setVisibility(View.VISIBLE);
                } else {
                    ivDelDanhao.setVisibility(View.GONE);
                }
            }
        });
        ivDelDanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etDanhao.setText("");
            }
        });
        // The binding leaves the shop and creator clear icons without listeners, so their taps
        // are sent to onViewClicked here.
        View.OnClickListener delListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        // setOnClickListener replaces any listener already on these icons, so each tap reaches
        // onViewClicked exactly once, through this listener.
        ivDelSelectShop.setOnClickListener(delListener);
        ivDelClientName.setOnClickListener(delListener);
    }

    /**
     * Fetches the warehouses available to the logged-in merchant under its parent account for the
     * out-warehouse dialog.
     */
    private void initWareHorse() {
        UserAuthApi userAuthApi = initApiMobileV2(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        params.put("MerchantId", LoginUtil.getMchId(this));
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // This request wraps the parameters with RequestBodyBuilder.wrapWithHeader, unlike the
        // other requests, and uses the client from initApiMobileV2.
        requestEnqueue(true, userAuthApi.getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The warehouse list is replaced, not appended, so a repeated response does
                    // not duplicate entries.
                    contentBeanWarehouses.clear();
                    contentBeanWarehouses.addAll(response.body().getContent());
                } else {
                    // The server message is shown as a toast only when a body exists. A failed
                    // response with no body is dropped without a message.
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Shows shopList as a dropdown under the anchor. The row names are rebuilt on every call, so
     * the popup shows whatever shopList holds at that moment.
     */
    private void showPopuWindow(View anchorView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = contentView.findViewById(R.id.listview_popuwindow);
        List<String> contentList = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            contentList.add(shopList.get(i).getName());
        }
        adapter = new LitviewAdapter(this, contentList);
        lv.setAdapter(adapter);
        // The popup is built only once, with the anchor's width. Later calls swap in the new
        // content view and keep the first window's size and settings.
        if (null == popupWindow) {
            popupWindow = new PopupWindow(contentView, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Caps the height at five rows measured from the first row. For example, with 8 shops
            // and 40px rows the popup is 200px tall and scrolls. With five or fewer rows it wraps
            // its content.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, lv);
                listItem.measure(0, 0);
                int totalHeight = 5 * listItem.getMeasuredHeight();
                popupWindow.setHeight(totalHeight);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // A non-null background is set together with outside-touchable, so a tap outside the
            // popup dismisses it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(anchorView);
        } else {
            popupWindow.setContentView(contentView);
            popupWindow.showAsDropDown(anchorView);
        }

        // Positions index shopList directly because the adapter rows were built from it in the
        // same order.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSupplierId = shopList.get(position).getId();
                tvSelectShop.setText(shopList.get(position).getName());
                popupWindow.dismiss();
                // The creator list depends on the shop, so changing the shop drops any creator
                // already chosen.
                tvClientName.setText("");
                clientId = 0;
            }

        });

    }

    /**
     * Handles the clicks for selection, clearing, reset, search and both date fields. The shop and
     * creator clear icons also arrive here through delListener.
     */
    @OnClick({R.id.tv_select_shop, R.id.iv_del_select_shop, R.id.iv_del_db_information, R.id.tv_client_name, R.id.iv_del_client_name, R.id.tv_reset, R.id.tv_search, R.id.tv_start_date, R.id.iv_del_start_date, R.id.tv_end_date, R.id.iv_del_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择店铺
            case R.id.tv_select_shop:
                showPopuWindow(tvSelectShop);

                break;
            // Clearing the shop goes back to "全部" (id 0) and also clears the creator, because that
            // choice depended on the shop.
            case R.id.iv_del_select_shop:
                tvSupplierId = 0;
                tvSelectShop.setText("全部");
                tvClientName.setText("");
                clientId = 0;
                break;
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                clientId = 0;
                break;
            case R.id.tv_client_name:
                // A shop id of 0 means "全部", and no creator list is fetched for it, so a toast
                // asks for a shop first.
                if (tvSupplierId != 0) {
                    initClientNameData();
                } else {
                    showToast("请先选择调入店铺",false );
                }

                break;
            // Puts every filter field and label back to its initial "all" state. The out-shop
            // label is the only one left as it is.
            case R.id.tv_reset:
                clientId = 0;
                selectStatus = "";
                tvSupplierId = 0;
                wareHouseId = 0;
                beginCheckTime = "";
                endCheckTime = "";
                tvSelectShop.setText("全部");
                etDanhao.setText("");
                tvSelectStatus.setText("全部");
                tvClientName.setText("");
                tvStartDate.setText("");
                tvEndDate.setText("");
                tvSelectOutWarehouse.setText("");
                ivDelDanhao.setVisibility(View.GONE);
                ivDelStartDate.setVisibility(View.GONE);
                ivDelEndDate.setVisibility(View.GONE);
                break;
            // 0 and empty strings are passed unchanged for unset filters, and the date extras may
            // be null if no date was ever picked or cleared.
            case R.id.tv_search:
                Intent intent = new Intent();
                intent.putExtra("OutWarehouseId",wareHouseId);
                intent.putExtra("InMerchantId",tvSupplierId);
                intent.putExtra("ContractNo",etDanhao.getText().toString());
                intent.putExtra("ContractStatus", selectStatus);
                intent.putExtra("CreateUser",clientId);
                intent.putExtra("CreateBeginDate", beginCheckTime);
                intent.putExtra("CreateEndDate", endCheckTime);
                setResult(RESULT_OK, intent);
                // The keyboard is hidden before finish so it does not stay open over the returning
                // screen.
                InputUtil.hideSoftKeyboard();
                finish();


                break;
            case R.id.tv_start_date:
                DatePickerDialog datePickerDialog = new DatePickerDialog(TransferOutListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker months start at 0, hence the +1, and months and days below 10
                        // get a leading zero. For example, month index 0 and day 7 become
                        // "-01-07".
                        String checkTime = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : (i2));
                        tvStartDate.setText(checkTime);
                        // The start of the day is appended so the lower bound includes the whole
                        // chosen day.
                        beginCheckTime = checkTime + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                beginCheckTime = "";
                ivDelStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_end_date:
                DatePickerDialog datePickerDialog1= new DatePickerDialog(TransferOutListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String checkTime = i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : (i2));
                        tvEndDate.setText(checkTime);
                        // The end of the day is appended so the upper bound includes the whole
                        // chosen day.
                        endCheckTime = checkTime + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog1.getDatePicker();
                datePickerDialog1.show();
                break;
            case R.id.iv_del_end_date:
                // Clearing the end date blanks the label, empties endCheckTime and hides the icon,
                // mirroring the start-date clear.
                tvEndDate.setText("");
                endCheckTime = "";
                ivDelEndDate.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A simple adapter for the shop popup: one text row for each name, in list order.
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
            // Returns the position rather than the name, so callers look names up in the list
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused. showPopuWindow
            // also calls this directly to measure a single row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = view.findViewById(R.id.tv_ware_house_name);
            tvName.setText(list.get(position));
            return view;
        }
    }
}
