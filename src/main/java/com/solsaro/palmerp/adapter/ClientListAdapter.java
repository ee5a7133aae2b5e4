/*
 * Shows client (associated company) rows in a RecyclerView, one row per element of the list given
 * to the constructor. That list is stored by reference, so the adapter reads whatever the caller's
 * list holds at bind time. onCreateViewHolder inflates the row, the ViewHolder fills its fields
 * through ButterKnife, and onBindViewHolder sets text and visibility from the bean at that
 * position. A tap on the name area reports the row position to the OnItemClickListener.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.List;

import callback.OnItemClickListener;

import app.permission.PartNumberFormatter;

public class ClientListAdapter extends RecyclerView.Adapter<ClientListAdapter.ViewHolder> {

    private Context context;
    private List<ClientListBean.ContentBean> contentBeans;
    private OnItemClickListener kufangCheckCallBack;

    public ClientListAdapter(Context context, List<ClientListBean.ContentBean> contentBeans,
                             OnItemClickListener kufangCheckCallBack) {

        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ClientListBean.ContentBean bean = contentBeans.get(position);
        String organizationTypeName = bean.getAssCompanyName();
        // Visibility is set in both branches because holders are recycled: a row that hid a view
        // for one bean must show it again when rebound to a bean that has a value.
        if (!TextUtils.isEmpty(bean.getInternalCode())) {
            holder.tvNameNei.setVisibility(View.VISIBLE);
        } else {
            holder.tvNameNei.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getIdentificationNum())) {
            holder.tvNameShi.setVisibility(View.VISIBLE);
        } else {
            holder.tvNameShi.setVisibility(View.GONE);
        }
        // Text is set even when the view is hidden, so an empty code just leaves an empty, gone
        // view.
        holder.tvNameNei.setText(bean.getInternalCode());
        holder.tvNameShi.setText(bean.getIdentificationNum());
        // A non-empty result is parsed as HTML markup; if it is empty the plain company name is
        // shown instead.
        String highlight_text = PartNumberFormatter.highlightCurrency(bean.getAssCompanyName());
        if (!TextUtils.isEmpty(highlight_text)) {
            holder.tvWareHouseName.setText(Html.fromHtml(highlight_text));
        } else {
            holder.tvWareHouseName.setText(bean.getAssCompanyName());
        }

        // The listener is replaced on every bind and reports the position captured when this row
        // was bound.
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position);
            }
        });

        holder.tvWareHouseNameHe.setText(bean.getOldAssociateCompanyName());
        // Only a positive id counts as having an old company; zero or a negative id hides both the
        // tvXin marker and the llHtLayout block.
        if (bean.getOldAssociateCompanyId() > 0) {
            holder.tvXin.setVisibility(View.VISIBLE);
            holder.llHtLayout.setVisibility(View.VISIBLE);
        } else {
            holder.tvXin.setVisibility(View.GONE);
            holder.llHtLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, as DelivergoodsSendAdapter also does; DayFormStatisticsAdapter
        // instead passes the parent with attachToRoot false.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_list, null);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, so a null list passed to the
        // constructor makes this throw.
        return contentBeans.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated
     * ViewHolder_ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_xin)
        TextView tvXin;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_ware_house_name_he)
        TextView tvWareHouseNameHe;
        @BindView(R.id.ll_ht_layout)
        LinearLayout llHtLayout;
        @BindView(R.id.tv_name_nei)
        TextView tvNameNei;
        @BindView(R.id.tv_name_shi)
        TextView tvNameShi;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
