/*
 * Collects the shipping details for a batch of business records handed in by the caller, saves
 * them as one package header, then prints one label per box. onCreate binds the views and calls
 * initUI. initUI reads the intent extras into fields, fills the screen, and calls initByPartData
 * to look up the preselected receiver. The receiver and logistics fields are shared state: they
 * are filled at start-up and overwritten by onActivityResult after the picker screens return. On
 * confirm, modifyPackage checks the input and saves the header; only on success does printerOrder
 * choose between a connected Bluetooth label printer (printOrderByGetOrderInfo then sendLabel) and
 * a remote print station (printerOrderByPrintStation).
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solsaro.palmerp.ui.kufang.partpackage.MasterPorterListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.ModificationMasterPorterActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import com.gprinter.command.LabelCommand;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PrinterSelector;
import com.gprinter.command.EscCommand;

/**
 * Bound views plus plain fields that hold the current receiver, the logistics choice and the
 * values passed in by the caller; the request methods below read these fields when they build
 * their parameters.
 */
public class DeliverLableSetBatchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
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
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_sale_money)
    TextView tvSaleMoney;
    @BindView(R.id.tv_tuoshou_qita_price)
    TextView tvTuoshouQitaPrice;
    @BindView(R.id.ll_qita_tuo)
    LinearLayout llQitaTuo;
    @BindView(R.id.tv_tuo_money)
    TextView tvTuoMoney;
    @BindView(R.id.edit_box_num)
    EditText editBoxNum;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.iv_del_box_num)
    ImageView ivDelBoxNum;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.edit_logistic_contract)
    EditText editLogisticContract;
    @BindView(R.id.iv_del_logistic_contract)
    ImageView ivDelLogisticContract;
    @BindView(R.id.edit_logistic_phone)
    EditText editLogisticPhone;
    @BindView(R.id.iv_del_logistic_phone)
    ImageView ivDelLogisticPhone;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.tv_shou_man)
    TextView tvShouMan;
    @BindView(R.id.tv_logistic_contract_show)
    TextView tvLogisticContractShow;
    @BindView(R.id.tv_logistic_phone_show)
    TextView tvLogisticPhoneShow;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.rl_settlement_type)
    RelativeLayout rlSettlementType;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;


    /**
     * Chosen logistics company id. It starts from the "logisticsId" extra, which is read as a long
     * and cast, and is replaced by result 102. A value of 0 is still accepted by modifyPackage
     * when the logistics text view is not empty.
     */
    private int logisticsId;
    /**
     * Receiver id; 0 means none is chosen. It is set from the "receiveUser" extra and from the
     * "id" of result 101. modifyPackage refuses to save while it is 0, and the add-client button
     * opens the edit screen empty when it is 0.
     */
    private int receiverUserId;
    /**
     * This field and the address fields after it cache the chosen receiver, so the edit screen can
     * be opened prefilled. They are filled either by initByPartData or by result 101.
     */
    private String phoneNum;//电话
    private String name;
    private String address;
    private String telphone;
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;
    private int Province;
    private int City;
    private int District;
    private String Remark;
    private boolean IsDefault;
    /**
     * Company whose receivers are listed and edited when IsDropShipping is false; when it is true,
     * ReceiveAssociatecompanyId is used instead.
     */
    private int assCompanyId;
    private String assCompanyName;
    private String settlementName;
    private String distributionName;
    private String salePrice;
    private String confirmCollectionFee;
    /**
     * This initializer is overwritten in initUI, where a missing extra defaults to true, so the
     * price is shown unless the caller passes false.
     */
    private boolean hasShowPrice=false;
    /**
     * Business ids sent to the header update and to the remote print task; the Bluetooth path
     * sends only the first one.
     */
    private ArrayList<String> businessIds;
    private int reportHeaderId;
    /**
     * Read from the intent as a long and passed unchanged to the remote print task.
     */
    private long PrintTemplateId;
    private String LogisticsContact;
    private String LogisticsPhone;
    /**
     * Other collection amount, kept as text. A non-empty value shows the extra row. On the
     * Bluetooth path it is parsed and added to confirmCollectionFee.
     */
    private String OtherCollectionFee;
    /**
     * Merchant id used to filter print-station printers and sent as MchId in both print requests.
     */
    private int MerchantId;
    /** 是否是代发 */
    private boolean IsDropShipping;
    /** 往来单位Id */
    private int ReceiveAssociatecompanyId;
    /** 往来单位名称 */
    private String ReceiveAssociatecompanyName;
    /** 物流方式 */
    private String TransportType;
    /** 物流方式名称 */
    private String TransportName;

    /**
     * API created in initUI and used for the receiver lookup and the remote print task. The header
     * update and the label-info request build their own API objects.
     */
    private ErpApi warehouseApi;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Slot read from the DeviceConnFactoryManager array for every Bluetooth check and send; this
     * class never changes it from 0.
     */
    private int id = 0;

    /**
     * Picks the company to query: the receiving company when drop shipping, otherwise the ordering
     * company. For example, with IsDropShipping true and ReceiveAssociatecompanyId 57, the request
     * carries AssCompanyId 57.
     */
    private void initByPartData() {
        int sendAssid=0;
        if (IsDropShipping){
            sendAssid=ReceiveAssociatecompanyId;
        }else {
            sendAssid=assCompanyId;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("AssCompanyId", sendAssid);

        requestEnqueue(true, warehouseApi.getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(params)),new Callback<MasterPorterVO>() {
            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                // Only status "1" counts as success. A null content list leaves every receiver
                // field and the receiver text untouched.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<MasterPorterVO.ContentBean> contentBeanList = response.body().getContent();
                        for (int i = 0; i < contentBeanList.size(); i++) {
                            MasterPorterVO.ContentBean dataBean = contentBeanList.get(i);
                            // Matches on receiverUserId, so that field must be set before this
                            // request is sent. If no entry matches, the receiver fields stay empty
                            // and the receiver line stays blank.
                            if (receiverUserId == dataBean.getReceiveUserId()) {
                                phoneNum = dataBean.getHandPhone();
                                name = dataBean.getReceivingPerson();
                                address = dataBean.getAddress();
                                telphone = dataBean.getTelePhone();
                                ProvinceCH = dataBean.getProvinceCH();
                                CityCH = dataBean.getCityCH();
                                DistrictCH = dataBean.getDistrictCH();
                                Province = dataBean.getProvince();
                                City = dataBean.getCity();
                                District = dataBean.getDistrict();
                                Remark = dataBean.getRemark();
                                IsDefault = dataBean.isDefault();
                                receiverUserId = dataBean.getReceiveUserId();
                                tvShouMan.setText(dataBean.getReceivingPerson() + " " + dataBean.getHandPhone() + " " + dataBean.getProvinceCH() + dataBean.getCityCH() + dataBean.getDistrictCH() + dataBean.getAddress());
                                // Stops at the first match, so any later entry with the same id is
                                // ignored.
                                return;
                            }
                        }
                    }
                } else {
                    // An error message is shown only when a body came back; otherwise nothing is
                    // shown.
                    if (response.body() != null){
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            // A network failure leaves the screen as it is, with no message.
            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_lable_set);
        // Binding has to come before initUI, because initUI writes to the bound views straight
        // away.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    /**
     * Runs after onCreate and on every return to this screen, such as coming back from the device
     * list opened by the printer icon. It replaces the neutral icon set in initUI with a connected
     * or failed icon, based on the stored printer state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Every path that closes this screen reports RESULT_OK to the caller, whether or not saving or
     * printing succeeded.
     */
    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of a picker keeps the current
        // receiver and logistics values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Result 101 comes back from both the receiver list (tv_shou_man) and the edit
                // screen (ivAddClient). Both are read with the same extra keys.
                case 101:
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            phoneNum = data.getStringExtra("phoneNum");
                            name = data.getStringExtra("name");
                            address = data.getStringExtra("address");
                            telphone = data.getStringExtra("telphone");
                            ProvinceCH = data.getStringExtra("ProvinceCH");
                            CityCH = data.getStringExtra("CityCH");
                            DistrictCH = data.getStringExtra("DistrictCH");
                            Province = data.getIntExtra("Province", 0);
                            City = data.getIntExtra("City", 0);
                            District = data.getIntExtra("District", 0);
                            Remark = data.getStringExtra("Remark");
                            IsDefault = data.getBooleanExtra("IsDefault", false);
                            // A missing "id" extra leaves receiverUserId at 0, and modifyPackage
                            // then asks for a receiver again.
                            receiverUserId = data.getIntExtra("id", 0);
                            tvShouMan.setText(name + " " + phoneNum + " " + ProvinceCH + CityCH + DistrictCH + address);
                        }
                    }
                    break;
                // Result 102 comes back from the logistics list opened by tv_logistics.
                case 102:
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            logisticsId = data.getIntExtra("id", 0);
                            // Replaces the transport type that is sent on save. The logistics
                            // label below is set from "name" alone, without the bracketed
                            // transport name that initUI appends.
                            TransportType=data.getStringExtra("TransportType");
                            tvLogistics.setText(data.getStringExtra("name"));
                            // The returned contact and phone overwrite whatever the user typed
                            // into these boxes earlier.
                            editLogisticContract.setText(data.getStringExtra("Contact"));
                            editLogisticPhone.setText(data.getStringExtra("Phone"));
                        }
                    }
                    break;
            }
        }
    }

    private void initUI() {
        // The printer icon is shown here with a neutral image. onResume, which runs next, swaps it
        // for the connected or failed image.
        titleNameText.setText("打印发货贴");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji));

        warehouseApi = initApi(ErpApi.class);
        // The settlement-type row is always hidden on this screen; the settlement name is shown
        // read-only in tvJiesuan.
        rlSettlementType.setVisibility(View.GONE);

        // Everything the caller passes is copied into fields once here. Later steps read these
        // fields, not the intent.
        businessIds = getIntent().getStringArrayListExtra("businessIds");
        assCompanyName = getIntent().getStringExtra("assCompanyName");
        settlementName = getIntent().getStringExtra("settlementName");
        distributionName = getIntent().getStringExtra("distributionName");
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        reportHeaderId = getIntent().getIntExtra("reportHeaderId", 0);
        PrintTemplateId = getIntent().getLongExtra("PrintTemplateId", 0);
        salePrice = getIntent().getStringExtra("salePrice");
        confirmCollectionFee = getIntent().getStringExtra("confirmCollectionFee");
        OtherCollectionFee = getIntent().getStringExtra("OtherCollectionFee");//其他收款金额
        LogisticsContact = getIntent().getStringExtra("LogisticsContact");//物流联系人
        LogisticsPhone = getIntent().getStringExtra("LogisticsPhone");//物流电话
        hasShowPrice = getIntent().getBooleanExtra("hasShowPrice", true);
        MerchantId =getIntent().getIntExtra("MerchantId",0);
        IsDropShipping =getIntent().getBooleanExtra("IsDropShipping",false);
        ReceiveAssociatecompanyId = getIntent().getIntExtra("ReceiveAssociatecompanyId", 0); //收货方单位Id
        ReceiveAssociatecompanyName = getIntent().getStringExtra("ReceiveAssociatecompanyName");//收货方名称
        TransportType = getIntent().getStringExtra("TransportType");//物流方式
        TransportName = getIntent().getStringExtra("TransportName");//物流名称

        // The other-collection row appears only when that amount is non-empty. The text is set
        // either way.
        if (!TextUtils.isEmpty(OtherCollectionFee)) {
            llQitaTuo.setVisibility(View.VISIBLE);
        } else {
            llQitaTuo.setVisibility(View.GONE);
        }
        tvTuoshouQitaPrice.setText(OtherCollectionFee);

        // Shows the clear icon for the box count only while the box has text. The text set later
        // in this method triggers it too, so the icon shows for the default value.
        editBoxNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length() > 0) {
                    ivDelBoxNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelBoxNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same clear-icon toggle for the remark box. The remark is never prefilled, so the icon
        // starts hidden.
        editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The client shown is the receiving company when drop shipping, otherwise the ordering
        // company. This matches the company chosen in initByPartData.
        if (IsDropShipping){
            tvClientName.setText(ReceiveAssociatecompanyName);
        }else {
            tvClientName.setText(assCompanyName);
        }
        tvJiesuan.setText(settlementName);
        tvSend.setText(distributionName);
        // When prices are hidden, a dash is shown instead of the sale amount.
        if (hasShowPrice){
            tvSaleMoney.setText(salePrice);
        }else{
            tvSaleMoney.setText("-");
        }
        tvTuoMoney.setText(confirmCollectionFee);
        // The box count defaults to 1, with the cursor placed at the end so typing adds to it.
        editBoxNum.setText(String.valueOf(1));
        editBoxNum.setSelection(editBoxNum.getText().toString().length());

        // Builds the logistics label. A name "X" with transport name "Y" gives "X[Y]". A missing
        // name gives an empty label, even when a transport name exists.
        String logisticsName=getIntent().getStringExtra("logisticsName");
        logisticsId =(int)getIntent().getLongExtra("logisticsId",0);
        if (!TextUtils.isEmpty(logisticsName)){
            logisticsName+="";
            if (!TextUtils.isEmpty(TransportName)){
                logisticsName+="["+TransportName+"]";
            }
        }else{
            logisticsName="";
        }
        tvLogistics.setText(logisticsName);

        // Has to be read before initByPartData, because the lookup response is matched against
        // this id.
        receiverUserId = getIntent().getIntExtra("receiveUser", 0);
        initByPartData();

        // With an existing receiver, the edit screen gets all cached address fields so it opens
        // prefilled. With none, only the company id is passed, to add a new receiver. Either way,
        // the result arrives as 101.
        ivAddClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsDropShipping){ //如果是代发
                    if (receiverUserId != 0) {
                        Intent intent = new Intent(DeliverLableSetBatchActivity.this, ModificationMasterPorterActivity.class);

                        intent.putExtra("id", receiverUserId);
                        intent.putExtra("name", name);
                        intent.putExtra("phoneNum", phoneNum);
                        intent.putExtra("address", address);
                        intent.putExtra("telphone", telphone);
                        intent.putExtra("ProvinceCH", ProvinceCH);
                        intent.putExtra("CityCH", CityCH);
                        intent.putExtra("DistrictCH", DistrictCH);
                        intent.putExtra("Province", Province);
                        intent.putExtra("City", City);
                        intent.putExtra("District", District);
                        intent.putExtra("AssCompanyId", ReceiveAssociatecompanyId);
                        intent.putExtra("Remark", Remark);
                        intent.putExtra("IsDefault", IsDefault);

                        startActivityForResult(intent, 101);
                    } else {
                        Intent intent = new Intent(DeliverLableSetBatchActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("AssCompanyId", ReceiveAssociatecompanyId);
                        startActivityForResult(intent, 101);
                    }
                }else{
                    if (receiverUserId != 0) {
                        Intent intent = new Intent(DeliverLableSetBatchActivity.this, ModificationMasterPorterActivity.class);

                        intent.putExtra("id", receiverUserId);
                        intent.putExtra("name", name);
                        intent.putExtra("phoneNum", phoneNum);
                        intent.putExtra("address", address);
                        intent.putExtra("telphone", telphone);
                        intent.putExtra("ProvinceCH", ProvinceCH);
                        intent.putExtra("CityCH", CityCH);
                        intent.putExtra("DistrictCH", DistrictCH);
                        intent.putExtra("Province", Province);
                        intent.putExtra("City", City);
                        intent.putExtra("District", District);
                        intent.putExtra("AssCompanyId", assCompanyId);
                        intent.putExtra("Remark", Remark);
                        intent.putExtra("IsDefault", IsDefault);

                        startActivityForResult(intent, 101);
                    } else {
                        Intent intent = new Intent(DeliverLableSetBatchActivity.this, ModificationMasterPorterActivity.class);
                        intent.putExtra("AssCompanyId", assCompanyId);
                        startActivityForResult(intent, 101);
                    }
                }
            }
        });

        // The delete icon for the logistics contact follows the text length after each change, so
        // clearing the box also hides the icon.
        editLogisticContract.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editLogisticContract.length() == 0) {
                    ivDelLogisticContract.setVisibility(View.GONE);
                } else {
                    ivDelLogisticContract.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clearing the text runs the watcher above, which hides the icon.
        ivDelLogisticContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editLogisticContract.setText("");
            }
        });
        // Same delete-icon toggle for the logistics phone box.
        editLogisticPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editLogisticPhone.length() == 0) {
                    ivDelLogisticPhone.setVisibility(View.GONE);
                } else {
                    ivDelLogisticPhone.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelLogisticPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editLogisticPhone.setText("");
            }
        });
        // Prefilled after the watchers are registered, so the delete icons match these initial
        // values.
        editLogisticContract.setText(LogisticsContact);
        editLogisticPhone.setText(LogisticsPhone);
    }

    @OnClick({R.id.tv_clear, R.id.tv_affirm, R.id.tv_logistics, R.id.tv_shou_man,R.id.iv_del_box_num,R.id.iv_del_remark,R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the Bluetooth device list. The icon is refreshed in onResume on return.
            case R.id.shdz_add:
                Intent intent = new Intent(this, BluetoothDeviceList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.iv_del_box_num:
                // Setting the text to empty fires the watcher as well; hiding the icon here first
                // only makes the change immediate.
                ivDelBoxNum.setVisibility(View.GONE);
                editBoxNum.setText("");
                break;
            case R.id.iv_del_remark:
                editRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            // Leaves without saving; finish sets RESULT_OK again anyway.
            case R.id.tv_clear:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.tv_affirm:
                modifyPackage();
                break;
            case R.id.tv_logistics:
                // The picker is opened with fixed flags, and its choice comes back as result 102.
                Intent intentLogis = new Intent(this, DelivergoodsLogicListActivity.class);
                intentLogis.putExtra("IsOnlineOrder", 1);
                intentLogis.putExtra("isChangeSettlementType", false);

                startActivityForResult(intentLogis, 102);
                break;
            case R.id.tv_shou_man:
                // The receiver list is filtered by the same company rule as initByPartData.
                Intent intent1 = new Intent(this, MasterPorterListActivity.class);
                if (IsDropShipping){
                    intent1.putExtra("AssCompanyId", ReceiveAssociatecompanyId);
                }else{
                    intent1.putExtra("AssCompanyId", assCompanyId);
                }
                startActivityForResult(intent1, 101);
                break;
        }
    }

    /**
     * 修改发货贴信息接口
     */
    private void modifyPackage() {
        // Checks run in order: the box count must be non-empty, then non-zero. For example, "" and
        // "0" both stop here with a message.
        if (TextUtils.isEmpty(editBoxNum.getText().toString().trim())) {
            showToast("请输入货箱数",false);
            return;
        }
        if (Integer.parseInt(editBoxNum.getText().toString().trim()) == 0) {
            showToast("货箱数必须大于0",false);
            return;
        }
        String logisticsText=tvLogistics.getText().toString().trim();
        // The logistics check passes if either an id exists or the label has text. So a prefilled
        // name with id 0 is still accepted.
        if (logisticsId==0&&TextUtils.isEmpty(logisticsText)) {
            showToast("请选择物流公司",false);
            return;
        }
        if (receiverUserId == 0) {
            showToast("请选择收货人",false);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("BusinessIds", businessIds);
        params.put("LogisticsId", logisticsId);
        // The box count is parsed again here. The same trimmed text is saved as printNum for
        // printing.
        params.put("PackageAmount", Integer.parseInt(editBoxNum.getText().toString().trim()));
        params.put("ReceiveUser", receiverUserId);
        params.put("TransportType", TransportType);
        // The contact and phone are sent as typed; only the remark is trimmed.
        params.put("LogisticsContact", editLogisticContract.getText().toString());
        params.put("LogisticsPhone", editLogisticPhone.getText().toString());
        params.put("Remark", editRemark.getText().toString().trim());

        // Captured before the request, so printing uses the count that was saved, even if the box
        // changes while the request is pending.
        final String printNum = editBoxNum.getText().toString().trim();

        // This request uses the API from initApiPc and wraps the parameters with
        // RequestBodyBuilder.wrapWithHeader before building the body.
        requestEnqueue(true, initApiPc(ErpApi.class).updatePackageHeadBatch(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Printing starts only when the status is "1" and the content result is 1. Any
                // other result shows the server's message and the screen stays open.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        printerOrder(printNum);
                    } else {
                        showToast(response.body().getContent() != null ? response.body().getContent().getMsg() : response.body().getMessage(),false);
                    }
                } else {
                    if (response.body() != null){
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * 打印机打印
     *
     * @param printAmount 打印份数
     */
    private void printerOrder(String printAmount) {
        // Collects the ids of stored tag printers marked as selected. These ids are used only to
        // decide whether any print target exists.
        List<Integer> printerList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
        //选中的蓝牙打印机
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printerList.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            // With no stored printer list, the method goes on only if a Bluetooth printer is
            // recorded as connected.
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站",false);
                return;
            }
        }
        // Stops when no printer is selected and no Bluetooth printer is recorded as connected. For
        // example, an empty selection with printer state false shows the message.
        if (printerList.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站",false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();// 初始化本机的蓝牙模块
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块",false);
        } else {
            // 有蓝牙设备
            if (!mBluetoothAdapter.isEnabled()) { // 检查蓝牙是否可用
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");

                printerOrderByPrintStation(printAmount);
                return;
            }
        }
        // The connection check runs on the thread pool. Its outcome is passed back to the UI
        // thread through runOnUiThread or the handler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 判断打印机的连接模式
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Only a connected printer in TSC command mode prints directly. The label
                    // request touches the UI, so it is posted back to the main thread.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) { // 标签机
                        DeliverLableSetBatchActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                printOrderByGetOrderInfo(printAmount);
                            }
                        });
                    } else {
                        // A connected printer in another command mode only gets a message; nothing
                        // is printed.
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // With no connected printer in slot id, the handler falls back to the print
                    // station.
                    handler.obtainMessage(CONN_PRINTER, printAmount).sendToTarget();
                }
            }
        });
    }

    /**
     * Message codes shared by printerOrder and the handler below; only the constant names matter.
     */
    private static final int CONN_PRINTER = 18;
    private static final int PRINTER_COMMAND_ERROR = 8;

    /**
     * Created during construction on the main thread, so handleMessage runs there and can show
     * toasts and read views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误",false);
                    break;
                case CONN_PRINTER:
                    // The fallback uses the box count captured in modifyPackage, carried in the
                    // message.
                    printerOrderByPrintStation((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * 服务站打印
     *
     * @param printAmount 打印份数
     */
    private void printerOrderByPrintStation(String printAmount) {
        List<Integer> printServeIds = new ArrayList<>();        //打印服务站id
        List<String> tagNumber = new ArrayList<>();        //标签编号
        Map<String, Object> params = new HashMap<>();

        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
        if (printerListBeans != null) {
            // Target print servers are picked from the stored printers by PrinterSelector for this
            // merchant. An empty result stops with a message, without any request.
            List<Integer> selectedPrinterIds=PrinterSelector.getSelectedPrinterIds(printerListBeans,MerchantId);
            printServeIds.addAll(selectedPrinterIds);
            //服务站打印
            if (printServeIds.size() == 0) {
                showToast("请先配置打印服务站",false);
                return;
            }
            params.put("PrintServerIds", printServeIds);   //服务站打印id集合

            //标签编号
            Integer printTagNum = Integer.parseInt(printAmount);
            for (int i = 0; i < printTagNum; i++) {
                tagNumber.add(printAmount + "-" + (i + 1));
            }

            params.put("TagNumber", tagNumber);
            // The print type and business type codes are fixed values sent as they are.
            params.put("PrintType", "D108002");
            params.put("MchId", MerchantId);
            params.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            params.put("BusinessType", "D076009");
            params.put("BusinessIds", businessIds);
            params.put("ReportId", reportHeaderId);  //报表Id
            params.put("PrintTemplateId", PrintTemplateId);

            // On status "1", the server's message is shown and the screen closes with RESULT_OK.
            // Otherwise it stays open and shows the error.
            requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(params)),new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(),true);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        if (response.body() != null){
                            showToast(response.body().getMessage(),false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });
        } else {
            //服务站打印
            showToast("请先配置打印服务站",false);
        }
    }

    /**
     * 通过打印内容id获取打印内容
     *
     * @param printAmount 打印份数
     */
    private void printOrderByGetOrderInfo(String printAmount) {
        // A local API from initApiMobileV2 is used here; it hides the field of the same name.
        ErpApi warehouseApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();

        params.put("MchId", MerchantId);
        // Only the first business id is sent. With a null or empty list, BusinessId is left out of
        // the request.
        if (businessIds != null &&businessIds.size()>0){
            params.put("BusinessId", businessIds.get(0));
        }

        requestEnqueue(true, warehouseApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                        // Drop-shipping packages and packages with a logistics tracking order are
                        // refused for Bluetooth printing, and nothing is sent to the printer.
                        boolean isInterface = contentBean.isDropShipping();
                        if (isInterface) {
                            showToast("代发货配件不可蓝牙打印发货贴",false);
                            return;
                        }
                        boolean isLineOrder = contentBean.isHaveLogisticsTrackingOrder();
                        if (isLineOrder) {
                            showToast("线上订单不可蓝牙打印发货贴",false);
                            return;
                        }

                        if (contentBean.getPackageBoxList() != null) {
                            String labelContent;
                            // Same "name[transport]" form as the label built in initUI, but taken
                            // from the server's data.
                            String logistics =contentBean.getLogisticsName();
                            if (!TextUtils.isEmpty(contentBean.getTransportName())){
                                logistics+="["+contentBean.getTransportName()+"]";
                            }
                            String feePaymentType;//托收方式
                            double restAmount = 0;
                            double otherPaymentAmount = 0;

                            // Fees that are blank or not numeric stay 0. For example,
                            // confirmCollectionFee "12.5" with a null OtherCollectionFee gives
                            // 12.5 + 0, formatted by twoDecimalFormat.
                            try {
                                otherPaymentAmount = Double.parseDouble(OtherCollectionFee);
                            }catch (Exception e){}
                            try {
                                restAmount = Double.parseDouble(confirmCollectionFee);
                            }catch (Exception e){}

                            // 循环打印
                            for (int i = 0; i < contentBean.getPackageBoxList().size(); i++) {
                                feePaymentType = contentBean.getLogisticsFeePaymentType();  //托收方式
                                // Built from the package id, the box number and the parent
                                // merchant id. Only the sheet layout below receives it.
                                labelContent = "SCD3&pi=" + contentBean.getPackageBoxList().get(i).getPackageId() + "&bn=" +
                                        contentBean.getPackageBoxList().get(i).getBoxNumber()+ "&pmch=" + PreferenceBindShopUtil.getParentMchId();
                                sendLabel(
                                        contentBean.getReportPrintName(),
                                        contentBean.getReportOperatingrange(),
                                        contentBean.getAssCompanyName(),
                                        contentBean.getContactPhone(),
                                        contentBean.getLogisticsReceive(),
                                        contentBean.getPackageBoxList().size() + "-" + (i + 1),
                                        MoneyFormatter.twoDecimalFormat.format(restAmount+otherPaymentAmount),
                                        feePaymentType,
                                        contentBean.getLogisticsSend(),
                                        contentBean.getLogisticsPhone(),
                                        logistics,
                                        contentBean.getReportPhone(),
                                        contentBean.getPackageTime(),
                                        contentBean.getPackageRemark(), labelContent, contentBean.getPackageUser(), contentBean.getSalesMan()
                                );
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * 标签机
     **/
    private void sendLabel(
            String reportPrintName,     //标签抬头
            String reportOperatingrange,    //操作范围
            String assCompanyName,      //往来单位
            String contactPhone,        //联系方式
            String logisticsReceive,    //收货地址
            String packageBoxList,      //箱数
            String prepaidAmount,       //代收金额
            String logisticsFeePaymentType, //托收方式
            String logisticsSend,           //发货地
            String logisticsPhone,          //物流电话
            String logisticsName,            //物流名称
            String remark,
            String packageTime, //创建时间
            String packageRemark,   //备注
            String labelContent, String packageUser, String salesMan
    ) {
        // Printer settings are set on a fresh builder and its buffer is cleared, then a layout
        // helper draws the fields.
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();

        // A stored delivery template of "80" selects the small layout, which takes no
        // labelContent. Any other value selects the sheet layout.
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(tsc, reportPrintName, reportOperatingrange, assCompanyName, contactPhone
                    , logisticsReceive, packageBoxList, prepaidAmount, logisticsFeePaymentType,
                    logisticsSend, logisticsPhone, logisticsName, remark, packageTime, packageRemark, packageUser, salesMan);
        } else {
            LabelPrintHelper.drawPackageSheet(tsc, reportPrintName, reportOperatingrange, assCompanyName, contactPhone
                    , logisticsReceive, packageBoxList, prepaidAmount, logisticsFeePaymentType,
                    logisticsSend, logisticsPhone, logisticsName, remark, packageTime, packageRemark, labelContent, packageUser, salesMan);
        }

        // These settings are applied after the layout is drawn and before getCommand collects the
        // bytes.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0xFF);
        Vector<Byte> datas = tsc.getCommand();
        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空",false);
            return;
        }
        // Each call sends one label at once. The loop in printOrderByGetOrderInfo calls this
        // method once per box.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
