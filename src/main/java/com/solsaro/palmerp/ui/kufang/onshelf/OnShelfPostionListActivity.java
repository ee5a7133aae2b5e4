/*
 * Lets the user pick a storage position in the current warehouse and returns the choice to the
 * calling screen as "id" and "name" extras with RESULT_OK. onCreate reads the warehouse, position
 * and merchant ids from the starting Intent, then loads the position list from the server. The
 * user can tap a row in the typed-in filter of that list, or scan a QR code. A scanned code is
 * checked locally and then confirmed by a second server call before the result is returned. Two
 * lists are shared by these paths: a master copy from the server and the filtered copy that the
 * ListView shows.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.vo.WareHouseStockListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import app.permission.InputUtil;
import app.permission.LabelPrintHelper;


import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

public class OnShelfPostionListActivity extends BaseActivity {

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
    private CommonAdapter commonAdapter;
    private int ParentMerchantId;
    private int wareHouseId;
    private int positionId;
    private int mchId;
    /**
     * The list given to the adapter; it is refilled in place after each load or filter, so row
     * positions always index into it.
     */
    private List<WareHouseStockListVO.ContentBean> wareHouseStockList = new ArrayList<>();
    /**
     * Master copy of the last successful server load; filtering reads from it and never changes
     * it.
     */
    private List<WareHouseStockListVO.ContentBean> wareHouseStockListTemp = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Request code passed with the camera permission request; its value is 1.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Asks the server to confirm a scanned warehouse and position pair. On success it returns the
     * server's position id and name, not the values read from the QR code, and closes the screen.
     * Any other outcome plays the scan-fail sound and leaves the screen open.
     */
    private void getWarehouseName(int wareHouseId, int positionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("WarehouseId", wareHouseId);
        map.put("PositionId", positionId);
        requestEnqueue(false, warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map)), new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                // A status of "1" is treated as success; any other status counts as a rejection
                // even when the HTTP call succeeded.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    WareHouseBean.ContentBean contentBean = response.body().getContent();
                    LabelPrintHelper.playSaomaSuccessThree(OnShelfPostionListActivity.this);
                    Intent intent = new Intent();
                    intent.putExtra("id", contentBean.getPositionId());
                    intent.putExtra("name", contentBean.getPositionName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The server message is shown only when a body exists; a network failure
                    // (onFailure) gives the fail sound with no toast.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    LabelPrintHelper.playScanFail(OnShelfPostionListActivity.this);
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelPrintHelper.playScanFail(OnShelfPostionListActivity.this);
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. It also creates
     * warehouseApi and the adapter, which initWareHouseData and the listeners depend on.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入仓位");
        // Any missing extra defaults to 0, and the scan check then compares against that 0.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        commonAdapter = new CommonAdapter<WareHouseStockListVO.ContentBean>(this, wareHouseStockList, R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, WareHouseStockListVO.ContentBean bean) {
                holder.setText(R.id.tv_ware_house_name, bean.getWarehouseName() + " " + bean.getPositionName());
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Reads from the filtered list, so the index matches the row the user actually
                // sees.
                intent.putExtra("name", wareHouseStockList.get(position).getPositionName());
                intent.putExtra("id", wareHouseStockList.get(position).getPositionId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Upper-cases only the typed text, so "a1" searches for "A1". The match against
                // position names is case-sensitive.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    List<WareHouseStockListVO.ContentBean> matches = new ArrayList<>();
                    for (int j = 0; j < wareHouseStockListTemp.size(); j++) {
                        WareHouseStockListVO.ContentBean contentBean = wareHouseStockListTemp.get(j);
                        // Each keystroke rebuilds the filter from the master copy, so deleting
                        // characters widens the result again.
                        if (contentBean.getPositionName().contains(charSequence.toString().toUpperCase())) {
                            matches.add(contentBean);
                        }
                    }
                    wareHouseStockList.clear();
                    wareHouseStockList.addAll(matches);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // Empty text restores the full master list and hides the clear button.
                    wareHouseStockList.clear();
                    wareHouseStockList.addAll(wareHouseStockListTemp);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which restores the full list; hiding the
                // button here repeats that step.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        // Posting defers the keyboard request until the view has been attached and laid out.
        searchEdit.post(new Runnable() {
            @Override
            public void run() {
                InputUtil.showSoftKeyboard(searchEdit);
            }
        });
    }

    private void initWareHouseData() {
        // Both lists are refilled only when the status is "1" and content is non-null; a failure
        // leaves them empty and shows nothing. The full list is shown regardless of any text
        // already typed.
        requestEnqueue(false, warehouseApi.getPutonShelfWarehouseList(RequestBodyBuilder.putonAllRequest(wareHouseId, 0, 0, 0, "", "", mchId, ParentMerchantId)), new Callback<WareHouseStockListVO>() {
            @Override
            public void onResponse(Call<WareHouseStockListVO> call, Response<WareHouseStockListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    wareHouseStockListTemp.clear();
                    wareHouseStockListTemp.addAll(response.body().getContent());
                    wareHouseStockList.clear();
                    wareHouseStockList.addAll(wareHouseStockListTemp);
                    commonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<WareHouseStockListVO> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when CaptureActivity is started, and a result_type of 1
        // marks a string result.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                String result = data.getStringExtra("result_string");
                try {
                    // Codes that lack the required "SCD1" prefix are rejected before any parsing.
                    if (TextUtils.isEmpty(result) || !result.startsWith("SCD1")) {
                        showToast("请扫描正确的仓库仓位二维码", false);
                        LabelPrintHelper.playScanFail(this);
                        return;
                    }
                    KufangSiloPositionScanResultVO contentBean = new KufangSiloPositionScanResultVO();
                    contentBean.setQT("WP");
                    // Each "&"-separated part is matched by its two-letter key. substring(3) drops
                    // the key plus one separator character, so "wi=12" yields "12".
                    String[] parts = result.split("&");
                    for (int i = 0; i < parts.length; i++) {
                        String str = parts[i];
                        if (str.startsWith("wi")) {
                            contentBean.setWI(str.substring(3));
                        }
                        if (str.startsWith("wn")) {
                            contentBean.setWN(str.substring(3));
                        }
                        if (str.startsWith("pi")) {
                            contentBean.setPI(str.substring(3));
                        }
                        if (str.startsWith("pn")) {
                            contentBean.setPN(str.substring(3));
                        }
                    }
                    // A warehouse or position id of "0" ends handling silently, with no toast or
                    // sound.
                    if (contentBean.getWI().equals("0") || contentBean.getPI().equals("0")) {
                        return;
                    }
                    // Only positions in the warehouse this screen was opened for are accepted.
                    // Scanning that warehouse's current position is rejected as "same position".
                    if (contentBean.getWI().equals(String.valueOf(wareHouseId))) {
                        if (contentBean.getPI().equals(String.valueOf(positionId))) {
                            showToast("与原仓位相同，请重新扫描", false);
                            LabelPrintHelper.playScanFail(this);
                        } else {
                            // parseInt throws on non-numeric ids; the catch below turns that into
                            // the generic error toast and fail sound.
                            getWarehouseName(Integer.parseInt(contentBean.getWI()), Integer.parseInt(contentBean.getPI()));
                        }
                    } else {
                        showToast("与原仓库不同，请重新扫描", false);
                        LabelPrintHelper.playScanFail(this);
                    }
                } catch (Exception e) {
                    // Any exception during parsing or comparison ends up here, so a malformed code
                    // never crashes the screen.
                    e.printStackTrace();
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(this);
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onshelf_position_list);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run before initWareHouseData, which uses warehouseApi and commonAdapter.
        initUI();
        initWareHouseData();
    }

    @OnClick(R.id.iv_scan_right)
    public void onViewClicked() {
        // The scanner starts only if camera permission is already granted; otherwise this tap only
        // requests the permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CODE);
        } else {
            // Request code 100 must match the check in onActivityResult, or the scan result is
            // ignored.
            startActivityForResult(new Intent(this, CaptureActivity.class), 100);
        }
    }
}
