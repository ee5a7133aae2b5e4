/*
 * Drives a screen for adding or editing a part record: it relabels the price inputs from merchant
 * configuration and loads goods types, units, business types and images from the server into the
 * bound views. The field type picks the mode (0 add, 1 edit), and every response handler branches
 * on it. In add mode a default entry is preselected; in edit mode the code already held in
 * goodsType, unitId or bussinessTypeId is matched to show its name. Those codes, plus partId and
 * brandId, must be set before the matching request is sent, since the handlers read them when the
 * reply arrives. Failures are ignored, and a non-"1" status shows the server message as a toast
 * when a body exists.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaMoveAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartImageOperationVO;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.permission.PermissionChecker;

import callback.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.ed_batch_buy_price)
    EditText edBatchBuyPrice;
    @BindView(R.id.ed_sale_price)
    EditText edSalePrice;
    @BindView(R.id.ed_sale_price_1)
    EditText edSalePrice1;
    @BindView(R.id.ed_sale_price_10)
    EditText edSalePrice10;
    @BindView(R.id.ed_sale_price_11)
    EditText edSalePrice11;
    @BindView(R.id.ed_sale_price_12)
    EditText edSalePrice12;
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
    @BindView(R.id.ed_sale_price_ssss)
    EditText edSalePriceSsss;
    @BindView(R.id.ed_sale_price_yx)
    EditText edSalePriceYx;
    @BindView(R.id.tv_batch_buy_price_show)
    TextView tvBatchBuyPriceShow;
    @BindView(R.id.tv_business_part_type)
    TextView tvBusinessPartType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_part_unit)
    TextView tvPartUnit;
    @BindView(R.id.tv_sale_price_show)
    TextView tvSalePriceShow;
    @BindView(R.id.tv_sale_price_show_1)
    TextView tvSalePriceShow1;
    @BindView(R.id.tv_sale_price_show_10)
    TextView tvSalePriceShow10;
    @BindView(R.id.tv_sale_price_show_11)
    TextView tvSalePriceShow11;
    @BindView(R.id.tv_sale_price_show_12)
    TextView tvSalePriceShow12;
    @BindView(R.id.tv_sale_price_show_2)
    TextView tvSalePriceShow2;
    @BindView(R.id.tv_sale_price_show_3)
    TextView tvSalePriceShow3;
    @BindView(R.id.tv_sale_price_show_4)
    TextView tvSalePriceShow4;
    @BindView(R.id.tv_sale_price_show_5)
    TextView tvSalePriceShow5;
    @BindView(R.id.tv_sale_price_show_6)
    TextView tvSalePriceShow6;
    @BindView(R.id.tv_sale_price_show_7)
    TextView tvSalePriceShow7;
    @BindView(R.id.tv_sale_price_show_8)
    TextView tvSalePriceShow8;
    @BindView(R.id.tv_sale_price_show_9)
    TextView tvSalePriceShow9;
    @BindView(R.id.tv_sale_price_show_yx)
    TextView tvSalePriceShowYx;
    @BindView(R.id.tv_spec_tip)
    TextView tvSpecTip;
    @BindView(R.id.tv_ssss_sale_price_show)
    TextView tvSsssSalePriceShow;

    /**
     * Client for the merchant unit dictionary; getMchUnitList dereferences it, so it must be
     * assigned before that call.
     */
    private UserAuthApi loginApi;
    /**
     * Client for the business type list; it must be assigned before getBussinessTypeList runs.
     */
    private ErpApi warehouseApi;
    /**
     * Receives one entry per server image in getImageList, so it must exist before that response
     * arrives.
     */
    private MediaMoveAdapter mediaAdapter;
    private PopupWindow popupWindow;
    /**
     * Set to 1 just before the business type picker is shown, alongside resetting popupWindow to
     * null so a fresh popup is built.
     */
    private int popuTag = 0;
    /**
     * False until the first business type response, which only resolves the initial selection;
     * every later response instead refills the picker and opens it.
     */
    private boolean initBussinessType = false;

    /**
     * Display names for the popup, rebuilt in step with bussinessTypeList so index i of one names
     * index i of the other.
     */
    private List<String> list = new ArrayList<>();
    private List<BussinssTypeListBean.ContentBean> bussinessTypeList = new ArrayList<>();
    /**
     * Appended to on each unit response and never cleared here.
     */
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    /**
     * Index 0 is always the blank entry added before the server items, so server items start at
     * index 1.
     */
    private List<BackOutCauseBean.ContentBean> goodsTypeList = new ArrayList<>();
    /**
     * Only ever switched on here, from config key "D080182"; it controls whether tvSpecTip is
     * shown.
     */
    private boolean isSpecIsMust = false;
    /**
     * Zero means no business type, and edit mode then skips the name lookup.
     */
    private int bussinessTypeId = 0;
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();
    private int type = 0; //0-添加，1-编辑
    private long partId;
    private long brandId;
    /**
     * Dictionary code of the chosen unit; in edit mode it is sent as DictCode and reset to "" when
     * the reply does not contain it.
     */
    private String unitId;
    /**
     * Dictionary code of the chosen goods type, matched against DictCode values from
     * getGoodsClassList.
     */
    private String goodsType;
    /**
     * Falls back to "0" whenever config "D080271" is empty.
     */
    private String isNewGoodsOpen = "0";
    /**
     * Raw value of config "D080252", stored just before configPrice is called.
     */
    private String salePriceShowConfig = "";

    /**
     * Reads merchant config switches and applies them to the form, finishing with
     * analysisPartNumberAoto(true) once the flags and labels are set.
     */
    private void getDefaultConfigFrist() {
        // Only the exact value "1" enables the flag; any other value, including empty, leaves it
        // as it was.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080182"))) {
            isSpecIsMust = true;
        }
        isNewGoodsOpen = LoginUtil.getMchConfig("D080271");
        if (TextUtils.isEmpty(isNewGoodsOpen)) {
            isNewGoodsOpen = "0";
        }

        // Without price permission no labels or hints are changed, so the layout's own texts stay.
        if (PermissionChecker.hasPricePermission(this)) {
            if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080055"))) {
                String configPriceDesc = LoginUtil.getMchConfig("D080055");
                // Labels are comma-separated; fewer than 16 items relabels nothing, and items past
                // index 15 are ignored. String.split drops trailing empty items, so trailing
                // commas reduce the count.
                String[] configPriceDes = configPriceDesc.split(",");
                if (configPriceDes.length >= 16) {
                    // Indexes do not follow the field suffixes: 0 is sale price, 1 batch buy
                    // price, 2 and 3 are suffixes 1 and 2, 4 is Ssss, 5 to 14 are suffixes 3 to
                    // 12, and 15 is Yx. For example, the label at index 5 goes to tvSalePriceShow3
                    // with hint "请输入" plus that label.
                    tvSalePriceShow.setText(configPriceDes[0]);
                    edSalePrice.setHint("请输入" + configPriceDes[0]);
                    tvBatchBuyPriceShow.setText(configPriceDes[1]);
                    edBatchBuyPrice.setHint("请输入" + configPriceDes[1]);
                    tvSalePriceShow1.setText(configPriceDes[2]);
                    edSalePrice1.setHint("请输入" + configPriceDes[2]);
                    tvSalePriceShow2.setText(configPriceDes[3]);
                    edSalePrice2.setHint("请输入" + configPriceDes[3]);
                    tvSsssSalePriceShow.setText(configPriceDes[4]);
                    edSalePriceSsss.setHint("请输入" + configPriceDes[4]);
                    tvSalePriceShow3.setText(configPriceDes[5]);
                    edSalePrice3.setHint("请输入" + configPriceDes[5]);
                    tvSalePriceShow4.setText(configPriceDes[6]);
                    edSalePrice4.setHint("请输入" + configPriceDes[6]);
                    tvSalePriceShow5.setText(configPriceDes[7]);
                    edSalePrice5.setHint("请输入" + configPriceDes[7]);
                    tvSalePriceShow6.setText(configPriceDes[8]);
                    edSalePrice6.setHint("请输入" + configPriceDes[8]);
                    tvSalePriceShow7.setText(configPriceDes[9]);
                    edSalePrice7.setHint("请输入" + configPriceDes[9]);
                    tvSalePriceShow8.setText(configPriceDes[10]);
                    edSalePrice8.setHint("请输入" + configPriceDes[10]);
                    tvSalePriceShow9.setText(configPriceDes[11]);
                    edSalePrice9.setHint("请输入" + configPriceDes[11]);
                    tvSalePriceShow10.setText(configPriceDes[12]);
                    edSalePrice10.setHint("请输入" + configPriceDes[12]);
                    tvSalePriceShow11.setText(configPriceDes[13]);
                    edSalePrice11.setHint("请输入" + configPriceDes[13]);
                    tvSalePriceShow12.setText(configPriceDes[14]);
                    edSalePrice12.setHint("请输入" + configPriceDes[14]);
                    tvSalePriceShowYx.setText(configPriceDes[15]);
                    edSalePriceYx.setHint("请输入" + configPriceDes[15]);
                }
            }
            if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080252"))) {
                // Any exception while storing or applying this config is discarded, so the screen
                // still opens with the labels set above.
                try {
                    salePriceShowConfig = LoginUtil.getMchConfig("D080252");
                    configPrice();
                } catch (Exception e) {
                }
            }
        }

        // INVISIBLE rather than GONE keeps the tip's space in the layout in both states.
        if (isSpecIsMust) {
            tvSpecTip.setVisibility(View.VISIBLE);
        } else {
            tvSpecTip.setVisibility(View.INVISIBLE);
        }
        analysisPartNumberAoto(true);
    }

    /**
     * Sends the user's department, wrapped with the request header, to fetch goods classes. Unlike
     * the other requests here, it passes type == 0 as the first argument to requestEnqueue.
     */
    private void getGoodsClassList() {
        Call apiCall = initApiPc(ErpApi.class).getGoodsClassList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(LoginUtil.getUserDepartment(LoginUtil.getPhone(this)))));
        requestEnqueue(type == 0, apiCall, new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                // A successful HTTP reply still counts as failure unless the body status is "1".
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<BackOutCauseBean.ContentBean> contentBeanList = response.body().getContent();
                    // 首项为空白选项
                    BackOutCauseBean.ContentBean contentBean = new BackOutCauseBean.ContentBean();
                    contentBean.setDictName("");
                    contentBean.setDictCode("");
                    contentBean.setDictValue("");
                    // The blank item goes first, so clearing the selection is always the top
                    // choice.
                    goodsTypeList.add(contentBean);
                    goodsTypeList.addAll(contentBeanList);
                    if (type == 0) {
                        // A size of 2 means the server sent exactly one class. For example, a
                        // reply of [Oil] gives [blank, Oil], so Oil's code and name are selected.
                        if (goodsTypeList.size() == 2) {
                            goodsType = goodsTypeList.get(1).getDictCode();  //只有一条数据，进行默认选中
                            tvGoodsType.setText(goodsTypeList.get(1).getDictName());
                        }
                        //新增进来，判断是否又默认商品类型数据
                        if (TextUtils.isEmpty(goodsType)) {
                            // Runs only when nothing was auto-selected above. There is no break,
                            // so if several items are flagged default the last one wins.
                            for (int i = 0; i < goodsTypeList.size(); i++) {
                                BackOutCauseBean.ContentBean item = goodsTypeList.get(i);
                                if (item.isDefault()) {
                                    goodsType = goodsTypeList.get(i).getDictCode();
                                    tvGoodsType.setText(goodsTypeList.get(i).getDictName());
                                }
                            }
                        }
                    } else if (type == 1) {
                        // In edit mode only the name is looked up; if no code matches, goodsType
                        // keeps its value and the text view is left unchanged.
                        if (!TextUtils.isEmpty(goodsType)) {
                            for (int i = 0; i < goodsTypeList.size(); i++) {
                                BackOutCauseBean.ContentBean item = goodsTypeList.get(i);
                                if (goodsType.equals(item.getDictCode())) {
                                    tvGoodsType.setText(goodsTypeList.get(i).getDictName());
                                }
                            }
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Asks for the unit dictionary, sending an empty DictCode when adding and the current unitId
     * when editing.
     */
    private void getMchUnitList() {
        Map<String, Object> map = new HashMap<>();
        if (type == 0) {
            map.put("DictCode", "");
        } else if (type == 1) {
            map.put("DictCode", unitId);
        }

        Call apiCall = loginApi.getMerchantDictUnitList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, apiCall, new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<BackOutCauseBean.ContentBean> contentBeanList = response.body().getContent();
                    unitList.addAll(contentBeanList);
                    if (type == 0) {
                        // The first default item wins because return leaves onResponse at once.
                        // For example, units [Box, Piece(default)] select Piece, and [Box, Piece]
                        // with no default select Box.
                        for (int i = 0; i < unitList.size(); i++) {
                            BackOutCauseBean.ContentBean item = unitList.get(i);
                            if (item.isDefault()) {
                                unitId = unitList.get(i).getDictCode();
                                tvPartUnit.setText(unitList.get(i).getDictName());
                                return;
                            }
                        }
                        // An empty reply leaves unitId and tvPartUnit untouched.
                        if (unitList.size() > 0) {
                            unitId = unitList.get(0).getDictCode();
                            tvPartUnit.setText(unitList.get(0).getDictName());
                        }
                    } else if (type == 1) {
                        // If unitId is empty or absent from the reply, it is cleared to "" so no
                        // unlisted code is kept. The text view is not cleared, though.
                        boolean itemSelect = false;
                        if (!TextUtils.isEmpty(unitId)) {
                            for (int i = 0; i < unitList.size(); i++) {
                                BackOutCauseBean.ContentBean contentBean = unitList.get(i);
                                if (unitId.equals(contentBean.getDictCode())) {
                                    tvPartUnit.setText(unitList.get(i).getDictName());
                                    itemSelect = true;
                                }
                            }
                        }
                        if (!itemSelect) {
                            unitId = "";
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches images of ImageType 1 for the current partId and brandId, so both must be set first.
     */
    private void getImageList() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);

        Call apiCall = partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(false, apiCall, new ApiCallback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<PartImageListBean.ContentBean> list = response.body().getContent();
                        // BrandPartImageList is cleared and refilled, so it mirrors the latest
                        // reply only.
                        BrandPartImageList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            BrandPartImageList.add(list.get(i));
                        }
                        if (BrandPartImageList.size() > 0) {
                            for (int i = 0; i < BrandPartImageList.size(); i++) {
                                String imagePath = BrandPartImageList.get(i).getImageUrl();
                                // Each server image becomes an operation item carrying its URL,
                                // name and share flag, and is added after whatever the adapter's
                                // list already holds.
                                PartImageOperationVO imagePathVO = new PartImageOperationVO();
                                imagePathVO.setImageUrl(imagePath);
                                imagePathVO.setImageName(BrandPartImageList.get(i).getImageName());
                                imagePathVO.setShare(BrandPartImageList.get(i).isShare());
                                mediaAdapter.getList().add(imagePathVO);
                            }
                            // The adapter is only notified when at least one image was added.
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Posts an empty body. The handler either resolves the initial selection or, after the first
     * reply, rebuilds and opens the picker.
     */
    private void getBussinessTypeList() {
        Map<String, Object> map = new HashMap<>();
        Call apiCall = warehouseApi.getBusinessTypeList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, apiCall, new ApiCallback<BussinssTypeListBean>() {
            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (initBussinessType) {
                        bussinessTypeList.clear();
                        list.clear();
                        popuTag = 1;
                        // Dropping the old popup means showPopuWindow builds a fresh one from the
                        // rebuilt list, anchored on tvBusinessPartType.
                        popupWindow = null;
                        bussinessTypeList.addAll(response.body().getContent());
                        for (int i = 0; i < bussinessTypeList.size(); i++) {
                            list.add(bussinessTypeList.get(i).getName());
                        }
                        showPopuWindow(tvBusinessPartType);
                    } else {
                        // The flag is set before the mode branch, so in both modes the next call
                        // takes the picker path.
                        initBussinessType = true;
                        List<BussinssTypeListBean.ContentBean> contentBeanList = response.body().getContent();
                        if (type == 0) {
                            bussinessTypeList.clear();
                            bussinessTypeList.addAll(response.body().getContent());
                            // In add mode the list is stored first, because
                            // getBusinessTypeInitConfig runs right after and can read it.
                            getBusinessTypeInitConfig();
                        } else {
                            // In edit mode only the label is set, and bussinessTypeList stays as
                            // it was until the picker path fills it.
                            if (bussinessTypeId != 0) {
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    BussinssTypeListBean.ContentBean contentBean = contentBeanList.get(i);
                                    if (contentBean.getId() == bussinessTypeId) {
                                        tvBusinessPartType.setText(contentBeanList.get(i).getName());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

            }
        });
    }
}
