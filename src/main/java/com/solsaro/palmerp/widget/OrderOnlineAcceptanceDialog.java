/*
 * Shows a dialog that turns one online order into a sales document. The constructor fills
 * read-only order details, derives starting settlement and distribution codes from the order's
 * payment type, preselects a warehouse and the first print template, and starts two network
 * requests that fill the credit and debt figures. Selections live in fields of the dialog. They
 * change through one shared drop-down popup, whose meaning is set by popuTagSingle before it
 * opens, or through onSelectCreateMan and onSelectLogistics, which the host calls after answering
 * the CallBack requests. Confirm checks the carrier and warehouse choices, builds a parameter map
 * from the order and these fields, and hands it to CallBack.onclick.
 */
package com.solsaro.palmerp.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.GetCreditUserBalanceV2VO;
import com.solsaro.palmerp.vo.OrderOnlineListVO;
import com.solsaro.palmerp.vo.ReportAndTemplateListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.network.RetrofitClient;
import app.network.ProgressHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps all selection state for one order, so the host must hold on to this instance to report
 * salesman and carrier picks back through its public methods.
 */
public class OrderOnlineAcceptanceDialog extends Dialog {
    /**
     * Read once in init from a merchant config flag. When true, the warehouse picker is disabled
     * and confirm sends IsMulPackagePoint in place of PackagePointId.
     */
    private boolean isMulPackagePoint;              //是否支持多仓出库，如果不支持，发货点直接选择该账号默认的

    /**
     * Host hooks. onclick receives the finished parameter map. onSelectSaleMan and
     * onSelectLogistics ask the host to pick a person or a carrier, and the host must report the
     * choice back through onSelectCreateMan or onSelectLogistics on this dialog.
     */
    public interface CallBack{
        void onclick(Map<String,Object> map);
        void onclickSupplier();
        void onSelectSaleMan();
        void onSelectLogistics();
    }

    private long ReportHeaderId;          //单据模版Id
    private long PrintTemplateId;          //打印模板Id
    private String PrintTemplateName;          //打印模板名称
    private String PrintTemplateFile;          //打印模板地址

    private Activity mContext;
    private LitviewAdapterSingle adapterSingle;
    private ViewHolder viewHolder;
    /**
     * Kept so the settlement popup handler can request the customer's credit again after init has
     * returned.
     */
    private OrderOnlineListVO.Content contentBean;            //订单
    private List<UserWareHouseVO.ContentBean> contentBeans;
    private List<ReportAndTemplateListVO.Content> contentTemps;
    /**
     * Current selection codes that confirm sends. Both are first assigned in init from the order's
     * payment type, and afterwards only the popup item handler changes them.
     */
    private String DistributionType,SettlementType;
    /**
     * createUser starts as the logged-in user's id and is replaced by onSelectCreateMan. A
     * logisticsId of 0 means no carrier is chosen, and it is reset to 0 whenever settlement or
     * distribution changes.
     */
    private int createUser,logisticsId;

    /**
     * Every click handler sets this to null before opening the popup, so each opening builds a new
     * PopupWindow sized to the view that was tapped.
     */
    private PopupWindow popupWindowSingle;
    /**
     * 0 means no warehouse is chosen. Confirm rejects 0 only when multi-warehouse mode is off.
     */
    private int packagePointId=0;

    /**
     * Parallel arrays: index i of a code array pairs with index i of its name array. A popup click
     * position indexes both, so the entries must stay aligned and in the same order.
     */
    private String[] SettlementTypeCode = {"D019001","D019003"};
    private String[] SettlementTypeName = {"挂账","物流托收"};
    private String[] DistributionTypeCode = {"D009001","D009002","D009003"};
    private String[] DistributionTypeName = {"自提","物流","送货"};

    /**
     * 1 is settlement, 2 distribution, 3 warehouse and 4 print template. The value decides what
     * the shared popup's item click writes and which arrow icon it toggles.
     */
    private int popuTagSingle = 0;
    /**
     * Labels shown by the popup, cleared and refilled by each click handler. Position i here
     * matches index i of the source array or list that the item handler reads.
     */
    private List<String> listSingle = new ArrayList<>();


