/*
 * Connects each view field of PackagePartOperateActivity to its layout view by id, and can later
 * set those fields back to null. The constructor runs every lookup once, and the whole binding
 * fails if any id is missing or has the wrong view type, so a layout change that drops or retypes
 * a view breaks the screen as soon as it is bound. unbind releases the activity, then nulls the
 * same fields, and it is allowed to run only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackagePartOperateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a repeated call.
     */
    private PackagePartOperateActivity target;

    @UiThread
    public PackagePartOperateActivity_ViewBinding(PackagePartOperateActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackagePartOperateActivity_ViewBinding(PackagePartOperateActivity target, View source) {
        // Stored first so that unbind can reach the same activity later.
        this.target = target;

        // Fields declared as plain View use findRequiredView; the others use
        // findRequiredViewAsType, which also checks the class. The quoted field name appears in
        // the exception message when a lookup fails.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        // The lookups are independent of each other, so the order of assignment need not follow
        // the field declaration order.
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
        target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
        target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", LinearLayout.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.ivPartType = Utils.findRequiredViewAsType(source, R.id.iv_part_type, "field 'ivPartType'", ImageView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
        target.rlPartNumber = Utils.findRequiredViewAsType(source, R.id.rl_part_number, "field 'rlPartNumber'", LinearLayout.class);
        target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
        // Although its id suggests an edit field, the view only has to be a TextView for this cast
        // to succeed.
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
        target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
        target.tvDeleteBox = Utils.findRequiredViewAsType(source, R.id.tv_delete_box, "field 'tvDeleteBox'", TextView.class);
        target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
        target.tvPartSupplier = Utils.findRequiredViewAsType(source, R.id.tv_part_supplier, "field 'tvPartSupplier'", TextView.class);
        target.rlEditLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_layout, "field 'rlEditLayout'", RelativeLayout.class);
        target.rlPartName = Utils.findRequiredViewAsType(source, R.id.rl_part_name, "field 'rlPartName'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Like statusBarView, this one needs no type check because the field is typed View.
        target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        target.tvBeiNum = Utils.findRequiredViewAsType(source, R.id.tv_bei_num, "field 'tvBeiNum'", TextView.class);
        target.tvBeiRen = Utils.findRequiredViewAsType(source, R.id.tv_bei_ren, "field 'tvBeiRen'", TextView.class);
        target.tvBeiDate = Utils.findRequiredViewAsType(source, R.id.tv_bei_date, "field 'tvBeiDate'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvZhiNum = Utils.findRequiredViewAsType(source, R.id.tv_zhi_num, "field 'tvZhiNum'", TextView.class);
        target.tvZhiRen = Utils.findRequiredViewAsType(source, R.id.tv_zhi_ren, "field 'tvZhiRen'", TextView.class);
        target.tvZhiDate = Utils.findRequiredViewAsType(source, R.id.tv_zhi_date, "field 'tvZhiDate'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
        target.tvPackageRen = Utils.findRequiredViewAsType(source, R.id.tv_package_ren, "field 'tvPackageRen'", TextView.class);
        target.tvPackageDate = Utils.findRequiredViewAsType(source, R.id.tv_package_date, "field 'tvPackageDate'", TextView.class);
        target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
        // When the constructor returns, each field assigned here holds a view from the source
        // hierarchy.
        target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackagePartOperateActivity target = this.target;
        // A second unbind fails fast instead of silently nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity is released before its fields are cleared, so even a partial run leaves
        // this binding marked as cleared.
        this.target = null;

        // After this point the activity's view fields are null, so any code that still touches
        // them, such as a late response handler, must not run.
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
        target.tvOrderSn = null;
        target.ivOrderType = null;
        target.tvSendType = null;
        target.ivUrgent = null;
        target.rlImg = null;
        target.ivSelect = null;
        target.tvPartNumber = null;
        target.ivPartType = null;
        target.tvPartBrand = null;
        target.tvPartSpec = null;
        target.rlPartNumber = null;
        target.ivSelect2 = null;
        target.tvPartName = null;
        target.tvPartNum = null;
        target.ivCountMinus = null;
        target.etCount = null;
        target.ivCountAdd = null;
        target.tvDeleteBox = null;
        target.llEditLayout = null;
        target.tvPartSupplier = null;
        target.rlEditLayout = null;
        target.rlPartName = null;
        target.ivRight = null;
        target.viewDottedLine = null;
        target.rlRootView = null;
        target.tvBeiNum = null;
        target.tvBeiRen = null;
        target.tvBeiDate = null;
        target.tvWarehouseName = null;
        target.tvZhiNum = null;
        target.tvZhiRen = null;
        target.tvZhiDate = null;
        target.tvPositionName = null;
        target.tvPackageNum = null;
        target.tvPackageRen = null;
        target.tvPackageDate = null;
        target.ivPartImage = null;
        target.tvPartRemark = null;
    }
}
