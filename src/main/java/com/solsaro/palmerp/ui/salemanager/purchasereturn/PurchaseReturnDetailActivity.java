/*
 * Shows one purchase-return order, identified by the long "orderId" extra, as a header card plus
 * an item list, and hosts every action that can be taken on it. Pull-to-refresh on the
 * XRecyclerView drives all reloads: it runs initData for the items and initDataHead for the
 * header, and updateUI then stores the header in contentHead and sets which buttons are visible
 * for the order's status and contract type. Most handlers wait for contentHead, check the
 * create-user permission, and then launch a child screen with request code 100, 101, 200 or 401.
 * onActivityResult refreshes the list or forwards the result. Barcodes arrive either as PDA
 * broadcasts, handled only while onResume is true, or from the camera screen, and both paths end
 * in scanData.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartDetailActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderCreateActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderShowActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchaseReturnDetailPartListVO;
import com.solsaro.palmerp.vo.PurchaseReturnDetailVO;
import com.solsaro.palmerp.vo.PurchaseReturnSearchPartListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.PurchaseReturnSearchAddFuDialog;
import com.solsaro.palmerp.widget.SpeedyPurchaseCancelTipShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import event.BusProvider;

import event.PurchaseReturnChangedEvent;

import app.permission.FunctionPermission;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.DragTouchHelper;
import app.permission.ScanResultReader;
import app.permission.PartNumberFormatter;
import app.permission.ScreenUtil;


import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

public class PurchaseReturnDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Read once from the intent in initUI, defaulting to 0. It is sent as the request body of the
     * header, item and delete calls and passed as an extra to almost every child screen.
     */
    private long orderId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.iv_has_order)
    ImageView ivHasOrder;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_billing)
    TextView tvBilling;
    @BindView(R.id.tv_back_out_man)
    TextView tvBackOutMan;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.dctv_backout)
    DrawableCenterTextView dctvBackout;
    @BindView(R.id.dctv_affirmout)
    DrawableCenterTextView dctvAffirmout;
    @BindView(R.id.dctv_turnsend)
    DrawableCenterTextView dctvTurnsend;
    @BindView(R.id.dctv_checkout)
    DrawableCenterTextView dctvCheckout;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.dctv_uploadimg)
    DrawableCenterTextView dctvUploadimg;
    @BindView(R.id.lly_bottom_btn_cancel)
    LinearLayout llyBottomBtnCancel;
    @BindView(R.id.iv_sale_status)
    ImageView ivSaleStatus;
    @BindView(R.id.tv_modification)
    ImageView tvModification;
    @BindView(R.id.tv_add_part)
    ImageView tvAddPart;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.dctv_create_online_order)
    DrawableCenterTextView dctvCreateOnlineOrder;
    @BindView(R.id.tv_cancel)
    DrawableCenterTextView tvCancel;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_printer_order)
    ImageView ivPrinterOrder;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    /**
     * Passed to requestPermissions when the scan area is tapped without camera permission. The
     * camera screen opens only when permission is already granted at tap time.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Built once in initUI around contentBeanList and the shared click listener. updateUI hands it
     * the order status and check status through setStatus.
     */
    private PurchaseReturnDetailAdapter purchaseReturnDetailAdapter;
    /**
     * initData clears and refills this same instance rather than replacing it. The click listener
     * looks items up by adapter position, so positions refer to whatever the list holds at the
     * moment of the tap or confirm.
     */
    private List<PurchaseReturnDetailPartListVO.Content> contentBeanList = new ArrayList<>();
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    /**
     * Set true in onResume and false in onPause. ScannerResultReceiver ignores broadcasts while it
     * is false, so hardware scans act only while this screen is in the foreground.
     */
    private boolean onResume = false;
    /**
     * Kept as a field so that editFU can dismiss it after a successful save, and onActivityResult
     * case 101 can push the chosen supplier into it while it is still showing.
     */
    private PurchaseReturnSearchAddFuDialog purchaseReturnSearchAddFuDialog;
    /**
     * Null until the first header response reaches updateUI. Handlers that need it either return
     * early on null or read it directly, and a refresh replaces it with the new response object.
     */
    private PurchaseReturnDetailVO.Content contentHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be bound before initUI runs, because initUI configures them and calls
        // recyclerview.refresh(), which starts the first network loads at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initScanPda();
    }

    //初始化开启扫码功能
    private void initScanPda() {
        // The scanner is configured through LabelPrintHelper.initScanner, and the filter takes its
        // actions from ScanResultReader.registerActions. The receiver is registered in onCreate,
        // so broadcasts can arrive while paused; the onResume flag is what filters them out.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    //接受广播，获取scancode
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ScanResultReader extracts the code from the broadcast intent. An empty result is
            // dropped here, and scanData drops it again for the camera path.
            if (onResume) {
                String barcode = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcode)) {
                    scanData(barcode);
                }
            }
        }
    }

    //根据scancode调接口
    private void scanData(String code) {
        // Returns silently when there is no code or no header yet, because the request below needs
        // the header's return type and associated company id.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (contentHead == null) {
            return;
        }

        // Repeats the has-order badge mapping used in updateUI: D043001 shows pic_youdan, D043005
        // shows pic_wudan, and an empty type hides the badge and shows selectCheckBox so the user
        // picks. Any other value leaves the views as they were.
        String returnType = contentHead.getReturnType();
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
                selectCheckBox.setVisibility(View.VISIBLE);
                break;
        }

        // Builds the scan lookup. QueryType is derived as follows: return type D043001 sends "1"
        // plus AssCompanyId; any other non-empty type sends "2" and no company; an empty type uses
        // the checkbox, where checked sends "2" and unchecked sends "1" with AssCompanyId. So an
        // unchecked box queries the same way as D043001.
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("QRCodeInfo", code);
        if (!TextUtils.isEmpty(contentHead.getReturnType())) {
            if (TextUtils.equals("D043001", contentHead.getReturnType())) {
                map.put("AssCompanyId", contentHead.getAssociatecompanyId());
                map.put("QueryType", "1");
            } else {
                map.put("QueryType", "2");
            }
        } else {
            if (selectCheckBox.isChecked()) {
                map.put("QueryType", "2");
            } else {
                map.put("QueryType", "1");
                map.put("AssCompanyId", contentHead.getAssociatecompanyId());
            }
        }
        map.put("BusinessType", "D091022");
        // Unlike the other requests in this class, this one goes through initApiMobileV2. The body
        // is the header-wrapped map.
        requestEnqueue(true, initApiMobileV2(ErpApi.class).mixScanQrcodeForPurchaseReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PurchaseReturnSearchPartListVO>() {
            @Override
            public void onResponse(Call<PurchaseReturnSearchPartListVO> call, Response<PurchaseReturnSearchPartListVO> response) {
                // Four outcomes. Exactly one match with stock opens the add-part screen for it.
                // Exactly one match without stock shows the no-stock tip. Several matches open the
                // search screen with the whole list. An empty list or a non-"1" status shows the
                // server message. The fail and success sounds follow the same split.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (response.body().getContent().size() == 1) {
                            // Stock here is good plus defective quantity. For example, amount 0
                            // and defective 2 sums to 2, so the scan succeeds; only when both are
                            // 0 does it fall to the no-stock branch.
                            if ((response.body().getContent().get(0).getAmount() + response.body().getContent().get(0).getDefectiveAmount()) > 0) {
                                tvScanTip.setText("【" + response.body().getContent().get(0).getPartNumber() + "/" + response.body().getContent().get(0).getPartAliase() + "】扫码成功");
                                // Sounds play only when getSendVoiceOff() returns true. onResume
                                // shows the db_icon_laba icon for that same value, and the voice
                                // toggle flips it.
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccessThree(PurchaseReturnDetailActivity.this);
                                }
                                Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnAddPartActivity.class);
                                intent.putExtra("IsShared", contentHead.isShared());
                                intent.putExtra("PackagePointType", contentHead.getPackagePointType());
                                intent.putExtra("PackagePointId", contentHead.getPackagePointId());

                                intent.putExtra("orderId", orderId);
                                intent.putExtra("ContractType", contentHead.getContractType());
                                // The ReturnType extra mirrors the QueryType choice above. The
                                // header's type is used when set; otherwise a checked box sends
                                // D043005 and an unchecked box sends D043001, so the child screen
                                // works in the same mode the lookup used.
                                if (!TextUtils.isEmpty(contentHead.getReturnType())) {
                                    intent.putExtra("ReturnType", contentHead.getReturnType());
                                } else {
                                    if (selectCheckBox.isChecked()) {
                                        intent.putExtra("ReturnType", "D043005");
                                    } else {
                                        intent.putExtra("ReturnType", "D043001");
                                    }
                                }
                                Bundle bundle = new Bundle();
                                // The single match is handed over as a Serializable in a nested
                                // bundle under "bundle"/"contentBean". isFromScan tells the
                                // add-part screen that the entry came from a scan rather than an
                                // edit.
                                bundle.putSerializable("contentBean", response.body().getContent().get(0));
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("isFromScan", true);
                                // Request code 100 is shared with the edit and add-part screens.
                                // onActivityResult calls recyclerview.refresh() when any of them returns
                                // RESULT_OK with data.
                                startActivityForResult(intent, 100);
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PurchaseReturnDetailActivity.this);
                                }
                                tvScanTip.setText("无库存，不可退货");
                            }
                        } else {
                            tvScanTip.setText("扫码成功");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessThree(PurchaseReturnDetailActivity.this);
                            }
                            // With several matches the user picks among them on the search screen.
                            // It receives the same header extras, plus assId for the supplier
                            // filter.
                            Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnSearchPartActivity.class);
                            intent.putExtra("IsShared", contentHead.isShared());
                            intent.putExtra("PackagePointType", contentHead.getPackagePointType());
                            intent.putExtra("PackagePointId", contentHead.getPackagePointId());
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("ContractType", contentHead.getContractType());
                            if (!TextUtils.isEmpty(contentHead.getReturnType())) {
                                intent.putExtra("ReturnType", contentHead.getReturnType());
                            } else {
                                if (selectCheckBox.isChecked()) {
                                    intent.putExtra("ReturnType", "D043005");
                                } else {
                                    intent.putExtra("ReturnType", "D043001");
                                }
                            }
                            intent.putExtra("assId", contentHead.getAssociatecompanyId());
                            Bundle bundle = new Bundle();
                            // The content list is cast to Serializable for the bundle. The cast
                            // throws ClassCastException if the runtime list class does not
                            // implement Serializable.
                            bundle.putSerializable("contentBeanList", (Serializable) response.body().getContent());
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("isFromScan", true);
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(PurchaseReturnDetailActivity.this);
                        }
                        if (response.body() != null) {
                            tvScanTip.setText(response.body().getMessage());
                        }
                    }
                } else {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(PurchaseReturnDetailActivity.this);
                    }
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                }
            }

            // A transport failure leaves the scan tip unchanged and plays no sound.
            @Override
            public void onFailure(Call<PurchaseReturnSearchPartListVO> call, Throwable throwable) {
            }
        });
    }

    //初始化界面
    private void initUI() {
        titleNameText.setText("退货单详情");
        // A missing extra yields 0, which is then sent as the order id in every request below.
        orderId = getIntent().getLongExtra("orderId", 0L);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The whole item list comes back in one response, so only pull-to-refresh is enabled.
        recyclerview.setLoadingMoreEnabled(false);

        // One listener serves every row, dispatching on the type the adapter reports: 0 asks to
        // delete the item, 1 edits it, 2 opens the part detail screen, and 3 shows the part
        // images.
        ItemClickListener clickListener = new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    if (contentHead != null) {
                        // Deleting is allowed only in statuses D044001 and D044003, and only when
                        // the create-user check passes. The return-order check applies to contract type
                        // D120002 and the purchase-return check to every other type. Any other status, or a
                        // missing header, returns with no message.
                        if (TextUtils.equals(contentHead.getContractStatus(), "D044001") || TextUtils.equals(contentHead.getContractStatus(), "D044003")) {
                            if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                                if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                                    showToast("没有操作他人单据权限，不可操作", false);
                                    return;
                                }
                            } else {
                                if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                                    showToast("没有操作他人单据权限，不可操作", false);
                                    return;
                                }
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    // Deletion needs explicit confirmation. The item is looked up from
                    // contentBeanList only when the user confirms, not when the row was tapped.
                    SpannableStringBuilder builder = new SpannableStringBuilder("是否确认删除？");
                    new NormalShowDialog(PurchaseReturnDetailActivity.this,
                            builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position2, int actionType) {
                            deletePart(contentBeanList.get(position));
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position2, int actionType) {

                        }
                    }).show();
                } else if (type == 1) {
                    // For package point types other than D157001, an order in D044003 can't have
                    // its details edited, and a toast explains this. With D157001 this gate is
                    // skipped and the status checks below apply.
                    if (contentHead != null && !TextUtils.equals(contentHead.getPackagePointType(), "D157001")) {
                        if (TextUtils.equals(contentHead.getContractStatus(), "D044003")) {
                            showToast("发货点是托管仓，转发货后不能修改单据明细", false);
                            return;
                        }
                    }
                    // Editing passes the same status and create-user checks as deletion. It also
                    // returns with no message when the login is a shared-warehouse login, and
                    // below, when the check status is D027001.
                    if (contentHead != null) {
                        if (TextUtils.equals(contentHead.getContractStatus(), "D044001") || TextUtils.equals(contentHead.getContractStatus(), "D044003")) {
                            if (LoginUtil.getIsWarehouseShared()) {
                                return;
                            }
                            if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                                if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                                    showToast("没有操作他人单据权限，不可操作", false);
                                    return;
                                }
                            } else {
                                if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                                    showToast("没有操作他人单据权限，不可操作", false);
                                    return;
                                }
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    if (TextUtils.equals("D027001", contentHead.getCheckStatus())) {
                        return;
                    }
                    // Items of type D069001 are edited on the add-part screen in edit mode. Every
                    // other item type is edited in PurchaseReturnSearchAddFuDialog, whose save
                    // goes through editFU.
                    if (TextUtils.equals(contentBeanList.get(position).getContractItemType(), "D069001")) {
                        Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnAddPartActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("ContractType", contentHead.getContractType());
                        intent.putExtra("ReturnType", contentHead.getReturnType());
                        intent.putExtra("PackagePointType", contentHead.getPackagePointType());
                        intent.putExtra("PackagePointId", contentHead.getPackagePointId());
                        intent.putExtra("IsShared", contentHead.isShared());
                        // needAddPart is set only for D044003 orders; for D044001 the extra is
                        // left out.
                        if (TextUtils.equals(contentHead.getContractStatus(), "D044003")) {
                            intent.putExtra("needAddPart", true);
                        }
                        intent.putExtra("isEdit", true);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("contentBean", contentBeanList.get(position));
                        intent.putExtra("bundle", bundle);
                        startActivityForResult(intent, 100);
                    } else {
                        purchaseReturnSearchAddFuDialog = new PurchaseReturnSearchAddFuDialog(PurchaseReturnDetailActivity.this, contentBeanList.get(position), new PurchaseReturnSearchAddFuDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(Map<String, Object> map) {
                                editFU(map);
                            }

                            // The supplier picker reports back through request code 101, and
                            // onActivityResult passes the choice to this dialog if it is still
                            // open.
                            @Override
                            public void onSelectSupplier() {
                                Intent intent = new Intent(PurchaseReturnDetailActivity.this, ClientListActivity.class);
                                intent.putExtra("SearchType", "2");
                                intent.putExtra("ChainFuncType", 2);
                                intent.putExtra("IsUsed", true);
                                startActivityForResult(intent, 101);
                            }
                        });
                        purchaseReturnSearchAddFuDialog.show();
                    }
                } else if (type == 2) {
                    // Read-only navigation, so startActivity is used and no result is awaited.
                    Intent intent = new Intent(PurchaseReturnDetailActivity.this, PartDetailActivity.class);
                    intent.putExtra("PartId", contentBeanList.get(position).getPartId());
                    intent.putExtra("BrandId", contentBeanList.get(position).getBrandId());
                    startActivity(intent);
                } else if (type == 3) {
                    // Rows whose item has no image ignore the tap rather than making a request
                    // that would return nothing to show.
                    if (!contentBeanList.get(position).isHasImage()) {
                        return;
                    }
                    getImageList(contentBeanList.get(position).getPartId(), contentBeanList.get(position).getBrandId());
                }
            }
        };

        purchaseReturnDetailAdapter = new PurchaseReturnDetailAdapter(this, contentBeanList, clickListener);
        recyclerview.setAdapter(purchaseReturnDetailAdapter);
        // A refresh issues the item and header requests together. They complete independently, so
        // the list and the header can update in either order, and contentHead may still be null
        // while the list is already shown.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
                initDataHead();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts the first load through the refresh listener. Every later reload after an edit,
        // delete or returned child screen also goes through refresh(), so the spinner and both
        // loads stay in step.
        recyclerview.refresh();

        // Visibility set in updateUI decides when this button can be tapped. Here it only waits
        // for a header and checks the create-user permission: D120002 orders use the return-order
        // check, and every other contract type uses the purchase-return check.
        tvAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentHead == null) {
                    return;
                }
                if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                    if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                        showToast("没有操作他人单据权限，不可操作", false);
                        return;
                    }
                } else {
                    if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                        showToast("没有操作他人单据权限，不可操作", false);
                        return;
                    }
                }
                Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnSearchPartActivity.class);
                intent.putExtra("IsShared", contentHead.isShared());
                intent.putExtra("PackagePointType", contentHead.getPackagePointType());
                intent.putExtra("PackagePointId", contentHead.getPackagePointId());
                intent.putExtra("orderId", orderId);
                intent.putExtra("ContractType", contentHead.getContractType());
                if (!TextUtils.isEmpty(contentHead.getReturnType())) {
                    intent.putExtra("ReturnType", contentHead.getReturnType());
                } else {
                    if (selectCheckBox.isChecked()) {
                        intent.putExtra("ReturnType", "D043005");
                    } else {
                        intent.putExtra("ReturnType", "D043001");
                    }
                }
                intent.putExtra("assId", contentHead.getAssociatecompanyId());
                startActivityForResult(intent, 100);
            }
        });

        // The empty-state image doubles as a retry button. It calls both loaders directly, without
        // the pull-to-refresh animation.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
                initDataHead();
            }
        });

        // Unlike the other actions, revoking checks the cancel permissions rather than the modify
        // permissions. After confirmation it calls cancelOrder, which deletes the order on the
        // server.
        dctvBackout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                    if (!FunctionPermission.canCancelReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                        showToast("没有撤销他人单据权限，不可撤销", false);
                        return;
                    }
                } else {
                    if (!FunctionPermission.canCancelPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                        showToast("没有撤销他人单据权限，不可撤销", false);
                        return;
                    }
                }
                SpannableStringBuilder builder = new SpannableStringBuilder("是否确认撤销退货单？");
                new NormalShowDialog(PurchaseReturnDetailActivity.this,
                        builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int actionType) {
                        cancelOrder();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int actionType) {

                    }
                }).show();
            }
        });

        dctvTurnsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentHead != null) {
                    if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                        if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    } else {
                        if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    }
                }
                // An order whose check status is D027001 cannot be transferred to shipping.
                if (TextUtils.equals("D027001", contentHead.getCheckStatus())) {
                    showToast("审核中，不可转发货", false);
                    return;
                }
                // This loop recurs in several handlers: the flag becomes true if at least one item
                // has type D069001. An empty list, or one whose items are all of other types,
                // leaves it false, and most of these actions then ask the user to add parts first.
                boolean isHasPart = false;
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (TextUtils.equals(contentBeanList.get(i).getContractItemType(), "D069001")) {
                        isHasPart = true;
                    }
                }
                if (isHasPart) {
                    Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnCreateActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isTurn", true);
                    intent.putExtra("hasPart", true);
                    startActivityForResult(intent, 200);
                } else {
                    showToast("请先添加配件", false);
                }
            }
        });

        // Opens the header editor with request code 200. Unlike the transfer and confirm buttons
        // it proceeds without parts and just passes hasPart, which may be false.
        tvModification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentHead != null) {
                    if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                        if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    } else {
                        if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    }
                }
                boolean isHasPart = false;
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (TextUtils.equals(contentBeanList.get(i).getContractItemType(), "D069001")) {
                        isHasPart = true;
                    }
                }
                Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnCreateActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("hasPart", isHasPart);
                startActivityForResult(intent, 200);
            }
        });

        // Passes the logistics and check fields so the check screen can decide what to allow.
        // ParentMerchantId goes in as an int here, while the print-label and add-image screens
        // receive the value uncast.
        dctvCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentHead != null) {
                    if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                        if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    } else {
                        if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    }
                }
                if (contentHead != null) {
                    Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnCheckActivity.class);
                    intent.putExtra("LogisticsTrackingOrderId", contentHead.getLogisticsTrackingOrderId());
                    intent.putExtra("ShippingStatus", contentHead.getShippingStatus());
                    intent.putExtra("PackagePointType", contentHead.getPackagePointType());
                    intent.putExtra("CheckStatus", contentHead.getCheckStatus());
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("ParentMerchantId", (int) contentHead.getParentMerchantId());
                    startActivityForResult(intent, 200);
                }
            }
        });

        // Confirm runs through its gates in order: the create-user permission; an online waybill
        // that exists (non-zero tracking id) but has shipping status D187001 blocks it; the
        // shared-warehouse mix check; check status D027001; and at least one D069001 item. Passing
        // all of them opens the create screen with isSend and isQuick.
        dctvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentHead != null) {
                    if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                        if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    } else {
                        if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    }
                }
                if (contentHead.getLogisticsTrackingOrderId() != 0L && TextUtils.equals("D187001",contentHead.getShippingStatus())){
                    showToast("线上运单未揽件，不可以退货确认", false);
                    return;
                }
                // Applies only when the header is shared. Any D069001 item whose own shared flag
                // is false blocks confirmation. Items of other types are not checked, and unshared
                // headers skip the loop.
                if (contentHead.isShared()) {
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        if (TextUtils.equals(contentBeanList.get(i).getContractItemType(), "D069001") && !contentBeanList.get(i).isShared()) {
                            showToast("自营仓和共享仓不可一起退货", false);
                            return;
                        }
                    }
                }
                if (TextUtils.equals("D027001", contentHead.getCheckStatus())) {
                    showToast("确认失败:退货单已加入待审核", false);
                    return;
                }
                boolean isHasPart = false;
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (TextUtils.equals(contentBeanList.get(i).getContractItemType(), "D069001")) {
                        isHasPart = true;
                    }
                }
                if (isHasPart) {
                    Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnCreateActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isSend", true);
                    intent.putExtra("isQuick", true);
                    intent.putExtra("hasPart", true);
                    startActivityForResult(intent, 200);
                } else {
                    showToast("请先添加配件", false);
                }
            }
        });

        // The same gates as the quick confirm above, except that the part check is absent and
        // isQuick is not sent. hasPart is passed as true whatever the list holds.
        dctvAffirmout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentHead != null) {
                    if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                        if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    } else {
                        if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    }
                }
                if (contentHead.getLogisticsTrackingOrderId() != 0L && TextUtils.equals("D187001",contentHead.getShippingStatus())){
                    showToast("线上运单未揽件，不可以退货确认", false);
                    return;
                }
                if (contentHead.isShared()) {
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        if (TextUtils.equals(contentBeanList.get(i).getContractItemType(), "D069001") && !contentBeanList.get(i).isShared()) {
                            showToast("自营仓和共享仓不可一起退货", false);
                            return;
                        }
                    }
                }
                if (TextUtils.equals("D027001", contentHead.getCheckStatus())) {
                    showToast("确认失败：退货单已加入待审核", false);
                    return;
                }
                Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnCreateActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("isSend", true);
                intent.putExtra("hasPart", true);
                startActivityForResult(intent, 200);
            }
        });

        // When the order already has an online waybill (non-zero tracking id) the waybill is shown
        // with code 200; otherwise the create screen opens with code 100. Both codes refresh the
        // order on RESULT_OK with data, so either path reloads afterwards.
        dctvCreateOnlineOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentHead != null) {
                    if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                        if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    } else {
                        if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    }
                }
                boolean isHasPart = false;
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (TextUtils.equals(contentBeanList.get(i).getContractItemType(), "D069001")) {
                        isHasPart = true;
                    }
                }
                if (isHasPart) {
                    if (contentHead != null) {
                        if (contentHead.getLogisticsTrackingOrderId() != 0) {
                            Intent intent = new Intent(PurchaseReturnDetailActivity.this, OnlineOrderShowActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("BusinessId", orderId);
                            intent.putExtra("merchantId", contentHead.getMerchantId());
                            intent.putExtra("ParentMerchantId", (int) contentHead.getParentMerchantId());
                            startActivityForResult(intent, 200);
                        } else {
                            Intent intent = new Intent(PurchaseReturnDetailActivity.this, OnlineOrderCreateActivity.class);
                            intent.putExtra("packageId", 0L);
                            intent.putExtra("merchantId", contentHead.getMerchantId());
                            intent.putExtra("ParentMerchantId", (int) contentHead.getParentMerchantId());
                            intent.putExtra("isEdit", false);
                            intent.putExtra("type", 2);
                            intent.putExtra("BusinessId", orderId);
                            startActivityForResult(intent, 100);
                        }
                    }
                } else {
                    showToast("无退货配件，不可以生成/修改线上运单", false);
                }
            }
        });
        // The scan area opens the camera scanner. Its result comes back as request code 401, where
        // the permission is checked again before scanData runs.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentHead != null) {
                    if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                        if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    } else {
                        if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    }
                }

                if (ContextCompat.checkSelfPermission(PurchaseReturnDetailActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //如果没有权限,则申请相应的权限
                    ActivityCompat.requestPermissions(PurchaseReturnDetailActivity.this, new String[]{android.Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent openCameraIntent = new Intent(PurchaseReturnDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 401);
                }
            }
        });


        /**
         * 打印机图标按钮
         */
        DragTouchHelper.makeDraggable(ivPrinterOrder);


        // Both the print menu and the floating printer icon start invisible until layout finishes.
        // post() defers the positioning until ivAdd has screen coordinates, so the icon first
        // appears exactly over ivAdd.
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivPrinterOrder.setVisibility(View.INVISIBLE);
        ivPrinterOrder.post(new Runnable() {
            @Override
            public void run() {
                final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        ivPrinterOrder.getLayoutParams();
                final int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                // getLocationOnScreen includes the status bar, so its height is subtracted from
                // the top margin. For example, ivAdd at screen y 300 with a 72-pixel status bar
                // gives a topMargin of 228.
                params.leftMargin = location[0];
                params.topMargin = location[1]
                        - ScreenUtil.getStatusBarHeight(PurchaseReturnDetailActivity.this);
                ivPrinterOrder.setLayoutParams(params);
                ivPrinterOrder.setVisibility(View.VISIBLE);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // The floating icon and the expanded print menu are shown alternately. Tapping the icon
        // opens the menu, and tapping ivAdd or the menu background collapses it back to the icon.
        ivPrinterOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivPrinterOrder.setVisibility(View.GONE);
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivPrinterOrder.setVisibility(View.VISIBLE);
            }
        });

        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivPrinterOrder.setVisibility(View.VISIBLE);
            }
        });

        // Remote order printing needs a loaded header, because printerOrder reads its merchant and
        // department ids, and it needs at least one D069001 item.
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentHead != null) {
                    boolean isHasPart = false;
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        if (TextUtils.equals(contentBeanList.get(i).getContractItemType(), "D069001")) {
                            isHasPart = true;
                        }
                    }
                    if (isHasPart) {
                        printerOrder();
                    } else {
                        showToast("请先添加配件", false);
                    }
                }
            }
        });

        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isHasPart = false;
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (TextUtils.equals(contentBeanList.get(i).getContractItemType(), "D069001")) {
                        isHasPart = true;
                    }
                }

                // Orders in D044100 cannot print part labels. This is checked after the part scan
                // but before the part flag is used.
                if (contentHead != null) {
                    if (TextUtils.equals(contentHead.getContractStatus(), "D044100")) {
                        showToast("已撤销不允许打货贴", false);
                        return;
                    }
                }

                if (isHasPart) {
                    Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnPrintLabelActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("ParentMerchantId", contentHead.getParentMerchantId());
                    startActivity(intent);
                } else {
                    showToast("请先添加配件", false);
                }
            }
        });

        // The title-bar printer icon opens the Bluetooth device list. shdzAddTwo shows the printer
        // connection state and is refreshed in onResume.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        // Attaching images is offered in the D044005 branch of updateUI. The order id is passed as
        // PackageId, together with both merchant ids from the header.
        dctvUploadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentHead != null) {
                    if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                        if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    } else {
                        if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作", false);
                            return;
                        }
                    }
                }
                Intent intent = new Intent(PurchaseReturnDetailActivity.this, PurchaseReturnAddImageActivity.class);
                intent.putExtra("PackageId", orderId);
                intent.putExtra("ParentMerchantId", contentHead.getParentMerchantId());
                intent.putExtra("MerchantId", contentHead.getMerchantId());
                startActivity(intent);
            }
        });
        // The cancel-return flow starts with the month check rather than the dialog, because the
        // merchant configuration may block or route a cancellation that spans months.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMonth();
            }
        });

        // The shop name is shown only for shared-warehouse logins. updateUI fills in its text
        // whenever the view is visible.
        if (LoginUtil.getIsWarehouseShared()) {
            tvShopName.setVisibility(View.VISIBLE);
        } else {
            tvShopName.setVisibility(View.GONE);
        }
    }

    private void checkMonth() {
        // Config D080247 equal to "0" skips the server check and opens the dialog at once. Any
        // other value asks the server whether the order extends into the next month.
        if (TextUtils.equals("0", LoginUtil.getMchConfig("D080247"))) {
            showCancleDialog(false);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("BusinessId", orderId);
            map.put("BusinessType", "D039005");
            requestEnqueue(true, initApiPc(ErpApi.class).isBusinessExtendIntoNextMonth(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
                @Override
                public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // The server result decides the outcome. A result of 1 with D080247
                            // equal to "2" refuses with a toast. A result of 1 with D080069 equal
                            // to "1" opens the dialog directly. A result of 1 otherwise asks for
                            // confirmation before opening the dialog with true. Any other result,
                            // or empty content, opens it with false.
                            if (response.body().getContent().getResult() == 1) {
                                if (TextUtils.equals("2", LoginUtil.getMchConfig("D080247"))) {
                                    showToast("跨月不可撤单", false);
                                } else {
                                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080069"))) {
                                        showCancleDialog(false);
                                    } else {
                                        SpannableStringBuilder builder = new SpannableStringBuilder("跨月撤单需要走审核，确认继续？");
                                        new NormalShowDialog(PurchaseReturnDetailActivity.this,
                                                builder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                            @Override
                                            public void onitemclick(int position, int actionType) {
                                                showCancleDialog(true);
                                            }
                                        }, new NormalShowDialog.DialogCallBack() {
                                            @Override
                                            public void onitemclick(int position, int actionType) {

                                            }
                                        }).show();
                                    }
                                }
                            } else {
                                showCancleDialog(false);
                            }
                        } else {
                            showCancleDialog(false);
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {

                }
            });
        }
    }

    private void showCancleDialog(final boolean isCheck) {
        // isAudit is true unless config D080069 is exactly "1". For example, "1" gives false, the
        // plain confirmation text, and IsNeedCheck false in cancleOrder; a missing or other value
        // gives true and the approval wording.
        boolean isAudit = !TextUtils.equals("1", LoginUtil.getMchConfig("D080069"));
        String content;
        if (isAudit) {
            content = "取消退货需要走审批流程,是否确认取消?";
        } else {
            content = "确认取消退货?";
        }
        // The dialog collects a cancellation reason. Its confirm callback passes the typed text on
        // as the request's Remark, and the second callback does nothing.
        SpeedyPurchaseCancelTipShowDialog speedyPurchaseCancelTipShowDialog = new SpeedyPurchaseCancelTipShowDialog(this, "取消退货", content, "请输入取消退货理由", new SpeedyPurchaseCancelTipShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(String bz) {
                cancleOrder(bz, isAudit);
            }
        }, new SpeedyPurchaseCancelTipShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(String bz) {

            }
        });
        speedyPurchaseCancelTipShowDialog.show();
    }

    /**
     * Sends the reason and the audit flag computed in showCancleDialog. On success the toast says
     * the order went to review when isAudit is true, or that the cancellation succeeded when it is
     * false. The screen then refreshes and stays open so the new status shows.
     */
    private void cancleOrder(String remarks, boolean isAudit) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("ParentMerchantId", contentHead.getParentMerchantId());
        maps.put("IsNeedCheck", isAudit);
        maps.put("ContractId", orderId);
        maps.put("Remark", remarks);
        requestEnqueue(true, initApiPc(ErpApi.class).cancelConfirmDeliveryPurchaseReturnQuick(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isAudit) {
                        showToast("转审核成功", true);
                    } else {
                        showToast("取消退货成功", true);
                    }
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    private void cancelOrder() {
        // The request body is just the order id. Success requires both status "1" and a content
        // result of 1; any other result shows the server message and leaves the screen open.
        requestEnqueue(true, initApiPc(ErpApi.class).deletePurchaseReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getResult() == 1) {
                            // finish() only schedules the activity's end, so the event below is
                            // still posted. Subscribers to PurchaseReturnChangedEvent can then
                            // reload the order list this screen was opened from.
                            finish();
                            BusProvider.getBus().post(new PurchaseReturnChangedEvent());
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {

            }
        });
    }

    private void initDataHead() {
        requestEnqueue(true, initApiPc(ErpApi.class).getPurchaseReturnListById(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))), new Callback<PurchaseReturnDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseReturnDetailVO> call, Response<PurchaseReturnDetailVO> response) {
                // Header loads drive all of updateUI. A failed status shows the server message and
                // leaves the previous header and contentHead untouched.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    updateUI(response.body().getContent());
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseReturnDetailVO> call, Throwable throwable) {

            }
        });
    }

    private void updateUI(PurchaseReturnDetailVO.Content content) {
        // The header is stored before any view is touched, so handlers that fire during or after
        // this update see the new status.
        contentHead = content;
        purchaseReturnDetailAdapter.setStatus(content.getContractStatus(), content.getCheckStatus());
        tvShopName.setText(content.getMerchantName());
        // The associated company name goes through PartNumberFormatter.stripCurrency. A non-empty
        // result is rendered as HTML, and an empty one falls back to the raw name.
        String useTemplate = PartNumberFormatter.stripCurrency(content.getAssociatecompanyName());
        if (!TextUtils.isEmpty(useTemplate)) {
            Spanned htmlContent = Html.fromHtml(useTemplate);
            tvSupplierName.setText(htmlContent);
        } else {
            tvSupplierName.setText(content.getAssociatecompanyName());
        }
        // The contact text is built by concatenation. A contractor alone gives just the name; a
        // phone alone gives a leading space before the number; both give the name, a space, and
        // the number. The dial icon appears only when there is a phone.
        String info = "";
        if (!TextUtils.isEmpty(content.getContractor())) {
            info += content.getContractor();
        }
        if (!TextUtils.isEmpty(content.getTelephone())) {
            info += " " + content.getTelephone();
            ivCallPhone.setVisibility(View.VISIBLE);
        } else {
            ivCallPhone.setVisibility(View.GONE);
        }
        tvPhone.setText(info);
        // The listener is replaced on every update and captures this header's content. It uses
        // ACTION_DIAL, which opens the dialer with the number filled in rather than placing the
        // call.
        ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(content.getTelephone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + content.getTelephone()));
                    startActivity(intent);
                }
            }
        });
        // Distribution codes outside the three cases leave the previous label and colour
        // unchanged.
        switch (content.getDistributionType()) {
            case "D009001":
                tvLogistics.setText("自提");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_87d068));
                break;
            case "D009002":
                tvLogistics.setText("物流");
                tvLogistics.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case "D009003":
                tvLogistics.setText("送货");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_ffaa00));
                break;
        }

        // Sets the waybill button's visibility and label from the distribution type and tracking
        // id. The status switch below may override the visibility again.
        if (TextUtils.equals("D009002", content.getDistributionType())) {
            dctvCreateOnlineOrder.setVisibility(View.VISIBLE);
            if (content.getLogisticsTrackingOrderId() != 0) {
                dctvCreateOnlineOrder.setText("查看运单");
            } else {
                dctvCreateOnlineOrder.setText("生成运单");
            }
        } else {
            dctvCreateOnlineOrder.setVisibility(View.GONE);
        }

        // Settlement codes outside the four cases leave the previous text in place.
        switch (content.getSettlementType()) {
            case "D020001":
                tvGuazhangType.setText("挂账");
                break;
            case "D020002":
                tvGuazhangType.setText("财务现款");
                break;
            case "D020003":
                tvGuazhangType.setText("物流托收");
                break;
            case "D020004":
                tvGuazhangType.setText("取货付款");
                break;
        }
        tvBilling.setText(content.getSalesManName());
        tvBackOutMan.setText(content.getSalesManName());
        tvSaleNum.setText(content.getContractNo());
        // Only the text before the first space is shown, so the time part is dropped. A value with
        // no space is shown whole.
        if (!TextUtils.isEmpty(content.getContractTime())) {
            tvDate.setText(content.getContractTime().split(" ")[0]);
        }
        // These three are reset to hidden first. D044005, D044100, D062005 and any unknown status
        // then leave them hidden, instead of keeping what a previous update showed.
        tvModification.setVisibility(View.GONE);
        tvAddPart.setVisibility(View.GONE);
        llScanLayout.setVisibility(View.GONE);
        // In D044001 all six bottom buttons are first shown, and the contract type then narrows
        // them. D120001 keeps revoke and transfer. D120002 keeps revoke and confirm, plus the
        // waybill button only for distribution D009002. Other types keep all six.
        switch (content.getContractStatus()) {
            case "D044001": // 新建
                if (!TextUtils.equals("D027001", content.getCheckStatus())) {
                    tvModification.setVisibility(View.VISIBLE);
                    tvAddPart.setVisibility(View.VISIBLE);
                } else {
                    tvModification.setVisibility(View.GONE);
                    tvAddPart.setVisibility(View.GONE);
                }
                llScanLayout.setVisibility(View.VISIBLE);
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.mipmap.label_xinjian));
                llyBottomBtn.setVisibility(View.VISIBLE);
                llyBottomBtnCancel.setVisibility(View.GONE);
                dctvBackout.setVisibility(View.VISIBLE);
                dctvTurnsend.setVisibility(View.VISIBLE);
                dctvCheckout.setVisibility(View.VISIBLE);
                dctvCreateOnlineOrder.setVisibility(View.VISIBLE);
                dctvAffirmout.setVisibility(View.VISIBLE);
                dctvAffirm.setVisibility(View.VISIBLE);
                if (TextUtils.equals(content.getContractType(), "D120001")) {
                    dctvBackout.setVisibility(View.VISIBLE);
                    dctvTurnsend.setVisibility(View.VISIBLE);
                    dctvCheckout.setVisibility(View.GONE);
                    dctvCreateOnlineOrder.setVisibility(View.GONE);
                    dctvAffirmout.setVisibility(View.GONE);
                    dctvAffirm.setVisibility(View.GONE);
                } else if (TextUtils.equals(content.getContractType(), "D120002")) {
                    dctvBackout.setVisibility(View.VISIBLE);
                    dctvTurnsend.setVisibility(View.GONE);
                    dctvCheckout.setVisibility(View.GONE);
                    if (TextUtils.equals(content.getDistributionType(), "D009002")) {
                        dctvCreateOnlineOrder.setVisibility(View.VISIBLE);
                    } else {
                        dctvCreateOnlineOrder.setVisibility(View.GONE);
                    }
                    dctvAffirmout.setVisibility(View.GONE);
                    dctvAffirm.setVisibility(View.VISIBLE);
                }
                break;
            // For D120001, revoke is hidden on shared-warehouse logins, and confirm-out is hidden
            // for package point type D157003. For D120002 the bar is shown but individual buttons
            // keep whatever visibility they had before this update.
            case "D044003": // 发货中
                if (!TextUtils.equals("D027001", content.getCheckStatus()) && !LoginUtil.getIsWarehouseShared()) {
                    tvModification.setVisibility(View.VISIBLE);
                    tvAddPart.setVisibility(View.VISIBLE);
                } else {
                    tvModification.setVisibility(View.GONE);
                    tvAddPart.setVisibility(View.GONE);
                }
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.mipmap.label_fahuozhong));
                llyBottomBtn.setVisibility(View.VISIBLE);
                llyBottomBtnCancel.setVisibility(View.GONE);
                if (TextUtils.equals(content.getContractType(), "D120001")) {
                    if (LoginUtil.getIsWarehouseShared()) {
                        dctvBackout.setVisibility(View.GONE);
                    } else {
                        dctvBackout.setVisibility(View.VISIBLE);
                    }
                    dctvTurnsend.setVisibility(View.GONE);
                    dctvCheckout.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(content.getDistributionType(), "D009002")) {
                        dctvCreateOnlineOrder.setVisibility(View.VISIBLE);
                    } else {
                        dctvCreateOnlineOrder.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals("D157003", content.getPackagePointType())) {
                        dctvAffirmout.setVisibility(View.GONE);
                    } else {
                        dctvAffirmout.setVisibility(View.VISIBLE);
                    }
                    dctvAffirm.setVisibility(View.GONE);
                } else if (TextUtils.equals(content.getContractType(), "D120002")) {
                    llyBottomBtn.setVisibility(View.VISIBLE);
                }
                break;
            // Orders in D044005 switch to the second button bar with image upload. The cancel
            // button is hidden for contract type D120001 and shown for every other type.
            case "D044005": // 已完成
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.mipmap.label_wancheng_grey));
                llyBottomBtn.setVisibility(View.GONE);
                llyBottomBtnCancel.setVisibility(View.VISIBLE);
                dctvUploadimg.setVisibility(View.VISIBLE);
                if (TextUtils.equals(content.getContractType(), "D120001")) {
                    tvCancel.setVisibility(View.GONE);
                } else {
                    tvCancel.setVisibility(View.VISIBLE);
                }
                break;
            case "D044100": // 已撤消
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.mipmap.label_chexiao));
                llyBottomBtn.setVisibility(View.GONE);
                llyBottomBtnCancel.setVisibility(View.GONE);
                break;
            case "D062005":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_shenhezhong));
                llyBottomBtn.setVisibility(View.GONE);
                llyBottomBtnCancel.setVisibility(View.GONE);
                break;
        }
        // A check status of D027001 overrides the status badge with the reviewing image, except
        // when the order is in D044100.
        if (!TextUtils.equals("D044100", content.getContractStatus())) {
            if (TextUtils.equals(content.getCheckStatus(), "D027001")) {
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_shenhezhong));
            }
        }


        // The total fee is formatted through MoneyFormatter with a ￥ prefix.
        tvProfitLv.setText(MoneyFormatter.formatPrefixedAmount("￥", content.getTotalFee()));
        switch (content.getReturnType()) { // 是否有单标志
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
                selectCheckBox.setVisibility(View.VISIBLE);
                break;
        }
        setTurnBtn();
    }

    /**
     * Requests the part's business images with ImageType 1 and opens the viewer at the first one.
     * A successful response with an empty content list still opens the viewer with no images.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> mps = new HashMap<>();
        mps.put("PartId", partId);
        mps.put("BrandId", brandId);
        mps.put("ImageType", 1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mps))),
                new Callback<PartImageListBean>() {
                    @Override
                    public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                List<String> imgList = new ArrayList<>();
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    imgList.add(response.body().getContent().get(i).getImageUrl());
                                }
                                Intent intent = new Intent(PurchaseReturnDetailActivity.this, ShowBigImageByUrlActivity.class);
                                intent.putExtra("imgList", (Serializable) imgList);
                                intent.putExtra("position", 0);
                                // The shop-name extra is added only when config D080201 is "1",
                                // and its value comes from config D080202.
                                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                    intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                }
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PartImageListBean> call, Throwable throwable) {

                    }
                });
    }

    private void initData() {
        requestEnqueue(true, initApiPc(ErpApi.class).getPurchaseReturnItemListByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))), new Callback<PurchaseReturnDetailPartListVO>() {
            @Override
            public void onResponse(Call<PurchaseReturnDetailPartListVO> call, Response<PurchaseReturnDetailPartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The list is cleared only on a successful status, so a failed reload keeps
                    // the rows already shown.
                    contentBeanList.clear();
                    if (response.body().getContent() != null) {
                        contentBeanList.addAll(response.body().getContent());
                    }
                    purchaseReturnDetailAdapter.notifyDataSetChanged();
                    // The refresh indicators are stopped here and in onFailure, so the
                    // pull-to-refresh spinner ends whichever way the request goes.
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                    // An empty result shows the tappable empty-state image in place of the list.
                    if (contentBeanList.size() == 0) {
                        ivEmpty.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    } else {
                        ivEmpty.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }
                    setTurnBtn();
                    // tvCost is set to the number of item rows, not to any amount.
                    tvCost.setText(String.valueOf(contentBeanList.size()));
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseReturnDetailPartListVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }


    private void setTurnBtn() {

    }


    private void deletePart(PurchaseReturnDetailPartListVO.Content contentBean) {
        Map<String, Object> maps = new HashMap<>();
        // Identifies the item by the order id plus the item's own Id. Success is judged by status
        // "1" and non-null content; the content's result value is not inspected here.
        maps.put("ContractId", orderId);
        maps.put("Id", contentBean.getId());
        requestEnqueue(true, initApiPc(ErpApi.class).deletePurchaseReturnItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        recyclerview.refresh();
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * The map comes filled in from PurchaseReturnSearchAddFuDialog, and only the order id is
     * added. On failure the dialog stays open with its values so the user can correct them and
     * save again.
     */
    private void editFU(Map<String, Object> maps) {
        maps.put("ContractId", orderId);
        requestEnqueue(true, initApiPc(ErpApi.class).updatePurchaseReturnItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("修改成功", true);
                    // The dialog is dismissed only after the server accepts the change. The
                    // refresh then reloads the rows so they show the new values.
                    if (purchaseReturnSearchAddFuDialog != null) {
                        if (purchaseReturnSearchAddFuDialog.isShowing()) {
                            purchaseReturnSearchAddFuDialog.dismiss();
                        }
                    }
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 100 and 200 reload only when the child returns RESULT_OK with a data intent;
        // RESULT_OK without data causes no refresh. Code 101 carries the supplier picked for the
        // fee dialog, and code 401 carries a camera scan.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        recyclerview.refresh();
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        // The picked client's company id and name are forwarded only if the fee
                        // dialog is still showing; otherwise the choice is dropped.
                        int AssCompanyId = contentBean.getAssCompanyId();
                        String AssCompanyName = contentBean.getAssCompanyName();
                        if (purchaseReturnSearchAddFuDialog != null) {
                            if (purchaseReturnSearchAddFuDialog.isShowing()) {
                                purchaseReturnSearchAddFuDialog.setSupplier(AssCompanyId, AssCompanyName);
                            }
                        }
                    }
                }
                break;
            case 200:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        recyclerview.refresh();
                    }
                }
                break;
            case 401:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The permission is checked again because the header may have been
                        // refreshed while the camera was open.
                        if (contentHead != null) {
                            if (TextUtils.equals(contentHead.getContractType(), "D120002")) {
                                if (!FunctionPermission.canModifyReturnOrder(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                                    showToast("没有操作他人单据权限，不可操作", false);
                                    return;
                                }
                            } else {
                                if (!FunctionPermission.canModifyPurchaseReturn(PurchaseReturnDetailActivity.this, contentHead.getCreateUser())) {
                                    showToast("没有操作他人单据权限，不可操作", false);
                                    return;
                                }
                            }
                        }
                        // Only result type 1 is handled; its string goes through the same scanData
                        // path as hardware scans. Other types are ignored.
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 1) {
                            String result = data.getStringExtra("result_string");
                            scanData(result);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and consumes the key. Other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops PDA scans from acting while another screen, such as the add-part screen opened by
        // a scan, is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The voice toggle and the printer-state icon are refreshed on every resume, so changes
        // made on the Bluetooth list or elsewhere show when the user returns.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        boolean printerState = LoginUtil.getPrinterState(this);
        if (printerState) {
            shdzAddTwo.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTwo.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    private void printerOrder() {
        // Collects the ids of the printers marked selected in the saved printer list. A null list,
        // or one with nothing selected, shows the configure-print-station toast and sends nothing.
        List<Integer> hostIdList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getOrderPrinter(this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    hostIdList.add(printerList.get(i).getId());
                }
            }

            if (hostIdList.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            // The ids come from the loaded header, which the ivOrder handler requires before
            // calling here. PrintType and BusinessType are fixed codes for this document kind.
            map.put("ParentMchId", contentHead.getParentMerchantId());
            map.put("MchId", contentHead.getMerchantId());
            map.put("DepartmentId", contentHead.getDepartmentId());
            map.put("PrintServerIds", hostIdList);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076004");
            map.put("BusinessId", orderId);
            // This request uses initApi and sends the raw map without wrapWithHeader, unlike the
            // other calls in this class. The server's message is shown as a success toast for
            // status "1" and as an error toast otherwise.
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)
            ), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable throwable) {

                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }
}
