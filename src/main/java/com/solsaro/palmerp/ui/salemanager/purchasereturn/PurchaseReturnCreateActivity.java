/*
 * Builds and submits a purchase-return contract form in three modes, chosen by intent extras: a
 * new contract (orderId 0), an edit or turn-to-shipping of an existing contract, and a shipping
 * confirmation (isSend). initUI wires every picker and popup, then either applies remembered
 * defaults or loads the contract through initData, whose callback updateUI fills the form and
 * starts the invoice, receiver and warehouse lookups. Selections are kept in activity fields that
 * popups, picker results in onActivityResult and async callbacks all share. The settlement type
 * drives the delivery type, and the delivery type drives the logistics rows and which warehouses
 * may be chosen. submitData sends the create or update request, and submitDataSend posts the
 * shipping confirmation.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.MasterPorterListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.ModificationMasterPorterActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BusinessLastRememberSettlementtypeVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.FinanceRegisterBankcardListVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchaseReturnDetailVO;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

/**
 * Form state is kept in plain fields rather than read back from views at submit time, so any path
 * that changes a label must also update the matching field. submitData and submitDataSend read
 * only the fields, plus the remark, fee and tracking-number EditTexts.
 */
public class PurchaseReturnCreateActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    /**
     * Both ids are set only in updateUI, so for a new contract they stay 0 when they are cast to
     * int and passed to the staff and logistics pickers. submitDataSend also sends them, and it
     * only runs for a loaded contract.
     */
    private long ParentMerchantId;
    private long MerchantId;

    /**
     * isTurn, isSend, isQuick and hasPart are read from the intent in initUI. isTurn adds
     * IsPackaged to the update and changes the success toast. isSend switches the screen to
     * shipping confirmation. isQuick picks the quick confirmation endpoint and keeps the
     * settlement row visible. hasPart restricts the warehouses and can lock the supplier.
     */
    private boolean isTurn;
    private boolean isSend;
    private boolean isQuick;
    private boolean hasPart;
    /**
     * A value greater than 0 means an existing contract is being edited or confirmed. 0 means a
     * new one, which changes which lookups onCreate starts and which branch submitData takes.
     */
    private long orderId;

    /**
     * Set only in updateUI, so it is null in create mode. The popup handlers read it only after
     * !tvWarehouse.isEnabled(), and the warehouse view is disabled only in updateUI after this
     * field is assigned, so the short-circuit keeps it from being read while null.
     */
    private PurchaseReturnDetailVO.Content contentHead;
    /**
     * 0 means no supplier is chosen. submitData rejects it, and the receiver row and the add/edit
     * receiver button refuse to open their pickers until a supplier is picked.
     */
    private long assCompanyId;
    //创建订单所需变量 start
    private long receiveUser;
    /**
     * Loaded with the contract and sent back unchanged as UpdateTime when the edit is submitted.
     */
    private String UpdateTime;
    /**
     * In send mode it defaults to the logged-in user. updateUI replaces it only when the contract
     * already has a non-zero SendUser. A value of 0 blocks the confirmation.
     */
    private long sendMan;
    //发货时间
    private String sendTime;
    private String DistrictCH;
    /**
     * The returning staff member. It is sent as SalesMan, and submitData rejects 0. New contracts
     * start with the current user.
     */
    private long backOutMan;
    /**
     * D120002 is labelled 快捷采购退货 (quick) and D120001 is labelled 采购退货. Quick contracts exclude
     * shared warehouses and always run removeExcludedWarehouseTypes on the warehouse list.
     */
    private String orderType;
    /**
     * Always built as a date part plus " 00:00:00", whether it comes from today's date, the date
     * picker or the loaded InContractTime.
     */
    private String backOutTime;
    /**
     * Loaded from an existing contract and sent back on edit. New contracts send the type argument
     * of submitData instead.
     */
    private String returnType;
    private String logisticsName;
    private String receiveUserphone;
    private String receiveUserName;
    private String address;
    private String telphone;
    private String ProvinceCH;
    private String CityCH;
    /**
     * D072001 is shown as 现款 and D072002 as 挂账. The confirmation requires it when delivery is
     * logistics. On create or edit it is added to the request only when a logistics company id is
     * set.
     */
    private String LogisticsSettlementType;
    private int Province;
    private String paymentRemark;
    private int City;
    private String packagePointName;
    private int District;
    private String Remark;
    private boolean IsDefault;
    private String ContractNo;
    /**
     * Set only by getDefaultConfig, which runs only in send mode. When true, the confirm dialog
     * warns that the return will be sent for review instead of asking a plain confirmation.
     */
    private boolean confireNeedCheck;
    /**
     * The warehouse type of the selected delivery point. The popup handlers clear the selection
     * when the type is one that isType157002/157003/157005 match and delivery is not logistics.
     */
    private String WarehouseType;
    private String ContractStatus;
    /**
     * 0 means no bank card. It is reset to 0 whenever the settlement type changes, and it is only
     * picked when settlement is 财务现款 or 取货付款.
     */
    private long PaymentBankCardId;
    //创建订单所需变量 end

    private long logisticsId = 0;
    /**
     * Defaults to 挂账 (D020001). D020002 is 财务现款, D020003 is 物流托收 and D020004 is 取货付款, as the
     * settlement popup labels show. A supplier pick or a loaded contract overwrites it.
     */
    private String settlementType = "D020001";
    /**
     * Stays empty until a supplier or contract sets it. D009001 is 自提, D009002 is 物流 and D009003
     * is 送货. Only D009002 enables the logistics company, fee payer and logistics settlement rows.
     */
    private String distributionType = "";
    /**
     * A dictionary code from causeList. It is matched back to a display name once the invoice
     * dictionary arrives, and submitData rejects it while empty.
     */
    private String invoiceType = "";

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_has_order_num)
    TextView tvHasOrderNum;
    @BindView(R.id.tv_no_order_num)
    TextView tvNoOrderNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.tv_backout_date)
    TextView tvBackoutDate;
    @BindView(R.id.ll_return_date)
    LinearLayout llReturnDate;
    @BindView(R.id.ll_settlement_type)
    LinearLayout llSettlementType;
    @BindView(R.id.ll_invoice_type)
    LinearLayout llInvoiceType;
    @BindView(R.id.tv_backout_man)
    TextView tvBackoutMan;
    @BindView(R.id.ll_backout_man)
    LinearLayout llBackoutMan;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.ll_warehouse)
    LinearLayout llWarehouse;
    @BindView(R.id.tv_master)
    TextView tvMaster;
    @BindView(R.id.lly_master)
    LinearLayout llyMaster;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_send_type)
    LinearLayout llSendType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.lly_logistics)
    LinearLayout llyLogistics;
    @BindView(R.id.tv_logistics_pay_type)
    TextView tvLogisticsPayType;
    @BindView(R.id.tv_logistics_pay_type_disable)
    TextView tvLogisticsPayTypeDisable;
    @BindView(R.id.rl_logistics_fee)
    RelativeLayout rlLogisticsFee;
    @BindView(R.id.tv_logistics_fee_disable)
    TextView tvLogisticsFeeDisable;
    @BindView(R.id.tv_logistics_settlement_type)
    TextView tvLogisticsSettlementType;
    @BindView(R.id.tv_logistics_settlement_type_disable)
    TextView tvLogisticsSettlementTypeDisable;
    @BindView(R.id.rl_logistics_order)
    RelativeLayout rlLogisticsOrder;
    @BindView(R.id.tv_logistics_order_disable)
    TextView tvLogisticsOrderDisable;
    @BindView(R.id.ll_send_layout_show)
    LinearLayout llSendLayoutShow;
    @BindView(R.id.ed_send_remark)
    EditText edSendRemark;
    @BindView(R.id.iv_del_send_remark)
    ImageView ivDelSendRemark;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_send_man)
    TextView tvSendMan;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_master_show)
    TextView tvMasterShow;
    @BindView(R.id.tv_logistics_fee_show)
    TextView tvLogisticsFeeShow;
    @BindView(R.id.tv_send_man_show)
    TextView tvSendManShow;
    @BindView(R.id.tv_send_remark_show)
    TextView tvSendRemarkShow;
    @BindView(R.id.ed_inner_remark)
    EditText edInnerRemark;
    @BindView(R.id.iv_del_inner_remark)
    ImageView ivDelInnerRemark;
    @BindView(R.id.ll_inner_remark)
    LinearLayout llInnerRemark;
    @BindView(R.id.ed_sale_remark)
    EditText edSaleRemark;
    @BindView(R.id.iv_del_sale_remark)
    ImageView ivDelSaleRemark;
    @BindView(R.id.ll_sale_remark)
    LinearLayout llSaleRemark;
    @BindView(R.id.ed_logistics_fee)
    EditText edLogisticsFee;
    @BindView(R.id.iv_del_logistics_fee)
    ImageView ivDelLogisticsFee;
    @BindView(R.id.ed_logistics_order)
    EditText edLogisticsOrder;
    @BindView(R.id.iv_del_logistics_order)
    ImageView ivDelLogisticsOrder;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;

    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;

    @BindView(R.id.ll_master_layout)
    LinearLayout llMasterLayout;
    @BindView(R.id.tv_backout_man_show)
    TextView tvBackoutManShow;
    @BindView(R.id.tv_warehouse_show)
    TextView tvWarehouseShow;
    @BindView(R.id.tv_logistics_settlement_type_tip)
    TextView tvLogisticsSettlementTypeTip;
    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;


    /**
     * Every caller sets this to null before showPopuWindow. A non-null window is only re-shown
     * with its old content, so a stale window would show the previous list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Tells the shared popup which field it is editing: 1 order type, 2 settlement, 3 delivery, 4
     * bank card, 5 invoice, 6 warehouse, 7 logistics settlement, 8 logistics fee payer. The item
     * click and dismiss listeners both switch on it.
     */
    private int popuTag = 0;
    /**
     * Created once with the activity, so both date pickers always open on the day the screen was
     * created, not on the last picked date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * The one backing list for every popup. The adapter holds this same reference and the item
     * click reads list.get(position), so it must be refilled before the popup is shown and left
     * unchanged while the popup is open.
     */
    private List<String> list = new ArrayList<>();
    //支付方式列表
    List<FinanceRegisterBankcardListVO.ContentBean> financeRegisterBankcardListVOS = new ArrayList<>();
    /**
     * Invoice type dictionary entries (group 21), filled by getInvoiceList. The bill-type popup,
     * the supplier default invoice match and the edit-mode label lookup all search it by code or
     * name.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    /**
     * 0 means no delivery point. submitData rejects it, and most flows call setPackagePoint only
     * while it is still 0, so a user's choice is not overwritten.
     */
    private long packagePointId = 0;

    /**
     * 开单
     */
    private void createOrder(Map<String, Object> map) {
        // Posts a new contract. On success it opens the detail screen with the returned id and
        // closes this one. A failed status shows the server message, and onFailure does nothing.
        requestEnqueue(true, initApiPc(ErpApi.class).addPurchaseReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        // isSuccessful is checked first, so getStatus is only reached for a
                        // successful HTTP response. The server also has to report status "1".
                        if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                            return;
                        }
                        showToast("开单成功", true);
                        Intent intent = new Intent(PurchaseReturnCreateActivity.this, PurchaseReturnDetailActivity.class);
                        intent.putExtra("orderId", response.body().getContent().getId());
                        startActivity(intent);
                        finish();
                        // Stores the chosen order type. initUI reads it back through
                        // getPurchaseReturnType as the default for the next new contract.
                        LoginUtil.savePurchaseReturnType(orderType);
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }

    /**
     * 修改
     */
    private void editOrder(Map<String, Object> map) {
        // Updates an existing contract. Success needs both status "1" and content result 1; any
        // other outcome shows the server message and keeps the form open. On success it returns
        // RESULT_OK to the caller.
        requestEnqueue(true, initApiPc(ErpApi.class).updatePurchaseReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                            return;
                        }
                        // A status of "1" alone is not enough. A null content or a result other
                        // than 1 is treated as failure.
                        if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                            if (isTurn)
                                showToast("转发货成功", true);
                            else showToast("修改成功", true);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads bank cards for the current merchant and department and opens the payment popup as soon
     * as they arrive. It is only called while financeRegisterBankcardListVOS is empty, so the list
     * is filled once.
     */
    private void getBankCardList() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        requestEnqueue(true, initApiPc(ErpApi.class).getBankCardListByDepartmentForSale(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<FinanceRegisterBankcardListVO>() {
                    @Override
                    public void onResponse(Call<FinanceRegisterBankcardListVO> call, Response<FinanceRegisterBankcardListVO> response) {
                        if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                            return;
                        }
                        // Appends rather than replaces. The click handler skips this call once the
                        // list is non-empty, which keeps entries from being duplicated, but an
                        // empty reply leaves the list empty and the next click fetches again.
                        financeRegisterBankcardListVOS.addAll(response.body().getContent());
                        popuTag = 4;
                        popupWindow = null;
                        list.clear();
                        // A blank first row lets the user clear the card. Item click then maps
                        // popup position p to card p - 1; for example, position 2 selects the
                        // second card.
                        list.add("");
                        for (int i = 0; i < financeRegisterBankcardListVOS.size(); i++) {
                            list.add(financeRegisterBankcardListVOS.get(i).getBankCardName());
                        }
                        showPopuWindow(tvPayMethod);
                    }

                    @Override
                    public void onFailure(Call<FinanceRegisterBankcardListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the supplier's receivers. With flag false (a new supplier was picked) it selects the
     * entry marked default, otherwise the one marked last. With flag true (a loaded contract) it
     * only refreshes details for the already-known receiveUser id.
     */
    private void getCollectUserInfo(boolean flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        requestEnqueue(true, initApi(ErpApi.class).getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(map)), new Callback<MasterPorterVO>() {
            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        List<MasterPorterVO.ContentBean> contentBeans = response.body().getContent();
                        // A default receiver wins over the last-used one. If several are flagged,
                        // the loop keeps the highest index of each. If neither flag is found, the
                        // current receiver fields and label stay as they were.
                        if (!flag) {
                            int defaultId = -1;
                            int lastId = -1;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isDefault())
                                    defaultId = i;
                                if (contentBeans.get(i).isLast())
                                    lastId = i;
                            }
                            if (defaultId != -1) {
                                MasterPorterVO.ContentBean contentBean = contentBeans.get(defaultId);
                                receiveUser = contentBean.getReceiveUserId();
                                receiveUserName = contentBean.getReceivingPerson();
                                receiveUserphone = contentBean.getHandPhone();
                                address = contentBean.getAddress();
                                telphone = contentBean.getTelePhone();
                                ProvinceCH = contentBean.getProvinceCH();
                                CityCH = contentBean.getCityCH();
                                DistrictCH = contentBean.getDistrictCH();
                                Province = contentBean.getProvince();
                                City = contentBean.getCity();
                                District = contentBean.getDistrict();
                                Remark = contentBean.getRemark();
                                IsDefault = contentBean.isDefault();
                                StringBuilder sb = new StringBuilder();
                                sb.append(receiveUserName).append(" ");
                                sb.append(contentBean.getHandPhone()).append(" ");
                                sb.append(contentBean.getProvinceCH()).append(contentBean.getCityCH()).append(contentBean.getDistrictCH());
                                sb.append(contentBean.getAddress());
                                tvMaster.setText(sb.toString());
                            } else {
                                if (lastId != -1) {
                                    MasterPorterVO.ContentBean contentBean = contentBeans.get(lastId);
                                    receiveUser = contentBean.getReceiveUserId();
                                    receiveUserName = contentBean.getReceivingPerson();
                                    receiveUserphone = contentBean.getHandPhone();
                                    address = contentBean.getAddress();
                                    telphone = contentBean.getTelePhone();
                                    ProvinceCH = contentBean.getProvinceCH();
                                    CityCH = contentBean.getCityCH();
                                    DistrictCH = contentBean.getDistrictCH();
                                    Province = contentBean.getProvince();
                                    City = contentBean.getCity();
                                    District = contentBean.getDistrict();
                                    Remark = contentBean.getRemark();
                                    IsDefault = contentBean.isDefault();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(receiveUserName).append(" ");
                                    sb.append(contentBean.getHandPhone()).append(" ");
                                    sb.append(contentBean.getProvinceCH()).append(contentBean.getCityCH()).append(contentBean.getDistrictCH());
                                    sb.append(contentBean.getAddress());
                                    tvMaster.setText(sb.toString());
                                }
                            }
                        } else {
                            // Matches on the stored receiveUser id. If no entry matches, tvMaster
                            // keeps its current text and the receiver fields keep their old
                            // values.
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (receiveUser == contentBeans.get(i).getReceiveUserId()) {
                                    receiveUserName = contentBeans.get(i).getReceivingPerson();
                                    receiveUserphone = contentBeans.get(i).getHandPhone();
                                    address = contentBeans.get(i).getAddress();
                                    telphone = contentBeans.get(i).getTelePhone();
                                    ProvinceCH = contentBeans.get(i).getProvinceCH();
                                    CityCH = contentBeans.get(i).getCityCH();
                                    DistrictCH = contentBeans.get(i).getDistrictCH();
                                    Province = contentBeans.get(i).getProvince();
                                    City = contentBeans.get(i).getCity();
                                    District = contentBeans.get(i).getDistrict();
                                    Remark = contentBeans.get(i).getRemark();
                                    IsDefault = contentBeans.get(i).isDefault();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(contentBeans.get(i).getReceivingPerson()).append(" ");
                                    sb.append(contentBeans.get(i).getHandPhone()).append(" ");
                                    sb.append(contentBeans.get(i).getProvinceCH()).append(contentBeans.get(i).getCityCH()).append(contentBeans.get(i).getDistrictCH());
                                    sb.append(contentBeans.get(i).getAddress());
                                    tvMaster.setText(sb.toString());
                                }
                            }
                        }
                    } else {
                        // An empty list clears only the label. receiveUser keeps the value the
                        // caller set, and the other receiver fields keep their previous values.
                        tvMaster.setText("");
                    }
                }
                // The icon is refreshed after every reply, even a failed status. It shows "add"
                // while no receiver id is set and "edit" once one is set.
                if (receiveUser == 0) {
                    ivAddClient.setImageResource(R.drawable.icon_add_client);
                } else {
                    ivAddClient.setImageResource(R.drawable.icon_xiugai);
                }
            }

            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取开关状态
     */
    private void getDefaultConfig() {

        // In shared-warehouse mode the review switch is read from the server for this MerchantId.
        // Otherwise it comes from locally cached merchant config. An unsuccessful reply leaves
        // confireNeedCheck unchanged.
        if (LoginUtil.getIsWarehouseShared()) {
            UserAuthApi userAuthApi = initApi(UserAuthApi.class);
            Map<String, Object> map = new HashMap<>();
            map.put("MerchantId", MerchantId);
            map.put("ConfigCode", "D080168");
            requestEnqueue(true, userAuthApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(map)), new Callback<UserConfigByCodeVO>() {
                @Override
                public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().getConfigValue().equals("1"))
                                confireNeedCheck = true;
                            else confireNeedCheck = false;
                        } else {
                            confireNeedCheck = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

                }
            });
        } else {
            // Only "1" and "0" are handled. Any other cached value leaves confireNeedCheck at its
            // previous value, which is false unless set before.
            if (TextUtils.equals(LoginUtil.getMchConfig("D080168"), "1"))
                confireNeedCheck = true;
            else if (TextUtils.equals(LoginUtil.getMchConfig("D080168"), "0"))
                confireNeedCheck = false;
        }
    }

    /**
     * Loads the invoice dictionary into causeList, then fills the bill-type label. For an existing
     * contract it matches the loaded invoiceType; for a new one it selects D021003.
     */
    private void getInvoiceList() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        requestEnqueue(true, userAuthApi.getMerchantDictByGroupId(21), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                    return;
                }
                List<BackOutCauseBean.ContentBean> contentBeans = response.body().getContent();
                causeList.clear();
                causeList.addAll(contentBeans);
                // updateUI assigns invoiceType before calling this method, so the match loop sees
                // the loaded code. If no entry matches, the label stays empty while invoiceType
                // keeps the code.
                if (orderId > 0) {
                    for (int i = 0; i < causeList.size(); i++) {
                        if (invoiceType.equals(causeList.get(i).getDictCode()))
                            tvBillType.setText(causeList.get(i).getDictName());
                    }
                } else {
                    for (int i = 0; i < causeList.size(); i++) {
                        // The default for a new contract. If the dictionary has no such entry,
                        // invoiceType stays empty and submitData will ask for an invoice type.
                        if ("D021003".equals(causeList.get(i).getDictCode())) {
                            tvBillType.setText(causeList.get(i).getDictName());
                            invoiceType = causeList.get(i).getDictCode();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    //获取最近一次业务往来单位客户
    private void getLastBusinessSettlementType(final ClientListBean.ContentBean contentBean) {
        // Runs only when merchant config D080158 is "1". It asks for this supplier's last business
        // records (BusinessType D039005) and, if one is found, re-applies onSelectAss with the
        // remembered settlement type, overriding the supplier default that onActivityResult
        // already applied.
        Map<String, Object> map = new HashMap<>();
        map.put("AssId", contentBean.getAssCompanyId());
        map.put("BusinessType", "D039005");
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getBusinessLastRecords(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<BusinessLastRememberSettlementtypeVO>() {
                    @Override
                    public void onFailure(Call<BusinessLastRememberSettlementtypeVO> call, Throwable t) {
                        // On network failure it falls back to the supplier's own settlement type,
                        // but unlike onResponse it does not rebuild the warehouse list or pick a
                        // default delivery point.
                        settlementType = contentBean.getSupplierSettlementType();
                        onSelectAss(contentBean);
                    }

                    @Override
                    public void onResponse(Call<BusinessLastRememberSettlementtypeVO> call, Response<BusinessLastRememberSettlementtypeVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null
                                && response.body().getContent().size() != 0) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Only records with RecordsType 0 carry the remembered settlement.
                                // The first such record wins, and the early return skips the
                                // fallback below.
                                if (response.body().getContent().get(i).getRecordsType() == 0) {
                                    settlementType = response.body().getContent().get(i).getSettlementType();
                                    onSelectAss(contentBean);
                                    tvPayMethod.setVisibility(TextUtils.equals("D020002", settlementType)
                                            || TextUtils.equals("D020004", settlementType) ? View.VISIBLE : View.GONE);
                                    tvPayMethod.setText("");
                                    PaymentBankCardId = 0;
                                    // The warehouse list is rebuilt from wareHouseListTemp because
                                    // the settlement may have changed the delivery type. Quick
                                    // orders drop shared warehouses, and normal orders keep
                                    // excluded types only for logistics.
                                    if (packagePointId == 0) {
                                        if (TextUtils.equals(orderType, "D120002")) {
                                            wareHouseList.clear();
                                            wareHouseList.addAll(wareHouseListTemp);
                                            WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                                            for (int j = wareHouseList.size() - 1; j >= 0; j--) {
                                                if (wareHouseList.get(j).isShared())
                                                    wareHouseList.remove(j);
                                            }

                                        } else {
                                            wareHouseList.clear();
                                            wareHouseList.addAll(wareHouseListTemp);
                                            if (!TextUtils.equals(distributionType, "D009002")) {
                                                WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                                            }
                                        }
                                        setPackagePoint();
                                    }
                                    return;
                                }
                            }
                        }
                        //不记住
                        settlementType = contentBean.getSupplierSettlementType();
                        // Used when the remember switch finds nothing: a failed status, empty
                        // content or no record with RecordsType 0.
                        onSelectAss(contentBean);
                        if (packagePointId == 0) {
                            //获取默认
                            if (TextUtils.equals(orderType, "D120002")) {
                                wareHouseList.clear();
                                wareHouseList.addAll(wareHouseListTemp);
                                WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                                for (int j = wareHouseList.size() - 1; j >= 0; j--) {
                                    if (wareHouseList.get(j).isShared())
                                        wareHouseList.remove(j);
                                }
                            } else {
                                wareHouseList.clear();
                                wareHouseList.addAll(wareHouseListTemp);
                                if (!TextUtils.equals(distributionType, "D009002")) {
                                    WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                                }
                            }
                            setPackagePoint();
                        }
                    }
                });
    }

    private String LogisticsFeePaymentType;

    /**
     * Searches the logistics companies by name (up to 200 results of enabled entries) and, for the
     * entry whose id matches, fills the logistics settlement from its default. Failure is silent
     * and leaves the settlement untouched.
     */
    private void getLogisticsInfo(String name, long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("SearchText", name);
        map.put("IsUsed", true);
        map.put("PageIndex", 1);
        map.put("PageSize", 200);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(false, initApi(ErpApi.class).getLogisticsList(RequestBodyBuilder.toRequestBody(map)),
                new Callback<SpotgoodsCustomListVO>() {
                    @Override
                    public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                        if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                            return;
                        }
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // A name search can return several companies, so the match is made
                                // on id. Only the first matching entry is used.
                                if (response.body().getContent().get(i).getId() == id) {
                                    String type = response.body().getContent().get(i).getDefaultSettlementType();
                                    //默认的物流结算方式 可能会没有
                                    if (TextUtils.equals(type, "D072002")) {
                                        LogisticsSettlementType = type;
                                        tvLogisticsSettlementType.setText("挂账");
                                    } else if (TextUtils.equals(type, "D072001")) {
                                        LogisticsSettlementType = type;
                                        tvLogisticsSettlementType.setText("现款");
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * The filtered list shown in the warehouse popup and read by setPackagePoint. Popup position i
     * is wareHouseList index i, so the list must not change between showing the popup and handling
     * the click.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();

    /**
     * The base copy of delivery-capable warehouses, already narrowed by the hasPart rule. Every
     * filter pass clears wareHouseList and refills it from this copy, so filters never stack.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseListTemp = new ArrayList<>();

    /**
     * 获取发货点
     */
    private void getWareHouseList(boolean flag) {
        // Fetches the merchant's warehouses, keeps only delivery ones and stores them in both
        // lists. flag is true only for a new contract, where a default delivery point is selected
        // right away.
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, userAuthApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                    return;
                }
                List<UserWareHouseVO.ContentBean> contentBeans = response.body().getContent();
                // Removes by index from the end so that removals do not shift entries the loop has
                // yet to visit.
                for (int i = contentBeans.size() - 1; i >= 0; i--) {
                    if (!contentBeans.get(i).isDelivery())
                        contentBeans.remove(i);
                }
                if (contentBeans.size() > 0) {
                    wareHouseList.clear();
                    wareHouseListTemp.clear();
                    wareHouseList.addAll(contentBeans);
                    // For an existing contract with linked parts, only non-shared D157001
                    // warehouses remain. This runs before the copy into wareHouseListTemp, so
                    // every later rebuild keeps the restriction.
                    if (orderId > 0 && hasPart) {
                        for (int i = wareHouseList.size() - 1; i >= 0; i--) {
                            //只允许选择汽配仓库并且是不共享的
                            if (!TextUtils.equals(wareHouseList.get(i).getWarehouseType(), "D157001") || wareHouseList.get(i).isShared())
                                wareHouseList.remove(i);
                        }
                    }
                    wareHouseListTemp.addAll(wareHouseList);
                    //排除共享的仓库
                    for (int i = wareHouseList.size() - 1; i >= 0; i--) {
                        // Only quick orders (D120002) exclude shared warehouses here. Normal
                        // orders keep them in the current list.
                        if (TextUtils.equals(orderType, "D120002")) {
                            if (wareHouseList.get(i).isShared())
                                wareHouseList.remove(i);
                        }
                    }
                    if (TextUtils.equals(orderType, "D120002")) {
                        WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                    }
                    //如果不是新增  则不设置默认发货点
                    if (flag) {
                        // Edits and confirmations keep the delivery point loaded from the
                        // contract, so no default is picked for them.
                        setPackagePoint();
                    }
                } else {
                    // Shown when no warehouse allows delivery. Both lists then keep their previous
                    // contents, which are empty on first load.
                    showToast("您没有发货点权限", false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取详情
     */
    private void initData() {
        // Loads the contract by orderId and hands its content to updateUI. Errors only show a
        // toast, and the form stays in its initial state.
        requestEnqueue(true, initApiPc(ErpApi.class).getPurchaseReturnListById(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))),
                new Callback<PurchaseReturnDetailVO>() {
                    @Override
                    public void onResponse(Call<PurchaseReturnDetailVO> call, Response<PurchaseReturnDetailVO> response) {
                        if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                            return;
                        }
                        //获取数据
                        updateUI(response.body().getContent());
                    }

                    @Override
                    public void onFailure(Call<PurchaseReturnDetailVO> call, Throwable t) {

                    }
                });
    }

    private void initUI() {
        // The extras are read first because every following branch depends on them. A missing
        // orderId gives 0, which selects create mode.
        orderId = getIntent().getLongExtra("orderId", 0);
        isTurn = getIntent().getBooleanExtra("isTurn", false);
        isSend = getIntent().getBooleanExtra("isSend", false);
        isQuick = getIntent().getBooleanExtra("isQuick", false);
        hasPart = getIntent().getBooleanExtra("hasPart", false);

        // Pads each short label to the width of four characters so the row titles line up.
        tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        tvBackoutManShow.setText(PartNumberFormatter.spreadCharacters("退货员", 4));
        tvWarehouseShow.setText(PartNumberFormatter.spreadCharacters("发货点", 4));
        tvMasterShow.setText(PartNumberFormatter.spreadCharacters("接货人", 4));
        tvLogisticsFeeShow.setText(PartNumberFormatter.spreadCharacters("物流费", 4));
        tvSendManShow.setText(PartNumberFormatter.spreadCharacters("发货员", 4));
        tvSendRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));

        // Send mode hides everything except the shipping block and keeps the settlement row only
        // for quick returns. Edit mode locks the order type. Create mode shows the two submit
        // buttons and pre-fills today's return date.
        if (orderId > 0) {
            if (isSend) {
                if (isQuick) {
                    llSettlementType.setVisibility(View.VISIBLE);
                } else {
                    llSettlementType.setVisibility(View.GONE);
                }
                llSendLayoutShow.setVisibility(View.VISIBLE);
                llSendType.setVisibility(View.GONE);
                llInvoiceType.setVisibility(View.GONE);
                llReturnDate.setVisibility(View.GONE);
                llBackoutMan.setVisibility(View.GONE);
                llWarehouse.setVisibility(View.GONE);
                llMasterLayout.setVisibility(View.GONE);
                llSaleRemark.setVisibility(View.GONE);
                llInnerRemark.setVisibility(View.GONE);
                //确认退货
                titleNameText.setText("确认退货");
                tvSubmit.setText("确认退货");
                tvSendMan.setText(LoginUtil.getUserName(this));
                sendMan = LoginUtil.getUserId(this);
                tvSubmit.setVisibility(View.VISIBLE);
                tvClientName.setEnabled(false);
                tvClientName.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                // Send date defaults to now. sendTime uses the full dateTimeFormat, while a date
                // picked later is stored as the day plus " 00:00:00".
                tvSendDate.setText(LabelPrintHelper.getCurrentDate());
                sendTime = LabelPrintHelper.dateTimeFormat.format(new Date());
            } else {
                if (isTurn) {
                    titleNameText.setText("转发货");
                } else {
                    titleNameText.setText("修改采购退货合同");
                    tvSubmit.setText("确认修改");
                }
                tvSubmit.setVisibility(View.VISIBLE);
                tvOrderType.setEnabled(false);
                tvOrderType.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            }
        } else {
            tvHasOrderNum.setVisibility(View.VISIBLE);
            tvNoOrderNum.setVisibility(View.VISIBLE);
            titleNameText.setText("新增采购退货合同");
            tvBackoutDate.setText(LabelPrintHelper.getCurrentDate());
            backOutTime = LabelPrintHelper.getCurrentDate() + " 00:00:00";
        }

        // Every user can choose the quick type. The full 采购退货 option is only offered at version
        // level 40 or 50.
        tvOrderType.setOnClickListener(v -> {
            popuTag = 1;
            popupWindow = null;
            list.clear();
            list.add("快捷采购退货");
            if (LoginUtil.getVersionLevel() == 40 || LoginUtil.getVersionLevel() == 50)
                list.add("采购退货");
            showPopuWindow(tvOrderType);
        });
        // The result comes back under request code 101 with the chosen supplier in a bundle.
        tvClientName.setOnClickListener(v -> {
            Intent intent = new Intent(PurchaseReturnCreateActivity.this, ClientListActivity.class);
            intent.putExtra("SearchType", "2");
            intent.putExtra("IsUsed", true);
            startActivityForResult(intent, 101);
        });
        // The picked day replaces both the label and backOutTime. The picker always opens on the
        // day kept in calendar.
        tvBackoutDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(PurchaseReturnCreateActivity.this,
                    R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int month, int dayOfMonth) {
                    // Month is zero-based, so month index 8 becomes "09"; days below 10 get a
                    // leading zero, so day 7 becomes "07".
                    String str = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                    tvBackoutDate.setText(str);
                    backOutTime = str + " 00:00:00";
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
        // The result comes back under request code 102. Type "5" and the flags are passed to the
        // staff list as given.
        tvBackoutMan.setOnClickListener(v -> {
            Intent intent = new Intent(PurchaseReturnCreateActivity.this, DelivergoodsUserListActivity.class);
            intent.putExtra("ParentMerchantId", (int) ParentMerchantId);
            intent.putExtra("mchId", (int) MerchantId);
            intent.putExtra("type", "5");
            //只显示启用的
            intent.putExtra("IsUsed", true);
            intent.putExtra("IsUserShared", true);
            startActivityForResult(intent, 102);
        });
        // The list is rebuilt from wareHouseListTemp under the current order and delivery type
        // before the names are copied, so popup positions match wareHouseList indices in the click
        // handler.
        tvWarehouse.setOnClickListener(v -> {
            popupWindow = null;
            list.clear();
            popuTag = 6;
            if (TextUtils.equals(orderType, "D120002")) {
                wareHouseList.clear();
                wareHouseList.addAll(wareHouseListTemp);
                WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                for (int j = wareHouseList.size() - 1; j >= 0; j--) {
                    if (wareHouseList.get(j).isShared())
                        wareHouseList.remove(j);
                }
            } else {
                wareHouseList.clear();
                wareHouseList.addAll(wareHouseListTemp);
                if (!TextUtils.equals(distributionType, "D009002")) {
                    WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                }
            }
            for (int i = 0; i < wareHouseList.size(); i++) {
                UserWareHouseVO.ContentBean contentBean = wareHouseList.get(i);
                list.add(contentBean.getWarehouseName());
            }
            showPopuWindow(tvWarehouse);
        });
        // The delivery type is fixed while settlement is 物流托收 or 取货付款.
        tvSendType.setOnClickListener(v -> {
            //物流托收或取货付款时不可选
            if (settlementType.equals("D020003") || settlementType.equals("D020004"))
                return;
            popuTag = 3;
            popupWindow = null;
            list.clear();
            list.add("自提");
            list.add("物流");
            // 送货 is not offered under 财务现款 (D020002).
            if (!settlementType.equals("D020002"))
                list.add("送货");
            showPopuWindow(tvSendType);
        });
        // Logistics companies can only be picked while delivery is logistics. The result comes
        // back under request code 100.
        tvLogistics.setOnClickListener(v -> {
            if (!distributionType.equals("D009002"))
                return;
            Intent intent = new Intent(PurchaseReturnCreateActivity.this, DelivergoodsLogicListActivity.class);
            intent.putExtra("mchId", (int) MerchantId);
            intent.putExtra("ParentMerchantId", (int) ParentMerchantId);
            intent.putExtra("IsOnlineOrder", 1);
            intent.putExtra("isChangeSettlementType", false);
            intent.putExtra("IsUsed", true);
            startActivityForResult(intent, 100);
        });
        tvBillType.setOnClickListener(v -> {
            popuTag = 5;
            popupWindow = null;
            list.clear();
            for (int i = 0; i < causeList.size(); i++)
                list.add(causeList.get(i).getDictName());
            showPopuWindow(tvBillType);
        });
        // The case 2 click handler switches on these exact strings, so renaming an entry here also
        // needs the matching case changed.
        tvGuazhangType.setOnClickListener(v -> {
            popuTag = 2;
            popupWindow = null;
            list.clear();
            list.add("挂账");
            list.add("财务现款");
            list.add("物流托收");
            list.add("取货付款");
            showPopuWindow(tvGuazhangType);
        });
        // The bank cards are loaded lazily on the first tap. Later taps rebuild the popup from the
        // cached list with the same blank first row.
        tvPayMethod.setOnClickListener(v -> {
            if (financeRegisterBankcardListVOS.size() == 0) {
                getBankCardList();
            } else {
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("");
                for (int i = 0; i < financeRegisterBankcardListVOS.size(); i++) {
                    list.add(financeRegisterBankcardListVOS.get(i).getBankCardName());
                }
                showPopuWindow(tvPayMethod);
            }

        });
        // Each clear icon is shown only while its field has text. The same pattern repeats for the
        // tracking number, send remark, sale remark and inner remark.
        edLogisticsFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edLogisticsFee.length() > 0)
                    ivDelLogisticsFee.setVisibility(View.VISIBLE);
                else ivDelLogisticsFee.setVisibility(View.GONE);
            }
        });
        ivDelLogisticsFee.setOnClickListener(v -> {
            edLogisticsFee.setText("");
        });
        edLogisticsOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edLogisticsOrder.length() > 0)
                    ivDelLogisticsOrder.setVisibility(View.VISIBLE);
                else ivDelLogisticsOrder.setVisibility(View.GONE);
            }
        });
        ivDelLogisticsOrder.setOnClickListener(v -> {
            edLogisticsOrder.setText("");
        });
        edSendRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSendRemark.length() > 0)
                    ivDelSendRemark.setVisibility(View.VISIBLE);
                else ivDelSendRemark.setVisibility(View.GONE);
            }
        });
        ivDelSendRemark.setOnClickListener(v -> {
            edSendRemark.setText("");
        });
        tvSendMan.setOnClickListener(v -> {
            Intent intent = new Intent(PurchaseReturnCreateActivity.this, DelivergoodsUserListActivity.class);
            intent.putExtra("ParentMerchantId", (int) ParentMerchantId);
            intent.putExtra("mchId", (int) MerchantId);
            intent.putExtra("type", "12");
            //只显示启用的
            intent.putExtra("IsUsed", true);
            intent.putExtra("IsUserShared", true);
            startActivityForResult(intent, 104);
        });
        tvSendDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(PurchaseReturnCreateActivity.this,
                    R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int month, int dayOfMonth) {
                    String str = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                    tvSendDate.setText(str);
                    sendTime = str + " 00:00:00";
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
        tvLogisticsSettlementType.setOnClickListener(v -> {
            popuTag = 7;
            popupWindow = null;
            list.clear();
            list.add("现款");
            list.add("挂账");
            showPopuWindow(tvLogisticsSettlementType);
        });
        // The fast-click guard stops a double tap from creating two contracts. This button sends
        // return type D043001, and the other sends D043005.
        tvHasOrderNum.setOnClickListener(v -> {
            if (FastClickUtil.isNotFastClick())
                submitData("D043001");
        });
        tvNoOrderNum.setOnClickListener(v -> {
            if (FastClickUtil.isNotFastClick())
                submitData("D043005");
        });
        // In send mode the checks run in order (settlement, logistics company, send date, sender,
        // logistics settlement) and stop at the first problem. Outside send mode this button
        // submits with D043005.
        tvSubmit.setOnClickListener(v -> {
            //确认退货
            if (isSend) {
                if (TextUtils.isEmpty(settlementType)) {
                    showToast("请选择结算方式", false);
                    return;
                }
                if (TextUtils.equals("D009002", distributionType) && logisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
                if (TextUtils.isEmpty(sendTime)) {
                    showToast("请选择发货日期", false);
                    return;
                }
                if (sendMan == 0) {
                    showToast("请选择发货员", false);
                    return;
                }
                if (TextUtils.equals("D009002", distributionType) && TextUtils.isEmpty(LogisticsSettlementType)) {
                    showToast("请选择物流结算", false);
                    return;
                }

                // Both branches end in submitDataSend. Only the prompt differs, telling the user
                // the return will go to review when confireNeedCheck is true.
                if (confireNeedCheck) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("采购退货需要审核，是否转审核?");
                    NormalShowDialog showDialog = new NormalShowDialog(this, builder, "提示", "确认", "取消", false,
                            (onitemclick, pisition) -> {
                                submitDataSend();
                            }, (onitemclick, pisition) -> {

                    });
                    showDialog.show();
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder("是否确认退货?");
                    NormalShowDialog showDialog = new NormalShowDialog(this, builder, "提示", "确认", "取消", false,
                            (onitemclick, pisition) -> {
                                submitDataSend();
                            }, (onitemclick, pisition) -> {

                    });
                    showDialog.show();
                }

            } else {
                submitData("D043005");
            }
        });
        // The receiver list is per supplier, so a supplier has to be chosen first. The result
        // comes back under 103, the same code the add/edit receiver button uses.
        tvMaster.setOnClickListener(v -> {
            if (assCompanyId == 0) {
                showToast("请先选择供应商", false);
                return;
            }
            Intent intent = new Intent(this, MasterPorterListActivity.class);
            intent.putExtra("AssCompanyId", (int) assCompanyId);
            startActivityForResult(intent, 103);
        });
        edSaleRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSaleRemark.length() == 0)
                    ivDelSaleRemark.setVisibility(View.GONE);
                else ivDelSaleRemark.setVisibility(View.VISIBLE);
            }

        });
        ivDelSaleRemark.setOnClickListener(v -> {
            edSaleRemark.setText("");
        });
        edInnerRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edInnerRemark.length() == 0)
                    ivDelInnerRemark.setVisibility(View.GONE);
                else ivDelInnerRemark.setVisibility(View.VISIBLE);
            }

        });
        ivDelInnerRemark.setOnClickListener(v -> {
            edInnerRemark.setText("");
        });
        // The blank first row clears the payer. Case 8 maps popup positions 1 to 4 onto D144001,
        // D144002, D144003 and D144005. 平台付 (D144004) is never offered here, but
        // onLogisticsPaymentSelect can still show it for a loaded contract.
        tvLogisticsPayType.setOnClickListener(v -> {
            popuTag = 8;
            popupWindow = null;
            list.clear();
            list.add("");
            list.add("我方付");
            list.add("对方付");
            list.add("我方垫付");
            list.add("对方垫付");

            showPopuWindow(tvLogisticsPayType);
        });


        // On first run LogisticsFeePaymentType is still null, so the fee box starts disabled and
        // empty.
        onLogisticsPaymentSelect(LogisticsFeePaymentType);

        // A new contract starts with the current user as returner and the remembered order type.
        if (orderId == 0) {
            tvBackoutMan.setText(LoginUtil.getUserName(this));
            backOutMan = LoginUtil.getUserId(this);
            orderType = LoginUtil.getPurchaseReturnType();

            // Lower version levels cannot use the full type, so a remembered D120001 is replaced
            // by quick. For example, level 20 with D120001 ends up as D120002.
            if ((LoginUtil.getVersionLevel() == 10 || LoginUtil.getVersionLevel() == 20 || LoginUtil.getVersionLevel() == 30)
                    && TextUtils.equals(orderType, "D120001")) {
                orderType = "D120002";
            }

            if (!TextUtils.isEmpty(orderType)) {
                if (TextUtils.equals(orderType, "D120002")) {
                    //快捷 D120002
                    tvOrderType.setText("快捷采购退货");
                    orderType = "D120002";
                } else {
                    tvOrderType.setText("采购退货");
                    orderType = "D120001";
                }
            } else {
                //兜底默认使用快捷采购退货
                tvOrderType.setText("快捷采购退货");
                orderType = "D120002";
            }
        } else {
            // initData is asynchronous, so the code below still sees the initial empty
            // distributionType; updateUI corrects the logistics rows when the reply arrives.
            initData();
        }


        //物流公司默认的处理
        if (TextUtils.equals(distributionType, "D009002")) {
            // distributionType is empty at this point in every mode, so this always hides the fee
            // payer and the settlement tip until a supplier or contract sets the delivery type.
            tvLogisticsPayType.setVisibility(View.VISIBLE);
            tvLogisticsPayTypeDisable.setVisibility(View.GONE);
            tvLogisticsSettlementTypeTip.setVisibility(View.VISIBLE);
        } else {
            tvLogisticsPayType.setVisibility(View.GONE);
            tvLogisticsPayTypeDisable.setVisibility(View.VISIBLE);
            tvLogisticsPayType.setText("");
            tvLogisticsSettlementTypeTip.setVisibility(View.INVISIBLE);
        }


        // With a receiver already set, all of its details are passed so it can be edited.
        // Otherwise only the supplier ids are sent, to add a new one. Both return under request
        // code 103.
        ivAddClient.setOnClickListener(v -> {
            if (assCompanyId == 0) {
                showToast("请先选择供应商", false);
                return;
            }
            if (receiveUser != 0) {
                Intent intent = new Intent(PurchaseReturnCreateActivity.this, ModificationMasterPorterActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("id", (int) receiveUser);
                intent.putExtra("name", receiveUserName);
                intent.putExtra("phoneNum", receiveUserphone);
                intent.putExtra("AssCompanyId", (int) assCompanyId);
                intent.putExtra("address", address);
                intent.putExtra("telphone", telphone);
                intent.putExtra("ProvinceCH", ProvinceCH);
                intent.putExtra("CityCH", CityCH);
                intent.putExtra("DistrictCH", DistrictCH);
                intent.putExtra("Province", Province);
                intent.putExtra("City", City);
                intent.putExtra("District", District);
                intent.putExtra("Remark", Remark);
                intent.putExtra("IsDefault", IsDefault);
                startActivityForResult(intent, 103);
            } else {
                Intent intent = new Intent(PurchaseReturnCreateActivity.this, ModificationMasterPorterActivity.class);
                intent.putExtra("AssCompanyId", (int) assCompanyId);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 103);
            }
        });

        // The add/edit receiver button is hidden entirely in shared-warehouse mode.
        if (LoginUtil.getIsWarehouseShared()) {
            ivAddClient.setVisibility(View.GONE);
        } else {
            ivAddClient.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Shows the label for a fee payer code and decides whether a logistics fee may be entered. An
     * unknown non-empty code leaves the current label unchanged.
     */
    private void onLogisticsPaymentSelect(String type) {
        if (!TextUtils.isEmpty(type)) {
            if (TextUtils.equals(type, "D144001")) {
                tvLogisticsPayType.setText("我方付");
            } else if (TextUtils.equals(type, "D144002")) {
                tvLogisticsPayType.setText("对方付");
            } else if (TextUtils.equals(type, "D144003")) {
                tvLogisticsPayType.setText("我方垫付");
            } else if (TextUtils.equals(type, "D144004")) {
                tvLogisticsPayType.setText("平台付");
            } else if (TextUtils.equals(type, "D144005")) {
                tvLogisticsPayType.setText("对方垫付");
            }
        } else {
            tvLogisticsPayType.setText("");
        }
        // No payer, 对方付 (D144002) or 平台付 (D144004) means this side pays no fee, so the box is
        // emptied and disabled. Any other code re-enables it.
        if (TextUtils.isEmpty(type) || TextUtils.equals("D144002", type) || TextUtils.equals("D144004", type)) {
            edLogisticsFee.setEnabled(false);
            edLogisticsFee.setText("");
            edLogisticsFee.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        } else {
            edLogisticsFee.setEnabled(true);
            edLogisticsFee.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
        }
    }

    /**
     * Whether the chosen delivery point is a shared warehouse. A shared point is cleared whenever
     * delivery stops being logistics, and quick orders clear it on type change.
     */
    private boolean IsShared;

    /**
     * 选择供应商后 结算方式的影响
     */
    private void onSelectAss(ClientListBean.ContentBean contentBean) {

        // A supplier with no settlement type falls back to 挂账, and the delivery type is derived
        // from the supplier's SupplierDistribution, with 送货 used when it is empty.
        if (TextUtils.isEmpty(settlementType)) {
            //设置客户结算方式
            settlementType = "D020001";
            tvGuazhangType.setText("挂账");
            //记住客户上次送货方式
            distributionType = contentBean.getSupplierDistribution();
            if (TextUtils.equals(distributionType, "D009003")) {
                distributionType = "D009001";
                tvSendType.setText("自提");
            } else if (TextUtils.equals(distributionType, "D009001")) {
                distributionType = "D009003";
                tvSendType.setText("送货");
            }
            if (TextUtils.isEmpty(distributionType)) {
                distributionType = "D009003";
                tvSendType.setText("送货");
            }
        } else {
            // An unknown settlement code leaves the delivery type and labels unchanged. Each known
            // code sets the settlement label and a matching delivery type.
            switch (settlementType) {
                // 物流托收 always forces logistics delivery, whatever the supplier's usual delivery
                // type.
                case "D020003":
                    //物流托收
                    tvGuazhangType.setText("物流托收");
                    tvSendType.setText("物流");
                    //需要变为物流
                    distributionType = "D009002";
                    break;
                case "D020001":
                    //设置客户结算方式
                    tvGuazhangType.setText("挂账");
                    //记住客户上次送货方式
                    distributionType = contentBean.getSupplierDistribution();
                    if (TextUtils.equals(distributionType, "D009003")) {
                        distributionType = "D009001";
                        tvSendType.setText("自提");
                    } else if (TextUtils.equals(distributionType, "D009001")) {
                        distributionType = "D009003";
                        tvSendType.setText("送货");
                    }
                    if (TextUtils.isEmpty(distributionType)) {
                        distributionType = "D009003";
                        tvSendType.setText("送货");
                    }
                    setDistributionType(distributionType);
                    break;
                case "D020002":
                    //财务现款
                    tvGuazhangType.setText("财务现款");
                    //记住客户上次送货方式
                    if (!TextUtils.isEmpty(contentBean.getSupplierDistribution())) {
                        distributionType = contentBean.getSupplierDistribution();
                        if (TextUtils.equals(distributionType, "D009003")) {
                            distributionType = "D009001";
                            tvSendType.setText("自提");
                        } else if (TextUtils.equals(distributionType, "D009001")) {
                            distributionType = "D009003";
                            tvSendType.setText("送货");
                        }
                        if (TextUtils.isEmpty(distributionType)) {
                            distributionType = "D009003";
                            tvSendType.setText("送货");
                        }
                    } else {
                        //默认送货
                        distributionType = "D009003";
                        tvSendType.setText("送货");
                    }
                    break;
                // 取货付款 always starts as self-pickup.
                case "D020004":
                    //取货付款
                    tvGuazhangType.setText("取货付款");
                    //默认自提
                    distributionType = "D009001";
                    tvSendType.setText("自提");
                    break;
                default:
                    break;
            }
        }


        // Refreshes the logistics company row for the delivery type chosen above. For logistics it
        // clears the company label, which the next block fills from the supplier when delivery is
        // logistics.
        setDistributionType();
        // The supplier's default logistics company is copied in, and getLogisticsInfo then fetches
        // that company's default logistics settlement.
        if (distributionType.equals("D009002")) {
            //物流公司名称
            logisticsName = contentBean.getSupplierLogisticsName();
            tvLogistics.setText(logisticsName);
            logisticsId = contentBean.getSupplierLogisticsId();
            getLogisticsInfo(logisticsName, logisticsId);
        }

        // Only logistics delivery enables the fee payer. Any other delivery type also clears the
        // stored payer code and logistics company so neither is submitted.
        if (TextUtils.equals(distributionType, "D009002")) {
            tvLogisticsPayType.setEnabled(true);
            tvLogisticsPayType.setVisibility(View.VISIBLE);
            tvLogisticsPayTypeDisable.setVisibility(View.GONE);
            tvLogisticsSettlementTypeTip.setVisibility(View.VISIBLE);
            tvLogisticsSettlementTypeTip.setVisibility(View.VISIBLE);
        } else {
            LogisticsFeePaymentType = "";
            tvLogisticsPayType.setText("");
            tvLogisticsPayType.setEnabled(false);
            tvLogisticsPayType.setVisibility(View.GONE);
            tvLogisticsPayTypeDisable.setVisibility(View.VISIBLE);
            tvLogisticsPayType.setText("");
            tvLogisticsSettlementTypeTip.setVisibility(View.INVISIBLE);
            tvLogisticsSettlementTypeTip.setVisibility(View.INVISIBLE);
            logisticsId = 0;
        }


        // A shared warehouse may only be kept for logistics delivery, so it is dropped here, and
        // submitData will ask for a new delivery point.
        if (IsShared && !TextUtils.equals(distributionType, "D009002")) {
            tvWarehouse.setText("");
            packagePointId = 0;
            packagePointName = "";
            IsShared = false;
        }
    }


    //同步发货或提货 到现有的处理逻辑
    private void setDistributionType(String distributionType) {
        // Normalises a delivery code into the field and the label. An empty or unknown code falls
        // back to 自提 (D009001).
        if (!TextUtils.isEmpty(distributionType)) {
            switch (distributionType) {
                case "D009001":
                    tvSendType.setText("自提");
                    this.distributionType = "D009001";
                    break;
                case "D009002":
                    tvSendType.setText("物流");
                    this.distributionType = "D009002";
                    break;
                case "D009003":
                    tvSendType.setText("送货");
                    this.distributionType = "D009003";
                    break;
                default:
                    tvSendType.setText("自提");
                    this.distributionType = "D009001";
                    break;
            }
        } else {
            tvSendType.setText("自提");
            this.distributionType = "D009001";
        }
    }

    //按当前送货方式刷新送货方式和物流公司显示
    private void setDistributionType() {
        // Re-renders the delivery label and logistics company row from the current field.
        // Logistics shows an empty, framed company box; the other types show a placeholder dash.
        // An unknown code changes nothing.
        switch (distributionType) {
            case "D009001":
                tvSendType.setText("自提");
                llyLogistics.setBackground(null);
                tvLogistics.setText("一");
                tvLogisticsTip.setVisibility(View.INVISIBLE);
                break;
            case "D009002":
                tvSendType.setText("物流");
                tvLogisticsTip.setVisibility(View.VISIBLE);
                llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvLogistics.setText("");
                break;
            case "D009003":
                tvSendType.setText("送货");
                llyLogistics.setBackground(null);
                tvLogistics.setText("一");
                tvLogisticsTip.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a dropdown over the given anchor from the shared list. The anchor's arrow turns
     * "expanded" while open and is restored by the dismiss listener, with popuTag choosing which
     * view is affected.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lsitView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, this.list);
        lsitView.setAdapter(adapter);
        // A fresh window takes the anchor's current width. When a window is reused, the
        // contentView and adapter just inflated are never attached, which is why callers reset
        // popupWindow first.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            //超过5项时限制高度为5项
            if (adapter.getCount() > 5) {
                // Lists longer than five items are capped at five rows, using the first row's
                // measured height. For example, a 120 px row with 8 items gives a 600 px window
                // that scrolls.
                View item = adapter.getView(0, null, lsitView);
                item.measure(0, 0);
                popupWindow.setHeight(item.getMeasuredHeight() * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(000000));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvOrderType.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 2:
                tvGuazhangType.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 3:
                tvSendType.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 4:
                tvPayMethod.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 5:
                tvBillType.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 6:
                tvWarehouse.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 7:
                tvLogisticsSettlementType.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 8:
                tvLogisticsPayType.setCompoundDrawables(null, null, drawable2, null);
                break;
        }
        lsitView.setOnItemClickListener((parent, view1, position, id) -> {
            switch (popuTag) {
                case 1:
                    // Position 0 is always quick. Position 1 exists only at version level 40 or 50
                    // and selects the full type. The warehouse list is then rebuilt because quick
                    // orders exclude shared warehouses.
                    tvOrderType.setText(list.get(position));
                    if (position == 0)
                        orderType = "D120002";
                    else if (position == 1)
                        orderType = "D120001";
                    wareHouseList.clear();
                    wareHouseList.addAll(wareHouseListTemp);
                    for (int j = wareHouseList.size() - 1; j >= 0; j--) {
                        if (TextUtils.equals(orderType, "D120002") && wareHouseList.get(j).isShared())
                            wareHouseList.remove(j);
                    }
                    // For quick orders a delivery point that is now filtered out (shared, or one
                    // of the checked types) is cleared, so the user has to pick again.
                    if (TextUtils.equals(orderType, "D120002")) {
                        WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                        if (IsShared
                                || WarehouseFilter.isType157002(WarehouseType)
                                || WarehouseFilter.isType157003(WarehouseType)
                                || WarehouseFilter.isType157005(WarehouseType)) {
                            tvWarehouse.setText("");
                            packagePointId = 0;
                            packagePointName = "";
                            WarehouseType = "";
                            IsShared = false;
                        }
                    }
                    break;
                case 2:
                    // Each settlement option fixes the delivery type (挂账 and 财务现款 become
                    // self-pickup, 物流托收 becomes logistics, 取货付款 becomes delivery) and resets or
                    // reveals the logistics rows. Leaving logistics clears the fee, tracking
                    // number and logistics settlement.
                    tvGuazhangType.setText(list.get(position));
                    switch (list.get(position)) {
                        case "挂账":
                            settlementType = "D020001";
                            distributionType = "D009001";
                            tvLogisticsTip.setVisibility(View.INVISIBLE);

                            llyLogistics.setBackground(null);
                            tvLogistics.setText("一");
                            tvSendType.setText("自提");
                            LogisticsFeePaymentType = "";
                            //初始化物流费用状态
                            tvLogisticsPayType.setVisibility(View.GONE);
                            tvLogisticsPayTypeDisable.setVisibility(View.VISIBLE);

                            tvLogisticsFeeDisable.setVisibility(View.VISIBLE);
                            rlLogisticsFee.setVisibility(View.GONE);

                            tvLogisticsSettlementTypeDisable.setVisibility(View.VISIBLE);
                            tvLogisticsSettlementType.setVisibility(View.GONE);

                            tvLogisticsOrderDisable.setVisibility(View.VISIBLE);
                            rlLogisticsOrder.setVisibility(View.GONE);

                            edLogisticsFee.setText("");
                            edLogisticsOrder.setText("");
                            tvLogisticsSettlementType.setText("");
                            LogisticsSettlementType = "";
                            break;
                        case "财务现款":
                            settlementType = "D020002";
                            distributionType = "D009001";
                            tvLogisticsTip.setVisibility(View.INVISIBLE);
                            llyLogistics.setBackground(null);

                            tvLogistics.setText("一");
                            tvSendType.setText("自提");
                            LogisticsFeePaymentType = "";
                            tvLogisticsPayType.setVisibility(View.GONE);
                            tvLogisticsPayTypeDisable.setVisibility(View.VISIBLE);

                            tvLogisticsFeeDisable.setVisibility(View.VISIBLE);
                            rlLogisticsFee.setVisibility(View.GONE);

                            tvLogisticsSettlementTypeDisable.setVisibility(View.VISIBLE);
                            tvLogisticsSettlementType.setVisibility(View.GONE);

                            tvLogisticsOrderDisable.setVisibility(View.VISIBLE);
                            rlLogisticsOrder.setVisibility(View.GONE);

                            edLogisticsFee.setText("");
                            edLogisticsOrder.setText("");
                            tvLogisticsSettlementType.setText("");
                            LogisticsSettlementType = "";
                            break;
                        case "物流托收":
                            settlementType = "D020003";
                            distributionType = "D009002";
                            //表格背景
                            llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                            tvLogistics.setText("");
                            tvLogisticsTip.setVisibility(View.VISIBLE);
                            tvSendType.setText("物流");

                            tvLogisticsPayType.setVisibility(View.VISIBLE);
                            tvLogisticsPayTypeDisable.setVisibility(View.GONE);

                            tvLogisticsFeeDisable.setVisibility(View.GONE);
                            rlLogisticsFee.setVisibility(View.VISIBLE);

                            tvLogisticsSettlementTypeDisable.setVisibility(View.GONE);
                            tvLogisticsSettlementType.setVisibility(View.VISIBLE);

                            tvLogisticsOrderDisable.setVisibility(View.GONE);
                            rlLogisticsOrder.setVisibility(View.VISIBLE);
                            break;
                        case "取货付款":
                            settlementType = "D020004";
                            distributionType = "D009003";
                            tvLogisticsTip.setVisibility(View.INVISIBLE);

                            llyLogistics.setBackground(null);
                            tvLogistics.setText("一");

                            tvSendType.setText("送货");
                            LogisticsFeePaymentType = "";
                            //初始化物流费用状态
                            tvLogisticsPayType.setVisibility(View.GONE);
                            tvLogisticsPayTypeDisable.setVisibility(View.VISIBLE);

                            tvLogisticsFeeDisable.setVisibility(View.VISIBLE);
                            rlLogisticsFee.setVisibility(View.GONE);

                            tvLogisticsSettlementTypeDisable.setVisibility(View.VISIBLE);
                            tvLogisticsSettlementType.setVisibility(View.GONE);

                            tvLogisticsOrderDisable.setVisibility(View.VISIBLE);
                            rlLogisticsOrder.setVisibility(View.GONE);

                            edLogisticsFee.setText("");
                            edLogisticsOrder.setText("");
                            tvLogisticsSettlementType.setText("");
                            LogisticsSettlementType = "";
                            break;
                    }
                    //财务现款或取货付款
                    if (TextUtils.equals("D020002", settlementType) ||
                            TextUtils.equals("D020004", settlementType)) {
                        // Both branches reset the chosen card, since a card only applies to 财务现款
                        // or 取货付款.
                        tvPayMethod.setVisibility(View.VISIBLE);
                        tvPayMethod.setText("");
                        PaymentBankCardId = 0;
                    } else {
                        tvPayMethod.setVisibility(View.GONE);
                        tvPayMethod.setText("");
                        PaymentBankCardId = 0;
                    }

                    // Points of the checked types are only kept with logistics delivery, matching
                    // the list rebuild, which skips removeExcludedWarehouseTypes only for
                    // logistics in normal orders.
                    if ((WarehouseFilter.isType157002(WarehouseType)
                            || WarehouseFilter.isType157003(WarehouseType)
                            || WarehouseFilter.isType157005(WarehouseType))
                            && !TextUtils.equals(distributionType, "D009002")) {
                        tvWarehouse.setText("");
                        packagePointId = 0;
                        packagePointName = "";
                        WarehouseType = "";
                        IsShared = false;
                    }
                    if (TextUtils.equals(distributionType, "D009002")) {
                        tvLogisticsPayType.setEnabled(true);
                        tvLogisticsSettlementTypeTip.setVisibility(View.VISIBLE);
                    } else {
                        LogisticsFeePaymentType = "";
                        tvLogisticsPayType.setText("");
                        tvLogisticsPayType.setEnabled(false);
                        tvLogisticsSettlementTypeTip.setVisibility(View.INVISIBLE);
                        logisticsId = 0;
                    }
                    onLogisticsPaymentSelect(LogisticsFeePaymentType);
                    // When the warehouse is locked (linked parts) and the delivery type goes back
                    // to the one loaded with the contract, the contract's original delivery point
                    // is restored, since the user cannot reselect it.
                    if (!tvWarehouse.isEnabled() && TextUtils.equals(distributionType, contentHead.getDistributionType())) {
                        packagePointId = contentHead.getPackagePointId();
                        tvWarehouse.setText(contentHead.getPackagePointName());
                        packagePointName = contentHead.getPackagePointName();
                        WarehouseType = contentHead.getPackagePointType();
                        IsShared = contentHead.isShared();
                    }

                    // Only when no point is set does it rebuild the list and try a default.
                    // setPackagePoint picks one when there is a single entry or a default.
                    if (packagePointId == 0) {
                        if (TextUtils.equals(orderType, "D120002")) {
                            wareHouseList.clear();
                            wareHouseList.addAll(wareHouseListTemp);
                            WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                            for (int j = wareHouseList.size() - 1; j >= 0; j--) {
                                if (wareHouseList.get(j).isShared())
                                    wareHouseList.remove(j);
                            }
                        } else {
                            wareHouseList.clear();
                            wareHouseList.addAll(wareHouseListTemp);
                            if (!TextUtils.equals(distributionType, "D009002")) {
                                WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                            }
                        }
                        setPackagePoint();
                    }
                    break;
                case 3:
                    // The same reset rules as for settlement apply, but only the delivery type
                    // changes; settlement and bank card stay as they are.
                    tvSendType.setText(list.get(position));
                    switch (list.get(position)) {
                        case "自提":
                            distributionType = "D009001";
                            tvLogisticsTip.setVisibility(View.INVISIBLE);

                            llyLogistics.setBackground(null);
                            tvLogistics.setText("一");
                            LogisticsFeePaymentType = "";
                            //初始化物流费用状态
                            tvLogisticsPayType.setVisibility(View.GONE);
                            tvLogisticsPayTypeDisable.setVisibility(View.VISIBLE);
                            tvLogisticsFeeDisable.setVisibility(View.VISIBLE);
                            rlLogisticsFee.setVisibility(View.GONE);

                            tvLogisticsSettlementTypeDisable.setVisibility(View.VISIBLE);
                            tvLogisticsSettlementType.setVisibility(View.GONE);

                            tvLogisticsOrderDisable.setVisibility(View.VISIBLE);
                            rlLogisticsOrder.setVisibility(View.GONE);

                            edLogisticsFee.setText("");
                            edLogisticsOrder.setText("");
                            tvLogisticsSettlementType.setText("");
                            LogisticsSettlementType = "";

                            break;
                        case "送货":
                            distributionType = "D009003";
                            tvLogisticsTip.setVisibility(View.INVISIBLE);

                            llyLogistics.setBackground(null);
                            tvLogistics.setText("一");
                            LogisticsFeePaymentType = "";
                            //初始化物流费用状态
                            tvLogisticsPayType.setVisibility(View.GONE);
                            tvLogisticsPayTypeDisable.setVisibility(View.VISIBLE);
                            tvLogisticsFeeDisable.setVisibility(View.VISIBLE);
                            rlLogisticsFee.setVisibility(View.GONE);

                            tvLogisticsSettlementTypeDisable.setVisibility(View.VISIBLE);
                            tvLogisticsSettlementType.setVisibility(View.GONE);

                            tvLogisticsOrderDisable.setVisibility(View.VISIBLE);
                            rlLogisticsOrder.setVisibility(View.GONE);

                            edLogisticsFee.setText("");
                            edLogisticsOrder.setText("");
                            tvLogisticsSettlementType.setText("");
                            LogisticsSettlementType = "";
                            break;
                        case "物流":
                            distributionType = "D009002";

                            //表格背景
                            llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                            tvLogistics.setText("");
                            tvLogisticsTip.setVisibility(View.VISIBLE);

                            tvLogisticsPayType.setVisibility(View.VISIBLE);
                            tvLogisticsPayTypeDisable.setVisibility(View.GONE);
                            tvLogisticsFeeDisable.setVisibility(View.GONE);
                            rlLogisticsFee.setVisibility(View.VISIBLE);

                            tvLogisticsSettlementTypeDisable.setVisibility(View.GONE);
                            tvLogisticsSettlementType.setVisibility(View.VISIBLE);

                            tvLogisticsOrderDisable.setVisibility(View.GONE);
                            rlLogisticsOrder.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                    // Changing the delivery type can invalidate a point of the checked types, as
                    // in the settlement branch.
                    if ((WarehouseFilter.isType157002(WarehouseType)
                            || WarehouseFilter.isType157003(WarehouseType)
                            || WarehouseFilter.isType157005(WarehouseType))
                            && !TextUtils.equals(distributionType, "D009002")) {
                        tvWarehouse.setText("");
                        packagePointId = 0;
                        packagePointName = "";
                        IsShared = false;
                        WarehouseType = "";
                    }

                    if (TextUtils.equals(distributionType, "D009002")) {
                        tvLogisticsPayType.setEnabled(true);
                        tvLogisticsSettlementTypeTip.setVisibility(View.VISIBLE);
                    } else {
                        LogisticsFeePaymentType = "";
                        tvLogisticsPayType.setText("");
                        tvLogisticsPayType.setEnabled(false);
                        tvLogisticsSettlementTypeTip.setVisibility(View.INVISIBLE);
                        logisticsId = 0;
                    }
                    onLogisticsPaymentSelect(LogisticsFeePaymentType);
                    // Restores the locked contract's original delivery point when the delivery
                    // type matches it again. contentHead is non-null whenever the warehouse is
                    // disabled.
                    if (!tvWarehouse.isEnabled() && TextUtils.equals(distributionType, contentHead.getDistributionType())) {
                        packagePointId = contentHead.getPackagePointId();
                        tvWarehouse.setText(contentHead.getPackagePointName());
                        packagePointName = contentHead.getPackagePointName();
                        WarehouseType = contentHead.getPackagePointType();
                        IsShared = contentHead.isShared();
                    }


                    if (packagePointId == 0) {
                        if (TextUtils.equals(orderType, "D120002")) {
                            wareHouseList.clear();
                            wareHouseList.addAll(wareHouseListTemp);
                            WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                            for (int j = wareHouseList.size() - 1; j >= 0; j--) {
                                if (wareHouseList.get(j).isShared())
                                    wareHouseList.remove(j);
                            }
                        } else {
                            wareHouseList.clear();
                            wareHouseList.addAll(wareHouseListTemp);
                            if (!TextUtils.equals(distributionType, "D009002")) {
                                WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                            }
                        }
                        setPackagePoint();
                    }
                    break;
                case 4:
                    // Position 0 is the blank row and clears the card. Other positions are offset
                    // by one into financeRegisterBankcardListVOS.
                    tvPayMethod.setText(list.get(position));
                    if (position == 0) {
                        paymentRemark = "";
                        PaymentBankCardId = 0;
                    } else {
                        paymentRemark = list.get(position);
                        PaymentBankCardId = financeRegisterBankcardListVOS.get(position - 1).getId();
                    }
                    break;
                case 5:
                    // Matched by display name, so if two entries share a name the last one's code
                    // wins.
                    tvBillType.setText(list.get(position));
                    for (int i = 0; i < causeList.size(); i++) {
                        BackOutCauseBean.ContentBean contentBean = causeList.get(i);
                        if (list.get(position).equals(contentBean.getDictName()))
                            invoiceType = contentBean.getDictCode();
                    }
                    break;
                case 6:
                    // The position indexes wareHouseList directly. This is valid because the
                    // warehouse popup fills list from that same list just before showing it.
                    tvWarehouse.setText(list.get(position));
                    packagePointId = wareHouseList.get(position).getId();
                    packagePointName = wareHouseList.get(position).getWarehouseName();
                    IsShared = wareHouseList.get(position).isShared();
                    WarehouseType = wareHouseList.get(position).getWarehouseType();
                    break;
                case 7:
                    // Positions follow the popup order: 现款 is D072001 and 挂账 is D072002.
                    tvLogisticsSettlementType.setText(list.get(position));
                    if (position == 0) {
                        LogisticsSettlementType = "D072001";
                    } else if (position == 1) {
                        LogisticsSettlementType = "D072002";
                    }
                    break;
                case 8:
                    // Position 0 clears the payer. Calling onLogisticsPaymentSelect afterwards
                    // enables or clears the fee box for the new payer.
                    tvLogisticsPayType.setText(list.get(position));
                    //物流付款方式
                    //我方付 对方付 我方垫付 对方垫付
                    if (position == 0) {
                        LogisticsFeePaymentType = "";
                    } else if (position == 1) {
                        LogisticsFeePaymentType = "D144001";
                    } else if (position == 2) {
                        LogisticsFeePaymentType = "D144002";
                    } else if (position == 3) {
                        //我方垫付
                        LogisticsFeePaymentType = "D144003";
                    } else if (position == 4) {
                        //对方垫付
                        LogisticsFeePaymentType = "D144005";
                    }
                    onLogisticsPaymentSelect(LogisticsFeePaymentType);
                    break;

            }

            // Dismissing fires the dismiss listener, which restores the collapsed arrow on the
            // field named by popuTag.
            popupWindow.dismiss();
        });
        // Registered on every show. On a reused window this replaces the previous listener, which
        // would do the same work.
        popupWindow.setOnDismissListener(() -> {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            switch (popuTag) {
                case 1:
                    tvOrderType.setCompoundDrawables(null, null, drawable, null);
                    break;
                case 2:
                    tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                    break;
                case 3:
                    tvSendType.setCompoundDrawables(null, null, drawable, null);
                    break;
                case 4:
                    tvPayMethod.setCompoundDrawables(null, null, drawable, null);
                    break;
                case 5:
                    tvBillType.setCompoundDrawables(null, null, drawable, null);
                    break;
                case 6:
                    tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                    break;
                case 7:
                    tvLogisticsSettlementType.setCompoundDrawables(null, null, drawable, null);
                    break;
                case 8:
                    tvLogisticsPayType.setCompoundDrawables(null, null, drawable, null);
                    break;
            }
        });

    }

    /**
     * Shows one text row per string. It holds the activity's shared list by reference, so
     * refilling that list changes what a visible popup would show.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context,
                              List<String> list) {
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
            // A new row is inflated for every call without reusing convertView. showPopuWindow
            // also calls this once to measure a row.
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView tvWareName = view.findViewById(R.id.tv_ware_house_name);
            tvWareName.setText(list.get(position));

            return view;
        }
    }

    /**
     * 创建订单数据封装
     */
    private void submitData(String type) {

        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // toast at a time: order type, supplier, settlement, invoice, return date, logistics
        // company (only for logistics), delivery point, returner.
        if (TextUtils.isEmpty(orderType)) {
            showToast("请选择开单方式", false);
            return;
        }
        if (assCompanyId == 0) {
            showToast("请选择供应商", false);
            return;
        }
        if (TextUtils.isEmpty(settlementType)) {
            showToast("请选择结算方式", false);
            return;
        }
        if (TextUtils.isEmpty(invoiceType)) {
            showToast("请选择发票类型", false);
            return;
        }
        if (TextUtils.isEmpty(backOutTime)) {
            showToast("请选择退货日期", false);
            return;
        }

        if (TextUtils.equals("D009002", distributionType) && logisticsId == 0) {
            showToast("请选择物流公司", false);
            return;
        }

        if (packagePointId == 0) {
            showToast("请选择发货点", false);
            return;
        }
        if (backOutMan == 0) {
            showToast("请选择退货员", false);
            return;
        }
        // CheckStatus, OrderSourceType and an empty ContractNo are fixed defaults. The edit branch
        // below overwrites ContractNo with the loaded one.
        Map<String, Object> map = new HashMap<>();
        map.put("AssociatecompanyId", assCompanyId);
        map.put("CheckStatus", "D027000");
        map.put("ContractType", orderType);
        map.put("ContractNo", "");
        map.put("CreateUser", LoginUtil.getUserId(this));
        map.put("ContractTime", backOutTime);
        map.put("InContractTime", backOutTime);
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));


        map.put("DistributionType", distributionType);
        map.put("InvoiceType", invoiceType);
        map.put("LogisticsId", logisticsId);
        // The logistics settlement is sent only once a logistics company id exists.
        if (logisticsId > 0) {
            map.put("LogisticsSettlementType", LogisticsSettlementType);
        }

        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("OrderSourceType", "D117002");
        map.put("PackagePointId", packagePointId);
        map.put("ReceiveUser", receiveUser);
        map.put("SalesMan", backOutMan);
        map.put("SettlementType", settlementType);
        map.put("Remark", edSaleRemark.getText().toString());
        map.put("InnerRemark", edInnerRemark.getText().toString());
        map.put("PaymentBankCardId", PaymentBankCardId);
        //物流费用 费用支付方式
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        //转发货
        if (isTurn)
            map.put("IsPackaged", true);
        // Edits send the loaded number, update time, return type and status. New contracts use the
        // caller's return type and initial status D044001.
        if (orderId != 0) {
            //采退单
            map.put("ContractNo", ContractNo);
            map.put("UpdateTime", UpdateTime);
            map.put("ReturnType", returnType);
            map.put("Id", orderId);
            map.put("ContractStatus", ContractStatus);
            editOrder(map);
        } else {
            //退货类型
            map.put("ReturnType", type);
            map.put("ContractStatus", "D044001");
            createOrder(map);
        }

    }

    /**
     * 确认退货
     */
    private void submitDataSend() {
        // An empty or non-numeric fee throws NumberFormatException and is sent as 0. For example,
        // "" gives 0 and "12.5" gives 12.5.
        double logisticFee;
        try {
            logisticFee = Double.parseDouble(edLogisticsFee.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            logisticFee = 0;
        }

        // The shipping fields go with ReturnContractId (the loaded orderId). Sale and inner
        // remarks are sent again as BusinessRemark and InnerRemark.
        Map<String, Object> map = new HashMap<>();
        map.put("DistributionType", distributionType);
        map.put("LogisticsCostFee", logisticFee);
        map.put("LogisticsId", logisticsId);
        map.put("SettlementType", settlementType);
        map.put("PaymentBankCardId", PaymentBankCardId);
        map.put("ReturnContractId", orderId);
        map.put("SendRemark", edSendRemark.getText().toString());
        map.put("SendUser", sendMan);
        map.put("TrackingNumber", edLogisticsOrder.getText().toString());
        map.put("SendTime", sendTime);

        //物流结算
        map.put("LogisticsSettlementType", LogisticsSettlementType);
        //物流费用 费用支付方式
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);


        //是否共享仓库
        map.put("IsShared", LoginUtil.getIsWarehouseShared());

        //是否共享仓库额外参数
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);


        //添加销售客服备注、内部备注
        map.put("BusinessRemark", edSaleRemark.getText().toString());
        map.put("InnerRemark", edInnerRemark.getText().toString());

        ErpApi api = initApiPc(ErpApi.class);
        // Quick returns use a separate confirmation endpoint, but both replies are handled the
        // same way.
        if (isQuick) {
            //快捷采购退货
            requestEnqueue(true, api.confirmDeliveryPurchaseReturnQuick(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                    new Callback<PcResultNormalVO>() {
                        @Override
                        public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                            if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body() != null)
                                    showToast(response.body().getMessage(), false);
                                return;
                            }
                            // Content status 1 means the return is confirmed, and 2 means it went
                            // to review. Both close the screen with RESULT_OK. Any other status
                            // shows the content's error message and keeps the form open.
                            if (response.body().getContent().getStatus() == 1) {
                                showToast("退货成功", true);
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (response.body().getContent().getStatus() == 2) {
                                showToast("当前采购退货已转审核，请到审核管理模块进行审核", true);
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                if (response.body() != null)
                                    showToast(response.body().getContent().getErrMsg(), false);
                                return;
                            }
                        }

                        @Override
                        public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                        }
                    });
        } else {
            requestEnqueue(true, api.confirmDeliveryPurchaseReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                    new Callback<PcResultNormalVO>() {
                        @Override
                        public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                            if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body() != null)
                                    showToast(response.body().getMessage(), false);
                                return;
                            }
                            if (response.body().getContent().getStatus() == 1) {
                                showToast("退货成功", true);
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (response.body().getContent().getStatus() == 2) {
                                showToast("当前采购退货已转审核，请到审核管理模块进行审核", true);
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                if (response.body() != null)
                                    showToast(response.body().getContent().getErrMsg(), false);
                                return;
                            }
                        }

                        @Override
                        public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                        }
                    });
        }

    }

    /**
     * Copies a loaded contract into the fields and views, then starts the invoice, receiver and
     * warehouse lookups. Fields have to be set before those calls, because their callbacks read
     * invoiceType, receiveUser, orderId and hasPart.
     */
    private void updateUI(PurchaseReturnDetailVO.Content contentBean) {
        contentHead = contentBean;
        //采退单号
        ContractNo = contentBean.getContractNo();
        ParentMerchantId = contentBean.getParentMerchantId();
        LogisticsFeePaymentType = contentBean.getLogisticsFeePaymentType();
        MerchantId = contentBean.getMerchantId();
        ContractStatus = contentBean.getContractStatus();
        //开单方式
        orderType = contentBean.getContractType();
        //退单类型
        returnType = contentBean.getReturnType();
        if (TextUtils.equals(orderType, "D120002"))
            tvOrderType.setText("快捷采购退货");
        else tvOrderType.setText("采购退货");
        //供应商
        assCompanyId = contentBean.getAssociatecompanyId();
        tvClientName.setText(contentBean.getAssociatecompanyName());
        //结算方式
        switch (contentBean.getSettlementType()) {
            case "D020003":
                //物流托收
                tvGuazhangType.setText("物流托收");
                break;
            case "D020001":
                tvGuazhangType.setText("挂账");
                break;
            case "D020002":
                tvGuazhangType.setText("财务现款");
                break;
            case "D020004":
                tvGuazhangType.setText("取货付款");
                break;
        }
        // Set before getInvoiceList so its callback can match the code to a display name.
        invoiceType = contentBean.getInvoiceType();
        //拉取开票方式
        getInvoiceList();
        // The loaded delivery point is kept. getWareHouseList(false) below will not replace it
        // with a default.
        packagePointId = contentBean.getPackagePointId();
        //同步共享字段
        IsShared = contentBean.isShared();

        UpdateTime = contentBean.getUpdateTime();
        //发货点
        tvWarehouse.setText(contentBean.getPackagePointName());
        WarehouseType = contentBean.getPackagePointType();
        // Takes the text before the first space, so a value like "yyyy-MM-dd HH:mm:ss" becomes the
        // day only. backOutTime is then rebuilt with a midnight time.
        if (!TextUtils.isEmpty(contentBean.getInContractTime())) {
            tvBackoutDate.setText(contentBean.getInContractTime().split(" ")[0]);
            backOutTime = contentBean.getInContractTime().split(" ")[0] + " 00:00:00";
        }
        backOutMan = contentBean.getSalesMan();
        tvBackoutMan.setText(contentBean.getSalesManName());
        //送货方式
        distributionType = contentBean.getDistributionType();
        switch (contentBean.getDistributionType()) {
            // Self-pickup and delivery hide every logistics input and clear their values, so
            // nothing stale is shown or submitted.
            case "D009001":
                //自提
                tvSendType.setText("自提");
                //表格背景没有 初始化
                llyLogistics.setBackground(null);
                tvLogistics.setText("一");
                tvLogisticsPayType.setVisibility(View.GONE);
                tvLogisticsPayTypeDisable.setVisibility(View.VISIBLE);

                tvLogisticsFeeDisable.setVisibility(View.VISIBLE);
                rlLogisticsFee.setVisibility(View.GONE);

                tvLogisticsSettlementTypeDisable.setVisibility(View.VISIBLE);
                tvLogisticsSettlementType.setVisibility(View.GONE);

                tvLogisticsOrderDisable.setVisibility(View.VISIBLE);
                rlLogisticsOrder.setVisibility(View.GONE);

                edLogisticsFee.setText("");
                edLogisticsOrder.setText("");
                tvLogisticsSettlementType.setText("");
                LogisticsSettlementType = "";
                break;
            case "D009003":
                //送货
                tvSendType.setText("送货");
                //表格背景没有 初始化
                llyLogistics.setBackground(null);
                tvLogistics.setText("一");
                tvLogisticsPayType.setVisibility(View.GONE);
                tvLogisticsPayTypeDisable.setVisibility(View.VISIBLE);

                tvLogisticsFeeDisable.setVisibility(View.VISIBLE);
                rlLogisticsFee.setVisibility(View.GONE);

                tvLogisticsSettlementTypeDisable.setVisibility(View.VISIBLE);
                tvLogisticsSettlementType.setVisibility(View.GONE);

                tvLogisticsOrderDisable.setVisibility(View.VISIBLE);
                rlLogisticsOrder.setVisibility(View.GONE);

                edLogisticsFee.setText("");
                edLogisticsOrder.setText("");
                tvLogisticsSettlementType.setText("");
                LogisticsSettlementType = "";
                break;
            // Logistics shows the saved company, id and logistics settlement. An unknown
            // settlement code leaves its label empty.
            case "D009002":
                //物流
                tvSendType.setText("物流");
                llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                //设置物流公司名称
                tvLogistics.setText(contentBean.getLogisticsName());
                tvLogisticsTip.setVisibility(View.VISIBLE);
                logisticsId = contentBean.getLogisticsId();


                tvLogisticsPayType.setVisibility(View.VISIBLE);
                tvLogisticsPayTypeDisable.setVisibility(View.GONE);

                tvLogisticsFeeDisable.setVisibility(View.GONE);
                rlLogisticsFee.setVisibility(View.VISIBLE);

                tvLogisticsSettlementTypeDisable.setVisibility(View.GONE);
                tvLogisticsSettlementType.setVisibility(View.VISIBLE);

                tvLogisticsOrderDisable.setVisibility(View.GONE);
                rlLogisticsOrder.setVisibility(View.VISIBLE);

                LogisticsSettlementType = contentBean.getLogisticsSettlementType();

                if (TextUtils.equals(LogisticsSettlementType, "D072002")) {
                    tvLogisticsSettlementType.setText("挂账");
                } else if (TextUtils.equals(LogisticsSettlementType, "D072001")) {
                    tvLogisticsSettlementType.setText("现款");
                }
                break;
            default:
                break;
        }
        // Settlement is set after the delivery block. The label switch below repeats the one above
        // and gives the same text.
        settlementType = contentBean.getSettlementType();
        switch (contentBean.getSettlementType()) {
            case "D020003":
                //物流托收
                tvGuazhangType.setText("物流托收");
                break;
            case "D020001":
                tvGuazhangType.setText("挂账");
                break;
            case "D020002":
                tvGuazhangType.setText("财务现款");
                break;
            case "D020004":
                tvGuazhangType.setText("取货付款");
                break;
        }
        // Only these two settlements use a bank card, so the saved card is restored only for them.
        if (TextUtils.equals("D020002", settlementType) || TextUtils.equals("D020004", settlementType)) {
            tvPayMethod.setVisibility(View.VISIBLE);
            tvPayMethod.setText(contentBean.getPaymentBankCardName());
            PaymentBankCardId = contentBean.getPaymentBankCardId();
        }
        edSaleRemark.setText(contentBean.getRemark());
        edInnerRemark.setText(contentBean.getInnerRemark());
        // Must be set before getCollectUserInfo(true), which looks for this id in the supplier's
        // receiver list.
        receiveUser = contentBean.getReceiveUser();

        //获取接货人详情
        getCollectUserInfo(true);

        if (TextUtils.equals(distributionType, "D009002")) {
            tvLogisticsPayType.setEnabled(true);
            tvLogisticsSettlementTypeTip.setVisibility(View.VISIBLE);
        } else {
            tvLogisticsPayType.setText("");
            tvLogisticsPayType.setEnabled(false);
            tvLogisticsSettlementTypeTip.setVisibility(View.INVISIBLE);
        }
        onLogisticsPaymentSelect(LogisticsFeePaymentType);

        // With linked parts, a delivery point that is not D157001 or is shared cannot be changed.
        // The popup handlers use this disabled state to restore the original point.
        if ((!TextUtils.equals(contentBean.getPackagePointType(), "D157001") || contentBean.isShared()) && hasPart) {
            //不是汽配仓库或是共享的
            tvWarehouse.setEnabled(false);
            tvWarehouse.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        }
        // Send mode loads the review switch and pre-fills the saved fee (two decimals, only when
        // non-zero), tracking number, send remark, send date and sender.
        if (isSend) {
            //确认退货
            //首先获取开关状态
            getDefaultConfig();
            //初始化记住的物流费用
            if (contentBean.getLogisticsCostFee() != 0)
                edLogisticsFee.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getLogisticsCostFee()));
            //初始化记住的物流单号
            edLogisticsOrder.setText(contentBean.getTrackingNumber());
            edSendRemark.setText(contentBean.getSendRemark());
            if (!TextUtils.isEmpty(contentBean.getSendTime())) {
                tvSendDate.setText(contentBean.getSendTime().split(" ")[0]);
                sendTime = contentBean.getSendTime();
            }
            // A 0 sender means none was saved, so the current user set by initUI is kept.
            if (contentBean.getSendUser() != 0) {
                //不等于0时 设置详情数据 如果是0 保持默认的本人
                tvSendMan.setText(contentBean.getSendUserName());
                sendMan = contentBean.getSendUser();
            }
            //初始化物流结算
            if (!TextUtils.isEmpty(contentBean.getLogisticsSettlementType())) {
                LogisticsSettlementType = contentBean.getLogisticsSettlementType();
                if (TextUtils.equals("D072001", contentBean.getLogisticsSettlementType())) {
                    tvLogisticsSettlementType.setText("现款");
                } else if (TextUtils.equals("D072002", contentBean.getLogisticsSettlementType())) {
                    tvLogisticsSettlementType.setText("挂账");
                }
            }
        } else {
            //修改操作
            if (TextUtils.equals(orderType, "D120001")) {
                //判断是否有关联单据
                if (hasPart) {
                    //有关联单据 就不能选择供应商
                    tvClientName.setEnabled(false);
                    // Normal returns lock the supplier when parts are linked.
                    tvClientName.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                } else {
                    tvClientName.setEnabled(true);
                    tvClientName.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
                }
            } else {
                //判断审核状态
                if (TextUtils.equals("D027001", contentBean.getCheckStatus())) {
                    // Quick returns lock the supplier when the check status is D027001.
                    tvClientName.setEnabled(false);
                    tvClientName.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                } else {
                    tvClientName.setEnabled(true);
                    tvClientName.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
                }
            }
        }
        // Loads warehouses without choosing a default, so the loaded delivery point stays
        // selected. The hasPart filter applies because orderId is already set.
        getWareHouseList(false);
        if (receiveUser == 0) {
            ivAddClient.setImageResource(R.drawable.icon_add_client);
        } else {
            ivAddClient.setImageResource(R.drawable.icon_xiugai);
        }


    }

    /**
     * Each request code matches one picker started from initUI. A cancelled picker or null data
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle;
        switch (requestCode) {
            case 100:
                //选择物流公司
                if (resultCode == RESULT_OK && data != null) {
                    logisticsName = data.getStringExtra("name");
                    // The picker returns the id as an int extra. A missing id gives 0, which
                    // submit treats as no logistics company.
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogistics.setText(logisticsName);

                    String defaultSettlementType = data.getStringExtra("DefaultSettlementType");
                    //默认的物流结算方式 可能会没有
                    if (TextUtils.equals(defaultSettlementType, "D072002")) {
                        LogisticsSettlementType = defaultSettlementType;
                        tvLogisticsSettlementType.setText("挂账");
                    } else if (TextUtils.equals(defaultSettlementType, "D072001")) {
                        LogisticsSettlementType = defaultSettlementType;
                        tvLogisticsSettlementType.setText("现款");
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    bundle = data.getBundleExtra("bundle");
                    // getSerializable returns the supplier entry itself. settlementType is set
                    // before onSelectAss so that the method's switch takes the supplier's branch,
                    // or its empty-settlement fallback.
                    ClientListBean.ContentBean clientListBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    assCompanyId = clientListBean.getAssCompanyId();
                    tvClientName.setText(clientListBean.getAssCompanyName());
                    settlementType = clientListBean.getSupplierSettlementType();
                    //设置供应商结算方式
                    onSelectAss(clientListBean);

                    // 根据供应商设置默认开票类型
                    if (!TextUtils.isEmpty(clientListBean.getSupplierInvoiceType())) {
                        // Matched against causeList, which has to be loaded first. If it is still
                        // empty, the invoice type stays as it was.
                        for (int i = 0; i < causeList.size(); i++)
                            if (clientListBean.getSupplierInvoiceType().equals(causeList.get(i).getDictCode())) {
                                tvBillType.setText(causeList.get(i).getDictName());
                                invoiceType = causeList.get(i).getDictCode();
                            }
                    }
                    //选择供应商后的接货人
                    receiveUser = 0;
                    tvMaster.setText("");
                    getCollectUserInfo(false);
                    //财务现款或取货付款
                    if (TextUtils.equals("D020002", settlementType) ||
                            TextUtils.equals("D020004", settlementType)) {
                        tvPayMethod.setVisibility(View.VISIBLE);
                        tvPayMethod.setText("");
                        PaymentBankCardId = 0;
                    } else {
                        tvPayMethod.setVisibility(View.GONE);
                        tvPayMethod.setText("");
                        PaymentBankCardId = 0;
                    }
                    // When the remember switch is on, this async call can later override the
                    // settlement and delivery just applied, and it re-runs onSelectAss.
                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080158"))) {
                        getLastBusinessSettlementType(clientListBean);
                    }

                    // A delivery point is only chosen here when none is set yet, so changing
                    // supplier keeps a point the user already picked.
                    if (packagePointId == 0) {
                        //获取默认
                        if (TextUtils.equals(orderType, "D120002")) {
                            wareHouseList.clear();
                            wareHouseList.addAll(wareHouseListTemp);
                            WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                            for (int j = wareHouseList.size() - 1; j >= 0; j--) {
                                if (wareHouseList.get(j).isShared())
                                    wareHouseList.remove(j);
                            }
                        } else {
                            wareHouseList.clear();
                            wareHouseList.addAll(wareHouseListTemp);
                            if (!TextUtils.equals(distributionType, "D009002")) {
                                WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                            }
                        }
                        setPackagePoint();
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    String bacName = data.getStringExtra("name");
                    tvBackoutMan.setText(bacName);
                    // The id comes back as an int extra and is stored in backOutMan. A missing id
                    // gives 0, which submitData rejects.
                    backOutMan = data.getIntExtra("id", 0);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    // The same handling covers both the receiver list and the add/edit screen. The
                    // label is built as name, phone, province, city, district and address.
                    receiveUserphone = data.getStringExtra("phoneNum");
                    receiveUserName = data.getStringExtra("name");
                    receiveUser = data.getIntExtra("id", 0);
                    address = data.getStringExtra("address");
                    telphone = data.getStringExtra("telphone");
                    ProvinceCH = data.getStringExtra("ProvinceCH");
                    CityCH = data.getStringExtra("CityCH");
                    DistrictCH = data.getStringExtra("DistrictCH");
                    Province = data.getIntExtra("Province", 0);
                    City = data.getIntExtra("City", 0);
                    District = data.getIntExtra("District", 0);
                    Remark = data.getStringExtra("Remark");
                    IsDefault = data.getBooleanExtra("IsDefault", false);
                    StringBuilder sb = new StringBuilder();
                    sb.append(receiveUserName).append(" ");
                    sb.append(receiveUserphone).append(" ");
                    sb.append(ProvinceCH).append(CityCH).append(DistrictCH);
                    sb.append(address);
                    tvMaster.setText(sb.toString());
                    if (receiveUser == 0) {
                        ivAddClient.setImageResource(R.drawable.icon_add_client);
                    } else {
                        ivAddClient.setImageResource(R.drawable.icon_xiugai);
                    }
                }
                break;
            case 104:
                if (resultCode == RESULT_OK && data != null) {
                    String sendManName = data.getStringExtra("name");
                    tvSendMan.setText(sendManName);
                    sendMan = data.getIntExtra("id", 0);
                }
                break;
        }
    }

    /**
     * Picks a delivery point from wareHouseList: a single entry is taken as is, otherwise the
     * first entry flagged as the default sending warehouse. Callers rebuild the list for the
     * current order and delivery type before calling.
     */
    private void setPackagePoint() {
        if (wareHouseList.size() == 1) {
            tvWarehouse.setText(wareHouseList.get(0).getWarehouseName());
            packagePointId = wareHouseList.get(0).getId();
            packagePointName = wareHouseList.get(0).getWarehouseName();
            WarehouseType = wareHouseList.get(0).getWarehouseType();
            IsShared = wareHouseList.get(0).isShared();
        } else {
            int tag = -1;
            for (int i = 0; i < wareHouseList.size(); i++) {
                if (wareHouseList.get(i).isDefaultSendWarehouse()) {
                    tag = i;
                    break;
                }
            }
            // With several entries and no default, the previous delivery point and its label are
            // left unchanged.
            if (tag != -1) {
                tvWarehouse.setText(wareHouseList.get(tag).getWarehouseName());
                packagePointId = wareHouseList.get(tag).getId();
                packagePointName = wareHouseList.get(tag).getWarehouseName();
                WarehouseType = wareHouseList.get(tag).getWarehouseType();
                IsShared = wareHouseList.get(tag).isShared();
            }
        }
    }

    /**
     * ButterKnife.bind must run before initUI, because initUI uses the bound views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_create);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();

        // Edits load the invoice dictionary from updateUI instead, after invoiceType has been set.
        if (orderId == 0)
            getInvoiceList();
        // Only new contracts load warehouses here with a default pick. Edits and confirmations
        // load them in updateUI without one.
        if (!isSend && orderId == 0) {
            getWareHouseList(true);
        }
    }
}
