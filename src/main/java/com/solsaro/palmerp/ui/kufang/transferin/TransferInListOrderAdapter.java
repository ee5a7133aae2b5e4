/*
 * Shows transfer-in orders as cards in a RecyclerView, with one ContentBean per row.
 * onCreateViewHolder inflates item_transfer_in_list_order, and ButterKnife binds its views into
 * ViewHolder. onBindViewHolder then fills each field from the bean. It maps the contract type,
 * status and distribution type codes to view visibility, a status drawable and a colored label.
 * Row clicks go to the KufangCheckCallBack given to the constructor. The adapter stores the list
 * reference it is given, never changes it, and reads list.get(position) on each bind.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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
import com.solsaro.palmerp.vo.TransferInListOrderVO;

import java.util.List;

import callback.KufangCheckCallBack;

public class TransferInListOrderAdapter extends RecyclerView.Adapter<TransferInListOrderAdapter.ViewHolder> {
    private Context context;
    /**
     * Rows come from this list exactly as passed in. A null list is allowed and shows no rows.
     */
    private List<TransferInListOrderVO.ContentBean> list;
    private LayoutInflater inflater;//得到一个LayoutInfalter对象用来导入布局
    KufangCheckCallBack kufangCheckCallBack;

    public TransferInListOrderAdapter(Context context, List<TransferInListOrderVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row of it.
        return null != list ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each view below is set on both sides of its condition because a holder may be reused for
        // a different bean; skipping an else branch would leak state from the previous row.
        TransferInListOrderVO.ContentBean bean = list.get(position);
        holder.tvInWarehouse.setText(bean.getInWarehouseName());
        holder.tvBusinessNo.setText(bean.getContractNo());
        holder.tvTransferInDate.setText(bean.getCreateTime());
        holder.tvMchOut.setText(bean.getOutMerchantName());
        holder.tvOutWarehouse.setText(bean.getOutWarehouseName());
        holder.tvTransferInMan.setText(bean.getCreateUserName());
        // ivJi is shown only for contract type D042005 and hidden for any other value, including
        // null.
        if (TextUtils.equals("D042005", bean.getContractType())) {
            holder.ivJi.setVisibility(View.VISIBLE);
        } else {
            holder.ivJi.setVisibility(View.GONE);
        }
        // An unknown status code clears ivStatus, so a recycled row does not keep the previous
        // row's label.
        if (TextUtils.equals("D045001", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_xinjian);
        } else if (TextUtils.equals("D045002", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_daiqueren);
        } else if (TextUtils.equals("D045003", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yiqueren_blue);
        } else if (TextUtils.equals("D045009", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yifahuo_blue);
        } else if (TextUtils.equals("D045010", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yiruku);
        } else if (TextUtils.equals("D045100", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yichexiao);
        } else if (TextUtils.equals("D045015", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_daishenhe);
        } else if (TextUtils.equals("D045020", bean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yijujue);
        } else {
            holder.ivStatus.setImageDrawable(null);
        }
        // A new listener replaces the previous one on each bind. It reports the position captured
        // at this bind, with 0 and 0 as the other two arguments.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,0);
            }
        });
        // The shortage marker needs both the bean flag and a status of D045001 or D045002. For
        // example, notEnoughStock true with status D045003 takes the else branch and hides it.
        if (bean.isNotEnoughStock() && (TextUtils.equals("D045002", bean.getContractStatus())
            || TextUtils.equals("D045001", bean.getContractStatus()))) {
            holder.ivPartNotEnough.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartNotEnough.setVisibility(View.GONE);
        }

        // Only the three listed codes get a label and a color. Any other value, including null,
        // empties the text and leaves the color as it was last set.
        if (TextUtils.equals(bean.getInDistributionType(),"D009002")) {
            holder.tvDistributionType.setText("物流");
            holder.tvDistributionType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else if (TextUtils.equals(bean.getInDistributionType(),"D009001")){
            holder.tvDistributionType.setText("自提");
            holder.tvDistributionType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        }else if (TextUtils.equals(bean.getInDistributionType(),"D009003")) {
            holder.tvDistributionType.setText("送货");
            holder.tvDistributionType.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        }else {
            holder.tvDistributionType.setText("");
        }
        holder.tvLogisticsName.setText(bean.getInLogisticsName());


        // The distribution row is hidden only when both values are empty. For example, a type of
        // D009999 with no logistics name still shows the row, with an empty type label.
        if (TextUtils.isEmpty(bean.getInDistributionType()) && TextUtils.isEmpty(bean.getInLogisticsName())){
            holder.llDistributionType.setVisibility(View.GONE);
        }else {
            holder.llDistributionType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_list_order, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_in_warehouse)
        TextView tvInWarehouse;
        @BindView(R.id.tv_business_no)
        TextView tvBusinessNo;
        @BindView(R.id.tv_transfer_in_man)
        TextView tvTransferInMan;
        @BindView(R.id.tv_transfer_in_date)
        TextView tvTransferInDate;
        @BindView(R.id.tv_mch_out)
        TextView tvMchOut;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.tv_out_warehouse)
        TextView tvOutWarehouse;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_part_not_enough)
        ImageView ivPartNotEnough;
        @BindView(R.id.tv_distribution_type)
        TextView tvDistributionType;
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.ll_distribution_type)
        LinearLayout llDistributionType;

        public ViewHolder(View view) {
            super(view);
            //使用ButterKnife框架找到对应的id
            ButterKnife.bind(this, view);
        }
    }
}
