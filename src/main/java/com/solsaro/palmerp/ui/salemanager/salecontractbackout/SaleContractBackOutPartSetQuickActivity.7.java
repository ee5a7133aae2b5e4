package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import callback.CountChangeCallback;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import java.util.ArrayList;
import java.util.List;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {
    @BindView(R.id.ccl_disable_back_num)
    CarCountLayout cclDisableBackNum;
    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.iv_select_position_1)
    ImageView ivSelectPosition1;
    @BindView(R.id.ll_return_supplier)
    LinearLayout llReturnSupplier;
    @BindView(R.id.ll_return_warehouse)
    LinearLayout llReturnWarehouse;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;
    @BindView(R.id.rb_return_warehouse)
    RadioButton rbReturnWarehouse;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;
    @BindView(R.id.tv_backout)
    DrawableCenterTextView tvBackout;
    @BindView(R.id.tv_disable_defective)
    TextView tvDisableDefective;
    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;

    private Intent intent;
    private String type;

    private String returnType = "";//退货类型

    private PopupWindow popupWindow;

    private int popuTag = 0;

    private List<String> listStr = new ArrayList<>();

    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();

    private String backOutCause;//退货原因

    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();

    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();

    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();

    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();

    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();

    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();

    private boolean isDefective = false;

    private int canReturnAmount = 0;//可退货数量

    private int totalAmount;

    private int saleSalesman;

    private double salePrice = 0;

    boolean supplierIdZero = false;
    boolean supplierPriceZero = false;

    private boolean isCanReturnMore;
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;

    private void initClickView(){
        tvOrderChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popuTag tells the shared popup which field it is filling. listStr is rebuilt on
                // every open so the entries match the current list.
                popuTag = 12;
                popupWindow = null;
                listStr.clear();
                // empty first entry allows clearing the selection
                listStr.add("");
                for (int i = 0; i < orderChannelList.size(); i++) {
                    listStr.add(orderChannelList.get(i).getDictName());
                }
                showPopuWindow(tvOrderChannel);
            }
        });
        tvOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 13;
                popupWindow = null;
                listStr.clear();
                // Here too the blank first entry shifts indexes by one against orderTypeList.
                listStr.add("");
                for (int i = 0; i < orderTypeList.size(); i++) {
                    listStr.add(orderTypeList.get(i).getDictName());
                }
                showPopuWindow(tvOrderType);
            }
        });
        tvWarehouse1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow = null;
                popuTag = 7;
                listStr.clear();
                // Entries map one to one onto wareHouseList with no blank entry, so a warehouse
                // cannot be cleared from this list.
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse1);
            }
        });
        tvPositionName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no positions loaded the popup is not opened, and popuTag and listStr keep
                // their previous values.
                if (positionNewsList == null || positionNewsList.size() <= 0){
                    return;
                }
                popuTag = 8;
                listStr.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    if (positionNewsList.get(i).isNews()){
                        // The "(新选)" suffix only marks entries flagged isNews in the displayed
                        // list.
                        listStr.add(positionNewsList.get(i).getPositionName() + "(新选)");
                    }else{
                        listStr.add(positionNewsList.get(i).getPositionName());
                    }

                }
                showPopuWindow(tvPositionName1);
            }
        });
        ivSelectPosition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warehouse id comes from bean1, so bean1 must be set before this icon is
                // tapped. The result comes back under request code 100.
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId",bean1.getWareHouseId());
                startActivityForResult(intent,100);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("恢复默认将对所有项进行重置，是否继续？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(SaleContractBackOutPartSetQuickActivity.this, spannableStringBuilder,
                        "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        // Confirming the reset clears all rows, adds one empty warehouse row and
                        // one empty supplier row, selects warehouse mode and reloads the warehouse
                        // list. type must be non-null, because equals is called on it.
                        llReturnWarehouse.removeAllViews();
                        llReturnSupplier.removeAllViews();
                        warehouseLayoutBeans.clear();
                        supplierLayoutBeans.clear();
                        rbReturnWarehouse.setChecked(true);
                        addWarehouseLayout(null);
                        addSupplierLayout(null);
                        getWareHouseList();
                        if (SaleContractBackOutPartSetQuickActivity.this.type.equals("1")){
                            initView();
                        }
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {

                    }
                });
                normalShowDialog.show();
            }
        });
        tvBackOutCause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow = null;
                popuTag = 4;
                listStr.clear();
                for (int i = 0; i < causeList.size(); i++) {
                    listStr.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvBackOutCause);
            }
        });
        tvSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back under request code 103. A salesman is required for
                // "D043005" at confirm.
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("IsUsed",true);
                startActivityForResult(intent,103);
            }
        });
        tvBackout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the screen sets no result here.
                finish();
            }
        });
        // Checks run in a fixed order. Each failed check either shows a toast or opens
        // showHintDialog with a step number, and then stops. setMap runs on this click only when
        // every check passes.
        dctvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(backOutCause)) {
                    showToast("请先选择退货原因", false);
                    return;
                }
                if (returnType.equals("D043005") && saleSalesman == 0){
                    showToast("请选择销售员",false);
                    return;
                }
                // These fields outlive a single click, so they are reset here. Without this, the
                // row sums and the zero flags from an earlier click would carry into this one.
                totalAmount = 0;
                supplierIdZero = false;
                supplierPriceZero = false;
                // An empty or unparseable discounted price stays 0. That value later triggers the
                // zero-price prompt with step 6.
                double zheprice = 0;
                try {
                    zheprice = Double.parseDouble(edZhePrice.getText().toString());
                }catch (Exception e){

                }
                // For returnType "D043001" with merchant config "D080350" set to "1", a discounted
                // price above salePrice is refused here, before any count check. With any other
                // config value, the same case is only prompted later with step 7.
                if (returnType.equals("D043001")){
                    String mchConfig = LoginUtil.getMchConfig("D080350");
                    if (zheprice > salePrice && TextUtils.equals("1",mchConfig)){
                        showToast("退货折后价不可大于原销售单折后价",false);
                        return;
                    }
                }
                // The defective branch uses the single count in cclDisableBackNum and skips the
                // per-row layouts. totalAmount stays 0 here, so the zero-total check below does
                // not apply.
                if (isDefective) { //残次品
                    double scrapAmount = 0; //实销价
                    try {
                        scrapAmount = Double.parseDouble(edActualPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double backPrice = 0; //退货单价
                    try {
                        backPrice = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    // Zero prices are only prompted for "D043001" and "D043005". Any other
                    // returnType goes straight to the count check.
                    if (returnType.equals("D043001")){
                        if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货", 1);
                            return;
                        }
                    }else if (returnType.equals("D043005")){
                        if (backPrice == 0 && scrapAmount == 0){
                            showHintDialog("退货单价、实销价都为0，是否继续退货？", 1);
                            return;
                        }else if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货？", 1);
                            return;
                        }else if (scrapAmount == 0){
                            showHintDialog("实销价为0，是否继续退货？", 1);
                            return;
                        }
                    }
                    // Going over canReturnAmount is allowed for "D043001" only when
                    // isCanReturnMore is true. Every other returnType always gets the prompt.
                    // Either way this click ends here.
                    if (cclDisableBackNum.getCountValue() > canReturnAmount){
                        if (returnType.equals("D043001")){
                            if (isCanReturnMore){
                                showHintDialog("退货数量将超过可退数，确认继续退货？", 5);
                            }else{
                                showToast("退货数量不能大于可退数量", false);
                                return;
                            }
                        }else{
                            showHintDialog("退货数量将超过可退数，确认继续退货？", 5);
                        }
                        return;
                    }
                } else {
                    // Normal, defective and scrap counts are summed across every warehouse row.
                    // For example, rows of 2+1+0 and 1+0+1 give a total of 5.
                    if (rbReturnWarehouse.isChecked()) {
                        for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                            totalAmount += warehouseLayoutBeans.get(i).viewHolderWarehouse.cclNurmalNum1.getCountValue() +
                                    warehouseLayoutBeans.get(i).viewHolderWarehouse.cclDefectNum1.getCountValue() +
                                    warehouseLayoutBeans.get(i).viewHolderWarehouse.cclScrapNum1.getCountValue();
                        }
                    } else if (rbReturnSupplier.isChecked()) {
                        for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                            // A supplier id of 0 means no supplier was picked. Checking stops at
                            // the first such row.
                            if (supplierLayoutBeans.get(i).getSupplierId() == 0) {
                                showToast("请选择直退供应商", false);
                                return;
                            }
                            // This parsed cost price is not used by any of the checks below.
                            double backPrice = 0;
                            try {
                                backPrice = Double.parseDouble(supplierLayoutBeans.get(i).getViewHolderSupplier().edSupplierBackPriceCost.getText().toString());
                            } catch (Exception e) {

                            }
                            totalAmount += supplierLayoutBeans.get(i).viewHolderSupplier.cclSupplierBackAmount.getCountValue();
                            String edSupplierBackPrice = supplierLayoutBeans.get(i).viewHolderSupplier.edSupplierBackPrice.getText().toString().trim();
                            // A lone "." is caught here because Double.parseDouble throws on it,
                            // and the parse at 338 is not wrapped in a try.
                            if (edSupplierBackPrice.equals(".")) {
                                showToast("供应商价格请输入小数或整数", false);
                                return;
                            }
                            // An empty or zero supplier price only sets a flag. The prompt for it
                            // comes later, with step 5, after the total and price checks.
                            if (TextUtils.isEmpty(edSupplierBackPrice) || Double.parseDouble(edSupplierBackPrice) == 0 ) {
                                supplierPriceZero = true;
                            }
                            // Send type "D009002" needs a logistics id. Send type "D009003" with
                            // settlement "D020004" also needs a nonzero logistics id, which the
                            // toast calls a delivery person.
                            if (TextUtils.equals("D009002", supplierLayoutBeans.get(i).sendType) && supplierLayoutBeans.get(i).getLogisticisId() == 0) {
                                showToast("请选择物流", false);
                                return;
                            }

                            if (TextUtils.equals("D009003", supplierLayoutBeans.get(i).sendType)
                                    && TextUtils.equals(supplierLayoutBeans.get(i).getSettlementType(),"D020004")
                                    && supplierLayoutBeans.get(i).getLogisticisId() == 0) {
                                showToast("请选择送货员", false);
                                return;
                            }
                            if (supplierLayoutBeans.get(i).getSupplierId() == 0) {
                                supplierIdZero = true;
                            }
                        }
                    }
                    // This applies in both return modes, and also when neither radio button is
                    // checked, because the sum then stays 0.
                    if (totalAmount == 0) {
                        showToast("退货数量不能等于0", false);
                        return;
                    }

                    // The over-limit check runs before any price check. For "D043001" without
                    // isCanReturnMore the return is refused outright.
                    if (returnType.equals("D043001") && totalAmount > canReturnAmount){
                        if (isCanReturnMore){
                            showHintDialog("退货数量将超过可退数，确认继续退货？", 2);
                        }else{
                            showToast("退货数量不能大于可退数量", false);
                            return;
                        }
                        return;
                    }
                    double scrapAmount = 0; //实销价
                    try {
                        scrapAmount = Double.parseDouble(edActualPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double backPrice = 0; //退货单价
                    try {
                        backPrice = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    // The backPrice above salePrice rule applies to "D043001" only, and it runs
                    // before the zero-price prompts.
                    if (returnType.equals("D043001") && salePrice < backPrice){
                        showToast("退货单价不能大于销售价", false);
                        return;
                    }

                    if (returnType.equals("D043001")){
                        if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货", 3);
                            return;
                        }
                    }else if (returnType.equals("D043005")){
                        if (backPrice == 0 && scrapAmount == 0){
                            showHintDialog("退货单价、实销价都为0，是否继续退货？", 3);
                            return;
                        }else if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货？", 3);
                            return;
                        }else if (scrapAmount == 0){
                            showHintDialog("实销价为0，是否继续退货？", 3);
                            return;
                        }
                    }


                    // The supplier flags are read only in supplier mode and only after every other
                    // check in this branch has passed.
                    if (rbReturnSupplier.isChecked() && supplierIdZero) {
                        showToast("请选择直退供应商", false);
                        return;
                    } else if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                        return;
                    }
                }
                // The zero discounted-price prompt is reached from both the defective and the
                // normal branch.
                if (zheprice == 0){
                    showHintDialog("退货折后价为0，是否继续退货", 6);
                    return;
                }
                // This repeats the config "D080350" rule. It is only prompted when the config is
                // not "1", since the "1" case was already refused above.
                if (returnType.equals("D043001")){
                    String mchConfig = LoginUtil.getMchConfig("D080350");
                    if (zheprice > salePrice){
                        if (TextUtils.equals("1",mchConfig)){
                            showToast("退货折后价不可大于原销售单折后价",false);
                            return;
                        }else{
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                            return;
                        }
                    }
                }
                setMap();
            }
        });
        // scrap amount never exceeds the back-out amount; the rest counts as defective
        cclDisableBackNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int countValue, int pos) {
                // This keeps the defective count plus the scrap count equal to the back count. For
                // example, back 5 and scrap 2 give defective 3. If back drops to 1 while scrap is
                // 2, scrap is lowered to 1 and defective becomes 0.
                int countValue1 = cclDisableScrap.getCountValue();
                if (countValue1 <= countValue){
                    int countValue2 = countValue - countValue1;
                    tvDisableDefective.setText(String.valueOf(countValue2));
                    bean1.setDefectiveAmount(countValue2);
                    bean1.setScrapAmount(countValue1);
                }else{
                    cclDisableScrap.setCountValue(countValue);
                    tvDisableDefective.setText("0");
                    bean1.setDefectiveAmount(0);
                    bean1.setScrapAmount(countValue);
                }
                // The total label follows only the back count, so scrap changes do not update it.
                tvTotalNum.setText(String.valueOf(cclDisableBackNum.getCountValue()));
            }
        });
        cclDisableScrap.setCallback(new CountChangeCallback() {
            @Override
            public void change(int countValue, int pos) {
                // This mirrors the back-count callback, but starting from the scrap side. For
                // example, back 4 and scrap 1 give defective 3.
                int countValue1 = cclDisableBackNum.getCountValue();
                if (countValue <= countValue1){
                    int countValue2 = countValue1 - countValue;
                    tvDisableDefective.setText(String.valueOf(countValue2));
                    bean1.setDefectiveAmount(countValue2);
                    bean1.setScrapAmount(countValue);
                }else{
                    cclDisableScrap.setCountValue(countValue1);
                    tvDisableDefective.setText("0");
                    bean1.setDefectiveAmount(0);
                    bean1.setScrapAmount(countValue);
                }
            }
        });
    }

}
