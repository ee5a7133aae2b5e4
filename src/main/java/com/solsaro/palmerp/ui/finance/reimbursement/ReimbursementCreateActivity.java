/*
 * Lets a user create a new expense reimbursement registration or edit an existing one, made of a
 * variable number of detail rows plus a page-level remark and a running total. onCreate binds
 * views, initUI reads the intent extras (a nonzero orderId means edit mode), and getFeeType loads
 * the top-level fee categories; in edit mode that response then triggers initChildData, which
 * rebuilds the stored rows through addWarehouseLayout. Each row pairs an inflated view with a
 * Reimbursement holder in reimbursementBeans, kept in the same order as the children of
 * llReimbursementItem, and row clicks store reimbursementSelectPostion so that popup picks and
 * onActivityResult know which row to update. submitData validates the rows and posts an add or
 * update request, and then uploadImg sends each queued row's images one request after another
 * before the screen finishes with RESULT_OK.
 */
package com.solsaro.palmerp.ui.finance.reimbursement;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.ReimbursementChildListVO;
import com.solsaro.palmerp.vo.ReimbursementCreateSubmitVO;
import com.solsaro.palmerp.vo.ReimbursementFeeTypeVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.permission.CodecUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

import retrofit2.Call;
import retrofit2.Response;

//报销登记-创建
public class ReimbursementCreateActivity extends BaseActivity {

