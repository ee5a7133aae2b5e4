/*
 * Confirms a packed shipment as sent. It shows package data passed in the launching Intent, and
 * lets the user pick the sender, the send time, the contacts to notify, up to nine photos, and
 * which prints to make. The title button checks the printer setup, then sends the confirm request.
 * Only after that succeeds are the locally compressed photos uploaded one at a time to object
 * storage and their URLs posted; after that post succeeds, the chosen prints are queued and the
 * screen finishes. The click handlers, network callbacks and popup adapter share the sender,
 * contact and print choices through fields. Labels go either to a connected Bluetooth label
 * printer or to remote print stations selected in LoginUtil.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import event.BusProvider;
import retrofit2.Callback;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.listener.CompressListener;
import app.config.AppConstants;
import event.DataRefreshEvent;
import event.DelivergoodsSendEditEvent;
import app.compress.ImageCompressor;
import com.gprinter.command.LabelCommand;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PrinterSelector;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.pic.PicOperationRule;
import com.tencent.cos.xml.model.tag.pic.PicOperations;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

public class DelivergoodsSendDetailActivity extends BaseActivity {
    /**
     * Message codes for handlerPrint. CONN_PRINTER sends the labels to a print station when no
     * Bluetooth printer is connected. PRINTER_COMMAND_ERROR reports that the connected printer
     * does not speak TSC commands.
     */
    private static final int CONN_PRINTER = 18;
    private static final int PRINTER_COMMAND_ERROR = 8;
    /**
     * Both are rebuilt every time showPopuWindowSelectMore opens the contact popup, so they only
     * hold the popup that was shown last.
     */
    private LitviewAdapterSelectMore adapterSelectMore;
    private PopupWindow popupWindowSelectMore;
    /**
     * Contacts loaded by getWechatSendUser, keeping only entries with a non-empty OpenId. Each
     * entry's select flag is the selection state itself, and the popup adapter reads and toggles
     * the same list object.
     */
    private List<AssUserListVO.Content> contentBeansSelectWechatUser = new ArrayList<>();
    /**
     * OpenIds sent as "OpenIds" by submitData. It is rebuilt from the select flags when the
     * contacts first load and on each popup dismiss, so toggles made while the popup is open reach
     * it only after the popup closes.
     */
    List<String> selectWechatList = new ArrayList<>();

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.cb_send_user)
    CheckBox cbSendUser;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_wechat_send)
    TextView tvWechatSend;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_part_price_show)
    TextView tvPartPriceShow;
    @BindView(R.id.tv_tuoshou_price)
    TextView tvTuoshouPrice;
    @BindView(R.id.tv_tuoshou_price_show)
    TextView tvTuoshouPriceShow;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.image_recycleview)
    NoSRecycleView imageRecycleview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.tv_box_num_bottom)
    TextView tvBoxNumBottom;
    @BindView(R.id.iv_count_minus)
    ImageView ivCountMinus;
    @BindView(R.id.et_count)
    TextView etCount;
    @BindView(R.id.iv_count_add)
    ImageView ivCountAdd;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;
    @BindView(R.id.ll_edit_f_layout)
    LinearLayout llEditFLayout;
    @BindView(R.id.tv_print_show)
    TextView tvPrintShow;
    @BindView(R.id.cb_chuku)
    CheckBox cbChuku;
    @BindView(R.id.cb_huotie)
    CheckBox cbHuotie;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_beizhu_show)
    TextView tvBeizhuShow;
    private String priceStr;
    /**
     * Sender name and id sent as SendUserName and SendUser. They start as the logged-in user and
     * can be replaced by a remembered sender in initUI or by the picker result in
     * onActivityResult.
     */
    private String fahuorenStr;
    private int fahuorenId;
    /**
     * Set in initUI from one of two permission checks, depending on isfromQuick. When false, the
     * total fee is shown as "-".
     */
    private boolean hasShowPrice;
    /**
     * Captured once at creation. The date and time pickers always open at that moment, not at
     * whatever tvSendTime currently shows.
     */
    private Calendar calendar = Calendar.getInstance();
    private MediaAdapter mediaAdapter;
    /**
     * REQUEST_CODE tags the image chooser result, and 100 tags the sender picker result; both are
     * handled in onActivityResult. PERMISSIONS_REQUEST_CODE is reused for both the camera and the
     * storage requests.
     */
    private int REQUEST_CODE = 0x111;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Filled by the upload callbacks in uploadImgTencent and read by submitJoinData. It is cleared
     * at the start of each successful confirm so earlier uploads are not posted twice.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();

    /**
     * Comma-separated OpenIds taken from the first contact in the server reply; used once to
     * preselect contacts.
     */
    private String lastSelOpenIds;
    /**
     * Package values copied from Intent extras in initUI. Missing extras become 0, 0.0, false or
     * null.
     */
    private long PackageId;
    private String PackageNo;
    private int AssCompanyId;
    private String AssCompanyName;
    private int LogisticsId;
    private String LogisticsName;
    private String PackageTime;
    private String DistributionTime;
    private int PackageAmount;
    private double ConfirmCollectionFee;
    private double AgentCollectionFee;
    private double PackageTotalFee;
    private int PartAmount;
    private String SettlementType;
    private String DistributionType;
    private ErpApi warehouseApi;
    private ErpApi warehouseApiPc;
    private int mchId;
    private int ReportHeaderId;
    private int ParentMerchantId;
    /**
     * Used only by printSaleOrder, which does nothing while this is 0, the default when the extra
     * is absent.
     */
    private long BusinessId;
    private String currentTime;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True when the caller sets the isfromQuick extra. It switches the price permission check,
     * shows the sale-order print box and enables that print in submitSuccess.
     */
    private boolean isfromQuick;
    private long PrintTemplateId;

    /**
     * Handles the back button, the confirm button, the send time field and the sender row.
     */
    @OnClick({R.id.backBtn, R.id.btnText, R.id.tv_send_time, R.id.rl_logic_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Back also reports RESULT_OK, the same result code a successful send sets.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btnText:
                // Printer setup is checked before anything is sent. Any exception thrown here is
                // only printed, and the submit does not happen.
                try {
                    // Label printing needs either at least one selected tag print station or a
                    // true stored printer state from LoginUtil.
                    if (cbHuotie.isChecked()) {
                        List<Integer> printIds = new ArrayList<>();
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
                        if (printerListBeans != null) {
                            for (int i = 0; i < printerListBeans.size(); i++) {
                                if (printerListBeans.get(i).isSelect()) {
                                    printIds.add(printerListBeans.get(i).getId());
                                }
                            }
                        } else {
                            // No stored tag station list at all: only the stored printer state can
                            // allow the labels.
                            if (!LoginUtil.getPrinterState(this)) {
                                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                                return;
                            }
                        }
                        // A stored list with nothing selected falls back to the same printer-state
                        // check.
                        if (printIds.size() == 0) {
                            if (!LoginUtil.getPrinterState(this)) {
                                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                                return;
                            }
                        }
                        // A device with no Bluetooth adapter stops the submit while labels are
                        // ticked, unless a tag print station is selected.
                        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (mBluetoothAdapter == null && printIds.size() == 0) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                    // Printing the outbound sheet has no Bluetooth path, so at least one selected
                    // order print station is required.
                    if (cbChuku.isChecked()) {
                        List<Integer> printIds = new ArrayList<>();
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
                        if (printerListBeans == null) {
                            showToast("请先配置打印服务站", false);
                            return;
                        }
                        for (int i = 0; i < printerListBeans.size(); i++) {
                            if (printerListBeans.get(i).isSelect()) {
                                printIds.add(printerListBeans.get(i).getId());
                            }
                        }
                        if (printIds.size() == 0) {
                            showToast("请先配置打印服务站", false);
                            return;
                        }
                    }
                    // Reached only when every ticked print option passed its check above.
                    submitData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_logic_select:
                // Opens the sender list. The "type" extra depends on DistributionType, and the
                // chosen name and id come back as request 100.
                Intent intent = new Intent(DelivergoodsSendDetailActivity.this, DelivergoodsUserListActivity.class);
                if (TextUtils.equals(DistributionType, "D009001")) {
                    intent.putExtra("type", "6");
                } else {
                    intent.putExtra("type", "4");
                }
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("IsUserShared", true);
                intent.putExtra("mchId", mchId);
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_send_time:
                // One tap shows a time picker and a date picker. Each listener rewrites only its
                // own half of the "yyyy-MM-dd HH:mm:ss" text in tvSendTime, so the two can be
                // answered in either order.
                TimePickerDialog timePickerDialog = new TimePickerDialog(DelivergoodsSendDetailActivity.this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int min) {
                        // Pads to two digits and fixes the seconds at 00. For example, hour 9 and
                        // minute 5 become "09:05:00".
                        String showTime = (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" + (min < 10 ? "0" + min : String.valueOf(min)) + ":" + "00";
                        String timeTemp = tvSendTime.getText().toString().trim();
                        // Keeps the date part, which is everything before the first space, and
                        // attaches the new time to it.
                        timeTemp = timeTemp.substring(0, timeTemp.indexOf(" "));
                        tvSendTime.setText(timeTemp + " " + showTime);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timePickerDialog.show();

                DatePickerDialog datePickerDialog = new DatePickerDialog(DelivergoodsSendDetailActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months count from 0, hence month + 1. For example, month 0
                        // and day 7 give "-01-07" after the year.
                        String dateString = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
                        String timeTemp = tvSendTime.getText().toString().trim();
                        // Keeps the time part, which is everything after the first space.
                        timeTemp = timeTemp.substring(timeTemp.indexOf(" ") + 1);
                        tvSendTime.setText(dateString + " " + timeTemp);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Created by the field initializer while the activity is constructed, so it handles messages
     * on the main thread. The worker task in printerOrder posts to it so that toasts and requests
     * start there.
     */
    private Handler handlerPrint = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    // Reads the current count from etCount when the message is handled, not the
                    // amount that was passed to printerOrder.
                    printerOrderByPrintStation(etCount.getText().toString());
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };
    /**
     * Slot index used for every DeviceConnFactoryManager lookup in this class.
     */
    private int id = 0;
    private ThreadPool threadPool;

    /**
     * Prints the package labels after a successful send. It first repeats the submit button's
     * station and printer-state gate, then checks the Bluetooth printer on a pool thread and picks
     * the Bluetooth or the print-station path.
     */
    private void printerOrder(final String printAmount) {
        List<Integer> printIds = new ArrayList<>();
        //TSC零标
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printIds.add(printerListBeans.get(i).getId());
                }
            }
            if (printIds.size() == 0) {
                if (!LoginUtil.getPrinterState(this)) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printerOrderByPrintStation(printAmount);
            return;
        }
        // The connection check runs on a ThreadPool worker. Its results come back through
        // handlerPrint or runOnUiThread.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // No manager in the slot, or one that is not connected, means the labels are
                // routed to the print stations.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handlerPrint.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }

                // Otherwise this is a label printer
                else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    // A TSC printer gets its labels from printOrderByGetOrderInfo, called back on
                    // the UI thread, where the request and any toasts begin.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            printOrderByGetOrderInfo(printAmount);
                        }
                    });
                } else {
                    handlerPrint.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * 打印服务站打印零标
     *
     * @param printAmount 打印数量
     */
    private void printerOrderByPrintStation(final String printAmount) {
        // Queues remote label printing on the selected tag print stations. It needs a stored
        // station list and at least one id returned by PrinterSelector for this mchId; otherwise
        // it only shows a toast.
        List<Integer> printIds = new ArrayList<>();
        List<String> tagNumer = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        //TSC零标
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
        if (printerListBeans != null) {
            printIds.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeans, mchId));
            if (printIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            params.put("PrintServerIds", printIds);
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }

        // printAmount comes from etCount and must parse as an integer. Each label gets a number
        // "amount-index": for "3" the TagNumber list is "3-1", "3-2", "3-3".
        Integer printCount = Integer.parseInt(printAmount);
        params.put("PrintAmount", printCount);
        for (int i = 0; i < printCount; i++) {
            tagNumer.add(printAmount + "-" + (i + 1));
        }
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", mchId);
        params.put("TagNumber", tagNumer);
        params.put("PrintType", "D108002"); // 零标
        params.put("BusinessType", "D076009");
        // The label task refers to the package itself through PackageId, together with the report
        // and template ids from the Intent.
        params.put("BusinessId", PackageId);
        params.put("ReportId", ReportHeaderId);
        params.put("PrintTemplateId", PrintTemplateId);
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success is silent. A non-success reply shows the server message only when a body
                // exists, and a network failure shows nothing.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * 物流银票打印---标签
     */
    private void sendLabel(String reportPrintName, String reportOperatingrange, String assCompanyName, String customerPhone,
                           String address, String boxNo, String collectionFee, String collectionType,
                           String logisticsName, String transName, String companyName, String companyPhone, String packageTime, String remark,
                           String qrcodeInfo, String packUser, String stockUser) {
        // Builds one TSC label job. Tear mode, a 2-unit gap, backward direction, status reporting
        // and the origin are set, and the buffer is cleared before the layout is drawn.
        LabelCommand builder = new LabelCommand();
        builder.addTear(EscCommand.ENABLE.ON);
        builder.addGap(2);
        builder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        builder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        builder.addReference(0, 0);
        builder.addCls();

        // 打印尺寸
        String printerTemplate = LoginUtil.getPrinterTemplateDelivery(DelivergoodsSendDetailActivity.this);
        // The stored delivery template "80" selects the smaller layout, which takes no QR code
        // text. Any other value draws the full layout including qrcodeInfo.
        if (printerTemplate.equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(builder, reportPrintName, reportOperatingrange, assCompanyName, customerPhone, address, boxNo, collectionFee, collectionType,
                    logisticsName, transName, companyName, companyPhone, packageTime, remark, packUser, stockUser);
        } else {
            LabelPrintHelper.drawPackageSheet(builder, reportPrintName, reportOperatingrange, assCompanyName, customerPhone, address, boxNo, collectionFee, collectionType,
                    logisticsName, transName, companyName, companyPhone, packageTime, remark, qrcodeInfo, packUser, stockUser);
        }
        // One copy of one label per call. The caller loops once per box to print a whole package.
        builder.addPrint(1, 1);
        builder.addSound(2, 100);
        builder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> bytes = builder.getCommand();
        // The printer slot is checked again here, because this runs after a network round trip
        // during which the connection may have been dropped.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(bytes);
    }

    /**
     * Fetches the label data for PackageId and prints one label per box over Bluetooth. The label
     * count comes from the box list in the reply, not from printAmount. Drop-shipped packages and
     * packages that have a logistics tracking order are refused with a toast.
     */
    private void printOrderByGetOrderInfo(final String printAmount) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", mchId);
        params.put("BusinessId", PackageId);
        requestEnqueue(true, erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    PackagePrintInfoVO.ContentBean bean = response.body().getContent();
                    if (bean.isDropShipping()) {
                        showToast("代发货配件不可蓝牙打印发货贴", false);
                    } else if (bean.isHaveLogisticsTrackingOrder()) {
                        showToast("线上订单不可蓝牙打印发货贴", false);
                    } else {
                        if (bean.getPackageBoxList() != null) {
                            // A null logistics name becomes an empty string. A transport name is
                            // appended in brackets, so "A" with transport "B" reads "A[B]".
                            String logisticsName = bean.getLogisticsName() == null ? "" : bean.getLogisticsName();
                            if (!TextUtils.isEmpty(bean.getTransportName())) {
                                logisticsName += "[" + bean.getTransportName() + "]";
                            }

                            String reportPrintName = bean.getReportPrintName();
                            String reportOperatingrange = bean.getReportOperatingrange();
                            String assCompanyName = bean.getAssCompanyName();
                            String contactPhone = bean.getContactPhone();
                            String logisticsReceive = bean.getLogisticsReceive();
                            String collectionFee = bean.getCollectionFee();
                            String logisticsFeePaymentType = bean.getLogisticsFeePaymentType();
                            String logisticsSend = bean.getLogisticsSend();
                            String logisticsPhone = bean.getLogisticsPhone();
                            String reportPhone = bean.getReportPhone();
                            String packageTime = bean.getPackageTime();
                            String remark = bean.getPackageRemark();

                            String packageUser = bean.getPackageUser();
                            String salesMan = bean.getSalesMan();

                            // Box numbers are "total-index": with 3 boxes the labels read "3-1",
                            // "3-2", "3-3".
                            for (int i = 0; i < bean.getPackageBoxList().size(); i++) {
                                int size = bean.getPackageBoxList().size();
                                String boxNumber = size + "-" + (i + 1);
                                // QR text joins the box's package id, box number and parent
                                // merchant id as key=value pairs separated by "&".
                                String qrcodeInfo = "SCD3&" +
                                        "pi=" + bean.getPackageBoxList().get(i).getPackageId() + "&" +
                                        "bn=" + bean.getPackageBoxList().get(i).getBoxNumber() +
                                        "&pmch=" + ParentMerchantId;

                                sendLabel(reportPrintName, reportOperatingrange, assCompanyName,
                                        contactPhone, logisticsReceive, boxNumber,
                                        collectionFee, logisticsFeePaymentType, logisticsSend,
                                        logisticsPhone, logisticsName, reportPhone,
                                        packageTime, remark, qrcodeInfo, packageUser, salesMan);
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Queues a remote print of the sale document for BusinessId on the selected order print
     * stations. It returns silently when BusinessId is 0 and shows a toast when no station is
     * selected.
     */
    private void printSaleOrder() {
        if (BusinessId == 0) {
            return;
        }

        List<Integer> printIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printIds.add(printerListBeans.get(i).getId());
                }
            }
            if (printIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", mchId);
        params.put("PrintServerIds", printIds);
        params.put("PrintType", "D108001");
        params.put("BusinessType", "D076019");
        params.put("BusinessId", BusinessId);
        params.put("ReportHeaderId", ReportHeaderId);

        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Queues a remote print of the outbound sheet for PackageId on the selected order print
     * stations. Station selection works the same way as in printSaleOrder, but there is no
     * BusinessId guard.
     */
    private void chukudan() {
        List<Integer> printIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printIds.add(printerListBeans.get(i).getId());
                }
            }
            if (printIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", mchId);
        params.put("PrintServerIds", printIds);
        params.put("PrintType", "D108005");
        params.put("BusinessType", "D076020");
        params.put("BusinessPrintType", "D076020");
        params.put("BusinessId", PackageId);
        params.put("ReportHeaderId", ReportHeaderId);

        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * ButterKnife binding has to happen before initUI, which reads and writes the bound views
     * right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_send_detail);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Fills the screen from Intent extras and stored settings, wires the box-count editor and the
     * sender checkbox, and starts loading the notify contacts.
     */
    private void initUI() {
        tvBeizhuShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        fahuorenStr = LoginUtil.getUserName(this);
        fahuorenId = LoginUtil.getUserId(this);
        mchId = getIntent().getIntExtra("mchId", 0);
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        priceStr = getResources().getString(R.string.price_str);
        titleNameText.setText("登记出库");
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        PackageId = getIntent().getLongExtra("PackageId", 0);
        BusinessId = getIntent().getLongExtra("BusinessId", 0);
        PackageNo = getIntent().getStringExtra("PackageNo");
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        AssCompanyName = getIntent().getStringExtra("AssCompanyName");
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        DistributionTime = getIntent().getStringExtra("DistributionTime");
        PackageTime = getIntent().getStringExtra("PackageTime");
        PackageAmount = getIntent().getIntExtra("PackageAmount", 0);
        ConfirmCollectionFee = getIntent().getDoubleExtra("ConfirmCollectionFee", 0.0);
        AgentCollectionFee = getIntent().getDoubleExtra("AgentCollectionFee", 0.0);
        PackageTotalFee = getIntent().getDoubleExtra("PackageTotalFee", 0.0);
        PartAmount = getIntent().getIntExtra("PartAmount", 0);
        SettlementType = getIntent().getStringExtra("SettlementType");
        DistributionType = getIntent().getStringExtra("DistributionType");
        ReportHeaderId = getIntent().getIntExtra("ReportHeaderId", 0);
        PrintTemplateId = getIntent().getLongExtra("PrintTemplateId", 0);
        isfromQuick = getIntent().getBooleanExtra("isfromQuick", false);
        tvBussinessId.setText(PackageNo);

        // PackageTime is parsed with LabelPrintHelper's full format and shown in its short format.
        // A null or unparsable value leaves the date empty.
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

        // The quick path checks a different permission code for showing prices and offers the
        // sale-order print with its stored default. The other path hides that box.
        if (isfromQuick) {
            hasShowPrice = PermissionChecker.hasCode10011208(this);
            cbSaleRoder.setVisibility(View.VISIBLE);
            cbSaleRoder.setChecked(LoginUtil.getPrintSaleOrder());
        } else {
            hasShowPrice = PermissionChecker.hasPermissionCode10010409(this);
            cbSaleRoder.setVisibility(View.GONE);
        }

        tvCustomerName.setText(AssCompanyName);
        tvPartPrice.setText(SettlementType);
        if (hasShowPrice) {
            tvTuoshouPrice.setText(MoneyFormatter.formatAmountSpan(PackageTotalFee));
        } else {
            tvTuoshouPrice.setText("-");
        }
        rlLogicCompany.setText(fahuorenStr);

        // DistributionType D009001 gets the 自提 (pickup) wording for the order type, the time label
        // and the sender label; every other value gets the 送货 (delivery) wording.
        if (TextUtils.equals(DistributionType, "D009001")) {
            tvOrderType.setText("自提");
            tvSendTimeName.setText("交货时间");
            tvFahuorenShow.setText("交接员");
        } else {
            tvOrderType.setText("送货");
            tvSendTimeName.setText("送货时间");
            tvFahuorenShow.setText("送货员");
        }

        // The send time starts at the current time in "yyyy-MM-dd HH:mm:ss" format. The picker
        // listeners rely on the single space in this format to split date from time.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeTemp = sDateFormat.format(new Date(System.currentTimeMillis()));
        currentTime = timeTemp;
        tvSendTime.setText(timeTemp);

        initMediaRececle();
        tvBoxNum.setText("x" + String.valueOf(PackageAmount));
        tvBoxNumBottom.setText(PackageAmount + "箱");
        // The label print count starts at the package's box count. Tapping llEditFLayout hides the
        // plain text and shows the +/- editor.
        etCount.setText(String.valueOf(PackageAmount));
        llEditFLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBoxNumBottom.setVisibility(View.GONE);
                llEditLayout.setVisibility(View.VISIBLE);
            }
        });

        ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed from etCount's text, which only this class writes, always as
                // a number.
                int count = Integer.parseInt(etCount.getText().toString());
                etCount.setText(String.valueOf(count + 1));
            }
        });

        ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(etCount.getText().toString());
                // The count never drops below 1. At 1, a toast is shown instead of decrementing.
                if (count > 1) {
                    etCount.setText(String.valueOf(count - 1));
                } else {
                    showToast("打印数不能为0", false);
                }
            }
        });

        // Both print boxes start from the choices stored in LoginUtil. submitSuccess saves the new
        // choices after a successful send.
        cbChuku.setChecked(LoginUtil.getPrintSent());
        cbHuotie.setChecked(LoginUtil.getPrintDelivery());

        // The contact popup only opens once getWechatSendUser has loaded at least one contact with
        // an OpenId.
        tvWechatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBeansSelectWechatUser.size() > 0) {
                    showPopuWindowSelectMore(tvWechatSend);
                }
            }
        });
        getWechatSendUser();

        // A remembered sender with a positive id for this mchId replaces the logged-in user as
        // sender. The checkbox then starts checked.
        if (LoginUtil.getMemorySendUser()) {
            int userId = LoginUtil.getSendUserId(mchId);
            if (userId > 0) {
                fahuorenId = userId;
                fahuorenStr = LoginUtil.getSendUserName(mchId);
                rlLogicCompany.setText(LoginUtil.getSendUserName(mchId));
            }
            cbSendUser.setChecked(true);
        } else {
            cbSendUser.setChecked(false);
        }
        // Clicking only shows a toast. The checkbox state is read and saved in tijiao, and only
        // when the confirm succeeds.
        cbSendUser.setOnCheckedChangeListener(null);
        cbSendUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbSendUser.isChecked()) {
                    if (TextUtils.equals(DistributionType, "D009001")) {
                        showToast("记住交接员", true);
                    } else {
                        showToast("记住送货员", true);
                    }
                } else {
                    if (TextUtils.equals(DistributionType, "D009001")) {
                        showToast("取消记住交接员", true);
                    } else {
                        showToast("取消记住送货员", true);
                    }
                }
            }
        });
    }

    /**
     * Loads the customer's contacts, keeps those with an OpenId, and preselects the ones listed in
     * the server's last selection. Called once from initUI; each reply appends to
     * contentBeansSelectWechatUser.
     */
    private void getWechatSendUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("AssId", AssCompanyId);
        params.put("Type", 2);
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getAssContactorNewList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<AssUserListVO>() {
            @Override
            public void onResponse(Call<AssUserListVO> call, Response<AssUserListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getOpenId())) {
                                contentBeansSelectWechatUser.add(response.body().getContent().get(i));
                            }
                        }

                        // The remembered selection is read from the first raw reply item, whether
                        // or not that item has an OpenId.
                        if (response.body().getContent().size() > 0) {
                            lastSelOpenIds = response.body().getContent().get(0).getSelOpenIds();
                        }

                        // Preselection example: "a,b" with loaded contacts whose OpenIds are a and
                        // c marks only a, shows a's name, and sets selectWechatList to [a].
                        if (!TextUtils.isEmpty(lastSelOpenIds)) {
                            String[] array = lastSelOpenIds.split(",");
                            if (array.length > 0) {
                                List<String> selOpenIds = new ArrayList<>();
                                List<String> lastSelOpenIdList = Arrays.asList(array);
                                String names = "";
                                for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                                    if (lastSelOpenIdList.contains(contentBeansSelectWechatUser.get(i).getOpenId())) {
                                        selOpenIds.add(contentBeansSelectWechatUser.get(i).getOpenId());
                                        names += contentBeansSelectWechatUser.get(i).getContactor() + ",";
                                        contentBeansSelectWechatUser.get(i).setSelect(true);
                                    }
                                }
                                if (!TextUtils.isEmpty(names)) {
                                    // Drops the trailing comma, turning "A,B," into "A,B". An
                                    // empty string is left as it is.
                                    names = names.substring(0, names.length() - 1);
                                }
                                tvWechatSend.setText(names);
                                selectWechatList.clear();
                                selectWechatList.addAll(selOpenIds);
                            }
                        }
                    }
                }

                // Runs on every response, including failed ones, so the contact row is hidden
                // whenever nothing usable was loaded.
                if (contentBeansSelectWechatUser.size() > 0) {
                    llWechatSendLayout.setVisibility(View.VISIBLE);
                } else {
                    llWechatSendLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    /**
     * Builds the confirm request from fields and views, then hands it to tijiao. Logistics cost,
     * line, schedule and tracking values are sent as fixed zero or empty values.
     */
    private void submitData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", PackageId);
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("LogisticsId", LogisticsId);
        params.put("LogisticsName", LogisticsName);
        params.put("LogisticsCostFee", 0);
        params.put("LogisticsSettlementType", "");

        String paymentWay = "";
        // SettlementType text "现款" maps to D072001 and "挂账" to D072002. Any other text sends an
        // empty payment type.
        if (TextUtils.equals(SettlementType, "现款")) {
            paymentWay = "D072001";
        } else if (TextUtils.equals(SettlementType, "挂账")) {
            paymentWay = "D072002";
        }

        params.put("LogisticsFeeSettlementType", paymentWay);
        params.put("LogisticsLineId", 0);
        params.put("LogisticsScheduleId", 0);
        params.put("IsAdvanced", false);
        params.put("IsPayByCustomer", false);
        params.put("SendUser", fahuorenId);
        params.put("SendUserName", fahuorenStr);
        // Sent in the "yyyy-MM-dd HH:mm:ss" text shown on screen, as set by initUI or the pickers.
        params.put("SendTime", tvSendTime.getText().toString().trim());
        params.put("TrackingNumber", "");
        params.put("ConfirmRemark", etBeizhu.getText().toString());
        params.put("OpenIds", selectWechatList);
        tijiao(params);
    }

    /**
     * Sets up the 3-column photo grid. The add tile opens the image chooser after permission
     * checks, and tapping a photo opens the full-size viewer.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 3);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Photos are capped at 9 in total. Example: with 4 in the grid, the chooser below
                // allows at most 5 more.
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                    return;
                }
                // A permission value of 0 means granted. Camera permission is requested first;
                // storage permission is requested on a later tap, once the camera is granted.
                if (ContextCompat.checkSelfPermission(DelivergoodsSendDetailActivity.this, "android.permission.CAMERA")
                        != 0) {
                    ActivityCompat.requestPermissions(DelivergoodsSendDetailActivity.this,
                            new String[]{"android.permission.CAMERA"},
                            PERMISSIONS_REQUEST_CODE);
                } else if (ContextCompat.checkSelfPermission(DelivergoodsSendDetailActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")
                        != 0) {
                    ActivityCompat.requestPermissions(DelivergoodsSendDetailActivity.this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Matisse.from(DelivergoodsSendDetailActivity.this)//
                            .choose(MimeType.ofImage())//
                            .theme(R.style.Matisse_Dracula)//
                            .countable(true)//
                            .capture(false)//
                            .spanCount(3)//
                            .maxSelectable(9 - mediaAdapter.getList().size())//
                            .autoHideToolbarOnSingleTap(false)//
                            .maxOriginalSize(10)//
                            .showPreview(true)//
                            .imageEngine(new MyGlideEngine())//
                            .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))//
                            .forResult(REQUEST_CODE);
                }
            }
        });

        // Converts the grid URIs to file paths for the viewer. URIs that give no path are skipped,
        // and the tapped position is passed unchanged.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> listTemp = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        String imageUrl = CodecUtil.getImagePathFromUri(DelivergoodsSendDetailActivity.this, list.get(i));
                        if (!TextUtils.isEmpty(imageUrl)) {
                            listTemp.add(imageUrl);
                        }
                    }
                    try {
                        if (listTemp.size() > 0) {
                            ArrayList<String> tempList = new ArrayList<>();
                            for (int i = 0; i < listTemp.size(); i++) {
                                tempList.add(listTemp.get(i));
                            }
                            Intent intent = new Intent(DelivergoodsSendDetailActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", tempList);
                            intent.putExtra("position", position);
                            // The shop name extra is added only when merchant config D080201
                            // equals "1".
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sender picked with no "id" extra sets fahuorenId to 0 while still showing the returned
        // name.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            int userId = data.getIntExtra("id", 0);
            fahuorenId = userId;
            fahuorenStr = name;
            rlLogicCompany.setText(name);
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Picked images enter the grid only after compression, starting a chain at index 0 in
            // luban.
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList.size() > 0) {
                luban(uriList, 0);
            }
        }
    }

    /**
     * Compresses uriList[i] and, on success, appends it to the grid and moves on to i + 1. An
     * error shows a toast and moves on to i + 1. A null URI stops the chain, with a toast.
     */
    private void luban(List<Uri> uriList, int i) {
        Uri uri = uriList.get(i);
        if (null == uri) {
            showToast("图片获取失败", false);
            return;
        }
        String realPath = "";
        // File provider URIs and other content URIs are turned into real paths by different
        // CodecUtil helpers. A null path stops the chain with a toast.
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            realPath = CodecUtil.resolveUriPath(DelivergoodsSendDetailActivity.this, uri);
        } else {
            realPath = CodecUtil.getImagePathFromUri(DelivergoodsSendDetailActivity.this, uri);
        }
        Logger.info("图片路径---" + realPath);
        if (realPath == null) {
            showToast("图片获取失败", false);
            return;
        }
        ImageCompressor.with(DelivergoodsSendDetailActivity.this, new File(realPath))//
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        List<Uri> compressList = new ArrayList<>();
                        compressList.add(Uri.fromFile(compressFile));
                        mediaAdapter.addList(compressList);
                        mediaAdapter.notifyDataSetChanged();
                        // The next compression starts only after this one has finished, so photos
                        // reach the grid in the order they were picked.
                        if (i + 1 < uriList.size()) {
                            luban(uriList, i + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片获取失败", false);
                        if (i + 1 < uriList.size()) {
                            luban(uriList, i + 1);
                        }
                    }
                }).setQuality(80)//
                .setScheduler(CompressScheduler.io())//
                .setMaxWidth(640.0F)//
                .setMaxHeight(640.0F)//
                .setMode(1)//
                .launch();
    }

    /**
     * Uploads uriUploads[i] with the COS SDK, then continues with i + 1 on the UI thread. After
     * the last image, whether it succeeded or failed, it calls submitJoinData. Callers pass only
     * local URIs and start at index 0.
     */
    private void uploadImgTencent(List<Uri> uriUploads, int i) {
        // Shown again for every image and dismissed only after the last one.
        dialog.show();
        // 临时密钥有效时长，单位是秒
        String tmpSecretId = AppConstants.cosSecretId;
        String tmpSecretKey = AppConstants.cosSecretKey;
        // Short-time credentials built from AppConstants values, valid for 5 * 60 = 300 seconds.
        long exTime = 5 * 60;
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(tmpSecretId,
                tmpSecretKey, exTime);
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        CosXmlService cosXmlService = new
                CosXmlService(this, serviceConfig, credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        String bucket = AppConstants.cosBucketName;
        // A random UUID without its dashes, upper-cased: 32 hex characters followed by ".jpg".
        String imageName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        // Object key layout is "mch-<merchant id>/<image folder>/<name>". The merchant id comes
        // from LoginUtil rather than the mchId extra.
        String key = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + imageName; //存储桶中上传的地址

        Uri uri = uriUploads.get(i);

        List<PicOperationRule> rulesList = new LinkedList<PicOperationRule>(); // 处理规则
        // Asks storage-side image processing to output JPG for this object.
        PicOperationRule rule = new PicOperationRule("examplepngobject", "imageView2/format/jpg"); // 输出的文件名
        rulesList.add(rule);
        PicOperations picOperations = new PicOperations(true, rulesList);

        final PutObjectRequest putObjectRequest =
                new PutObjectRequest(bucket, key, uri);
        putObjectRequest.setPicOperations(picOperations);

        COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);

        // 设置上传进度回调
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        // 设置返回结果回调
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(final CosXmlRequest request, final CosXmlResult result) {
                // Only a result carrying an access URL is recorded. A successful upload without a
                // URL is left out of the posted list.
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;

                if (!TextUtils.isEmpty(cosxmlUploadTaskResult.accessUrl)) {
                    ImageUploadBean bean = new ImageUploadBean();
                    bean.setImageName(imageName);
                    bean.setImageUrl(cosxmlUploadTaskResult.accessUrl);
                    imageUploadBeans.add(bean);
                }

                // COS callbacks are not on the UI thread, so the next upload and the final submit
                // are posted back with runOnUiThread.
                if (i + 1 < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, i + 1);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData();
                        }
                    });
                }
            }

            @Override
            public void onFail(CosXmlRequest request,
                               @Nullable CosXmlClientException exception,
                               @Nullable CosXmlServiceException serviceException) {
                // A failed upload is only logged and the chain goes on. With every upload failing,
                // submitJoinData still runs with no images.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }

                if (i + 1 < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, i + 1);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData();
                        }
                    });
                }
            }
        });
    }

    /**
     * Turns the uploaded images into the image list for the package, skipping entries without a
     * URL. The list may be empty, and the request is still sent because its reply completes the
     * send.
     */
    private void submitJoinData() {
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> params2 = new ArrayList<>();
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())) {
                Map<String, Object> map = new HashMap<>();
                map.put("ImageName", imageUploadBeans.get(i).getImageName());
                map.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                map.put("ImageContent", "");
                map.put("ImageHandle", "ANDROID");
                params2.add(map);
            }
        }
        params.put("UploadImageList", params2);
        params.put("ImageType", 2);
        params.put("BusinessId", PackageId);
        params.put("ParentMerchantId", ParentMerchantId);
        submitdataImage(params);

    }

    /**
     * Last network step of a send. Only its success shows the success toast, deletes the local
     * photo files, queues the prints and closes the screen.
     */
    private void submitdataImage(Map<String, Object> params) {
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("已发货成功", true);
                    // Deletes the files behind the grid URIs, which are the compressed copies made
                    // in luban.
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), DelivergoodsSendDetailActivity.this);
                    // Prints are queued before finish. Their requests and toasts complete
                    // asynchronously after the screen starts closing.
                    submitSuccess();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    // The pickup type posts DataRefreshEvent; every other type posts
                    // DelivergoodsSendEditEvent.
                    if (TextUtils.equals(DistributionType, "D009001")) {
                        BusProvider.getInstance().post(new DataRefreshEvent());
                    } else {
                        BusProvider.getInstance().post(new DelivergoodsSendEditEvent());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the send confirmation. On success it saves the remember-sender choice and starts the
     * image upload chain, or goes straight to submitJoinData when there is nothing to upload.
     */
    private void tijiao(Map<String, Object> params) {
        requestEnqueue(true, initApiPcNormal(ErpApi.class).businessPackageSendConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    // Success needs both status "1" and a content result of 1. Otherwise the
                    // server message is shown and nothing else happens.
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        // The remember choice is saved per mchId, using the name currently shown
                        // in rlLogicCompany.
                        if (cbSendUser.isChecked()) {
                            LoginUtil.saveMemorySendUser(true);
                            LoginUtil.saveSendUserId(fahuorenId, mchId);
                            LoginUtil.saveSendUserName(rlLogicCompany.getText().toString(), mchId);
                        } else {
                            LoginUtil.saveMemorySendUser(false);
                        }

                        imageUploadBeans.clear();
                        if (mediaAdapter.getList().size() != 0) {
                            List<Uri> uriUploads = new ArrayList<>();
                            for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                                // Only local URIs are uploaded. Null entries and entries whose
                                // text starts with "http" are skipped.
                                if (mediaAdapter.getList().get(i) != null && !mediaAdapter.getList().get(i).toString().startsWith("http")) {
                                    uriUploads.add(mediaAdapter.getList().get(i));
                                }
                            }

                            if (uriUploads.size() != 0) {
                                uploadImgTencent(uriUploads, 0);
                            } else {
                                submitJoinData();
                            }
                        } else {
                            submitJoinData();
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure on the confirm shows a toast. No upload or print starts.
                showToast("发货失败", false);
            }
        });
    }

    /**
     * Queues the ticked prints and stores the ticked choices as defaults for the next send. The
     * sale-order choice is saved only on the quick path, where its box is shown.
     */
    private void submitSuccess() {
        if (cbChuku.isChecked()) {
            chukudan();
        }
        if (cbHuotie.isChecked()) {
            printerOrder(etCount.getText().toString());
        }
        if (isfromQuick) {
            if (cbSaleRoder.isChecked()) {
                printSaleOrder();
            }
            LoginUtil.isPrintSaleOrder(cbSaleRoder.isChecked());
        }
        LoginUtil.isPrintSent(cbChuku.isChecked());
        LoginUtil.isPrintDelivery(cbHuotie.isChecked());
    }


    /**
     * Opens a dropdown of the loaded contacts under the anchor, as wide as the anchor. Taps toggle
     * selection, and dismissing the dropdown writes the selection back to tvWechatSend and
     * selectWechatList.
     */
    private void showPopuWindowSelectMore(View view) {
        View outerView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = outerView.findViewById(R.id.listview_popuwindow);
        adapterSelectMore = new LitviewAdapterSelectMore(this, contentBeansSelectWechatUser);
        listview_popuwindow.setAdapter(adapterSelectMore);
        popupWindowSelectMore = new PopupWindow(outerView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowSelectMore.setOutsideTouchable(true);
        popupWindowSelectMore.setTouchable(true);
        popupWindowSelectMore.setBackgroundDrawable(new ColorDrawable(0));
        // Height is one measured row times the visible count, capped at 5 rows. Example: 8
        // contacts give 5 rows and the list scrolls; 3 contacts give 3 rows.
        if (adapterSelectMore.getCount() > 5) {
            View listViewItem0 = adapterSelectMore.getView(0, null, listview_popuwindow);
            listViewItem0.measure(0, 0);
            int itemHeight = listViewItem0.getMeasuredHeight();
            popupWindowSelectMore.setHeight(itemHeight * 5);
        } else if (adapterSelectMore.getCount() > 1) {
            View listViewItem0 = adapterSelectMore.getView(0, null, listview_popuwindow);
            listViewItem0.measure(0, 0);
            int itemHeight = listViewItem0.getMeasuredHeight();
            popupWindowSelectMore.setHeight(itemHeight * adapterSelectMore.getCount());
        } else {
            View listViewItem0 = adapterSelectMore.getView(0, null, listview_popuwindow);
            listViewItem0.measure(0, 0);
            int itemHeight = listViewItem0.getMeasuredHeight();
            popupWindowSelectMore.setHeight(itemHeight * 1);
        }
        popupWindowSelectMore.showAsDropDown(view);
        // The arrow icon is swapped to the open state while the popup shows and back to the closed
        // state in onDismiss.
        Drawable drable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drable.setBounds(0, 0, drable.getMinimumWidth(), drable.getMinimumHeight());
        tvWechatSend.setCompoundDrawables(null, null, drable, null);//画在右边
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles the shared contact entry, so the flag survives the popup and is read in
                // onDismiss.
                contentBeansSelectWechatUser.get(i).setSelect(!contentBeansSelectWechatUser.get(i).isSelect());
                adapterSelectMore.notifyDataSetChanged();
            }
        });
        popupWindowSelectMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drable1 = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drable1.setBounds(0, 0, drable1.getMinimumWidth(), drable1.getMinimumHeight());
                tvWechatSend.setCompoundDrawables(null, null, drable1, null);//画在右边
                // Rebuilds the ids and names from scratch, so unselected contacts drop out. Names
                // are joined with commas and the trailing comma is removed.
                List<String> ids = new ArrayList<>();
                String names = "";
                for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                    if (contentBeansSelectWechatUser.get(i).isSelect()) {
                        ids.add(contentBeansSelectWechatUser.get(i).getOpenId());
                        names += contentBeansSelectWechatUser.get(i).getContactor() + ",";
                    }
                }

                if (!TextUtils.isEmpty(names)) {
                    names = names.substring(0, names.length() - 1);
                }
                tvWechatSend.setText(names);
                selectWechatList.clear();
                selectWechatList.addAll(ids);
            }
        });
    }

    /**
     * ButterKnife binds these views in onCreate together with those above. initUI and
     * getWechatSendUser use tvOrderType, llWechatSendLayout and cbSaleRoder.
     */
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.ll_wechat_send_layout)
    LinearLayout llWechatSendLayout;
    @BindView(R.id.cb_sale_roder)
    CheckBox cbSaleRoder;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * Rows for the contact popup: contact name and phone, with a selected or unselected icon taken
     * from each entry's select flag.
     */
    class LitviewAdapterSelectMore extends BaseAdapter {
        private Context context;
        private List<AssUserListVO.Content> list;

        public LitviewAdapterSelectMore(Context context, List<AssUserListVO.Content> list) {
            this.context = context;
            // Keeps the caller's list object itself, so select flags toggled in the activity show
            // up after notifyDataSetChanged.
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position rather than the contact. Callers that need the contact index
            // the shared list directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call without reusing the passed view. Null contact name
            // or phone fields show as empty text.
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tv_ware_house_name = view1.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view1.findViewById(R.id.iv_select);
            String name = list.get(i).getContactor() == null ? "" : list.get(i).getContactor();
            String phone = list.get(i).getHandphone() == null ? "" : list.get(i).getHandphone();
            tv_ware_house_name.setText(name + " " + phone);
            if (list.get(i).isSelect()) {
                iv_select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }
            return view1;
        }
    }
}
