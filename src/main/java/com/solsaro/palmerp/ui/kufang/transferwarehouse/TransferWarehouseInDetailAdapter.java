/*
 * Shows the part lines of a warehouse transfer as RecyclerView rows and passes row taps back to a
 * caller-supplied ItemClickListener as a position plus an action code. onCreateViewHolder inflates
 * item_transfer_warehouse_in_detail into a MyViewHolder whose fields ButterKnife fills.
 * onBindViewHolder then copies one ContentBean's part details, selection, print amount and
 * confirmed and accepted quantities into that row. The list is kept by reference, so the caller
 * changes the beans and refreshes the adapter. The only change this class makes itself is the
 * expand flag toggled from the arrow.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Layout;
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
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;

public class TransferWarehouseInDetailAdapter extends RecyclerView.Adapter<TransferWarehouseInDetailAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so a null list
     * fails on the first size call.
     */
    List<TransferWarehousePartListVO.ContentBean> data;
    private ItemClickListener kufangCheckCallBack;

    private String status;
    /**
     * HTML template in which %1$s takes the confirmed amount and %2$s the accepted amount, each in
     * a coloured span. Both the normal line and the defective line use it.
     */
    private String strNormal = "出<font color='#00b0ff'>%1$s</font>/入<font color='#00b0ff'>%2$s</font>";
    private String strAs = "出%1$s/<font color='#ff1200'>入%2$s</font>";

    public TransferWarehouseInDetailAdapter(Context context, List<TransferWarehousePartListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every listener below captures this position, so callbacks report the index from this
        // bind. The caller must rebind rows after reordering or removing items.
        final TransferWarehousePartListVO.ContentBean contentBean = data.get(position);

        // Callback action codes: 0 print, 1 select, 2 minus, 3 add, 5 edit count
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        // The stripped part number goes inside 【】 brackets, followed by the alias. A null alias
        // adds nothing, so the text ends at the closing bracket.
        holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + (contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""));
        // setBreakStrategy exists only from API 23, so older devices keep their default line
        // wrapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvBrand.setText(contentBean.getBrandName());
        holder.tvSpec.setText(contentBean.getSpec());
        holder.tvManufacturerNum.setText(contentBean.getManufacturerNumber());
        holder.tvPartStandard.setText(contentBean.getPartStandard());
        holder.tvPartOe.setText(contentBean.getOENumber());
        // The OE block is hidden only when both the OE number and the part standard are null or
        // empty. If either has text, the block shows.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard()))
            holder.llOeLayout.setVisibility(View.GONE);
        else
            holder.llOeLayout.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or not an
        // in-position name exists.
        if (!TextUtils.isEmpty(contentBean.getInPositionName()))
            holder.tvWarehouseNameOut.setVisibility(View.VISIBLE);
        else holder.tvWarehouseNameOut.setVisibility(View.INVISIBLE);
        holder.tvWarehouseNameOut.setText(contentBean.getInPositionName());


        // The icon only reflects isSelect. A tap reports code 1, and the caller must flip the bean
        // and refresh for the icon to change.
        if (contentBean.isSelect()) {
            holder.ivSelect.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.drawable.pic_weixuan);
        }
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // Minus, add and tapping the count report codes 2, 3 and 5. The adapter never changes the
        // print amount itself.
        holder.tvCount.setText(String.valueOf(contentBean.getPrintAmount()));
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });

        // The pending label shows confirmed minus accepted. For example, confirmed 10 and accepted
        // 7 shows x3. A difference of zero or less removes the label with GONE.
        if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() > 0) {
            holder.tvOutZhengCheck.setVisibility(View.VISIBLE);
            holder.tvOutZhengCheck.setText("待入库x" + (contentBean.getConfirmAmount() - contentBean.getAcceptAmount()));
        } else {
            holder.tvOutZhengCheck.setVisibility(View.GONE);
        }

        // Uses the same rule for defective quantities. For example, confirmed 4 and accepted 4
        // hides the label.
        if (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() > 0) {
            holder.tvOutCanCheck.setVisibility(View.VISIBLE);
            holder.tvOutCanCheck.setText("待入库x" + (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()));
        } else {
            holder.tvOutCanCheck.setVisibility(View.GONE);
        }

        // A contract amount of 0 hides the normal block but keeps its space. Any non-zero value
        // shows it, including a negative one.
        if (contentBean.getContractAmount() != 0) {
            holder.llZhengLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llZhengLayout.setVisibility(View.INVISIBLE);
        }
        if (contentBean.getContractDefectiveAmount() != 0) {
            holder.llCanLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llCanLayout.setVisibility(View.INVISIBLE);
        }

        if (contentBean.isExpand()) {
            holder.llOpHistory.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
        } else {
            holder.llOpHistory.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
        }

        // Operation history and its toggle arrow are always hidden
        holder.llOpHistory.setVisibility(View.GONE);
        holder.ivArrow.setVisibility(View.GONE);
        // Flips the flag on the bean itself, then notifyDataSetChanged rebinds every row, not just
        // this one.
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });

        // Html.fromHtml renders the font tags. Confirmed 10 and accepted 7 fill the two coloured
        // spans with 10 and 7.
        holder.tvOutZheng.setText(Html.fromHtml(String.format(strNormal, String.valueOf(contentBean.getConfirmAmount()),
                String.valueOf(contentBean.getAcceptAmount()))));
        // Reuses the same template with the defective confirmed and accepted amounts.
        holder.tvOutCan.setText(Html.fromHtml(String.format(strNormal, String.valueOf(contentBean.getConfirmDefectiveAmount()),
                String.valueOf(contentBean.getAcceptDefectiveAmount()))));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still
        // gives the row proper layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_warehouse_in_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOrderStatus(String status) {
        this.status = status;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_partNumber)
        TextView tvPartNumber;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_manufacturer_num)
        TextView tvManufacturerNum;
        @BindView(R.id.tv_warehouse_name_out)
        TextView tvWarehouseNameOut;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.tv_out_zheng)
        TextView tvOutZheng;
        @BindView(R.id.tv_out_zheng_check)
        TextView tvOutZhengCheck;
        @BindView(R.id.ll_zheng_layout)
        LinearLayout llZhengLayout;
        @BindView(R.id.tv_out_can)
        TextView tvOutCan;
        @BindView(R.id.tv_out_can_check)
        TextView tvOutCanCheck;
        @BindView(R.id.ll_can_layout)
        LinearLayout llCanLayout;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.tv_op_history)
        TextView tvOpHistory;
        @BindView(R.id.ll_op_history)
        LinearLayout llOpHistory;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;

        public MyViewHolder(View view) {
            super(view);
            // Fills each @BindView field from view. It must run here so the fields exist before
            // any onBindViewHolder call.
            ButterKnife.bind(this, view);
        }
    }
}
