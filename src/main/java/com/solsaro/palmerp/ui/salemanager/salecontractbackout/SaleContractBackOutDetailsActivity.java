/*
 * Shows one sales return contract and runs every action on it: loading the header and a paged part
 * list, editing rows and discounts, adding parts by camera or hardware scanner, printing,
 * confirming, moving to in-transit or review, cancelling and revoking. getContractDetails fills
 * the header through updateUI and then calls getPartList, so the shared bean field and the
 * status-driven buttons are set before rows arrive. Confirmation is a chain: a button handler
 * checks permissions and rows, getWechatSendUser fetches recipients, showHintDialog dispatches on
 * an int type, and checkWarehouseOnePosition, affirmContract or affirmContractFront call the
 * server. Most server successes end by reloading the list or re-running getContractDetails.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleContractBackOutAddPartAdapter;
import com.solsaro.palmerp.adapter.SaleContractBackOutDetailsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartDetailActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SaleBackOutContractDetailsBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAffirmBean;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.solsaro.palmerp.widget.BinningSaleReturnDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.SaleContractBackOutEditDiscountDialog;
import com.solsaro.palmerp.widget.SpeedyPurchaseCancelTipShowDialog;
import com.solsaro.palmerp.widget.SpeedySaleDetailsDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import event.BusProvider;
import retrofit2.Callback;
import event.AddPartSuccessEvent;
import event.ContractChangeEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.DragTouchHelper;
import app.permission.FunctionPermission;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.permission.PermissionChecker;

/**
 * 销售管理-退货单-退货单详情
 */
