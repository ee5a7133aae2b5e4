/*
 * Collects the filter criteria for a pending-pickup search and hands them back to the calling
 * screen as an activity result. onCreate binds the views, reads the merchant id, and loads the
 * merchant's warehouses, keeping only those that pass WarehouseFilter and are marked for delivery.
 * The client, supplier and sales-person fields open list screens and store the returned id and
 * name in onActivityResult. The date fields use pickers, and the send-point and send-type fields
 * share one dropdown driven by popuTag and list. The search button packs every id, code and label
 * into the result intent and finishes.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.permission.WarehouseFilter;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchTakeSearchActivity extends BaseActivity {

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
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_send_point)
    ImageView ivDelSendPoint;
    @BindView(R.id.tv_send_point)
    TextView tvSendPoint;
    @BindView(R.id.iv_del_send_type)
    ImageView ivDelSendType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Captured once when the activity is created, so both date pickers open on that day rather
     * than on a previously picked date.
     */
    private Calendar calendar = Calendar.getInstance();
    private String type;
    private int mchId;
    /**
     * An empty string means no lower bound; once a date is picked it holds the day followed by "
     * 00:00:00", while endTime ends in " 23:59:59", so the range covers both whole days.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Holds only delivery warehouses; entry i shows as row i + 1 in the send-point dropdown,
     * because row 0 is a blank "no choice" entry.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Zero means no send point chosen; otherwise it is the id of the picked warehouse.
     */
    private int sendPoint = 0;
    /**
     * Code returned to the caller for the send type: an empty string for "全部", otherwise one of
     * the codes mapped in the dropdown click handler; it stays null until the dropdown is first
     * used.
     */
    private String sendType;
    private PopupWindow popupWindow;
    //选择的标记
    private int popuTag = 0;
    /**
     * Rows of whichever dropdown is being shown; it is cleared and refilled before each popup
     * opens.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    /**
     * Zero in any of these three ids means that filter is unset; the delete icons and the reset
     * button set them back to zero.
     */
    private int supplierId;
    private int saleManId;
    private int clientId;

    /**
     * Posts the merchant id and, on a status of "1", filters the returned warehouses in place
     * before copying them into wareHouseList.
     */
    private void getWareHouseList() {
        UserAuthApi api = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId",mchId);
        requestEnqueue(true,api.getMerchantWarehouseListAlt(RequestBodyBuilder.toRequestBody(params)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list=response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(list);
                    // Walks backwards so that removing an entry does not shift the indexes still
                    // to be visited.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (!list.get(i).isDelivery()) {
                            list.remove(i);
                        }
                    }
                    // An empty result leaves any earlier wareHouseList untouched and only shows a
                    // toast.
                    if (list.size() > 0) {
                        wareHouseList.clear();
                        wareHouseList.addAll(list);
                    } else showToast("您没有发货点权限", false);
                } else {
                    // On a failed or non-"1" response, the server message is shown only when a
                    // body was parsed.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * mchId defaults to 0 when the caller passes no extra; it is needed by getWareHouseList and is
     * echoed back in the search result.
     */
    private void initUI() {
        mchId = getIntent().getIntExtra("mchId", 0);
        type = getIntent().getStringExtra("type");
        titleNameText.setText("待取货查询");
    }

    /**
     * Inflates a fresh list view over the shared list each time and anchors the popup under the
     * tapped field, with the popup width matching that field. Both callers clear popupWindow
     * first, so the first branch runs and builds a focusable window sized to the new anchor.
     */
    private void showPopuWindow(View v) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popupView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent background is set together with outside touchability so that tapping
            // outside the popup dismisses it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // Switches the tapped field's arrow icon to its expanded image; the dismiss listener below
        // switches it back.
        if (popuTag == 1) {
            ivDelSendPoint.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 3) {
            ivDelSendType.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // Row 0 is the blank entry and clears the send point. Any other row maps
                        // to wareHouseList one index lower; for example, tapping position 2
                        // selects wareHouseList.get(1).
                        if (position == 0) {
                            tvSendPoint.setText("");
                            sendPoint = 0;
                        } else {
                            tvSendPoint.setText(list.get(position));
                            sendPoint = wareHouseList.get(position - 1).getId();
                        }
                        break;
                    case 3:
                        tvSendType.setText(list.get(position));
                        // Maps the fixed labels added in onViewClicked to the send-type codes
                        // returned to the caller; the first label gives an empty code.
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
                        }
                        break;
                }
                // Dismissing fires the dismiss listener, which restores the collapsed arrow icon
                // for the same popuTag.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (popuTag) {
                    case 1:
                        ivDelSendPoint.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 3:
                        ivDelSendType.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                }
            }
        });
    }

    /**
     * Shows each string in a single text row. getItem returns the position index rather than the
     * string, and getView inflates a new row on every call.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = v.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return v;
        }
    }

    /**
     * Handles results only when RESULT_OK is returned. Requests 101 and 102 both come from
     * ClientListActivity and carry a "bundle" extra holding a serializable "client", stored as the
     * client or supplier respectively; request 103 returns a plain "name" and "id" for the sales
     * person.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    if (null != data) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        clientId = client.getAssCompanyId();
                        tvClientName.setText(client.getAssCompanyName());
                        ivDelClientName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 102:
                    if (null != data) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        supplierId = client.getAssCompanyId();
                        tvSupplierName.setText(client.getAssCompanyName());
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 103:
                    if (null != data) {
                        String name = data.getStringExtra("name");
                        tvSaleManName.setText(name);
                        saleManId = data.getIntExtra("id", 0);
                        ivDelSaleMan.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Views must be bound before initBackBtn and initUI touch them, and initUI must run before
     * getWareHouseList because the request uses mchId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_take_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getWareHouseList();
    }

    /**
     * Each picker field opens a chooser, and each delete icon clears the matching text, hides
     * itself and resets the stored id or time.
     */
    @OnClick({R.id.iv_del_client_name, R.id.tv_client_name, R.id.iv_del_supplier_name, R.id.tv_supplier_name, R.id.iv_del_sale_man, R.id.tv_sale_man_name, R.id.iv_del_end_date, R.id.tv_end_date, R.id.tv_reset, R.id.tv_search, R.id.iv_del_start_date, R.id.tv_start_date, R.id.tv_send_point, R.id.tv_send_type})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                clientId=0;
                break;
            // SearchType "1" opens the client list under request 101; the supplier field below
            // uses "2" and 102, so onActivityResult can tell the two apart.
            case R.id.tv_client_name:
                intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_del_supplier_name:
                ivDelSupplierName.setVisibility(View.GONE);
                tvSupplierName.setText("");
                supplierId=0;
                break;
            case R.id.tv_supplier_name:
                intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_del_sale_man:
                tvSaleManName.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
                saleManId=0;
                break;
            case R.id.tv_sale_man_name:
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 103);
                break;
            case R.id.iv_del_end_date:
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                tvEndDate.setText("");
                break;
            case R.id.tv_end_date:
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added and single digits are
                        // zero-padded; month 2 with day 5 becomes "03" and "05".
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(date);
                        // Ending at 23:59:59 makes the range include the whole of the chosen end
                        // day.
                        endTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
                break;
            // Clears the client, supplier, sales person and both dates, but leaves sendPoint,
            // sendType and their labels as they are.
            case R.id.tv_reset:
                tvClientName.setText("");
                tvSupplierName.setText("");
                tvSaleManName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                ivDelSupplierName.setVisibility(View.GONE);
                ivDelSaleMan.setVisibility(View.GONE);
                clientId=0;
                supplierId=0;
                saleManId=0;
                ivDelStartDate.setVisibility(View.GONE);
                startTime="";
                tvStartDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime="";
                tvEndDate.setText("");
                break;
            // Returns the ids, times and codes together with the visible labels, so the caller can
            // both query and show the filters. sendTypeName is added only when a non-empty code
            // was picked, so choosing "全部", or never choosing, leaves it out.
            case R.id.tv_search:
                intent = new Intent();
                intent.putExtra("clientId",clientId);
                intent.putExtra("supplierId",supplierId);
                intent.putExtra("saleManId",saleManId);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("sendPoint",sendPoint);
                intent.putExtra("sendType",sendType);
                if(!TextUtils.isEmpty(sendType)){
                    intent.putExtra("sendTypeName",tvSendType.getText().toString());
                }
                intent.putExtra("sendPointName",tvSendPoint.getText().toString());
                intent.putExtra("startDateName",tvStartDate.getText().toString());
                intent.putExtra("sendDateName",tvEndDate.getText().toString());
                intent.putExtra("clientName",tvClientName.getText().toString());
                intent.putExtra("supplierName",tvSupplierName.getText().toString());
                intent.putExtra("saleManName",tvSaleManName.getText().toString());
                intent.putExtra("mchId",mchId);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.iv_del_start_date:
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvStartDate.setText("");
                break;
            case R.id.tv_start_date:
                DatePickerDialog sDatePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(date);
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                sDatePickerDialog.getDatePicker();
                sDatePickerDialog.show();
                break;
            // Clearing popupWindow forces a new window anchored to this field. The rows are
            // rebuilt with a blank first entry followed by each warehouse name in wareHouseList
            // order.
            case R.id.tv_send_point:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("");
                for (int i = 0; i < wareHouseList.size(); i++) {
                    list.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvSendPoint);
                break;
            // The four labels are added in a fixed order that the click handler's label-to-code
            // switch depends on.
            case R.id.tv_send_type:
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("自提");
                list.add("物流");
                list.add("送货");
                showPopuWindow(tvSendType);
                break;
        }
    }
}
