/*
 * Shows one editable row per bill-of-materials entry handed in by the caller and sends each
 * finished row to the server as a new dismantle contract item. Startup is a chain of calls:
 * onCreate reads the intent, getDefaultConfig loads the number prefix and asks for the degree
 * dictionary, and a successful degree reply asks for the unit list. Any reply to the unit list
 * request then runs initConfig, which builds the rows and fills part numbers row by row. Pickers
 * for brand, spec, degree, unit and auto number all share partSelectPosition, so each result lands
 * in the row that opened it, while popuTag tells the shared popup whether it is listing degrees or
 * units. On confirm every row is checked in order, then the rows are posted one request at a time,
 * and the screen finishes with RESULT_OK after the last one is accepted.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.TextView;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartAddBrandActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.DismantleCarOrderAddPartResultVO;
import com.solsaro.palmerp.vo.DismantleCarPartBomListVO;
import com.solsaro.palmerp.vo.PartNumberAutoVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHousePartNumberAutoDisDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * requestEnqueue, initApi, initApiPc, showToast and initBackBtn are not declared here, so they
 * come from BaseActivity or its ancestors.
 */
public class DismantleCarOrderDetailAddPartByBomActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_new_bottom)
    LinearLayout llNewBottom;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.dctv_confire_out)
    DrawableCenterTextView dctvConfireOut;
    @BindView(R.id.ll_reimbursement_item)
    LinearLayout llReimbursementItem;
    /**
     * BOM entries read from the intent bundle under "list"; initConfig turns each entry into one
     * form row.
     */
    private List<DismantleCarPartBomListVO.ContentBean> contentBeans;


    /**
     * Caller ids read from intent extras, defaulting to 0 when absent, and copied unchanged into
     * every submitted row: PartId as DismantledPartId, BrandId as DismantleBrandId, plus
     * ContractId and BusinessCategoryId.
     */
    private long PartId;
    private long BrandId;
    private long ContractId;
    private long bussinessTypeId;
    /**
     * Merchant config value that is the payload of the startup part-number requests and is also
     * handed to the auto-number dialog.
     */
    private String prefixStr;

    /**
     * One entry per form row, kept in the same order as the views added to llReimbursementItem, so
     * a list index identifies a row both in validation messages (index + 1) and in
     * partSelectPosition.
     */
    private List<PartAddBean> partAddBeans = new ArrayList<>();
    /**
     * Stays -1 until some row opens a picker; each picker sets it with indexOf before opening, and
     * onActivityResult, the popup click handler and getAutoPartNumber(String) read it to find the
     * target row.
     */
    private int partSelectPosition = -1;
    /**
     * 1 while the popup lists degrees, 2 while it lists units; showPopuWindow and its click and
     * dismiss listeners branch on it.
     */
    private int popuTag = 0;
    /**
     * Each degree or unit tap sets this to null first, so showPopuWindow builds a new window sized
     * to the tapped anchor; an item pick dismisses it and sets it back to null.
     */
    private PopupWindow popupWindow;
    /**
     * Display names for the popup now showing, rebuilt from partDegreeList or unitList on each
     * tap; position i matches element i of the source list, which is how a picked position maps
     * back to its dictionary code.
     */
    private List<String> listStr = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> partDegreeList = new ArrayList<>();//新旧程度
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();//计量单位
    /**
     * Replaced with a new adapter each time showPopuWindow runs.
     */
    private LitviewAdapter litviewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_order_detail_add_part_by_bom);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getDefaultConfig();
    }

    /**
     * Reads the prefix synchronously, then starts the degree, unit and initConfig chain.
     */
    private void getDefaultConfig() {
        prefixStr = LoginUtil.getMchConfig("D080150");
        getPartDegreeList();
    }

    /**
     * Set by initConfig before any row exists; each row reads it once in addView to decide whether
     * its add-brand icon shows, so later changes do not affect rows already built.
     */
    boolean hasAddBrand = false;

    /**
     * The caller must put a "bundle" extra holding a serializable list under "list"; initConfig
     * later iterates that list.
     */
    private void initUI() {
        titleNameText.setText("新增子件明细");
        PartId = getIntent().getLongExtra("PartId", 0);
        BrandId = getIntent().getLongExtra("BrandId", 0);
        ContractId = getIntent().getLongExtra("ContractId", 0);
        bussinessTypeId = getIntent().getLongExtra("BusinessCategoryId", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        contentBeans = (List<DismantleCarPartBomListVO.ContentBean>) bundle.getSerializable("list");
        // Checks rows from first to last; the first missing field or duplicate shows a toast
        // naming the 1-based row and returns at once, so nothing is sent unless every row passes.
        dctvConfireOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Map<String, Object>> addView = new ArrayList<>();
                for (int j = 0; j < partAddBeans.size(); j++) {
                    PartAddBean partAddBean = partAddBeans.get(j);
                    // Text fields are checked with length(), which counts every character, so a
                    // field holding only spaces counts as filled.
                    if (partAddBean.getViewHolder().etItemPartName.length() == 0) {
                        showToast("第" + (j + 1) + "行请输入配件名称", false);
                        return;
                    }
                    if (partAddBean.getViewHolder().etItemPartNumber.length() == 0) {
                        showToast("第" + (j + 1) + "行请输入配件编码", false);
                        return;
                    }
                    // A brandId of 0 means no brand: it starts at 0, is set only by the brand
                    // pickers in onActivityResult, and goes back to 0 when the row's brand clear
                    // icon is tapped.
                    if (partAddBean.getBrandId() == 0) {
                        showToast("第" + (j + 1) + "行请选择品牌", false);
                        return;
                    }
                    // Degree and unit hold dictionary codes set only by a popup pick, so an
                    // untouched row still has null here and fails.
                    if (TextUtils.isEmpty(partAddBean.getDegree())) {
                        showToast("第" + (j + 1) + "行请选择新旧程度", false);
                        return;
                    }
                    if (partAddBean.getViewHolder().etItemPartCost.length() == 0) {
                        showToast("第" + (j + 1) + "行请输入成本", false);
                        return;
                    }
                    if (partAddBean.getViewHolder().etItemPartSalePrice.length() == 0) {
                        showToast("第" + (j + 1) + "行请输入销售价", false);
                        return;
                    }
                    if (partAddBean.getViewHolder().etItemPartLowPrice.length() == 0) {
                        showToast("第" + (j + 1) + "行请输入最低售价", false);
                        return;
                    }
                    if (TextUtils.isEmpty(partAddBean.getUnit())) {
                        showToast("第" + (j + 1) + "行请选择单位", false);
                        return;
                    }
                    // Compares row j with every other row; the same part-number text together with
                    // the same brandId rejects the submit. Example: rows 1 and 3 both hold "A100"
                    // with brand 7, so while j is 0 the toast names row 1 and row 3, before row
                    // 3's own fields have been checked.
                    for (int m = 0; m < partAddBeans.size(); m++) {
                        if (m == j) {
                            continue;
                        }
                        if (TextUtils.equals(partAddBean.getViewHolder().etItemPartNumber.getText().toString(), partAddBeans.get(m)
                                .getViewHolder().etItemPartNumber.getText().toString())) {
                            if (partAddBean.getBrandId() == partAddBeans.get(m).getBrandId()) {
                                showToast("第" + (j + 1) + "行和第" + (m + 1) + "行存在相同品牌件,不允许重复添加", false);
                                return;
                            }
                        }
                    }
                    // One request body per row. ContractAmount is always 1, prices go as the raw
                    // field text, and the nested map below repeats brand, name, number, spec and
                    // unit, adding OE number, retail price and minimum price.
                    Map<String, Object> params = new HashMap<>();
                    params.put("ContractId", ContractId);
                    params.put("NewOldDegree", partAddBean.getDegree());
                    params.put("BrandId", partAddBean.getBrandId());
                    params.put("BrandName", partAddBean.getViewHolder().tvItemPartBrand.getText().toString());
                    params.put("BrandPartRemark", partAddBean.getViewHolder().etItemPartRemark.getText().toString());
                    params.put("BusinessCategoryId", bussinessTypeId);
                    params.put("ContractAmount", 1);
                    params.put("CostFee", partAddBean.getViewHolder().etItemPartCost.getText().toString());
                    params.put("CostPrice", partAddBean.getViewHolder().etItemPartCostPrice.getText().toString());
                    params.put("DismantleBrandId", BrandId);
                    params.put("DismantledPartId", PartId);
                    params.put("MerchantId", LoginUtil.getMchId(DismantleCarOrderDetailAddPartByBomActivity.this));
                    params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
                    params.put("PartAliase", partAddBean.getViewHolder().etItemPartName.getText().toString());
                    params.put("PartNumber", partAddBean.getViewHolder().etItemPartNumber.getText().toString());
                    params.put("Spec", partAddBean.getSpec());
                    params.put("Unit", partAddBean.getUnit());
                    params.put("BomItemId", partAddBean.getBomId());

                    Map<String, Object> content = new HashMap<>();
                    content.put("BrandId", partAddBean.getBrandId());
                    content.put("BrandName", partAddBean.getViewHolder().tvItemPartBrand.getText().toString());
                    content.put("OENumber", partAddBean.getViewHolder().etItemPartOe.getText().toString());
                    content.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
                    content.put("PartAliase", partAddBean.getViewHolder().etItemPartName.getText().toString());
                    content.put("PartNumber", partAddBean.getViewHolder().etItemPartNumber.getText().toString());
                    content.put("Remark", partAddBean.getViewHolder().etItemPartRemark.getText().toString());
                    content.put("Spec", partAddBean.getSpec());
                    content.put("Unit", partAddBean.getUnit());
                    content.put("BomItemId", partAddBean.getBomId());
                    content.put("BusinessCategoryId", bussinessTypeId);
                    content.put("NewOldDegree", partAddBean.getDegree());
                    content.put("DefaultRetailPrice", partAddBean.getViewHolder().etItemPartSalePrice.getText().toString());
                    content.put("MinSalePrice", partAddBean.getViewHolder().etItemPartLowPrice.getText().toString());
                    params.put("DismantBrandPartJsonParam", content);
                    addView.add(params);
                }
                // When partAddBeans is empty, the loop builds no maps and nothing is sent.
                if (!addView.isEmpty()) {
                    submitData(addView, 0);
                }
            }
        });
    }

    /**
     * Builds one form row, wires all its listeners, pre-fills it from the BOM entry, then appends
     * it to partAddBeans and to the layout in that order so list index and on-screen position stay
     * matched. A null bean gives a blank row whose bomId stays 0.
     */
    private void addView(DismantleCarPartBomListVO.ContentBean bean) {
        final PartAddBean partAddBean = new PartAddBean();
        final View view = LayoutInflater.from(this).inflate(R.layout.item_dismantle_car_order_detail_add_part, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvPartBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌", 4));
        viewHolder.tvPartCostShow.setText(PartNumberFormatter.spreadCharacters("成本", 4));
        viewHolder.tvPartSalePriceShow.setText(PartNumberFormatter.spreadCharacters("销售价", 4));
        viewHolder.tvPartOeShow.setText(PartNumberFormatter.spreadCharacters("O E 码", 5));
        viewHolder.tvPartUnitShow.setText(PartNumberFormatter.spreadCharacters("单位", 4));
        viewHolder.tvPartRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        partAddBean.setViewHolder(viewHolder);
        partAddBean.setView(view);
        // Only merchants whose config enables adding brands get the add-brand icon on each row.
        if (hasAddBrand) {
            viewHolder.ivAdd.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivAdd.setVisibility(View.GONE);
        }

        // Each of the seven text fields gets the same pair: a watcher that shows its clear icon
        // only while the field is non-empty, and a clear icon that empties the field, which fires
        // the watcher again and hides the icon.
        viewHolder.etItemPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etItemPartName.length() == 0) {
                    viewHolder.ivDelPartName.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPartName.setVisibility(View.VISIBLE);

                }
            }
        });
        viewHolder.ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etItemPartName.setText("");
            }
        });
        viewHolder.etItemPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etItemPartNumber.length() == 0) {
                    viewHolder.ivDelPartNumber.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPartNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etItemPartNumber.setText("");
            }
        });
        viewHolder.etItemPartCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etItemPartCost.length() == 0) {
                    viewHolder.ivDelPartCost.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPartCost.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelPartCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etItemPartCost.setText("");
            }
        });

        viewHolder.etItemPartCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etItemPartCostPrice.length() == 0) {
                    viewHolder.ivDelPartCostPrice.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPartCostPrice.setVisibility(View.VISIBLE);


                }
            }
        });
        viewHolder.ivDelPartCostPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etItemPartCostPrice.setText("");
            }
        });

        viewHolder.etItemPartSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etItemPartSalePrice.length() == 0) {
                    viewHolder.ivDelPartSalePrice.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPartSalePrice.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelPartSalePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etItemPartSalePrice.setText("");
            }
        });

        viewHolder.etItemPartLowPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etItemPartLowPrice.length() == 0) {
                    viewHolder.ivDelPartLowPrice.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPartLowPrice.setVisibility(View.VISIBLE);

                }
            }
        });
        viewHolder.ivDelPartLowPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etItemPartLowPrice.setText("");
            }
        });

        viewHolder.etItemPartOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etItemPartOe.length() == 0) {
                    viewHolder.ivDelPartOe.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPartOe.setVisibility(View.VISIBLE);

                }
            }
        });
        viewHolder.ivDelPartOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etItemPartOe.setText("");
            }
        });

        viewHolder.etItemPartRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etItemPartRemark.length() == 0) {
                    viewHolder.ivDelPartRemark.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPartRemark.setVisibility(View.VISIBLE);

                }
            }
        });
        viewHolder.ivDelPartRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etItemPartRemark.setText("");
            }
        });
        // Opens the auto-number dialog; on confirm the dialog's brandName argument becomes the
        // payload of getAutoPartNumber(String), whose result fills this row's part number.
        // Scanning does nothing here.
        viewHolder.tvPartNumberAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partSelectPosition = partAddBeans.indexOf(partAddBean);
                CheckDialogCallBack dialogCallBack = new CheckDialogCallBack() {
                    @Override
                    public void onBtnConfire(int partId, int partTypeId, long brandId, String brandName, String partName) {
                        getAutoPartNumber(brandName);
                    }

                    @Override
                    public void onScan() {

                    }
                };

                WareHousePartNumberAutoDisDialog disDialog = new WareHousePartNumberAutoDisDialog(DismantleCarOrderDetailAddPartByBomActivity.this, dialogCallBack, prefixStr);
                disDialog.show();
            }
        });
        // Request code 200 opens the brand list; onActivityResult reads "name" and "id" from the
        // result.
        viewHolder.tvItemPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partSelectPosition = partAddBeans.indexOf(partAddBean);
                Intent brand = new Intent(DismantleCarOrderDetailAddPartByBomActivity.this, PartBrandListActivity.class);
                startActivityForResult(brand, 200);

            }
        });
        // Request code 500 opens the add-brand screen, whose result uses the extras "brandId" and
        // "brandName".
        viewHolder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partSelectPosition = partAddBeans.indexOf(partAddBean);
                Intent brand = new Intent(DismantleCarOrderDetailAddPartByBomActivity.this, PartAddBrandActivity.class);
                startActivityForResult(brand, 500);

            }
        });
        // Clearing the brand also resets brandId to 0, so the next submit asks for a brand for
        // this row again.
        viewHolder.ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvItemPartBrand.setText("");
                partAddBean.setBrandId(0);
                viewHolder.ivDelPartBrand.setVisibility(View.GONE);
            }
        });

        // Request code 300 opens the spec list; the chosen name becomes both the label and the
        // spec sent.
        viewHolder.tvItemPartSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partSelectPosition = partAddBeans.indexOf(partAddBean);
                Intent brand = new Intent(DismantleCarOrderDetailAddPartByBomActivity.this, PartSpecListActivity.class);
                startActivityForResult(brand, 300);

            }
        });
        // Spec is never validated, so clearing it to an empty string still lets the row be
        // submitted.
        viewHolder.ivDelPartSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvItemPartSpec.setText("");
                partAddBean.setSpec("");
                viewHolder.ivDelPartSpec.setVisibility(View.GONE);
            }
        });

        // Sets popuTag and refills listStr from partDegreeList before showing the popup under this
        // row's degree label; a pick stores the entry's dictionary code.
        viewHolder.tvItemDegree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partSelectPosition = partAddBeans.indexOf(partAddBean);
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < partDegreeList.size(); i++) {
                    listStr.add(partDegreeList.get(i).getDictName());
                }
                showPopuWindow(viewHolder.tvItemDegree);
            }
        });

        // Same flow as the degree picker, but with popuTag 2 and the entries of unitList.
        viewHolder.tvItemUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partSelectPosition = partAddBeans.indexOf(partAddBean);
                popupWindow = null;
                popuTag = 2;
                listStr.clear();
                for (int i = 0; i < unitList.size(); i++) {
                    listStr.add(unitList.get(i).getDictName());
                }
                showPopuWindow(viewHolder.tvItemUnit);
            }
        });

        // Pre-fills name, OE, remark and sale price from the BOM entry. setText fires the
        // watchers, so the clear icons of pre-filled fields show, and the entry id becomes the
        // BomItemId sent for this row.
        if (bean != null) {
            viewHolder.etItemPartName.setText(bean.getPartAliase());
            viewHolder.etItemPartOe.setText(bean.getOeNumber());
            viewHolder.etItemPartRemark.setText(bean.getRemark());
            viewHolder.etItemPartSalePrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getSalePrice4s()));
            partAddBean.setBomId(bean.getId());
        }
        partAddBeans.add(partAddBean);
        llReimbursementItem.addView(view);
    }

    /**
     * Binds one row's labels, inputs and clear icons by view id from the inflated item layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_part_brand_show)
        TextView tvPartBrandShow;
        @BindView(R.id.tv_part_number_auto)
        TextView tvPartNumberAuto;
        @BindView(R.id.tv_part_cost_show)
        TextView tvPartCostShow;
        @BindView(R.id.tv_part_sale_price_show)
        TextView tvPartSalePriceShow;
        @BindView(R.id.tv_part_oe_show)
        TextView tvPartOeShow;
        @BindView(R.id.tv_part_unit_show)
        TextView tvPartUnitShow;
        @BindView(R.id.tv_part_remark_show)
        TextView tvPartRemarkShow;
        @BindView(R.id.iv_del_part_name)
        ImageView ivDelPartName;
        @BindView(R.id.iv_del_part_number)
        ImageView ivDelPartNumber;
        @BindView(R.id.iv_del_part_oe)
        ImageView ivDelPartOe;
        @BindView(R.id.iv_del_part_brand)
        ImageView ivDelPartBrand;
        @BindView(R.id.iv_del_part_spec)
        ImageView ivDelPartSpec;
        @BindView(R.id.iv_del_part_cost)
        ImageView ivDelPartCost;
        @BindView(R.id.iv_del_part_cost_price)
        ImageView ivDelPartCostPrice;
        @BindView(R.id.iv_del_part_sale_price)
        ImageView ivDelPartSalePrice;
        @BindView(R.id.iv_del_part_low_price)
        ImageView ivDelPartLowPrice;
        @BindView(R.id.iv_del_part_remark)
        ImageView ivDelPartRemark;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.et_item_part_name)
        EditText etItemPartName;
        @BindView(R.id.et_item_part_number)
        EditText etItemPartNumber;
        @BindView(R.id.et_item_part_oe)
        EditText etItemPartOe;
        @BindView(R.id.tv_item_part_brand)
        TextView tvItemPartBrand;
        @BindView(R.id.tv_item_part_spec)
        TextView tvItemPartSpec;
        @BindView(R.id.tv_item_degree)
        TextView tvItemDegree;
        @BindView(R.id.tv_item_unit)
        TextView tvItemUnit;
        @BindView(R.id.et_item_part_cost)
        EditText etItemPartCost;
        @BindView(R.id.et_item_part_cost_price)
        EditText etItemPartCostPrice;
        @BindView(R.id.et_item_part_sale_price)
        EditText etItemPartSalePrice;
        @BindView(R.id.et_item_part_low_price)
        EditText etItemPartLowPrice;
        @BindView(R.id.et_item_part_remark)
        EditText etItemPartRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Per-row state not held in the widgets: the degree and unit dictionary codes, the spec,
     * brandId and bomId. The text fields are read straight from the viewHolder at submit time.
     */
    private class PartAddBean {
        private View view;
        private ViewHolder viewHolder;
        private String degree;
        private String unit;
        private String spec;
        private long brandId;
        private long bomId;

        public long getBomId() {
            return bomId;
        }

        public void setBomId(long bomId) {
            this.bomId = bomId;
        }

        public long getBrandId() {
            return brandId;
        }

        public void setBrandId(long brandId) {
            this.brandId = brandId;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public ViewHolder getViewHolder() {
            return viewHolder;
        }

        public void setViewHolder(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }
    }

    /**
     * Requests merchant dictionary group 192 and appends the reply to partDegreeList. Only a
     * successful reply with status "1" goes on to getMchUnitList, so without it no rows are ever
     * built, and onFailure does nothing.
     */
    private void getPartDegreeList() {
        requestEnqueue(true, initApi(UserAuthApi.class).getMerchantDictByGroupId(192),
                new Callback<BackOutCauseBean>() {
                    @Override
                    public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                            partDegreeList.addAll(content);
                            getMchUnitList();
                        } else {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BackOutCauseBean> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Requests the unit list with an empty parameter map; initConfig runs after any response, even
     * one with an error status, so rows can still be built with an empty unit list. A transport
     * failure does nothing.
     */
    private void getMchUnitList() {
        Map<String, Object> params = new HashMap<>();
        requestEnqueue(true, initApi(UserAuthApi.class).getMerchantDictUnitList(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BackOutCauseBean>() {
                    @Override
                    public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                            unitList.addAll(content);
                        } else {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                        initConfig();
                    }

                    @Override
                    public void onFailure(Call<BackOutCauseBean> call, Throwable throwable) {

                    }
                });
    }

    /**
     * All three request codes need RESULT_OK and non-null data, and they write into the row stored
     * in partSelectPosition. Both brand paths need a non-empty name and a non-zero id; the spec
     * path accepts any non-null name, including an empty one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 200) {
                String brandName = data.getStringExtra("name");
                long brandId = data.getLongExtra("id", 0);
                if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                    PartAddBean partBean = partAddBeans.get(partSelectPosition);
                    partBean.getViewHolder().tvItemPartBrand.setText(brandName);
                    partBean.getViewHolder().ivDelPartBrand.setVisibility(View.VISIBLE);
                    partBean.setBrandId(brandId);
                }
                // The keyboard is hidden after the brand list and spec list return, but not after
                // the add-brand screen.
                InputUtil.hideSoftKeyboard();
            } else if (requestCode == 300) {
                String specName = data.getStringExtra("name");
                if (specName != null) {
                    PartAddBean partBean = partAddBeans.get(partSelectPosition);
                    partBean.getViewHolder().tvItemPartSpec.setText(specName);
                    partBean.getViewHolder().ivDelPartSpec.setVisibility(View.VISIBLE);
                    partBean.setSpec(specName);
                }
                InputUtil.hideSoftKeyboard();
            } else if (requestCode == 500) {
                long brandId = data.getLongExtra("brandId", 0);
                String brandName = data.getStringExtra("brandName");
                if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                    PartAddBean partBean = partAddBeans.get(partSelectPosition);
                    partBean.getViewHolder().tvItemPartBrand.setText(brandName);
                    partBean.getViewHolder().ivDelPartBrand.setVisibility(View.VISIBLE);
                    partBean.setBrandId(brandId);
                }
            }
        }
    }


    /**
     * Runs once, when the unit list request gets a response. It must set hasAddBrand before
     * addView runs, because each row reads the flag only while it is being built.
     */
    public void initConfig() {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080033"))) {
            hasAddBrand = true;
        } else {
            hasAddBrand = false;
        }
        if (contentBeans.size() != 0) {
            for (int i = 0; i < contentBeans.size(); i++) {
                addView(contentBeans.get(i));
            }
        }
        // Starts the number fill at row 0 after every BOM row has been added. It is skipped when
        // no row was added.
        if (!partAddBeans.isEmpty()) {
            getAutoPartNumber(0);
        }
    }

    /**
     * Fills part numbers row by row, one request at a time: each reply with status "1" and
     * non-null content writes row position, then the next row is requested. Example: with 3 rows
     * the calls cover positions 0, 1 and 2, and after row 2 replies size 3 equals 2 + 1, so the
     * chain stops.
     */
    private void getAutoPartNumber(final int position) {
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).createPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(prefixStr))),
                new Callback<PartNumberAutoVO>() {
                    @Override
                    public void onResponse(Call<PartNumberAutoVO> call, Response<PartNumberAutoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                            PartAddBean addBean = partAddBeans.get(position);
                            addBean.getViewHolder().etItemPartNumber.setText(response.body().getContent());
                        }
                        // An error status only skips the fill for this row and the chain goes on,
                        // but a transport failure stops it, leaving later rows without a number.
                        if (partAddBeans.size() != position + 1) {
                            getAutoPartNumber(position + 1);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartNumberAutoVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Sends one request with the dialog's value as payload. partSelectPosition is read when the
     * response arrives, so the number goes to whichever row last opened a picker.
     */
    private void getAutoPartNumber(String tagName) {
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).createPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(tagName))),
                new Callback<PartNumberAutoVO>() {
                    @Override
                    public void onResponse(Call<PartNumberAutoVO> call, Response<PartNumberAutoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                            PartAddBean partBean = partAddBeans.get(partSelectPosition);

                            partBean.getViewHolder().etItemPartNumber.setText(response.body().getContent());
                        }
                    }

                    @Override
                    public void onFailure(Call<PartNumberAutoVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Shows a focusable dropdown under the anchor, as wide as the anchor, listing listStr. With
     * more than five entries the height is capped at five measured rows: if the first row measures
     * 40 px, the window is 200 px tall and the rest scroll.
     */
    private void showPopuWindow(final TextView anchor) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, listStr);
        listView.setAdapter(litviewAdapter);
        // Creating the PopupWindow
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, anchor.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listView);//获取ListView的子view
                listItem.measure(0, 0);
                int height = listItem.getMeasuredHeight();
                int i = height * 5;  //计算期望的总图展示多高。
                popupWindow.setHeight(i);
            }
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
        // The anchor shows the expanded arrow while the popup is open; the dismiss listener below
        // swaps back to the collapsed one. Both tags use the same drawables.
        Drawable drawable511 = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable511.setBounds(0, 0, drawable511.getMinimumWidth(), drawable511.getMinimumHeight());
        switch (popuTag) {
            case 1:
                anchor.setCompoundDrawables(null, null, drawable511, null);
                break;
            case 2:
                anchor.setCompoundDrawables(null, null, drawable511, null);
                break;
        }
        // Maps the picked position back to the source list by popuTag: the label shows the display
        // name and the row stores that entry's dictionary code.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        PartAddBean partBean = partAddBeans.get(partSelectPosition);
                        partBean.getViewHolder().tvItemDegree.setText(listStr.get(position));
                        partBean.setDegree(partDegreeList.get(position).getDictCode());
                        break;
                    case 2:
                        PartAddBean partBean1 = partAddBeans.get(partSelectPosition);
                        partBean1.getViewHolder().tvItemUnit.setText(listStr.get(position));
                        partBean1.setUnit(unitList.get(position).getDictCode());
                        break;
                }
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Runs on every dismiss, from an item pick or an outside touch, so the collapsed arrow
        // always comes back.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable511 = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable511.setBounds(0, 0, drawable511.getMinimumWidth(), drawable511.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        anchor.setCompoundDrawables(null, null, drawable511, null);
                        break;
                    case 2:
                        anchor.setCompoundDrawables(null, null, drawable511, null);
                        break;
                }
            }
        });
    }

    /**
     * Plain single-text-line adapter used by the popup. It holds the list it is given, which is
     * listStr itself, so clearing or refilling listStr changes what it shows. getView inflates a
     * new view on every call and ignores convertView, and getItem returns the position, not the
     * string.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> mlist) {
            this.context = context;
            this.list = mlist;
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
            View mview = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = mview
                    .findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return mview;
        }
    }

    /**
     * Posts the row at position, and on acceptance either finishes or moves to position + 1, so it
     * must first be called with 0 and a non-empty list.
     */
    private void submitData(List<Map<String, Object>> addView, int position) {
        Map<String, Object> params = addView.get(position);
        requestEnqueue(true, initApiPc(ErpApi.class).newDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<DismantleCarOrderAddPartResultVO>() {
                    @Override
                    public void onResponse(Call<DismantleCarOrderAddPartResultVO> call, Response<DismantleCarOrderAddPartResultVO> response) {
                        // Every row is sent by its own request, one after another; the next
                        // request is only sent once the previous one is accepted. A row whose
                        // status is not "1" stops the chain, so rows before it are already saved
                        // and rows after it are never sent. The activity finishes with RESULT_OK
                        // only after the last row, so the caller learns nothing on a partial stop.
                        // A successful response with a null body also counts as accepted and moves on.
                        if (response.isSuccessful() && (response.body() == null || TextUtils.equals("1", response.body().getStatus()))) {
                            // The last index is size - 1: with 3 rows the screen finishes after
                            // the reply for position 2.
                            if (position == addView.size() - 1) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                submitData(addView, position + 1);
                            }
                        } else {
                            // On a rejected row its server message is shown, when a body exists,
                            // and the user stays on the screen with the earlier rows already
                            // saved.
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<DismantleCarOrderAddPartResultVO> call, Throwable throwable) {

                    }
                });
    }
}
