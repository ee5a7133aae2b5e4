/*
 * Shows the boxes chosen for merging in a list and lets the user mark one of them as the box to
 * keep. On confirm it hands the caller one map per box. The constructor inflates the layout, binds
 * the views, and installs click handlers and a list adapter whose rows read and write the
 * checkJoin flag on the PackageBoxDetailVO items. Row taps and the confirm handler share that flag
 * through selectBoxs: a tap clears it on every box and sets it on one, and confirm copies it into
 * IsMainBox. Root, close and cancel taps only dismiss.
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
import com.solsaro.palmerp.vo.PackageBoxDetailVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * isDropshipping 是否代发
 * DistributionType 配送方式
 */
public class WarehousePackageNewBoxJoinDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;
    private DialogCallBack dialogCallBack;
    /**
     * Boxes shown in the list and sent on confirm; row taps change their checkJoin flags in place.
     */
    private List<PackageBoxDetailVO> selectBoxs; // 箱子数组
    /**
     * Kept as a field so the row click handler inside convert can refresh the list.
     */
    private CommonAdapter commonAdapterWarehouse;



    /**
     * DistributionType, isDropshipping, SourceTypeName and AssCompanyName apply to every row alike
     * and are read only while rendering rows.
     */
    public WarehousePackageNewBoxJoinDialog(Context context, final DialogCallBack dialogCallBack,
                                            List<PackageBoxDetailVO> selectBoxs, String DistributionType, boolean isDropshipping, String SourceTypeName, String AssCompanyName) {
        super(context, R.style.VinResultDialogStyle);
        init(context,dialogCallBack,selectBoxs,DistributionType, isDropshipping,SourceTypeName, AssCompanyName);
    }

    /**
     * Parameters are final because the anonymous listeners and the adapter capture them.
     */
    private void init(final Context context, final DialogCallBack dialogCallBack, final List<PackageBoxDetailVO> selectBoxs,
                      final String DistributionType, final boolean isDropshipping,final String SourceTypeName, final String AssCompanyName) {

        this.selectBoxs = selectBoxs;
        mContext = context;

        this.dialogCallBack = dialogCallBack;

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
        // A null listener still makes the content panel clickable, so taps inside the card are
        // consumed there instead of reaching the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Map<String, Object>> boxIds = new ArrayList<>();
                // Becomes true if any box is marked. An empty list leaves it false, so the
                // callback never receives an empty list.
                boolean isJoinBox = false;
                for (int i = 0; i < selectBoxs.size(); i++){
                    Map<String, Object> map = new HashMap<>();
                    map.put("MerchantId", LoginUtil.getMchId(mContext));
                    map.put("BusinessBoxId", selectBoxs.get(i).getBusinessBoxId());
                    map.put("BoxIndex", selectBoxs.get(i).getBoxNumber());
                    // Row taps leave at most one box marked, but marks already set on the items
                    // passed in are sent as they are.
                    map.put("IsMainBox", selectBoxs.get(i).isCheckJoin());
                    if (selectBoxs.get(i).isCheckJoin()){
                        isJoinBox = true;
                    }
                    boxIds.add(map);
                }

                if (!isJoinBox){
                    // Returns without calling back or dismissing, so the dialog stays open for the
                    // user to mark a box.
                    CustomToast.showCustomToast(mContext, "请标识保留箱子", false);
                    return;
                }
                // Called before dismiss with one entry per box in list order. For example, three
                // boxes with box 2 kept give three maps with IsMainBox false, true, false.
                dialogCallBack.onitemclick(boxIds);
                dismiss();
            }
        });



        commonAdapterWarehouse = new CommonAdapter<PackageBoxDetailVO>(mContext, selectBoxs, R.layout.item_package_new_select_box_join_dialog) {
            @Override
            public void convert(Viewholder vh, final PackageBoxDetailVO item) {
                // Box number followed by a fixed suffix, so box 3 shows as 3号箱.
                vh.setText(R.id.tv_box_name, item.getBoxNumber() + "号箱");// 箱号
                vh.setText(R.id.tv_box_item_num, String.valueOf(item.getPartKinds()));// 品项数
                vh.setText(R.id.tv_box_total_num, String.valueOf(item.getPackingQuantity()));// 实装数
                // Drop-shipped boxes show a fixed source label and the supplier name; other boxes
                // show SourceTypeName and hide the supplier view.
                if (isDropshipping){
                    vh.setText(R.id.tv_box_source, "代发");// 箱子来源
                }else {
                    vh.setText(R.id.tv_box_source, SourceTypeName);// 箱子来源
                }
                if (isDropshipping){
                    vh.setText(R.id.tv_box_supplier, AssCompanyName);// 代发
                    vh.getView(R.id.tv_box_supplier).setVisibility(View.VISIBLE);
                }else {
                    vh.setText(R.id.tv_box_supplier, "");
                    vh.getView(R.id.tv_box_supplier).setVisibility(View.GONE);
                }

                // Each of the three distribution codes picks its own label and text colour. Any
                // other value, null included, shows empty text and leaves the colour as it was.
                if (TextUtils.equals("D009001", DistributionType)){
                    // 配送方式
                    vh.setText(R.id.tv_box_distrybution, "自提");
                    ((TextView)vh.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.color_87d068));
                }else if (TextUtils.equals("D009002", DistributionType)){
                    vh.setText(R.id.tv_box_distrybution, "物流");
                    ((TextView)vh.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }else if (TextUtils.equals("D009003", DistributionType)){
                    vh.setText(R.id.tv_box_distrybution, "送货");
                    ((TextView)vh.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                }else {
                    vh.setText(R.id.tv_box_distrybution, "");
                }
                // 保留
                if (item.isCheckJoin()){
                    ((ImageView)vh.getView(R.id.iv_select)).setImageResource(R.drawable.icon_xuanzhong_dx);
                    ((TextView)vh.getView(R.id.tv_box_reserve)).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }else {
                    ((ImageView)vh.getView(R.id.iv_select)).setImageResource(R.drawable.icon_weixuan_dx);
                    ((TextView)vh.getView(R.id.tv_box_reserve)).setTextColor(context.getResources().getColor(R.color.color333));
                }
                // Single selection: a tap clears checkJoin on every box, sets it on the tapped
                // item, and redraws the list. With box 2 marked, tapping box 3 leaves only box 3
                // marked.
                vh.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < selectBoxs.size(); i++){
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

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the maps built on confirm, each holding MerchantId, BusinessBoxId, BoxIndex and
     * IsMainBox.
     */
    public interface DialogCallBack {
        void onitemclick(List<Map<String, Object>> boxIds);

    }

    /**
     * Fields are package-private so the generated binding class can assign them.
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
