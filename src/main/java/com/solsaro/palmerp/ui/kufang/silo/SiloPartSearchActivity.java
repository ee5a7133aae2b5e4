/*
 * Searches stocked parts by name, number, brand, spec and warehouse position, and hands the chosen
 * rows back to the screen that started it. Filters are gathered from text fields and from picker
 * screens started for a result (brand, spec, position), and a search sends them as one paged
 * request whose rows build up in contentBeans, the list the adapter shows. Rows can be ticked one
 * by one or all at once, and the confirm button returns the ticked ones that have stock at a
 * position. A camera scan or a PDA scanner broadcast looks up a part directly. One match is
 * returned at once; several open a dialog to pick from, and every path that returns ends in
 * resultData.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SiloPartAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.FastClickUtil;
import app.permission.ScanResultReader;

/**
 * Extends BaseActivity, which supplies initApi, requestEnqueue and showToast, and the dialog
 * passed to the scan lookup.
 */
public class SiloPartSearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.lly_part_brand)
    RelativeLayout llyPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_del_position)
    ImageView ivDelPosition;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.ll_hidden_view)
    LinearLayout llHiddenView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.btn_confire)
    Button btnConfire;

    /**
     * Holds the latest list request, so each search or load-more replaces it.
     */
    private Call<SiloPartSearchListVO> kufangCheckListVOCall;
    private ErpApi warehouseApi;
    /**
     * The same list object is given to SiloPartAdapter, so clearing or adding here followed by
     * notifyDataSetChanged is how the visible list changes.
     */
    private List<SiloPartSearchListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * One-based page index sent as PageIndex; a new search resets it to 1 and load-more raises it.
     */
    private int pageNum = 1;
    private SiloPartAdapter siloPartAdapter;
    /**
     * Zero means no brand filter; set from the brand picker and reset by its delete button or
     * clear.
     */
    private long brandId = 0;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private int wareHouseId = 0;
    private int inPositionId = 0;
    /**
     * Zero means no position filter; it may arrive from the launching intent or be set by the
     * position picker.
     */
    private int positionId = 0;
    /**
     * These four hold the criteria captured at the last search press, so later pages reuse them
     * even if the fields have been edited since.
     */
    private String partName;
    private String partNum;
    private String spec;
    private String positionName;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * True only between onResume and onPause, so scanner broadcasts that arrive while the screen
     * is not in front are ignored.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_silo_part_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initScanPda();
    }

    private CommonAdapter commonAdapter;

    /**
     * Lets the user choose one of several parts that a scan matched; tapping a row returns just
     * that part through resultData.
     */
    private void showListDialog(final List<SiloPartSearchListVO.ContentBean> content) {
        final Dialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lvList = view.findViewById(R.id.lv_list);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<SiloPartSearchListVO.ContentBean>(this, content, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final SiloPartSearchListVO.ContentBean item) {
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_position, item.getPositionName());
                holder.setText(R.id.tv_part_warehouse, item.getWarehouseName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards against a double tap returning the same part twice.
                        if (FastClickUtil.isNotFastClick()){
                            List<SiloPartSearchListVO.ContentBean> list = new ArrayList<>();
                            list.add(item);
                            resultData(list);
                            dialog.dismiss();
                        }
                    }
                });
            }
        };

        lvList.setAdapter(commonAdapter);
        // The custom view is set on the window after show so it replaces the layout the
        // AlertDialog puts in place when it is shown.
        dialog.show();
        dialog.getWindow().setContentView(view);


        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    /**
     * Wires the list, the filter controls and the confirm button, then searches at once if the
     * caller gave a position.
     */
    private void initUI() {
        titleNameText.setText("调仓/查配件");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));
        // Both extras default to 0, which initData sends as is, meaning no warehouse or position
        // filter.
        wareHouseId = getIntent().getIntExtra("WarehouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        siloPartAdapter = new SiloPartAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 1) {
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    siloPartAdapter.notifyDataSetChanged();
                    // Check-all is recomputed from every row after each toggle. For example, with
                    // three rows of which two are ticked, ticking the third leaves no unticked
                    // row, so check-all becomes checked; unticking any one clears it.
                    boolean isAllChecked = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            isAllChecked = false;
                        }
                    }
                    cbCheckAll.setChecked(isAllChecked);
                }
            }
        });
        recyclerview.setAdapter(siloPartAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh does not reload; it only ends the refresh and load-more
                // indicators.
                if(recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {
                // The page number rises before the request and is lowered again on failure, so a
                // failed load-more asks for that page next time.
                pageNum++;
                initData(0, brandId);
            }
        });

        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the delete icon once the field has text; the icon is hidden again only by
                // the delete or clear buttons.
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The spec field is not typed into; it opens the spec list, and the choice comes back
        // under request code 500.
        editSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SiloPartSearchActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 500);
            }
        });

        ivDelPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the position also empties positionName, which the search check reads.
                positionId = 0;
                positionName = "";
                tvPosition.setText("");
                ivDelPosition.setVisibility(View.GONE);
            }
        });

        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llHiddenView.getVisibility() == View.VISIBLE) {
                    llHiddenView.setVisibility(View.GONE);
                    ivExpand.setImageResource(R.mipmap.kcll_icon_zhankai);
                } else {
                    llHiddenView.setVisibility(View.VISIBLE);
                    ivExpand.setImageResource(R.mipmap.kcll_icon_shouqi);
                }
            }
        });
        // A click listener is used instead of a checked-change one, so the setChecked calls made
        // in code (after a row toggle or when a page arrives) do not tick or untick every row.
        cbCheckAll.setOnCheckedChangeListener(null);
        cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckClick(cbCheckAll.isChecked());
            }
        });
        btnConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ticked rows that have a position and a nonzero good or defective amount are
                // returned. For example, a ticked row with positionId 12, amount 0 and
                // defectiveAmount 3 is kept, while a ticked row with positionId 0 is dropped.
                List<SiloPartSearchListVO.ContentBean> list = new ArrayList<>();
                boolean isSelect = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        if (contentBeans.get(i).getPositionId() != 0 && (contentBeans.get(i).getAmount() != 0 || contentBeans.get(i).getDefectiveAmount() != 0)) {
                            list.add(contentBeans.get(i));
                        }
                        isSelect = true;
                    }
                }

                // Three outcomes: some usable rows are returned; rows were ticked but none was
                // usable, which shows one toast; or nothing was ticked, which shows another.
                if(list.size() != 0) {
                    resultData(list);
                }else if(isSelect) {
                    showToast("没有可调配件", false);
                }else{
                    showToast("请先勾选配件", false);
                }
            }
        });

        // When the caller supplies a position, the filter panel is folded and the first page loads
        // without waiting for a search press.
        if(positionId != 0) {
            llHiddenView.setVisibility(View.GONE);
            ivExpand.setImageResource(R.mipmap.kcll_icon_zhankai);
            initData(0, brandId);
        }
    }

    /**
     * Sets every loaded row to the check-all state; rows from later pages arrive after this and
     * are not changed by it.
     */
    private void onCheckClick(boolean b) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setSelect(b);
        }
        siloPartAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //扫描二维码返回的属性
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int resultType = data.getIntExtra("result_type", 0);
                        if (resultType == 1) {
                            String resultString = data.getStringExtra("result_string");
                            getPartData(resultString);
                        }
                    }
                }
                break;
            //获取品牌
            case 200:
                // The brand result is used only with a non-empty name and a nonzero id; resultCode
                // is not checked, so a cancelled picker with no data changes nothing.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    long id = data.getLongExtra("id", 0);
                    if (!TextUtils.isEmpty(name) && id != 0) {
                        tvPartBrand.setText(name);
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        brandId = id;
                    }

                }
                break;
            //获取仓位
            case 300:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The position picker also sets wareHouseId, so later searches and the
                        // next picker launch use the warehouse of the chosen position.
                        wareHouseId = data.getIntExtra("WarehouseId", 0);
                        positionId = data.getIntExtra("PositionId", 0);
                        positionName = data.getStringExtra("PositionName");
                        tvPosition.setText(positionName);
                        ivDelPosition.setVisibility(View.VISIBLE);
                    }
                }
                break;
            //获取规格
            case 500:
                // Only the spec text is kept; it is sent as Spec when the next search is pressed.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    if (name != null) {
                        editSpec.setText(name);
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.iv_del_part_brand, R.id.lly_part_brand, R.id.iv_del_spec
            , R.id.shdz_add, R.id.tv_search, R.id.tv_clear, R.id.tv_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //删除配件名称
            case R.id.iv_del_part_name:
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            //删除配件品牌
            case R.id.iv_del_part_brand:
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                brandId = 0;
                break;
            //获取品牌列表
            case R.id.lly_part_brand:
                Intent intent1 = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(intent1, 200);
                break;
            case R.id.iv_del_spec:
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            /**扫一扫*/
            case R.id.shdz_add:
                // Without camera permission the request is made and an explanation dialog is
                // shown, but the scanner does not open; the user taps again after granting.
                if (ContextCompat.checkSelfPermission(SiloPartSearchActivity.this, Manifest.permission.CAMERA) != (PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(SiloPartSearchActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder msg=new SpannableStringBuilder();
                    msg.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(this, msg);
                    normalShowDialog.show();
                    return;
                }

                Intent intent = new Intent(SiloPartSearchActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 100);
                break;
            //清空搜索条件
            case R.id.tv_clear:
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                brandId = 0;
                partName = "";
                partNum = "";
                spec = "";
                // wareHouseId is not reset, so the position picker still opens for the same
                // warehouse.
                positionId = 0;
                positionName = "";
                tvPosition.setText("");
                break;
            case R.id.tv_position:
                Intent intent3 = new Intent(this, SiloPositionSearchActivity.class);
                intent3.putExtra("wareHouseId", wareHouseId);
                intent3.putExtra("from", "in");
                startActivityForResult(intent3, 300);
                break;
            //搜索
            case R.id.tv_search:
                // The criteria are stored in fields here so load-more pages send the same filters.
                partName = editPartName.getText().toString().trim();
                partNum = editPartNum.getText().toString().trim();
                spec = editSpec.getText().toString().trim();
                String partBrand = tvPartBrand.getText().toString().trim();

                // At least one criterion is needed. The position counts through positionName,
                // which only the position picker sets, so a position that came only from the
                // launching intent does not meet this check.
                if (TextUtils.isEmpty(partName) && TextUtils.isEmpty(partNum) && TextUtils.isEmpty(partBrand) && TextUtils.isEmpty(spec) && TextUtils.isEmpty(positionName)) {
                    showToast("请输入配件信息或仓位", false);
                    break;
                }
                // The list is emptied before the request so old rows do not stay on screen while
                // page 1 loads.
                contentBeans.clear();
                siloPartAdapter.notifyDataSetChanged();
                pageNum = 1;
                InputUtil.hideSoftKeyboard();
                initData(0, brandId);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the query from the stored criteria and the current pageNum, and sends it. The
     * callbacks either replace the rows (page 1) or add to them (later pages), and always end the
     * list indicators. The brandId parameter shadows the field of the same name, and the shown
     * callers pass 0 for partNameId.
     */
    private void initData(long partNameId, long brandId) {
        String phone = LoginUtil.getPhone(this);
        // The login phone number is used to look up the department, which is sent as DepartmentId.
        int departmentName = LoginUtil.getUserDepartment(phone);
        Map<String, Object> params = new HashMap<>();
        params.put("DepartmentId", departmentName);
        params.put("PartNumber", partNum);
        params.put("PartAliase", partName);
        params.put("Spec", spec);
        params.put("WarehouseId", wareHouseId);
        params.put("PositionId", positionId);
        params.put("PartId", partNameId);
        params.put("BrandId", brandId);
        params.put("PageIndex", pageNum);
        // Pages are 20 rows. HasStock is read from the checkbox at the moment of each request, not
        // captured at search time.
        params.put("PageSize", 20);
        params.put("HasStock",selectCheckBox.isChecked());
        kufangCheckListVOCall = warehouseApi.getChangePositionPartListByCondition(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, kufangCheckListVOCall, new Callback<SiloPartSearchListVO>() {
            @Override
            public void onFailure(Call<SiloPartSearchListVO> call, Throwable t) {
                // A failed request steps pageNum back so the next load-more asks for the same
                // page; page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                if(recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SiloPartSearchListVO> call, Response<SiloPartSearchListVO> response) {
                // A body status of "1" means success; anything else is treated like a failure, and
                // the server message is shown when there is a body.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the rows; later pages add to them.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent().size() > 0) {
                        // New rows are added, so check-all is cleared instead of claiming rows it
                        // did not tick.
                        cbCheckAll.setChecked(false);
                        contentBeans.addAll(response.body().getContent());
                        siloPartAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 gives a no-results toast; an empty later page just ends
                        // loading with no message.
                        if (pageNum == 1) {
                            showToast("未查询到相关配件，请修改查询条件后重试", false);
                        }
                    }
                } else {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                // Runs after both success and error responses so the pull and load-more spinners
                // never stay on screen.
                if(recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Looks up a scanned code within the current warehouse and returns the part, or asks the user
     * to choose when several match; an empty code, no match, an error status or a thrown exception
     * each play the failure sound with a toast.
     */
    private void getPartData(String partId) {
        try {
            if (!TextUtils.isEmpty(partId)) {

                PartScanApi.searchSiloParts(partId, wareHouseId, "", "D091003", 0, dialog, new PartScanApi.CheckScanCallback() {
                    @Override
                    public void successTiaoCan(Response<SiloPartSearchListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent().size() > 0) {
                                LabelPrintHelper.playSaomaSuccessThree(SiloPartSearchActivity.this);
                                List<SiloPartSearchListVO.ContentBean> content = response.body().getContent();
                                // A single match skips the dialog and returns straight to the
                                // caller.
                                if (content.size() == 1) {
                                    resultData(content);
                                } else {
                                    showListDialog(content);
                                }
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(SiloPartSearchActivity.this);
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            LabelPrintHelper.playScanFail(SiloPartSearchActivity.this);
                        }
                    }

                    @Override
                    public void successPanDian(Response<CheckScanResultVO> response) {

                    }

                    @Override
                    public void fail() {

                    }
                });
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(SiloPartSearchActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(SiloPartSearchActivity.this);
        }
    }

    /**
     * Returns the parts to the caller under the "beans" key of a Bundle stored in the "bundle"
     * extra, with RESULT_OK, and closes this screen. The cast needs a Serializable list; ArrayList
     * is one.
     */
    private void resultData(List<SiloPartSearchListVO.ContentBean> list) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) list);
        intent.putExtra("bundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    /**
     * Prepares the hardware scanner and registers the receiver for its result broadcasts;
     * onDestroy unregisters it, so the two must stay paired.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission explanation dialog is closed once the user answers the system prompt,
        // whichever way they answer.
        if(normalShowDialog!=null && normalShowDialog.isShowing()){
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    /**
     * Sends each non-empty scan broadcast to the same lookup as a camera scan, but only while the
     * screen is resumed.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume){
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    getPartData(scanResult);
                }
            }

        }

    }


}
