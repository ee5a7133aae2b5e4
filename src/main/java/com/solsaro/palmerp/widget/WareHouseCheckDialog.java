/*
 * Shows one stocktaking task in a dialog where the user enters counted normal and defective
 * amounts, either as a first count or as a review of earlier counts. init fills the views from the
 * task bean, wires the buttons, and fetches lock details into a list. A scan, through addPart or
 * the scanNeedIncrement constructor, raises the normal count by one and posts it with editNum.
 * Confirming hands both counts to the CheckDialogCallBack, and asks first when they differ from
 * the stock amounts. The position and warehouse buttons look up barcode info for the part and open
 * an adjustment screen filled from that response and the task bean.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import butterknife.BindView;
import butterknife.ButterKnife;
import callback.CheckDialogCallBack;
import callback.CountChangeCallback;
import app.network.RetrofitClient;
import app.network.ProgressHelper;
import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.check.KufangCheckPartBusinessAdapter;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.AdjustPositionActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.AdjustmentWarehouseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.CheckEditNumResultVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WareHouseCheckDialog extends Dialog {
    /**
     * Used for the confirmation dialog, resource lookups and starting the adjustment activities
     * from network callbacks.
     */
    private Context mContext;
    private DialogInterface.OnClickListener onClickListener;
    private ViewHolder viewHolder;
    /**
     * Loading indicator shown by editNum, setIntentPosition and setIntentWarehouse, and dismissed
     * in each request's success and failure callbacks; initBusinessData does not use it.
     */
    private BlackLoadingDialog dialog;
    /**
     * Task bean the whole dialog reads from: ids for every request, amounts for the counters and
     * labels, and the values copied into the adjustment intents.
     */
    private KufangCheckListVO.ContentBean contentBean;

    private boolean isChecked;
    private KufangCheckPartBusinessAdapter kufangCheckPartBusinessAdapter;
    /**
     * Filled only by initBusinessData's response and shown through kufangCheckPartBusinessAdapter;
     * it starts empty, so the list shows nothing until the request succeeds.
     */
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> listBusiness = new ArrayList<>();

    /**
     * Same as the five-argument constructor with scanNeedIncrement false, so the stored checked
     * amount is shown unchanged and nothing is posted on open.
     */
    public WareHouseCheckDialog(Context context, KufangCheckListVO.ContentBean contentBean, CheckDialogCallBack kufangCheckDialogCallBack, boolean isChecked) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, kufangCheckDialogCallBack, isChecked, false);
    }

    /**
     * With scanNeedIncrement true and isChecked false, the dialog counts one scanned item as soon
     * as it is built, posting checkedAmount + 1 through editNum.
     */
    public WareHouseCheckDialog(Context context, KufangCheckListVO.ContentBean contentBean, CheckDialogCallBack kufangCheckDialogCallBack, boolean isChecked, boolean scanNeedIncrement) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, kufangCheckDialogCallBack, isChecked, scanNeedIncrement);
    }

    /**
     * Order inside matters only loosely: views are bound and filled, listeners attached, the
     * lock-detail request started, and the view installed last with setContentView; editNum may
     * run before setContentView because it only reads counter values.
     */
    private void init(Context context, final KufangCheckListVO.ContentBean contentBean, final CheckDialogCallBack kufangCheckDialogCallBack, boolean isChecked, boolean scanNeedIncrement) {
        this.mContext = context;
        this.contentBean = contentBean;
        this.isChecked = isChecked;
        dialog = new BlackLoadingDialog(context, false);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_check_uncheck_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both counters must equal the book amounts to skip the prompt. For example, with
                // stock 5 and defective 1, counts 5/1 confirm at once, while 6/1 or 5/0 open the
                // confirmation dialog. The defective counter still takes part when it is hidden.
                if (viewHolder.cclEditNum.getCountValue() == contentBean.getStockAmount() && viewHolder.cclEditNumBad.getCountValue() == contentBean.getDefectiveStockAmount()) {
                    dismiss();
                    kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclEditNum.getCountValue(), viewHolder.cclEditNumBad.getCountValue(), contentBean.getId(), contentBean.getStocktakingStatus(), contentBean.getCheckTime());
                } else {
                    SpannableStringBuilder title = new SpannableStringBuilder("盘点数量存在盈亏，是否继续？");
                    // Only the first DialogCallBack closes this dialog and reports the counts; the
                    // second does nothing, so cancelling leaves this dialog open with its values
                    // intact.
                    NormalShowDialog normalShowDialog = new NormalShowDialog(mContext, title, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int id, int type) {
                            dismiss();
                            // Reads the counters again when the user confirms, not the values at
                            // the time of the first click, and passes the task's id, status and
                            // check time unchanged.
                            kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclEditNum.getCountValue(), viewHolder.cclEditNumBad.getCountValue(), contentBean.getId(), contentBean.getStocktakingStatus(), contentBean.getCheckTime());
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int id, int type) {
                        }
                    });
                    normalShowDialog.show();
                }
            }
        });
        // Both counter callbacks are empty, so changing a count by hand posts nothing; only scans
        // (addPart or scanNeedIncrement) call editNum.
        viewHolder.cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int id) {
            }
        });
        viewHolder.cclEditNumBad.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int id) {
            }
        });
        // The part number passes through PartNumberFormatter.stripCurrency before display, while
        // the scan tip in addPart and on open uses the raw getPartNumber value.
        viewHolder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setBreakStrategy exists only from API 23, hence the version check; older devices
            // keep their default line breaking.
            viewHolder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        // The merged brand names are appended in brackets only when present, e.g. brand "A" with
        // merged "B,C" shows as A[B,C].
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        if (TextUtils.isEmpty(contentBean.getSpec())) {
            viewHolder.llySpec.setVisibility(View.GONE);
        } else {
            viewHolder.llySpec.setVisibility(View.VISIBLE);
            viewHolder.tvSpecName.setText(contentBean.getSpec());
        }
        // Zero floor for both counters, so neither the buttons nor the clear action can go
        // negative.
        viewHolder.cclEditNum.setMinValue(0);
        viewHolder.cclEditNumBad.setMinValue(0);
        // isChecked selects review mode. It shows the lock row (llNumShow) and loads the already
        // checked amounts without any increment. Otherwise the first or second count path runs
        // below, and there scanNeedIncrement and the flow bit can change the layout.
        if (isChecked) {
            viewHolder.ivScan.setVisibility(View.VISIBLE);
            viewHolder.cclEditNum.setCountValue(contentBean.getCheckedAmount());
            viewHolder.cclEditNumBad.setCountValue(contentBean.getDefectiveCheckedAmount());
            // isIsSecondCheck only picks the title text; the position name is appended in brackets
            // in both branches.
            if (contentBean.isIsSecondCheck()) {
                viewHolder.tvTitle.setText("复盘审核          [" + contentBean.getPositionName() + "]");
            } else {
                viewHolder.tvTitle.setText("初盘审核          [" + contentBean.getPositionName() + "]");
            }
            viewHolder.llNumShow.setVisibility(View.VISIBLE);
            // Lock amounts appear twice in review mode: plain in the lock row and prefixed in the
            // top labels, beside the book stock amounts.
            viewHolder.tvStockAmountLock.setText(String.valueOf(contentBean.getInventoryAmountLock()));
            viewHolder.tvStockDefectiveAmountLock.setText(String.valueOf(contentBean.getInventoryDefAmountLock()));
            viewHolder.tvStockAmountLockTop.setText("锁" + String.valueOf(contentBean.getInventoryAmountLock()));
            viewHolder.tvStockDefectiveAmountLockTop.setText("锁" + String.valueOf(contentBean.getInventoryDefAmountLock()));
            viewHolder.tvNormalAccount.setText("库" + String.valueOf(contentBean.getStockAmount()));
            viewHolder.tvCanAccount.setText("库" + String.valueOf(contentBean.getDefectiveStockAmount()));
        } else {
            viewHolder.ivScan.setVisibility(View.VISIBLE);
            if (contentBean.isIsSecondCheck()) {
                viewHolder.tvTitle.setText("复盘          [" + contentBean.getPositionName() + "]");
            } else {
                viewHolder.tvTitle.setText("初盘          [" + contentBean.getPositionName() + "]");
            }
            viewHolder.llNumShow.setVisibility(View.GONE);
            viewHolder.tvStockAmountLockTop.setText("锁" + String.valueOf(contentBean.getInventoryAmountLock()));
            viewHolder.tvStockDefectiveAmountLockTop.setText("锁" + String.valueOf(contentBean.getInventoryDefAmountLock()));
            viewHolder.tvNormalAccount.setText("库" + String.valueOf(contentBean.getStockAmount()));
            viewHolder.tvCanAccount.setText("库" + String.valueOf(contentBean.getDefectiveStockAmount()));
            // scanNeedIncrement is honoured only in this non-review branch; in review mode the
            // flag has no effect.
            if (scanNeedIncrement) {
                // count the scanned part and report the new amount
                viewHolder.cclEditNum.setCountValue(contentBean.getCheckedAmount() + 1);
                // The count is spoken only when LoginUtil.getSendVoiceOff() returns true, the same
                // test addPart and the speaker icon use.
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playTransferSuccessNum(viewHolder.cclEditNum.getCountValue());
                }
                // Posts the incremented count right away, so the opened dialog and the server
                // agree on the first scan before the user presses anything.
                editNum(viewHolder.cclEditNum.getCountValue());
                viewHolder.tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase()
                        + "】扫码成功，点货数" + viewHolder.cclEditNum.getCountValue());
            } else {
                viewHolder.cclEditNum.setCountValue(contentBean.getCheckedAmount());
            }
            // Set in every non-review case, even when the defective counter is hidden below, so
            // its value still reaches editNum and the confirm callback.
            viewHolder.cclEditNumBad.setCountValue(contentBean.getDefectiveCheckedAmount());
            // When the value 8 bit of the flow config is clear, the normal counter hides its count
            // via setNoneVisibleCount, the clear and check labels appear, and the defective
            // counter is removed from the layout. When the bit is set, both counters stay and the
            // clear label is hidden.
            if ((contentBean.getWarehouseFlowConfigValue() & 8) != 8) {
                viewHolder.cclEditNum.setNoneVisibleCount();
                viewHolder.tvClear.setVisibility(View.VISIBLE);
                viewHolder.tvCheckShow.setVisibility(View.VISIBLE);
                viewHolder.cclEditNumBad.setVisibility(View.GONE);
            } else {
                viewHolder.tvClear.setVisibility(View.GONE);
                viewHolder.tvCheckShow.setVisibility(View.GONE);
            }
        }
        // The scan icon only closes the dialog; scanning itself is started from llScanLayout.
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping the root area closes the dialog; see the null listeners below for why taps on
        // the content do not.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // setOnClickListener(null) still makes these views clickable, so they swallow taps that
        // would otherwise fall through to llRootView and dismiss the dialog.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.rllyTitile.setOnClickListener(null);
        // The adapter is built once with listBusiness and no listener; initBusinessData later adds
        // rows and calls notifyDataSetChanged.
        kufangCheckPartBusinessAdapter = new KufangCheckPartBusinessAdapter(mContext, listBusiness, null);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext);
        viewHolder.rcyBusiness.setLayoutManager(layoutmanager);
        viewHolder.rcyBusiness.setAdapter(kufangCheckPartBusinessAdapter);
        // Toggles the lock detail list; initBusinessData disables this label when the response has
        // no rows, so the toggle then has no effect.
        viewHolder.tvShowStockInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.rcyBusiness.getVisibility() == View.VISIBLE) {
                    viewHolder.rcyBusiness.setVisibility(View.GONE);
                } else {
                    viewHolder.rcyBusiness.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only the on-screen count; nothing is sent to the server here, and the
                // value reaches the caller only through confirm or a later scan.
                viewHolder.cclEditNum.setCountValue(0);
            }
        });
        // The icon tracks getSendVoiceOff: db_icon_laba when it returns true (voice plays),
        // icon_jingyin otherwise.
        viewHolder.ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        viewHolder.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag through LoginUtil and then reads it back to pick the icon,
                // so the icon always reflects the stored value rather than a local copy.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                viewHolder.ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        viewHolder.llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning is delegated to the caller; a matching scan is expected to come back
                // through addPart or setTipText on this dialog.
                kufangCheckDialogCallBack.onScan();
            }
        });
        viewHolder.tvPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntentPosition();
            }
        });
        viewHolder.tvWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntentWarehouse();
            }
        });

        // Runs once per dialog instance, so reopening a new dialog for the same task requests the
        // lock details again.
        initBusinessData();

        setContentView(view);
    }

    /**
     * Posts the given normal count together with the defective counter's current value for this
     * task. The response body is not read; both callbacks only hide the loading indicator, so a
     * failed update leaves the screen showing the new count.
     */
    private void editNum(int count) {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", count);
        // The default path shows dialog, which is dismissed in the callbacks.
        map.put("DefectiveCheckedAmount", viewHolder.cclEditNumBad.getCountValue());
        // Each request method calls one of ProgressHelper's use… methods just before taking the
        // service from RetrofitClient; keep that pairing when adding requests.
        ProgressHelper.useMobileV2Api();
        ErpApi erpApi = RetrofitClient.getInstance().getService(ErpApi.class);
        // Unlike initBusinessData, this request wraps the parameters with wrapWithHeader before
        // building the body.
        RequestBody requestBody = RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map));
        Call<CheckEditNumResultVO> stringApiCall = erpApi.updateStocktakingTaskCheckAmount(requestBody);
        stringApiCall.enqueue(new Callback<CheckEditNumResultVO>() {
            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads lock details for this part, brand, warehouse and position without showing the loading
     * dialog. On failure, or on a status other than "1", the list stays empty and the toggle label
     * stays enabled.
     */
    private void initBusinessData(){
        ProgressHelper.useDefaultApi();
        ErpApi erpAPi = RetrofitClient.getInstance().getService(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());
        Call<KufangCheckPArtBusinessInfoVO> stringApiCall = erpAPi.getBrandPartLockDetails(RequestBodyBuilder.toRequestBody(map));
        stringApiCall.enqueue(new Callback<KufangCheckPArtBusinessInfoVO>() {
            @Override
            public void onResponse(Call<KufangCheckPArtBusinessInfoVO> call, Response<KufangCheckPArtBusinessInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") &&
                        response.body().getContent() != null) {
                    // Rows are appended, not replaced, so the list relies on this request running
                    // once per dialog.
                    listBusiness.addAll(response.body().getContent());
                    kufangCheckPartBusinessAdapter.notifyDataSetChanged();
                    // An empty result hides the list, greys the toggle label with color999 and
                    // disables it; any rows make the list visible at once.
                    if(listBusiness.size() == 0){
                        viewHolder.rcyBusiness.setVisibility(View.GONE);
                        viewHolder.tvShowStockInfo.setTextColor(mContext.getResources().getColor(R.color.color999));
                        viewHolder.tvShowStockInfo.setEnabled(false);
                    }else {
                        viewHolder.rcyBusiness.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckPArtBusinessInfoVO> call, Throwable t) {
            }
        });
    }

    /**
     * Looks up barcode info for this part and brand under the task's merchant and parent merchant,
     * then opens AdjustPositionActivity from the first returned entry. Nothing opens on failure or
     * when the status is not "1", apart from the loading dialog being dismissed.
     */
    private void setIntentPosition() {
        dialog.show();
        List<Map<String, Object>> params = new ArrayList<>();
        Map<String, Object> para = new HashMap<>();
        para.put("PartId", contentBean.getPartId());
        para.put("BrandId", contentBean.getBrandId());
        para.put("MerchantId", contentBean.getMerchantId());
        para.put("ParentMerchantId", contentBean.getParentMerchantId());
        params.add(para);
        ProgressHelper.usePcApi();
        ErpApi erpApi = RetrofitClient.getInstance().getService(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        // The server takes a list of lookups under BrandPartBarCodeInfoJsonParams; here it always
        // holds exactly the one map built above.
        map.put("BrandPartBarCodeInfoJsonParams", params);
        RequestBody requestBody = RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map));
        Call<PurchaseDetailVO> listCall = erpApi.getBrandPartBarCodeInfoList(requestBody);
        listCall.enqueue(new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Only the first entry is used; part identity and descriptive fields come
                        // from it, while stock, lock and location values come from contentBean.
                        PurchaseDetailVO.ContentBean purchaseDetailVO = response.body().getContent().get(0);

                        Intent intent = new Intent(mContext, AdjustPositionActivity.class);
                        intent.putExtra("partQuality", purchaseDetailVO.getPartQualityName());
                        intent.putExtra("brandPartId", purchaseDetailVO.getBrandPartId());
                        intent.putExtra("oeNum", purchaseDetailVO.getOENumber());
                        intent.putExtra("boxQuantity", contentBean.getBoxQuantity());
                        intent.putExtra("PartAliaseEx", purchaseDetailVO.getPartAliaseEx());
                        intent.putExtra("ManufacturerNumber", purchaseDetailVO.getManufacturerNumber());
                        intent.putExtra("printbrand", purchaseDetailVO.getPrintBrandName());
                        intent.putExtra("printbrandId", purchaseDetailVO.getPrintBrandId());
                        intent.putExtra("partId", purchaseDetailVO.getPartId());
                        intent.putExtra("brandId", purchaseDetailVO.getBrandId());
                        intent.putExtra("qualityId", purchaseDetailVO.getPartQualityId());
                        // Available normal plus defective stock after locks. For example, stock
                        // 10, lock 2, defective 3, defective lock 1 gives 10 - 2 + 3 - 1 = 10.
                        intent.putExtra("printAmount", contentBean.getStockAmount() - contentBean.getInventoryAmountLock() + contentBean.getDefectiveStockAmount() - contentBean.getInventoryDefAmountLock());
                        intent.putExtra("partNum", purchaseDetailVO.getPartNumber());
                        intent.putExtra("partName", purchaseDetailVO.getPartAliase());
                        intent.putExtra("brand", purchaseDetailVO.getBrandName());
                        intent.putExtra("spec", purchaseDetailVO.getSpec());
                        intent.putExtra("BrandPartRemark", purchaseDetailVO.getBrandPartRemark());
                        intent.putExtra("PartStandard", purchaseDetailVO.getPartStandard());
                        intent.putExtra("wareHouseName", contentBean.getWarehouseName());
                        intent.putExtra("wareHouseId", contentBean.getWarehouseId());
                        intent.putExtra("positionName", contentBean.getPositionName());
                        intent.putExtra("positionId", contentBean.getPositionId());
                        // Per-type available amounts, here 10 - 2 = 8 normal and 3 - 1 = 2
                        // defective; the raw amounts and locks are also passed so the screen can
                        // show both.
                        intent.putExtra("normalAccount", contentBean.getStockAmount() - contentBean.getInventoryAmountLock());
                        intent.putExtra("defectiveAccount", contentBean.getDefectiveStockAmount() - contentBean.getInventoryDefAmountLock());
                        intent.putExtra("stockAmount", contentBean.getStockAmount());
                        intent.putExtra("stockAmountLock", contentBean.getInventoryAmountLock());
                        intent.putExtra("defectiveAmount", contentBean.getDefectiveStockAmount());
                        intent.putExtra("defectiveAmountLock", contentBean.getInventoryDefAmountLock());
                        intent.putExtra("InventoryItemId", contentBean.getInventoryItemId());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Same lookup as setIntentPosition but opens AdjustmentWarehouseActivity with fewer extras. It
     * passes only the warehouse and position ids from the task, no amounts, and takes boxQuantity
     * from the response instead of contentBean.
     */
    private void setIntentWarehouse() {
        dialog.show();
        List<Map<String, Object>> params = new ArrayList<>();
        Map<String, Object> para = new HashMap<>();
        para.put("PartId", contentBean.getPartId());
        para.put("BrandId", contentBean.getBrandId());
        para.put("MerchantId", contentBean.getMerchantId());
        para.put("ParentMerchantId", contentBean.getParentMerchantId());
        params.add(para);
        ProgressHelper.usePcApi();
        ErpApi erpApi = RetrofitClient.getInstance().getService(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BrandPartBarCodeInfoJsonParams", params);
        RequestBody requestBody = RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map));
        Call<PurchaseDetailVO> listCall = erpApi.getBrandPartBarCodeInfoList(requestBody);
        listCall.enqueue(new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        PurchaseDetailVO.ContentBean purchaseDetailVO = response.body().getContent().get(0);
                        Intent intent = new Intent(mContext, AdjustmentWarehouseActivity.class);
                        intent.putExtra("partNum", purchaseDetailVO.getPartNumber());
                        intent.putExtra("partName", purchaseDetailVO.getPartAliase());
                        intent.putExtra("brand", purchaseDetailVO.getBrandName());
                        intent.putExtra("PartAliaseEx", purchaseDetailVO.getPartAliaseEx());
                        intent.putExtra("spec", purchaseDetailVO.getSpec());
                        intent.putExtra("partId", purchaseDetailVO.getPartId());
                        intent.putExtra("brandId", purchaseDetailVO.getBrandId());
                        intent.putExtra("warehouseId", contentBean.getWarehouseId());
                        intent.putExtra("positionId", contentBean.getPositionId());
                        intent.putExtra("partQuality", purchaseDetailVO.getPartQualityName());
                        intent.putExtra("brandPartId", purchaseDetailVO.getBrandPartId());
                        intent.putExtra("qualityId", purchaseDetailVO.getPartQualityId());
                        intent.putExtra("oeNum", purchaseDetailVO.getOENumber());
                        intent.putExtra("boxQuantity", purchaseDetailVO.getBoxQuantity());
                        intent.putExtra("printbrand", purchaseDetailVO.getPrintBrandName());
                        intent.putExtra("printbrandId", purchaseDetailVO.getPrintBrandId());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Counts one more scanned item. For example, with the counter at 3, the tip and voice use 4,
     * the counter is set to 4 and editNum posts 4 with the current defective count.
     */
    public void addPart() {
        int value = viewHolder.cclEditNum.getCountValue() + 1;
        viewHolder.tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase()
                + "】扫码成功，点货数" + value);
        if (LoginUtil.getSendVoiceOff()) {
            LabelPrintHelper.playTransferSuccessNum(value);
        }
        viewHolder.cclEditNum.setCountValue(value);
        editNum(value);
    }

    /**
     * Both ids must match; the same part id under another brand returns false.
     */
    public boolean isSamePart(long partId, long brandId) {
        if (contentBean.getPartId() == partId && contentBean.getBrandId() == brandId) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the scan tip text, which addPart and the scanNeedIncrement path otherwise write.
     */
    public void setTipText(String tip) {
        viewHolder.tvScanTip.setText(tip);
    }


    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.lly_spec)
        LinearLayout llySpec;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.ccl_edit_num_bad)
        CarCountLayout cclEditNumBad;
        @BindView(R.id.tv_stock_amount_lock_top)
        TextView tvStockAmountLockTop;
        @BindView(R.id.tv_stock_defective_amount_lock_top)
        TextView tvStockDefectiveAmountLockTop;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.ll_num_show)
        LinearLayout llNumShow;
        @BindView(R.id.tv_normal_account)
        TextView tvNormalAccount;
        @BindView(R.id.tv_can_account)
        TextView tvCanAccount;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rcy_business)
        RecyclerView rcyBusiness;
        @BindView(R.id.tv_show_stock_info)
        TextView tvShowStockInfo;
        @BindView(R.id.ll_scan_layout)
        LinearLayout llScanLayout;
        @BindView(R.id.tv_scan_tip)
        TextView tvScanTip;
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.tv_check_show)
        TextView tvCheckShow;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
