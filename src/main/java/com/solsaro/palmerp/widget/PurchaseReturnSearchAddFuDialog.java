/*
 * Collects one extra fee line for a purchase return and hands it to the host as a key/value map; a
 * null contentBean means a new line, a non-null one means editing an existing line. init inflates
 * the layout, binds views through ViewHolder, picks a default fee type from FeeCodeUtil, wires the
 * listeners and, when editing, fills the fields from contentBean. The type field opens a
 * PopupWindow of fee names built index by index from contractItemTypeCodeList, and a pick there
 * updates contractItemType, the description and the supplier field. Supplier choice goes out
 * through DialogCallBack.onSelectSupplier and comes back through setSupplier, which stores assId.
 * Confirm validates the inputs and passes the map to DialogCallBack.onitemclick.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PurchaseReturnDetailPartListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.permission.FastClickUtil;
import app.permission.FeeCodeUtil;
import app.permission.InputUtil;

public class PurchaseReturnSearchAddFuDialog extends Dialog {

    private Context mContext;
    /**
     * Host hooks: onitemclick receives the finished map on confirm, and onSelectSupplier is called
     * when the supplier field is tapped.
     */
    private DialogCallBack dialogCallBack;
    private ViewHolder viewHolder;
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Current fee type code sent as ContractItemType for new lines; it stays at this code only
     * when FeeCodeUtil returns no codes.
     */
    private String contractItemType = "D069002";
    private String contractItemName = "";
    /**
     * Fee type codes offered in the popup; index i here matches index i in list, which is how a
     * popup position maps back to a code.
     */
    private List<String> contractItemTypeCodeList = new ArrayList<>();
    /**
     * Says which field opened the popup; the shown code only ever sets it to 1, for the type
     * field, and the popup callbacks act only on that value.
     */
    private int popuTag = 0;
    /**
     * Display names shown in the popup, rebuilt from contractItemTypeCodeList each time the type
     * field is tapped.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Selected supplier id, sent as OtherFeeSupplierId; 0 means no supplier and is what the clear
     * actions reset it to.
     */
    private int assId;



    /**
     * The style is passed to Dialog, and all view setup happens in init before the dialog is
     * shown.
     */
    public PurchaseReturnSearchAddFuDialog(Context context, PurchaseReturnDetailPartListVO.Content contentBean, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, dialogCallBack);

    }


    /**
     * Order matters: the default type and name are computed before the listeners are wired, and
     * the edit-mode fill at the end overrides those defaults; setContentView runs last.
     */
    private void init(Context con, PurchaseReturnDetailPartListVO.Content contentBean, DialogCallBack dialogCallBack) {
        this.mContext = con;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(con).inflate(R.layout.layout_dialog_purchase_return_add_fu, null);
        // The first code returned becomes the default type, so the order FeeCodeUtil returns is
        // the order the popup lists.
        contractItemTypeCodeList.addAll(FeeCodeUtil.getFeeCodes(1));
        if (contractItemTypeCodeList.size() > 0) {
            contractItemType = contractItemTypeCodeList.get(0);
        }
        contractItemName = FeeCodeUtil.getFeeName(contractItemType);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                // Amount checks run in order: a bare ".", then empty mapped to "0", then parse,
                // then the upper limit, then the lower limit. A text that fails to parse leaves
                // money at 0.0 and is rejected by the "must be greater than 0" check.
                String contractFee = viewHolder.tvAppendMoney.getText().toString().trim();
                if (contractFee.equals(".")) {
                    CustomToast.showCustomToast(mContext, "费用金额请输入小数或整数", false);
                    return;
                }
                if (TextUtils.isEmpty(contractFee)) {
                    contractFee = "0";
                }
                double costPrice = 0.0d;
                double money = 0.0d;
                try {
                    money = Double.parseDouble(contractFee);
                } catch (Exception e) {

                }
                // Amounts at or above about ten billion are refused; for example "12345678901"
                // parses to 1.2345678901E10, which passes the limit, so the toast shows and
                // nothing is sent.
                if (money >= 9.99999999999E9) {
                    CustomToast.showCustomToast(mContext, "费用金额过大", false);
                    return;
                }
                if (money <= 0.0) {
                    CustomToast.showCustomToast(mContext, "费用金额必须大于0", false);
                    return;
                }
                // The description is required because it is sent as both ContractItemName and
                // PartAliase.
                if (viewHolder.tvAppendDesc.length() == 0) {
                    CustomToast.showCustomToast(mContext, "请输入费用描述", false);
                    return;
                }
                // Cost is optional: if empty, costPrice stays 0.0 and 0.0 is sent. If it does not
                // parse, it also falls back to 0.0, and only the bare "." and upper-limit cases
                // are refused.
                String costFee = viewHolder.tvAppendCost.getText().toString().trim();
                if (!TextUtils.isEmpty(costFee)) {
                    if (costFee.equals(".")) {
                        CustomToast.showCustomToast(mContext, "成本金额请输入小数或整数", false);
                        return;
                    }
                    try {
                        costPrice = Double.parseDouble(costFee);
                    } catch (Exception e) {

                    }
                    if (costPrice >= 9.99999999999E9) {
                        CustomToast.showCustomToast(mContext, "成本金额过大", false);
                        return;
                    }
                }
                // All validation runs before the repeated-tap guard, so each blocked tap still
                // shows its toast, but only taps that pass the guard build a map.
                if (FastClickUtil.isNotFastClick()) {
                    // New line: the type comes from the current contractItemType selection, and
                    // CreateUser is set along with UpdateUser.
                    if (contentBean == null) {
                        Map<String, Object> params = new HashMap<>();
                        // ContractAmount is fixed at 1, so the entered fee is sent both as
                        // ContractFee (the total) and as ContractPrice (the unit price); the same
                        // holds for CostFee and CostPrice.
                        params.put("ContractAmount", 1);
                        params.put("ContractFee", contractFee);
                        params.put("ContractPrice", contractFee);
                        params.put("ContractItemType", contractItemType);
                        params.put("ContractItemName", viewHolder.tvAppendDesc.getText().toString());
                        params.put("CostFee", costPrice);
                        params.put("CostPrice", costPrice);
                        params.put("CreateUser", LoginUtil.getUserId(mContext));
                        params.put("PackageVolumeUnit", "m");
                        params.put("PackageWeightUnit", "kg");
                        params.put("PartAliase", viewHolder.tvAppendDesc.getText().toString());
                        params.put("PerformanceWeight", "1");
                        params.put("UpdateUser", LoginUtil.getUserId(mContext));
                        params.put("VolumeUnit", "m");
                        params.put("WeightUnit", "kg");
                        params.put("OtherFeeSupplierId", assId);//设置供应商
                        params.put("OtherFeeSupplierName", viewHolder.tvSupplier.getText().toString());//供应商名称
                        // This handler does not dismiss the dialog; the map is the only output
                        // here.
                        dialogCallBack.onitemclick(params);
                    } else {
                        // Edit: the map carries the existing Id and OldContractAmount, keeps the
                        // entry's own ContractItemType instead of the popup selection, and sets no
                        // CreateUser.
                        Map<String, Object> params = new HashMap<>();
                        params.put("Id", contentBean.getId());
                        params.put("OldContractAmount", 1);
                        params.put("ContractAmount", 1);
                        params.put("ContractFee", contractFee);
                        params.put("ContractPrice", contractFee);
                        params.put("ContractItemType", contentBean.getContractItemType());
                        params.put("ContractItemName", viewHolder.tvAppendDesc.getText().toString());
                        params.put("CostFee", costPrice);
                        params.put("CostPrice", costPrice);
                        params.put("PackageVolumeUnit", "m");
                        params.put("PackageWeightUnit", "kg");
                        params.put("PartAliase", viewHolder.tvAppendDesc.getText().toString());
                        params.put("PerformanceWeight", "1");
                        params.put("UpdateUser", LoginUtil.getUserId(mContext));
                        params.put("VolumeUnit", "m");
                        params.put("WeightUnit", "kg");
                        params.put("OtherFeeSupplierId", assId);//设置供应商
                        params.put("OtherFeeSupplierName", viewHolder.tvSupplier.getText().toString());//供应商名称
                        dialogCallBack.onitemclick(params);
                    }
                }

            }
        });


        // The supplier hint is hidden but still takes up its space in the layout.
        viewHolder.tvTipSupplier.setVisibility(View.INVISIBLE);

        viewHolder.tvAppendMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    viewHolder.ivDelAppendMoney.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelAppendMoney.setVisibility(View.VISIBLE);
                }
                // Every change to the fee amount overwrites the cost field with the same text, so
                // a cost typed before the fee is lost; cost must be edited after the fee.
                viewHolder.tvAppendCost.setText(viewHolder.tvAppendMoney.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // This watcher only toggles the cost clear icon; the text written into the cost field by
        // the fee watcher also triggers it.
        viewHolder.tvAppendCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    viewHolder.ivDelAppendCost.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelAppendCost.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        viewHolder.tvSupplier.setOnClickListener(new View.OnClickListener() { // 点击供应商
            @Override
            public void onClick(View v) {
                dialogCallBack.onSelectSupplier();
            }
        });

        // Clearing the supplier resets assId to 0, so the next map sends 0 and an empty name.
        viewHolder.ivDelSupplier.setOnClickListener(new View.OnClickListener() {//删除供应商
            @Override
            public void onClick(View v) {
                viewHolder.tvSupplier.setText("");
                assId = 0;
            }
        });

        viewHolder.tvAppendDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon only while the description has text, including text filled
                // in by the type popup or in edit mode.
                if (viewHolder.tvAppendDesc.length() > 0) {
                    viewHolder.ivDelAppendDesc.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelAppendDesc.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.ivDelAppendDesc.setOnClickListener(new View.OnClickListener() {//删除描述
            @Override
            public void onClick(View v) {
                viewHolder.tvAppendDesc.setText("");
            }
        });


        viewHolder.tvAppendType.setOnClickListener(new View.OnClickListener() {//点击类型
            @Override
            public void onClick(View v) {
                // The popup names are rebuilt from contractItemTypeCodeList right before showing,
                // keeping list positions matched to the codes.
                popuTag = 1;
                list.clear();
                for (int i = 0; i < contractItemTypeCodeList.size(); i++) {
                    list.add(FeeCodeUtil.getFeeName(contractItemTypeCodeList.get(i)));
                }
                showPopuWindow(viewHolder.tvAppendType);
            }
        });


        viewHolder.ivDelAppendMoney.setOnClickListener(new View.OnClickListener() {//费用金额
            @Override
            public void onClick(View v) {
                // Clearing the fee also clears the cost, through the fee watcher that copies the
                // fee text into the cost field.
                viewHolder.tvAppendMoney.setText("");
                viewHolder.ivDelAppendMoney.setVisibility(View.GONE);
            }
        });

        viewHolder.ivDelAppendCost.setOnClickListener(new View.OnClickListener() {//成本金额
            @Override
            public void onClick(View v) {
                viewHolder.tvAppendCost.setText("");
                viewHolder.ivDelAppendCost.setVisibility(View.GONE);
            }
        });

        // New line: the type field shows the default fee name, and the description starts with the
        // configured name for that type.
        if (contentBean == null) {
            viewHolder.tvAppendType.setText(contractItemName);
            viewHolder.tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
        } else {
            // Edit: a name is looked up only for the three codes listed below; any other code
            // leaves the type field empty. The type cannot be changed, because the field is
            // disabled.
            contractItemType = contentBean.getContractItemType();
            contractItemName = "";
            if (TextUtils.equals("D069002", contentBean.getContractItemType())) {
                contractItemName = FeeCodeUtil.getFeeName(contractItemType);
            } else if (TextUtils.equals("D069003", contentBean.getContractItemType())) {
                contractItemName = FeeCodeUtil.getFeeName(contractItemType);
            } else if (TextUtils.equals("D069100", contentBean.getContractItemType())) {
                contractItemName = FeeCodeUtil.getFeeName(contractItemType);
            }
            viewHolder.tvAppendType.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            viewHolder.tvAppendType.setEnabled(false);
            viewHolder.tvAppendType.setText(contractItemName);
            viewHolder.tvAppendDesc.setText(contentBean.getContractItemName());
            // The stored supplier id is narrowed from the bean's value to int; a non-zero id also
            // shows the supplier clear icon.
            assId = (int) contentBean.getOtherFeeSupplierId();
            viewHolder.tvSupplier.setText(contentBean.getOtherFeeSupplierName());
            if(assId != 0){
                viewHolder.ivDelSupplier.setVisibility(View.VISIBLE);
            }
            // Prices are shown with two decimals; filling the fee first triggers its watcher,
            // which copies the fee into cost, and the next line then sets the real cost.
            viewHolder.tvAppendMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            viewHolder.tvAppendCost.setText(InputUtil.formatTwoDecimals(contentBean.getCostPrice()));

            // For this type the supplier is cleared, assId is reset to 0 and the field is
            // disabled, just as when that type is picked in the popup.
            if (TextUtils.equals(contentBean.getContractItemType(), "D069003")) {
                viewHolder.tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                viewHolder.tvSupplier.setText("");
                assId = 0;
                viewHolder.ivDelSupplier.setVisibility(View.GONE);
                viewHolder.tvSupplier.setEnabled(false);
            }
            viewHolder.tvConfire.setText("修改");
        }
        setContentView(view);
    }


    /**
     * Builds a fresh list view and adapter on each call, but the PopupWindow is created only once
     * and its width is set from the anchor view at that time. While it is showing, the type field
     * shows the expand arrow, and the dismiss listener switches it back to the collapsed arrow.
     */
    private void showPopuWindow(final View view) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView PopListView = inflate.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(mContext, list);
        PopListView.setAdapter(adapter);

        if (popupWindow == null) {
            // The last argument makes the popup focusable, so taps outside it and the back key
            // close it.
            popupWindow = new PopupWindow(inflate, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // With more than five entries, the height is capped at five rows by measuring the
            // first row, for example 40 px per row gives 200 px; with five or fewer entries, the
            // height wraps the content.
            if (adapter.getCount() > 5) {
                // limit the popup to the height of five rows
                View listItem = adapter.getView(0, null, PopListView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(totalHeight * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.tvAppendType.setCompoundDrawables(null, null, drawable, null);
        }

        PopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both list and contractItemTypeCodeList, which were built in
                // the same order, so position gives both the name shown and the code chosen.
                if (popuTag == 1) {
                    viewHolder.tvAppendType.setText(list.get(position));
                    // For each listed code, this stores the type and its name, refills the
                    // description with that type's configured name, and enables or disables the
                    // supplier field; a code not listed here only sets the shown text.
                    if (TextUtils.equals("D069002", contractItemTypeCodeList.get(position))) {
                        contractItemType = "D069002";
                        contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                        viewHolder.tvAppendType.setText(contractItemName);
                        viewHolder.tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));

                        viewHolder.tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_15dp);

                        viewHolder.tvSupplier.setEnabled(true);
                        viewHolder.llCostSupplier.setVisibility(View.VISIBLE);


                    } else if (TextUtils.equals("D069003", contractItemTypeCodeList.get(position))) {
                        contractItemType = "D069003";
                        contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                        viewHolder.tvAppendType.setText(contractItemName);
                        viewHolder.tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                        // For this type, the supplier is cleared and disabled, so the confirm map
                        // sends assId 0 and an empty supplier name.
                        viewHolder.tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                        viewHolder.tvSupplier.setText("");
                                assId = 0;
                        viewHolder.ivDelSupplier.setVisibility(View.GONE);
                        viewHolder.tvSupplier.setEnabled(false);
                        viewHolder.llCostSupplier.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("D069100", contractItemTypeCodeList.get(position))) {
                        contractItemType = "D069100";
                        contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                        viewHolder.tvAppendType.setText(contractItemName);
                        viewHolder.tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                        viewHolder.tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_15dp);

                        viewHolder.tvSupplier.setEnabled(true);
                        viewHolder.llCostSupplier.setVisibility(View.VISIBLE);
                    }
                }
                // The popup always closes after a pick, which runs the dismiss listener and
                // restores the collapsed arrow.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvAppendType.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Contract with the host: onSelectSupplier asks the host to choose a supplier and report it
     * back through setSupplier, and onitemclick gets the validated map.
     */
    public interface DialogCallBack {
        void onitemclick(Map<String, Object> addVize);

        void onSelectSupplier();
    }


    /**
     * 设置供应商
     *
     * @param assId
     * @param assName
     */
    public void setSupplier(int assId,String assName) {
        // This does not check the type; for the type whose supplier field is disabled, a call here
        // would still set assId and show the clear icon.
        this.assId = assId;
        viewHolder.tvSupplier.setText(assName);
        viewHolder.ivDelSupplier.setVisibility(View.VISIBLE);
    }

    /**
     * ButterKnife fills these fields from the inflated layout by id, so each id must exist in the
     * dialog layout or binding fails.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_append_type)
        TextView tvAppendType;
        @BindView(R.id.tv_append_money)
        EditText tvAppendMoney;
        @BindView(R.id.tv_tip_supplier)
        TextView tvTipSupplier;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.iv_del_supplier)
        ImageView ivDelSupplier;
        @BindView(R.id.ll_cost_supplier)
        LinearLayout llCostSupplier;

        @BindView(R.id.tv_append_desc)
        EditText tvAppendDesc;
        @BindView(R.id.iv_del_append_desc)
        ImageView ivDelAppendDesc;
        @BindView(R.id.tv_append_cost)
        EditText tvAppendCost;
        @BindView(R.id.iv_del_append_money)
        ImageView ivDelAppendMoney;
        @BindView(R.id.iv_del_append_cost)
        ImageView ivDelAppendCost;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    // 适配器adapter****************************************************************************************************************************
    class LitviewAdapter extends BaseAdapter {
        /**
         * Holds the list by reference, so list is the one filled by the type click handler just
         * before the adapter is built.
         */
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the position itself rather than the name; the item click handler reads names
         * from list by position instead.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new row on every call without reusing the recycled view, which matters little
         * because the list has at most a few fee types.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvFifterName = inflate.findViewById(R.id.tv_ware_house_name);
            tvFifterName.setText(list.get(i));
            return inflate;
        }
    }

    /**
     * Only delegates to Dialog.show; all view setup has already been done in the constructor.
     */
    @Override
    public void show() {
        super.show();
    }
}
