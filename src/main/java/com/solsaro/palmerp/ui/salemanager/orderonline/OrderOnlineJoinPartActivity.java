/*
 * Lets the user search for parts by number, name, brand and spec, then attach a chosen part to one
 * online-order line passed in through the intent. When the server accepts the attachment, the
 * screen finishes with RESULT_OK. initUI reads that order line, sets up the pull-to-refresh list
 * and its adapter, and wires the clear icons and the brand and spec picker screens, whose choices
 * return through onActivityResult. Every search goes through the list's refresh, whose listener
 * resets pageNum to 1 before initData runs; load-more raises pageNum first. initData fills
 * contentBeans, the same list the adapter reads, and row callbacks either attach a part (joinData)
 * or open its images (getImageList).
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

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
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderOnlineDetailVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.PermissionChecker;

public class OrderOnlineJoinPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;

    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * 1-based page index sent as PageIndex; refresh sets it to 1, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * The same list object the adapter shows, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the adapter on the old one.
     */
    private List<PartSearchListVO.ContentBean> contentBeans = new ArrayList<>();
    private OrderOnlineJoinPartAdapter orderOnlineJoinPartAdapter;
    /**
     * Brand filter sent with every search; it is 0 until the brand picker returns a nonzero id,
     * and both clear actions set it back to 0.
     */
    private long brandId;
    /**
     * The order line being edited, read from the intent in initUI; its id and temp-part fields go
     * into the attach request.
     */
    private OrderOnlineDetailVO.Content contentBean;

    /**
     * Asks for images of type 1 for one part and brand, and opens the image viewer at index 0 with
     * their URLs in server order; a failed call does nothing.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi partDetailsApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PartId", partId);
        paramsMap.put("BrandId", brandId);
        paramsMap.put("ImageType", 1);
        // Here the parameters go through wrapWithHeader before becoming the body, as in joinData,
        // while initData sends its map without it.
        requestEnqueue(true, partDetailsApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> apiCall, Response<PartImageListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if(response.body().getContent()!=null){
                        ArrayList<String> imageUrls = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            imageUrls.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(OrderOnlineJoinPartActivity.this, ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", imageUrls);
                        intent.putExtra("position", 0);
                        // The shop-name extra is added only when merchant config D080201 equals
                        // "1", and its value is config D080202.
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> apiCall, Throwable t) {

            }
        });
    }

    /**
     * Builds the query from the filter fields exactly as they stand on screen, so empty fields are
     * sent as empty strings. Results come back in pages of 20, starting at pageNum.
     */
    private void initData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PartNumber", editPartNum.getText().toString());
        paramsMap.put("PartAliase", editPartName.getText().toString());
        paramsMap.put("BrandId", brandId);
        paramsMap.put("Spec", editSpec.getText().toString());
        paramsMap.put("PageIndex", pageNum);
        paramsMap.put("PageSize", 20);
        paramsMap.put("IsUsed", "");
        ErpApi erpApi = initApi(ErpApi.class);
        requestEnqueue(true, erpApi.queryBrandPartCommonListByCondition(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<PartSearchListVO>() {
            @Override
            public void onResponse(Call<PartSearchListVO> apiCall, Response<PartSearchListVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Page 1 replaces the rows and later pages append; for example, a refresh
                    // followed by two load-mores yields pages 1, 2 and 3 in order.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    orderOnlineJoinPartAdapter.notifyDataSetChanged();
                }
                // This check also runs after an unsuccessful status, so the earlier rows then stay
                // and decide whether the list or the empty image is shown.
                if(contentBeans.size()!=0){
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    // Both indicators are ended whether the request came from a refresh or a
                    // load-more.
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<PartSearchListVO> apiCall, Throwable t) {
                // A failed load-more page is stepped back so the next load-more asks for it again.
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

    private void initUI() {
        titleNameText.setText("关联配件");
        // The caller must supply a "bundle" extra holding a serializable "contentBean"; without it
        // this line or the later use of contentBean fails.
        contentBean = (OrderOnlineDetailVO.Content) getIntent().getBundleExtra("bundle").getSerializable("contentBean");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setPullRefreshEnabled(true);
        // Rows get the shared list and two permission flags that are read once, when the adapter
        // is created here.
        orderOnlineJoinPartAdapter = new OrderOnlineJoinPartAdapter(this, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 1 attaches the tapped part and type 2 shows its images; any other type is
                // ignored.
                if (type == 1) {
                    joinData(contentBeans.get(position));
                }else if(type == 2){
                    getImageList(contentBeans.get(position).getPartId(),contentBeans.get(position).getBrandId());
                }
            }
        }, contentBeans, PermissionChecker.hasCode10010807(this), PermissionChecker.hasFunction10010808(this));
        recyclerview.setAdapter(orderOnlineJoinPartAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                OrderOnlineJoinPartActivity.this.initData();
            }

            @Override
            public void onLoadMore() {
                // The increment happens before the request; a failed request steps it back.
                pageNum++;
                OrderOnlineJoinPartActivity.this.initData();
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the name field has text; setting it to ""
                // below fires this watcher and hides the icon again.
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
            public void onClick(View v) {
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
            public void onClick(View v) {
                editPartNum.setText("");
            }
        });
        // The brand text has no watcher, so clearing it must hide its icon and reset brandId by
        // hand; the spec clear below does the same for its icon.
        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                brandId = 0;
            }
        });
        // Request code 200 is matched in onActivityResult to fill the brand text and brandId.
        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderOnlineJoinPartActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
            }
        });
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
            }
        });
        // Resets every filter and its icon but leaves the current rows and pageNum as they are; no
        // search is started.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartName.setText("");
                editPartNum.setText("");
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                brandId = 0;
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one filter must have text; for example, a picked brand alone is enough.
                // refresh() then fires onRefresh, which resets pageNum and loads page 1.
                if (tvPartBrand.length() == 0 && editPartName.length() == 0 && editPartNum.length() == 0 && editSpec.length() == 0) {
                    showToast("请输入查询条件", false);
                    return;
                }
                recyclerview.refresh();
            }
        });
        // Spec is not typed; request code 500 returns a picked name through onActivityResult.
        editSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderOnlineJoinPartActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 500);
            }
        });
        // An order line that already carries a temp part number is pre-filled and searched at
        // once; this runs after the loading listener is set, so the refresh reaches initData.
        if (!TextUtils.isEmpty(contentBean.getTempPartNumber())) {
            editPartNum.setText(contentBean.getTempPartNumber());
            recyclerview.refresh();
        }
    }

    /**
     * Sends the order line's id and temp-part fields with the chosen part's ids and quality
     * fields. On status "1" it returns RESULT_OK with an empty intent and finishes; otherwise it
     * shows the server's message.
     */
    private void joinData(PartSearchListVO.ContentBean bean) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("OnlineOrderDetailId", contentBean.getId());
        paramsMap.put("PartId", bean.getPartId());
        paramsMap.put("BrandId", bean.getBrandId());
        paramsMap.put("PartQualityId", bean.getPartQualityId());
        paramsMap.put("PartQualityName", bean.getPartQualityName());
        paramsMap.put("QualityPolicyId", bean.getQualityPolicyId());
        paramsMap.put("QualityPolicyName", bean.getQualityPolicyName());
        paramsMap.put("IsTempPart", contentBean.isIsTempPart());
        paramsMap.put("TempPartId", contentBean.getTempPartId());
        paramsMap.put("TempBrandId", contentBean.getTempBrandId());
        requestEnqueue(true, initApiPc(ErpApi.class).updateOnlineOrderTempPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Retrofit leaves body() null for an unsuccessful HTTP response, so only a
                    // successful response with another status shows a toast; network failures are
                    // silent.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the filters unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 200) {
            String name = data.getStringExtra("name");
            long id = data.getLongExtra("id", 0);
            // The brand is applied only with a non-empty name and a nonzero id; a missing id reads
            // as the default 0 and is ignored.
            if (!TextUtils.isEmpty(name) && id != 0) {
                tvPartBrand.setText(name);
                ivDelPartBrand.setVisibility(View.VISIBLE);
                brandId = id;
            }
        } else if (requestCode == 500) {
            String name = data.getStringExtra("name");
            // Any non-null spec name is applied, even an empty one, and its clear icon is shown.
            if (name != null) {
                editSpec.setText(name);
                ivDelSpec.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online_join_part);
        // Binding must follow setContentView and come before initUI, which uses the bound views at
        // once.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
