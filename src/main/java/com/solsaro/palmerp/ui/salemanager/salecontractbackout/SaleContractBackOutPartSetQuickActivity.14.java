package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import java.util.ArrayList;
import java.util.List;

import app.permission.FeeCodeUtil;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {
    @BindView(R.id.iv_del_sale_man_name)
    ImageView ivDelSaleManName;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;
    @BindView(R.id.rb_return_warehouse)
    RadioButton rbReturnWarehouse;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;

    private boolean isUrggent;
    private int saleSalesman;
    private int supplierId = 0;
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();

    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();

    private int warehouseSelectPostion;
    private int supplierSelectPostion;
    private boolean isDefective;
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;

    private String returnType = "";

    //计算合计数量
    private void totalCount() {
        // Sums only the rows of the return mode currently checked: normal, defective and scrap
        // counts for warehouse rows, or the back amount for supplier rows. With neither radio
        // button checked, the total shows 0. For example, two warehouse rows of 2+1+0 and 3+0+1
        // show 7.
        int total = 0;
        if (rbReturnWarehouse.isChecked()) {
            for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                WarehouseLayoutBean backOutSpecList = warehouseLayoutBeans.get(i);
                // Each row's holder is read directly, so every row added to these lists must have
                // had its ViewHolder set first.
                ViewHolderWarehouse viewHolderWarehouse = backOutSpecList.getViewHolderWarehouse();
                total += viewHolderWarehouse.cclNurmalNum1.getCountValue()
                        + viewHolderWarehouse.cclDefectNum1.getCountValue()
                        + viewHolderWarehouse.cclScrapNum1.getCountValue();
            }
        } else if (rbReturnSupplier.isChecked()) {
            for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                SupplierLayoutBean backOutSpecList = supplierLayoutBeans.get(i);
                ViewHolderSupplier viewHolderSupplier = backOutSpecList.getViewHolderSupplier();
                total += viewHolderSupplier.cclSupplierBackAmount.getCountValue();
            }

        }
        tvTotalNum.setText(String.valueOf(total));
    }

    private void initData() {

    }

    /**
     * Simple string list adapter. It inflates a new row on each call and does not reuse
     * convertView, so it suits only short lists. getItem returns the position, not the string.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100://选择仓位
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int positionId = data.getIntExtra("positionId", 0);
                        String positionName = data.getStringExtra("positionName");
                        // When the return type is D043001 and isDefective is set, the picked
                        // position goes to the activity-level positionNewsList and bean1;
                        // otherwise it goes to the warehouse row at warehouseSelectPostion. bean1
                        // must be set before this branch runs.
                        if (returnType.equals("D043001") && isDefective) {
                            boolean isAdd = false;
                            // Walk backwards so that remove(j) does not shift entries still to be
                            // visited. Entries flagged as news are picked positions added earlier,
                            // so at most one stays at a time; the others only mark whether the id
                            // is already known.
                            for (int j = positionNewsList.size() - 1; j >= 0; j--) {
                                if (positionNewsList.get(j).isNews()) {
                                    positionNewsList.remove(j);
                                } else {
                                    if (positionNewsList.get(j).getPositionId() == positionId) {
                                        isAdd = true;
                                    }
                                }

                            }
                            // An id not among the existing positions is put at index 0 with the
                            // news flag and "(新选)" on the label. Picking an existing id only
                            // changes the label text, and the previous news entry is dropped
                            // either way.
                            if (!isAdd) {
                                MorePositionInfoVO.ContentBean newPosition = new MorePositionInfoVO.ContentBean();
                                newPosition.setPositionId(positionId);
                                newPosition.setPositionName(positionName);
                                newPosition.setNews(true);
                                positionNewsList.add(0, newPosition);
                                tvPositionName1.setText(positionName + "(新选)");
                            } else {
                                tvPositionName1.setText(positionName);
                            }
                            // bean1 keeps the picked id even when it was also added as a news
                            // entry.
                            bean1.setPositionId(positionId);

                        } else {
                            // warehouseSelectPostion must still index a live row here. If rows
                            // were removed since the picker opened, get() throws
                            // IndexOutOfBoundsException.
                            WarehouseLayoutBean backOutSpecList = warehouseLayoutBeans.get(warehouseSelectPostion);

                            boolean isAdd = false;
                            // Same backwards sweep as above, applied to this row's own list.
                            // getPositionNewsList() must be non-null for every row that can open
                            // the picker.
                            for (int j = backOutSpecList.getPositionNewsList().size() - 1; j >= 0; j--) {
                                if (backOutSpecList.getPositionNewsList().get(j).isNews()) {
                                    backOutSpecList.getPositionNewsList().remove(j);
                                } else {
                                    if (backOutSpecList.getPositionNewsList().get(j).getPositionId() == positionId) {
                                        isAdd = true;
                                    }
                                }
                            }

                            if (!isAdd) {
                                MorePositionInfoVO.ContentBean newPosition = new MorePositionInfoVO.ContentBean();
                                newPosition.setPositionId(positionId);
                                newPosition.setPositionName(positionName);
                                newPosition.setNews(true);
                                backOutSpecList.getPositionNewsList().add(0, newPosition);
                                ViewHolderWarehouse viewHolderWarehouse = backOutSpecList.getViewHolderWarehouse();
                                viewHolderWarehouse.tvPositionName1.setText(positionName + "(新选)");
                            } else {
                                ViewHolderWarehouse viewHolderWarehouse = backOutSpecList.getViewHolderWarehouse();
                                viewHolderWarehouse.tvPositionName1.setText(positionName);
                            }
                            // The row stores the picked id whether or not it was newly added.
                            backOutSpecList.setPositionId(positionId);

                        }
                    }
                }
                break;
            case 101://选择供应商
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    // This assumes the picker always returns a "bundle" holding a "client" entry.
                    // If either is missing, the calls that follow throw a NullPointerException.
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    SupplierLayoutBean backOutSpecList = supplierLayoutBeans.get(supplierSelectPostion);

                    // Supplier prices are fetched again only when the company id changes. Picking
                    // the same supplier again keeps the prices already on the row.
                    if (backOutSpecList.getSupplierId() != client.getAssCompanyId()){
                        getSupplierPrice(client.getAssCompanyId());
                    }
                    ViewHolderSupplier viewHolderSupplier = backOutSpecList.getViewHolderSupplier();
                    viewHolderSupplier.tvSupplierName.setText(client.getAssCompanyName());
                    backOutSpecList.setSupplierId(client.getAssCompanyId());
                    viewHolderSupplier.ivDelSupplierName.setVisibility(View.VISIBLE);
                    // An empty settlement type is replaced with D020001 on the client object
                    // itself. The distribution rules below read the client, so they see that
                    // default too.
                    if (!TextUtils.isEmpty(client.getSupplierSettlementType())) {
                        backOutSpecList.setSettlementType(client.getSupplierSettlementType());
                        viewHolderSupplier.tvSettlementType.setText(FeeCodeUtil.getPaymentTypeName(client.getSupplierSettlementType()));
                    } else {
                        client.setSupplierSettlementType("D020001");
                        backOutSpecList.setSettlementType(client.getSupplierSettlementType());
                        viewHolderSupplier.tvSettlementType.setText(FeeCodeUtil.getPaymentTypeName(client.getSupplierSettlementType()));
                    }


                    // The supplier's distribution code is remapped before use. D009003 becomes
                    // D009001. D009001 stays D009001 only when settlement is D020002, and becomes
                    // D009003 otherwise. Any other code passes through unchanged.
                    if (!TextUtils.isEmpty(client.getSupplierDistribution())){
                        String supplierDistribution = client.getSupplierDistribution();
                        if (TextUtils.equals(supplierDistribution,"D009003")){
                            supplierDistribution = "D009001";
                        }else if (TextUtils.equals(supplierDistribution,"D009001")){
                            if (TextUtils.equals("D020002",client.getSupplierSettlementType())){
                                supplierDistribution = "D009001";
                            }else {
                                supplierDistribution = "D009003";
                            }
                        }
                        if (TextUtils.isEmpty(client.getSupplierDistribution())) {
                            supplierDistribution = "D009003";
                        }
                        backOutSpecList.setSendType(supplierDistribution);
                        viewHolderSupplier.tvSendType.setText(FeeCodeUtil.getDeliveryTypeName(supplierDistribution));
                        // The logistics choice is cleared before the new send type is applied, so
                        // a carrier from the previous supplier never stays on the row.
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                        supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                        // Only send type D009002 takes the supplier's default logistics company.
                        // The delete icon shows only when that company has a name.
                        if (TextUtils.equals(supplierDistribution,"D009002")){
                            backOutSpecList.setLogisticisId(client.getSupplierLogisticsId());
                            viewHolderSupplier.tvLogicsName.setText(client.getSupplierLogisticsName());
                            if (!TextUtils.isEmpty(client.getSupplierLogisticsName())){
                                viewHolderSupplier.ivDelLogicsName.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        // With no distribution set, the send type comes from the settlement type,
                        // which is never empty here because of the default above. Every case
                        // clears logistics. Only D020003 (物流) also triggers getClientLogistics().
                        // A settlement code outside these four cases leaves the send type and
                        // logistics unchanged.
                        switch (client.getSupplierSettlementType()) {
                            case "D020001":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "D020002":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "D020003":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("物流");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009002");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                getClientLogistics();
                                break;
                            case "D020004":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("送货");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // This runs after every supplier pick, with both the send type and logistics
                    // already updated.
                    this.onSupplierSendTypeEdit(backOutSpecList);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String adminName = data.getStringExtra("name");
                        tvSaleMan.setText(adminName);
                    }
                }
                break;
            case 103:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String adminName = data.getStringExtra("name");
                        tvSaleManName.setText(adminName);
                        // Without an id extra, the salesman becomes 0 while the name and delete
                        // icon are still shown.
                        saleSalesman = data.getIntExtra("id", 0);
                        ivDelSaleManName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 104://选择物流
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String adminName = data.getStringExtra("name");
                        int logisticsId = data.getIntExtra("id", 0);
                        // Both logistics request codes 104 and 105 write to the supplier row at
                        // supplierSelectPostion, so that index must not change while the picker is
                        // open.
                        SupplierLayoutBean backOutSpecList = supplierLayoutBeans.get(supplierSelectPostion);
                        backOutSpecList.getViewHolderSupplier().tvLogicsName.setText(adminName);
                        backOutSpecList.setLogisticisId(logisticsId);
                        backOutSpecList.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 105://选择物流
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String adminName = data.getStringExtra("name");
                        int logisticsId = data.getIntExtra("id", 0);
                        SupplierLayoutBean backOutSpecList = supplierLayoutBeans.get(supplierSelectPostion);
                        backOutSpecList.getViewHolderSupplier().tvLogicsName.setText(adminName);
                        backOutSpecList.setLogisticisId(logisticsId);
                        backOutSpecList.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_back_out_part_set_quick);
        ButterKnife.bind(this);
        this.initBackBtn();
        this.initUI();
        this.initData();

        // These requests start after initUI and initData. Results that arrive later are handled by
        // the methods themselves.
        getOrderIsMust();
        getDefaultConfig();
        // 退货原因请求
        getBackOutCause();
        //退货供应商
        if (isUrggent){
            getSupplierListUrgent();
        }else {
            getSupplierListHistory();
        }

        // The extra return-quantity request is made only for return type D043001. returnType must
        // therefore be set before onCreate reaches this line, or the empty default skips it.
        if (returnType.equals("D043001")) {
            getAddReturnpartNum();
        }
    }


    /**
     * Holds the views of one warehouse row, bound by ButterKnife to that row's own inflated view.
     */
    static class ViewHolderWarehouse {
        @BindView(R.id.tv_warehouse_1)
        TextView tvWarehouse1;
        @BindView(R.id.iv_add_set)
        ImageView ivAddSet;
        @BindView(R.id.tv_position_name_1)
        TextView tvPositionName1;
        @BindView(R.id.iv_select_position_1)
        ImageView ivSelectPosition1;
        @BindView(R.id.ccl_nurmal_num_1)
        CarCountLayout cclNurmalNum1;
        @BindView(R.id.ccl_defect_num_1)
        CarCountLayout cclDefectNum1;
        @BindView(R.id.ccl_scrap_num_1)
        CarCountLayout cclScrapNum1;

        ViewHolderWarehouse(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the views of one supplier row, bound the same way as ViewHolderWarehouse.
     */
    static class ViewHolderSupplier {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.ccl_supplier_back_amount)
        CarCountLayout cclSupplierBackAmount;
        @BindView(R.id.ed_supplier_back_price)
        EditText edSupplierBackPrice;
        @BindView(R.id.ed_supplier_back_price_cost)
        EditText edSupplierBackPriceCost;
        @BindView(R.id.ll_supplier_name)
        LinearLayout llSupplierName;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_logics_name)
        TextView tvLogicsName;
        @BindView(R.id.tv_logics_name_show)
        TextView tvLogisticsNameShow;
        @BindView(R.id.ll_logistics)
        LinearLayout llLogistics;
        @BindView(R.id.iv_del_logics_name)
        ImageView ivDelLogicsName;
        @BindView(R.id.iv_del_price_cost)
        ImageView ivDelPriceCost;
        @BindView(R.id.iv_del_price)
        ImageView ivDelPrice;
        @BindView(R.id.iv_del_supplier_name)
        ImageView ivDelSupplierName;
        @BindView(R.id.iv_add_set)
        ImageView ivAddSet;
        @BindView(R.id.ll_logistics_info)
        LinearLayout llLogisticsInfo;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;

        ViewHolderSupplier(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Per-row state for a warehouse return row. positionId is the chosen position, and
     * positionNewsList holds the known positions plus at most one newly picked entry.
     */
    private class WarehouseLayoutBean {
        private int positionId;
        private int warehouseId;
        private List<MorePositionInfoVO.ContentBean> positionNewsList;
        private View view;
        private String printSpec;
        private long id;
        private ViewHolderWarehouse viewHolderWarehouse;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public String getPrintSpec() {
            return printSpec;
        }

        public void setPrintSpec(String printSpec) {
            this.printSpec = printSpec;
        }
    }

    /**
     * Per-row state for a supplier return row. sendType, settlementType and logisticisId are
     * updated from the supplier and logistics pickers in onActivityResult.
     */
    private class SupplierLayoutBean {
        private int supplierId;
        private int logisticisId;
        private String sendType;
        private String settlementType;
        private String BuyContractSettlementType;
        private View view;
        private ViewHolderSupplier viewHolderSupplier;
        private String printSpec;
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getLogisticisId() {
            return logisticisId;
        }

        public void setLogisticisId(int logisticisId) {
            this.logisticisId = logisticisId;
        }

        public String getSendType() {
            return sendType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public String getSettlementType() {
            return settlementType;
        }

        public void setSettlementType(String settlementType) {
            this.settlementType = settlementType;
        }

        public String getBuyContractSettlementType() {
            return BuyContractSettlementType;
        }

        public void setBuyContractSettlementType(String buyContractSettlementType) {
            BuyContractSettlementType = buyContractSettlementType;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public ViewHolderSupplier getViewHolderSupplier() {
            return viewHolderSupplier;
        }

        public void setViewHolderSupplier(ViewHolderSupplier viewHolderSupplier) {
            this.viewHolderSupplier = viewHolderSupplier;
        }

        public String getPrintSpec() {
            return printSpec;
        }

        public void setPrintSpec(String printSpec) {
            this.printSpec = printSpec;
        }
    }
}
