/*
 * Shows a dialog listing package boxes, from which the user picks a set to pack together, and
 * hands the chosen boxes back through DialogCallBack. The constructor delegates to init, which
 * preselects boxes, inflates the layout, binds views through ViewHolder, wires the click handlers
 * and the list adapter, and finally sets the content view. The select flag on each ContentBean in
 * the shared list is the only selection state. Row clicks, the select-all button and confirm all
 * read or write it, and caculTotal recomputes the counters and the select-all icon from it after
 * each change. The caller's list and beans are used directly, so flags set here stay on the
 * caller's objects.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;

import java.util.ArrayList;
import java.util.List;

public class WarehousePackageNewSelectBoxPackageDialog extends Dialog {
    /**
     * Holds the bound views; init creates it before any handler or caculTotal reads it.
     */
    private ViewHolder viewHolder;
    private Context mContext;
    private DialogCallBack dialogCallBack;
    private CommonAdapter commonAdapterWarehouse;
    private List<PackageOperateBoxListVO.ContentBean> voList;

    /**
     * The list must be non-null, since init reads its size straight away.
     */
    public WarehousePackageNewSelectBoxPackageDialog(Context context, DialogCallBack dialogCallBack, List<PackageOperateBoxListVO.ContentBean> list) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack, list);
    }

    /**
     * Recomputes the footer counters and the select-all icon from the select flags. Example: a
     * selected new box (index 0, 5 parts), a selected box 2 (3 parts) and an unselected box 3 give
     * 2 boxes, 3 parts and the unselected icon. An empty list leaves totalSelect true, so the icon
     * shows as selected.
     */
    private void caculTotal() {
        int totalBox = 0;
        int totalPart = 0;
        boolean totalSelect = true;
        for (int i = 0; i < voList.size(); i++) {
            // parts of new boxes (box index 0) are not counted
            if (voList.get(i).isSelect() && voList.get(i).getBoxIndex() != 0) {
                totalPart += voList.get(i).getPartAmount();
            }
            if (voList.get(i).isSelect()) {
                totalBox++;
            } else {
                totalSelect = false;
            }
        }
        viewHolder.tvSelectBox.setText(String.valueOf(totalBox));
        viewHolder.tvSelectPart.setText(String.valueOf(totalPart));
        // The button's selected state doubles as the toggle that its click handler reads, so it
        // must always match the icon.
        if (totalSelect) {
            viewHolder.btnImgGroupFilter.setImageResource(R.mipmap.pic_yixuan);
            viewHolder.btnImgGroupFilter.setSelected(true);
        } else {
            viewHolder.btnImgGroupFilter.setImageResource(R.mipmap.pic_weixuan);
            viewHolder.btnImgGroupFilter.setSelected(false);
        }
    }

    /**
     * The parameters shadow the fields of the same names, and the anonymous handlers capture these
     * final parameters, which refer to the same list and callback.
     */
    private void init(Context context, final DialogCallBack dialogCallBack, final List<PackageOperateBoxListVO.ContentBean> voList) {
        this.voList = voList;
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        LayoutInflater inflater = LayoutInflater.from(context);
        // preselect the boxes matching the first one's distribution and source type
        if (voList.size() != 0) {
            // If the first box is a new box, only that box is preselected. Otherwise, every
            // existing box with the first box's types is selected and matching new boxes are
            // skipped. Example: the first box is box 1 with types A/B; box 2 with A/B is selected,
            // a new box with A/B is not, and box 3 with A/C is not.
            if (voList.get(0).getBoxIndex() != 0){
                String distributionType = voList.get(0).getDistributionType();
                String sourceType = voList.get(0).getSourceType();
                int boxIndex = voList.get(0).getBoxIndex();
                for (int i = 0;i < voList.size(); i++){
                    if (TextUtils.equals(distributionType,voList.get(i).getDistributionType()) && TextUtils.equals(sourceType,voList.get(i).getSourceType())){
                        if ((boxIndex != 0) && ( voList.get(i).getBoxIndex() != 0)){
                            voList.get(i).setSelect(true);
                        }else if ((boxIndex == 0) && ( voList.get(i).getBoxIndex() == 0)){
                            voList.get(i).setSelect(true);
                        }
                    }
                }
            } else {
                voList.get(0).setSelect(true);
            }
        }

        // The view tree is built without a parent and installed only by setContentView at the end
        // of init, after every handler is wired.
        View layout = inflater.inflate(R.layout.layout_dialog_package_new_select_box_package, null);
        viewHolder = new ViewHolder(layout);
        // Tapping the area outside the content closes the dialog without calling back.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Setting a listener, even null, makes the content view clickable, so taps inside it are
        // consumed and don't reach the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the selected beans in list order. When none are selected, a toast asks
                // the user to tick records and the dialog stays open.
                List<PackageOperateBoxListVO.ContentBean> newList = new ArrayList<>();
                for (int i = 0; i < voList.size(); i++) {
                    if (voList.get(i).isSelect()) {
                        newList.add(voList.get(i));
                    }
                }
                if (newList.size() > 0) {
                    // The dialog dismisses only after the callback returns.
                    dialogCallBack.onitemclick(newList);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请勾选需要打包的记录", false);
                }
            }
        });
        // Rows are rendered from voList itself, so changing a bean's flag and calling
        // notifyDataSetChanged redraws its row.
        commonAdapterWarehouse = new CommonAdapter<PackageOperateBoxListVO.ContentBean>(mContext, voList, R.layout.item_package_new_select_box_package_dialog) {
            @Override
            public void convert(Viewholder viewholder, final PackageOperateBoxListVO.ContentBean item) {
                // Box index 0 marks a new box, which gets its own label instead of a numbered one.
                if (item.getBoxIndex() == 0) {
                    viewholder.setText(R.id.tv_box_name, "新箱");
                } else {
                    viewholder.setText(R.id.tv_box_name, item.getBoxIndex() + "号箱");
                }
                viewholder.setText(R.id.tv_box_item_num, item.getPartKinds() + "种");
                viewholder.setText(R.id.tv_box_total_num, item.getPartAmount() + "件");

                // Dropshipped boxes show a fixed source label and the associated company name.
                // Other boxes show their source type name and hide the supplier view, with its
                // text cleared for reused rows.
                if (item.isDropshipping() == true){
                    viewholder.setText(R.id.tv_box_source, "代发");
                } else{
                    viewholder.setText(R.id.tv_box_source, item.getSourceTypeName());
                }
                if (item.isDropshipping() == true) {
                    viewholder.setText(R.id.tv_box_supplier, item.getAssCompanyName());
                    viewholder.getView(R.id.tv_box_supplier).setVisibility(View.VISIBLE);
                } else {
                    viewholder.setText(R.id.tv_box_supplier, "");
                    viewholder.getView(R.id.tv_box_supplier).setVisibility(View.GONE);
                }
                // Only three distribution codes get a label and a colour; any other code leaves
                // the label empty.
                if (TextUtils.equals("D009001", item.getDistributionType())) {
                    viewholder.setText(R.id.tv_box_distrybution, "自提");
                    ((TextView) viewholder.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.color_87d068));
                } else if (TextUtils.equals("D009002", item.getDistributionType())) {
                    viewholder.setText(R.id.tv_box_distrybution, "物流");
                    ((TextView) viewholder.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else if (TextUtils.equals("D009003", item.getDistributionType())) {
                    viewholder.setText(R.id.tv_box_distrybution, "送货");
                    ((TextView) viewholder.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                } else {
                    viewholder.setText(R.id.tv_box_distrybution, "");
                }

                if (item.isSelect()) {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                // The listener is reattached on every bind so that it captures the bean currently
                // shown in this reused row.
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!item.isSelect()) {
                            String distributionType = "";
                            String sourceType = "";

                            // Takes the types of the last selected bean. Example: boxes 1 and 2
                            // with types A/B are selected, and tapping box 3 with A/C clears both,
                            // leaving only box 3. With nothing selected, both types stay empty and
                            // nothing is cleared.
                            for (int i = 0; i < voList.size(); i++) {
                                if (voList.get(i).isSelect()) {
                                    distributionType = voList.get(i).getDistributionType();
                                    sourceType = voList.get(i).getSourceType();
                                }
                            }
                            // selecting a box of another type clears the current selection
                            if (!TextUtils.isEmpty(distributionType) && !TextUtils.equals(distributionType,item.getDistributionType())) {
                                for (int i = 0; i < voList.size(); i++) {
                                    if (voList.get(i).isSelect()) {
                                        voList.get(i).setSelect(false);
                                    }
                                }
                            }
                            // The source check runs on its own, so a box that matches on
                            // distribution but not on source still resets the selection.
                            if (!TextUtils.isEmpty(sourceType) && !TextUtils.equals(sourceType,item.getSourceType())){
                                for (int i = 0; i < voList.size(); i++) {
                                    if (voList.get(i).isSelect()) {
                                        voList.get(i).setSelect(false);
                                    }
                                }
                            }
                            item.setSelect(!item.isSelect());
                            commonAdapterWarehouse.notifyDataSetChanged();
                        } else {
                            // Deselecting a box never changes the other selections.
                            item.setSelect(!item.isSelect());
                            commonAdapterWarehouse.notifyDataSetChanged();
                        }
                        // Runs on both branches, so the counters and the select-all icon follow
                        // every tap.
                        caculTotal();
                    }
                });
            }
        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        viewHolder.btnImgGroupFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When every box is already selected, one tap clears all flags.
                if (viewHolder.btnImgGroupFilter.isSelected()) {
                    for (int i = 0; i < voList.size(); i++) {
                        if (voList.get(i).isSelect()) {
                            voList.get(i).setSelect(false);
                        }
                    }
                    viewHolder.btnImgGroupFilter.setSelected(false);
                    viewHolder.btnImgGroupFilter.setImageResource(R.mipmap.pic_weixuan);
                } else {
                    // select all only if every box shares the first one's distribution and source type
                    String distributionType = "";
                    String sourceType = "";
                    // Index 0 sets the reference types, and an empty reference type skips that
                    // check. On the first mismatch, a toast explains which type differs and the
                    // handler returns with no flags changed.
                    for (int i = 0; i < voList.size(); i++) {
                        if (i == 0){
                            distributionType = voList.get(i).getDistributionType();
                            sourceType = voList.get(i).getSourceType();
                        } else {
                            if (!TextUtils.isEmpty(distributionType) && !TextUtils.equals(distributionType,voList.get(i).getDistributionType())){
                                CustomToast.showCustomToast(mContext, "不同配送方式箱子,不可以一起打包", false);
                                return;
                            }
                            if (!TextUtils.isEmpty(sourceType) && !TextUtils.equals(sourceType,voList.get(i).getSourceType())){
                                CustomToast.showCustomToast(mContext, "不同来源箱子,不可以一起打包", false);
                                return;
                            }
                        }
                    }
                    for (int i = 0; i < voList.size(); i++) {
                        if (!voList.get(i).isSelect()) {
                            voList.get(i).setSelect(true);
                        }
                    }
                }
                // Both branches end here so the list and footer redraw. caculTotal also sets the
                // button's selected state again from the new flags.
                commonAdapterWarehouse.notifyDataSetChanged();
                caculTotal();
            }
        });
        // Sets the initial counters and icon to match the preselection made above.
        caculTotal();
        setContentView(layout);
    }

    /**
     * The fields are package-private so the binding class can assign them, and the constructor
     * binds all of them at once.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_list)
        MaxHeightListView lvList;
        @BindView(R.id.btn_img_group_filter)
        ImageView btnImgGroupFilter;
        @BindView(R.id.tv_select_box)
        TextView tvSelectBox;
        @BindView(R.id.tv_select_part)
        TextView tvSelectPart;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives a new list holding only the selected beans, called from the confirm button before
     * the dialog dismisses.
     */
    public interface DialogCallBack {
        void onitemclick(List<PackageOperateBoxListVO.ContentBean> list);
    }

    /**
     * Only defers to Dialog.show; the constructor builds the whole dialog, so it can be shown
     * straight away.
     */
    @Override
    public void show() {
        super.show();
    }
}
