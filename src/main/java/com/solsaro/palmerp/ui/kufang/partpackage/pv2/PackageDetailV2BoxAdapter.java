/*
 * Shows a list of package box records as RecyclerView rows, each with box number, part kinds,
 * packed quantity, a selection icon and a volume/weight line. onCreateViewHolder inflates one row
 * layout and the holder binds its views through ButterKnife. onBindViewHolder fills those views
 * from the list item at that position. It also wires three click targets to the single OnItemClick
 * callback and tells them apart by a type code. The list is read on every bind, so the caller's
 * later edits to it appear as rows are rebound.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import app.permission.MoneyFormatter;

public class PackageDetailV2BoxAdapter extends RecyclerView.Adapter<PackageDetailV2BoxAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference as given; may be null, in which case getItemCount reports 0 and no row is
     * bound.
     */
    private List<PackageBoxDetailVO> list ;
    /**
     * Called without a null check on every row click, so it must be non-null whenever rows can be
     * clicked.
     */
    private PackageDetailV2BoxAdapter.OnItemClick kufangCheckCallMoreBack;

    public PackageDetailV2BoxAdapter(Context context, List<PackageBoxDetailVO> list, PackageDetailV2BoxAdapter.OnItemClick kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        return null != list ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // position is captured by the listeners below, so each click reports the index as of this
        // bind, not as of the click.
        final PackageBoxDetailVO vo = list.get(position);
        holder.llContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 0);
            }
        });
        holder.tvBoxNum.setText(String.valueOf(vo.getBoxNumber()));//箱编号
        holder.tvItemNum.setText(String.valueOf(vo.getPartKinds()));//品项数
        holder.tvAmountNum.setText(String.valueOf(vo.getPackingQuantity()));//箱内总数
        // Both branches set an icon, so a recycled row never keeps the previous item's selection
        // state.
        if (vo.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);//是否选中
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.ivSelect.setVisibility(View.VISIBLE);
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 1);
            }
        });
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 2);
            }
        });
        // Text is cleared only when both values are 0. If either is nonzero, both are printed as
        // volume m³/weight kg. For example, volume 0 with weight 12 still shows a zero volume
        // before the weight.
        if (vo.getBoxVolume() == 0 && vo.getBoxWeight()==0) {
            // Setting "" explicitly stops a recycled row from showing the previous item's volume
            // and weight.
            holder.tvBoxWeight.setText("");
            holder.tvBoxWeight.setVisibility(View.VISIBLE);
        } else {

            double boxVolume = vo.getBoxVolume();
            String boxweight = MoneyFormatter.sixDecimalFormat.format(boxVolume) + "m" + '³' + "/" + MoneyFormatter.sixDecimalFormat.format(vo.getBoxWeight()) + "kg";
            holder.tvBoxWeight.setText(boxweight);
            holder.tvBoxWeight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching the view;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_detail_v2_box_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_box_num)
        TextView tvBoxNum;
        @BindView(R.id.tv_item_num)
        TextView tvItemNum;
        @BindView(R.id.tv_amount_num)
        TextView tvAmountNum;
        @BindView(R.id.tv_box_weight)
        TextView tvBoxWeight;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field here, so all views exist before onBindViewHolder first
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * type is 0 for a tap on the row content, 1 for the edit button and 2 for the selection icon;
     * pos is the adapter position at bind time.
     */
    public interface OnItemClick{
        void onItemClick(int pos,int type);
    }
    
}
