/*
 * Shows a list of packaging groups, each a header row that expands into a list of child rows built
 * by hand inside it. onBindViewHolder fills the header from a ContentBean, clears the child
 * container and inflates one child layout per PartListBean. Business type "0" uses a part layout
 * or a second layout, depending on the contract item type. Business type "1" uses a collection
 * layout for every part. Clicks are passed to the KufangCheckCallBack as (group position, child
 * index, kind); the caller handles them and may change the beans. The adapter itself writes only
 * the packing count and the arrow-expanded flag.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.InputUtil;

/**
 * Each adapter item is one ContentBean. Its children are not adapter items: they are inflated
 * views added to the holder's LinearLayout on each bind.
 */
public class PackageBoxUnPutShowAdapter extends RecyclerView.Adapter<PackageBoxUnPutShowAdapter.ViewHolder> {
    private String warehouseName;
    /**
     * HTML templates for String.format. The %1$s value is wrapped in a font tag so Html.fromHtml
     * draws only the value in that color, after the plain label.
     */
    private String takeInGoodStr = "待装箱: <font color='#333333'>%1$s</font>";
    private String beiZhuStr = "备注: <font color='#333333'>%1$s</font>";
    private String daishouStr = "代收: <font color='#333333'>%1$s</font>";
    private Context context;
    /**
     * The caller's list is held by reference, not copied. Rows read and write the caller's own
     * bean objects, so after changing the list the caller must call a notify method.
     */
    private List<PackageBoxUnPutVO.ContentBean> list;
    /**
     * Read once from a string resource and put in front of each formatted collection fee in type
     * "1" children.
     */
    private String priceStr;
    /**
     * Receives every click as (group position, child index, kind). Kind 0 is a header tap, kind 1
     * is the group select icon and kind 2 is a child checkbox; for kinds 0 and 1 the child index
     * is 0.
     */
    private KufangCheckCallBack kufangCheckCallMoreBack;

