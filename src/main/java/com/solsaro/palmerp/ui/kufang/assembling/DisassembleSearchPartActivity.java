/*
 * Lets the user search parts by name, part number, specification and brand, and pick one to hand
 * back to the calling screen. A search posts the filters with a page index to the brand-part query
 * and fills a list shared with the adapter. Pull-to-refresh reloads page 1 and load-more fetches
 * the next page. Picking a part whose brand and part id match one the caller already passed only
 * shows a toast. Otherwise its fields go back as Intent extras with RESULT_OK and the screen
 * finishes. The brand filter comes from a brand list screen opened for a result.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Intent;
import android.os.Bundle;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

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

public class DisassembleSearchPartActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    @BindView(R.id.edit_spec)
    EditText editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_part)
    XRecyclerView rvPart;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Created in initUI and used by every search request.
     */
    private ErpApi warehouseApi;

    /**
     * The brand filter sent with each search. 0 stands for no brand picked, and it is restored
     * whenever the brand is cleared or its label is empty.
     */
    private long BrandId;
    /**
     * One-based page index sent as PageIndex. It changes before a request and steps back if that
     * request fails.
     */
    private int pageNum = 1;
    private DisassembleSearchPartAdapter disassembleSearchPartAdapter;
    /**
     * Backing list handed to the adapter. It is cleared and appended in place, then the adapter is
     * notified, rather than being replaced.
     */
    private List<AssembleListVO.ContentBean> contentBeans = new ArrayList<>();
    // 已添加的配件
    List<AssembleListVO.ContentBean> partBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disassemble_search_part);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        Intent intent = getIntent();
        // The caller's already-added parts arrive as a serializable list under "bean" inside the
        // "bundle" extra. They are used only to reject duplicate picks.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            partBeans.addAll((List<AssembleListVO.ContentBean>) bundle.getSerializable("bean"));
        }
        warehouseApi = initApi(ErpApi.class);

        titleNameText.setText("添加子件/查配件");

        // The name, number and spec fields follow one pattern. Each watcher shows its clear icon
        // while the field has text and hides it when the field is empty. Each clear icon only
        // empties its field, and the watcher then hides the icon.
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editPartName.setText("");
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
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editPartNum.setText("");
            }
        });
        editSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelSpec.setVisibility(View.VISIBLE);
                } else {
                    ivDelSpec.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editSpec.setText("");
            }
        });
        // Opens the brand list with request code 200. The chosen brand is read back in
        // onActivityResult.
        llyPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DisassembleSearchPartActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
            }
        });
        // Clearing the brand also resets BrandId, so the next search is not filtered by the old
        // brand.
        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                BrandId = 0;
            }
        });
        // Resets every filter and icon, but neither clears the result list nor runs a new search.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                BrandId = 0;
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The trimmed values serve only the emptiness check. initData reads the fields
                // again without trimming.
                String keySearch1 = editPartName.getText().toString().trim();
                String keySearch2 = editPartNum.getText().toString().trim();
                String keySearch3 = editSpec.getText().toString().trim();
                String BrandName = tvPartBrand.getText().toString().trim();
                // An empty brand label forces BrandId to 0, so a leftover id is never sent without
                // a visible brand.
                if (TextUtils.isEmpty(BrandName)){
                    BrandId =0;
                }

                // At least one filter must be filled. For example, a spec alone is enough, while
                // four blank fields only show a toast.
                if (keySearch1.equals("") && keySearch2.equals("") && BrandName.equals("") && keySearch3.equals("")){
                    showToast("请先输入配件信息", false);
                } else {
                    // A new search always starts again from page 1 and replaces the old results.
                    pageNum = 1;
                    initData();
                }
            }
        });
        // A tapped result is checked against the caller's parts, and a match needs both brand id
        // and part id to be equal. If brand 5 with part 9 is already added, another 5/9 is blocked
        // but 5/10 is allowed. A blocked pick leaves the screen open.
        disassembleSearchPartAdapter = new DisassembleSearchPartAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                AssembleListVO.ContentBean contentBean = contentBeans.get(position);
                for (int i = 0; i < partBeans.size(); i++) {
                    if (contentBean.getBrandId() == (partBeans.get(i).getBrandId()) && contentBean.getPartId() == partBeans.get(i).getPartId()) {
                        showToast("该配件已存在，不能再次添加", false);
                        return;
                    }
                }

                // Each field of the chosen part goes back under a key named after its getter, and
                // the screen closes with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("AverageCostPrice", contentBean.getAverageCostPrice());
                intent.putExtra("BrandId", contentBean.getBrandId());
                intent.putExtra("BrandName", contentBean.getBrandName());
                intent.putExtra("OENumber", contentBean.getOENumber());
                intent.putExtra("PartAliase", contentBean.getPartAliase());
                intent.putExtra("PartId", contentBean.getPartId());
                intent.putExtra("PartNumber", contentBean.getPartNumber());
                intent.putExtra("Spec", contentBean.getSpec());
                intent.putExtra("PartQualityName", contentBean.getPartQualityName());
                intent.putExtra("PartQualityId", contentBean.getPartQualityId());
                intent.putExtra("BoxQuantity", contentBean.getBoxQuantity());
                intent.putExtra("BrandPartId", contentBean.getBrandPartId());
                intent.putExtra("PartStandard", contentBean.getPartStandard());
                intent.putExtra("Remark", contentBean.getRemark());
                intent.putExtra("PrintBrandId", contentBean.getPrintBrandId());
                intent.putExtra("PrintBrandName", contentBean.getPrintBrandName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvPart.setLayoutManager(linearLayoutManager);
        rvPart.setRefreshProgressStyle(12);
        rvPart.setLoadingMoreProgressStyle(9);
        rvPart.setArrowImageView(R.drawable.loading_drop_down);
        rvPart.setAdapter(disassembleSearchPartAdapter);
        // Pull-to-refresh restarts at page 1, so the response replaces the list rather than
        // appending to it.
        rvPart.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances the page before the request. A failed request steps pageNum
                // back so the same page is asked for again.
                pageNum++;
                initData();
            }
        });
    }


    /**
     * Builds the query from the current field texts, BrandId and pageNum with a fixed page size of
     * 20. A load-more for page 3 sends PageIndex 3 and PageSize 20.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PartNumber", editPartNum.getText().toString());
        params.put("PartAliase", editPartName.getText().toString());
        params.put("BrandId", BrandId);
        params.put("Spec", editSpec.getText().toString());
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.getBrandPartComboByCondition(RequestBodyBuilder.toRequestBody(params)), new Callback<AssembleListVO>() {
            @Override
            public void onFailure(Call<AssembleListVO> call, Throwable t) {
                // Page 1 is the floor, so a failed first-page load leaves pageNum at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Both spinners are ended because this callback cannot tell whether a refresh or a
                // load-more started the request.
                if (rvPart != null) {
                    rvPart.loadMoreComplete();
                    rvPart.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<AssembleListVO> call, Response<AssembleListVO> response) {
                // Only an HTTP success with status "1" counts. Page 1 replaces the list and later
                // pages append, so 20 results on page 1 and then 20 on page 2 leave 40 rows. Any
                // other reply is treated like a failure for paging.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    disassembleSearchPartAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The empty image shows only when no rows are held at all, so a failed or empty
                // later page keeps earlier results on screen.
                if (contentBeans.size() != 0) {
                    rvPart.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    rvPart.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (rvPart != null) {
                    rvPart.loadMoreComplete();
                    rvPart.refreshComplete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-empty name with a non-zero id replaces the brand filter. Anything else keeps
        // the previous choice.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            String brandName = data.getStringExtra("name");
            long brandId = data.getLongExtra("id", 0);
            if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                tvPartBrand.setText(brandName);
                ivDelPartBrand.setVisibility(View.VISIBLE);
                BrandId = brandId;
            }
        }
    }
}
