/*
 * Edit screen for an existing stock transfer order. On creation it reads the merchant and order
 * ids from the launching intent and loads the order header. It then fills the outbound and inbound
 * warehouse labels and the remark, and after that loads the warehouses the user may pick. Tapping
 * the inbound label opens a drop-down: row 0 is a blank entry that clears the choice, and each
 * later row maps to the warehouse one position earlier. Submitting writes the chosen warehouse id,
 * its label text and the remark back into the loaded header, asking first when the warehouse
 * changed, and on success returns the server's order id with RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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
import com.solsaro.palmerp.vo.TransferWarehouseDetailVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

public class TransferWarehouseEditActivity extends BaseActivity {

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
    /**
     * Warehouses the user may pick, appended by getWareHouseList once the header has loaded; each
     * tap on the inbound label copies them into wareHouseList and list.
     */
    private List<UserWareHouseVO.ContentBean> userWareHouseVOS = new ArrayList<>();
    @BindView(R.id.tv_warehouse_in)
    TextView tvWarehouseIn;
    @BindView(R.id.tv_beizhu_show)
    TextView tvBeizhuShow;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    private PopupWindow popupWindow;
    /**
     * Id of the chosen inbound warehouse; 0 means none and blocks submission. It is seeded from
     * the loaded header, so leaving the choice unchanged skips the confirmation dialog.
     */
    private int selectWarehouseIn = 0;
    /**
     * Which field the drop-down serves; the item and dismiss listeners act only when it is 1, the
     * inbound warehouse.
     */
    private int popType = 0;
    /**
     * Warehouses behind the drop-down rows: row n (n ≥ 1) maps to index n - 1, because list
     * carries an extra blank first entry.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Row labels shared with the adapter; after each rebuild, index 0 is the blank row that clears
     * the selection.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    private int ParentMerchantId;
    private long orderId;
    /**
     * Header of the order being edited. initDataHead sets it on success, and submitData later
     * changes it and sends it back, so submitting relies on it having loaded.
     */
    TransferWarehouseDetailVO.ContentBean contentBean;
    @BindView(R.id.tv_warehouse_out)
    TextView tvWarehouseOut;

    @BindView(R.id.et_beizhu)
    EditText etBeizhu;


    /**
     * Requests the merchant's warehouses, passing the logged-in user's shared-warehouse flag,
     * removes the types WarehouseFilter excludes, and appends the rest to userWareHouseVOS. A null
     * or empty result leaves the picker with only the blank row; a non-success status shows the
     * server message.
     */
    private void getWareHouseList() {
        ErpApi api = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, api.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    if (content == null || content.size() == 0) {
                        return;
                    }
                    WarehouseFilter.removeExcludedWarehouseTypes(content);
                    userWareHouseVOS.addAll(content);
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
     * Loads the order header by ParentMerchantId and orderId, which initUI must already have read
     * from the intent. The warehouse list is fetched only after a successful header load, so a
     * failed load leaves the picker empty.
     */
    private void initDataHead() {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", orderId);
        requestEnqueue(true, api.getTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferWarehouseDetailVO>() {
            @Override
            public void onResponse(Call<TransferWarehouseDetailVO> call, Response<TransferWarehouseDetailVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            contentBean = response.body().getContent();
                            // The header id is a long narrowed to int to fit selectWarehouseIn;
                            // the submit check later compares it back against getInWarehouseId.
                            selectWarehouseIn = (int) contentBean.getInWarehouseId();
                            tvWarehouseOut.setText(contentBean.getOutWarehouseName());
                            tvWarehouseIn.setText(contentBean.getInWarehouseName());
                            etBeizhu.setText(contentBean.getRemark());
                            getWareHouseList();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferWarehouseDetailVO> call, Throwable t) {

            }
        });
    }


    private void initUI() {
        titleNameText.setText("修改调库单");
        tvBeizhuShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        tvWarehouseIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the rows from the latest warehouse list on every tap and drops the old
                // window, so showPopuWindow creates and sizes a fresh one; the leading blank row
                // lets the user clear the selection.
                wareHouseList.clear();
                popType = 1;
                popupWindow = null;
                list.clear();
                list.add("");
                for (int i = 0; i < userWareHouseVOS.size(); i++) {
                    UserWareHouseVO.ContentBean bean = userWareHouseVOS.get(i);
                    wareHouseList.add(bean);
                    list.add(bean.getWarehouseName());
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
                // 0 is the value the blank row sets, so a cleared selection cannot be submitted.
                if (selectWarehouseIn == 0) {
                    showToast("请选择调入仓库", false);
                    return;
                }
                // When the inbound warehouse differs from the loaded one, a dialog warns that the
                // inbound bin will be reset to its default. Only the confirm callback runs
                // submitData; cancel does nothing.
                if (selectWarehouseIn != contentBean.getInWarehouseId()) {
                    SpannableStringBuilder msg = new SpannableStringBuilder("调入仓库修改后调入仓位将重新获取默认值");
                    NormalShowDialog dialog = new NormalShowDialog(TransferWarehouseEditActivity.this, msg, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int type, int position) {
                            submitData();
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int type, int position) {
                        }
                    });
                    dialog.show();
                } else {
                    submitData();
                }
            }
        });
    }

    /**
     * Shows the drop-down under v. A new window takes v's width, and with more than 5 rows its
     * height is five times the measured height of row 0, so longer lists scroll; for example, 8
     * rows of 40 px give a 200 px window. The arrow icon on the inbound label switches to expanded
     * on show and back on dismiss.
     */
    private void showPopuWindow(View v) {
        LayoutInflater from = LayoutInflater.from(this);
        View view = from.inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        // A new adapter over the shared list is made on each call, so the rows match the latest
        // rebuild.
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            if (adapter.getCount() > 5) {
                View item = adapter.getView(0, null, listView);
                // measure(0, 0) is an unspecified measure spec, giving the row's natural height
                // before it is attached to any parent.
                item.measure(0, 0);//重新测量
                int h = item.getMeasuredHeight();
                popupWindow.setHeight(h * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        Drawable image = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        if (popType == 1) {
            tvWarehouseIn.setCompoundDrawables(null, null, image, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View views, int position, long id) {
                if (popType == 1) {
                    if (position == 0) {
                        tvWarehouseIn.setText("");
                        selectWarehouseIn = 0;
                    } else {
                        // Rows are offset by one from wareHouseList because of the blank row:
                        // tapping row 3 selects wareHouseList element 2.
                        tvWarehouseIn.setText(wareHouseList.get(position - 1).getWarehouseName());
                        selectWarehouseIn = wareHouseList.get(position - 1).getId();
                    }
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable image = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                if (popType == 1) {
                    tvWarehouseIn.setCompoundDrawables(null, null, image, null);
                }
            }
        });

    }

    /**
     * Copies the picked warehouse id, the remark text and the label text into the loaded header
     * and posts the whole header as the update body. Only a success status with content closes the
     * screen, handing back the returned id as "orderId"; otherwise the server message is shown.
     */
    private void submitData() {
        ErpApi api = initApiPc(ErpApi.class);
        contentBean.setInWarehouseId(selectWarehouseIn);
        contentBean.setRemark(etBeizhu.getText().toString());
        contentBean.setInWarehouseName(tvWarehouseIn.getText().toString());
        requestEnqueue(true, api.updateTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean))), new Callback<CreateTransferWarehouseVO>() {

            @Override
            public void onResponse(Call<CreateTransferWarehouseVO> call, Response<CreateTransferWarehouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("orderId", response.body().getContent().getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<CreateTransferWarehouseVO> call,
                                  Throwable t) {

            }
        });
    }


    /**
     * initUI runs before initDataHead because the header request uses the ids that initUI reads
     * from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_edit);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initDataHead();

    }

    /**
     * Drop-down adapter that inflates a fresh row on every getView call and shows the label at
     * that position; getItem returns the position itself, not the label.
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
            LayoutInflater flater = LayoutInflater.from(context);
            View v = flater.inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = v.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(position));
            return v;
        }

    }

}
