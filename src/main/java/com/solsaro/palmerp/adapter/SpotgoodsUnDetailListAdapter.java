/*
 * Binds a list of stock-check line items into RecyclerView rows. Each row shows part identity,
 * brand, price, assigned/prepared/checked quantities, per-warehouse stock and an optional urgent
 * remark. The caller owns the list and one ItemClickListener. Rows report user actions back
 * through onitemclick(position, code), with one integer code per control, instead of changing
 * quantities here. The only in-place change is the bean's checked flag, followed by a full rebind.
 * Holders are recycled, so onBindViewHolder sets both states of each visibility and resets the
 * buttons and warehouse container before choosing a row state.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.ui.kufang.tradeschedule.TradeScheduleDetailActivity;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.solsaro.palmerp.vo.SpotgoodsUrgentRemarkVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.google.gson.Gson;

import java.util.List;

import app.network.Logger;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;

public class SpotgoodsUnDetailListAdapter extends RecyclerView.Adapter<SpotgoodsUnDetailListAdapter.MyViewHolder>{

    private Context context;
    /**
     * The list reference is stored, not copied, so the caller's changes show after a notify call.
     * getItemCount reads its size directly, so it must not be null.
     */
    List<SpotgoodsUnDetailListVO.ContentBean> data;
    /**
     * May be null; most handlers check it before calling. Every call passes the bound position and
     * an action code: 0 edit buttons, 1 minus, 2 plus, 3 row body, 4 count text, 5 selection
     * toggle, 6 part image.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * Read once in the constructor, so a permission change only takes effect in a new adapter.
     * When false, the price cell shows "-" instead of the contract price.
     */
    private boolean hasShowPrice = false;
    /**
     * Reused for inflating the per-warehouse child rows in onBindViewHolder.
     */
    LayoutInflater inflater;

    public SpotgoodsUnDetailListAdapter(Context context, List<SpotgoodsUnDetailListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
        hasShowPrice = PermissionChecker.hasPermissionCode100103007(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false. RecyclerView attaches the item view
        // itself, but passing the parent still lets the layout's root params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spotgoods_detail_un_list,parent,false);
        return new MyViewHolder(view);
    }

    /**
     * Fills every widget of the row from one bean and picks which edit button, if any, is active.
     * It also wires all click listeners to report the captured position and an action code.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SpotgoodsUnDetailListVO.ContentBean contentBean = data.get(position);
        // The OE block is hidden only when both the standard and the OE number are empty; either
        // one alone keeps it visible.
        if (TextUtils.isEmpty(contentBean.getPartStandard()) && TextUtils.isEmpty(contentBean.getOENumber())) {
            holder.llOeLayout.setVisibility(View.GONE);
        } else {
            holder.llOeLayout.setVisibility(View.VISIBLE);
        }
        // Rows flagged by a scan get the highlighted background; the else branch restores white so
        // recycled holders lose an old highlight.
        if (contentBean.isOnScan()) {
            holder.llContentView.setBackgroundResource(R.drawable.bg_00b0ff_radius_0dp);
        } else {
            holder.llContentView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }
        holder.tvPartStandard.setText(contentBean.getPartStandard());
        holder.tvPartOeNum.setText(contentBean.getOENumber());
        if (TextUtils.isEmpty(contentBean.getSpec())) {
            holder.tvCarName.setVisibility(View.GONE);
        } else {
            holder.tvCarName.setVisibility(View.VISIBLE);
        }
        holder.tvCarName.setText(contentBean.getSpec());
        holder.tvPartAssNum.setText("x" + contentBean.getAssignedAmount());

        // Example: brand "A" with merged names "B,C" shows "A[B,C]". An empty brand shows nothing,
        // even if merged names exist.
        String brandName;
        if (TextUtils.isEmpty(contentBean.getBrandName())) {
            brandName = "";
        } else {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                brandName = contentBean.getBrandName();
            } else {
                brandName = contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]";
            }
        }
        holder.tvPartBrand.setText(brandName);
        if (hasShowPrice) {
            holder.tvPartPrice.setText(app.permission.MoneyFormatter.formatAmountSpan(contentBean.getContractPrice()));
        } else {
            holder.tvPartPrice.setText("-");
        }
        // The stripped part number is wrapped in the bracket pair and followed directly by the
        // alias, with no separator.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        holder.tvPartManu.setText(contentBean.getManufacturerNumber());

        // setBreakStrategy exists only from API 23, so older devices skip it rather than fail on a
        // missing method.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(android.text.Layout.BREAK_STRATEGY_SIMPLE);
        }

        if (contentBean.isIsDefective()) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; without that the icon would not appear.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
        }

        // The supplier name shows only for urgent rows with a non-empty name; every other case
        // clears the text left by a previous binding.
        if (contentBean.isIsUrgent()) {
            if (!TextUtils.isEmpty(contentBean.getUrgentSupplierName())) {
                holder.tvWareHouseName.setText(contentBean.getUrgentSupplierName());
            } else {
                holder.tvWareHouseName.setText("");
            }
        } else {
            holder.tvWareHouseName.setText("");
        }
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text at click time, so the toast shows whatever was bound, including
                // an empty string.
                CustomToast.showCustomToast(context,holder.tvWareHouseName.getText().toString(),true);
            }
        });
        // The remaining count uses assigned for urgent rows and prepared otherwise. Example:
        // urgent, assigned 10, checked 4 gives "x6"; non-urgent, prepared 8, checked 4 gives "x4".
        if (contentBean.isIsUrgent()) {
            holder.tvKeNum.setText("x" + String.valueOf(contentBean.getAssignedAmount() - contentBean.getCheckedAmount()));
        } else {
            holder.tvKeNum.setText("x" + String.valueOf(contentBean.getPreparedAmount() - contentBean.getCheckedAmount()));
        }
        if (contentBean.isSupplierSend()) {
            holder.ivIsUrgentSupplier.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgentSupplier.setVisibility(View.GONE);
        }
        holder.tvYiNum.setText(String.valueOf(contentBean.getCheckedAmount()));
        // The zero test comes first. So with assigned 0 and checked 0 the number is colore5, while
        // the status image below, which tests equality first, shows the fully-checked picture.
        if (contentBean.getCheckedAmount() == 0) {
            holder.tvYiNum.setTextColor(context.getResources().getColor(R.color.colore5));
        } else if (contentBean.getAssignedAmount() == contentBean.getCheckedAmount()) {
            holder.tvYiNum.setTextColor(context.getResources().getColor(R.color.color333));
        } else {
            holder.tvYiNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        // Example: assigned 5, checked 5 gives the fully-checked image; checked 0 gives the
        // unchecked one; checked 3 gives the partial one.
        if (contentBean.getCheckedAmount() == contentBean.getAssignedAmount()) {
            holder.ivDeliveryStatus.setImageResource(R.mipmap.pic_bq_yijian);
        } else if (contentBean.getCheckedAmount() == 0) {
            holder.ivDeliveryStatus.setImageResource(R.mipmap.pic_bq_weijian);
        } else {
            holder.ivDeliveryStatus.setImageResource(R.mipmap.pic_bq_bufen);
        }
        // Both buttons start hidden and enabled on each bind. Only the branches below then decide
        // what shows, so state from a recycled row does not carry over.
        holder.tvEditJi.setVisibility(View.GONE);
        holder.tvEditJi.setEnabled(true);
        holder.tvEdit.setVisibility(View.GONE);
        holder.tvEdit.setEnabled(true);
        if (contentBean.isChecked()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared bean before notifying and calling back, so the
                // listener already sees the new selection state. notifyDataSetChanged rebinds
                // every row, not just this one.
                contentBean.setChecked(!contentBean.isChecked());
                notifyDataSetChanged();
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 5);
                }
            }
        });
        holder.tvPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setChecked(!contentBean.isChecked());
                notifyDataSetChanged();
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 5);
                }
            }
        });

        // Cleared so a recycled holder cannot keep an edit listener from another row. In the
        // zero-wait path only one branch sets a new one.
        holder.tvEdit.setOnClickListener(null);

        // Zero-wait rows get greyed buttons unless the row is non-urgent, prepared is below
        // assigned, the flow config value is 1, and hasFunction100103002 passes. Only that case
        // re-enables tvEdit with a code-0 listener.
        if (contentBean.getWaitCheckAmount() == 0) {
            if (contentBean.isIsUrgent()) {
                holder.tvEditJi.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                holder.tvEditJi.setEnabled(false);
                holder.tvEdit.setEnabled(false);
                // The urgent test here always holds inside this branch. So the choice reduces to
                // tvEditJi when prepared is below assigned, otherwise tvEdit, both disabled.
                if (contentBean.isIsUrgent() && contentBean.getPreparedAmount() < contentBean.getAssignedAmount()) {
                    holder.tvEditJi.setVisibility(View.VISIBLE);
                } else {
                    holder.tvEdit.setVisibility(View.VISIBLE);
                }
                holder.selectCheckBox.setVisibility(View.INVISIBLE);
            } else {
                // Example: prepared 3, assigned 5, config 1, with the function allowed, gives an
                // active tvEdit and a visible selector. Config 2 with the same counts gives a
                // grey, disabled tvEdit.
                if (contentBean.getPreparedAmount() < contentBean.getAssignedAmount()) {
                    if (contentBean.getWarehouseFlowConfigValue() == 1 && PermissionChecker.hasFunction100103002(context)) {
                        holder.tvEditJi.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                        holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                        holder.tvEditJi.setEnabled(false);
                        holder.tvEdit.setEnabled(true);
                        holder.tvEdit.setVisibility(View.VISIBLE);
                        holder.selectCheckBox.setVisibility(View.VISIBLE);
                        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (kufangCheckCallBack != null) {
                                    kufangCheckCallBack.onitemclick(position, 0);
                                }
                            }
                        });
                    } else {
                        holder.tvEditJi.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                        holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                        holder.tvEditJi.setEnabled(false);
                        holder.tvEdit.setEnabled(false);
                        holder.tvEdit.setVisibility(View.VISIBLE);
                        holder.selectCheckBox.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.tvEditJi.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                    holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                    holder.tvEditJi.setEnabled(false);
                    holder.tvEdit.setEnabled(false);
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    holder.selectCheckBox.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // With pending amounts, urgent rows choose by prepared versus assigned. Below assigned
            // uses tvEditJi gated by hasFunction100103003; equal uses tvEdit gated by
            // hasFunction100103002; above assigned always gives a disabled tvEdit.
            if (contentBean.isIsUrgent()) {
                if (contentBean.getPreparedAmount() < contentBean.getAssignedAmount()) {
                    if (PermissionChecker.hasFunction100103003(context)) {
                        holder.tvEditJi.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                        holder.tvEditJi.setVisibility(View.VISIBLE);
                        holder.selectCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvEditJi.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                        holder.tvEditJi.setVisibility(View.VISIBLE);
                        holder.tvEditJi.setEnabled(false);
                        holder.selectCheckBox.setVisibility(View.INVISIBLE);
                    }
                } else if (contentBean.getPreparedAmount() == contentBean.getAssignedAmount()) {
                    if (PermissionChecker.hasFunction100103002(context)) {
                        holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                        holder.tvEdit.setVisibility(View.VISIBLE);
                        holder.selectCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                        holder.tvEdit.setVisibility(View.VISIBLE);
                        holder.tvEdit.setEnabled(false);
                        holder.selectCheckBox.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    holder.tvEdit.setEnabled(false);
                    holder.selectCheckBox.setVisibility(View.INVISIBLE);
                }
            } else {
                if (PermissionChecker.hasFunction100103002(context)) {
                    holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    holder.selectCheckBox.setVisibility(View.VISIBLE);
                } else {
                    holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    holder.tvEdit.setEnabled(false);
                    holder.selectCheckBox.setVisibility(View.INVISIBLE);
                }
            }
            // Both listeners are set even when a branch disabled the button. A disabled view does
            // not deliver the click, so only the enabled button reaches the callback.
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (kufangCheckCallBack != null) {
                        kufangCheckCallBack.onitemclick(position, 0);
                    }
                }
            });
            holder.tvEditJi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (kufangCheckCallBack != null) {
                        kufangCheckCallBack.onitemclick(position, 0);
                    }
                }
            });
        }

        // The minus, plus and count controls only report codes 1, 2 and 4; the count change itself
        // happens in the listener, and the text is refreshed on the next bind.
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 2);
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
        holder.tvCount.setText(String.valueOf(contentBean.getWaitCheckAmount()));
        // The marker shows only while a change exists that has not yet been handled.
        if (contentBean.isHasChanged() && !contentBean.isIsHandledChanged()) {
            holder.ivRenling.setVisibility(View.VISIBLE);
        } else {
            holder.ivRenling.setVisibility(View.GONE);
        }
        if (contentBean.isIsUrgent()) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }
        holder.rlContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other handlers, this one calls the listener without a null check.
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });

        // Cleared first because the holder is reused; otherwise warehouse rows from earlier
        // bindings would pile up under this item.
        holder.llWarehouseList.removeAllViews();

        // A null or empty inventory list hides the container; otherwise one child row is added per
        // entry, in list order.
        if (contentBean.getInventoryItemList() == null || contentBean.getInventoryItemList().size() == 0) {
            holder.llWarehouseList.setVisibility(View.GONE);
        } else {
            holder.llWarehouseList.setVisibility(View.VISIBLE);
            for (int i = 0; i < contentBean.getInventoryItemList().size(); i++) {
                SpotgoodsUnDetailListVO.InventoryItemListData data = contentBean.getInventoryItemList().get(i);
                // Inflated without a parent, so the child's root layout attributes are not
                // applied, and addView uses the LinearLayout's default params.
                View view = inflater.inflate(R.layout.item_spotgoods_detail_un_list_child, null);
                TextView tv_warehouse_name = view.findViewById(R.id.tv_warehouse_name);
                TextView tv_position_name = view.findViewById(R.id.tv_position_name);
                TextView tv_position_num = view.findViewById(R.id.tv_position_num);

                tv_warehouse_name.setText(data.getWarehouseName());
                tv_position_name.setText(data.getPositionName());
                tv_position_num.setText("x" + data.getStockAmount());
                holder.llWarehouseList.addView(view);
            }
        }

        // The remark is JSON. If parsing throws or yields null, the VO stays null and the urgent
        // block is hidden, the same as for an empty remark.
        SpotgoodsUrgentRemarkVO spotgoodsUrgentRemarkVO = null;
        if (!TextUtils.isEmpty(contentBean.getStatementRemark())) {
            try {
                spotgoodsUrgentRemarkVO = new Gson().fromJson(contentBean.getStatementRemark(), SpotgoodsUrgentRemarkVO.class);
            } catch (Exception e) {
            }
            if (spotgoodsUrgentRemarkVO != null) {
                holder.llUrgentLayout.setVisibility(View.VISIBLE);
                holder.tvUrgentRemark.setText(spotgoodsUrgentRemarkVO.getUrgentRemark());
                if (!TextUtils.isEmpty(spotgoodsUrgentRemarkVO.getUrgentTime())) {
                    // Replaces the 'T' separator of an ISO-style timestamp with a space for
                    // display; a missing time clears the field.
                    holder.tvUrgentDate.setText(spotgoodsUrgentRemarkVO.getUrgentTime().replace("T", " "));
                } else {
                    holder.tvUrgentDate.setText("");
                }
            } else {
                holder.llUrgentLayout.setVisibility(View.GONE);
            }
        } else {
            holder.llUrgentLayout.setVisibility(View.GONE);
        }

        Logger.info(contentBean.getContractType());
        // Only two contract type codes show the order row, each with its own label; any other
        // code, including null, hides it.
        if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
            holder.rlTradeOrder.setVisibility(View.VISIBLE);
            holder.tvTradeOrderName.setText("查看外贸订单详情");
        } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
            holder.tvTradeOrderName.setText("查看销售订单详情");
            holder.rlTradeOrder.setVisibility(View.VISIBLE);
        } else {
            holder.rlTradeOrder.setVisibility(View.GONE);
        }

        // The listener is set for every row, but it can only fire when the row is visible, which
        // means one of the two codes above.
        holder.rlTradeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,TradeScheduleDetailActivity.class);
                intent.putExtra("ContractId",contentBean.getBusinessId());
                intent.putExtra("ParentMerchantId",contentBean.getParentMerchantId());
                // The title extra follows the same two codes as the label. The contract and
                // merchant ids come from the bean at click time.
                if (TextUtils.equals(contentBean.getContractType(), "D096015")){
                    intent.putExtra("title","外贸订单发货详情");
                } else if (TextUtils.equals(contentBean.getContractType(), "D096020")){
                    intent.putExtra("title","销售订单发货详情");
                }
                context.startActivity(intent);
            }
        });

        // The image icon shows only when the bean reports an image; tapping it reports code 6.
        if (contentBean.isHasImage()) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartImage.setVisibility(View.GONE);
        }

        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 6);
                }
            }
        });
        // The remark line is hidden when empty, so rows without a remark take no space.
        holder.tvPartRemark.setText(contentBean.getSaleItemRemark());
        if (!TextUtils.isEmpty(contentBean.getSaleItemRemark())) {
            holder.tvPartRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartRemark.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts directly from the shared list, so the caller must notify after adding or removing
        // items.
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.iv_renling)
        ImageView ivRenling;
        @BindView(R.id.iv_is_urgent_supplier)
        ImageView ivIsUrgentSupplier;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_part_oe_num)
        TextView tvPartOeNum;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.tv_part_ass_num)
        TextView tvPartAssNum;
        @BindView(R.id.tv_wait_show)
        TextView tvWaitShow;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_yi_num)
        TextView tvYiNum;
        @BindView(R.id.ll_wait_show)
        LinearLayout llWaitShow;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.iv_delivery_status)
        ImageView ivDeliveryStatus;
        @BindView(R.id.tv_edit_ji)
        TextView tvEditJi;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
        @BindView(R.id.ll_warehouse_list)
        LinearLayout llWarehouseList;
        @BindView(R.id.ll_urgent_layout)
        LinearLayout llUrgentLayout;
        @BindView(R.id.tv_urgent_date)
        TextView tvUrgentDate;
        @BindView(R.id.tv_urgent_remark)
        TextView tvUrgentRemark;
        @BindView(R.id.rl_trade_order)
        RelativeLayout rlTradeOrder;
        @BindView(R.id.tv_trade_order_name)
        TextView tvTradeOrderName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder; onBindViewHolder then only updates the
            // already-found views.
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClick onItemClick;

    /**
     * Stores the listener in onItemClick; the interface below takes no arguments.
     */
    public void setOnItemClick (OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick ();
    }

}
