/*
 * Shows a list of AssList entries in a RecyclerView, one row per entry with name, address, phone
 * and a bracketed merchant name, and highlights the row whose assId equals the id passed to the
 * constructor. The adapter keeps the caller's list itself rather than a copy, so item count and
 * contents follow whatever the caller does to that list, as long as the usual notify calls follow
 * each change. Taps are not resolved here: each row click reports only its position to the
 * KufangCheckCallBack. The highlighted id has no setter, so it stays fixed for the adapter's life.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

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
import com.solsaro.palmerp.vo.WechatManagerJoinAssVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

public class WechatManagerJoinAssAdapter extends RecyclerView.Adapter<WechatManagerJoinAssAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this initial list with its argument, so passing null there makes
     * getItemCount throw on the first layout pass.
     */
    private List<WechatManagerJoinAssVO.Data.AssList> list = new ArrayList<>();
    private long selectAssId;
    private KufangCheckCallBack kufangCheckCallBack;

    public WechatManagerJoinAssAdapter(Context context, List<WechatManagerJoinAssVO.Data.AssList> list, long assId, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        selectAssId = assId;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final WechatManagerJoinAssVO.Data.AssList assList = list.get(position);

        viewHolder.tvAssName.setText(assList.getAssName());
        viewHolder.tvAssAddress.setText(assList.getAddress());
        viewHolder.tvAssPhone.setText(assList.getHandphone());
        // Example: merchant name "North" is shown as "[North]". Null or empty sets an empty
        // string, so a recycled row does not keep the previous entry's merchant name.
        if (!TextUtils.isEmpty(assList.getAuthMerchantName())) {
            viewHolder.tvAssShopName.setText("[" + assList.getAuthMerchantName() + "]");
        } else {
            viewHolder.tvAssShopName.setText("");
        }

        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the bound position and two zeros; the caller has to map
                // the position back to an entry in the same list.
                kufangCheckCallBack.onitemclick(position,0,0);
            }
        });

        // Both branches set the background and all four text colors. Rows are recycled, so a row
        // last drawn as selected would otherwise keep white text on a white background.
        if (selectAssId == assList.getAssId()) {
            viewHolder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvAssAddress.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvAssPhone.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvAssShopName.setTextColor(context.getResources().getColor(R.color.colorwhite));
        }  else {
            viewHolder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.color333));
            viewHolder.tvAssAddress.setTextColor(context.getResources().getColor(R.color.color999));
            viewHolder.tvAssPhone.setTextColor(context.getResources().getColor(R.color.color999));
            viewHolder.tvAssShopName.setTextColor(context.getResources().getColor(R.color.color999));
        }

    }

    @Override
    public WechatManagerJoinAssAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving the actual attaching to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wechat_manager_ass_list, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_ass_shop_name)
        TextView tvAssShopName;
        @BindView(R.id.tv_ass_phone)
        TextView tvAssPhone;
        @BindView(R.id.tv_ass_address)
        TextView tvAssAddress;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; this has to happen in the constructor
            // because onBindViewHolder dereferences them straight away.
            ButterKnife.bind(this, itemView);
        }
    }
}
