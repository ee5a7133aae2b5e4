/*
 * Shows two on/off switches for message settings and keeps each one in shared preferences under
 * its own key. initUI reads both stored values once to set each icon's selected state. Every tap
 * on a row reads the stored value again, flips it, writes it back and updates the icon. A stored
 * "1" means on, while "0" and the "2" returned when nothing is stored both mean off, so
 * preferences are the only record of state between launches.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import app.permission.PalmErpPrefs;

/**
 * @Package: com.solsaro.palmerp.ui.mycenter
 * @ClassName: MessageSetActivity
 * @Description: 消息设置页面
 */
public class MessageSetActivity extends BaseActivity {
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
    @BindView(R.id.rl_msgtip_layout)
    RelativeLayout rlMsgtipLayout;

    @BindView(R.id.rl_shopbind_layout)
    RelativeLayout rlShopbindLayout;

    @BindView(R.id.iv_msgtip)
    ImageView ivMsgtip;

    @BindView(R.id.iv_msgshowdata)
    ImageView ivMsgshowdata;

    /**
     * These hold the last values read from preferences for the two keys. Both are overwritten
     * before use in initUI and on each click, so they carry no state of their own.
     */
    private String msgKaiguan;
    private String msgDataKaiguan;

    /**
     * These are the preference keys. Changing either string makes earlier saved settings
     * unreachable, and both switches start off again.
     */
    private String msgTip = "msgTip";  //消息提醒
    private String msgShow = "msgShow";//消息数据显示开关

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messageset);
        // Views must be bound before initUI touches them, otherwise the image fields are still
        // null.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        titleNameText.setText("消息设置");

        // "1" 为开启，"0" 或默认值 "2" 为关闭
        msgKaiguan = (String) PalmErpPrefs.getSharedPref(MessageSetActivity.this,msgTip,"2");
        msgDataKaiguan = (String) PalmErpPrefs.getSharedPref(MessageSetActivity.this,msgShow,"2");


        //消息提醒
        if (msgKaiguan != null && !"0".equals(msgKaiguan) && !"2".equals(msgKaiguan)){
            if ("1".equals(msgKaiguan)){
                ivMsgtip.setSelected(true);
            }
        }else {
            ivMsgtip.setSelected(false);
        }
        //消息数据显示
        if (msgDataKaiguan != null && !"0".equals(msgDataKaiguan) &&  !"2".equals(msgDataKaiguan)){
            if ("1".equals(msgDataKaiguan)){
                ivMsgshowdata.setSelected(true);
            }
        }else {
            ivMsgshowdata.setSelected(false);
        }

    }

    @OnClick({R.id.backBtn, R.id.rl_msgtip_layout, R.id.rl_shopbind_layout})
    public void onViewClicked(View view) {
        // Both keys are read again on every click, so the toggle starts from what is saved rather
        // than from the copies read in initUI.
        msgKaiguan = (String) PalmErpPrefs.getSharedPref(MessageSetActivity.this,msgTip,"2");
        msgDataKaiguan = (String) PalmErpPrefs.getSharedPref(MessageSetActivity.this,msgShow,"2");
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.rl_msgtip_layout: // 消息提醒
                // Example: with nothing saved yet the read gives "2", so the else branch selects
                // the icon and saves "1". The next tap reads "1", clears the icon and saves "0".
                if (msgKaiguan != null && !"0".equals(msgKaiguan) && !"2".equals(msgKaiguan)){
                    if ("1".equals(msgKaiguan)){
                        ivMsgtip.setSelected(false);
                        PalmErpPrefs.putSharedPref(MessageSetActivity.this,msgTip,"0");
                    }
                }else {
                    ivMsgtip.setSelected(true);
                    PalmErpPrefs.putSharedPref(MessageSetActivity.this,msgTip,"1");

                }
                break;
            case R.id.rl_shopbind_layout: // 消息数据显示
                if (msgDataKaiguan != null && !"0".equals(msgDataKaiguan) && !"2".equals(msgDataKaiguan)){
                    if ("1".equals(msgDataKaiguan)){
                        ivMsgshowdata.setSelected(false);
                        PalmErpPrefs.putSharedPref(MessageSetActivity.this,msgShow,"0");
                    }
                }else {
                    ivMsgshowdata.setSelected(true);
                    PalmErpPrefs.putSharedPref(MessageSetActivity.this,msgShow,"1");
                }

                break;
        }
    }
}
