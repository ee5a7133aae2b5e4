/*
 * A dialog for checking in one purchase line by count. It shows the part, seeds the three counters
 * (cclShou, cclCan, cclFei) with totalAmount as their maximum, and picks an initial storage
 * position from positionlist. Results go back through CallBack. The host keeps forwarding part
 * scans to addPart and position scans to scanPosition or setPosition while the dialog is open. The
 * chosen positionId and selectPositionName are shared state: init, the position popup,
 * scanPosition and setPosition write them, and every submit and print callback reads them. The
 * print toggle is saved to the server as user config type 105.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.UserConfig105VO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.ProgressHelper;

import app.permission.LabelPrintHelper;

/**
 * Builds its whole UI in init, called from the constructor, so every public method assumes
 * viewHolder and positionlist are already set.
 */
public class PurchaseCheckShowDialog extends Dialog {

    private ViewHolder viewHolder;
    PurchaseDetailVO.ContentBean contentBean;
    /**
     * Keeps the caller's list object itself rather than a copy. setPosition removes and inserts
     * entries in it, so the caller's list changes too.
     */
    List<MorePositionInfoVO.ContentBean> positionlist;
    /**
     * An HTML font template that colours the "(库N)" stock suffix. Its output is only shown through
     * Html.fromHtml.
     */
    private String positionNameShow = "<font color='#00b0ff'>%1$s</font>";
    /**
     * 0 means no position has been chosen yet. init treats a non-zero value as an earlier choice
     * to restore.
     */
    private int positionId;
    private String selectPositionName;
    private Activity mContext;
    CallBack callBack;
    /**
     * Rebuilt from positionlist, in the same order, each time the position label is tapped. The
     * popup adapter holds this same list.
     */
    private List<String> listStr = new ArrayList<>();
    private LitviewAdapter litviewAdapter;
    /**
     * Set to null before each popup and after an item is picked, so showPopuWindow normally takes
     * its creation branch.
     */
    private PopupWindow popupWindow;
    /**
     * The shown code only ever sets this to 1. It gates the arrow icon swaps and the handling of
     * item picks.
     */
    private int popuTag = 1;
    /**
     * A loading indicator shown only while the print setting is being saved.
     */
    public BlackLoadingDialog dialog;
    /**
     * Mutated in place by the print toggle and serialized whole into the config request.
     */
    private UserConfig105VO isPurchaseCheckPrint;
    /**
     * Used as the maximum of all three counters and as the full-count threshold in addPart.
     */
    int totalAmount;

    /**
     * Only calls the dialog superclass with the style, then passes every argument unchanged to
     * init.
     */
    public PurchaseCheckShowDialog(String scanTip, boolean isScan, UserConfig105VO isPurchaseCheckPrint, PurchaseDetailVO.ContentBean contentBean, int positionId, String positionName, int warehouseId, List<MorePositionInfoVO.ContentBean> positionlist, int maxPositionNum, Activity mContext, int totalAmount, int shouCount, int canCount, int feiCount, int weishou, int merchantId, CallBack callBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(scanTip, isScan, isPurchaseCheckPrint, contentBean, positionId, positionName, warehouseId, positionlist, maxPositionNum, mContext, totalAmount, shouCount, canCount, feiCount, weishou, merchantId, callBack);
    }

