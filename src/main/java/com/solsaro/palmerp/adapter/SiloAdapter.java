/*
 * Lists part stock search results, each row showing part number, alias, brand, stock and defective
 * amounts, a selection icon, a print icon and three counters. All row state lives on the
 * ContentBean objects of the caller's list. The icon clicks and counter callbacks write back to
 * the bean, and the icon clicks call notifyDataSetChanged so every row rebinds from those beans.
 * maxPositionNum, set from outside, decides whether the two quantity counters can be edited.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.List;

import callback.CountChangeCallback;

public class SiloAdapter extends RecyclerView.Adapter<SiloAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, and a null list yields zero rows.
     */
    private List<SiloPartSearchListVO.ContentBean> contentBeans;
    /**
     * Defaults to 0, which leaves the two quantity counters disabled until a value above 1 is set.
     */
    private int maxPositionNum;

    public SiloAdapter(Context context, List<SiloPartSearchListVO.ContentBean> contentBeans) {
        this.context = context;
        this.contentBeans = contentBeans;
    }

    @Override
    public int getItemCount() {
        return contentBeans != null ? contentBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final SiloPartSearchListVO.ContentBean contentBean = contentBeans.get(position);

        holder.tvPartNum.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());

        // An empty brand gives a blank field. A brand "A" with merged names "B,C" shows as
        // "A[B,C]", and with no merged names it shows just "A".
        if (!TextUtils.isEmpty(contentBean.getBrandName())){

            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())){
                holder.tvPartBrand.setText(contentBean.getBrandName());
            }else {
                holder.tvPartBrand.setText(contentBean.getBrandName()+"["+contentBean.getMergeBrandNames()+"]");
            }
        }else {
            // Set explicitly so that a recycled row does not keep the previous brand.
            holder.tvPartBrand.setText("");
        }

        holder.tvStockAmount.setText(String.valueOf(contentBean.getAmount()));
        holder.tvCheckAmount.setText(String.valueOf(contentBean.getDefectiveAmount()));

        // Amounts above zero use colorPrimary, and zero or negative amounts use color333; the same
        // rule applies to the defective amount below.
        if (contentBean.getAmount()>0){
            holder.tvStockAmount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.tvStockAmount.setTextColor(context.getResources().getColor(R.color.color333));
        }

        if (contentBean.getDefectiveAmount()>0){
            holder.tvCheckAmount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.tvCheckAmount.setTextColor(context.getResources().getColor(R.color.color333));
        }

        if (contentBean.isSilo()){
            holder.cboxSelectPart.setImageResource(R.mipmap.pic_yixuan);
        }else {
            holder.cboxSelectPart.setImageResource(R.mipmap.pic_weixuan);
        }

        if (contentBean.isPrint()){
            holder.cboxPrinter.setImageResource(R.mipmap.pic_yixuan);
        }else {
            holder.cboxPrinter.setImageResource(R.mipmap.pic_weixuan);
        }

        holder.cboxSelectPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rebind from notifyDataSetChanged runs on a later layout pass, so clearing
                // the print flag just after it still shows. Deselecting a row always clears its
                // print flag, while selecting leaves it as it is.
                contentBean.setSilo(!contentBean.isSilo());
                notifyDataSetChanged();

                if (!contentBean.isSilo()){
                    contentBean.setPrint(false);
                }
            }
        });

        // The host icon shows only for same-part rows: icon_zi when the bean is a sub part,
        // icon_zhu otherwise.
        if (contentBean.isSamePart()){
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (contentBean.isSubPart()){
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            }else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        }else {
            holder.ivIsHost.setVisibility(View.GONE);
        }

        holder.cboxPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Print can be toggled independently of selection; only deselection resets it.
                contentBean.setPrint(!contentBean.isPrint());
                notifyDataSetChanged();
            }
        });


        // The print count has a floor of 1 and no maximum is set here. The callback stores each
        // change on the bean so that it survives rebinding.
        holder.cclPrinterNum.setMinValue(1);
        holder.cclPrinterNum.setCountValue(contentBean.getPrintAmount());
        // Callbacks are replaced on each bind, so a recycled counter writes to the bean of the row
        // it now shows. The second callback argument is ignored.
        holder.cclPrinterNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int num, int x) {
                contentBean.setPrintAmount(num);
            }
        });

        // The range is 0 to the stock amount, so with an amount of 5 the counter tops out at 5.
        holder.cclZheng.setMinValue(0);
        holder.cclZheng.setCountValue(contentBean.getZhengNum());
        holder.cclZheng.setMaxValue(contentBean.getAmount());
        holder.cclZheng.setCallback(new CountChangeCallback() {
            @Override
            public void change(int num, int x) {
                contentBean.setZhengNum(num);
            }
        });

        // The range is 0 to the defective amount.
        holder.cclCan.setMinValue(0);
        holder.cclCan.setCountValue(contentBean.getCanNum());
        holder.cclCan.setMaxValue(contentBean.getDefectiveAmount());
        holder.cclCan.setCallback(new CountChangeCallback() {
            @Override
            public void change(int num, int x) {
                contentBean.setCanNum(num);
            }
        });

        // Enabled only when maxPositionNum exceeds 1, so a value of 0 or 1 disables both counters.
        if (maxPositionNum>1){
            holder.cclZheng.setEnabled(true);
            holder.cclCan.setEnabled(true);
        }else {
            holder.cclZheng.setEnabled(false);
            holder.cclCan.setEnabled(false);
        }

        holder.tvPositionName.setText(contentBean.getPositionName());

    }

    @Override
    public SiloAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_silo, parent, false);
        return new SiloAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.cbox_select_part)
        ImageView cboxSelectPart;
        @BindView(R.id.cbox_printer)
        ImageView cboxPrinter;
        @BindView(R.id.ccl_printer_num)
        CarCountLayout cclPrinterNum;
        @BindView(R.id.tv_print_name)
        TextView tvPrintName;
        @BindView(R.id.ccl_zheng)
        CarCountLayout cclZheng;
        @BindView(R.id.ccl_can)
        CarCountLayout cclCan;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public int getMaxPositionNum() {
        return maxPositionNum;
    }

    /**
     * Does not call notifyDataSetChanged, so bound rows keep their old enabled state until they
     * rebind.
     */
    public void setMaxPositionNum(int maxPositionNum) {
        this.maxPositionNum = maxPositionNum;
    }
}
