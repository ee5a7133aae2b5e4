/*
 * Shows groups in a RecyclerView as cards. Each card has a header and an expandable column of
 * order rows built inside it. onBindViewHolder fills the header from a group bean, then clears the
 * column and re-inflates one child layout per entry of the group's list. Every click goes back to
 * the caller through KufangCheckCallBack with the group position, a child index and an action
 * code. Expand and remark state live on the beans, so clicks flip those flags and call
 * notifyDataSetChanged, and the next bind redraws from them. setWarehouseId supplies the id that
 * sets each row's tvDianhuo text color.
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

import java.util.List;

import callback.KufangCheckCallBack;

public class LowerShelfUnListNewVOneAdapter extends RecyclerView.Adapter<LowerShelfUnListNewVOneAdapter.MyViewHolder> {

    /**
     * Format for a label followed by a value wrapped in a font tag. For example, the label with
     * "45%" becomes the label plus <font color='#333333'>45%</font>, which Html.fromHtml renders
     * as colored text.
     */
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    /**
     * Both remark formats put a fixed label before the remark text. The result also goes through
     * Html.fromHtml, so markup inside a remark is interpreted.
     */
    private String saleRemark = "营业备注:%1$s";
    private String innerRemark = "内部备注:%1$s";

    /**
     * The caller's list, stored by reference. Changes to it show up after a notify call, and it
     * must not be null because getItemCount reads its size.
     */
    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> data;

    /**
     * Receives the group position when a header card is tapped while the group has no child list.
     */
    CallBackData callBackData;

    public interface CallBackData {
        void callBackData(int position);
    }

    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives every row and header action as (group position, child index, action code).
     */
    private KufangCheckCallBack kufangCheckCallBack;

    public LowerShelfUnListNewVOneAdapter(List<OffShelfDaiBeiHuoListGroupVO.ContentBean> data, Context context, KufangCheckCallBack kufangCheckCallBack, CallBackData callBackData) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.callBackData = callBackData;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stays 0 until setWarehouseId is called. The value -1 turns off the color comparison in the
     * child rows.
     */
    private int warehouseId;
    /**
     * Rebinds every row, because each child row's tvDianhuo color depends on this value.
     */
    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(LowerShelfUnListNewVOneAdapter.MyViewHolder holder, final int position) {
        final OffShelfDaiBeiHuoListGroupVO.ContentBean contentBean = data.get(position);

        //订单数据点击
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the list check, so in the empty-list branch the bean
                // is already marked with the new state when callBackData runs.
                contentBean.setExpand(!contentBean.isExpand());
                // With children present, a full rebind shows or hides llOrderList from the new
                // flag. Without them, the caller is told the position instead.
                if (contentBean.getList() != null && contentBean.getList().size() > 0) {
                    //如果list有数据的话,切换下正常的展开
                    notifyDataSetChanged();
                } else {
                    //如果list没有数据,点击时回调
                    callBackData.callBackData(position);
                }
            }
        });
        //设置展开与关闭
        if (contentBean.isExpand()) {
            //展开订单
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            //关闭订单
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }

        if (contentBean.isHasPressing()) {
            holder.ivJi.setVisibility(View.VISIBLE);
        } else {
            holder.ivJi.setVisibility(View.INVISIBLE);
        }

        // Progress is always set, but the ring is hidden at 0 with INVISIBLE, which keeps its
        // space. The percentage text stays visible, so a rate of 0 still shows "0%".
        holder.rcvJindu.setProgress(contentBean.getPrepareProgressRate());
        if (contentBean.getPrepareProgressRate() == 0) {
            holder.rcvJindu.setVisibility(View.INVISIBLE);
        } else {
            holder.rcvJindu.setVisibility(View.VISIBLE);
        }
        holder.ivJindu.setVisibility(View.VISIBLE);
        holder.ivJindu.setText(String.valueOf(contentBean.getPrepareProgressRate()) + "%");
        //公司名
        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        holder.tvGarageName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToast.showCustomToast(context, contentBean.getAssCompanyName(), true);
            }
        });
        //仓库名
        holder.tvWareHouseName.setText(String.valueOf(contentBean.getDeliveryShelfId() == 0 ? "-" : (contentBean.getDeliveryShelfId())));
        // setFlags replaces the paint's flags with the underline flag, so anti-aliasing is set
        // again on the next line.
        holder.tvWareHouseName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvWareHouseName.getPaint().setAntiAlias(true);
        holder.tvWareHouseName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        //仓库名 点击回调
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Header shelf taps send child index 0 and action code 4.
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });
        // Recycled holders still hold the child rows from their previous group. Without this call,
        // rows would pile up on every rebind.
        holder.llOrderList.removeAllViews();
        // A null list leaves the column empty. An empty list does the same by skipping the loop.
        if(contentBean.getList() != null){
            int size = contentBean.getList().size();
            for (int i = 0; i < size; i++) {
                final OffShelfDaibeihuoListNewVO.ContentBean deliveryHeaderListBean = contentBean.getList().get(i);
                // A new child view and holder are built for every entry on every bind, so nothing
                // from an earlier bind carries over.
                final View convertViews = inflater.inflate(R.layout.layout_lower_shelf_un_new, null);
                ViewHolder childHolder = new ViewHolder(convertViews);
                childHolder.tvBussinessId.setText(deliveryHeaderListBean.getBusinessNo());
                childHolder.tvBussinessDate.setText(deliveryHeaderListBean.getDispatchTime());
                childHolder.tvCustomerName.setText(deliveryHeaderListBean.getSalesmanName());
                childHolder.tvCustomerName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomToast.showCustomToast(context, deliveryHeaderListBean.getSalesmanName(), true);
                    }
                });
                childHolder.tvBusinessRemark.setText(Html.fromHtml(String.format(saleRemark, deliveryHeaderListBean.getSaleRemark() == null ? "" : deliveryHeaderListBean.getSaleRemark())));
                childHolder.tvInnerRemark.setText(Html.fromHtml(String.format(innerRemark, deliveryHeaderListBean.getInnerRemark() == null ? "" : deliveryHeaderListBean.getInnerRemark())));
                if (!TextUtils.isEmpty(deliveryHeaderListBean.getDistributionTime())) {
                    // An empty or null distribution time clears the text, so no bare label is
                    // shown.
                    childHolder.tvComeDate.setText("到货：" + deliveryHeaderListBean.getDistributionTime());
                } else {
                    childHolder.tvComeDate.setText("");
                }
                childHolder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr, "备货：", deliveryHeaderListBean.getPrepareProgressRate() + "%")));
                // 点货
                childHolder.tvDianhuo.setVisibility(View.VISIBLE);
                childHolder.tvDianhuo.setText(deliveryHeaderListBean.getPackagePointName());

                // With warehouseId 12, a package point id of 12 gives color333 and 7 gives
                // color61. With -1, every row uses color333. The ids are compared as strings from
                // String.valueOf.
                if (warehouseId != -1) {
                    String packagePointId = String.valueOf(deliveryHeaderListBean.getPackagePointId());
                    String whId = String.valueOf(warehouseId);
                    if (TextUtils.equals(whId, packagePointId)) {
                        childHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
                    } else {
                        childHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color61));
                    }
                } else {
                    childHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
                }

                // The icon uses INVISIBLE rather than GONE, so it keeps its space when hidden.
                if (TextUtils.equals("D056005", deliveryHeaderListBean.getDistributionLevel())) {
                    childHolder.ivIsUrgent.setVisibility(View.VISIBLE);
                } else {
                    childHolder.ivIsUrgent.setVisibility(View.INVISIBLE);
                }

                if (deliveryHeaderListBean.isIsReturn()) {
                    childHolder.ivIsTui.setVisibility(View.VISIBLE);
                } else {
                    childHolder.ivIsTui.setVisibility(View.GONE);
                }
                // This is only a default: both branches of the claim check below set tvEdit again.
                childHolder.tvEdit.setVisibility(View.INVISIBLE);
                // The tag holds the child index i. Click handlers read it back with an (int) cast,
                // which unboxes the Integer.
                childHolder.cvRootView.setTag(i);
                childHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Row card taps send action code 1.
                        kufangCheckCallBack.onitemclick(position, (int) view.getTag(), 1);
                    }
                });
                // The lock strip shows when the row has changed or has not been handled. For
                // example, hasChanged false with isHandledChanged true hides it. While shown, the
                // strip's click listener shows a toast.
                if (deliveryHeaderListBean.isHasChanged() || !deliveryHeaderListBean.isIsHandledChanged()) {
                    childHolder.llSuo.setVisibility(View.VISIBLE);
                    childHolder.llSuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //出库单有变更，不可操作
                            CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                        }
                    });
                } else {
                    childHolder.llSuo.setVisibility(View.GONE);
                    childHolder.llSuo.setOnClickListener(null);
                }
                // A claimUser of 0 means unclaimed: the unclaimed icon and tvEdit show. Any other
                // value shows the claimant's name and the claimed icon.
                if (deliveryHeaderListBean.getClaimUser() != 0) {
                    childHolder.tvLingName.setVisibility(View.VISIBLE);
                    childHolder.tvLingName.setText(deliveryHeaderListBean.getClaimUserName());
                    childHolder.ivYirenling.setVisibility(View.VISIBLE);
                    childHolder.ivWeirenling.setVisibility(View.GONE);
                    childHolder.tvEdit.setVisibility(View.GONE);
                    // Cancel is offered only when the claim belongs to the user id from LoginUtil.
                    if (deliveryHeaderListBean.getClaimUser() == LoginUtil.getUserId(context)) {
                        childHolder.tvCancel.setVisibility(View.VISIBLE);
                    } else {
                        childHolder.tvCancel.setVisibility(View.GONE);
                    }
                } else {
                    childHolder.tvLingName.setVisibility(View.GONE);
                    childHolder.ivYirenling.setVisibility(View.GONE);
                    childHolder.ivWeirenling.setVisibility(View.VISIBLE);
                    childHolder.tvEdit.setVisibility(View.VISIBLE);
                    childHolder.tvCancel.setVisibility(View.GONE);
                }
                childHolder.tvLingName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomToast.showCustomToast(context, deliveryHeaderListBean.getClaimUserName(), true);
                    }
                });
                childHolder.tvEdit.setTag(i);
                childHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Edit taps send action code 2, and cancel taps below send code 3. Both
                        // use the child index from the tag.
                        kufangCheckCallBack.onitemclick(position, (int) view.getTag(), 2);
                    }
                });
                childHolder.tvCancel.setTag(i);
                childHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        kufangCheckCallBack.onitemclick(position, (int) view.getTag(), 3);
                    }
                });
                // The remark panel and the arrow icon both come from the bean's showRemark flag.
                if (deliveryHeaderListBean.isShowRemark()) {
                    childHolder.llRemark.setVisibility(View.VISIBLE);
                    childHolder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
                } else {
                    childHolder.llRemark.setVisibility(View.GONE);
                    childHolder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
                }
                childHolder.ivExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag lives on the bean because the row is rebuilt by the full
                        // rebind. Toggling only the view would be lost at the next bind.
                        deliveryHeaderListBean.setShowRemark(!deliveryHeaderListBean.isShowRemark());
                        notifyDataSetChanged();
                    }
                });

                // Rows are added in list order, so a child's index in llOrderList equals i.
                holder.llOrderList.addView(convertViews);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. Passing parent
        // still lets the layout's own layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lower_shelf_un_list_new_v_one,
                parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for one group card. ButterKnife.bind fills its fields through the matching
     * ViewBinding class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_jindu)
        TextView ivJindu;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.rcv_jindu)
        RoundCompletedProgressView rcvJindu;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A plain holder for one inflated child row, not a RecyclerView holder. Its lifetime is a
     * single bind.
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
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.iv_is_tui)
        ImageView ivIsTui;
        @BindView(R.id.tv_ling_name)
        TextView tvLingName;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.iv_yirenling)
        ImageView ivYirenling;
        @BindView(R.id.iv_weirenling)
        ImageView ivWeirenling;
        @BindView(R.id.tv_business_remark)
        TextView tvBusinessRemark;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.tv_inner_remark)
        TextView tvInnerRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
