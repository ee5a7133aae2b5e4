/*
 * Shows one dispatch line for pick-up confirmation: part details, warehouses, customer, delivery
 * type, supplier, an editable price, a quantity counter and an associated sale number. init fills
 * the views from a DispatchListVO.ContentBean and turns price and supplier editing on or off by
 * process type and permission checks. On confirm it checks the quantity and parses the price. It
 * then compares the price with the average cost, and a large deviation must first be accepted in a
 * SpeedyDispatchPriceCheckShowDialog. Only then are the values sent to the CallBack. assId and
 * assName start from the bean and can be replaced through setAssInfo before confirm reads them.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DispatchListVO;

import java.math.RoundingMode;
import java.text.NumberFormat;

import callback.CountChangeCallback;


import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;

public class WareHouseDispatchOutDialog extends Dialog {



    /**
     * Created in init; every listener below reads its views through it.
     */
    private ViewHolder viewHolder;
    private Activity mContext;
    /**
     * Seeded from the bean in init and overwritten by setAssInfo; both are read when the user
     * confirms, not when the dialog is built.
     */
    private long assId;
    private String assName;

    /**
     * priceStr is read from resources before init, so it is already set while the views are being
     * wired.
     */
    public WareHouseDispatchOutDialog(final Activity context, final DispatchListVO.ContentBean contentBean, final double priceAvgCostP, final CallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        priceStr = context.getResources().getString(R.string.price_str);
        init(context, contentBean, priceAvgCostP, kufangCheckDialogCallBack);

    }

    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String priceStr;

    /**
     * Inflates the layout, sets up the editing rules, attaches the listeners and fills in the
     * data. setContentView is called only at the end, once every view is ready.
     */
    private void init(final Activity context, final DispatchListVO.ContentBean contentBean, final double priceAvgCostP, final CallBack kufangCheckDialogCallBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dispatch_out_dialog, null);
        viewHolder = new ViewHolder(view);
        assId = contentBean.getAssCompanyId();
        assName = contentBean.getSupplierName();
        // For this process type the price is fixed: it shows the contract price, cannot be edited
        // and has no clear icon. The supplier gets no click listener here, so it cannot be
        // changed.
        if (TextUtils.equals(contentBean.getProcessType(), "D041002")) {
            viewHolder.tvSupplierName.setBackgroundResource(0);
            viewHolder.etPrice.setEnabled(false);
            viewHolder.etPrice.setBackground(null);
            viewHolder.etPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractPrice()));
            viewHolder.ivDelete.setVisibility(View.GONE);
        } else {
            // The supplier is selectable if the user has this function permission, or if no
            // associated company is set yet (assId 0). Otherwise a tap only shows a toast saying
            // there is no permission to change it.
            if (PermissionChecker.hasFunction100107003(mContext) || assId == 0L) {
                viewHolder.tvSupplierName.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                viewHolder.tvSupplierName.setPadding(10, 0, 0, 0);
                viewHolder.tvSupplierName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckDialogCallBack.onclickSupplier();
                    }
                });
            } else {
                viewHolder.tvSupplierName.setBackgroundResource(0);
                viewHolder.tvSupplierName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.showCustomToast(mContext, "暂无修改权限", false);
                    }
                });
            }
            viewHolder.etPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractPrice()));
            // Puts the cursor after the formatted contract price, ready for editing.
            viewHolder.etPrice.setSelection(viewHolder.etPrice.length());
            // Editing the price needs a separate permission from changing the supplier, so either
            // one can be locked on its own.
            if (!PermissionChecker.hasFunction100107002(context)) {
                viewHolder.etPrice.setEnabled(false);
                viewHolder.etPrice.setBackground(null);
                viewHolder.ivDelete.setVisibility(View.GONE);
            }
        }

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity of zero blocks confirmation before the price is parsed.
                if (viewHolder.cclEditNumBad.getCountValue() == 0) {
                    CustomToast.showCustomToast(context, "取货数不能为0", false);
                    return;
                }
                try {
                    // This is the raw text of the field, and it is passed to the callback exactly
                    // as typed, not reformatted.
                    String priceStr = viewHolder.etPrice.getText().toString();
                    double pprice = Double.parseDouble(priceStr);
                    // The deviation from average cost, in whole percent. Example: average 50 and
                    // price 56 give (6*100)/50 = 12, so numF is 12. With a threshold of 10, 12 is
                    // not below it, so the check dialog opens.
                    long numF = Math.round((pprice - contentBean.getAverageCostPrice()) * 100 / contentBean.getAverageCostPrice());
                    // If the average cost is 0, the double division gives Infinity or NaN instead
                    // of throwing. The zero test then sends the value straight to the callback. A
                    // deviation below priceAvgCostP also skips the check dialog.
                    if ((contentBean.getAverageCostPrice() == 0) || (Math.abs(numF) < priceAvgCostP)) {//不弹框,直接执行回调
                        dismiss();
                        kufangCheckDialogCallBack.onclick(viewHolder.cclEditNumBad.getCountValue(), contentBean.getBuyUrgentId(), priceStr, contentBean.getUpdateTime(), assName, assId, viewHolder.etAssNo.getText().toString());
                    } else {
                        // Builds the text shown in the check dialog, with at most two decimals
                        // rounded half up in the default locale. Example: 12.345 becomes "12.35%".
                        NumberFormat numberFormat = NumberFormat.getNumberInstance();
                        numberFormat.setMaximumFractionDigits(2);
                        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
                        String numS = numberFormat.format((pprice - contentBean.getAverageCostPrice()) * 100 / contentBean.getAverageCostPrice()) + "%";
                        // The first callback accepts the price and confirms with the same values
                        // as the direct path. The second keeps this dialog open and moves focus
                        // back to the price field so it can be corrected.
                        SpeedyDispatchPriceCheckShowDialog speedyDispatchPriceCheckShowDialog = new SpeedyDispatchPriceCheckShowDialog(mContext, contentBean.getAverageCostPrice(), pprice, numS, new SpeedyDispatchPriceCheckShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int payWay) {
                                dismiss();
                                kufangCheckDialogCallBack.onclick(viewHolder.cclEditNumBad.getCountValue(), contentBean.getBuyUrgentId(), priceStr, contentBean.getUpdateTime(), assName, assId, viewHolder.etAssNo.getText().toString());
                            }
                        }, new SpeedyDispatchPriceCheckShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int payWay) {
                                viewHolder.etPrice.requestFocus();
                                viewHolder.etPrice.setSelection(viewHolder.etPrice.length());
                            }
                        });
                        speedyDispatchPriceCheckShowDialog.show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "请输入正确的价格", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Shows the shelf id as a number; 0 means no shelf and is shown as "-".
        if (contentBean.getDeliveryShelfId() != 0) {
            viewHolder.tvShelfName.setText(String.valueOf(contentBean.getDeliveryShelfId()));
        } else {
            viewHolder.tvShelfName.setText("-");
        }
        // The listener does nothing, so counter changes only matter when confirm reads
        // getCountValue.
        viewHolder.cclEditNumBad.setCallback(new CountChangeCallback() {
            @Override
            public void change(int type, int count) {
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());

        String brandStr;
        // Example: brand "A" with merged brands "B,C" and quality "Q" gives "A[B,C]/Q". With
        // neither extra it gives "A/".
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            brandStr = contentBean.getBrandName() + "/";
        } else {
            brandStr = contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]/";
        }
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            brandStr = brandStr + contentBean.getPartQualityName();
        }
        viewHolder.tvPartBrand.setText(brandStr);
        viewHolder.tvCarName.setText(contentBean.getSpec());
        viewHolder.tvSupplierName.setText(contentBean.getSupplierName());
        // The counter starts at the contract amount, and that amount is also its maximum, so only
        // equal or smaller pick-ups can be entered.
        viewHolder.cclEditNumBad.setCountValue(contentBean.getContractAmount());
        viewHolder.cclEditNumBad.setMaxValue(contentBean.getContractAmount());
        viewHolder.tvWarehouseShou.setText(contentBean.getWarehouseName());
        viewHolder.tvWarehouseFa.setText(contentBean.getPackagePointName());
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etPrice.setText("");
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvCustomerName.setText("[" + contentBean.getClientName() + "]");
        // Maps the known distribution-type codes to display labels; any other value leaves the
        // field empty.
        if (TextUtils.equals("D009001", contentBean.getSaleDistributionType())) {
            viewHolder.tvSendType.setText("自提");
        } else if (TextUtils.equals("D009002", contentBean.getSaleDistributionType())) {
            viewHolder.tvSendType.setText("物流");
        } else if (TextUtils.equals("D009003", contentBean.getSaleDistributionType())) {
            viewHolder.tvSendType.setText("送货");
        } else {
            viewHolder.tvSendType.setText("");
        }
        // Shows the clear icon only while the sale number has text. It is registered before the
        // setText below, so the initial value already sets the icon correctly.
        viewHolder.etAssNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    viewHolder.ivDeleteAssNo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDeleteAssNo.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDeleteAssNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etAssNo.setText("");
            }
        });
        viewHolder.etAssNo.setText(contentBean.getAssociatecompanySaleNo());
        setContentView(view);
    }

    /**
     * Replaces the supplier label and the id and name that confirm sends. The int id is widened to
     * long. The supplier's click handler set in init is not changed.
     */
    public void setAssInfo(int assId, String assName) {
        viewHolder.tvSupplierName.setText(assName);
        this.assId = assId;
        this.assName = assName;
    }

    /**
     * Holds the dialog's views, bound by id through ButterKnife.bind in its constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_warehouse_shou)
        TextView tvWarehouseShou;
        @BindView(R.id.tv_warehouse_fa)
        TextView tvWarehouseFa;
        @BindView(R.id.tv_shelf_name)
        TextView tvShelfName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.ccl_edit_num_bad)
        CarCountLayout cclEditNumBad;
        @BindView(R.id.et_ass_no)
        EditText etAssNo;
        @BindView(R.id.iv_delete_ass_no)
        ImageView ivDeleteAssNo;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onclick gets the quantity, the bean's id and update time, the price text, the current
     * supplier and the sale number. onclickSupplier is called when a permitted supplier tap
     * happens.
     */
    public interface CallBack {
        void onclick(int num, long buyUrgentId, String price, String updateTime, String selectAssName, long selectAssId, String assNo);

        void onclickSupplier();
    }

    /**
     * Only delegates to Dialog.show; it adds no behaviour.
     */
    @Override
    public void show() {
        super.show();
    }

}
