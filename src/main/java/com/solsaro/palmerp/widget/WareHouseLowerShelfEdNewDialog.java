/*
 * Shows a modal dialog for one stock line and reports a confirm tap to the caller through
 * OnConfirmListener. The line comes either from an OffShelfDaibeihuoListEdVO bean or from a
 * StockReturnListVO bean, and each constructor passes its bean to the init overload for that type.
 * Both overloads inflate the same layout and bind it through
 * WareHouseLowerShelfEdDialog.ViewHolder. They then wire cancel and confirm, fill part number,
 * defective icon, spec, alias, brand, quality, an HTML-labelled quantity and warehouse position,
 * and set the view as content last. The two overloads differ only in which defective flag and
 * which quantity they read.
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
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListEdVO;
import com.solsaro.palmerp.vo.StockReturnListVO;

import callback.OnConfirmListener;

public class WareHouseLowerShelfEdNewDialog extends Dialog {
    private Context mContext;
    private DialogInterface.OnClickListener onClickListener;
    /**
     * Typed as the sibling dialog's nested ViewHolder, not this class's own; both declare the same
     * ten ids, so the shared layout binds either way.
     */
    private WareHouseLowerShelfEdDialog.ViewHolder viewHolder;
    /**
     * HTML template with one %1$s slot shown in a dark grey font tag after a fixed label; it is
     * rendered through Html.fromHtml.
     */
    private String shouhuoquStr = "退仓: <font color='#333333'>%1$s</font>";
    private String priceStr;
    private KufangCheckListVO.ContentBean contentBean;

    /**
     * The static type of the bean argument selects this constructor and so the matching init
     * overload. positionId is stored only inside the confirm listener.
     */
    public WareHouseLowerShelfEdNewDialog(Context context, OffShelfDaibeihuoListEdVO.ContentBean contentBean, final OnConfirmListener kufangCheckDialogCallBack, final int positionId) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context,contentBean,kufangCheckDialogCallBack,positionId);
    }

    /**
     * Fills every view once from the bean. Values read here are copied as strings, so later
     * changes to the bean leave the dialog unchanged.
     */
    private void init(Context context, final OffShelfDaibeihuoListEdVO.ContentBean contentBean, final OnConfirmListener kufangCheckDialogCallBack, final int positionId) {
        mContext = context;
        // Inflated with a null parent, so the root's layout_* attributes are not applied until
        // setContentView attaches the view to the dialog window.
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_warehouse_lower_shelf_ed_dialog, null);
        viewHolder = new WareHouseLowerShelfEdDialog.ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Closes the dialog before it calls the listener. Only positionId carries data; the other
        // arguments are always 0, 0L and two empty strings.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                kufangCheckDialogCallBack.onBtnConfire(positionId, 0,0L,"","");
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        // setCompoundDrawables uses the drawable's own bounds, so they are set to the minimum size
        // first; the flag decides only which icon goes at the right of the part number.
        if (contentBean.isIsDefective()){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        }else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        }
        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // TextUtils.isEmpty treats null and an empty string alike. Brand A with merged names B,C
        // shows as A[B,C], and otherwise just A.
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        // Shows prepared minus assigned amount in the template. With 7 prepared and 4 assigned,
        // the difference 3 is put in through %s as its String.valueOf form.
        viewHolder.tvTuicang.setText(Html.fromHtml(String.format(shouhuoquStr, contentBean.getPreparedAmount()-contentBean.getAssignedAmount())));
        // Warehouse name, two spaces, then the position name if it is non-empty. A bean with a
        // null position gives the warehouse name followed by two trailing spaces.
        viewHolder.tvPrice.setText(contentBean.getWarehouseName() + "  " + (TextUtils.isEmpty(contentBean.getPositionName()) ? "" : contentBean.getPositionName()));

        setContentView(view);
    }

    public WareHouseLowerShelfEdNewDialog(Context context, StockReturnListVO.ContentBean contentBean, final OnConfirmListener kufangCheckDialogCallBack, final int positionId) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context,contentBean,kufangCheckDialogCallBack,positionId);
    }

    /**
     * Mirrors the other overload for stock-return beans. The defective flag comes from isDefective
     * and the labelled quantity is the need-return amount, with nothing subtracted.
     */
    private void init(Context context, final StockReturnListVO.ContentBean contentBean, final OnConfirmListener kufangCheckDialogCallBack, final int positionId) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_warehouse_lower_shelf_ed_dialog, null);
        viewHolder = new WareHouseLowerShelfEdDialog.ViewHolder(view);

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
                // Same contract as the other overload: dismiss, then pass back positionId with
                // fixed placeholder arguments.
                kufangCheckDialogCallBack.onBtnConfire(positionId, 0,0L,"","");
            }
        });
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
        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        // The need-return amount fills %1$s directly, so a value of 2 shows as 2 inside the grey
        // font element.
        viewHolder.tvTuicang.setText(Html.fromHtml(String.format(shouhuoquStr, contentBean.getNeedReturnAmount())));
        viewHolder.tvPrice.setText(contentBean.getWarehouseName() + "  " + (TextUtils.isEmpty(contentBean.getPositionName()) ? "" : contentBean.getPositionName()));

        setContentView(view);
    }

    /**
     * Declares the same ten bound TextViews as the sibling dialog's holder. ButterKnife.bind on an
     * instance fills them through the binding class named after this nested class.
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
     * Only defers to Dialog.show; all content is already set in the constructor, so the dialog
     * shows fully filled.
     */
    @Override
    public void show() {
        super.show();
    }
}
