/*
 * Collects the fields for adding a part in warehouse part maintenance. A single click handler
 * routes taps to clear buttons, to picker activities started for a result, and to popup lists. It
 * also loads the OE number list for the current part, and checks a scanned trace code against
 * existing parts before it can be linked. The brandId, partId, isSamePart and isSubPart fields are
 * shared state that gate several actions. The shared list field backs whichever popup is showing.
 * Scanner broadcasts are forwarded only while the onResume flag is set.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeNewDialog;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;

public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.iv_del_package_num)
    ImageView ivDelPackageNum;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_relevance)
    EditText edRelevance;
    @BindView(R.id.iv_del_relevance)
    ImageView ivDelRelevance;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_engine_model)
    TextView tvEngineModel;
    @BindView(R.id.iv_del_engine_model)
    ImageView ivDelEngineModel;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_part_unit)
    TextView tvPartUnit;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;
    @BindView(R.id.iv_del_part_oe)
    ImageView ivDelPartOe;
    @BindView(R.id.ed_package_num)
    EditText edPackageNum;
    /**
     * Scanned trace codes go straight into this dialog when checkSuCodeIsBind is called with
     * listPos -1.
     */
    WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog;
    /**
     * Shared backing list for popup choices. It is cleared and refilled before a popup is shown,
     * so its contents depend on which popup was opened last.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Unit dictionary entries. Their display names are copied into list in the same order, so
     * popup row i corresponds to unitList.get(i).
     */
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    /**
     * While true, the submit buttons only drop focus from the part-number field and set tempSubmit
     * to 1, instead of submitting.
     */
    private boolean tempFocus;
    private PopupWindow popupWindow;
    /**
     * Identifies which popup is active: the unit popup sets 2, and setPopupWindowTag is handed 3
     * for part type or 4 for goods type.
     */
    private int popuTag = 0;
    /**
     * Zero means no part or brand has been chosen. getPartNumberList does nothing when both are
     * zero, and the quality picker refuses to open while brandId is zero.
     */
    private long partId;
    private long brandId;
    private String brandName;
    /**
     * Reset to 0 together with the package-number text, so the stored count and the field stay in
     * step.
     */
    private int boxQuantity;
    /**
     * When both this flag and isSubPart are true, the brand cannot be changed and editing the part
     * number shows a warning.
     */
    private boolean isSamePart;
    private boolean isSubPart;
    /**
     * Cleared together with the OE text field by the OE delete button.
     */
    private String oeNum;
    private PartMaintainOeCodeAdapter partMaintainOeCodeAdapter;
    /**
     * Set to 1 when a submit tap only released the part-number focus rather than submitting.
     */
    private int tempSubmit = 0;

    /**
     * One handler serves every listed view and chooses the action by view id.
     */
    @OnClick({2131231217, R.id.tv_spec, 2131231857, 2131231839, 2131231533, 2131231969, R.id.tv_business_part_type,
            2131231856, 2131231853, R.id.tv_part_brand, R.id.tv_part_quality, R.id.tv_part_unit, R.id.tv_part_type,
            R.id.tv_goods_type, 2131231905, 2131231906, R.id.tv_cancel, R.id.tv_new_add, R.id.tv_engine_model,
            2131231754, R.id.tv_cancel_price, R.id.tv_new_add_price, R.id.tv_part_number_auto, 2131231200})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each picker activity is started with its own request code: 500 for adding a brand,
            // 200 for the brand list, 300 for specs and 600 for engine models. The result handler
            // can tell them apart by these codes.
            case R.id.iv_add_brand:
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartAddBrandActivity.class);
                startActivityForResult(intent, 500);
                break;
            case R.id.iv_del_package_num:
                boxQuantity = 0;
                edPackageNum.setText("");
                ivDelPackageNum.setVisibility(View.GONE);
                break;
            case R.id.tv_business_part_type:
                // Before a picker or popup opens, the part-number field is made unfocusable so it
                // gives up focus first. Tapping the field itself makes it focusable again.
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                getBussinessTypeList();
                break;
            case R.id.tv_cancel_price:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_part_type:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                setPopupWindowTag(3);
                break;
            case R.id.tv_part_brand:
                // Returns before touching focus, so for a sub-part the brand list never opens.
                if (isSamePart && isSubPart) {
                    showToast("子配件不允许修改品牌", false);
                    return;
                }
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                Intent partBrandListActivity = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(partBrandListActivity, 200);
                break;
            case R.id.ed_part_number:
                // Focus is restored and requested even for a sub-part. In that case the code only
                // shows a warning and does not block the edit.
                edPartNumber.setFocusable(true);
                edPartNumber.setFocusableInTouchMode(true);
                edPartNumber.requestFocus();
                if (isSamePart && isSubPart) {
                    showToast("子配件不允许修改配件编码", false);
                }
                break;
            case R.id.tv_part_quality:
                // Quality depends on the brand, so the list is fetched with brandName and never
                // opens until a brand is chosen.
                if (brandId == 0) {
                    showToast("请先选择品牌", false);
                    return;
                }
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                getPartQualityList(brandName, 1);
                break;
            case R.id.tv_new_add_price:
            case R.id.tv_new_add:
                // Submitting takes up to three taps. If the part number is being edited, the first
                // tap releases its focus and sets tempSubmit to 1. If the name field has focus,
                // that tap releases the name instead. Only when neither case applies is submitData
                // called.
                if (tempFocus) {
                    edPartNumber.setFocusable(false);
                    tempSubmit = 1;
                } else if (edPartName.hasFocus()) {
                    edPartName.setFocusable(false);
                } else {
                    submitData();
                }
                break;
            case R.id.tv_goods_type:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                setPopupWindowTag(4);
                break;
            case R.id.tv_spec:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                Intent specActivity = new Intent(this, PartSpecListActivity.class);
                startActivityForResult(specActivity, 300);
                break;
            case R.id.tv_engine_model:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                Intent engineActivity = new Intent(this, PartEngineModelListActivity.class);
                startActivityForResult(engineActivity, 600);
                break;
            case R.id.tv_part_unit:
                // The popup is set to null so it is rebuilt from the refreshed unit names instead
                // of showing the list from an earlier popup.
                popupWindow = null;
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                popuTag = 2;
                list.clear();
                for (int i = 0; i < unitList.size(); i++) {
                    list.add(unitList.get(i).getDictName());
                }
                showPopuWindowUnit(tvPartUnit);
                break;
            case R.id.tv_part_number_auto:
                analysisPartNumberAoto(false);
                break;
            case R.id.iv_del_part_number:
                edPartNumber.setText("");
                ivDelPartNumber.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_oe:
                oeNum = "";
                edPartOe.setText("");
                ivDelPartOe.setVisibility(View.GONE);
                break;
            case R.id.iv_del_remark:
                edRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            case R.id.iv_del_relevance:
                edRelevance.setText("");
                ivDelRelevance.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                ivDelSpec.setVisibility(View.GONE);
                tvSpec.setText("");
                break;
            case R.id.iv_del_engine_model:
                ivDelEngineModel.setVisibility(View.GONE);
                tvEngineModel.setText("");
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
        }
    }

    private List<PartMaintainNumberListVO.ContentBean> contentBeanOems = new ArrayList<>();

    /**
     * Fetches the OE number list for partId, with isFinishResult passed through to requestEnqueue.
     * The early return skips the request only when both partId and brandId are zero, so a call
     * with a brand but no part still posts PartId 0.
     */
    private void getPartNumberList(final boolean isFinishResult) {
        if (partId == 0 && brandId == 0) {
            return;
        }
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        Call<PartMaintainNumberListVO> call = api.getPartNumberList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(isFinishResult, call, new ApiCallback<PartMaintainNumberListVO>() {
            @Override
            public void onResponse(Call<PartMaintainNumberListVO> call, Response<PartMaintainNumberListVO> response) {
                if (response.isSuccessful()) {
                    // A status of "1" marks success. The OE list is replaced and the adapter
                    // notified only on success with non-null content, so any other reply leaves
                    // the old rows showing.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            contentBeanOems.clear();
                            contentBeanOems.addAll(response.body().getContent());
                            partMaintainOeCodeAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartMaintainNumberListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up which parts a scanned trace code already belongs to. With no match, or with a reply
     * that is not a success, the code is free: for listPos -1 it goes to the relation dialog,
     * otherwise showEditRelationDialog opens, prefilled with the code only when isScan is true.
     * Exactly one match is rejected with a message. More than one match only plays the failure
     * sound.
     */
    private void checkSuCodeIsBind(final String result, final int listPos, final boolean isScan) {
        PartScanApi.searchPartsByBrand(result, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void success(PartScanVO partScanVO) {
                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                    if (partScanVO.getContent().size() == 0) {
                        if (listPos == -1) {
                            LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                            wareHouseEditRelationCodeDialog.onscanRelationCode(result);
                        } else {
                            LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                            showEditRelationDialog(listPos, isScan, isScan ? result : "");
                        }
                    } else if (partScanVO.getContent().size() == 1) {
                        // Both brandId and partId must equal the current part for the "already
                        // linked to this part" message. A match on only one of them counts as
                        // another brand's part.
                        if (partScanVO.getContent().get(0).getBrandId() == brandId && partScanVO.getContent().get(0).getPartId() == partId) {
                            showToast("该溯源码已关联当前配件", false);
                            LabelPrintHelper.playScanFail(PartMaintainAddPartActivity.this);
                        } else {
                            showToast("该溯源码已关联其他品牌件，不可再关联", false);
                            LabelPrintHelper.playScanFail(PartMaintainAddPartActivity.this);
                        }
                    } else {
                        LabelPrintHelper.playScanFail(PartMaintainAddPartActivity.this);
                    }
                } else {
                    if (listPos == -1) {
                        LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                        wareHouseEditRelationCodeDialog.onscanRelationCode(result);
                    } else {
                        LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                        showEditRelationDialog(listPos, isScan, isScan ? result : "");
                    }
                }
            }

            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(PartMaintainAddPartActivity.this);
            }
        });
    }

    /**
     * Runs after layout by posting to the TabLayout. Each tab is resized to the width of its text
     * label, which is read through the private mTextView field by reflection. For example, with a
     * 120px label and a padding of 20, the tab becomes 120px wide with a 20px margin on each side,
     * taking 160px in total.
     */
    public void setTabWidth(TabLayout mTabLayout, int padding){
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout)mTabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        // 拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0,0,0,0);
                        int width = mTextView.getWidth();
                        // A width of zero means the label has not been laid out yet. Measuring it
                        // with unspecified specs gives its natural width instead.
                        if (width == 0) {
                            mTextView.measure(0,0);
                            width = mTextView.getMeasuredWidth();
                        }
                        // 设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                }catch (NoSuchFieldException e){
                    e.printStackTrace();
                }catch (IllegalAccessException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plain string adapter for the popup lists. getItem returns the position index, not the
     * string.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context,List<String> list) {
            super();
            this.context = context;
            this.list=list;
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
            // A new row is inflated without a parent on every call, and the passed convertView is
            // not reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware,null);
            TextView textView = (TextView)convertView.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Scanner broadcasts are acted on only while this flag is true.
     */
    private boolean onResume = false;

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the flag is false, or that carry an empty result, are
            // dropped without reaching onScan.
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    onScan(result);
                }
            }
        }
    }

}
