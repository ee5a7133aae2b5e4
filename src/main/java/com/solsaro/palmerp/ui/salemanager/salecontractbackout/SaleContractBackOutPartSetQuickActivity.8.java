package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import util.PriceFormatUtil;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {

    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_creat_man)
    TextView tvCreatMan;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_backout_amount)
    TextView tvBackoutAmount;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.lly_sale_amount)
    LinearLayout llySaleAmount;
    @BindView(R.id.lly_backout_amount)
    LinearLayout llyBackoutAmount;
    @BindView(R.id.lly_can_backout_amount)
    LinearLayout llyCanBackoutAmount;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_disable_defective)
    TextView tvDisableDefective;
    @BindView(R.id.ccl_disable_back_num)
    CarCountLayout cclDisableBackNum;
    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.ed_zhe)
    EditText edZhe;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.tv_partstandard)
    TextView tvPartstandard;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.iv_del_actual_money)
    ImageView ivDelActualMoney;

    private double costPrice;
    private double salePrice;
    private String returnType = "";     //退货类型
    private long saleContractId;        //销售单ID
    private long saleContractItemId;    //销售明细ID
    private String SaleContractNo;      //销售单号
    private int saleSalesman;           //销售员工ID
    private int canReturnAmount;        //可退数量
    private long partId;
    private long brandId;
    private String PrintSpec;
    private int partQualityId;
    private boolean isUrggent;
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;

    private String orderType;
    private String orderChannel;


    /**
     * Every quantity starts as defective: scrap and normal are set to 0 and the full count goes to
     * defective. bean1 must be set before this runs.
     */
    private void initDefectiveView(int num,int loadWarehouse) {
        //配置D080310为"1"时数量固定为1
        if (TextUtils.equals("1",LoginUtil.getMchConfig("D080310"))){
            cclDisableBackNum.setCountValue(1);
            tvTotalNum.setText(String.valueOf(1));
            tvDisableDefective.setText(String.valueOf(1));
        }else{
            cclDisableBackNum.setCountValue(num);
            tvTotalNum.setText(String.valueOf(num));
            tvDisableDefective.setText(String.valueOf(num));
        }

        cclDisableScrap.setCountValue(0);
        Drawable drawable01 = getResources().getDrawable(R.mipmap.icon_can);
        // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic minimum size
        // is applied first.
        drawable01.setBounds(0, 0, drawable01.getMinimumWidth(), drawable01.getMinimumHeight());
        tvPartNum.setCompoundDrawables(null, null, drawable01, null);

        bean1.setDefectiveAmount(num);
        bean1.setScrapAmount(0);
        bean1.setNormalAmount(0);
        // Warehouses are loaded only when loadWarehouse is 0, so callers pass a nonzero value when
        // the list is already present.
        if (loadWarehouse==0) {
            getWareHouseList();
        }
    }

    /**
     * Copies the part's identity and contract fields into the activity's fields and fills the
     * header. returnType must be set before this is called, because it picks which price source is
     * used.
     */
    private void initTopView(SaleContractBackOutAddPartPartBean.ContentBean bean) {
        isUrggent = bean.isHasUrgent();
        partId = bean.getPartId();
        brandId = bean.getBrandId();
        PrintSpec = bean.getSpec();
        partQualityId = bean.getPartQualityId();
        saleContractId = bean.getContractId();
        saleContractItemId = bean.getContractItemId();
        saleSalesman = bean.getSalesman();
        SaleContractNo = bean.getContractNo();
        tvPartNum.setText(bean.getPartNumber());
        tvPartName.setText(bean.getPartAliase());
        orderType = bean.getSaleClass();
        orderChannel = bean.getSourceType();
        // The quality name is appended after a slash only when it is present, so no trailing "/"
        // appears.
        if (TextUtils.isEmpty(bean.getPartQualityName())) {
            tvBrand.setText(bean.getBrandName());
        } else {
            tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
        }
        tvSpec.setText(bean.getSpec());
        if (!TextUtils.isEmpty(bean.getContractTime())) {
            // Keeps only the text before the first space, e.g. "2020-01-02 10:00:00" shows
            // "2020-01-02". A value starting with a space shows empty.
            tvSaleDate.setText(bean.getContractTime().split(" ")[0]);
        }
        // The row is shown when either the standard or the contract time is present, so a time
        // with no standard still shows an empty tvPartstandard.
        if (!TextUtils.isEmpty(bean.getPartStandard()) || !TextUtils.isEmpty(bean.getContractTime())) {
            llSpec.setVisibility(View.VISIBLE);
        } else {
            llSpec.setVisibility(View.GONE);
        }
        tvPartstandard.setText(bean.getPartStandard());
        if (bean.isHasUrgent()) {
            ivUrgent.setVisibility(View.VISIBLE);
        } else {
            ivUrgent.setVisibility(View.GONE);
        }
        // Only D043001 and D043005 fill prices. Any other returnType, including the default empty
        // string, leaves costPrice and salePrice at 0 and the price fields untouched.
        if (returnType.equals("D043001")) {
            canReturnAmount = bean.getCanReturnAmount();
            costPrice = bean.getCostPrice();
            tvSaleNum.setText(bean.getContractNo());
            tvCreatMan.setText(bean.getSalesmanName());
            salePrice = bean.getContractPrice();
            tvSalePrice.setText(PriceFormatUtil.formatTwoDecimals(salePrice));
            // Shown sale quantity is the contract amount minus what was already booked as
            // defective or scrap. Example: 10 sold, 2 defective, 1 scrap shows 7.
            tvSaleAmount.setText(String.valueOf(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount()));
            tvBackoutAmount.setText(String.valueOf(bean.getReturnAmount()));
            tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
            edBackPrice.setText(PriceFormatUtil.formatTwoDecimals(bean.getContractPrice()));
            // Discount starts at 100 so the discounted and actual prices open equal to the back
            // price.
            edZhe.setText("100");
            edZhePrice.setText(PriceFormatUtil.formatTwoDecimals(bean.getContractPrice()));
            edActualPrice.setText(PriceFormatUtil.formatTwoDecimals(bean.getContractPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
        }else if (returnType.equals("D043005")){
            costPrice = bean.getAverageCostPrice();
            llySaleNum.setVisibility(View.GONE);
            llySaleAmount.setVisibility(View.GONE);
            llyBackoutAmount.setVisibility(View.GONE);
            llyCanBackoutAmount.setVisibility(View.GONE);
            salePrice = bean.getDefaultRetailPrice();
            tvSalePrice.setText(PriceFormatUtil.formatTwoDecimals(salePrice));
            edBackPrice.setText(PriceFormatUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
            edZhe.setText("100");
            edZhePrice.setText(PriceFormatUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
            edActualPrice.setText(PriceFormatUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
        }
    }

}
