/*
 * Lets a warehouse user create or edit a part package header: pick the receiver, logistics
 * company, route schedule, order source, payment type and print header, then submit, and
 * optionally print one box label per box. initUI reads the launching Intent and picks a mode from
 * the "type" extra. It then fills the form through several async lookups (receiver list, credit
 * balance, route schedules, print templates) that write shared fields such as ReceiveUserId,
 * LogisticsId, LogisticsLineId and logisticsScheduleid. The confirm button runs getDefaultConfig,
 * which may block on the logistics credit check and otherwise calls submitData. submitData calls
 * one of yijiandabao, packageBox or editPackage, and after a create the label path goes through
 * btnLabelPrint, which uses the Bluetooth printer or falls back to printBox for remote printing.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.AddNewPackageVO;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageCreateVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.SpeedySalePrinterTemplateBean;
import com.solsaro.palmerp.vo.UpMasterEventBean;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import retrofit2.Callback;
import event.BusProvider;
import com.gprinter.command.LabelCommand;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import com.gprinter.command.EscCommand;

public class NewPackageListActivity extends BaseActivity {

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_modification_master)
    ImageView ivModificationMaster;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.et_logistics_contract)
    EditText etLogisticsContract;
    @BindView(R.id.iv_del_logistics_contract)
    ImageView ivDelLogisticsContract;
    @BindView(R.id.rlly_wuliu_company)
    RelativeLayout rllyWuliuCompany;
    @BindView(R.id.rlly_jiehuoren)
    RelativeLayout rllyJiehuoren;
    @BindView(R.id.rlly_xiang_num)
    RelativeLayout rllyXiangNum;
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.rlly_beizhu)
    RelativeLayout rllyBeizhu;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.tv_overdue_price)
    TextView tvOverduePrice;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.tv_garage_name)
    TextView tvGarageName;
    @BindView(R.id.tv_salesman_name)
    TextView tvSalesmanName;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.cb_print_box)
    CheckBox cbPrintBox;
    @BindView(R.id.ccl_edit_num)
    CarCountLayout cclEditNum;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_left_layout)
    LinearLayout llLeftLayout;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_window_img)
    ImageView ivWindowImg;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.ll_source)
    LinearLayout llSource;
    @BindView(R.id.tv_report_head)
    TextView tvReportHead;
    @BindView(R.id.ll_report_head)
    LinearLayout llReportHead;
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.tv_item_remark_show)
    TextView tvItemRemarkShow;
    @BindView(R.id.tv_packing_show)
    TextView tvPackingShow;
    @BindView(R.id.view_order_line)
    View viewOrderLine;
    @BindView(R.id.tv_order_logistics)
    TextView tvOrderLogistics;
    @BindView(R.id.ll_logistics_names)
    LinearLayout llLogisticsNames;
    @BindView(R.id.ll_order_layout)
    LinearLayout llOrderLayout;
    @BindView(R.id.rb_box_show)
    RadioButton rbBoxShow;
    @BindView(R.id.rb_order_show)
    RadioButton rbOrderShow;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.et_logistics_phone)
    EditText etLogisticsPhone;
    @BindView(R.id.iv_del_logistics_phone)
    ImageView ivDelLogisticsPhone;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.tv_print_box_show)
    TextView tvPrintBoxShow;
    /**
     * ErpApi client built by initApi; it serves almost every request here. yijiandabao instead
     * builds its own ErpApi client through initApiPc.
     */
    private ErpApi warehouseApi;
    /**
     * Client built by initApiPc; it is used only for the credit balance query.
     */
    private PartWarehouseApi currencyPCApi;
    private Intent intent;
    /**
     * Mode from the "type" extra. "1" is packing straight from orders (auto or one-key), "2" is
     * packing from the selected lists carried in the bundles, and "3" is editing an existing
     * package header. submitData and initUI branch on it; initUI and several other methods call
     * type.equals on it directly.
     */
    private String type;
    private Bundle first;
    private Bundle second;
    private Bundle third;
    private Bundle thirdDai;
    /**
     * The lists below are read from the "first", "second", "third" and "thirdDai" bundles only
     * when type is "2"; in every other mode they stay null.
     */
    private PartPackageFirstVO.ContentBean firstList;
    private List<PartPackageSecondVO.ContentBean> secondList;
    private List<PartPackageThirdVO.ContentBean> thirdList;
    private List<PartPackageThirdDaiVO.ContentBean> thirdDaiList;
    /**
     * Read only in type "2". addPackageList sends an empty string in their place while they are
     * null.
     */
    String bussnessNo;
    String distributionLevel;
    private String ReceiveUserName;
    private String assCompanyName;
    private String deliveryShelfName;
    private int assCompanyId;
    private int packagePointId;
    private int ReceiveUserId;
    /**
     * Refreshed from editBeizhu, trimmed, just before each request is built, so the value sent
     * always matches the current text in the box.
     */
    private String Remark = "";
    private int LogisticsId;
    private String logisticsName;
    /**
     * From the "IsPackageAll" extra. When it is true and firstList has second-level content,
     * addPartForPackage sends IsPackageAll false together with an explicit item list instead.
     */
    private boolean isPackageAll;
    private int LogisticsLineId;
    private String phoneNum;
    private int mchId;
    private String logisticsContract;
    /**
     * Together with LogisticsLineId, this identifies the chosen route schedule. Both are reset to
     * 0 whenever the logistics company, receiver or source changes, so a schedule from a previous
     * choice is never submitted.
     */
    private int logisticsScheduleid;
    /**
     * The package being edited in type "3". After a create it holds the new id returned by the
     * server, which printBox and sendLabel put on the labels.
     */
    private long packageId;
    private boolean IsShowLogisticsNames;
    private String LogisticsNames;
    private String LogisticsFeePaymentType;
    private String SourceType;
    private String OnlineOrderNumber;
    private String telphone;
    private String address;
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;
    private int Province;
    private int City;
    private int District;
    /**
     * When true, type "1" goes through packageBox instead of yijiandabao, and the order/box radio
     * pair stays hidden.
     */
    private boolean IsAutoPackage;
    /**
     * Sent to the server by addPackageList and editPackage. packageBox and yijiandabao ignore it
     * and derive the flag from selectSource instead.
     */
    private boolean IsOnlineOrder = false;
    private boolean isChangeSettlementType = false;
    private String remark;
    /**
     * Cached by getAccountObjectCreditBalance for the gate in getDefaultConfig. Both values stay 0
     * until that query succeeds, so until then the check always passes.
     */
    private double creditBalance;
    private double overdueCredit;
    /**
     * Number of orders being packed. Above 1, the option to group by order number is offered, and
     * for non-ERP sources it is forced on.
     */
    private int OrderNum;
    /**
     * When IsDropShipping is set and ReceiveAssociatecompanyId is not 0, receiver lookups and
     * receiver screens use ReceiveAssociatecompanyId in place of assCompanyId.
     */
    private boolean IsDropShipping;
    private int ReceiveAssociatecompanyId;
    /**
     * Source codes parsed from the comma-separated "SourceType" extra, with "D085001" moved to the
     * front. Popup positions for popuTag 3 index into this list.
     */
    private List<String> sourceList = new ArrayList<>();
    /**
     * Current source code. It starts empty, is set from sourceList or the loaded header, and
     * decides the request flags and which route lookup runs. The code "D085002" selects the online
     * route lookup.
     */
    private String selectSource = "";
    /**
     * Batch request body that addPartForPackage fills and the handler's message 1 sends. It is
     * built up in place and never cleared, so a later fill overwrites the same keys.
     */
    Map<String, Object> mapZx = new HashMap<>();
    /**
     * On message what == 1 it posts mapZx to batchPackage. mapZx must already have been filled by
     * addPartForPackage, because this handler sends whatever that map holds at the moment.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                Call<AddNewPackageVO> call =
                        warehouseApi.batchPackage(RequestBodyBuilder.toRequestBody(mapZx));
                requestEnqueue(true, call, new retrofit2.Callback<AddNewPackageVO>() {
                    @Override
                    public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> apiResponse) {
                        if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                            AddNewPackageVO.ContentBean contentBean = apiResponse.body().getContent();
                            // On success it goes to the finish dialog with the new package id and
                            // the online flag returned by the server. On a failed status it only
                            // shows the server message, and transport failures are silent.
                            showFinishDialog(contentBean.getPackageId(), contentBean.isOnlineOrder());
                        } else {
                            if (apiResponse.body() != null) {
                                showToast(apiResponse.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddNewPackageVO> call, Throwable t) {

                    }
                });
            }
        }
    };
    /**
     * Print header templates from getPrintTemplate. Item positions in the popuTag 4 popup index
     * straight into this list.
     */
    private List<SpeedySalePrinterTemplateBean.ContentBean> printTemplate = new ArrayList<>();
    /**
     * Id of the chosen print header. While it is 0, editPackage, packageBox and yijiandabao refuse
     * to run and ask for a header first; getPrintTemplate fills in a default when it is 0.
     */
    private int ReportHeaderId;

    /**
     * Builds the PackageHeader sub-map for the batch request. Null business number and
     * distribution level become empty strings, and the online order number and settlement-change
     * flag are added only for source "D085002".
     */
    private Map<String, Object> addPackageList() {
        Map<String, Object> map = new HashMap<>();
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("AssCompanyId", assCompanyId);
        map.put("ReceiveUser", ReceiveUserId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsLineId", LogisticsLineId);
        map.put("logisticsScheduleid", logisticsScheduleid);
        // The remark is captured here, at build time, so later edits in the box do not reach a map
        // that has already been built.
        Remark = editBeizhu.getText().toString().trim();
        map.put("Remark", Remark);
        map.put("DistributionType", "");
        if (distributionLevel != null) {
            map.put("DistributionLevel", distributionLevel);
        } else {
            map.put("DistributionLevel", "");
        }
        if (bussnessNo != null) {
            map.put("ContractNo", bussnessNo);
        } else {
            map.put("ContractNo", "");
        }
        map.put("PackagePointId", packagePointId);
        map.put("IsOnlineOrder", IsOnlineOrder);
        if (selectSource.equals("D085002")) {
            map.put("OnlineOrderNumber", OnlineOrderNumber);
            map.put("IsChangeSettlementType", isChangeSettlementType);
        }
        // The map always receives either the selected source code or "D085001" as SourceType.
        if (selectSource == null) {
            map.put("SourceType", "D085001");
        } else {
            map.put("SourceType", selectSource);
        }
        return map;
    }

    /**
     * Collects PackageItemList entries into mapZx from three inputs: the second-level groups, the
     * loose third-level items and the agent items. It then adds the header and box fields, and
     * when packing all it adds the selected groups from firstList. Each entry holds a delivery
     * item id, a quantity and a contract item type.
     */
    private void addPartForPackage() {
        List<Map<String, Object>> list = new ArrayList<>();
        if (secondList != null) {
            for (int i = 0; i < secondList.size(); i++) {
                String businessType = secondList.get(i).getBusinessType();
                PartPackageSecondVO.ContentBean contentBean = secondList.get(i);
                // BusinessType "0" groups hold normal delivery items and "1" groups hold agent
                // delivery tasks; any other value adds nothing.
                if (businessType.equals("0")) {
                    for (int j = 0; j < contentBean.getContent().size(); j++) {
                        Map<String, Object> param = new HashMap<>();
                        PartPackageThirdVO.ContentBean thirdVOList = contentBean.getContent().get(j);
                        // Taken together, the three nested tests reduce to "prepared amount is not
                        // 0 and checked amount is not 0". For example, prepared 0 with urgent true
                        // passes the first test but fails the third, so the item is skipped.
                        if (thirdVOList.getPreparedAmount() != 0 || thirdVOList.isUrgent()) {
                            if (thirdVOList.getCheckedAmount() != 0) {
                                if (thirdVOList.getPreparedAmount() != 0 || !thirdVOList.isUrgent()) {
                                    param.put("DeliveryItemId", thirdVOList.getDeliveryItemId());
                                    // A packing count of 0 means none was entered, so the whole
                                    // unpacked amount is packed. For example, ZhuangXiangNum 0 and
                                    // UnPackageAmount 5 gives 5, while ZhuangXiangNum 2 gives 2.
                                    if (thirdVOList.getZhuangXiangNum() == 0) {
                                        param.put("PackingQuantity", thirdVOList.getUnPackageAmount());
                                    } else {
                                        param.put("PackingQuantity", thirdVOList.getZhuangXiangNum());
                                    }
                                    param.put("ContractItemType", thirdVOList.getContractItemType());
                                    list.add(param);
                                }
                            }
                        }
                    }
                } else if (businessType.equals("1")) {
                    // Agent tasks are packed whole. Their task id fills DeliveryItemId, the
                    // received amount is the quantity, and the contract item type is always
                    // "D069005".
                    for (int j = 0; j < contentBean.getThirdDai().size(); j++) {
                        Map<String, Object> param = new HashMap<>();
                        PartPackageThirdDaiVO.ContentBean thirdVOList = contentBean.getThirdDai().get(j);
                        param.put("DeliveryItemId", thirdVOList.getAgentDeliveryTaskId());
                        param.put("PackingQuantity", thirdVOList.getReceivedAmount());
                        param.put("ContractItemType", "D069005");
                        list.add(param);
                    }
                }
            }
        }
        // Loose third-level items go through the same prepared/checked filter and the same
        // quantity rule as grouped items.
        if (thirdList != null) {
            for (int i = 0; i < thirdList.size(); i++) {
                Map<String, Object> param = new HashMap<>();
                PartPackageThirdVO.ContentBean thirdVOList = thirdList.get(i);
                if (thirdVOList.getPreparedAmount() != 0 || thirdVOList.isUrgent()) {
                    if (thirdVOList.getCheckedAmount() != 0) {
                        if (thirdVOList.getPreparedAmount() != 0 || !thirdVOList.isUrgent()) {
                            param.put("DeliveryItemId", thirdVOList.getDeliveryItemId());
                            if (thirdVOList.getZhuangXiangNum() == 0) {
                                param.put("PackingQuantity", thirdVOList.getUnPackageAmount());
                            } else {
                                param.put("PackingQuantity", thirdVOList.getZhuangXiangNum());
                            }
                            param.put("ContractItemType", thirdVOList.getContractItemType());
                            list.add(param);
                        }
                    }
                }
            }
        }
        // Loose agent tasks use the same fixed mapping as grouped ones.
        if (thirdDaiList != null) {
            for (int i = 0; i < thirdDaiList.size(); i++) {
                Map<String, Object> param = new HashMap<>();
                PartPackageThirdDaiVO.ContentBean thirdVOList = thirdDaiList.get(i);
                param.put("DeliveryItemId", thirdVOList.getAgentDeliveryTaskId());
                param.put("PackingQuantity", thirdVOList.getReceivedAmount());
                param.put("ContractItemType", "D069005");
                list.add(param);
            }
        }
        // PackageId 0, BoxNumber 0 and IsNewBox true set up the batch to create a new package with
        // a new box.
        mapZx.put("MerchantId", mchId);
        mapZx.put("PackageId", 0);
        mapZx.put("PackageHeader", addPackageList());
        mapZx.put("BoxNumber", 0);
        mapZx.put("IsNewBox", true);
        // When packing all and second-level content exists, the server is told not to pack all. It
        // is instead given the items of every selected group, added to whatever was already
        // collected above.
        if (isPackageAll) {
            if (firstList.getSecondContent().size() > 0) {
                mapZx.put("IsPackageAll", false);
                for (int i = 0; i < firstList.getSecondContent().size(); i++) {
                    PartPackageSecondVO.ContentBean contentBean1 = firstList.getSecondContent().get(i);
                    // Only groups the user ticked are expanded; unselected groups add nothing.
                    if (contentBean1.isSelect()) {
                        String s = contentBean1.getBusinessType();
                        if (s.equals("0")) {
                            // A group whose items were never loaded is fetched on the spot, so
                            // selecting a collapsed group still packs its items.
                            if (contentBean1.getContent().size() <= 0) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("DeliveryId", firstList.getSecondContent().get(i).getDeliveryId());
                                params.put("PackagePointId", packagePointId);
                                params.put("MerchantId", mchId);
                                Call<PartPackageThirdVO> call =
                                        warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(params));
                                try {
                                    // execute() blocks until the response arrives. Any exception,
                                    // including a null body, is printed and that group is skipped
                                    // while the rest of the list is still sent.
                                    Response<PartPackageThirdVO> response = call.execute();
                                    List<PartPackageThirdVO.ContentBean> list1 = response.body().getContent();
                                    for (int j = 0; j < list1.size(); j++) {
                                        Map<String, Object> param = new HashMap<>();
                                        PartPackageThirdVO.ContentBean thirdVOList = list1.get(j);
                                        if (thirdVOList.getPreparedAmount() != 0 || thirdVOList.isUrgent()) {
                                            if (thirdVOList.getCheckedAmount() != 0) {
                                                if (thirdVOList.getPreparedAmount() != 0 || !thirdVOList.isUrgent()) {
                                                    param.put("DeliveryItemId", thirdVOList.getDeliveryItemId());
                                                    if (thirdVOList.getZhuangXiangNum() == 0) {
                                                        param.put("PackingQuantity", thirdVOList.getUnPackageAmount());
                                                    } else {
                                                        param.put("PackingQuantity", thirdVOList.getZhuangXiangNum());
                                                    }
                                                    param.put("ContractItemType", thirdVOList.getContractItemType());
                                                    list.add(param);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                for (int j = 0; j < contentBean1.getContent().size(); j++) {
                                    Map<String, Object> param = new HashMap<>();
                                    PartPackageThirdVO.ContentBean thirdVOList = contentBean1.getContent().get(j);
                                    if (thirdVOList.getPreparedAmount() != 0 || thirdVOList.isUrgent()) {
                                        if (thirdVOList.getCheckedAmount() != 0) {
                                            if (thirdVOList.getPreparedAmount() != 0 || !thirdVOList.isUrgent()) {
                                                param.put("DeliveryItemId", thirdVOList.getDeliveryItemId());
                                                if (thirdVOList.getZhuangXiangNum() == 0) {
                                                    param.put("PackingQuantity", thirdVOList.getUnPackageAmount());
                                                } else {
                                                    param.put("PackingQuantity", thirdVOList.getZhuangXiangNum());
                                                }
                                                param.put("ContractItemType", thirdVOList.getContractItemType());
                                                list.add(param);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Agent groups with no loaded tasks are fetched per company through
                            // AssCompanyId, not per delivery.
                            if (contentBean1.getThirdDai().size() <= 0) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("AssCompanyId", firstList.getAssCompanyId());
                                params.put("PackagePointId", packagePointId);
                                params.put("MerchantId", mchId);
                                Call<PartPackageThirdDaiVO> call =
                                        warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(params));
                                try {
                                    Response<PartPackageThirdDaiVO> response = call.execute();
                                    List<PartPackageThirdDaiVO.ContentBean> list1 = response.body().getContent();
                                    for (int j = 0; j < list1.size(); j++) {
                                        Map<String, Object> param = new HashMap<>();
                                        PartPackageThirdDaiVO.ContentBean thirdVOList = list1.get(j);
                                        param.put("DeliveryItemId", thirdVOList.getAgentDeliveryTaskId());
                                        param.put("PackingQuantity", thirdVOList.getReceivedAmount());
                                        param.put("ContractItemType", "D069005");
                                        list.add(param);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                for (int j = 0; j < contentBean1.getThirdDai().size(); j++) {
                                    Map<String, Object> param = new HashMap<>();
                                    PartPackageThirdDaiVO.ContentBean thirdVOList = contentBean1.getThirdDai().get(j);
                                    param.put("DeliveryItemId", thirdVOList.getAgentDeliveryTaskId());
                                    param.put("PackingQuantity", thirdVOList.getReceivedAmount());
                                    param.put("ContractItemType", "D069005");
                                    list.add(param);
                                }
                            }
                        }
                    }
                }
                mapZx.put("PackageItemList", list);
            } else {
                // Here isPackageAll is true and no second-level content exists, so the server
                // packs everything from an empty item list.
                mapZx.put("IsPackageAll", isPackageAll);
                mapZx.put("PackageItemList", new ArrayList<>());
            }
        } else {
            // Without packing all, only the collected items are sent.
            mapZx.put("IsPackageAll", isPackageAll);
            mapZx.put("PackageItemList", list);
        }
    }

    /**
     * Edit mode (type "3"): sends the full header to modifyPackageHead. The box count is the
     * unchanged boxNum from the Intent, because the count editor is hidden in this mode.
     */
    private void editPackage() {
        // A print header is required before any save.
        if (ReportHeaderId == 0) {
            showToast("请选择打印表头", false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", mchId);
        params.put("PackageId", packageId);
        params.put("AssCompanyId", assCompanyId);
        params.put("ReceiveUser", ReceiveUserId);
        params.put("LogisticsId", LogisticsId);
        params.put("LogisticsLineId", LogisticsLineId);
        params.put("logisticsScheduleid", logisticsScheduleid);
        Remark = editBeizhu.getText().toString().trim();
        params.put("Remark", Remark);
        params.put("DistributionType", "");
        params.put("DistributionLevel", "");
        params.put("ContractNo", "");
        params.put("PackagePointId", packagePointId);
        params.put("SourceType", selectSource);
        params.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        // PackageAmount and PrintPackageAmount both use boxNum, and boxNum is only ever set from
        // the "boxNum" extra.
        params.put("PackageAmount", boxNum);
        params.put("PrintPackageAmount", boxNum);
        params.put("IsOnlineOrder", IsOnlineOrder);
        params.put("ReportHeaderId", ReportHeaderId);
        params.put("LogisticsContact",etLogisticsContract.getText().toString());
        params.put("LogisticsPhone",etLogisticsPhone.getText().toString());
        requestEnqueue(true, warehouseApi.modifyPackageHead(RequestBodyBuilder.toRequestBody(params)), new Callback<PackageCreateVO>() {
            @Override
            public void onResponse(Call<PackageCreateVO> call, Response<PackageCreateVO> response) {
                // On success the caller receives RESULT_OK and this screen closes. A failed status
                // leaves the screen open and shows the server message.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    Intent it = new Intent();
                    setResult(RESULT_OK, it);
                    finish();
                    showToast("修改打包单成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageCreateVO> call, Throwable t) {
                showToast("修改失败", false);
            }
        });
    }

    /**
     * Loads the logistics company's credit figures, with the account object type "D073005" used
     * for logistics. It fills the three money labels and caches the balance and overdue amounts
     * that getDefaultConfig checks. Transport failures leave the earlier values in place.
     */
    private void getAccountObjectCreditBalance(Object AccountObjectId, String AccountObjectType) {
        Map<String, Object> params = new HashMap<>();
        params.put("AccountObjectId", AccountObjectId);
        params.put("AccountObjectType", AccountObjectType);
        params.put("MerchantId", mchId);
        // This request is wrapped with a header before it is sent, unlike the other requests here.
        requestEnqueue(true, currencyPCApi.getAccountObjectCreditBalance(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<GetCreditBalanceVO>() {
            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCredit()));
                    tvBalancePrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCreditBalance()));
                    tvOverduePrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getOverdueCredit()));
                    // The cached figures are the only state this method writes besides the labels.
                    // getDefaultConfig reads them later, so a slow or failed response leaves the
                    // check using older values.
                    creditBalance = response.body().getContent().getCreditBalance();
                    overdueCredit = response.body().getContent().getOverdueCredit();
                }
            }

            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {

            }
        });
    }

    /**
     * Gate run by the confirm button. It loads the merchant config and, when "D080073" is set to
     * "1", blocks submission while the logistics credit is below 0 or overdue. It calls submitData
     * only if the response succeeds with a non-null content list.
     */
    private void getDefaultConfig() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> localParam = new HashMap<>();
        localParam.put("MerchantId", mchId);
        requestEnqueue(true, userAuthApi.getMerchantConfigList(RequestBodyBuilder.toRequestBody(localParam)), new Callback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> contentList = response.body().getContent();
                        boolean ischeck = false;
                        for (int i = 0; i < contentList.size(); i++) {
                            UserConfigListVO.ContentBean contentBean = contentList.get(i);
                            // Every entry is scanned, so any "D080073" entry with value "1" turns
                            // the check on.
                            if (contentBean.getConfigCode().equals("D080073")) {
                                if (TextUtils.equals("1", contentBean.getConfigValue())) {
                                    ischeck = true;
                                }
                            }
                        }
                        // Worked case: creditBalance -50 with overdueCredit 0 shows the
                        // balance-insufficient toast and submits nothing. With 0 and 0 the request
                        // goes ahead.
                        if (ischeck) {
                            if (creditBalance < 0 && overdueCredit > 0) {
                                showToast("物流公司托收余额不足且结账逾期", false);
                                return;
                            } else if (creditBalance < 0) {
                                showToast("物流公司托收余额不足", false);
                                return;
                            } else if (overdueCredit > 0) {
                                showToast("物流公司托收结账逾期", false);
                                return;
                            } else {
                                // submitData runs either when the check is on and passes, or when
                                // the config is off or missing.
                                submitData();
                            }
                        } else {
                            submitData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {
                showToast("获取配置失败，请重试", false);
            }
        });
    }


    /**
     * Runs only for type "1", non-auto, with more than one order. Config "D080192" set to "1"
     * switches the form to one package per order group. Separately, a non-ERP source forces that
     * mode and locks the per-box option.
     */
    private void getDefaultConfigAuto() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> localParam = new HashMap<>();
        localParam.put("MerchantId", mchId);
        requestEnqueue(true, userAuthApi.getMerchantConfigList(RequestBodyBuilder.toRequestBody(localParam)), new Callback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> contentList = response.body().getContent();
                        boolean ischeck = false;
                        for (int i = 0; i < contentList.size(); i++) {
                            UserConfigListVO.ContentBean contentBean = contentList.get(i);
                            // The scan matches the one in getDefaultConfig but uses config code
                            // "D080192".
                            if (contentBean.getConfigCode().equals("D080192")) {
                                if (TextUtils.equals("1", contentBean.getConfigValue())) {
                                    ischeck = true;
                                }
                            }
                        }
                        // Order mode disables the box count and box-label printing, because
                        // yijiandabao sends a single box when grouping by order.
                        if (ischeck) {
                            rbOrderShow.setChecked(true);
                            tvPrintBoxShow.setTextColor(getResources().getColor(R.color.colorccc));
                            cclEditNum.setEnabled(false);
                            cbPrintBox.setEnabled(false);
                            cbPrintBox.setChecked(false);
                            rbBoxShow.setChecked(false);
                        }
                    }

                    // For any source other than "D085001", the box radio is also disabled, so the
                    // user cannot go back to per-box packing. This rule runs even when the config
                    // entry is absent.
                    if (!TextUtils.equals("D085001", selectSource) && OrderNum > 1) {
                        rbOrderShow.setChecked(true);
                        tvPrintBoxShow.setTextColor(getResources().getColor(R.color.colorccc));
                        cclEditNum.setEnabled(false);
                        cbPrintBox.setEnabled(false);
                        cbPrintBox.setChecked(false);
                        rbBoxShow.setChecked(false);
                        rbBoxShow.setEnabled(false);
                        rbBoxShow.setTextColor(getResources().getColor(R.color.colorccc));
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the merchant's print header templates into printTemplate and sets the shown header. If
     * no header is chosen yet it picks a default; otherwise it only sets the label for the
     * template whose report id matches ReportHeaderId.
     */
    private void getPrintTemplate() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", mchId);
        requestEnqueue(true, warehouseApi.getReportTemplateListByMerchantId(RequestBodyBuilder.toRequestBody(params)), new Callback<SpeedySalePrinterTemplateBean>() {
            @Override
            public void onResponse(Call<SpeedySalePrinterTemplateBean> call, Response<SpeedySalePrinterTemplateBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SpeedySalePrinterTemplateBean.ContentBean> list = response.body().getContent();
                    if (list != null) {
                        // The list is cleared before refilling, so repeated loads do not duplicate
                        // entries in the popup.
                        printTemplate.clear();
                        printTemplate.addAll(list);
                        // Default pick: the first template is taken at once, and any later
                        // template marked default for the user's department replaces it. For
                        // example, with [A plain, B default-for-department], A is set and then B,
                        // so B wins; with no match, A stays.
                        if (ReportHeaderId == 0) {
                            boolean isDefault = false;
                            for (int i = 0; i < printTemplate.size(); i++) {
                                SpeedySalePrinterTemplateBean.ContentBean reportHead = list.get(i);

                                if (reportHead.isIsDefault() && reportHead.getDepartmentId() == LoginUtil.getUserDepartment(LoginUtil.getPhone(NewPackageListActivity.this))) {
                                    isDefault = true;
                                    setReportHead(reportHead);
                                } else if (!isDefault) {
                                    isDefault = true;
                                    setReportHead(reportHead);
                                } else {
                                    continue;
                                }
                            }
                        } else {
                            // In edit mode the stored id is kept, and the matching template only
                            // supplies the label text.
                            for (int i = 0; i < printTemplate.size(); i++) {
                                SpeedySalePrinterTemplateBean.ContentBean reportHead = list.get(i);

                                if (reportHead.getReportId() == ReportHeaderId) {
                                    setReportHead(reportHead);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySalePrinterTemplateBean> call, Throwable t) {

            }
        });
    }

    private void setReportHead(SpeedySalePrinterTemplateBean.ContentBean reportHead) {
        ReportHeaderId = reportHead.getReportId();
        tvReportHead.setText("[" + reportHead.getDepartmentName() + "]" + reportHead.getTemplateName());
    }


    /**
     * Loads the receivers for the company and fills the receiver fields and label. With id 0 it
     * takes the first receiver and adopts its id; otherwise it copies the receiver whose id
     * matches. If none matches, the fields keep their previous values.
     */
    private void getReceiveList(int id) {
        int assCompanyIdNew;
        // Drop-shipped packages use the receiving company's receivers instead of the selling
        // company's.
        if (IsDropShipping && ReceiveAssociatecompanyId != 0) {
            assCompanyIdNew = ReceiveAssociatecompanyId;
        } else {
            assCompanyIdNew = assCompanyId;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("AssCompanyId", assCompanyIdNew);
        requestEnqueue(true, warehouseApi.getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(params)), new Callback<MasterPorterVO>() {
            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MasterPorterVO.ContentBean> list = response.body().getContent();
                    // An empty or null list with id 0 leaves every receiver field unchanged, so
                    // ReceiveUserId stays 0 and the confirm button keeps asking for a receiver.
                    if (id == 0) {
                        if (list == null || list.size() == 0) {
                            return;
                        } else {
                            // The label text is "person,handphone". onViewClicked later splits
                            // ReceiveUserName on the comma to recover the two parts.
                            ReceiveUserName = list.get(0).getReceivingPerson() + "," + list.get(0).getHandPhone();
                            tvSalesmanName.setText(ReceiveUserName);
                            ReceiveUserId = list.get(0).getReceiveUserId();
                            phoneNum = list.get(0).getHandPhone();
                            telphone = list.get(0).getTelePhone();
                            address = list.get(0).getAddress();
                            ProvinceCH = list.get(0).getProvinceCH();
                            CityCH = list.get(0).getCityCH();
                            DistrictCH = list.get(0).getDistrictCH();
                            Province = list.get(0).getProvince();
                            City = list.get(0).getCity();
                            District = list.get(0).getDistrict();
                            remark = list.get(0).getRemark();
                            return;
                        }
                    } else {
                        // Unlike the id-0 path, this path does not change ReceiveUserId, because
                        // it already equals the id being matched.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getReceiveUserId() == id) {
                                ReceiveUserName = list.get(i).getReceivingPerson() + "," + list.get(i).getHandPhone();
                                tvSalesmanName.setText(ReceiveUserName);
                                phoneNum = list.get(i).getHandPhone();
                                telphone = list.get(i).getTelePhone();
                                address = list.get(i).getAddress();
                                ProvinceCH = list.get(i).getProvinceCH();
                                CityCH = list.get(i).getCityCH();
                                DistrictCH = list.get(i).getDistrictCH();
                                Province = list.get(i).getProvince();
                                City = list.get(i).getCity();
                                District = list.get(i).getDistrict();
                                remark = list.get(i).getRemark();
                            }
                        }
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {

            }
        });
    }

    /**
     * Schedules from the last route lookup. Popup positions for popuTag 1 map into this list,
     * shifted by one when a blank first row is present.
     */
    private List<BanCiVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Route schedules for the current logistics company, receiver and package point, used for
     * non-online sources. With isInit true it only restores the label for the current line and
     * schedule; otherwise it fills the route popup and opens it.
     */
    private void initByPartData() {
        Map<String, Object> params = new HashMap<>();
        params.put("LogisticsId", LogisticsId);
        params.put("ReceiveUserId", ReceiveUserId);
        params.put("PackagePointId", packagePointId);
        requestEnqueue(false, warehouseApi.getLogisticsLineInfoListByReceiveUser(RequestBodyBuilder.toRequestBody(params)), new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<BanCiVO.ContentBean> content = response.body().getContent();
                        // isInit is true after a logistics change and false when the route row is
                        // tapped.
                        if (isInit) {
                            // When either id is 0 nothing is looked up, so after a reset the route
                            // label stays empty until the user picks one.
                            if (LogisticsLineId != 0 && logisticsScheduleid != 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    BanCiVO.ContentBean contentBean = content.get(i);
                                    if (LogisticsLineId == contentBean.getLogisticsLineId() && logisticsScheduleid == contentBean.getLogisticsScheduleId()) {
                                        banCiName = contentBean.getLogisticsLineScheduleName();
                                        break;
                                    }
                                }
                                tvLuxian.setText(banCiName);
                            }
                        } else {
                            // A leading blank row lets the user clear the route. The popup handler
                            // treats position 0 as "no route" and shifts the other positions down
                            // by one.
                            list.clear();
                            list.add(" ");
                            popuTag = 1;
                            contentBeans.clear();
                            contentBeans.addAll(content);
                            for (int i = 0; i < content.size(); i++) {
                                BanCiVO.ContentBean contentBean = content.get(i);
                                list.add(contentBean.getLogisticsLineScheduleName());
                            }
                            // popupWindow is nulled so that showPopuWindow builds a new window
                            // sized to the anchor.
                            popupWindow = null;
                            showPopuWindow(llyLuxian);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {

            }
        });
    }

    /**
     * Route schedules for online (source "D085002") packages, looked up by logistics company only.
     * With isInit true it picks a schedule by the current hour; otherwise it lists the schedules
     * in the popup without a blank row.
     */
    private void initByPartDataOnline() {
        Map<String, Object> params = new HashMap<>();
        params.put("LogisticsId", LogisticsId);
        requestEnqueue(false, warehouseApi.getOnlineLogisticsLineInfoList(RequestBodyBuilder.toRequestBody(params)), new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<BanCiVO.ContentBean> content = response.body().getContent();
                        // The auto-pick runs only when the list is non-empty. With an empty list,
                        // the line and schedule stay unchanged.
                        if (isInit) {
                            if (content.size() > 0) {
                                // Only the hour of day is compared; minutes are ignored.
                                long time = System.currentTimeMillis();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(time);
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                for (int i = 0; i < content.size(); i++) {
                                    BanCiVO.ContentBean contentBean = content.get(i);
                                    String arrivalTime = contentBean.getArrivalTime();
                                    // The hour is read as the text before the first colon of the
                                    // second space-separated part. For example, a time part
                                    // "15:30:00" gives 15. Both time fields must contain a space
                                    // and a colon, or split and substring throw.
                                    String[] split = arrivalTime.split(" ");
                                    String suuiTime = split[1];
                                    String substring = suuiTime.substring(0, suuiTime.indexOf(":"));
                                    int timeChuo = Integer.parseInt(substring);
                                    // First choice is the first schedule whose arrival hour is
                                    // still ahead. At 14:00, a schedule arriving at hour 15 is
                                    // taken.
                                    if (hour < timeChuo) {
                                        LogisticsLineId = contentBean.getLogisticsLineId();
                                        logisticsScheduleid = contentBean.getLogisticsScheduleId();
                                        banCiName = contentBean.getLogisticsLineScheduleName();
                                        tvLuxian.setText(banCiName);
                                        break;
                                    }
                                }
                                // If nothing arrives later today, it takes the first schedule
                                // whose departure hour has already passed. This relies on
                                // LogisticsLineId being 0 before the call, which the callers that
                                // reset it ensure.
                                if (LogisticsLineId == 0) {
                                    for (int i = 0; i < content.size(); i++) {
                                        BanCiVO.ContentBean contentBean = content.get(i);
                                        String arrivalTime = contentBean.getDepartureTime();
                                        String[] split = arrivalTime.split(" ");
                                        String suuiTime = split[1];
                                        String substring = suuiTime.substring(0, suuiTime.indexOf(":"));
                                        int timeChuo = Integer.parseInt(substring);
                                        if (hour > timeChuo) {
                                            LogisticsLineId = contentBean.getLogisticsLineId();
                                            logisticsScheduleid = contentBean.getLogisticsScheduleId();
                                            banCiName = contentBean.getLogisticsLineScheduleName();
                                            tvLuxian.setText(banCiName);
                                            break;
                                        }
                                    }
                                }
                                // As a last resort it takes the first schedule. Once the list is
                                // non-empty, a route is always chosen here.
                                if (LogisticsLineId == 0) {
                                    LogisticsLineId = content.get(0).getLogisticsLineId();
                                    logisticsScheduleid = content.get(0).getLogisticsScheduleId();
                                    banCiName = content.get(0).getLogisticsLineScheduleName();
                                    tvLuxian.setText(banCiName);
                                }
                            }
                        } else {
                            // There is no blank row here, so popup position i maps straight to
                            // contentBeans[i] and an online route cannot be cleared from the
                            // popup.
                            list.clear();
                            popuTag = 1;
                            contentBeans.clear();
                            contentBeans.addAll(content);
                            for (int i = 0; i < content.size(); i++) {
                                BanCiVO.ContentBean contentBean = content.get(i);
                                list.add(contentBean.getLogisticsLineScheduleName());
                            }
                            popupWindow = null;
                            showPopuWindow(llyLuxian);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {

            }
        });
    }

    // 蓝牙打印相关
    private static final int CONN_PRINTER = 0x12;
    /**
     * Message codes for mHandler. The background print task posts them so the UI work runs on the
     * thread that created mHandler.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager's manager array for the printer in use. Nothing in this
     * class reassigns it, so it stays 0.
     */
    private int id = 0;

    /**
     * Edit mode: loads the saved header and copies it into both the form and the fields. It then
     * chains the receiver, credit, online route and print template lookups, which rely on the ids
     * set here.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PackageId", packageId);
        params.put("MerchantId", mchId);
        Call<PackageHeadInfoVO> call =
                warehouseApi.getPackageHeaderById(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<PackageHeadInfoVO>() {
            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    if (apiResponse.body().getContent() != null) {
                        PackageHeadInfoVO.ContentBean contentBean = apiResponse.body().getContent();
                        etLogisticsContract.setText(contentBean.getLogisticsContact());
                        etLogisticsPhone.setText(contentBean.getLogisticsPhone());
                        tvGarageName.setText(contentBean.getAssCompanyName());
                        tvWuliuCompany.setText(contentBean.getLogisticsName());
                        // The known payment codes map to fixed labels. Any other code, including
                        // null, shows an empty label.
                        LogisticsFeePaymentType = contentBean.getLogisticsFeePaymentType();
                        if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                            tvLogisticPayType.setText("我方付");
                            ivLogisticsPayExplain.setVisibility(View.GONE);
                        } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                            tvLogisticPayType.setText("对方付");
                            ivLogisticsPayExplain.setVisibility(View.GONE);
                        } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                            tvLogisticPayType.setText("我方垫付");
                            ivLogisticsPayExplain.setVisibility(View.GONE);
                        } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                            tvLogisticPayType.setText("平台付");
                            ivLogisticsPayExplain.setVisibility(View.GONE);
                        } else if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                            tvLogisticPayType.setText("对方垫付");
                            ivLogisticsPayExplain.setVisibility(View.GONE);
                        } else {
                            tvLogisticPayType.setText("");
                        }
                        LogisticsId = contentBean.getLogisticsId();
                        logisticsScheduleid = contentBean.getLogisticsScheduleId();
                        LogisticsLineId = contentBean.getLogisticsLineId();
                        banCiName = contentBean.getLogisticsScheduleName();
                        tvLuxian.setText(banCiName);
                        editBeizhu.setText(contentBean.getRemark());
                        if (!TextUtils.isEmpty(contentBean.getRemark())) {
                            editBeizhu.setSelection(contentBean.getRemark().length());
                        }
                        // These ids must be set before getReceiveList runs, because it reads
                        // assCompanyId, IsDropShipping and ReceiveAssociatecompanyId when it
                        // builds its request.
                        assCompanyId = (int) contentBean.getAssCompanyId();
                        ReceiveUserId = contentBean.getReceiveUser();
                        packagePointId = contentBean.getPackagePointId();
                        IsDropShipping = contentBean.isDropShipping();
                        ReceiveAssociatecompanyId = contentBean.getReceiveAssociatecompanyId();
                        // The receiver id is non-zero here in the normal case, so only the
                        // matching receiver's details are filled in.
                        getReceiveList(ReceiveUserId);
                        if (LogisticsId != 0) {
                            getAccountObjectCreditBalance(LogisticsId, "D073005");
                        }
                        // Source comes from the saved header. When the order is not online, the
                        // label always says ERP, whatever the stored source is.
                        IsOnlineOrder = contentBean.isIsOnlineOrder();
                        selectSource = contentBean.getPackageSourceType();
                        // For online packages with source "D085002" and a logistics company, the
                        // online route lookup runs. isInit is still true at this point, so it may
                        // replace the saved line and schedule with one picked by the current hour.
                        if (IsOnlineOrder) {
                            if (selectSource.equals("D085002")) {
                                if (LogisticsId != 0) {
                                    initByPartDataOnline();
                                }
                            }
                            if (TextUtils.equals(selectSource, "D085001")) {
                                tvSource.setText("ERP");
                            } else if (TextUtils.equals(selectSource, "D085002")) {
                                tvSource.setText("OEM");
                            } else if (TextUtils.equals(selectSource, "D085006")) {
                                tvSource.setText("订货系统");
                            }
                        } else {
                            tvSource.setText("ERP");
                        }
                        // ReportHeaderId must be set before getPrintTemplate, so that the saved
                        // header is kept and only its label is looked up.
                        ReportHeaderId = contentBean.getReportHeaderId();
                        getPrintTemplate();
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the launch extras into fields, then configures the form for edit mode (type "3") or
     * create mode. It starts the lookups each mode needs and wires up the text watchers and the
     * radio pair. The api clients are created first because the lookups started below use them.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        intent = getIntent();
        // Every id extra defaults to 0. Elsewhere, 0 means "not chosen", and the confirm button
        // checks the receiver and logistics ids for it.
        ReportHeaderId = intent.getIntExtra("ReportHeaderId",0);
        boxNum = intent.getIntExtra("boxNum", 0);
        packageId = intent.getLongExtra("packageId", 0);
        mchId = intent.getIntExtra("mchId", 0);
        assCompanyId = intent.getIntExtra("AssCompanyId", 0);
        assCompanyName = intent.getStringExtra("AssCompanyName");
        deliveryShelfName = intent.getStringExtra("DeliveryShelfName");
        packagePointId = intent.getIntExtra("PackagePointId", 0);
        ReceiveUserId = intent.getIntExtra("ReceiveUserId", 0);
        LogisticsId = intent.getIntExtra("LogisticsId", 0);
        logisticsName = intent.getStringExtra("LogisticsName");
        isPackageAll = intent.getBooleanExtra("IsPackageAll", false);
        IsShowLogisticsNames = intent.getBooleanExtra("IsShowLogisticsNames", false);
        IsAutoPackage = intent.getBooleanExtra("IsAutoPackage", false);
        IsOnlineOrder = intent.getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = intent.getBooleanExtra("isChangeSettlementType", false);
        OnlineOrderNumber = intent.getStringExtra("OnlineOrderNumber");
        SourceType = intent.getStringExtra("SourceType");
        LogisticsNames = intent.getStringExtra("LogisticsNames");
        logisticsContract = intent.getStringExtra("logisticsContract");
        logisticsPhone = intent.getStringExtra("logisticsPhone");
        IsDropShipping = intent.getBooleanExtra("IsDropShipping", false);
        ReceiveAssociatecompanyId = intent.getIntExtra("ReceiveAssociatecompanyId", 0);
        OrderNum = intent.getIntExtra("OrderNum", 0);
        tvOrderLogistics.setText(LogisticsNames);
        LogisticsFeePaymentType = getIntent().getStringExtra("logisticsPaymentType");
        if (IsShowLogisticsNames) {
            llLogisticsNames.setVisibility(View.VISIBLE);
        } else {
            llLogisticsNames.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(logisticsName)) {
            tvWuliuCompany.setText(logisticsName);
        }
        // type is read without a default, and type.equals is called on it next, so every caller
        // must supply "type".
        type = intent.getStringExtra("type");
        // Edit mode shows the fixed box count and a read-only source, and hides the count editor,
        // the print options and the order/box choice.
        if (type.equals("3")) {
            titleNameText.setText("修改打包单");
            tvBoxNum.setText(String.valueOf(boxNum));
            tvBoxNum.setVisibility(View.VISIBLE);
            cclEditNum.setVisibility(View.GONE);
            llPrint.setVisibility(View.GONE);
            llSource.setVisibility(View.VISIBLE);
            tvSource.setCompoundDrawables(null, null, null, null);
            tvSource.setEnabled(false);
            tvWareHouseName.setVisibility(View.GONE);
            rbBoxShow.setVisibility(View.GONE);
            llOrderLayout.setVisibility(View.GONE);
            rbOrderShow.setVisibility(View.GONE);
            viewOrderLine.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                tvLogisticPayType.setText("我方付");
                ivLogisticsPayExplain.setVisibility(View.GONE);
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                tvLogisticPayType.setText("对方付");
                ivLogisticsPayExplain.setVisibility(View.GONE);
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                tvLogisticPayType.setText("我方垫付");
                ivLogisticsPayExplain.setVisibility(View.GONE);
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                tvLogisticPayType.setText("平台付");
                ivLogisticsPayExplain.setVisibility(View.GONE);
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                tvLogisticPayType.setText("对方垫付");
                ivLogisticsPayExplain.setVisibility(View.GONE);
            } else {
                tvLogisticPayType.setText("");
            }
            titleNameText.setText("新建打包单");
            tvWareHouseName.setVisibility(View.VISIBLE);
            tvBoxNum.setVisibility(View.GONE);
            cclEditNum.setVisibility(View.VISIBLE);
            llPrint.setVisibility(View.VISIBLE);
            getReceiveList(ReceiveUserId);
            llSource.setVisibility(View.VISIBLE);
            // Example: "D085002,D085001" becomes [D085001, D085002]. ERP is moved first and so
            // becomes the default selection and label.
            if (!TextUtils.isEmpty(SourceType)) {
                String[] split = SourceType.split(",");
                for (int i = 0; i < split.length; i++) {
                    sourceList.add(split[i]);
                }
                if (sourceList.size() != 0) {
                    if (sourceList.contains("D085001")) {
                        sourceList.remove("D085001");
                        sourceList.add(0, "D085001");
                    }
                    if (TextUtils.equals(sourceList.get(0), "D085001")) {
                        tvSource.setText("ERP");
                    } else if (TextUtils.equals(sourceList.get(0), "D085002")) {
                        tvSource.setText("OEM");
                    } else if (TextUtils.equals(sourceList.get(0), "D085006")) {
                        tvSource.setText("订货系统");
                    } else if (TextUtils.equals(sourceList.get(0), "D085011")) {
                        tvSource.setText("开思");
                    }
                    selectSource = sourceList.get(0);
                }
            }
            // The order/box choice appears only for non-auto packing of more than one order. In
            // that case the box mode starts checked, and the config lookup may switch it to order
            // mode.
            if (type.equals("1")) {
                if (!IsAutoPackage && OrderNum > 1) {
                    rbBoxShow.setChecked(true);
                    rbBoxShow.setVisibility(View.VISIBLE);
                    llOrderLayout.setVisibility(View.VISIBLE);
                    rbOrderShow.setVisibility(View.VISIBLE);
                    viewOrderLine.setVisibility(View.VISIBLE);
                    tvPackingShow.setVisibility(View.GONE);
                    getDefaultConfigAuto();
                } else {
                    rbBoxShow.setVisibility(View.GONE);
                    llOrderLayout.setVisibility(View.GONE);
                    rbOrderShow.setVisibility(View.GONE);
                    viewOrderLine.setVisibility(View.GONE);
                    tvPackingShow.setVisibility(View.VISIBLE);
                }
            } else {
                rbBoxShow.setVisibility(View.GONE);
                llOrderLayout.setVisibility(View.GONE);
                rbOrderShow.setVisibility(View.GONE);
                viewOrderLine.setVisibility(View.GONE);
                tvPackingShow.setVisibility(View.VISIBLE);
            }
        }
        // Only type "2" carries the selection bundles. addPartForPackage reads their lists, and
        // each list stays null when its bundle is missing.
        if (type.equals("2")) {
            first = intent.getBundleExtra("first");
            second = intent.getBundleExtra("second");
            third = intent.getBundleExtra("third");
            thirdDai = intent.getBundleExtra("thirdDai");
            bussnessNo = intent.getStringExtra("bussnessNo");
            distributionLevel = intent.getStringExtra("distributionLevel");
        }
        if (first != null) {
            firstList = (PartPackageFirstVO.ContentBean) first.getSerializable("first");
        }
        if (second != null) {
            secondList = (List<PartPackageSecondVO.ContentBean>) second.getSerializable("second");
        }
        if (third != null) {
            thirdList = (List<PartPackageThirdVO.ContentBean>) third.getSerializable("third");
        }
        if (thirdDai != null) {
            thirdDaiList = (List<PartPackageThirdDaiVO.ContentBean>) thirdDai.getSerializable("thirdDai");
        }
        tvGarageName.setText(assCompanyName);
        // A shelf name of "0" is shown as "-".
        if (TextUtils.equals("0", deliveryShelfName)) {
            tvWareHouseName.setText("-");
        } else {
            tvWareHouseName.setText(deliveryShelfName);
        }
        // The box count starts at 1 and cannot go below 1, so create requests always send at least
        // one box.
        cclEditNum.setMinValue(1);
        tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(0.0));
        tvBalancePrice.setText(MoneyFormatter.formatAmountSpan(0.0));
        tvOverduePrice.setText(MoneyFormatter.formatAmountSpan(0.0));
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        cclEditNum.setCountValue(1);
        cclEditNum.setMinValue(1);
        // Edit mode takes everything from the saved header. Create mode starts the credit, route
        // and template lookups here, and each one returns only if a logistics company was passed
        // in.
        if (type.equals("3")) {
            initData();
        } else {
            if (LogisticsId != 0) {
                getAccountObjectCreditBalance(LogisticsId, "D073005");
            }
            // selectSource has been set from sourceList by this point, or is still the empty
            // string. An empty source never triggers the online route lookup.
            if (selectSource.equals("D085002")) {
                if (LogisticsId != 0) {
                    initByPartDataOnline();
                }
            }
            getPrintTemplate();
        }
        // The clear icon is visible only while the field has text.
        etLogisticsContract.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etLogisticsContract.length() == 0) {
                    ivDelLogisticsContract.setVisibility(View.GONE);
                } else {
                    ivDelLogisticsContract.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelLogisticsContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etLogisticsContract.setText("");
            }
        });

        etLogisticsPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etLogisticsPhone.length() == 0) {
                    ivDelLogisticsPhone.setVisibility(View.GONE);
                } else {
                    ivDelLogisticsPhone.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelLogisticsPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etLogisticsPhone.setText("");
            }
        });

        // The prefill is done after the watchers are attached, so the clear icons match the
        // initial text.
        etLogisticsContract.setText(logisticsContract);
        etLogisticsPhone.setText(logisticsPhone);

        // Click listeners are used instead of check listeners so that only user taps toggle the
        // pair. Checks set from code, as in getDefaultConfigAuto, do not run these handlers.
        rbBoxShow.setOnCheckedChangeListener(null);
        rbBoxShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbBoxShow.isChecked()) {
                    tvPrintBoxShow.setTextColor(getResources().getColor(R.color.color333));
                    cclEditNum.setEnabled(true);
                    cbPrintBox.setEnabled(true);
                    rbOrderShow.setChecked(false);
                }
            }
        });

        rbOrderShow.setOnCheckedChangeListener(null);
        // Choosing order mode turns off box-label printing and the count editor, because
        // yijiandabao then sends one box.
        rbOrderShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbOrderShow.isChecked()) {
                    tvPrintBoxShow.setTextColor(getResources().getColor(R.color.colorccc));
                    cclEditNum.setEnabled(false);
                    cbPrintBox.setEnabled(false);
                    cbPrintBox.setChecked(false);
                    rbBoxShow.setChecked(false);
                }
            }
        });
    }

    /**
     * True when the Bluetooth printer is missing, disconnected or not using TSC, so box labels
     * need a remote print server.
     */
    private boolean noLabelPrinter() {
        return BluetoothAdapter.getDefaultAdapter() == null || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()
                || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC;
    }

    /**
     * Create path for type "2", and for type "1" when auto packing. It posts the header to
     * addPackageHead, opens the matching detail screen, and then prints box labels or closes.
     */
    private void packageBox() {
        if (ReportHeaderId == 0) {
            showToast("请选择打印表头", false);
            return;
        }
        // When box labels are wanted and no TSC Bluetooth printer is connected, at least one
        // remote print server must be selected. This check happens before the package is created,
        // so a create never goes through without somewhere to print.
        if (cbPrintBox.isChecked() && noLabelPrinter()) {
            List<Integer> list = new ArrayList<>();
            List<OrderPrinterListBean.ContentBean.PrinterListBean> printer = LoginUtil.getBarcodePrinter(NewPackageListActivity.this);
            if (printer == null) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            for (int i = 0; i < printer.size(); i++) {
                if (printer.get(i).isSelect()) {
                    list.add(printer.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", mchId);
        params.put("AssCompanyId", assCompanyId);
        params.put("ReceiveUser", ReceiveUserId);
        params.put("LogisticsId", LogisticsId);
        params.put("LogisticsLineId", LogisticsLineId);
        params.put("logisticsScheduleid", logisticsScheduleid);
        Remark = editBeizhu.getText().toString().trim();
        params.put("Remark", Remark);
        params.put("DistributionType", "");
        params.put("DistributionLevel", "");
        params.put("ContractNo", "");
        params.put("PackagePointId", packagePointId);
        params.put("SourceType", selectSource);
        params.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        // Both amounts come from the count editor.
        params.put("PackageAmount", cclEditNum.getCountValue());
        params.put("PrintPackageAmount", cclEditNum.getCountValue());
        params.put("ReportHeaderId", ReportHeaderId);
        params.put("LogisticsContact",etLogisticsContract.getText().toString());
        params.put("LogisticsPhone",etLogisticsPhone.getText().toString());
        // The online flag follows the chosen source. Only "D085001" counts as not online.
        if (TextUtils.equals(selectSource, "D085001")) {
            params.put("IsOnlineOrder", false);
        } else {
            params.put("IsOnlineOrder", true);
        }
        params.put("IsAutoPackage", IsAutoPackage);
        Call<PackageCreateVO> call =
                warehouseApi.addPackageHead(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<PackageCreateVO>() {
            @Override
            public void onResponse(Call<PackageCreateVO> call, Response<PackageCreateVO> apiResponse) {
                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {

                    if (apiResponse.body().getContent() != null) {
                        showToast("新建打包单成功", true);
                        packageId = apiResponse.body().getContent().getPackageId();
                        // Posting WaitPackageEventBean tells bus subscribers that the
                        // waiting-package data changed.
                        BusProvider.getBus().post(new WaitPackageEventBean());
                        Intent intent;
                        // Auto-packed packages open the auto detail screen; others open the normal
                        // detail screen.
                        if (IsAutoPackage) {
                            intent = new Intent(NewPackageListActivity.this, PackageDetailAutoActivity.class);
                        } else {
                            intent = new Intent(NewPackageListActivity.this, PackageDetailActivity.class);
                        }
                        intent.putExtra("packageId", apiResponse.body().getContent().getPackageId());
                        intent.putExtra("merchantId", mchId);
                        startActivity(intent);
                        // Box numbers 1..N are queued for printing. For example, a count of 3
                        // gives [1, 2, 3]. btnLabelPrint(true) then closes this screen after a
                        // Bluetooth print.
                        if (cbPrintBox.isChecked()) {
                            integerBoxPrint.clear();
                            for (int i = 0; i < cclEditNum.getCountValue(); i++) {
                                integerBoxPrint.add(i + 1);
                            }
                            btnLabelPrint(true);
                        } else {
                            finish();
                        }
                    }

                } else {
                    if (apiResponse.body() != null) {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageCreateVO> call, Throwable t) {
                showToast("装箱失败", false);
            }
        });
    }


    /**
     * Remote print fallback: sends the package id and the queued box numbers to every selected
     * print server, then closes the screen whatever the status.
     */
    private void printBox() {
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printer = LoginUtil.getBarcodePrinter(NewPackageListActivity.this);
        if (printer == null) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        for (int i = 0; i < printer.size(); i++) {
            if (printer.get(i).isSelect()) {
                list.add(printer.get(i).getId());
            }
        }
        if (list.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        Map<String, Object> object = new HashMap<>();
        // The ids are of print servers the user ticked. With none ticked, or no printer list at
        // all, nothing is sent and the screen stays open.
        object.put("PrintServerIds", list);
        object.put("PackageId", packageId);
        object.put("BoxList", integerBoxPrint);
        requestEnqueue(true, warehouseApi.addRemotePrintPackageBoxTask(RequestBodyBuilder.toRequestBody(object)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // The screen closes on both success and error status. A transport failure leaves
                // it open.
                finish();
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Shared row texts for whichever popup is open. Each opener clears and refills it before
     * calling showPopuWindow.
     */
    private List<String> list = new ArrayList<>();
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Which popup is open: 1 route, 2 payment type, 3 source, 4 print header. Both the item click
     * and the open/close icons switch on it.
     */
    private int popuTag;

    /**
     * Plain text adapter for the popups. getItem returns the position, not the text, and each row
     * is inflated new on every call.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list1;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list1 = list;
        }

        @Override
        public int getCount() {
            return list1.size();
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wareHoust = view.findViewById(R.id.tv_ware_house_name);
            wareHoust.setText(list1.get(position));
            return view;
        }
    }

    // 找到popuwindow并显示
    private void showPopuWindow(View view) {
        // Builds a new list view and adapter over list every time, even when popupWindow already
        // exists. The window is created only when popupWindow is null, which every caller
        // arranges, so it takes the anchor's current width.
        View viewPop = LayoutInflater.from(NewPackageListActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = viewPop.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(NewPackageListActivity.this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(viewPop, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The opened-state arrow goes on the anchor for the current popuTag. The dismiss listener
        // swaps it back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                ivWindowImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                break;
            case 2:
                tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvSource.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvReportHead.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // Online routes have no blank row, so positions map directly. Other
                        // sources skip the blank row: position 0 clears the route, and position 2
                        // maps to contentBeans[1].
                        if (selectSource.equals("D085002")) {
                            logisticsScheduleid = contentBeans.get(position).getLogisticsScheduleId();
                            LogisticsLineId = contentBeans.get(position).getLogisticsLineId();
                        } else {
                            if (position > 0) {
                                logisticsScheduleid = contentBeans.get(position - 1).getLogisticsScheduleId();
                                LogisticsLineId = contentBeans.get(position - 1).getLogisticsLineId();
                            } else {
                                logisticsScheduleid = 0;
                                LogisticsLineId = 0;
                            }
                        }
                        // The label text is taken from list, which lines up with the rows shown.
                        banCiName = list.get(position);
                        tvLuxian.setText(banCiName);
                        break;
                    case 2:
                        tvLogisticPayType.setText(list.get(position));
                        // Position 0 is the blank row and clears the type. Positions 1 to 5 map in
                        // order to "D144001" through "D144005", matching the row order built in
                        // onViewClicked.
                        switch (position) {
                            case 0:
                                LogisticsFeePaymentType = "";
                                break;
                            case 1:
                                LogisticsFeePaymentType = "D144001";
                                break;
                            case 2:
                                LogisticsFeePaymentType = "D144002";
                                break;
                            case 3:
                                LogisticsFeePaymentType = "D144003";
                                break;
                            case 4:
                                LogisticsFeePaymentType = "D144004";
                                break;
                            case 5:
                                LogisticsFeePaymentType = "D144005";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        tvSource.setText(list.get(position));
                        // The source code is read from sourceList at the same position as the
                        // tapped label, since the label rows are built from sourceList in order.
                        selectSource = sourceList.get(position);
                        // Changing the source resets the logistics company and the route, because
                        // available companies and route lookups depend on the source.
                        logisticsScheduleid = 0;
                        LogisticsLineId = 0;
                        banCiName = "";
                        tvLuxian.setText(banCiName);
                        logisticsName = "";
                        LogisticsId = 0;
                        tvWuliuCompany.setText("");
                        // A non-ERP source for non-auto type "1" with several orders locks the
                        // form into order mode. Any other source re-enables the box radio.
                        if (!TextUtils.equals("D085001", selectSource) && type.equals("1")
                                && !IsAutoPackage && OrderNum > 1) {
                            rbOrderShow.setChecked(true);
                            tvPrintBoxShow.setTextColor(getResources().getColor(R.color.colorccc));
                            cclEditNum.setEnabled(false);
                            cbPrintBox.setEnabled(false);
                            cbPrintBox.setChecked(false);
                            rbBoxShow.setChecked(false);
                            rbBoxShow.setEnabled(false);
                            rbBoxShow.setTextColor(getResources().getColor(R.color.colorccc));
                        } else {
                            rbBoxShow.setEnabled(true);
                            rbBoxShow.setTextColor(getResources().getColor(R.color.color333));
                        }
                        break;
                    case 4:
                        // The header id and label are taken from the same printTemplate position
                        // that built the row.
                        ReportHeaderId = printTemplate.get(position).getReportId();
                        tvReportHead.setText("[" + printTemplate.get(position).getDepartmentName() + "]" + printTemplate.get(position).getTemplateName());
                        break;
                    default:
                        break;
                }
                popupWindow.dismiss();
            }
        });
        // Swaps the arrow back to the closed state for the same popuTag.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        ivWindowImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;
                    case 2:
                        tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvSource.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvReportHead.setCompoundDrawables(null, null, drawable, null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Chooses the create or edit request by mode. Any other type value does nothing.
     */
    private void submitData() {
        if (type.equals("1") && !IsAutoPackage) {
            yijiandabao();
        } else if (type.equals("2") || (type.equals("1") && IsAutoPackage)) {
            packageBox();
        } else if (type.equals("3")) {
            editPackage();
        }
    }

    /**
     * One-key packing for type "1" without auto packing. It posts the header to autoPackage,
     * queues box labels if wanted, and always opens the auto detail screen with printing shown
     * before closing.
     */
    private void yijiandabao() {
        if (ReportHeaderId == 0) {
            showToast("请选择打印表头", false);
            return;
        }
        // Same print-server check as in packageBox, made before anything is created.
        if (cbPrintBox.isChecked() && noLabelPrinter()) {
            List<Integer> list = new ArrayList<>();
            List<OrderPrinterListBean.ContentBean.PrinterListBean> printer = LoginUtil.getBarcodePrinter(NewPackageListActivity.this);
            if (printer == null) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            for (int i = 0; i < printer.size(); i++) {
                if (printer.get(i).isSelect()) {
                    list.add(printer.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        Map<String, Object> params = new HashMap<>();
        // Here the company key is "AssociatecompanyId", not the "AssCompanyId" used by the other
        // requests.
        params.put("AssociatecompanyId", assCompanyId);
        params.put("MerchantId", mchId);
        params.put("ReceiveUser", ReceiveUserId);
        params.put("LogisticsId", LogisticsId);
        params.put("LogisticsLineId", LogisticsLineId);
        params.put("logisticsScheduleid", logisticsScheduleid);
        Remark = editBeizhu.getText().toString().trim();
        params.put("Remark", Remark);
        params.put("DistributionType", "");
        params.put("PackageAmount", cclEditNum.getCountValue());
        params.put("PrintPackageAmount", cclEditNum.getCountValue());
        params.put("DistributionLevel", "");
        params.put("ContractNo", "");
        params.put("PackagePointId", packagePointId);
        params.put("SourceType", selectSource);
        params.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        params.put("ReportHeaderId", ReportHeaderId);
        params.put("LogisticsContact",etLogisticsContract.getText().toString());
        params.put("LogisticsPhone",etLogisticsPhone.getText().toString());
        if (TextUtils.equals(selectSource, "D085001")) {
            params.put("IsOnlineOrder", false);
        } else {
            params.put("IsOnlineOrder", true);
        }
        // In order mode the server is told to group by order number, and both amounts are
        // overridden to 1. For example, a count of 4 is still sent as 1.
        if (OrderNum > 1) {
            if (rbOrderShow.isChecked()) {
                params.put("IsGroupCno", true);
                params.put("PackageAmount", 1);
                params.put("PrintPackageAmount", 1);
            }
        }
        // This request uses a client built by initApiPc and a header-wrapped body, unlike
        // warehouseApi.
        ErpApi api =
                initApiPc(ErpApi.class);
        requestEnqueue(true, api.autoPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<AKeyToPackVO>() {
            @Override
            public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> apiResponse) {
                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                    showToast("已装箱完成", true);
                    if (apiResponse.body().getContent() != null) {
                        packageId = apiResponse.body().getContent().getPackageId();
                        BusProvider.getBus().post(new WaitPackageEventBean());
                        // Order mode unchecks cbPrintBox, so labels are queued only in box mode.
                        // btnLabelPrint(false) leaves closing to the finish() below.
                        if (cbPrintBox.isChecked()) {
                            integerBoxPrint.clear();
                            for (int i = 0; i < cclEditNum.getCountValue(); i++) {
                                integerBoxPrint.add(i + 1);
                            }
                            btnLabelPrint(false);
                        }
                        Intent intent = new Intent(NewPackageListActivity.this, PackageDetailAutoActivity.class);
                        intent.putExtra("packageId", packageId);
                        intent.putExtra("merchantId", mchId);
                        intent.putExtra("isShowPrint", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    if (apiResponse.body() != null) {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<AKeyToPackVO> call, Throwable t) {
                showToast("装箱失败", false);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_new_package_list);
        // Registration lets updateMaster receive receiver updates. onDestroy unregisters it.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * 接货人信息更新后重新加载
     */
    @Subscribe
    public void updateMaster(UpMasterEventBean event) {
        // Reloads with the current receiver id so that edited receiver details reach the label and
        // fields.
        getReceiveList(ReceiveUserId);
    }

    /**
     * Tells the route lookups whether to auto-fill (true) or open the picker (false). It starts
     * true for the first load, is set true after a logistics change, and is set false when the
     * route row is tapped.
     */
    private boolean isInit = true;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 100 is the logistics company picker. The contact and phone are replaced from its
                // result every time.
                case 100:
                    if (data != null) {
                        logisticsName = data.getStringExtra("name");
                        tvWuliuCompany.setText(logisticsName);
                        etLogisticsContract.setText(data.getStringExtra("Contact"));
                        etLogisticsPhone.setText(data.getStringExtra("Phone"));
                        int idNew = data.getIntExtra("id", 0);
                        // Only a different company resets the route and reloads the credit
                        // figures. Picking the same company again keeps them.
                        if (LogisticsId != idNew) {
                            LogisticsId = idNew;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            banCiName = "";
                            tvLuxian.setText(banCiName);
                            getAccountObjectCreditBalance(LogisticsId, "D073005");
                        }
                        // The route ids are zeroed again before the lookup in both branches. The
                        // online lookup then picks a schedule by the current hour, while the other
                        // lookup finds no ids to restore and leaves the label empty.
                        if (selectSource.equals("D085002")) {
                            isInit = true;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            initByPartDataOnline();
                        } else {
                            isInit = true;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            initByPartData();
                        }
                    }
                    break;
                // 101 is the receiver list picker. The route is reset only when the receiver id
                // actually changes.
                case 101:
                    if (data != null) {
                        phoneNum = data.getStringExtra("phoneNum");
                        ReceiveUserName = data.getStringExtra("name") + "," + phoneNum;
                        telphone = data.getStringExtra("telphone");
                        address = data.getStringExtra("address");
                        ProvinceCH = data.getStringExtra("ProvinceCH");
                        CityCH = data.getStringExtra("CityCH");
                        DistrictCH = data.getStringExtra("DistrictCH");
                        Province = data.getIntExtra("Province", 0);
                        City = data.getIntExtra("City", 0);
                        District = data.getIntExtra("District", 0);
                        remark = data.getStringExtra("Remark");
                        tvSalesmanName.setText(ReceiveUserName);
                        int idNew = data.getIntExtra("id", 0);
                        if (ReceiveUserId != idNew) {
                            ReceiveUserId = idNew;
                            logisticsScheduleid = 0;
                            LogisticsLineId = 0;
                            banCiName = "";
                            tvLuxian.setText(banCiName);
                        }
                    }
                    break;
                // 102 comes back from the label print screen opened by setIntentPrint. The result
                // is passed on and this screen closes.
                case 102:
                    setResult(RESULT_OK);
                    finish();
                    break;
                // 103 is the receiver edit screen. Its id is adopted without resetting the route.
                case 103:
                    if (data != null) {
                        ReceiveUserId = data.getIntExtra("id", 0);
                        phoneNum = data.getStringExtra("phoneNum");
                        ReceiveUserName = data.getStringExtra("name") + "," + phoneNum;
                        telphone = data.getStringExtra("telphone");
                        address = data.getStringExtra("address");
                        ProvinceCH = data.getStringExtra("ProvinceCH");
                        CityCH = data.getStringExtra("CityCH");
                        DistrictCH = data.getStringExtra("DistrictCH");
                        Province = data.getIntExtra("Province", 0);
                        City = data.getIntExtra("City", 0);
                        District = data.getIntExtra("District", 0);
                        remark = data.getStringExtra("Remark");
                        tvSalesmanName.setText(ReceiveUserName);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the printer icon on every return to the screen, so a connection made in the
        // Bluetooth device list shows at once.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Box count from the Intent, used only by editPackage.
     */
    private int boxNum;
    /**
     * Name of the chosen route schedule, shown in tvLuxian. It is set from lookups, from popup
     * picks and from the saved header.
     */
    private String banCiName;

    /**
     * 标签打印
     *
     * @param boxNo
     */
    private void sendLabel(int boxNo) {
        // Builds one label for one box and sends it straight to printer manager id. The label
        // holds the package id and the box number, and the layout depends on the stored printer
        // template.
        LabelCommand lb = new LabelCommand();
        lb.addTear(EscCommand.ENABLE.ON);
        lb.addGap(2);
        lb.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        lb.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        lb.addReference(0, 0);
        lb.addCls();
        // Template "70" uses the compact layout; any other value uses the standard one.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.printBoxCodeCompact(lb, String.valueOf(packageId), String.valueOf(boxNo));
        } else {
            LabelPrintHelper.printBoxCode(lb, String.valueOf(packageId), String.valueOf(boxNo));
        }
        lb.addPrint(1, 1);
        lb.addSound(2, 100);
        lb.addCashdrwer(LabelCommand.FOOT.F5, 0xff, 0xff);
        Vector<Byte> data = lb.getCommand();
        // If no manager exists at that index, only a toast is shown and the box is skipped.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
    }

    /**
     * Box numbers 1..N waiting to be printed. packageBox and yijiandabao refill it, and it is read
     * by both the Bluetooth loop and printBox.
     */
    private List<Integer> integerBoxPrint = new ArrayList<>();

    // 标签打印部分
    // 获取蓝牙设备适配器
    private BluetoothAdapter mBluetoothAdapter;
    private String logisticsPhone;

    /**
     * Runs printBox or shows the command error on the thread that created this handler, so the
     * background print task never calls them directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printBox();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };

    /**
     * Prints the queued boxes on a connected TSC Bluetooth printer, or falls back to remote
     * printing through printBox. isFinish closes the screen after a Bluetooth print. The
     * no-adapter case only shows a toast and still continues, so the task below then sends it to
     * remote printing.
     */
    public void btnLabelPrint(final boolean isFinish) {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            // 无蓝牙模块时仍继续，未连接打印机则转为远程打印
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth off, the stored printer state and address are reset and printing goes
            // remote at once.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printBox();
                return;
            }
        }
        // The connection check and the sending run on the pool thread; only the fallbacks are
        // posted back through mHandler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Only the TSC command set is used here. Any other set shows an error and then
                    // falls back to remote printing.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < integerBoxPrint.size(); i++) {
                            sendLabel(integerBoxPrint.get(i));
                        }
                        // finish() is called from the pool thread after all labels are sent.
                        // yijiandabao passes false because it closes the screen itself.
                        if (isFinish) {
                            finish();
                        }
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    }
                } else {
                    // 连接打印机
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Asks whether packing is done after a batch package. "Continue" just refreshes the list and
     * closes; "done" marks the package finished, then either opens label printing (type "2") or
     * closes.
     */
    private void showFinishDialog(int paId, boolean OnlineOrder) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        // Continuing leaves the package open and only posts the refresh event.
        builder.setPositiveButton("继续装箱", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                BusProvider.getBus().post(new WaitPackageEventBean());
                finish();
                dialog.dismiss();
            }
        });

        // paId is the package created by the batch request, so the finished flag goes to that
        // package.
        builder.setNegativeButton("装箱完成", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Map<String, Object> params = new HashMap<>();
                params.put("PackageId", paId);
                params.put("MerchantId", mchId);
                Call<AKeyToPackVO> call =
                        warehouseApi.packageFinished(RequestBodyBuilder.toRequestBody(params));
                requestEnqueue(true, call, new Callback<AKeyToPackVO>() {
                    @Override
                    public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> apiResponse) {
                        if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                            showToast("已装箱完成", true);
                            // Type "2" goes on to the label print screen, whose result (request
                            // code 102) closes this screen. Other types close here.
                            if (type.equals("2")) {
                                AKeyToPackVO.ContentBean contentBean = apiResponse.body().getContent();
                                setIntentPrint(contentBean, OnlineOrder);
                                BusProvider.getBus().post(new WaitPackageEventBean());
                            } else {
                                finish();
                            }
                            dialog.dismiss();
                        } else {
                            if (apiResponse.body() != null) {
                                showToast(apiResponse.body().getMessage(), false);
                            }
                            // A failed status still closes the screen after showing the message. A
                            // transport failure leaves the dialog open.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<AKeyToPackVO> call, Throwable t) {

                    }
                });
            }
        });

        builder.create().show();
    }

    /**
     * Starts the label print screen with the finished package's id, box count, number and point.
     * It adds this screen's company, logistics, source and header, and expects request code 102
     * back.
     */
    private void setIntentPrint(AKeyToPackVO.ContentBean contentBean, boolean OnlineOrder) {
        Intent intent = new Intent(this, PackagePrintLabelActivity.class);
        intent.putExtra("packageId", contentBean.getPackageId());
        intent.putExtra("boxAmount", contentBean.getPackageBoxCount());
        intent.putExtra("assCompanyName", assCompanyName);
        intent.putExtra("packageNum", contentBean.getPackageNo());
        intent.putExtra("positionName", contentBean.getPackagePointName());
        intent.putExtra("logisticsName", logisticsName);
        intent.putExtra("SourceType", selectSource);
        intent.putExtra("reportHeadId", ReportHeaderId);
        // Type "1" takes the online flag from the server response; other types use the flag passed
        // in.
        if (type.equals("1")) {
            intent.putExtra("onlineOrder", contentBean.isOnlineOrder());
        } else {
            intent.putExtra("onlineOrder", OnlineOrder);
        }
        startActivityForResult(intent, 102);
    }

    /**
     * Handles the form's tap targets. Pickers open with a request code that onActivityResult
     * handles; the confirm button validates and then starts the config gate.
     */
    @OnClick({R.id.iv_modification_master, R.id.ll_right_btn, R.id.tv_salesman_name, R.id.rlly_wuliu_company, R.id.lly_luxian, R.id.tv_source, R.id.tv_report_head, R.id.tv_logistic_pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_modification_master: {
                String receiveStr = tvSalesmanName.getText().toString().trim();
                // The receiver edit screen gets the receiving company for drop-shipping, otherwise
                // the package company. It opens with the current receiver's details when one is
                // set, or blank to add a new one.
                if (IsDropShipping && ReceiveAssociatecompanyId != 0) {
                    if (ReceiveUserId != 0 && !TextUtils.isEmpty(receiveStr)) {
                        Intent intent = new Intent(this, ModificationMasterPorterActivity.class);
                        intent.putExtra("id", ReceiveUserId);
                        // ReceiveUserName is "person,phone", so split index 0 is the name and
                        // index 1 is the phone.
                        intent.putExtra("name", ReceiveUserName.split(",")[0]);
                        intent.putExtra("phoneNum", ReceiveUserName.split(",")[1]);
                        intent.putExtra("AssCompanyId", ReceiveAssociatecompanyId);
                        intent.putExtra("address", address);
                        intent.putExtra("telphone", telphone);
                        intent.putExtra("ProvinceCH", ProvinceCH);
                        intent.putExtra("CityCH", CityCH);
                        intent.putExtra("DistrictCH", DistrictCH);
                        intent.putExtra("Province", Province);
                        intent.putExtra("City", City);
                        intent.putExtra("District", District);
                        intent.putExtra("Remark", remark);
                        startActivityForResult(intent, 103);
                    } else {
                        Intent intent = new Intent(this, ModificationMasterPorterActivity.class);
                        intent.putExtra("AssCompanyId", ReceiveAssociatecompanyId);
                        startActivityForResult(intent, 103);
                    }
                } else {
                    if (ReceiveUserId != 0 && !TextUtils.isEmpty(receiveStr)) {
                        Intent intent = new Intent(this, ModificationMasterPorterActivity.class);
                        intent.putExtra("id", ReceiveUserId);
                        intent.putExtra("name", ReceiveUserName.split(",")[0]);
                        intent.putExtra("phoneNum", ReceiveUserName.split(",")[1]);
                        intent.putExtra("AssCompanyId", assCompanyId);
                        intent.putExtra("address", address);
                        intent.putExtra("telphone", telphone);
                        intent.putExtra("ProvinceCH", ProvinceCH);
                        intent.putExtra("CityCH", CityCH);
                        intent.putExtra("DistrictCH", DistrictCH);
                        intent.putExtra("Province", Province);
                        intent.putExtra("City", City);
                        intent.putExtra("District", District);
                        intent.putExtra("Remark", remark);
                        startActivityForResult(intent, 103);
                    } else {
                        Intent intent = new Intent(this, ModificationMasterPorterActivity.class);
                        intent.putExtra("AssCompanyId", assCompanyId);
                        startActivityForResult(intent, 103);
                    }
                }
                break;
            }
            case R.id.ll_right_btn:
                // When box labels are wanted and the Bluetooth printer is missing, disconnected or
                // not using TSC, a selected remote print server is required before anything is
                // submitted.
                if (cbPrintBox.isChecked()) {
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (noLabelPrinter()) {
                        List<Integer> list = new ArrayList<>();
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> printer = LoginUtil.getBarcodePrinter(NewPackageListActivity.this);
                        if (printer == null) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                        for (int i = 0; i < printer.size(); i++) {
                            if (printer.get(i).isSelect()) {
                                list.add(printer.get(i).getId());
                            }
                        }
                        if (list.size() == 0) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                }
                // A receiver and a logistics company are both required. The route, payment type
                // and contact fields are optional.
                if (ReceiveUserId == 0) {
                    showToast("请选择接货人", false);
                    return;
                }
                if (LogisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
                // Submission continues asynchronously through getDefaultConfig, which calls
                // submitData only if the credit gate passes.
                getDefaultConfig();
                break;
            case R.id.tv_salesman_name: {
                Intent intent = new Intent(this, MasterPorterListActivity.class);
                // The receiver list uses the same company choice as the edit screen.
                if (IsDropShipping && ReceiveAssociatecompanyId != 0) {
                    intent.putExtra("AssCompanyId", ReceiveAssociatecompanyId);
                } else {
                    intent.putExtra("AssCompanyId", assCompanyId);
                }
                startActivityForResult(intent, 101);
                break;
            }
            case R.id.rlly_wuliu_company: {
                Intent it = new Intent(this, DelivergoodsLogicListActivity.class);
                // The source and settlement flag are passed on because the list of offered
                // logistics companies depends on them.
                it.putExtra("SourceType", selectSource);
                it.putExtra("isChangeSettlementType", isChangeSettlementType);
                it.putExtra("mchId", mchId);
                it.putExtra("IsUsed", true);
                startActivityForResult(it, 100);
                break;
            }
            case R.id.lly_luxian:
                if (ReceiveUserId == 0) {
                    showToast("请选择接货人", false);
                    return;
                }
                if (LogisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
                // Routes can be picked only once a receiver and company exist. isInit false makes
                // the lookup open the picker instead of auto-filling.
                if (selectSource.equals("D085002")) {
                    isInit = false;
                    initByPartDataOnline();
                } else {
                    isInit = false;
                    initByPartData();
                }
                break;
            case R.id.tv_source:
                // Codes other than the four known ones get no row, so the source popup only lines
                // up with sourceList while all codes are known.
                if (sourceList.size() > 0) {
                    popuTag = 3;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < sourceList.size(); i++) {
                        if (TextUtils.equals(sourceList.get(i), "D085001")) {
                            list.add("ERP");
                        } else if (TextUtils.equals(sourceList.get(i), "D085002")) {
                            list.add("OEM");
                        } else if (TextUtils.equals(sourceList.get(i), "D085006")) {
                            list.add("订货系统");
                        } else if (TextUtils.equals(sourceList.get(i), "D085011")) {
                            list.add("开思");
                        }
                    }
                    showPopuWindow(tvSource);
                }
                break;
            case R.id.tv_report_head:
                // The header popup opens only after templates have loaded.
                if (printTemplate.size() > 0) {
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < printTemplate.size(); i++) {
                        list.add("[" + printTemplate.get(i).getDepartmentName() + "]" + printTemplate.get(i).getTemplateName());
                    }
                    showPopuWindow(tvReportHead);
                }
                break;
            case R.id.tv_logistic_pay_type:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                // The blank first row lets the user clear the payment type. Its rows line up with
                // the position mapping in the popup click handler.
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("平台付");
                list.add("对方垫付");
                showPopuWindow(tvLogisticPayType);
                break;
            default:
                break;
        }
    }
}
