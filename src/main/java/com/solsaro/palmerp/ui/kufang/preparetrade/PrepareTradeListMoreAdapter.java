/*
 * Feeds a list of contract rows to a RecyclerView, drawing each row's number, short date, shelf
 * number, company, delivery point, salesman and remark. onCreateViewHolder inflates the row layout
 * and MyViewHolder fills its view fields through ButterKnife; onBindViewHolder then copies one
 * item onto those views each time a row is shown or recycled. A tap on the remark shows it in a
 * toast, and a tap on the card reports the row position to the callback passed in at construction.
 * The list is kept by reference, so its size and items are read live on every bind.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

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
import com.solsaro.palmerp.vo.PrepareTradeListWaitVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;

import java.util.Date;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.LabelPrintHelper;

public class PrepareTradeListMoreAdapter extends RecyclerView.Adapter<PrepareTradeListMoreAdapter.MyViewHolder> {
    /**
     * Held as the caller's own list instance; getItemCount and onBindViewHolder read it directly,
     * so the caller must notify the adapter after changing it.
     */
    List<PrepareTradeListWaitVO.Content> data;
    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;

    public PrepareTradeListMoreAdapter(Context context, List<PrepareTradeListWaitVO.Content> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    private int warehouseId;

    /**
     * Stores the id and asks the RecyclerView to rebind every row.
     */
    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, since the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_prepare_trade_list_more, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final PrepareTradeListMoreAdapter.MyViewHolder viewHolder, final int position) {
        PrepareTradeListWaitVO.Content content = data.get(position);
        viewHolder.tvBussinessId.setText(content.getContractNo());
        // The create time is parsed with the full date-time format and shown in the short one; a
        // null or unparsable value leaves the date blank instead of showing the raw string.
        if (null != content.getCreateTime()) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(content.getCreateTime());
                viewHolder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                viewHolder.tvBussinessDate.setText("");
            }
        } else {
            viewHolder.tvBussinessDate.setText("");
        }

        // Color type "0" highlights the row with a rounded background and primary-colored company
        // name; "1" or null removes the background and uses the plain colors. Any other value
        // changes neither, so a recycled holder keeps the colors from its last bind.
        if (TextUtils.equals("0", content.getColorType())) {
            viewHolder.rlContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            viewHolder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("1", content.getColorType()) || null == content.getColorType()) {
            viewHolder.rlContentView.setBackgroundResource(0);
            viewHolder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.color333));
        }

        // These are hidden on every bind, whatever the item holds.
        viewHolder.mlJindu.setVisibility(View.GONE);
        viewHolder.ivRenling.setVisibility(View.GONE);
        // A shelf number of 0 is shown as "-", while for example 12 is shown as "12".
        if (content.getShelfNumber() == 0) {
            viewHolder.tvFu.setText("-");
        } else {
            viewHolder.tvFu.setText(String.valueOf(content.getShelfNumber()));
        }
        // The underline flag is added to the paint's existing flags, so anti-aliasing is kept.
        viewHolder.tvFu.getPaint().setFlags(viewHolder.tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.tvAssName.setText(content.getAssociatecompanyName());
        viewHolder.tvSaleMan.setText(content.getSalesManName());
        // A null or empty remark becomes "", so the remark view never gets null text.
        String comment = "";
        if (!TextUtils.isEmpty(content.getRemark())) {
            comment += content.getRemark();
        }
        viewHolder.tvBusinessRemark.setText(comment);
        // Show the full remark in a toast when it is tapped
        viewHolder.tvBusinessRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty remark shows no toast.
                if (0 != viewHolder.tvBusinessRemark.length()) {
                    CustomToast.showCustomToast(context, viewHolder.tvBusinessRemark.getText().toString(), true);
                }
            }
        });
        viewHolder.tvDianhuo.setVisibility(View.VISIBLE);
        viewHolder.tvDianhuo.setText(content.getPackagePointName());
        viewHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
        // The position is captured when the row is bound and sent with the fixed values 0 and 1;
        // the callback decides what these mean.
        viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.tv_fu)
        TextView tvFu;
        @BindView(R.id.tv_business_remark)
        TextView tvBusinessRemark;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.rl_content_view)
        LinearLayout rlContentView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.ll_suo_cash)
        LinearLayout llSuoCash;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
