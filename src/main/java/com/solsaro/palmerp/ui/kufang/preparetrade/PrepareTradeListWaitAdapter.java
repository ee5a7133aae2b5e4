/*
 * Fills each card of a list from one PrepareTradeListWaitVO.Content record and sends taps back to
 * the owning screen through a callback. onCreateViewHolder inflates the row layout, and the
 * holder's constructor binds its views. onBindViewHolder then copies the record's number,
 * formatted time, partner name, salesperson, remark, package point and shelf count into those
 * views. It also sets the card colors and chooses between the claim icon and the progress view.
 * Taps on the card, the edit label and the shelf number call the callback with the bound position
 * and an action code.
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

/**
 * Binds rows by index into data. A single layout and holder type serve every position.
 */
public class PrepareTradeListWaitAdapter extends RecyclerView.Adapter<PrepareTradeListWaitAdapter.MyViewHolder>{
    private Context context;
    /**
     * Kept by reference and package-visible, so the owner and this adapter share one list.
     * getItemCount and onBindViewHolder read it directly, so the owner must notify the adapter
     * after changing it.
     */
    List<PrepareTradeListWaitVO.Content> data;
    /**
     * Receives each row tap as position, 0, and an action code.
     */
    private KufangCheckCallBack kufangCheckCallBack;
    private int warehouseId;

    public PrepareTradeListWaitAdapter(Context context, List<PrepareTradeListWaitVO.Content> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * Stores the id and then redraws every visible row through notifyDataSetChanged, so each call
     * costs a full rebind.
     */
    public void setWarehouseId(int warehouseId){
        this.warehouseId = warehouseId;
        notifyDataSetChanged();
    }

    /**
     * Runs for each shown row and again whenever a holder is recycled. Every branch must therefore
     * set each view it touches, or values from the holder's previous record stay visible.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        PrepareTradeListWaitVO.Content infoVO = data.get(position);
        viewHolder.tvBussinessId.setText(infoVO.getContractNo());

        // Parses the stored time string with one helper format and shows it with a shorter one. A
        // null time or any parse failure leaves the date blank instead of crashing the list.
        if (infoVO.getCreateTime() != null) {
            try {
                Date createDate = LabelPrintHelper.dateTimeFormat.parse(infoVO.getCreateTime());
                viewHolder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(createDate));
            } catch (Exception e) {
                viewHolder.tvBussinessDate.setText("");
            }
        } else {
            viewHolder.tvBussinessDate.setText("");
        }
        // Color type "0" gives the card a background drawable and the primary color for the
        // partner name. "1" or null removes the background and uses color333. Any other value
        // changes none of these three views, so they keep the styling from the holder's previous
        // record.
        if (TextUtils.equals("0", infoVO.getColorType())){
            viewHolder.rlContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            viewHolder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else if (TextUtils.equals("1", infoVO.getColorType())|| (infoVO.getColorType()==null)){
            viewHolder.rlContentView.setBackgroundResource(0);
            viewHolder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.color333));
        }
        //0未认领 其他 已认领
        if(infoVO.getClaimUser() == 0 && infoVO.getReserveAmount() != 0){
            viewHolder.mlJindu.setVisibility(View.VISIBLE);
            viewHolder.ivRenling.setVisibility(View.GONE);
        } else {
            if (infoVO.getClaimUser() == 0){
                viewHolder.mlJindu.setVisibility(View.GONE);
                viewHolder.ivRenling.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mlJindu.setVisibility(View.VISIBLE);
                viewHolder.ivRenling.setVisibility(View.GONE);
            }
        }
        // Percent of the applied amount already reserved, truncated toward zero: effective 30 of
        // applied 40 gives 3000 / 40 = 75. An applied amount of 0 yields 0 instead of dividing by
        // zero.
        int progress = infoVO.getApplyReserveAmount() == 0 ? 0 : (int)((double)(infoVO.getEffectiveReserveAmount()*100)/infoVO.getApplyReserveAmount());
        // The label is empty, so only the percentage and the color reach the schedule view.
        viewHolder.scheduleView.intoData(progress, "", R.color.color_02c69a);

        // A shelf count of 0 is shown as a dash; any other count shows the number itself.
        if(infoVO.getShelfNumber() == 0){
            viewHolder.tvFu.setText("-");
        }else {
            viewHolder.tvFu.setText(String.valueOf(infoVO.getShelfNumber()));
        }
        // ORs the underline bit into the existing paint flags. Repeated binds therefore keep it
        // set without clearing any other flag.
        viewHolder.tvFu.getPaint().setFlags(viewHolder.tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);


        viewHolder.tvAssName.setText(infoVO.getAssociatecompanyName());
        viewHolder.tvSaleMan.setText(infoVO.getSalesManName());
        // A null or empty remark becomes an empty string, which also stops the toast in the
        // listener below from firing.
        String str = "";
        if (!TextUtils.isEmpty(infoVO.getRemark())){
            str += infoVO.getRemark();
        }
        viewHolder.tvBusinessRemark.setText(str);
        viewHolder.tvBusinessRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the view's text when tapped, so the toast shows whatever remark the holder
                // displays at that moment.
                if (viewHolder.tvBusinessRemark.length() != 0){
                    CustomToast.showCustomToast(context, viewHolder.tvBusinessRemark.getText().toString(), true);
                }
            }
        });
        // Forced visible on every bind, so a recycled card always shows the package point name.
        viewHolder.tvDianhuo.setVisibility(View.VISIBLE);
        viewHolder.tvDianhuo.setText(infoVO.getPackagePointName());
        viewHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));

        // The card and the edit label send action code 1, and the shelf number sends 3. Each
        // listener captures the position given at bind time and is replaced on the next bind.
        viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,1);
            }
        });
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,1);
            }
        });
        viewHolder.tvFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,3);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the layout params are resolved against it.
        View inflaterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_prepare_trade_list_wait, parent, false);
        return new MyViewHolder(inflaterView);
    }

    @Override
    public int getItemCount() {
        // The constructor accepts the list without checking it, so it must not be null by the time
        // the list is measured.
        return data.size();
    }

    /**
     * Holds the seventeen row views. The fields are package-visible because the generated binding
     * class assigns them directly.
     */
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

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through
            // PrepareTradeListWaitAdapter$MyViewHolder_ViewBinding. The returned Unbinder is not
            // kept, so the views stay referenced for the holder's whole life.
            ButterKnife.bind(this, view);
        }
    }
}
