/*
 * Shows one row per ContentBean: its business type, contract number, company name, creation time,
 * locked amount and defective locked amount, plus a status label picked from its contract status
 * code. The list is held by reference. The owner adds items to it and then calls
 * notifyDataSetChanged, and the adapter itself never changes the list. Rows are inflated from
 * item_kufang_check_part_business, and their views are bound through ButterKnife in the ViewHolder
 * constructor.
 */
package com.solsaro.palmerp.ui.kufang;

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

import callback.KufangCheckCallMoreBack;

/**
 * 仓库盘点--配件详情--明细
 */
public class KufangCheckPartBusinessAdapter extends RecyclerView.Adapter<KufangCheckPartBusinessAdapter.ViewHolder> {

    private Context context;
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> list;
    private KufangCheckCallMoreBack kufangCheckCallMoreBack;

    private String warehouseName;

    public KufangCheckPartBusinessAdapter(Context context, List<KufangCheckPArtBusinessInfoVO.ContentBean> list, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        this.context = context;
        // Kept by reference, so items the caller appends show up after it calls
        // notifyDataSetChanged.
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never indexes into it.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final KufangCheckPArtBusinessInfoVO.ContentBean contentBean = list.get(position);
        holder.tvBusinessName.setText(contentBean.getBusinessType());
        holder.tvBusinessNumber.setText(contentBean.getContractNo());
        holder.tvCustomerName.setText(contentBean.getAssCompanyName());
        holder.tvBusinessData.setText(contentBean.getCreateTime());
        // String.valueOf turns each amount into text, for example 3 becomes "3". Handing setText a
        // bare int would instead look up a string resource with that id.
        holder.tvStockAmountLock.setText(String.valueOf(contentBean.getLockAmount()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(contentBean.getDefLockAmount()));


        // A switch on a String throws NullPointerException when getContractStatus() returns null.
        // A status code that is not listed clears ivStatus, so a recycled row does not keep
        // the label from the item it showed before.
        switch (contentBean.getContractStatus()) {
            // D044003 and D057011 both map to the same label_fahuozhong image.
            case "D044003":
                holder.ivStatus.setImageResource(R.drawable.label_fahuozhong);
                break;
            case "D057006":
                holder.ivStatus.setImageResource(R.drawable.label_beihuozhong);
                break;
            case "D057007":
                holder.ivStatus.setImageResource(R.drawable.label_zijianzhong);
                break;
            case "D057008":
                holder.ivStatus.setImageResource(R.drawable.label_bufenfahuo);
                break;
            case "D057010":
                holder.ivStatus.setImageResource(R.drawable.label_dabaozhong);
                break;
            case "D057011":
                holder.ivStatus.setImageResource(R.drawable.label_fahuozhong);
                break;
            case "D106001":
                holder.ivStatus.setImageResource(R.drawable.label_daichuli);
                break;
            case "D063002":
                holder.ivStatus.setImageResource(R.drawable.label_daishouli);
                break;
            default:
                holder.ivStatus.setImageDrawable(null);
                break;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // without adding the row; RecyclerView attaches it itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_part_business,
                parent, false);
        return new ViewHolder(convertView);
    }

    /**
     * An inner, non-static class, so each holder also keeps a reference to its adapter instance.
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

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view through
            // KufangCheckPartBusinessAdapter$ViewHolder_ViewBinding. The returned Unbinder is not
            // kept.
            ButterKnife.bind(this, view);
        }
    }


}
