/*
 * Builds the filter screen for searching sale-cancellation details and hands the chosen filters
 * back to the activity that started it. On creation it asks the server for the user's warehouses.
 * Warehouses belonging to the logged-in merchant go into warehouseListEnd, and a separate copy of
 * the receiving, non-shared ones goes into packagePointEnd. Status is picked from a single-choice
 * popup. Brand comes from a brand list screen opened for request code 200. Package points and
 * warehouses are picked in a multi-select popup whose rows toggle select flags on those beans; the
 * flags are turned into id lists and joined names when the popup closes. Search packs all filters
 * into a RESULT_OK intent and finishes, while reset clears both the flags and the id lists.
 */
package com.solsaro.palmerp.ui.check.salecancel;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.LoginUtil;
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
import retrofit2.Call;
import retrofit2.Response;
import app.permission.PartNumberFormatter;

/*
销售撤单明细搜索界面
 */

public class CheckSaleCancelDetailSearchActivity extends BaseActivity {
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.tv_package_point)
    TextView tvPackagePoint;
    @BindView(R.id.iv_del_package_point)
    ImageView ivDelPackagePoint;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.iv_del_warehouse)
    ImageView ivDelWarehouse;

    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;

    /**
     * Server code of the chosen status: null until a status is picked, and the empty string after
     * reset or after picking "全部".
     */
    private String CheckStatus;//审核状态

    /**
     * Chosen brand id; 0 means no brand filter, and onActivityResult never stores a returned 0.
     */
    private long BrandId;//品牌id

    /* 审核状态定义*/
    private String[] CheckStatusName = new String[]{"全部", "未审", "已审", "拒绝"};
    /**
     * Parallel to CheckStatusName by index: the row position picked in the status popup indexes
     * this array, so "已审" at position 2 sends "D118002".
     */
    private String[] CheckStatusCode = new String[]{"", "D118001", "D118002", "D118003"};

    /**
     * Recreated on every opening of the status popup around listSingle.
     */
    private LitviewAdapterSingle adapterSingle;
    private PopupWindow popupWindowSingle;
    /**
     * Read by both popups, both adapters' getView and the dismiss listeners to decide which list
     * and which views they act on, so it must be set before a popup is shown.
     */
    private int popuTagSingle = 0; // 0 状态 1发货点 2备货仓
    /**
     * Rows of the single-choice popup, refilled from CheckStatusName each time the status field is
     * tapped.
     */
    private List<String> listSingle = new ArrayList<>();

    private LitviewAdapterMoreNature adapterMoreNature;
    private PopupWindow popupWindowMoreNature;

    /**
     * Ids of selected package points, rebuilt from packagePointEnd's select flags each time that
     * popup closes and sent as JSON on search.
     */
    List<Long> selectPockagePoint = new ArrayList<>();//选择的发货点
    /**
     * Ids of selected warehouses, rebuilt from warehouseListEnd's select flags each time that
     * popup closes.
     */
    List<Long> selectWarehouse = new ArrayList<>();//选择的备货仓

    /*仓库选中与非选中都存，根据状态判断显示或者不显示*/
    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListEnd = new ArrayList<>();
    /**
     * Receiving, non-shared warehouses as separate Gson-copied objects, so their select flags move
     * independently of the same warehouses in warehouseListEnd.
     */
    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> packagePointEnd = new ArrayList<>();

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_register_status_show)
    TextView tvRegisterStatusShow;
    @BindView(R.id.tv_part_brand_show)
    TextView tvPartBrandShow;
    @BindView(R.id.tv_warehouse_show)
    TextView tvWarehouseShow;
    @BindView(R.id.tv_package_point_show)
    TextView tvPackagePointShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sale_cancel_detail_search);
        ButterKnife.bind(this);

        /*初始化返回键*/
        initBackBtn();
        initUI();
        getPackagePointList();
    }

    //获取发货点与备货仓
    private void getPackagePointList() {
        // MerchantId 0 and WarehouseType "0" are sent as given, together with the logged-in user's
        // warehouse-sharing setting.
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", 0);
        params.put("WarehouseType", "0");
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<MchAndWarehouseListBean> call = initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Only a successful HTTP response whose body status is "1" fills the lists;
                // otherwise the server message is shown if a body exists, and a network failure
                // leaves both lists empty.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> mchAndWarehouseBeans = response.body().getContent();
                    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = new ArrayList<>();
                    for (int i = 0; i < mchAndWarehouseBeans.size(); i++) {
                        // Only merchant entries whose id matches the logged-in merchant contribute
                        // warehouses.
                        if (LoginUtil.getMchId(CheckSaleCancelDetailSearchActivity.this) == mchAndWarehouseBeans.get(i).getMerchantId()) {
                            warehouseList.addAll(mchAndWarehouseBeans.get(i).getWarehouseList());
                        }
                    }
                    if (warehouseList.size() > 0) {
                        // warehouseListEnd keeps the original bean objects, so its select flags
                        // belong to the warehouse popup alone.
                        warehouseListEnd.addAll(warehouseList);
                        Gson gson = new Gson();
                        // Serializing to JSON and parsing back creates new bean objects. Toggling
                        // a package point's flag therefore does not check the same warehouse in
                        // the warehouse popup.
                        List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeans = gson.fromJson(gson.toJson(warehouseList), new TypeToken<List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>>() {
                        }.getType());

                        for (int i = 0; i < warehouseListBeans.size(); i++) {
                            // A package point is a warehouse that receives goods and is not
                            // shared; for example a shared receiving warehouse is listed only
                            // under 备货仓.
                            if (warehouseListBeans.get(i).isReceive() && !warehouseListBeans.get(i).isShared()) {
                                packagePointEnd.add(warehouseListBeans.get(i));
                            }
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("销售撤单明细查询");

        tvRegisterStatusShow.setText(PartNumberFormatter.spreadCharacters("状态", 4));
        tvPartBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌", 4));
        tvPackagePointShow.setText(PartNumberFormatter.spreadCharacters("发货点", 4));
        tvWarehouseShow.setText(PartNumberFormatter.spreadCharacters("备货仓", 4));


        //状态
        tvRegisterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping the old window makes showPopuWindowSingle build a fresh one around the
                // newly inflated list and the refilled rows.
                popuTagSingle = 0;
                popupWindowSingle = null;
                // Clearing before refilling keeps row positions aligned with CheckStatusCode
                // indexes instead of piling up duplicates on repeated taps.
                listSingle.clear();
                for (int i = 0; i < CheckStatusName.length; i++) {
                    listSingle.add(CheckStatusName[i]);
                }
                showPopuWindowSingle(tvRegisterStatus);
            }
        });

        //配件名称
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the part name has text; clearing through the
                // icon fires this watcher again and hides it.
                if (editable.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });

        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });

        //配件编号
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same show-or-hide rule as the part name, driven from onTextChanged instead of
                // afterTextChanged.
                if (charSequence.toString().length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNumber.setText("");
            }
        });

        //品牌
        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckSaleCancelDetailSearchActivity.this, PartBrandListActivity.class);
                // Request code 200 is the one onActivityResult checks to accept the picked brand.
                startActivityForResult(intent, 200);
            }
        });

        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                // Zero marks no brand filter, matching the value search sends when nothing was
                // picked.
                BrandId = 0;
            }
        });

        //重置
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets status to the "全部" label and its empty code.
                tvRegisterStatus.setText("全部");
                CheckStatus = "";
                selectPockagePoint.clear();
                selectWarehouse.clear();
                tvPackagePoint.setText("");
                tvWarehouse.setText("");
                // The beans' select flags must be cleared too. Otherwise the next opening of
                // either popup would show the old ticks, and its dismiss would rebuild the id
                // lists from them.
                for (int i = 0; i < packagePointEnd.size(); i++) {
                    packagePointEnd.get(i).setSelect(false);
                }

                for (int i = 0; i < warehouseListEnd.size(); i++) {
                    warehouseListEnd.get(i).setSelect(false);
                }

                edPartName.setText("");
                edPartNumber.setText("");
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                BrandId = 0;
            }
        });

        //搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries plain extras, and trimmed text is sent, so a part name of
                // spaces only becomes "".
                Intent intent = new Intent();

                intent.putExtra("CheckStatus", CheckStatus);
                intent.putExtra("PartName", edPartName.getText().toString().trim());
                intent.putExtra("PartNumber", edPartNumber.getText().toString().trim());
                intent.putExtra("BrandId", BrandId);
                Gson gson = new Gson();
                // Id lists travel as JSON arrays, for example "[3,7]", or "[]" when nothing is
                // selected.
                intent.putExtra("WarehouseIds", gson.toJson(selectWarehouse));
                intent.putExtra("PackagePointIds", gson.toJson(selectPockagePoint));

                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //发货点
        tvPackagePoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be set before showing, because the adapter, the height measurement
                // and the dismiss listener all read it.
                popuTagSingle = 1;
                showPopuWindowMoreNature(tvPackagePoint);
            }
        });

        //备货仓
        tvWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 2;
                showPopuWindowMoreNature(tvWarehouse);
            }
        });
    }

    /**
     * Opens the multi-select list for package points (tag 1) or warehouses (tag 2) under the
     * tapped field. It then rewrites that field and its id list from the beans' select flags when
     * the popup closes.
     */
    private void showPopuWindowMoreNature(View view) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = popuView.findViewById(R.id.listview_popuwindow);

        if (popuTagSingle == 1) {
            // The adapter is built on the list that matches the tag, and its count drives the
            // empty check and the height below.
            adapterMoreNature = new LitviewAdapterMoreNature(this, packagePointEnd);
        } else if (popuTagSingle == 2) {
            adapterMoreNature = new LitviewAdapterMoreNature(this, warehouseListEnd);
        }
        listview.setAdapter(adapterMoreNature);
        // With an empty list, for example before the warehouse request returns, no popup opens.
        // The arrow icon is left unchanged, and no dismiss handling is set up.
        if (adapterMoreNature.getCount() == 0) {
            return;
        }
        // The popup is rebuilt on every opening, so its content view and height always follow the
        // list chosen by the tag.
        popupWindowMoreNature = null;
        if (popupWindowMoreNature == null) {
            // The popup is as wide as the tapped field and focusable, so a tap outside closes it
            // and triggers the dismiss listener.
            popupWindowMoreNature = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowMoreNature.setOutsideTouchable(true);
            popupWindowMoreNature.setTouchable(true);
            // The popup height is measured from the first row and then fixed at creation, so it is
            // taken from the shown list's size and capped at five rows; for example, with a 90
            // px row and eight entries the height is 450 px, and with three entries it is
            // 270 px.
            View view1 = adapterMoreNature.getView(0, null, listview);
            // Passing 0 for both specs measures the first row unconstrained, giving its natural
            // height.
            view1.measure(0, 0);
            int height = view1.getMeasuredHeight();
            if (adapterMoreNature.getCount() > 5) {
                popupWindowMoreNature.setHeight(height * 5);
            } else {
                popupWindowMoreNature.setHeight(height * adapterMoreNature.getCount());
            }
            popupWindowMoreNature.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //在控件的下方显示
            popupWindowMoreNature.showAsDropDown(view);
        } else {
            popupWindowMoreNature.showAsDropDown(view);
        }

        if (popuTagSingle == 1) {
            // Switches the field's arrow to the expanded icon while the list is open; dismiss
            // switches it back.
            ivDelPackagePoint.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 2) {
            ivDelWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        popupWindowMoreNature.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Names are joined with commas and the trailing comma is cut, so selecting A and B
                // shows "A,B". With nothing selected the field becomes empty and the id list stays
                // empty.
                String s = "";
                if (popuTagSingle == 1) {
                    ivDelPackagePoint.setImageResource(R.mipmap.icon_pandian_shouqi);
                    // The id list is cleared first and rebuilt from every selected bean, so
                    // unticking a row on the next opening removes its id.
                    selectPockagePoint.clear();

                    for (int i = 0; i < packagePointEnd.size(); i++) {
                        if (packagePointEnd.get(i).isSelect()) {
                            s = s + packagePointEnd.get(i).getWarehouseName() + ",";
                            // The bean id is cast to long to match the List<Long> sent as JSON on
                            // search.
                            selectPockagePoint.add((long) packagePointEnd.get(i).getId());
                        }
                    }
                    if (!TextUtils.isEmpty(s)) {
                        s = s.substring(0, s.length() - 1);
                    }
                    tvPackagePoint.setText(s);
                } else if (popuTagSingle == 2) {
                    ivDelWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                    selectWarehouse.clear();
                    for (int i = 0; i < warehouseListEnd.size(); i++) {
                        if (warehouseListEnd.get(i).isSelect()) {
                            s = s + warehouseListEnd.get(i).getWarehouseName() + ",";
                            selectWarehouse.add((long) warehouseListEnd.get(i).getId());
                        }
                    }
                    if (!TextUtils.isEmpty(s)) {
                        s = s.substring(0, s.length() - 1);
                    }
                    tvWarehouse.setText(s);
                }
            }
        });
    }

    /**
     * Shows the single-choice list under the anchor field using listSingle as its rows. Picking a
     * row, while the tag is 0, copies its label to the status field and its code to CheckStatus,
     * then closes the popup.
     */
    private void showPopuWindowSingle(View view) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = popuView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listview.setAdapter(adapterSingle);
        // The window is new on each status tap because the click handler nulls popupWindowSingle
        // beforehand.
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //在控件的下方显示
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }

        if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 0) {
                    tvRegisterStatus.setText(listSingle.get(position));
                    // The row position doubles as the index into CheckStatusCode, which works only
                    // because listSingle was filled from CheckStatusName in the same order.
                    CheckStatus = CheckStatusCode[position];
                }
                // Any row pick closes the popup, which fires the dismiss listener that resets the
                // arrow icon.
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 0) {
                    ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the brand screen's result with RESULT_OK is handled; a cancelled pick leaves the
        // current brand as it was.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                long brandId = data.getLongExtra("id", 0);
                // A result with no name or an id of 0 is ignored, so BrandId and the shown name
                // always change together.
                if (!TextUtils.isEmpty(name) && brandId != 0) {
                    tvPartBrand.setText(name);
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                    BrandId = brandId;
                }
            }
        }
    }

    /**
     * Single-choice adapter: each row shows one string from the given list. getItem returns the
     * position rather than the string.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call without reusing convertView, so rows never
            // carry state from earlier positions.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(position));

            return view;
        }
    }

    /**
     * Multi-select adapter: its list supplies the row count, while each row reads packagePointEnd
     * or warehouseListEnd according to popuTagSingle. Counts and rows agree because
     * showPopuWindowMoreNature passes the list that matches the tag.
     */
    class LitviewAdapterMoreNature extends BaseAdapter {

        private Context context;
        private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> listEnd;

        public LitviewAdapterMoreNature(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> listEnd) {
            this.context = context;
            this.listEnd = listEnd;
        }

        @Override
        public int getCount() {
            return listEnd.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row, so a click listener is bound to exactly the position
            // it shows.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);

            if (popuTagSingle == 1) {
                TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
                ImageView iv_select = view.findViewById(R.id.iv_select);
                tv_ware_house_name.setText(packagePointEnd.get(position).getWarehouseName());
                // The tick icon mirrors the bean's select flag, which survives between popup
                // openings because the beans live in the activity's lists.
                if (packagePointEnd.get(position).isSelect()) {
                    iv_select.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    iv_select.setImageResource(R.mipmap.pic_weixuan);
                }

                LinearLayout ll_house_name = view.findViewById(R.id.ll_house_name);
                ll_house_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a row flips the bean's flag and redraws the list so its icon
                        // changes. The id list itself is updated only when the popup closes.
                        packagePointEnd.get(position).setSelect(!packagePointEnd.get(position).isSelect());
                        LitviewAdapterMoreNature.this.notifyDataSetChanged();
                    }
                });
            } else if (popuTagSingle == 2) {
                TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
                ImageView iv_select = view.findViewById(R.id.iv_select);
                tv_ware_house_name.setText(warehouseListEnd.get(position).getWarehouseName());
                if (warehouseListEnd.get(position).isSelect()) {
                    iv_select.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    iv_select.setImageResource(R.mipmap.pic_weixuan);
                }
                LinearLayout ll_house_name = view.findViewById(R.id.ll_house_name);
                ll_house_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same toggle for warehouse rows, acting on warehouseListEnd's original
                        // beans rather than the package-point copies.
                        warehouseListEnd.get(position).setSelect(!warehouseListEnd.get(position).isSelect());
                        LitviewAdapterMoreNature.this.notifyDataSetChanged();
                    }
                });
            }


            return view;
        }
    }
}
