/*
 * Form screen that collects one BOM item for the brand and part whose ids arrive in the starting
 * Intent, then posts that item to the server as a one-element list. onCreate inflates the layout,
 * binds the views with ButterKnife and calls initUI, which reads the ids and wires up all
 * listeners. Each input field is paired with a clear icon: a TextWatcher shows the icon only while
 * the field has text, and clicking the icon empties the field. The submit control requires a
 * non-empty part name before submitData builds the request. A reply with status "1" returns
 * RESULT_OK to the caller and closes the screen; any other reply shows the server's message.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Intent;
import android.os.Bundle;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.PartNumberFormatter;

/**
 * 新增单条BOM明细
 */
public class DismantleCarPartBOMAddSingleActivity extends BaseActivity {

    /**
     * These header views come from the shared title bar. Of them, this class sets only
     * titleNameText.
     */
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

    /**
     * Each input field below is followed by its clear icon. initUI wires every pair the same way.
     */
    @BindView(R.id.et_part_name)
    EditText etPartName;
    @BindView(R.id.iv_clean_part_name)
    ImageView ivCleanPartName;
    @BindView(R.id.et_part_number)
    EditText etPartNumber;
    @BindView(R.id.iv_clean_part_number)
    ImageView ivCleanPartNumber;
    @BindView(R.id.et_part_group_name)
    EditText etPartGroupName;
    @BindView(R.id.iv_clean_part_group_name)
    ImageView ivCleanPartGroupName;
    /**
     * The text of this label and of tvPartRemarkShow is set in initUI at runtime rather than taken
     * from the layout.
     */
    @BindView(R.id.tv_part_oe_show)
    TextView tvPartOeShow;
    @BindView(R.id.et_part_oe)
    EditText etPartOe;
    @BindView(R.id.iv_clean_part_oe)
    ImageView ivCleanPartOe;
    @BindView(R.id.et_part_price)
    EditText etPartPrice;
    @BindView(R.id.iv_clean_part_price)
    ImageView ivCleanPartPrice;
    @BindView(R.id.tv_part_remark_show)
    TextView tvPartRemarkShow;
    @BindView(R.id.et_part_remark)
    EditText etPartRemark;
    @BindView(R.id.iv_clean_part_remark)
    ImageView ivCleanPartRemark;
    /**
     * Clicking this control runs the part-name check and then submitData.
     */
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;

