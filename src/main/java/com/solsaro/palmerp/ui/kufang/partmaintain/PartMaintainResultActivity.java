/*
 * Lists parts matching search criteria from the launching intent in a paged, load-more list. The
 * "type" extra chooses the source: "2" shows a list passed in the intent's bundle and makes no
 * requests, while any other value queries the server 20 rows at a time using the part name,
 * number, spec and brand id extras. Rows build up in contentBeans, which the adapter reads
 * directly, so each change is followed by notifyDataSetChanged. The screen registers on the event
 * bus in onCreate and unregisters in onDestroy. A list-update event restarts paging from page one,
 * and a result for request code 100 edits a row in place.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PartMaintainListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartImagesVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import event.BusProvider;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 配件维护结果页
 */
public class PartMaintainResultActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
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
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    @BindView(R.id.edit_spec)
    EditText editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    /**
     * Search criteria read from the intent in initUI and sent with every page request.
     */
    private String partName;
    private String partNumber;
    private String spec;

    private PartMaintainListAdapter partMaintainListAdapter;
    /**
     * Most recent page request; each call to initData replaces it.
     */
    private Call<PartMaintainListVO> kufangCheckListVOCall;
    private ErpApi warehouseApi;
    /**
     * Row whose fields onActivityResult overwrites with the returned values.
     */
    private PartMaintainListVO.ContentBean contentBean;

    /**
     * One-based page index; load-more raises it, refresh events reset it to 1, and a failed page
     * request lowers it again.
     */
    private int pageNum = 1;
    /**
     * Backing list shared with the adapter; page 1 replaces its content and later pages append to
     * it.
     */
    private List<PartMaintainListVO.ContentBean> contentBeans = new ArrayList<>();
    // 为 "2" 时显示 bundle 传入的列表，不请求接口
    private String type = "1";
    /**
     * Brand filter from the intent, 0 when absent; in mode "2" the result handler also overwrites
     * it.
     */
    private int brandId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_result);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // initUI must run first, because it reads type from the intent; before that the field
        // still holds its default "1".
        if (!type.equals("2")) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to a destroyed
        // screen.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void updateData(PartMaintainListEventBean partMaintainListEventBean) {
        if (!type.equals("2")) {
            pageNum = 1;
            initData();
        }

    }

    private void initUI() {
        // The search bar and scan button are part of the layout but are hidden on this screen.
        llyTopSearch.setVisibility(View.GONE);
        ivScanPart.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                // The bundle's "list" entry is cast without checks and must hold
                // PartMaintainListVO.ContentBean items; without a bundle the list stays empty.
                contentBeans.addAll((List<PartMaintainListVO.ContentBean>) bundle.getSerializable("list"));
            }
        }
        partName = getIntent().getStringExtra("partName");
        partNumber = getIntent().getStringExtra("partNumber");
        spec = getIntent().getStringExtra("spec");
        brandId = getIntent().getIntExtra("brandId", 0);

        // An empty or missing name or number is sent as "" instead of null; spec gets no such
        // default.
        if (TextUtils.isEmpty(partName)) {
            partName = "";
        }
        if (TextUtils.isEmpty(partNumber)) {
            partNumber = "";
        }

        titleNameText.setText("配件查询结果");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The adapter shows contentBeans; row actions are not handled on this screen.
        partMaintainListAdapter = new PartMaintainListAdapter(this, contentBeans, new PartMaintainListAdapter.KufangCheckCallMoreBack() {
            @Override
            public void onitemclick(int pos, int type, TextView tv) {
            }
        });
        recyclerview.setAdapter(partMaintainListAdapter);
        // Only load-more is wired up; pull-to-refresh is disabled, so onRefresh stays empty.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Example: with 2 pages shown, load-more requests page 3. In mode "2" the whole
                // list is already present, so the spinners are only stopped.
                if (!type.equals("2")) {
                    pageNum++;
                    initData();
                } else {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state image starts the list's refresh.
                recyclerview.refresh();
            }
        });

    }

    /**
     * Builds the query body and enqueues it; the response handler merges the results, so callers
     * only set pageNum before calling.
     */
    private void initData() {
        // 请求数据
        Map map = new HashMap<>();
        map.put("PartNumber", partNumber);
        map.put("PartAliase", partName);
        map.put("BrandId", brandId);
        map.put("Spec", spec);
        map.put("OrderbyType", "Name");
        map.put("PageIndex", pageNum);
        // The page size is the same 20 for every request.
        map.put("PageSize", 20);

        kufangCheckListVOCall = warehouseApi.getBrandPartListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, kufangCheckListVOCall, new Callback<PartMaintainListVO>() {
            @Override
            public void onFailure(Call<PartMaintainListVO> apiCall, Throwable throwable) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page;
                // page 1 is never lowered. Example: page 3 fails, pageNum drops back to 2, and the
                // next load-more asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PartMaintainListVO> apiCall, Response<PartMaintainListVO> response) {
                // Only a successful HTTP reply whose body status is "1" changes the list;
                // otherwise the current rows stay as they are.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 means a fresh query, so old rows are dropped before the new ones are
                    // added.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    partMaintainListAdapter.notifyDataSetChanged();
                }

                // The list-or-empty state is recomputed after every reply, including rejected
                // statuses, from the rows held now.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    // Both spinners are stopped, whichever way the load was started.
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 更新详情
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Only mode "2" copies the returned fields into contentBean; other modes ignore the
            // result.
            if (type.equals("2")) {
                brandId = data.getIntExtra("brandId", 0);
                contentBean.setPartNumber(data.getStringExtra("partNum"));
                contentBean.setPartAliase(data.getStringExtra("partName"));
                contentBean.setBrandId(brandId);
                contentBean.setBrandName(data.getStringExtra("brandName"));
                contentBean.setSpec(data.getStringExtra("spec"));
                // Missing extras come back as null strings or 0 ids and are written into the row
                // as they are.
                contentBean.setBusinessCategoryId(data.getIntExtra("businessCategoryId", 0));

                Bundle bundle = data.getBundleExtra("images");
                String imageUrls = null;
                if (bundle != null) {
                    StringBuffer sb = new StringBuffer();
                    // The "images" bundle must hold the image list under the key "bundle"; the
                    // URLs are joined with commas, e.g. URLs a and b give "a,b".
                    List<PartImagesVO.ContentBean.ImageListBean> imageLists = (List<PartImagesVO.ContentBean.ImageListBean>) bundle.get("bundle");
                    for (int i = 0; i < imageLists.size(); i++) {
                        sb.append(imageLists.get(i).getImageUrl() + ",");
                    }
                    // Drops the trailing comma; an empty list gives an empty string.
                    imageUrls = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
                    contentBean.setBrandPartImages(imageUrls);
                }

                // Redraws the list so the edited row shows its new values.
                partMaintainListAdapter.notifyDataSetChanged();
            }

        }
    }
}
