/*
 * Shows the detail of one packed box: header values passed in through the launching Intent, plus a
 * list of the box's parts fetched from the server. onCreate binds the views, then initUI copies
 * the extras into fields, fills the header and attaches an adapter over contentBeans. Only after
 * that does getBoxDetailList send those fields in a request. A successful reply refills
 * contentBeans in place and tells the adapter to redraw, so the list and the adapter share one
 * list instance for the activity's whole life.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.PackageBoxPartListVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class PackageDetailBoxV2Activity extends BaseActivity {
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
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.tv_item_num)
    TextView tvItemNum;
    @BindView(R.id.tv_amount_num)
    TextView tvAmountNum;
    @BindView(R.id.tv_package_user)
    TextView tvPackageUser;
    @BindView(R.id.tv_package_date)
    TextView tvPackageDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_box_weight)
    TextView tvBoxWeight;

    /**
     * packageId, ParentMerchantId, merchantId and boxNumber are read from extras in initUI and
     * become the request keys; a missing extra sends 0.
     */
    private long packageId;
    private int ParentMerchantId;
    private int merchantId;
    private int warehouseId;
    private int boxNumber;

    /**
     * Used only to build the volume/weight label in initUI.
     */
    private double boxVolume;
    private double boxWeight;
    private String unitStr;

    /**
     * The same list object is given to the adapter; it is cleared and refilled but never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private List<PackageBoxPartListVO> contentBeans = new ArrayList<>();
    private PackageDetailBoxV2Adapter packageDetailV2BoxAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_detail_box_v2);
        // Binding comes right after setContentView because every @BindView field stays null until
        // then, and initUI writes to them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Must follow initUI, because the request reads the ids that initUI sets and the response
        // callback calls the adapter that initUI creates.
        getBoxDetailList();
    }

    /**
     * Posts the four ids as a request body and, on a reply with status "1", replaces the shown
     * parts with its content.
     */
    private void getBoxDetailList() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("ParentMerchantId", ParentMerchantId);
        requestMap.put("MerchantId", merchantId);
        requestMap.put("PackageId", packageId);
        requestMap.put("BoxNumber", boxNumber);
        Call<BoxPartDataV2VO> call = initApi(ErpApi.class).getPackageBoxDetailListByPackageIdV2(RequestBodyBuilder.toRequestBody(requestMap));
        requestEnqueue(true, call, new Callback<BoxPartDataV2VO>() {
            @Override
            public void onResponse(Call<BoxPartDataV2VO> call, Response<BoxPartDataV2VO> response) {
                // A reply that succeeds over HTTP but carries any other status leaves the current
                // rows untouched.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // clear followed by addAll keeps the list instance the adapter holds, so the
                    // notify call below shows exactly the new content.
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    packageDetailV2BoxAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BoxPartDataV2VO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("箱子详情");

        // Each extra falls back to 0, 0.0 or null when the launcher did not supply it.
        packageId = getIntent().getLongExtra("packageId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        boxNumber = getIntent().getIntExtra("boxNumber", 0);
        boxVolume = getIntent().getDoubleExtra("boxVolume", 0.0);
        boxWeight = getIntent().getDoubleExtra("boxWeight", 0.0);
        boxWeight = getIntent().getDoubleExtra("boxWeight", 0.0);
        unitStr = getIntent().getStringExtra("unitStr");
        String assName = getIntent().getStringExtra("assName");
        int boxItem = getIntent().getIntExtra("boxItem", 0);
        int boxAmount = getIntent().getIntExtra("boxAmount", 0);
        String packageUser = getIntent().getStringExtra("packageUser");
        String packageDate = getIntent().getStringExtra("packageDate");

        // Only when both values are zero is a dash shown. If either is non-zero, both are printed:
        // volume 2 with weight 0 gives the formatted volume, unitStr, a slash, the formatted 0 and
        // "kg". A null unitStr prints as the text "null".
        if (boxVolume == 0 && boxWeight == 0) {
            tvBoxWeight.setText("-");
        } else {
            tvBoxWeight.setText(MoneyFormatter.sixDecimalFormat.format(boxVolume) + unitStr + "/" + MoneyFormatter.sixDecimalFormat.format(boxWeight) + "kg");
        }

        tvAssName.setText(assName);
        tvBoxNum.setText(String.valueOf(boxNumber));
        tvItemNum.setText(String.valueOf(boxItem));
        tvAmountNum.setText(String.valueOf(boxAmount));

        tvPackageUser.setText(packageUser);
        // The date arrives as text in dateTimeFormat and is shown again in shortDateTimeFormat; a
        // null value or any parse error leaves the field empty instead of showing the raw text.
        if (packageDate != null) {
            try {
                Date parse = LabelPrintHelper.dateTimeFormat.parse(packageDate);
                tvPackageDate.setText(LabelPrintHelper.shortDateTimeFormat.format(parse));
            } catch (Exception e) {
                tvPackageDate.setText("");
            }
        } else {
            tvPackageDate.setText("");
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives contentBeans itself, still empty at this point; rows appear once
        // the reply to getBoxDetailList refills it.
        packageDetailV2BoxAdapter = new PackageDetailBoxV2Adapter(this, contentBeans, new PackageDetailBoxV2Adapter.OnItemClick() {
            @Override
            public void onItemClick(int currentPage, int position) {
            }
        });
        recyclerView.setAdapter(packageDetailV2BoxAdapter);
    }
}
