/*
 * Runs a fixed-order chain of price checks before a return line is saved through setMap. Each
 * questionable value opens a confirm dialog instead of blocking the save. The dialog's type
 * argument records which check raised it, so confirming resumes with the checks after that one,
 * and confirming the last check saves. The checks read the bound input fields and the returnType,
 * salePrice and supplierId fields, which must hold their values before any dialog is confirmed.
 * Only a lone decimal point in the supplier price, or a discounted price above salePrice when
 * merchant config D080350 is "1", stops the save outright with a toast.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.CarCountLayout;

public class SaleContractBackOutPartSetActivity extends BaseActivity {

    /**
     * Decides which unit-price checks run: D043001 checks the return unit price alone, and D043005
     * also checks the cost field. With the empty default, neither branch matches and those checks
     * are skipped.
     */
    private String returnType = "";
    /**
     * Upper bound for the discounted return price when returnType is D043001. A discounted price
     * of 100 against a salePrice of 80 triggers the final check.
     */
    private double salePrice;
    /**
     * Zero means no direct-return supplier has been chosen. It is checked only when the supplier
     * return count is above zero.
     */
    private int supplierId = 0;

    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;

    @BindView(R.id.ed_return_cost_price)
    EditText edReturnCostPrice;

    /**
     * Its count decides whether the direct-supplier checks run at all; a count of 0 skips the
     * supplier id and supplier price checks.
     */
    @BindView(R.id.ccl_supplier_back_amount)
    CarCountLayout cclSupplierBackAmount;

    @BindView(R.id.ed_supplier_back_price)
    EditText edSupplierBackPrice;

    /**
     * Asks the user to confirm a questionable price. On confirm, the remaining checks after the
     * step given by type are run, and the return is saved once they all pass.
     */
    private void showHintDialog(String message, final int type) {
        // Every confirmation opens a new dialog, so a chain of three questionable values shows
        // three dialogs in turn, each started from the previous dialog's click.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(message);
        builder.setMessage1("");
        // The negative button carries the continue path and the positive button only closes.
        // Callers confirming a warning therefore go through this listener.
        builder.setNegativeButton("继续退货", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Type 0 re-runs every check from the start. Each later type skips the checks
                // already confirmed by an earlier dialog.
                if (type == 0){
                    // A blank or non-numeric field makes parseDouble throw; the empty catch leaves
                    // the value at 0, so blank input is treated as a zero price.
                    double backCostPrice = 0;
                    try {
                        backCostPrice = Double.parseDouble(edBackCostPrice.getText().toString());
                    }catch (Exception w){}
                    double backPrice = 0;
                    try {
                        backPrice = Double.parseDouble(edBackPrice.getText().toString());
                    }catch (Exception w){}

                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}

                    // The D043001 and D043005 branches both raise type 1 on confirm, so either
                    // type of return continues from the supplier checks after its unit-price
                    // warning.
                    if (returnType.equals("D043001")){
                        if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货" ,1);
                            dialogInterface.dismiss();
                            return;
                        }
                    }else if (returnType.equals("D043005")){
                        // The combined message covers both zeros in one dialog. For example, a
                        // return price of 0 with a cost of 5 skips this and is caught by the next
                        // check instead.
                        if (backPrice == 0 && backCostPrice == 0){
                            showHintDialog("退货单价、实销价都为0，是否继续退货？",1);
                            dialogInterface.dismiss();
                            return;
                        }else {
                            if (backPrice == 0){
                                showHintDialog("退货单价为0，是否继续退货？",1);
                                dialogInterface.dismiss();
                                return;
                            }
                            if (backCostPrice == 0){
                                showHintDialog("实销价为0，是否继续退货？",1);
                                dialogInterface.dismiss();
                                return;
                            }
                        }
                    }

                    // The direct-supplier checks run only when a positive supplier return count is
                    // entered.
                    if (cclSupplierBackAmount.getCountValue() >0) {
                        double costPrice = 0;
                        try {
                            costPrice = Double.parseDouble(edReturnCostPrice.getText().toString().trim());
                        }catch (Exception e){}

                        // A missing supplier raises type 2, which resumes at the supplier price
                        // checks, so the price is still validated after the user accepts having no
                        // supplier.
                        if (supplierId == 0) {
                            showHintDialog("未选择直退供应商，是否继续退货",2);
                            dialogInterface.dismiss();
                            return;
                        }

                        String supplierBackPrice = edSupplierBackPrice.getText().toString().trim();
                        if (TextUtils.isEmpty(supplierBackPrice)) {
                            showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                            dialogInterface.dismiss();
                            return;
                        }
                        // A lone point is the one supplier-price input that ends the flow with a
                        // toast instead of a confirm dialog.
                        if (supplierBackPrice.equals(".")){
                            showToast("供应商价格请输入小数或整数",false);
                            dialogInterface.dismiss();
                            return;
                        }
                        if (Double.parseDouble(supplierBackPrice) == 0){
                            showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                            dialogInterface.dismiss();
                            return;
                        }
                    }
                    // A confirmed zero discounted price raises type 4, which skips straight to the
                    // sale-price comparison.
                    if (zhePrice == 0){
                        showHintDialog("退货折后价为0，是否继续退货",4);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (returnType.equals("D043001")){
                        // The config value is read on every check rather than cached, so a changed
                        // merchant setting applies on the next confirmation.
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            // With the config set to "1", a discounted price above salePrice
                            // blocks the save. For example, 100 against a salePrice of 80 shows
                            // the toast and never calls setMap.
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            // Otherwise the excess only needs confirming; type 5 goes directly to
                            // setMap.
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    // Reached only when every check in this branch passed or was already
                    // confirmed.
                    setMap();
                }else if (type == 1){
                    if (cclSupplierBackAmount.getCountValue() >0) {
                        double costPrice = 0;
                        try {
                            costPrice = Double.parseDouble(edReturnCostPrice.getText().toString().trim());
                        }catch (Exception e){}

                        if (supplierId == 0) {
                            showHintDialog("未选择直退供应商，是否继续退货",2);
                            dialogInterface.dismiss();
                            return;
                        }

                        String supplierBackPrice = edSupplierBackPrice.getText().toString().trim();
                        if (TextUtils.isEmpty(supplierBackPrice)) {
                            showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                            dialogInterface.dismiss();
                            return;
                        }
                        if (supplierBackPrice.equals(".")){
                            showToast("供应商价格请输入小数或整数",false);
                            dialogInterface.dismiss();
                            return;
                        }

                        if (Double.parseDouble(supplierBackPrice) == 0){
                            showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                            dialogInterface.dismiss();
                            return;
                        }
                    }
                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}

                    if (zhePrice == 0){
                        showHintDialog("退货折后价为0，是否继续退货",4);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (returnType.equals("D043001")){
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    setMap();
                }else if (type == 2){
                    String supplierBackPrice = edSupplierBackPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(supplierBackPrice)) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (supplierBackPrice.equals(".")){
                        showToast("供应商价格请输入小数或整数",false);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (Double.parseDouble(supplierBackPrice) == 0){
                        showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                        dialogInterface.dismiss();
                        return;
                    }
                    // The discounted price is parsed again here because each branch keeps its own
                    // local values.
                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}
                    if (zhePrice == 0){
                        showHintDialog("退货折后价为0，是否继续退货",4);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (returnType.equals("D043001")){
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    setMap();
                }else if (type == 3){
                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}
                    if (zhePrice == 0){
                        showHintDialog("退货折后价为0，是否继续退货",4);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (returnType.equals("D043001")){
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    setMap();
                }else if (type == 4){
                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}
                    if (returnType.equals("D043001")){
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    setMap();
                }else if (type == 5){
                    setMap();
                }
                // Closes this dialog after a save or an unknown type. The early returns above
                // close it themselves before opening the next dialog.
                dialogInterface.dismiss();
            }
        });
        // Cancelling only closes the dialog: nothing is saved and no later check runs, so the user
        // can edit fields and start again.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // The dialog is created and shown without keeping a reference, so each dialog is closed
        // only by its own buttons.
        builder.create().show();
    }

}
