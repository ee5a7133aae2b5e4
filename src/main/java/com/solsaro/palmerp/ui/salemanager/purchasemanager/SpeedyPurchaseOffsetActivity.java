/*
 * Lets the user split a purchase quantity across the open urgent-order lines for one part, then
 * returns the chosen split to the calling screen. initUI reads the part, contract and mode from
 * the Intent. Depending on type, onCreate either reads a merchant config flag or fetches earlier
 * offsets, and then initData loads the urgent lines and builds one row per line through addView.
 * Each row keeps its data and views together in a BeanView held in beanViewList, which the row
 * buttons, the header checkbox, count() and the confirm handler all read. Every exit sets
 * RESULT_OK: confirm returns the amounts as JSON, while onback marks a cancel.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SpeedyPurchaseOffsetListVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseOffsetResultVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseOffsetVO;
import com.solsaro.palmerp.vo.SpeedyPurchaseUrgentUnInVO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class SpeedyPurchaseOffsetActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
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
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_this_offset)
    TextView tvThisOffset;

    /**
     * Brand and part ids read from the Intent (0 when absent); they key the urgent-line query and
     * the un-offset purchase query.
     */
    private long BrandId, PartId;
    /**
     * Used only by getUrgentAmount in type 1, to fetch offsets already registered on this contract
     * item.
     */
    private long ContractId, ContractItemId;
    private ErpApi warehouseApi;
    /**
     * Urgent lines from the server in display order. addAll appends to the list, and initData runs
     * at most once per screen on either path.
     */
    private List<SpeedyPurchaseOffsetListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Offsets saved earlier; only getUrgentAmount fills this, so it stays empty outside type 1.
     */
    private List<SpeedyPurchaseOffsetResultVO> speedyPurchaseOffsetResultVOS = new ArrayList<>();

    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.tv_part_shen)
    TextView tvPartShen;
    @BindView(R.id.tv_part_has_offset)
    TextView tvPartHasOffset;
    @BindView(R.id.tv_part_un_offset)
    TextView tvPartUnOffset;
    @BindView(R.id.tv_part_buy_num)
    TextView tvPartBuyNum;

    /**
     * Purchase quantity: the amount handed out by the type 0 prefill and the cap on the confirmed
     * sum.
     */
    private int speedyNum;
    /**
     * 0 is the general mode and 1 restores saved offsets. The Intent default of 2 matches neither
     * branch, so no rows are ever loaded.
     */
    private int type;
    /**
     * Not used by this screen; it is copied unchanged into both results.
     */
    private boolean isFinish;
    /**
     * Set only when the merchant config equals "1"; it turns on the greedy prefill in type 0.
     */
    private boolean defaultConfig;

    /**
     * One entry per row, in the same order as the children of llContentView, so index i is row i +
     * 1 in messages.
     */
    List<BeanView> beanViewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_offset);
        // Binding must come before initUI, which sets text and listeners on the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run before the requests, because it loads the ids and the type they depend
        // on.
        initUI();
        if (type == 0) {
            getDefaultConfig();
        } else if (type == 1) {
            getUrgentAmount();
        }
        // Runs for every type and independently of the line list, so the purchased label is filled
        // even when no rows load.
        getUrgentAmountUnIn();
    }

    private void getDefaultConfig() {
        // TextUtils.equals is null-safe: a missing config or any value other than exactly "1"
        // leaves defaultConfig false.
        String mchConfig = LoginUtil.getMchConfig("D080134");
        if (TextUtils.equals("1", mchConfig)) {
            defaultConfig = true;
        }
        // In type 0 the line list is requested right away; in type 1 it waits for the saved
        // offsets to arrive.
        initData();
    }

    private void getUrgentAmount() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", ContractId);
        map.put("Id", ContractItemId);
        // Queries by contract and contract item id; on success the result replaces the
        // saved-offset list before initData is started.
        requestEnqueue(true, initApiPc(ErpApi.class).getBuyContractItemOffsetUrgentListById(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<SpeedyPurchaseOffsetVO>() {
            @Override
            public void onResponse(Call<SpeedyPurchaseOffsetVO> call, Response<SpeedyPurchaseOffsetVO> response) {
                // A failed response or a status other than "1" never reaches initData, so the
                // screen shows no rows.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Null content keeps the empty list, so every row then starts unchecked at 0.
                    if (response.body().getContent() != null) {
                        speedyPurchaseOffsetResultVOS = response.body().getContent();
                    }
                    initData();
                }
            }

            @Override
            public void onFailure(Call<SpeedyPurchaseOffsetVO> call, Throwable t) {

            }
        });
    }

    private void getUrgentAmountUnIn() {
        Map<String, Object> map = new HashMap<>();
        map.put("BrandId", BrandId);
        map.put("PartId", PartId);
        requestEnqueue(true, initApiPc(ErpApi.class).getBuyContractUrgentItemListByPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<SpeedyPurchaseUrgentUnInVO>() {
            @Override
            public void onResponse(Call<SpeedyPurchaseUrgentUnInVO> call, Response<SpeedyPurchaseUrgentUnInVO> response) {
                // Starts at 0, so a non-success response still writes 0 to the label, while
                // onFailure leaves the label unchanged.
                int buyNum = 0;
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        for (int i=0;i<response.body().getContent().size();i++){
                            // Only entries not yet offset are counted. Example: amounts 4 (offset)
                            // and 3 (not offset) show 3.
                            if (!response.body().getContent().get(i).isIsOffset()){
                                buyNum += response.body().getContent().get(i).getContractAmount();
                            }
                        }
                    }
                }
                tvPartBuyNum.setText(String.valueOf(buyNum));
            }

            @Override
            public void onFailure(Call<SpeedyPurchaseUrgentUnInVO> call, Throwable t) {

            }
        });
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("BrandId", BrandId);
        map.put("PartId", PartId);
        map.put("IsMyWarehouse", true);
        requestEnqueue(true, warehouseApi.getBusinessUrgentItemListByPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<SpeedyPurchaseOffsetListVO>() {
            @Override
            public void onResponse(Call<SpeedyPurchaseOffsetListVO> call, Response<SpeedyPurchaseOffsetListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        // Quantity still left to hand out during prefill. It starts at the
                        // purchase number and may go below zero.
                        int totalNum = speedyNum;
                        int totalOffsetNum = 0;
                        int totalIdentity = 0;
                        int totalHasOffsetNum = 0;
                        int totalNoOffsetNum = 0;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            // Pending for a line is UrgentAmount minus UrgentHandledAmount. With
                            // the config flag, lines are filled greedily in list order. Example:
                            // speedyNum 5 with pendings 3, 4 and 2 gives 3 (2 left), then 2 (left
                            // goes to -2), then 0, for a total of 5.
                            if (type == 0) {
                                //通用情况
                                if (defaultConfig) {
                                    //按配置优先顺序进行分配本次冲抵
                                    if (totalNum > contentBeans.get(i).getUrgentAmount() - contentBeans.get(i).getUrgentHandledAmount()
                                    ) {
                                        addView(contentBeans.get(i), contentBeans.get(i).getUrgentAmount() - contentBeans.get(i).getUrgentHandledAmount());
                                        totalOffsetNum += contentBeans.get(i).getUrgentAmount() - contentBeans.get(i).getUrgentHandledAmount();
                                    } else {
                                        // When the amount left equals the pending it falls through
                                        // to here, and the line still gets exactly its pending.
                                        if (totalNum > 0) {
                                            addView(contentBeans.get(i), totalNum);
                                            totalOffsetNum += totalNum;
                                        } else {
                                            addView(contentBeans.get(i), 0);
                                        }
                                    }
                                    // The full pending is subtracted even when less was given, so
                                    // once this goes non-positive every later line gets 0.
                                    totalNum -= (contentBeans.get(i).getUrgentAmount() - contentBeans.get(i).getUrgentHandledAmount());
                                } else {
                                    // Without the flag every line starts unchecked with 0.
                                    addView(contentBeans.get(i), 0);
                                }
                                // The three header totals sum over all lines, whatever amount each
                                // row was given.
                                totalIdentity += contentBeans.get(i).getUrgentAmount();
                                // Already-offset uses UrgentOffsetAmount, while pending subtracts
                                // UrgentHandledAmount, so the two need not add up to UrgentAmount.
                                totalHasOffsetNum += contentBeans.get(i).getUrgentOffsetAmount();
                                totalNoOffsetNum += contentBeans.get(i).getUrgentAmount() - contentBeans.get(i).getUrgentHandledAmount();
                            } else if (type == 1) {
                                // Restores the saved amount of the line whose id matches; the
                                // break keeps the first match, and unmatched lines get 0.
                                boolean isAdd = false;
                                for (int j = 0; j < speedyPurchaseOffsetResultVOS.size(); j++) {
                                    if (speedyPurchaseOffsetResultVOS.get(j).getBusinessUrgentItemId() == contentBeans.get(i).getId()) {
                                        addView(contentBeans.get(i), speedyPurchaseOffsetResultVOS.get(j).getRegisterOffsetAmount());
                                        isAdd = true;
                                        totalOffsetNum += speedyPurchaseOffsetResultVOS.get(j).getRegisterOffsetAmount();
                                        break;
                                    }
                                }
                                if (!isAdd) {

                                    addView(contentBeans.get(i), 0);
                                }
                                //加法运算
                                totalIdentity += contentBeans.get(i).getUrgentAmount();
                                totalHasOffsetNum += contentBeans.get(i).getUrgentOffsetAmount();
                                totalNoOffsetNum += contentBeans.get(i).getUrgentAmount() - contentBeans.get(i).getUrgentHandledAmount();
                            }

                        }
                        // Written after all rows exist, replacing whatever count() wrote while the
                        // rows were being built.
                        tvThisOffset.setText(String.valueOf(totalOffsetNum));
                        tvPartShen.setText(String.valueOf(totalIdentity));
                        tvPartHasOffset.setText(String.valueOf(totalHasOffsetNum));
                        tvPartUnOffset.setText(String.valueOf(totalNoOffsetNum));
                        // The header checkbox ends up checked only when every row is checked.
                        boolean isChecked = true;
                        // With no rows the loop never runs, so the header checkbox keeps its
                        // current state.
                        for (int i = 0; i < beanViewList.size(); i++) {
                            isChecked = isChecked && beanViewList.get(i).getViewHolder().cbSelect.isChecked();
                            cbSelect.setChecked(isChecked);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedyPurchaseOffsetListVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onback();
            }
        });
        titleNameText.setText("冲抵急件");
        // Created before any request; initData relies on this instance.
        warehouseApi = initApiPc(ErpApi.class);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        BrandId = getIntent().getLongExtra("BrandId", 0);
        PartId = getIntent().getLongExtra("PartId", 0);
        speedyNum = getIntent().getIntExtra("speedyNum", 0);
        type = getIntent().getIntExtra("type", 2);
        ContractId = getIntent().getLongExtra("ContractId", 0);
        ContractItemId = getIntent().getLongExtra("ContractItemId", 0);
        String PartAliase = getIntent().getStringExtra("PartAliase");
        tvPartName.setText(PartAliase);
        String PartNumber = getIntent().getStringExtra("PartNumber");
        tvPartNumber.setText(PartNumber);
        String BrandName = getIntent().getStringExtra("BrandName");
        tvPartBrand.setText(BrandName);
        String Spec = getIntent().getStringExtra("Spec");
        tvPartSpec.setText(Spec);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onback();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new local list, separate from the field of the same name, so the saved offsets
                // are left untouched.
                List<SpeedyPurchaseOffsetResultVO> speedyPurchaseOffsetResultVOS = new ArrayList<>();
                int countNum = 0;
                for (int i = 0; i < beanViewList.size(); i++) {
                    if (beanViewList.get(i).getViewHolder().cbSelect.isChecked()) {
                        int num = 0;
                        try {
                            // Empty or non-numeric text counts as 0, and such a row is then
                            // skipped.
                            num = Integer.parseInt(beanViewList.get(i).getViewHolder().edCount.getText().toString());
                        } catch (Exception e) {

                        }
                        // Per-row check, with a 1-based row number in the message; returning here
                        // sets no result and keeps the screen open.
                        if (num > beanViewList.get(i).getContentBean().getUrgentAmount() - beanViewList.get(i).getContentBean().getUrgentHandledAmount()) {
                            showToast("第" + (i + 1) + "行，本次冲抵数不能大于待冲数", false);
                            return;
                        }
                        // Checked rows with 0 are left out of the result but do not block it.
                        if (num > 0) {
                            countNum += num;
                            SpeedyPurchaseOffsetResultVO speedyPurchaseOffsetResultVO = new SpeedyPurchaseOffsetResultVO();
                            speedyPurchaseOffsetResultVO.setBusinessUrgentItemId(beanViewList.get(i).getContentBean().getId());
                            speedyPurchaseOffsetResultVO.setRegisterOffsetAmount(num);
                            speedyPurchaseOffsetResultVO.setSupplierSend(beanViewList.get(i).getContentBean().isSupplierSend());
                            speedyPurchaseOffsetResultVOS.add(speedyPurchaseOffsetResultVO);
                        }
                    }
                }
                // The total is checked after the loop. Example: speedyNum 5 with rows of 3 and 3
                // makes 6, which is rejected.
                if (countNum > speedyNum) {
                    showToast("本次冲抵数之和不能大于采购数", false);
                    return;
                }
                Intent intent = new Intent();
                // The caller gets the JSON list, the summed total and the passed-through isFinish
                // flag.
                intent.putExtra("dataStr", new Gson().toJson(speedyPurchaseOffsetResultVOS));
                intent.putExtra("totalOffset", countNum);
                intent.putExtra("isFinish", isFinish);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });
        //设置全选功能
        cbSelect.setOnCheckedChangeListener(null);
        // A click listener is used instead of a checked-change listener, so the setChecked calls
        // made by initData or by row clicks do not re-run this bulk update.
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < beanViewList.size(); i++) {
                    // Select-all fills only rows that are still unchecked with their full pending;
                    // rows already checked keep their edited amounts.
                    if (cbSelect.isChecked()) {
                        if (!beanViewList.get(i).getViewHolder().cbSelect.isChecked()) {
                            beanViewList.get(i).getViewHolder().cbSelect.setChecked(true);
                            beanViewList.get(i).getViewHolder().edCount.setEnabled(true);
                            beanViewList.get(i).getViewHolder().edCount.setText(String.valueOf(beanViewList.get(i).getContentBean().getUrgentAmount()
                                    - beanViewList.get(i).getContentBean().getUrgentHandledAmount()));
                        }
                    } else {
                        // Clearing resets every row to disabled and 0. Each setText goes through
                        // the row watcher, which recounts the total.
                        beanViewList.get(i).getViewHolder().edCount.setEnabled(false);
                        beanViewList.get(i).getViewHolder().edCount.setText("0");
                        beanViewList.get(i).getViewHolder().cbSelect.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * Pairs one urgent line with its row views, so the handlers and the confirm step can read both
     * by list index.
     */
    static class BeanView {
        private ViewHolder viewHolder;
        private SpeedyPurchaseOffsetListVO.ContentBean contentBean;

        public SpeedyPurchaseOffsetListVO.ContentBean getContentBean() {
            return contentBean;
        }

        public ViewHolder getViewHolder() {
            return viewHolder;
        }

        public void setViewHolder(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        public void setContentBean(SpeedyPurchaseOffsetListVO.ContentBean contentBean) {
            this.contentBean = contentBean;
        }
    }

    /**
     * Binds the views inside one row layout. Ids such as tv_part_shen also appear in the screen
     * layout, but here they are looked up within the row view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_customer)
        TextView tvCustomer;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_sale_spec)
        TextView tvSaleSpec;
        @BindView(R.id.tv_sale_date)
        TextView tvSaleDate;
        @BindView(R.id.tv_part_shen)
        TextView tvPartShen;
        @BindView(R.id.tv_part_has_offset)
        TextView tvPartHasOffset;
        @BindView(R.id.tv_part_un_offset)
        TextView tvPartUnOffset;
        @BindView(R.id.et_count)
        EditText edCount;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds one row, wires its buttons, watcher and checkbox, and sets its starting state from
     * defaualtNum. It then registers the row in beanViewList and appends it to llContentView.
     */
    private void addView(SpeedyPurchaseOffsetListVO.ContentBean contentBean, int defaualtNum) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_speedy_purchase_offset, null);
        final ViewHolder viewHolder = new ViewHolder(inflate);
        final BeanView beanView = new BeanView();
        beanView.setContentBean(contentBean);
        beanView.setViewHolder(viewHolder);
        viewHolder.tvCustomer.setText(contentBean.getAssociatecompanyName());
        viewHolder.tvSupplier.setText(contentBean.getUrgentSupplierName());
        // Keeps only the text before the first space of ContractTime, dropping anything after it.
        viewHolder.tvSaleDate.setText(contentBean.getContractTime().split(" ")[0]);
        viewHolder.tvSaleSpec.setText(contentBean.getContractNo());
        viewHolder.tvPartShen.setText(String.valueOf(contentBean.getUrgentAmount()));
        viewHolder.tvPartHasOffset.setText(String.valueOf(contentBean.getUrgentOffsetAmount()));
        // Row pending uses the same UrgentAmount minus UrgentHandledAmount rule that the confirm
        // and plus checks use.
        viewHolder.tvPartUnOffset.setText(String.valueOf(contentBean.getUrgentAmount() - contentBean.getUrgentHandledAmount()));
        viewHolder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus and minus buttons do nothing on an unchecked row.
                if (beanView.getViewHolder().cbSelect.isChecked()) {
                    int countNum = 0;
                    if (!TextUtils.isEmpty(beanView.getViewHolder().edCount.getText().toString())) {
                        try {
                            countNum = Integer.parseInt(beanView.getViewHolder().edCount.getText().toString());
                        } catch (Exception e) {

                        }
                    }
                    // Floor of 1. Example: 3 becomes 2, while 1, empty or non-numeric text shows
                    // the toast and leaves the text as it is.
                    if (countNum > 1) {
                        beanView.getViewHolder().edCount.setText(String.valueOf(countNum - 1));
                    } else {
                        showToast("冲抵数不能为0", false);
                    }
                }
            }
        });
        viewHolder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beanView.getViewHolder().cbSelect.isChecked()) {
                    int countNum = 0;
                    if (!TextUtils.isEmpty(beanView.getViewHolder().edCount.getText().toString())) {
                        try {
                            countNum = Integer.parseInt(beanView.getViewHolder().edCount.getText().toString());
                        } catch (Exception e) {

                        }
                    }
                    // Ceiling at the pending amount. Example: with pending 4, a value of 3 becomes
                    // 4, and 4 shows the toast.
                    if (countNum >= beanView.getContentBean().getUrgentAmount() - beanView.getContentBean().getUrgentHandledAmount()) {
                        showToast("不能超过待冲数量", false);
                    } else {
                        beanView.getViewHolder().edCount.setText(String.valueOf(countNum + 1));
                    }
                }
            }
        });
        viewHolder.edCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validates only while the field has focus, i.e. while the user is typing; setText
                // from code skips it. Zero, empty or non-numeric text becomes 1, and anything
                // above pending becomes pending. That setText re-enters this watcher with a valid
                // value, so it settles after one more pass.
                if (beanView.getViewHolder().edCount.isFocused()) {
                    int countNum = 0;
                    if (!TextUtils.isEmpty(beanView.getViewHolder().edCount.getText().toString())) {
                        try {
                            countNum = Integer.parseInt(beanView.getViewHolder().edCount.getText().toString());
                        } catch (Exception e) {

                        }
                    }
                    if (countNum == 0) {
                        showToast("冲抵数不能为0", false);
                        beanView.getViewHolder().edCount.setText(String.valueOf(1));
                    } else if (countNum > beanView.getContentBean().getUrgentAmount() - beanView.getContentBean().getUrgentHandledAmount()) {
                        showToast("不能超过待冲数量", false);
                        beanView.getViewHolder().edCount.setText(String.valueOf(beanView.getContentBean().getUrgentAmount() - beanView.getContentBean().getUrgentHandledAmount()));
                    }
                }
                // Runs on every change, focused or not, so the header total follows button presses
                // and checkbox fills.
                count();
            }
        });
        // The watcher is already attached, so this setText calls count() before the row is in
        // beanViewList; initData later writes the real total.
        if (defaualtNum > 0) {
            viewHolder.edCount.setEnabled(true);
            viewHolder.edCount.setText(String.valueOf(defaualtNum));
            viewHolder.cbSelect.setChecked(true);
        } else {
            viewHolder.edCount.setEnabled(false);
            viewHolder.edCount.setText("0");
            viewHolder.cbSelect.setChecked(false);
        }
        // Drops any checked-change listener. The click listener below fires only on user taps, not
        // on setChecked from the header or from initData.
        viewHolder.cbSelect.setOnCheckedChangeListener(null);
        viewHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking a row fills its full pending, and unchecking sets it disabled at 0.
                if (beanView.getViewHolder().cbSelect.isChecked()) {
                    beanView.getViewHolder().edCount.setEnabled(true);
                    beanView.getViewHolder().edCount.setText(String.valueOf(beanView.getContentBean().getUrgentAmount() - beanView.getContentBean().getUrgentHandledAmount()));
                } else {
                    beanView.getViewHolder().edCount.setEnabled(false);
                    beanView.getViewHolder().edCount.setText("0");
                }
                // The header is recomputed after every row tap, so it is checked only when no row
                // is left unchecked.
                boolean isAllCheck = true;
                for (int i = 0; i < beanViewList.size(); i++) {
                    if(!beanViewList.get(i).getViewHolder().cbSelect.isChecked()){
                        isAllCheck=false;
                    }
                }
                cbSelect.setChecked(isAllCheck);

            }
        });
        // Added to the list before the view, keeping list index and view order in step.
        beanViewList.add(beanView);
        llContentView.addView(inflate);
    }

    /**
     * Sums the text of checked rows only; rows whose text does not parse add nothing.
     */
    private void count() {
        int num = 0;
        for (int i = 0; i < beanViewList.size(); i++) {
            if (beanViewList.get(i).getViewHolder().cbSelect.isChecked()) {
                try {
                    num += Integer.parseInt(beanViewList.get(i).getViewHolder().edCount.getText().toString());
                } catch (Exception e) {

                }
            }
        }
        tvThisOffset.setText(String.valueOf(num));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onback, so leaving this way still sets a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancel result shared by the back button, the clear button and the back key. It is RESULT_OK
     * like confirm, but with totalOffset 0, isBack true and no dataStr; only this path sets
     * isBack.
     */
    private void onback() {
        Intent intent = new Intent();
        intent.putExtra("totalOffset", 0);
        intent.putExtra("isBack", true);
        intent.putExtra("isFinish", isFinish);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
