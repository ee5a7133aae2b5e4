/*
 * Shows one expandable card per group of dispatch orders in a RecyclerView, with the group's child
 * orders drawn as nested cards inside it. onBindViewHolder rebuilds the nested cards from scratch
 * on every bind. Clicks go to the host through KufangCheckCallBack.onitemclick as a group
 * position, a child index and an action code. For a group whose child list is null or empty, a
 * card click goes through CallBackData instead. The expanded flag is stored on each ContentBean in
 * the caller's list, so it survives rebinding. setCanSendShop and a permission read in the
 * constructor together decide which button each child shows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

import java.util.List;

import app.permission.PermissionChecker;
import callback.KufangCheckCallBack;

public class SpotgoodsEdListAdapter extends RecyclerView.Adapter<SpotgoodsEdListAdapter.MyViewHolder>{

    /**
     * Gets the group position when a group card with a null or empty child list is clicked, after
     * the expand flag has been flipped.
     */
    CallBackData callBackData;
    /**
     * Same list object the caller passed in. getItemCount and binding read it live, so the caller
     * must notify the adapter after changing it.
     */
    List<SpotgoodsUnListGroupVO.ContentBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Gets every other click as (group position, child index, action code). The codes are 4 for
     * the shelf name, 0 for the edit button, 2 for the send button and 1 for the child card.
     */
    private KufangCheckCallBack kufangCheckCallBack;
    private boolean isCanSendShop;
    /**
     * Read once in the constructor, so a later change to the permission only takes effect in a new
     * adapter.
     */
    private boolean isCanSend;
    /**
     * Two positional slots are filled with the prepare and delivery rates plus a percent sign,
     * then parsed by Html.fromHtml so the values take the font color. For example, rates 40 and 75
     * become "40%" and "75%".
     */
    private String takeGoodStr = "备货:<font color='#333333'>%1$s</font>  点货:<font color='#333333'>%2$s</font>";
    public SpotgoodsEdListAdapter(Context context, List<SpotgoodsUnListGroupVO.ContentBean> data, KufangCheckCallBack kufangCheckCallBack, CallBackData callBackData) {
        super();
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.callBackData = callBackData;
        inflater = LayoutInflater.from(context);
        isCanSend = PermissionChecker.hasPermission100103004(context);
    }

    public void setCanSendShop(boolean isCanSendShop) {
        this.isCanSendShop = isCanSendShop;
        // Rebinds every row because each child's choice between the edit and send buttons depends
        // on this flag.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SpotgoodsUnListGroupVO.ContentBean contentBean = data.get(position);
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean's flag changes here; the visible state changes on rebind. With
                // children present, notifyDataSetChanged redraws everything. Without children,
                // only callBackData runs, so the card looks unchanged until something rebinds it.
                contentBean.setExpand(!contentBean.isExpand());
                if (contentBean.getChildVOList() != null && contentBean.getChildVOList().size() > 0){
                    notifyDataSetChanged();
                }else {
                    callBackData.callBackData(position);
                }
            }
        });

        // Both branches set the list visibility, the icon and the card color, because a recycled
        // holder keeps whatever the previous group set.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }

        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName().equals("0") ? "-" : contentBean.getDeliveryShelfName());

        // setFlags replaces the whole paint flag mask with the underline flag, which clears
        // anti-aliasing. That is why it is switched on again on the next line.
        holder.tvWareHouseName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvWareHouseName.getPaint().setAntiAlias(true);//抗锯齿
        holder.tvWareHouseName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,4);
            }
        });

        if (contentBean.isExigence()) {
            holder.ivJi.setVisibility(View.VISIBLE);
        } else {
            holder.ivJi.setVisibility(View.GONE);
        }

        if (contentBean.isHasChanged()) {
            holder.ivEditContain.setVisibility(View.VISIBLE);
        } else {
            holder.ivEditContain.setVisibility(View.GONE);
        }

        // Clearing first stops a recycled holder from keeping the previous group's child cards. A
        // null child list leaves the container empty.
        holder.llOrderList.removeAllViews();
        if (contentBean.getChildVOList() != null) {
            for (int i = 0; i < contentBean.getChildVOList().size(); i++) {
                DiapatchWaitWarehousChildVO.ContentBean contentChildBean = contentBean.getChildVOList().get(i);
                // Inflated without a parent, so the root's layout attributes are not resolved
                // against a container. Each child card gets its own fresh ViewHolder.
                View view = inflater.inflate(R.layout.layout_spotgoods_ed_item_child, null);
                ViewHolder viewHolder = new ViewHolder(view);

                if (contentChildBean.isIsOweMoney()) {
                    viewHolder.ivQian.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivQian.setVisibility(View.GONE);
                }

                viewHolder.tvBussinessId.setText(contentChildBean.getBusinessNo());
                viewHolder.tvBussinessDate.setText(contentChildBean.getDispatchTime());
                viewHolder.tvCustomerName.setText(contentChildBean.getDistributionTypeName());
                if (!TextUtils.isEmpty(contentChildBean.getDistributionTime())){
                    viewHolder.tvComeDate.setText("到货：" + contentChildBean.getDistributionTime());
                }else {
                    viewHolder.tvComeDate.setText("");
                }
                viewHolder.tvBeihuo.setText(contentChildBean.getSalesman());
                viewHolder.tvDianhuo.setText(Html.fromHtml(String.format(takeGoodStr,contentChildBean.getPrepareProgressRate()+"%",contentChildBean.getDeliveryProgressRate()+"%")));
                // The icon shows only for that exact level code. TextUtils.equals also accepts a
                // null level.
                if (TextUtils.equals("D056005", contentChildBean.getDistributionLevel())) {
                    viewHolder.ivIsUrgent.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivIsUrgent.setVisibility(View.GONE);
                }
                // For this distribution type neither button is usable. tvEdit is INVISIBLE and
                // keeps its space, while tvEditSend is GONE.
                if (TextUtils.equals(contentChildBean.getDistributionType(),"D009002")) {
                    viewHolder.tvEdit.setVisibility(View.INVISIBLE);
                    viewHolder.tvEditSend.setVisibility(View.GONE);
                } else {
                    viewHolder.tvEdit.setVisibility(View.VISIBLE);
                    // When isIsToSend is true, the edit button gets the grey style, loses its
                    // listener and the send button is hidden.
                    if (contentChildBean.isIsToSend()) {
                        viewHolder.tvEdit.setText("已转");
                        viewHolder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                        viewHolder.tvEdit.setOnClickListener(null);
                        viewHolder.tvEditSend.setVisibility(View.GONE);
                    } else {
                        // The child index is stored as a tag and read back in the click listener.
                        // Together with the captured position, this tells the host both the group
                        // and the child.
                        viewHolder.tvEdit.setTag(i);
                        viewHolder.tvEdit.setText("转发货");
                        viewHolder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                kufangCheckCallBack.onitemclick(position,(Integer) v.getTag(),0);
                            }
                        });
                        // The send button replaces the edit button only when both the shop flag
                        // and the permission are true.
                        if (isCanSendShop && isCanSend) {
                            viewHolder.tvEditSend.setVisibility(View.VISIBLE);
                            viewHolder.tvEdit.setVisibility(View.GONE);
                        } else {
                            viewHolder.tvEditSend.setVisibility(View.GONE);
                            viewHolder.tvEdit.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // This listener is attached for every child, but every branch above sets
                // tvEditSend to GONE except one. So action 2 can only come from the case where
                // both flags are true.
                viewHolder.tvEditSend.setTag(i);
                viewHolder.tvEditSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position,(Integer) v.getTag(),2);
                    }
                });

                viewHolder.cvRootView.setTag(i);
                viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (Integer) v.getTag(),1);
                    }
                });

                if (contentChildBean.isHasChanged()) {
                    viewHolder.ivEditContain.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivEditContain.setVisibility(View.GONE);
                }

                // Children are added even when the group is collapsed; the container's visibility
                // alone decides whether they show.
                holder.llOrderList.addView(view);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached to it, because RecyclerView adds the item
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spotgoods_un_list,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read here.
        return data.size();
    }

    /**
     * Plain holder for one nested child card, created anew for each child on every bind rather
     * than recycled by RecyclerView.
     */
    static class ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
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
        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;
        @BindView(R.id.tv_edit_send)
        TextView tvEditSend;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a group row. RecyclerView recycles it, and onBindViewHolder resets all of its
     * state.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.rcv_jindu)
        RoundCompletedProgressView rcvJindu;
        @BindView(R.id.iv_jindu)
        TextView ivJindu;
        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Implemented by the host to handle clicks on groups that have no child orders.
     */
    public interface CallBackData{
        void callBackData(int position);
    }
}
