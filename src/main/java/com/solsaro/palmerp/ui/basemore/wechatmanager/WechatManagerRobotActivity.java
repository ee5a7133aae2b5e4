/*
 * Lets the user pick one robot from a list the caller passes in, and returns that choice as the
 * activity result. onCreate sets the layout, binds views, sets up the back button and calls
 * initUI. initUI reads the list from the intent, configures the XRecyclerView as a plain list with
 * no refresh, and attaches a WechatManagerRobotAdapter over that same list. Tapping a row puts
 * that robot's fields into a result intent, sets RESULT_OK and closes the screen.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.KufangCheckCallBack;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.WechatRobotList;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WechatManagerRobotActivity extends BaseActivity {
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private WechatManagerRobotAdapter wechatManagerRobotAdapter;
    /**
     * Replaced in initUI by the list taken from the intent. The adapter and the click handler both
     * read this one list, so positions from the adapter index it directly.
     */
    private List<WechatRobotList> robotLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_manager_robot);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {

        titleNameText.setText("自动报价机器人");

        // The caller must start this screen with a Bundle extra named "bundle" that holds a
        // serializable List of WechatRobotList under the key "beans".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        robotLists = (List<WechatRobotList>) bundle.getSerializable("beans");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // Progress styles and an arrow image are set, but pull refresh and load-more are switched
        // off below. The list therefore only ever shows what the intent brought.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        wechatManagerRobotAdapter = new WechatManagerRobotAdapter(WechatManagerRobotActivity.this, robotLists, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int data, int type) {
                // The position comes from the adapter's click listener. The other two callback
                // arguments are always 0 and are not used.
                Intent intent = new Intent();
                // The caller reads the chosen robot back from the result intent under the keys
                // robotName, robotIndex, robotImage and robotId.
                intent.putExtra("robotName", robotLists.get(position).getWxName());
                intent.putExtra("robotIndex", robotLists.get(position).getRobotIndex());
                intent.putExtra("robotImage", robotLists.get(position).getWxImage());
                intent.putExtra("robotId", robotLists.get(position).getId());
                setResult(RESULT_OK, intent);
                // Closes the screen on the first tap, so a visit returns at most one robot.
                finish();
            }
        });

        recyclerview.setAdapter(wechatManagerRobotAdapter);

    }

}
