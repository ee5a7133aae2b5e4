/*
 * Shows warehouse groups of shelving tasks as cards in a RecyclerView. Each card can expand to
 * list its child tasks as rows inside a LinearLayout. onBindViewHolder reads the caller's list and
 * builds all child rows on every bind. The expand and select flags are kept on the beans, so they
 * survive view recycling. The adapter changes only the expand flag itself; every other click is
 * passed to kufangCheckCallBack.onitemclick(parentPosition, childIndex, code). Whatever handles
 * that callback has to change the beans and refresh the list before anything shown will change.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OnShelfListVO;
import com.solsaro.palmerp.vo.OnshelfTaskWarehouseListVO;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import callback.KufangCheckCallBack;

public class OnShelfUnGetTaskAdapter extends RecyclerView.Adapter<OnShelfUnGetTaskAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored by reference, not copied. Changes the caller makes show up after a notify call, and
     * getItemCount reads this list's size.
     */
    private List<OnshelfTaskWarehouseListVO.ContentBean> list;
    /**
     * Gets every click apart from the expand toggle. The listeners call it without a null check,
     * so it must not be null.
     */
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * Created once from context and reused to inflate each child row.
     */
    LayoutInflater inflater;

    public OnShelfUnGetTaskAdapter(Context context, List<OnshelfTaskWarehouseListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        new ArrayList<>();
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public OnShelfUnGetTaskAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params,
        // while leaving it to RecyclerView to add the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_onshelf_unget_task, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OnShelfUnGetTaskAdapter.ViewHolder holder, final int position) {
        // position is final so the click listeners below can capture it. Each listener keeps the
        // position from the bind that created it.
        final OnshelfTaskWarehouseListVO.ContentBean contentBeanParent = list.get(position);

        holder.tvWarehouseName.setText(contentBeanParent.getWareHouseName());
        // The count is turned into a String first. Passed straight to setText(int), an int would
        // be read as a string resource id.
        holder.tvTypeNum.setText(String.valueOf(contentBeanParent.getPartCount()));
        // An expanded group shows its child list and a white card. A collapsed one hides the list
        // with GONE and uses the other background colour.
        if (contentBeanParent.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        // The adapter never flips isSelect itself; it only draws the flag and reports taps.
        if (contentBeanParent.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        // Toggle the child list when there are children, otherwise hand the click to the callback
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group with no children (null or empty) sends code 3 with child index 0.
                // Otherwise the expand flag flips, and notifyDataSetChanged redraws every card.
                if (contentBeanParent.getContentBeans() == null || contentBeanParent.getContentBeans().size() <= 0) {
                    kufangCheckCallBack.onitemclick(position, 0, 3);
                } else {
                    contentBeanParent.setExpand(!contentBeanParent.isExpand());
                    notifyDataSetChanged();
                }
            }
        });
        // Tapping the group's select image sends code 4 with child index 0.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });

        // The holder may be recycled from another group. Without this clear, old child rows would
        // stay and be added to again.
        holder.llOrderList.removeAllViews();
        if (contentBeanParent.getContentBeans() != null) {
            // All children are inflated on each bind, even when the group is collapsed and the
            // list is GONE. The cost therefore grows with the number of children.
            for (int i1 = 0; i1 < contentBeanParent.getContentBeans().size(); i1++) {
                // Copied into a final local for the tags below. Each listener reads the child
                // index back from its view's tag.
                final int childPosition = i1;
                OnShelfListVO.ContentBean childBean = contentBeanParent.getContentBeans().get(i1);
                // Inflating with a null root drops the layout params of the row's root element.
                // addView later gives the row the LinearLayout's default params.
                View view = inflater.inflate(R.layout.item_on_shelf_gettask, null);
                ViewHolderChild holderChild = new ViewHolderChild(view);

                holderChild.tvPositionName.setText(childBean.getPositionName());
                holderChild.tvDate.setText(childBean.getCreateTime());
                holderChild.tvCreateUser.setText(childBean.getCreateUser());
                // Shows the shelved amount over the amount needed. For example, 3 of 10 reads as
                // "3 / 10".
                holderChild.tvStockAmount.setText(String.valueOf(childBean.getPutonAmount()) + " / " + String.valueOf(childBean.getNeedPutonAmount()));
                // Same "done / needed" form, for the defective amounts.
                holderChild.tvCheckAmount.setText(String.valueOf(childBean.getPutonDefectiveAmount()) + " / " + String.valueOf(childBean.getNeedPutonDefectiveAmount()));
                // The number, after PartNumberFormatter.stripCurrency, goes inside 【】 brackets
                // followed by the alias. For example, "A1" with alias "B" gives "【A1】B".
                holderChild.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(childBean.getPartNumber()) + "】" + childBean.getPartAliase());
                // setBreakStrategy exists only from API 23 (M). The guard keeps older devices from
                // calling a method they lack.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holderChild.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
                }
                holderChild.tvCarName.setText(childBean.getSpec());
                if (childBean.isHasImage()) {
                    holderChild.ivImageList.setImageResource(R.drawable.pic_suoluetu);
                } else {
                    holderChild.ivImageList.setImageResource(R.drawable.pic_suoluetu_hui);
                }
                // With a brand name only, the brand shows alone. With merged names too, it shows
                // as "X[Y,Z]" for brand X and merged names Y,Z. With no brand name, the text is
                // blank even when merged names exist.
                if (!TextUtils.isEmpty(childBean.getBrandName())) {
                    if (TextUtils.isEmpty(childBean.getMergeBrandNames())) {
                        holderChild.tvPartBrand.setText(childBean.getBrandName());
                    } else {
                        holderChild.tvPartBrand.setText(childBean.getBrandName() + "[" + childBean.getMergeBrandNames() + "]");
                    }
                } else {
                    holderChild.tvPartBrand.setText("");
                }
                // The field named tvPartQuality shows the supplier name.
                holderChild.tvPartQuality.setText(childBean.getSupplierName());

                holderChild.relView.setVisibility(View.VISIBLE);
                // The thumbnail is clickable only when the part has an image. Such a tap sends
                // code 1 with the child index from the tag.
                if (childBean.isHasImage()) {
                    holderChild.ivImageList.setTag(childPosition);
                    holderChild.ivImageList.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 1);
                        }
                    });
                } else {
                    holderChild.ivImageList.setOnClickListener(null);
                }

                // TextUtils.equals tolerates a null source. When no constant matches, ivType keeps
                // whatever image the layout gives it.
                if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_PURCHASE)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_cgrk);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_SALE_RETURN)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_xsth);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_URGENT_SPARE)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_jjdb);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_STOCK_SPARE)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_kcdb);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_TRANSFER)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_dbrk);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_ASSEMBLY)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_zuzhuangruku);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_DISASSEMBLY)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_chaizhuangruku);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_PART_SPLIT)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_chaijianrruku);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_stcgrk);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_TRANSFER_REJECT)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_tbjh);
                } else if (TextUtils.equals(childBean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE)) {
                    holderChild.ivType.setImageResource(R.mipmap.pic_tiaocang);
                }

                // The daily sale amount goes through the shared two-decimal formatter.
                holderChild.tvDayNum.setText(MoneyFormatter.twoDecimalFormat.format(childBean.getDaySaleAmount()));
                // Each child has its own expand flag, which shows or hides the divider and the
                // business-info block.
                if (childBean.isExpandArrow()) {
                    holderChild.viewLine.setVisibility(View.VISIBLE);
                    holderChild.llOrderInfo.setVisibility(View.VISIBLE);
                    holderChild.ivArrow.setImageResource(R.mipmap.icon_zhankai_blue);
                } else {
                    holderChild.viewLine.setVisibility(View.GONE);
                    holderChild.llOrderInfo.setVisibility(View.GONE);
                    holderChild.ivArrow.setImageResource(R.mipmap.icon_shouqi_blue);
                }
                // Tapping the arrow sends code 2 with the child index. The adapter does not toggle
                // isExpandArrow itself.
                holderChild.ivArrow.setTag(childPosition);
                holderChild.ivArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 2);
                    }
                });
                // The business fields are read from getContent() of the info object. When the
                // object is null, they are blanked.
                if (childBean.getOnshelfBusinessInfosVO() != null) {
                    holderChild.tvBussinessSn.setText(childBean.getOnshelfBusinessInfosVO().getContent().getBusinessNo());
                    holderChild.tvSupplierName.setText(childBean.getOnshelfBusinessInfosVO().getContent().getAssCompanyName());
                    holderChild.tvCreateMan.setText(childBean.getOnshelfBusinessInfosVO().getContent().getCreateUserName());
                    holderChild.tvCreateDate.setText(childBean.getOnshelfBusinessInfosVO().getContent().getCreateTime());
                } else {
                    holderChild.tvBussinessSn.setText("");
                    holderChild.tvSupplierName.setText("");
                    holderChild.tvCreateMan.setText("");
                    holderChild.tvCreateDate.setText("");
                }

                if (childBean.isSelect()) {
                    holderChild.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    holderChild.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                }
                // INVISIBLE hides the edit text but keeps its space in the row. The select image
                // is always shown here.
                holderChild.tvEdit.setVisibility(View.INVISIBLE);
                holderChild.selectCheckBox.setVisibility(View.VISIBLE);
                // Tapping a child's select image sends code 0 with the child index.
                holderChild.selectCheckBox.setTag(childPosition);
                holderChild.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 0);
                    }
                });

                // Only a positive isInclude shows the marker. Zero or a negative value hides it
                // with GONE.
                if (childBean.getIsInclude() > 0) {
                    holderChild.ivIsTakeover.setVisibility(View.VISIBLE);
                    holderChild.ivIsTakeover.setImageResource(R.mipmap.icon_yibaohan);
                } else {
                    holderChild.ivIsTakeover.setVisibility(View.GONE);
                }

                // Rows are added in the same order as the child list, so the child index matches
                // each row's place.
                holder.llOrderList.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The card count equals the list size. A null list would throw here.
        return list.size();
    }

    /**
     * Holder for one warehouse card. Its fields are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_type_num)
        TextView tvTypeNum;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A plain holder for one child row, not a RecyclerView.ViewHolder. A new one is made for each
     * child on every bind, and the adapter does not keep it afterwards.
     */
    static class ViewHolderChild {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.iv_image_list)
        ImageView ivImageList;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.ll_click)
        LinearLayout llClick;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_day_num)
        TextView tvDayNum;
        @BindView(R.id.lly_car_type)
        LinearLayout llyCarType;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_bussiness_sn)
        TextView tvBussinessSn;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_create_man)
        TextView tvCreateMan;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.ll_order_info)
        LinearLayout llOrderInfo;
        @BindView(R.id.rel_view)
        RelativeLayout relView;
        /**
         * This id also exists in the card layout. Binding searches only the child view, so the two
         * do not clash.
         */
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.iv_is_takeover)
        ImageView ivIsTakeover;

        public ViewHolderChild(View view) {
            // Fails if the child view lacks any id declared above.
            ButterKnife.bind(this, view);
        }
    }
}
