/*
 * RecyclerView adapter for a list of part rows, each of which can unfold to show an inline list of
 * sub-part entries built from VinImageGroupPartListBean items. Data comes in through addList,
 * which appends, or refreshList, which replaces; both skip null and then rebind everything with
 * notifyDataSetChanged. onBindViewHolder fills a row, and when the bean is unfolded it inflates
 * one child view per sub-part into llyBottom, choosing the shown price from executivePriceType.
 * Every tap is passed to the OnItemClick listener, so setOnItemClick must run before the user can
 * tap a row.
 */
package com.solsaro.palmerp.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class VinCondAdapter extends RecyclerView.Adapter<VinCondAdapter.ViewHolder> {
    /**
     * Starts empty and is only cleared or appended to, never replaced, so getItemCount and
     * onBindViewHolder can index it directly.
     */
    private List<VinCondPartListBean.ContentBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;
    /**
     * Picks which sub-part price is shown; null or empty shows the retail price.
     */
    private String executivePriceType;
    private int assCompanyId;
    private String facId;

    public VinCondAdapter(Context context, String facId, int assCompanyId, String executivePriceType) {
        this.context = context;
        this.facId = facId;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;

    }

    /**
     * Callbacks fired from row taps. Each receives the bean and the row position captured at bind
     * time; sub-part callbacks get the parent row's position, not the child's index.
     */
    public interface OnItemClick {
        void onItemClick(VinCondPartListBean.ContentBean contentBean, int position);
        void onItemDetailClick(VinCondPartListBean.ContentBean contentBean, int position);
        void onItemPartClick(VinImageGroupPartListBean.ContentBean contentBean, int position);
        void crearPart(VinCondPartListBean.ContentBean contentBean, int position);
        void lookPartImage(VinImageGroupPartListBean.ContentBean contentBean, int position);
        void loodkImage(VinCondPartListBean.ContentBean contentBean, int position);
        void addPartToPurchaseCar(VinImageGroupPartListBean.ContentBean contentBean, int position);
        void addpart(VinImageGroupPartListBean.ContentBean contentBean, int position);
    }

    /**
     * Appends without filtering duplicates. A null argument changes nothing and triggers no
     * refresh.
     */
    public void addList(List<VinCondPartListBean.ContentBean> beanList) {
        if (beanList != null) {
            list.addAll(beanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it show only after a
     * notify call.
     */
    public List<VinCondPartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<VinCondPartListBean.ContentBean>() : list;
    }

    /**
     * Clear runs before addAll, so passing the list returned by getList leaves the adapter empty.
     * A null argument keeps the old contents.
     */
    public void refreshList(List<VinCondPartListBean.ContentBean> beanList) {
        if (beanList != null) {
            list.clear();
            list.addAll(beanList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final VinCondPartListBean.ContentBean contentBean = list.get(position);
        holder.tvPartName.setText(contentBean.getPart_name_cn());
        // The number falls back from disp_number to part_number to empty text. For example, an
        // empty disp_number and a part_number of A1 shows A1; the empty case still sets "" so a
        // recycled row loses its old number.
        if (!TextUtils.isEmpty(contentBean.getDisp_number())) {
            holder.tvPartNum.setText(contentBean.getDisp_number());
        } else {
            if (!TextUtils.isEmpty(contentBean.getPart_number())) {
                holder.tvPartNum.setText(contentBean.getPart_number());
            } else {
                holder.tvPartNum.setText("");
            }
        }
        // INVISIBLE rather than GONE keeps the amount's space, so the row layout does not shift
        // between beans.
        if (contentBean.isShowAmount()) {
            holder.tvPartAmount.setVisibility(View.VISIBLE);
            holder.image1.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartAmount.setVisibility(View.INVISIBLE);
            holder.image1.setVisibility(View.INVISIBLE);

        }
        holder.tvPartBrand.setText(contentBean.getBrand_name());
        holder.tvPrice.setText(InputUtil.formatTwoDecimals(contentBean.getSale_price()));
        holder.tv4s.setText("(4S)");
        holder.tvPartAmount.setText(String.valueOf(contentBean.getAmount()));
        holder.llyItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemDetailClick(contentBean, position);
            }
        });
        holder.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(contentBean, position);
            }
        });
        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.loodkImage(contentBean, position);
            }
        });
        // Unfolded rows show the add button and the sub-part list; folded rows hide both in the
        // else branch.
        if (contentBean.isUnfold()) {
            holder.relAddPart.setVisibility(View.VISIBLE);
            holder.ivOpen.setImageResource(R.drawable.epc_icon_liebiao_zhankai);

            // A null part list would throw here; an empty one leaves llyBottom's visibility as the
            // recycled row left it, with no children.
            holder.llyBottom.removeAllViews();
            if (contentBean.getPartList().size() > 0) {
                holder.llyBottom.setVisibility(View.VISIBLE);
                holder.llyBottom.removeAllViews();
                for (int i = 0; i < contentBean.getPartList().size(); i++) {
                    // With a null root, the child's own layout_ attributes are dropped, and
                    // addView gives it default LinearLayout parameters.
                    LayoutInflater mInflater = LayoutInflater.from(context);
                    View v = mInflater.inflate(R.layout.item_add_part_part_list, null);
                    // PartViewHolder is a plain holder made new for each child, so every bind of
                    // an unfolded row inflates and binds all of its sub-part views again.
                    PartViewHolder partHolder = new PartViewHolder(v);
                    final VinImageGroupPartListBean.ContentBean bean = contentBean.getPartList().get(i);
                    partHolder.tvEdit.setVisibility(View.GONE);
                    partHolder.tvPartNum.setText(bean.getPartNumber());
                    partHolder.tvPartName.setText(bean.getPartAliase());
                    // For brand B, quality Q and no merged names, the text is B/Q; with merged
                    // names M it becomes B[M]/Q.
                    if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                        partHolder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
                    } else {
                        partHolder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]/" + bean.getPartQualityName());
                    }
                    partHolder.tvSpec.setText(bean.getSpec());
                    partHolder.tvWareHouseName.setText(bean.getWarehouseName());
                    // A positive getDefectiveAmountInWarehouse switches both the tag icon and the
                    // counts to the defective figures. Each count is the total minus the locked
                    // amount; for example, 10 in warehouse with 3 locked shows 7.
                    if (bean.getDefectiveAmountInWarehouse() > 0) {
                        partHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
                        partHolder.tvBenAmount.setText(String.valueOf(bean.getDefectiveAmountInWarehouse() - bean.getDefectiveAmountLockInWarehouse()));
                        partHolder.tvZongAmount.setText(String.valueOf(bean.getDefectiveAmount() - bean.getDefectiveAmountLock()));
                    } else {
                        partHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
                        partHolder.tvBenAmount.setText(String.valueOf(bean.getAmountInWarehouse() - bean.getAmountLockInWarehouse()));
                        partHolder.tvZongAmount.setText(String.valueOf(bean.getAmount() - bean.getAmountLock()));
                    }
                    SpannableString spannableString = null;
                    if (TextUtils.isEmpty(executivePriceType)) {
                        spannableString = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
                    } else {
                        // A type other than these four shows the retail price.
                        switch (executivePriceType) {
                            case "D022001"://参考零售价
                                spannableString = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));

                                break;
                            case "D022005"://执行批发价
                                spannableString = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultWholesalePrice()));

                                break;
                            case "D022010"://批发价1
                                spannableString = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultSalePrice1()));

                                break;
                            case "D022015"://调拨价
                                spannableString = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultAllocationPrice()));

                                break;
                            default:
                                spannableString = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
                                break;
                        }
                    }

                    // Shrinks the point and the two characters after it to 9dip. For example, in
                    // 12.50 the span covers .50. The formatted text must contain a point followed
                    // by two characters, or setSpan gets a start of -1 and throws.
                    spannableString.setSpan(new AbsoluteSizeSpan(9, true), spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    partHolder.tvLastTime.setText(spannableString);
                    // The last sale price is wrapped in brackets, for example (8.00). The span
                    // covers .00, and the closing bracket keeps normal size.
                    SpannableString spannableString2 = new SpannableString("(" + InputUtil.formatTwoDecimals(bean.getLastSalePrice()) + ")");
                    spannableString2.setSpan(new AbsoluteSizeSpan(9, true), spannableString2.toString().indexOf("."), spannableString2.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    partHolder.tvLatelyPurchasePrice.setText(spannableString2);
                    // The rounded image is always hidden and ivImage1 always shown; hasImage only
                    // picks the thumbnail drawable, and a tap calls lookPartImage either way.
                    partHolder.ivPartImg.setVisibility(View.GONE);
                    partHolder.ivImage1.setVisibility(View.VISIBLE);
                    if (bean.isHasImage()) {
                        partHolder.ivImage1.setVisibility(View.VISIBLE);
                        partHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
                    } else {
                        partHolder.ivImage1.setVisibility(View.VISIBLE);
                        partHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                    }
                    partHolder.ivImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClick.lookPartImage(bean, position);
                        }
                    });
                    partHolder.ivAddPart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClick.addPartToPurchaseCar(bean, position);

                        }
                    });
                    // The host icon appears only for same-part entries; isSubPart chooses icon_zi,
                    // otherwise icon_zhu.
                    if (bean.isSamePart()) {
                        partHolder.ivIsHost.setVisibility(View.VISIBLE);
                        if (bean.isSubPart()) {
                            partHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                        } else {
                            partHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                        }
                    } else {
                        partHolder.ivIsHost.setVisibility(View.GONE);
                    }
                    // Tapping the whole child row reports the sub-part through addpart, separately
                    // from the add icon's addPartToPurchaseCar.
                    partHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addpart(bean, position);
                        }
                    });
                    holder.llyBottom.addView(v);
                }
            }
        } else {
            // Folded state: swaps the arrow icon and hides the add button and the child list,
            // whose old children stay until the next unfolded bind.
            holder.ivOpen.setImageResource(R.drawable.epc_icon_liebiao_jiantou);
            holder.relAddPart.setVisibility(View.GONE);
            holder.llyBottom.setVisibility(View.GONE);
        }
        // Attached in both states, though the button is only visible when the row is unfolded.
        holder.relAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.crearPart(contentBean, position);
            }
        });
        // Copies the text tvPartNum shows at tap time, that is, the number chosen by the fallback
        // above, then confirms with a short toast.
        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(holder.tvPartNum.getText().toString());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_cond, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Row holder whose fields are filled by ButterKnife.bind through the matching generated
     * binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_4s)
        TextView tv4s;
        @BindView(R.id.lly_item_left)
        LinearLayout llyItemLeft;
        @BindView(R.id.iv_part_img)
        ImageView ivPartImg;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.rel_epc_bg)
        RelativeLayout relEpcBg;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.rel_add_part)
        RelativeLayout relAddPart;
        @BindView(R.id.iv_copy)
        ImageView ivCopy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Must be set before the first tap; every listener calls onItemClick without a null check.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Non-static holder for one inflated sub-part view inside an unfolded row. It lives only as
     * long as the bind that creates it uses it.
     */
    class PartViewHolder {
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.iv_add_part)
        ImageView ivAddPart;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_part_tag)
        ImageView ivPartTag;
        @BindView(R.id.tv_ben_amount)
        TextView tvBenAmount;
        @BindView(R.id.tv_zong_amount)
        TextView tvZongAmount;
        @BindView(R.id.lly_ben)
        LinearLayout llyBen;
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
        @BindView(R.id.tv_lately_purchase_price)
        TextView tvLatelyPurchasePrice;
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;

        PartViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
