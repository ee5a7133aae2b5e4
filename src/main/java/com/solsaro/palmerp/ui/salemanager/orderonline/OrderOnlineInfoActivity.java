/*
 * Shows the lines of one online order and lets the user pick lines to pass on for handling. initUI
 * reads the order number and flags from the starting intent and wires the list, search box,
 * select-all box and add button. It then starts a refresh whose listener calls initData, which
 * keeps only lines in one of four statuses that still have an unhandled amount; filterByText then
 * narrows those lines to the shown list. The add button forwards the selected lines to
 * OrderOnlineAddItemActivity; for a temporary part it first sends the user to join or create a
 * part, after which joinData saves the link and reloads. Results return through onActivityResult,
 * keyed by request codes 100, 200 and 300.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderOnlineDetailVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowBlueBtnDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import retrofit2.Callback;
import callback.ItemClickListener;
import retrofit2.Call;
import retrofit2.Response;

public class OrderOnlineInfoActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * Built over contentBeanList, so every change to that list must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private OrderOnlineInfoAdapter orderOnlineInfoAdapter;
    /**
     * The lines currently shown; it is the adapter's backing list, so it is cleared and refilled
     * in place and never replaced.
     */
    private List<OrderOnlineDetailVO.Content> contentBeanList = new ArrayList<>();
    /**
     * Every line kept by the last load, used to rebuild contentBeanList when the search changes.
     * Both lists hold the same Content objects, so a flag set through one is seen through the
     * other.
     */
    private List<OrderOnlineDetailVO.Content> contentBeanListTemp = new ArrayList<>();
    /**
     * Read from the starting intent and sent as OrderNumber on each load.
     */
    private String OnlineOrderNumber;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.dctv_add_part)
    DrawableCenterTextView dctvAddPart;
    private boolean isQuickSaleManager;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    private boolean isMulPackagePoint;
    private long orderId;
    /**
     * The temporary-part line waiting for the new-part screen (request 200) to return; joinData
     * reads it and clears it after a successful save.
     */
    OrderOnlineDetailVO.Content contentBeanSelectAddPart;

    /**
     * Packs the chosen lines into a bundle under "beans" and opens the add-item screen with
     * request code 100. The quick-sale flag is forwarded under the key "IsQuicksaleManger", which
     * differs from the key it was read with.
     */
    private void addPartInfo(List<OrderOnlineDetailVO.Content> detailList) {
        Intent intent = new Intent(this, OrderOnlineAddItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) detailList);
        intent.putExtra("bundle", bundle);
        intent.putExtra("IsQuicksaleManger",isQuickSaleManager);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isMulPackagePoint", isMulPackagePoint);
        startActivityForResult(intent, 100);
    }

    /**
     * Sets the selection flag (held in expand) on the shown lines only, so lines hidden by the
     * search keep their state.
     */
    private void editAllList(boolean isCheck) {
        for (int i = 0; i < contentBeanList.size(); i++) {
            contentBeanList.get(i).setExpand(isCheck);
        }
        orderOnlineInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Loads all lines of the order and rebuilds both lists. Whether the call succeeds or fails,
     * the refresh and load-more indicators are stopped. The recyclerView null checks cover a reply
     * that arrives after unbind has cleared the field.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderNumber", OnlineOrderNumber);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).getOnlineOrderDetailList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<OrderOnlineDetailVO>() {
                    @Override
                    public void onFailure(Call<OrderOnlineDetailVO> call, Throwable throwable) {
                        if (recyclerView != null) {
                            recyclerView.loadMoreComplete();
                            recyclerView.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<OrderOnlineDetailVO> call, Response<OrderOnlineDetailVO> response) {
                        // Success needs both an HTTP success and a status of "1"; otherwise the
                        // server message is shown when a body exists.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            contentBeanList.clear();
                            contentBeanListTemp.clear();
                            if (response.body().getContent() != null) {
                                // 仅保留可处理状态且未处理完的配件
                                for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                    if (TextUtils.equals("D088001", response.body().getContent().get(i).getOrderItemStatus()) ||
                                            TextUtils.equals("D088006", response.body().getContent().get(i).getOrderItemStatus()) ||
                                            TextUtils.equals("D088002", response.body().getContent().get(i).getOrderItemStatus()) ||
                                            TextUtils.equals("D088007", response.body().getContent().get(i).getOrderItemStatus())
                                    ) {
                                        // Survivors must match one of the four statuses and still
                                        // have handleAmount below contractAmount. For example,
                                        // contract 5 and handled 3 keeps the line, while handled 5
                                        // removes it. Any other status is removed at once.
                                        if (response.body().getContent().get(i).getHandleAmount() < response.body().getContent().get(i).getContractAmount()) {
                                            continue;
                                        }
                                    }
                                    // This edits the response's own list, which is then copied
                                    // into both fields.
                                    response.body().getContent().remove(i);
                                }
                                contentBeanList.addAll(response.body().getContent());
                                contentBeanListTemp.addAll(response.body().getContent());
                            }
                            orderOnlineInfoAdapter.notifyDataSetChanged();
                            // Reapplies the current search text to the reloaded lines.
                            filterByText();
                            cbSelect.setChecked(false);
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        if (recyclerView != null) {
                            recyclerView.loadMoreComplete();
                            recyclerView.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Shows the lines of contentBeanListTemp that match the search box, or all of them when it is
     * empty, and clears select-all. Run by the search box and by each reload.
     */
    private void filterByText() {
        // The whole text is checked, so a search made only of spaces still takes this branch. It
        // then normalizes to "", which every field contains, and every line is kept.
        if (editSearchContent.length() != 0) {
            ivDelContent.setVisibility(View.VISIBLE);
            contentBeanList.clear();
            for (int i = 0; i < contentBeanListTemp.size(); i++) {
                OrderOnlineDetailVO.Content content = contentBeanListTemp.get(i);
                // Upper-cases the text and strips all spaces, and each field below gets the same
                // treatment. For example, typing "bk 01" becomes "BK01", which matches a part
                // number "Bk01-A" through "BK01-A".
                String search = editSearchContent.getText().toString().toUpperCase().trim().replaceAll(" ", "");
                // An empty or null field becomes "", which never contains a non-empty search, so
                // such lines match only through their other fields.
                String partNumber = "";
                String partAliase = "";
                String spec = "";
                String brand = "";
                if (!TextUtils.isEmpty(content.getPartNumber())) {
                    partNumber = content.getPartNumber().toUpperCase().replaceAll(" ", "");
                }
                if (!TextUtils.isEmpty(content.getPartAliase())) {
                    partAliase = content.getPartAliase().toUpperCase().replaceAll(" ", "");
                }
                if (!TextUtils.isEmpty(content.getSpec())) {
                    spec = content.getSpec().toUpperCase().replaceAll(" ", "");
                }
                if (!TextUtils.isEmpty(content.getBrandName())) {
                    brand = content.getBrandName().toUpperCase().replaceAll(" ", "");
                }
                if (partNumber.contains(search) || partAliase.contains(search) || spec.contains(search) || brand.contains(search)) {
                    // A line that passes is deselected, so changing the search always drops
                    // earlier choices.
                    content.setExpand(false);
                    contentBeanList.add(content);
                }
            }
            orderOnlineInfoAdapter.notifyDataSetChanged();
        } else {
            ivDelContent.setVisibility(View.GONE);
            contentBeanList.clear();
            contentBeanList.addAll(contentBeanListTemp);
            for (int i = 0; i < contentBeanList.size(); i++) {
                contentBeanList.get(i).setExpand(false);
            }
            orderOnlineInfoAdapter.notifyDataSetChanged();
        }
        cbSelect.setChecked(false);
    }

    private void initUI() {
        titleNameText.setText("订货单明细");
        OnlineOrderNumber = getIntent().getStringExtra("OnlineOrderNumber");
        // Missing extras default to false and orderId to 0; all three are only forwarded to the
        // screens opened from here.
        isQuickSaleManager = getIntent().getBooleanExtra("isQuickSaleManager", false);
        isMulPackagePoint = getIntent().getBooleanExtra("isMulPackagePoint", false);
        orderId = getIntent().getLongExtra("orderId", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshProgressStyle(12);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setArrowImageView(R.drawable.loading_drop_down);
        // The whole order comes back in one request, so only pull-to-refresh is used and
        // onLoadMore does nothing.
        recyclerView.setLoadingMoreEnabled(false);
        orderOnlineInfoAdapter = new OrderOnlineInfoAdapter(this,
                contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int id) {
                // Only a click with id 0 is handled. It toggles the line's selection, then ticks
                // select-all exactly when every shown line is selected.
                if (id == 0) {
                    contentBeanList.get(position).setExpand(!contentBeanList.get(position).isExpand());
                    orderOnlineInfoAdapter.notifyDataSetChanged();
                    boolean isAllTrue = true;
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        if (!contentBeanList.get(i).isExpand()) {
                            isAllTrue = false;
                        }
                    }
                    cbSelect.setChecked(isAllTrue);
                }
            }
        });
        recyclerView.setAdapter(orderOnlineInfoAdapter);
        // The listener must be set before refresh() below, since that refresh's onRefresh call is
        // what makes the first load.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        recyclerView.refresh();
        dctvAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the shown lines that are selected and still have an unhandled amount.
                List<OrderOnlineDetailVO.Content> detailList = new ArrayList<>();
                // 可处理数大于0的才能向下进行处理
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (contentBeanList.get(i).isExpand() //选中
                            && contentBeanList.get(i).getHandleAmount() < contentBeanList.get(i).getContractAmount() //未处理完
                            ) {
                        detailList.add(contentBeanList.get(i));
                        // 为临时配件时 提示用户需新增或关联配件
                        if (contentBeanList.get(i).isIsTempPart()) {
                            final OrderOnlineDetailVO.Content contentBean = contentBeanList.get(i);
                            SpannableStringBuilder builder = new SpannableStringBuilder("临时配件[" +contentBean.getTempPartAliase()+"]需新增或关联已有配件");
                            // The first callback opens the join-part screen with request code 300.
                            // The second remembers this line and opens the new-part screen with
                            // request code 200, prefilled from the line's temporary part fields.
                            new NormalShowBlueBtnDialog(OrderOnlineInfoActivity.this, builder, "提示", "关联配件", "新增配件",false,
                                    new NormalShowBlueBtnDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int pos, int tag) { // 关联配件
                                            Intent intent = new Intent(OrderOnlineInfoActivity.this, OrderOnlineJoinPartActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("contentBean", contentBean);
                                            intent.putExtra("bundle", bundle);
                                            startActivityForResult(intent, 300);
                                        }
                                    }, new NormalShowBlueBtnDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int pos, int tag) { // 新增配件
                                    contentBeanSelectAddPart = contentBean;
                                    Intent intent = new Intent(OrderOnlineInfoActivity.this, PartMaintainAddPartActivity.class);
                                    intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_QUICK_SALE);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("partNumber", contentBean.getTempPartNumber());
                                    intent.putExtra("partAliase", contentBean.getTempPartAliase());
                                    intent.putExtra("brandName", contentBean.getTempBrandName());
                                    intent.putExtra("qualityName", contentBean.getTempPartQualityName());
                                    intent.putExtra("brandId", contentBean.getTempBrandId());
                                    intent.putExtra("qualityId", contentBean.getTempPartQualityId());
                                    startActivityForResult(intent, 200);
                                }
                            }).show();
                            return;
                        }
                    }
                }
                // If no selected line has an unhandled amount, only a toast is shown and nothing
                // opens.
                if (detailList.size() > 0) {
                    addPartInfo(detailList);
                } else {
                    showToast("请选择含有未处理数的配件", false);
                }
            }
        });
        // Runs the filter after every edit, including the programmatic clear done by the delete
        // icon.
        editSearchContent.addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(Editable s) {
                filterByText();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDelContent.setVisibility(View.GONE);
                // Setting empty text fires the watcher, which hides this icon, restores all lines
                // and clears select-all. The lines below then restore the list again and deselect
                // every line.
                editSearchContent.setText("");
                contentBeanList.clear();
                contentBeanList.addAll(contentBeanListTemp);
                for (int i = 0; i < contentBeanList.size(); i++) {
                    contentBeanList.get(i).setExpand(false);
                }
                orderOnlineInfoAdapter.notifyDataSetChanged();
            }
        });
        // Only real clicks call editAllList. The setChecked calls made in code (after loads,
        // filtering and item clicks) therefore change the box without changing any line.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllList(cbSelect.isChecked());
            }
        });
    }

    /**
     * Saves the link between the remembered temporary-part line and the part chosen on the
     * new-part screen. contentBeanSelectAddPart must not be null here; onActivityResult checks
     * that before calling. The brandName argument is not sent.
     */
    private void joinData(long brandId, long partId, long partQualityId, String brandName, String partQuality) {
        Map<String, Object> params = new HashMap<>();
        params.put("OnlineOrderDetailId", contentBeanSelectAddPart.getId());
        params.put("PartId", partId);
        params.put("BrandId", brandId); // 品牌ID
        params.put("PartQualityId", partQualityId);
        params.put("PartQualityName", partQuality);
        // Quality policy is always sent as id 0 with no name.
        params.put("QualityPolicyId", 0);
        params.put("QualityPolicyName", null);
        params.put("IsTempPart", contentBeanSelectAddPart.isIsTempPart());
        params.put("TempPartId", contentBeanSelectAddPart.getTempPartId());
        params.put("TempBrandId", contentBeanSelectAddPart.getTempBrandId());
        // This call goes through initApiPc, while the load uses initApiMobileV2.
        requestEnqueue(true, initApiPc(ErpApi.class).updateOnlineOrderTempPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Cleared before the reload so that a later result from the new-part
                            // screen is not applied to this line.
                            contentBeanSelectAddPart = null;
                            recyclerView.refresh();
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful add-item result closes this screen too, passing RESULT_OK back to whatever
        // opened it.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else if (requestCode == 300) {
            // Any non-null result from the join-part screen reloads the order, whatever the result
            // code.
            if (data != null) {
                recyclerView.refresh();
            }
        }
        // 新增配件返回后关联到临时配件
        else if (requestCode == 200) {
            if (data != null) {
                // Skips the save when no temporary-part line is remembered, which keeps joinData
                // from reading a null line.
                if (contentBeanSelectAddPart != null){
                    data.getLongExtra("brandPartId", 0);
                    joinData(data.getLongExtra("brandId", 0),
                        data.getLongExtra("partId", 0),
                        data.getLongExtra("partQualityId", 0),
                        data.getStringExtra("brandName"),
                        data.getStringExtra("partQuality"));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initUI,
        // because initUI uses the bound views at once.
        setContentView(R.layout.activity_order_online_info);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
