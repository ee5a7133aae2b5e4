/*
 * Renders a RecyclerView list of cards, one per ContentBean, for the lower-shelf task screen. Each
 * card shows its warehouse and position, its counts and its merchant, and can be expanded. It
 * rebuilds, on every bind, one inflated row for each entry of getContentBeanPartList, and under
 * each part row one sub-row for each of that part's detail entries. The adapter only reads the
 * beans. Every click is passed to kufangCheckCallBack.onitemclick(cardPosition, partIndex, code),
 * and the caller acts on the code: 0 is a card click, 1 is a part row, 2 is edit, 3 is the card
 * checkbox or name, 4 is a part checkbox or click area, and 5 is the part image.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.solsaro.palmerp.vo.LowerShelfUnPositionDetailListVO;
import com.solsaro.palmerp.vo.LowerShelfUnTaskWarehouseListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;

public class LowerShelfUnPositionAdapter extends RecyclerView.Adapter<LowerShelfUnPositionAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list itself, not a copy (see the constructor), so flags the caller
     * changes on its beans, such as isExpand or isSelect, show up on the next bind.
     */
    private List<LowerShelfUnTaskWarehouseListVO.ContentBean> list = new ArrayList<>();
    /**
     * Card-level listeners call this without a null check, so it must be non-null for those
     * clicks. Part-row listeners skip the call when it is null.
     */
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * Used for the part rows and sub-rows built in onBindViewHolder.
     */
    LayoutInflater inflater;

    public LowerShelfUnPositionAdapter(Context context,
                                       List<LowerShelfUnTaskWarehouseListVO.ContentBean> list,
                                       KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lowershelf_unget_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LowerShelfUnTaskWarehouseListVO.ContentBean contentBean = list.get(position);

        // Null names become empty strings, so the separator always shows. For example, warehouse
        // "A" with a null position gives "A-", and both null give "-".
        holder.tvWarehouseName.setText((contentBean.getWarehouseName() == null ? "" : contentBean.getWarehouseName()) + "-" + (contentBean.getPositionName() == null ? "" : contentBean.getPositionName()));

        // The numbers are turned into text because passing an int straight to setText would select
        // the string-resource-id overload.
        holder.tvTypeNum.setText(String.valueOf(contentBean.getPartCount()));
        holder.tvNeedNum.setText(String.valueOf(contentBean.getAssignedAmount()));
        holder.tvMchName.setText(contentBean.getMerchantName());
        holder.selectCheckBox.setVisibility(View.VISIBLE);
        holder.ivExpand.setVisibility(View.VISIBLE);
        // Only visibility depends on isExpand. The part rows are still rebuilt below when the card
        // is collapsed.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_zhankai_hei));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_xiala_hei));
        }

        // TextUtils.equals accepts a null colour type, which falls to the white branch.
        if (TextUtils.equals("1", contentBean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
        } else {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }

        if (contentBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        // This overrides the VISIBLE set above. Only the first part's warehouseFlowConfigValue
        // decides: with parts whose values are [2, 1] the card checkbox is hidden. A null or empty
        // part list also hides it, but INVISIBLE keeps the space it takes up.
        if (contentBean.getContentBeanPartList() != null && contentBean.getContentBeanPartList().size() > 0) {
            if (contentBean.getContentBeanPartList().get(0).getWarehouseFlowConfigValue() == 1) {
                holder.selectCheckBox.setVisibility(View.VISIBLE);
            } else {
                holder.selectCheckBox.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
        }

        // Each listener captures the position given to this bind and is replaced on the next bind
        // of the holder.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });
        holder.tvWarehouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
        if (contentBean.isExigence()) {
            holder.ivJi.setVisibility(View.VISIBLE);
        } else {
            holder.ivJi.setVisibility(View.GONE);
        }

        // Holders are recycled, so rows added during a previous bind must be removed, or they
        // would pile up under the new card.
        holder.llOrderList.removeAllViews();
        if (contentBean.getContentBeanPartList() != null) {
            for (int i = 0; i < contentBean.getContentBeanPartList().size(); i++) {
                // Inflated with no parent, so addView later gives the row the container's default
                // layout params.
                View mView = inflater.inflate(R.layout.item_lowershelf_position_detail_un_list_position, null);
                // Used only to gather this row's views; it is never handed to RecyclerView. Its
                // constructor runs the binding, which throws if the row layout lacks any of the 24
                // ids.
                MyViewHolder myViewHolder = new MyViewHolder(mView);
                LowerShelfUnPositionDetailListVO.ContentBean detailListBean = contentBean.getContentBeanPartList().get(i);
                myViewHolder.tvCarName.setText(detailListBean.getSpec());
                myViewHolder.tvPartFactoryNum.setText(detailListBean.getManufacturerNumber());
                myViewHolder.tvPartStandard.setText(detailListBean.getPartStandard());
                if (!TextUtils.isEmpty(detailListBean.getManufacturerNumber())) {
                    myViewHolder.llPartFactoryNum.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.llPartFactoryNum.setVisibility(View.GONE);
                }

                // The OE/standard block is hidden only when both values are empty. One non-empty
                // value is enough to show it.
                if (TextUtils.isEmpty(detailListBean.getOENumber())
                        && TextUtils.isEmpty(detailListBean.getPartStandard())) {
                    myViewHolder.llPartFactoryLayout.setVisibility(View.GONE);
                } else {
                    myViewHolder.llPartFactoryLayout.setVisibility(View.VISIBLE);
                }
                myViewHolder.tvPartOeNum.setText(detailListBean.getOENumber());
                myViewHolder.tvPartBrand.setText(detailListBean.getBrandName());

                // setCompoundDrawables draws using the drawable's own bounds, so the bounds are
                // set to its minimum size first. Without this it would draw with empty bounds.
                if (detailListBean.isIsDefective()) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    myViewHolder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
                } else {
                    myViewHolder.tvPartNum.setCompoundDrawables(null, null, null, null);
                }

                if (detailListBean.isExigence()) {
                    myViewHolder.ivJi.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.ivJi.setVisibility(View.GONE);
                }

                // For example, if stripCurrency returns "123" and the alias is "Brake", the text
                // is "【123】Brake".
                myViewHolder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(detailListBean.getPartNumber()) + "】" + detailListBean.getPartAliase());
                // setBreakStrategy exists only from API 23 (M), so older devices keep their
                // default line breaking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    myViewHolder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
                }

                if (detailListBean.isChecked()) {
                    myViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    myViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                }

                // The loop index i changes on every pass and cannot be captured by the anonymous
                // listeners, so each clickable view carries its part index as a tag, and the
                // listener reads it back with v.getTag().
                myViewHolder.selectCheckBox.setTag(i);
                myViewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kufangCheckCallBack != null) {
                            kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 4);
                        }
                    }
                });
                myViewHolder.llLayoutClick1.setTag(i);
                myViewHolder.llLayoutClick1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kufangCheckCallBack != null) {
                            kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 4);
                        }
                    }
                });
                myViewHolder.llLayoutClick2.setTag(i);
                myViewHolder.llLayoutClick2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kufangCheckCallBack != null) {
                            kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 4);
                        }
                    }
                });

                // bl marks parts that still have stock to take down. With 5 assigned: 5 prepared
                // takes the first branch, 0 takes the second, and 2 takes the third. With 0
                // assigned and 0 prepared, 0 >= 0 picks the first branch, so such a part counts as
                // done.
                boolean bl = false;
                if (detailListBean.getPreparedAmount() >= detailListBean.getAssignedAmount()) {//已备货
                    myViewHolder.selectCheckBox.setVisibility(View.INVISIBLE);//隐藏选择框
                    myViewHolder.ivIsBeihuo.setImageResource(R.mipmap.label_yixiajia);
                } else if (detailListBean.getPreparedAmount() == 0) {//未备货
                    myViewHolder.ivIsBeihuo.setImageResource(R.mipmap.label_weixiajia);
                    bl = true;
                    // As on the card, the part checkbox is shown only when
                    // warehouseFlowConfigValue is 1.
                    if (detailListBean.getWarehouseFlowConfigValue() == 1) {
                        myViewHolder.selectCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolder.selectCheckBox.setVisibility(View.INVISIBLE);//隐藏选择框
                    }
                } else {//部分备货
                    myViewHolder.ivIsBeihuo.setImageResource(R.mipmap.label_bufenxiajia);
                    bl = true;
                    if (detailListBean.getWarehouseFlowConfigValue() == 1) {
                        myViewHolder.selectCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolder.selectCheckBox.setVisibility(View.INVISIBLE);//隐藏选择框
                    }
                }

                // A non-empty claim user name shows tvBei and hides edit. Otherwise edit is shown
                // only when PermissionChecker.hasFunction10010103 allows it. Finished parts show
                // neither view.
                if (bl) {
                    if (!TextUtils.isEmpty(detailListBean.getClaimUserName())) {//被领取
                        myViewHolder.tvEdit.setVisibility(View.GONE);
                        myViewHolder.tvBei.setVisibility(View.VISIBLE);
                    } else {//未被领取
                        myViewHolder.tvBei.setVisibility(View.GONE);
                        if (PermissionChecker.hasFunction10010103(context)) {
                            myViewHolder.tvEdit.setVisibility(View.VISIBLE);
                        } else {
                            myViewHolder.tvEdit.setVisibility(View.GONE);
                        }
                    }
                } else {
                    myViewHolder.tvBei.setVisibility(View.GONE);
                    myViewHolder.tvEdit.setVisibility(View.GONE);
                }

                // With 5 assigned and 2 prepared, the rows read "x" plus the can-prepare amount,
                // then "x3" remaining and "2" prepared. With 3 assigned and 4 prepared, the
                // remaining count would read "x-1".
                myViewHolder.tvKeNum.setText("x" + String.valueOf(detailListBean.getCanPrepareAmount()));
                myViewHolder.tvDaiNum.setText("x" + String.valueOf(detailListBean.getAssignedAmount() - detailListBean.getPreparedAmount()));
                myViewHolder.tvPreNum.setText(String.valueOf(detailListBean.getPreparedAmount()));
                // Colour by progress: zero prepared uses colore5, exactly equal uses color333, and
                // any other value uses colorPrimary, including prepared above assigned.
                if (detailListBean.getPreparedAmount() == 0) {
                    myViewHolder.tvPreNum.setTextColor(context.getResources().getColor(R.color.colore5));
                } else if (detailListBean.getAssignedAmount() == detailListBean.getPreparedAmount()) {
                    myViewHolder.tvPreNum.setTextColor(context.getResources().getColor(R.color.color333));
                } else {
                    myViewHolder.tvPreNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }

                myViewHolder.tvEdit.setTag(i);
                myViewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kufangCheckCallBack != null) {
                            kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 2);
                        }
                    }
                });

                myViewHolder.llRootView.setTag(i);
                myViewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kufangCheckCallBack != null) {
                            kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 1);
                        }
                    }
                });

                // Shows the full factory number in a toast, so text cut off in the row can be
                // read. myViewHolder is a new local on each pass, so capturing it here is allowed.
                myViewHolder.tvPartFactoryNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myViewHolder.tvPartFactoryNum.length() != 0) {
                            CustomToast.showCustomToast(context, myViewHolder.tvPartFactoryNum.getText().toString(), true);
                        }
                    }
                });

                // The image view is hidden when the part has no image, so its code-5 listener can
                // only fire when isHasImage is true.
                if (detailListBean.isHasImage()) {
                    myViewHolder.ivPartImage.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.ivPartImage.setVisibility(View.GONE);
                }

                myViewHolder.ivPartImage.setTag(i);
                myViewHolder.ivPartImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (kufangCheckCallBack != null) {
                            kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 5);
                        }
                    }
                });


                // A part with no order detail entries skips only its sub-rows. Its row is added to
                // the card before continue jumps past the addView below.
                if (detailListBean.getDetailList() == null || detailListBean.getDetailList().size() == 0) {
                    holder.llOrderList.addView(mView);
                    continue;
                }
                // Sub-rows go into this part row's own llOrderList, not the card's, so they nest
                // under their part.
                for (int j = 0; j < detailListBean.getDetailList().size(); j++) {
                    View kView = inflater.inflate(R.layout.item_lowershelf_position_detail_un_list_position_third, null);
                    LowerShelfUnPositionDetailListVO.DetailList detailList = detailListBean.getDetailList().get(j);
                    TextView tvShelfName = kView.findViewById(R.id.tv_shelf_name);
                    TextView tvCustomerName = kView.findViewById(R.id.tv_customer_name);
                    TextView tvOrderSn = kView.findViewById(R.id.tv_order_sn);
                    TextView tvOrderNum = kView.findViewById(R.id.tv_order_num);
                    LinearLayout llSuo = kView.findViewById(R.id.ll_suo);
                    // A shelf id of 0 is shown as "-"; any other id is shown as its number, so 12
                    // shows "12".
                    if (detailList.getDeliveryShelfId() != 0) {
                        tvShelfName.setText(String.valueOf(detailList.getDeliveryShelfId()));
                    } else {
                        tvShelfName.setText("-");
                    }
                    tvCustomerName.setText("[" + detailList.getAssCompanyName() + "]");
                    tvOrderSn.setText(detailList.getBusinessNo());
                    tvOrderNum.setText("x" + detailList.getAssignedAmount());
                    myViewHolder.llOrderList.addView(kView);

                    // ll_suo is looked up in this sub-row and is separate from MyViewHolder.llSuo.
                    if (detailList.isCashLock()) {
                        llSuo.setVisibility(View.VISIBLE);
                    } else {
                        llSuo.setVisibility(View.GONE);
                    }

                }
                // The part row is added after its sub-rows are filled, so parts appear in the card
                // in list order.
                holder.llOrderList.addView(mView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One card per list entry. Parts and details are not separate adapter items.
        return list.size();
    }

    /**
     * Field holder for one part row, filled by
     * LowerShelfUnPositionAdapter$MyViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.ll_layout_click1)
        LinearLayout llLayoutClick1;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.ll_layout_click2)
        LinearLayout llLayoutClick2;
        @BindView(R.id.tv_part_oe_num)
        TextView tvPartOeNum;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_factory_layout)
        LinearLayout llPartFactoryLayout;
        @BindView(R.id.ll_part_factory_num)
        LinearLayout llPartFactoryNum;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_dai_num)
        TextView tvDaiNum;
        @BindView(R.id.tv_pre_num)
        TextView tvPreNum;
        @BindView(R.id.tv_bei)
        TextView tvBei;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.iv_is_beihuo)
        ImageView ivIsBeihuo;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one card from item_lowershelf_unget_task. ButterKnife.bind in the constructor
     * throws if that layout lacks any of these ten ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_type_num)
        TextView tvTypeNum;
        @BindView(R.id.tv_need_num)
        TextView tvNeedNum;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
