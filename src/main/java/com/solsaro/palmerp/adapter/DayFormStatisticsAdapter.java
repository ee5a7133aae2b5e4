/*
 * Shows report-function entries, each with a name and an icon picked by its function code. The
 * adapter owns its own list: addList appends to it and refreshList replaces it, and each notifies
 * the RecyclerView to redraw. A tap on a row passes that row's item to the OnItemClick registered
 * through setOnItemClick.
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

public class DayFormStatisticsAdapter extends RecyclerView.Adapter<DayFormStatisticsAdapter.ViewHolder> {


    /**
     * Owned by the adapter and starts empty, so getItemCount is 0 until addList or refreshList is
     * called.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();
    private OnItemClick onItemClick;


    private Context context;

    public DayFormStatisticsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored: the contents stay as they were and no change is notified.
     */
    public void addList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears and then adds, so refreshing with a null list leaves the old items in place rather
     * than emptying the view.
     */
    public void refreshList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MainUserModelVO.ContentBean.FunctionListBeanX functionListBean = list.get(position);

        holder.tvModelName.setText(functionListBean.getFunctionName());
        String functionCode = functionListBean.getFunctionCode();
        // Switching on a null code throws a NullPointerException. Codes not listed here show
        // no icon.
        switch (functionCode) {
            //采购统计
            case "400102":
                holder.ivModelImg.setImageResource(R.drawable.icon_caigoutj);
                break;
            //销售统计
            case "400103":
                holder.ivModelImg.setImageResource(R.drawable.icon_xiaoshoutj);
                break;
            //营业日报
            case "400104":
                holder.ivModelImg.setImageResource(R.drawable.icon_yingyerb);
                break;
            default:
                // Clearing matters because holders are recycled; without it a row could keep the
                // icon of the item it showed before.
                holder.ivModelImg.setImageDrawable(null);
                break;

        }
        // onItemClick is read when the row is tapped, not when it is bound, so setOnItemClick must
        // be called before any tap but may come after binding.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(functionListBean);

            }
        });
    }


    @Override
    public DayFormStatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the row's layout params are
        // resolved against the RecyclerView without adding it there; the RecyclerView attaches it
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_form_statistics, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_model_img)
        ImageView ivModelImg;
        @BindView(R.id.tv_model_name)
        TextView tvModelName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The callback receives the bean itself rather than a position.
     */
    public interface OnItemClick {
        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX functionListBean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
