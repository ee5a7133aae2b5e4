/*
 * Shows a RecyclerView of package orders, each with a header and a variable list of nested child
 * rows, and reports taps to a KufangCheckCallBack. onCreateViewHolder inflates the group row, and
 * onBindViewHolder fills it from one ContentBean. The child rows are rebuilt by hand inside the
 * holder's LinearLayout on every bind, using one of three small holders chosen by business type
 * and item type. Each tap reports the row position, a child index and an action code: 0 for a
 * header tap, 1 for the row selector, 2 for a child selector or add button. setPackageIsEnd flips
 * a flag that is read at bind time and then rebinds every row.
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

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.InputUtil;

/**
 * Header fields come straight from the bean. Child rows are not RecyclerView items: they are
 * inflated into llyWaitChildChild, so one adapter position can stand for many visible lines.
 */
public class PackageDetailAutoAdapter extends RecyclerView.Adapter<PackageDetailAutoAdapter.ViewHolder>
{
    private final Context     context;
    /**
     * Kept as the caller's reference, so the adapter sees changes the caller makes to this list;
     * the caller must call a notify method for the screen to update.
     */
    private final List<PackageBoxUnPutVO.ContentBean>      list;
    private       String      warehouseName;
    private final KufangCheckCallBack kufangCheckCallMoreBack;
    /**
     * Read while binding packaging and collection child rows to decide whether their add button
     * may show; set through setPackageIsEnd.
     */
    private       boolean     isPackage;

    private String takeInGoodStr = "待装箱: <font color='#333333'>%1$s</font>";
    /**
     * Format strings feed Html.fromHtml: %1$s is replaced by the value, which then renders inside
     * the font tag in #333333 while the label keeps the view's own color.
     */
    private String beiZhuStr     = "备注: <font color='#333333'>%1$s</font>";
    private String daishouStr    = "代收: <font color='#333333'>%1$s</font>";
    /**
     * Currency prefix for collection fees, read once from string resources in the constructor.
     */
    private String priceStr;

