/*
 * Shows dispatch records as cards in a RecyclerView, replaces the whole list through refreshList,
 * and passes a tapped card's record to a listener. Binding fills the business number, dispatch
 * time, salesman, shelf id and company name, builds HTML text for two progress percentages, and
 * sets an urgent icon, an edit label and the llSuo layout from the record's fields and the static
 * AppConstants.stateCodeF. llSuo shows a toast when tapped unless the record's two change flags
 * are in the one combination that hides it. setOnItemClick must be called before the first card
 * tap, because the handler does not check for null.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;

public class QualityScanResultAdapter extends RecyclerView.Adapter<QualityScanResultAdapter.ViewHolder> {

    private Context context;

    private List<DiapatchWaitWarehousChildVO.ContentBean> list = new ArrayList<>();
    /**
     * Format strings for Html.fromHtml: %1$s is the plain label and %2$s is the value, wrapped in
     * a font tag coloured #333333, or #3dc550 in takeGoodStrGreen.
     */
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    private String takeGoodStrGreen = "%1$s<font color='#3dc550'>%2$s</font>";
    OnItemClick onItemClick;

    public QualityScanResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument keeps the current rows, and an empty list clears them. Either way, all rows
     * are redrawn.
     */
    public void refreshList(List<DiapatchWaitWarehousChildVO.ContentBean> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_spotgoods_un_item_child, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DiapatchWaitWarehousChildVO.ContentBean deliveryHeaderListBean = list.get(position);
        holder.tvBussinessId.setText(deliveryHeaderListBean.getBusinessNo());
        holder.tvBussinessDate.setText(deliveryHeaderListBean.getDispatchTime());
        holder.tvCustomerName.setText(deliveryHeaderListBean.getSalesman());
        holder.tvFuName.setText(String.valueOf(deliveryHeaderListBean.getDeliveryShelfId()));
        holder.tvComeDate.setText(deliveryHeaderListBean.getAssCompanyName());
        // The colour is set on every bind, so every recycled holder shows it the same way.
        holder.tvComeDate.setTextColor(context.getResources().getColor(R.color.color999));

        // Only exactly 100 uses the green format, so 99 shows "备货：99%" in #333333 and 100 shows
        // "备货：100%" in green. The percent sign goes in as part of an argument, not the format
        // string, so it needs no escaping.
        if (deliveryHeaderListBean.getPrepareProgressRate() == 100) {
            holder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStrGreen, "备货：", deliveryHeaderListBean.getPrepareProgressRate() + "%")));
        } else {
            holder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr, "备货：", deliveryHeaderListBean.getPrepareProgressRate() + "%")));
        }
        // This progress always uses the #333333 format, whatever its value.
        holder.tvDianhuo.setText(Html.fromHtml(String.format(takeGoodStr, "点货：", deliveryHeaderListBean.getDeliveryProgressRate() + "%")));
        // TextUtils.equals accepts a null distribution level and treats it as no match, which
        // hides the icon. INVISIBLE rather than GONE keeps the icon's space, so the row layout
        // does not shift.
        if (TextUtils.equals("D056005", deliveryHeaderListBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }
        // The static flag is read again on every bind, so changing it affects a row only when that
        // row is next bound, for example after refreshList.
        if (AppConstants.stateCodeF == 1) {
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.INVISIBLE);
        }

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(deliveryHeaderListBean);
            }
        });

        // llSuo is hidden only when hasChanged is false and isHandledChanged is true; every other
        // combination shows it with a toast handler. Hiding it also removes the listener, so a
        // recycled holder keeps no handler from an earlier row.
        if (!deliveryHeaderListBean.isHasChanged() && deliveryHeaderListBean.isIsHandledChanged()) {
            holder.llSuo.setVisibility(View.GONE);
            holder.llSuo.setOnClickListener(null);
        } else {
            holder.llSuo.setVisibility(View.VISIBLE);
            holder.llSuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from itemView before any bind
     * uses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_fu_name)
        TextView tvFuName;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(DiapatchWaitWarehousChildVO.ContentBean item);
    }
}
