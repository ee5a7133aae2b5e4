/*
 * Shows a customer's sales and return contracts as a RecyclerView list. onBindViewHolder maps each
 * contract's status code to a badge image and its type code to an icon and inbound/outbound label.
 * It then fills the number, date, item count, amounts and profit figures, and shows the cost
 * section only when PermissionChecker.hasFunction40010302 passes. Rows come in through addList,
 * which appends, or refreshList, which replaces. Taps on a row go to the listener set with
 * setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.SaleSupplierListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;
import app.permission.PermissionChecker;

public class SaleFormClientDetailsAdapter extends RecyclerView.Adapter<SaleFormClientDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Never reassigned after construction, so it is never null and getList's null branch cannot be
     * taken.
     */
    private List<SaleSupplierListVO.ContentBean> list = new ArrayList<>();
    /**
     * Read only when a row is tapped, not when it is bound.
     */
    private OnItemClick onItemClick;

    public SaleFormClientDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current rows and redraws the whole list, unlike refreshList, which clears
     * them first. A null argument is ignored by both.
     */
    public void addList(List<SaleSupplierListVO.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own backing list, not a copy. A caller that changes it must call a
     * notify method itself before the screen matches.
     */
    public List<SaleSupplierListVO.ContentBean> getList() {
        if (list==null) return new ArrayList<>();
        return list;
    }

    /**
     * Clears and then refills from the given list, so the rows afterwards are exactly those passed
     * in. A null argument leaves the current rows untouched.
     */
    public void refreshList(List<SaleSupplierListVO.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleSupplierListVO.ContentBean contentBean = list.get(position);
        contentBean.getQueryType();
        // The outbound section is collapsed with GONE, freeing its space. The out-number section
        // below uses INVISIBLE, so it keeps its space and the row layout does not shift.
        holder.llyChuku.setVisibility(View.GONE);
        // The label is reset on every bind, so a recycled holder always shows this fixed text.
        holder.tvKaidanName.setText("开单额");
        holder.llyOutNum.setVisibility(View.INVISIBLE);
        holder.tvOutOrder.setText(String.valueOf(contentBean.getOutOrderCount()));
            holder.llyChuku.setVisibility(View.GONE);
            // The status code picks the badge; an unknown code clears it, so a recycled holder
            // never keeps the previous row's badge. A null status makes the switch throw.
            switch (contentBean.getContractStatus()) {
                case "D057001": //新建中
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                    break;
                case "D057003": //审核中
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhezhong));
                    break;
                case "D057005": //调度中
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_diaoduzhong));
                    break;
                case "D057006": //备货中
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_beihuozhong));
                    break;
                case "D057007": //自检中
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_zijianzhong));
                    break;
                case "D057008":
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_bufenfahuo));
                    break;
                case "D057010":
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_dabaozhong));
                    break;
                case "D057011":
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_fahuozhong));
                    break;
                case "D057015":
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                    break;
                case "D062001":
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                    break;
                case "D062005":
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhezhong));
                    break;
                case "D062010":
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                    break;
                default:
                    holder.ivOrderStatus.setImageDrawable(null);
                    break;
            }
            // Only these two contract types set the icon and label; any other type clears them,
            // and a null type throws on equals.
            String contractType = contentBean.getContractType();
            if (contractType.equals("D039010")) {
                holder.ivCustomerLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiao_form));//销售单
                holder.tvInOrOut.setText("出库单:");
            } else if (contractType.equals("D039015")) {
                holder.ivCustomerLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tui_form));//退货单
                holder.tvInOrOut.setText("入库单:");
            } else {
                holder.ivCustomerLeft.setImageDrawable(null);
                holder.tvInOrOut.setText("");
            }
            holder.tvCustomerName.setText(contentBean.getContractNo());
            // Only the text before the first space is kept, so a value such as "A B" shows as "A"
            // and a value with no space shows whole. A null time throws here.
            holder.tvSaleDate.setText(contentBean.getContractTime().split(" ")[0]);
            holder.tvXiangshu.setText(String.valueOf(contentBean.getItemCount()));
            holder.tvKaidanMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));
            holder.tvOrderStatus.setText(contentBean.getSettlementStatus());
            holder.tvOrderMoney.setText(InputUtil.formatTwoDecimals(contentBean.getSettlementMoney()));

            // A new listener is attached on every bind and captures this row's bean. It reads
            // onItemClick when tapped, so setOnItemClick may be called after the rows are bound
            // and still take effect.
            holder.rllyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onItemClick(contentBean);
                }
            });
        holder.tvCost.setText(InputUtil.formatTwoDecimals(contentBean.getContractCostFee()));
        holder.tvProfit.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitMoney()));
        // The percent sign is appended after formatting, and the rate is shown as given, not
        // multiplied by 100. A rate formatted as 12.50 appears as "12.50%".
        holder.tvProfitLv.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitRate())+"%");
        // Both branches set the visibility and the check runs on every bind, so a recycled row
        // never keeps a cost section from an earlier bind.
        if (PermissionChecker.hasFunction40010302(context)) {
            holder.llCostLayout.setVisibility(View.VISIBLE);
        }else{
            holder.llCostLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_form_client_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_in_or_out)
        TextView tvInOrOut;
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.iv_customer_left)
        ImageView ivCustomerLeft;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_sale_date)
        TextView tvSaleDate;
        @BindView(R.id.tv_xiangshu)
        TextView tvXiangshu;
        @BindView(R.id.tv_out_order)
        TextView tvOutOrder;
        @BindView(R.id.tv_kaidan_money)
        TextView tvKaidanMoney;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_profit_lv)
        TextView tvProfitLv;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_out_num)
        TextView tvOutNum;
        @BindView(R.id.tv_out_date)
        TextView tvOutDate;
        @BindView(R.id.tv_kaidan_name)
        TextView tvKaidanName;
        @BindView(R.id.lly_chuku)
        LinearLayout llyChuku;
        @BindView(R.id.lly_out_num)
        LinearLayout llyOutNum;
        @BindView(R.id.rlly_item)
        RelativeLayout rllyItem;
        @BindView(R.id.ll_cost_layout)
        LinearLayout llCostLayout;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Can be set or replaced at any time, because bound rows look the listener up only when they
     * are tapped.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the bean of the tapped row, taken from the list at the time that row was bound.
     */
    public interface OnItemClick {
        void onItemClick(SaleSupplierListVO.ContentBean item);
    }
}
