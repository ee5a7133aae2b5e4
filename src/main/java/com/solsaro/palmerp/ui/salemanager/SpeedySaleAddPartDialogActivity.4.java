/*
 * Loads the stock of one part at every warehouse position and picks the position and package point
 * that a quick-sale add-part dialog starts with. One request sends the part, brand, merchant and
 * user, plus a department when sales are limited to the default warehouse. The callback drops
 * positions with nothing available and groups the rest by warehouse. It orders them into
 * positionNewsList, by warehouse and then by position type or available quantity. It then matches
 * the part's current position or warehouse, writes the counts and names into the views, and
 * updates the part's position and warehouse fields in place.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BrandPartInventoryItemListVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import api.WarehouseApi;

import callback.ApiCallback;
import net.ApiCall;
import net.ApiResponse;

/**
 * Dialog activity for adding a part to a quick sale. The bound views, the part in contentBean and
 * the flag fields below are all read and written by the inventory callback in
 * getPartWarehouseList, so the flags must hold their final values before that request is sent.
 */
public class SpeedySaleAddPartDialogActivity extends BaseActivity {

    /**
     * Count input; its current value is passed to editUrgentNum once the available quantity at the
     * chosen position has been recomputed.
     */
    @BindView(R.id.ccl_edit_num)
    CarCountLayout cclEditNum;
    /**
     * Set to getAmount minus getAmountLock of the matched row (or the defective pair), or to "0"
     * when nothing matches.
     */
    @BindView(R.id.tv_zong_amount)
    TextView tvZongAmount;
    /**
     * Set to the matched row's in-warehouse amount minus its in-warehouse lock (or the defective
     * pair), or to "0" when nothing matches.
     */
    @BindView(R.id.tv_ben_amount)
    TextView tvBenAmount;
    /**
     * Shows "warehouse>>position" with the position's available count, and in the processManager
     * path also the warehouse's available count after the warehouse name.
     */
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    /**
     * Cleared only when the response holds no usable positions and the part has no position id.
     */
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    /**
     * Shows the chosen package point's name whenever packagePointId is set from a matched row.
     */
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    /**
     * Always written together with tvPackagePointName and holds the same name.
     */
    @BindView(R.id.tv_warehouse_send)
    TextView tvWarehouseSend;

    /**
     * Part being added; its warehouse and position ids decide which row is matched, and the
     * callback overwrites its id and name fields with the match or with 0 and "".
     */
    private ContractCanAddPartListBean.ContentBean contentBean;
    /**
     * Chooses between the two ordering and selection paths in the callback. The true path ranks
     * warehouses by available quantity and shows warehouse-level availability in the label.
     */
    private boolean processManager;
    /**
     * Only read here: searched by id to find a row's fixed package point when the row is not
     * itself a delivery warehouse.
     */
    private List<UserWareHouseVO.ContentBean> packagePointList = new ArrayList<>();
    /**
     * Set only together with detaultPackagePointId and always to the same value: the row's own
     * warehouse id or a matching package point id.
     */
    private long packagePointId;
    private long detaultPackagePointId;
    private List<String> list = new ArrayList<>();
    /*是否是次品 true是 false 否*/
    private boolean isCanci = false;
    /**
     * Available quantity at the selected position (in-position amount minus in-position lock). It
     * is reset to 0 when no position can be selected in the non-processManager path.
     */
    private int positionStore = 0;
    /**
     * When true, the request also carries the department looked up from the logged-in user's
     * phone.
     */
    private boolean isOnlySaleDefaultWarehousePart;
    /**
     * When true, a matched row also sets the package point fields and views; otherwise they are
     * left as they were.
     */
    private boolean isMulPackagePoint;
    /**
     * Ordered position rows built from the latest successful response. It is cleared at the start
     * of each successful callback, so rows never pile up across requests.
     */
    private List<BrandPartInventoryItemListVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * Comma-separated list of position types. When non-empty, it sets the group order of positions
     * inside each warehouse in the processManager path.
     */
    private String positionSortRule;

    /**
     * Pairs one warehouse's position rows with that warehouse's available quantity, so warehouses
     * can be sorted by quantity as whole groups.
     */
    class PartWarehouseBean {
        private int num;
        private List<BrandPartInventoryItemListVO.ContentBean> positionList;

