/*
 * Shows reimbursement records as cards in a RecyclerView. Each bind fills the card's header
 * fields, picks a status label image, and rebuilds the card's nested list of child fee lines by
 * inflating one view per child into a LinearLayout. Whether that list is shown comes from the
 * record's isExpand flag, which the adapter only reads. Clicks go to
 * KufangCheckCallBack.onitemclick(position, childIndex, action): action 0 from either expand icon,
 * 1 from a child's image (with the child index), 2 from the card body, 3 from the delete button.
 */
package com.solsaro.palmerp.ui.finance.reimbursement;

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
import com.solsaro.palmerp.vo.ReimbursementChildListVO;
import com.solsaro.palmerp.vo.ReimbursementListVO;

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

public class ReimbursementListAdapter extends RecyclerView.Adapter<ReimbursementListAdapter.MyViewHolder> {

    /**
     * The caller's own list, kept by reference and read on every bind and count. It must not be
     * null, and changes to it become visible to the adapter.
     */
    List<ReimbursementListVO.ContentBean> data;
    private Context context;
    /**
     * Receives every click. The adapter never changes items itself, so expand, delete and detail
     * handling are left to this receiver.
     */
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * Built once from the constructor's context and used only to inflate child rows.
     */
    private LayoutInflater inflater;

