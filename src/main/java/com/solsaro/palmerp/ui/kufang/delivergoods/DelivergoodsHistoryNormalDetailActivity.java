/*
 * Shows one past shipment package that the caller passes in. The header fields (package number,
 * customer, delivery method, logistics, counts, weight and send time) are filled once from the
 * serialized bean. The package's boxes are then loaded in two stages: initBoxList fetches all
 * boxes and keeps those with a nonzero part-kind count in beansHasPart, and getBoxDetailList walks
 * that sublist one request at a time, attaching each box's parts. The adapter shares contentBeans
 * with the activity, so selection toggles and part image lookups read the same objects that the
 * requests fill. A successful edit sets hasChange, and onfinish then returns RESULT_OK to the
 * caller.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickByHistoryImagesActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageBoxPartListVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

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
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;
import app.permission.LabelPrintHelper;

/**
 * 历史发货单详情页面
 */
public class DelivergoodsHistoryNormalDetailActivity extends BaseActivity {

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
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_bussiness_mch)
    TextView tvBussinessMch;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_send_package)
    TextView tvSendPackage;
    @BindView(R.id.tv_logistic_online_status)
    TextView tvLogisticOnlineStatus;
    @BindView(R.id.ll_on_status_finish)
    LinearLayout llOnStatusFinish;
    @BindView(R.id.ll_back_order)
    LinearLayout llBackOrder;
    @BindView(R.id.tv_logistic_online_info)
    TextView tvLogisticOnlineInfo;
    @BindView(R.id.tv_num_box)
    TextView tvNumBox;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.tv_logistics_schedule)
    TextView tvLogisticsSchedule;
    @BindView(R.id.tv_logistic_back_num)
    TextView tvLogisticBackNum;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_box_weight)
    TextView tvBoxWeight;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num_box_show)
    TextView tvNumBoxShow;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.iv_call_btn)
    ImageView ivCallBtn;
    @BindView(R.id.ll_logistics_info)
    LinearLayout llLogisticsInfo;
    @BindView(R.id.ll_logistics_schedule)
    LinearLayout llLogisticsSchedule;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    @BindView(R.id.dctv_edit)
    DrawableCenterTextView dctvEdit;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.dctv_uploadimg)
    DrawableCenterTextView dctvUploadimg;

    /**
     * Read from the "ParentMerchantId" intent extra, defaulting to 0. It is sent with every
     * request and forwarded to both screens opened from here.
     */
    private int ParentMerchantId;

    /**
     * The shipment shown, deserialized from the "bean" entry of the "bundle" extra. initBoxList
     * and the click handlers dereference it, so they depend on that bundle being present.
     */
    DelivergoodsThirdListVO.ContentBean contentBean;

    /**
     * Every box of the package. This same list instance is handed to the adapter, so it is cleared
     * and refilled in place rather than replaced; otherwise notifyDataSetChanged would not show
     * the new data.
     */
    private List<PackageBoxDetailVO> contentBeans = new ArrayList<>();

    /**
     * The boxes with a nonzero part-kind count, holding the same objects as contentBeans, so parts
     * stored through this list appear in the adapter. An index into this list is not an index into
     * contentBeans.
     */
    List<PackageBoxDetailVO> beansHasPart = new ArrayList<>();

    private PackageDetailListAdapter packageDetailListAdapter;

    /**
     * Set only when the edit screen returns RESULT_OK with data; onfinish reads it to decide
     * whether to report RESULT_OK.
     */
    private boolean hasChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI must run before initBoxList because it reads contentBean and ParentMerchantId,
        // which the box request uses, and it creates the adapter that the responses notify.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_history_normal_detail);
        ButterKnife.bind(this);
        initUI();
        initBoxList();
    }


    // Loads the parts of each box with parts one after another, then refreshes the list
    private void getBoxDetailList(int boxNumber, final int position) {
        // position indexes beansHasPart, not contentBeans; the request asks for one box of the
        // package by its box number.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", contentBean.getPackageId());
        map.put("BoxNumber", boxNumber);
        map.put("MerchantId", contentBean.getMerchantId());
        requestEnqueue(true, initApi(ErpApi.class).getPackageBoxDetailListByPackageIdV2(RequestBodyBuilder.toRequestBody(map)), new Callback<BoxPartDataV2VO>() {
            @Override
            public void onResponse(Call<BoxPartDataV2VO> call, Response<BoxPartDataV2VO> response) {
                // A response whose status is not "1" leaves that box's parts unset, but the code
                // below still moves the chain on.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    beansHasPart.get(position).setBoxPartDataList(response.body().getContent());
                }
                // Each response starts the next request, so the boxes load strictly in order. With
                // three boxes holding parts (indices 0, 1, 2), the responses for 0 and 1 request 1
                // and 2, and only the response for 2 takes the else branch.
                if (position < beansHasPart.size() - 1) {
                    getBoxDetailList(beansHasPart.get(position + 1).getBoxNumber(), position + 1);
                } else if (position == beansHasPart.size() - 1) {
                    // One refresh after the last box shows all parts at once, and dismisses the
                    // dialog that initBoxList showed.
                    packageDetailListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BoxPartDataV2VO> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the business images of one part and opens them full screen. Nothing opens when the
     * status is not "1" or the content is null. Unlike the box calls, this one goes through
     * initApiPc with a header-wrapped body.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> wrapData = new HashMap<>();

        wrapData.put("PartId", partId);
        wrapData.put("BrandId", brandId);
        wrapData.put("ImageType", 1);

        requestEnqueue(true, api.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(wrapData))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Only the image URLs are passed to the viewer, in server order, with the
                        // viewer starting at index 0.
                        ArrayList<String> strList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            strList.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(DelivergoodsHistoryNormalDetailActivity.this, ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", strList);
                        intent.putExtra("position", 0);
                        // The shop-name extra is added only when merchant config "D080201" equals
                        // "1", and its value is config "D080202" as stored.
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            String configValue = LoginUtil.getMchConfig("D080202");
                            intent.putExtra("image_is_show_shop_name", configValue);
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    private void initBoxList() {
        // The dialog stays up until getBoxDetailList reaches the last box with parts.
        dialog.show();
        ErpApi erpApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", contentBean.getPackageId());
        requestEnqueue(true, erpApi.getPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageBoxDetailFullVO>() {

            @Override
            public void onResponse(Call<PackageBoxDetailFullVO> call, Response<PackageBoxDetailFullVO> response) {
                // On a failed status or null content, the list and beansHasPart keep whatever they
                // held.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    for (int i = 0; i < contentBeans.size(); i++) {
                        // Every box starts selected; the adapter's type 1 callback toggles this
                        // later.
                        contentBeans.get(i).setSelect(true);
                        // Boxes whose PartKinds is 0 have no parts to fetch, so they are left out
                        // of the detail chain but still listed.
                        if (contentBeans.get(i).getPartKinds() != 0) {
                            beansHasPart.add(contentBeans.get(i));
                        }
                    }
                    // The part chain starts only when at least one box has parts, beginning at
                    // index 0.
                    if (beansHasPart.size() > 0) {
                        getBoxDetailList(beansHasPart.get(0).getBoxNumber(), 0);
                    }
                    // This refresh shows the boxes right away, before their parts arrive; the
                    // chain refreshes again when it ends.
                    packageDetailListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PackageBoxDetailFullVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("发货单详情");
        // The extra falls back to 0 when the caller does not supply it.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without the bundle, contentBean stays null and every header field keeps its layout
        // default.
        if (bundle != null) {
            contentBean = (DelivergoodsThirdListVO.ContentBean) bundle.getSerializable("bean");
            tvBussinessId.setText(contentBean.getPackageNo());
            tvCustomerName.setText(contentBean.getAssCompanyName());
            tvBussinessMch.setText(contentBean.getMerchantName());
            // Each delivery type code sets its label and colour. Only "D009002" shows the
            // logistics block, the edit button and the box count; "D009001", "D009003" and any
            // other code hide them.
            if (TextUtils.equals("D009001", contentBean.getDistributionType())) {
                tvSendType.setText("自提");
                tvSendType.setTextColor(getResources().getColor(R.color.color_87d068));
                llLogisticsInfo.setVisibility(View.GONE);
                dctvEdit.setVisibility(View.GONE);
                tvNumBox.setVisibility(View.GONE);
                tvNumBoxShow.setVisibility(View.GONE);
            } else if (TextUtils.equals("D009002", contentBean.getDistributionType())) {
                tvSendType.setText("物流");
                tvSendType.setTextColor(getResources().getColor(R.color.colorPrimary));
                llLogisticsInfo.setVisibility(View.VISIBLE);
                dctvEdit.setVisibility(View.VISIBLE);
                tvNumBox.setVisibility(View.VISIBLE);
                tvNumBoxShow.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("D009003", contentBean.getDistributionType())) {
                tvSendType.setText("送货");
                tvSendType.setTextColor(getResources().getColor(R.color.colorloginyellow));
                llLogisticsInfo.setVisibility(View.GONE);
                dctvEdit.setVisibility(View.GONE);
                tvNumBox.setVisibility(View.GONE);
                tvNumBoxShow.setVisibility(View.GONE);
            } else {
                tvSendType.setText("");
                tvSendType.setTextColor(getResources().getColor(R.color.colorloginyellow));
                llLogisticsInfo.setVisibility(View.GONE);
                dctvEdit.setVisibility(View.GONE);
                tvNumBox.setVisibility(View.GONE);
                tvNumBoxShow.setVisibility(View.GONE);
            }
            tvSendPackage.setText(contentBean.getPackagePointName());
            tvSendPackage.setText(contentBean.getPackagePointName());
            // Builds the logistics label from the name, with the transport in brackets after it:
            // name "A" and transport "B" give "A[B]". When the name is empty, the transport is
            // dropped too and the label is blank.
            String stringBuilder = "";
            if (!TextUtils.isEmpty(contentBean.getLogisticsName())) {
                stringBuilder += contentBean.getLogisticsName();
                if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                    stringBuilder += "[" + contentBean.getTransportName() + "]";
                }
            }
            tvLogisticName.setText(stringBuilder);

            // The schedule row is shown only when a schedule name exists.
            if (!(TextUtils.isEmpty(contentBean.getLogisticsScheduleName()))) {
                llLogisticsSchedule.setVisibility(View.VISIBLE);
            } else {
                llLogisticsSchedule.setVisibility(View.GONE);
            }
            tvLogisticsSchedule.setText(contentBean.getLogisticsScheduleName());
            // Counts are prefixed with "x", so a part amount of 5 shows "x5".
            tvNum.setText("x" + String.valueOf(contentBean.getPartAmount()));
            tvNumBox.setText("x" + String.valueOf(contentBean.getPackageAmount()));
            // The send time is parsed with dateTimeFormat and shown with shortDateTimeFormat. A
            // null time or any parse exception leaves the field blank.
            if (contentBean.getSendTime() != null) {
                try {
                    Date date = LabelPrintHelper.dateTimeFormat.parse(contentBean.getSendTime());
                    tvSendDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
                } catch (Exception e) {
                    tvSendDate.setText("");
                }
            } else {
                tvSendDate.setText("");
            }
            tvSendUser.setText(contentBean.getSendUserName());

            // The call button is shown only when ContactPhoneUtil yields a non-empty contact for
            // this bean.
            if (!TextUtils.isEmpty(ContactPhoneUtil.getDeliveryContact(contentBean))) {
                ivCallBtn.setVisibility(View.VISIBLE);
            } else {
                ivCallBtn.setVisibility(View.GONE);
            }
            ivCallBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The contact is read again at click time, and ACTION_DIAL only opens the
                    // dialer with the number filled in, so the user still places the call.
                    String phone = ContactPhoneUtil.getDeliveryContact(contentBean);
                    if (!TextUtils.isEmpty(phone)) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(dialIntent);
                    }
                }
            });
            // "-" is shown only when both values are 0. Otherwise both are formatted with
            // sixDecimalFormat as volume then weight, so a weight of 2 with volume 0 still shows
            // the zero volume before "m³/".
            if (contentBean.getPackageWeight() == 0 && contentBean.getPackageVolume() == 0) {
                tvBoxWeight.setText("-");
            } else {
                tvBoxWeight.setText(MoneyFormatter.sixDecimalFormat.format(contentBean.getPackageVolume()) + "m³/" + MoneyFormatter.sixDecimalFormat.format(contentBean.getPackageWeight()) + "kg");
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(layoutManager);
        // In the callback, position indexes contentBeans. Type 1 flips that box's selection and
        // redraws the list. Type 4 opens the images of the part at subPosition in that box's part
        // list. Other types are ignored.
        packageDetailListAdapter = new PackageDetailListAdapter(this, contentBeans, true,
                new KufangCheckCallBack() {
                    @Override
                    public void onitemclick(int position, int subPosition, int type) {
                        if (type == 1) {
                            contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                            packageDetailListAdapter.notifyDataSetChanged();
                        } else if (type == 4) {
                            getImageList(contentBeans.get(position).getBoxPartDataList().get(subPosition).getPartId(), contentBeans.get(position).getBoxPartDataList().get(subPosition).getBrandId());
                        }

                    }
                });
        rcvBox.setAdapter(packageDetailListAdapter);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onfinish();
            }
        });

        // Image upload opens with request code 200; onActivityResult does not handle 200, so
        // nothing reloads when it returns.
        dctvUploadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DelivergoodsHistoryNormalDetailActivity.this, QuickByHistoryImagesActivity.class);
                intent.putExtra("mchId", (int) contentBean.getMerchantId());
                intent.putExtra("PackageId", contentBean.getPackageId());
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 200);
            }
        });

        // The edit screen opens with request code 100. IsOnLineOrderHas is true when the tracking
        // order id is nonzero, and IsLogisticsEquals is true when LogisticsId differs from
        // OnlineLogisticsId.
        dctvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DelivergoodsHistoryNormalDetailActivity.this, DelivergoodsThirdDetailsModificationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", contentBean);
                intent.putExtra("bundle", bundle);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("mchId", (int) contentBean.getMerchantId());
                intent.putExtra("IsOnLineOrderHas", contentBean.getLogisticsTrackingOrderId() != 0);
                intent.putExtra("IsLogisticsEquals", contentBean.getLogisticsId() != contentBean.getOnlineLogisticsId());
                startActivityForResult(intent, 100);
            }
        });

        // Tapping the customer name shows its full text in a toast.
        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(tvCustomerName.getText().toString(), true);
            }
        });

        // This check runs last and overrides the edit visibility set from the delivery type.
        // Without function 10010407, both buttons are hidden. With it, edit appears only for
        // "D009002" and upload is always shown.
        if (PermissionChecker.hasFunction10010407(this)) {
            if (TextUtils.equals("D009002", contentBean.getDistributionType())) {
                dctvEdit.setVisibility(View.VISIBLE);
            } else {
                dctvEdit.setVisibility(View.GONE);
            }
            dctvUploadimg.setVisibility(View.VISIBLE);
        } else {
            dctvEdit.setVisibility(View.GONE);
            dctvUploadimg.setVisibility(View.GONE);
        }

    }

    private void onfinish() {
        // RESULT_OK is set only after a successful edit; otherwise the caller gets whatever result
        // was set before, if any.
        if (hasChange) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onfinish so that the edit result reaches the caller; returning
        // true stops the default handling, which would finish without it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the edit screen (request 100) with non-null data counts. This
        // screen then closes at once and reports the change.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                hasChange = true;
                onfinish();
            }
        }
    }

}
