/*
 * Confirms a warehouse transfer-out, a return, or a conversion to stock preparation for the
 * contract passed in through Intent extras. On create it reads those extras, then queues one
 * request for the merchant's delivery warehouses and one for the WeChat contact bound to the
 * incoming merchant. The user picks a distribution type, a logistics company, the fee payer and a
 * dispatch point from dropdown popups, and can pick WeChat recipients from a multi-select popup.
 * The single-choice popups share the `list` labels and the `popuTag` selector. On submit the
 * screen checks that the dispatch point's shared flag matches the outgoing warehouse's, builds one
 * request map with the item list parsed from JSON, and posts it to one of two endpoints chosen by
 * contract type. It reports the outcome to the caller through setResult before finishing.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.AddLogisticsActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.BindWxUserVO;
import com.solsaro.palmerp.vo.TransferOutDetailSubmitVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.InputUtil;
import app.permission.WarehouseFilter;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Single screen whose selections live in plain fields; those fields are read only when submitData
 * builds the request.
 */
public class TransferOutSubmitActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.ll_logistic_pay)
    LinearLayout llLogisticPay;
    @BindView(R.id.tv_send_point)
    TextView tvSendPoint;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.tv_wechat_send)
    TextView tvWechatSend;
    @BindView(R.id.ll_wechat_send_layout)
    LinearLayout llWechatSendLayout;
    /**
     * Built in initUI but not read anywhere in this class; submission and the WeChat lookup go
     * through initApiPc instances.
     */
    private ErpApi warehouseApi;
    private ErpApi warehouseApiPc;
    /**
     * Dispatch warehouse id that is sent as PackagePointId; 0 means none is chosen, and submitData
     * refuses to send while it is 0.
     */
    private int packagePointId;
    /**
     * Preferred dispatch warehouse id from the "PackagePointId" extra, 0 when absent;
     * setPackagePoint and the logistics choice look it up by id.
     */
    private int packagePointIdInit;
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Warehouses kept after the response filtering in getWareHouseList; the dispatch popup is
     * rebuilt from this list each time it opens.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Kept index-aligned with `list` while the dispatch popup is open, so a tapped position i maps
     * straight to the warehouse at i.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseListSelect = new ArrayList<>();
    /**
     * Labels for whichever single-choice popup is open; each opener clears and refills it, and
     * positions in it are what the item click switches on.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Chosen logistics company id, 0 when none; choosing self pick-up or delivery and the delete
     * icon all reset it to 0.
     */
    private int logisticsId;
    private String packagePointName;
    /**
     * JSON array of items from the "ItemList" extra, parsed only at submit time.
     */
    private String submitItemList;// 转数据

    private String ContractId;
    private String distributionType;
    /**
     * Stays null until a fee payer is picked; the empty first option sets it to "".
     */
    private String LogisticsFeePaymentType;
    /**
     * Selects the popup being served: 1 distribution type, 2 dispatch point, 3 logistics fee
     * payer. It decides which field the click writes to and which arrow icon changes.
     */
    private int popuTag = 0;
    private boolean IsToPrepare;// 去备货
    /**
     * Compared with isShared in submitData: both flags must agree before anything is sent.
     */
    private boolean IsOutWarehouseShared;//调出仓是否共享
    private boolean isShared;//点击的发货点是否共享
    /**
     * Sent as the whole request body of the WeChat binding lookup.
     */
    private int InMerchantId;//调入租户id
    private String ContractType;

    // 查询登陆用户相关信息
    private UserAuthApi loginApi;
    /**
     * Candidate WeChat recipients; each entry's select flag holds the multi-select state between
     * popup openings.
     */
    private List<AssUserListVO.Content> contentBeansSelectWechatUser = new ArrayList<>();
    private LitviewAdapterSelectMore adapterSelectMore;
    private PopupWindow popupWindowSelectMore;
    /**
     * Open ids sent as OpenIds; set by the binding lookup and rebuilt from the select flags
     * whenever the multi-select popup closes.
     */
    List<String> selectWechatList = new ArrayList<>();

    private ArrayList<Integer> listWarehouse = new ArrayList<>();
    private ArrayList<Integer> mchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_submit);
        ButterKnife.bind(this);
        // initUI must run first: it creates loginApi, which getWareHouseList calls, and it sets
        // distributionType and IsToPrepare, which both the warehouse filter and the visibility
        // reset read.
        initUI();
        getWareHouseList();
        getDefaultConfig();
    }

    /**
     * The add/modify logistics icon stays hidden unless merchant config D080034 is exactly "1".
     */
    private void getDefaultConfig() {
        ivAddClient.setVisibility(View.GONE);
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080034"))) {
            ivAddClient.setVisibility(View.VISIBLE);
        }
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        // Missing int extras read as 0, which later code treats as "no preference" or "none".
        packagePointIdInit = getIntent().getIntExtra("PackagePointId", 0);
        ContractId = getIntent().getStringExtra("ContractId");
        submitItemList = getIntent().getStringExtra("ItemList");
        IsToPrepare = getIntent().getBooleanExtra("IsToPrepare", false);
        IsOutWarehouseShared = getIntent().getBooleanExtra("IsOutWarehouseShared", false);
        InMerchantId = getIntent().getIntExtra("InMerchantId", 0);
        ContractType = getIntent().getStringExtra("ContractType");
        distributionType = getIntent().getStringExtra("DistributionType");
        // ContractType D042040 gets the return title, and submitData sends it to the return
        // endpoint; other types get either the stock-preparation or the transfer title.
        if (TextUtils.equals("D042040", ContractType)) {
            tvName.setText("确认退货");
        } else {
            if (IsToPrepare) {
                tvName.setText("转备货");
            } else {
                tvName.setText("确认调拨");
            }
        }
        loginApi = initApi(UserAuthApi.class);
        // The popup instance is dropped and the labels rebuilt before every opening. The three
        // labels must stay in this order, since onItemClick maps positions 0, 1 and 2 to D009001,
        // D009002 and D009003.
        tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("自提");
                list.add("物流");
                list.add("送货");
                showPopuWindow(tvSendType);
            }
        });

        // Request code 100 picks an existing logistics company; onActivityResult reads its "id"
        // and "name".
        rlLogicCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferOutSubmitActivity.this, DelivergoodsLogicListActivity.class);
                intent.putExtra("IsOnlineOrder", 1);
                intent.putExtra("isChangeSettlementType", false);
                startActivityForResult(intent, 100);
            }
        });
        // Clearing the name alone is not enough: logisticsId is zeroed so that submit sends 0
        // instead of the old company.
        ivDelLogicCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlLogicCompany.setText("");
                logisticsId = 0;
                ivDelLogicCompany.setVisibility(View.GONE);
            }
        });
        // With no company chosen it opens in add mode with this screen's "mchId" extra; otherwise
        // it opens in modify mode for the current logisticsId. Either way the answer comes back on
        // request code 103.
        ivAddClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferOutSubmitActivity.this, AddLogisticsActivity.class);
                intent.putExtra("IsOnlineOrder", false);
                if (logisticsId == 0) {
                    intent.putExtra("mchId", getIntent().getIntExtra("mchId", 0));
                    intent.putExtra("isModify", 0);
                } else {
                    intent.putExtra("LogisticsId", logisticsId);
                    intent.putExtra("isModify", 1);
                }
                startActivityForResult(intent, 103);
            }
        });
        // The empty first label lets the user clear the payer. Positions 0 to 4 map in order to
        // "", D144001, D144002, D144003 and D144005 in onItemClick.
        tvLogisticPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("对方垫付");
                showPopuWindow(tvLogisticPayType);
            }
        });
        // The labels and wareHouseListSelect are rebuilt together from wareHouseList, so popup
        // position i names the warehouse at wareHouseListSelect index i.
        tvSendPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                wareHouseListSelect.clear();
                popuTag = 2;
                for (int i = 0; i < wareHouseList.size(); i++) {
                    if (TextUtils.equals(distributionType, "D009001")) {
                        UserWareHouseVO.ContentBean wareObj = wareHouseList.get(i);
                        list.add(wareObj.getWarehouseName());
                        wareHouseListSelect.add(wareObj);
                    } else {
                        UserWareHouseVO.ContentBean wareObj = wareHouseList.get(i);
                        list.add(wareObj.getWarehouseName());
                        wareHouseListSelect.add(wareObj);
                    }
                }
                showPopuWindow(tvSendPoint);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Presets the distribution type from the extra. A non-empty value other than the three
        // known codes leaves the text and the row visibility untouched.
        if (!TextUtils.isEmpty(distributionType)) {
            if (TextUtils.equals(distributionType, "D009001")) {
                tvSendType.setText("自提");
                llLogistics.setVisibility(View.GONE);
                llLogisticPay.setVisibility(View.GONE);
            } else if (TextUtils.equals(distributionType, "D009002")) {
                tvSendType.setText("物流");
                llLogistics.setVisibility(View.VISIBLE);
                llLogisticPay.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(distributionType, "D009003")) {
                tvSendType.setText("送货");
                llLogistics.setVisibility(View.GONE);
                llLogisticPay.setVisibility(View.GONE);
            }
        } else {
            // An empty or missing extra falls back to self pick-up.
            distributionType = "D009001";
            tvSendType.setText("自提");
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setting a listener, even null, makes the content panel clickable, so taps inside it are
        // consumed and do not reach the root's close handler. Only taps outside the panel close
        // the screen.
        llContentView.setOnClickListener(null);
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The recipient popup opens only once the binding lookup has added at least one contact,
        // which showPopuWindowSelectMore relies on when it measures row 0.
        this.tvWechatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBeansSelectWechatUser.size() > 0) {
                    showPopuWindowSelectMore(tvWechatSend);
                }
            }
        });

        getWechatSendUser();
    }

    /**
     * Posts the merchant's IsWarehouseShared setting and keeps only delivery warehouses. Shared
     * ones are also dropped unless the screen is converting to stock preparation, and
     * WarehouseFilter removes more after that. The survivors feed the dispatch popup and the
     * default choice.
     */
    private void getWareHouseList() {
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<UserWareHouseVO> call = loginApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(mapJson));
        requestEnqueue(true, call, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> paramApiCall,
                                   Response<UserWareHouseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> contentBeanList = apiResponse.body().getContent();
                    // Walks backwards so remove(i) never shifts an element that is still to be
                    // visited. Example with IsToPrepare false and [A delivery, B not delivery, C
                    // delivery shared]: C is removed at i=2, B at i=1, and only A remains.
                    for (int i = contentBeanList.size() - 1; i >= 0; i--) {
                        if (!contentBeanList.get(i).isDelivery()) {
                            contentBeanList.remove(i);
                        } else {
                            if (!IsToPrepare) {
                                if (contentBeanList.get(i).isShared()) {
                                    contentBeanList.remove(i);
                                }
                            }
                        }
                    }
                    WarehouseFilter.removeExcludedWarehouseTypes(contentBeanList);
                    // If nothing survives, the previous lists are left as they are and no dispatch
                    // point is preselected.
                    if (contentBeanList.size() > 0) {
                        wareHouseList.clear();
                        wareHouseList.addAll(contentBeanList);
                        for (int i = 0; i < wareHouseList.size(); i++) {
                            // Filled so setPackagePoint can search it before the dispatch popup
                            // has ever been opened.
                            wareHouseListSelect.add(wareHouseList.get(i));
                        }
                        setPackagePoint();
                    }
                } else {
                    // A failed HTTP response can carry no body, so the server message is shown
                    // only when a body exists.
                    if (apiResponse.body() != null) {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> paramApiCall, Throwable paramThrowable) {
            }
        });
        if (!TextUtils.equals(distributionType, "D009002") && !TextUtils.equals(distributionType, "D009003")) {
            llLogistics.setVisibility(View.GONE);
            llLogisticPay.setVisibility(View.GONE);
            // Runs right after the warehouse request is queued, not after it answers, so self-pick-up
            // with the logistics rows hidden is the starting state whatever the response, unless
            // initUI chose logistics or delivery from the DistributionType extra.
            distributionType = "D009001";
        }
    }

    /**
     * Preselects the dispatch point. A non-zero packagePointIdInit is matched by id, and if no
     * warehouse matches, nothing is chosen and there is no fallback. Only when that id is 0 is the
     * first warehouse flagged isDefaultSendWarehouse used. Example: id 0 and [X, Y(default)] gives
     * position 1, so Y fills the text, packagePointId, the name and isShared.
     */
    private void setPackagePoint() {
        int position = -1;
        if (packagePointIdInit != 0) {
            for (int j = 0; j < wareHouseListSelect.size(); j++) {
                if (wareHouseListSelect.get(j).getId() == packagePointIdInit) {
                    position = j;
                    break;
                }
            }
            if (position != -1) {
                if (wareHouseListSelect.size() > 0) {
                    tvSendPoint.setText(wareHouseListSelect.get(position).getWarehouseName());
                    packagePointId = wareHouseListSelect.get(position).getId();
                    packagePointName = wareHouseListSelect.get(position).getWarehouseName();
                    isShared = wareHouseListSelect.get(position).isShared();
                }
            }
            return;
        } else {
            for (int i = 0; i < wareHouseListSelect.size(); i++) {
                if (wareHouseListSelect.get(i).isDefaultSendWarehouse() == true) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                if (wareHouseListSelect.size() > 0) {
                    tvSendPoint.setText(wareHouseListSelect.get(position).getWarehouseName());
                    packagePointId = wareHouseListSelect.get(position).getId();
                    packagePointName = wareHouseListSelect.get(position).getWarehouseName();
                    isShared = wareHouseListSelect.get(position).isShared();
                }
            }
        }
    }

    /**
     * Adapter for the single-choice popups that shows one label per row; each call inflates a new
     * row rather than reusing the recycled view.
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
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouse = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouse.setText(list.get(i));
            return view;
        }
    }

    /**
     * Builds a new dropdown anchored under the given field, as wide as that field, over the shared
     * labels. The click handler reads popuTag and list at click time, so neither may change while
     * the popup is showing.
     */
    private void showPopuWindow(View textView) {

        View menuView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView mListView = (ListView) menuView
                .findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        mListView.setAdapter(adapter);
        // The last argument makes the popup focusable, so it takes touches and the back key until
        // it is dismissed.
        popupWindow = new PopupWindow(menuView, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A background is set so outside touches can dismiss the popup; the transparent color
        // keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(textView);
        Drawable selected = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
        // Swaps the opened field's arrow to the expanded icon; the dismiss listener below swaps it
        // back.
        switch (popuTag) {
            case 1:
                tvSendType.setCompoundDrawables(null, null, selected, null);
                break;
            case 2:
                tvSendPoint.setCompoundDrawables(null, null, selected, null);
                break;
            case 3:
                tvLogisticPayType.setCompoundDrawables(null, null, selected, null);
                break;
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {
                    case 1:
                        tvSendType.setText(list.get(i));
                        // Self pick-up and delivery both clear the logistics company and hide the
                        // logistics and fee rows. Logistics only shows those rows and keeps any
                        // company already chosen.
                        switch (i) {
                            case 0:
                                distributionType = "D009001";
                                logisticsId = 0;
                                rlLogicCompany.setText("");
                                ivDelLogicCompany.setVisibility(View.GONE);
                                llLogistics.setVisibility(View.GONE);
                                llLogisticPay.setVisibility(View.GONE);
                                break;
                            case 1:
                                distributionType = "D009002";
                                llLogistics.setVisibility(View.VISIBLE);
                                llLogisticPay.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                distributionType = "D009003";
                                logisticsId = 0;
                                rlLogicCompany.setText("");
                                ivDelLogicCompany.setVisibility(View.GONE);
                                llLogistics.setVisibility(View.GONE);
                                llLogisticPay.setVisibility(View.GONE);
                                break;
                        }

                        // Switching to logistics with no dispatch point chosen retries the
                        // preferred id against wareHouseList. With no match the point stays 0 and
                        // submit will refuse.
                        if (TextUtils.equals(distributionType, "D009002") && packagePointId == 0) {
                            for (int j = 0; j < wareHouseList.size(); j++) {
                                if (wareHouseList.get(j).getId() == packagePointIdInit) {
                                    tvSendPoint.setText(wareHouseList.get(j).getWarehouseName());
                                    packagePointId = wareHouseList.get(j).getId();
                                    packagePointName = wareHouseList.get(j).getWarehouseName();
                                    isShared = wareHouseList.get(j).isShared();
                                }
                            }
                        }
                        break;
                    // Position i indexes wareHouseListSelect directly because the opener built it
                    // in step with the labels.
                    case 2:
                        tvSendPoint.setText(list.get(i));
                        packagePointId = wareHouseListSelect.get(i).getId();
                        packagePointName = wareHouseListSelect.get(i).getWarehouseName();
                        isShared = wareHouseListSelect.get(i).isShared();
                        break;
                    case 3:
                        tvLogisticPayType.setText(list.get(i));
                        // Example: tapping the fifth label (position 4) stores D144005; tapping
                        // the empty first label stores "".
                        switch (i) {
                            case 0:
                                LogisticsFeePaymentType = "";
                                break;
                            case 1:
                                LogisticsFeePaymentType = "D144001";
                                break;
                            case 2:
                                LogisticsFeePaymentType = "D144002";
                                break;
                            case 3:
                                LogisticsFeePaymentType = "D144003";
                                break;
                            case 4:
                                LogisticsFeePaymentType = "D144005";
                                break;
                        }
                        break;
                }
                // Dismissing after any pick fires the dismiss listener, which restores the
                // collapsed arrow for the same popuTag.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable selected = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvSendType.setCompoundDrawables(null, null, selected, null);
                        break;
                    case 2:
                        tvSendPoint.setCompoundDrawables(null, null, selected, null);
                        break;
                    case 3:
                        tvLogisticPayType.setCompoundDrawables(null, null, selected, null);
                        break;
                }
            }
        });
    }

    /**
     * Adapter for the recipient popup. Each row shows the contact name and phone joined by a
     * space, with a null part shown as empty, so both null gives a single space. The check icon
     * follows the entry's select flag.
     */
    class LitviewAdapterSelectMore extends BaseAdapter {
        private Context context;
        private List<AssUserListVO.Content> list;

        public LitviewAdapterSelectMore(Context context, List<AssUserListVO.Content> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvWareHouse = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivCheck = view.findViewById(R.id.iv_select);
            tvWareHouse.setText((list.get(i).getContactor() == null ? "" : list.get(i).getContactor()) + " " + ((list.get(i).getHandphone() != null) ? list.get(i).getHandphone() : ""));
            if (list.get(i).isSelect()) {
                ivCheck.setImageResource(R.mipmap.pic_yixuan);
            } else {
                ivCheck.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }
    }

    /**
     * Builds the recipient popup over contentBeansSelectWechatUser, sized to show at most five
     * rows before the list scrolls. Taps toggle selections in place, and closing the popup turns
     * them into the open ids that will be sent.
     */
    private void showPopuWindowSelectMore(View textView) {
        View menuView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView mListView = (ListView) menuView
                .findViewById(R.id.listview_popuwindow);
        adapterSelectMore = new LitviewAdapterSelectMore(this, contentBeansSelectWechatUser);
        mListView.setAdapter(adapterSelectMore);
        popupWindowSelectMore = new PopupWindow(menuView, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindowSelectMore.setOutsideTouchable(true);
        popupWindowSelectMore.setTouchable(true);
        popupWindowSelectMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Height is row 0's measured height times the row count, capped at 5. Example: 8 contacts
        // with a 40px row give 200px, and 3 contacts give 120px.
        if (adapterSelectMore.getCount() > 5) {
            View listItem = adapterSelectMore.getView(0, null, mListView);
            // measure(0, 0) passes unspecified specs, so the row reports its natural height
            // without a parent to size it.
            listItem.measure(0, 0);
            int height = listItem.getMeasuredHeight();
            popupWindowSelectMore.setHeight(height * 5);
        } else if (adapterSelectMore.getCount() > 1) {
            View listItem = adapterSelectMore.getView(0, null, mListView);
            listItem.measure(0, 0);
            int height = listItem.getMeasuredHeight();
            popupWindowSelectMore.setHeight(height * adapterSelectMore.getCount());
        } else {
            // Covers a count of one; the tvWechatSend handler only opens this with at least one
            // contact, so row 0 always exists.
            View listItem = adapterSelectMore.getView(0, null, mListView);
            listItem.measure(0, 0);
            int height = listItem.getMeasuredHeight();
            popupWindowSelectMore.setHeight(height * 1);
        }
        popupWindowSelectMore.showAsDropDown(textView);
        Drawable selected = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
        tvWechatSend.setCompoundDrawables(null, null, selected, null);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles without closing so several contacts can be marked; notifyDataSetChanged
                // redraws the check icons.
                contentBeansSelectWechatUser.get(i).setSelect(contentBeansSelectWechatUser.get(i).isSelect() == true ? false : true);
                adapterSelectMore.notifyDataSetChanged();
            }
        });

        popupWindowSelectMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable selected = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
                tvWechatSend.setCompoundDrawables(null, null, selected, null);

                // Rebuilds the recipients from the select flags. Example: A and B selected give
                // "A,B," and then "A,B" once the trailing comma is cut. A null name still adds a
                // comma, so "A" plus a null gives "A,".
                List<String> selectWechat = new ArrayList<>();
                String contactor = "";
                for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                    if (contentBeansSelectWechatUser.get(i).isSelect()) {
                        selectWechat.add(contentBeansSelectWechatUser.get(i).getOpenId());
                        contactor = contactor + ((contentBeansSelectWechatUser.get(i).getContactor() == null) ? "" : contentBeansSelectWechatUser.get(i).getContactor()) + ",";
                    }
                }
                if (!TextUtils.isEmpty(contactor)) {
                    contactor = contactor.substring(0, contactor.length() - 1);
                }
                tvWechatSend.setText(contactor);

                // Replaced as a whole, so closing with nothing selected sends an empty OpenIds
                // list.
                selectWechatList.clear();
                selectWechatList.addAll(selectWechat);
            }
        });
    }

    /**
     * Validates the dispatch point, builds the request from the current field values, and posts
     * it. On Result 1 or on Result -2 with a ContractItemId it returns to the caller; any other
     * answer with a non-empty server message is shown as a toast.
     */
    private void submitData() {
        if (packagePointId == 0) {
            showToast("请选择发货点", false);
            return;
        }
        // The dispatch point must match the outgoing warehouse: shared with shared, non-shared
        // with non-shared. A mismatch stops the submit with a toast.
        if (IsOutWarehouseShared) {
            if (!isShared) {
                showToast("仓库为共享仓，发货点请选择共享仓", false);
                return;
            }
        } else {
            if (isShared) {
                showToast("仓库为非共享仓，发货点请选择非共享仓", false);
                return;
            }
        }
        Map<String, Object> mapInt = new HashMap<>();
        mapInt.put("ContractId", ContractId);
        mapInt.put("DistributionType", distributionType);
        // A logisticsId of 0 and a null or empty LogisticsFeePaymentType are sent as they are when
        // none was chosen.
        mapInt.put("LogisticsId", logisticsId);
        mapInt.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        mapInt.put("PackagePointId", packagePointId);
        mapInt.put("ConfirmRemark", tvRemark.getText().toString());
        mapInt.put("IsToPrepare", IsToPrepare);
        mapInt.put("OpenIds", selectWechatList);

        // Gson turns each item into a map whose numbers come back as Double. A null ItemList extra
        // makes fromJson return null, which is then sent as ItemList.
        List<Map<String, Object>> itemMapList = new Gson().fromJson(submitItemList, new TypeToken<List<Map<String, Object>>>() {
        }.getType());

        mapInt.put("ItemList", itemMapList);
        // Returns go to confirmAllotReturn. Everything else goes to allotOutConfirm, which
        // additionally gets IsUpdatePrice from merchant config D080322.
        if (TextUtils.equals("D042040", ContractType)) {
            Call<TransferOutDetailSubmitVO> call = warehouseApiPc.confirmAllotReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapInt)));
            requestEnqueue(true, call, new Callback<TransferOutDetailSubmitVO>() {
                @Override
                public void onResponse(Call<TransferOutDetailSubmitVO> paramApiCall,
                                       Response<TransferOutDetailSubmitVO> apiResponse) {
                    if (apiResponse.isSuccessful()) {
                        if (TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                            // Result 1 passes isSuccess true back to the caller, and the toast is
                            // shown as the screen finishes.
                            if (apiResponse.body().getContent().getResult() == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("isSuccess", true);
                                setResult(RESULT_OK, intent);
                                finish();
                                showToast("确认退货成功", true);
                            } else if (apiResponse.body().getContent().getResult() == -2) {
                                if (apiResponse.body().getContent() != null && apiResponse.body().getContent().getContractItemId() != 0) {
                                    Intent intent = new Intent();
                                    intent.putExtra("ContractItemId", apiResponse.body().getContent().getContractItemId());
                                    intent.putExtra("isSuccess", false);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    if (!TextUtils.isEmpty(apiResponse.body().getMessage())) {
                                        showToast(apiResponse.body().getMessage(), false);
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(apiResponse.body().getMessage())) {
                                    showToast(apiResponse.body().getMessage(), false);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(apiResponse.body().getMessage())) {
                                showToast(apiResponse.body().getMessage(), false);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<TransferOutDetailSubmitVO> paramApiCall, Throwable paramThrowable) {
                }
            });
        } else {
            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080322"))) {
                mapInt.put("IsUpdatePrice", true);
            } else {
                mapInt.put("IsUpdatePrice", false);
            }
            Call<TransferOutDetailSubmitVO> call = warehouseApiPc.allotOutConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapInt)));
            requestEnqueue(true, call, new Callback<TransferOutDetailSubmitVO>() {
                @Override
                public void onResponse(Call<TransferOutDetailSubmitVO> paramApiCall,
                                       Response<TransferOutDetailSubmitVO> apiResponse) {
                    if (apiResponse.isSuccessful()) {
                        if (TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                            if (apiResponse.body().getContent().getResult() == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("isSuccess", true);
                                setResult(RESULT_OK, intent);
                                finish();
                                // The success toast wording follows IsToPrepare, matching the
                                // title set in initUI.
                                if (IsToPrepare) {
                                    showToast("转备货成功", true);
                                } else {
                                    showToast("调出确认成功", true);
                                }
                            } else if (apiResponse.body().getContent().getResult() == -2) {
                                if (apiResponse.body().getContent() != null && apiResponse.body().getContent().getContractItemId() != 0) {
                                    Intent intent = new Intent();
                                    intent.putExtra("ContractItemId", apiResponse.body().getContent().getContractItemId());
                                    intent.putExtra("isSuccess", false);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    if (!TextUtils.isEmpty(apiResponse.body().getMessage())) {
                                        showToast(apiResponse.body().getMessage(), false);
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(apiResponse.body().getMessage())) {
                                    showToast(apiResponse.body().getMessage(), false);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(apiResponse.body().getMessage())) {
                                showToast(apiResponse.body().getMessage(), false);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<TransferOutDetailSubmitVO> paramApiCall, Throwable paramThrowable) {
                }
            });
        }
    }

    /**
     * Both codes store the returned "id", with 0 when absent, and show the name. Code 100 shows
     * the delete icon only for a non-empty name, while 103 always shows it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    // Hides the keyboard after returning from the company list screen.
                    InputUtil.hideSoftKeyboard();
                    String returnName = data.getStringExtra("name");
                    logisticsId = data.getIntExtra("id", 0);
                    rlLogicCompany.setText(returnName);
                    if (!TextUtils.isEmpty(returnName)) {
                        ivDelLogicCompany.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String returnName = data.getStringExtra("name");
                    logisticsId = data.getIntExtra("id", 0);
                    rlLogicCompany.setText(returnName);
                    ivDelLogicCompany.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Looks up the WeChat contact bound to InMerchantId. A non-empty open id becomes the single
     * recipient candidate and is preselected for sending. The recipient row is shown only when
     * that happens.
     */
    private void getWechatSendUser() {
        Call<BindWxUserVO> call = initApiPc(ErpApi.class).isBindingWxUser(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(this.InMerchantId)));
        requestEnqueue(true, call, new Callback<BindWxUserVO>() {
            @Override
            public void onResponse(Call<BindWxUserVO> paramApiCall,
                                   Response<BindWxUserVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    if (apiResponse.body().getContent() != null) {
                        if (!TextUtils.isEmpty(apiResponse.body().getContent().getOpenId())) {
                            AssUserListVO.Content content = new AssUserListVO.Content();
                            content.setOpenId(apiResponse.body().getContent().getOpenId());
                            content.setContactor(apiResponse.body().getContent().getContactor());
                            content.setHandphone(apiResponse.body().getContent().getHandphone());
                            // Only the check mark depends on SelOpenIds; the open id below is
                            // added for sending either way. Once the popup is dismissed the marks
                            // alone decide what is sent.
                            if (!TextUtils.isEmpty(apiResponse.body().getContent().getSelOpenIds())) {
                                content.setSelect(true);
                            }
                            contentBeansSelectWechatUser.add(content);
                            tvWechatSend.setText(apiResponse.body().getContent().getContactor());

                            selectWechatList.clear();
                            selectWechatList.add(apiResponse.body().getContent().getOpenId());
                        }
                    }
                }
                // This also runs for unsuccessful responses, so the recipient row is hidden
                // whenever no open id was loaded.
                if (selectWechatList.size() > 0) {
                    llWechatSendLayout.setVisibility(View.VISIBLE);
                } else {
                    llWechatSendLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call paramApiCall, Throwable paramThrowable) {
            }
        });
    }
}
