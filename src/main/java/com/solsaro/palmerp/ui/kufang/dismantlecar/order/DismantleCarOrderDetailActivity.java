/*
 * Shows one dismantle order and lets the user move its child part rows through the order's
 * statuses. The order bean arrives serialized in the intent's "bundle" extra and is read in
 * initUI. initUI must therefore run before initData, because every request reads the order id.
 * initData loads the child rows into contentBeans, which the adapter, dialogs, checks and print
 * paths all share. Adapter callbacks dispatch on a type code to dialogs, child screens or server
 * updates, and a successful change reloads the rows and sets hasChange. Labels go to a connected
 * TSC Bluetooth printer through a thread pool and a handler, or else out as remote print tasks
 * sent one after another.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.dismantlecar.DismantleCarCheckUploadImageActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DismantleCarOrderListVO;
import com.solsaro.palmerp.vo.DismantleCarPartBomListVO;
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.RegistSuccessBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDismantleCarDetailDisDialog;
import com.solsaro.palmerp.widget.WareHouseDismantleCarEditDialog;
import com.solsaro.palmerp.widget.WareHouseDismantleCarPartBomListDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.network.Logger;

import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.WarehouseFilter;
import app.permission.MoneyFormatter;
import app.permission.ScreenUtil;
import app.permission.DragTouchHelper;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.PartItemActionListener;

import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

/**
 * 描述：拆解单详情
 */

