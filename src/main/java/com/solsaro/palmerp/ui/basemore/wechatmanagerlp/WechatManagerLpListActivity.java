/*
 * Shows a paged list of linked groups with a keyword search and a start/stop status filter, and
 * opens a configuration screen for a tapped row. Every reload goes through recyclerview.refresh():
 * its onRefresh sets pageNum to 1 and calls initData, while onLoadMore increments pageNum first.
 * initData sends the filters and page as gzipped JSON, then either replaces or extends
 * contentBeans, which the list adapter shares. If a page request fails, pageNum is stepped back so
 * that the same page is asked for again. The filter popup and a successful return from the
 * configuration screen both trigger a fresh reload.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanagerlp;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.basemore.wechatmanager.WechatManagerListAdapter;
import com.solsaro.palmerp.vo.WechatManagerListVO;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.CodecUtil;
import app.permission.FastClickUtil;
import app.network.ProgressHelper;

/**
 * 联配群管理页面
 */
public class WechatManagerLpListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_del_searchname)
    ImageView ivDelSearchname;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.iv_used)
    ImageView ivUsed;
    @BindView(R.id.ll_used_layout)
    LinearLayout llUsedLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private WechatManagerListAdapter wechatManagerListAdapter;
    /**
     * Shared with wechatManagerListAdapter; it is cleared when page 1 arrives and extended by
     * later pages.
     */
    private List<WechatManagerListVO.Data.BeanList> contentBeans = new ArrayList<>();
    /**
     * The 1-based page that initData requests.
     */
    private int pageNum;
    private String roomType = "";
    /**
     * Sent as the status filter: "" means all, otherwise "start" or "stop", as chosen in the
     * popup.
     */
    private String status = "";
    private PopupWindow popupWindow;
    /**
     * The filter popup sets this to 1, and the popup handlers act only when it is 1.
     */
    private int popType;
    /**
     * Options for the popup; their index order maps to the status values in the item click
     * handler.
     */
    private List<String> listType = new ArrayList<>();
    private long ClaimUser;
    private List<Integer> ReserveStatusList = new ArrayList<>();
    private List<Integer> ClaimStatusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_manager_lp_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("联配群管理");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(true);
        // Passes the tapped row's name, id and relationId to the configuration screen under
        // request code 100, which onActivityResult checks before reloading.
        wechatManagerListAdapter = new WechatManagerListAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int potion, int buttontype, int type) {
                Intent intent = new Intent(WechatManagerLpListActivity.this, WechatManagerLpConfigActivity.class);
                intent.putExtra("groupName", contentBeans.get(potion).getName());
                intent.putExtra("groupId", contentBeans.get(potion).getId());
                intent.putExtra("relationId", contentBeans.get(potion).getRelationId());
                startActivityForResult(intent, 100);
            }
        });
        recyclerview.setAdapter(wechatManagerListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Turned back on because the last page of an earlier load may have switched
                // load-more off.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // If this page fails, the response callbacks step pageNum back so that the next
                // load-more asks for the same page again.
                pageNum = pageNum + 1;
                initData();
            }
        });
        // Starts the first load through onRefresh, so the list is fetched from page 1.
        recyclerview.refresh();
        etSearchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // onKey is called for both the key down and the key up of Enter; the FastClickUtil
                // check keeps one press from causing two reloads. Returning false still lets the
                // EditText handle the key.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    if (FastClickUtil.isNotFastClick()) {
                        recyclerview.refresh();
                    }
                }
                return false;
            }
        });

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the search box holds text.
                if (etSearchContent.length() == 0) {
                    ivDelSearchname.setVisibility(View.GONE);
                } else {
                    ivDelSearchname.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelSearchname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the text first so that the reload sends an empty searchKey.
                etSearchContent.setText("");
                recyclerview.refresh();
            }
        });

        llUsedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three options are added in order 0, 1 and 2, which the item handler maps to
                // "", "start" and "stop".
                popType = 1;
                listType.clear();
                listType.add("全部");
                listType.add("已启用");
                listType.add("待启用");
                showPopuWindowType(llUsedLayout);
            }
        });
    }

    private void initData() {
        // Only roomType, status, searchKey and the paging fields vary; the other filters are
        // always sent as empty strings.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("roomType", roomType);
        hashMap.put("status", status);//联配群列表筛选 空 stop start
        hashMap.put("groupName", "");//关联群名
        hashMap.put("groupRemark", "");
        hashMap.put("robotId", "");
        hashMap.put("assName", "");
        hashMap.put("startDate", "");
        hashMap.put("endDate", "");
        hashMap.put("searchKey", etSearchContent.getText().toString().trim());//关键字
        // With pageNumber this asks for rows (pageNum - 1) * 20 onwards; for example, pageNum 3
        // starts after row 40.
        hashMap.put("pageSize", 20);
        hashMap.put("pageNumber", pageNum);

        // The filter JSON is compressed with CodecUtil and sent as the single field "data".
        String json = new Gson().toJson(hashMap);
        String data = CodecUtil.gzipString(json);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("data", data);

        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).findLpRobotGroupList(RequestBodyBuilder.toRequestBody(paramMap)), new Callback<WechatManagerListVO>() {
            @Override
            public void onFailure(Call<WechatManagerListVO> call, Throwable t) {
                // A failed load-more goes back one page; for example, a failed request for page 3
                // leaves pageNum at 2, so the next load-more asks for page 3 again.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                // Both spinners are stopped because this call may have come from either a refresh
                // or a load-more.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<WechatManagerListVO> call, Response<WechatManagerListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // Page 1 replaces the list and later pages append to it, so a refresh
                        // never mixes old and new results.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getData().getList() != null) {
                            contentBeans.addAll(response.body().getData().getList());
                        }
                        wechatManagerListAdapter.notifyDataSetChanged();

                        // The empty image depends on the whole accumulated list, not on this page
                        // alone, so an empty later page keeps the existing rows visible.
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        // A missing or empty page turns off load-more until the next refresh turns
                        // it back on. In that case pageNum is not stepped back; for example, an
                        // empty page 4 leaves pageNum at 4.
                        if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                            recyclerview.setLoadingMoreEnabled(true);
                        } else {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    } else if (pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                } else if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                // Runs for every response, successful or not, so the spinners always stop.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void showPopuWindowType(LinearLayout linearLayout) {
        // The popup is built again on every show from the current contents of listType.
        View popView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(this, listType);
        listView.setAdapter(adapter);
        // The popup is as wide as the anchor layout and focusable, so a tap outside it dismisses
        // it.
        popupWindow = new PopupWindow(popView, linearLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Lists longer than five items are limited to five rows, measured from the first item; for
        // example, 8 options with 40px rows give a 200px popup. The three status options stay at
        // their content height.
        if (adapter.getCount() > 5) {
            View itemView = adapter.getView(0, null, listView);
            itemView.measure(0, 0);
            int itemHeight = itemView.getMeasuredHeight();
            int listHeight = itemHeight * (5);
            popupWindow.setHeight(listHeight);
        }
        // A background is set so that outside taps dismiss the popup on older platform versions as
        // well.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.showAsDropDown(linearLayout);
        // Shows the collapse arrow while the popup is open; onDismiss puts back a dropdown arrow.
        if (popType == 1) {
            ivUsed.setImageResource(R.mipmap.zhijian_icon_shouqi_hei);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (popType == 1) {
                    // For index 0 this text is cleared again just below, so choosing "全部" leaves
                    // the label empty and resets its colour.
                    tvUsed.setText(listType.get(i));
                    if (i == 0) {
                        status = "";
                        tvUsed.setText("");
                        tvUsed.setTextColor(getResources().getColor(R.color.color333));
                    } else if (i == 1) {
                        status = "start";
                        tvUsed.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else if (i == 2) {
                        status = "stop";
                        tvUsed.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    // Reloads from page 1 with the new status value.
                    recyclerview.refresh();
                }
                // Runs for every choice, so the popup always closes after a tap.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A blue arrow means a status filter is active; a black one means no filter.
                if (popType == 1) {
                    if (!TextUtils.isEmpty(status)) {
                        ivUsed.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                    } else {
                        ivUsed.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                    }
                }
            }
        });
    }

    /**
     * Simple string list for the popup, one text row for each option.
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
        public Object getItem(int i) {
            // Returns the index, not the string; the item click handler reads the text from
            // listType itself.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and convertView is ignored, which is acceptable
            // for a list of only a few items.
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setTextColor(getResources().getColor(R.color.color333));
            tvWareHouseName.setText(list.get(i));
            return convertView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the configuration screen returns RESULT_OK with a non-null intent for
        // request code 100. Any other result leaves the list as it was.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    recyclerview.refresh();
                }
            }
        }
    }
}
