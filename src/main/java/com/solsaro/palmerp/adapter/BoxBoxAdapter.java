/*
 * Drives a two-level checklist for packing: each row is a sales order or a collection order, and
 * its children are part, contract or collection lines. The adapter rebuilds each row's child views
 * on every bind. Checkbox clicks update `select` flags on the model objects, then recompute the
 * parent row's flag (`thirdFanXuan`) and the all-rows state (`firstFanXuan`), then redraw the
 * whole list. When a row has no children yet, expanding it or ticking its box instead sends an
 * (adapter position, code) pair to `ItemClickListener`; codes 5 and 6 report whether every row is
 * selected.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import java.util.List;

import callback.ItemClickListener;

import app.permission.InputUtil;

/**
 * Binds `PartPackageSecondVO.ContentBean` rows into `item_wait_package_child` cards. Child views
 * are created by hand inside the row, not by the `RecyclerView`.
 */
public class BoxBoxAdapter extends RecyclerView.Adapter<BoxBoxAdapter.ViewHolder> {
    /**
     * Backing list, kept by reference and not copied. Select and expand flags written into these
     * beans are the only selection state, so the caller sees every change.
     */
    private List<PartPackageSecondVO.ContentBean> contentBeans;
    private Context context;
    private String priceStr;
    /**
     * Receives `onitemclick(position, code)`. Codes 0 to 3 are sent for rows whose child list is
     * empty; codes 5 and 6 are sent after each selection change.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    public BoxBoxAdapter(Context context, List<PartPackageSecondVO.ContentBean> contentBeans, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        // Currency prefix, read once here and put before the formatted collection fee of each
        // collection line.
        priceStr = context.getResources().getString(R.string.price_str);
    }

    /**
     * `%1$s` is replaced by `String.format`, and the result goes through `Html.fromHtml`, so only
     * the value appears in the darker font colour.
     */
    private String takeInGoodStr = "待装箱: " + "<font color=\'#333333\'>%1$s</font>";
    private String numStr = "数量: " + "<font color=\'#333333\'>%1$s</font>";
    private String beiZhuStr = "备注: " + "<font color=\'#333333\'>%1$s</font>";
    private String daishouStr = "代收: " + "<font color=\'#333333\'>%1$s</font>";

    /**
     * Counts the selected rows in the whole adapter list, not just the given row. It reports code
     * 5 when all rows are selected and code 6 otherwise. For example, with 4 rows of which 3 are
     * selected, 4 differs from 3 and code 6 is sent.
     */
    private void firstFanXuan(PartPackageSecondVO.ContentBean contentBeans, int position) {
        int hasSelectNum = 0;
        int totalNum = 0;
        for (int k = 0; k < this.contentBeans.size(); k++) {
            totalNum++;
            if (this.contentBeans.get(k).isSelect()) {
                hasSelectNum++;
            }
        }

        // `totalNum` always ends equal to the list size, so this compares the selected count
        // against the size.
        if (totalNum == hasSelectNum) {
            kufangCheckCallMoreBack.onitemclick(position, 5);
        } else {
            kufangCheckCallMoreBack.onitemclick(position, 6);
        }

    }

    /**
     * Rederives the row's own `select` flag from its children. Only children with non-zero
     * prepared and checked amounts count toward the total, while every selected child counts
     * toward the selected tally. For example, with 3 children where one is unprepared and the
     * other two are selected, 2 equals 2 and the row becomes selected. A row with no selectable
     * and no selected children also ends up selected, because 0 equals 0.
     */
    private void thirdFanXuan(PartPackageSecondVO.ContentBean row, PartPackageThirdVO.ContentBean contentBean) {
        int hasSelectnum = 0;
        int totalnum = 0;
        for (int k = 0; k < row.getContent().size(); k++) {
            if (row.getContent().get(k).getPreparedAmount() == 0 || row.getContent().get(k).getCheckedAmount() == 0 || (row.getContent().get(k).getCheckedAmount() == 0 && row.getContent().get(k).isUrgent())) {
            } else {
                totalnum++;
            }
            if (row.getContent().get(k).isSelect()) {
                hasSelectnum++;
            }
        }

        // Writes only the flag. Callers redraw afterwards.
        if (totalnum == hasSelectnum) {
            row.setSelect(true);
        } else {
            row.setSelect(false);
        }


    }

