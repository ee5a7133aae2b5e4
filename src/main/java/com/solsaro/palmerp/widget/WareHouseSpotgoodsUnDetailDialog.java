/*
 * Shows one spot-goods part for counting and keeps a running scan count for it. init fills in the
 * spec, part number, name, brand, quality and assigned amount from contentBean, and marks
 * non-urgent parts with one of two icons depending on the defective flag. It also wires cancel,
 * confirm and the scan icon, which only notifies CheckDialogCallBack.onScan. addPart raises the
 * count stored on the bean's QualityCheckPartEntity and persists it through QualityCheckPartDao;
 * once the count reaches the assigned amount, it reports confirm and closes. isSamePart compares a
 * part-and-brand id pair with this dialog's part.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;

import callback.CheckDialogCallBack;

import dao.QualityCheckPartDao;

import entity.QualityCheckPartEntity;

public class WareHouseSpotgoodsUnDetailDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    private String shouhuoquStr = "收货区: <font color='#333333'>%1$s</font>";
    private String kebeihuoStr = "可备货: <font color='#333333'>%1$s</font>";
    private String priceStr;
    /**
     * Kept as a field because addPart runs after init and reports completion through it.
     */
    private CheckDialogCallBack kufangCheckDialogCallBack;
    /**
     * The part being shown. addPart changes its QualityCheckPartEntity, so the caller's bean sees
     * the new count.
     */
    private SpotgoodsUnDetailListVO.ContentBean contentBean;

    public WareHouseSpotgoodsUnDetailDialog(Context context, SpotgoodsUnDetailListVO.ContentBean contentBean, CheckDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context, contentBean, kufangCheckDialogCallBack);
    }

    private void init(Context context, final SpotgoodsUnDetailListVO.ContentBean contentBean, final CheckDialogCallBack kufangCheckDialogCallBack) {
        this.mContext = context;
        this.contentBean = contentBean;
        this.kufangCheckDialogCallBack = kufangCheckDialogCallBack;
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_spot_goods_un_dialog, null);
        viewHolder = new ViewHolder(itemView);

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
                // Confirm always passes zeros and empty strings, so the callback receives only the
                // signal and no data from the dialog.
                kufangCheckDialogCallBack.onBtnConfire(0,0,0,"","");
            }
        });

        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());

        // Urgent parts get no icon; for all other parts, the right-hand icon shows whether the
        // part is defective.
        if (!contentBean.isIsUrgent()) {
            if (contentBean.isIsDefective()) {
                Drawable defectiveDraw = context.getResources().getDrawable(R.mipmap.icon_can);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size first.
                defectiveDraw.setBounds(0, 0, defectiveDraw.getMinimumWidth(), defectiveDraw.getMinimumHeight());
                viewHolder.tvPartNumber.setCompoundDrawables(null, null, defectiveDraw, null);
            } else {
                Drawable defectiveDraw = context.getResources().getDrawable(R.mipmap.icon_zheng);
                defectiveDraw.setBounds(0, 0, defectiveDraw.getMinimumWidth(), defectiveDraw.getMinimumHeight());
                viewHolder.tvPartNumber.setCompoundDrawables(null, null, defectiveDraw, null);
            }
        }

        viewHolder.tvPartName.setText(contentBean.getPartAliase());

        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            // Merged brand names are added in brackets; for example, brand A with merged names B,C
            // shows as A[B,C].
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }

        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        viewHolder.tvShouhuo.setText("点货数：" + contentBean.getAssignedAmount());

        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckDialogCallBack.onScan();
            }
        });
        // The shown scan count starts from any entity already attached to the bean, and from 0
        // otherwise.
        if(contentBean.getQualityCheckPartEntity() != null) {
            viewHolder.tvScan.setText(String.valueOf(contentBean.getQualityCheckPartEntity().getCount()));
        } else {
            viewHolder.tvScan.setText(String.valueOf(0));
        }
        setContentView(itemView);
    }

    public void addPart() {
        // If an entity already exists, its count is incremented and saved. Otherwise count is 1
        // and an entity is looked up by key; if that lookup throws, a fresh entity with count 1 is
        // attached instead.
        int count = 0;
        if (contentBean.getQualityCheckPartEntity() != null) {
            count = contentBean.getQualityCheckPartEntity().getCount() + 1;
            contentBean.getQualityCheckPartEntity().setCount(count);
            // A failed save is only logged; the incremented count stays on the bean and the flow
            // continues.
            try {
                QualityCheckPartDao.save(contentBean.getQualityCheckPartEntity());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            count = 1;
            try {
                // The lookup key joins the two ids with a dash, e.g. delivery 12 and item 7 give
                // "12-7". In this branch count is 1 regardless of what findByKey returns.
                contentBean.setQualityCheckPartEntity(QualityCheckPartDao.findByKey(String.valueOf(contentBean.getDeliveryId()) + "-" + String.valueOf(contentBean.getDeliveryItemId()),1));
            } catch (Exception e) {
                // This fallback entity is attached in memory only and is not saved here.
                QualityCheckPartEntity qualityCheckPartEntity = new QualityCheckPartEntity();
                qualityCheckPartEntity.setCount(1);
                contentBean.setQualityCheckPartEntity(qualityCheckPartEntity);
                e.printStackTrace();
            }
        }
        // Example with an assigned amount of 3: counts 1 and 2 show a toast and update the label,
        // and count 3 confirms and dismisses. With an assigned amount of 1 or less, the first call
        // already confirms.
        if(count < contentBean.getAssignedAmount()) {
            CustomToast.showCustomToast(mContext,"点货成功",true);
            viewHolder.tvScan.setText(String.valueOf(count));
        } else {
            kufangCheckDialogCallBack.onBtnConfire(0,0,0,"","");
            dismiss();
        }
    }

    /**
     * True only when both the part id and the brand id match; the same part under another brand
     * does not count.
     */
    public boolean isSamePart(long partId, long brandId) {
        if(contentBean.getPartId() == partId && contentBean.getBrandId() == brandId) {
            return true;
        } else {
            return false;
        }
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
        @BindView(R.id.tv_shouhuo)
        TextView tvShouhuo;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_scan)
        TextView tvScan;
        @BindView(R.id.iv_scan)
        ImageView ivScan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
