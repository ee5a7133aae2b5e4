/*
 * Lets a user create a new delivery address or edit an existing one, then submits it to the order
 * API. initUI reads the "type" extra to pick the mode, and in edit mode it loads the stored
 * receiver and fills the form. Picking a region goes out to RegionListActivity under request code
 * 100 and comes back in onActivityResult, which stores the district ID in District. Both save
 * paths send District as areaId. onViewClicked checks the four fields in order and hands off to
 * addAddress or updateAddress, which return RESULT_OK and close the screen when the HTTP response
 * succeeds.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.vo.OrderAddressDetailsBean;
import com.solsaro.palmerp.vo.OrderAddressListBean;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;

import java.util.HashMap;
import java.util.Map;

import app.api.OrderApi;

import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class CreateOrderAddressActivity extends BaseActivity {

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
    @BindView(R.id.ed_link_man)
    EditText edLinkMan;
    @BindView(R.id.iv_del_link_man)
    ImageView ivDelLinkMan;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.iv_del_phone)
    ImageView ivDelPhone;
    @BindView(R.id.ed_address)
    TextView edAddress;
    @BindView(R.id.iv_del_address)
    ImageView ivDelAddress;
    @BindView(R.id.ed_address_details)
    EditText edAddressDetails;
    @BindView(R.id.iv_del_address_details)
    ImageView ivDelAddressDetails;
    @BindView(R.id.iv_set_default)
    ImageView ivSetDefault;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Created in initUI before any request is made. The detail load and both save calls go through
     * it.
     */
    private OrderApi orderGoodsApi;
    /**
     * 0 means add mode. Any other value from the "type" extra means edit mode, which relies on
     * dataBean.
     */
    private int type = 0;//默认添加过来的
    /**
     * Set only in edit mode, from the launching bundle, and null when no bundle was passed.
     * updateAddress reads its ID and getAddressDetails reads its default flag.
     */
    private OrderAddressListBean.DataBean dataBean;

    /**
     * Region picked in RegionListActivity. Only District is ever sent to the server, as areaId;
     * the other IDs and the three names serve only to build the displayed label. In edit mode
     * District comes from the loaded record and the others keep their defaults.
     */
    private int Province;
    private int City;
    private int District;
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;


    /**
     * ButterKnife.bind must run before initUI, because initUI and initEdit use the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_address);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        // The watchers are registered before any text is set, so the setText calls in
        // getAddressDetails also update the clear icons.
        initEdit();
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleNameText.setText("添加新地址");
        } else {
            titleNameText.setText("编辑收货地址");
            // The list item arrives as a Serializable under "bean" inside the "bundle" extra, and
            // its ID keys the detail request.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                dataBean = (OrderAddressListBean.DataBean) bundle.getSerializable("bean");
                getAddressDetails(dataBean.getId());
            }
        }
    }

    /**
     * Fetches one receiver by ID and fills the form. Fields are written only when the HTTP call
     * succeeds and the body status is 200. Otherwise, and on network failure, the form stays
     * empty.
     */
    private void getAddressDetails(int receiverId) {
        requestEnqueue(true, orderGoodsApi.getReceiverDetails(receiverId), new Callback<OrderAddressDetailsBean>() {
            @Override
            public void onResponse(Call<OrderAddressDetailsBean> call, Response<OrderAddressDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        OrderAddressDetailsBean.DataBean data = response.body().getData();
                        // These setText calls fire the TextWatchers from initEdit, so the clear
                        // icons for contact, phone and detail address show up on their own.
                        // edAddress is a plain TextView with no watcher, so its icon is set by
                        // hand below.
                        edLinkMan.setText(data.getReceiverName());
                        edPhone.setText(data.getMobile());
                        edAddress.setText(data.getErpAreaInfo().getMerger_name());
                        edAddressDetails.setText(data.getAddress());
                        if (TextUtils.isEmpty(edAddress.getText().toString())) {
                            ivDelAddress.setVisibility(View.GONE);
                        } else {
                            ivDelAddress.setVisibility(View.VISIBLE);
                        }
                        // Keeps the area ID of the loaded record, so saving without picking the
                        // region again still sends the original areaId.
                        District = data.getErpAreaInfo().getId();
                        // The default flag comes from the list item that was passed in, not from
                        // the detail response.
                        ivSetDefault.setSelected(dataBean.isIsDefault());
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderAddressDetailsBean> call, Throwable t) {

            }
        });
    }


    /**
     * Each watcher shows its clear icon while its field has text and hides it when the field is
     * empty. For example, typing one character shows the icon and deleting it hides the icon
     * again.
     */
    private void initEdit() {
        edLinkMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelLinkMan.setVisibility(View.GONE);
                } else {
                    ivDelLinkMan.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPhone.setVisibility(View.GONE);
                } else {
                    ivDelPhone.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edAddressDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelAddressDetails.setVisibility(View.GONE);
                } else {
                    ivDelAddressDetails.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used when edAddress is tapped. A cancelled picker returns a
        // different result code and leaves the previous region and District unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                Province = data.getIntExtra("areaId", 0);
                City = data.getIntExtra("cityId", 0);
                District = data.getIntExtra("regionId", 0);
                ProvinceCH = data.getStringExtra("areaName");
                CityCH = data.getStringExtra("cityName");
                DistrictCH = data.getStringExtra("regionName");
                // The label is the three names joined by single spaces. For example, names A, B
                // and C give "A B C".
                edAddress.setText(ProvinceCH + " " + CityCH + " " + DistrictCH);
                if (TextUtils.isEmpty(edAddress.getText().toString())) {
                    ivDelAddress.setVisibility(View.GONE);
                } else {
                    ivDelAddress.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * One click handler serves every tappable view. Each clear button empties its own field and
     * then hides itself.
     */
    @OnClick({R.id.ed_address, R.id.iv_del_address, R.id.iv_del_address_details, R.id.iv_set_default, R.id.tv_save, R.id.iv_del_link_man, R.id.iv_del_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_address:
                startActivityForResult(new Intent(this, RegionListActivity.class), 100);
                break;
            case R.id.iv_del_address_details:
                edAddressDetails.setText("");
                ivDelAddressDetails.setVisibility(View.GONE);
                break;
            case R.id.iv_del_link_man:
                edLinkMan.setText("");
                ivDelLinkMan.setVisibility(View.GONE);
                break;
            case R.id.iv_del_phone:
                edPhone.setText("");
                ivDelPhone.setVisibility(View.GONE);
                break;
            case R.id.iv_del_address:
                // Clearing the region label does not reset District. The save check below treats
                // an empty label as missing, so the user has to pick a region again.
                edAddress.setText("");
                ivDelAddress.setVisibility(View.GONE);
                break;
            case R.id.iv_set_default:
                // The selected state is the only record of the default choice, and it becomes
                // isDefault 1 or 0 on save.
                if (ivSetDefault.isSelected()) {
                    ivSetDefault.setSelected(false);
                } else {
                    ivSetDefault.setSelected(true);
                }
                break;
            case R.id.tv_save:
                String linkMan = edLinkMan.getText().toString();
                String phone = edPhone.getText().toString();
                String address = edAddress.getText().toString();
                String addressDetails = edAddressDetails.getText().toString();
                // Checks run in screen order and stop at the first empty field with a toast, so
                // nothing is sent until all four fields have text. Only emptiness is checked, not
                // the format of the phone number.
                if (TextUtils.isEmpty(linkMan)) {
                    showToast("请输入收货人", false);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号或固话", false);
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showToast("请选择所在地区", false);
                    return;
                }
                if (TextUtils.isEmpty(addressDetails)) {
                    showToast("请输入详细地址", false);
                    return;
                }
                // The mode read in initUI picks the request: 0 creates a receiver, and any other
                // value updates dataBean's receiver.
                if (type == 0) {
                    addAddress(phone, linkMan);
                } else {
                    updateAddress(phone, linkMan);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request body through RequestBodyBuilder from receiverId (taken from dataBean),
     * areaId (taken from District), the detail address, phone, contact and isDefault as 1 or 0.
     * Success is judged only by the HTTP result, not by any status in the body. On success the
     * caller receives RESULT_OK with an empty Intent and the screen closes; network failures
     * produce no message.
     */
    private void updateAddress(String phone, String linkMan) {
        Map<String, Object> map = new HashMap<>();
        map.put("receiverId", dataBean.getId());
        map.put("areaId", District);
        map.put("address", edAddressDetails.getText().toString());
        map.put("mobile", phone);
        map.put("consignee", linkMan);
        map.put("isDefault", ivSetDefault.isSelected() ? 1 : 0);
        requestEnqueue(true, orderGoodsApi.updateReceiver(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderDetailsDelPartBean>() {
            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful()) {
                    showToast("修改成功", true);
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    showToast("修改失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the same body as updateAddress without receiverId. On success it closes with RESULT_OK
     * and shows no toast. An unsuccessful HTTP response shows a toast and keeps the form open so
     * the user can try again.
     */
    private void addAddress(String phone, String linkMan) {
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", District);
        map.put("address", edAddressDetails.getText().toString());
        map.put("mobile", phone);
        map.put("consignee", linkMan);
        map.put("isDefault", ivSetDefault.isSelected() ? 1 : 0);
        requestEnqueue(true, orderGoodsApi.addReceiver(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderDetailsDelPartBean>() {
            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful()) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    showToast("添加失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }
        });

    }
}
