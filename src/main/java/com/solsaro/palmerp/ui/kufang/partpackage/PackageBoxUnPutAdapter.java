/*
 * Binds packing-pending business entries to a RecyclerView, one group row per entry, and builds
 * that row's child rows by hand on every bind by inflating one view per element of the entry's
 * part list into a plain LinearLayout. Business type "0" rows show part and non-part items with
 * packing-eligibility logic, and type "1" rows show collection entries. Every tap is forwarded to
 * KufangCheckCallBack.onitemclick(groupPosition, childIndex, action), with action codes 0 to 5.
 * The only direct model writes are the packing count and the per-part arrow state.
 * setIsCanPackageLowerPrice changes eligibility only for binds that happen after it is called.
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
 * Group-level adapter: the RecyclerView recycles only the group rows, while the child rows are
 * plain views that are rebuilt inside each group on every bind.
 */
public class PackageBoxUnPutAdapter extends RecyclerView.Adapter<PackageBoxUnPutAdapter.ViewHolder> {


    /**
     * Held by reference from the caller, so the beans the adapter mutates (packing count, arrow
     * state) are the caller's own objects, and a null list counts as empty.
     */
    private List<PackageBoxUnPutVO.ContentBean> list;
    private Context context;
    /**
     * Receives every tap as (group position, child index, action): 0 header, 1 group select, 2
     * child select, 3 part info, 4 non-part bottom area, 5 collection info.
     */
    private KufangCheckCallBack kufangCheckCallMoreBack;
    private String warehouseName;
    /**
     * Defaults to false. While false, parts of an order that owes money cannot be packed unless
     * their contract type equals the one exempt code checked in onBindViewHolder.
     */
    private boolean isCanPackageLowerPrice;
    /**
     * Each template puts its %1$s argument inside a font tag, and Html.fromHtml then shows the
     * value in a darker colour than the label in front of it.
     */
    private String takeInGoodStr = "待装箱: <font color='#333333'>%1$s</font>";
    private String beiZhuStr = "备注: <font color='#333333'>%1$s</font>";
    private String daishouStr = "代收: <font color='#333333'>%1$s</font>";
    /**
     * Read once in the constructor and prefixed to each formatted collection fee.
     */
    private String priceStr;

    /**
     * The context is kept for inflating views and for resource lookups, and the list is stored
     * without copying.
     */
    public PackageBoxUnPutAdapter(Context context, List<PackageBoxUnPutVO.ContentBean> list, KufangCheckCallBack kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        priceStr = context.getResources().getString(R.string.price_str);
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }


