/*
 * Feeds a RecyclerView with one row per transfer-out part line, showing part identity, source and
 * destination locations, requested and confirmed quantities, counted tags and a print count.
 * onCreateViewHolder inflates the row layout, MyViewHolder binds its views through ButterKnife,
 * and onBindViewHolder fills them from data.get(position). The row's clicks all report to the
 * single ItemClickListener as a position plus a numeric code. The status string set through
 * setOrderStatus decides whether delete is shown, whether row taps are forwarded and which
 * quantity template is used. The list is stored by reference, so the caller's changes reach the
 * screen only after a notify call.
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

public class TransferWarehouseOutDetailAdapter extends RecyclerView.Adapter<TransferWarehouseOutDetailAdapter.MyViewHolder> {

    /**
     * Shared with the caller. getItemCount reads its size, and each row indexes it by adapter
     * position.
     */
    List<TransferWarehousePartListVO.ContentBean> data;
    private Context context;
    /**
     * Receives every row click as onitemclick(position, code): 0 for delete, 1 for a row tap, 2
     * for minus, 3 for plus, 4 for select and 5 for the count text.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * Null until setOrderStatus is called. TextUtils.equals treats null as unequal to D063001, so
     * until then rows use the non-D063001 branches.
     */
    private String status;

    /**
     * HTML template for Html.fromHtml. String.format fills %1$s and %2$s, and each value appears
     * inside a colored font tag. strNormal shows two numbers; strNormalNew on the next line shows
     * only the first.
     */
    private String strNormal = "申<font color='#00b0ff'>%1$s</font>/出<font color='#00b0ff'>%2$s</font>";
    private String strNormalNew = "申<font color='#00b0ff'>%1$s</font>";

    private String strAs = "申<font color='#00b0ff'>%1$s</font/<font color='#ff1200'>出%2$s</font>";
    private boolean isAbnormalArrival;

    public TransferWarehouseOutDetailAdapter(Context context, List<TransferWarehousePartListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the row root's layout params are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_warehouse_out_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final TransferWarehousePartListVO.ContentBean contentBean = data.get(position);


        // Row taps are forwarded only while status equals D063001; otherwise the listener is
        // attached but does nothing. Each bind replaces the listener left from the holder's
        // previous row.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals(status, "D063001")) {
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        // Both branches set visibility because holders are recycled. Without that, a reused row
        // would keep the visibility from its earlier status.
        if (TextUtils.equals(status, "D063001")) {
            holder.tvDelete.setVisibility(View.VISIBLE);

        } else {

            holder.tvDelete.setVisibility(View.GONE);

        }

        // Built as 【 + stripCurrency(partNumber) + 】 + alias. A null alias is replaced by an empty
        // string, so the text never ends in "null".
        holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + (contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""));
        // setBreakStrategy exists only from API 23 (M). Older devices keep the default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartOe.setText(contentBean.getOENumber());
        holder.tvBrand.setText(contentBean.getBrandName());
        holder.tvSpec.setText(contentBean.getSpec());
        holder.tvManufacturerNum.setText(contentBean.getManufacturerNumber());
        holder.tvPartStandard.setText(contentBean.getPartStandard());


        // The OE/standard block is hidden only when both values are empty or null. A single
        // non-empty value keeps it visible.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard())) {

            holder.llOeLayout.setVisibility(View.GONE);

        } else {


            holder.llOeLayout.setVisibility(View.VISIBLE);
        }


        holder.tvWarehouseNameOut.setText(contentBean.getOutPositionName());
        // Example: in-warehouse A with position B shows "A  B" with two spaces. An empty or null
        // position shows just A.
        String tvNameIn = contentBean.getInWarehouseName();
        if (!TextUtils.isEmpty(contentBean.getInPositionName())) {
            tvNameIn += "  " + contentBean.getInPositionName();

        }
        holder.tvWarehouseNameIn.setText(tvNameIn);


        // Under D063001 only the requested amounts are shown. In any other status the confirmed
        // amount follows; for example, contract 5 and confirm 3 render as 申5/出3 with both numbers
        // colored.
        if (TextUtils.equals(status, "D063001")) {

            holder.tvOutZheng.setText(Html.fromHtml(String.format(strNormalNew,
                    String.valueOf(contentBean.getContractAmount()))));
            holder.tvOutCan.setText(Html.fromHtml(String.format(strNormalNew,
                    String.valueOf(contentBean.getContractDefectiveAmount()))));
        } else {

            holder.tvOutZheng.setText(Html.fromHtml(String.format(strNormal, String.valueOf(contentBean.getContractAmount())
                    , String.valueOf(contentBean.getConfirmAmount()))));
            holder.tvOutCan.setText(Html.fromHtml(String.format(strNormal, String.valueOf(contentBean.getContractDefectiveAmount())
                    , String.valueOf(contentBean.getConfirmDefectiveAmount()))));
        }


        if (!TextUtils.isEmpty(contentBean.getManufacturerNumber())) {
            holder.tvPartManu.setVisibility(View.GONE);
        } else {
            holder.tvPartManu.setVisibility(View.GONE);

        }
        holder.tvPartManu.setText(contentBean.getManufacturerNumber());
        // The counted tag appears only for a nonzero count; for example, 2 shows 已点x2. The text is
        // set even while the tag is hidden.
        if (contentBean.getCountingAmount() != 0) {
            holder.tvOutZhengCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvOutZhengCheck.setVisibility(View.GONE);
        }

        if (contentBean.getCountingDefectiveAmount() != 0) {
            holder.tvOutCanCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvOutCanCheck.setVisibility(View.GONE);
        }
        holder.tvOutZhengCheck.setText("已点x" + contentBean.getCountingAmount());

        holder.tvOutCanCheck.setText("已点x" + contentBean.getCountingDefectiveAmount());

        // INVISIBLE rather than GONE keeps the block's space, so a zero amount leaves a blank gap
        // instead of shifting the neighbouring block.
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

        holder.ivArrow.setVisibility(View.GONE);
        holder.llOpHistory.setVisibility(View.GONE);
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the expanded flag on the bean rather than the holder, so the state
                // survives recycling. notifyDataSetChanged then rebinds every row.
                contentBean.setExpand(contentBean.isExpand() ? false : true);
                notifyDataSetChanged();
            }
        });


        // Selection state is read from the bean. Tapping only reports code 4 and does not change
        // the bean or the image here.
        if (contentBean.isSelect()) {
            holder.ivSelect.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.drawable.pic_weixuan);
        }


        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });


        // Shows the bean's print amount. Minus, plus and tapping the number report codes 2, 3 and
        // 5 and leave any change of the value to the listener.
        holder.tvCount.setText(String.valueOf(contentBean.getPrintAmount()));


        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Tracks the shared list's current size, so rows added by the caller count only once the
        // adapter is notified.
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_partNumber)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_manufacturer_num)
        TextView tvManufacturerNum;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_warehouse_name_in)
        TextView tvWarehouseNameIn;
        @BindView(R.id.tv_out_zheng_check)
        TextView tvOutZhengCheck;
        @BindView(R.id.tv_warehouse_name_out)
        TextView tvWarehouseNameOut;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.tv_out_zheng)
        TextView tvOutZheng;
        @BindView(R.id.tv_out_can)
        TextView tvOutCan;
        @BindView(R.id.tv_out_can_check)
        TextView tvOutCanCheck;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.ll_op_history)
        LinearLayout llOpHistory;
        @BindView(R.id.tv_op_history)
        TextView tvOpHistory;
        @BindView(R.id.ll_zheng_layout)
        LinearLayout llZhengLayout;
        @BindView(R.id.ll_can_layout)
        LinearLayout llCanLayout;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field from view and throws if any id is
            // absent from the row layout.
            ButterKnife.bind(this, view);
        }
    }


    public void setIsAbnormalArrival(boolean isAbnormalArrival) {
        this.isAbnormalArrival = isAbnormalArrival;
    }



    /**
     * Takes effect only on the next bind. Already-bound rows keep their delete button, tap
     * handling and quantity text until they are rebound.
     */
    public void setOrderStatus(String status) {


        this.status = status;

    }

}