    /**
     * Binds one row. The type-"0" and type-"1" branches each reset every header view they use, and
     * they call `equals` on `getBusinessType()`, which must therefore not be null. Any other
     * business type leaves the holder's views as they were from its previous binding.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PartPackageSecondVO.ContentBean contentBean = contentBeans.get(position);
        // Sales order branch. Its children come from `getContent()`, and single-part children can
        // be ticked only once prepared and checked.
        if (contentBean.getBusinessType().equals("0")) {// 销售单
            holder.tvSaleNum.setText(contentBean.getBusinessNo());
            holder.tvWuliuCompany.setText(contentBean.getLogisticsName());
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvWuliuCompany.setVisibility(View.VISIBLE);
            if (contentBean.getDistributionTime() != null) {
                // Keeps only the text before the first space of the distribution time. The bottom
                // strip is shown only when that time exists.
                holder.tvDate.setText("到货日期: " + contentBean.getDistributionTime().split(" ")[0]);
                holder.llySecondBottom.setVisibility(View.VISIBLE);
            } else {
                holder.tvDate.setText("");
                holder.llySecondBottom.setVisibility(View.GONE);
            }
            if (contentBean.isOnlineOrder()){
                holder.ivIsErp.setVisibility(View.VISIBLE);
            }else {
                holder.ivIsErp.setVisibility(View.GONE);
            }

            // Only level `D056005` shows the urgent icon. `D056001` and any other level hide it.
            if (contentBean.getDistributionLevel().equals("D056005")) {// 急件
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else if (contentBean.getDistributionLevel().equals("D056001")) {// 普通
                holder.ivIsUrgent.setVisibility(View.GONE);
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
            }

            if (contentBean.isOweMoney()) {
                holder.ivQian.setVisibility(View.VISIBLE);
            } else {
                holder.ivQian.setVisibility(View.GONE);
            }

            // The overlay is hidden only when the row has not changed and its change has been
            // handled. Otherwise it is shown and a tap on it only shows a toast.
            if (!contentBean.isHasChanged() && contentBean.isHandledChanged()) {
                holder.rllySuo.setVisibility(View.GONE);
            } else {
                holder.rllySuo.setVisibility(View.VISIBLE);
                holder.rllySuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.showCustomToast(context, "数据有变更，不可操作", false);
                    }
                });
            }


            // Expansion is stored on the bean, so the open or closed state survives the full
            // redraws that every click triggers.
            if (contentBean.isExpand()) {
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            } else {
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }


            // The flag is flipped first. If the children are already loaded, a redraw is enough.
            // If they are not, code 0 asks the listener to supply them while the flag already
            // reads expanded.
            holder.llyWaitChildRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentBean.setExpand(!contentBean.isExpand());
                    if (contentBean.getContent().size() > 0) {
                        notifyDataSetChanged();
                    } else {
                        kufangCheckCallMoreBack.onitemclick(position, 0);
                    }
                }
            });

            holder.cboxWaitPackageChild.setChecked(contentBean.isSelect());
            // With no children loaded, the listener gets code 2 when the row is about to be
            // unticked and code 0 when it is about to be ticked. The flag is then toggled either
            // way.
            holder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (contentBean.getContent().size() > 0) {

                    } else {
                        if (contentBean.isSelect()) {
                            kufangCheckCallMoreBack.onitemclick(position, 2);
                        } else {
                            kufangCheckCallMoreBack.onitemclick(position, 0);
                        }
                    }

                    contentBean.setSelect(!contentBean.isSelect());
                    // Ticking a row selects only children whose prepared and checked amounts are
                    // both non-zero, the same rule `thirdFanXuan` counts by. Unticking clears
                    // every child.
                    if (contentBean.isSelect()) {
                        for (int j = 0; j < contentBean.getContent().size(); j++) {
                            PartPackageThirdVO.ContentBean packagePartVO = contentBean.getContent().get(j);
                            if (packagePartVO.getPreparedAmount() == 0 || packagePartVO.getCheckedAmount() == 0 || (packagePartVO.getCheckedAmount() == 0 && packagePartVO.isUrgent())) {
                                packagePartVO.setSelect(false);
                            } else {
                                packagePartVO.setSelect(true);
                            }
                        }

                    } else {
                        List<PartPackageThirdVO.ContentBean> children = contentBean.getContent();
                        for (int k = 0; k < children.size(); k++) {
                            children.get(k).setSelect(false);
                        }
                    }
                    // The row flag here is set directly, so only the all-rows state needs
                    // recomputing before the redraw.
                    firstFanXuan(contentBean, position);
                    notifyDataSetChanged();
                }
            });


            // 第三层数据
            holder.llyWaitChildChild.removeAllViews();
            // The container was just emptied because holders are recycled. Without that, each bind
            // would append another copy of the children. Every child view below is inflated fresh
            // on each bind.
            for (int j = 0; j < contentBean.getContent().size(); j++) {
                final PartPackageThirdVO.ContentBean partItem = contentBean.getContent().get(j);
                // Type `D069001` gets the full part card; any other item type gets the simpler
                // contract-item card.
                if (partItem.getContractItemType().equals("D069001")) {// 单件配件
                    // Inflated with a null root and added to the row's `LinearLayout` afterwards,
                    // so the layout's own root layout attributes are not applied.
                    View child = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child_child, null);
                    final Childholder childholder = new Childholder(child);
                    childholder.tvBussinessId.setText(partItem.getPartNumber());
                    childholder.tvBussinessDate.setText(partItem.getPartAliase());
                    // With merged brands the text reads like `A[B,C]` for brand `A` and merged
                    // names `B,C`. Otherwise it shows the brand name alone.
                    if (TextUtils.isEmpty(partItem.getMergeBrandNames())){
                        childholder.tvPartBrand.setText(partItem.getBrandName());
                    }else {
                        childholder.tvPartBrand.setText(partItem.getBrandName()+"["+ partItem.getMergeBrandNames()+"]");
                    }
                    childholder.tvFitCarType.setText(partItem.getSpec());
                    childholder.tvWaitZhuangxiang.setText(Html.fromHtml(String.format(takeInGoodStr, partItem.getUnPackageAmount())));
                    // A count of 0 means none has been chosen yet, so it defaults to the whole
                    // unpacked amount. The stepper is then limited to the range 1 to that amount.
                    if (partItem.getZhuangXiangNum() == 0) {
                        partItem.setZhuangXiangNum(partItem.getUnPackageAmount());
                    }
                    childholder.cclEditNumBad.setCountValue(partItem.getZhuangXiangNum());

                    childholder.cclEditNumBad.setMaxValue(partItem.getUnPackageAmount());
                    childholder.cclEditNumBad.setMinValue(1);
                    // Writes the stepper's value straight into the bean. When `op` is 1 the stored
                    // count is forced to 1 regardless of `num`.
                    childholder.cclEditNumBad.setCallback(new PackagePartCountLayouy.IChangeCoutCallback() {
                        @Override
                        public void change(int num, int op) {
                            if (op == 1) {
                                partItem.setZhuangXiangNum(1);
                            } else {
                                partItem.setZhuangXiangNum(num);
                            }
                        }
                    });

                    childholder.cboxWaitPackageChildChild.setChecked(partItem.isSelect());
                    // The last child hides its divider with `INVISIBLE`, which keeps its space,
                    // instead of `GONE`.
                    if (j == contentBean.getContent().size() - 1) {
                        childholder.viewBottomLine.setVisibility(View.INVISIBLE);
                    } else {
                        childholder.viewBottomLine.setVisibility(View.VISIBLE);
                    }
                    // Unprepared is tested before unchecked, so a part missing both shows only the
                    // not-prepared icon. Because the view is freshly inflated, hiding the icon in
                    // the normal case cannot carry over to another part.
                    if (partItem.getPreparedAmount() == 0) {
                        // 未备货
                        childholder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weibeihuo));
                    } else if (partItem.getCheckedAmount() == 0) {
                        // 未质检
                        childholder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weidianhuo));
                    } else if ((partItem.getCheckedAmount() == 0 && partItem.isUrgent())) {
                        // 急件未处理
                        childholder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_jjwcl));
                    } else {
                        // 正常
                        childholder.ivPartStatus.setVisibility(View.GONE);
                    }

                    // Blocked parts are forced unticked both on screen and in the bean, with a
                    // toast. Only parts that are both prepared and checked toggle.
                    childholder.cboxWaitPackageChildChild.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (partItem.getPreparedAmount() == 0) {
                                Toast.makeText(context, "配件未备货，不可操作", Toast.LENGTH_SHORT).show();
                                childholder.cboxWaitPackageChildChild.setChecked(false);
                                partItem.setSelect(false);

                            } else if (partItem.getCheckedAmount() == 0) {
                                Toast.makeText(context, "配件未质检，不可操作", Toast.LENGTH_SHORT).show();
                                childholder.cboxWaitPackageChildChild.setChecked(false);
                                partItem.setSelect(false);

                            } else if (partItem.getCheckedAmount() == 0 && partItem.isUrgent()) {
                                Toast.makeText(context, "急件未处理，不可操作", Toast.LENGTH_SHORT).show();
                                childholder.cboxWaitPackageChildChild.setChecked(false);
                                partItem.setSelect(false);

                            } else {
                                partItem.setSelect(!partItem.isSelect());
                            }
                            // The row flag must be recomputed before `firstFanXuan`, which reads
                            // every row's flag to decide between codes 5 and 6.
                            thirdFanXuan(contentBean, partItem);
                            firstFanXuan(contentBean, position);
                            notifyDataSetChanged();
                        }
                    });

                    // The per-part expand flag lives on the bean, so the prepare and check details
                    // stay open across the redraw that rebuilds these views.
                    if (partItem.isExpandArrow()) {
                        childholder.llBeihuoInfo.setVisibility(View.VISIBLE);
                        childholder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                    } else {
                        childholder.llBeihuoInfo.setVisibility(View.GONE);
                        childholder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                    }

                    childholder.ivArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            partItem.setExpandArrow(!partItem.isExpandArrow());
                            notifyDataSetChanged();
                        }
                    });

                    // Fills the prepare and check user names and times shown inside the expandable
                    // details block.
                    childholder.tvPrepareMan.setText(partItem.getPrepareUserName());
                    childholder.tvPrepareDate.setText(partItem.getPrepareTime());
                    childholder.tvCheckMan.setText(partItem.getCheckUserName());
                    childholder.tvCheckDate.setText(partItem.getCheckTime());
                    holder.llyWaitChildChild.addView(child);
                } else {
                    // Contract items have no prepared or checked gate on click. However,
                    // `thirdFanXuan` still counts them toward the row's total only when both
                    // amounts are non-zero.
                    final PartPackageThirdVO.ContentBean contractItem = contentBean.getContent().get(j);
                    View grandSon = LayoutInflater.from(context).inflate(R.layout.item_wait_package_third_mu, null);
                    MuViewHolder muViewHolder = new MuViewHolder(grandSon);
                    if (j == contentBean.getContent().size() - 1) {
                        muViewHolder.viewLine.setVisibility(View.INVISIBLE);
                    } else {
                        muViewHolder.viewLine.setVisibility(View.VISIBLE);
                    }

                    muViewHolder.tvMuxiangFei.setText(contractItem.getContractItemName());
                    // Shows the unpacked amount through the quantity HTML template.
                    muViewHolder.tvMuxiangNum.setText(Html.fromHtml(String.format(numStr, contractItem.getUnPackageAmount())));
                    muViewHolder.cboxWaitPackageMuxiang.setChecked(contractItem.isSelect());

                    muViewHolder.cboxWaitPackageMuxiang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the item, then recomputes the row flag and the all-rows
                            // state in the same order as for parts, and redraws.
                            contractItem.setSelect(!contractItem.isSelect());
                            thirdFanXuan(contentBean, contractItem);
                            firstFanXuan(contentBean, position);
                            notifyDataSetChanged();
                        }
                    });

                    holder.llyWaitChildChild.addView(grandSon);
                }
            }

        } else if (contentBean.getBusinessType().equals("1")) {// 代收单
            // Collection order branch. It hides the sales-only header views and shows a fixed
            // title, and its children come from `getThirdDai()`.
            holder.tvDate.setVisibility(View.GONE);
            holder.tvWuliuCompany.setVisibility(View.INVISIBLE);
            holder.llySecondBottom.setVisibility(View.GONE);
            holder.ivQian.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.ivIsErp.setVisibility(View.GONE);
            holder.rllySuo.setVisibility(View.GONE);
            holder.tvSaleNum.setText("代发货");

            holder.cboxWaitPackageChild.setChecked(contentBean.isSelect());
            holder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no collection lines loaded, the listener gets code 3 when the row is
                    // about to be unticked and code 1 when it is about to be ticked.
                    if (contentBean.getThirdDai().size() > 0) {

                    } else {
                        if (contentBean.isSelect()) {
                            kufangCheckCallMoreBack.onitemclick(position, 3);
                        } else {
                            kufangCheckCallMoreBack.onitemclick(position, 1);
                        }
                    }
                    contentBean.setSelect(!contentBean.isSelect());
                    // Collection lines have no gate, so ticking the row selects every line and
                    // unticking clears them all.
                    if (contentBean.isSelect()) {
                        for (int j = 0; j < contentBean.getThirdDai().size(); j++) {
                            PartPackageThirdDaiVO.ContentBean packagePartVO = contentBean.getThirdDai().get(j);
                            packagePartVO.setSelect(true);
                        }

                    } else {
                        List<PartPackageThirdDaiVO.ContentBean> children = contentBean.getThirdDai();
                        for (int k = 0; k < children.size(); k++) {
                            children.get(k).setSelect(false);
                        }
                    }
                    firstFanXuan(contentBean, position);
                    notifyDataSetChanged();
                }
            });


            // Same pattern as the sales expand toggle, but an unloaded row sends code 1. Code 1 is
            // therefore sent both here and for a tick on an empty row.
            holder.llyWaitChildRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentBean.setExpand(!contentBean.isExpand());
                    if (contentBean.getThirdDai().size() > 0) {
                        notifyDataSetChanged();
                    } else {
                        kufangCheckCallMoreBack.onitemclick(position, 1);
                    }
                }
            });

            // The expanded state again decides the container visibility and the arrow icon.
            if (contentBean.isExpand()) {
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            } else {
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }

            // 代收第三层级
            holder.llyWaitChildChild.removeAllViews();
            // The container was emptied just above, and a new view is inflated for each collection
            // line on every bind.
            for (int i = 0; i < contentBean.getThirdDai().size(); i++) {
                final PartPackageThirdDaiVO.ContentBean thirdDai = contentBean.getThirdDai().get(i);
                View child = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child_child_daishou, null);
                // Reuses the holder type defined in `WaitPackageAdapter` for the collection-line
                // layout.
                WaitPackageAdapter.DaiShouViewHolder daiShouViewHolder = new WaitPackageAdapter.DaiShouViewHolder(child);

                daiShouViewHolder.tvDanNum.setText(thirdDai.getContractNo());
                daiShouViewHolder.tvBussinessName.setText(thirdDai.getFromAssociatecompanyName());
                // The fee is formatted to two decimals and prefixed with the currency string.
                daiShouViewHolder.tvDaishouMoney.setText(priceStr + InputUtil.formatTwoDecimals(thirdDai.getCollectionFee()));
                // The received amount gets the unit suffix before it goes through the HTML
                // template.
                daiShouViewHolder.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, thirdDai.getReceivedAmount() + "件")));
                daiShouViewHolder.tvShouhuoRen.setText(thirdDai.getReceivedUser());
                daiShouViewHolder.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr, thirdDai.getRegisterRemark())));
                daiShouViewHolder.cboxWaitPackageDaishou.setChecked(thirdDai.isSelect());

                daiShouViewHolder.cboxWaitPackageDaishou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the toggle the row is selected only if every line is selected. For
                        // example, 2 lines with 1 ticked leaves the row unticked. Then the
                        // all-rows state is recomputed.
                        thirdDai.setSelect(!thirdDai.isSelect());
                        int num = 0;
                        for (int k = 0; k < contentBean.getThirdDai().size(); k++) {
                            if (contentBean.getThirdDai().get(k).isSelect()) {
                                num++;
                            }
                        }
                        if (num == contentBean.getThirdDai().size()) {
                            contentBean.setSelect(true);
                        } else {
                            contentBean.setSelect(false);
                        }
                        firstFanXuan(contentBean, position);
                        notifyDataSetChanged();
                    }
                });

                // Each line is appended in list order, so the on-screen order matches
                // `getThirdDai()`.
                holder.llyWaitChildChild.addView(child);
            }

        }

    }

    /**
     * One row layout serves both business types; the type-specific parts are shown or hidden in
     * `onBindViewHolder`.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with `attachToRoot` false, so the row gets proper layout
        // params while the `RecyclerView` itself attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_package_child, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One card per row bean. Child lines are nested inside the card and are not counted as adapter
     * items.
     */
    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

