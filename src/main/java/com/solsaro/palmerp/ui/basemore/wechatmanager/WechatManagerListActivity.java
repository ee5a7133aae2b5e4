/*
 * Shows a paged, searchable list of chat groups that can be filtered by chat type and by enabled
 * status. The list view's refresh and load-more callbacks set the page number and call initData.
 * initData sends the search text, both filters and the page to the server, then fills the shared
 * contentBeans list that the adapter draws from. Picking an item from either filter popup updates
 * roomType or status and starts a refresh. Tapping a row opens the config screen, and a successful
 * return from it reloads the list.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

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
import android.view.WindowManager;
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
import com.solsaro.palmerp.vo.WechatManagerListVO;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.network.RetrofitClient;
import retrofit2.Callback;
import callback.KufangCheckCallBack;
import retrofit2.Call;
import retrofit2.Response;
import app.network.ProgressHelper;
import app.permission.CodecUtil;
import app.permission.FastClickUtil;

public class WechatManagerListActivity extends BaseActivity {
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
    @BindView(R.id.tv_chat_type)
    TextView tvChatType;
    @BindView(R.id.iv_chat_type)
    ImageView ivChatType;
    @BindView(R.id.ll_chat_type)
    LinearLayout llChatType;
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
    @BindView(R.id.iv_del_searchname)
    ImageView ivDelSearchname;
    /**
     * The adapter gets this same list instance, so the response handler changes it in place
     * (clear, then addAll) and then calls notifyDataSetChanged rather than giving the adapter a
     * new list.
     */
    private List<WechatManagerListVO.Data.BeanList> contentBeans = new ArrayList<>();
    private WechatManagerListAdapter wechatManagerListAdapter;
    /**
     * Page last requested, counting from 1. It starts at 0 and onRefresh sets it to 1 before the
     * first request, so a load-more is never the first call.
     */
    private int pageNum;
    /**
     * Chat-type filter sent as roomType: "" for no filter, otherwise "room" or "person", set by
     * the popup's item handler.
     */
    private String roomType = "";
    /**
     * Status filter sent as status: "" for no filter, otherwise "start" or "stop".
     */
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_manager_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Takes the page from pageNum, so callers must set pageNum first: onRefresh sets 1 and
     * onLoadMore adds 1.
     */
    private void initData() {
        // The page is copied because pageNum can change before the callback runs (a refresh while
        // a load-more is pending). rollBackPage compares against this copy.
        final int requestPage = pageNum;
        Map<String, Object> mapContent = new HashMap<>();
        mapContent.put("roomType", roomType);
        mapContent.put("status", status);
        mapContent.put("groupName", "");
        mapContent.put("groupRemark", "");
        mapContent.put("robotId", "");
        mapContent.put("assName", "");
        mapContent.put("startDate", "");
        mapContent.put("endDate", "");
        mapContent.put("searchKey", etSearchContent.getText().toString().trim());
        mapContent.put("pageSize", 20);
        mapContent.put("pageNumber", pageNum);
        // The parameters become JSON, the JSON is gzipped by CodecUtil, and the result is sent as
        // the single "data" field of the request body.
        String data = new Gson().toJson(mapContent);
        data = CodecUtil.gzipString(data);

        Map<String, Object> map = new HashMap<>();
        map.put("data", data);

        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).findMpRobotGroupList(RequestBodyBuilder.toRequestBody(map)), new Callback<WechatManagerListVO>() {
            @Override
            public void onFailure(Call<WechatManagerListVO> call, Throwable t) {
                // A failed request moves the page back and ends both loading spinners, so the list
                // can be pulled or scrolled again.
                rollBackPage(requestPage);
                // The binding clears view fields to null on unbind, so the check skips the calls
                // if the fields have been cleared before the reply arrives.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<WechatManagerListVO> call, Response<WechatManagerListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // Page 1 means a refresh, so the old rows are dropped. Later pages are
                        // appended after the rows already shown.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getData().getList() != null) {
                            contentBeans.addAll(response.body().getData().getList());
                        }
                        wechatManagerListAdapter.notifyDataSetChanged();
                        // The list and the empty image swap visibility on the total row count, not
                        // on this page's count. An empty page 3 still leaves the list visible.
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }

                        // A page with no rows turns load-more off, so scrolling to the end stops
                        // asking for further pages. onRefresh turns it back on.
                        if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                            recyclerview.setLoadingMoreEnabled(true);
                        } else {
                            //隐藏加载
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }
                }
                // A request that returns an HTTP error or a body marked unsuccessful also gives
                // the page back, the same as a network failure.
                if (!response.isSuccessful() || !response.body().isSuccess()) {
                    rollBackPage(requestPage);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Undoes the increment from onLoadMore so the same page is asked for again. Example: a
     * load-more asks for page 3 and fails while pageNum is still 3, so pageNum goes back to 2 and
     * the next scroll asks for 3 again. If a refresh has set pageNum to 1 in the meantime, nothing
     * changes. Page 1 is never rolled back.
     */
    private void rollBackPage(int requestPage) {
        if (requestPage > 1 && pageNum == requestPage) {
            pageNum--;
        }
    }

    private void initUI() {
        titleNameText.setText("微配聊天管理");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WechatManagerListActivity.this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(true);
        // A row tap opens the config screen with that row's name, id and relationId. Request code
        // 100 is matched in onActivityResult.
        wechatManagerListAdapter = new WechatManagerListAdapter(WechatManagerListActivity.this,contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int postion, int type, int val) {
                Intent intent = new Intent(WechatManagerListActivity.this,WechatManagerConfigActivity.class);
                intent.putExtra("groupName",contentBeans.get(postion).getName());
                intent.putExtra("groupId",contentBeans.get(postion).getId());
                intent.putExtra("relationId",contentBeans.get(postion).getRelationId());
                startActivityForResult(intent,100);
            }
        });
        recyclerview.setAdapter(wechatManagerListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        // refresh() shows the pull header and calls onRefresh, so this line makes the first
        // request for page 1.
        recyclerview.refresh();
        etSearchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The listener returns false, so the Enter key still reaches the field's own
                // handling. The FastClickUtil check keeps quick repeated presses from starting
                // more than one reload.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 防止重复提交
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
                // The clear button is visible only while the search field has text.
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
                // Clearing the text and then refreshing reloads the list with an empty searchKey.
                etSearchContent.setText("");
                recyclerview.refresh();
            }
        });

        llChatType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popType tells the shared popup and its listeners which filter is open. It must
                // be set, and listType refilled, before showPopuWindowType builds the adapter from
                // listType.
                popType = 0;
                listType.clear();
                // Index 0 is the "no filter" entry. The popup maps index 1 to "room" and 2 to
                // "person", so the order of these adds must match that mapping.
                listType.add("");
                listType.add("群聊");
                listType.add("个人");
                showPopuWindowType(llChatType);
            }
        });

        llUsedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popType = 1;
                listType.clear();
                // Indexes 0 to 2 map to "", "start" and "stop" in the popup's item handler.
                listType.add("全部");
                listType.add("已启用");
                listType.add("待启用");
                showPopuWindowType(llUsedLayout);
            }
        });

    }

    private PopupWindow popupWindow;
    private List<String> listType = new ArrayList<>();
    private List<Integer> ReserveStatusList = new ArrayList<>();
    private List<Integer> ClaimStatusList = new ArrayList<>();
    /**
     * 0 means the chat-type popup is open and 1 means the status popup. The item and dismiss
     * listeners read it when they run, not when the popup is built.
     */
    private int popType = 0;
    private long ClaimUser;

    /**
     * Builds a new popup as wide as the tapped filter bar and shows it below that bar. It switches
     * the bar's arrow icon while open and switches it back on dismiss.
     */
    private void showPopuWindowType(LinearLayout llLayout) {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = view.findViewById(R.id.listview_popuwindow);
        LitviewAdapter wareHouseAdapter = new LitviewAdapter(this, listType);
        listview_popuwindow.setAdapter(wareHouseAdapter);
        popupWindow = new PopupWindow(view, llLayout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Lists with more than five entries are cut to five rows high. The height is five times
        // the measured height of row 0. The callers here pass three entries, so the popup keeps
        // its content height.
        if (wareHouseAdapter.getCount() > 5) {
            view = wareHouseAdapter.getView(0, null, listview_popuwindow);
            //计算控件高宽
            view.measure(0, 0);
            popupWindow.setHeight(5 * view.getMeasuredHeight());
        }
        // 必须设置（点击空白关闭弹窗显示）
        popupWindow.setBackgroundDrawable(new ColorDrawable(
                0));
        popupWindow.showAsDropDown(llLayout);
        if (popType == 0) {
            ivChatType.setImageResource(R.mipmap.zhijian_icon_shouqi_hei);
        } else if (popType == 1) {
            ivUsed.setImageResource(R.mipmap.zhijian_icon_shouqi_hei);
        }
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (popType == 0) {
                    tvChatType.setText(listType.get(i));
                    // The position picks the filter value. The chosen filter's label turns to the
                    // primary color, and "no filter" turns it back to the normal text color.
                    if (i == 0) {
                        //清除筛选
                        roomType = "";
                        tvChatType.setTextColor(getResources().getColor(R.color.color333));
                    } else if (i == 1) {
                        roomType = "room";
                        tvChatType.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else if (i == 2) {
                        roomType = "person";
                        tvChatType.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    recyclerview.refresh();
                } else if (popType == 1) {
                    tvUsed.setText(listType.get(i));
                    if (i == 0) {
                        //清除筛选
                        status = "";
                        // For "no filter" the status label is left empty after the line above set
                        // it to the entry's text.
                        tvUsed.setText("");
                        tvUsed.setTextColor(getResources().getColor(R.color.color333));
                    } else if (i == 1) {
                        status = "start";
                        tvUsed.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else if (i == 2) {
                        status = "stop";
                        tvUsed.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    recyclerview.refresh();
                }
                // Each choice starts a refresh and closes the popup. Closing runs the dismiss
                // listener below.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On close the arrow shows blue while that filter has a value and black when it is
                // empty, so the icon shows whether a filter is active.
                if (popType == 0) {
                    if (!TextUtils.isEmpty(roomType)) {
                        ivChatType.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                    } else {
                        ivChatType.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                    }
                } else if (popType == 1) {
                    if (!TextUtils.isEmpty(status)) {
                        ivUsed.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                    } else {
                        ivUsed.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a data Intent from the config screen reloads. Cancels and other
        // results leave the list as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                recyclerview.refresh();
                break;
        }
    }

    /**
     * Shows the filter option labels, one text row per entry, for the popup's ListView.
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
            // Returns the position, not the label. The popup's item handler reads the label from
            // listType instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the passed-in view is ignored. This is cheap
            // here because the lists are short.
            view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setTextColor(getResources().getColor(R.color.color333));
            tv_ware_house_name.setText(list.get(i));
            return view;
        }
    }
}
