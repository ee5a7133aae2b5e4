/*
 * Shows the stock-preparation record list for one contract line item. initUI reads the contract
 * and item ids plus the part details from the launching Intent, fills the header views and
 * attaches an adapter over contentBeans; initData then posts both ids and, on a usable reply,
 * replaces the list contents and notifies the adapter. onCreate must call initUI before initData,
 * because initData sends the ids that initUI stores and its callback notifies the adapter that
 * initUI creates.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PrepareTradeListHistoryVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class PrepareTradeOperateHistoryActivity extends BaseActivity {

  /**
   * Both ids are 0 when the Intent lacks them, and that 0 is still sent in the request.
   */
  private long ContractId;
  private long ContractItemId;
  /**
   * The adapter is given this same list, so rows change only by editing it in place and notifying
   * the adapter.
   */
  private List<PrepareTradeListHistoryVO.Content> contentBeans = new ArrayList<>();
  private PrepareTradeOprateHistoryAdapter prepareTradeOprateHistoryAdapter;

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.tv_part_num)
  TextView tvPartNum;
  @BindView(R.id.tv_part_brand)
  TextView tvPartBrand;
  @BindView(R.id.tv_car_name)
  TextView tvCarName;
  @BindView(R.id.tv_part_name)
  TextView tvPartName;
  @BindView(R.id.tv_num)
  TextView tvNum;
  @BindView(R.id.ll_root_view)
  RelativeLayout llRootView;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_prepare_trade_operate_history);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    initData();
  }

  private void initData() {
    Map<String, Object> params = new HashMap<>();
    params.put("ContractId", ContractId);
    params.put("ContractItemId", ContractItemId);

    // The body is the ids map passed through RequestBodyBuilder before being handed to the ErpApi
    // call.
    requestEnqueue(true, initApiPc(ErpApi.class)
            .getFtOrderContractReserveRecordList(
                    RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
        new Callback<PrepareTradeListHistoryVO>() {
          @Override
          public void onResponse(
              Call<PrepareTradeListHistoryVO> call,
              Response<PrepareTradeListHistoryVO> response) {
            // Rows are replaced only when the HTTP call succeeds, the body's status equals "1" and
            // content is non-null; a null status makes TextUtils.equals false, leaving the
            // previous rows in place.
            if (response.isSuccessful()
                && TextUtils.equals("1", response.body().getStatus())
                && response.body().getContent() != null) {
              contentBeans.clear();
              contentBeans.addAll(response.body().getContent());
              prepareTradeOprateHistoryAdapter.notifyDataSetChanged();
            }
          }

          @Override
          public void onFailure(Call<PrepareTradeListHistoryVO> call, Throwable t) {

          }
        });
  }

  private void initUI() {
    titleNameText.setText("备货流水");

    ContractId = getIntent().getLongExtra("ContractId", 0);
    ContractItemId = getIntent().getLongExtra("ContractItemId", 0);

    String PartNumber = getIntent().getStringExtra("PartNumber");
    String PartAliase = getIntent().getStringExtra("PartAliase");
    String BrandName  = getIntent().getStringExtra("BrandName");
    String Spec = getIntent().getStringExtra("Spec");

    // Both counts default to 0; tvNum shows them as reserved over applied, for example 3 and 5
    // give "3/5".
    int ReserveAmount=getIntent().getIntExtra("ReserveAmount",0);
    int ApplyReserveAmount=getIntent().getIntExtra("ApplyReserveAmount",0);

    tvNum.setText(ReserveAmount+"/"+ApplyReserveAmount);

    tvPartNum.setText(PartNumber);
    tvPartBrand.setText(BrandName);
    tvCarName.setText(Spec);
    tvPartName.setText(PartAliase);

    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(mLinearLayoutManager);
    // The item click callback has an empty body, so tapping a row does nothing here.
    prepareTradeOprateHistoryAdapter = new PrepareTradeOprateHistoryAdapter(PrepareTradeOperateHistoryActivity.this,contentBeans, new ItemClickListener() {
      @Override
      public void onitemclick(int position, int isVisible) {

      }
    });

    recyclerView.setAdapter(prepareTradeOprateHistoryAdapter);
  }

}
