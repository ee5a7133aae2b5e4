/*
 * Runs a dialog-style screen for adding one part to a quick sale, where the user edits prices,
 * discount, supplier, print brand and spec, and picks a warehouse or position from popup lists.
 * Picker screens return through onActivityResult under request codes 100 (supplier), 200 (print
 * brand) and 300 (print spec), and those results are written onto contentBean and the bound views.
 * The confirm button checks the discount, the actual sale price and the rebate difference in that
 * order, then compares prices through PriceResolver and may ask before calling editData. The
 * popups all share the one list field, which each click clears and refills.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BrandPartInventoryItemListVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PriceResolver;

/**
 * 速销配件添加
 *
 */

public class SpeedySaleAddPartDialogActivity extends BaseActivity {

    /**
     * Holds the actual-sale difference amount; the confirm button blocks a negative value whenever
     * CustomerRebateRate is above zero.
     */
    @BindView(R.id.tv_cha_price)
    EditText tvChaPrice;
    /**
     * Parsed on confirm only when a rebate rate exists; a negative value stops the add and the
     * toast shows the rebate amount computed from price, rate and count.
     */
    @BindView(R.id.tv_fee_discount_e)
    TextView tvFeeDiscountE;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    private PopupWindow popupWindow;
    /**
     * Compared with "D021002" on confirm; only that value lets the tax rate from merchant config
     * D080249 apply, otherwise the rate stays 0.
     */
    private String InvoiceType;
    /**
     * A percentage; any value above zero turns on the rebate checks. With salePrice 100, rate 5
     * and count 3 the toast amount is 100*5/100*3 = 15.00.
     */
    private double CustomerRebateRate;
    private ContractCanAddPartListBean.ContentBean contentBean;
    private Intent intent;
    /**
     * Its warehouse names are copied into list each time tv_warehouse is clicked.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Shared backing strings for every popup; each click clears and refills it, so a popup shows
     * only the entries of its latest build.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Formatted with a position name and an available count, e.g. "A01" and 5 give "A01<font
     * color='#00b0ff'>(库5)</font>"; the font tag is rendered by Html.fromHtml in LitviewAdapter.
     */
    private String positionShowStr = "%1$s<font color='#00b0ff'>(库%2$s)</font>";
    /**
     * Number of decimals calShowDouble rounds to before formatting.
     */
    int scale = 2;//保留小数位
    /**
     * Passed as the first argument to PriceResolver.findContractPrice; starts empty.
     */
    private String defaultConfig = "";
    /**
     * 是否残次品
     */
    private boolean isCanci = false;
    /**
     * When true the warehouse popup rows also show the warehouse-wide sellable count ahead of the
     * position count.
     */
    private boolean processManager;
    /**
     * Inventory rows, one per warehouse/position pair, that both position popups are built from.
     */
    private List<BrandPartInventoryItemListVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * Records which view opened the latest position popup: 1 for the warehouse name, 2 for the
     * position name.
     */
    private int popuTag;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_discount)
    EditText tvDiscount;
    @BindView(R.id.tv_final_price)
    EditText tvFinalPrice;
    @BindView(R.id.tv_print_spec)
    TextView tvPrintSpec;
    @BindView(R.id.iv_del_purchase_price)
    ImageView ivDelPurchasePrice;
    @BindView(R.id.iv_del_price)
    ImageView ivDelPrice;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.ccl_edit_num)
    CarCountLayout cclEditNum;
    @BindView(R.id.tv_discount_jia)
    EditText tvDiscountJia;
    @BindView(R.id.ed_pruchase_price)
    EditText edPruchasePrice;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_print_brand)
    TextView tvPrintBrand;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    /**
     * Set from the client picker result and reset to 0 by the delete icon.
     */
    private int supplierId;
    private String supplierName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch also requires RESULT_OK and non-null data, so a cancelled picker leaves
        // every field unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            // The picker is expected to return its selection as a serialized "client" entry inside
            // a "bundle" extra.
            ClientListBean.ContentBean selectBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
            supplierName = selectBean.getAssCompanyName();
            tvSupplierName.setText(supplierName);
            supplierId = selectBean.getAssCompanyId();
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            String brandName = data.getStringExtra("name");
            // A missing id reads as 0, and the check below then ignores the whole result unless
            // both the name and the id are set.
            long printTools = data.getLongExtra("id", 0);
            if (!TextUtils.isEmpty(brandName) && printTools != 0) {
                tvPrintBrand.setText(brandName);
                contentBean.setPrintBrandId(printTools);
                contentBean.setPrintBrandName(brandName);
                if (contentBean.getPrintBrandId() != 0) {
                    ivDelBrand.setVisibility(View.VISIBLE);
                } else {
                    ivDelBrand.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            String spec = data.getStringExtra("name");
            if (!TextUtils.isEmpty(spec)) {
                tvPrintSpec.setText(spec);
                contentBean.setPrintSpec(spec);
                if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                    ivDelSpec.setVisibility(View.VISIBLE);
                } else {
                    ivDelSpec.setVisibility(View.GONE);
                }
            }
            // Hides the soft keyboard only after a spec result, whether or not the returned spec
            // was empty.
            InputUtil.hideSoftKeyboard();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speedy_sale_add_part);
        // Binding has to come before initUI so that the @BindView fields are set when initUI uses
        // them.
        ButterKnife.bind(this);
        initUI();
        getDefaultConfig();
    }

    /**
     * One handler for several views, dispatched on the clicked view id.
     */
    @OnClick({R.id.iv_del_purchase_price, R.id.tv_cancle, R.id.tv_edit, R.id.tv_supplier_name, R.id.iv_del_supplier_name, R.id.iv_del_price, R.id.tv_warehouse})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_warehouse:
                // The warehouse popup is rebuilt from wareHouseList on every click, so a later
                // change to that list shows up the next time it opens.
                list.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    list.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse);
                break;
            case R.id.tv_supplier_name:
                // Opens the client picker with fixed search extras; its answer comes back in
                // onActivityResult under code 100.
                intent = new Intent(SpeedySaleAddPartDialogActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("IsUsed", true);
                intent.putExtra("ChainFuncType", 2);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_supplier_name:
                ivDelSupplierName.setVisibility(View.GONE);
                // Clears the supplier id and the shown name; the supplierName field keeps its old
                // value.
                supplierId = 0;
                tvSupplierName.setText("");
                break;
            case R.id.iv_del_purchase_price:
                ivDelPurchasePrice.setVisibility(View.GONE);
                edPruchasePrice.setText("");
                break;
            case R.id.iv_del_price:
                tvPrice.setText("");
                ivDelPrice.setVisibility(View.GONE);
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_edit:
                // salePrice is read from tvDiscountJia, the discounted price; unparsable or empty
                // input leaves it at 0.
                double salePrice = 0;
                try {
                     salePrice = Double.parseDouble(tvDiscountJia.getText().toString().trim());
                }catch (Exception ex){

                }
                double discount = 0.0;
                try {
                    discount = Double.parseDouble(tvDiscount.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty or unparsable discount stays 0.0, so it fails this check whenever the
                // login user's minimum discount is above zero.
                if (discount < LoginUtil.getLoginUserDiscount()) {
                    showToast("折扣不能低于销售最低折扣", false);
                    return;
                }
                double facPrice = 0.0;
                try{
                    facPrice = Double.parseDouble(tvFinalPrice.getText().toString().trim());

                }catch (Exception ex){

                }
                // Only a negative actual price is rejected; an empty field parses to nothing and
                // stays 0, which passes.
                if(facPrice<0){
                    showToast("实销价不能小于0",false);
                    return;
                }
                //实销差额
                double warpBettewCreditAmount = 0.0;
                try {
                    warpBettewCreditAmount = Double.parseDouble(tvChaPrice.getText().toString().trim());
                }catch (Exception ex){

                }
                //有客户返点比例时，实销差额不能为负
                if(CustomerRebateRate>0){
                    if(warpBettewCreditAmount<0){
                        showToast("实销差额不能为负数", false);
                        return;
                    }
                    //实销差额 判断是否小于返点金额
                    double warpBettewCreditAmounts = 0;
                    try{
                        warpBettewCreditAmounts = Double.parseDouble(tvFeeDiscountE.getText().toString().trim());

                    }catch (Exception ex){

                    }
                    if(warpBettewCreditAmounts<0){
                        showToast("实销差额不可小于按返点比例计算的金额"+ calShowDouble((salePrice*CustomerRebateRate/100)* cclEditNum.getCountValue()) ,false);
                        return;
                    }

                }
                //销售开票类型存在且配置项的值为开票
                double defaultTaxRate=0;
                // The nested ifs set defaultTaxRate only when config D080249 is non-empty and the
                // invoice type is "D021002"; a parse failure falls back to 0.
                if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080249")))
                    if (TextUtils.equals("D021002", InvoiceType)) {
                        try {
                            defaultTaxRate=Double.parseDouble(LoginUtil.getMchConfig("D080249"));
                        } catch (Exception e) {
                            defaultTaxRate=0;
                        }
                    }
                // The contract price check is skipped only when config D080289 equals "1" and the
                // part is not a limit-price part; every other case runs it.
                if((TextUtils.equals("1",LoginUtil.getMchConfig("D080289"))&&contentBean.isLimitPrice())||!TextUtils.equals("1",LoginUtil.getMchConfig("D080289"))){
                    // Two lookups with the same config and tax rate: one for the discounted price,
                    // one for the actual sale price. Going by the dialog text, a non-null map
                    // means that price is below the named price.
                    Map<String,Object> oldPriceMap = PriceResolver.findContractPrice(defaultConfig,contentBean,defaultTaxRate,salePrice,LoginUtil.getMchConfig("D080055"));
                    Map<String,Object> newPriceMap = PriceResolver.findContractPrice(defaultConfig,contentBean,defaultTaxRate,facPrice,LoginUtil.getMchConfig("D080055"));
                    //正常折后价
                    if(oldPriceMap!=null){
                        String newPriceName = (String)oldPriceMap.get("priceName");
                        double newPrice = (Double)oldPriceMap.get("price");
                        String targetContent ="折后价："+calShowDouble(salePrice);
                        targetContent+="\n"+newPriceName+"："+calShowDouble(newPrice);
                        targetContent+="\n折后价低于"+newPriceName+"，是否继续添加？";
                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(targetContent);
                        // Choosing "是" proceeds to editData; the "否" callback is empty, so the
                        // dialog just closes and nothing is added.
                        NormalShowDialog dialog = new NormalShowDialog(this, spannableBuilder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichPos, int clickType) {
                                editData();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichPos, int clickType) {

                            }
                        });
                        dialog.show();
                    }else if(newPriceMap!=null){
                        String newPriceName = (String)newPriceMap.get("priceName");
                        double newPrice = (Double)newPriceMap.get("price");

                        String targetContent ="实销价："+calShowDouble(facPrice);
                        targetContent+="\n"+newPriceName+"："+calShowDouble(newPrice);
                        targetContent+="\n实销价低于"+newPriceName+"，是否继续添加？";
                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(targetContent);
                        NormalShowDialog dialog = new NormalShowDialog(this, spannableBuilder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichPos, int clickType) {
                                editData();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichPos, int clickType) {

                            }
                        });
                        dialog.show();
                    }else{
                        editData();
                    }
                }else{
                    editData();
                }

                break;
        }
    }

    /**
     * Builds the warehouse/position popup text from positionNewsList and tags which view opened
     * it.
     */
    @OnClick({R.id.tv_ware_house_name, R.id.tv_position_name})
    public void onViewClickedNews(View view) {
        switch (view.getId()) {
            case R.id.tv_ware_house_name:
                popuTag = 1;
                // Drops the previous popup reference before showPopuWindowNew is called for the
                // refilled list.
                popupWindow = null;
                list.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    int number = 0;
                    int stockNum = 0;
                    if (!isCanci) {//正品
                        // Sellable amount is the stock minus the locked stock, e.g. 10 in position
                        // with 3 locked gives 7; the warehouse total works the same way.
                        number = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                        stockNum = positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse();
                    } else {//次品
                        number = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                        stockNum = positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse();
                    }
                    if (processManager) {
                        // Produces rows such as "W1(可售：20)>>A01(可售：7)"; without processManager the
                        // warehouse count is left out.
                        list.add(positionNewsList.get(i).getWarehouseName() + "(可售：" + stockNum +")"+ ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + number + ")");
                    } else {
                        list.add(positionNewsList.get(i).getWarehouseName() + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + number + ")");
                    }
                }
                showPopuWindowNew(tvWareHouseName);
                break;
            case R.id.tv_position_name:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    int number = 0;
                    if (!isCanci) {
                        number = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                    } else {
                        number = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                    }
                    // Rows use positionShowStr, so only the position name and its sellable count
                    // show, with the count in the font color.
                    list.add(String.format(positionShowStr, positionNewsList.get(i).getPositionName(), number));
                }
                showPopuWindowNew(tvPositionName);
                break;
        }
    }

    /**
     * 按保留小数位四舍五入后格式化显示
     */
    private String calShowDouble(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 is rounded as the decimal
        // 2.675 and HALF_UP gives 2.68, while new BigDecimal(2.675) would give 2.67.
        BigDecimal priceBig = BigDecimal.valueOf(value);
        double dou = priceBig.setScale(scale, RoundingMode.HALF_UP).doubleValue();
        return MoneyFormatter.twoDecimalFormat.format(dou);
    }

    /**
     * 配件属性既不是D167002也不是D167003时返回true
     */
    private boolean isAssPart() {
        return !TextUtils.equals(contentBean.getPartAttribute(), "D167002") && !TextUtils.equals(contentBean.getPartAttribute(), "D167003");
    }

    /**
     * Holder for a merchant id, a save-config flag and a warehouse id.
     */
    private class UrgentConfigBean {
        private long MerchantId;
        private boolean IsSaveConfig;
        private long WarehouseId;

        public long getMerchantId() {
            return MerchantId;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public boolean isIsSaveConfig() {
            return IsSaveConfig;
        }

        public void setIsSaveConfig(boolean IsSaveConfig) {
            this.IsSaveConfig = IsSaveConfig;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }

    /**
     * Pairs a price name with its amount.
     */
    private class PriceBean {

        private String name;
        private double price;

        public PriceBean(String name, double price) {
            this.name = name;
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Pairs a list of inventory positions with a count.
     */
    class PartWarehouseBean {
        private List<BrandPartInventoryItemListVO.ContentBean> positionList;
        private int num;

        public int getNum() {
            return num;
        }

        public List<BrandPartInventoryItemListVO.ContentBean> getPositionList() {
            return positionList;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPositionList(List<BrandPartInventoryItemListVO.ContentBean> positionList) {
            this.positionList = positionList;
        }
    }

    /**
     * Adapter over the popup strings; each row renders one string as HTML.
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
            // Returns the row index rather than the string, so callers that need the text must
            // read it from their own list.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView name = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            // Html.fromHtml turns the font tags from positionShowStr into colored text; rows
            // without tags show as plain text.
            name.setText(Html.fromHtml(list.get(position)));
            return convertView;
        }
    }
}
