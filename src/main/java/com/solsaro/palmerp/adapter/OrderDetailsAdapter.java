/*
 * Renders an order details list in which each RecyclerView row is one supplier cart, and its parts
 * are inflated as child rows into the llyPart container on every bind. The data lives in one
 * internal list filled by addList and refreshList. User actions change the selection flag or
 * quantity on the bound bean objects and then report to the single OnItemClick listener, which
 * recomputes and refreshes. isPurchaseCar decides whether selection checkboxes appear at both
 * levels. Every listener calls onItemClick without a null check, so setOnItemClick must be called
 * before the user can tap a row.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

import callback.CountChangeCallback;

import app.permission.MoneyFormatter;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    /**
     * The backing list is created here and is only cleared or appended to, never replaced.
     */
    private List<OrderDetailsListBean.DataBean.CartBean> list = new ArrayList<>();

    /**
     * Appends the given carts after the existing rows; null is ignored and leaves the display
     * unchanged.
     */
    public void addList(List<OrderDetailsListBean.DataBean.CartBean> addList) {
        if (addList != null) {
            list.addAll(addList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy, so edits made by the caller change what the
     * adapter shows without any notification.
     */
    public List<OrderDetailsListBean.DataBean.CartBean> getList() {
        return list == null ? new ArrayList<OrderDetailsListBean.DataBean.CartBean>() : list;
    }

    /**
     * Replaces all rows with the given ones. Passing null keeps the old rows instead of clearing
     * them, while an empty list clears the display.
     */
    public void refreshList(List<OrderDetailsListBean.DataBean.CartBean> addList) {
        if (addList != null) {
            list.clear();
            list.addAll(addList);
            notifyDataSetChanged();
        }
    }

    private Context context;

    /**
     * A value of 0 shows the cart and part checkboxes, and any other value hides them; the
     * one-argument constructor leaves it at 0, so its checkboxes are shown.
     */
    private int isPurchaseCar;

    public OrderDetailsAdapter(Context context, int isPurchaseCar) {
        this.context = context;
        this.isPurchaseCar = isPurchaseCar;
    }

    public OrderDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public OrderDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so its root layout attributes are
        // resolved by the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_details
                , parent, false);
        return new OrderDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderDetailsAdapter.ViewHolder viewHolder, int position) {
        // The listeners below capture this bean; because they are set again on every bind, a
        // recycled row always acts on its current cart.
        final OrderDetailsListBean.DataBean.CartBean cartBean = list.get(position);
        viewHolder.tvSupplierName.setText(cartBean.getSupplierName());
        viewHolder.cboxSelectAll.setChecked(cartBean.isSelect());
        viewHolder.cboxSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cart's own flag is flipped here; updating its parts' flags and
                // redrawing are left to selectChild.
                cartBean.setSelect(!cartBean.isSelect());
                onItemClick.selectChild();
            }
        });
        viewHolder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks the phone icon and type 2 the chat icon, so the listener can tell
                // which contact action was tapped.
                onItemClick.getLinkMan(cartBean, 1);
            }
        });
        viewHolder.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.getLinkMan(cartBean, 2);
            }
        });

        if (isPurchaseCar == 0) {
            viewHolder.cboxSelectAll.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cboxSelectAll.setVisibility(View.GONE);
        }


        // Recycled rows drop the child views of their previous binding first, so a cart with an
        // empty part list shows no parts. getPartList must not be null.
        // 去掉子布局
        viewHolder.llyPart.removeAllViews();
        if (cartBean.getPartList().size() > 0) {
            for (int j = 0; j < cartBean.getPartList().size(); j++) {
                final OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean = cartBean.getPartList().get(j);
                // A fresh child row is inflated for each part on every bind, and its
                // PartViewHolder is held only by the listeners set below.
                View view = LayoutInflater.from(context).inflate(R.layout.item_order_details_child, null);
                final PartViewHolder partViewHolder = new PartViewHolder(view);
                partViewHolder.cboxSelectAll.setChecked(partListBean.isSelect());
                partViewHolder.tvPartNum.setText(partListBean.getProductSn());
                partViewHolder.tvPartName.setText(partListBean.getProdName());

                if (isPurchaseCar == 0) {
                    partViewHolder.cboxSelectAll.setVisibility(View.VISIBLE);
                } else {
                    partViewHolder.cboxSelectAll.setVisibility(View.GONE);
                }

                // Shows the brand alone when quality is empty, otherwise "brand/quality"; for
                // example, brand A with quality B shows "A/B".
                if (TextUtils.isEmpty(partListBean.getPartQuality())) {
                    partViewHolder.tvBrand.setText(partListBean.getBrandName());
                } else {
                    partViewHolder.tvBrand.setText(partListBean.getBrandName() + "/" + partListBean.getPartQuality());
                }
                partViewHolder.tvSpec.setText(partListBean.getVehicleName());
                partViewHolder.tvPartKuAmount.setText(String.valueOf(partListBean.getQuantity()));
                // The cursor stays hidden until the first finger lift on the count field.
                // Returning false lets the EditText still handle the touch itself.
                partViewHolder.cclPartNum.getEtCount().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            partViewHolder.cclPartNum.getEtCount().setCursorVisible(true);
                        }
                        return false;
                    }
                });
                partViewHolder.cclPartNum.getEtCount().setCursorVisible(false);
                partViewHolder.cclPartNum.setCountValue(partListBean.getQuantity());
                partViewHolder.cclPartNum.setMinValue(1);
                partViewHolder.cclPartNum.setCallback(new CountChangeCallback() {
                    @Override
                    public void change(int count, int isArrow) {
                        // The new count is stored in the bean before the listener runs, so
                        // updatePartAmount and any later rebind see the edited quantity.
                        partListBean.setQuantity(count);
                        onItemClick.updatePartAmount(partListBean, count, partViewHolder.cclPartNum.getEtCount());
                    }
                });

                partViewHolder.tvPrice.setText(MoneyFormatter.formatAmountSpan(partListBean.getPrice()));
                partViewHolder.tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(partListBean.getSubtotal()));
                // A particular price of exactly 0 shows "-" instead of a formatted amount.
                if (partListBean.getParticularPrice() != 0) {
                    partViewHolder.tvPriceParticular.setText(MoneyFormatter.formatAmountSpan(partListBean.getParticularPrice()));
                } else {
                    partViewHolder.tvPriceParticular.setText("-");
                }

                partViewHolder.tvPackageNum.setText(String.valueOf(partListBean.getBoxQuantity()));

                // The minimum-order warning appears only when the part enforces a minimum. For
                // example, a minimum of 10 with quantity 4 shows "不可小于起订量10!", while quantity 10
                // clears the warning.
                if (partListBean.isControlOrderAmount() && partListBean.getMinOrderAmount() > partListBean.getQuantity()) {
                    partViewHolder.tvSaleMaxShow.setText("不可小于起订量" + partListBean.getMinOrderAmount() + "!");
                } else {
                    partViewHolder.tvSaleMaxShow.setText("");
                }
                // The box quantity and its label are shown only when the box quantity is positive.
                if (partListBean.getBoxQuantity() > 0) {
                    partViewHolder.tvPackageNumShow.setVisibility(View.VISIBLE);
                    partViewHolder.tvPackageNum.setVisibility(View.VISIBLE);
                } else {
                    partViewHolder.tvPackageNumShow.setVisibility(View.GONE);
                    partViewHolder.tvPackageNum.setVisibility(View.GONE);
                }

                partViewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick.delPart(partListBean);
                    }
                });
                partViewHolder.cboxSelectAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the part's flag is flipped here; updateViewSelect must bring the
                        // cart checkbox and the rest of the screen in line.
                        partListBean.setSelect(!partListBean.isSelect());
                        onItemClick.updateViewSelect();
                    }
                });

                // When the cart allows ordering without stock, no stock warning is shown.
                // Otherwise a quantity above getRealStock triggers one. With isRealStock true,
                // quantity 5 and stock 3, it reads "库存不足，剩余库存3个" with the remaining count; with
                // isRealStock false it reads "库存不足" without the count.
                boolean canNoStockOrder = cartBean.isCanNoStockOrder();
                if (!canNoStockOrder) {
                    if (partListBean.isRealStock()) {
                        if (partListBean.getQuantity() > partListBean.getRealStock()) {
                            partViewHolder.tvTipShow.setText("库存不足，剩余库存" + partListBean.getRealStock() + "个");
                        } else {
                            partViewHolder.tvTipShow.setText("");
                        }
                    } else {
                        if (partListBean.getQuantity() > partListBean.getRealStock()) {
                            partViewHolder.tvTipShow.setText("库存不足");
                        } else {
                            partViewHolder.tvTipShow.setText("");
                        }
                    }
                } else {
                    partViewHolder.tvTipShow.setText("");
                }

                if (!TextUtils.isEmpty(partListBean.getWarehouseName())) {
                    partViewHolder.tvWarehouseOut.setText(partListBean.getWarehouseName());
                } else {
                    partViewHolder.tvWarehouseOut.setText("");
                }
                partViewHolder.tvWarehouseOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's TextView is passed along so the listener can write the chosen
                        // warehouse into this row.
                        onItemClick.onSelectWarehouse(cartBean, partListBean, partViewHolder.tvWarehouseOut);
                    }
                });
                // With at most one warehouse, the extra-warehouse button gets the alternate
                // background and is disabled, so its click listener below cannot fire; with two or
                // more warehouses it is enabled.
                if (partListBean.getWarehouseNum() <= 1) {
                    partViewHolder.tvAddMoreWarehouse.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn_1);
                    partViewHolder.tvAddMoreWarehouse.setEnabled(false);
                } else {
                    partViewHolder.tvAddMoreWarehouse.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn);
                    partViewHolder.tvAddMoreWarehouse.setEnabled(true);
                }
                partViewHolder.tvAddMoreWarehouse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick.onSelectWarehouseBtn(cartBean, partListBean);
                    }
                });

                // The warehouse controls are visible only for carts in warehouse mode, but their
                // text, listeners and button state above are set either way.
                if (cartBean.isWarehouseMode()) {
                    partViewHolder.llWarehouseLayout.setVisibility(View.VISIBLE);
                } else {
                    partViewHolder.llWarehouseLayout.setVisibility(View.GONE);
                }

                // Child rows are added in part-list order, so the n-th child of llyPart belongs to
                // the n-th part.
                viewHolder.llyPart.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is one row per cart; parts are not counted as items.
        return list.size();
    }

    /**
     * Holds the supplier-level views, which ButterKnife fills once for each created row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_select_all)
        CheckBox cboxSelectAll;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.iv_chat)
        ImageView ivChat;
        @BindView(R.id.lly_part)
        LinearLayout llyPart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A plain holder for one part child row, filled by ButterKnife from the child view rather than
     * managed by RecyclerView.
     */
    class PartViewHolder {
        @BindView(R.id.cbox_select_all)
        CheckBox cboxSelectAll;
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_tip_show)
        TextView tvTipShow;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_part_ku_amount)
        TextView tvPartKuAmount;
        @BindView(R.id.ccl_part_num)
        CarCountLayout cclPartNum;
        @BindView(R.id.tv_package_num_show)
        TextView tvPackageNumShow;
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.tv_price_particular)
        TextView tvPriceParticular;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_sale_max_show)
        TextView tvSaleMaxShow;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.ll_warehouse_layout)
        LinearLayout llWarehouseLayout;
        @BindView(R.id.tv_warehouse_out)
        TextView tvWarehouseOut;
        @BindView(R.id.tv_add_more_warehouse)
        TextView tvAddMoreWarehouse;

        PartViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for every row action. The adapter itself only flips flags or stores quantities on
     * the beans, and it leaves deletion, linked updates and refreshing to the implementer.
     */
    public interface OnItemClick {
        void getLinkMan(OrderDetailsListBean.DataBean.CartBean cartBean, int type);

        /**
         * et is the count field of the part row whose quantity changed.
         */
        void updatePartAmount(OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean, int amount, EditText et);

        void delPart(OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean);

        void selectChild();

        void updateViewSelect();

        void onSelectWarehouse(OrderDetailsListBean.DataBean.CartBean cartBean, OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean,
                               TextView tvWarehouseOut);

        void onSelectWarehouseBtn(OrderDetailsListBean.DataBean.CartBean cartBean, OrderDetailsListBean.DataBean.CartBean.PartListBean partListBean);
    }
}
