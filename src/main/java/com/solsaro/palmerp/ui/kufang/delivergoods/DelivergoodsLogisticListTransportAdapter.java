/*
 * Turns the shared list of logistics entries into rows that show a combined name, and reports each
 * tap back to the screen through an OnItemClickListener that carries the row position. The list is
 * the same instance the activity fills, so getItemCount and each bind read its current contents.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Context;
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
import com.solsaro.palmerp.vo.LogisticsWithTransportListVO;

import java.util.List;

import callback.OnItemClickListener;

public class DelivergoodsLogisticListTransportAdapter extends RecyclerView.Adapter<DelivergoodsLogisticListTransportAdapter.ViewHolder> {
    private List<LogisticsWithTransportListVO.Content> contentBeans;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;

    public DelivergoodsLogisticListTransportAdapter(List<LogisticsWithTransportListVO.Content> contentBeans,
                                                    Context context,
                                                    OnItemClickListener kufangCheckCallBack) {
        this.contentBeans = contentBeans;
        this.context = context;
        this.kufangCheckCallBack=kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    	// The label is built the same way as the activity's result name: the logistics name plus
    	// the transport name in brackets, such as "A[B]". It stays blank when the logistics name
    	// is empty.
    	String name="";
	    if (!TextUtils.isEmpty(contentBeans.get(position).getLogisticsName())) {
		    name += contentBeans.get(position).getLogisticsName();
		    if (!TextUtils.isEmpty(contentBeans.get(position).getTransportName())) {
			    name += ("[" + contentBeans.get(position).getTransportName() + "]");
		    }
	    }
	    holder.tvWareHouseName.setText(name);

        // A new listener is set on each bind, so a reused row reports the position it was last
        // bound to, and the callback looks up the entry by that index.
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kufang_check_search_ware,null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
