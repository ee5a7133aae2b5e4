/*
 * Shows an off-shelf query result as a list of company groups, each with its own child entries,
 * loaded 20 groups per page from the warehouse API using filters taken from the starting Intent.
 * initUI reads the Intent extras and builds one of two adapters over the shared contentBeans list,
 * chosen by QueryType "0" or "1". It wires pull-to-refresh and load-more to initData, which either
 * resets pageNum or advances it and appends groups. Child entries of a group are fetched only when
 * an adapter reports that group through its CallBackData. For QueryType "0", item actions open a
 * detail screen, claim an entry, cancel a claim, or change the group's delivery shelf through a
 * dialog, and a DetailEditEvent on the bus reloads the group whose detail was last opened.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewAdapter;
import com.solsaro.palmerp.adapter.LowerShelfUnListNewVOneAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.KufangCheckCallBack;

import event.DetailEditEvent;

import event.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Expects the Intent extras WarehouseId, mchId, AssCompanyId, DeliveryShelfId, BusinessNo,
 * startDate, sendDate and QueryType; missing int extras read as 0 and missing string extras stay
 * null.
 */
public class LowerShelfResultNewActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.cb_jinji)
    CheckBox cbJinji;
    @BindView(R.id.cb_bei)
    CheckBox cbBei;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Holds the shelf dialog most recently created by getDeliveryList; editDeliveryId updates the
     * row and closes it only while it is still showing, so a success that arrives after the user
     * closed it changes nothing on screen.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Holds the latest group-list call made by initData so editBtn can cancel it; every initData
     * call replaces it.
     */
    private Call<OffShelfDaiBeiHuoListGroupVO> lowerShelfUnList;
    /**
     * Index of the group whose detail screen was last opened, or -1; onDetailEdit reloads that
     * group only when it is not -1, and onResume and a successful getChildByGroup set it back to
     * -1.
     */
    private int needRefreshGroup = -1;
    private int needRefreshChild = -1;

    /**
     * Sends a cancel-claim request for one PrepareId; on status "1" it calls recyclerview.refresh(),
     * otherwise it shows the server message as a toast when there is one, and network failures are
     * ignored.
     */
    private void cancelClaim(String id) {
        requestEnqueue(true, warehouseApi.offShelfCancelClaim(id), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both an HTTP success and a body status of exactly "1"; any other
                // status goes to the message branch.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Mirror of cancelClaim for confirming a claim: same success rule, same toast on a non-"1"
     * status, same silent failure.
     */
    private void confirmClaim(String id) {
        requestEnqueue(true, warehouseApi.offShelfConfirmClaim(id), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Moves the selection in btnTitles from the previously selected index to position and cancels
     * the pending group request; position must be a valid index into btnTitles, and this.position
     * stays -1 until the first call.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
    }

    /**
     * Only one of the two adapters is built in initUI, depending on QueryType; the other stays
     * null, so each adapter may only be used on paths reached for its own QueryType.
     */
    private LowerShelfUnListNewAdapter lowerShelfUnListNewAdapter;

    private LowerShelfUnListNewVOneAdapter lowerShelfUnListNewVOneAdapter;

    /**
     * Posts a new delivery shelf for one group's company with PackagePointId fixed at 0; position
     * here is a group index handed through from getDeliveryList, not a child index.
     */
    private void editDeliveryId(String assCompanyId, String shelfNumber, String newShelfNumber, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        map.put("PackagePointId", 0);
        map.put("ShelfNumber", shelfNumber);
        map.put("NewShelfNumber", newShelfNumber);
        map.put("MerchantId", mchId);

        requestEnqueue(true, warehouseApi.updateDeliveryShelf(
                RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        // newShelfNumber was made with String.valueOf of an int, so parseInt gets
                        // the same number back, for example typeId 12 becomes "12" and then 12;
                        // the row is refreshed locally without reloading the list.
                        contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(newShelfNumber));
                        lowerShelfUnListNewVOneAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    // Loads the child entries of a group; a group without entries is removed.
    private void getChildByGroup(int groupPosition) {
        // Uses the same filters as the main list, scoped to one group's AssCompanyId, so the
        // checkbox states at call time decide which children come back.
        final OffShelfDaiBeiHuoListGroupVO.ContentBean group = contentBeans.get(groupPosition);
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", QueryType);
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantId", mchId);
        map.put("AssCompanyId", group.getAssCompanyId());
        map.put("IsPressing", cbJinji.isChecked());
        map.put("IsPartPrepare", cbBei.isChecked());

        requestEnqueue(false, warehouseApi.getOffShelfBusinessListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<OffShelfDaibeihuoListNewVO>() {
            @Override
            public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // An empty or null response removes the whole group, which shifts every later
                    // group index down by one; for example, if group 2 comes back empty, the
                    // former group 3 becomes group 2. A non-empty response replaces the group's
                    // children, even when it already had some.
                    int index = contentBeans.indexOf(group);
                    if (index == -1) {
                        return;
                    }
                    List<OffShelfDaibeihuoListNewVO.ContentBean> content = response.body().getContent();
                    if (content == null || content.size() == 0) {
                        contentBeans.remove(index);
                    } else {
                        contentBeans.get(index).setList(content);
                    }
                    lowerShelfUnListNewVOneAdapter.notifyDataSetChanged();
                    // Clearing the index means a second DetailEditEvent does not reload again
                    // until another detail screen is opened from a group.
                    needRefreshGroup = -1;
                }
            }

            @Override
            public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the delivery shelves the group may be moved to and, on status "1", opens a dialog
     * listing them with the current shelf number and the group's company name. Confirming passes
     * the chosen typeId to editDeliveryId as the new shelf number. A failure or non-"1" status
     * shows nothing, unlike the other calls.
     */
    private void getDeliveryList(String AssCompanyId, String ShelfNumber, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", 0);
        map.put("ShelfNumber", ShelfNumber);
        map.put("MerchantId", mchId);

        requestEnqueue(true, warehouseApi.getCanChangeDeliveryShelfList(
                RequestBodyBuilder.toRequestBody(map)), new Callback<DeliveryListVO>() {
            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Each successful call builds a new dialog and overwrites the field, so
                    // editDeliveryId always checks the one opened last.
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(LowerShelfResultNewActivity.this, new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int typeId, int secondTypeId, long wareHouseId1, String wareHouseName, String manageName) {
                            editDeliveryId(AssCompanyId, ShelfNumber, String.valueOf(typeId), position);
                        }

                        @Override
                        public void onScan() {

                        }
                    }, response.body().getContent(), ShelfNumber, contentBeans.get(position).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }
            }

            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {

            }
        });
    }

    /**
     * One-based page index: onRefresh resets it to 1 and onLoadMore increments it before
     * requesting, so the third load after a refresh asks for page 3.
     */
    private int pageNum = 1;

    /**
     * Requests one page of up to 20 groups with ClaimType fixed at 0; the start and end times are
     * sent only when non-empty, so a null or empty date leaves that bound out entirely.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessNo", BusinessNo);
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantId", mchId);
        map.put("AssCompanyId", AssCompanyId);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("QueryType", QueryType);
        if (!TextUtils.isEmpty(OffShelfStartTime)) {
            map.put("OffShelfStartTime", OffShelfStartTime);
        }
        if (!TextUtils.isEmpty(OffShelfEndTime)) {
            map.put("OffShelfEndTime", OffShelfEndTime);
        }
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("ClaimType", 0);
        map.put("IsPressing", cbJinji.isChecked());
        map.put("IsPartPrepare", cbBei.isChecked());

        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
        // Stored in the field before enqueueing so editBtn can cancel this exact request.
        lowerShelfUnList = warehouseApi.getOffShelfClientListByCondition(RequestBodyBuilder.toRequestBody(map));
        final Call<OffShelfDaiBeiHuoListGroupVO> currentCall = lowerShelfUnList;

        requestEnqueue(false, lowerShelfUnList, new Callback<OffShelfDaiBeiHuoListGroupVO>() {
            @Override
            public void onResponse(Call<OffShelfDaiBeiHuoListGroupVO> call, Response<OffShelfDaiBeiHuoListGroupVO> response) {
                if (currentCall != lowerShelfUnList) {
                    return;
                }
                // The clear runs before the status check, so a failed or non-"1" first page still
                // empties the list and shows the empty image, while later pages keep everything
                // already loaded. A network failure never clears it.
                if (pageNum == 1) {
                    contentBeans.clear();
                }
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        // Notifies the adapter that initUI created for this QueryType.
                        if (TextUtils.equals("0", QueryType)) {
                            lowerShelfUnListNewVOneAdapter.notifyDataSetChanged();
                        } else {
                            lowerShelfUnListNewAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Visibility depends on the whole accumulated list, not on this page: if page 3
                // returns nothing after pages 1 and 2 loaded groups, the list stays visible.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<OffShelfDaiBeiHuoListGroupVO> call, Throwable t) {
                if (currentCall != lowerShelfUnList) {
                    return;
                }
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private ErpApi warehouseApi;

    /**
     * Shared group list: the adapter from initUI holds it, initData refills it, and child loads
     * fill each group's getList. The group indices passed back by adapter callbacks index into it,
     * so removing a group shifts the later ones.
     */
    List<OffShelfDaiBeiHuoListGroupVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Filter values read once from the Intent in initUI and reused by every request; QueryType "0"
     * or "1" also selects the adapter and the detail screen.
     */
    private int WarehouseId;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String BusinessNo;
    private String OffShelfStartTime;
    private String OffShelfEndTime;
    private String QueryType;
    private int mchId;

    /**
     * Used only by editBtn; position -1 means no title button is selected yet.
     */
    private List<TextView> btnTitles = new ArrayList<>();

    private int position = -1;

    /**
     * The Intent extras must be read first, because QueryType decides which adapter is built and
     * the other fields feed every request made after the list is set up.
     */
    private void initUI() {
        titleNameText.setText("备货下架查询结果");
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        OffShelfStartTime = getIntent().getStringExtra("startDate");
        OffShelfEndTime = getIntent().getStringExtra("sendDate");
        QueryType = getIntent().getStringExtra("QueryType");

        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Under this QueryType an item callback carries a group index, a child index within that
        // group's list, and an action type.
        if (TextUtils.equals("0", QueryType)) {
            // type: 1 open detail, 2 claim, 3 cancel claim, 4 change delivery shelf
            lowerShelfUnListNewVOneAdapter = new LowerShelfUnListNewVOneAdapter(contentBeans, this, new KufangCheckCallBack() {
                @Override
                public void onitemclick(int position0, int position1, int type) {
                    if (type == 1) {
                        // Remembers the group so that a DetailEditEvent posted from the detail
                        // screen can reload that group's children.
                        needRefreshGroup = position0;
                        Intent intent = new Intent(LowerShelfResultNewActivity.this, LowerShelfUnDetailActivity.class);
                        intent.putExtra("PrepareId", contentBeans.get(position0).getList().get(position1).getPrepareId());
                        intent.putExtra("warehouseId", WarehouseId);
                        intent.putExtra("mchId", mchId);
                        intent.putExtra("BusinessNo", contentBeans.get(position0).getList().get(position1).getBusinessNo());
                        intent.putExtra("AssCompanyName", contentBeans.get(position0).getAssCompanyName());
                        intent.putExtra("DeliveryShelfId", contentBeans.get(position0).getDeliveryShelfId());
                        intent.putExtra("CreateTime", contentBeans.get(position0).getList().get(position1).getDispatchTime());
                        intent.putExtra("PackagePointName", contentBeans.get(position0).getList().get(position1).getPackagePointName());
                        startActivity(intent);
                    } else if (type == 2) {
                        // Only the confirm callback acts, and it reads the PrepareId when the user
                        // confirms rather than when the dialog opens; the cancel callback does
                        // nothing.
                        SpannableStringBuilder tip = new SpannableStringBuilder("确定要认领吗？");
                        NormalShowDialog normalShowDialog = new NormalShowDialog(LowerShelfResultNewActivity.this, tip, "提示", "确定",
                                "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int type, int groupPosition) {
                                confirmClaim(String.valueOf(contentBeans.get(position0).getList().get(position1).getPrepareId()));
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int type, int groupPosition) {

                            }
                        });
                        normalShowDialog.show();
                    } else if (type == 3) {
                        // Same flow as the claim dialog, but confirming sends the cancel-claim
                        // request for the chosen child's PrepareId.
                        SpannableStringBuilder tip = new SpannableStringBuilder("确定要取消认领吗？");
                        NormalShowDialog normalShowDialog = new NormalShowDialog(LowerShelfResultNewActivity.this, tip, "提示", "确定",
                                "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int type, int groupPosition) {
                                cancelClaim(String.valueOf(contentBeans.get(position0).getList().get(position1).getPrepareId()));
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int type, int groupPosition) {

                            }
                        });
                        normalShowDialog.show();
                    } else if (type == 4) {
                        // A group whose DeliveryShelfId is 0 ignores this action, so the shelf
                        // dialog is never opened for it.
                        if (contentBeans.get(position0).getDeliveryShelfId() != 0) {
                            getDeliveryList(String.valueOf(contentBeans.get(position0).getAssCompanyId()), String.valueOf(contentBeans.get(position0).getDeliveryShelfId()), position0);
                        }
                    }

                }
            }, new LowerShelfUnListNewVOneAdapter.CallBackData() {
                @Override
                public void callBackData(int groupPosition) {
                    // Lazy child loading for this adapter goes through getChildByGroup, so an
                    // empty result removes the group here.
                    getChildByGroup(groupPosition);
                }
            });
            recyclerview.setAdapter(lowerShelfUnListNewVOneAdapter);
            lowerShelfUnListNewVOneAdapter.setWarehouseId(WarehouseId);
        } else if (TextUtils.equals("1", QueryType)) {
            lowerShelfUnListNewAdapter = new LowerShelfUnListNewAdapter(contentBeans, this, new KufangCheckCallBack() {
                @Override
                public void onitemclick(int position0, int position1, int type) {
                    // The extras differ from the type 1 path above: the warehouse id goes under
                    // "WarehouseId" rather than "warehouseId", and DistributionType is also sent.
                    Intent intent = new Intent();
                    if ("0".equals(QueryType)) {
                        intent.setClass(LowerShelfResultNewActivity.this, LowerShelfUnDetailActivity.class);
                    } else {
                        intent.setClass(LowerShelfResultNewActivity.this, LowerShelfEdDetailActivity.class);
                    }
                    intent.putExtra("PrepareId", contentBeans.get(position0).getList().get(position1).getPrepareId());
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("AssCompanyName", contentBeans.get(position0).getAssCompanyName());
                    intent.putExtra("DeliveryShelfId", contentBeans.get(position0).getDeliveryShelfId());
                    intent.putExtra("CreateTime", contentBeans.get(position0).getList().get(position1).getDispatchTime());
                    intent.putExtra("PackagePointName", contentBeans.get(position0).getList().get(position1).getPackagePointName());
                    intent.putExtra("BusinessNo", contentBeans.get(position0).getList().get(position1).getBusinessNo());
                    intent.putExtra("WarehouseId", WarehouseId);
                    intent.putExtra("DistributionType", contentBeans.get(position0).getList().get(position1).getDistributionType());
                    startActivity(intent);
                }
            }, new LowerShelfUnListNewAdapter.CallBackData() {
                @Override
                public void callBackData(int groupPosition) {
                    // Same request as getChildByGroup, but an empty response does not remove the
                    // group and needRefreshGroup is left alone; only a group with no children yet
                    // takes the new list.
                    final OffShelfDaiBeiHuoListGroupVO.ContentBean group = contentBeans.get(groupPosition);
                    Map<String, Object> map = new HashMap<>();
                    map.put("QueryType", QueryType);
                    map.put("WarehouseId", WarehouseId);
                    map.put("MerchantId", mchId);
                    map.put("AssCompanyId", group.getAssCompanyId());
                    map.put("IsPressing", cbJinji.isChecked());
                    map.put("IsPartPrepare", cbBei.isChecked());

                    Call<OffShelfDaibeihuoListNewVO> call = warehouseApi.getOffShelfBusinessListByCondition(RequestBodyBuilder.toRequestBody(map));

                    requestEnqueue(false, call, new Callback<OffShelfDaibeihuoListNewVO>() {
                        @Override
                        public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                List<OffShelfDaibeihuoListNewVO.ContentBean> mChildBeans = group.getList();
                                List<OffShelfDaibeihuoListNewVO.ContentBean> content = response.body().getContent();
                                if (mChildBeans.size() <= 0) {
                                    group.setList(content);
                                    lowerShelfUnListNewAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable t) {

                        }
                    });
                }
            });
            recyclerview.setAdapter(lowerShelfUnListNewAdapter);
            lowerShelfUnListNewAdapter.setWarehouseId(WarehouseId);
        }

        // Refresh restarts at page 1, which makes initData clear the list, while load-more
        // requests the next page and appends to it.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        // Both checkboxes only call recyclerview.refresh(); the new checked state is read from the boxes
        // by the next request rather than from isChecked here.
        cbBei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                recyclerview.refresh();
            }
        });

        cbJinji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                recyclerview.refresh();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_un_result);
        // Binding has to happen before initUI, which uses the bound views right away.
        ButterKnife.bind(this);
        // Registration lasts until onDestroy, so a DetailEditEvent posted while another screen is
        // on top still reaches onDetailEdit.
        BusProvider.getInstance().register(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }


    /**
     * Acts only for QueryType "0" and only when a group was recorded by opening its detail screen,
     * then reloads that group's children.
     */
    @Subscribe
    public void onDetailEdit(DetailEditEvent event) {
        if (TextUtils.equals("0", QueryType)) {
            if (recyclerview != null) {
                if (needRefreshGroup != -1) {
                    getChildByGroup(needRefreshGroup);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the index is cleared here, a detail edit triggers a reload only if its event
        // arrives before this screen resumes; later events do nothing until another detail screen
        // is opened.
        needRefreshGroup = -1;
    }
}
