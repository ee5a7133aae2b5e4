/*
 * Shows one sale order and its part lines, and runs the order's actions against the server.
 * loadAll sends two separate requests, one for the contract header and one for the item list, and
 * each reply ends the pull-to-refresh spinner on its own. The two fields shared by the handlers
 * are contractId and bean, the last contract header loaded. bean stays null until the first
 * details reply arrives, so the handlers that need it do nothing before then. Every successful
 * change and every RESULT_OK from a child screen calls loadAll again. Revoking the order is the
 * exception: it closes the screen instead.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpeedSaleDeatilsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartOldPriceBean;
import com.solsaro.palmerp.vo.PcResultNormalOrderVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.permission.InputUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quick-sale order: its header (client, contact, number, date, delivery, settlement, amount) and
 * its part lines. From here parts are added (quick or advanced stock search), lines removed, fees
 * appended, the order confirmed or revoked, its online collection created, opened or cancelled, and
 * the full contract details opened.
 * <p>
 * Extras: "contractId" (long or int) of the order and "hasConract" "1"; with "hasConract" "0" the
 * order is created first through NewAddSaleContractEasyActivity. Leaving returns RESULT_OK so the
 * lists that opened it for a result reload.
 */
public class SpeedySaleDetailsNewActivity extends BaseActivity {

    /**
     * Views for the header, the part list and the bottom buttons. updateUI fills them and
     * onViewClicked switches on their ids.
     */
    View viewTopBottom;
    TextView tvInput;
    ImageView ivAddBottom;
    ImageView ivAdd;
    RelativeLayout rlPrintLayout;
    ImageView ivPayStatus;
    DrawableCenterTextView tvCancel;
    LinearLayout llyBottomFinishBtn;
    TextView tvProfitLvDiscount;
    LinearLayout llProfitLvDiscount;
    ImageView ivAddOnlineItem;
    LinearLayout llFuPrice;
    ImageView ivOrderType;
    CheckBox selectCheckBox;
    TextView tvTiaoItem;
    ImageView ivScanPart;
    ImageView backBtn;
    TextView btnText;
    ImageView ivPrinter;
    ImageView shdzAdd;
    LinearLayout llRightBtn;
    TextView titleNameText;
    TextView titleNameVtText;
    RelativeLayout relTitle;
    ImageView ivSaleStatus;
    ImageView ivSaleUnfold;
    TextView tvSupplierName;
    TextView tvPhone;
    ImageView ivCallPhone;
    TextView tvSaleNum;
    TextView tvBilling;
    LinearLayout llyTop;
    TextView tvLogistics;
    TextView tvPosition;
    TextView tvDate;
    LinearLayout llySendType;
    TextView tvLogisticsName;
    TextView tvGuazhangType;
    TextView tvMoney;
    LinearLayout llyLogistics;
    LinearLayout llySearch;
    ImageView ivGjSearch;
    XRecyclerView recyclerview;
    ImageView ivEmpty;
    TextView tvCost;
    TextView tvProfitLv;
    DrawableCenterTextView dctvAppendMoney;
    DrawableCenterTextView tvBackout;
    DrawableCenterTextView dctvAffirm;
    DrawableCenterTextView dctvCreateOnlineOrder;
    RelativeLayout relAffirm;
    LinearLayout llyBottomBtn;
    RelativeLayout relDdBg;
    ImageView ivScanSale;
    ImageView ivScanDeliver;
    RelativeLayout relContractTop;
    RelativeLayout relClient;
    LinearLayout llyPartSearch;
    TextView tvFuNum;
    TextView tvFuMoney;
    LinearLayout linerarlayout;
    ImageView ivEpcSearch;

    /**
     * Only REQUEST_CREATE has its own branch in onActivityResult. Every other request code,
     * including the 1000 that SaleOnlineCollection uses, just reloads on RESULT_OK.
     */
    private static final int REQUEST_CREATE = 10;
    private static final int REQUEST_ADD_PART = 11;
    private static final int REQUEST_APPEND_MONEY = 12;
    private static final int REQUEST_DETAILS = 13;
    private static final int REQUEST_EDIT_PART = 14;

