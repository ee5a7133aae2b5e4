/*
 * Shows credit figures for a sale check: a first row of on-account credit for the company passed
 * in the intent, an optional second row for a business account, and a merchant-wide total row.
 * onCreate binds the views, and then initUI reads the intent extras and always requests the first
 * row. Only when a business type is given does it reveal the second row and request it through
 * getBalanceShow. Each request posts a header-wrapped map and fills its own TextViews in its own
 * callback, so the calls may finish in any order without touching each other's views. Failed or
 * non-success responses leave the layout's initial text in place.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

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
import com.solsaro.palmerp.vo.GetCreditBalanceVO;

import java.util.HashMap;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.RequestBody;
import app.permission.MoneyFormatter;

public class SaleCheckDetailShowPriceActivity extends BaseActivity {

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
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
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_total_price)
  TextView tvTotalPrice;
  @BindView(R.id.tv_balance_price)
  TextView tvBalancePrice;
  @BindView(R.id.tv_overdue_price)
  TextView tvOverduePrice;
  @BindView(R.id.tv_type_two)
  TextView tvTypeTwo;
  @BindView(R.id.tv_total_price_two)
  TextView tvTotalPriceTwo;
  @BindView(R.id.tv_balance_price_two)
  TextView tvBalancePriceTwo;
  @BindView(R.id.tv_overdue_price_two)
  TextView tvOverduePriceTwo;
  @BindView(R.id.ll_row_two)
  LinearLayout llRowTwo;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
  @BindView(R.id.tv_zong_shop)
  TextView tvZongShop;
  @BindView(R.id.tv_total_price_zong)
  TextView tvTotalPriceZong;
  @BindView(R.id.tv_balance_price_zong)
  TextView tvBalancePriceZong;
  @BindView(R.id.ll_total_shop)
  LinearLayout llTotalShop;
  /**
   * Set in initUI before getBalanceShow runs, and both second-row requests read it, so calling
   * them before initUI would dereference null. The first-row request does not use it and builds
   * its own service with initApiPcNormal.
   */
  private PartWarehouseApi currencyPCApi;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sale_check_detail_show_price);
    // Must run before initUI, which writes to the bound TextViews; until it runs every bound field
    // here is still null.
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  private void initUI() {
    titleNameText.setText("详情");
    currencyPCApi = initApiPc(PartWarehouseApi.class);
    String assCompanyId = getIntent().getStringExtra("assCompanyId");
    String businessType = getIntent().getStringExtra("businessType");
    String bussinessId = getIntent().getStringExtra("bussinessId"); //账户id
    String bussinessCode = getIntent().getStringExtra("bussinessCode");
    // A missing extra gives 0, which getBalanceShow treats like any value other than 1 and routes
    // to the account endpoint.
    int type = getIntent().getIntExtra("type", 0);
    // The first row's label and request do not depend on businessType: they happen on every open
    // of this screen, keyed by assCompanyId with a fixed type code.
    tvType.setText("挂账");
    // 挂账
    getHangupAccountObjectCreditBalance(assCompanyId, "D073001");
    // 有业务类型时显示第二行余额
    if (!TextUtils.isEmpty(businessType)) {
      // The second row keeps its layout-default visibility unless businessType is non-empty; the
      // bussinessCode extra, not businessType, is what gets sent as AccountObjectType.
      llRowTwo.setVisibility(View.VISIBLE);
      tvTypeTwo.setText(businessType);
      getBalanceShow(bussinessId, bussinessCode, type);
    }
  }

  /**
   * 挂账
   */
  private void getHangupAccountObjectCreditBalance(Object accountObjectId,
                                                   String accountObjectType) {
    // The request body is this two-key map wrapped by RequestBodyBuilder; the same three-step
    // build appears in both second-row methods, differing only in the endpoint.
    Map<String, Object> baseParamMap = new HashMap<>();
    baseParamMap.put("AccountObjectId", accountObjectId);
    baseParamMap.put("AccountObjectType", accountObjectType);
    Map<String, Object> baseParam = RequestBodyBuilder.wrapWithHeader(baseParamMap);
    RequestBody requestBody = RequestBodyBuilder.toRequestBody(baseParam);
    // Built with initApiPcNormal and the V2 endpoint, unlike the second-row calls, which share
    // currencyPCApi.
    requestEnqueue(true, initApiPcNormal(PartWarehouseApi.class).getAccountObjectCreditBalanceV2(requestBody),
        new Callback<GetCreditBalanceVO>() {
          @Override
          public void onResponse(Call<GetCreditBalanceVO> call,
                                 Response<GetCreditBalanceVO> response) {
            // Views change only when the HTTP call succeeds and the body's status string equals
            // "1"; any other status leaves the row untouched.
            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
              tvTotalPrice.setText(
                  MoneyFormatter.formatAmountSpan(response.body().getContent().getCredit()));
              tvBalancePrice.setText(
                  MoneyFormatter.formatAmountSpan(response.body().getContent().getCreditBalance()));
              tvOverduePrice.setText(
                  MoneyFormatter.formatAmountSpan(response.body().getContent().getOverdueCredit()));
              // The same response also carries the merchant-wide credit and balance, which are
              // written into the total row whether or not that row ends up visible.
              tvTotalPriceZong.setText(
                      MoneyFormatter.formatAmountSpan(response.body().getContent().getAllMchCredit()));
              tvBalancePriceZong.setText(
                      MoneyFormatter.formatAmountSpan(response.body().getContent().getAllMchBalance()));
              // Visibility follows the flag on every response, so when the flag is false the total
              // row is hidden with GONE and keeps no space.
              if(response.body().getContent().isAllMchCreditBalance()){
                llTotalShop.setVisibility(View.VISIBLE);
              }else{
                llTotalShop.setVisibility(View.GONE);
              }
            }
          }

          // Network failures are ignored, with no message and no retry, and the first row keeps
          // whatever text the layout gave it.
          @Override
          public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {

          }
        });
  }

  /**
   * 传过来的业务类型显示
   */
  private void getBalanceShow(Object accountObjectId, String accountObjectType, int type) {
    // Only type 1 selects the user temporary credit endpoint; type 0, type 2 or an absent extra
    // all go to getAccountObjectCreditBalance with hang false.
    if (type == 1) {
      getUserTempCreditBalance(accountObjectId, accountObjectType);
    } else {
      getAccountObjectCreditBalance(accountObjectId, accountObjectType, false);
    }
  }

  /**
   * 账户
   */
  private void getAccountObjectCreditBalance(Object accountObjectId, String accountObjectType,
                                             boolean hang) {
    // Same parameters as the first row, but sent to the account endpoint on currencyPCApi; the
    // results go only to the second row's three TextViews.
    Map<String, Object> baseParamMap = new HashMap<>();
    baseParamMap.put("AccountObjectId", accountObjectId);
    baseParamMap.put("AccountObjectType", accountObjectType);
    Map<String, Object> baseParam = RequestBodyBuilder.wrapWithHeader(baseParamMap);
    RequestBody requestBody = RequestBodyBuilder.toRequestBody(baseParam);
    requestEnqueue(true, currencyPCApi.getAccountObjectCreditBalance(requestBody),
        new Callback<GetCreditBalanceVO>() {
          @Override
          public void onResponse(Call<GetCreditBalanceVO> call,
                                 Response<GetCreditBalanceVO> response) {
            // Same success rule as the first row; the merchant-wide fields of this response are
            // not read, so the total row reflects only the first request.
            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
              tvTotalPriceTwo.setText(
                  MoneyFormatter.formatAmountSpan(response.body().getContent().getCredit()));
              tvBalancePriceTwo.setText(
                  MoneyFormatter.formatAmountSpan(response.body().getContent().getCreditBalance()));
              tvOverduePriceTwo.setText(
                  MoneyFormatter.formatAmountSpan(response.body().getContent().getOverdueCredit()));
            }
          }

          // A failure leaves the second row visible but with its initial text.
          @Override
          public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {

          }
        });
  }

  /**
   * 用户
   */
  private void getUserTempCreditBalance(Object accountObjectId, String accountObjectType) {
    // Identical body to the account method with only the endpoint differing; both write the same
    // three second-row views, and getBalanceShow calls exactly one of them.
    Map<String, Object> baseParamMap = new HashMap<>();
    baseParamMap.put("AccountObjectId", accountObjectId);
    baseParamMap.put("AccountObjectType", accountObjectType);
    Map<String, Object> baseParam = RequestBodyBuilder.wrapWithHeader(baseParamMap);
    RequestBody requestBody = RequestBodyBuilder.toRequestBody(baseParam);
    requestEnqueue(true, currencyPCApi.getUserTempCreditBalance(requestBody),
        new Callback<GetCreditBalanceVO>() {
          @Override
          public void onResponse(Call<GetCreditBalanceVO> call,
                                 Response<GetCreditBalanceVO> response) {
            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
              tvTotalPriceTwo.setText(
                  MoneyFormatter.formatAmountSpan(response.body().getContent().getCredit()));
              tvBalancePriceTwo.setText(
                  MoneyFormatter.formatAmountSpan(response.body().getContent().getCreditBalance()));
              tvOverduePriceTwo.setText(
                  MoneyFormatter.formatAmountSpan(response.body().getContent().getOverdueCredit()));
            }
          }

          // Failure is silent, as in the other two callbacks.
          @Override
          public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {

          }
        });
  }
}
