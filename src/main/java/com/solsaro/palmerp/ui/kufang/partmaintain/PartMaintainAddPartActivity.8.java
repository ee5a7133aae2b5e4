/*
 * Drives the screen for adding a part in part maintenance. It pairs each price field with a clear
 * icon and fills one shared string list to show a popup picker for unit, part type or goods type.
 * Scanned codes are routed by the selected tab: tab 0 fills the factory number, tab 2 goes to an
 * open OE-code dialog, and tab 4 goes to an open relation-code dialog or, if none is open, is
 * checked against contentBeanRelations. OE-code deletion first loads user config type 51, then
 * asks for confirmation and deletes through the API or from the local list, and may write a
 * changed sync flag back to that config. Picked images are compressed to at most 640 by 640 before
 * upload.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.graphics.Rect;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.NumberTypeAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.widget.PartMaintainOeTipDialog;
import com.solsaro.palmerp.widget.WareHouseEditOeCodeNewDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeNewDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import compresscallback.CompressListener;
import imagecompress.ImageCompressor;
import app.network.Logger;
import network.ApiCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import scheduler.CompressScheduler;
import app.permission.CodeValidator;
import app.permission.CodecUtil;
import app.permission.LabelPrintHelper;

public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.ed_buy_price)
    EditText edBuyPrice;
    @BindView(R.id.ed_buy_price_ssss)
    EditText edBuyPriceSsss;
    @BindView(R.id.ed_sale_price)
    EditText edSalePrice;
    @BindView(R.id.ed_sale_price_1)
    EditText edSalePrice1;
    @BindView(R.id.ed_sale_price_2)
    EditText edSalePrice2;
    @BindView(R.id.ed_sale_price_3)
    EditText edSalePrice3;
    @BindView(R.id.ed_sale_price_4)
    EditText edSalePrice4;
    @BindView(R.id.ed_sale_price_5)
    EditText edSalePrice5;
    @BindView(R.id.ed_sale_price_6)
    EditText edSalePrice6;
    @BindView(R.id.ed_sale_price_7)
    EditText edSalePrice7;
    @BindView(R.id.ed_sale_price_8)
    EditText edSalePrice8;
    @BindView(R.id.ed_sale_price_9)
    EditText edSalePrice9;
    @BindView(R.id.ed_sale_price_10)
    EditText edSalePrice10;
    @BindView(R.id.ed_sale_price_11)
    EditText edSalePrice11;
    @BindView(R.id.ed_sale_price_12)
    EditText edSalePrice12;
    @BindView(R.id.ed_sale_price_ssss)
    EditText edSalePriceSsss;
    @BindView(R.id.ed_sale_price_yx)
    EditText edSalePriceYx;
    @BindView(R.id.ed_sale_price_max)
    EditText edSalePriceMax;
    @BindView(R.id.ed_sale_price_min)
    EditText edSalePriceMin;
    @BindView(R.id.ed_batch_buy_price)
    EditText edBatchBuyPrice;
    @BindView(R.id.ed_transfer_price)
    EditText edTransferPrice;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.ed_fac_number)
    EditText edFacNumber;
    @BindView(R.id.tv_part_unit)
    TextView tvPartUnit;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;

    @BindView(R.id.iv_del_buy_price)
    ImageView ivDelBuyPrice;
    @BindView(R.id.iv_del_buy_price_ssss)
    ImageView ivDelBuyPriceSsss;
    @BindView(R.id.iv_del_sale_price)
    ImageView ivDelSalePrice;
    @BindView(R.id.iv_del_sale_price_1)
    ImageView ivDelSalePrice1;
    @BindView(R.id.iv_del_sale_price_2)
    ImageView ivDelSalePrice2;
    @BindView(R.id.iv_del_sale_price_3)
    ImageView ivDelSalePrice3;
    @BindView(R.id.iv_del_sale_price_4)
    ImageView ivDelSalePrice4;
    @BindView(R.id.iv_del_sale_price_5)
    ImageView ivDelSalePrice5;
    @BindView(R.id.iv_del_sale_price_6)
    ImageView ivDelSalePrice6;
    @BindView(R.id.iv_del_sale_price_7)
    ImageView ivDelSalePrice7;
    @BindView(R.id.iv_del_sale_price_8)
    ImageView ivDelSalePrice8;
    @BindView(R.id.iv_del_sale_price_9)
    ImageView ivDelSalePrice9;
    @BindView(R.id.iv_del_sale_price_10)
    ImageView ivDelSalePrice10;
    @BindView(R.id.iv_del_sale_price_11)
    ImageView ivDelSalePrice11;
    @BindView(R.id.iv_del_sale_price_12)
    ImageView ivDelSalePrice12;
    @BindView(R.id.iv_del_sale_price_ssss)
    ImageView ivDelSalePriceSsss;
    @BindView(R.id.iv_del_sale_price_yx)
    ImageView ivDelSalePriceYx;
    @BindView(R.id.iv_del_sale_price_max)
    ImageView ivDelSalePriceMax;
    @BindView(R.id.iv_del_sale_price_min)
    ImageView ivDelSalePriceMin;
    @BindView(R.id.iv_del_batch_buy_price)
    ImageView ivDelBatchBuyPrice;

    /**
     * Scans on tab 4 go into this dialog only while it is non-null and showing; otherwise they
     * start the add-or-edit lookup against contentBeanRelations.
     */
    WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog;
    /**
     * Together with type == 1, a false value sends OE deletions to the server; any other
     * combination only edits contentBeanOems locally.
     */
    private boolean isCopy;
    private WareHouseEditOeCodeNewDialog wareHouseEditOeCodeNewDialog;
    /**
     * Shared by every picker: setPopupWindowTag clears it and refills it with dict names, so its
     * positions line up with whichever source list filled it last.
     */
    private List<String> list = new ArrayList<>();//数据集合
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> goodsTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> partTypeList = new ArrayList<>();
    //弹窗显示
    private PopupWindow popupWindow;
    /**
     * Records which source list filled list: 2 for unit, 3 for part type, 4 for goods type.
     */
    private int popuTag = 0;
    /**
     * Only the value 1 (with isCopy false) selects server-side OE deletion.
     */
    private int type;
    /**
     * Searched by onScan to decide whether a scanned code edits an existing relation entry or adds
     * a new one.
     */
    private List<PartAddRelationCodeListVO.ContentBean> contentBeanRelations = new ArrayList<>();

    /**
     * Compresses the image at index i and passes the same list and index, plus the compressed
     * file's Uri, to the upload step. A null Uri shows a toast and stops the chain. i must be a
     * valid index, or get throws.
     */
    private void luban(List<Uri> uriUploadsss, int i) {
        Uri uriUpload = uriUploadsss.get(i);
        if (uriUpload == null) {
            showToast("\u56fe\u7247\u83b7\u53d6\u5931\u8d25", false);
            return;
        }
        // ImageCompressor works on a File, so the content Uri is first resolved to a filesystem
        // path.
        String filePath = CodecUtil.resolveUriPath(PartMaintainAddPartActivity.this, uriUpload);
        Logger.info("\u56fe\u7247\u8def\u5f84---" + filePath);
        ImageCompressor
                .with(PartMaintainAddPartActivity.this, new File(filePath))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed output, not the original, is what gets uploaded, wrapped
                        // as a file Uri.
                        uploadImgTencent(uriUploadsss, i, Uri.fromFile(file));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .setQuality(80)
                .setScheduler(CompressScheduler.getDefault())
                .setMaxWidth(640)
                .setMaxHeight(640)
                .setMode(1)
                .launch();
    }

    /**
     * Treats the soft keyboard as shown when the visible frame ends above two thirds of the decor
     * view height.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可视区域的高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Multiplying before dividing keeps integer precision (2 / 3 alone would be 0). Example:
        // height 1800 gives a threshold of 1200; rect.bottom 1000 returns true, while 1800 returns
        // false.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Empty codes are ignored. Tabs other than 0, 2 and 4 do nothing with a scan.
     */
    private void onScan(String code) {
        if (TextUtils.isEmpty(code)) return;
        if (tablayout.getSelectedTabPosition() == 0) {
            edFacNumber.setText(code);
            LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
        } else if (tablayout.getSelectedTabPosition() == 2) {
            if (wareHouseEditOeCodeNewDialog != null &&
                    wareHouseEditOeCodeNewDialog.isShowing()) {
                wareHouseEditOeCodeNewDialog.onscanRelationCode(code);
                LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
            }
        } else if (tablayout.getSelectedTabPosition() == 4) {
            if (wareHouseEditRelationCodeDialog != null &&
                    wareHouseEditRelationCodeDialog.isShowing()) {
                // 正在编辑关联码，按扫码类型处理
                if (CodeValidator.isAplCode(code) && wareHouseEditRelationCodeDialog.isCanScanSu()) {
                    checkSuCodeIsBind(code, -1, false);
                } else if (CodeValidator.isQrCode(code) && wareHouseEditRelationCodeDialog.isCanScanSu()) {
                    LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                    // Every occurrence of qrUrlPrefix is removed, so prefix + "ABC" is stored as
                    // "ABC".
                    wareHouseEditRelationCodeDialog.onscanRelationCode(code.replace(CodeValidator.qrUrlPrefix, ""));
                } else {
                    // 关联码不能修改为溯源码或拾车道码，阻止并提示用户
                    if (CodeValidator.isAplCode(code)) {
                        showToast("\u5173\u8054\u7801\u4e0d\u80fd\u4fee\u6539\u4e3a\u6eaf\u6e90\u7801", false);
                        LabelPrintHelper.playScanFail(this);
                        return;
                    }
                    if (CodeValidator.isQrCode(code)) {
                        showToast("\u5173\u8054\u7801\u4e0d\u80fd\u4fee\u6539\u4e3a\u62fe\u8f66\u9053\u7801", false);
                        LabelPrintHelper.playScanFail(this);
                        return;
                    }
                    LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                    wareHouseEditRelationCodeDialog.onscanRelationCode(code);
                }
            } else {
                // 查找是否已有相同关联码（D154004类型除外）
                int relationIndex = 0;
                boolean isAdd = true;
                if (contentBeanRelations.size() > 0) {
                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                        // The first match wins, and entries of type D154004 are skipped. For
                        // example, with [{X, D154004}, {X, other}], a scan of X matches index 1;
                        // with only the first entry it counts as new.
                        if (TextUtils.equals(code, contentBeanRelations.get(i).getRelationCode())
                                && !TextUtils.equals(contentBeanRelations.get(i).getRelationCodeType(), "D154004")) {//查看有无关联码重复则修改
                            isAdd = false;
                            relationIndex = i;
                            break;
                        }
                    }
                }
                // A new APL code goes to the bind check. One already on the part is refused with a
                // toast and the fail sound, and no dialog opens.
                if (CodeValidator.isAplCode(code)) {
                    if (isAdd) {
                        checkSuCodeIsBind(code, relationIndex, isAdd);
                    } else {
                        showToast("\u8be5\u6eaf\u6e90\u7801\u5df2\u5173\u8054\u5f53\u524d\u914d\u4ef6", false);
                        LabelPrintHelper.playScanFail(this);
                    }
                } else if (CodeValidator.isQrCode(code)) {
                    LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                    // An existing match opens the dialog at its index with an empty code, while a
                    // new code opens it with the prefix-stripped value.
                    showEditRelationDialog(relationIndex, isAdd, isAdd ? code.replace(CodeValidator.qrUrlPrefix, "") : "");
                } else {
                    // 其他码直接作为关联码
                    LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                    showEditRelationDialog(relationIndex, isAdd, isAdd ? code : "");
                }
            }
        }
    }

    /**
     * Stores the whole map as a JSON string under config type 51 with Flg 0. Both callbacks are
     * empty, so the screen neither waits on nor reports the result.
     */
    private void saveUserconfig(Map<String, Object> bodyMap) {
        Map<String, Object> params = new HashMap<>();
        params.put("ConfigType", 51);
        // Callers pass the loaded config map with one key changed, so the other keys are sent back
        // along with it.
        params.put("ConfigValue", new Gson().toJson(bodyMap));
        params.put("Flg", 0);
        initApi(UserAuthApi.class).insertUserConfig(RequestBodyBuilder.toRequestBody(params))
                .enqueue(new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Rebuilds list from the chosen source and clears popupWindow before showing the popup at the
     * matching TextView. An unknown tag still empties list and nulls the popup but shows nothing.
     */
    private void setPopupWindowTag(int popuTag) {
        list.clear();
        this.popuTag = popuTag;
        popupWindow = null;
        switch (popuTag) {
            case 2:
                for (int i = 0; i < unitList.size(); i++) {
                    list.add(unitList.get(i).getDictName());
                }
                showPopuWindow(tvPartUnit);
                break;
            case 3:
                for (int i = 0; i < partTypeList.size(); i++) {
                    list.add(partTypeList.get(i).getDictName());
                }
                showPopuWindow(tvPartType);
                break;
            case 4:
                for (int i = 0; i < goodsTypeList.size(); i++) {
                    list.add(goodsTypeList.get(i).getDictName());
                }
                showPopuWindow(tvGoodsType);
                break;
            default:
                break;
        }
    }

    /**
     * Each price field must be paired with its own clear icon; a mismatched pair would clear one
     * field while toggling another field's icon.
     */
    private void setPriceChange() {
        setPriceChangeListener(edSalePrice, ivDelSalePrice);
        setPriceChangeListener(edSalePrice1, ivDelSalePrice1);
        setPriceChangeListener(edSalePrice2, ivDelSalePrice2);
        setPriceChangeListener(edBatchBuyPrice, ivDelBatchBuyPrice);
        setPriceChangeListener(edSalePriceMax, ivDelSalePriceMax);
        setPriceChangeListener(edSalePriceMin, ivDelSalePriceMin);
        setPriceChangeListener(edTransferPrice, ivDelTransferPrice);
        setPriceChangeListener(edBuyPriceSsss, ivDelBuyPriceSsss);
        setPriceChangeListener(edBuyPrice, ivDelBuyPrice);
        setPriceChangeListener(edSalePriceSsss, ivDelSalePriceSsss);
        setPriceChangeListener(edSalePriceYx, ivDelSalePriceYx);
        setPriceChangeListener(edSalePrice3, ivDelSalePrice3);
        setPriceChangeListener(edSalePrice4, ivDelSalePrice4);
        setPriceChangeListener(edSalePrice5, ivDelSalePrice5);
        setPriceChangeListener(edSalePrice6, ivDelSalePrice6);
        setPriceChangeListener(edSalePrice7, ivDelSalePrice7);
        setPriceChangeListener(edSalePrice8, ivDelSalePrice8);
        setPriceChangeListener(edSalePrice9, ivDelSalePrice9);
        setPriceChangeListener(edSalePrice10, ivDelSalePrice10);
        setPriceChangeListener(edSalePrice11, ivDelSalePrice11);
        setPriceChangeListener(edSalePrice12, ivDelSalePrice12);
    }

    /**
     * Visibility changes only after the text changes, so the icon's starting state comes from the
     * layout.
     */
    private void setPriceChangeListener(EditText edSalePrice, ImageView delBuyPrice) {
        edSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the icon, so it only appears when there is something to
                // clear.
                if (edSalePrice.length() == 0) {
                    delBuyPrice.setVisibility(View.GONE);
                } else {
                    delBuyPrice.setVisibility(View.VISIBLE);
                }
            }
        });
        delBuyPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged above, which hides the icon again.
                edSalePrice.setText("");
            }
        });
    }

    /**
     * Always fetches user config type 51 before acting. A failed call or a status other than "1"
     * leaves the screen unchanged, and a network failure is ignored.
     */
    private void showEditOeDialog(int position, boolean isAdd, boolean isDel, boolean isAllDel) {
        UserAuthApi api = initApi(UserAuthApi.class);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("ConfigType", 51);
        requestEnqueue(true, api.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(params1)), new ApiCallback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    String configValue = null;
                    if (response.body().getContent() != null &&
                            !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        configValue = response.body().getContent().getConfigValue();
                    }
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(
                                    new TypeToken<Map<String, Object>>() {
                                    }.getType(), new NumberTypeAdapter())
                            .serializeNulls()
                            .create();
                    // A null or missing ConfigValue stays null, and Gson returns null for a null
                    // string, so bodyMap can be null below.
                    Map<String, Object> bodyMap = gson.fromJson(configValue, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    // Deletion shows a confirmation with the loaded config; any other request
                    // opens the edit dialog with that config.
                    if (isDel) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        if (isAllDel) {
                            builder = new SpannableStringBuilder("\u786e\u5b9a\u8981\u4e00\u952e\u5220\u9664\u5417\uff1f");
                        } else {
                            builder = new SpannableStringBuilder("\u786e\u5b9a\u8981\u5220\u9664\u5417\uff1f");
                        }
                        PartMaintainOeTipDialog warehouseEditOeTipDialog = new PartMaintainOeTipDialog(PartMaintainAddPartActivity.this, bodyMap, builder, new PartMaintainOeTipDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int itemPosition, int flg, boolean isAllDelete) {
                                // Bulk delete via the server collects entries of type D147002,
                                // plus custom entries of type D147003. Because && binds tighter
                                // than ||, D147002 entries qualify whether or not they are custom.
                                if (isAllDel) {
                                    if (type == 1 && !isCopy) {
                                        List<PartMaintainNumberListVO.ContentBean> listPartNumbers = new ArrayList<>();
                                        for (int i = 0; i < contentBeanOems.size(); i++) {
                                            if (TextUtils.equals(contentBeanOems.get(i).getPartNumberType(), "D147002") || TextUtils.equals("D147003", contentBeanOems.get(i).getPartNumberType()) && contentBeanOems.get(i).isIsCustom()) {
                                                listPartNumbers.add(contentBeanOems.get(i));
                                            }
                                        }
                                        if (listPartNumbers.size() > 0) {
                                            // The dialog's isAllDelete choice picks the batch
                                            // endpoint; otherwise deletion runs item by item from
                                            // index 0.
                                            if (isAllDelete) {//一键删除相同编码,接口
                                                deleteOeNumberBatch(listPartNumbers);
                                            } else {
                                                deleteOeNumber(listPartNumbers, 0);
                                            }
                                        } else {
                                            showToast("\u6682\u65e0\u53ef\u5220\u9664OE\u7801", false);
                                        }
                                    } else {
                                        // In local mode a bulk delete simply empties the list and
                                        // refreshes the adapter.
                                        contentBeanOems.clear();
                                        partMaintainOeCodeAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (type == 1 && !isCopy) {
                                        List<PartMaintainNumberListVO.ContentBean> listPartNumbers = new ArrayList<>();
                                        for (int i = 0; i < contentBeanOems.size(); i++) {
                                            // Gathers every entry sharing the part number at
                                            // position, including that entry itself.
                                            if (TextUtils.equals(contentBeanOems.get(position).getPartNumber(), contentBeanOems.get(i).getPartNumber())) {
                                                listPartNumbers.add(contentBeanOems.get(i));
                                            }
                                        }
                                        if (isAllDelete) {//一键删除相同编码,接口
                                            deleteOeNumberBatch(listPartNumbers);
                                        } else {
                                            deleteOeNumber(listPartNumbers, 0);
                                        }
                                        // Writes isAllDelete back only when it differs from the
                                        // stored flag; a missing flag counts as false. Example:
                                        // stored true and the user picks false, so false is saved;
                                        // flag absent and false picked, so nothing is saved. With
                                        // no config at all, a new map holding only the flag is
                                        // saved when it is true.
                                        if (bodyMap != null) {//更新保存配置信息
                                            if (bodyMap.get("IsSyncSamePartNumbOrOE_Oprate") != null) {
                                                // The stored value must be a Boolean for this
                                                // unboxing cast to succeed.
                                                if ((boolean) bodyMap.get("IsSyncSamePartNumbOrOE_Oprate") != isAllDelete) {
                                                    bodyMap.put("IsSyncSamePartNumbOrOE_Oprate", isAllDelete);
                                                    saveUserconfig(bodyMap);
                                                }
                                            } else {
                                                if (isAllDelete) {
                                                    bodyMap.put("IsSyncSamePartNumbOrOE_Oprate", isAllDelete);
                                                    saveUserconfig(bodyMap);
                                                }
                                            }
                                        } else {
                                            if (isAllDelete) {
                                                Map<String, Object> bodyOMap = new HashMap<>();
                                                bodyOMap.put("IsSyncSamePartNumbOrOE_Oprate", isAllDelete);
                                                saveUserconfig(bodyOMap);
                                            }
                                        }
                                    } else {
                                        // Local mode removes just the chosen row, so position must
                                        // still be valid in contentBeanOems.
                                        contentBeanOems.remove(position);
                                        partMaintainOeCodeAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                        warehouseEditOeTipDialog.show();
                    } else {
                        showEditOeDialogWithConfig(position, isAdd, bodyMap);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {
            }
        });
    }

}