    /**
     * The brand id read from the Intent extra "BrandId". It is sent both at the top level of the
     * request and inside the item.
     */
    private long BrandId;
    /**
     * The part id read from the Intent extra "PartId". Like BrandId, it is sent at both levels of
     * the request.
     */
    private long PartId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_part_b_o_m_add_single);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. initUI dereferences the bound fields, so it must run after binding.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("新增BOM明细");
        // getLongExtra returns 0L for an absent extra, so a caller that omits an id gets 0 sent to
        // the server rather than a failure here.
        BrandId = getIntent().getLongExtra("BrandId", 0L);
        PartId = getIntent().getLongExtra("PartId", 0L);
        tvPartOeShow.setText(PartNumberFormatter.spreadCharacters("OE码", 5));
        tvPartRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        // Only afterTextChanged does any work. It reads the field's length rather than s, so every
        // change, including the clear icon's setText(""), updates the icon. Typing one character
        // gives length 1 and makes the icon VISIBLE; emptying the field gives 0 and GONE, which
        // also frees the icon's space in the layout.
        etPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPartName.length() == 0) {
                    ivCleanPartName.setVisibility(View.GONE);
                } else {
                    ivCleanPartName.setVisibility(View.VISIBLE);

                }
            }
        });
        ivCleanPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text triggers the watcher above, which hides this icon, so no
                // explicit hide is needed here.
                etPartName.setText("");
            }
        });
        // The part number, group name, OE, price and remark fields repeat the part name's pattern
        // of a watcher plus a clear icon.
        etPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPartNumber.length() == 0) {
                    ivCleanPartNumber.setVisibility(View.GONE);
                } else {
                    ivCleanPartNumber.setVisibility(View.VISIBLE);

                }
            }
        });
        ivCleanPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartNumber.setText("");
            }
        });
        etPartGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPartGroupName.length() == 0) {
                    ivCleanPartGroupName.setVisibility(View.GONE);
                } else {
                    ivCleanPartGroupName.setVisibility(View.VISIBLE);

                }
            }
        });
        ivCleanPartGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartGroupName.setText("");
            }
        });
        etPartOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPartOe.length() == 0) {
                    ivCleanPartOe.setVisibility(View.GONE);
                } else {
                    ivCleanPartOe.setVisibility(View.VISIBLE);

                }
            }
        });
        ivCleanPartOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartOe.setText("");
            }
        });
        // Clearing the price leaves it empty, and submitData then sends "0" in its place.
        etPartPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPartPrice.length() == 0) {
                    ivCleanPartPrice.setVisibility(View.GONE);
                } else {
                    ivCleanPartPrice.setVisibility(View.VISIBLE);

                }
            }
        });
        ivCleanPartPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartPrice.setText("");
            }
        });
        etPartRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPartRemark.length() == 0) {
                    ivCleanPartRemark.setVisibility(View.GONE);
                } else {
                    ivCleanPartRemark.setVisibility(View.VISIBLE);

                }
            }
        });
        ivCleanPartRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartRemark.setText("");
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Part name is the only field checked. The other fields may be left empty and are
                // sent as empty strings, except price.
                if (etPartName.length() == 0) {
                    showToast("请输入配件名称", false);
                    return;
                }
                submitData();
            }
        });
    }

    private void submitData() {
        // The outer map holds the top-level BrandId and PartId plus BomItemList, a list that
        // always contains exactly one item map.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("BrandId", BrandId);
        objectMap.put("PartId", PartId);
        List<Map<String, Object>> bomItemList = new ArrayList<>();
        Map<String, Object> bomObjectMap = new HashMap<>();
        bomObjectMap.put("BrandId", BrandId);
        bomObjectMap.put("PartId", PartId);
        // Every item this screen submits carries the same fixed status code string.
        bomObjectMap.put("DismantledStatus", "D194001");
        // Merchant and user ids come from LoginUtil, using this activity as the context. The
        // parent merchant id comes from PreferenceBindShopUtil without one.
        bomObjectMap.put("MerchantId", LoginUtil.getMchId(DismantleCarPartBOMAddSingleActivity.this));
        bomObjectMap.put("UpdateUser", LoginUtil.getUserId(DismantleCarPartBOMAddSingleActivity.this));
        // Field texts are sent exactly as typed, without trimming, so leading or trailing spaces
        // reach the server unchanged.
        bomObjectMap.put("OeNumber", etPartOe.getText().toString());
        bomObjectMap.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        bomObjectMap.put("PartAliase", etPartName.getText().toString());
        bomObjectMap.put("PartAliaseEx", etPartGroupName.getText().toString());
        bomObjectMap.put("PartNumber", etPartNumber.getText().toString());
        // An empty price is sent as the string "0". Otherwise the typed text is sent as a string
        // without parsing, so "12.5" goes out as "12.5" and no numeric check happens here.
        if (etPartPrice.length() == 0) {
            bomObjectMap.put("SalePrice4s", "0");
        } else {
            bomObjectMap.put("SalePrice4s", etPartPrice.getText().toString());
        }
        bomObjectMap.put("Remark", etPartRemark.getText().toString());
        bomItemList.add(bomObjectMap);
        objectMap.put("BomItemList", bomItemList);
        // The map goes through RequestBodyBuilder.wrapWithHeader and then toRequestBody, and the
        // result becomes the body of the addBrandPartBomItemList call on the ErpApi instance from
        // initApiPc.
        requestEnqueue(true, initApiPc(ErpApi.class).addBrandPartBomItemList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(objectMap))), new Callback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both an HTTP success code and a body status of "1".
                // TextUtils.equals accepts a null status and simply treats it as a mismatch.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    Intent intent = new Intent();
                    // The empty Intent with RESULT_OK tells a caller that started this screen for
                    // a result that an item was added. No data travels back in it.
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }
}
