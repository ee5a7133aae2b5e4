/*
 * Shows one transfer-out contract line in a dialog-style screen. The user picks stock positions
 * with quantities and a confirmed price, and the result is posted to the server. onCreate reads
 * the Intent extras and wires the views in initUI. getMorePositionInfo then loads the warehouse's
 * positions for the part and drops those with no free stock, and initData marks the positions
 * already assigned to this contract item. positionNewsList is shared by the adapter, the running
 * total in tvTotalCount and updateNum. updateNum checks the selected total against ContractAmount,
 * submits it, and on success returns RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.WarehousePositionStoreVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;

import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.CountChangeCallback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;

public class TransferOutDetailDialogActivity extends BaseActivity {
  @BindView(R.id.tv_part_number)
  TextView tvPartNumber;
  @BindView(R.id.tv_part_name)
  TextView tvPartName;
  @BindView(R.id.tv_part_brand)
  TextView tvPartBrand;
  @BindView(R.id.tv_part_spec)
  TextView tvPartSpec;
  @BindView(R.id.tv_warehouse_name)
  TextView tvWarehouseName;
  @BindView(R.id.tv_warehouse_position)
  TextView tvWarehousePosition;
  @BindView(R.id.tv_merchant_name)
  TextView tvMerchantName;
  @BindView(R.id.tv_ke_num)
  TextView tvKeNum;
  @BindView(R.id.ccl_part_num)
  CarCountLayout cclPartNum;
  @BindView(R.id.tv_shen_num)
  TextView tvShenNum;
  @BindView(R.id.tv_shen_price)
  TextView tvShenPrice;
  @BindView(R.id.et_real_price)
  EditText etRealPrice;
  @BindView(R.id.iv_del_real_price)
  ImageView ivDelRealPrice;
  @BindView(R.id.tv_clear)
  TextView tvClear;
  @BindView(R.id.tv_add)
  TextView tvAdd;
  @BindView(R.id.tv_chu_price)
  TextView tvChuPrice;
  @BindView(R.id.ll_ke_layout)
  LinearLayout llKeLayout;
  @BindView(R.id.ll_chu_layout)
  LinearLayout llChuLayout;
  @BindView(R.id.recycleview)
  XRecyclerView recycleview;
  @BindView(R.id.tv_total_count)
  TextView tvTotalCount;
  private TransferOutDetailDialogAdapter adapter;
  private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();

  private ErpApi warehouseApi;
  /**
   * Filled once from Intent extras in initUI. Missing numeric extras become 0 and missing strings
   * become null, so later request maps may carry zero ids.
   */
  private int ParentMerchantId;
  private String PartNumber;
  private String PartAliase;
  private String BrandName;
  private String PartQualityName;
  private String Spec;
  private String OutWarehouseName;
  private String OutPositionName;
  private String MerchantName;
  private int CanAllotOutAmt;
  private int ConfirmAmount;
  private int ContractAmount;
  private double ConfirmPrice;
  private double ContractPrice;
  private long ContractId;
  private long ContractItemId;
  private long PartId;
  private long BrandId;
  private int OutWarehouseId;
  private String ContractType;
  /**
   * This is the same list instance handed to the adapter. It is only changed in place (clear,
   * addAll, remove, setters), so the adapter keeps seeing current data and notifyDataSetChanged is
   * enough.
   */
  private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transfer_out_detail_dialog);
    ButterKnife.bind(this);
    initUI();
    // Must follow initUI, which sets warehouseApi and the ids used in the request and creates the
    // adapter that initData later notifies.
    getMorePositionInfo();
  }

  private void getMorePositionInfo() {
    Map<String, Object> conditionMap = new HashMap<>();
    conditionMap.put("ParentMerchantId", ParentMerchantId);
    conditionMap.put("PartId", PartId);
    conditionMap.put("BrandId", BrandId);
    conditionMap.put("WarehouseId", OutWarehouseId);
    requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(conditionMap)), new Callback<MorePositionInfoVO>() {
      @Override
      public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
        if (response.isSuccessful()) {
          if (TextUtils.equals(response.body().getStatus(), "1")) {
            if (response.body().getContent() != null) {
              positionNewsList.clear();
              positionNewsList.addAll(response.body().getContent());
              //有库存才显示，没有的话就不显示这个仓位
              for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                if (positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock() <= 0) {
                  positionNewsList.remove(i);
                }
              }
              // The second request is chained here so that preselection runs against the already
              // filtered list. If the status is not "1" or the content is null, initData never
              // runs and the list stays empty.
              initData();
            }
          }
        }
      }

      @Override
      public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
      }
    });
  }

  private void initData() {
    Map<String, Object> conditionMap = new HashMap<>();
    conditionMap.put("ParentMerchantId", ParentMerchantId);
    conditionMap.put("BusinessId", ContractId);
    conditionMap.put("BusinessItemId", ContractItemId);
    conditionMap.put("BusinessType", "D039020");
    conditionMap.put("WarehouseId", OutWarehouseId);
    requestEnqueue(true, warehouseApi.getBusinessItemPositionStore(RequestBodyBuilder.toRequestBody(conditionMap)), new Callback<WarehousePositionStoreVO>() {
      @Override
      public void onResponse(Call<WarehousePositionStoreVO> call, Response<WarehousePositionStoreVO> response) {
        if (response.isSuccessful()) {
          if (TextUtils.equals("1", response.body().getStatus())) {
            // For each remaining position, the first returned entry with the same PositionId marks
            // it selected. Its InAmount becomes the smaller of the returned amount and the free
            // stock. Example: returned 8, Amount 10, AmountLock 4 gives 6 free, so InAmount is 6.
            // Positions with no match keep their default selection state.
            for (int i = 0; i < positionNewsList.size(); i++) {
              for (int j = 0; response.body().getContent() != null && j < response.body().getContent().size(); j++) {
                if (positionNewsList.get(i).getPositionId() == response.body().getContent().get(j).getPositionId()) {
                  positionNewsList.get(i).setSelect(true);
                  if (response.body().getContent().get(j).getAmount() > positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock()) {
                    positionNewsList.get(i).setInAmount(positionNewsList.get(i).getAmount() - positionNewsList.get(i).getAmountLock());
                  } else {
                    positionNewsList.get(i).setInAmount(response.body().getContent().get(j).getAmount());
                  }
                  break;
                }
              }
            }
            // The total is the sum of InAmount over selected positions only. The same sum is
            // recomputed in the adapter's item callback so the two stay consistent.
            int count = 0;
            for (int i = 0; i < positionNewsList.size(); i++) {
              if (positionNewsList.get(i).isSelect()) {
                count += positionNewsList.get(i).getInAmount();
              }
            }
            tvTotalCount.setText(String.valueOf(count));
            adapter.notifyDataSetChanged();
          }
        }
      }

      @Override
      public void onFailure(Call<WarehousePositionStoreVO> call, Throwable t) {

      }
    });
  }

  private void initRecycle() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recycleview.setLayoutManager(layoutManager);
    recycleview.setRefreshProgressStyle(12);
    recycleview.setLoadingMoreProgressStyle(9);
    recycleview.setArrowImageView(R.drawable.loading_drop_down);
    adapter = new TransferOutDetailDialogAdapter(this, positionNewsList, new OnItemClickListener() {

      // Invoked by the adapter after a row's selection or amount changes; rebuilds the total from
      // the whole list rather than adjusting it by a delta.
      @Override
      public void onitemclick(int position) {
        int count = 0;
        for (int i = 0; i < positionNewsList.size(); i++) {
          if (positionNewsList.get(i).isSelect()) {
            count += positionNewsList.get(i).getInAmount();
          }
        }
        tvTotalCount.setText(String.valueOf(count));
      }
    });
    recycleview.setAdapter(adapter);
    // Paging and pull-to-refresh are both off, because the list is filled only by the two requests
    // above.
    recycleview.setLoadingMoreEnabled(false);
    recycleview.setPullRefreshEnabled(false);
  }

  private void initUI() {
    warehouseApi = initApi(ErpApi.class);
    ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
    ContractItemId = getIntent().getLongExtra("ContractItemId", 0);
    ContractId = getIntent().getLongExtra("ContractId", 0);
    PartNumber = getIntent().getStringExtra("PartNumber");
    PartAliase = getIntent().getStringExtra("PartAliase");
    BrandName = getIntent().getStringExtra("BrandName");
    PartQualityName = getIntent().getStringExtra("PartQualityName");
    Spec = getIntent().getStringExtra("Spec");
    OutWarehouseName = getIntent().getStringExtra("OutWarehouseName");
    OutPositionName = getIntent().getStringExtra("OutPositionName");
    MerchantName = getIntent().getStringExtra("MerchantName");
    CanAllotOutAmt = getIntent().getIntExtra("CanAllotOutAmt", 0);
    ConfirmAmount = getIntent().getIntExtra("ConfirmAmount", 0);
    ContractAmount = getIntent().getIntExtra("ContractAmount", 0);
    ConfirmPrice = getIntent().getDoubleExtra("ConfirmPrice", 0);
    ContractPrice = getIntent().getDoubleExtra("ContractPrice", 0);
    ContractType = getIntent().getStringExtra("ContractType");
    PartId = getIntent().getLongExtra("PartId", 0);
    BrandId = getIntent().getLongExtra("BrandId", 0);
    OutWarehouseId = getIntent().getIntExtra("OutWarehouseId", 0);
    // ConfirmPrice is shown with two decimals here and again as the editable starting value of
    // etRealPrice below.
    tvChuPrice.setText("金额：" + MoneyFormatter.twoDecimalFormat.format(ConfirmPrice));
    tvPartNumber.setText(PartNumber);
    tvPartName.setText(PartAliase);
    tvPartBrand.setText(BrandName + "/" + PartQualityName);
    tvPartSpec.setText(Spec);
    tvWarehouseName.setText(OutWarehouseName);
    tvWarehousePosition.setText(OutPositionName);
    tvMerchantName.setText(MerchantName);
    tvKeNum.setText(String.valueOf(CanAllotOutAmt));
    tvShenNum.setText(String.valueOf(ContractAmount));
    // The counter is limited to 1..CanAllotOutAmt and starts at ConfirmAmount. Its change callback
    // does nothing, and updateNum takes the quantity from the position sum instead of from this
    // widget.
    cclPartNum.setMinValue(1);
    cclPartNum.setCountValue(ConfirmAmount);
    cclPartNum.setMaxValue(CanAllotOutAmt);
    cclPartNum.setCallback(new CountChangeCallback() {
      @Override
      public void change(int orig, int current) {

      }
    });
    // For this contract type the counter is locked, and updateNum also demands an exact total.
    if (TextUtils.equals(ContractType, "D042005")) {
      //如果紧急调拨 不能修改数量
      cclPartNum.setCanClick(false);
    }
    tvClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    tvAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Submission requires at least one position that is both selected and has a nonzero
        // InAmount. Otherwise only a toast appears and no request is sent.
        boolean add = false;
        for (int i = 0; i < positionNewsList.size(); i++) {
          if (positionNewsList.get(i).isSelect()) {
            if (positionNewsList.get(i).getInAmount() != 0) {
              add = true;
            }
          }
        }
        if (add) {
          String chuPrice = etRealPrice.getText().toString();
          // Empty or non-numeric text makes parseDouble throw, and the catch shows a price error.
          // A price of exactly 0 needs confirmation first: the "是" callback calls updateNum and
          // the other callback does nothing. Values above 99999999 are refused.
          try {
            double b = Double.parseDouble(chuPrice);
            if (b == 0) {
              SpannableStringBuilder stringBuilder = new SpannableStringBuilder("调拨价是否确定为0？");
              NormalShowDialog showDialog = new NormalShowDialog(TransferOutDetailDialogActivity.this, stringBuilder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int position, int type) {
                  updateNum();
                }
              }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int position, int type) {

                }
              });
              showDialog.show();
            } else if (b > 99999999) {
              showToast("实出价过大,不予修改", false);
            } else {
              updateNum();
            }
          } catch (Exception e) {
            showToast("请输入正确的价格", false);
          }
        } else {
          showToast("请选择仓位", false);
        }
      }
    });
    ivDelRealPrice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        etRealPrice.setText("");
      }
    });
    etRealPrice.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The clear icon is visible only while the price field has text, and tapping it empties
        // the field.
        if (etRealPrice.length() > 0) {
          ivDelRealPrice.setVisibility(View.VISIBLE);
        } else {
          ivDelRealPrice.setVisibility(View.GONE);
        }
      }
    });
    // Set after the watcher is attached so that the watcher also fixes the clear icon's visibility
    // for the initial value.
    etRealPrice.setText(MoneyFormatter.twoDecimalFormat.format(ConfirmPrice));
    tvShenPrice.setText(MoneyFormatter.twoDecimalFormat.format(ContractPrice));
    // Runs last so the adapter exists before getMorePositionInfo's callback can call initData.
    initRecycle();
  }

  /**
   * Builds the confirmation payload from positionNewsList and the price field, validates the
   * quantity total, and posts it. ConfirmPrice is sent as the raw field text, not the parsed
   * double.
   */
  private void updateNum() {
    Map<String, Object> conditionMap = new HashMap<>();
    conditionMap.put("ParentMerchantId", ParentMerchantId);
    conditionMap.put("Id", ContractItemId);
    conditionMap.put("ConfirmPrice", etRealPrice.getText().toString());
    List<Map<String, Object>> orderItemList = new ArrayList<>();
    int count = 0;
    // Only selected positions with a nonzero InAmount become PositionList entries. Each entry
    // carries that position's warehouse and position ids plus this contract and item ids.
    for (int i = 0; i < positionNewsList.size(); i++) {
      if (positionNewsList.get(i).isSelect() && positionNewsList.get(i).getInAmount() != 0) {
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("WarehouseId", positionNewsList.get(i).getWarehouseId());
        itemMap.put("PositionId", positionNewsList.get(i).getPositionId());
        itemMap.put("Amount", positionNewsList.get(i).getInAmount());
        itemMap.put("BusinessId", ContractId);
        itemMap.put("BusinessItemId", ContractItemId);
        count += positionNewsList.get(i).getInAmount();
        orderItemList.add(itemMap);
      }
    }
    // For this contract type the total must equal ContractAmount exactly. All other types only
    // need it not to exceed ContractAmount. Example: ContractAmount 10 with picks 4 and 7 totals
    // 11 and is refused; picks 4 and 5 total 9, which passes unless the type matches.
    if (TextUtils.equals(ContractType, "D042005")) {
      if (ContractAmount != count) {
        showToast("急件调拨申请数和调拨数要相等", false);
        return;
      }
    }
    if (count > ContractAmount) {
      showToast("调拨数大于申请数", false);
      return;
    }
    conditionMap.put("PositionList", orderItemList);
    conditionMap.put("ContractId", ContractId);
    conditionMap.put("ContractAmount", ContractAmount);
    conditionMap.put("ConfirmAmount", count);
    // Uses a separate API instance from initApiPc rather than warehouseApi, and wraps the map with
    // wrapWithHeader before building the body.
    requestEnqueue(true, initApiPc(ErpApi.class).updateAllotOutConfirmItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(conditionMap))), new Callback<BaseVO>() {
      @Override
      public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
        if (response.isSuccessful()) {
          if (TextUtils.equals(response.body().getStatus(), "1")) {
            // On status "1" the caller receives RESULT_OK with an empty Intent. Any other status
            // shows the server's message and the screen stays open.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
          } else {
            if (response.body() != null) {
              showToast(response.body().getMessage(), false);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<BaseVO> call, Throwable t) {

      }
    });
  }
}
