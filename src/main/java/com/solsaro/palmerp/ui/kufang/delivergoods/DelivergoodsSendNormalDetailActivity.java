/*
 * Shows the detail of one outgoing package and lets the user act on it. initUI fills the header
 * from the launching intent, builds the box list and wires the buttons. initBoxList then loads the
 * package's boxes into contentBeans, which the adapter shares, and fetches the parts of each box
 * that has any, one request at a time. A confirmed send-back ends the screen with RESULT_OK. The
 * send button opens DelivergoodsSendDetailActivity, and an OK answer from it sets hasChange, so
 * onfinish also returns RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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
import com.solsaro.palmerp.ui.kufang.partpackage.PackageDetailListAdapter;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.ContactPhoneUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

public class DelivergoodsSendNormalDetailActivity extends BaseActivity {

  /**
   * The header fields below are read from the launching intent in initUI. A missing number extra
   * becomes 0 and a missing string becomes null. The send button copies them into the intent for
   * DelivergoodsSendDetailActivity.
   */
  private String PackageNo;
  private String AssCompanyName;
  private int AssCompanyId;
  private String MerchantName;
  private String PackagePointName;
  private String LogisticsName;
  private int LogisticsId;
  private String DistributionTime;
  private String PackageTime;
  private int PackageAmount;
  private double ConfirmCollectionFee;
  private double AgentCollectionFee;
  private double PackageTotalFee;
  private int PartAmount;
  private String SettlementType;
  private String DistributionType;
  /**
   * ParentMerchantId and PackageId go into every request this screen sends. mchId goes into the
   * box detail request and the send screen's intent.
   */
  private int ReportHeaderId;
  private int ParentMerchantId;
  private long PackageId;
  private long PrintTemplateId;
  private long mchId;

  private PackageDetailListAdapter packageDetailListAdapter;
  /**
   * The adapter keeps this exact list object, so initBoxList clears and refills it in place.
   * Assigning a new list here would leave the adapter showing the old one.
   */
  private List<PackageBoxDetailVO> contentBeans = new ArrayList<>();
  /**
   * Holds the same objects as contentBeans, limited to boxes with a non-zero PartKinds. Part data
   * stored on them therefore shows in the adapter's rows. The position argument of
   * getBoxDetailList is an index into this list.
   */
  List<PackageBoxDetailVO> beansHasPart = new ArrayList<>();
  /**
   * Set only when the send screen comes back with RESULT_OK and data; onfinish then reports
   * RESULT_OK to this screen's caller.
   */
  private boolean hasChange;

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.dctv_back)
  DrawableCenterTextView dctvBack;
  @BindView(R.id.dctv_send)
  DrawableCenterTextView dctvSend;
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
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
  @BindView(R.id.rcv_box)
  RecyclerView rcvBox;
  @BindView(R.id.ll_on_status_finish)
  LinearLayout llOnStatusFinish;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.tv_bussiness_mch)
  TextView tvBussinessMch;
  @BindView(R.id.tv_package_point)
  TextView tvPackagePoint;
  @BindView(R.id.tv_bussiness_id)
  TextView tvBussinessId;
  @BindView(R.id.tv_ying)
  TextView tvYing;
  @BindView(R.id.tv_bussiness_date)
  TextView tvBussinessDate;
  @BindView(R.id.tv_customer_name)
  TextView tvCustomerName;
  @BindView(R.id.iv_call_btn)
  ImageView ivCallBtn;
  @BindView(R.id.tv_phone_show)
  TextView tvPhoneShow;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_delivergoods_send_normal_detail);
    // Views must be bound before initUI touches them. initUI must run before initBoxList, because
    // it reads ParentMerchantId and PackageId and creates the adapter that the request callbacks
    // refresh.
    ButterKnife.bind(this);
    initUI();
    initBoxList();
  }

  /**
   * Requests the images of type 1 for one part and brand, then opens the full-screen viewer at the
   * first URL. A failure, a status other than "1" or an empty list does nothing, and no message is
   * shown.
   */
  private void getImageList(long partId, long brandId) {
    PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
    Map<String, Object> requestParamsMap = new HashMap<>();
    requestParamsMap.put("PartId", partId);
    requestParamsMap.put("BrandId", brandId);
    requestParamsMap.put("ImageType", 1);
    // This request goes through initApiPc with a header-wrapped body. The box requests use initApi
    // with the plain map.
    Map<String, Object> stringObjectMap = RequestBodyBuilder.wrapWithHeader(requestParamsMap);
    requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(stringObjectMap)), new Callback<PartImageListBean>() {
      @Override
      public void onFailure(Call<PartImageListBean> call, Throwable t) {

      }

      @Override
      public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null && !response.body().getContent().isEmpty()) {
            ArrayList<String> imgUrlList = new ArrayList<>();
            for (int i = 0; i < response.body().getContent().size(); i++) {
              imgUrlList.add(response.body().getContent().get(i).getImageUrl());
            }
            Intent intent = new Intent(DelivergoodsSendNormalDetailActivity.this, ShowBigImageByUrlActivity.class);
            intent.putExtra("imgList", imgUrlList);
            intent.putExtra("position", 0);
            // Only when merchant config D080201 equals "1" is the value of config D080202 passed
            // as the image_is_show_shop_name extra; otherwise the viewer gets no such extra.
            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
              intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
            }
            startActivity(intent);
          }
        }
      }

    });
  }

  /**
   * Fetches the parts of one box and stores them on beansHasPart at position. A failure or a
   * status other than "1" still moves on to the next box, so one bad box cannot stall the chain;
   * that box simply gets no new part data.
   */
  private void getBoxDetailList(int BoxNumber, int position) {
    ErpApi mApiService = initApi(ErpApi.class);
    Map<String, Object> requestParamsMap = new HashMap<>();
    requestParamsMap.put("ParentMerchantId", ParentMerchantId);
    requestParamsMap.put("PackageId", PackageId);
    requestParamsMap.put("BoxNumber", BoxNumber);
    requestParamsMap.put("MerchantId", mchId);
    requestEnqueue(true, mApiService.getPackageBoxDetailListByPackageIdV2(RequestBodyBuilder.toRequestBody(requestParamsMap)), new Callback<BoxPartDataV2VO>() {
      @Override
      public void onFailure(Call<BoxPartDataV2VO> call, Throwable t) {
        loadNextBoxOrFinish(position);
      }

      @Override
      public void onResponse(Call<BoxPartDataV2VO> call, Response<BoxPartDataV2VO> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          beansHasPart.get(position).setBoxPartDataList(response.body().getContent());
        }
        // load the boxes one after another, refresh once the last one is done
        loadNextBoxOrFinish(position);
      }
    });
  }

  /**
   * Starts the part request for the box after position, or, after the last box, refreshes the
   * list and closes the progress dialog.
   */
  private void loadNextBoxOrFinish(int position) {
    // With three boxes in beansHasPart, positions 0 and 1 start the request for positions 1 and 2.
    // Position 2 refreshes the list and closes the dialog. Any other position does nothing.
    if (position < beansHasPart.size() - 1) {
      getBoxDetailList(beansHasPart.get(position + 1).getBoxNumber(), position + 1);
    } else if (position == beansHasPart.size() - 1) {
      packageDetailListAdapter.notifyDataSetChanged();
      dialog.dismiss();
    }
  }

  /**
   * Shows the dialog, then loads the package's box list. Boxes whose PartKinds is 0 are shown but
   * get no detail request. If no box has parts, the chain never starts, and this callback
   * dismisses the dialog.
   */
  private void initBoxList() {
    // The dialog opened here is closed by whichever path finishes the load: the request failure,
    // an empty beansHasPart, or the last box of the chain.
    dialog.show();
    ErpApi mApiService = initApi(ErpApi.class);
    Map<String, Object> requestParamsMap = new HashMap<>();
    requestParamsMap.put("ParentMerchantId", ParentMerchantId);
    requestParamsMap.put("PackageId", PackageId);
    requestEnqueue(true, mApiService.getPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(requestParamsMap)),
        new Callback<PackageBoxDetailFullVO>() {
          @Override
          public void onFailure(Call<PackageBoxDetailFullVO> call, Throwable t) {
            dialog.dismiss();
            showToast("加载失败", false);
          }

          @Override
          public void onResponse(Call<PackageBoxDetailFullVO> call,
              Response<PackageBoxDetailFullVO> response) {
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              if (response.body().getContent() != null) {
                contentBeans.clear();
                contentBeans.addAll(response.body().getContent());
                for (int i = 0; i < contentBeans.size(); i++) {
                  // Every box starts with its select flag on; item action 1 in the adapter
                  // callback toggles it.
                  contentBeans.get(i).setSelect(true);
                  //确保有配件
                  if (contentBeans.get(i).getPartKinds() != 0) {
                    beansHasPart.add(contentBeans.get(i));
                  }
                }
                if (beansHasPart.size() > 0) {
                  // Only the first request is started here; each callback starts the next, so at
                  // most one box detail request is in flight.
                  getBoxDetailList(beansHasPart.get(0).getBoxNumber(), 0);
                } else {
                  dialog.dismiss();
                }
                // This refresh shows the box rows at once, before any parts arrive.
                // loadNextBoxOrFinish refreshes again after the last box.
                packageDetailListAdapter.notifyDataSetChanged();
              }
            }
          }

        });
  }

  private void initUI() {
    titleNameText.setText("发货单详情");
    ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
    PackageId = getIntent().getLongExtra("PackageId", 0);
    mchId = getIntent().getLongExtra("mchId", 0);
    PackageNo = getIntent().getStringExtra("PackageNo");//打包单id
    MerchantName = getIntent().getStringExtra("MerchantName");//店铺名
    PackagePointName = getIntent().getStringExtra("PackagePointName");//打包点
    AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
    AssCompanyName = getIntent().getStringExtra("AssCompanyName");//客户名称
    LogisticsId = getIntent().getIntExtra("LogisticsId", 0);//承运方ID
    LogisticsName = getIntent().getStringExtra("LogisticsName");//承运方
    DistributionTime = getIntent().getStringExtra("DistributionTime");
    PackageTime = getIntent().getStringExtra("PackageTime");//打包时间
    PackageAmount = getIntent().getIntExtra("PackageAmount", 0);//箱数
    ConfirmCollectionFee = getIntent().getDoubleExtra("ConfirmCollectionFee", 0);
    AgentCollectionFee = getIntent().getDoubleExtra("AgentCollectionFee", 0);
    PackageTotalFee = getIntent().getDoubleExtra("PackageTotalFee", 0);//总金额
    PartAmount = getIntent().getIntExtra("PartAmount", 0);//品项数
    ReportHeaderId = getIntent().getIntExtra("ReportHeaderId", 0);
    PrintTemplateId = getIntent().getLongExtra("PrintTemplateId", 0);//打印模板ID
    tvBussinessMch.setText(MerchantName);
    tvPackagePoint.setText(PackagePointName);
    tvBussinessId.setText(PackageNo);
    // Without this permission the amount is hidden: the price prefix is followed by "-" instead of
    // the total formatted to two decimals.
    if (PermissionChecker.hasPermissionCode10010409(DelivergoodsSendNormalDetailActivity.this)) {
      tvYing.setText(getString(R.string.price_str) + MoneyFormatter.twoDecimalFormat.format(PackageTotalFee));
    } else {
      tvYing.setText(getString(R.string.price_str) + "-");
    }
    // PackageTime is parsed with LabelPrintHelper.dateTimeFormat and shown in the shorter format.
    // A null value or a parse error leaves the date blank instead of crashing.
    if (PackageTime != null) {
      try {
        Date date = LabelPrintHelper.dateTimeFormat.parse(PackageTime);
        tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
      } catch (Exception e) {
        tvBussinessDate.setText("");
      }
    } else {
      tvBussinessDate.setText("");
    }
    tvCustomerName.setText(AssCompanyName);
    final String ReceiveUserHandphone = getIntent().getStringExtra("ReceiveUserHandphone");
    final String ReceiveUserTelephone = getIntent().getStringExtra("ReceiveUserTelephone");
    final String AssCompanyHandphone = getIntent().getStringExtra("AssCompanyHandphone");
    final String AssCompanyTelephone = getIntent().getStringExtra("AssCompanyTelephone");
    // The same four numbers in the same order are passed to firstNonEmpty here, for the shown text
    // and in the click handler. The displayed number and the dialled number therefore come from
    // identical calls. When the result is empty, the call icon and the number are hidden.
    if (!TextUtils.isEmpty(
        ContactPhoneUtil.firstNonEmpty(
            ReceiveUserHandphone,
            ReceiveUserTelephone,
            AssCompanyHandphone,
            AssCompanyTelephone))) {
      ivCallBtn.setVisibility(View.VISIBLE);
      tvPhoneShow.setText(ContactPhoneUtil.firstNonEmpty(
          ReceiveUserHandphone,
          ReceiveUserTelephone,
          AssCompanyHandphone,
          AssCompanyTelephone));
      tvPhoneShow.setVisibility(View.VISIBLE);
    } else {
      ivCallBtn.setVisibility(View.GONE);
      tvPhoneShow.setVisibility(View.GONE);
    }
    ivCallBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String PhoneNumber = ContactPhoneUtil.firstNonEmpty(
            ReceiveUserHandphone,
            ReceiveUserTelephone,
            AssCompanyHandphone,
            AssCompanyTelephone);
        if (!TextUtils.isEmpty(PhoneNumber)) {
          // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
          Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PhoneNumber));
          startActivity(mIntent);
        }
      }
    });

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    rcvBox.setLayoutManager(linearLayoutManager);
    // Action code 1 toggles a box's select flag and redraws. Code 4 opens the images of part
    // subPos in box pos. Other codes are ignored.
    packageDetailListAdapter = new PackageDetailListAdapter(this, contentBeans, true,
        new KufangCheckCallBack() {
          @Override
          public void onitemclick(int pos, int subPos, int functioncode) {
            switch (functioncode) {
              case 1:
                contentBeans.get(pos).setSelect(!contentBeans.get(pos).isSelect());
                packageDetailListAdapter.notifyDataSetChanged();
                break;
              case 4:
                // This reads the part list stored by the box detail chain, so it depends on that
                // box's request having succeeded.
                getImageList(
                    contentBeans.get(pos).getBoxPartDataList().get(subPos).getPartId(),
                    contentBeans.get(pos).getBoxPartDataList().get(subPos).getBrandId());
                break;
            }
          }
        });
    rcvBox.setAdapter(packageDetailListAdapter);
    dctvBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the confirm button runs the send-back; cancel closes the dialog and does nothing
        // else.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("是否退回？");
        NormalShowDialog normalShowDialog = new NormalShowDialog(DelivergoodsSendNormalDetailActivity.this, spannableString, "提示", "确认", "取消",
            false, new NormalShowDialog.DialogCallBack() {
          @Override
          public void onitemclick(int functioncode, int subcode) {
            piliangxiajia();
          }
        },
            new NormalShowDialog.DialogCallBack() {
              @Override
              public void onitemclick(int functioncode, int subcode) {

              }
            });
        normalShowDialog.show();
      }
    });
    dctvSend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Request code 100 is the one onActivityResult checks to detect a finished send.
        Intent intent = new Intent(DelivergoodsSendNormalDetailActivity.this,
            DelivergoodsSendDetailActivity.class);
        intent.putExtra("ParentMerchantId", ParentMerchantId);
        intent.putExtra("PackageId", PackageId);
        intent.putExtra("PackageNo", PackageNo);//打包单id
        intent.putExtra("AssCompanyId", AssCompanyId);
        intent.putExtra("AssCompanyName", AssCompanyName);//客户名称
        intent.putExtra("LogisticsId", LogisticsId);//承运方ID
        intent.putExtra("LogisticsName", LogisticsName);//承运方
        intent.putExtra("DistributionTime", DistributionTime);
        intent.putExtra("PackageTime", PackageTime);//打包时间
        intent.putExtra("PackageAmount", PackageAmount);//箱数
        intent.putExtra("ConfirmCollectionFee", ConfirmCollectionFee);
        intent.putExtra("AgentCollectionFee", AgentCollectionFee);
        intent.putExtra("PartAmount", PartAmount);//品项数
        intent.putExtra("PackageTotalFee", PackageTotalFee);//总金额
        intent.putExtra("SettlementType", SettlementType);//结算方式
        intent.putExtra("DistributionType", DistributionType);
        // Sent as an int extra, so the receiving screen must read it with getIntExtra, although
        // this activity reads mchId as a long.
        intent.putExtra("mchId", (int) mchId);
        intent.putExtra("ReportHeaderId", ReportHeaderId);
        intent.putExtra("PrintTemplateId", PrintTemplateId);//打印模板ID
        startActivityForResult(intent, 100);
      }
    });
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onfinish();
      }
    });
    tvCustomerName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showToast(tvCustomerName.getText().toString(), true);
      }
    });
    // Function permissions decide whether the send and send-back buttons are shown at all.
    if (PermissionChecker.hasFunction10010406(this)) {
      dctvSend.setVisibility(View.VISIBLE);
    } else {
      dctvSend.setVisibility(View.GONE);
    }
    if (PermissionChecker.hasFunction10010404(this)) {
      dctvBack.setVisibility(View.VISIBLE);
    } else {
      dctvBack.setVisibility(View.GONE);
    }
  }

  private void piliangxiajia() {
    xiajiashuju();
  }

  /**
   * Shared exit for the title back button, the hardware back key and a completed send. An empty
   * RESULT_OK intent is set only when hasChange is true; otherwise finish leaves the default
   * result.
   */
  private void onfinish() {
    if (hasChange) {
      Intent intent = new Intent();
      setResult(RESULT_OK, intent);
    }
    finish();
  }

  /**
   * Sends the package back by Id, via initApiPc with a header-wrapped body. On success it sets
   * RESULT_OK and finishes directly rather than through onfinish, so hasChange plays no part.
   */
  private void xiajiashuju() {
    ErpApi mApiService = initApiPc(ErpApi.class);
    Map<String, Object> requestParamsMap = new HashMap<>();
    requestParamsMap.put("ParentMerchantId",
        ParentMerchantId);
    requestParamsMap.put("Id", PackageId);
    Map<String, Object> stringObjectMap = RequestBodyBuilder.wrapWithHeader(requestParamsMap);
    requestEnqueue(true,
        mApiService.sendBackToPackage(RequestBodyBuilder.toRequestBody(stringObjectMap)),
        new Callback<BaseVO>() {
          @Override
          public void onFailure(Call<BaseVO> call, Throwable t) {
            showToast("退回失败", false);
          }

          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              showToast("退回成功", true);
              Intent intent = new Intent();
              setResult(RESULT_OK, intent);
              finish();
            } else {
              // A server message is shown only when a body exists; an HTTP error without a body
              // shows nothing.
              if (response.body() != null)
                showToast(response.body().getMessage(), false);
            }
          }

        });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result that carries data from the send screen closes this screen, through
    // onfinish with hasChange set, so the change reaches this screen's caller. Cancelling or a
    // null intent keeps the detail open.
    if (requestCode == 100) {
      if (resultCode == RESULT_OK) {
        if (data != null) {
          hasChange = true;
          onfinish();
        }
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is routed through onfinish so the result is set before finishing. Returning
    // true stops the default back handling from also running.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onfinish();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
