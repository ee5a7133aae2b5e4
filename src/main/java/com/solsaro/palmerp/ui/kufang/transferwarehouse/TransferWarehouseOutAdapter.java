/*
 * Shows outgoing warehouse transfer records as cards in a RecyclerView. onCreateViewHolder
 * inflates the row layout, and MyViewHolder binds its views. onBindViewHolder then copies one
 * ContentBean into those views and wires the taps. Card taps and voucher taps go to the
 * ItemClickListener with the row position and a type of 0 or 1. The expand toggle is handled here
 * by flipping a flag on the bean and redrawing the list.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.TransferWarehouseListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;

public class TransferWarehouseOutAdapter extends RecyclerView.Adapter<TransferWarehouseOutAdapter.MyViewHolder> {
    /**
     * This is the caller's list itself, not a copy. Both getItemCount and onBindViewHolder read
     * it, so changes the caller makes appear after a notify call.
     */
    List<TransferWarehouseListVO.ContentBean> data;
    private Context context;
    /**
     * Receives every tap this adapter reports: type 0 for the card, type 1 for either voucher
     * label.
     */
    private ItemClickListener kufangCheckCallBack;

    public TransferWarehouseOutAdapter(Context context, List<TransferWarehouseListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final TransferWarehouseOutAdapter.MyViewHolder holder, final int position) {
        // position indexes data directly. RecyclerView only asks for positions below getItemCount,
        // which is data.size().
        final TransferWarehouseListVO.ContentBean contentBean = data.get(position);
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvNo.setText(contentBean.getContractNo());
        // The time is parsed with one LabelPrintHelper format and written back in the shorter one.
        // An empty value, or one that fails to parse, leaves the date blank. Clearing it in both
        // cases matters: holders are reused and would otherwise keep the previous row's date.
        if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
            try {
                Date dateTime = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                holder.tvDate.setText(LabelPrintHelper.shortDateTimeFormat.format(dateTime));
            } catch (Exception e) {
                holder.tvDate.setText("");
            }
        } else {
            holder.tvDate.setText("");
        }
        holder.tvWarehouseNameOut.setText(contentBean.getOutWarehouseName());
        holder.tvWarehouseNameIn.setText(contentBean.getInWarehouseName());
        // The counts go through String.valueOf so setText gets text. A bare int passed to setText
        // would be read as a string resource id.
        holder.tvPartKind.setText(String.valueOf(contentBean.getPartKinds()));
        holder.tvPartNumber.setText(String.valueOf(contentBean.getPartTotalAmount()));
        holder.tvCreateMan.setText(contentBean.getCreateUserName());
        holder.tvRemark.setText(contentBean.getRemark());
        holder.tvOperationName.setText(contentBean.getAcceptUserName());
        holder.tvOperationDate.setText(contentBean.getAcceptTime());
        // The shop name shows only when LoginUtil reports shared warehouses. Its text is still set
        // in both cases, so it is current whenever it becomes visible.
        if (LoginUtil.getIsWarehouseShared()) {
            holder.tvShopName.setVisibility(View.VISIBLE);
        } else {
            holder.tvShopName.setVisibility(View.GONE);
        }
        holder.tvShopName.setText(contentBean.getMerchantName());
        // The expanded state lives in the bean, not the holder, so it stays with the record when
        // rows are recycled. Each branch sets both the info row's visibility and the arrow icon.
        if (contentBean.isExpand()) {
            holder.llOperationInfo.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
        } else {
            holder.llOperationInfo.setVisibility(View.GONE);
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
        }
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the bean's flag and redrawing every row rebinds this row, which then
                // shows the new visibility and icon.
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });
        // The status image is chosen by an exact match on the contract status code. Any code not
        // listed here, including null, gets the same image as the first code.
        if (TextUtils.equals(contentBean.getContractStatus(), "D063001")) {
            holder.ivStatus.setImageResource(R.mipmap.label_xinjian);
        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063002")) {
            holder.ivStatus.setImageResource(R.mipmap.label_tiaokuzhong);
        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063003")) {
            holder.ivStatus.setImageResource(R.drawable.label_yishenqing);
        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063010")) {
            holder.ivStatus.setImageResource(R.mipmap.label_wancheng);
        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063012")) {
            holder.ivStatus.setImageResource(R.mipmap.label_tiaorujujue);
        } else {
            holder.ivStatus.setImageResource(R.mipmap.label_xinjian);
        }
        // Each visibility toggle sets both states explicitly, so a recycled holder never keeps
        // another row's state.
        if (contentBean.isAbnormalArrival()) {
            holder.ivOutAbnormal.setVisibility(View.VISIBLE);
        } else {
            holder.ivOutAbnormal.setVisibility(View.GONE);
        }
        // Exactly one of the two voucher labels is visible, depending on whether the record has an
        // image. Both labels report type 1, so the listener handles either one the same way.
        if (contentBean.isHasImage()) {
            holder.tvVoucherImageHas.setVisibility(View.VISIBLE);
            holder.tvVoucherImage.setVisibility(View.GONE);
        } else {
            holder.tvVoucherImageHas.setVisibility(View.GONE);
            holder.tvVoucherImage.setVisibility(View.VISIBLE);
        }
        holder.tvVoucherImageHas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        holder.tvVoucherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        //设置打印次数
        if (contentBean.getPrintCount() > 0) {
            // The print icon and the count text appear together only when the count is above zero.
            holder.ivPrint.setVisibility(View.VISIBLE);
            holder.tvPrintNum.setVisibility(View.VISIBLE);
        } else {
            holder.ivPrint.setVisibility(View.GONE);
            holder.tvPrintNum.setVisibility(View.GONE);
        }
        // The count text is always set. For example, 3 becomes "3次"; a count of 0 is written but
        // stays hidden.
        holder.tvPrintNum.setText(String.valueOf(contentBean.getPrintCount()) + "次");
    }

    @Override
    public TransferWarehouseOutAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from the RecyclerView and
        // leaves attaching to it.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_transfer_warehouse_out_list, parent, false);
        return new TransferWarehouseOutAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // data must be non-null. The count is whatever the list size is at the moment RecyclerView
        // asks.
        return data.size();

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_out_abnormal)
        ImageView ivOutAbnormal;
        @BindView(R.id.tv_warehouse_name_out)
        TextView tvWarehouseNameOut;
        @BindView(R.id.tv_warehouse_name_in)
        TextView tvWarehouseNameIn;
        @BindView(R.id.tv_part_kind)
        TextView tvPartKind;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_create_man)
        TextView tvCreateMan;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.iv_print)
        ImageView ivPrint;
        @BindView(R.id.tv_print_num)
        TextView tvPrintNum;
        @BindView(R.id.tv_voucher_image_has)
        TextView tvVoucherImageHas;
        @BindView(R.id.tv_voucher_image)
        TextView tvVoucherImage;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_operation_name)
        TextView tvOperationName;
        @BindView(R.id.tv_operation_date)
        TextView tvOperationDate;
        @BindView(R.id.ll_operation_info)
        LinearLayout llOperationInfo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView. If any id is missing from the row layout,
            // holder creation throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
