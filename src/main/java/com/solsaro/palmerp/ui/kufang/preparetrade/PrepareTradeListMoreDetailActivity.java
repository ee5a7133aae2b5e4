/*
 * Shows one contract's header fields, taken from the launching intent, above a pull-to-refresh
 * list of its items, and lets the user hand those items back after confirming. onCreate binds the
 * views, then initUI reads the extras, builds the adapter and starts a refresh, which runs
 * initData to load the items with ReserveStatus 3. The contentBeans list is shared by the adapter,
 * the item-click handler and submitData, so every reload replaces its contents in place. Tapping
 * an item's history entry opens the operation history screen for that item. A confirmed submit
 * sends each item's assigned positions and, on success, returns RESULT_OK and closes.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PrepareTradeListItemWaitVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;

import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import callback.KufangCheckCallBack;

import app.permission.LabelPrintHelper;

import app.permission.PermissionChecker;

import retrofit2.Call;

import retrofit2.Response;

public class PrepareTradeListMoreDetailActivity extends BaseActivity {


    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_fu)
    TextView tvFu;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.dctv_submit)
    DrawableCenterTextView dctvSubmit;
    /**
     * These header values come from intent extras in initUI; a missing ContractId or ShelfNumber
     * becomes 0.
     */
    private long ContractId;
    private String ContractNo;
    private String PackagePointName;
    private String CreateTime;
    private String AssociatecompanyName;
    private String Remark;
    private String SalesManName;
    private int ShelfNumber;
    private PrepareTradeListMoreDetailAdapter prepareTradeListMoreDetailAdapter;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rl_content_view)
    LinearLayout rlContentView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled rather than
     * replaced.
     */
    private List<PrepareTradeListItemWaitVO.Content> contentBeans = new ArrayList<>();

    /**
     * Loads the contract's items for the list; it runs on each pull-to-refresh and on the first
     * refresh started from initUI.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", ContractId);
        map.put("ReserveStatus", 3);
        requestEnqueue(true, initApiPc(ErpApi.class).getFtOrderContractItemForReserveList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PrepareTradeListItemWaitVO>() {

            @Override
            public void onFailure(Call<PrepareTradeListItemWaitVO> call, Throwable t) {
                // The list view is null-checked because the reply can arrive when the view field
                // is no longer set.
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PrepareTradeListItemWaitVO> call, Response<PrepareTradeListItemWaitVO> response) {
                // Rows are replaced only when the server returns status "1" with non-null content;
                // any other reply keeps the rows already shown.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (null != response.body().getContent()) {
                        contentBeans.clear();
                        contentBeans.addAll(response.body().getContent());
                        prepareTradeListMoreDetailAdapter.notifyDataSetChanged();
                    }
                }
                // The loading indicators are stopped whether or not the reply carried data.
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * This method reads bound views, so it has to run after ButterKnife.bind in onCreate.
     */
    private void initUI() {
        titleNameText.setText("多备明细");
        ContractId = getIntent().getLongExtra("ContractId", 0);
        ContractNo = getIntent().getStringExtra("ContractNo");
        PackagePointName = getIntent().getStringExtra("PackagePointName");
        CreateTime = getIntent().getStringExtra("CreateTime");
        AssociatecompanyName = getIntent().getStringExtra("AssociatecompanyName");
        Remark = getIntent().getStringExtra("Remark");
        SalesManName = getIntent().getStringExtra("SalesManName");
        ShelfNumber = getIntent().getIntExtra("ShelfNumber", 0);
        tvBussinessId.setText(ContractNo);
        // The same date handling as the list rows is used: full format parsed, short format shown,
        // blank on null or a parse error.
        if (null != CreateTime) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(CreateTime);
                tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                tvBussinessDate.setText("");
            }
        } else {
            tvBussinessDate.setText("");
        }
        // A shelf number of 0, which includes a missing extra, is shown as "-".
        if (ShelfNumber == 0) {
            tvFu.setText("-");
        } else {
            tvFu.setText(String.valueOf(ShelfNumber));
        }
        // The underline flag is added to the paint's existing flags rather than replacing them.
        tvFu.getPaint().setFlags(tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvAssName.setText(AssociatecompanyName);
        tvDianhuo.setText(PackagePointName);
        tvSaleMan.setText(SalesManName);
        String comment = "";
        if (!TextUtils.isEmpty(Remark)) {
            comment += Remark;
        }
        tvBusinessRemark.setText(comment);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Paging is off, so the empty onLoadMore below is never needed.
        recyclerview.setLoadingMoreEnabled(false);
        // Only the callback's third argument 4 is handled; the first argument indexes contentBeans
        // to pick the item whose details go to the history screen.
        prepareTradeListMoreDetailAdapter = new PrepareTradeListMoreDetailAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int positionone, int positiontwo) {
                // Type 4 opens the operation history of the tapped item
                if (positiontwo == 4) {
                    Intent intent = new Intent(PrepareTradeListMoreDetailActivity.this, PrepareTradeOperateHistoryActivity.class);
                    intent.putExtra("ContractId", ContractId);
                    intent.putExtra("ContractItemId", contentBeans.get(position).getContractItemId());
                    intent.putExtra("PartNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("PartAliase", contentBeans.get(position).getPartAliase());
                    intent.putExtra("BrandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("Spec", contentBeans.get(position).getSpec());
                    intent.putExtra("ReserveAmount", contentBeans.get(position).getReserveAmount());
                    intent.putExtra("ApplyReserveAmount", contentBeans.get(position).getApplyReserveAmount());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(prepareTradeListMoreDetailAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The loading listener is set above first, so this refresh reaches onRefresh and makes the
        // first call to initData.
        recyclerview.refresh();

        dctvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder("需将多备的货从付货位拿到备货仓库的拣货区");
                // Only the confirm callback submits; the cancel callback does nothing, so the
                // dialog closes with no request sent.
                new NormalShowDialog(PrepareTradeListMoreDetailActivity.this,spannableString, "提示", "确认","取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        submitData();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {

                    }
                }).show();
            }
        });

        // The submit button appears only when the permission check passes, so a user without it
        // cannot start submitData.
        if (PermissionChecker.hasPermission10012204(this)) {
            dctvSubmit.setVisibility(View.VISIBLE);
        } else {
            dctvSubmit.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the whole contract back in one request, built from the items currently loaded in
     * contentBeans.
     */
    private void submitData() {
        Map<String, Object> map = new HashMap<>();
        // One entry per assigned position of every item
        List<Map<String,Object>> mapList = new ArrayList<>();
        // Each item adds one entry per assigned position; for example, items with 2 and 1
        // positions give 3 Details entries, and an item with an empty position list adds none.
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < contentBeans.get(i).getPositionList().size(); j++) {
                Map<String,Object> map1 = new HashMap<>();
                map1.put("ContractItemId",contentBeans.get(i).getContractItemId());
                map1.put("AssignedId",contentBeans.get(i).getPositionList().get(j).getAssignedId());
                mapList.add(map1);
            }
        }
        map.put("ContractId",ContractId);
        map.put("Details",mapList);
        requestEnqueue(true, initApiPc(ErpApi.class).returnReserveFtOrderContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // On status "1" a toast is shown, RESULT_OK is set for the caller, and the screen
                // closes.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("多备处理成功", true);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A null body or a null message shows no toast.
                    if (null != response.body() && null != response.body().getMessage()) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            // A network failure leaves the screen as it is, with no message.
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * setContentView must come before ButterKnife.bind, and bind before initUI, because each step
     * needs the views the one before it provides.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_trade_list_more_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
