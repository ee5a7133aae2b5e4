/*
 * Part lookup screen: the user finds parts either by VIN or by factory, brand, series and part
 * group, collects chosen parts in an in-memory cart, and then hands the cart on. onCreate must
 * bind views first, then let initUI create the two API clients, because the network calls that
 * follow use vinApi. Search conditions go out as a CarInfoEvent on the shared bus, and results
 * show in two lazily created fragments inside fragment_container. Parts come back as AddPartEvent
 * into addPartToShopCar, which builds one or two cart lines and passes them through checkPart into
 * shopList, sometimes after a confirmation dialog; showShopCarPartNum then refreshes the badge.
 * The confirm button either posts shopList to the server as items of an existing contract
 * (contractId non-zero) or returns it serialized to the caller.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.AddPartShopAdapter;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCarListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.ImageServerVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.VinCarFactoryListBean;
import com.solsaro.palmerp.vo.VinCustomemodelList;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;

import retrofit2.Callback;

import app.config.AppConstants;

import event.BusProvider;

import event.AddPartEvent;
import event.CarInfoEvent;
import event.VinResultEvent;
import event.UpdateViewEvent;

import android.support.v4.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds two views of the same sale: shopList, the cart built on this screen, and listBeans, the
 * lines already on the contract that were passed in. Duplicate checks run against both. The bus
 * subscription made in onCreate is what delivers AddPartEvent and UpdateViewEvent here.
 */