public class DismantleCarOrderDetailActivity extends BaseActivity {
    /**
     * Message codes for handler. CONN_PRINTER starts the chained remote print of contentBeansPrint
     * from index 0, CONN_PRINTER_SINGLE sends contentBeanPrint alone, and PRINTER_COMMAND_ERROR
     * shows a toast. The handler also treats what == 1 as a finished Bluetooth send, so these
     * three values must differ from each other and from 1.
     */
    private static final int CONN_PRINTER = 18;
    private static final int CONN_PRINTER_SINGLE = 22;
    private static final int PRINTER_COMMAND_ERROR = 8;

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerView)
    NoSRecycleView recyclerView;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_degree)
    TextView tvPartDegree;
    @BindView(R.id.tv_part_quantity)
    TextView tvPartQuantity;
    @BindView(R.id.tv_part_num_progress)
    TextView tvPartNumProgress;
    @BindView(R.id.tv_part_num_total)
    TextView tvPartNumTotal;
    @BindView(R.id.tv_part_cheng)
    TextView tvPartCheng;
    @BindView(R.id.tv_part_child_cheng)
    TextView tvPartChildCheng;
    @BindView(R.id.tv_part_sheng)
    TextView tvPartSheng;
    @BindView(R.id.ll_bottom_dising)
    LinearLayout llBottomDising;
    @BindView(R.id.ll_bottom_create)
    LinearLayout llBottomCreate;
    @BindView(R.id.dctv_cancel_ing)
    DrawableCenterTextView dctvCancelIng;
    @BindView(R.id.ll_oe_layout)
    LinearLayout llOeLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.dctv_finish)
    DrawableCenterTextView dctvFinish;
    @BindView(R.id.dctv_change_dis)
    DrawableCenterTextView dctvChangeDis;
    @BindView(R.id.ll_bottom_instore)
    LinearLayout llBottomInstore;
    @BindView(R.id.dctv_back)
    DrawableCenterTextView dctvBack;
    @BindView(R.id.dctv_change_instore)
    DrawableCenterTextView dctvChangeInstore;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.tv_part_oe)
    TextView tvPartOe;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_bom)
    ImageView ivBom;
    @BindView(R.id.iv_is_remain)
    ImageView ivIsRemain;
    @BindView(R.id.tv_part_warehouse)
    TextView tvPartWarehouse;
    @BindView(R.id.tv_part_position)
    TextView tvPartPosition;
    @BindView(R.id.tv_part_remark)
    TextView tvPartRemark;
    @BindView(R.id.dctv_batch_check)
    DrawableCenterTextView dctvBatchCheck;
    @BindView(R.id.tv_part_create)
    TextView tvPartCreate;
    @BindView(R.id.iv_order_edit)
    ImageView ivOrderEdit;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.iv_add_part)
    ImageView ivAddPart;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_edit_layout)
    RelativeLayout rlEditLayout;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;

    /**
     * Kept in a field so updateOrder can dismiss it once the server accepts the edit; a new dialog
     * replaces it on every tap of the edit icon.
     */
    WareHouseDismantleCarEditDialog wareHouseDismantleCarCreateDialog;
    /**
     * The order on screen, deserialized from the launching intent in initUI and null before that.
     * After each successful status transition the new status is written into it locally.
     * updateOrder changes its remark and remaining flag and then posts the whole bean.
     */
    private DismantleCarOrderListVO.ContentBean contentBean;
    private DismantleCarOrderDetailAdapter dismantleCarOrderDetailAdapter;
    /**
     * Child rows of the order. The adapter receives this same list object, so initData clears and
     * refills it in place; assigning a new list would leave the adapter drawing the old rows.
     */
    private List<DismantleCheckDetailVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * The popup's list view, created with the popup in showPopuWindow; the click listener is set
     * on it after every show.
     */
    ListView listView;
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Names shown in the popup. LitviewAdapter holds this same list, so type 9 refills it in place
     * before the popup is built. btnLabelPrint and btnLabelPrintBatch also clear it.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Which popup is open. Only 1, the warehouse choice, is ever assigned, and both the arrow icon
     * swap and the item click act only for that value.
     */
    private int popuTag;
    /**
     * Set after a successful server change; onBack turns it into RESULT_OK for the calling screen.
     */
    private boolean hasChange;
    /**
     * Warehouses the user may pick, appended once by initWarehouse. A popup click index is looked
     * up here, so its order must match list, which type 9 builds from it.
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
    /**
     * Row index that started a position pick (type 11). onActivityResult writes the chosen
     * position into this row, and updatePart clears the row again when the server rejects the
     * save.
     */
    private int positioSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI must come before initData because it reads contentBean from the intent and
        // creates the adapter that initData notifies; initWarehouse and getDefaultConfig do not
        // depend on that order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_order_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initWarehouse();
        getDefaultConfig();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the printer icon reflects a connection made on the
        // BluetoothDeviceList screen that the same icon opens.
        if (LoginUtil.getPrinterState(DismantleCarOrderDetailActivity.this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    private void initData() {
        // Loads the order's rows and recomputes the totals; the body wraps only the order id. The
        // rows are replaced only when response.isSuccessful() holds and the status is "1". The empty-state
        // toggle below runs either way, so a rejected reload keeps the previous rows on screen.
        requestEnqueue(true, initApiPc(ErpApi.class).getDismantleContractItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getId()))), new Callback<DismantleCheckDetailVO>() {
            @Override
            public void onResponse(Call<DismantleCheckDetailVO> call, Response<DismantleCheckDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }

                    // Totals are rebuilt from zero on every load. Example: rows with
                    // dismantled/contract amounts 1/2 and 3/3 show progress 4 and total 5.
                    double costfee = 0;
                    int dismantledAmount = 0;
                    int contractAmount = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        dismantledAmount = dismantledAmount + contentBeans.get(i).getDismantledAmount();
                        contractAmount = contractAmount + contentBeans.get(i).getContractAmount();
                        // On a partial dismantle (isRemaining), the row with the order's own part
                        // and brand is the leftover piece, and its cost price is left out of the
                        // sum. Example: cost prices 30 and 20 plus a leftover row of 50 give
                        // costfee 50. With an order costFee of 100, the remaining column then
                        // shows 100 − 50 = 50.
                        if (contentBean.isRemaining() && contentBeans.get(i).getPartId() == contentBean.getPartId() && contentBeans.get(i).getBrandId() == contentBean.getBrandId()) {
                            //增加剩余属性，剩余配件则不计算成本
                        } else {
                            costfee = costfee + (contentBeans.get(i).getCostPrice());
                        }


                        // Every reload resets the label count to the contract amount, discarding
                        // any changes made with types 6 and 7.
                        contentBeans.get(i).setPrintAmount(contentBeans.get(i).getContractAmount());
                    }
                    tvPartNumProgress.setText(String.valueOf(dismantledAmount));
                    tvPartNumTotal.setText(String.valueOf(contractAmount));

                    contentBean.setDismantledCostFee(costfee);
                    // The order cost and the remaining cost are formatted to two decimals; the
                    // remaining cost is the order costFee minus the sum just stored with
                    // setDismantledCostFee.
                    tvPartCheng.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostFee()));
                    tvPartChildCheng.setText(String.valueOf(contentBean.getDismantledCostFee()));
                    tvPartSheng.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostFee() - contentBean.getDismantledCostFee()));
                    dismantleCarOrderDetailAdapter.notifyDataSetChanged();
                }
                // Runs on every response, rejected ones included, and reads whatever contentBeans
                // holds at that moment.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<DismantleCheckDetailVO> call, Throwable t) {

            }
        });
    }

    /**
     * 显示下拉框
     */
    private void showPopuWindow(TextView v, DismantleCheckDetailVO.ContentBean item) {
        // A new PopupWindow is built only when the field is null. Type 9 nulls it first, so every
        // warehouse pick gets a window as wide as the widget that was tapped. The item and dismiss
        // listeners are attached again on every call because they capture this call's v and item.
        if (popupWindow == null) {
//创建PopupWindow
            View inflate = LayoutInflater.from(this)
                    .inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = inflate.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            popupWindow = new PopupWindow(inflate, v.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // With more than five entries, the height is capped at five rows, measured from the
            // first row. Example: eight warehouses with a 48 px row give a 240 px window that
            // scrolls. Five or fewer entries keep WRAP_CONTENT.
            if (adapter.getCount() > 5) {
                View itemView = adapter.getView(0, null, listView);
                itemView.measure(0, 0);
                int itemHeight = itemView.getMeasuredHeight(); // 取 adapter 中第一个 item 的高度
                popupWindow.setHeight(itemHeight * 5);
            }

            // PopupWindow needs a background drawable for outside taps to dismiss it on older
            // Android releases; a transparent one leaves the look unchanged.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        Drawable drawable =
                getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set from its
        // minimum size first; without them the arrow would not appear. The expanded arrow stays
        // until the dismiss listener swaps in the collapsed one.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            v.setCompoundDrawables(null, null, drawable, null);
        }

        //设置点击事件 获取到position
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // The click position indexes wareHouses directly. This holds because type 9
                    // built list from wareHouses in the same order just before opening.
                    UserWareHouseVO.ContentBean warehouseVO = wareHouses.get(position);

                    item.setWarehouseName(warehouseVO.getWarehouseName());
                    item.setWarehouseId(warehouseVO.getId());

                    // Changing the warehouse resets the position to 0 and "", so the row has to go
                    // through type 11 again; until then the finish check and the print checks
                    // reject it. Nothing is sent to the server here, because the warehouse is
                    // saved together with the position by updatePart.
                    item.setPositionId(0L);
                    item.setPositionName("");

                    dismantleCarOrderDetailAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                }
            }
        });

        //设置关闭监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable =
                        getResources()
                                .getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    v.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Adapter for the popup's name list. getItem returns the index rather than the name, and every
     * getView call inflates a new row without reusing convertView.
     */
    class LitviewAdapter extends android.widget.BaseAdapter {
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
            View inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tvWareHouseName = inflate.findViewById(R.id.tv_ware_house_name);

            tvWareHouseName.setText(list.get(position));
            return inflate;
        }
    }

    /**
     * 初始化主UI
     */
    private void initUI() {

        // Builds the whole screen: title and printer icon, header fields from the order bean, the
        // row adapter and its action dispatch, the listeners of every bottom button, the floating
        // print menu, and the button visibility set by permissions.
        titleNameText.setText("拆解详情");
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        // The launching intent must carry a "bundle" extra holding a "contentBean"; both are used
        // without a null check.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        contentBean = (DismantleCarOrderListVO.ContentBean) bundle.getSerializable("contentBean");
        tvOrderSn.setText(contentBean.getContractNo());
        tvOrderDate.setText(contentBean.getCreateTime());
        tvPartNumber.setText(contentBean.getPartNumber());
        tvPartName.setText(contentBean.getPartAliase());
        tvPartBrand.setText(contentBean.getBrandName());
        tvPartDegree.setText(contentBean.getNewOldDegreeName());
        tvPartQuantity.setText(String.valueOf(contentBean.getContractAmount()));
        tvPartOe.setText(contentBean.getOENumber());
        tvPartSpec.setText(contentBean.getSpec());
        tvPartWarehouse.setText(contentBean.getWarehouseName());
        tvPartPosition.setText(contentBean.getPositionName());
        tvPartRemark.setText(contentBean.getRemark());
        tvPartCreate.setText(contentBean.getCreateUserName());

        // The OE/spec line is hidden only when both values are empty; either one is enough to show
        // it.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getSpec())) {
            llOeLayout.setVisibility(View.GONE);
        } else {
            llOeLayout.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter reports each row action as (position, type, widget). Types 0–4 and 6–13 are
        // dispatched below, 10 does nothing, and the widget is used only by type 9 as the popup
        // anchor.
        dismantleCarOrderDetailAdapter = new DismantleCarOrderDetailAdapter(this, contentBeans, new PartItemActionListener() {
            @Override
            public void onitemclick(int position, int type, TextView widget) {
//              type：0：录入点货
//              type：1：取消点货
//              type：2：上传图片
//              type：3：勾选
//              type：4：点击展开
                if (type == 0) {
                    // Type 0 opens the counting dialog for this row. Its callback posts the
                    // entered quantity and remark with UpdateFlag 4 through the one-argument
                    // checkData, which reloads the rows on success.
                    DismantleCheckDetailVO.ContentBean itemBean = contentBeans.get(position);
                    WareHouseDismantleCarDetailDisDialog.CallMoreBack callMoreBack = new WareHouseDismantleCarDetailDisDialog.CallMoreBack() {
                        @Override
                        public void onitemclick(int quantity, String remark) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ContractId", contentBean.getId());
                            map.put("DismantleUser", LoginUtil.getUserId(DismantleCarOrderDetailActivity.this));
                            map.put("DismantleContractItemId", contentBeans.get(position).getId());
                            map.put("CoungtingQuantity", quantity);
                            map.put("BrandPartRemark", remark);
                            map.put("UpdateFlag", 4);
                            checkData(map);
                        }
                    };
                    new WareHouseDismantleCarDetailDisDialog(DismantleCarOrderDetailActivity.this, itemBean, callMoreBack).show();
                } else if (type == 1) {
                    // Type 1 asks for confirmation, then sends an empty CountingRemark together
                    // with the row's current brand-part remark through checkCancelData. The second
                    // callback belongs to the cancel button and does nothing.
                    SpannableStringBuilder spannableString1 = new SpannableStringBuilder("确定要取消点货吗？");
                    NormalShowDialog.DialogCallBack callMoreBack1 = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int supplier, int pager) {

                            Map<String, Object> map = new HashMap<>();
                            map.put("ContractId", contentBean.getId());
                            map.put("CountingRemark", "");
                            map.put("BrandPartRemark", contentBeans.get(position).getBrandPartRemark());
                            map.put("DismantleContractItemId", contentBeans.get(position).getId());
                            checkCancelData(map);

                        }
                    };
                    NormalShowDialog.DialogCallBack callMoreBack2 = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int supplier, int pager) {

                        }
                    };
                    new NormalShowDialog(DismantleCarOrderDetailActivity.this, spannableString1, "提示", "确定", "取消", false, callMoreBack1, callMoreBack2).show();
                } else if (type == 2) {
                    // Type 2 opens the image upload screen for the row's part and brand. Request
                    // code 200 makes onActivityResult reload the rows when that screen returns
                    // RESULT_OK with an intent.
                    Intent intent = new Intent(DismantleCarOrderDetailActivity.this, DismantleCarCheckUploadImageActivity.class);
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    startActivityForResult(intent, 200);

                } else if (type == 3) {
                    // Type 3 toggles the row's selection only on this device. The selection
                    // decides which rows batch counting and batch printing take.
                    if (contentBeans.get(position).isSelect()) {
                        contentBeans.get(position).setSelect(false);
                    } else {
                        contentBeans.get(position).setSelect(true);
                    }
                    dismantleCarOrderDetailAdapter.notifyDataSetChanged();
                } else if (type == 4) {
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    dismantleCarOrderDetailAdapter.notifyDataSetChanged();
                } else if (type == 6) {
                    //加减打印标签数目
                    if (contentBeans.get(position).getPrintAmount() > 1) {
                        contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() - 1);
                    }
                    dismantleCarOrderDetailAdapter.notifyDataSetChanged();
                } else if (type == 7) {
                    contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() + 1);
                    dismantleCarOrderDetailAdapter.notifyDataSetChanged();
                } else if (type == 8) { //编辑配件
                    // Type 8 edits a child part. The row matching the order's own part and brand
                    // is the dismantled part itself and is refused. Other rows open the add-part
                    // screen in edit mode (type 1) only while the order is new (D166001) or
                    // dismantling (D166002); in any other status the tap does nothing.
                    if (contentBean.getPartId() == contentBeans.get(position).getPartId() && contentBean.getBrandId() == contentBeans.get(position).getBrandId()) {
                        showToast("拆件不可修改", false);
                        return;
                    }
                    if (TextUtils.equals("D166001", contentBean.getContractStatus()) || TextUtils.equals("D166002", contentBean.getContractStatus())) {
                        Intent intent = new Intent(DismantleCarOrderDetailActivity.this, DismantleCarOrderDetailAddPartActivity.class);
                        intent.putExtra("BrandId", contentBean.getBrandId());
                        intent.putExtra("PartId", contentBean.getPartId());
                        intent.putExtra("ContractId", contentBean.getId());
                        intent.putExtra("type", 1);
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("contentBean", contentBeans.get(position));
                        intent.putExtra("bundle", bundle1);
                        startActivityForResult(intent, 200);
                    }
                } else if (type == 9) {//选择仓库

                    // Type 9 chooses a warehouse. The old popup is dropped and the name list is
                    // rebuilt from wareHouses, so click indexes line up. If initWarehouse has not
                    // answered yet, the popup opens empty.
                    popuTag = 1;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < wareHouses.size(); i++) {
                        list.add(wareHouses.get(i).getWarehouseName());
                    }
                    showPopuWindow(widget, contentBeans.get(position));
                } else if (type == 10) {

                } else if (type == 11) { //选择仓位
                    // Type 11 chooses a position and needs a warehouse first. positioSelect
                    // remembers the row, so the result coming back under request code 100 is
                    // written to the right row.
                    if (contentBeans.get(position).getWarehouseId() != 0) {
                        positioSelect = position;
                        Intent intent = new Intent(DismantleCarOrderDetailActivity.this, CangWeiListActivity.class);
                        intent.putExtra("wareHouseId", (int) contentBeans.get(position).getWarehouseId());
                        intent.putExtra("positionId", (int) contentBeans.get(position).getPositionId());
                        startActivityForResult(intent, 100);
                    } else {
                        showToast("请先选择仓库", false);
                    }
                } else if (type == 12) { //删除配件
                    // Type 12 deletes a row under the same rules as type 8: never the dismantled
                    // part itself, and only while the order is new or dismantling. After
                    // confirmation, deletePart removes the row and reloads.
                    if (contentBean.getPartId() == contentBeans.get(position).getPartId() && contentBean.getBrandId() == contentBeans.get(position).getBrandId()) {
                        showToast("拆件不可删除", false);
                        return;
                    }
                    if (TextUtils.equals("D166001", contentBean.getContractStatus()) || TextUtils.equals("D166002", contentBean.getContractStatus())) {
                        SpannableStringBuilder spannableString1 = new SpannableStringBuilder("确定要删除吗？");
                        NormalShowDialog.DialogCallBack callMoreBack1 = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int supplier, int pager) {
                                deletePart(contentBeans.get(position).getId());

                            }
                        };
                        NormalShowDialog.DialogCallBack callMoreBack2 = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int supplier, int pager) {

                            }
                        };
                        new NormalShowDialog(DismantleCarOrderDetailActivity.this, spannableString1, "提示", "确认", "取消", false, callMoreBack1, callMoreBack2).show();
                    }

                } else if (type == 13) {  //打印配件
                    // Type 13 prints labels for one row. The dismantled part's own row may print
                    // without a location, because printQRcode then uses its inventory warehouse
                    // and position. Every other row needs both a warehouse and a position.
                    if (contentBeans.get(position).getPartId() == contentBean.getPartId() && contentBeans.get(position).getBrandId() == contentBean.getBrandId()
                            || contentBeans.get(position).getWarehouseId() != 0 && contentBeans.get(position).getPositionId() != 0) {
                        int printAmount = contentBeans.get(position).getPrintAmount();
                        /**
                         * 弹出条码获取录入弹框
                         */

                        CheckDialogCallBack callBack = new CheckDialogCallBack() {
                            @Override
                            public void onBtnConfire(int supplier, int pager, long positionId, String positionName, String remark) {
                                // The count entered in the dialog (its first argument) replaces
                                // the row's print amount before printing. contentBeanPrint is
                                // cleared here and set again by btnLabelPrint.
                                contentBeanPrint = null;
                                contentBeans.get(position).setPrintAmount(supplier);
                                btnLabelPrint(contentBeans.get(position));
                            }

                            @Override
                            public void onScan() {

                            }
                        };
                        WareHousePurchasePrintCodeDialog dialog = new WareHousePurchasePrintCodeDialog(DismantleCarOrderDetailActivity.this, callBack, printAmount);
                        dialog.show();
                    } else {
                        showToast("请先选择入库仓库仓位", false);
                    }


                }

            }
        });
        // The adapter gets the status before it is attached; updateStatusUI sets it again after
        // every transition.
        dismantleCarOrderDetailAdapter.setStatus(contentBean.getContractStatus());
        recyclerView.setAdapter(dismantleCarOrderDetailAdapter);

        // The creator line shows the logged-in user's name, cut to ten characters. Example: a
        // 12-character name shows its first 10 characters followed by "...". An empty name leaves
        // the field untouched.
        if (!TextUtils.isEmpty(LoginUtil.getUserName(this))) {
            if (LoginUtil.getUserName(this).length() > 10) {
                tvCreateMan.setText(LoginUtil.getUserName(this).substring(0, 10) + "...");
            } else {
                tvCreateMan.setText(LoginUtil.getUserName(this));
            }
        }

        ivAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-part screen in add mode (type 0) for this order. Request code 200
                // reloads the rows when it returns.
                Intent intent = new Intent(DismantleCarOrderDetailActivity.this, DismantleCarOrderDetailAddPartActivity.class);
                intent.putExtra("BrandId", contentBean.getBrandId());
                intent.putExtra("PartId", contentBean.getPartId());
                intent.putExtra("ContractId", contentBean.getId());
                intent.putExtra("BusinessCategoryId", contentBean.getBusinessCategoryId());
                intent.putExtra("type", 0);
                startActivityForResult(intent, 200);
            }
        });
        ivBom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDataBom();
            }
        });
        ivOrderEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog hands back the new remark and remaining flag. updateOrder applies
                // them and closes this dialog only when the save succeeds.
                wareHouseDismantleCarCreateDialog = new WareHouseDismantleCarEditDialog(DismantleCarOrderDetailActivity.this, contentBean, new WareHouseDismantleCarEditDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String content, boolean isRemain) {
                        updateOrder(content, isRemain);
                    }
                });
                wareHouseDismantleCarCreateDialog.show();
            }
        });

        // Called after the adapter exists, because updateStatusUI also passes the status on to the
        // adapter.
        updateStatusUI();

        // dctvCancel and dctvCancelIng sit in the new and the dismantling bottom bars and behave
        // the same: confirm, then cancleOrder.
        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder("是否撤销拆解单据？");
                NormalShowDialog showDialog = new NormalShowDialog(DismantleCarOrderDetailActivity.this, spannableString, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                        cancleOrder();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                    }
                });
                showDialog.show();
            }
        });

        dctvCancelIng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder("是否撤销拆解单据？");
                NormalShowDialog showDialog = new NormalShowDialog(DismantleCarOrderDetailActivity.this, spannableString, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                        cancleOrder();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                    }
                });
                showDialog.show();
            }
        });

        dctvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing needs at least two rows. Every child row other than the dismantled
                // part's own row must also have a position, and that own row must not have a
                // negative cost price; the first failing row stops with a toast.
                if (contentBeans.size() < 2) {
                    showToast("子件数量必须大于等于2", false);
                    return;
                }

                double costFee = 0d;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getPartId() == contentBean.getPartId() && contentBeans.get(i).getBrandId() == contentBean.getBrandId()) {
                        if (contentBeans.get(i).getCostPrice() < 0) {
                            showToast("剩余成本不能为负值", false);
                            return;
                        }
                    } else {
                        if (contentBeans.get(i).getPositionId() == 0) {
                            showToast("子件明细存在未设置仓库仓位", false);
                            return;
                        }
                    }
                }

                // The total cost is the sum of unit cost times contract amount, compared at two
                // decimals with the order's costFee. Example: rows 40 × 2 and 20 × 1 give 100,
                // which passes only if costFee is 100.00 at two decimals.
                for (int i = 0; i < contentBeans.size(); i++) {
                    costFee += (contentBeans.get(i).getCostPrice()) * contentBeans.get(i).getContractAmount();
                }
                if (!TextUtils.equals(MoneyFormatter.twoDecimalFormat.format(costFee), MoneyFormatter.twoDecimalFormat.format(contentBean.getCostFee()))) {
                    showToast("拆后的成本必须等于拆前成本", false);
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("是否完成拆解？");

                    NormalShowDialog showDialog = new NormalShowDialog(DismantleCarOrderDetailActivity.this, spannableString, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int supplier, int pager) {
                            // If the dismantled part's own row still has no position,
                            // updatePartCan first saves it with its inventory warehouse and
                            // position (type 0), and its response then calls finishOrder. If
                            // several rows match, the last one found is used. Without such a row,
                            // the order finishes directly.
                            boolean hasRemain = false;
                            int removeIndex = -1;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).getPartId() == contentBean.getPartId() && contentBeans.get(i).getBrandId() == contentBean.getBrandId() && contentBeans.get(i).getPositionId() == 0) {
                                    hasRemain = true;
                                    removeIndex = i;
                                }
                            }
                            if (hasRemain) {
                                if (removeIndex != -1) {
                                    updatePartCan(contentBeans.get(removeIndex), 0);
                                }
                            } else {
                                finishOrder();
                            }

                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int supplier, int pager) {
                        }
                    });
                    showDialog.show();
                }
            }
        });

        dctvChangeDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converting back to dismantling only checks the row count. The same own-row save
                // then runs with type 1, before changeDisingOrder.
                if (contentBeans.size() < 2) {
                    showToast("子件数量必须大于等于2", false);
                    return;
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder("是否转拆解？");

                NormalShowDialog showDialog = new NormalShowDialog(DismantleCarOrderDetailActivity.this, spannableString, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                        boolean hasRemain = false;
                        int removeIndex = -1;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getPartId() == contentBean.getPartId() && contentBeans.get(i).getBrandId() == contentBean.getBrandId() && contentBeans.get(i).getPositionId() == 0) {
                                hasRemain = true;
                                removeIndex = i;
                            }
                        }
                        if (hasRemain) {
                            if (removeIndex != -1) {
                                updatePartCan(contentBeans.get(removeIndex), 1);
                            }
                        } else {
                            changeDisingOrder();
                        }

                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                    }
                });
                showDialog.show();
            }
        });

        dctvChangeInstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Conversion to awaiting instore (D166003) stops at the first row whose contract
                // amount exceeds its dismantled amount, or at the own row if its cost price is
                // negative. The cost total is summed in the same loop and must then equal costFee
                // at two decimals. After that, the own-row save runs with type 2.
                double costFee = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    costFee += (contentBeans.get(i).getCostPrice()) * contentBeans.get(i).getContractAmount();
                    if (contentBeans.get(i).getContractAmount() > contentBeans.get(i).getDismantledAmount()) { //是否存在有未点货的子件
                        showToast("子件明细存在未点货", false);
                        return;
                    }
                    if (contentBeans.get(i).getPartId() == contentBean.getPartId() && contentBeans.get(i).getBrandId() == contentBean.getBrandId()) {
                        if (contentBeans.get(i).getCostPrice() < 0) {
                            showToast("剩余成本不能为负值", false);
                            return;
                        }
                    }
                }
                if (!TextUtils.equals(MoneyFormatter.twoDecimalFormat.format(costFee), MoneyFormatter.twoDecimalFormat.format(contentBean.getCostFee()))) {
                    showToast("拆后的成本必须等于拆前成本", false);
                    return;
                }

                SpannableStringBuilder spannableString = new SpannableStringBuilder("是否确认转入库？");

                NormalShowDialog showDialog = new NormalShowDialog(DismantleCarOrderDetailActivity.this, spannableString, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                        boolean hasRemain = false;
                        int removeIndex = -1;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getPartId() == contentBean.getPartId() && contentBeans.get(i).getBrandId() == contentBean.getBrandId() && contentBeans.get(i).getPositionId() == 0) {
                                hasRemain = true;
                                removeIndex = i;
                            }
                        }
                        if (hasRemain) {
                            if (removeIndex != -1) {
                                updatePartCan(contentBeans.get(removeIndex), 2);
                            }
                        } else {
                            changeInstoreOrder();
                        }

                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                    }
                });
                showDialog.show();
            }
        });

        dctvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Return confirms, then changeBackOrder moves the order back to dismantling; the
                // rows are not reloaded.
                SpannableStringBuilder spannableString = new SpannableStringBuilder("是否确认退回？");

                NormalShowDialog showDialog = new NormalShowDialog(DismantleCarOrderDetailActivity.this, spannableString, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {

                        changeBackOrder();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                    }
                });
                showDialog.show();
            }
        });

        dctvBatchCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects only rows that are selected and not yet fully counted, each counted at
                // its full contract amount with its remark. Example: a selected row with contract
                // 3 and dismantled 3 is skipped; with dismantled 1 it is sent with
                // InstoreCheckAmount 3.
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getContractAmount() > contentBeans.get(i).getDismantledAmount()) { //是否存在有未点货的子件
                        Map<String, Object> map = new HashMap<>();
                        map.put("DismantleContractItemId", contentBeans.get(i).getId());
                        map.put("InstoreCheckAmount", contentBeans.get(i).getContractAmount());
                        map.put("CountingRemark", contentBeans.get(i).getRemark());
                        list.add(map);

                    }
                }

                // With nothing collected, no request is made, so an all-counted selection gets the
                // same toast as an empty one.
                if (list.size() == 0) {
                    showToast("请先勾选未点货配件", false);
                    return;
                }

                SpannableStringBuilder spannableString = new SpannableStringBuilder("勾选的配件全部按拆解数点货？");
                NormalShowDialog showDialog = new NormalShowDialog(DismantleCarOrderDetailActivity.this, spannableString, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("ContractId", contentBean.getId());
                        map.put("DismantleUser", LoginUtil.getUserId(DismantleCarOrderDetailActivity.this));
                        map.put("DismantleContractItemCountings", list);
                        map.put("UpdateFlag", 4);
                        // The two-argument checkData posts to the batch endpoint; true chooses its
                        // counting success message.
                        checkData(map, true);

                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int supplier, int pager) {
                    }
                });
                showDialog.show();
            }
        });

        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds contentBeansPrint from the selected rows. A row other than the dismantled
                // part's own that lacks a warehouse or a position stops the whole batch, and the
                // toast names its 1-based row number. contentBeanPrint is cleared because the
                // batch path prints from the list.
                contentBeanPrint = null;
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        if ((contentBeans.get(i).getPartId() != contentBean.getPartId() || contentBeans.get(i).getBrandId() != contentBean.getBrandId()) &&
                                (contentBeans.get(i).getWarehouseId() == 0 || contentBeans.get(i).getPositionId() == 0)) {
                            showToast("第" + (i + 1) + "行请先选择入库仓库仓位", false);
                            return;
                        } else {
                            contentBeansPrint.add(contentBeans.get(i));
                        }

                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                    return;
                }

                // Batch label order: when isPrintSort is set, rows sort by position name.
                // Otherwise the print config value "1", "2" or "3" sorts them by part number,
                // alias or OE number, and any other value keeps list order.
                String printerSort = LoginUtil.getPrintConfig();
                if (isPrintSort) {
                    Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                        @Override
                        public int compare(DismantleCheckDetailVO.ContentBean object1, DismantleCheckDetailVO.ContentBean object2) {// 实现接口中的方法
                            // Null fields are replaced with "" on the beans themselves before
                            // comparing, so these rows keep "" afterwards; the other comparators
                            // below do the same.
                            if (object1.getPositionName() == null) {
                                object1.setPositionName("");
                            }
                            if (object2.getPositionName() == null) {
                                object2.setPositionName("");
                            }
                            return object1.getPositionName().compareTo(object2.getPositionName());
                        }
                    });
                } else if (!TextUtils.isEmpty(printerSort)) {

                    if (TextUtils.equals(printerSort, "1")) {  //自编码
                        Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                            @Override
                            public int compare(DismantleCheckDetailVO.ContentBean object1, DismantleCheckDetailVO.ContentBean object2) {// 实现接口中的方法
                                if (object1.getPartNumber() == null) {
                                    object1.setPartNumber("");
                                }
                                if (object2.getPartNumber() == null) {
                                    object2.setPartNumber("");
                                }
                                return object1.getPartNumber().compareTo(object2.getPartNumber());
                            }
                        });
                    } else if (TextUtils.equals(printerSort, "2")) {  //配件名称
                        Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                            @Override
                            public int compare(DismantleCheckDetailVO.ContentBean object1, DismantleCheckDetailVO.ContentBean object2) {// 实现接口中的方法
                                if (object1.getPartAliase() == null) {
                                    object1.setPartAliase("");
                                }
                                if (object2.getPartAliase() == null) {
                                    object2.setPartAliase("");
                                }
                                return object1.getPartAliase().compareTo(object2.getPartAliase());
                            }
                        });
                    } else if (TextUtils.equals(printerSort, "3")) {  //OE
                        Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                            @Override
                            public int compare(DismantleCheckDetailVO.ContentBean object1, DismantleCheckDetailVO.ContentBean object2) {// 实现接口中的方法
                                if (object1.getOeNumber() == null) {
                                    object1.setOeNumber("");
                                }
                                if (object2.getOeNumber() == null) {
                                    object2.setOeNumber("");
                                }
                                return object1.getOeNumber().compareTo(object2.getOeNumber());
                            }
                        });
                    }
                }

                // With contentBeansPrint filled and ordered, btnLabelPrintBatch picks Bluetooth or
                // remote printing.
                btnLabelPrintBatch();
            }
        });

        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printOrder();
            }
        });
        // ivAddBottom is a floating button that opens the print menu (rlPrintLayout). ivAdd and a
        // tap on the menu background close the menu and show the button again.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });

        // Lets the user drag the floating button.
        DragTouchHelper.makeDraggable(ivAddBottom);

        // The menu is shown briefly so that, after layout, ivAdd has a screen position. The
        // floating button is placed there, with the status bar height taken off the screen y
        // coordinate, and the menu is hidden again.
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                params.leftMargin = location[0];
                params.topMargin = location[1] - ScreenUtil.getStatusBarHeight(DismantleCarOrderDetailActivity.this);
                ivAddBottom.setLayoutParams(params);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // Each action button is shown only with its matching permission. This runs once, so a
        // button appears only if both its permission and the bottom bar chosen by updateStatusUI
        // allow it.
        if (PermissionChecker.hasFunctionCode10012101(this)) {
            dctvFinish.setVisibility(View.VISIBLE);
        } else {
            dctvFinish.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasPermission10012102(this)) {
            dctvChangeDis.setVisibility(View.VISIBLE);
        } else {
            dctvChangeDis.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasFunctionCode10012103(this)) {
            dctvChangeInstore.setVisibility(View.VISIBLE);
        } else {
            dctvChangeInstore.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasFunction10012104(this)) {
            dctvBack.setVisibility(View.VISIBLE);
        } else {
            dctvBack.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasFunctionCode10012105(this)) {
            dctvBatchCheck.setVisibility(View.VISIBLE);
        } else {
            dctvBatchCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Sends one row as a remote barcode print task to the selected print stations. With isLoop
     * true, each success sends the next contentBeansPrint entry, so a batch goes strictly one
     * after another and stops at the first rejection. Example: three rows print at positions 0, 1
     * and 2. At 2, size − 1 = 2 is not greater than 2, so the success toast shows and the rows
     * reload.
     */
    private void printQRcode(DismantleCheckDetailVO.ContentBean contentBean, final boolean isLoop, final int position) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> printers = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinter = LoginUtil.getBarcodePrinter(this);
        // Gives up when no barcode stations are saved or none is selected; a Bluetooth connection
        // does not help on this path.
        if (barcodePrinter == null) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        for (int i = 0; i < barcodePrinter.size(); i++) {
            if (barcodePrinter.get(i).isSelect()) {
                printers.add(barcodePrinter.get(i).getId());
            }
        }
        if (printers.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        map.put("PrintServerIds", printers);
        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
        map.put("MchId", LoginUtil.getMchId(this));
        // The department is looked up from the phone number saved at login.
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BrandPartId", contentBean.getBrandPartId());
        map.put("PartId", contentBean.getPartId());
        map.put("PartNumber", contentBean.getPartNumber());
        map.put("PartAliase", contentBean.getPartAliase());
        map.put("BrandId", contentBean.getPrintBrandId());
        map.put("BrandName", contentBean.getPrintBrandName());
        map.put("PartQualityId", contentBean.getPartQualityId());
        map.put("PartQualityName", contentBean.getPartQualityName());
        map.put("Spec", contentBean.getSpec());
        // A row with neither a warehouse nor a position prints its inventory location instead.
        // This covers the dismantled part's own row, which type 13 lets print without a location.
        if (contentBean.getWarehouseId() == 0 && contentBean.getPositionId() == 0) {
            map.put("WarehouseId", contentBean.getInvWarehouseId());
            map.put("WarehouseName", contentBean.getInvWarehouseName());
            map.put("PositionId", contentBean.getInvPositionId());
            map.put("PositionName", contentBean.getInvPositionName());
        } else {
            map.put("WarehouseId", contentBean.getWarehouseId());
            map.put("WarehouseName", contentBean.getWarehouseName());
            map.put("PositionId", contentBean.getPositionId());
            map.put("PositionName", contentBean.getPositionName());
        }
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
        map.put("PrintCount", contentBean.getPrintAmount());
        map.put("OENumber", contentBean.getOeNumber());
        // Each task carries BoxQuantity 1 and points back to the order and row through BusinessId
        // and BusinessItemId. PrintCount is the row's current print amount.
        map.put("BoxQuantity", 1);
        map.put("BusinessId", contentBean.getContractId());
        map.put("BusinessItemId", contentBean.getId());
        map.put("PartStandard", contentBean.getPartStandard());
        map.put("PartAliaseEx", contentBean.getPartAliaseEx());
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        map.put("Remark", contentBean.getBrandPartRemark());
        map.put("BusinessType", "D039201");

        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isLoop) {
                        if ((contentBeansPrint.size() - 1) > position) {
                            printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                        } else {
                            showToast("打印任务发送成功", true);
                            initData();
                        }
                    } else {
                        initData();
                    }

                } else {
                    // On rejection, the server message is shown and the chain stops, leaving the
                    // later rows unsent.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    private void updateStatusUI() {
        // Hides all three bottom bars, then shows the one for the current status; completed
        // (D166004) and cancelled (D166100) show none.
        llBottomCreate.setVisibility(View.GONE);
        llBottomDising.setVisibility(View.GONE);
        llBottomInstore.setVisibility(View.GONE);
        if (TextUtils.equals("D166001", contentBean.getContractStatus())) { //新建
            ivStatus.setImageResource(R.drawable.label_xinjian);
            llBottomCreate.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D166002", contentBean.getContractStatus())) {  //拆件中
            ivStatus.setImageResource(R.drawable.label_chaijiezhong);
            llBottomDising.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D166003", contentBean.getContractStatus())) {  //待入库
            ivStatus.setImageResource(R.drawable.label_dairuku);
            llBottomInstore.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D166004", contentBean.getContractStatus())) {    //完成
            ivStatus.setImageResource(R.drawable.label_wancheng);
        } else if (TextUtils.equals("D166100", contentBean.getContractStatus())) { //已撤销
            ivStatus.setImageResource(R.drawable.label_yichexiao);
        }
        dismantleCarOrderDetailAdapter.setStatus(contentBean.getContractStatus());
        dismantleCarOrderDetailAdapter.notifyDataSetChanged();

        // Edit, add, BOM and the edit row appear only while the order is new or dismantling. The
        // edit icon becomes INVISIBLE rather than GONE, so it keeps its space in the header.
        if (TextUtils.equals("D166001", contentBean.getContractStatus()) || TextUtils.equals("D166002", contentBean.getContractStatus())) {
            ivOrderEdit.setVisibility(View.VISIBLE);
            ivAddPart.setVisibility(View.VISIBLE);
            ivBom.setVisibility(View.VISIBLE);
            rlEditLayout.setVisibility(View.VISIBLE);
        } else {
            ivOrderEdit.setVisibility(View.INVISIBLE);
            ivAddPart.setVisibility(View.GONE);
            ivBom.setVisibility(View.GONE);
            rlEditLayout.setVisibility(View.GONE);
        }

        // The badge shows partial or full dismantling according to isRemaining, which updateOrder
        // can change.
        if (contentBean.isRemaining()) {
            ivIsRemain.setImageResource(R.mipmap.pic_bufenchai);
        } else {
            ivIsRemain.setImageResource(R.mipmap.pic_quanchai);
        }
    }

    /**
     * 点击返回按钮返回上一页面
     */

    private void onBack() {
        // RESULT_OK, with an empty intent, is set only after a successful change; finish runs in
        // both cases.
        if (hasChange) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * 拆解完成
     */
    private void finishOrder() {
        // On success the status is set locally to completed before updateStatusUI, so the screen
        // switches without refetching the order; the rows are then reloaded.
        requestEnqueue(true, initApiPc(ErpApi.class).autoDismantleOver(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getId()))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("拆解完成", true);
                    contentBean.setContractStatus("D166004");
                    updateStatusUI();
                    hasChange = true;
                    initData();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }


    /**
     * 变更拆解中
     */
    private void changeDisingOrder() {
        Map<String, Object> map = new HashMap<>();
        // Status changes send only the order id, wrapped the same way as the other requests.
        map.put("Id", contentBean.getId());

        requestEnqueue(true, initApiPc(ErpApi.class).dismantleContractToTakeApart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("转拆解成功", true);
                    // Local status becomes dismantling, and the rows are reloaded because the row
                    // controls depend on the status.
                    contentBean.setContractStatus("D166002");
                    updateStatusUI();
                    hasChange = true;
                    initData();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * 待入库
     */
    private void changeInstoreOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contentBean.getId());

        // On success the local status becomes awaiting instore and the instore bottom bar replaces
        // the current one.
        requestEnqueue(true, initApiPc(ErpApi.class).dismantleContractToInStore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("转入库成功", true);
                    contentBean.setContractStatus("D166003");
                    updateStatusUI();
                    hasChange = true;
                    initData();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }


    /**
     * 撤销
     */
    private void cancleOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contentBean.getId());
        // The cancel reason is a fixed string. After cancellation the rows are not reloaded, and
        // updateStatusUI hides every bottom bar.
        map.put("CancelReason", "安卓端撤销");

        requestEnqueue(true, initApiPc(ErpApi.class).cancelDismantleContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("撤销成功", true);
                    contentBean.setContractStatus("D166100");
                    updateStatusUI();
                    hasChange = true;
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * 拆解单退回
     */
    private void changeBackOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contentBean.getId());

        requestEnqueue(true, initApiPc(ErpApi.class).backDismantleContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("退回成功", true);
                    // Return moves the local status to dismantling; only the bars and the adapter
                    // status refresh.
                    contentBean.setContractStatus("D166002");
                    updateStatusUI();
                    hasChange = true;
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }


    /**
     * 点货
     */
    private void checkData(Map<String, Object> map) {
        // Single-row counting and count cancellation post to the same endpoint. This method and
        // checkCancelData differ only in the success toast and in what the caller puts in the map.
        requestEnqueue(true, initApiPc(ErpApi.class).updateDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                    showToast("点货成功", true);
                    hasChange = true;
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }


    /**
     * 取消点货
     */
    private void checkCancelData(Map<String, Object> map) {
        requestEnqueue(true, initApiPc(ErpApi.class).updateDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                    showToast("取消点货成功", true);
                    hasChange = true;
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * 批量点货
     */
    private void checkData(Map<String, Object> map, boolean isBatch) {
        // The batch endpoint answers with a number, and only Content 1 counts as success. Any
        // other value shows the server message and leaves the rows as they were.
        requestEnqueue(true, initApiPc(ErpApi.class).updateBatchDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<RegistSuccessBean>() {
            @Override
            public void onResponse(Call<RegistSuccessBean> call, Response<RegistSuccessBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == 1) {
                        initData();
                        hasChange = true;
                        if (isBatch) {
                            showToast("点货成功", true);
                        } else {
                            showToast("取消点货成功", true);
                        }
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<RegistSuccessBean> call, Throwable t) {

            }
        });
    }

    /**
     * 修改订单描述
     */
    private void updateOrder(String remark, boolean isRemain) {
        // contentBean itself is changed before posting, since the request body is the whole bean.
        final boolean oldRemain = contentBean.isRemaining();
        final String oldRemark = contentBean.getRemark();
        contentBean.setRemaining(isRemain);
        contentBean.setRemark(remark);
        requestEnqueue(true, initApiPc(ErpApi.class).updateDismantleContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("修改成功", true);
                    initData();
                    if (wareHouseDismantleCarCreateDialog != null && wareHouseDismantleCarCreateDialog.isShowing()) {
                        wareHouseDismantleCarCreateDialog.dismiss();
                    }
                    // The remark text is refreshed from the bean after success; initData then
                    // recomputes the cost columns with the new remaining flag.
                    tvPartRemark.setText(contentBean.getRemark());
                    hasChange = true;
                } else {
                    contentBean.setRemaining(oldRemain);
                    contentBean.setRemark(oldRemark);
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * 保存订单品牌配件
     */
    private void updatePart(final DismantleCheckDetailVO.ContentBean part) {

        // Saves one row after a position pick, sending its current warehouse and position. The old
        // and new part and brand ids are the same, because only the location changes.
        Map<String, Object> itemJson = new HashMap<>();
        itemJson.put("OldBrandId", part.getBrandId());
        itemJson.put("OldPartId", part.getPartId());
        itemJson.put("PartId", part.getPartId());
        itemJson.put("BrandPartId", part.getBrandPartId());
        itemJson.put("DismantleContractItemId", part.getId());
        itemJson.put("ContractId", part.getContractId());
        itemJson.put("NewOldDegree", part.getNewOldDegree());
        itemJson.put("BrandId", part.getBrandId());
        itemJson.put("BrandName", part.getBrandName());
        itemJson.put("BrandPartRemark", part.getBrandPartRemark());
        itemJson.put("BusinessCategoryId", part.getBusinessCategoryId());
        itemJson.put("ContractAmount", 1);
        itemJson.put("CostFee", part.getCostFee());
        itemJson.put("CostPrice", part.getCostPrice());
        itemJson.put("DismantleBrandId", contentBean.getBrandId());
        itemJson.put("DismantledPartId", contentBean.getPartId());
        itemJson.put("MerchantId", part.getMerchantId());
        itemJson.put("ParentMerchantId", part.getParentMerchantId());
        itemJson.put("PartAliase", part.getPartAliase());
        itemJson.put("PartNumber", part.getPartNumber());
        itemJson.put("Spec", part.getSpec());
        itemJson.put("Unit", part.getUnit());
        itemJson.put("PositionId", part.getPositionId());
        itemJson.put("WarehouseId", part.getWarehouseId());
        Map<String, Object> brandPartJsonModel = new HashMap<>();
        brandPartJsonModel.put("BrandId", part.getBrandId());
        brandPartJsonModel.put("BrandName", part.getBrandName());
        brandPartJsonModel.put("OENumber", part.getOeNumber());
        brandPartJsonModel.put("ParentMerchantId", part.getParentMerchantId());
        brandPartJsonModel.put("PartAliase", part.getPartAliase());
        brandPartJsonModel.put("PartNumber", part.getPartNumber());
        brandPartJsonModel.put("Remark", part.getBrandPartRemark());
        brandPartJsonModel.put("Spec", part.getSpec());
        brandPartJsonModel.put("Unit", part.getUnit());
        brandPartJsonModel.put("BusinessCategoryId", part.getBusinessCategoryId());
        brandPartJsonModel.put("NewOldDegree", part.getNewOldDegree());
        brandPartJsonModel.put("DefaultRetailPrice", part.getDefaultRetailPrice());
        brandPartJsonModel.put("MinSalePrice", part.getMinSalePrice());

        itemJson.put("BrandPartJsonModel", brandPartJsonModel);

        requestEnqueue(true, initApiPc(ErpApi.class).updateDismantleContractItemDetail(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(itemJson))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("修改成功", true);
                    hasChange = true;
                } else {
                    if (response.body() != null) {
                        // On rejection, the row at positioSelect loses both warehouse and
                        // position, so the user has to pick them again. positioSelect must still
                        // point at the row that was saved.
                        contentBeans.get(positioSelect).setWarehouseId(0);
                        contentBeans.get(positioSelect).setWarehouseName("");

                        contentBeans.get(positioSelect).setPositionId(0);
                        contentBeans.get(positioSelect).setPositionName("");
                        dismantleCarOrderDetailAdapter.notifyDataSetChanged();
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }

    /**
     * 保存订单品牌配件
     */
    private void updatePartCan(final DismantleCheckDetailVO.ContentBean part, final int type) {

        // Same body as updatePart, but with the row's inventory warehouse and position. It gives
        // the dismantled part's own row a location before a status change.
        Map<String, Object> itemJson = new HashMap<>();
        itemJson.put("OldBrandId", part.getBrandId());
        itemJson.put("OldPartId", part.getPartId());
        itemJson.put("PartId", part.getPartId());
        itemJson.put("BrandPartId", part.getBrandPartId());
        itemJson.put("DismantleContractItemId", part.getId());
        itemJson.put("ContractId", part.getContractId());
        itemJson.put("NewOldDegree", part.getNewOldDegree());
        itemJson.put("BrandId", part.getBrandId());
        itemJson.put("BrandName", part.getBrandName());
        itemJson.put("BrandPartRemark", part.getBrandPartRemark());
        itemJson.put("BusinessCategoryId", part.getBusinessCategoryId());
        itemJson.put("ContractAmount", 1);
        itemJson.put("CostFee", part.getCostFee());
        itemJson.put("CostPrice", part.getCostPrice());
        itemJson.put("DismantleBrandId", contentBean.getBrandId());
        itemJson.put("DismantledPartId", contentBean.getPartId());
        itemJson.put("MerchantId", part.getMerchantId());
        itemJson.put("ParentMerchantId", part.getParentMerchantId());
        itemJson.put("PartAliase", part.getPartAliase());
        itemJson.put("PartNumber", part.getPartNumber());
        itemJson.put("Spec", part.getSpec());
        itemJson.put("Unit", part.getUnit());
        itemJson.put("PositionId", part.getInvPositionId());
        itemJson.put("WarehouseId", part.getInvWarehouseId());
        Map<String, Object> brandPartJsonModel = new HashMap<>();
        brandPartJsonModel.put("BrandId", part.getBrandId());
        brandPartJsonModel.put("BrandName", part.getBrandName());
        brandPartJsonModel.put("OENumber", part.getOeNumber());
        brandPartJsonModel.put("ParentMerchantId", part.getParentMerchantId());
        brandPartJsonModel.put("PartAliase", part.getPartAliase());
        brandPartJsonModel.put("PartNumber", part.getPartNumber());
        brandPartJsonModel.put("Remark", part.getBrandPartRemark());
        brandPartJsonModel.put("Spec", part.getSpec());
        brandPartJsonModel.put("Unit", part.getUnit());
        brandPartJsonModel.put("BusinessCategoryId", part.getBusinessCategoryId());
        brandPartJsonModel.put("NewOldDegree", part.getNewOldDegree());
        brandPartJsonModel.put("DefaultRetailPrice", part.getDefaultRetailPrice());
        brandPartJsonModel.put("MinSalePrice", part.getMinSalePrice());

        itemJson.put("BrandPartJsonModel", brandPartJsonModel);

        requestEnqueue(true, initApiPc(ErpApi.class).updateDismantleContractItemDetail(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(itemJson))), new Callback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    TextUtils.equals("1", response.body().getStatus());
                }
                // onResponse then runs the transition chosen by type: 0 finishOrder, 1
                // changeDisingOrder, 2 changeInstoreOrder. A failed request (onFailure) runs none
                // of them.
                if (type == 0) {
                    finishOrder();
                } else if (type == 1) {
                    changeDisingOrder();
                } else if (type == 2) {
                    changeInstoreOrder();
                }

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {


            }
        });
    }

    /**
     * 删除配件
     */
    private void deletePart(long itemId) {
        // Deletes one row by its item id within this order; success reloads the rows and marks the
        // screen changed.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contentBean.getId());
        map.put("DismantleContractItemId", itemId);

        requestEnqueue(true, initApiPc(ErpApi.class).removeDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                    showToast("删除成功", true);
                    hasChange = true;
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }


    private void initWarehouse() {
        // Loads the user's warehouses once, removes excluded warehouse types, and appends the rest
        // to wareHouses for type 9. Unlike the other requests, it is made with false as the first
        // argument.
        requestEnqueue(false, initApi(UserAuthApi.class).getUserWarehouseList(String.valueOf(0)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> warehouseList = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(warehouseList);
                    wareHouses.addAll(warehouseList);


                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                // Only this request shows a toast on network failure; the others ignore onFailure.
                showToast("网络请求失败", false);
            }
        });
    }


    /**
     * Index into DeviceConnFactoryManager's array of managers; always 0 here.
     */
    private int id = 0;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * The row a single print sends. btnLabelPrint sets it, and the handler uses it when falling
     * back to a remote task.
     */
    DismantleCheckDetailVO.ContentBean contentBeanPrint;
    /**
     * Printed counts recorded by the Bluetooth paths for updateCountingBlueTooth; entries are
     * appended on every Bluetooth print.
     */
    private List<Map<String, Object>> listSendPrint = new ArrayList<>();
    /**
     * Rows chosen for batch printing, possibly sorted. printQRcode's chain walks it by index.
     */
    private List<DismantleCheckDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();


    /**
     * Receives results from the pool task and handles them on the thread that created the
     * activity, where toasts and requests are made.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    // Batch fallback: the remote chain starts at index 0 and continues through
                    // printQRcode's own callback.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // A finished Bluetooth send shows success, and updateCountingBlueTooth reports the
                // recorded counts when listSendPrint is non-empty.
                case 1:
                    showToast("打印任务发送成功", true);
                    if (listSendPrint.size() > 0) {
                        updateCountingBlueTooth(new ArrayList<>(listSendPrint));
                        listSendPrint.clear();
                    }
                    break;
                case CONN_PRINTER_SINGLE:
                    if (contentBean != null) {
                        printQRcode(contentBeanPrint, false, 0);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * @param content
     * @Description: 打印按钮响应函数
     */
    public void btnLabelPrint(final DismantleCheckDetailVO.ContentBean content) {
        // Prints one row. It gives up only when no print station is selected and no Bluetooth
        // printer state is saved. With Bluetooth off, it clears the saved state and sends a remote
        // task at once. Otherwise a pool task sends a TSC label if printer 0 is connected, or asks
        // the handler for the remote path.
        list.clear();
        List<Integer> printers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinter = LoginUtil.getBarcodePrinter(this);
        if (barcodePrinter != null) {
            for (int i = 0; i < barcodePrinter.size(); i++) {
                if (barcodePrinter.get(i).isSelect()) {
                    printers.add(barcodePrinter.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (printers.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        contentBeanPrint = content;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter only a toast is shown and execution goes on to the pool
        // task. That task takes the remote path when no printer is connected.
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // Bluetooth being off means any saved connection is stale, so the state and MAC are
            // reset and the label goes out as a remote task.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(content, false, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // The connection and the TSC command set are checked on the pool thread, just
                // before sending.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {   //标签打印
                        // Both the single and the batch path call sendLabel print-amount times
                        // and record the print amount as PrintCount.
                        for (int ind = 0; ind < content.getPrintAmount(); ind++) {
                            sendLabel(content);
                        }

                        Map<String, Object> mapSend = new HashMap<>();
                        mapSend.put("ContractItemId", content.getId());
                        mapSend.put("PrintCount", content.getPrintAmount());
                        listSendPrint.add(mapSend);

                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // 蓝牙打印机未连接时改用打印服务站
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });
    }

    /**
     * @Description: 批量打印
     */
    public void btnLabelPrintBatch() {
        // Same printer checks and Bluetooth handling as btnLabelPrint, but for contentBeansPrint;
        // the remote fallback is the index-chained printQRcode.
        list.clear();
        List<Integer> printers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinter = LoginUtil.getBarcodePrinter(this);
        if (barcodePrinter != null) {
            for (int i = 0; i < barcodePrinter.size(); i++) {
                if (barcodePrinter.get(i).isSelect()) {
                    printers.add(barcodePrinter.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (printers.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);

        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        final List<DismantleCheckDetailVO.ContentBean> beansToPrint = new ArrayList<>(contentBeansPrint);
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {   //标签打印
                        // Example: a selected row with print amount 3 sends three labels and one
                        // record with PrintCount 3. A row with amount 0 is skipped.
                        for (int a = 0; a < beansToPrint.size(); a++) {
                            DismantleCheckDetailVO.ContentBean b = beansToPrint.get(a);
                            if (b.isSelect() && b.getPrintAmount() > 0) {
                                for (int ind = 0; ind < b.getPrintAmount(); ind++) {
                                    sendLabel(b);
                                }
                                Map<String, Object> mapSend = new HashMap<>();
                                mapSend.put("ContractItemId", b.getId());
                                mapSend.put("PrintCount", b.getPrintAmount());
                                listSendPrint.add(mapSend);
                            }
                        }

                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // 蓝牙打印机未连接时改用打印服务站
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }


    private void sendLabel(DismantleCheckDetailVO.ContentBean contanct) {
        // Builds the label command with a LabelCommand: fixed setup calls, then a
        // LabelPrintHelper layout chosen by the saved template name, then the closing calls. The
        // bytes from getCommand() go straight to printer 0, and an unknown template uses
        // printPartLabel.
        LabelCommand builder = new LabelCommand();
        builder.addTear(EscCommand.ENABLE.ON);
        builder.addGap(2);
        builder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        builder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        builder.addReference(0, 0);
        builder.addCls();

        // Missing strings are passed as "", while the position and warehouse names fall back to
        // the inventory ones when the row has none. The brand-part id is cast to int for the
        // label.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(builder,
                    contanct.getPartNumber() != null ? contanct.getPartNumber() : "",
                    contanct.getPartAliase() != null ? contanct.getPartAliase() : "",
                    contanct.getSpec() != null ? contanct.getSpec() : "",
                    contanct.getPrintBrandName() != null ? contanct.getPrintBrandName() : "",
                    contanct.getPartQualityName() != null ? contanct.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contanct.getPositionName() != null ? contanct.getPositionName() : contanct.getInvPositionName(),
                    (int) contanct.getBrandPartId(),
                    contanct.getOeNumber() != null ? contanct.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(builder,
                    contanct.getPartNumber() != null ? contanct.getPartNumber() : "",
                    contanct.getPartAliase() != null ? contanct.getPartAliase() : "",
                    contanct.getSpec() != null ? contanct.getSpec() : "",
                    contanct.getPrintBrandName() != null ? contanct.getPrintBrandName() : "",
                    contanct.getPartQualityName() != null ? contanct.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contanct.getPositionName() != null ? contanct.getPositionName() : contanct.getInvPositionName(),
                    (int) contanct.getBrandPartId(),
                    contanct.getOeNumber() != null ? contanct.getOeNumber() : "",
                    0,
                    contanct.getWarehouseName() != null ? contanct.getWarehouseName() : contanct.getInvWarehouseName());
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(builder,
                    contanct.getPartNumber() != null ? contanct.getPartNumber() : "",
                    contanct.getPartAliase() != null ? contanct.getPartAliase() : "",
                    contanct.getSpec() != null ? contanct.getSpec() : "",
                    contanct.getPrintBrandName() != null ? contanct.getPrintBrandName() : "",
                    contanct.getPartQualityName() != null ? contanct.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contanct.getPositionName() != null ? contanct.getPositionName() : contanct.getInvPositionName(),
                    (int) contanct.getBrandPartId(),
                    contanct.getOeNumber() != null ? contanct.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(builder,
                    contanct.getPartNumber() != null ? contanct.getPartNumber() : "",
                    contanct.getPartAliase() != null ? contanct.getPartAliase() : "",
                    contanct.getSpec() != null ? contanct.getSpec() : "",
                    contanct.getPrintBrandName() != null ? contanct.getPrintBrandName() : "",
                    contanct.getPartQualityName() != null ? contanct.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contanct.getPositionName() != null ? contanct.getPositionName() : contanct.getInvPositionName(),
                    (int) contanct.getBrandPartId(),
                    contanct.getOeNumber() != null ? contanct.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(builder,
                    contanct.getPartNumber() != null ? contanct.getPartNumber() : "",
                    contanct.getPartAliase() != null ? contanct.getPartAliase() : "",
                    contanct.getSpec() != null ? contanct.getSpec() : "",
                    contanct.getPrintBrandName() != null ? contanct.getPrintBrandName() : "",
                    contanct.getPartQualityName() != null ? contanct.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contanct.getPositionName() != null ? contanct.getPositionName() : contanct.getInvPositionName(),
                    (int) contanct.getBrandPartId(),
                    contanct.getOeNumber() != null ? contanct.getOeNumber() : "",
                    0,
                    contanct.getWarehouseName() != null ? contanct.getWarehouseName() : contanct.getInvWarehouseName());
        } else {
            LabelPrintHelper.printPartLabel(builder,
                    contanct.getPartNumber() != null ? contanct.getPartNumber() : "",
                    contanct.getPartAliase() != null ? contanct.getPartAliase() : "",
                    contanct.getSpec() != null ? contanct.getSpec() : "",
                    contanct.getPrintBrandName() != null ? contanct.getPrintBrandName() : "",
                    contanct.getPartQualityName() != null ? contanct.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contanct.getPositionName() != null ? contanct.getPositionName() : contanct.getInvPositionName(),
                    (int) contanct.getBrandPartId(),
                    contanct.getOeNumber() != null ? contanct.getOeNumber() : "",
                    0);
        }

        builder.addPrint(1, 1);
        builder.addSound(2, 100);
        builder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = builder.getCommand();
        // If no manager exists at index 0, the built command is dropped with a toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through onBack, so a changed order sets RESULT_OK before the
        // default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled, so a cancelled position pick or edit leaves the rows as they
        // were.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 100:
                        if (intent != null) {
                            // A missing positionId reads as 0. The row is updated on screen first
                            // and then saved by updatePart, which clears it again if the server
                            // rejects it.
                            int positionId = intent.getIntExtra("positionId", 0);
                            String operaName = intent.getStringExtra("positionName");
                            contentBeans.get(positioSelect).setPositionId(positionId);
                            contentBeans.get(positioSelect).setPositionName(operaName);
                            dismantleCarOrderDetailAdapter.notifyDataSetChanged();

                            updatePart(contentBeans.get(positioSelect));
                        }
                        break;
                    case 200:
                        if (intent != null) {
                            // Every screen started with code 200 (add, edit, BOM add, image
                            // upload) triggers a full reload when it returns an intent.
                            initData();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void getDefaultConfig() {
        // Batch printing sorts by position when this merchant setting is "1". It is read once, at
        // creation.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080103"))) {
            isPrintSort = true;
        }
    }

    /**
     * Fetches the BOM of the dismantled part; a missing or empty list shows a toast and nothing
     * opens.
     */
    private void initDataBom() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());

        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartBomItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<DismantleCarPartBomListVO>() {
            @Override
            public void onResponse(Call<DismantleCarPartBomListVO> call, Response<DismantleCarPartBomListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        showToast("无BOM信息", false);
                        return;
                    }

                    WareHouseDismantleCarPartBomListDialog dialog = new WareHouseDismantleCarPartBomListDialog(DismantleCarOrderDetailActivity.this, response.body().getContent(), new WareHouseDismantleCarPartBomListDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(List<DismantleCarPartBomListVO.ContentBean> content) {
                            Intent intent = new Intent(DismantleCarOrderDetailActivity.this, DismantleCarOrderDetailAddPartByBomActivity.class);
                            intent.putExtra("BrandId", contentBean.getBrandId());
                            intent.putExtra("PartId", contentBean.getPartId());
                            intent.putExtra("ContractId", contentBean.getId());
                            intent.putExtra("BusinessCategoryId", contentBean.getBusinessCategoryId());
                            Bundle bundle1 = new Bundle();
                            // The rows chosen in the dialog go as one serializable list to the BOM
                            // add screen, with request code 200.
                            bundle1.putSerializable("list", (Serializable) content);
                            intent.putExtra("bundle", bundle1);
                            startActivityForResult(intent, 200);

                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onFailure(Call<DismantleCarPartBomListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Set by getDefaultConfig; when true, it overrides the print sort setting in ivPart's handler.
     */
    private boolean isPrintSort = false;

    /**
     * Prints the whole order through the selected order print stations, not the barcode stations
     * used for labels; Bluetooth plays no part here.
     */
    private void printOrder() {
        List<Integer> printers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinter = LoginUtil.getOrderPrinter(this);
        if (orderPrinter != null) {
            for (int i = 0; i < orderPrinter.size(); i++) {
                if (orderPrinter.get(i).isSelect()) {
                    printers.add(orderPrinter.get(i).getId());
                }

            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        if (printers.size() == 0) {
            showToast("请先配置打印服务站", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PrintServerIds", printers);
        map.put("PrintType", "D108001");
        map.put("BusinessType", "D076056");
        map.put("BusinessId", contentBean.getId());
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * 修改打印次数
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> list) {
        // Reports counts printed over Bluetooth with the same business type as the remote barcode
        // tasks, and reloads the rows on success.
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessType", "D039201");
        map.put("PrintCountItems", list);
        requestEnqueue(true, initApi(ErpApi.class).updatePrintCountByBluetooth(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }
}
