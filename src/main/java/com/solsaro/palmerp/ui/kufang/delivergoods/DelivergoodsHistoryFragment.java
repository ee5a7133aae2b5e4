/*
 * Shows a paged list of confirmed delivery packages from the last 30 days, filtered by logistics
 * company, send user, scanned codes and the warehouse and merchant ids passed in or pushed by a
 * bus event. Every list request reads the shared filter fields, `pageNum` and `contentBeans`;
 * `recyclerview.refresh()` is the single entry point that resets to page 1 and reloads both the
 * list and its total count. Selected rows feed two batch actions: uploading vouchers and changing
 * the send user. A row can also print shipping labels, either on a connected TSC Bluetooth printer
 * or, as a fallback, through a remote print-station task. `onCreate` must read the arguments and
 * `onCreateView` must bind views and run `initUI` before any request, because `initUI` creates
 * `warehouseApi` and the adapter.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickByHistoryImagesActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.OnlineOrderInfoListVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.QuickHistoryLogisticsSearchListVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.widget.DelivergoodsHistoryEditSendDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseSendHistoryPrintNumDialog;
import com.solsaro.palmerp.widget.WareHouseShowOnlineOrderInfoDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import event.BusProvider;
import event.MultiWareHouseChangeEvent;

import retrofit2.Call;
import retrofit2.Response;


import com.gprinter.command.LabelCommand;

import app.permission.ContactPhoneUtil;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.PackageBoxParser;
import app.permission.PrinterSelector;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

/**
 * Holds the filter state, the loaded rows and the printing path for the delivery history tab; Otto
 * bus registration ties its warehouse scope to `MultiWareHouseChangeEvent`.
 */
public class DelivergoodsHistoryFragment extends BaseFragment {

  @BindView(R.id.tv_scan_tip)
  TextView tvScanTip;
  @BindView(R.id.ll_scan_layout)
  LinearLayout llScanLayout;
  @BindView(R.id.tv_total_show_scan)
  TextView tvTotalShowScan;
  @BindView(R.id.dctv_create)
  DrawableCenterTextView dctvCreate;
  @BindView(R.id.dctv_edit_send)
  DrawableCenterTextView dctvEditSend;
  @BindView(R.id.ll_filter_layout)
  LinearLayout llFilterLayout;
  /**
   * Bundle keys written by `newInstance` and read back in `onCreate`; the two sides must use the
   * same keys.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private static final String ARG_PARAM3 = "param3";

  /**
   * Warehouse ids, sent as `WarehouseIds` in list requests and as `PackagePointIds` in QR lookups;
   * `onWareHouseChange` replaces them.
   */
  private ArrayList<Integer> mParam1;
  /**
   * Merchant ids that define the default scope of the list; scans check codes against this list
   * before querying.
   */
  private ArrayList<Integer> mParam2;
  /**
   * Parent merchant ids sent with every query; `gotoSearch` passes only the first one on.
   */
  private ArrayList<Integer> ParentMerchantIds;

  @BindView(R.id.ll_search_logistics)
  LinearLayout llSearchLogistics;
  @BindView(R.id.iv_customer_left)
  ImageView ivCustomerLeft;
  @BindView(R.id.iv_customer_arrow)
  ImageView ivCustomerArrow;
  @BindView(R.id.ll_search_senduser)
  LinearLayout llSearchSenduser;
  @BindView(R.id.iv_senduser_left)
  ImageView ivSenduserLeft;
  @BindView(R.id.iv_senduser_arrow)
  ImageView ivSenduserArrow;
  @BindView(R.id.view_top)
  View viewTop;
  @BindView(R.id.tv_tab_senduser)
  DrawableCenterTextView tvTabSenduser;
  @BindView(R.id.tv_tab_warehouse)
  DrawableCenterTextView tvTabWarehouse;
  @BindView(R.id.ll_select_tab)
  LinearLayout llSelectTab;
  @BindView(R.id.selectCheckBox)
  CheckBox selectCheckBox;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;

  /**
   * One-based page index: refresh and scans set it to 1, load-more increments it, and a response
   * on page 1 clears `contentBeans` before appending.
   */
  private int pageNum = 1;
  private DelivergoodsHistoryAdapter quickByHistoryAdapter;
  /**
   * The same list instance is handed to the adapter, so it is changed in place and followed by
   * `notifyDataSetChanged`, never reassigned.
   */
  private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
  /**
   * `what` codes for `handler`, posted from the print thread-pool task.
   */
  private static final int PRINTER_COMMAND_ERROR = 0x008;
  private static final int CONN_PRINTER = 0x12;
  /**
   * Row last opened for a detail screen; stays -1 until one is opened, and result 300 refreshes
   * only when it has been set.
   */
  private int index = -1;

  /**
   * Filter values, set by the filter result (request 100) or the popup lists; `SendUserId` and
   * `logisticsId` use 0 for no filter.
   */
  private String PackageNo;
  private int SendUserId;
  private String DistributionType;
  private BluetoothAdapter mBluetoothAdapter;
  private ThreadPool threadPool;
  private static final int CONN_PRINTER_SINGLE = 0x16;

  /**
   * Request code passed with the camera permission request from the scan layout.
   */
  private int PERMISSIONS_REQUEST_CODE = 1;
  private ErpApi warehouseApi;
  /**
   * Read once in `initUI`; when false, most click handlers return early and `onHiddenChanged`
   * shows the no-permission image.
   */
  private boolean hasHistoryPermission = false;

  @BindView(R.id.iv_search_pandian)
  ImageView ivSearchPandian;
  @BindView(R.id.iv_voice)
  ImageView ivVoice;

  // 物流
  private int logisticsId;
  // 客户
  private int asscompanyId;
  // 发货单号/合同号/跟踪号
  private String businessNo;

  private String startTime;
  private String endTime;

  /**
   * Cached root view, so that `onCreateView` inflates, binds and runs `initUI` only on the first
   * call.
   */
  private View view;
  private int id = 0;
  /**
   * Kept in a field so that the result of the user picker (request 104) can fill in the name while
   * the dialog is showing.
   */
  DelivergoodsHistoryEditSendDialog delivergoodsHistoryEditSendDialog;

  public DelivergoodsHistoryFragment() {}

