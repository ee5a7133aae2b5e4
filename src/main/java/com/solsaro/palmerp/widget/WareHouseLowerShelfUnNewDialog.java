/*
 * Shows a modal dialog that describes one off-shelf list entry and lets the user confirm it. The
 * constructor reads a string resource and calls init. init inflates the layout, binds the views
 * through ViewHolder, attaches the cancel and confirm handlers, fills the text views from the
 * entry, and installs the view last. Confirming always closes the dialog; it calls the listener's
 * onBtnConfire with the given position only when the stock amount is at least the assigned amount,
 * and otherwise shows a short toast.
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

public class WareHouseLowerShelfUnNewDialog extends Dialog{

    private ViewHolder viewHolder;
    private KufangCheckListVO.ContentBean contentBean;

    private Context mContext;
    private String priceStr;

    /**
     * contentBean must be non-null, because init reads it straight away. The listener is needed
     * only when confirm succeeds. position is passed through unchanged so the caller knows which
     * row was confirmed.
     */
    public WareHouseLowerShelfUnNewDialog(Context context,
                                          OffShelfDaibeihuoListVO.ContentBean contentBean,
                                          OnConfirmListener onCheckDialogCallBack,
                                          int position) {
        super(context, R.style.VinResultDialogStyle);
        priceStr=context.getResources().getString(R.string.price_str);
        init(context,contentBean,onCheckDialogCallBack,position);
    }

    private DialogInterface.OnClickListener onClickListener;

    /**
     * Html.fromHtml templates. String.format places the amount inside a font tag that colours only
     * the number #333333, while the label keeps the TextView's colour.
     */
    private String shouhuoquStr="收货区: <font color='#333333'>%1$s</font>";
    private String kebeihuoStr="本次备货: <font color='#333333'>%1$s</font>";

    private void init(Context context,
                      final OffShelfDaibeihuoListVO.ContentBean contentBean,
                      final OnConfirmListener onCheckDialogCallBack,
                      final int position) {
        mContext=context;
        View view= LayoutInflater.from(context).inflate(R.layout.layout_warehouse_lower_shelf_un_dialog,null);
        // Binding must come before the listeners below, because the fields stay null until
        // ButterKnife fills them.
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
                // Dismissing first means the dialog closes on every confirm tap, whichever branch
                // runs.
                dismiss();

                // Equal amounts pass. Stock 5 with assigned 5 calls the listener; stock 4 with
                // assigned 5 shows the toast.
                if(contentBean.getStockAmount()
                        >=contentBean.getAssignedAmount()){
                    // Only position carries data; the other four arguments are always zero or
                    // empty strings.
                    onCheckDialogCallBack.onBtnConfire(position,0,0,"","");
                }else {
                    Toast.makeText(context, "所选配件库存不足", Toast.LENGTH_SHORT).show();
                }


            }
        });

        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        // The defective flag picks the right-hand icon: icon_can when true, icon_zheng otherwise.
        if(contentBean.isIsDefective()){
            Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.icon_can);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size here; otherwise the icon would have no size.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, rightDrawable, null);
        }else{
            Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, rightDrawable, null);
        }

        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // null or "" merged names show the brand alone. Otherwise they are bracketed after it, so
        // brand A with merged B,C shows A[B,C].
        if(TextUtils.isEmpty(contentBean.getMergeBrandNames())){
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        }else{
            viewHolder.tvPartBrand.setText(contentBean.getBrandName()+"["+contentBean.getMergeBrandNames()+"]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        // Shows the position, then the stock in brackets. A null or empty position becomes "", so
        // position P with stock 3 gives "P  [ 3 ]", and no position gives "  [ 3 ]".
        viewHolder.tvPrice.setText(
                (TextUtils.isEmpty(contentBean.getPositionName())?"":contentBean.getPositionName())
                        +"  [ "
                        +contentBean.getStockAmount()+" ]");

        viewHolder.tvShouhuo.setText(Html.fromHtml(String.format(shouhuoquStr, contentBean.getUnputonAmount())));
        // Shows the assigned amount, the same value the confirm handler compares with the stock.
        viewHolder.tvBeihuo.setText(Html.fromHtml(String.format(kebeihuoStr, String.valueOf(contentBean.getAssignedAmount()))));
        // Called last, once every view is filled and both handlers are set.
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
