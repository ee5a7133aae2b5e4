/*
 * Lets the user pick a storage position for a lower-shelf move, either from a searchable list or
 * by scanning a position QR code, and returns the choice to the calling screen. On create it reads
 * the warehouse, position and merchant ids from the intent, then loads up to 1000 position groups
 * into a master list and a displayed copy. Typing filters the displayed copy from the master list,
 * and tapping a row returns its name and id at once. A scan comes back through onActivityResult,
 * which checks it against the original warehouse and position before getWarehouseName confirms it
 * with the server and returns it under the same "name" and "id" extras.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.LowerShelfUnTaskWarehouseListVO;
import com.solsaro.palmerp.vo.WareHouseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.LabelPrintHelper;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;

public class LowerShelfPosionListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_scan_right)
    ImageView ivScanRight;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.lv_logic)
    ListView lvLogic;

    /**
     * Rows on screen; this same list instance is handed to commonAdapter, so it is always cleared
     * and refilled in place, never reassigned.
     */
    private List<LowerShelfUnTaskWarehouseListVO.ContentBean> wareHouseStockList = new ArrayList<>();
    /**
     * Full result of the last successful load; every filter pass starts from this list, so
     * deleting characters brings rows back.
     */
    private List<LowerShelfUnTaskWarehouseListVO.ContentBean> wareHouseStockListTemp = new ArrayList<>();
    private CommonAdapter commonAdapter;
    /**
     * Warehouse of the item being moved; a scanned code must name this same warehouse.
     */
    private int wareHouseId;
    /**
     * Original position of the item; a scanned code naming it is rejected as unchanged.
     */
    private int positionId;
    private int mchId;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private ErpApi warehouseApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_position_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // initUI must run first because it creates commonAdapter, which the load callback
        // notifies.
        initWareHouseData();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入仓位");
        // A missing extra reads as 0, and that 0 then goes into the load request and the scan
        // comparisons.
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        commonAdapter = new CommonAdapter<LowerShelfUnTaskWarehouseListVO.ContentBean>(this, wareHouseStockList,R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, final LowerShelfUnTaskWarehouseListVO.ContentBean entity) {
                holder.setText(R.id.tv_ware_house_name, entity.getPositionName());
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent();
                // position indexes the filtered list, which is what the ListView shows, so the
                // tapped row is the one returned.
                intent1.putExtra("name", wareHouseStockList.get(position).getPositionName());
                // Sent as an int extra, matching the int id that getWarehouseName returns.
                intent1.putExtra("id", (int) wareHouseStockList.get(position).getPositionId());
                setResult(RESULT_OK, intent1);
                finish();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterByText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which restores the full list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fills the shown list from the loaded positions that match the search text. Run by the
     * search box and by each reload.
     */
    private void filterByText(String text) {
        if (!TextUtils.isEmpty(text)) {
            List<LowerShelfUnTaskWarehouseListVO.ContentBean> resultList = new ArrayList<>();
            for (int i = 0; i < wareHouseStockListTemp.size(); i++) {
                LowerShelfUnTaskWarehouseListVO.ContentBean bean = wareHouseStockListTemp.get(i);
                // The query is upper-cased while names are compared as stored, so typing
                // "a1" keeps rows whose name contains "A1".
                if (bean.getPositionName().contains(text.toUpperCase())) {
                    resultList.add(bean);
                }
            }
            wareHouseStockList.clear();
            wareHouseStockList.addAll(resultList);
            commonAdapter.notifyDataSetChanged();
            ivClean.setVisibility(View.VISIBLE);
        } else {
            wareHouseStockList.clear();
            wareHouseStockList.addAll(wareHouseStockListTemp);
            commonAdapter.notifyDataSetChanged();
            ivClean.setVisibility(View.GONE);
        }
    }

    private void initWareHouseData() {
        Map<String, Object> params = new HashMap<>();
        params.put("WarehouseId", wareHouseId);
        params.put("MerchantId", mchId);
        params.put("PartId", 0);
        params.put("BrandId", 0);
        params.put("IsReturn", "");
        params.put("PageIndex", 1);
        // A single page of up to 1000 groups is requested; the search filter only ever sees what
        // this page returned.
        params.put("PageSize", 1000);
        params.put("SortType", 0);
        params.put("OrderbyType", "Position");
        requestEnqueue(true,initApi(ErpApi.class).getOffShelfPositionListGroup(RequestBodyBuilder.toRequestBody(params)), new Callback<LowerShelfUnTaskWarehouseListVO>() {
            @Override
            public void onResponse(Call<LowerShelfUnTaskWarehouseListVO> call, Response<LowerShelfUnTaskWarehouseListVO> response) {
                // Both lists change only when the response check passes and the status is "1";
                // otherwise, and on failure, the previous contents stay.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    wareHouseStockListTemp.clear();
                    wareHouseStockListTemp.addAll(response.body().getContent());
                    // The displayed list is filtered by any search text typed before the load
                    // finished.
                    filterByText(searchEdit.getText().toString());
                }
            }

            @Override
            public void onFailure(Call<LowerShelfUnTaskWarehouseListVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scanner started with request code 100 and marked result_type 1 are
        // handled; anything else is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getIntExtra("result_type", 0) == 1) {
            String value = data.getStringExtra("result_string");
            try {
                // Codes that do not start with SCD1 are rejected with a toast and failure sound
                // before any parsing.
                if (TextUtils.isEmpty(value) || !value.startsWith("SCD1")) {
                    showToast("请扫描正确的仓库仓位二维码", false);
                    LabelPrintHelper.playScanFail(this);
                    return;
                }
                KufangSiloPositionScanResultVO scanResultVO = new KufangSiloPositionScanResultVO();
                scanResultVO.setQT("WP");
                // The code is split on "&"; an item's leading two letters pick the field, and
                // substring(3) drops those letters plus the one character after them, leaving the
                // value.
                String array[] = value.split("&");
                for (int i = 0; i < array.length; i++) {
                    String item = array[i];
                    if (item.startsWith("wi")) {
                        scanResultVO.setWI(item.substring(3));
                    }
                    if (item.startsWith("wn")) {
                        scanResultVO.setWN(item.substring(3));
                    }
                    if (item.startsWith("pi")) {
                        scanResultVO.setPI(item.substring(3));
                    }
                    if (item.startsWith("pn")) {
                        scanResultVO.setPN(item.substring(3));
                    }
                }
                // If either scanned id is "0", the scan ends here with no message or sound.
                if (!scanResultVO.getWI().equals("0") && !scanResultVO.getPI().equals("0")) {
                    // Ids are compared as strings: a wareHouseId of 12 becomes "12" and matches a
                    // scanned "12".
                    if(scanResultVO.getWI().equals(String.valueOf(wareHouseId))){
                        if (scanResultVO.getPI().equals(String.valueOf(positionId))) {
                            showToast("与原仓位相同，请重新扫描", false);
                            LabelPrintHelper.playScanFail(LowerShelfPosionListActivity.this);
                            return;
                        } else {
                            // Only a different position in the original warehouse reaches the
                            // server lookup; a non-numeric id makes parseInt throw into the catch
                            // below.
                            getWarehouseName(Integer.parseInt(scanResultVO.getWI()),Integer.parseInt(scanResultVO.getPI()));
                        }
                    }else {
                        showToast("与原仓库不同，请重新扫描", false);
                        LabelPrintHelper.playScanFail(LowerShelfPosionListActivity.this);
                    }

                }
            } catch (Exception e) {
                // Any exception while parsing or comparing ends in the generic toast and failure
                // sound, and the screen stays open.
                e.printStackTrace();
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(this);
            }
        }
    }

    /**
     * Confirms the scanned ids with the server and, on status "1", plays the success sound and
     * finishes with the server's position id and name rather than the scanned text.
     */
    private void getWarehouseName(int warehouseId,int positionId){
        Map<String, Object> params = new HashMap<>();
        params.put("WarehouseId", warehouseId);
        params.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(params)), new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean contentBean = response.body().getContent();
                    LabelPrintHelper.playSaomaSuccessThree(LowerShelfPosionListActivity.this);
                    Intent intent = new Intent();
                    intent.putExtra("id",contentBean.getPositionId());
                    intent.putExtra("name",contentBean.getPositionName());
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    // The server message is shown only when a body is present; the failure sound
                    // plays in every rejected case.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    LabelPrintHelper.playScanFail(LowerShelfPosionListActivity.this);
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                // A network failure only plays the failure sound; no toast is shown and the screen
                // stays open.
                LabelPrintHelper.playScanFail(LowerShelfPosionListActivity.this);
            }
        });
    }



    @OnClick(R.id.iv_scan_right)
    public void onViewClicked() {
        // Without camera permission this branch only asks for it and does not open the scanner.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CODE);

        } else {
            Intent intent2 = new Intent(this, CaptureActivity.class);
            // Request code 100 is the value onActivityResult checks before reading the scan.
            startActivityForResult(intent2, 100);
        }
    }
}
