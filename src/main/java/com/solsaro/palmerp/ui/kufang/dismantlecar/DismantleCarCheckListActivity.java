/*
 * Builds the dismantle goods-check list screen: onCreate binds the views and calls initUI, which
 * wires the adapter, loading listener and filter controls, then starts the first refresh. Each
 * refresh resets pageNum to 1 and sends two requests: initData fetches the rows and initDataCount
 * fetches the total shown in tvTotalShow. Load-more only advances pageNum and calls initData. Both
 * requests read the same filter fields, which are written by the status popup, the search screen's
 * result and the search box, so a filter change takes effect only on the next refresh.
 * contentBeans is shared by reference with the adapter and is changed in place before each
 * notifyDataSetChanged.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.DismantleListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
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

/**
 * Paged list of dismantle contracts for goods checking, filtered by the search field, the status
 * popup and the criteria returned from the search screen. Every filter path reloads through
 * recyclerview.refresh(), which ends up in the loading listener below.
 */
public class DismantleCarCheckListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Page currently shown or being requested, counted from 1; onRefresh resets it to 1 and
     * onLoadMore increments it before calling initData.
     */
    private int pageNum = 1;
    private ErpApi warehouseApi;
    private DismantleCarCheckListAdapter dismantleCarCheckListAdapter;
    private List<DismantleListVO.ContentBean> contentBeans = new ArrayList<>();
    private PopupWindow popupWindow;


    /**
     * Filters filled from the search screen's result in onActivityResult; until then the strings
     * are null and the longs 0, and they go into the request maps as they are.
     */
    private String ContractNo;
    /**
     * Sent unchanged with every list and count request; nothing in this class reassigns it, unlike
     * the other filter fields.
     */
    private String ContractStatus = "D166002";
    private String PartNumber;
    private String PartAliase;
    private String CreateStartTime;
    private String CreateEndTime;
    private long BrandId;
    private long CreateUser;
    /**
     * Completion filter written only by the status popup; it stays null, and is sent as null,
     * until the user picks an entry there.
     */
    private String IsFinished;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Labels for the status popup; onItemClick turns an entry's index into an IsFinished code, so
     * this order must match that mapping.
     */
    private List<String> listType = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_check_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Requests one page of 20 rows using every filter plus the search box text, then merges the
     * reply into contentBeans: page 1 replaces the list and later pages append to it.
     */
    private void initData() {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ContractNo", ContractNo);
        params.put("ContractStatus", ContractStatus);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("CreateStartTime", CreateStartTime);
        params.put("CreateEndTime", CreateEndTime);
        params.put("BrandId", BrandId);
        params.put("CreateUser", CreateUser);
        params.put("IsFinished", IsFinished);
        params.put("PageIndex", pageNum);
        params.put("PartSearch", editSearchContent.getText().toString());
        params.put("PageSize", 20);
        // Captured so the callbacks can tell whether pageNum moved on while this request was in
        // flight.
        final int requestPage = pageNum;


        Map<String, Object> bodyParam = RequestBodyBuilder.wrapWithHeader(params);
        requestEnqueue(false, api.queryDismantleContractList(RequestBodyBuilder.toRequestBody(bodyParam)), new Callback<DismantleListVO>() {
            @Override
            public void onFailure(Call<DismantleListVO> call, Throwable t) {
                // Undoes the load-more increment only when this failed request is still the latest
                // page. For example, load-more moves pageNum from 3 to 4 and a failure restores 3,
                // but if a refresh reset pageNum to 1 in the meantime, 4 != 1 and nothing changes.
                // Page 1 is never decremented.
                if (requestPage > 1 && requestPage == pageNum) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<DismantleListVO> call, Response<DismantleListVO> response) {
                if (response.isSuccessful()) {
                    // Replies for any page other than the current one are dropped, so a slow
                    // page-2 reply that arrives after a refresh cannot be appended to the fresh
                    // page-1 list; a status other than "1" also leaves the list untouched.
                    if (requestPage == pageNum && TextUtils.equals("1", response.body().getStatus())) {
                        if (pageNum == 1) {
                            // The list is cleared only once the first page has arrived, so the old
                            // rows stay visible while a refresh is loading.
                            contentBeans.clear();
                        }
                        // A null content list still reaches notifyDataSetChanged, which leaves the
                        // rows as they are, or empty after the clear above.
                        if (response.body().getContent()!=null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        dismantleCarCheckListAdapter.notifyDataSetChanged();
                    }
                }
                // Runs after every reply, successful or not, so the empty image always matches the
                // list as it now stands; tapping that image starts another refresh.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

            }
        });
    }

    /**
     * Asks for the total count under the same filters and search text as initData, without the
     * paging fields, and writes it into tvTotalShow after the "单数：" label. It runs only on
     * refresh, so load-more leaves the total as it was, and a failure keeps the previous text.
     */
    private void initDataCount() {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ContractNo", ContractNo);
        params.put("ContractStatus", ContractStatus);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("CreateStartTime", CreateStartTime);
        params.put("CreateEndTime", CreateEndTime);
        params.put("BrandId", BrandId);
        params.put("CreateUser", CreateUser);
        params.put("IsFinished", IsFinished);
        params.put("PartSearch", editSearchContent.getText().toString());

        Map<String, Object> bodyParam = RequestBodyBuilder.wrapWithHeader(params);
        requestEnqueue(true, api.queryDismantleContractListPageCount(RequestBodyBuilder.toRequestBody(bodyParam)),
                new Callback<FinanceQuickCheckSummaryVO>() {
                    @Override
                    public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                tvTotalShow.setText("单数：" + response.body().getContent().getTotalCount());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

                    }
                });
    }


    /**
     * Sets up the screen in this order: the title and popup labels, the list and its adapter, the
     * loading listener, the first refresh(), then the click and key listeners. The loading
     * listener is attached before refresh() so that the first load has a listener to reach.
     */
    private void initUI() {
        titleNameText.setText("拆件点货");
        listType.add("全部");
        listType.add("未点完");
        listType.add("已点完");
        warehouseApi = initApiPc(ErpApi.class);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter gets this same contentBeans instance, so the clear and addAll calls in
        // initData are exactly what the list displays. A callback with s == 0 opens the detail
        // screen for that row; other values of s are ignored here.
        dismantleCarCheckListAdapter = new DismantleCarCheckListAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int s) {
                if (s == 0) {
                    DismantleListVO.ContentBean contentBean = contentBeans.get(position);
                    Intent intent = new Intent(DismantleCarCheckListActivity.this, DismantleCarCheckDetailActivity.class);
                    // The detail screen receives the row's fields as extras; the part amount is
                    // passed under the key "ContractAmount".
                    intent.putExtra("Id", contentBean.getId());
                    intent.putExtra("ContractNo", contentBean.getContractNo());
                    intent.putExtra("CreateTime", contentBean.getCreateTime());
                    intent.putExtra("PartAliase", contentBean.getPartAliase());
                    intent.putExtra("PartNumber", contentBean.getPartNumber());
                    intent.putExtra("BrandName", contentBean.getBrandName());
                    intent.putExtra("ContractAmount", contentBean.getPartAmount());
                    intent.putExtra("DismantledProgress", contentBean.getDismantledProgress());
                    intent.putExtra("WarehouseName", contentBean.getWarehouseName());
                    intent.putExtra("PositionName", contentBean.getPositionName());
                    intent.putExtra("CreateUserName", contentBean.getCreateUserName());
                    intent.putExtra("Remark", contentBean.getRemark());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(dismantleCarCheckListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Each refresh turns load-more back on and starts again from page 1; the count
                // request runs alongside the page request.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // pageNum advances before the request and is rolled back if the request fails,
                // so the next load-more asks for the same page again.
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DismantleCarCheckListActivity.this, DismantleCarCheckSearchActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        editSearchContent.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键【回车键改为搜索】
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {   //修改回车键功能
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(DismantleCarCheckListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    recyclerview.refresh();
                }
                // Returning false leaves the key event unconsumed, so the EditText still applies
                // its own handling after the refresh.
                return false;
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows or hides the clear icon; typing alone never reloads, because the
                // search applies on Enter or when the box is cleared.
                if (editSearchContent.length() > 0) {
                    ivDelContent.setVisibility(View.VISIBLE);
                } else {
                    ivDelContent.setVisibility(View.GONE);
                }
            }
        });
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also hides the clear icon through the TextWatcher above, and
                // the refresh then runs with an empty PartSearch.
                editSearchContent.setText("");
                recyclerview.refresh();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled, which is the search screen started from
        // ivSearchPandian; a cancelled search or a null intent keeps the current filters.
        if (resultCode == RESULT_OK) {//resultCode = -1,在setResult中会将此封装
            if (data != null) {
                switch (requestCode) {
                    case 100:
                        ContractNo = data.getStringExtra("ContractNo");
                        PartNumber = data.getStringExtra("PartNumber");
                        PartAliase = data.getStringExtra("PartAliase");
                        CreateStartTime = data.getStringExtra("CreateStartTime");
                        CreateEndTime = data.getStringExtra("CreateEndTime");
                        // A missing long extra falls back to 0 and a missing string becomes null,
                        // so a result that omits a field clears that filter; IsFinished,
                        // ContractStatus and the search text are left as they are.
                        BrandId = data.getLongExtra("BrandId", 0);
                        CreateUser = data.getLongExtra("CreateUser", 0);
                        // Reloads from page 1 with the new filters and refreshes the count as
                        // well.
                        recyclerview.refresh();
                        break;
                }
            }
        }
    }


    // 弹窗的选项
    private void showPopuWindowType(final TextView view) {
        // Builds a new dropdown under the status label on every tap, listing listType; picking an
        // entry stores the matching IsFinished code, shows its label and refreshes the list.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lvpopuwindow = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter listaAdpater = new LitviewAdapter(this, listType);
        lvpopuwindow.setAdapter(listaAdpater);

        // The popup takes the anchor view's width and wraps its height; the last argument makes it
        // focusable.
        popupWindow = new PopupWindow(contentView, view.getWidth(),
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Caps the popup at five rows by measuring the first row unconstrained and multiplying its
        // height: for example, a 40px row gives a 200px popup. With five or fewer entries the
        // height stays at wrap content.
        if (listaAdpater.getCount() > 5) {
            View listItem = listaAdpater.getView(0, null, lvpopuwindow);
            listItem.measure(0, 0);
            int height = listItem.getMeasuredHeight();
            popupWindow.setHeight(5 * height);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        popupWindow.showAsDropDown(view);

        // Swaps the arrow icon on the label while the popup is open, and the dismiss listener
        // below swaps it back. setBounds is needed because setCompoundDrawables uses each
        // drawable's bounds exactly as they are set.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);

        lvpopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                tvSearchType.setText(listType.get(position));
                // Row 0 ("全部") maps to "2", row 1 ("未点完") to "0" and row 2 ("已点完") to "1"; any
                // other row would keep the previous code.
                if (position == 0) {
                    IsFinished = "2";
                } else if (position == 1) {
                    IsFinished = "0";
                } else if (position == 2) {
                    IsFinished = "1";
                }
                // Reloads from page 1 with the new code, then closes the popup, and the dismiss
                // listener restores the arrow icon.
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });

    }

    /**
     * Minimal adapter that shows the popup's string labels, one row per entry.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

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
            // Returns the position, not the label; the item click handler reads listType directly,
            // so nothing here depends on getItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call instead of reusing convertView;
            // showPopuWindowType also calls this once with a null convertView to measure the row
            // height.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView mTextView = convertView.findViewById(R.id.tv_ware_house_name);
            mTextView.setText(list.get(position));
            return convertView;

        }
    }

}
