/*
 * A part-maintenance screen that shows or hides price rows from a numeric bitmask and sends edits
 * and deletions of a part's OE numbers, relation codes and specs to the server. Each server method
 * builds a body with RequestBodyBuilder and enqueues it through requestEnqueue. A reply with
 * status "1" usually triggers a reload of the affected list and, for OE and spec changes, a
 * PartMaintainListEventBean posted on BusProvider. The isFromOe flag is shared state: OE deletes
 * and edits set it, and editPart later reads it to decide whether to post that event.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartMaintainAddOeReplaceVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;
import com.solsaro.palmerp.vo.PartNumberAutoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.WareHouseEditOeCodeNewDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeNewDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import event.BusProvider;
import net.ApiCall;
import net.ApiResponse;

/**
 * The screen keeps local copies of server lists, and the edit methods pick entries from them by
 * position, so those lists must match what the user sees.
 */
public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.ll_transfer_price)
    LinearLayout llTransferPrice;
    @BindView(R.id.ll_sale_price_min)
    LinearLayout llSalePriceMin;
    @BindView(R.id.ll_sale_price_max)
    LinearLayout llSalePriceMax;
    @BindView(R.id.ll_batch_buy_price_show)
    LinearLayout llBatchBuyPriceShow;
    @BindView(R.id.ll_sale_price_show_1)
    LinearLayout llSalePriceShow1;
    @BindView(R.id.ll_sale_price_show_2)
    LinearLayout llSalePriceShow2;
    @BindView(R.id.ll_ssss_sale_price_show)
    LinearLayout llSsssSalePriceShow;
    @BindView(R.id.ll_sale_price_show)
    LinearLayout llSalePriceShow;
    @BindView(R.id.tv_price_more)
    TextView tvPriceMore;
    @BindView(R.id.ll_sale_price_show_3)
    LinearLayout llSalePriceShow3;
    @BindView(R.id.ll_sale_price_show_4)
    LinearLayout llSalePriceShow4;
    @BindView(R.id.ll_sale_price_show_5)
    LinearLayout llSalePriceShow5;
    @BindView(R.id.ll_sale_price_show_6)
    LinearLayout llSalePriceShow6;
    @BindView(R.id.ll_sale_price_show_7)
    LinearLayout llSalePriceShow7;
    @BindView(R.id.ll_sale_price_show_8)
    LinearLayout llSalePriceShow8;
    @BindView(R.id.ll_sale_price_show_9)
    LinearLayout llSalePriceShow9;
    @BindView(R.id.ll_sale_price_show_10)
    LinearLayout llSalePriceShow10;
    @BindView(R.id.ll_sale_price_show_11)
    LinearLayout llSalePriceShow11;
    @BindView(R.id.ll_sale_price_show_12)
    LinearLayout llSalePriceShow12;

    @BindView(R.id.ll_buy_price)
    LinearLayout llBuyPrice;
    @BindView(R.id.ll_buy_price_ssss)
    LinearLayout llBuyPriceSsss;
    @BindView(R.id.ll_sale_price_show_yx)
    LinearLayout llSalePriceShowYx;
    /**
     * Shows the OE number the server returns after an OE delete or edit, and is emptied when that
     * number comes back blank.
     */
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;
    /**
     * Filled by the three auto-numbering requests, with the cursor moved to the end of the new
     * text.
     */
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;

    private PartMaintainOeCodeAdapter partMaintainOeCodeAdapter;
    private WareHouseEditOeCodeNewDialog wareHouseEditOeCodeNewDialog;
    /**
     * editRelationCode dismisses this dialog on success without a null check, so it must be
     * assigned before a relation-code edit can succeed.
     */
    WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog;
    /**
     * Used for the relation-code and auto-numbering requests; it must be assigned before any of
     * those methods run.
     */
    private PartWarehouseApi currencyPCApi;
    /**
     * Used only by editPart for the sync request.
     */
    private PartWarehouseApi currencyEditPartApi;
    private List<String> list = new ArrayList<>();
    /**
     * When this is 0, the auto-number requests pass true as the first argument of requestEnqueue,
     * like every other request here; any other value passes false.
     */
    private int type = 0;
    /**
     * Holds the decimal text of the bitmask read by configPrice; it must parse as a long before
     * configPrice runs.
     */
    private String salePriceShowConfig = "";
    /**
     * editRelationCode indexes this list by position; it is cleared before each reload through
     * getRelationCode.
     */
    private List<PartAddRelationCodeListVO.ContentBean> contentBeanRelations = new ArrayList<>();
    /**
     * editOeCode indexes this list by position and renames entries in it after a successful edit.
     */
    private List<PartMaintainNumberListVO.ContentBean> contentBeanOems = new ArrayList<>();
    /**
     * Set to true after a successful OE delete or edit; editPart posts the list-refresh event only
     * while it is true.
     */
    private boolean isFromOe = false;
    /**
     * editSpecCode indexes this list by position; it is cleared before getSpecList reloads it.
     */
    private List<PartMaintainSpecListVO.ContentBean> contentBeanSpecs = new ArrayList<>();


    /**
     * Parses the config as a long and sets each price row to VISIBLE when its bit is set, and to
     * GONE otherwise. For example, a value of 37 (32 + 4 + 1) shows llSalePriceShow,
     * llSalePriceShow2 and llSalePriceMax and hides every other masked row.
     */
    private void configPrice() {
        // each bit of salePriceShowConfig toggles one price row
        long sum = Long.parseLong(salePriceShowConfig);
        // Each mask is a single power of two, so the AND equals the mask exactly when that bit is
        // set, whatever the other bits hold.
        if ((sum & 1L) == 1L) {
            llSalePriceShow.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow.setVisibility(View.GONE);
        }
        if ((sum & 2L) == 2L) {
            llSalePriceShow1.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow1.setVisibility(View.GONE);
        }
        if ((sum & 4L) == 4L) {
            llSalePriceShow2.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow2.setVisibility(View.GONE);
        }
        if ((sum & 8L) == 8L) {
            llBatchBuyPriceShow.setVisibility(View.VISIBLE);
        } else {
            llBatchBuyPriceShow.setVisibility(View.GONE);
        }
        if ((sum & 16L) == 16L) {
            llTransferPrice.setVisibility(View.VISIBLE);
        } else {
            llTransferPrice.setVisibility(View.GONE);
        }
        if ((sum & 32L) == 32L) {
            llSalePriceMax.setVisibility(View.VISIBLE);
        } else {
            llSalePriceMax.setVisibility(View.GONE);
        }
        if ((sum & 64L) == 64L) {
            llSalePriceMin.setVisibility(View.VISIBLE);
        } else {
            llSalePriceMin.setVisibility(View.GONE);
        }
        if ((sum & 128L) == 128L) {
            llSsssSalePriceShow.setVisibility(View.VISIBLE);
        } else {
            llSsssSalePriceShow.setVisibility(View.GONE);
        }
        if ((sum & 256L) == 256L) {
            llBuyPrice.setVisibility(View.VISIBLE);
        } else {
            llBuyPrice.setVisibility(View.GONE);
        }
        if ((sum & 512L) == 512L) {
            llBuyPriceSsss.setVisibility(View.VISIBLE);
        } else {
            llBuyPriceSsss.setVisibility(View.GONE);
        }
        // The bits for 1024, 2048 and 4096 are never read; the row tests continue at 8192 and go
        // up to 4194304.
        if ((sum & 8192L) == 8192L) {
            llSalePriceShow3.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow3.setVisibility(View.GONE);
        }
        if ((sum & 16384L) == 16384L) {
            llSalePriceShow4.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow4.setVisibility(View.GONE);
        }
        if ((sum & 32768L) == 32768L) {
            llSalePriceShow5.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow5.setVisibility(View.GONE);
        }
        if ((sum & 65536L) == 65536L) {
            llSalePriceShow6.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow6.setVisibility(View.GONE);
        }
        if ((sum & 131072L) == 131072L) {
            llSalePriceShow7.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow7.setVisibility(View.GONE);
        }
        if ((sum & 262144L) == 262144L) {
            llSalePriceShow8.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow8.setVisibility(View.GONE);
        }
        if ((sum & 524288L) == 524288L) {
            llSalePriceShow9.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow9.setVisibility(View.GONE);
        }
        if ((sum & 1048576L) == 1048576L) {
            llSalePriceShow10.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow10.setVisibility(View.GONE);
        }
        if ((sum & 2097152L) == 2097152L) {
            llSalePriceShow11.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow11.setVisibility(View.GONE);
        }
        if ((sum & 4194304L) == 4194304L) {
            llSalePriceShow12.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow12.setVisibility(View.GONE);
        }

        // These two views ignore the mask: the Yx row is always hidden and the "more" text is
        // always shown.
        llSalePriceShowYx.setVisibility(View.GONE);
        tvPriceMore.setVisibility(View.VISIBLE);
    }

    /**
     * 删除OE码
     */
    private void deleteOeNumber(List<PartMaintainNumberListVO.ContentBean> contentBeans, final int position) {
        // Every bean passed in is deleted in one call, and the bare list of ids, in list order, is
        // the payload.
        List<Long> longList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            longList.add(contentBeans.get(i).getId());
        }
        ApiCall<PcResultNormalVO> call = initApiPc(ErpApi.class).batchDeletePartNumbers(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(longList)));
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> res) {
                // Success needs HTTP success, status "1" and a result of 1. Status "1" with any
                // other result does nothing at all, and other statuses show the server message
                // when there is a body.
                if (res.isSuccessful() && TextUtils.equals("1", res.body().getStatus())) {
                    if (res.body().getContent().getResult() == 1) {
                            // Reloads the OE list, tells listening screens to refresh, and marks
                            // the part as changed through OE so that editPart will post the event
                            // too.
                            getPartNumberList(true, true);
                            BusProvider.getInstance().post(new PartMaintainListEventBean());
                            isFromOe = true;
                            // The reply carries the part's current OE number after the delete, and
                            // the input mirrors it or is emptied.
                            if (!TextUtils.isEmpty(res.body().getContent().getOeNumber())) {
                                edPartOe.setText(res.body().getContent().getOeNumber());
                            }else {
                                edPartOe.setText("");
                            }
                    }
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            // A network failure is ignored: nothing is reloaded and no message is shown.
            @Override
            public void onFailure(ApiCall<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * 删除OE码(批量)
     */
    private void deleteOeNumberBatch(List<PartMaintainNumberListVO.ContentBean> contentBeans) {

        Map<String, Object> params = new HashMap<>();
        List<Long> idLists = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            idLists.add(contentBeans.get(i).getId());
        }
        // Unlike deleteOeNumber, the ids go under the key "PartNumberIds" in a map sent to the
        // AndSync endpoint. The success handling is the same.
        params.put("PartNumberIds", idLists);

        ApiCall<PcResultNormalVO> call = initApiPc(ErpApi.class).batchDeletePartNumbersAndSync(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> res) {
                if (res.isSuccessful() && TextUtils.equals("1", res.body().getStatus())) {
                    if (res.body().getContent().getResult() == 1) {
                        getPartNumberList(true, true);
                        BusProvider.getInstance().post(new PartMaintainListEventBean());
                        isFromOe = true;
                        if (!TextUtils.isEmpty(res.body().getContent().getOeNumber())) {
                            edPartOe.setText(res.body().getContent().getOeNumber());
                        }else {
                            edPartOe.setText("");
                        }
                    }
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * 编辑关联码
     *
     * @param postion
     * @param relationCode
     */
    private void editRelationCode(int postion, String relationCode) {
        // Emptiness is checked on the trimmed text, but the untrimmed text is what gets stored and
        // sent, so " X " passes and is sent as " X ".
        if (TextUtils.isEmpty(relationCode.trim())) {
            showToast("关联码不能为空", false);
            return;
        }
        // The bean in the local list is changed in place and then sent whole as the request body.
        PartAddRelationCodeListVO.ContentBean contentBean = contentBeanRelations.get(postion);
        contentBean.setRelationCode(relationCode);
        ApiCall<PcResultNormalVO> call = currencyPCApi.updateBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean)));
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")
                        && res.body().getContent() != null && res.body().getContent().getResult() == 1) {
                    // On success the edit dialog closes, the list is emptied and getRelationCode
                    // is called to reload it.
                    wareHouseEditRelationCodeDialog.dismiss();
                    contentBeanRelations.clear();
                    getRelationCode();
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * 删除关联码
     *
     * @param contentBean
     */
    private void deleteRelationCode(List<PartAddRelationCodeListVO.ContentBean> contentBean) {
        // The whole list of beans is the request body. Success requires status "1", a non-null
        // content and a result of 1, and then the list is emptied and reloaded.
        ApiCall<PcResultNormalVO> call = currencyPCApi.deleteBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean)));
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")
                        && res.body().getContent() != null && res.body().getContent().getResult() == 1) {
                    contentBeanRelations.clear();
                    getRelationCode();
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PcResultNormalVO> call, Throwable t) {

            }
        });


    }

    /**
     * 编辑OE码
     *
     * @param postion
     * @param oe
     */
    private void editOeCode(int postion, String oe, boolean syncOE) {
        // Uses the same trimmed emptiness check as relation codes, and the raw text is still what
        // gets sent.
        if (TextUtils.isEmpty(oe.trim())) {
            showToast("OE码不能为空", false);
            return;
        }
        PartMaintainNumberListVO.ContentBean contentBean = contentBeanOems.get(postion);
        // The old number is saved before the bean is overwritten, so that after success the loop
        // can find every other entry that still carries it.
        String partNumber = contentBean.getPartNumber();
        contentBean.setPartNumber(oe);
        contentBean.setSyncOE(syncOE);
        ApiCall<PcResultNormalVO> call = initApiPc(ErpApi.class).updatePartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean)));
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")
                        && res.body().getContent().getResult() == 1) {
                    // The local rename, the adapter refresh and the OE field update happen only
                    // when the edit dialog exists; otherwise a success changes nothing on screen.
                    if (wareHouseEditOeCodeNewDialog != null) {
                        wareHouseEditOeCodeNewDialog.dismiss();
                        isFromOe = true;
                        // For example, editing "A1" to "B2" renames every entry whose number is
                        // still "A1", and the edited bean already holds "B2".
                        for (int i = 0; i < contentBeanOems.size(); i++) {
                            if (TextUtils.equals(partNumber, contentBeanOems.get(i).getPartNumber())) {
                                contentBeanOems.get(i).setPartNumber(oe);
                            }
                        }
                        partMaintainOeCodeAdapter.notifyDataSetChanged();
                        if (!TextUtils.isEmpty(res.body().getContent().getOeNumber())) {
                            edPartOe.setText(res.body().getContent().getOeNumber());
                        }else {
                            edPartOe.setText("");
                        }
                    }
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * 编辑OE是否为替换件
     *
     * @param contentBean
     * @param isStatus
     */
    private void editOeReplace(PartMaintainNumberListVO.ContentBean contentBean, boolean isStatus) {
        // Only the row id and the replace flag are sent, not the whole bean.
        Map<String, Object> params = new HashMap<>();
        params.put("Id", contentBean.getId());
        params.put("IsReplace", isStatus);
        ApiCall<PartMaintainAddOeReplaceVO> call = initApiPc(ErpApi.class).updateBrandPartNumberReplaceRelation(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new ApiCallback<PartMaintainAddOeReplaceVO>() {
            @Override
            public void onResponse(ApiCall<PartMaintainAddOeReplaceVO> call, ApiResponse<PartMaintainAddOeReplaceVO> res) {
                if (res.isSuccessful() && TextUtils.equals("1", res.body().getStatus())) {
                    // Success is judged by a non-null content with a nonzero returned id, and only
                    // then is the OE list reloaded.
                    if (res.body().getContent() != null && res.body().getContent().getId() != 0) {
                        getPartNumberList(true, true);
                    }
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PartMaintainAddOeReplaceVO> call, Throwable t) {
            }
        });
    }

    /**
     * 删除规格(逐条)
     *
     * @param contentBeans
     * @param position
     */
    private void deleteSpec(final List<PartMaintainSpecListVO.ContentBean> contentBeans, final int position) {
        // Deletes one spec per request, starting at the given position. The list must be non-empty
        // and the position must be in range, or get throws before any request is made.
        ApiCall<PcResultNormalVO> call = initApiPc(ErpApi.class).deletePartSpec(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBeans.get(position).getId())));
        requestEnqueue(true, call, new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onResponse(ApiCall<PcResultNormalVO> call, ApiResponse<PcResultNormalVO> res) {
                // The next deletion starts from each response, whatever its status. With three
                // specs, positions 0, 1 and 2 are deleted in turn, and only after the reply for 2
                // does the list reload and the event get posted.
                if (contentBeans.size() == position + 1) {
                    getSpecList(true);
                    BusProvider.getInstance().post(new PartMaintainListEventBean());
                } else {
                    deleteSpec(contentBeans, position + 1);
                }
            }

            // A network failure ends the chain, so the remaining specs stay undeleted and no
            // reload or event follows.
            @Override
            public void onFailure(ApiCall<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * 编辑规格
     *
     * @param postion
     * @param spec
     */
    private void editSpecCode(int postion, String spec, String specSimple) {
        // Both the spec text and its short form are written into the local bean before the
        // request. The position must be valid for contentBeanSpecs.
        PartMaintainSpecListVO.ContentBean contentBean = contentBeanSpecs.get(postion);
        contentBean.setSpec(spec);
        contentBean.setSpecPy(specSimple);
        ApiCall<BaseVO> call = initApiPc(ErpApi.class).updatePartSpec(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean)));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(ApiCall<BaseVO> call, ApiResponse<BaseVO> res) {
                // Only the status is checked here, with no result code, before the list is emptied
                // and reloaded.
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")) {

                    contentBeanSpecs.clear();
                    getSpecList(true);
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * 编辑配件
     *
     * @param partId
     */
    private void editPart(long partId) {
        // Unlike the other requests, this map is sent without wrapWithHeader. The parent merchant
        // id comes from PreferenceBindShopUtil and syncTypeEM is fixed at 0.
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        params.put("syncTypeEM", 0);
        // The single part id is sent as a one-element string array, so 123 becomes ["123"].
        String[] partIds = {partId + ""};
        params.put("PartIds", partIds);
        ApiCall<BaseVO> call = currencyEditPartApi.syncEditPart(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(ApiCall<BaseVO> call, ApiResponse<BaseVO> res) {
                // The event is posted on any response, without checking its status, but only when
                // an OE delete or edit earlier set isFromOe.
                if (isFromOe) {
                    BusProvider.getInstance().post(new PartMaintainListEventBean());
                }
            }

            @Override
            public void onFailure(ApiCall<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Asks the server for a generated part number for the given id and writes it into
     * edPartNumber. The two methods below differ only in the endpoint they call.
     */
    private void getAutoPartNumber(String id) {
        ApiCall<PartNumberAutoVO> call = currencyPCApi.createPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(id)));
        // The first argument is true only when type is 0.
        requestEnqueue((type == 0), call, new ApiCallback<PartNumberAutoVO>() {
            @Override
            public void onResponse(ApiCall<PartNumberAutoVO> call, ApiResponse<PartNumberAutoVO> res) {
                // A reply with status "1" but null content leaves the field as it was. Otherwise
                // the text is replaced and the cursor goes after its last character.
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")) {
                    if (res.body().getContent() != null) {
                        edPartNumber.setText(res.body().getContent());
                        edPartNumber.setSelection(res.body().getContent().length());
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PartNumberAutoVO> call, Throwable t) {
            }
        });
    }

    /**
     * Same flow as getAutoPartNumber, but through the createPartNumberNoDate endpoint.
     */
    private void getAutoPartNumberNoDate(String id) {
        ApiCall<PartNumberAutoVO> call = currencyPCApi.createPartNumberNoDate(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(id)));
        requestEnqueue((type == 0), call, new ApiCallback<PartNumberAutoVO>() {
            @Override
            public void onResponse(ApiCall<PartNumberAutoVO> call, ApiResponse<PartNumberAutoVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")) {
                    if (res.body().getContent() != null) {
                        edPartNumber.setText(res.body().getContent());
                        edPartNumber.setSelection(res.body().getContent().length());
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PartNumberAutoVO> call, Throwable t) {
            }
        });
    }

    /**
     * Same flow as getAutoPartNumber, but through the createReconstitutedPartNumber endpoint.
     */
    private void getAutoPartNumberCreateGood(String id) {
        ApiCall<PartNumberAutoVO> call = currencyPCApi.createReconstitutedPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(id)));
        requestEnqueue((type == 0), call, new ApiCallback<PartNumberAutoVO>() {
            @Override
            public void onResponse(ApiCall<PartNumberAutoVO> call, ApiResponse<PartNumberAutoVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")) {
                    if (res.body().getContent() != null) {
                        edPartNumber.setText(res.body().getContent());
                        edPartNumber.setSelection(res.body().getContent().length());
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PartNumberAutoVO> call, Throwable t) {
            }
        });
    }

}
