/*
 * Shows a read-only online logistics waybill and lets the user open it in an edit screen. onCreate
 * binds the views, then initUI reads the intent extras into fields, then initData uses those
 * fields, so this order matters. initData posts a head-info request. Only when that request
 * succeeds with status "1" and has content does it store contentBean, fill the price views and
 * start getOnlineOrderDetail. That second request uses the same type, ids and merchant fields to
 * fill the route, sender and platform views. Coming back from the edit screen with RESULT_OK runs
 * initData again, which refreshes both requests.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OnlineOrderDetailVO;
import com.solsaro.palmerp.vo.PackageLogisticsInfoVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.StatusTextMapper;

public class OnlineOrderShowActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate injects the views below, so they are null until that call.
     */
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
    @BindView(R.id.dctv_edit)
    DrawableCenterTextView dctvEdit;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_shou_man)
    TextView tvShouMan;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.tv_start_area_show)
    TextView tvStartAreaShow;
    @BindView(R.id.tv_start_area)
    TextView tvStartArea;
    @BindView(R.id.tv_end_area_show)
    TextView tvEndAreaShow;
    @BindView(R.id.tv_end_area)
    TextView tvEndArea;
    @BindView(R.id.lly_part_search_view)
    View llyPartSearchView;
    @BindView(R.id.tv_box_number)
    TextView tvBoxNumber;
    @BindView(R.id.tv_transport_type)
    TextView tvTransportType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_send_user_show)
    TextView tvSendUserShow;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.tv_send_user_card_show)
    TextView tvSendUserCardShow;
    @BindView(R.id.tv_send_user_card)
    TextView tvSendUserCard;
    @BindView(R.id.tv_logistic_fee_show)
    TextView tvLogisticFeeShow;
    @BindView(R.id.tv_logistic_fee)
    TextView tvLogisticFee;
    @BindView(R.id.tv_logistic_no)
    TextView tvLogisticNo;
    @BindView(R.id.tv_logistic_status)
    TextView tvLogisticStatus;
    @BindView(R.id.tv_logistics_platform_name)
    TextView tvLogisticsPlatformName;
    @BindView(R.id.tv_logistics_platform)
    TextView tvLogisticsPlatform;
    @BindView(R.id.ll_logistic_fee)
    LinearLayout llLogisticFee;
    @BindView(R.id.ll_yinglian_layout)
    LinearLayout llYinglianLayout;
    @BindView(R.id.tv_logistics_station_cheguohui_show)
    TextView tvLogisticsStationCheguohuiShow;
    @BindView(R.id.tv_logistics_station_cheguohui)
    TextView tvLogisticsStationCheguohui;
    @BindView(R.id.tv_start_area_show_cheguohui)
    TextView tvStartAreaShowCheguohui;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_start_area_cheguohui)
    TextView tvStartAreaCheguohui;
    @BindView(R.id.tv_address_info_cheguohui_show)
    TextView tvAddressInfoCheguohuiShow;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_address_info_cheguohui)
    TextView tvAddressInfoCheguohui;
    @BindView(R.id.ll_cheguohui_layout)
    LinearLayout llCheguohuiLayout;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.ll_new_bottom)
    LinearLayout llNewBottom;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_collect_price)
    TextView tvCollectPrice;


    /**
     * Filled from intent extras in initUI; a missing extra leaves 0.
     */
    private long merchantId;
    private long packageId;
    /**
     * Read with getIntExtra, unlike the long ids beside it, so the caller must store an int under
     * this key or the default 0 is used.
     */
    private int ParentMerchantId;
    /**
     * Head info from the last successful initData; null until then. It supplies the package id
     * handed to the edit screen.
     */
    private PackageLogisticsInfoVO.ContentBean contentBean;
    private long BusinessId;
    /**
     * A value other than 0, 1 or 2 puts neither a BusinessType nor an id into the request maps.
     */
    private int type; //查询类型  0 查询 包裹（ 其它）线上单   1  单据查询 线上单 2  直接查询该包裹的物流单
    /**
     * Index-aligned with logisticsPlatform: the code at index i selects the display name at the
     * same index in getOnlineOrderDetail.
     */
    private String[] logisticsPlatformCode = {"D186001", "D186002", "D186003"};
    private String[] logisticsPlatform = {"赢联", "车果汇", "勇达物流"};
    /**
     * Only read from the intent and forwarded to the edit screen; no view here depends on it.
     */
    private boolean hasShowPrice = false;


    /**
     * Called only from initData's success path, so the detail views load only after head info has
     * loaded.
     */
    private void getOnlineOrderDetail() {
        Map<String, Object> params = new HashMap<>(10);
        // Same type-to-parameter mapping as initData: types 0 and 1 share BusinessType D039010 but
        // send PackageId and BusinessId respectively, and type 2 sends D039005 with BusinessId.
        if (type == 0) {
            params.put("BusinessType", "D039010");
            params.put("PackageId", packageId);
        } else if (type == 1) {
            params.put("BusinessType", "D039010");
            params.put("BusinessId", BusinessId);
        } else if (type == 2) {
            params.put("BusinessType", "D039005");
            params.put("BusinessId", BusinessId);
        }

        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", merchantId);

        requestEnqueue(true, initApiPc(ErpApi.class).getLogisticsTrackingOrderInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<OnlineOrderDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderDetailVO> call, Response<OnlineOrderDetailVO> response) {
                // The views change only when the HTTP call succeeds, the body status equals "1"
                // and content is present; otherwise the screen keeps what it showed before.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {

                        // Set without brackets, unlike the other values on this screen.
                        tvShouMan.setText(response.body().getContent().getConsigneeAddress());

                        // The transport name is appended only when a logistics name exists: "A"
                        // and "B" give "【A[B]】", while an empty logistics name gives "【】" even if
                        // a transport name is present.
                        String shipName = "";

                        if (!TextUtils.isEmpty(response.body().getContent().getLogisticsName())) {
                            shipName += response.body().getContent().getLogisticsName();
                            if (!TextUtils.isEmpty(response.body().getContent().getTransportName())) {
                                shipName += "[" + response.body().getContent().getTransportName() + "]";
                            }
                        }

                        // On the second platform code this text is replaced below with the company
                        // name.
                        tvLogisticName.setText(getFixStr(shipName));

                        tvBoxNumber.setText(getFixStr(response.body().getContent().getBoxQuantity() + ""));

                        // Plain concatenation rather than getFixStr, so an empty place still shows
                        // as bare brackets around whatever the getter returns.
                        tvStartArea.setText("【" + response.body().getContent().getSendPlace() + "】");

                        tvEndArea.setText("【" + response.body().getContent().getReceivePlace() + "】");

                        tvTransportType.setText("【" + StatusTextMapper.getCategoryText(response.body().getContent().getShippingWay()) + "】");

                        tvPayType.setText("【" + StatusTextMapper.getPayMethodText(response.body().getContent().getLogisticsFeePaymentType()) + "】");

                        // This code drives two choices: which name is shown as sender, and which
                        // platform section is shown.
                        String platformCode = response.body().getContent().getLogisticsSystemType();

                        // Only the first platform code shows the ID-card holder's name; any other
                        // code, including null, shows the shipper user name.
                        if (TextUtils.equals(platformCode, logisticsPlatformCode[0])) {
                            tvSendUser.setText("【" + response.body().getContent().getIdCardUser() + "】");
                        } else {
                            tvSendUser.setText("【" + response.body().getContent().getShipperUserName() + "】");
                        }


                        // mask the middle of the ID card number
                        if (response.body().getContent().getIdCard() != null && response.body().getContent().getIdCard().length() > 7) {
                            // Keeps the first 4 and last 3 characters with four stars between
                            // them. For example, an 18-character number becomes 4 + "****" + 3
                            // characters. The guard of more than 7 characters makes sure the two
                            // kept ends never overlap. A null number shows as empty brackets.
                            String card = response.body().getContent().getIdCard().substring(0, 4) + "****" + response.body().getContent().getIdCard().substring(response.body().getContent().getIdCard().length() - 3, response.body().getContent().getIdCard().length());
                            tvSendUserCard.setText("【" + card + "】");
                        } else {
                            // A number of seven or fewer characters is shown whole inside
                            // brackets.
                            tvSendUserCard.setText(getFixStr(response.body().getContent().getIdCard()));
                        }


                        tvLogisticNo.setText("【" + response.body().getContent().getTrackingNumber() + "】");

                        tvLogisticStatus.setText("【" + StatusTextMapper.getShipStatusText(response.body().getContent().getShippingStatus()) + "】");

                        // Status D187001 gets the colorimgframe color, hides the logistics fee row
                        // and shows the bottom price block; every other status shows the fee row
                        // in the 87d068 color and hides that block.
                        if (TextUtils.equals("D187001", response.body().getContent().getShippingStatus())) {
                            tvLogisticStatus.setTextColor(getResources().getColor(R.color.colorimgframe));
                            llLogisticFee.setVisibility(View.GONE);
                            llNewBottom.setVisibility(View.VISIBLE);

                        } else {
                            tvLogisticStatus.setTextColor(getResources().getColor(R.color.color_87d068));
                            llLogisticFee.setVisibility(View.VISIBLE);
                            llNewBottom.setVisibility(View.GONE);

                        }

                        // The second code fills the second platform's section and hides the first.
                        // The third code hides both sections. Everything else, including null,
                        // empty, the first code or an unknown code, falls to the last branch.
                        if (!TextUtils.isEmpty(platformCode) && TextUtils.equals(platformCode, logisticsPlatformCode[1])) {
                            tvLogisticsPlatform.setText(getFixStr(logisticsPlatform[1]));
                            tvAddressInfoCheguohui.setText(getFixStr(response.body().getContent().getSendPlace()));
                            // Overwrites the name and transport text set earlier with the company
                            // name.
                            tvLogisticName.setText(getFixStr(response.body().getContent().getCompanyName()));
                            tvLogisticsStationCheguohui.setText(getFixStr(response.body().getContent().getSiteName()));
                            tvStartAreaCheguohui.setText(response.body().getContent().getShipperAddressApp());
                            llYinglianLayout.setVisibility(View.GONE);
                            llCheguohuiLayout.setVisibility(View.VISIBLE);
                        } else if (!TextUtils.isEmpty(platformCode) && TextUtils.equals(platformCode, logisticsPlatformCode[2])) {
                            tvLogisticsPlatform.setText(getFixStr(logisticsPlatform[2]));
                            llYinglianLayout.setVisibility(View.GONE);
                            llCheguohuiLayout.setVisibility(View.GONE);
                        } else {
                            // Shows the first platform name without the brackets that getFixStr
                            // adds in the other branches.
                            tvLogisticsPlatform.setText(logisticsPlatform[0]);
                            llYinglianLayout.setVisibility(View.VISIBLE);
                            llCheguohuiLayout.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<OnlineOrderDetailVO> call, Throwable t) {


            }
        });
    }


    /**
     * Wraps a value in 【】. Null or empty gives "【】", so "X" becomes "【X】".
     */
    private String getFixStr(String type) {
        if (!TextUtils.isEmpty(type)) {
            return "【" + type + "】";
        } else {
            return "【】";
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_order_show);
        // Binding must come before initUI and initData, which write to the bound views.
        ButterKnife.bind(this);

        initBackBtn();

        // initUI must run before initData, because it reads type, the ids and merchantId from the
        // intent, and initData builds its request from them.
        initUI();

        initData();

    }

    private void initData() {

        // Uses the same ErpApi service that getOnlineOrderDetail uses, but calls the head-info
        // endpoint.
        ErpApi api = initApiPc(ErpApi.class);

        // Same keys and values as getOnlineOrderDetail's map; only the order of the merchant
        // entries differs.
        Map<String, Object> params = new HashMap<>();

        if (type == 0) {
            params.put("BusinessType", "D039010");
            params.put("PackageId", packageId);
        } else if (type == 1) {
            params.put("BusinessType", "D039010");
            params.put("BusinessId", BusinessId);
        } else if (type == 2) {
            params.put("BusinessType", "D039005");
            params.put("BusinessId", BusinessId);
        }

        params.put("MerchantId", merchantId);
        params.put("ParentMerchantId", ParentMerchantId);


        requestEnqueue(true, api.getLogisticsTrackingOrderHeadInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PackageLogisticsInfoVO>() {
            @Override
            public void onResponse(Call<PackageLogisticsInfoVO> call, Response<PackageLogisticsInfoVO> response) {
                // Calls getStatus on the body directly, while the detail request uses
                // TextUtils.equals.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {

                        // Stored before the views are filled so that the edit button can use it as
                        // soon as this response has been handled.
                        contentBean = response.body().getContent();
                        tvPackagePointName.setText(contentBean.getPackagePointName());
                        tvAssName.setText(response.body().getContent().getAssociatecompanyName());

                        // Type 2 reads both amounts straight from the head info; the other types
                        // read them from the business package, and show 0.00 for both when there
                        // is no package.
                        if (type == 2) {
                            tvOrderPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getReceiveFee()));
                            tvCollectPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getCollectionReceiveFee()));
                        } else {
                            if (contentBean.getBusinessPackage() != null) {
                                tvOrderPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getBusinessPackage().getPackage_total_fee()));
                                tvCollectPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getBusinessPackage().getConfirm_collection_fee()));
                            } else {
                                tvOrderPrice.setText(MoneyFormatter.formatAmountSpan(0.00));
                                tvCollectPrice.setText(MoneyFormatter.formatAmountSpan(0.00));
                            }
                        }
                        // Chains the detail request here, so the detail request never starts if
                        // this request fails or returns no content.
                        getOnlineOrderDetail();

                        if (contentBean.getBusinessPackage() != null) {
                            // Formatted with MoneyFormatter.twoDecimalFormat, while the
                            // missing-package case below writes the literal "0" with no decimals.
                            tvLogisticFee.setText("【" + MoneyFormatter.twoDecimalFormat.format(contentBean.getBusinessPackage().getLogistics_cost_fee()) + "】");

                        } else {
                            tvLogisticFee.setText("【" + "0" + "】");
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<PackageLogisticsInfoVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        // Labels pass through spreadCharacters, each with the same argument 5.
        titleNameText.setText("查看线上运单");

        tvShou.setText(PartNumberFormatter.spreadCharacters("接货人:", 5));
        tvStartAreaShow.setText(PartNumberFormatter.spreadCharacters("出发地:", 5));
        tvEndAreaShow.setText(PartNumberFormatter.spreadCharacters("目的地:", 5));
        tvSendUserShow.setText(PartNumberFormatter.spreadCharacters("发货人:", 5));
        tvSendUserCardShow.setText(PartNumberFormatter.spreadCharacters("身份证:", 5));
        tvLogisticFeeShow.setText(PartNumberFormatter.spreadCharacters("物流费:", 5));
        tvLogisticsPlatformName.setText(PartNumberFormatter.spreadCharacters("物流平台:", 5));
        tvLogisticsStationCheguohuiShow.setText(PartNumberFormatter.spreadCharacters("站点:", 5));
        tvStartAreaShowCheguohui.setText(PartNumberFormatter.spreadCharacters("出发地:",5));
        tvAddressInfoCheguohuiShow.setText(PartNumberFormatter.spreadCharacters("详细地址:",5));

        // Missing extras default to 0 or false, so a caller that sends no type gets a type-0 query
        // by packageId.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        packageId = getIntent().getLongExtra("packageId", 0);
        merchantId = getIntent().getLongExtra("merchantId", 0);
        type = getIntent().getIntExtra("type", 0);
        BusinessId = getIntent().getLongExtra("BusinessId", 0);
        hasShowPrice = getIntent().getBooleanExtra("hasShowPrice", false);

        // contentBean is set by initData, so a tap before it succeeds does nothing.
        dctvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBean == null) {
                    return;
                }

                // Opens the create screen in edit mode and passes on every query field, so the
                // edit screen can identify the same record.
                Intent intent = new Intent(OnlineOrderShowActivity.this, OnlineOrderCreateActivity.class);
                // The package id comes from the loaded head info, not from the packageId field,
                // which for types 1 and 2 may be the 0 default.
                intent.putExtra("packageId", contentBean.getPackageId());
                intent.putExtra("merchantId", merchantId);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("isEdit", true);
                intent.putExtra("type", type);
                intent.putExtra("BusinessId", BusinessId);
                intent.putExtra("hasShowPrice", hasShowPrice);
                // Request code 100 must match the check in onActivityResult, or a successful edit
                // would not reload this screen.
                startActivityForResult(intent, 100);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires all three conditions. A cancelled edit, or an OK result with no data intent,
        // leaves the screen as it is.
        if (resultCode == RESULT_OK && data != null && requestCode == 100) { //修改成功
            // Reruns the whole chain: head info, prices, contentBean, and then the detail request.
            initData();
        }

    }
}
