/*
 * Collects the return settings for one part on a sales-contract return: up to three warehouse rows
 * (bean1 to bean3), a further normal amount in bean4, a return cause, order type and channel,
 * prices, and an optional direct return to a supplier. One click handler routes every tap.
 * Dropdown taps refill the shared listStr and set popuTag before calling showPopuWindow, so the
 * popup's pick can be routed back to the right field. Picker taps start other activities with
 * request codes 100, 101 or 103, and Android returns their results through onActivityResult. The
 * confirm tap runs its checks in a fixed order, and each failing check returns early with a toast
 * or a showHintDialog carrying its own tag (0 to 5). setMap runs only when every check passes.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderReturnLastUrgentSupplierListVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售合同退货-退货明细-退货设置
 */
public class SaleContractBackOutPartSetActivity extends BaseActivity {
    /**
     * Quantity compared against canReturnAmount on confirm, but only when isDefective is true.
     */
    @BindView(R.id.ccl_disable_back_num)
    CarCountLayout cclDisableBackNum;
    @BindView(R.id.tv_warehouse_0)
    TextView tvWarehouse0;
    @BindView(R.id.tv_position_name_0)
    TextView tvPositionName0;
    @BindView(R.id.ccl_supplier_back_amount)
    CarCountLayout cclSupplierBackAmount;
    @BindView(R.id.ll_supplier_name)
    LinearLayout llSupplierName;
    @BindView(R.id.ed_return_cost_price)
    EditText edReturnCostPrice;
    @BindView(R.id.ed_supplier_back_price)
    EditText edSupplierBackPrice;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_warehouse_2)
    TextView tvWarehouse2;
    @BindView(R.id.lly_part_set_2)
    LinearLayout llyPartSet2;
    @BindView(R.id.tv_warehouse_3)
    TextView tvWarehouse3;
    @BindView(R.id.lly_part_set_3)
    LinearLayout llyPartSet3;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;

    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;

    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;

    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;

    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;
    @BindView(R.id.iv_del_back_cost_money)
    ImageView ivDelBackCostMoney;

    /**
     * Upper bound for the returned quantity on confirm. isCanReturnMore decides whether going over
     * it under "D043001" brings up a confirm dialog or a blocking toast.
     */
    private int canReturnAmount;
    private boolean isCanReturnMore;

    private Intent intent;
    /**
     * Per-row return settings. The confirm total adds normal, defective and scrap amounts from
     * bean1 to bean3 but only the normal amount from bean4. Both the row 0 and row 1 position
     * pickers read their warehouse id from bean1.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1, bean2, bean3, bean4;
    /**
     * Number of extra rows shown, from 0 to 2: at 0 only the first row is visible, at 1 row 2 is
     * shown, and at 2 row 3 is shown as well.
     */
    private int addViewTag = 0;
    /**
     * Compared with "D043001" and "D043005" to choose which confirm checks apply. The empty
     * default matches neither, so those type-specific checks are skipped.
     */
    private String returnType = "";
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    /**
     * Stays 0 until a direct-return supplier is chosen, and 0 makes confirm ask before going on
     * without one.
     */
    private int supplierId = 0;
    /**
     * Backing list shared by every popup, cleared and refilled right before each showPopuWindow
     * call.
     */
    private List<String> listStr = new ArrayList<>();
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    /**
     * Records which field the open popup serves: 1 to 3 are the warehouse rows, 4 the cause, 6 to
     * 8 the position rows 1 to 3, 10 the row 0 position, 11 the recent supplier, 12 the channel
     * and 13 the order type.
     */
    private int popuTag = 0;
    private PopupWindow popupWindow;
    /**
     * Must be non-empty, or confirm stops with a toast before any other check.
     */
    private String backOutCause = "";
    /**
     * Switches the confirm quantity check between the cclDisableBackNum count and the summed row
     * amounts.
     */
    private boolean isDefective = false;
    /**
     * Set to 1, 2 or 3 by the matching row's position picker, all of which share request code 100.
     */
    private int positionSelectType = -1;
    /**
     * Position choices for row 0, with rows 1 to 3 in the numbered lists below. Entries whose
     * isNews() is true are shown with a "(新选)" suffix.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList1 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList2 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList3 = new ArrayList<>();
    //最近紧急下单的供应商列表
    private List<OrderReturnLastUrgentSupplierListVO.Content> contentsUrgentSupplier = new ArrayList<>();
    /**
     * Original sale price that backFoldingPrice is compared against under "D043001".
     */
    private double salePrice;
    /**
     * Dictionary entries behind the order type popup (tag 13) and the order channel popup (tag
     * 12).
     */
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();

    /**
     * The annotation lists view ids as raw integers, and the switch below dispatches on the R.id
     * constant of the tapped view. A listed id with no matching case falls to default and does
     * nothing.
     */
    @OnClick({2131235129, 2131231661, 2131235128, 2131231906, 2131231981, 2131233709, 2131235689, 2131231547,
            2131235690, 2131232018, 2131235691, 2131232019, 2131235408, 2131233717, 2131231040, 2131234927, 2131234928,
            2131234929, 2131232248, 2131232249, 2131232250, 2131235688, 2131234926, 2131232247, 2131231660, 2131234637,
            2131234695})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_backout:
                // Closes the screen without calling setMap, so nothing entered here is saved.
                finish();
                break;
            // Warehouse names are added in wareHouseList order, so popup entry i shows
            // wareHouseList.get(i).
            case R.id.tv_warehouse_1:
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse1);
                break;
            case R.id.tv_warehouse_2:
                popuTag = 2;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse2);
                break;
            case R.id.tv_warehouse_3:
                popuTag = 3;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse3);
                break;
            // Starts the client list with SearchType "2" and request code 101 to choose the
            // direct-return supplier.
            case R.id.tv_supplier_name: {
                Intent intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 101);
                break;
            }
            case R.id.tv_back_out_cause:
                popupWindow = null;
                popuTag = 4;
                listStr.clear();
                for (int i = 0; i < causeList.size(); i++) {
                    listStr.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvBackOutCause);
                break;
            // The row 0 picker passes bean1's warehouse id with no positionId extra and leaves
            // positionSelectType unchanged.
            case R.id.iv_select_position_0: {
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", bean1.getWareHouseId());
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_position_name_0:
                // The popup opens only when there are choices. With an empty list the tap does
                // nothing.
                if (null != positionNewsList && positionNewsList.size() > 0) {
                    popuTag = 10;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList.size(); i++) {
                        if (positionNewsList.get(i).isNews()) {
                            listStr.add(positionNewsList.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(tvPositionName0);
                }
                break;
            // Rows 1 to 3 set positionSelectType before starting the picker so the shared request
            // code 100 can be told apart, and each sends positionId 0.
            case R.id.iv_select_position_1: {
                positionSelectType = 1;
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", bean1.getWareHouseId());
                intent.putExtra("positionId", 0);
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_position_name_1:
                if (positionNewsList1.size() > 0) {
                    popuTag = 6;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList1.size(); i++) {
                        if (positionNewsList1.get(i).isNews()) {
                            listStr.add(positionNewsList1.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList1.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(view);
                }
                break;
            case R.id.iv_select_position_2: {
                positionSelectType = 2;
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", bean2.getWareHouseId());
                intent.putExtra("positionId", 0);
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_position_name_2:
                if (positionNewsList2.size() > 0) {
                    popuTag = 7;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList2.size(); i++) {
                        if (positionNewsList2.get(i).isNews()) {
                            listStr.add(positionNewsList2.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList2.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(view);
                }
                break;
            case R.id.iv_select_position_3: {
                positionSelectType = 3;
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", bean3.getWareHouseId());
                intent.putExtra("positionId", 0);
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_position_name_3:
                if (positionNewsList3.size() > 0) {
                    popuTag = 8;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList3.size(); i++) {
                        if (positionNewsList3.get(i).isNews()) {
                            listStr.add(positionNewsList3.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList3.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(view);
                }
                break;
            // Each clear button hides itself and empties its field, which the confirm parsing then
            // reads as 0.
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                tvBackOutRemark.setText("");
                break;
            case R.id.iv_del_back_money:
                ivDelBackMoney.setVisibility(View.GONE);
                edBackPrice.setText("");
                break;
            case R.id.iv_del_back_cost_money:
                ivDelBackCostMoney.setVisibility(View.GONE);
                edBackCostPrice.setText("");
                break;
            // Starts the handler list with type "2" and request code 103.
            case R.id.tv_sale_man_name: {
                //退货经手人选择列表
                Intent intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 103);
                break;
            }
            case R.id.tv_order_channel:
                popuTag = 12;
                popupWindow = null;
                listStr.clear();
                //从字典中获取数据显示到下拉列表中
                listStr.add("");
                for (int i = 0; i < orderChannelList.size(); i++) {
                    listStr.add(orderChannelList.get(i).getDictName());
                }
                showPopuWindow(tvOrderChannel);
                break;
            case R.id.tv_order_type:
                popuTag = 13;
                popupWindow = null;
                listStr.clear();
                //从字典中获取数据显示到下拉列表中
                listStr.add("");
                for (int i = 0; i < orderTypeList.size(); i++) {
                    listStr.add(orderTypeList.get(i).getDictName());
                }
                showPopuWindow(tvOrderType);
                break;
            // Shows the next hidden row and resets its bean: at 0 row 2 appears with a fresh
            // bean2, at 1 row 3 appears with a fresh bean3, and at 2 a toast reports the limit of
            // three warehouses.
            case R.id.iv_add_set:
                if (addViewTag < 2) {
                    if (addViewTag == 0) {
                        addViewTag = 1;
                        llyPartSet2.setVisibility(View.VISIBLE);
                        initBean2();
                    } else if (addViewTag == 1) {
                        addViewTag = 2;
                        llyPartSet3.setVisibility(View.VISIBLE);
                        initBean3();
                    }
                } else {
                    showToast(" 退货仓库最多为3个", false);
                }
                break;
            case R.id.iv_delete_set_2:
                // Removes the last visible row rather than row 2 itself. With both extra rows
                // shown (tag 2), row 3 is hidden and bean3 reset, so the tag drops to 1. With only
                // row 2 shown, row 2 is hidden and bean2 reset.
                if (addViewTag == 2) {
                    addViewTag = 1;
                    llyPartSet3.setVisibility(View.GONE);
                    initBean3();
                } else if (addViewTag == 1) {
                    addViewTag = 0;
                    llyPartSet2.setVisibility(View.GONE);
                    initBean2();
                }
                break;
            case R.id.iv_delete_set_3:
                // Row 3 can only be visible when addViewTag is 2, so this brings it back to 1 and
                // clears bean3's amounts out of the confirm total.
                addViewTag--;
                initBean3();
                llyPartSet3.setVisibility(View.GONE);
                break;
            case R.id.iv_del_supplier_name:
                // Lists recent urgent-order suppliers by short name. With no suppliers the tap
                // does nothing.
                if (contentsUrgentSupplier.size() != 0) {
                    popuTag = 11;
                    popupWindow = null;
                    listStr.clear();
                    for (int i = 0; i < contentsUrgentSupplier.size(); i++) {
                        listStr.add(contentsUrgentSupplier.get(i).getAssShortName());
                    }
                    showPopuWindow(llSupplierName);
                }

                break;

            case R.id.dctv_affirm:
                // Total returned quantity. For example, bean1 with 2 normal and 1 defective, bean2
                // with 1 scrap and bean4 with 3 normal gives 7. Hidden rows add only what their
                // reset beans hold.
                int backOutNum = bean1.getNormalAmount() + bean1.getDefectiveAmount() +
                        bean1.getScrapAmount() + bean2.getNormalAmount() + bean2.getDefectiveAmount() +
                        bean2.getScrapAmount() + bean3.getNormalAmount() + bean3.getDefectiveAmount() +
                        bean3.getScrapAmount() + bean4.getNormalAmount();
                if (TextUtils.isEmpty(backOutCause)) {
                    showToast("退货原因不能为空", false);
                    return;
                }
                if (backOutNum == 0) {
                    showToast("退货数量不能等于0", false);
                    return;
                }
                if (isDefective) {
                    // Example: with canReturnAmount 5 and a count of 6, "D043001" shows dialog 0
                    // if isCanReturnMore is true and a toast otherwise. Other return types always
                    // show dialog 0. Either way the handler returns here.
                    if (cclDisableBackNum.getCountValue() > canReturnAmount) {
                        if (returnType.equals("D043001")) {
                            if (isCanReturnMore) {
                                showHintDialog("退货数量将超过可退数，确认继续退货？", 0);
                            } else {
                                showToast("退货数量不能大于可退数量", false);
                            }
                        } else {
                            showHintDialog("退货数量将超过可退数，确认继续退货？", 0);
                        }

                        return;
                    }
                } else {
                    // For non-defective returns only "D043001" limits the total, so other return
                    // types skip the quantity bound entirely.
                    if (returnType.equals("D043001")) {
                        if (backOutNum > canReturnAmount) {
                            if (isCanReturnMore) {
                                showHintDialog("退货数量将超过可退数，确认继续退货？", 0);
                            } else {
                                showToast("退货数量不能大于可退数量", false);
                            }
                            return;
                        }
                    }
                }

                // Empty or non-numeric text falls back to 0, so a blank field reaches the
                // zero-price checks below as 0.
                double realPrice = 0;
                try {
                    realPrice = Double.parseDouble(edActualPrice.getText().toString());
                } catch (Exception e) {
                    realPrice = 0;
                }
                double backPrice = 0;
                try {
                    backPrice = Double.parseDouble(edBackPrice.getText().toString());
                } catch (Exception e) {
                    backPrice = 0;
                }
                double backFoldingPrice = 0;
                try {
                    backFoldingPrice = Double.parseDouble(edZhePrice.getText().toString());
                } catch (Exception e) {
                    backFoldingPrice = 0;
                }


                //是否允许退货折后价大于原销售折后价
                if (returnType.equals("D043001")) {
                    // When the "D080350" setting is "1", a price above salePrice stops here with a
                    // toast. For example, salePrice 10 and 12 entered is rejected before any price
                    // dialog.
                    String D080350 = LoginUtil.getMchConfig("D080350");
                    if (backFoldingPrice > salePrice) {
                        //如果不允许退货折后价大于原销售折后价，报错
                        if (TextUtils.equals("1", D080350)) {
                            showToast("退货折后价不可大于原销售单折后价", false);
                            return;
                        }
                    }
                }

                // "D043001" checks only backPrice. "D043005" checks the case where both prices are
                // zero first, so that case gets its own message, and then each price alone. Other
                // types skip these checks. All of them use dialog tag 1.
                if (returnType.equals("D043001")) {
                    if (backPrice == 0) {
                        showHintDialog("退货单价为0，是否继续退货", 1);
                        return;
                    }
                } else if (returnType.equals("D043005")) {
                    if (backPrice == 0 && realPrice == 0) {
                        showHintDialog("退货单价、实销价都为0，是否继续退货？", 1);
                        return;
                    }

                    if (backPrice == 0) {
                        showHintDialog("退货单价为0，是否继续退货？", 1);
                        return;
                    } else if (realPrice == 0) {
                        showHintDialog("实销价为0，是否继续退货？", 1);
                        return;
                    }
                }

                //直退供应商
                if (cclSupplierBackAmount.getCountValue() > 0) {
                    try {
                        Double.parseDouble(edReturnCostPrice.getText().toString().trim());
                    } catch (Exception e) {

                    }

                    // Runs only when a direct-return quantity above 0 was set. The order is
                    // supplier chosen (tag 2), then price empty (tag 3), then a lone "." rejected,
                    // then a zero value (tag 3).
                    if (supplierId == 0) {
                        showHintDialog("未选择直退供应商，是否继续退货", 2);
                        return;
                    }
                    String backPrices = edSupplierBackPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(backPrices)) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                        return;
                    }
                    // A lone "." would make the parseDouble below throw, so it is rejected with a
                    // toast first. Text like "0.00" parses to 0 and gets dialog 3.
                    if (backPrices.equals(".")) {
                        showToast("供应商价格请输入小数或整数", false);
                        return;
                    }
                    if (Double.parseDouble(backPrices) == 0) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                        return;
                    }
                }
                // Also catches a blank or unparsable discounted price, because that was read as 0
                // above.
                if (backFoldingPrice == 0) {
                    showHintDialog("退货折后价为0，是否继续退货", 4);
                    return;
                }

                if (returnType.equals("D043001")) {
                    // If the setting was "1", the earlier identical check has already returned. So
                    // this path only asks to continue with dialog tag 5 when the price exceeds
                    // salePrice.
                    String D080350 = LoginUtil.getMchConfig("D080350");
                    if (backFoldingPrice > salePrice) {
                        if (TextUtils.equals("1", D080350)) {
                            showToast("退货折后价不可大于原销售单折后价", false);
                            return;
                        } else {
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货", 5);
                            return;
                        }
                    }
                }

                // Reached only when no check returned early.
                setMap();
                break;
            default:
                break;
        }
    }

    /**
     * Popup row adapter that shows one string per row from the list it was given.
     */
    class LitviewAdapter extends BaseAdapter {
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row view with no parent and sets its name text from the
            // list entry at that position.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView name = inflate.findViewById(R.id.tv_ware_house_name);
            name.setText(list.get(position));
            return inflate;
        }
    }
}
