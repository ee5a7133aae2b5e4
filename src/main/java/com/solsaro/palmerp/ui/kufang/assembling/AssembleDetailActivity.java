/*
 * Drives a screen that builds a combo part from its component parts, books the result as stock
 * into a chosen warehouse position, and can print barcode labels for it. On create it reads the
 * part's details from the launching intent, loads the component rows and the user's warehouses,
 * and preselects a warehouse and position when exactly one warehouse holds the part. The count
 * typed by the user feeds subTotalPrice, which recomputes costs and each row's required amount;
 * each component row is then prepared in a child activity whose result onActivityResult merges
 * back. Submitting checks the count, warehouse, position and full preparation, asks the server
 * whether the part already has a position, then sends the order. Printing goes to a connected
 * Bluetooth label printer on a pool thread or else to remote print servers, with a Handler
 * carrying results back to the main thread.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseAssembleSurchargeDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;
import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

/**
 * The screen relies on BaseActivity helpers (initApi, initApiPc, requestEnqueue, showToast,
 * startActivity). onCreate wires every view and listener before the first requests go out, so all
 * handlers exist by the time responses arrive.
 */
public class AssembleDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.ll_part_brand_spe)
    LinearLayout llPartBrandSpe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AssembeDetailAdapter assembeDetailAdapter;
    /**
     * Rows shown by the recycler adapter. Type 0 rows are component parts loaded from the server,
     * and type 1 rows are surcharges added locally through the surcharge dialog. A row's index
     * here is the position sent to the preparation activity and read back from its result, so rows
     * must not be reordered while that activity is open.
     */
    List<AssembleListVO.ContentBean> data = new ArrayList<>();

    @BindView(R.id.edit_assemble_num)
    EditText editAssembleNum;
    @BindView(R.id.iv_del_assemble_num)
    ImageView ivDelAssembleNum;
    @BindView(R.id.edit_hand_price)
    EditText editHandPrice;
    @BindView(R.id.iv_del_hand_price)
    ImageView ivDelHandPrice;
    @BindView(R.id.iv_select_position)
    ImageView ivSelectPosition;
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;
    @BindView(R.id.tv_surcharge)
    TextView tvSurcharge;

    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.tv_ke_num)
    TextView tvKeNum;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_cost_price_total)
    TextView tvCostPriceTotal;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_position_tips)
    TextView tvPositionTips;
    @BindView(R.id.tv_warehouse_tips)
    TextView tvWarehouseTips;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.ll_part_info)
    LinearLayout llPartInfo;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;

    private long brandId;//品牌id
    private long partId;//配件id
    /**
     * subTotalPrice re-parses this from the count field on every edit. It stays 0 when the field
     * is empty or not a valid integer, and the submit check rejects 0.
     */
    int editAssembleNumInt = 0;//备货倍数
    /**
     * Holds the user's warehouses after WarehouseFilter has removed the excluded types. The
     * warehouse dropdown copies names from this list in the same order, so a dropdown index maps
     * straight back to an entry here.
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
    private ErpApi warehouseApi;
    private UserAuthApi loginApi;
    /**
     * 0 means no warehouse is chosen. Submitting, opening the position list and label printing
     * each stop with a toast while it is 0.
     */
    private int selectWarehouseId;//选中的仓库id
    private String partName;//配件名称
    private String partNumber;//配件编码
    private String spec;//规格型号
    private String brandName;//品牌名称
    private long printbrandId;//品牌id
    private String printbrandName;//品牌name
    /**
     * Surcharge dictionary entries. They are fetched on first use and reused afterwards, because
     * getSurchargeData only runs while this list is empty.
     */
    private List<BackOutCauseBean.ContentBean> surchargeData = new ArrayList<>();
    WareHouseAssembleSurchargeDialog wareHouseAssembleSurchargeDialog;
    /**
     * Positions in the selected warehouse that hold the part, after getMorePositionInfo has
     * filtered and capped them. The position dropdown indexes into this list.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * 0 means no position is chosen. Picking a new warehouse resets it to 0 until its positions
     * load.
     */
    private int selectPositionId;//仓位id
    /**
     * Both dropdown click handlers null this before showing, so showPopuWindow rebuilds it with
     * the current names and the width of the current anchor.
     */
    private PopupWindow popupWindow;
    private int popuTag;//1仓库 2仓位
    /**
     * Backing list shared by reference with the dropdown's LitviewAdapter. It is cleared and
     * refilled with warehouse names or position names just before each dropdown opens.
     */
    private List<String> list = new ArrayList<>();
    /**
     * These values come only from the launching intent and are used only for barcode printing, in
     * the remote print task and in the Bluetooth label.
     */
    private long BrandPartId;
    private int PartQualityId;
    private String PartQualityName;
    private String IdentificationNum;
    private int BoxQuantity;
    private String OENumber;
    private String Remark;
    private String PartAliaseEx;
    private String PartStandard;
    private String ManufacturerNumber;
    /**
     * 打印
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Message codes for handler. PRINTER_COMMAND_ERROR reports a printer in the wrong command
     * mode, and CONN_PRINTER_SINGLE asks for the remote print fallback.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * Index into the DeviceConnFactoryManager array that selects the printer connection to use.
     * Nothing in this class changes it from 0.
     */
    private int id = 0;
    private ThreadPool threadPool;

    /**
     * This Handler is created on the main thread during field initialization, so it handles
     * messages there. The pool task in btnLabelPrint posts to it because showToast and printQRcode
     * read views and start requests from the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Code 1 is sent after sendLabel has written the label bytes to a printer in TSC
                // mode.
                case 1:
                    showToast("打印任务发送成功", true);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // No Bluetooth printer is connected in slot id, so the label is sent as a remote
                // print task instead.
                case CONN_PRINTER_SINGLE:
                    printQRcode();
                    break;
            }
        }
    };
    /**
     * Kept as a field because showPopuWindow sets its item listener again on every call, including
     * when an existing dropdown is reused.
     */
    ListView listView;
    private LitviewAdapter adapter;
    /**
     * Number of label copies chosen in the print-count dialog. Both sendLabel and printQRcode read
     * it, so it must be set before either runs.
     */
    private int printNumSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble_detail);
        // Binding must happen before initUI and initData, because both use the bound views at
        // once.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        // Loading warehouses is separate from loading components. It chains into
        // getPartWarehouseList and then getMorePositionInfo, which together preselect a warehouse
        // and a position.
        getWareHouses();

    }

    private void initUI() {
        titleNameText.setText("组装");
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        // Missing extras default to 0 or null, and initData and the print paths send those values
        // to the server unchanged.
        brandId = getIntent().getLongExtra("brandId", 0);
        partId = getIntent().getLongExtra("partId", 0);
        BrandPartId = getIntent().getLongExtra("BrandPartId", 0);
        PartQualityId = getIntent().getIntExtra("PartQualityId", 0);
        BoxQuantity = getIntent().getIntExtra("BoxQuantity", 0);
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        OENumber = getIntent().getStringExtra("OENumber");
        PartStandard = getIntent().getStringExtra("PartStandard");
        PartAliaseEx = getIntent().getStringExtra("PartAliaseEx");
        ManufacturerNumber = getIntent().getStringExtra("ManufacturerNumber");
        Remark = getIntent().getStringExtra("Remark");
        printbrandId = getIntent().getLongExtra("printbrandId", 0);
        printbrandName = getIntent().getStringExtra("printbrandName");
        partName = getIntent().getStringExtra("partName");
        partNumber = getIntent().getStringExtra("partNumber");
        spec = getIntent().getStringExtra("spec");
        brandName = getIntent().getStringExtra("brandName");
        tvPartName.setText(partName);
        tvPartNumber.setText(partNumber);
        tvPartSpe.setText(spec);
        tvPartBrand.setText(brandName);
        // Opens the preparation activity for one row. yingbeiNum is the amount the row needs; for
        // example, ComboAmount 3 with an assemble count of 2 gives 6. Stock sources already chosen
        // travel in a Bundle so they can be passed back in, and request code 200 routes the result
        // to onActivityResult.
        assembeDetailAdapter = new AssembeDetailAdapter(this, data, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int state) {
                AssembleListVO.ContentBean contentBean = data.get(position);
                // Only rows flagged as in use can be prepared; any other row just shows a toast.
                if (contentBean.isIsUsed()) {
                    Intent intent = new Intent(AssembleDetailActivity.this, AssembleDetailDialogActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("brandId", contentBean.getBrandId());
                    intent.putExtra("partId", contentBean.getPartId());
                    intent.putExtra("yibeiNum", contentBean.getBeiAmount());
                    intent.putExtra("yingbeiNum", contentBean.getComboAmount() * editAssembleNumInt);
                    if (contentBean.getContentBeans() != null && contentBean.getContentBeans().size() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", (Serializable) contentBean.getContentBeans());
                        intent.putExtra("bundle", bundle);
                    }
                    startActivityForResult(intent, 200);
                } else {
                    showToast("停用配件不可备货", false);
                }


            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(assembeDetailAdapter);
        // Every edit to the count re-runs subTotalPrice. That re-parses editAssembleNumInt,
        // refreshes both cost fields and hands the new count to the adapter.
        editAssembleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                subTotalPrice();
                if (editAssembleNum.length() > 0) {
                    ivDelAssembleNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelAssembleNum.setVisibility(View.GONE);
                }
            }
        });
        ivDelAssembleNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAssembleNum.setText("");
            }
        });
        editHandPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                subTotalPrice();
                if (editHandPrice.length() > 0) {
                    ivDelHandPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelHandPrice.setVisibility(View.GONE);
                }
            }
        });
        ivDelHandPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editHandPrice.setText("");
            }
        });
        // Opening the full position list needs a warehouse first. The warehouse id and the current
        // position id are sent with the request, and request code 100 brings the chosen position
        // back.
        ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectWarehouseId == 0) {
                    showToast("请先选择仓库", false);
                } else {
                    Intent intent = new Intent(AssembleDetailActivity.this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", selectWarehouseId);
                    intent.putExtra("positionId", selectPositionId);
                    startActivityForResult(intent, 100);
                }
            }
        });
        // Nulling popupWindow makes showPopuWindow build a new dropdown, because the shared name
        // list switches between warehouse names and position names.
        tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < wareHouses.size(); i++) {
                    list.add(wareHouses.get(i).getWarehouseName());
                }
                showPopuWindow(tvWareHouseName);
            }
        });
        // The position dropdown only opens when positions have been loaded; with an empty list the
        // click does nothing.
        tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positionNewsList.size() > 0) {
                    popuTag = 2;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < positionNewsList.size(); i++) {
                        list.add(positionNewsList.get(i).getPositionName());
                    }
                    showPopuWindow(tvPositionName);
                }
            }
        });
        // The checks run in this order: count text present, count above 0, warehouse chosen,
        // position chosen, then every component row fully prepared. Only after all of them pass
        // does the position check go to the server.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(editAssembleNum.getText().toString())) {
                    showToast("请输入正确的组装数量", false);
                } else if (editAssembleNumInt <= 0) {
                    showToast("请输入正确的组装数量", false);
                } else if (selectWarehouseId == 0) {
                    showToast("请选择仓库", false);
                } else if (selectPositionId == 0) {
                    showToast("请选择仓位", false);
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        // Surcharge rows (type 1) are skipped. A component row needs exactly
                        // ComboAmount times the count; for example, ComboAmount 2 with a count of
                        // 3 requires BeiAmount 6, and both 5 and 7 stop the submit with a toast
                        // naming the 1-based row.
                        if (data.get(i).getType() == 0 && data.get(i).getBeiAmount() != data.get(i).getComboAmount() * editAssembleNumInt) {
                            showToast("第" + (i + 1) + "项备货进度不是100%", false);
                            return;
                        }
                    }
                    checkWarehouseOnePosition();
                }
            }
        });
        // The dictionary is fetched only the first time. After surchargeData holds entries, the
        // dialog opens directly.
        tvSurcharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (surchargeData.size() == 0) {
                    getSurchargeData();
                } else {
                    showSurchargeDialog();
                }
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        // Label printing needs both a warehouse and a position, because both go into the print
        // task and the label. The copy count offered by default is the assemble count, or 1 when
        // that field is empty or not a number.
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectWarehouseId == 0 || selectPositionId == 0) {
                    showToast("请先选择入库仓库仓位", false);
                } else {
                    int num = 1;
                    try {
                        num = Integer.parseInt(editAssembleNum.getText().toString());
                    } catch (Exception e) {
                        num = 1;
                    }
                    new WareHousePurchasePrintCodeDialog(AssembleDetailActivity.this, new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int checkTag, int isopen, long partId, String spe, String partNumber) {
                            // checkTag carries the chosen copy count. It is stored before
                            // btnLabelPrint runs so that both print paths read the new value.
                            printNumSelect = checkTag;
                            btnLabelPrint();
                        }

                        @Override
                        public void onScan() {

                        }
                    }, num
                    ).show();
                }
            }
        });
        // ivAddBottom is the draggable collapsed button. Tapping it shows the print layout and
        // hides itself, and ivAdd reverses this.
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
        // The printer icon opens the Bluetooth device list. onResume swaps the icon image to match
        // the saved printer state when the screen comes back.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        // Only the collapsed button is made draggable; the expanded print layout stays where the
        // layout file puts it.
        DragTouchHelper.makeDraggable(ivAddBottom);
        // The print layout is shown briefly so ivAdd gets laid out. The posted task then copies
        // ivAdd's screen position onto ivAddBottom and hides the layout again, so the collapsed
        // button starts where the expanded one sits.
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location); // 获取ivAdd在屏幕上的位置
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams2.leftMargin = location[0]; // 设置ivAddBottom的左边界
                // The status bar height is subtracted to turn the screen y coordinate into a
                // margin inside the layout, which this code treats as starting below the status
                // bar.
                layoutParams2.topMargin = location[1] - ScreenUtil.getStatusBarHeight(AssembleDetailActivity.this); // 设置ivAddBottom的上边界
                ivAddBottom.setLayoutParams(layoutParams2); // 应用新的布局参数
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Loads the component rows for this part and brand, replaces data with them, recomputes costs
     * and shows how many combos current stock can build.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);//配件id
        map.put("BrandId", brandId);//品牌id

        requestEnqueue(true, warehouseApi.getBrandPartComboDetails(RequestBodyBuilder.toRequestBody(map)), new Callback<AssembleListVO>() {
            @Override
            public void onResponse(Call<AssembleListVO> call, Response<AssembleListVO> response) {
                // Any other status, or a failed request, leaves the list and the counts as they
                // were, without a message.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    data.clear();
                    data.addAll(response.body().getContent());
                    assembeDetailAdapter.notifyDataSetChanged();
                    subTotalPrice();
                    // The buildable count is the smallest whole number of combos that any row's
                    // stock covers, using integer division. For example, stock 10 with ComboAmount
                    // 3 gives 3 and stock 5 with ComboAmount 2 gives 2, so 2 is shown. -1 marks
                    // that no row has been seen yet and becomes 0 for an empty list.
                    int keNum = -1;
                    for (int i = 0; i < data.size(); i++) {
                        if (keNum == -1) {
                            keNum = data.get(i).getInventoryAmount() / data.get(i).getComboAmount();
                        } else {
                            if (keNum > data.get(i).getInventoryAmount() / data.get(i).getComboAmount()) {
                                keNum = data.get(i).getInventoryAmount() / data.get(i).getComboAmount();
                            }
                        }
                    }
                    if (keNum == -1) {
                        keNum = 0;
                    }
                    tvKeNum.setText(String.valueOf(keNum));
                }
            }

            @Override
            public void onFailure(Call<AssembleListVO> call, Throwable t) {

            }
        });
    }

    private void getWareHouses() {
        String mchId = "0";//商家id

        requestEnqueue(false, loginApi.getUserWarehouseList(mchId), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // Entries are added without clearing first; getWareHouses runs once, from
                    // onCreate. The filtering and the preselection request happen only when the
                    // server returned at least one warehouse.
                    wareHouses.addAll(content);
                    if (wareHouses.size() > 0) {
                        WarehouseFilter.removeExcludedWarehouseTypes(wareHouses);
                        getPartWarehouseList();
                    }
                } else {
                    // A non-success reply shows the server's message only when a body is present.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }
        });
    }

    /**
     * Asks which warehouses hold the part. It preselects one only when exactly one does; with zero
     * or several, the user picks from the dropdown. That warehouse's PartPositionCount then caps
     * how many positions are kept.
     */
    private void getPartWarehouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);//配件id
        map.put("BrandId", brandId);//品牌id
        requestEnqueue(false, warehouseApi.getInventoryWarehouseById(RequestBodyBuilder.toRequestBody(map)), new Callback<PartWarehouseListVO>() {
            @Override
            public void onResponse(Call<PartWarehouseListVO> call, Response<PartWarehouseListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() == 1) {
                        selectWarehouseId = response.body().getContent().get(0).getId();
                        tvWareHouseName.setText(response.body().getContent().get(0).getWarehouseName());
                        getMorePositionInfo(response.body().getContent().get(0).getId(), response.body().getContent().get(0).getPartPositionCount(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartWarehouseListVO> call, Throwable t) {

            }
        });
    }

    /**
     * The warehouse id parameter shadows the field of the same name, and callers set the field
     * themselves before calling. On success the loaded positions replace positionNewsList and the
     * first one becomes the selected position.
     */
    private void getMorePositionInfo(int selectWarehouseId, int PartPositionCount, boolean isbuhuo) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", selectWarehouseId);
        requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    List<MorePositionInfoVO.ContentBean> content = response.body().getContent();
                    // The loop runs backwards so that removing an entry does not shift indexes
                    // still to be visited. Entries with either of the two listed position type
                    // codes are dropped.
                    for (int i = content.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(content.get(i).getPositionType(), "D060005")) {
                            content.remove(i);
                        } else if (TextUtils.equals(content.get(i).getPositionType(), "D060006")) {
                            content.remove(i);
                        }
                    }

                    // At most PartPositionCount entries are kept. For example, with a count of 2
                    // and 3 positions left, the third is removed; with a count of 0, every entry
                    // is removed.
                    if (response.body().getContent().size() > PartPositionCount) {
                        for (int i = response.body().getContent().size() - 1; i >= PartPositionCount; i--) {
                            response.body().getContent().remove(i);
                        }
                    }
                    // When the list already fills PartPositionCount, the extra position picker is
                    // hidden. With fewer, for example 1 of 2, it stays visible so another position
                    // can be chosen from the full list.
                    if (response.body().getContent().size() >= PartPositionCount) {
                        ivSelectPosition.setVisibility(View.GONE);
                    } else {
                        ivSelectPosition.setVisibility(View.VISIBLE);
                    }
                    positionNewsList.clear();
                    positionNewsList.addAll(response.body().getContent());
                    // When no position is left, the selection is cleared, so submitting asks the
                    // user to choose a position.
                    if (positionNewsList.size() != 0) {
                        tvPositionName.setText(positionNewsList.get(0).getPositionName());
                        selectPositionId = positionNewsList.get(0).getPositionId();
                    } else {
                        tvPositionName.setText("");
                        selectPositionId = 0;
                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    private void getSurchargeData() {
        // Surcharge types are read from a merchant dictionary group. On success the dialog opens
        // right away with the entries just loaded.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(162), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    surchargeData.addAll(response.body().getContent());
                    showSurchargeDialog();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    private void showSurchargeDialog() {
        wareHouseAssembleSurchargeDialog = new WareHouseAssembleSurchargeDialog(this, surchargeData, new WareHouseAssembleSurchargeDialog.CallMoreBack() {
            @Override
            public void onitemclick(String partAliase, String partNumber, double averageCostPrice, String spec) {
                for (int i = 0; i < data.size(); i++) {
                    // A surcharge type, matched by PartNumber, may appear only once. Picking it a
                    // second time shows a toast and leaves the dialog open.
                    if (data.get(i).getType() == 1 && TextUtils.equals(data.get(i).getPartNumber(), partNumber)) {
                        showToast("同类型的附加费只能一条", false);
                        return;
                    }
                }
                wareHouseAssembleSurchargeDialog.dismiss();
                // Surcharge rows use ComboAmount 1, so subTotalPrice adds their cost times the
                // assemble count; for example, a cost of 8 at a count of 2 adds 16.
                AssembleListVO.ContentBean contentBean = new AssembleListVO.ContentBean();
                contentBean.setType(1);
                contentBean.setPartAliase(partAliase);
                contentBean.setPartNumber(partNumber);
                contentBean.setSpec(spec);
                contentBean.setComboAmount(1);
                contentBean.setAverageCostPrice(averageCostPrice);
                data.add(contentBean);
                assembeDetailAdapter.notifyDataSetChanged();
                subTotalPrice();
            }
        });
        wareHouseAssembleSurchargeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 returns from the preparation activity and request 100 from the position
        // list. Results with other request codes, or without RESULT_OK, change nothing.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The row index sent to the preparation activity comes back here and selects
                    // the row to update. The prepared amount replaces BeiAmount, which the submit
                    // check compares with the required amount.
                    int position = data.getIntExtra("position", 0);
                    int yibeiNum = data.getIntExtra("yibeiNum", 0);
                    this.data.get(position).setBeiAmount(yibeiNum);
                    Bundle bundleExtra = data.getBundleExtra("bundle");
                    // Stock sources are replaced only when the result carries them; otherwise the
                    // row keeps its earlier sources.
                    if (bundleExtra != null) {
                        List<AssembleDetailStockListVO.ContentBean> bean = (List<AssembleDetailStockListVO.ContentBean>) bundleExtra.getSerializable("bean");
                        this.data.get(position).setContentBeans(bean);
                    }
                    assembeDetailAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    //仓位id
                    selectPositionId = data.getIntExtra("positionId", 0);
                    tvPositionName.setText(data.getStringExtra("positionName"));
                }
            }
        }
    }

    /**
     * Shows the dropdown under the anchor for the current popuTag. The item and dismiss listeners
     * are attached on every call, and popuTag decides both which field an item click changes and
     * which text view's arrow icon flips.
     */
    private void showPopuWindow(View view) {

        if (popupWindow == null) {
            View viewPopu = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = viewPopu.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            // The dropdown is as wide as the anchor view, wraps its content, and is created
            // focusable.
            popupWindow = new PopupWindow(viewPopu, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 点击外部消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // 超过5项时限制弹窗高度为5项
            if (adapter.getCount() > 5) {
                // One item is measured with an unspecified size, and five times its height becomes
                // the dropdown height; for example, 40 px items give a 200 px dropdown.
                View firstItemView = adapter.getView(0, null, listView);
                firstItemView.measure(0, 0);
                int height = firstItemView.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            ColorDrawable dw = new ColorDrawable(0);
            // 设置SelectPicPopupWindow弹出窗体的背景
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The expanded-arrow icon marks the open dropdown; the dismiss listener below puts back
        // the collapsed icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 2) {
            tvPositionName.setCompoundDrawables(null, null, drawable, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tag 1 picks a warehouse. It clears the position, shows the new warehouse name,
                // and reloads positions using that warehouse's PartPositionCount. Tag 2 only swaps
                // the selected position.
                switch (popuTag) {
                    case 1:
                        // The index maps into wareHouses because the dropdown names were copied
                        // from it in the same order.
                        UserWareHouseVO.ContentBean contentBean = wareHouses.get(position);
                        selectWarehouseId = contentBean.getId();
                        selectPositionId = 0;
                        tvWareHouseName.setText(contentBean.getWarehouseName());
                        getMorePositionInfo(contentBean.getId(), contentBean.getPartPositionCount(), false);
                        popupWindow.dismiss();
                        break;
                    case 2:
                        MorePositionInfoVO.ContentBean contentBean1 = positionNewsList.get(position);
                        selectPositionId = contentBean1.getPositionId();
                        tvPositionName.setText(contentBean1.getPositionName());
                        popupWindow.dismiss();
                        break;
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
                } else if (popuTag == 2) {
                    tvPositionName.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Plain adapter that shows one name per row from the shared list. It inflates a new view for
     * each row rather than reusing convertView.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context mContext, List<String> list) {
            this.context = mContext;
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
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = view.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(position));
            return view;
        }
    }

    /**
     * 提交按钮，检测选择仓位否存在配件，存在弹窗提示，直接提交单据
     */
    private void checkWarehouseOnePosition() {
        // This check and submitData build their client with initApiPc, while the loading requests
        // use the client built in initUI.
        ErpApi api = initApiPc(ErpApi.class);
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", selectWarehouseId);
        map.put("PositionId", selectPositionId);
        map.put("RowNo", 1);
        mapList.add(map);
        // The check is sent as a one-entry list wrapped with a header, carrying the merchant ids
        // and the chosen warehouse and position.
        requestEnqueue(true, api.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapList))), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // An empty result means nothing conflicts, so the order is submitted straight
                    // away.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        submitData();
                    } else {

                        // A Result of -1 opens a dialog asking whether to switch to the part's
                        // existing position. Confirming replaces selectPositionId with
                        // OldPositionId and submits; cancelling submits nothing.
                        if (response.body().getContent().get(0).getResult() == -1) {


                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("配件已有仓位，是否把本次入库仓位修改成已有仓位？");

                            new NormalShowDialog(AssembleDetailActivity.this, spannableStringBuilder, "提示", "确认", "取消", false,
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int aInt, int type) {
                                            selectPositionId = (int) response.body().getContent().get(0).getOldPositionId();
                                            submitData();
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int aInt, int type) {

                                }
                            }).show();
                        } else {
                            submitData();
                        }
                    }
                } else {
                    // An unsuccessful check reply still submits the order. Only a network failure
                    // stops here, and it shows nothing.
                    submitData();
                }
            }

            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {
            }
        });
    }

    /**
     * Builds and sends the assembly order and closes the screen on success. LaborCost is always 0
     * and ComboPreparedItemJsonModel is always sent empty.
     */
    private void submitData() {
        // The order carries the count, the target warehouse and position, the part ids and the
        // unit cost, taken from the text currently shown in tvCostPrice, together with
        // PreparedList.
        Map<String, Object> map = new HashMap<>();
        map.put("ComboAmount", editAssembleNumInt);
        map.put("LaborCost", 0);
        map.put("InWarehouseId", selectWarehouseId);
        map.put("InPositionId", selectPositionId);
        map.put("BrandId", brandId);
        map.put("PartId", partId);
        map.put("AverageCostPrice", tvCostPrice.getText().toString());
        List<Map<String, Object>> preparedList = new ArrayList<>();
        List<Map<String, Object>> comboPreparedItems = new ArrayList<>();

        // Each component row adds one entry per selected stock source, carrying that source's
        // amount and its out warehouse and position; a row with two selected sources yields two
        // entries with the same row Id. Each surcharge row adds one entry with PreparedAmount 1,
        // flagged as an other combo and named by its PartNumber and alias.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == 0) {
                if (data.get(i).getContentBeans() != null) {
                    for (int x = 0; x < data.get(i).getContentBeans().size(); x++) {
                        if (data.get(i).getContentBeans().get(x).isSelect()) {
                            Map<String, Object> preparedItem = new HashMap<>();
                            preparedItem.put("Id", data.get(i).getId());
                            preparedItem.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
                            preparedItem.put("MerchantId", LoginUtil.getMchId(this));
                            preparedItem.put("BrandId", data.get(i).getBrandId());
                            preparedItem.put("PartId", data.get(i).getPartId());//配件id
                            preparedItem.put("PreparedAmount", data.get(i).getContentBeans().get(x).getSelectAmount());
                            preparedItem.put("Amount", editAssembleNumInt);
                            preparedItem.put("AverageCostPrice", data.get(i).getAverageCostPrice());
                            preparedItem.put("OutWarehouseId", data.get(i).getContentBeans().get(x).getWarehouseId());
                            preparedItem.put("OutPositionId", data.get(i).getContentBeans().get(x).getPositionId());
                            preparedList.add(preparedItem);
                        }
                    }
                }
            } else if (data.get(i).getType() == 1) {
                Map<String, Object> preparedItem = new HashMap<>();
                preparedItem.put("PreparedAmount", 1);
                preparedItem.put("AverageCostPrice", data.get(i).getAverageCostPrice());
                preparedItem.put("ComboCostFee", data.get(i).getAverageCostPrice());
                preparedItem.put("IsOtherCombo", true);
                preparedItem.put("OtherComboType", data.get(i).getPartNumber());
                preparedItem.put("OtherComboName", data.get(i).getPartAliase());
                preparedItem.put("Remark", data.get(i).getSpec());
                preparedList.add(preparedItem);
            }
        }
        map.put("PreparedList", preparedList);
        map.put("ComboPreparedItemJsonModel", comboPreparedItems);

        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true, api.packageBrandPartCombo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the screen shows a toast and closes. Any other reply shows the
                // server's message only when it is non-empty.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("组装成功", true);
                    finish();
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }
        });
    }

    /**
     * Remote print path: sends a barcode print task to the print servers selected in stored
     * settings, instead of to a local printer. It needs at least one selected server and otherwise
     * stops with a toast. It is reached from the Handler when no Bluetooth printer is connected,
     * and directly from btnLabelPrint when Bluetooth is switched off.
     */
    private void printQRcode() {
        List<Integer> PrinterIds = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBean = LoginUtil.getBarcodePrinter(this);
        if(printerListBean == null){
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        for (int i = 0; i < printerListBean.size(); i++) {
            if (printerListBean.get(i).isSelect()) {
                PrinterIds.add(printerListBean.get(i).getId());
            }
        }
        if (PrinterIds.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        // The task carries the part, brand and quality fields from the intent, the warehouse and
        // position names currently on screen, today's date, the shop name, and printNumSelect as
        // the copy count.
        map.put("PrintServerIds", PrinterIds);
        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BrandPartId", BrandPartId);
        map.put("PartId", partId);
        map.put("PartNumber", partNumber);
        map.put("PartAliase", partName);
        map.put("BrandId", printbrandId);
        map.put("BrandName", printbrandName);
        map.put("PartQualityId", PartQualityId);
        map.put("PartQualityName", PartQualityName);
        map.put("Spec", spec);
        map.put("WarehouseId", selectWarehouseId);
        map.put("WarehouseName", tvWareHouseName.getText().toString());
        map.put("PositionId", selectPositionId);
        map.put("PositionName", tvPositionName.getText().toString());
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
        map.put("IdentificationNum", IdentificationNum);
        map.put("PrintCount", printNumSelect);
        map.put("OENumber", OENumber);
        map.put("BoxQuantity", BoxQuantity);
        map.put("PartStandard", PartStandard);
        map.put("PartAliaseEx", PartAliaseEx);
        map.put("ManufacturerNumber", ManufacturerNumber);
        map.put("Remark", Remark);
        map.put("BusinessType", "D039001");

        requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Only the server's reply is reported; a network failure shows nothing.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("打印任务发送成功", true);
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
     * Recomputes every value that depends on the count. The total sums count × cost × ComboAmount
     * over all rows, surcharges included; for example, a count of 2 with a component at 5.0 × 3
     * and a surcharge at 8.0 × 1 gives 30 + 16 = 46, and a unit cost of 46 / 2 = 23.
     */
    private void subTotalPrice() {
        // Reset to 0 first, so a failed parse leaves 0 rather than the previous count.
        editAssembleNumInt = 0;
        try {
            editAssembleNumInt = Integer.parseInt(editAssembleNum.getText().toString());
        } catch (Exception e) {
            //ignore
        }
        double subPrice = 0;
        for (int i = 0; i < data.size(); i++) {
            subPrice = subPrice + editAssembleNumInt * data.get(i).getAverageCostPrice() * data.get(i).getComboAmount();
        }
        // hand stays 0 here, so totalPrice equals subPrice.
        double hand = 0;
        double totalPrice = subPrice + hand;
        tvCostPriceTotal.setText(MoneyFormatter.formatAmountSpan(totalPrice));
        // A count of 0 would divide by zero, so the unit cost is shown as 0 instead.
        if (editAssembleNumInt == 0) {
            tvCostPrice.setText(MoneyFormatter.formatAmountSpan(0.0));
        } else {
            tvCostPrice.setText(MoneyFormatter.formatAmountSpan(totalPrice / editAssembleNumInt));
        }
        // The adapter is given the same parsed count, so both rows and totals use one value.
        assembeDetailAdapter.setNeedBeiNum(editAssembleNumInt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The printer icon is refreshed on each resume, including after returning from the
        // Bluetooth device list.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }
    /**
     * 蓝牙打印二维码
     */
    public void btnLabelPrint() {
        // Chooses between Bluetooth and remote printing. It stops with a toast when no remote
        // server is selected and no Bluetooth printer is marked connected; otherwise it tries the
        // Bluetooth path first.
        list.clear();
        List<Integer> PrinterIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBean = LoginUtil.getBarcodePrinter(this);
        // When a stored printer list exists, the ids of its selected entries are collected. When
        // none exists and no Bluetooth printer is marked connected, printing stops here.
        if(printerListBean !=null){
            for (int i = 0; i < printerListBean.size(); i++) {
                if (printerListBean.get(i).isSelect()) {
                    PrinterIds.add(printerListBean.get(i).getId());
                }
            }
        }else if(!LoginUtil.getPrinterState(this)){
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // This second check also covers a stored list in which nothing is selected.
        if (PrinterIds.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth switched off, the saved connection state and MAC are cleared and the
            // label goes to the remote servers instead.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode();
                return;
            }
        }
        // The connection check and the sending of bytes run on a pool thread; their outcomes reach
        // the UI only through handler messages.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                //判断是否连接打印机
                if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // An empty or disconnected slot at index id hands the job to the remote print
                    // path on the main thread.
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                    return;
                }
                // Only a printer in TSC label mode receives the label. Any other mode reports a
                // command error and prints nothing.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    sendLabel();
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * Builds the TSC command bytes for one label layout and sends them to printer slot id. It runs
     * on the pool thread started by btnLabelPrint.
     */
    private void sendLabel() {
        // 组装标签打印指令
        LabelCommand command = new LabelCommand();
        command.addTear(EscCommand.ENABLE.ON);
        command.addGap(2);
        command.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        command.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        command.addReference(0, 0);
        // CLS clears the printer's image buffer, so it has to come before the drawing commands
        // below.
        command.addCls();
        //--------------------------------------------------------
        // 根据打印模板绘制标签内容
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            String a = partNumber!=null ?partNumber:"";
            String b = partName!= null?partName:"";
            String c = spec!=null?spec:"";
            String d = printbrandName!=null?printbrandName:"";
            String e = PartQualityName!=null?PartQualityName:"";
            String f = LabelPrintHelper.getCurrentDate();
            String g = tvPositionName.getText().toString()!=null?tvPositionName.getText().toString():"";
            LabelPrintHelper.drawPartLabel(command, a, b, c, d, e, f, g, BrandPartId, OENumber!=null?OENumber:"", BoxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            String a = partNumber!=null ?partNumber:"";
            String b = partName!= null?partName:"";
            String c = spec!=null?spec:"";
            String d = printbrandName!=null?printbrandName:"";
            String e = PartQualityName!=null?PartQualityName:"";
            String f = LabelPrintHelper.getCurrentDate();
            String g = tvPositionName.getText().toString()!=null?tvPositionName.getText().toString():"";
            String h = tvWareHouseName.getText().toString()!=null?tvWareHouseName.getText().toString():"";
            LabelPrintHelper.drawPackageLogoLabel(command, a, b, c, d, e, f, g, BrandPartId, OENumber!=null?OENumber:"", BoxQuantity, h);
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            String a = partNumber!=null ?partNumber:"";
            String b = partName!= null?partName:"";
            String c = spec!=null?spec:"";
            String d = printbrandName!=null?printbrandName:"";
            String e = PartQualityName!=null?PartQualityName:"";
            String f = LabelPrintHelper.getCurrentDate();
            String g = tvPositionName.getText().toString()!=null?tvPositionName.getText().toString():"";
            LabelPrintHelper.drawRackLabelCompact(command, a, b, c, d, e, f, g, BrandPartId, OENumber!=null?OENumber:"", BoxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            String a = partNumber!=null ?partNumber:"";
            String b = partName!= null?partName:"";
            String c = spec!=null?spec:"";
            String d = printbrandName!=null?printbrandName:"";
            String e = PartQualityName!=null?PartQualityName:"";
            String f = LabelPrintHelper.getCurrentDate();
            String g = tvPositionName.getText().toString()!=null?tvPositionName.getText().toString():"";
            LabelPrintHelper.drawShelfLabel(command, a, b, c, d, e, f, g, BrandPartId, OENumber!=null?OENumber:"", BoxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            String a = partNumber!=null ?partNumber:"";
            String b = partName!= null?partName:"";
            String c = spec!=null?spec:"";
            String d = printbrandName!=null?printbrandName:"";
            String e = PartQualityName!=null?PartQualityName:"";
            String f = LabelPrintHelper.getCurrentDate();
            String g = tvPositionName.getText().toString()!=null?tvPositionName.getText().toString():"";
            String h = tvWareHouseName.getText().toString()!=null?tvWareHouseName.getText().toString():"";
            LabelPrintHelper.drawPartInfoLabel(command, a, b, c, d, e, f, g, BrandPartId, OENumber!=null?OENumber:"", BoxQuantity, h);
        } else {
            String a = partNumber!=null ?partNumber:"";
            String b = partName!= null?partName:"";
            String c = spec!=null?spec:"";
            String d = printbrandName!=null?printbrandName:"";
            String e = PartQualityName!=null?PartQualityName:"";
            String f = LabelPrintHelper.getCurrentDate();
            String g = tvPositionName.getText().toString()!=null?tvPositionName.getText().toString():"";
            LabelPrintHelper.printPartLabel(command, a, b, c, d, e, f, g, BrandPartId, OENumber!=null?OENumber:"", BoxQuantity);
        }
        // Prints printNumSelect labels, one copy of each; for example, 3 yields three labels.
        command.addPrint(printNumSelect, 1);
        // The beep and the cash drawer pulse are appended after the print command.
        command.addSound(2, 100);
        command.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        //--------------------------------------------------------
        Vector<Byte> datas = command.getCommand();
        // The byte list is built before the slot check; if the slot is empty, a toast is shown and
        // nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        // Sends the whole command to the connected printer in one call.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

}
