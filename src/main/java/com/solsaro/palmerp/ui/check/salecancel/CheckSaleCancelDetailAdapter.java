/*
 * Shows the lines of a sale-cancel detail in a RecyclerView, one row per ContentBean in the list
 * passed in. onCreateViewHolder inflates the row layout, and the holder's constructor binds its
 * views. onBindViewHolder then fills the views from the bean at that position, picks a status
 * label and style from getStatusX, and picks a review icon from getCheckStatus. The list is kept
 * by reference, not copied, and getItemCount reads its size on every call. A tap on a row goes to
 * the OnItemClick callback with that row's position.
 */
package com.solsaro.palmerp.ui.check.salecancel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckSaleCancelDetailVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckSaleCancelDetailAdapter extends RecyclerView.Adapter<CheckSaleCancelDetailAdapter.ViewHolder> {

    private Context context;

    /**
     * Backing data, shared with the caller; it must not be null, because getItemCount and
     * onBindViewHolder use it directly.
     */
    private List<CheckSaleCancelDetailVO.ContentBean> list;

    /**
     * Receives row taps; a null callback fails with a NullPointerException on the first tap, not
     * at construction.
     */
    private OnItemClick onItemClick;

    public CheckSaleCancelDetailAdapter(Context context, List<CheckSaleCancelDetailVO.ContentBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the list directly, so the list must not have shrunk since the adapter
        // was last notified.
        final CheckSaleCancelDetailVO.ContentBean contentBean = list.get(position);

        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        // The contract fee is shown through MoneyFormatter.twoDecimalFormat rather than as the raw
        // value.
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractfee()));
        // Builds the location text. Warehouse "A" with position "B" gives "A  B"; only "B" gives
        // "B"; only "A" gives "A  " with two trailing spaces; both empty give an empty string.
        String warehouse = "";
        if (!TextUtils.isEmpty(contentBean.getWarehouseName())) {
            warehouse = contentBean.getWarehouseName() + "  ";
        }
        if (!TextUtils.isEmpty(contentBean.getPositionName())) {
            warehouse = warehouse + contentBean.getPositionName();
        }

        holder.tvPartWarehouse.setText(warehouse);
        // Converting with String.valueOf first also keeps clear of TextView's setText(int)
        // overload, which treats an int as a string resource id.
        holder.tvPartFenpei.setText(String.valueOf(contentBean.getAssignedAmount()));
        holder.tvPartYibei.setText(String.valueOf(contentBean.getPrepareAmount()));
        holder.tvPartYijian.setText(String.valueOf(contentBean.getDeliveryAmount()));
        holder.tvPartYizhuang.setText(String.valueOf(contentBean.getPackageAmount()));

        // Every branch sets the text, color and background together, because holders are recycled
        // and would otherwise keep the previous row's look. Only D094005 gets the grey style; all
        // the other statuses use the yellow one.
        if (TextUtils.equals("D094005", contentBean.getStatusX())) { //已发货
            holder.tvOrderStatus.setText("已发货");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color999));
            holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_status_right_grey);
        } else if (TextUtils.equals("D094004", contentBean.getStatusX())) {
            holder.tvOrderStatus.setText("发货中");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_status_right);
        } else if (TextUtils.equals("D094002", contentBean.getStatusX())) {
            holder.tvOrderStatus.setText("质检中");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_status_right);
        } else if (TextUtils.equals("D094001", contentBean.getStatusX())) {
            holder.tvOrderStatus.setText("备货中");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_status_right);
        } else {
            holder.tvOrderStatus.setText("调度中");
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_status_right);
        }

        holder.tvSendPackage.setText(contentBean.getPackagePointName());

        // The selection flag is read from the bean, so the image follows the data when a holder is
        // recycled or rebound.
        if (contentBean.isSelect()) {
            holder.ivSelect.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.drawable.pic_weixuan);
        }
        // A new listener is attached on each bind. It reports the position captured at bind time,
        // not one looked up when the click happens.
        holder.rlContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });

        // Only D118001 rows, marked pending review, show the selection image; every other check
        // status hides it.
        if (TextUtils.equals("D118001", contentBean.getCheckStatus())) { //待审核
            holder.ivStatus.setImageResource(R.mipmap.pic_weishen);
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D118002", contentBean.getCheckStatus())) { //已审核
            holder.ivStatus.setImageResource(R.mipmap.pic_yishen);
            holder.ivSelect.setVisibility(View.GONE);
        } else if (TextUtils.equals("D118003", contentBean.getCheckStatus())) { //已驳回
            holder.ivStatus.setImageResource(R.mipmap.pic_jujue);
            holder.ivSelect.setVisibility(View.GONE);
        } else {
            // Clearing the drawable stops a recycled row from showing the previous row's review
            // icon.
            holder.ivStatus.setImageDrawable(null);
            holder.ivSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params from the
        // parent, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_sale_cancel_detail_check, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through
     * CheckSaleCancelDetailAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_send_package)
        TextView tvSendPackage;
        @BindView(R.id.tv_part_fenpei)
        TextView tvPartFenpei;
        @BindView(R.id.tv_part_yibei)
        TextView tvPartYibei;
        @BindView(R.id.tv_part_yijian)
        TextView tvPartYijian;
        @BindView(R.id.tv_part_yizhuang)
        TextView tvPartYizhuang;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Implemented by the screen that uses the adapter. The position passed is the one captured
     * when the row was last bound.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
