/*
 * Lists urgent items waiting for warehouse entry for one merchant, loaded 20 at a time from the
 * ERP service and grouped by one of four sort tabs, and lets the user filter, select, enter items
 * into stock and print barcode labels for them. Filters come back from the search screen through
 * onActivityResult, tab taps set the sort index, and nearly every trigger ends in
 * recyclerview.refresh(), whose onRefresh resets pageNum and calls initData. Entry goes either to
 * DispatchWaitActivity or, for rows of process type D041002, through getTransferNum and then
 * getTransfeSubmit. Printing runs getPartList, then printCode, then either sendLabel on a
 * Bluetooth TSC printer or the printQRcode chain to print servers; these steps share
 * contentBeansPrint and contentBeanListWaitPrint.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.EventBusBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseDispatchInTransferTipDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.BusProvider;
import event.WareHouseChangeEvent;

import app.permission.LabelPrintHelper;
import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;

import app.network.Logger;
import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

/**
 * 待入库急件列表
 */

public class DispatchWaitWarehousFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate; the int under param1 ends up
     * in mParam1, which is later sent as MerchantId in the list query and as mchId to the launched
     * screens.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.tv_total_ass)
    TextView tvTotalAss;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_ruku)
    DrawableCenterTextView tvRuku;
    /**
     * Built in initUI over the same list instance as the field below, so changes to that list show
     * up after notifyDataSetChanged.
     */
    private DispatchWaitWarehouseAdapter dispatchWaitWarehouseAdapter;
    /**
     * Backing list shared by reference with the adapter. initData clears it on page 1 and appends
     * later pages, and every selection, print-count and printed-mark change edits its items in
     * place before the adapter is notified.
     */
    private List<DispatchListVO.ContentBean> list = new ArrayList<>();
    /**
     * Page that initData requests next; onRefresh sets it to 1, onLoadMore increments it, and a
     * failed load above page 1 steps it back by one.
     */
    private int pageNum = 1;
    private int index = -1;
    /**
     * Active sort tab, 0 to 3, used to index btnTitles and to choose both OrderbyType and the
     * grouping field in initData; it is -1 only until initUI calls editBtn(0).
     */
    private int position = -1;
    private ErpApi warehouseApi;

    /**
     * mParam1 is replaced by onWareHouseChange when another merchant is chosen, so every later
     * request uses the new value.
     */
    private int mParam1;
    private String mParam2;
    /**
     * Filter values from the search screen (request 101), sent as AssCompanyId, AssCompanyIdS,
     * Salesman and the urgent begin and end dates; the close button on the summary bar resets them
     * to 0 and empty strings.
     */
    private int supplierId;
    private int clientId;
    private int saleManId;
    private String startTime;
    private String endTime;
    private String priceStr;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    /**
     * Reset to -1 each time the batch-entry screen opens and otherwise only logged in onEvent.
     */
    private int groupPositionSelect = -1;

    /**
     * Tab views stored in the same order as the position values 0 to 3, so editBtn can index them
     * directly with a tab number.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Copy of the rows chosen for printing, taken in getPartList; after a successful print job
     * each of these rows gets barcodePrintCount 1 and the adapter is refreshed.
     */
    private List<DispatchListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();
    private DiapatchWaitWarehousGroupVO body;

    /**
     * 蓝牙连接能否成功的信息 标识去连接打印机
     */
    private static final int CONN_PRINTER_SINGLE = 22;
    /**
     * 使用哪种打印机指令错误
     */
    private static final int PRINTER_COMMAND_ERROR = 8;


    /**
     * Built with the no-argument constructor, so messages run on the thread that created the
     * fragment; the Bluetooth print task posts here from its pool thread so the print-server
     * fallback and the error toast run off that worker thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // No connected Bluetooth printer: fall back to print servers by starting the
                // printQRcode chain at the first prepared label, with chaining turned on.
                case CONN_PRINTER: //去连接打印机
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;

                default:
                    break;
            }
        }

        ;
    };
    private static final int CONN_PRINTER = 18;
    /**
     * Slot index into DeviceConnFactoryManager's connection array, read by printCode and
     * sendLabel; nothing in this class changes it from 0.
     */
    private int id = 0;
    /**
     * Labels prepared for the current print job; printCode replaces its contents, and the
     * Bluetooth task, the handler fallback and each step of the printQRcode chain read from it by
     * index.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();


    public DispatchWaitWarehousFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DispatchWaitWarehousFragment.
     */
    public static DispatchWaitWarehousFragment newInstance(int param1, String param2) {
        // The values go into an arguments Bundle rather than fields so the system can hand them
        // back when it recreates the fragment through the empty constructor.
        DispatchWaitWarehousFragment fragment = new DispatchWaitWarehousFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result that carries data is handled: request 101 is the search screen
        // and applies its filters, while request 400 comes from either DispatchWaitActivity launch
        // and only reloads the list.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 101) {
                // Missing id extras read as 0; the name extras below feed only the summary label,
                // while the ids and times drive the next query.
                clientId = data.getIntExtra("clientId", 0);
                supplierId = data.getIntExtra("supplierId", 0);
                saleManId = data.getIntExtra("saleManId", 0);
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                String clientName = data.getStringExtra("clientName");
                String supplierName = data.getStringExtra("supplierName");
                String saleManName = data.getStringExtra("saleManName");

                String startDateName = data.getStringExtra("startDateName");
                String sendDateName = data.getStringExtra("sendDateName");

                // Builds a summary that ends every part with a comma and then drops the last
                // character. Example: client C, no supplier, salesman S, start date D1 and no send
                // date give C,S,D1/, which becomes C,S,D1/.
                String name = "";
                if (!TextUtils.isEmpty(clientName)) {
                    name += clientName + ",";
                }

                if (!TextUtils.isEmpty(supplierName)) {
                    name += supplierName + ",";
                }

                if (!TextUtils.isEmpty(saleManName)) {
                    name += saleManName + ",";
                }

                // The slash is kept whenever at least one date name is present, so a send date E
                // alone gives /E and a start date D1 alone gives D1/.
                if (!TextUtils.isEmpty(startDateName) || !TextUtils.isEmpty(sendDateName)) {
                    if (!TextUtils.isEmpty(startDateName)) {
                        name += startDateName;
                    }
                    name += "/";

                    if (!TextUtils.isEmpty(sendDateName)) {
                        name += sendDateName;
                    }
                    name += ",";
                }

                if (!TextUtils.isEmpty(name)) {
                    name = name.substring(0, name.length() - 1);
                }

                // An empty summary hides the bar, so a search with no filters leaves nothing shown
                // above the list.
                if (!TextUtils.isEmpty(name)) {
                    tvSearchText.setText(name);
                    llSearchContent.setVisibility(View.VISIBLE);
                } else {
                    llSearchContent.setVisibility(View.GONE);
                }

                // Reload from page 1 with the new filters through the loading listener.
                recyclerview.refresh();
            } else if (requestCode == 400) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the Otto bus in onCreate and unregistered in onDestroy. The EventBus
        // registration made in onCreateView is undone in onDestroyView.
        BusProvider.getInstance().register(this);
        // Without arguments mParam1 stays 0 and mParam2 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, 0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_dispatch_wait_warehou, container, false);
        // Views must be bound before initUI runs, because it configures the bound views and
        // installs their listeners.
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initUI();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusBean event) {
        Logger.info("groupPositionSelect-----" + groupPositionSelect);
        recyclerview.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload each time the fragment is shown again; the null check covers a call that arrives
        // before the views are bound.
        if (hidden == false) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @OnClick({R.id.iv_search_pandian, R.id.tv_ruku})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the filter screen with type 2 and the merchant id; its answer arrives in
            // onActivityResult as request 101.
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), DispatchSearchActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("mchId", mParam1);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_ruku:
                // Batch entry gathers every selected row in list order. Company id and name end up
                // taken from the last selected row; the row toggle and editAllData refuse to mix
                // companies among selected rows outside process type D041002.
                ArrayList<DispatchListVO.ContentBean> contentBeanList = new ArrayList<>();
                Set<String> saleNoList = new LinkedHashSet<>();
                long assCompanyId = 0;
                String assCompanyName = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        assCompanyId = list.get(i).getAssCompanyId();
                        assCompanyName = list.get(i).getAssCompanyName();
                        if (!TextUtils.isEmpty(list.get(i).getAssociatecompanySaleNo())) {
                            // Sale numbers may be separated by full-width or ASCII commas; both
                            // become ASCII before splitting, and the LinkedHashSet drops repeats
                            // while keeping first-seen order. Example: rows holding S1，S2 and
                            // S2,S3 yield S1, S2, S3.
                            String assoSaleNos[] = list.get(i).getAssociatecompanySaleNo().replaceAll("，", ",").split(",");
                            for (int j = 0; j < assoSaleNos.length; j++) {
                                saleNoList.add(assoSaleNos[j]);
                            }
                        }
                        contentBeanList.add(list.get(i));
                    }
                }

                if (contentBeanList.size() > 0) {
                    // Only the first selected row's process type picks the route; the selection
                    // checks stop D041002 rows from being selected together with rows of another
                    // type, so the first row speaks for all.
                    if (!TextUtils.equals(contentBeanList.get(0).getProcessType(), "D041002")) {
                        String assoSaleNoStr = "";
                        // Joins the set back into one string. Example: S1, S2, S3 become S1,S2,S3,
                        // and the trailing comma is cut to give S1,S2,S3; an empty set leaves the
                        // string empty.
                        if (saleNoList.size() == 1) {
                            assoSaleNoStr = saleNoList.iterator().next();
                        } else if (saleNoList.size() > 1) {
                            String saleNo = "";
                            Iterator<String> it = saleNoList.iterator();
                            while (it.hasNext()) {
                                saleNo += it.next() + ",";
                            }
                            if (saleNo.length() != 0) {
                                saleNo = saleNo.substring(0, saleNo.length() - 1);
                            }
                            assoSaleNoStr = saleNo;
                        }

                        long buySalesMan = 0;
                        String buySalesManName = "";

                        // The buyer salesman comes from the first selected row with a nonzero one;
                        // if every row has 0, then 0 and an empty name are sent.
                        for (int i = 0; i < contentBeanList.size(); i++) {
                            if (contentBeanList.get(i).getBuySalesMan() != 0) {
                                buySalesMan = contentBeanList.get(i).getBuySalesMan();
                                buySalesManName = contentBeanList.get(i).getBuySalesManName();
                                break;
                            }

                        }

                        // The rows travel as one Serializable ArrayList inside a nested Bundle
                        // under the Bean extra; type 3 marks this batch launch, against type 1 for
                        // the single-row launch in the adapter callback.
                        Intent intentCheck = new Intent(getActivity(), DispatchWaitActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ContentBean", contentBeanList);
                        intentCheck.putExtra("type", "3");
                        intentCheck.putExtra("AssCompanyName", assCompanyName);
                        intentCheck.putExtra("Bean", bundle);
                        intentCheck.putExtra("AssCompanyId", assCompanyId);
                        intentCheck.putExtra("AssociatecompanySaleNo", assoSaleNoStr);
                        intentCheck.putExtra("mchId", mParam1);
                        intentCheck.putExtra("BuySalesMan", buySalesMan);
                        intentCheck.putExtra("BuySalesManName", buySalesManName);
                        startActivityForResult(intentCheck, 400);
                        // The answer comes back as request 400, which reloads the list.
                        groupPositionSelect = -1;
                    } else {
                        // D041002 rows are entered through their allot contracts, so rows whose
                        // AllotContractId is 0 are left out; if none remain, the user is asked to
                        // apply for a transfer first and nothing is sent.
                        List<DispatchListVO.ContentBean> contentList = new ArrayList<>();
                        for (int j = 0; j < contentBeanList.size(); j++) {
                            if (contentBeanList.get(j).getAllotContractId() != 0) {
                                contentList.add(contentBeanList.get(j));
                            }
                        }

                        if (contentList.size() == 0) {
                            showToast("请先申请调拨", false);
                            return;
                        }

                        getTransferNum(contentList);
                    }
                } else {
                    // Reached when no row is selected.
                    showToast("请至少选择一项", false);
                }

                break;
        }
    }


    private void initUI() {
        // warehouseApi serves the list query and remote print tasks; the transfer, submit and
        // barcode lookups build a separate client with initApiPc on each call.
        warehouseApi = initApi(ErpApi.class);
        priceStr = getActivity().getResources().getString(R.string.price_str);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        // Sets the spinner styles for pull-to-refresh and load-more, and the arrow drawable shown
        // while pulling.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports row actions by type: 2 starts entry for the row, 3 edits its print
        // count in a dialog, 4 and 5 step that count down or up, and 6 toggles the row's
        // selection.
        dispatchWaitWarehouseAdapter = new DispatchWaitWarehouseAdapter(getActivity(), list, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 2) {
                    // FastClickUtil blocks a quick second tap from opening two screens or dialogs.
                    if (FastClickUtil.isNotFastClick()) {
                        // A D041002 row without an allot contract cannot be entered; with one, it
                        // goes through the same count dialog and submit path as batch transfer
                        // entry, wrapped as a one-item list.
                        if (TextUtils.equals(list.get(position).getProcessType(), "D041002")) {
                            if (list.get(position).getAllotContractId() == 0) {
                                showToast("请先申请调拨");
                            } else {
                                List<DispatchListVO.ContentBean> contentList = new ArrayList<>();
                                contentList.add(list.get(position));
                                getTransferNum(contentList);
                            }
                        } else {
                            // This path uses a HashSet, so when a row lists several sale numbers
                            // the joined order follows hash order rather than the order in the
                            // row's text; repeats are still dropped.
                            Set<String> saleNoList = new HashSet<>();
                            if (!TextUtils.isEmpty(list.get(position).getAssociatecompanySaleNo())) {
                                String assoSaleNos[] = list.get(position).getAssociatecompanySaleNo().replaceAll("，", ",").split(",");
                                for (int j = 0; j < assoSaleNos.length; j++) {
                                    saleNoList.add(assoSaleNos[j]);
                                }
                            }
                            String assoNo = "";
                            if (saleNoList.size() == 1) {
                                assoNo = saleNoList.iterator().next();
                            } else if (saleNoList.size() > 1) {
                                String saleNo = "";
                                Iterator<String> it = saleNoList.iterator();
                                while (it.hasNext()) {
                                    saleNo += it.next() + ",";
                                }
                                if (saleNo.length() != 0) {
                                    saleNo = saleNo.substring(0, saleNo.length() - 1);
                                }
                                assoNo = saleNo;
                            }
                            // Single-row entry passes the row's fields one by one as extras with
                            // type 1, in place of the serialized list used for batch entry.
                            Intent intent = new Intent(getActivity(), DispatchWaitActivity.class);
                            intent.putExtra("LogisticsFeePaymentType", list.get(position).getLogisticsFeePaymentType());
                            intent.putExtra("PartNumber", list.get(position).getPartNumber());
                            intent.putExtra("PartAliase", list.get(position).getPartAliase());
                            intent.putExtra("BrandName", list.get(position).getBrandName());
                            intent.putExtra("PartQualityName", list.get(position).getPartQualityName());
                            intent.putExtra("PartStandard", list.get(position).getPartStandard());
                            intent.putExtra("SupplierName", list.get(position).getSupplierName());
                            intent.putExtra("TakeAmount", list.get(position).getTakeAmount());
                            intent.putExtra("ContractAmount", list.get(position).getContractAmount());
                            intent.putExtra("ContractPrice", list.get(position).getContractPrice());
                            intent.putExtra("PackagePointName", list.get(position).getPackagePointName());
                            intent.putExtra("AssCompanyName", list.get(position).getAssCompanyName());
                            intent.putExtra("AssCompanyId", list.get(position).getAssCompanyId());
                            intent.putExtra("BuyUrgentId", list.get(position).getBuyUrgentId());
                            intent.putExtra("UpdateTime", list.get(position).getUpdateTime());
                            intent.putExtra("SettlementType", list.get(position).getSettlementType());
                            intent.putExtra("DistributionType", list.get(position).getDistributionType());//配送方式
                            intent.putExtra("SaleDistributionType", list.get(position).getSaleDistributionType());
                            intent.putExtra("LogisticsId", list.get(position).getLogisticsId());
                            intent.putExtra("LogisticsName", list.get(position).getLogisticsName());
                            intent.putExtra("spec", list.get(position).getSpec());
                            intent.putExtra("creatDate", list.get(position).getCreateTime());
                            intent.putExtra("contractFee", list.get(position).getContractFee());
                            intent.putExtra("mergeBrandNames", list.get(position).getMergeBrandNames());
                            intent.putExtra("WarehouseName", list.get(position).getWarehouseName());
                            intent.putExtra("DeliveryShelfId", list.get(position).getDeliveryShelfId());
                            intent.putExtra("BuySalesMan", list.get(position).getBuySalesMan());
                            intent.putExtra("BuySalesManName", list.get(position).getBuySalesManName());
                            intent.putExtra("AssociatecompanySaleNo", assoNo);
                            intent.putExtra("SaleContractNo", list.get(position).getSaleContractNo());
                            intent.putExtra("ClientName", list.get(position).getClientName());
                            intent.putExtra("type", "1");
                            intent.putExtra("mchId", mParam1);
                            startActivityForResult(intent, 400);
                        }

                    }
                } else if (type == 3) {
                    if (FastClickUtil.isNotFastClick()) {
                        // The dialog opens at the row's current print count and writes the
                        // confirmed number back into the row.
                        WareHouseEditNumNormalDialog wareHouseEditNumNormalDialog = new WareHouseEditNumNormalDialog(getActivity(), list.get(position).getPrintCountShow(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                            @Override
                            public void onBtnConfire(int num) {
                                list.get(position).setPrintCountShow(num);
                                dispatchWaitWarehouseAdapter.notifyDataSetChanged();
                            }
                        });
                        wareHouseEditNumNormalDialog.show();
                    }
                } else if (type == 4) {
                    // The minus button never takes the count below 1; the plus button below has no
                    // upper limit.
                    if (list.get(position).getPrintCountShow() > 1) {
                        list.get(position).setPrintCountShow(list.get(position).getPrintCountShow() - 1);
                        dispatchWaitWarehouseAdapter.notifyDataSetChanged();
                    }
                } else if (type == 5) {
                    list.get(position).setPrintCountShow(list.get(position).getPrintCountShow() + 1);
                    dispatchWaitWarehouseAdapter.notifyDataSetChanged();
                } else if (type == 6) {
                    // The loop leaves assCompanyId and processType from the last selected row, or
                    // 0 and empty when nothing is selected, in which case both checks below pass.
                    long assCompanyId = 0;
                    String processType = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            assCompanyId = list.get(i).getAssCompanyId();
                            processType = list.get(i).getProcessType();
                        }
                    }

                    // Rows of different process types cannot be selected at the same time.
                    if (!TextUtils.isEmpty(processType) && !TextUtils.equals(processType, list.get(position).getProcessType())) {
                        showToast("调拨急件不能和正常急件批量入库", false);
                        return;
                    }

                    // Outside process type D041002, all selected rows must share one nonzero
                    // company, while D041002 rows may mix companies. Example: with a row of
                    // company 5 selected, tapping a row of company 7 shows the toast and leaves
                    // the selection as it was.
                    if (!TextUtils.equals(processType, "D041002") && assCompanyId != 0 && assCompanyId != list.get(position).getAssCompanyId()) {
                        showToast("不同供应商不可批量入库", false);
                        return;
                    }

                    // Tapping a selected row deselects it; the header checkbox is not updated
                    // here.
                    list.get(position).setSelect(!list.get(position).isSelect());
                    dispatchWaitWarehouseAdapter.notifyDataSetChanged();
                }

            }
        });
        recyclerview.setAdapter(dispatchWaitWarehouseAdapter);
        // pageNum is set before initData because the request reads it; refresh also turns
        // load-more back on, since initData switches it off once a page comes back empty.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();

            }
        });

        // The order of these four adds must match the tab numbers used by editBtn and initData.
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);

        // Selects the first tab without a reload, so position is 0 before any request is built.
        editBtn(0);
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        // Printing goes ahead when at least one print server is ticked in the saved barcode
        // printer list or LoginUtil reports a Bluetooth printer state; with neither, the user is
        // asked to connect one. Example: a saved list with nothing ticked and printer state false
        // stops at the second check.
        ivScanPart.setOnClickListener(view1 -> {
            List<Integer> barcodePrinterIds = new ArrayList<>();
            List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinterSelectList = LoginUtil.getBarcodePrinter(getActivity());
            if (orderPrinterSelectList != null) {
                for (int i = 0; i < orderPrinterSelectList.size(); i++) {
                    if (orderPrinterSelectList.get(i).isSelect()) {
                        barcodePrinterIds.add(orderPrinterSelectList.get(i).getId());
                    }
                }
            } else {
                if (!LoginUtil.getPrinterState(getActivity())) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
            }

            if (barcodePrinterIds.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            // Only selected rows are printed; their barcode data is fetched first in getPartList.
            List<DispatchListVO.ContentBean> contentBeanPrintList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    contentBeanPrintList.add(list.get(i));
                }
            }

            if (contentBeanPrintList.size() > 0) {
                getPartList(contentBeanPrintList);
            } else {
                showToast("请勾选打印项", false);
            }
        });

        DragTouchHelper.makeDraggable(ivScanPart);

        // A click listener is used instead of a checked-change listener, so the setChecked(false)
        // calls in editAllData do not run editAllData again.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        // Clears every filter and hides the summary bar, then reloads; the times become empty
        // strings rather than null.
        ivCloseSearch.setOnClickListener(view -> {
            clientId = 0;
            supplierId = 0;
            saleManId = 0;

            startTime = "";
            endTime = "";
            tvSearchText.setText("");
            llSearchContent.setVisibility(View.GONE);
            recyclerview.refresh();
        });

    }

    /**
     * Asks the server for the part amount and total count behind the given allot contracts and
     * shows them in a confirmation dialog; only the dialog's confirm button submits the same id
     * list through getTransfeSubmit. A status other than 1, or null content, shows nothing.
     */
    private void getTransferNum(List<DispatchListVO.ContentBean> contentBeanList) {
        List<Long> allotIds = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            allotIds.add(contentBeanList.get(i).getAllotContractId());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("AllotContractIds", allotIds);
        // The map passes through RequestBodyBuilder.wrapWithHeader before becoming a body, a step
        // the list query in initData does not take.
        requestEnqueue(true, initApiPc(ErpApi.class).getBuyContractUrgentItemListForAllotInPageCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        WareHouseDispatchInTransferTipDialog wareHouseDispatchInTransferTipDialog = new WareHouseDispatchInTransferTipDialog(getActivity(), response.body().getContent().getPartAmount(), response.body().getContent().getTotalCount(), new WareHouseDispatchInTransferTipDialog.CallBack() {
                            @Override
                            public void onclick() {
                                getTransfeSubmit(allotIds);
                            }
                        });
                        wareHouseDispatchInTransferTipDialog.show();
                    }
                }

            }

            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {
            }
        });
    }

    /**
     * Submits entry for the given allot contracts. Success needs both status 1 and a content
     * result of 1, after which the list reloads; any other reply that has a body shows the
     * server's message.
     */
    private void getTransfeSubmit(List<Long> longList) {
        Map<String, Object> map = new HashMap<>();
        map.put("AllotContractIds", longList);
        requestEnqueue(true, initApiPc(ErpApi.class).urgentOffsetByAllotIn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        showToast("入库成功", true);
                        recyclerview.refresh();
                    } else {
                        showToast(response.body().getMessage(), false);
                    }

                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }


    /**
     * Builds the list query from the tab, the filters and pageNum, then merges the reply into list
     * and recomputes row colors and print counts over the whole list.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "1");
        // Tab number to sort key: 0 Supplier, 1 PartAliase, 2 Salesman, 3 Deliverypoint; the same
        // number picks the grouping field below.
        if (position == 0) {
            map.put("OrderbyType", "Supplier");
        } else if (position == 1) {
            map.put("OrderbyType", "PartAliase");
        } else if (position == 2) {
            map.put("OrderbyType", "Salesman");
        } else if (position == 3) {
            map.put("OrderbyType", "Deliverypoint");
        }
        map.put("AssCompanyId", supplierId);
        map.put("AssCompanyIdS", clientId);
        map.put("Salesman", saleManId);
        map.put("UrgentBeginDate", startTime);
        map.put("UrgentEndDate", endTime);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("MerchantId", mParam1);
        requestEnqueue(true, warehouseApi.getUrgentItemByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<DispatchListVO>() {
            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Page 1 replaces the list and the three totals; later pages only append
                        // rows.
                        if (pageNum == 1) {
                            list.clear();
                            tvTotalAss.setText(String.valueOf(response.body().getPageContent().getSaleContractCount()));
                            tvTotalItem.setText(String.valueOf(response.body().getPageContent().getBrandPartCount()));
                            tvTotalShow.setText(String.valueOf(response.body().getPageContent().getContractAmount()));
                        }

                        if (response.body().getContent() != null) {
                            list.addAll(response.body().getContent());
                        }
                        // An empty or missing page turns load-more off until the next refresh.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }
                }

                // 获取之前的名字对比
                String name = "";
                // Alternates colorType between 0 and 1 each time the grouping field differs from
                // the row before, so neighbouring rows of one group share a color. Example:
                // supplier names A, A, B, C, C give 0, 0, 1, 0, 0. This pass, and the view updates
                // after it, also run when the reply failed or had another status, over the rows
                // already loaded.
                String compareName = "0";
                for (int i = 0; i < list.size(); i++) {
                    String defaultName = "";
                    switch (position) {
                        case 0:
                            defaultName = list.get(i).getSupplierName();
                            break;
                        case 1:
                            defaultName = list.get(i).getPartAliase();
                            break;
                        case 2:
                            defaultName = list.get(i).getSalesman();
                            break;
                        case 3:
                            defaultName = list.get(i).getPackagePointName();
                            break;
                    }

                    if (i == 0) {
                        name = defaultName;
                        list.get(i).setColorType("0");
                    } else {
                        if (TextUtils.equals(defaultName, name)) {
                            list.get(i).setColorType(compareName);
                        } else {
                            if (TextUtils.equals("0", compareName)) {
                                compareName = "1";
                            } else if (TextUtils.equals("1", compareName)) {
                                compareName = "0";
                            }
                            list.get(i).setColorType(compareName);
                            name = defaultName;
                        }
                    }

                    // Each load resets every row's print count to its contract amount, including
                    // rows from earlier pages whose count was edited.
                    list.get(i).setPrintCountShow(list.get(i).getContractAmount());
                }

                dispatchWaitWarehouseAdapter.notifyDataSetChanged();
                // An empty list swaps the list for the empty image, which reloads when tapped.
                if (list.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // Both completion calls are made whichever gesture started the load, so either
                // spinner stops.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {
                // Stepping back means the next load-more asks for the failed page again. Example:
                // loading page 3 fails, pageNum returns to 2, and the next scroll requests page 3.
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

    private void initDatax() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("MerchantId", mParam1);
        requestEnqueue(true, warehouseApi.getUrgentInSupplierListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<DiapatchWaitWarehousGroupVO>() {
            @Override
            public void onResponse(Call<DiapatchWaitWarehousGroupVO> call, Response<DiapatchWaitWarehousGroupVO> response) {
            }

            @Override
            public void onFailure(Call<DiapatchWaitWarehousGroupVO> call, Throwable t) {
            }
        });
    }

    /**
     * Selects the new tab, then deselects the previous one. The call from initUI comes with
     * position -1 and skips the deselect, and the click handler only calls this for a tab that is
     * not selected, so the two indexes never match.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
    }


    @OnClick({R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales, R.id.tv_tab_send})
    public void onViewClickedButton(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_supplier:
                // A tap on the active tab does nothing; otherwise the list scrolls to the top and
                // reloads in the new order.
                if (!view.isSelected()) {
                    editBtn(0);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_customer:
                if (!view.isSelected()) {
                    editBtn(1);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_sales:
                if (!view.isSelected()) {
                    editBtn(2);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_send:
                if (!view.isSelected()) {
                    editBtn(3);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
        }
    }

    @com.squareup.otto.Subscribe
    public void onWareHouseChange(WareHouseChangeEvent event) {
        // Replaces the merchant used by all later requests; a merchant id of 0 is stored but
        // triggers no reload.
        mParam1 = event.merchantId;
        if (mParam1 != 0) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can be called before onCreateView binds the views, hence the null check.
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * Keeps the chosen rows, asks the server for barcode data for each part and brand pair, and
     * merges each row's business fields into the matching reply items before printing.
     */
    private void getPartList(List<DispatchListVO.ContentBean> contentBeanPrintList) {
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> brandPartInfoParams = new ArrayList<>();
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> brandParam = new HashMap<>();
            brandParam.put("PartId", contentBeanPrintList.get(i).getPartId());
            brandParam.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            brandParam.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            brandParam.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            brandPartInfoParams.add(brandParam);
        }


        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BrandPartBarCodeInfoJsonParams", brandPartInfoParams);

        requestEnqueue(true, erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            List<PurchaseDetailVO.ContentBean> contentBeans = new ArrayList<>();
                            // Both loops run backwards, so removing a matched reply item does not
                            // shift the indexes still to be visited, and each reply item is used
                            // at most once. A row that matches several reply items takes all of
                            // them.
                            for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                                DispatchListVO.ContentBean contentBean = contentBeanPrintList.get(i);
                                for (int y = response.body().getContent().size() - 1; y >= 0; y--) {
                                    PurchaseDetailVO.ContentBean contentBeanPrint = response.body().getContent().get(y);
                                    Logger.info("----" + contentBeanPrint.getPartId() + "---" + contentBean.getPartId() + "---" + contentBeanPrint.getBrandId() + "---" + contentBean.getBrandId());
                                    if (contentBeanPrint.getPartId() == contentBean.getPartId() && contentBeanPrint.getBrandId() == contentBean.getBrandId()) {
                                        // Copies the row's warehouse, business id, urgent id,
                                        // contract number and chosen print count into the label
                                        // item; printQRcode later sends these as WarehouseName,
                                        // BusinessId, BusinessItemId, BusinessNo and PrintCount.
                                        contentBeanPrint.setWarehouseName(contentBean.getWarehouseName());
                                        contentBeanPrint.setCountingId(contentBean.getBusinessId());
                                        contentBeanPrint.setCountingItemId(contentBean.getBuyUrgentId());
                                        contentBeanPrint.setBusinessNo(contentBean.getSaleContractNo());
                                        contentBeanPrint.setPrintAmount(contentBean.getPrintCountShow());
                                        contentBeans.add(contentBeanPrint);
                                        response.body().getContent().remove(y);
                                    }
                                }
                            }

                            //倒序执行的 翻转回去
                            Collections.reverse(contentBeans);
                            // Rows are visited last to first, so for rows R1, R2 the labels
                            // collect as P2, P1 and the reverse restores P1, P2. If no reply item
                            // matched any row, nothing is printed.
                            if (contentBeans.size() > 0) {
                                printCode(contentBeans);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
            }
        });
    }


    private void checkIsAllCheck() {
        boolean isAllCheck = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSelect()) {
                isAllCheck = false;
            }
        }

        selectCheckBox.setChecked(isAllCheck);
    }

    /**
     * Select-all is refused, and the checkbox unchecked again, when rows differ in process type
     * or, outside D041002, in company; these checks compare each row with the first and match the
     * single-row toggle. Clearing deselects every row, and an empty list only refreshes the
     * adapter.
     */
    private void editAllData(boolean isCheck) {
        if (isCheck && list.size() > 0) {
            String processType = list.get(0).getProcessType();
            long assCompanyId = list.get(0).getAssCompanyId();
            for (int i = 1; i < list.size(); i++) {
                if (!TextUtils.equals(processType, list.get(i).getProcessType())) {
                    showToast("调拨急件不能和正常急件批量入库", false);
                    selectCheckBox.setChecked(false);
                    return;
                }
                if (!TextUtils.equals(processType, "D041002") && assCompanyId != list.get(i).getAssCompanyId()) {
                    showToast("不同供应商不可批量入库", false);
                    selectCheckBox.setChecked(false);
                    return;
                }
            }
        }
        for (int i = 0; i < list.size(); i++) {
            DispatchListVO.ContentBean contentBean = list.get(i);
            if (isCheck) {
                contentBean.setSelect(true);
            } else {
                contentBean.setSelect(false);
            }
        }
        dispatchWaitWarehouseAdapter.notifyDataSetChanged();

    }

    /**
     * Picks the output path: print servers when Bluetooth is off or no printer is connected in
     * slot id, otherwise TSC labels sent over Bluetooth from a pool thread.
     */
    private void printCode(List<PurchaseDetailVO.ContentBean> contentBeanListPrint) {
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeanListPrint);
        List<Integer> barcodePrinterIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinterSelectList = LoginUtil.getBarcodePrinter(getActivity());
        if (orderPrinterSelectList != null) {
            for (int i = 0; i < orderPrinterSelectList.size(); i++) {
                if (orderPrinterSelectList.get(i).isSelect()) {
                    barcodePrinterIds.add(orderPrinterSelectList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        // Same availability rule as the print button, checked again because printing starts only
        // after the barcode lookup returns.
        if (barcodePrinterIds.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // 蓝牙未打开时改用打印服务站打印
            if (!mBluetoothAdapter.isEnabled()) {
                // With Bluetooth off, the saved printer state and address are cleared and the
                // print-server chain starts at the first label, skipping the Bluetooth task.
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }

        // 初始化蓝牙打印
        threadPool = ThreadPool.getInstantiation();
        // The connection check and the sending run on the pool thread; UI updates return to the
        // main thread through runOnUiThread or the handler.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 判断是否连接打印机
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Each label is sent printAmount times, one sendLabel call per copy, and a
                        // count of 0 or less sends none. Example: printAmount 3 sends three
                        // separate label jobs.
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean contentBeanPrint = contentBeansPrint.get(i);
                            if (contentBeanPrint.getPrintAmount() > 0) {
                                for (int k = 0; k < contentBeanPrint.getPrintAmount(); k++) {
                                    sendLabel(contentBeanPrint);
                                }
                            }
                        }

                        if (contentBeanListWaitPrint.size() != 0) {
                            // Adapter changes must happen on the main thread, so the printed marks
                            // are applied there.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                        contentBeanListWaitPrint.get(i).setBarcodePrintCount(1);
                                    }
                                    dispatchWaitWarehouseAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        // A connected printer that is not in TSC mode only gets a toast; nothing
                        // is printed.
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Builds one TSC label for the item, with the layout chosen by the saved printer template, and
     * writes it straight to the connection in slot id. Every branch runs the same setup commands
     * and fills null text fields with empty strings; templates 90 and 6040CDZ also print the
     * warehouse name, and any other template falls back to printPartLabel.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean contentBeanPrint) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        // The template string is read again for each branch test and must not be null.
        if (LoginUtil.getPrinterTemplate(getActivity()).equals("70")) {
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addCls();

            String partNumberStr = "";
            if (contentBeanPrint.getPartNumber() != null) {
                partNumberStr = contentBeanPrint.getPartNumber();
            } else {
                partNumberStr = "";
            }

            // A defective part gets (残) in front of its part number, the same marking printQRcode
            // sends to print servers.
            if (contentBeanPrint.isPrintDefectivePart()) {
                partNumberStr = "(残)" + partNumberStr;
            }

            LabelPrintHelper.drawPartLabel(tsc,
                    partNumberStr,
                    contentBeanPrint.getPartAliase() != null ? contentBeanPrint.getPartAliase() : "",
                    contentBeanPrint.getSpec() != null ? contentBeanPrint.getSpec() : "",
                    contentBeanPrint.getPrintBrandName() != null ? contentBeanPrint.getPrintBrandName() : "",
                    contentBeanPrint.getPartQualityName() != null ? contentBeanPrint.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanPrint.getPositionName() != null ? contentBeanPrint.getPositionName() : "",
                    contentBeanPrint.getBrandPartId(),
                    contentBeanPrint.getOENumber() != null ? contentBeanPrint.getOENumber() : "",
                    contentBeanPrint.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("90")) {
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addCls();

            String partNumberStr = "";
            if (contentBeanPrint.getPartNumber() != null) {
                partNumberStr = contentBeanPrint.getPartNumber();
            } else {
                partNumberStr = "";
            }

            if (contentBeanPrint.isPrintDefectivePart()) {
                partNumberStr = "(残)" + partNumberStr;
            }

            LabelPrintHelper.drawPackageLogoLabel(tsc,
                    partNumberStr,
                    contentBeanPrint.getPartAliase() != null ? contentBeanPrint.getPartAliase() : "",
                    contentBeanPrint.getSpec() != null ? contentBeanPrint.getSpec() : "",
                    contentBeanPrint.getPrintBrandName() != null ? contentBeanPrint.getPrintBrandName() : "",
                    contentBeanPrint.getPartQualityName() != null ? contentBeanPrint.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanPrint.getPositionName() != null ? contentBeanPrint.getPositionName() : "",
                    contentBeanPrint.getBrandPartId(),
                    contentBeanPrint.getOENumber() != null ? contentBeanPrint.getOENumber() : "",
                    contentBeanPrint.getBoxQuantity(),
                    contentBeanPrint.getWarehouseName() != null ? contentBeanPrint.getWarehouseName() : ""
            );
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("60")) {
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addCls();

            String partNumberStr = "";
            if (contentBeanPrint.getPartNumber() != null) {
                partNumberStr = contentBeanPrint.getPartNumber();
            } else {
                partNumberStr = "";
            }

            if (contentBeanPrint.isPrintDefectivePart()) {
                partNumberStr = "(残)" + partNumberStr;
            }

            LabelPrintHelper.drawRackLabelCompact(tsc,
                    partNumberStr,
                    contentBeanPrint.getPartAliase() != null ? contentBeanPrint.getPartAliase() : "",
                    contentBeanPrint.getSpec() != null ? contentBeanPrint.getSpec() : "",
                    contentBeanPrint.getPrintBrandName() != null ? contentBeanPrint.getPrintBrandName() : "",
                    contentBeanPrint.getPartQualityName() != null ? contentBeanPrint.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanPrint.getPositionName() != null ? contentBeanPrint.getPositionName() : "",
                    contentBeanPrint.getBrandPartId(),
                    contentBeanPrint.getOENumber() != null ? contentBeanPrint.getOENumber() : "",
                    contentBeanPrint.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040")) {
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addCls();

            String partNumberStr = "";
            if (contentBeanPrint.getPartNumber() != null) {
                partNumberStr = contentBeanPrint.getPartNumber();
            } else {
                partNumberStr = "";
            }

            if (contentBeanPrint.isPrintDefectivePart()) {
                partNumberStr = "(残)" + partNumberStr;
            }

            LabelPrintHelper.drawShelfLabel(tsc,
                    partNumberStr,
                    contentBeanPrint.getPartAliase() != null ? contentBeanPrint.getPartAliase() : "",
                    contentBeanPrint.getSpec() != null ? contentBeanPrint.getSpec() : "",
                    contentBeanPrint.getPrintBrandName() != null ? contentBeanPrint.getPrintBrandName() : "",
                    contentBeanPrint.getPartQualityName() != null ? contentBeanPrint.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanPrint.getPositionName() != null ? contentBeanPrint.getPositionName() : "",
                    contentBeanPrint.getBrandPartId(),
                    contentBeanPrint.getOENumber() != null ? contentBeanPrint.getOENumber() : "",
                    contentBeanPrint.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040CDZ")) {
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addCls();

            String partNumberStr = "";
            if (contentBeanPrint.getPartNumber() != null) {
                partNumberStr = contentBeanPrint.getPartNumber();
            } else {
                partNumberStr = "";
            }

            if (contentBeanPrint.isPrintDefectivePart()) {
                partNumberStr = "(残)" + partNumberStr;
            }

            LabelPrintHelper.drawPartInfoLabel(tsc,
                    partNumberStr,
                    contentBeanPrint.getPartAliase() != null ? contentBeanPrint.getPartAliase() : "",
                    contentBeanPrint.getSpec() != null ? contentBeanPrint.getSpec() : "",
                    contentBeanPrint.getPrintBrandName() != null ? contentBeanPrint.getPrintBrandName() : "",
                    contentBeanPrint.getPartQualityName() != null ? contentBeanPrint.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanPrint.getPositionName() != null ? contentBeanPrint.getPositionName() : "",
                    contentBeanPrint.getBrandPartId(),
                    contentBeanPrint.getOENumber() != null ? contentBeanPrint.getOENumber() : "",
                    contentBeanPrint.getBoxQuantity(),
                    contentBeanPrint.getWarehouseName() != null ? contentBeanPrint.getWarehouseName() : ""

            );
        } else {
            tsc.addGap(2);
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addCls();

            String partNumberStr = "";
            if (contentBeanPrint.getPartNumber() != null) {
                partNumberStr = contentBeanPrint.getPartNumber();
            } else {
                partNumberStr = "";
            }

            if (contentBeanPrint.isPrintDefectivePart()) {
                partNumberStr = "(残)" + partNumberStr;
            }

            LabelPrintHelper.printPartLabel(tsc,
                    partNumberStr,
                    contentBeanPrint.getPartAliase() != null ? contentBeanPrint.getPartAliase() : "",
                    contentBeanPrint.getSpec() != null ? contentBeanPrint.getSpec() : "",
                    contentBeanPrint.getPrintBrandName() != null ? contentBeanPrint.getPrintBrandName() : "",
                    contentBeanPrint.getPartQualityName() != null ? contentBeanPrint.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeanPrint.getPositionName() != null ? contentBeanPrint.getPositionName() : "",
                    contentBeanPrint.getBrandPartId(),
                    contentBeanPrint.getOENumber() != null ? contentBeanPrint.getOENumber() : "",
                    contentBeanPrint.getBoxQuantity()
            );
        }


        // One print per call; extra copies come from the caller's loop in printCode.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = tsc.getCommand();

        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Sends one remote print task for contentBean and, when isInitData is set, moves to the next
     * prepared label only after this one succeeds; position here is an index into
     * contentBeansPrint, not the tab field. Example: with three labels, index 0 succeeds, then 1,
     * then 2, and only then are rows marked and the toast shown. A failed or rejected task stops
     * the chain.
     */
    private void printQRcode(PurchaseDetailVO.ContentBean contentBean, boolean isInitData, int position) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> barcodePrinterIds = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinterSelectList = LoginUtil.getBarcodePrinter(getActivity());
        // This path needs at least one ticked print server; a Bluetooth printer state alone is not
        // enough here.
        if (orderPrinterSelectList != null) {
            for (int i = 0; i < orderPrinterSelectList.size(); i++) {
                if (orderPrinterSelectList.get(i).isSelect()) {
                    barcodePrinterIds.add(orderPrinterSelectList.get(i).getId());
                }
            }

            if (barcodePrinterIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }

            map.put("PrintServerIds", barcodePrinterIds);
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }


        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(getActivity()));
        map.put("MchId", LoginUtil.getMchId(getActivity()));
        // The department is looked up by the logged-in phone number.
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));

        map.put("BrandPartId", contentBean.getBrandPartId());
        map.put("PartId", contentBean.getPartId());
        String partNumber = "";
        if (contentBean.getPartNumber() != null) {
            partNumber = contentBean.getPartNumber();
        }

        if (contentBean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }

        map.put("PartNumber", partNumber);
        map.put("PartAliase", contentBean.getPartAliase());
        map.put("BrandId", contentBean.getPrintBrandId());
        map.put("BrandName", contentBean.getPrintBrandName());
        map.put("PartQualityId", contentBean.getPartQualityId());
        map.put("PartQualityName", contentBean.getPartQualityName());
        map.put("Spec", contentBean.getSpec());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("WarehouseName", contentBean.getWarehouseName());
        map.put("PositionId", contentBean.getPositionId());
        map.put("PositionName", contentBean.getPositionName());
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
        // Copies are requested as one PrintCount in a single task per label, not by repeating the
        // call.
        map.put("PrintCount", contentBean.getPrintAmount());

        map.put("OENumber", contentBean.getOENumber());

        map.put("BoxQuantity", contentBean.getBoxQuantity());
        map.put("BusinessId", contentBean.getCountingId());
        map.put("BusinessItemId", contentBean.getCountingItemId());

        map.put("PartStandard", contentBean.getPartStandard());
        map.put("Remark", contentBean.getRemark());
        map.put("PartAliaseEx", contentBean.getPartAliaseEx());
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        map.put("BusinessNo", contentBean.getBusinessNo());
        map.put("BusinessType", "D039004");
        requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isInitData) {
                        // More labels remain after this index, so the next one is sent; the last
                        // success marks the printed rows instead.
                        if (contentBeansPrint.size() - 1 > position) {
                            printQRcode(contentBeansPrint.get(position + 1), isInitData, position + 1);
                        } else {
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    contentBeanListWaitPrint.get(i).setBarcodePrintCount(1);
                                }
                                dispatchWaitWarehouseAdapter.notifyDataSetChanged();
                                showToast("打印任务发送成功", true);
                            }
                        }
                    } else {
                        if (contentBeanListWaitPrint.size() != 0) {
                            for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                contentBeanListWaitPrint.get(i).setBarcodePrintCount(1);
                            }
                            dispatchWaitWarehouseAdapter.notifyDataSetChanged();
                            showToast("打印任务发送成功", true);
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }
}