    /**
     * All setup runs in init. partSize and sumFreightPartRate are only displayed and are not
     * stored.
     */
    public OrderOnlineAcceptanceDialog(Activity context, OrderOnlineListVO.Content bean,List<UserWareHouseVO.ContentBean> contentBeans,List<ReportAndTemplateListVO.Content> contentTemps,
                                       int partSize,double sumFreightPartRate,
                                       CallBack callBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context,bean,contentBeans,contentTemps,partSize,sumFreightPartRate,callBack);
    }

    /**
     * 获取往来对象的挂账额度、挂账余额和逾期额度
     */
    private void getAccountObjectCreditBalance(Object AccountObjectId, String AccountObjectType,int type) {
        // Resets the three figures to zero before the request, so a previous account's numbers are
        // not shown while the new reply loads. type 0 marks the customer under the D019001
        // settlement and type 1 the carrier under D019003, which selects the caption set in the
        // callback.
        viewHolder.tvGuaE.setText(MoneyFormatter.formatAmountSpan(0.00));
        viewHolder.tvGuaYu.setText(MoneyFormatter.formatAmountSpan(0.00));
        viewHolder.tvGuaYuqi.setText(MoneyFormatter.formatAmountSpan(0.00));
        Map<String, Object> map = new HashMap<>();
        map.put("AccountObjectId", AccountObjectId);
        map.put("AccountObjectType", AccountObjectType);
        // Only this request carries MerchantId; the debt request below sends just the account id
        // and type.
        map.put("MerchantId", LoginUtil.getMchId(mContext));
        ProgressHelper.usePcApi();
        // The reply is applied later in the Retrofit callback on the views held by viewHolder;
        // nothing here waits for it.
        RetrofitClient.getInstance().getService(PartWarehouseApi.class)
                .getAccountObjectCreditBalance(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)))
                .enqueue(new Callback<GetCreditBalanceVO>() {
                    @Override
                    public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                        // Only a successful response whose status is "1" updates the views.
                        // Other responses are ignored; a failed request shows a notice.
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                viewHolder.tvGuaE.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCredit()));
                                viewHolder.tvGuaYu.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCreditBalance()));
                                viewHolder.tvGuaYuqi.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getOverdueCredit()));


                                // type 1 comes from onSelectLogistics; type 0 comes from init and
                                // the settlement popup. Any other value leaves the caption
                                // unchanged.
                                if(type == 1){
                                    viewHolder.tvGuaShow.setText("物流托收");
                                }else if(type == 0){
                                    viewHolder.tvGuaShow.setText("挂账");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {
                        // On failure the three figures stay at the zeros set before the request.
                        CustomToast.showCustomToast(mContext, "获取挂账额度失败", false);
                    }
                });
    }

    /**
     * 获取账户欠款
     */
    private void getUserAccountBalance(Object AccountObjectId, String AccountObjectType) {
        // Fetches the customer's outstanding debt, using the same account type D073001 that init
        // uses for the customer's credit.
        Map<String , Object> map = new HashMap<>();
        map.put("AccountObjectId",AccountObjectId);
        map.put("AccountObjectType",AccountObjectType);
        ProgressHelper.usePcApi();
        RetrofitClient.getInstance().getService(PartWarehouseApi.class)
                .getAccountReceivableDebt(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)))
                .enqueue(new Callback<GetCreditUserBalanceV2VO>() {
                    @Override
                    public void onResponse(Call<GetCreditUserBalanceV2VO> call, Response<GetCreditUserBalanceV2VO> response) {
                        if(response.isSuccessful()){
                            if(TextUtils.equals("1",response.body().getStatus())){
                                // The reply content is the amount itself, formatted straight into
                                // the debt field.
                                viewHolder.tvAccDebet.setText(MoneyFormatter.formatAmountSpan(response.body().getContent()));
                            }
                        }
                    }

                    // A failed request is silently dropped, so the debt field keeps whatever text
                    // the layout gives it.
                    @Override
                    public void onFailure(Call<GetCreditUserBalanceV2VO> call, Throwable t) {

                    }
                });
    }

    private void init(Activity context, OrderOnlineListVO.Content bean,List<UserWareHouseVO.ContentBean> contentBeans,List<ReportAndTemplateListVO.Content> contentTemps,
                      int partSize,double sumFreightPartRate,
                      CallBack callBack) {
        // The lists and the order are stored first because the click listeners and the popup read
        // these fields long after init returns.
        this.mContext = context;
        this.contentTemps = contentTemps;
        this.contentBeans = contentBeans;

        this.contentBean = bean;
        LayoutInflater layoutInflater = LayoutInflater.from(context);


        // Only the exact config value "1" enables multi-warehouse mode; any other value, or none,
        // leaves the field at its default false.
        if(TextUtils.equals("1",LoginUtil.getMchConfig("D080304"))){
            isMulPackagePoint = true;
        }

        View content = layoutInflater.inflate(R.layout.layout_order_online_acceptance_dialog, null);
        // ButterKnife binds every ViewHolder field from the inflated view here. The view becomes
        // the dialog content only at the end of init.
        viewHolder = new ViewHolder(content);

        //客户
        viewHolder.tvOrderCustomShopShow.setText(PartNumberFormatter.spreadCharacters("客户",4));
        // Each caption goes through the same spreadCharacters call with 4, so all captions are
        // formatted alike.
        viewHolder.tvOrderSnShow.setText(PartNumberFormatter.spreadCharacters("订单号",4));

        //销售员
        viewHolder.tvSaleManShow.setText(PartNumberFormatter.spreadCharacters("销售员",4));
        //发货点
        viewHolder.tvSendPointShow.setText(PartNumberFormatter.spreadCharacters("发货点",4));
        //归属人
        viewHolder.tvBelongManShow.setText(PartNumberFormatter.spreadCharacters("归属人",4));
        viewHolder.tvAccDebetShow.setText(PartNumberFormatter.spreadCharacters("欠款",4));

        viewHolder.tvOrderCustomShop.setText(bean.getAssociatecompanyName());
        // The total is only formatted for display and plays no part in the confirm map.
        viewHolder.tvOrderPrice.setText(MoneyFormatter.twoDecimalFormat.format(sumFreightPartRate));
        viewHolder.tvOrderSn.setText(bean.getOrderNumber());
        viewHolder.tvOrderPartNumber.setText(String.valueOf(partSize));
        viewHolder.tvOrderRemark.setText(bean.getRemark());
        viewHolder.tvBelongMan.setText(bean.getBelongerName());
        //开票类型
        String mFreight = "";
        if (!TextUtils.isEmpty(bean.getInvoiceType())) {
            switch (bean.getInvoiceType()) {
                case "D021001":
                    mFreight = mFreight + "普票";
                    break;
                case "D021002":
                    mFreight = mFreight + "专票";
                    break;
                case "D021003":
                    mFreight = mFreight + "无票";
                    break;
            }
        }
        viewHolder.tvOrderInvoceType.setText(mFreight);

        //物流公司
        viewHolder.tvOrderLogistics.setText(bean.getLogisticsName());

        //发货点
        if(isMulPackagePoint){
            // In multi-warehouse mode the picker is disabled, and a disabled view does not fire
            // its click listener, because confirm sends no warehouse id in that mode.
            viewHolder.tvSendPoint.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            viewHolder.tvSendPoint.setEnabled(false);
            viewHolder.tvSendPointTip.setVisibility(View.INVISIBLE);
        }

        // The payment type decides the starting state. CashOnDelivery forces settlement D019003
        // and the second distribution entry. HangupAccount sets D019001 and keeps the order's own
        // distribution code if it matches one of the three codes, defaulting to the second entry
        // when that code is empty. OnlinePay works like HangupAccount but uses D019005, which has
        // no popup entry, and locks the settlement field.
        if(TextUtils.equals("CashOnDelivery",bean.getPaymentType())){
            //物流托收
            SettlementType = "D019003";
            viewHolder.tvLogisticsTip.setVisibility(View.VISIBLE);
            viewHolder.tvOrderSettlementType.setText(SettlementTypeName[1]);
            viewHolder.tvSendType.setText(DistributionTypeName[1]);
            DistributionType = DistributionTypeCode[1];
        }else if(TextUtils.equals("HangupAccount",bean.getPaymentType())){
            SettlementType = "D019001";
            viewHolder.tvOrderSettlementType.setText(SettlementTypeName[0]);
            if(!TextUtils.isEmpty(bean.getDistributionType())){
                if(TextUtils.equals(bean.getDistributionType(),DistributionTypeCode[0])){
                    viewHolder.tvSendType.setText(DistributionTypeName[0]);
                    DistributionType = DistributionTypeCode[0];
                }else if(TextUtils.equals(bean.getDistributionType(),DistributionTypeCode[1])){
                    viewHolder.tvSendType.setText(DistributionTypeName[1]);
                    DistributionType = DistributionTypeCode[1];
                }else if(TextUtils.equals(bean.getDistributionType(),DistributionTypeCode[2])){
                    viewHolder.tvSendType.setText(DistributionTypeName[2]);
                    DistributionType = DistributionTypeCode[2];
                }
            }else{
                viewHolder.tvSendType.setText(DistributionTypeName[1]);
                DistributionType = DistributionTypeCode[1];
            }
        }else if(TextUtils.equals("OnlinePay",bean.getPaymentType())){
            SettlementType = "D019005";
            // Disabling the field keeps the settlement popup from replacing D019005, since
            // disabled views ignore taps.
            viewHolder.tvOrderSettlementType.setTextColor(context.getResources().getColor(R.color.colorccc));
            viewHolder.tvOrderSettlementType.setText("平台托收");
            viewHolder.tvOrderSettlementType.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            viewHolder.tvOrderSettlementType.setEnabled(false);
            //显示结算对象
            viewHolder.llSettlementObject.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bean.getDistributionType())){
                if(TextUtils.equals(bean.getDistributionType(),DistributionTypeCode[0])){
                    viewHolder.tvSendType.setText(DistributionTypeName[0]);
                    DistributionType = DistributionTypeCode[0];
                }else if(TextUtils.equals(bean.getDistributionType(),DistributionTypeCode[1])){
                    viewHolder.tvSendType.setText(DistributionTypeName[1]);
                    DistributionType = DistributionTypeCode[1];
                }else if(TextUtils.equals(bean.getDistributionType(),DistributionTypeCode[2])){
                    viewHolder.tvSendType.setText(DistributionTypeName[2]);
                    DistributionType = DistributionTypeCode[2];
                }
            }else{
                viewHolder.tvSendType.setText(DistributionTypeName[1]);
                DistributionType = DistributionTypeCode[1];
            }
        }

        // The credit panel appears at once only for the customer's D019001 settlement. Under
        // D019003 it appears after a carrier is chosen, in onSelectLogistics.
        if (TextUtils.equals(SettlementType,"D019001")) {
            viewHolder.llGua.setVisibility(View.VISIBLE);
            getAccountObjectCreditBalance(bean.getAssociatecompanyId(), "D073001",0);
        } else {
            viewHolder.llGua.setVisibility(View.GONE);
        }

        // The carrier row is shown only for the second distribution entry, the logistics mode.
        if(TextUtils.equals(DistributionType,DistributionTypeCode[1])){
            viewHolder.llLogistics.setVisibility(View.VISIBLE);
        }else{
            viewHolder.llLogistics.setVisibility(View.GONE);
        }

        viewHolder.tvOrderSettlementType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 1;
                popupWindowSingle = null;
                listSingle.clear();
                // Example: tapping here fills listSingle with the two settlement names, so picking
                // position 1 later selects SettlementTypeCode[1], which is D019003.
                for(int i = 0 ; i < SettlementTypeName.length ; i ++){
                    listSingle.add(SettlementTypeName[i]);
                }
                showPopuWindowSingle(viewHolder.tvOrderSettlementType);
            }
        });
        viewHolder.tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under settlement D019003 the distribution tap is ignored, so distribution stays
                // on the second entry that this settlement forces.
                if(!TextUtils.equals("D019003",SettlementType)){
                    popuTagSingle = 2;
                    popupWindowSingle = null;
                    listSingle.clear();
                    for(int i = 0 ; i < DistributionTypeName.length ; i ++){
                        listSingle.add(DistributionTypeName[i]);
                    }
                    showPopuWindowSingle(viewHolder.tvSendType);
                }
            }
        });
        viewHolder.tvSendPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 3;
                popupWindowSingle = null;
                listSingle.clear();
                // Warehouse names are listed in contentBeans order, so the picked position maps
                // back to contentBeans.get(position).getId(). An empty list opens an empty popup.
                for(int i = 0 ; i < contentBeans.size() ; i ++){
                    listSingle.add(contentBeans.get(i).getWarehouseName());
                }
                showPopuWindowSingle(viewHolder.tvSendPoint);
            }
        });

        viewHolder.tvPrintHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单据模板
                popuTagSingle = 4;
                popupWindowSingle = null;
                listSingle.clear();
                // Template names are listed in contentTemps order, so the item handler can copy
                // all four template fields from the same index.
                for(int i = 0 ; i < contentTemps.size() ; i ++){
                    listSingle.add(contentTemps.get(i).getDisplayTemplateName());
                }
                showPopuWindowSingle(viewHolder.tvPrintHead);
            }
        });

        //销售人员
        viewHolder.tvSaleMan.setText(LoginUtil.getUserName(mContext));
        viewHolder.tvSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onSelectSaleMan();
            }
        });
        createUser = LoginUtil.getUserId(mContext);

        //承运商
        viewHolder.tvLogisticsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The carrier picker opens only when distribution is D009002, the second
                // DistributionTypeCode entry; in other modes the tap does nothing.
                if(DistributionType.equals("D009002")) {
                    callBack.onSelectLogistics();
                }
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A carrier is required only for the D019003 settlement combined with D009002
                // distribution. Each failed check shows a toast and returns, leaving the dialog
                // open with no callback.
                if(TextUtils.equals(SettlementType,"D019003") && TextUtils.equals(DistributionType,"D009002")){
                    if(logisticsId == 0){
                        CustomToast.showCustomToast(mContext,"请选择物流公司",false);
                        return;
                    }
                }

                // Outside multi-warehouse mode a warehouse is required; init's default pick
                // satisfies this when one warehouse is flagged as default.
                if(!isMulPackagePoint){
                    if (packagePointId == 0) {
                        CustomToast.showCustomToast(mContext, "请选择发货点", false);
                        return;
                    }
                }


                // The contract, status, check and price codes and the Discount of 100 are fixed
                // values sent for every order, whatever the selections.
                Map<String, Object> map = new HashMap<>();
                map.put("AssociatecompanyId",bean.getAssociatecompanyId());
                map.put("SalesMan",createUser);
                map.put("ContractType","D096005");
                map.put("ContractStatus","D057001");
                map.put("CheckStatus", "D027000");
                map.put("ExecutivePriceType","D022001");
                map.put("Discount",100);
                // The department is looked up from the logged-in phone number, not passed in by
                // the host.
                map.put("DepartmentId",LoginUtil.getUserDepartment(LoginUtil.getPhone(mContext)));
                map.put("DistributionType",DistributionType);
                map.put("DistributionLevel","D056001");
                map.put("InvoiceType",bean.getInvoiceType());
                map.put("HandPhone",bean.getReceiverUserPhone());
                map.put("OnlineOrderId",bean.getId());
                map.put("OnlineOrderNumber",bean.getOrderNumber());
                map.put("OrderSourceType",AppConstants.ONLINE_ORDER_SOURCE_TYPE);

                // The map holds exactly one of IsMulPackagePoint and PackagePointId, depending on
                // the mode read in init.
                if(isMulPackagePoint){
                    map.put("IsMulPackagePoint",isMulPackagePoint);
                }else{
                    map.put("PackagePointId",packagePointId);
                }
                // LogisticsId is always sent, as 0 when no carrier was chosen; that is allowed for
                // every combination except D019003 with D009002.
                map.put("LogisticsId",logisticsId);
                map.put("SettlementType",SettlementType);
                map.put("ReceiveUser",bean.getReceiverUserId());
                map.put("SourceType",bean.getSourceType());

                // The template values come from init's first template or the last popup pick. With
                // an empty template list the two ids stay 0 and the name and file stay null.
                map.put("ReportHeaderId",ReportHeaderId);
                map.put("PrintTemplateId",PrintTemplateId);
                map.put("PrintTemplateName",PrintTemplateName);
                map.put("PrintTemplateFile",PrintTemplateFile);

                map.put("BelongerId",bean.getBelongerId());
                map.put("BelongerName",bean.getBelongerName());


                // The dialog is not dismissed here; closing it after the host handles the map is
                // up to the host.
                callBack.onclick(map);


            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Preselects the first warehouse flagged as default. Example: with three warehouses and
        // only the second flagged, index becomes 1 and packagePointId takes that warehouse's id.
        // If none is flagged, packagePointId stays 0 and confirm asks for a pick.
        if(!isMulPackagePoint){
            if(contentBeans.size() > 0){
                int index = -1;
                for (int i = 0 ; i < contentBeans.size() ; i ++){
                    if(contentBeans.get(i).isDefaultSendWarehouse()){
                        index = i;
                        break;
                    }
                }
                if(index != -1){
                    viewHolder.tvSendPoint.setText(contentBeans.get(index).getWarehouseName());
                    packagePointId = contentBeans.get(index).getId();
                }
            }
        }

        // Preselects the first template, so confirm has template values without the user opening
        // the picker.
        if(contentTemps.size() > 0){
            ReportHeaderId = contentTemps.get(0).getReportHeadId();
            PrintTemplateId = contentTemps.get(0).getPrintTemplateId();
            PrintTemplateName = contentTemps.get(0).getPrintTemplateName();
            PrintTemplateFile = contentTemps.get(0).getPrintTemplateFile();
            viewHolder.tvPrintHead.setText(contentTemps.get(0).getDisplayTemplateName());

        }

        //欠款
        getUserAccountBalance(bean.getAssociatecompanyId(), "D073001");
        // The views already exist because viewHolder was bound to the inflated content, so the
        // requests started above may update them before or after this line.
        setContentView(content);

    }

    public void setAssInfo(int assId,String belongName){
    }
    /**
     * Called by the host after onSelectSaleMan. It replaces both the shown name and the id sent as
     * SalesMan.
     */
    public void onSelectCreateMan(String mName,int mId){
        viewHolder.tvSaleMan.setText(mName);
        createUser = mId;
    }

    /**
     * 承运商
     */
    public void onSelectLogistics(String mName,int mId){
        // Called by the host after onSelectLogistics. The id is sent as LogisticsId and satisfies
        // confirm's carrier check.
        viewHolder.tvLogisticsName.setText(mName);
        logisticsId = mId;
        // Under the collection settlement, the credit panel switches from the customer to the
        // chosen carrier, as account type D073005 with caption type 1. Under other settlements
        // only the name and id change.
        if(TextUtils.equals(SettlementType,"D019003")){
            viewHolder.llGua.setVisibility(View.VISIBLE);
            getAccountObjectCreditBalance(mId, "D073005",1);
        }
    }

    /**
     * Fields are filled by ButterKnife from the layout ids, so each id must exist in
     * layout_order_online_acceptance_dialog.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;

        //订单
        @BindView(R.id.tv_order_custom_shop)
        TextView tvOrderCustomShop;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_order_part_number)
        TextView tvOrderPartNumber;
        @BindView(R.id.tv_order_invoce_type)
        TextView tvOrderInvoceType;
        @BindView(R.id.tv_order_logistics)
        TextView tvOrderLogistics;
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;
        @BindView(R.id.tv_order_custom_shop_show)
        TextView tvOrderCustomShopShow;
        @BindView(R.id.tv_order_sn_show)
        TextView tvOrderSnShow;


        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_send_point)
        TextView tvSendPoint;
        @BindView(R.id.tv_print_head)
        TextView tvPrintHead;

        @BindView(R.id.tv_belong_man)
        TextView tvBelongMan;
        @BindView(R.id.tv_acc_debet)
        TextView tvAccDebet;
        @BindView(R.id.tv_acc_debet_show)
        TextView tvAccDebetShow;
        @BindView(R.id.tv_belong_man_show)
        TextView tvBelongManShow;
        @BindView(R.id.tv_sale_man_show)
        TextView tvSaleManShow;
        @BindView(R.id.tv_send_point_show)
        TextView tvSendPointShow;

        //物流公司
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;

        //取消和确定
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        @BindView(R.id.tv_order_settlement_type)
        TextView tvOrderSettlementType;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.iv_del_order_settlement_type)
        ImageView ivDelOrderSettlementType;
        @BindView(R.id.iv_del_sale_man)
        ImageView ivDelSaleMan;
        @BindView(R.id.iv_del_send_type)
        ImageView ivDelSendType;
        @BindView(R.id.iv_del_send_point)
        ImageView ivDelSendPoint;
        @BindView(R.id.iv_del_print_head)
        ImageView ivDelPrintHead;
        @BindView(R.id.iv_del_belong_man)
        ImageView ivDelBelongMan;
        @BindView(R.id.iv_del_logistics_name)
        ImageView ivDelLogisticsName;
        @BindView(R.id.ll_gui)
        LinearLayout llGui;
        @BindView(R.id.tv_send_point_tip)
        TextView tvSendPointTip;
        @BindView(R.id.ll_settlement_object)
        LinearLayout llSettlementObject;
        @BindView(R.id.tv_order_settlement_object)
        TextView tvOrderSettlementObject;
        @BindView(R.id.tv_gua_e)
        TextView tvGuaE;
        @BindView(R.id.tv_gua_yuqi)
        TextView tvGuaYuqi;
        @BindView(R.id.tv_gua_yu)
        TextView tvGuaYu;
        @BindView(R.id.ll_gua)
        LinearLayout llGua;
        @BindView(R.id.tv_gua_show)
        TextView tvGuaShow;
        @BindView(R.id.tv_logistics_tip)
        TextView tvLogisticsTip;
        @BindView(R.id.ll_logistics)
        LinearLayout llLogistics;

        ViewHolder(View view) {
            // Binding has to finish before any field is read, which is why init creates this
            // holder right after inflating and before touching any view.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * 单选下拉弹窗
     * @param anchorView 弹窗的锚点
     */
    private void showPopuWindowSingle(View anchorView) {
        // Each call inflates new popup content and a new adapter over the shared listSingle, so
        // the popup shows whatever the calling click handler just put in the list.
        View contentViewSingle = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listViewSingle = contentViewSingle.findViewById(R.id.listview_popuwindow);

        adapterSingle = new LitviewAdapterSingle(mContext,listSingle);
        listViewSingle.setAdapter(adapterSingle);

        if (popupWindowSingle == null) {
            // The last argument makes the window focusable. With outside touches enabled and a
            // background drawable set, a tap outside closes it and fires the dismiss listener
            // below.
            popupWindowSingle = new PopupWindow(contentViewSingle, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(anchorView);
        } else {
            popupWindowSingle.showAsDropDown(anchorView);
        }

        // The arrow of the tapped field switches to the expanded icon while the popup is open;
        // onDismiss switches the same arrow back, chosen by the same tag.
        if (popuTagSingle == 1) {
            viewHolder.ivDelOrderSettlementType.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTagSingle == 2) {
            viewHolder.ivDelSendType.setImageResource(R.mipmap.icon_zhankai_hei);
        }else if (popuTagSingle == 3) {
            viewHolder.ivDelSendPoint.setImageResource(R.mipmap.icon_zhankai_hei);
        }else if (popuTagSingle == 4) {
            viewHolder.ivDelPrintHead.setImageResource(R.mipmap.icon_zhankai_hei);
        }

        listViewSingle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 1) {
                    // Nothing changes when the current code is picked again, so re-choosing keeps
                    // the carrier. Example: moving from D019001 to position 1 sets D019003, shows
                    // the tip, resets distribution to D009002, clears the carrier, hides the
                    // credit panel until a carrier is picked, and shows the carrier row.
                    if(!TextUtils.equals(SettlementType,SettlementTypeCode[position])){
                        SettlementType = SettlementTypeCode[position];
                        viewHolder.tvOrderSettlementType.setText(SettlementTypeName[position]);
                        if(TextUtils.equals(SettlementType,"D019003")){
                            viewHolder.tvLogisticsTip.setVisibility(View.VISIBLE);
                        }else{
                            viewHolder.tvLogisticsTip.setVisibility(View.INVISIBLE);
                        }
                        // Any settlement change resets distribution to the second entry. This
                        // matters most for D019003, whose distribution field then ignores taps.
                        viewHolder.tvSendType.setText(DistributionTypeName[1]);
                        DistributionType = DistributionTypeCode[1];

                        viewHolder.tvLogisticsName.setText("");
                        logisticsId = 0;

                        if (TextUtils.equals(SettlementType,"D019001")) {
                            viewHolder.llGua.setVisibility(View.VISIBLE);
                            getAccountObjectCreditBalance(contentBean.getAssociatecompanyId(), "D073001",0);
                        } else {
                            viewHolder.llGua.setVisibility(View.GONE);
                        }

                        if(TextUtils.equals(DistributionType,DistributionTypeCode[1])){
                            viewHolder.llLogistics.setVisibility(View.VISIBLE);
                        }else{
                            viewHolder.llLogistics.setVisibility(View.GONE);
                        }
                    }
                } else if(popuTagSingle == 2){
                    // Changing distribution clears the carrier, because a carrier only belongs to
                    // the logistics mode; re-picking the same mode keeps it.
                    if(!TextUtils.equals(DistributionType,DistributionTypeCode[position])){
                        DistributionType = DistributionTypeCode[position];
                        viewHolder.tvSendType.setText(DistributionTypeName[position]);

                        if(TextUtils.equals(DistributionType,DistributionTypeCode[1])){
                            viewHolder.llLogistics.setVisibility(View.VISIBLE);
                        }else{
                            viewHolder.llLogistics.setVisibility(View.GONE);
                        }

                        viewHolder.tvLogisticsName.setText("");
                        logisticsId = 0;
                    }
                }else if(popuTagSingle == 3){
                    viewHolder.tvSendPoint.setText(listSingle.get(position));
                    // The label comes from listSingle and the id from contentBeans at the same
                    // position, and both lists were filled in the same order.
                    packagePointId = contentBeans.get(position).getId();
                }else if(popuTagSingle == 4){
                    viewHolder.tvPrintHead.setText(listSingle.get(position));
                    ReportHeaderId = contentTemps.get(position).getReportHeadId();
                    PrintTemplateId = contentTemps.get(position).getPrintTemplateId();
                    PrintTemplateName = contentTemps.get(position).getPrintTemplateName();
                    PrintTemplateFile = contentTemps.get(position).getPrintTemplateFile();
                }
                // Closing here also runs the dismiss listener, which restores the arrow icon.
                popupWindowSingle.dismiss();
            }
        });
        // Registered after the popup is shown; the popup only closes on a later touch, so the
        // listener is in place by then.
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 1) {
                    viewHolder.ivDelOrderSettlementType.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTagSingle == 2) {
                    viewHolder.ivDelSendType.setImageResource(R.mipmap.icon_xiala_hei);
                }else if (popuTagSingle == 3) {
                    viewHolder.ivDelSendPoint.setImageResource(R.mipmap.icon_xiala_hei);
                }else if (popuTagSingle == 4) {
                    viewHolder.ivDelPrintHead.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * Holds a reference to listSingle, not a copy, so it shows the labels the click handler put
     * there just before the popup opened.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context,List<String> list) {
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

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Each call inflates a new row and ignores convertView; the @SuppressLint annotation
            // above turns off the lint warning about this.
            convertView = layoutInflater.inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvStr = convertView.findViewById(R.id.tv_ware_house_name);
            tvStr.setText(list.get(position));
            return convertView;
        }
    }
}