    /**
     * The context is used for the price prefix here and later for inflating child layouts and
     * loading drawables, so it has to stay valid for as long as the adapter is used.
     */
    public PackageBoxUnPutShowAdapter(Context context, List<PackageBoxUnPutVO.ContentBean> list, KufangCheckCallBack kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        priceStr=context.getResources().getString(R.string.price_str);
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    /**
     * A null list counts as empty, so the adapter can be built before any data has arrived.
     */
    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Only the business types "0" and "1" are bound. The listeners made here capture the position
     * this bind received and report it as the group position when tapped.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PackageBoxUnPutVO.ContentBean bean = list.get(position);
        if (bean.getBusinessType().equals("0")) {
            // Resets the header to the background taken in the ViewHolder constructor, since a
            // recycled holder may still have the white type "1" background.
            holder.rllySecondBg.setBackgroundDrawable(holder.defaultSecondBg);
            holder.tvSaleNum.setText(bean.getBusinessNo());
            if (!bean.isHasChanged()) {
                bean.isHandledChanged();
            }
            holder.tvSaleMan.setText(bean.getSalesManName());
            // The unchecked count is derived, not stored. For example, 10 assigned and 4 checked
            // shows 6 here and 4 in the next field.
            holder.tvUnCheckNum.setText(String.valueOf(bean.getAssignedAmount() - bean.getCheckedAmount()));
            holder.tvHasChechNum.setText(String.valueOf(bean.getCheckedAmount()));
            // Keeps the text before the first space of the distribution time, so a value "X Y"
            // shows "到货: X". A null time clears the field so a recycled holder shows no old text.
            if (bean.getDistributionTime() != null) {
                holder.tvDate.setText("到货: " + bean.getDistributionTime().split(" ")[0]);
            } else {
                holder.tvDate.setText("");
            }
            if (bean.isDropShipping()) {
                holder.ivDropShipping.setVisibility(View.VISIBLE);
            } else {
                holder.ivDropShipping.setVisibility(View.GONE);
            }
            if (bean.isOweMoney()) {
                holder.ivQian.setVisibility(View.VISIBLE);
            } else {
                holder.ivQian.setVisibility(View.GONE);
            }
            // The source icon shows only when the source type is non-empty and the order is
            // online. In that case the switch swaps the image or hides the icon again for certain
            // codes. The default branch leaves it visible with whatever image it already holds.
            if (TextUtils.isEmpty(bean.getSourceType())) {
                holder.ivIsErp.setVisibility(View.GONE);
            } else {
                if (!bean.isOnlineOrder()) {   //如果不是线上订单来的数据
                    holder.ivIsErp.setVisibility(View.GONE);
                } else {
                    holder.ivIsErp.setVisibility(View.VISIBLE);
                    switch (bean.getSourceType()) {
                        case "D085001":
                            holder.ivIsErp.setVisibility(View.GONE);
                            break;
                        case "D085002":
                            holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                            break;
                        case "D085006":
                            holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                            break;
                        case "D085011":
                            holder.ivIsErp.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            }
            // Expansion state lives on the bean, not the view, so it survives recycling. The
            // caller toggles it through the kind-0 header click and then rebinds.
            if (bean.isExpand()) {
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            } else {
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
            holder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 0);
                }
            });
            // The select icon is hidden, but its image is still kept in step with bean.isSelect(),
            // and its listener reports kind 1.
            holder.ivSelect.setVisibility(View.INVISIBLE);
            if (bean.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 1);
                }
            });

            // Recycled holders keep the children of the group they showed before. Without this
            // clear, each bind would add the new child rows after the old ones.
            holder.llyWaitChildChild.removeAllViews();
            // A null or empty part list simply leaves the expanded area blank.
            for (int index = 0; bean.getPartList() != null && index < bean.getPartList().size(); index++) {
                final PackageBoxUnPutVO.ContentBean.PartListBean thirdContentBean = bean.getPartList().get(index);
                // Parts of contract item type "D069001" get the full part layout. Any other type
                // gets the short layout with only the item name and the unpacked amount.
                if (thirdContentBean.getContractItemType().equals("D069001")) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child, null);
                    final ChildChildViewHolder holder1 = new ChildChildViewHolder(view);
                    if (thirdContentBean.isSupplierSend()) {  //供应商发货
                        holder1.ivSupplierSend.setVisibility(View.VISIBLE);
                    } else {
                        holder1.ivSupplierSend.setVisibility(View.GONE);
                    }
                    // The item status icon picks one of two images from isIsDefective(), as the
                    // inline note describes.
                    if (thirdContentBean.isIsDefective()) { //true代表坏件 否则正常
                        holder1.ivItemStatus.setImageResource(R.mipmap.icon_can);
                    } else {
                        holder1.ivItemStatus.setImageResource(R.mipmap.icon_zheng);
                    }
                    holder1.tvBussinessId.setText(thirdContentBean.getPartNumber());
                    holder1.tvBussinessDate.setText(thirdContentBean.getPartAliase());
                    // Merged brand names are added in brackets after the brand. For example, brand
                    // "A" with merged names "B,C" shows "A[B,C]".
                    if (TextUtils.isEmpty(thirdContentBean.getMergeBrandNames())) {
                        holder1.tvPartBrand.setText(thirdContentBean.getBrandName());
                    } else {
                        holder1.tvPartBrand.setText(thirdContentBean.getBrandName() + "[" + thirdContentBean.getMergeBrandNames() + "]");
                    }
                    holder1.tvFitCarType.setText(thirdContentBean.getSpec());
                    // For example, an unpacked amount of 5 shows "待装箱: 5", with the 5 drawn in the
                    // template's font color.
                    holder1.tvWaitZhuangxiang.setText(Html.fromHtml(String.format(takeInGoodStr, thirdContentBean.getUnPackageAmount())));
                    // The counter starts at the bean's current packing number and is limited to
                    // the range 1 to the unpacked amount. The callback below writes changes
                    // straight back to the same bean.
                    holder1.cclEditNumBad.setCountValue(thirdContentBean.getZhuangXiangNum());
                    holder1.cclEditNumBad.setMaxValue(thirdContentBean.getUnPackageAmount());
                    holder1.cclEditNumBad.setMinValue(1);
                    holder1.cclEditNumBad.setCallback(new PackagePartCountLayouy.IChangeCoutCallback() {
                        @Override
                        public void change(int count, int type) {
                            // A change of type 1 stores 1, and any other type stores the reported
                            // count. The bean therefore keeps the number across rebinds, because
                            // each bind reads it back from the bean.
                            if (type == 1) {
                                thirdContentBean.setZhuangXiangNum(1);
                            } else {
                                thirdContentBean.setZhuangXiangNum(count);
                            }
                        }
                    });
                    // With nothing prepared yet, an urgent part whose checked amount equals its
                    // assigned amount shows the urgent mark. An urgent part not fully checked
                    // shows the pic_jjwcl status image instead. A non-urgent part gets the
                    // pic_weibeihuo image.
                    if (thirdContentBean.getPreparedAmount() == 0) {
                        if (thirdContentBean.isIsUrgent()) {
                            if (thirdContentBean.getCheckedAmount() == thirdContentBean.getAssignedAmount()) {
                                holder1.ivUrgentCheck.setVisibility(View.VISIBLE);
                                holder1.ivPartStatus.setVisibility(View.GONE);
                                holder1.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);
                            } else {
                                holder1.ivUrgentCheck.setVisibility(View.GONE);
                                holder1.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_jjwcl));
                                holder1.ivPartStatus.setVisibility(View.VISIBLE);
                                holder1.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder1.ivUrgentCheck.setVisibility(View.GONE);
                            holder1.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weibeihuo));
                            holder1.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Prepared but not yet checked shows the pic_weidianhuo status. Once
                        // something has been checked, the status image is hidden and the urgent
                        // mark shows only while the prepared amount is below the assigned amount.
                        // For example, prepared 3 and assigned 5 shows the mark.
                        if (thirdContentBean.getCheckedAmount() == 0) {
                            holder1.ivUrgentCheck.setVisibility(View.GONE);
                            holder1.ivPartStatus.setVisibility(View.VISIBLE);
                            holder1.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weidianhuo));
                            holder1.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                        } else {

                            if (bean.isOweMoney()) {
                                if (thirdContentBean.getPreparedAmount() < thirdContentBean.getAssignedAmount()) {
                                    holder1.ivUrgentCheck.setVisibility(View.VISIBLE);
                                } else {
                                    holder1.ivUrgentCheck.setVisibility(View.GONE);
                                }
                                holder1.ivPartStatus.setVisibility(View.GONE);
                                holder1.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            }else {
                                if (thirdContentBean.getPreparedAmount() < thirdContentBean.getAssignedAmount()) {
                                    holder1.ivUrgentCheck.setVisibility(View.VISIBLE);
                                } else {
                                    holder1.ivUrgentCheck.setVisibility(View.GONE);
                                }
                                holder1.ivPartStatus.setVisibility(View.GONE);
                                holder1.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            }

                        }
                    }
                    // These calls come after the status block, so they set the final visibility of
                    // the counter, the packing text and the child checkbox for every part row.
                    holder1.cclEditNumBad.setVisibility(View.INVISIBLE);
                    holder1.tvPackingShow.setVisibility(View.INVISIBLE);
                    holder1.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);

                    if (thirdContentBean.isSelect()) {
                        holder1.cboxWaitPackageChildChild.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        holder1.cboxWaitPackageChildChild.setImageResource(R.mipmap.pic_weixuan);
                    }
                    // The child index is stored in the view tag and read back on click, so the
                    // callback gets the part's index inside bean.getPartList().
                    holder1.cboxWaitPackageChildChild.setTag(index);
                    holder1.cboxWaitPackageChildChild.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (Integer) v.getTag(), 2);
                        }
                    });
                    // This is a per-part flag, separate from the group's expand flag. It shows or
                    // hides the prepare and check details and turns the arrow image to match.
                    if (thirdContentBean.isExpandArrow()) {
                        holder1.llBeihuoInfo.setVisibility(View.VISIBLE);
                        holder1.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                    } else {
                        holder1.llBeihuoInfo.setVisibility(View.GONE);
                        holder1.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                    }
                    holder1.ivArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is flipped on the bean, then the whole list is rebound.
                            // This rebuilds every group's child views from the beans, so the new
                            // state is drawn and any other bean changes show up too.
                            thirdContentBean.setExpandArrow(!thirdContentBean.isExpandArrow());
                            notifyDataSetChanged();
                        }
                    });
                    holder1.tvPrepareMan.setText(thirdContentBean.getPrepareUserName());
                    holder1.tvPrepareDate.setText(thirdContentBean.getPrepareTime());
                    holder1.tvCheckMan.setText(thirdContentBean.getCheckUserName());
                    holder1.tvCheckDate.setText(thirdContentBean.getCheckTime());
                    // Child rows are added in part-list order, so each row's place in the
                    // container matches the index stored in its tag.
                    holder.llyWaitChildChild.addView(view);
                } else {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child_mu, null);
                    final MuViewHolder holder1 = new MuViewHolder(view);
                    holder1.tvMuxiangFei.setText(thirdContentBean.getContractItemName());
                    // The non-part row shows the remaining unpacked amount as a plain number, with
                    // no HTML template.
                    holder1.tvMuxiangNum.setText(String.valueOf(thirdContentBean.getUnPackageAmount()));
                    // The checkbox is hidden, but as with part rows its image follows isSelect()
                    // and a click reports kind 2 with the tagged index.
                    holder1.cboxWaitPackageMuxiang.setVisibility(View.INVISIBLE);
                    if (thirdContentBean.isSelect()) {
                        holder1.cboxWaitPackageMuxiang.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        holder1.cboxWaitPackageMuxiang.setImageResource(R.mipmap.pic_weixuan);
                    }
                    holder1.cboxWaitPackageMuxiang.setTag(index);
                    holder1.cboxWaitPackageMuxiang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, (Integer) v.getTag(), 2);
                        }
                    });
                    holder.llyWaitChildChild.addView(view);
                }
            }
        } else if (bean.getBusinessType().equals("1")) {
            // Type "1" rows clear or hide every header field that type "0" fills. Without this, a
            // recycled holder would show the previous group's salesman, counts, date and icons.
            holder.ivQian.setVisibility(View.GONE);
            // The white background is set only for this type. Type "0" rows put back the
            // header's own background.
            holder.rllySecondBg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            // The header number is replaced by the fixed label "代发货" instead of a business number.
            holder.tvSaleNum.setText("代发货");
            holder.tvSaleMan.setText("");
            holder.tvUnCheckNum.setText("");
            holder.tvHasChechNum.setText("");
            holder.tvDate.setText("");
            holder.ivDropShipping.setVisibility(View.GONE);
            holder.ivIsErp.setVisibility(View.GONE);
            if (bean.isExpand()) {
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            } else {
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
            holder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 0);
                }
            });
            // As in type "0", the group select icon is hidden while its image still follows
            // bean.isSelect(), and a tap reports kind 1.
            holder.ivSelect.setVisibility(View.INVISIBLE);
            if (bean.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position, 0, 1);
                }
            });

            // Clearing first keeps recycled holders from adding new collection rows after the old
            // children.
            holder.llyWaitChildChild.removeAllViews();
            // Every part of a type "1" group uses the collection layout. The contract item type is
            // not checked in this branch.
            for (int index = 0; bean.getPartList() != null && index < bean.getPartList().size(); index++) {
                PackageBoxUnPutVO.ContentBean.PartListBean partBean = bean.getPartList().get(index);
                View view = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child_dai, null);
                final DaiShouViewHolder holder1 = new DaiShouViewHolder(view);
                holder1.tvDanNum.setText(partBean.getBusinessNo());
                holder1.tvBussinessName.setText(partBean.getPartAliase());
                // The collection fee goes through InputUtil.formatTwoDecimals and gets the price
                // prefix read in the constructor.
                holder1.tvDaishouMoney.setText(priceStr + InputUtil.formatTwoDecimals(partBean.getCollectionFee()));
                // The checked amount is shown as the collected count through the daishouStr
                // template, with the number drawn in the template's font color.
                holder1.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(partBean.getCheckedAmount()))));
                holder1.tvShouhuoRen.setText(partBean.getPrepareUserName());
                // A null remark is swapped for an empty string before formatting, so the row shows
                // the label with nothing after it rather than the text "null".
                holder1.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr, partBean.getRemark() == null ? "" : partBean.getRemark())));
                holder1.cboxWaitPackageDaishou.setVisibility(View.INVISIBLE);
                if (partBean.isSelect()) {
                    holder1.cboxWaitPackageDaishou.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    holder1.cboxWaitPackageDaishou.setImageResource(R.mipmap.pic_weixuan);
                }
                // The tag holds the part's index so the shared click handler can report it with
                // kind 2.
                holder1.cboxWaitPackageDaishou.setTag(index);
                holder1.cboxWaitPackageDaishou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) v.getTag(), 2);
                    }
                });
                holder.llyWaitChildChild.addView(view);
            }
        }


    }

    /**
     * Every adapter item uses the same group layout. The differences between business types are
     * handled in onBindViewHolder, not by view types.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_group, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the group header views and the container that onBindViewHolder refills with child rows
     * on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_un_check_num)
        TextView tvUnCheckNum;
        @BindView(R.id.tv_has_check_num)
        TextView tvHasChechNum;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.iv_drop_shipping)
        ImageView ivDropShipping;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rlly_second_bg)
        RelativeLayout rllySecondBg;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.view_child_line)
        View viewChildLine;
        /**
         * The header background from the layout, taken once when the holder is created. Type "0"
         * binds put it back after type "1" binds have set a white color on the same view.
         */
        Drawable defaultSecondBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultSecondBg = rllySecondBg.getBackground();
        }
    }

    /**
     * Binds the views of one inflated part row. It is created for each child view during a bind
     * and is never handed to the RecyclerView.
     */
    class ChildChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_wait_package_child_child)
        ImageView cboxWaitPackageChildChild;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.iv_item_status)
        ImageView ivItemStatus;
        @BindView(R.id.iv_part_check_status)
        ImageView ivPartCheckStatus;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_fit_car_type)
        TextView tvFitCarType;
        @BindView(R.id.tv_wait_zhuangxiang)
        TextView tvWaitZhuangxiang;
        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.tv_packing_show)
        TextView tvPackingShow;
        @BindView(R.id.iv_urgent_check)
        ImageView ivUrgentCheck;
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
        @BindView(R.id.lly_brand)
        LinearLayout llyBrand;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.ll_beihuo_info)
        LinearLayout llBeihuoInfo;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;

        public ChildChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds the short row used for parts whose contract item type is not "D069001". It is made
     * fresh for each child view during a bind.
     */
    class MuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_wait_package_muxiang)
        ImageView cboxWaitPackageMuxiang;
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.rll_wait_bottom)
        RelativeLayout rllWaitBottom;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;

        public MuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds the collection row used for every part of a business type "1" group. It is made fresh
     * for each child view during a bind.
     */
    class DaiShouViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_wait_package_daishou)
        ImageView cboxWaitPackageDaishou;
        @BindView(R.id.tv_dan_num)
        TextView tvDanNum;
        @BindView(R.id.tv_bussiness_name)
        TextView tvBussinessName;
        @BindView(R.id.tv_daishou_money)
        TextView tvDaishouMoney;
        @BindView(R.id.tv_daishou_geshu)
        TextView tvDaishouGeshu;
        @BindView(R.id.tv_shouhuo_ren)
        TextView tvShouhuoRen;
        @BindView(R.id.tv_beizhu)
        TextView tvBeizhu;

        public DaiShouViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
