/*
 * Shows a list of package records as cards in a RecyclerView and reports taps on each card's edit
 * label to a callback. onCreateViewHolder inflates the row layout, and the holder's constructor
 * binds its views. onBindViewHolder then fills them from the record at that position. The adapter
 * keeps the caller's list reference rather than a copy, so counting and binding read the list's
 * current contents.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;

import java.util.List;

import callback.ItemClickListener;

public class DelivergoodsThirdHistoryAdapter extends RecyclerView.Adapter<DelivergoodsThirdHistoryAdapter.ViewHolder> {

    private Context context;
    private ItemClickListener kufangCheckCallBack;
    private List<DelivergoodsThirdListVO.ContentBean> data;

    public DelivergoodsThirdHistoryAdapter(Context context, ItemClickListener kufangCheckCallBack, List<DelivergoodsThirdListVO.ContentBean> data) {
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DelivergoodsThirdListVO.ContentBean bean = this.data.get(position);

        // The come-date view is used here for the outbound warehouse number. Its colour and size
        // are forced so a reused holder looks the same.
        holder.tvComeDate.setText(bean.getOutWarehouseNo());
        holder.tvComeDate.setTextColor(context.getResources().getColor(R.color.color333));
        holder.tvComeDate.setTextSize(14);

        holder.tvBussinessId.setText(bean.getPackageNo());
        holder.tvBussinessDate.setText(bean.getPackageTime());

        holder.tvCustomerName.setText(bean.getAssCompanyName());
        holder.tvBeihuo.setText(bean.getLogisticsName());
        holder.tvDianhuo.setText("箱数:" + bean.getPackageAmount());

        // The urgent icon shows only when the distribution level is exactly "D056005", and a null
        // level counts as a mismatch. INVISIBLE keeps the icon's space so the row does not shift.
        if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }

        // The empty check also guards the switch below, which would throw on a null string. A
        // record reaches the switch only with a source type and as an online order.
        if (TextUtils.isEmpty(bean.getSourceType())) {
            holder.ivIsErp.setVisibility(View.GONE);
        } else if (!bean.isOnlineOrder()) {
            holder.ivIsErp.setVisibility(View.GONE);
        } else {
            // Made visible first so a holder hidden on an earlier row can show again. For example,
            // "D085006" keeps it visible with the icon_ding image, while "D085001" hides it once
            // more.
            holder.ivIsErp.setVisibility(View.VISIBLE);
            // Codes not listed hide the icon.
            switch (bean.getSourceType()) {
                case "D085001":
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
                case "D085006":
                    holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                    break;
                case "D085002":
                    holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                    break;
                case "D085011":
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
                default:
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
            }
        }

        holder.selectCheckBox.setVisibility(View.GONE);

        // Colour types other than "1" use the white background.
        if (TextUtils.equals("0", bean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else if (TextUtils.equals("1", bean.getColorType())) {
            // Only colour type "1" gives the colorf0 background. Each branch sets a colour so
            // recycled cards are reset.
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
        } else {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }
        holder.tvEdit.setText("修改");
        // Each bind replaces the old listener with one capturing this bind's position. The
        // callback receives that position with 0 as its second argument.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated against the parent for its layout params but not attached, since the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_deliver_goods_third, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs after super so itemView is set. ButterKnife then fills the annotated fields
            // above.
            ButterKnife.bind(this, itemView);
        }
    }

}
