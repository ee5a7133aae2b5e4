/*
 * Shows the parts of one customer that are still waiting to be packed. onCreate binds the views,
 * then initUI reads the intent extras and builds the list adapter, then initData posts a request
 * built from those extras. The response is added to the shared contentBeans list, which the
 * adapter received at construction, so notifying that adapter shows the new rows without replacing
 * the list. The same pass that fills the list also totals item and piece counts for the header. An
 * adapter callback toggles each group's expanded flag.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class PackageBoxUnPutShowActivity extends BaseActivity {

    /**
     * Retrofit service created in initUI and used by initData, so initUI has to run first.
     */
    ErpApi warehouseApi;
    private int merchantId;
    private int packagePointId;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_item_can_package)
    TextView tvItemCanPackage;
    @BindView(R.id.tv_jian_can_package)
    TextView tvJianCanPackage;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private long assCompanyId;
    private String assName;
    private String sourceType;
    /**
     * Shared with packageBoxUnPutShowAdapter. Entries are only appended or changed in place, so
     * the adapter keeps seeing this same list.
     */
    private List<PackageBoxUnPutVO.ContentBean> contentBeans = new ArrayList<>();
    private PackageBoxUnPutShowAdapter packageBoxUnPutShowAdapter;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_box_un_put_show);
        ButterKnife.bind(this);
        // initUI must come before initData because it fills merchantId, packagePointId,
        // assCompanyId, sourceType and warehouseApi, which the request reads.
        initBackBtn();
        initUI();
        initData();
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", merchantId);
        params.put("PackagePointId", packagePointId);
        params.put("AssCompanyId", assCompanyId);
        // The three source type codes map to 0, 1 or 2. Any other value, including a missing
        // extra, leaves SourceType out of the request.
        if (TextUtils.equals(sourceType, "D085001")) {
            params.put("SourceType", 0);
        } else if (TextUtils.equals(sourceType, "D085002")) {
            params.put("SourceType", 1);
        } else if (TextUtils.equals(sourceType, "D085006")) {
            params.put("SourceType", 2);
        }
        requestEnqueue(true, warehouseApi.getUnpackagedPartListByCondition(RequestBodyBuilder.toRequestBody(params)), new Callback<PackageBoxUnPutVO>() {
            @Override
            public void onFailure(Call<PackageBoxUnPutVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageBoxUnPutVO> call, Response<PackageBoxUnPutVO> response) {
                if (response.isSuccessful()) {
                    // Only a body status of "1" is treated as data; any other status leaves the
                    // list and the header counts untouched.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Rows are appended to whatever the list already holds, and the loop below
                        // counts over the whole list.
                        contentBeans.addAll(response.body().getContent());
                        int itemNum = 0;
                        int jianNum = 0;
                        int canPackageItemNum = 0;
                        int canPackageJianNum = 0;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            // Every group starts expanded. A group with a null or empty part list
                            // adds nothing to the counts.
                            contentBeans.get(i).setExpand(true);
                            if (contentBeans.get(i).getPartList() == null || contentBeans.get(i).getPartList().size() == 0) {

                            } else {
                                for (int i1 = 0; i1 < contentBeans.get(i).getPartList().size(); i1++) {
                                    // For business type "0" parts whose contract item type is
                                    // D069001, the packing quantity is preset to the unpackaged
                                    // amount and pieces are counted by that amount. For example, a
                                    // part with unpackaged 5, prepared 5 and checked 5 adds 1 item
                                    // and 5 pieces to both the totals and the packable totals.
                                    // With checked 0, it adds 1 and 5 to the totals only.
                                    if (TextUtils.equals("0", contentBeans.get(i).getBusinessType()) && TextUtils.equals("D069001", contentBeans.get(i).getPartList().get(i1).getContractItemType())) {
                                        contentBeans.get(i).getPartList().get(i1).setZhuangXiangNum(contentBeans.get(i).getPartList().get(i1).getUnPackageAmount());
                                        jianNum += contentBeans.get(i).getPartList().get(i1).getUnPackageAmount();
                                        itemNum++;
                                        // only prepared and checked items count as packable
                                        if (contentBeans.get(i).getPartList().get(i1).getPreparedAmount() == 0 || contentBeans.get(i).getPartList().get(i1).getCheckedAmount() == 0 || (contentBeans.get(i).getPartList().get(i1).getCheckedAmount() == 0 && contentBeans.get(i).getPartList().get(i1).isIsUrgent())) {

                                        } else {
                                            // Reached only when both the prepared and checked
                                            // amounts are non-zero; this part then adds its
                                            // unpackaged amount to the packable pieces.
                                            canPackageItemNum++;
                                            canPackageJianNum += contentBeans.get(i).getPartList().get(i1).getUnPackageAmount();
                                        }
                                    } else {
                                        // Every other part is counted as packable by its checked
                                        // amount, so its totals and packable totals grow by the
                                        // same numbers.
                                        itemNum++;
                                        canPackageItemNum++;
                                        jianNum += contentBeans.get(i).getPartList().get(i1).getCheckedAmount();
                                        canPackageJianNum += contentBeans.get(i).getPartList().get(i1).getCheckedAmount();
                                    }
                                }
                            }
                        }
                        // The header shows the counts for the whole list after the loop, and the
                        // adapter is notified once, after every row has been updated.
                        tvItem.setText(String.valueOf(itemNum));
                        tvJian.setText(String.valueOf(jianNum));
                        tvItemCanPackage.setText(String.valueOf(canPackageItemNum));
                        tvJianCanPackage.setText(String.valueOf(canPackageJianNum));
                        packageBoxUnPutShowAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("客户待装配件");
        warehouseApi = initApi(ErpApi.class);
        // Missing extras default to 0 for the ids and to null for assName and sourceType; a null
        // sourceType matches no code in initData.
        merchantId = getIntent().getIntExtra("merchantId", 0);
        packagePointId = getIntent().getIntExtra("packagePointId", 0);
        assCompanyId = getIntent().getLongExtra("assCompanyId", 0L);
        assName = getIntent().getStringExtra("assName");
        sourceType = getIntent().getStringExtra("sourceType");
        tvAssName.setText(assName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        // The callback passes a group index i, a second index and a type. Only type 0 is handled:
        // it flips that group's expanded flag and redraws the whole list.
        packageBoxUnPutShowAdapter = new PackageBoxUnPutShowAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int i, int is, int type) {
                if (type == 0) {
                    contentBeans.get(i).setExpand(!contentBeans.get(i).isExpand());
                    packageBoxUnPutShowAdapter.notifyDataSetChanged();
                }
            }
        });
        recycleview.setAdapter(packageBoxUnPutShowAdapter);
    }
}
