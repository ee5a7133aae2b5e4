/*
 * Builds a screen for adding parts to an outside purchase. onCreate sets the activity layout,
 * binds its header and form views through ButterKnife, then initUI labels the header fields and
 * appends five item rows to llItemLayout. Each row is inflated from its own layout and bound
 * through a ViewHolder, whose binding class fills the holder's fields from that row only. These
 * rows carry no part data; only their logistics label is set. Binding must come before initUI,
 * because every view that initUI and addView touch is read from a field that binding fills.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.permission.PartNumberFormatter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.widget.CarCountLayout;

public class DispatchWaitAddPurchaseActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_supplier_name_show)
    TextView tvSupplierNameShow;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.iv_add_supplier)
    ImageView ivAddSupplier;
    @BindView(R.id.tv_settlement_status)
    TextView tvSettlementStatus;
    @BindView(R.id.iv_del_settlement_status)
    ImageView ivDelSettlementStatus;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.iv_del_invoice)
    ImageView ivDelInvoice;
    @BindView(R.id.tv_invoice_cost)
    TextView tvInvoiceCost;
    @BindView(R.id.tv_send_status)
    TextView tvSendStatus;
    @BindView(R.id.iv_del_send_status)
    ImageView ivDelSendStatus;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    /**
     * Each item row also uses this id. Here it resolves to the activity layout's view, because
     * binding runs before any row is added.
     */
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_purchase_man_show)
    TextView tvPurchaseManShow;
    @BindView(R.id.tv_purchase_man)
    TextView tvPurchaseMan;
    @BindView(R.id.iv_del_purchase_man)
    ImageView ivDelPurchaseMan;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.iv_del_purchase_date)
    ImageView ivDelPurchaseDate;
    @BindView(R.id.tv_supplier_no_show)
    TextView tvSupplierNoShow;
    @BindView(R.id.edit_supplier_no)
    EditText editSupplierNo;
    @BindView(R.id.iv_del_supplier_no)
    ImageView ivDelSupplierNo;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.iv_del_send_date)
    ImageView ivDelSendDate;
    @BindView(R.id.iv_add_send_date)
    ImageView ivAddSendDate;
    /**
     * Container that addView appends item rows to, in the order of the calls.
     */
    @BindView(R.id.ll_item_layout)
    LinearLayout llItemLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;

    /**
     * Sets the fixed Chinese title. Then it passes the supplier and purchaser labels through
     * PartNumberFormatter.spreadCharacters with 4 as the second argument, and creates the rows.
     */
    private void initUI() {
        titleNameText.setText("加入外采");
        tvSupplierNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        tvPurchaseManShow.setText(PartNumberFormatter.spreadCharacters("采购员", 4));
        // Exactly five rows are created, each from a separate inflation. Nothing else adds or
        // removes rows, so this count alone decides how many appear.
        for (int i = 0; i < 5; i++) {
            addView();
        }
    }

    private void addView() {
        // Inflating with a null parent means layout_ attributes on the item root are not applied.
        // llItemLayout.addView then gives the row default LinearLayout parameters.
        View view = LayoutInflater.from(this).inflate(R.layout.item_dispatch_wait_add_purchase_list, null);
        // The holder lives only for this call and is not stored. The row views stay reachable
        // through llItemLayout.
        ViewHolder viewHolder = new ViewHolder(view);
        // Uses the same spreadCharacters call with argument 4 as the header labels in initUI.
        viewHolder.tvLogisticsPriceShow.setText(PartNumberFormatter.spreadCharacters("物流费",4));
        llItemLayout.addView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind; otherwise the required lookups in the
        // binding class find nothing and throw.
        setContentView(R.layout.activity_dispatch_wait_add_purchase);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Holds the views of one item row. Being static, it keeps no reference to the activity.
     */
    static class ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_price_sale)
        TextView tvPriceSale;
        @BindView(R.id.tv_price_cose)
        TextView tvPriceCose;
        @BindView(R.id.edit_price_purchase)
        EditText editPricePurchase;
        @BindView(R.id.iv_del_price_purchase)
        ImageView ivDelPricePurchase;
        @BindView(R.id.ccl_num_purchase)
        CarCountLayout cclNumPurchase;
        @BindView(R.id.tv_price_purchase)
        TextView tvPricePurchase;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.edit_purchase_remark)
        EditText editPurchaseRemark;
        @BindView(R.id.iv_del_purchase_remark)
        ImageView ivDelPurchaseRemark;
        @BindView(R.id.edit_price_mu)
        EditText editPriceMu;
        @BindView(R.id.iv_del_price_mu)
        ImageView ivDelPriceMu;
        @BindView(R.id.edit_price_wu)
        EditText editPriceWu;
        @BindView(R.id.iv_del_price_wu)
        ImageView ivDelPriceWu;
        @BindView(R.id.edit_price_qi)
        EditText editPriceQi;
        @BindView(R.id.iv_del_price_qi)
        ImageView ivDelPriceQi;
        @BindView(R.id.tv_price_invoice)
        TextView tvPriceInvoice;
        @BindView(R.id.tv_price_invoice_cost)
        TextView tvPriceInvoiceCost;
        @BindView(R.id.tv_logistics_price_show)
        TextView tvLogisticsPriceShow;

        /**
         * Fills the fields from the subtree under view through the ViewHolder binding class. The
         * Unbinder that bind returns is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
