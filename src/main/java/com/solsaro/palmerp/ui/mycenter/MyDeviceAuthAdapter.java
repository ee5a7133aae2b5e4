/*
 * Feeds a list of device whitelist entries into a RecyclerView and reports taps back to its owner.
 * onCreateViewHolder inflates one card per row, and its ViewHolder binds the card's views through
 * ButterKnife. onBindViewHolder then copies an entry's fields into those views and fits two click
 * listeners that pass the row position and a tap type to the OnItemClick callback. The list is
 * kept as passed, not copied.
 */
package com.solsaro.palmerp.ui.mycenter;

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
import com.solsaro.palmerp.vo.MyDeviceAuthListVO;

import java.util.Date;
import java.util.List;

import app.permission.LabelPrintHelper;

public class MyDeviceAuthAdapter extends RecyclerView.Adapter<MyDeviceAuthAdapter.ViewHolder> {

    private Context context;
    private List<MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean> list;
    /**
     * Receives the taps from every bound row, together with the row position and a tap type.
     */
    OnItemClick kufangCheckCallBack;

    public MyDeviceAuthAdapter(Context context, List<MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean> list,
                               OnItemClick kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean whiteListJsonModelsBean = list.get(position);
        // Rows are recycled, so every branch sets the date text, including the blank for an empty
        // or unparseable value. Otherwise a date from an earlier row could stay visible.
        if (!TextUtils.isEmpty(whiteListJsonModelsBean.getEffectiveDate())) {
            try {
                // The stored value is parsed with LabelPrintHelper's date-time format and shown
                // with its date-only format. Any parse failure falls to the catch and leaves the
                // field blank.
                Date dates = LabelPrintHelper.dateTimeFormat.parse(whiteListJsonModelsBean.getEffectiveDate());
                holder.tvUserDate.setText(LabelPrintHelper.dateFormat.format(dates));
            } catch (Exception ex) {
                holder.tvUserDate.setText("");
            }
        } else {
            holder.tvUserDate.setText("");
        }
        holder.tvUserPhone.setText(whiteListJsonModelsBean.getUserPhone());
        holder.tvApplyDate.setText(whiteListJsonModelsBean.getApplyTime());
        holder.tvUserRemark.setText(whiteListJsonModelsBean.getAdminRemark());
        holder.tvUserName.setText(whiteListJsonModelsBean.getUserName());
        holder.tvUserMacId.setText(whiteListJsonModelsBean.getDeviceId());
        holder.tvPcName.setText(whiteListJsonModelsBean.getDeviceHost());
        holder.tvLoginType.setText(whiteListJsonModelsBean.getDeviceSource());
        // The marker is shown only when the check status equals this exact code. A null status or
        // any other value hides it, which also resets recycled rows.
        if (TextUtils.equals("D027001", whiteListJsonModelsBean.getCheckStatus())) {
            holder.ivIsNew.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsNew.setVisibility(View.GONE);
        }
        // Agreed entries show the shezhi_no drawable and all others show shezhi_off. Both branches
        // set an image, so a recycled row never keeps the previous state.
        if (whiteListJsonModelsBean.isIsAgree()) {
            holder.ivCheck.setImageResource(R.drawable.shezhi_no);
        } else {
            holder.ivCheck.setImageResource(R.drawable.shezhi_off);
        }

        // Listeners are replaced on each bind, so a view reports the position it was last bound
        // to. Type 0 marks a tap on the check icon and type 1 a tap on the whole card.
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onItemClick(position, 0);
            }
        });
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onItemClick(position, 1);
            }
        });
    }

    @Override
    public MyDeviceAuthAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the card its layout params from the
        // RecyclerView, which then attaches the view itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_my_device_auth_item, parent, false);
        return new ViewHolder(convertView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_new)
        ImageView ivIsNew;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_phone)
        TextView tvUserPhone;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.ll_user_name)
        LinearLayout llUserName;
        @BindView(R.id.tv_pc_name)
        TextView tvPcName;
        @BindView(R.id.tv_apply_date)
        TextView tvApplyDate;
        @BindView(R.id.tv_login_type)
        TextView tvLoginType;
        @BindView(R.id.tv_user_mac_id)
        TextView tvUserMacId;
        @BindView(R.id.tv_user_date)
        TextView tvUserDate;
        @BindView(R.id.tv_user_remark)
        TextView tvUserRemark;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so the row layout must contain every
            // listed id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps: type is 0 for the check icon and 1 for the card.
     */
    public interface OnItemClick {
        void onItemClick(int position, int type);
    }
}
