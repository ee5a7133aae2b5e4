/*
 * Shows a list of warehouse position entries in a RecyclerView, one card per ContentBean, and
 * sends row actions back to the screen through an ItemClickListener. onCreateViewHolder inflates
 * the row layout and the ViewHolder binds its views. onBindViewHolder then fills text from the
 * bean and decides for each row which actions are visible, based on the position type, two
 * permission checks and the shared-warehouse login flag. Actions are reported as the position plus
 * a code: 0 for the info label, 1 for the stop label, 2 for a tap on the row body. Selection state
 * lives in each bean and the adapter changes it directly.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.WarehouseManagePositionListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PermissionChecker;

public class WarehouseManageListAdapter extends RecyclerView.Adapter<WarehouseManageListAdapter.ViewHolder> {

    /**
     * Receives every row action; it is called without a null check, so a null listener fails as
     * soon as an action fires.
     */
    ItemClickListener kufangCheckCallBack;
    /**
     * Held by reference, not copied, so the caller's later changes show up after a notify call;
     * getItemCount treats null as an empty list.
     */
    private List<WarehouseManagePositionListVO.ContentBean> list;
    private Context context;

    public WarehouseManageListAdapter(Context context, List<WarehouseManagePositionListVO.ContentBean> list,
                                      ItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled, so every branch below sets both states of each visibility, image and
        // listener; dropping an else would let a previous row's state show on this one.
        final WarehouseManagePositionListVO.ContentBean contentBean = list.get(position);
        holder.tvWarehouseName.setText(contentBean.getPositionName());
        holder.tvWarehouseUsed.setText(contentBean.getPurposeName());
        holder.tvQu.setText(contentBean.getPositionHead());
        holder.tvJia.setText(contentBean.getShelfName());
        holder.tvRong.setText(String.valueOf(contentBean.getShelfCapacity()));
        // The stock column is the sum of the normal and defective amounts, e.g. 8 and 2 are shown
        // as "10".
        holder.tvKu.setText(String.valueOf(contentBean.getAmount() + contentBean.getDefectiveAmount()));

        // An in-use position hides ivUsed and gets the first caption on the stop label; an unused
        // one shows ivUsed and gets the second caption, so the label text follows the current
        // state.
        if (contentBean.isIsUsed()) {
            holder.ivUsed.setVisibility(View.GONE);
            holder.tvStopPosition.setText(" 停用 ");

        } else {
            holder.ivUsed.setVisibility(View.VISIBLE);
            holder.tvStopPosition.setText(" 启用 ");
        }

        if (contentBean.isIsPrintPosition()) {
            holder.ivPrint.setVisibility(View.VISIBLE);
        } else {
            holder.ivPrint.setVisibility(View.GONE);
        }

        if (contentBean.isSelect())				{
            holder.ivPrintBarcode.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.mipmap.pic_weixuan);
        }

        // Tapping the select image flips the bean's flag and redraws the whole list, which swaps
        // the picture through the branch above; the holder itself keeps no selection state.
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setSelect(!contentBean.isSelect());
                notifyDataSetChanged();
            }
        });

        holder.tvInfoPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports action 0 with the position captured at bind time, then slides the swipe
                // menu shut.
                kufangCheckCallBack.onitemclick(position, 0);
                holder.swipmenulayout.smoothClose();
            }
        });

        holder.tvStopPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
                holder.swipmenulayout.smoothClose();
            }
        });

        // The info label depends only on this permission, independent of the position type.
        if(PermissionChecker.hasFunctionUnder100116(context, PermissionChecker.functionCode10011605)) {
            holder.tvInfoPosition.setVisibility(View.VISIBLE);
        } else {
            holder.tvInfoPosition.setVisibility(View.GONE);
        }

        // Positions of either of these two type codes get no stop label, no row tap and no status
        // icon. The listener is set to null explicitly because a recycled holder may still carry
        // the one from the else branch.
        if (TextUtils.equals("D060005", contentBean.getPositionType())
                || TextUtils.equals("D060006", contentBean.getPositionType())) {
            holder.tvStopPosition.setVisibility(View.GONE);
            holder.rlRootView.setOnClickListener(null);
            holder.ivStatus.setVisibility(View.GONE);
        } else {
            // The stop label needs this permission and also a warehouse that is not shared.
            if(PermissionChecker.hasFunctionUnder100116(context, PermissionChecker.functionCode10011604)) {
                if(LoginUtil.getIsWarehouseShared()) {
                    holder.tvStopPosition.setVisibility(View.GONE);
                } else {
                    holder.tvStopPosition.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvStopPosition.setVisibility(View.GONE);
            }

            holder.rlRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared flag is read again at tap time, so action 2 is sent only while
                    // the warehouse is not shared, even if the flag changed after binding.
                    if(!LoginUtil.getIsWarehouseShared()) {
                        kufangCheckCallBack.onitemclick(position, 2);
                    }
                }
            });
            holder.ivStatus.setVisibility(View.VISIBLE);
            // The status icon picks one of two pictures by the bean's flexible flag.
            if (contentBean.isFlexible()) {
                holder.ivStatus.setImageResource(R.mipmap.icon_dong);
            } else {
                holder.ivStatus.setImageResource(R.mipmap.icon_zhuan);
            }
        }

        if (contentBean.isIsPrintPart()) {
            holder.ivPrintPart.setVisibility(View.VISIBLE);
        } else {
            holder.ivPrintPart.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for layout parameters.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_warehouse_manage_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row views; ButterKnife.bind fills these fields through the matching binding class,
     * so field names and ids here must agree with it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_qu)
        TextView tvQu;
        @BindView(R.id.tv_jia)
        TextView tvJia;
        @BindView(R.id.tv_warehouse_used)
        TextView tvWarehouseUsed;
        @BindView(R.id.tv_rong)
        TextView tvRong;
        @BindView(R.id.ll_icon)
        LinearLayout llIcon;
        @BindView(R.id.tv_ku)
        TextView tvKu;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;
        @BindView(R.id.tv_info_position)
        TextView tvInfoPosition;
        @BindView(R.id.tv_stop_position)
        TextView tvStopPosition;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_used)
        ImageView ivUsed;
        @BindView(R.id.iv_print)
        ImageView ivPrint;
        @BindView(R.id.iv_print_part)
        ImageView ivPrintPart;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
