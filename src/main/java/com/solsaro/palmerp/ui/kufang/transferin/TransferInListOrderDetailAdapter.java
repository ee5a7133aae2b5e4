/*
 * Shows the detail lines of a transfer-in order as swipeable RecyclerView rows, filling each row
 * from a ContentBean and showing or hiding its controls according to the order status and contract
 * type given through setStatus. Each tap on a row control is forwarded to KufangCheckCallBack as
 * onitemclick(position, 0, code), with codes 0 to 6 naming the control, so selection, deletion,
 * printing and count changes are all handled by the caller. setStatus only stores its values; rows
 * already on screen keep their old visibility until they are bound again.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.TransferInListOrderDetailListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;

public class TransferInListOrderDetailAdapter extends RecyclerView.Adapter<TransferInListOrderDetailAdapter.ViewHolder> {

    private LayoutInflater inflater;

    /**
     * Held by reference, so the caller's changes appear after it notifies the adapter;
     * getItemCount reports 0 when the list is null.
     */
    private List<TransferInListOrderDetailListVO.ContentBean> list;

    /**
     * Receives every click from every row; listeners call it without a null check, so it must be
     * set whenever rows can be tapped.
     */
    KufangCheckCallBack kufangCheckCallBack;

    private Context context;
    /**
     * Compared against fixed codes at bind time; null matches none of them, which hides delete and
     * the count editor and shows print.
     */
    private String status;
    /**
     * Consulted only when deciding whether the delete action is shown.
     */
    private String contractType;

    public TransferInListOrderDetailAdapter(final Context context, List<TransferInListOrderDetailListVO.ContentBean> list,
                                            KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setStatus(String status, String contractType) {
        this.status = status;
        this.contractType = contractType;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TransferInListOrderDetailListVO.ContentBean bean = list.get(position);

        // Shows the part number in 【】 brackets followed by the alias, e.g. number A1 and alias
        // Pump give 【A1】Pump when stripCurrency leaves A1 unchanged.
        holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23, so older devices keep their default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartManu.setText(bean.getManufacturerNumber());
        holder.tvPartStandard.setText(bean.getPartStandard());
        holder.tvPartOe.setText(bean.getOENumber());
        // The manufacturer number line is hidden when the value is null or empty.
        if (!TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.tvPartManu.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartManu.setVisibility(View.GONE);
        }
        // The OE/standard block is hidden only when both values are empty; either one alone keeps
        // it visible.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getPartStandard())) {
            holder.llPartOe.setVisibility(View.GONE);
        } else {
            holder.llPartOe.setVisibility(View.VISIBLE);
        }
        holder.tvBrand.setText(bean.getBrandName());
        holder.tvSpec.setText(bean.getSpec());
        holder.tvWarehouseName.setText(bean.getInWarehouseName());
        holder.tvShenNum.setText(String.valueOf(bean.getContractAmount()));
        holder.tvJiaShenNum.setText(MoneyFormatter.twoDecimalFormat.format(bean.getContractPrice()));
        holder.tvDiaoNum.setText(String.valueOf(bean.getConfirmAmount()));
        holder.tvJiaDiaoNum.setText(MoneyFormatter.twoDecimalFormat.format(bean.getConfirmPrice()));
        // Total is confirmPrice times confirmAmount, e.g. price 12.5 and amount 3 give 37.5 before
        // twoDecimalFormat formats it.
        holder.tvTotalPrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getConfirmPrice() * bean.getConfirmAmount()));

        // The adapter never flips isSelect itself; a tap only reports code 0, and the icon changes
        // once the caller updates the bean and rebinds.
        holder.ivSelect.setImageResource(bean.isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
        // Listeners are replaced on every bind, so a recycled row reports the position of the bean
        // it currently shows.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });
        // Delete is offered only when the order status is D045002 and the contract type is neither
        // D042005 nor D042040.
        if (TextUtils.equals(status, "D045002") && !TextUtils.equals("D042005", contractType) && !TextUtils.equals("D042040", contractType)) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        // Print is hidden only for status D045100 and shown for every other status, including
        // null.
        if (TextUtils.equals(status, "D045100")) {
            holder.tvPrint.setVisibility(View.GONE);
        } else {
            holder.tvPrint.setVisibility(View.VISIBLE);
        }
        // Flags a shortage when the allocatable amount is below the contract amount and the bean's
        // own contract status is D045002 or D045001, e.g. 2 allocatable against 5 contracted;
        // INVISIBLE keeps the icon's space so the row layout does not shift.
        if (bean.getCanAllotOutAmt() < bean.getContractAmount() && (
                TextUtils.equals("D045002", bean.getContractStatus()) || TextUtils.equals("D045001", bean.getContractStatus()))) {
            holder.ivPartNotEnough.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartNotEnough.setVisibility(View.INVISIBLE);
        }
        holder.tvCan.setText(String.valueOf(bean.getCanAllotOutAmt()));
        // Under status D045015 the minus/count/plus editor replaces the plain confirmed amount
        // text.
        if (TextUtils.equals("D045015", status)) {
            holder.llEditNum.setVisibility(View.VISIBLE);
            holder.tvDiaoNum.setVisibility(View.GONE);
        } else {
            holder.llEditNum.setVisibility(View.GONE);
            holder.tvDiaoNum.setVisibility(View.VISIBLE);
        }

        // Shows the return amount; the text, minus and plus report codes 4, 5 and 6, and the
        // adapter changes no amount itself, so the caller must update the bean and rebind.
        holder.tvCountZ.setText(String.valueOf(bean.getReturnAmount()));
        holder.tvCountZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });
        holder.ivCountMinusZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 5);
            }
        });
        holder.ivCountAddZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 6);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row root's layout params while
        // leaving attachment to RecyclerView.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_list_order_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fields are package-visible so the binding class can assign and clear them; all are filled
     * during construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
        @BindView(R.id.tv_shen_num)
        TextView tvShenNum;
        @BindView(R.id.tv_jia_shen_num)
        TextView tvJiaShenNum;
        @BindView(R.id.iv_count_minus_z)
        ImageView ivCountMinusZ;
        @BindView(R.id.tv_count_z)
        TextView tvCountZ;
        @BindView(R.id.iv_count_add_z)
        ImageView ivCountAddZ;
        @BindView(R.id.ll_edit_num)
        LinearLayout llEditNum;
        @BindView(R.id.tv_diao_num)
        TextView tvDiaoNum;
        @BindView(R.id.tv_jia_diao_num)
        TextView tvJiaDiaoNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.iv_part_not_enough)
        ImageView ivPartNotEnough;
        @BindView(R.id.tv_can)
        TextView tvCan;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife runs the matching ViewBinding constructor, which fills every field below
            // or fails if a view is missing from the row.
            ButterKnife.bind(this, view);
        }
    }
}
