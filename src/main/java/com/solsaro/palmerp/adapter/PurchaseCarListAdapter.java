/*
 * Shows purchase cart entries as RecyclerView rows, each with a selection checkbox. Rows come from
 * a private list that addList appends to and refreshList replaces, and each is followed by a full
 * redraw. onBindViewHolder copies one PurchaseCarPartListBean.ContentBean into its row and wires
 * the checkbox and row clicks to the OnItemClick given to setOnItemClick. Selection is stored on
 * the beans themselves, so after select is called the host can read it back through getList.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchaseCarPartListBean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCarListAdapter extends RecyclerView.Adapter<PurchaseCarListAdapter.ViewHolder>{

    /**
     * Null until setOnItemClick is called. Both click handlers call it directly, so it must be set
     * before any row is tapped.
     */
    private OnItemClick onItemClick;
    private List<PurchaseCarPartListBean.ContentBean> list;

    private Context context;

    public PurchaseCarListAdapter(Context context) {
        this.list = new ArrayList<>();
        this.context = context;
    }

    public void addList(List<PurchaseCarPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy. Its beans carry the checkbox state that the rows toggle.
     */
    public List<PurchaseCarPartListBean.ContentBean> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }

    /**
     * A null argument leaves the rows unchanged, while an empty list clears them.
     */
    public void refreshList(List<PurchaseCarPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PurchaseCarPartListBean.ContentBean contentBean = list.get(position);

        holder.tvPartNum.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvBrand.setText(contentBean.getBrandName());
        holder.tvSpec.setText(contentBean.getSpec());
        holder.tvSupplier.setText(contentBean.getLastSupplierName());
        holder.tvVinCode.setText(contentBean.getCarVinNo());
        // Dashes in the purchase date become dots, so a yyyy-MM-dd value shows as yyyy.MM.dd.
        holder.tvTime.setText(contentBean.getLastPurchaseDate().replace("-", "."));
        holder.tvNum.setText(String.valueOf(contentBean.getRegisterAmount()));
        // The checked state is restored from the bean on each bind, so a reused holder does not
        // carry another row's check.
        holder.cboxSelect.setChecked(contentBean.isSelect());
        holder.cboxSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler flips the bean's flag instead of reading the checkbox, then select()
                // tells the host. The CheckBox has already toggled itself on the click, so the box
                // and the bean stay in step.
                contentBean.setSelect(!contentBean.isSelect());
                onItemClick.select();
            }
        });
        holder.llyParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the whole row hands the bean to the host without changing its
                // selection.
                onItemClick.oncItemClick(contentBean);
            }
        });
        // This replaces the purchase date text set above, so the row ends up showing the last
        // register time.
        holder.tvTime.setText(contentBean.getLastRegisterTime());
        // The VIN line collapses when the bean has no VIN, so no empty gap is left in the row.
        if(!TextUtils.isEmpty(contentBean.getCarVinNo())) {
            holder.tvVinCode.setVisibility(View.VISIBLE);
        } else {
            holder.tvVinCode.setVisibility(View.GONE);
        }
        holder.tvReason.setText(contentBean.getRegisterReasonName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_car, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner holder whose annotated view fields are filled from the layout by ButterKnife.bind in
     * its constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_select)
        CheckBox cboxSelect;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_vin_code)
        TextView tvVinCode;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.lly_parent)
        LinearLayout llyParent;
        @BindView(R.id.tv_reasopn)
        TextView tvReason;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void oncItemClick(PurchaseCarPartListBean.ContentBean contentBean);
        void select();
    }
}