    /**
     * The steps run in this order: store fields, inflate and bind, wire the buttons, seed the
     * counters, resolve the starting position, then do the scan-time print and voice. The print
     * and voice come last so they see the resolved position and counter values. setContentView
     * runs at the very end.
     */
    private void init(String scanTip, boolean isScan, UserConfig105VO isPurchaseCheckPrint, PurchaseDetailVO.ContentBean contentBean, int positionId, String positionName, int warehouseId, List<MorePositionInfoVO.ContentBean> positionlist, int maxPositionNum, Activity mContext, int totalAmount, int shouCount, int canCount, int feiCount, int weishou, int merchantId, CallBack callBack) {
        this.mContext = mContext;
        this.positionlist = positionlist;
        this.contentBean = contentBean;
        this.callBack = callBack;
        this.totalAmount = totalAmount;
        this.isPurchaseCheckPrint = isPurchaseCheckPrint;

        dialog = new BlackLoadingDialog(mContext, false);

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pruchase_check_show_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs cclShou > 0 and cclCan + cclFei <= cclShou. For example, shou 5,
                // can 2, fei 3 gives 5 <= 5, which passes. With fei 4 the sum is 6 > 5, so a toast
                // shows and the dialog stays open.
                if (viewHolder.cclShou.getCountValue() <= 0) {
                    CustomToast.showCustomToast(mContext, "请选择正确的收货数", false);
                } else {
                    if (viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue() <= viewHolder.cclShou.getCountValue()) {
                        // Reads the field through PurchaseCheckShowDialog.this. A plain positionId
                        // here would capture init's parameter and miss later changes from the
                        // popup or a scan. isAutoOpen is false for a manual confirm.
                        callBack.submit(viewHolder.cclShou.getCountValue(), viewHolder.cclCan.getCountValue(), viewHolder.cclFei.getCountValue(), PurchaseCheckShowDialog.this.positionId, false);
                        dismiss();
                    } else {
                        CustomToast.showCustomToast(mContext, "残次报废之和不能大于收货数", false);
                    }

                }
            }
        });
        viewHolder.tvNotyetNum.setText(String.valueOf(totalAmount));
        // When opened by a scan, that scan counts as one more unit unless the count is already
        // full. With totalAmount 10, shouCount 3 shows 4, and shouCount 10 stays 10.
        if (isScan) {
            if (shouCount == totalAmount) {
                viewHolder.cclShou.setCountValue(shouCount);
            } else {
                viewHolder.cclShou.setCountValue(shouCount + 1);
            }
        } else {
            viewHolder.cclShou.setCountValue(shouCount);
        }
        viewHolder.cclShou.setMaxValue(totalAmount);
        viewHolder.cclCan.setCountValue(canCount);
        viewHolder.cclCan.setMaxValue(totalAmount);
        viewHolder.cclFei.setCountValue(feiCount);
        viewHolder.cclFei.setMaxValue(totalAmount);
        // Hides the add-position icon once positionlist holds maxPositionNum entries. scanPosition
        // later branches on this visibility.
        if (positionlist.size() >= maxPositionNum) {
            viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
        }
        // If the earlier positionId is in the list, it is restored. If not: with maxPositionNum 1,
        // the first list entry is used, or, when the list is empty and warehouseId equals the
        // part's warehouse, the passed positionName marked as new. With more slots, a matching
        // warehouse prefers the passed name, and otherwise the first entry is used. When no case
        // applies, positionId stays 0.
        if (positionId != 0) {// 以前选择过
            int index = -1;
            for (int i = 0; i < positionlist.size(); i++) {
                if (positionlist.get(i).getPositionId() == positionId) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                // The label is the name plus a coloured stock count of amount + defectiveAmount.
                // For example, amount 8 and defective 2 give "(库10)".
                viewHolder.tvNewCangwei.setText(Html.fromHtml(positionlist.get(index).getPositionName() + String.format(positionNameShow, "(库" + (positionlist.get(index).getAmount() + positionlist.get(index).getDefectiveAmount()) + ")")));
                this.positionId = positionId;
                this.selectPositionName = positionlist.get(index).getPositionName();
            } else {
                if (maxPositionNum == 1) {
                    if (positionlist.size() > 0) {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(positionlist.get(0).getPositionName() + String.format(positionNameShow, "(库" + (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")")));
                        this.positionId = positionlist.get(0).getPositionId();
                        this.selectPositionName = positionlist.get(0).getPositionName();
                    } else {
                        if (warehouseId == contentBean.getWarehouseId()) {
                            viewHolder.tvNewCangwei.setText(positionName + "(新选)");
                            this.positionId = positionId;
                            this.selectPositionName = positionName;
                        }
                    }

                } else {
                    if (warehouseId == contentBean.getWarehouseId()) {
                        viewHolder.tvNewCangwei.setText(positionName + "(新选)");
                        this.positionId = positionId;
                        this.selectPositionName = positionName;
                    } else {
                        if (positionlist.size() > 0) {
                            viewHolder.tvNewCangwei.setText(Html.fromHtml(positionlist.get(0).getPositionName() + String.format(positionNameShow, "(库" + (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")")));
                            this.positionId = positionlist.get(0).getPositionId();
                            this.selectPositionName = positionlist.get(0).getPositionName();
                        }
                    }

                }
            }


        } else {// 没有选择过
            // With no earlier choice, the first listed position is the default. An empty list
            // leaves positionId at 0.
            if (positionlist.size() > 0) {
                viewHolder.tvNewCangwei.setText(Html.fromHtml(positionlist.get(0).getPositionName() + String.format(positionNameShow, "(库" + (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")")));
                this.positionId = positionlist.get(0).getPositionId();
                this.selectPositionName = positionlist.get(0).getPositionName();
            }


        }

        // An empty scanTip keeps the layout's own text. On a scan open the tip is overwritten
        // below.
        if (!TextUtils.isEmpty(scanTip)) {
            viewHolder.tvScanTip.setText(scanTip);
        }
        // Print and voice fire once for the scan that opened the dialog. The voice count is the
        // sum of the three counters, so 4 + 1 + 0 plays 5.
        if (isScan) {
            if (isPurchaseCheckPrint.isPurchaseCheckPrint()) {
                callBack.onScanPrint(contentBean, this.positionId, this.selectPositionName);
            }

            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playTransferSuccessNum(viewHolder.cclShou.getCountValue() + viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue());
            }

            viewHolder.tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货数" + (viewHolder.cclShou.getCountValue() + viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue()));

        }

        // Starts the picker on the host Activity with request code 150, so the result reaches the
        // host, not this dialog. merchantId is widened to long for the extra.
        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", warehouseId);
                intent.putExtra("positionId", 0);
                intent.putExtra("merchantId", (long) merchantId);
                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                mContext.startActivityForResult(intent, 150);
            }
        });
        viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing on an empty list. Entries flagged isNews get the new suffix instead
                // of a stock count. popupWindow is cleared so a fresh window is built for the
                // rebuilt rows.
                if (positionlist.size() > 0) {
                    popupWindow = null;
                    popuTag = 1;
                    listStr.clear();
                    for (int i = 0; i < positionlist.size(); i++) {
                        if (positionlist.get(i).isNews()) {
                            listStr.add(positionlist.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionlist.get(i).getPositionName() + String.format(positionNameShow, "(库" + (positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount()) + ")"));

                        }

                    }
                    showPopuWindow(viewHolder.tvNewCangwei);
                }

            }
        });

        viewHolder.llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onScan();

            }
        });


        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        viewHolder.tvPartQuality.setText(contentBean.getSpec());


        // The checkbox image only mirrors the loaded config here. Tapping changes it after a save.
        if (isPurchaseCheckPrint.isPurchaseCheckPrint()) {
            viewHolder.cbSelectPrint.setImageResource(R.mipmap.pic_yixuan);
        } else {
            viewHolder.cbSelectPrint.setImageResource(R.mipmap.pic_weixuan);
        }
        viewHolder.llSelectPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped in memory before the request. Only a successful response
                // refreshes the image and notifies the callback.
                isPurchaseCheckPrint.setPurchaseCheckPrint(!isPurchaseCheckPrint.isPurchaseCheckPrint());
                submitDataConfig();
            }
        });

        // When getSendVoiceOff() returns true, the speaker icon shows. Every play call in this
        // code runs only in that same true state.
        if (LoginUtil.getSendVoiceOff()) {
            viewHolder.ivVoice.setImageResource(R.mipmap.db_icon_laba);
        } else {
            viewHolder.ivVoice.setImageResource(R.mipmap.icon_jingyin);
        }
        viewHolder.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the inverted setting through LoginUtil, then reads it back to choose the
                // icon.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                if (LoginUtil.getSendVoiceOff()) {
                    viewHolder.ivVoice.setImageResource(R.mipmap.db_icon_laba);
                } else {
                    viewHolder.ivVoice.setImageResource(R.mipmap.icon_jingyin);
                }
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Runs after every view is bound and configured, so the dialog shows its finished state.
        setContentView(view);
    }





    /**
     * 显示popupWindow
     *
     * @param parent
     */
    @SuppressWarnings("deprecation")
    private void showPopuWindow(View parent) {
        // Inflates a new list view on every call. The adapter wraps listStr directly, so rows
        // follow positionlist order.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = convertView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // The width matches the anchor label. Passing true makes the window focusable, and
            // together with outside-touch and the transparent background, a tap outside dismisses
            // it.
            popupWindow = new PopupWindow(convertView, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // More than five rows caps the height at five times the first row's measured height.
            // With 48 px rows and 8 entries, the height becomes 240. measure(0, 0) measures with
            // unspecified size.
            if (litviewAdapter.getCount() > 5) {
                View view = litviewAdapter.getView(0, null, listView);
                view.measure(0, 0);
                int Height = view.getMeasuredHeight();
                popupWindow.setHeight(Height * 5);
            }
            popupWindow.showAsDropDown(parent);
        } else {
            popupWindow.showAsDropDown(parent);
        }
        // Shows the expand arrow while open. The dismiss listener below puts back the collapse
        // arrow.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // The row index is used directly as a positionlist index. This holds because
                    // listStr was built from positionlist in order, so the list must not change
                    // while the popup is open.
                    positionId = positionlist.get(position).getPositionId();
                    selectPositionName = positionlist.get(position).getPositionName();

                    String name = positionlist.get(position).getPositionName();

                    if (positionlist.get(position).isNews()) {
                        viewHolder.tvNewCangwei.setText(positionlist.get(position).getPositionName() + "(新选)");
                    } else {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(name + String.format(positionNameShow, "(库" + (positionlist.get(position).getAmount() + positionlist.get(position).getDefectiveAmount()) + ")")));

                    }
                }
                // The window is dismissed and dropped, so the next tap builds a new one.
                popupWindow.dismiss();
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

    private void submitDataConfig() {
        // The loading dialog is dismissed in both callbacks, so it never stays up after the
        // request finishes.
        dialog.show();
        ProgressHelper.useDefaultApi();
        final UserAuthApi client = RetrofitClient.getInstance().getService(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 105);
        // Sends the whole config object as JSON with type 105, and the Flg value 0.
        map.put("ConfigValue", new Gson().toJson(isPurchaseCheckPrint));
        map.put("Flg", 0);
        client.insertUserConfig(RequestBodyBuilder.toRequestBody(map)).enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                dialog.dismiss();
                // Success needs both an HTTP success and a body status of "1". Otherwise nothing
                // visible changes except the loading dialog closing.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                    if (isPurchaseCheckPrint.isPurchaseCheckPrint()) {
                        viewHolder.cbSelectPrint.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        viewHolder.cbSelectPrint.setImageResource(R.mipmap.pic_weixuan);
                    }

                    callBack.onPurchaseCheckPrintEdit(isPurchaseCheckPrint.isPurchaseCheckPrint());
                }

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                dialog.dismiss();

            }
        });
    }

    /**
     * ButterKnife fills every annotated field from the inflated layout when the holder is
     * constructed. Each id must exist in that layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_shou_num)
        TextView tvShouNum;
        @BindView(R.id.ccl_shou)
        CarCountLayout cclShou;
        @BindView(R.id.tv_can_num)
        TextView tvCanNum;
        @BindView(R.id.ccl_can)
        CarCountLayout cclCan;
        @BindView(R.id.tv_fei_num)
        TextView tvFeiNum;
        @BindView(R.id.ccl_fei)
        CarCountLayout cclFei;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_scan_tip)
        TextView tvScanTip;
        @BindView(R.id.ll_scan_layout)
        LinearLayout llScanLayout;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.ll_select_print)
        LinearLayout llSelectPrint;
        @BindView(R.id.tv_notyet_num)
        TextView tvNotyetNum;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.cb_select_print)
        ImageView cbSelectPrint;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * getItem and getItemId both return the position. getView inflates a new row each time without
     * reusing convertView, and renders the text as HTML so the stock suffix keeps its colour.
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(Html.fromHtml(list.get(position)));
            return view;
        }

    }

    /**
     * The host's hooks. submit receives the counts and chosen position, with isAutoOpen true only
     * when addPart completes the count. onScan and onScanPrint react to scans, and
     * onPurchaseCheckPrintEdit reports a saved print toggle.
     */
    public interface CallBack {

        void submit(int number, int canNumber, int feiNumber, int positionId, boolean isAutoOpen);

        void onScan();

        void onScanPrint(PurchaseDetailVO.ContentBean contentBean, int positionId, String positionName);

        void onPurchaseCheckPrintEdit(boolean isPurchaseCheckPrint);

    }

    /**
     * Handles one more scan of the same part. If this scan reaches totalAmount, it submits and
     * closes. Below that, it increments cclShou and updates the tip. At full count it only plays
     * the repeat sound.
     */
    public void addPart() {

        // With totalAmount 10 and cclShou 9, this scan is the last unit. The can + fei check runs
        // against the current 9, and the submit sends 10.
        if (viewHolder.cclShou.getCountValue() + 1 == totalAmount) {//已经全部赋值最大值
            if (viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue() <= viewHolder.cclShou.getCountValue()) {
                if (isPurchaseCheckPrint.isPurchaseCheckPrint()) {
                    callBack.onScanPrint(contentBean, this.positionId, this.selectPositionName);
                }
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playTransferSuccessNum(viewHolder.cclShou.getCountValue() + 1 + viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue());
                }
                callBack.submit(viewHolder.cclShou.getCountValue() + 1, viewHolder.cclCan.getCountValue(), viewHolder.cclFei.getCountValue(), positionId, true);
                dismiss();
            } else {
                // When the check fails, the counter is not incremented and the dialog stays open.
                viewHolder.tvScanTip.setText("残次报废之和不能大于收货数");
            }

        } else {
            if (viewHolder.cclShou.getCountValue() != totalAmount) {

                if (isPurchaseCheckPrint.isPurchaseCheckPrint()) {
                    callBack.onScanPrint(contentBean, positionId, selectPositionName);
                }
                // The increment comes after the print callback and before the voice and tip, which
                // therefore report the new total. For example, 5 becomes 6.
                viewHolder.cclShou.setCountValue(viewHolder.cclShou.getCountValue() + 1);
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playTransferSuccessNum(viewHolder.cclShou.getCountValue() + viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue());
                }
                viewHolder.tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货数" + (viewHolder.cclShou.getCountValue() + viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue()));
            } else {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playVoiceRepeat(mContext);
                }

            }
        }
    }

    public void scanPosition(int positionId, String positionName) {
        // An invisible add icon means the position slots are full. Then only positions already in
        // positionlist are accepted, and others get a toast and a fail sound.
        if (viewHolder.ivSelectPosition.getVisibility() != View.VISIBLE) {
            int index = -1;
            for (int i = 0; i < positionlist.size(); i++) {
                if (positionlist.get(i).getPositionId() == positionId) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playSaomaSuccessThree(mContext);
                }

                if (positionlist.get(index).isNews()) {
                    viewHolder.tvNewCangwei.setText(positionName + "(新选)");
                } else {
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + (positionlist.get(index).getAmount() + positionlist.get(index).getDefectiveAmount()) + ")")));
                }

                this.positionId = positionId;
                this.selectPositionName = positionName;
            } else {
                CustomToast.showCustomToast(mContext, "该仓位与已用仓位不一致，不可用", false);
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(mContext);
                }
            }
        } else {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playSaomaSuccessThree(mContext);
            }
            // With free slots, any scanned position is taken through setPosition.
            setPosition(positionId, positionName);
        }
    }

    /**
     * Sets the chosen position, making sure positionlist holds at most one entry flagged isNews.
     */
    public void setPosition(int positionId, String positionName) {
        boolean isHas = false;
        int number = 0;
        // Walks backwards so removals do not shift indices still to visit. Every isNews entry is
        // dropped, and the stock of an existing match is summed.
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            if (positionlist.get(i).isNews()) {
                positionlist.remove(i);
            } else {
                if (positionlist.get(i).getPositionId() == positionId) {
                    isHas = true;
                    number = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
                }
            }
        }
        // An unknown id gets a new entry flagged isNews at index 0. For example, [new A, B(7)]
        // with id 9 becomes [new 9, B(7)].
        if (!isHas) {
            // This local shadows the field of the same name and is only the new list entry.
            MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
            contentBean.setPositionId(positionId);
            contentBean.setPositionName(positionName);
            contentBean.setNews(true);
            positionlist.add(0, contentBean);
            viewHolder.tvNewCangwei.setText(positionName + "(新选)");
        } else {
            viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + number + ")")));
        }

        this.positionId = positionId;
        this.selectPositionName = positionName;
    }


    /**
     * A silent exit. Zero or fewer cclShou just closes. Valid counts submit with isAutoOpen false.
     * Invalid counts close without submitting and without a toast.
     */
    public void submitData() {
        if (viewHolder.cclShou.getCountValue() <= 0) {
            PurchaseCheckShowDialog.this.dismiss();
        } else {

            if (viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue() <= viewHolder.cclShou.getCountValue()) {
                callBack.submit(viewHolder.cclShou.getCountValue(), viewHolder.cclCan.getCountValue(), viewHolder.cclFei.getCountValue(), PurchaseCheckShowDialog.this.positionId, false);
                dismiss();
            } else {
                dismiss();

            }

        }
    }


    /**
     * Tells the caller whether a scanned contract item is the part this dialog shows.
     */
    public boolean checkSamePart(long contractItemId) {
        if (contractItemId == contentBean.getContractItemId()) {
            return true;
        }
        return false;

    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Overwrites the tip line with any text the host passes in.
     */
    public void showScanTip(String scanTip) {
        viewHolder.tvScanTip.setText(scanTip);
    }
}
