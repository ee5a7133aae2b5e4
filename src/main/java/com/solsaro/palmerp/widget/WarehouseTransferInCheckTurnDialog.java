/*
 * Shows a dialog for counting in one transferred part. The remaining normal and defective amounts
 * (confirmed minus accepted) cap two counters, and a target position is picked from a list the
 * caller supplies. Construction fills the views, lets setPositionNormal preselect a position, then
 * posts a task that seeds the counters in scan or manual mode. While the dialog is open, the owner
 * drives it through addPart for repeated part scans and through scanPosition or setPosition for
 * position scans. Each submission goes through CallBack.submit with both counts and
 * selectPositionId, and positionlist is edited in place.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.vo.WareHouseBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.PartNumberFormatter;
import app.permission.LabelPrintHelper;

public class WarehouseTransferInCheckTurnDialog extends Dialog {

    /**
     * Part row being checked; its confirm, accept and already-checked amounts set the counter caps
     * and the auto-submit tests below.
     */
    public TransferWarehousePartListVO.ContentBean contentBean;
    private ViewHolder viewHolder;
    private Activity mContext;
    CallBack callBack;
    /**
     * Position drop-down; it is nulled before each fresh open and after an item pick, so
     * showPopuWindow builds a new window in those cases.
     */
    private PopupWindow popupWindow;
    /**
     * Position id passed to CallBack.submit; it keeps its default 0 if setPositionNormal meets an
     * empty list and no position is picked or scanned later.
     */
    private long selectPositionId;
    private long selectWarehouseId;
    /**
     * Held by reference from the caller, so the removal in setPositionNormal and the removals and
     * inserts in setPosition change the caller's list as well.
     */
    List<MorePositionInfoVO.ContentBean> positionlist;
    /**
     * Set only when maxNum is 1 and the in and out warehouses match; then the create button
     * refuses any count short of both remainders.
     */
    boolean isSameWarehouse = false;
    /**
     * maxNum from the constructor; setPositionNormal compares the list size with it to decide
     * whether the select-position icon shows.
     */
    int maxNumValueEnd = 0;
    /**
     * HTML template: String.format(positionNameShow, "(库7)") wraps the text (库7) in a colored font
     * tag, which is appended to a position name and rendered with Html.fromHtml.
     */
    private String positionNameShow = "<font color='#00b0ff'>%1$s</font>";
    private String positionNameNewShow = "<font color='#00b0ff'>(新选)</font>";
    private LitviewAdapter litviewAdapter;
    /**
     * Drop-down rows, rebuilt in positionlist order on each open so that a clicked row index is
     * also a positionlist index.
     */
    private List<String> listStr = new ArrayList<>();
    /**
     * Set only to 1 in this class, so the icon and selection branches guarded by it run on every
     * open.
     */
    private int popuTag = 1;
    private String selectPositionName;


    /**
     * isScan chooses between the scan and manual seeding done in the posted task; maxNum feeds
     * both the same-warehouse rule and the select-icon visibility test.
     */
    public WarehouseTransferInCheckTurnDialog(Activity context, TransferWarehousePartListVO.ContentBean contentBean, boolean isScan,
                                              int maxNum, List<MorePositionInfoVO.ContentBean> positionlist, final CallBack callBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, isScan, maxNum, positionlist, callBack);
    }

    /**
     * Views are bound first, listeners attached next, then the default position is chosen, the
     * counter seeding is posted, and setContentView runs last; the posted task itself runs only
     * after init has returned.
     */
    private void init(final Activity context, final TransferWarehousePartListVO.ContentBean contentBean, final boolean isScan,
                      final int maxNum, List<MorePositionInfoVO.ContentBean> positionlist, final CallBack callBack) {
        this.mContext = context;
        this.maxNumValueEnd = maxNum;

        this.positionlist = positionlist;
        this.contentBean = contentBean;
        this.callBack = callBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_in_check_turn_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WarehouseTransferInCheckTurnDialog.this.dismiss();
            }
        });
        viewHolder.dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Header shows the part number after PartNumberFormatter.stripCurrency, in brackets,
        // followed by the alias; the scan tips below use the raw part number instead.
        viewHolder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" +
                contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23 (M), so older devices keep their default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewHolder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        viewHolder.tvBrand.setText(contentBean.getBrandName());
        // Each counter is capped at what is still open, e.g. confirmed 10 and accepted 4 give a
        // normal cap of 6.
        viewHolder.cclNormal.setMaxValue(contentBean.getConfirmAmount() - contentBean.getAcceptAmount());
        viewHolder.cclDefective.setMaxValue(contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount());
        viewHolder.tvWaitAmount.setText(String.valueOf(contentBean.getConfirmAmount() - contentBean.getAcceptAmount()));
        viewHolder.tvWaitDefectiveAmount.setText(String.valueOf(contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()));
        // A remainder of 0 hides that row and its divider, so only the kinds still owed are
        // offered.
        if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() == 0) {
            viewHolder.llPartNormal.setVisibility(View.GONE);
            viewHolder.llPartNormalLine.setVisibility(View.GONE);
        }
        if (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() == 0) {
            viewHolder.llPartDefective.setVisibility(View.GONE);
            viewHolder.llPartDefectiveLine.setVisibility(View.GONE);
        }

        // Manual submit: a total of zero is refused, and in same-warehouse mode anything short of
        // both remainders is refused, e.g. remainder 3 with counter 2 shows the failure toast;
        // otherwise the counts and selected position are reported and the dialog closes.
        viewHolder.dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewHolder.cclNormal.getCountValue() == 0
                        && viewHolder.cclDefective.getCountValue() == 0) {
                    CustomToast.showCustomToast(context, "点货数不能为0", false);
                    return;
                }
                if (WarehouseTransferInCheckTurnDialog.this.isSameWarehouse
                        && (viewHolder.cclNormal.getCountValue() < contentBean.getConfirmAmount() - contentBean.getAcceptAmount()
                        || viewHolder.cclDefective.getCountValue() < contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount())) {
                    CustomToast.showCustomToast(context, "点货失败：一货一位的仓库同仓调货，需一次性点货完成", false);
                    return;
                }
                callBack.submit(viewHolder.cclNormal.getCountValue(), viewHolder.cclDefective.getCountValue(),
                        WarehouseTransferInCheckTurnDialog.this.selectPositionId);
                dismiss();
            }
        });

        // A tap on the scan area only notifies the owner through onScan; the dialog changes
        // nothing itself.
        viewHolder.llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onScan();
            }
        });

        // This must run before the post below and after viewHolder exists. It prunes positionlist
        // and sets selectPositionId, which the auto-submit in the scan branch uses.
        setPositionNormal();

        // 自动扫码数+1 或者自动填入数量
        viewHolder.cclNormal.post(new Runnable() {
            @Override
            public void run() {
                // Scan mode: the scan that opened the dialog counts as one unit, added to normal
                // while normal is short and to defective otherwise. Example: confirmed 4, accepted
                // 1 and in-checked 1 give remainder 3, so the normal counter starts at 2.
                if (isScan) {
                    // In scan mode the flag is set but the counters stay editable, unlike the
                    // manual branch below.
                    if (maxNum == 1 && contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
                        isSameWarehouse = true;
                    }
                    if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() > 0
                            && contentBean.getInCheckedAmount() < (contentBean.getConfirmAmount() - contentBean.getAcceptAmount())) {
                        //当前仓-确认数量如果>0 并且 已扫数 小于 确认数量，则扫码+1
                        viewHolder.cclNormal.setCountValue(contentBean.getInCheckedAmount() + 1);
                        viewHolder.cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount());

                    } else if (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() > 0
                            && contentBean.getInDefectiveCheckedAmount() < (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount())) {
                        //当前仓-缺陷确认数量如果>0 并且 已点缺陷数 小于 缺陷确认数量，则扫码+1
                        viewHolder.cclNormal.setCountValue(contentBean.getInCheckedAmount());
                        viewHolder.cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount() + 1);

                    } else {
                        viewHolder.cclNormal.setCountValue(contentBean.getInCheckedAmount());
                        viewHolder.cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount());
                    }

                    String partInfo = "【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】";
                    viewHolder.tvScanTip.setText(partInfo + "扫码成功，点货数" + (viewHolder.cclNormal.getCountValue() +
                            viewHolder.cclDefective.getCountValue()) + "个");
                    // Voice feedback runs only when LoginUtil.getSendVoiceOff() returns true; the
                    // number spoken is the combined normal plus defective total.
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playTransferSuccessNum(viewHolder.cclNormal.getCountValue() +
                                viewHolder.cclDefective.getCountValue());
                    }

                    // When both counters equal their remainders, the dialog submits and closes by
                    // itself, with the position setPositionNormal chose: the part's in-position when
                    // it is listed.
                    if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() == viewHolder.cclNormal.getCountValue()
                            && contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() == viewHolder.cclDefective.getCountValue()) {
                        callBack.submit(viewHolder.cclNormal.getCountValue(), viewHolder.cclDefective.getCountValue(),
                                WarehouseTransferInCheckTurnDialog.this.selectPositionId);
                        dismiss();
                    }
                } else {
                    // Manual mode with maxNum 1 in one warehouse: the counters are locked at the
                    // full remainders, so a tap on create submits everything at once.
                    if (maxNum == 1 && contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
                        isSameWarehouse = true;
                        viewHolder.cclNormal.setEnabled(false);
                        viewHolder.cclDefective.setEnabled(false);
                        viewHolder.cclNormal.setCountValue(contentBean.getConfirmAmount() - contentBean.getAcceptAmount());
                        viewHolder.cclDefective.setCountValue(contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount());
                    } else {
                        viewHolder.cclNormal.setCountValue(contentBean.getInCheckedAmount());
                        viewHolder.cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount());
                    }
                }
            }
        });
        setContentView(view);
    }

    /**
     * Decides whether the free-choice icon shows, drops the out-position from the list for
     * same-warehouse transfers, wires the icon and the drop-down, then preselects the part's
     * in-position if it is listed, else the first entry, else nothing.
     */
    private void setPositionNormal() {
        if (contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
            // Example: same warehouse with maxNum 1 always shows the icon; otherwise maxNum 3 with
            // 3 listed positions hides it, and with 2 shows it. The size is read before the
            // out-position is removed.
            if (maxNumValueEnd == 1) {
                viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
            } else {
                if (positionlist.size() >= maxNumValueEnd) {
                    viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (positionlist.size() >= maxNumValueEnd) {
                viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
            }
        }
        // Runs backwards so that a removal doesn't shift the next index to be checked; for a
        // transfer between different warehouses nothing is removed.
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            if (contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
                if (contentBean.getOutPositionId() == positionlist.get(i).getPositionId()) {
                    positionlist.remove(i);
                }
            }
        }
        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current selection to the owner; the dialog itself changes nothing on
                // this tap.
                callBack.onSelectPosition(selectPositionId);
            }
        });
        viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list makes the tap do nothing. Each row shows the name plus (新选) for a
                // new entry, or plus the summed normal and defective stock.
                if (positionlist.size() > 0) {
                    // Cleared so that showPopuWindow creates and sizes a new window for the
                    // freshly built list.
                    popupWindow = null;
                    popuTag = 1;
                    listStr.clear();
                    for (int i = 0; i < positionlist.size(); i++) {
                        if (positionlist.get(i).isNews()) {
                            listStr.add(positionlist.get(i).getPositionName() + positionNameNewShow);
                        } else {
                            int amount = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
                            listStr.add(positionlist.get(i).getPositionName() +
                                    String.format(positionNameShow, "(库" + amount + ")"));
                        }
                    }
                    showPopuWindow(viewHolder.tvNewCangwei);
                }
            }
        });

        boolean isNew = false;
        int defectiveAmount = 0;
        boolean hasPosition = false;
        // Scans every entry, so if the in-position id appears more than once the last match wins;
        // defectiveAmount here holds amount plus defective amount for the stock label.
        for (int i = 0; i < positionlist.size(); i++) {
            if (contentBean.getInPositionId() == positionlist.get(i).getPositionId()) {
                isNew = positionlist.get(i).isNews();
                defectiveAmount = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
                hasPosition = true;
            }
        }
        if (hasPosition) {
            selectPositionId = contentBean.getInPositionId();
            selectWarehouseId = contentBean.getInWarehouseId();
            if (isNew) {
                viewHolder.tvNewCangwei.setText(Html.fromHtml(contentBean.getInPositionName() + positionNameNewShow));
            } else {
                viewHolder.tvNewCangwei.setText(Html.fromHtml(contentBean.getInPositionName()
                        + String.format(positionNameShow, "(库" + defectiveAmount + ")")));
            }
        } else {
            // In-position not listed: fall back to the head of the list; an empty list leaves the
            // label and selectPositionId untouched.
            if (positionlist.size() != 0) {

                selectPositionId = positionlist.get(0).getPositionId();
                selectWarehouseId = positionlist.get(0).getWarehouseId();
                String positionName = positionlist.get(0).getPositionName();
                if (positionlist.get(0).isNews()) {
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + positionNameNewShow));
                } else {
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow,
                            "(库" + (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")")));
                }
            }
        }
    }

    /**
     * 显示仓位选择popuwindow
     */
    private void showPopuWindow(View view) {
        // Builds a new list view and adapter over listStr on every call; the window itself is
        // created only when popupWindow is null, which its only caller ensures before opening.
        View popuView = LayoutInflater.from(mContext)
                .inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // Width follows the anchor view; the last argument makes the window focusable.
            popupWindow = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 点击外部可关闭
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // 透明背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Beyond 5 rows, height is one measured row times 5, e.g. 7 rows of 48 px give a 240
            // px window that scrolls; with 5 or fewer it wraps its content. measure(0, 0) passes
            // UNSPECIFIED specs, so the row reports its natural height.
            if (litviewAdapter.getCount() > 5) {
                View dataViewItem = litviewAdapter.getView(0, null, listView);
                //计算子条目View的宽高
                dataViewItem.measure(0, 0);
                //单个条目的高度，最多显示5条
                int shopHintEndlistviewHeight = dataViewItem.getMeasuredHeight();
                popupWindow.setHeight(shopHintEndlistviewHeight * 5);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The expand icon shows while the window is open and onDismiss swaps in the collapse icon;
        // setCompoundDrawables needs the bounds set first.
        Drawable btnDrawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        btnDrawable.setBounds(0, 0, btnDrawable.getMinimumWidth(), btnDrawable.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, btnDrawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index maps straight into positionlist because listStr was built in the
                // same order just before opening.
                if (popuTag == 1) {
                    selectPositionId = positionlist.get(position).getPositionId();
                    selectWarehouseId = positionlist.get(position).getWarehouseId();
                    String positionName = positionlist.get(position).getPositionName();
                    if (positionlist.get(position).isNews()) {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + positionNameNewShow));
                    } else {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName
                                + String.format(positionNameShow, "(库" + (positionlist.get(position).getAmount() +
                                positionlist.get(position).getDefectiveAmount()) + ")")));
                    }
                }
                // Nulled after dismissal so that the next tap builds a new window.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable btnDrawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                btnDrawable.setBounds(0, 0, btnDrawable.getMinimumWidth(), btnDrawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvNewCangwei.setCompoundDrawables(null, null, btnDrawable, null);
                }
            }
        });
    }

    /**
     * Counts one more unit for a repeated scan of this part: normal first until its remainder is
     * met, then defective, and once both are met it submits with the selected position and closes.
     * Example: remainders of 2 normal and 1 defective with counters at 2 and 0 raise defective to
     * 1, then submit 2, 1. With nothing left it only shows a failure tip.
     */
    public void addPart() {
        String partInfo = "【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】";
        if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() > viewHolder.cclNormal.getCountValue()) {
            viewHolder.cclNormal.setCountValue(viewHolder.cclNormal.getCountValue() + 1);
            viewHolder.tvScanTip.setText(partInfo + "扫码成功，点货数" + (viewHolder.cclNormal.getCountValue() +
                    viewHolder.cclDefective.getCountValue()) + "个");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playTransferSuccessNum(viewHolder.cclNormal.getCountValue() +
                        viewHolder.cclDefective.getCountValue());
            }
            if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() == viewHolder.cclNormal.getCountValue()
                    && contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() == viewHolder.cclDefective.getCountValue()) {
                callBack.submit(viewHolder.cclNormal.getCountValue(), viewHolder.cclDefective.getCountValue(),
                        WarehouseTransferInCheckTurnDialog.this.selectPositionId);
                dismiss();
            }
        } else if (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() > viewHolder.cclDefective.getCountValue()) {
            viewHolder.cclDefective.setCountValue(viewHolder.cclDefective.getCountValue() + 1);
            viewHolder.tvScanTip.setText(partInfo + "扫码成功，点货数" + (viewHolder.cclNormal.getCountValue() +
                    viewHolder.cclDefective.getCountValue()) + "个");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playTransferSuccessNum(viewHolder.cclNormal.getCountValue() +
                        viewHolder.cclDefective.getCountValue());
            }
            if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() == viewHolder.cclNormal.getCountValue()
                    && contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() == viewHolder.cclDefective.getCountValue()) {
                callBack.submit(viewHolder.cclNormal.getCountValue(), viewHolder.cclDefective.getCountValue(),
                        WarehouseTransferInCheckTurnDialog.this.selectPositionId);
                dismiss();
            }
        } else {
            viewHolder.tvScanTip.setText("扫码失败，配件已点货完成");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(mContext);
            }
        }
    }

    /**
     * With the select icon visible, any scanned position is taken through setPosition; with it
     * hidden, the scanned id must already be in positionlist, otherwise the scan is refused with a
     * tip and the fail sound.
     */
    public void scanPosition(WareHouseBean.ContentBean wareHouseBean) {
        if (viewHolder.ivSelectPosition.getVisibility() == View.VISIBLE) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playSaomaSuccessThree(mContext);
            }
            viewHolder.tvScanTip.setText("仓位扫码成功");
            setPosition(wareHouseBean.getWarehouseId(), wareHouseBean.getPositionId(), wareHouseBean.getPositionName());
        } else {
            int position = -1;
            for (int i = 0; i < positionlist.size(); i++) {
                if (positionlist.get(i).getPositionId() == wareHouseBean.getPositionId()) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playSaomaSuccessThree(mContext);
                }
                // The label uses the scanned name but takes the stock figure from the matching
                // list entry.
                viewHolder.tvNewCangwei.setText(Html.fromHtml(wareHouseBean.getPositionName() +
                        String.format(positionNameShow, "(库" +
                                (positionlist.get(position).getAmount() + positionlist.get(position).getDefectiveAmount())
                                + ")")));
                selectPositionId = wareHouseBean.getPositionId();
                selectWarehouseId = wareHouseBean.getWarehouseId();
            } else {
                viewHolder.tvScanTip.setText("该仓位与已用仓位不一致，不可用");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(mContext);
                }
            }
        }
    }

    /**
     * Keeps at most one new entry: all isNews entries are removed, then a matching existing id
     * shows its stock, otherwise a new entry goes in at index 0 labeled (新选). Example: list [A
     * new, B, C] with C scanned drops A and shows C's stock; scanning D instead gives [D new, B,
     * C].
     */
    public void setPosition(int wareHouseId, int positionId, String positionName) {

        boolean hasNew = false;
        int total = 0;
        // Backwards so that removing entries during the loop skips none.
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            if (positionlist.get(i).isNews()) {
                positionlist.remove(i);
            } else {
                if (positionlist.get(i).getPositionId() == positionId) {
                    hasNew = true;
                    total = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
                }
            }
        }
        if (!hasNew) {
            MorePositionInfoVO.ContentBean positionBean = new MorePositionInfoVO.ContentBean();
            positionBean.setPositionId(positionId);
            positionBean.setWarehouseId(wareHouseId);
            positionBean.setPositionName(positionName);
            positionBean.setNews(true);
            positionlist.add(0, positionBean);
            viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + positionNameNewShow));
        } else {
            viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + total + ")")));
        }
        selectWarehouseId = wareHouseId;
        selectPositionId = positionId;
    }

    /**
     * Submits the current counts without the zero or same-warehouse checks that the create button
     * applies, then closes.
     */
    public void submitData() {
        callBack.submit(viewHolder.cclNormal.getCountValue(), viewHolder.cclDefective.getCountValue(),
                WarehouseTransferInCheckTurnDialog.this.selectPositionId);
        dismiss();
    }

    /**
     * 检查是否是同一个配件
     */
    public boolean checkSamePart(long brandPartId) {
        // True only for an exact brandPartId match with the part shown in this dialog.
        if (brandPartId == contentBean.getBrandPartId()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Writes the owner's own message into the same tip line that the scan paths use.
     */
    public void showScanTip(String msg) {
        viewHolder.tvScanTip.setText(msg);
    }

    /**
     * Fields are bound from the inflated layout by ButterKnife in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_scan_tip)
        TextView tvScanTip;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;
        @BindView(R.id.ll_scan_layout)
        LinearLayout llScanLayout;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.ccl_normal)
        CarCountLayout cclNormal;
        @BindView(R.id.ccl_defective)
        CarCountLayout cclDefective;
        @BindView(R.id.tv_wait_amount)
        TextView tvWaitAmount;
        @BindView(R.id.ll_part_normal)
        LinearLayout llPartNormal;
        @BindView(R.id.ll_part_normal_line)
        View llPartNormalLine;
        @BindView(R.id.tv_wait_defective_amount)
        TextView tvWaitDefectiveAmount;
        @BindView(R.id.ll_part_defective)
        LinearLayout llPartDefective;
        @BindView(R.id.ll_part_defective_line)
        View llPartDefectiveLine;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.dctv_cancel)
        DrawableCenterTextView dctvCancel;
        @BindView(R.id.dctv_create)
        DrawableCenterTextView dctvCreate;
        @BindView(R.id.ll_bottom_view)
        LinearLayout llBottomView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * submit receives the normal count, the defective count and the chosen position id;
     * onSelectPosition receives the current selection; onScan fires on taps of the scan area.
     */
    public interface CallBack {

        public void submit(int normal, int defective, long positionId);

        public void onSelectPosition(long positionId);

        public void onScan();
    }

    /**
     * Renders each string as HTML so the colored stock note shows; it holds the same list
     * reference as listStr, so rebuilding that list changes what it shows.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, including the single measurement call made in
            // showPopuWindow.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_name.setText(Html.fromHtml(list.get(position)));
            return view;
        }

    }

}
