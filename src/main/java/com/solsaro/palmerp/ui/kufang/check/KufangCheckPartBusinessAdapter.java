/*
 * Adapter that shows one row for each business record holding a lock on a part's stock. Each row
 * shows the business type, contract number, company, creation time and the locked normal and
 * defective amounts, plus a status label image picked from the contract status code. The list is
 * kept by reference, so the owning screen fills it and calls notifyDataSetChanged to refresh.
 * onCreateViewHolder inflates each row, and onBindViewHolder fills it through the holder's bound
 * views.
 */
package com.solsaro.palmerp.ui.kufang.check;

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
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;

import java.util.List;

import callback.ItemClickListener;

public class KufangCheckPartBusinessAdapter extends RecyclerView.Adapter<KufangCheckPartBusinessAdapter.ViewHolder> {
    private Context context;
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> list;
    private String warehouseName;

    private ItemClickListener kufangCheckCallMoreBack;

    /**
     * The caller's list is stored as the same object, not copied, so items the caller adds later
     * appear once it notifies the adapter.
     */
    public KufangCheckPartBusinessAdapter(Context context, List<KufangCheckPArtBusinessInfoVO.ContentBean> list, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        if (list == null) return 0;
        return list.size();
    }


    @Override
    public KufangCheckPartBusinessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_part_business, parent, false);
        return new KufangCheckPartBusinessAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final KufangCheckPartBusinessAdapter.ViewHolder holder, final int position) {
        // RecyclerView only asks for positions from 0 to getItemCount()-1, so this lookup depends
        // on the list not changing size without a notify call.
        KufangCheckPArtBusinessInfoVO.ContentBean data = list.get(position);
        holder.tvBusinessName.setText(data.getBusinessType());
        holder.tvBusinessNumber.setText(data.getContractNo());
        holder.tvCustomerName.setText(data.getAssCompanyName());
        holder.tvBusinessData.setText(data.getCreateTime());
        // Amounts are turned into text with String.valueOf. If they are ints, passing them
        // straight to setText(int) would treat them as a string resource id.
        holder.tvStockAmountLock.setText(String.valueOf(data.getLockAmount()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(data.getDefLockAmount()));

        // Each listed status code picks a label image, and D044003 and D057011 share the same
        // label. For any other code the image is cleared so a recycled row shows no stale label.
        switch (data.getContractStatus()) {
            case "D063002":
                holder.ivStatus.setImageResource(R.mipmap.label_daishouli);
                break;
            case "D106001":
                holder.ivStatus.setImageResource(R.mipmap.label_daichuli);
                break;
            case "D044003":
                holder.ivStatus.setImageResource(R.mipmap.label_fahuozhong);
                break;
            case "D057007":
                holder.ivStatus.setImageResource(R.mipmap.label_zijianzhong);
                break;
            case "D057008":
                holder.ivStatus.setImageResource(R.mipmap.label_bufenfahuo);
                break;
            case "D057006":
                holder.ivStatus.setImageResource(R.mipmap.label_beihuozhong);
                break;
            case "D057011":
                holder.ivStatus.setImageResource(R.mipmap.label_fahuozhong);
                break;
            case "D057010":
                holder.ivStatus.setImageResource(R.mipmap.label_dabaozhong);
                break;
            case "D196003":
                holder.ivStatus.setImageResource(R.mipmap.label_yiqueren);
                break;
            default:
                holder.ivStatus.setImageDrawable(null);
                break;
        }
    }

    /**
     * Holds one row's views. They are looked up once in the constructor, so onBindViewHolder only
     * sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_business_name)
        TextView tvBusinessName;
        @BindView(R.id.tv_business_number)
        TextView tvBusinessNumber;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_business_data)
        TextView tvBusinessData;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind fills every @BindView field from itemView; the fields stay null until this
            // runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
