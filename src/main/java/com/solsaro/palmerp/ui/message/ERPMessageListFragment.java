/*
 * Shows the user's business messages in a list. Tapping a row marks the message read and opens the
 * screen that matches its business id. onCreateView runs initUI first, because initUI creates the
 * two API clients and the adapter that getAuth and initData then use. getAuth turns the user's
 * function codes into boolean permission flags, and initData fills the shared data list that the
 * adapter renders. The click handler reads those flags and parses each message's JSON extension to
 * choose a target screen and its extras, while alliance invitations go on to getJoinAlllianceList
 * and then joinAllliance.
 */
package com.solsaro.palmerp.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MessageListAdapter;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.check.allot.CheckAllotCancelListActivity;
import com.solsaro.palmerp.ui.check.purchasereturn.CheckPurchaseReturnListActivity;
import com.solsaro.palmerp.ui.check.quickpurchasecancel.CheckQuickPurchaseCancelListActivity;
import com.solsaro.palmerp.ui.check.quickpurchasereturncancel.CheckQuickPurchaseReturnCancelListActivity;
import com.solsaro.palmerp.ui.check.quicksalereturncancel.CheckQuickSaleReturnCancelListActivity;
import com.solsaro.palmerp.ui.check.salecancel.CheckSaleCancelListActivity;
import com.solsaro.palmerp.ui.check.saleorder.CheckSaleOrderListActivity;
import com.solsaro.palmerp.ui.check.salereturn.CheckSaleReturnListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSelfResultActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendResultActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdResultActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfActivity;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfNewActivity;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.pv2.PackageListV2Activity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTestingActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickDeliverListActivity;
import com.solsaro.palmerp.ui.kufang.transferin.TransferInListActivity;
import com.solsaro.palmerp.ui.kufang.transferout.TransferOutListActivity;
import com.solsaro.palmerp.ui.kufang.transferwarehouse.TransferWarehouseInDetailActivity;
import com.solsaro.palmerp.ui.kufang.transferwarehouse.TransferWarehouseOutDetailActivity;
import com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckListActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutDetailsActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.JoinAllianceListVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MessageListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.BusinessMessageApi;
import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.config.AppConstants;

import app.permission.AppUtil;

