/*
 * Shows a dialog that lists the boxes passed in and lets the user mark exactly one as the box to
 * keep. It then hands the caller one parameter map per box. The list belongs to the caller: row
 * taps set the isCheckJoin flag on its items and redraw, and confirm reads those flags back to
 * build the maps. Taps on the root view, the close icon or cancel dismiss the dialog without
 * calling back. Confirm with no box marked only shows a toast.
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehousePackageNewBoxJoinOperateDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;
    private CommonAdapter commonAdapterWarehouse;
    private DialogCallBack dialogCallBack;
    /**
     * The caller's list, held by reference. The adapter displays it, and both the row taps and
     * confirm read and write its check flags.
     */
    private List<PackageOperateBoxListVO.ContentBean> selectBoxs;

    public WarehousePackageNewBoxJoinOperateDialog(Context context,
                                                   DialogCallBack dialogCallBack,
                                                   List<PackageOperateBoxListVO.ContentBean> selectBoxs) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack, selectBoxs);
    }

    private void init(final Context context,
                      DialogCallBack pdialogCallBack,
                      List<PackageOperateBoxListVO.ContentBean> pselectBoxs) {
        this.selectBoxs = pselectBoxs;
        mContext = context;
        this.dialogCallBack = pdialogCallBack;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_dialog_package_new_box_join, null);
        viewHolder = new ViewHolder(view);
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
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Setting a listener, even a null one, makes the content panel clickable. Taps landing on
        // the panel are then consumed by it rather than passed up to an enclosing view.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A map is built for every box, not just the marked one, and IsMainBox carries
                // each box's flag. With three boxes and the second marked, this gives three maps
                // with IsMainBox false, true, false.
                boolean isSelect = false;
                List<Map<String, Object>> params = new ArrayList<>();
                for (int i = 0; i < selectBoxs.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("MerchantId", LoginUtil.getMchId(mContext));
                    map.put("BusinessBoxId", selectBoxs.get(i).getBusinessBoxId());
                    map.put("BoxIndex", selectBoxs.get(i).getBoxIndex());
                    map.put("IsMainBox", selectBoxs.get(i).isCheckJoin());

                    if (selectBoxs.get(i).isCheckJoin()) {
                        isSelect = true;
                    }
                    params.add(map);
                }
                // If no box is marked, the toast is shown and the dialog stays open without
                // calling back. The caller therefore never receives a list with no main box.
                if (!isSelect) {
                    CustomToast.showCustomToast(mContext, "请标识保留箱子", false);
                    return;
                }

                // The callback gets the maps in the same order as selectBoxs, and only then does
                // the dialog close.
                dialogCallBack.onitemclick(params);
                dismiss();
            }
        });
        // Each row shows one box. convert sets every field on each call, and clears or hides the
        // ones that do not apply.
        commonAdapterWarehouse = new CommonAdapter<PackageOperateBoxListVO.ContentBean>(mContext, this.selectBoxs, R.layout.item_package_new_select_box_join_dialog) {

            @Override
            public void convert(Viewholder viewholder, final PackageOperateBoxListVO.ContentBean item) {
                // The box name is BoxIndex followed by a fixed suffix, so index 3 shows as "3号箱".
                viewholder.setText(R.id.tv_box_name, item.getBoxIndex() + "号箱");

                viewholder.setText(R.id.tv_box_item_num, String.valueOf(item.getPartKinds()));
                viewholder.setText(R.id.tv_box_total_num, String.valueOf(item.getPartAmount()));
                // Dropshipped boxes show a fixed label as their source and reveal the supplier
                // name. All others show the source type name and hide the supplier view with GONE,
                // which also frees its space.
                if (item.isDropshipping()) {
                    viewholder.setText(R.id.tv_box_source, "代发");
                } else {
                    viewholder.setText(R.id.tv_box_source, item.getSourceTypeName());
                }
                if (item.isDropshipping()) {
                    viewholder.setText(R.id.tv_box_supplier, item.getAssCompanyName());
                    viewholder.getView(R.id.tv_box_supplier).setVisibility(View.VISIBLE);
                } else {
                    viewholder.setText(R.id.tv_box_supplier, "");
                    viewholder.getView(R.id.tv_box_supplier).setVisibility(View.GONE);
                }
                // Only the codes D009001, D009002 and D009003 get a label and a colour.
                // TextUtils.equals accepts null, so a null or unknown code falls through to an
                // empty label.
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

                // The check icon and the colour of the reserve text follow isCheckJoin. The redraw
                // after a tap therefore moves the mark to the chosen row.
                if (item.isCheckJoin()) {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.drawable.icon_xuanzhong_dx);
                    ((TextView) viewholder.getView(R.id.tv_box_reserve)).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.drawable.icon_weixuan_dx);
                    ((TextView) viewholder.getView(R.id.tv_box_reserve)).setTextColor(context.getResources().getColor(R.color.color333));
                }

                // A row tap clears the flag on every box, sets it on this one and redraws, so
                // after any tap exactly one box is marked. Tapping the row that is already marked
                // leaves it marked.
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < selectBoxs.size(); i++) {
                            selectBoxs.get(i).setCheckJoin(false);
                        }
                        item.setCheckJoin(true);
                        commonAdapterWarehouse.notifyDataSetChanged();
                    }
                });
            }
        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        setContentView(view);
    }

    /**
     * Receives the maps built on confirm, one per box in list order.
     */
    public interface DialogCallBack {
        void onitemclick(List<Map<String, Object>> paramas);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them. ButterKnife.bind fills them all in the constructor.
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
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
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
}
