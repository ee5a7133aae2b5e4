/*
 * Dialog for editing one line of a speedy sale. For item type D069001 it edits quantity, price and
 * a returnable flag, with the quantity capped by stock. For every other type it edits a fee
 * amount, cost and description. The constructor stores every value it is given, then init inflates
 * the layout, binds it through ViewHolder, wires the listeners and fills in the fields. Confirming
 * hands the edited values to the OnItemClick callback. The salesman row starts a user-list
 * activity for a result, and setSaleManInfo replaces the salesman id that confirming sends.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;

import callback.CountChangeCallback;

import app.permission.PartNumberFormatter;
import app.permission.InputUtil;

public class SpeedySaleDetailsDialog extends Dialog {
    /**
     * Previous price. It is shown read-only in tvOldPrice, and only for D069001 items.
     */
    private double price;
    private String lastTime;
    private int partNum;
    private double salePrice;
    /**
     * Stock limit for a non-defective, non-urgent quantity. It is also shown in the stock row.
     */
    private int totalAmountInWarehouse;
    private double costPrice;
    private OnItemClick onItemClick;
    private String contractItemType;
    private String contractItemName;
    private boolean isSaleBackOut;
    private boolean canReturn;
    private boolean isUrgent;
    private boolean isDefective;
    /**
     * Stock limit used instead of totalAmountInWarehouse when the line is defective.
     */
    private int defectiveAmount;
    private boolean isSameAsscompany;
    private ViewHolder viewHolder;
    /**
     * Salesman id sent on confirm. The click handler reads this field only when clicked, so later
     * changes through setSaleManInfo do take effect.
     */
    private int saleMan;
    private String saleManName;

    public SpeedySaleDetailsDialog(@NonNull Activity context, double oldPrice, String oldLastTime, int oldPartNum, OnItemClick onItemClick,
                                   String contractItemType, String contractItemName, double salePrice,
                                   int totalAmountInWarehouse, double costPrice, boolean isDefective, int defectiveAmount, boolean canReturn, boolean isSaleBackOut,
                                   boolean isUrgent,boolean isSameAsscompany,int saleMan,String saleManName) {
        // init runs inside the constructor, so the view holder and content view exist as soon as
        // construction returns.
        super(context, R.style.VinResultDialogStyle);
        this.price = oldPrice;
        this.onItemClick = onItemClick;
        this.partNum = oldPartNum;
        this.contractItemType = contractItemType;
        this.contractItemName = contractItemName;
        this.salePrice = salePrice;
        this.totalAmountInWarehouse = totalAmountInWarehouse;
        this.costPrice = costPrice;
        this.lastTime = oldLastTime;
        this.isDefective = isDefective;
        this.defectiveAmount = defectiveAmount;
        this.canReturn = canReturn;
        this.isSaleBackOut = isSaleBackOut;
        this.isUrgent = isUrgent;
        this.isSameAsscompany = isSameAsscompany;
        this.saleMan = saleMan;
        this.saleManName = saleManName;
        init(context);
    }

    private void init(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.speedy_sale_details_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText("修改附加费");
        // The text watchers are registered before the fields are filled below. That way the later
        // setText calls already show or hide each clear icon to match the starting text.
        viewHolder.tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.tvPrice.length() > 0) {
                    viewHolder.ivDelPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelPrice.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvPrice.setText("");
            }
        });


        viewHolder.tvCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.tvCost.length() > 0) {
                    viewHolder.ivDelCost.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelCost.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvCost.setText("");
            }
        });

        viewHolder.tvAppendDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.tvAppendDesc.length() > 0) {
                    viewHolder.ivDelAppendDesc.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelAppendDesc.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelAppendDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvAppendDesc.setText("");
            }
        });

        // Only D069001 shows the quantity counter, the last-price row and the returnable checkbox.
        // Every other type goes to the fee layout in the else branch.
        if (contractItemType.equals("D069001")) {
            viewHolder.tvOldPrice.setText(InputUtil.formatTwoDecimals(price));
            // The old price's text colour depends on isSameAsscompany: colour color999 when true,
            // colore5 otherwise.
            if (isSameAsscompany) {
                viewHolder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.color999));
            } else {
                viewHolder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            }
            viewHolder.tvLastTime.setText(lastTime);
            // The counter starts at the line's current quantity and cannot go below 1.
            viewHolder.cclEditNum.setCountValue(partNum);
            viewHolder.cclEditNum.setMinValue(1);
            viewHolder.rllyLast.setVisibility(View.VISIBLE);
            viewHolder.llyCost.setVisibility(View.GONE);
            // The stock row stays hidden for urgent lines, whose label and amount are never
            // filled in, and for sale back-outs.
            if (isUrgent) {
                viewHolder.llyBen.setVisibility(View.GONE);
            } else {
                if (isDefective) {
                    viewHolder.tvBenName.setText("本残:");
                    viewHolder.tvPartAmount.setText(String.valueOf(defectiveAmount));
                } else {
                    viewHolder.tvBenName.setText("本正:");
                    viewHolder.tvPartAmount.setText(String.valueOf(totalAmountInWarehouse));
                }
            }
            // The box is only ever checked here, never cleared. When canReturn is false, the
            // checkbox keeps the state from the layout.
            if (canReturn) {
                viewHolder.cboxIsBackout.setChecked(canReturn);
            }
            if (isSaleBackOut) {
                viewHolder.llyCanReturn.setVisibility(View.GONE);
                viewHolder.llyBen.setVisibility(View.GONE);
            } else {
                // Repeats the urgent check because this branch would otherwise show the stock row
                // that the earlier block hid.
                viewHolder.llyBen.setVisibility(isUrgent ? View.GONE : View.VISIBLE);
                viewHolder.llyCanReturn.setVisibility(View.VISIBLE);
            }
        } else {
            // Fee lines hide the quantity, last-price, cost and returnable rows. Only the amount
            // and the description stay visible.
            viewHolder.llyCanReturn.setVisibility(View.GONE);
            viewHolder.rllyLast.setVisibility(View.GONE);
            viewHolder.llyCost.setVisibility(View.GONE);
            viewHolder.cclEditNum.setVisibility(View.GONE);
            viewHolder.tvMuName.setText("费用金额");
            // A type outside these four leaves tvOtherName with its layout text.
            if (TextUtils.equals("D069002", contractItemType)) {//包装费
                viewHolder.tvOtherName.setText("包装费");
            } else if (TextUtils.equals("D069003", contractItemType)) {//物流费
                viewHolder.tvOtherName.setText("物流费");
            } else if (TextUtils.equals("D069100", contractItemType)) {//其他服务费用
                viewHolder.tvOtherName.setText("其他费");
            }else if (TextUtils.equals("D069010", contractItemType)) {//整单减免
                viewHolder.tvOtherName.setText("整单减免");
            }
            viewHolder.tvAppendDesc.setText(contractItemName);
            viewHolder.tvOldPrice.setText("");
            // The cost field is filled here, but its row was hidden just above, so its value is
            // sent back unchanged unless other code shows the row.
            viewHolder.tvCost.setText(InputUtil.formatTwoDecimals(costPrice));
        }
        // The editable price is filled in for both layouts, from salePrice rather than from the
        // old price.
        viewHolder.tvPrice.setText(InputUtil.formatTwoDecimals(salePrice));
        viewHolder.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Blank price or cost text is sent as "0.0", so the callback always gets a string it can
        // parse. The handler itself does not dismiss the dialog. Only tvClear does.
        viewHolder.tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String priceStr = viewHolder.tvPrice.getText().toString().trim();
                String costPriceStr = viewHolder.tvCost.getText().toString().trim();
                if (TextUtils.isEmpty(priceStr)) {
                    priceStr = "0.0";
                }
                if (TextUtils.isEmpty(costPriceStr)) {
                    costPriceStr = "0.0";
                }
                // D069001 sends the counter value, the checkbox and a null description. Other
                // types send quantity 0, false and the description text.
                if (contractItemType.equals("D069001")) {
                    int partNum = viewHolder.cclEditNum.getCountValue();
                    boolean canReturn = viewHolder.cboxIsBackout.isChecked();
                    onItemClick.amendPart(partNum, priceStr, costPriceStr, canReturn,saleMan,null);
                } else {
                    onItemClick.amendPart(0, priceStr, costPriceStr, false,saleMan,viewHolder.tvAppendDesc.getText().toString());
                }
            }
        });

        // Pulls the count back to the stock limit, with a toast, when it goes over. Example:
        // defectiveAmount 3, user steps to 4, the counter is reset to 3. Defective lines check
        // defectiveAmount and other non-urgent lines check totalAmountInWarehouse. Urgent lines
        // set the count unchanged, so they have no upper cap.
        viewHolder.cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int oldCount) {
                if (isDefective) {
                    if (count > defectiveAmount) {
                        viewHolder.cclEditNum.setCountValue(defectiveAmount);
                        CustomToast.showCustomToast(context, "库存不足", false);
                    }
                } else {
                    if (isUrgent) {
                        viewHolder.cclEditNum.setCountValue(count);
                    } else {
                        if (count > totalAmountInWarehouse) {
                            viewHolder.cclEditNum.setCountValue(totalAmountInWarehouse);
                            CustomToast.showCustomToast(context, "库存不足", false);
                        }
                    }
                }
            }
        });
        viewHolder.tvSaleManShow.setText(PartNumberFormatter.spreadCharacters("销售员",4));
        viewHolder.tvSaleMan.setText(saleManName);

        // The chosen user comes back to the owning activity's onActivityResult under request code
        // 104. This dialog only learns of it if setSaleManInfo is called.
        viewHolder.tvSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("IsUsed", true);
                context.startActivityForResult(intent, 104);
            }
        });
        setContentView(view);
    }

    /**
     * Updates the id sent on confirm and the name shown. Because init ran in the constructor, this
     * works any time after construction.
     */
    public void setSaleManInfo(int saleUserId, String saleUserName) {
        this.saleMan = saleUserId;
        viewHolder.tvSaleMan.setText(saleUserName);
    }

    /**
     * View fields filled by the generated ViewBinding class. Each field name and id must match
     * that class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_other_name)
        TextView tvOtherName;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.tv_ben_name)
        TextView tvBenName;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;
        @BindView(R.id.lly_ben)
        LinearLayout llyBen;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_price)
        EditText tvPrice;
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.rlly_last)
        RelativeLayout rllyLast;
        @BindView(R.id.cbox_is_backout)
        CheckBox cboxIsBackout;
        @BindView(R.id.lly_can_return)
        LinearLayout llyCanReturn;
        @BindView(R.id.tv_mu_name_1)
        TextView tvMuName1;
        @BindView(R.id.tv_cost)
        EditText tvCost;
        @BindView(R.id.lly_cost)
        LinearLayout llyCost;
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.tv_affirm)
        TextView tvAffirm;
        @BindView(R.id.iv_del_cost)
        ImageView ivDelCost;
        @BindView(R.id.iv_del_price)
        ImageView ivDelPrice;
        @BindView(R.id.lly_sale_man)
        LinearLayout llySaleMan;
        @BindView(R.id.tv_sale_man_show)
        TextView tvSaleManShow;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_append_desc)
        EditText tvAppendDesc;
        @BindView(R.id.iv_del_append_desc)
        ImageView ivDelAppendDesc;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The second argument carries the price text from the edited field, not the old price.
     * appendDesc is null for D069001 lines.
     */
    public interface OnItemClick {
        void amendPart(int partNum, String oldPrice,
                       String costPriceStr, boolean canReturn,int saleUserId,String appendDesc);
    }


}
