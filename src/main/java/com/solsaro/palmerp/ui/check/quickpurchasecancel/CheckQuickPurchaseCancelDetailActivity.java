/*
 * Shows one quick-purchase cancellation request passed in through the intent bundle, loads its
 * line items, and lets the user approve or reject it. onCreate binds the views and calls initUI,
 * which fills the header from the serialized list bean, sets up the list, fetches the items
 * through initData and wires the approve button to a dialog. The dialog's verdict goes to
 * checkSubmit, which posts the decision and, on a success reply, writes the new status, time, user
 * and remark back into the same bean and redraws through editCheckStatus. The isEdit flag records
 * that a decision was saved, so onBack can return RESULT_OK to the caller.
 */
package com.solsaro.palmerp.ui.check.quickpurchasecancel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.util.TimeUtil;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.CheckQuickPurchaseCancelDetailVO;
import com.solsaro.palmerp.vo.CheckQuickPurchaseCancelListVO;
import com.solsaro.palmerp.vo.SpeedySaleBackToCheckBean;
import com.solsaro.palmerp.widget.WareHouseCheckSaleDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;

public class CheckQuickPurchaseCancelDetailActivity extends BaseActivity {

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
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
  @BindView(R.id.tv_sale_num)
  TextView tvSaleNum;
  @BindView(R.id.tv_order_date)
  TextView tvOrderDate;
  @BindView(R.id.tv_order_type)
  TextView tvOrderType;
  @BindView(R.id.tv_order_supplier)
  TextView tvOrderSupplier;
  @BindView(R.id.tv_guazhang)
  TextView tvGuazhang;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_man)
  TextView tvMan;
  @BindView(R.id.tv_invoice_type)
  TextView tvInvoiceType;
  @BindView(R.id.tv_reason)
  TextView tvReason;
  @BindView(R.id.tv_man_check)
  TextView tvManCheck;
  @BindView(R.id.tv_check_date)
  TextView tvCheckDate;
  @BindView(R.id.tv_check_remark)
  TextView tvCheckRemark;
  @BindView(R.id.ll_check_layout)
  LinearLayout llCheckLayout;
  @BindView(R.id.tv_affirm)
  TextView tvAffirm;
  @BindView(R.id.lly_bottom_btn)
  LinearLayout llyBottomBtn;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.tv_create_date)
  TextView tvCreateDate;
  @BindView(R.id.iv_order_status)
  ImageView ivOrderStatus;

  /**
   * Deserialized from the "bean" extra; the header, the item request and the submit all read its
   * id and fields, and checkSubmit mutates it after a successful decision.
   */
  CheckQuickPurchaseCancelListVO.ContentBean contentBean;

  private CheckQuickPurchaseCancelDetailAdapter checkQuickPurchaseCancelDetailAdapter;

  /**
   * Owned by this activity and handed to the adapter by reference, so initData refills it in place
   * and only needs notifyDataSetChanged; replacing the list object would leave the adapter holding
   * the old one.
   */
  private List<CheckQuickPurchaseCancelDetailVO.ContentBean> list = new ArrayList<>();

  /**
   * Set only after a successful review submission, and read by onBack to choose whether to report
   * RESULT_OK.
   */
  private boolean isEdit = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_check_quick_purchase_cancel_detail);
    ButterKnife.bind(this);
    initUI();
  }

  private void initUI() {
    titleNameText.setText("快捷采购撤单详情");
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBack();
      }
    });
    Bundle bundle = getIntent().getBundleExtra("bundle");
    // Everything below, including the approve button's listener, runs only when the bundle is
    // present; without it the screen keeps only its title and back button.
    if (bundle != null) {
      contentBean = (CheckQuickPurchaseCancelListVO.ContentBean) bundle.getSerializable("bean");
      tvSaleNum.setText(contentBean.getContractNo());
      if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
        // Keeps only the text before the first space, so a timestamp with a time portion shows
        // just its date part.
        tvOrderDate.setText(contentBean.getCreateTime().split(" ")[0]);
      } else {
        tvOrderDate.setText("");
      }
      // Maps the settlement code to its display label; an unknown code clears the text.
      switch (contentBean.getSettlementType()) {
        case "D020001":
          tvOrderType.setText("挂账");
          break;
        case "D020002":
          tvOrderType.setText("财务现款");
          break;
        case "D020003":
          tvOrderType.setText("物流托收");
          break;
        case "D020004":
          tvOrderType.setText("取货付款");
          break;
        default:
          tvOrderType.setText("");
          break;
      }
      tvOrderSupplier.setText(contentBean.getAssociateName());
      tvGuazhang.setText(contentBean.getCreateUserName());
      tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getPurchaseFee()));
      tvMan.setText(contentBean.getApplyUserName());
      // Unlike the settlement switch, this one has no default, so an unmatched invoice code leaves
      // whatever text the view already had.
      switch (contentBean.getInvoiceType()) {
        case "D021001":
          tvInvoiceType.setText("普票");
          break;
        case "D021002":
          tvInvoiceType.setText("专票");
          break;
        case "D021003":
          tvInvoiceType.setText("无票");
          break;
      }

      // Despite the view's name, this shows the invoice cost rate inside the markup-rate label, so
      // a rate of 6 reads as 6% in parentheses.
      tvReason.setText("(加价率" + contentBean.getInvoiceCostRate() + "%)");
      tvCreateDate.setText("申请:" + contentBean.getApplyTime());
      // Applied here, so the pending or decided layout is in place before any items load.
      editCheckStatus();

      LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
      recyclerview.setLayoutManager(mLayoutManager);
      recyclerview.setPullRefreshEnabled(false);
      // Item clicks are ignored; the list is display-only.
      checkQuickPurchaseCancelDetailAdapter = new CheckQuickPurchaseCancelDetailAdapter(this, list, new CheckQuickPurchaseCancelDetailAdapter.OnItemClick() {
        @Override public void onItemClick(int position) {

        }
      });
      recyclerview.setAdapter(checkQuickPurchaseCancelDetailAdapter);

      initData();
      tvAffirm.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // FastClickUtil guards against repeated taps opening several dialogs.
          if (FastClickUtil.isNotFastClick()) {
            wareHouseCheckSaleDialog =
                new WareHouseCheckSaleDialog(CheckQuickPurchaseCancelDetailActivity.this,
                    new WareHouseCheckSaleDialog.KufangCheckCallMoreBack() {
                      @Override
                      public void onitemclick(String message, boolean isPass) {
                        // Pass maps to D118002 and reject maps to D118003, the same codes
                        // editCheckStatus switches on to show the approved and rejected labels.
                        if (isPass) {
                          checkSubmit("D118002", message);
                        } else {
                          checkSubmit("D118003", message);
                        }
                      }
                    }, "快捷采购撤单审核");
            wareHouseCheckSaleDialog.show();
          }
        }
      });
    }
  }

  WareHouseCheckSaleDialog wareHouseCheckSaleDialog;

  /**
   * 审核动作
   *
   * @param checkStatusId 审核状态
   * @param message 审核意见
   */
  private void checkSubmit(String checkStatusId, String message) {
    ErpApi erpApi = initApiPc(ErpApi.class);
    Map<String, Object> params = new HashMap<>();
    params.put("ContractId", contentBean.getId());
    params.put("CheckStatus", checkStatusId);
    params.put("Remark", message);
    requestEnqueue(true, erpApi
            .checkBuyContractCancel(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
        new Callback<SpeedySaleBackToCheckBean>() {
          @Override
          public void onResponse(Call<SpeedySaleBackToCheckBean> call,
              Response<SpeedySaleBackToCheckBean> apiResponse) {
            // A decision counts as saved only when the HTTP call succeeds, the body status is "1"
            // and the content result is 1. The bean is then updated locally instead of being
            // re-fetched, so the screen shows the current user and device time as the reviewer and
            // review time.
            if (apiResponse.isSuccessful()) {
              if (apiResponse.body().getStatus().equals("1") && apiResponse.body()
                  .getContent()
                  .getResult() == 1) {
                contentBean.setCheckStatus(checkStatusId);
                contentBean.setCheckTime(
                    TimeUtil.SIMPLE_DATE_FORMAT_FULL.format(new Date()));
                contentBean.setCheckUserName(LoginUtil.getUserName(CheckQuickPurchaseCancelDetailActivity.this));
                contentBean.setCheckRemark(message);
                editCheckStatus();
                isEdit = true;
              } else {
                showToast(apiResponse.body().getMessage(), false);
              }
            }
          }

          // A network failure shows a message: the screen stays pending and isEdit stays false.
          @Override
          public void onFailure(Call<SpeedySaleBackToCheckBean> call, Throwable t) {
            showToast("审核提交失败，请检查网络后重试", false);
          }
        });
  }

  /**
   * 详情数据
   */
  private void initData() {
    ErpApi erpApi = initApiPc(ErpApi.class);
    requestEnqueue(true, erpApi
            .getContractCheckItems(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getId()))),
        new Callback<CheckQuickPurchaseCancelDetailVO>() {
          @Override
          public void onResponse(Call<CheckQuickPurchaseCancelDetailVO> call,
                                 Response<CheckQuickPurchaseCancelDetailVO> apiResponse) {
            // Replaces the items only on status "1" with non-null content; null content leaves the
            // previous items. A non-success reply shows the server message when a body exists, and
            // a transport failure shows nothing.
            if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")) {
              if (apiResponse.body().getContent() != null) {
                list.clear();
                list.addAll(apiResponse.body().getContent());
                checkQuickPurchaseCancelDetailAdapter.notifyDataSetChanged();
              }
            } else {
              if (apiResponse.body() != null) {
                showToast(apiResponse.body().getMessage(), false);
              }
            }
          }

          @Override
          public void onFailure(Call<CheckQuickPurchaseCancelDetailVO> call, Throwable t) {
          }
        });
  }

  /**
   * D118001 is pending: it shows the bottom approve bar and hides the review details. D118002 and
   * D118003 hide the bar and show the review block with different status labels. Any other code
   * changes neither visibility nor label, but the review text lines below are refreshed in every
   * case.
   */
  private void editCheckStatus() {
    String checkStatus = contentBean.getCheckStatus();
    switch (checkStatus) {
      case "D118001":
        ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_weishen));
        llyBottomBtn.setVisibility(View.VISIBLE);
        llCheckLayout.setVisibility(View.GONE);
        break;
      case "D118002":
        ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_yishen));
        llyBottomBtn.setVisibility(View.GONE);
        llCheckLayout.setVisibility(View.VISIBLE);
        break;
      case "D118003":
        ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_jujue));
        llyBottomBtn.setVisibility(View.GONE);
        llCheckLayout.setVisibility(View.VISIBLE);
        break;
    }
    // A null check time shows just the prefix.
    tvCheckDate.setText("审批:" + (contentBean.getCheckTime() != null ? contentBean.getCheckTime() : ""));
    tvManCheck.setText(contentBean.getCheckUserName());
    tvCheckRemark.setText(contentBean.getCheckRemark());
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key goes through onBack as well, so a saved decision is reported the same way as
    // with the toolbar back button.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onBack();
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Both branches finish the activity; the only difference is RESULT_OK, which lets the caller
   * tell from the result code that a decision was saved.
   */
  private void onBack() {
    if (isEdit) {
      Intent intent = new Intent();
      setResult(RESULT_OK, intent);
      finish();
    } else {
      finish();
    }
  }
}
