/*
 * Collects a new part's attributes from text fields and drop-down pickers, creates the brand part
 * on the server, then chains follow-up requests keyed by the returned ids. The pickers share one
 * string list, one adapter, one PopupWindow and the popuTag field, which tells the shared click
 * handler which field and backing list a chosen row belongs to. submit sends the prepared
 * parameter map. On success it sends the OE numbers, specs, relations and manufacturer code. If
 * media is attached it then uploads it; otherwise it returns the new ids and the entered values to
 * the caller and finishes. On failure it re-enables both add buttons.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaMoveAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AddPartCallBackBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import net.ApiCall;
import net.ApiResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PartMaintainAddPartActivity extends BaseActivity {

    /**
     * Bound by ButterKnife, so these views are null until the binding step of the activity has
     * run.
     */
    @BindView(R.id.ed_part_number)                      EditText edPartNumber;
    @BindView(R.id.tv_business_part_type)               TextView tvBusinessPartType;
    @BindView(R.id.ed_part_name)                        EditText edPartName;
    @BindView(R.id.ed_part_standard)                    EditText edPartStandard;
    @BindView(R.id.tv_part_quality)                     TextView tvPartQuality;
    @BindView(R.id.tv_part_brand)                       TextView tvPartBrand;
    @BindView(R.id.ed_fac_number)                       EditText edFacNumber;
    @BindView(R.id.tv_part_unit)                        TextView tvPartUnit;
    @BindView(R.id.tv_part_type)                        TextView tvPartType;
    @BindView(R.id.tv_spec)                             TextView tvSpec;
    @BindView(R.id.tv_new_add)                          TextView tvNewAdd;
    @BindView(R.id.tv_new_add_price)                    TextView tvNewAddPrice;
    @BindView(R.id.tv_goods_type)                       TextView tvGoodsType;
    @BindView(R.id.tv_part_unit_volume)                 TextView tvPartUnitVolume;
    @BindView(R.id.tv_part_unit_volume_package)         TextView tvPartUnitVolumePackage;
    @BindView(R.id.tv_sale_quality)                     TextView tvSaleQuality;

    /**
     * Recreated on every popup show, always wrapping the shared list below.
     */
    private LitviewAdapter adapter;
    /**
     * Display strings for whichever picker is open. The click handler indexes this list and the
     * backing list selected by popuTag with the same position, so both must have the same length
     * and order.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Built once by the first showPopuWindow call and reused afterwards; showPopuWindowUnit sets
     * it back to null after a unit is picked.
     */
    private PopupWindow popupWindow;
    /**
     * Read for both business type (tag 1) and quality (tag 5), so it must hold the items matching
     * the popup that is currently open.
     */
    private List<BussinssTypeListBean.ContentBean> bussinessTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> goodsTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> partTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> saleQualityTypeList = new ArrayList<>();
    /**
     * 1 business type, 2 unit, 3 part class, 4 goods type, 5 quality, 6 unit volume, 7 package
     * volume, 8 sale warranty; any other value selects nothing but still closes the popup.
     */
    private int popuTag = 0;                    //弹窗标识
    /**
     * Stays 0 until a business type row is chosen.
     */
    private int bussinessTypeId = 0;            //零件业务分类id
    /**
     * -1 means no quality chosen yet; the value is returned to the caller as partQualityId.
     */
    private int qualityId = -1;                   //零件质量id
    /**
     * Dictionary code of the chosen unit; null until a unit is picked.
     */
    private String unitId;
    /**
     * Set to an empty string, not null, when a blank row is chosen.
     */
    private String partClass;                   //零件分类编码
    /**
     * Dictionary code of the goods type; an empty string when a blank row is chosen, null if never
     * picked.
     */
    private String goodsType;
    /**
     * Filled from the create response together with partId.
     */
    private long brandId;

    /**
     * OE number rows to attach after the part is created; submit splits them by isReplaceAll and,
     * when isCopy is set, keeps only one number type.
     */
    private List<PartMaintainNumberListVO.ContentBean> contentBeanOems = new ArrayList<>();
    /**
     * Spec rows whose partId is stamped in place once the server returns the new id.
     */
    private List<PartMaintainSpecListVO.ContentBean> contentBeanSpecs = new ArrayList<>();
    private long partId;

    /**
     * Whether its list is empty decides between uploading media and returning straight to the
     * caller.
     */
    private MediaMoveAdapter mediaAdapter;
    /**
     * Dictionary code chosen in picker 8.
     */
    private String SaleWarranty;
    private boolean isCopy;

    private PartWarehouseApi currencyPCApi;

    /**
     * Renders each string as one text row for the picker list.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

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
            // Returns the boxed position rather than the string, so callers read the text through
            // the list themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a new row on every call, ignoring convertView, and passes a null parent, so
            // layout params from the row's root are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware,null);

            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);

            tvWareHouseName.setText(list.get(position));

            return view;
        }
    }

    /**
     * Shows the shared picker under the anchor view v; popuTag and list must already describe the
     * picker being opened.
     */
    private void showPopuWindow(View v){
        //关闭软键盘
        hideSoftKeyboard();
        // A fresh content view and adapter are built on every call.
        final View vPpopuWindowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract,null,false);
        ListView listView = vPpopuWindowView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this,list);
        listView.setAdapter(adapter);

        // The window is created only when none exists; its width follows the anchor's current
        // width.
        if(popupWindow == null) {
            //创建弹窗体
            popupWindow = new PopupWindow(vPpopuWindowView, v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT,true);
            // Caps the height at five rows: the first row is measured with unspecified specs and
            // multiplied by 5, e.g. a 40 px row with 12 items gives 200 px. With five or fewer
            // items the height stays wrap-content. The cap is applied only when the window is
            // first created.
            if (adapter.getCount() > 5) {
                View view = adapter.getView(0, null, listView);
                view.measure(0, 0);
                int count = view.getMeasuredHeight();
                popupWindow.setHeight(count * 5);
            }

            // A background drawable is set along with outside touch so that taps outside the
            // window dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            //背景色
            ColorDrawable dw = new ColorDrawable(0x00000000);//背景透明
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAsDropDown(v);
        }else {
            popupWindow.showAsDropDown(v);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the clicked position to the backing list selected by popuTag at click time.
                switch (popuTag) {
                    case 1:
                        // Changing the business type re-runs getPartDetails with the entered part
                        // number, but only when that field is not empty.
                        bussinessTypeId = bussinessTypeList.get(position).getId();
                        tvBusinessPartType.setText(bussinessTypeList.get(position).getName());

                        //如果填写了编号 进行重新编号获取
                        if (!TextUtils.isEmpty(edPartNumber.getText().toString())) {
                            getPartDetails(edPartNumber.getText().toString());
                        }
                        break;
                    case 2:
                        unitId = unitList.get(position).getDictCode();
                        tvPartUnit.setText(unitList.get(position).getDictName());
                        break;
                    case 3:
                        // A blank display string clears the field instead of reading partTypeList,
                        // so the two lists must still line up index by index.
                        if (!list.get(position).equals("")) {
                            partClass = partTypeList.get(position).getDictCode();
                            tvPartType.setText(partTypeList.get(position).getDictName());
                        } else {
                            partClass = "";
                            tvPartType.setText("");
                        }
                        break;
                    case 4:
                        if (!list.get(position).equals("")) {
                            goodsType = goodsTypeList.get(position).getDictCode();
                            tvGoodsType.setText(goodsTypeList.get(position).getDictName());
                        } else {
                            goodsType = "";
                            tvGoodsType.setText("");
                        }
                        break;
                    case 5:
                        //质量
                        qualityId = bussinessTypeList.get(position).getId();
                        tvPartQuality.setText(bussinessTypeList.get(position).getName());
                        break;
                    case 6:
                        // The chosen unit text is shown first, then sumPartVolume recalculates
                        // using it.
                        tvPartUnitVolume.setText(list.get(position));
                        sumPartVolume();
                        break;
                    case 7:
                        // Same as tag 6, but sumPartVolumePackage is run for the package volume.
                        tvPartUnitVolumePackage.setText(list.get(position));
                        sumPartVolumePackage();
                        break;
                    case 8:
                        SaleWarranty=saleQualityTypeList.get(position).getDictCode();
                        tvSaleQuality.setText(saleQualityTypeList.get(position).getDictName());
                        break;
                }
                // Dismissing here also fires the dismiss listener, which restores the collapsed
                // arrow.
                popupWindow.dismiss();
            }
        });

        // 改变下箭头样式
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws nothing unless the drawable has bounds, hence the explicit
        // setBounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Shows the expanded arrow on the field that belongs to the current tag.
        switch (popuTag){
            case 1:
                tvBusinessPartType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvPartUnit.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvPartType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
                tvPartQuality.setCompoundDrawables(null, null, drawable, null);
                break;
            case 6:
                tvPartUnitVolume.setCompoundDrawables(null, null, drawable, null);
                break;
            case 7:
                tvPartUnitVolumePackage.setCompoundDrawables(null, null, drawable, null);
                break;
            case 8:
                tvSaleQuality.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        // popuTag is read when the popup closes, so the collapsed arrow goes to whichever field
        // the tag names at that moment.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag){
                    case 1:
                        tvBusinessPartType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvPartUnit.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvPartType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:
                        tvPartQuality.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 6:
                        tvPartUnitVolume.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 7:
                        tvPartUnitVolumePackage.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 8:
                        tvSaleQuality.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * Unit-only picker: no height cap and no tag switch, and the unit is read straight from
     * unitList.
     */
    private void showPopuWindowUnit(View v){
        //关闭软键盘
        hideSoftKeyboard();
        final View vPpopuWindowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract,null,false);
        ListView listView = vPpopuWindowView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this,list);
        listView.setAdapter(adapter);

        if(popupWindow == null) {
            //创建弹窗体
            popupWindow = new PopupWindow(vPpopuWindowView, v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT,true);

            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            //背景色
            ColorDrawable dw = new ColorDrawable(0x00000000);//背景透明
            popupWindow.setBackgroundDrawable(dw);

            popupWindow.showAsDropDown(v);
        }else {
            popupWindow.showAsDropDown(v);
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                unitId = unitList.get(position).getDictCode();
                tvPartUnit.setText(unitList.get(position).getDictName());

                popupWindow.dismiss();
                // Dropping the window after a pick makes the next show of either picker build a
                // new window with fresh content; closing with an outside tap keeps the old one.
                popupWindow = null;
            }
        });

        // 改变下箭头样式
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // setBounds above is required for this call to draw the arrow.
        tvPartUnit.setCompoundDrawables(null, null, drawable, null);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPartUnit.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Wraps param with the request header, turns it into a request body and posts it through
     * addBrandPart.
     */
    private void submit(Map<String,Object> param) {

        requestEnqueue(true, currencyPCApi.addBrandPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new ApiCallback<AddPartCallBackBean>() {
            @Override
            public void onFailure(ApiCall<AddPartCallBackBean> call, Throwable e) {
                // Re-enables both add buttons so the user can send again after a network failure.
                tvNewAdd.setEnabled(true);
                tvNewAddPrice.setEnabled(true);
            }
            @Override
            public void onResponse(ApiCall<AddPartCallBackBean> call, ApiResponse<AddPartCallBackBean> response) {
                // Success needs all four checks: HTTP success, top-level status "1", non-null
                // content and content status 1; anything else goes to the else branch.
                if (response.isSuccessful() && response.body().getStatus().equals("1")
                        && response.body().getContent() != null && response.body().getContent().getStatus() == 1) {

                    showToast(response.body().getMessage(),true);

                    AddPartCallBackBean.ContentBean content = response.body().getContent();

                    // Every follow-up call uses the id the server just assigned.
                    editPart(content.getPartId());
                    //更新零件关系人
                    addRelationList(content.getPartId(),content.getBrandId());

                    // Stored in fields before the OE, spec and manufacturer code steps run.
                    partId = content.getPartId();
                    brandId = content.getBrandId();
                    //处理OE号
                    List<String> listOe = new ArrayList<>();
                    List<String> listReplaceAllOe = new ArrayList<>();
                    // Example: with isCopy set and rows [D147003 replace-all, D147003 normal,
                    // another type], one number goes to each list and the third row is dropped.
                    // Without isCopy, every row goes to one of the two lists.
                    for (int i = 0; i < contentBeanOems.size(); i++) {
                        if (isCopy){ // 复制添加
                            if (TextUtils.equals(contentBeanOems.get(i).getPartNumberType(),"D147003")){ // 只复制 oe 号
                                if (contentBeanOems.get(i).isReplaceAll()){
                                    listReplaceAllOe.add(contentBeanOems.get(i).getPartNumber());
                                }else {
                                    listOe.add(contentBeanOems.get(i).getPartNumber());
                                }
                            }
                        }else {
                            if (contentBeanOems.get(i).isReplaceAll()){
                                listReplaceAllOe.add(contentBeanOems.get(i).getPartNumber());
                            }else {
                                listOe.add(contentBeanOems.get(i).getPartNumber());
                            }
                        }
                    }
                    // Each OE request is sent only when its list is non-empty.
                    if (listOe.size() != 0) {
                        addOeCode(listOe);
                    }
                    if (listReplaceAllOe.size() != 0){
                        addOeCodeReplaceAll(listReplaceAllOe);
                    }

                    if (contentBeanSpecs.size() != 0) {
                        // Stamps the new partId onto every spec row in place before addSpecCode is
                        // called; the call itself is passed an empty new list.
                        for (int i = 0; i < contentBeanSpecs.size(); i++) {
                            contentBeanSpecs.get(i).setPartId(partId);
                        }
                        addSpecCode(new ArrayList<>());
                    }

                    // Sent on every successful create, whether or not any OE numbers or specs
                    // exist.
                    addRelationFacCode();
                    if (mediaAdapter.getList().size()>0){ // 提交媒体文件
                        // In this branch the activity neither sets a result nor finishes here.
                        submitJoinData(content.getBrandId(),content.getPartId(),content.getBrandPartId());
                    }else {
                        // Without media, the caller receives the server ids plus the values as
                        // currently shown in the form, then the activity closes with RESULT_OK.
                        Intent intent = new Intent();
                        intent.putExtra("brandPartId",content.getBrandPartId()); // 品牌零件id
                        intent.putExtra("brandId",content.getBrandId()); // 品牌id
                        intent.putExtra("partId",content.getPartId()); // 零件id
                        intent.putExtra("brandName",tvPartBrand.getText().toString()); // 品牌
                        intent.putExtra("partNum",edPartNumber.getText().toString()); // 配件编码
                        intent.putExtra("partName",edPartName.getText().toString()); // 配件名称
                        intent.putExtra("spec",tvSpec.getText().toString()); // 规格
                        // partClass and goodsType may be null if never picked, or empty if a blank
                        // row was chosen.
                        intent.putExtra("partClass",partClass); // 零件分类码
                        intent.putExtra("partClassName",tvPartType.getText().toString()); // 零配件类型
                        intent.putExtra("goodsType",goodsType); // 货物分类码
                        intent.putExtra("goodsTypeName",tvGoodsType.getText().toString()); // 货物分类名称
                        intent.putExtra("partQuality",tvPartQuality.getText().toString()); // 零件质量
                        intent.putExtra("partQualityId",qualityId); // 零件质量Id
                        intent.putExtra("manufacturerNumber",edFacNumber.getText().toString()); // 厂商编号
                        intent.putExtra("PartStandard",edPartStandard.getText().toString()); // 零件标准

                        setResult(RESULT_OK,intent);
                        finish();
                    }
                } else {
                    // The server message is shown only when a body exists; the buttons are
                    // re-enabled either way.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(),false);
                    }
                    tvNewAdd.setEnabled(true);
                    tvNewAddPrice.setEnabled(true);
                }
            }
        });

    }
}
