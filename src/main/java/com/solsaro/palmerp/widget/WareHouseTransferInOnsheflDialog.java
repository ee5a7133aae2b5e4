/*
 * Builds a modal dialog that gathers the options for putting transferred stock on shelf and passes
 * them to an OnDialogCallBack when confirm is tapped. The options are the receiving staff, the
 * delivery method, the logistics fee payment type, the logistics company, Quhuoren, a fee amount
 * and a remark. init wires every listener and sets the starting state: isReturn presets D009001,
 * otherwise D009003 is preset. Two dropdown PopupWindows share the list field and popuTag, and
 * each choice enables or greys out dependent fields, partly through onLogisticsPaymentSelect. The
 * company and Quhuoren pickers run as activities for result, whose answers reach the host
 * activity; only setLogistics and setQuhuoren store them here.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.vo.TransferInDetailAdminListVO;

import java.util.ArrayList;
import java.util.List;

public class WareHouseTransferInOnsheflDialog extends Dialog {
    /**
     * Views of the inflated layout, bound by ButterKnife in init before any listener is attached;
     * every handler reads and writes the UI through it.
     */
    private ViewHolder viewHolder;
    /**
     * Kept as an Activity rather than a plain Context because the company and Quhuoren pickers are
     * launched with startActivityForResult, which only an Activity offers.
     */
    private Activity mContext;
    private String DistributionType = "";//配送方式（D009001 自提; D009002物流; D009003 送货）
    private String LogisticsFeePaymentType = "";//物流费用付款方式  （D144001我方付；D144002对方付；D144003我方垫付；D144005对方垫付；D144004平台付）
    /**
     * Copy of the constructor flag; it decides whether Quhuoren is required on confirm and whether
     * the extra payment row is offered.
     */
    private boolean isReturn = false;
    /**
     * 0 means no company chosen; confirm rejects 0 while the method is D009002, and the id is
     * reset to 0 by the clear icon and by switching to any other method.
     */
    int LogisticsId = 0;//物流公司ID
    /**
     * 0 means nobody chosen; confirm only insists on a non-zero value for D009001 when isReturn is
     * true.
     */
    int Quhuoren = 0;//取货人id
    /**
     * The same list object the caller passed in; the staff dropdown toggles select flags directly
     * on these beans, so the caller's beans carry the selection too.
     */
    private List<TransferInDetailAdminListVO.ContentBean> contentBeans;
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    private LitviewAdapterSingle adapterSingle;
    private PopupWindow popupWindowSingle;
    private int popuTag = 0;//区分是哪个选择弹窗 0 发货方式 1 物流付款方式
    /**
     * Rows of the single-choice dropdown, rebuilt just before each show; the item click maps a row
     * index straight to a code, so the order of the adds is part of the contract.
     */
    private List<String> list = new ArrayList<>();
    private String settlementType;

    public WareHouseTransferInOnsheflDialog(
            Activity context,
            List<TransferInDetailAdminListVO.ContentBean> contentBeans,
            boolean isTurnOnshelf,
            boolean isReturn, OnDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBeans, isTurnOnshelf, isReturn, kufangCheckDialogCallBack);
    }

    /**
     * Listeners are attached first, then the initial enabled and disabled state is applied, and
     * setContentView runs last with the fully prepared view.
     */
    private void init(Activity context,
                      List<TransferInDetailAdminListVO.ContentBean> contentBeans,
                      boolean isTurnOnshelf, final boolean isReturn, final OnDialogCallBack kufangCheckDialogCallBack) {
        mContext = context;
        this.contentBeans = contentBeans;
        this.isReturn = isReturn;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_in_onshelf_dialog, null);
        viewHolder = new ViewHolder(view);
        if (isTurnOnshelf) {
            viewHolder.tvTitle.setText("调拨转上架");
        } else {
            viewHolder.tvTitle.setText("调拨上架");
        }

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Self-pickup needs a Quhuoren only for returns; for example a non-return D009001
                // confirm goes through with Quhuoren 0.
                if (DistributionType == "D009001" && isReturn) {
                    if (Quhuoren == 0) {
                        CustomToast.showCustomToast(mContext, "请选择取货人", false);
                        return;
                    }
                }
                // Logistics delivery cannot be confirmed without a company id, which only
                // setLogistics supplies.
                if (DistributionType == "D009002") {
                    if (LogisticsId == 0) {
                        CustomToast.showCustomToast(mContext, "请选择物流公司", false);
                        return;
                    }
                }

                // In automatic mode userIds stays empty. In manual mode it holds the ticked beans'
                // ids, or every bean's id when none is ticked: with three beans and one ticked it
                // sends one id, with none ticked it sends three. Repeated ids are not removed.
                List<Integer> userIds = new ArrayList<>();
                if (viewHolder.rbShoudong.isChecked()) {
                    for (int i = 0; i < WareHouseTransferInOnsheflDialog.this.contentBeans.size(); i++) {
                        if (WareHouseTransferInOnsheflDialog.this.contentBeans.get(i).isSelect()) {
                            userIds.add(WareHouseTransferInOnsheflDialog.this.contentBeans.get(i).getUserId());
                        }
                    }
                    // 未选择人员时发送给全部人员
                    if (userIds.size() == 0) {
                        for (int j = 0; j < WareHouseTransferInOnsheflDialog.this.contentBeans.size(); j++) {
                            userIds.add(WareHouseTransferInOnsheflDialog.this.contentBeans.get(j).getUserId());
                        }
                    }
                }

                // An empty field becomes 0. Text that is not a number shows a toast and nothing is
                // sent. The field is cleared and disabled whenever it does not apply.
                double isoecode;
                try {
                    isoecode = TextUtils.isEmpty(viewHolder.edOeCode.getText().toString())?0
                            :Double.parseDouble(viewHolder.edOeCode.getText().toString());
                } catch (NumberFormatException e) {
                    CustomToast.showCustomToast(mContext, "请输入正确的物流费", false);
                    return;
                }

                // The handler never dismisses the dialog, so closing it after a successful confirm
                // is left to the callback; a failed check above returns before this call.
                kufangCheckDialogCallBack.onBtnConfire(userIds, DistributionType, LogisticsId,LogisticsFeePaymentType,
                        viewHolder.selectCheckBox.isChecked(),Quhuoren,viewHolder.edRemark.getText().toString(),isoecode);
            }
        });

        // Automatic mode is the default. Each button's click handler unchecks the other, swaps the
        // hint text and shows or hides the staff picker row, so only one mode is checked at a
        // time.
        viewHolder.rbZidong.setChecked(true);
        viewHolder.rbZidong.setOnCheckedChangeListener(null);
        viewHolder.rbZidong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.rbShoudong.setChecked(false);
                viewHolder.tvTip.setText("(优先发送仓位的仓管员, 没有则发送仓库下所有仓管员)");
                viewHolder.llSelectUser.setVisibility(View.GONE);
            }
        });
        viewHolder.rbShoudong.setOnCheckedChangeListener(null);
        viewHolder.rbShoudong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.rbZidong.setChecked(false);
                viewHolder.tvTip.setText("(可选有APP端上架模块权限的人员)");
                viewHolder.llSelectUser.setVisibility(View.VISIBLE);
            }
        });

        // Opens the multi-select staff dropdown under the field; the summary text is rewritten
        // when it closes.
        viewHolder.tvSelectMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopuWindow(viewHolder.tvSelectMan);
            }
        });

        // The row order here must match the index mapping in showPopuWindowSingle: 0 is D009002, 1
        // is D009001 and 2 is D009003.
        viewHolder.tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发货方式弹出数据
                popuTag = 0;
                list.clear();
                list.add("物流");
                list.add("自提");
                list.add("送货");

                showPopuWindowSingle(viewHolder.tvSendType);
            }
        });

        //物流付款方式
        viewHolder.tvSupplierLogisticsPaymenttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 0 is an empty label that clears the payment type. The last row exists only
                // for returns, so index 5 (D144004) is reachable only then. Index 4 maps to
                // D144005 and index 5 to D144004, not in numeric order.
                popuTag = 1;
                list.clear();
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("对方垫付");
                if (isReturn){
                    list.add("平台付");
                }
                showPopuWindowSingle(viewHolder.tvSupplierLogisticsPaymenttype);
            }
        });

        //物流公司
        viewHolder.edLogisticsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101; the chosen company comes back through the host activity and
                // must be passed to setLogistics.
                Intent intent = new Intent(mContext, DelivergoodsLogicListActivity.class);
                intent.putExtra("ParentMerchantId", 0);
                mContext.startActivityForResult(intent, 101);
            }
        });

        //取货人
        viewHolder.tvQuhuoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 103; "type" is "0" for returns and "1" otherwise, and the result
                // must be passed to setQuhuoren.
                Intent intent = new Intent(mContext, DelivergoodsUserListActivity.class);
                intent.putExtra("IsUserShared", false);
                intent.putExtra("ParentMerchantId", 0);
                if(isReturn){
                    intent.putExtra("type", "0");
                }else {
                    intent.putExtra("type", "1");
                }
                intent.putExtra("IsUsed", true);
                mContext.startActivityForResult(intent, 103);
            }
        });

        // Initial method: returns start as self-pickup with the Quhuoren tip shown. Other
        // transfers start as delivery with the Quhuoren field greyed out, matching the state the
        // dropdown sets for D009003.
        if(isReturn){
            DistributionType="D009001";
            viewHolder.tvSendType.setText("自提");
            viewHolder.tvQuhuorenTip.setVisibility(View.VISIBLE);
        }else {
            DistributionType="D009003";
            viewHolder.tvSendType.setText("送货");
            viewHolder.tvQuhuoren.setEnabled(false);
            viewHolder.tvQuhuoren.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        }

        // Neither starting method is logistics, so the fee field, the checkbox, the payment type
        // and the company all start disabled with the gray background, as the dropdown leaves them
        // for non-logistics methods.
        viewHolder.edOeCode.setEnabled(false);
        viewHolder.edOeCode.setText("");
        viewHolder.edOeCode.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        viewHolder.selectCheckBox.setChecked(false);
        viewHolder.selectCheckBox.setEnabled(false);
        viewHolder.selectCheckBox.setAlpha(0.5f);


        viewHolder.tvSupplierLogisticsPaymenttype.setEnabled(false);
        viewHolder.tvSupplierLogisticsPaymenttype.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);

        viewHolder.edLogisticsName.setEnabled(false);
        viewHolder.edLogisticsName.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);

        // The section holding delivery, payment, company, fee and Quhuoren is shown only for the
        // "turn on shelf" variant, which also picks the title above.
        if (isTurnOnshelf) {
            viewHolder.llTurnOnshelf.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llTurnOnshelf.setVisibility(View.GONE);
        }

        // For returns the checkbox is hidden, but its checked state is still read and sent on
        // confirm.
        if(isReturn){
            viewHolder.selectCheckBox.setVisibility(View.GONE);
        }

        //关闭
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The clear icon is visible only while the fee field has text; the remark field below
        // follows the same pattern.
        viewHolder.edOeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.edOeCode.length() > 0) {
                    viewHolder.ivDelOeCode.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelOeCode.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.ivDelOeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.edOeCode.setText("");
            }
        });

        viewHolder.edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.edRemark.length() > 0) {
                    viewHolder.ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelRemark.setVisibility(View.GONE);
                }
            }
        });

        viewHolder.ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.edRemark.setText("");
            }
        });

        // Clearing the company resets LogisticsId to 0 as well as the text, so a D009002 confirm
        // is blocked again until a new company is set.
        viewHolder.ivDelLogisticsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogisticsId = 0;
                viewHolder.edLogisticsName.setText("");
                viewHolder.ivDelLogisticsName.setVisibility(View.GONE);
            }
        });

        // Clearing Quhuoren resets the id to 0, which re-arms the D009001 return check on confirm.
        viewHolder.ivDelQuhuoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Quhuoren = 0;
                viewHolder.tvQuhuoren.setText("");
                viewHolder.ivDelQuhuoren.setVisibility(View.GONE);
            }
        });

        setContentView(view);
    }

    /**
     * Shows the label for a payment code, then applies two separate rules: one decides whether the
     * fee field is usable, the other whether the checkbox is. An empty code blanks the label, and
     * an unknown non-empty code leaves the label as it was.
     */
    private void onLogisticsPaymentSelect(String datas) {
        // 显示物流付款方式
        if (!TextUtils.isEmpty(datas)) {
            if (TextUtils.equals(datas, "D144001")) {
                viewHolder.tvSupplierLogisticsPaymenttype.setText("我方付");
            } else if (TextUtils.equals(datas, "D144002")) {
                viewHolder.tvSupplierLogisticsPaymenttype.setText("对方付");
            } else if (TextUtils.equals(datas, "D144003")) {
                viewHolder.tvSupplierLogisticsPaymenttype.setText("我方垫付");
            } else if (TextUtils.equals(datas, "D144004")) {
                viewHolder.tvSupplierLogisticsPaymenttype.setText("平台付");
            } else if (TextUtils.equals(datas, "D144005")) {
                viewHolder.tvSupplierLogisticsPaymenttype.setText("对方垫付");
            }
        } else {
            viewHolder.tvSupplierLogisticsPaymenttype.setText("");
        }

        // The fee field is usable unless the code is empty, D144002 or D144004; disabling it also
        // clears its text, so confirm then sends 0. For example, D144001 enables the field and
        // keeps any fee already typed.
        if (TextUtils.isEmpty(datas) ||
                TextUtils.equals("D144002", datas) ||
                TextUtils.equals("D144004", datas)) {
            viewHolder.edOeCode.setEnabled(false);
            viewHolder.edOeCode.setText("");
            viewHolder.edOeCode.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            viewHolder.selectCheckBox.setChecked(false);
            viewHolder.selectCheckBox.setEnabled(false);
            viewHolder.selectCheckBox.setAlpha(0.5f);
        }else {
            viewHolder.edOeCode.setEnabled(true);
            viewHolder.edOeCode.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
            viewHolder.selectCheckBox.setEnabled(true);
            viewHolder.selectCheckBox.setAlpha(1);
        }

        // Runs after the fee rule and has the final say on the checkbox: disabled for empty,
        // D144002 or D144003, enabled otherwise. So D144004 leaves the fee disabled but the
        // checkbox enabled, while D144003 does the reverse.
        if (TextUtils.isEmpty(datas) ||
                TextUtils.equals("D144002", datas) ||
                TextUtils.equals("D144003", datas)) {
            viewHolder.selectCheckBox.setChecked(false);
            viewHolder.selectCheckBox.setEnabled(false);
            viewHolder.selectCheckBox.setAlpha(0.5f);
        }else {
            viewHolder.selectCheckBox.setEnabled(true);
            viewHolder.selectCheckBox.setAlpha(1);
        }

    }


    /**
     * Creates a new focusable popup on every call, as wide as the anchor and dropped below it,
     * with an adapter over the shared contentBeans. The arrow icon shows the open state until
     * dismissal.
     */
    private void showPopuWindow(View view) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(mContext, contentBeans);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        viewHolder.ivDelSelectMan.setImageResource(R.mipmap.icon_zhankai_hei);
        //item的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each tap flips one bean's select flag and redraws the rows; the popup stays open
                // so several people can be toggled before it is closed.
                contentBeans.get(i).setSelect(!contentBeans.get(i).isSelect());
                adapter.notifyDataSetChanged();

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewHolder.ivDelSelectMan.setImageResource(R.mipmap.icon_xiala_hei);
                // Builds the summary from the ticked beans: with A and B ticked the loop gives
                // "A,B," and the substring drops the last comma to "A,B". With none ticked the
                // text is "全部", matching confirm's send-to-all rule.
                String names = "";
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        names = names + contentBeans.get(i).getNickName() + ",";
                    }
                }
                if (!TextUtils.isEmpty(names)) {
                    names = names.substring(0, names.length() - 1);
                } else {
                    names = "全部";
                }
                viewHolder.tvSelectMan.setText(names);
            }
        });
    }

    /**
     * The adapter holds the shared list and the click handler reads popuTag when a row is tapped,
     * so callers must set popuTag and fill list before calling, as both dropdown fields do.
     */
    private void showPopuWindowSingle(View view) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(mContext, list);
        listView.setAdapter(adapterSingle);
        popupWindowSingle = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowSingle.setOutsideTouchable(true);
        popupWindowSingle.setTouchable(true);
        popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindowSingle.showAsDropDown(view);
        if (popuTag == 0) {
            viewHolder.ivSendType.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 1) {
            viewHolder.ivSupplierLogisticsPaymenttype.setImageResource(R.mipmap.icon_zhankai_hei);
        }

        //item的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The delivery method branch stores the code for the tapped row, then rebuilds the
                // dependent fields for logistics or for the other two methods.
                if (popuTag == 0) {
                    viewHolder.tvSendType.setText(list.get(i));
                    if (i == 0) {
                        DistributionType = "D009002";
                    } else if (i == 1) {
                        DistributionType = "D009001";
                    } else if (i == 2) {
                        DistributionType = "D009003";
                    }

                    if (DistributionType == "D009002") {
                        viewHolder.tvSupplierLogisticsPaymenttype.setEnabled(true);
                        viewHolder.tvSupplierLogisticsPaymenttype.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);

                        viewHolder.edLogisticsName.setEnabled(true);
                        viewHolder.edLogisticsName.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);

                        // The checkbox is enabled here, but onLogisticsPaymentSelect runs right
                        // after and may disable it again; with no payment type chosen it ends
                        // unchecked and disabled.
                        viewHolder.selectCheckBox.setEnabled(true);
                        viewHolder.selectCheckBox.setAlpha(1);

                        // Reapplies the stored payment type; after leaving logistics it was reset
                        // to empty, so the fee field and the checkbox come back disabled until a
                        // payment is picked.
                        onLogisticsPaymentSelect(LogisticsFeePaymentType);

                        // Logistics and a pickup person exclude each other, so the id, text and
                        // clear icon of Quhuoren are all reset.
                        Quhuoren = 0;
                        viewHolder.tvQuhuoren.setText("");
                        viewHolder.tvQuhuoren.setEnabled(false);
                        viewHolder.tvQuhuoren.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                        viewHolder.tvQuhuorenTip.setVisibility(View.INVISIBLE);
                        viewHolder.ivDelQuhuoren.setVisibility(View.GONE);

                        viewHolder.tvLogisticsNameTip.setVisibility(View.VISIBLE);

                    } else {
                        viewHolder.tvLogisticsNameTip.setVisibility(View.GONE);

                        // Self-pickup makes Quhuoren selectable and shows its tip only for
                        // returns; delivery clears and locks it just as logistics does.
                        if (DistributionType == "D009001") {
                            viewHolder.tvQuhuoren.setEnabled(true);
                            viewHolder.tvQuhuoren.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                            if(isReturn){
                                viewHolder.tvQuhuorenTip.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Quhuoren = 0;
                            viewHolder.tvQuhuoren.setText("");
                            viewHolder.tvQuhuoren.setEnabled(false);
                            viewHolder.tvQuhuoren.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                            viewHolder.tvQuhuorenTip.setVisibility(View.INVISIBLE);
                            viewHolder.ivDelQuhuoren.setVisibility(View.GONE);
                        }
                        viewHolder.edOeCode.setEnabled(false);
                        viewHolder.edOeCode.setText("");
                        viewHolder.edOeCode.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                        viewHolder.selectCheckBox.setChecked(false);
                        viewHolder.selectCheckBox.setEnabled(false);
                        viewHolder.selectCheckBox.setAlpha(0.5f);


                        viewHolder.tvSupplierLogisticsPaymenttype.setEnabled(false);
                        viewHolder.tvSupplierLogisticsPaymenttype.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                        // Leaving logistics wipes the payment type, company id and fee, so their
                        // stale values are never sent with a non-logistics method.
                        LogisticsFeePaymentType="";
                        viewHolder.tvSupplierLogisticsPaymenttype.setText("");

                        LogisticsId = 0;
                        viewHolder.ivDelLogisticsName.setVisibility(View.GONE);
                        viewHolder.edLogisticsName.setEnabled(false);
                        viewHolder.edLogisticsName.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                        viewHolder.edLogisticsName.setText("");
                    }


                } else if (popuTag == 1) {
                    // Shows the tapped row's text, stores the matching code and refreshes the fee
                    // and checkbox rules; row 0 stores an empty code.
                    viewHolder.tvSupplierLogisticsPaymenttype.setText(list.get(i));
                    if (i == 0) {
                        LogisticsFeePaymentType = "";
                    } else if (i == 1) {
                        LogisticsFeePaymentType = "D144001";
                    } else if (i == 2) {
                        LogisticsFeePaymentType = "D144002";
                    } else if (i == 3) {
                        LogisticsFeePaymentType = "D144003";
                    } else if (i == 4) {
                        LogisticsFeePaymentType = "D144005";
                    } else if (i == 5) {
                        LogisticsFeePaymentType = "D144004";
                    }
                    onLogisticsPaymentSelect(LogisticsFeePaymentType);
                }
                // Every single choice closes the popup, which fires the dismiss listener below to
                // restore the closed arrow for the current popuTag.
                popupWindowSingle.dismiss();

            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 0) {
                    viewHolder.ivSendType.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 1) {
                    viewHolder.ivSupplierLogisticsPaymenttype.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }


    /**
     * Rows for the staff dropdown: each shows a bean's nick name with a selected or unselected
     * icon. A new row view is inflated on every call instead of reusing convertView.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<TransferInDetailAdminListVO.ContentBean> list;

        public LitviewAdapter(Context context, List<TransferInDetailAdminListVO.ContentBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tv_ware_house_name = v.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = v.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(i).getNickName());
            if (list.get(i).isSelect()) {
                iv_select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }
            return v;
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
    }

    /**
     * Rows for the single-choice dropdown, each showing one string of the shared list at the same
     * index the click handler maps to a code.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = v.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return v;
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
    }

    /**
     * Stores the company chosen in the picker started with request code 101 and shows its clear
     * icon; the delivery method is not checked here.
     */
    public void setLogistics(int logisticsId, String Name){
        LogisticsId = logisticsId;
        viewHolder.edLogisticsName.setText(Name);
        viewHolder.ivDelLogisticsName.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the Quhuoren chosen in the picker started with request code 103 and shows its clear
     * icon, which satisfies the return self-pickup check on confirm.
     */
    public void setQuhuoren(int quhuorenId, String Name){
        Quhuoren = quhuorenId;
        viewHolder.tvQuhuoren.setText(Name);
        viewHolder.ivDelQuhuoren.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * ButterKnife.bind fills each annotated field from the view id in the inflated layout, and
     * throws if a required id is missing from it.
     */
    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.rb_zidong)
        RadioButton rbZidong;
        @BindView(R.id.rb_shoudong)
        RadioButton rbShoudong;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.tv_select_man)
        TextView tvSelectMan;
        @BindView(R.id.iv_del_select_man)
        ImageView ivDelSelectMan;
        @BindView(R.id.ll_select_user)
        LinearLayout llSelectUser;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_turn_onshelf)
        LinearLayout llTurnOnshelf;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.iv_send_type)
        ImageView ivSendType;
        @BindView(R.id.tv_supplier_logistics_paymenttype_show)
        TextView tvSupplierLogisticsPaymenttypeShow;
        @BindView(R.id.tv_supplier_logistics_paymenttype)
        TextView tvSupplierLogisticsPaymenttype;
        @BindView(R.id.iv_supplier_logistics_paymenttype)
        ImageView ivSupplierLogisticsPaymenttype;
        @BindView(R.id.tv_logistics_name_show)
        TextView tvLogisticsNameShow;
        @BindView(R.id.ed_logistics_name)
        TextView edLogisticsName;
        @BindView(R.id.iv_del_logistics_name)
        ImageView ivDelLogisticsName;
        @BindView(R.id.tv_logistics_fee_tip)
        TextView tvLogisticsFeeTip;
        @BindView(R.id.tv_logistics_fee_show)
        TextView tvLogisticsFeeShow;
        @BindView(R.id.tv_logistics_fee_show_more)
        RelativeLayout tvLogisticsFeeShowMore;
        @BindView(R.id.ed_oe_code)
        EditText edOeCode;
        @BindView(R.id.iv_del_oe_code)
        ImageView ivDelOeCode;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_quhuoren_show)
        TextView tvQuhuorenShow;
        @BindView(R.id.tv_quhuoren)
        TextView tvQuhuoren;
        @BindView(R.id.tv_quhuoren_tip)
        TextView tvQuhuorenTip;
        @BindView(R.id.ed_remark)
        EditText edRemark;
        @BindView(R.id.iv_del_remark)
        ImageView ivDelRemark;
        @BindView(R.id.iv_del_quhuoren)
        ImageView ivDelQuhuoren;
        @BindView(R.id.tv_logistics_name_tip)
        TextView tvLogisticsNameTip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called only from confirm and only after its checks pass. userIds is empty in automatic mode,
     * ids of 0 mean none chosen, RequiredLoadingAndUnloading is the checkbox state, and isoecode
     * is the parsed fee, 0 when the field is empty.
     */
    public interface OnDialogCallBack {
        void onBtnConfire(List<Integer> userIds, String DistributionType, int LogisticsId,
                          String LogisticsFeePaymentType, boolean RequiredLoadingAndUnloading,
                          int Quhuoren,String Remark,double isoecode);
    }
}
