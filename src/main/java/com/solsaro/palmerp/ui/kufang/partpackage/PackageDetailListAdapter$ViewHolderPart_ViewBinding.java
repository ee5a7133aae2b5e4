/*
 * Binds the view fields of PackageDetailListAdapter.ViewHolderPart to the child views of one
 * inflated row and releases them again. The constructor looks up each field's view by resource id
 * in the source view and casts it to the field's type, so the holder can use its fields right
 * after construction. unbind() reverses this by setting every one of those fields to null and
 * dropping the link to the holder. The two calls are meant to happen in that order and only once
 * each: construct once, then unbind at most once, because a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageDetailListAdapter$ViewHolderPart_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; it is set by the constructor and becomes null after
     * unbind, which is how a repeated unbind is detected.
     */
    private PackageDetailListAdapter.ViewHolderPart target;

    /**
     * The binding must be built on the UI thread, and the source view must contain every id listed
     * below. Each lookup is searched under source, so source should be the row's root view and not
     * a nested child.
     */
    @UiThread
    public PackageDetailListAdapter$ViewHolderPart_ViewBinding(PackageDetailListAdapter.ViewHolderPart target, View source) {
        this.target = target;

        // The quoted text such as "field 'tvOrderSnDai'" is only the description Butterknife puts
        // into its exception if the id is missing from the layout or the view has a different
        // class. A layout change that drops or retypes any of these ids therefore fails here, at
        // holder creation, instead of later when the field is used.
        target.tvOrderSnDai = Utils.findRequiredViewAsType(source, R.id.tv_order_sn_dai, "field 'tvOrderSnDai'", TextView.class);
        target.tvDanNum = Utils.findRequiredViewAsType(source, R.id.tv_dan_num, "field 'tvDanNum'", TextView.class);
        target.tvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
        target.tvDaishouMoney = Utils.findRequiredViewAsType(source, R.id.tv_daishou_money, "field 'tvDaishouMoney'", TextView.class);
        target.tvDaishouGeshu = Utils.findRequiredViewAsType(source, R.id.tv_daishou_geshu, "field 'tvDaishouGeshu'", TextView.class);
        target.tvShouhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        target.tvDeleteDai = Utils.findRequiredViewAsType(source, R.id.tv_delete_dai, "field 'tvDeleteDai'", TextView.class);
        target.llDai = Utils.findRequiredViewAsType(source, R.id.ll_dai, "field 'llDai'", LinearLayout.class);
        target.tvOrderSnMu = Utils.findRequiredViewAsType(source, R.id.tv_order_sn_mu, "field 'tvOrderSnMu'", TextView.class);
        target.tvMuxiangFei = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
        target.tvMuxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
        target.tvDeleteMu = Utils.findRequiredViewAsType(source, R.id.tv_delete_mu, "field 'tvDeleteMu'", TextView.class);
        target.llMu = Utils.findRequiredViewAsType(source, R.id.ll_mu, "field 'llMu'", LinearLayout.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvAddMan = Utils.findRequiredViewAsType(source, R.id.tv_add_man, "field 'tvAddMan'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", ImageView.class);
        // ImageView fields such as ivPartImage, ivCashUn and ivSupplierSend are cast to ImageView,
        // so the matching layout elements must be ImageView or a subclass of it.
        target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
        target.ivCashUn = Utils.findRequiredViewAsType(source, R.id.iv_cash_un, "field 'ivCashUn'", ImageView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartNumShow = Utils.findRequiredViewAsType(source, R.id.tv_part_num_show, "field 'tvPartNumShow'", TextView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
        target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // Container fields such as llRightBtn, llBoxNumber, llPartOe and llPart are cast to
        // LinearLayout, so replacing that container type in the layout breaks this lookup.
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.tvBoxNumber = Utils.findRequiredViewAsType(source, R.id.tv_box_number, "field 'tvBoxNumber'", TextView.class);
        target.ivBoxNumberType = Utils.findRequiredViewAsType(source, R.id.iv_box_number_type, "field 'ivBoxNumberType'", ImageView.class);
        target.llBoxNumber = Utils.findRequiredViewAsType(source, R.id.ll_box_number, "field 'llBoxNumber'", LinearLayout.class);
        target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
        target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
        target.llPartOe = Utils.findRequiredViewAsType(source, R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
        target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
        target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
        target.llPart = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'llPart'", LinearLayout.class);
        target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
        // viewDottedLine uses findRequiredView without a type, so any View class is accepted for
        // this id; only its presence is checked.
        target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageDetailListAdapter.ViewHolderPart target = this.target;
        // The first call takes the holder and nulls this.target, so a second call finds null and
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field lets the row's views be freed even while the holder object is still
        // referenced elsewhere. Any holder code that runs after unbind will see null fields.
        target.tvOrderSnDai = null;
        target.tvDanNum = null;
        target.tvBussinessName = null;
        target.tvDaishouMoney = null;
        target.tvDaishouGeshu = null;
        target.tvShouhuoRen = null;
        target.tvBeizhu = null;
        target.tvDeleteDai = null;
        target.llDai = null;
        target.tvOrderSnMu = null;
        target.tvMuxiangFei = null;
        target.tvMuxiangNum = null;
        target.tvDeleteMu = null;
        target.llMu = null;
        target.tvOrderSn = null;
        target.tvAddMan = null;
        target.tvPartNumber = null;
        target.tvPartType = null;
        target.ivPartImage = null;
        target.ivCashUn = null;
        target.tvPartBrand = null;
        target.tvPartNumShow = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvPartSpec = null;
        target.ivSupplierSend = null;
        target.tvDelete = null;
        target.llRightBtn = null;
        target.tvBoxNumber = null;
        target.ivBoxNumberType = null;
        target.llBoxNumber = null;
        target.tvPartOe = null;
        target.tvPartManu = null;
        target.llPartOe = null;
        target.tvPartWarehouse = null;
        target.tvPartRemark = null;
        target.llPart = null;
        target.ivJijian = null;
        target.viewDottedLine = null;
    }
}
