/*
 * Collects the data for a batch pickup of several logistics records. It shows how many records and
 * items are in the batch, takes an optional remark and up to nine attached images, and on confirm
 * hands a request map and the image URIs to DialogCallBack. Tapping the add tile asks the caller
 * through onClickAddImage, and addImage appends URIs to the grid from outside. Tapping an attached
 * image opens a full-screen preview of all attached images. The confirm handler does not dismiss,
 * while cancel, close and a tap on the root do.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class WarehouseLogisticsPickupBatchDialog extends Dialog {

    private MediaAdapter mediaAdapter;
    private DialogCallBack dialogCallBack;
    private Context mContext;
    private ViewHolder viewHolder;
    private String logisticsSettlementType;
    private long assCompanyId;

    public WarehouseLogisticsPickupBatchDialog(Context context, List<LogisticsPickupListVO.Content> contentBeans, int amount, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBeans, amount, dialogCallBack);
    }

    private void init(Context context, final List<LogisticsPickupListVO.Content> contentBeans, int amount, final DialogCallBack dialogCallBack) {
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_logistics_pickup_batch, null);
        viewHolder = new ViewHolder(view);
        // The order count is the size of the record list and the item count is the amount argument
        // as given, each followed by a fixed suffix; for example, 3 records and amount 12 show 3
        // and 12.
        viewHolder.tvOrderNum.setText(String.valueOf(contentBeans.size()) + "单");
        viewHolder.tvItemNum.setText(String.valueOf(amount) + "件");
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
        // A null listener still makes the content panel clickable, so taps inside it are consumed
        // and do not reach the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built at tap time, so it uses the remark text and images present
                // at that moment; ContractIds holds each record's id in list order, duplicates
                // included.
                List<Long> contractIds = new ArrayList<>();
                for (LogisticsPickupListVO.Content content : contentBeans) {
                    contractIds.add(content.getId());
                }
                Map<String, Object> map = new HashMap<>();
                map.put("ContractIds", contractIds);
                map.put("PickUser", LoginUtil.getUserId(WarehouseLogisticsPickupBatchDialog.this.mContext));
                // PickTime is the current time, formatted in the device's default time zone and
                // locale.
                map.put("PickTime", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date()));
                map.put("Remark", viewHolder.edRemark.getText().toString());
                // mediaAdapter is read when the button is tapped, so assigning it further down in
                // init is safe; the dialog stays open after this call.
                dialogCallBack.onitemclick(map, mediaAdapter.getList());
            }

        });
        viewHolder.imageRecycleview.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(mContext, 3);
        viewHolder.imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Nine is the limit: with 9 images attached the tap only shows a toast, and with 8
                // it calls onClickAddImage(8) with the current count.
                if (mediaAdapter.getList().size() >= 9) {
                    CustomToast.showCustomToast(mContext, "最多上传9张", false);
                } else {
                    dialogCallBack.onClickAddImage(mediaAdapter.getList().size());
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position is the tapped index in the adapter's URI list, and nothing happens when
                // that list is empty.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> listUrl = new ArrayList<>();
                    // viewPosition ends up as the number of preview paths collected before the
                    // tapped image. With three images where the second resolves to no path,
                    // tapping the third gives two paths and a start page of 1.
                    int viewPosition = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            viewPosition = listUrl.size();
                        }
                        if (list.get(i).toString() != null) {
                            // URIs not starting with "http" are resolved to a local file path,
                            // remote ones are kept as their string, and entries that come out
                            // empty are left out of the preview.
                            if (!list.get(i).toString().startsWith("http")) {
                                String imagePathFromUri = CodecUtil.getImagePathFromUri(mContext, list.get(i));
                                if (!TextUtils.isEmpty(imagePathFromUri)) {
                                    listUrl.add(imagePathFromUri);
                                }
                            } else {
                                if (!TextUtils.isEmpty(list.get(i).toString())) {
                                    listUrl.add(list.get(i).toString());
                                }
                            }
                        }
                    }
                    // Errors while building or starting the preview are printed and swallowed, so
                    // a failed preview leaves the dialog unchanged.
                    try {
                        if (listUrl.size() > 0) {
                            // The paths are copied into an ArrayList because putExtra takes it as
                            // a Serializable, which the List-typed variable does not satisfy.
                            ArrayList<String> arrayList = new ArrayList<>();
                            for (int i = 0; i < listUrl.size(); i++) {
                                arrayList.add(listUrl.get(i));
                            }
                            Intent intent = new Intent(mContext, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", arrayList);
                            // The tapped item's index within the preview list is sent as the start
                            // page of the preview.
                            intent.putExtra("position", Math.min(viewPosition, listUrl.size() - 1));
                            // The shop-name extra is added only when the merchant setting for the
                            // first key equals "1", and its value is the setting for the second
                            // key.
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
        viewHolder.edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the remark has text; this runs after every
                // edit, including the clear below.
                if (viewHolder.edRemark.length() == 0) {
                    viewHolder.ivDelRemark.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelRemark.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides the icon again.
                viewHolder.edRemark.setText("");
            }

        });
        setContentView(view);
    }

    /**
     * Appends the given URIs to the grid and redraws it. The nine-image limit is checked only in
     * the add handler, so this appends every URI it receives.
     */
    public void addImage(List<Uri> images) {
        mediaAdapter.addList(images);
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * onitemclick gets the request map built on confirm plus the attached URIs, and
     * onClickAddImage gets the number of images already attached.
     */
    public interface DialogCallBack {
        void onitemclick(Map<String, Object> map, List<Uri> uriList);

        void onSelectAss();

        void onClickAddImage(int size);
    }

    /**
     * ButterKnife fills all twelve view fields in the constructor, before init reads any of them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_item_num)
        TextView tvItemNum;
        @BindView(R.id.ed_remark)
        EditText edRemark;
        @BindView(R.id.iv_del_remark)
        ImageView ivDelRemark;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
