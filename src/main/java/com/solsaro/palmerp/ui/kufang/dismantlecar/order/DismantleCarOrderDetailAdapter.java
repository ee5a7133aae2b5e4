/*
 * Shows the part lines of a dismantle-car order in a RecyclerView, one row per
 * DismantleCheckDetailVO.ContentBean. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder copies the bean's fields into the row and sets which sections and icons are
 * visible. Each click on a row control is passed to the PartItemActionListener as the row position
 * plus a numeric action code, and the adapter changes no data itself. The order status, stored
 * through setStatus, decides which buttons and which warehouse section each row shows. The adapter
 * keeps the caller's list object rather than a copy, so changes the caller makes to the list
 * appear once the caller notifies the adapter.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Context;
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
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

import callback.PartItemActionListener;

import java.util.List;

public class DismantleCarOrderDetailAdapter extends RecyclerView.Adapter<DismantleCarOrderDetailAdapter.MyViewHolder> {
    /**
     * Used only for the permission check that decides whether the check button is shown.
     */
    private Context context;
    /**
     * The same list object the caller passed in. It is read by position and its size gives the row
     * count.
     */
    List<DismantleCheckDetailVO.ContentBean> data;
    /**
     * Null until setStatus is called. A null status matches none of the status comparisons, so
     * rows hide the button bar and the delete action and show the read-only warehouse section.
     */
    private String orderStatus;
    /**
     * Receives every click. If it is null, the first click on any row throws a
     * NullPointerException.
     */
    private PartItemActionListener kufangCheckCallBack;

    /**
     * orderStatus is not set here, so the caller must call setStatus before the rows are bound to
     * get the status-specific layout.
     */
    public DismantleCarOrderDetailAdapter(Context context,
                                          List<DismantleCheckDetailVO.ContentBean> datas, PartItemActionListener kufangCheckCallBack) {
        this.data = datas;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * The row is inflated against parent so its layout params resolve, with attachToRoot false
     * because RecyclerView adds the view itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_order_detail, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Every visibility is set explicitly on both branches, because recycled holders keep whatever
     * state the previous row left on them. The position given to each listener is captured at bind
     * time, and binding the row again replaces the listeners.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final DismantleCheckDetailVO.ContentBean bean = data.get(position);
        // tvPartName actually shows the part number wrapped in corner brackets, so part number
        // A100 appears as 【A100】. tvPartNumber shows the alias.
        holder.tvPartName.setText("【" + bean.getPartNumber() + "】");
        holder.tvPartNumber.setText(bean.getPartAliase());
        holder.tvPartBrand.setText(bean.getBrandName());
        // These two amounts are also compared further down to choose the row's status image and
        // buttons.
        holder.tvDismantleNum.setText(String.valueOf(bean.getContractAmount()));
        holder.tvCheckNum.setText(String.valueOf(bean.getDismantledAmount()));
        holder.tvDismantleMan.setText(bean.getDismantleUserName());
        holder.tvDismantleDate.setText(bean.getDismantleTime());
        // The dismantle remark view is always hidden, whatever the bean contains.
        holder.tvDismantleRemark.setVisibility(View.GONE);

        holder.tvCheckMan.setText(bean.getInstoreCheckUserName());
        holder.tvCheckDate.setText(bean.getInstoreCheckTime());
        holder.tvCheckRemark.setText(bean.getBrandPartRemark());
        holder.tvSpec.setText(bean.getSpec());

        // TextUtils.isEmpty is true for both null and "", so the check remark shows only when the
        // brand part remark has text.
        if (!TextUtils.isEmpty(bean.getBrandPartRemark())) {
            holder.tvCheckRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvCheckRemark.setVisibility(View.GONE);
        }
        // The selected icon only reflects the bean's flag. Flipping the flag is left to the
        // listener, which receives code 3.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        // Expanded state switches the arrow icon and the operation info block together, so the two
        // always agree.
        if (bean.isExpand()) {
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llOperationInfo.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llOperationInfo.setVisibility(View.GONE);
        }
        holder.tvCount.setText(String.valueOf(bean.getPrintAmount()));

        //是否已打印过
        if (bean.getBarCodePrintCount() > 0) {
            // A print count above 0 shows the printed mark. INVISIBLE rather than GONE keeps the
            // mark's space, so the row does not shift when the count changes.
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasPrint.setVisibility(View.INVISIBLE);
        }

        // Action codes sent to the listener: 0 tvCheck, 1 tvCancel, 2 tvEditImage, 3 ivSelect or
        // tvPartName, 4 ivExpand, 5 ivHasImg, 6 ivCountMinus, 7 ivCountAdd, 8 llRootView, 9
        // tvWareHouseName, 10 tvPositionName, 11 ivSelectPosition, 12 tvDelete, 13 tvPrint. The
        // listener's handling must match these numbers.
        holder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, null);
            }
        });

        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 1, null);
            }
        });
        holder.tvEditImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 2, null);
            }
        });

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 3, null);
            }
        });

        // Sends the same code 3 as the select icon, so the listener cannot tell a tap on the name
        // from a tap on the icon.
        holder.tvPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 3, null);
            }
        });

        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 4, null);
            }
        });

        holder.ivHasImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 5, null);
            }
        });

        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 6, null);
            }
        });

        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 7, null);
            }
        });

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 8, null);
            }
        });

        // Codes 9 and 10 are the only ones that pass the clicked view. The cast holds because this
        // listener is attached only to a TextView, which lets the listener write a chosen name
        // straight into it.
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 9, (TextView) view);
            }
        });
        holder.tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 10, (TextView) view);
            }
        });

        holder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 11, null);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 12, null);
            }
        });

        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 13, null);
            }
        });
        //配件仓库位
        if (bean.getWarehouseId() != 0 || bean.getPositionId() != 0) {
            // The bean's own warehouse and position win when either id is non-zero. For example,
            // warehouseId 0 and positionId 5 still take this branch and show both own names, even
            // if the warehouse name is empty.
            holder.tvWareHouseName.setText(bean.getWarehouseName());
            holder.tvPositionName.setText(bean.getPositionName());
        } else {
            // If neither condition holds, the views are cleared so they do not keep the text from
            // a recycled row.
            if (bean.getInvWarehouseId() != 0 && bean.getInvPositionId() != 0) {
                // The inventory fallback needs both ids to be non-zero, unlike the check above,
                // which needs only one. For example, invWarehouseId 3 with invPositionId 0 leaves
                // both views blank.
                holder.tvWareHouseName.setText(bean.getInvWarehouseName());
                holder.tvPositionName.setText(bean.getInvPositionName());
            } else {
                holder.tvWareHouseName.setText("");
                holder.tvPositionName.setText("");
            }
        }
        // The position picker icon is shown in every row, whatever the status or the ids.
        holder.ivSelectPosition.setVisibility(View.VISIBLE);

        // Equal amounts, for example 2 contracted and 2 dismantled, give the first image with
        // check hidden and cancel shown. Amounts of 2 and 1 give the second image with cancel
        // hidden, and check shown only when the permission is granted.
        if (bean.getContractAmount() == bean.getDismantledAmount()) {
            holder.ivPartStatus.setImageResource(R.drawable.pic_yidianhuo);
            holder.ivPartStatus.setVisibility(View.VISIBLE);
            holder.tvCheck.setVisibility(View.GONE);

            holder.tvCancel.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartStatus.setImageResource(R.drawable.pic_weidianhuo);
            holder.ivPartStatus.setVisibility(View.VISIBLE);
            // The permission check runs with the adapter's stored context on every bind, so a
            // change in permissions shows up on the next bind.
            if (PermissionChecker.hasFunctionCode10012105(context)) {
                holder.tvCheck.setVisibility(View.VISIBLE);
            } else {
                holder.tvCheck.setVisibility(View.GONE);
            }
            holder.tvCancel.setVisibility(View.GONE);
        }

        // TextUtils.equals accepts null, so a status that was never set simply hides the button
        // bar instead of throwing.
        if (TextUtils.equals(orderStatus, "D166002")) {
            holder.llBtnLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llBtnLayout.setVisibility(View.GONE);
        }
        // Retail and cost prices both go through the shared MoneyFormatter.twoDecimalFormat, so
        // both use the same number format.
        holder.tvPartXiao.setText(MoneyFormatter.twoDecimalFormat.format(bean.getDefaultRetailPrice()));
        holder.tvPartCheng.setText(MoneyFormatter.twoDecimalFormat.format(bean.getCostPrice()));

        holder.tvPartDegree.setText(bean.getNewOldDegreeName());
        holder.tvOe.setText(bean.getOeNumber());
        holder.tvPartRemark.setText(bean.getBrandPartRemark());

        // The end-of-row warehouse and position always use the bean's own names, without the
        // inventory fallback applied to the editable views above.
        holder.tvWarehouseNameEnd.setText(bean.getWarehouseName());
        holder.tvPositionNameEnd.setText(bean.getPositionName());

        // D166001 and D166002 both show delete and the selectable warehouse row. Together with the
        // check above, D166001 shows these without the button bar, while any other status,
        // including null, shows only the read-only warehouse section.
        if (TextUtils.equals("D166001", orderStatus) || TextUtils.equals("D166002", orderStatus)) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.llWarehouseLayout.setVisibility(View.GONE);
            holder.llWarehouseSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
            holder.llWarehouseLayout.setVisibility(View.VISIBLE);
            holder.llWarehouseSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the shared list, so the caller must notify the
        // adapter after changing the list.
        return data.size();
    }

    /**
     * Only stores the value and does not refresh anything. Rows already on screen keep their old
     * layout until the caller triggers a rebind.
     */
    public void setStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Fields are package-private so the binding class can assign them directly. Each field's type
     * and id must match what that binding looks up.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.iv_has_img)
        ImageView ivHasImg;
        @BindView(R.id.tv_dismantle_num)
        TextView tvDismantleNum;
        @BindView(R.id.tv_check_num)
        TextView tvCheckNum;
        @BindView(R.id.tv_part_xiao)
        TextView tvPartXiao;
        @BindView(R.id.tv_part_cheng)
        TextView tvPartCheng;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_part_degree)
        TextView tvPartDegree;
        @BindView(R.id.tv_oe)
        TextView tvOe;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.ll_btn_layout)
        LinearLayout llBtnLayout;
        @BindView(R.id.tv_dismantle_man)
        TextView tvDismantleMan;
        @BindView(R.id.tv_dismantle_date)
        TextView tvDismantleDate;
        @BindView(R.id.tv_dismantle_remark)
        TextView tvDismantleRemark;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.tv_check_remark)
        TextView tvCheckRemark;
        @BindView(R.id.ll_operation_info)
        LinearLayout llOperationInfo;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.ll_print_layout)
        LinearLayout llPrintLayout;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_edit_image)
        TextView tvEditImage;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        LinearLayout cvRootView;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_warehouse_layout)
        LinearLayout llWarehouseLayout;
        @BindView(R.id.ll_warehouse_select)
        LinearLayout llWarehouseSelect;
        @BindView(R.id.tv_warehouse_name_end)
        TextView tvWarehouseNameEnd;
        @BindView(R.id.tv_position_name_end)
        TextView tvPositionNameEnd;

        public MyViewHolder(View view) {
            super(view);
            // Fills every annotated field from view. A row layout missing any of these ids throws
            // here, while the holder is being created.
            ButterKnife.bind(this, view);
        }
    }

}
