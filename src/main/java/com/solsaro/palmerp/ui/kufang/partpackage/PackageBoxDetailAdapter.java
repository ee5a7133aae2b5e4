/*
 * Lists the rows of a package box, held as PackageBoxPartListVO objects, in a RecyclerView.
 * onCreateViewHolder inflates item_package_detail_part_list, which holds three sections: llPart,
 * llDai and llMu. onBindViewHolder picks one section from the row's contract item type, fills it
 * and hides the other two. Taps go to the ItemClickListener given to the constructor:
 * onitemclick(position, 0) for a card tap on a D069001 row, and onitemclick(position, 1) for the
 * delete button of any section. The adapter keeps the caller's list reference, so the count and
 * rows follow whatever that list holds.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PackageBoxPartListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.InputUtil;

public class PackageBoxDetailAdapter extends RecyclerView.Adapter<PackageBoxDetailAdapter.ViewHolder> {
    private Context context;
    private List<PackageBoxPartListVO> list;
    /**
     * Label templates whose %1$s is filled by String.format. The value is wrapped in a font tag,
     * so Html.fromHtml draws it in #333333 after the plain label text.
     */
    private String takeInGoodStr = "待装箱: <font color='#333333'>%1$s</font>";
    private String beiZhuStr = "备注: <font color='#333333'>%1$s</font>";
    private String daishouStr = "代收: <font color='#333333'>%1$s</font>";
    /**
     * Currency prefix read from R.string.price_str in the constructor. It is placed before the
     * formatted fee on D069005 rows.
     */
    private String priceStr;
    private String warehouseName;
    /**
     * Receives row and delete taps. The listeners call it without a null check, so the constructor
     * argument must be non-null for taps to work.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows until a list is supplied.
        return list != null ? list.size() : 0 ;
    }

    public PackageBoxDetailAdapter(Context mContext, List<PackageBoxPartListVO> packageBoxPartListVOList, ItemClickListener kufangCheckCallBack_) {
        context = mContext;
        list = packageBoxPartListVOList;
        // mContext must be non-null because its resources are read here, at construction.
        priceStr = mContext.getResources().getString(R.string.price_str);
        kufangCheckCallMoreBack = kufangCheckCallBack_;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_sn_dai)
        TextView tvOrderSnDai;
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
        @BindView(R.id.tv_delete_dai)
        TextView tvDeleteDai;
        @BindView(R.id.ll_dai)
        LinearLayout llDai;
        @BindView(R.id.tv_order_sn_mu)
        TextView tvOrderSnMu;
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;
        @BindView(R.id.tv_delete_mu)
        TextView tvDeleteMu;
        @BindView(R.id.ll_mu)
        LinearLayout llMu;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_type)
        ImageView tvPartType;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_add_man)
        TextView tvAddMan;
        @BindView(R.id.tv_part_num_show)
        TextView tvPartNumShow;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_part)
        LinearLayout llPart;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout root's layout params are resolved against it.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_package_detail_part_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Holders are reused across positions. For that reason each branch sets the visibility of
        // all three sections and replaces or clears the card and delete listeners it uses. Leaving
        // one out would carry a previous row's section or click handler onto this row.
        PackageBoxPartListVO packageBoxPartListVO = list.get(position);
        // TextUtils.equals accepts a null type. For example, "D069001" shows only llPart,
        // "D069005" shows only llDai, and null or any other value falls through to the last
        // branch, which shows only llMu.
        if (TextUtils.equals(packageBoxPartListVO.getContractItemType(),"D069001")){
            holder.llPart.setVisibility(View.VISIBLE);
            holder.llMu.setVisibility(View.GONE);
            holder.llDai.setVisibility(View.GONE);
            holder.tvOrderSn.setText(packageBoxPartListVO.getBusinessNo());
            holder.tvPartNumber.setText(packageBoxPartListVO.getPartNumber());
            holder.tvPartName.setText(packageBoxPartListVO.getPartAliase());
            holder.tvPartBrand.setText(packageBoxPartListVO.getBrandName());
            holder.tvPartSpec.setText(packageBoxPartListVO.getSpec());
            holder.tvAddMan.setText(packageBoxPartListVO.getPackageUser());
            // The quantity is passed through String.valueOf because setText given an int treats it
            // as a string resource id.
            holder.tvPartNum.setText(String.valueOf(packageBoxPartListVO.getPackingQuantity()));
            if (packageBoxPartListVO.isDefective()){
                //有缺陷
                holder.tvPartType.setImageResource(R.mipmap.icon_can);
            }else{
                //无缺陷
                holder.tvPartType.setImageResource(R.mipmap.icon_zheng);
            }
            // The anonymous listener captures the final position parameter. A second argument of 0
            // marks a card tap, as opposed to 1 for delete.
            holder.cvRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position,0);
                }
            });
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position,1);
                }
            });
            if (packageBoxPartListVO.isSupplierSend()){
                holder.ivSupplierSend.setVisibility(View.VISIBLE);
            }else{
                holder.ivSupplierSend.setVisibility(View.GONE);
            }
        }else if (TextUtils.equals(packageBoxPartListVO.getContractItemType(),"D069005")){
            holder.llPart.setVisibility(View.GONE);
            holder.llMu.setVisibility(View.GONE);
            holder.llDai.setVisibility(View.VISIBLE);
            holder.tvOrderSnDai.setText(packageBoxPartListVO.getBusinessNo());
            holder.tvDanNum.setText(String.valueOf(packageBoxPartListVO.getPackingQuantity()));
            holder.tvDanNum.setVisibility(View.GONE);
            holder.tvBussinessName.setText(packageBoxPartListVO.getPartAliase());
            // Sets the fee as plain text: priceStr followed by the fee as returned by
            // InputUtil.formatTwoDecimals. The count and remark below are rendered through HTML
            // instead.
            holder.tvDaishouMoney.setText(priceStr + InputUtil.formatTwoDecimals(packageBoxPartListVO.getContractFee()));
            // Example: a quantity of 3 gives "代收: <font color='#333333'>3</font>", shown as the
            // label followed by 3 in #333333.
            holder.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(packageBoxPartListVO.getPackingQuantity()))));
            holder.tvShouhuoRen.setText(packageBoxPartListVO.getPackageUser());
            // A null remark is replaced by an empty string because String.format would otherwise
            // insert the text "null". The line then shows only the label.
            holder.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr,packageBoxPartListVO.getRemark() == null ? "":packageBoxPartListVO.getRemark())));
            // Clears any card listener left by a D069001 row that was bound to this holder
            // earlier, so tapping a D069005 card does nothing.
            holder.cvRootView.setOnClickListener(null);
            holder.tvDeleteDai.setVisibility(View.VISIBLE);
            holder.tvDeleteDai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position,1);
                }
            });
        }else {
            holder.llPart.setVisibility(View.GONE);
            holder.llMu.setVisibility(View.VISIBLE);
            holder.llDai.setVisibility(View.GONE);
            holder.tvOrderSnMu.setText(packageBoxPartListVO.getBusinessNo());
            // This section shows the contract item name instead of the part alias used by the
            // other two sections.
            holder.tvMuxiangFei.setText(packageBoxPartListVO.getContractItemName());
            holder.tvMuxiangNum.setText(String.valueOf(packageBoxPartListVO.getPackingQuantity()));
            holder.cvRootView.setOnClickListener(null);
            holder.tvDeleteMu.setVisibility(View.VISIBLE);
            holder.tvDeleteMu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onitemclick(position,1);
                }
            });
        }
    }
}