  /**
   * Packs the three id lists into the arguments bundle so that they survive re-creation;
   * `onCreate` reads them back.
   */
  public static DelivergoodsHistoryFragment newInstance(ArrayList<Integer> param1,
      ArrayList<Integer> param2, ArrayList<Integer> parentMchIds) {
    DelivergoodsHistoryFragment fragment = new DelivergoodsHistoryFragment();
    Bundle args = new Bundle();
    args.putIntegerArrayList(ARG_PARAM1, param1);
    args.putIntegerArrayList(ARG_PARAM2, param2);
    args.putIntegerArrayList(ARG_PARAM3, parentMchIds);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * 修改发货人
   */
  private void editSendUser(List<Long> packageIds, long sendUserId) {
    // The body is wrapped with the common header and sent through the `initApiPc` client, unlike
    // the list queries, which use `initApi`.
    Map<String, Object> map = new HashMap<>();
    map.put("PackageIds", packageIds);
    map.put("SendUser", sendUserId);
    Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(map);
    Call<PcResultNormalVO> call = initApiPc(ErpApi.class)
        .modifyBusinessPackageSendUser(RequestBodyBuilder.toRequestBody(json));
    requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
      @Override
      public void onResponse(Call<PcResultNormalVO> call,
          Response<PcResultNormalVO> response) {
        // Status "1" marks success; the per-package outcome is in the content's success count.
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          if (response.body().getContent() != null) {
            // The server reports how many packages were changed. 0 means all were filtered out as
            // checked, reconciled or settled. A count below the number sent means some were
            // filtered. Equal means all succeeded. Every one of these cases triggers
            // recyclerview.refresh().
            if (response.body().getContent().getSuccessCount() == 0) {
              showToast("修改失败，所选发货单已自动过滤已核对/已对账/已结算", false);
              recyclerview.refresh();
            } else if (response.body().getContent().getSuccessCount() < packageIds.size()) {
              showToast("已自动过滤已核对/已对账/已结算的发货单,成功修改"
                  + response.body().getContent().getSuccessCount() + "个", true);
              recyclerview.refresh();
            } else if (response.body().getContent().getSuccessCount() == packageIds.size()) {
              showToast("修改成功", true);
              recyclerview.refresh();
            }
          }
        } else {
          // On failure a server message is shown only when a body exists, so a failed HTTP
          // response with no body stays silent.
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }

      @Override
      public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {}
    });
  }

  /**
   * 获取筛选物流数据
   */
  private void getLogisticsList() {
    // Uses the list's own filters except `LogisticsId`, so the options are not narrowed by the
    // logistics value being chosen; the first 100 entries are fetched.
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantIds", ParentMerchantIds);
    map.put("AssCompanyId", asscompanyId);
    map.put("OutWarehouseNo", businessNo);
    map.put("ConfirmStartTime", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
    map.put("ConfirmEndTime", LabelPrintHelper.getCurrentDate() + " 23:59:59");
    map.put("IsSendConfirm", "1");
    map.put("PageIndex", 1);
    map.put("PageSize", 100);
    map.put("PackageNo", PackageNo);
    map.put("SendUserId", SendUserId);
    map.put("DistributionType", DistributionType);
    map.put("WarehouseIds", mParam1);
    map.put("MerchantIds", mParam2);
    map.put("HasImage", "2");
    Call<QuickHistoryLogisticsSearchListVO> call =
        initApi(ErpApi.class).getSendRegisterLogisticsList(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(true, call, new Callback<QuickHistoryLogisticsSearchListVO>() {

      @Override
      public void onResponse(Call<QuickHistoryLogisticsSearchListVO> call,
          Response<QuickHistoryLogisticsSearchListVO> response) {
        if (response.isSuccessful()) {
          if (TextUtils.equals("1", response.body().getStatus())) {
            List<QuickHistoryLogisticsSearchListVO.Content> list = new ArrayList<>();
            // A blank first entry with id 0 lets the user clear the filter: picking it sets
            // `logisticsId` to 0, and the popup adapter never highlights id 0.
            QuickHistoryLogisticsSearchListVO.Content utils = new QuickHistoryLogisticsSearchListVO.Content();
            utils.setId(0L);
            utils.setName("");
            list.add(utils);
            if (response.body().getContent() != null) {
              list.addAll(response.body().getContent());
            }
            // Type 0 makes the popup write `logisticsId` and swap `ivCustomerArrow`.
            showPopuWindowType(llSelectTab, list, 0);
          }
        }
      }

      @Override
      public void onFailure(Call<QuickHistoryLogisticsSearchListVO> call, Throwable throwable) {}
    });
  }

  /**
   * 获取线上订单信息
   */
  private void getOnlineOrderInfoList(long logisticsTrackingOrderId, long parentMerchantId,
      long merchantId) {
    // The query is scoped to the row's tracking order and its merchants; a dialog appears only
    // when content comes back, otherwise a "no online logistics" toast.
    Map<String, Object> map = new HashMap<>();
    map.put("LogisticsTrackingOrderId", logisticsTrackingOrderId);
    map.put("ParentMerchantId", parentMerchantId);
    map.put("MerchantId", merchantId);
    Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(map);
    Call<OnlineOrderInfoListVO> call = initApiPc(ErpApi.class)
        .queryLogisticsList(RequestBodyBuilder.toRequestBody(json));
    requestEnqueue(true, call, new Callback<OnlineOrderInfoListVO>() {
      @Override
      public void onResponse(Call<OnlineOrderInfoListVO> call,
          Response<OnlineOrderInfoListVO> response) {
        if (response.isSuccessful()) {
          if (TextUtils.equals("1", response.body().getStatus())) {
            if (response.body().getContent() != null) {
              WareHouseShowOnlineOrderInfoDialog onlineOrderInfoDialog =
                  new WareHouseShowOnlineOrderInfoDialog(getActivity(), response.body().getContent());
              onlineOrderInfoDialog.show();
            } else {
              showToast("暂无在线物流信息", false);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<OnlineOrderInfoListVO> call, Throwable throwable) {}
    });
  }

  /**
   * 箱唛纸扫描接口
   */
  private void getOrderInfo(String qrCode) {
    // The box code is split on commas, and its second field is taken as a merchant id, compared as
    // text with each id in `mParam2`. For example, "A,57,B" with `mParam2` = [12, 57] matches on
    // 57, and only then is the server queried.
    boolean isHasMerchant = false;
    String[] strings = qrCode.split(",");
    for (int i = 0; i < mParam2.size(); i++) {
      if (TextUtils.equals(strings[1], String.valueOf(mParam2.get(i)))) {
        isHasMerchant = true;
      }
    }
    if (isHasMerchant) {
      Map<String, Object> map = new HashMap<>();
      map.put("ParentMerchantIds", ParentMerchantIds);
      map.put("QRCodeInfo", qrCode);
      map.put("BusinessType", "D091017");
      map.put("MerchantId", strings[1]);
      map.put("PackagePointIds", mParam1);
      map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
      Call<SaleContractDetailsBean> call =
          warehouseApi.getBusinessInfoByQrcode(RequestBodyBuilder.toRequestBody(map));
      requestEnqueue(true, call, new Callback<SaleContractDetailsBean>() {
        @Override
        public void onResponse(Call<SaleContractDetailsBean> call,
            Response<SaleContractDetailsBean> response) {
          if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
            if (response.body().getContent() != null) {
              // 判断是否属于当前分店
              if (mParam2.contains(response.body().getContent().getMerchantId())) {
                // The list is reloaded from page 1 for this contract number and this single
                // merchant, so `initData` also runs the scan success or failure feedback.
                pageNum = 1;
                ArrayList<Integer> pos = new ArrayList<>();
                pos.add(response.body().getContent().getMerchantId());
                initData(response.body().getContent().getContractNo(), null, pos);
              } else {
                tvScanTip.setText("非所选分店销售单");
                // The failure sound plays only when `LoginUtil.getSendVoiceOff()` returns true,
                // the state that the `ivVoice` toggle flips.
                if (LoginUtil.getSendVoiceOff()) {
                  LabelPrintHelper.playScanFail(getActivity());
                }
              }
            } else {
              tvScanTip.setText(response.body().getMessage());
              if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
              }
            }
          } else {
            if (response.body() != null) {
              tvScanTip.setText(response.body().getMessage());
            }
            if (LoginUtil.getSendVoiceOff()) {
              LabelPrintHelper.playScanFail(getActivity());
            }
          }
        }

        @Override
        public void onFailure(Call<SaleContractDetailsBean> call, Throwable throwable) {
          tvScanTip.setText("扫码失败：网络异常");
          if (LoginUtil.getSendVoiceOff()) {
            LabelPrintHelper.playScanFail(getActivity());
          }
        }
      });
    } else {
      tvScanTip.setText("非所选分店销售单");
      if (LoginUtil.getSendVoiceOff()) {
        LabelPrintHelper.playScanFail(getActivity());
      }
    }
  }

  /**
   * 获取筛选发货人数据
   */
  private void getSendUserList() {
    // Mirrors `getLogisticsList` but keeps `LogisticsId` and omits `SendUserId`, so the send-user
    // options follow the chosen logistics filter and not the current send-user pick.
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantIds", ParentMerchantIds);
    map.put("AssCompanyId", asscompanyId);
    map.put("OutWarehouseNo", businessNo);
    map.put("LogisticsId", logisticsId);
    map.put("ConfirmStartTime", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
    map.put("ConfirmEndTime", LabelPrintHelper.getCurrentDate() + " 23:59:59");
    map.put("IsSendConfirm", "1");
    map.put("PageIndex", 1);
    map.put("PageSize", 100);
    map.put("PackageNo", PackageNo);
    map.put("DistributionType", DistributionType);
    map.put("WarehouseIds", mParam1);
    map.put("MerchantIds", mParam2);
    map.put("HasImage", "2");
    Call<QuickHistoryLogisticsSearchListVO> call =
        initApi(ErpApi.class).getSendRegisterSendUserList(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(true, call, new Callback<QuickHistoryLogisticsSearchListVO>() {

      @Override
      public void onResponse(Call<QuickHistoryLogisticsSearchListVO> call,
          Response<QuickHistoryLogisticsSearchListVO> response) {
        if (response.isSuccessful()) {
          if (TextUtils.equals("1", response.body().getStatus())) {
            List<QuickHistoryLogisticsSearchListVO.Content> list = new ArrayList<>();
            QuickHistoryLogisticsSearchListVO.Content utils = new QuickHistoryLogisticsSearchListVO.Content();
            utils.setId(0L);
            utils.setName("");
            list.add(utils);
            if (response.body().getContent() != null) {
              list.addAll(response.body().getContent());
            }
            // Type 1 makes the popup write `SendUserId` and swap `ivSenduserArrow`.
            showPopuWindowType(llSelectTab, list, 1);
          }
        }
      }

      @Override
      public void onFailure(Call<QuickHistoryLogisticsSearchListVO> call, Throwable throwable) {}
    });
  }

  /**
   * 获取历史发货单
   */
  private void initData(String contractNo, String trackingNumber, ArrayList<Integer> pos) {
    // Sends every current filter plus the 30-day confirm window and a page of 20. `pos` is passed
    // in so that a scan can narrow the query to one merchant while refresh passes the full
    // `mParam2`.
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantIds", ParentMerchantIds);
    map.put("AssCompanyId", asscompanyId);
    map.put("OutWarehouseNo", businessNo);
    map.put("LogisticsId", logisticsId);
    map.put("ConfirmStartTime", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
    map.put("ConfirmEndTime", LabelPrintHelper.getCurrentDate() + " 23:59:59");
    map.put("IsSendConfirm", "1");
    map.put("PageIndex", pageNum);
    map.put("PageSize", 20);
    map.put("PackageNo", PackageNo);
    map.put("SendUserId", SendUserId);
    map.put("DistributionType", DistributionType);
    map.put("WarehouseIds", mParam1);
    map.put("MerchantIds", pos);
    map.put("SaleContractNo", contractNo);
    map.put("TrackingNumber", trackingNumber);
    map.put("HasImage", "2");
    map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
    Call<DelivergoodsThirdListVO> call =
        warehouseApi.getSendRegisterListByCondition(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(true, call, new Callback<DelivergoodsThirdListVO>() {
      @Override
      public void onResponse(Call<DelivergoodsThirdListVO> call,
          Response<DelivergoodsThirdListVO> response) {
        if (response.isSuccessful()) {
          if (response.body().getStatus().equals("1")) {
            // Page 1 replaces the list; later pages append to it.
            if (pageNum == 1) {
              contentBeans.clear();
            }
            if (response.body().getContent() != null) {
              contentBeans.addAll(response.body().getContent());
            }
            quickByHistoryAdapter.notifyDataSetChanged();
            // Once new rows are in, select-all is cleared. `setChecked` does not touch row
            // selection, because the checkbox reacts only to clicks.
            if (response.body().getContent() != null) {
              if (response.body().getContent().size() > 0) {
                selectCheckBox.setChecked(false);
              }
            }
          }
        }
        // Scan feedback runs only when a contract or tracking number was given. It is based on
        // whether any rows are loaded, e.g. tracking number "T1" with rows gives "【T1】扫码成功…". With
        // no rows it gives the failure text and sound.
        if (!(TextUtils.isEmpty(contractNo) && TextUtils.isEmpty(trackingNumber))) {
          if (contentBeans.size() > 0) {
            if (LoginUtil.getSendVoiceOff()) {
              LabelPrintHelper.playSaomaSuccessThree(getActivity());
            }
            tvScanTip.setText("【" + (TextUtils.isEmpty(contractNo) ? trackingNumber : contractNo)
                + "】扫码成功，请确认发货信息");
          } else {
            tvScanTip.setText("扫码失败：请扫描正确的二维码");
            if (LoginUtil.getSendVoiceOff()) {
              LabelPrintHelper.playScanFail(getActivity());
            }
          }
        }
        // The empty image and the list are swapped on row count, including after a failed
        // response.
        if (contentBeans.size() != 0) {
          recyclerview.setVisibility(View.VISIBLE);
          ivEmpty.setVisibility(View.GONE);
        } else {
          recyclerview.setVisibility(View.GONE);
          ivEmpty.setVisibility(View.VISIBLE);
        }
        // Both spinners are stopped on success and on failure, so pull-to-refresh and load-more do
        // not stay stuck.
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }

      @Override
      public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable throwable) {
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });
  }

  /**
   * 获取历史发货单总数
   */
  private void initDataCount(String contractNo, String trackingNumber, ArrayList<Integer> pos) {
    // Takes the same filters and paging as `initData`, but asks only for the total; it is called
    // from `onRefresh` alone, so the count tracks refreshes and not scans or load-more.
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantIds", ParentMerchantIds);
    map.put("AssCompanyId", asscompanyId);
    map.put("OutWarehouseNo", businessNo);
    map.put("LogisticsId", logisticsId);
    map.put("ConfirmStartTime", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
    map.put("ConfirmEndTime", LabelPrintHelper.getCurrentDate() + " 23:59:59");
    map.put("IsSendConfirm", "1");
    map.put("PageIndex", pageNum);
    map.put("PageSize", 20);
    map.put("PackageNo", PackageNo);
    map.put("SendUserId", SendUserId);
    map.put("DistributionType", DistributionType);
    map.put("WarehouseIds", mParam1);
    map.put("MerchantIds", pos);
    map.put("SaleContractNo", contractNo);
    map.put("TrackingNumber", trackingNumber);
    map.put("HasImage", "2");
    map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
    Call<FinanceQuickCheckSummaryVO> call = warehouseApi.getSendRegisterListByConditionPageCount(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(false, call, new Callback<FinanceQuickCheckSummaryVO>() {
      @Override
      public void onResponse(Call<FinanceQuickCheckSummaryVO> call,
          Response<FinanceQuickCheckSummaryVO> response) {
        if (response.isSuccessful()) {
          if (response.body().getStatus().equals("1")) {
            // The server total is shown as text in the scan header.
            tvTotalShowScan.setText(String.valueOf(response.body().getContent().getTotalCount()));
          }
        }
      }

      @Override
      public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable throwable) {}
    });
  }

  /**
   * Created with the constructing thread's looper, so thread-pool print tasks can post results
   * back to it.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case PRINTER_COMMAND_ERROR:
          showToast("使用打印机指令错误", false);
          break;
        // `arg1` carries the print count chosen in the dialog, so the print-station fallback sends
        // the same amount.
        case CONN_PRINTER:
          // 未连接蓝牙打印机时走打印服务站
          if (contentBeanPrintBlue != null) {
            printerOrderByPrintStation(contentBeanPrintBlue, msg.arg1);
          }
          break;
      }
    }
  };

  /**
   * Package set by `printerOrder`; the handler reads it for the print-station fallback once the
   * background check finds no connected printer.
   */
  DelivergoodsThirdListVO.ContentBean contentBeanPrintBlue;

  /**
   * 初始化控件
   */
  private void initUI() {
    // Permission and the API client are set up first, because the listeners below and every
    // request depend on them.
    hasHistoryPermission = PermissionChecker.hasCode10010410(getActivity());
    warehouseApi = initApi(ErpApi.class);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    // Item callback type codes: 0 opens the modification detail (101), 1 opens vouchers (201), 2
    // asks for a print count, 3 opens the normal detail (300), 4 shows online order info, 5
    // toggles selection and 6 dials the contact.
    quickByHistoryAdapter =
        new DelivergoodsHistoryAdapter(getActivity(), new ItemClickListener() {
          @Override
          public void onitemclick(int position, int type) {
            if (type == 0) {
              index = position;
              DelivergoodsThirdListVO.ContentBean bean = contentBeans.get(position);
              Intent intent = new Intent(getActivity(),
                  DelivergoodsThirdDetailsModificationActivity.class);
              Bundle mBundle = new Bundle();
              mBundle.putSerializable("bean", bean);
              intent.putExtra("bundle", mBundle);
              intent.putExtra("ParentMerchantId", (int) bean.getParentMerchantId());
              intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
              // True when the row has a non-zero tracking order id.
              intent.putExtra("IsOnLineOrderHas", bean.getLogisticsTrackingOrderId() != 0);
              // The extra is true when the row's logistics id differs from its online logistics
              // id.
              intent.putExtra("IsLogisticsEquals",
                  bean.getLogisticsId() != bean.getOnlineLogisticsId());
              startActivityForResult(intent, 101);
            } else if (type == 1) {
              Intent intent2 =
                  new Intent(getActivity(), QuickByHistoryImagesActivity.class);
              intent2.putExtra("ParentMerchantId",
                  (int) contentBeans.get(position).getParentMerchantId());
              intent2.putExtra("mchId", LoginUtil.getMchId(getActivity()));
              // The position is returned with result 201 so that only this row's image flag is
              // updated, with no reload.
              intent2.putExtra("selectPosition", position);
              intent2.putExtra("PackageId", contentBeans.get(position).getPackageId());
              startActivityForResult(intent2, 201);
            } else if (type == 2) {
              // 确认提交后打印
              new WareHouseSendHistoryPrintNumDialog(getActivity(),
                  contentBeans.get(position).getPackageAmount(),
                  new WareHouseSendHistoryPrintNumDialog
                      .KufangCheckNewListDialogCallBack() {
                    @Override
                    public void onBtnConfire(int printNum) {
                      // The chosen count goes to `printerOrder`, which decides between Bluetooth
                      // and the print station.
                      printerOrder(contentBeans.get(position), printNum);
                    }
                  }).show();
            } else if (type == 3) {
              index = position;
              DelivergoodsThirdListVO.ContentBean bean = contentBeans.get(position);
                Intent intent = new Intent(getActivity(),
                    DelivergoodsHistoryNormalDetailActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("bean", bean);
                intent.putExtra("bundle", mBundle);
                intent.putExtra("ParentMerchantId",
                    (int) contentBeans.get(position).getParentMerchantId());
                intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                startActivityForResult(intent, 300);
            } else if (type == 4) {
              getOnlineOrderInfoList(contentBeans.get(position).getLogisticsTrackingOrderId(),
                  contentBeans.get(position).getParentMerchantId(),
                  contentBeans.get(position).getMerchantId());
            } else if (type == 5) {
              // Flips the row's selection.
              if (!contentBeans.get(position).isSelect()) {
                contentBeans.get(position).setSelect(true);
                quickByHistoryAdapter.notifyDataSetChanged();
              } else {
                contentBeans.get(position).setSelect(false);
                quickByHistoryAdapter.notifyDataSetChanged();
              }

              // Select-all is recomputed over every row, so it is checked only when no row is
              // unselected.
              boolean selectAll = true;
              for (int i = 0; i < contentBeans.size(); i++) {
                if (!contentBeans.get(i).isSelect()) {
                  selectAll = false;
                }
              }
              selectCheckBox.setChecked(selectAll);
            } else if (type == 6) {
              // The dialer opens only when a non-empty delivery contact is found.
              String contactPhone = ContactPhoneUtil.getDeliveryContact(contentBeans.get(position));
              if (!TextUtils.isEmpty(contactPhone)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone));
                startActivity(intent);
              }
            }
          }
        }, contentBeans);
    recyclerview.setAdapter(quickByHistoryAdapter);
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // Refresh restarts at page 1 with the full merchant list and also reloads the total count.
        pageNum = 1;
        initData(null, null, mParam2);
        initDataCount(null, null, mParam2);
      }

      @Override
      public void onLoadMore() {
        // The page is incremented before the request, and the response appends to `contentBeans`
        // because `pageNum` is no longer 1.
        pageNum++;
        initData(null, null, mParam2);
      }
    });

    // Tapping the empty image retries through refresh, unless the user lacks history permission.
    ivEmpty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!hasHistoryPermission) {
          return;
        }
        recyclerview.refresh();
      }
    });

    /**
     * 批量上传凭证
     */
    dctvCreate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!hasHistoryPermission) {
          return;
        }
        // Selected rows without vouchers build a comma-terminated id string, e.g. ids 12 and 15
        // give "12,15,". Their customer and distribution type must match, and every selected row
        // must share one parent merchant.
        String packageIds = "";
        String DistributionType = "";
        int assCompanyId = 0;
        // 包含已上传凭证数据
        boolean hasImages = false;
        int parentMerchantId = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
          if (contentBeans.get(i).isSelect()) {
            // Zero marks "not yet set": the first selected row fixes the parent merchant and any
            // later mismatch aborts with a toast.
            if (parentMerchantId == 0) {
              parentMerchantId = (int) contentBeans.get(i).getParentMerchantId();
            } else {
              if (parentMerchantId != contentBeans.get(i).getParentMerchantId()) {
                showToast("同一个委托方的发货单才能一起修改", false);
                return;
              }
            }
            // 过滤已上传凭证
            if (!contentBeans.get(i).isHasImage()) {
              packageIds += contentBeans.get(i).getPackageId() + ",";

              // The first voucher-less row fixes the customer and distribution type, and later
              // rows must equal both. For example, customers 7, 7, 9 stop at the third row.
              if (assCompanyId == 0) {
                assCompanyId = contentBeans.get(i).getAssCompanyId();
                DistributionType = contentBeans.get(i).getDistributionType();
              } else {
                if (assCompanyId != contentBeans.get(i).getAssCompanyId()) {
                  showToast("同客户同配送方式才可以一起上传凭证", false);
                  return;
                } else {
                  if (!TextUtils.equals(DistributionType,
                      contentBeans.get(i).getDistributionType())) {
                    showToast("同客户同配送方式才可以一起上传凭证", false);
                    return;
                  }
                }
              }
            } else {
              hasImages = true;
            }
          }
        }
        // No ids means nothing usable was selected; the toast tells apart "all selected had
        // vouchers" from "none selected".
        if (TextUtils.isEmpty(packageIds)) {
          if (hasImages) {
            showToast("请先选择未上传凭证的发货单", false);
          } else {
            showToast("请先选择发货单", false);
          }
        } else {
          if (hasImages) {
            showToast("批量上传凭证将自动过滤已上传凭证的数据", true);
          }
          Intent intent = new Intent(getActivity(), QuickByHistoryImagesActivity.class);
          intent.putExtra("ParentMerchantId", parentMerchantId);
          intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
          intent.putExtra("PackageIds", packageIds);
          startActivityForResult(intent, 200);
        }
      }
    });
    /**
     * 批量修改送货人
     */
    dctvEditSend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!hasHistoryPermission) {
          return;
        }
        // Only selected rows whose merchant equals the logged-in merchant are collected; other
        // selected rows just set `hasFilter`.
        List<Long> packageIds = new ArrayList<>();
        int mchId = LoginUtil.getMchId(getActivity());
        boolean hasFilter = false;
        for (int i = 0; i < contentBeans.size(); i++) {
          if (contentBeans.get(i).isSelect()) {
            // 只能修改本分店发货单
            if (mchId == contentBeans.get(i).getMerchantId()) {
              packageIds.add(Long.valueOf(contentBeans.get(i).getPackageId()));
            } else {
              hasFilter = true;
            }
          }
        }
        if (packageIds.size() > 0) {
          if (hasFilter) {
            showToast("已过滤掉非本店发货单", true);
          }
          delivergoodsHistoryEditSendDialog =
              new DelivergoodsHistoryEditSendDialog(getActivity(), packageIds.size(),
                  new DelivergoodsHistoryEditSendDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(long SendUserId) {
                      // The dialog returns the chosen user id, and the request carries the id list
                      // captured here.
                      editSendUser(packageIds, SendUserId);
                    }

                    @Override
                    public void onSearchSendUser() {
                      // The picker result comes back as request 104, and `onActivityResult` passes
                      // it into the still-open dialog.
                      Intent intent =
                          new Intent(getActivity(), DelivergoodsUserListActivity.class);
                      intent.putExtra("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
                      intent.putExtra("IsUserShared", true);
                      intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                      intent.putExtra("type", "12");
                      intent.putExtra("IsUsed", true);
                      startActivityForResult(intent, 104);
                    }
                  });
          delivergoodsHistoryEditSendDialog.show();
        } else {
          // When every selected row was filtered out, all selections are cleared so that the
          // screen matches the empty batch.
          if (hasFilter) {
            for (int i = 0; i < contentBeans.size(); i++) {
              if (contentBeans.get(i).isSelect()) {
                contentBeans.get(i).setSelect(false);
              }
            }
            quickByHistoryAdapter.notifyDataSetChanged();
            showToast("已过滤掉非本店发货单，无可修改发货单", false);
            selectCheckBox.setChecked(false);
          } else {
            showToast("请先选择发货单", false);
          }
        }
      }
    });

    /**
     * 显示功能权限
     */
    if (PermissionChecker.hasFunction10010407(getActivity())) {
      dctvCreate.setVisibility(View.VISIBLE);
    } else {
      dctvCreate.setVisibility(View.GONE);
    }
    if (PermissionChecker.hasFunction10010408(getActivity()) && !LoginUtil.getIsWarehouseShared()) {
      dctvEditSend.setVisibility(View.VISIBLE);
    } else {
      dctvEditSend.setVisibility(View.GONE);
    }

    ivSearchPandian.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!hasHistoryPermission) {
          return;
        }
        // 搜索
        gotoSearch();
      }
    });
    // Only clicks drive mass selection, so `setChecked` calls from the row toggle and from
    // `initData` do not select or clear every row.
    selectCheckBox.setOnCheckedChangeListener(null);
    selectCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        for (int i = 0; i < contentBeans.size(); i++) {
          // Every row takes the checkbox's new state.
          contentBeans.get(i).setSelect(selectCheckBox.isChecked());
        }
        quickByHistoryAdapter.notifyDataSetChanged();
      }
    });
    llScanLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!hasHistoryPermission) {
          return;
        }
        // 跳转到二维码扫描
        if (ContextCompat.checkSelfPermission(getActivity(),
            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
          // 检查权限
          ActivityCompat.requestPermissions(getActivity(),
              new String[] {Manifest.permission.CAMERA},
              PERMISSIONS_REQUEST_CODE);
        } else {
          Intent intent = new Intent(getActivity(), CaptureActivity.class);
          startActivityForResult(intent, 400);
        }
      }
    });

    llSearchLogistics.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!hasHistoryPermission) {
          return;
        }
        getLogisticsList();
      }
    });
    llSearchSenduser.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!hasHistoryPermission) {
          return;
        }
        getSendUserList();
      }
    });
  }

  /**
   * Type 0 lists logistics companies and type 1 lists send users; the type decides which filter
   * field a pick writes and which arrow icon changes.
   */
  private void showPopuWindowType(View parent, final List<QuickHistoryLogisticsSearchListVO.Content> ware,
      int type) {
    // 加载popuWindow的布局文件
    View contentView = LayoutInflater.from(getActivity()).inflate(
        R.layout.popuwindow_new_add_sale_contract, null);
    // 获取popupwindow里面显示的listview
    ListView listView =
        (ListView) contentView.findViewById(R.id.listview_popuwindow);

    LitviewAdapter wareHouseAdapter =
        new LitviewAdapter(getActivity(), ware, type);
    listView.setAdapter(wareHouseAdapter);
    // The popup matches the anchor's width, and it is created focusable so it takes touches while
    // open.
    final PopupWindow popupWindow =
        new PopupWindow(contentView, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
    //设置点击空白区域通过，默认是false，不通过的
    popupWindow.setOutsideTouchable(true);
    popupWindow.setTouchable(true);
    // 超过5条时限制高度
    final int itemCount = wareHouseAdapter.getCount();
    if (itemCount > 5) {
      View listItem = wareHouseAdapter.getView(0, null, listView);
      listItem.measure(0, 0);
      int itemHeight = listItem.getMeasuredHeight();
      popupWindow.setHeight(itemHeight * 5);
    }
    // 显示。以下拉的方式显示
    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    popupWindow.showAsDropDown(parent);
    // The arrow shows expanded while the popup is open; the dismiss listener turns it back.
    if (type == 0) {
      ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_hei);
    } else if (type == 1) {
      ivSenduserArrow.setImageResource(R.drawable.epc_icon_zhankai_hei);
    }
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A pick writes the filter and triggers refresh, so the list reloads from page 1 with the
        // new value.
        if (type == 0) {
          logisticsId = (int) ware.get(position).getId();
          recyclerview.refresh();
          popupWindow.dismiss();
        } else if (type == 1) {
          SendUserId = (int) ware.get(position).getId();
          recyclerview.refresh();
          popupWindow.dismiss();
        }
      }
    });
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        if (type == 0) {
          ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
        } else if (type == 1) {
          ivSenduserArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
        }
      }
    });
  }

  /**
   * 蓝牙打印发货贴
   *
   * @param printNum 打印份数
   */
  private void printOrderByGetOrderInfo(DelivergoodsThirdListVO.ContentBean contentBeanEnd,
      int printNum) {
    // Label data is fetched through the mobile v2 client with a header-wrapped body keyed by the
    // package id.
    ErpApi erpApiMobile = initApiMobileV2(ErpApi.class);
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMchId", contentBeanEnd.getParentMerchantId());
    map.put("MchId", contentBeanEnd.getMerchantId());
    map.put("BusinessId", contentBeanEnd.getPackageId());
    Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(map);
    Call<PackagePrintInfoVO> call = erpApiMobile
        .getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(json));
    requestEnqueue(true, call, new Callback<PackagePrintInfoVO>() {
      @Override
      public void onResponse(Call<PackagePrintInfoVO> call,
          Response<PackagePrintInfoVO> response) {
        if (response.isSuccessful()) {
          if (TextUtils.equals(response.body().getStatus(), "1")) {
            if (response.body().getContent() != null) {
              PackagePrintInfoVO.ContentBean content = response.body().getContent();
              // Drop-shipping packages and packages with an online tracking order stop here with a
              // toast, and no label is sent.
              if (content.isDropShipping()) {
                showToast("代发货配件不可蓝牙打印发货贴", false);
                return;
              }
              if (content.isHaveLogisticsTrackingOrder()) {
                showToast("线上订单不可蓝牙打印发货贴", false);
                return;
              }
              if (content.getPackageBoxList() != null) {
                // A null logistics name becomes empty, and a transport name is appended in
                // brackets, e.g. "Fast" plus "Air" gives "Fast[Air]".
                String logisticsName = content.getLogisticsName() == null ? "" : content.getLogisticsName();
                if (!TextUtils.isEmpty(content.getTransportName())) {
                  logisticsName = logisticsName + "[" + content.getTransportName() + "]";
                }
                // One label per copy, numbered "count-n". Copy n uses box n's QR data when that
                // box exists and box 0 otherwise. For example, 3 copies with 2 boxes print "3-1"
                // with box 0, "3-2" with box 1 and "3-3" with box 0; an empty box list prints
                // nothing.
                for (int idx = 0; idx < printNum; idx++) {
                  if (content.getPackageBoxList().size() > 0) {
                    if (idx < content.getPackageBoxList().size()) {
                      sendLabel(content.getReportPrintName(),
                          content.getReportOperatingrange(),
                          content.getAssCompanyName(), content.getContactPhone(),
                          content.getLogisticsReceive(), printNum + "-"
                              + (idx + 1),
                          content.getCollectionFee(), content.getLogisticsFeePaymentType(),
                          content.getLogisticsSend(), content.getLogisticsPhone(),
                          logisticsName, content.getReportPhone(),
                          content.getPackageTime(),
                          content.getPackageRemark(),
                          "SCD3" + "&pi=" + content.getPackageBoxList().get(idx).getPackageId()
                              + "&bn=" + content.getPackageBoxList().get(idx).getBoxNumber()
                              + "&pmch=" + contentBeanEnd.getParentMerchantId(),
                          content.getPackageUser(), content.getSalesMan());
                    } else {
                      sendLabel(content.getReportPrintName(),
                          content.getReportOperatingrange(),
                          content.getAssCompanyName(), content.getContactPhone(),
                          content.getLogisticsReceive(), printNum + "-"
                              + (idx + 1),
                          content.getCollectionFee(), content.getLogisticsFeePaymentType(),
                          content.getLogisticsSend(), content.getLogisticsPhone(),
                          logisticsName, content.getReportPhone(),
                          content.getPackageTime(),
                          content.getPackageRemark(),
                          "SCD3" + "&pi=" + content.getPackageBoxList().get(0).getPackageId()
                              + "&bn=" + content.getPackageBoxList().get(0).getBoxNumber()
                              + "&pmch=" + contentBeanEnd.getParentMerchantId(),
                          content.getPackageUser(), content.getSalesMan());
                    }
                  }
                }
              }
            }
          }
        }
      }

      @Override
      public void onFailure(Call<PackagePrintInfoVO> call, Throwable throwable) {}
    });
  }

  /**
   * 发货贴打印 关闭蓝牙，走发货贴打印接口
   *
   * @param printNum 打印份数
   */
  private void printerOrder(DelivergoodsThirdListVO.ContentBean contentBeanFirst, int printNum) {
    // Stored for `handler`, which needs the package if the background check falls back to the
    // print station.
    contentBeanPrintBlue = contentBeanFirst;
    List<Integer> printIds = new ArrayList<>();
    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList =
        LoginUtil.getTagPrinter(getActivity());
    // Collects the selected print-station ids. When there is no stored station list, or no station
    // is selected, printing goes on only if a Bluetooth printer was recorded as connected.
    if (printerList != null) {
      for (int i = 0; i < printerList.size(); i++) {
        if (printerList.get(i).isSelect()) {
          printIds.add(printerList.get(i).getId());
        }
      }
    } else {
      if (!LoginUtil.getPrinterState(getActivity())) {
        showToast("需要连接蓝牙打印机或配置打印服务站", false);
        return;
      }
    }
    if (printIds.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
      showToast("需要连接蓝牙打印机或配置打印服务站", false);
      return;
    }
    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();//获取系统蓝牙适配器
    if (mBluetoothAdapter == null) {
      showToast("该设备不支持蓝牙或没有蓝牙模块", false);
    } else {
      // With Bluetooth turned off, the stored printer state and address are reset and the job goes
      // straight to the print station.
      if (!mBluetoothAdapter.isEnabled()) {
        // 蓝牙未开启
        LoginUtil.setPrinterState(false);
        LoginUtil.setPrinterMac("0");
        printerOrderByPrintStation(contentBeanFirst, printNum);
        return;
      }
    }
    // 开启子线程进行打印操作
    threadPool = ThreadPool.getInstantiation();
    // The connection check runs on a pool thread. A connected TSC printer goes back to the UI
    // thread to fetch label data, another command set posts an error, and no connection posts
    // `CONN_PRINTER` with the count in `arg1`.
    threadPool.addTask(new Runnable() {
      @Override
      public void run() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
            .getConnState()) {
          if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
              .getCurrentPrinterCommand() == PrinterCommand.TSC) {
            getActivity().runOnUiThread(new Runnable() {
              @Override
              public void run() {
                printOrderByGetOrderInfo(contentBeanFirst, printNum);
              }
            });

          } else {
            handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
          }
        } else {
          handler.obtainMessage(CONN_PRINTER, printNum, 0).sendToTarget();
        }
      }
    });
  }

  private void printerOrderByPrintStation(DelivergoodsThirdListVO.ContentBean contentBeanPrintStation, int printNum) {
    // `PrinterSelector` picks the stations that apply to the row's merchant; with none, the user
    // is asked to configure a print station.
    List<Integer> printIds = new ArrayList<>();
    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList =
        LoginUtil.getTagPrinter(getActivity());
    if (printerList != null) {
      printIds.addAll(PrinterSelector.getSelectedPrinterIds(printerList,
          contentBeanPrintStation.getMerchantId()));
      if (printIds.size() == 0) {
        showToast("请先配置打印服务站", false);
        return;
      }
      List<String> needPrintPackageNoList = new ArrayList<>();
      Map<String, Object> params = new HashMap<>();
      params.put("ParentMchId", contentBeanPrintStation.getParentMerchantId());
      params.put("MchId", contentBeanPrintStation.getMerchantId());
      params.put("PrintServerIds", printIds);
      Integer packageAmount = contentBeanPrintStation.getPackageAmount();
      // Builds "count-n" entries, e.g. an amount of 3 gives "3-1", "3-2", "3-3".
      for (int i = 0; i < packageAmount; i++) {
        needPrintPackageNoList.add(contentBeanPrintStation.getPackageAmount() + "-" + (i + 1));
      }
      params.put("PrintType", "D108002");
      // This replaces the `MchId` put above, so the task carries the logged-in merchant and not
      // the row's.
      params.put("MchId", LoginUtil.getMchId(getActivity()));
      params.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
      params.put("BusinessType", "D076009");
      params.put("BusinessId", contentBeanPrintStation.getPackageId());
      params.put("ReportId", contentBeanPrintStation.getReportHeaderId());
      params.put("PrintTemplateId", contentBeanPrintStation.getPrintTemplateId());
      // The amount chosen in the print dialog is sent as the task's print amount.
      params.put("PrintAmount", printNum);
      params.put("IsNoUpdatePrintAmount", true);
      Call<BaseVO> call = warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(params));
      requestEnqueue(true, call, new Callback<BaseVO>() {
        @Override
        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
          if (response.isSuccessful() && response.body().getStatus().equals("1")) {
            showToast("发货贴打印完成", true);
          } else {
            if (response.body() != null) {
              showToast(response.body().getMessage(), false);
            }
          }
        }

        @Override
        public void onFailure(Call<BaseVO> call, Throwable throwable) {}
      });
    } else {
      showToast("请先配置打印服务站", false);
      return;
    }
  }

  /**
   * Builds one TSC label command from the fetched fields and sends it at once to the device
   * manager at slot `id`.
   */
  private void sendLabel(String reportPrintName, String reportOperatingrange, String assCompanyName,
      String contactPhone, String logisticsReceive, String packageSend,
      String collectionFee, String logisticsFeePaymentType, String logisticsSend,
      String logisticsPhone, String logisticsName, String reportPhone,
      String packageTime, String packageRemark, String packageQrCode, String packageUser,
      String salesMan) {
    LabelCommand labelCommand = new LabelCommand();
    labelCommand.addTear(EscCommand.ENABLE.ON);
    // The settings before addCls() are the label header: gap, direction, tear and origin. The
    // drawing calls that follow depend on them.
    labelCommand.addGap(2);
    labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD,
        LabelCommand.MIRROR.NORMAL);
    labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
    labelCommand.addReference(0, 0);
    labelCommand.addCls();
    // Template "80" selects the small layout, which takes no QR payload; any other value draws the
    // full sheet with the box QR code.
    if (LoginUtil.getPrinterTemplateDelivery(getActivity()).equals("80")) {
      // 创建标签内容
      LabelPrintHelper.drawPackageSheetSmall(labelCommand, reportPrintName,
          reportOperatingrange, assCompanyName, contactPhone, logisticsReceive, packageSend,
          collectionFee, logisticsFeePaymentType, logisticsSend, logisticsPhone,
          logisticsName, reportPhone, packageTime, packageRemark, packageUser, salesMan);
    } else {
      LabelPrintHelper.drawPackageSheet(labelCommand, reportPrintName,
          reportOperatingrange, assCompanyName, contactPhone, logisticsReceive, packageSend,
          collectionFee, logisticsFeePaymentType, logisticsSend, logisticsPhone,
          logisticsName, reportPhone, packageTime, packageRemark, packageQrCode, packageUser, salesMan);
    }
    // Prints one set of one copy, then adds a beep and the drawer pulse; each call prints one
    // label, and the caller loops for copies.
    labelCommand.addPrint(1, 1);
    labelCommand.addSound(2, 100);
    labelCommand.addCashdrwer(
        LabelCommand.FOOT.F5, 0xFF, 0xFF);
    /**
     * 开始发送数据
     */
    Vector<Byte> datas = labelCommand.getCommand();
    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
      showToast("sendLabel: 打印机为空", false);
      return;
    } else {
      DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].
          sendDataImmediately(datas);
    }
  }

  /**
   * 跳转到搜索界面
   */
  public void gotoSearch() {
    // Debounced so that quick double taps open only one search screen; the first parent merchant
    // id is passed unless the warehouse is shared.
    if (FastClickUtil.isNotFastClick()) {
      Intent intent = new Intent(getActivity(), DelivergoodsThirdHistorySearchActivity.class);
      if (!LoginUtil.getIsWarehouseShared()) {
        if (ParentMerchantIds.size() > 0) {
          intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0));
        }
      }
      startActivity(intent);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only OK results with data are handled; a cancelled child screen changes nothing.
    if (resultCode == Activity.RESULT_OK) {
      if (data == null) {
        return;
      }
      switch (requestCode) {
        case 100:
          // 筛选返回刷新
          asscompanyId = data.getIntExtra("clientId", 0);
          logisticsId = data.getIntExtra("logisticsId", 0);
          businessNo = data.getStringExtra("goodsNum");
          startTime = data.getStringExtra("goodsStartDate");
          endTime = data.getStringExtra("goodsEndDate");
          PackageNo = data.getStringExtra("PackageNo");
          SendUserId = data.getIntExtra("SendUserId", 0);
          DistributionType = data.getStringExtra("DistributionType");
          recyclerview.refresh();
          break;
        case 101:
          recyclerview.refresh();
          break;
        case 104:
          // 发货人
          String fullName = data.getStringExtra("name");
          // The picked user id is read as an int and widened to the long the dialog expects; it is
          // applied only while the dialog is still showing.
          long sendUserId = data.getIntExtra("id", 0);
          if (delivergoodsHistoryEditSendDialog != null) {
            // 在dialog显示的状态
            if (delivergoodsHistoryEditSendDialog.isShowing()) {
              delivergoodsHistoryEditSendDialog.setSendUserName(fullName, sendUserId);
            }
          }
          break;
        case 200:
          // 批量上传凭证
          recyclerview.refresh();
          break;
        case 201:
          // 上传凭证
          int selectPosition = data.getIntExtra("selectPosition", -1);
          // A valid position updates that row's voucher flag in place; an invalid or missing one
          // falls back to a full refresh.
          if (selectPosition != -1 && contentBeans.size() > selectPosition) {
            contentBeans.get(selectPosition).setHasImage(data.getBooleanExtra("hasImage", false));
            quickByHistoryAdapter.notifyDataSetChanged();
          } else {
            recyclerview.refresh();
          }
          break;
        case 300:
          if (index != -1) {
            recyclerview.refresh();
          }
          break;
        case 400:
          // 二维码
          if (data != null) {
            // Only result type 1, a decoded text string, goes on to `scanData`; other types are
            // ignored.
            int type = data.getIntExtra("result_type", 0);
            switch (type) {
              case 1:
                scanData(data.getStringExtra("result_string"));
                break;
              default:
                break;
            }
          }
          break;
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isUserVisible) {
    super.setUserVisibleHint(isUserVisible);
    // The first time the tab becomes visible triggers one refresh; `recyclerview` may still be
    // null if the view has not been created.
    if (getUserVisibleHint()) {
      if (isFrist) {
        isFrist = false;
        if (recyclerview != null) {
          recyclerview.refresh();
        }
      }
      if (ivVoice != null) {
        ivVoice.setImageResource(
            LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers for `MultiWareHouseChangeEvent`; `onDestroy` unregisters, so each create is paired
    // with one destroy.
    BusProvider.getInstance().register(this);
    if (getArguments() != null) {
      mParam1 = getArguments().getIntegerArrayList(ARG_PARAM1);
      mParam2 = getArguments().getIntegerArrayList(ARG_PARAM2);
      ParentMerchantIds = getArguments().getIntegerArrayList(ARG_PARAM3);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The view is inflated once and reused, so binding and listener setup in `initUI` are not
    // repeated when the view is requested again.
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_delivergoods_history, container,
          false);
      ButterKnife.bind(this, view);
      initUI();
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    BusProvider.getInstance().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      // When shown with permission, the first showing refreshes; without permission, the list is
      // hidden and the no-permission picture is shown.
      if (hasHistoryPermission) {
        if (isFrist) {
          isFrist = false;
          if (recyclerview != null) {
            recyclerview.refresh();
          }
        }
      } else {
        if (recyclerview != null) {
          recyclerview.setVisibility(View.GONE);
        }
        if (ivEmpty != null) {
          ivEmpty.setVisibility(View.VISIBLE);
          ivEmpty.setImageResource(R.mipmap.pic_wuquanxian_1);
        }
      }
      if (ivVoice != null) {
        ivVoice.setImageResource(
            LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The speaker icon mirrors the stored voice flag, and tapping it flips the flag. The scan
    // sounds elsewhere read this same flag.
    ivVoice.setImageResource(
        LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
    ivVoice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
        ivVoice.setImageResource(
            LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
      }
    });
  }

  @Subscribe
  public void onWareHouseChange(MultiWareHouseChangeEvent event) {
    // The new scope is stored even without permission, so any later query uses the current
    // warehouses and merchants.
    mParam1 = event.warehouseIds;
    mParam2 = event.merchantIds;
    ParentMerchantIds = event.parentMerchantIds;
    if (!hasHistoryPermission) {
      return;
    }
    if (recyclerview != null) {
      recyclerview.refresh();
    }
  }

  public void scanData(String result) {
    // The previous tip is cleared first, so every scan shows only its own result.
    tvScanTip.setText(null);
    if (TextUtils.isEmpty(result)) {
      if (LoginUtil.getSendVoiceOff()) {
        LabelPrintHelper.playScanFail(getActivity());
      }
      return;
    }
    // Valid box codes go through the QR lookup. Any other text is treated as a tracking number and
    // queried from page 1 across all selected merchants.
    if (PackageBoxParser.isValidBoxCode(result)) {
      getOrderInfo(result);
    } else {
      pageNum = 1;
      initData(null, result, mParam2);
    }
  }

  /**
   * Rows for the filter popup; the entry that matches the current logistics or send-user filter is
   * highlighted, and id 0 is never highlighted.
   */
  class LitviewAdapter extends BaseAdapter {

    private Context mContext;
    private List<QuickHistoryLogisticsSearchListVO.Content> ware;
    private int selectType;

    public LitviewAdapter(Context mContext, List<QuickHistoryLogisticsSearchListVO.Content> ware,
        int selectType) {
      this.mContext = mContext;
      this.ware = ware;
      this.selectType = selectType;
    }

    @Override
    public int getCount() {
      return ware.size();
    }

    @Override
    public Object getItem(int position) {
      // Returns the position itself; the click handler reads `ware` by position and does not use
      // this value.
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View view = LayoutInflater.from(mContext)
          .inflate(R.layout.item_xiajia_check_search_ware, null);
      TextView textView = view.findViewById(R.id.tv_ware_house_name);
      RelativeLayout rlHouseName = view.findViewById(R.id.rl_house_name);
      textView.setText(ware.get(position).getName());
      View viewline = view.findViewById(R.id.view_line);
      // The divider is hidden under the last row only.
      if (position == ware.size() - 1) {
        viewline.setVisibility(View.INVISIBLE);
      } else {
        viewline.setVisibility(View.VISIBLE);
      }
      // Type 0 compares against `logisticsId` and type 1 against `SendUserId`; a zero filter
      // leaves every row white.
      if (selectType == 0) {
        if (logisticsId != 0 && ware.get(position).getId() == logisticsId) {
          rlHouseName.setBackgroundColor(getResources().getColor(R.color.colorcar1));
        } else {
          rlHouseName.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        }
      } else if (selectType == 1) {
        if (SendUserId != 0 && ware.get(position).getId() == SendUserId) {
          rlHouseName.setBackgroundColor(getResources().getColor(R.color.colorcar1));
        } else {
          rlHouseName.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        }
      }
      return view;
    }
  }

}
