package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OnlineOrderCollectionBusinessListVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionCheckVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailVO;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Online collection of sale orders, as the quick-sale list's 在线收款 (its ticked rows) and the sale
 * order screen's 创建线上订单 (its one order) start it: the orders are checked, the online wallet is
 * verified, and the collection order is created and opened in OnlineOrderCollectionActivity (request
 * code 1000, whose RESULT_OK the screens reload on); onCreated runs once it is created.
 */
public class SaleOnlineCollection {

    private final BaseActivity activity;
    private final Runnable onCreated;

    public SaleOnlineCollection(BaseActivity activity, Runnable onCreated) {
        this.activity = activity;
        this.onCreated = onCreated;
    }

    public void collect(List<SpeedySaleQuickSaleListBean.ContentBean> rows) {
        List<SpeedySaleQuickSaleListBean.ContentBean> selectList = new ArrayList<>();
        long id = 0;
        boolean isNoBill = false;
        // Checks the rows in list order and stops at the first broken rule with a
        // toast. All rows must share one customer id, must not be online-paid orders with
        // that source and settlement combination, and must not be in any of the three
        // listed statuses.
        for (int i = 0; i < rows.size(); i++) {
            // The first row sets the customer id, and every later row must match it, so a mix of
            // customers is rejected before any request is sent.
            if (id == 0) {
                id = rows.get(i).getAssCompanyId();
            } else {
                if (id != rows.get(i).getAssCompanyId()) {
                    activity.showToast("请选择相同的客户进行合并收款", false);
                    return;
                }
            }
            if (TextUtils.equals(rows.get(i).getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE) && TextUtils.equals(rows.get(i).getSourceType(), "D085006") && TextUtils.equals(rows.get(i).getSettlementType(), "D019005")) {
                activity.showToast("在线支付订单，不允许在线收款", false);
                return;
            }
            if (TextUtils.equals(rows.get(i).getContractStatus(), "D057001") ||
                    TextUtils.equals(rows.get(i).getContractStatus(), "D057003") ||
                    TextUtils.equals(rows.get(i).getContractStatus(), "D057100")) {
                activity.showToast("必须确认销售或转备货后才可在线收款", false);
                return;
            }
            // A single row whose settlement type is not D019002 and whose
            // status is not D057015 makes the whole batch go through the no-bill order
            // path.
            if (!TextUtils.equals(rows.get(i).getSettlementType(), "D019002") && !TextUtils.equals(rows.get(i).getContractStatus(), "D057015")) {
                isNoBill = true;
            }
            selectList.add(rows.get(i));
        }

        // Selecting nothing shows a toast; otherwise the wallet check runs first, and the
        // order is built only after it passes.
        if (selectList.size() > 0) {
            checkHasOpenOnlinePay(selectList, isNoBill);//生成订单前，验证是否已开通在线钱包
        } else {
            activity.showToast("没有可在线收款的销售单", false);
        }
    }

    /**
     * Asks the server which receivable records belong to the selected contracts, sending one
     * BusinessType/BusinessId entry for each contract; the reply is what createOnlinePayOrder
     * works from.
     */
    private void getBusinessList(List<SpeedySaleQuickSaleListBean.ContentBean> selectList) {
        ErpApi api = activity.initApiPc(ErpApi.class);
        final List<Map<String, Object>> saleMap = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("BusinessType", "D039010");
            map.put("BusinessId", selectList.get(i).getContractId());
            saleMap.add(map);
        }

