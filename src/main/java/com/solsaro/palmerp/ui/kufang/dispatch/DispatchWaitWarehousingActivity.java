/*
 * Entry screen that builds five empty part rows from a row layout and manages up to three attached
 * photos. onCreate binds the activity's views, and initUI then labels the header, inflates the
 * rows through addView and wires the photo grid's add and tap listeners. Adding a photo checks the
 * count and the camera and storage permissions, then opens the Matisse picker for the remaining
 * slots. onActivityResult hands the picked URIs to luban, which compresses them one after another
 * and appends each result to the shared mediaAdapter. Tapping a photo turns the adapter's URIs
 * into paths or URLs and opens them in a full-size viewer.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaSmallAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.permission.CodecUtil;
import app.permission.PartNumberFormatter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import app.network.Logger;
import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;
import android.support.v4.content.ContextCompat;

public class DispatchWaitWarehousingActivity extends BaseActivity {

    /**
     * ButterKnife.bind(this) in onCreate fills these fields, so each of them is null until that
     * call has run.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.iv_add_supplier)
    ImageView ivAddSupplier;
    @BindView(R.id.tv_purchase_man)
    TextView tvPurchaseMan;
    @BindView(R.id.iv_del_purchase_man)
    ImageView ivDelPurchaseMan;
    @BindView(R.id.edit_supplier_no)
    EditText editSupplierNo;
    @BindView(R.id.iv_del_supplier_no)
    ImageView ivDelSupplierNo;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.iv_del_purchase_date)
    ImageView ivDelPurchaseDate;
    @BindView(R.id.edit_logistics_price)
    EditText editLogisticsPrice;
    @BindView(R.id.iv_del_logistics_price)
    ImageView ivDelLogisticsPrice;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.tv_send_status)
    TextView tvSendStatus;
    @BindView(R.id.iv_del_send_status)
    ImageView ivDelSendStatus;
    @BindView(R.id.tv_settlement_status)
    TextView tvSettlementStatus;
    @BindView(R.id.iv_del_settlement_status)
    ImageView ivDelSettlementStatus;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.iv_del_invoice)
    ImageView ivDelInvoice;
    @BindView(R.id.tv_invoice_cost)
    TextView tvInvoiceCost;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.image_recycleview)
    NoSRecycleView imageRecycleview;

    /**
     * The row layout reuses this id and tv_supplier_name. Binding runs before any row is added, so
     * these fields cannot pick up a row's view.
     */
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_supplier_name_show)
    TextView tvSupplierNameShow;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_purchase_man_show)
    TextView tvPurchaseManShow;
    @BindView(R.id.tv_supplier_no_show)
    TextView tvSupplierNoShow;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_item_layout)
    LinearLayout llItemLayout;

    /**
     * Holds the picked, compressed photo URIs. Its list is the one count that the add listener and
     * maxSelectable check against the limit of three.
     */
    private MediaSmallAdapter mediaAdapter;
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Used as the request code for both the camera permission request and the storage permission
     * request.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Request code passed to the Matisse picker. onActivityResult acts only on results that carry
     * this value.
     */
    private int REQUEST_CODE = 0x111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_wait_warehousing);
        // Binding must come before initUI, which writes to bound views and appends rows to
        // llItemLayout.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI(){
        titleNameText.setText("急件入库");
        tvSupplierNameShow.setText(PartNumberFormatter.spreadCharacters( "供应商", 4));
        tvPurchaseManShow.setText(PartNumberFormatter.spreadCharacters( "采购员", 4));

        // Always builds exactly five rows. addView sets only the logistics label in each, so all
        // other row fields start empty.
        for (int i=0;i<5;i++){
            addView();
        }

        // Three-column vertical grid, the same as the picker's spanCount and the three-photo
        // limit.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaSmallAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaSmallAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The limit counts the photos already in the adapter, so with 3 present the picker
                // is never opened.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                    return;
                }
                // A missing permission is requested and the tap ends there. The picker opens only
                // on a tap made while both camera and storage access are already granted.
                if (ContextCompat.checkSelfPermission(DispatchWaitWarehousingActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DispatchWaitWarehousingActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    return;
                }
                if (ContextCompat.checkSelfPermission(DispatchWaitWarehousingActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(DispatchWaitWarehousingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSIONS_REQUEST_CODE);
                    return;
                }
                // maxSelectable allows only the free slots: with 1 photo attached, at most 2 can
                // be picked, so the total never goes past 3. Camera capture is off, and the
                // capture strategy uses the file provider authority that luban checks for.
                Matisse.from(DispatchWaitWarehousingActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(true)
                        .capture(false)
                        .spanCount(3)
                        .maxSelectable(3 - mediaAdapter.getList().size())
                        .autoHideToolbarOnSingleTap(false)
                        .maxOriginalSize(10)
                        .showPreview(true)
                        .imageEngine(new MyGlideEngine())
                        .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                        .forResult(REQUEST_CODE);
            }
        });

        mediaAdapter.setOnItemClickListener(new MediaSmallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Builds showList from the adapter's URIs. Local URIs are turned into file paths
                // and dropped when they don't resolve, while URIs whose text starts with http are
                // passed through as they are.
                if (mediaAdapter.getList().size() > 0){
                    List<Uri> list = mediaAdapter.getList();
                    List<String> showList = new ArrayList<>();
                    int showPosition = position;
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).toString()!=null){
                            if (!list.get(i).toString().startsWith("http")){
                                String mPath = CodecUtil.getImagePathFromUri(DispatchWaitWarehousingActivity.this, list.get(i));
                                if (!TextUtils.isEmpty(mPath)){
                                    showList.add(mPath);
                                } else if (i < position) {
                                    // Example: three local photos, index 2 tapped, and index 0
                                    // fails to resolve. showList then holds 2 entries and
                                    // showPosition becomes 1.
                                    showPosition--;
                                }
                            } else {
                                if (!TextUtils.isEmpty(list.get(i).toString())){
                                    showList.add(list.get(i).toString());
                                }
                            }
                        }
                    }

                    try {
                        // When entries were dropped, showList is shorter than the adapter list, so
                        // the tapped position is shifted back by the entries dropped before it.
                        if (showList.size() > 0){
                            ArrayList<CharSequence> infoList = new ArrayList<>();
                            for (int i=0;i<showList.size();i++){
                                infoList.add(showList.get(i));
                            }
                            Intent mIntent = new Intent(DispatchWaitWarehousingActivity.this, ShowBigImageByUrlActivity.class);
                            mIntent.putExtra("imgList",infoList);
                            // The clamp covers a tapped entry that was itself dropped. If the last
                            // of three photos is tapped and fails to resolve, showPosition stays 2
                            // while showList holds 2, so index 1 is shown.
                            mIntent.putExtra("position",Math.min(showPosition, showList.size() - 1));
                            // The viewer gets the D080202 config value as an extra only when the
                            // D080201 config equals "1".
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                mIntent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(mIntent);
                        }


                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * Inflates one row without a parent, binds a throwaway ViewHolder to it only to set the
     * logistics label, then appends the row to llItemLayout.
     */
    private void addView(){
        View view = LayoutInflater.from(this).inflate( R.layout.item_dispatch_wait_warehousing_list,null);
        ViewHolder holder = new ViewHolder(view);

        holder.tvLogisticsPriceShow.setText(PartNumberFormatter.spreadCharacters( "物流费", 4));

        llItemLayout.addView(view);
    }

    /**
     * Compresses the picked photos one at a time, starting at index. The next photo only starts
     * after the previous one finishes, so photos are added to the adapter in the order they were
     * picked.
     */
    private void luban(List<Uri> photosPathList, int index) {
        Uri uri = photosPathList.get(index);
        String mPath;
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        }

        // URIs from the app's own file provider go through resolveUriPath. All others go through
        // getImagePathFromUri.
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            mPath = CodecUtil.resolveUriPath(DispatchWaitWarehousingActivity.this, uri);
        } else {
            mPath = CodecUtil.getImagePathFromUri(DispatchWaitWarehousingActivity.this, uri);
        }

        // An unresolved path skips this photo but moves on to the next one, so a single bad entry
        // does not stop the rest.
        if (TextUtils.isEmpty(mPath)) {
            showToast("图片获取失败", false);
            if (index + 1 < photosPathList.size()) {
                luban(photosPathList, index + 1);
            }
            return;
        }

        Logger.info("图片路径---" + mPath);
        // Compresses on CompressScheduler.io() with quality 80 within 640 by 640. Only the success
        // and error callbacks start the next index, which is what keeps the chain going and the
        // order intact.
        ImageCompressor.with(DispatchWaitWarehousingActivity.this, new File(mPath))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each compressed file is added as its own one-item list right away, so
                        // the grid grows one photo at a time as compressions finish.
                        List<Uri> mList = new ArrayList<>();
                        mList.add(Uri.fromFile(file));
                        mediaAdapter.addList(mList);
                        mediaAdapter.notifyDataSetChanged();
                        // compress the selected pictures one after another
                        if (index + 1 < photosPathList.size()) {
                            luban(photosPathList, index + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression still advances to the next index, so the chain
                        // reaches the last picked photo either way.
                        showToast("图片压缩失败", false);
                        if (index + 1 < photosPathList.size()) {
                            luban(photosPathList, index + 1);
                        }
                    }
                })
                .setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640)
                .setMaxHeight(640)
                .setMode(1)
                .launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return before any data is read.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE && data != null) {
            List<Uri> photosPathList = Matisse.obtainResult(data);
            // An empty pick starts nothing, since luban reads index 0 at once.
            if (photosPathList.size() > 0) {
                luban(photosPathList, 0);
            }
        }
    }

    /**
     * Holds one row's views. ButterKnife.bind(this, view) fills its fields through
     * DispatchWaitWarehousingActivity$ViewHolder_ViewBinding, searching only inside the given row
     * view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_sn)
        TextView tvSn;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_custom_name)
        TextView tvCustomName;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_price_sale)
        TextView tvPriceSale;
        @BindView(R.id.tv_price_cose)
        TextView tvPriceCose;
        @BindView(R.id.edit_price_purchase)
        EditText editPricePurchase;
        @BindView(R.id.iv_del_price_purchase)
        ImageView ivDelPricePurchase;
        @BindView(R.id.ccl_num_purchase)
        CarCountLayout cclNumPurchase;
        @BindView(R.id.tv_price_purchase)
        TextView tvPricePurchase;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.edit_price_mu)
        EditText editPriceMu;
        @BindView(R.id.iv_del_price_mu)
        ImageView ivDelPriceMu;
        @BindView(R.id.tv_logistics_price_show)
        TextView tvLogisticsPriceShow;
        @BindView(R.id.edit_price_wu)
        EditText editPriceWu;
        @BindView(R.id.iv_del_price_wu)
        ImageView ivDelPriceWu;
        @BindView(R.id.edit_price_qi)
        EditText editPriceQi;
        @BindView(R.id.iv_del_price_qi)
        ImageView ivDelPriceQi;
        @BindView(R.id.tv_price_invoice)
        TextView tvPriceInvoice;
        @BindView(R.id.tv_price_invoice_cost)
        TextView tvPriceInvoiceCost;

        /**
         * Binding throws if the row view lacks any of the ids above, so the row layout and these
         * fields must stay in step.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
