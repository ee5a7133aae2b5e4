/*
 * Records how the total of one or more quick-settled business bills is paid, in cash and by card,
 * checks the split, and posts the settlement and then its images to the server. onCreate parses
 * the bills from the intent and loads the department's bank accounts. When that request succeeds
 * it starts the balance request, which prefills the amounts and any account tied to the bill.
 * Tapping the add button validates the input, builds mapEndData and compresses any local images;
 * the handler then base64-encodes them off the main thread and calls submitData. Images are
 * uploaded only after the settlement returns a settled id, using collections that each tap resets.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceCheckSubmitVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.solsaro.palmerp.vo.FinanceRegisterAccountBalanceVO;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.CodecUtil;
import app.permission.FileCleaner;
import app.permission.MoneyFormatter;

import app.network.Logger;
import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.config.AppConstants;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.permission.LabelPrintHelper;

/**
 * Screen for splitting a settlement total between a cash account and a card account; its fields
 * carry state between the asynchronous network, compression and handler callbacks.
 */
public class FinanceQuickSettlementCreateSubmitActivity extends BaseActivity {

    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.tv_can_use_balance)
    TextView tvCanUseBalance;
    @BindView(R.id.tv_advance_collect)
    TextView tvAdvanceCollect;
    @BindView(R.id.tv_advance_pay)
    TextView tvAdvancePay;
    @BindView(R.id.et_offset_price)
    EditText etOffsetPrice;
    @BindView(R.id.iv_del_offset_price)
    ImageView ivDelOffsetPrice;
    @BindView(R.id.et_cash_type)
    TextView etCashType;
    @BindView(R.id.tv_cash_type_tip)
    TextView tvCashTypeTip;
    @BindView(R.id.et_cash_price)
    EditText etCashPrice;
    @BindView(R.id.iv_del_cash_price)
    ImageView ivDelCashPrice;
    @BindView(R.id.et_cash_date)
    TextView etCashDate;
    @BindView(R.id.tv_cash_date_tip)
    TextView tvCashDateTip;
    @BindView(R.id.et_card_type)
    TextView etCardType;
    @BindView(R.id.tv_card_type_tip)
    TextView tvCardTypeTip;
    @BindView(R.id.et_card_price)
    EditText etCardPrice;
    @BindView(R.id.iv_del_card_price)
    ImageView ivDelCardPrice;
    @BindView(R.id.et_card_date)
    TextView etCardDate;
    @BindView(R.id.tv_card_date_tip)
    TextView tvCardDateTip;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_actual_price_show)
    TextView tvActualPriceShow;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;

    /**
     * Used for the bank card, balance and settlement requests; initUI sets it before
     * getBankCardDepartmentList makes the first request.
     */
    private ErpApi warehouseApi;
    /**
     * Bills being settled, parsed from the "dataStr" extra; several methods read index 0 for the
     * account object and the payment direction, so the list must hold at least one bill.
     */
    private List<FinanceQuickCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Comma-separated text from the "registerData" extra; when it is non-empty it is split and
     * sent as RegisterBillRecords, so for example "11,12" becomes two strings.
     */
    private String registerData;
    /**
     * Captured once, so both date pickers open on the day the screen was created rather than on
     * the last chosen date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Amount that cash plus card must equal on submit; read from the intent, with 0.00 as the
     * default.
     */
    private double totalEndPrice;
    /**
     * Searched by URL to recover the names of images that are already remote; a remote URI with no
     * match here adds no entry to the upload.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Request code passed to the Matisse picker and checked again in onActivityResult.
     */
    private int REQUEST_CODE = 273;
    /**
     * Direction from the intent, true when collecting and false when paying; it picks the labels,
     * the balance shown, the sign of the amounts and whether account fields are required.
     */
    private boolean isReceivable;
    /**
     * Advance balances from the balance record; they are only displayed, and the direction decides
     * which one appears as the usable balance.
     */
    private double arBalance;
    private double apBalance;
    /**
     * Set at the end of initUI from merchant config D080296; when it is true, a payment
     * (isReceivable false) skips the account and date requirements and hides their tips.
     */
    private boolean isConfigRG = false;//存在配置

    /**
     * Request body for the settlement; the add button clears and refills it on every tap, and
     * submitData sends it.
     */
    Map<String, Object> mapEndData = new HashMap<>();
    /**
     * Cash accounts (type D065001) in the default currency; while popuTagSingle is 1, their
     * indices line up with listSingle.
     */
    private List<FinanceRegisterBankcardListVO.ContentBean> bankCardListCash = new ArrayList<>();
    /**
     * Non-cash accounts in the default currency whose isIsDirect is true; while popuTagSingle is
     * 2, their indices line up with listSingle.
     */
    private List<FinanceRegisterBankcardListVO.ContentBean> bankCardListCard = new ArrayList<>();

    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;
    /**
     * 1 while the cash list is open and 2 for the card list; it decides which id field a pick in
     * the drop-down updates.
     */
    private int popuTagSingle = 0;
    private List<String> listSingle = new ArrayList<>();
    /**
     * Selected account ids; 0 means none chosen, and validation treats 0 as missing unless the
     * configuration exempts payments.
     */
    private long CashBankCardId, CardBankCardId;
    /**
     * The chosen date with " 00:00:00" appended; both start as the current date from
     * LabelPrintHelper, so a value exists even if no picker is opened.
     */
    private String CashBankVoucherDate, CardBankVoucherDate;
    /**
     * Reused holder for the entry being built; every entry gets a new map before it is added to
     * images, so earlier entries are not overwritten.
     */
    Map<String, Object> imageMap;
    /**
     * Image entries for the upload request; cleared on each tap and stored under UploadImageList.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * Base64 text of the compressed local images, filled on a worker thread started by handler
     * message 2.
     */
    List<String> base64List = new ArrayList<>();
    /**
     * Body of the image upload; BusinessId is added only once the settlement has returned its id.
     */
    Map<String, Object> mapImageList = new HashMap<>();

    private MediaAdapter mediaAdapter;
    private List<Uri> imageUris;
    /**
     * Compressed files delivered by ImageCompressor; once this list holds one file per local
     * image, message 2 is sent.
     */
    List<File> lubanList = new ArrayList<>();
    /**
     * Count of successful compressions in the current tap; message 2's worker compares base64List
     * against it.
     */
    private int luBanAccount = 0;

    /**
     * Created with the default constructor, so it is bound to the looper of the thread that builds
     * the activity, the main thread; handleMessage can therefore touch views and call submitData.
     * Message 2 starts encoding and message 1 assembles the upload list and submits.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Runs once every compressed file is encoded. Remote images are added first and
                // local ones after them, so UploadImageList lists remote images before new ones.
                case 1:
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String imageContent = mediaAdapter.getList().get(i).toString();
                        // A remote URI that matches several imageList entries adds one entry per
                        // match.
                        for (int j = 0; j < imageList.size(); j++) {
                            if (imageList.get(j).getImageUrl().equals(imageContent)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(j).getImageName());
                                imageMap.put("ImageUrl", imageContent);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    // Local images carry an empty name and URL, and only their base64 content.
                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    mapImageList.put("UploadImageList", images);
                    mapImageList.put("ImageType", 3);
                    // The settlement is posted only here, so a tap with local images waits for
                    // compression and encoding before any request goes out.
                    submitData();
                    break;
                // Sent by the compression callback once lubanList holds every local image.
                case 2:
                    // Reading the files and encoding them run on a new thread, keeping this work
                    // off the main looper.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            base64List.clear();
                            for (int i = 0; i < lubanList.size(); i++) {
                                String base64 = CodecUtil.readFileBase64(lubanList.get(i));
                                // A file that yields null is skipped; base64List then stays below
                                // luBanAccount, and message 1 is not sent for this tap.
                                if (base64 != null) {
                                    base64List.add(base64);
                                }
                                // Checked inside the loop, so message 1 goes out the moment the
                                // count reaches luBanAccount; with two files, both encoded, it is
                                // sent after the second.
                                if (base64List.size() == luBanAccount) {
                                    Message msg = handler.obtainMessage();
                                    msg.what = 1;
                                    handler.sendMessage(msg);
                                }
                            }
                        }
                    }).start();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_settlement_create_submit);
        ButterKnife.bind(this);
        // initUI must run first, because it sets warehouseApi and parses contentBeans, and
        // getBankCardDepartmentList reads both.
        initUI();
        // Starts the request chain; getUserBalance runs only from this request's success callback,
        // after both account lists are filled.
        getBankCardDepartmentList();
    }

    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);
        String dataStr = getIntent().getStringExtra("dataStr");
        registerData = getIntent().getStringExtra("registerData");
        Gson gson = new Gson();
        contentBeans = gson.fromJson(dataStr, new TypeToken<List<FinanceQuickCheckListVO.ContentBean>>() {
        }.getType());
        totalEndPrice = getIntent().getDoubleExtra("totalEndPrice", 0.00);
        isReceivable = getIntent().getBooleanExtra("isReceivable", false);
        // The label of the total reads as an actual collection or an actual payment, depending on
        // the direction.
        if (isReceivable) {
            tvActualPriceShow.setText("实际收款");
        } else {
            tvActualPriceShow.setText("实际付款");
        }
        //选择现金账号
        etCashType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting this to null makes showPopuWindowSingle build a new window around the
                // freshly inflated list instead of reusing the old one.
                popupWindowSingle = null;
                // listSingle is rebuilt from the cash accounts in the same order, so a picked
                // position indexes bankCardListCash directly.
                listSingle.clear();
                popuTagSingle = 1;
                for (int i = 0; i < bankCardListCash.size(); i++) {
                    listSingle.add(bankCardListCash.get(i).getBankCardName());
                }
                showPopuWindowSingle(etCashType);

                // Hides any keyboard left open by an amount field, so it does not cover the
                // drop-down.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        //选择刷卡账号
        etCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rebuild as for cash, this time from the card accounts and with tag 2.
                popupWindowSingle = null;
                listSingle.clear();
                popuTagSingle = 2;
                for (int i = 0; i < bankCardListCard.size(); i++) {
                    listSingle.add(bankCardListCard.get(i).getBankCardName());
                }
                showPopuWindowSingle(etCardType);

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both close and clear finish without calling setResult, so the caller receives
                // RESULT_CANCELED.
                finish();
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both date fields start at the current date, and their stored values get the midnight
        // suffix, so validation and submission work even if a picker is never opened.
        etCashDate.setText(LabelPrintHelper.getCurrentDate());
        CashBankVoucherDate = LabelPrintHelper.getCurrentDate() + " 00:00:00";
        //选择日期
        etCashDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog mDatePickerDialog = new DatePickerDialog(FinanceQuickSettlementCreateSubmitActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year,
                                          int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1; months and days below
                        // 10 get a leading zero, so the text keeps the two-digit form of the
                        // default date.
                        String data = new StringBuilder().append(year).append("-")
                                .append((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                                .append("-").append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth).toString();
                        etCashDate.setText(data);
                        // Stored with the midnight suffix, in the same shape that checkIsExceed180
                        // parses.
                        CashBankVoucherDate = data + " 00:00:00";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                //设置日期弹出框最大日期为当前日期
                mDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                mDatePickerDialog.show();
            }
        });

        etCardDate.setText(LabelPrintHelper.getCurrentDate());
        CardBankVoucherDate = LabelPrintHelper.getCurrentDate() + " 00:00:00";
        //选择日期
        etCardDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog mDatePickerDialog = new DatePickerDialog(FinanceQuickSettlementCreateSubmitActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year,
                                          int month, int dayOfMonth) {
                        String data = new StringBuilder().append(year).append("-")
                                .append((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                                .append("-").append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth).toString();
                        etCardDate.setText(data);
                        CardBankVoucherDate = data + " 00:00:00";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                //设置日期弹出框最大日期为当前日期
                mDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                mDatePickerDialog.show();
            }
        });

        etCashPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only edits made by the user trigger a recalculation. When calPrice writes into
                // the other field, that field is not focused, so its watcher does not call
                // calPrice back and the two watchers cannot loop.
                if (etCashPrice.isFocused()) {
                    // Example: with a total of 100.00 and an empty offset, typing 30 here makes
                    // calPrice(1) set the card field to 70.00.
                    calPrice(1);
                }
                if (etCashPrice.length() > 0) {
                    ivDelCashPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelCashPrice.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivDelCashPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher; if the cash field still has focus,
                // calPrice(1) runs with cash 0 and moves the whole remainder to card.
                etCashPrice.setText("");
            }
        });

        etCardPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the cash watcher: typing a card amount recomputes cash as the
                // remainder, e.g. total 100.00 and card 40 give cash 60.00.
                if (etCardPrice.isFocused()) {
                    calPrice(2);
                }
                if (etCardPrice.length() > 0) {
                    ivDelCardPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelCardPrice.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivDelCardPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etCardPrice.setText("");
            }
        });
        // Picked images are shown in a three-column grid.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, OrientationHelper.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 3);
        imageRecycleview.setAdapter(mediaAdapter);

        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // At most nine images; the adapter's current count is checked before any
                // permission request or picker.
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                    return;
                } else if (ContextCompat.checkSelfPermission(FinanceQuickSettlementCreateSubmitActivity.this, Manifest.permission.CAMERA) != 0) {//没有申请权限的话
                    // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                    ActivityCompat.requestPermissions(FinanceQuickSettlementCreateSubmitActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else if (ContextCompat.checkSelfPermission(FinanceQuickSettlementCreateSubmitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {//没有申请权限的话
                    // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                    ActivityCompat.requestPermissions(FinanceQuickSettlementCreateSubmitActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                } else {//申请了权限
                    // Reached only when both camera and storage permission are granted; each tap
                    // requests at most one missing permission, camera first. maxSelectable leaves
                    // room for the rest, e.g. 4 images already present allow 5 more.
                    Matisse.from(FinanceQuickSettlementCreateSubmitActivity.this)
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .countable(true)
                            .capture(false)
                            .spanCount(3)
                            .maxSelectable(9 - mediaAdapter.getList().size())
                            .autoHideToolbarOnSingleTap(false)
                            .maxOriginalSize(10)
                            .showPreview(true)
                            .imageEngine(new MyGlideEngine())
                            .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))//存储到哪里
                            .forResult(REQUEST_CODE);
                }
            }
        });

        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> uriList = mediaAdapter.getList();
                    List<String> imagePathStringList = new ArrayList<>();
                    // Local content URIs are turned into file paths and dropped when no path
                    // resolves; http URLs are passed on as they are.
                    for (int i = 0; i < uriList.size(); i++) {
                        if (uriList.get(i).toString() != null) {
                            if (!uriList.get(i).toString().startsWith("http")) {
                                String path = CodecUtil.getImagePathFromUri(FinanceQuickSettlementCreateSubmitActivity.this, uriList.get(i));
                                if (!TextUtils.isEmpty(path)) {
                                    imagePathStringList.add(path);
                                }
                            } else {
                                if (!TextUtils.isEmpty(uriList.get(i).toString())) {
                                    imagePathStringList.add(uriList.get(i).toString());
                                }
                            }
                        }
                    }
                    try {
                        if (imagePathStringList.size() > 0) {
                            ArrayList<CharSequence> images = new ArrayList<>();
                            for (int i = 0; i < imagePathStringList.size(); i++) {
                                images.add(imagePathStringList.get(i));
                            }
                            Intent intent = new Intent(FinanceQuickSettlementCreateSubmitActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", images);
                            intent.putExtra("position", position);
                            // When merchant config D080201 is "1", the value of D080202 is passed
                            // on to the preview screen.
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

        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the remark's length and is hidden once the text is empty.
                if (etRemark.length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }
        });

        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etRemark.setText("");
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A field that does not parse, including an empty one, stays 0.00; a blank card
                // field therefore counts as no card amount.
                double offsetPrice = 0.00, cashPrice = 0.00, cardPrice = 0.00;
                try {
                    offsetPrice = Double.parseDouble(etOffsetPrice.getText().toString());
                } catch (Exception e) {
                }
                try {
                    cashPrice = Double.parseDouble(etCashPrice.getText().toString());
                } catch (Exception e) {
                }
                try {
                    cardPrice = Double.parseDouble(etCardPrice.getText().toString());
                } catch (Exception e) {
                }
                // tag puts 收 or 付 into the messages, so they read as collection or payment.
                String tag;
                if (isReceivable) {
                    tag = "收";
                } else {
                    tag = "付";
                }
                if (cashPrice < 0.00) {
                    showToast("输入现金" + tag + "款不能小于0", false);
                    return;
                }
                if (cardPrice < 0.00) {
                    showToast("输入刷卡" + tag + "款不能小于0", false);
                    return;
                }
                //金额为两位小数，比较时允许浮点误差
                if (Math.abs(cashPrice + cardPrice - totalEndPrice) > 0.001) {
                    // Example: a total of 100.00 with cash 30 and card 70 passes, while cash 30
                    // and card 69.99 miss by 0.01 and are rejected.
                    showToast("现金" + tag + "款+刷卡" + tag + "款应该等于" + MoneyFormatter.twoDecimalFormat.format(totalEndPrice), false);
                    return;
                }
                // An account is required for a non-zero cash part unless isConfigRG is set and
                // this is a payment. Because && binds tighter than ||, the condition reads
                // !isConfigRG || (isConfigRG && isReceivable).
                if (cashPrice > 0.00) {
                    if (CashBankCardId == 0 && (!isConfigRG || isConfigRG && isReceivable)) {
                        showToast("请选择现金账号", false);
                        return;
                    }
                }
                if (cardPrice > 0.00) {
                    if (CardBankCardId == 0 && (!isConfigRG || isConfigRG && isReceivable)) {
                        showToast("请选择刷卡账号", false);
                        return;
                    }
                }
                if (cashPrice > 0.00 && TextUtils.isEmpty(CashBankVoucherDate) && (!isConfigRG || isConfigRG && isReceivable)) {
                    showToast("现金银行日期不能为空", false);
                    return;
                }
                // The 180-day check applies whenever a date is present and the part is non-zero,
                // whatever the configuration; a date that fails to parse is rejected as well.
                if (!TextUtils.isEmpty(CashBankVoucherDate) && cashPrice > 0.00) {
                    if (!checkIsExceed180(CashBankVoucherDate)) {
                        showToast("现金银行日期不能超过180天", false);
                        return;
                    }
                }
                if (cardPrice > 0.00 && TextUtils.isEmpty(CardBankVoucherDate) && (!isConfigRG || isConfigRG && isReceivable)) {
                    showToast("刷卡银行日期不能为空", false);
                    return;
                }
                if (!TextUtils.isEmpty(CardBankVoucherDate) && cardPrice > 0.00) {
                    if (!checkIsExceed180(CardBankVoucherDate)) {
                        showToast("刷卡银行日期不能超过180天", false);
                        return;
                    }
                }
                mapEndData.clear();
                // Sum of BillFee over all bills, sent as SettleMoney; bills of 120 and 80 give
                // 200.
                double settleMoney = 0.00;
                List<Map<String, Object>> mapList = new ArrayList<>();
                // One map per bill, each settling its full BillFee.
                for (int i = 0; i < contentBeans.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("BillFee", contentBeans.get(i).getBillFee());
                    map.put("BusinessBillId", contentBeans.get(i).getId());
                    // Discount and settled amounts keep their sign for receivable bills and are
                    // negated for payable ones.
                    if (contentBeans.get(i).isIsReceivable()) {
                        map.put("DiscountMoney", contentBeans.get(i).getDiscountMoney());
                    } else {
                        map.put("DiscountMoney", -contentBeans.get(i).getDiscountMoney());
                    }
                    map.put("DiscountRemark", contentBeans.get(i).getDiscountRemark());
                    map.put("DiscountType", contentBeans.get(i).getDiscountType());
                    map.put("IsReceivable", contentBeans.get(i).isIsReceivable());
                    map.put("SettledContractFee", contentBeans.get(i).getSettledContractFee());
                    map.put("SettleMoney", contentBeans.get(i).getBillFee());
                    map.put("MerchantId", LoginUtil.getMchId(FinanceQuickSettlementCreateSubmitActivity.this));
                    if (contentBeans.get(i).isIsReceivable()) {
                        map.put("SettledBillFee", contentBeans.get(i).getSettledContractFee());
                    } else {
                        map.put("SettledBillFee", -contentBeans.get(i).getSettledContractFee());
                    }
                    mapList.add(map);
                    settleMoney += contentBeans.get(i).getBillFee();
                }
                // The account object fields come from the first bill only.
                mapEndData.put("AccountObjectName", contentBeans.get(0).getAccountObjectName());
                mapEndData.put("AccountObjectId", contentBeans.get(0).getAccountObjectId());
                mapEndData.put("AccountObjectType", contentBeans.get(0).getAccountObjectType());
                mapEndData.put("CashBankCardId", CashBankCardId);
                if (!TextUtils.isEmpty(CardBankVoucherDate)) {
                    mapEndData.put("CashBankVoucherDate", CashBankVoucherDate);//现金银行日期
                } else {
                    mapEndData.put("CashBankVoucherDate", LabelPrintHelper.getCurrentDate() + " 00:00:00");//现金银行日期
                }
                // For a payment the typed text gets a leading minus, so 50.00 is sent as "-50.00".
                // Typed amounts go as strings and an empty field as the integer 0.
                if (etCashPrice.length() != 0) {
                    if (isReceivable) {
                        mapEndData.put("CashMoney", etCashPrice.getText().toString());//现金金额
                    } else {
                        mapEndData.put("CashMoney", "-" + etCashPrice.getText().toString());//现金金额
                    }

                } else {
                    mapEndData.put("CashMoney", 0);//现金金额
                }
                mapEndData.put("CardBankCardId", CardBankCardId);
                if (!TextUtils.isEmpty(CardBankVoucherDate)) {
                    mapEndData.put("CardBankVoucherDate", CardBankVoucherDate);//刷卡银行日期
                } else {
                    mapEndData.put("CardBankVoucherDate", LabelPrintHelper.getCurrentDate() + " 00:00:00");//刷卡银行日期
                }
                if (etCardPrice.length() != 0) {
                    if (isReceivable) {
                        mapEndData.put("CardMoney", etCardPrice.getText().toString());//刷卡金额
                    } else {
                        mapEndData.put("CardMoney", "-" + etCardPrice.getText().toString());//刷卡金额
                    }
                } else {
                    mapEndData.put("CardMoney", 0);//刷卡金额
                }
                mapEndData.put("SettledRemark", etRemark.getText().toString());//结算单备注信息
                // SettleMode follows the first bill's direction.
                if (contentBeans.get(0).isIsReceivable()) {
                    mapEndData.put("SettleMode", "D143001");//D143001收款，D143002付款
                } else {
                    mapEndData.put("SettleMode", "D143002");//D143001收款，D143002付款
                }
                mapEndData.put("MerchantId", LoginUtil.getMchId(FinanceQuickSettlementCreateSubmitActivity.this));
                mapEndData.put("SettleMoney", settleMoney);
                mapEndData.put("SettleType", "D039063");
                mapEndData.put("OffsetAdvanceBalance", 0);
                // Defaults to an empty list and is replaced just below by the split strings when
                // registerData has content.
                mapEndData.put("RegisterBillRecords", new ArrayList<>());
                mapEndData.put("BusinessBillDatas", mapList);
                if (!TextUtils.isEmpty(registerData)) {
                    mapEndData.put("RegisterBillRecords", registerData.split(","));
                }
                //图片和base64
                mapImageList.clear();
                // These collections are shared with the handler and the compression callbacks, so
                // they are reset before any new compression starts.
                images.clear();
                lubanList.clear();
                luBanAccount = 0;
                int imageIsSize = mediaAdapter.getList().size();
                // tempSize ends as the number of local images; 3 images, one of them an http URL,
                // leave 2.
                int tempSize = mediaAdapter.getList().size();
                if (imageIsSize > 0) {
                    for (int i = 0; i < imageIsSize; i++) {
                        if (mediaAdapter.getList().get(i).toString().startsWith("http")) {
                            tempSize--;
                        }
                    }
                    // Each local image is compressed on its own; callbacks can finish in any
                    // order, so only the count of finished files is tracked.
                    for (int i = 0; i < imageIsSize; i++) {
                        String imageContent = mediaAdapter.getList().get(i).toString();
                        if (!imageContent.startsWith("http")) {
                            String path;
                            // URIs from the app's file provider are resolved with resolveUriPath,
                            // and other URIs with getImagePathFromUri.
                            if (imageContent.contains("com.solsaro.palmerp.fileprovider")) {
                                path = CodecUtil.resolveUriPath(FinanceQuickSettlementCreateSubmitActivity.this, mediaAdapter.getList().get(i));
                            } else {
                                path = CodecUtil.getImagePathFromUri(FinanceQuickSettlementCreateSubmitActivity.this, mediaAdapter.getList().get(i));
                            }
                            // Returning here ends the tap. Later images are never launched, so
                            // lubanList cannot reach tempSize and nothing is submitted.
                            if (path == null) {
                                showToast("图片处理失败", false);
                                return;
                            }
                            // Copy captured by the callback, since tempSize changes above and is
                            // not effectively final.
                            int finalTempSize = tempSize;
                            // Each file is compressed at quality 80, capped at 640 by 640, on the
                            // io scheduler; results arrive through the listener.
                            ImageCompressor.with(FinanceQuickSettlementCreateSubmitActivity.this, new File(path))
                                    .setCompressListener(new CompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // onSuccess may run on the compression scheduler's
                                            // thread. The counters here are reset on each tap. If
                                            // a compression fails, onError tells the user,
                                            // lubanList never reaches the target and nothing is
                                            // submitted.
                                            luBanAccount++;
                                            lubanList.add(file);
                                            if (lubanList.size() == finalTempSize) {
                                                Message msg = handler.obtainMessage();
                                                msg.what = 2;
                                                handler.sendMessage(msg);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // onError can run off the main thread, so the toast is
                                            // posted to the main-thread handler.
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showToast("图片压缩失败", false);
                                                }
                                            });
                                        }
                                    })
                                    .setQuality(80)
                                    .setScheduler(CompressScheduler.io())
                                    .setMaxWidth(640.0F)
                                    .setMaxHeight(640.0F)
                                    .setMode(1)
                                    .launch();
                        }
                    }
                    // With only remote images nothing is compressed, so the upload list is built
                    // here directly, the same way handler message 1 builds it, and the settlement
                    // is submitted.
                    if (tempSize == 0) {
                        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                            String imageContent = mediaAdapter.getList().get(i).toString();
                            for (int j = 0; j < imageList.size(); j++) {
                                if (imageList.get(j).getImageUrl().equals(imageContent)) {
                                    imageMap = new HashMap<>();
                                    imageMap.put("ImageName", imageList.get(j).getImageName());
                                    imageMap.put("ImageUrl", imageContent);
                                    imageMap.put("ImageContent", "");
                                    imageMap.put("ImageHandle", "ANDROID");
                                    images.add(imageMap);
                                }
                            }
                        }
                        mapImageList.put("UploadImageList", images);
                        mapImageList.put("ImageType", 3);
                        submitData();
                    }
                } else {
                    // No images at all: submit with an empty image list.
                    mapImageList.put("UploadImageList", images);
                    mapImageList.put("ImageType", 3);
                    submitData();
                }
            }
        });
        String mchConfig = LoginUtil.getMchConfig("D080296");
        int configType = 0;
        try {
            // A missing or non-numeric value leaves configType at 0, which turns the flag off.
            configType = Integer.parseInt(mchConfig);
        } catch (Exception e) {
        }
        // Either bit 4 or bit 2 enables the flag: 6 or 2 gives true, 1 or 8 gives false.
        if (configType > 0 && (existate(configType, 4) || existate(configType, 2))) {
            isConfigRG = true;
        } else {
            isConfigRG = false;
        }
    }

    //日期是否在最近180天之内
    private boolean checkIsExceed180(String date) {
        // True when the date is strictly after midnight 180 days ago. A parse failure returns
        // false, which the add button reports as a date more than 180 days old.
        try {
            return LabelPrintHelper.dateTimeFormat.parse(date).after(LabelPrintHelper.dateTimeFormat.parse(LabelPrintHelper.getDate180DaysAgo() + " 00:00:00"));
        } catch (Exception e) {
            return false;
        }
    }

    //日期是否早于当前时间
    private boolean checkIsExceedToday(String date) {
        // The current time is formatted and parsed back, so it has the same precision as the input
        // before comparing; the result is true only when the date is strictly earlier.
        try {
            return LabelPrintHelper.dateTimeFormat.parse(date).before(LabelPrintHelper.dateTimeFormat.parse(LabelPrintHelper.dateTimeFormat.format(new Date())));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fetches the advance balances of the first bill's account object, then sets the labels, the
     * default amounts and any preselected account. It reads both account lists, which is why it is
     * called only after they are loaded.
     */
    private void getUserBalance() {
        Map<String, Object> map = new HashMap<>();
        map.put("AccountObjectType", contentBeans.get(0).getAccountObjectType());
        map.put("AccountObjectId", contentBeans.get(0).getAccountObjectId());
        map.put("MerchantId", LoginUtil.getMchId(FinanceQuickSettlementCreateSubmitActivity.this));
        requestEnqueue(true, warehouseApi.getAccountBalanceRecord(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceRegisterAccountBalanceVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterAccountBalanceVO> call, Response<FinanceRegisterAccountBalanceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        tvAdvanceCollect.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getArBalance()));
                        tvAdvancePay.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getApBalance()));
                        arBalance = response.body().getContent().getArBalance();
                        apBalance = response.body().getContent().getApBalance();
                        // The offset starts at 0.00 when a balance record exists; without one, the
                        // offset field is disabled.
                        etOffsetPrice.setText("0.00");
                    } else {
                        tvAdvanceCollect.setText(MoneyFormatter.twoDecimalFormat.format(0.00));
                        tvAdvancePay.setText(MoneyFormatter.twoDecimalFormat.format(0.00));
                        etOffsetPrice.setEnabled(false);
                    }
                } else {
                    tvAdvanceCollect.setText(MoneyFormatter.twoDecimalFormat.format(0.00));
                    tvAdvancePay.setText(MoneyFormatter.twoDecimalFormat.format(0.00));
                    etOffsetPrice.setEnabled(false);
                }
                if (totalEndPrice > 0.00) {
                    tvCashTypeTip.setVisibility(View.VISIBLE);
                    tvCashDateTip.setVisibility(View.VISIBLE);
                } else {
                    tvCashTypeTip.setVisibility(View.INVISIBLE);
                    tvCashDateTip.setVisibility(View.INVISIBLE);
                }
                tvActualPrice.setText(MoneyFormatter.twoDecimalFormat.format(totalEndPrice));
                // The usable balance shown follows the direction: the receivable balance for a
                // collection, the payable balance for a payment.
                if (isReceivable) {//收款
                    tvCanUseBalance.setText(MoneyFormatter.twoDecimalFormat.format(arBalance));
                } else {//付款
                    tvCanUseBalance.setText(MoneyFormatter.twoDecimalFormat.format(apBalance));
                }
                boolean isBackCash = false;//现金银行id回传银行id
                boolean isBackCard = false;//刷卡银行id回传银行id
                // A single bill carrying a payment card id preselects that account. The cash list
                // is searched first, and the card list only when cash had no match.
                if (contentBeans.size() == 1 && contentBeans.get(0).getPaymentBankCardId() != 0) {
                    Logger.debug("contentBeans.get(0).getPaymentBankCardId()-----" + contentBeans.get(0).getPaymentBankCardId());
                    for (int i = 0; i < bankCardListCash.size(); i++) {
                        if (bankCardListCash.get(i).getId() == contentBeans.get(0).getPaymentBankCardId()) {
                            etCashType.setText(contentBeans.get(0).getPaymentBankCardName());
                            CashBankCardId = contentBeans.get(0).getPaymentBankCardId();
                            isBackCash = true;
                        }
                    }
                    if (!isBackCash) {
                        for (int i = 0; i < bankCardListCard.size(); i++) {
                            if (bankCardListCard.get(i).getId() == contentBeans.get(0).getPaymentBankCardId()) {
                                etCardType.setText(contentBeans.get(0).getPaymentBankCardName());
                                CardBankCardId = contentBeans.get(0).getPaymentBankCardId();
                                isBackCard = true;
                            }
                        }
                    }
                }
                // The prefilled side receives the whole total; with no matching account, a total
                // of 100.00 goes into the card field. These setText calls run without focus, so
                // calPrice is not triggered.
                if (!isBackCash && !isBackCard) {//都没有,默认刷卡
                    etCardPrice.setText(MoneyFormatter.twoDecimalFormat.format(totalEndPrice));
                    // Required-field tips show unless the configuration exempts payments. Exempt
                    // tips become INVISIBLE and keep their layout space, while the side that is
                    // not used is GONE.
                    if (!isConfigRG || isConfigRG && isReceivable) {
                        tvCardTypeTip.setVisibility(View.VISIBLE);
                        tvCardDateTip.setVisibility(View.VISIBLE);
                    } else {
                        tvCardTypeTip.setVisibility(View.INVISIBLE);
                        tvCardDateTip.setVisibility(View.INVISIBLE);
                    }
                    tvCashTypeTip.setVisibility(View.GONE);
                    tvCashDateTip.setVisibility(View.GONE);
                } else if (isBackCash) {//只有现金
                    etCashPrice.setText(MoneyFormatter.twoDecimalFormat.format(totalEndPrice));
                    tvCardTypeTip.setVisibility(View.GONE);
                    tvCardDateTip.setVisibility(View.GONE);
                    if (!isConfigRG || isConfigRG && isReceivable) {
                        tvCashTypeTip.setVisibility(View.VISIBLE);
                        tvCashDateTip.setVisibility(View.VISIBLE);
                    } else {
                        tvCashTypeTip.setVisibility(View.INVISIBLE);
                        tvCashDateTip.setVisibility(View.INVISIBLE);
                    }
                } else if (isBackCard) {//只有刷卡
                    etCardPrice.setText(MoneyFormatter.twoDecimalFormat.format(totalEndPrice));
                    if (!isConfigRG || isConfigRG && isReceivable) {
                        tvCardTypeTip.setVisibility(View.VISIBLE);
                        tvCardDateTip.setVisibility(View.VISIBLE);
                    } else {
                        tvCardTypeTip.setVisibility(View.INVISIBLE);
                        tvCardDateTip.setVisibility(View.INVISIBLE);
                    }
                    tvCashTypeTip.setVisibility(View.GONE);
                    tvCashDateTip.setVisibility(View.GONE);
                }
            }

            // A failure leaves the balances, amounts and preselected accounts unset.
            @Override
            public void onFailure(Call<FinanceRegisterAccountBalanceVO> call, Throwable t) {

            }
        });
    }

    private void getBankCardDepartmentList() {
        Map<String, Object> map = new HashMap<>();
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(FinanceQuickSettlementCreateSubmitActivity.this)));
        map.put("FuncType", contentBeans.get(0).isIsReceivable() ? 1 : 2);//1收款2付款,是否收款(true 收款，false 付款)
        requestEnqueue(true, warehouseApi.getBankCardListByDepartment(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceRegisterBankcardListVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterBankcardListVO> call, Response<FinanceRegisterBankcardListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Only accounts in AppConstants.defaultCurrencyType are kept. D065001
                            // accounts go to the cash list; the rest go to the card list only when
                            // isIsDirect is true.
                            if (TextUtils.equals(AppConstants.defaultCurrencyType, response.body().getContent().get(i).getCurrencyType())) {
                                if (TextUtils.equals("D065001", response.body().getContent().get(i).getBankCardType())) {//现金账户
                                    bankCardListCash.add(response.body().getContent().get(i));
                                } else {
                                    if (response.body().getContent().get(i).isIsDirect()) {//查看是否可以拖出来刷卡，true为可以，false不能显示
                                        bankCardListCard.add(response.body().getContent().get(i));
                                    }
                                }
                            }
                        }
                        // Called only when the response carries content; an error or failure here
                        // leaves the balance screen state unset.
                        getUserBalance();
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceRegisterBankcardListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Keeps cash plus card equal to what remains after the offset, rewriting the field that was
     * not edited; typeInt selects the edited field. Results below zero are shown as 0.00, and the
     * tips are refreshed afterwards.
     */
    private void calPrice(int typeInt) {
        // Fields that do not parse count as 0.
        double offsetPrice = 0.00, cashPrice = 0.00, cardPrice = 0.00;
        try {
            offsetPrice = Double.parseDouble(etOffsetPrice.getText().toString());
        } catch (Exception e) {
        }
        try {
            cashPrice = Double.parseDouble(etCashPrice.getText().toString());
        } catch (Exception e) {
        }
        try {
            cardPrice = Double.parseDouble(etCardPrice.getText().toString());
        } catch (Exception e) {
        }
        if (typeInt == 0) {//抵销款
            // With no card amount, an offset change shifts the remainder into cash; a total of 100
            // and an offset of 20 give cash 80.00.
            if (cardPrice == 0.00) {
                if (totalEndPrice - offsetPrice > 0.00) {
                    etCashPrice.setText(MoneyFormatter.twoDecimalFormat.format(totalEndPrice - offsetPrice));
                } else {
                    etCashPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
                }
            } else {
                // When a card amount exists, the new card value is the total minus the offset
                // minus the current card amount.
                cardPrice = totalEndPrice - offsetPrice - cardPrice;
                if (cardPrice > 0) {
                    etCardPrice.setText(MoneyFormatter.twoDecimalFormat.format(cardPrice));
                } else {
                    etCardPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
                }
            }
            // The shown actual amount is the total minus the offset, floored at zero.
            if (totalEndPrice - offsetPrice >= 0.00) {
                tvActualPrice.setText(MoneyFormatter.twoDecimalFormat.format(totalEndPrice - offsetPrice));
            } else {
                tvActualPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
            }
        } else {
            if (typeInt == 1) {//现金款
                // Example: total 100, offset 0 and cash 120 give -20, which is shown as a card
                // amount of 0.00.
                cardPrice = totalEndPrice - offsetPrice - cashPrice;
                if (cardPrice > 0) {
                    etCardPrice.setText(MoneyFormatter.twoDecimalFormat.format(cardPrice));
                } else {
                    etCardPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
                }
            } else if (typeInt == 2) {//刷卡款
                cashPrice = totalEndPrice - offsetPrice - cardPrice;
                if (cashPrice > 0) {
                    etCashPrice.setText(MoneyFormatter.twoDecimalFormat.format(cashPrice));
                } else {
                    etCashPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));
                }
            }
        }
        // Tips are recomputed from the local values after the update, so a side whose result is
        // zero hides its tips.
        if (cashPrice > 0) {
            if (!isConfigRG || isConfigRG && isReceivable) {
                tvCashTypeTip.setVisibility(View.VISIBLE);
                tvCashDateTip.setVisibility(View.VISIBLE);
            } else {
                tvCashTypeTip.setVisibility(View.INVISIBLE);
                tvCashDateTip.setVisibility(View.INVISIBLE);
            }
        } else {
            tvCashTypeTip.setVisibility(View.INVISIBLE);
            tvCashDateTip.setVisibility(View.INVISIBLE);
        }
        if (cardPrice > 0) {
            if (!isConfigRG || isConfigRG && isReceivable) {
                tvCardTypeTip.setVisibility(View.VISIBLE);
                tvCardDateTip.setVisibility(View.VISIBLE);
            } else {
                tvCardTypeTip.setVisibility(View.INVISIBLE);
                tvCardDateTip.setVisibility(View.INVISIBLE);
            }
        } else {
            tvCardTypeTip.setVisibility(View.INVISIBLE);
            tvCardDateTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adapter for the drop-down of account names; it holds the same listSingle instance, so later
     * rebuilds of that list show through.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself; callers index listSingle and the account lists
            // directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call, and the recycled view is not reused.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(i));
            return view;
        }
    }

    /**
     * Shows the account names as a drop-down under the given field, as wide as the field, and
     * writes the picked name and id back.
     */
    private void showPopuWindowSingle(final TextView et) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);
        // Callers set popupWindowSingle to null first, so the creating branch runs on every open;
        // focusable true lets a back press or a tap outside close it.
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(contentView, et.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            // A transparent background, together with outside-touchable, lets a tap outside
            // dismiss the window.
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindowSingle.showAsDropDown(et);
        } else {
            popupWindowSingle.showAsDropDown(et);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The field's right-hand icon changes while the list is open and is replaced on dismiss.
        et.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes both listSingle and the matching account list, because both
                // were filled in the same order.
                et.setText(listSingle.get(position));
                if (popuTagSingle == 1) {
                    CashBankCardId = bankCardListCash.get(position).getId();
                } else if (popuTagSingle == 2) {
                    CardBankCardId = bankCardListCard.get(position).getId();
                }
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                et.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Posts mapEndData; on success, the first settled id starts the image upload, so the images
     * attach to that settlement. The failure callback is empty, so a network failure shows no
     * message.
     */
    private void submitData() {
        requestEnqueue(true, warehouseApi.commonSettleBill(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapEndData))), new Callback<FinanceCheckSubmitVO>() {
            @Override
            public void onResponse(Call<FinanceCheckSubmitVO> call, Response<FinanceCheckSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Success requires result 1 plus at least one settled record; only the
                        // first record's id is used.
                        if (response.body().getContent().getResult() == 1 && response.body().getContent().getSettledRlt() != null && response.body().getContent().getSettledRlt().size() > 0) {//1成功
                            submitDataImage(response.body().getContent().getSettledRlt().get(0).getSettledId());
                        } else {
                            showToast(response.body().getContent().getErrorMsg(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceCheckSubmitVO> call, Throwable t) {

            }
        });
    }

    /**
     * Sends mapImageList with BusinessId, even when UploadImageList is empty. Only a successful
     * upload closes the screen with RESULT_OK; if the upload fails, the settlement already exists
     * and the screen stays open showing the server message.
     */
    private void submitDataImage(long businessId) {
        mapImageList.put("BusinessId", businessId);
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapImageList))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("结算成功", true);
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), FinanceQuickSettlementCreateSubmitActivity.this);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {

            }
        });
    }

    /**
     * 处理图片选择的返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that carry data are handled; the picked URIs are appended after the
        // images already shown.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            imageUris = Matisse.obtainResult(data);
            mediaAdapter.addList(imageUris);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True when every bit of flag is set in value, for example value 6 with flag 4 gives true.
     */
    private boolean existate(int value, int flag) {
        // AND keeps only the flag's bits: value 5 with flag 4 gives 4, so true, and value 5 with
        // flag 2 gives 0, so false.
        return (value & flag) == flag;
    }
}
