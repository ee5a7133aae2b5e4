/*
 * Adds codes and number settings to one warehouse part through the backend. OE numbers, relation
 * codes, the factory number and spec entries are each sent through requestEnqueue, with a body
 * built by RequestBodyBuilder.wrapWithHeader and then toRequestBody. partId and brandId pick the
 * part for every request. The field type decides whether a successful add clears one of the cached
 * lists (contentBeanOems, contentBeanRelations, contentBeanSpecs) and reloads it.
 * analysisPartNumberAoto turns the isNewGoodsOpen setting and the saved prefix into a call to one
 * of three part-number generators, either directly or through a prefix dialog.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OeAddBatchSuccessBean;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.RegistSuccessBean;
import com.solsaro.palmerp.widget.WareHouseEditOeCodeNewDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeNewDialog;
import com.solsaro.palmerp.widget.WareHousePartNumberAutoDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.network.Logger;
import app.permission.CodeValidator;
import callback.ApiCallback;
import callback.CheckDialogCallBack;
import event.BusProvider;
import net.ApiCall;
import net.ApiResponse;

public class PartMaintainAddPartActivity extends BaseActivity {
    @BindView(R.id.ed_fac_number)
    EditText edFacNumber;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    private PartWarehouseApi currencyPCApi;

    /**
     * Sent as BrandId with every relation-code request; the OE and spec requests shown do not use
     * it.
     */
    private long brandId;
    /**
     * Sent as PartId in every OE and relation-code request. addRelationList uses its own parameter
     * of the same name instead of this field.
     */
    private long partId;
    /**
     * Mode switch. A value of 1 makes successful OE and spec adds refresh their lists. A value of
     * 0 lets analysisPartNumberAoto fetch a part number without any user action.
     */
    private int type = 0;
    /**
     * Comma-separated setting: one field ("type"), or five fields
     * "type,prefix,interval,isOpen,isTips". Any other field count leaves every option at its
     * default "0". The default "0" yields type "0" with auto-fetch and the prompt both off.
     */
    private String isNewGoodsOpen = "0";

    private List<PartAddRelationCodeListVO.ContentBean> contentBeanRelations = new ArrayList<>();//关联码

    private List<PartMaintainNumberListVO.ContentBean> contentBeanOems = new ArrayList<>();//OE码

    /**
     * Set to true only after a successful OE add has closed the OE dialog and asked for the number
     * list to reload.
     */
    private boolean isFromOe = false;

    private List<PartMaintainSpecListVO.ContentBean> contentBeanSpecs = new ArrayList<>();//Spec码

    /**
     * The OE success handlers only dismiss this dialog and reload when it is non-null and still
     * showing. If it was closed earlier, a successful add leaves the list as it was.
     */
    private WareHouseEditOeCodeNewDialog wareHouseEditOeCodeNewDialog;

    private List<String> list = new ArrayList<>();

    /**
     * Sends one entry per code to batchAddPartNumber, and sends nothing when the list is empty.
     * Each code is upper-cased for both PartNumber and PartNumberEx, so "ab12" goes out as "AB12"
     * twice. Each entry also carries its own PartId and the flags.
     */
    private void addOeCode(List<String> addStringList) {
        if (addStringList.size() != 0) {
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < addStringList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartId", partId);
                map.put("IsCustom", true);
                map.put("IsUsed", true);
                map.put("PartNumberType", "D147003");
                map.put("PartNumber", addStringList.get(i).toUpperCase());
                map.put("PartNumberEx", addStringList.get(i).toUpperCase());
                listMap.add(map);
            }

            requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listMap))),
                    new ApiCallback<RegistSuccessBean>() {
                        @Override
                        public void onResponse(ApiCall<RegistSuccessBean> call, ApiResponse<RegistSuccessBean> response) {
                            // This endpoint reports success as content equal to 1. A transport
                            // failure, a status other than "1" or any other content value shows
                            // the server message when there is a body, and stops there.
                            if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent() != 1) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                return;
                            }
                            // With type other than 1 a successful add changes nothing on screen.
                            // With type 1 the dialog is closed and the cached OE list is emptied
                            // before getPartNumberList(true, true) is asked to reload it.
                            if (type == 1) {
                                if (wareHouseEditOeCodeNewDialog != null && wareHouseEditOeCodeNewDialog.isShowing()) {
                                    wareHouseEditOeCodeNewDialog.dismiss();
                                    contentBeanOems.clear();
                                    getPartNumberList(true, true);
                                    isFromOe = true;
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<RegistSuccessBean> call, Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Uses the other batch endpoint, batchAddPartNumbers. PartId and IsSync=true are sent once in
     * an envelope, and the codes go in NewPartNumberList as type-and-number pairs only. An empty
     * list sends nothing.
     */
    private void addOeCodeReplaceAll(List<String> addStringList) {
        if (addStringList.size() != 0) {

            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < addStringList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartNumberType", "D147003");
                map.put("PartNumber", addStringList.get(i).toUpperCase());
                listMap.add(map);
            }

            Map<String, Object> mapTotal = new HashMap<>();
            mapTotal.put("PartId", partId);
            mapTotal.put("IsSync", true);
            mapTotal.put("NewPartNumberList", listMap);

            requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartNumbers(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapTotal))),
                    new ApiCallback<OeAddBatchSuccessBean>() {
                        @Override
                        public void onResponse(ApiCall<OeAddBatchSuccessBean> call, ApiResponse<OeAddBatchSuccessBean> response) {
                            // Success here is read from content.getStatus() rather than from
                            // content itself, because this response type wraps its result in an
                            // object.
                            if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent().getStatus() != 1) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                return;
                            }
                            // Same refresh rule as addOeCode: only with type 1 and only while the
                            // OE dialog is still showing.
                            if (type == 1) {
                                if (wareHouseEditOeCodeNewDialog != null && wareHouseEditOeCodeNewDialog.isShowing()) {
                                    wareHouseEditOeCodeNewDialog.dismiss();
                                    contentBeanOems.clear();
                                    getPartNumberList(true, true);
                                    isFromOe = true;
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<OeAddBatchSuccessBean> call, Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Chooses the endpoint by isSingleAdd. True builds the envelope request used by
     * addOeCodeReplaceAll, and false builds the per-entry request used by addOeCode. Unlike those
     * two methods, neither branch checks for an empty list, so an empty list is still sent.
     */
    private void addOeCodeSingle(List<String> addStringList, boolean isSingleAdd) {
        if (isSingleAdd) {
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < addStringList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartNumberType", "D147003");
                map.put("PartNumber", addStringList.get(i).toUpperCase());
                listMap.add(map);
            }

            Map<String, Object> mapTotal = new HashMap<>();
            mapTotal.put("PartId", partId);
            mapTotal.put("IsSync", true);
            mapTotal.put("NewPartNumberList", listMap);

            // Logs the NewPartNumberList entries before they are sent, not the whole envelope.
            Logger.info(listMap.toString());

            requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartNumbers(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapTotal))),
                    new ApiCallback<OeAddBatchSuccessBean>() {
                        @Override
                        public void onResponse(ApiCall<OeAddBatchSuccessBean> call, ApiResponse<OeAddBatchSuccessBean> response) {
                            if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent().getStatus() != 1) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                return;
                            }
                            if (type == 1) {
                                if (wareHouseEditOeCodeNewDialog != null && wareHouseEditOeCodeNewDialog.isShowing()) {
                                    wareHouseEditOeCodeNewDialog.dismiss();
                                    contentBeanOems.clear();
                                    getPartNumberList(true, true);
                                    isFromOe = true;
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<OeAddBatchSuccessBean> call, Throwable throwable) {

                        }
                    });
        } else {
            // Each entry repeats partId and the IsCustom/IsUsed flags because this endpoint takes
            // a bare array without an envelope.
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < addStringList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartId", partId);
                map.put("IsCustom", true);
                map.put("IsUsed", true);
                map.put("PartNumberType", "D147003");
                map.put("PartNumber", addStringList.get(i).toUpperCase());
                map.put("PartNumberEx", addStringList.get(i).toUpperCase());
                listMap.add(map);
            }

            requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listMap))),
                    new ApiCallback<RegistSuccessBean>() {
                        @Override
                        public void onResponse(ApiCall<RegistSuccessBean> call, ApiResponse<RegistSuccessBean> response) {
                            // Content must be exactly 1, as in addOeCode.
                            if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent() != 1) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                return;
                            }
                            if (type == 1) {
                                if (wareHouseEditOeCodeNewDialog != null && wareHouseEditOeCodeNewDialog.isShowing()) {
                                    wareHouseEditOeCodeNewDialog.dismiss();
                                    contentBeanOems.clear();
                                    getPartNumberList(true, true);
                                    isFromOe = true;
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<RegistSuccessBean> call, Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * The trimmed text is only used to reject blank input; the untrimmed relationCode is what gets
     * sent. The dialog passed in is the one closed on success.
     */
    private void addRelationCode(int position, String relationCode, WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog) {
        //添加关联码
        if (TextUtils.isEmpty(relationCode.trim())) {
            showToast("关联码不能为空", false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("RelationCode", relationCode);
        //是否APL码
        if (CodeValidator.isAplCode(relationCode)) {
            map.put("RelationCodeType", "D154002");
        } else {
            //是否二维码
            if (CodeValidator.isQrParam(relationCode)) {
                map.put("RelationCodeType", "D154003");
            } else {
                map.put("RelationCodeType", "D154001");
            }
        }

        requestEnqueue(true, currencyPCApi.addBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new ApiCallback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> response) {
                        // Unlike the OE handlers, success is judged by status "1" alone. The
                        // relation list is cleared and reloaded through getRelationCode only when
                        // a dialog was passed in to close.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            Dialog dialog = wareHouseEditRelationCodeDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                                contentBeanRelations.clear();
                                getRelationCode();
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<PcResultNormalVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Sends the factory-number field as a relation code of a fixed type, without the
     * classification used in addRelationCode. The text goes out as typed, and empty text is sent
     * as well.
     */
    private void addRelationFacCode() {
        //添加厂方编号
        String facNumber = edFacNumber.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("RelationCode", facNumber);
        map.put("RelationCodeType", "D154004");

        requestEnqueue(true, currencyPCApi.addBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new ApiCallback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<PcResultNormalVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * The parameters shadow the fields, so the ids written into every entry are the ones passed by
     * the caller, not partId and brandId. An empty contentBeanRelations sends nothing.
     */
    private void addRelationList(long partId, long brandId) {
        if (contentBeanRelations.size() != 0) {
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < contentBeanRelations.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartId", partId);
                map.put("BrandId", brandId);
                map.put("RelationCode", contentBeanRelations.get(i).getRelationCode());
                //是否APL码
                if (CodeValidator.isAplCode(contentBeanRelations.get(i).getRelationCode())) {
                    map.put("RelationCodeType", "D154002");
                } else {
                    //是否二维码
                    if (CodeValidator.isQrParam(contentBeanRelations.get(i).getRelationCode())) {
                        map.put("RelationCodeType", "D154003");
                    } else {
                        map.put("RelationCodeType", "D154001");
                    }
                }
                listMap.add(map);
            }

            requestEnqueue(true, currencyPCApi.batchAddBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listMap))),
                    new ApiCallback<PcResultNormalVO>() {
                        @Override
                        public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> response) {
                            // Failure covers a transport error, a status other than "1", missing
                            // content or a result other than 1. Only that case is acted on, by
                            // showing the message. On success the cached list is kept as it is.
                            if ((!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")|| response.body().getContent()==null||response.body().getContent().getResult()!=1)) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<PcResultNormalVO> call, Throwable throwable) {

                        }
                    });
        }

    }

    /**
     * Sends the full spec set rather than only the new entries. For example, 2 cached specs plus 1
     * new one go out as 3 entries, with the cached ones first. An empty addSpecList still sends
     * the cached specs.
     */
    private void addSpecCode(List<PartMaintainSpecListVO.ContentBean> addSpecList) {

        List<PartMaintainSpecListVO.ContentBean> listAdd = new ArrayList<>();
        listAdd.addAll(contentBeanSpecs);
        listAdd.addAll(addSpecList);

        requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartSpecs(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listAdd))),
                new ApiCallback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> response) {
                        if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent().getResult() != 1) {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            return;
                        }
                        // With type 1 the cached specs are emptied and reloaded through
                        // getSpecList(true). A PartMaintainListEventBean is then posted on the bus
                        // so that subscribers to that event are told a spec changed.
                        if (type == 1) {
                            contentBeanSpecs.clear();
                            getSpecList(true);

                            BusProvider.getBus().post(new PartMaintainListEventBean());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<PcResultNormalVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * The local String type shadows the int field, and this.type is used where the field is meant.
     * With isGet true, a number is fetched only when the field is 0 and isOpen is "1". With isGet
     * false, either the prefix dialog is shown (isTips "1"), or the part-number box is filled when
     * empty and cleared when not.
     */
    private void analysisPartNumberAoto(boolean isGet) {
        if (!TextUtils.isEmpty(isNewGoodsOpen)) {
            String type = "0";
            String isOpen = "0";
            String isTips = "0";
            String givenPrefix = LoginUtil.getPartPrefix();

            // Example: "2,AB,5,1,0" gives type "2", prefix "AB", isOpen "1" and isTips "0". A
            // value with 1 field sets only type, and every other field count keeps the defaults.
            String[] isNew = isNewGoodsOpen.split(",");
            if (isNew.length == 1) {
                type = isNew[0];
            } else if (isNew.length == 5) {
                type = isNew[0];
                givenPrefix = isNew[1];
                // the interval is only checked to be a number
                Integer.parseInt(isNew[2]);
                isOpen = isNew[3];
                isTips = isNew[4];
            }

            // The saved prefix takes priority over the one in the setting. "XY" is used as is.
            // "XY--2" is used only when type is "2"; with any other type the saved prefix is
            // erased and the earlier choice stays. A value with three or more parts is ignored.
            String savedPrefix = LoginUtil.getPartPrefix();

            if (!TextUtils.isEmpty(savedPrefix)) {
                String[] givenPrefixes = savedPrefix.split("--");
                if (givenPrefixes.length == 1) {
                    givenPrefix = givenPrefixes[0];
                } else if (givenPrefixes.length == 2) {
                    if (TextUtils.equals(givenPrefixes[1], type)) {
                        givenPrefix = givenPrefixes[0];
                    } else {
                        LoginUtil.savePartPrefix("");
                    }
                }
            }

            if (isGet) {
                if (this.type == 0 && TextUtils.equals("1", isOpen)) {
                    // Type "1" selects getAutoPartNumberCreateGood, type "2" selects
                    // getAutoPartNumberNoDate, and every other value, "0" included, falls back to
                    // getAutoPartNumber.
                    if (TextUtils.equals("1", type)) {
                        getAutoPartNumberCreateGood(givenPrefix);
                    } else if (TextUtils.equals("2", type)) {
                        getAutoPartNumberNoDate(givenPrefix);
                    } else {
                        getAutoPartNumber(givenPrefix);
                    }
                }
            } else {
                if (TextUtils.equals("1", isTips)) {//showxuma弹框
                    // The anonymous callback can only capture an effectively final variable, and
                    // type is reassigned above, so a copy is taken here.
                    String finalType = type;
                    new WareHousePartNumberAutoDialog(PartMaintainAddPartActivity.this, type, givenPrefix, new CheckDialogCallBack() {
                        @Override
                        public void onScan() {

                        }

                        @Override
                        public void onBtnConfire(int position, int id, long type1, String value, String time) {
                            if (TextUtils.equals("1", finalType)) {
                                getAutoPartNumberCreateGood(value);
                            } else if (TextUtils.equals("2", finalType)) {
                                getAutoPartNumberNoDate(value);
                            } else {
                                getAutoPartNumber(value);
                            }
                        }
                    }).show();
                } else {
                    // Acts as a toggle: an empty part-number box is filled from the generator, and
                    // a filled box is cleared without any request.
                    if (edPartNumber.length() == 0) {
                        if (TextUtils.equals("1", type)) {
                            getAutoPartNumberCreateGood(givenPrefix);
                        } else if (TextUtils.equals("2", type)) {
                            getAutoPartNumberNoDate(givenPrefix);
                        } else {
                            getAutoPartNumber(givenPrefix);
                        }
                    } else {
                        edPartNumber.setText("");
                    }
                }
            }
        }
    }

}
