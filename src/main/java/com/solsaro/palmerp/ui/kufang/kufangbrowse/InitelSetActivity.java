/*
 * Sets the initial stock of one part: the part's number, name, brand, spec and badges come in as
 * intent extras, and the user picks a warehouse, a position and a quantity and price. The
 * warehouse is picked from a popup list fetched from the user's warehouse list, and the position
 * is picked in CangWeiListActivity, started for result with code 100. wareHouseId and positionId
 * are the shared state: 0 means not chosen, and choosing a different warehouse resets the
 * position. On confirm the values go to setInitialStock as JSON. On success, an InitelSetEventBean
 * with the amount and cost is posted on the event bus and the screen closes.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.InitelSetEventBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;

import event.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;
import app.permission.WarehouseFilter;

public class InitelSetActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.iv_zhiliang)
    ImageView ivZhiliang;
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.edit_init_invertory)
    EditText editInitInvertory;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_new_cangku)
    TextView tvNewCangku;
    @BindView(R.id.tv_new_cangwei)
    TextView tvNewCangwei;
    private Intent intent;
    private String partNum;
    private String partName;
    private String brandName;
    private String spec;
    private boolean isAssociated;
    private boolean isSamePart;
    private boolean isSubPart;
    /**
     * warehouseApi is created but is not used in any of the methods shown.
     */
    private ErpApi warehouseApi;
    /**
     * Used only for the setInitialStock submission and built through initApiPc rather than
     * initApi.
     */
    private PartWarehouseApi currencyPCApi;
    private ListView listView;
    private PopupWindow popupWindow;
    /**
     * The adapter is given this same list instance, so refilling list changes what the popup rows
     * show.
     */
    private LitviewAdapter adapter;
    /**
     * Warehouse names are stored in the same order as houseList, so a row position in the popup
     * indexes houseList directly.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Taken from the "brandPartId" extra, defaulting to 0, and sent as BrandPartId.
     */
    private long brandId;
    /**
     * Stays 0 until onActivityResult supplies a position, and is reset to 0 whenever a different
     * warehouse is picked.
     */
    private int positionId;
    private String positionName;
    List<UserWareHouseVO.ContentBean> houseList;
    /**
     * A value of 0 blocks both opening the position picker and confirming.
     */
    private int wareHouseId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initel_set);
        // Binding must follow setContentView so that the required views exist.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        titleNameText.setText("设置期初");
        intent = getIntent();
        partNum = intent.getStringExtra("partNum");
        partName = intent.getStringExtra("partName");
        brandName = intent.getStringExtra("brand");
        spec = intent.getStringExtra("spec");
        brandId = intent.getLongExtra("brandPartId",0);
        isAssociated = intent.getBooleanExtra("isAssociated", false);
        isSamePart = intent.getBooleanExtra("isSamePart", false);
        isSubPart = intent.getBooleanExtra("isSubPart", false);
        // The host badge appears only for same-part items. Otherwise it is removed from the layout
        // with GONE rather than just hidden.
        if (isSamePart) {
            ivIsHost.setVisibility(View.VISIBLE);
            if (isSubPart) { //子件
                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zi));
            } else { //主件
                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            ivIsHost.setVisibility(View.GONE);
        }
        tvPartNum.setText(partNum);
        // The quality icon is only ever made visible here, so when isAssociated is false the
        // layout's default visibility applies.
        if (isAssociated) {
            ivZhiliang.setVisibility(View.VISIBLE);
        }
        tvPartName.setText(partName);
        tvPartBrand.setText(brandName);
        tvCarName.setText(spec);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_affirm,R.id.tv_new_cangku,R.id.tv_new_cangwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_new_cangku:
                getWareHouseList();
                break;
            case R.id.tv_new_cangwei:
                // The position list is scoped to a warehouse, so one must be chosen first. The
                // current positionId is passed along as well.
                if (wareHouseId == 0) {
                    showToast("请选择仓库", false);
                    return;
                }
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId",wareHouseId);
                intent.putExtra("positionId",positionId);
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(intent,100);
                break;
            case R.id.tv_affirm:
                // Both the warehouse and position checks stop the submit before any request is
                // built.
                if (wareHouseId == 0) {
                    showToast("请选择仓库", false);
                    return;
                }
                if (positionId == 0) {
                    showToast("请选择仓位", false);
                    return;
                }
                // Stock amount comes from edit_init_invertory, and the price is read from
                // edit_beizhu. Either field left blank is sent as 0.
                String account = editInitInvertory.getText().toString().trim();
                String price = editBeizhu.getText().toString().trim();
                Map<String,Object> map = new HashMap<>();
                map.put("BrandPartId",brandId);
                map.put("WarehouseId",wareHouseId);
                map.put("PositionId",positionId);
                if (!TextUtils.isEmpty(account)){
                    map.put("StockAmount",Integer.parseInt(account));
                } else {
                    map.put("StockAmount",0);
                }
                if (!TextUtils.isEmpty(price)) {
                    // The request carries InputUtil.formatTwoDecimals of the parsed value, while the
                    // event bean below gets the raw parsed Double. For example, "12" is parsed as
                    // 12.0 and then formatted for sending.
                    map.put("Price",InputUtil.formatTwoDecimals(Double.valueOf(price)));
                } else {
                    map.put("Price",0);
                }
                // The map becomes the JSON request body, with keys BrandPartId, WarehouseId,
                // PositionId, StockAmount and Price.
                requestEnqueue(true, currencyPCApi.initialSetInventoryLog(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // Success needs both an HTTP success and status "1". response.body() is
                        // dereferenced here without a null check.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            InitelSetEventBean bean = new InitelSetEventBean();
                            // The text fields are parsed again from the captured strings, so the
                            // bean matches what was submitted and not any later edits.
                            if (!TextUtils.isEmpty(price)) {
                                bean.setAverageCost(Double.valueOf(price));
                            } else {
                                bean.setAverageCost(0.0);
                            }
                            if (!TextUtils.isEmpty(account)){
                                bean.setStockAccount(Integer.parseInt(account));
                            } else {
                                bean.setStockAccount(0);
                            }
                            // The bean is posted before finish, so subscribers receive it while
                            // this activity is still alive.
                            BusProvider.getInstance().post(bean);
                            finish();
                        } else {
                            // On a non-success with a body, the server's message is shown. Without
                            // a body nothing is shown and the screen stays open.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 100 with RESULT_OK and data is used. A missing extra yields 0.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    // The warehouse id from the result replaces the one picked in the popup, but
                    // tvNewCangku's text is not updated here.
                    wareHouseId = data.getIntExtra("wareHouseId", 0);
                    positionId = data.getIntExtra("positionId", 0);
                    positionName = data.getStringExtra("positionName");
                    tvNewCangwei.setText(positionName);
                }
            }
        }
    }

    private void getWareHouseList() {
        // The list is fetched again on every tap of tv_new_cangku. A failed request does nothing.
        requestEnqueue(false, initApi(UserAuthApi.class).getUserWarehouseList(String.valueOf(0)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful()){
                    if (response.body().getStatus().equals("1")){
                        WarehouseFilter.removeExcludedWarehouseTypes(response.body().getContent());
                        // houseList is taken from the response only after WarehouseFilter.removeExcludedWarehouseTypes
                        // has been called on that same content list.
                        houseList = response.body().getContent();
                        list.clear();
                        for (int i = 0; i < houseList.size(); i++) {
                            list.add(houseList.get(i).getWarehouseName());
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // The response arrives asynchronously, so the popup is shown only if the
                        // activity has not been destroyed meanwhile.
                        if (!isDestroyed()) {
                            showPopuWindow(tvNewCangku);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    private void showPopuWindow(View view) {
        // The popup is built once and reused. Its width and capped height are fixed at first
        // build, so later list sizes do not resize it.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this,list);
            listView.setAdapter(adapter);
            // The final true makes the popup focusable, so it takes touch and key focus while
            // shown.
            popupWindow = new PopupWindow(contentView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            //点击外部popueWindow消失
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // With more than five warehouses the height is capped at five rows, measured from row
            // 0 with unspecified specs. For example, 8 warehouses with 48px rows give 5 × 48 =
            // 240px. Five or fewer rows use WRAP_CONTENT.
            if (adapter.getCount() > 5) {
                int len = adapter.getCount()>5?5:adapter.getCount();  //如果取定值的话，这里改动为5即可，可根据自己的定义来
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalItemHeight = listItem.getMeasuredHeight();
                int height = len * totalItemHeight;//item的总高度
                popupWindow.setHeight(height);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The arrow icon on tvNewCangku switches to its expanded form while the popup shows, and
        // the dismiss listener swaps it back. setBounds is needed because setCompoundDrawables
        // does not size drawables itself.
        Drawable drawable=getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvNewCangku.setCompoundDrawables(null, null, drawable, null);
        // The listener is set again on every show. It reads houseList, which the latest fetch has
        // replaced.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final int warehouseId = houseList.get(position).getId();
                // Reselecting the same warehouse keeps the chosen position. A different warehouse
                // clears positionId and its label, so a position from the old warehouse cannot be
                // submitted.
                if (wareHouseId == warehouseId) {
                    tvNewCangku.setText(houseList.get(position).getWarehouseName());
                } else {
                    wareHouseId = warehouseId;
                    tvNewCangku.setText(houseList.get(position).getWarehouseName());
                    positionId = 0;
                    positionName = "";
                    tvNewCangwei.setText(positionName);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable=getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvNewCangku.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }


    /**
     * A plain name list for the popup. getItem and getItemId both return the row index, not the
     * name.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter( Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view is ignored. showPopuWindow
            // also calls this once, just to measure the row height.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return view;
        }
    }
}
