/*
 * Shows one purchase return passed in through the intent, loads its line items from the server,
 * and lets the user approve or reject it. onCreate binds the views. initUI then reads the
 * serializable "bean" from the "bundle" extra into contentBean, fills the header, calls
 * editCheckStatus and starts initData, which fills the list the adapter shows. A tap on tvAffirm
 * opens WareHouseCheckSaleDialog, whose callback goes to checkSubmit. On success checkSubmit
 * updates contentBean, re-runs editCheckStatus and sets isEdit, which onBack turns into RESULT_OK
 * when the screen closes.
 */
package com.solsaro.palmerp.ui.check.purchasereturn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.CheckPurchaseReturnDetailVO;
import com.solsaro.palmerp.vo.CheckPurchaseReturnListVO;
import com.solsaro.palmerp.vo.SpeedySaleBackToCheckBean;
import com.solsaro.palmerp.widget.WareHouseCheckSaleDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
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
import app.permission.PartNumberFormatter;

public class CheckPurchaseReturnDetailActivity extends BaseActivity {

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
	@BindView(R.id.iv_order_status)
	ImageView ivOrderStatus;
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
	@BindView(R.id.tv_create_date)
    TextView tvCreateDate;
	@BindView(R.id.tv_man)
	TextView tvMan;
	@BindView(R.id.iv_order_return_status)
	ImageView ivOrderReturnStatus;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
	@BindView(R.id.tv_man_check)
	TextView tvManCheck;
	@BindView(R.id.ll_check_layout)
	LinearLayout llCheckLayout;
	@BindView(R.id.recyclerview)
	XRecyclerView recyclerview;
	@BindView(R.id.tv_affirm)
	TextView tvAffirm;
	@BindView(R.id.lly_bottom_btn)
	LinearLayout llyBottomBtn;
	@BindView(R.id.tv_check_remark)
	TextView tvCheckRemark;
	@BindView(R.id.tv_order_remark)
	TextView tvOrderRemark;
	/**
	 * Created in initUI only when the bundle is present. It renders the same list instance held
	 * below.
	 */
	private CheckPurchaseReturnDetailAdapter checkPurchaseReturnDetailAdapter;
	/**
	 * Shared with the adapter, so initData changes it in place and notifies the adapter;
	 * reassigning it would detach the adapter from new data.
	 */
	private List<CheckPurchaseReturnDetailVO.ContentBean> list = new ArrayList<>();
    /**
     * The return being shown. editCheckStatus reads it and checkSubmit writes its check fields.
     * Both only run from the branch where the bundle was found.
     */
    CheckPurchaseReturnListVO.ContentBean contentBean;
	WareHouseCheckSaleDialog wareHouseCheckSaleDialog;
    /**
     * Becomes true only after a decision is accepted by the server; onBack reads it.
     */
    private boolean isEdit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_purchase_return_detail);
		// Binding must follow setContentView so the bound ids exist in the window.
		ButterKnife.bind(this);
		initUI();
	}

	private void initUI() {
		titleNameText.setText("采购退货详情");
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBack();
			}
		});

		// Without a "bundle" extra, only the title and back button are set up: no header data, no
		// adapter, no request and no submit listener.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		if (bundle != null) {
            contentBean = (CheckPurchaseReturnListVO.ContentBean) bundle.getSerializable("bean");
			tvSaleNum.setText(contentBean.getContractNo());
			if(!TextUtils.isEmpty(contentBean.getContractTime())){
                // Keeps the text before the first space, so a date-and-time value shows only its
                // date part. A value with no space is shown whole.
                tvOrderDate.setText(contentBean.getContractTime().split(" ")[0]);
            } else {
                tvOrderDate.setText("");
            }
            // The four known settlement codes each map to their own label; any other code leaves
            // the field blank.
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
            String name = contentBean.getAssociateName();
            // If highlightCurrency returns an empty result, the raw name is shown as plain text;
            // otherwise the result is parsed as HTML.
            String htmlName = PartNumberFormatter.highlightCurrency(name);
            if (!TextUtils.isEmpty(htmlName)) {
                tvOrderSupplier.setText(Html.fromHtml(htmlName));
            } else {
                tvOrderSupplier.setText(contentBean.getAssociateName());
            }
            tvGuazhang.setText(contentBean.getSalesManName());
			tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()));
            tvMan.setText(contentBean.getCreateUserName());
            // The remark view is hidden when the remark is empty, so no blank row appears.
            if (!TextUtils.isEmpty(contentBean.getInnerRemark())) {
                tvOrderRemark.setVisibility(View.VISIBLE);
            } else {
                tvOrderRemark.setVisibility(View.GONE);
            }
            tvOrderRemark.setText(contentBean.getInnerRemark());
			tvCreateDate.setText("制单:"+contentBean.getCreateTime());
            // Only the return type D043001 selects pic_youdan. Every other value, including null,
            // shows pic_wudan, because TextUtils.equals accepts nulls.
            if (TextUtils.equals("D043001",contentBean.getReturnType())) {
				ivOrderReturnStatus.setImageResource(R.drawable.pic_youdan);
			} else {
                ivOrderReturnStatus.setImageResource(R.drawable.pic_wudan);
			}
			editCheckStatus();
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			recyclerview.setLayoutManager(linearLayoutManager);
			// Pull-to-refresh is off; the items load once through initData.
			recyclerview.setPullRefreshEnabled(false);
			checkPurchaseReturnDetailAdapter = new CheckPurchaseReturnDetailAdapter(this,
					list, new CheckPurchaseReturnDetailAdapter.OnItemClick() {
				// Item taps are ignored on this screen.
				@Override
				public void onItemClick(int position) {

				}
			});
			recyclerview.setAdapter(checkPurchaseReturnDetailAdapter);
			// Must run after the adapter is created, because the response callback notifies it.
			initData();

			tvAffirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog opens only when FastClickUtil.isNotFastClick() returns true.
					if(FastClickUtil.isNotFastClick()){
						wareHouseCheckSaleDialog = new WareHouseCheckSaleDialog(CheckPurchaseReturnDetailActivity.this, new WareHouseCheckSaleDialog.KufangCheckCallMoreBack() {
							@Override
							public void onitemclick(String text, boolean isSuccess) {
								// The dialog reports (text, isSuccess), and checkSubmit takes the
								// flag first, so the two arguments swap places here.
								checkSubmit(isSuccess, text);
							}
						},"采购退货审核");
						wareHouseCheckSaleDialog.show();
					}
				}
			});
		}
	}

	/**
	 * D118001 shows the submit bar and hides the check layout. D118002 and D118003 do the reverse,
	 * each with its own status label. Any other code leaves the images and visibility as they
	 * were. The three check texts are refreshed in every case.
	 */
	private void editCheckStatus() {
		switch (contentBean.getCheckStatus()) {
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
		// When there is no check time, only the prefix is shown.
		tvCheckDate.setText("审批:" + (contentBean.getCheckTime() != null ? contentBean.getCheckTime() : ""));
		tvManCheck.setText(contentBean.getCheckUserName());
		tvCheckRemark.setText(contentBean.getCheckRemark());
	}

    private void initData() {
		ErpApi erpApi = initApiPc(ErpApi.class);
		// Requests the line items for contentBean's id, wrapped by RequestBodyBuilder.
		requestEnqueue(true, erpApi.getPurchaseReturnItemListForCheck(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getId()))), new Callback<CheckPurchaseReturnDetailVO>() {
			@Override
			public void onResponse(Call<CheckPurchaseReturnDetailVO> call, Response<CheckPurchaseReturnDetailVO> response) {
				// A body status of "1" counts as success. A success with null content leaves the
				// list unchanged.
				if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
					if (response.body().getContent() != null) {
                        // Clearing first keeps repeated loads from duplicating rows.
                        list.clear();
                        list.addAll(response.body().getContent());
                        checkPurchaseReturnDetailAdapter.notifyDataSetChanged();
					}
				} else if (response.body() != null) {
					showToast(response.body().getMessage(), false);
				}
			}

			// A network failure is ignored and the item list stays as it was.
			@Override
			public void onFailure(Call<CheckPurchaseReturnDetailVO> call, Throwable t) {

			}
		});
	}

	/**
	 * Sends the decision for this return. isAgreed is true to approve, false to reject; content
	 * is the remark.
	 */
	private void checkSubmit(final boolean isAgreed, final String content) {
		ErpApi erpApi = initApiPc(ErpApi.class);
		// The request body carries BusinessId, IsAgreed and CheckRemark.
		Map<String, Object> jsonMap = new HashMap<>();
		jsonMap.put("BusinessId", contentBean.getId());
		jsonMap.put("IsAgreed", isAgreed);
        jsonMap.put("CheckRemark", content);
		requestEnqueue(true, erpApi.checkBuyReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(jsonMap))), new Callback<SpeedySaleBackToCheckBean>() {
			@Override
			public void onResponse(Call<SpeedySaleBackToCheckBean> call, Response<SpeedySaleBackToCheckBean> response) {
				if (response.isSuccessful()) {
					if (response.body().getStatus().equals("1")) {
						// There are two levels of success: body status "1" means the request was
						// handled, and content status 1 means the check was applied. Otherwise the
						// content's error message is toasted.
						if (response.body().getContent().getStatus() == 1) {
							// For example, an approval writes D118002. editCheckStatus then hides
							// the submit bar and shows the server's update time, the current
							// user's name and the typed remark.
							if (isAgreed) {
								contentBean.setCheckStatus("D118002");
							} else {
								contentBean.setCheckStatus("D118003");
							}
                            contentBean.setCheckTime(response.body().getContent().getUpdateTime());
                            contentBean.setCheckUserName(LoginUtil.getUserName(CheckPurchaseReturnDetailActivity.this));
                            contentBean.setCheckRemark(content);
                            editCheckStatus();
							// This is the only place isEdit becomes true.
							isEdit = true;
						} else {
							showToast(response.body().getContent().getErrMsg(), false);
						}
					} else {
						if (response.body() != null) {
							showToast(response.body().getMessage(), false);
						}
					}
				}
			}

			@Override
			public void onFailure(Call<SpeedySaleBackToCheckBean> call, Throwable throwable) {
				// Nothing is changed on failure, so the user can submit again.
				showToast("审核提交失败，请检查网络后重试", false);
			}
		});
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBack so that a made decision is reported.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     */
    private void onBack() {
        // RESULT_OK with an empty intent is set only after a successful decision. Otherwise the
        // activity finishes without setting a result.
        if (isEdit) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
    }
}
