/*
 * Shows a WeChat profile's nickname and avatar, which arrive as a JSON string in the "userInfo"
 * intent extra. initUI removes backslashes and one pair of surrounding quotes from the string and
 * parses it with Gson into WechatFollowInfoBean. It then sets the nickname text and loads the
 * avatar URL into ivHeader with Glide. If the extra is missing or empty, only the title is set.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.WechatFollowInfoBean;
import com.google.gson.Gson;

import app.network.Logger;

/**
 * 已经关注公众号
 */
public class MyWechatFollowEdActivity extends BaseActivity {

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
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    /**
     * Holds the "userInfo" extra, which initUI rewrites in place as it cleans the string before
     * parsing.
     */
    String userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wechat_follow_ed);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("关注公众号");

        // The assignment inside the condition stores the extra. A null or empty extra skips all
        // parsing, and the nickname and avatar views keep their layout defaults.
        if (!TextUtils.isEmpty(userInfo = getIntent().getStringExtra("userInfo"))) {
            Logger.info(userInfo);
            // replaceAll takes a regex, so the four-backslash Java literal matches one literal
            // backslash, and every backslash is removed. For example, {\"nickname\":\"a\"} becomes
            // {"nickname":"a"}.
            userInfo = userInfo.replaceAll("\\\\", "");
            // Removes at most one leading and one trailing quote, turning a quoted "{...}" into
            // {...}. A string made of a single quote becomes empty at the first substring, so the
            // endsWith check then fails and the parse gets an empty string.
            if (userInfo.startsWith("\"")) {
                userInfo = userInfo.substring(1, userInfo.length());
            }
            if (userInfo.endsWith("\"")) {
                userInfo = userInfo.substring(0, userInfo.length() - 1);
            }
            Logger.info(userInfo);

            try {
                // Gson returns null for empty input, which the next check covers. Malformed JSON
                // throws and is caught below, leaving the nickname and avatar unset.
                WechatFollowInfoBean wechatFollowInfoBean = new Gson().fromJson(userInfo, WechatFollowInfoBean.class);

                if (wechatFollowInfoBean != null) {
                    tvNickName.setText(wechatFollowInfoBean.getNickname());

                    RequestBuilder<Drawable> requestBuilder = Glide.with(MyWechatFollowEdActivity.this).load(wechatFollowInfoBean.getHeadimgurl());
                    // The launcher icon appears while the image loads, when loading fails, and,
                    // through fallback, when the URL is null.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .fallback(R.mipmap.ic_launcher);
                    // DiskCacheStrategy.ALL keeps both the downloaded original and the resized
                    // image in Glide's disk cache, so reopening the screen can skip the download.
                    requestBuilder.apply(options.diskCacheStrategy(DiskCacheStrategy.ALL));
                    requestBuilder.into(ivHeader);
                }
            } catch (Exception e) {
                // Parse errors are only printed; the screen stays open showing just the title.
                e.printStackTrace();
            }
        }
    }
}
