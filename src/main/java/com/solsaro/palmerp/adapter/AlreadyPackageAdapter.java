/*
 * Shows a RecyclerView of first-level groups, each row holding a company name and shelf name, with
 * that group's second-level entries drawn as cards inside the row. The adapter keeps the caller's
 * list of BoxFirstVO.ContentBean by reference and changes it only through setExpand. Because
 * expand state lives in the beans, it survives row recycling. Clicks go out through callbacks: the
 * expand toggle and the unpackaged link call the ItemClickListener with codes 0 and 2, and card
 * taps call the KufangCheckCallBack with code 1. Every bind rebuilds a row's cards from scratch.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import app.permission.InputUtil;

public class AlreadyPackageAdapter extends RecyclerView.Adapter<AlreadyPackageAdapter.GroupViewHolder> {

    /**
     * Held by reference, not copied, and getItemCount reads its size on each call. The list must
     * not be null, and changes made by the caller appear only after a notify call.
     */
    private List<BoxFirstVO.ContentBean> contentBeans;
    private Context context;
    /**
     * Receives (group position, code). It may be null for the expand path, which checks for that;
     * the unpackaged-link click calls it directly.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    private KufangCheckCallBack moreCallBack;

    /**
     * Each template is passed through String.format, which puts the value in place of %1$s, then
     * Html.fromHtml, which renders the font tag. For example, a value of 3 becomes <font
     * color='#333333'>3</font> and shows 3 in that color after the label.
     */
    private String partKindStr = "配件项: <font color='#333333'>%1$s</font>";
    private String partNumStr = "配件数: <font color='#333333'>%1$s</font>";
    private String partStr = "配件: <font color='#333333'>%1$s</font>";
    private String daBaoStr = "打包: <font color='#e5390b'>%1$s</font>";
    private String tuoShouStr = "托收: <font color='#e5390b'>%1$s</font>";
    private String bancCiStr = "班次路线: <font color='#333333'>%1$s</font>";
    private String jinEStr = "金额: <font color='#e5390b'>%1$s</font>";
    /**
     * Read once from resources in the constructor and put in front of each money amount.
     */
    private String priceStr;

    public AlreadyPackageAdapter(Context context, List<BoxFirstVO.ContentBean> contentBeanList, ItemClickListener kufangCheckCallMoreBack, KufangCheckCallBack moreCallBack) {
        this.context = context;
        this.contentBeans = contentBeanList;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        this.moreCallBack = moreCallBack;
        // The context is used right away, so it must not be null.
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the row gets layout params from the
        // RecyclerView, and the RecyclerView adds the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_box, viewGroup, false);
        return new GroupViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // Final so the click listeners created below act on the bean bound here.
        final BoxFirstVO.ContentBean contentBean = contentBeans.get(position);

        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        // A shelf name of "0" is shown as "-". equals is called on the name, so every bean needs a
        // non-null shelf name.
        holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName().equals("0") ? "-" : contentBean.getDeliveryShelfName());

        // Card visibility and arrow icon both follow the bean's expand flag, so a recycled row
        // shows the state of the bean now bound to it.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_zhankai));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_shouqi));
        }

        holder.llyExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean itself; the view is updated only by the refresh
                // below.
                contentBean.setExpand(!contentBean.isExpand());
                // When the group has no second-level entries yet, the listener gets code 0 with
                // this position. The group is toggled either way.
                if (contentBean.getSecondContent().size() <= 0 && kufangCheckCallMoreBack != null) {
                    kufangCheckCallMoreBack.onitemclick(position, 0);
                }
                // A full refresh rebinds every row, so this row's icon and card visibility follow
                // the new flag. It also picks up any entries the listener added before returning.
                notifyDataSetChanged();
            }
        });

        // The underlined link shows only when the bean reports unpackaged items.
        if (contentBean.isHasUnPackaged()) {
            holder.tvContainUnPackage.setVisibility(View.VISIBLE);
        } else {
            holder.tvContainUnPackage.setVisibility(View.GONE);
        }

        // setFlags replaces all paint flags with the underline flag alone, which is why
        // antialiasing is switched back on in the next line.
        holder.tvContainUnPackage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvContainUnPackage.getPaint().setAntiAlias(true);
        holder.tvContainUnPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 tells the listener the unpackaged link was tapped for this group.
                kufangCheckCallMoreBack.onitemclick(position, 2);
            }
        });

        // Holders are recycled, so the cards from the last bind are removed first. Without this,
        // cards would pile up on every rebind.
        holder.llOrderList.removeAllViews();
        // Builds one card per second-level bean, in list order. An empty list leaves llOrderList
        // empty.
        for (int i = 0; i < contentBean.getSecondContent().size(); i++) {
            final BoxSecondVO.ContentBean bean = contentBean.getSecondContent().get(i);

            // With a null root, the inflater does not apply the card root's layout_* attributes.
            // LinearLayout gives the card its default params when addView attaches it.
            View v = LayoutInflater.from(context).inflate(R.layout.item_box_second, null);

            // A new holder is built for every card each bind; these card holders are not recycled.
            SecondViewHolder secondHolder = new SecondViewHolder(v);

            secondHolder.tvContract.setText(bean.getLogisticsContact());
            secondHolder.tvPhone.setText(bean.getLogisticsPhone());
            secondHolder.tvPackageNum.setText(bean.getPackageNo());
            secondHolder.tvWuliuCompany.setText(bean.getLogisticsName());
            secondHolder.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, bean.getPartKinds())));

            // Fills the part-count view with the partStr template and the bean's part amount.
            secondHolder.tvPartNum.setText(Html.fromHtml(String.format(partStr, bean.getPartAmount())));
            // The price prefix and formatted package fee go inside the red font tag together.
            secondHolder.tvDabaoMoney.setText(Html.fromHtml(String.format(daBaoStr, priceStr + InputUtil.formatTwoDecimals(bean.getPackageTotalFee()))));

            // Shows the confirmed collection fee minus special money; for example, 120.5 and 20
            // give 100.5, which is formatted and shown after the price prefix.
            secondHolder.tvTuoshouMoney.setText(Html.fromHtml(String.format(tuoShouStr, priceStr + InputUtil.formatTwoDecimals(bean.getConfirmCollectionFee() - bean.getUseSpecialMoney()))));

            secondHolder.tvBanci.setText(Html.fromHtml(String.format(bancCiStr, bean.getLogisticsScheduleName())));

              // A fixed copy of the loop index, so each card's listener reports its own index
              // rather than a changing variable.
              final int finalI = i;
              secondHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // Reports group position, card index and code 1.
                      moreCallBack.onitemclick(position, finalI, 1);
                  }
              });

              // The urgent icon shows only for a distribution level of "D056005"; every other
              // value hides it. equals is called on the level, so it must be non-null.
              if (bean.getDistributionLevel().equals("D056005")) {
                  secondHolder.ivIsUrgent.setVisibility(View.VISIBLE);
              } else if (bean.getDistributionLevel().equals("D056001")) {
                  secondHolder.ivIsUrgent.setVisibility(View.GONE);
              } else {
                  secondHolder.ivIsUrgent.setVisibility(View.GONE);
              }

              // The status label is one of two drawables, chosen by the bean's packaged flag.
              if (bean.isPackaged()) {
                  secondHolder.ivStatus.setImageResource(R.drawable.label_yiwancheng);
              } else {
                  secondHolder.ivStatus.setImageResource(R.drawable.label_xinjian);
              }

            // The card is added only after all its fields and listeners are set.
            holder.llOrderList.addView(v);

        }

    }

    /**
     * A plain holder, not a RecyclerView.ViewHolder. Its fields are filled by ButterKnife.bind
     * through the matching binding class.
     */
    static class SecondViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_banci)
        TextView tvBanci;
        @BindView(R.id.tv_contract)
        TextView tvContract;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_dabao_money)
        TextView tvDabaoMoney;
        @BindView(R.id.tv_tuoshou_money)
        TextView tvTuoshouMoney;
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.lly_box_second_left)
        LinearLayout llyBoxSecondLeft;
        @BindView(R.id.lly_box_second_right)
        LinearLayout llyBoxSecondRight;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.lly_second)
        LinearLayout llySecond;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        SecondViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a third-level row and uses the same ButterKnife binding as
     * SecondViewHolder.
     */
    static class ThirdViewHolder {
        @BindView(R.id.tv_box_num)
        TextView tvBoxNum;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.item_box_third_zhuangxiang)
        TextView itemBoxThirdZhuangxiang;
        @BindView(R.id.lly_item_third)
        LinearLayout llyItemThird;

        ThirdViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The RecyclerView holder for item_box rows. Binding happens in the constructor, so every
     * field is set before onBindViewHolder reads it.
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
        @BindView(R.id.tv_contain_un_package)
        TextView tvContainUnPackage;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Set through itemOnclistener, which replaces any earlier listener; it is null until then.
     */
    ThirdClick thirdClick;

    public void itemOnclistener(ThirdClick thirdClick) {
        this.thirdClick = thirdClick;
    }

    public interface ThirdClick {
        /**
         * Passes group, child and third-level indexes, along with the group size.
         */
        void onThirdClick(int groupP, int childP, int thridP, int groupSize);
    }

}
