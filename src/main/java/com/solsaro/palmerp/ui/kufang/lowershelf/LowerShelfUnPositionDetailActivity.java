/*
 * Lists the parts assigned for preparation at one warehouse position and lets the user prepare
 * them one at a time or in a batch. initData loads the grouped list into contentBeansTemp, the
 * full set, and contentBeans, the rows the adapter shows after the search box narrows them. Totals
 * and the select-all box are recomputed from contentBeans. A single part can be picked by a row
 * tap, a hardware scan broadcast, a camera scan or a PartListEvent; it then goes through
 * getItemPosition, claimPart and lowerShelfDialog, which opens a dialog activity whose result
 * reloads the list. A batch sends the checked rows one request at a time through batchLowerShelf
 * and batchNextOrFinish, then refreshes, and isChange makes closing return RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.LowerShelfUnPositionDetailListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.PermissionChecker;
import app.permission.ScanResultReader;


import event.BusProvider;
import event.CloseDialogEvent;
import event.PartListEvent;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

/**
 * requestEnqueue, initApiPc, initApiMobileV2, showToast and the dialog field used by the scan path
 * all come from BaseActivity, since none of them is declared here.
 */
public class LowerShelfUnPositionDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_type_num)
    TextView tvTypeNum;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_need_num)
    TextView tvNeedNum;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Built in initUI around contentBeans, so every change to that list must be followed by a
     * notify call on this adapter.
     */
    private LowerShelfUnPositionDetailAdapter lowerShelfUnPositionDetailAdapter;
    /**
     * These filters are read once from the launching intent in initUI and sent unchanged on every
     * reload in initData.
     */
    long PositionId;
    int WarehouseId;

    int MerchantId;

    long AssCompanyId;
    private String BusinessNo, PartNumber, PartAliase, OffShelfStartTime, OffShelfEndTime;

    /**
     * This is the list the adapter displays. It holds the same bean objects as contentBeansTemp,
     * so a checked flag set here is also visible through the full list.
     */
    List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * This is the unfiltered result of the last successful load. The search filter rebuilds
     * contentBeans from it.
     */
    List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeansTemp = new ArrayList<>();

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * True only between onResume and onPause, so hardware scan broadcasts are acted on only while
     * this screen is in front.
     */
    private boolean onResume = false;

    /**
     * Set once anything has been prepared or a dialog asked for a refresh. onCloseFinish reads it
     * to decide the result code.
     */
    private boolean isChange;

    /**
     * Checking the box ticks only rows that are still short, meaning prepared is below assigned,
     * so finished rows never join a batch through select-all. Unchecking clears every row. Only
     * the visible rows in contentBeans change, so rows hidden by the search filter keep their
     * state.
     */
    private void editAllData(boolean ischecked) {
        for (int i = 0; i < contentBeans.size(); i++) {
            if (ischecked) {
                if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                    contentBeans.get(i).setChecked(ischecked);
                }
            } else {
                contentBeans.get(i).setChecked(ischecked);
            }
        }
        lowerShelfUnPositionDetailAdapter.notifyDataSetChanged();
    }


    /**
     * The header box ends up checked only when at least one row is still short and every short row
     * is checked. For example, with rows given as prepared over assigned, 2/5 checked and 5/5
     * unchecked gives checked, but 2/5 unchecked gives unchecked.
     */
    private void isAllCheck() {
        boolean isAll = true;
        boolean isCheck = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                isAll = false;
                if (!contentBeans.get(i).isChecked()) {
                    isCheck = false;
                }
            }
        }

        // An empty list, or a single row that is already finished, leaves the box unchecked.
        if (contentBeans.size() == 0 || (contentBeans.size() == 1 && contentBeans.get(0).getPreparedAmount() >= contentBeans.get(0).getAssignedAmount())) {
            isCheck = false;
        }
        // isAll stays true when no visible row is short, and in that case the box is forced off.
        if (isAll) {
            isCheck = false;
        }
        selectCheckBox.setChecked(isCheck);

    }

    /**
     * Sums assigned minus prepared over the visible rows. For example, rows 3/5 and 0/4 give 2 + 4
     * = 6 still to prepare across 2 kinds. Each figure is written to two views.
     */
    private void aculAmount() {
        int myCont_temp = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            LowerShelfUnPositionDetailListVO.ContentBean bean = contentBeans.get(i);
            myCont_temp += bean.getAssignedAmount() - bean.getPreparedAmount();
        }
        tvTotalShow.setText(String.valueOf(myCont_temp));
        tvNeedNum.setText(String.valueOf(myCont_temp));
        tvTotalShowScan.setText(String.valueOf(contentBeans.size()));
        tvTypeNum.setText(String.valueOf(contentBeans.size()));
    }

    /**
     * Asks the server for the stock lines this part can be prepared from, keyed by the row's
     * warehouse, brand, part, defective flag and position. On status "1" with a non-empty list it
     * goes on to claimPart. It returns silently when the user lacks the preparation permission.
     * isScan only decides whether failures also play the scan-fail sound when sound is on.
     */
    private void getItemPosition(LowerShelfUnPositionDetailListVO.ContentBean beanContent, boolean isScan, boolean isDialog, boolean isLoadding) {
        if (!PermissionChecker.hasFunction10010103(this))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", beanContent.getWarehouseId());
        map.put("BrandId", beanContent.getBrandId());
        map.put("PartId", beanContent.getPartId());
        map.put("IsDefective", beanContent.isIsDefective());
        map.put("MerchantId", MerchantId);
        map.put("PosotionId", beanContent.getPositionId());
        map.put("QueryType", 1);
        requestEnqueue(true,
                initApiPc(ErpApi.class).getBrandPartListForPrepareItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<BrandPartListForPrepareItemBean>() {
                    @Override
                    public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> response) {
                        // A failed response, a missing body or any status other than "1" ends
                        // here. The server message is shown only when a body exists.
                        if (!response.isSuccessful() || response.body() == null || TextUtils.isEmpty(response.body().getStatus()) || !TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            if (isScan && LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfUnPositionDetailActivity.this);
                            }
                            return;
                        }
                        // A null content list and an empty one are both reported as no quantity
                        // available to prepare.
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().size() < 1) {
                                showToast("该配件没有可备货数量", false);
                                if (isScan && LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(LowerShelfUnPositionDetailActivity.this);
                                }
                            } else {
                                claimPart(response.body().getContent(), beanContent, isScan);
                            }
                        } else {
                            showToast("该配件没有可备货数量", false);
                            if (isScan && LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfUnPositionDetailActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Claims the row's prepare item ids on the server before the dialog opens, and passes the
     * stock lines to lowerShelfDialog only on status "1". On failure, a scan shows the server
     * message in the scan tip line and a tap shows it as a toast.
     */
    private void claimPart(List<BrandPartListForPrepareItemBean.ContentBean> contentBeanss, LowerShelfUnPositionDetailListVO.ContentBean beanContent, boolean isScan) {
        Map<String, Object> map = new HashMap<>();
        map.put("PrepareItemIds", beanContent.getPrepareItemIds());
        requestEnqueue(true,
                initApiMobileV2(ErpApi.class).batchClaimOffShelfItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            lowerShelfDialog(contentBeanss, beanContent, isScan);
                        } else {
                            if (response.body() != null) {
                                if (isScan) {
                                    tvScanTip.setText(response.body().getMessage());
                                } else {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                            if (isScan && LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfUnPositionDetailActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Pre-fills each stock line's InAmount with what is still needed, in list order. Defective
     * lines draw from their defective amount and other lines from their normal amount. It then
     * opens LowerShelfUnDetailNewPartDialogActivity with request code 100.
     */
    private void lowerShelfDialog(List<BrandPartListForPrepareItemBean.ContentBean> list, LowerShelfUnPositionDetailListVO.ContentBean contentBean, boolean isScan) {


        // The amount still needed is assigned minus prepared. For example, assigned 10 and
        // prepared 3 gives 7. With lines of amount 4 and 5, the first line gets 4, leaving 3, and
        // the second gets 3. Any later line is skipped and keeps the InAmount it arrived with.
        int yushu = contentBean.getAssignedAmount() - contentBean.getPreparedAmount();

        for (int i = 0; i < list.size(); i++) {
            BrandPartListForPrepareItemBean.ContentBean bean = list.get(i);
            if (yushu != 0) {
                if (bean.isIsDefective()) {
                    // A line that cannot cover the rest is drained completely. Otherwise the line
                    // takes exactly the rest and yushu drops to zero, which stops further filling.
                    if (yushu > bean.getDefectiveAmount()) {
                        bean.setInAmount(bean.getDefectiveAmount());
                        yushu = yushu - bean.getDefectiveAmount();
                    } else {
                        bean.setInAmount(yushu);
                        yushu = yushu - yushu;
                    }
                } else {
                    if (yushu > bean.getAmount()) {
                        bean.setInAmount(bean.getAmount());
                        yushu = yushu - bean.getAmount();
                    } else {
                        bean.setInAmount(yushu);
                        yushu = yushu - yushu;
                    }
                }
            }
        }

        Intent intent = new Intent(LowerShelfUnPositionDetailActivity.this, LowerShelfUnDetailNewPartDialogActivity.class);
        Bundle bundle = new Bundle();
        // The cast requires the runtime list to implement Serializable, because the whole list
        // travels inside the bundle.
        bundle.putSerializable("bean", (Serializable) list);
        intent.putExtra("bundle", bundle);
        intent.putExtra("deliveryItemId", 0);
        intent.putExtra("MerchantId", MerchantId);
        intent.putExtra("assignedAmount", contentBean.getAssignedAmount());
        intent.putExtra("preparedAmount", contentBean.getPreparedAmount());
        intent.putExtra("type", 1);
        intent.putExtra("warehouseName", contentBean.getWarehouseName());
        intent.putExtra("BusinessPrepareIds", contentBean.getPrepareIds());
        intent.putExtra("BusinessPrepareItemIds", contentBean.getPrepareItemIds());
        // Warehouse and position ids are narrowed to int, so the dialog reads them as int extras.
        // Values outside the int range would not survive the cast.
        intent.putExtra("PrepareWarehouseId", (int) contentBean.getWarehouseId());
        intent.putExtra("PreparePositionId", (int) contentBean.getPositionId());
        intent.putExtra("PartNumber", contentBean.getPartNumber());
        intent.putExtra("PartAliase", contentBean.getPartAliase());
        intent.putExtra("BrandName", contentBean.getBrandName());
        intent.putExtra("PartId", contentBean.getPartId());
        intent.putExtra("BrandId", contentBean.getBrandId());
        intent.putExtra("Spec", contentBean.getSpec());
        intent.putExtra("IsDefective", contentBean.isIsDefective());
        intent.putExtra("ManufacturerNumber", contentBean.getManufacturerNumber());
        intent.putExtra("isScan", isScan);
        // The outcome returns to onActivityResult under code 100, which reloads only when the
        // dialog sets needRefresh.
        startActivityForResult(intent, 100);

    }

    /**
     * Sends one automatic off-shelf request for row p of the checked rows, using the screen's
     * WarehouseId and MerchantId with that row's prepare ids. Each response starts the next row
     * through batchNextOrFinish, so only one request is in flight at a time. parts accumulates
     * every row that failed.
     */
    private void batchLowerShelf(List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeanEnd, int p, List<LowerShelfUnPositionDetailListVO.ContentBean> parts) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("PrepareWarehouseId", WarehouseId);
        map.put("BusinessPrepareIds", contentBeanEnd.get(p).getPrepareIds());
        map.put("BusinessPrepareItemIds", contentBeanEnd.get(p).getPrepareItemIds());
        requestEnqueue(true,
                initApiPc(ErpApi.class).businessPrepareItemOffShelfAutoBatch(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<SpotgoodsUndetailBeiResultBean>() {
                    @Override
                    public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> response) {
                        // A failed response or a status other than "1" counts the row as failed.
                        if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) {
                            parts.add(contentBeanEnd.get(p));
                        } else {
                            // Success requires content to be present with Result 1 and a prepared
                            // part count above zero. Anything else, including a count of zero,
                            // marks the row as failed.
                            if (response.body().getContent() != null && response.body().getContent().getResult() == 1 && response.body().getContent().getPreparedPartCount() > 0) {
                            } else {
                                parts.add(contentBeanEnd.get(p));
                            }
                        }
                        // Runs after either outcome, so one failed row does not stop the remaining
                        // ones.
                        batchNextOrFinish(contentBeanEnd, p, parts);
                    }

                    // A network failure counts as a failure for that row, and the chain goes on.
                    @Override
                    public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable t) {
                        parts.add(contentBeanEnd.get(p));
                        batchNextOrFinish(contentBeanEnd, p, parts);
                    }
                });
    }

    /**
     * Sends the row after p, or, after the last row, shows the summary toast and refreshes.
     */
    private void batchNextOrFinish(List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeanEnd, int p, List<LowerShelfUnPositionDetailListVO.ContentBean> parts) {
        // p reaches the last index only after every earlier row has answered. For example, three
        // checked rows finish when p is 2.
        if (p == contentBeanEnd.size() - 1) {
            // Set even when every row failed, so closing still returns RESULT_OK after a batch
            // attempt.
            isChange = true;
            if (parts.size() == 0) {
                showToast("所选配件已备货成功", true);
            } else {
                // The failure toast lists the alias of each failed part in the order the rows were
                // sent.
                String msg = "配件 ";
                for (int i = 0; i < parts.size(); i++) {
                    msg = msg + parts.get(i).getPartAliase() + " ";
                }
                msg = msg + "备货失败";
                showToast(msg, false);
            }
            // refresh() fires the list's onRefresh listener, which calls initData to reload rows
            // and totals.
            recyclerview.refresh();
        } else {
            batchLowerShelf(contentBeanEnd, p + 1, parts);
        }
    }

    /**
     * Reloads the whole group list using the filters the screen was opened with. AssCompanyId is
     * sent only when it is non-zero, while the other filters are always put into the map, even
     * when an extra was null.
     */
    private void initData() {
        recyclerview.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        if (AssCompanyId != 0) {
            map.put("AssCompanyId", AssCompanyId);
        }
        map.put("MerchantId", MerchantId);
        map.put("BusinessNo", BusinessNo);
        map.put("WarehouseId", WarehouseId);
        map.put("PositionId", PositionId);
        map.put("PartNumber", PartNumber);
        map.put("PartAliase", PartAliase);
        map.put("OffShelfStartTime", OffShelfStartTime);
        map.put("OffShelfEndTime", OffShelfEndTime);
        requestEnqueue(true,
                initApiMobileV2(ErpApi.class).queryOffShelfBrandPartListGroup(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<LowerShelfUnPositionDetailListVO>() {
                    @Override
                    public void onResponse(Call<LowerShelfUnPositionDetailListVO> call, Response<LowerShelfUnPositionDetailListVO> response) {
                        // Only status "1" replaces the rows. Other statuses keep the previous rows
                        // but still run the visibility, spinner and checkbox steps below.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // Both lists are cleared and refilled together, so the shown list
                            // starts equal to the full list. Any text left in the search box is
                            // not reapplied until it changes.
                            contentBeans.clear();
                            contentBeansTemp.clear();
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                // The subtitle and position label are taken from the first row
                                // only.
                                tvTitleNameSub.setText(response.body().getContent().get(0).getWarehouseName() + "(仓库)");
                                tvWarehouseName.setText(response.body().getContent().get(0).getPositionName());
                            }
                            if (response.body().getContent() != null) {
                                contentBeans.addAll(response.body().getContent());
                                contentBeansTemp.addAll(response.body().getContent());
                            }
                            lowerShelfUnPositionDetailAdapter.notifyDataSetChanged();
                            // Gives the same totals as aculAmount. It reads the full list, which
                            // equals the shown list right after the refill.
                            int myCont_temp = 0;
                            for (int i = 0; i < contentBeansTemp.size(); i++) {
                                LowerShelfUnPositionDetailListVO.ContentBean bean = contentBeansTemp.get(i);
                                myCont_temp += bean.getAssignedAmount() - bean.getPreparedAmount();
                            }
                            tvTotalShow.setText(String.valueOf(myCont_temp));
                            tvNeedNum.setText(String.valueOf(myCont_temp));
                            tvTotalShowScan.setText(String.valueOf(contentBeans.size()));
                            tvTypeNum.setText(String.valueOf(contentBeans.size()));
                        }
                        // With no rows, the list is hidden and the empty image is shown instead.
                        // Tapping that image triggers a reload.
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        // Ends the spinner started by recyclerview.refresh(). loadMoreComplete is
                        // harmless here, because load-more is disabled.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                        // The header checkbox is re-derived from the new rows.
                        isAllCheck();
                    }

                    @Override
                    public void onFailure(Call<LowerShelfUnPositionDetailListVO> call, Throwable t) {
                        // On a network failure only the spinner stops. The old rows and totals
                        // stay on screen.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Handles one scanned code from either the hardware broadcast or the camera. It does nothing
     * while the base dialog is showing. Without the preparation permission it shows a tip and
     * plays the check-fail sound. Otherwise it resolves the code with PartScanApi.listOffShelf,
     * scoped to this BusinessNo and position.
     */
    private void getScanDataUnknown(String string) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (!PermissionChecker.hasFunction10010103(this)) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playVoiceCheckFail(this);
            }
            tvScanTip.setText("无备货权限");
            return;
        }
        try {
            // An empty code is dropped with no message and no sound.
            if (!TextUtils.isEmpty(string)) {
                PartScanApi.listOffShelf(string, new ArrayList<>(), "", "D091005", 0, BusinessNo, dialog, new PartScanApi.OffShelfCallback() {
                    @Override
                    public void fail() {
                        showToast("请扫描正确的二维码", false);
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(LowerShelfUnPositionDetailActivity.this);
                        }
                    }

                    @Override
                    public void success(Response<OffShelfDaibeihuoListVO> response) {
                        if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                            if (response.body() != null) {
                                tvScanTip.setText(response.body().getMessage());
                            }
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfUnPositionDetailActivity.this);
                            }
                        } else {
                            if (response.body().getContent().size() > 0) {
                                List<OffShelfDaibeihuoListVO.ContentBean> byList = response.body().getContent();
                                // isUpToFull stays true unless some visible row matches a returned
                                // part by brand-part id and is still short. The first such pair
                                // starts getItemPosition as a scan, and the labelled break ensures
                                // that only one row is handled per scan.
                                boolean isUpToFull = true;
                                out:
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    for (int j = 0; j < byList.size(); j++) {
                                        OffShelfDaibeihuoListVO.ContentBean by = byList.get(j);
                                        if (contentBeans.get(i).getBrandPartId() == by.getBrandPartId()
                                                && contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                            isUpToFull = false;
                                            getItemPosition(contentBeans.get(i), true, false, true);
                                            break out;
                                        }
                                    }
                                }
                                // Reached when no row matched or every matching row was already
                                // complete. The tip names the first returned part.
                                if (isUpToFull) {
                                    OffShelfDaibeihuoListVO.ContentBean tvs = byList.get(0);
                                    tvScanTip.setText("【" + tvs.getPartNumber() + "/" + tvs.getPartAliase() + "】扫码失败，该配件在待备货列表不存在");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(LowerShelfUnPositionDetailActivity.this);
                                    }
                                }
                            } else {
                                // An empty result list is reported the same way as an unrecognised
                                // code.
                                tvScanTip.setText("请扫描正确的二维码");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(LowerShelfUnPositionDetailActivity.this);
                                }
                            }
                        }
                    }
                }, MerchantId, (int) PositionId, new ArrayList<>(), new ArrayList<>());
            }
        } catch (Exception e) {
            // Any exception while starting the lookup is shown as an unrecognised code and plays
            // the check-fail sound rather than the scan-fail one.
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playVoiceCheckFail(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_position_detail);
        // Views must be bound before initUI, because initUI sets text and listeners on them
        // straight away.
        ButterKnife.bind(this);
        // Registering on the Otto bus here is what lets onLowerShelfScanDialog receive
        // PartListEvent. onDestroy undoes it.
        BusProvider.getInstance().register(this);
        initUI();
        initScanPda();
    }

    /**
     * The receiver is registered here and unregistered in onDestroy.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        // The filter takes its actions from ScanResultReader, so the receiver hears exactly the
        // broadcasts that helper lists.
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Reads the filter extras, sets up the list with pull-to-refresh only, and wires the row
     * callbacks, select-all, search, camera scan and batch button. It then starts the first load
     * through recyclerview.refresh().
     */
    private void initUI() {
        titleNameText.setText("待备明细");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseFinish();
            }
        });
        // Missing extras fall back to 0 for ids and null for strings. A 0 AssCompanyId is then
        // left out of the request.
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        PositionId = getIntent().getLongExtra("PositionId", 0);
        AssCompanyId = getIntent().getLongExtra("AssCompanyId", 0);

        BusinessNo = getIntent().getStringExtra("BusinessNo");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        OffShelfStartTime = getIntent().getStringExtra("OffShelfStartTime");
        OffShelfEndTime = getIntent().getStringExtra("OffShelfEndTime");
        // Carries over the scan tip text from the launching screen, if the caller passed one.
        String scanContent = getIntent().getStringExtra("tvScanTip");
        tvScanTip.setText(scanContent);

        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(lm);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // popItem selects the action for row i. A value of 1 re-derives the header checkbox after
        // a row is ticked, 0 prepares that row, and 2 opens its detail screen with the row's ids.
        lowerShelfUnPositionDetailAdapter = new LowerShelfUnPositionDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int i, int popItem) {
                if (popItem == 1) {
                    isAllCheck();
                } else if (popItem == 0) {
                    // Finished rows are refused here, before any request is sent.
                    if (contentBeans.get(i).getPreparedAmount() >= contentBeans.get(i).getAssignedAmount()) {
                        showToast("该配件已备货完成", false);
                    } else {
                        getItemPosition(contentBeans.get(i), false, false, true);
                    }
                } else if (popItem == 2) {
                    Intent intent = new Intent(LowerShelfUnPositionDetailActivity.this, LowerShelfUnPositionPartDetailActivity.class);
                    intent.putExtra("MerchantId", MerchantId);
                    intent.putExtra("WarehouseId", contentBeans.get(i).getWarehouseId());
                    intent.putExtra("PositionId", contentBeans.get(i).getPositionId());
                    intent.putExtra("PrepareItemIds", contentBeans.get(i).getPrepareItemIds());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(lowerShelfUnPositionDetailAdapter);
        // Both callbacks reload the whole list, but only onRefresh can fire, since load-more was
        // turned off above.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
        recyclerview.refresh();
        // Removing the change listener and using a click listener means only user taps run
        // editAllData. setChecked calls from isAllCheck do not trigger it.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters with a case-sensitive substring match on part number or alias against
                // the full list. An empty box restores every row. The totals are then recomputed
                // from whichever rows are visible.
                String serach = charSequence.toString();
                if (!TextUtils.isEmpty(charSequence)) {
                    contentBeans.clear();
                    for (int j = 0; j < contentBeansTemp.size(); j++) {
                        LowerShelfUnPositionDetailListVO.ContentBean bean = contentBeansTemp.get(j);
                        if (bean.getPartNumber().contains(serach) || bean.getPartAliase().contains(serach)) {
                            contentBeans.add(bean);
                        }
                    }
                    lowerShelfUnPositionDetailAdapter.notifyDataSetChanged();
                } else {
                    contentBeans.clear();
                    contentBeans.addAll(contentBeansTemp);
                    lowerShelfUnPositionDetailAdapter.notifyDataSetChanged();
                }
                aculAmount();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the box holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with an empty value, which restores the
                // full list and totals.
                editSearchContent.setText(null);
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this tap only requests it. The scan screen opens on a
                // later tap once the permission is held.
                if (ContextCompat.checkSelfPermission(LowerShelfUnPositionDetailActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LowerShelfUnPositionDetailActivity.this, new String[]{Manifest.permission.CAMERA
                    }, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(LowerShelfUnPositionDetailActivity.this, CaptureActivity.class);
                    // Request code 400 is read back in onActivityResult, which forwards the
                    // decoded string to getScanDataUnknown.
                    startActivityForResult(intent, 400);
                }
            }
        });
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects checked rows from the visible list only, so a checked row hidden by the
                // search filter is not sent.
                List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeanEnd = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        contentBeanEnd.add(contentBeans.get(i));
                    }
                }
                if (contentBeanEnd.size() != 0) {
                    // The confirmation text explains that stocked positions are chosen
                    // automatically, short parts are prepared partly, and stock in picking and
                    // receiving areas must be prepared by hand.
                    SpannableStringBuilder style = new SpannableStringBuilder("1、自动选有库存的仓位备货\n2、可备数不足的配件进行部分备货\n3、拣货区、收货区的库存,需要手动备货");
                    new NormalShowLeftDialog(LowerShelfUnPositionDetailActivity.this, style, "提示", "确认", "取消", false,
                            new NormalShowLeftDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int i, int popItem) {
                                    List<LowerShelfUnPositionDetailListVO.ContentBean> list = new ArrayList<>();
                                    // Confirming starts the sequential chain at index 0 with a
                                    // fresh, empty failure list.
                                    batchLowerShelf(contentBeanEnd, 0, list);
                                }
                            }, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int popItem) {

                        }
                    }).show();
                } else {
                    showToast("请勾选要备货的配件", false);
                }
            }
        });
        // Hides the batch button without the preparation permission. The single-row paths check
        // the same permission inside getItemPosition.
        if (!PermissionChecker.hasFunction10010103(this)) {
            dctvCreate.setVisibility(View.GONE);
        } else {
            dctvCreate.setVisibility(View.VISIBLE);
        }

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Back runs onCloseFinish, so the result code is set before finishing, and the key is then
     * passed on to the superclass as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onCloseFinish();
                break;
            default:

                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles a PartListEvent from the bus. The first visible row matching any event part by both
     * part id and brand id is prepared as a scan, and a CloseDialogEvent is posted. This path does
     * not check whether that row is already complete. When nothing matches, it plays the
     * check-fail sound and shows a toast.
     */
    @Subscribe
    public void onLowerShelfScanDialog(PartListEvent event) {
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < event.getParts().size(); j++) {
                if (contentBeans.get(i).getPartId() == event.getParts().get(j).getPartId()
                        && contentBeans.get(i).getBrandId() == event.getParts().get(j).getBrandId()) {
                    getItemPosition(contentBeans.get(i), true, true, true);
                    BusProvider.getInstance().post(new CloseDialogEvent());
                    return;
                }
            }
        }
        if (LoginUtil.getSendVoiceOff()) {
            LabelPrintHelper.playVoiceCheckFail(this);
        }
        showToast("该配件不在备货列表", false);
    }

    /**
     * Turns hardware scanner broadcasts into calls to getScanDataUnknown. Scans that arrive while
     * the screen is paused, or that read as empty, are dropped.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    getScanDataUnknown(scanResult);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initScanPda and the bus registration in
        // onCreate.
        unregisterReceiver(scanReceiver);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag stops the receiver from handling scans while another screen, such as
        // the preparation dialog, is on top.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The icon reflects LoginUtil's sound flag. Every scan sound on this screen plays only
        // when getSendVoiceOff() returns true. Tapping the icon flips that flag and redraws the
        // icon.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * RESULT_OK is set only when isChange is true. Otherwise finish() leaves the default result in
     * place.
     */
    private void onCloseFinish() {
        if (isChange) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Results other than RESULT_OK are ignored. Code 100 is the preparation dialog and reloads
     * only when it sets needRefresh. Code 400 is the camera scan, whose string takes the same path
     * as hardware scans when result_type is 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null && data.getBooleanExtra("needRefresh", false)) {
                        isChange = true;
                        initData();
                    }
                    break;
                case 400:
                    if (data != null && data.getIntExtra("result_type", 0) == 1) {
                        String scanResult = data.getStringExtra("result_string");
                        getScanDataUnknown(scanResult);
                    }
                    break;
            }
        }
    }
}
