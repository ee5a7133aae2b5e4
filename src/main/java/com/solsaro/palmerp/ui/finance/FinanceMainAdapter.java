/*
 * Shows a grid of finance function entries, each row holding a name and an icon chosen by the
 * entry's function code, and reports taps to a listener. The list is filled through addList or
 * refreshList, which both ignore null and redraw every row. onCreateViewHolder inflates a row,
 * whose ViewHolder binds its views through ButterKnife, and onBindViewHolder fills it. The
 * listener is set separately with setOnItemClick and must be in place before any row is tapped.
 */
package com.solsaro.palmerp.ui.finance;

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

public class FinanceMainAdapter extends RecyclerView.Adapter<FinanceMainAdapter.ViewHolder> {

    /**
     * The adapter owns this list: callers' entries are added into it with addAll rather than the
     * caller's list being kept, so later changes to that list do not reach the grid.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();
    private Context context;

    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX bean);
    }

    public FinanceMainAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current entries, so calling it twice with the same list shows every entry
     * twice.
     */
    public void addList(List<MainUserModelVO.ContentBean.FunctionListBeanX> mList) {
        if (mList != null) {
            list.addAll(mList);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all entries, but a null list leaves the current ones in place rather than emptying
     * the grid.
     */
    public void refreshList(List<MainUserModelVO.ContentBean.FunctionListBeanX> mlist) {
        if (mlist != null) {
            list.clear();
            list.addAll(mlist);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MainUserModelVO.ContentBean.FunctionListBeanX functionListBean = list.get(position);
        holder.tvModelName.setText(functionListBean.getFunctionName());
        // A switch on a String throws NullPointerException if the function code is null. Codes
        // outside these five get no icon here, and any image left from a recycled holder is cleared.
        switch (functionListBean.getFunctionCode()) {
            case "500101":
                holder.ivModelImg.setImageResource(R.mipmap.cw_icon_kuaijiejiesuan);
                break;
            case "500102":
                holder.ivModelImg.setImageResource(R.mipmap.cw_icon_sfkdj);
                break;
            case "500103":
                holder.ivModelImg.setImageResource(R.mipmap.cw_icon_baoxiao);
                break;
            case "500104":
                holder.ivModelImg.setImageResource(R.mipmap.cw_icon_yinhangkahang);
                break;
            case "500105":
                holder.ivModelImg.setImageResource(R.mipmap.cw_icon_zhszmxb);
                break;
            default:
                holder.ivModelImg.setImageDrawable(null);
                break;
        }
        //点击跳转
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(functionListBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, but parent is still
        // passed so the row's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_form_statistics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_model_img)
        ImageView ivModelImg;
        @BindView(R.id.tv_model_name)
        TextView tvModelName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