    /**
     * Holds the card views, bound by ButterKnife when the holder is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.lly_wait_child_right)
        LinearLayout llyWaitChildRight;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.rlly_suo)
        RelativeLayout rllySuo;
        @BindView(R.id.lly_second_bottom)
        LinearLayout llySecondBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain holder, not a `RecyclerView` holder. A new one is created for every single-part view
     * on each bind, and the adapter keeps no reference to it.
     */
    static class Childholder { // 单件第三层
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.lly_brand)
        LinearLayout llyBrand;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_fit_car_type)
        TextView tvFitCarType;
        @BindView(R.id.tv_wait_zhuangxiang)
        TextView tvWaitZhuangxiang;

        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.cbox_wait_package_child_child)
        CheckBox cboxWaitPackageChildChild;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_prepare_man)
        TextView tvPrepareMan;
        @BindView(R.id.tv_prepare_date)
        TextView tvPrepareDate;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.ll_beihuo_info)
        LinearLayout llBeihuoInfo;

        Childholder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the contract-item child layout, created fresh per item on each bind like
     * `Childholder`.
     */
    static class MuViewHolder {
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;
        @BindView(R.id.cbox_wait_package_muxiang)
        CheckBox cboxWaitPackageMuxiang;
        @BindView(R.id.rll_wait_bottom)
        RelativeLayout rllWaitBottom;
        @BindView(R.id.view_line)
        View viewLine;

        MuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
