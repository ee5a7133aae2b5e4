/*
 * Drives a dialog for putting one part onto a shelf position. It shows the part's details, two
 * counters for normal and defective quantities capped at the amounts still waiting, and a
 * shelf-position field, and it collects scanned trace codes. The chosen position lives in
 * selectWarehouseId/selectPositionId. init, a popup pick, scanPosition and setPosition all write
 * that pair, and suCodeList is shared by addSuCode and showSuCodeView. When
 * AppConstants.stateCodeB is 1, init selects nothing, so confirm stays blocked until scanPosition
 * or setPosition runs. On confirm, the counts, ids and codes go to
 * KufangCheckNewListDialogCallBack.onBtnConfire.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OnShelfListVO;

import java.util.ArrayList;
import java.util.List;

import callback.CountChangeCallback;

import app.config.AppConstants;

import app.permission.LabelPrintHelper;
import app.permission.CodeValidator;
import app.permission.PartNumberFormatter;

public class WareHouseOnselfDialog extends Dialog {

    /**
     * Kept as an Activity, not a plain Context, because the position picker calls
     * startActivityForResult on it when no fragment is given.
     */
    private Activity mContext;
    private ViewHolder viewHolder;
    /**
     * The part being shelved; its remaining amounts set the counter limits, and its id and update
     * time are passed back on confirm.
     */
    public OnShelfListVO.ContentBean contentBean;
    /**
     * Candidate positions, shared with the caller; setPosition adds and removes entries in place,
     * so the caller's list changes too.
     */
    private List<MorePositionInfoVO.ContentBean> positionlist;
    /**
     * Zero means nothing is selected yet; confirm only checks selectPositionId against zero.
     */
    private int selectWarehouseId;
    private int selectPositionId;
    /**
     * Popup rows, rebuilt from positionlist in the same order each time the position field is
     * tapped, so a row index is also a positionlist index.
     */
    private List<String> listStr = new ArrayList<>();
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * Cap on how many positions may be used; once positionlist.size() reaches it, manual picking
     * is hidden and scanning an unlisted position is refused.
     */
    private int maxNum;
    /**
     * Scanned trace codes, newest first and without duplicates; passed to the callback on confirm.
     */
    private List<String> suCodeList = new ArrayList<>();

    private Fragment fragment;

    /**
     * Short form that forwards fixed defaults (false, null, 0) for the last three init arguments.
     */
    public WareHouseOnselfDialog(Activity context, int parentMerchantId, Fragment fragment, OnShelfListVO.ContentBean contentBean, final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack, final List<MorePositionInfoVO.ContentBean> positionlist, int maxNum) {
        super(context, R.style.VinResultDialogStyle);
        init(context, parentMerchantId, fragment, contentBean, kufangCheckDialogCallBack, positionlist, maxNum, false, null, 0);
    }

    private DialogInterface.OnClickListener onClickListener;
    /**
     * HTML template that wraps one argument in a coloured font tag, e.g. format with "(库5)" and
     * render through Html.fromHtml so only the suffix is coloured.
     */
    private String positionNameShow = "<font color='#00b0ff'>" + "%1$s" + "</font>";
    /**
     * The popup's item click and its arrow-icon changes act only while this is 1; the position
     * field's click handler sets it to 1 before opening the popup.
     */
    private int popuTag = 1;

    /**
     * Inflates and binds the layout, then wires buttons, fills the part details, sets the counter
     * limits and picks an initial position according to stateCodeB. It must finish before any
     * public method runs, because they all use viewHolder.
     */
    private void init(Activity context, int ParentMerchantId, Fragment fragment, final OnShelfListVO.ContentBean contentBean, final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack, final List<MorePositionInfoVO.ContentBean> positionlist, int maxNum, boolean isQianDao, String contractNo, int warehouseState) {
        this.mContext = context;
        this.contentBean = contentBean;
        this.positionlist = positionlist;
        this.maxNum = maxNum;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_onshelf_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Checks run in order: first a position must be selected, then at least one of the two
        // counts must be above zero. For example, 0 normal and 2 defective passes. The dialog is
        // not dismissed here, so closing it after confirm is left to the callback.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPositionId == 0) {
                    if (AppConstants.stateCodeB == 1) {
                        CustomToast.showCustomToast(context, "请扫描仓位", false);
                    } else {
                        CustomToast.showCustomToast(context, "请选择仓位", false);
                    }
                } else if ((viewHolder.cclEditNum.getCountValue() <= 0
                        && viewHolder.cclEditNumBad.getCountValue() <= 0)) {
                    CustomToast.showCustomToast(context, "上架数量不能都为0", false);
                } else {
                    kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclEditNum.getCountValue()
                            , viewHolder.cclEditNumBad.getCountValue(), contentBean.getId(), selectWarehouseId, selectPositionId, contentBean.getUpdateTime(), suCodeList, contentBean);
                }
            }
        });
        // Both counter callbacks are empty, so changing a count updates no other view.
        viewHolder.cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldCount, int newCount) {
            }
        });
        viewHolder.cclEditNumBad.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldCount, int newCount) {

            }
        });
        // Shows the formatted part number in 【】 brackets, followed by the alias.
        viewHolder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewHolder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        // With merged brand names the text becomes e.g. "A[B,C]"; otherwise just the brand name.
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getSupplierName());
        viewHolder.cclEditNum.setCountValue(0);
        viewHolder.cclEditNum.setMinValue(0);
        // Remaining normal quantity is needed minus already shelved minus locked, e.g. 10 − 3 − 2
        // = 5, so the counter can go from 0 to 5.
        viewHolder.cclEditNum.setMaxValue(contentBean.getNeedPutonAmount() - contentBean.getPutonAmount() - contentBean.getAmountLock());
        viewHolder.cclEditNumBad.setCountValue(0);
        viewHolder.cclEditNumBad.setMinValue(0);
        // The same formula applied to the defective amounts bounds the defective counter.
        viewHolder.cclEditNumBad.setMaxValue(contentBean.getNeedPutonDefectiveAmount() - contentBean.getPutonDefectiveAmount() - contentBean.getDefectiveAmountLock());
        viewHolder.tvSpecName.setText(contentBean.getSpec());
        viewHolder.tvTitle.setText("上架");
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tanchuang_shangjia);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tvTitle.setCompoundDrawables(drawable, null, null, null);

        // Shows both remainders added together, e.g. 5 normal plus 1 defective gives 6.
        viewHolder.tvWaitCheck.setText(String.valueOf((contentBean.getNeedPutonAmount() - contentBean.getPutonAmount() - contentBean.getAmountLock())
                + (contentBean.getNeedPutonDefectiveAmount() - contentBean.getPutonDefectiveAmount() - contentBean.getDefectiveAmountLock())));

        if (AppConstants.stateCodeB == 1) {
            //仓位扫码模式
            viewHolder.ivScan.setVisibility(View.VISIBLE);
            viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, null, null);
            // Only labels the part's own position if it is listed; no id is stored here, and when
            // several entries match, the last one's label wins.
            for (int i = 0; i < positionlist.size(); i++) {
                if (contentBean.getPositionId() == positionlist.get(i).getPositionId()) {
                    String strName = positionlist.get(i).getPositionName();
                    if (positionlist.get(i).isNews()) {
                        viewHolder.tvNewCangwei.setText(strName + "(新选)");
                    } else {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(strName + (String.format(positionNameShow, "(库" + (positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount()) + ")"))));
                    }
                }
            }
            // scanPosition swaps this icon once a scanned position is accepted.
            viewHolder.ivSelectPosition.setImageResource(R.mipmap.icon_gou_hui);
        } else {
            // At the cap, the picker button is hidden; scanPosition also reads this visibility in
            // the non-scan branch to decide whether a new position is allowed.
            if (positionlist.size() >= maxNum) {
                viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
            }
            // Opens CangWeiListActivity with request code 150 and the current selection. When a
            // fragment is given, it starts the activity so the result reaches that fragment rather
            // than the activity.
            viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CangWeiListActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("wareHouseId", contentBean.getWarehouseId());
                    intent.putExtra("positionId", selectPositionId);
                    intent.putExtra("merchantId", (long) contentBean.getMerchantId());
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, 150);
                    } else {
                        mContext.startActivityForResult(intent, 150);
                    }
                }
            });
            viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing on an empty list. Otherwise it rebuilds the row texts: "(新选)"
                    // for new entries, and a coloured stock total for existing ones.
                    if (positionlist.size() > 0) {
                        // Dropping the old window makes showPopuWindow build a new one sized to
                        // the field and bound to the fresh rows.
                        popupWindow = null;
                        popuTag = 1;
                        listStr.clear();
                        for (int i = 0; i < positionlist.size(); i++) {
                            if (positionlist.get(i).isNews()) {
                                listStr.add(positionlist.get(i).getPositionName() + "(新选)");
                            } else {
                                listStr.add(positionlist.get(i).getPositionName() + (String.format(positionNameShow, "(库" + (positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount()) + ")")));
                            }
                        }
                        showPopuWindow(viewHolder.tvNewCangwei);
                    }
                }
            });

            // Prefers the part's own position when it is in the list; otherwise it falls back to
            // the first entry. If the list is empty, nothing is selected and confirm stays
            // blocked.
            boolean flag = false;
            boolean isNews = false;
            int amount = 0;
            for (int i = 0; i < positionlist.size(); i++) {
                if (contentBean.getPositionId() == positionlist.get(i).getPositionId()) {
                    isNews = positionlist.get(i).isNews();
                    int normalAmount = positionlist.get(i).getAmount();
                    int defectiveAmount = positionlist.get(i).getDefectiveAmount();
                    // Stock shown is normal plus defective, e.g. 3 + 2 shows "(库5)".
                    amount = normalAmount + defectiveAmount;
                    flag = true;
                }
            }
            if (flag) {
                selectPositionId = contentBean.getPositionId();
                selectWarehouseId = contentBean.getWarehouseId();
                if (isNews) {
                    viewHolder.tvNewCangwei.setText(contentBean.getPositionName() + "(新选)");
                } else {
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(contentBean.getPositionName() + (String.format(positionNameShow, "(库" + amount + ")"))));
                }
            } else {
                if (positionlist.size() != 0) {
                    selectPositionId = positionlist.get(0).getPositionId();
                    selectWarehouseId = positionlist.get(0).getWarehouseId();
                    String strName = positionlist.get(0).getPositionName();
                    if (positionlist.get(0).isNews()) {
                        viewHolder.tvNewCangwei.setText(strName + "(新选)");
                    } else {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(strName + (String.format(positionNameShow, "(库" + (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")"))));
                    }
                }
            }
        }

        // Only asks the callback to start a scan; the result is expected back through scanPosition
        // or addSuCode.
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckDialogCallBack.onScan();
            }
        });
        // Opens the editor only when at least one code exists.
        viewHolder.ivEditSuCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (suCodeList.size() > 0) {
                    showSuCodeView();
                }
            }
        });
        setContentView(view);
    }

    /**
     * Builds the dropdown under the given view from listStr. A new adapter is made on every call,
     * but a new window only when popupWindow is null; the item click and dismiss listeners are
     * then attached to whichever window is current.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listview.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // Width matches the anchor view; the final true makes the window focusable, so touches
            // outside dismiss it.
            popupWindow = new PopupWindow(contentView, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // limit the popup to the height of five rows
            if (litviewAdapter.getCount() > 5) {
                // Measures the first row with unspecified constraints and uses five times its
                // height, e.g. 40 px rows give 200 px, so longer lists scroll.
                View child = litviewAdapter.getView(0, null, listview);
                child.measure(0, 0);
                int h = child.getMeasuredHeight();
                popupWindow.setHeight(5 * h);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // Shows the expanded arrow while open; the dismiss listener below switches to the
        // collapsed arrow.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // Row position indexes positionlist directly, which holds because listStr was
                    // built from it in the same order.
                    selectPositionId = positionlist.get(position).getPositionId();
                    selectWarehouseId = positionlist.get(position).getWarehouseId();
                    String strName = positionlist.get(position).getPositionName();
                    if (positionlist.get(position).isNews()) {
                        viewHolder.tvNewCangwei.setText(strName + "(新选)");
                    } else {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(strName + (String.format(positionNameShow, "(库" + (positionlist.get(position).getAmount() + positionlist.get(position).getDefectiveAmount()) + ")"))));
                    }
                }
                popupWindow.dismiss();
                // Cleared so the next open builds a new window.
                popupWindow = null;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Shows the trace codes in an editable list that works on a copy. Deletions touch only
     * showSuCodeList until submit copies it back, so tv_clear just closes the dialog and discards
     * them.
     */
    private void showSuCodeView() {
        final AlertDialog editSuCodeDialog = new AlertDialog.Builder(mContext).create();
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_su_show, null);
        final List<String> showSuCodeList = new ArrayList<>();
        for (int i = 0; i < suCodeList.size(); i++) {
            showSuCodeList.add(suCodeList.get(i));
        }
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        tvTitle.setText("溯源码");
        ListView lvList = dialogView.findViewById(R.id.lv_list);
        TextView tvClear = dialogView.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSuCodeDialog.dismiss();
            }
        });
        TextView tvSubmit = dialogView.findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suCodeList.clear();
                for (int i = 0; i < showSuCodeList.size(); i++) {
                    suCodeList.add(showSuCodeList.get(i));
                }
                // Joins the extracted codes with commas and no trailing comma, e.g. three codes
                // give "a,b,c".
                String strCode = "";
                for (int i = 0; i < suCodeList.size(); i++) {
                    if (i == suCodeList.size() - 1) {
                        strCode = strCode + CodeValidator.extractCode(suCodeList.get(i));
                    } else {
                        strCode = strCode + CodeValidator.extractCode(suCodeList.get(i)) + ",";
                    }
                }
                viewHolder.tvSuCode.setText(strCode);
                editSuCodeDialog.dismiss();
            }
        });
        lvList.setAdapter(new CommonAdapter<String>(mContext, showSuCodeList, R.layout.item_su_edit_dialog) {
            @Override
            public void convert(Viewholder helper, final String item) {
                helper.setText(R.id.tv_name, CodeValidator.extractCode(item));
                helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the first equal string; addSuCode keeps the list free of
                        // duplicates, so this removes exactly the tapped code.
                        showSuCodeList.remove(item);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        // Content is set after show() so it replaces the layout the AlertDialog installs when it
        // is shown.
        editSuCodeDialog.show();
        Window window = editSuCodeDialog.getWindow();
        window.setContentView(dialogView);
    }

    /**
     * Full form; stores the part and positions and builds the UI through init.
     */
    public WareHouseOnselfDialog(Activity context, int ParentMerchantId, Fragment fragment, OnShelfListVO.ContentBean contentBean, KufangCheckNewListDialogCallBack kufangCheckDialogCallBack, List<MorePositionInfoVO.ContentBean> positionlist, int maxNum, boolean isQianDao, String contractNo, int warehouseState) {
        super(context, R.style.VinResultDialogStyle);
        init(context, ParentMerchantId, fragment, contentBean, kufangCheckDialogCallBack, positionlist, maxNum, isQianDao, contractNo, warehouseState);
    }

    /**
     * Lets the caller decide whether a scanned part belongs to this dialog by comparing brand-part
     * ids.
     */
    public boolean checkIsSamePart(long id) {
        return this.contentBean.getBrandPartId() == id;
    }

    /**
     * Adds one to the normal count per scan while it stays within the maximum, e.g. with max 5 a
     * count of 4 becomes 5, and a further scan plays the fail sound and shows a toast.
     */
    public void addPart() {
        if ((viewHolder.cclEditNum.getCountValue() + 1) <= viewHolder.cclEditNum.getMaxValue()) {
            viewHolder.cclEditNum.setCountValue(viewHolder.cclEditNum.getCountValue() + 1);
            LabelPrintHelper.playSaomaSuccessThree(mContext);
        } else {
            LabelPrintHelper.playScanFail(mContext);
            CustomToast.showCustomToast(mContext, "点货数量不可超过待点数量", false);
        }
    }

    /**
     * Raises the normal count when there is room, and plays the success sound either way. The
     * count step runs before the duplicate check, so a repeated code still reaches it before
     * returning.
     */
    public void addSuCode(String codeStr) {
        if ((viewHolder.cclEditNum.getCountValue() + 1) <= viewHolder.cclEditNum.getMaxValue()) {
            viewHolder.cclEditNum.setCountValue(viewHolder.cclEditNum.getCountValue() + 1);
            LabelPrintHelper.playSaomaSuccessThree(mContext);
        } else {
            LabelPrintHelper.playSaomaSuccessThree(mContext);
        }
        for (int i = 0; i < suCodeList.size(); i++) {
            if (TextUtils.equals(codeStr, suCodeList.get(i))) {
                return;
            }
        }
        // Inserted at index 0 so the newest code is shown first.
        suCodeList.add(0, codeStr);
        String tempTxt = "";
        for (int i = 0; i < suCodeList.size(); i++) {
            if (i == suCodeList.size() - 1) {
                tempTxt = tempTxt + CodeValidator.extractCode(suCodeList.get(i));
            } else {
                tempTxt = tempTxt + CodeValidator.extractCode(suCodeList.get(i)) + ",";
            }
        }
        viewHolder.tvSuCode.setText(tempTxt);
    }

    /**
     * Handles a scanned position. In scan mode, a listed position is selected with its stock, and
     * an unlisted one is accepted as new only below maxNum. In the other mode, a hidden picker
     * restricts scans to listed positions, and otherwise the scan goes through setPosition.
     */
    public void scanPosition(int warehouseId, int positionId, String positionName) {
        if (AppConstants.stateCodeB == 1) {
            int size = positionlist.size();
            int index = -1;
            for (int i = 0; i < size; i++) {
                if (positionlist.get(i).getPositionId() == positionId) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                LabelPrintHelper.playSaomaSuccessThree(mContext);
                if (positionlist.get(index).isNews()) {
                    viewHolder.tvNewCangwei.setText(positionName + "(新选)");
                } else {
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + (String.format(positionNameShow, "(库" + (positionlist.get(index).getAmount() + positionlist.get(index).getDefectiveAmount()) + ")"))));
                }
                selectPositionId = positionId;
                selectWarehouseId = warehouseId;
                viewHolder.ivSelectPosition.setImageResource(R.mipmap.icon_lvgou);
            } else {
                // An unlisted position at the cap is refused and the selection stays unchanged;
                // below the cap it is selected but not added to positionlist.
                if (positionlist.size() >= maxNum) {
                    CustomToast.showCustomToast(mContext, "该仓位与已用仓位不一致，不可用", false);
                    LabelPrintHelper.playScanFail(mContext);
                } else {
                    LabelPrintHelper.playSaomaSuccessThree(mContext);
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + (String.format(positionNameShow, "(新选)"))));
                    selectPositionId = positionId;
                    selectWarehouseId = warehouseId;
                    viewHolder.ivSelectPosition.setImageResource(R.mipmap.icon_lvgou);
                }
            }
        } else {
            // The picker is hidden only when positionlist.size() reached maxNum in init, so here
            // only already-listed positions are accepted.
            if (viewHolder.ivSelectPosition.getVisibility() != View.VISIBLE) {
                int size = positionlist.size();
                int index = -1;
                for (int i = 0; i < size; i++) {
                    if (positionlist.get(i).getPositionId() == positionId) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    LabelPrintHelper.playSaomaSuccessThree(mContext);
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + (String.format(positionNameShow, "(库" + (positionlist.get(index).getAmount() + positionlist.get(index).getDefectiveAmount()) + ")"))));
                    selectPositionId = positionId;
                    selectWarehouseId = warehouseId;
                } else {
                    CustomToast.showCustomToast(mContext, "该仓位与已用仓位不一致，不可用", false);
                    LabelPrintHelper.playScanFail(mContext);
                    return;
                }
            } else {
                LabelPrintHelper.playSaomaSuccessThree(mContext);
                setPosition(warehouseId, positionId, positionName);
            }
        }
    }

    /**
     * Selects a position, typically from a scan or the picker result. It first strips every entry
     * flagged new, walking backwards so removals do not shift unvisited indices, then looks up the
     * stock of an existing match. For example, [new X, A, B] with C gives [C(new), A, B], so at
     * most one new entry remains.
     */
    public void setPosition(int warehouseId, int positionId, String positionName) {
        boolean flag = false;
        int amount = 0;
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            if (positionlist.get(i).isNews()) {
                positionlist.remove(i);
            } else {
                if (positionlist.get(i).getPositionId() == positionId) {
                    int normalAmount = positionlist.get(i).getAmount();
                    int defectiveAmount = positionlist.get(i).getDefectiveAmount();
                    amount = normalAmount + defectiveAmount;
                    flag = true;
                }
            }
        }
        if (!flag) {
            // This local shadows the contentBean field; it is a fresh position entry, not the
            // part.
            MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
            contentBean.setPositionId(positionId);
            contentBean.setWarehouseId(warehouseId);
            contentBean.setPositionName(positionName);
            contentBean.setNews(true);
            positionlist.add(0, contentBean);
            viewHolder.tvNewCangwei.setText(positionName + "(新选)");
        } else {
            viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + (String.format(positionNameShow, "(库" + amount + ")"))));
        }
        selectWarehouseId = warehouseId;
        selectPositionId = positionId;
    }

    /**
     * Holds the dialog's views, bound by ButterKnife from the inflated layout in its constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_wait_check)
        TextView tvWaitCheck;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_su_code)
        TextView tvSuCode;
        @BindView(R.id.iv_edit_su_code)
        ImageView ivEditSuCode;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.ccl_edit_num_bad)
        CarCountLayout cclEditNumBad;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.iv_scan)
        ImageView ivScan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Popup list adapter. Each getView inflates a new row and renders the string as HTML, so the
     * coloured stock suffix shows.
     */
    class LitviewAdapter extends BaseAdapter {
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

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(Html.fromHtml(list.get(position)));
            return convertView;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * onBtnConfire receives both counts, the part id, the chosen warehouse and position, the
     * part's update time, the trace codes and the part itself; onScan is called when the scan icon
     * is tapped.
     */
    public interface KufangCheckNewListDialogCallBack {
        void onBtnConfire(int num, int badNum, long id, int warehouseId, int positionId, String updateTime, List<String> suCodes, OnShelfListVO.ContentBean contentBean);

        void onScan();
    }

}
