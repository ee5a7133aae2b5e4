/*
 * Shows a list of DismantleCheckDetailVO.ContentBean records as RecyclerView rows, and turns taps
 * inside a row into one callback carrying the row position and an action code. onCreateViewHolder
 * inflates the row layout, and MyViewHolder binds its views. onBindViewHolder then copies one
 * record's text, amounts and flags into that holder and installs fresh click listeners. The
 * adapter only reads records, so any change to selection, expansion or counts appears once the row
 * is bound again. Because holders are recycled, every visibility or icon that depends on a record
 * is set in both branches.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.content.Context;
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
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

public class DismantleCarListDetailAdapter extends RecyclerView.Adapter<DismantleCarListDetailAdapter.MyViewHolder>{
    /**
     * Holds the reference as passed in, not a copy, so later changes to the list or its records
     * show once rows rebind. It must be non-null, since getItemCount reads its size.
     */
    List<DismantleCheckDetailVO.ContentBean> data;
    private Context context;
    /**
     * Receives every row action as onitemclick(position, code), with codes 0 to 7 assigned below.
     */
    private ItemClickListener kufangCheckCallBack;

    public DismantleCarListDetailAdapter(Context context, List<DismantleCheckDetailVO.ContentBean> data,ItemClickListener kufangCheckCallBack) {
        this.data=data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Reads by adapter position, so position must be within data. This holds as long as every
        // data change is followed by a notify call.
        DismantleCheckDetailVO.ContentBean contentBean = data.get(position);
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        holder.tvDismantleNum.setText(String.valueOf(contentBean.getContractAmount()));
        holder.tvCheckNum.setText(String.valueOf(contentBean.getInstoreCheckAmount()));
        holder.tvWarehouseName.setText(contentBean.getWarehouseName());
        holder.tvPositionName.setText(contentBean.getPositionName());
        holder.tvDismantleMan.setText(contentBean.getDismantleUserName());
        holder.tvDismantleDate.setText(contentBean.getDismantleTime());
        // The dismantle remark view is always hidden here, and no record field is written to it.
        holder.tvDismantleRemark.setVisibility(View.GONE);
        holder.tvCheckMan.setText(contentBean.getInstoreCheckUserName());
        holder.tvCheckDate.setText(contentBean.getInstoreCheckTime());
        holder.tvCheckRemark.setText(contentBean.getBrandPartRemark());
        // Hidden when the remark is null or empty, so an empty label takes no space, and shown
        // otherwise. Both branches are needed because a recycled row may carry the previous
        // record's visibility.
        if (!TextUtils.isEmpty(contentBean.getBrandPartRemark())){
            holder.tvCheckRemark.setVisibility(View.VISIBLE);
        }else {
            holder.tvCheckRemark.setVisibility(View.GONE);
        }
        // A row counts as fully checked when its contract amount equals its instore check amount.
        // With 3 and 3, the cancel action shows and the check action hides. With 3 and 2, the
        // check action shows instead. Exactly one of the two buttons is visible per row.
        if (contentBean.getContractAmount() == contentBean.getInstoreCheckAmount()){
            holder.ivPartStatus.setImageResource(R.drawable.pic_yidianhuo);
            holder.tvCheck.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.VISIBLE);
        }else {
            holder.ivPartStatus.setImageResource(R.drawable.pic_weidianhuo);
            holder.tvCheck.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.GONE);
        }
        // The selection icon follows the record's select flag. Tapping ivSelect or the part name
        // reports code 3 to the callback.
        if (contentBean.isSelect()){
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        }else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        // Expanded records show llOperationInfo. Collapsed ones remove it from the layout entirely
        // with GONE.
        if (contentBean.isExpand()){
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llOperationInfo.setVisibility(View.VISIBLE);
        }else {
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llOperationInfo.setVisibility(View.GONE);
        }
        if (contentBean.isHasImage()){
            holder.ivHasImg.setVisibility(View.VISIBLE);
        }else {
            holder.ivHasImg.setVisibility(View.GONE);
        }
        // tvCount shows the record's print amount. The minus and plus icons only report codes 6
        // and 7, so the displayed number changes only after the record is updated and rebound.
        holder.tvCount.setText(String.valueOf(contentBean.getPrintAmount()));

        // A barcode print count above zero shows the printed marker. Zero or less makes it
        // INVISIBLE rather than GONE, so the row keeps the same layout either way.
        if (contentBean.getBarCodePrintCount()>0){
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        }else {
            holder.ivHasPrint.setVisibility(View.INVISIBLE);
        }

        // Listeners are replaced on every bind and capture the position given to this call. A
        // click reports that position even if records were inserted or removed without a rebind,
        // so the list must be rebound after such changes. Code 0 comes from tvCheck.
        holder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0);
            }
        });

        // Code 1 comes from tvCancel, which is visible only on fully checked rows.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,1);
            }
        });

        // Code 2 comes from tvEditImage.
        holder.tvEditImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,2);
            }
        });

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,3);
            }
        });

        // The part name shares code 3 with ivSelect, so the owner cannot tell which of the two was
        // tapped.
        holder.tvPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,3);
            }
        });

        // Code 4 comes from the expand icon. Code 5, below, comes from the image marker, which can
        // only be tapped while it is visible.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,4);
            }
        });

        holder.ivHasImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,5);
            }
        });

        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,6);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,7);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies its layout params to the inflated root.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_list_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if data was passed as null.
        return data.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. The fields are package-private so the
     * binding class in the same package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.iv_has_img)
        ImageView ivHasImg;
        @BindView(R.id.tv_dismantle_num)
        TextView tvDismantleNum;
        @BindView(R.id.tv_check_num)
        TextView tvCheckNum;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_dismantle_man)
        TextView tvDismantleMan;
        @BindView(R.id.tv_dismantle_date)
        TextView tvDismantleDate;
        @BindView(R.id.tv_dismantle_remark)
        TextView tvDismantleRemark;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.tv_check_remark)
        TextView tvCheckRemark;
        @BindView(R.id.ll_operation_info)
        LinearLayout llOperationInfo;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.ll_print_layout)
        LinearLayout llPrintLayout;
        @BindView(R.id.tv_edit_image)
        TextView tvEditImage;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView through the matching binding class. A
            // missing or mistyped id throws here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