import retrofit2.Callback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class ERPMessageListFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * The adapter is built over this same list instance, so initData changes the rows by clearing
     * and refilling it in place and then calling notifyDataSetChanged. The click handler indexes
     * it with the adapter position to reach the raw message fields.
     */
    private List<MessageListVO.ContentBean> data = new ArrayList<>();
    private MessageListAdapter messageListAdapter;
    private UserAuthApi loginApi;
    private BusinessMessageApi messageApi;
    /**
     * Holds the function list of the most recently matched group ("100" or "300") from the last
     * getAuth response. It is overwritten for each matching group, so after a full parse it holds
     * whichever of the two came later in the response.
     */
    List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList;

    /**
     * Permission flags for the warehouse function group "100". They all start false and getAuth
     * only ever sets them to true. Until the getAuth response arrives, a tap on a guarded message
     * shows the no-permission toast.
     */
    private boolean haslower = false;
    private boolean hason = false;
    private boolean hasstock = false;
    private boolean hasji = false;
    private boolean hasAllotIn = false;//调拨入库
    private boolean hasAllotOut = false;//调拨出库
    //移仓单
    private boolean transferWarehouse = false;
    //预备贸易
    private boolean hasPrepareTrade = false;

    /**
     * Permission flags for the check function group "300". getAuth sets them, and the D091014
     * branch of the click handler reads them, one flag per MsgType value it opens.
     */
    private boolean checkSale = false;
    private boolean checkSaleReturn = false;
    private boolean checkSaleCancel = false;
    private boolean checkSaleReturnCancel = false;
    private boolean checkQuickPurchaseCancel = false;
    private boolean checkQuickPurchaseReturnCancel = false;
    private boolean checkAllotCancel = false;
    private boolean checkPurchaseReturn = false;
    private boolean checkOrderTwo = false;
    private List<Conversation> conversationList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: initUI must run before getAuth and initData, because it assigns
        // loginApi and messageApi and creates the adapter. Without loginApi, getAuth does nothing,
        // and initData would dereference a null messageApi. The two requests are then in flight at
        // the same time.
        super.onCreateView(inflater, container, savedInstanceState);
        View contentView = inflater.inflate(R.layout.activity_message_list, container, false);
        ButterKnife.bind(this, contentView);
        initUI();
        getAuth();
        initData();


        return contentView;
    }

    /**
     * Fetches the function codes the user may use, sending the platform name and the app version
     * name. It maps known codes onto the permission fields and ignores any code it does not list.
     * It is a no-op when loginApi is still null, so it only works after initUI.
     */
    public void getAuth() {
        if (loginApi != null) {
            data.clear();
            Map<String, String> map = new HashMap<>();
            map.put("Platform", "ANDROID");
            map.put("VersionName", AppUtil.getVersionName(getActivity()));
            Call<MainUserModelVO> call = loginApi.getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<MainUserModelVO>() {

                @Override
                public void onFailure(Call<MainUserModelVO> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                    // The flags change only on an HTTP success with body status "1". Any other
                    // outcome, including onFailure, leaves every flag at its current value.
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            List<MainUserModelVO.ContentBean> content = response.body().getContent();

                            if (content.size() != 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    MainUserModelVO.ContentBean contentBean = content.get(i);

                                    // Only the groups with codes "100" and "300" are read. For
                                    // example, a response with groups "100" and "300", where "300"
                                    // lists "300103" and "300112", sets checkSale and
                                    // checkOrderTwo and leaves the other check flags false.
                                    if (contentBean.getFunctionCode().equals("100")) {
                                        functionList = contentBean.getFunctionList();
                                        // Each code matches at most one branch of the chain.
                                        // Repeated codes just set the same flag again, so
                                        // duplicates are harmless.
                                        for (int j = 0; j < functionList.size(); j++) {
                                            String functionCode = functionList.get(j).getFunctionCode();

                                            if (functionCode.equals("100105")) {//盘点权限
                                                hasstock = true;
                                            } else if (functionCode.equals("100100")) {//上架权限
                                                hason = true;
                                            } else if (functionCode.equals("100107")) {
                                                hasji = true;
                                            } else if (functionCode.equals("100101")) {//下架权限
                                                haslower = true;
                                            } else if (functionCode.equals("100115")) {//调拨入库
                                                hasAllotIn = true;
                                            } else if (functionCode.equals("100111")) {//调拨出库
                                                hasAllotOut = true;
                                            } else if (functionCode.equals("100120")) {//移仓单
                                                transferWarehouse = true;
                                            } else if (functionCode.equals("100122")) {//预备贸易下架
                                                hasPrepareTrade = true;
                                            }
                                        }
                                    } else if (TextUtils.equals(contentBean.getFunctionCode(), "300")) {
                                        functionList = contentBean.getFunctionList();
                                        for (int j = 0; j < functionList.size(); j++) {
                                            String functionCode = functionList.get(j).getFunctionCode();
                                            if (TextUtils.equals("300103", functionCode)) {//销售订单审核权限
                                                checkSale = true;
                                            } else if (TextUtils.equals("300105", functionCode)) {//销售退货审核权限
                                                checkSaleReturn = true;
                                            } else if (TextUtils.equals("300106", functionCode)) {//销售撤单审核权限
                                                checkSaleCancel = true;
                                            } else if (TextUtils.equals("300108", functionCode)) {
                                                checkSaleReturnCancel = true;
                                            } else if (TextUtils.equals("300109", functionCode)) {
                                                checkQuickPurchaseCancel = true;
                                            } else if (TextUtils.equals("300110", functionCode)) {
                                                checkQuickPurchaseReturnCancel = true;
                                            } else if (TextUtils.equals("300107", functionCode)) {
                                                checkAllotCancel = true;
                                            } else if (TextUtils.equals("300111", functionCode)) {
                                                checkPurchaseReturn = true;
                                            } else if (TextUtils.equals("300112", functionCode)) {
                                                checkOrderTwo = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Loads the message list through messageApi and rebuilds data from the response. It then
     * switches between the list and the empty image and resets the list widget's loading
     * indicators. It needs initUI to have created messageApi and messageListAdapter.
     */
    private void initData() {
        Call<MessageListVO> call = messageApi.getUserBusinessMessage();
        requestEnqueue(true, call, new Callback<MessageListVO>() {
            @Override
            public void onFailure(Call<MessageListVO> call, Throwable t) {
                // A network failure leaves data and the view visibility unchanged. It only stops
                // the widget's loading and refresh indicators.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<MessageListVO> call, Response<MessageListVO> response) {
                // The list is cleared before the status checks. An HTTP error or a status other
                // than "1" therefore ends with an empty list and the empty image shown.
                data.clear();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        List<MessageListVO.ContentBean> messageListVOContent = response.body().getContent();
                        if (messageListVOContent != null) {
                            data.addAll(messageListVOContent);
                            // The loop walks backwards so that removing an item does not shift the
                            // index of items it has yet to visit. For example, with [A:D091012,
                            // B:D091013, C:other] it keeps C at i=2, removes B at i=1 and A at
                            // i=0, and leaves [C]. A forward loop would skip B after removing A.
                            for (int i = data.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(data.get(i).getBusinessType(), "D091012")) {
                                    data.remove(i);
                                } else if (TextUtils.equals(data.get(i).getBusinessType(), "D091013")) {
                                    data.remove(i);
                                }
                            }
                        }
                        // The notify call only runs when the status is "1". On other outcomes the
                        // cleared list is hidden by the visibility switch below.
                        messageListAdapter.notifyDataSetChanged();
                    }
                }
                // This runs whatever the response status is. An empty list hides the RecyclerView
                // and shows ivEmpty, and a non-empty list does the reverse.
                if (data.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }


    /**
     * Creates the two API clients, sets up the list widget and adapter, and installs the row-click
     * handler. The handler holds all routing from a message to a target screen.
     */
    private void initUI() {
        loginApi = initApi(UserAuthApi.class);
        messageApi = initApi(BusinessMessageApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager); // 布局管理器
        // Pull-to-refresh and load-more are both turned off, so the list is filled only by
        // initData, which runs once each time the view is created.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);

        // The adapter receives the current AppConstants.stateCodeG value and the shared data list.
        // The OnItemClickListener passed here does nothing; taps are handled by the OnItemClick
        // set just below.
        messageListAdapter = new MessageListAdapter(AppConstants.stateCodeG, getActivity(), data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {

            }
        });
        recyclerview.setAdapter(messageListAdapter);
        // Checks permissions, marks the message read, then routes by business id. messageModel
        // supplies the business name, id and target activity, while data.get(position) supplies
        // the raw business type, warehouse id and JSON extension of the same row.
        messageListAdapter.setOnItemClick(new MessageListAdapter.OnItemClick() {
            @Override
            public void onItemClick(MessageModel messageModel, final int position) {
                // These checks match substrings of the business name, in this fixed order. A name
                // that contains more than one keyword is stopped by the first missing permission.
                // A blocked tap returns before the read-status call, so the message stays unread.
                if (messageModel.getBusinessName().contains("上架") && !hason) {
                    showToast("无上架权限", false);
                    return;
                }
                if (messageModel.getBusinessName().contains("下架") && !haslower) {
                    showToast("无备货下架权限", false);
                    return;
                }
                if (messageModel.getBusinessName().contains("急件") && !hasji) {
                    showToast("无急件权限", false);
                    return;
                }
                if (messageModel.getBusinessName().contains("盘点") && !hasstock) {
                    showToast("无盘点权限", false);
                    return;
                }
                // D091016 is checked here, before the read-status call, unlike the allot, audit
                // and prepare-trade checks further down. Those later checks run after the message
                // has already been sent as read.
                if (TextUtils.equals(messageModel.getBusinessId(), "D091016") && !transferWarehouse) {
                    showToast("无调仓权限", false);
                    return;
                }
                // Tells the server the message of this business type has been read. The call is
                // started before any navigation and is not awaited. Either outcome only redraws
                // the adapter; the list contents are not changed here.
                Map<String, String> map = new HashMap<>();
                map.put("BusinessType", data.get(position).getBusinessType());
                Call<BaseVO> call = messageApi.updateUserBusinessMessageStatus(RequestBodyBuilder.toRequestBody(map));
                requestEnqueue(false, call, new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        messageListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        messageListAdapter.notifyDataSetChanged();
                    }
                });
                // For the JSON branches, messageExt is a JSON object whose MessageContent field is
                // a string that itself contains JSON, which is why each branch parses twice. An
                // empty messageExt makes the branch do nothing.
                if (TextUtils.equals(messageModel.getBusinessId(), "D091009")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            String isAgree = asJsonObject3.get("message_type").getAsString();
                            String orderNo = asJsonObject3.get("allot_no").getAsString();
                            // message_type picks the direction. For example, "2" needs hasAllotOut
                            // and opens TransferOutListActivity, "5" needs hasAllotIn and opens
                            // TransferInListActivity. Any value outside 1 to 7 opens nothing. Both
                            // screens get the allot_no value as "allotNo".
                            if (TextUtils.equals(isAgree, "1") || TextUtils.equals(isAgree, "2") || TextUtils.equals(isAgree, "7")) {
                                if (!hasAllotOut) {
                                    showToast("无调拨出库权限", false);
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), TransferOutListActivity.class);
                                intent.putExtra("allotNo", orderNo);
                                startActivity(intent);
                            } else if (TextUtils.equals(isAgree, "3") || TextUtils.equals(isAgree, "4") ||
                                    TextUtils.equals(isAgree, "5") || TextUtils.equals(isAgree, "6")) {
                                if (!hasAllotIn) {
                                    showToast("无调拨入库权限", false);
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), TransferInListActivity.class);
                                intent.putExtra("allotNo", orderNo);
                                startActivity(intent);
                            }
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091005")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            // WarehouseId is the one key here with a presence check; when it is
                            // absent the extra is 0.
                            int warehouseId = asJsonObject3.get("WarehouseId") == null ? 0 : asJsonObject3.get("WarehouseId").getAsInt();
                            Intent intent = new Intent();
                            intent.putExtra("WarehouseId", warehouseId);
                            // User config 106 selects the lower-shelf screen. 0 and 1 open
                            // LowerShelfActivity and set AppConstants.stateCodeG to 0, and 2 opens
                            // LowerShelfNewActivity and sets it to 1. Any other value opens
                            // nothing and leaves stateCodeG unchanged. stateCodeG is the same
                            // static that initUI passes to the adapter.
                            int userConfig106 = LoginUtil.getUserConfig106(getActivity());
                            if (userConfig106 == 0) {
                                intent.setClass(getActivity(), LowerShelfActivity.class);
                                startActivity(intent);
                                AppConstants.stateCodeG = 0;
                            } else if (userConfig106 == 2) {
                                intent.setClass(getActivity(), LowerShelfNewActivity.class);
                                startActivity(intent);
                                AppConstants.stateCodeG = 1;
                            } else if (userConfig106 == 1) {
                                intent.setClass(getActivity(), LowerShelfActivity.class);
                                startActivity(intent);
                                AppConstants.stateCodeG = 0;
                            }
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091002")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            // The three ids are read with no presence check, so the MessageContent
                            // JSON must contain ParentMerchantId, MerchantId and WarehouseId for
                            // the screen to open.
                            int parentMerchantId = asJsonObject3.get("ParentMerchantId").getAsInt();
                            int merchantId = asJsonObject3.get("MerchantId").getAsInt();
                            int warehouseId = asJsonObject3.get("WarehouseId").getAsInt();// 仓库id
                            Intent intent = new Intent(getActivity(), OnShelfActivity.class);
                            intent.putExtra("ParentMerchantId", parentMerchantId);
                            intent.putExtra("MerchantId", merchantId);
                            intent.putExtra("WarehouseId", warehouseId);
                            startActivity(intent);
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091006")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            int warehouseId = asJsonObject3.get("warehouse_id").getAsInt();// 仓库id
                            int mchId = asJsonObject3.get("merchant_id").getAsInt();// 商户id
                            String businessNo = asJsonObject3.get("business_no").getAsString();// 单号
                            Intent intent = new Intent(getActivity(), QualityTestingActivity.class);
                            intent.putExtra("WarehouseId", warehouseId);
                            intent.putExtra("mchId", mchId);
                            intent.putExtra("BusinessNo", businessNo);
                            // The extra "position" is fixed at 1 for every screen opened from this
                            // branch.
                            intent.putExtra("position", 1);
                            startActivity(intent);
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091010")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            int warehouseId = asJsonObject3.get("warehouse_id").getAsInt();// 仓库id
                            int mchId = asJsonObject3.get("merchant_id").getAsInt();// 商户id
                            String businessNo = asJsonObject3.get("business_no").getAsString();// 单号
                            Intent intent = new Intent(getActivity(), PackageListV2Activity.class);
                            intent.putExtra("WarehouseId", warehouseId);
                            intent.putExtra("mchId", mchId);
                            intent.putExtra("BusinessNo", businessNo);
                            // The extra "type" is fixed at 1 here, and the warehouse, merchant and
                            // business number come from the snake_case keys of MessageContent.
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091011")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            // A missing is_quick_send counts as false, so the message goes to the
                            // distribution-type routing below rather than the quick-deliver list.
                            boolean isQuickSend = asJsonObject3.get("is_quick_send") == null ? false : asJsonObject3.get("is_quick_send").getAsBoolean();// 是否是快发
                            if (isQuickSend) {
                                String distributionType = asJsonObject3.get("distribution_type").getAsString();// 配送方式
                                int warehouseId = asJsonObject3.get("warehouse_id").getAsInt();// 仓库id
                                int mchId = asJsonObject3.get("merchant_id").getAsInt();// 商户id
                                String businessNo = asJsonObject3.get("business_no").getAsString();// 单号
                                Intent intent = new Intent(getActivity(), QuickDeliverListActivity.class);
                                intent.putExtra("WarehouseId", warehouseId);
                                intent.putExtra("DistributionType", distributionType);
                                intent.putExtra("mchId", mchId);
                                intent.putExtra("BusinessNo", businessNo);
                                startActivity(intent);
                            } else {
                                String distributionType = asJsonObject3.get("distribution_type").getAsString();// 配送方式
                                // distribution_type picks one of three result screens: D009002
                                // opens the third-party screen, D009001 the self screen and
                                // D009003 the send screen. Any other value opens nothing.
                                if (TextUtils.equals(distributionType, "D009002")) {
                                    int warehouseId = asJsonObject3.get("warehouse_id").getAsInt();// 仓库id
                                    int mchId = asJsonObject3.get("merchant_id").getAsInt();// 商户id
                                    int parentMerchantId = 0;
                                    try {
                                        // ParentMerchantId is read from the outer messageExt
                                        // object, not from MessageContent. If it is missing or not
                                        // a number, the exception is swallowed and the extra stays
                                        // 0.
                                        parentMerchantId = asJsonObject2.get("ParentMerchantId").getAsInt();// 上级商户id
                                    } catch (Exception e) {

                                    }
                                    // The third-party screen takes the merchant id as an integer
                                    // ArrayList under "mchId", here holding one element. The other
                                    // delivery screens pass it as a single int under the same key.
                                    List<Integer> mchIds = new ArrayList<>();
                                    mchIds.add(mchId);
                                    String businessNo = asJsonObject3.get("business_no").getAsString();// 单号
                                    Intent intent = new Intent(getActivity(), DelivergoodsThirdResultActivity.class);
                                    intent.putExtra("WarehouseId", warehouseId);
                                    intent.putExtra("DistributionType", distributionType);
                                    intent.putIntegerArrayListExtra("mchId", (ArrayList<Integer>) mchIds);
                                    intent.putExtra("ParentMerchantId", parentMerchantId);
                                    intent.putExtra("BusinessNo", businessNo);
                                    startActivity(intent);
                                } else if (TextUtils.equals(distributionType, "D009001")) {
                                    int warehouseId = asJsonObject3.get("warehouse_id").getAsInt();// 仓库id
                                    int mchId = asJsonObject3.get("merchant_id").getAsInt();// 商户id
                                    String businessNo = asJsonObject3.get("business_no").getAsString();// 单号
                                    Intent intent = new Intent(getActivity(), DelivergoodsSelfResultActivity.class);
                                    intent.putExtra("WarehouseId", warehouseId);
                                    intent.putExtra("DistributionType", distributionType);
                                    intent.putExtra("mchId", mchId);
                                    intent.putExtra("BusinessNo", businessNo);
                                    startActivity(intent);
                                } else if (TextUtils.equals(distributionType, "D009003")) {
                                    int warehouseId = asJsonObject3.get("warehouse_id").getAsInt();// 仓库id
                                    int mchId = asJsonObject3.get("merchant_id").getAsInt();// 商户id
                                    String businessNo = asJsonObject3.get("business_no").getAsString();// 单号
                                    Intent intent = new Intent(getActivity(), DelivergoodsSendResultActivity.class);
                                    intent.putExtra("WarehouseId", warehouseId);
                                    intent.putExtra("DistributionType", distributionType);
                                    intent.putExtra("mchId", mchId);
                                    intent.putExtra("BusinessNo", businessNo);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091016")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            // MsgType routes the same Id to three screens: 3 opens the
                            // warehouse-in detail and 2 the warehouse-out detail, both with
                            // "orderId", while 4 opens the contract back-out detail with
                            // "contractId" and isSpeedBackOut true. Other values open nothing.
                            long orderId = asJsonObject3.get("Id").getAsLong();
                            int msgType = asJsonObject3.get("MsgType").getAsInt();
                            if (msgType == 3) {
                                //移库入库单
                                Intent intent = new Intent(getActivity(), TransferWarehouseInDetailActivity.class);
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                            } else if (msgType == 2) {
                                //调仓出库
                                Intent intent = new Intent(getActivity(), TransferWarehouseOutDetailActivity.class);
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                            }else if(msgType==4){
                                //合同退货详情
                                Intent intent = new Intent(getActivity(), SaleContractBackOutDetailsActivity.class);
                                intent.putExtra("contractId", orderId);
                                intent.putExtra("isSpeedBackOut",true);
                                startActivity(intent);
                            }
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091003")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            // allot_type is compared as a string: "1" opens the warehouse-in
                            // detail and "3" the warehouse-out detail. Both screens also get
                            // parent_merchant_id, and any other value opens nothing. No permission
                            // flag guards this branch.
                            long orderId = asJsonObject3.get("business_id").getAsLong();
                            int parentMerchantId = asJsonObject3.get("parent_merchant_id").getAsInt();
                            String allotType = asJsonObject3.get("allot_type").getAsString();
                            if (TextUtils.equals(allotType, "1")) {
                                //移库入库单
                                Intent intent = new Intent(getActivity(), TransferWarehouseInDetailActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("ParentMerchantId", parentMerchantId);
                                startActivity(intent);
                            } else if (TextUtils.equals(allotType, "3")) {
                                //移库出库单
                                Intent intent = new Intent(getActivity(), TransferWarehouseOutDetailActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("ParentMerchantId", parentMerchantId);
                                startActivity(intent);
                            }
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091010")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            int warehouseId = asJsonObject3.get("warehouse_id").getAsInt();// 仓库id
                            int mchId = asJsonObject3.get("merchant_id").getAsInt();// 商户id
                            String businessNo = asJsonObject3.get("business_no").getAsString();// 单号
                            Intent intent = new Intent(getActivity(), PackageListV2Activity.class);
                            intent.putExtra("WarehouseId", warehouseId);
                            intent.putExtra("mchId", mchId);
                            intent.putExtra("BusinessNo", businessNo);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091014")) {
                    if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                        JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                        JsonObject asJsonObject3 = new JsonParser().parse(asJsonObject2.get("MessageContent").getAsString()).getAsJsonObject();
                        if (asJsonObject3 != null) {
                            // MsgType is compared as a string, and each value needs its own flag
                            // from the "300" group. For example, "10" needs checkPurchaseReturn
                            // and opens CheckPurchaseReturnListActivity. Values not listed, such
                            // as "8" or "9", open nothing, and a missing flag shows a toast and
                            // returns.
                            String msgType = asJsonObject3.get("MsgType").getAsString();
                            if (TextUtils.equals(msgType, "1")) {
                                //销售订单
                                if (!checkSale) {
                                    showToast("无销售审核权限", false);
                                    return;
                                }
                                startActivity(SaleCheckListActivity.class);
                            } else if (TextUtils.equals(msgType, "2")) {
                                //销售退货订单
                                if (!checkSaleReturn) {
                                    showToast("无销售退货审核权限", false);
                                    return;
                                }
                                startActivity(CheckSaleReturnListActivity.class);
                            } else if (TextUtils.equals(msgType, "3")) {
                                if (!checkSaleCancel) {
                                    showToast("无销售撤单审核权限", false);
                                    return;
                                }
                                startActivity(CheckSaleCancelListActivity.class);
                            } else if (TextUtils.equals(msgType, "4")) {
                                if (!checkSaleReturnCancel) {
                                    showToast("无快捷销退撤单审核权限", false);
                                    return;
                                }
                                startActivity(CheckQuickSaleReturnCancelListActivity.class);
                            } else if (TextUtils.equals(msgType, "5")) {
                                if (!checkQuickPurchaseCancel) {
                                    showToast("无快捷采购撤单审核权限", false);
                                    return;
                                }
                                startActivity(CheckQuickPurchaseCancelListActivity.class);
                            } else if (TextUtils.equals(msgType, "6")) {
                                if (!checkQuickPurchaseReturnCancel) {
                                    showToast("无快捷采退撤单审核权限", false);
                                    return;
                                }
                                startActivity(CheckQuickPurchaseReturnCancelListActivity.class);
                            } else if (TextUtils.equals(msgType, "7")) {
                                if (!checkAllotCancel) {
                                    showToast("无调拨取消确认审核权限", false);
                                    return;
                                }
                                startActivity(CheckAllotCancelListActivity.class);
                            } else if (TextUtils.equals(msgType, "10")) {
                                if (!checkPurchaseReturn) {
                                    showToast("无采购退货审核权限", false);
                                    return;
                                }
                                startActivity(CheckPurchaseReturnListActivity.class);
                            } else if (TextUtils.equals(msgType, "11")) {
                                //销售订单
                                if (!checkOrderTwo) {
                                    showToast("无销售订单审核权限", false);
                                    return;
                                }
                                startActivity(CheckSaleOrderListActivity.class);
                            }
                        }
                    }
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091021")) {
                    // Without hasPrepareTrade the tap stops here. With it, the activity named by
                    // the message model opens with no extras.
                    if (!hasPrepareTrade) {
                        showToast("无预备下架权限", false);
                        return;
                    }
                    Intent intent = new Intent(getActivity(), messageModel.getSkipActivity());
                    startActivity(intent);
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091025")) {
                    // this message type opens no page
                } else if (TextUtils.equals(messageModel.getBusinessId(), "D091026")) {
                    //联盟邀请消息
                    try {
                        // Unlike the other branches, the alliance ids are read straight from the
                        // messageExt object with no nested MessageContent parse. Any parse error
                        // or missing key is caught below, and the tap then does nothing.
                        if (!TextUtils.isEmpty(data.get(position).getMessageExt())) {
                            JsonObject asJsonObject2 = new JsonParser().parse(data.get(position).getMessageExt()).getAsJsonObject();
                            if (asJsonObject2 != null) {
                                long allianceParentMerchantId = asJsonObject2.get("allianceParentMerchantId").getAsLong();
                                long allianceMerchantId = asJsonObject2.get("allianceMerchantId").getAsLong();
                                long allianceSupplierId = asJsonObject2.get("allianceSupplierId").getAsLong();
                                // An invitation with a zero parent merchant id or a zero merchant
                                // id is ignored. The supplier id may be zero and is still passed
                                // on.
                                if (allianceParentMerchantId == 0 || allianceMerchantId == 0) {

                                } else {
                                    ERPMessageListFragment.this.getJoinAlllianceList(allianceParentMerchantId, allianceMerchantId, allianceSupplierId);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // This is the default route for every business id not handled above. It opens
                    // the model's activity and passes the row's warehouse id as a String under
                    // "WareHouseId", not as an int.
                    Intent intent = new Intent(getActivity(), messageModel.getSkipActivity());
                    intent.putExtra("WareHouseId", String.valueOf(data.get(position).getWarehouseId()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads the alliances the current merchant already belongs to, sending an empty parameter map
     * wrapped with the request header. The invitation counts as handled when any entry matches
     * both the parent merchant id and the merchant id; the supplier id is not compared.
     */
    private void getJoinAlllianceList(long allianceParentMerchantId, long allianceMerchantId, long allianceSupplierId) {
        Map<String, Object> params = new HashMap<>();
        Call<JoinAllianceListVO> call = initApiPcNormal(ErpApi.class).getCurrentMerchantJoinAllianceList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<JoinAllianceListVO>() {

            @Override
            public void onFailure(Call<JoinAllianceListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<JoinAllianceListVO> call, Response<JoinAllianceListVO> response) {
                // An HTTP failure, a status other than "1" or onFailure shows nothing, so the
                // invitation tap then has no visible effect.
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        boolean hasAlliance = false;
                        // A null or empty content list leaves hasAlliance false, so the
                        // confirmation dialog is shown. For example, an entry with parent 5 and
                        // merchant 9 matches an invitation for 5 and 9 but not one for 5 and 8.
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            List<JoinAllianceListVO.Content> contentList = response.body().getContent();
                            for (JoinAllianceListVO.Content content : contentList) {
                                if (content.getAllianceParentMerchantId() == allianceParentMerchantId &&
                                        content.getAllianceMerchantId() == allianceMerchantId) {
                                    hasAlliance = true;
                                    break;
                                }
                            }
                        }
                        if (hasAlliance) {
                            showToast("已加入联盟，无需再处理", true);
                        } else {
                            SpannableStringBuilder text = new SpannableStringBuilder("是否确认接受邀请？");
                            // Only the confirm callback acts: it sends the join request with the
                            // same three ids. The cancel callback does nothing, so declining
                            // leaves the invitation to be handled again on the next tap.
                            new NormalShowDialog(getActivity(), text, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int code, int position) {
                                    joinAllliance(allianceParentMerchantId, allianceMerchantId, allianceSupplierId);
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int code, int position) {

                                }
                            }).show();
                        }
                    }


                }
            }
        });
    }

    /**
     * Sends the join request with the three alliance ids, wrapped with the header like the list
     * call.
     */
    private void joinAllliance(long allianceParentMerchantId, long allianceMerchantId, long allianceSupplierId) {
        Map<String, Object> params = new HashMap<>();
        params.put("AllianceParentMerchantId", allianceParentMerchantId);
        params.put("AllianceMerchantId", allianceMerchantId);
        params.put("AllianceSupplierId", allianceSupplierId);
        Call<PcResultNormalVO> call = initApiPcNormal(ErpApi.class).joinAlliance(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Joining counts as done only when the HTTP call succeeds, the status is "1" and
                // content.result equals 1. Any other completed response shows the server's message
                // text, and onFailure shows nothing.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("已加入联盟", true);
                    } else if (response.body() != null) {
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
}