    /**
     * The context serves both resources and the LayoutInflater, so it must stay valid as long as
     * the adapter is bound to a list.
     */
    public PackageDetailAutoAdapter(Context context, List<PackageBoxUnPutVO.ContentBean> list,
                                    KufangCheckCallBack kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        priceStr = context.getResources().getString(R.string.price_str);
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before data arrives without
        // failing.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Bind-time code reads isPackage, so notifyDataSetChanged is needed here; without it, rows
     * already on screen would keep their old add-button visibility until scrolled off and rebound.
     */
    public void setPackageIsEnd(boolean isPackage){
        this.isPackage = isPackage;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PackageBoxUnPutVO.ContentBean contentBean = list.get(position);
        // The "all added" mark shows only when something could be packaged and nothing is left
        // unpackaged. For example, canPackage 4 and unPackage 0 shows it, while canPackage 0 hides
        // it whatever unPackage is.
        if (contentBean.getCanPackageAmount() != 0 && contentBean.getUnPackageAmount() == 0) {
            holder.ivHasAddAll.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasAddAll.setVisibility(View.GONE);
        }
        // 区分配货发货单和代发货单
        if (contentBean.getBusinessType().equals("0")) {
            holder.llDeliveryLayout.setVisibility(View.VISIBLE);
            // A type "1" row sets a plain white color on rllySecondBg. Restoring the drawable
            // saved in the holder's constructor keeps a recycled holder from carrying that white
            // background into a type "0" row.
            holder.rllySecondBg.setBackgroundDrawable(holder.defaultSecondBg);
            holder.tvSaleNum.setText(contentBean.getBusinessNo());
            if (!contentBean.isHasChanged()) {
                contentBean.isHandledChanged();
            }
            holder.tvSaleMan.setText(contentBean.getSalesManName());
            // Not yet checked out is assigned minus checked. For example, assigned 10 and checked
            // 4 shows 6.
            holder.tvUnCheckNum.setText(String.valueOf(contentBean.getAssignedAmount() - contentBean.getCheckedAmount()));// 未出库
            holder.tvHasChechNum.setText(String.valueOf(contentBean.getCheckedAmount()));//已出库
            if (contentBean.getDistributionTime() != null) {
                // Only the text before the first space is shown, so a value holding a date and a
                // time keeps just its first part; null clears the field so recycled text does not
                // linger.
                holder.tvDate.setText("到货: " + contentBean.getDistributionTime().split(" ")[0]);
            } else {
                holder.tvDate.setText("");
            }

            if (contentBean.isOweMoney()) {
                holder.ivQian.setVisibility(View.VISIBLE);
            } else {
                holder.ivQian.setVisibility(View.GONE);
            }

            // The source icon needs a non-empty source type and an online order. Inside the
            // switch, two codes hide it, two swap its image, and any other code leaves it visible
            // with the image it already had.
            if (TextUtils.isEmpty(contentBean.getSourceType())) {
                holder.ivIsErp.setVisibility(View.GONE);
            } else {
                if (!contentBean.isOnlineOrder()) {
                    holder.ivIsErp.setVisibility(View.GONE);
                } else {
                    holder.ivIsErp.setVisibility(View.VISIBLE);
                    String sourceType = contentBean.getSourceType();
                    switch (sourceType) {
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
                    }
                }
            }
            // Action code 0 with child index 0 marks a tap on the header area.
            holder.rllySecondBg.setOnClickListener(
                    v -> kufangCheckCallMoreBack.onitemclick(position, 0, 0));

            holder.ivSelect.setVisibility(View.GONE);

            // The selected or unselected image follows the bean's flag; a tap reports action code
            // 1 so the callback can toggle it and rebind.
            if (contentBean.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }

            holder.ivSelect.setOnClickListener(v -> {
                kufangCheckCallMoreBack.onitemclick(position, 0, 1);
            });

            // Holders are recycled, so child views from an earlier binding must be cleared first;
            // otherwise every rebind would append another copy of the children.
            holder.llyWaitChildChild.removeAllViews();

            // The null check sits in the loop condition, so a missing part list adds no children
            // instead of throwing.
            for (int j = 0; contentBean.getPartList() != null && j < contentBean.getPartList().size(); j++) {
                PackageBoxUnPutVO.ContentBean.PartListBean partListBean = contentBean.getPartList().get(j);

                // Items of this contract type get the detailed part layout; any other type is
                // drawn as a packaging line.
                if (partListBean.getContractItemType().equals("D069001")) {

                    // With a null root the layout's own root layout_ attributes are not applied;
                    // addView gives it the LinearLayout's default params instead.
                    View waitPackageItemPart = LayoutInflater.from(context).inflate(R.layout.item_package_auto_part_child, null);

                    ChildChildViewHolder childChildViewHolder = new ChildChildViewHolder(waitPackageItemPart);

                    if (partListBean.isSupplierSend()) {
                        childChildViewHolder.ivSupplierSend.setVisibility(View.VISIBLE);
                    } else {
                        childChildViewHolder.ivSupplierSend.setVisibility(View.GONE);
                    }

                    // Packageable lines get a white background and dark text. When units remain
                    // unpackaged, the packaged count takes the colorff1200 color to stand out.
                    // Lines that cannot be packaged are dimmed to color999 on the cutline
                    // background.
                    if (partListBean.isCanPackage()) {//有待装箱可扫

                        childChildViewHolder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                        childChildViewHolder.tvBussinessId.setTextColor(context.getResources().getColor(R.color.color333));
                        childChildViewHolder.tvBussinessDate.setTextColor(context.getResources().getColor(R.color.color333));
                        childChildViewHolder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.color333));
                        childChildViewHolder.tvFitCarType.setTextColor(context.getResources().getColor(R.color.color333));
                        childChildViewHolder.tvWaitZhuangxiang.setTextColor(context.getResources().getColor(R.color.color333));
                        if (partListBean.getUnPackageAmount() == 0) {
                            childChildViewHolder.tvHasZhuangxiang.setTextColor(context.getResources().getColor(R.color.color333));
                        } else {
                            childChildViewHolder.tvHasZhuangxiang.setTextColor(context.getResources().getColor(R.color.colorff1200));
                        }

                    } else {
                        childChildViewHolder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorcutline));
                        childChildViewHolder.tvBussinessId.setTextColor(context.getResources().getColor(R.color.color999));
                        childChildViewHolder.tvBussinessDate.setTextColor(context.getResources().getColor(R.color.color999));
                        childChildViewHolder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.color999));
                        childChildViewHolder.tvFitCarType.setTextColor(context.getResources().getColor(R.color.color999));
                        childChildViewHolder.tvWaitZhuangxiang.setTextColor(context.getResources().getColor(R.color.color999));
                        childChildViewHolder.tvHasZhuangxiang.setTextColor(context.getResources().getColor(R.color.color999));
                    }

                    if (partListBean.isIsDefective()) {
                        childChildViewHolder.ivItemStatus.setImageResource(R.mipmap.icon_can);
                    } else {
                        childChildViewHolder.ivItemStatus.setImageResource(R.mipmap.icon_zheng);
                    }

                    childChildViewHolder.tvBussinessId.setText(partListBean.getPartNumber());
                    childChildViewHolder.tvBussinessDate.setText(partListBean.getPartAliase());
                    // Merged brand names are appended in brackets after the main brand, for
                    // example BrandA[BrandB,BrandC]; an empty merge list shows the main brand
                    // alone.
                    if (TextUtils.isEmpty(partListBean.getMergeBrandNames())) {
                        childChildViewHolder.tvPartBrand.setText(partListBean.getBrandName());
                    } else {
                        childChildViewHolder.tvPartBrand.setText(partListBean.getBrandName() + "[" + partListBean.getMergeBrandNames() + "]");
                    }
                    childChildViewHolder.tvFitCarType.setText(partListBean.getSpec());
                    childChildViewHolder.tvWaitZhuangxiang.setText(String.valueOf(partListBean.getUnPackageAmount()));
                    // Already packaged is assigned minus still unpackaged. For example, assigned 5
                    // and unPackage 2 shows 3.
                    int hasZhuangxiang = partListBean.getAssignedAmount() - partListBean.getUnPackageAmount();
                    childChildViewHolder.tvHasZhuangxiang.setText(String.valueOf(hasZhuangxiang));

                    // The status icons follow from three amounts. With nothing prepared, an urgent
                    // line whose checked amount equals its assigned amount shows the urgent-check
                    // mark; otherwise it shows the urgent-unfinished or not-prepared image. With
                    // something prepared, checked 0 shows the not-picked image.
                    if (partListBean.getPreparedAmount() == 0) {//未备货
                        if (partListBean.isIsUrgent()) {//紧急备货

                            if (partListBean.getCheckedAmount() == partListBean.getAssignedAmount()) {//已拣货数量=货品总数量(紧急)

                                childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);

                            } else {//紧急未完成备货

                                childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_jjwcl));
                                childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            }
                        } else {//不是紧急备货 未备货

                            childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                            childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                            childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weibeihuo));
                            childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                        }
                    } else {//已备货
                        if (partListBean.getCheckedAmount() == 0) {
                            childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                            childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                            childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weidianhuo));
                            childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                        } else {//已拣货
                            // Once picking has started, the urgent-check mark shows while prepared
                            // is below assigned. For example, prepared 3 and assigned 5 shows it,
                            // and prepared 5 hides it. The status image is hidden in both
                            // owe-money cases.
                            if (contentBean.isOweMoney()) {
                                if (partListBean.getPreparedAmount() < partListBean.getAssignedAmount()) {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                } else {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                }
                                childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            } else {
                                if (partListBean.getPreparedAmount() < partListBean.getAssignedAmount()) {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                } else {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                }
                                childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.GONE);

                    if (partListBean.isSelect()) {
                        childChildViewHolder.cboxWaitPackageChildChild.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        childChildViewHolder.cboxWaitPackageChildChild.setImageResource(R.mipmap.pic_weixuan);
                    }

                    // tag 保存子项下标
                    childChildViewHolder.cboxWaitPackageChildChild.setTag(j);

                    childChildViewHolder.cboxWaitPackageChildChild.setOnClickListener(v -> {
                        // Action code 2 carries the row position and the child index taken from
                        // the tag.
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) v.getTag(), 2);
                    });

                    childChildViewHolder.tvPrepareMan.setText(partListBean.getPrepareUserName());
                    childChildViewHolder.tvPrepareDate.setText(partListBean.getPrepareTime());
                    childChildViewHolder.tvCheckMan.setText(partListBean.getCheckUserName());
                    childChildViewHolder.tvCheckDate.setText(partListBean.getCheckTime());

                    // Each child is added in part-list order, so its place in the container
                    // matches the index j kept in its tags.
                    holder.llyWaitChildChild.addView(waitPackageItemPart);

                } else {//包材

                    // Packaging lines show only a name and the assigned amount; their selector and
                    // add button report the same action code 2 as part lines.
                    View waitPackageItemMuxiang = LayoutInflater.from(context).inflate(R.layout.item_package_auto_child_mu, null);

                    MuViewHolder muViewHolder = new MuViewHolder(waitPackageItemMuxiang);
                    muViewHolder.tvMuxiangFei.setText(partListBean.getContractItemName());
                    muViewHolder.tvMuxiangNum.setText(String.valueOf(partListBean.getAssignedAmount()));

                    muViewHolder.cboxWaitPackageMuxiang.setVisibility(View.GONE);

                    if (partListBean.isSelect()) {
                        muViewHolder.cboxWaitPackageMuxiang.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        muViewHolder.cboxWaitPackageMuxiang.setImageResource(R.mipmap.pic_weixuan);
                    }

                    muViewHolder.cboxWaitPackageMuxiang.setTag(j);

                    muViewHolder.cboxWaitPackageMuxiang.setOnClickListener(v -> {
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) v.getTag(), 2);
                    });


                    // The add button shows only when units remain unpackaged and packing has not
                    // been marked finished. For example, unPackage 2 with isPackage false shows
                    // it, while unPackage 0, or isPackage true, hides it.
                    if (partListBean.getUnPackageAmount() == 0) {
                        muViewHolder.tvAdd.setVisibility(View.GONE);
                    } else {
                        if (isPackage) {
                            muViewHolder.tvAdd.setVisibility(View.GONE);
                        } else {
                            muViewHolder.tvAdd.setVisibility(View.VISIBLE);
                        }
                    }

                    // The add button stores the same child index as the selector, so the callback
                    // sees the same arguments from either view.
                    muViewHolder.tvAdd.setTag(j);

                    muViewHolder.tvAdd.setOnClickListener(v -> {
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) v.getTag(), 2);
                    });

                    holder.llyWaitChildChild.addView(waitPackageItemMuxiang);

                }
            }
        } else if (contentBean.getBusinessType().equals("1")) {
            // Collection-on-delivery rows clear every header field that type "0" fills. A recycled
            // holder could otherwise show another order's salesman, counts, date or icons.
            holder.llDeliveryLayout.setVisibility(View.GONE);
            holder.ivQian.setVisibility(View.GONE);
            holder.rllySecondBg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvSaleNum.setText("代发货");
            holder.tvSaleMan.setText("");
            holder.tvUnCheckNum.setText("");
            holder.tvHasChechNum.setText("");
            holder.tvDate.setText("");
            holder.ivIsErp.setVisibility(View.GONE);
            // Header and selector taps report the same codes here as in type "0" rows, so the
            // callback does not need the business type to read them.
            holder.rllySecondBg.setOnClickListener(
                    v -> kufangCheckCallMoreBack.onitemclick(position, 0, 0));

            holder.ivSelect.setVisibility(View.GONE);

            if (contentBean.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }

            holder.ivSelect.setOnClickListener(v -> {
                kufangCheckCallMoreBack.onitemclick(position, 0, 1);
            });

            holder.llyWaitChildChild.removeAllViews();

            // Every entry here uses the collection layout, whatever its contract item type.
            for (int j = 0; contentBean.getPartList() != null && j < contentBean.getPartList().size(); j++) {
                PackageBoxUnPutVO.ContentBean.PartListBean partListBean = contentBean.getPartList().get(j);

                View waitPackageItemDaishou = LayoutInflater.from(context).inflate(R.layout.item_package_aotu_child_dai, null);

                DaiShouViewHolder daiShouViewHolder = new DaiShouViewHolder(waitPackageItemDaishou);

                daiShouViewHolder.tvDanNum.setText(partListBean.getBusinessNo());
                daiShouViewHolder.tvBussinessName.setText(partListBean.getPartAliase());
                // The fee text is priceStr followed by whatever InputUtil.formatTwoDecimals
                // returns for the collection fee.
                daiShouViewHolder.tvDaishouMoney.setText(priceStr + InputUtil.formatTwoDecimals(partListBean.getCollectionFee()));
                // The collection count shown is the checked amount. For example, checked 3 renders
                // the label followed by 3 in #333333.
                daiShouViewHolder.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(partListBean.getCheckedAmount()))));
                daiShouViewHolder.tvShouhuoRen.setText(partListBean.getPrepareUserName());
                // A null remark is replaced by an empty string first, since String.format would
                // otherwise print the word null.
                daiShouViewHolder.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr, partListBean.getRemark() == null ? "" : partListBean.getRemark())));

                daiShouViewHolder.cboxWaitPackageDaishou.setVisibility(View.GONE);

                if (partListBean.isSelect()) {
                    daiShouViewHolder.cboxWaitPackageDaishou.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    daiShouViewHolder.cboxWaitPackageDaishou.setImageResource(R.mipmap.pic_weixuan);
                }

                // Tag and listener work as in part lines: the stored index j is reported with
                // action code 2.
                daiShouViewHolder.cboxWaitPackageDaishou.setTag(j);
                daiShouViewHolder.cboxWaitPackageDaishou.setOnClickListener(v -> {
                    kufangCheckCallMoreBack.onitemclick(position, (Integer) v.getTag(), 2);
                });

                // Same rule as packaging lines: shown only with unpackaged units left and
                // isPackage false.
                if (partListBean.getUnPackageAmount() == 0) {
                    daiShouViewHolder.tvAdd.setVisibility(View.GONE);
                } else {
                    if (isPackage) {
                        daiShouViewHolder.tvAdd.setVisibility(View.GONE);
                    } else {
                        daiShouViewHolder.tvAdd.setVisibility(View.VISIBLE);
                    }

                }

                daiShouViewHolder.tvAdd.setTag(j);

                daiShouViewHolder.tvAdd.setOnClickListener(v -> {
                    kufangCheckCallMoreBack.onitemclick(position, (Integer) v.getTag(), 2);
                });

                // Added in list order, so a child's position in the container equals the index
                // stored in its tags.
                holder.llyWaitChildChild.addView(waitPackageItemDaishou);
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the row gets the RecyclerView's layout
        // params while RecyclerView itself attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_detail_auto_group, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the group row's views bound by ButterKnife. It also keeps the header's original
     * background so type "0" bindings can restore it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_has_add_all)
        ImageView    ivHasAddAll;
        @BindView(R.id.iv_qian)
        ImageView    ivQian;
        @BindView(R.id.iv_select)
        ImageView    ivSelect;
        @BindView(R.id.iv_is_erp)
        ImageView    ivIsErp;
        @BindView(R.id.ll_delivery_layout)
        LinearLayout llDeliveryLayout;
        @BindView(R.id.view_child_line)
        View         viewChildLine;
        @BindView(R.id.tv_sale_num)
        TextView     tvSaleNum;
        @BindView(R.id.tv_sale_man)
        TextView     tvSaleMan;
        @BindView(R.id.tv_un_check_num)
        TextView     tvUnCheckNum;
        @BindView(R.id.tv_has_check_num)
        TextView     tvHasChechNum;
        @BindView(R.id.tv_date)
        TextView     tvDate;
        @BindView(R.id.rlly_second_bg)
        RelativeLayout rllySecondBg;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout   llyWaitChildChild;
        /**
         * Captured right after binding, before any bind code changes it, so it holds the
         * background defined in the layout.
         */
        Drawable       defaultSecondBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultSecondBg = rllySecondBg.getBackground();
        }
    }

    /**
     * Here it only wraps one inflated part child for ButterKnife binding. It is created during
     * onBindViewHolder and its view goes into a LinearLayout, so RecyclerView never recycles it.
     */
    class ChildChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_part_status)
        ImageView                            ivPartStatus;
        @BindView(R.id.tv_bussiness_id)
        TextView                             tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView                             tvBussinessDate;
        @BindView(R.id.tv_part_brand)
        TextView                             tvPartBrand;
        @BindView(R.id.tv_fit_car_type)
        TextView                             tvFitCarType;
        @BindView(R.id.tv_wait_zhuangxiang)
        TextView                             tvWaitZhuangxiang;
        @BindView(R.id.tv_has_zhuangxiang)
        TextView                             tvHasZhuangxiang;
        @BindView(R.id.tv_prepare_man)
        TextView                             tvPrepareMan;
        @BindView(R.id.tv_prepare_date)
        TextView                             tvPrepareDate;
        @BindView(R.id.tv_check_man)
        TextView                             tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView                             tvCheckDate;
        @BindView(R.id.iv_urgent_check)
        ImageView                            ivUrgentCheck;
        @BindView(R.id.iv_part_check_status)
        ImageView                            ivPartCheckStatus;
        @BindView(R.id.cbox_wait_package_child_child)
        ImageView                            cboxWaitPackageChildChild;
        @BindView(R.id.ll_beihuo_info)
        LinearLayout                         llBeihuoInfo;
        @BindView(R.id.lly_brand)
        LinearLayout                         llyBrand;
        @BindView(R.id.iv_supplier_send)
        ImageView                            ivSupplierSend;
        @BindView(R.id.iv_item_status)
        ImageView                            ivItemStatus;
        @BindView(R.id.lly_bottom)
        LinearLayout                         llyBottom;
        @BindView(R.id.view_bottom_line)
        View                                 viewBottomLine;
        @BindView(R.id.ll_root_view)
        LinearLayout                         llRootView;

        public ChildChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binding wrapper for one packaging child view, built anew for each packaging entry on every
     * bind.
     */
    class MuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_muxiang_fei)
        TextView  tvMuxiangFei;
        @BindView(R.id.tv_muxiang_num)
        TextView  tvMuxiangNum;
        @BindView(R.id.tv_add)
        TextView  tvAdd;
        @BindView(R.id.rll_wait_bottom)
        RelativeLayout rllWaitBottom;
        @BindView(R.id.cbox_wait_package_muxiang)
        ImageView cboxWaitPackageMuxiang;
        @BindView(R.id.view_line)
        View             viewLine;


        public MuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binding wrapper for one collection-on-delivery child view; its tv_add id matches
     * MuViewHolder's, but each holder binds within its own inflated layout.
     */
    class DaiShouViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_wait_package_daishou)
        ImageView    cboxWaitPackageDaishou;
        @BindView(R.id.tv_bussiness_name)
        TextView     tvBussinessName;
        @BindView(R.id.tv_daishou_money)
        TextView     tvDaishouMoney;
        @BindView(R.id.tv_daishou_geshu)
        TextView     tvDaishouGeshu;
        @BindView(R.id.tv_shouhuo_ren)
        TextView     tvShouhuoRen;
        @BindView(R.id.tv_dan_num)
        TextView     tvDanNum;
        @BindView(R.id.tv_add)
        TextView     tvAdd;
        @BindView(R.id.tv_beizhu)
        TextView     tvBeizhu;

        public DaiShouViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
