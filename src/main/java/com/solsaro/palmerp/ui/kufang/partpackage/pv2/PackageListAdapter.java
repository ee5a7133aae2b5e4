/*
 * Shows a RecyclerView list of PackageListNewBean groups, each drawn as a header card with one
 * nested row per BoxSecondVO.ContentBean package. onBindViewHolder fills the header, empties
 * llPackageList, then for each content bean inflates a row, binds it through SecondViewHolder,
 * styles it by its distribution type code and appends it. Price text depends on hasShowPrice, read
 * once from PermissionChecker when the adapter is built. Taps on a row report to OnItemClick with
 * the group's position, the row's index within the group, and 0 for the edit/delete view or 1 for
 * the content area.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.PackageListNewBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

public class PackageListAdapter extends RecyclerView.Adapter<PackageListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference as given; it may be null, in which case getItemCount reports zero items.
     */
    private List<PackageListNewBean> list;
    private OnItemClick kufangCheckCallMoreBack;

    /**
     * Fixed at construction, so a later permission change takes effect only in a new adapter.
     */
    private boolean hasShowPrice = false;

    public PackageListAdapter(Context context, List<PackageListNewBean> list, OnItemClick kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        hasShowPrice = PermissionChecker.hasFunction10010907(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attached to parent false, so RecyclerView adds the view itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_new_ass_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PackageListNewBean packageListNewBean = list.get(position);

        // A shelf id of 0 is shown as "-" instead of a number.
        if (packageListNewBean.getDeliveryShelfId() == 0) {
            holder.tvDeliveryId.setText("-");
        } else {
            holder.tvDeliveryId.setText(String.valueOf(packageListNewBean.getDeliveryShelfId()));
        }
        holder.tvAssName.setText(packageListNewBean.getAssCompanyName());


        if (packageListNewBean.getContentBeanList() != null) {
            // The badge counts packages in the group; for example three content beans give "x3",
            // and a null list gives "x0".
            holder.tvPackageNum.setText("x" + String.valueOf(packageListNewBean.getContentBeanList().size()));

        } else {
            holder.tvPackageNum.setText("x" + String.valueOf(0));
        }

        // Group holders are recycled, so rows from the previously bound group must be removed or
        // they would pile up.
        holder.llPackageList.removeAllViews();
        if (packageListNewBean.getContentBeanList() != null) {
            for (int i = 0; i < packageListNewBean.getContentBeanList().size(); i++) {
                // Final copy of the loop index, captured by both click listeners below.
                final int key = i;
                BoxSecondVO.ContentBean contentBean = packageListNewBean.getContentBeanList().get(i);

                // Each row is inflated without a parent and joins the card only through addView at
                // the end of the loop.
                View view = LayoutInflater.from(context).inflate(R.layout.item_package_new_pac_list, null);

                // A fresh SecondViewHolder is built for every row on every bind; nested rows are
                // never reused.
                SecondViewHolder holderSecond = new SecondViewHolder(view);

                // The text is always filled, but it is shown only for a fee above 0.0; zero or a
                // negative fee hides it.
                holderSecond.tvCollectOtherPrice.setText("(其他" + MoneyFormatter.formatAmountSpan(contentBean.getOtherCollectionFee()) + ")");
                if(contentBean.getOtherCollectionFee() > 0.0){
                    holderSecond.tvCollectOtherPrice.setVisibility(View.VISIBLE);
                }else{
                    holderSecond.tvCollectOtherPrice.setVisibility(View.GONE);
                }
                // Example: logistics name "A" and transport "B" give "A[B]". An empty logistics
                // name leaves the text empty even when a transport name exists.
                if (TextUtils.equals("D009002", contentBean.getDistributionType())) {
                    String logistics = "";
                    if (!TextUtils.isEmpty(contentBean.getLogisticsName())) {
                        logistics = logistics + contentBean.getLogisticsName();
                        if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                            logistics = logistics + "[" + contentBean.getTransportName() + "]";
                        }
                    }
                    holderSecond.tvLogisticsName.setText(logistics);
                    holderSecond.tvLogisticsName.setTextColor(context.getResources().getColor(R.color.color333));
                    String logisticsContact = contentBean.getLogisticsContact() != null ? contentBean.getLogisticsContact() : "";
                    String logisticsPhone = contentBean.getLogisticsPhone() != null ? contentBean.getLogisticsPhone() : "";
                    // A null contact or a null phone becomes empty.
                    holderSecond.tvLogisticsContract.setText(logisticsContact + "  " + logisticsPhone);

                    // This type hides the top price; its amounts show in llPriceLayout instead.
                    holderSecond.tvPackagePriceTopShow.setVisibility(View.GONE);
                    holderSecond.tvPackagePriceTop.setText("");

                    holderSecond.llPriceLayout.setVisibility(View.VISIBLE);
                    holderSecond.llLogisticsLine.setVisibility(View.VISIBLE);
                    // The tracking label appears only for packages that support tracking.
                    if (contentBean.isSupportTracking()) {
                        holderSecond.tvLogisticsNameType.setVisibility(View.VISIBLE);
                    } else {
                        holderSecond.tvLogisticsNameType.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals("D009001", contentBean.getDistributionType())) {
                    holderSecond.tvLogisticsNameType.setVisibility(View.GONE);
                    holderSecond.tvLogisticsName.setText("自提");
                    holderSecond.tvLogisticsName.setTextColor(context.getResources().getColor(R.color.color_87d068));
                    holderSecond.tvLogisticsContract.setText("发货金额：");
                    holderSecond.tvPackagePriceTopShow.setVisibility(View.VISIBLE);
                    if (hasShowPrice) {
                        holderSecond.tvPackagePriceTop.setText(MoneyFormatter.formatAmountSpan(contentBean.getPackageTotalFee()));
                    } else {
                        holderSecond.tvPackagePriceTop.setText("-");
                    }
                    holderSecond.llPriceLayout.setVisibility(View.GONE);
                    holderSecond.llLogisticsLine.setVisibility(View.GONE);
                } else if (TextUtils.equals("D009003", contentBean.getDistributionType())) {
                    holderSecond.tvLogisticsNameType.setVisibility(View.GONE);
                    holderSecond.tvLogisticsName.setText("送货");
                    holderSecond.tvLogisticsName.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                    holderSecond.tvLogisticsContract.setText("发货金额：");
                    holderSecond.tvPackagePriceTopShow.setVisibility(View.VISIBLE);
                    if (hasShowPrice) {
                        holderSecond.tvPackagePriceTop.setText(MoneyFormatter.formatAmountSpan(contentBean.getPackageTotalFee()));
                    } else {
                        holderSecond.tvPackagePriceTop.setText("-");
                    }
                    holderSecond.llPriceLayout.setVisibility(View.GONE);
                    holderSecond.llLogisticsLine.setVisibility(View.GONE);
                }

                // Only when weight and volume are both exactly 0.0 is "-" shown. Otherwise volume
                // comes first, then weight, even if one of them is zero.
                if(contentBean.getPackageWeight() == 0.0 && contentBean.getPackageVolume() == 0.0){
                    holderSecond.tvBoxWeight.setText("-");
                }else{
                    holderSecond.tvBoxWeight.setText(MoneyFormatter.sixDecimalFormat.format(contentBean.getPackageVolume()) + "m³/" + MoneyFormatter.sixDecimalFormat.format(contentBean.getPackageWeight()) + "kg");
                }
                holderSecond.tvPackageSn.setText(contentBean.getPackageNo());
                holderSecond.tvBoxNum.setText(String.valueOf(contentBean.getPackageAmount()));
                holderSecond.tvItemNum.setText(String.valueOf(contentBean.getPartKinds()));
                holderSecond.tvAmountNum.setText(String.valueOf(contentBean.getPartAmount()));
                // Without the price permission the total is replaced by "-".
                if (hasShowPrice) {
                    holderSecond.tvPackagePrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getPackageTotalFee()));
                } else {
                    holderSecond.tvPackagePrice.setText("-");
                }
                // Shows confirmed collection minus special money, for example 100 - 30 giving 70,
                // and is not hidden by hasShowPrice.
                holderSecond.tvCollectPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getConfirmCollectionFee() - contentBean.getUseSpecialMoney()));
                if (!TextUtils.isEmpty(contentBean.getLogisticsScheduleName())) {
                    holderSecond.tvLogisticsLine.setText(contentBean.getLogisticsScheduleName());
                } else {
                    holderSecond.tvLogisticsLine.setText("");
                }
                // The separator is hidden only under the group's last row.
                if (i == (packageListNewBean.getContentBeanList().size() - 1)) {
                    holderSecond.viewDottedLine.setVisibility(View.GONE);
                } else {
                    holderSecond.viewDottedLine.setVisibility(View.VISIBLE);
                }
                // Type 0 reports the edit/delete tap with the group position captured at bind time
                // and this row's index.
                holderSecond.tvEditDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallMoreBack.onItemClick(position, key, 0);
                    }
                });
                // Type 1 reports a tap on the row's content area with the same two indices.
                holderSecond.llContentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallMoreBack.onItemClick(position, key, 1);
                    }
                });

                holder.llPackageList.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Plain holder for the nested rows, not a RecyclerView holder, because these rows are added by
     * hand to llPackageList.
     */
    static class SecondViewHolder {
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.tv_package_sn)
        TextView tvPackageSn;
        @BindView(R.id.tv_logistics_contract)
        TextView tvLogisticsContract;
        @BindView(R.id.tv_package_price_top_show)
        TextView tvPackagePriceTopShow;
        @BindView(R.id.tv_package_price_top)
        TextView tvPackagePriceTop;
        @BindView(R.id.tv_box_num)
        TextView tvBoxNum;
        @BindView(R.id.tv_item_num)
        TextView tvItemNum;
        @BindView(R.id.tv_amount_num)
        TextView tvAmountNum;
        @BindView(R.id.tv_package_price)
        TextView tvPackagePrice;
        @BindView(R.id.tv_collect_price)
        TextView tvCollectPrice;
        @BindView(R.id.ll_price_layout)
        LinearLayout llPriceLayout;
        @BindView(R.id.tv_logistics_line)
        TextView tvLogisticsLine;
        @BindView(R.id.ll_logistics_line)
        LinearLayout llLogisticsLine;
        @BindView(R.id.view_dotted_line)
        View viewDottedLine;
        @BindView(R.id.tv_edit_delete)
        TextView tvEditDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_logistics_name_type)
        TextView tvLogisticsNameType;
        @BindView(R.id.tv_box_weight)
        TextView tvBoxWeight;
        @BindView(R.id.tv_collect_other_price)
        TextView tvCollectOtherPrice;

        /**
         * Binding fills every annotated field from the row view and fails if one is missing.
         */
        SecondViewHolder(View  view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one group's header card and the container into which its package rows are added.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_delivery_id)
        TextView tvDeliveryId;
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.ll_package_list)
        LinearLayout llPackageList;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * type is 0 for the edit/delete view and 1 for the content area; second_position is the row's
     * index in the group's content list.
     */
    public interface OnItemClick {
        void onItemClick(int position, int second_position, int type);
    }
}