        public int getNum() {
            return num;
        }

        public List<BrandPartInventoryItemListVO.ContentBean> getPositionList() {
            return positionList;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPositionList(List<BrandPartInventoryItemListVO.ContentBean> positionList) {
            this.positionList = positionList;
        }
    }


    /**
     * Posts the part, brand, merchant and user ids, and sometimes a department, to the inventory
     * endpoint. The asynchronous callback does all further work: it fills positionNewsList and
     * sets the dialog's selection. An empty onFailure means a network error changes nothing.
     */
    private void getPartWarehouseList() {
        Map<String, Object> map = new HashMap<>();

        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("MerchantId", LoginUtil.getMchId(SpeedySaleAddPartDialogActivity.this));
        map.put("UserId", LoginUtil.getUserId(SpeedySaleAddPartDialogActivity.this));

        // The department id is looked up from the logged-in phone number and added only in this
        // mode, so the other mode sends no department key at all.
        if (isOnlySaleDefaultWarehousePart) {
            String phone = LoginUtil.getPhone(SpeedySaleAddPartDialogActivity.this);
            map.put("DepartmentId", LoginUtil.getUserDepartment(phone));
        }

        // The map is wrapped with a header and turned into a request body before the call.
        // Everything below runs later in the callback, not before this method returns.
        requestEnqueue(true, initApiPcNormal(WarehouseApi.class).getBrandPartInventoryItems(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new ApiCallback<BrandPartInventoryItemListVO>() {
            @Override
            public void onResponse(ApiCall<BrandPartInventoryItemListVO> call, ApiResponse<BrandPartInventoryItemListVO> response) {
                // Only status "1" with non-null content counts as data. Any other outcome goes to
                // the final else branch, which shows zero counts.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    positionNewsList.clear();
                    List<BrandPartInventoryItemListVO.ContentBean> positionList = new ArrayList<>();
                    positionList.addAll(response.body().getContent());
                    // Walks backwards so that remove(p) does not shift rows still to be checked.
                    // Only a difference of exactly 0 is dropped. For example, in-position 5 with
                    // lock 5 is removed, while 5 with lock 2 (3 available) stays.
                    for (int p = positionList.size() - 1; p >= 0; p--) {
                        int differ;
                        if (!isCanci) {
                            differ = positionList.get(p).getAmountInPosition() - positionList.get(p).getAmountLockInPosition();
                        } else {
                            differ = positionList.get(p).getDefectiveAmountInPosition() - positionList.get(p).getDefectiveAmountLockInPosition();
                        }
                        if (differ == 0) {
                            positionList.remove(p);
                        }
                    }

                    // A LinkedHashMap keeps warehouses in the order they first appear in the
                    // response, which is the order the non-processManager path later walks them.
                    Map<Integer, List<BrandPartInventoryItemListVO.ContentBean>> storeHouseMap = new LinkedHashMap<>();
                    for (int i = 0; i < positionList.size(); i++) {
                        // Groups rows by warehouse id. The first row of a warehouse creates its
                        // list and later rows are appended, keeping response order inside each
                        // group.
                        if (storeHouseMap.get(positionList.get(i).getWarehouseId()) != null) {
                            storeHouseMap.get(positionList.get(i).getWarehouseId()).add(positionList.get(i));
                        } else {
                            List<BrandPartInventoryItemListVO.ContentBean> newsList = new ArrayList<>();
                            newsList.add(positionList.get(i));
                            storeHouseMap.put(positionList.get(i).getWarehouseId(), newsList);
                        }
                    }
                    if (processManager) {
                        // This local name hides the contentBean field inside this block. That is
                        // why the part itself is reached through the qualified
                        // SpeedySaleAddPartDialogActivity.this.contentBean.
                        PartWarehouseBean contentBean = new PartWarehouseBean();
                        List<PartWarehouseBean> otherContentBean = new ArrayList<>();
                        for (Integer key : storeHouseMap.keySet()) {
                            List<BrandPartInventoryItemListVO.ContentBean> wareNewsList
                                    = storeHouseMap.get(key);
                            int differHouseNum;
                            if (!isCanci) {
                                // Warehouse-level amount and lock are taken from the group's first
                                // row, which relies on every row of a warehouse carrying the same
                                // warehouse totals.
                                differHouseNum = wareNewsList.get(0).getAmountInWarehouse()
                                        - wareNewsList.get(0).getAmountLockInWarehouse();
                            } else {
                                differHouseNum = wareNewsList.get(0).getDefectiveAmountInWarehouse()
                                        - wareNewsList.get(0).getDefectiveAmountLockInWarehouse();
                            }
                            // Every warehouse except the part's current one becomes an entry for
                            // sorting. The part's own warehouse is held apart in the local
                            // contentBean so it can be put first.
                            if (key != SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId()) {
                                PartWarehouseBean contentBean1 = new PartWarehouseBean();
                                contentBean1.setPositionList(wareNewsList);
                                contentBean1.setNum(differHouseNum);
                                otherContentBean.add(contentBean1);
                                continue;
                            }
                            contentBean.setPositionList(wareNewsList);
                            contentBean.setNum(differHouseNum);
                        }

                        Collections.sort(otherContentBean, new Comparator<PartWarehouseBean>() {
                            @Override
                            public int compare(PartWarehouseBean o1, PartWarehouseBean o2) {
                                // Sorts descending by available quantity. For example, warehouses
                                // with 3, 10 and 7 end up ordered 10, 7, 3.
                                return o2.getNum() - o1.getNum();
                            }
                        });
                        // The part's warehouse goes to the front only if it had positions left
                        // after filtering. Otherwise the list holds just the other warehouses,
                        // largest stock first.
                        if (contentBean.getPositionList() != null) {
                            otherContentBean.add(0, contentBean);
                        }
                        for (int k = 0; k < otherContentBean.size(); k++) {
                            List<BrandPartInventoryItemListVO.ContentBean> newsList
                                    = otherContentBean.get(k).getPositionList();
                            // With a rule such as "A,B", positions of type A form the first group
                            // and B the second. Types not in the rule form a last group. Rows of
                            // types B, C, A therefore give groups [A], [B], [C]. Each group is
                            // handed to setGroupPositionList, and this branch adds nothing to
                            // positionNewsList itself.
                            if (!TextUtils.isEmpty(positionSortRule)) {
                                String[] split = positionSortRule.split(",");
                                Map<String, List<BrandPartInventoryItemListVO.ContentBean>>
                                        groupMap = new LinkedHashMap<>();
                                List<BrandPartInventoryItemListVO.ContentBean>
                                        noMatchGroupList = new ArrayList<>();
                                for (int s = 0; s < split.length; s++) {
                                    // Groups are created in rule order, so a type named twice in
                                    // the rule keeps its first place and just gets a fresh empty
                                    // list.
                                    groupMap.put(split[s], new ArrayList<>());
                                }
                                for (int s = 0; s < newsList.size(); s++) {
                                    // A type not named in the rule gets null here and goes to
                                    // noMatchGroupList, which is always added last.
                                    if (groupMap.get(newsList.get(s).getPositionType()) != null) {
                                        groupMap.get(newsList.get(s).getPositionType()).add(newsList.get(s));
                                    } else {
                                        noMatchGroupList.add(newsList.get(s));
                                    }
                                }
                                List<List<BrandPartInventoryItemListVO.ContentBean>>
                                        allGroupList = new ArrayList<>();
                                for (List<BrandPartInventoryItemListVO.ContentBean> list
                                        : groupMap.values()) {
                                    allGroupList.add(list);
                                }
                                // The unmatched group is added even when empty, so
                                // setGroupPositionList always gets one call per rule entry plus
                                // one more.
                                allGroupList.add(noMatchGroupList);

                                for (int m = 0; m < allGroupList.size(); m++) {
                                    setGroupPositionList(allGroupList.get(m));
                                }
                            } else {
                                // Without a rule, positions inside the warehouse are sorted by
                                // available quantity, largest first, using the defective fields
                                // when isCanci is true.
                                Collections.sort(newsList, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                                    @Override
                                    public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {
                                        int num1;
                                        int num2;
                                        if (!isCanci) {
                                            num1 = o2.getAmountInPosition() - o2.getAmountLockInPosition();
                                            num2 = o1.getAmountInPosition() - o1.getAmountLockInPosition();
                                        } else {
                                            num1 = o2.getDefectiveAmountInPosition()
                                                    - o2.getDefectiveAmountLockInPosition();
                                            num2 = o1.getDefectiveAmountInPosition()
                                                    - o1.getDefectiveAmountLockInPosition();
                                        }
                                        // num1 belongs to o2 and num2 to o1, so the result is
                                        // descending. For example, o1 with 2 and o2 with 6 gives
                                        // 4, which puts o2 first.
                                        return num1 - num2;
                                    }
                                });

                                // Appended warehouse by warehouse in the sorted order, so
                                // positionNewsList runs part's warehouse first, then others by
                                // falling stock.
                                positionNewsList.addAll(newsList);
                            }
                        }
                    } else {
                        for (Integer key : storeHouseMap.keySet()) {
                            List<BrandPartInventoryItemListVO.ContentBean> wareNewsList = storeHouseMap.get(key);
                            // Each warehouse's positions are sorted by normal available quantity
                            // (in-position minus lock), largest first. This comparator never reads
                            // the defective fields.
                            Collections.sort(wareNewsList, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                                @Override
                                public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {

                                    return (o2.getAmountInPosition() - o2.getAmountLockInPosition()) - (o1.getAmountInPosition() - o1.getAmountLockInPosition());
                                }
                            });
                            // Warehouses are appended in first-appearance order from the response,
                            // not ranked by stock as in the processManager path.
                            positionNewsList.addAll(wareNewsList);
                        }
                    }

                    if (!processManager) {
                        // A part that already has a position is matched by position id. The loop
                        // does not break, so when several rows share that id the last one sets the
                        // views. When none matches, nothing is reset.
                        if (SpeedySaleAddPartDialogActivity.this.contentBean.getPositionId() != 0) {

                            for (int i = 0; i < positionNewsList.size(); i++) {
                                if (positionNewsList.get(i).getPositionId() == contentBean.getPositionId()) {
                                    if (!isCanci) {
                                        // Three figures come from the same row: the position's
                                        // available quantity is kept in positionStore, the
                                        // warehouse's available quantity goes to tvBenAmount, and
                                        // the overall available quantity goes to tvZongAmount.
                                        positionStore = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                                        tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse()));
                                        tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()));
                                    } else {
                                        positionStore = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                                        tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse()));
                                        tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock()));
                                    }

