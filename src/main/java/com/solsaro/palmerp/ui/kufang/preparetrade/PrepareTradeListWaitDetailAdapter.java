/*
 * Shows prepare-trade wait-list items in a RecyclerView, and each row carries a nested,
 * non-recycled list of position rows. onBindViewHolder fills the row, sums the requested and
 * reserved amounts over the item's positions to choose a status label and which controls show,
 * then rebuilds the child rows from scratch. Taps never change selection here: each one goes to
 * the shared KufangCheckCallBack as onitemclick(position, childIndex, code), with code 0 for the
 * row select icon, 1 for a child select icon, 2 for tvDengji, 3 for an editable child row and 4
 * for the row content, and the caller must update data and rebind.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PrepareTradeListItemWaitVO;

import java.util.List;

import app.permission.PermissionChecker;
import callback.KufangCheckCallBack;

public class PrepareTradeListWaitDetailAdapter extends RecyclerView.Adapter<PrepareTradeListWaitDetailAdapter.MyViewHolder> {

    /**
     * Held as passed in; getItemCount and onBindViewHolder read it directly, so changes the caller
     * makes appear only after a notify call.
     */
    List<PrepareTradeListItemWaitVO.Content> data;
    private Context context;
    /**
     * Receives every click from parent and child rows, and each listener calls it without a null
     * check, so it must be non-null.
     */
    private KufangCheckCallBack kufangCheckCallBack;

    /**
     * 构造函数，完成初始化赋值
     *
     * @param context
     * @param data
     */
    public PrepareTradeListWaitDetailAdapter(Context context, List<PrepareTradeListItemWaitVO.Content> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates the child position rows inside onBindViewHolder; it is built from the constructor's
     * context, while parent rows are inflated from the parent's context.
     */
    private LayoutInflater inflater;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's root layout params take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prepare_trade_list_wait_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position is captured as final by the listeners below, so a tap reports the index the row
        // had when it was last bound.
        final PrepareTradeListItemWaitVO.Content bean = data.get(position);
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartBrand.setText(bean.getBrandName());
        holder.tvCarName.setText(bean.getSpec());
        // The icon state comes only from bean.isSelect(); the click below does not toggle it and
        // only reports code 0 with child index 0.
        if (bean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });

        // Worked example: positions with apply/reserve amounts of (5,3) and (2,4) give
        // totalPreAmount 5+2=7 and isBelow min(5,3)+min(2,4)=3+2=5.
        int totalPreAmount = 0;
        // Sums, per position, the reserved amount capped at the requested amount.
        int isBelow = 0;
        if (bean.getPositionList() != null) {
            for (int i = 0; i < bean.getPositionList().size(); i++) {
                totalPreAmount = totalPreAmount + bean.getPositionList().get(i).getApplyReserveAmount();
                isBelow = isBelow + (bean.getPositionList().get(i).getApplyReserveAmount() >= bean.getPositionList().get(i).getReserveAmount() ? bean.getPositionList().get(i).getReserveAmount() : bean.getPositionList().get(i).getApplyReserveAmount());
            }
        }
        // When every position has reserve at least equal to apply, isBelow equals the total and
        // this first branch hides the select icon. A null or empty position list gives 0 >= 0 and
        // also lands here. The example above (5 vs 7, not zero) takes the last branch.
        if (isBelow >= totalPreAmount) {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_yixiajia);
            holder.ivRight.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
        } else if (isBelow == 0) {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_weixiajia);
            holder.ivRight.setVisibility(View.INVISIBLE);
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_bufenxiajia);
            holder.ivRight.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        }

        // Only rows whose ivRight was made visible above report code 4. The other rows get a null
        // listener, because a recycled holder could still carry the listener from an earlier item.
        if (holder.ivRight.getVisibility() == View.VISIBLE) {
            holder.rlContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position, 0, 4);
                }
            });
        } else {
            holder.rlContentView.setOnClickListener(null);
        }
        // Shows the requested total with an "x" prefix, for example "x7" for the worked example
        // above.
        holder.tvDate1.setText("x" + totalPreAmount);
        // Child rows are rebuilt on every bind; without this clear, a recycled holder would keep
        // the previous item's rows and append the new ones after them.
        holder.llWarehosueList.removeAllViews();
        if (bean.getPositionList() != null) {
            for (int i = 0; i < bean.getPositionList().size(); i++) {
                // A fresh view and holder are made for every position on every bind. Because the
                // parent is null, the root layout params declared in the child layout are not
                // applied.
                View childView = inflater.inflate(R.layout.item_prepare_trade_list_wait_detail_position, null);
                final PrepareTradeListItemWaitVO.Content.PositionList childBean = bean.getPositionList().get(i);
                MyChildViewHolder childViewHolder = new MyChildViewHolder(childView);
                childViewHolder.tvWarehouseName.setText(childBean.getWarehouseName());
                childViewHolder.tvBussinessId.setText(childBean.getPositionName());
                // The positionType decides which counter fills tvHuoNum: type D060005 shows
                // canAmountInSend, D060006 shows canAmountInReceive, and any other value,
                // including null, shows canAmount.
                if (TextUtils.equals(childBean.getPositionType(), "D060005")) {
                    childViewHolder.tvHuoNum.setText(String.valueOf(childBean.getCanAmountInSend()));
                } else if (TextUtils.equals(childBean.getPositionType(), "D060006")) {
                    childViewHolder.tvHuoNum.setText(String.valueOf(childBean.getCanAmountInReceive()));
                } else {
                    childViewHolder.tvHuoNum.setText(String.valueOf(childBean.getCanAmount()));
                }

                childViewHolder.tvShouNum.setText(String.valueOf(childBean.getCanAmountInReceive()));
                childViewHolder.tvJianNum.setText(String.valueOf(childBean.getCanAmountInSend()));
                childViewHolder.tvWaitPrepare.setText(String.valueOf(childBean.getApplyReserveAmount()));
                childViewHolder.tvPreNum.setText(String.valueOf(childBean.getReserveAmount()));

                // isEdit decides whether tapping the child row reports code 3. It becomes true
                // only when reserve is below apply, hasPermission10012201 returns true, and either
                // claimUser is not positive or it equals LoginUtil.getUserId(context).
                boolean isEdit = false;
                // Positions already reserved in full (reserve >= apply) take the else branch,
                // which hides the select icon, tvLing, tvDengji and tvEdit and leaves the row
                // non-editable.
                if (childBean.getReserveAmount() < childBean.getApplyReserveAmount()) {
                    childViewHolder.selectCheckBox.setVisibility(View.VISIBLE);
                    if (childBean.getClaimUser() > 0) {//已有人认领
                        childViewHolder.tvLing.setVisibility(View.VISIBLE);
                        childViewHolder.tvDengji.setVisibility(View.GONE);
                        if (childBean.getClaimUser() == LoginUtil.getUserId(context)) {//是自己
                            if (PermissionChecker.hasPermission10012201(context)) {
                                childViewHolder.tvEdit.setVisibility(View.VISIBLE);
                                isEdit = true;
                            } else {
                                childViewHolder.tvEdit.setVisibility(View.GONE);
                                isEdit = false;
                            }
                        } else {//不是自己
                            // When another user holds the claim, isEdit keeps its initial false.
                            childViewHolder.tvEdit.setVisibility(View.GONE);
                        }
                    } else {//没人争抢
                        childViewHolder.tvLing.setVisibility(View.GONE);
                        // For an unclaimed position, tvDengji and tvEdit follow the same
                        // permission check, so they show or hide together.
                        if (PermissionChecker.hasPermission10012201(context)) {
                            childViewHolder.tvDengji.setVisibility(View.VISIBLE);
                        } else {
                            childViewHolder.tvDengji.setVisibility(View.GONE);
                        }
                        if (PermissionChecker.hasPermission10012201(context)) {
                            childViewHolder.tvEdit.setVisibility(View.VISIBLE);
                            isEdit = true;
                        } else {
                            childViewHolder.tvEdit.setVisibility(View.GONE);
                            isEdit = false;
                        }
                    }
                } else {
                    childViewHolder.selectCheckBox.setVisibility(View.INVISIBLE);
                    childViewHolder.tvLing.setVisibility(View.GONE);
                    childViewHolder.tvDengji.setVisibility(View.GONE);
                    childViewHolder.tvEdit.setVisibility(View.GONE);
                    isEdit = false;
                }

                // Set in every case, even when tvLing was hidden above.
                childViewHolder.tvLing.setText(childBean.getClaimUserName());
                if (childBean.isSelect()) {
                    childViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    childViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                }

                // The loop index is stored as a view tag because i changes on each pass and an
                // anonymous listener cannot capture it; the click reads it back as the child
                // index.
                childViewHolder.selectCheckBox.setTag(i);
                childViewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (Integer) v.getTag(), 1);
                    }
                });

                // tvDengji always gets a listener, but a view set to GONE receives no taps, so
                // code 2 comes only from positions where it was shown.
                childViewHolder.tvDengji.setTag(i);
                childViewHolder.tvDengji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (Integer) v.getTag(), 2);
                    }
                });

                childViewHolder.rlRootView.setTag(i);
                if (isEdit) {
                    childViewHolder.rlRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, (Integer) v.getTag(), 3);
                        }
                    });
                } else {
                    childViewHolder.rlRootView.setOnClickListener(null);
                }
                holder.llWarehosueList.addView(childView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // data must be non-null; the count is the number of Content items only, and child
        // positions add nothing to it.
        return data.size();
    }


    /**
     * ButterKnife.bind fills these fields in the constructor from the annotated ids, so the row
     * layout must contain each of them with a matching widget type.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_part_number_layout)
        LinearLayout llPartNumberLayout;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.ll_warehosue_list)
        LinearLayout llWarehosueList;
        @BindView(R.id.iv_is_beihuo)
        ImageView ivIsBeihuo;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Used only as a lookup helper for one inflated position row inside onBindViewHolder; it is
     * never handed to RecyclerView, so it is created and discarded on each bind.
     */
    static class MyChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_huo_num)
        TextView tvHuoNum;
        @BindView(R.id.tv_shou_num)
        TextView tvShouNum;
        @BindView(R.id.tv_jian_num)
        TextView tvJianNum;
        @BindView(R.id.ll_warehouse_layout)
        LinearLayout llWarehouseLayout;
        @BindView(R.id.tv_wait_prepare)
        TextView tvWaitPrepare;
        @BindView(R.id.tv_pre_num)
        TextView tvPreNum;
        @BindView(R.id.tv_dengji)
        TextView tvDengji;
        @BindView(R.id.tv_ling)
        TextView tvLing;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public MyChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
