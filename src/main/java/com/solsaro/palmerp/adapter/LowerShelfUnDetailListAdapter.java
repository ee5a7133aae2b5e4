/*
 * Shows off-shelf line items (ContentBean) as RecyclerView rows with part details, amounts, a
 * selection mark, a preparation status label and claim or edit controls. onCreateViewHolder
 * inflates the row layout, MyViewHolder binds its views, and onBindViewHolder fills each row from
 * data.get(position). The click listeners report (position, index) to the ItemClickListener: 0 for
 * the row, 1 for the selection toggle, 2 for the ivRight arrow and 3 for the part image. Price
 * visibility is decided once, in the constructor, from a permission check. The checked state lives
 * in the beans themselves, so it survives rebinding and row recycling.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.solsaro.palmerp.ui.kufang.tradeschedule.TradeScheduleDetailActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;

public class LowerShelfUnDetailListAdapter extends RecyclerView.Adapter<LowerShelfUnDetailListAdapter.MyViewHolder> {
    /**
     * Held by reference, so it is the caller's list. Toggling selection writes the checked flag
     * straight into these beans.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> data;
    /**
     * May be null; every click handler checks it before calling.
     */
    private ItemClickListener kufangCheckCallBack;
    private Context context;
    private boolean isFromPostion = false;
    /**
     * Computed once at construction, so a permission change later only shows in a newly created
     * adapter.
     */
    private boolean hasShowPrice = false;

    /**
     * The permission check reads through the context, so the context must not be null.
     */
    public LowerShelfUnDetailListAdapter(List<OffShelfDaibeihuoListVO.ContentBean> data, ItemClickListener
            ItemClickListener, Context c) {
        this.data = data;
        this.kufangCheckCallBack = ItemClickListener;
        this.context = c;
        hasShowPrice = PermissionChecker.hasPermissionCode10010106(context);
    }

    /**
     * Same as the other constructor, and also stores isFromPostion.
     */
    public LowerShelfUnDetailListAdapter(List<OffShelfDaibeihuoListVO.ContentBean> data, ItemClickListener
            dItemClickListener, Context c, boolean isFromPostion) {
        this.data = data;
        this.kufangCheckCallBack = dItemClickListener;
        this.context = c;
        this.isFromPostion = isFromPostion;
        hasShowPrice = PermissionChecker.hasPermissionCode10010106(context);
    }

    /**
     * Inflated with the parent so the parent's layout params apply, but not attached to it,
     * because RecyclerView attaches the row itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_lowershelf_detail_un_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The listeners below capture this bind-time position, so each reports the index the row
        // had when it was last bound.
        final OffShelfDaibeihuoListVO.ContentBean contentBean = data.get(position);
        //车型
        holder.tvCarName.setText(contentBean.getSpec());
        //厂家编号
        holder.tvPartFactoryNum.setText(contentBean.getManufacturerNumber());
        //国标
        holder.tvPartStandard.setText(contentBean.getPartStandard());
        // The factory block is hidden only when both the OE number and the standard are empty. For
        // example, an empty OE number with a non-empty standard still shows it.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard())) {
            holder.llPartFactoryLayout.setVisibility(View.GONE);
        } else {
            holder.llPartFactoryLayout.setVisibility(View.VISIBLE);
        }
        //原厂
        holder.tvPartOeNum.setText(contentBean.getOENumber());
        //仓位号
        holder.tvBussinessId.setText(contentBean.getPositionName());
        //品牌
        holder.tvPartBrand.setText(contentBean.getBrandName());
        //价格
        if (hasShowPrice) {
            // Only with the price permission is the contract price formatted after the label;
            // without it the label is followed by "-".
            holder.tvPartQuality.setText(MoneyFormatter.formatPrefixedAmount(context.getResources().getString(R
                    .string.price_str), contentBean.getContractPrice()));
        } else {
            holder.tvPartQuality.setText(context.getResources().getString(R.string.price_str) + "-");
        }
        // Holders are recycled, so the else branch must clear the icon. setCompoundDrawables uses
        // the drawable's bounds as given, so setBounds is needed or the icon would have no size.
        if (contentBean.isIsDefective()) {
            Drawable drawableleft = context.getResources().getDrawable(R.mipmap.icon_can);
            drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth(), drawableleft.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawableleft, null);
        } else {
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
        }
        // The part number goes through stripCurrency and is wrapped in 【】, then the alias is
        // appended.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean
                .getPartAliase());
        // setBreakStrategy exists only from API 23; 0 is the simple break strategy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(0);
        }
        // Shows the amount still to prepare. For example, 10 assigned with 4 already prepared
        // shows "x6".
        holder.tvDate1.setText("x" + String.valueOf(contentBean.getAssignedAmount() - contentBean
                .getPreparedAmount()));
        //勾选状态
        if (contentBean.isChecked()) {
            // Both branches set an image, because a recycled holder may still show the previous
            // row's state.
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        // Starts true and turns false only when the item is fully prepared. It decides below
        // whether the claimant name and the edit button can show.
        boolean showClaim = true;
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean flag is flipped and every row redrawn before the callback, so the
                // listener already sees the new state.
                contentBean.setChecked(!contentBean.isChecked());
                notifyDataSetChanged();
                if (null != kufangCheckCallBack) {
                    // Index 1 tells the listener the selection changed.
                    int index = 1;
                    kufangCheckCallBack.onitemclick(position, index);
                }

            }
        });

        //是否可选
        if (contentBean.getPreparedAmount() >= contentBean.getAssignedAmount()) {
            //全部已配货
            showClaim = false;
            // INVISIBLE rather than GONE, so the row keeps its layout when the selector
            // disappears.
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_yixiajia);
        } else {
            // Inside this branch, prepared is below assigned. For example, 5 assigned: 0 prepared
            // gets the not-yet label, and 2 prepared gets the partial label.
            if (contentBean.getPreparedAmount() == 0) {
                //全部未配货
                holder.ivIsBeihuo.setImageResource(R.mipmap.label_weixiajia);
            } else {
                //部分配货
                holder.ivIsBeihuo.setImageResource(R.mipmap.label_bufenxiajia);
            }
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        }

        //认领人与编辑按钮
        if (showClaim) {
            // If claimed by the current user, edit shows and the name is hidden; if claimed by
            // someone else, the name shows and edit is hidden. If unclaimed, edit depends on the
            // function permission.
            if (!TextUtils.isEmpty(contentBean.getClaimUserName())) {
                if (contentBean.getClaimUser() == LoginUtil.getUserId(context)) {
                    holder.tvBei.setVisibility(View.GONE);
                    holder.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.tvBei.setVisibility(View.VISIBLE);
                    holder.tvEdit.setVisibility(View.GONE);
                }
            } else {
                holder.tvBei.setVisibility(View.GONE);
                //编辑
                if (PermissionChecker.hasFunction10010103(context)) {
                    holder.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.tvEdit.setVisibility(View.GONE);
                }
            }
        } else {
            holder.tvBei.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
        }

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != kufangCheckCallBack) {
                        // Index 0 tells the listener the row itself was tapped.
                        int index = 0;
                        kufangCheckCallBack.onitemclick(position, index);
                }

            }
        });

        //未上架数
        holder.tvShouNum.setText(String.valueOf(contentBean.getUnputonAmount()));
        //货存数
        holder.tvHuoNum.setText(String.valueOf(contentBean.getInvItemAmount()) + "/" + String.valueOf
                (contentBean.getStockAmount() + contentBean.getUnputonAmount() + contentBean.getPrepareAmount()));
        //拣货数
        holder.tvJianNum.setText(String.valueOf(contentBean.getPrepareAmount()));
        //已配货数
        holder.tvPreNum.setText("x" + String.valueOf(contentBean.getPreparedAmount()));

        //认领人
        holder.tvBei.setText(contentBean.getClaimUserName());

        // The claimant text is set on every bind, even while tvBei is hidden. Tapping it shows the
        // full text in a toast.
        holder.tvBei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // length() is the text length, so an empty claimant name shows no toast.
                if (holder.tvBei.length() != 0) {
                    CustomToast.showCustomToast(context, holder.tvBei.getText().toString(), true);
                }
            }
        });

        // The arrow appears only once something is prepared. An invisible view gets no clicks, so
        // its listener only fires when it shows.
        if (contentBean.getPreparedAmount() > 0) {
            holder.ivRight.setVisibility(View.VISIBLE);
        } else {
            holder.ivRight.setVisibility(View.INVISIBLE);
        }

        //有配货数时显示，点击回调类型2
        holder.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != kufangCheckCallBack) {
                    // Index 2 tells the listener the arrow was tapped.
                    int index = 2;
                    kufangCheckCallBack.onitemclick(position, index);
                }
            }
        });

        // Only these two contract type codes show the order entry, each with its own label text;
        // every other type hides it.
        if (TextUtils.equals(contentBean.getContractType(), "D096015") || TextUtils.equals(contentBean.getContractType
                (), "D096020")) {
            holder.rlTradeOrder.setVisibility(View.VISIBLE);
            if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
                holder.tvTradeOrderName.setText("查看外贸订单详情");
            } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
                holder.tvTradeOrderName.setText("查看销售订单详情");
            }
        } else {
            holder.rlTradeOrder.setVisibility(View.GONE);
        }

        // The listener is attached even when the entry is hidden, but a GONE view gets no clicks.
        // It passes the business id as ContractId plus the parent merchant id, and sets a title
        // only for the two known codes.
        holder.rlTradeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TradeScheduleDetailActivity.class);
                intent.putExtra("ContractId", contentBean.getBusinessId());
                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
                    intent.putExtra("title", "外贸订单发货详情");
                } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
                    intent.putExtra("title", "销售订单发货详情");
                }
                context.startActivity(intent);
            }
        });

        // The image view shows only when the bean reports an image, so tap index 3 is reachable
        // only then.
        if (contentBean.isHasImage()) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartImage.setVisibility(View.GONE);
        }

        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != kufangCheckCallBack) {
                    // Index 3 tells the listener the part image was tapped.
                    int index = 3;
                    kufangCheckCallBack.onitemclick(position, index);
                }
            }
        });

        // The remark block shows only for a non-empty remark; the text is still set below in
        // either case.
        if (!TextUtils.isEmpty(contentBean.getSaleItemRemark())) {
            holder.llPartRemark.setVisibility(View.VISIBLE);
        } else {
            holder.llPartRemark.setVisibility(View.GONE);
        }

        holder.tvPartRemark.setText(contentBean.getSaleItemRemark());
    }

    @Override
    public int getItemCount() {
        // data must not be null, or the RecyclerView's count query throws here.
        return data.size();
    }

    /**
     * The annotated fields are filled by the Butter Knife binding. Each id must exist in the row
     * layout with the declared view type.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_part_oe_num)
        TextView tvPartOeNum;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_factory_layout)
        LinearLayout llPartFactoryLayout;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.ll_part_remark)
        LinearLayout llPartRemark;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_huo_num)
        TextView tvHuoNum;
        @BindView(R.id.tv_shou_num)
        TextView tvShouNum;
        @BindView(R.id.tv_jian_num)
        TextView tvJianNum;
        @BindView(R.id.tv_pre_num)
        TextView tvPreNum;
        @BindView(R.id.tv_bei)
        TextView tvBei;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_trade_order_name)
        TextView tvTradeOrderName;
        @BindView(R.id.rl_trade_order)
        RelativeLayout rlTradeOrder;
        @BindView(R.id.iv_is_beihuo)
        ImageView ivIsBeihuo;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;

        public MyViewHolder(View view) {
            super(view);
            // Runs when the holder is created, so a missing or mistyped view fails then rather
            // than during a later bind.
            ButterKnife.bind(this, view);
        }
    }
}
