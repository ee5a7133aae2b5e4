/*
 * Lets the user split a transfer-in quantity (OrderCount) across several rows, each a warehouse, a
 * storage position and a count, and returns those rows as JSON to the caller. initUI reads the
 * intent extras and may restore earlier rows from the "WarehouseList" JSON. getWareHouseList loads
 * the merchant's warehouses, then builds or fills rows; each row loads its positions for the part
 * through getMorePositionInfo. The rows are edited through shared dropdown popups (showPopuWindow,
 * steered by popuTag and listStr) or through CangWeiListActivity, whose answer arrives in
 * onActivityResult. The confirm button checks every row and the total before it calls setResult
 * and finish.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.network.RetrofitClient;
import app.network.ProgressHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.permission.LabelPrintHelper;

public class TransferInOrderDetailMultipleWarehouseActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_transfer_in_count)
    TextView tvTransferInCount;
    @BindView(R.id.iv_add_set)
    ImageView ivAddSet;
    @BindView(R.id.ll_item_view)
    LinearLayout llItemView;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Values read from the intent in initUI, each 0 when absent. OrderCount is the total that all
     * row counts must add up to on confirm. WarehouseId, PositionId and positionName preselect the
     * first row when no earlier rows are restored.
     */
    private int OrderCount, ParentMerchantId, WarehouseId, PositionId, InMerchantId;
    private String positionName;

    /**
     * Rows parsed from the "WarehouseList" extra. When this list is non-empty, getWareHouseList
     * rebuilds the screen from it instead of filling a single blank row.
     */
    List<WarehouseBean> listWarehouseOld = new ArrayList<>();


    private LitviewAdapter litviewAdapter;
    private PopupWindow popupWindow;
    /**
     * One bean per visible row, always kept in the same order as the children of llItemView,
     * because row indexes (warehouseSelectPostion, the 1-based row numbers in the confirm toasts)
     * are taken from this list.
     */
    List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();//页面仓位列表数据
    private List<UserWareHouseVO.ContentBean> warehouselist = new ArrayList<>();//全部仓库数据列表
    /**
     * Index of the row that opened CangWeiListActivity; -1 means none, and onActivityResult then
     * ignores the returned position.
     */
    int warehouseSelectPostion = -1;
    private long PartId, BrandId;

    /**
     * HTML wrapper for the stock suffix in position entries. It becomes colored text only where
     * the string passes through Html.fromHtml, which the popup adapter always does.
     */
    private String positionNameShow = "<font color='#00b0ff'>%1$s</font>";

    /**
     * Inflates one row, registers its bean and wires its buttons. A null bean gives a blank row
     * with no warehouse (id 0). A restored bean copies its ids, names and count, then looks up its
     * warehouse in warehouselist to get the position limit and load positions, so warehouselist
     * must already be filled.
     */
    private void addWarehouseLayout(WarehouseBean warehouseBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_transfer_in_order_warehouse, null);
        ViewHolderWarehouse viewHolderWarehouse = new ViewHolderWarehouse(view);
        WarehouseLayoutBean warehouseLayoutBean = new WarehouseLayoutBean();
        warehouseLayoutBean.setViewHolderWarehouse(viewHolderWarehouse);
        // The bean is added before the size check below, so a size of 1 means this is the first
        // row: it starts with the whole OrderCount and any later blank row starts with 1.
        warehouseLayoutBeans.add(warehouseLayoutBean);
        if (warehouseBean==null){
            if (warehouseLayoutBeans.size()==1){
                viewHolderWarehouse.cclNurmalNum1.setCountValue(OrderCount);
            }else{
                viewHolderWarehouse.cclNurmalNum1.setCountValue(1);
            }
        }else{
            viewHolderWarehouse.tvWarehouse1.setText(warehouseBean.getWarehouseName());
            viewHolderWarehouse.tvPositionName1.setText(warehouseBean.getPositionName());
            viewHolderWarehouse.cclNurmalNum1.setCountValue(warehouseBean.getCount());
            warehouseLayoutBean.setWarehouseId(warehouseBean.getWarehouseId());
            warehouseLayoutBean.setWarehouseName(warehouseBean.getWarehouseName());
            warehouseLayoutBean.setPositionId(warehouseBean.getPositionId());
            warehouseLayoutBean.setPositionName(warehouseBean.getPositionName());

            // If the restored warehouse id is not in warehouselist, maxPositionNum stays 0 and no
            // positions load. In that case confirm will reject a second row in that warehouse, and
            // a single row is still accepted (the check only counts from the second row).
            for (int a = 0; a < warehouselist.size(); a++) {
                if (warehouselist.get(a).getId() == warehouseBean.getWarehouseId()) {
                    viewHolderWarehouse.tvMorePositionNum.setText(String.valueOf(warehouselist.get(a).getPartPositionCount()));
                    warehouseLayoutBean.setMaxPositionNum(warehouselist.get(a).getPartPositionCount());
                    getMorePositionInfo(warehouseLayoutBean.getWarehouseId(), warehouselist.get(a).getPartPositionCount(), warehouseLayoutBean, false);
                }
            }
        }
        // Removes the bean and its view together so the two lists stay aligned. The last remaining
        // row is never removed and a toast is shown instead.
        viewHolderWarehouse.ivAddSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warehouseLayoutBeans.size() > 1) {
                    warehouseLayoutBeans.remove(warehouseLayoutBean);
                    llItemView.removeView(view);
                } else {
                    showToast("至少一行", false);
                }
            }
        });
        // Setting popupWindow to null makes showPopuWindow build a new popup as wide as this
        // anchor. popuTag 1 marks the pick as a warehouse, and listStr is rebuilt in warehouselist
        // order so a clicked index maps straight back to warehouselist.
        viewHolderWarehouse.tvWarehouse1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int a = 0; a < warehouselist.size(); a++) {
                    listStr.add(warehouselist.get(a).getWarehouseName());
                }
                showPopuWindow(viewHolderWarehouse.tvWarehouse1, warehouseLayoutBean);
            }
        });
        // Builds the entries in positionNewsList order so the clicked index maps back to that
        // list. A picked-but-new position gets the "(新选)" marker; a loaded one shows good plus
        // defective stock, e.g. amount 5 and defective 2 gives the name followed by a colored
        // "(库7)".
        viewHolderWarehouse.tvPositionName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow = null;
                popuTag = 2;
                listStr.clear();
                for (int a = 0; a < warehouseLayoutBean.positionNewsList.size(); a++) {
                    if (warehouseLayoutBean.positionNewsList.get(a).isNews()) {
                        listStr.add(warehouseLayoutBean.positionNewsList.get(a).getPositionName() + "(新选)");
                    } else {
                        String showStr = warehouseLayoutBean.positionNewsList.get(a).getPositionName() +
                                String.format(positionNameShow, "(库" + (warehouseLayoutBean.positionNewsList.get(a).getAmount() + warehouseLayoutBean.positionNewsList.get(a).getDefectiveAmount()) + ")");
                        listStr.add(showStr);
                    }
                }
                showPopuWindow(viewHolderWarehouse.tvPositionName1, warehouseLayoutBean);
            }
        });
        // Needs a warehouse first, because the picker is opened for that warehouse id. The row's
        // current index is stored so the result with request code 150 can be routed back to this
        // row.
        viewHolderWarehouse.ivSelectPosition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warehouseLayoutBean.getWarehouseId() == 0) {
                    showToast("请先选择仓库", false);
                    return;
                }
                warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
                Intent intent = new Intent(TransferInOrderDetailMultipleWarehouseActivity.this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", warehouseLayoutBean.getWarehouseId());
                intent.putExtra("positionId", warehouseLayoutBean.getPositionId());
                startActivityForResult(intent, 150);
            }
        });
        // Appended last, matching the bean's place at the end of warehouseLayoutBeans.
        llItemView.addView(view);
    }

    /**
     * Posts the merchant, part, brand and warehouse and replaces the row's position list with the
     * reply. Two position types are dropped, the rest is sorted newest put-on date first and cut
     * to maxPositionNum. When first is true, the intent's PositionId is preselected. The picker
     * icon is hidden once the list has reached the limit.
     */
    private void getMorePositionInfo(int wareHouseId, int maxPositionNum, WarehouseLayoutBean warehouseLayoutBean, boolean first) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("WarehouseId", wareHouseId);
        ProgressHelper.useDefaultApi();
        RetrofitClient.getInstance().getService(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map))
                .enqueue(new Callback<MorePositionInfoVO>() {
                    @Override
                    public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null) {
                                    int maxNum = maxPositionNum;
                                    //删除 D060005、D060006 类型的仓位
                                    for (int a = response.body().getContent().size() - 1; a >= 0; a--) {
                                        if (TextUtils.equals(response.body().getContent().get(a).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(a).getPositionType(), "D060006")) {
                                            response.body().getContent().remove(a);
                                        }
                                    }
                                    if (response.body().getContent().size() != 0) {
                                        //仓位  按最后上架时间倒序排序
                                        Collections.sort(response.body().getContent(), new Comparator<MorePositionInfoVO.ContentBean>() {
                                            @Override
                                            public int compare(MorePositionInfoVO.ContentBean o1, MorePositionInfoVO.ContentBean o2) {
                                                long dateNew = 0, date = 0;
                                                try {
                                                    dateNew = LabelPrintHelper.dateTimeFormat.parse(o1.getLastPutonDate()).getTime();
                                                } catch (Exception e) {
                                                }
                                                try {
                                                    date = LabelPrintHelper.dateTimeFormat.parse(o2.getLastPutonDate()).getTime();
                                                } catch (Exception e) {
                                                }
                                                if (dateNew > date) {
                                                    return -1;
                                                }
                                                return dateNew < date ? 1 : 0;
                                            }
                                        });
                                    }
                                    // Keeps only the first maxNum entries, the newest ones. For
                                    // example, 5 positions with maxNum 3 removes indexes 4 and 3;
                                    // maxNum 0 empties the list.
                                    if (response.body().getContent().size() > maxNum) {
                                        for (int a = response.body().getContent().size() - 1; a >= maxNum; a--) {
                                            response.body().getContent().remove(a);
                                        }
                                    }
                                    // Refilled in place rather than replaced, because the popup
                                    // handlers and onActivityResult read this same list object.
                                    // Any earlier "new" entry is dropped here as well.
                                    warehouseLayoutBean.getPositionNewsList().clear();
                                    warehouseLayoutBean.getPositionNewsList().addAll(response.body().getContent());
                                    // Only the initial fill from getWareHouseList passes true.
                                    // Later warehouse changes leave the position empty for the
                                    // user to choose.
                                    if (first) {
                                        boolean has = false;
                                        for (int a = 0; a < response.body().getContent().size(); a++) {
                                            if (PositionId == response.body().getContent().get(a).getPositionId()) {
                                                warehouseLayoutBean.setPositionId(response.body().getContent().get(a).getPositionId());
                                                warehouseLayoutBean.setPositionName(response.body().getContent().get(a).getPositionName());

                                                warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(response.body().getContent().get(a).getPositionName());
                                                has = true;
                                            }
                                        }
                                        // The intent's position is kept even when it is not among
                                        // the loaded positions, for example when it was filtered
                                        // out or cut by the limit, so the row still carries it to
                                        // confirm.
                                        if (!has) {
                                            warehouseLayoutBean.setPositionId(PositionId);
                                            warehouseLayoutBean.setPositionName(positionName);
                                            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(positionName);
                                        }
                                    }
                                    // Once the loaded count reaches the limit the picker icon is
                                    // hidden, but it keeps its space. Below the limit it is shown
                                    // so one extra position can be picked.
                                    if (response.body().getContent().size() >= maxPositionNum) {
                                        warehouseLayoutBean.getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.INVISIBLE);
                                    } else {
                                        warehouseLayoutBean.getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        }
                    }

                    // A failure keeps the row's position list, except after a warehouse change,
                    // when the list is emptied so no position of the old warehouse can be picked.
                    @Override
                    public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
                        if (!first) {
                            warehouseLayoutBean.getPositionNewsList().clear();
                            warehouseLayoutBean.getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Loads the warehouses for InMerchantId and, only when the list is non-empty, replaces
     * warehouselist. It then either rebuilds every restored row or fills row 0 with the intent's
     * WarehouseId and loads its positions. A non-success status with a body shows the server's
     * message.
     */
    private void getWareHouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", InMerchantId);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class).getMerchantWarehouseListAlt(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    if (list.size() > 0) {
                        warehouselist.clear();
                        warehouselist.addAll(list);
                        // Restored rows are created here and not in initUI, because
                        // addWarehouseLayout needs warehouselist to find each warehouse's position
                        // limit.
                        if (listWarehouseOld.size() != 0) {
                            for (int a = 0; a < listWarehouseOld.size(); a++) {
                                addWarehouseLayout(listWarehouseOld.get(a));
                            }
                        } else {
                            for (int a = 0; a < list.size(); a++) {
                                if (list.get(a).getId() == WarehouseId) {
                                    // Relies on a blank row 0 already existing. initUI and the
                                    // reset button both add one before calling this method
                                    // whenever no rows are restored.
                                    WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(0);
                                    warehouseLayoutBean.getViewHolderWarehouse().tvMorePositionNum.setText(String.valueOf(list.get(a).getPartPositionCount()));
                                    warehouseLayoutBean.setMaxPositionNum(warehouselist.get(a).getPartPositionCount());
                                    warehouseLayoutBean.setWarehouseId(list.get(a).getId());
                                    warehouseLayoutBean.setWarehouseName(list.get(a).getWarehouseName());
                                    warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(list.get(a).getWarehouseName());
                                    // Passes true so the intent's PositionId is selected once the
                                    // positions arrive.
                                    getMorePositionInfo(list.get(a).getId(), list.get(a).getPartPositionCount(), warehouseLayoutBean, true);
                                }
                            }

                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Must run after ButterKnife.bind, since it touches the bound views. The order matters: extras
     * first, then listeners, then restored rows, then the warehouse request that fills the rows.
     */
    private void initUI() {
        OrderCount = getIntent().getIntExtra("OrderCount", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        PositionId = getIntent().getIntExtra("PositionId", 0);
        positionName = getIntent().getStringExtra("PositionName");
        InMerchantId = getIntent().getIntExtra("InMerchantId", 0);
        PartId = getIntent().getLongExtra("PartId", 0);
        BrandId = getIntent().getLongExtra("BrandId", 0);

        titleNameText.setText("调拨单详情-分仓");
        tvTransferInCount.setText(String.valueOf(OrderCount));
        // Rebuilds the starting state rather than leaving an empty screen. All rows go; a blank
        // row comes back only when there are no restored rows; the reload then recreates the
        // restored rows or refills row 0.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llItemView.removeAllViews();
                warehouseLayoutBeans.clear();
                if (listWarehouseOld.size() == 0) {
                    addWarehouseLayout(null);
                }
                getWareHouseList();
            }
        });
        // Adds a blank row with count 1 and no warehouse, since it is never the first row here.
        ivAddSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWarehouseLayout(null);
            }
        });
        // Checks rows in order and stops at the first problem with a toast naming the 1-based row.
        // Each row needs a warehouse, a position not used by any earlier row, a count above 0, and
        // no more rows per warehouse than its maxPositionNum. The counts must then add up to
        // OrderCount.
        tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warehouseLayoutBeans.size() <= 0) {
                    showToast("至少一行", false);
                    return;
                }
                int count = 0;
                List<WarehouseBean> warehouseBeans = new ArrayList<>();
                List<Integer> positionIds = new ArrayList<>();
                //仓库合计，与仓位使用数
                Map<Integer, Integer> warehouseIds = new HashMap<>();
                for (int a = 0; a < warehouseLayoutBeans.size(); a++) {
                    WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(a);
                    if (warehouseLayoutBean.getWarehouseId() == 0) {
                        showToast("第" + (a + 1) + "行，请选择仓库", false);
                        return;
                    }
                    if (warehouseLayoutBean.getPositionId() == 0) {
                        showToast("第" + (a + 1) + "行，请选择仓位", false);
                        return;
                    }
                    //判断仓库仓位 是否重复
                    if (positionIds.contains(warehouseLayoutBean.getPositionId())) {
                        showToast("仓库仓位不可重复", false);
                        return;
                    }
                    if (warehouseLayoutBean.getViewHolderWarehouse().cclNurmalNum1.getCountValue() <= 0) {
                        showToast("仓库仓位第" + (a + 1) + "行，数量必须大于0", false);
                        return;
                    }
                    // Example: with maxPositionNum 2, three rows in one warehouse count 1, then 2,
                    // then 3; 3 is above 2, so the third row is rejected.
                    if (warehouseIds.get(warehouseLayoutBean.getWarehouseId()) != null) {
                        int positionCount = warehouseIds.get(warehouseLayoutBean.getWarehouseId()) + 1;
                        if (positionCount > warehouseLayoutBean.getMaxPositionNum()) {
                            showToast("仓库所选仓位和已用仓位不可超过一货多位的数量", false);
                            return;
                        } else {
                            warehouseIds.put(warehouseLayoutBean.getWarehouseId(), positionCount);
                        }
                    } else {
                        warehouseIds.put(warehouseLayoutBean.getWarehouseId(), 1);
                    }
                    count += warehouseLayoutBean.getViewHolderWarehouse().cclNurmalNum1.getCountValue();
                    WarehouseBean warehouseBean = new WarehouseBean();
                    warehouseBean.setWarehouseId(warehouseLayoutBean.getWarehouseId());
                    warehouseBean.setWarehouseName(warehouseLayoutBean.getWarehouseName());
                    warehouseBean.setPositionName(warehouseLayoutBean.getPositionName());
                    warehouseBean.setPositionId(warehouseLayoutBean.getPositionId());
                    warehouseBean.setCount(warehouseLayoutBean.getViewHolderWarehouse().cclNurmalNum1.getCountValue());
                    warehouseBeans.add(warehouseBean);
                    positionIds.add(warehouseLayoutBean.getPositionId());
                }
                // Example: OrderCount 10 with rows of 6 and 3 gives 9, so the result is refused
                // until the counts add up to 10.
                if (count != OrderCount) {
                    showToast("合计总数必须等于调拨数", false);
                    return;
                }
                Intent intent = new Intent();
                Gson gson = new Gson();
                // Gson writes the WarehouseBean field names as keys. This is the same form initUI
                // parses back from "WarehouseList", so the caller can pass this result in again to
                // edit it.
                intent.putExtra("list", gson.toJson(warehouseBeans));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Restores rows from an earlier result when the caller supplies one; an empty or missing
        // string leaves listWarehouseOld empty.
        String WarehouseList = getIntent().getStringExtra("WarehouseList");
        if (!TextUtils.isEmpty(WarehouseList)) {
            Gson gson = new Gson();
            ArrayList<WarehouseBean> list = gson.fromJson(WarehouseList, new TypeToken<ArrayList<WarehouseBean>>() {
            }.getType());
            listWarehouseOld.addAll(list);
        }
        // A blank row is made now only for a fresh split; restored rows are added after the
        // warehouse list arrives.
        if (listWarehouseOld.size() == 0) {
            addWarehouseLayout(null);
        }
        getWareHouseList();
    }


    //PupoWindow 相关
    private List<String> listStr = new ArrayList<>();

    /**
     * Tells the shared popup code what is being picked: 1 for a warehouse, 2 for a position. It is
     * read again on item click and on dismiss.
     */
    private int popuTag = 1;

    // tag 1 仓库 2仓位

    private void showPopuWindow(View view, WarehouseLayoutBean warehouseLayoutBean) {
        // Shows listStr as a dropdown under the anchor and turns the anchor's arrow icon while the
        // popup is open. The click handlers always reset popupWindow to null first, so a new popup
        // is built each time, as wide as the anchor.
        View viewMore = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView listviewPopuwindow = viewMore.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, listStr);
        listviewPopuwindow.setAdapter(litviewAdapter);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(viewMore, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Caps the popup at five item heights so longer lists scroll. The first item is
            // measured with an unspecified spec to get its natural height, e.g. 40px items and 8
            // entries give a 200px popup.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listviewPopuwindow);
                listItem.measure(0, 0);
                int listItemHeight = listItem.getMeasuredHeight();
                int popupHeight = listItemHeight * 5;
                popupWindow.setHeight(popupHeight);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

        // tag 1 仓库 2仓位
        switch (popuTag) {
            case 1:
                warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setCompoundDrawables(null, null, nav_up, null);
                break;
            case 2:
                warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setCompoundDrawables(null, null, nav_up, null);
                break;
        }
        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // tag 1 仓库 2仓位
                switch (popuTag) {
                    // Works because listStr was built in warehouselist order. The old position is
                    // cleared, since it belongs to the previous warehouse, and the new warehouse's
                    // limit and positions are loaded without preselection.
                    case 1:
                        warehouseLayoutBean.setWarehouseId(warehouselist.get(position).getId());
                        warehouseLayoutBean.setWarehouseName(warehouselist.get(position).getWarehouseName());
                        warehouseLayoutBean.getViewHolderWarehouse().tvMorePositionNum.setText(String.valueOf(warehouselist.get(position).getPartPositionCount()));
                        warehouseLayoutBean.setMaxPositionNum(warehouselist.get(position).getPartPositionCount());
                        warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(warehouselist.get(position).getWarehouseName());
                        warehouseLayoutBean.setPositionId(0);
                        warehouseLayoutBean.setPositionName("");
                        warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText("");
                        getMorePositionInfo(warehouselist.get(position).getId(), warehouselist.get(position).getPartPositionCount(), warehouseLayoutBean, false);
                        break;
                    // Index maps into positionNewsList, matching the order used to build the
                    // entries. The text is set the same way as the popup entry, with the stock
                    // suffix shown through Html.fromHtml.
                    case 2:
                        warehouseLayoutBean.setPositionName(warehouseLayoutBean.positionNewsList.get(position).getPositionName());
                        warehouseLayoutBean.setPositionId(warehouseLayoutBean.positionNewsList.get(position).getPositionId());
                        String positionValue = warehouseLayoutBean.positionNewsList.get(position).getPositionName();
                        if (warehouseLayoutBean.positionNewsList.get(position).isNews()) {
                            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(positionValue + "(新选)");
                        } else {
                            String showStr = warehouseLayoutBean.positionNewsList.get(position).getPositionName() +
                                    String.format(positionNameShow, "(库" + (warehouseLayoutBean.positionNewsList.get(position).getAmount() + warehouseLayoutBean.positionNewsList.get(position).getDefectiveAmount()) + ")");
                            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(Html.fromHtml(showStr));
                        }
                        break;
                }
                // Dismissing fires the listener below, which restores the arrow icon. The field is
                // then cleared so the next open builds a fresh popup.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                // Uses popuTag at dismiss time; it cannot change while this popup is open, because
                // opening another popup first goes through a click handler.
                switch (popuTag) {
                    case 1:
                        warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setCompoundDrawables(null, null, nav_up, null);
                        break;
                    case 2:
                        warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setCompoundDrawables(null, null, nav_up, null);
                        break;
                }
            }
        });
    }

    /**
     * Adapter for the dropdown list. Every string passes through Html.fromHtml, so the colored
     * stock suffix is shown in color. A new item view is inflated on every call, and getItem
     * returns the position, not the string.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context; //声明一个上下文对象
        private List<String> list;

        //Adapter的构造方法，参数是上下文对象和数据类的集合对象
        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }


        //返回每个条目的界面
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(Html.fromHtml(list.get(position)));
            return view;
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
    }


    /**
     * Views of one row, bound with ButterKnife. The row's iv_add_set is its remove button, set in
     * addWarehouseLayout, and is separate from the activity's add button.
     */
    static class ViewHolderWarehouse {
        @BindView(R.id.tv_warehouse_1)
        TextView tvWarehouse1;
        @BindView(R.id.tv_more_position_num)
        TextView tvMorePositionNum;
        @BindView(R.id.iv_select_position_1)
        ImageView ivSelectPosition1;
        @BindView(R.id.tv_position_name_1)
        TextView tvPositionName1;
        @BindView(R.id.ccl_nurmal_num_1)
        CarCountLayout cclNurmalNum1;
        @BindView(R.id.iv_add_set)
        ImageView ivAddSet;

        ViewHolderWarehouse(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 存放 每行仓库的 view数据 方便取用
     */
    private class WarehouseLayoutBean {
        private View view;
        private ViewHolderWarehouse viewHolderWarehouse;
        private long id;
        private int positionId, warehouseId, maxPositionNum;
        private String warehouseName, positionName;
        /**
         * Positions loaded for the row's warehouse, plus at most one picker choice marked new and
         * put first. The same object is shared with the popups and onActivityResult.
         */
        private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getMaxPositionNum() {
            return maxPositionNum;
        }

        public void setMaxPositionNum(int maxPositionNum) {
            this.maxPositionNum = maxPositionNum;
        }

        public List<MorePositionInfoVO.ContentBean> getPositionNewsList() {
            return positionNewsList;
        }

        public void setPositionNewsList(List<MorePositionInfoVO.ContentBean> positionNewsList) {
            this.positionNewsList = positionNewsList;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public ViewHolderWarehouse getViewHolderWarehouse() {
            return viewHolderWarehouse;
        }

        public void setViewHolderWarehouse(ViewHolderWarehouse viewHolderWarehouse) {
            this.viewHolderWarehouse = viewHolderWarehouse;
        }


        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 150:
                if (resultCode == RESULT_OK) {
                    if (data != null && warehouseSelectPostion != -1) {
                        int positionId = data.getIntExtra("positionId", 0);
                        String positionName = data.getStringExtra("positionName");
                        WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(warehouseSelectPostion);
                        boolean hava = false;
                        // Walks backwards so that removing earlier new entries does not skip the
                        // ones not yet checked.
                        for (int a = warehouseLayoutBean.getPositionNewsList().size() - 1; a >= 0; a--) {
                            if (warehouseLayoutBean.getPositionNewsList().get(a).isNews()) {
                                warehouseLayoutBean.getPositionNewsList().remove(a);
                            } else {
                                if (warehouseLayoutBean.getPositionNewsList().get(a).getPositionId() == positionId) {
                                    hava = true;
                                }
                            }
                        }
                        if (!hava) {
                            MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                            contentBean.setPositionId(positionId);
                            contentBean.setPositionName(positionName);
                            contentBean.setNews(true);
                            warehouseLayoutBean.getPositionNewsList().add(0, contentBean);
                            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(positionName + "(新选)");
                        } else {
                            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(positionName);
                        }
                        warehouseLayoutBean.setPositionName(positionName);
                        warehouseLayoutBean.setPositionId(positionId);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_order_detail_multiple_warehouse);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * One row as exchanged with the caller. Gson maps these field names to the JSON keys, in both
     * the "WarehouseList" input and the "list" result, so renaming a field changes that format.
     */
    public static class WarehouseBean {
        int WarehouseId;
        String WarehouseName;
        String PositionName;
        int PositionId;
        int Count;

        public int getCount() {
            return Count;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setCount(int count) {
            Count = count;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }
}
