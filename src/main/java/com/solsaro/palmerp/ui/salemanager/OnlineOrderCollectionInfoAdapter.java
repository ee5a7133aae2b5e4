/*
 * Shows a list of online order collection entries in a RecyclerView, one card per Content element
 * of data. onCreateViewHolder inflates the row layout, and MyViewHolder fills its view fields
 * through ButterKnife. onBindViewHolder then copies the element at the given position into those
 * views, turning the settlement type code into a label string and the contract status code into a
 * drawable. The adapter keeps the caller's list by reference, so getItemCount and onBindViewHolder
 * read whatever that list holds at the time they run.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailInfoVO;

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;
import app.permission.BillDictionary;

public class OnlineOrderCollectionInfoAdapter extends RecyclerView.Adapter<OnlineOrderCollectionInfoAdapter.MyViewHolder> {
    /**
     * List backing the rows; its size is the item count, and each adapter position indexes it
     * directly.
     */
    List<OnlineOrderCollectionDetailInfoVO.Content> data;
    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;

    public OnlineOrderCollectionInfoAdapter(Context context, List<OnlineOrderCollectionDetailInfoVO.Content> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public OnlineOrderCollectionInfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and false applies the parent's layout params without attaching the
        // row; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_online_order_collection_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OnlineOrderCollectionInfoAdapter.MyViewHolder holder, int position) {
        OnlineOrderCollectionDetailInfoVO.Content bean = data.get(position);
        holder.tvBussinessId.setText(bean.getBusinessContractNo());
        // Keeps only the text before the first space, so "A B" becomes "A"; a value with no space
        // is shown whole.
        holder.tvBussinessDate.setText(bean.getBusinessContractTime().split(" ")[0]);
        holder.tvAssName.setText(bean.getAssociatecompanyName());
        holder.tvCollectPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractFee()));
        holder.tvCollectObject.setText(bean.getAccountObjectName());
        holder.tvCollectType.setText(BillDictionary.getBillTypeName(bean.getBillFeeType()));
        // Each known settlement code maps to a fixed label. Any other code sets empty text, which
        // also clears a label left over from a recycled row.
        String settlementType;
        // A switch on a String compares with equals, so a code must match exactly, including case.
        switch (bean.getBusinessSettlementType()) {
            case "D019001":
                settlementType = "挂账";
                break;
            case "D019002":
                settlementType = "财务现款";
                break;
            case "D019003":
                settlementType = "物流托收";
                break;
            case "D019004":
                settlementType = "送货取款";
                break;
            case "D019005":
                settlementType = "平台托收";
                break;
            case "D019006":
                settlementType = "业务代收";
                break;
            default:
                settlementType = "";
                break;
        }
        holder.tvSettlementType.setText(settlementType);
        // An empty status hides the label; unknown statuses show no image
        holder.ivOrderStatus.setVisibility(View.VISIBLE);
        switch (bean.getBusinessContractStatus()) {
            case "":
                holder.ivOrderStatus.setVisibility(View.GONE);
                break;
            // Each listed status code picks one mipmap label, and the image is replaced on every
            // bind.
            case "D057000":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_weiwancheng));
                break;
            case "D057001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_xinjian));
                break;
            case "D057003":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_shenhezhong));
                break;
            case "D057005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_diaoduzhong));
                break;
            case "D057006":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_beihuozhong));
                break;
            case "D057007":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_zijianzhong));
                break;
            case "D057008":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_bufenfahuo));
                break;
            case "D057010":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_zhuangxiangzhong));
                break;
            case "D057011":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_fahuozhong));
                break;
            case "D057015":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_wancheng_grey));
                break;
            case "D057100":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(
                        R.mipmap.label_chexiao));
                break;
            // An unlisted status shows no drawable.
            default:
                // Without clearing the drawable, a recycled holder would keep showing the previous
                // item's label.
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list size directly; an empty list shows no rows.
        return data.size();
    }

    /**
     * The fields are package-private because the generated binding class assigns them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_collect_price)
        TextView tvCollectPrice;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_collect_type)
        TextView tvCollectType;
        @BindView(R.id.tv_collect_object)
        TextView tvCollectObject;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;


        public MyViewHolder(View itemView) {
            super(itemView);
            // bind finds the matching _ViewBinding class for this holder and fills the annotated
            // fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
