/*
 * Shows the parts packed in one box of a package and lets the user unpack that package. PackageId,
 * mchId, BoxNum and PackageNo come from the launching intent and also build the title. Data loads
 * through the list's refresh callback: initData posts the three ids, hands the returned content to
 * the adapter, and closes the screen when the box has no parts. Unpacking asks for confirmation
 * and then calls unpackPackage. On success it posts AlreadyPackageEventBean on the bus for other
 * subscribers before the screen closes.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.AlreadyBoxDetialAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AlreadyPackageEventBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxPartDataVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import event.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

public class AlreadyBoxDetialActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.dctv_chai_xiang)
    DrawableCenterTextView dctvChaiXiang;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;
    private ErpApi warehouseApi;
    private int packageId;
    private int mchId;
    /**
     * The launching intent, read once in initUI for all four extras.
     */
    private Intent intent;
    private AlreadyBoxDetialAdapter adapter;
    private List<BoxPartDataVO.ContentBean> data;
    private int boxNum;
    private String type;
    private String packageNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_box_detial);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        // Missing extras default to 0 for the ids and box number, and to null for PackageNo.
        packageId = intent.getIntExtra("PackageId", 0);
        mchId = intent.getIntExtra("mchId", 0);
        boxNum = intent.getIntExtra("BoxNum",0);
        packageNo = intent.getStringExtra("PackageNo");
        // Title example: PackageNo "P01" with BoxNum 3 shows "P01-3"; a null or empty PackageNo
        // shows just "3".
        if (TextUtils.isEmpty(packageNo)){
            titleNameText.setText(String.valueOf(boxNum));
        }else{
            titleNameText.setText(packageNo + "-"+String.valueOf(boxNum));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
            // 　Head部分
            // 　Loading下拉样式
        recyclerview.setRefreshProgressStyle(12);//进度条样式
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new AlreadyBoxDetialAdapter(this);
        recyclerview.setAdapter(adapter);
        // Refresh reloads the whole box through initData. Load-more fetches nothing and just runs
        // the same two list calls used after a load.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
        recyclerview.refresh();
    }

    /**
     * Serves both as the View.OnClickListener method and as the ButterKnife target for
     * dctv_chai_xiang; the binding wires only that view to it.
     */
    @Override
    @OnClick(R.id.dctv_chai_xiang)
    public void onClick(View v) {
        showFinishDialog(packageId);
    }

    /**
     * The packageId parameter is final so the inner listeners can capture it; it shadows the field
     * of the same name.
     */
    private void showFinishDialog(final int packageId) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认拆箱");
        builder.setMessage1("");
        // The negative slot is labelled 确认 and does the unpack; the positive slot is labelled 取消
        // and only dismisses.
        builder.setNegativeButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        Call<BaseVO> apiCall = warehouseApi.unpackage(packageId);
                        requestEnqueue(true,apiCall,new Callback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> apiCall, Response<BaseVO> apiResponse) {
                                // Success needs both the response flag and status "1". Otherwise
                                // the text from apiResponse.message() is shown, but only when a body
                                // exists.
                                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                                    showToast("拆箱成功", true);
                                    // Posted before finish so subscribers learn of the unpack as
                                    // this screen closes.
                                    BusProvider.getInstance().post(new AlreadyPackageEventBean());
                                    finish();
                                    dialog.dismiss();
                                } else {
                                    if (apiResponse.body() != null) {
                                        showToast(apiResponse.message(), false);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseVO> apiCall, Throwable t) {
                                // On network failure only a toast is shown; the dialog stays open
                                // so the user can try again.
                                showToast("拆箱失败", false);
                            }
                        });
                    }
                });
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void initData() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("PackageId", packageId);
        dataMap.put("MerchantId", mchId);
        // Body for the box-detail request: package id, merchant id and box number.
        dataMap.put("BoxNumber",boxNum);

        Call<BoxPartDataVO> alreadyBoxListCall = warehouseApi.getPackageBoxDetailListByPackageId(RequestBodyBuilder.toRequestBody(dataMap));
        requestEnqueue(true, alreadyBoxListCall, new Callback<BoxPartDataVO>() {
            @Override
            public void onResponse(Call<BoxPartDataVO> apiCall, Response<BoxPartDataVO> apiResponse) {
                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                    // The first response's list becomes data; later refreshes clear and refill
                    // that same list rather than replacing it.
                    if (data == null){
                        data = apiResponse.body().getContent();
                    }else{
                        data.clear();
                        data.addAll(apiResponse.body().getContent());
                    }
                    adapter.setList(data);
                    // A null or empty content list closes the screen instead of showing an empty
                    // box.
                    if (!(data != null && data.size() != 0)){
                        finish();
                    }
                }
                // Run after both success and failure; the null check covers views already cleared
                // by unbind.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<BoxPartDataVO> apiCall, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

}
