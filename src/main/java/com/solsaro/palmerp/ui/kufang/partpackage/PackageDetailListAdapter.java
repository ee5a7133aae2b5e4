/*
 * Binds a list of packed boxes to a RecyclerView, where each box row shows its box number, part
 * kinds, packed quantity, fee and volume/weight. Under each box, one child view per part is
 * inflated into the row's child container, and the part's contract item type picks which of three
 * layouts it uses. Every click, on a box or on a part image, goes to the single
 * KufangCheckCallBack through onitemclick(position, partIndex, action), with action codes 0 to 4.
 * The flags set by the constructors decide whether price fields and the select/edit controls show.
 * The list reference is held as given, so the caller owns changes to it and must notify the
 * adapter.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageBoxPartListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;

public class PackageDetailListAdapter extends RecyclerView.Adapter<PackageDetailListAdapter.ViewHolder> {
    private Context context;
    private List<PackageBoxDetailVO> list;
    /**
     * Loaded from R.string.price_str in every constructor and prefixed to the collected amount in
     * the "D069005" layout.
     */
    private String priceStr;
    /**
     * When true, the box price and its label are hidden, and urgent parts get their urgent icon.
     */
    private boolean isFromDelivery;
    /**
     * Only the five-argument constructor sets this; otherwise it stays false, so the select icon
     * and edit button are hidden.
     */
    private boolean showMore;
    private String takeInGoodStr = "待装箱: <font color='#333333'>%1$s</font>";
    /**
     * HTML template: the value in %1$s is wrapped in a font colour tag so it renders apart from
     * the label, and it is passed through Html.fromHtml before display.
     */
    private String beiZhuStr = "备注: <font color='#333333'>%1$s</font>";
    /**
     * Same template pattern as the remark string, filled with the part's packing quantity in the
     * "D069005" layout.
     */
    private String daishouStr = "代收: <font color='#333333'>%1$s</font>";
    /**
     * Receives every click from rows and part views; the third argument is the action code (0 row,
     * 1 expand, 2 edit, 3 inner root, 4 part image).
     */
    private KufangCheckCallBack kufangCheckCallMoreBack;
    private String warehouseName;

    /**
     * Leaves isFromDelivery and showMore false, so prices are shown and selection controls are
     * hidden.
     */
    public PackageDetailListAdapter(Context context, List<PackageBoxDetailVO> list, KufangCheckCallBack kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        priceStr = context.getResources().getString(R.string.price_str);
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    /**
     * Sets the delivery flag but leaves showMore false.
     */
    public PackageDetailListAdapter(Context context, List<PackageBoxDetailVO> list, boolean isFromDelivery, KufangCheckCallBack kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.isFromDelivery = isFromDelivery;
        priceStr = context.getResources().getString(R.string.price_str);
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    /**
     * The only constructor that can enable the select icon and edit button.
     */
    public PackageDetailListAdapter(Context context, List<PackageBoxDetailVO> list, boolean isFromDelivery, KufangCheckCallBack kufangCheckCallMoreBack, boolean showMore) {
        this.context = context;
        this.list = list;
        this.isFromDelivery = isFromDelivery;
        this.showMore = showMore;
        priceStr = context.getResources().getString(R.string.price_str);
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the root gets proper layout params, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_detail_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Copied into a final local so the anonymous listeners can capture it; listeners are
        // recreated on every bind, so each one reports the position of its latest bind.
        final int position = i;
        final PackageBoxDetailVO vo = list.get(position);
        // Action code 0 reports a click on the outer row.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 0, 0);
            }
        });
        // The part list is always shown expanded and the expand icon always hidden, so the action
        // 1 listener below gets no clicks while the icon stays GONE.
        viewHolder.llChild.setVisibility(View.VISIBLE);
        viewHolder.ivExpand.setVisibility(View.GONE);
        viewHolder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 0, 1);
            }
        });
        viewHolder.tvXiang.setText(String.valueOf(vo.getBoxNumber()));
        viewHolder.tvItem.setText(String.valueOf(vo.getPartKinds()));
        viewHolder.tvJian.setText(String.valueOf(vo.getPackingQuantity()));
        // The contract fee is shown with two decimals even when the price row is later hidden for
        // delivery.
        viewHolder.tvPrice.setText(MoneyFormatter.twoDecimalFormat.format(vo.getContractFee()));


        if (showMore) {
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
            viewHolder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSelect.setVisibility(View.GONE);
            viewHolder.tvEdit.setVisibility(View.GONE);
        }

        // The checked icon is set regardless of showMore, so it is already correct if the control
        // is visible.
        if (vo.isChecked()) {
            viewHolder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            viewHolder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }

        // Action code 2 reports the edit button.
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 0, 2);
            }
        });

        // Action code 3 reports a click on the inner root layout, separate from the outer row's
        // action 0.
        viewHolder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 0, 3);
            }
        });

        // A dash is shown only when both volume and weight are zero; if just one is zero, both
        // values are still printed, e.g. zero volume with nonzero weight shows the formatted zero
        // volume followed by "m³/" and the weight in kg.
        if (vo.getBoxVolume() == 0 && vo.getBoxWeight() == 0) {
            viewHolder.tvBoxWeight.setText("-");
            viewHolder.tvBoxWeight.setVisibility(View.VISIBLE);
        } else {
            double boxVolume = vo.getBoxVolume();
            String volumeStr = MoneyFormatter.sixDecimalFormat.format(boxVolume);
            viewHolder.tvBoxWeight.setText(volumeStr + "m³" + "/" + MoneyFormatter.sixDecimalFormat.format(vo.getBoxWeight()) + "kg");
            viewHolder.tvBoxWeight.setVisibility(View.VISIBLE);
        }


        // Holders are recycled, so the part views from the box previously bound here must be
        // cleared first, or they would pile up under the new box.
        viewHolder.llChild.removeAllViews();
        if (isFromDelivery) {
            viewHolder.tvPrice.setVisibility(View.GONE);
            viewHolder.tvPriceShow.setVisibility(View.GONE);
        } else {
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            viewHolder.tvPriceShow.setVisibility(View.VISIBLE);
        }
        // A null or empty part list leaves the child container empty.
        if (vo.getBoxPartDataList() != null && vo.getBoxPartDataList().size() != 0) {
            for (int i1 = 0; i1 < vo.getBoxPartDataList().size(); i1++) {
                final PackageBoxPartListVO partVo = vo.getBoxPartDataList().get(i1);
                // Inflated with no parent, so the part layout's root layout params are not
                // applied; a fresh view is built for every part on every bind.
                View view = LayoutInflater.from(context).inflate(R.layout.item_package_detail_part_list, null);
                // Used only to bind views by id; RecyclerView never recycles these holders.
                ViewHolderPart part = new ViewHolderPart(view);
                // The dotted separator is hidden under the last part only; with 3 parts it shows
                // under indices 0 and 1.
                if (i1 == vo.getBoxPartDataList().size() - 1) {
                    part.viewDottedLine.setVisibility(View.GONE);
                } else {
                    part.viewDottedLine.setVisibility(View.VISIBLE);
                }

                // Items of type "D069001" get the full part layout with image, flags,
                // OE/manufacturer numbers, warehouse and remarks.
                if (TextUtils.equals(partVo.getContractItemType(), "D069001")) {
                    part.llPart.setVisibility(View.VISIBLE);
                    part.llMu.setVisibility(View.GONE);
                    part.llDai.setVisibility(View.GONE);
                    if (partVo.isHasImage()) {
                        part.ivPartImage.setVisibility(View.VISIBLE);
                    } else {
                        part.ivPartImage.setVisibility(View.GONE);
                    }
                    // The part index is stored as the tag so the shared click handler can read
                    // back which part was tapped and report it with action code 4.
                    part.ivPartImage.setTag(i1);
                    part.ivPartImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            kufangCheckCallMoreBack.onitemclick(position, tag, 4);
                        }
                    });
                    part.tvOrderSn.setText(partVo.getBusinessNo());
                    part.tvPartNumber.setText(partVo.getPartNumber());
                    part.tvPartName.setText(partVo.getPartAliase());
                    part.tvPartBrand.setText(partVo.getBrandName());
                    part.tvPartSpec.setText(partVo.getSpec());
                    part.tvAddMan.setText(partVo.getPackageUser());
                    part.tvPartNum.setText("x" + String.valueOf(partVo.getPackingQuantity()));
                    if (partVo.isDefective()) {
                        part.tvPartType.setVisibility(View.VISIBLE);
                        part.tvPartType.setImageResource(R.mipmap.icon_can);
                    } else {
                        part.tvPartType.setVisibility(View.GONE);
                        part.tvPartType.setImageResource(R.mipmap.icon_zheng);
                    }
                    if (partVo.isSupplierSend()) {
                        part.ivSupplierSend.setVisibility(View.VISIBLE);
                    } else {
                        part.ivSupplierSend.setVisibility(View.GONE);
                    }
                    // An urgent part shows its icon only when isFromDelivery is true; otherwise
                    // visibility is left untouched and keeps the layout default, since the view is
                    // newly inflated.
                    if (partVo.isUrgent()) {
                        if (isFromDelivery) {
                            part.ivJijian.setVisibility(View.VISIBLE);
                        }
                    } else {
                        part.ivJijian.setVisibility(View.GONE);
                    }
                    if (partVo.isCashLock()) {
                        part.ivCashUn.setVisibility(View.VISIBLE);
                    } else {
                        part.ivCashUn.setVisibility(View.GONE);
                    }
                    part.tvPartOe.setText(partVo.getOENumber());
                    part.tvPartManu.setText(partVo.getManufacturerNumber());
                    // The OE/manufacturer row is hidden only when both numbers are empty; one
                    // value is enough to show it.
                    if (TextUtils.isEmpty(partVo.getOENumber()) && TextUtils.isEmpty(partVo.getManufacturerNumber())) {
                        part.llPartOe.setVisibility(View.GONE); // OE、厂商号
                    } else {
                        part.llPartOe.setVisibility(View.VISIBLE); // OE、厂商号
                    }
                    // Joins warehouse and position with a space; with an empty warehouse and
                    // position "B3" the text becomes " B3" with a leading space.
                    String wareHouse = "";
                    if (!TextUtils.isEmpty(partVo.getWarehouseName())) {
                        wareHouse = wareHouse + partVo.getWarehouseName();
                    }
                    if (!TextUtils.isEmpty(partVo.getPositionName())) {
                        wareHouse = wareHouse + " " + partVo.getPositionName();
                    }
                    part.tvPartWarehouse.setText(wareHouse); // 仓库位置
                    // Joins the business and inner remarks with "|" only when both exist: "A" and
                    // "B" give "A|B", while just "B" gives "B".
                    String remark = "";
                    if (!TextUtils.isEmpty(partVo.getBusinessRemark())) {
                        remark = remark + partVo.getBusinessRemark();
                    }
                    if (!TextUtils.isEmpty(remark) && !TextUtils.isEmpty(partVo.getInnerRemark())) {
                        remark = remark + "|";
                    }
                    if (!TextUtils.isEmpty(partVo.getInnerRemark())) {
                        remark = remark + partVo.getInnerRemark();
                    }
                    part.tvPartRemark.setText(remark);
                } else if (TextUtils.equals(partVo.getContractItemType(), "D069005")) {
                    part.ivPartImage.setVisibility(View.GONE);
                    part.ivJijian.setVisibility(View.GONE);
                    part.llPart.setVisibility(View.GONE);
                    part.llMu.setVisibility(View.GONE);
                    part.llDai.setVisibility(View.VISIBLE);
                    part.tvOrderSnDai.setText(partVo.getBusinessNo());
                    part.tvDanNum.setText(String.valueOf(partVo.getPackingQuantity()));
                    part.tvBussinessName.setText(partVo.getPartAliase());
                    part.tvDaishouMoney.setText(priceStr + InputUtil.formatTwoDecimals(partVo.getContractFee()));
                    part.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(partVo.getPackingQuantity()))));
                    part.tvShouhuoRen.setText(partVo.getPackageUser());
                    // A null remark becomes an empty string so String.format does not insert the
                    // text "null".
                    part.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr, partVo.getRemark() == null ? "" : partVo.getRemark())));
                } else {
                    part.ivPartImage.setVisibility(View.GONE);
                    part.llPart.setVisibility(View.VISIBLE);
                    part.llMu.setVisibility(View.GONE);
                    part.llDai.setVisibility(View.GONE);
                    part.tvOrderSn.setText(partVo.getBusinessNo());
                    part.tvPartNumber.setText(partVo.getContractItemName());
                    part.tvPartName.setText(partVo.getPartAliase());
                    part.tvPartBrand.setText(partVo.getBrandName());
                    part.tvPartSpec.setText(partVo.getSpec());
                    part.tvAddMan.setText(partVo.getPackageUser());
                    part.tvPartNum.setText("x" + String.valueOf(partVo.getPackingQuantity()));
                    part.tvPartType.setVisibility(View.GONE);
                    if (partVo.isSupplierSend()) {
                        part.ivSupplierSend.setVisibility(View.VISIBLE);
                    } else {
                        part.ivSupplierSend.setVisibility(View.GONE);
                    }
                    // Unlike the "D069001" branch, both cases are set explicitly here, so the icon
                    // is hidden when not from delivery.
                    if (partVo.isUrgent()) {
                        if (isFromDelivery) {
                            part.ivJijian.setVisibility(View.VISIBLE);
                        } else {
                            part.ivJijian.setVisibility(View.GONE);
                        }
                    } else {
                        part.ivJijian.setVisibility(View.GONE);
                    }
                }

                // The box index badge is visible in all three cases; only the type icon differs:
                // one icon for a main box, another when mainBoxId is positive, and none otherwise.
                if (partVo.isMainBox()) {
                    part.llBoxNumber.setVisibility(View.VISIBLE);
                    part.tvBoxNumber.setText(String.valueOf(partVo.getBoxIndexEx()));
                    part.ivBoxNumberType.setImageResource(R.mipmap.icon_zhu_blue);
                    part.ivBoxNumberType.setVisibility(View.VISIBLE);
                } else {
                    if (partVo.getMainBoxId() > 0) {
                        part.llBoxNumber.setVisibility(View.VISIBLE);
                        part.tvBoxNumber.setText(String.valueOf(partVo.getBoxIndexEx()));
                        part.ivBoxNumberType.setImageResource(R.mipmap.icon_zi_cheng);
                        part.ivBoxNumberType.setVisibility(View.VISIBLE);
                    } else {
                        part.llBoxNumber.setVisibility(View.VISIBLE);
                        part.tvBoxNumber.setText(String.valueOf(partVo.getBoxIndexEx()));
                        part.ivBoxNumberType.setVisibility(View.GONE);
                    }
                }
                // Added in list order, so parts appear in the same order as getBoxPartDataList().
                viewHolder.llChild.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_xiang)
        TextView tvXiang;
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.tv_jian)
        TextView tvJian;
        @BindView(R.id.tv_price_show)
        TextView tvPriceShow;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_box_weight)
        TextView tvBoxWeight;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.ll_child)
        LinearLayout llChild;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of item_package_detail_part_list for the three part layouts (part, mu, dai);
     * ButterKnife requires every bound id to exist in that layout, including views this adapter
     * never sets.
     */
    class ViewHolderPart extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_box_number_type)
        ImageView ivBoxNumberType;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_box_number)
        TextView tvBoxNumber;
        @BindView(R.id.view_dotted_line)
        View viewDottedLine;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_type)
        ImageView tvPartType;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;
        @BindView(R.id.iv_jijian)
        ImageView ivJijian;
        @BindView(R.id.iv_cash_un)
        ImageView ivCashUn;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_add_man)
        TextView tvAddMan;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_right_btn)
        LinearLayout llRightBtn;
        @BindView(R.id.ll_box_number)
        LinearLayout llBoxNumber;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.ll_part)
        LinearLayout llPart;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;
        @BindView(R.id.tv_part_num_show)
        TextView tvPartNumShow;
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.tv_delete_mu)
        TextView tvDeleteMu;
        @BindView(R.id.tv_order_sn_mu)
        TextView tvOrderSnMu;
        @BindView(R.id.ll_mu)
        LinearLayout llMu;
        @BindView(R.id.tv_dan_num)
        TextView tvDanNum;
        @BindView(R.id.tv_bussiness_name)
        TextView tvBussinessName;
        @BindView(R.id.tv_delete_dai)
        TextView tvDeleteDai;
        @BindView(R.id.tv_shouhuo_ren)
        TextView tvShouhuoRen;
        @BindView(R.id.tv_daishou_money)
        TextView tvDaishouMoney;
        @BindView(R.id.tv_daishou_geshu)
        TextView tvDaishouGeshu;
        @BindView(R.id.tv_beizhu)
        TextView tvBeizhu;
        @BindView(R.id.ll_dai)
        LinearLayout llDai;
        @BindView(R.id.tv_order_sn_dai)
        TextView tvOrderSnDai;

        public ViewHolderPart(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
