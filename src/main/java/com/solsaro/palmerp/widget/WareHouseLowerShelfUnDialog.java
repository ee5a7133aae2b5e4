/*
 * Shows a modal dialog that describes one off-shelf list entry and lets the user confirm it. The
 * constructor reads a string resource and then calls init. init inflates the layout, binds its
 * views through ViewHolder, sets the cancel and confirm handlers, fills the text views from the
 * entry, and finally installs the view with setContentView. Confirming closes the dialog, then
 * calls the listener's onBtnConfire with the given position only if the entry's stock amount is at
 * least its assigned amount; otherwise it shows a short toast.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;

import callback.OnConfirmListener;

public class WareHouseLowerShelfUnDialog extends Dialog{

    private ViewHolder viewHolder;
    private KufangCheckListVO.ContentBean contentBean;

    private Context mContext;
    private String priceStr;

    /**
     * contentBean must be non-null here, because init reads it at once. The listener is used only
     * when confirm succeeds. position goes to the listener unchanged, so the caller can tell which
     * row was confirmed.
     */
    public WareHouseLowerShelfUnDialog(Context context,
                                       OffShelfDaibeihuoListVO.ContentBean contentBean,
                                       OnConfirmListener onCheckDialogCallBack,
                                       int position) {
        super(context, R.style.VinResultDialogStyle);
        priceStr=context.getResources().getString(R.string.price_str);
        init(context,contentBean,onCheckDialogCallBack,position);
    }

    private DialogInterface.OnClickListener onClickListener;

    /**
     * Templates for Html.fromHtml. String.format puts the amount into %1$s inside a font tag that
     * colours only the number #333333, while the label keeps the TextView's own colour.
     */
    private String shouhuoquStr="收货区: <font color='#333333'>%1$s</font>";
    private String kebeihuoStr="可备货: <font color='#333333'>%1$s</font>";

    private void init(Context context,
                      final OffShelfDaibeihuoListVO.ContentBean contentBean,
                      final OnConfirmListener onCheckDialogCallBack,
                      final int position) {
        mContext=context;
        // Inflated with a null parent; the view becomes the dialog's content only through
        // setContentView at the end of init.
        View view= LayoutInflater.from(context).inflate(R.layout.layout_warehouse_lower_shelf_un_dialog,null);
        // Binding has to come before any viewHolder field is used below, because the fields stay
        // null until ButterKnife fills them.
        viewHolder=new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the dialog on every confirm tap, whether the listener is
                // called or the toast is shown.
                dismiss();

                // Equal amounts pass. For example, stock 5 with assigned 5 calls the listener, and
                // stock 4 with assigned 5 shows the toast.
                if(contentBean.getStockAmount()
                        >=contentBean.getAssignedAmount()){
                    // Only position carries data; the other four arguments are always zero or
                    // empty strings here.
                    onCheckDialogCallBack.onBtnConfire(position,0,0,"","");
                }else {
                    Toast.makeText(context, "所选配件库存不足", Toast.LENGTH_SHORT).show();
                }


            }
        });

        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        // The defective flag picks the icon drawn to the right of the part number: icon_can when
        // true, icon_zheng otherwise.
        if(contentBean.isIsDefective()){
            Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.icon_can);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; without this the icon would have no size.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, rightDrawable, null);
        }else{
            Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, rightDrawable, null);
        }

        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // TextUtils.isEmpty treats null and "" alike, so either way the brand shows alone.
        // Otherwise the merged names are appended in brackets, so brand A with merged names B,C
        // shows A[B,C].
        if(TextUtils.isEmpty(contentBean.getMergeBrandNames())){
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        }else{
            viewHolder.tvPartBrand.setText(contentBean.getBrandName()+"["+contentBean.getMergeBrandNames()+"]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        viewHolder.tvCarName.setText(contentBean.getSpec());
        // Builds warehouse, two spaces, position, two spaces, then the stock in brackets. A null
        // or empty position becomes "", so warehouse W, no position and stock 3 give "W    [ 3 ]".
        viewHolder.tvPrice.setText(contentBean.getWarehouseName()+"  "
                +(TextUtils.isEmpty(contentBean.getPositionName())?"":contentBean.getPositionName())
                +"  [ "
                +contentBean.getStockAmount()+" ]");

        viewHolder.tvShouhuo.setText(Html.fromHtml(String.format(shouhuoquStr, contentBean.getUnputonAmount())));
        // Shows the assigned amount, the same value the confirm handler compares against the stock
        // amount.
        viewHolder.tvBeihuo.setText(Html.fromHtml(String.format(kebeihuoStr, String.valueOf(contentBean.getAssignedAmount()))));
        // Called last, after every view is filled and both handlers are attached.
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }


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
        @BindView(R.id.tv_shouhuo)
        TextView tvShouhuo;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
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


}
