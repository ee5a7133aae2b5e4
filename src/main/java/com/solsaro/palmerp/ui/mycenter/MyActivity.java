/*
 * Hosts MyFragment in a full-screen container and closes itself when a logout event is posted on
 * the shared event bus. The two boolean extras from the starting intent, each false when absent,
 * are passed straight to MyFragment.newInstance. Registration in onCreate is paired with
 * unregistration in onDestroy, so the bus stops delivering to this activity once it is destroyed.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import event.BusProvider;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.main.MyFragment;
import com.squareup.otto.Subscribe;

import event.LoginOutEvent;

/**
 * @Package: com.solsaro.palmerp.ui.mycenter
 * @ClassName: MyActivity
 * @Description: 我的
 */
public class MyActivity extends BaseActivity {
    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    private MyFragment myFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        BusProvider.getInstance().register(this);//注册事件总线
        ButterKnife.bind(this);
        myFragment = MyFragment.newInstance(getIntent().getBooleanExtra("isHasKufangManager", false),getIntent().getBooleanExtra("hasMessage",false) );
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, myFragment).commit();
        getSupportFragmentManager().beginTransaction().show(myFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);//取消注册事件总线
    }

    /**
     * @Title: onLoginOutSuccess
     * @Description: 退出登录成功回调
     */
    @Subscribe
    public void onLoginOutSuccess(LoginOutEvent loginOutEvent) {
        finish();
    }
}
