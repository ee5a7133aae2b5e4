/*
 * Shows a dialog for editing one packed box: length, width, height, a length unit, the computed
 * volume, the weight and a grid of photos. The constructor fills the fields from the passed values
 * and wires the listeners. Typing in any dimension, or picking a unit from a popup list, reruns
 * sumPartVolume, which writes the volume in cubic metres. Confirm checks the entries, builds a map
 * of the box values and passes it to the DialogCallBack together with the adapter's photo Uris and
 * the constructor's image list; the dialog does not dismiss itself there. Adding a photo asks the
 * callback via onClickAddImage, and the host returns the picked Uris through addImage.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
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
import com.solsaro.palmerp.vo.PartImageListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.permission.CodecUtil;
import app.permission.MoneyFormatter;

public class WarehousePackageNewBoxEditDialog extends Dialog {
    private Context mContext;
    /**
     * Bound views; created in init before any listener is attached, and read by every listener and
     * by sumPartVolume.
     */
    private ViewHolder viewHolder;
    /**
     * Owns the photo Uri list; getList() is the live list that is appended to, counted for the
     * limit and sent on confirm.
     */
    private MediaAdapter mediaAdapter;
    private DialogCallBack dialogCallBack;
    /**
     * Rebuilt on every showPopuWindow call over the shared unit list.
     */
    private LitviewAdapter adapter;
    /**
     * Set to null by the unit click handler before each showPopuWindow call, so a new window is
     * created each time.
     */
    private PopupWindow popupWindow;
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Unit choices shown in the popup; cleared and refilled on each unit tap and read by reference
     * through LitviewAdapter and the item click handler.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Note the parameter order length, height, width; init receives them in the same order.
     */
    public WarehousePackageNewBoxEditDialog(Context context, DialogCallBack listener, int boxNumber, long businessBoxId, double boxWeight, double boxLength, double boxHeight, double boxWidth, double volume, String volumeUnit, List<PartImageListBean.ContentBean> imageList) {
        super(context, R.style.VinResultDialogStyle);
        init(context, listener, boxNumber, businessBoxId, boxWeight, boxLength, boxHeight, boxWidth, volume, volumeUnit, imageList);
    }

    /**
     * Steps run in order: inflate and bind, attach click handlers, set up the photo grid, fill the
     * texts, then attach the dimension watchers, and finally set the content view.
     */
    private void init(final Context context, final DialogCallBack listener, int boxNumber, final long businessBoxId, double boxWeight, double boxLength, double boxHeight, double boxWidth, double volume, String volumeUnit, final List<PartImageListBean.ContentBean> imageList) {
        this.mContext = context;
        this.dialogCallBack = listener;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_package_new_box_edit, null);
        viewHolder = new ViewHolder(v);
        // Taps on the outer root area close the dialog.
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

        // Setting a listener, even null, makes the content view clickable, so taps inside it are
        // consumed and do not reach llRootView's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts only all three dimensions empty or all three filled; e.g. length 10 with
                // width empty falls to the else branch and shows a toast.
                if ((TextUtils.isEmpty(viewHolder.edBoxLength.getText().toString()) && TextUtils.isEmpty(viewHolder.edBoxWidth.getText().toString()) && TextUtils.isEmpty(viewHolder.edBoxHeight.getText().toString()))
                        || (!TextUtils.isEmpty(viewHolder.edBoxLength.getText().toString()) && !TextUtils.isEmpty(viewHolder.edBoxWidth.getText().toString()) && !TextUtils.isEmpty(viewHolder.edBoxHeight.getText().toString()))) {
                    // A non-empty weight must pass MoneyFormatter.isValidAmount; otherwise a toast
                    // is shown and nothing is sent.
                    if (!TextUtils.isEmpty(viewHolder.edBoxWeight.getText().toString()) && !MoneyFormatter.isValidAmount(viewHolder.edBoxWeight.getText().toString())) {
                        CustomToast.showCustomToast(mContext, "重量不能超过2位小数", false);
                        return;
                    }
                    // Numeric entries go in as Double when parsed, but as Integer 0 when empty or
                    // unparsable, so consumers must read them as Number.
                    Map<String, Object> map = new HashMap<>();
                    map.put("BusinessBoxId", businessBoxId);
                    // A text such as "1.2" parses, while "1.2.3" throws and falls back to 0.
                    try {
                        if (!TextUtils.isEmpty(viewHolder.edBoxLength.getText().toString())) {
                            map.put("BoxLength", Double.parseDouble(viewHolder.edBoxLength.getText().toString()));
                        } else {
                            map.put("BoxLength", 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put("BoxLength", 0);
                    }
                    try {
                        if (!TextUtils.isEmpty(viewHolder.edBoxWidth.getText().toString())) {
                            map.put("BoxWidth", Double.parseDouble(viewHolder.edBoxWidth.getText().toString()));
                        } else {
                            map.put("BoxWidth", 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put("BoxWidth", 0);
                    }
                    try {
                        if (!TextUtils.isEmpty(viewHolder.edBoxHeight.getText().toString())) {
                            map.put("BoxHeight", Double.parseDouble(viewHolder.edBoxHeight.getText().toString()));
                        } else {
                            map.put("BoxHeight", 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put("BoxHeight", 0);
                    }
                    // Volume and its unit are sent as the displayed strings, taken from
                    // sumPartVolume or the initial formatted value.
                    map.put("BoxVolume", viewHolder.tvBoxVolume.getText().toString());
                    map.put("BoxVolumeUnit", viewHolder.tvBoxUnitVolume.getText().toString());
                    try {
                        if (!TextUtils.isEmpty(viewHolder.edBoxWeight.getText().toString())) {
                            map.put("BoxWeight", Double.parseDouble(viewHolder.edBoxWeight.getText().toString()));
                        } else {
                            map.put("BoxWeight", 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put("BoxWeight", 0);
                    }
                    // Weight unit is fixed; the dialog offers no choice for it.
                    map.put("BoxWeightUnit", "kg");
                    // imageList here is the init parameter, not the field, so the host gets back
                    // the list it passed in alongside the current Uris.
                    listener.onitemclick(map, mediaAdapter.getList(), imageList, businessBoxId);
                } else {
                    CustomToast.showCustomToast(mContext, "长宽高需同时输入", false);
                }
            }
        });

        // Three columns; 1 is the vertical orientation constant.
        viewHolder.imageRecycleview.setLayoutManager(new GridLayoutManager(mContext, 3, 1, false));
        mediaAdapter = new MediaAdapter(mContext, 1);
        viewHolder.imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // With 3 photos the toast is shown; with 2 the host is asked to add, receiving the
                // current count 2.
                if (mediaAdapter.getList().size() >= 3) {
                    CustomToast.showCustomToast(mContext, "最多上传3张", false);
                } else {
                    listener.onClickAddImage(mediaAdapter.getList().size());
                }
            }
        });

        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Local Uris are resolved to file paths through CodecUtil and dropped if that
                // yields empty; http Uris are passed on as their strings.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> uriList = mediaAdapter.getList();
                    List<String> pathList = new ArrayList<>();
                    for (int i = 0; i < uriList.size(); i++) {
                        String path = "";
                        if (uriList.get(i).toString() != null) {
                            if (!uriList.get(i).toString().startsWith("http")) {
                                path = CodecUtil.getImagePathFromUri(mContext, uriList.get(i));
                                if (!TextUtils.isEmpty(path)) {
                                    pathList.add(path);
                                }
                            } else {
                                if (!TextUtils.isEmpty(uriList.get(i).toString())) {
                                    pathList.add(uriList.get(i).toString());
                                }
                            }
                        }
                    }
                    try {
                        if (pathList.size() > 0) {
                            // Paths are copied into a CharSequence list and sent to the image
                            // viewer with the tapped position.
                            ArrayList<CharSequence> imgList = new ArrayList<>();
                            for (int i = 0; i < pathList.size(); i++) {
                                imgList.add(pathList.get(i));
                            }
                            Intent intent = new Intent(mContext, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imgList);
                            intent.putExtra("position", position);
                            // The shop-name extra is added only when this merchant config value
                            // equals "1".
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201")))
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Preloads existing image URLs as Uris into the adapter's live list, so they count toward
        // the three-photo limit.
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                String url = "";
                url = imageList.get(i).getImageUrl();
                mediaAdapter.getList().add(Uri.parse(url));
            }
            mediaAdapter.notifyDataSetChanged();
        }
        viewHolder.tvBoxUnitVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps repeated taps from piling up duplicate entries.
                list.clear();
                popupWindow = null;
                list.add("cm");
                list.add("dm");
                list.add("m");
                showPopuWindow(viewHolder.tvBoxUnitVolume);
            }
        });
        // Weight is shown with two decimals, and dimensions and volume with six, using
        // MoneyFormatter's formats.
        viewHolder.edBoxWeight.setText(MoneyFormatter.twoDecimalFormat.format(boxWeight));
        viewHolder.edBoxLength.setText(MoneyFormatter.sixDecimalFormat.format(boxLength));
        viewHolder.edBoxHeight.setText(MoneyFormatter.sixDecimalFormat.format(boxHeight));
        viewHolder.edBoxWidth.setText(MoneyFormatter.sixDecimalFormat.format(boxWidth));
        viewHolder.tvBoxVolume.setText(MoneyFormatter.sixDecimalFormat.format(volume));
        // The label is fixed because sumPartVolume always converts to cubic metres, whatever
        // length unit is chosen.
        viewHolder.tvVolumeUnit.setText("m³");
        // An empty unit defaults to "m", so later recalculations take the metre branch.
        if (!TextUtils.isEmpty(volumeUnit)) {
            viewHolder.tvBoxUnitVolume.setText(volumeUnit);
        } else {
            viewHolder.tvBoxUnitVolume.setText("m");
            viewHolder.tvBoxVolume.setText(MoneyFormatter.sixDecimalFormat.format(volume));
        }
        // Watchers are attached after the initial setText calls, so pre-filling does not recompute
        // the volume and the passed volume is shown as given.
        viewHolder.edBoxLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolume();
            }
        });
        viewHolder.edBoxWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolume();
            }
        });
        viewHolder.edBoxHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolume();
            }
        });

        // Content view is set last, after every view has been configured.
        viewHolder.tvBoxNumber.setText(String.valueOf(boxNumber));
        setContentView(v);
    }

    /**
     * Plain list adapter over the shared unit list; each row shows one label.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvUserName = convertView.findViewById(R.id.tv_ware_house_name);
            tvUserName.setText(list.get(position));
            return convertView;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the label; callers read list.get(position) directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Builds a new list view and adapter on each call and shows the popup below the anchor v, as
     * wide as the anchor.
     */
    private void showPopuWindow(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(mContext, list);
        listview.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Caps the height at five rows measured from the first row; with the three units used
            // here this branch is not taken.
            if (adapter.getCount() > 5) {//如果listview的条目超过5个，就给popuwindow设置一个高度
                View itemView = adapter.getView(0, null, listview);// 参数1：position代表第几个item；参数2：ListView中的一个条目view的对象，可以给null；参数3：给ListView传递一个View
                itemView.measure(0, 0);
                popupWindow.setHeight(itemView.getMeasuredHeight() * 5);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // Transparent background together with outside-touch and focus so that a tap outside
            // closes the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a unit updates the label, recomputes the volume against it and closes
                // the popup.
                viewHolder.tvBoxUnitVolume.setText(list.get(position));
                sumPartVolume();
                popupWindow.dismiss();
            }
        });
        // Swaps the anchor's arrow icon while the popup is open; the dismiss listener below
        // restores the other icon.
        Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        viewHolder.tvBoxUnitVolume.setCompoundDrawables(null, null, nav_up, null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.icon_xiala_hei);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                viewHolder.tvBoxUnitVolume.setCompoundDrawables(null, null, nav_up, null);

            }
        });
    }

    /**
     * Parses all three dimensions as BigDecimal; if any is empty or non-numeric it returns early
     * and leaves the previous volume displayed.
     */
    private void sumPartVolume() {
        BigDecimal bigDecimalLength = null;
        BigDecimal bigDecimalWidth = null;
        BigDecimal bigDecimalHeight = null;
        try {
            bigDecimalLength = new BigDecimal(viewHolder.edBoxLength.getText().toString());
            bigDecimalWidth = new BigDecimal(viewHolder.edBoxWidth.getText().toString());
            bigDecimalHeight = new BigDecimal(viewHolder.edBoxHeight.getText().toString());
        } catch (Exception e) {
            return;
        }
        // cm multiplies by 0.01 three times: 10×20×30 = 6000 becomes 0.006000, shown as "0.006"
        // after stripping zeros. Double.toString gives "0.01", so the factor is exact.
        if (TextUtils.equals("cm", viewHolder.tvBoxUnitVolume.getText().toString())) {
            viewHolder.tvBoxVolume.setText(bigDecimalLength.multiply(bigDecimalWidth).multiply(bigDecimalHeight)
                    .multiply(new BigDecimal(Double.toString(0.01))).multiply(new BigDecimal(Double.toString(0.01)))
                    .multiply(new BigDecimal(Double.toString(0.01))).stripTrailingZeros().toPlainString());
        } else if (TextUtils.equals("dm", viewHolder.tvBoxUnitVolume.getText().toString())) {
            // dm scales by 0.1 cubed: 10×20×30 dm gives 6.000, shown as "6".
            viewHolder.tvBoxVolume.setText(bigDecimalLength.multiply(bigDecimalWidth).multiply(bigDecimalHeight)
                    .multiply(new BigDecimal(Double.toString(0.1))).multiply(new BigDecimal(Double.toString(0.1)))
                    .multiply(new BigDecimal(Double.toString(0.1))).stripTrailingZeros().toPlainString());
        } else if (TextUtils.equals("m", viewHolder.tvBoxUnitVolume.getText().toString())) {
            // Metres need no scaling: 1.5×2×3 = 9.00 is shown as "9"; toPlainString avoids
            // exponent notation. Any other unit text leaves the volume unchanged.
            viewHolder.tvBoxVolume.setText(bigDecimalLength.multiply(bigDecimalWidth).multiply(bigDecimalHeight)
                    .stripTrailingZeros().toPlainString());
        }
    }

    /**
     * Host contract: onitemclick receives the confirmed values, and onClickAddImage receives the
     * current photo count before an add.
     */
    public interface DialogCallBack {
        void onitemclick(Map<String, Object> map, List<Uri> list, List<PartImageListBean.ContentBean> imgList, long businessBoxId);

        void onClickAddImage(int position);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Appends the host's picked Uris to the adapter's live list; the three-photo limit is checked
     * only in the add handler before the host is asked.
     */
    public void addImage(List<Uri> list) {
        mediaAdapter.addList(list);
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * Fields stay non-private so the ViewBinding class can assign and clear them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_box_number)
        TextView tvBoxNumber;
        @BindView(R.id.ed_box_length)
        EditText edBoxLength;
        @BindView(R.id.ed_box_width)
        EditText edBoxWidth;
        @BindView(R.id.ed_box_height)
        EditText edBoxHeight;
        @BindView(R.id.tv_box_unit_volume)
        TextView tvBoxUnitVolume;
        @BindView(R.id.tv_box_volume)
        TextView tvBoxVolume;
        @BindView(R.id.ed_box_weight)
        EditText edBoxWeight;
        @BindView(R.id.image_recycleview)
        RecyclerView imageRecycleview;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_volume_unit)
        TextView tvVolumeUnit;

        /**
         * Binding throws if any annotated id is missing from the view or has the wrong type.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
