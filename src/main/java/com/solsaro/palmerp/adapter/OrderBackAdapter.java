/*
 * Shows order lines for returns in a RecyclerView list, one row per OrderListBean. Rows come from
 * addList, which appends, or refreshList, which replaces the whole list. onBindViewHolder fills a
 * row from its bean and uses the tag value to choose which return quantities appear. Two bean
 * flags choose the action button, and taps on the button, phone and chart views go to the
 * OnItemClick callback. setOnItemClick must be called before a row is tapped, because the click
 * handlers call the callback directly.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderReturnOrderBean;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

import app.permission.ImageLoader;
import app.permission.MoneyFormatter;

public class OrderBackAdapter extends RecyclerView.Adapter<OrderBackAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty and is only changed by addList and refreshList, so getItemCount is 0 until data
     * arrives.
     */
    private List<OrderReturnOrderBean.DataBean.OrderListBean> list = new ArrayList<>();
    private OnItemClick onItemClick;
    /**
     * Defaults to 0; only the value 1 selects the alternate quantity display in onBindViewHolder.
     */
    private int tag;

    public OrderBackAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored; otherwise the rows are appended to the existing ones and the
     * whole list is redrawn.
     */
    public void addList(List<OrderReturnOrderBean.DataBean.OrderListBean> orderListBean) {
        if (orderListBean != null) {
            list.addAll(orderListBean);
            notifyDataSetChanged();
        }
    }

    /**
     * A null argument leaves the current rows in place instead of clearing them.
     */
    public void refreshList(List<OrderReturnOrderBean.DataBean.OrderListBean> outTimeListBean) {
        if (outTimeListBean != null) {
            list.clear();
            list.addAll(outTimeListBean);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final OrderReturnOrderBean.DataBean.OrderListBean orderListBean = list.get(i);
        holder.tvSupplierName.setText(orderListBean.getSupplierName());
        // Every dash in the date becomes a dot, for example "a-b-c" shows as "a.b.c".
        holder.tvTime.setText(orderListBean.getCreateDate().replace("-","."));
        holder.tvPartNum.setText(orderListBean.getProductNo());
        holder.tvPartName.setText(orderListBean.getProductName());
        // The quality is appended only when it is non-empty. For example, brand "B" with quality
        // "Q" shows "B/Q", and brand "B" with an empty quality shows just "B".
        if (TextUtils.isEmpty(orderListBean.getQuality())) {
            holder.tvBrand.setText(orderListBean.getBrand());
        } else {
            holder.tvBrand.setText(orderListBean.getBrand() + "/" + orderListBean.getQuality());
        }
        holder.tvSpec.setText(orderListBean.getVehicleName());
        // For example, a quantity of 3 displays as "X3".
        holder.tvPartAmount.setText("X" + orderListBean.getQuantity());
        holder.tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(orderListBean.getPrice()));
        // With tag 1, only the confirmed return quantity is shown, in tvShenAmount with the
        // icon_tui_order icon. Any other tag shows the return quantity there with the icon_shen
        // icon, and shows the confirmed quantity in tvTuiAmount.
        if (tag == 1) {
            holder.tvTuiAmount.setVisibility(View.GONE);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_tui_order);
            // setCompoundDrawables draws a drawable only within the bounds already set on it, so
            // the bounds are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvShenAmount.setCompoundDrawables(drawable, null, null, null);
            holder.tvShenAmount.setText(String.valueOf(orderListBean.getConfirmReturnQuantity()));
        } else {
            holder.tvTuiAmount.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_shen);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvShenAmount.setCompoundDrawables(drawable, null, null, null);
            holder.tvShenAmount.setText(String.valueOf(orderListBean.getReturnQuantity()));
            holder.tvTuiAmount.setText(String.valueOf(orderListBean.getConfirmReturnQuantity()));
        }
        holder.tvFaAmount.setText(String.valueOf(orderListBean.getShippedQuantity()));
        holder.tvPartStaus.setText(orderListBean.getStatusName());
        // The two flags are checked one after the other. When both are true, the cancel styling is
        // applied second and overrides the return styling.
        if (orderListBean.isRetutnOrderFlag()){
            holder.tvBtn.setBackground(context.getResources().getDrawable(R.drawable.order_back_btn_bg_blue_radius_11dp));
            holder.tvBtn.setText("申请退货");
            holder.tvBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        if (orderListBean.isCancleOrderFlag()){
            holder.tvBtn.setBackground(context.getResources().getDrawable(R.drawable.order_clear_btn_bg_gray_radius_11dp));
            holder.tvBtn.setText("取消订单");
            holder.tvBtn.setTextColor(context.getResources().getColor(R.color.color999));
        }
        // Visibility is reset on every bind because holders are reused. INVISIBLE hides the button
        // but keeps its space in the row.
        holder.tvBtn.setVisibility(View.VISIBLE);
        if (!(orderListBean.isRetutnOrderFlag()) && !(orderListBean.isCancleOrderFlag())){
            holder.tvBtn.setVisibility(View.INVISIBLE);
        }

        // The default picture is set when there is no thumbnail, so a reused holder does not keep
        // showing the previous row's image.
        if (!TextUtils.isEmpty(orderListBean.getThumbnail())) {
            ImageLoader.loadPartImage(context, orderListBean.getThumbnail(), holder.ivPartImg, false);
        } else {
            holder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
        }
        // Each bind installs new listeners that hold this row's bean, replacing the listeners from
        // the holder's previous row.
        holder.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(orderListBean);
            }
        });
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument tells the callback which icon was tapped: 1 for the phone
                // icon, 2 for the chart icon.
                onItemClick.getLinkMan(orderListBean, 1);
            }
        });
        holder.ivChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.getLinkMan(orderListBean, 2);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false applies the RecyclerView's layout
        // params and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_back, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind through the matching binding class and stay
     * null until then.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_chart)
        ImageView ivChart;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_part_staus)
        TextView tvPartStaus;
        @BindView(R.id.tv_fa_amount)
        TextView tvFaAmount;
        @BindView(R.id.tv_tui_amount)
        TextView tvTuiAmount;
        @BindView(R.id.tv_btn)
        TextView tvBtn;
        @BindView(R.id.tv_shen_amount)
        TextView tvShenAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void onItemClick(OrderReturnOrderBean.DataBean.OrderListBean contentBean);

        void getLinkMan(OrderReturnOrderBean.DataBean.OrderListBean contentBean, int model);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The new value only affects rows bound afterwards, because no redraw is requested here.
     */
    public void setTag(int Tag) {
        tag = Tag;
    }

}
