/*
 * Shows a dialog listing delivery packages, each row with package number, logistics name and fee,
 * where the user ticks rows and then prints or claims them. Selection is kept as the select flag
 * on each bean of the list passed in, so the caller's beans carry the choices. A row tap flips one
 * flag, redraws the list and recomputes the select-all box, while a click on that box writes its
 * state to every bean. Print and claim both collect the flagged beans in list order and hand them
 * to the callback, and print also dismisses the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.MoneyFormatter;

public class WareHouseDeliverygoodClaimDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * Same list object the caller passed; row taps, the select-all box and both buttons all read
     * and write the flags on its beans.
     */
    List<DelivergoodsThirdListVO.ContentBean> contentBeans;
    CommonAdapter commonAdapterWarehouse;
    /**
     * contentBeans and the callback must be non-null: init calls size() on the list, and the
     * buttons call the callback once anything is selected.
     */
    public WareHouseDeliverygoodClaimDialog(Context context, List<DelivergoodsThirdListVO.ContentBean> contentBeans, KufangCheckCallMoreBack KufangCheckCallMoreBacks) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBeans, KufangCheckCallMoreBacks);
    }

    public interface KufangCheckCallMoreBack {
        void onitemclick(List<DelivergoodsThirdListVO.ContentBean> contentBeanList);
        void onitemclickPrint(List<DelivergoodsThirdListVO.ContentBean> contentBeanList);
    }

    private void init(Context mContext, List<DelivergoodsThirdListVO.ContentBean> contentBeans, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        this.mContext = mContext;
        this.contentBeans = contentBeans;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_delivery_good_claim_dialog, null);
        viewHolder = new ViewHolder(view);

        commonAdapterWarehouse = new CommonAdapter<DelivergoodsThirdListVO.ContentBean>(mContext, contentBeans, R.layout.item_delivery_good_claim) {
            @Override
            public void convert(Viewholder viewholder, DelivergoodsThirdListVO.ContentBean content) {
                // The icon is chosen from the bean's flag on every bind, so after
                // notifyDataSetChanged each row reflects its current selection.
                if (content.isSelect()) {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }

                viewholder.setText(R.id.tv_order_sn, content.getPackageNo());
                viewholder.setText(R.id.tv_logistics_name, content.getLogisticsName());
                viewholder.setText(R.id.tv_price, MoneyFormatter.formatAmountSpan(content.getConfirmCollectionFee()));
                // The listener is re-attached on every bind so a reused row toggles the bean it
                // currently shows.
                viewholder.getView(R.id.rlly_second_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        content.setSelect(!content.isSelect());
                        notifyDataSetChanged();
                        checkAllSelect();
                    }
                });
            }
        };
        viewHolder.lvBoxNumber.setAdapter(commonAdapterWarehouse);
        // Selection is driven by clicks, not checked changes, so checkAllSelect can call
        // setChecked without the box re-flagging every bean.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled by the time its click listener runs, so isChecked
                // is the new state; ticking it with 3 beans sets all 3 flags true.
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(viewHolder.selectCheckBox.isChecked());
                }
                commonAdapterWarehouse.notifyDataSetChanged();
            }
        });
        // Shows the total number of packages, not the selected count, and is set only here; 5
        // beans show 5.
        viewHolder.tvTotalShowScan.setText(String.valueOf(contentBeans.size()));
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DelivergoodsThirdListVO.ContentBean> contentBeanList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeanList.add(contentBeans.get(i));
                    }
                }
                // With 4 beans of which 2 are flagged, the callback gets those 2 and the dialog
                // closes; with none flagged, only a toast asks the user to tick items and the
                // dialog stays open.
                if (contentBeanList.size() > 0) {
                    kufangCheckCallMoreBack.onitemclickPrint(contentBeanList);
                    dismiss();

                } else {
                    CustomToast.showCustomToast(mContext, "请先勾选单据", false);
                }
            }
        });
        viewHolder.tvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DelivergoodsThirdListVO.ContentBean> contentBeanList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeanList.add(contentBeans.get(i));
                    }
                }
                // Unlike print, claim leaves the dialog open after the callback, so closing it is
                // up to the caller.
                if (contentBeanList.size() > 0) {
                    kufangCheckCallMoreBack.onitemclick(contentBeanList);

                } else {
                    CustomToast.showCustomToast(mContext, "请先勾选单据", false);
                }
            }
        });

        // Taps on the root, outside the content area, close the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Setting even a null listener makes the content view clickable, so taps inside it are
        // consumed and do not reach the root's dismiss listener.
        viewHolder.llContentView.setOnClickListener(null);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * An empty list counts as all selected and ticks the box; a list with any unflagged bean, such
     * as [true, false], unticks it.
     */
    private void checkAllSelect() {
        boolean allSelect = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                allSelect = false;
            }
        }
        viewHolder.selectCheckBox.setChecked(allSelect);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_box_number)
        MaxHeightListView lvBoxNumber;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_total_show_scan)
        TextView tvTotalShowScan;
        @BindView(R.id.tv_print)
        DrawableCenterTextView tvPrint;
        @BindView(R.id.tv_claim)
        DrawableCenterTextView tvClaim;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        /**
         * Fills each annotated field with the view of that id in the inflated dialog layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
