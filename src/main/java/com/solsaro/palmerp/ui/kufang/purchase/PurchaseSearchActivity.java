/*
 * Collects purchase-order search criteria and opens PurchaseSearchResultActivity with them as
 * intent extras. The criteria are supplier, supplier sale number, purchase number, part number,
 * part alias, manufacturer number and, in warehouse-shared mode, an optional shop. onCreate binds
 * the views, and initUI reads the launching intent's extras and wires every listener. When
 * warehouse sharing is on, initMerchantData then loads the shop list asynchronously into mchList,
 * which feeds the shop dropdown built by showPopuWindow. The supplier is picked in
 * ClientListActivity and returned through onActivityResult. The shop and supplier selections live
 * in fields shared by the popup, supplier, reset and search handlers.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

import retrofit2.Call;
import retrofit2.Response;

public class PurchaseSearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameSubText)
    TextView titleNameSubText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_select_mch_show)
    TextView tvSelectMchShow;
    @BindView(R.id.tv_select_mch)
    TextView tvSelectMch;
    @BindView(R.id.iv_del_select_mch)
    ImageView ivDelSelectMch;
    @BindView(R.id.rl_select_mch)
    RelativeLayout rlSelectMch;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.ed_supplier_num)
    EditText edSupplierNum;
    @BindView(R.id.iv_del_supplier_num)
    ImageView ivDelSupplierNum;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ed_buy_number)
    EditText edBuyNumber;
    @BindView(R.id.iv_del_buy_number)
    ImageView ivDelBuyNumber;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_part_manu_show)
    TextView tvPartManuShow;
    @BindView(R.id.ed_part_manu)
    EditText edPartManu;
    @BindView(R.id.iv_del_part_manu)
    ImageView ivDelPartManu;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Read once in initUI from LoginUtil; it decides whether the shop row is shown, whether a shop
     * is required before picking a supplier, how reset and search treat shop ids, and whether
     * onCreate loads the shop list.
     */
    private boolean IsWarehouseShared;

    /**
     * Ids of the shop chosen in the dropdown; 0 means no shop, set by the blank first row, by
     * reset, or by never choosing one.
     */
    private int selectParentMerchantId;
    private int selectMerchantId;
    /**
     * Raw JSON strings from the launching intent; in shared mode with no shop chosen they are
     * forwarded to the result screen unchanged.
     */
    private String MerchantIds;
    private String ParentMerchantIds;

    /**
     * Both are replaced with new instances on each call to showPopuWindow.
     */
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Set to 1 by the shop field before opening the popup; the item-click handler applies a shop
     * selection only when it is 1.
     */
    private int popuTag = 0;
    /**
     * Rows shown in the popup; index 0 is a blank "no shop" row, so row i corresponds to
     * mchList.get(i - 1).
     */
    private List<String> list = new ArrayList<>();
    /**
     * Filled asynchronously by initMerchantData; if the shop field is tapped before the response
     * arrives, the popup holds only the blank row.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();
    private String settlementType;

    private int supplierId;  //供应商ID
    /**
     * These three come from the launching intent and, outside shared mode, are used to build the
     * single-id lists sent with the search.
     */
    private int ParentMerchantId;
    private String MerchantName;
    private int MerchantId;

    /**
     * Requests all warehouses with MerchantId 0 and WarehouseType "0", drops entries removed by
     * WarehouseFilter, then keeps only entries whose merchant id is in the intent's "MerchantIds"
     * JSON list. For example, "[3,7]" against entries with merchant ids 3, 5 and 7 adds the
     * entries for 3 and 7 to mchList. When the extra is empty, mchList stays empty; when several
     * entries share an id, each one is added; a failed call is ignored.
     */
    private void initMerchantData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", 0);
        params.put("WarehouseType", "0");
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<MchAndWarehouseListBean> call = initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // The body is read only when the HTTP call succeeds and its status equals "1"; any
                // other outcome leaves mchList untouched.
                if (response.isSuccessful() &&
                        TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> contentList = response.body().getContent();
                    WarehouseFilter.removeExcludedMchWarehouses(contentList);
                    // This local shadows the MerchantIds field but is read from the same intent
                    // extra.
                    String MerchantIds = getIntent().getStringExtra("MerchantIds");
                    List<Long> MerchantIdsList = new ArrayList<>();
                    if (!TextUtils.isEmpty(MerchantIds)) {
                        Gson gson = new Gson();
                        MerchantIdsList.addAll(gson.fromJson(MerchantIds, new TypeToken<List<Long>>() {
                        }.getType()));
                        for (int i = 0; i < contentList.size(); i++) {
                            // The cast boxes the id as a Long so contains can match the List<Long>
                            // parsed by Gson; an int would box to Integer and match nothing.
                            if (MerchantIdsList.contains((long) contentList.get(i).getMerchantId())) {
                                mchList.add(contentList.get(i));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
            }
        });
    }

    private void initUI() {
        IsWarehouseShared = LoginUtil.getIsWarehouseShared();

        tvSelectMchShow.setText(PartNumberFormatter.spreadCharacters("店铺名称", 4));
        tvPartManuShow.setText(PartNumberFormatter.spreadCharacters("工厂码", 4));


        MerchantIds = getIntent().getStringExtra("MerchantIds");
        ParentMerchantIds = getIntent().getStringExtra("ParentMerchantIds");
        MerchantName = getIntent().getStringExtra("MerchantName");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        titleNameSubText.setText(MerchantName);
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        titleNameText.setText("采购单查询");
        // Only shared mode makes the shop row visible; otherwise it keeps the visibility set by
        // the layout.
        if (IsWarehouseShared) {
            rlSelectMch.setVisibility(View.VISIBLE);
        }
        tvSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In shared mode the supplier list is scoped to the chosen shop, so a shop is
                // required first; outside shared mode the intent's ParentMerchantId is used
                // instead.
                if (IsWarehouseShared && selectParentMerchantId == 0) {
                    showToast("请先选择店铺", false);
                    return;
                }
                Intent intent = new Intent(PurchaseSearchActivity.this, ClientListActivity.class);
                if (IsWarehouseShared) {
                    intent.putExtra("ParentMerchantId", selectParentMerchantId);
                    intent.putExtra("MerchantId", selectMerchantId);
                } else {
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                }
                // Request code 101 is the case handled in onActivityResult to fill in the
                // supplier.
                intent.putExtra("SearchType", "2");
                startActivityForResult(intent, 101);
            }
        });
        // Clearing the supplier resets supplierId to 0, which is the value the search then sends.
        ivDelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSupplier.setText("");
                ivDelSupplier.setVisibility(View.GONE);
                supplierId = 0;
            }
        });
        // Each text field below uses the same pattern: the delete icon is visible only while the
        // field has text.
        edSupplierNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSupplierNum.length() > 0)
                    ivDelSupplierNum.setVisibility(View.VISIBLE);
                else
                    ivDelSupplierNum.setVisibility(View.GONE);
            }
        });
        ivDelSupplierNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text re-runs the watcher above, which hides the delete icon again.
                edSupplierNum.setText("");
            }
        });
        edBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edBuyNumber.length() > 0)
                    ivDelBuyNumber.setVisibility(View.VISIBLE);
                else
                    ivDelBuyNumber.setVisibility(View.GONE);
            }
        });
        ivDelBuyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBuyNumber.setText("");
            }
        });
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartNumber.length() > 0)
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                else
                    ivDelPartNumber.setVisibility(View.GONE);
            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNumber.setText("");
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
                if (edPartName.length() > 0)
                    ivDelPartName.setVisibility(View.VISIBLE);
                else
                    ivDelPartName.setVisibility(View.GONE);
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });
        edPartManu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartManu.length() > 0)
                    ivDelPartManu.setVisibility(View.VISIBLE);
                else
                    ivDelPartManu.setVisibility(View.GONE);
            }
        });
        ivDelPartManu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartManu.setText("");
            }
        });
        // Rebuilds the popup rows from the current mchList on every tap, with the blank "no shop"
        // row first.
        tvSelectMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                list.clear();
                list.add("");
                for (int i = 0; i < mchList.size(); i++) {
                    list.add(mchList.get(i).getMerchantName());
                }
                showPopuWindow(tvSelectMch);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSupplier.setText("");
                ivDelSupplier.setVisibility(View.GONE);
                supplierId = 0;
                edSupplierNum.setText("");
                edBuyNumber.setText("");
                edPartNumber.setText("");
                edPartName.setText("");
                edPartManu.setText("");
                // Shop ids only matter in shared mode, so they are cleared only there.
                if (IsWarehouseShared) {
                    selectParentMerchantId = 0;
                    selectMerchantId = 0;
                    tvSelectMch.setText("");
                }
            }
        });
        // Text fields are sent as typed, including empty strings, and supplierId is 0 when no
        // supplier was picked.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseSearchActivity.this, PurchaseSearchResultActivity.class);
                intent.putExtra("SupplierId", supplierId);
                intent.putExtra("SupplierSaleNo", edSupplierNum.getText().toString());
                intent.putExtra("PurchaseNo", edBuyNumber.getText().toString());
                intent.putExtra("PartNumber", edPartNumber.getText().toString());
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("ManufacturerNumber", edPartManu.getText().toString());
                // With a chosen shop, its ids are wrapped as one-element JSON arrays; for example,
                // selectMerchantId 12 and selectParentMerchantId 4 give "[12]" and "[4]". With no
                // shop, the intent's original strings pass through, which may be null.
                if (IsWarehouseShared) {
                    if (selectParentMerchantId != 0) {
                        List<Long> MerchantIds = new ArrayList<>();
                        MerchantIds.add((long) selectMerchantId);
                        intent.putExtra("MerchantIds", new Gson().toJson(MerchantIds));
                        List<Long> ParentMerchantId = new ArrayList<>();
                        ParentMerchantId.add((long) selectParentMerchantId);
                        intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantId));
                    } else {
                        intent.putExtra("MerchantIds", MerchantIds);
                        intent.putExtra("ParentMerchantIds", ParentMerchantIds);
                    }
                } else {
                    // Outside shared mode the intent's ids are wrapped the same way; a missing
                    // MerchantId extra defaults to 0 and becomes "[0]".
                    List<Long> MerchantIds = new ArrayList<>();
                    MerchantIds.add((long) MerchantId);
                    intent.putExtra("MerchantIds", new Gson().toJson(MerchantIds));
                    List<Long> ParentMerchantId = new ArrayList<>();
                    // The qualified name reaches the field, because the local list declared just
                    // above shadows ParentMerchantId.
                    ParentMerchantId.add((long) PurchaseSearchActivity.this.ParentMerchantId);
                    intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantId));
                }
                // The launching intent's MerchantName is sent in every branch, even when a
                // different shop was chosen.
                intent.putExtra("MerchantName", MerchantName);
                startActivity(intent);
            }
        });
    }

    /**
     * Adapts a plain list of strings for the popup's ListView; getItem returns the position
     * itself, so callers index their own lists by position.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on each call and convertView is not reused.
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_name = v.findViewById(R.id.tv_ware_house_name);
            tv_name.setText(list.get(position));
            return v;
        }
    }

    /**
     * Shows a dropdown under the anchor view, using the anchor's width. The window is focusable
     * and outside-touchable with a transparent background, so a tap outside it dismisses it. The
     * arrow icon switches to the expanded image while the popup is open and back on dismiss.
     */
    private void showPopuWindow(View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView popuListview = popView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        popuListview.setAdapter(adapter);
        popupWindow = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);  //这个view是下拉popupWindow的位置，以这个view是定位中心
        ivDelSelectMch.setImageResource(R.mipmap.icon_zhankai_hei);
        popuListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // With mchList [A, B] the rows are ["", A, B]; tapping row 0 clears the shop,
                    // and tapping row 2 selects mchList.get(1), which is B.
                    if (position == 0) {
                        selectParentMerchantId = 0;
                        selectMerchantId = 0;
                        tvSelectMch.setText("");
                    } else {
                        selectParentMerchantId = mchList.get(position - 1).getParentMerchantId();
                        selectMerchantId = mchList.get(position - 1).getMerchantId();
                        tvSelectMch.setText(mchList.get(position - 1).getMerchantName());
                    }
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectMch.setImageResource(R.mipmap.icon_xiala_hei);
            }
        });
    }

    /**
     * Handles only RESULT_OK with non-null data; a cancelled supplier pick leaves the current
     * supplier unchanged. For request 101 the picked client arrives as the Serializable "client"
     * inside the Bundle extra "bundle", and its company name and id become the supplier.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 101:
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean clientTop = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvSupplier.setText(clientTop.getAssCompanyName());
                        ivDelSupplier.setVisibility(View.VISIBLE);
                        supplierId = clientTop.getAssCompanyId();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * setContentView has to run before ButterKnife.bind so the bound views exist. initUI has to
     * run before the check below because it is what sets IsWarehouseShared. The shop list is
     * loaded only in shared mode, the only mode that shows the dropdown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        if (IsWarehouseShared) {
            initMerchantData();
        }
    }
}
