/*
 * Shows each part of a sales list as an editable row in a RecyclerView and passes edits to an
 * owner callback. onBindViewHolder fills a row from the ContentBean at its position. It shows a
 * delete icon only next to non-empty name, number and OE values. It wires each tap either to clear
 * one of those values in place, or to call OnCallMoreBack with the row position and an integer tag
 * naming the field. The adapter shares the caller's list: the owner changes data and refreshes the
 * adapter, and this class only ever clears those three text values itself.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;

import java.util.List;

public class SpeedySaleDetailPrintPartAdapter extends RecyclerView.Adapter<SpeedySaleDetailPrintPartAdapter.MyViewHolder> {

    /**
     * Receives every tap except the three delete icons. It must be non-null, or any such tap
     * throws NullPointerException.
     */
    private OnCallMoreBack kufangCheckCallBack;
    /**
     * Kept as the same list object the caller passed, with no copy. Changes the caller makes to it
     * appear after a notify call. It must not be null, because getItemCount calls size on it.
     */
    List<SpeedySalePartListBean.ContentBean> data;
    private Context context;//上下文

    public SpeedySaleDetailPrintPartAdapter(Context context, List<SpeedySalePartListBean.ContentBean> data,
                                            OnCallMoreBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * Holds the views of one row. The annotated fields are filled when the constructor calls
     * ButterKnife.bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_del_part_name)
        ImageView ivDelPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.iv_del_part_number)
        ImageView ivDelPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.iv_del_part_oe)
        ImageView ivDelPartOe;
        @BindView(R.id.iv_edit_oe)
        ImageView ivEditOe;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.iv_del_warehouse)
        ImageView ivDelWarehouse;
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view through the matching binding class. An
            // id missing from item_speedy_sale_detail_print_part makes this throw.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each listener below captures this bean and this position. Rebinding a recycled holder
        // replaces every listener, so a tap always refers to the row most recently bound.
        final SpeedySalePartListBean.ContentBean contentBean = data.get(position);

        holder.ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the value and then redraws all rows. For example, after this icon is
                // tapped, partAliase is empty, so the check below hides this icon and the name
                // text shows nothing.
                contentBean.setPartAliase("");
                notifyDataSetChanged();
            }
        });

        holder.ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentBean.setPrintPartNumber("");
                notifyDataSetChanged();
            }
        });

        holder.ivDelPartOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentBean.setOENumber("");
                notifyDataSetChanged();
            }
        });

        // Visibility is set in both branches on every bind, because a recycled holder would
        // otherwise keep the icon state of the row it showed before.
        if (!TextUtils.isEmpty(contentBean.getPartAliase())) {
            holder.ivDelPartName.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelPartName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(contentBean.getPrintPartNumber())) {
            holder.ivDelPartNumber.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelPartNumber.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(contentBean.getOENumber())) {
            holder.ivDelPartOe.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelPartOe.setVisibility(View.GONE);
        }

        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartNumber.setText(contentBean.getPrintPartNumber());
        holder.tvPartBrand.setText(contentBean.getPrintBrandName());
        holder.tvPartSpec.setText(contentBean.getPrintSpec());
        holder.tvPartOe.setText(contentBean.getOENumber());
        holder.tvPartWarehouse.setText(contentBean.getWarehouseName());
        holder.tvPartPosition.setText(contentBean.getPositionName());
        // Only displays contractAmount. The count is changed by the owner in response to tags 7, 8
        // and 9, not by the adapter.
        holder.tvCount.setText(String.valueOf(contentBean.getContractAmount()));

        //减号
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag meanings passed to onitemclick: 0 name, 1 number, 2 brand, 3 spec, 4 OE
                // edit, 5 OE select, 6 position, 7 minus, 8 plus, 9 count. A handler that tells
                // fields apart can rely only on these numbers, so any change here must be made
                // there as well.
                kufangCheckCallBack.onitemclick(position, 7);
            }
        });

        //加号
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 8);
            }
        });

        //数量
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 9);
            }
        });

        //选名称
        holder.tvPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        //选编码
        holder.tvPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        //选品牌
        holder.tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });

        //选规格
        holder.tvPartSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });

        //选Oe
        holder.tvPartOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });

        //编辑Oe
        holder.ivEditOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag 4 is reused for the warehouse tap below. The two are told apart only by
                // which overload is called: two arguments for OE edit, three for warehouse.
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });

        //选仓库
        holder.tvPartWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only tap that uses the three-argument overload. It hands the tapped TextView
                // to the owner together with the position.
                kufangCheckCallBack.onitemclick(holder.tvPartWarehouse,position, 4);
            }
        });

        //选库位
        holder.tvPartPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });

        // The icon and the position text both send tag 6, so the owner receives the same event
        // from either one.
        holder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params, while
        // leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_speedy_sale_detail_print_part,
                viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count always follows the size of the shared list.
        return data.size();
    }

    /**
     * Anyone implementing this interface must supply both overloads, since the adapter calls each
     * of them.
     */
    public interface OnCallMoreBack {
        void onitemclick(int position, int tag);
        void onitemclick(TextView textView, int position, int tag);
    }

}
