/*
 * Screen for creating a warehouse. The user enters a name, a region picked in RegionListActivity,
 * a maximum slot count, an optional address and remark, and four checkbox flags, and the form is
 * posted through PartWarehouseApi.addWarehouse. onCreate inflates the layout, binds the views and
 * then runs initUI, which wires every listener. The region comes back through onActivityResult
 * into the province, city and district fields, which submit reads. On a reply with status "1" the
 * screen returns RESULT_OK with the new warehouse id and name to its caller and closes; the clear
 * button or a tap on llRootView closes it with no result set.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.vo.WarehouseAddResultVO;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：新增仓库
 */
public class WarehouseManageCreateActivity extends BaseActivity {
    @BindView(R.id.et_warehouse_name)
    EditText etWarehouseName;
    @BindView(R.id.iv_del_warehouse_name)
    ImageView ivDelWarehouseName;
    @BindView(R.id.et_warehouse_py)
    EditText etWarehousePy;
    @BindView(R.id.iv_del_warehouse_py)
    ImageView ivDelWarehousePy;
    @BindView(R.id.et_warehouse_area)
    TextView etWarehouseArea;
    @BindView(R.id.iv_del_warehouse_area)
    ImageView ivDelWarehouseArea;
    @BindView(R.id.et_warehouse_num)
    EditText etWarehouseNum;
    @BindView(R.id.iv_del_warehouse_num)
    ImageView ivDelWarehouseNum;
    @BindView(R.id.et_warehouse_address)
    EditText etWarehouseAddress;
    @BindView(R.id.iv_del_warehouse_address)
    ImageView ivDelWarehouseAddress;
    @BindView(R.id.et_warehouse_remark)
    EditText etWarehouseRemark;
    @BindView(R.id.iv_del_warehouse_remark)
    ImageView ivDelWarehouseRemark;
    @BindView(R.id.cb_send_point)
    CheckBox cbSendPoint;
    @BindView(R.id.cb_collect_point)
    CheckBox cbCollectPoint;
    @BindView(R.id.cb_send_point_default)
    CheckBox cbSendPointDefault;
    @BindView(R.id.cb_return_default)
    CheckBox cbReturnDefault;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    /**
     * Client for the warehouse endpoints, created in initUI, so it stays null until onCreate has
     * run and submit cannot use it any earlier.
     */
    private PartWarehouseApi currencyPCApi;
    /**
     * Region ids returned by RegionListActivity. 0 means not chosen yet, and submit refuses to
     * send while any of the three is still 0.
     */
    private int province = 0, city = 0, district = 0;

