/*
 * Shows the stock a part holds in each warehouse and position, and lets the user type how many
 * units to take from each. Each row shows the warehouse/position label and the available amount.
 * The typed quantity is written back into the shared list item's select amount, and the row index
 * is reported through the ItemClickListener with type 0 so the owner can react. A clear icon
 * resets the row to 0 in the same way. Each holder is marked as not recyclable.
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
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;

import java.util.List;

import callback.ItemClickListener;

public class DisassembleDetailWarehouseAdapter extends RecyclerView.Adapter<DisassembleDetailWarehouseAdapter.ViewHolder> {

    /**
     * The caller owns this list. Quantities are written straight into its items, so the caller
     * reads edits from the same objects.
     */
    private List<AssembleDetailStockListVO.ContentBean> list;
    private Context context;
    private ItemClickListener kufangCheckCallMoreBack;
    private boolean isFrist = true;
    /**
     * Shared by all rows. It is true while the adapter sets the text itself, so the watcher
     * ignores that change instead of treating it as user input.
     */
    private boolean isDefault = true;

    public DisassembleDetailWarehouseAdapter(Context context, List<AssembleDetailStockListVO.ContentBean> list, ItemClickListener callMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = callMoreBack;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AssembleDetailStockListVO.ContentBean contentBean = list.get(position);
        holder.tvWarehouse.setText(contentBean.getWarehouseName() + "/" + contentBean.getPositionName());
        holder.tvKeNum.setText(String.valueOf(contentBean.getStockAmount()));
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that fails to parse counts as 0, such as an empty field, "-" or a number
                // beyond int range. For example, "15" stores 15, while "" stores 0 and hides the
                // clear icon.
                if (!isDefault) {
                    int scp_ReceiveQty = 0;
                    try {
                        scp_ReceiveQty = Integer.parseInt(s.toString());
                    } catch (Exception e) {
                    }
                    list.get(position).setSelectAmount(scp_ReceiveQty);
                    kufangCheckCallMoreBack.onitemclick(position, 0);

                    if (s.length() > 0) {
                        holder.ivDelChaiNum.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivDelChaiNum.setVisibility(View.GONE);
                    }
                }
            }
        };
        // The watcher is attached only when the field gains focus. Removing it first keeps the
        // same watcher from being registered twice when focus returns.
        holder.editChaiNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    holder.editChaiNum.removeTextChangedListener(textWatcher);
                    holder.editChaiNum.addTextChangedListener(textWatcher);
                }
            }
        });
        // Guards the programmatic fill, so a watcher already attached by an earlier focus does not
        // write the value back or fire the callback.
        isDefault = true;
        holder.editChaiNum.setText(String.valueOf(contentBean.getSelectAmount()));
        isDefault = false;

        holder.ivDelChaiNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.editChaiNum.setText("");
                holder.ivDelChaiNum.setVisibility(View.GONE);
                list.get(position).setSelectAmount(0);
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
        // The watcher and click handlers capture this position and holder, so the holder is kept
        // out of recycling to keep them tied to the same row.
        holder.setIsRecyclable(false);
    }

    @Override
    public DisassembleDetailWarehouseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_disassemble_detail_warehouse, parent, false);
        return new DisassembleDetailWarehouseAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.edit_chai_num)
        EditText editChaiNum;
        @BindView(R.id.ll_input)
        LinearLayout llInput;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.iv_del_chai_num)
        ImageView ivDelChaiNum;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
