/*
 * Renders the part maintenance list, one card per ContentBean, and turns taps in a card into calls
 * on KufangCheckCallMoreBack. The call carries the row position, an integer type code and
 * sometimes the text view that was tapped. onCreateViewHolder inflates item_part_maintain_list,
 * and MyViewHolder gets its views through the generated ViewBinding class. onBindViewHolder then
 * sets texts, icons, visibility and click listeners from the bean and from PermissionChecker. The
 * adapter only reads the list and the beans; the caller owns the data and any changes to it.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import app.config.AppConstants;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;

public class PartMaintainListAdapter extends RecyclerView.Adapter<PartMaintainListAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so the
     * caller's changes appear once the adapter is notified.
     */
    List<PartMaintainListVO.ContentBean> data;
    private Context context;
    /**
     * Receives every tap in a row as a position plus a type code from 0 to 7.
     */
    private KufangCheckCallMoreBack kufangCheckCallBack;

    public PartMaintainListAdapter(Context context, List<PartMaintainListVO.ContentBean> data, KufangCheckCallMoreBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public PartMaintainListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root layout params of the
        // item, so the row's width and height attributes in the XML are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Holders are recycled, so most branches set a view's state both ways: visible or gone, icon
     * or none, listener or null. That keeps a previous row's state from leaking in. Every listener
     * captures this call's position and contentBean.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PartMaintainListVO.ContentBean contentBean = data.get(position);
        // Formats the text as the number after PartNumberFormatter.stripCurrency, inside 【】, then
        // the alias; for example, number X and alias Y give 【X】Y.
        holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        // setBreakStrategy only exists from API 23 (M), hence the check; 0 is
        // Layout.BREAK_STRATEGY_SIMPLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNumber.setBreakStrategy(0);
        }
        holder.tvPartName.setText(contentBean.getPartAliase());

        contentBean.getBrandPartImages();
        // The thumbnail is visible either way, and only its drawable shows whether images exist;
        // its click below reports type 1 only when isHasImage is true.
        if(contentBean.isHasImage()){
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        }else {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }
        if (contentBean.isHasBomItem()) {
            holder.ivBom.setVisibility(View.VISIBLE);
        } else {
            holder.ivBom.setVisibility(View.GONE);
        }
        // A non-empty saleHot shows the icon for whichever of seven AppConstants values it equals.
        // A value that matches none leaves the view visible with the image it last held.
        if (!TextUtils.isEmpty(contentBean.getSaleHot())) {
            holder.ivSaleHot.setVisibility(View.VISIBLE);
            if (TextUtils.equals(contentBean.getSaleHot(), AppConstants.SALE_HOT_BEST_SELLING)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_changxiaojian);
            } else if (TextUtils.equals(contentBean.getSaleHot(), AppConstants.SALE_HOT_FAST_SELLING)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_kuaixiaojian);
            } else if (TextUtils.equals(contentBean.getSaleHot(), AppConstants.SALE_HOT_NORMAL)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_zhengchangjian);
            } else if (TextUtils.equals(contentBean.getSaleHot(), AppConstants.SALE_HOT_SLOW_SELLING)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_manxiaojian);
            } else if (TextUtils.equals(contentBean.getSaleHot(), AppConstants.SALE_HOT_STAGNANT)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_daizhijian);
            } else if (TextUtils.equals(contentBean.getSaleHot(), AppConstants.SALE_HOT_NEW)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_xinrujian);
            } else if (TextUtils.equals(contentBean.getSaleHot(), AppConstants.SALE_HOT_OTHER)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_qitajian);
            }
        } else {
            holder.ivSaleHot.setVisibility(View.GONE);
        }


        // setCompoundDrawables draws a drawable at the bounds it already has, so the bounds are
        // first set to its minimum size; otherwise the icon would draw at zero size.
        if (contentBean.isAssociated()) {
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_yuan);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            holder.tvPartNumber.setCompoundDrawables(null, null, nav_up, null);
        } else {
            holder.tvPartNumber.setCompoundDrawables(null, null, null, null);
        }

        // Replacement numbers always show the OE-more icon. If
        // PermissionChecker.hasFunction10011002 passes, tapping the number or the icon reports
        // type 3 with tvPartNumber; if it fails, both taps only show a toast.
        if (contentBean.isReplaceNumber()) {
            if(PermissionChecker.hasFunction10011002(context)){
                holder.ivOeMore.setVisibility(View.VISIBLE);
                holder.tvPartNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rechecks the flag on the captured bean at tap time.
                        if(contentBean.isReplaceNumber()){
                            kufangCheckCallBack.onitemclick(position, 3,holder.tvPartNumber);
                        }
                    }
                });

                holder.ivOeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(contentBean.isReplaceNumber()){
                            kufangCheckCallBack.onitemclick(position, 3,holder.tvPartNumber);
                        }
                    }
                });

            }else {
                holder.ivOeMore.setVisibility(View.VISIBLE);
                holder.tvPartNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomToast.showCustomToast(context,"无查看权限",false);
                    }
                });

                holder.ivOeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.showCustomToast(context,"无查看权限",false);
                    }
                });
            }
        } else {
            // Clearing both listeners stops a recycled holder from still firing the previous row's
            // type 3 call or toast.
            holder.ivOeMore.setVisibility(View.GONE);
            holder.tvPartNumber.setOnClickListener(null);
            holder.ivOeMore.setOnClickListener(null);
        }

        // isSamePart shows ivIsHost; isSubPart then picks icon_zi, otherwise icon_zhu.
        if (contentBean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (contentBean.isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }

        } else {
            holder.ivIsHost.setVisibility(View.GONE);
        }

        // Shows the brand alone, or the brand followed by merged names in brackets; for example, A
        // with merged names B,C gives A[B,C]. The text is empty when the brand name is empty, even
        // if merged names exist.
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }

        if (!TextUtils.isEmpty(contentBean.getSpec())) {
            holder.tvPartVehicle.setText(contentBean.getSpec());
        } else {
            holder.tvPartVehicle.setText("");
        }

        // Uses the same bounds step as the associated icon; the same flag also gates the type 4
        // tap below.
        if (contentBean.isMultiSpec()) {
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_duo_c);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            holder.tvPartVehicle.setCompoundDrawables(null, null, nav_up, null);
        } else {
            holder.tvPartVehicle.setCompoundDrawables(null, null, null, null);
        }

        // Type 0 means the whole row was tapped; no text view is passed.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != kufangCheckCallBack) {
                    kufangCheckCallBack.onitemclick(position,0,null);
                }
            }
        });


        // Reports type 2, then closes the swipe menu so the row returns to its resting position.
        holder.tvEditAssociationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != kufangCheckCallBack) {
                    kufangCheckCallBack.onitemclick(position,2,null);
                    holder.swipmenulayout.smoothClose();
                }
            }
        });

        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBean.isHasImage()) {
                    kufangCheckCallBack.onitemclick(position, 1, null);
                }
            }
        });

        // Type 4 fires only for multi-spec parts and passes tvPartVehicle.
        holder.tvPartVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBean.isMultiSpec()) {
                    kufangCheckCallBack.onitemclick(position, 4, holder.tvPartVehicle);
                }
            }
        });

        if (contentBean.isComboPart()) {
            holder.ivZu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZu.setVisibility(View.GONE);
        }

        // Only D167002 and D167003 show ivChai; D167001, any other value and null hide it.
        if(TextUtils.equals(contentBean.getPartAttribute(),"D167001")){
            holder.ivChai.setVisibility(View.GONE);
        }else if(TextUtils.equals(contentBean.getPartAttribute(),"D167002")){
            holder.ivChai.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(contentBean.getPartAttribute(),"D167003")){
            holder.ivChai.setVisibility(View.VISIBLE);
        }else {
            holder.ivChai.setVisibility(View.GONE);
        }

        holder.tvPartMan.setText(contentBean.getManufacturerNumber());
        holder.tvPartStandard.setText(contentBean.getPartStandard());

        // The texts above are set regardless; the container hides only when both the manufacturer
        // number and the standard are empty.
        if(TextUtils.isEmpty(contentBean.getManufacturerNumber()) && TextUtils.isEmpty(contentBean.getPartStandard())){
            holder.llPartStandard.setVisibility(View.GONE);
        }else {
            holder.llPartStandard.setVisibility(View.VISIBLE);
        }

        // Types 5 (show store), 6 (show copy) and 7 (stop used) pass no text view.
        holder.tvShowStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,5,null);
            }
        });

        holder.tvShowCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,6,null);
            }
        });

        // Uses the same permission check as the replacement-number tap, so the type 6 listener can
        // only be reached when that check passes.
        if(PermissionChecker.hasFunction10011002(context)){
            holder.tvShowCopy.setVisibility(View.VISIBLE);
        }else {
            holder.tvShowCopy.setVisibility(View.GONE);
        }

        // Any code other than the four season codes, including null, clears the label and hides
        // it.
        if(TextUtils.equals(contentBean.getSaleHotSeason(),"D219001")){//春
            holder.tvSeason.setText("春");
            holder.tvSeason.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(contentBean.getSaleHotSeason(),"D219002")){//夏
            holder.tvSeason.setText("夏");
            holder.tvSeason.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(contentBean.getSaleHotSeason(),"D219003")){//秋
            holder.tvSeason.setText("秋");
            holder.tvSeason.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(contentBean.getSaleHotSeason(),"D219004")){//冬
            holder.tvSeason.setText("冬");
            holder.tvSeason.setVisibility(View.VISIBLE);
        }else {
            holder.tvSeason.setText("");
            holder.tvSeason.setVisibility(View.GONE);
        }

        holder.tvStopUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,7,null);
            }
        });

        // The label shows two characters stacked with a newline: 停 over 用 when isUsed is true, 启
        // over 用 otherwise.
        if(contentBean.isUsed()){
            holder.tvStopUsed.setText("停\n用");
        }else {
            holder.tvStopUsed.setText("启\n用");
        }

    }


    @Override
    public int getItemCount() {
        // Reads the list on every call, so the list must never be null.
        return data.size();
    }

    /**
     * Type codes: 0 row, 1 image, 2 edit association code, 3 replacement number, 4 multi-spec, 5
     * store, 6 copy, 7 stop or start. textView is non-null only for types 3 and 4.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(int position, int type, TextView textView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_vehicle)
        TextView tvPartVehicle;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;
        @BindView(R.id.lly_image_list)
        LinearLayout llyImageList;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.tv_edit_association_code)
        TextView tvEditAssociationCode;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_chai)
        ImageView ivChai;
        @BindView(R.id.iv_oe_more)
        ImageView ivOeMore;
        @BindView(R.id.iv_bom)
        ImageView ivBom;
        @BindView(R.id.tv_part_man)
        TextView tvPartMan;
        @BindView(R.id.tv_show_store)
        TextView tvShowStore;
        @BindView(R.id.iv_sale_hot)
        ImageView ivSaleHot;
        @BindView(R.id.ll_part_standard)
        LinearLayout llPartStandard;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.tv_season)
        TextView tvSeason;
        @BindView(R.id.tv_show_copy)
        TextView tvShowCopy;
        @BindView(R.id.tv_stop_used)
        TextView tvStopUsed;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
