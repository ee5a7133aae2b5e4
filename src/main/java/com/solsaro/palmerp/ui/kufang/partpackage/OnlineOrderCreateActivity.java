/*
 * Lets a user create a new online waybill or edit a saved one for a packed order, a parts return
 * or an outbound slip, on one of three logistics platforms indexed by logisticsPlatformCode.
 * initUI reads intent extras, restores the stored platform and wires the listeners. initData's
 * header response then either loads the saved waybill through getOnlineOrderDetail or fills
 * defaults and calls getReceiveList. Picks come back through onActivityResult codes 100 to 105 or
 * through the shared popup keyed by popType. Confirm validates per platform, getDefaultConfig
 * applies a credit gate, then submitData or submitDataEdit posts the body and may print labels by
 * print station or Bluetooth.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListTransportActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheguohuiLogisticsNameListVO;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OnlineOrderCityDestVO;
import com.solsaro.palmerp.vo.OnlineOrderDetailVO;
import com.solsaro.palmerp.vo.OnlineOrderYongdaAddressListVO;
import com.solsaro.palmerp.vo.OnlineOrderYongdaVO;
import com.solsaro.palmerp.vo.OnlinePackageLastCityVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageLogisticsInfoVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PrinterSelector;
import app.permission.StatusTextMapper;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

//生成、编辑线上运单
public class OnlineOrderCreateActivity extends BaseActivity {
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    /**
     * Tapping this icon opens BluetoothDeviceList. onResume swaps its image between the connected
     * and failed printer icons according to LoginUtil.getPrinterState, so returning from the
     * device list refreshes it.
     */
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;//蓝牙
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_collect_price)
    TextView tvCollectPrice;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    /**
     * Holds the box count. Create mode seeds it from the header's package amount and edit mode
     * from the saved BoxQuantity. The same value is sent as BoxQuantity and turned into the print
     * count passed to the printing methods.
     */
    @BindView(R.id.tv_box_number)
    CarCountLayout tvBoxNumber;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_shou_man)
    TextView tvShouMan;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.tv_start_area)
    TextView tvStartArea;
    @BindView(R.id.tv_end_area)
    TextView tvEndArea;
    @BindView(R.id.tv_transport_type)
    TextView tvTransportType;
    @BindView(R.id.tv_logistic_fee_type)
    TextView tvLogisticFeeType;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    /**
     * Shipper ID card number, filled from the selected or matched shipper and sent as IdCard. For
     * platform 0 the confirm button demands exactly 18 characters, and a text watcher shows
     * ivDelPartNum only while the field is non-empty.
     */
    @BindView(R.id.tv_send_user_card)
    EditText tvSendUserCard;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.dctv_confire_out)
    DrawableCenterTextView dctvConfireOut;
    @BindView(R.id.tv_start_area_cheguohui)
    TextView tvStartAreaCheguohui;
    @BindView(R.id.tv_address_info_cheguohui)
    EditText tvAddressInfoCheguohui;
    @BindView(R.id.tv_address_info_show_cheguohui)
    TextView tvAddressInfoShowCheguohui;
    @BindView(R.id.tv_logistic_name_yongda)
    TextView tvLogisticNameYongda;
    @BindView(R.id.tv_logistics_company_cheguohui)
    TextView tvLogisticsCompanyCheguohui;
    @BindView(R.id.tv_logistics_station_cheguohui)
    TextView tvLogisticsStationCheguohui;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.tv_overdue_price)
    TextView tvOverduePrice;
    @BindView(R.id.ll_new_bottom)
    LinearLayout llNewBottom;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_send_user_show)
    TextView tvSendUserShow;
    @BindView(R.id.tv_send_user_card_show)
    TextView tvSendUserCardShow;
    @BindView(R.id.tv_start_area_show)
    TextView tvStartAreaShow;
    @BindView(R.id.tv_end_area_show)
    TextView tvEndAreaShow;
    @BindView(R.id.lly_part_search_view)
    View llyPartSearchView;
    @BindView(R.id.iv_del_address_info_cheguohui)
    ImageView ivDelAddressInfoCheguohui;
    @BindView(R.id.tv_start_area_show_cheguohui)
    TextView tvStartAreaShowCheguohui;
    @BindView(R.id.ll_cheguohui_layout)
    LinearLayout llCheguohuiLayout;
    @BindView(R.id.tv_logistics_station_cheguohui_show)
    TextView tvLogisticsStationCheguohuiShow;
    @BindView(R.id.tv_collect_enable_tip)
    TextView tvCollectEnableTip;
    @BindView(R.id.ll_yinglian_layout)
    LinearLayout llYinglianLayout;
    @BindView(R.id.ll_yinglian_layout_yongda)
    LinearLayout llYinglianLayoutYongda;
    @BindView(R.id.tv_logistics_platform)
    TextView tvLogisticsPlatform;
    @BindView(R.id.ll_yongda_address_layout)
    LinearLayout llYongdaAddressLayout;
    @BindView(R.id.tv_yongda_address)
    TextView tvYongdaAddress;

    /**
     * Read from the intent with default 0 and copied into almost every request body and
     * child-screen intent, so a missing extra sends 0 everywhere rather than failing early.
     */
    private int ParentMerchantId;
    /**
     * Platform 0 logistics company id; 0 means none is chosen and blocks confirm for platform 0.
     * It also feeds the credit balance lookup. In create mode it preselects the matching company
     * when the platform 1 company list arrives.
     */
    private int LogisticsId;
    /**
     * Platform 2 company id, filled by getLogsiticsYongDa or from the saved waybill's LogisticsId.
     * A value of 0 blocks confirm while platform 2 is active, and the value is sent as LogisticsId
     * for that platform.
     */
    private long LogisticsIdYongDa;
    /**
     * Receiver id; 0 means no receiver. With 0, ivAddClient shows the add icon and opens the
     * editor without an id, and in create mode getReceiveList takes the first listed receiver.
     */
    private int ReceiveUserId;
    /**
     * Stored as the receiver name and hand phone joined by a comma, for example "A,139". The
     * ivAddClient listener splits it back so that index 0 is the name and index 1 the phone passed
     * to the editor.
     */
    private String ReceiveUserName;
    /**
     * Code of the chosen transport type, sent as ShippingWay. TransportType is a separate value
     * taken from the logistics company pick or the saved data, and only platform 0 sends it as
     * TransportType. Changing the end area or the company resets selectTransportType to "".
     */
    private String selectTransportType;//body传参
    private String TransportType;//body传参
    private String LogisticsFeePaymentType;
    /**
     * Also rewritten by the platform popup and saved through LoginUtil.saveLogisticsPlatform. In
     * edit mode it is replaced by the saved waybill's type.
     */
    private String LogisticsSystemType;//线上运单的时候 body传参 物流公司系统类型（赢联还是车果汇）D186001：赢联，D186002：车果汇
    private String LogisticsCompanyName;
    /**
     * Name as written on the ID card. Platform 0 shows it in tvSendUser, and submitDataEdit sends
     * it as ShipperUserName for that platform. The IdCardUser body key falls back to
     * ShipperUserName when it is empty.
     */
    private String IdCardUser;//发货人姓名
    private String ShipperUserName;//发货人姓名
    private String ShipperTel;//发货人电话
    private String IdCard;
    /**
     * Shipper user id; 0 means no shipper and blocks confirm for platform 0. initByPartData
     * presets it to the logged-in user's entry in create mode.
     */
    private int ShipperUser;//发货人id
    /**
     * Start region code for platform 1, sent as SendPlaceCode. Create mode restores the last saved
     * code and request 105 sets it to the picked regionId. Edit mode parses it from the saved
     * string and keeps the old value if parsing fails.
     */
    private int SendPlaceCode;//出发地加盟区code
    /**
     * Set to String.valueOf(District) whenever a receiver is applied, so a receiver without a
     * district yields "0" rather than null.
     */
    private String ReceivePlaceCode;
    /**
     * Receiver name alone, without the phone suffix; it is sent as ConsigneeUserName on every
     * platform.
     */
    String ReceiveUserNameNormal;//接货人姓名
    /**
     * Id of the saved waybill loaded in edit mode. While it is 0, submitDataEdit returns without
     * sending any request.
     */
    private long idOnline;
    private long BusinessId;
    private String phoneNum;
    private String telphone;
    private String address;
    private long packageId;
    private long merchantId;
    /**
     * Slot index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). It stays 0 here, so
     * every Bluetooth check and send uses the first slot.
     */
    private int id = 0;
    private String CheguohuiCompanyCode;
    private String ReceivePlace;
    //地址数据
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;
    /**
     * Numeric region codes of the receiver. District also drives the platform 1 site query and
     * ReceivePlaceCode, and a District of 0 stops getCheguohuiLogisticsList from sending its
     * request.
     */
    private int Province;
    private int City;
    private int District;
    private String remark;
    private boolean IsDefault;

    /**
     * Parallel arrays: a position in the platform popup indexes both of them, so the display names
     * and the codes must stay in the same order and have the same length.
     */
    private String[] logisticsPlatform = {"赢联", "车果汇", "勇达物流"};//物流平台
    private String[] logisticsPlatformCode = {"D186001", "D186002", "D186003"};//物流平台Code

    /**
     * Rebuilt for each popup, because every opener sets it to null before calling showPopuWindow.
     * That makes showPopuWindow always take its creating branch, sized to the anchor view.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Display strings for whichever popup is open. Openers clear and refill it, and LitviewAdapter
     * holds this same list object, so item positions index into the source list that matches
     * popType.
     */
    private List<String> list = new ArrayList<>();

    private boolean isEdit;
    /**
     * Whether prices may be shown. initUI overwrites it with the intent extra, whose default there
     * is true. When it is false the order price shows "-" while the collection price is still
     * shown.
     */
    private boolean hasShowPrice = false;
    private PackageLogisticsInfoVO.ContentBean contentBean;
    /**
     * Business kind from the intent: 0 packed order, 1 parts return, 2 outbound slip. It selects
     * BusinessType and whether PackageId or BusinessId identifies the record, and it sends
     * printing for kind 2 to the print station.
     */
    private int type;
    private boolean isPackageAll;
    private int CheguohuiLogisticsId;//车果汇异地请求体 物流公司Id
    private String SiteCode;//车果汇异地请求体 站点代码
    private String SiteName;//车果汇异地请求体 站点名称

    /**
     * Filled by getAccountObjectCreditBalance. Both values start at 0, so until a balance arrives
     * the credit gate in getDefaultConfig lets the submit through.
     */
    private double creditBalance;//物流公司托收余额
    private double overdueCredit;//结账逾期

    /**
     * Message codes for handler. The error code shows a wrong-command toast, and CONN_PRINTER
     * falls back to print-station printing; the Bluetooth worker posts them so this work runs on
     * handler's thread.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;
    private static final int CONN_PRINTER_SINGLE = 0x16;

    /**
     * Created without an explicit Looper while the activity is being constructed, so it runs on
     * the thread that built the activity. This lets the Bluetooth worker in printerOrder hand work
     * back to that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    printerOrderByPrintStation(String.valueOf(tvBoxNumber.getCountValue()));
                    break;
            }
        }
    };
    private List<Integer> integerBoxPrint = new ArrayList<>();

    /**
     * Platform 1 companies, and the sites of the currently chosen company. Both are cleared at the
     * start of getCheguohuiLogisticsList, and the site list is refilled only when a company is
     * selected or matched.
     */
    private List<CheguohuiLogisticsNameListVO.ContentBean> cheguohuiLogisticsList = new ArrayList<>();
    private List<CheguohuiLogisticsNameListVO.ContentBean.SiteModelListBean> cheguohuiLogisticsStationList = new ArrayList<>();
    /**
     * Destination cities for the current start area, and the transport codes allowed at the chosen
     * destination. destTransportType is the source that the transport popup both lists and
     * indexes.
     */
    private List<OnlineOrderCityDestVO.ContentBean> destCityList = new ArrayList<>();
    private List<String> destTransportType = new ArrayList<>();//目的地的运输方式

    /**
     * "" means no address is chosen, and it is still sent as ConsigneeAddressId. It is reset
     * whenever the receiver or the platform changes, before getYongdaAddress preselects the first
     * address.
     */
    private String yongdaAddressId = "";//勇达物流选择的收货人地址id
    private List<OnlineOrderYongdaAddressListVO.Content> contentYongdaAddressList = new ArrayList<>();//勇达物流收货人地址数据集合

    /**
     * Set by each opener just before showPopuWindow and read later by onItemClick and onDismiss,
     * so it must not change while a popup is open. Value 5 gets no arrow swap in showPopuWindow.
     */
    private int popType = 0;//0 目的地  1 运输方式  2 运费支付  3 物流平台  4 物流公司  5 物流站点  6 勇达收货人地址

    /**
     * ButterKnife.bind must run before initUI touches views. initUI must run before initData
     * because it sets type, packageId and merchantId, which the header request uses.
     * initByPartData runs only for new waybills and presets the shipper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_order_create);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        if (!isEdit) {
            initByPartData();
        }
    }

    /**
     * Refreshes the printer icon on every return to the screen, for instance after
     * BluetoothDeviceList connects or fails.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Sets label text, copies intent extras into fields, applies the stored platform and the edit
     * or create mode to the layouts, and attaches every click and text listener. The listeners
     * only run later, after the asynchronous loads have filled the fields they read.
     */
    private void initUI() {
        // Each label goes through PartNumberFormatter.spreadCharacters with width 4 so that labels
        // of different lengths line up in the form.
        tvShou.setText(PartNumberFormatter.spreadCharacters("接货人", 4));
        tvStartAreaShow.setText(PartNumberFormatter.spreadCharacters("出发地", 4));
        tvEndAreaShow.setText(PartNumberFormatter.spreadCharacters("目的地", 4));
        tvSendUserShow.setText(PartNumberFormatter.spreadCharacters("发货人", 4));
        tvSendUserCardShow.setText(PartNumberFormatter.spreadCharacters("身份证", 4));
        tvStartAreaShowCheguohui.setText(PartNumberFormatter.spreadCharacters("出发地", 4));
        tvLogisticsStationCheguohuiShow.setText(PartNumberFormatter.spreadCharacters("站点", 4));

        // Missing extras fall back to 0 or false, so a screen opened without packageId sends
        // PackageId 0 in its requests.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        packageId = getIntent().getLongExtra("packageId", 0);
        merchantId = getIntent().getLongExtra("merchantId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        hasShowPrice = getIntent().getBooleanExtra("hasShowPrice", true);
        BusinessId = getIntent().getLongExtra("BusinessId", 0);
        type = getIntent().getIntExtra("type", 0);//前面接口使用的跟生成运单一致的值 type==2 按照出库单的打印


        // An empty stored value selects platform 0. A value matching none of the three codes
        // leaves LogisticsSystemType as stored and leaves the layout visibilities as the XML
        // defines them.
        LogisticsSystemType = LoginUtil.getLogisticsPlatform();
        if (TextUtils.isEmpty(LogisticsSystemType)) {
            tvLogisticsPlatform.setText(logisticsPlatform[0]);
            LogisticsSystemType = logisticsPlatformCode[0];
            llYinglianLayout.setVisibility(View.VISIBLE);
            llCheguohuiLayout.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[0])) {
                tvLogisticsPlatform.setText(logisticsPlatform[0]);
                LogisticsSystemType = logisticsPlatformCode[0];
                llYinglianLayout.setVisibility(View.VISIBLE);
                llCheguohuiLayout.setVisibility(View.GONE);
                llYinglianLayoutYongda.setVisibility(View.GONE);

            } else if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[1])) {
                tvLogisticsPlatform.setText(logisticsPlatform[1]);
                LogisticsSystemType = logisticsPlatformCode[1];
                llYinglianLayout.setVisibility(View.GONE);
                llCheguohuiLayout.setVisibility(View.VISIBLE);
                llYinglianLayoutYongda.setVisibility(View.GONE);
            } else if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[2])) {
                tvLogisticsPlatform.setText(logisticsPlatform[2]);
                LogisticsSystemType = logisticsPlatformCode[2];
                llYinglianLayout.setVisibility(View.GONE);
                llCheguohuiLayout.setVisibility(View.GONE);
                llYinglianLayoutYongda.setVisibility(View.VISIBLE);

                // No listener on this screen picks a platform 2 company, so its id and name come
                // from this request when the stored platform is platform 2.
                getLogsiticsYongDa();
            }
        }

        // New waybills restore the platform 1 start area, detail address and region code that the
        // last successful submitData saved, so a repeated shipping location need not be entered
        // again.
        if (!isEdit) {//生成
            titleNameText.setText("生成线上运单");
            tvBottomTip.setVisibility(View.VISIBLE);
            tvStartAreaCheguohui.setText(LoginUtil.getLogisticsCheguohuiAddress());
            tvAddressInfoCheguohui.setText(LoginUtil.getLogisticsCheguohuiAddressInfo());
            SendPlaceCode = LoginUtil.getLogisticsCheguohuiAddressId(OnlineOrderCreateActivity.this);


        } else {
            // Editing keeps the waybill on its saved platform: the platform picker is disabled and
            // greyed, and getOnlineOrderDetail later sets the layouts for the saved type.
            titleNameText.setText("修改线上运单");
            tvBottomTip.setVisibility(View.GONE);
            tvLogisticsPlatform.setEnabled(false);
            tvLogisticsPlatform.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        }

        // Opens the receiver list for the associated company taken from contentBean, so it depends
        // on initData having stored the header. The picked receiver comes back with request code
        // 101.
        tvShouMan.setOnClickListener(new View.OnClickListener() {//接货人
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnlineOrderCreateActivity.this, MasterPorterListActivity.class);
                intent.putExtra("AssCompanyId", (int) contentBean.getAssociatecompanyId());
                startActivityForResult(intent, 101);
            }
        });
        // Without a receiver, the editor opens in add mode with only the company and merchant ids.
        // Otherwise it gets the receiver id and every stored address field so it can edit that
        // entry. Both paths return with code 103.
        ivAddClient.setOnClickListener(new View.OnClickListener() {//新添或修改接货人地址信息
            @Override
            public void onClick(View v) {
                String toPerson = tvShouMan.getText().toString().trim();
                if (ReceiveUserId == 0 || TextUtils.isEmpty(toPerson)) {
                    Intent intent = new Intent(OnlineOrderCreateActivity.this, ModificationMasterPorterActivity.class);
                    intent.putExtra("AssCompanyId", (int) contentBean.getAssociatecompanyId());
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    startActivityForResult(intent, 103);
                } else {
                    Intent intent = new Intent(OnlineOrderCreateActivity.this, ModificationMasterPorterActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("id", ReceiveUserId);
                    // ReceiveUserName is "name,phone", so splitting on commas gives the name at
                    // index 0 and the phone at index 1. For "A,139" the editor receives name "A"
                    // and phoneNum "139".
                    if (!TextUtils.isEmpty(ReceiveUserName))
                        if (ReceiveUserName.split(",").length > 0)
                            intent.putExtra("name", ReceiveUserName.split(",")[0]);
                    if (!TextUtils.isEmpty(ReceiveUserName))
                        if (ReceiveUserName.split(",").length > 1)
                            intent.putExtra("phoneNum", ReceiveUserName.split(",")[1]);
                    intent.putExtra("AssCompanyId", (int) contentBean.getAssociatecompanyId());
                    intent.putExtra("address", address);
                    intent.putExtra("telphone", telphone);
                    intent.putExtra("ProvinceCH", ProvinceCH);
                    intent.putExtra("CityCH", CityCH);
                    intent.putExtra("DistrictCH", DistrictCH);
                    intent.putExtra("Province", Province);
                    intent.putExtra("City", City);
                    intent.putExtra("District", District);
                    intent.putExtra("Remark", remark);
                    intent.putExtra("IsDefault", IsDefault);
                    startActivityForResult(intent, 103);
                }
            }
        });
        // Picks a platform 0 logistics company. Its result with code 100 resets the start, end and
        // transport choices because they depend on the company.
        tvLogisticName.setOnClickListener(new View.OnClickListener() {//选择物流公司
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnlineOrderCreateActivity.this, DelivergoodsLogicListTransportActivity.class);
                intent.putExtra("IsOnlineOrder", 1);
                intent.putExtra("mchId", (int) merchantId);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 100);//选择物流公司
            }
        });
        // The start-place search is scoped by LogisticsCompanyName, so without a company the tap
        // only shows a toast. The picked city comes back with code 200.
        tvStartArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//物流发货点
                if (!TextUtils.isEmpty(LogisticsCompanyName)) {
                    Intent intent = new Intent(OnlineOrderCreateActivity.this, OnlineOrderCitySelectActivity.class);
                    intent.putExtra("LogisticsCompanyName", LogisticsCompanyName);
                    startActivityForResult(intent, 200);
                } else {
                    showToast("请选择已线上绑定在线物流", false);
                }
            }
        });
        // Only platform 0 has an end-place picker, and it needs the start area text as its search
        // input. Its result with code 300 carries the destination, the agent flag and the allowed
        // transport codes.
        tvEndArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//物流到货点
                if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[0])) {//赢联
                    if (tvStartArea.length() > 0) {
                        Intent intent = new Intent(OnlineOrderCreateActivity.this, OnlineOrderCityEndSelectActivity.class);
                        intent.putExtra("LogisticsCompanyName", LogisticsCompanyName);
                        intent.putExtra("SearchText", tvStartArea.getText().toString());
                        startActivityForResult(intent, 300);
                    } else {
                        showToast("请选择出发地", false);
                    }
                }
            }
        });
        // Maps each allowed code to its display text by a fixed index into
        // AppConstants.transportTypes. The click handler indexes destTransportType by popup
        // position, so the two lists line up only when every code is one of these four.
        tvTransportType.setOnClickListener(new View.OnClickListener() {//运输方式
            @Override
            public void onClick(View v) {
                popType = 1;
                popupWindow = null;
                list.clear();
                for(int i = 0;i<destTransportType.size();i++){
                    String transportCode = destTransportType.get(i);
                    if(TextUtils.equals("D185001",transportCode)){
                        list.add(AppConstants.transportTypes[0]);
                    }
                    else if(TextUtils.equals("D185002",transportCode)){
                        list.add(AppConstants.transportTypes[1]);
                    }
                    else if(TextUtils.equals("D185003",transportCode)){
                        list.add(AppConstants.transportTypes[2]);
                    }
                    else if(TextUtils.equals("D185004",transportCode)){
                        list.add(AppConstants.transportTypes[3]);
                    }
                }

                showPopuWindow(tvTransportType);
            }
        });
        // Position 0 is a blank entry that clears LogisticsFeePaymentType, so confirm then stops
        // on the missing payment type. Positions 1 and 2 map to D144001 and D144002.
        tvLogisticFeeType.setOnClickListener(new View.OnClickListener() {//运输支付方式
            @Override
            public void onClick(View v) {
                popType = 2;
                popupWindow = null;
                list.clear();
                list.add("");
                list.add("我方付");
                list.add("对方付");
                showPopuWindow(tvLogisticFeeType);
            }
        });
        tvSendUser.setOnClickListener(new View.OnClickListener() {//发货人
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnlineOrderCreateActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", (int) merchantId);
                intent.putExtra("IsUserShared", true);
                if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[0])) {
                    intent.putExtra("IsShowRealName", true);
                }
                intent.putExtra("type", "12");
                startActivityForResult(intent, 104);
            }
        });
        // Lists the three platform names in array order, so a popup position indexes
        // logisticsPlatformCode directly.
        tvLogisticsPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 3;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < logisticsPlatform.length; i++) {
                    list.add(logisticsPlatform[i]);
                }
                showPopuWindow(tvLogisticsPlatform);
            }
        });
        //车果汇数据
        tvLogisticsCompanyCheguohui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only after getCheguohuiLogisticsList has returned companies, which needs a
                // shipper phone and a receiver district; otherwise the tap does nothing.
                if (cheguohuiLogisticsList.size() != 0) {
                    popType = 4;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < cheguohuiLogisticsList.size(); i++) {
                        list.add(cheguohuiLogisticsList.get(i).getCompanyShortName());
                    }
                    showPopuWindow(tvLogisticsCompanyCheguohui);
                }
            }
        });
        tvLogisticsStationCheguohui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The site list is filled only from the chosen or matched company, so before that
                // the tap does nothing.
                if (cheguohuiLogisticsStationList.size() != 0) {
                    popType = 5;
                    popupWindow = null;
                    list.clear();

                    for (int i = 0; i < cheguohuiLogisticsStationList.size(); i++) {
                        list.add(cheguohuiLogisticsStationList.get(i).getSiteName());
                    }
                    showPopuWindow(tvLogisticsStationCheguohui);
                }
            }
        });
        //勇达收货人地址
        tvYongdaAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank first entry lets the user clear the choice, so entry i of
                // contentYongdaAddressList sits at popup position i + 1. Each row shows receiver,
                // phone and, on a new line, address, with missing parts left empty.
                if (contentYongdaAddressList.size() != 0) {
                    popType = 6;
                    popupWindow = null;
                    list.clear();
                    list.add("");
                    for (int i = 0; i < contentYongdaAddressList.size(); i++) {
                        String str = "收货人：";
                        if (!TextUtils.isEmpty(contentYongdaAddressList.get(i).getConsigneeName())) {
                            str += contentYongdaAddressList.get(i).getConsigneeName();
                        }
                        str += " 电话：";
                        if (!TextUtils.isEmpty(contentYongdaAddressList.get(i).getPhone())) {
                            str += contentYongdaAddressList.get(i).getPhone();
                        }
                        str += "\n地址：";
                        if (!TextUtils.isEmpty(contentYongdaAddressList.get(i).getAddress())) {
                            str += contentYongdaAddressList.get(i).getAddress();
                        }

                        list.add(str);
                    }
                    // Anchored to the whole address row rather than the text view, so the popup
                    // takes that row's width.
                    showPopuWindow(llYongdaAddressLayout);
                }
            }
        });
        // Region picker for the platform 1 start area; code 105 returns ids and names for three
        // levels.
        tvStartAreaCheguohui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//地区选择
                Intent intent = new Intent(OnlineOrderCreateActivity.this, RegionListActivity.class);
                startActivityForResult(intent, 105);
            }
        });

        dctvCancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs the checks for the active platform in order and stops at the first failure with a
        // toast. The common payment-type and print-station checks follow. Only then does
        // getDefaultConfig run, and it finishes the submit asynchronously.
        dctvConfireOut.setOnClickListener(new View.OnClickListener() {//生成线上运单
            @Override
            public void onClick(View v) {
                // The first check, shared by all platforms, is that tvSendUser shows text.
                if (TextUtils.isEmpty(tvSendUser.getText().toString())) {
                    showToast("请选择接货人", false);
                    return;
                }


                // Platform 0 needs a full receiver address, a company, start and end areas, a
                // transport type, a shipper and an 18-character ID number.
                if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[0])) {
                    //赢联
                    if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(ProvinceCH) || TextUtils.isEmpty(CityCH) || TextUtils.isEmpty(DistrictCH)) {
                        showToast("接货人地址信息不完整，请完善", false);
                        return;
                    }
                    if (LogisticsId == 0) {
                        showToast("请选择物流公司", false);
                        return;
                    }
                    if (TextUtils.isEmpty(tvStartArea.getText().toString())) {
                        showToast("请选择出发地", false);
                        return;
                    }
                    if (TextUtils.isEmpty(tvEndArea.getText().toString())) {
                        showToast("请选择目的地", false);
                        return;
                    }
                    if (TextUtils.isEmpty(selectTransportType)) {
                        showToast("请选择运输方式", false);
                        return;
                    }
                    if (ShipperUser == 0) {
                        showToast("请选择发货人", false);
                        return;
                    }
                    if (tvSendUserCard.length() == 0) {
                        showToast("请输入身份证", false);
                        return;
                    }
                    // length() counts the characters of the current text, and only that count is
                    // tested here.
                    if (tvSendUserCard.length() != 18) {
                        showToast("请输入18位有效身份证号", false);
                        return;
                    }
                } else if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[2])) {
                    //勇达物流
                    if (TextUtils.isEmpty(phoneNum)) {
                        showToast("接货人手机号码，请完善", false);
                        return;
                    }
                    // Platform 2 needs only the receiver hand phone and its company id; its
                    // address fields are not checked.
                    if (LogisticsIdYongDa == 0) {
                        showToast("物流公司不能为空", false);
                        return;
                    }
                } else {
                    //车果汇
                    if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(ProvinceCH) || TextUtils.isEmpty(CityCH) || TextUtils.isEmpty(DistrictCH)) {
                        showToast("接货人地址信息不完整，请完善", false);
                        return;
                    }

                    // This branch covers platform 1 and any other type value. It needs a full
                    // receiver address, a start region, a detail address, a company and a site.
                    if (TextUtils.isEmpty(tvStartAreaCheguohui.getText().toString())) {
                        showToast("请选择出发地", false);
                        return;
                    }
                    if (TextUtils.isEmpty(tvAddressInfoCheguohui.getText().toString())) {
                        showToast("请输入详细地址", false);
                        return;
                    }
                    if (CheguohuiLogisticsId == 0) {
                        showToast("请选择物流公司", false);
                        return;
                    }
                    if (TextUtils.isEmpty(tvLogisticsStationCheguohui.getText().toString())) {
                        showToast("请选择站点", false);
                        return;
                    }
                }

                // Applies to every platform: a blank payment type, for example after choosing the
                // blank popup entry, stops the submit.
                if (TextUtils.isEmpty(LogisticsFeePaymentType)) {
                    showToast("请选择运费支付", false);
                    return;
                }

                // With printing ticked, at least one saved print-station printer must be marked
                // selected. This check ignores Bluetooth, so a connected Bluetooth printer alone
                // does not pass it.
                List<OrderPrinterListBean.ContentBean.PrinterListBean> tagPrinter = LoginUtil.getTagPrinter(OnlineOrderCreateActivity.this);
                if (selectCheckBox.isChecked()) {
                    List<Integer> integers = new ArrayList<>();
                    if (tagPrinter == null) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                    for (int i = 0; i < tagPrinter.size(); i++) {
                        if (tagPrinter.get(i).isSelect()) {
                            integers.add(tagPrinter.get(i).getId());
                        }
                    }
                    if (integers.size() == 0) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                }

                // Submission continues in getDefaultConfig's callback, which decides between
                // submitData and submitDataEdit.
                getDefaultConfig();//获取配置项
            }
        });
        // Shown on this screen with the generic printer icon; onResume then replaces the image
        // with the connected or failed variant.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {//唤起蓝牙打印机
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        // Only afterTextChanged does work: it toggles the clear icon so the icon appears exactly
        // when the ID field has text.
        tvSendUserCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvSendUserCard.length() == 0) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSendUserCard.setText("");
            }
        });
    }

    /**
     * Loads the header for this business. type picks BusinessType and whether PackageId or
     * BusinessId identifies it; a type outside 0 to 2 sends neither. The response fills
     * contentBean, the prices and the package point, then hands off to getOnlineOrderDetail when
     * editing or seeds the create defaults.
     */
    private void initData() {
        ErpApi erpService = initApiPc(ErpApi.class);
        Map<String, Object> rqf = new HashMap<>();

        if (type == 0) {//配件打包
            rqf.put("BusinessType", "D039010");
            rqf.put("PackageId", packageId);
        } else if (type == 1) {//配件退货
            rqf.put("BusinessType", "D039010");
            rqf.put("BusinessId", BusinessId);
        } else if (type == 2) {//出库单
            rqf.put("BusinessType", "D039005");
            rqf.put("BusinessId", BusinessId);
        }

        rqf.put("MerchantId", merchantId);
        rqf.put("ParentMerchantId", ParentMerchantId);

        Call<PackageLogisticsInfoVO> call = erpService.getLogisticsTrackingOrderHeadInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(rqf)));
        requestEnqueue(true, call, new Callback<PackageLogisticsInfoVO>() {
            @Override
            public void onFailure(Call<PackageLogisticsInfoVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PackageLogisticsInfoVO> call, Response<PackageLogisticsInfoVO> response) {
                if (response.isSuccessful()) {
                    // Status "1" marks success. Other statuses and network failures leave the form
                    // empty and show no message.
                    if (response.body().getStatus().equals("1")) {

                        if (response.body().getContent() != null) {
                            contentBean = response.body().getContent();

                            tvAssName.setText(response.body().getContent().getAssociatecompanyName());

                            // Outbound slips carry the fees on the header itself. Packed orders
                            // and returns read them from BusinessPackage and show zero in the
                            // two-decimal format when it is missing.
                            if (type == 2) {//出库单
                                if (hasShowPrice) {
                                    tvOrderPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getReceiveFee()));
                                } else {
                                    tvOrderPrice.setText("-");
                                }
                                tvCollectPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCollectionReceiveFee()));
                            } else {

                                if (contentBean.getBusinessPackage() != null) {
                                    if (hasShowPrice) {
                                        tvOrderPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getBusinessPackage().getPackage_total_fee()));
                                    } else {
                                        tvOrderPrice.setText("-");
                                    }
                                    tvCollectPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getBusinessPackage().getConfirm_collection_fee()));
                                } else {
                                    if (hasShowPrice) {
                                        tvOrderPrice.setText(MoneyFormatter.twoDecimalFormat.format(0L));
                                    } else {
                                        tvOrderPrice.setText("-");
                                    }
                                    tvCollectPrice.setText(MoneyFormatter.twoDecimalFormat.format(0L));
                                }
                            }
                            tvPackagePointName.setText(contentBean.getPackagePointName());

                            if (isEdit) {
                                getOnlineOrderDetail();
                            } else {
                                // Create mode seeds the box count and the receiver from the
                                // header; getReceiveList then resolves a receiver id of 0 to the
                                // first listed receiver.
                                tvBoxNumber.setCountValue(contentBean.getPackageAmount());
                                ReceiveUserId = (int) contentBean.getReceiveUser();
                                getReceiveList(ReceiveUserId);

                                // The company fields are filled only when the header names a
                                // logistics company. The display name is the logistics name with
                                // the transport name in brackets: "X" and "Y" give "X[Y]". The
                                // transport name is dropped when the logistics name is empty.
                                if (!TextUtils.isEmpty(response.body().getContent().getLogisticsCompanyName())) {
                                    LogisticsId = (int) contentBean.getLogisticsId();
                                    String logisticsName = "";
                                    if (!TextUtils.isEmpty(contentBean.getLogisticsName())) {
                                        logisticsName = logisticsName + contentBean.getLogisticsName();
                                        if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                                            logisticsName = logisticsName + "[" + contentBean.getTransportName() + "]";
                                        }
                                    }
                                    TransportType = contentBean.getTransportType();
                                    tvLogisticName.setText(logisticsName);//新添物流公司
                                    tvLogisticNameYongda.setText(logisticsName);
                                    LogisticsCompanyName = response.body().getContent().getLogisticsCompanyName();
                                    // Looks up the last start address used for this company and
                                    // package point.
                                    getPackageLogisInfoLastCity();//新添物流公司时，调用接口获取默认的发货点

                                    if (LogisticsId != 0)
                                        getAccountObjectCreditBalance(LogisticsId, "D073005");//展示余额
                                }

                                // Any value other than D144001, including null, becomes D144002,
                                // so create mode always starts with a payment type set.
                                if (TextUtils.equals("D144001", response.body().getContent().getLogisticsFeePaymentType())) {//运费支付

                                    LogisticsFeePaymentType = "D144001";//(物流运费支付方式（D144001：我方付，D144002：对方付）"
                                    tvLogisticFeeType.setText("我方付");
                                } else {
                                    LogisticsFeePaymentType = "D144002";//(物流运费支付方式（D144001：我方付，D144002：对方付）"
                                    tvLogisticFeeType.setText("对方付");
                                }

                            }
                        }

                        // Runs in both modes. In edit mode ReceiveUserId is still 0 here because
                        // getOnlineOrderDetail sets it later, and getReceiveList then sets the
                        // icon again.
                        if (ReceiveUserId == 0) {
                            ivAddClient.setImageResource(R.drawable.icon_add_client);
                        } else {
                            ivAddClient.setImageResource(R.drawable.icon_xiugai);
                        }
                    }
                }
            }
        });


    }

    /**
     * Finds the logged-in user in the merchant's user list to preset the shipper for a new
     * waybill. With a shared warehouse it matches on SharedUserId, otherwise on Id, and the first
     * match wins because the loop returns.
     */
    private void initByPartData() {
        Map<String, Object> rqf = new HashMap<>();
        rqf.put("ParentMerchantId", ParentMerchantId);
        rqf.put("MerchantId", merchantId);
        rqf.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        rqf.put("IsUserShared", false);
        rqf.put("IsUsed", true);

        Call<SpotgoodsCustomListVO> call = initApi(ErpApi.class).getAllUserList(RequestBodyBuilder.toRequestBody(rqf));

        requestEnqueue(true, call, new Callback<SpotgoodsCustomListVO>() {
            @Override
            public void onFailure(Call call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!isEdit) {//非编辑的情况下
                                if (LoginUtil.getIsWarehouseShared()) {
                                    //共享仓库
                                    if (response.body().getContent().get(i).getSharedUserId() == LoginUtil.getUserId(OnlineOrderCreateActivity.this)) {
                                        IdCardUser = response.body().getContent().get(i).getIdCardName();
                                        IdCard = response.body().getContent().get(i).getIdCard();
                                        ShipperUserName = response.body().getContent().get(i).getName();
                                        ShipperTel = response.body().getContent().get(i).getPhoneNo();
                                        ShipperUser = response.body().getContent().get(i).getId();
                                        tvSendUserCard.setText(IdCard);
                                        tvSendUser.setText(ShipperUserName);
                                        return;
                                    }

                                } else {
                                    //不共享仓库
                                    if (response.body().getContent().get(i).getId() == LoginUtil.getUserId(OnlineOrderCreateActivity.this)) {
                                        IdCardUser = response.body().getContent().get(i).getIdCardName();
                                        IdCard = response.body().getContent().get(i).getIdCard();
                                        ShipperUserName = response.body().getContent().get(i).getName();
                                        ShipperTel = response.body().getContent().get(i).getPhoneNo();
                                        ShipperUser = response.body().getContent().get(i).getId();
                                        tvSendUserCard.setText(IdCard);

                                        // Platform 0 shows the ID-card name and other platforms
                                        // show the account name. The shared-warehouse branch above
                                        // always shows the account name.
                                        if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[0])) {
                                            tvSendUser.setText(IdCardUser);
                                        } else {
                                            tvSendUser.setText(ShipperUserName);
                                        }
                                        return;
                                    }
                                }
                            }

                        }
                    }

                }
            }
        });
    }

    /**
     * Loads the saved waybill for editing, keyed the same way as initData, and copies its fields
     * into the form. It then sets the platform layouts from the saved LogisticsSystemType and
     * finally calls getReceiveList so the receiver address fields are refreshed.
     */
    private void getOnlineOrderDetail() {
        Map<String, Object> rqf = new HashMap<>();

        if (type == 0) {//配件打包
            rqf.put("BusinessType", "D039010");
            rqf.put("PackageId", packageId);
        } else if (type == 1) {//配件退货
            rqf.put("BusinessType", "D039010");
            rqf.put("BusinessId", BusinessId);
        } else if (type == 2) {//出库单
            rqf.put("BusinessType", "D039005");
            rqf.put("BusinessId", BusinessId);
        }

        rqf.put("ParentMerchantId", ParentMerchantId);
        rqf.put("MerchantId", merchantId);

        Call<OnlineOrderDetailVO> call = initApiPc(ErpApi.class).getLogisticsTrackingOrderInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(rqf)));
        requestEnqueue(true, call, new Callback<OnlineOrderDetailVO>() {
            @Override
            public void onFailure(Call<OnlineOrderDetailVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OnlineOrderDetailVO> call, Response<OnlineOrderDetailVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            // idOnline becomes the Id that submitDataEdit sends; until it arrives,
                            // submitDataEdit does nothing.
                            idOnline = response.body().getContent().getId();//(编辑线上运单需要)
                            // The saved consignee address string is shown as it is; getReceiveList
                            // replaces it when it finds the matching receiver.
                            tvShouMan.setText(response.body().getContent().getConsigneeAddress());//接货人

                            String logisticsName = "";
                            if (!TextUtils.isEmpty(response.body().getContent().getLogisticsName())) {
                                logisticsName = logisticsName + response.body().getContent().getLogisticsName();

                                if (!TextUtils.isEmpty(response.body().getContent().getTransportName())) {
                                    logisticsName = logisticsName + "[" + response.body().getContent().getTransportName() + "]";
                                }
                            }
                            TransportType = response.body().getContent().getTransportType();
                            tvLogisticName.setText(logisticsName);
                            tvBoxNumber.setCountValue(response.body().getContent().getBoxQuantity());
                            tvStartArea.setText(response.body().getContent().getSendPlace());//物流发货点
                            tvEndArea.setText(response.body().getContent().getReceivePlace());//物流到货点
                            // Codes are turned into display text by StatusTextMapper, while
                            // selectTransportType and LogisticsFeePaymentType keep the codes for
                            // resubmission.
                            tvTransportType.setText(StatusTextMapper.getCategoryText(response.body().getContent().getShippingWay()));//物流运输方式
                            tvLogisticFeeType.setText(StatusTextMapper.getPayMethodText(response.body().getContent().getLogisticsFeePaymentType()));//物流支付运费方式
                            tvSendUser.setText(response.body().getContent().getShipperUserName());
                            tvSendUserCard.setText(response.body().getContent().getIdCard());
                            if (!TextUtils.isEmpty(response.body().getContent().getConsignee())) {
                                // Consignee arrives as a string. Long.parseLong throws
                                // NumberFormatException on non-numeric text, and the result is
                                // narrowed to int.
                                ReceiveUserId = (int) Long.parseLong(response.body().getContent().getConsignee());
                            }
                            LogisticsId = ((int) response.body().getContent().getLogisticsId());
                            LogisticsCompanyName = response.body().getContent().getCompanyName();
                            selectTransportType = response.body().getContent().getShippingWay();
                            LogisticsFeePaymentType = response.body().getContent().getLogisticsFeePaymentType();


                            // The order's own platform decides here: LogisticsSystemType still
                            // holds the stored default until it is replaced a few lines below.
                            if (!TextUtils.isEmpty(response.body().getContent().getSendPlace()) && !TextUtils.equals(response.body().getContent().getLogisticsSystemType(), logisticsPlatformCode[1]) && !TextUtils.equals(response.body().getContent().getLogisticsSystemType(), logisticsPlatformCode[2]))//出发地
                                getPackageLogisDestCity(response.body().getContent().getSendPlace(), true);
                            // Loads the credit balance so the credit gate in getDefaultConfig has
                            // real figures for an edit.
                            if (LogisticsId != 0)
                                getAccountObjectCreditBalance(LogisticsId, "D073005");//展示余额

                            LogisticsSystemType = response.body().getContent().getLogisticsSystemType();
                            IdCardUser = response.body().getContent().getIdCardUser();
                            IdCard = response.body().getContent().getIdCard();
                            ShipperUserName = response.body().getContent().getShipperUserName();
                            ShipperTel = response.body().getContent().getShipperTel();
                            ShipperUser = (int) response.body().getContent().getShipperUser();
                            // Shipper fields come from the saved waybill. The shown name follows
                            // the same platform rule as elsewhere: the ID-card name for platform 0
                            // and the account name otherwise.
                            tvSendUserCard.setText(IdCard);
                            if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[0])) {
                                tvSendUser.setText(IdCardUser);
                            } else {
                                tvSendUser.setText(ShipperUserName);
                            }
                            // Platform 1 restores the company, code, site and both start fields;
                            // the detail address comes from SendPlace.
                            if (!TextUtils.isEmpty(LogisticsSystemType) && TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[1])) {
                                tvLogisticsPlatform.setText(logisticsPlatform[1]);
                                tvAddressInfoCheguohui.setText(response.body().getContent().getSendPlace());
                                tvLogisticsCompanyCheguohui.setText(response.body().getContent().getCompanyName());
                                CheguohuiCompanyCode = response.body().getContent().getCompanyCode();
                                CheguohuiLogisticsId = (int) response.body().getContent().getLogisticsId();
                                SiteCode = response.body().getContent().getSiteCode();
                                SiteName = response.body().getContent().getSiteName();
                                tvLogisticsStationCheguohui.setText(response.body().getContent().getSiteName());
                                tvStartAreaCheguohui.setText(response.body().getContent().getShipperAddressApp());
                                try {
                                    // The saved code is a string. If it is not a valid int, the
                                    // exception is printed and SendPlaceCode keeps its earlier
                                    // value.
                                    SendPlaceCode = Integer.parseInt(response.body().getContent().getSendPlaceCode());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                llYinglianLayout.setVisibility(View.GONE);
                                llYinglianLayoutYongda.setVisibility(View.GONE);
                                llCheguohuiLayout.setVisibility(View.VISIBLE);

                            } else if (!TextUtils.isEmpty(LogisticsSystemType) && TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[2])) {
                                tvLogisticsPlatform.setText(logisticsPlatform[2]);//使用LogisticsId 字段，数值等同于LogisticsIdYongDa
                                LogisticsIdYongDa = response.body().getContent().getLogisticsId();
                                tvLogisticNameYongda.setText(response.body().getContent().getCompanyName());

                                llYinglianLayout.setVisibility(View.GONE);
                                llCheguohuiLayout.setVisibility(View.GONE);
                                llYinglianLayoutYongda.setVisibility(View.VISIBLE);
                            } else {
                                // Any other saved type, including an empty one, is set to platform
                                // 0, so later comparisons and submits treat the waybill as
                                // platform 0.
                                tvLogisticsPlatform.setText(logisticsPlatform[0]);
                                LogisticsSystemType = logisticsPlatformCode[0];
                                llYinglianLayout.setVisibility(View.VISIBLE);
                                llCheguohuiLayout.setVisibility(View.GONE);
                                llYinglianLayoutYongda.setVisibility(View.GONE);
                            }

                            // Called last so that LogisticsSystemType already holds the saved
                            // type, which decides the platform follow-ups that getReceiveList
                            // runs.
                            getReceiveList(ReceiveUserId);

                        }
                    }
                }
            }
        });
    }


    /**
     * Asks for the logistics company of the current platform and stores its id and name in the
     * platform 2 fields. The LogisticPlatformType sent is whatever LogisticsSystemType holds at
     * call time.
     */
    private void getLogsiticsYongDa() {
        ErpApi erpService = initApiPc(ErpApi.class);
        Map<String, Object> rqf = new HashMap<>();
        rqf.put("LogisticPlatformType", LogisticsSystemType);

        Call<OnlineOrderYongdaVO> call = erpService.getLogisticByLogisticPlatform(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder.wrapWithHeader(rqf)));

        requestEnqueue(true, call, new Callback<OnlineOrderYongdaVO>() {
            @Override
            public void onFailure(Call<OnlineOrderYongdaVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OnlineOrderYongdaVO> call, Response<OnlineOrderYongdaVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            // The content is a single company; its id and name replace any earlier
                            // platform 2 company.
                            LogisticsIdYongDa = response.body().getContent().getId();
                            tvLogisticNameYongda.setText(response.body().getContent().getLogisticsName());
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads platform 1 companies for the current shipper phone and receiver district. isTrue
     * also clears the chosen company, code and id. false keeps them and rebuilds their site list
     * from the new data.
     */
    private void getCheguohuiLogisticsList(boolean isTrue) {
        cheguohuiLogisticsList.clear();
        cheguohuiLogisticsStationList.clear();

        if (isTrue) {
            tvLogisticsCompanyCheguohui.setText("");
            tvLogisticsStationCheguohui.setText("");
            CheguohuiCompanyCode = "";
            CheguohuiLogisticsId = 0;
        }

        // Both inputs are needed. If either is missing, no request is sent and both lists stay
        // empty after the clears above.
        if (!TextUtils.isEmpty(ShipperTel) && District != 0) {
            Map<String, Object> requestBodyMap = new HashMap<>();
            requestBodyMap.put("ParentMerchantId", ParentMerchantId);
            requestBodyMap.put("MerchantId", merchantId);
            requestBodyMap.put("UserPhone", ShipperTel);
            requestBodyMap.put("DestAddressAreaCode", District);

            Call<CheguohuiLogisticsNameListVO> call = initApiPc(ErpApi.class).queryLogisticsSiteList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestBodyMap)));
            requestEnqueue(true, call, new Callback<CheguohuiLogisticsNameListVO>() {
                @Override
                public void onFailure(Call<CheguohuiLogisticsNameListVO> call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<CheguohuiLogisticsNameListVO> call, Response<CheguohuiLogisticsNameListVO> response) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                cheguohuiLogisticsList.addAll(response.body().getContent());

                                // With the selection kept, the site list is rebuilt from the
                                // company whose id matches CheguohuiLogisticsId. The site text and
                                // codes already chosen stay as they were.
                                if (!isTrue) {//未清空时，按已选物流公司加载站点
                                    if (CheguohuiLogisticsId != 0)
                                        for (int j = 0; j < cheguohuiLogisticsList.size(); j++) {
                                            if (CheguohuiLogisticsId == cheguohuiLogisticsList.get(j).getLogisticsId()) {
                                                if (cheguohuiLogisticsList.get(j).getSiteModelList() != null)
                                                    cheguohuiLogisticsStationList.addAll(cheguohuiLogisticsList.get(j).getSiteModelList());
                                            }
                                        }

                                }

                                // For a new waybill, the platform 0 company id preselects the same
                                // company here, together with its first site. Example: LogisticsId
                                // 7 matching an entry with id 7 sets that entry's name, code and
                                // id, plus site 0.
                                if (!isEdit) {//非编辑的情况下
                                    if (LogisticsId != 0) {
                                        for (int i = 0; i < cheguohuiLogisticsList.size(); i++) {
                                            if (LogisticsId == cheguohuiLogisticsList.get(i).getLogisticsId()) {
                                                //物流名称
                                                tvLogisticsCompanyCheguohui.setText(cheguohuiLogisticsList.get(i).getCompanyShortName());//物流公司
                                                CheguohuiCompanyCode = cheguohuiLogisticsList.get(i).getCompanyCode();
                                                CheguohuiLogisticsId = (int) cheguohuiLogisticsList.get(i).getLogisticsId();

                                                //物流站点
                                                cheguohuiLogisticsStationList.clear();
                                                cheguohuiLogisticsStationList.addAll(cheguohuiLogisticsList.get(i).getSiteModelList());
                                                if (cheguohuiLogisticsStationList.size() > 0) {
                                                    tvLogisticsStationCheguohui.setText(cheguohuiLogisticsStationList.get(0).getSiteName());//站点名称
                                                    SiteCode = cheguohuiLogisticsStationList.get(0).getSiteCode();
                                                    SiteName = cheguohuiLogisticsStationList.get(0).getSiteName();
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            });

        }
    }

    /**
     * Fetches the merchant config and applies the credit gate before submitting. A network failure
     * shows a retry toast; an unsuccessful response stops silently.
     */
    private void getDefaultConfig() {
        UserAuthApi userAuthService = initApi(UserAuthApi.class);
        Map<String, Object> rqf = new HashMap<>();
        rqf.put("MerchantId", merchantId);
        rqf.put("ParentMerchantId", ParentMerchantId);
        Call<UserConfigListVO> call = userAuthService.getMerchantConfigList(RequestBodyBuilder.toRequestBody(rqf));
        requestEnqueue(true, call, new Callback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable throwable) {
                showToast("获取配置失败，请重试", false);
            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {

                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> configList = response.body().getContent();

                        boolean isOverdueOn = false;
                        for (int i = 0; i < configList.size(); i++) {
                            UserConfigListVO.ContentBean configListBean = configList.get(i);
                            // The gate is on when any entry with code D080073 has the value "1";
                            // without such an entry it stays off.
                            if (configListBean.getConfigCode().equals("D080073") && TextUtils.equals("1",configListBean.getConfigValue())) {
                                isOverdueOn = true;
                            }
                        }

                        if (isOverdueOn) {

                            // The checks run in this order so the combined message wins. Balance
                            // -5 with overdue 10 shows the combined toast, balance -5 with overdue
                            // 0 shows only the balance toast, and 0 with 0 passes.
                            if (creditBalance < 0 && overdueCredit > 0) {
                                showToast("物流公司托收余额不足且结账逾期", false);
                                return;
                            }
                            if (creditBalance < 0) {
                                showToast("物流公司托收余额不足", false);
                                return;
                            }
                            if (overdueCredit > 0) {
                                showToast("物流公司托收结账逾期", false);
                                return;
                            }
                        }

                        // Edit or create is decided only here, after the gate.
                        if (isEdit) {
                            submitDataEdit();
                        } else {
                            submitData();
                        }

                    }
                }
            }
        });
    }

    /**
     * Queries credit for the given object id and type, shows the total, balance and overdue
     * figures as formatted amounts, and keeps balance and overdue for the gate. Failures and
     * statuses other than "1" keep the previous figures.
     */
    private void getAccountObjectCreditBalance(Object AccountObjectId, String AccountObjectType) {//获取物流余额
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("AccountObjectId", AccountObjectId);
        requestBodyMap.put("AccountObjectType", AccountObjectType);
        requestBodyMap.put("MerchantId", merchantId);
        requestBodyMap.put("ParentMerchantId", ParentMerchantId);

        Call<GetCreditBalanceVO> call = initApiPc(PartWarehouseApi.class).getAccountObjectCreditBalance(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestBodyMap)));
        requestEnqueue(true, call, new Callback<GetCreditBalanceVO>() {
            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCredit()));//托收余额总额
                        tvBalancePrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCreditBalance()));//托收余额
                        tvOverduePrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getOverdueCredit()));//结账逾期

                        creditBalance = response.body().getContent().getCreditBalance();
                        overdueCredit = response.body().getContent().getOverdueCredit();
                    }
                }
            }
        });
    }

    /**
     * Loads the receivers of the associated company and copies one of them into the receiver
     * fields. In create mode it takes the first entry when the id is 0, otherwise the entry with
     * that id. If none matches, the fields are left unchanged.
     */
    private void getReceiveList(int receiveUserIdParam) {
        ErpApi erpService = initApi(ErpApi.class);
        Map<String, Object> rqf = new HashMap<>();
        rqf.put("AssCompanyId", (int) contentBean.getAssociatecompanyId());
        rqf.put("ParentMerchantId", ParentMerchantId);


        Call<MasterPorterVO> call = erpService.getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(rqf));

        requestEnqueue(true, call, new Callback<MasterPorterVO>() {
            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        List<MasterPorterVO.ContentBean> receiveList = response.body().getContent();


                        if (!isEdit) {
                            //物流平台 返显接货人旧信息
                            if (receiveUserIdParam == 0) {
                                //默认选择第一个的数据
                                if (receiveList != null && receiveList.size() != 0) {
                                    // Also takes ReceiveUserId from the entry, so the icon logic
                                    // below then shows the edit icon.
                                    ReceiveUserNameNormal = receiveList.get(0).getReceivingPerson();
                                    ReceiveUserName = receiveList.get(0).getReceivingPerson() + "," + receiveList.get(0).getHandPhone();
                                    ReceiveUserId = receiveList.get(0).getReceiveUserId();
                                    phoneNum = receiveList.get(0).getHandPhone();
                                    telphone = receiveList.get(0).getTelePhone();
                                    address = receiveList.get(0).getAddress();
                                    ProvinceCH = receiveList.get(0).getProvinceCH();
                                    CityCH = receiveList.get(0).getCityCH();
                                    DistrictCH = receiveList.get(0).getDistrictCH();
                                    Province = receiveList.get(0).getProvince();
                                    City = receiveList.get(0).getCity();
                                    District = receiveList.get(0).getDistrict();
                                    remark = receiveList.get(0).getRemark();
                                    IsDefault = receiveList.get(0).isDefault();
                                    tvShouMan.setText(ReceiveUserName + "," + ProvinceCH + " " + CityCH + " " + DistrictCH + " " + address);
                                    ReceivePlaceCode = String.valueOf(District);
                                    ReceivePlace = address;
                                }
                            } else {

                                // The loop continues past a match, so when ids repeat the last
                                // matching entry wins.
                                for (int i = 0; receiveList != null && i < receiveList.size(); i++) {
                                    if (receiveList.get(i).getReceiveUserId() == receiveUserIdParam) {
                                        //物流平台 返显接货人旧信息
                                        ReceiveUserNameNormal = receiveList.get(i).getReceivingPerson();
                                        ReceiveUserName = receiveList.get(i).getReceivingPerson() + "," + receiveList.get(i).getHandPhone();
                                        phoneNum = receiveList.get(i).getHandPhone();
                                        telphone = receiveList.get(i).getTelePhone();
                                        address = receiveList.get(i).getAddress();
                                        ProvinceCH = receiveList.get(i).getProvinceCH();
                                        CityCH = receiveList.get(i).getCityCH();
                                        DistrictCH = receiveList.get(i).getDistrictCH();
                                        Province = receiveList.get(i).getProvince();
                                        City = receiveList.get(i).getCity();
                                        District = receiveList.get(i).getDistrict();
                                        remark = receiveList.get(i).getRemark();
                                        IsDefault = receiveList.get(i).isDefault();
                                        tvShouMan.setText(ReceiveUserName + "," + ProvinceCH + " " + CityCH + " " + DistrictCH + " " + address);
                                        ReceivePlaceCode = String.valueOf(District);
                                        ReceivePlace = address;
                                    }
                                }
                            }
                        } else {//编辑
                            // Edit mode always matches by id and never falls back to the first
                            // entry.
                            for (int i = 0; receiveList != null && i < receiveList.size(); i++) {
                                if (receiveList.get(i).getReceiveUserId() == receiveUserIdParam) {
                                    //物流平台 返显接货人旧信息
                                    ReceiveUserNameNormal = receiveList.get(i).getReceivingPerson();
                                    ReceiveUserName = receiveList.get(i).getReceivingPerson() + "," + receiveList.get(i).getHandPhone();
                                    phoneNum = receiveList.get(i).getHandPhone();
                                    telphone = receiveList.get(i).getTelePhone();
                                    address = receiveList.get(i).getAddress();
                                    ProvinceCH = receiveList.get(i).getProvinceCH();
                                    CityCH = receiveList.get(i).getCityCH();
                                    DistrictCH = receiveList.get(i).getDistrictCH();
                                    Province = receiveList.get(i).getProvince();
                                    City = receiveList.get(i).getCity();
                                    District = receiveList.get(i).getDistrict();
                                    remark = receiveList.get(i).getRemark();
                                    IsDefault = receiveList.get(i).isDefault();
                                    tvShouMan.setText(ReceiveUserName + "," + ProvinceCH + " " + CityCH + " " + DistrictCH + " " + address);
                                    ReceivePlaceCode = String.valueOf(District);
                                    ReceivePlace = address;
                                }
                            }
                        }
                    }
                }
                // These follow-ups run whether or not the list request succeeded, using whatever
                // phoneNum, District and ShipperTel hold at that moment. Platform 2 reloads
                // addresses for the receiver phone, and platform 1 reloads companies while keeping
                // the chosen one.
                if(TextUtils.equals(LogisticsSystemType,logisticsPlatformCode[2])){
                    getYongdaAddress(phoneNum);
                }

                if(TextUtils.equals(LogisticsSystemType,logisticsPlatformCode[1])){
                    getCheguohuiLogisticsList(false);
                }
                if (ReceiveUserId == 0) {
                    ivAddClient.setImageResource(R.drawable.icon_add_client);
                } else {
                    ivAddClient.setImageResource(R.drawable.icon_xiugai);
                }
            }
        });
    }

    /**
     * Loads the destinations reachable from SearchText for LogisticsCompanyName into destCityList.
     * With isFirst, used when restoring an edit, it also finds the entry whose address equals the
     * shown end area and restores its transport codes and agent tip.
     */
    private void getPackageLogisDestCity(String SearchText, boolean isFirst) {
        ErpApi erpService = initApiPc(ErpApi.class);
        Map<String, Object> rqf = new HashMap<>();
        rqf.put("LogisticsCompanyName", LogisticsCompanyName);
        rqf.put("SearchText", SearchText);

        Call<OnlineOrderCityDestVO> call = erpService.queryLogisticsDestAddressList(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder
                        .wrapWithHeader(rqf)));

        requestEnqueue(true, call, new Callback<OnlineOrderCityDestVO>() {
            @Override
            public void onFailure(Call<OnlineOrderCityDestVO> apiCall, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OnlineOrderCityDestVO> apiCall, Response<OnlineOrderCityDestVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // A null list is replaced by an empty one so that destCityList is still
                        // cleared.
                        if (response.body().getContent() == null)
                            response.body().setContent(new ArrayList<OnlineOrderCityDestVO.ContentBean>());
                        List<OnlineOrderCityDestVO.ContentBean> okList = response.body().getContent();
                        destCityList.clear();
                        destCityList.addAll(okList);

                        if (isFirst) {//编辑回显赋值的时候使用
                            for (int j = 0; j < destCityList.size(); j++) {
                                if (TextUtils.equals(tvEndArea.getText().toString(), destCityList.get(j).getDestAddress())) {
                                    destTransportType.clear();
                                    destTransportType.addAll(destCityList.get(j).getTranTypes());
                                    // Agent destinations hide the tip and others show it, the same
                                    // rule as the end-area result in onActivityResult.
                                    if (destCityList.get(j).isAgent()) {
                                        tvCollectEnableTip.setVisibility(View.GONE);
                                    } else {
                                        tvCollectEnableTip.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the start area with the latest start address for this company and package point; an
     * empty reply keeps the current text.
     */
    private void getPackageLogisInfoLastCity() {//获取最后的出发地
        ErpApi erpService = initApiPc(ErpApi.class);
        Map<String, Object> rqf = new HashMap<>();

        rqf.put("ParentMerchantId", ParentMerchantId);
        rqf.put("MerchantId", merchantId);
        rqf.put("LogisticsId", LogisticsId);
        rqf.put("PackagePointId", contentBean.getPackagePointId());

        Call<OnlinePackageLastCityVO> call = erpService.getLogisticsTrackingLatestStartAddress(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(rqf)));

        requestEnqueue(true, call, new Callback<OnlinePackageLastCityVO>() {
            @Override
            public void onFailure(Call<OnlinePackageLastCityVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OnlinePackageLastCityVO> call, Response<OnlinePackageLastCityVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (!TextUtils.isEmpty(response.body().getContent().getStartAddress())) {
                                tvStartArea.setText(response.body().getContent().getStartAddress());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears the address list first, so an empty phone leaves no choices and sends no request. On
     * success the first address is preselected and all addresses become popup choices.
     */
    private void getYongdaAddress(String phone){
        contentYongdaAddressList.clear();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Map<String, Object> rqf = new HashMap<>();
        rqf.put("Phone", phone);

        Call<OnlineOrderYongdaAddressListVO> call = initApiPcNormal(ErpApi.class).getYdwlClientAddressList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(rqf)));

        requestEnqueue(true, call, new Callback<OnlineOrderYongdaAddressListVO>() {
            @Override
            public void onFailure(Call<OnlineOrderYongdaAddressListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OnlineOrderYongdaAddressListVO> call, Response<OnlineOrderYongdaAddressListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().size() != 0) {
                                tvYongdaAddress.setText(response.body().getContent().get(0).getAddress());
                                yongdaAddressId = response.body().getContent().get(0).getAddressId();
                                contentYongdaAddressList.addAll(response.body().getContent());
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Acts only when a child screen returned RESULT_OK with data; a cancelled pick changes
     * nothing. Codes: 100 company, 200 start, 300 end, 101 receiver pick, 103 receiver edit, 104
     * shipper, 105 platform 1 region.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {//物流公司
                    String logistName = data.getStringExtra("name");
                    TransportType = data.getStringExtra("TransportType");
                    LogisticsCompanyName = data.getStringExtra("logisticsCompanyName");

                    tvLogisticName.setText(logistName);//新添物流公司
                    // The start, end and transport choices depend on the company, so they are all
                    // cleared here and must be chosen again.
                    LogisticsId = data.getIntExtra("id", 0);

                    tvStartArea.setText("");
                    destCityList.clear();
                    tvEndArea.setText("");
                    destTransportType.clear();
                    tvTransportType.setText("");
                    selectTransportType = "";


                    if (!TextUtils.isEmpty(LogisticsCompanyName))
                        getPackageLogisInfoLastCity();//新添物流公司时，调用接口获取默认的发货点

                    // The balance is requested even when the returned id is 0.
                    getAccountObjectCreditBalance(LogisticsId, "D073005");//展示余额

                } else if (requestCode == 200) {//物流发货点
                    String CityName = data.getStringExtra("name");
                    tvStartArea.setText(CityName);

                } else if (requestCode == 300) {//物流到货点
                    // The end choice brings its allowed transport codes, so the previous transport
                    // choice is cleared; a null list leaves no transport options.
                    String DestAddress = data.getStringExtra("DestAddress");
                    boolean IsAgent = data.getBooleanExtra("IsAgent", false);
                    ArrayList<String> TranTypes = data.getStringArrayListExtra("TranTypes");
                    tvEndArea.setText(DestAddress);

                    destTransportType.clear();
                    if(TranTypes!= null) {
                        destTransportType.addAll(TranTypes);
                    }
                    tvTransportType.setText("");
                    selectTransportType = "";

                    if (IsAgent) {
                        tvCollectEnableTip.setVisibility(View.GONE);
                    } else {
                        tvCollectEnableTip.setVisibility(View.VISIBLE);
                    }

                } else if (requestCode == 101) {//接货人
                    // Receiver pick: the name and phone are rebuilt into ReceiveUserName, the
                    // address fields overwrite the old ones, and platform-specific lists reload
                    // because they depend on the receiver.
                    phoneNum = data.getStringExtra("phoneNum");
                    ReceiveUserNameNormal = data.getStringExtra("name");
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
                    IsDefault = data.getBooleanExtra("IsDefault", false);
                    // The shown text is name, phone, then province, city, district and address:
                    // "A,139,P C D S" for a receiver with those parts.
                    tvShouMan.setText(ReceiveUserName + "," + ProvinceCH + " " + CityCH + " " + DistrictCH + " " + address);

                    ReceiveUserId = data.getIntExtra("id", 0);

                    // A new district makes the chosen platform 1 company and site out of date, so
                    // the list reloads with the selection reset.
                    if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[1])) {
                        getCheguohuiLogisticsList(true);
                    }

                    ReceivePlaceCode = String.valueOf(District);
                    ReceivePlace = address;
                    if (ReceiveUserId == 0) {
                        ivAddClient.setImageResource(R.drawable.icon_add_client);
                    } else {
                        ivAddClient.setImageResource(R.drawable.icon_xiugai);
                    }

                    // Platform 2 addresses are looked up by receiver phone, so the old choice is
                    // cleared before reloading.
                    if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[2])) {
                        yongdaAddressId = "";
                        tvYongdaAddress.setText("");
                        getYongdaAddress(phoneNum);
                    }
                } else if (requestCode == 103) {//接货人修改地址
                    // Same handling as code 101 for an added or edited receiver. The id is read
                    // first here, so a newly added receiver's id drives the icon.
                    ReceiveUserId = data.getIntExtra("id", 0);
                    phoneNum = data.getStringExtra("phoneNum");
                    ReceiveUserNameNormal = data.getStringExtra("name");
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
                    IsDefault = data.getBooleanExtra("IsDefault", false);
                    tvShouMan.setText(ReceiveUserName + "," + ProvinceCH + " " + CityCH + " " + DistrictCH + " " + address);
                    if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[1])) {
                        getCheguohuiLogisticsList(true);
                    }

                    ReceivePlaceCode = String.valueOf(District);
                    ReceivePlace = address;
                    if (ReceiveUserId == 0) {
                        ivAddClient.setImageResource(R.drawable.icon_add_client);
                    } else {
                        ivAddClient.setImageResource(R.drawable.icon_xiugai);
                    }

                    if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[2])) {
                        yongdaAddressId = "";
                        tvYongdaAddress.setText("");
                        getYongdaAddress(phoneNum);
                    }
                } else if (requestCode == 104) {//发货人
                    // Shipper pick. The phone matters because platform 1 companies are looked up
                    // by ShipperTel, which is why that platform reloads with a reset below.
                    ShipperUserName = data.getStringExtra("name");
                    ShipperUser = data.getIntExtra("id", 0);
                    IdCardUser = data.getStringExtra("IdCardUser");
                    IdCard = data.getStringExtra("IdCard");
                    tvSendUserCard.setText(IdCard);
                    ShipperTel = data.getStringExtra("PhoneNo");

                    if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[0])) {
                        tvSendUser.setText(IdCardUser);
                    } else {
                        tvSendUser.setText(ShipperUserName);
                    }

                    if(TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[1])){
                        getCheguohuiLogisticsList(true);
                    }
                } else if (requestCode == 105) {//地址选择
                    // Only the region id becomes SendPlaceCode. The shown text joins the three
                    // names with spaces, for example "A B C".
                    int areaId = data.getIntExtra("areaId", 0);
                    int cityId = data.getIntExtra("cityId", 0);
                    int regionId = data.getIntExtra("regionId", 0);

                    String areaName = data.getStringExtra("areaName");
                    String cityName = data.getStringExtra("cityName");
                    String regionName = data.getStringExtra("regionName");

                    tvStartAreaCheguohui.setText(areaName + " " + cityName + " " + regionName);
                    SendPlaceCode = regionId;
                }
            }
        }
    }

    /**
     * Builds the create body: common fields first, then platform-specific keys, which replace any
     * common key of the same name because HashMap.put overwrites. For example, platform 1 replaces
     * SendPlace with the detail address. On success it saves the platform 1 addresses, optionally
     * prints, returns RESULT_OK and closes.
     */
    private void submitData() {
        ErpApi erpService = initApiPc(ErpApi.class);
        Map<String, Object> rqf = new HashMap<>();
        rqf.put("AssociatecompanyId", contentBean.getAssociatecompanyId());//协力公司Id
        rqf.put("ParentMerchantId", ParentMerchantId);
        rqf.put("BoxQuantity", tvBoxNumber.getCountValue());//箱数
        rqf.put("BusinessId", BusinessId);
        if(type == 0){//配件打包
            rqf.put("BusinessType", "D039010");
        }else if(type ==1){//配件退货
            rqf.put("BusinessType", "D039010");
        }else if(type==2){//出库单
            rqf.put("BusinessType", "D039005");
        }

        rqf.put("Consignee", ReceiveUserId);//收货人ID
        rqf.put("ConsigneeAddress", tvShouMan.getText().toString());//收货人地址
        rqf.put("ConsigneeTel", phoneNum);//收货人电话
        // The ID-card name falls back to the account name when it is empty.
        rqf.put("IdCardUser", TextUtils.isEmpty(IdCardUser) ? ShipperUserName : IdCardUser);
        rqf.put("IdCard", tvSendUserCard.getText().toString());
        rqf.put("LogisticsFeePaymentType", LogisticsFeePaymentType);//物流运费支付方式（D144001：我方付，D144002：对方付）

        // Only D144002 sets IsArrivalPayment to true; a blank value or D144001 sends false.
        if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
            rqf.put("IsArrivalPayment", true);
        } else {
            rqf.put("IsArrivalPayment", false);
        }

        rqf.put("LogisticsSystemType", LogisticsSystemType);
        rqf.put("PackageId", packageId);//包装Id
        rqf.put("PackagePointId", contentBean.getPackagePointId());
        rqf.put("ShipperTel", ShipperTel);//发货人电话
        rqf.put("ShipperUser", ShipperUser);//发货人Id
        rqf.put("ShipperUserName", ShipperUserName);//发货人
        rqf.put("ShippingStatus", "D187001");//运输状态
        rqf.put("ShippingWay", selectTransportType);//运输方式
        rqf.put("SendPlace", tvStartArea.getText().toString());//（物流发货点）
        rqf.put("Tel", ShipperTel);//（物流公司联系电话也是取发货人电话）
        rqf.put("MerchantId", merchantId);

        // Platform 1 sends codes for both ends, plus its company, site and own company id as
        // LogisticsId.
        if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[1])) {
            rqf.put("ConsigneeUserName", ReceiveUserNameNormal);

            rqf.put("CompanyCode", CheguohuiCompanyCode);
            rqf.put("CompanyName", tvLogisticsCompanyCheguohui.getText().toString());
            rqf.put("ReceivePlaceCode", ReceivePlaceCode);
            rqf.put("ReceivePlace", ReceivePlace);
            rqf.put("SendPlace", tvAddressInfoCheguohui.getText().toString());
            rqf.put("SendPlaceCode", SendPlaceCode);
            rqf.put("SiteCode", SiteCode);
            rqf.put("SiteName", SiteName);
            rqf.put("LogisticsId", CheguohuiLogisticsId);
        } else if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[2])) {
            //勇达物流独有
            rqf.put("ReceivePlaceCode", ReceivePlaceCode);
            rqf.put("LogisticsId", LogisticsIdYongDa);
            rqf.put("ReceivePlace", ReceivePlace);
            rqf.put("CompanyName", tvLogisticNameYongda.getText().toString());
            rqf.put("ConsigneeUserName", ReceiveUserNameNormal);
            rqf.put("ConsigneeAddressId", yongdaAddressId);
        } else {
            // Platform 0 sends the end-area text, the company name and id, and TransportType.
            rqf.put("ReceivePlace", tvEndArea.getText().toString());//（物流到货点）
            rqf.put("CompanyName", LogisticsCompanyName);//物流公司
            rqf.put("LogisticsId", LogisticsId);//物流公司id
            rqf.put("TransportType", TransportType);
            rqf.put("ConsigneeUserName", ReceiveUserNameNormal);
        }


        Call<PcResultNormalVO> call = erpService.createLogisticsTrackingOrder(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder
                        .wrapWithHeader(rqf)));

        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> apiCall, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> apiCall, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {

                        // A zero id in the content counts as a failure, and its message is shown.
                        if (response.body().getContent().getId() != 0) {
                            if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[1])) {//车果汇需要保存地址信息
                                LoginUtil.saveLogisticsCheguohuiAddress(OnlineOrderCreateActivity.this, tvStartAreaCheguohui.getText().toString());
                                LoginUtil.saveLogisticsCheguohuiAddressInfo(OnlineOrderCreateActivity.this, tvAddressInfoCheguohui.getText().toString());
                                LoginUtil.saveLogisticsCheguohuiAddressId(OnlineOrderCreateActivity.this, SendPlaceCode);
                            }

                            // Outbound slips always print through the print station. Other types
                            // go through printerOrder, which tries Bluetooth first.
                            if (selectCheckBox.isChecked()) {//需要打印
                                if (type == 2) {
                                    printerOrderByPrintStation(String.valueOf(tvBoxNumber.getCountValue()));
                                }else{
                                    printerOrder(String.valueOf(tvBoxNumber.getCountValue()));
                                }

                            }

                            // setResult comes before finish so the caller receives RESULT_OK.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            showToast("生成线上运单成功", true);

                        } else {
                            if (response.body().getContent() != null)
                                showToast(response.body().getContent().getMsg(), false);
                        }
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Builds the update body for idOnline the same way as submitData, with platform keys
     * overriding common ones. When printing is ticked it prints through printerOrder whatever the
     * type, then returns RESULT_OK and closes.
     */
    private void submitDataEdit() {
        if (idOnline == 0) {
            return;
        }

        ErpApi erpService = initApiPc(ErpApi.class);

        Map<String, Object> rqf = new HashMap<>();
        rqf.put("ParentMerchantId", ParentMerchantId);
        rqf.put("MerchantId", merchantId);
        rqf.put("Id", idOnline);
        if(type == 0){//配件打包
            rqf.put("BusinessType", "D039010");
        }else if(type ==1){//配件退货
            rqf.put("BusinessType", "D039010");
        }else if(type==2){//出库单
            rqf.put("BusinessType", "D039005");
        }

        rqf.put("CompanyName", LogisticsCompanyName);
        rqf.put("ShippingWay", selectTransportType);

        rqf.put("Tel", ShipperTel);
        rqf.put("ShippingStatus", "D187001");
        rqf.put("SendPlace", tvStartArea.getText().toString());
        rqf.put("ShipperUser", ShipperUser);

        // Here platform 0 sends the ID-card name as ShipperUserName, while submitData always sends
        // the account name.
        if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[0])) {
            rqf.put("ShipperUserName", IdCardUser);
        } else {
            rqf.put("ShipperUserName", ShipperUserName);
        }
        rqf.put("ShipperTel", ShipperTel);
        rqf.put("ReceivePlace", tvEndArea.getText().toString());

        rqf.put("Consignee", ReceiveUserId);
        rqf.put("ConsigneeTel", phoneNum);
        rqf.put("ConsigneeAddress", tvShouMan.getText().toString());

        rqf.put("BoxQuantity", tvBoxNumber.getCountValue());

        rqf.put("IdCard", tvSendUserCard.getText().toString());
        rqf.put("IdCardUser", TextUtils.isEmpty(IdCardUser) ? ShipperUserName : IdCardUser);
        rqf.put("PackageId", packageId);
        rqf.put("BusinessId", BusinessId);
        rqf.put("LogisticsFeePaymentType", LogisticsFeePaymentType);

        rqf.put("PackagePointId", contentBean.getPackagePointId());
        rqf.put("AssociatecompanyId", contentBean.getAssociatecompanyId());

        rqf.put("LogisticsSystemType", LogisticsSystemType);

        if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
            rqf.put("IsArrivalPayment", true);
        } else {
            rqf.put("IsArrivalPayment", false);
        }

        if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[1])) {
            rqf.put("ConsigneeUserName", ReceiveUserNameNormal);

            rqf.put("CompanyCode", CheguohuiCompanyCode);
            rqf.put("CompanyName", tvLogisticsCompanyCheguohui.getText().toString());
            rqf.put("ReceivePlaceCode", ReceivePlaceCode);
            rqf.put("ReceivePlace", ReceivePlace);
            rqf.put("SendPlace", tvAddressInfoCheguohui.getText().toString());
            rqf.put("SendPlaceCode", SendPlaceCode);
            rqf.put("SiteCode", SiteCode);
            rqf.put("SiteName", SiteName);
            rqf.put("LogisticsId", CheguohuiLogisticsId);
        } else if (TextUtils.equals(LogisticsSystemType, logisticsPlatformCode[2])) {
            rqf.put("ConsigneeUserName", ReceiveUserNameNormal);

            rqf.put("LogisticsId", LogisticsIdYongDa);
            rqf.put("ReceivePlaceCode", ReceivePlaceCode);
            rqf.put("ReceivePlace", ReceivePlace);
            rqf.put("CompanyName", tvLogisticNameYongda.getText().toString());
            rqf.put("ConsigneeAddressId", yongdaAddressId);
        } else {
            rqf.put("ReceivePlace", tvEndArea.getText().toString());
            rqf.put("CompanyName", LogisticsCompanyName);

            rqf.put("LogisticsId", LogisticsId);//物流公司id
            rqf.put("TransportType", TransportType);
            rqf.put("ConsigneeUserName", ReceiveUserNameNormal);
        }

        Call<PcResultNormalVO> call = erpService.updateLogisticsTrackingOrderInfo(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder
                        .wrapWithHeader(rqf)));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> apiCall, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> apiCall, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (selectCheckBox.isChecked()) {//需要打印
                        printerOrder(String.valueOf(tvBoxNumber.getCountValue()));
                    }
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    showToast("修改线上运单成功", true);
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Adapter over the popup strings. getItem and getItemId both return the position, so callers
     * use the position to index their own lists.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));

            return convertView;
        }
    }

    /**
     * Shows the shared list anchored below v at v's width. With more than five entries, the height
     * is capped at five rows by measuring the first row: a 48-pixel row gives 240 pixels, and the
     * rest scrolls.
     */
    private void showPopuWindow(View v) {
        View item_layout = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = item_layout.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        if (popupWindow == null) {
            // The final true makes the window focusable, so it takes touches while shown.
            popupWindow = new PopupWindow(item_layout, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            if (adapter.getCount() > 5) {
                View item = adapter.getView(0, null, listView);
                item.measure(0, 0);
                int height = item.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            // A transparent background is set along with outside-touchable, so touches outside the
            // window dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // Swaps the anchor's arrow to the expanded icon; onDismiss swaps it back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if(popType == 0) {
            tvEndArea.setCompoundDrawables(null, null, drawable, null);
        }else if(popType ==1){
            tvTransportType.setCompoundDrawables(null, null, drawable, null);
        }else if(popType == 2){
            tvLogisticFeeType.setCompoundDrawables(null, null, drawable, null);
        }else if(popType ==3){
            tvLogisticsPlatform.setCompoundDrawables(null, null, drawable, null);
        }else if(popType == 4){
            tvLogisticsCompanyCheguohui.setCompoundDrawables(null, null, drawable, null);
        }else if(popType == 6){
            tvYongdaAddress.setCompoundDrawables(null, null, drawable, null);
        }


        // The meaning of a position depends on popType; each branch indexes the list that its
        // opener used to fill the popup.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(popType == 0) {
                    tvEndArea.setText(destCityList.get(position).getDestAddress());

                    destTransportType.clear();
                    if (destCityList.get(position).getTranTypes() != null)
                        destTransportType.addAll(destCityList.get(position).getTranTypes());
                    tvTransportType.setText("");
                    selectTransportType = "";

                    if (destCityList.get(position).isAgent()) {
                        tvCollectEnableTip.setVisibility(View.GONE);
                    } else {
                        tvCollectEnableTip.setVisibility(View.VISIBLE);
                    }
                }else if(popType == 1){
                    tvTransportType.setText(list.get(position));
                    // Uses the same position in destTransportType, the order the display list was
                    // built in.
                    selectTransportType = destTransportType.get(position);
                }else if(popType==2){
                    tvLogisticFeeType.setText(list.get(position));
                    if(position == 0){
                        LogisticsFeePaymentType = "";
                    }else if(position == 1){
                        LogisticsFeePaymentType = "D144001";//(物流运费支付方式（D144001：我方付，D144002：对方付）"
                    }else if(position == 2){
                        LogisticsFeePaymentType = "D144002";
                    }
                }else if(popType ==3){
                    tvLogisticsPlatform.setText(list.get(position));
                    // Also shows that platform's layout, switches the shown shipper name, loads
                    // the platform's lists when needed and saves the choice for later screens.
                    LogisticsSystemType = logisticsPlatformCode[position];
                    if(position == 0){
                        llYinglianLayout.setVisibility(View.VISIBLE);
                        llCheguohuiLayout.setVisibility(View.GONE);
                        llYinglianLayoutYongda.setVisibility(View.GONE);
                        tvSendUser.setText(IdCardUser);
                    }
                    else if(position == 1){
                        llYinglianLayout.setVisibility(View.GONE);
                        llCheguohuiLayout.setVisibility(View.VISIBLE);
                        llYinglianLayoutYongda.setVisibility(View.GONE);
                        // Platform 1 companies load only when none are cached, so switching back
                        // keeps the previous list.
                        if (cheguohuiLogisticsList.size() == 0)
                            getCheguohuiLogisticsList(true);
                        tvSendUser.setText(ShipperUserName);
                    }else if(position == 2){
                        llYinglianLayout.setVisibility(View.GONE);
                        llCheguohuiLayout.setVisibility(View.GONE);
                        llYinglianLayoutYongda.setVisibility(View.VISIBLE);

                        getLogsiticsYongDa();
                        tvSendUser.setText(ShipperUserName);
                    }



                    if(TextUtils.equals(LogisticsSystemType,logisticsPlatformCode[2])){
                        yongdaAddressId = "";
                        tvYongdaAddress.setText("");
                        getYongdaAddress(phoneNum);
                    }

                    LoginUtil.saveLogisticsPlatform(OnlineOrderCreateActivity.this,LogisticsSystemType);
                }
                else if(popType ==4){
                    tvLogisticsCompanyCheguohui.setText(list.get(position));
                    // The position lines up with cheguohuiLogisticsList because the popup was
                    // filled from it in order. Choosing a company clears the site, so a site must
                    // be picked again.
                    CheguohuiCompanyCode = cheguohuiLogisticsList.get(position).getCompanyCode();
                    CheguohuiLogisticsId = (int) cheguohuiLogisticsList.get(position).getLogisticsId();

                    cheguohuiLogisticsStationList.clear();
                    cheguohuiLogisticsStationList.addAll(cheguohuiLogisticsList.get(position).getSiteModelList());

                    tvLogisticsStationCheguohui.setText("");
                    SiteCode = "";
                    SiteName = "";
                }else if(popType ==5){
                    tvLogisticsStationCheguohui.setText(list.get(position));
                    SiteCode = cheguohuiLogisticsStationList.get(position).getSiteCode();
                    SiteName = cheguohuiLogisticsStationList.get(position).getSiteName();
                }
                else if (popType == 6) {//勇达收货人地址
                    if (position == 0) {
                        yongdaAddressId = "";
                        tvYongdaAddress.setText("");
                    } else {
                        // Position 0 is the blank entry, so the address sits at entry position -
                        // 1.
                        yongdaAddressId = contentYongdaAddressList.get(position - 1).getAddressId();
                        tvYongdaAddress.setText(contentYongdaAddressList.get(position - 1).getAddress());
                    }
                }
                // Dismissing fires the dismiss listener, which restores the collapsed arrow.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if(popType == 0) {
                    tvEndArea.setCompoundDrawables(null, null, drawable, null);
                }
                else if(popType ==1){
                    tvTransportType.setCompoundDrawables(null, null, drawable, null);
                }else if(popType == 2){
                    tvLogisticFeeType.setCompoundDrawables(null, null, drawable, null);
                }else if(popType ==3){
                    tvLogisticsPlatform.setCompoundDrawables(null, null, drawable, null);
                }else if(popType == 4){
                    tvLogisticsCompanyCheguohui.setCompoundDrawables(null, null, drawable, null);
                }else if(popType == 6){
                    tvYongdaAddress.setCompoundDrawables(null, null, drawable, null);
                }

            }
        });
    }

    /**
     * Queues a remote label print task. Printer ids are added only when printing is ticked, the
     * tag list and count only for outbound slips, and report and template ids only when the header
     * has a business package. The response message is shown as a toast either way.
     */
    private void printerOrderByPrintStation(String printNumber) {
        List<String> integerBoxPrint = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        if (selectCheckBox.isChecked()) {
            List<OrderPrinterListBean.ContentBean.PrinterListBean> tagPrinter = LoginUtil.getTagPrinter(OnlineOrderCreateActivity.this);
            List<Integer> integers = new ArrayList<>();
            if (tagPrinter == null) {
                showToast("请先配置打印服务站", false);
                return;
            }

            // The ids come from PrinterSelector for the saved printers and this merchant; if none
            // are returned, it stops with the setup toast.
            integers.addAll(PrinterSelector.getSelectedPrinterIds(tagPrinter, merchantId));

            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }

            map.put("PrintServerIds", integers);
        }

        // Tags read "count-index", so printNumber "3" yields "3-1", "3-2" and "3-3". printNumber
        // comes from String.valueOf of the box count, so parseInt receives an integer string.
        Integer integerNumber = Integer.parseInt(printNumber);
        for (int i = 0; i < integerNumber; i++) {
            integerBoxPrint.add((printNumber + "-" + (i + 1)));
        }
        map.put("PrintType", "D108002");
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", merchantId);

        // Outbound slips send BusinessId with the tags and the amount. Other types send packageId
        // as BusinessId and no tag list.
        if(type == 2) {
            map.put("BusinessType", "D076027");
            map.put("BusinessId", BusinessId);
            map.put("TagNumber", integerBoxPrint);
            map.put("PrintAmount", integerNumber);
        }else{
            map.put("BusinessType", "D076009");
            map.put("BusinessId", packageId);
        }

        if (contentBean.getBusinessPackage() != null) {
            map.put("ReportId", contentBean.getBusinessPackage().getReportheader_id());
        }
        if (contentBean.getBusinessPackage() != null) {
            map.put("PrintTemplateId", contentBean.getBusinessPackage().getPrint_template_id());
        }

        Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map));

        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });

    }

    /**
     * 发货标签打印 配件打包订单
     *
     * @param printNumber 打印箱数
     */
    private void printerOrder(String printNumber) {
        // Chooses how to print after a successful submit. With neither a selected station printer
        // nor a connected Bluetooth printer, it stops with a toast. If Bluetooth is switched off,
        // it clears the stored printer state and uses the print station. Otherwise a worker checks
        // the printer: not connected or not TSC falls back to the station, and TSC prints labels
        // directly.
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> contentBean = LoginUtil.getTagPrinter(this);

        if (contentBean != null) {
            for (int i = 0; i < contentBean.size(); i++) {
                if (contentBean.get(i).isSelect()) {
                    integers.add(contentBean.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        // Passes when at least one station printer is selected or the Bluetooth printer state is
        // set.
        if (integers.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // 如果蓝牙未打开，返回服务器打印
        if (null == mBluetoothAdapter) {
            // With no Bluetooth adapter, only a toast is shown, and execution continues to the
            // worker check below.
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // Clearing the state and MAC makes onResume show the failed icon next time.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printerOrderByPrintStation(printNumber);
            return;
        }

        // 如果打印机未连接，返回服务器打印
        threadPool = ThreadPool.getInstantiation();
        // The connection check runs on the thread pool. Results go back through handler or
        // runOnUiThread because the follow-ups touch views and start requests.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // A missing or disconnected slot falls back to print-station printing through
                // CONN_PRINTER.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                // Only the TSC command set prints here. Any other set shows the command-error
                // toast and then also falls back to the station.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            printOrderByGetOrderInfo(printNumber);
                        }
                    });
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });


    }

    /**
     * Fetches label data for packageId and sends one label per box to the Bluetooth printer.
     * Drop-shipped parcels and parcels that already have an online tracking order are refused with
     * a toast, so nothing prints for them.
     */
    private void printOrderByGetOrderInfo(String printNumber){
        ErpApi erpService = initApiMobileV2(ErpApi.class);

        Map<String, Object> rqf = new HashMap<>();
        rqf.put("ParentMchId", ParentMerchantId);
        rqf.put("MchId", merchantId);
        rqf.put("BusinessId", packageId);


        Call<PackagePrintInfoVO> call = erpService.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(rqf)));

        requestEnqueue(true, call, new Callback<PackagePrintInfoVO>() {
            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful()) {
                    if(TextUtils.equals(response.body().getStatus(),"1")){
                        if(response.body().getContent() != null){
                            PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();

                            if(contentBean.isDropShipping()){
                                showToast("代发货配件不可蓝牙打印发货贴",false);
                                return;
                            }
                            if(contentBean.isHaveLogisticsTrackingOrder()){
                                showToast("线上订单不可蓝牙打印发货贴",false);
                                return;
                            }

                            if(contentBean.getPackageBoxList() != null){
                                // A null logistics name becomes empty before the bracketed
                                // transport name is added.
                                String logisticsName = contentBean.getLogisticsName() == null ? "" : contentBean.getLogisticsName();
                                if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                                    logisticsName = logisticsName + "[" + contentBean.getTransportName() + "]";
                                }
                                for (int j = 0; j < contentBean.getPackageBoxList().size(); j++) {

                                    // The item count uses the box list size, not printNumber: with
                                    // three boxes the labels read "3-1" to "3-3". The QR string
                                    // embeds the box's package id, its box number and
                                    // ParentMerchantId.
                                    sendLabel(
                                            contentBean.getReportPrintName(),
                                            contentBean.getReportOperatingrange(),
                                            contentBean.getAssCompanyName(),
                                            contentBean.getContactPhone(),

                                            contentBean.getLogisticsReceive(),
                                            (contentBean.getPackageBoxList().size() + "-" + (j + 1)),
                                            contentBean.getCollectionFee(),
                                            contentBean.getLogisticsFeePaymentType(),

                                            contentBean.getLogisticsSend(),
                                            contentBean.getLogisticsPhone(),
                                            logisticsName,
                                            contentBean.getReportPhone(),

                                            contentBean.getPackageTime(),
                                            contentBean.getPackageRemark(),
                                            ("SCD3&pi=" + contentBean.getPackageBoxList().get(j).getPackageId() + "&bn=" + contentBean.getPackageBoxList().get(j).getBoxNumber() + "&pmch=" + ParentMerchantId),
                                            contentBean.getPackageUser(),
                                            contentBean.getSalesMan()
                                    );
                                }
                            }


                        }
                    }
                }
            }
        });

    }

    /**
     * 发送标签打印指令
     */
    private void sendLabel(String shopName, String operatingrange, String receive, String phone,
                           String address, String itemCount, String collectionFee, String logisticsFeePayType, String pickupAddress, String logisticsPhone
            , String logisticsName, String senderPhone, String packageTime, String remark, String qrCodeUrl, String packageUser, String salesMan) {

        // Builds one label: setup commands, a cleared buffer, the template drawing, then print,
        // sound and drawer commands. All of them are collected into one byte vector, which is sent
        // to device slot id.
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        // 设置打印速度
        labelCommand.addGap(2);
        // 设置打印方向
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        // 纵向偏移量
        labelCommand.addReference(0, 0);
        labelCommand.addCls();
        // The "80" template uses the small layout, which is not passed qrCodeUrl. Any other value
        // uses the sheet layout.
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {//80
            LabelPrintHelper.drawPackageSheetSmall( labelCommand, shopName, operatingrange, receive, phone,
                    address, itemCount, collectionFee, logisticsFeePayType, pickupAddress, logisticsPhone,
                    logisticsName, senderPhone, packageTime, remark,
                    packageUser, salesMan);
        } else {//100
            LabelPrintHelper.drawPackageSheet( labelCommand, shopName, operatingrange, receive, phone,
                    address, itemCount, collectionFee, logisticsFeePayType, pickupAddress, logisticsPhone,
                    logisticsName, senderPhone, packageTime, remark,
                    qrCodeUrl, packageUser, salesMan);
        }

        // These commands come after the drawing so that they act on the finished label.
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = labelCommand.getCommand();
        // If the slot is empty at send time, only a toast is shown and nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
