/*
 * Shows a list of package entries in a RecyclerView, one row per
 * PackageListUnFinishVO.ContentBean. onCreateViewHolder inflates the row layout, and the
 * ViewHolder constructor binds its fields through Butterknife. onBindViewHolder then fills the
 * short package mark, the logistics name, the part amount and a status label, and routes a tap on
 * the row root to the ItemClickListener. The adapter keeps the caller's list reference, so entries
 * changed in that list appear on the next bind.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;

import java.util.List;

import callback.ItemClickListener;

public class PackageOrderShowListAdapter extends RecyclerView.Adapter<PackageOrderShowListAdapter.ViewHolder>{

    private Context context;
    /**
     * The caller's list, used directly without copying. It may be null, in which case the adapter
     * shows no rows.
     */
    private List<PackageListUnFinishVO.ContentBean> list;

    private String warehouseName;

    /**
     * Receives row taps as onitemclick(position, 0). It is called without a null check, so a null
     * listener fails only when a row is tapped.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    public PackageOrderShowListAdapter(Context context, List<PackageListUnFinishVO.ContentBean> list,
                                       ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so onBindViewHolder, which indexes the list directly,
        // is never called.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PackageListUnFinishVO.ContentBean bean = list.get(position);

        // position is captured when the row is bound, so the callback reports that index even if
        // items are inserted or removed afterwards without rebinding. The second argument is
        // always 0.
        holder.llRootView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });

        // Only package numbers longer than three characters get a mark. For example, "PK20345"
        // shows "【345】", while "345" or an empty value shows empty text. Only the first branch
        // sets VISIBLE.
        if (!TextUtils.isEmpty(bean.getPackageNo()) && bean.getPackageNo().length() > 3) {
            holder.tvPackageNum.setVisibility(View.VISIBLE);
            // last three characters of the package number
            String mark = bean.getPackageNo().substring(bean.getPackageNo().length() - 3, bean.getPackageNo().length());
            holder.tvPackageNum.setText("【" + mark + "】");
        } else {
            holder.tvPackageNum.setText("");
        }
        holder.tvLogicsName.setText(bean.getLogisticsName());
        // String.valueOf passes text to setText. If the amount were an int, TextView.setText(int)
        // would treat it as a string resource id.
        holder.tvPartAmount.setText(String.valueOf(bean.getPartAmount()));
        // A packaged entry shows the label_yiwancheng drawable; every other entry shows
        // label_xinjian.
        if (bean.isIsPackaged()){
            holder.ivStatus.setImageResource(R.drawable.label_yiwancheng);
        } else {
            holder.ivStatus.setImageResource(R.drawable.label_xinjian);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_order_show_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.tv_logics_name)
        TextView tvLogicsName;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind creates the PackageOrderShowListAdapter$ViewHolder_ViewBinding,
            // which fills the annotated fields. The fields are null before this call.
            ButterKnife.bind(this, view);
        }
    }
}
