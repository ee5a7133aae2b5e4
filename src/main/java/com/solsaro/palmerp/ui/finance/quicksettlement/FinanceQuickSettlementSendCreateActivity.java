/*
 * Builds and submits a settlement for one or more business bills passed in as a JSON list, with an
 * optional discount and up to three attached images. onCreate binds the views, then initUI parses
 * the bills, shows their unsettled total and wires every picker and button, while getBankCardList
 * and getDiscountType fill the two popup lists in the background. The submit handler validates the
 * account and date, builds mapEndData with one row per bill, and spreads the discount over bills
 * paid online with a discount. With local images, each one is compressed, handler message 2 reads
 * the files as Base64 on a worker thread, and message 1 assembles mapImageList and calls
 * submitData. submitData then uploads the same image payload once for each settled id, one request
 * after another, and finishes the activity after the last upload succeeds.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.FinanceCheckSubmitVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.ImageCompressor;
import app.config.AppConstants;
import app.compress.listener.CompressListener;
import retrofit2.Call;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import android.support.v4.content.ContextCompat;

public class FinanceQuickSettlementSendCreateActivity extends BaseActivity {

    /**
     * Id of the chosen settlement account; 0 means none is chosen, which the submit handler
     * rejects.
     */
    private long bankId;
    /**
     * Tells the shared popup which field it serves: 1 for the bank card, 2 for the discount type.
     * The item-click and dismiss listeners read it when they fire, not when they are set.
     */
    private int popuTagSingle = 0;
    /**
     * Labels shown in the popup. They are rebuilt from bankContentBeans or payDiscountType before
     * each show, in the same order, so a clicked position also indexes the source list.
     */
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;
    private PopupWindow popupWindowSingle;
    /**
     * Only cards whose currency type equals AppConstants.defaultCurrencyType are kept, so popup
     * positions refer to this filtered list.
     */
    List<FinanceRegisterBankcardListVO.ContentBean> bankContentBeans = new ArrayList<>();


    /**
     * Scratch map for one image entry; a fresh map is created for each image before it is added to
     * images.
     */
    Map<String, Object> imageMap;
    /**
     * Image entries for the upload request; cleared at the start of every submit tap and put into
     * mapImageList as UploadImageList.
     */
    List<Map<String,Object>> images = new ArrayList<>();
    /**
     * Base64 contents of the compressed local images, filled by the worker thread started for
     * handler message 2.
     */
    List<String> base64List = new ArrayList<>();
    /**
     * Body of the image upload request: UploadImageList, ImageType 3, and a BusinessId that
     * submitDataImage overwrites for each settled id.
     */
    Map<String, Object> mapImageList = new HashMap<>();
    private MediaAdapter mediaAdapter;
    private List<Uri> imageUris;
    /**
     * Searched by URL so that an image already on the server keeps its name in the upload payload.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Request code passed to Matisse and checked in onActivityResult.
     */
    private int REQUEST_CODE = 0X111;

    /**
     * Voucher date as "yyyy-MM-dd 00:00:00", or an empty string after the user clears it.
     */
    private String BankVoucherDate;
    /**
     * Bills being settled, replaced in initUI by the parsed intent extra. Much of the code reads
     * element 0 for values shared by the whole settlement.
     */
    private List<FinanceQuickCheckListVO.ContentBean> contentBeans =  new ArrayList<>();
    /**
     * Discount-type dictionary entries in server order; the popup relies on this order to map a
     * position to a DictCode.
     */
    private List<BackOutCauseBean.ContentBean> payDiscountType = new ArrayList<>();
    /**
     * Dictionary code written as DiscountType on the online-paid bill rows; set by the popup or
     * prefilled in initUI.
     */
    private String discountType = "";
    private String bankType;
    private String bankName;

    //用于压缩图片使用的，生成新图片
    List<File> lubanList = new ArrayList<>();
    /**
     * Count of successful compressions in the current submission; the Base64 worker compares
     * base64List.size() against it.
     */
    private int luBanAccount = 0;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.ll_bank_date)
    LinearLayout llBankDate;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.tv_settlement_price)
    TextView tvSettlementPrice;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_settlement_discount_type)
    TextView tvSettlementDiscountType;
    @BindView(R.id.tv_settlement_discount_remark)
    TextView tvSettlementDiscountRemark;
    @BindView(R.id.tv_bank_date)
    TextView tvBankDate;
    @BindView(R.id.ed_settlement_remark)
    EditText edSettlementRemark;
    @BindView(R.id.iv_del_bank_card)
    ImageView ivDelBankCard;
    @BindView(R.id.iv_del_bank_date)
    ImageView ivDelBankDate;
    @BindView(R.id.iv_del_settlement_discount_type)
    ImageView ivDelSettlementDiscountType;
    @BindView(R.id.iv_del_settlement_discount_remark)
    ImageView ivDelSettlementDiscountRemark;
    @BindView(R.id.iv_del_check_remark)
    ImageView ivDelCheckRemark;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.et_discount_price)
    EditText etDiscountPrice;
    @BindView(R.id.iv_del_discount_price)
    ImageView ivDelDiscountPrice;
    @BindView(R.id.tv_use_discount_price)
    TextView tvUseDiscountPrice;
    @BindView(R.id.tv_discount_price_show)
    TextView tvDiscountPriceShow;
    @BindView(R.id.tv_use_discount_price_show)
    TextView tvUseDiscountPriceShow;

    private Calendar c = Calendar.getInstance();//获取日历对象
    /**
     * Runs on the main thread and joins the asynchronous image steps to the final submission:
     * message 2 starts the Base64 step, and message 1 builds the image payload and submits.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Images already on the server are matched to imageList by URL and sent with
                    // name and URL but no content.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String uri = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < imageList.size(); j++) {
                            if (imageList.get(j).getImageUrl().equals(uri)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(j).getImageName());
                                imageMap.put("ImageUrl", uri);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    // Each encoded local image is sent with content only, leaving name and URL
                    // empty.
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
                    submitData();
                    break;
                case 2:
                    // File reading runs off the main thread, and message 1 brings the work back to
                    // the handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared so that encodings from an earlier submit tap are not sent
                            // again.
                            base64List.clear();
                            for (int i = 0; i < lubanList.size(); i++) {
                                String path = CodecUtil.readFileBase64(lubanList.get(i));
                                // A file that cannot be read is skipped. base64List then stays
                                // below luBanAccount and message 1 is never sent.
                                if(path != null){
                                    base64List.add(path);
                                }
                                // Checked inside the loop, so message 1 goes out as soon as the
                                // count matches. For example, with two compressed files that both
                                // encode, base64List reaches 2 at i = 1, and 2 == luBanAccount
                                // sends it.
                                if (base64List.size() == luBanAccount) {
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }).start();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Body of the settlement request. The submit handler clears and rebuilds it on each tap, and
     * submitData sends it.
     */
    Map<String, Object> mapEndData = new HashMap<>();

    /**
     * ButterKnife.bind must run before initUI because initUI uses the bound views. The two list
     * requests start after initUI has set contentBeans, which the bank-card callback reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_settlement_send_create);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getBankCardList();
        getDiscountType();
    }

    /**
     * Returns true only when the date lies strictly after midnight of the day from
     * getDate180DaysAgo. If parsing throws, it returns false, so the submit handler rejects an
     * unparsable date with the same message.
     */
    private boolean checkIsExceed180(String day){
        try {

            Date dateToCheck = LabelPrintHelper.dateTimeFormat.parse(day);
            // The bound is exactly midnight, so a voucher date equal to that midnight is not
            // "after" it and fails the check.
            Date sixMonthsAgo = LabelPrintHelper.dateTimeFormat.parse(LabelPrintHelper.getDate180DaysAgo() + " 00:00:00");
            return dateToCheck.after(sixMonthsAgo);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Requests the cards for the merchant and the user's department. It keeps only cards in the
     * default currency. When exactly one bill is being settled and it names a nonzero payment card
     * that is among those cards, it preselects that card's name, id and type.
     */
    private void getBankCardList() {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        requestEnqueue(true, api.getBankCardListByDepartmentForSale(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceRegisterBankcardListVO>() {

            @Override
            public void onResponse(Call<FinanceRegisterBankcardListVO> call, Response<FinanceRegisterBankcardListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1")){
                    List<FinanceRegisterBankcardListVO.ContentBean> accountList = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (TextUtils.equals(AppConstants.defaultCurrencyType,response.body().getContent().get(i).getCurrencyType())){
                            bankContentBeans.add(response.body().getContent().get(i));
                        }
                    }

                    // Preselection only applies to a single bill, because several bills could name
                    // different cards.
                    if (contentBeans.size()==1 && contentBeans.get(0).getPaymentBankCardId() != 0L){
                        for (int i = 0; i < bankContentBeans.size(); i++) {
                            if (bankContentBeans.get(i).getId() == contentBeans.get(0).getPaymentBankCardId()){
                                tvBankCard.setText(contentBeans.get(0).getPaymentBankCardName());
                                bankId = contentBeans.get(0).getPaymentBankCardId();
                                bankType = bankContentBeans.get(i).getBankCardType();
                            }
                        }
                    }
                }else{
                    // A failed status shows the server message only when a body exists. onFailure
                    // does nothing, so the list simply stays empty.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(),false);
                    }
                }

            }

            @Override
            public void onFailure(Call<FinanceRegisterBankcardListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads dictionary group 98 into payDiscountType, in the order the server returns it.
     */
    private void getDiscountType() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        requestEnqueue(true, userAuthApi.getMerchantDictByGroupId(98), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    for (int i = 0; i < content.size(); i++) {
                        payDiscountType.add(content.get(i));
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }



    /**
     * Everything here depends on the "dataStr" extra parsed below, and the listeners it installs
     * read the activity fields at the moment they fire.
     */
    private void initUI() {
        titleNameText.setText("送取货结算");
        
        //折扣减免
        tvDiscountPriceShow.setText(PartNumberFormatter.spreadCharacters("减免", 4));

        String orderListStr = getIntent().getStringExtra("dataStr");

        // Later lines index contentBeans.get(0), so the extra must hold at least one bill.
        contentBeans =  new Gson().fromJson(orderListStr, new TypeToken<List<FinanceQuickCheckListVO.ContentBean>>(){}.getType());

        tvSendUser.setText("【" + (contentBeans.get(0).getAccountObjectName()==null?"": contentBeans.get(0).getAccountObjectName()) + "】");
        //计算该单的未销 ==》 本单结算金额
        double unsettledTotal = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            unsettledTotal = unsettledTotal + contentBeans.get(i).getUnSettledContractFee();
        }
        if (contentBeans.get(0).isIsReceivable()) {
            tvSettlementPrice.setText("应缴【" + MoneyFormatter.twoDecimalFormat.format(unsettledTotal) + "】");
        } else {
            tvSettlementPrice.setText("应付【" + MoneyFormatter.twoDecimalFormat.format(unsettledTotal) + "】");
        }


        // Marks the popup for bank cards and refills its labels from the filtered card list before
        // showing it under this field.
        tvBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 1;
                listSingle.clear();
                for (int i = 0; i < bankContentBeans.size(); i++) {
                    listSingle.add(bankContentBeans.get(i).getBankCardName());
                }
                showPopuWindowSingle(tvBankCard);
            }
        });
        // Same popup reused for discount types; tag 2 routes the selection into discountType.
        tvSettlementDiscountType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 2;
                listSingle.clear();
                for (int i = 0; i < payDiscountType.size(); i++) {
                    listSingle.add(payDiscountType.get(i).getDictName());
                }
                showPopuWindowSingle(tvSettlementDiscountType);
            }
        });

        //现金银行日期
        tvBankDate.setText(LabelPrintHelper.getCurrentDate());
        // The date defaults to today at midnight, so a user who never opens the picker still
        // passes the empty-date check.
        ivDelBankDate.setVisibility(View.VISIBLE);
        BankVoucherDate = LabelPrintHelper.getCurrentDate() + " 00:00:00";

        tvBankDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // c is captured when the activity is created and never changed, so the dialog
                // always opens on that day rather than on the last pick.
                DatePickerDialog datePickerDialog = new DatePickerDialog(FinanceQuickSettlementSendCreateActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The month index is zero based and both parts are zero padded, e.g.
                        // monthOfYear 2 and dayOfMonth 5 give "-03-05".
                        String showmonth = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                        String showday = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                        String showtime = year + "-" + showmonth + "-" + showday;
                        tvBankDate.setText(showtime);
                        BankVoucherDate = showtime + " 00:00:00";
                        ivDelBankDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));

                // Dates after today cannot be chosen; the 180-day lower bound is only checked at
                // submit.
                datePickerDialog.getDatePicker().setMaxDate((new Date()).getTime());

                datePickerDialog.show();
            }
        });
        ivDelBankDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDelBankDate.setVisibility(View.GONE);
                // Clearing leaves an empty date, which the submit handler stops with a toast.
                BankVoucherDate = "";
                tvBankDate.setText("");
            }
        });

        //结算备注
        edSettlementRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the remark has text.
                if (edSettlementRemark.length() > 0){
                    ivDelCheckRemark.setVisibility(View.VISIBLE);
                }else{
                    ivDelCheckRemark.setVisibility(View.GONE);
                }
            }
        });
        ivDelCheckRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSettlementRemark.setText("");
            }
        });
        //图片
        imageRecycleview.setLayoutManager(new GridLayoutManager(this,3,GridLayoutManager.VERTICAL, false));
        imageRecycleview.setAdapter(mediaAdapter = new MediaAdapter(this,1));
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // At most three images in total. Camera permission is asked first and storage
                // permission second, one request per tap, and the picker opens only when both are
                // granted.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张",false);
                } else if (ContextCompat.checkSelfPermission(FinanceQuickSettlementSendCreateActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FinanceQuickSettlementSendCreateActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else if (ContextCompat.checkSelfPermission(FinanceQuickSettlementSendCreateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FinanceQuickSettlementSendCreateActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Matisse
                            .from(FinanceQuickSettlementSendCreateActivity.this)
                            .choose(MimeType.ofImage()) // 选择 mime 的类型
                            .theme(R.style.Matisse_Dracula)
                            .countable(true) // true:选中后显示数字;false:选中后显示对号
                            .capture(false) // 是否提供拍照功能
                            .spanCount(3)
                            .maxSelectable(3 - mediaAdapter.getList().size()) // 最大选择数量
                            .originalEnable(false)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .imageEngine(new MyGlideEngine()) // 使用的图片加载引擎
                            .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                            .forResult(REQUEST_CODE); // 设置作为标记的请求码
                }
            }
        });
        // Builds the viewer list from every image: local URIs are turned into file paths and http
        // URLs are kept as they are. Entries with no resolvable path are dropped, so the positions
        // passed to the viewer can shift.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> tempList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).toString() != null) {
                            if (!list.get(i).toString().startsWith("http")) {
                                String path = CodecUtil.getImagePathFromUri(FinanceQuickSettlementSendCreateActivity.this, list.get(i));
                                if (!TextUtils.isEmpty(path)) {
                                    tempList.add(path);
                                }
                            } else {
                                if (!TextUtils.isEmpty(list.get(i).toString())) {
                                    tempList.add(list.get(i).toString());
                                }
                            }
                        }
                    }
                    try {
                        if (tempList.size() > 0) {
                            ArrayList<CharSequence> mlist = new ArrayList<>();
                            for (int i = 0; i < tempList.size(); i++) {
                                mlist.add(tempList.get(i));
                            }
                            Intent intent = new Intent(FinanceQuickSettlementSendCreateActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", mlist);
                            intent.putExtra("position", position);
                            // The extra is added only when merchant config D080201 equals "1"; its
                            // value is taken from config D080202.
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

        //取消
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //提交订单
        tvAdd.setOnClickListener(new View.OnClickListener() {
            // The checks run in order (account, empty date, 180-day window), and each one stops
            // the tap before any state is reset.
            @Override
            public void onClick(View v) {
                if (bankId == 0){
                    showToast("请选择结算账号",false);
                    return;
                }
                if (TextUtils.isEmpty(BankVoucherDate)){
                    showToast("结算银行日期不能为空",false);
                    return;
                }
                if (!checkIsExceed180(BankVoucherDate)){
                    showToast("现金银行日期不能超过180天",false);
                    return;
                }
                // Cleared so that values from a previous tap, such as Cash keys after switching to
                // a card account, do not carry over.
                mapEndData.clear();
                List<Map<String, Object>> dataList = new ArrayList<>();

                List<FinanceQuickCheckListVO.ContentBean> onlineMapList = new ArrayList<>();

                double discountDouble = 0.0;

                //销售结算的金额
                double dataListAmount = 0;
                double dataListUnAmount = 0;

                //在线订单总的使用的优惠
                double userDiscount = 0;
                // One row per bill. For bills that are not receivable, DiscountMoney and
                // SettledBillFee are negated; the other amounts are sent as stored.
                for (int i = 0; i < contentBeans.size(); i++) {
                    Map<String, Object> settlementMap = new HashMap<>();
                    settlementMap.put("BillFee", contentBeans.get(i).getBillFee());
                    settlementMap.put("BusinessBillId", contentBeans.get(i).getId());
                    if (contentBeans.get(i).isIsReceivable()) {
                        settlementMap.put("DiscountMoney", contentBeans.get(i).getDiscountMoney());
                    } else {
                        settlementMap.put("DiscountMoney", -contentBeans.get(i).getDiscountMoney());
                    }
                    settlementMap.put("DiscountType", contentBeans.get(i).getDiscountType());
                    settlementMap.put("IsReceivable", contentBeans.get(i).isIsReceivable());
                    settlementMap.put("SettledContractFee", contentBeans.get(i).getUnSettledContractFee());
                    settlementMap.put("SettleMoney", contentBeans.get(i).getBillFee());
                    settlementMap.put("MerchantId", LoginUtil.getMchId(FinanceQuickSettlementSendCreateActivity.this));
                    if (contentBeans.get(i).isIsReceivable()) {
                        settlementMap.put("SettledBillFee", contentBeans.get(i).getUnSettledContractFee());
                    } else {
                        settlementMap.put("SettledBillFee", -contentBeans.get(i).getUnSettledContractFee());
                    }
                    dataList.add(settlementMap);

                    // The online discount is (100 − rate)% of BillFee, rounded half up to two
                    // decimals; e.g. rate 98 on 250.00 gives 2 × 250 / 100 = 5.00.
                    double tempDiscountMoney = new BigDecimal(100d - contentBeans.get(i).getOnlinePaymentDiscount()).
                            multiply(new BigDecimal(contentBeans.get(i).getBillFee()))
                            .divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();

                    //满足在线支付如果是已支付，则需要扣除金额
                    if (TextUtils.equals(contentBeans.get(i).getOnlinePaymentStatus(),"paid") && contentBeans.get(i).getOnlinePaymentDiscountFee() > 0) {
                        contentBeans.get(i).setMap(settlementMap);
                        onlineMapList.add(contentBeans.get(i));
                        userDiscount += tempDiscountMoney;

                    }

                    dataListAmount += contentBeans.get(i).getBillFee();
                    dataListUnAmount += contentBeans.get(i).getUnSettledContractFee();
                }

                // An empty or non-numeric discount field counts as 0.0.
                try {
                    discountDouble = Double.parseDouble(etDiscountPrice.getText().toString());
                } catch (Exception e) {
                }
                //让用户输入的优惠额度与实际的额度进行比较
                if (userDiscount == discountDouble) {
                    for (int i = 0; i < onlineMapList.size(); i++) {
                        //得到实际需要使用的优惠金额
                        double tempMoney = new BigDecimal(100d - onlineMapList.get(i).getOnlinePaymentDiscount()).
                                multiply(new BigDecimal(onlineMapList.get(i).getBillFee()))
                                .divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                        if(onlineMapList.get(i).isIsReceivable()){
                            onlineMapList.get(i).getMap().put("DiscountMoney",tempMoney);
                        }else{
                            onlineMapList.get(i).getMap().put("DiscountMoney",-tempMoney);
                        }
                        onlineMapList.get(i).getMap().put("DiscountType",discountType);
                        onlineMapList.get(i).getMap().put("DiscountRemark",tvSettlementDiscountRemark.getText().toString());
                    }
                }else{

                    //用户输入的和实际使用的金额不一致
                    //如果只有一单其实不用动直接使用优惠额度
                    if (onlineMapList.size() == 1){
                        if (onlineMapList.get(0).isIsReceivable()) {
                            onlineMapList.get(0).getMap().put("DiscountMoney",discountDouble);
                        } else {
                            onlineMapList.get(0).getMap().put("DiscountMoney",-discountDouble);
                        }
                        onlineMapList.get(0).getMap().put("DiscountType",discountType);
                        onlineMapList.get(0).getMap().put("DiscountRemark",tvSettlementDiscountRemark.getText().toString());
                    }else{
                        //将除最后一个的优惠总和得出
                        double tempDiscount = 0;
                        for (int i = 0; i < onlineMapList.size() -1; i++) {
                            //得到实际需要使用的优惠金额
                            double tempMoney = new BigDecimal(100d - onlineMapList.get(i).getOnlinePaymentDiscount()).
                                    multiply(new BigDecimal(onlineMapList.get(i).getBillFee()))
                                    .divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                            //结算优惠=实际使用的金额/总的舍单金额
                            double truTempPrice = tempMoney / userDiscount * discountDouble;
                            tempDiscount = tempDiscount + truTempPrice;
                            if(onlineMapList.get(i).isIsReceivable()){
                                onlineMapList.get(i).getMap().put("DiscountMoney",truTempPrice);
                            }else{
                                onlineMapList.get(i).getMap().put("DiscountMoney",-truTempPrice);
                            }
                            onlineMapList.get(i).getMap().put("DiscountType",discountType);
                            onlineMapList.get(i).getMap().put("DiscountRemark",tvSettlementDiscountRemark.getText().toString());
                        }
                        //得到最后一个id的优惠额度
                        double truLeastPrice = discountDouble - tempDiscount;
                        if(onlineMapList.get(onlineMapList.size() -1).isIsReceivable()){
                            onlineMapList.get(onlineMapList.size() -1).getMap().put("DiscountMoney",truLeastPrice);
                        }else{
                            onlineMapList.get(onlineMapList.size() -1).getMap().put("DiscountMoney",-truLeastPrice);
                        }
                        onlineMapList.get(onlineMapList.size() -1).getMap().put("DiscountType",discountType);
                        onlineMapList.get(onlineMapList.size() -1).getMap().put("DiscountRemark",tvSettlementDiscountRemark.getText().toString());

                    }
                }
                //已结算金额
               double truAmount = 0;
               if (discountDouble != 0){
                   truAmount = new BigDecimal(dataListUnAmount).subtract(new BigDecimal(discountDouble)).doubleValue();
               }else{
                   truAmount = dataListUnAmount;
               }


                mapEndData.put("AccountObjectName", contentBeans.get(0).getAccountObjectName());
                mapEndData.put("AccountObjectId", contentBeans.get(0).getAccountObjectId());
                mapEndData.put("AccountObjectType", contentBeans.get(0).getAccountObjectType());
                // The chosen card's type code picks between the Cash-prefixed and Card-prefixed
                // request keys for account, date and amount.
                if (TextUtils.equals("D065001",bankType)) {

                    mapEndData.put("CashBankCardId", bankId);
                    mapEndData.put("CashBankVoucherDate", BankVoucherDate);
                    mapEndData.put("CashMoney", truAmount);
                }else{
                    mapEndData.put("CardBankCardId", bankId);
                    mapEndData.put("CardBankVoucherDate", BankVoucherDate);
                    mapEndData.put("CardMoney", truAmount);
                }

                mapEndData.put("SettledRemark", edSettlementRemark.getText().toString());
                // The settle mode code follows the first bill's receivable flag.
                if (contentBeans.get(0).isIsReceivable()) {
                    mapEndData.put("SettleMode", "D143001");
                } else {
                    mapEndData.put("SettleMode", "D143002");
                }
                mapEndData.put("MerchantId", LoginUtil.getMchId(FinanceQuickSettlementSendCreateActivity.this));
                // SettleMoney carries the gross BillFee sum, while the Cash or Card amount above
                // carries the net settled amount.
                mapEndData.put("SettleMoney", dataListAmount);
                mapEndData.put("SettleType", "D039071");
                mapEndData.put("OffsetAdvanceBalance", 0);
                mapEndData.put("BusinessBillDatas", dataList);
                List<Map<String, Object>> registerBillRecords = new ArrayList<>();
                mapEndData.put("RegisterBillRecords", registerBillRecords);



                // The image state is reset for each tap because the compression callbacks and the
                // handler add to these shared collections.
                mapImageList.clear();
                images.clear();
                lubanList.clear();
                luBanAccount = 0;

                // imageTempSize ends as the number of local (non-http) images, which is how many
                // compression callbacks must succeed before message 2 is sent.
                int imagelistSize = mediaAdapter.getList().size();
                int imageTempSize = mediaAdapter.getList().size();

                //比较图片的url
                if (imagelistSize > 0) {

                    for (int i = 0; i < imagelistSize; i++) {
                        if (mediaAdapter.getList().get(i).toString().startsWith("http")) {
                            imageTempSize--;
                        }
                    }
                    for (int i = 0; i < imagelistSize; i++) {
                        String pathUrl = mediaAdapter.getList().get(i).toString();
                        if (!pathUrl.startsWith("http")) {
                            String path;
                            // URIs from the app's own file provider are resolved with
                            // resolveUriPath, others with getImagePathFromUri. A null path stops
                            // the submission with a toast, but compressions already started for
                            // earlier images keep running.
                            if (pathUrl.contains("com.solsaro.palmerp.fileprovider")) {
                                path = CodecUtil.resolveUriPath(FinanceQuickSettlementSendCreateActivity.this, mediaAdapter.getList().get(i));
                            } else {
                                path = CodecUtil.getImagePathFromUri(FinanceQuickSettlementSendCreateActivity.this, mediaAdapter.getList().get(i));
                            }
                            if (path == null) {
                                showToast("图片处理失败", false);
                                return;
                            }
                            // Copied into a final local so the anonymous listener can read it.
                            int finalTempSize = imageTempSize;
                            ImageCompressor.with(FinanceQuickSettlementSendCreateActivity.this, new File(path))
                                    .setCompressListener(new CompressListener() {
                                        @Override
                                        public void onStart() {
                                            // 压缩开始前调用，可以在方法内启动 loading UI
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // 压缩成功后调用，返回压缩后的图片文件
                                            luBanAccount++;
                                            lubanList.add(file);
                                            if (lubanList.size() == finalTempSize) {
                                                Message message = handler.obtainMessage();
                                                message.what = 2;
                                                handler.sendMessage(message);
                                            }
                                        }

                                        // A failed compression never reaches the target count, so
                                        // neither message 2 nor the submission is triggered; the
                                        // user is told instead.
                                        @Override
                                        public void onError(Throwable e) {
                                            // 当压缩过程出现问题时调用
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
                                    .setMaxWidth(640)
                                    .setMaxHeight(640)
                                    .setMode(1)
                                    .launch();
                        }
                    }
                    //当原来的图片全部是http的 直接提交
                    if (imageTempSize == 0) {
                        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                            String uri = mediaAdapter.getList().get(i).toString();
                            for (int j = 0; j < imageList.size(); j++) {
                                if (imageList.get(j).getImageUrl().equals(uri)) {
                                    imageMap = new HashMap<>();
                                    imageMap.put("ImageName", imageList.get(j).getImageName());
                                    imageMap.put("ImageUrl", uri);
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
                    //没有图片的情况不必压缩直接提交
                    mapImageList.put("UploadImageList", images);
                    mapImageList.put("ImageType", 3);
                    submitData();
                }
            }
        });

        //输入的时候联动改变应付金额
        etDiscountPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the unsettled total minus the typed discount, e.g. 150.00 − 5.00 shows
                // 145.00; invalid input counts as 0. The watcher is installed before the prefill
                // below, so the prefilled discount updates this label too.
                double tempPrice = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    tempPrice = tempPrice + contentBeans.get(i).getUnSettledContractFee();
                }
                double intputDiscount = 0;
                try {
                    intputDiscount = Double.parseDouble(etDiscountPrice.getText().toString());
                }catch (Exception e){

                }
                tvUseDiscountPrice.setText(MoneyFormatter.twoDecimalFormat.format(tempPrice - intputDiscount));
            }
        });

        tvSettlementDiscountRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon for the discount remark follows whether it has text, including
                // the prefilled remark.
                if (tvSettlementDiscountRemark.length() == 0) {
                    ivDelSettlementDiscountRemark.setVisibility(View.GONE);
                } else {
                    ivDelSettlementDiscountRemark.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelSettlementDiscountRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSettlementDiscountRemark.setText("");
            }
        });


        //在线支付订单的判断，如果该单有任何一单的在线支付的优惠，状态是支付，则显示出在线单据优惠折扣

        double discountPrice = 0;
        // Uses the same formula and rounding as the submit handler, so the prefilled amount equals
        // the total recomputed at submit unless the user changes it.
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals(contentBeans.get(i).getOnlinePaymentStatus(),"paid")
                    && contentBeans.get(i).getOnlinePaymentDiscountFee() > 0){
                discountPrice = discountPrice + new BigDecimal(100.0d - contentBeans.get(i).getOnlinePaymentDiscount()).
                        multiply(new BigDecimal(contentBeans.get(i).getBillFee())).
                        divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
            }
        }

        // The discount section appears only when some bill was paid online with a discount. It
        // then gets the amount, a fixed remark, a fixed label and discount code D098007.
        if (discountPrice > 0){
            llDiscount.setVisibility(View.VISIBLE);
            etDiscountPrice.setText(MoneyFormatter.twoDecimalFormat.format(discountPrice));
            tvSettlementDiscountRemark.setText("ERP销售单在线收款优惠折扣减免");
            tvSettlementDiscountType.setText("在线收款优惠");
            discountType = "D098007";
        }else{
            llDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * The window is created only once, sized to the width of the first anchor, and later calls
     * show that same window with its first content view again. Because listSingle is the same list
     * object and the listeners read popuTagSingle and listSingle when they fire, the current
     * field's entries decide what a tap selects.
     */
    private void showPopuWindowSingle(View cet_ware_house_check) {
        View cutstmview = LayoutInflater.from(FinanceQuickSettlementSendCreateActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView litview_kufang_check = cutstmview.findViewById(R.id.listview_popuwindow);
        litview_kufang_check.setAdapter(adapterSingle = new LitviewAdapterSingle(FinanceQuickSettlementSendCreateActivity.this, listSingle));
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(cutstmview, cet_ware_house_check.getWidth(), -2, true);
            // 设置PopupWindow外部区域是否可触摸
            popupWindowSingle.setOutsideTouchable(true); //设置PopupWindow外部区域是否可触摸
            popupWindowSingle.setTouchable(true); //设置PopupWindow内容区域可点击
            ColorDrawable dw = new ColorDrawable(0x00);
            popupWindowSingle.setBackgroundDrawable(dw);
            popupWindowSingle.showAsDropDown(cet_ware_house_check);
        } else {
            popupWindowSingle.showAsDropDown(cet_ware_house_check);
        }
        // Shows the expanded arrow on the field that opened the popup; the dismiss listener
        // switches it back to the collapsed arrow.
        if (popuTagSingle == 1){
            ivDelBankCard.setImageResource(R.mipmap.icon_pandian_zhankai);
        }else if (popuTagSingle == 2){
            ivDelSettlementDiscountType.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        litview_kufang_check.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes bankContentBeans or payDiscountType directly because
                // listSingle was built from them in the same order.
                if (popuTagSingle == 1){
                    tvBankCard.setText(listSingle.get(position));
                    bankId = bankContentBeans.get(position).getId();
                    bankType = bankContentBeans.get(position).getBankCardType();
                    bankName = bankContentBeans.get(position).getBankName();
                }else if (popuTagSingle == 2){
                    tvSettlementDiscountType.setText(listSingle.get(position));
                    discountType = payDiscountType.get(position).getDictCode();
                }
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 1) {
                    ivDelBankCard.setImageResource(R.mipmap.icon_pandian_shouqi);
                }else if (popuTagSingle == 2){
                    ivDelSettlementDiscountType.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * Plain string list adapter for the popup. getView inflates a new row on every call without
     * reusing convertView, and getItem returns the position, not the label.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_new_add_sale_contrac = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            tv_new_add_sale_contrac.setText(list.get(position));
            return view;
        }
    }


    /**
     * Sends mapEndData. Only a content Result of 1 with at least one settled id starts the image
     * uploads; any other content shows its ErrorMsg, and a failed status shows the server message
     * if a body exists.
     */
    private void submitData() {
        requestEnqueue(true, initApiPc(ErpApi.class).commonSettleBill(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapEndData))), new Callback<FinanceCheckSubmitVO>() {

            @Override
            public void onResponse(Call<FinanceCheckSubmitVO> call, Response<FinanceCheckSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    //显示明细

                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getResult() == 1 && response.body().getContent().getSettledRlt() != null
                                && response.body().getContent().getSettledRlt().size() > 0) {
                            // The settled ids are collected in response order, and submitDataImage
                            // walks them from index 0.
                            List<Long> dataList = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().getSettledRlt().size(); i++) {
                                dataList.add(response.body().getContent().getSettledRlt().get(i).getSettledId());
                            }
                            submitDataImage(dataList, 0);

                        } else {
                            showToast(response.body().getContent().getErrorMsg(),false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceCheckSubmitVO> call, Throwable t) {

            }
        });
    }

    /**
     * Uploads the same image payload for each settled id, one request after another, by calling
     * itself with the next index. Only the response to the last id is checked: on success it
     * deletes the picked image files, returns RESULT_OK and closes. For example, with three ids
     * the calls go 0 → 1 → 2, and only response 2 decides the outcome.
     */
    private void submitDataImage(List<Long> dataList, int position) {
        mapImageList.put("BusinessId", dataList.get(position));
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapImageList))), new Callback<PartEditImageResultVO>() {

            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (position == dataList.size() - 1) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        showToast("结算成功",true);
                        FileCleaner.cleanUriFiles(mediaAdapter.getList(),FinanceQuickSettlementSendCreateActivity.this);
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(),false);
                        }
                    }
                } else {
                    // Earlier uploads move on to the next id whatever their status, while
                    // onFailure ends the chain with no message.
                    submitDataImage(dataList, position + 1);
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {

            }
        });
    }
    /**
     * Picked images are appended to the adapter, which then holds both server URLs and local
     * content URIs; the submit handler tells them apart by the "http" prefix.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            imageUris = Matisse.obtainResult(data);
            mediaAdapter.addList(imageUris);
            mediaAdapter.notifyDataSetChanged();
        }
    }
}
