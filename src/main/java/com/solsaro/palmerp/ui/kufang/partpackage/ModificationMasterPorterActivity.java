/*
 * A form screen for creating or editing one receiving contact of an associated company. initUI()
 * reads the launching intent: a nonzero "id" means edit mode and pre-fills the fields, and
 * otherwise the form starts blank. Tapping the region row opens RegionListActivity with request
 * code 100, and onActivityResult() stores the chosen province, city and district ids and names.
 * Tapping the right title button checks the inputs, builds one parameter map and sends it to the
 * update or add endpoint depending on id. On a status of "1" it writes the saved values into the
 * launching intent, returns that intent as RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ModificationMasterAddVO;

import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class ModificationMasterPorterActivity extends BaseActivity {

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
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.edit_lianxiren)
    EditText editLianxiren;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.edit_phone_num)
    EditText editPhoneNum;
    @BindView(R.id.edit_telphone_num)
    EditText editTelphoneNum;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.rlly_region)
    RelativeLayout rllyRegion;
    @BindView(R.id.edit_location_data)
    EditText editLocationData;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.imageview1)
    ImageView imageview1;
    @BindView(R.id.cbox_is_default)
    CheckBox cboxIsDefault;

    /**
     * The company the contact belongs to. It is sent as AssCompanyId in both add and update
     * requests and is 0 if the launcher passed none.
     */
    private int AssCompanyId;
    /**
     * The contact id from the launcher. A value of 0 selects create mode; any other value selects
     * edit mode and is sent as ReceiveUserId.
     */
    private int id;
    private ErpApi warehouseApi;
    private String phoneNum;
    private String telphone;
    private String name;
    /**
     * The launching intent, kept so the save callbacks can put the saved values into it and return
     * it through setResult().
     */
    private Intent intent;
    private String address;
    private String remark;

    /**
     * Region names shown in tvRegion and sent with the request. In edit mode they come from the
     * launching intent, and any region picked later replaces them.
     */
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;

    /**
     * Numeric region ids paired with the names above. They default to 0 when neither an extra nor
     * a pick supplies them.
     */
    private int Province;
    private int City;
    private int District;

    /**
     * The starting state of the default checkbox. It stays false in create mode because initUI()
     * reads it from the intent only when id is nonzero, so a new contact starts unchecked.
     */
    private boolean IsDefault;


    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        id = intent.getIntExtra("id", 0);
        AssCompanyId = intent.getIntExtra("AssCompanyId", 0);
        if(id!=0){
            titleNameText.setText("修改接货人");
            name = intent.getStringExtra("name");
            phoneNum = intent.getStringExtra("phoneNum");
            telphone = intent.getStringExtra("telphone");

            ProvinceCH = intent.getStringExtra("ProvinceCH");
            CityCH = intent.getStringExtra("CityCH");
            DistrictCH = intent.getStringExtra("DistrictCH");

            Province = intent.getIntExtra("Province",0);
            City = intent.getIntExtra("City",0);
            District = intent.getIntExtra("District",0);
            address = intent.getStringExtra("address");
            remark = intent.getStringExtra("Remark");
            IsDefault = intent.getBooleanExtra("IsDefault",false);

            editLianxiren.setText(name);
            editPhoneNum.setText(phoneNum);
            editTelphoneNum.setText(telphone);
            // The region text is the three names joined by single spaces; for example, the names
            // A, B and C show as "A B C". The save step only checks that this text is not empty.
            tvRegion.setText(ProvinceCH+" "+CityCH+" "+DistrictCH);
            editLocationData.setText(address);
            editBeizhu.setText(remark);

        }else {
            titleNameText.setText("新建接货人");
        }
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        cboxIsDefault.setChecked(IsDefault);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the region picker launched from onViewClicked(). Other request
        // codes, cancelled picks and a null data intent are ignored, which leaves the previous
        // region in place.
        if(requestCode==100){
            if(resultCode==RESULT_OK){
                if(data!=null){
                    // The picker's areaId, cityId and regionId map to Province, City and District,
                    // and any missing extra becomes 0.
                    Province = data.getIntExtra("areaId",0);
                    City = data.getIntExtra("cityId",0);
                    District = data.getIntExtra("regionId",0);
                    ProvinceCH = data.getStringExtra("areaName");
                    CityCH = data.getStringExtra("cityName");
                    DistrictCH = data.getStringExtra("regionName");
                    tvRegion.setText(ProvinceCH+" "+CityCH+" "+DistrictCH);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_master);
        // Order matters here. The layout must be set before ButterKnife.bind() can find views, and
        // binding must come before initUI(), which writes into the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @OnClick({R.id.ll_right_btn, R.id.rlly_region, R.id.edit_lianxiren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_right_btn:
                // On save, the inputs are read and trimmed. The first missing required value
                // (name, then mobile number, then region) shows a toast and stops without a
                // request; the landline number, address and remark may be empty.
                name = editLianxiren.getText().toString().trim();
                phoneNum = editPhoneNum.getText().toString().trim();
                telphone = editTelphoneNum.getText().toString().trim();
                String region = tvRegion.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入接货人姓名", false);
                    break;
                }
                if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入接货人手机号码", false);
                    break;
                }
                if (TextUtils.isEmpty(region)) {
                    showToast("请选择行政区域", false);
                    break;
                }
                // Both endpoints receive the same map. Only an edit adds ReceiveUserId, which
                // carries the existing id.
                Map<String, Object> params = new HashMap<>();
                if(id!=0){
                    params.put("ReceiveUserId",id);
                }
                params.put("AssCompanyId",AssCompanyId);
                params.put("ReceivingPerson",name);
                params.put("TelePhone",telphone);
                params.put("HandPhone",phoneNum);
                params.put("Province",Province);
                params.put("ProvinceCH",ProvinceCH);
                params.put("City",City);
                params.put("CityCH",CityCH);
                params.put("District",District);
                params.put("DistrictCH",DistrictCH);
                // Address, remark and the default flag are read straight from the views rather
                // than from fields, so they reflect what is on screen at the moment of saving.
                params.put("Address",editLocationData.getText().toString().trim());
                params.put("Remark",editBeizhu.getText().toString().trim());
                params.put("IsDefault",cboxIsDefault.isChecked());
                if(id!=0){
                    // In edit mode the map is posted to updateAssCompanyReceiveAddress.
                    requestEnqueue(true, warehouseApi.updateAssCompanyReceiveAddress(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            // Success requires an HTTP success and a body status of "1". In any
                            // other case the body's message is shown if a body exists, and the
                            // screen stays open for another try.
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                // The caller gets back the same intent it sent, under the same
                                // keys that initUI() read, now holding the saved values.
                                intent.putExtra("id", id);
                                intent.putExtra("name", name);
                                intent.putExtra("phoneNum", phoneNum);
                                intent.putExtra("address", editLocationData.getText().toString().trim());
                                intent.putExtra("telphone", telphone);

                                intent.putExtra("ProvinceCH", ProvinceCH);
                                intent.putExtra("CityCH", CityCH);
                                intent.putExtra("DistrictCH", DistrictCH);

                                intent.putExtra("Province",Province);
                                intent.putExtra("City",City);
                                intent.putExtra("District",District);
                                intent.putExtra("IsDefault",cboxIsDefault.isChecked());
                                intent.putExtra("Remark",editBeizhu.getText().toString().trim());
                                setResult(RESULT_OK,intent);
                                finish();
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {
                        }
                    });
                }else {
                    // In create mode the map is posted to addAssReceive, and the response content
                    // is returned as the new contact's id.
                    requestEnqueue(true, warehouseApi.addAssReceive(RequestBodyBuilder.toRequestBody(params)), new Callback<ModificationMasterAddVO>() {
                        @Override
                        public void onResponse(Call<ModificationMasterAddVO> call, Response<ModificationMasterAddVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                // Replaces the id extra with the id from the response content,
                                // because the launcher supplied none.
                                intent.putExtra("id", response.body().getContent());
                                intent.putExtra("name", name);
                                intent.putExtra("phoneNum", phoneNum);
                                intent.putExtra("address", editLocationData.getText().toString().trim());
                                intent.putExtra("telphone", telphone);

                                intent.putExtra("ProvinceCH", ProvinceCH);
                                intent.putExtra("CityCH", CityCH);
                                intent.putExtra("DistrictCH", DistrictCH);

                                intent.putExtra("Province",Province);
                                intent.putExtra("City",City);
                                intent.putExtra("IsDefault",cboxIsDefault.isChecked());
                                intent.putExtra("District",District);
                                intent.putExtra("Remark",editBeizhu.getText().toString().trim());
                                setResult(RESULT_OK,intent);
                                finish();
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<ModificationMasterAddVO> call, Throwable t) {
                        }
                    });
                }
                break;
            case R.id.rlly_region:
                // Opens the region picker. Its result arrives in onActivityResult() under request
                // code 100.
                startActivityForResult(new Intent(this, RegionListActivity.class), 100);
                break;
        }
    }
}
