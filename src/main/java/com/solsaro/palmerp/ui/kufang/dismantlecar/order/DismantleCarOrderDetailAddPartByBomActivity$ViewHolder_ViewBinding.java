/*
 * Binds the view fields of DismantleCarOrderDetailAddPartByBomActivity.ViewHolder to children of
 * one item view and clears them again on unbind. Unlike the activity bindings, there is no
 * constructor that picks a window, so the caller must pass the row's root view. Each holder gets
 * its own binding instance. Lookups run in the constructor in field order, and unbind nulls the
 * same fields and marks the binding spent so it cannot run twice.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * One instance serves one holder and the item view given at construction.
 */
public class DismantleCarOrderDetailAddPartByBomActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; null once unbind has run.
     */
    private DismantleCarOrderDetailAddPartByBomActivity.ViewHolder target;

    /**
     * source must be the inflated item layout, because ids are searched only beneath it, so each
     * row's holder gets that row's own views. A missing id throws IllegalStateException naming the
     * field, and a view of the wrong class throws as well.
     */
    @UiThread
    public DismantleCarOrderDetailAddPartByBomActivity$ViewHolder_ViewBinding(DismantleCarOrderDetailAddPartByBomActivity.ViewHolder target, View source) {
        this.target = target;

        // Ids such as iv_del_part_name, iv_del_part_cost and tv_part_number_auto are also bound by
        // the activity binding in this package. Because the search here is scoped to source, they
        // resolve to the views inside this row.
        target.etItemPartName = Utils.findRequiredViewAsType(source, R.id.et_item_part_name, "field 'etItemPartName'", EditText.class);
        target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
        target.etItemPartNumber = Utils.findRequiredViewAsType(source, R.id.et_item_part_number, "field 'etItemPartNumber'", EditText.class);
        target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
        target.tvPartNumberAuto = Utils.findRequiredViewAsType(source, R.id.tv_part_number_auto, "field 'tvPartNumberAuto'", TextView.class);
        // tvPartBrandShow and tvItemPartBrand are two separate TextViews under different ids. Both
        // must exist in the item layout, and this binding only locates them without setting any
        // text.
        target.tvPartBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_part_brand_show, "field 'tvPartBrandShow'", TextView.class);
        target.tvItemPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_item_part_brand, "field 'tvItemPartBrand'", TextView.class);
        target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvItemDegree = Utils.findRequiredViewAsType(source, R.id.tv_item_degree, "field 'tvItemDegree'", TextView.class);
        target.tvPartCostShow = Utils.findRequiredViewAsType(source, R.id.tv_part_cost_show, "field 'tvPartCostShow'", TextView.class);
        target.etItemPartCost = Utils.findRequiredViewAsType(source, R.id.et_item_part_cost, "field 'etItemPartCost'", EditText.class);
        target.ivDelPartCost = Utils.findRequiredViewAsType(source, R.id.iv_del_part_cost, "field 'ivDelPartCost'", ImageView.class);
        target.etItemPartCostPrice = Utils.findRequiredViewAsType(source, R.id.et_item_part_cost_price, "field 'etItemPartCostPrice'", EditText.class);
        target.ivDelPartCostPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_part_cost_price, "field 'ivDelPartCostPrice'", ImageView.class);
        target.tvPartSalePriceShow = Utils.findRequiredViewAsType(source, R.id.tv_part_sale_price_show, "field 'tvPartSalePriceShow'", TextView.class);
        target.etItemPartSalePrice = Utils.findRequiredViewAsType(source, R.id.et_item_part_sale_price, "field 'etItemPartSalePrice'", EditText.class);
        target.ivDelPartSalePrice = Utils.findRequiredViewAsType(source, R.id.iv_del_part_sale_price, "field 'ivDelPartSalePrice'", ImageView.class);
        target.etItemPartLowPrice = Utils.findRequiredViewAsType(source, R.id.et_item_part_low_price, "field 'etItemPartLowPrice'", EditText.class);
        target.ivDelPartLowPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_part_low_price, "field 'ivDelPartLowPrice'", ImageView.class);
        target.tvPartOeShow = Utils.findRequiredViewAsType(source, R.id.tv_part_oe_show, "field 'tvPartOeShow'", TextView.class);
        target.etItemPartOe = Utils.findRequiredViewAsType(source, R.id.et_item_part_oe, "field 'etItemPartOe'", EditText.class);
        target.ivDelPartOe = Utils.findRequiredViewAsType(source, R.id.iv_del_part_oe, "field 'ivDelPartOe'", ImageView.class);
        target.tvItemPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_item_part_spec, "field 'tvItemPartSpec'", TextView.class);
        target.ivDelPartSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_part_spec, "field 'ivDelPartSpec'", ImageView.class);
        target.tvPartUnitShow = Utils.findRequiredViewAsType(source, R.id.tv_part_unit_show, "field 'tvPartUnitShow'", TextView.class);
        target.tvItemUnit = Utils.findRequiredViewAsType(source, R.id.tv_item_unit, "field 'tvItemUnit'", TextView.class);
        target.tvPartRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_part_remark_show, "field 'tvPartRemarkShow'", TextView.class);
        target.etItemPartRemark = Utils.findRequiredViewAsType(source, R.id.et_item_part_remark, "field 'etItemPartRemark'", EditText.class);
        target.ivDelPartRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_part_remark, "field 'ivDelPartRemark'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the fields are cleared makes a repeated unbind throw
        // IllegalStateException. It also drops the binding's reference to the holder.
        DismantleCarOrderDetailAddPartByBomActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields assigned in the constructor. When a view is added to the
        // holder, both lists must be kept in step.
        target.etItemPartName = null;
        target.ivDelPartName = null;
        target.etItemPartNumber = null;
        target.ivDelPartNumber = null;
        target.tvPartNumberAuto = null;
        target.tvPartBrandShow = null;
        target.tvItemPartBrand = null;
        target.ivDelPartBrand = null;
        target.ivAdd = null;
        target.tvItemDegree = null;
        target.tvPartCostShow = null;
        target.etItemPartCost = null;
        target.ivDelPartCost = null;
        target.etItemPartCostPrice = null;
        target.ivDelPartCostPrice = null;
        target.tvPartSalePriceShow = null;
        target.etItemPartSalePrice = null;
        target.ivDelPartSalePrice = null;
        target.etItemPartLowPrice = null;
        target.ivDelPartLowPrice = null;
        target.tvPartOeShow = null;
        target.etItemPartOe = null;
        target.ivDelPartOe = null;
        target.tvItemPartSpec = null;
        target.ivDelPartSpec = null;
        target.tvPartUnitShow = null;
        target.tvItemUnit = null;
        target.tvPartRemarkShow = null;
        target.etItemPartRemark = null;
        target.ivDelPartRemark = null;
    }
}