    private void initUI() {
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        // Removes any checked-change listener. The link to the default-send box lives in the click
        // listener below, which fires only for user taps and not for setChecked calls.
        cbSendPoint.setOnCheckedChangeListener(null);
        cbSendPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the default-send option usable only while the send point box is ticked. A
                // tap that unticks it also unticks, greys and disables cbSendPointDefault, so a
                // later submit sends DefaultSendWarehouse false alongside IsDelivery false.
                if (cbSendPoint.isChecked()) {
                    cbSendPointDefault.setTextColor(getResources().getColor(R.color.color333));
                    cbSendPointDefault.setEnabled(true);
                } else {
                    cbSendPointDefault.setChecked(false);
                    cbSendPointDefault.setTextColor(getResources().getColor(R.color.color999));
                    cbSendPointDefault.setEnabled(false);
                }
            }
        });
        //省市区选择
        etWarehouseArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WarehouseManageCreateActivity.this,
                        RegionListActivity.class);
                // Request code 100 is the one onActivityResult checks before it reads the picked
                // region back.
                startActivityForResult(intent, 100);
            }
        });

        etWarehouseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field holds text. The icon's own setText("")
                // fires this watcher again, which hides it.
                if (etWarehouseName.length() > 0) {
                    ivDelWarehouseName.setVisibility(View.VISIBLE);
                } else {
                    ivDelWarehouseName.setVisibility(View.GONE);
                }
            }
        });
        etWarehouseName
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int keyCode,
                                                  KeyEvent event) {
                        // Returns true, consuming the action, only for a key event whose key is
                        // Enter. IME actions that arrive with a null event return false, so the
                        // editor's default handling still runs for them.
                        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                    }
                });
        ivDelWarehouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etWarehouseName.setText("");
            }
        });

        etWarehousePy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same show-or-hide rule, here for the clear icon of etWarehousePy.
                if (etWarehousePy.length() > 0) {
                    ivDelWarehousePy.setVisibility(View.VISIBLE);
                } else {
                    ivDelWarehousePy.setVisibility(View.GONE);
                }
            }
        });
        etWarehousePy
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int keyCode,
                                                  KeyEvent event) {
                        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                    }
                });
        ivDelWarehousePy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etWarehousePy.setText("");
            }
        });

        etWarehouseNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the slot count field. Unlike the other text fields it gets no
                // editor action listener, so Enter keys there get default handling.
                if (etWarehouseNum.length() > 0) {
                    ivDelWarehouseNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelWarehouseNum.setVisibility(View.GONE);
                }
            }
        });

        ivDelWarehouseNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etWarehouseNum.setText("");
            }
        });
        etWarehouseAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the address field's clear icon.
                if (etWarehouseAddress.length() > 0) {
                    ivDelWarehouseAddress.setVisibility(View.VISIBLE);
                } else {
                    ivDelWarehouseAddress.setVisibility(View.GONE);
                }
            }
        });
        etWarehouseAddress
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int keyCode,
                                                  KeyEvent event) {
                        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                    }
                });
        ivDelWarehouseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etWarehouseAddress.setText("");
            }
        });
        etWarehouseRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the remark field's clear icon.
                if (etWarehouseRemark.length() > 0) {
                    ivDelWarehouseRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelWarehouseRemark.setVisibility(View.GONE);
                }
            }
        });
        etWarehouseRemark
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int keyCode,
                                                  KeyEvent event) {
                        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                    }
                });
        ivDelWarehouseRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etWarehouseRemark.setText("");
            }
        });
        // Closes without calling setResult, so the caller receives RESULT_CANCELED.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A tap on the root layout also dismisses the form without a result.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setting even a null listener makes llContentView clickable, so it consumes taps that
        // land on it instead of letting them reach a clickable parent.
        llContentView.setOnClickListener(null);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks the required inputs in order (name, complete region, slot count) and stops at the
     * first missing one with a toast; only then does it build the request and send it. For
     * example, a filled name with only a province chosen stops at the region check and nothing is
     * sent. Address and remark are optional and go out as empty strings when blank.
     */
    private void submit() {
        if (etWarehouseName.length() == 0) {
            showToast("请输入仓库名称", false);
            return;
        }
        if (province == 0 || city == 0 || district == 0) {
            showToast("请选择仓库区域", false);
            return;
        }
        // Only emptiness is checked here; the typed text goes into PartPositionCount as a string.
        if (etWarehouseNum.length() == 0) {
            showToast("请输入可存放最大货位数，最小为1", false);
            return;
        }
        // Region ids are put as ints, the slot count as raw text and each checkbox flag as a
        // boolean.
        Map<String, Object> param = new HashMap<>();
        param.put("WarehouseName", etWarehouseName.getText().toString());
        param.put("Province", province);
        param.put("City", city);
        param.put("District", district);
        param.put("Address", etWarehouseAddress.getText().toString());
        param.put("Remark", etWarehouseRemark.getText().toString());
        param.put("PartPositionCount", etWarehouseNum.getText().toString());
        // IsUsed is always 1; IsReceive follows cbCollectPoint.
        param.put("IsUsed", 1);
        param.put("IsDelivery", cbSendPoint.isChecked());
        param.put("IsReceive", cbCollectPoint.isChecked());
        param.put("DefaultReturnWarehouse", cbReturnDefault.isChecked());
        param.put("DefaultSendWarehouse", cbSendPointDefault.isChecked());

        // The map is wrapped and turned into a request body by RequestBodyBuilder before
        // addWarehouse is called.
        requestEnqueue(true, currencyPCApi.addWarehouse(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<WarehouseAddResultVO>() {
            @Override
            public void onResponse(Call<WarehouseAddResultVO> call, Response<WarehouseAddResultVO> response) {
                // Success needs both an HTTP success code and a body status of "1".
                // TextUtils.equals accepts a null status and treats it as a mismatch.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    Intent intent = new Intent();
                    // Hands the server-assigned id and the name as typed back to the starting
                    // activity through the result intent.
                    intent.putExtra("warehouseId", response.body().getContent().getId());
                    intent.putExtra("warehouseName", etWarehouseName.getText().toString());
                    WarehouseManageCreateActivity.this.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Retrofit leaves body() null for non-2xx replies, so an HTTP error shows no
                    // toast. Only a parsed reply with another status shows the server's message.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseAddResultVO> call, Throwable throwable) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Acts only on a successful return from the region picker (request code 100). A cancelled
        // pick leaves the previous region ids and label unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Missing extras fall back to 0, which submit then treats as no region chosen.
                province = data.getIntExtra("areaId", 0);
                city = data.getIntExtra("cityId", 0);
                district = data.getIntExtra("regionId", 0);
                String areaName = data.getStringExtra("areaName");
                String cityName = data.getStringExtra("cityName");
                String regionName = data.getStringExtra("regionName");

                // The label joins the three names with single spaces; names A, B and C show as "A
                // B C".
                etWarehouseArea.setText(areaName + " " + cityName + " "
                        + regionName);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before binding, and binding must finish before initUI,
        // because initUI uses the bound fields.
        setContentView(R.layout.activity_warehouse_manage_create);
        ButterKnife.bind(this);

        initUI();
    }
}
