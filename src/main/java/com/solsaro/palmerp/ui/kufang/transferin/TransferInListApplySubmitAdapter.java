/*
 * Shows a list of transfer-in groups as cards, each card building an inline list of its item rows
 * every time it is bound. onCreateViewHolder inflates the group layout once per holder, and
 * onBindViewHolder fills it from the list, rebuilds the child rows in llOrderList and wires their
 * click listeners. Every click is passed to the single KufangCheckCallBack as onitemclick(group
 * position, child position, action code), where the code tells which view was tapped. Group
 * expansion and selection flags are read from the data beans, not kept in the adapter.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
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
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

/**
 * Adapter for group cards; child rows are plain inflated views held by ViewHolderChild instances,
 * not separate RecyclerView items.
 */
public class TransferInListApplySubmitAdapter extends RecyclerView.Adapter<TransferInListApplySubmitAdapter.ViewHolder> {

    private Context context;
    /**
     * Receives every click from both group cards and child rows; callers tell them apart only by
     * the third argument (0 and 1 for the group, 2 to 4 for a child).
     */
    KufangCheckCallBack kufangCheckCallBack;
    /**
     * Assigned directly from the constructor argument, so the adapter reads the caller's own list
     * each time it counts or binds.
     */
    private List<TransferInListVO.ContentBean> list;
    private LayoutInflater inflater;

    public TransferInListApplySubmitAdapter(Context context, List<TransferInListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list counts as zero items, so the adapter can be created before data arrives.
     */
    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Resets every visible part of the holder on each bind because recycled holders still carry
     * the previous group's state.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TransferInListVO.ContentBean bean = list.get(position);
        // An expanded group shows its item container, one icon and a white card; a collapsed one
        // hides the container with GONE, another icon and a different background color.
        if (bean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        // The group select icon is hidden, but its image still follows the bean's select flag.
        holder.ivSelect.setVisibility(View.GONE);
        // 设置ImageView显示内容
        holder.ivSelect.setImageResource(bean.isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
        holder.tvMchName.setText(bean.getOutMerchantName());
        holder.tvWarehouseName.setText(bean.getOutWarehouseName());
        // Shows the number of part kinds from getPartKinds followed by a one-character suffix.
        holder.tvItemNum.setText(bean.getPartKinds() + "种");
        // A tap on the card reports code 0 with child position 0, which here carries no item
        // index.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });
        /**
         * 清空原有的子控件
         */
        holder.llOrderList.removeAllViews();
        /**
         * 根据组内明细的数组,在容器中添加控件
         */
        for (int i = 0; i < bean.getItemList().size(); i++) {
            // Copied into a final local so each row's listeners report the index of their own row.
            final int childPosition = i;
            TransferInListVO.ContentBean.ItemListBean itemBean = bean.getItemList().get(i);
            // Each row is inflated with no parent and attached to the container at the end of the
            // loop; the container was emptied first so recycled holders do not keep the previous
            // group's rows.
            View view = inflater.inflate(R.layout.layout_transfer_in_list_apply_child, null);

            // A new binder object is created per row each time, so row views are never reused
            // across binds.
            final ViewHolderChild child = new ViewHolderChild(view);
            // The label is the part number after PartNumberFormatter.stripCurrency inside the
            // bracket characters, followed by the alias, for example 【number】alias.
            child.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(itemBean.getPartNumber()) + "】" + itemBean.getPartAliase());
            // setBreakStrategy exists only from API 23 (M), so older devices keep the default line
            // breaking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                child.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            }
            child.tvPartManu.setText(itemBean.getManufacturerNumber());
            child.tvPartStandard.setText(itemBean.getPartStandard());
            child.tvPartOe.setText(itemBean.getOENumber());
            // The manufacturer line is shown only when the manufacturer number is non-empty;
            // TextUtils.isEmpty treats null as empty too.
            if (!TextUtils.isEmpty(itemBean.getManufacturerNumber())) {
                child.llPartManu.setVisibility(View.VISIBLE);
            } else {
                child.llPartManu.setVisibility(View.GONE);
            }
            // The OE line is hidden only when both the OE number and the standard are empty;
            // either one alone keeps it visible.
            if (TextUtils.isEmpty(itemBean.getOENumber()) && TextUtils.isEmpty(itemBean.getPartStandard())) {
                child.llPartOe.setVisibility(View.GONE);
            } else {
                child.llPartOe.setVisibility(View.VISIBLE);
            }

            child.tvBrandName.setText(itemBean.getBrandName());
            child.tvSpecName.setText(itemBean.getSpec());
            // Shows amount times unit price and their product: amount 3 and price 12.5 give 3
            // followed by * and the formatted price, and a total of 37.5 passed to
            // twoDecimalFormat.
            child.tvShenNum.setText(itemBean.getContractAmount() + "*" + MoneyFormatter.twoDecimalFormat.format(itemBean.getContractPrice()));
            child.tvTotalPrice.setText(MoneyFormatter.twoDecimalFormat.format(itemBean.getContractAmount() * itemBean.getContractPrice()));
            // 设置ImageView显示内容
            child.ivSelect.setImageResource(itemBean.isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
            // INVISIBLE keeps the space of the three select icons, so row content stays aligned
            // even though none can be seen.
            child.ivSelect.setVisibility(View.INVISIBLE);
            child.ivSelect1.setVisibility(View.INVISIBLE);
            child.ivSelect2.setVisibility(View.INVISIBLE);
            // Child clicks send the group position, the row index and code 2 for the select icon,
            // 3 for the delete text and 4 for the row body.
            child.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, childPosition, 2);
                }
            });
            child.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position, childPosition, 3);
                }
            });
            child.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, childPosition, 4);
                }
            });
            // Swiping is switched off through setSwipeEnable(false) on every row built here.
            child.swipmenulayout.setSwipeEnable(false);
            // Rows are added in item order, so the n-th child view of llOrderList matches
            // childPosition n.
            holder.llOrderList.addView(view);

        }
    }

    /**
     * Inflates with the parent for layout params but attachToRoot false, since RecyclerView
     * attaches the item view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_list_apply_group, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static holder for the group card; ButterKnife fills its package-private fields through the
     * matching binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_item_num)
        TextView tvItemNum;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Not a RecyclerView holder: one instance is made per inflated child row only to reach that
     * row's views while filling them.
     */
    class ViewHolderChild {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_select_1)
        ImageView ivSelect1;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.ll_part_manu)
        LinearLayout llPartManu;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
        @BindView(R.id.iv_select_2)
        ImageView ivSelect2;
        @BindView(R.id.tv_shen_num)
        TextView tvShenNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        /**
         * Binding happens at once in the constructor, so fields are ready before onBindViewHolder
         * sets any text.
         */
        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
