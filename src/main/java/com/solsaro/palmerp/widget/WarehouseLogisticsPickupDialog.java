/*
 * Shows an editable logistics pickup record in a dialog and hands the confirmed form back to the
 * caller. The constructor fills the fields from a LogisticsPickupListVO.Content, wires the clear
 * icons, the payment-type dropdown and a photo grid, and the confirm button packs the fields into
 * a map for DialogCallBack.onitemclick together with the photo URIs. Choosing photos and choosing
 * an associated company are left to the caller through the callback, which then feeds results back
 * with addImage and onSelectAss(long, String). The settlement-type code and the associated company
 * ID live in fields shared by the dropdown, the clear icon, those callbacks and the confirm
 * handler.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.LogisticsPickupListVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.permission.CodecUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

public class WarehouseLogisticsPickupDialog extends Dialog {

    /**
     * Receives the confirmed form and the requests to add images or pick a company; never replaced
     * after init.
     */
    private DialogCallBack dialogCallBack;
    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * Rebuilt on every dropdown open because the payment-type click handler nulls it before
     * calling showPopuWindow.
     */
    private PopupWindow popupWindow;
    /**
     * Dropdown labels shared with LitviewAdapter and the item click handler, which maps an entry's
     * index to a settlement code, so the order of entries matters.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    private int popuTag; // 弹出框标志位
    /**
     * Holds a code such as "D144001" or an empty string, not the label shown on screen; sent as
     * LogisticsFeePaymentType.
     */
    private String logisticsSettlementType; // 物流结算类型
    /**
     * Sent as AssociatecompanyId; 0 after the user clears the company.
     */
    private long assCompanyId; // 关联公司ID
    /**
     * Owns the photo URIs; its list is what confirm passes to the callback and what the 9-photo
     * limit counts.
     */
    private MediaAdapter mediaAdapter; // 图片资源适配器

    public WarehouseLogisticsPickupDialog(Context context, LogisticsPickupListVO.Content contentBean, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, dialogCallBack);
    }

    private void init(Context context, final LogisticsPickupListVO.Content contentBean, final DialogCallBack dialogCallBack) {

        mContext = context;
        this.dialogCallBack = dialogCallBack;

        // Inflated without a parent; the dialog style and setContentView at the end of init decide
        // how it is laid out.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_logistics_pickup, null);
        viewHolder = new ViewHolder(view);

        // The root fills the dialog, so a tap on the area around the content card closes it.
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

        // Setting even a null listener makes the content view clickable, so taps on the card are
        // consumed there and do not reach the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);

        // 确认
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both stay at 0 if parsing fails below; a non-empty fee that fails to parse is
                // rejected.
                int packageAmount = 0; // 物流件数
                double logisticsFee = 0; // 物流费

                // An empty count is reported separately from an unparsable one so each gets its
                // own message.
                if (viewHolder.edLogisticsAmount.length() == 0) {
                    CustomToast.showCustomToast(mContext, "请输入提货件数", false);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("Id", contentBean.getId());
                map.put("AssociatecompanyId", assCompanyId);

                try {
                    // Any parse failure leaves packageAmount at 0, which the next check rejects;
                    // for example "abc" gives 0 and "-2" gives -2, and both show the toast.
                    packageAmount = Integer.parseInt(viewHolder.edLogisticsAmount.getText().toString());
                } catch (Exception e) {
                }
                // Only a count of 1 or more gets past this point, so the callback never receives a
                // zero or negative PackageAmount.
                if (packageAmount <= 0) {
                    CustomToast.showCustomToast(mContext, "请输入正确的提货件数", false);
                    return;
                }
                map.put("LogisticsId", contentBean.getLogisticsId());
                map.put("PackageAmount", packageAmount);
                map.put("LogisticsNo", viewHolder.edLogisticsNo.getText().toString());
                map.put("LogisticsFeePaymentType", logisticsSettlementType);
                try {
                    // An empty field also throws here, but the length check lets it through with a
                    // fee of 0; only non-empty text such as "1.2.3" is rejected. A disabled fee
                    // field has been cleared, so it also sends 0.
                    logisticsFee = Double.parseDouble(viewHolder.edLogisticsFee.getText().toString());
                } catch (Exception e) {
                    if (viewHolder.edLogisticsFee.length() > 0) {
                        CustomToast.showCustomToast(mContext, "请输入正确的物流费", false);
                        return;
                    }
                }
                map.put("LogisticsFee", logisticsFee);
                map.put("PickUser", LoginUtil.getUserId(mContext));
                // Pick time is the device's current local time as text in the pattern yyyy.MM.dd
                // HH:mm:ss.
                map.put("PickTime", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date()));
                map.put("PickRemark", viewHolder.edRemark.getText().toString());
                // The dialog stays open after confirm; closing it, and saving the map, are up to
                // the callback.
                dialogCallBack.onitemclick(map, mediaAdapter.getList());
            }
        });

        // Three photos per row in a vertical grid.
        viewHolder.imageRecycleview.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager
                .VERTICAL, false));

        mediaAdapter = new MediaAdapter(mContext, 3);
        viewHolder.imageRecycleview.setAdapter(mediaAdapter);

        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The limit counts photos already in the adapter; addImage does not check it, so
                // the caller must keep to it. With 7 photos the callback is told 7.
                if (mediaAdapter.getList().size() >= 9) {
                    CustomToast.showCustomToast(mContext, "最多上传9张", false);
                } else {
                    dialogCallBack.onClickAddImage(mediaAdapter.getList().size());
                }
            }
        });

        // 查看大图
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Local content URIs are turned into file paths and remote http URLs are passed
                // through; entries that yield an empty path are dropped, and the viewer's index is
                // adjusted to match the remaining images.
                if (mediaAdapter.getList().size() > 0) {
                    // The viewer gets only entries that yield a usable path, so the tapped index
                    // is converted into an index within that filtered list.
                    List<Uri> list = mediaAdapter.getList();
                    List<String> listUrl = new ArrayList<>();
                    int viewPosition = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            // Recorded before the current entry is added, so it equals the number
                            // of kept entries that come before the tap. For entries [A with no
                            // path, B, C], tapping C (2) gives 1, which points at C in [B, C].
                            viewPosition = listUrl.size();
                        }
                        if (list.get(i).toString() != null) {
                            // Anything that does not start with "http" is resolved to a local file
                            // path; an empty result drops the entry.
                            if (!list.get(i).toString().startsWith("http")) {
                                String path = CodecUtil.getImagePathFromUri(mContext, list.get(i));
                                if (!TextUtils.isEmpty(path)) {
                                    listUrl.add(path);
                                }
                            } else {
                                if (!TextUtils.isEmpty(list.get(i).toString())) {
                                    listUrl.add(list.get(i).toString());
                                }
                            }
                        }
                    }
                    try {
                        if (listUrl.size() > 0) {
                            ArrayList<CharSequence> imgList = new ArrayList<>();
                            for (int i = 0; i < listUrl.size(); i++) {
                                imgList.add(listUrl.get(i));
                            }
                            Intent intent = new Intent(mContext, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imgList);
                            // If the tapped entry itself was dropped, the index can point one past
                            // the end; for [A, B] with B dropped, tapping B gives 1, clamped to 0,
                            // so A is shown.
                            intent.putExtra("position", Math.min(viewPosition, listUrl.size() - 1));
                            // When merchant setting D080201 is "1", the value of D080202 is passed
                            // on to the viewer under image_is_show_shop_name.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // 选择关联公司
        viewHolder.tvAssName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen company comes back later through onSelectAss(long, String).
                dialogCallBack.onSelectAss();
            }
        });

        // 删除关联公司
        viewHolder.ivDelAssName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared here rather than on confirm, so a confirm after this sends
                // AssociatecompanyId 0.
                assCompanyId = 0;
                viewHolder.tvAssName.setText("");
                viewHolder.ivDelAssName.setVisibility(View.GONE);
            }
        });

        // 提货件数监听
        viewHolder.edLogisticsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Shows the clear icon only while there is text; this also runs when init sets the
                // field's text, so the icon matches the starting value.
                if (viewHolder.edLogisticsAmount.length() == 0) {
                    viewHolder.ivDelLogisticsAmount.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelLogisticsAmount.setVisibility(View.VISIBLE);
                }
            }
        });

        // 提货件数删除
        viewHolder.ivDelLogisticsAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which hides this icon.
                viewHolder.edLogisticsAmount.setText("");
            }
        });

        // 物流单号监听
        viewHolder.edLogisticsNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same visibility rule as the count field, applied to the tracking number.
                if (viewHolder.edLogisticsNo.length() == 0) {
                    viewHolder.ivDelLogisticsNo.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelLogisticsNo.setVisibility(View.VISIBLE);
                }
            }
        });

        // 物流单号删除
        viewHolder.ivDelLogisticsNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.edLogisticsNo.setText("");
            }
        });

        // 物流费监听
        viewHolder.edLogisticsFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Also runs when a disabled fee is cleared programmatically, so the icon is hidden
                // then too.
                if (viewHolder.edLogisticsFee.length() == 0) {
                    viewHolder.ivDelLogisticsFee.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelLogisticsFee.setVisibility(View.VISIBLE);
                }
            }
        });

        // 物流费删除
        viewHolder.ivDelLogisticsFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.edLogisticsFee.setText("");
            }
        });

        // 备注监听
        viewHolder.edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same visibility rule for the remark field.
                if (viewHolder.edRemark.length() == 0) {
                    viewHolder.ivDelRemark.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelRemark.setVisibility(View.VISIBLE);
                }
            }
        });

        // 备注删除
        viewHolder.ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.edRemark.setText("");
            }
        });

        // 提货件数
        viewHolder.tvLogisticsAmountShow.setText(PartNumberFormatter.spreadCharacters("件数", 3));
        // 物流费
        viewHolder.tvLogisticsFee.setText(PartNumberFormatter.spreadCharacters("物流费", 4));

        // 物流费结算类型
        viewHolder.tvSupplierLogisticsPaymenttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 3;
                // Forces showPopuWindow to build a fresh window whose content uses the list
                // rebuilt below.
                popupWindow = null;
                list.clear();
                // The blank first entry lets the user unset the type; indexes 0 to 5 here must
                // stay in step with the code mapping in showPopuWindow.
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("平台付");
                list.add("对方垫付");
                showPopuWindow(viewHolder.tvSupplierLogisticsPaymenttype);
            }
        });

        // 物流公司
        viewHolder.tvLogisticsName.setText(contentBean.getLogisticsName());
        // 创建时间
        if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
            try {
                // The server timestamp is re-rendered in the shorter display format; text that
                // does not parse leaves the date blank.
                Date date = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                viewHolder.tvDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception ex) {
                viewHolder.tvDate.setText("");
            }
        } else {
            viewHolder.tvDate.setText("");
        }

        // 关联公司id
        assCompanyId = contentBean.getAssociatecompanyId();

        // 关联单位
        viewHolder.tvAssName.setText(contentBean.getAssociatecompanyName());
        // 提货件数
        viewHolder.edLogisticsAmount.setText(String.valueOf(contentBean.getPackageAmount()));
        // 物流单号
        viewHolder.edLogisticsNo.setText(contentBean.getLogisticsNo());
        // 物流结算类型
        logisticsSettlementType = contentBean.getLogisticsFeePaymentType();
        // 物流费结算类型
        viewHolder.tvSupplierLogisticsPaymenttype.setText(WarehouseFilter.getPaymentMethodName(logisticsSettlementType));
        // 物流费
        viewHolder.edLogisticsFee.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getLogisticsFee()));
        // Runs after the fee is filled in, so for an empty type or the codes D144002 and D144004
        // the stored fee is wiped and the field locked; confirm then sends a fee of 0.
        if (TextUtils.isEmpty(logisticsSettlementType) || TextUtils.equals(logisticsSettlementType, "D144002") || TextUtils.equals(logisticsSettlementType, "D144004")) {
            viewHolder.edLogisticsFee.setEnabled(false);
            viewHolder.edLogisticsFee.setText("");
            viewHolder.edLogisticsFee.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        } else {
            viewHolder.edLogisticsFee.setEnabled(true);
            viewHolder.edLogisticsFee.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);

        }


        // Called last, after every view in the inflated layout has been set up.
        setContentView(view);
    }

    /**
     * ButterKnife fills every annotated field from the inflated layout in the constructor, so all
     * of them are usable as soon as it returns.
     */
    static class ViewHolder {

        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.iv_del_ass_name)
        ImageView ivDelAssName;
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.ed_remark)
        EditText edRemark;
        @BindView(R.id.iv_del_remark)
        ImageView ivDelRemark;
        @BindView(R.id.ed_logistics_no)
        EditText edLogisticsNo;
        @BindView(R.id.iv_del_logistics_no)
        ImageView ivDelLogisticsNo;
        @BindView(R.id.tv_logistics_amount_show)
        TextView tvLogisticsAmountShow;
        @BindView(R.id.ed_logistics_amount)
        EditText edLogisticsAmount;
        @BindView(R.id.iv_del_logistics_amount)
        ImageView ivDelLogisticsAmount;
        @BindView(R.id.tv_logistics_fee)
        TextView tvLogisticsFee;
        @BindView(R.id.ed_logistics_fee)
        EditText edLogisticsFee;
        @BindView(R.id.iv_del_logistics_fee)
        ImageView ivDelLogisticsFee;
        @BindView(R.id.tv_supplier_logistics_paymenttype)
        TextView tvSupplierLogisticsPaymenttype;
        @BindView(R.id.iv_supplier_logistics_paymenttype)
        ImageView ivSupplierLogisticsPaymenttype;
        @BindView(R.id.image_recycleview)
        RecyclerView imageRecycleview;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * 回调
     */
    public interface DialogCallBack {
        /**
         * Receives the form keyed by the server field names plus the current photo URIs from the
         * media adapter.
         */
        void onitemclick(Map<String, Object> map, List<Uri> list);

        /**
         * Gets the number of photos already added, and is only called while that number is below
         * 9.
         */
        void onClickAddImage(int po);

        /**
         * The caller should answer by calling onSelectAss(long, String) on this dialog.
         */
        void onSelectAss();
    }

    /**
     * 显示下拉框
     *
     * @param view 物流费结算类型
     */
    private void showPopuWindow(View view) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // A new adapter is made over the shared list on every call, so it shows whatever the click
        // handler just put in it.
        adapter = new LitviewAdapter(mContext, list);
        listView.setAdapter(adapter);
        // The only caller nulls the window first, so this branch builds a new one every time it
        // runs.
        if (popupWindow == null) {
            // Matches the anchor's width; focusable so that a tap outside closes it.
            popupWindow = new PopupWindow(contentView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // With more than five entries the window height is capped at five rows, measured from
            // the first row, and the list scrolls; the six payment entries hit this cap.
            if (adapter.getCount() > 5) {
                View itemView = adapter.getView(0, null, listView); //获取单项的高度
                itemView.measure(0, 0);
                int height = itemView.getMeasuredHeight();
                popupWindow.setHeight(5 * height);
            }
            // 设置点击屏幕其他地方弹出框消失
            popupWindow.setOutsideTouchable(true);
            // 设置获得焦点，点击窗口其他地方才会消失
            popupWindow.setFocusable(true);
            // 设置弹出框背景为透明色
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label is taken from the list as shown; the branches below pick the matching
                // code for each of the six positions.
                viewHolder.tvSupplierLogisticsPaymenttype.setText(list.get(i));
                if (i == 0) { // 空白
                    logisticsSettlementType = "";
                } else if (i == 1) { // 我方付
                    logisticsSettlementType = "D144001";
                } else if (i == 2) { // 对方付
                    logisticsSettlementType = "D144002";
                } else if (i == 3) { // 我方垫付
                    logisticsSettlementType = "D144003";
                } else if (i == 4) { // 平台付
                    logisticsSettlementType = "D144004";
                } else if (i == 5) { // 对方垫付
                    logisticsSettlementType = "D144005";
                }
                // Applies the same lock as init: blank, 对方付 and 平台付 clear and disable the fee
                // field, and any other choice enables it again without restoring the cleared
                // value.
                if (TextUtils.isEmpty(logisticsSettlementType) || logisticsSettlementType == "D144002" || logisticsSettlementType == "D144004") {
                    viewHolder.edLogisticsFee.setEnabled(false);
                    viewHolder.edLogisticsFee.setText("");
                    viewHolder.edLogisticsFee.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                } else {
                    viewHolder.edLogisticsFee.setEnabled(true);
                    viewHolder.edLogisticsFee.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                }
                popupWindow.dismiss();
            }
        });
        // 设置弹出框消失监听
        viewHolder.ivSupplierLogisticsPaymenttype.setImageResource(R.mipmap.icon_zhankai_hei);
        // The icon is switched to its open state above and is put back when the window closes,
        // whether by a pick or by a tap outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewHolder.ivSupplierLogisticsPaymenttype.setImageResource(R.mipmap.icon_xiala_hei);
            }
        });
    }

    /**
     * 添加图片
     *
     * @param uri 图片列表
     */
    public void addImage(List<Uri> uri) {
        // URIs are appended to the adapter's list, and notifyDataSetChanged makes the grid redraw.
        mediaAdapter.addList(uri);
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * 关联单位回调
     *
     * @param assId   关联单位id
     * @param assName 关联单位名称
     */
    public void onSelectAss(long assId, String assName) {
        // An empty name still replaces the text and the ID, but the clear icon is only ever shown
        // here, never hidden.
        viewHolder.tvAssName.setText(assName);
        assCompanyId = assId;
        if (!TextUtils.isEmpty(assName)) {
            viewHolder.ivDelAssName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 下拉框适配器
     */
    class LitviewAdapter extends BaseAdapter {

        /**
         * Reads the dialog's shared list by reference, so changes made to that list are seen on
         * the next getCount or getView.
         */
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context c, List<String> list) {
            context = c;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position rather than the label; the click handler reads labels straight
            // from the list.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row, which is also what the height measurement in
            // showPopuWindow uses.
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView name = v.findViewById(R.id.tv_ware_house_name);
            name.setText(list.get(i));

            return v;
        }
    }

    @Override
    public void show() {
        // Adds nothing to Dialog.show; all setup has already been done in the constructor.
        super.show();
    }

}
