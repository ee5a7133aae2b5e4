/*
 * Shows a RecyclerView list of OffShelfDaibeihuoListNewVO.ContentBean records, one card per
 * record, and reports taps to a KufangCheckCallBack. onCreateViewHolder inflates the row and
 * MyViewHolder binds its views. onBindViewHolder then sets the text, colors, visibility and click
 * listeners from the record at that position. Each callback passes the position, 0 and an action
 * code: 1 for the card or the go button, 3 for tvFu, 4 for the select box, and 5 for the button
 * when isClaimByPrepare is true. The warehouse id given to setWarehouseId is shared by all rows
 * and only affects text colors.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Context;
import android.graphics.Paint;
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
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;

import java.util.Date;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.LabelPrintHelper;

public class LowerShelfUnNewListVTwoAdapter extends RecyclerView.Adapter<LowerShelfUnNewListVTwoAdapter.MyViewHolder> {

    /**
     * The caller's list is stored as given, so its size is the item count. Later changes to it
     * show only after a notify call.
     */
    List<OffShelfDaibeihuoListNewVO.ContentBean> data;
    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * Starts at 0, the int default. In onBindViewHolder, 0 means no warehouse comparison and every
     * row uses the default text color.
     */
    private int warehouseId;

    public LowerShelfUnNewListVTwoAdapter(Context context, List<OffShelfDaibeihuoListNewVO.ContentBean> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * notifyDataSetChanged rebinds every visible row so the warehouse colors follow the new id at
     * once.
     */
    public void setWarehouseId(final int warehouseId) {
        this.warehouseId = warehouseId;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_lower_shelf_un_new_v2, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // Each click listener set below captures this record and this position at bind time. They
        // are replaced on every bind, so a reused holder never keeps the previous row's listeners.
        final OffShelfDaibeihuoListNewVO.ContentBean deliveryHeaderListBean = data.get(position);

        viewHolder.tvBussinessId.setText(deliveryHeaderListBean.getBusinessNo());
        viewHolder.tvOrderPosition.setText(deliveryHeaderListBean.getBusinessTag());
        // The progress view gets the record's prepare rate, an empty label and a fixed color
        // resource.
        viewHolder.scheduleView.intoData(deliveryHeaderListBean.getPrepareProgressRate(), "", R.color.color_54d06b);
        // A colorType of "0" gives the highlighted background and colors, while "1" or null clears
        // the background. Any other value sets none of these three views here.
        if (TextUtils.equals("0", deliveryHeaderListBean.getColorType())) {
            viewHolder.rlContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            viewHolder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("1", deliveryHeaderListBean.getColorType()) || deliveryHeaderListBean.getColorType() == null) {
            viewHolder.rlContentView.setBackgroundResource(0);
            viewHolder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.color333));
        }

        // The claim icon and arrival date replace the progress layout only for an unclaimed record
        // with zero progress. For example, isClaim false with rate 0 shows the icon, while isClaim
        // false with rate 30 shows progress.
        if (!deliveryHeaderListBean.isClaim() && deliveryHeaderListBean.getPrepareProgressRate() == 0) {
            viewHolder.mlJindu.setVisibility(View.GONE);
            viewHolder.ivRenling.setVisibility(View.VISIBLE);
            viewHolder.tvComeDate.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mlJindu.setVisibility(View.VISIBLE);
            viewHolder.ivRenling.setVisibility(View.GONE);
            viewHolder.tvComeDate.setVisibility(View.GONE);
        }
        // A shelf id of 0 is shown as "-" rather than "0".
        if (deliveryHeaderListBean.getDeliveryShelfId() == 0) {
            viewHolder.tvFu.setText("-");
        } else {
            viewHolder.tvFu.setText(String.valueOf(deliveryHeaderListBean.getDeliveryShelfId()));
        }
        // The underline flag is ORed into the existing paint flags. Setting it again on a reused
        // view changes nothing.
        viewHolder.tvFu.getPaint().setFlags(viewHolder.tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.tvAssName.setText("[" + deliveryHeaderListBean.getAssCompanyName() + "]");
        // createTime is parsed with LabelPrintHelper.dateTimeFormat and shown in the short format.
        // A null value or a parse failure leaves the date blank.
        if (deliveryHeaderListBean.getCreateTime() != null) {
            try {
                Date date = app.permission.LabelPrintHelper.dateTimeFormat.parse(deliveryHeaderListBean.getCreateTime());
                viewHolder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                viewHolder.tvBussinessDate.setText("");
            }
        } else {
            viewHolder.tvBussinessDate.setText("");
        }

        viewHolder.tvCustomerName.setText(deliveryHeaderListBean.getSalesmanName());
        // The remark joins the sale remark, then "|" if anything came before, then the inner
        // remark. Sale "A" with inner "B" gives "A|B". Only "A" gives "A|". Only "B" gives "B".
        // Neither gives "".
        String remark = "";

        if (!TextUtils.isEmpty(deliveryHeaderListBean.getSaleRemark())) {
            remark += deliveryHeaderListBean.getSaleRemark();
        }

        if (!TextUtils.isEmpty(remark)) {
            remark += "|";
        }

        if (!TextUtils.isEmpty(deliveryHeaderListBean.getInnerRemark())) {
            remark += deliveryHeaderListBean.getInnerRemark();
        }
        viewHolder.tvBusinessRemark.setText(remark);
        // Tapping shows the full remark in a toast, which helps when the text view cuts it short.
        // Nothing happens when the remark is empty.
        viewHolder.tvBusinessRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.tvBusinessRemark.length() != 0) {
                    CustomToast.showCustomToast(context, viewHolder.tvBusinessRemark.getText().toString(), true);
                }
            }
        });
        // The remark row, which holds tvEdit, and the separate tvEditMore button are shown
        // alternately. Each row therefore shows exactly one of the two action buttons.
        if (!TextUtils.isEmpty(remark)) {
            viewHolder.llRemarkLayout.setVisibility(View.VISIBLE);
            viewHolder.tvEditMore.setVisibility(View.GONE);
        } else {
            viewHolder.llRemarkLayout.setVisibility(View.GONE);
            viewHolder.tvEditMore.setVisibility(View.VISIBLE);
        }
        deliveryHeaderListBean.getPrepareProgressRate();
        viewHolder.tvBeihuo.setText(deliveryHeaderListBean.getClaimUserName());

        // An empty or null claim user name hides the view so no blank space is left.
        if (!TextUtils.isEmpty(deliveryHeaderListBean.getClaimUserName())) {
            viewHolder.tvBeihuo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvBeihuo.setVisibility(View.GONE);
        }
        viewHolder.tvDianhuo.setVisibility(View.VISIBLE);
        viewHolder.tvDianhuo.setText(deliveryHeaderListBean.getPackagePointName());
        viewHolder.tvWarehosueName.setText(deliveryHeaderListBean.getWarehouseName());
        // The ids are compared through their string forms. With warehouseId 12, a package point id
        // of 12 gets color333 and 15 gets color61. The warehouse name is checked the same way
        // against the record's warehouse id.
        if (warehouseId != 0) {
            if (TextUtils.equals(String.valueOf(warehouseId), String.valueOf(deliveryHeaderListBean.getPackagePointId()))) {
                viewHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
            } else {
                viewHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color61));
            }
            if (TextUtils.equals(String.valueOf(warehouseId), String.valueOf(deliveryHeaderListBean.getWarehouseId()))) {
                viewHolder.tvWarehosueName.setTextColor(context.getResources().getColor(R.color.color333));
            } else {
                viewHolder.tvWarehosueName.setTextColor(context.getResources().getColor(R.color.color61));
            }
        } else {
            viewHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
            viewHolder.tvWarehosueName.setTextColor(context.getResources().getColor(R.color.color333));
        }
        // Only this distribution level shows the urgent icon and a formatted distribution time
        // with a fixed suffix. Other levels make the icon INVISIBLE, which keeps its space, and
        // clear the arrival text.
        if (TextUtils.equals("D056005", deliveryHeaderListBean.getDistributionLevel())) {
            viewHolder.ivIsUrgent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(deliveryHeaderListBean.getDistributionTime())) {
                try {
                    Date date = app.permission.LabelPrintHelper.dateTimeFormat.parse(deliveryHeaderListBean.getDistributionTime());
                    viewHolder.tvComeDate.setText(LabelPrintHelper.timeFormat.format(date) + "前到货");
                } catch (Exception e) {
                    viewHolder.tvComeDate.setText("");
                }
            } else {
                viewHolder.tvComeDate.setText("");
            }
        } else {
            viewHolder.ivIsUrgent.setVisibility(View.INVISIBLE);
            viewHolder.tvComeDate.setText("");
        }

        // A tap on the whole card reports action 1.
        viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });

        // A record that has no change and has been handled shows llSuoCash only when it is
        // cash-locked, and llSuo stays hidden. Any other record shows llSuo, whose tap shows a
        // fixed toast. Listeners are also set to null so a reused row does not keep a previous
        // one.
        if (!deliveryHeaderListBean.isHasChanged() && deliveryHeaderListBean.isIsHandledChanged()) {
            if (deliveryHeaderListBean.isCashLock()) {
                viewHolder.llSuoCash.setVisibility(View.VISIBLE);
                viewHolder.llSuoCash.setOnClickListener(null);
                viewHolder.llSuo.setVisibility(View.GONE);
                viewHolder.llSuo.setOnClickListener(null);
            } else {
                viewHolder.llSuoCash.setVisibility(View.GONE);
                viewHolder.llSuoCash.setOnClickListener(null);
                viewHolder.llSuo.setVisibility(View.GONE);
                viewHolder.llSuo.setOnClickListener(null);
            }
        } else {
            viewHolder.llSuo.setVisibility(View.VISIBLE);
            viewHolder.llSuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                }
            });
            viewHolder.llSuoCash.setVisibility(View.GONE);
            viewHolder.llSuoCash.setOnClickListener(null);
        }

        // Tapping the shelf id reports action 3.
        viewHolder.tvFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

        // As with the remark, tapping shows the full salesman name in a toast when it is not
        // empty.
        viewHolder.tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.tvCustomerName.length() != 0) {
                    CustomToast.showCustomToast(context, viewHolder.tvCustomerName.getText().toString(), true);
                }
            }
        });

        viewHolder.tvBeihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.tvBeihuo.length() != 0) {
                    CustomToast.showCustomToast(context, viewHolder.tvBeihuo.getText().toString(), true);
                }
            }
        });

        viewHolder.tvMchName.setText(deliveryHeaderListBean.getMerchantName());

        // The select box appears only for records claimed by prepare. INVISIBLE keeps its space so
        // the row layout does not shift. Its image still follows isSelect in every case.
        if (deliveryHeaderListBean.isClaimByPrepare()) {
            viewHolder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectCheckBox.setVisibility(View.INVISIBLE);
        }

        if (deliveryHeaderListBean.isSelect()) {
            viewHolder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            viewHolder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan_bai);
        }

        // Both buttons get the same label and background. A claim-by-prepare record shows one
        // label when already claimed and another when not, and any other record shows the go
        // label. These labels match the codes reported by the button listeners below.
        if (deliveryHeaderListBean.isClaimByPrepare()) {
            if (deliveryHeaderListBean.isClaim()) {
                viewHolder.tvEditMore.setText("取消认领");
                viewHolder.tvEdit.setText("取消认领");
                viewHolder.tvEditMore.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn_1);
                viewHolder.tvEdit.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn_1);
            } else {
                viewHolder.tvEditMore.setText("认领");
                viewHolder.tvEdit.setText("认领");
                viewHolder.tvEditMore.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn);
                viewHolder.tvEdit.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn);
            }
        } else {
            viewHolder.tvEditMore.setText("去备货");
            viewHolder.tvEdit.setText("去备货");
            viewHolder.tvEditMore.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn);
            viewHolder.tvEdit.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn);
        }

        // Tapping the select box reports action 4. Selection state is only read from the record
        // here and is not changed by this adapter.
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });
        // isClaimByPrepare is checked again at tap time, on the captured record, to choose between
        // action 5 (claim) and action 1 (same as a card tap).
        viewHolder.tvEditMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deliveryHeaderListBean.isClaimByPrepare()) {
                    kufangCheckCallBack.onitemclick(position, 0, 5);
                } else {
                    kufangCheckCallBack.onitemclick(position, 0, 1);
                }
            }
        });

        // Same rule as tvEditMore, so whichever button is visible behaves the same way.
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deliveryHeaderListBean.isClaimByPrepare()) {
                    kufangCheckCallBack.onitemclick(position, 0, 5);
                } else {
                    kufangCheckCallBack.onitemclick(position, 0, 1);
                }
            }
        });
        // Three distribution type codes each set their own label and color. Any other code clears
        // the text but keeps the color left from an earlier bind.
        if (TextUtils.equals("D009001", deliveryHeaderListBean.getDistributionType())) {
            viewHolder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            viewHolder.tvSendType.setText("自提");
        } else if (TextUtils.equals("D009002", deliveryHeaderListBean.getDistributionType())) {
            viewHolder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.tvSendType.setText("物流");
        } else if (TextUtils.equals("D009003", deliveryHeaderListBean.getDistributionType())) {
            viewHolder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
            viewHolder.tvSendType.setText("送货");
        } else {
            viewHolder.tvSendType.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or the item count call fails.
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_order_position)
        TextView tvOrderPosition;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_renling)
        ImageView ivRenling;
        @BindView(R.id.schedule_view)
        ScheduleView scheduleView;
        @BindView(R.id.ml_jindu)
        MyRoundLayout mlJindu;
        @BindView(R.id.tv_fu)
        TextView tvFu;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.tv_edit_more)
        TextView tvEditMore;
        @BindView(R.id.tv_business_remark)
        TextView tvBusinessRemark;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_remark_layout)
        LinearLayout llRemarkLayout;
        @BindView(R.id.rl_content_view)
        LinearLayout rlContentView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.ll_suo_cash)
        LinearLayout llSuoCash;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehosueName;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This runs the generated binding constructor, which fills every field above. A
            // missing or mistyped view makes the holder fail here.
            ButterKnife.bind(this, itemView);
        }
    }
}
