/*
 * Collects a new contact for an associated company from a form of text fields and a default
 * checkbox, and posts it to the server along with the company id taken from the launching intent.
 * onCreate sets the layout, binds the views and then wires every listener in initUI. The submit
 * button checks that a name was entered before submitData builds and sends the request. Each text
 * field controls the visibility of its own clear icon, and tapping that icon empties the field. On
 * a successful reply the activity returns the new id, name and mobile number to its caller as
 * RESULT_OK and closes.
 */
package com.solsaro.palmerp.ui.basemore;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.solsaro.palmerp.vo.PurchaseOrderCreateVO;

import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Has no state of its own beyond the views filled in by the binding and the company id read once
 * in initUI.
 */
public class AssCompanyContactsAddActivity extends BaseActivity {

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
    @BindView(R.id.ed_contactor)
    EditText edContactor;
    @BindView(R.id.iv_del_contactor)
    ImageView ivDelContactor;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.iv_del_title)
    ImageView ivDelTitle;
    @BindView(R.id.ed_handphone)
    EditText edHandphone;
    @BindView(R.id.iv_del_handphone)
    ImageView ivDelHandphone;
    @BindView(R.id.ed_telephone)
    EditText edTelephone;
    @BindView(R.id.iv_del_telephone)
    ImageView ivDelTelephone;
    @BindView(R.id.ed_qq)
    EditText edQq;
    @BindView(R.id.iv_del_qq)
    ImageView ivDelQq;
    @BindView(R.id.ed_wechat)
    EditText edWechat;
    @BindView(R.id.iv_del_wechat)
    ImageView ivDelWechat;
    @BindView(R.id.cb_normal)
    CheckBox cbNormal;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Id of the company the new contact belongs to, read from the "AssId" intent extra and sent
     * unchanged as the AssId parameter; it is 0 when the caller passes no such extra.
     */
    private int AssId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ass_company_contacts_add);
        // The layout must be set before binding, because the binding looks up every annotated view
        // under the window's decor view and throws on any id it cannot find.
        ButterKnife.bind(this);
        initBackBtn();
        // Runs only after binding, since every listener set up here dereferences the bound view
        // fields.
        initUI();
    }

    private void initUI() {
        titleNameText.setText("新增联系人");
        AssId = getIntent().getIntExtra("AssId", 0);
        // The reset button does not clear the form; it closes the screen without setting any
        // result.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is required; every other field may be left empty and is then sent
                // as an empty string.
                if (edContactor.length() == 0) {
                    showToast("请输入姓名", false);
                    return;
                }
                submitData();
            }
        });

        // Each of the seven text fields gets the same pair of listeners: a watcher that shows the
        // clear icon only while the field holds text, and a click listener on that icon that
        // empties the field. Emptying the field fires the watcher again, which then hides the
        // icon.
        edContactor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher fires only on changes, so before the first edit the icon keeps
                // whatever visibility the layout gives it.
                if (edContactor.length() == 0) {
                    ivDelContactor.setVisibility(View.GONE);
                } else {
                    ivDelContactor.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelContactor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edContactor.setText("");
            }
        });

        edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edTitle.length() == 0) {
                    ivDelTitle.setVisibility(View.GONE);
                } else {
                    ivDelTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edTitle.setText("");
            }
        });
        edHandphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edHandphone.length() == 0) {
                    ivDelHandphone.setVisibility(View.GONE);
                } else {
                    ivDelHandphone.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelHandphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edHandphone.setText("");
            }
        });
        edTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edTelephone.length() == 0) {
                    ivDelTelephone.setVisibility(View.GONE);
                } else {
                    ivDelTelephone.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edTelephone.setText("");
            }
        });
        edQq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edQq.length() == 0) {
                    ivDelQq.setVisibility(View.GONE);
                } else {
                    ivDelQq.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edQq.setText("");
            }
        });
        edWechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edWechat.length() == 0) {
                    ivDelWechat.setVisibility(View.GONE);
                } else {
                    ivDelWechat.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edWechat.setText("");
            }
        });
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edRemark.length() == 0) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edRemark.setText("");
            }
        });
    }

    /**
     * Builds a flat map of form values keyed by the server's field names, wraps it with the header
     * through RequestBodyBuilder, and enqueues the addAssContactor call with a callback that
     * handles the reply.
     */
    private void submitData() {
        Map<String, Object> param = new HashMap<>();
        param.put("AssId", AssId);
        param.put("Contactor", edContactor.getText().toString());
        param.put("Title", edTitle.getText().toString());
        param.put("Handphone", edHandphone.getText().toString());
        param.put("Telephone", edTelephone.getText().toString());
        param.put("QQ", edQq.getText().toString());
        param.put("Wetchar", edWechat.getText().toString());
        // IsDefault is sent as a boolean taken from the checkbox, unlike the other fields, which
        // are all sent as strings.
        param.put("IsDefault", cbNormal.isChecked());
        param.put("Remark", edRemark.getText().toString());
        // The callback reads the edit fields a second time, so the name and phone it returns are
        // whatever the fields hold when the reply arrives.
        requestEnqueue(true, initApiPc(ErpApi.class).addAssContactor(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<PurchaseOrderCreateVO>() {
            @Override
            public void onResponse(Call<PurchaseOrderCreateVO> call, Response<PurchaseOrderCreateVO> response) {
                // Success requires all four checks: an HTTP 2xx, a status string of exactly "1",
                // non-null content, and a content result of 1. For example, status "1" with result
                // 0 falls through to the else branch and shows the server's message.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    // hand the new contact back to the caller
                    Intent i = new Intent();
                    // The result carries the id assigned by the server, plus the name and mobile
                    // number as entered, under the keys id, name and phone.
                    i.putExtra("id", response.body().getContent().getId());
                    i.putExtra("name", edContactor.getText().toString());
                    i.putExtra("phone", edHandphone.getText().toString());
                    setResult(RESULT_OK, i);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            // Network failures are ignored here, so the screen stays open with the form unchanged.
            @Override
            public void onFailure(Call<PurchaseOrderCreateVO> call, Throwable t) {

            }
        });
    }
}
