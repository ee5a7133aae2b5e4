/*
 * Shows a dialog for adding a quantity of one part to a package box and reports the result through
 * a KufangCheckCallMoreBack. init inflates the layout, fills in the part details and the packed,
 * waiting and total counts, and caps the counter at the number still waiting to be packed. The
 * count leaves the dialog through onBtnConfire in three ways: from the confirm button, from
 * addPart when the counter reaches its cap, or from savePart. Each of those calls also passes
 * suCodeList, the codes gathered from the constructor, from addSuCode and from the edit popup
 * built by showSuCodeView. All view changes go through viewHolder, which both constructors create
 * in init before any other method can run.
 */
package com.solsaro.palmerp.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallMoreBack;

import app.permission.LabelPrintHelper;
import app.permission.CodeValidator;

public class WareHousePackageBoxPartAddDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;
    private KufangCheckCallMoreBack kufangCheckCallMoreBack;
    /**
     * Holds the codes shown in tvSuCode, with the newest first when added through addSuCode.
     * onBtnConfire receives this same list object, not a copy.
     */
    private List<String> suCodeList = new ArrayList<>();
    public long brandPartId;
    /**
     * Total quantity for the part, used only to compute the total and packed figures.
     */
    private int maxValue;
    public boolean isDefective;
    /**
     * Quantity still waiting to be packed. It is both the counter's maximum and the cap that
     * addPart checks against.
     */
    private int unPackageNum;

    /**
     * This constructor always shows the scan icon; the other one lets the caller choose.
     */
    public WareHousePackageBoxPartAddDialog(Context context, String suCode, int number, long brandPartId, boolean isDefective, String partName, String partNumber, String partBrand, int unPackageNum, int maxValue, int countValue, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, suCode, number, brandPartId, isDefective, partName, partNumber, partBrand, unPackageNum, maxValue, countValue, kufangCheckCallMoreBack, true);
    }

    public WareHousePackageBoxPartAddDialog(Context context, String suCode, int number, long brandPartId, boolean isDefective, String partName, String partNumber, String partBrand, int unPackageNum, int maxValue, int countValue, KufangCheckCallMoreBack kufangCheckCallMoreBack, boolean isShowSacn) {
        super(context, R.style.VinResultDialogStyle);
        init(context, suCode, number, brandPartId, isDefective, partName, partNumber, partBrand, unPackageNum, maxValue, countValue, kufangCheckCallMoreBack, isShowSacn);
    }

    /**
     * Stores the arguments, then builds the views. number goes to the box-number view, countValue
     * is the counter's starting value, and suCode is kept only if CodeValidator.isAplCode accepts
     * it.
     */
    private void init(Context mContext, String suCode, int number, long brandPartId, boolean isDefective, String partName, String partNumber, String partBrand, int unPackageNum, int maxValue, int countValue, KufangCheckCallMoreBack kufangCheckCallMoreBack, boolean isShowSacn) {//用于dialog显示
        this.mContext = mContext;
        this.brandPartId = brandPartId;
        this.isDefective = isDefective;
        this.maxValue = maxValue;
        this.unPackageNum = unPackageNum;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_package_box_part_add_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvPartNumber.setText(partNumber);
        viewHolder.tvPartName.setText(partName);
        viewHolder.tvPartBrand.setText(partBrand);
        viewHolder.tvNumber.setText(String.valueOf(number));
        // The counter's upper bound is unPackageNum rather than maxValue, so only parts not yet
        // packed can be added.
        viewHolder.cclBoxNum.setMinValue(1);
        viewHolder.cclBoxNum.setMaxValue(unPackageNum);
        viewHolder.cclBoxNum.setCountValue(countValue);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero count shows a toast and leaves the dialog open. Any other value is
                // reported, with zeros and empty strings for the remaining callback arguments, and
                // then the dialog closes.
                if (viewHolder.cclBoxNum.getCountValue() != 0) {
                    kufangCheckCallMoreBack.onBtnConfire(viewHolder.cclBoxNum.getCountValue(), 0, 0, "", "", suCodeList);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请填写正确的数量", false);
                }
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (isShowSacn) {
            viewHolder.ivScan.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivScan.setVisibility(View.GONE);
        }
        // The listener is set even when the icon is hidden; a click only asks the callback to
        // start a scan.
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onScan();
            }
        });
        // Packed is derived as total minus waiting. With maxValue 10 and unPackageNum 4, the views
        // show 6 packed, 4 waiting and 10 total.
        viewHolder.tvHasPackage.setText(String.valueOf(maxValue - unPackageNum));
        viewHolder.tvWaitPackage.setText(String.valueOf(unPackageNum));
        viewHolder.tvTotalPackage.setText(String.valueOf(maxValue));
        if (isDefective) {
            viewHolder.tvPartType.setImageResource(R.mipmap.icon_can);
        } else {
            viewHolder.tvPartType.setImageResource(R.mipmap.icon_zheng);
        }
        viewHolder.ivEditSuCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no codes the edit icon does nothing, so the popup never opens on an empty
                // list.
                if (suCodeList.size() > 0) {
                    showSuCodeView();
                }
            }
        });
        // tvSuCode shows the form returned by CodeValidator.extractCode, while the raw code is
        // what goes into suCodeList.
        if (CodeValidator.isAplCode(suCode)) {
            suCodeList.add(suCode);
            viewHolder.tvSuCode.setText(CodeValidator.extractCode(suCode));
        }
        setContentView(view);
    }

    /**
     * Opens a popup that lists the codes for deletion. Deletions act on showSuCodeList, a copy, so
     * closing through tvClear leaves suCodeList untouched; only tvSubmit copies the remaining
     * entries back.
     */
    private void showSuCodeView() {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_su_show, null);
        final List<String> showSuCodeList = new ArrayList<>();
        for (int i = 0; i < suCodeList.size(); i++) {
            showSuCodeList.add(suCodeList.get(i));
        }
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("溯源码");
        ListView suCodeListView = view.findViewById(R.id.lv_list);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the contents rather than the list object, so any holder of the
                // suCodeList reference sees the edited entries.
                suCodeList.clear();
                for (int i = 0; i < showSuCodeList.size(); i++) {
                    suCodeList.add(showSuCodeList.get(i));
                }
                // Joins the display forms with commas and no trailing comma: codes A, B and C give
                // extractCode(A),extractCode(B),extractCode(C). An empty list gives an empty
                // string.
                String suCodeStr = "";
                for (int i = 0; i < suCodeList.size(); i++) {
                    if (i == suCodeList.size() - 1) {
                        suCodeStr = suCodeStr + CodeValidator.extractCode(suCodeList.get(i));
                    } else {
                        suCodeStr = suCodeStr + CodeValidator.extractCode(suCodeList.get(i)) + ",";
                    }
                }
                viewHolder.tvSuCode.setText(suCodeStr);
                dialog.dismiss();
            }
        });
        suCodeListView.setAdapter(new CommonAdapter<String>(mContext, showSuCodeList, R.layout.item_su_edit_dialog) {
            @Override
            public void convert(Viewholder holder, final String item) {
                holder.setText(R.id.tv_name, CodeValidator.extractCode(item));
                holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove(Object) drops the first equal string. Entries are kept distinct
                        // by addSuCode, so this is the clicked entry.
                        showSuCodeList.remove(item);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        dialog.show();
        // Set after show(): the AlertDialog installs its own content when it is first shown, which
        // would otherwise replace this view.
        dialog.getWindow().setContentView(view);
    }

    //配件+1
    public void addPart() {
        // Raises the count by one and plays the success sound while the count is below
        // unPackageNum. At the cap it plays the fail sound and shows a toast instead.
        if (viewHolder.cclBoxNum.getCountValue() < unPackageNum) {
            viewHolder.cclBoxNum.setCountValue(viewHolder.cclBoxNum.getCountValue() + 1);
            LabelPrintHelper.playPackageBoxSuccess(mContext);
            // With unPackageNum 4, a count of 3 becomes 4, onBtnConfire receives 4 and the dialog
            // closes, just as a confirm click would do.
            if (viewHolder.cclBoxNum.getCountValue() == unPackageNum) {//配件达到最大值，自动保存
                kufangCheckCallMoreBack.onBtnConfire(viewHolder.cclBoxNum.getCountValue(), 0, 0, "", "", suCodeList);
                dismiss();
            }
        } else {
            LabelPrintHelper.playPackageBoxFail(mContext);
            CustomToast.showCustomToast(mContext, "配件已超过待装箱数", false);
        }
    }


    /**
     * Adds the code at the front unless an equal string (compared with TextUtils.equals) is
     * already present, then rebuilds the comma-joined text in list order. The isAplCode filter
     * applies only to the code given at construction.
     */
    public void addSuCode(String suCode) {
        boolean isContainsSuCode = false;
        for (int i = 0; i < suCodeList.size(); i++) {
            if (TextUtils.equals(suCode, suCodeList.get(i))) {
                isContainsSuCode = true;
                break;
            }
        }
        if (!isContainsSuCode) {
            suCodeList.add(0, suCode);
            String suCodeStr = "";
            for (int i = 0; i < suCodeList.size(); i++) {
                if (i == suCodeList.size() - 1) {
                    suCodeStr = suCodeStr + CodeValidator.extractCode(suCodeList.get(i));
                } else {
                    suCodeStr = suCodeStr + CodeValidator.extractCode(suCodeList.get(i)) + ",";
                }
            }
            viewHolder.tvSuCode.setText(suCodeStr);
        }
    }

    /**
     * Reports a positive count through onBtnConfire but leaves the dialog open, unlike confirm and
     * addPart. A count of zero or less sends nothing.
     */
    public void savePart() {
        if (viewHolder.cclBoxNum.getCountValue() > 0) {
            kufangCheckCallMoreBack.onBtnConfire(viewHolder.cclBoxNum.getCountValue(), 0, 0, "", "", suCodeList);
        }
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's views. ButterKnife.bind in the constructor fills every field from the
     * inflated layout.
     */
    static class ViewHolder {
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        /**
         * Bound as an ImageView, on which init sets the part-type icon.
         */
        @BindView(R.id.tv_part_type)
        ImageView tvPartType;
        @BindView(R.id.ccl_box_num)
        CarCountLayout cclBoxNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_boxnumber)
        TextView tvNumber;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_has_package)
        TextView tvHasPackage;
        @BindView(R.id.tv_wait_package)
        TextView tvWaitPackage;
        @BindView(R.id.tv_total_package)
        TextView tvTotalPackage;
        @BindView(R.id.iv_edit_su_code)
        ImageView ivEditSuCode;
        @BindView(R.id.tv_su_code)
        TextView tvSuCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
