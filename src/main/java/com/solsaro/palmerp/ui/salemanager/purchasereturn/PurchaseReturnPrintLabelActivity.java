/*
 * Shows a purchase-return order's shipping summary and lets the user set the logistics company,
 * its contact and phone, the receiver, the box count and a remark, then saves these and queues
 * remote label printing. onCreate binds the views, and initUI reads orderId and ParentMerchantId
 * from the launching intent and wires the listeners. initData then loads the order header into
 * headContent and into the id fields that the rest of the screen reads. Receiver and logistics
 * details come from follow-up requests and from picker screens that return through
 * onActivityResult. Submitting saves the receive data first and only on success calls
 * printerOrderByPrintStation, which finishes the screen with RESULT_OK once the print task is
 * accepted.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.MasterPorterListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.ModificationMasterPorterActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LogisticsDetailsBean;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PurchaseReturnDetailVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PrinterSelector;

public class PurchaseReturnPrintLabelActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.tv_return_price)
    TextView tvReturnPrice;
    @BindView(R.id.tv_collection_price)
    TextView tvCollectionPrice;
    @BindView(R.id.lly_logistics)
    LinearLayout llyLogistics;
    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_box_number_show)
    TextView tvBoxNumberShow;
    @BindView(R.id.ll_box_number)
    LinearLayout llBoxNumber;
    @BindView(R.id.ed_box_number)
    EditText edBoxNumber;
    @BindView(R.id.iv_del_box_number)
    ImageView ivDelBoxNumber;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_master_show)
    TextView tvMasterShow;
    @BindView(R.id.ll_master_layout)
    LinearLayout llMasterLayout;
    @BindView(R.id.tv_master)
    TextView tvMaster;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.lly_master)
    LinearLayout llyMaster;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_logistics_man)
    EditText edLogisticsMan;
    @BindView(R.id.iv_del_logistics_man)
    ImageView ivDelLogisticsMan;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ed_logistics_phone)
    EditText edLogisticsPhone;
    @BindView(R.id.iv_del_logistics_phone)
    ImageView ivDelLogisticsPhone;
    @BindView(R.id.tv_remark_show)
    TextView tvRemarkShow;
    @BindView(R.id.ed_box_num)
    EditText edBoxNum;
    @BindView(R.id.iv_del_sale_remark)
    ImageView ivDelSaleRemark;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Logistics company id, where 0 means none is chosen. submitData rejects 0 when the order's
     * distribution code is D009002. The value is set from the loaded order and from the picker
     * result for request code 100.
     */
    private int logisticsId;

    /**
     * Receiver address parts, cached so the edit screen opened from ivAddClient can be prefilled.
     * They are filled either by getCollectUserInfo or by a request-code-103 result.
     */
    private int Province;
    private int City;
    private int District;
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;
    private String Remark;
    private boolean IsDefault;
    private long AssociatecompanyId;
    private long orderId;
    private long ParentMerchantId;
    private String telphone;
    /**
     * Id of the chosen receiver, where 0 means none. A 0 switches ivAddClient to the add icon and
     * makes submitData refuse to continue.
     */
    private long receiveUser;
    private String address;
    private String receiveUserName;
    private String receiveUserphone;
    private long MerchantId;
    /**
     * Order header from initData. It stays null until that request succeeds, and submitData and
     * the tvMaster click both do nothing while it is null.
     */
    private PurchaseReturnDetailVO.Content headContent;

    /**
     * Handles the two picker screens: 100 returns a logistics company, and 103 returns a receiver
     * from either the receiver list or the add/edit screen. A result other than RESULT_OK, or one
     * with no data, leaves the current state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogistics.setText(data.getStringExtra("name"));

                    // Contact and phone are cleared before the lookup so the previous company's
                    // values don't stay if the new one has none or the request fails.
                    // getLogisticsInfo refills them on success.
                    edLogisticsMan.setText("");
                    edLogisticsPhone.setText("");
                    getLogisticsInfo();
                }
            }
        } else if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    receiveUserphone = data.getStringExtra("phoneNum");
                    receiveUserName = data.getStringExtra("name");
                    // The id comes back as an int extra, defaulting to 0 when missing, which the
                    // check below treats as no receiver.
                    receiveUser = data.getIntExtra("id", 0);
                    address = data.getStringExtra("address");
                    telphone = data.getStringExtra("telphone");

                    ProvinceCH = data.getStringExtra("ProvinceCH");
                    CityCH = data.getStringExtra("CityCH");
                    DistrictCH = data.getStringExtra("DistrictCH");

                    Province = data.getIntExtra("Province",0);
                    City = data.getIntExtra("City",0);
                    District = data.getIntExtra("District",0);

                    Remark = data.getStringExtra("Remark");
                    IsDefault = data.getBooleanExtra("IsDefault",false);
                    // The label is the name, a space, the phone, a space, then province, city,
                    // district and street joined without separators. getCollectUserInfo builds the
                    // same format.
                    tvMaster.setText(receiveUserName + " " + receiveUserphone + " " + ProvinceCH + CityCH + DistrictCH + address);
                    if (receiveUser == 0) {
                        ivAddClient.setImageResource(R.drawable.icon_add_client);
                    } else {
                        ivAddClient.setImageResource(R.drawable.icon_xiugai);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_print_label);

        // Binding must come before initUI, which touches the bound views, and initUI must come
        // before initData, which needs orderId from the intent.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    /**
     * Loads the order by orderId. On success it fills the header views and stores the ids later
     * requests need. It then starts getCollectUserInfo, and for logistics orders also
     * getLogisticsInfo.
     */
    private void initData() {
        requestEnqueue(true, initApiPc(ErpApi.class).getPurchaseReturnListById(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))),
                new Callback<PurchaseReturnDetailVO>() {
                    @Override
                    public void onResponse(Call<PurchaseReturnDetailVO> call, Response<PurchaseReturnDetailVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // MerchantId is kept in its own field for submitData; the other header
                            // values are read from headContent when needed.
                            headContent = response.body().getContent();
                            MerchantId = headContent.getMerchantId();
                            tvAssName.setText(response.body().getContent().getAssociatecompanyName());

                            // Distribution and settlement codes each map to a label. A code
                            // outside these cases leaves the view as the layout set it.
                            switch (response.body().getContent().getDistributionType()) {
                                case "D009001":
                                    tvSendType.setText("自提");
                                    tvSendType.setTextColor(getResources().getColor(R.color.color_87d068));
                                    break;
                                case "D009002":
                                    tvSendType.setText("物流");
                                    tvSendType.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    break;
                                case "D009003":
                                    tvSendType.setText("送货");
                                    tvSendType.setTextColor(getResources().getColor(R.color.color_ffaa00));
                                    break;
                            }

                            switch (response.body().getContent().getSettlementType()) {
                                case "D020001":
                                    tvSettlementType.setText("挂账");
                                    break;
                                case "D020002":
                                    tvSettlementType.setText("财务现款");
                                    break;
                                case "D020003":
                                    tvSettlementType.setText("物流托收");
                                    break;
                                case "D020004":
                                    tvSettlementType.setText("取货付款");
                                    break;
                            }

                            tvReturnPrice.setText(MoneyFormatter.formatPrefixedAmount("￥", response.body().getContent().getTotalFee()));
                            // The collection amount equals the total fee only for settlement code
                            // D020003. For example, a total fee of 250 shows 250 in both fields
                            // with the ￥ prefix, while any other settlement code shows 0 as the
                            // collection amount.
                            if (TextUtils.equals("D020003", response.body().getContent().getSettlementType())) {
                                tvCollectionPrice.setText(MoneyFormatter.formatPrefixedAmount("￥", response.body().getContent().getTotalFee()));
                            } else {
                                tvCollectionPrice.setText(MoneyFormatter.formatPrefixedAmount("￥", 0.0));
                            }

                            AssociatecompanyId = response.body().getContent().getAssociatecompanyId();
                            // Stored before getCollectUserInfo starts, because its callback reads
                            // receiveUser to decide between matching a saved receiver and picking
                            // a default.
                            receiveUser = response.body().getContent().getReceiveUser();

                            getCollectUserInfo(response.body().getContent().getAssociatecompanyId());
                            // Only orders with distribution code D009002 preload the company and
                            // its contact. For other orders the tip is hidden with INVISIBLE, so
                            // it keeps its space in the layout.
                            if (TextUtils.equals(response.body().getContent().getDistributionType(), "D009002")) {
                                tvLogistics.setText(response.body().getContent().getLogisticsName());
                                // The id arrives as a wider type and is narrowed to int to fit
                                // logisticsId.
                                logisticsId = (int) response.body().getContent().getLogisticsId();
                                getLogisticsInfo();
                                tvLogisticsTip.setVisibility(View.VISIBLE);
                            } else {
                                tvLogisticsTip.setVisibility(View.INVISIBLE);
                            }

                            // The logistics picker is locked only when all three hold: contract
                            // type D120002, contract status D044005 and distribution D009002.
                            // Every other combination leaves it clickable.
                            if (TextUtils.equals(response.body().getContent().getContractType(), "D120002")) {
                                if (TextUtils.equals("D044005", response.body().getContent().getContractStatus()) && TextUtils.equals(response.body().getContent().getDistributionType(), "D009002")) {
                                    tvLogistics.setEnabled(false);
                                    tvLogistics.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                                } else {
                                    tvLogistics.setEnabled(true);
                                }
                            } else {
                                tvLogistics.setEnabled(true);
                            }
                            if (receiveUser == 0) {
                                ivAddClient.setImageResource(R.drawable.icon_add_client);
                            } else {
                                ivAddClient.setImageResource(R.drawable.icon_xiugai);
                            }
                            // The remark field edBoxNum is prefilled from the order's saved
                            // print-label remark, and submitData sends its text back as Remark.
                            edBoxNum.setText(response.body().getContent().getPrintLabelRemark());
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseReturnDetailVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Reads the launch extras, both defaulting to 0, then wires the clear-icon watchers, the
     * pickers and the bottom buttons.
     */
    private void initUI() {
        titleNameText.setText("打印发货贴");
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);

        // All three labels pass the same width argument, 4, to
        // PartNumberFormatter.spreadCharacters.
        tvBoxNumberShow.setText(PartNumberFormatter.spreadCharacters("货箱数", 4));
        tvMasterShow.setText(PartNumberFormatter.spreadCharacters("收货人", 4));
        tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));

        // This title-bar icon is shown with a printer image and opens the Bluetooth device list.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        // Each editable field has a watcher that hides its clear icon when the field is empty and
        // shows it otherwise. Each is paired with a click listener on that icon that empties the
        // field.
        edBoxNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edBoxNumber.length() == 0) {
                    ivDelBoxNumber.setVisibility(View.GONE);
                } else {
                    ivDelBoxNumber.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelBoxNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBoxNumber.setText("");
            }
        });

        edLogisticsMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edLogisticsMan.length() == 0) {
                    ivDelLogisticsMan.setVisibility(View.GONE);
                } else {
                    ivDelLogisticsMan.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelLogisticsMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edLogisticsMan.setText("");
            }
        });

        edLogisticsPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edLogisticsPhone.length() == 0) {
                    ivDelLogisticsPhone.setVisibility(View.GONE);
                } else {
                    ivDelLogisticsPhone.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelLogisticsPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edLogisticsPhone.setText("");
            }
        });

        edBoxNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edBoxNum.length() == 0) {
                    ivDelSaleRemark.setVisibility(View.GONE);
                } else {
                    ivDelSaleRemark.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelSaleRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBoxNum.setText("");
            }
        });

        // Set after the watcher is attached, so the watcher runs and the clear icon is shown for
        // the default count of one box.
        edBoxNumber.setText("1");

        // Opens the logistics company list, and the chosen company comes back through
        // onActivityResult with request code 100.
        tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseReturnPrintLabelActivity.this, DelivergoodsLogicListActivity.class);
                intent.putExtra("ParentMerchantId", (int) ParentMerchantId);
                intent.putExtra("IsOnlineOrder", 1);
                intent.putExtra("isChangeSettlementType",false);
                intent.putExtra("IsUsed",true);
                startActivityForResult(intent, 100);
            }
        });

        // The receiver list needs the associated company id from headContent, so the tap is
        // ignored until initData has loaded the order.
        tvMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headContent != null) {
                    Intent intent = new Intent(PurchaseReturnPrintLabelActivity.this, MasterPorterListActivity.class);
                    intent.putExtra("AssCompanyId", (int) headContent.getAssociatecompanyId());
                    startActivityForResult(intent, 103);
                }
            }
        });

        // Closes the screen without saving anything or setting a result.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        // With a receiver chosen, the edit screen is prefilled with every cached receiver field.
        // With none, it gets only the company id so a new receiver can be added. Both paths return
        // with request code 103.
        ivAddClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receiveUser != 0) {
                    Intent intent = new Intent(PurchaseReturnPrintLabelActivity.this, ModificationMasterPorterActivity.class);
                    intent.putExtra("id", (int) receiveUser);
                    intent.putExtra("name", receiveUserName);
                    intent.putExtra("phoneNum", receiveUserphone);
                    intent.putExtra("address", address);
                    intent.putExtra("telphone", telphone);

                    intent.putExtra("ProvinceCH", ProvinceCH);
                    intent.putExtra("CityCH", CityCH);
                    intent.putExtra("DistrictCH", DistrictCH);

                    intent.putExtra("Province", Province);
                    intent.putExtra("City", City);
                    intent.putExtra("District", District);

                    intent.putExtra("AssCompanyId", (int) AssociatecompanyId);
                    intent.putExtra("Remark", Remark);
                    intent.putExtra("IsDefault", IsDefault);
                    startActivityForResult(intent, 103);
                } else {
                    Intent intent = new Intent(PurchaseReturnPrintLabelActivity.this, ModificationMasterPorterActivity.class);
                    intent.putExtra("AssCompanyId", (int) AssociatecompanyId);
                    startActivityForResult(intent, 103);
                }
            }
        });
    }

    /**
     * Fetches the saved receivers of the given associated company and fills the receiver fields
     * and tvMaster from them.
     */
    private void getCollectUserInfo(long AssociatecompanyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssociatecompanyId);
        requestEnqueue(true, initApi(ErpApi.class).getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(map)), new Callback<MasterPorterVO>() {
            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        List<MasterPorterVO.ContentBean> contentBeanList = response.body().getContent();
                        // When the order already set a receiver, the list is scanned for the entry
                        // with that id. If several matched, the last one's values would stay. If
                        // none matches, the fields and label keep their earlier values.
                        if (receiveUser != 0) {
                            for (int i = 0; i < contentBeanList.size(); i++) {
                                if (receiveUser == contentBeanList.get(i).getReceiveUserId()) {
                                    receiveUserName = contentBeanList.get(i).getReceivingPerson();
                                    receiveUserphone = contentBeanList.get(i).getHandPhone();
                                    address = contentBeanList.get(i).getAddress();
                                    telphone = contentBeanList.get(i).getTelePhone();

                                    ProvinceCH = contentBeanList.get(i).getProvinceCH();
                                    CityCH = contentBeanList.get(i).getCityCH();
                                    DistrictCH = contentBeanList.get(i).getDistrictCH();

                                    Province = contentBeanList.get(i).getProvince();
                                    City = contentBeanList.get(i).getCity();
                                    District = contentBeanList.get(i).getDistrict();

                                    Remark = contentBeanList.get(i).getRemark();
                                    IsDefault = contentBeanList.get(i).isDefault();
                                    tvMaster.setText(contentBeanList.get(i).getReceivingPerson() + " " + contentBeanList.get(i).getHandPhone() + " " + contentBeanList.get(i).getProvinceCH() + contentBeanList.get(i).getCityCH() + contentBeanList.get(i).getDistrictCH() + contentBeanList.get(i).getAddress());
                                }
                            }
                        } else {
                            // With no receiver set, one is chosen automatically only when the
                            // company has exactly one. With two or more, receiveUser stays 0 and
                            // the user must pick one before submitData will proceed.
                            if (contentBeanList.size() == 1) {
                                receiveUser = contentBeanList.get(0).getReceiveUserId();
                                receiveUserName = contentBeanList.get(0).getReceivingPerson();
                                receiveUserphone = contentBeanList.get(0).getHandPhone();
                                address = contentBeanList.get(0).getAddress();
                                telphone = contentBeanList.get(0).getTelePhone();
                                ProvinceCH = contentBeanList.get(0).getProvinceCH();
                                CityCH = contentBeanList.get(0).getCityCH();
                                DistrictCH = contentBeanList.get(0).getDistrictCH();
                                Province = contentBeanList.get(0).getProvince();
                                City = contentBeanList.get(0).getCity();
                                District = contentBeanList.get(0).getDistrict();
                                Remark = contentBeanList.get(0).getRemark();
                                IsDefault = contentBeanList.get(0).isDefault();
                                tvMaster.setText(contentBeanList.get(0).getReceivingPerson() + " " + contentBeanList.get(0).getHandPhone() + " " + contentBeanList.get(0).getProvinceCH() + contentBeanList.get(0).getCityCH() + contentBeanList.get(0).getDistrictCH() + contentBeanList.get(0).getAddress());
                            }
                        }
                    } else {
                        // An empty list clears the receiver label, but receiveUser keeps whatever
                        // value it had.
                        tvMaster.setText("");
                    }

                }
            }

            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * Looks up the company in logisticsId under ParentMerchantId and fills the contact and phone
     * fields. A successful reply with no content means the company was not found.
     */
    private void getLogisticsInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", logisticsId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, initApi(ErpApi.class).getLogisticsById(RequestBodyBuilder.toRequestBody(map)), new Callback<LogisticsDetailsBean>() {
            @Override
            public void onResponse(Call<LogisticsDetailsBean> call, Response<LogisticsDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // The server values replace whatever the fields hold when the reply
                        // arrives, including text the user typed in the meantime.
                        edLogisticsMan.setText(response.body().getContent().getContact());
                        edLogisticsPhone.setText(response.body().getContent().getPhone());
                    } else {
                        showToast("物流公司不存在", false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<LogisticsDetailsBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Queues a remote label print task for the order, one label per box. It is only reached from
     * submitData's success callback, after headContent was checked to be non-null.
     */
    private void printerOrderByPrintStation(String boxNumber) {
        List<Integer> list = new ArrayList<>();
        List<String> tag = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        // Printers come from LoginUtil.getTagPrinter, and PrinterSelector picks the ids tied to
        // this order's merchant. A null list and an empty selection both stop with the same toast,
        // so no task is sent.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeanList = LoginUtil.getTagPrinter(this);
        if (printerListBeanList != null) {
            list.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeanList,headContent.getMerchantId()));
            if (list.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            // ParentMchId and MchId are taken from headContent, whereas submitData sent the
            // ParentMerchantId extra and the stored MerchantId.
            map.put("ParentMchId", headContent.getParentMerchantId());
            map.put("PrintServerIds", list);
            // Count comes from the value already checked in submitData, so later edits to the
            // field do not reach here. Each label gets a "total-index" tag; for boxNumber
            // "3" the tags are "3-1", "3-2" and "3-3", and PrintAmount is 3.
            int Count = Integer.parseInt(boxNumber);
            for (int i = 0; i < Count; i++) {
                tag.add(boxNumber + "-" + (i + 1));
            }
            map.put("PrintAmount", Count);
            map.put("TagNumber", tag);
            // PrintType and BusinessType are fixed codes, and BusinessId ties the task to this
            // order's orderId.
            map.put("PrintType", "D108002");
            map.put("MchId", headContent.getMerchantId());
            map.put("DepId", headContent.getDepartmentId());
            map.put("BusinessType", "D076027");
            map.put("BusinessId", orderId);
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // On success the screen closes with RESULT_OK so the caller can tell printing
                    // was queued. On a rejected reply it stays open so the user can submit again.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable throwable) {

                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Validates the form and saves the logistics and receiver data for the order. Only after that
     * save succeeds does it start the print request.
     */
    private void submitData() {
        // The header must be loaded first, because the checks below and the print step read it.
        if (headContent == null) {
            return;
        }
        // A logistics company is required only for distribution code D009002. Other distribution
        // types pass with logisticsId 0.
        if (TextUtils.equals(headContent.getDistributionType(), "D009002") && logisticsId == 0) {
            showToast("请选择物流公司");
            return;
        }

        if (receiveUser == 0) {
            showToast("请选择收货人");
            return;
        }

        // An empty or non-numeric box count makes parseInt throw, leaving boxNumber at 0. So input
        // such as "abc" or "" fails the check below, just as "0" or "-2" do.
        Integer boxNumber = 0;
        try {
            boxNumber = Integer.parseInt(edBoxNumber.getText().toString());
        } catch (Exception e) {
        }

        if (boxNumber <= 0) {
            showToast("请填写正确的箱子数");
            return;
        }
        // Copied into a final local so the callback uses the value checked here rather than the
        // field's later text.
        final int boxCount = boxNumber;

        // Sends the current text of the contact, phone and remark fields along with the chosen
        // logistics company and receiver. IsShared comes from LoginUtil.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId",MerchantId);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        map.put("BusinessId",orderId);
        map.put("LogisticsContact", edLogisticsMan.getText().toString());
        map.put("LogisticsPhone", edLogisticsPhone.getText().toString());
        map.put("LogisticsId", logisticsId);
        map.put("ReceiveUser", receiveUser);
        map.put("Remark",edBoxNum.getText().toString());
        requestEnqueue(true, initApiPc(ErpApi.class).updatePurchaseReturnReceive(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Printing follows only a successful save, so no labels are queued for receive
                // data the server refused.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    printerOrderByPrintStation(String.valueOf(boxCount));
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }
}