                                    tvWareHouseName.setText(positionNewsList.get(i).getWarehouseName() + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + positionStore + ")");
                                    // Called with the matched row after its quantities are shown.
                                    showMaxSaleNum(positionNewsList.get(i));

                                    // A delivery row makes its own warehouse the package point.
                                    // Otherwise its fixed package point id is looked up in
                                    // packagePointList. When the lookup finds nothing, the package
                                    // point id, the default id and both views keep their earlier
                                    // values.
                                    if (isMulPackagePoint) {
                                        if (positionNewsList.get(i).isDelivery()) {
                                            packagePointId = positionNewsList.get(i).getWarehouseId();
                                            tvPackagePointName.setText(positionNewsList.get(i).getWarehouseName());
                                            detaultPackagePointId = positionNewsList.get(i).getWarehouseId();
                                            tvWarehouseSend.setText(positionNewsList.get(i).getWarehouseName());
                                        } else {
                                            for (int j = 0; j < packagePointList.size(); j++) {
                                                if (positionNewsList.get(i).getFixedPackagePointId() == packagePointList.get(j).getId()) {
                                                    packagePointId = packagePointList.get(j).getId();
                                                    tvPackagePointName.setText(packagePointList.get(j).getWarehouseName());
                                                    detaultPackagePointId = packagePointList.get(j).getId();
                                                    tvWarehouseSend.setText(packagePointList.get(j).getWarehouseName());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            // No positions are left after filtering, so the position is cleared
                            // but the part's warehouse id and name are kept.
                            if (positionNewsList.size() == 0) {
                                positionStore = 0;
                                tvPositionName.setText("");
                                contentBean.setPositionId(0);
                                contentBean.setPositionName("");
                                tvBenAmount.setText("0");
                                tvZongAmount.setText("0");
                            } else {
                                // The part has a warehouse but no position, so the first row of
                                // that warehouse is taken. With the sort above, that is the
                                // position with the most normal stock in that warehouse.
                                if (SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId() != 0) {
                                    for (int i = 0; i < positionNewsList.size(); i++) {
                                        if (SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId() == positionNewsList.get(i).getWarehouseId()) {
                                            // The chosen position is written back into the part,
                                            // so later reads of its position id see this row.
                                            SpeedySaleAddPartDialogActivity.this.contentBean.setPositionId(positionNewsList.get(i).getPositionId());
                                            SpeedySaleAddPartDialogActivity.this.contentBean.setPositionName(positionNewsList.get(i).getPositionName());
                                            if (!isCanci) {
                                                positionStore = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                                                tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse()));
                                                tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()));
                                            } else {
                                                positionStore = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                                                tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse()));
                                                tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock()));
                                            }
                                            tvWareHouseName.setText(positionNewsList.get(i).getWarehouseName() + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + positionStore + ")");
                                            showMaxSaleNum(positionNewsList.get(i));
                                            if (isMulPackagePoint) {
                                                if (positionNewsList.get(i).isDelivery()) {
                                                    packagePointId = positionNewsList.get(i).getWarehouseId();
                                                    tvPackagePointName.setText(positionNewsList.get(i).getWarehouseName());
                                                    detaultPackagePointId = positionNewsList.get(i).getWarehouseId();
                                                    tvWarehouseSend.setText(positionNewsList.get(i).getWarehouseName());
                                                } else {
                                                    for (int j = 0; j < packagePointList.size(); j++) {
                                                        if (positionNewsList.get(i).getFixedPackagePointId() == packagePointList.get(j).getId()) {
                                                            packagePointId = packagePointList.get(j).getId();
                                                            tvPackagePointName.setText(packagePointList.get(j).getWarehouseName());
                                                            detaultPackagePointId = packagePointList.get(j).getId();
                                                            tvWarehouseSend.setText(packagePointList.get(j).getWarehouseName());
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // a matching warehouse ends the response handling here
                                            return;
                                        }
                                    }
                                    // Reached only when no row belongs to the part's warehouse.
                                    // Both the warehouse and the position are cleared, and
                                    // positionStore keeps whatever value it had.
                                    tvBenAmount.setText("0");
                                    tvZongAmount.setText("0");
                                    contentBean.setPositionId(0);
                                    contentBean.setPositionName("");
                                    contentBean.setWarehouseId(0);
                                    contentBean.setWarehouseName("");
                                } else {
                                    // Neither a position nor a warehouse is set on the part, so
                                    // both are cleared and the counts are shown as zero.
                                    tvBenAmount.setText("0");
                                    tvZongAmount.setText("0");
                                    contentBean.setWarehouseId(0);
                                    contentBean.setWarehouseName("");
                                    contentBean.setPositionId(0);
                                    contentBean.setPositionName("");
                                }
                            }
                        }
                        // Runs after every non-processManager outcome except a warehouse match.
                        // The current count is passed to editUrgentNum after positionStore and the
                        // views have been updated.
                        editUrgentNum(cclEditNum.getCountValue());
                    } else {
                        if (positionNewsList.size() > 0) {
                            // In the processManager path, only the part's warehouse is used for
                            // matching, even if a position id is already set. The first row of
                            // that warehouse is selected.
                            if (SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId() != 0) {
                                boolean isHaveThisWareHouse = false;
                                for (int i = 0; i < positionNewsList.size(); i++) {
                                    if (SpeedySaleAddPartDialogActivity.this.contentBean.getWarehouseId() == positionNewsList.get(i).getWarehouseId()) {
                                        SpeedySaleAddPartDialogActivity.this.contentBean.setPositionId(positionNewsList.get(i).getPositionId());
                                        SpeedySaleAddPartDialogActivity.this.contentBean.setPositionName(positionNewsList.get(i).getPositionName());
                                        isHaveThisWareHouse = true;
                                        // The warehouse's available quantity shown in the label is
                                        // the same value written to tvBenAmount.
                                        int differPackageNum;
                                        if (!isCanci) {
                                            differPackageNum = positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse();
                                            positionStore = positionNewsList.get(i).getAmountInPosition() - positionNewsList.get(i).getAmountLockInPosition();
                                            tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getAmountInWarehouse() - positionNewsList.get(i).getAmountLockInWarehouse()));
                                            tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()));
                                        } else {
                                            differPackageNum = positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse();
                                            positionStore = positionNewsList.get(i).getDefectiveAmountInPosition() - positionNewsList.get(i).getDefectiveAmountLockInPosition();
                                            tvBenAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmountInWarehouse() - positionNewsList.get(i).getDefectiveAmountLockInWarehouse()));
                                            tvZongAmount.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmount() - positionNewsList.get(i).getDefectiveAmountLock()));
                                        }
                                        // For example, 12 available in the warehouse and 4 at the
                                        // position gives "warehouse(可售：12)>>position(可售：4)".
                                        tvWareHouseName.setText(positionNewsList.get(i).getWarehouseName() + "(可售：" + differPackageNum + ")" + ">>" + positionNewsList.get(i).getPositionName() + "(可售：" + positionStore + ")");
                                        showMaxSaleNum(positionNewsList.get(i));
                                        if (isMulPackagePoint) {
                                            if (positionNewsList.get(i).isDelivery()) {
                                                packagePointId = positionNewsList.get(i).getWarehouseId();
                                                tvPackagePointName.setText(positionNewsList.get(i).getWarehouseName());
                                                tvWarehouseSend.setText(positionNewsList.get(i).getWarehouseName());
                                                detaultPackagePointId = positionNewsList.get(i).getWarehouseId();
                                            } else {
                                                for (int j = 0; j < packagePointList.size(); j++) {
                                                    if (positionNewsList.get(i).getFixedPackagePointId() == packagePointList.get(j).getId()) {
                                                        packagePointId = packagePointList.get(j).getId();
                                                        tvPackagePointName.setText(packagePointList.get(j).getWarehouseName());
                                                        tvWarehouseSend.setText(packagePointList.get(j).getWarehouseName());
                                                        detaultPackagePointId = packagePointList.get(j).getId();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Stops at the first row of the warehouse, so
                                        // isHaveThisWareHouse stays true and the clearing below is
                                        // skipped.
                                        break;
                                    }
                                }
                                // No row belongs to the part's warehouse, so the part's warehouse
                                // and position are both cleared.
                                if (!isHaveThisWareHouse) {
                                    tvBenAmount.setText("0");
                                    tvZongAmount.setText("0");
                                    contentBean.setPositionId(0);
                                    contentBean.setPositionName("");
                                    contentBean.setWarehouseId(0);
                                    contentBean.setWarehouseName("");
                                }
                            } else {
                                tvBenAmount.setText("0");
                                tvZongAmount.setText("0");
                                contentBean.setWarehouseId(0);
                                contentBean.setWarehouseName("");
                                contentBean.setPositionId(0);
                                contentBean.setPositionName("");
                            }
                        } else {
                            // An empty list clears only the position here. The part's warehouse id
                            // and name are kept, and editUrgentNum is not called in this path.
                            tvBenAmount.setText("0");
                            tvZongAmount.setText("0");
                            contentBean.setPositionId(0);
                            contentBean.setPositionName("");
                        }
                    }
                } else {
                    // For an unsuccessful status or missing content, only the non-processManager
                    // path resets positionStore and calls editUrgentNum again. Both paths show
                    // zero counts.
                    if (!processManager) {
                        positionStore = 0;
                        editUrgentNum(cclEditNum.getCountValue());
                    }
                    tvBenAmount.setText("0");
                    tvZongAmount.setText("0");
                }
            }

            // Left empty, so a network failure leaves positionNewsList, positionStore, the part's
            // fields and all views as they were.
            @Override
            public void onFailure(ApiCall<BrandPartInventoryItemListVO> call, Throwable t) {

            }
        });
    }

}