public class SaleContractBackOutDetailsActivity extends BaseActivity {

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.titleNameText)
  TextView titleNameText;

  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.iv_call_phone)
  ImageView ivCallPhone;
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;

  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;

  @BindView(R.id.iv_has_order)
  ImageView ivHasOrder;
  @BindView(R.id.iv_order_image)
  ImageView ivOrderImage;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_sale_num)
  TextView tvSaleNum;
  @BindView(R.id.iv_sale_status)
  ImageView ivSaleStatus;
  @BindView(R.id.tv_guazhang_type)
  TextView tvGuazhangType;
  @BindView(R.id.tv_logistics)
  TextView tvLogistics;
  @BindView(R.id.tv_supplier_name)
  TextView tvSupplierName;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.tv_details)
  TextView tvDetails;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.tv_back_out_man)
  TextView tvBackOutMan;
  @BindView(R.id.tv_billing)
  TextView tvBilling;
  /**
   * Shows the contract total fee from bean.getTotalFee(), formatted to two decimals in updateUI,
   * despite the profit-style name.
   */
  @BindView(R.id.tv_profit_lv)
  TextView tvProfitLv;

  /**
   * Shows totalNum, the row count reported by the first page of the part list, not a cost.
   */
  @BindView(R.id.tv_cost)
  TextView tvCost;

  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  /**
   * Only shown while the contract has no return type yet and the role may choose one; checked
   * means the next added or scanned part uses the without-order type D043005, unchecked means the
   * with-order type D043001.
   */
  @BindView(R.id.selectCheckBox)
  CheckBox selectCheckBox;
  /**
   * Its click listener, not a checked-change listener, toggles the part rows, so setChecked calls
   * made from code do not change row selection.
   */
  @BindView(R.id.select_all)
  CheckBox selectAll;
  /**
   * Number of selected rows; reset to 0 whenever page 1 of the part list is loaded.
   */
  @BindView(R.id.tv_total_select)
  TextView tvTotalSelect;
  /**
   * Print button; the affirm, backout and cancel views below are relabelled and shown or hidden by
   * updateUI according to the contract status.
   */
  @BindView(R.id.iv_printer_order)
  ImageView ivPrinterOrder;
  @BindView(R.id.tv_cancel)
  DrawableCenterTextView tvCancel;
  @BindView(R.id.tv_modification)
  ImageView tvModification;
  @BindView(R.id.tv_add_part)
  ImageView tvAddPart;
  @BindView(R.id.dctv_edit_discount)
  DrawableCenterTextView dctvEditDiscount;
  @BindView(R.id.dctv_backout)
  DrawableCenterTextView dctvBackout;
  @BindView(R.id.dctv_affirm)
  DrawableCenterTextView dctvAffirm;
  @BindView(R.id.dctv_affirm_abnormal)
  DrawableCenterTextView dctvAffirmAbnormal;
  /**
   * Bottom bar shown instead of llyBottomBtn when an in-transit contract is flagged as an abnormal
   * arrival.
   */
  @BindView(R.id.lly_bottom_btn_abnormal)
  LinearLayout llyBottomBtnAbnormal;
  @BindView(R.id.lly_bottom_btn)
  LinearLayout llyBottomBtn;
  @BindView(R.id.iv_abnormal)
  ImageView ivAbnormal;
  @BindView(R.id.tv_shop_name)
  TextView tvShopName;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;
  /**
   * Cancel bar, made visible by updateUI only for a speed return in status D062010.
   */
  @BindView(R.id.lly_bottom_btn_cancel)
  LinearLayout llyBottomBtnCancel;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
  /**
   * Hardware scanner objects; the receiver is registered in initScanPda and acts on a scan only
   * while onResume is true.
   */
  private ScannerInterface scanner;
  private IntentFilter intentFilter;
  private BroadcastReceiver scanReceiver;

  /**
   * Holds the loaded part rows; many handlers read adapter.getList() directly to count parts,
   * check duplicates or pass the list to the next screen.
   */
  private SaleContractBackOutDetailsAdapter adapter;
  /**
   * Two clients built from the same interface by initApi and initApiPc; calls are split between
   * them by endpoint.
   */
  private ErpApi warehouseApi;
  private ErpApi warehouseApiPc;
  /**
   * Page index for the part list, starting at 1; reset to 1 before a full reload and incremented
   * only by load-more.
   */
  private int pageNum = 1;

  /**
   * Taken from the launching intent and then overwritten with the server value each time updateUI
   * runs.
   */
  private long contractId;
  /**
   * Selection dialog for several returnable matches; dismissed before every new barcode search.
   */
  Dialog dialogList;
  private String settlementType = "";
  private String assCompanyName = "";
  private String contractTime = "";
  private String saleManName = "";
  private String Contractor = "";
  private String Handphone = "";
  private String contractStatus = "";
  private String distributionType = "";
  /**
   * Total row count from the first page; load-more stops once the adapter holds this many items.
   */
  private int totalNum = 0;
  private int assCompanyId;
  /**
   * Return type of the contract: D043001 is with-order and D043005 without-order, as the
   * onSelectBean comments state; empty means not chosen yet, which unlocks selectCheckBox.
   */
  private String returnType = "";
  /**
   * Set to D027001 before a review request and back to D027000 after confirm, transfer or review
   * succeeds; not sent in any request body shown here.
   */
  private String checkStatus = "D027000";
  /**
   * Server update timestamp of the contract, refreshed from details and from confirm responses,
   * and forwarded with edits and to child screens.
   */
  private String updateTime = "";
  /**
   * Header of the current contract, null until the first details response; permission checks are
   * skipped while it is null, and many handlers dereference it directly.
   */
  SaleContractBackOutListBean.ContentBean bean;
  /**
   * Sent as ContractStatus by affirmContract; defaults to D062010, is set to D062005 just before a
   * review request and is reset to D062010 after each success.
   */
  private String contracrStatus = "D062010";
  private boolean ReturnOriginalWarehouse;
  private int PackagePointId;
  /**
   * True between onResume and onPause, so scanner broadcasts arriving while another screen is in
   * front are ignored.
   */
  private boolean onResume = false;

  /**
   * Cross-month cancel mode read in getDefaultConfig: "0" skips the check, "2" blocks a
   * cross-month cancel, any other value prompts.
   */
  private String CONFIG_D080247 = "0";
  /**
   * "1" means cancelling needs no review; any other value makes showCancleDialog send IsNeedCheck
   * true and word its prompt as an approval request.
   */
  private String CONFIG_D080067 = "0";
  /**
   * Request code passed when asking for the camera permission; the permission result is not
   * handled in this class.
   */
  private int PERMISSIONS_REQUEST_CODE = 1;
  /**
   * Set from merchant config D080037; when true, confirming requires a position on every stocked
   * part row.
   */
  private boolean isMustSelectPostion;
  /**
   * Speed-return mode from the launching intent; it selects the speed permission checks, the quick
   * part-set screen and the in-transit logic in checkPartWarehouseHasInTuoguan.
   */
  private boolean isSpeedBackOut;
  /**
   * Kept so the request-104 result and the save callback can reach the open non-part item dialog;
   * cleared after a successful save.
   */
  private SpeedySaleDetailsDialog speedySaleDetailsDialog;
  /**
   * Set from merchant config D080002; when true, confirming goes through a review request instead
   * of a direct confirm or transfer.
   */
  private boolean isNeedCheck;

  /**
   * Bus subscriber registered in onCreate; an AddPartSuccessEvent triggers the same list call used
   * after child screens return.
   */
  @Subscribe
  public void refreshActivity(AddPartSuccessEvent event) {
    recyclerview.refresh();
  }

  /**
   * Binding comes first so that initUI can touch the views; bus registration comes before the
   * first load so that no event is missed.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sale_contract_backout_details);
    ButterKnife.bind(this);
    BusProvider.getBus().register(this);
    initUI();
    getDefaultConfig();
    initScanPda();
  }

  /**
   * Merchant config flags are read once per screen; a config changed later is not seen until the
   * screen is reopened.
   */
  private void getDefaultConfig() {
    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080037"))){
      isMustSelectPostion = true;
    }
    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080002"))){
      isNeedCheck = true;
    }
    CONFIG_D080247 = LoginUtil.getMchConfig("D080247");
    CONFIG_D080067 = LoginUtil.getMchConfig("D080067");
  }

  /**
   * Creates the scanner, lets LabelPrintHelper configure it, registers the broadcast actions that
   * ScanResultReader listens for and registers the receiver.
   */
  private void initScanPda() {

    scanner = new ScannerInterface(this);
    intentFilter = new IntentFilter();
    scanReceiver = new ScannerResultReceiver();

    LabelPrintHelper.initScanner(scanner);

    ScanResultReader.registerActions(intentFilter);

    registerReceiver(scanReceiver, intentFilter);

  }

  /**
   * Undoes the bus registration from onCreate and the receiver registration from initScanPda.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    BusProvider.getBus().unregister(this);
    unregisterReceiver(scanReceiver);
  }

  /**
   * Clears the flag that the scanner receiver checks.
   */
  @Override
  protected void onPause() {
    super.onPause();
    onResume = false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    onResume = true;
  }

  /**
   * Results come from screens this activity starts: 100 edit contract, 101 add part, 102 part
   * settings and 103 camera scan.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Any successful edit, add or part-setting result reloads the list.
      case 100:
      case 101:
      case 102:
        if (resultCode == RESULT_OK) {
          recyclerview.refresh();
        }
        break;
      // The camera result gets the same owner-permission check as the buttons, because a barcode
      // leads to adding a part.
      case 103://扫码
        if (resultCode == RESULT_OK && data != null) {
          if (isSpeedBackOut) {
            if (bean != null && !FunctionPermission.canOperateSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
              showToast("没有操作他人单据权限，不可操作", false);
              return;
            }
          } else {
            if (bean != null && !FunctionPermission.canOperateBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
              showToast("没有操作他人单据权限，不可操作", false);
              return;
            }
          }
          // Only result_type 1 carries a barcode string in result_string; other results are
          // dropped.
          if (data.getIntExtra("result_type", 0) == 1) {
            String scanResult = data.getStringExtra("result_string");
            getScanData(scanResult);
          }
        }
        break;
      // Forwards the chosen salesman only if the item dialog is still open; otherwise the result
      // is lost.
      case 104:
        //选择销售选人返回
        if (resultCode == RESULT_OK && data != null) {
          String strName = data.getStringExtra("name");
          if (speedySaleDetailsDialog != null && speedySaleDetailsDialog.isShowing()) {
            speedySaleDetailsDialog.setSaleManInfo(data.getIntExtra("id", 0), strName);
          }
        }
        break;
    }
  }

  /**
   * Builds the clients, title icons, list and listeners, then starts the first load; the views
   * must already be bound by onCreate.
   */
  private void initUI() {
    warehouseApi = initApi(ErpApi.class);
    warehouseApiPc = initApiPc(ErpApi.class);
    titleNameText.setText("退货单详情");
    shdzAdd.setVisibility(View.VISIBLE);
    shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji));
    shdzAddTwo.setVisibility(View.VISIBLE);
    shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));
    // Defaults to 0 when the caller passes no id; updateUI later replaces it with the server id.
    contractId = getIntent().getLongExtra("contractId", 0);
    isSpeedBackOut = getIntent().getBooleanExtra("isSpeedBackOut", false);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    adapter = new SaleContractBackOutDetailsAdapter(this, isSpeedBackOut);
    recyclerview.setAdapter(adapter);
    // Pull-to-refresh restarts from page 1 through getContractDetails, which reloads the header
    // and then page 1 of the parts.
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        pageNum = 1;
        getContractDetails();
      }

      // Example: totalNum 45 at 20 rows per page loads page 2 at 20 items and page 3 at 40, then
      // stops at 45 and only ends the loading state.
      @Override
      public void onLoadMore() {
        //加载更多
        if (adapter.getItemCount() < totalNum) {
          pageNum++;
          getPartList();
        } else {
          if (recyclerview != null) {
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
          }
        }

      }
    });
    // Starts the first load through the list widget; the request chain ends in getContractDetails
    // and getPartList.
    recyclerview.refresh();
    // Row callbacks from the adapter; the outer bean field is the contract header, while each
    // parameter named bean is a single row.
    adapter.setOnItemClick(new SaleContractBackOutDetailsAdapter.OnItemClick() {
      // Fetches the image list only when the row says it has images; getImageList opens the viewer
      // when the response succeeds.
      @Override
      public void showImage(SaleBackOutPartListBean.ContentBean bean) {
        if (bean.isHasImage()) {
          getImageList(bean.getPartId(), bean.getBrandId());
        }
      }

      // Only part rows (type D069001) open the part detail screen; fee and other rows ignore the
      // tap.
      @Override
      public void gotoInfo(SaleBackOutPartListBean.ContentBean bean) {
        if (TextUtils.equals(bean.getContractItemType(), "D069001")) {
          Intent goodsDetailIntent = new Intent(SaleContractBackOutDetailsActivity.this,
              PartDetailActivity.class);
          goodsDetailIntent.putExtra("PartId", bean.getPartId());
          goodsDetailIntent.putExtra("BrandId", bean.getBrandId());
          // An urgent row is opened with WarehouseId 0 instead of the row's own warehouse.
          if (bean.isHasUrgent()){
            goodsDetailIntent.putExtra("WarehouseId", 0);
          }else {
            goodsDetailIntent.putExtra("WarehouseId", bean.getWarehouseId());
          }
          SaleContractBackOutDetailsActivity.this.startActivity(goodsDetailIntent);
        }
      }

      // After the owner check, deleting is offered only in status D062001; the confirm goes
      // through showHintDialog type 2 to delPart.
      @Override
      public void delItem(long Id) {
        if (isSpeedBackOut) {
          if (bean != null && !FunctionPermission.canOperateSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        } else {
          if (bean != null && !FunctionPermission.canOperateBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        }
        //删除配件
        if (contractStatus.equals("D062001")) {
          showHintDialog("是否确认删除？", 2, Id, "确认", "取消", null, null);
        }
      }

      // Rows can be edited only in status D062001. Part rows open a part-setting screen for result
      // 102, and other item types open SpeedySaleDetailsDialog to edit amounts.
      @Override
      public void onItemClick(SaleBackOutPartListBean.ContentBean contentBean) {
        if (contractStatus.equals("D062001")) {
          if (isSpeedBackOut) {
            if (bean != null && !FunctionPermission.canOperateSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
              showToast("没有操作他人单据权限，不可操作", false);
              return;
            }
          } else {
            if (bean != null && !FunctionPermission.canOperateBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
              showToast("没有操作他人单据权限，不可操作", false);
              return;
            }
          }
          // The item type is read once here and captured by the dialog callback below.
          String itemType = contentBean.getContractItemType();
          if (itemType.equals("D069001")) {
            // The normal screen gets the shared flag and full package point data; the quick screen
            // gets only the package point type.
            if (!isSpeedBackOut) {
              Intent intent = new Intent(SaleContractBackOutDetailsActivity.this,
                      SaleContractBackOutPartSetActivity.class);
              intent.putExtra("type", "1");
              Bundle bundle = new Bundle();
              bundle.putSerializable("bean", contentBean);
              intent.putExtra("bundle", bundle);
              Bundle bundle1 = new Bundle();
              bundle1.putSerializable("list", (Serializable) adapter.getList());
              intent.putExtra("bundle1", bundle1);
              intent.putExtra("IsShared", SaleContractBackOutDetailsActivity.this.bean.isShared());
              intent.putExtra("returnType", returnType);
              intent.putExtra("contractId", contractId);
              intent.putExtra("updateTime", updateTime);
              intent.putExtra("packagePointType", SaleContractBackOutDetailsActivity.this.bean.getPackagePointType());
              intent.putExtra("PackagePointId", SaleContractBackOutDetailsActivity.this.bean.getPackagePointId());
              intent.putExtra("packagePointName", SaleContractBackOutDetailsActivity.this.bean.getPackagePointName());
              intent.putExtra("urgentContractId", contentBean.getSaleContractId());
              intent.putExtra("saleMan", contentBean.getSaleSalesMan());
              intent.putExtra("saleManName", contentBean.getSaleSalesManName());
              // Request 102 reloads the list when the screen reports RESULT_OK.
              startActivityForResult(intent, 102);
            } else {//极速退货
              Intent intent = new Intent(SaleContractBackOutDetailsActivity.this,
                      SaleContractBackOutPartSetQuickActivity.class);
              intent.putExtra("type", "1");
              Bundle bundle = new Bundle();
              bundle.putSerializable("bean", contentBean);
              intent.putExtra("bundle", bundle);
              Bundle bundle1 = new Bundle();
              bundle1.putSerializable("list", (Serializable) adapter.getList());
              intent.putExtra("bundle1", bundle1);
              intent.putExtra("returnType", returnType);
              intent.putExtra("contractId", contractId);
              intent.putExtra("updateTime", updateTime);
              intent.putExtra("packagePointType", SaleContractBackOutDetailsActivity.this.bean.getPackagePointType());
              intent.putExtra("urgentContractId", contentBean.getSaleContractId());
              intent.putExtra("saleMan", contentBean.getSaleSalesMan());
              intent.putExtra("saleManName", contentBean.getSaleSalesManName());
              startActivityForResult(intent, 102);
            }
          } else {
            // Dialog for non-part rows, prefilled with the row's name, contract price, cost price
            // and salesman; its callback hands back the fee amount first and the cost amount
            // second.
            speedySaleDetailsDialog = new SpeedySaleDetailsDialog(SaleContractBackOutDetailsActivity.this, 0.00D, "", 1, new SpeedySaleDetailsDialog.OnItemClick() {
              @Override
              public void amendPart(int num, String costFeeStr, String marketFeeStr, boolean isQuote,
                                    int saleSalesMan, String itemName) {
                // A lone "." is rejected before parsing so that the user sees which field is
                // malformed.
                if (costFeeStr.equals(".")) {
                  showToast("费用金额请输入小数或整数", false);
                  return;
                }
                if (marketFeeStr.equals(".")) {
                  showToast("成本金额请输入小数或整数", false);
                  return;
                }
                // This parse is a probe: a failure of either field is reported and stops the save,
                // and the marketFeeStr parse only tests validity.
                double costFee = 0;
                try {
                  costFee = Double.parseDouble(costFeeStr);
                  Double.parseDouble(marketFeeStr);
                } catch (Exception e) {
                  showToast("金额请输入小数或整数", false);
                  return;
                }
                // Rows of type D069010 must carry a negative fee: -5 passes, while 0 or 3 is
                // rejected.
                if (costFee >= 0 && TextUtils.equals("D069010", itemType)) {
                  showToast("费用金额不能大于等于0", false);
                  return;
                }
                // The fee amount becomes the contract and reimbursement price, and the cost amount
                // becomes the cost price, inside modificationOther.
                modificationOther(contentBean.getContractItemType(), itemName, Double.parseDouble(costFeeStr),
                    Double.parseDouble(marketFeeStr), contentBean.getId(), saleSalesMan);
              }
            }, itemType, contentBean.getContractItemName(), contentBean.getContractPrice(), 0,
                contentBean.getCostPrice(), false, 0, false, true, false, false,
                contentBean.getSaleSalesMan(), contentBean.getSaleSalesManName());
            speedySaleDetailsDialog.show();
          }
        }
      }

      // Toggles one row and recounts over every row, so the select-all box ends up checked only
      // when no row at all is unselected. Example: 3 rows with 2 selected leaves it unchecked and
      // shows 2.
      @Override
      public void onSelect(SaleBackOutPartListBean.ContentBean bean) {
        bean.setSelect(!bean.isSelect());
        boolean isAllSelect = true;
        int selectNum = 0;
        for (int i = 0; i < adapter.getList().size(); i++) {
          if (!adapter.getList().get(i).isSelect()) {
            isAllSelect = false;
          } else {
            selectNum++;
          }
        }
        selectAll.setChecked(isAllSelect);
        adapter.notifyDataSetChanged();
        tvTotalSelect.setText(String.valueOf(selectNum));
      }
    });
    // Removes any checked-change listener so that only user clicks, handled next, change row
    // selection.
    selectAll.setOnCheckedChangeListener(null);
    // The checkbox has already toggled when onClick runs, so isChecked is the new state; only part
    // rows are set, and the count is their number when checked or 0 when cleared.
    selectAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int selectNum = 0;
        for (int i = 0; i < adapter.getList().size(); i++) {
          if (adapter.getList().get(i).getContractItemType().equals("D069001")) {
            adapter.getList().get(i).setSelect(selectAll.isChecked());
            if (selectAll.isChecked()){
              selectNum++;
            }
          }
        }
        adapter.notifyDataSetChanged();
        tvTotalSelect.setText(String.valueOf(selectNum));
      }
    });
    // The print button is handed to DragTouchHelper.makeDraggable.
    DragTouchHelper.makeDraggable(ivPrinterOrder);
    // Camera scan entry: the same owner check as the other edit actions, then the camera
    // permission check.
    shdzAddTwo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isSpeedBackOut) {
          if (bean != null && !FunctionPermission.canOperateSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        } else {
          if (bean != null && !FunctionPermission.canOperateBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        }
        // Without the camera permission it only requests the permission; the user must tap again
        // after granting it.
        if (ContextCompat.checkSelfPermission(SaleContractBackOutDetailsActivity.this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(SaleContractBackOutDetailsActivity.this,
                  new String[]{android.Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
        } else {
          Intent it = new Intent(SaleContractBackOutDetailsActivity.this, CaptureActivity.class);
          startActivityForResult(it, 103);

        }
      }
    });
    // Abnormal-arrival confirm asks for a yes in NormalShowDialog, then calls
    // affirmContractAbnormal; the second callback does nothing.
    dctvAffirmAbnormal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isSpeedBackOut) {
          if (bean != null && !FunctionPermission.canOperateSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        } else {
          if (bean != null && !FunctionPermission.canOperateBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("确定要异常确认吗？");
        new NormalShowDialog(SaleContractBackOutDetailsActivity.this, stringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
          @Override
          public void onitemclick(int ownDialogRow, int ownDialogColumn) {
            //异常确认
            affirmContractAbnormal();
          }
        }, new NormalShowDialog.DialogCallBack() {
          @Override
          public void onitemclick(int ownDialogRow, int ownDialogColumn) {

          }
        }).show();

      }
    });
    // The shop name is shown only for shared-warehouse logins outside speed mode.
    if (LoginUtil.getIsWarehouseShared() && !isSpeedBackOut) {
      tvShopName.setVisibility(View.VISIBLE);
    } else {
      tvShopName.setVisibility(View.GONE);
    }
    ivOrderImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        initImageData();
      }
    });
    // The discount button follows separate role checks for speed and normal returns.
    if (isSpeedBackOut) {
      if (PermissionChecker.hasPermission30010405(this)) {
        dctvEditDiscount.setVisibility(View.VISIBLE);
      } else {
        dctvEditDiscount.setVisibility(View.GONE);
      }
    } else {
      if (PermissionChecker.hasPermission30010105(this)) {
        dctvEditDiscount.setVisibility(View.VISIBLE);
      } else {
        dctvEditDiscount.setVisibility(View.GONE);
      }
    }

    // Needs at least one selected row, then asks for a discount percentage and rounding type and
    // builds one update per selected row.
    dctvEditDiscount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int selectNum = 0;
        for (int i = 0; i < adapter.getList().size(); i++) {
          if (adapter.getList().get(i).isSelect()) {
            selectNum++;
          }
        }
        if (selectNum == 0) {
          showToast("请勾选配件项", false);
          return;
        }
        SaleContractBackOutEditDiscountDialog dialog = new SaleContractBackOutEditDiscountDialog(SaleContractBackOutDetailsActivity.this, new SaleContractBackOutEditDiscountDialog.OnDialogCallBack() {
          @Override
          public void onBtnConfire(double discount, int discountType) {
            // A discount of 0 is treated as 100, which leaves the original price unchanged.
            if (discount == 0.00d) {
              discount = 100;
            }
            List<Map<String, Object>> partList = new ArrayList<>();
            for (int i = 0; i < adapter.getList().size(); i++) {
              if (adapter.getList().get(i).isSelect()) {
                //根据折扣方式计算
                double pricePerPart;
                //根据折扣方式及折扣计算折扣率（单位/元） 0向下取整 1四舍五入 2向上取整
                pricePerPart = getPriceByType(discount, adapter.getList().get(i).getOrgContractPrice(), discountType);
                // Each map holds the recomputed unit price; fees are the row amount times that
                // price as plain doubles, for example 3 × 10.48, with no further rounding.
                Map<String, Object> map = new HashMap<>();
                map.put("ContractId", contractId);
                map.put("Id", adapter.getList().get(i).getId());
                map.put("Discount", discount);
                map.put("ContractPrice", pricePerPart);
                map.put("ContractFee", adapter.getList().get(i).getContractAmount() * pricePerPart);
                map.put("ReimbursementPrice", pricePerPart);
                map.put("ReimbursementFee", pricePerPart * adapter.getList().get(i).getContractAmount());
                partList.add(map);
              }
            }
            editDiscount(partList);
          }
        });
        dialog.show();
      }
    });
  }


  /**
   * Applies a percentage discount to price with a rounding mode. Example: discount 85 and price
   * 12.34 give 10.489, which type 0 rounds down to 10.48 and type 1 rounds half up to 10.49.
   */
  private double getPriceByType(double discount, double price, int discountType) {
    if (discountType == 0) {//向下取整
      return BigDecimal.valueOf(discount / 100).multiply(BigDecimal.valueOf(price)).setScale(2, RoundingMode.DOWN).doubleValue();
    } else if (discountType == 1) {//四舍五入
      return BigDecimal.valueOf(discount / 100).multiply(BigDecimal.valueOf(price)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    } else if (discountType == 2) {//向上取整
      // Type 2 rounds up to a whole amount: the same 10.489 becomes 11.
      return BigDecimal.valueOf(discount / 100).multiply(BigDecimal.valueOf(price)).setScale(0, RoundingMode.UP).doubleValue();
    }
    // Any other discountType yields a price of 0.
    return 0;
  }

  /**
   * 修改折扣
   */
  private void editDiscount(List<Map<String, Object>> partList) {
    // Sends all discount updates in one wrapped request; a success reloads from page 1 through
    // getContractDetails.
    ErpApi partApi = initApiPc(ErpApi.class);
    requestEnqueue(true, partApi.batchUpdateSaleReturnItemDiscount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(partList))),
        new Callback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            // On success the header is reloaded too, so the new total fee is shown.
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              pageNum = 1;
              getContractDetails();
            } else {
              if (response.body() == null) return;
              showToast(response.body().getMessage(), false);
            }
          }

          @Override
          public void onFailure(Call<BaseVO> call, Throwable t) {

          }
        });
  }

  /**
   * Saves one non-part item row by building a full row body in which every part-specific field is
   * zero, false or empty.
   */
  private void modificationOther(String typeStr, String remarkStr, double marketPrice, double costPrice,
                                 long rowId, int saleSalesman) {

    List<Map<String, Object>> bodyList = new ArrayList<>();
    Map<String, Object> bodyMap = new HashMap<>();

    bodyMap.put("Id", rowId);
    bodyMap.put("ContractId", contractId);
    // Fixed discount 100 and amount 1, so the contract price, contract fee and reimbursement
    // figures all equal the entered fee.
    bodyMap.put("Discount", 100);
    bodyMap.put("PartId", 0);
    bodyMap.put("BrandId", 0);
    bodyMap.put("PartQualityId", 0);
    bodyMap.put("ContractItemType", typeStr);
    bodyMap.put("ContractItemName", remarkStr);
    bodyMap.put("ContractAmount", 1);
    bodyMap.put("DefectiveAmount", 0);
    bodyMap.put("ScrapAmount", 0);
    bodyMap.put("ContractPrice", marketPrice);
    bodyMap.put("ContractFee", marketPrice);
    bodyMap.put("ReimbursementFee", marketPrice);
    bodyMap.put("ReimbursementPrice", marketPrice);
    // The cost side of the dialog goes into both CostPrice and CostFee.
    bodyMap.put("CostPrice", costPrice);
    bodyMap.put("CostFee", costPrice);
    bodyMap.put("HasUrgent", false);
    bodyMap.put("IsDefective", false);
    bodyMap.put("WarehouseId", 0);
    bodyMap.put("PositionId", 0);
    bodyMap.put("ReturnReason", "");
    bodyMap.put("SaleContractId", 0);
    bodyMap.put("SaleContractNo", "");
    bodyMap.put("SaleContractItemId", 0);
    bodyMap.put("SaleSalesman", saleSalesman);

    bodyMap.put("IsDirectSupplier", false);
    bodyMap.put("DirectSupplierId", 0);
    bodyMap.put("DirectSupplierPrice", 0);

    bodyMap.put("Remark", remarkStr);
    bodyMap.put("PartAliase", remarkStr);
    // Sends the last known contract update time with the row.
    bodyMap.put("UpdateTime", updateTime);
    bodyList.add(bodyMap);
    requestEnqueue(true, warehouseApi.updateSaleReturnItems(RequestBodyBuilder.toRequestBody(bodyList)), new Callback<AddSaleContractBean>() {
      @Override
      public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
        // On success the item dialog is closed and dropped before the list reloads; on failure it
        // stays open with the message shown.
        if (response.body().getStatus().equals("1")) {
          showToast(response.body().getMessage(), true);
          if (speedySaleDetailsDialog != null && speedySaleDetailsDialog.isShowing()) {
            speedySaleDetailsDialog.dismiss();
            speedySaleDetailsDialog = null;
          }
          recyclerview.refresh();

        } else {
          showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<AddSaleContractBean> call, Throwable t) {

      }
    });
  }

  /**
   * 退货单详情
   */
  private void getContractDetails() {
    // Shows the inherited loading dialog; getPartList's response dismisses it, or this method does
    // on an error status or failure.
    dialog.show();
    requestEnqueue(false, warehouseApi.getSaleReturnById(contractId), new Callback<SaleBackOutContractDetailsBean>() {
      @Override
      public void onResponse(Call<SaleBackOutContractDetailsBean> call, Response<SaleBackOutContractDetailsBean> response) {
        // A successful response with content updates the header and all status-dependent buttons
        // through updateUI.
        if (response.body().getStatus().equals("1")) {
          SaleContractBackOutListBean.ContentBean bean = response.body().getContent();
          if (bean != null) {
            updateUI(bean);
          }
        } else {
          showToast(response.body().getMessage(), false);
          dialog.dismiss();
        }
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
        // The part list is requested even when the details status is not "1", so rows can load
        // without a fresh header.
        getPartList();
      }

      @Override
      public void onFailure(Call<SaleBackOutContractDetailsBean> call, Throwable t) {
        // On failure the part list is not requested and only the loading state is cleared.
        dialog.dismiss();
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });
  }

  /**
   * Copies the header into fields and sets every status-dependent view; callers must run this
   * before handlers that dereference bean.
   */
  private void updateUI(SaleContractBackOutListBean.ContentBean bean) {
    // Other handlers read this field for permissions, package point data and shared status.
    this.bean = bean;
    if (bean.isHasImage()) {
      ivOrderImage.setVisibility(View.VISIBLE);
    } else {
      ivOrderImage.setVisibility(View.GONE);
    }
    tvShopName.setText(bean.getMerchantName());
    ReturnOriginalWarehouse = bean.getReturnOriginalWarehouse();
    PackagePointId = bean.getPackagePointId();
    contractId = bean.getContractId();
    assCompanyName = bean.getAssCompanyName();
    settlementType = bean.getSettlementType();
    assCompanyId = bean.getAssCompanyId();
    distributionType = bean.getDistributionType();
    contractTime = bean.getContractTime();
    saleManName = bean.getSalesManName();
    Contractor = bean.getContractor();
    Handphone = bean.getHandphone();
    returnType = bean.getReturnType();
    updateTime = bean.getUpdateTime();
    // Unknown settlement codes leave the previous text in place.
    switch (settlementType) {
      case "D019001":
        tvGuazhangType.setText("挂账");
        break;
      case "D019002":
        tvGuazhangType.setText("财务现款");
        break;
      case "D019003":
        tvGuazhangType.setText("物流托收");
        break;
      case "D019004":
        tvGuazhangType.setText("送货取款");
        break;
      case "D019005":
        tvGuazhangType.setText("平台托收");
        break;
      case "D019006":
        tvGuazhangType.setText("业务代收");
        break;
    }
    tvSupplierName.setText(assCompanyName);
    tvPhone.setText(Contractor + " " + Handphone);
    //显示不同的按钮
    contractStatus = bean.getContractStatus();
    // The adapter receives the status so that it can render rows for that status.
    adapter.setContractStatus(contractStatus);
    adapter.notifyDataSetChanged();
    ivAbnormal.setVisibility(View.GONE);
    // Outside speed mode, hosted package points (D157002, D157003) or shared contracts label the
    // confirm button for moving to in-transit, or for confirming the return once already in
    // transit.
    if (!isSpeedBackOut) {
      if (TextUtils.equals(bean.getPackagePointType(), "D157002")
              || TextUtils.equals(bean.getPackagePointType(), "D157003")
              || bean.isShared()) {
        if (contractStatus.equals("D062006")) {//在途
          dctvAffirm.setText("确认退货");
        } else {
          dctvAffirm.setText("转在途");
        }
      }
    }

    // D062010 and D062100 hide the editing and bottom buttons; the affirm view is set visible but
    // sits inside the hidden bottom bar.
    if (contractStatus.equals("D062010")
        || contractStatus.equals("D062100")) {
      llyBottomBtn.setVisibility(View.GONE);
      tvModification.setVisibility(View.GONE);
      tvAddPart.setVisibility(View.GONE);
      dctvAffirm.setVisibility(View.VISIBLE);

      dctvBackout.setText("撤销");
      llyBottomBtnAbnormal.setVisibility(View.GONE);
      // Only a speed return in D062010 offers the cancel-return bar.
      if (contractStatus.equals("D062010") && isSpeedBackOut) {
        llyBottomBtnCancel.setVisibility(View.VISIBLE);
      } else {
        llyBottomBtnCancel.setVisibility(View.GONE);
      }
    } else if (contractStatus.equals("D062006")) {//在途
      // In transit: editing is hidden and the backout button becomes cancel in-transit; an
      // abnormal arrival swaps in the abnormal-confirm bar.
      tvModification.setVisibility(View.GONE);
      tvAddPart.setVisibility(View.GONE);
      dctvAffirm.setVisibility(View.GONE);
      dctvBackout.setText("取消在途");
      if (TextUtils.equals("1", bean.getIsAbnormalArrival())) {
        ivAbnormal.setVisibility(View.VISIBLE);
        llyBottomBtn.setVisibility(View.GONE);
        llyBottomBtnAbnormal.setVisibility(View.VISIBLE);
      } else {
        ivAbnormal.setVisibility(View.GONE);
        llyBottomBtn.setVisibility(View.VISIBLE);
        llyBottomBtnAbnormal.setVisibility(View.GONE);

      }
      // For shared contracts a shared-warehouse login can only confirm, while other logins can
      // also cancel in-transit; non-shared contracts can only cancel in-transit.
      if (bean.isShared()) {
        if (LoginUtil.getIsWarehouseShared()) {
          dctvAffirm.setVisibility(View.VISIBLE);
          dctvBackout.setVisibility(View.GONE);

        } else {
          dctvAffirm.setVisibility(View.VISIBLE);
          dctvBackout.setVisibility(View.VISIBLE);
        }
      } else {
        dctvAffirm.setVisibility(View.GONE);
        dctvBackout.setVisibility(View.VISIBLE);
      }
      llyBottomBtnCancel.setVisibility(View.GONE);
    } else if (contractStatus.equals("D062005")) {//审核中
      // Under review: the add button keeps its space but is hidden, and revoke is withheld from
      // shared-warehouse logins on shared contracts.
      tvAddPart.setVisibility(View.INVISIBLE);
      llyBottomBtn.setVisibility(View.VISIBLE);
      tvModification.setVisibility(View.GONE);
      dctvAffirm.setVisibility(View.VISIBLE);
      if (bean.isShared()) {
        if (LoginUtil.getIsWarehouseShared()) {
          dctvBackout.setVisibility(View.GONE);
        } else {
          dctvBackout.setVisibility(View.VISIBLE);
        }
      } else {
        dctvBackout.setVisibility(View.VISIBLE);
      }

      dctvBackout.setText("撤销");
      llyBottomBtnAbnormal.setVisibility(View.GONE);
      llyBottomBtnCancel.setVisibility(View.GONE);
    } else {
      // Any other status, D062001 among them, enables editing, adding parts, confirming and
      // revoking.
      tvAddPart.setVisibility(View.VISIBLE);
      llyBottomBtn.setVisibility(View.VISIBLE);
      tvModification.setVisibility(View.VISIBLE);
      dctvAffirm.setVisibility(View.VISIBLE);
      dctvBackout.setText("撤销");
      llyBottomBtnAbnormal.setVisibility(View.GONE);
      llyBottomBtnCancel.setVisibility(View.GONE);

    }

    // The status label image is picked per status; unknown codes keep the previous image.
    switch (contractStatus) {
      case "D062001":
        ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_xinjian));
        break;
      case "D062005":
        ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_shenhezhong));
        break;
      case "D062006":
        ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_zaitu));
        break;
      case "D062010":
        ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_wancheng));
        break;
      case "D062100":
        ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_chexiao));
        break;
    }
    // Delivery type sets the text and colour; for D009002 a known fee payer code adds its label
    // after two spaces.
    switch (distributionType) {
      case "D009001":
        tvLogistics.setText("自提");
        tvLogistics.setTextColor(getResources().getColor(R.color.color_87d068));
        break;
      case "D009002":
        String logistics = "物流";
        if (!TextUtils.isEmpty(bean.getLogisticsFeePaymentType())) {
          if (TextUtils.equals(bean.getLogisticsFeePaymentType(), "D144001")) {
            logistics = logistics + "  我方付";
          } else if (TextUtils.equals(bean.getLogisticsFeePaymentType(), "D144002")) {
            logistics = logistics + "  对方付";
          } else if (TextUtils.equals(bean.getLogisticsFeePaymentType(), "D144003")) {
            logistics = logistics + "  我方垫付";
          } else if (TextUtils.equals(bean.getLogisticsFeePaymentType(), "D144004")) {
            logistics = logistics + "  平台付";
          } else if (TextUtils.equals(bean.getLogisticsFeePaymentType(), "D144005")) {
            logistics = logistics + "  对方垫付";
          }
        }
        tvLogistics.setText(logistics);
        tvLogistics.setTextColor(getResources().getColor(R.color.colorPrimary));
        break;
      case "D009003":
        tvLogistics.setText("送货");
        tvLogistics.setTextColor(getResources().getColor(R.color.color_ffaa00));
        break;
    }
    tvBilling.setText(bean.getCreateUserName());
    tvBackOutMan.setText(saleManName);
    tvProfitLv.setText(InputUtil.formatTwoDecimals(bean.getTotalFee()));
    // Shows only the text before the first space of the contract time.
    tvDate.setText(contractTime.split(" ")[0]);
    tvSaleNum.setText(bean.getContractNo());
    // With a fixed return type the order badge shows and the type checkbox hides; with an empty
    // type the badge hides and the checkbox depends on the role.
    switch (returnType) {
      case "D043001":
        ivHasOrder.setVisibility(View.VISIBLE);
        ivHasOrder.setImageDrawable(getResources().getDrawable(R.drawable.pic_youdan));
        selectCheckBox.setVisibility(View.GONE);
        break;
      case "D043005":
        ivHasOrder.setVisibility(View.VISIBLE);
        ivHasOrder.setImageDrawable(getResources().getDrawable(R.drawable.pic_wudan));
        selectCheckBox.setVisibility(View.GONE);
        break;
      case "":
        ivHasOrder.setVisibility(View.GONE);
        if (PermissionChecker.hasFunction30010102(this)) {
          selectCheckBox.setVisibility(View.VISIBLE);
        } else {
          selectCheckBox.setVisibility(View.GONE);
        }
        break;
    }
  }

  /**
   * 配件列表
   */
  private void getPartList() {
    // Requests one page of 20 rows; the merchant ids are added only once the header has loaded.
    Map<String, Object> bodyMap = new HashMap<>();
    if (bean != null) {
      bodyMap.put("ParentMerchantId", bean.getParentMerchantId());
      bodyMap.put("MerchantId", bean.getMerchantId());
    }
    bodyMap.put("ContractId", contractId);
    bodyMap.put("PageIndex", pageNum);
    bodyMap.put("PageSize", 20);
    requestEnqueue(false, warehouseApi.getSaleReturnItemListByCondition(RequestBodyBuilder.toRequestBody(bodyMap)), new Callback<SaleBackOutPartListBean>() {
      @Override
      public void onResponse(Call<SaleBackOutPartListBean> call, Response<SaleBackOutPartListBean> response) {
        // Ends the loading dialog started in getContractDetails.
        dialog.dismiss();
        if (response.body().getStatus().equals("1")) {
          // Page 1 replaces the rows, stores the total count and clears the selection count; later
          // pages append.
          if (pageNum == 1) {
            totalNum = response.body().getOrderCount();
            tvCost.setText(String.valueOf(totalNum));
            adapter.refreshList(response.body().getContent());
            tvTotalSelect.setText(String.valueOf(0));
          } else {
            adapter.addList(response.body().getContent());
          }
          // Switches between the list and the empty image, which can be tapped to retry.
          if (adapter.getItemCount() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
          } else {
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
          }
          if (isSpeedBackOut) {
            for (int i = 0; i < adapter.getList().size(); i++) {
            }
          }
        } else {
          showToast(response.body().getMessage(), false);
        }
        // Any load clears the select-all box, because new rows may not be selected.
        selectAll.setChecked(false);
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
        // In speed mode the confirm label follows the loaded rows: in-transit wording when the
        // contract is shared or any row is in a hosted warehouse.
        if (isSpeedBackOut && bean != null) {
          if (checkPartWarehouseHasInTuoguan()) {
            dctvAffirm.setText("转在途");
          } else {
            dctvAffirm.setText("确认退货");
          }
        }

      }

      @Override
      public void onFailure(Call<SaleBackOutPartListBean> call, Throwable t) {
        dialog.dismiss();
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });
  }

  /**
   * Single handler for the bound buttons; the add, edit, affirm and backout branches repeat the
   * owner permission check.
   */
  @OnClick({R.id.backBtn, R.id.tv_cancel, R.id.tv_modification, R.id.tv_add_part,
      R.id.dctv_affirm, R.id.dctv_backout, R.id.iv_printer_order,
      R.id.iv_empty, R.id.shdz_add, R.id.iv_call_phone})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Opens the Bluetooth device list with type 2.
      case R.id.shdz_add:
        Intent intent = new Intent(this, BluetoothDeviceList.class);
        intent.putExtra("type", 2);
        startActivity(intent);
        break;
      // Opens the dialler with the contact phone from the header; no call is placed.
      case R.id.iv_call_phone:
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + Handphone));
        startActivity(phoneIntent);
        break;
      // Tapping the empty image retries the part list once a header exists.
      case R.id.iv_empty:
        if (bean != null) {
          getPartList();
        }
        break;
      // Printing needs at least one part row; fee-only contracts are refused.
      case R.id.iv_printer_order:
        //打印退货单
        int isLook = 0;
        for (int i = 0; i < adapter.getList().size(); i++) {
          if (TextUtils.equals("D069001", adapter.getList().get(i).getContractItemType())) {
            isLook = 1;
          }
        }

        if (isLook == 0) {
          showToast("请先添加配件", false);
          return;
        }
        printerOrder();
        break;
      // Cancelling is refused for source type D085006 and for online-payment returns; otherwise
      // checkMonth decides whether review is needed. This branch dereferences bean without a null
      // check.
      case R.id.tv_cancel:
        //取消退货单
        if (TextUtils.equals(bean.getSourceType(), "D085006")) {
          showToast("订货系统的单据不允许取消退货", false);
        } else {
          if (bean.isOnlinePaymentReturn()){
            showToast("已申请在线退款不允许取消退货", false);
            return;
          }
          checkMonth();
        }
        break;
      // Posts ContractChangeEvent on the bus before finishing.
      case R.id.backBtn:
        BusProvider.getBus().post(new ContractChangeEvent());
        finish();
        break;
      // Opens the contract edit screen for result 100 and tells it whether any part rows exist.
      case R.id.tv_modification:
        //修改配件
        if (isSpeedBackOut) {
          if (bean != null && !FunctionPermission.canOperateSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        } else {
          if (bean != null && !FunctionPermission.canOperateBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        }
        Intent intent2 = new Intent(this, FoundBackOutSaleContractActivity.class);
        intent2.putExtra("contractId", contractId);
        intent2.putExtra("type", 1);
        intent2.putExtra("isSpeedBackOut", isSpeedBackOut);
        boolean hasPart = false;
        for (int i = 0; i < adapter.getList().size(); i++) {
          if (TextUtils.equals(adapter.getList().get(i).getContractItemType(), "D069001")) {
            hasPart = true;
          }
        }
        intent2.putExtra("hasPart", hasPart);
        startActivityForResult(intent2, 100);
        break;
      // Add part is routed by the return type: a fixed type passes it through, while an empty type
      // is decided by role and selectCheckBox.
      case R.id.tv_add_part:
        if (isSpeedBackOut) {
          if (bean != null && !FunctionPermission.canOperateSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        } else {
          if (bean != null && !FunctionPermission.canOperateBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        }
        switch (returnType) {
          // With a fixed type the current type is forwarded unchanged; nothing happens if the
          // header is not loaded.
          case "D043001":
          case "D043005":
            //添加配件
            if (bean != null) {
              Intent intent3 = new Intent(this, SaleContractBackOutAddPartActivity.class);
              intent3.putExtra("InvoiceType", bean.getInvoiceType());
              intent3.putExtra("IsShared", bean.isShared());
              intent3.putExtra("contractId", contractId);
              intent3.putExtra("assCompanyId", assCompanyId);
              intent3.putExtra("updateTime", updateTime);
              intent3.putExtra("returnType", returnType);
              intent3.putExtra("packagePointType", bean.getPackagePointType());
              intent3.putExtra("packagePointId", bean.getPackagePointId());
              intent3.putExtra("packagePointName", bean.getPackagePointName());
              intent3.putExtra("SaleSalesman", bean.getSalesMan());
              intent3.putExtra("SaleSalesmanName", bean.getSalesManName());
              intent3.putExtra("PackagePointId", PackagePointId);
              intent3.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
              Bundle bundle = new Bundle();
              bundle.putSerializable("list", (Serializable) adapter.getList());
              intent3.putExtra("bundle", bundle);
              intent3.putExtra("isSpeedBackOut", isSpeedBackOut);
              startActivityForResult(intent3, 101);
            }
            break;
          // With no type yet, the role and the checkbox choose D043001 or D043005 for the new row.
          case "":
            //根据权限设定有单和无单
            if (bean != null) {
              if (!isSpeedBackOut) {
                if (PermissionChecker.hasFunction30010102(SaleContractBackOutDetailsActivity.this)) {
                  // Unchecked box means with-order (D043001) and checked means without-order
                  // (D043005).
                  if (!selectCheckBox.isChecked()) {
                    Intent intent4 = new Intent(this, SaleContractBackOutAddPartActivity.class);
                    intent4.putExtra("InvoiceType", bean.getInvoiceType());
                    intent4.putExtra("IsShared", bean.isShared());
                    intent4.putExtra("contractId", contractId);
                    intent4.putExtra("assCompanyId", assCompanyId);
                    intent4.putExtra("updateTime", updateTime);
                    intent4.putExtra("PackagePointId", PackagePointId);
                    intent4.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                    intent4.putExtra("packagePointType", bean.getPackagePointType());
                    intent4.putExtra("packagePointId", bean.getPackagePointId());
                    intent4.putExtra("packagePointName", bean.getPackagePointName());
                    intent4.putExtra("SaleSalesman", bean.getSalesMan());
                    intent4.putExtra("SaleSalesmanName", bean.getSalesManName());
                    intent4.putExtra("returnType", "D043001");
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("list", (Serializable) adapter.getList());
                    intent4.putExtra("bundle", bundle1);

                    intent4.putExtra("isSpeedBackOut", isSpeedBackOut);
                    startActivityForResult(intent4, 101);
                  } else {
                    Intent intent5 = new Intent(this, SaleContractBackOutAddPartActivity.class);
                    intent5.putExtra("InvoiceType", bean.getInvoiceType());
                    intent5.putExtra("IsShared", bean.isShared());
                    intent5.putExtra("contractId", contractId);
                    intent5.putExtra("returnType", "D043005");
                    intent5.putExtra("updateTime", updateTime);
                    intent5.putExtra("assCompanyId", assCompanyId);
                    intent5.putExtra("PackagePointId", PackagePointId);
                    intent5.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                    intent5.putExtra("packagePointType", bean.getPackagePointType());
                    intent5.putExtra("packagePointId", bean.getPackagePointId());
                    intent5.putExtra("SaleSalesman", bean.getSalesMan());
                    intent5.putExtra("SaleSalesmanName", bean.getSalesManName());
                    intent5.putExtra("packagePointName", bean.getPackagePointName());
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("list", (Serializable) adapter.getList());
                    intent5.putExtra("bundle", bundle1);

                    intent5.putExtra("isSpeedBackOut", isSpeedBackOut);
                    startActivityForResult(intent5, 101);
                  }
                } else {
                  // Without the choose-type role a normal return is added as without-order.
                  Intent intent6 = new Intent(this, SaleContractBackOutAddPartActivity.class);
                  intent6.putExtra("IsShared", bean.isShared());
                  intent6.putExtra("contractId", contractId);
                  intent6.putExtra("returnType", "D043005");
                  intent6.putExtra("updateTime", updateTime);
                  intent6.putExtra("assCompanyId", assCompanyId);
                  intent6.putExtra("PackagePointId", PackagePointId);
                  intent6.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                  intent6.putExtra("packagePointType", bean.getPackagePointType());
                  intent6.putExtra("packagePointId", bean.getPackagePointId());
                  intent6.putExtra("SaleSalesman", bean.getSalesMan());
                  intent6.putExtra("SaleSalesmanName", bean.getSalesManName());
                  intent6.putExtra("packagePointName", bean.getPackagePointName());
                  Bundle bundle1 = new Bundle();
                  bundle1.putSerializable("list", (Serializable) adapter.getList());
                  intent6.putExtra("bundle", bundle1);

                  intent6.putExtra("isSpeedBackOut", isSpeedBackOut);
                  startActivityForResult(intent6, 101);
                }
              } else {
                // Speed mode uses its own choose-type role with the same checkbox meaning.
                if (PermissionChecker.hasFunction30010402(this)) {
                  if (!selectCheckBox.isChecked()) {
                    Intent intent7 = new Intent(this, SaleContractBackOutAddPartActivity.class);
                    intent7.putExtra("InvoiceType", bean.getInvoiceType());
                    intent7.putExtra("IsShared", bean.isShared());
                    intent7.putExtra("contractId", contractId);
                    intent7.putExtra("assCompanyId", assCompanyId);
                    intent7.putExtra("updateTime", updateTime);
                    intent7.putExtra("PackagePointId", PackagePointId);
                    intent7.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                    intent7.putExtra("packagePointType", bean.getPackagePointType());
                    intent7.putExtra("packagePointId", bean.getPackagePointId());
                    intent7.putExtra("packagePointName", bean.getPackagePointName());
                    intent7.putExtra("SaleSalesman", bean.getSalesMan());
                    intent7.putExtra("SaleSalesmanName", bean.getSalesManName());
                    intent7.putExtra("returnType", "D043001");
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("list", (Serializable) adapter.getList());
                    intent7.putExtra("bundle", bundle1);

                    intent7.putExtra("isSpeedBackOut", isSpeedBackOut);
                    startActivityForResult(intent7, 101);
                  } else {
                    Intent intent8 = new Intent(this, SaleContractBackOutAddPartActivity.class);
                    intent8.putExtra("IsShared", bean.isShared());
                    intent8.putExtra("contractId", contractId);
                    intent8.putExtra("returnType", "D043005");
                    intent8.putExtra("updateTime", updateTime);
                    intent8.putExtra("assCompanyId", assCompanyId);
                    intent8.putExtra("PackagePointId", PackagePointId);
                    intent8.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                    intent8.putExtra("packagePointType", bean.getPackagePointType());
                    intent8.putExtra("packagePointId", bean.getPackagePointId());
                    intent8.putExtra("SaleSalesman", bean.getSalesMan());
                    intent8.putExtra("SaleSalesmanName", bean.getSalesManName());
                    intent8.putExtra("packagePointName", bean.getPackagePointName());
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("list", (Serializable) adapter.getList());
                    intent8.putExtra("bundle", bundle1);

                    intent8.putExtra("isSpeedBackOut", isSpeedBackOut);
                    startActivityForResult(intent8, 101);
                  }
                } else {
                  // Without that role a speed return is added as with-order, the opposite of the
                  // normal default.
                  Intent intent9 = new Intent(this, SaleContractBackOutAddPartActivity.class);
                  intent9.putExtra("InvoiceType", bean.getInvoiceType());
                  intent9.putExtra("IsShared", bean.isShared());
                  intent9.putExtra("contractId", contractId);
                  intent9.putExtra("assCompanyId", assCompanyId);
                  intent9.putExtra("updateTime", updateTime);
                  intent9.putExtra("PackagePointId", PackagePointId);
                  intent9.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                  intent9.putExtra("packagePointType", bean.getPackagePointType());
                  intent9.putExtra("packagePointId", bean.getPackagePointId());
                  intent9.putExtra("SaleSalesman", bean.getSalesMan());
                  intent9.putExtra("SaleSalesmanName", bean.getSalesManName());
                  intent9.putExtra("packagePointName", bean.getPackagePointName());
                  intent9.putExtra("returnType", "D043001");
                  Bundle bundle1 = new Bundle();
                  bundle1.putSerializable("list", (Serializable) adapter.getList());
                  intent9.putExtra("bundle", bundle1);

                  intent9.putExtra("isSpeedBackOut", isSpeedBackOut);
                  startActivityForResult(intent9, 101);
                }
              }
            }
            break;
        }

        break;
      // Revoke needs the separate revoke permission; the dialog type depends on whether the
      // contract is in transit.
      case R.id.dctv_backout:
        //撤销
        if (isSpeedBackOut) {
          if (bean != null && !FunctionPermission.canRevokeSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有撤销他人单据权限，不可撤销", false);
            return;
          }
        } else {
          if (bean != null && !FunctionPermission.canRevokeBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有撤销他人单据权限，不可撤销", false);
            return;
          }
        }
        // Type 6 cancels in-transit and type 3 revokes the whole contract.
        if (contractStatus.equals("D062006")) {
          showHintDialog("是否取消在途？", 6, 0, "确认", "取消", null, null);
        } else {
          showHintDialog("是否撤销该退货单？", 3, 0, "确认", "取消", null, null);
        }
        break;
      // Confirm runs a series of guards and then picks one of several dialog flows; the order
      // matters, because an earlier guard returns before the later flows.
      case R.id.dctv_affirm:
        //确认
        if (isSpeedBackOut) {
          if (bean != null && !FunctionPermission.canOperateSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        } else {
          if (bean != null && !FunctionPermission.canOperateBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
        }
        // An empty list and a list with only non-part rows are both refused.
        if (adapter.getItemCount() == 0) {
          showToast("请先添加配件", false);
          return;
        }
        int isPartCount = 0;
        for (int i = 0; i < adapter.getList().size(); i++) {
          if (TextUtils.equals("D069001", adapter.getList().get(i).getContractItemType())) {
            isPartCount = 1;
          }
        }
        if (isPartCount == 0) {
          showToast("请先添加配件", false);
          return;
        }
        // A shared contract in transit skips every later check and confirms through type 8, which
        // goes straight to checkWarehouseOnePosition.
        if (bean.isShared() && TextUtils.equals(bean.getContractStatus(),"D062006")){
          getWechatSendUser("是否确认退货", 8, 0L, "确认","取消");
          return;
        }
        // Under review (D062005) nothing can be confirmed.
        if (TextUtils.equals(bean.getContractStatus(), "D062005")) {
          showToast("审核中不允许操作", false);
          return;
        }
        // On a shared contract every row must be in a shared warehouse or go to a direct supplier;
        // one own-warehouse row stops the confirm.
        if (bean.isShared()) {
          for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.getList().get(i).isWarehouseShared()) {
            } else {
              //允许退厂商
              if (!adapter.getList().get(i).isIsDirectSupplier()) {
                showToast("自营仓和共享仓不可一起退货", false);
                return;
              }
            }
          }
        }
        // Hosted package points or shared contracts outside speed mode go to a type 5 dialog
        // without recipient users, which leads to the transfer logic.
        if (!isSpeedBackOut && (TextUtils.equals("D157002", bean.getPackagePointType())
                || TextUtils.equals("D157003", bean.getPackagePointType())
                || bean.isShared())) {
          showHintDialog("是否转在途", 5, 0, "确认", "取消", null, null);
          return;
        }
        // Speed returns go the same way when the contract is shared or holds a hosted-warehouse
        // row.
        if (isSpeedBackOut){
          if (checkPartWarehouseHasInTuoguan()){
            showHintDialog("是否转在途", 5, 0, "确认", "取消", null, null);
            return;
          }
        }
        // When positions are required, each stocked part row needs a PositionId; for example a
        // missing position at index 2 is reported as row 3.
        if (isMustSelectPostion) {
          for (int i = 0; i < adapter.getList().size(); i++) {
            //入库确认功能，要判断是否选择，如果不选择则不能确认
            if (TextUtils.equals("D069001", adapter.getList().get(i).getContractItemType())
                    && !adapter.getList().get(i).isIsDirectSupplier()) {
              if (adapter.getList().get(i).getPositionId() == 0) {
                showToast("销售退货自动上架，第" + (i + 1) + "行退入仓位不能为空", false);
                return;
              }
            }
          }
        }
        // The ordinary path fetches recipients before showing the type 5 confirm dialog.
        getWechatSendUser("是否确认退货", 5, 0L, "确认", "取消");
        break;
    }
  }

  /**
   * 查询可推送的微信用户后弹框
   */
  private void getWechatSendUser(String strHint, int type, long id, String nbStr, String pBstr) {
    // Fetches the customer's users (type 4) and keeps those with an OpenId for the dialog; on an
    // error status or failure no dialog appears and the flow stops.
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("AssId", assCompanyId);
    bodyMap.put("Type", 4);
    requestEnqueue(true, initApiPcNormal(ErpApi.class).getAssContactorNewList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<AssUserListVO>() {
      @Override
      public void onResponse(Call<AssUserListVO> call, Response<AssUserListVO> response) {
        List<AssUserListVO.Content> wechatUser = new ArrayList<>();
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          if (response.body().getContent() != null) {
            for (int i = 0; i < response.body().getContent().size(); i++) {
              if (!TextUtils.isEmpty(response.body().getContent().get(i).getOpenId())) {
                wechatUser.add(response.body().getContent().get(i));
              }
            }
          }
          // The type and labels pass through unchanged, so this only adds the recipient list to
          // showHintDialog.
          showHintDialog(strHint, type, 0L, nbStr, pBstr, wechatUser, null);
        }
      }

      @Override
      public void onFailure(Call<AssUserListVO> call, Throwable t) {

      }
    });
  }

  /**
   * 确认订单
   */
  private void affirmContract(boolean isConfirmModify, List<String> openIds) {
    // Sends the confirm with the chosen OpenIds; isConfirmModify is true only when repeating after
    // the server reported changed sales contract data.
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("OpenIds", openIds);
    bodyMap.put("ContractId", contractId);
    // Normally D062010; a review request just before sets it to D062005.
    bodyMap.put("ContractStatus", contracrStatus);
    bodyMap.put("UpdateTime", updateTime);
    bodyMap.put("IsConfirmModify", isConfirmModify);
    bodyMap.put("IsShared", LoginUtil.getIsWarehouseShared());
    bodyMap.put("ParentMerchantId", bean.getParentMerchantId());

    requestEnqueue(true, warehouseApiPc.saleReturnConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<SaleContractBackOutAffirmBean>() {
      @Override
      public void onResponse(Call<SaleContractBackOutAffirmBean> call, Response<SaleContractBackOutAffirmBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            // Result 1 stores the new update time and reloads; result 2 asks again through type 7
            // with IsConfirmModify true; result -1 names the row whose id matches ContractItemId.
            if (response.body().getContent().getResult() == 1) {
              checkStatus = "D027000";
              contracrStatus = "D062010";
              updateTime = response.body().getContent().getUpdateTime();
              showToast("确认成功", true);
              pageNum = 1;
              getContractDetails();
            } else if (response.body().getContent().getResult() == 2) {
              //销售单信息存在变更，提示是否继续退货
              showHintDialog("销售单信息存在变更，请确认是否继续退货？"
                  , 7, 0, "确认", "取消", null, openIds);
            } else if (response.body().getContent().getResult() == -1) {
              // Row numbers are list positions counted from 1; a matching row at index 4 is
              // reported as row 5.
              for (int i = 0; i < adapter.getList().size(); i++) {
                if (response.body().getContent().getContractItemId() == adapter.getList().get(i).getId()) {
                  showToast("第" + (i + 1) + "行请选择仓位", false);
                  return;
                }
              }
            }
          }
        } else if (response.body() != null && response.body().getStatus().equals("9993")) {
          if (response.body() == null) return;
          // Status 9993 with error type -2 offers a review request through type 1, with no
          // OpenIds.
          if (response.body().getContent().getErrorType() == -2) {
            showHintDialog(response.body().getMessage(), 1, 0, "确认", "取消", null, null);
          }
        } else {
          if (response.body() == null) return;
          showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<SaleContractBackOutAffirmBean> call, Throwable t) {

      }
    });
  }

  /**
   * 转审核
   */
  private void affirmContractCheck(List<String> openIds) {
    // Requests review for the contract and forwards the chosen OpenIds; success resets the status
    // fields and reloads the header.
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("ContractId", contractId);
    bodyMap.put("OpenIds", openIds);
    requestEnqueue(true, warehouseApiPc.updateSaleReturnCheckStatusNew(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<SaleContractBackOutAffirmBean>() {
      @Override
      public void onResponse(Call<SaleContractBackOutAffirmBean> call, Response<SaleContractBackOutAffirmBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          checkStatus = "D027000";
          contracrStatus = "D062010";
          updateTime = response.body().getContent().getUpdateTime();
          showToast("转审核成功", true);
          pageNum = 1;
          getContractDetails();
        } else {
          if (response.body() == null) return;
          showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<SaleContractBackOutAffirmBean> call, Throwable t) {

      }
    });
  }

  /**
   * 异常确认
   */
  private void affirmContractAbnormal() {
    // Sends the header's update time when the header is loaded.
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("ContractId", contractId);
    if (bean != null) {
      bodyMap.put("UpdateTime", bean.getUpdateTime());
    }
    requestEnqueue(true, warehouseApiPc.handleSaleReturnException(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<BaseVO>() {
      @Override
      public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          pageNum = 1;
          getContractDetails();
        } else {
          if (response.body() == null) return;
          showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<BaseVO> call, Throwable t) {

      }
    });
  }

  /**
   * 转在途
   */
  private void affirmContractFront() {
    // Moves the contract to in-transit with the contract id as the whole wrapped body.
    requestEnqueue(true, warehouseApiPc.updateSaleReturnOnRoad(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contractId))),
        new Callback<SaleContractBackOutAffirmBean>() {
      @Override
      public void onResponse(Call<SaleContractBackOutAffirmBean> call, Response<SaleContractBackOutAffirmBean> response) {
        // Success stores the returned update time and reloads; status 9993 with error type -2
        // offers a review request as in affirmContract.
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          checkStatus = "D027000";
          contracrStatus = "D062010";
          updateTime = response.body().getContent().getUpdateTime();
          showToast("转在途成功", true);
          pageNum = 1;
          getContractDetails();
        } else if (response.body() != null && response.body().getStatus().equals("9993")) {
          if (response.body() == null) return;
          if (response.body().getContent().getErrorType() == -2) {
            showHintDialog(response.body().getMessage(), 1, 0, "确认", "取消", null, null);
          }
        } else {
          if (response.body() == null) return;
          showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<SaleContractBackOutAffirmBean> call, Throwable t) {

      }
    });
  }

  /**
   * 删除退货单配件
   */
  private void delPart(long pId) {
    // Deletes one row by row id and contract id; success shows the server message and reloads the
    // list.
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("Id", pId);
    bodyMap.put("ContractId", contractId);
    requestEnqueue(true, warehouseApi.deleteSaleReturnItem(RequestBodyBuilder.toRequestBody(bodyMap)), new Callback<BaseVO>() {
      @Override
      public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
        if (response.body().getStatus().equals("1")) {
          showToast(response.body().getMessage(), true);
          recyclerview.refresh();
        } else {
          showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<BaseVO> call, Throwable t) {

      }
    });
  }

  /**
   * 判断是否跨月
   */
  private void checkMonth() {
    // Mode "0" skips the server check and goes straight to the cancel dialog.
    if (TextUtils.equals("0", CONFIG_D080247)) {//不提示
      showCancleDialog(false);
      return;
    }
    // Asks the server whether cancelling this contract crosses a month, with business type
    // D039015.
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("BusinessId", contractId);
    bodyMap.put("BusinessType", "D039015");
    requestEnqueue(true, initApiPc(ErpApi.class).isBusinessExtendIntoNextMonth(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<PcResultNormalVO>() {
      @Override
      public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            // Result 1 means cross-month: mode "2" refuses, and otherwise the review wording
            // depends on CONFIG_D080067.
            if (response.body().getContent().getResult() == 1) {
              if (TextUtils.equals("2", CONFIG_D080247)) {//禁止
                showToast("跨月不可撤单", false);
              } else {//提示
                // When review is not configured, the cancel dialog opens without the cross-month
                // warning.
                if (TextUtils.equals("1", CONFIG_D080067)) {
                  showCancleDialog(false);
                } else {
                  SpannableStringBuilder stringBuilder = new SpannableStringBuilder("跨月撤单需要走审核，确认继续？");
                  new NormalShowDialog(SaleContractBackOutDetailsActivity.this, stringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int ownDialogRow, int ownDialogColumn) {
                     showCancleDialog(true);
                    }
                  }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int ownDialogRow, int ownDialogColumn) {

                    }
                  }).show();
                }
              }
            } else {
              // A result other than 1, or no content, is treated as the same month.
              showCancleDialog(false);
            }
          } else {
            showCancleDialog(false);
          }
        } else {
          if (response.body() == null) return;
          showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

      }
    });
  }

  /**
   * 取消退货弹框，是否走审核由配置 D080067 决定
   */
  private void showCancleDialog(boolean isCheck) {
    // Whether review is needed comes from CONFIG_D080067 ("1" means no review), and it drives both
    // the prompt wording and the request flag.
    final boolean endCheck = !TextUtils.equals("1", CONFIG_D080067);
    String hintStr = endCheck ? "取消退货需要走审批流程,是否确认取消?" : "确认取消退货?";
    new SpeedyPurchaseCancelTipShowDialog(this, "取消退货", hintStr, "请输入取消退货理由", new SpeedyPurchaseCancelTipShowDialog.DialogCallBack() {
      @Override
      public void onitemclick(String remarkStr) {
        cancleOrder(remarkStr, endCheck);
      }
    }, new SpeedyPurchaseCancelTipShowDialog.DialogCallBack() {
      @Override
      public void onitemclick(String remarkStr) {

      }
    }).show();
  }

  /**
   * 取消退货
   */
  private void cancleOrder(String remarkStr, boolean isCheck) {
    // Cancels the return with the entered reason; IsNeedCheck asks the server to route it through
    // review.
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("ContractId", contractId);
    bodyMap.put("Remark", remarkStr);
    bodyMap.put("IsNeedCheck", isCheck);
    requestEnqueue(true, initApiPc(ErpApi.class).cancelSaleReturnConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<PcResultNormalVO>() {
      @Override
      public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            // Only result 1 counts as success; the toast wording matches whether review was
            // requested.
            if (response.body().getContent().getResult() == 1) {
              if (isCheck) {
                showToast("转审核成功", true);
              } else {
                showToast("取消退货成功", true);
              }
              recyclerview.refresh();

            } else {
              if (response.body() == null) return;
              showToast(response.body().getMessage(), false);
            }
          } else {
            if (response.body() == null) return;
            showToast(response.body().getMessage(), false);
          }
        } else {
          if (response.body() == null) return;
          showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

      }
    });
  }

  /**
   * 取消在途
   */
  private void cancleOnway() {
    // Cancels in-transit with the contract id as the wrapped body; success reloads the list.
    ErpApi partApi = initApiPc(ErpApi.class);
    requestEnqueue(true, partApi.cancelSaleReturnOnRoad(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contractId))),
        new Callback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              showToast(response.body().getMessage(), true);
              recyclerview.refresh();
            } else {
              if (response.body() == null) return;
              showToast(response.body().getMessage(), false);
            }
          }

          @Override
          public void onFailure(Call<BaseVO> call, Throwable t) {

          }
        });
  }

  /**
   * 撤销退货单
   */
  private void cancleContract() {
    // Revokes the whole contract; success posts ContractChangeEvent and closes the screen.
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("Id", contractId);
    requestEnqueue(true, initApiPc(ErpApi.class).cancelSaleReturnContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<BaseVO>() {
      @Override
      public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          showToast("撤销成功", true);
          BusProvider.getBus().post(new ContractChangeEvent());
          finish();
        } else {
          if (response.body() == null) return;
          showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<BaseVO> call, Throwable t) {

      }
    });
  }

  /**
   * 打印订单
   */
  private void printerOrder() {
    // Prints the contract on the print servers marked selected in the saved printer list; none
    // saved or none selected shows the same setup hint.
    List<Integer> printIdList = new ArrayList<>();
    Map<String, Object> bodyMap = new HashMap<>();
    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans =
        LoginUtil.getOrderPrinter(this);
    if (printerListBeans != null) {
      for (int i = 0; i < printerListBeans.size(); i++) {
        if (printerListBeans.get(i).isSelect()) {
          printIdList.add(printerListBeans.get(i).getId());
        }
      }
      if (printIdList.size() == 0) {
        showToast("请先配置打印服务站", false);
        return;
      }
      // Merchant, report header and template ids come from the loaded header, so printing needs it
      // loaded.
      bodyMap.put("ParentMchId", bean.getParentMerchantId());
      bodyMap.put("MchId", bean.getMerchantId());
      bodyMap.put("PrintServerIds", printIdList);
      bodyMap.put("PrintType", "D108001");
      bodyMap.put("BusinessType", "D076002");
      bodyMap.put("BusinessId", contractId);
      bodyMap.put("ReportHeaderId", bean.getReportHeaderId());
      bodyMap.put("PrintTemplateId", bean.getPrintTemplateId());
      requestEnqueue(true, warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(bodyMap)), new Callback<BaseVO>() {
        @Override
        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
          if (response.body().getStatus().equals("1")) {
            showToast(response.body().getMessage(), true);
          } else {
            showToast(response.body().getMessage(), false);
          }
        }

        @Override
        public void onFailure(Call<BaseVO> call, Throwable t) {

        }
      });
    } else {
      showToast("请先配置打印服务站", false);
    }
  }


  /**
   * 弹框
   */
  private void showHintDialog(String strHint, int type, final long id, String nbStr, String pBstr,
                              List<AssUserListVO.Content> wechatUser, List<String> openIdsSelect) {
    // Builds the shared confirm dialog, in which the button labelled nbStr runs the action chosen
    // by type and the other button only dismisses, except for type 4.
    BinningSaleReturnDialog.Builder builder = new BinningSaleReturnDialog.Builder(this);
    builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
    builder.setMessage(strHint);
    builder.setMessage1("");
    // A null list shows no recipients; the OpenIds picked in the dialog arrive in the button
    // callback.
    builder.setWechatUser(wechatUser);
    // openIds are the users picked in this dialog, while openIdsSelect are ids carried over from
    // an earlier dialog by types 1 and 7.
    builder.setNegativeButton(nbStr, new BinningSaleReturnDialog.OnClickSaleReturn() {
      @Override
      public void onitemclick(List<String> openIds) {
        // Type 1 marks the review state before sending, so the status fields show review while the
        // request runs.
        if (type == 1) {
          //申请审核
          checkStatus = "D027001";
          contracrStatus = "D062005";
          affirmContractCheck(openIdsSelect);
        } else if (type == 2) {
          //删除
          delPart(id);
        } else if (type == 3) {
          //撤销退货单
          cancleContract();
        } else if (type == 4) {
          Intent intent3 = new Intent(SaleContractBackOutDetailsActivity.this, SaleContractBackOutAddPartActivity.class);
          intent3.putExtra("InvoiceType", bean.getInvoiceType());
          intent3.putExtra("IsShared", bean.isShared());
          intent3.putExtra("contractId", contractId);
          intent3.putExtra("returnType", "D043005");
          intent3.putExtra("updateTime", updateTime);
          intent3.putExtra("assCompanyId", assCompanyId);
          intent3.putExtra("PackagePointId", PackagePointId);
          intent3.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
          intent3.putExtra("packagePointType", bean.getPackagePointType());
          intent3.putExtra("SaleSalesman", bean.getSalesMan());
          intent3.putExtra("SaleSalesmanName", bean.getSalesManName());
          intent3.putExtra("packagePointId", bean.getPackagePointId());
          intent3.putExtra("packagePointName", bean.getPackagePointName());
          Bundle bundle = new Bundle();
          bundle.putSerializable("list", (Serializable) adapter.getList());
          intent3.putExtra("bundle", bundle);
          intent3.putExtra("isSpeedBackOut", isSpeedBackOut);
          startActivityForResult(intent3, 101);
        } else if (type == 6) {
          //取消在途
          cancleOnway();
        } else if (type == 7) {
          //继续确认
          affirmContract(true, openIdsSelect);
        } else if (type == 8) {
          //检查是否一单一个仓位
          checkWarehouseOnePosition(openIds);
        } else {
          // Type 5 and other types: the first test holds when outside speed mode with package
          // point D157002 or D157003, and leads to review or a transfer to in-transit.
          if (!isSpeedBackOut && (TextUtils.equals(bean.getPackagePointType(), "D157002")
                  || TextUtils.equals(bean.getPackagePointType(), "D157003"))) {
            //确认转在途
            if (isNeedCheck) {
              showHintDialog("销售退货需要审核,是否转审核?", 1, 0, "确认", "取消", null, openIds);
            } else {
              affirmContractFront();
            }
          } else {
            // Otherwise a shared contract or hosted-warehouse row also transfers, and plain
            // contracts run the position check before the confirm.
            if (checkPartWarehouseHasInTuoguan()){
              if (isNeedCheck) {
                showHintDialog("销售退货需要审核,是否转审核?", 1, 0, "确认", "取消", null, openIds);
              } else {
                affirmContractFront();
              }
            }else {
              if (isNeedCheck) {
                showHintDialog("销售退货需要审核,是否转审核?", 1, 0, "确认", "取消", null, openIds);
              } else {
                checkWarehouseOnePosition(openIds);
              }
            }

          }

        }
      }
    });

    // The second button adds a with-order row for type 4 and then dismisses the dialog for every
    // type.
    builder.setPositiveButton(pBstr, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

        // Type 4 gives a choice between return types: the action button adds without-order, and
        // this button adds with-order.
        if (type == 4) {
          Intent intent3 = new Intent(SaleContractBackOutDetailsActivity.this, SaleContractBackOutAddPartActivity.class);
          intent3.putExtra("InvoiceType", bean.getInvoiceType());
          intent3.putExtra("IsShared", bean.isShared());
          intent3.putExtra("contractId", contractId);
          intent3.putExtra("assCompanyId", assCompanyId);
          intent3.putExtra("updateTime", updateTime);
          intent3.putExtra("PackagePointId", PackagePointId);
          intent3.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
          intent3.putExtra("packagePointType", bean.getPackagePointType());
          intent3.putExtra("SaleSalesman", bean.getSalesMan());
          intent3.putExtra("SaleSalesmanName", bean.getSalesManName());
          intent3.putExtra("packagePointId", bean.getPackagePointId());
          intent3.putExtra("packagePointName", bean.getPackagePointName());
          intent3.putExtra("returnType", "D043001");
          Bundle bundle = new Bundle();
          bundle.putSerializable("list", (Serializable) adapter.getList());
          intent3.putExtra("bundle", bundle);
          intent3.putExtra("isSpeedBackOut", isSpeedBackOut);
          startActivityForResult(intent3, 101);
        }
        dialog.dismiss();

      }
    });

    builder.create().show();
  }

  /**
   * 检查配件是不是都是一个仓位
   */
  private void checkWarehouseOnePosition(final List<String> openIds) {
    // Before confirming, asks whether stocked parts already have positions; every path except a
    // user cancel and a request failure ends in affirmContract.
    ErpApi partApi = initApiPc(ErpApi.class);

    List<Map<String, Object>> mapList = new ArrayList<>();
    for (int i = 0; i < adapter.getList().size(); i++) {
      // Direct-supplier rows are left out of the check.
      if (adapter.getList().get(i).isIsDirectSupplier()){

      }else {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", adapter.getList().get(i).getParentMerchantId());
        map.put("MerchantId", adapter.getList().get(i).getMerchantId());
        map.put("PartId", adapter.getList().get(i).getPartId());
        map.put("BrandId", adapter.getList().get(i).getBrandId());
        map.put("WarehouseId", adapter.getList().get(i).getWarehouseId());
        map.put("PositionId", adapter.getList().get(i).getPositionId());
        // RowNo is the 1-based position in the adapter list.
        map.put("RowNo", i + 1);
        mapList.add(map);
      }

    }
    // With only direct-supplier rows there is nothing to check, so it confirms at once.
    if (mapList.size() == 0){
      affirmContract(false, openIds);
      return;
    }
    requestEnqueue(true, partApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapList))),
        new Callback<CheckWarehouseOnePositionVO>() {
          @Override
          public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
              if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                String rowStr = "";
                int count = 0;
                // Counts entries with result -1 and joins the first 20 response positions, counted
                // from 1; entries at indexes 0 and 2 give "1,3".
                for (int i = 0; i < response.body().getContent().size(); i++) {
                  if (response.body().getContent().get(i).getResult() == -1) {
                    count++;
                    if (count <= 20) {
                      rowStr = rowStr + (i + 1) + ",";
                    }
                  }
                }

                // Drops the trailing comma left by the join.
                if (!TextUtils.isEmpty(rowStr)){
                  rowStr = rowStr.substring(0, rowStr.length() - 1);
                }
                if (count != 0) {
                  String nbstr;
                  if (count > 20) {
                    nbstr = rowStr + "...等共" + count + "行";
                  } else {
                    nbstr = rowStr + "行";
                  }


                  // Confirming this prompt proceeds with the same affirmContract call; cancelling
                  // stops the flow.
                  SpannableStringBuilder stringBuilder = new SpannableStringBuilder("当前有" + count + "行配件已有仓位，是否把本次入库仓位修改成已有仓位？");

                  new NormalShowDialog(SaleContractBackOutDetailsActivity.this, stringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int ownDialogRow, int ownDialogColumn) {

                      affirmContract(false, openIds);
                    }
                  }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int ownDialogRow, int ownDialogColumn) {
                    }
                  }).show();
                } else {
                  affirmContract(false, openIds);
                }
              } else {
                affirmContract(false, openIds);

              }
            } else {
              // An error status also proceeds to the confirm.
              affirmContract(false, openIds);

            }
          }

          @Override
          public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {

          }
        });

  }

  /**
   * 急件极速退货，直接进入配件设置
   */
  private void getDefaultConfig(SaleContractBackOutAddPartPartBean.ContentBean bean) {
    // Overload used for urgent rows in speed mode: opens the quick part-setting screen with the
    // return-to-supplier flag from config D080135.
    boolean isReturnSupplier = TextUtils.equals("1", LoginUtil.getMchConfig("D080135"));
    Intent intent = new Intent(this, SaleContractBackOutPartSetQuickActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("saleBean", bean);
    intent.putExtra("bundle1", bundle);
    Bundle bundle1 = new Bundle();
    bundle1.putSerializable("list", (Serializable) adapter.getList());
    intent.putExtra("bundle", bundle1);
    // Started without a result code, so this screen does not reload on return through
    // onActivityResult.
    intent.putExtra("isReturnSupplier", isReturnSupplier);
    intent.putExtra("returnType", returnType);
    intent.putExtra("assCompanyId", assCompanyId);
    intent.putExtra("contractId", contractId);
    intent.putExtra("updateTime", updateTime);
    intent.putExtra("urgentContractId", bean.getContractId());
    intent.putExtra("ContractItemId", bean.getContractItemId());
    intent.putExtra("type", "0");
    intent.putExtra("PackagePointId", PackagePointId);
    intent.putExtra("packagePointType", this.bean.getPackagePointType());
    intent.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
    startActivity(intent);
  }

  /**
   * 添加配件
   */
  private void getPartListHasOrder(String brandpartids) {
    // Looks up with-order returnable parts of this customer for the scanned ids, first page of 20,
    // flagged for speed returns when in speed mode.
    Map<String, Object> bodyMap = new HashMap<>();
    int departmentId = LoginUtil.getUserDepartment(LoginUtil.getPhone(SaleContractBackOutDetailsActivity.this));
    bodyMap.put("AssCompanyId", assCompanyId);
    bodyMap.put("DepartmentId", departmentId);
    bodyMap.put("BrandPartIds", brandpartids);
    bodyMap.put("PageIndex", 1);
    bodyMap.put("PageSize", 20);
    bodyMap.put("IsQuickSaleReturn", isSpeedBackOut);
    requestEnqueue(true, warehouseApi.getSaleReturnBrandPartListByCondition(RequestBodyBuilder.toRequestBody(bodyMap)), new Callback<SaleContractBackOutAddPartPartBean>() {
      @Override
      public void onResponse(Call<SaleContractBackOutAddPartPartBean> call, Response<SaleContractBackOutAddPartPartBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1") &&
            response.body().getContent() != null && response.body().getContent().size() != 0) {
          // One match is checked and added directly as a scan; several open the selection dialog;
          // none plays the failure sound.
          if (response.body().getContent().size() == 1) {
            onSelectBean(response.body().getContent().get(0), true, "D043001");
          } else {
            showListDialog(response.body().getContent(), "D043001");
          }

        } else {
          showToast("该配件不在可退列表", false);
          LabelPrintHelper.playScanFail(SaleContractBackOutDetailsActivity.this);
        }
      }

      @Override
      public void onFailure(Call<SaleContractBackOutAddPartPartBean> call, Throwable t) {

      }
    });
  }

  /**
   * 添加配件
   */
  private void getPartListNoOrder(String brandpartids) {
    // Same lookup for without-order returns, without a customer filter.
    Map<String, Object> bodyMap = new HashMap<>();
    int departmentId = LoginUtil.getUserDepartment(LoginUtil.getPhone(SaleContractBackOutDetailsActivity.this));
    bodyMap.put("DepartmentId", departmentId);
    bodyMap.put("BrandPartIds", brandpartids);
    bodyMap.put("PageIndex", 1);
    bodyMap.put("PageSize", 20);
    requestEnqueue(true, warehouseApi.getSaleReturnNoBrandPartListByCondition(RequestBodyBuilder.toRequestBody(bodyMap)), new Callback<SaleContractBackOutAddPartPartBean>() {
      @Override
      public void onResponse(Call<SaleContractBackOutAddPartPartBean> call, Response<SaleContractBackOutAddPartPartBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1") &&
            response.body().getContent() != null && response.body().getContent().size() != 0) {
          if (response.body().getContent().size() == 1) {
            onSelectBean(response.body().getContent().get(0), true, "D043005");
          } else {
            showListDialog(response.body().getContent(), "D043005");
          }

        } else {
          showToast("该配件不在可退列表", false);
          LabelPrintHelper.playScanFail(SaleContractBackOutDetailsActivity.this);
        }
      }

      @Override
      public void onFailure(Call<SaleContractBackOutAddPartPartBean> call, Throwable t) {

      }
    });
  }


  /**
   * 显示多条可退配件的选择框
   */
  private void showListDialog(List<SaleContractBackOutAddPartPartBean.ContentBean> beanList, final String returnType) {
    // The success sound plays here because several matches still count as a successful scan.
    LabelPrintHelper.playSaomaSuccessThree(this);
    dialogList = new AlertDialog.Builder(SaleContractBackOutDetailsActivity.this)
        .create();
    View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_return_list_show, null);
    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
    ImageView ivClose = view.findViewById(R.id.iv_close);
    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialogList.dismiss();
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // A local adapter for the dialog rows; it shadows the field, which still holds the contract
    // rows.
    SaleContractBackOutAddPartAdapter adapter = new SaleContractBackOutAddPartAdapter(this, returnType, isSpeedBackOut);
    recyclerView.setAdapter(adapter);

    adapter.setOnItemClick(new SaleContractBackOutAddPartAdapter.OnItemClick() {
      @Override
      public void gotoInfo(SaleContractBackOutAddPartPartBean.ContentBean bean, int isReturn) {
        Intent goodsDetailIntent = new Intent(SaleContractBackOutDetailsActivity.this,
            PartDetailActivity.class);
        goodsDetailIntent.putExtra("PartId", bean.getPartId());
        goodsDetailIntent.putExtra("BrandId", bean.getBrandId());
        SaleContractBackOutDetailsActivity.this.startActivity(goodsDetailIntent);
      }

      @Override
      public void lookImg(SaleContractBackOutAddPartPartBean.ContentBean bean) {
        getImageList(bean.getPartId(), bean.getBrandId());
      }

      @Override
      public void onItemClick(SaleContractBackOutAddPartPartBean.ContentBean bean, int returnType2) {
        // A tap uses the return type of the lookup and is not treated as a scan, so no sound
        // plays.
        onSelectBean(bean, false, returnType);
      }
    });
    adapter.addList(beanList);

    dialogList.show();
    // The content view is set after show because the dialog window is set up when it is shown.
    dialogList.getWindow().setContentView(view);

  }

  /**
   * Validates a returnable part against the contract and opens the part-setting screen; isScan
   * only controls the sounds.
   */
  private void onSelectBean(SaleContractBackOutAddPartPartBean.ContentBean bean, boolean isScan, String resturnTyp) {

    // With-order rows need a sales contract in status D057015, must not repeat a sales contract
    // row, and an urgent part must be fully stocked.
    if (resturnTyp.equals("D043001")) {
      //有单退：销售单未完成不允许加入退货单，销售单行不允许重复
      if (!TextUtils.equals(bean.getContractStatus(), "D057015")) {
        showToast("销售单未完成，不允许退货", false);
        if (isScan){
          LabelPrintHelper.playScanFail(SaleContractBackOutDetailsActivity.this);
        }
        return;
      }
      // Duplicates are matched on the sales contract row id, so the same part from two different
      // sales rows can be added.
      for (int i = 0; i < adapter.getList().size(); i++) {
        if (adapter.getList().get(i).getSaleContractItemId() == bean.getContractItemId()) {
          showToast("该配件已经在合同列表中", false);
          if (isScan){
            LabelPrintHelper.playScanFail(SaleContractBackOutDetailsActivity.this);
          }
          return;
        }
      }
      //急件
      if (bean.isHasUrgent() && (bean.getUrgentAmount() > bean.getUrgentPreparedAmount())) {
        // Example: an urgent amount of 5 with 3 prepared is refused; 5 with 5 passes.
        showToast("急件未入库不可退货", false);
        if (isScan){
          LabelPrintHelper.playScanFail(SaleContractBackOutDetailsActivity.this);
        }
        return;
      }
    } else if (resturnTyp.equals("D043005")) {
      //无单退：同类配件的子配件不允许退货
      if (bean.isSamePart() && bean.isSubPart()) {
        // Without-order returns refuse a sub part of a same-type group and a part and brand
        // already on the contract.
        showToast("该配件为同类配件的子配件，请选择其主配件退货", false);
        if (isScan){
          LabelPrintHelper.playScanFail(SaleContractBackOutDetailsActivity.this);
        }
        return;
      }

      for (int i = 0; i < adapter.getList().size(); i++) {
        if (adapter.getList().get(i).getPartId() == bean.getPartId() &&
            adapter.getList().get(i).getBrandId() == bean.getBrandId()) {
          showToast("该配件已经在合同列表中", false);
          if (isScan){
            LabelPrintHelper.playScanFail(SaleContractBackOutDetailsActivity.this);
          }
          return;
        }
      }
    }
    // The success sound plays only after every check has passed.
    if (isScan) {
      LabelPrintHelper.playSaomaSuccessThree(SaleContractBackOutDetailsActivity.this);

    }

    // Urgent parts in speed mode use the overload that adds the return-to-supplier flag.
    if (bean.isHasUrgent() && isSpeedBackOut) {
      getDefaultConfig(bean);
    } else {
      Intent intent;
      if (isSpeedBackOut) {
        intent = new Intent(SaleContractBackOutDetailsActivity.this, SaleContractBackOutPartSetQuickActivity.class);
        intent.putExtra("packagePointType", this.bean.getPackagePointType());
      } else {
        intent = new Intent(SaleContractBackOutDetailsActivity.this, SaleContractBackOutPartSetActivity.class);
        intent.putExtra("packagePointType", this.bean.getPackagePointType());
        intent.putExtra("packagePointId", this.bean.getPackagePointId());
        intent.putExtra("packagePointName", this.bean.getPackagePointName());
      }

      Bundle bundle = new Bundle();
      bundle.putSerializable("saleBean", bean);
      intent.putExtra("bundle1", bundle);
      Bundle bundle1 = new Bundle();
      bundle1.putSerializable("list", (Serializable) adapter.getList());
      intent.putExtra("bundle", bundle1);
      intent.putExtra("IsShared", this.bean.isShared());
      intent.putExtra("returnType", resturnTyp);
      intent.putExtra("assCompanyId", assCompanyId);
      intent.putExtra("contractId", contractId);
      intent.putExtra("updateTime", updateTime);
      intent.putExtra("urgentContractId", bean.getContractId());
      intent.putExtra("ContractItemId", bean.getContractItemId());
      intent.putExtra("type", "0");
      intent.putExtra("PackagePointId", PackagePointId);
      intent.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
      // Started without a result code; the list is reloaded by the AddPartSuccessEvent subscriber
      // instead of onActivityResult.
      startActivity(intent);

    }
  }

  /**
   * 配件搜索
   *
   * @param brandPartInfo
   */
  private void getScanData(String brandPartInfo) {
    // Resolves a barcode to part ids and then runs the matching returnable-part lookup; any open
    // selection dialog is closed first.
    if (dialogList != null && dialogList.isShowing()) {
      dialogList.dismiss();
    }
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("MchId", LoginUtil.getMchId(SaleContractBackOutDetailsActivity.this));
    bodyMap.put("BrandPartInfo", brandPartInfo);
    requestEnqueue(true, initApi(ErpApi.class).getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(bodyMap)), new Callback<PartScanVO>() {
      @Override
      public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          if (response.body().getContent() != null && response.body().getContent().size() != 0) {
            String brandPartIds = "";
            // Joins the matched ids with commas and no trailing comma; ids 11 and 22 give "11,22".
            for (int i = 0; i < response.body().getContent().size(); i++) {
              if (i == response.body().getContent().size() - 1) {
                brandPartIds = brandPartIds + response.body().getContent().get(i).getBrandPartId();
              } else {
                brandPartIds = brandPartIds + response.body().getContent().get(i).getBrandPartId() + ",";
              }
            }
            // A contract that already has a type keeps it: D043001 searches with-order, and
            // anything else searches without-order.
            if (!TextUtils.isEmpty(returnType)) {
              if (TextUtils.equals("D043001", returnType)) {
                getPartListHasOrder(brandPartIds);
              } else {
                getPartListNoOrder(brandPartIds);
              }
            } else {
              // With no type yet, the choose-type role of the current mode and selectCheckBox
              // decide, as for the add button; without the role it searches without-order.
              if (isSpeedBackOut ? PermissionChecker.hasFunction30010402(SaleContractBackOutDetailsActivity.this)
                      : PermissionChecker.hasFunction30010102(SaleContractBackOutDetailsActivity.this)) {
                if (!selectCheckBox.isChecked()) {
                  getPartListHasOrder(brandPartIds);
                } else {
                  getPartListNoOrder(brandPartIds);
                }
              } else {
                getPartListNoOrder(brandPartIds);
              }
            }

          } else {
            // An empty match list and a failed lookup both count as an unknown barcode, with the
            // failure sound.
            showToast("条码信息不存在", false);
            LabelPrintHelper.playScanFail(SaleContractBackOutDetailsActivity.this);
          }
        } else {
          showToast("条码信息不存在", false);
          LabelPrintHelper.playScanFail(SaleContractBackOutDetailsActivity.this);
        }
      }

      @Override
      public void onFailure(Call<PartScanVO> call, Throwable t) {

      }
    });
  }

  /**
   * 获取配件图片
   *
   * @param partId
   * @param brandId
   */
  private void getImageList(long partId, long brandId) {
    // Loads a part's images (image type 1) and opens the viewer at the first image; a non-success
    // response shows nothing.
    PartWarehouseApi partApi = initApiPc(PartWarehouseApi.class);
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("PartId", partId);
    bodyMap.put("BrandId", brandId);
    bodyMap.put("ImageType", 1);
    requestEnqueue(true, partApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<PartImageListBean>() {
      @Override
      public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < response.body().getContent().size(); i++) {
              imageList.add(response.body().getContent().get(i).getImageUrl());
            }
            Intent intent = new Intent(SaleContractBackOutDetailsActivity.this, ShowBigImageByUrlActivity.class);
            intent.putExtra("imgList", (Serializable) imageList);
            intent.putExtra("position", 0);
            // When config D080201 is "1", the viewer also receives config D080202 under
            // image_is_show_shop_name.
            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
              intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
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

  /**
   * 获取单据图片
   */
  private void initImageData() {
    // Same viewer flow for images attached to the contract itself, image type 16 keyed by the
    // contract id.
    PartWarehouseApi partApi = initApiPc(PartWarehouseApi.class);
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("BusinessId", contractId);
    bodyMap.put("ImageType", 16);
    requestEnqueue(true, partApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<PartImageListBean>() {
      @Override
      public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < response.body().getContent().size(); i++) {
              imageList.add(response.body().getContent().get(i).getImageUrl());
            }
            Intent intent = new Intent(SaleContractBackOutDetailsActivity.this, ShowBigImageByUrlActivity.class);
            intent.putExtra("imgList", (Serializable) imageList);
            intent.putExtra("position", 0);
            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
              intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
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

  /**
   *  判断是否为共享单或含托管仓配件
   */
  private boolean checkPartWarehouseHasInTuoguan(){
    // A shared contract counts as hosted regardless of its rows; bean must be loaded, because it
    // is read first.
    if (bean.isShared()){
      return true;
    }
    // Otherwise any row whose warehouse type is D157002 or D157003 makes it true; an empty or
    // missing list gives false.
    if (adapter != null && adapter.getList() != null && adapter.getList().size() > 0) {
      for (int i = 0; i < adapter.getList().size(); i++) {
        if (TextUtils.equals(adapter.getList().get(i).getWarehouseType(), "D157002")
        || TextUtils.equals(adapter.getList().get(i).getWarehouseType(), "D157003")){
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 扫码
   */
  private class ScannerResultReceiver extends BroadcastReceiver {
    /**
     * Scanner broadcasts are handled only while the screen is resumed, and an empty result is
     * ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
      //接收扫码仪的扫码信息
      if (onResume) {
        // ScanResultReader extracts the barcode from the broadcast; the value goes to the same
        // search as a camera scan, after the same owner permission check.
        String scanResult = ScanResultReader.getScanResult(intent);
        if (!TextUtils.isEmpty(scanResult)) {
          if (bean != null && !(isSpeedBackOut
                  ? FunctionPermission.canOperateSpeedBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser())
                  : FunctionPermission.canOperateBackOut(SaleContractBackOutDetailsActivity.this, bean.getCreateUser()))) {
            showToast("没有操作他人单据权限，不可操作", false);
            return;
          }
          getScanData(scanResult);
        }
      }


    }
  }

}
