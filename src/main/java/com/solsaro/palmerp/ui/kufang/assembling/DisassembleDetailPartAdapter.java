/*
 * Shows the parts of a disassembly as rows with an editable quantity and an editable total cost,
 * and keeps each part's quantity, print count, total cost and average unit cost consistent. Edits
 * go straight into the caller's ContentBean objects. The listener is then told through
 * onitemclick(position, code, view), and taps on the row's buttons are forwarded the same way with
 * their own codes. setTotalPartNum supplies a multiplier for the displayed total count and should
 * be called before the rows are bound. The isDefault flag is shared by all rows and silences the
 * watchers while code writes into the edit fields.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.PartItemActionListener;

import app.permission.MoneyFormatter;

public class DisassembleDetailPartAdapter extends RecyclerView.Adapter<DisassembleDetailPartAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; watchers and clear buttons change its beans in place,
     * so the caller reads updated values from the same objects.
     */
    private List<AssembleListVO.ContentBean> list;
    private Context context;
    /**
     * Receives every row action as onitemclick(position, code, view). In this adapter cost edits
     * send 0, quantity edits 1, warehouse tap 2, position tap 3, select-position 4, delete 5,
     * tvPaymentBalance 6, minus 7, plus 8, print 9 and barcode toggle 10.
     */
    private PartItemActionListener kufangCheckCallMoreBack;
    // true while the bound values are being filled in, so the text watchers ignore those changes
    private boolean isDefault;
    /**
     * Stays 0 until setTotalPartNum is called, so every row's tvMoNum shows 0 until then.
     */
    private int totalPartNum;
    public DisassembleDetailPartAdapter(Context context, List<AssembleListVO.ContentBean> orders, PartItemActionListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = orders;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so onBindViewHolder is never asked to read from it.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AssembleListVO.ContentBean contentBean = list.get(position);
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        // Shows the part's per-combo amount times the total; for example, comboAmount 2 with
        // totalPartNum 5 displays 10.
        holder.tvMoNum.setText(String.valueOf(contentBean.getComboAmount() * totalPartNum));
        // Raised around both setText calls so that a watcher still attached from an earlier focus
        // does not treat the bound values as user input and recalculate or notify.
        isDefault = true;
        holder.editChaiNum.setText(String.valueOf(contentBean.getBeiAmount()));
        holder.editChengben.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getTotalCosePrice()));
        isDefault = false;
        holder.tvCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getAverageCostPrice()));
        holder.ivZu.setVisibility(contentBean.isIsUsed() ? View.GONE : View.VISIBLE);
        // Quantity watcher: text that does not parse as an int, including empty text, becomes 0.
        // Quantity and print count are set to the same value, and total cost becomes average times
        // quantity; for example, average 12.5 with 4 typed gives a total of 50. The cost field is
        // rewritten under isDefault, so the cost watcher does not then recompute the average from
        // the formatted total.
        final TextWatcher textWatcherChai = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isDefault) {
                    int chai = 0;
                    try {
                        chai = Integer.parseInt(editable.toString());
                    } catch (Exception e) {

                    }
                    contentBean.setBeiAmount(chai);
                    contentBean.setPrintAmount(chai);
                    contentBean.setTotalCosePrice(contentBean.getAverageCostPrice() * contentBean.getBeiAmount());
                    isDefault = true;
                    holder.editChengben.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getTotalCosePrice()));
                    isDefault = false;
                    holder.ivDelChengben.setVisibility(View.VISIBLE);
                    kufangCheckCallMoreBack.onitemclick(position, 1, null);
                    if (editable.length() > 0) {
                        holder.ivDelChaiNum.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivDelChaiNum.setVisibility(View.GONE);
                    }
                    holder.tvCount.setText(String.valueOf(contentBean.getPrintAmount()));
                }
            }
        };
        // Watchers are attached only when the field gains focus, so the bind-time setText never
        // reaches them. Removing before adding stops repeated focus from stacking duplicate
        // watchers, and nothing removes them when focus is lost.
        holder.editChaiNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasfocus) {
                if (hasfocus) {
                    holder.editChaiNum.removeTextChangedListener(textWatcherChai);
                    holder.editChaiNum.addTextChangedListener(textWatcherChai);
                }
            }
        });
        // Cost watcher: an unparseable value counts as 0. The average is the total divided by the
        // quantity, for example 50 / 4 = 12.5. A quantity of 0 forces the average to 0 rather than
        // dividing by zero with doubles, which would give an infinite or NaN average.
        final TextWatcher textWatcherChengben = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isDefault) {
                    double chengben = 0;
                    try {
                        chengben = Double.parseDouble(editable.toString());
                    } catch (Exception e) {

                    }
                    contentBean.setTotalCosePrice(chengben);
                    if (contentBean.getBeiAmount() == 0) {
                        contentBean.setAverageCostPrice(0);
                    } else {
                        contentBean.setAverageCostPrice(contentBean.getTotalCosePrice() / contentBean.getBeiAmount());
                    }
                    holder.tvCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getAverageCostPrice()));
                    kufangCheckCallMoreBack.onitemclick(position, 0, null);
                    if (editable.length() > 0) {
                        holder.ivDelChengben.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivDelChengben.setVisibility(View.GONE);
                    }
                }
            }
        };
        holder.editChengben.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasfocus) {
                if (hasfocus) {
                    holder.editChengben.removeTextChangedListener(textWatcherChengben);
                    holder.editChengben.addTextChangedListener(textWatcherChengben);
                }
            }
        });
        // The tapped TextView is passed along so the listener can write the chosen warehouse, or,
        // below, the chosen position, into that row directly.
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 2, (TextView) view);
            }
        });
        holder.tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 3, (TextView) view);
            }
        });
        holder.tvWareHouseName.setText(contentBean.getWarehouseName());
        holder.tvPositionName.setText(contentBean.getPositionName());
        // The add-position icon is hidden when there is no position list or the list already holds
        // maxPosition entries; for example, a maximum of 3 with 3 entries hides it. INVISIBLE
        // keeps its space in the layout.
        if (contentBean.getPositionList() != null) {
            if (contentBean.getPositionList().size() >= contentBean.getMaxPosition()) {
                holder.ivSelectPosition.setVisibility(View.INVISIBLE);
            } else {
                holder.ivSelectPosition.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ivSelectPosition.setVisibility(View.INVISIBLE);
        }
        holder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 4, null);
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 5, null);
            }
        });
        // Clearing the quantity resets quantity and print count to 0, so the total becomes average
        // × 0 = 0. That total is written back under isDefault, and the listener gets code 1 as if
        // the user had typed.
        holder.ivDelChaiNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.editChaiNum.setText("");
                holder.ivDelChaiNum.setVisibility(View.GONE);
                contentBean.setBeiAmount(0);
                contentBean.setPrintAmount(0);
                contentBean.setTotalCosePrice(contentBean.getAverageCostPrice() * contentBean.getBeiAmount());
                isDefault = true;
                holder.editChengben.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getTotalCosePrice()));
                isDefault = false;
                holder.ivDelChengben.setVisibility(View.VISIBLE);
                kufangCheckCallMoreBack.onitemclick(position, 1, null);
                holder.tvCount.setText(String.valueOf(contentBean.getPrintAmount()));
            }
        });
        // Clearing the cost sets the total to 0, so the average ends up 0 whether or not the
        // quantity is zero; the listener then gets code 0.
        holder.ivDelChengben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.editChengben.setText("");
                holder.ivDelChengben.setVisibility(View.GONE);
                contentBean.setTotalCosePrice(0);
                if (contentBean.getBeiAmount() == 0) {
                    contentBean.setAverageCostPrice(0);
                } else {
                    contentBean.setAverageCostPrice(contentBean.getTotalCosePrice() / contentBean.getBeiAmount());
                }
                holder.tvCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getAverageCostPrice()));
                kufangCheckCallMoreBack.onitemclick(position, 0, null);
            }
        });
        holder.tvPaymentBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 6, null);
            }
        });
        // Both clear icons start visible on every bind; only the watchers hide them, once a field
        // is emptied.
        holder.ivDelChaiNum.setVisibility(View.VISIBLE);
        holder.ivDelChengben.setVisibility(View.VISIBLE);
        // The bean's selection flag picks the checked or unchecked icon for barcode printing;
        // toggling is left to the listener via code 10.
        if (contentBean.isSelect()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 7, null);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 8, null);
            }
        });
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 10, null);
            }
        });
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 9, null);
            }
        });
        // A warehouse id or position id of 0 counts as not chosen, and printing is offered only
        // when both are set.
        if (contentBean.getWarehouseId() == 0 || contentBean.getPositionId() == 0) {
            holder.tvPrint.setVisibility(View.GONE);
        } else {
            holder.tvPrint.setVisibility(View.VISIBLE);
        }
        holder.tvCount.setText(String.valueOf(contentBean.getPrintAmount()));
        // Keeps this holder out of the recycled pool, so views carrying listeners and watchers
        // tied to this position and bean are never reused for another item.
        holder.setIsRecyclable(false);
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_disassemble_detail_part, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Fields are filled by ButterKnife in the constructor from the row layout, so each annotated
     * id must exist there with a matching view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_mo_num)
        TextView tvMoNum;
        @BindView(R.id.edit_chai_num)
        EditText editChaiNum;
        @BindView(R.id.iv_del_chai_num)
        ImageView ivDelChaiNum;
        @BindView(R.id.ll_part_brand_spe)
        LinearLayout llPartBrandSpe;
        @BindView(R.id.tv_cost_price)
        TextView tvCostPrice;
        @BindView(R.id.edit_chengben)
        EditText editChengben;
        @BindView(R.id.iv_del_chengben)
        ImageView ivDelChengben;
        @BindView(R.id.tv_warehouse_tips)
        TextView tvWarehouseTips;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_position_tips)
        TextView tvPositionTips;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.tv_payment_balance)
        TextView tvPaymentBalance;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only rows bound after this call use the new value; rows already on screen keep the old count
     * until they are bound again.
     */
    public void setTotalPartNum(int totalPartNum) {
        this.totalPartNum = totalPartNum;
    }
}
