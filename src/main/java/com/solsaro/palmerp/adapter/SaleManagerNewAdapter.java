/*
 * Shows a list of function entries as rows with a name, an icon picked by function code, and an
 * add button, and forwards row and add-button taps to an OnItemClick listener. The adapter reads
 * the caller's list directly. setOnItemClick must be called before any tap, because the click
 * handlers call the listener with no null check.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.List;

public class SaleManagerNewAdapter extends RecyclerView.Adapter<SaleManagerNewAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor always overwrites this empty list with the caller's list, not a copy, so a
     * null argument makes getItemCount throw.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list=new ArrayList<>();
    private OnItemClick onItemClick;


    public SaleManagerNewAdapter(Context context,List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
       this.context=context;
       this.list=list;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Final so that the two click listeners below can capture the bean of this row.
        final MainUserModelVO.ContentBean.FunctionListBeanX functionListBean=list.get(position);
        holder.tvName.setText(functionListBean.getFunctionName());

        // Only these three codes set an icon; any other code clears the image.
        switch (functionListBean.getFunctionCode()){
            // A null function code throws NullPointerException here, since a switch on a String
            // dereferences it.
            case "300100":
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_speedy_sale_image));
                break;
            case "300102":
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_purchase_image));
                break;
            case "300101":
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_back_sale_image));
                break;
            // A recycled holder keeps its last drawable, so clearing it stops an earlier row's
            // icon from showing.
            default:
                holder.ivImage.setImageDrawable(null);
                break;
        }

        // Both listeners are replaced on every bind, so a recycled holder reports the bean of the
        // row it now shows.
        holder.rllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(functionListBean);
            }
        });

        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onClickAdd(functionListBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_managr_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.rll_item)
        RelativeLayout rllItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick{
        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX functionListBean);
        void onClickAdd(MainUserModelVO.ContentBean.FunctionListBeanX functionListBean);
    }

    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
}