    /**
     * Used for the read requests, which send bare maps. The requests that change data build their
     * own api with initApiPc or initApiPcNormal and wrap the map with a header.
     */
    private ErpApi erpApi;
    private SpeedSaleDeatilsAdapter adapter;
    /**
     * Holds 0 while no order exists. It is replaced by the id that the creation screen returns.
     */
    private long contractId;
    /**
     * Set by each successful details reply and read by the part pickers, the fee screen, dialling
     * and online collection.
     */
    private SpeedySaleQuickSaleListBean.ContentBean bean;
    /**
     * Its callback is loadAll, so the header shows the new collection status as soon as the order
     * is created.
     */
    private SaleOnlineCollection onlineCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_details_new);
        ButterKnife.bind(this);
        erpApi = initApi(ErpApi.class);
        titleNameText.setText("销售单");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Paging is off because getPartList asks for every line on a single page. A pull-down runs
        // loadAll and refreshes both header and lines.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadAll();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter = new SpeedSaleDeatilsAdapter(this);
        // Only delItem and editPart do anything. Taps on rows, images, uploads and selection are
        // ignored here.
        adapter.setOnItemClick(new SpeedSaleDeatilsAdapter.OnItemClick() {
            @Override
            public void onClickImage(SpeedySalePartListBean.ContentBean contentBean, int positon) {
            }

            @Override
            public void onItemClick(SpeedySalePartListBean.ContentBean contentBean, int positon) {
            }

            @Override
            public void delItem(final long contractItemID, int positon) {
                // Nothing is removed until the user presses 确定.
                new AlertDialog.Builder(SpeedySaleDetailsNewActivity.this)
                        .setMessage("确定删除该配件吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteItem(contractItemID);
                            }
                        }).show();
            }

            @Override
            public void editPart(SpeedySalePartListBean.ContentBean contentBean, int positon) {
                openEditPart(contentBean, positon);
            }

            @Override
            public void onUploadImg(SpeedySalePartListBean.ContentBean contentBean, int positon) {
            }

            @Override
            public void onSelectClick(SpeedySalePartListBean.ContentBean contentBean, int positon) {
            }
        });
        recyclerview.setAdapter(adapter);
        onlineCollection = new SaleOnlineCollection(this, new Runnable() {
            @Override
            public void run() {
                loadAll();
            }
        });
        dctvCreateOnlineOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    // A one-row list always passes the same-customer check, but the row still goes
                    // through the source, settlement and status checks. This single row also
                    // decides the path: settlement D019002 leads to the receivable lookup, and
                    // most other settlements go to the no-bill path unless the status is D057015.
                    onlineCollection.collect(Collections.singletonList(bean));
                }
            }
        });

        contractId = readContractId();
        // A missing or zero id is treated like hasConract "0". The order is created first, and
        // loading waits for the REQUEST_CREATE result.
        if ("0".equals(getIntent().getStringExtra("hasConract")) || contractId == 0) {
            Intent intent = new Intent(this, NewAddSaleContractEasyActivity.class);
            intent.putExtra("inType", "2");
            startActivityForResult(intent, REQUEST_CREATE);
        } else {
            loadAll();
        }
    }

    /**
     * Callers pass the id as long or as int.
     */
    private long readContractId() {
        Bundle extras = getIntent().getExtras();
        // The Number check accepts both Integer and Long, so an int extra of 5 becomes 5L. A
        // missing extra, or one of any other type, gives 0.
        if (extras != null && extras.get("contractId") instanceof Number) {
            return ((Number) extras.get("contractId")).longValue();
        }
        return 0;
    }

    private void loadAll() {
        // The two requests do not wait for each other, and their replies may arrive in either
        // order.
        getContractDetails();
        getPartList();
    }

    private void getContractDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contractId);
        requestEnqueue(true, erpApi.getSaleContractById(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleContractDetailsBean>() {
            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // bean is stored before updateUI so that the click handlers see the same
                        // data the screen shows.
                        bean = response.body().getContent();
                        updateUI(bean);
                    } else {
                        // A status of 1 with no content means the order is gone, so the screen
                        // closes.
                        showToast("销售单不存在", false);
                        finish();
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                // Runs on success and on error replies alike, so the refresh spinner always stops.
                recyclerview.refreshComplete();
            }

            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {
                recyclerview.refreshComplete();
            }
        });
    }

    private void updateUI(SpeedySaleQuickSaleListBean.ContentBean bean) {
        titleNameText.setText(bean.getContractNo());
        tvSupplierName.setText(bean.getAssCompanyName());
        // A null contractor or phone becomes empty text. For example, no contractor plus a phone
        // number shows a space followed by the number.
        tvPhone.setText((bean.getContractor() == null ? "" : bean.getContractor()) + " "
                + (bean.getHandphone() == null ? "" : bean.getHandphone()));
        // The dial icon is hidden when there is no number, so iv_call_phone normally has something
        // to dial.
        ivCallPhone.setVisibility(TextUtils.isEmpty(bean.getHandphone()) ? View.GONE : View.VISIBLE);
        tvSaleNum.setText(bean.getContractNo());
        tvBilling.setText(bean.getCreateUserName());
        tvPosition.setText(bean.getPackagePointName());
        if (!TextUtils.isEmpty(bean.getContractTime())) {
            // Keeps only the text before the first space, which drops the time part from the
            // contract time.
            tvDate.setText(bean.getContractTime().split(" ")[0]);
        }
        // Any other distribution type leaves tvLogistics with its previous text.
        if ("D009001".equals(bean.getDistributionType())) {
            tvLogistics.setText("自提");
        } else if ("D009002".equals(bean.getDistributionType())) {
            tvLogistics.setText("物流");
        } else if ("D009003".equals(bean.getDistributionType())) {
            tvLogistics.setText("送货");
        }
        tvLogisticsName.setText(bean.getLogisticsName());
        tvGuazhangType.setText(bean.getSettlementName());
        tvMoney.setText(InputUtil.formatTwoDecimals(bean.getTotalFee()));
        // The adapter gets the order's contract, check and type states before redrawing, so each
        // line's controls follow the order state.
        adapter.setContractStatus(bean.getContractStatus());
        adapter.setCheckStatus(bean.getCheckStatus());
        adapter.setContractType(bean.getContractType());
        adapter.notifyDataSetChanged();
        // As the quick-sale list's rows: the order may be collected online when it and the login
        // allow it; an "unPaid" or "paid" collection shows its icon, and an unpaid one may be
        // cancelled.
        dctvCreateOnlineOrder.setVisibility(bean.isCanOnlinePayment() && LoginUtil.getIsCanOnlinePayment() ? View.VISIBLE : View.GONE);
        if (TextUtils.equals("unPaid", bean.getOnlinePaymentStatus())) {
            ivAddOnlineItem.setVisibility(View.VISIBLE);
            ivAddOnlineItem.setImageResource(R.mipmap.icon_daizhifu_x);
            tvCancel.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("paid", bean.getOnlinePaymentStatus())) {
            ivAddOnlineItem.setVisibility(View.VISIBLE);
            ivAddOnlineItem.setImageResource(R.mipmap.icon_yizhifu_x);
            tvCancel.setVisibility(View.GONE);
        } else {
            // Any other payment status, null included, hides both the status icon and the cancel
            // button.
            ivAddOnlineItem.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }
    }

    private void getPartList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("PageIndex", 1);
        // Page 1 with a size of 10000 fetches every line in one call. This is why load-more is
        // disabled.
        map.put("PageSize", 10000);
        requestEnqueue(true, erpApi.getSaleContractItemListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SpeedySalePartListBean>() {
            @Override
            public void onResponse(Call<SpeedySalePartListBean> call, Response<SpeedySalePartListBean> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    adapter.refreshList(response.body().getContent());
                    // The adapter's list is also stored in the static
                    // AppConstants.speedySalePartList.
                    AppConstants.speedySalePartList = adapter.getList();
                    // Shows either the list or the empty image. Tapping the empty image runs
                    // loadAll again.
                    boolean empty = adapter.getItemCount() == 0;
                    recyclerview.setVisibility(empty ? View.GONE : View.VISIBLE);
                    ivEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                recyclerview.refreshComplete();
            }

            @Override
            public void onFailure(Call<SpeedySalePartListBean> call, Throwable t) {
                recyclerview.refreshComplete();
            }
        });
    }

    private String updateTime() {
        // Sent as UpdateTime with the delete and revoke requests. It is empty until the details
        // have loaded.
        return bean == null ? "" : bean.getUpdateTime();
    }

    private void deleteItem(long contractItemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contractItemId);
        map.put("ContractId", contractId);
        map.put("UpdateTime", updateTime());
        requestEnqueue(true, initApiPcNormal(ErpApi.class).cancelSaleContractItem(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    showToast("删除成功", true);
                    // The header is reloaded together with the lines, since the order amount shown
                    // there comes from the server.
                    loadAll();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Revokes the whole order.
     */
    private void backOutContract() {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contractId);
        map.put("UpdateTime", updateTime());
        requestEnqueue(true, initApiPc(ErpApi.class).cancelSaleContract(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    showToast("撤销成功", true);
                    // The order is gone, so this returns RESULT_OK for the caller's list and
                    // closes instead of reloading.
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Cancels the order's unpaid online collection, as its collection screen does.
     */
    private void cancelOnlinePayment() {
        Map<String, Object> params = new HashMap<>();
        // updateUI makes the cancel button visible only for an unPaid collection, and only after
        // bean is set.
        params.put("orderId", bean.getOnlinePaymentId());
        requestEnqueue(true, initApiPc(ErpApi.class).onlinePaymentCancelOrder(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    showToast("线上收款取消成功", true);
                    loadAll();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Confirms the sale.
     */
    private void contractAffirm() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("IsCheck", false);
        requestEnqueue(true, initApiPcNormal(ErpApi.class).saleContractToDispatch(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalOrderVO>() {
            @Override
            public void onResponse(Call<PcResultNormalOrderVO> call, Response<PcResultNormalOrderVO> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    // Result 1 is a confirmed sale; otherwise Msg says why not (stock, low price).
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        showToast("确认销售成功", true);
                    } else if (response.body().getContent() != null) {
                        showToast(response.body().getContent().getMsg(), false);
                    }
                    // Reloads after any status-1 reply, whether or not the sale was confirmed.
                    loadAll();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalOrderVO> call, Throwable t) {
            }
        });
    }

    /**
     * Runs action only on 确定. 取消 just closes the dialog.
     */
    private void confirm(String message, final Runnable action) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        action.run();
                    }
                }).show();
    }

    private void searchPart(String searchType) {
        // partPicker returns null until the details have loaded, so the search does nothing before
        // then.
        Intent intent = partPicker(SpeedySaleSearchPartActivity.class);
        if (intent != null) {
            // lly_search passes "0" and iv_gj_search passes "1"; the receiving screen reads the
            // value.
            intent.putExtra("searchType", searchType);
            intent.putExtra("InvoiceType", bean.getInvoiceType());
            startActivityForResult(intent, REQUEST_ADD_PART);
        }
    }

    /**
     * A screen that adds parts to this order: the order, its client and terms, and its lines (to
     * refuse a part twice).
     */
    private Intent partPicker(Class<?> screen) {
        if (bean == null) {
            return null;
        }
        Intent intent = new Intent(this, screen);
        intent.putExtra("contractId", contractId);
        intent.putExtra("assCompanyId", bean.getAssCompanyId());
        intent.putExtra("updateTime", bean.getUpdateTime());
        intent.putExtra("isMulPackagePoint", bean.isMulPackagePoint());
        intent.putExtra("CustomerRebateRate", bean.getCustomerRebateRate());
        intent.putExtra("Discount", bean.getDiscount());
        // True only when LoginUtil.getProcessManager() returns the string "1".
        intent.putExtra("processManager", TextUtils.equals("1", LoginUtil.getProcessManager()));
        intent.putExtra("executivePriceType", bean.getExecutivePriceType());
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) adapter.getList());
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * The line editor shows the part's earlier sale prices, so they are fetched before it opens.
     */
    private void openEditPart(final SpeedySalePartListBean.ContentBean line, final int position) {
        // The request needs the order's customer id, so nothing happens before the details have
        // loaded.
        if (bean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", line.getPartId());
        map.put("BrandId", line.getBrandId());
        map.put("WarehouseId", line.getWarehouseId());
        map.put("AssCompanyId", bean.getAssCompanyId());
        requestEnqueue(true, erpApi.getBrandPartLastSalePrice(RequestBodyBuilder.toRequestBody(map)), new Callback<PartOldPriceBean>() {
            @Override
            public void onResponse(Call<PartOldPriceBean> call, Response<PartOldPriceBean> response) {
                // The editor opens only when the reply has price content. A status-1 reply with no
                // content shows nothing.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())
                        && response.body().getContent() != null) {
                    Intent intent = new Intent(SpeedySaleDetailsNewActivity.this, SpeedySaleEditPartActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SpeedySalePartListBean", line);
                    bundle.putSerializable("PartOldPriceBean", response.body().getContent());
                    bundle.putSerializable("list", (Serializable) adapter.getList());
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("updateTime", bean.getUpdateTime());
                    // The adapter position of the edited line is passed back to the editor as
                    // selectPosition.
                    intent.putExtra("selectPosition", position);
                    intent.putExtra("InvoiceType", bean.getInvoiceType());
                    intent.putExtra("isMulPackagePoint", bean.isMulPackagePoint());
                    intent.putExtra("CustomerRebateRate", bean.getCustomerRebateRate());
                    intent.putExtra("processManager", TextUtils.equals("1", LoginUtil.getProcessManager()));
                    startActivityForResult(intent, REQUEST_EDIT_PART);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PartOldPriceBean> call, Throwable t) {
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Returns RESULT_OK on back, as onBackPressed does, so the calling list always reloads.
        if (id == R.id.backBtn) {
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.iv_empty) {
            loadAll();
        } else if (id == R.id.lly_top || id == R.id.iv_sale_unfold || id == R.id.rel_client) {
            Intent intent = new Intent(this, SpeedySaleContractDetailsActivity.class);
            intent.putExtra("contractId", contractId);
            startActivityForResult(intent, REQUEST_DETAILS);
        } else if (id == R.id.iv_call_phone) {
            if (bean != null && !TextUtils.isEmpty(bean.getHandphone())) {
                // ACTION_DIAL only fills in the dialer. The user still has to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getHandphone())));
            }
        } else if (id == R.id.lly_search) {
            searchPart("0");
        } else if (id == R.id.iv_gj_search) {
            searchPart("1");
        } else if (id == R.id.iv_epc_search) {
            // The VIN screen gets the same order extras as the stock search, but no searchType or
            // InvoiceType.
            Intent intent = partPicker(VinMainActivity.class);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_ADD_PART);
            }
        } else if (id == R.id.dctv_append_money) {
            if (bean == null) {
                return;
            }
            Intent intent = new Intent(this, SpeedySaleEditAppendMoneyActivity.class);
            intent.putExtra("contractId", contractId);
            // Cast to long so the extra is stored as a long value.
            intent.putExtra("packagePointId", (long) bean.getPackagePointId());
            intent.putExtra("updateTime", bean.getUpdateTime());
            intent.putExtra("type", 1);
            intent.putExtra("partFee", bean.getContractFee());
            startActivityForResult(intent, REQUEST_APPEND_MONEY);
        } else if (id == R.id.tv_backout) {
            confirm("确定撤销该销售单吗？", new Runnable() {
                @Override
                public void run() {
                    backOutContract();
                }
            });
        } else if (id == R.id.dctv_affirm) {
            confirm("确定确认销售吗？", new Runnable() {
                @Override
                public void run() {
                    contractAffirm();
                }
            });
        } else if (id == R.id.iv_add_online_item) {
            if (bean != null) {
                Intent intent = new Intent(this, OnlineOrderCollectionActivity.class);
                // Uses REQUEST_DETAILS, so a RESULT_OK from the collection screen reloads the
                // header and its payment status.
                intent.putExtra("orderId", bean.getOnlinePaymentId());
                startActivityForResult(intent, REQUEST_DETAILS);
            }
        } else if (id == R.id.tv_cancel) {
            confirm("确定取消线上收款吗？", new Runnable() {
                @Override
                public void run() {
                    cancelOnlinePayment();
                }
            });
        } else if (id == R.id.iv_printer) {
            // Started without a result, so returning from printer selection does not reload.
            startActivity(new Intent(this, BluetoothDeviceList.class));
        } else if (id == R.id.shdz_add) {
            startActivity(new Intent(this, NewAddSaleContractEasyActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK carrying a non-zero contractId is taken as a created order. A cancelled
        // or incomplete creation closes this screen, since it has no order to show.
        if (requestCode == REQUEST_CREATE) {
            if (resultCode == RESULT_OK && data != null && data.getLongExtra("contractId", 0) != 0) {
                contractId = data.getLongExtra("contractId", 0);
                loadAll();
            } else {
                finish();
            }
        } else if (resultCode == RESULT_OK) {
            loadAll();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() finishes the activity, so the caller
        // receives it.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
