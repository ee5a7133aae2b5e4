/*
 * Shows a modal dialog that summarizes one stock line and reports a confirm tap back to the
 * caller. The line's fields are part number with an icon chosen by the bean's defective flag, car
 * spec, part alias, brand, quality, a quantity under an HTML label, and warehouse with position.
 * Each of the two constructors applies the dialog style and then passes its bean to the init
 * overload for that bean type. Both overloads inflate the same layout, bind it through the nested
 * ViewHolder, wire cancel and confirm, fill the text and set the view as content last. Cancel only
 * closes the dialog. Confirm closes it and then calls onBtnConfire.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.StockReturnListVO;

import callback.OnConfirmListener;

public class WareHouseLowerShelfEdDialog extends Dialog {
    private Context mContext;
    private DialogInterface.OnClickListener onClickListener;
    private ViewHolder viewHolder;
    /**
     * HTML template: a fixed label, then the single %1$s argument wrapped in a dark grey font tag;
     * Html.fromHtml turns the formatted result into styled text for tvTuicang.
     */
    private String shouhuoquStr = "退仓: <font color='#333333'>%1$s</font>";
    private String priceStr;
    private KufangCheckListVO.ContentBean contentBean;

    /**
     * Java picks this constructor, and so the matching init overload, from the static type of the
     * bean argument. positionId is the only caller value that the confirm callback hands back.
     */
    public WareHouseLowerShelfEdDialog(Context context, OffShelfDaibeihuoListVO.ContentBean contentBean, final OnConfirmListener kufangCheckDialogCallBack, final int positionId) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context,contentBean,kufangCheckDialogCallBack,positionId);
    }

    /**
     * Reads every shown value from the bean once, into immutable strings. Changes made to the bean
     * later do not show in an open dialog.
     */
    private void init(Context context, final OffShelfDaibeihuoListVO.ContentBean contentBean, final OnConfirmListener kufangCheckDialogCallBack, final int positionId) {
        mContext = context;
        // With a null parent the root's layout_* attributes are not resolved against any parent;
        // setContentView at the end attaches the view to the dialog window.
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_warehouse_lower_shelf_ed_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Dismisses first, then reports. The listener gets positionId plus a fixed 0, 0L and two
        // empty strings, so it can tell which row was confirmed but gets no other data from this
        // dialog.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                kufangCheckDialogCallBack.onBtnConfire(positionId, 0,0L,"","");
            }
        });
        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        // setCompoundDrawables draws only inside the drawable's bounds, so each branch first sets
        // bounds to the minimum size and then places the icon at the right of the part number.
        if (contentBean.isIsDefective()){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        }else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        }
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        // This branch sets the final brand text, replacing the previous line's value.
        // TextUtils.isEmpty is true for null and for an empty string. Brand A with merged names
        // B,C is shown as A[B,C].
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        // Shows prepared minus assigned amount. With 5 prepared and 2 assigned, the difference is
        // formatted through %s, so its String.valueOf form fills the font element.
        viewHolder.tvTuicang.setText(Html.fromHtml(String.format(shouhuoquStr, contentBean.getPreparedAmount()-contentBean.getAssignedAmount())));
        // Warehouse name, two spaces, then the position name, or nothing when the position is null
        // or empty. A bean without a position shows as the warehouse name followed by two spaces.
        viewHolder.tvPrice.setText(contentBean.getWarehouseName() + "  " + (TextUtils.isEmpty(contentBean.getPositionName()) ? "" : contentBean.getPositionName()));

        setContentView(view);
    }

    public WareHouseLowerShelfEdDialog(Context context, StockReturnListVO.ContentBean contentBean, final OnConfirmListener kufangCheckDialogCallBack, final int positionId) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context,contentBean,kufangCheckDialogCallBack,positionId);
    }

    /**
     * Same steps as the other overload, but the defective flag comes from isDefective and the
     * labelled quantity is getNeedReturnAmount as is, not a computed difference.
     */
    private void init(Context context, final StockReturnListVO.ContentBean contentBean, final OnConfirmListener kufangCheckDialogCallBack, final int positionId) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_warehouse_lower_shelf_ed_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                kufangCheckDialogCallBack.onBtnConfire(positionId, 0,0L,"","");
            }
        });
        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        if (contentBean.isDefective()){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        }else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        }
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        // The amount goes through %s, so whatever type getNeedReturnAmount returns is shown as its
        // string form.
        viewHolder.tvTuicang.setText(Html.fromHtml(String.format(shouhuoquStr, contentBean.getNeedReturnAmount())));
        viewHolder.tvPrice.setText(contentBean.getWarehouseName() + "  " + (TextUtils.isEmpty(contentBean.getPositionName()) ? "" : contentBean.getPositionName()));

        setContentView(view);
    }

    /**
     * Holds the layout's ten TextViews. ButterKnife.bind finds the binding class named after this
     * nested class and fills these fields, which for that reason cannot be private.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_tuicang)
        TextView tvTuicang;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds nothing to Dialog.show. The content view is set during construction, so a show right
     * after the constructor displays a filled dialog.
     */
    @Override
    public void show() {
        super.show();
    }
}
