/*
 * Lets the user review a list of sold or checked parts, edit each row's label fields, and print
 * barcode labels for them. The list is copied from whichever shared static list in AppConstants is
 * set, then optionally sorted by a merchant setting. The adapter's callback sends each row action
 * to a dialog, a picker screen or a network lookup, and the chosen row is kept in
 * selectContentBean until the result comes back. Printing goes through btnLabelPrintBatch: a
 * worker thread either sends TSC labels to the connected Bluetooth printer or posts a message to
 * the handler, which calls printQRcode on the main thread to submit a remote print task instead.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WareHouseEditStringNormalDialog;
import com.solsaro.palmerp.widget.WareHouseSpeedySaleDetailPrintOeDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import app.config.AppConstants;
import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.LabelCommand;
import app.permission.LabelPrintHelper;
import com.gprinter.command.EscCommand;

public class SpeedySaleDetailPrintPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;

    /**
     * Working list shown by the adapter and read by both print paths; its elements are new objects
     * built by a Gson round trip in initUI, so edits here do not change the beans in the shared
     * static lists.
     */
    List<SpeedySalePartListBean.ContentBean> selectContentBeans = new ArrayList<>();
    /**
     * Row for which a picker, OE dialog or warehouse popup was last opened; onActivityResult, the
     * OE dialog callback and the popup item click all write their result into this bean.
     */
    SpeedySalePartListBean.ContentBean selectContentBean;
    SpeedySaleDetailPrintPartAdapter speedySaleDetailPrintPartAdapter;

    /**
     * Filled asynchronously by initWarehouseData; popup positions index into this list, so listStr
     * must be built from it in the same order.
     */
    List<UserWareHouseVO.ContentBean> contentWarehosue = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Warehouse names in the same order as contentWarehosue, so a popup row position maps straight
     * to a warehouse.
     */
    private List<String> listStr = new ArrayList<>();
    private LitviewAdapter litviewAdapter;
    /**
     * Set to 1 before the popup is shown; the popup item click applies a warehouse choice only
     * when it is 1.
     */
    private int popuTag = 1;

    int ParentMerchantId;
    int MerchantId;
    String businessNo;

    //标签打印-----------------------------------------------------------
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Message codes for handler; CONN_PRINTER_SINGLE (22), CONN_PRINTER (18) and
     * PRINTER_COMMAND_ERROR (8) all differ from the literal 1 used for the success message.
     */
    private static final int CONN_PRINTER_SINGLE = 22;
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private ThreadPool threadPool;
    /**
     * Slot index into the DeviceConnFactoryManager array; nothing here changes it from 0, so every
     * check and send uses the first slot.
     */
    private int id = 0;
    /**
     * Created on the main thread as a field initializer, so it runs on the main looper; the worker
     * in btnLabelPrintBatch posts here so toasts, the remote print request and finish() happen on
     * the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printQRcode();
                    break;
                case CONN_PRINTER_SINGLE:
                    printQRcode();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // Posted by the worker after every TSC label has been sent.
                case 1:
                    showToast("打印任务发送成功", true);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_detail_print_part);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Must run after initUI, because the request body reads ParentMerchantId and MerchantId,
        // which initUI takes from the intent.
        initWarehouseData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on return from the device list screen, so the icon set in
        // initUI is always replaced by the connected or failed icon matching the saved printer
        // state.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    private void initUI() {
        // Missing extras give 0 for both ids and null for businessNo.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        businessNo = getIntent().getStringExtra("businessNo");
        titleNameText.setText("条码打印");
        // speedySalePartList wins when both lists are set; if neither is set the list stays empty
        // and the print button only shows a toast.
        if (AppConstants.speedySalePartList != null) {
            // Serialising and parsing again converts the source elements to ContentBean, whatever
            // their declared type, and yields fresh objects.
            List<SpeedySalePartListBean.ContentBean> speedySalePartList = new Gson().fromJson(new Gson().toJson(AppConstants.speedySalePartList), new TypeToken<List<SpeedySalePartListBean.ContentBean>>() {
            }.getType());
            selectContentBeans.addAll(speedySalePartList);
        } else if (AppConstants.quickCheckDetailList != null) {
            // Copies the contract item id into id on the source beans before conversion, so
            // printQRcode later sends it as BusinessItemId.
            for (int i = 0; i < AppConstants.quickCheckDetailList.size(); i++) {
                AppConstants.quickCheckDetailList.get(i).setId(AppConstants.quickCheckDetailList.get(i).getContractItemId());
            }
            List<SpeedySalePartListBean.ContentBean> speedySalePartList = new Gson().fromJson(new Gson().toJson(AppConstants.quickCheckDetailList), new TypeToken<List<SpeedySalePartListBean.ContentBean>>() {
            }.getType());
            selectContentBeans.addAll(speedySalePartList);

        }
        // The position sort setting takes priority; printConfig is only consulted when that
        // setting is not "1".
        boolean isLocationPrint = TextUtils.equals("1", LoginUtil.getMchConfig("D080103"));
        String printConfig = LoginUtil.getPrintConfig();
        if (isLocationPrint) {
            //按照【配件库位】排序
            Collections.sort(selectContentBeans, new Comparator<SpeedySalePartListBean.ContentBean>() {
                @Override
                public int compare(SpeedySalePartListBean.ContentBean o1, SpeedySalePartListBean.ContentBean o2) {
                    if (o1.getPositionName() == null) {
                        o1.setPositionName("");
                    }
                    if (o2.getPositionName() == null) {
                        o2.setPositionName("");
                    }
                    return o1.getPositionName().compareTo(o2.getPositionName());
                }
            });
        } else if (!TextUtils.isEmpty(printConfig)) {
            // Values "1", "2" and "3" sort by part number, part name and OE number; any other
            // non-empty value leaves the source order unchanged.
            if (TextUtils.equals(printConfig, "1")) {
                //按照【配件编码】排序
                Collections.sort(selectContentBeans, new Comparator<SpeedySalePartListBean.ContentBean>() {
                    @Override
                    public int compare(SpeedySalePartListBean.ContentBean o1, SpeedySalePartListBean.ContentBean o2) {
                        if (o1.getPartNumber() == null) {
                            o1.setPartNumber("");
                        }
                        if (o2.getPartNumber() == null) {
                            o2.setPartNumber("");
                        }
                        return o1.getPartNumber().compareTo(o2.getPartNumber());
                    }
                });
            } else if (TextUtils.equals(printConfig, "2")) {
                //按照【商品名称】排序
                Collections.sort(selectContentBeans, new Comparator<SpeedySalePartListBean.ContentBean>() {
                    @Override
                    public int compare(SpeedySalePartListBean.ContentBean o1, SpeedySalePartListBean.ContentBean o2) {
                        if (o1.getPartAliase() == null) {
                            o1.setPartAliase("");
                        }
                        if (o2.getPartAliase() == null) {
                            o2.setPartAliase("");
                        }
                        return o1.getPartAliase().compareTo(o2.getPartAliase());
                    }
                });
            } else if (TextUtils.equals(printConfig, "3")) {
                //按照【OE号】排序
                Collections.sort(selectContentBeans, new Comparator<SpeedySalePartListBean.ContentBean>() {
                    @Override
                    public int compare(SpeedySalePartListBean.ContentBean o1, SpeedySalePartListBean.ContentBean o2) {
                        if (o1.getOENumber() == null) {
                            o1.setOENumber("");
                        }
                        if (o2.getOENumber() == null) {
                            o2.setOENumber("");
                        }
                        return o1.getOENumber().compareTo(o2.getOENumber());
                    }
                });
            }
        }

        // The image set here is replaced in onResume by the connection-state icon.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the printer pairing screen; coming back triggers onResume, which refreshes
                // the icon.
                startActivity(BluetoothDeviceList.class);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first callback gets the row position and an action code from 0 to 9; the second is
        // raised for the warehouse cell and carries the view to anchor the popup.
        speedySaleDetailPrintPartAdapter = new SpeedySaleDetailPrintPartAdapter(this,
                selectContentBeans, new SpeedySaleDetailPrintPartAdapter.OnCallMoreBack() {
            @Override
            public void onitemclick(int position, int isExecutionNumber) {
                // Code 0 edits the part name, 1 the printed part number and 5 the OE number, each
                // through a text dialog that writes the new value and refreshes the list.
                if (isExecutionNumber == 0) {
                    new WareHouseEditStringNormalDialog(SpeedySaleDetailPrintPartActivity.this,
                            new WareHouseEditStringNormalDialog.KufangCheckNewListDialogCallBack() {
                                @Override
                                public void onBtnConfire(String number) {
                                    selectContentBeans.get(position).setPartAliase(number);
                                    speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                                }
                            }).show();
                } else if (isExecutionNumber == 1) {
                    new WareHouseEditStringNormalDialog(SpeedySaleDetailPrintPartActivity.this, new WareHouseEditStringNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(String number) {
                            selectContentBeans.get(position).setPrintPartNumber(number);
                            speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                        }
                    }).show();
                } else if (isExecutionNumber == 2) {
                    // The row is stored before the picker starts because onActivityResult gets no
                    // position back; request code 200 is matched there to apply a brand.
                    selectContentBean = selectContentBeans.get(position);
                    Intent intent = new Intent(SpeedySaleDetailPrintPartActivity.this, PartBrandListActivity.class);
                    startActivityForResult(intent, 200);
                } else if (isExecutionNumber == 3) {
                    // Request code 500 is matched in onActivityResult to apply the chosen spec to
                    // this row.
                    selectContentBean = selectContentBeans.get(position);
                    Intent intent = new Intent(SpeedySaleDetailPrintPartActivity.this, PartSpecListActivity.class);
                    startActivityForResult(intent, 500);
                } else if (isExecutionNumber == 4) {
                    // Code 4 fetches the part's numbers from the server; the chosen ones are
                    // written into this row's OE number by the dialog callback in
                    // getPartNumberList.
                    selectContentBean = selectContentBeans.get(position);
                    getPartNumberList(selectContentBeans.get(position));
                } else if (isExecutionNumber == 5) {
                    new WareHouseEditStringNormalDialog(SpeedySaleDetailPrintPartActivity.this, new WareHouseEditStringNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(String number) {
                            selectContentBeans.get(position).setOENumber(number);
                            speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                        }
                    }).show();
                } else if (isExecutionNumber == 6) {
                    // Warehouse id 0 means no warehouse has been chosen yet; the position picker
                    // needs one to list its positions.
                    if (selectContentBeans.get(position).getWarehouseId() == 0) {
                        showToast("请先选择仓库", false);
                        return;
                    }
                    selectContentBean = selectContentBeans.get(position);
                    Intent intent = new Intent(SpeedySaleDetailPrintPartActivity.this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", selectContentBeans.get(position).getWarehouseId());
                    // Sent as a long extra; the result comes back under request code 150.
                    intent.putExtra("merchantId", (long) MerchantId);
                    startActivityForResult(intent, 150);
                } else if (isExecutionNumber == 7) {
                    // Decrement stops at 1, so 3 becomes 2 and 1 stays 1; code 8 increments with
                    // no upper bound.
                    if (selectContentBeans.get(position).getContractAmount() > 1) {
                        selectContentBeans.get(position).setContractAmount(selectContentBeans.get(position).getContractAmount() - 1);
                    }
                    speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                } else if (isExecutionNumber == 8) {
                    selectContentBeans.get(position).setContractAmount(selectContentBeans.get(position).getContractAmount() + 1);
                    speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                } else if (isExecutionNumber == 9) {
                    int exeCount = selectContentBeans.get(position).getContractAmount();
                    new WareHouseEditNumNormalDialog(SpeedySaleDetailPrintPartActivity.this, exeCount,
                            new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                                @Override
                                public void onBtnConfire(int number) {
                                    // A 0 from the number dialog is ignored and the count stays as
                                    // it was.
                                    if (number != 0) {
                                        selectContentBeans.get(position).setContractAmount(number);
                                        speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                                    }
                                }
                            }).show();
                }
            }

            @Override
            public void onitemclick(TextView textView, int position, int id) {
                // Taps are ignored until the warehouse request has returned at least one
                // warehouse.
                if (contentWarehosue.size() > 0) {
                    selectContentBean = selectContentBeans.get(position);
                    // Clearing the field makes showPopuWindow build a new popup sized to the
                    // tapped cell instead of reusing the last one.
                    popupWindow = null;
                    popuTag = 1;
                    listStr.clear();
                    for (int i = 0; i < contentWarehosue.size(); i++) {
                        listStr.add(contentWarehosue.get(i).getWarehouseName());
                    }
                    showPopuWindow(textView);
                }
            }
        });
        recyclerView.setAdapter(speedySaleDetailPrintPartAdapter);
        dctvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first row whose count is 0 and names it 1-based; e.g. a zero on the
                // third row gives "第3项打印数为0". With an empty list the loop does nothing and the
                // empty check below applies.
                for (int i = 0; i < selectContentBeans.size(); i++) {
                    if (selectContentBeans.get(i).getContractAmount() == 0) {
                        showToast("第" + (i + 1) + "项打印数为0", false);
                        return;
                    }
                }
                // This guard also ensures printQRcode can read element 0 for the merchant ids.
                if (selectContentBeans.size() == 0) {
                    showToast("请先选择配件",false);
                    return;
                }
                btnLabelPrintBatch();
            }
        });
    }


    /**
     * Backs the warehouse popup list; getItem returns the position rather than the string, and
     * rows are only read by position in the click handler.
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
            // A new row is inflated on every call and convertView is not reused; the text passes
            // through Html.fromHtml, so any markup in a warehouse name is rendered rather than
            // shown as text.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware,null);
            TextView tv_ware_house_name = itemView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(Html.fromHtml(list.get(position)));
            return itemView;
        }
    }

    /**
     * Posts the part id, keeps each distinct part number from the response in first-seen order,
     * and offers them in a multi-select dialog. The choice is joined with commas into the OE
     * number of selectContentBean; e.g. a response of A, B, A shows A and B, and picking both
     * gives "A,B". A failed request or a status other than "1" does nothing.
     */
    private void getPartNumberList(SpeedySalePartListBean.ContentBean contentBean) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("PartId", contentBean.getPartId());
        requestEnqueue(true, erpApi.getPartNumberList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap))), new Callback<PartMaintainNumberListVO>() {
            @Override
            public void onResponse(Call<PartMaintainNumberListVO> call, Response<PartMaintainNumberListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // The set detects duplicates while the list keeps the order in which
                        // numbers first appear.
                        Set<String> oENumberSet = new HashSet<>();
                        List<String> oeNumberList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!oENumberSet.contains(response.body().getContent().get(i).getPartNumber())) {
                                oENumberSet.add(response.body().getContent().get(i).getPartNumber());
                                oeNumberList.add(response.body().getContent().get(i).getPartNumber());
                            }
                        }
                        if (oeNumberList.size() > 0) {
                            WareHouseSpeedySaleDetailPrintOeDialog wareHouseSpeedySaleDetailPrintOeDialog = new WareHouseSpeedySaleDetailPrintOeDialog(SpeedySaleDetailPrintPartActivity.this,
                                    oeNumberList,
                                    new WareHouseSpeedySaleDetailPrintOeDialog.KufangCheckCallMoreBack() {
                                        @Override
                                        public void onitemclick(List<String> checkStr) {
                                            if (checkStr.size() > 0) {
                                                String s = "";
                                                for (int i = 0; i < checkStr.size(); i++) {
                                                    s = s + checkStr.get(i) + ",";
                                                }
                                                // Removes the trailing comma left by the loop, so
                                                // "A,B," becomes "A,B".
                                                if (s.length() > 0) {
                                                    s = s.substring(0, s.length() - 1);
                                                }
                                                if (selectContentBean != null) {
                                                    selectContentBean.setOENumber(s);
                                                    speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                                                }
                                            } else {
                                                if (selectContentBean != null) {
                                                    selectContentBean.setOENumber("");
                                                    speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                            );
                            wareHouseSpeedySaleDetailPrintOeDialog.show();
                        } else {
                            showToast("当前配件暂无OE/替换码", false);
                        }
                    } else {
                        showToast("当前配件暂无OE/替换码", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartMaintainNumberListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the warehouses this user may choose from; results are appended to contentWarehosue,
     * and a failed request or a status other than "1" leaves it empty, which keeps the warehouse
     * popup from opening.
     */
    private void initWarehouseData() {
        UserAuthApi userAuthApi = initApiMobileV2(UserAuthApi.class);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("ParentMerchantId", ParentMerchantId);//int
        requestMap.put("MerchantId", MerchantId);//int
        requestMap.put("QueryType", 1);//int
        requestMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, userAuthApi.getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap))), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        contentWarehosue.addAll(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Submits the labels as a remote print task to every print server marked selected in the saved
     * barcode printer list; with no list or no selection it only shows a toast. Each row becomes
     * one map and its count is sent as PrintCount, so the server prints the copies. On success the
     * screen closes; otherwise the server message is shown if there is a body.
     */
    private void printQRcode() {
        List<Integer> idList = new ArrayList<>();
        Map<String, Object> bodyMap = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    idList.add(printerListBeans.get(i).getId());
                }
            }
            if (idList.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            // The task header takes both merchant ids from the first row, which the print button
            // guarantees exists.
            bodyMap.put("ParentMchId", selectContentBeans.get(0).getParentMerchantId());
            bodyMap.put("MerchantId", selectContentBeans.get(0).getMerchantId());
            bodyMap.put("PrintServerIds", idList);
            bodyMap.put("PrintType", "D108003");
            List<Object> partListBean = new ArrayList<>();
            for (int i = 0; i < selectContentBeans.size(); i++) {
                SpeedySalePartListBean.ContentBean itemSalePartListBean = selectContentBeans.get(i);
                Map<String, Object> rowsBean = new HashMap<>();
                rowsBean.put("ParentMchId", itemSalePartListBean.getParentMerchantId());
                rowsBean.put("MchId", itemSalePartListBean.getMerchantId());
                rowsBean.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
                rowsBean.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
                rowsBean.put("BrandPartId", itemSalePartListBean.getBrandPartId());
                rowsBean.put("PartId", itemSalePartListBean.getPartId());
                // Sends the editable print fields (print part number, print brand, print spec)
                // rather than the row's stored part number, brand and spec.
                rowsBean.put("PartNumber", itemSalePartListBean.getPrintPartNumber());
                rowsBean.put("PartAliase", itemSalePartListBean.getPartAliase());
                rowsBean.put("BrandId", itemSalePartListBean.getPrintBrandId());
                rowsBean.put("BrandName", itemSalePartListBean.getPrintBrandName());
                rowsBean.put("PartQualityId", itemSalePartListBean.getPartQualityId());
                rowsBean.put("PartQualityName", itemSalePartListBean.getPartQualityName());
                rowsBean.put("Spec", itemSalePartListBean.getPrintSpec());
                rowsBean.put("WarehouseId", itemSalePartListBean.getWarehouseId());
                rowsBean.put("WarehouseName", itemSalePartListBean.getWarehouseName());
                rowsBean.put("PositionId", itemSalePartListBean.getPositionId());
                rowsBean.put("PositionName", itemSalePartListBean.getPositionName());
                rowsBean.put("ManufacturerNumber", itemSalePartListBean.getManufacturerNumber());
                rowsBean.put("InStorageTime", "");
                rowsBean.put("ShopName", PreferenceBindShopUtil.getMchName());
                rowsBean.put("PrintCount", itemSalePartListBean.getContractAmount());
                rowsBean.put("OENumber", itemSalePartListBean.getOENumber());
                rowsBean.put("BoxQuantity", itemSalePartListBean.getBoxQuantity());
                // For rows from the quick check list, id holds the contract item id copied in
                // initUI.
                rowsBean.put("BusinessId", itemSalePartListBean.getContractId());
                rowsBean.put("BusinessItemId", itemSalePartListBean.getId());
                rowsBean.put("PartStandard", itemSalePartListBean.getPartStandard());
                rowsBean.put("Remark", itemSalePartListBean.getBrandPartRemark());
                rowsBean.put("PartAliaseEx", itemSalePartListBean.getPartAliaseEx());
                rowsBean.put("BusinessNo", businessNo);
                rowsBean.put("BusinessType", "D039010");
                partListBean.add(rowsBean);
            }
            bodyMap.put("PartList", partListBean);
            requestEnqueue(true, initApiMobileV2(ErpApi.class).batchAddRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast("打印任务发送成功", true);
                        finish();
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
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * This builds and sends one TSC label for one row.
     */
    private void sendLabel(SpeedySalePartListBean.ContentBean partBean) {
        // Each call prints one label; the copy count comes from the caller's loop over each row's
        // count. Null text fields are passed as "" so the drawing helpers never receive null.
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();
        String partNumber = partBean.getPartNumber() != null ? partBean.getPartNumber() : "";
        // Defective parts get a marker before the part number, which every template then prints.
        if (partBean.isPrintDefectivePart()) {
            //残次配件
            partNumber = "(残)" + partNumber;
        }
        // The saved template value chooses the LabelPrintHelper drawing method; the "90" and
        // "6040CDZ" branches also print the warehouse name, and any unmatched value falls through
        // to printPartLabel.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(labelCommand, partNumber,
                    partBean.getPartAliase() != null ? partBean.getPartAliase() : "",
                    partBean.getPrintSpec() != null ? partBean.getPrintSpec() : "",
                    partBean.getPrintBrandName() != null ? partBean.getPrintBrandName() : "",
                    partBean.getPartQualityName() != null ? partBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partBean.getPositionName() != null ? partBean.getPositionName() : "",
                    (int) partBean.getBrandPartId(),
                    partBean.getOENumber() != null ? partBean.getOENumber() : "",
                    partBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommand, partNumber,
                    partBean.getPartAliase() != null ? partBean.getPartAliase() : "",
                    partBean.getPrintSpec() != null ? partBean.getPrintSpec() : "",
                    partBean.getPrintBrandName() != null ? partBean.getPrintBrandName() : "",
                    partBean.getPartQualityName() != null ? partBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partBean.getPositionName() != null ? partBean.getPositionName() : "",
                    (int) partBean.getBrandPartId(), partBean.getOENumber() != null ? partBean.getOENumber() : "",
                    partBean.getBoxQuantity(),
                    partBean.getWarehouseName() != null ? partBean.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommand, partNumber,
                    partBean.getPartAliase() != null ? partBean.getPartAliase() : "",
                    partBean.getPrintSpec() != null ? partBean.getPrintSpec() : "",
                    partBean.getPrintBrandName() != null ? partBean.getPrintBrandName() : "",
                    partBean.getPartQualityName() != null ? partBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partBean.getPositionName() != null ? partBean.getPositionName() : "",
                    (int) partBean.getBrandPartId(), partBean.getOENumber() != null ? partBean.getOENumber() : "",
                    partBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommand, partNumber,
                    partBean.getPartAliase() != null ? partBean.getPartAliase() : "",
                    partBean.getPrintSpec() != null ? partBean.getPrintSpec() : "",
                    partBean.getPrintBrandName() != null ? partBean.getPrintBrandName() : "",
                    partBean.getPartQualityName() != null ? partBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partBean.getPositionName() != null ? partBean.getPositionName() : "",
                    (int) partBean.getBrandPartId(), partBean.getOENumber() != null ? partBean.getOENumber() : "",
                    partBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommand, partNumber,
                    partBean.getPartAliase() != null ? partBean.getPartAliase() : "",
                    partBean.getPrintSpec() != null ? partBean.getPrintSpec() : "",
                    partBean.getPrintBrandName() != null ? partBean.getPrintBrandName() : "",
                    partBean.getPartQualityName() != null ? partBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partBean.getPositionName() != null ? partBean.getPositionName() : "",
                    (int) partBean.getBrandPartId(),
                    partBean.getOENumber() != null ? partBean.getOENumber() : "",
                    partBean.getBoxQuantity(),
                    partBean.getWarehouseName() != null ? partBean.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(labelCommand, partNumber,
                    partBean.getPartAliase() != null ? partBean.getPartAliase() : "",
                    partBean.getPrintSpec() != null ? partBean.getPrintSpec() : "",
                    partBean.getPrintBrandName() != null ? partBean.getPrintBrandName() : "",
                    partBean.getPartQualityName() != null ? partBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partBean.getPositionName() != null ? partBean.getPositionName() : "",
                    (int) partBean.getBrandPartId(), partBean.getOENumber() != null ? partBean.getOENumber() : "",
                    partBean.getBoxQuantity());

        }
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The whole label, setup, body and trailing commands, is sent as one byte buffer.
        Vector<Byte> datas = labelCommand.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    private void showPopuWindow(View v) {
        // The list view and adapter are rebuilt on every call from the current listStr.
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listvw = view.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, listStr);
        listvw.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // The popup is as wide as the anchor view and focusable, so it takes touches until
            // dismissed.
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // With more than five warehouses the height is capped at five rows by measuring the
            // first row; e.g. 8 warehouses with 48 px rows gives a 240 px scrolling popup.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listvw);
                listItem.measure(0, 0);
                int allHeigth = 5 * listItem.getMeasuredHeight();
                popupWindow.setHeight(allHeigth);
            }
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        listvw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Choosing a warehouse clears the position id and name, since the previous
                    // position was picked within the old warehouse.
                    if (popuTag == 1) {
                        selectContentBean.setWarehouseId(contentWarehosue.get(position).getId());
                        selectContentBean.setWarehouseName(contentWarehosue.get(position).getWarehouseName());
                        selectContentBean.setPositionId(0);
                        selectContentBean.setPositionName("");
                        speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                    }
                popupWindow.dismiss();
                // Nulled after dismissal so the next showPopuWindow call creates a fresh popup.
                popupWindow = null;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    //--------------------------------------蓝牙相关代码----------------------------

    /**
     * 标签指令
     */
    // 按顺序传入打印数据
    public void btnLabelPrintBatch() {
        // Remote printing is possible when at least one print server is selected, Bluetooth
        // printing when the saved printer state is connected; with neither, a toast is shown and
        // nothing is sent.
        List<Integer> idList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    idList.add(printerListBeans.get(i).getId());
                }
            }
        } else if (!LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (idList.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth switched off the saved connection is reset and the labels go straight
            // to the remote print path.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode();
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 未连接蓝牙打印机时改为提交远程打印任务
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                // Labels are only built for a printer in TSC mode; any other command mode posts
                // the error message and sends nothing.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    // Rows are printed in list order, which is the sort order chosen in initUI;
                    // e.g. counts 2 and 1 send three labels, two for the first row then one for
                    // the second.
                    for (int i = 0; i < selectContentBeans.size(); i++) {
                        SpeedySalePartListBean.ContentBean contentBean = selectContentBeans.get(i);
                        if (contentBean.getContractAmount() > 0) {
                            for (int j = 0; j < contentBean.getContractAmount(); j++) {
                                sendLabel(contentBean);
                            }
                        }
                    }
                    // Sent only after the loop, so the success toast and finish() come after every
                    // label has been handed to the printer connection.
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case 200:
                    if (selectContentBean != null) {
                        //配件品牌
                        String brandName = data.getStringExtra("name");
                        long brandId = data.getLongExtra("id", 0);
                        // A brand is applied only when both its name and a nonzero id come back,
                        // so a partial result keeps the previous print brand.
                        if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                            selectContentBean.setPrintBrandId(brandId);
                            selectContentBean.setPrintBrandName(brandName);
                            speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 500:
                    if (selectContentBean != null) {
                        //配件规格基础数据
                        String partSpecName = data.getStringExtra("name");
                        // Any non-null spec name is applied, including an empty one, which clears
                        // the printed spec.
                        if (partSpecName != null) {
                            selectContentBean.setPrintSpec(partSpecName);
                            speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 150:
                    if (selectContentBean != null) {
                        //仓位
                        int wareHouseId = data.getIntExtra("wareHouseId",0);
                        int positionId = data.getIntExtra("positionId",0);
                        String positionName = data.getStringExtra("positionName");
                        // Only the position id and name are applied, and only when a nonzero
                        // position id is returned; the row keeps the warehouse it already had.
                        if (positionId != 0) {
                            selectContentBean.setPositionId(positionId);
                            selectContentBean.setPositionName(positionName);
                            speedySaleDetailPrintPartAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }
}
