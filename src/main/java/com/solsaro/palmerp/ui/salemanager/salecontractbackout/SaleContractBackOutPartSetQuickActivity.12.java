package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.widget.BinningDialog;

/**
 * Screen that checks a part's return quantity and prices, asking the user to confirm each warning
 * before the return is saved through setMap().
 */
public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {

    /**
     * Compared with canReturnAmount only when returnType is "D043001"; a larger value either asks
     * for confirmation or is refused, depending on isCanReturnMore.
     */
    private int totalAmount;
    private double salePrice;

    private boolean isCanReturnMore;
    private int canReturnAmount;

    private String returnType = "";

    /**
     * When true and rbReturnSupplier is checked, the user must confirm a zero supplier return
     * price (step 5) before saving.
     */
    boolean supplierPriceZero = false;

    /**
     * Shows a confirmation dialog; on "continue" the remaining checks after the given step
     * run, and once all are confirmed the return is saved via setMap().
     */
    private void showHintDialog(String content, final int type) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(content);
        builder.setMessage1("");

        // The negative button is the one that continues the return; the positive button only
        // cancels.
        builder.setNegativeButton("继续退货",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Step 1 runs every check, starting with quantity.
                        if (type == 1) {
                            if (returnType.equals("D043001")) {
                                // Example: canReturnAmount 5 and totalAmount 6 ask for
                                // confirmation only if isCanReturnMore is true; otherwise a toast
                                // is shown and nothing is saved.
                                if (totalAmount > canReturnAmount) {//退货数量大于可退货数
                                    if (isCanReturnMore) {
                                        showHintDialog("退货数量将超过可退数，确认继续退货？", 2);
                                    } else {
                                        showToast("退货数量不能大于可退数量", false);
                                    }
                                    return;
                                }
                            }

                            // A blank or non-numeric field leaves the price at 0, so it then
                            // triggers the zero-price prompts below rather than an error.
                            double actualPrice = 0;
                            try {
                                actualPrice = Double.parseDouble(edActualPrice.getText().toString());
                            } catch (Exception ignored) {

                            }
                            double backPrice = 0;
                            try {
                                backPrice = Double.parseDouble(edBackPrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            // For "D043001" a return unit price above salePrice is a hard stop,
                            // checked before the zero-price prompt. Example: salePrice 10 with
                            // backPrice 12 is refused, while backPrice 0 moves on to the prompt.
                            if (returnType.equals("D043001")) {
                                if (salePrice < backPrice) {
                                    showToast("退货单价不能大于销售价", false);
                                    return;
                                }
                            }
                            if (returnType.equals("D043001")) {
                                if (backPrice == 0) {
                                    showHintDialog("退货单价为0，是否继续退货", 3);
                                    return;
                                }
                            } else if (returnType.equals("D043005")) {
                                if (backPrice == 0 && actualPrice == 0) {
                                    showHintDialog("退货单价、实销价都为0，是否继续退货？", 3);
                                    return;
                                } else if (backPrice == 0) {
                                    showHintDialog("退货单价为0，是否继续退货？", 3);
                                    return;
                                } else if (actualPrice == 0) {
                                    showHintDialog("实销价为0，是否继续退货？", 3);
                                    return;
                                }
                            }

                            if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                return;
                            }
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            // A zero or unparsable discounted price needs its own confirmation.
                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            // Only "D043001" compares the discounted price with salePrice. When
                            // the merchant config "D080350" is exactly "1", a higher price is
                            // refused; any other value, including null, only asks for
                            // confirmation.
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 2) {
                            double actualPrice = 0;
                            try {
                                actualPrice = Double.parseDouble(edActualPrice.getText().toString());
                            } catch (Exception ignored) {

                            }
                            double backPrice = 0;
                            try {
                                backPrice = Double.parseDouble(edBackPrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (returnType.equals("D043001")) {
                                if (salePrice < backPrice) {
                                    showToast("退货单价不能大于销售价", false);
                                    return;
                                }
                            }
                            if (returnType.equals("D043001")) {
                                if (backPrice == 0) {
                                    showHintDialog("退货单价为0，是否继续退货", 3);
                                    return;
                                }
                            } else if (returnType.equals("D043005")) {
                                if (backPrice == 0 && actualPrice == 0) {
                                    showHintDialog("退货单价、实销价都为0，是否继续退货？", 3);
                                    return;
                                } else if (backPrice == 0) {
                                    showHintDialog("退货单价为0，是否继续退货？", 3);
                                    return;
                                } else if (actualPrice == 0) {
                                    showHintDialog("实销价为0，是否继续退货？", 3);
                                    return;
                                }
                            }

                            if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                return;
                            }
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 3) {
                            if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                return;
                            }
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 4) {
                            if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                return;
                            }
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 5) {
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 6) {
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            // The config is read again when the dialog is confirmed, so its
                            // current value is used for this check.
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 7) {
                            setMap();
                        }
                    }
                });
        // Cancel only closes the dialog; no fields change and nothing is saved.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Bound by ButterKnife, so these views are null until binding has run; the dialog callbacks
     * must not run before that.
     */
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;

}
