/*
 * Shows and toggles a merchant-level switch that hides data from queries. On creation it binds the
 * views, wires the click handler and fetches the merchant record, whose hide flag drives editUI.
 * Tapping the switch image opens an input dialog when the flag is off, or a confirmation dialog
 * when it is on. Both paths end in submitData, which posts a merchant update plus one task entry
 * and, on a status of "1", flips the cached flag and redraws the texts and icon. The isHidden
 * field is the shared state that decides which dialog a tap opens.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.McnInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseMySearchSettingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;

public class MySearchSettingActivity extends BaseActivity {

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
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.iv_search_setting)
    ImageView ivSearchSetting;
    @BindView(R.id.tv_tip_show)
    TextView tvTipShow;

    /**
     * Assigned in initUI, so every request method depends on initUI having run first.
     */
    private PartWarehouseApi currencyPCApi;


    /**
     * Mirrors the server's hide flag as last loaded or last successfully changed; it is false
     * until the merchant fetch succeeds, so a tap before then opens the setting dialog.
     */
    private boolean isHidden;
    private String isHideMchDataTime;
    /**
     * Title and tip pairs: the Un pair is shown while the switch is off, the Ed pair while it is
     * on.
     */
    private String titleShowUn = "无查询设置";
    private String titleShowTipUn = "设置某个时间点前且单据金额大于XX数据不显示，设置成功后可取消";
    private String titleShowEd = "无查询设置";
    private String titleShowTipEd = "点击开关可取消无查询设置";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_search_setting);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must come before initData because it creates the API client that initData calls.
        initUI();
        initData();
    }

    /**
     * Sets isHidden together with the texts and icon, so the displayed state and the click branch
     * always agree.
     */
    private void editUI(boolean isIsHideMchData) {
        isHidden = isIsHideMchData;
        if (isIsHideMchData) {
            tvShow.setText(titleShowEd);
            tvTipShow.setText(titleShowTipEd);

        } else {
            tvShow.setText(titleShowUn);
            tvTipShow.setText(titleShowTipUn);

        }
        ivSearchSetting.setImageResource(isIsHideMchData ? R.drawable.shezhi_no : R.drawable.shezhi_off);

    }


    private void initData() {
        requestEnqueue(true, currencyPCApi.getMerchantById(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(
                        LoginUtil.getMchId(this)))), new Callback<McnInfoVO>() {
            @Override
            public void onResponse(Call<McnInfoVO> call, Response<McnInfoVO> response) {
                if (response.isSuccessful()) {
                    // On failure, a status other than "1" or empty content nothing changes, so the
                    // screen keeps its off state and isHidden stays false.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            editUI(response.body().getContent().isIsHideMchData());
                            isHideMchDataTime = response.body().getContent().getHideMchDataTime();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<McnInfoVO> call, Throwable t) {

            }
        });


    }


    private void initUI() {
        titleNameText.setText("查询设置");
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        ivSearchSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap in the on state goes through a confirmation to switch off; a tap in the
                // off state collects a date and an amount to switch on.
                if (isHidden) {
                    cancelHint();
                } else {


                    SetMySearchDialog();

                }
            }
        });

    }

    private void SetMySearchDialog() {
        new WareHouseMySearchSettingDialog(MySearchSettingActivity.this, new CheckDialogCallBack() {
            @Override
            public void onScan() {

            }

            @Override
            public void onBtnConfire(int isPart, int isOther, long orderMsg,
                                     String date, String money) {

                // Amount text that is not a number leaves hideMoney at 0.0; for example "12.5"
                // gives "HideMoney":12.5, while "abc" gives "HideMoney":0.0.
                double hideMoney = 0.00;
                try {
                    hideMoney = Double.parseDouble(money);
                } catch (Exception e) {
                }
                // Built by string concatenation: the date is placed as given, followed by
                // midnight, and the amount is written as a bare JSON number.
                String DataFileUrl = "{\"HideDate\":\"" + date + " 00:00:00" +
                        "\",\"HideMoney\":" + hideMoney + "}";

                // Only a non-empty date gets the time suffix for HideMchDataTime; an empty or null
                // date is sent as it is, while DataFileUrl already holds the suffixed text.
                if (!TextUtils.isEmpty(date)) {
                    submitData(date + " 00:00:00", DataFileUrl, true);
                } else {
                    submitData(date, DataFileUrl, true);
                }
            }
        }).show();
    }

    /**
     * 确认是否取消无查询设置
     */
    private void cancelHint() {
        SpannableStringBuilder builder = new SpannableStringBuilder("确认取消无查询设置?");
        NormalShowDialog cancelDialog = new NormalShowDialog(MySearchSettingActivity.this,
                builder, "提示", "确认", "取消", false,
                new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int shopId) {
                        // Switching off sends null for both the hide time and the task payload.
                        submitData(null, null, false);
                    }
                },
                new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int shopId) {
                    }
                });
        cancelDialog.show();
    }

    /**
     * Builds one request with the merchant fields under "Mch" and a single-item "TaskList";
     * isHideMchData selects the task description and the type, 27 for hiding and 28 for restoring.
     */
    private void submitData(String date, String dataFileUrl, boolean isHideMchData) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", LoginUtil.getMchId(this));
        map.put("ParentMchId", PreferenceBindShopUtil.getParentMchId());
        map.put("IsHideMchData", isHideMchData);//IsHideMchData
        map.put("HideMchDataTime", date);//HideMchDataTime
        List list = new ArrayList();
        Map<String, Object> task = new HashMap<>();
        task.put("MerchantId", LoginUtil.getMchId(this));
        task.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        task.put("TaskDesc", isHideMchData ? "无查询设置" : "可查询设置");
        task.put("TaskType", isHideMchData ? 27 : 28);
        task.put("IsClearTask", true);
        task.put("DataFileUrl", dataFileUrl);
        list.add(task);

        Map<String, Object> request = new HashMap<>();
        request.put("Mch", map);
        request.put("TaskList", list);

        Logger.info(request.toString());
        requestEnqueue(true, currencyPCApi.hideOrRecoverMchData(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(request))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Flips the flag rather than setting it. This holds because submitData is
                        // reached with true only when isHidden is false, and with false only when
                        // it is true.
                        editUI(!isHidden);
                    } else {
                        // A status other than "1" shows the server message and leaves the UI as it
                        // was; HTTP errors and network failures pass silently.
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });


    }


}