public class VinMainActivity extends BaseActivity {
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.iv_vin)
    ImageView ivVin;
    @BindView(R.id.rel_vin)
    RelativeLayout relVin;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.rel_condition)
    RelativeLayout relCondition;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.lly_select_vin_condition)
    LinearLayout llySelectVinCondition;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.lly_vin_view)
    LinearLayout llyVinView;
    @BindView(R.id.tv_car_factory)
    TextView tvCarFactory;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.tv_part_num_or_name)
    TextView tvPartNumOrName;
    @BindView(R.id.iv_del_num_or_name)
    ImageView ivDelNumOrName;
    @BindView(R.id.lly_condition_view)
    LinearLayout llyConditionView;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.searchEdit)
    TextView searchEdit;
    @BindView(R.id.rel_vin_text)
    RelativeLayout relVinText;
    @BindView(R.id.rel_titilelayout)
    RelativeLayout relTitilelayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview_shop)
    XRecyclerView recyclerviewShop;
    @BindView(R.id.iv_empty_shop_car)
    ImageView ivEmptyShopCar;
    @BindView(R.id.tv_bug_num)
    TextView tvBugNum;
    @BindView(R.id.rll_shop_car)
    RelativeLayout rllShopCar;
    @BindView(R.id.lly_shop_car)
    LinearLayout llyShopCar;
    @BindView(R.id.view_shop_car)
    View viewShopCar;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.lly_bottom_add)
    LinearLayout llyBottomAdd;
    @BindView(R.id.cb_select_factory)
    CheckBox cbSelectFactory;
    @BindView(R.id.btnText)
    TextView btnText;

    /**
     * Both fragments stay null until initFragment runs, which happens on the first search, the
     * first VIN result or an UpdateViewEvent. Code that touches them first checks for null or
     * checks that fragmentIsShow is 2.
     */
    private VinConditionSearchFragment vinConditionSearchFragment;// 车辆条件查询
    private VinSearchResultFragment vinSearchResultFragment;// 查询结果

    /**
     * Set to true once a VIN result arrives, through onActivityResult or updateView. When the user
     * switches back to the VIN tab it decides whether fragment_container is shown or the empty
     * image stays.
     */
    private boolean vinViewTag; // VIN导航栏标记
    /**
     * Set to true only by a search with a non-empty part name. When the user switches to the
     * condition tab it decides between fragment_container and the empty image.
     */
    private boolean condViewTag; // 查询条件导航栏标记
    /**
     * These conditions are public, so code outside this class can read them. An empty string means
     * no choice was made. At search time carFactoryId may be replaced by a comma-joined list of
     * every listed factory id.
     */
    public String carBrandId = "";
    public String carSeriesId = "";
    public String carFactoryId = "";
    public String searchContent = "";
    /**
     * Tab toggle counters. Each tab tap increments its own counter and resets the other.
     * vinViewSelect and conditionViewSelect treat 1 as open the panel and 2 as close it and reset
     * to 0, so repeated taps alternate open and closed.
     */
    private int vinSelectTag = 0;
    private int conditionSelectTag = 0;
    /**
     * Tracks whether the cart panel lly_shop_car is expanded, so rll_shop_car can toggle it;
     * ivShopCar's selected state mirrors it.
     */
    private boolean isShowShopCar = false;
    private VinLookupApi vinApi;
    /**
     * Cart lines in the order they were added. Lines are appended by checkPart or the hint dialogs
     * and removed by the adapter's delete callback. The whole list is sent by setMap or returned
     * to the caller, and the badge count is its size.
     */
    public List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    private AddPartShopAdapter shopAdapter;
    private ErpApi warehouseApi;
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * 1 until initFragment runs, 2 afterwards. Blocks that build fragment transactions run only at
     * 2, so they never touch the null fragments.
     */
    private int fragmentIsShow = 1;
    /**
     * Labels backing the shared popup list. Element 0 is always a blank entry, so the popup
     * position p maps to source item p - 1 and position 0 means clearing the choice. The list is
     * rebuilt before every popup and is passed by reference to LitviewAdapter.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Selects which field the shared popup serves: 1 for factory, 2 for brand, 3 for series. The
     * open, item-click and dismiss handlers all read it at the moment they run.
     */
    private int popuTag;
    /**
     * Factories from getAllCarFacList whose flag equals "0". Filled once in onCreate, then used
     * for the factory popup and for the comma-joined id list at search time.
     */
    private List<VinCarFactoryListBean.ContentBean> carFacList = new ArrayList<>();
    /**
     * Holds either the brand list or the series list, whichever getCarBrandList last received.
     * Both the brand and the series item clicks read codes from it.
     */
    private List<VinCustomemodelList.ContentBean> carBrandList = new ArrayList<>();
    /**
     * Retry counter for getImageUrl. Because it is static, the count is shared by every instance
     * of this activity and survives between launches until a branch resets it to 0.
     */
    public static int flag;
    public String carBrandName = "", carSeriesName = "", carFactoryName = "";
    /**
     * Read from the intent. When it is true, checkPart rejects every duplicate outright and skips
     * the position comparison for non-urgent lines. It is also passed to both fragments as an
     * argument.
     */
    private boolean processManager;
    /**
     * Lines already on the contract, taken from the bundle's "list" entry. If no bundle is passed
     * it stays an empty list and only shopList is checked for duplicates.
     */
    public List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    private long contractId;//用于判断进入此页面的来源是新建合同还是添加配件,如果是添加配件则此参数不为空
    /**
     * Copied from the intent extra and handed to both fragments in their argument bundles; the
     * cart lines take their own discount from each AddPartEvent.
     */
    public double Discount;//折扣
    public boolean notFromOrder;
    public boolean isMulPackagePoint;
    public double CustomerRebateRate;
    public int assCompanyId;//当前有效公司ID
    public String partGoroupId;
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * Request code given to the camera permission request; the storage request passes the literal
     * 1, so both use the same code.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Badge value shown on btnText. Result 101 overwrites it with the returned "num", and each
     * result 10001 that carries data adds one.
     */
    private int purchaseCarNum = 0;
    public String executivePriceType;
    /**
     * The part carried by the most recent AddPartEvent. It is overwritten on every event, and the
     * stock, price and identity fields of each new cart line are copied from it.
     */
    private VinImageGroupPartListBean.ContentBean bean;
    /**
     * True only when the merchant config read in getDefaultConfig equals "1". Without it, any
     * duplicate found by checkPart is refused with a toast instead of a confirmation dialog.
     */
    private boolean allowSamePart = false;

    /**
     * 添加配件到购物车的事件
     *
     * @param event
     */
    @Subscribe
    public void addPartToShopCar(AddPartEvent event) {
        // A null event is ignored. Otherwise the branches below pick one of five outcomes from the
        // defective flag, the urgent flag and warehouse stock: one urgent line, a normal line plus
        // an urgent line, one normal line, a toast, or nothing at all.
        if (event != null) {
            int amount = event.amount;
            String salePrice = event.salePrice;
            boolean urgent = event.urgent;
            boolean isDefective = event.defective;
            boolean canReturnGoods = event.canReturnGoods;
            int urgentAmount = event.urgentAmount;
            int supplierId = event.supplierId;
            String supplierName = event.supplierName;
            String offer = event.offer;
            String warehouseName = event.warehouseName;
            int warehouseId = event.warehouseId;
            String receiverWarehouseName = event.receiverWarehouseName;
            int receiverWarehouseId = event.receiverWarehouseId;
            int positionId = event.positionId;
            String positionName = event.positionName;
            int urgentPositionId = event.urgentPositionId;
            String urgentPositionName = event.urgentPositionName;
            long rebateObjectId = event.rebateObjectId;
            String rebateObjectName = event.rebateObjectName;
            double discount = event.discount;
            double reimbursementPrice = event.reimbursementPrice;
            long printBrandId = event.printBrandId;
            String printBrandName = event.printBrandName;
            String printSpec = event.printSpec;
            String printPartNumber = event.printPartNumber;
            String remark = event.remark;
            long packagePointId = event.packagePointId;

            // The event's part bean is stored in the field, so its stock figures (amount,
            // defective amount, amounts in warehouse) drive the stock checks below.
            bean = event.partBean;
            // Defective path. Its urgent split compares the non-urgent share with
            // getDefectiveAmountInWarehouse, while the other path below compares it with
            // getAmountInWarehouse.
            if (isDefective) {//如果有次品仓库有次品
                if (urgent) {
                    // When the whole requested amount is urgent, a single urgent line for
                    // urgentAmount is built with supplier, offer and receiver warehouse; no stock
                    // check is needed.
                    if (amount == urgentAmount) {
                        // Every line repeats the same block of copied fields: bean stock totals,
                        // part identity, and the prices and print fields from the event. A field
                        // added to ContentBean must be set in each such block, or lines from some
                        // branches will lack it.
                        ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
                        contentBean.setRebateObjectName(rebateObjectName);
                        contentBean.setRebateObjectId(rebateObjectId);
                        contentBean.setMinSalePrice(bean.getMinSalePrice()); // 最低限价
                        contentBean.setCostPrice(bean.getAverageCostPrice()); // 平均进货价
                        contentBean.setTotalAmount(bean.getAmount()); // 正常库数量
                        contentBean.setTotalDefAmount(bean.getDefectiveAmount()); // 次品库数量
                        contentBean.setTotalAmountInWarehouse(bean.getAmountInWarehouse()); // 正常库仓库数量
                        contentBean.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse()); // 次品库仓库数量

                        contentBean.setPartNumber(bean.getPartNumber());
                        contentBean.setPartAliase(bean.getPartAliase());
                        contentBean.setMergeBrandNames(bean.getMergeBrandNames());
                        contentBean.setBrandName(bean.getBrandName());
                        contentBean.setPartQualityName(bean.getPartQualityName());
                        contentBean.setPartQualityId(bean.getPartQualityId());
                        contentBean.setPartId(bean.getPartId());
                        contentBean.setBrandId(bean.getBrandId());
                        contentBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                        contentBean.setAverageCostPrice(bean.getAverageCostPrice());
                        // All lines built here carry the same fixed contract item type string, and
                        // setMap forwards it as ContractItemType.
                        contentBean.setContractItemType("D069001");
                        contentBean.setContractItemName(bean.getPartAliase());
                        contentBean.setSaleAmount(urgentAmount);
                        // salePrice and offer must be numeric strings. Double.parseDouble throws
                        // NumberFormatException on anything else, and nothing in this method
                        // catches it.
                        contentBean.setSalePrice(Double.parseDouble(salePrice));
                        contentBean.setSupplierId(supplierId);
                        contentBean.setSupplierName(supplierName);
                        contentBean.setOffer(Double.parseDouble(offer));
                        contentBean.setUrgent(true);
                        contentBean.setWarehouseId(warehouseId);
                        // Urgent lines use urgentPositionId, urgentPositionName and the receiver
                        // warehouse, while non-urgent lines use positionId and positionName.
                        // setMap later sends ReceiverWarehouseId as WarehouseId for urgent lines.
                        contentBean.setPositionId(urgentPositionId);
                        contentBean.setWarehouseName(warehouseName);
                        contentBean.setPositionName(urgentPositionName);
                        contentBean.setCanReturnGoods(canReturnGoods);
                        contentBean.setDefective(false);
                        contentBean.setSpec(bean.getSpec());
                        contentBean.setQualityPolicyId(bean.getQualityPolicyId());
                        contentBean.setReceiverWarehouseId(receiverWarehouseId);
                        contentBean.setReceiverWarehouseName(receiverWarehouseName);
                        contentBean.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                        contentBean.setUnitName(bean.getUnitName());
                        contentBean.setDiscount(discount);
                        contentBean.setReimbursementPrice(reimbursementPrice);
                        // The event's single reimbursementPrice fills both the reimbursement price
                        // and the reimbursement fee fields; setMap sends both.
                        contentBean.setReimbursementFee(reimbursementPrice);
                        contentBean.setPrintBrandId(printBrandId);
                        contentBean.setPrintBrandName(printBrandName);
                        contentBean.setPrintSpec(printSpec);
                        contentBean.setPrintPartNumber(printPartNumber);
                        contentBean.setRemark(remark);
                        contentBean.setPackagePointId(packagePointId);
                        checkPart(contentBean);
                    } else {
                        // Split case: only part of the amount is urgent. For example, amount 5
                        // with urgentAmount 2 gives sale = 3 to take from stock; with 4 units of
                        // defective stock in the warehouse can_sale = 3 - 4 = -1, so the split
                        // goes ahead.
                        int sale = amount - urgentAmount;
                        int can_sale = sale - bean.getDefectiveAmountInWarehouse();
                        // A positive can_sale means stock cannot cover the non-urgent share; with
                        // only 2 units in stock, 3 - 2 = 1 and the toast is shown with nothing
                        // added. Zero, meaning stock exactly matches, is allowed.
                        if (can_sale > 0) {
                            showToast("可售库存不足", false);
                        } else if (can_sale <= 0) {
                            //创建两个对象
                            ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                            contentBean1.setRebateObjectName(rebateObjectName);
                            contentBean1.setRebateObjectId(rebateObjectId);
                            contentBean1.setMinSalePrice(bean.getMinSalePrice()); // 最低限价
                            contentBean1.setCostPrice(bean.getAverageCostPrice()); // 平均进货价
                            contentBean1.setTotalAmount(bean.getAmount()); // 正常库数量
                            contentBean1.setTotalDefAmount(bean.getDefectiveAmount()); // 次品库数量
                            contentBean1.setTotalAmountInWarehouse(bean.getAmountInWarehouse()); // 正常库仓库数量
                            contentBean1.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse()); // 次品库仓库数量
                            // The first line is the non-urgent share, sale = amount -
                            // urgentAmount, taken from positionId. It carries no supplier or
                            // offer.
                            contentBean1.setSaleAmount(sale);
                            contentBean1.setSalePrice(Double.parseDouble(salePrice));
                            contentBean1.setUrgent(false);
                            contentBean1.setPartNumber(bean.getPartNumber());
                            contentBean1.setPartAliase(bean.getPartAliase());
                            contentBean1.setMergeBrandNames(bean.getMergeBrandNames());
                            contentBean1.setBrandName(bean.getBrandName());
                            contentBean1.setPartQualityName(bean.getPartQualityName());
                            contentBean1.setPartQualityId(bean.getPartQualityId());
                            contentBean1.setWarehouseId(warehouseId);
                            contentBean1.setPositionId(positionId);
                            contentBean1.setWarehouseName(warehouseName);
                            contentBean1.setPositionName(positionName);
                            contentBean1.setPartId(bean.getPartId());
                            contentBean1.setBrandId(bean.getBrandId());
                            contentBean1.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                            contentBean1.setAverageCostPrice(bean.getAverageCostPrice());
                            contentBean1.setContractItemType("D069001");
                            contentBean1.setContractItemName(bean.getPartAliase());
                            contentBean1.setCanReturnGoods(canReturnGoods);
                            contentBean1.setDefective(false);
                            contentBean1.setSpec(bean.getSpec());
                            contentBean1.setQualityPolicyId(bean.getQualityPolicyId());
                            contentBean1.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                            contentBean1.setUnitName(bean.getUnitName());
                            contentBean1.setDiscount(discount);
                            contentBean1.setReimbursementPrice(reimbursementPrice);
                            contentBean1.setReimbursementFee(reimbursementPrice);
                            contentBean1.setPrintBrandId(printBrandId);
                            contentBean1.setPrintBrandName(printBrandName);
                            contentBean1.setPrintSpec(printSpec);
                            contentBean1.setPrintPartNumber(printPartNumber);
                            contentBean1.setRemark(remark);
                            contentBean1.setPackagePointId(packagePointId);

                            // The second line is the urgent share. It is built separately so the
                            // cart holds two entries, one per source, that checkPart accepts or
                            // rejects together.
                            ContractCanAddPartListBean.ContentBean contentBean2 = new ContractCanAddPartListBean.ContentBean();
                            contentBean2.setRebateObjectName(rebateObjectName);
                            contentBean2.setRebateObjectId(rebateObjectId);
                            contentBean2.setMinSalePrice(bean.getMinSalePrice()); // 最低限价
                            contentBean2.setCostPrice(bean.getAverageCostPrice()); // 平均进货价
                            contentBean2.setTotalAmount(bean.getAmount()); // 正常库数量
                            contentBean2.setTotalDefAmount(bean.getDefectiveAmount()); // 次品库数量
                            contentBean2.setTotalAmountInWarehouse(bean.getAmountInWarehouse()); // 正常库仓库数量
                            contentBean2.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse()); // 次品库仓库数量
                            contentBean2.setPartNumber(bean.getPartNumber());
                            contentBean2.setPartAliase(bean.getPartAliase());
                            contentBean2.setMergeBrandNames(bean.getMergeBrandNames());
                            contentBean2.setBrandName(bean.getBrandName());
                            contentBean2.setPartQualityName(bean.getPartQualityName());
                            contentBean2.setPartQualityId(bean.getPartQualityId());
                            contentBean2.setPartId(bean.getPartId());
                            contentBean2.setBrandId(bean.getBrandId());
                            contentBean2.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                            contentBean2.setAverageCostPrice(bean.getAverageCostPrice());
                            contentBean2.setContractItemType("D069001");
                            contentBean2.setContractItemName(bean.getPartAliase());
                            contentBean2.setSaleAmount(urgentAmount);
                            contentBean2.setSalePrice(Double.parseDouble(salePrice));
                            contentBean2.setSupplierId(supplierId);
                            contentBean2.setSupplierName(supplierName);
                            contentBean2.setOffer(Double.parseDouble(offer));
                            contentBean2.setUrgent(true);
                            contentBean2.setWarehouseId(warehouseId);
                            contentBean2.setPositionId(urgentPositionId);
                            contentBean2.setWarehouseName(warehouseName);
                            contentBean2.setPositionName(urgentPositionName);
                            contentBean2.setCanReturnGoods(canReturnGoods);
                            contentBean2.setSpec(bean.getSpec());
                            contentBean2.setQualityPolicyId(bean.getQualityPolicyId());
                            contentBean2.setReceiverWarehouseId(receiverWarehouseId);
                            contentBean2.setReceiverWarehouseName(receiverWarehouseName);
                            contentBean2.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                            contentBean2.setUnitName(bean.getUnitName());
                            contentBean2.setDefective(false);
                            contentBean2.setDiscount(discount);
                            contentBean2.setReimbursementPrice(reimbursementPrice);
                            contentBean2.setReimbursementFee(reimbursementPrice);
                            contentBean2.setPrintBrandId(printBrandId);
                            contentBean2.setPrintBrandName(printBrandName);
                            contentBean2.setPrintSpec(printSpec);
                            contentBean2.setPrintPartNumber(printPartNumber);
                            contentBean2.setRemark(remark);
                            contentBean2.setPackagePointId(packagePointId);
                            // The pair goes to the two-argument checkPart, which adds both lines
                            // or neither, normal line first and urgent second.
                            checkPart(contentBean1, contentBean2);
                        }
                    }
                    //如果没有紧急
                } else {
                    // Defective and not urgent: one line for the full amount with no stock check.
                    // isDefective is passed through, so this is the only branch whose line can be
                    // marked defective.
                    ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                    contentBean1.setRebateObjectName(rebateObjectName);
                    contentBean1.setRebateObjectId(rebateObjectId);
                    contentBean1.setMinSalePrice(bean.getMinSalePrice()); // 最低限价
                    contentBean1.setCostPrice(bean.getAverageCostPrice()); // 平均进货价
                    contentBean1.setTotalAmount(bean.getAmount()); // 正常库数量
                    contentBean1.setTotalDefAmount(bean.getDefectiveAmount()); // 次品库数量
                    contentBean1.setTotalAmountInWarehouse(bean.getAmountInWarehouse()); // 正常库仓库数量
                    contentBean1.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse()); // 次品库仓库数量
                    contentBean1.setSaleAmount(amount);
                    contentBean1.setSalePrice(Double.parseDouble(salePrice));
                    contentBean1.setUrgent(false);
                    contentBean1.setPartNumber(bean.getPartNumber());
                    contentBean1.setPartAliase(bean.getPartAliase());
                    contentBean1.setMergeBrandNames(bean.getMergeBrandNames());
                    contentBean1.setBrandName(bean.getBrandName());
                    contentBean1.setPartQualityName(bean.getPartQualityName());
                    contentBean1.setPartQualityId(bean.getPartQualityId());
                    contentBean1.setWarehouseId(warehouseId);
                    contentBean1.setPositionId(positionId);
                    contentBean1.setWarehouseName(warehouseName);
                    contentBean1.setPositionName(positionName);
                    contentBean1.setPartId(bean.getPartId());
                    contentBean1.setBrandId(bean.getBrandId());
                    contentBean1.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                    contentBean1.setAverageCostPrice(bean.getAverageCostPrice());
                    contentBean1.setContractItemType("D069001");
                    contentBean1.setContractItemName(bean.getPartAliase());
                    contentBean1.setCanReturnGoods(canReturnGoods);
                    contentBean1.setDefective(isDefective);
                    contentBean1.setSpec(bean.getSpec());
                    contentBean1.setQualityPolicyId(bean.getQualityPolicyId());
                    contentBean1.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                    contentBean1.setUnitName(bean.getUnitName());
                    contentBean1.setDiscount(discount);
                    contentBean1.setReimbursementPrice(reimbursementPrice);
                    contentBean1.setReimbursementFee(reimbursementPrice);
                    contentBean1.setPrintBrandId(printBrandId);
                    contentBean1.setPrintBrandName(printBrandName);
                    contentBean1.setPrintSpec(printSpec);
                    contentBean1.setPrintPartNumber(printPartNumber);
                    contentBean1.setRemark(remark);
                    contentBean1.setPackagePointId(packagePointId);
                    checkPart(contentBean1);
                }
                //如果有次品仓库无次品
            } else {
                // Non-defective path. Stock in the warehouse is read once here and decides the
                // sub-branch.
                int totalAmountInWarehouse = bean.getAmountInWarehouse();
                // With no stock in the warehouse, the line is urgent whatever the urgent flag
                // says, and its quantity is urgentAmount rather than amount. For example, amount 3
                // with urgentAmount 3 adds one urgent line of 3.
                if (totalAmountInWarehouse == 0) {
                    ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                    contentBean1.setRebateObjectName(rebateObjectName);
                    contentBean1.setRebateObjectId(rebateObjectId);
                    contentBean1.setMinSalePrice(bean.getMinSalePrice()); // 最低限价
                    contentBean1.setCostPrice(bean.getAverageCostPrice()); // 平均进货价
                    contentBean1.setTotalAmount(bean.getAmount()); // 正常库数量
                    contentBean1.setTotalDefAmount(bean.getDefectiveAmount()); // 次品库数量
                    contentBean1.setTotalAmountInWarehouse(bean.getAmountInWarehouse()); // 正常库仓库数量
                    contentBean1.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse()); // 次品库仓库数量

                    contentBean1.setPartNumber(bean.getPartNumber());
                    contentBean1.setPartAliase(bean.getPartAliase());
                    contentBean1.setMergeBrandNames(bean.getMergeBrandNames());
                    contentBean1.setBrandName(bean.getBrandName());
                    contentBean1.setPartQualityName(bean.getPartQualityName());
                    contentBean1.setPartQualityId(bean.getPartQualityId());
                    contentBean1.setPartId(bean.getPartId());
                    contentBean1.setBrandId(bean.getBrandId());
                    contentBean1.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                    contentBean1.setAverageCostPrice(bean.getAverageCostPrice());
                    contentBean1.setContractItemType("D069001");
                    contentBean1.setContractItemName(bean.getPartAliase());
                    contentBean1.setSaleAmount(urgentAmount);
                    contentBean1.setSalePrice(Double.parseDouble(salePrice));
                    contentBean1.setSupplierId(supplierId);
                    contentBean1.setSupplierName(supplierName);
                    contentBean1.setOffer(Double.parseDouble(offer));
                    contentBean1.setUrgent(true);
                    contentBean1.setWarehouseId(warehouseId);
                    contentBean1.setPositionId(urgentPositionId);
                    contentBean1.setWarehouseName(warehouseName);
                    contentBean1.setPositionName(urgentPositionName);
                    contentBean1.setCanReturnGoods(canReturnGoods);
                    contentBean1.setDefective(false);
                    contentBean1.setSpec(bean.getSpec());
                    contentBean1.setQualityPolicyId(bean.getQualityPolicyId());
                    contentBean1.setReceiverWarehouseId(receiverWarehouseId);
                    contentBean1.setReceiverWarehouseName(receiverWarehouseName);
                    contentBean1.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                    contentBean1.setUnitName(bean.getUnitName());
                    contentBean1.setDiscount(discount);
                    contentBean1.setReimbursementPrice(reimbursementPrice);
                    contentBean1.setReimbursementFee(reimbursementPrice);
                    contentBean1.setPrintBrandId(printBrandId);
                    contentBean1.setPrintBrandName(printBrandName);
                    contentBean1.setPrintSpec(printSpec);
                    contentBean1.setPrintPartNumber(printPartNumber);
                    contentBean1.setRemark(remark);
                    contentBean1.setPackagePointId(packagePointId);
                    checkPart(contentBean1);
                } else if (urgent) {
                    if (amount == urgentAmount) {
                        ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                        contentBean1.setRebateObjectName(rebateObjectName);
                        contentBean1.setRebateObjectId(rebateObjectId);
                        contentBean1.setMinSalePrice(bean.getMinSalePrice()); // 最低限价
                        contentBean1.setCostPrice(bean.getAverageCostPrice()); // 平均进货价
                        contentBean1.setTotalAmount(bean.getAmount()); // 正常库数量
                        contentBean1.setTotalDefAmount(bean.getDefectiveAmount()); // 次品库数量
                        contentBean1.setTotalAmountInWarehouse(bean.getAmountInWarehouse()); // 正常库仓库数量
                        contentBean1.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse()); // 次品库仓库数量
                        contentBean1.setPartNumber(bean.getPartNumber());
                        contentBean1.setPartAliase(bean.getPartAliase());
                        contentBean1.setMergeBrandNames(bean.getMergeBrandNames());
                        contentBean1.setBrandName(bean.getBrandName());
                        contentBean1.setPartQualityName(bean.getPartQualityName());
                        contentBean1.setPartQualityId(bean.getPartQualityId());
                        contentBean1.setPartId(bean.getPartId());
                        contentBean1.setBrandId(bean.getBrandId());
                        contentBean1.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                        contentBean1.setAverageCostPrice(bean.getAverageCostPrice());
                        contentBean1.setContractItemType("D069001");
                        contentBean1.setContractItemName(bean.getPartAliase());
                        contentBean1.setSaleAmount(urgentAmount);
                        contentBean1.setSalePrice(Double.parseDouble(salePrice));
                        contentBean1.setSupplierId(supplierId);
                        contentBean1.setSupplierName(supplierName);
                        contentBean1.setOffer(Double.parseDouble(offer));
                        contentBean1.setUrgent(true);
                        contentBean1.setWarehouseId(warehouseId);
                        contentBean1.setPositionId(urgentPositionId);
                        contentBean1.setWarehouseName(warehouseName);
                        contentBean1.setPositionName(urgentPositionName);
                        contentBean1.setCanReturnGoods(canReturnGoods);
                        contentBean1.setDefective(false);
                        contentBean1.setSpec(bean.getSpec());
                        contentBean1.setQualityPolicyId(bean.getQualityPolicyId());
                        contentBean1.setReceiverWarehouseId(receiverWarehouseId);
                        contentBean1.setReceiverWarehouseName(receiverWarehouseName);
                        contentBean1.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                        contentBean1.setUnitName(bean.getUnitName());
                        contentBean1.setDiscount(discount);
                        contentBean1.setReimbursementPrice(reimbursementPrice);
                        contentBean1.setReimbursementFee(reimbursementPrice);
                        contentBean1.setPrintBrandId(printBrandId);
                        contentBean1.setPrintBrandName(printBrandName);
                        contentBean1.setPrintSpec(printSpec);
                        contentBean1.setPrintPartNumber(printPartNumber);
                        contentBean1.setRemark(remark);
                        contentBean1.setPackagePointId(packagePointId);
                        checkPart(contentBean1);
                    } else {
                        // For example, amount 6 with urgentAmount 2 gives sale = 4. With 4 in the
                        // warehouse can_sale = 0 and the split goes ahead; with 3 it is 1 and only
                        // the toast appears.
                        int sale = amount - urgentAmount;
                        int can_sale = sale - bean.getAmountInWarehouse();
                        if (can_sale > 0) {
                            showToast("可售库存不足", false);
                        } else if (can_sale <= 0) {
                            //创建两个对象
                            ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                            contentBean1.setRebateObjectName(rebateObjectName);
                            contentBean1.setRebateObjectId(rebateObjectId);
                            contentBean1.setMinSalePrice(bean.getMinSalePrice()); // 最低限价
                            contentBean1.setCostPrice(bean.getAverageCostPrice()); // 平均进货价
                            contentBean1.setTotalAmount(bean.getAmount()); // 正常库数量
                            contentBean1.setTotalDefAmount(bean.getDefectiveAmount()); // 次品库数量
                            contentBean1.setTotalAmountInWarehouse(bean.getAmountInWarehouse()); // 正常库仓库数量
                            contentBean1.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse()); // 次品库仓库数量
                            contentBean1.setSaleAmount(sale);
                            contentBean1.setSalePrice(Double.parseDouble(salePrice));
                            contentBean1.setUrgent(false);
                            contentBean1.setPartNumber(bean.getPartNumber());
                            contentBean1.setPartAliase(bean.getPartAliase());
                            contentBean1.setMergeBrandNames(bean.getMergeBrandNames());
                            contentBean1.setBrandName(bean.getBrandName());
                            contentBean1.setPartQualityName(bean.getPartQualityName());
                            contentBean1.setPartQualityId(bean.getPartQualityId());
                            contentBean1.setWarehouseId(warehouseId);
                            contentBean1.setWarehouseName(warehouseName);
                            contentBean1.setPositionId(positionId);
                            contentBean1.setPositionName(positionName);
                            contentBean1.setPartId(bean.getPartId());
                            contentBean1.setBrandId(bean.getBrandId());
                            contentBean1.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                            contentBean1.setAverageCostPrice(bean.getAverageCostPrice());
                            contentBean1.setContractItemType("D069001");
                            contentBean1.setContractItemName(bean.getPartAliase());
                            contentBean1.setCanReturnGoods(canReturnGoods);
                            contentBean1.setDefective(false);
                            contentBean1.setSpec(bean.getSpec());
                            contentBean1.setQualityPolicyId(bean.getQualityPolicyId());
                            contentBean1.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                            contentBean1.setUnitName(bean.getUnitName());
                            contentBean1.setDiscount(discount);
                            contentBean1.setReimbursementPrice(reimbursementPrice);
                            contentBean1.setReimbursementFee(reimbursementPrice);
                            contentBean1.setPrintBrandId(printBrandId);
                            contentBean1.setPrintBrandName(printBrandName);
                            contentBean1.setPrintSpec(printSpec);
                            contentBean1.setPrintPartNumber(printPartNumber);
                            contentBean1.setRemark(remark);
                            contentBean1.setPackagePointId(packagePointId);

                            ContractCanAddPartListBean.ContentBean contentBean2 = new ContractCanAddPartListBean.ContentBean();
                            contentBean2.setRebateObjectName(rebateObjectName);
                            contentBean2.setRebateObjectId(rebateObjectId);
                            contentBean2.setMinSalePrice(bean.getMinSalePrice()); // 最低限价
                            contentBean2.setCostPrice(bean.getAverageCostPrice()); // 平均进货价
                            contentBean2.setTotalAmount(bean.getAmount()); // 正常库数量
                            contentBean2.setTotalDefAmount(bean.getDefectiveAmount()); // 次品库数量
                            contentBean2.setTotalAmountInWarehouse(bean.getAmountInWarehouse()); // 正常库仓库数量
                            contentBean2.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse()); // 次品库仓库数量
                            contentBean2.setPartNumber(bean.getPartNumber());
                            contentBean2.setPartAliase(bean.getPartAliase());
                            contentBean2.setMergeBrandNames(bean.getMergeBrandNames());
                            contentBean2.setBrandName(bean.getBrandName());
                            contentBean2.setPartQualityName(bean.getPartQualityName());
                            contentBean2.setPartQualityId(bean.getPartQualityId());
                            contentBean2.setPartId(bean.getPartId());
                            contentBean2.setBrandId(bean.getBrandId());
                            contentBean2.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                            contentBean2.setAverageCostPrice(bean.getAverageCostPrice());
                            contentBean2.setContractItemType("D069001");
                            contentBean2.setContractItemName(bean.getPartAliase());
                            contentBean2.setSaleAmount(urgentAmount);
                            contentBean2.setSalePrice(Double.parseDouble(salePrice));
                            contentBean2.setSupplierId(supplierId);
                            contentBean2.setSupplierName(supplierName);
                            contentBean2.setOffer(Double.parseDouble(offer));
                            contentBean2.setUrgent(true);
                            contentBean2.setWarehouseId(warehouseId);
                            contentBean2.setPositionId(urgentPositionId);
                            contentBean2.setWarehouseName(warehouseName);
                            contentBean2.setPositionName(urgentPositionName);
                            contentBean2.setCanReturnGoods(canReturnGoods);
                            contentBean2.setSpec(bean.getSpec());
                            contentBean2.setQualityPolicyId(bean.getQualityPolicyId());
                            contentBean2.setReceiverWarehouseId(receiverWarehouseId);
                            contentBean2.setReceiverWarehouseName(receiverWarehouseName);
                            contentBean2.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                            contentBean2.setDefective(false);
                            contentBean2.setUnitName(bean.getUnitName());
                            contentBean2.setDiscount(discount);
                            contentBean2.setReimbursementPrice(reimbursementPrice);
                            contentBean2.setReimbursementFee(reimbursementPrice);
                            contentBean2.setPrintBrandId(printBrandId);
                            contentBean2.setPrintBrandName(printBrandName);
                            contentBean2.setPrintSpec(printSpec);
                            contentBean2.setPrintPartNumber(printPartNumber);
                            contentBean2.setRemark(remark);
                            contentBean2.setPackagePointId(packagePointId);
                            // Normal line first, urgent line second, same order as the defective
                            // split; the two-argument checkPart keeps this order when appending.
                            checkPart(contentBean1, contentBean2);
                        }
                    }
                    //如果没有紧急
                } else {
                    // Stock exists and nothing is urgent. The line is added only if the warehouse
                    // covers the full amount. When amount exceeds totalAmountInWarehouse, no line
                    // is added and no message is shown.
                    if (amount <= totalAmountInWarehouse) {
                        ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                        contentBean1.setRebateObjectName(rebateObjectName);
                        contentBean1.setRebateObjectId(rebateObjectId);
                        contentBean1.setMinSalePrice(bean.getMinSalePrice()); // 最低限价
                        contentBean1.setCostPrice(bean.getAverageCostPrice()); // 平均进货价
                        contentBean1.setTotalAmount(bean.getAmount()); // 正常库数量
                        contentBean1.setTotalDefAmount(bean.getDefectiveAmount()); // 次品库数量
                        contentBean1.setTotalAmountInWarehouse(bean.getAmountInWarehouse()); // 正常库仓库数量
                        contentBean1.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse()); // 次品库仓库数量
                        contentBean1.setSaleAmount(amount);
                        contentBean1.setSalePrice(Double.parseDouble(salePrice));
                        contentBean1.setUrgent(false);
                        contentBean1.setPartNumber(bean.getPartNumber());
                        contentBean1.setPartAliase(bean.getPartAliase());
                        contentBean1.setMergeBrandNames(bean.getMergeBrandNames());
                        contentBean1.setBrandName(bean.getBrandName());
                        contentBean1.setPartQualityName(bean.getPartQualityName());
                        contentBean1.setPartQualityId(bean.getPartQualityId());
                        contentBean1.setWarehouseId(warehouseId);
                        contentBean1.setPositionId(positionId);
                        contentBean1.setWarehouseName(warehouseName);
                        contentBean1.setPositionName(positionName);
                        contentBean1.setPartId(bean.getPartId());
                        contentBean1.setBrandId(bean.getBrandId());
                        contentBean1.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                        contentBean1.setAverageCostPrice(bean.getAverageCostPrice());
                        contentBean1.setContractItemType("D069001");
                        contentBean1.setContractItemName(bean.getPartAliase());
                        contentBean1.setCanReturnGoods(canReturnGoods);
                        contentBean1.setDefective(false);
                        contentBean1.setSpec(bean.getSpec());
                        contentBean1.setQualityPolicyId(bean.getQualityPolicyId());
                        contentBean1.setUnitName(bean.getUnitName());
                        contentBean1.setAverageInvoicepointsPrice(bean.getAverageInvoicepointsPrice());
                        contentBean1.setDiscount(discount);
                        contentBean1.setReimbursementPrice(reimbursementPrice);
                        contentBean1.setReimbursementFee(reimbursementPrice);
                        contentBean1.setPrintBrandId(printBrandId);
                        contentBean1.setPrintBrandName(printBrandName);
                        contentBean1.setPrintSpec(printSpec);
                        contentBean1.setPrintPartNumber(printPartNumber);
                        contentBean1.setRemark(remark);
                        contentBean1.setPackagePointId(packagePointId);
                        checkPart(contentBean1);
                    }
                }
            }
        }
    }

    //检测当前配件列表是否已经存在
    private void checkPart(ContractCanAddPartListBean.ContentBean contentBean) {
        // Scans the cart, then the contract lines, for a line equal to the candidate. The first
        // match that must be refused returns at once with a toast. Matches that may be kept only
        // set hasSame, and the scan goes on, so the dialog text comes from the last such match.
        boolean hasSame = false;
        String str = "";
        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean contentBean1 = shopList.get(i);
            // Two urgent lines match on brand and part alone, whatever the warehouse or price. An
            // urgent line is never compared with a non-urgent one, so mixed urgency never counts
            // as a duplicate.
            if (contentBean1.isUrgent() && contentBean.isUrgent()) {
                if (contentBean1.getBrandId() == contentBean.getBrandId()
                        && contentBean1.getPartId() == contentBean.getPartId()) {
                    // Refusal rule: with processManager true or allowSamePart false, any match
                    // ends the check and the candidate is dropped.
                    if (processManager || !allowSamePart) {
                        showToast("该配件已经在购物车列表中", false);
                        return;
                    } else {
                        // In this branch the existing line is urgent, so the plain "already
                        // exists" text is the one picked.
                        if (contentBean1.isUrgent()) {
                            str = "该配件已存在是否继续添加？";
                        } else {
                            str = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                        hasSame = true;
                    }
                }
            } else if (!contentBean1.isUrgent() && !contentBean.isUrgent()) {
                // Non-urgent lines match only when brand, part, warehouse and defective flag are
                // equal, and position too unless processManager is set. Their prices must also be
                // both zero or both non-zero. For example, an existing line priced 0 and a
                // candidate priced 15.0 are treated as different lines.
                if (contentBean1.getBrandId() == contentBean.getBrandId()
                        && contentBean1.getPartId() == contentBean.getPartId()
                        && contentBean.getWarehouseId() == contentBean1.getWarehouseId()
                        && contentBean.isDefective() == contentBean1.isDefective()
                        && (processManager || contentBean.getPositionId() == contentBean1.getPositionId())
                        && contentBean.isDefective() == contentBean1.isDefective()//是否次品
                        && !(contentBean1.getSalePrice() == 0 && contentBean.getSalePrice() != 0.0)
                        && !(contentBean1.getSalePrice() != 0 && contentBean.getSalePrice() == 0.0)
                        ) {
                    if (processManager || !allowSamePart) {
                        showToast("该配件已经在购物车列表中", false);
                        return;
                    } else {
                        if (contentBean1.isUrgent()) {
                            str = "该配件已存在是否继续添加？";
                        } else {
                            // In this branch the existing line is non-urgent, so the "same
                            // warehouse and position record exists" text is the one picked.
                            str = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                        hasSame = true;
                    }
                }
            }
        }
        // Contract lines are compared the same way but use isHasUrgent and getContractPrice; a
        // refusal here uses the "already in contract list" toast.
        for (int i = 0; i < listBeans.size(); i++) {
            SpeedySalePartListBean.ContentBean bean = listBeans.get(i);
            if (bean.isHasUrgent() && contentBean.isUrgent()) {
                if (bean.getBrandId() == contentBean.getBrandId() && bean.getPartId() == contentBean.getPartId()) {
                    if (processManager || !allowSamePart) {
                        showToast("该配件已经在合同列表中", false);
                        return;
                    } else {
                        if (bean.isHasUrgent()) {
                            str = "该配件已存在是否继续添加？";
                        } else {
                            str = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                        hasSame = true;
                    }
                }
            } else {
                if (!bean.isHasUrgent() && !contentBean.isUrgent()) {
                    if (bean.getBrandId() == contentBean.getBrandId()
                            && bean.getPartId() == contentBean.getPartId()
                            && contentBean.getWarehouseId() == bean.getWarehouseId()
                            && (processManager || contentBean.getPositionId() == bean.getPositionId())
                            && contentBean.isDefective() == bean.isDefective()//是否次品
                            && !(bean.getContractPrice() == 0 && contentBean.getSalePrice() != 0.0)
                            && !(bean.getContractPrice() != 0 && contentBean.getSalePrice() == 0.0)
                            ) {
                        if (processManager || !allowSamePart) {
                            showToast("该配件已经在合同列表中", false);
                            return;
                        } else {
                            if (bean.isHasUrgent()) {
                                str = "该配件已存在是否继续添加？";
                            } else {
                                str = "该配件同仓库仓位记录已存在是否继续添加？";
                            }
                            hasSame = true;
                        }
                    }
                }
            }
        }
        // With a permitted duplicate the user confirms in showHintDialog, which appends the line
        // itself. Otherwise the line goes straight into the cart and the badge is refreshed.
        if (hasSame) {
            showHintDialog(contentBean, str);
        } else {
            shopList.add(contentBean);
            showShopCarPartNum();
        }
    }

    //检测当前配件列表是否已经存在
    private void checkPart(ContractCanAddPartListBean.ContentBean contentBean, ContractCanAddPartListBean.ContentBean contentBean2) {
        // Duplicate check for a split sale, where contentBean is the non-urgent share and
        // contentBean2 the urgent one. Both the cart pass and the contract pass compare each
        // share with lines of the same urgency.
        boolean hasSame = false;
        String str = "";
        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean contentBean1 = shopList.get(i);
            if (contentBean1.isUrgent() && contentBean2.isUrgent()) {
                if (contentBean1.getBrandId() == contentBean2.getBrandId()
                        && contentBean1.getPartId() == contentBean2.getPartId()) {
                    if (processManager || !allowSamePart) {
                        showToast("该配件已经在购物车列表中", false);
                        return;
                    } else {
                        if (contentBean1.isUrgent()) {
                            str = "该配件已存在是否继续添加？";
                        } else {
                            str = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                        hasSame = true;
                    }
                }
            } else if (!contentBean1.isUrgent() && !contentBean.isUrgent()) {
                // The non-urgent comparison here reads brand, part, warehouse, position and price
                // from contentBean against the cart line.
                if (contentBean1.getBrandId() == contentBean.getBrandId()
                        && contentBean1.getPartId() == contentBean.getPartId()
                        && contentBean.getWarehouseId() == contentBean1.getWarehouseId()
                        && contentBean.isDefective() == contentBean1.isDefective()
                        && (processManager || contentBean.getPositionId() == contentBean1.getPositionId())
                        && contentBean.isDefective() == contentBean1.isDefective()//是否次品
                        && !(contentBean1.getSalePrice() == 0 && contentBean.getSalePrice() != 0.0)
                        && !(contentBean1.getSalePrice() != 0 && contentBean.getSalePrice() == 0.0)
                        ) {
                    if (processManager || !allowSamePart) {
                        showToast("该配件已经在购物车列表中", false);
                        return;
                    } else {
                        // When the duplicates setting allows the match but the first line is
                        // flagged defective, the whole pair is refused with a toast and no dialog
                        // is shown.
                        if (contentBean.isDefective()) {
                            showToast("该配件已经在购物车列表中", false);
                            return;
                        }
                        if (contentBean1.isUrgent()) {
                            str = "该配件已存在是否继续添加？";
                        } else {
                            str = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                        hasSame = true;
                    }
                }
            }
        }
        // The contract pass compares each share with contract lines of the same urgency, using
        // the same rules as the single-line version.
        for (int i = 0; i < listBeans.size(); i++) {
            SpeedySalePartListBean.ContentBean bean = listBeans.get(i);
            if (bean.isHasUrgent() && contentBean2.isUrgent()) {
                if (bean.getBrandId() == contentBean2.getBrandId() && bean.getPartId() == contentBean2.getPartId()) {
                    if (processManager || !allowSamePart) {
                        showToast("该配件已经在合同列表中", false);
                        return;
                    } else {
                        if (bean.isHasUrgent()) {
                            str = "该配件已存在是否继续添加？";
                        } else {
                            str = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                        hasSame = true;
                    }
                }
            } else {
                if (!bean.isHasUrgent() && !contentBean.isUrgent()) {
                    if (bean.getBrandId() == contentBean.getBrandId()
                            && bean.getPartId() == contentBean.getPartId()
                            && contentBean.getWarehouseId() == bean.getWarehouseId()
                            && (processManager || contentBean.getPositionId() == bean.getPositionId())
                            && contentBean.isDefective() == bean.isDefective()//是否次品
                            && !(bean.getContractPrice() == 0 && contentBean.getSalePrice() != 0.0)
                            && !(bean.getContractPrice() != 0 && contentBean.getSalePrice() == 0.0)
                            ) {
                        if (processManager || !allowSamePart) {
                            showToast("该配件已经在合同列表中", false);
                            return;
                        } else {
                            if (contentBean.isDefective()) {
                                showToast("该配件已经在合同列表中", false);
                                return;
                            }
                            if (bean.isHasUrgent()) {
                                str = "该配件已存在是否继续添加？";
                            } else {
                                str = "该配件同仓库仓位记录已存在是否继续添加？";
                            }
                            hasSame = true;
                        }
                    }
                }
            }
        }
        // Both lines go into the cart together, either directly or after the dialog's "是" button,
        // so a split sale never ends up half in the cart.
        if (hasSame) {
            showHintDialog(contentBean, contentBean2, str);
        } else {
            shopList.add(contentBean);
            shopList.add(contentBean2);
            showShopCarPartNum();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initShopRecycle and initUI touch them, and
        // initUI must assign vinApi before getImageUrl and getAllCarFacList enqueue requests with
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_main);
        // Registers for AddPartEvent and UpdateViewEvent; onDestroy unregisters, so events posted
        // after that are no longer delivered here.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initShopRecycle();
        initUI();
        getImageUrl();
        getAllCarFacList();
        getDefaultConfig();
    }

    private void getDefaultConfig() {
        // Only the exact string "1" enables allowSamePart; any other value, or none, leaves
        // duplicates refused.
        String configValue = LoginUtil.getMchConfig("D080164");
        if (TextUtils.equals("1", configValue)) {
            allowSamePart = true;
        }
    }

    private void getImageUrl() {
        // The request body is an empty map. On success the returned content is saved through
        // LoginUtil.setImageServer.
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(false, vinApi.getEpcImagePath(RequestBodyBuilder.toRequestBody(map)), new Callback<ImageServerVO>() {
            @Override
            public void onFailure(Call<ImageServerVO> call, Throwable t) {
                // Network failure retries while flag is below 1. Starting from 0, the first
                // failure issues one retry and moves flag to 1; a second failure resets flag to 0
                // and stops, so there are at most two attempts.
                if (flag < 1) {
                    getImageUrl();
                    flag++;
                } else {
                    flag = 0;
                }
            }

            @Override
            public void onResponse(Call<ImageServerVO> call, Response<ImageServerVO> response) {
                // A response that fails the d() check or whose status is not "1" retries while
                // flag is below 2. That allows up to three attempts from a fresh counter before
                // flag is reset.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    LoginUtil.setImageServer(response.body().getContent());
                } else {
                    if (flag < 2) {
                        getImageUrl();
                        flag++;
                    } else {
                        flag = 0;
                    }
                }
            }
        });

    }

    /**
     * 点击重置按钮
     * 将查询条件全部恢复成默认状态
     */
    private void initConditionView() {
        // Clears factory, brand, series and part group, both the ids and the visible text, and
        // hides the part clear icon. The factory checkbox and searchContent are left as they are.
        carFactoryId = "";
        tvCarFactory.setText("");

        carBrandId = "";
        tvCarBrand.setText("");

        ivDelNumOrName.setVisibility(View.GONE);
        tvPartNumOrName.setText("");
        partGoroupId = "";

        carSeriesId = "";
        tvCarSeries.setText("");


    }

    /**
     * 初始化vinSearchResultFragment和vinConditionSearchFragment
     */
    private void initFragment() {
        // Marks the fragments as existing before any transaction code that checks fragmentIsShow
        // can run.
        fragmentIsShow = 2;

        vinSearchResultFragment = new VinSearchResultFragment();
        Bundle bundle = new Bundle();
        // Each fragment gets its own argument bundle carrying processManager and Discount as they
        // are when this runs; later changes to the fields do not reach the fragments' arguments.
        bundle.putBoolean("processManager", processManager);
        bundle.putDouble("Discount", Discount);
        vinSearchResultFragment.setArguments(bundle);
        vinConditionSearchFragment = new VinConditionSearchFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("processManager", processManager);
        bundle2.putDouble("Discount", Discount);
        vinConditionSearchFragment.setArguments(bundle2);
        // The result fragment goes into fragment_container first and the condition fragment is
        // handled in the same transaction; the tab handlers then switch between them.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, vinSearchResultFragment)
                .hide(vinConditionSearchFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 初始化recycleview
     */
    private void initShopRecycle() {
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        recyclerviewShop.setLayoutManager(llManager);
        // Pull-to-refresh and load-more are both disabled below, so the list only shows shopList
        // as passed to refreshList.
        recyclerviewShop.setRefreshProgressStyle(12);
        recyclerviewShop.setLoadingMoreProgressStyle(9);
        recyclerviewShop.setArrowImageView(R.drawable.loading_drop_down);
        shopAdapter = new AddPartShopAdapter(this);
        recyclerviewShop.setAdapter(shopAdapter);
        recyclerviewShop.setLoadingMoreEnabled(false);
        recyclerviewShop.setPullRefreshEnabled(false);
        shopAdapter.setOnItemClick(new AddPartShopAdapter.OnItemClick() {
            @Override
            public void delete(int position) {
                // The bounds check ignores stale positions. After a removal, the adapter, the
                // badge and the empty-cart image are updated together, so the panel shows the
                // empty image when the last line is deleted.
                if (position >= 0 && position < shopList.size()) {
                    shopList.remove(position);
                    shopAdapter.refreshList(shopList);
                    showShopCarPartNum();
                    if (shopAdapter.getItemCount() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //显示购物车商品数量
    private void showShopCarPartNum() {
        // The badge shows the cart size, and the confirm button background switches between the
        // active and grey drawables. The confirm handler also returns early on an empty cart.
        if (shopList.size() > 0) {
            tvBugNum.setVisibility(View.VISIBLE);
            tvBugNum.setText(String.valueOf(shopList.size()));
            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
        } else {
            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_5dp));
            tvBugNum.setVisibility(View.GONE);
            tvBugNum.setText("0");
        }
    }

    private void initUI() {
        llyBottomAdd.setVisibility(View.VISIBLE);
        // updateTime is kept for setMap, which sends it as UpdateTime on every contract item.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        updateTime = getIntent().getStringExtra("updateTime");
        processManager = getIntent().getBooleanExtra("processManager", false);
        if (bundle != null) {
            // The contract's existing lines, used only for the duplicate checks in checkPart.
            listBeans = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");//合同列表用于判断合同列表是否有相同配件
        }
        // Two clients: vinApi for the VIN, image server, factory and model lookups, and
        // warehouseApi for posting contract items.
        vinApi = initApiEpc(VinLookupApi.class);
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("EPC查询");
        ivEmpty.setVisibility(View.VISIBLE);
        // assCompanyId, executivePriceType, notFromOrder, isMulPackagePoint and CustomerRebateRate
        // are public and only stored here; in this class notFromOrder is the only one read, to
        // hide the bottom add bar.
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        executivePriceType = getIntent().getStringExtra("executivePriceType");
        contractId = getIntent().getLongExtra("contractId", 0);//用于判断进入此页面的来源是新建合同还是添加配件,如果是添加配件则此参数不为空
        notFromOrder = getIntent().getBooleanExtra("notFromOrder", false);
        isMulPackagePoint = getIntent().getBooleanExtra("isMulPackagePoint", false);
        CustomerRebateRate = getIntent().getDoubleExtra("CustomerRebateRate", 0.0);
        Discount = getIntent().getDoubleExtra("Discount", 0.0);//折扣
        //banner,默认展示VIN视图
        conditionSelectTag = 0;
        vinSelectTag++;
        vinViewSelect();
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dai));
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PurchaseCarListActivity.class);
            }
        });
        if (notFromOrder) {
            llyBottomAdd.setVisibility(View.GONE);
        }
        // Clearing the checked listener leaves the click listener as the only callback; it only
        // explains the option, and the checked state is read when the user searches.
        cbSelectFactory.setOnCheckedChangeListener(null);
        cbSelectFactory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbSelectFactory.isChecked()) {
                    showToast("勾选表示仅查询下拉列表的车厂", true);
                } else {
                    showToast("不勾选表示查询所有车厂", true);
                }
            }
        });
        // A part number passed in switches the screen to the condition tab with the number filled
        // in and partGoroupId set to "0". The user still has to press search to query.
        String partNum = getIntent().getStringExtra("partNumber");
        if (!TextUtils.isEmpty(partNum)) {
            tvPartNumOrName.setText(partNum);//设置查询所需要的编码
            partGoroupId = "0";
            // Resets the VIN counter and raises the condition counter to 1, so conditionViewSelect
            // opens the condition panel.
            vinSelectTag = 0;
            conditionSelectTag++;
            conditionViewSelect();
            // Runs only once initFragment has created the fragments; otherwise the following
            // condViewTag check alone decides between the empty image and the container.
            if (fragmentIsShow == 2) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(vinSearchResultFragment);
                transaction.show(vinConditionSearchFragment).commit();
                if (vinSearchResultFragment.isAdded()) {
                    ivEmpty.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.VISIBLE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                    fragmentContainer.setVisibility(View.GONE);
                }
            }
            if (condViewTag) {
                ivEmpty.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.VISIBLE);
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
                fragmentContainer.setVisibility(View.GONE);
            }
            SearchGetCarModel s = AppConstants.carSearchE;
            if (s != null) {
                s.setCond(true);
            }
        }
    }

    /**
     * Maps clicks on the listed view ids to the cases below; a new clickable view needs its id
     * added to this list as well as a case in the switch.
     */
    @OnClick({2131232976, 2131230788, 2131232686, 2131232874, 2131234810, 2131232971, 2131233273, 2131233000,
            2131233904, 2131233901, 2131231814, 2131233908, 2131235098, 2131235194, 2131233267, 2131233241, 2131233415,
            2131231040, 2131235836, 2131231584})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            //banner VIN
            case R.id.rel_vin:
                // Resets the condition counter so the next condition tap opens its panel, and
                // advances the VIN counter so repeated VIN taps alternate open and closed.
                conditionSelectTag = 0;
                vinSelectTag++;
                vinViewSelect();
                if (fragmentIsShow == 2) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(vinConditionSearchFragment);
                    // The isAdded() guard means the container call for vinSearchResultFragment is
                    // made only when the fragment is not already added.
                    if (!vinSearchResultFragment.isAdded()) {
                        transaction.add(R.id.fragment_container, vinSearchResultFragment);
                    }
                    transaction.show(vinSearchResultFragment).commit();
                    if (vinSearchResultFragment.isAdded()) {
                        ivEmpty.setVisibility(View.GONE);
                        fragmentContainer.setVisibility(View.VISIBLE);
                    } else {
                        ivEmpty.setVisibility(View.VISIBLE);
                        fragmentContainer.setVisibility(View.GONE);
                    }
                }
                // This check runs after the fragment block and overrides its visibility choice:
                // before any VIN result, vinViewTag is false and the empty image comes back.
                if (vinViewTag) {
                    ivEmpty.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.VISIBLE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                    fragmentContainer.setVisibility(View.GONE);
                }
                SearchGetCarModel s = AppConstants.carSearchE;
                if (s != null) {
                    s.setCond(true);
                }
                break;
            //banner 查询条件
            case R.id.rel_condition:
                // Mirror of the VIN tab: the VIN counter is reset and the condition counter
                // advanced. Visibility ends up decided by condViewTag, which only a search sets.
                vinSelectTag = 0;
                conditionSelectTag++;
                conditionViewSelect();
                if (fragmentIsShow == 2) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(vinSearchResultFragment);
                    transaction.show(vinConditionSearchFragment).commit();
                    if (vinSearchResultFragment.isAdded()) {
                        ivEmpty.setVisibility(View.GONE);
                        fragmentContainer.setVisibility(View.VISIBLE);
                    } else {
                        ivEmpty.setVisibility(View.VISIBLE);
                        fragmentContainer.setVisibility(View.GONE);
                    }
                }
                if (condViewTag) {
                    ivEmpty.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.VISIBLE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                    fragmentContainer.setVisibility(View.GONE);
                }
                SearchGetCarModel s2 = AppConstants.carSearchE;
                if (s2 != null) {
                    s2.setCond(true);
                }
                break;
            //清除搜索框文本
            case R.id.iv_clean:
                ivClean.setVisibility(View.GONE);
                searchEdit.setText("");
                break;
            //VIN导航栏点击
            case R.id.rel_vin_text:
                // The VIN list and CameraVinActivity both use request code 100, so their results
                // share one branch in onActivityResult.
                Intent intent = new Intent(this, VinSearchListActivity.class);
                startActivityForResult(intent, 100);
                break;
            //摄像头点击
            case R.id.iv_camera:
                // Camera is tested first and storage second. A tap that finds either not granted
                // requests only that permission and shows an explanatory dialog, so a user missing
                // both needs two taps to reach the storage request, and one more after granting to
                // open CameraVinActivity.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("需要获取相机权限，拍照识别VIN");
                    normalShowDialog = new NormalShowNoneButtonDialog(this, builder);
                    normalShowDialog.show();
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append("需要获取存储权限，上传图片识别VIN");
                        normalShowDialog = new NormalShowNoneButtonDialog(this, builder);
                        normalShowDialog.show();
                    } else {
                        Intent intent1 = new Intent(this, CameraVinActivity.class);
                        startActivityForResult(intent1, 100);
                    }
                }
                break;
            //车厂点击
            case R.id.tv_car_factory:
                // The factory list comes from the list cached at startup, with a blank first
                // entry, so no request is made here. If that load failed, the popup shows only the
                // blank entry.
                list.clear();
                list.add("");
                popuTag = 1;
                for (int i = 0; i < carFacList.size(); i++) {
                    list.add(carFacList.get(i).getManuName());
                }
                showPopuWindow(tvCarFactory);
                break;
            //车品牌点击
            case R.id.tv_car_brand:
                // A brand can only be chosen after a factory. The request passes "10001" with the
                // factory id, and the popup opens when the response arrives.
                if (TextUtils.isEmpty(carFactoryId)) {
                    showToast("请选择车厂", false);
                    break;
                }
                popuTag = 2;
                getCarBrandList("10001", carFactoryId, "");
                break;
            //车系点击
            case R.id.tv_car_series:
                // Series needs both a factory id and non-empty factory text, plus a brand id. The
                // request passes "10002" with the factory and brand ids.
                if (TextUtils.isEmpty(carFactoryId) || TextUtils.isEmpty(tvCarFactory.getText().toString())) {
                    showToast("请选择车厂", false);
                    break;
                }
                if (TextUtils.isEmpty(carBrandId)) {
                    showToast("请选择品牌", false);
                    break;
                }
                popuTag = 3;
                getCarBrandList("10002", carFactoryId, carBrandId);
                break;
            //配件名称或编码点击
            case R.id.tv_part_num_or_name:
                // Passes the current factory and series ids, either of which may be empty, to the
                // part group picker; its result arrives under code 110.
                Intent intent2 = new Intent(this, VinPartGroupNameListActivity.class);
                intent2.putExtra("facId", carFactoryId);
                intent2.putExtra("seriesNum", carSeriesId);
                startActivityForResult(intent2, 110);
                break;
            //删除配件名称或编码点击
            case R.id.iv_del_num_or_name:
                partGoroupId = "";
                tvPartNumOrName.setText("");
                ivDelNumOrName.setVisibility(View.GONE);
                break;
            //重置点击
            case R.id.tv_reset:
                initConditionView();
                break;
            //搜索点击
            case R.id.tv_search:

                // Only the part name or code text is required; factory, brand and series may all
                // be empty.
                searchContent = tvPartNumOrName.getText().toString();
                if (TextUtils.isEmpty(searchContent)) {
                    showToast("名称或编码不能为空", false);
                    return;
                }
                // The first search creates the fragments and shows the container; every later
                // search only brings the condition fragment forward.
                if (vinConditionSearchFragment == null) {
                    ivEmpty.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.VISIBLE);
                    initFragment();
                }
                if (fragmentIsShow == 2) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(vinSearchResultFragment);
                    if (!vinConditionSearchFragment.isAdded()) {
                        transaction.add(R.id.fragment_container, vinConditionSearchFragment);
                    }
                    transaction.show(vinConditionSearchFragment).commit();
                }

                // Coming from an open condition panel, the counter goes from 1 to 2, so
                // conditionViewSelect closes the panel once the search starts.
                conditionSelectTag++;
                conditionViewSelect();
                carBrandName = tvCarBrand.getText().toString();
                carFactoryName = tvCarFactory.getText().toString();
                carSeriesName = tvCarSeries.getText().toString();

                // Without a chosen factory, a checked box sends every cached factory id joined
                // with commas, each followed by one. For example, ids 11 and 12 become "11,12,".
                // An unchecked box sends an empty id, which covers all factories.
                if (TextUtils.isEmpty(tvCarFactory.getText().toString())) {
                    if (cbSelectFactory.isChecked()) {
                        carFactoryId = "";
                        for (int i = 0; i < carFacList.size(); i++) {
                            carFactoryId = carFactoryId + carFacList.get(i).getManuId() + ",";
                        }
                    } else {
                        carFactoryId = "";
                    }
                }
                // Names are read from the text views just before posting, so the event carries the
                // labels on screen together with the stored ids.
                BusProvider.getInstance().post(new CarInfoEvent(carBrandId, carSeriesId, carFactoryId, searchContent, carBrandName, carSeriesName, carFactoryName, partGoroupId));

                condViewTag = true;
                ivEmpty.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.VISIBLE);
                SearchGetCarModel s3 = AppConstants.carSearchE;
                if (s3 != null) {
                    s3.setCond(true);
                }
                break;
            case R.id.rll_shop_car:
                // The cart panel cannot open while the VIN or condition panel is expanded; the tap
                // is ignored until both are closed.
                if (llyVinView.getVisibility() == View.VISIBLE || llyConditionView.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (isShowShopCar) {
                    llyShopCar.setVisibility(View.GONE);
                    isShowShopCar = false;
                    ivShopCar.setSelected(false);
                } else {
                    // Opening the cart refreshes the adapter from shopList and picks the list or
                    // the empty image by the current size.
                    if (shopList.size() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                    llyShopCar.setVisibility(View.VISIBLE);
                    shopAdapter.refreshList(shopList);
                    isShowShopCar = true;
                    ivShopCar.setSelected(true);
                }
                break;
            case R.id.dctv_affirm:
                if (shopList.size() <= 0) {
                    return;
                }
                // Existing contract: the lines are posted by setMap and the screen closes only
                // after the server accepts them.
                if (contractId != 0) {//如果contractId不为空则说明是添加配件操作
                    setMap();
                } else {//否则是新建合同的操作
                    // New contract: the cart is returned under "shopList" in a bundle with
                    // Activity.RESULT_OK, and the screen closes without any request.
                    Intent intent3 = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("shopList", (Serializable) shopList);
                    intent3.putExtra("bundle", bundle);
                    setResult(Activity.RESULT_OK, intent3);
                    finish();
                }
                break;
        }
    }

    private String updateTime;

    private void setMap() {
        // Builds one map per cart line, in cart order, and sends them all in a single
        // addContractItems request.
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean bean = shopList.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("InvoicepointsPrice", bean.getAverageInvoicepointsPrice());
            map.put("ContractId", contractId);
            map.put("PartId", bean.getPartId());
            map.put("BrandId", bean.getBrandId());
            map.put("PartQualityId", bean.getPartQualityId());
            map.put("ContractItemType", bean.getContractItemType());//合同明细类型代码
            map.put("ContractItemName", bean.getPartAliase());//配件名称
            map.put("ContractAmount", bean.getSaleAmount()); // 合同数量；
            map.put("ContractPrice", bean.getSalePrice()); // 合同价格；
            // Fees are unit value times quantity. For example, sale price 12.5 with quantity 4
            // gives ContractFee 50.0, and average cost 8.0 gives CostFee 32.0.
            map.put("ContractFee", bean.getSalePrice() * bean.getSaleAmount()); // 合同金额；
            map.put("OrgContractPrice", bean.getDefaultRetailPrice());
            map.put("CostPrice", bean.getAverageCostPrice());
            map.put("CostFee", bean.getAverageCostPrice() * bean.getSaleAmount());
            map.put("HasUrgent", bean.isUrgent());//是否紧急
            // Urgent lines report the receiver warehouse as WarehouseId; non-urgent lines report
            // the warehouse they are sold from.
            if (bean.isUrgent()) {
                map.put("WarehouseId", bean.getReceiverWarehouseId()); // 仓库ID
            } else {
                map.put("WarehouseId", bean.getWarehouseId()); // 仓库ID
            }
            map.put("IsDefective", bean.isDefective()); // 是否次品
            map.put("PositionId", bean.getPositionId()); // 仓位ID；
            map.put("UrgentSupplierId", bean.getSupplierId()); // 紧急配件供应商ID；
            map.put("UrgentSupplierName", bean.getSupplierName());//紧急采购供应商名称
            map.put("UrgentPurchasePrice", bean.getOffer()); // 紧急配件采购价；
            map.put("CanReturnGoods", bean.isCanReturnGoods()); // 是否可退货
            map.put("UpdateTime", updateTime);
            map.put("Spec", bean.getSpec());
            map.put("QualityPolicyId", bean.getQualityPolicyId());

            map.put("Discount", bean.getDiscount()); // 折扣
            map.put("ReimbursementPrice", bean.getReimbursementPrice());
            map.put("ReimbursementFee", bean.getReimbursementFee());
            map.put("PrintBrandId", bean.getPrintBrandId()); // 打印品牌ID
            map.put("PrintBrandName", bean.getPrintBrandName()); // 打印品牌名称
            map.put("PrintSpec", bean.getPrintSpec()); // 打印规格
            map.put("PrintPartNumber", bean.getPrintPartNumber()); // 打印配件编码
            map.put("Remark", bean.getRemark());
            map.put("RebateObjectId", bean.getRebateObjectId());
            map.put("RebateObjectName", bean.getRebateObjectName());
            map.put("FixedPackagePointId", bean.getPackagePointId());
            list.add(map);
        }
        // On a network failure nothing happens and the screen stays open with the cart intact, so
        // the user can confirm again.
        requestEnqueue(true, warehouseApi.addSaleContractItems(RequestBodyBuilder.toRequestBody(list)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On status "1" the server's message is shown and the caller receives RESULT_OK.
                // Any other status shows the message without closing, so the user can change the
                // cart.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });

    }

    private void showPopuWindow(View view) {
        // The field is cleared first, so a new PopupWindow is always built and the else branch
        // below never runs.
        popupWindow = null;
        View popupView;
        popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract_no_fillet, null, false);
        ListView listView = (ListView) popupView
                .findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        if (popupWindow == null) {
            // The popup is as wide as the field it drops from and takes focus, so a tap outside
            // closes it.
            popupWindow = new PopupWindow(popupView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);

            // 设置成获取焦点能点击查询
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // Height is capped at five rows measured from the first row. For example, with a row
            // 48 px high and 9 entries the popup is 240 px high and scrolls; with 5 or fewer it
            // wraps its content.
            if (adapter.getCount() > 5) {
                View tem = adapter.getView(0, null, listView);
                tem.measure(0, 0);
                int hei = tem.getMeasuredHeight() * 5;
                popupWindow.setHeight(hei);
            }

            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);

        } else {
            popupWindow.showAsDropDown(view);
        }

        // While the popup is open the field's right-hand icon is the expand arrow; the dismiss
        // listener below puts back the collapse icon on the same field.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());  //设置边界
        switch (popuTag) {
            case 1:
                tvCarFactory.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvCarBrand.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvCarSeries.setCompoundDrawables(null, null, drawable, null);
                break;
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                switch (popuTag) {
                    case 1:
                        // Choosing a factory clears brand and series, both text and ids, because
                        // they depend on it. Position 0 is the blank entry and clears the factory
                        // id.
                        tvCarFactory.setText(list.get(arg2));
                        if (arg2 > 0) {
                            carFactoryId = carFacList.get(arg2 - 1).getManuId();
                        } else {
                            carFactoryId = "";
                        }
                        tvCarBrand.setText("");
                        carBrandId = "";
                        tvCarSeries.setText("");
                        carSeriesId = "";
                        break;
                    case 2:
                        // Choosing a brand clears the series. The code comes from carBrandList,
                        // which holds the brand response at this point.
                        tvCarBrand.setText(list.get(arg2));
                        if (arg2 > 0) {
                            carBrandId = carBrandList.get(arg2 - 1).getCusCode();
                        } else {
                            carBrandId = "";
                        }
                        tvCarSeries.setText("");
                        carSeriesId = "";
                        break;
                    case 3:
                        // The series code comes from carBrandList, which now holds the series
                        // response. Picking the blank entry clears both the text and carSeriesId.
                        tvCarSeries.setText(list.get(arg2));
                        if (arg2 > 0) {
                            carSeriesId = carBrandList.get(arg2 - 1).getCusCode();
                        } else {
                            carSeriesId = "";
                        }
                        break;
                }

                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());  //设置边界
                switch (popuTag) {
                    case 1:
                        tvCarFactory.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvCarBrand.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvCarSeries.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * 下拉列表适配器
     */
    class LitviewAdapter extends BaseAdapter {
        /**
         * Holds the activity's own list object, so changes made to the activity's list are seen on
         * the next getView.
         */
        private List<String> list;
        private Context context;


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
            // getItem and getItemId both return the position rather than the label; callers read
            // labels from the activity's list by position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so
            // showPopuWindow's measurement gets a fresh view for position 0.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_no_fillet, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return view;
        }
    }


    /**
     * VIN点击
     */
    private void vinViewSelect() {
        // Highlights the VIN tab, greys the condition tab and always closes the condition panel.
        // The VIN panel then opens when vinSelectTag is 1 and closes, resetting the counter, when
        // it is 2; any other value leaves it as it was.
        relVin.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        relCondition.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        tvVin.setTextColor(getResources().getColor(R.color.colorwhite));
        ivVin.setImageDrawable(getResources().getDrawable(R.drawable.icon_vin_expend_white));
        tvCondition.setTextColor(getResources().getColor(R.color.color666));
        ivCondition.setImageDrawable(getResources().getDrawable(R.drawable.icon_vin_expend_black));
        ivCondition.setSelected(false);
        llyConditionView.setVisibility(View.GONE);
        if (vinSelectTag == 1) {
            ivVin.setSelected(true);
            llyVinView.setVisibility(View.VISIBLE);
        } else if (vinSelectTag == 2) {
            ivVin.setSelected(false);
            llyVinView.setVisibility(View.GONE);
            vinSelectTag = 0;
        }
    }

    /**
     * 查询条件点击
     */
    private void conditionViewSelect() {
        // Mirror of vinViewSelect: always closes the VIN panel, then opens the condition panel at
        // count 1 and closes it at 2, resetting the counter to 0.
        relVin.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        relCondition.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvCondition.setTextColor(getResources().getColor(R.color.colorwhite));
        ivCondition.setImageDrawable(getResources().getDrawable(R.drawable.icon_vin_expend_white));
        tvVin.setTextColor(getResources().getColor(R.color.color666));
        ivVin.setImageDrawable(getResources().getDrawable(R.drawable.icon_vin_expend_black));
        ivVin.setSelected(false);
        llyVinView.setVisibility(View.GONE);
        if (conditionSelectTag == 1) {
            ivCondition.setSelected(true);
            llyConditionView.setVisibility(View.VISIBLE);
        } else if (conditionSelectTag == 2) {
            conditionSelectTag = 0;
            ivCondition.setSelected(false);
            llyConditionView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Shared by the VIN list and the camera. A "result" of "1" forces vinSelectTag to 2 so
            // the VIN panel closes, marks vinViewTag and creates the fragments if needed. The
            // extra must be present, since equals is called on it directly.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        if (data.getStringExtra("result").equals("1")) {
                            vinViewTag = true;
                            conditionSelectTag = 0;
                            vinSelectTag = 2;
                            vinViewSelect();
                            ivEmpty.setVisibility(View.GONE);
                            fragmentContainer.setVisibility(View.VISIBLE);
                            if (vinSearchResultFragment == null) initFragment();
                        }
                        // The refresh event is posted for any OK result that carries data, even
                        // when "result" is not "1".
                        BusProvider.getInstance().post(new VinResultEvent());
                    }
                }
                break;
            case 110:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The picker returns an id and a display name; the id becomes partGoroupId
                        // and the name fills the search text that the search button requires.
                        partGoroupId = data.getStringExtra("id");
                        tvPartNumOrName.setText(data.getStringExtra("name"));
                        ivDelNumOrName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Overwrites the badge with the returned count; zero or a missing extra
                        // hides btnText.
                        purchaseCarNum = data.getIntExtra("num", 0);
                        if (purchaseCarNum > 0) {
                            btnText.setVisibility(View.VISIBLE);
                            btnText.setText(String.valueOf(purchaseCarNum));
                        } else {
                            btnText.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 10001:
                // Adds one to the badge for any result that carries data, whatever the result
                // code.
                if (data != null) {
                    purchaseCarNum += 1;
                    btnText.setVisibility(View.VISIBLE);
                    btnText.setText(String.valueOf(purchaseCarNum));
                }
                break;
        }
    }

    @Subscribe
    public void updateView(UpdateViewEvent event) {
        // Same effect as a VIN result of "1": the VIN panel closes, the container shows, the
        // fragments exist, and VinResultEvent is posted.
        if (event != null) {
            vinViewTag = true;
            conditionSelectTag = 0;
            vinSelectTag = 2;
            vinViewSelect();
            ivEmpty.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
            if (vinSearchResultFragment == null) initFragment();
            BusProvider.getInstance().post(new VinResultEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops AddPartEvent and UpdateViewEvent delivery once the screen is
        // destroyed.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the explanatory dialog opened with the permission request, whichever way the user
        // answered.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //获取所有车厂列表
    private void getAllCarFacList() {
        // Called once from onCreate with an empty request body; a failure leaves carFacList empty
        // until the screen is opened again.
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(false, vinApi.getAllManuModelList(RequestBodyBuilder.toRequestBody(map)), new Callback<VinCarFactoryListBean>() {
            @Override
            public void onFailure(Call<VinCarFactoryListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinCarFactoryListBean> call, Response<VinCarFactoryListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // A null content list returns without clearing, so any previously cached
                        // factories stay in place.
                        if (response.body().getContent() == null) return;
                        carFacList.clear();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            VinCarFactoryListBean.ContentBean bean = response.body().getContent().get(i);
                            if (bean.getFlag().equals("0")) {
                                carFacList.add(bean);
                            }
                        }
                    }
                }
            }
        });
    }

    //获取车品牌 || 车系 列表
    private void getCarBrandList(String filterCode, String facNumber, String brandNumber) {
        // Brand and series share this one request: filterCode selects the list, facNumber is
        // always the chosen factory, and brandNumber is empty for the brand list.
        Map<String, Object> map = new HashMap<>();
        map.put("pfiltercode", filterCode);
        map.put("pfac_number", facNumber);
        map.put("pbrand_number", brandNumber);
        map.put("pseries_number", "");
        map.put("pModelCondition", "");
        requestEnqueue(true, vinApi.getCustomModelList(RequestBodyBuilder.toRequestBody(map)), new Callback<VinCustomemodelList>() {
            @Override
            public void onFailure(Call<VinCustomemodelList> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinCustomemodelList> call, Response<VinCustomemodelList> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() == null) return;
                        carBrandList.clear();
                        carBrandList.addAll(response.body().getContent());
                        // The popup labels are rebuilt here rather than at tap time, with a blank
                        // first entry, and the popup opens for whichever field popuTag names when
                        // the response arrives.
                        list.clear();
                        list.add("");
                        for (int i = 0; i < carBrandList.size(); i++) {
                            list.add(carBrandList.get(i).getCusName());
                        }
                        if (popuTag == 2) {
                            showPopuWindow(tvCarBrand);
                        } else if (popuTag == 3) {
                            showPopuWindow(tvCarSeries);
                        }
                    }
                }
            }
        });
    }

    /**
     * The negative button, labelled "是", appends both lines in the same order as the direct path
     * and refreshes the badge; "否" only closes the dialog and drops the pair.
     */
    private void showHintDialog(ContractCanAddPartListBean.ContentBean contentBean, ContractCanAddPartListBean.ContentBean contentBean2, String str) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(str);
        builder.setMessage1("");
        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                shopList.add(contentBean);
                shopList.add(contentBean2);
                showShopCarPartNum();
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Single-line confirmation: "是" appends the candidate even though a matching line exists, and
     * "否" discards it.
     */
    private void showHintDialog(ContractCanAddPartListBean.ContentBean contentBean, String str) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(str);
        builder.setMessage1("");
        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                shopList.add(contentBean);
                showShopCarPartNum();
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
