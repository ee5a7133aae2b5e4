/*
 * Shows function entries from MainUserModelVO as rows, each with a name and an icon chosen by
 * function code, and reports a tapped row to an OnItemClick listener. Data arrives through
 * addList, which appends, or refreshList, which replaces. Both ignore null and redraw every row.
 * onCreateViewHolder inflates a row and ViewHolder binds its views through ButterKnife, and
 * onBindViewHolder fills them for one position. setOnItemClick must be called before any row is
 * tapped, because the click handler calls the listener without a null check.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.List;

public class FormStatisticsAdapter extends RecyclerView.Adapter<FormStatisticsAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until data arrives. Entries are copied in from the passed
     * lists, so later changes to those lists do not reach the adapter.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();
    /**
     * Used only to obtain the LayoutInflater in onCreateViewHolder.
     */
    private Context context;

    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX);
    }

    public FormStatisticsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without removing duplicates, so an entry passed twice shows as two rows. A null list
     * leaves the rows as they are and skips the redraw.
     */
    public void addList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows, and an empty list clears them. A null list keeps the old rows, so it
     * cannot be used to clear.
     */
    public void refreshList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainUserModelVO.ContentBean.FunctionListBeanX functionListBean = list.get(position);
        holder.tvModelName.setText(functionListBean.getFunctionName());
        // Switching on a String throws NullPointerException if the function code is null. Codes
        // not listed clear the image, so a recycled holder does not keep the icon of whatever row
        // it last showed.
        switch (functionListBean.getFunctionCode()) {
            case "400100":
                holder.ivModelImg.setImageResource(R.drawable.icon_xsetj);
                break;
            case "400101":
                holder.ivModelImg.setImageResource(R.drawable.icon_xsyyj);
                break;
            case "400102":
                holder.ivModelImg.setImageResource(R.drawable.icon_caigoutj);
                break;
            case "400103":
                holder.ivModelImg.setImageResource(R.drawable.icon_xiaoshoutj);
                break;
            case "400104":
                holder.ivModelImg.setImageResource(R.drawable.icon_yingyerb);
                break;
            case "400105":
                holder.ivModelImg.setImageResource(R.mipmap.icon_zhongchengdu);
                break;
            case "400120":
                holder.ivModelImg.setImageResource(R.drawable.icon_wanglaidw);
                break;
            case "400150":
                holder.ivModelImg.setImageResource(R.mipmap.icon_ltgl_z);
                break;
            case "400160":
                holder.ivModelImg.setImageResource(R.mipmap.icon_lpqgl_z);
                break;
            case "400170":
                holder.ivModelImg.setImageResource(R.mipmap.gengduo_icon_sjps);
                break;
            case "400180":
                holder.ivModelImg.setImageResource(R.mipmap.gengduo_icon_zdps);
                break;
            case "400190":
                holder.ivModelImg.setImageResource(R.mipmap.gd_icon_sckt);
                break;
            default:
                holder.ivModelImg.setImageDrawable(null);
                break;
        }
        // A new listener is set on each bind and replaces the one left from the row this recycled
        // holder showed before, so a tap always reports the entry now on screen.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The onItemClick field is read at tap time, so a listener set after binding still
                // receives clicks. With none set this throws NullPointerException.
                onItemClick.onItemClick(functionListBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent lets the row's layout params resolve against the RecyclerView.
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_form_statistics,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are package-private so the generated binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_model_img)
        ImageView ivModelImg;
        @BindView(R.id.tv_model_name)
        TextView tvModelName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the matching _ViewBinding class, whose constructor fills the three fields
            // or throws if a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May be called at any time. Rows already bound pick up the new listener, because the click
     * handler reads this field when tapped.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
