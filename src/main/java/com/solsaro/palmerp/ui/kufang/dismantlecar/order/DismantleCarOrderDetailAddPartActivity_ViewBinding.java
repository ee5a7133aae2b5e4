/*
 * Looks up each view that DismantleCarOrderDetailAddPartActivity keeps in a field, stores it
 * there, and clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as the search root and passes it to the two-argument constructor, which does
 * every lookup. Between construction and unbind the binding holds the activity in its own target
 * field. That field lets a binding be unbound exactly once. The activity's layout must already be
 * set before construction, or the first required lookup fails.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Unbinder so that all of the activity's view fields can be released through a single
 * unbind call. An instance is useful only between construction and that call.
 */
public class DismantleCarOrderDetailAddPartActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind and null afterwards, which
     * is how unbind detects a second call.
     */
    private DismantleCarOrderDetailAddPartActivity target;

    /**
     * Searches the whole window, so every id below must be in the content already set on the
     * activity. Run before setContentView, the search finds none of them and the first required
     * lookup throws.
     */
    @UiThread
    public DismantleCarOrderDetailAddPartActivity_ViewBinding(DismantleCarOrderDetailAddPartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches under source by id and throws IllegalStateException naming the field if
     * the id is absent. The AsType variant also throws if the view found is not of the given
     * class, so a layout change that swaps a widget type fails here rather than later.
     */
    @UiThread
    public DismantleCarOrderDetailAddPartActivity_ViewBinding(DismantleCarOrderDetailAddPartActivity target, View source) {
        this.target = target;

        // statusBarView is the only field bound as a plain View, so any view type under that id is
        // accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // Fields are assigned in this order. If a lookup throws, the fields above it are already
        // set on the activity and those below it keep their previous values.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
        target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
        target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
        target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
        target.tvPartNumberAuto = Utils.findRequiredViewAsType(source, R.id.tv_part_number_auto, "field 'tvPartNumberAuto'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.ivAddBrand = Utils.findRequiredViewAsType(source, R.id.iv_add_brand, "field 'ivAddBrand'", ImageView.class);
        target.tvPartDegree = Utils.findRequiredViewAsType(source, R.id.tv_part_degree, "field 'tvPartDegree'", TextView.class);
        target.edPartCost = Utils.findRequiredViewAsType(source, R.id.ed_part_cost, "field 'edPartCost'", EditText.class);
        target.ivDelPartCost = Utils.findRequiredViewAsType(source, R.id.iv_del_part_cost, "field 'ivDelPartCost'", ImageView.class);
        target.edPartCostPrice = Utils.findRequiredViewAsType(source, R.id.ed_part_cost_price, "field 'edPartCostPrice'", EditText.class);
        target.ivDelPartCostPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_part_cost_price, "field 'ivDelPartCostPrice'", ImageView.class);
        target.edPartSalePrice = Utils.findRequiredViewAsType(source, R.id.ed_part_sale_price, "field 'edPartSalePrice'", EditText.class);
        target.ivDelPartSalePrice = Utils.findRequiredViewAsType(source, R.id.iv_del_part_sale_price, "field 'ivDelPartSalePrice'", ImageView.class);
        target.edPartLowPrice = Utils.findRequiredViewAsType(source, R.id.ed_part_low_price, "field 'edPartLowPrice'", EditText.class);
        target.ivDelPartLowPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_part_low_price, "field 'ivDelPartLowPrice'", ImageView.class);
        target.edPartOe = Utils.findRequiredViewAsType(source, R.id.ed_part_oe, "field 'edPartOe'", EditText.class);
        target.ivDelPartOe = Utils.findRequiredViewAsType(source, R.id.iv_del_part_oe, "field 'ivDelPartOe'", ImageView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
        target.tvPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_part_unit, "field 'tvPartUnit'", TextView.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
        // The RecyclerView is only located here; its layout manager and adapter are left to the
        // activity.
        target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
        target.tvInherit = Utils.findRequiredViewAsType(source, R.id.tv_inherit, "field 'tvInherit'", TextView.class);
        target.tvNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
        target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
        target.rlPartInfo = Utils.findRequiredViewAsType(source, R.id.rl_part_info, "field 'rlPartInfo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local, checked, and the field is nulled before any view is
        // cleared. A second call therefore throws IllegalStateException instead of silently
        // clearing again, and the binding drops its own activity reference first.
        DismantleCarOrderDetailAddPartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity must not touch these
        // views after unbind. A view added to the constructor also needs a matching line in this
        // list.
        target.statusBarView = null;
        target.backBtn = null;
        target.shdzAddThree = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.edPartName = null;
        target.ivDelPartName = null;
        target.edPartNumber = null;
        target.ivDelPartNumber = null;
        target.tvPartNumberAuto = null;
        target.tvPartBrand = null;
        target.ivAddBrand = null;
        target.tvPartDegree = null;
        target.edPartCost = null;
        target.ivDelPartCost = null;
        target.edPartCostPrice = null;
        target.ivDelPartCostPrice = null;
        target.edPartSalePrice = null;
        target.ivDelPartSalePrice = null;
        target.edPartLowPrice = null;
        target.ivDelPartLowPrice = null;
        target.edPartOe = null;
        target.ivDelPartOe = null;
        target.tvSpec = null;
        target.ivDelSpec = null;
        target.tvPartUnit = null;
        target.edRemark = null;
        target.ivDelRemark = null;
        target.imageRecycleview = null;
        target.tvInherit = null;
        target.tvNewAdd = null;
        target.llyBottomBtn = null;
        target.rlPartInfo = null;
    }
}
