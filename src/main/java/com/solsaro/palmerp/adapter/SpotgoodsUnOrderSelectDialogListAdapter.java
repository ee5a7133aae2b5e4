/*
 * Shows a list of DiapatchWaitWarehousChildVO.ContentBean entries as cards in a RecyclerView and
 * reports taps to a KufangCheckCallBack. onCreateViewHolder inflates one item layout per holder,
 * and MyViewHolder binds its views through ButterKnife. onBindViewHolder then copies one bean's
 * business number, tag, company, salesman, shelf id, creation time, two progress rates and
 * cash-lock flag into those views. The list is kept by reference, so item count and bindings
 * follow whatever the caller puts in it, and the caller must notify the adapter after changing it.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;

import java.util.Date;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.LabelPrintHelper;

public class SpotgoodsUnOrderSelectDialogListAdapter extends RecyclerView.Adapter<SpotgoodsUnOrderSelectDialogListAdapter.MyViewHolder> {
    /**
     * Backing list, indexed directly by adapter position; getItemCount calls size on it, so it
     * must not be null.
     */
    List<DiapatchWaitWarehousChildVO.ContentBean> data;

    private Context context;
    private LayoutInflater inflater;

    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    private String takeGoodStrGreen = "%1$s<font color='#3dc550'>%2$s</font>";
    /**
     * Receives (position, 0, 1) when the card is tapped and (position, 0, 2) when the shelf field
     * is tapped.
     */
    private KufangCheckCallBack kufangCheckCallBack;

    public SpotgoodsUnOrderSelectDialogListAdapter(Context context, List<DiapatchWaitWarehousChildVO.ContentBean> data,
                                                   KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The position comes from RecyclerView and must lie within data, since the bean is fetched
        // directly.
        final DiapatchWaitWarehousChildVO.ContentBean bean = data.get(position);
        holder.tvBussinessId.setText(bean.getBusinessNo());

        // A colorType of "0" gives the card the highlighted background and tag color. "1" or null
        // removes the background and uses the plain tag color. Any other value changes neither the
        // background nor the color.
        if (TextUtils.equals("0", bean.getColorType())) {
            holder.llContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            holder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
        } else if (TextUtils.equals("1", bean.getColorType()) || bean.getColorType() == null) {
            holder.llContentView.setBackgroundResource(0);
            holder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
        }

        // A shelf id of 0 is shown as a dash; any other value is shown as its number, so 12 shows
        // "12".
        if (bean.getDeliveryShelfId() == 0) {
            holder.tvFu.setText("-");
        } else {
            holder.tvFu.setText(String.valueOf(bean.getDeliveryShelfId()));
        }

        holder.tvAssName.setText(bean.getAssCompanyName());
        // The creation time is parsed with LabelPrintHelper's full date-time format and shown
        // again in its short format; a null or unparsable string leaves the date empty.
        if (bean.getCreateTime() != null) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }
        } else {
            holder.tvBussinessDate.setText("");
        }

        holder.tvSaleName.setText(bean.getSalesman());
        // Each progress view receives its rate, a text prefix and a color resource for drawing.
        holder.scheduleViewBei.intoData(bean.getPrepareProgressRate(), "备货：", R.color.color_54d06b);
        holder.scheduleViewZhi.intoData(bean.getDeliveryProgressRate(), "质检：", R.color.color_02c69a);

        // A new listener replaces the previous one on every bind, so a recycled card reports the
        // position of its current bean.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is always 0 here; only the third distinguishes a card tap
                // (1) from a shelf tap (2).
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });

        holder.tvFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });

        holder.tvOrderPosition.setText(bean.getBusinessTag());

        // The lock marker is visible only when isCashLock is true, and both branches clear its
        // click listener, so it never reacts to taps.
        if (bean.isCashLock()) {
            holder.llSuoCash.setVisibility(View.VISIBLE);
            holder.llSuoCash.setOnClickListener(null);
        } else {
            holder.llSuoCash.setVisibility(View.GONE);
            holder.llSuoCash.setOnClickListener(null);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context without attaching, because RecyclerView adds the item
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spotgoods_un_item_select_dialog_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ButterKnife.bind fills each annotated field by looking up its id in the item view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_order_position)
        TextView tvOrderPosition;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_fu)
        TextView tvFu;
        @BindView(R.id.schedule_view_bei)
        ScheduleView scheduleViewBei;
        @BindView(R.id.ml_jindu_bei)
        MyRoundLayout mlJinduBei;
        @BindView(R.id.schedule_view_zhi)
        ScheduleView scheduleViewZhi;
        @BindView(R.id.ml_jindu_zhi)
        MyRoundLayout mlJinduZhi;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_sale_name)
        TextView tvSaleName;
        @BindView(R.id.ll_suo_cash)
        LinearLayout llSuoCash;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