    public ReimbursementListAdapter(Context context, List<ReimbursementListVO.ContentBean> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ReimbursementListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's layout params from its XML
        // root, while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reimbursement_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReimbursementListAdapter.MyViewHolder holder, final int position) {
        // Holders are reused, so every view state set below is set on both branches to overwrite
        // what an earlier record left behind.
        ReimbursementListVO.ContentBean item = data.get(position);
        holder.tvOrderSn.setText(item.getRegisterFlowNo());
        // The child count gets a fixed suffix; for example 3 becomes "3项".
        holder.tvOrderItem.setText(item.getItemKinds() + "项");
        holder.tvOrderPrice.setText(MoneyFormatter.twoDecimalFormat.format(item.getTotalFee()));
        holder.tvOrderDate.setText(item.getReimburseTime());
        holder.tvOrderMan.setText(item.getReimburseUserName());
        holder.tvOrderRemark.setText(item.getRegisterMark());

        // A null or empty remark hides the remark row and shows ivExpand1 instead of ivExpand.
        // Exactly one expand icon is visible, and both send the same callback.
        if (TextUtils.isEmpty(item.getRegisterMark())) {
            holder.llRemark.setVisibility(View.GONE);
            holder.ivExpand.setVisibility(View.GONE);
            holder.ivExpand1.setVisibility(View.VISIBLE);
        } else {
            holder.llRemark.setVisibility(View.VISIBLE);
            holder.ivExpand.setVisibility(View.VISIBLE);
            holder.ivExpand1.setVisibility(View.GONE);
        }

        // Each known status code selects its own label image, and TextUtils.equals accepts a null
        // status. A code outside these seven leaves the image unchanged.
        if (TextUtils.equals("D245001", item.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_daishenhe);
        } else if (TextUtils.equals("D245005", item.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_shenhezhong);
        } else if (TextUtils.equals("D245010", item.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_daifukuan);
        } else if (TextUtils.equals("D245015", item.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_yifukuan);
        } else if (TextUtils.equals("D245020", item.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_yishoukuan);
        } else if (TextUtils.equals("D245025", item.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_yizuofei);
        } else if (TextUtils.equals("D245030", item.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_jushen);
        }

        // The expanded state shows the child list, sets the icon on both expand icons and uses the
        // colorwhite card background. Collapsed hides the list and uses colore4.
        if (item.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.icon_zhankai_hui));
            holder.ivExpand1.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.icon_zhankai_hui));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.icon_shouqi_hui));
            holder.ivExpand1.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.icon_shouqi_hui));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }

        // The listener captures the position passed to this bind call, not a position looked up at
        // click time.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });

        holder.ivExpand1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });

        holder.llContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

        // The delete button appears only for an unchecked record, when
        // PermissionChecker.hasPermission50010302 passes and the record's source equals "D100001".
        // Every other combination hides it.
        if (item.isChecked()) {
            holder.tvDelete.setVisibility(View.GONE);
        } else {
            if (PermissionChecker.hasPermission50010302(context)) {
                if (TextUtils.equals(item.getSource(), "D100001")) {
                    holder.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDelete.setVisibility(View.GONE);
                }
            } else {
                holder.tvDelete.setVisibility(View.GONE);
            }
        }

        // The children are cleared before the null check, so a recycled card never keeps the
        // previous record's fee lines, and a null list yields an empty section.
        holder.llOrderList.removeAllViews();
        if (item.getList() == null) {
            return;
        }
        // One child view is built per entry on every bind, even while the list is collapsed and
        // hidden.
        for (int i = 0, length = item.getList().size(); i < length; i++) {
            ReimbursementChildListVO.ContentBean entity = item.getList().get(i);
            // Inflating with a null parent drops the child layout root's layout_ attributes, so
            // addView below gives the row the LinearLayout's default params.
            View view = inflater.inflate(R.layout.item_reimbursement_child_list, null);
            // A fresh holder is made only to find the child's views. RecyclerView never sees or
            // recycles it.
            ReimbursementListAdapter.ViewHolder viewHolder = new ReimbursementListAdapter.ViewHolder(view);

            viewHolder.tvItemType.setText(entity.getAccountFeeType());
            viewHolder.tvItemName.setText(entity.getAccountFeeName());
            viewHolder.tvItemAss.setText(entity.getAssociatecompanyName());
            viewHolder.tvItemLogistic.setText(entity.getLogisticsName());
            viewHolder.tvItemPrice.setText(MoneyFormatter.twoDecimalFormat.format(entity.getFee()));
            viewHolder.tvItemRemark.setText(entity.getRemark());

            // A child remark line is shown only when the remark is non-empty.
            if (!TextUtils.isEmpty(entity.getRemark())) {
                viewHolder.tvItemRemark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvItemRemark.setVisibility(View.GONE);
            }

            if (entity.isHasImage()) {
                viewHolder.ivItemPic.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivItemPic.setVisibility(View.GONE);
            }

            // The child index is stored in the tag so the click reports which line was tapped. For
            // example, the image of the third child sends onitemclick(position, 2, 1).
            viewHolder.ivItemPic.setTag(i);
            viewHolder.ivItemPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position, (Integer) v.getTag(), 1);
                }
            });

            // The associate, logistics and image block is hidden only when both names are empty
            // and there is no image. Any one of them keeps it visible.
            if (TextUtils.isEmpty(entity.getAssociatecompanyName()) && TextUtils.isEmpty(entity.getLogisticsName())
                    && !entity.isHasImage()) {
                viewHolder.llAssLayout.setVisibility(View.GONE);
            } else {
                viewHolder.llAssLayout.setVisibility(View.VISIBLE);
            }

            holder.llOrderList.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so data must be non-null.
        return data.size();
    }

    /**
     * Holder for one child fee line inflated inside a card. ButterKnife.bind fills the annotated
     * fields from the child view, and any missing id throws when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_type) TextView tvItemType;
        @BindView(R.id.tv_item_name) TextView tvItemName;
        @BindView(R.id.tv_item_price) TextView tvItemPrice;
        @BindView(R.id.tv_item_ass) TextView tvItemAss;
        @BindView(R.id.tv_item_logistic) TextView tvItemLogistic;
        @BindView(R.id.iv_item_pic) ImageView ivItemPic;
        @BindView(R.id.tv_item_remark) TextView tvItemRemark;
        @BindView(R.id.cv_root_view) CardView cvRootView;
        @BindView(R.id.ll_order_list) LinearLayout llOrderList;
        @BindView(R.id.ll_root_view) LinearLayout llRootView;
        @BindView(R.id.ll_ass_layout) LinearLayout llAssLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one reimbursement card. Its fields are filled when onCreateViewHolder builds it
     * and are reused across binds.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_sn) TextView tvOrderSn;
        @BindView(R.id.tv_order_item) TextView tvOrderItem;
        @BindView(R.id.tv_order_price) TextView tvOrderPrice;
        @BindView(R.id.tv_order_date) TextView tvOrderDate;
        @BindView(R.id.tv_order_man) TextView tvOrderMan;
        @BindView(R.id.tv_order_remark) TextView tvOrderRemark;
        @BindView(R.id.iv_expand) ImageView ivExpand;
        @BindView(R.id.cv_root_view) CardView cvRootView;
        @BindView(R.id.ll_order_list) LinearLayout llOrderList;
        @BindView(R.id.ll_root_view) LinearLayout llRootView;
        @BindView(R.id.ll_content_view) LinearLayout llContentView;
        @BindView(R.id.iv_status) ImageView ivStatus;
        @BindView(R.id.tv_delete) TextView tvDelete;
        @BindView(R.id.ll_remark) LinearLayout llRemark;
        @BindView(R.id.iv_expand_1) ImageView ivExpand1;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
