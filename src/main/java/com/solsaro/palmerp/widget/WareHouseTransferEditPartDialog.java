/*
 * A modal dialog for editing one warehouse-transfer line: the normal and defective quantities, the
 * target (in) position and, when inWarehouseType is "D157005", the source (out) position. init
 * builds the whole UI once, binds views through ViewHolder, preselects positions and wires every
 * listener. Tapping a position text fills the shared listStr and positionlistTemp in the same
 * order and sets popuTag, then showPopuWindow uses popuTag to decide which selection field an item
 * click writes. The picker icon starts CangWeiListActivity with request code 150, and setPosition
 * is the public way to push a chosen in position back into the dialog. Confirm validates the input
 * and reports through CallMoreBack without dismissing the dialog itself.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.PartNumberFormatter;

public class WareHouseTransferEditPartDialog extends Dialog {
    private Activity mContext;
    private ViewHolder viewHolder;
    /**
     * Position id currently chosen as the destination; stays 0 if positionlist is empty and
     * nothing is picked.
     */
    private int selectPositionId;
    /**
     * Source position id; set from contentBean's out position in init and changed only through the
     * out-position popup.
     */
    private int selectPositionIdOut;
    /**
     * The caller's own list, not a copy; init may remove entries from it.
     */
    private List<MorePositionInfoVO.ContentBean> positionlist;
    /**
     * Parallel to listStr: index i in one matches index i in the other, which is how a popup click
     * maps back to a position object.
     */
    private List<MorePositionInfoVO.ContentBean> positionlistTemp = new ArrayList<>();
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * HTML label of a position name with a quantity in brackets; it is rendered through
     * Html.fromHtml so the colour tag takes effect.
     */
    private String positionShowStr = "%1$s<font color='#00b0ff'>(库%2$s)</font>";
    private String positionShowStrNew = "%1$s<font color='#00b0ff'>(新选)</font>";
    private List<String> listStr = new ArrayList<>();
    /**
     * Which text the open popup belongs to: 1 for the in position, 2 for the out position; read by
     * both the item-click and dismiss handlers.
     */
    private int popuTag = 1;
    private TransferWarehousePartListVO.ContentBean contentBean;
    /**
     * All setup is delegated to init, so the dialog is fully built once the constructor returns.
     */
    public WareHouseTransferEditPartDialog(Activity context, TransferWarehousePartListVO.ContentBean contentBean, List<MorePositionInfoVO.ContentBean> positionlist,
                                           List<MorePositionInfoVO.ContentBean> outpositionlist, String inWarehouseType, int positionLimit, int maxCount, int maxDefectiveCount,
                                           CallMoreBack callMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, positionlist, outpositionlist, inWarehouseType, positionLimit, maxCount, maxDefectiveCount, callMoreBack);
    }

    private void init(Activity mContext, TransferWarehousePartListVO.ContentBean contentBean, List<MorePositionInfoVO.ContentBean> positionlist,
                      List<MorePositionInfoVO.ContentBean> outpositionlist, String inWarehouseType, int positionLimit, int maxCount, int maxDefectiveCount,
                      CallMoreBack callMoreBack) {
        this.mContext = mContext;
        this.positionlist = positionlist;
        this.contentBean = contentBean;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_transfer_edit_part_dialog, null);
        viewHolder = new ViewHolder(rootView);
        // Same warehouse on both sides means a transfer between positions inside one warehouse.
        if(contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()){
            // With a limit of 1, quantities are locked and the current out position is dropped
            // from the in-position choices. The loop runs backwards so removing an entry does not
            // shift the indices still to be checked.
            if(positionLimit == 1){
                viewHolder.cclEditNum.setEnabled(false);
                viewHolder.cclEditNumBad.setEnabled(false);
                int size = positionlist.size();
                for (int i = size; i > 0; i--) {
                    if(positionlist.get(i-1).getPositionId() == contentBean.getOutPositionId()){
                        positionlist.remove(positionlist.get(i-1));
                    }
                }
                viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
            }else{
                // The picker icon is hidden once the number of known positions reaches
                // positionLimit, so no further position can be added. For example, a limit of 3
                // with 3 listed positions hides it.
                if(positionlist.size() >= positionLimit){
                    viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
                }
            }
        }else{
            if(positionlist.size() >= positionLimit){
                viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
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
                // The source compared against the chosen destination depends on the mode: the
                // user-chosen out position for "D157005", otherwise the line's fixed out position.
                // Equal ids, for example both 12, give a toast and no callback.
                if((TextUtils.equals(inWarehouseType, "D157005") ? selectPositionIdOut : contentBean.getOutPositionId()) == selectPositionId){
                    CustomToast.showCustomToast(mContext, "调入仓位不能为调出仓位", false);
                }else if (viewHolder.cclEditNum.getCountValue() > maxCount) {
                    CustomToast.showCustomToast(mContext, "正常调仓数不能大于正常可调数", false);
                } else if (viewHolder.cclEditNumBad.getCountValue() > maxDefectiveCount) {
                    CustomToast.showCustomToast(mContext, "残次调仓数不能大于正常可调数", false);
                } else if (viewHolder.cclEditNum.getCountValue() == 0 && viewHolder.cclEditNumBad.getCountValue() == 0) {
                    CustomToast.showCustomToast(mContext, "调仓数不能同时为0", false);
                } else {
                    // In "D157005" mode the callback receives the out position and its label.
                    // Otherwise it receives the in position, so the position argument has a
                    // different meaning per mode.
                    if (TextUtils.equals(inWarehouseType, "D157005")) {
                        callMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(),
                                viewHolder.cclEditNumBad.getCountValue(),
                                selectPositionIdOut, viewHolder.tvOutNewCangwei.getText().toString());
                    } else {
                        callMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(),
                                viewHolder.cclEditNumBad.getCountValue(),
                                selectPositionId, viewHolder.tvNewCangwei.getText().toString());
                    }
                }
            }
        });
        viewHolder.tvPartName.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        // Break strategy control exists only from API 23, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            viewHolder.tvPartName.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        // The brand label gets the quality name appended only when present. Brand "A" with quality
        // "B" gives 【A「B」】, and an empty quality gives 【A】.
        String brandName = "【" + contentBean.getBrandName();
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            brandName += "「" + contentBean.getPartQualityName() + "」】";
        } else {
            brandName += "】";
        }
        viewHolder.tvPartBrand.setText(brandName);
        String outWarehouseName = "【" + contentBean.getOutWarehouseName() + "】";
        viewHolder.tvPartSpec.setText(contentBean.getSpec());
        viewHolder.tvOutWarehouseName.setText(outWarehouseName);
        // The out label shows available stock, computed as amount plus defective minus both locks.
        // For example 10 + 2 - 3 - 1 = 8 is shown as name(库8). The loop does not break, so the
        // last matching entry wins.
        for (int i = 0; i < outpositionlist.size(); i++) {
            if (contentBean.getOutPositionId() == outpositionlist.get(i).getPositionId()) {
                viewHolder.tvOutNewCangwei.setText(Html.fromHtml(String.format(positionShowStr, outpositionlist.get(i).getPositionName(), (outpositionlist.get(i).getAmount() + outpositionlist.get(i).getDefectiveAmount()-outpositionlist.get(i).getAmountLock()-outpositionlist.get(i).getDefectiveAmountLock()))));
                selectPositionIdOut = outpositionlist.get(i).getPositionId();
            }
        }
        viewHolder.tvNormalAccount.setText(String.valueOf(maxCount));
        viewHolder.tvDefectiveAccount.setText(String.valueOf(maxDefectiveCount));
        // Counters start from the line's contracted amounts and are capped at the maxima, which
        // the confirm handler also checks.
        viewHolder.cclEditNum.setCountValue(contentBean.getContractAmount());
        viewHolder.cclEditNum.setMaxValue(maxCount);
        viewHolder.cclEditNumBad.setCountValue(contentBean.getContractDefectiveAmount());
        viewHolder.cclEditNumBad.setMaxValue(maxDefectiveCount);
        viewHolder.tvInWarehouseName.setText(contentBean.getInWarehouseName());
        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the in warehouse and the current selection. Its result is
                // not handled here and has to reach the dialog through setPosition.
                Intent pickCargoIntent = new Intent(mContext, CangWeiListActivity.class);
                pickCargoIntent.putExtra("wareHouseId", (int) contentBean.getInWarehouseId());
                pickCargoIntent.putExtra("positionId", selectPositionId);
                mContext.startActivityForResult(pickCargoIntent, 150);
            }
        });
        viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap rebuilds the option lists from scratch and clears popupWindow, so
                // showPopuWindow always creates a fresh popup. The line's own out position is
                // excluded so it cannot be chosen as the destination.
                if (positionlist.size() > 0) {
                    popupWindow = null;
                    popuTag = 1;
                    listStr.clear();
                    positionlistTemp.clear();
                    for (int i = 0; i < positionlist.size(); i++) {
                        if (positionlist.get(i).getPositionId() != contentBean.getOutPositionId()) {
                            if (positionlist.get(i).isNews()) {
                                listStr.add(String.format(positionShowStrNew, positionlist.get(i).getPositionName()));
                                positionlistTemp.add(positionlist.get(i));
                            } else {
                                // Unlike the out list, existing in positions show amount plus
                                // defective without subtracting locked quantities.
                                listStr.add(String.format(positionShowStr, positionlist.get(i).getPositionName(), (positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount())));
                                positionlistTemp.add(positionlist.get(i));
                            }
                        }
                    }
                    showPopuWindow(viewHolder.tvNewCangwei);
                }
            }
        });
        viewHolder.tvOutNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outpositionlist.size() > 0) {
                    popupWindow = null;
                    popuTag = 2;
                    listStr.clear();
                    positionlistTemp.clear();
                    for (int i = 0; i < outpositionlist.size(); i++) {
                        // Mirrors the in-position list but excludes the line's in position and
                        // shows stock net of locks.
                        if (outpositionlist.get(i).getPositionId() != contentBean.getInPositionId()) {
                            if (outpositionlist.get(i).isNews()) {
                                listStr.add(String.format(positionShowStrNew, outpositionlist.get(i).getPositionName()));
                                positionlistTemp.add(outpositionlist.get(i));
                            } else {
                                listStr.add(String.format(positionShowStr, outpositionlist.get(i).getPositionName(), (outpositionlist.get(i).getAmount() + outpositionlist.get(i).getDefectiveAmount()-outpositionlist.get(i).getAmountLock()-outpositionlist.get(i).getDefectiveAmountLock())));
                                positionlistTemp.add(outpositionlist.get(i));
                            }
                        }
                    }
                    showPopuWindow(viewHolder.tvOutNewCangwei);
                }
            }
        });
        // Preselects the line's current in position. Newly added positions get the 新选 label
        // instead of a quantity.
        boolean hasPosition = false;
        for (int i = 0; i < positionlist.size(); i++) {
            if (contentBean.getInPositionId() == positionlist.get(i).getPositionId()) {
                if(positionlist.get(i).isNews()){
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(String.format(positionShowStrNew, positionlist.get(i).getPositionName())));
                    selectPositionId = positionlist.get(i).getPositionId();
                }else{
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(String.format(positionShowStr,positionlist.get(i).getPositionName(),  (positionlist.get(i).getAmount()+positionlist.get(i).getDefectiveAmount()))));
                    selectPositionId = positionlist.get(i).getPositionId();
                }
                hasPosition = true;
            }
        }
        // Fallback when the line's in position is not in the list: the first entry is shown with a
        // quantity label. With an empty list both the text and selectPositionId are left
        // untouched.
        if (hasPosition == false) {
            if (positionlist.size() > 0) {
                viewHolder.tvNewCangwei.setText(Html.fromHtml(String.format(positionShowStr, positionlist.get(0).getPositionName(),  (positionlist.get(0).getAmount()+positionlist.get(0).getDefectiveAmount()))));
                selectPositionId = positionlist.get(0).getPositionId();
            }
        }
        // The root layout covers the area around the content, so a tap there closes the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Setting a null click listener still marks these views clickable. Taps inside the content
        // are consumed instead of reaching the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.rllyTitile.setOnClickListener(null);
        // "D157005" mode lets only the out position change: quantities, the in-position text and
        // the picker are locked. In every other mode only the out-position text is locked.
        if (TextUtils.equals(inWarehouseType, "D157005")) {
            viewHolder.tvOutNewCangwei.setVisibility(View.VISIBLE);
            viewHolder.tvOutWarehouseName.setVisibility(View.VISIBLE);
            viewHolder.cclEditNum.setEnabled(false);
            viewHolder.cclEditNumBad.setEnabled(false);
            viewHolder.tvNewCangwei.setEnabled(false);
            viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
            viewHolder.tvNewCangwei.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
        } else {
            viewHolder.tvOutNewCangwei.setEnabled(false);
            viewHolder.tvOutNewCangwei.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
        }
        setContentView(rootView);
    }

    /**
     * Builds a dropdown under the anchor text, as wide as the anchor, listing listStr. It then
     * flips the anchor's arrow icon according to popuTag and wires selection and dismiss handling.
     */
    private void showPopuWindow(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        // The adapter holds listStr itself, so the list must be filled before this call, as both
        // tap handlers do.
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);// 触摸popupwindow外部，popupwindow消失
            popupWindow.setTouchable(true); // 这个popupwindow是否可点击
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int count = litviewAdapter.getCount();
            // Beyond five items the height is fixed to five rows, measured from the first item.
            // With a 40 px row and 8 items the popup is 200 px tall and scrolls.
            if (count > 5) {
                //如果条目大于5就固定下拉框大小，这时为xml文件高度的5倍
                View item = litviewAdapter.getView(0, null, listView);
                item.measure(0, 0);
                int height = item.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());//这两个参数控制图片大小
        switch (popuTag) {
            case 1:
                viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawableUp, null);
                break;
            case 2:
                viewHolder.tvOutNewCangwei.setCompoundDrawables(null, null, drawableUp, null);
                break;
        }
        // Index i is valid in both positionlistTemp and listStr because they were filled together.
        // The chosen label is copied to the matching text view.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {
                    case 1:
                        selectPositionId = positionlistTemp.get(i).getPositionId();
                        String positionName = positionlistTemp.get(i).getPositionName();
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(listStr.get(i)));
                        break;
                    case 2:
                        selectPositionIdOut = positionlistTemp.get(i).getPositionId();
                        String positionNameOut = positionlistTemp.get(i).getPositionName();
                        viewHolder.tvOutNewCangwei.setText(Html.fromHtml(listStr.get(i)));
                        break;
                }
                // Clearing the field after dismissing means the next tap always builds a new
                // popup.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Restores the down-arrow icon on whichever text opened the popup. This runs whether it
        // closed by selection or by an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableDown = mContext.getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());//这两个参数控制图片大小
                switch (popuTag) {
                    case 1:
                        viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawableDown, null);
                        break;
                    case 2:
                        viewHolder.tvOutNewCangwei.setCompoundDrawables(null, null, drawableDown, null);
                        break;
                }
            }
        });
    }

    /**
     * Sets the destination from outside the dialog and always uses the 新选 label, without checking
     * positionlist or the out position. The confirm check still compares the id.
     */
    public void setPosition(int positionId,String positionName){
        viewHolder.tvNewCangwei.setText(Html.fromHtml(String.format(positionShowStrNew, positionName)));
        selectPositionId = positionId;
    }

    /**
     * Renders HTML position labels. getView inflates a new row every time and ignores the
     * passed-in view. getItem returns the index, not the string.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = inflate.findViewById(R.id.tv_ware_house_name);
            tvName.setText(Html.fromHtml(list.get(i)));
            return inflate;
        }

    }

    /**
     * Only delegates to Dialog.show().
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * ButterKnife fills these fields from the inflated layout by id, so each id must exist in
     * layout_warehouse_transfer_edit_part_dialog.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_normal_account)
        TextView tvNormalAccount;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.tv_defective_account)
        TextView tvDefectiveAccount;
        @BindView(R.id.ccl_edit_num_bad)
        CarCountLayout cclEditNumBad;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_in_warehouse_name)
        TextView tvInWarehouseName;
        @BindView(R.id.tv_out_warehouse_name)
        TextView tvOutWarehouseName;
        @BindView(R.id.tv_out_new_cangwei)
        TextView tvOutNewCangwei;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the normal and defective counts, a position id and that position's label text as
     * plain text, with the HTML markup already stripped.
     */
    public interface CallMoreBack {
        void onitemclick(int count, int countBad, int position, String positionName);
    }

}
