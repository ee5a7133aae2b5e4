/*
 * Builds a search screen for parts that can go onto a purchase return: the user filters by name,
 * part number, spec, manufacturer code, standard, contract number, warehouse, shelf and date
 * range, and results page into an XRecyclerView. ReturnType picks the request pair: "D043001" uses
 * initData with initDataCount, and any other value uses initDataNo with initDataCountNo. Refresh
 * resets pageNum to 1 and fetches both the page and the total count, while load-more only fetches
 * the next page. Tapping a row that has stock opens PurchaseReturnAddPartActivity, and the append
 * dialog posts through addFU. hasEdit records that something was added, so closing hands RESULT_OK
 * back to the caller.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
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
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchaseReturnSearchPartListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.PurchaseReturnSearchAddFuDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

/**
 * The screen assumes ButterKnife has bound every view below before initUI runs, since initUI
 * attaches listeners to them directly.
 */
public class PurchaseReturnSearchPartActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_del_part_full_name)
    ImageView ivDelPartFullName;
    @BindView(R.id.ll_full_search)
    LinearLayout llFullSearch;
    @BindView(R.id.edit_part_full_name)
    EditText editPartFullName;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_manufacturer_num_show)
    TextView tvManufacturerNumShow;
    @BindView(R.id.edit_manufacturer_num)
    EditText editManufacturerNum;
    @BindView(R.id.iv_del_manufacturer_num)
    ImageView ivDelManufacturerNum;
    @BindView(R.id.tv_part_standard_show)
    TextView tvPartStandardShow;
    @BindView(R.id.edit_part_standard)
    EditText editPartStandard;
    @BindView(R.id.iv_del_part_standard)
    ImageView ivDelPartStandard;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.edit_sale_num)
    EditText editSaleNum;
    @BindView(R.id.iv_del_sale_num)
    ImageView ivDelSaleNum;
    @BindView(R.id.tv_warehouse_name_show)
    TextView tvWarehouseNameShow;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.lly_sale_date)
    LinearLayout llySaleDate;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_position_name)
    ImageView ivDelPositionName;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_append_btn)
    TextView tvAppendBtn;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    /**
     * Recreated on each showPopuWindow call over the shared list field, so it always shows the
     * entries rebuilt just before the popup opens.
     */
    private LitviewAdapter adapter;

    /**
     * PackagePointId, PackagePointType, ContractType, ReturnType and IsShared come from the
     * launching intent and are passed on unchanged to the add-part screen; ContractType is also
     * sent in every query.
     */
    private long PackagePointId;
    private String saleEndDate;
    private String saleStartDate;

    private String PackagePointType;
    private String ContractType;
    /**
     * Selects the query pair in the refresh and load-more callbacks, and "D043005" hides the
     * contract number, date and checkbox filters.
     */
    private String ReturnType;

    /**
     * Built in initUI over contentBeanList itself, so the request callbacks only need to mutate
     * that list and call notifyDataSetChanged.
     */
    private PurchaseReturnSearchPartAdapter purchaseReturnSearchPartAdapter;
    /**
     * Holds every loaded page in order; page 1 clears it and later pages append. It can also start
     * pre-filled from the intent bundle.
     */
    private List<PurchaseReturnSearchPartListVO.Content> contentBeanList = new ArrayList<>();
    /**
     * Set after a successful append or a confirmed add-part result; the close button, back button
     * and hardware back key all return RESULT_OK only when this is true.
     */
    private boolean hasEdit = false;
    /**
     * Supplier id sent as AssId only by the "D043001" queries; orderId is sent as ContractId when
     * appending.
     */
    private long assId;
    private long orderId;
    /**
     * One-based page index: onRefresh sets it to 1 and onLoadMore increments it before the
     * request, so the first load-more asks for page 2.
     */
    private int pageNum;
    /**
     * Zero means no warehouse is chosen, and it is sent as zero in that case; the shelf picker
     * refuses to open while it is zero.
     */
    private int wareHouseId;
    /**
     * Zero means no shelf; it is cleared whenever the warehouse changes or is cleared, so a shelf
     * never outlives its warehouse.
     */
    private int positionId;
    /**
     * Kept so a supplier chosen in ClientListActivity can be written back into it, and so addFU
     * can dismiss it after a successful add.
     */
    private PurchaseReturnSearchAddFuDialog purchaseReturnSearchAddFuDialog;
    /**
     * Only forwarded to the add-part screen; nothing here reads it otherwise.
     */
    private boolean isFromScan;
    private boolean IsShared;
    /**
     * Set to 1 when the popup lists warehouses; the item-click and icon-swap code acts only when
     * it is 1.
     */
    private int popuTag = 0;
    /**
     * Captured once when the activity is created, so both date pickers open on that day rather
     * than on a date picked earlier.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Both callers set this to null before calling showPopuWindow, so a fresh popup sized to the
     * anchor is built each time.
     */
    private PopupWindow popupWindow;
    /**
     * Popup rows: index 0 is the empty "no warehouse" entry, and index i (from 1) is the name of
     * wareHouseList entry i - 1.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Warehouses fetched once from the server; later taps on the warehouse field reuse this cache
     * instead of refetching.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();

    /**
     * Posts the fields gathered by the append dialog as a new purchase-return line on the current
     * contract, identified by orderId.
     */
    private void addFU(Map<String, Object> map) {
        // Writes ContractId into the caller's map, so the dialog's map is changed before it is
        // sent.
        map.put("ContractId", orderId);

        requestEnqueue(true,
                initApiPc(ErpApi.class).addPurchaseReturnItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        // An add counts as successful only when the HTTP call succeeds, the status
                        // is "1", content is present and its result equals 1; every other path
                        // shows the server message.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                if (response.body().getContent().getResult() == 1) {
                                    showToast("添加成功", true);
                                    // Marks the caller's data as changed, so leaving this screen
                                    // later returns RESULT_OK even though the add did not come
                                    // through the add-part screen.
                                    hasEdit = true;
                                    // The dialog stays open on failure so the user can correct the
                                    // input; it is closed only after a confirmed add.
                                    if (null != purchaseReturnSearchAddFuDialog && purchaseReturnSearchAddFuDialog.isShowing()) {
                                        purchaseReturnSearchAddFuDialog.dismiss();
                                    }
                                } else {
                                    showToast(response.body().getMessage(), false);
                                }
                            } else if (null != response.body()) {
                                showToast(response.body().getMessage(), false);
                            }
                        } else {
                            if (null != response.body()) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    // A network failure is silent here: no toast, and the dialog stays open.
                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Fetches the user's warehouses with argument "0", caches them, and opens the warehouse popup
     * once they arrive.
     */
    private void getWareHouseList() {
        requestEnqueue(true, initApi(UserAuthApi.class).getUserWarehouseList(String.valueOf(0)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // Only a non-empty result rebuilds the cache and the popup list; an empty one
                    // shows a no-permission toast and leaves the cache empty, so the next tap
                    // fetches again.
                    if (content.size() > 0) {
                        wareHouseList.clear();
                        popuTag = 1;
                        popupWindow = null;
                        list.clear();
                        // The blank first entry lets the user pick "no warehouse"; it shifts every
                        // warehouse one position down in the popup.
                        list.add("");
                        for (int i = 0; i < content.size(); i++) {
                            UserWareHouseVO.ContentBean contentBean = content.get(i);
                            wareHouseList.add(contentBean);
                            list.add(contentBean.getWarehouseName());
                        }
                        showPopuWindow(tvWarehouseName);
                    } else {
                        showToast("无仓库权限", false);
                    }
                } else {
                    if (null != response.body()) {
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
     * Queries one page for the "D043001" return type, including the supplier (AssId) and the
     * show-zero-returns checkbox, filtered by every field on the form.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("AssId", assId);
        map.put("BuyContractNo", editSaleNum.getText().toString());
        map.put("FullSearchText", editPartFullName.getText().toString());
        map.put("PartAliase", editPartName.getText().toString());
        map.put("PartNumber", editPartNum.getText().toString());
        // Brand is always sent empty; the form has no brand field.
        map.put("BrandName", "");
        map.put("ManufacturerNumber", editManufacturerNum.getText().toString());
        map.put("PartStandard", editPartStandard.getText().toString());
        map.put("Spec", editSpec.getText().toString());
        map.put("ContractType", ContractType);
        // Zero for warehouse or shelf is sent as-is when nothing is chosen.
        map.put("WarehouseId", wareHouseId);
        map.put("ShelfId", positionId);

        // An empty start date falls back to one year ago at 00:00:00, so the query
        // always sends a bounded range. Clearing a date sets the field to "", which takes this
        // branch.
        if (!TextUtils.isEmpty(saleStartDate)) {
            map.put("BeginContractDate", saleStartDate);
        } else {
            map.put("BeginContractDate", (LabelPrintHelper.getDateOneYearAgo() + " 00:00:00"));
        }

        // An empty end date falls back to LabelPrintHelper.getDayEndTime(), so with both dates
        // cleared the range runs from one year ago to that end time.
        if (!TextUtils.isEmpty(saleEndDate)) {
            map.put("EndContractDate", saleEndDate);
        } else {
            map.put("EndContractDate", LabelPrintHelper.getDayEndTime());
        }

        map.put("IsShowReturnZero", selectCheckBox.isChecked());
        map.put("PageIndex", (pageNum));
        // Page size is fixed at 20 here, but load-more is only turned off when a page comes back
        // empty, so a short page still allows one more request.
        map.put("PageSize", 20);

        requestEnqueue(true,
                initApiPc(ErpApi.class).getPurchaseReturnBrandPartListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PurchaseReturnSearchPartListVO>() {

                    @Override
                    public void onResponse(Call<PurchaseReturnSearchPartListVO> call, Response<PurchaseReturnSearchPartListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Only page 1 replaces the list; later pages append, which is why
                            // onRefresh must reset pageNum to 1 before calling this.
                            if (pageNum == 1) {
                                contentBeanList.clear();
                            }
                            if (response.body().getContent() != null) {
                                contentBeanList.addAll(response.body().getContent());
                            }

                            //没有返回数据时关闭加载更多
                            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                // XRecyclerView stops offering load-more after an empty page;
                                // onRefresh turns it back on.
                                recyclerview.setLoadingMoreEnabled(false);
                            }

                            purchaseReturnSearchPartAdapter.notifyDataSetChanged();
                            if (recyclerview != null) {
                                //结束刷新
                                recyclerview.loadMoreComplete();
                                recyclerview.refreshComplete();
                            }
                            // The empty image replaces the list only when no rows are loaded at
                            // all, so an empty later page still shows the rows from earlier pages.
                            if (contentBeanList.size() == 0) {
                                ivEmpty.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            } else {
                                ivEmpty.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (null != response.body()) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    // On network failure the loading indicators stop, but the list and pageNum
                    // stay as they were, so after a failed load-more the next attempt asks for the
                    // page after the failed one.
                    @Override
                    public void onFailure(Call<PurchaseReturnSearchPartListVO> call, Throwable t) {
                        if (recyclerview != null) {
                            //结束刷新
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Non-"D043001" page query: same form filters and date fallback as initData but without AssId
     * and IsShowReturnZero, plus a fixed set of flag values, sent to the advanced purchase part
     * search.
     */
    private void initDataNo() {

        Map<String, Object> map = new HashMap<>();
        map.put("FullSearchText", editPartFullName.getText().toString());
        map.put("BuyContractNo", editSaleNum.getText().toString());
        map.put("PartAliase", editPartName.getText().toString());
        map.put("PartNumber", editPartNum.getText().toString());
        map.put("BrandName", "");
        map.put("ManufacturerNumber", editManufacturerNum.getText().toString());
        map.put("PartStandard", editPartStandard.getText().toString());
        map.put("Spec", editSpec.getText().toString());
        map.put("ContractType", ContractType);
        map.put("WarehouseId", wareHouseId);
        map.put("ShelfId", positionId);

        if (!TextUtils.isEmpty(saleStartDate)) {
            map.put("BeginContractDate", saleStartDate);
        } else {
            map.put("BeginContractDate", (LabelPrintHelper.getDateOneYearAgo() + " 00:00:00"));
        }

        if (!TextUtils.isEmpty(saleEndDate)) {
            map.put("EndContractDate", saleEndDate);
        } else {
            map.put("EndContractDate", LabelPrintHelper.getDayEndTime());
        }

        // These flag values are constants and are not tied to any control on the screen; the
        // matching count query sends the same set so the total agrees with the paged rows.
        map.put("IsComboPart", "2");
        map.put("IsDisplayOrder", "2");
        map.put("IsDisplaySalePrice", "2");
        map.put("IsIncludeSubPart", true);
        map.put("IsNewProduct", "2");
        map.put("IsOriginalNumber", "2");
        map.put("IsQuickSeller", "2");
        map.put("IsRealStock", "2");
        map.put("IsIncludeSubPart", true);
        map.put("IsReplace", true);
        map.put("IsReplaceNumber", "2");
        map.put("IsUsed", "1");
        // Paging and list handling below match initData exactly, so both queries share
        // contentBeanList, pageNum and the load-more switch.
        map.put("PageIndex", (pageNum));
        map.put("PageSize", 20);

        requestEnqueue(true,
                initApiPc(ErpApi.class).advancedQueryBrandPartListForPurchase(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PurchaseReturnSearchPartListVO>() {

                    @Override
                    public void onResponse(Call<PurchaseReturnSearchPartListVO> call, Response<PurchaseReturnSearchPartListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (pageNum == 1) {
                                contentBeanList.clear();
                            }
                            if (response.body().getContent() != null) {
                                contentBeanList.addAll(response.body().getContent());
                            }

                            //没有返回数据时关闭加载更多
                            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }

                            purchaseReturnSearchPartAdapter.notifyDataSetChanged();
                            if (recyclerview != null) {
                                //结束刷新
                                recyclerview.loadMoreComplete();
                                recyclerview.refreshComplete();
                            }
                            if (contentBeanList.size() == 0) {
                                ivEmpty.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            } else {
                                ivEmpty.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (null != response.body()) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseReturnSearchPartListVO> call, Throwable t) {
                        if (recyclerview != null) {
                            //结束刷新
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Fetches the total row count for the "D043001" filters and shows it in tvCost; it is only
     * called from onRefresh, so load-more leaves the count unchanged.
     */
    private void initDataCount() {

        Map<String, Object> map = new HashMap<>();
        map.put("AssId", assId);
        map.put("FullSearchText", editPartFullName.getText().toString());
        map.put("BuyContractNo", editSaleNum.getText().toString());
        map.put("PartAliase", editPartName.getText().toString());
        map.put("PartNumber", editPartNum.getText().toString());
        map.put("BrandName", "");
        map.put("ManufacturerNumber", editManufacturerNum.getText().toString());
        map.put("PartStandard", editPartStandard.getText().toString());
        map.put("Spec", editSpec.getText().toString());
        map.put("ContractType", ContractType);
        map.put("WarehouseId", wareHouseId);
        map.put("ShelfId", positionId);

        if (!TextUtils.isEmpty(saleStartDate)) {
            map.put("BeginContractDate", saleStartDate);
        } else {
            map.put("BeginContractDate", (LabelPrintHelper.getDateOneYearAgo() + " 00:00:00"));
        }

        if (!TextUtils.isEmpty(saleEndDate)) {
            map.put("EndContractDate", saleEndDate);
        } else {
            map.put("EndContractDate", LabelPrintHelper.getDayEndTime());
        }
        // The filter map must match initData's, or the count would disagree with the rows listed.
        map.put("IsShowReturnZero", selectCheckBox.isChecked());
        // PageIndex 0 and PageSize 20 are sent although only the total count is read from the
        // response.
        map.put("PageIndex", 0);
        map.put("PageSize", 20);

        // Unlike the page query, this call passes false as the first argument to requestEnqueue.
        requestEnqueue(false,
                initApiPc(ErpApi.class).getPurchaseReturnBrandPartListByConditionPageCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<FinanceQuickCheckSummaryVO>() {

                    @Override
                    public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                // Only a successful response with content updates the count; any
                                // other result or a failure leaves the previous number on screen.
                                tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Count query paired with initDataNo, sending the same filters and fixed flags so the total
     * matches the listed rows.
     */
    private void initDataCountNo() {

        Map<String, Object> map = new HashMap<>();
        map.put("FullSearchText", editPartFullName.getText().toString());
        map.put("BuyContractNo", editSaleNum.getText().toString());
        map.put("PartAliase", editPartName.getText().toString());
        map.put("PartNumber", editPartNum.getText().toString());
        map.put("BrandName", "");
        map.put("ManufacturerNumber", editManufacturerNum.getText().toString());
        map.put("PartStandard", editPartStandard.getText().toString());
        map.put("Spec", editSpec.getText().toString());
        map.put("ContractType", ContractType);

        map.put("WarehouseId", wareHouseId);
        map.put("ShelfId", positionId);

        if (!TextUtils.isEmpty(saleStartDate)) {
            map.put("BeginContractDate", saleStartDate);
        } else {
            map.put("BeginContractDate", (LabelPrintHelper.getDateOneYearAgo() + " 00:00:00"));
        }

        if (!TextUtils.isEmpty(saleEndDate)) {
            map.put("EndContractDate", saleEndDate);
        } else {
            map.put("EndContractDate", LabelPrintHelper.getDayEndTime());
        }

        map.put("IsComboPart", "2");
        map.put("IsDisplayOrder", "2");
        map.put("IsDisplaySalePrice", "2");
        map.put("IsIncludeSubPart", true);
        map.put("IsNewProduct", "2");
        map.put("IsOriginalNumber", "2");
        map.put("IsQuickSeller", "2");
        map.put("IsRealStock", "2");
        map.put("IsIncludeSubPart", true);
        map.put("IsReplace", true);
        map.put("IsReplaceNumber", "2");
        map.put("IsUsed", "1");
        map.put("PageIndex", 0);
        map.put("PageSize", 20);

        requestEnqueue(false,
                initApiPc(ErpApi.class).advancedQueryBrandPartListForPurchasePageCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<FinanceQuickCheckSummaryVO>() {

                    @Override
                    public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                // Same rule as initDataCount: tvCost changes only on a successful
                                // response with content.
                                tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Reads the launch extras, wires every filter control, sets up the list and its
     * refresh/load-more callbacks, and adjusts the screen for the return type; it must run after
     * ButterKnife.bind.
     */
    private void initUI() {
        // Missing numeric extras default to 0 and missing strings to null; a null ReturnType takes
        // the non-"D043001" branch and the "with order" title.
        PackagePointId = getIntent().getLongExtra("PackagePointId", 0);
        assId = getIntent().getLongExtra("assId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        PackagePointType = getIntent().getStringExtra("PackagePointType");
        ContractType = getIntent().getStringExtra("ContractType");
        ReturnType = getIntent().getStringExtra("ReturnType");
        IsShared = getIntent().getBooleanExtra("IsShared",false);

        isFromScan = getIntent().getBooleanExtra("isFromScan", false);


        // A caller can hand in rows already found; they are shown without a request, load-more is
        // turned off and the count is just their number. The first refresh replaces them.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            List<PurchaseReturnSearchPartListVO.Content> contentList = (List<PurchaseReturnSearchPartListVO.Content>) bundle.getSerializable("contentBeanList");
            if (contentList != null && contentList.size() > 0) {
                contentBeanList.addAll(contentList);
                recyclerview.setLoadingMoreEnabled(false);
                tvCost.setText(String.valueOf(contentBeanList.size()));
            }
        }

        // The title-bar button acts as a close: it returns RESULT_OK only if something was added,
        // and otherwise finishes without setting a result.
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasEdit) {
                    Intent intent = new Intent();
                    PurchaseReturnSearchPartActivity.this.setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });

        // The labels are passed through PartNumberFormatter.spreadCharacters with width 4 so
        // labels of different lengths line up.
        tvManufacturerNumShow.setText(PartNumberFormatter.spreadCharacters("工厂码",4));
        tvWarehouseNameShow.setText(PartNumberFormatter.spreadCharacters("仓库",4));
        tvPartStandardShow.setText(PartNumberFormatter.spreadCharacters("规格",4));

        // Each text field below follows the same pattern: its delete icon shows only while the
        // field has text, and tapping the icon empties the field, which hides the icon again
        // through the watcher.
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editPartName.length() == 0) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartName.setText("");
            }
        });

        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editPartNum.length() == 0) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartNum.setText("");
            }
        });

        // The spec field is a TextView filled from PartSpecListActivity (request 400), so this
        // watcher only fires when the picked value is set or cleared.
        editSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSpec.length() == 0) {
                    ivDelSpec.setVisibility(View.GONE);
                } else {
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }
        });
        editSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseReturnSearchPartActivity.this, PartSpecListActivity.class);
                // Request code 400 is handled in onActivityResult, which copies the returned name
                // into editSpec.
                startActivityForResult(intent, 400);
            }
        });
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSpec.setText("");
            }
        });

        editManufacturerNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editManufacturerNum.length() == 0) {
                    ivDelManufacturerNum.setVisibility(View.GONE);
                } else {
                    ivDelManufacturerNum.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelManufacturerNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editManufacturerNum.setText("");
            }
        });

        editPartStandard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editPartStandard.length() == 0) {
                    ivDelPartStandard.setVisibility(View.GONE);
                } else {
                    ivDelPartStandard.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartStandard.setText("");
            }
        });

        editSaleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSaleNum.length() == 0) {
                    ivDelSaleNum.setVisibility(View.GONE);
                } else {
                    ivDelSaleNum.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelSaleNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSaleNum.setText("");
            }
        });

        // Uses the cached warehouses when there are any, rebuilding the popup list with the blank
        // first entry; otherwise it fetches them, and getWareHouseList opens the popup itself.
        tvWarehouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wareHouseList.size() > 0) {
                    popuTag = 1;
                    popupWindow = null;
                    list.clear();
                    list.add("");
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        UserWareHouseVO.ContentBean contentBean = wareHouseList.get(i);
                        list.add(contentBean.getWarehouseName());
                    }
                    showPopuWindow(tvWarehouseName);
                } else {
                    getWareHouseList();
                }
            }
        });
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(PurchaseReturnSearchPartActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year,
                                          int month, int dayOfMonth) {
                        // Picker months are zero-based, so one is added and single digits are
                        // zero-padded: month index 2, day 7 gives "-03-07".
                        String curDate = year + "-"
                                + (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "-"
                                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleStartDate.setText(curDate);
                        // The start bound is stored with " 00:00:00" so the whole first day is
                        // included; the text field shows only the date part.
                        saleStartDate = curDate + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)).show();
            }
        });

        // Clearing sets the field to "", which makes the queries fall back to one year ago.
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                saleStartDate = "";
            }
        });

        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(PurchaseReturnSearchPartActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year,
                                          int month, int dayOfMonth) {
                        String curDate = year + "-"
                                + (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "-"
                                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleEndDate.setText(curDate);
                        // The end bound is stored with " 23:59:59" so the whole last day is
                        // included.
                        saleEndDate = curDate + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)).show();
            }
        });

        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                // Clearing sends the queries to the LabelPrintHelper.getDayEndTime() fallback.
                saleEndDate = "";
            }
        });

        // A shelf can only be chosen within a warehouse, so the shelf list is opened with the
        // current wareHouseId, and the result (request 300) sets both ids.
        tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wareHouseId == 0) {
                    showToast("请选择仓库", false);
                    return;
                }
                Intent intent = new Intent(PurchaseReturnSearchPartActivity.this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", wareHouseId);
                // Passes 0 as the current shelf regardless of positionId.
                intent.putExtra("positionId", 0);
                startActivityForResult(intent, 300);
            }
        });

        ivDelPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shelf is cleared; the chosen warehouse stays.
                positionId = 0;
                tvPositionName.setText("");
                ivDelPositionName.setVisibility(View.GONE);
            }
        });

        editPartFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // This field toggles its delete icon in onTextChanged rather than afterTextChanged,
            // with the same effect.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (str.length() > 0) {
                    ivDelPartFullName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartFullName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelPartFullName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartFullName.setText("");
            }
        });
        // 判断是否开启全搜
        if (LoginUtil.getIsFullSearch()) {
            llFullSearch.setVisibility(View.VISIBLE);
            editPartFullName.setHint(LoginUtil.gethintFullStr(this));
        } else {
            llFullSearch.setVisibility(View.GONE);
        }

        // Resets the form and the warehouse and shelf ids but does not run a search; the next
        // search uses the cleared values.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartName.setText("");
                editPartNum.setText("");
                editSpec.setText("");
                editSaleNum.setText("");
                tvSaleStartDate.setText("");
                saleStartDate = "";
                tvSaleEndDate.setText("");
                saleEndDate = "";
                selectCheckBox.setChecked(false);
                wareHouseId = 0;
                positionId = 0;
                tvPositionName.setText("");
                ivDelPositionName.setVisibility(View.GONE);
                tvWarehouseName.setText("");
                editPartStandard.setText("");
            }
        });

        // Triggers XRecyclerView's refresh, which calls onRefresh below, so a search always starts
        // again from page 1.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Both progress styles are taken as given by XRecyclerView's constants.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);

        //设置刷新的箭头
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter shares contentBeanList and receives ReturnType; it reports taps as position
        // plus tag, and only tag 0 is handled.
        purchaseReturnSearchPartAdapter = new PurchaseReturnSearchPartAdapter(this, ReturnType, contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {
                switch (tag) {
                    case 0://添加配件
                        // A part can be returned only if its good plus defective stock is above
                        // zero; otherwise a no-stock toast is shown and nothing opens.
                        if ((contentBeanList.get(position).getAmount() + contentBeanList.get(position).getDefectiveAmount()) > 0) {
                            Intent intent = new Intent(PurchaseReturnSearchPartActivity.this, PurchaseReturnAddPartActivity.class);
                            intent.putExtra("IsShared",IsShared);
                            intent.putExtra("PackagePointType", PackagePointType);
                            intent.putExtra("PackagePointId", PackagePointId);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("ContractType", ContractType);
                            intent.putExtra("ReturnType", ReturnType);

                            // The current warehouse and shelf filters are passed as starting
                            // values for the add screen.
                            intent.putExtra("initwareHouseId", wareHouseId);
                            intent.putExtra("initpositionId", positionId);

                            Bundle bundle = new Bundle();
                            // The row object goes through a Bundle as Serializable, so the add
                            // screen works on a copy and this list is not updated by it.
                            bundle.putSerializable("contentBean", contentBeanList.get(position));
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("isFromScan", isFromScan);
                            // Request code 100: an OK result with data finishes this screen too,
                            // passing RESULT_OK back.
                            startActivityForResult(intent, 100);
                        } else {
                            showToast("无库存，不可退货", false);
                        }
                        break;
                }
            }
        });
        recyclerview.setAdapter(purchaseReturnSearchPartAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on because an empty page from the last search may have
                // turned it off.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                if (TextUtils.equals(ReturnType,"D043001")) {
                    initData();
                    // The total count is refreshed only here, so it always reflects the current
                    // filters from page 1.
                    initDataCount();
                } else {
                    initDataNo();
                    initDataCountNo();
                }
            }

            @Override
            public void onLoadMore() {
                // pageNum grows before the request; with the "D043001" check repeated here,
                // load-more always uses the same query type as the refresh.
                pageNum++;
                if (TextUtils.equals(ReturnType,"D043001")) {
                    initData();
                } else {
                    initDataNo();
                }
            }
        });

        // Without an order there is no contract number, contract date or zero-return option to
        // filter by, so those controls are hidden; the title switches between the "without order"
        // and "with order" versions.
        if (TextUtils.equals(ReturnType,"D043005")) {
            llySaleNum.setVisibility(View.GONE);
            llySaleDate.setVisibility(View.GONE);
            selectCheckBox.setVisibility(View.GONE);
            titleNameText.setText("添加配件(无单)");
        } else {
            titleNameText.setText("添加配件(有单)");
        }

        // Opens a dialog for entering a part by hand; its supplier pick goes through
        // ClientListActivity (request 101), and its confirm callback posts the entered map via
        // addFU.
        tvAppendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                purchaseReturnSearchAddFuDialog = new PurchaseReturnSearchAddFuDialog(
                        PurchaseReturnSearchPartActivity.this,
                        null,
                        new PurchaseReturnSearchAddFuDialog.DialogCallBack() {

                            @Override
                            public void onSelectSupplier() {

                                Intent intent = new Intent(PurchaseReturnSearchPartActivity.this, ClientListActivity.class);
                                // The extras passed here configure which kind of client list
                                // opens; the chosen client comes back in a "bundle" extra under
                                // "client".
                                intent.putExtra("SearchType", "2");
                                intent.putExtra("ChainFuncType", 2);
                                intent.putExtra("IsUsed", true);
                                startActivityForResult(intent, 101);
                            }

                            @Override
                            public void onitemclick(Map<String, Object> map) {

                                addFU(map);
                            }
                        });
                purchaseReturnSearchAddFuDialog.show();
            }
        });

        // Same result rule as the title-bar button and the hardware back key.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasEdit) {
                    Intent intent = new Intent();
                    PurchaseReturnSearchPartActivity.this.setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });
    }

    /**
     * Shows the list field as a drop-down under the anchor and applies a tapped row to the
     * warehouse and shelf state.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView
                .findViewById(R.id.listview_popuwindow);
        adapter = new PurchaseReturnSearchPartActivity.LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // Width matches the anchor view, and the popup is focusable.
            popupWindow = new PopupWindow(contentView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // With more than five rows the height is capped at five rows, measured from the first
            // row: a 40 px row gives 200 px, and the rest scroll.
            if (adapter.getCount() > 5) {
                View viewTem = adapter.getView(0, null, listView);
                viewTem.measure(0, 0);
                int totalHeight = viewTem.getMeasuredHeight();
                // 最多显示5行的高度
                popupWindow.setHeight(totalHeight * 5);
            }
            // 透明背景
            ColorDrawable dw = new ColorDrawable(0x00000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The arrow on the warehouse field switches to the open icon while the popup shows and
        // back to the closed icon in onDismiss.
        Drawable drawable = getResources().getDrawable(
                R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        if (popuTag == 1) {
            tvWarehouseName.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (popuTag == 1) {
                    // Row 0 is the blank entry, so it clears both warehouse and shelf.
                    if (position == 0) {
                        wareHouseId = 0;
                        positionId = 0;
                        tvPositionName.setText("");
                        ivDelPositionName.setVisibility(View.GONE);
                    } else {
                        // Row position minus one indexes wareHouseList: in ["", A, B], row 2 maps
                        // to B. The shelf is reset only when the warehouse actually changes, so
                        // picking the same warehouse again keeps the shelf.
                        if (wareHouseId != wareHouseList.get(position - 1).getId()) {
                            wareHouseId = wareHouseList.get(position - 1).getId();
                            positionId = 0;
                            tvPositionName.setText("");
                            ivDelPositionName.setVisibility(View.GONE);
                        }
                    }
                    // The field shows the chosen row's text, which is blank for row 0.
                    tvWarehouseName.setText(list.get(position));
                }
                // Any tap closes the popup, which also triggers the icon swap in onDismiss.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(
                        R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                if (popuTag == 1) {
                    tvWarehouseName.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Minimal adapter for the popup's string rows; getItem and getItemId both return the position,
     * and the click handler reads the strings from the outer list by position.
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
            // A new row view is inflated on every call; the passed-in view is not reused.
            View inflate = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView textView = (TextView) inflate
                    .findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(i));
            return inflate;
        }
    }

    /**
     * Applies results from the screens opened here, told apart by request code: 100 add part, 101
     * supplier, 300 shelf, 400 spec.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100:
                // A confirmed add closes this search screen as well, so the caller sees RESULT_OK
                // without the user backing out.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        hasEdit = true;
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        // The dialog only takes the supplier if it is still showing; otherwise the
                        // pick is dropped.
                        ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        int assId = clientBean.getAssCompanyId();
                        String assName = clientBean.getAssCompanyName();
                        if (null != purchaseReturnSearchAddFuDialog && purchaseReturnSearchAddFuDialog.isShowing()) {
                            purchaseReturnSearchAddFuDialog.setSupplier(assId, assName);
                        }
                    }
                }
                break;
            case 300://仓库位
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The shelf screen returns both ids, so the warehouse may change here too,
                        // and each missing extra falls back to 0.
                        wareHouseId = data.getIntExtra("wareHouseId", 0);
                        positionId = data.getIntExtra("positionId", 0);
                        tvPositionName.setText(data.getStringExtra("positionName"));
                        ivDelPositionName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 400://规格
                // This case does not check resultCode; it copies the spec only when data carries a
                // non-null name.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    if (name != null) {
                        editSpec.setText(name);
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }
                // The keyboard is hidden after returning from the spec list whether or not a spec
                // was picked.
                InputUtil.hideSoftKeyboard();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_search_part);
        // Views must be bound before initUI, which uses them right away.
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * The hardware back key applies the same result rule as the two close buttons before
     * finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasEdit) {
                Intent intent = new Intent();
                PurchaseReturnSearchPartActivity.this.setResult(Activity.RESULT_OK, intent);
            }
            finish();
        }
        // The key event is still passed to the superclass after finish, for back as well as every
        // other key.
        return super.onKeyDown(keyCode, event);
    }
}
