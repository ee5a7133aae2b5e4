/*
 * Shows a list of year-package records as RecyclerView rows. onCreateViewHolder inflates
 * item_vip_yrar_package and ButterKnife fills the holder. onBindViewHolder then copies one
 * YearPackageDataBean into the row's texts and status image. Rows whose status code matches a
 * fixed value open the pay screen on tap, carrying the sale number. The list and context given to
 * the constructor are stored by reference and read on every bind.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.solsaro.palmerp.ui.erpvipbuissness.VipPayCenterActivity;
import com.solsaro.palmerp.vo.YearPackageDataBean;

import java.util.List;

import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;

public class VipYearPackageAdapter extends RecyclerView.Adapter<VipYearPackageAdapter.ViewHolder> {

    /**
     * The list is stored as given, not copied, and may be null, which getItemCount treats as
     * empty.
     */
    private List<YearPackageDataBean> list;
    private Context context;

    public VipYearPackageAdapter(Context context, List<YearPackageDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder, and
        // list.get below is never reached with a null list.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final YearPackageDataBean bean = list.get(position);
        holder.tvName.setText(bean.getPackage_name());
        holder.tvNameDetails.setText(bean.getFac_brand_name());
        holder.tvAmount.setText(bean.getFrequency());
        holder.tvTotalAmount.setText(bean.getSurplus_times());
        // getPrices() must hold a number string. Anything else makes Double.parseDouble throw, and
        // the bind fails.
        holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(Double.parseDouble(bean.getPrices())));
        // This keeps the text before the first space and swaps slashes for dots, so a value shaped
        // yyyy/MM/dd HH:mm:ss shows as yyyy.MM.dd. A value with no space is used whole.
        holder.tvBugDate.setText("购买日期: " + bean.getStart_date().split(" ")[0].replace("/", "."));
        holder.tvDeadDate.setText("有效截止日期: " + bean.getEnd_date().split(" ")[0].replace("/", "."));
        // A null status name makes this switch throw NullPointerException. Only the three listed
        // names set a drawable; any other name leaves the image view showing its current drawable.
        switch (bean.getStatus_name()) {
            case "待支付":
                holder.ivVipType.setImageDrawable(context.getResources().getDrawable(R.drawable.label_daizhifu));
                break;
            case "无效":
                holder.ivVipType.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wuxiao));
                break;
            case "有效":
                holder.ivVipType.setImageDrawable(context.getResources().getDrawable(R.drawable.label_youxiao));
                break;
        }
        // Each bind replaces the previous listener, so a recycled row acts on the bean captured
        // for its current position.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status code must match exactly. Because of &&,
                // FastClickUtil.isNotFastClick() is consulted only for matching rows.
                if (TextUtils.equals("PIC012002",
                        bean.getStatus()) && FastClickUtil.isNotFastClick()) {
                    Intent intent = new Intent(context, VipPayCenterActivity.class);
                    // The pay screen receives the sale number under the orderNo extra key.
                    intent.putExtra("orderNo", bean.getSale_no());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while leaving attachment to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_vip_yrar_package, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_use_type)
        TextView tvUseType;
        @BindView(R.id.iv_vip_type)
        ImageView ivVipType;
        @BindView(R.id.tv_name_details)
        TextView tvNameDetails;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_bug_date)
        TextView tvBugDate;
        @BindView(R.id.tv_dead_date)
        TextView tvDeadDate;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_total_amount)
        TextView tvTotalAmount;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;

        public ViewHolder(View view) {
            super(view);
            // This fills the annotated fields from view. A missing or wrongly typed view makes it
            // throw before the holder is returned.
            ButterKnife.bind(this, view);
        }
    }
}
