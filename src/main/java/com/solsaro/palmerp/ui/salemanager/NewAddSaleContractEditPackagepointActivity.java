/*
 * Lets the user change the shipping point of a sale contract's items, one item from a row popup or
 * several at once from a dialog. onCreate binds views, then initUI wires the list and handlers,
 * initData loads the contract's items, and getWareHouseList loads candidate warehouses. Both edit
 * paths end in editPackagePoint, which posts the change, marks hasChange and reloads the items.
 * Leaving through onBack returns the distinct point names and ids to the caller only when
 * something was changed. The item list, the warehouse list and the derived name list are shared
 * between the callbacks, the adapter and the popup.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Callback;
import callback.CheckDialogCallBack;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.permission.WarehouseFilter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseSaleEditPackagepointDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

public class NewAddSaleContractEditPackagepointActivity extends BaseActivity {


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
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.dctv_edit)
    DrawableCenterTextView dctvEdit;
    private NewAddSaleContractEditPackagepointAdapter addSaleContractEditPackagepointAdapter;
    /**
     * Same list instance the row adapter is built with, so clearing and refilling it followed by
     * notifyDataSetChanged refreshes the screen.
     */
    private List<SpeedySalePartListBean.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Read from the launching intent in initUI, defaulting to 0, and sent with every load and edit
     * request.
     */
    private long contractId;
    /**
     * Reset to null on each row tap, so every row popup is a new window sized to that row's text
     * view.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Set only after a successful edit; decides in onBack whether a result is returned.
     */
    private boolean hasChange = false;
    /**
     * Warehouse names shown in the row popup, filled once from wareHouseList in the same order, so
     * a popup position also indexes wareHouseList.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Posts a batch update of the given contract item ids to one package point, using the
     * header-wrapped body and the PC API variant.
     */
    private void editPackagePoint(long packagePointId, final List<Long> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("ContractItemIds", ids);
        map.put("PackagePointId", packagePointId);
        Map<String, Object> s = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, initApiPc(ErpApi.class).batchUpdateContractItemPackageId(RequestBodyBuilder.toRequestBody(s)), new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {


            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Success needs HTTP success, status "1", a non-null content and result equal to
                // 1; only then is the list reloaded so rows show the new point.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getResult() == 1) {
                            showToast("修改成功", true);
                            hasChange = true;
                            initData();
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    } else {
                        showToast(response.body().getMessage(), false);
                    }

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Loads the user's warehouses and keeps only delivery warehouses that are not shared.
     */
    private void getWareHouseList() {
        requestEnqueue(false, initApi(UserAuthApi.class).getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(new HashMap<>())), new Callback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(content);
                    // Walks backwards so a removal never shifts an index still to be visited; e.g.
                    // [A delivery, B non-delivery, C delivery and shared] removes C at 2, then B
                    // at 1, leaving A.
                    for (int i = content.size() - 1; i >= 0; i--) {
                        if (!content.get(i).isDelivery()) { //不是发货仓
                            content.remove(i);
                        } else if (content.get(i).isShared()) {
                            content.remove(i);
                        }

                    }
                    // An empty filtered result leaves the previous wareHouseList in place.
                    if (content.size() > 0) {
                        wareHouseList.clear();
                        wareHouseList.addAll(content);
                    }

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });

    }

    /**
     * Fetches the contract's items as a single page of up to 1000 rows, which is why loading more
     * is disabled in initUI.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("PageIndex", 1);
        map.put("PageSize", 1000);
        requestEnqueue(true, initApi(ErpApi.class).getSaleContractItemListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SpeedySalePartListBean>() {
            @Override
            public void onFailure(Call<SpeedySalePartListBean> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SpeedySalePartListBean> call, Response<SpeedySalePartListBean> response) {
                // The list is cleared before the response is checked, so a failed response leaves
                // the screen empty.
                contentBeans.clear();
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<SpeedySalePartListBean.ContentBean> content = response.body().getContent();
                    contentBeans.addAll(content);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // Select-all is unchecked after every reload, and setChecked here does not touch
                // item selection because only a click listener is attached.
                selectCheckBox.setChecked(false);
                addSaleContractEditPackagepointAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initUI() {
        titleNameText.setText("修改发货点");
        Intent intent = getIntent();
        // Must run before initData, which onCreate calls afterwards, because the request needs
        // contractId.
        contractId = intent.getLongExtra("contractId", 0);
        LinearLayoutManager manager = new LinearLayoutManager(NewAddSaleContractEditPackagepointActivity.this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        addSaleContractEditPackagepointAdapter = new NewAddSaleContractEditPackagepointAdapter(this, contentBeans, new NewAddSaleContractEditPackagepointAdapter.OnItemClick() {
            @Override
            public void onItemClickCheck(int position) {
                // Toggles one row, then sets select-all to true only if every row is selected; an
                // empty list also yields true.
                contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                addSaleContractEditPackagepointAdapter.notifyDataSetChanged();
                boolean allSelected = true;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (!contentBeans.get(i).isSelect()) {
                        allSelected = false;
                    }
                }
                selectCheckBox.setChecked(allSelected);
            }

            @Override
            public void onItemClickSelect(TextView textView, int position) {
                // Names are built only when list is empty, so a warehouse list loaded after the
                // first popup is not reflected in the names.
                popupWindow = null;
                if (list.size() == 0) {
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        UserWareHouseVO.ContentBean contentBean = wareHouseList.get(i);
                        list.add(contentBean.getWarehouseName());
                    }
                }
                List<Long> ids = new ArrayList<>();
                ids.add(contentBeans.get(position).getId());
                Logger.info(ids.toString());
                showPopuWindow(textView, ids);
            }

        });
        recyclerview.setAdapter(addSaleContractEditPackagepointAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Only a click listener drives select-all, so programmatic setChecked calls elsewhere
        // never propagate to the items.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    // By the time the click fires the box already shows its new state, so every
                    // item copies that state.
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                }
                addSaleContractEditPackagepointAdapter.notifyDataSetChanged();
            }
        });
        dctvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the ids of all selected rows for the batch dialog.
                List<Long> ids = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        ids.add(contentBeans.get(i).getId());
                    }
                }
                if (ids.size() == 0) {
                    showToast("请选择需要修改的配件", false);
                    return;
                }
                WareHouseSaleEditPackagepointDialog saleEditPackagepointDialog = new WareHouseSaleEditPackagepointDialog(NewAddSaleContractEditPackagepointActivity.this, wareHouseList, new CheckDialogCallBack() {
                    @Override
                    public void onBtnConfire(int position, int moreType, long id, String name, String warehouseCode) {
                        // Forwards the dialog's first confirm argument together with the ids
                        // captured from this click.
                        editPackagePoint(position, ids);
                    }

                    @Override
                    public void onScan() {

                    }
                });
                saleEditPackagepointDialog.show();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
    }

    /**
     * When changed, builds comma-joined names and ids of the distinct fixed package points,
     * deduplicated by name; e.g. names X, Y, X with ids 5, 7, 5 give "X,Y" and "5,7,".
     */
    private void onBack() {
        if (hasChange) {
            Set<String> sets = new HashSet<>();
            String packagePoint = "";
            String mulPackagePointIds = "";
            for (int i = 0; i < contentBeans.size(); i++) {
                if (!TextUtils.isEmpty(contentBeans.get(i).getFixedPackagePointName())) {
                    if (!sets.contains(contentBeans.get(i).getFixedPackagePointName())) {
                        packagePoint = packagePoint + contentBeans.get(i).getFixedPackagePointName() + ",";
                        mulPackagePointIds = mulPackagePointIds + contentBeans.get(i).getFixedPackagePointId() + ",";
                        sets.add(contentBeans.get(i).getFixedPackagePointName());
                    }
                }
            }
            // Strips the trailing comma from the names only.
            if (packagePoint.length() > 0) {
                packagePoint = packagePoint.substring(0, packagePoint.length() - 1);
            }
            Intent intent = new Intent();
            intent.putExtra("packagePoints", packagePoint);
            intent.putExtra("MulPackagePointIds", mulPackagePointIds);
            setResult(RESULT_OK, intent);
        }
        // Without a change no result is set, so the caller receives RESULT_CANCELED.
        finish();
    }

    private void showPopuWindow(final TextView textView, List<Long> ids) {
        // Copies the ids so the item-click listener keeps its own list for this popup.
        final List<Long> orderIds = new ArrayList<>(ids);
        Logger.info(String.valueOf(orderIds.hashCode()));
        View view1 = LayoutInflater.from(NewAddSaleContractEditPackagepointActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = view1.findViewById(R.id.listview_popuwindow);
        // The popup adapter shares list, whose order matches wareHouseList.
        adapter = new LitviewAdapter(NewAddSaleContractEditPackagepointActivity.this, list);
        listviewPopuwindow.setAdapter(adapter);
        if (popupWindow == null) {
            // Focusable window as wide as the tapped text view; together with outside touch and a
            // background drawable, a tap outside dismisses it.
            popupWindow = new PopupWindow(view1, textView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            // 设置好参数之后再show
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(textView);
        } else {
            popupWindow.showAsDropDown(textView);
        }
        // Swaps the row's right icon while the popup is open; the dismiss listener restores the
        // other icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.info(String.valueOf(orderIds.hashCode()));
                // The position from list picks the warehouse at the same index in wareHouseList,
                // whose id becomes the new package point.
                editPackagePoint(wareHouseList.get(position).getId(), orderIds);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable2, null);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_sale_contract_edit_packagepoint);
        ButterKnife.bind(this);
        initUI();
        initData();
        getWareHouseList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs onBack, which may set a result and finishes; the key is then still passed to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows warehouse names as rows for the popup list.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context; //运行上下文
        private List<String> list; //信息集合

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
            // Returns the position rather than the name; callers in this screen use only the
            // position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row on every call and ignores convertView.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            //获取布局填充器
            LayoutInflater inflater = LayoutInflater.from(context);
            //将布局文件转换成View对象
            View view = inflater.inflate(R.layout.item_kufang_check_search_ware, null);
            //取到控件
            TextView tv = view.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(position));
            return view;
        }


    }

}
