/*
 * Shows transfer records as cards in a RecyclerView, one card per element of the list passed in.
 * The adapter keeps that list by reference, and both item count and binding read it directly, so
 * any change to it must be followed by a notify call. Each card's holder is created once from the
 * row layout, and its fields are filled through ButterKnife. Binding sets every text and
 * visibility for a row and routes taps to the listener as (position, action): 0 for the card, 1
 * for either voucher label. The expanded state lives on each record itself, so it survives holder
 * recycling.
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

public class TransferWarehouseInAdapter extends RecyclerView.Adapter<TransferWarehouseInAdapter.MyViewHolder> {

    /**
     * Package-private and shared with the caller, with no copy; it must stay non-null because
     * getItemCount reads its size.
     */
    List<TransferWarehouseListVO.ContentBean> data;
    private Context context;
    /**
     * Called from the click listeners without a null check, so it must be supplied.
     */
    private ItemClickListener kufangCheckCallBack;

    public TransferWarehouseInAdapter(Context context, List<TransferWarehouseListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout params from the XML, while
        // leaving it to RecyclerView to add the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_warehouse_in_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The position comes from RecyclerView and must be within data's current size.
        final TransferWarehouseListVO.ContentBean contentBean = data.get(position);

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured when this row was bound, so the listener receives the
                // index as of the last bind.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        // 调拨单号
        holder.tvNo.setText(contentBean.getContractNo());
        // 创建时间
        if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
            try {
                // The stored time is parsed with one shared format and re-shown in a shorter one;
                // any failure, including a parse error, falls through to the blank text below.
                Date date = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                holder.tvDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                // Every branch writes the date text, because holders are reused and would
                // otherwise show the previous row's date.
                holder.tvDate.setText("");
            }
        } else {
            holder.tvDate.setText("");
        }
        // 商家
        if (LoginUtil.getIsWarehouseShared()) {
            holder.tvShopName.setVisibility(View.VISIBLE);
        } else {
            holder.tvShopName.setVisibility(View.GONE);
        }
        holder.tvShopName.setText(contentBean.getMerchantName());
        // 出库仓库名称
        holder.tvWarehouseNameOut.setText(contentBean.getOutWarehouseName());
        // 入库仓库名称
        holder.tvWarehouseNameIn.setText(contentBean.getInWarehouseName());
        // 配件种数
        holder.tvPartKind.setText(String.valueOf(contentBean.getPartKinds()));
        // 配件数量
        holder.tvPartNumber.setText(String.valueOf(contentBean.getPartTotalAmount()));
        // 经办人
        holder.tvCreateMan.setText(contentBean.getCreateUserName());
        // 备注
        holder.tvRemark.setText(contentBean.getRemark());

        // 入库员
        holder.tvOperationName.setText(contentBean.getAcceptUserName());
        // 操作时间
        holder.tvOperationDate.setText(contentBean.getAcceptTime());

        // Both branches set visibility and icon together, so a recycled holder never keeps the
        // expand state of another record.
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
                // Flips the flag on the record, then rebinds every row; the next bind reads the
                // flag to show or hide the operation info.
                contentBean.setExpand(!contentBean.isExpand());
                TransferWarehouseInAdapter.this.notifyDataSetChanged();
            }
        });
        // 标识
        if (TextUtils.equals(contentBean.getContractStatus(), "D063001")) {
            // 新建
            holder.ivStatus.setImageResource(R.mipmap.label_xinjian);
        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063002")) {
            // 调库中
            holder.ivStatus.setImageResource(R.mipmap.label_tiaokuzhong);
        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063010")) {
            // 完成
            holder.ivStatus.setImageResource(R.mipmap.label_wancheng);
        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063012")) {
            // 调入拒绝
            holder.ivStatus.setImageResource(R.mipmap.label_tiaorujujue);
        } else {
            // Any other status, including null, gets the same label as the first code.
            holder.ivStatus.setImageResource(R.mipmap.label_xinjian);
        }

        // 出库异常
        if (contentBean.isAbnormalArrival()) {
            holder.ivOutAbnormal.setVisibility(View.VISIBLE);
        } else {
            holder.ivOutAbnormal.setVisibility(View.GONE);
        }
        // 凭证状态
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

        // 打印次数
        if (contentBean.getPrintCount() > 0) {
            holder.ivPrint.setVisibility(View.VISIBLE);
            holder.tvPrintNum.setVisibility(View.VISIBLE);
        } else {
            holder.ivPrint.setVisibility(View.GONE);
            holder.tvPrintNum.setVisibility(View.GONE);
        }
        holder.tvPrintNum.setText(String.valueOf(contentBean.getPrintCount()) + "次");
    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so the count changes as soon as the caller edits data.
        return data.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter; fields are package-private so the
     * binding class can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_status)
        ImageView ivStatus;

        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.iv_out_abnormal)
        ImageView ivOutAbnormal;
        @BindView(R.id.tv_warehouse_name_in)
        TextView tvWarehouseNameIn;
        @BindView(R.id.tv_warehouse_name_out)
        TextView tvWarehouseNameOut;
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
            // Fills every annotated field from itemView; an id absent from the row layout makes
            // holder creation fail.
            ButterKnife.bind(this, itemView);
        }
    }
}
