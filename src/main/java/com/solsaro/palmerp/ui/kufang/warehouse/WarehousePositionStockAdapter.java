/*
 * Lists the parts stored at one warehouse position, with a print count for each row, and forwards
 * every count or print action to an ItemClickListener as the row position and an action code.
 * onBindViewHolder fills the part text and stock from each ContentBean and wires four listeners.
 * The count is only displayed from getPrintNumber and is never changed here, so a new count
 * appears only after the bean is updated elsewhere and the adapter is notified. The bean list is
 * shared with the caller by reference.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.WarehousePositionPartListVO;

import java.util.List;

import callback.ItemClickListener;

public class WarehousePositionStockAdapter extends RecyclerView.Adapter<WarehousePositionStockAdapter.ViewHolder> {

    /**
     * Called for all four row actions with no null check.
     */
    ItemClickListener kufangCheckCallBack;
    private List<WarehousePositionPartListVO.ContentBean> list;
    private Context context;

    public WarehousePositionStockAdapter(Context context, List<WarehousePositionPartListVO.ContentBean> list,
                                         ItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WarehousePositionPartListVO.ContentBean contentBean = list.get(position);

        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        // Builds "brand/spec": brand "A" and spec "S" give "A/S", an empty brand gives "/S", an
        // empty spec leaves "A/", and both empty give just "/".
        String text = TextUtils.isEmpty(contentBean.getBrandName()) ? "/" : contentBean.getBrandName() + "/";
        text =  TextUtils.isEmpty(contentBean.getSpec())? text : text +  contentBean.getSpec();
        holder.tvPartBrand.setText(text);
        // Shown stock is the normal plus the defective amount, e.g. 5 and 1 give "6".
        holder.tvKu.setText(String.valueOf(contentBean.getAmount() + contentBean.getDefectiveAmount()));
        holder.etCount.setText(String.valueOf(contentBean.getPrintNumber()));

        // Action codes sent with the position captured at bind time: 0 minus, 1 plus, 2 print row,
        // 3 count field.
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        holder.llPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });

        holder.etCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });

        // No tap handler is set on this image here, so it only shows the bean's select flag; both
        // branches are set because holders are recycled.
        if (contentBean.isSelect()) {
            holder.ivPrintBarcode.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.mipmap.pic_weixuan);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_warehouse_manage_position_stock,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the part row views; field names and ids must agree with the matching binding class
     * that ButterKnife.bind uses.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.iv_print)
        ImageView ivPrint;
        @BindView(R.id.ll_icon)
        LinearLayout llIcon;
        @BindView(R.id.tv_ku)
        TextView tvKu;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.et_count)
        TextView etCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.ll_print)
        LinearLayout llPrint;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
