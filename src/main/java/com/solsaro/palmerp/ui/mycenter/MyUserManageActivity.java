/*
 * Shows the merchant's login accounts in a list and lets the user select them and enable or
 * disable them on the server. initData loads the accounts into contentBeans, which backs the
 * adapter, and rows are changed in place after each server reply. Disabling sends all chosen user
 * IDs in one request, while enabling walks selectOpenList one account at a time, each openUser
 * reply starting the next position. Status "9993" pauses that chain for a confirmation dialog and
 * an SMS verification dialog, whose countdown runs on the handler through the shared viewHolder.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MyUserManageAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckImageBean;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.solsaro.palmerp.vo.UserManageListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.LoginCheckVerificationCodeDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.permission.CodecUtil;
import retrofit2.Callback;
import callback.ItemClickListener;
import retrofit2.Call;
import retrofit2.Response;

public class MyUserManageActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.dctv_open)
    DrawableCenterTextView dctvOpen;
    @BindView(R.id.dctv_close)
    DrawableCenterTextView dctvClose;

    private UserAuthApi loginApi;
    /**
     * Backing list shared with the adapter; adapter positions index straight into it, and initData
     * refills it with clear/addAll so the adapter keeps the same list reference.
     */
    private List<UserManageListVO.ContentBean> contentBeans = new ArrayList<>();
    private MyUserManageAdapter myUserManageAdapter;
    /**
     * Indices into contentBeans, not user IDs, of the accounts queued for enabling; the position
     * argument of openUser, showCheckDialog and openUserCheck indexes this list.
     */
    private List<Integer> selectOpenList = new ArrayList<>();
    /**
     * Seconds left in the SMS countdown, set by countDown and decremented by the handler once per
     * tick.
     */
    private int time;
    private String imageId;
    /**
     * Views of the most recently shown verification dialog; countDown, updataTime, initBtn and
     * getCheckCode read through it, so they only work after showCheckDialog has set it.
     */
    private ViewHolder viewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_manage);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the handler stops rescheduling itself and touching
        // dialog views once the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initUI() {
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setText("登录管理");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Pull-to-refresh and load-more are both off; the list is reloaded only by initData, at
        // start and after a bulk disable.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        myUserManageAdapter = new MyUserManageAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 0 toggles the row's selection; type 1 is the row's own enable/disable
                // action, chosen by userStatus where "1" is enabled and "0" is disabled, matching
                // the values written after each successful call.
                if (type == 0) {
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    myUserManageAdapter.notifyDataSetChanged();
                    checkIsAllCheck();
                } else if (type == 1) {
                    // A single disable passes a one-element ID list with isAllStop false, so only
                    // this row is updated locally instead of reloading the list.
                    if (TextUtils.equals("1", contentBeans.get(position).getUserStatus())) {
                        List<Integer> integers = new ArrayList<Integer>();
                        integers.add(contentBeans.get(position).getUserId());
                        stopUser(integers, false, position);
                    } else if (TextUtils.equals("0", contentBeans.get(position).getUserStatus())) {
                        // A single enable reuses the chain with one queued index, so openUser
                        // starts at position 0 and the chain ends after it.
                        selectOpenList.clear();
                        selectOpenList.add(position);
                        openUser(contentBeans.get(position).getUserId(), 0);
                    }
                }
            }
        });
        recyclerview.setAdapter(myUserManageAdapter);
        // Selection is driven by clicks rather than checked-change events, so the setChecked calls
        // in checkIsAllCheck and initData never trigger editAllData; only a user tap changes every
        // row.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        dctvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queues the indices of rows that are selected and disabled; e.g. rows 0
                // (selected, "0"), 1 (selected, "1") and 2 (selected, "0") give [0, 2], so row 0
                // is enabled first and row 2 follows at position 1.
                selectOpenList.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && TextUtils.equals("0", contentBeans.get(i).getUserStatus())) {
                        selectOpenList.add(i);
                    }
                }
                if (selectOpenList.size() != 0) {
                    openUser(contentBeans.get(selectOpenList.get(0)).getUserId(), 0);
                } else {
                    showToast("请选择可启用的账号", false);
                }
            }
        });
        dctvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects user IDs rather than indices because a disable sends all of them in one
                // request, and on success the list is reloaded since several rows may have
                // changed.
                List<Integer> integers = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && TextUtils.equals("1", contentBeans.get(i).getUserStatus())) {
                        integers.add(contentBeans.get(i).getUserId());
                    }
                }
                if (integers.size() != 0) {
                    stopUser(integers, true, 0);
                } else {
                    showToast("请选择可停用的账号", false);
                }
            }
        });
        initData();
    }

    /**
     * Sets the header checkbox to checked only when every row is selected; an empty list leaves
     * isAll true, so the box ends up checked.
     */
    private void checkIsAllCheck() {
        boolean isAll = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                isAll = false;
            }
        }
        selectCheckBox.setChecked(isAll);
    }

    private void initData() {
        requestEnqueue(true, loginApi.getMerchantUserList(), new Callback<UserManageListVO>() {
            @Override
            public void onResponse(Call<UserManageListVO> call, Response<UserManageListVO> response) {
                if (response.isSuccessful()) {
                    // The list is replaced in place and the header checkbox is reset to unchecked
                    // after each load.
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    myUserManageAdapter.notifyDataSetChanged();
                    selectCheckBox.setChecked(false);
                }
                // Ends the refresh and load-more indicators on both success and failure.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<UserManageListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * isAllStop picks between updating the single row at position locally and reloading the whole
     * list; position is not used when isAllStop is true.
     */
    private void stopUser(List<Integer> integers, final boolean isAllStop, final int position) {
        requestEnqueue(true, loginApi.stopUser(RequestBodyBuilder.toRequestBody(integers)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    // A body status of "1" means the server accepted the change; otherwise its
                    // message is shown if it has one.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (!isAllStop) {
                            showToast("停用成功", true);
                            contentBeans.get(position).setUserStatus("0");
                            myUserManageAdapter.notifyDataSetChanged();
                        } else {
                            initData();
                        }
                    } else if (!TextUtils.isEmpty(response.body().getMessage())) {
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
     * position indexes selectOpenList and userId must belong to the row at
     * selectOpenList.get(position); each finished call starts position + 1 until the last index,
     * size - 1, is reached.
     */
    private void openUser(int userId, final int position) {
        requestEnqueue(true, loginApi.openUser(String.valueOf(userId)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        showToast("启用成功", true);
                        contentBeans.get(selectOpenList.get(position)).setUserStatus("1");
                        myUserManageAdapter.notifyDataSetChanged();
                    } else if (TextUtils.equals("9993", response.body().getStatus())) {
                        String s = "该用户的手机号" + contentBeans.get(selectOpenList.get(position)).getUserPhone() + "已在其他店铺使用，如想在本店使用，则先需停用其在其他店铺使用，是否继续？";
                        SpannableStringBuilder richStr = new SpannableStringBuilder(s);
                        NormalShowDialog normalShowDialog = new NormalShowDialog(MyUserManageActivity.this, richStr, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int index, int type) {
                                showCheckDialog(position);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int index, int type) {
                                if (position < selectOpenList.size() - 1) {
                                    openUser(contentBeans.get(selectOpenList.get(position + 1)).getUserId(), position + 1);
                                }
                            }
                        });
                        normalShowDialog.show();
                    }
                }
                // Advances the chain after every outcome except "9993", including unsuccessful
                // HTTP replies and other statuses, because for "9993" the dialog buttons decide
                // when to move on; e.g. with three queued accounts, position 1 starts position 2,
                // and position 2 stops since 2 < 2 is false.
                if (response.isSuccessful() && TextUtils.equals("9993", response.body().getStatus())) {

                } else {
                    if (position < selectOpenList.size() - 1) {
                        openUser(contentBeans.get(selectOpenList.get(position + 1)).getUserId(), position + 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * HTML template whose %1$s is filled with the remaining seconds and rendered by updataTime
     * through Html.fromHtml.
     */
    private String daojishi = "<font color='#e5390b'>%1$s</font>S后获取";

    /**
     * Countdown loop on message 1: while time is above zero it decrements, shows the new value and
     * posts itself again after 1000 ms; at zero it restores the button and stops posting. Starting
     * from 60, the first tick shows 59 right away, and the tick after 0 is shown calls initBtn.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            boolean flag = false;
            if (msg.what == 1) {
                if (time > 0) {
                    flag = true;
                    time--;
                    updataTime(time);
                } else {
                    initBtn();
                }
                if (flag) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                }
            }
            super.handleMessage(msg);
        }
    };

    private void updataTime(int time) {
        viewHolder.btnGetCode.setText(Html.fromHtml(String.format(daojishi, time)));
    }

    // 倒计时结束 设置button原有的文本内容以及状态
    private void initBtn() {
        viewHolder.btnGetCode.setText("获取短信");
        viewHolder.btnGetCode.setEnabled(true);
    }

    /**
     * Removing pending message 1 first keeps a second start from running two tick chains at once,
     * which would count down twice as fast.
     */
    private void countDown(int time) {
        viewHolder.btnGetCode.setEnabled(false);
        this.time = time;
        handler.removeMessages(1);
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
    }

    /**
     * Copies the header checkbox state to every row, then redraws the list once.
     */
    private void editAllData(boolean bool) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setSelect(bool);
        }
        myUserManageAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the views of the verification dialog layout inflated in showCheckDialog.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_phone_num)
        TextView tvPhoneNum;
        @BindView(R.id.et_code)
        EditText etCode;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.tv_code_show)
        TextView tvCodeShow;
        @BindView(R.id.et_phone_code)
        EditText etPhoneCode;
        @BindView(R.id.btn_get_code)
        TextView btnGetCode;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_code_name)
        TextView tvCodeName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the SMS verification dialog for the account at selectOpenList.get(position) and
     * replaces viewHolder, so later countdown and code requests target this dialog.
     */
    private void showCheckDialog(int position) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_user_manager_open_user_dialog, null);
        viewHolder = new ViewHolder(dialogView);
        viewHolder.tvPhoneNum.setText(contentBeans.get(selectOpenList.get(position)).getUserPhone());
        final Dialog dialogShow = new AlertDialog.Builder(this).create();
        dialogShow.show();
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.getWindow().setContentView(dialogView);
        // Clearing these window flags after show lets the EditTexts in the custom content view
        // take focus and raise the soft keyboard.
        dialogShow.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogShow.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The get-code button first opens a verification dialog; its ticket and random string are
        // passed to getCheckCode on the UI thread, since that method reads viewHolder and shows a
        // dialog.
        viewHolder.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LoginCheckVerificationCodeDialog(MyUserManageActivity.this, new LoginCheckVerificationCodeDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(String Ticket, String Randstr) {
                        MyUserManageActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getCheckCode(Ticket, Randstr);
                            }
                        });
                    }
                }, viewHolder.tvPhoneNum.getText().toString()).show();
            }
        });
        // Cancel skips this account: the dialog closes and the next queued account, if any, is
        // enabled.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogShow.dismiss();
                if (position < selectOpenList.size() - 1) {
                    openUser(contentBeans.get(selectOpenList.get(position + 1)).getUserId(), position + 1);
                }
            }
        });
        // Confirm does nothing until an SMS code has been typed; the dialog is closed only by a
        // successful openUserCheck.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.etPhoneCode.length() != 0) {
                    openUserCheck(dialogShow, contentBeans.get(selectOpenList.get(position)).getUserId(), contentBeans.get(selectOpenList.get(position)).getUserPhone(), viewHolder.etPhoneCode.getText().toString(), position);
                }
            }
        });
    }

    /**
     * Builds a JSON body with the ticket, random string, the phone shown in the dialog and SmsType
     * 3, gzips it through CodecUtil and sends it under the "Parameters" key; on success the
     * reply's content is the countdown length in seconds passed to countDown.
     */
    private void getCheckCode(String ticket, String randStr) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Ticket", ticket);
        jsonObject.addProperty("Randstr", randStr);
        jsonObject.addProperty("PhoneNum", viewHolder.tvPhoneNum.getText().toString());
        jsonObject.addProperty("SmsType", 3);
        String parameters = CodecUtil.gzipString(jsonObject.toString());
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Parameters", parameters);
        Call<LoginBindShopCheckCodeVO> apiCall = initApiPc(UserAuthApi.class).newSmsVerification(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap)));
        // The dialog shown here is dismissed in both callbacks, whatever the reply.
        dialog.show();
        apiCall.enqueue(new Callback<LoginBindShopCheckCodeVO>() {
            @Override
            public void onResponse(Call<LoginBindShopCheckCodeVO> call, Response<LoginBindShopCheckCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("验证码发送成功", true);
                    countDown(response.body().getContent());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<LoginBindShopCheckCodeVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    private void getImage() {
        HashMap<String, String> params = new HashMap<>();
        loginApi.getImageVerCode(RequestBodyBuilder.toRequestBody(params)).enqueue(new Callback<CheckImageBean>() {
            @Override
            public void onResponse(Call<CheckImageBean> call, Response<CheckImageBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    CheckImageBean.ContentBean content = response.body().getContent();
                    Bitmap bitmap = CodecUtil.decodeBitmapFromBase64(content.getImageInfo());
                    viewHolder.ivCode.setImageBitmap(bitmap);
                    imageId = content.getId();
                }
            }

            @Override
            public void onFailure(Call<CheckImageBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the user ID, phone and typed SMS code to forbidUserByPhone and, on success, marks the
     * row enabled; the dialog parameter is the verification dialog and shadows the inherited
     * dialog field used in getCheckCode.
     */
    private void openUserCheck(final Dialog dialog, int userId, String phone, String code, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("UserPhone", phone);
        params.put("VerificationCode", code);
        requestEnqueue(true, loginApi.forbidUserByPhone(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        showToast("启用成功", true);
                        contentBeans.get(selectOpenList.get(position)).setUserStatus("1");
                        myUserManageAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                        // The chain continues only after a successful verification. After a
                        // failure the dialog stays open, so the code can be retried or the
                        // account skipped with Cancel.
                        if (position < selectOpenList.size() - 1) {
                            openUser(contentBeans.get(selectOpenList.get(position + 1)).getUserId(), position + 1);
                        }
                    } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }
}
