/*
 * Shows records as RecyclerView cards with a status badge and a collapsible detail section, and
 * reports taps through OnItemClick. It reads the caller's list directly, so changes to that list
 * appear only after the adapter is notified. Expansion state lives in each bean's isExpend flag.
 * The adapter only reads that flag and reports taps, type 1 for the arrow and 0 for the card,
 * leaving any toggling and refreshing to the listener.
 */
package com.solsaro.palmerp.ui.check.allot;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckAllotCancelListVO;

import java.util.List;

public class CheckAllotCancelListAdapter extends RecyclerView.Adapter<CheckAllotCancelListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. Positions reported to onItemClick index into this same list.
     */
    private List<CheckAllotCancelListVO.ContentBean> list;
    private OnItemClick onItemClick;

    public CheckAllotCancelListAdapter(Context context, List<CheckAllotCancelListVO.ContentBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent only supplies
        // the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_allot_cancel_list_check, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every view is rewritten on each bind, because holders are reused for other items.
        CheckAllotCancelListVO.ContentBean bean = list.get(position);
        // The switch below needs this non-null, since a Java switch on a String throws
        // NullPointerException for null.
        String checkStatus = bean.getCheckStatus();
        holder.tvSaleNum.setText(bean.getContractNo());
        holder.tvOrderDate.setText(bean.getAllotInMerchantName());
        holder.tvOrderWarehouse.setText(bean.getPackagePointName());
        // The update time is shown after the fixed label "取消:".
        holder.tvCreateDate.setText("取消:" + bean.getUpdateTime());
        holder.tvMan.setText(bean.getUpdateUserName());
        holder.tvMchName.setText(bean.getCreateMerchantName());
        holder.tvBusinessMan.setText(bean.getCreateUserName());
        holder.tvBusinessDate.setText(bean.getCreateTime());
        holder.tvType.setText(bean.getReturnSaleTypeName());
        // When isExpend is true, the row shows the expanded icon and the detail layout. When
        // false, it uses GONE so the hidden section takes no space.
        if (bean.isExpend()) {
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llExpandLayout.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llExpandLayout.setVisibility(View.GONE);
        }
        // An unmatched status clears the image, so a recycled row does not keep the badge of
        // whatever item it showed before.
        switch (checkStatus) {
            // Each of the three codes picks its own badge drawable. Matching is exact and
            // case-sensitive.
            case "D118001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weishen));
                break;
            case "D118002":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yishen));
                break;
            case "D118003":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_jujue));
                break;
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }
        // A new listener replaces the one left from the row's previous item, so a tap reports the
        // position passed to this bind.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 tells the listener the arrow was tapped rather than the card.
                onItemClick.onItemClick(position, 1);
            }
        });
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count follows it once the adapter is notified.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_warehouse)
        TextView tvOrderWarehouse;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.tv_man)
        TextView tvMan;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_business_man)
        TextView tvBusinessMan;
        @BindView(R.id.tv_business_date)
        TextView tvBusinessDate;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_expand_layout)
        LinearLayout llExpandLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the generated binding class for this holder and fills the fields below from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the item position and a tap type: 0 for the card, 1 for the expand arrow.
     */
    public interface OnItemClick {
        /**
         *
         * @param position
         * @param type 0：主布局  1：展开按钮
         */
        void onItemClick(int position, int type);
    }
}
