/*
 * Shows a set of transfer-in contract groups, lets the user choose a destination warehouse, and
 * submits them as one transfer request. The groups arrive as a JSON string in the "dataStr" intent
 * extra. initUI parses them, shows them in the recycler list with item, piece and price totals,
 * and wires up the clicks. getWareHouses then fills wareHouses in the background. Tapping
 * tvSendPoint copies the warehouse names into list and opens a dropdown, and picking a row sets
 * selectWarehouseId. submitData refuses to send while that id is 0; otherwise it posts every item
 * through applyAllotIn and finishes with RESULT_OK when the server accepts.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;

public class TransferInListApplyActivity extends BaseActivity {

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
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_send_point)
    TextView tvSendPoint;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Set to null on each tap of tvSendPoint, so showPopuWindow builds a new popup sized for the
     * current list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    ListView listView;
    /**
     * The warehouse field's click sets this to 1, and the popup's item clicks act only when it
     * equals 1.
     */
    private int popuTag;
    /**
     * Holds the warehouse names in the same order as wareHouses, so a row position in the popup
     * can index wareHouses directly.
     */
    private List<String> list = new ArrayList<>();
    TransferInListApplySubmitAdapter transferInListApplyAdapter;
    /**
     * Replaced in initUI by the parsed intent data; the adapter, the totals and submitData all
     * read this list.
     */
    List<TransferInListVO.ContentBean> contentBeanTemp = new ArrayList<>();
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
    private UserAuthApi loginApi;
    private PartWarehouseApi currencyPCApi;
    /**
     * Stays 0 until a warehouse is picked, and submitData treats 0 as no choice made.
     */
    private int selectWarehouseId;

    /**
     * Appends the user's warehouses to wareHouses when the call succeeds, and shows a toast with
     * the server's message or a network error otherwise. onCreate calls it once, after initUI has
     * created loginApi.
     */
    private void getWareHouses() {
        Call<UserWareHouseVO> userWarehouseListData = loginApi.getUserWarehouseList(String.valueOf(0));
        requestEnqueue(false, userWarehouseListData, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> apiCall, Response<UserWareHouseVO> apiResponse) {
                // A status of "1" in the body counts as success; any other status shows the
                // server's message if a body exists.
                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> content = apiResponse.body().getContent();
                    wareHouses.addAll(content);
                } else if (apiResponse.body() != null) {
                    showToast(apiResponse.body().getMessage(),false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> apiCall, Throwable throwable) {
                showToast("网络请求失败",false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_list_apply);
        ButterKnife.bind(this);
        // The order matters: initUI creates loginApi, which getWareHouses then uses.
        initBackBtn();
        initUI();
        getWareHouses();
    }

    private void initUI() {
        titleNameText.setText("提交调拨申请");
        loginApi = initApi(UserAuthApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        String dataStr = getIntent().getStringExtra("dataStr");
        // Parses the intent's JSON into a list of groups; each group holds an item list that the
        // totals and the submit loop walk.
        contentBeanTemp = new Gson().fromJson(dataStr, new TypeToken<List<TransferInListVO.ContentBean>>() {
        }.getType());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are off because the list is fixed to the data passed in.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // Click type 0 toggles a group between expanded and collapsed and redraws the list; other
        // click types are ignored here.
        transferInListApplyAdapter = new TransferInListApplySubmitAdapter(this, contentBeanTemp, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int groupposition, int childposition, int onclicktype) {
                if (onclicktype == 0) {
                    contentBeanTemp.get(groupposition).setExpand(!contentBeanTemp.get(groupposition).isExpand());
                    transferInListApplyAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(transferInListApplyAdapter);
        tvTotalItem.setText("");
        double total = 0;
        int contractAmountTotal = 0;
        int index = 0;

        // Counts items across all groups, sums their contract amounts, and sums amount times
        // price. For example, items of 2 at 10.5 and 3 at 4 give 2 kinds, 5 pieces and a total of
        // 21 + 12 = 33.
        for (int i = 0; i < contentBeanTemp.size(); i++) {
            for (int i1 = 0; i1 < contentBeanTemp.get(i).getItemList().size(); i1++) {
                index++;
                contractAmountTotal += contentBeanTemp.get(i).getItemList().get(i1).getContractAmount();
                total += contentBeanTemp.get(i).getItemList().get(i1).getContractAmount() * contentBeanTemp.get(i).getItemList().get(i1).getContractPrice();
            }
        }

        tvTotalItem.setText("种类：" + index);
        tvTotalNum.setText("件数：" + contractAmountTotal);
        tvTotalPrice.setText(MoneyFormatter.twoDecimalFormat.format(total));

        tvSendPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name list is rebuilt on every tap, so warehouses that load after the first
                // tap still appear.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < wareHouses.size(); i++) {
                    list.add(wareHouses.get(i).getWarehouseName());
                }
                showPopuWindow(tvSendPoint);
            }
        });

        // The title bar's right-hand text becomes the confirm action, which runs submitData.
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });


    }

    /**
     * Builds the popup only when popupWindow is null, sized to the anchor's width. When there are
     * more than five entries, its height is capped at five rows, measured from row 0. For example,
     * 8 names with 48-pixel rows give a 240-pixel popup. In every case it swaps the arrow icon and
     * attaches the item and dismiss listeners.
     */
    private void showPopuWindow(View v) {
        if (popupWindow == null) {
            View views = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = views.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            // The final argument makes the popup focusable, so it takes touch and key input while
            // it is shown.
            popupWindow = new PopupWindow(views, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            if (adapter.getCount() > 5) {
                // Row 0 is inflated with a null convertView and measured unconstrained to get the
                // height of one row.
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int h = listItem.getMeasuredHeight();
                popupWindow.setHeight(h * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        Drawable icon;
        // setCompoundDrawables draws only within the bounds a drawable already has, so the bounds
        // are set from its minimum size first.
        icon = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tvSendPoint.setCompoundDrawables(null, null, icon, null);
        // Row position i indexes wareHouses directly, which holds because list was filled from
        // wareHouses in order just before opening.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (popuTag == 1) {
                    tvSendPoint.setText(wareHouses.get(i).getWarehouseName());
                    selectWarehouseId =  wareHouses.get(i).getId();
                    popupWindow.dismiss();
                }
            }
        });
        // On dismiss the arrow goes back to its collapsed icon, whether closed by a pick or by
        // touching outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable icon;
                icon = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                tvSendPoint.setCompoundDrawables(null, null, icon, null);
            }
        });
    }

    /**
     * Builds the request body: Remark and WarehouseId at the top, plus one ContractItems entry per
     * item across all groups. Each entry carries the item's ids, amount, price, fee, outgoing
     * merchant and outgoing warehouse, and repeats the chosen WarehouseId. RequestBodyBuilder
     * wraps the map with a header and turns it into the request body.
     */
    private void submitData() {
        if (selectWarehouseId == 0){
            showToast("请先选择仓库",false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("Remark", tvRemark.getText().toString());
        map.put("WarehouseId", selectWarehouseId);
        List list = new ArrayList();
        for (int i = 0; i < contentBeanTemp.size(); i++) {
            for (int i1 = 0; i1 < contentBeanTemp.get(i).getItemList().size(); i1++) {
                Map<String, Object> mapTemp = new HashMap<>();
                mapTemp.put("Id", contentBeanTemp.get(i).getItemList().get(i1).getId());
                mapTemp.put("PartId", contentBeanTemp.get(i).getItemList().get(i1).getPartId());
                mapTemp.put("BrandId", contentBeanTemp.get(i).getItemList().get(i1).getBrandId());
                mapTemp.put("ContractAmount", contentBeanTemp.get(i).getItemList().get(i1).getContractAmount());
                mapTemp.put("ContractPrice", contentBeanTemp.get(i).getItemList().get(i1).getContractPrice());
                mapTemp.put("ContractFee", contentBeanTemp.get(i).getItemList().get(i1).getContractFee());
                mapTemp.put("OutMerchantId", contentBeanTemp.get(i).getItemList().get(i1).getOutMerchantId());
                mapTemp.put("OutWarehouseId", contentBeanTemp.get(i).getItemList().get(i1).getOutWarehouseId());
                mapTemp.put("WarehouseId",selectWarehouseId);
                list.add(mapTemp);
            }
        }
        map.put("ContractItems", list);

        Call<PcResultNormalVO> pcResultNormalVOCall = currencyPCApi.applyAllotIn(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, pcResultNormalVOCall,
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> apiCall,
                                           Response<PcResultNormalVO> apiResponse) {
                        // Success needs an HTTP success, status "1" and a content result of 1; the
                        // activity then returns RESULT_OK to its caller and closes.
                        if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                            if (apiResponse.body().getContent() != null && apiResponse.body().getContent().getResult() == 1) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // If the server refuses, its message is shown when it is
                                // non-empty, otherwise a generic failure toast.
                                if (apiResponse.body() != null && !TextUtils.isEmpty(apiResponse.body().getMessage())) {
                                    showToast(apiResponse.body().getMessage(), false);
                                } else {
                                    showToast("提交失败", false);
                                }
                            }
                        } else {
                            if (apiResponse.body() != null && !TextUtils.isEmpty(apiResponse.body().getMessage())) {
                                showToast(apiResponse.body().getMessage(), false);
                            } else {
                                showToast("提交失败", false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> apiCall, Throwable t) {
                        showToast("网络请求失败", false);
                    }
                }
        );
    }

    /**
     * Simple adapter over the activity's name list; it shares that list object instead of copying
     * it.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the recycled view.
            View views = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_name = views.findViewById(R.id.tv_ware_house_name);
            tv_name.setText(list.get(i));
            return views;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position rather than the name, so callers read names from list or
            // wareHouses.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }
}
