/*
 * Lists contact people in a RecyclerView, one row per OrderLinkManBean, showing the name and
 * mobile number and an online indicator. Tapping the phone or chat icon forwards that contact's
 * mobile number, and for chat also its tim id, to the OnItemClick set by setOnItemClick. The list
 * is kept by reference, and a null list shows no rows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderLinkManBean;

import java.util.List;

public class SupplierLinkManDialogAdapter extends RecyclerView.Adapter<SupplierLinkManDialogAdapter.ViewHolder> {
    private Context context;
    private List<OrderLinkManBean> linkManBeans;
    /**
     * Set through setOnItemClick; both icon listeners call it directly, so it needs to be set
     * before any icon is tapped.
     */
    private OnItemClick onItemClick;

    public SupplierLinkManDialogAdapter(Context context, List<OrderLinkManBean> linkManBeans) {
        this.context = context;
        this.linkManBeans = linkManBeans;
    }

    /**
     * A null list counts as empty, so the adapter shows no rows instead of failing.
     */
    @Override
    public int getItemCount() {
        if (linkManBeans != null) {
            return linkManBeans.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderLinkManBean orderLinkManBean = linkManBeans.get(position);
        // Name and mobile are joined with one space; name "A" and mobile "123" show "A 123".
        holder.tvSupplierName.setText(orderLinkManBean.getUser_name() + " " + orderLinkManBean.getUser_mobile());

        // Only the exact status string "Offline" leaves the indicator unselected; any other status
        // selects it.
        if (orderLinkManBean.getTim_online_status().equals("Offline")) {
            holder.ivOnline.setSelected(false);
        } else {
            holder.ivOnline.setSelected(true);
        }

        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.callPhone(orderLinkManBean.getUser_mobile());
            }
        });

        // Chat passes both the tim id and the mobile number, while the phone icon passes only the
        // mobile number.
        holder.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.chat(orderLinkManBean.getTim_id(),orderLinkManBean.getUser_mobile());
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context and not attached, because RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_supplier_link_man, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_online)
        ImageView ivOnline;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_chat)
        ImageView ivChat;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Implemented by the screen hosting the dialog to place a call or open a chat for the tapped
     * contact.
     */
    public interface OnItemClick {
        void callPhone(String phone);

        void chat(String timId, String userMobile);
    }
}