    /**
     * Header values of the registration being edited. initUI copies them from the intent extras
     * and submitData echoes them into the update request; in create mode they stay at 0 or null
     * and are not sent.
     */
    private String BankCardName;
    private long Cashier;
    private long CashierBankId;
    private String CashierTime;
    private String CheckStatus;
    private long DepartmentId;
    private long MerchantId;
    private long ParentMerchantId;
    private String RegisterFlowNo;
    private String RegisterMark;
    private String RegisterTime;
    private long RegisterUser;
    private String RegisterUserName;
    private String ReimburseTime;
    private long ReimburseUser;
    private String Source;
    private String Summary;

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_reimbursement_item)
    LinearLayout llReimbursementItem;
    @BindView(R.id.iv_add_item)
    ImageView ivAddItem;
    /**
     * Shows the logged-in user's name when creating and RegisterUserName from the intent when
     * editing.
     */
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    /**
     * Holds the sum computed by totalPrice; submitData sends this displayed text as both TotalFee
     * and BankMoney, so the submitted total follows the display format rather than the raw double.
     */
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * The row layout uses the same id, but ButterKnife.bind(this) runs in onCreate before any row
     * is inflated, so this field and the clear icon below resolve to the page-level remark that is
     * sent as RegisterMark.
     */
    @BindView(R.id.et_item_remark)
    EditText etItemRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    /**
     * Row count, refreshed by totalCount after each add or delete.
     */
    @BindView(R.id.tv_item_num)
    TextView tvItemNum;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    /**
     * Submit button; its label switches to the edit wording in edit mode, but submitData handles
     * both modes.
     */
    @BindView(R.id.dctv_confire_out)
    DrawableCenterTextView dctvConfireOut;
    @BindView(R.id.ll_new_bottom)
    LinearLayout llNewBottom;
    @BindView(R.id.tv_item_remark_show)
    TextView tvItemRemarkShow;


    /**
     * Rebuilt on every showPopuWindow call around the shared listStr.
     */
    private LitviewAdapter litviewAdapter;
    /**
     * Callers set this to null before showing, so a fresh window is built with the width of the
     * field it drops from; it is also nulled after a pick.
     */
    private PopupWindow popupWindow;
    /**
     * One entry per detail row, in the same order as the views in llReimbursementItem; positions
     * taken from indexOf on this list are used to remove views and to find the row a result
     * belongs to.
     */
    private List<Reimbursement> reimbursementBeans = new ArrayList<>();
    /**
     * Top-level categories from getFeeType; with popuTag 1 a popup position indexes this list
     * directly, because listStr was filled from it in the same order.
     */
    private List<ReimbursementFeeTypeVO.ContentBean> reimburFeeTypes = new ArrayList<>();
    /**
     * Child fee names for the category most recently queried by getFeeTypeChild; indexed by popup
     * position when popuTag is 2.
     */
    private List<ReimbursementFeeTypeVO.ContentBean> reimburFeeTypeChilds = new ArrayList<>();
    /**
     * Popup mode: 1 writes a category into tvItemType and typeId, 2 writes a fee name into
     * tvItemName and nameId, and any other value changes nothing on click.
     */
    private int popuTag = 0;
    /**
     * Index of the row whose popup or child screen is pending; set on click and read when the
     * choice comes back.
     */
    private int reimbursementSelectPostion;
    /**
     * 0 means a new registration; any other value is the id of the registration being edited and
     * switches many branches in this class.
     */
    private long orderId;
    /**
     * Cleared and refilled right before each popup; the adapter holds this same list, so its
     * positions line up with whichever source list popuTag names.
     */
    private List<String> listStr = new ArrayList<>();  //PopuWindow显示的数据


    /**
     * Inflates one detail row, wires its listeners and registers it. With a null contentBean a
     * blank row is inserted at index 0 of both reimbursementBeans and llReimbursementItem; with a
     * server row its values are filled in and it is appended at the end, so list order and view
     * order agree. Listeners look up their row with indexOf at click time, because rows inserted
     * at the top shift every later position.
     */
    private void addWarehouseLayout(ReimbursementChildListVO.ContentBean contentBean) {
        final Reimbursement reimbursementContentBean = new Reimbursement();
        View view = LayoutInflater.from(ReimbursementCreateActivity.this).inflate(R.layout.item_reimbursement_create, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvItemTypeShow.setText(PartNumberFormatter.spreadCharacters("类别", 4));
        viewHolder.tvItemPriceShow.setText(PartNumberFormatter.spreadCharacters("金额", 4));
        viewHolder.tvItemRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));

        if (orderId!= 0) {  //这时候判断是修改登记
            if (!TextUtils.equals(Source,"D100001")) { //D100001,手工登记,非手工登记的单子不能修改明细
                // For such rows the delete icon, amount, associate company and logistics are
                // locked and grayed; INVISIBLE rather than GONE keeps the delete icon's space in
                // the layout. Category, name, remark and voucher stay usable.
                viewHolder.ivDelete.setVisibility(View.INVISIBLE);
                viewHolder.etItemPrice.setEnabled(false);
                viewHolder.ivDelPrice.setEnabled(false);
                viewHolder.tvItemAss.setEnabled(false);
                viewHolder.tvItemLogistic.setEnabled(false);
                viewHolder.etItemPrice.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                viewHolder.tvItemAss.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                viewHolder.tvItemLogistic.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            }

        }

        reimbursementContentBean.setViewHolderWarehouse(viewHolder);
        reimbursementContentBean.setView(view);
        viewHolder.tvItemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position is resolved now rather than captured at creation, since rows
                // added later at index 0 move this one down.
                reimbursementSelectPostion = reimbursementBeans.indexOf(reimbursementContentBean);
                // Clearing the window makes showPopuWindow build a new one sized to this row's
                // category field.
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < reimburFeeTypes.size(); i++) {
                    listStr.add(reimburFeeTypes.get(i).getAccountFeeName());
                }

                showPopuWindow(viewHolder.tvItemType);
            }
        });


        viewHolder.tvItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are fetched per category, so a row with typeId 0 (no category chosen yet)
                // gets a toast instead of a request.
                if (reimbursementContentBean.getTypeId() != 0) {
                    reimbursementSelectPostion = reimbursementBeans.indexOf(reimbursementContentBean);
                    getFeeTypeChild(reimbursementContentBean.getTypeId());
                } else {
                    showToast("请先选择类别", false);
                }
            }
        });
        viewHolder.etItemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while there is text, then recomputes the grand total;
                // this also fires when addWarehouseLayout fills in a stored fee.
                if (viewHolder.etItemPrice.length() > 0) {
                    viewHolder.ivDelPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelPrice.setVisibility(View.GONE);
                }
                totalPrice();
            }
        });

        viewHolder.ivDelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text goes through the watcher above, which hides this icon and
                // updates the total.
                viewHolder.etItemPrice.setText("");
            }
        });

        viewHolder.ivVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 300 returns the edited image list as JSON to onActivityResult. In
                // edit mode the image screen also gets typeImage 1 and this row's id, which is 0
                // for a row added during this edit.
                reimbursementSelectPostion = reimbursementBeans.indexOf(reimbursementContentBean);
                Intent intent = new Intent(ReimbursementCreateActivity.this, ReimbursementImageActivity.class);
                if(orderId!=0){  //orderId不为0，说明是修改，添加图片
                    intent.putExtra("typeImage", 1);
                    intent.putExtra("ImageId", reimbursementContentBean.getId());
                }
                startActivityForResult(intent, 300);
            }
        });

        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder builder = new SpannableStringBuilder("确定要删除当前记录");
                NormalShowDialog deleteWarehouseDialog = new NormalShowDialog(ReimbursementCreateActivity.this, builder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int index, int dialogState) {
                        //选择确定
                        int position = reimbursementBeans.indexOf(reimbursementContentBean);
                        // The position is looked up when the user confirms, not when the dialog
                        // opened; removeWarehouselayout refreshes the total and totalCount
                        // refreshes the row count.
                        removeWarehouselayout(position);
                        totalCount();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int index, int dialogState) {
                        //选择取消

                    }
                });
                deleteWarehouseDialog.show();
            }
        });

        viewHolder.tvItemAss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reimbursementSelectPostion = reimbursementBeans.indexOf(reimbursementContentBean);
                // Request code 100; onActivityResult reads the chosen client from the "client"
                // entry of the returned bundle.
                Intent intent = new Intent(ReimbursementCreateActivity.this, ClientListActivity.class);
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 100);

            }
        });

        viewHolder.ivDelAss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tvItemAss.setText("");
                viewHolder.ivDelAss.setVisibility(View.GONE);
                // Resets assId to 0, which is what submitData then sends as AssociatecompanyId.
                reimbursementContentBean.setAssId(0);
            }
        });

        viewHolder.tvItemLogistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reimbursementSelectPostion = reimbursementBeans.indexOf(reimbursementContentBean);
                // Request code 200; onActivityResult expects a "name" extra and an int "id" extra
                // back.
                Intent intent = new Intent(ReimbursementCreateActivity.this, DelivergoodsLogicListActivity.class);  // 运输方式
                intent.putExtra("mchId", LoginUtil.getMchId(ReimbursementCreateActivity.this));
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 200);

            }
        });

        viewHolder.ivDelLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tvItemLogistic.setText("");
                viewHolder.ivDelLogistics.setVisibility(View.GONE);
                // After clearing, submitData sends LogisticsId 0 for this row.
                reimbursementContentBean.setLogisticsId(0);
            }
        });
        viewHolder.etItemRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only toggles the clear icon; submitData reads the remark text straight from the
                // field.
                if (viewHolder.etItemRemark.length() > 0) {
                    viewHolder.ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelRemark.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etItemRemark.setText("");
            }
        });


        //当contentBean不为空的时候，说明是从详情中回显的，所以要赋值
        if (contentBean != null) {
            //赋值逻辑
            viewHolder.tvItemType.setText(contentBean.getAccountFeeType());
            // The stored ids are copied into the holder because submitData takes typeId, nameId,
            // assId and logisticsId from it, not from the visible text. A nonzero id makes
            // submitData send Id and lets the edit-mode uploadImg attach images to this row.
            reimbursementContentBean.setTypeId(contentBean.getAccountFeeTypeId());
            viewHolder.tvItemName.setText(contentBean.getAccountFeeName());
            reimbursementContentBean.setNameId(contentBean.getAccountFeeId());
            // Setting the formatted fee fires the price watcher, so the total updates as each
            // stored row arrives.
            viewHolder.etItemPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getFee()));
            viewHolder.tvItemAss.setText(contentBean.getAssociatecompanyName());
            reimbursementContentBean.setAssId(contentBean.getAssociatecompanyId());
            viewHolder.tvItemLogistic.setText(contentBean.getLogisticsName());
            reimbursementContentBean.setLogisticsId(contentBean.getLogisticsId());
            viewHolder.etItemRemark.setText(contentBean.getRemark());
            reimbursementContentBean.setId(contentBean.getId());
            // hasImage lets submitData keep HasImage true for rows whose images the user never
            // opened; getImageList only fetches the count for the voucher label and does not fill
            // imageList.
            if (contentBean.isHasImage()) {
                reimbursementContentBean.setHasImage(true);
                //获取图片信息
                getImageList(reimbursementContentBean);
            }
        }

        if (contentBean != null) {
            // Stored rows are appended in server order, while blank rows go to the top below.
            reimbursementBeans.add(reimbursementContentBean);
            llReimbursementItem.addView(view);
        } else {
            reimbursementBeans.add(0, reimbursementContentBean);
            llReimbursementItem.addView(view, 0);
        }
        totalCount();
    }

    /**
     * Loads the top-level fee categories into reimburFeeTypes; getFeeTypeChild calls the same
     * endpoint with a category id, while here the argument is 0. In edit mode the stored rows are
     * requested only after this list arrives and a network failure closes the screen; in create
     * mode a failure leaves the category list empty.
     */
    private void getFeeType() { //获取报销类别
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.getAccountFeeMerchant(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder.wrapWithHeader(0))), new Callback<ReimbursementFeeTypeVO>() {
            @Override
            public void onResponse(Call<ReimbursementFeeTypeVO> pApiCall, Response<ReimbursementFeeTypeVO> pApiResponse) {
                if (pApiResponse.isSuccessful()) {
                    // A status of "1" marks success; any other status leaves reimburFeeTypes
                    // unchanged and, in edit mode, never loads the rows.
                    if (TextUtils.equals("1", pApiResponse.body().getStatus())) {
                        reimburFeeTypes.clear();
                        // An empty or null content still leaves the old list cleared.
                        if (pApiResponse.body().getContent() == null || pApiResponse.body().getContent().size() == 0) {

                        } else {
                            reimburFeeTypes.addAll(pApiResponse.body().getContent());
                        }
                        if (orderId != 0) {  //如果是修改时候，orderId肯定不等于0
                            //在获取费用类别的时候,再去获取修改数据列表
                            initChildData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReimbursementFeeTypeVO> pApiCall, Throwable pThrowable) {
                if (orderId != 0) {
                    showToast("加载失败", false);
                    ReimbursementCreateActivity.this.finish();
                }
            }
        });
    }

    /**
     * Fetches the fee names under category id and, when the result has at least one entry, fills
     * listStr and drops a name popup under the selected row's name field. An empty result clears
     * reimburFeeTypeChilds and shows nothing; a failure is ignored.
     */
    private void getFeeTypeChild(long id) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.getAccountFeeMerchant(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder.wrapWithHeader(id))), new Callback<ReimbursementFeeTypeVO>() {
            @Override
            public void onResponse(Call<ReimbursementFeeTypeVO> pApiCall, Response<ReimbursementFeeTypeVO> pApiResponse) {
                if (pApiResponse.isSuccessful()) {
                    if (TextUtils.equals("1", pApiResponse.body().getStatus())) {
                        reimburFeeTypeChilds.clear();
                        if (pApiResponse.body().getContent() == null || pApiResponse.body().getContent().size() == 0) {

                        } else {
                            reimburFeeTypeChilds.addAll(pApiResponse.body().getContent());
                            popupWindow = null;
                            popuTag = 2;
                            listStr.clear();
                            for (int i = 0; i < reimburFeeTypeChilds.size(); i++) {
                                listStr.add(reimburFeeTypeChilds.get(i).getAccountFeeName());
                            }
                            // 显示名称对应的PopuWindow
                            showPopuWindow(reimbursementBeans.get(reimbursementSelectPostion).getViewHolderWarehouse().tvItemName);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReimbursementFeeTypeVO> pApiCall, Throwable pThrowable) {
            }
        });
    }

    /**
     * Asks for the images stored for this row (BusinessId is the row id, ImageType 11, the same
     * type used when uploading) and writes only their count into the voucher label; the images
     * themselves are not kept in the holder.
     */
    private void getImageList(Reimbursement contentBeans) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> param = new HashMap<>();
        param.put("BusinessId", contentBeans.getId());
        param.put("ImageType", 11);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            contentBeans.getViewHolderWarehouse().tvVoucherNum.setText(String.valueOf(response.body().getContent().size()));
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the stored detail rows of orderId, appends one row per entry in response order and
     * recomputes the total once more; an empty list leaves the screen with no rows.
     */
    private void initChildData() {
        ErpApi httpService = initApiPc(ErpApi.class);
        requestEnqueue(true, httpService.getRegisterFeeDetailById(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))), new Callback<ReimbursementChildListVO>() {
            @Override
            public void onResponse(Call<ReimbursementChildListVO> call, Response<ReimbursementChildListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        List<ReimbursementChildListVO.ContentBean> beans = response.body().getContent();
                        if (beans == null || beans.size() == 0) {

                        } else {
                            for (int i = 0; i < beans.size(); i++) {
                                addWarehouseLayout(beans.get(i));
                            }
                        }
                        //计算费用总计
                        totalPrice();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReimbursementChildListVO> call, Throwable t) {

            }
        });

    }


    //初始化页面控件的监听
    private void initUI() {
        // getLongExtra falls back to 0, so opening this screen without an orderId puts it in
        // create mode.
        orderId = getIntent().getLongExtra("orderId", 0);
        DepartmentId = getIntent().getLongExtra("DepartmentId", 0);
        RegisterUser = getIntent().getLongExtra("RegisterUser", 0);
        ReimburseUser = getIntent().getLongExtra("ReimburseUser", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        Cashier = getIntent().getLongExtra("Cashier", 0);
        CashierBankId = getIntent().getLongExtra("CashierBankId", 0);

        // String extras stay null when absent and go into the update map unchanged.
        CheckStatus = getIntent().getStringExtra("CheckStatus");
        RegisterFlowNo = getIntent().getStringExtra("RegisterFlowNo");
        RegisterTime = getIntent().getStringExtra("RegisterTime");
        ReimburseTime = getIntent().getStringExtra("ReimburseTime");
        Source = getIntent().getStringExtra("Source");
        RegisterMark = getIntent().getStringExtra("RegisterMark");
        CashierTime = getIntent().getStringExtra("CashierTime");
        BankCardName = getIntent().getStringExtra("BankCardName");
        Summary = getIntent().getStringExtra("Summary");
        RegisterUserName = getIntent().getStringExtra("RegisterUserName");


        // Create mode starts with one blank row; edit mode starts empty and waits for getFeeType
        // and initChildData to add the stored rows.
        if (orderId  == 0) {
            addWarehouseLayout(null);
            titleNameText.setText("报销登记");
            tvCreateMan.setText(LoginUtil.getUserName(ReimbursementCreateActivity.this));
        } else {
            tvCreateMan.setText(RegisterUserName);
            titleNameText.setText("修改报销登记");
            dctvConfireOut.setText("修改登记");
        }
        ivAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New rows appear at the top of the list.
                addWarehouseLayout(null);
            }
        });

        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReimbursementCreateActivity.this.finish();
            }
        });

        dctvConfireOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        etItemRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon for the page-level remark follows whether the field has text.
                if (etItemRemark.length() == 0) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etItemRemark.setText("");
            }
        });
        // Set after the watcher is attached, so the clear icon matches the restored remark; in
        // create mode the extra is absent and the field stays empty.
        etItemRemark.setText(RegisterMark);
        if (orderId != 0) {
            // Registrations from another source also lose the add-row button, matching their
            // locked rows.
            if (!TextUtils.equals(Source,"D100001")) { //D100001,手工登记
                ivAddItem.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Removes the row view and its holder at the same position so the two lists stay aligned, then
     * recomputes the total; position must come from indexOf on a row still in the list, since -1
     * would throw.
     */
    private void removeWarehouselayout(int position) {
        llReimbursementItem.removeView(reimbursementBeans.get(position).getView());
        reimbursementBeans.remove(reimbursementBeans.get(position));
        totalPrice();
    }

    /**
     * Shows listStr in a dropdown under textView. A new window takes the anchor's width and, when
     * there are more than five entries, a fixed height of five rows so the list scrolls; otherwise
     * it wraps its content. The anchor's arrow icon switches to the expanded one while shown and
     * back on dismiss.
     */
    private void showPopuWindow(final TextView textView) {
        View view = LayoutInflater.from(ReimbursementCreateActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = view.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(ReimbursementCreateActivity.this, listStr);
        listview.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A fully transparent background drawable (color 0) is set together with outside
            // touchability so touches outside the list dismiss the window.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            // The first row is measured with unspecified size specs (0, 0) and its height
            // multiplied by 5; with rows 48 px tall and eight entries the window is 240 px high.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listview);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(5 * totalHeight);
            }
            popupWindow.showAsDropDown(textView);

        } else {
            popupWindow.showAsDropDown(textView);
        }
        //显示PopuWindow之后按钮也要发生变化
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // Both popup modes apply the same expanded arrow; popuTag 0 leaves the anchor's icon
        // alone.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                textView.setCompoundDrawables(null, null, drawable, null);

                break;
            case 2:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                break;
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the same index in listStr and in the source list chosen by popuTag,
                // since listStr was built from that list in order.
                switch (popuTag) {
                    case 1:
                        Reimbursement contentBean = reimbursementBeans.get(reimbursementSelectPostion);
                        contentBean.getViewHolderWarehouse().tvItemType.setText(reimburFeeTypes.get(position).getAccountFeeName());
                        // The category id stored here is what the name click later needs before it
                        // will query child names.
                        contentBean.setTypeId(reimburFeeTypes.get(position).getId());
                        break;
                    case 2:
                        Reimbursement warehouseContentBean = reimbursementBeans.get(reimbursementSelectPostion);
                        warehouseContentBean.getViewHolderWarehouse().tvItemName.setText(reimburFeeTypeChilds.get(position).getAccountFeeName());
                        warehouseContentBean.setNameId(reimburFeeTypeChilds.get(position).getId());
                        break;
                    default:
                        break;
                }
                popupWindow.dismiss();
                // Nulled so the next show builds a new window rather than reusing this one.
                popupWindow = null;
            }
        });

        // Runs on every dismiss, including outside touches, to put back the collapsed arrow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        textView.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        textView.setCompoundDrawables(null, null, drawable, null);
                        break;
                }

            }
        });

    }


    /**
     * Adapter over the string list handed in; it keeps a reference rather than a copy, so it
     * reflects later changes to listStr. getItem and getItemId both return the position.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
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
            // Each call inflates a new row view showing the string at position.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouse = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouse.setText(list.get(position));
            return view;
        }
    }


    /**
     * Views must be bound before initUI touches them, and initUI must run before getFeeType
     * because getFeeType reads orderId to decide whether to load stored rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_create);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getFeeType();
    }

    /**
     * Checks each row in display order and stops at the first bad one: a missing category or name,
     * or an amount that parses to exactly 0. The toast gives a 1-based row number, so a problem at
     * reimbursementBeans index 2 reads as row 3. Passing rows become maps under Details, and rows
     * that need image uploads are collected in imageContentBeans for uploadImg after the save
     * succeeds.
     */
    private void submitData() {

        List<Map<String, Object>> maps = new ArrayList<>();
        final List<Reimbursement> imageContentBeans = new ArrayList<>();  // 需要走添加图片接口的明细
        for (int i = 0; i < reimbursementBeans.size(); i++) {
            if (reimbursementBeans.get(i).getTypeId() == 0 || reimbursementBeans.get(i).getNameId() == 0) {
                showToast("第" + (i + 1) + "行类别或名称不能为空", false);
                return;
            }
            // Text that fails to parse, including empty text, leaves fee at 0 and is rejected
            // below; any other value, negatives included, passes.
            double fee = 0.000000;
            try {
                fee = Double.parseDouble(reimbursementBeans.get(i).getViewHolderWarehouse().etItemPrice.getText().toString());
            } catch (Exception e) {

            }
            if (fee == 0) {
                showToast("第" + (i + 1) + "行费用金额不能为0", false);
                return;
            }
            // A fresh 32-character hex id (a random UUID without dashes) is made on each submit
            // and sent as Guid; the add response's dicId is keyed by these Guids, which is how
            // uploads find the ids of rows created by this call.
            reimbursementBeans.get(i).setUUID(UUID.randomUUID().toString().replaceAll("-", ""));
            Map<String, Object> map = new HashMap<>();
            // Only rows already saved carry Id; new rows, even in edit mode, go without one.
            if (reimbursementBeans.get(i).getId() != 0) {
                map.put("Id", reimbursementBeans.get(i).getId());
            }
            map.put("AccountFeeTypeId", reimbursementBeans.get(i).getTypeId());
            map.put("AccountFeeType", reimbursementBeans.get(i).getViewHolderWarehouse().tvItemType.getText().toString());
            map.put("AccountFeeId", reimbursementBeans.get(i).getNameId());
            map.put("AccountFeeName", reimbursementBeans.get(i).getViewHolderWarehouse().tvItemName.getText().toString());
            map.put("AssociatecompanyId", reimbursementBeans.get(i).getAssId());
            map.put("AssociatecompanyType",reimbursementBeans.get(i).getAsstype());
            map.put("Fee", fee);
            map.put("Guid", reimbursementBeans.get(i).getUUID());
            map.put("LogisticsId", reimbursementBeans.get(i).getLogisticsId());
            map.put("Remark", reimbursementBeans.get(i).getViewHolderWarehouse().etItemRemark.getText().toString());
            //图片信息
            if (reimbursementBeans.get(i).getImageList()==null || reimbursementBeans.get(i).getImageList().size() == 0) {
                // Four cases decide HasImage: images picked in this session send true and queue an
                // upload; a list emptied in the image screen sends false and still queues the row;
                // an untouched row with stored images sends true; an untouched row without images
                // sends no HasImage key.
                if(reimbursementBeans.get(i).hasEditImage){  //hasEditImage为true表示点击图片进行了操作，如果点击了图片操作并且imageList==null表示删除了图片
                    map.put("HasImage", false);
                    imageContentBeans.add(reimbursementBeans.get(i));
                }else { //没点击图片操作但是imageList为空，这是有id的明细
                    if (reimbursementBeans.get(i).isHasImage()){
                        map.put("HasImage", true);
                    }
                }
            } else {
                map.put("HasImage", true);
                imageContentBeans.add(reimbursementBeans.get(i));
            }

            // In edit mode every detail carries the header id.
            if (orderId !=0){ //如果是修改页面就加上单个id，添加的时候不加
                map.put("FeeRegisterHeadId", orderId);
            }


            maps.add(map);
        }
        Map<String, Object> param = new HashMap<>();
        param.put("Details", maps);//明细信息
        param.put("RegisterMark", etItemRemark.getText().toString());  //备注信息
        // Both totals are the formatted display text, not the summed doubles.
        param.put("TotalFee", tvTotalPrice.getText().toString());
        param.put("BankMoney", tvTotalPrice.getText().toString());
        // FeeDate comes from LabelPrintHelper.getDayStartTime in both modes.
        param.put("FeeDate", LabelPrintHelper.getDayStartTime());
        // A new registration is stamped with the current time and uses the logged-in user as both
        // registrant and reimbursed user.
        if (orderId == 0) {
            param.put("ReimburseTime", LabelPrintHelper.dateTimeFormat.format(new Date()));
            param.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            param.put("RegisterUser", LoginUtil.getUserId(this));
            param.put("ReimburseUser", LoginUtil.getUserId(this));


            //添加报销信息
            ErpApi httpService = initApiPc(ErpApi.class);
            requestEnqueue(true, httpService.addRegisterFee(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<ReimbursementCreateSubmitVO>() {
                @Override
                public void onResponse(Call<ReimbursementCreateSubmitVO> call, Response<ReimbursementCreateSubmitVO> response) {
                    // After a successful save the screen closes at once when no row needs images
                    // or the response has no dicId entries; otherwise the three-argument uploadImg
                    // walks the queued rows from index 0 and closes the screen at the end. A
                    // failed status shows the server message and keeps the screen open.
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        if (imageContentBeans.size() == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            ReimbursementCreateActivity.this.finish();
                        } else {
                            if (response.body().getContent().getDicId() == null || response.body().getContent().getDicId().size() == 0) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                ReimbursementCreateActivity.this.finish();
                            } else {
                                uploadImg(imageContentBeans, response.body().getContent().getDicId(), 0);  // 如果有图片才上传图片
                            }
                        }
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }

                }

                @Override
                public void onFailure(Call<ReimbursementCreateSubmitVO> call, Throwable t) {

                }
            });
        } else {
            // Edit mode sends back the header values received through the intent, with orderId as
            // Id.
            param.put("DepartmentId", DepartmentId);
            param.put("RegisterUser", RegisterUser);
            param.put("ReimburseUser", ReimburseUser);
            param.put("RegisterFlowNo", RegisterFlowNo);
            param.put("RegisterTime", RegisterTime);
            param.put("ReimburseTime", ReimburseTime);
            param.put("Source", Source);
            param.put("ParentMerchantId", ParentMerchantId);
            param.put("MerchantId", MerchantId);
            param.put("Id", orderId);
            param.put("Cashier", Cashier);
            param.put("CashierBankId", CashierBankId);
            param.put("CashierTime", CashierTime);
            param.put("BankCardName", BankCardName);
            param.put("Summary", Summary);
            ErpApi httpService = initApiPc(ErpApi.class);
            requestEnqueue(true, httpService.updateRegisterFee(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<ReimbursementCreateSubmitVO>() {
                @Override
                public void onResponse(Call<ReimbursementCreateSubmitVO> call, Response<ReimbursementCreateSubmitVO> response) {
                    // Edit mode uses the four-argument uploadImg, which can attach images to rows
                    // that already had an id as well as to rows new in this edit.
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        showToast("修改成功", true);
                        if (imageContentBeans.size() == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            ReimbursementCreateActivity.this.finish();
                        } else {
                            uploadImg(imageContentBeans, response.body().getContent().getDicId(), 0, 0);
                        }

                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                @Override
                public void onFailure(Call<ReimbursementCreateSubmitVO> call, Throwable t) {

                }
            });

        }

    }


    /**
     * Adds up every row amount that parses as a double and skips the rest, then shows the sum with
     * MoneyFormatter.sixDecimalFormat. For rows "12.5", "" and "3" the sum is 15.5.
     */
    private void totalPrice() {
        double sum = 0.0000000;
        for (int i = 0; i < reimbursementBeans.size(); i++) {
            double price = 0.0000000;
            Reimbursement contentBean = reimbursementBeans.get(i);
            try {
                price = Double.parseDouble(contentBean.getViewHolderWarehouse().etItemPrice.getText().toString());
                sum += price;
            } catch (Exception e) {
            }
        }
        tvTotalPrice.setText(MoneyFormatter.sixDecimalFormat.format(sum));
    }

    /**
     * Called after rows are added or removed; price edits do not change the count.
     */
    private void totalCount() {
        tvItemNum.setText(String.valueOf(reimbursementBeans.size()));
    }


    /**
     * Applies a child screen's result to the row at reimbursementSelectPostion; cancelled results
     * or results without data are ignored, and the request code picks the field: 100 associate
     * company, 200 logistics, 300 images.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                Bundle bundle = data.getBundleExtra("bundle");
                // The chosen client's type goes into asstype, which submitData sends as
                // AssociatecompanyType.
                ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                Reimbursement contentBean = reimbursementBeans.get(reimbursementSelectPostion);
                contentBean.getViewHolderWarehouse().tvItemAss.setText(client.getAssCompanyName());
                contentBean.setAssId(client.getAssCompanyId());
                contentBean.setAsstype(client.getAssCompanyType());
            } else if (requestCode == 200) {
                String name = data.getStringExtra("name");
                // A missing id extra gives 0, the same value the clear button sets.
                int typeid = data.getIntExtra("id", 0);
                Reimbursement contentBean = reimbursementBeans.get(reimbursementSelectPostion);
                contentBean.getViewHolderWarehouse().tvItemLogistic.setText(name);
                contentBean.setLogisticsId(typeid);
            }else if(requestCode==300){  //选择图片
                String imageListJson = data.getStringExtra("ImageList");
                // Non-empty entries that do not start with "http" are local file paths: an
                // existing file is replaced by its Base64 content and a missing one by null, while
                // URLs of stored images are kept as they are. For example "/sdcard/a.jpg", if
                // present, becomes its Base64 text before upload.
                List<ImageBean> detailImageListsBeans = new Gson().fromJson(imageListJson, new TypeToken<List<ImageBean>>() {
                }.getType());
                if (detailImageListsBeans != null && detailImageListsBeans.size() != 0) {
                    for (int i = 0; i < detailImageListsBeans.size(); i++) {
                        // 如果是新建的图片
                        if (!TextUtils.isEmpty(detailImageListsBeans.get(i).getImageContent()) &&
                                !detailImageListsBeans.get(i).getImageContent().startsWith("http")) {
                            //新建的图片
                            File file = new File(detailImageListsBeans.get(i).getImageContent());
                            if (file.exists()) {
                                detailImageListsBeans.get(i).setImageContent(CodecUtil.readFileBase64(file));
                            } else {
                                detailImageListsBeans.get(i).setImageContent(null);
                            }
                        }
                    }
                }

                Reimbursement contentBean = reimbursementBeans.get(reimbursementSelectPostion);
                contentBean.setImageList(detailImageListsBeans);
                // Marked as edited even when the returned list is empty or null, which is what
                // lets submitData send HasImage false for a row whose images were all removed.
                contentBean.setHasEditImage(true);

                // The label falls back to 0 when the JSON gave no list.
                if (contentBean.getImageList() != null) {
                    contentBean.getViewHolderWarehouse().tvVoucherNum.setText(String.valueOf(contentBean.getImageList().size()));
                } else {
                    contentBean.getViewHolderWarehouse().tvVoucherNum.setText(String.valueOf(0));
                }

            }
        }
    }

    //添加图片
    private void uploadImg(final List<Reimbursement> imageContentBeans, final Map<String, Long> dicId, final int index, int i1) {
        // Edit-mode upload chain. The target BusinessId is the row's own id when it has one, else
        // the id dicId maps its Guid to; a row with neither is skipped, and if it is the last one
        // the screen closes. After each response or failure the chain moves to index + 1, so
        // uploads run one at a time: for three queued rows it sends index 0, then 1, then 2 and
        // finishes after the third reply.
        Map<String, Object> maps = new HashMap<>();
        if (imageContentBeans.get(index).getId() != 0) {  // 修改的走这里
            maps.put("BusinessId", imageContentBeans.get(index).getId());
        } else if (dicId.get(imageContentBeans.get(index).getUUID()) != null && dicId.get(imageContentBeans.get(index).getUUID()) != 0) {  //新建的走这里
            maps.put("BusinessId", dicId.get(imageContentBeans.get(index).getUUID()));
        } else if (imageContentBeans.size() - 1 > index) {
            uploadImg(imageContentBeans, dicId, index + 1, 0);
            return;
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            ReimbursementCreateActivity.this.finish();
            return;
        }
        maps.put("ImageType", 11);
        maps.put("MerchantId", LoginUtil.getMchId(ReimbursementCreateActivity.this));
        maps.put("UploadImageList", imageContentBeans.get(index).getImageList());
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        requestEnqueue(true, partWarehouseApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    // A failed status only shows the server message; the chain continues either
                    // way.
                    if (response.body().getStatus().equals("1")) {
                    } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
                uploadNextOrFinish();
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
                uploadNextOrFinish();
            }

            // Moves on to the next queued row or, after the last one, returns RESULT_OK and closes
            // the screen.
            private void uploadNextOrFinish() {
                if (imageContentBeans.size() - 1 > index) {
                    uploadImg(imageContentBeans, dicId, index + 1, 0);
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    ReimbursementCreateActivity.this.finish();
                }
            }
        });
    }

    //添加图片
    private void uploadImg(final List<Reimbursement> imageContentBeans, final Map<String, Long> dicId, final int index) {
        // Create-mode upload chain. Every queued row is new, so its BusinessId comes from dicId by
        // Guid. Each reply, success or not, moves on to index + 1, and after the last row the
        // screen closes with RESULT_OK. When the current row has no nonzero dicId entry the screen
        // closes at once, and rows after it are not visited.
        Map<String, Object> maps = new HashMap<>();
        if (dicId.get(imageContentBeans.get(index).getUUID()) != null && dicId.get(imageContentBeans.get(index).getUUID()) != 0) { //新建的走这里
            maps.put("BusinessId", dicId.get(imageContentBeans.get(index).getUUID()));

            // ImageType 11 matches the type getImageList queries.
            maps.put("ImageType", 11);
            maps.put("MerchantId", LoginUtil.getMchId(ReimbursementCreateActivity.this));
            maps.put("UploadImageList", imageContentBeans.get(index).getImageList());
            PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
            requestEnqueue(true, partWarehouseApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<PartEditImageResultVO>() {
                @Override
                public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                    dialog.dismiss();
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                        } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                    uploadNextOrFinish();
                }

                @Override
                public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                    dialog.dismiss();
                    uploadNextOrFinish();
                }

                private void uploadNextOrFinish() {
                    if (imageContentBeans.size() - 1 > index) {
                        uploadImg(imageContentBeans, dicId, index + 1);
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        ReimbursementCreateActivity.this.finish();
                    }
                }
            });
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            ReimbursementCreateActivity.this.finish();
        }


    }


    /**
     * One image entry as it moves between the image screen's JSON and the upload request; Gson
     * fills the fields by their exact names. ImageContent holds a URL for stored images and, after
     * onActivityResult, Base64 data or null for newly picked ones.
     */
    public static class ImageBean {

        private String ImageUrl;
        private String ImageName;
        private String ImageHandle;
        private String ImageContent;

        public String getImageContent() {
            return ImageContent;
        }

        public String getImageHandle() {
            return ImageHandle;
        }

        public String getImageName() {
            return ImageName;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageContent(String imageContent) {
            ImageContent = imageContent;
        }

        public void setImageHandle(String imageHandle) {
            ImageHandle = imageHandle;
        }

        public void setImageName(String imageName) {
            ImageName = imageName;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }
    }

    /*
     * 每行包含的内容
     */
    private class Reimbursement {
        /**
         * Per-row state behind one inflated view. typeId and nameId at 0 mean nothing chosen yet,
         * id at 0 means the row is not saved on the server, and assId and logisticsId at 0 mean no
         * associate company or logistics.
         */
        private View view;
        private ViewHolder viewHolder;
        private long typeId;
        private long nameId;
        private int warehouseId;
        private int positionId;
        private long id;
        private List<MorePositionInfoVO.ContentBean> positionNewsList;
        /**
         * Regenerated by every submitData call and matched against dicId during uploads.
         */
        private String UUID;
        /**
         * Null until the image screen returns for this row.
         */
        private List<ImageBean> imageList;

        /**
         * Copied from the stored row when it is loaded for editing.
         */
        private boolean hasImage;
        private long assId;
        private long logisticsId;
        private String AssociatecompanyType;
        private String asstype;

        public long getAssId() {
            return assId;
        }

        public String getAssociatecompanyType() {
            return AssociatecompanyType;
        }

        public String getAsstype() {
            return asstype;
        }

        public long getId() {
            return id;
        }

        public long getLogisticsId() {
            return logisticsId;
        }

        /**
         * Set to true once the image screen has returned for this row and never set back to false.
         */
        private boolean hasEditImage;

        public void setAssId(long assId) {
            this.assId = assId;
        }

        public void setAssociatecompanyType(String associatecompanyType) {
            AssociatecompanyType = associatecompanyType;
        }

        public void setAsstype(String asstype) {
            this.asstype = asstype;
        }

        public boolean isHasImage() {
            return hasImage;
        }

        public void setHasImage(boolean hasImage) {
            this.hasImage = hasImage;
        }

        public boolean isHasEditImage() {
            return hasEditImage;
        }

        public void setHasEditImage(boolean hasEditImage) {
            this.hasEditImage = hasEditImage;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLogisticsId(long logisticsId) {
            this.logisticsId = logisticsId;
        }

        public void setImageList(List<ImageBean> imageList) {
            this.imageList = imageList;
        }

        public List<ImageBean> getImageList() {
            return imageList;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public View getView() {
            return view;
        }

        public ViewHolder getViewHolderWarehouse() {
            return viewHolder;
        }

        public void setViewHolderWarehouse(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        public void setView(View view) {
            this.view = view;
        }

        public long getTypeId() {
            return typeId;
        }

        public void setTypeId(long typeId) {
            this.typeId = typeId;
        }

        public long getNameId() {
            return nameId;
        }

        public void setNameId(long nameId) {
            this.nameId = nameId;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public List<MorePositionInfoVO.ContentBean> getPositionNewsList() {
            return positionNewsList;
        }

        public void setPositionNewsList(List<MorePositionInfoVO.ContentBean> positionNewsList) {
            this.positionNewsList = positionNewsList;
        }
    }

    /**
     * 类 : ViewHolder
     * 功能 : 缓存View的类,提高布局文件的载入效率
     */
    static class ViewHolder {
        /**
         * Bound against one row's root view, so each row has its own set of widgets even though
         * the ids repeat across rows and on the page.
         */
        @BindView(R.id.tv_item_type)
        TextView tvItemType;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.et_item_price)
        EditText etItemPrice;
        @BindView(R.id.iv_del_price)
        ImageView ivDelPrice;
        @BindView(R.id.tv_item_ass)
        TextView tvItemAss;
        @BindView(R.id.iv_del_ass)
        ImageView ivDelAss;
        @BindView(R.id.tv_item_logistic)
        TextView tvItemLogistic;
        @BindView(R.id.iv_del_logistics)
        ImageView ivDelLogistics;
        @BindView(R.id.iv_voucher)
        ImageView ivVoucher;
        @BindView(R.id.tv_voucher_num)
        TextView tvVoucherNum;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_item_remark_show)
        TextView tvItemRemarkShow;
        @BindView(R.id.tv_item_type_show)
        TextView tvItemTypeShow;
        @BindView(R.id.tv_item_price_show)
        TextView tvItemPriceShow;
        @BindView(R.id.tv_item_ass_show)
        TextView tvItemAssShow;
        @BindView(R.id.tv_item_logistic_show)
        TextView tvItemLogisticShow;
        /**
         * Per-row remark, sent as the row's Remark; separate from the page-level remark field with
         * the same id.
         */
        @BindView(R.id.et_item_remark) // 备注
                EditText etItemRemark;
        @BindView(R.id.iv_del_remark)
        ImageView ivDelRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
