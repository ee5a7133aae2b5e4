/*
 * Shows a three-level expandable list in a RecyclerView. Each adapter row is a group from
 * contentBeans, its second-level entries are inflated into llOrderList, and each of those holds
 * box rows inside llyWaitChildChild. Only the group level is recycled; every bind empties and
 * rebuilds the nested rows. State therefore lives in the beans' expand and select flags, and each
 * change ends in notifyDataSetChanged. When a level is opened with no children loaded, the adapter
 * passes the indices to kufangCheckCallMoreBack or moreCallBack instead of redrawing. Box-row taps
 * go to the ThirdClick given through delBox.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemClickListener;
import callback.KufangCheckCallBack;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import app.permission.InputUtil;

public class BoxAdapter extends RecyclerView.Adapter<BoxAdapter.GroupViewHolder> {
    private Context context;
    /**
     * Stored as passed, not copied, so the caller and the adapter share one list, and getItemCount
     * and every bind read it directly.
     */
    private List<BoxFirstVO.ContentBean> contentBeans;

    /**
     * Each template goes through String.format and then Html.fromHtml: the label keeps the default
     * text color, and %1$s, the value, is wrapped in a font tag with the given color.
     */
    private String partKindStr = "配件项: <font color='#333333'>%1$s</font>";
    private String partNumStr = "配件数: <font color='#333333'>%1$s</font>";
    private String partStr = "配件: <font color='#333333'>%1$s</font>";
    /**
     * The amount templates daBaoStr, tuoShouStr and jinEStr use a different font color from the
     * count templates above.
     */
    private String daBaoStr = "打包: <font color='#e5390b'>%1$s</font>";
    private String tuoShouStr = "托收: <font color='#e5390b'>%1$s</font>";
    private String bancCiStr = "班次路线: <font color='#333333'>%1$s</font>";
    private String jinEStr = "金额: <font color='#e5390b'>%1$s</font>";

    /**
     * Read once in the constructor and prefixed to each formatted amount before it fills %1$s.
     */
    private String priceStr;
    /**
     * Receives (position, 0) when a group's header is tapped while it has no second-level entries;
     * a null listener is allowed and skipped.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    /**
     * Receives (position, second-level index, 0) when a second-level row is toggled with no box
     * rows. It is called without a null check, so it must be non-null once such a tap can happen.
     */
    private KufangCheckCallBack moreCallBack;

    public BoxAdapter(Context context, List<BoxFirstVO.ContentBean> contentBeanList,
                      ItemClickListener kufangCheckCallMoreBack,
                      KufangCheckCallBack moreCallBack) {
        this.context = context;
        this.contentBeans = contentBeanList;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        this.moreCallBack = moreCallBack;
        // Resources are read here, so context must be non-null at construction.
        priceStr = context.getResources().getString(R.string.price_str);
    }

    /**
     * The only holder the RecyclerView recycles; the annotated fields are filled by
     * ButterKnife.bind in the constructor.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.lly_expand)
        LinearLayout llyExpand;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.lly_box_item)
        LinearLayout llyBoxItem;


        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes layout params from the RecyclerView but is not
        // added to it, since the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box, parent, false);
        return new BoxAdapter.GroupViewHolder(view);
    }


    @Override
    public void onBindViewHolder(GroupViewHolder holder, final int position) {
        final BoxFirstVO.ContentBean contentBean = contentBeans.get(position);

        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        // A shelf name of "0" is shown as "-". equals is called on the name, so a null name throws
        // here.
        holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName().equals("0") ? "-" : contentBeans.get(position).getDeliveryShelfName());
        // Expanded groups show their second-level list with a white background; collapsed groups
        // hide it and use the other background color.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_zhankai));
            holder.llyBoxItem.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_shouqi));
            holder.llyBoxItem.setBackgroundColor(context.getResources().getColor(R.color.colorfb));
        }

        // A new listener is made on each bind and captures this bind's position and bean.
        holder.llyExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before branching, so with no children the callback sees the
                // new state already stored. For example, tapping group 3 with an empty
                // second-level list calls onitemclick(3, 0) and does not redraw here.
                contentBean.setExpand(!contentBean.isExpand());
                if (contentBean.getSecondContent().size() > 0) {
                    notifyDataSetChanged();
                } else {
                    if (kufangCheckCallMoreBack != null) {
                        kufangCheckCallMoreBack.onitemclick(position, 0);
                    }
                }

                // When the tapped group is now expanded, every other group is collapsed, so at
                // most one stays open; collapsing leaves the others as they are.
                // notifyDataSetChanged only requests a new layout, so the flags cleared here still
                // show in the next bind.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBean.isExpand() && position != i) {  // 当前条目展开时，其他条目（i != position）
                        contentBeans.get(i).setExpand(false); // 收起其他条目
                    }

                }
            }
        });

        // Nested rows are not recycled: the container is emptied and rebuilt from the beans on
        // each bind. Without removeAllViews, each rebind would append duplicates.
        holder.llOrderList.removeAllViews();
        for (int i = 0; i < contentBean.getSecondContent().size(); i++) {
            // The index within this group's second-level list, captured for the listeners below.
            final int finalI = i;
            final BoxSecondVO.ContentBean secondBean = contentBean.getSecondContent().get(i);
            // With a null parent, the XML root's layout params are dropped, and the row gets the
            // container's default params when it is added.
            View v = LayoutInflater.from(context).inflate(R.layout.item_box_second, null);
            final SecondViewHolder second = new SecondViewHolder(v);

            second.tvPackageNum.setText(secondBean.getPackageNo());
            second.tvWuliuCompany.setText(secondBean.getLogisticsName());
            second.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, secondBean.getPartKinds())));
            second.tvPartNum.setText(Html.fromHtml(String.format(partStr, secondBean.getPartAmount())));
            second.tvDabaoMoney.setText(Html.fromHtml(String.format(daBaoStr, priceStr + InputUtil.formatTwoDecimals(secondBean.getPackageTotalFee()))));
            second.tvTuoshouMoney.setText(Html.fromHtml(String.format(tuoShouStr, priceStr + InputUtil.formatTwoDecimals(secondBean.getConfirmCollectionFee()))));
            // String.format would print "null" for a null argument, so a missing schedule name is
            // shown as an empty value instead.
            if (secondBean.getLogisticsScheduleName() == null) {
                second.tvBanci.setText(Html.fromHtml(String.format(bancCiStr, "")));
            } else {
                second.tvBanci.setText(Html.fromHtml(String.format(bancCiStr, secondBean.getLogisticsScheduleName())));
            }

            // Toggles this entry's expand flag. With box rows already loaded it redraws; otherwise
            // it reports (position, finalI, 0). For example, entry 1 of group 2 with no boxes
            // calls moreCallBack.onitemclick(2, 1, 0).
            second.llyBoxSecondRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    secondBean.setExpand(!secondBean.isExpand());
                    if (secondBean.getThirdContent().size() > 0) {
                        notifyDataSetChanged();
                    } else {
                        moreCallBack.onitemclick(position, finalI, 0);
                    }
                }
            });


            // The checkbox is set from the bean, because the row is rebuilt on every bind and
            // would otherwise lose its state.
            second.cboxWaitPackageChild.setChecked(secondBean.isSelect());
            second.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is single-choice within one group: after this entry's flag is
                    // flipped, any other selected entry of the same group is cleared. Entries of
                    // other groups are left untouched, and unchecking leaves none selected in this
                    // group.
                    secondBean.setSelect(!secondBean.isSelect());
                    for (int j = 0; j < contentBean.getSecondContent().size(); j++) {
                        if (contentBean.getSecondContent().get(j).isSelect() && finalI != j) {
                            contentBean.getSecondContent().get(j).setSelect(false);
                        }
                    }

                    notifyDataSetChanged();
                }
            });

            // 紧急程度
            if (secondBean.getDistributionLevel().equals("D056005")) {
                // Only level D056005 shows the icon; any other value, D056001 included, hides it.
                // A null level throws at equals.
                second.ivIsUrgent.setVisibility(View.VISIBLE);
            } else if (secondBean.getDistributionLevel().equals("D056001")) {
                second.ivIsUrgent.setVisibility(View.GONE);
            } else {
                second.ivIsUrgent.setVisibility(View.GONE);
            }


            // The box container is shown or hidden here, but the box rows below are still built
            // for collapsed entries.
            if (secondBean.isExpand()) {
                second.llyWaitChildChild.setVisibility(View.VISIBLE);
                second.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            } else {
                second.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                second.llyWaitChildChild.setVisibility(View.GONE);
            }

            // Box rows are rebuilt from the beans for the same reason as the second-level rows.
            second.llyWaitChildChild.removeAllViews();
            for (int j = 0; j < secondBean.getThirdContent().size(); j++) {
                final BoxThirdVO.ContentBean thirdBean = secondBean.getThirdContent().get(j);
                View view = LayoutInflater.from(context).inflate(R.layout.item_box_third, null);
                final ThirdViewHolder third = new ThirdViewHolder(view);

                // Each freshly built box row starts with its swipe menu closed.
                third.swipmenulayout.smoothClose();
                if (thirdBean.isSwipeEnable()) {
                    third.swipmenulayout.setSwipeEnable(false);
                } else {
                    third.swipmenulayout.setSwipeEnable(true);
                }

                // All three click targets on a box row report to thirdClick with the group
                // position, both beans and a type code: 0 here, 1 for tvDel, 2 for the whole row.
                third.itemBoxThirdZhuangxiang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        thirdClick.onThirdClick(position, secondBean, thirdBean, 0);
                    }
                });

                // String.valueOf hands setText text; a bare int passed to setText would be treated
                // as a string resource id.
                third.tvBoxNum.setText(String.valueOf(thirdBean.getBoxNumber()));
                third.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, String.valueOf(thirdBean.getPartKinds()))));
                third.tvPartNum.setText(Html.fromHtml(String.format(partNumStr, String.valueOf(thirdBean.getPackingQuantity()))));
                third.tvMoney.setText(Html.fromHtml(String.format(jinEStr, priceStr + InputUtil.formatTwoDecimals(thirdBean.getContractFee()))));


                third.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 marks a tap on the delete view inside the swipe menu.
                        thirdClick.onThirdClick(position, secondBean, thirdBean, 1);
                    }
                });


                third.llyItemThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 2 marks a tap on the row itself.
                        thirdClick.onThirdClick(position, secondBean, thirdBean, 2);
                    }
                });


                // Each box row is added to its second-level row's container, and each second-level
                // row is added to the group's container just after its boxes.
                second.llyWaitChildChild.addView(view);
            }

            holder.llOrderList.addView(v);

        }
    }

    /**
     * A plain object, not a RecyclerView holder: a new one is created for every second-level row
     * on every bind and lives only as long as its listeners reference it.
     */
    static class SecondViewHolder {


        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_dabao_money)
        TextView tvDabaoMoney;
        @BindView(R.id.lly_box_second_left)
        LinearLayout llyBoxSecondLeft;
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_tuoshou_money)
        TextView tvTuoshouMoney;
        @BindView(R.id.lly_box_second_right)
        LinearLayout llyBoxSecondRight;
        @BindView(R.id.lly_second)
        LinearLayout llySecond;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.tv_banci)
        TextView tvBanci;


        SecondViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same pattern for box rows: one instance per inflated item_box_third view, rebuilt on every
     * bind.
     */
    static
    class ThirdViewHolder {


        @BindView(R.id.tv_box_num)
        TextView tvBoxNum;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.item_box_third_zhuangxiang)
        TextView itemBoxThirdZhuangxiang;
        @BindView(R.id.lly_item_third)
        LinearLayout llyItemThird;

        ThirdViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public int getItemCount() {
        // Only groups count as adapter items; second-level and box rows are nested views inside
        // each group row.
        return contentBeans.size();
    }

    /**
     * Null until delBox is called; a box-row tap before then throws a NullPointerException in the
     * listener.
     */
    ThirdClick thirdClick;

    /**
     * type is 0 for itemBoxThirdZhuangxiang, 1 for tvDel and 2 for the row itself.
     */
    public interface ThirdClick {
        void onThirdClick(int position, BoxSecondVO.ContentBean secondBean, BoxThirdVO.ContentBean thirdBean, int type);
    }

    /**
     * Only stores the listener and deletes nothing. The click handlers read this field when
     * clicked, so rows built before this call also use the new listener.
     */
    public void delBox(ThirdClick comeinStoreThirdClick) {
        this.thirdClick = comeinStoreThirdClick;
    }


}
