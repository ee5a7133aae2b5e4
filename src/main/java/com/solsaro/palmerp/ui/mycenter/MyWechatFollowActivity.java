/*
 * Shows a screen with a single action: open WeChat and copy a fixed account name to the clipboard.
 * onCreate sets the layout, binds the views through ButterKnife, sets up the back button, and then
 * initUI sets the title and attaches the click handler to dctvCreate.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

/**
 * 关注微信公众号
 */
public class MyWechatFollowActivity extends BaseActivity {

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
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wechat_follow);
        // Binding must follow setContentView, because the lookups search the window's decor view
        // for the ids.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("关注公众号");
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //跳转到微信
                    Intent intent = new Intent();
                    // Targets WeChat's launcher activity explicitly by package and class name. If
                    // that activity is not installed, startActivity throws
                    // ActivityNotFoundException, and the catch turns it into the not-installed
                    // toast.
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // FLAG_ACTIVITY_NEW_TASK starts WeChat in its own task instead of stacking it
                    // on top of this app's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);

                    // The copy runs only after startActivity has succeeded, so on the
                    // not-installed path nothing reaches the clipboard and only the failure toast
                    // appears.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText("示例公众号");
                    showToast("已复制公众号");
                } catch (Exception e) {
                    // Any exception in the try block, including a failure in the clipboard step,
                    // ends up in this same toast.
                    showToast("微信未安装");
                }
            }
        });
    }
}
