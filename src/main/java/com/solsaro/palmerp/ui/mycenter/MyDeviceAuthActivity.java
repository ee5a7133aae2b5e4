/*
 * Lists the user's device whitelist records and lets the user grant, revoke or edit a device's
 * authorization. initData loads the records from the server, puts those with check status
 * "D027001" first, and refreshes the adapter that was given contentBeanList. The adapter's
 * OnItemClick callback delivers a position and a type: type 0 toggles authorization through
 * editStatus, and type 1 edits the date and remark of an agreed record through updateAuth. Both
 * calls reload the list through initData on success, so the screen shows the server's state after
 * a successful change instead of patching the row locally.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Callback;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MyDeviceAuthListVO;
import com.solsaro.palmerp.widget.LoginAuthorizeEditDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;

/**
 * @Package: com.solsaro.palmerp.ui.mycenter
 * @ClassName: MyDeviceAuthActivity
 * @Description: 设备授权
 */
public class MyDeviceAuthActivity extends BaseActivity {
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


    /**
     * contentBeanList is the list handed to the adapter. initData therefore clears and refills it
     * in place and then notifies the adapter, instead of replacing the list.
     */
    private MyDeviceAuthAdapter myDeviceAuthAdapter;
    List<MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean> contentBeanList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_device_auth);
        // Binding has to come before initUI and initData, which use recyclerView, titleNameText
        // and the adapter.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }


    private void initUI() {
        titleNameText.setText("设备授权");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // position indexes contentBeanList, and the dialog callbacks read the row again when they
        // fire. They therefore use whatever the list holds at that position at that time.
        myDeviceAuthAdapter = new MyDeviceAuthAdapter(this, contentBeanList, new MyDeviceAuthAdapter.OnItemClick() {
            @Override
            public void onItemClick(final int position, int type) {
                if (type == 0) {
                    // Type 0 on a record not yet agreed opens the edit dialog in mode 0. On
                    // confirm, editStatus is called with true plus the date and remark the user
                    // entered.
                    if (!contentBeanList.get(position).isIsAgree()) {
                        loginAuthorizeEditDialog = new LoginAuthorizeEditDialog(MyDeviceAuthActivity.this, contentBeanList.get(position), new LoginAuthorizeEditDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(String date, String text) {
                                editStatus(contentBeanList.get(position).getId(), !contentBeanList.get(position).isIsAgree(), date, text);
                            }
                        }, 0);
                        loginAuthorizeEditDialog.show();
                    } else {
                        // Revoking an agreed record only asks for confirmation. It then resends
                        // the record's current effective date and admin remark with false, so
                        // those two values are kept.
                        SpannableStringBuilder builder = new SpannableStringBuilder("确定要取消授权吗？");
                        new NormalShowDialog(MyDeviceAuthActivity.this,
                                builder, "提示", "确定", "取消",
                                false, new NormalShowDialog.DialogCallBack() {

                            @Override
                            public void onitemclick(int i, int j) {
                                editStatus(contentBeanList.get(position).getId(), !contentBeanList.get(position).isIsAgree(), contentBeanList.get(position).getEffectiveDate(), contentBeanList.get(position).getAdminRemark());
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int i, int j) {
                                //关闭
                            }
                        }).show();
                    }
                }
                // Type 1 does nothing for a record that is not agreed. For an agreed record, the
                // dialog in mode 1 sends only a new date and remark through updateAuth, leaving
                // the check status as it is.
                if (type == 1) {
                    if (contentBeanList.get(position).isIsAgree()) {
                        loginAuthorizeEditDialog = new LoginAuthorizeEditDialog(MyDeviceAuthActivity.this, contentBeanList.get(position), new LoginAuthorizeEditDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(String date, String text) {
                                updateAuth(contentBeanList.get(position).getId(), date, text);
                            }
                        }, 1);
                        loginAuthorizeEditDialog.show();
                    }
                }

            }
        });
        recyclerView.setAdapter(myDeviceAuthAdapter);
    }

    /**
     * Sends Id, AdminRemark and EffectiveDate wrapped with the common header. A status of "1" in
     * the body counts as success: it reloads the list and closes the edit dialog if it is still
     * showing. Any other result shows the server's message when a body exists.
     */
    private void updateAuth(long id, String date, String text) {
        UserAuthApi userAuthApi = initApiPc(UserAuthApi.class);
        Map<String, Object> paraMap = new HashMap<String, Object>();
        paraMap.put("Id", id);
        paraMap.put("AdminRemark", text);
        paraMap.put("EffectiveDate", date);
        Call<BaseVO> baseVOCall = userAuthApi.updateAuthorizeUserDeviceWhitelist(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paraMap)));
        requestEnqueue(true, baseVOCall, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                    showToast("设置成功", true);
                    if (loginAuthorizeEditDialog != null && loginAuthorizeEditDialog.isShowing()) {
                        loginAuthorizeEditDialog.dismiss();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Holds the last edit dialog opened so a successful request can dismiss it. The field stays
     * set after dismissal, so isShowing decides whether to close it.
     */
    LoginAuthorizeEditDialog loginAuthorizeEditDialog;

    /**
     * b chooses the CheckStatus code sent: "D027010" when true and "D027015" when false. s is sent
     * as EffectiveDate and s1 as AdminRemark, and success handling matches updateAuth.
     */
    private void editStatus(long id, boolean b, String s, String s1) {
        UserAuthApi userAuthApi = initApiPc(UserAuthApi.class);
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("Id", id);
        if (b) {
            paraMap.put("CheckStatus", "D027010");
        } else {
            paraMap.put("CheckStatus", "D027015");
        }
        paraMap.put("AdminRemark", s1);
        paraMap.put("EffectiveDate", s);
        Call<BaseVO> baseVOCall = userAuthApi.authorizeUserDeviceWhitelist(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paraMap)));
        requestEnqueue(true, baseVOCall, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                    showToast("设置成功", true);
                    if (loginAuthorizeEditDialog != null && loginAuthorizeEditDialog.isShowing()) {
                        loginAuthorizeEditDialog.dismiss();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("网络异常，请重试", false);
            }
        });
    }

    private void initData() {
        UserAuthApi userAuthApi = initApiPc(UserAuthApi.class);
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("CheckStatus", "");
        Call<MyDeviceAuthListVO> myDeviceAuthListVOCall = userAuthApi.queryUserDeviceWhitelist(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paraMap)));
        requestEnqueue(true, myDeviceAuthListVOCall, new Callback<MyDeviceAuthListVO>() {
            @Override
            public void onResponse(Call<MyDeviceAuthListVO> call, Response<MyDeviceAuthListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Clearing happens only on success, so a failed reload leaves the previous
                    // rows on screen.
                    contentBeanList.clear();
                    // 状态为 D027001 的记录单独收集，按申请时间排序后放在列表前面
                    List<MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean> oldList = new ArrayList<>();
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Example: records A ("D027001", applied 10:00), B (another status)
                            // and C ("D027001", applied 11:00) give oldList [A, C] and
                            // contentBeanList [B]. After sorting, oldList is inserted at index 0,
                            // so B ends up after both.
                            if (TextUtils.equals("D027001", response.body().getContent().get(i).getCheckStatus())) {
                                oldList.add(response.body().getContent().get(i));
                            } else {
                                contentBeanList.add(response.body().getContent().get(i));
                            }
                        }
                    }
                    if (oldList.size() != 0) {
                        Collections.sort(oldList, new Comparator<MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean>() {
                            @Override
                            public int compare(MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean o1, MyDeviceAuthListVO.ContentBean.UserDeviceWhiteListJsonModelsBean o2) {
                                Date resultDate1 = null;
                                Date resultDate2 = null;
                                long timeDiff = 0L;
                                long timeDiff1 = 0L;
                                long timeDiff2 = 0L;
                                try {
                                    resultDate1 = LabelPrintHelper.dateTimeFormat.parse(o1.getApplyTime());
                                    timeDiff1 = resultDate1.getTime();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    resultDate2 = LabelPrintHelper.dateTimeFormat.parse(o2.getApplyTime());
                                    timeDiff2 = resultDate2.getTime();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                timeDiff = timeDiff1 - timeDiff2;
                                if (timeDiff > 0) {
                                    return -1;
                                } else if (timeDiff < 0) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        // addAll at index 0 places the sorted oldList ahead of every other record
                        // and keeps the other records in server order.
                        contentBeanList.addAll(0, oldList);
                    }
                    // One notify after both lists are merged redraws the whole list, including
                    // when the response had no content and the list is now empty.
                    myDeviceAuthAdapter.notifyDataSetChanged();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<MyDeviceAuthListVO> call, Throwable t) {

            }
        });
    }
}
