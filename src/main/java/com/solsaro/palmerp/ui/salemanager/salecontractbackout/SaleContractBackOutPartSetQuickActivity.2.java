package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OrderReturnLastUrgentSupplierListVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import java.util.ArrayList;
import java.util.List;

import callback.CountChangeCallback;
import app.permission.FeeCodeUtil;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;

/**
 * Screen for splitting a sale-contract return across supplier rows. Each row is a
 * SupplierLayoutBean kept in supplierLayoutBeans, and its view is added to llReturnSupplier in the
 * same order, so list index and view index match.
 */
public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {


    @BindView(R.id.ll_return_supplier)
    LinearLayout llReturnSupplier;
    private String returnType = "";
    private Intent intent;
    /**
     * Index into supplierLayoutBeans of the row that opened the last picker or popup. Result and
     * popup handlers use it to know which row to update, so every opener must set it first.
     */
    private int supplierSelectPostion;

    /**
     * Tells the shared popup which list it is showing: 5 is settlement type, 6 is send type, 9 is
     * urgent supplier.
     */
    private int popuTag = 0;
    private List<String> listStr = new ArrayList<>();
    private PopupWindow popupWindow;

    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();
    private int canReturnAmount;
    private List<OrderReturnLastUrgentSupplierListVO.Content> contentsUrgentSupplier = new ArrayList<>();


    /**
     * 添加供应商选择
     */
    private void addSupplierLayout(SaleBackOutPartListBean.ContentBean contentBean) {
        // Builds one supplier row and wires all of its listeners. A null contentBean gives a blank
        // row, and the first blank row takes the first urgent supplier if there is one. A non-null
        // contentBean fills the row from saved direct-supplier data.
        SupplierLayoutBean supplierLayoutBean = new SupplierLayoutBean();
        View view = LayoutInflater.from(this).inflate(R.layout.item_sale_contract_back_out_part_set_supplier_quick, null);
        ViewHolderSupplier viewHolderSupplier = new ViewHolderSupplier(view);
        // Only return type D043001 prefills a quantity, and only on the first row. The D080310
        // merchant setting makes it 1, otherwise it is the whole returnable amount. Later rows and
        // other types start at 0 so the total is not counted twice.
        if (returnType.equals("D043001")) {
            if (supplierLayoutBeans.size() == 0) {
                if(TextUtils.equals("1",LoginUtil.getMchConfig("D080310"))){//商户配置开启时默认数量为1
                    viewHolderSupplier.cclSupplierBackAmount.setCountValue(1);
                } else {
                    viewHolderSupplier.cclSupplierBackAmount.setCountValue(canReturnAmount);
                }
            } else {
                viewHolderSupplier.cclSupplierBackAmount.setCountValue(0);
            }
        } else {
            viewHolderSupplier.cclSupplierBackAmount.setCountValue(0);
        }
        supplierLayoutBean.setView(view);
        supplierLayoutBean.setViewHolderSupplier(viewHolderSupplier);
        // The first row holds the add button and every later row holds a delete button. The
        // ivAddSet handler below depends on this, since it decides by position alone.
        if (supplierLayoutBeans.size() > 0) {
            viewHolderSupplier.ivAddSet.setImageResource(R.drawable.button_delete);
        } else {
            viewHolderSupplier.ivAddSet.setImageResource(R.drawable.button_add);
        }

        viewHolderSupplier.tvSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time, not captured when the row is built,
                // because removing earlier rows shifts the indexes.
                supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 101);
            }
        });
        viewHolderSupplier.ivDelSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no urgent suppliers loaded, this click does nothing.
                if (contentsUrgentSupplier.size() != 0) {
                    supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                    popuTag = 9;
                    // The popup is dropped so showPopuWindow builds it again from the new listStr
                    // and popuTag.
                    popupWindow = null;
                    listStr.clear();
                    for (int i = 0; i < contentsUrgentSupplier.size(); i++) {
                        listStr.add(contentsUrgentSupplier.get(i).getAssShortName());
                    }
                    showPopuWindow(viewHolderSupplier.llSupplierName);
                }
            }
        });
        // New rows default to 挂账 with 自提, and the codes below are kept in step with the labels. A
        // saved contentBean replaces both further down.
        viewHolderSupplier.tvSettlementType.setText("挂账");
        supplierLayoutBean.setSettlementType("D020001");
        viewHolderSupplier.tvSendType.setText("自提");
        supplierLayoutBean.setSendType("D009001");

        viewHolderSupplier.tvSettlementType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                popuTag = 5;
                popupWindow = null;
                listStr.clear();
                listStr.add("挂账");
                listStr.add("财务现款");
                listStr.add("物流托收");
                listStr.add("取货付款");
                showPopuWindow(viewHolderSupplier.tvSettlementType);
            }
        });
        viewHolderSupplier.tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                popuTag = 6;
                popupWindow = null;
                listStr.clear();
                // The send types offered depend on the settlement code. D020001 offers three,
                // D020002 offers two, D020003 offers only 物流 and D020004 offers only 送货. Any other
                // code gives an empty list.
                if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020001")) {
                    listStr.add("自提");
                    listStr.add("物流");
                    listStr.add("送货");
                } else if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020002")) {
                    listStr.add("自提");
                    listStr.add("物流");
                } else if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020003")) {
                    listStr.add("物流");
                } else if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020004")) {
                    listStr.add("送货");
                }
                showPopuWindow(viewHolderSupplier.tvSendType);
            }
        });

        viewHolderSupplier.tvLogicsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // D009002 picks a logistics company (request 105) and D009003 picks a delivery
                // user (request 104). Both results are stored in the same logisticis id field.
                // Other send types ignore the click.
                if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
                    supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                    Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, DelivergoodsLogicListActivity.class);
                    startActivityForResult(intent, 105);
                } else if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009003")) {
                    supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                    Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, DelivergoodsUserListActivity.class);
                    intent.putExtra("type", "4");
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 104);
                }
            }
        });
        viewHolderSupplier.ivDelLogicsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText("");
                supplierLayoutBean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                // Clearing the name also sets the id back to 0, so the text and the id stay in
                // step.
                supplierLayoutBean.setLogisticisId(0);
            }
        });


        viewHolderSupplier.ivAddSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position = supplierLayoutBeans.indexOf(supplierLayoutBean);
                // Position 0 adds a row, up to three in total, and any other position removes
                // itself. The total is counted again after a removal because that row's quantity
                // no longer counts.
                if (position == 0) {
                    if (supplierLayoutBeans.size() < 3) {
                        addSupplierLayout(null);
                    } else {
                        showToast("最多只能添加3项", false);
                    }
                } else {
                    removeSupplierlayout(position);
                    totalCount();
                }

            }
        });

        // Every quantity change recounts the total over all rows.
        viewHolderSupplier.cclSupplierBackAmount.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int status) {
                totalCount();
            }
        });
        viewHolderSupplier.edSupplierBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text.
                if (viewHolderSupplier.edSupplierBackPrice.length() > 0) {
                    viewHolderSupplier.ivDelPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolderSupplier.ivDelPrice.setVisibility(View.GONE);
                }
            }
        });
        viewHolderSupplier.ivDelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolderSupplier.edSupplierBackPrice.setText("");
            }
        });

        viewHolderSupplier.edSupplierBackPriceCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolderSupplier.edSupplierBackPriceCost.length() > 0) {
                    viewHolderSupplier.ivDelPriceCost.setVisibility(View.VISIBLE);
                } else {
                    viewHolderSupplier.ivDelPriceCost.setVisibility(View.GONE);
                }
            }
        });
        viewHolderSupplier.ivDelPriceCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolderSupplier.edSupplierBackPriceCost.setText("");
            }
        });


        if (contentBean != null) {
            //初始化供应商信息
            supplierLayoutBean.setSupplierId(contentBean.getDirectSupplierId());
            supplierLayoutBean.setSettlementType(contentBean.getDirectSettlementType());
            supplierLayoutBean.setSendType(contentBean.getDirectDistributionType());
            supplierLayoutBean.setBuyContractSettlementType(contentBean.getBuyContractSettlementType());
            supplierLayoutBean.setId(contentBean.getId());
            supplierLayoutBean.setPrintSpec(contentBean.getPrintSpec());
            supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText(contentBean.getDirectSupplierName());
            supplierLayoutBean.getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
            supplierLayoutBean.getViewHolderSupplier().tvSettlementType.setText(FeeCodeUtil.getPaymentTypeName(contentBean.getDirectSettlementType()));
            supplierLayoutBean.getViewHolderSupplier().tvSendType.setText(FeeCodeUtil.getDeliveryTypeName(contentBean.getDirectDistributionType()));
            supplierLayoutBean.getViewHolderSupplier().edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getDirectSupplierPrice()));
            // The quantity is the contract amount less defective and scrap. For example, 10 − 2 −
            // 1 gives 7. This replaces the default set above.
            supplierLayoutBean.getViewHolderSupplier().cclSupplierBackAmount.setCountValue(contentBean.getContractAmount() - contentBean.getDefectiveAmount() - contentBean.getScrapAmount());
            supplierLayoutBean.getViewHolderSupplier().edSupplierBackPriceCost.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDirectSupplierCostPrice()));
            // The logistics name is filled for D009002, or for D009003 only when settlement is
            // D020004. Other combinations leave the id at its default.
            if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
                supplierLayoutBean.setLogisticisId(contentBean.getDirectLogisticsId());
                supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(contentBean.getDirectLogisticsName());
            } else if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009003") && TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020004")) {
                supplierLayoutBean.setLogisticisId(contentBean.getDirectLogisticsId());
                supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(contentBean.getDirectSendUserName());
            }
            // Runs after both types are set, so the row's dependent fields follow the saved send
            // type.
            onSupplierSendTypeEdit(supplierLayoutBean);
        } else {
            // Blank rows hide the logistics section but keep its space, so the layout does not
            // move.
            supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.INVISIBLE);
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setVisibility(View.INVISIBLE);

            if (contentsUrgentSupplier.size() != 0) {
                //默认显示第一个急件供应商
                supplierLayoutBean.setSupplierId((int) contentsUrgentSupplier.get(0).getId());
                supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText(contentsUrgentSupplier.get(0).getAssShortName());
            }
        }

        // The row is appended to the list before totalCount runs, so the new quantity is part of
        // the sum.
        supplierLayoutBeans.add(supplierLayoutBean);
        llReturnSupplier.addView(view);
        totalCount();
    }


}
