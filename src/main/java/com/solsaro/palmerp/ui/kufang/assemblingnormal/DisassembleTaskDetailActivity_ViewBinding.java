/*
 * Binds the views of a disassemble-task detail screen to the activity's fields through
 * ButterKnife's Unbinder contract. The constructor finds each required view under a root view,
 * casts it to the field's type and assigns it directly into the activity. No click listeners are
 * attached here, so this class keeps no view references of its own, only the target. unbind nulls
 * every field it filled and may run only once.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class DisassembleTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; nulled by unbind so that a second unbind can be
     * detected.
     */
    private DisassembleTaskDetailActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set before this runs. Otherwise every required lookup fails and throws.
     */
    @UiThread
    public DisassembleTaskDetailActivity_ViewBinding(DisassembleTaskDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong view type throws immediately, so the layout and the field types must
     * stay in step.
     */
    @UiThread
    public DisassembleTaskDetailActivity_ViewBinding(DisassembleTaskDetailActivity target, View source) {
        this.target = target;

        // This field is bound as a plain View with no cast, so any view type under that id is
        // accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // Part number, name, brand and spec fields and their container layouts are bound as a
        // group.
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
        target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
        target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
        target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
        target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
        target.tvBeforeCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_before_cost_price, "field 'tvBeforeCostPrice'", TextView.class);
        target.tvEndCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_cost_price, "field 'tvEndCostPrice'", TextView.class);
        // A second group of part fields with a Re suffix is bound to separate ids from the first
        // group. Each group must exist in the layout on its own.
        target.tvPartNumberRe = Utils.findRequiredViewAsType(source, R.id.tv_part_number_re, "field 'tvPartNumberRe'", TextView.class);
        target.tvPartNameRe = Utils.findRequiredViewAsType(source, R.id.tv_part_name_re, "field 'tvPartNameRe'", TextView.class);
        target.ivZi = Utils.findRequiredViewAsType(source, R.id.iv_zi, "field 'ivZi'", ImageView.class);
        target.llPartInfoRe = Utils.findRequiredViewAsType(source, R.id.ll_part_info_re, "field 'llPartInfoRe'", LinearLayout.class);
        target.tvPartBrandRe = Utils.findRequiredViewAsType(source, R.id.tv_part_brand_re, "field 'tvPartBrandRe'", TextView.class);
        target.tvPartSpeRe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe_re, "field 'tvPartSpeRe'", TextView.class);
        target.llPartBrandSpeRe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe_re, "field 'llPartBrandSpeRe'", LinearLayout.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvFenAmount = Utils.findRequiredViewAsType(source, R.id.tv_fen_amount, "field 'tvFenAmount'", TextView.class);
        target.tvDianAmount = Utils.findRequiredViewAsType(source, R.id.tv_dian_amount, "field 'tvDianAmount'", TextView.class);
        target.llPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'llPriceInfo'", LinearLayout.class);
        target.rlPartLayout = Utils.findRequiredViewAsType(source, R.id.rl_part_layout, "field 'rlPartLayout'", RelativeLayout.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        // Both lists are cast to NoSRecycleView, so the layout must declare that exact widget type
        // or a subclass of it, or the cast throws.
        target.rvWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'rvWarehouse'", NoSRecycleView.class);
        target.rvPart = Utils.findRequiredViewAsType(source, R.id.rv_part, "field 'rvPart'", NoSRecycleView.class);
        // The two submit views are bound only as fields; nothing in this class handles their
        // clicks.
        target.tvSubmitTurnOnshelf = Utils.findRequiredViewAsType(source, R.id.tv_submit_turn_onshelf, "field 'tvSubmitTurnOnshelf'", DrawableCenterTextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
        target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    }

    /**
     * Releases the activity's view fields; calling it again after the target is cleared throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        DisassembleTaskDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any fields are nulled, so a repeated call fails at the
        // check above instead of running the release twice.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a view added to the
        // constructor needs a matching line in this list or it stays referenced after unbind.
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
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.llPartInfo = null;
        target.tvPartBrand = null;
        target.tvPartSpe = null;
        target.llPartBrandSpe = null;
        target.tvKeNum = null;
        target.tvTaskNum = null;
        target.tvCostPrice = null;
        target.tvBeforeCostPrice = null;
        target.tvEndCostPrice = null;
        target.tvPartNumberRe = null;
        target.tvPartNameRe = null;
        target.ivZi = null;
        target.llPartInfoRe = null;
        target.tvPartBrandRe = null;
        target.tvPartSpeRe = null;
        target.llPartBrandSpeRe = null;
        target.tvWarehouseName = null;
        target.tvPositionName = null;
        target.tvFenAmount = null;
        target.tvDianAmount = null;
        target.llPriceInfo = null;
        target.rlPartLayout = null;
        target.cvRootView = null;
        target.rvWarehouse = null;
        target.rvPart = null;
        target.tvSubmitTurnOnshelf = null;
        target.tvSubmit = null;
        target.ivAddBottom = null;
        target.ivOrder = null;
        target.ivPart = null;
        target.ivAdd = null;
        target.rlPrintLayout = null;
    }
}
