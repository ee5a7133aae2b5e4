/*
 * Lists dismantlable car parts, one DismantleCarPartListVO.ContentBean per card, and routes the
 * card's three buttons to one callback. onCreateViewHolder inflates the row and MyViewHolder binds
 * its views through ButterKnife. onBindViewHolder fills the texts and shows a status label and
 * bottom bar according to the dismantlable amount. It hides the OE line when it has nothing to
 * show, and hides the create and BOM buttons unless PermissionChecker grants the matching function
 * codes. Each tap calls the ItemClickListener with the bound position and an action number: 0 for
 * the source link, 1 for create, 2 for BOM.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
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
import com.solsaro.palmerp.vo.DismantleCarPartListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;

/**
 * 拆车件列表
 */

public class DismantleCarPartListAdapter extends RecyclerView.Adapter<DismantleCarPartListAdapter.MyViewHolder> {

    List<DismantleCarPartListVO.ContentBean> data;

    private Context context;

    private ItemClickListener kufangCheckCallBack;

    public DismantleCarPartListAdapter(Context context, List<DismantleCarPartListVO.ContentBean> data,
                                       ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DismantleCarPartListVO.ContentBean bean = data.get(position);
        holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23, so older devices keep their default.
        // BREAK_STRATEGY_SIMPLE breaks each line greedily instead of balancing the whole
        // paragraph.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartBrand.setText(bean.getBrandName());
        holder.tvPartDegree.setText(bean.getNewOldDegree());
        // The amount is turned into a String first because TextView.setText with an int would
        // treat the number as a string resource id.
        holder.tvPartQuantity.setText(String.valueOf(bean.getCanDismantleAmount()));
        holder.tvPartCheng.setText(MoneyFormatter.twoDecimalFormat.format(bean.getAverageCostPrice()));
        //默认生成价等价于成本价
        holder.tvPartSheng.setText(MoneyFormatter.twoDecimalFormat.format(bean.getAverageCostPrice()));
        // The underline flag is added to the paint's existing flags.
        holder.tvPartSource.getPaint().setAntiAlias(true);
        // Anti-aliasing is set on the paint just before, so reading getFlags here keeps it. ORing
        // the flag again when a recycled holder is rebound changes nothing, because the bit is
        // already set.
        holder.tvPartSource.getPaint().setFlags(holder.tvPartSource.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvPartOe.setText(bean.getOENumber());
        holder.tvPartSpec.setText(bean.getSpec());
        // The OE/spec line is hidden only when both are empty. With OE "" and spec "M8" it stays
        // visible and shows just the spec.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getSpec())) {
            holder.llOeLayout.setVisibility(View.GONE);
        } else {
            holder.llOeLayout.setVisibility(View.VISIBLE);
        }
        holder.tvPartWarehouse.setText(bean.getWarehouseName());//库房名称
        holder.tvPartPosition.setText(bean.getPositionName());//库位名称
        holder.tvPartRemark.setText(bean.getRemark());//备注
        // Zero means not dismantlable: the other label is shown and the bottom bar is hidden. Any
        // other amount, including a negative one, takes the dismantlable branch.
        if (bean.getCanDismantleAmount() == 0) {
            holder.ivStatus.setImageResource(R.drawable.label_bukechai);
            holder.llBottomView.setVisibility(View.GONE);
        } else {
            holder.ivStatus.setImageResource(R.drawable.label_kechai);
            holder.llBottomView.setVisibility(View.VISIBLE);
        }
        // position is captured when the row is bound. All three listeners are replaced on every
        // bind, so a recycled holder never keeps the previous row's handlers.
        holder.tvPartSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        //生成拆车件
        holder.tvCreateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        //BOM
        holder.tvBom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });

        // The permission checks run on every bind with the adapter's context, and each button's
        // visibility depends only on its own function code.
        if (PermissionChecker.hasFunctionCode10012106(context)) {
            holder.tvCreateOrder.setVisibility(View.VISIBLE);
        } else {
            holder.tvCreateOrder.setVisibility(View.GONE);
        }

        if (PermissionChecker.hasFunctionCode10012107(context)) {
            holder.tvBom.setVisibility(View.VISIBLE);
        } else {
            holder.tvBom.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_part_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_degree)
        TextView tvPartDegree;
        @BindView(R.id.tv_part_quantity)
        TextView tvPartQuantity;
        @BindView(R.id.tv_part_cheng)
        TextView tvPartCheng;
        @BindView(R.id.tv_part_sheng)
        TextView tvPartSheng;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        @BindView(R.id.tv_part_source)
        TextView tvPartSource;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.tv_create_order)
        TextView tvCreateOrder;
        @BindView(R.id.tv_bom)
        TextView tvBom;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_bottom_view)
        LinearLayout llBottomView;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
