/*
 * Shows one row per part in a transfer-out check list and forwards every tap on a row to a single
 * ItemClickListener as a pair of row position and action code. Codes 0 to 11 distinguish the
 * tapped control: row, select box, the normal, defective and print counters, and the edit button.
 * For each row, onBindViewHolder works out from the bean's contract, confirmed, counted and
 * waiting amounts which status icon to show, which quantity blocks are visible and whether edit is
 * enabled. Two values set on the adapter affect behaviour: status, set through setOrderStatus and
 * read only when the row is tapped, and sameWarehouse, fixed at construction, which locks the
 * normal and defective counters. The list is kept by reference, so changes to the caller's list or
 * beans appear on the next bind.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;

public class TransferWarehouseOutCheckAdapter extends RecyclerView.Adapter<TransferWarehouseOutCheckAdapter.MyViewHolder> {

    /**
     * Read by position on every bind, and its size is the item count; it must be non-null.
     */
    List<TransferWarehousePartListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;
    /**
     * Null until setOrderStatus is called, and while it is null the row tap (code 0) is ignored.
     */
    private String status;
    /**
     * When true, every row's normal and defective counter controls are disabled and dimmed.
     */
    private boolean sameWarehouse;

    /**
     * status is not set here, so row taps do nothing until setOrderStatus supplies a matching
     * value.
     */
    public TransferWarehouseOutCheckAdapter(Context context, boolean sameWarehouse, List<TransferWarehousePartListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.sameWarehouse = sameWarehouse;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_warehouse_out_check, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final TransferWarehousePartListVO.ContentBean bean = data.get(position);

        // The icon compares the total counted with the total still open, where open means contract
        // minus confirmed, summed over normal and defective. For example, with contract 10,
        // confirmed 4, defective contract 2 and defective confirmed 0, the open total is 8:
        // counted 0 gives the first icon, 6 the third and 8 or more the second. A zero count is
        // checked first, so it wins even when nothing is open.
        if (bean.getCountingAmount() + bean.getCountingDefectiveAmount() == 0) {
            holder.ivWeidianhuo.setImageResource(R.drawable.pic_weidianhuo);
        } else if ((bean.getCountingAmount() + bean.getCountingDefectiveAmount()) >= ((bean.getContractAmount() - bean.getConfirmAmount()) + (bean.getContractDefectiveAmount() - bean.getConfirmDefectiveAmount()))) {
            holder.ivWeidianhuo.setImageResource(R.drawable.pic_yidianhuo);
        } else {
            holder.ivWeidianhuo.setImageResource(R.drawable.pic_bufendianhuo);
        }

        // The second argument of onitemclick tells the callback which control was clicked
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read when the row is tapped, not at bind time; TextUtils.equals
                // handles a null status by returning false.
                if (TextUtils.equals(status, "D063001"))
                    kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        // Both branches set the background, because a reused holder could otherwise keep a
        // previous row's highlight.
        if (bean.isOnScan()) {
            holder.llRootView.setBackgroundResource(R.drawable.bg_00b0ff_radius_0dp);
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }

        // A null alias is replaced by an empty string, so the text never ends in "null".
        holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + (bean.getPartAliase() != null ? bean.getPartAliase() : ""));
        // setBreakStrategy exists only from API 23, so older devices keep their default line
        // breaking.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvBrand.setText(bean.getBrandName());
        holder.tvSpec.setText(bean.getSpec());
        holder.tvManufacturerNum.setText(bean.getManufacturerNumber());
        holder.tvPartStandard.setText(bean.getPartStandard());
        holder.tvPartOe.setText(bean.getOENumber());
        // TextUtils.isEmpty treats null and "" alike, so the line is hidden only when both OE
        // number and standard are missing.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getPartStandard())) {
            holder.llOeLayout.setVisibility(View.GONE);
        } else {
            holder.llOeLayout.setVisibility(View.VISIBLE);
        }
        holder.tvWarehouseNameOut.setText(bean.getOutPositionName());
        // The normal block shows only when some normal amount is still open; when hidden, its
        // texts are left as they were, which does not matter because they are not visible.
        if (bean.getContractAmount() - bean.getConfirmAmount() != 0) {
            holder.llPartNormal.setVisibility(View.VISIBLE);
            holder.tvNormalTiaoNum.setText(String.valueOf(bean.getContractAmount() - bean.getConfirmAmount()));
            holder.tvNormalCheckNum.setText(String.valueOf(bean.getCountingAmount()));
            holder.tvCount.setText(String.valueOf(bean.getWaitCheckAmount()));
        } else {
            holder.llPartNormal.setVisibility(View.GONE);
        }

        // The defective block follows the same rule, using the defective contract and confirmed
        // amounts.
        if (bean.getContractDefectiveAmount() - bean.getConfirmDefectiveAmount() != 0) {
            holder.llPartDefective.setVisibility(View.VISIBLE);
            holder.tvDefectiveTiaoNum.setText(String.valueOf(bean.getContractDefectiveAmount() - bean.getConfirmDefectiveAmount()));
            holder.tvDefectiveCheckNum.setText(String.valueOf(bean.getCountingDefectiveAmount()));
            holder.tvCountDefective.setText(String.valueOf(bean.getWaitDefectiveCheckAmount()));
        } else {
            holder.llPartDefective.setVisibility(View.GONE);
        }
        // Edit is disabled when the counts exactly match what is open in both blocks, enabled when
        // anything waits to be checked, and disabled otherwise. For example, with 8 normal open, 8
        // counted, 0 defective open and 0 counted, the button is grey even if a waiting amount
        // exists; with 5 counted and a waiting amount of 3 it is enabled.
        if ((bean.getContractAmount() - bean.getConfirmAmount() - bean.getCountingAmount()) == 0 && ((bean.getContractDefectiveAmount() - bean.getConfirmDefectiveAmount() - bean.getCountingDefectiveAmount()) == 0)) {
            holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
            holder.tvEdit.setEnabled(false);
        } else if ((bean.getWaitCheckAmount() + bean.getWaitDefectiveCheckAmount()) != 0) {
            holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
            holder.tvEdit.setEnabled(true);
        } else {
            holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
            holder.tvEdit.setEnabled(false);
        }
        // The selection icon only reflects the bean's flag; toggling it is left to the listener
        // via code 1.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        // This handler, the row handler and the print handlers call the listener without a null
        // check, so a null listener makes those taps throw.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        // Codes 2, 3 and 4 are the normal-quantity minus, plus and direct-entry taps.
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
        // Codes 5, 6 and 7 repeat the normal set for the defective quantity.
        holder.ivCountMinusDefective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 5);
                }
            }
        });
        holder.ivCountAddDefective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 6);
                }
            }
        });
        holder.tvCountDefective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 7);
                }
            }
        });
        // Code 8 only fires when the button is enabled, as set by the rule above.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 8);
                }
            }
        });
        // Only the six normal and defective counters are locked and dimmed to 40% alpha; edit and
        // print stay active. The else branch restores full state because holders are reused
        // between rows.
        if (sameWarehouse) {
            holder.ivCountMinus.setEnabled(false);
            holder.ivCountAdd.setEnabled(false);
            holder.tvCount.setEnabled(false);
            holder.ivCountMinusDefective.setEnabled(false);
            holder.ivCountAddDefective.setEnabled(false);
            holder.tvCountDefective.setEnabled(false);
            holder.ivCountMinus.setAlpha(0.4F);
            holder.ivCountAdd.setAlpha(0.4F);
            holder.tvCount.setAlpha(0.4F);
            holder.ivCountMinusDefective.setAlpha(0.4F);
            holder.ivCountAddDefective.setAlpha(0.4F);
            holder.tvCountDefective.setAlpha(0.4F);
        } else {
            holder.ivCountMinus.setEnabled(true);
            holder.ivCountAdd.setEnabled(true);
            holder.tvCount.setEnabled(true);
            holder.ivCountMinusDefective.setEnabled(true);
            holder.ivCountAddDefective.setEnabled(true);
            holder.tvCountDefective.setEnabled(true);
            holder.ivCountMinus.setAlpha(1F);
            holder.ivCountAdd.setAlpha(1F);
            holder.tvCount.setAlpha(1F);
            holder.ivCountMinusDefective.setAlpha(1F);
            holder.ivCountAddDefective.setAlpha(1F);
            holder.tvCountDefective.setAlpha(1F);
        }
        // Edit is always shown, and only its enabled state varies.
        holder.tvEdit.setVisibility(View.VISIBLE);
        holder.tvCountPrint.setText(String.valueOf(bean.getPrintAmount()));
        // Codes 9, 10 and 11 are print-count minus, plus and direct entry, and they are never
        // disabled by sameWarehouse.
        holder.ivCountMinusPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 9);
            }
        });
        holder.ivCountAddPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 10);
            }
        });
        holder.tvCountPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 11);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the current size of the shared list, so it changes whenever the caller changes
        // that list.
        return data.size();
    }


    /**
     * Holds the views of one row, which are filled by the binding class when the holder is
     * created.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_partNumber)
        TextView tvPartNumber;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;
        @BindView(R.id.tv_warehouse_name_out)
        TextView tvWarehouseNameOut;
        @BindView(R.id.tv_manufacturer_num)
        TextView tvManufacturerNum;
        @BindView(R.id.tv_normal_tiao_num)
        TextView tvNormalTiaoNum;
        @BindView(R.id.tv_normal_check_num)
        TextView tvNormalCheckNum;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.ll_part_normal)
        LinearLayout llPartNormal;
        @BindView(R.id.tv_defective_tiao_num)
        TextView tvDefectiveTiaoNum;
        @BindView(R.id.tv_defective_check_num)
        TextView tvDefectiveCheckNum;
        @BindView(R.id.iv_count_minus_defective)
        ImageView ivCountMinusDefective;
        @BindView(R.id.tv_count_defective)
        TextView tvCountDefective;
        @BindView(R.id.iv_count_add_defective)
        ImageView ivCountAddDefective;
        @BindView(R.id.ll_part_defective)
        LinearLayout llPartDefective;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.iv_count_minus_print)
        ImageView ivCountMinusPrint;
        @BindView(R.id.tv_count_print)
        TextView tvCountPrint;
        @BindView(R.id.iv_count_add_print)
        ImageView ivCountAddPrint;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_weidianhuo)
        ImageView ivWeidianhuo;

        public MyViewHolder(View view) {
            super(view);
            // Fills every annotated field at once and fails right away if the layout lacks one of
            // the ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rows are not rebound here; because the row handler reads the field at tap time, a new value
     * takes effect on the next tap.
     */
    public void setOrderStatus(String status) {
        this.status = status;
    }
}