        Map<String, Object> strEntity = RequestBodyBuilder.wrapWithHeader(saleMap);
        activity.requestEnqueue(true, api.onlinePaymentGetNeedReceiptBusinessList(RequestBodyBuilder.toRequestBody(strEntity)), new Callback<OnlineOrderCollectionBusinessListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionBusinessListVO> call, Response<OnlineOrderCollectionBusinessListVO> response) {
                // An empty or null content list ends the flow with no message, which also ensures
                // createOnlinePayOrder always gets at least one entry to read the account object
                // from.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() == 0) {
                            return;
                        }
                        createOnlinePayOrder(response.body().getContent(), selectList);
                    }
                } else if (response.body() != null) {
                    activity.showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionBusinessListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Builds the collection order from the server's receivable records. Every record is listed,
     * and its fee adds to TotalFee, but Discount and DiscountFee are set only on records whose
     * BusinessId matches a selected contract id.
     */
    private void createOnlinePayOrder(List<OnlineOrderCollectionBusinessListVO.Content> content, List<SpeedySaleQuickSaleListBean.ContentBean> selectList) {
        ErpApi api = activity.initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> businessList = new ArrayList<>();
        String contractNos = "";
        double totalFee = 0;
        double discountFee = 0;
        double receiptFee = 0;
        for (int i = 0; i < content.size(); i++) {
            Map<String, Object> mapE = new HashMap<>();
            mapE.put("BusinessType", "D039010");
            mapE.put("BusinessId", content.get(i).getBusinessId());
            mapE.put("BusinessNo", content.get(i).getBusinessContractNo());
            mapE.put("ContractFee", content.get(i).getContractFee());
            mapE.put("BillFeeType", content.get(i).getBillFeeType());
            mapE.put("BillId", content.get(i).getId());
            for (int j = 0; j < selectList.size(); j++) {
                if (content.get(i).getBusinessId() == selectList.get(j).getContractId()) {
                    double oraDiscount = content.get(i).getOnlinePaymentDiscount();
                    // A discount of 0 is treated as 100, meaning the full fee is collected. For
                    // example, discount 0 on a fee of 200 gives a receipt of 200 and a discount
                    // fee of 0.
                    if (oraDiscount == 0.0) oraDiscount = 100.0;
                    mapE.put("Discount", oraDiscount);
                    // The receipt is the fee times the discount over 100, rounded half-up to 2
                    // decimals. For example, 95 × 200 = 19000, divided by 100 gives 190.00, so
                    // DiscountFee = 200 − 190 = 10. Dividing by 100 always ends, so divide needs
                    // no scale here.
                    BigDecimal bigReceiptFee = BigDecimal.valueOf(oraDiscount).multiply(BigDecimal.valueOf(content.get(i).getContractFee()));
                    BigDecimal financialSubmitMoney2C = bigReceiptFee.divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP);
                    double receiptFeeE = financialSubmitMoney2C.doubleValue();

                    double discountFeeE = new BigDecimal(content.get(i).getContractFee()).subtract(new BigDecimal(receiptFeeE)).doubleValue();
                    mapE.put("DiscountFee", discountFeeE);
                    discountFee += discountFeeE;
                    receiptFee += receiptFeeE;
                }

            }
            businessList.add(mapE);
            // TotalFee adds up every record's fee, while receiptFee and discountFee add up only
            // the matched records.
            totalFee += content.get(i).getContractFee();
            contractNos = contractNos + content.get(i).getBusinessContractNo() + "，";
        }

        map.put("TotalFee", totalFee);
        map.put("DiscountFee", discountFee);
        map.put("BusinessType", "D039010");
        // The account object is taken from the first record only, and relies on getBusinessList
        // passing a non-empty list.
        map.put("AccountObjectType", content.get(0).getAccountObjectType());
        map.put("AccountObjectId", content.get(0).getAccountObjectId());
        map.put("AccountObjectName", content.get(0).getAccountObjectName());
        map.put("ReceiptFee", receiptFee);
        map.put("BusinessList", businessList);
        // Drops the trailing full-width comma, so "A，B，" becomes "A，B" in the remark.
        if (contractNos.length() > 0) {
            contractNos = contractNos.substring(0, contractNos.length() - 1);
        }
        map.put("Remark", "销售单 " + contractNos + " 货款");

        Map<String, Object> strEntity = RequestBodyBuilder.wrapWithHeader(map);
        activity.requestEnqueue(true, api.onlinePaymentCreateOrder(RequestBodyBuilder.toRequestBody(strEntity)), new Callback<OnlineOrderCollectionDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailVO> call, Response<OnlineOrderCollectionDetailVO> response) {
                // On success, opens the collection screen for the new order with its id and the
                // order serialized as JSON, then also reloads the list right away.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        Intent intent = new Intent(activity, OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", response.body().getContent().getId());
                        Gson gson = new Gson();
                        intent.putExtra("orderInfo", gson.toJson(response.body().getContent()));
                        activity.startActivityForResult(intent, 1000);
                        onCreated.run();
                    }
                } else if (response.body() != null) {
                    activity.showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailVO> call, Throwable t) {

            }
        });
    }

    private void checkHasOpenOnlinePay(List<SpeedySaleQuickSaleListBean.ContentBean> selectList, boolean isNoBill) {
        ErpApi api = activity.initApiPc(ErpApi.class);
        // This request carries only the header wrapper around an empty payload.
        Map<String, Object> strEntity = RequestBodyBuilder.wrapWithHeader("");
        activity.requestEnqueue(true, api.onlinePaymentWalletVerify(RequestBodyBuilder.toRequestBody(strEntity)), new Callback<OnlineOrderCollectionCheckVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionCheckVO> call, Response<OnlineOrderCollectionCheckVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Either a company or a personal wallet is enough. The isNoBill flag from
                        // the collect button then picks the path that builds the order straight
                        // from the selected rows, or the one that first fetches receivable
                        // records.
                        if (response.body().getContent().isCompanyOpenFlag() || response.body().getContent().isPersonOpenFlag()) {
                            if (isNoBill) {
                                createOnlinePayOrderNobill(selectList);
                            } else {
                                getBusinessList(selectList);
                            }
                        } else {
                            activity.showToast("未开通线上钱包，不能进行在线收款", false);
                        }
                    } else {
                        activity.showToast("未开通线上钱包，不能进行在线收款", false);
                    }
                } else if (response.body() != null) {
                    activity.showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionCheckVO> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the collection order straight from the selected rows, with no server-side receivable
     * lookup: each row's TotalFee is the contract fee, and the bill fee type and account object
     * type are fixed codes.
     */
    private void createOnlinePayOrderNobill(List<SpeedySaleQuickSaleListBean.ContentBean> selectList) {
        ErpApi api = activity.initApiPc(ErpApi.class);
        Map<String, Object> mapN = new HashMap<>();
        List<Map<String, Object>> businessList = new ArrayList<>();
        String contractNos = "";
        double totalFee = 0;
        double discountFee = 0;
        double receiptFee = 0;
        for (int i = 0; i < selectList.size(); i++) {
            Map<String, Object> mapE = new HashMap<>();
            mapE.put("BusinessType", "D039010");
            mapE.put("BusinessId", selectList.get(i).getContractId());
            mapE.put("BusinessNo", selectList.get(i).getContractNo());
            mapE.put("ContractFee", selectList.get(i).getTotalFee());
            mapE.put("BillFeeType", "D074001");

            // Same rule as in createOnlinePayOrder: 0 means 100, and the receipt is the total fee
            // × discount ÷ 100, rounded half-up to 2 decimals, with the remainder recorded as
            // DiscountFee.
            double oraDiscount = selectList.get(i).getOnlinePaymentDiscount();
            if (oraDiscount == 0.0) oraDiscount = 100.0;
            mapE.put("Discount", oraDiscount);
            BigDecimal bigReceiptFee = BigDecimal.valueOf(oraDiscount).multiply(BigDecimal.valueOf(selectList.get(i).getTotalFee()));
            BigDecimal financialSubmitMoney2C = bigReceiptFee.divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP);
            double receiptFeeE = financialSubmitMoney2C.doubleValue();

            double discountFeeE = new BigDecimal(selectList.get(i).getTotalFee()).subtract(new BigDecimal(receiptFeeE)).doubleValue();
            mapE.put("DiscountFee", discountFeeE);
            discountFee += discountFeeE;
            receiptFee += receiptFeeE;

            businessList.add(mapE);
            totalFee += selectList.get(i).getTotalFee();
            contractNos = contractNos + selectList.get(i).getContractNo() + "，";
        }

        mapN.put("TotalFee", totalFee);
        mapN.put("DiscountFee", discountFee);
        mapN.put("BusinessType", "D039010");
        mapN.put("AccountObjectType", "D073001");
        // The customer comes from the first selected row; the collect button has already made sure
        // the list is non-empty and that all rows share that customer id.
        mapN.put("AccountObjectId", selectList.get(0).getAssCompanyId());
        mapN.put("AccountObjectName", selectList.get(0).getAssCompanyName());
        mapN.put("ReceiptFee", receiptFee);
        mapN.put("BusinessList", businessList);
        // Removes the trailing full-width comma from the joined contract numbers before building
        // the remark.
        if (contractNos.length() > 0) {
            contractNos = contractNos.substring(0, contractNos.length() - 1);
        }
        mapN.put("Remark", "销售单 " + contractNos + " 货款");
        Map<String, Object> strEntity = RequestBodyBuilder.wrapWithHeader(mapN);
        activity.requestEnqueue(true, api.onlinePaymentCreateOrderNoBill(RequestBodyBuilder.toRequestBody(strEntity)), new Callback<OnlineOrderCollectionDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailVO> call, Response<OnlineOrderCollectionDetailVO> response) {
                // On success, this does the same as createOnlinePayOrder: it opens the collection
                // screen with request code 1000 and reloads the list right away.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        Intent intent = new Intent(activity, OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", response.body().getContent().getId());
                        Gson gson = new Gson();
                        intent.putExtra("orderInfo", gson.toJson(response.body().getContent()));
                        activity.startActivityForResult(intent, 1000);
                        onCreated.run();
                    }
                } else if (response.body() != null) {
                    activity.showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailVO> call, Throwable t) {

            }
        });
    }
}
