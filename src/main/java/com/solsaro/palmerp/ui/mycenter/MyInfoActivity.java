/*
 * Shows the signed-in user's name and phone and offers logout. On newer Android versions it also
 * opens a NatsConnection and displays its robot id and connection status. onCreate sets the
 * layout, binds the views and calls initUI, which fills the profile, connects and starts a Handler
 * loop that refreshes the status text once a second. onDestroy stops that loop and closes the
 * connection. Logout asks for confirmation, calls the logout API and ends the local session
 * whatever the server answers.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.widget.CustomMyDialog;

import app.api.UserAuthApi;

import retrofit2.Callback;

import event.BusProvider;

import event.LoginOutEvent;

import retrofit2.Call;
import retrofit2.Response;

import nats.NatsConnection;

import robot.RobotInfo;

public class MyInfoActivity extends BaseActivity {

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
    @BindView(R.id.rl_userhead_layout)
    RelativeLayout rlUserheadLayout;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.rl_account_layout)
    RelativeLayout rlAccountLayout;
    @BindView(R.id.tv_username_name)
    TextView tvUsernameName;
    @BindView(R.id.rl_username_layout)
    RelativeLayout rlUsernameLayout;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.tv_user_head)
    TextView tvUserHead;
    @BindView(R.id.tv_robot_id_show)
    TextView tvRobotIdShow;
    @BindView(R.id.tv_robot_id_status)
    TextView tvRobotIdStatus;
    @BindView(R.id.tv_robot_id)
    TextView tvRobotId;
    /**
     * Created in initUI and used only by loginOutData.
     */
    private UserAuthApi loginApi;
    /**
     * Set only on API levels above O_MR1 and null otherwise, a case that updataTime and onDestroy
     * both check.
     */
    NatsConnection natsConn;

    private void initUI() {
        titleNameText.setText("个人信息");
        loginApi = initApi(UserAuthApi.class);
        // Name and phone are read before the login check but shown only when the user is logged
        // in. The avatar text is the first character of the name.
        String username = LoginUtil.getUserName(this);
        String phoneName = LoginUtil.getPhone(this);
        if (LoginUtil.checkIsLogin(this)) {
            tvUsernameName.setText(username);
            tvAccountName.setText(phoneName);
            tvUserHead.setText(username.substring(0, 1));
            tvUserHead.setBackground(getResources().getDrawable(R.drawable.shape_draw_my_head));
        }
        try {
            // The connection block runs only above O_MR1, that is on API 28 and later. Anything
            // thrown inside it is printed, and the steps after the throw, such as the copy
            // listeners or the countdown, are then skipped.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                natsConn = new NatsConnection();
                RobotInfo robotInfo = null;
                // A stored id is reused. Without one, a new connection is requested, and its id is
                // stored through LoginUtil only when connectNew returned a result.
                String uuidID = LoginUtil.getEcloudUUid();
                if (!TextUtils.isEmpty(uuidID)) {
                    robotInfo = natsConn.connectByUuid(uuidID);
                } else {
                    robotInfo = natsConn.connectNew();
                    if (robotInfo != null) {
                        LoginUtil.saveEcloudUUid(this, robotInfo.getId());
                    }
                }
                // With no robot info the id view keeps its current text, and the copy actions copy
                // that text.
                if (robotInfo != null) {
                    tvRobotId.setText(robotInfo.getId());
                }
                // Both the id view and its label copy the id view's text, so a tap on either does
                // the same thing.
                tvRobotId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(tvRobotId.getText().toString());
                        showToast("复制成功", true);
                    }
                });
                tvRobotIdShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(tvRobotId.getText().toString());
                        showToast("复制成功", true);
                    }
                });
                // Starts 500 status refreshes, one per second after an initial one-second delay,
                // so the status is rechecked for roughly eight minutes.
                countDown(500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages run there and
     * may touch views. Each message with what equal to 1 either refreshes the status and schedules
     * the next message, or ends the loop once time has reached 0. Example: countDown(3) gives
     * refreshes at time 2, 1 and 0, then a fourth tick that calls initBtn and sends nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                boolean hasNext = false;
                if (time > 0) {
                    time--;
                    hasNext = true;
                    updataTime();
                } else {
                    hasNext = false;
                    initBtn();
                }
                if (hasNext) {
                    //循环调用自己实现定时器功能。
                    Message msg1 = handler.obtainMessage(1);
                    //延迟一秒再次调用handleMessage.
                    handler.sendMessageDelayed(msg1, 1000);
                }
            }
            // Every message is passed on to the base Handler after the timer logic.
            super.handleMessage(msg);
        }
    };

    /**
     * Ticks left in the refresh loop. countDown writes it and only the handler decrements it.
     */
    private int time = 0;

    /**
     * The parameter is a tick count, not a delay. Calling this again while a loop runs starts a
     * second chain of messages that share the same counter.
     */
    private void countDown(int time) {
        this.time = time;
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 1000);
    }

    private void initBtn() {
    }

    private void updataTime() {
        try {
            // The isDestroyed check stops views being touched once the screen is destroyed, and
            // a null connection means nothing is shown.
            if (!isDestroyed() && natsConn != null) {
                // Rechecked on every tick, so the label follows the connection going up or down
                // during the countdown.
                if (natsConn.isConnected()) {
                    tvRobotIdStatus.setText("连接成功");
                    tvRobotIdStatus.setTextColor(getResources().getColor(R.color.colorselect));
                } else {
                    tvRobotIdStatus.setText("连接失败");
                    tvRobotIdStatus.setTextColor(getResources().getColor(R.color.colorff1200));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which searches the window's views.
        // initUI must follow binding because it writes to the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The connection is closed when the screen goes away. Ticks that are still pending are
        // removed so none arrive afterwards.
        handler.removeCallbacksAndMessages(null);
        if (natsConn != null) {
            try {
                // A failing close is printed so that destruction still completes.
                natsConn.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.rl_username_layout, R.id.tv_login_out})
    public void onViewClicked(View view) {
        // Both bound clicks land here: the name row does nothing, and the logout text opens a
        // confirmation dialog.
        switch (view.getId()) {
            case R.id.rl_username_layout:
                break;
            case R.id.tv_login_out:
                CustomMyDialog.Builder builder = new CustomMyDialog.Builder(this);
                builder.setMessage("确定退出登录？");
                // The positive button only dismisses the dialog; logout runs only from the
                // negative button's handler.
                builder.setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                loginOutData();
                            }
                        });
                builder.create().show();
                break;
        }
    }

    private void loginOutData() {
        // Failure and response run the same steps. The event is posted, the local session ends and
        // the screen closes even when the server call fails or returns an error.
        requestEnqueue(true, loginApi.logout(), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> apiCall, Throwable t) {
                BusProvider.getInstance().post(new LoginOutEvent());
                LoginUtil.loginOutAuto();
                finish();
            }

            @Override
            public void onResponse(Call<BaseVO> apiCall, Response<BaseVO> response) {
                BusProvider.getInstance().post(new LoginOutEvent());
                LoginUtil.loginOutAuto();
                finish();
            }
        });
    }
}