    /**
     * Returns 0 for a null list, so the adapter can be created before the data arrives.
     */
    @Override
    public int getItemCount() {
        if(list!=null){
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PackageBoxUnPutVO.ContentBean contentBean = list.get(position);
        if( contentBean.getBusinessType().equals("0")){
        // Puts back the original background saved in ViewHolder, because a type "1" bind replaces
        // it with a white colour and this holder may be reused from such a row.
        holder.rllySecondBg.setBackgroundDrawable(holder.defaultSecondBg);
        holder.tvSaleNum.setText(contentBean.getBusinessNo());
        if(contentBean.isHasChanged()){

        }else{
            if(!contentBean.isHandledChanged()){

            }
        }
        holder.tvSaleMan.setText(contentBean.getSalesManName());
        // The unchecked count is assigned minus checked, for example 10 assigned and 4 checked
        // gives "6".
        holder.tvUnCheckNum.setText(String.valueOf(contentBean.getAssignedAmount()-contentBean.getCheckedAmount()));
        holder.tvHasChechNum.setText(String.valueOf(contentBean.getCheckedAmount()));
        if(contentBean.getDistributionTime()!=null){
            // Keeps only the text before the first space, so a value that holds a date and a time
            // shows only its first part; a value with no space is shown whole.
            holder.tvDate.setText("到货: "+contentBean.getDistributionTime().split(" ")[0]);
        }else{
            holder.tvDate.setText("");
        }
        if(contentBean.isDropShipping()){
            holder.ivDropShipping.setVisibility(View.VISIBLE);
        }else{
            holder.ivDropShipping.setVisibility(View.GONE);
        }
        if(contentBean.isOweMoney()){
            holder.ivQian.setVisibility(View.VISIBLE);
        }else{
            holder.ivQian.setVisibility(View.GONE);
        }

        // The icon is hidden for an empty source type or an offline order. For an online order it
        // is made visible, and then two codes hide it again, two codes set a drawable, and any
        // other code keeps the image the view already had.
        if(TextUtils.isEmpty(contentBean.getSourceType())){
            holder.ivIsErp.setVisibility(View.GONE);
        }else{
            if(!contentBean.isOnlineOrder()) {
                holder.ivIsErp.setVisibility(View.GONE);
            }else{
                holder.ivIsErp.setVisibility(View.VISIBLE);
                switch (contentBean.getSourceType()){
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


        // The expanded flag lives on the bean, so a group keeps its open or closed state when its
        // holder is recycled.
        if(contentBean.isExpand()){
            holder.llyWaitChildChild.setVisibility(View.VISIBLE);
            holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
        }else{
            holder.llyWaitChildChild.setVisibility(View.GONE);
            holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
        }


        // Listeners are created again on every bind and capture the position passed to this bind.
        holder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position,0,0);
            }
        });
        if(contentBean.isSelect()){
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        }else{
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position,0,1);
            }
        });
        // Clears the children of the previous bind, since the holder may be recycled and each bind
        // appends a fresh set of child views.
        holder.llyWaitChildChild.removeAllViews();
        // Becomes true when at least one child can be packed, and decides below whether the group
        // select icon is shown.
        boolean isHasData = false;
        // The null check sits in the loop condition, so a null part list produces no children and
        // leaves isHasData false.
        for(int i = 0;contentBean.getPartList() != null && i< contentBean.getPartList().size();i++){
            final PackageBoxUnPutVO.ContentBean.PartListBean thirdContentBean = contentBean.getPartList().get(i);
            // Items whose contract item type equals this code get the full part layout, and every
            // other item gets the compact layout in the else branch.
            if(thirdContentBean.getContractItemType().equals("D069001")){
                View inflaterLayout = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child, null);
                // Used only to bind the views of the inflated layout; the RecyclerView never sees
                // this holder.
                ChildChildViewHolder holderChild = new ChildChildViewHolder(inflaterLayout);
                if(thirdContentBean.isSupplierSend()){
                    holderChild.ivSupplierSend.setVisibility(View.VISIBLE);
                }else{
                    holderChild.ivSupplierSend.setVisibility(View.GONE);
                }

                if(thirdContentBean.isIsDefective()){
                    holderChild.ivItemStatus.setImageResource(R.mipmap.icon_can);
                }else{
                    holderChild.ivItemStatus.setImageResource(R.mipmap.icon_zheng);
                }
                holderChild.tvBussinessId.setText(thirdContentBean.getPartNumber());
                holderChild.tvBussinessDate.setText(thirdContentBean.getPartAliase());
                // With merged brand names present, the text reads like "BrandA[BrandB,BrandC]";
                // otherwise only the brand name is shown.
                if(TextUtils.isEmpty(thirdContentBean.getMergeBrandNames())){
                    holderChild.tvPartBrand.setText(thirdContentBean.getBrandName());
                }else{
                    holderChild.tvPartBrand.setText(thirdContentBean.getBrandName() + "["+thirdContentBean.getMergeBrandNames()+"]");
                }
                holderChild.tvFitCarType.setText(thirdContentBean.getSpec());

                // 待装箱
                holderChild.tvWaitZhuangxiang.setText(Html.fromHtml(String.format(takeInGoodStr, thirdContentBean.getUnPackageAmount())));
                // 装箱数量
                holderChild.cclEditNumBad.setCountValue(thirdContentBean.getZhuangXiangNum());
                holderChild.cclEditNumBad.setMaxValue(thirdContentBean.getUnPackageAmount());
                holderChild.cclEditNumBad.setMinValue(1);
                // Writes the count straight into the bean so it survives a rebind: change type 1
                // stores 1, and any other type stores the reported count.
                holderChild.cclEditNumBad.setCallback(new PackagePartCountLayouy.IChangeCoutCallback() {
                    @Override
                    public void change(int count,int type) {
                       if(type==1) {
                           thirdContentBean.setZhuangXiangNum(1);
                       }else{
                           thirdContentBean.setZhuangXiangNum(count);
                       }
                    }
                });
                // Eligibility tree. With nothing prepared, a part can be packed only if it is
                // urgent and its checked amount equals its assigned amount. With something
                // prepared, it needs a checked amount above zero and must pass the owing-money
                // gate. For example, prepared 3, assigned 5, checked 2 on an order that does not
                // owe money shows the urgent icon (3 < 5) and a visible checkbox, and sets
                // isHasData.
                if(thirdContentBean.getPreparedAmount()==0){
                    if(thirdContentBean.isIsUrgent()){
                        if(thirdContentBean.getCheckedAmount()==thirdContentBean.getAssignedAmount()){
                            holderChild.ivUrgentCheck.setVisibility(View.VISIBLE);
                            holderChild.ivPartStatus.setVisibility(View.GONE);
                            holderChild.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);
                            // 可以装箱
                            isHasData = true;
                        }else{
                            holderChild.ivUrgentCheck.setVisibility(View.GONE);
                            holderChild.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_jjwcl));
                            holderChild.ivPartStatus.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the checkbox's space, so rows line
                            // up whether or not they can be selected.
                            holderChild.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        holderChild.ivUrgentCheck.setVisibility(View.GONE);
                        holderChild.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weibeihuo));
                        holderChild.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                    }
                }else{
                    if(thirdContentBean.getCheckedAmount()==0){
                        holderChild.ivUrgentCheck.setVisibility(View.GONE);
                        holderChild.ivPartStatus.setVisibility(View.VISIBLE);
                        holderChild.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weidianhuo));
                        holderChild.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                    }else{
                        // The owing-money gate blocks packing only when all three hold: the order
                        // owes money, the lower-price flag is false, and the contract type is not
                        // the exempt code.
                        if(contentBean.isOweMoney() && !isCanPackageLowerPrice && !TextUtils.equals("D096015", thirdContentBean.getContractType())){
                            // The urgent icon marks parts prepared below their assigned amount,
                            // for example 2 of 5.
                            if(thirdContentBean.getPreparedAmount()<thirdContentBean.getAssignedAmount()){
                                holderChild.ivUrgentCheck.setVisibility(View.VISIBLE);
                            }else{
                                holderChild.ivUrgentCheck.setVisibility(View.GONE);
                            }
                            holderChild.ivPartStatus.setVisibility(View.GONE);
                            holderChild.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                        }else{
                            if(thirdContentBean.getPreparedAmount()<thirdContentBean.getAssignedAmount()){
                                holderChild.ivUrgentCheck.setVisibility(View.VISIBLE);
                            }else{
                                holderChild.ivUrgentCheck.setVisibility(View.GONE);
                            }
                            holderChild.ivPartStatus.setVisibility(View.GONE);
                            holderChild.ivPartStatus.setVisibility(View.GONE);
                            holderChild.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);
                            // 可以装箱
                            isHasData = true;
                        }

                    }
                }
                if(thirdContentBean.isSelect()){
                    holderChild.cboxWaitPackageChildChild.setImageResource(R.mipmap.pic_yixuan);
                }else{
                    holderChild.cboxWaitPackageChildChild.setImageResource(R.mipmap.pic_weixuan);
                }
                // The child index travels in the view tag because the loop variable i changes on
                // each pass and cannot be captured by the anonymous listener.
                holderChild.cboxWaitPackageChildChild.setTag(i);
                holderChild.cboxWaitPackageChildChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) view.getTag(),2);
                    }
                });
                // The per-part arrow flag shows or hides the prepare and check details block.
                if(thirdContentBean.isExpandArrow()){
                    holderChild.llBeihuoInfo.setVisibility(View.VISIBLE);
                    holderChild.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                }else{
                    holderChild.llBeihuoInfo.setVisibility(View.GONE);
                    holderChild.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                }
                holderChild.ivArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the flag on the bean and rebinds the whole list, because these
                        // child views are not tracked by the RecyclerView and can only be
                        // refreshed by rebuilding their group.
                        thirdContentBean.setExpandArrow(!thirdContentBean.isExpandArrow());
                        notifyDataSetChanged();
                    }
                });
                holderChild.tvPrepareMan.setText(thirdContentBean.getPrepareUserName());
                holderChild.tvPrepareDate.setText(thirdContentBean.getPrepareTime());
                holderChild.tvCheckMan.setText(thirdContentBean.getCheckUserName());
                holderChild.tvCheckDate.setText(thirdContentBean.getCheckTime());
                // Tagged with the child index like the checkbox, so the click reports which part
                // was tapped, as action 3.
                holderChild.llPartInfo.setTag(i);
                holderChild.llPartInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) view.getTag(),3);
                    }
                });
                holder.llyWaitChildChild.addView(inflaterLayout);
            }else{
                // Non-part item: the compact row shows the item name and its unpackaged amount,
                // and always counts as packable.
                View inflaterLayout = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child_mu, null);
                MuViewHolder muHolder = new MuViewHolder(inflaterLayout);
                muHolder.tvMuxiangFei.setText(thirdContentBean.getContractItemName());
                muHolder.tvMuxiangNum.setText(String.valueOf(thirdContentBean.getUnPackageAmount()));
                if(thirdContentBean.isSelect()){
                    muHolder.cboxWaitPackageMuxiang.setImageResource(R.mipmap.pic_yixuan);
                }else{
                    muHolder.cboxWaitPackageMuxiang.setImageResource(R.mipmap.pic_weixuan);
                }
                // 可以装箱
                isHasData = true;
                muHolder.cboxWaitPackageMuxiang.setTag(i);
                muHolder.cboxWaitPackageMuxiang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) view.getTag(),2);
                    }
                });
                holder.llyWaitChildChild.addView(inflaterLayout);
                // Tag and listener are set after addView; the order does not matter, because the
                // tag is read only when the view is clicked.
                muHolder.rllWaitBottom.setTag(i);
                muHolder.rllWaitBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) view.getTag(),4);
                    }
                });
            }
        }
        // With no packable child the group select icon becomes INVISIBLE, which keeps its space in
        // the header.
        if(isHasData){
            holder.ivSelect.setVisibility(View.VISIBLE);
        }else{
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }
    }else if(contentBean.getBusinessType().equals("1")){
            //代收
            holder.rllySecondBg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvSaleNum.setText("代发货");
            holder.tvSaleMan.setText("");
            holder.tvUnCheckNum.setText("");
            holder.tvHasChechNum.setText("");
            holder.tvDate.setText("");
            holder.ivDropShipping.setVisibility(View.GONE);
            holder.ivIsErp.setVisibility(View.GONE);
            holder.ivQian.setVisibility(View.GONE);
            if(contentBean.isExpand()){
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            }else{
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
            holder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallMoreBack.onitemclick(position,0,0);
                }
            });
            // Unlike type "0", the group select icon is always shown here, because no eligibility
            // check is made for collection entries.
            holder.ivSelect.setVisibility(View.VISIBLE);
            if(contentBean.isSelect()){
                holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
            }else{
                holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallMoreBack.onitemclick(position,0,1);
                }
            });
            holder.llyWaitChildChild.removeAllViews();
            // Each part list element becomes one collection row, with no filter on the item type.
            for(int i = 0;contentBean.getPartList() != null && i< contentBean.getPartList().size();i++){
                PackageBoxUnPutVO.ContentBean.PartListBean dataContentBean = contentBean.getPartList().get(i);
                View inflaterLayout = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_child_dai, null);
                DaiShouViewHolder daiHolder = new DaiShouViewHolder(inflaterLayout);
                daiHolder.tvDanNum.setText(dataContentBean.getBusinessNo());
                daiHolder.tvBussinessName.setText(dataContentBean.getPartAliase());
                // The fee is formatted by InputUtil.formatTwoDecimals and prefixed with the price
                // string read in the constructor.
                daiHolder.tvDaishouMoney.setText(priceStr + InputUtil.formatTwoDecimals(dataContentBean.getCollectionFee()));
                daiHolder.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(dataContentBean.getCheckedAmount()))));
                daiHolder.tvShouhuoRen.setText(dataContentBean.getPrepareUserName());
                // A null remark is replaced by an empty string, because String.format would
                // otherwise print the word "null" into the template.
                daiHolder.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr, dataContentBean.getRemark()==null? "":dataContentBean.getRemark())));
                if(dataContentBean.isSelect()){
                    daiHolder.cboxWaitPackageDaishou.setImageResource(R.mipmap.pic_yixuan);
                }else{
                    daiHolder.cboxWaitPackageDaishou.setImageResource(R.mipmap.pic_weixuan);
                }
                daiHolder.cboxWaitPackageDaishou.setTag(i);
                daiHolder.cboxWaitPackageDaishou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) view.getTag(),2);
                    }
                });
                // Info taps on collection rows report action 5, unlike action 3 used for part
                // rows.
                daiHolder.llPartInfo.setTag(i);
                daiHolder.llPartInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        kufangCheckCallMoreBack.onitemclick(position, (Integer) view.getTag(),5);
                    }
                });
                holder.llyWaitChildChild.addView(inflaterLayout);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false because the RecyclerView attaches the returned view itself, and a
        // view attached here would already have a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_box_un_put_group, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Group row holder, whose fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_un_check_num)
        TextView tvUnCheckNum;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_has_check_num)
        TextView tvHasChechNum;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.iv_drop_shipping)
        ImageView ivDropShipping;
        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.rlly_second_bg)
        RelativeLayout rllySecondBg;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.view_child_line)
        View viewChildLine;
        /**
         * Captured once at creation, before any bind changes it, so type "0" binds can put back
         * the layout's own background.
         */
        Drawable defaultSecondBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultSecondBg = rllySecondBg.getBackground();
        }
    }

    /**
     * Holder for the full part layout; a new one is created for each part on every bind.
     */
    class ChildChildViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.cbox_wait_package_child_child)
        ImageView cboxWaitPackageChildChild;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.tv_packing_show)
        TextView tvPackingShow;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;
        @BindView(R.id.iv_part_check_status)
        ImageView ivPartCheckStatus;
        @BindView(R.id.iv_item_status)
        ImageView ivItemStatus;
        @BindView(R.id.tv_wait_zhuangxiang)
        TextView tvWaitZhuangxiang;
        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.iv_urgent_check)
        ImageView ivUrgentCheck;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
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
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;

        public ChildChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the compact non-part layout built in the else branch of the type "0" loop.
     */
    class MuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.cbox_wait_package_muxiang)
        ImageView cboxWaitPackageMuxiang;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;
        @BindView(R.id.rll_wait_bottom)
        RelativeLayout rllWaitBottom;

        public MuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for the collection row layout used by type "1" groups.
     */
    class DaiShouViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dan_num)
        TextView tvDanNum;
        @BindView(R.id.cbox_wait_package_daishou)
        ImageView cboxWaitPackageDaishou;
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
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;

        public DaiShouViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Affects only binds made after this call; rows already on screen keep their state until the
     * list is rebound.
     */
    public void setIsCanPackageLowerPrice(boolean canPackageLowerPrice) {
        isCanPackageLowerPrice = canPackageLowerPrice;
    }
}
