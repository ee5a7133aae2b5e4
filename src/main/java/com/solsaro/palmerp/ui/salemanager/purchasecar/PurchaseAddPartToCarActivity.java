/*
 * Searches parts by name, part number, brand and spec and pages the results into an XRecyclerView,
 * 20 per request. From a result row it opens PurchaseAddPartDialogActivity, filled with that
 * part's data. The header add icon opens PurchaseCreatPartDialogActivity instead, but only when
 * the user has the permission. Pressing search copies the trimmed inputs into snapshot fields and
 * resets pageNum to 1. Scrolling to load more increments pageNum, and both paths call initData,
 * which builds its request only from the snapshots and BrandId. BrandId is set by the brand
 * picker's result (request code 200) and cleared by the brand delete icon or the clear button.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PurchaseAddPartToCarAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.PermissionChecker;

public class PurchaseAddPartToCarActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.ed_spec)
    EditText edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.lly_precise)
    LinearLayout llyPrecise;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    /**
     * Created in initUI. It is used only by initData for the part search request.
     */
    private ErpApi warehouseApi;
    private PurchaseAddPartToCarAdapter adapter;
    /**
     * Page to request next. A value of 1 means the response replaces the list; any higher value
     * means it is appended.
     */
    private int pageNum = 1;
    /**
     * Inputs as they were at the last search tap. Load-more reuses these values even if the user
     * has edited the fields since then.
     */
    private String partName, partNumber, partCarType;
    /**
     * Brand filter id, where 0 means no brand. It is sent in every request, so an unset brand goes
     * out as 0.
     */
    private long BrandId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_add_part_to_car);
        // Binding must come before initUI, because initUI sets up listeners on the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 200 matches the brand picker that onViewClicked launches for the brand
        // text view.
        if (resultCode == RESULT_OK && requestCode == 200) {
            if (data != null) {
                String brandName = data.getStringExtra("name");
                long brandId = data.getLongExtra("id", 0);
                // The brand is only accepted when both a name and a non-zero id come back. For
                // example, name "X" with id 0 is ignored and the previous brand stays.
                if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                    tvPartBrand.setText(brandName);
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                    BrandId = brandId;
                }
            }
        }
    }

    private void initUI() {
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_add);
        titleNameText.setText("采购车新增");

        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new PurchaseAddPartToCarAdapter(this);
        // Pull-to-refresh is turned off, so paging is driven only by load-more. A fresh first page
        // comes only from the search button.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The increment happens before the request, so after a search on page 1 the first
                // load-more asks for PageIndex 2 and appends the results.
                pageNum++;
                initData();
            }
        });
        adapter.setOnItemClick(new PurchaseAddPartToCarAdapter.OnItemClick() {
            @Override
            public void onItemClick(ContractCanAddPartListBean.ContentBean bean, int Position) {

            }

            @Override
            public void addPurchaseCar(PartSearchListVO.ContentBean bean, int mPosition) {
                // A part is refused only when it is both a same part and a sub part. With just one
                // of the two flags set, the dialog still opens.
                if (bean.isSamePart() && bean.isSubPart()) {
                    showToast("子配件不能加入采购车", false);
                } else {
                    Intent intent = new Intent(PurchaseAddPartToCarActivity.this, PurchaseAddPartDialogActivity.class);
                    intent.putExtra("partName", bean.getPartAliase());
                    intent.putExtra("partNum", bean.getPartNumber());
                    intent.putExtra("supplierId", bean.getLastSupplierId());
                    intent.putExtra("supplierName", bean.getLastSupplierName());
                    intent.putExtra("oeCode", bean.getOENumber());
                    intent.putExtra("spec", bean.getSpec());
                    // The same fixed RegisterType code is sent by the create-part path below.
                    intent.putExtra("RegisterType", "D116004");
                    intent.putExtra("partId", bean.getPartId());
                    intent.putExtra("partQualityId", bean.getPartQualityId());
                    intent.putExtra("brandName", bean.getBrandName());
                    // The brand id is put as a String while partId and the other ids keep their
                    // getter types, so the dialog must read this extra with getStringExtra.
                    intent.putExtra("brandId", String.valueOf(bean.getBrandId()));
                    intent.putExtra("mchId", LoginUtil.getMchId(PurchaseAddPartToCarActivity.this));

                    startActivity(intent);
                }
            }
        });

        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check decides between opening the create dialog and showing a
                // toast. No request is made either way.
                if (PermissionChecker.hasPermission10010802(PurchaseAddPartToCarActivity.this)) {
                    Intent intent = new Intent(PurchaseAddPartToCarActivity.this, PurchaseCreatPartDialogActivity.class);
                    intent.putExtra("RegisterType", "D116004");
                    startActivity(intent);
                } else {
                    showToast("无添加配件权限", false);
                }
            }
        });

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each of the three watchers shows its delete icon while its field holds text and
                // hides it once the field is empty.
                if (edPartName.length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartNum.length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }
        });
        edSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSpec.length() > 0) {
                    ivDelSpec.setVisibility(View.VISIBLE);
                } else {
                    ivDelSpec.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        Map<String, Object> parm = new HashMap<>();
        // The department comes from the logged-in user's phone through LoginUtil.
        parm.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        parm.put("PartAliase", partName);
        parm.put("PartNumber", partNumber);
        parm.put("Spec", partCarType);
        // Sent as 0 when no brand is chosen. The same numeric field carries the filter.
        parm.put("BrandId", BrandId);
        parm.put("WarehouseId", 0);
        parm.put("PositionId", 0);
        parm.put("PageIndex", pageNum);
        // Page size is fixed at 20 for every page.
        parm.put("PageSize", 20);
        parm.put("IsNormalPart", "0");
        parm.put("IsUsed", "");

        requestEnqueue(true, warehouseApi.queryBrandPartCommonListByCondition(RequestBodyBuilder.toRequestBody(parm)), new Callback<PartSearchListVO>() {
            @Override
            public void onResponse(Call<PartSearchListVO> apiCall, Response<PartSearchListVO> response) {
                if (response.isSuccessful()) {
                    // Only status "1" with non-null content changes the list. Any other outcome
                    // leaves the current rows in place.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            if (pageNum == 1) {
                                adapter.refreshList(response.body().getContent());
                            } else {
                                adapter.addList(response.body().getContent());
                            }
                        }
                    }
                }
                // This check runs after every response, including unsuccessful ones, so the empty
                // image reflects whatever the adapter holds at that point.
                if (adapter.getList().size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    // The same two calls close out both the response and the failure handlers, so
                    // the list ends in the same state whatever the request's outcome.
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<PartSearchListVO> apiCall, Throwable t) {
                // On failure the list is not changed, and a load-more page is stepped back so the
                // next load-more asks for the same page again.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Clears only the inputs and the brand filter. The snapshot fields and the shown results stay
     * until the next search.
     */
    private void clearView() {
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        BrandId = 0;
        tvPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
    }


    @OnClick({R.id.iv_del_part_name, R.id.iv_del_part_num,
            R.id.tv_part_brand, R.id.iv_del_spec,
            R.id.tv_clear, R.id.iv_del_part_brand,
            2131232035, R.id.tv_search})
    public void onViewClicked(View view) {
        // These cases cover the ids handled by this method. Each delete icon clears its own field
        // and hides itself.
        switch (view.getId()) {
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_brand:
                BrandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.tv_part_brand:
                Intent intent = new Intent(this, PartBrandListActivity.class);
                // The picker's answer comes back through onActivityResult with this same code,
                // 200.
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_del_spec:
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.tv_clear:
                clearView();
                break;
            case R.id.tv_search:
                // The current inputs are trimmed and saved as the snapshot that initData and later
                // load-more requests will use.
                partName = edPartName.getText().toString().trim();
                partNumber = edPartNum.getText().toString().trim();
                partCarType = edSpec.getText().toString().trim();
                // The search is rejected only when all four filters are empty. For example, a
                // chosen brand with every text field blank still searches.
                if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                    showToast("请先输入查询条件", false);
                } else {
                    // Resetting to page 1 makes the response replace the list rather than append
                    // to the previous search's rows.
                    pageNum = 1;
                    initData();
                }
                break;
        }
    }
}
