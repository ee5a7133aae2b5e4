/*
 * Shows transfer-in part lines as swipeable rows in a RecyclerView and sends each tap on a row
 * back to one ItemClickListener as a position and an action code. onBindViewHolder fills a row
 * from one ContentBean: part identity text, remaining normal and defective quantities,
 * already-checked counts, a progress picture, the selection mark and a count field. The caller
 * owns the list and the listener, and the adapter only reads the list by position. The type given
 * at construction picks the action button's label, and root-row taps do nothing until
 * setOrderStatus supplies the matching status.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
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
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;

public class TransferWarehouseInCheckAdapter extends RecyclerView.Adapter<TransferWarehouseInCheckAdapter.MyViewHolder> {
    /**
     * Backing list supplied by the caller and read by position. The adapter keeps the caller's
     * reference, so the caller's changes to the list must be followed by the usual notify calls
     * before they show.
     */
    List<TransferWarehousePartListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;
    /**
     * Chooses the action button's label: 0 and 1 each set one text, and any other value leaves
     * whatever text the view already had.
     */
    private int type;
    /**
     * Compared against one fixed code to allow root-row taps. It is null until setOrderStatus is
     * called, and TextUtils.equals returns false against null, so those taps are ignored until
     * then.
     */
    private String status;

    // RecyclerView的适配器，在构造方法中对adapter进行初始化
    public TransferWarehouseInCheckAdapter(Context context, List<TransferWarehousePartListVO.ContentBean> data, int type, ItemClickListener kufangCheckCallBack) {
        super();
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.type = type;
    }

    @Override
    public TransferWarehouseInCheckAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 当RecycleView需要一个新的ViewHolder时，会来到这里新建一个ViewHolder
        // 并绑定相应view布局上
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_warehouse_in_check, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // 这个方法将数据源中指定position位置的数据绑定到holder相应的控件上
        // 从而显示出来
        final TransferWarehousePartListVO.ContentBean bean = data.get(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(status, "D063001")) {
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });
        // The picture compares checked against outstanding quantity, where outstanding is (confirm
        // - accept) + (confirmDefective - acceptDefective). With confirm 10, accept 4,
        // confirmDefective 2 and acceptDefective 0, outstanding is 8: checked 0 picks the first
        // picture, 5 the third, and 8 or more the second. A checked total of zero always takes the
        // first branch, even when nothing is outstanding.
        if ((bean.getInCheckedAmount() + bean.getInDefectiveCheckedAmount()) == 0) {
            holder.imageView.setImageResource(R.drawable.pic_weidianhuo);
        } else if (((bean.getInCheckedAmount() + bean.getInDefectiveCheckedAmount()) >=
                (bean.getConfirmAmount() - bean.getAcceptAmount() +
                        bean.getConfirmDefectiveAmount() - bean.getAcceptDefectiveAmount()))) {
            holder.imageView.setImageResource(R.drawable.pic_yidianhuo);
        } else {
            holder.imageView.setImageResource(R.drawable.pic_bufendianhuo);
        }
        // The part number passes through stripCurrency and is wrapped in 【】 brackets. The alias
        // follows it, or nothing when the alias is null.
        holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + (bean.getPartAliase() != null ? bean.getPartAliase() : ""));
        // The simple break strategy exists only from API 23; older devices keep their default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvBrand.setText(bean.getBrandName());
        holder.tvSpec.setText(bean.getSpec());
        holder.tvManufacturerNum.setText(bean.getManufacturerNumber());
        holder.tvPartStandard.setText(bean.getPartStandard());
        holder.tvPartOe.setText(bean.getOENumber());
        // This layout is hidden only when both the OE number and the standard are empty.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getPartStandard())) {
            holder.llOeLayout.setVisibility(View.GONE);
        } else {
            holder.llOeLayout.setVisibility(View.VISIBLE);
        }
        // INVISIBLE rather than GONE keeps the location text's space, so the row does not shift
        // when the location is empty.
        if (!TextUtils.isEmpty(bean.getInPositionName())) {
            holder.tvWarehouseNameOut.setVisibility(View.VISIBLE);
        } else {
            holder.tvWarehouseNameOut.setVisibility(View.INVISIBLE);
        }
        holder.tvWarehouseNameOut.setText(bean.getInPositionName());
        holder.tvCount.setText(String.valueOf(bean.getPrintAmount()));
        // Remaining normal quantity is confirm minus accept, so confirm 5 and accept 5 gives 0. In
        // that case the section becomes invisible and its count text is not updated.
        if ((bean.getConfirmAmount() - bean.getAcceptAmount()) != 0) {
            holder.tvNormalTiaoNum.setText(String.valueOf(bean.getConfirmAmount() - bean.getAcceptAmount()));
            holder.llNormalLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llNormalLayout.setVisibility(View.INVISIBLE);
        }
        if ((bean.getConfirmDefectiveAmount() - bean.getAcceptDefectiveAmount()) != 0) {
            holder.tvDefectiveTiaoNum.setText(String.valueOf(bean.getConfirmDefectiveAmount() - bean.getAcceptDefectiveAmount()));
            holder.llDefectiveLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llDefectiveLayout.setVisibility(View.INVISIBLE);
        }
        // With nothing remaining in either grade, the button gets the grey background and is
        // disabled, so its tap listener cannot fire. A nonzero remainder in either grade enables
        // it.
        if ((bean.getConfirmAmount() - bean.getAcceptAmount()) == 0 && (bean.getConfirmDefectiveAmount() - bean.getAcceptDefectiveAmount()) == 0) {
            holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
            holder.tvEdit.setEnabled(false);
        } else {
            holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
            holder.tvEdit.setEnabled(true);
        }
        if (type == 0) {
            holder.tvEdit.setText("上架");
        } else if (type == 1) {
            holder.tvEdit.setText("点货");
        }
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.tvNormalTiaoNumCheck.setText(" 已点货x" + bean.getInCheckedAmount());
        holder.tvDefectiveTiaoNumCheck.setText(" 已点货x" + bean.getInDefectiveCheckedAmount());
        // Action codes sent to the listener are 1 select toggle, 2 minus, 3 plus, 4 count field, 8
        // action button and 9 print; 0 comes from the root tap above. The minus, plus, count and
        // action handlers skip the call when the listener is null, while select and print call it
        // directly.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 2);
                }
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 3);
                }
            }
        });
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 4);
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 8);
                }
            }
        });
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 9);
            }
        });
        holder.tvEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Stores the status used by the root-row tap check. The click listener reads this field at tap
     * time, so already bound rows follow a change without a rebind.
     */
    public void setOrderStatus(String status) {
        this.status = status;
    }

    // 自定义ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_partNumber)
        TextView tvPartNumber;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_manufacturer_num)
        TextView tvManufacturerNum;
        @BindView(R.id.tv_warehouse_name_out)
        TextView tvWarehouseNameOut;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.tv_normal_tiao_num)
        TextView tvNormalTiaoNum;
        @BindView(R.id.tv_normal_tiao_num_check)
        TextView tvNormalTiaoNumCheck;
        @BindView(R.id.ll_normal_layout)
        LinearLayout llNormalLayout;
        @BindView(R.id.tv_defective_tiao_num)
        TextView tvDefectiveTiaoNum;
        @BindView(R.id.tv_defective_tiao_num_check)
        TextView tvDefectiveTiaoNumCheck;
        @BindView(R.id.ll_defective_layout)
        LinearLayout llDefectiveLayout;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_weidianhuo)
        ImageView imageView;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
