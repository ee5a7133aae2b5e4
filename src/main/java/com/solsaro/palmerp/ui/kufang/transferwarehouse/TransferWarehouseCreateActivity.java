/*
 * Screen for creating a transfer order that moves stock from one warehouse to another. On creation
 * it fetches two warehouse lists in parallel: the user's own warehouses, which feed the outgoing
 * picker and preselect its first entry, and the merchant's full list, which feeds the incoming
 * picker. Both pickers share one popup routine. popType tells the shared item-click and dismiss
 * handlers which field they serve, and wareHouseList plus list hold the rows of whichever picker
 * was opened last. Submit checks that both ids are set and that they are not both of the 157003
 * type, posts the order, and returns its id to the caller.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.CreateTransferWarehouseVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.WarehouseFilter;
import app.permission.PartNumberFormatter;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class TransferWarehouseCreateActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_warehouse_out)
    TextView tvWarehouseOut;
    @BindView(R.id.tv_warehouse_in)
    TextView tvWarehouseIn;
    @BindView(R.id.tv_beizhu_show)
    TextView tvBeizhuShow;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Warehouses the user may pick as the source; filled once by getWareHouseList and copied into
     * the popup rows each time the outgoing field is tapped.
     */
    private List<UserWareHouseVO.ContentBean> userWareHouseVOS = new ArrayList<>();
    /**
     * Filled once by getAllWareHouseList after three warehouse types are filtered out; these are
     * the rows of the incoming picker.
     */
    private List<UserWareHouseVO.ContentBean> userWareHouseVOAllS = new ArrayList<>();//查询所有仓库
    /**
     * Chosen warehouse ids. 0 means nothing is chosen; submit rejects it, and the picker code
     * writes 0 back to clear a choice.
     */
    private int selectWarehouseOut = 0;
    private String selectWarehouseOutType;
    private int selectWarehouseIn = 0;
    private String selectWarehouseInType;
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * 0 while the outgoing picker is open, 1 for the incoming one. The item-click and dismiss
     * listeners read it later, so it must be set before showPopuWindow is called.
     */
    private int popType = 0;
    /**
     * Warehouse objects in the same order as the labels in list, rebuilt on every tap. For the
     * incoming picker, list has one extra blank label at the front, so row n maps to wareHouseList
     * index n-1.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Row labels. The adapter keeps this same list object, so clearing and refilling it changes
     * what a newly built popup shows.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_create);
        // Binding must happen before initUI and before any network callback, since all of them
        // touch the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Both requests are enqueued without waiting on each other, so either can finish first;
        // each picker shows whatever has arrived by the time it is tapped.
        getWareHouseList();
        getAllWareHouseList();
    }

    private void getAllWareHouseList() {
        ErpApi mErpApi = initApi(ErpApi.class);
        Map<String, Object> baseMap = new HashMap<>();
        // The shared-warehouse flag from the login state is the only request parameter.
        baseMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<UserWareHouseVO> userWareHouseVOCall = mErpApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(baseMap));
        requestEnqueue(true, userWareHouseVOCall, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> infos = response.body().getContent();
                    if (infos != null && infos.size() != 0) {
                        // Three warehouse types are removed here, one more than from the user's
                        // own list.
                        WarehouseFilter.removeType157002Warehouses(infos);
                        WarehouseFilter.removeType157004Warehouses(infos);
                        WarehouseFilter.removeType157005Warehouses(infos);

                        // addAll appends, so results would accumulate if this method ran more than
                        // once; onCreate calls it once.
                        userWareHouseVOAllS.addAll(infos);
                    }
                } else {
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

    private void getWareHouseList() {
        UserAuthApi mUserAuthApi = initApi(UserAuthApi.class);
        Call<UserWareHouseVO> userWareHouseVOCall = mUserAuthApi.getUserWarehouseList(String.valueOf(0));
        requestEnqueue(true, userWareHouseVOCall, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> infos = response.body().getContent();
                    if (infos != null && infos.size() > 0) {
                        WarehouseFilter.removeType157002Warehouses(infos);
                        WarehouseFilter.removeType157005Warehouses(infos);
                    }
                    // Filtering can empty the list, so the size is checked again before a default
                    // is taken.
                    if (infos != null && infos.size() > 0) {
                        userWareHouseVOS.addAll(infos);
                        // The first remaining warehouse becomes the default source, so a user with
                        // any permitted warehouse can submit without opening the outgoing picker.
                        tvWarehouseOut.setText(userWareHouseVOS.get(0).getWarehouseName());
                        selectWarehouseOut = userWareHouseVOS.get(0).getId();
                        selectWarehouseOutType = userWareHouseVOS.get(0).getWarehouseType();
                    } else {
                        // When the list is empty after filtering, selectWarehouseOut stays 0 and
                        // submit will refuse.
                        showToast("无仓库权限", false);
                    }
                } else {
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

    private void initUI() {
        titleNameText.setText("新增调仓单");
        tvBeizhuShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        tvWarehouseOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wareHouseList.clear();
                popType = 0;
                // Dropping the previous popup makes showPopuWindow build a fresh one sized to this
                // field's width.
                popupWindow = null;
                list.clear();
                for (int i = 0; i < userWareHouseVOS.size(); i++) {
                    UserWareHouseVO.ContentBean infos = userWareHouseVOS.get(i);
                    wareHouseList.add(infos);
                    list.add(infos.getWarehouseName());
                }
                showPopuWindow(tvWarehouseOut);
            }
        });
        tvWarehouseIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wareHouseList.clear();
                popType = 1;
                popupWindow = null;
                list.clear();
                // The leading blank row lets the user clear the incoming choice, and it shifts
                // every warehouse down by one position.
                list.add("");
                for (int i1 = 0; i1 < userWareHouseVOAllS.size(); i1++) {
                    UserWareHouseVO.ContentBean infos = userWareHouseVOAllS.get(i1);
                    wareHouseList.add(infos);
                    list.add(infos.getWarehouseName());
                }
                showPopuWindow(tvWarehouseIn);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure: source set, then
                // destination set, then source and destination not both of the 157003 type.
                if (selectWarehouseOut == 0) {
                    showToast("请选择调出仓库", false);
                    return;
                }
                if (selectWarehouseIn == 0) {
                    showToast("请选择调入仓库", false);
                    return;
                }
                if (WarehouseFilter.isType157003(selectWarehouseOutType) && WarehouseFilter.isType157003(selectWarehouseInType)) {
                    showToast("调出仓库和调入仓库不可同时是量子托管仓", false);
                    return;
                }
                submitData();
            }
        });
    }

    /**
     * Builds a list popup under the given field from the current labels and flips that field's
     * arrow icon to the open state. A new PopupWindow is created only when popupWindow is null,
     * which both field taps ensure. In that case the window takes the anchor's width and is capped
     * to five rows.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // The width matches the anchor field; the final true makes the window focusable.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Caps the popup at five rows. For example, 9 labels with a 48 px row give a height of
            // 240 px and the list scrolls; with five or fewer rows the popup wraps its content.
            // The incoming picker's blank row counts toward this limit.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                // measure(0, 0) passes UNSPECIFIED specs, which yields the row's natural height.
                listItem.measure(0, 0);
                int h = listItem.getMeasuredHeight();
                popupWindow.setHeight(h * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The open-state icon needs explicit bounds, because setCompoundDrawables draws with the
        // bounds already set on the drawable.
        Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        if (popType == 0) {
            tvWarehouseOut.setCompoundDrawables(null, null, drawableRight, null);
        } else if (popType == 1) {
            tvWarehouseIn.setCompoundDrawables(null, null, drawableRight, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In the outgoing picker, list positions map directly to wareHouseList indexes.
                if (popType == 0) {
                    tvWarehouseOut.setText(wareHouseList.get(position).getWarehouseName());
                    selectWarehouseOut = wareHouseList.get(position).getId();
                    selectWarehouseOutType = wareHouseList.get(position).getWarehouseType();
                    // If the new source equals the current destination id, the destination is
                    // cleared and must be picked again.
                    if (selectWarehouseOut == selectWarehouseIn) {
                        tvWarehouseIn.setText("");
                        selectWarehouseIn = 0;
                        selectWarehouseInType = "";
                    }
                    popupWindow.dismiss();
                } else if (popType == 1) {
                    // Position 0 is the blank row and clears the destination. Other rows are
                    // offset by one; for example, tapping position 3 reads wareHouseList index 2.
                    if (position == 0) {
                        tvWarehouseIn.setText("");
                        selectWarehouseIn = 0;
                        selectWarehouseInType = "";
                    } else {
                        tvWarehouseIn.setText(wareHouseList.get(position - 1).getWarehouseName());
                        selectWarehouseIn = wareHouseList.get(position - 1).getId();
                        selectWarehouseInType = wareHouseList.get(position - 1).getWarehouseType();
                    }
                    popupWindow.dismiss();
                }
            }
        });
        // On dismiss, whether by selection or by an outside tap, the field's icon returns to the
        // closed arrow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                if (popType == 0) {
                    tvWarehouseOut.setCompoundDrawables(null, null, drawableRight, null);
                } else if (popType == 1) {
                    tvWarehouseIn.setCompoundDrawables(null, null, drawableRight, null);
                }
            }
        });
    }

    /**
     * Posts the order with both ids, the remark, the two displayed names and two fixed code
     * strings. The body is wrapped by RequestBodyBuilder.wrapWithHeader and sent through
     * initApiPc, unlike the list requests, which use initApi.
     */
    private void submitData() {
        ErpApi mErpApi = initApiPc(ErpApi.class);
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("OutWarehouseId", selectWarehouseOut);
        baseMap.put("InWarehouseId", selectWarehouseIn);
        baseMap.put("ContractStatus", "D063001");
        baseMap.put("Remark", etBeizhu.getText().toString());
        baseMap.put("OrderSourceType", "D117002");
        // The names are read from the text views, which the picker keeps in step with the ids.
        baseMap.put("OutWarehouseName", tvWarehouseOut.getText().toString());
        baseMap.put("InWarehouseName", tvWarehouseIn.getText().toString());
        Call<CreateTransferWarehouseVO> transferWarehouseVOCall =
                mErpApi.addTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(baseMap)));
        requestEnqueue(true, transferWarehouseVOCall, new Callback<CreateTransferWarehouseVO>() {
            @Override
            public void onResponse(Call<CreateTransferWarehouseVO> call, Response<CreateTransferWarehouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // If the content is null, the screen stays open and no message is shown.
                    if (response.body().getContent() != null) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("orderId", response.body().getContent().getId());
                        // The caller receives the new order id as the "orderId" extra.
                        setResult(RESULT_OK, resultIntent);
                        TransferWarehouseCreateActivity.this.finish();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTransferWarehouseVO> call, Throwable t) {

            }
        });


    }

    /**
     * Shows one label per row. getItem returns the position, so callers map rows through
     * wareHouseList instead of the adapter.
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
            // Inflates a new row on every call and ignores convertView. showPopuWindow also calls
            // this once to measure a row height.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView moveSearchText = view.findViewById(R.id.tv_ware_house_name);
            moveSearchText.setText(list.get(position));
            return view;
        }
    }

}
