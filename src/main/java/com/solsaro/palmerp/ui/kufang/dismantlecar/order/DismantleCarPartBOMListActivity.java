/*
 * Shows the BOM items of one part for one brand, fetched from the ERP server. The user can edit an
 * item in a dialog, delete one after confirming, or open either of two add screens. initUI reads
 * the brand and part ids from the launching intent and must run before initData, because every
 * request body carries those ids. contentBeans is the one list shared with the list adapter. A
 * fetch replaces its contents, an edit swaps a single element, and a delete reloads the whole list
 * from the server. Returning with RESULT_OK from either add screen also reloads the list.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DismantleCarPartBomListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDismantleCarPartBomEditDialog;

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

public class DismantleCarPartBOMListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_template)
    DrawableCenterTextView tvAddTemplate;
    @BindView(R.id.tv_add_simple)
    DrawableCenterTextView tvAddSimple;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Created once and handed to the adapter, so it is cleared and refilled, never reassigned; a
     * new list would leave the adapter showing the old one.
     */
    private List<DismantleCarPartBomListVO.ContentBean> contentBeans = new ArrayList<>();

    private DismantleCarPartBomListAdapter dismantleCarPartBomListAdapter;

    /**
     * BrandId and PartId are 0 when the launching intent lacks these extras, and the requests then
     * send 0.
     */
    private long BrandId;
    private long PartId;
    private String Vin;
    private String VehicleInfo;


    private WareHouseDismantleCarPartBomEditDialog wareHouseDismantleCarPartBomEditDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add screen, or one that finished without result data, leaves the list
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request code 100 (template screen) and 200 (single-item screen) both just reload the
        // list from the server.
        if (requestCode == 100) {
            initData();
        } else if (requestCode == 200) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_part_b_o_m_list);
        ButterKnife.bind(this);

        initBackBtn();

        initUI();
        initData();
    }

    private void initUI() {
        titleNameText.setText("BOM明细");

        // Set here because initData, called next in onCreate, puts these values in its request.
        BrandId = getIntent().getLongExtra("BrandId", 0);
        PartId = getIntent().getLongExtra("PartId", 0);
        Vin = getIntent().getStringExtra("Vin");
        VehicleInfo = getIntent().getStringExtra("VehicleInfo");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        dismantleCarPartBomListAdapter = new DismantleCarPartBomListAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int num) {
                // The adapter passes the action in num: 0 opens the edit dialog, 1 asks to confirm
                // a delete, and other values do nothing.
                if (num == 0) {
                    //编辑
                    wareHouseDismantleCarPartBomEditDialog = new WareHouseDismantleCarPartBomEditDialog(DismantleCarPartBOMListActivity.this, contentBeans.get(position), new WareHouseDismantleCarPartBomEditDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(DismantleCarPartBomListVO.ContentBean contentBean) {
                            editPart(contentBean,position);
                        }
                    });
                    wareHouseDismantleCarPartBomEditDialog.show();
                }else  if (num == 1) {
                    //删除
                    SpannableStringBuilder message = new SpannableStringBuilder("确定要删除吗？");
                    // The first callback runs deletePart for the tapped row. The second is empty,
                    // so that choice leaves the list untouched.
                    new NormalShowDialog(DismantleCarPartBOMListActivity.this,
                            message,
                            "提示",
                            "确认",
                            "取消",
                            false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int index, int type) {
                                    deletePart(position);
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int index, int type) { }
                    }).show();
                }
            }
        });
        recyclerView.setAdapter(dismantleCarPartBomListAdapter);

        tvAddTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both ids plus the Vin and VehicleInfo strings to the template add screen.
                // Request code 100 is matched in onActivityResult.
                Intent intent = new Intent(DismantleCarPartBOMListActivity.this, DismantleCarPartBOMActivity.class);
                intent.putExtra("BrandId", BrandId);
                intent.putExtra("PartId", PartId);
                intent.putExtra("Vin", Vin);
                intent.putExtra("VehicleInfo", VehicleInfo);
                startActivityForResult(intent,100);
            }
        });

        tvAddSimple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single-item add screen gets only the two ids, and request code 200 triggers
                // a reload when it returns.
                Intent intent = new Intent(DismantleCarPartBOMListActivity.this, DismantleCarPartBOMAddSingleActivity.class);
                intent.putExtra("BrandId", BrandId);
                intent.putExtra("PartId", PartId);
                startActivityForResult(intent,200);
            }
        });

    }

    /**
     * Fetches the BOM items for the current merchant, part and brand. It runs at startup, after
     * either add screen returns OK, and after a successful delete.
     */
    private void initData() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("MerchantId", LoginUtil.getMchId(this));
        bodyMap.put("PartId", PartId);
        bodyMap.put("BrandId", BrandId);

        requestEnqueue(true,
                initApiPc(ErpApi.class).getBrandPartBomItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))),
                new Callback<DismantleCarPartBomListVO>() {
                    @Override
                    public void onResponse(Call<DismantleCarPartBomListVO> call, Response<DismantleCarPartBomListVO> response) {
                        // Status "1" in the body marks success, and only then is the list
                        // replaced, so a failed reply keeps the items already shown. A null
                        // content is treated as an empty list.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            contentBeans.clear();
                            if(response.body().getContent()!=null){
                                contentBeans.addAll(response.body().getContent());
                            }
                            dismantleCarPartBomListAdapter.notifyDataSetChanged();
                        }
                        // The empty check runs on every response, failed ones included, so the
                        // placeholder always matches what contentBeans now holds.
                        if(contentBeans.size()==0){
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }else {
                            ivEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    // A network failure leaves the list and the views as they were and shows no
                    // message.
                    @Override
                    public void onFailure(Call<DismantleCarPartBomListVO> call, Throwable t) {
                    }
                });
    }

    //编辑配件
    private void editPart(final DismantleCarPartBomListVO.ContentBean data, final int position) {
        // Sends the edited item itself as the body and, on success, puts it into the local list
        // instead of fetching the list again.
        requestEnqueue(true,
                initApiPc(ErpApi.class).updateBrandPartBomItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(data))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Replaces the element at position: remove it, then insert the edited
                            // item at the same index.
                            contentBeans.remove(position);
                            // If the list held one item, removing it empties the list, so the
                            // edited item is appended. Otherwise it goes back at position.
                            // Example: with 3 items and position 2, removal leaves 2 items and
                            // add(2, data) appends at the end, which add(int, E) allows because
                            // the index equals the size.
                            if(contentBeans.size()==0){
                                contentBeans.add(data);
                            }else {
                                contentBeans.add(position,data);
                            }
                            dismantleCarPartBomListAdapter.notifyDataSetChanged();
                            // The dialog closes only on success. A rejected edit leaves it open
                            // and shows the server's message as a toast.
                            wareHouseDismantleCarPartBomEditDialog.dismiss();
                        } else {
                            if(response.body()!=null) showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });

    }

    //删除配件
    private void deletePart(final int position) {
        // The delete body carries the part and brand ids and a one-element list with this row's
        // item id. No MerchantId is added, unlike in initData.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("PartId", PartId);
        bodyMap.put("BrandId", BrandId);
        List<Long> partIdList=new ArrayList<>();
        // Reads the id from contentBeans at confirm time, so position must still point at the same
        // row when the user confirms.
        partIdList.add(Long.valueOf(contentBeans.get(position).getId()));
        bodyMap.put("BomItemIds", partIdList);
        requestEnqueue(true,
                initApiPc(ErpApi.class).deleteBrandPartBomItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Reloads from the server instead of removing the row locally, so the
                            // list and the empty placeholder follow the server's state.
                            initData();
                        } else {
                            if(response.body()!=null) showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });

    }

}
