/*
 * Hosts a two-page message screen: one page is an ERPMessageListFragment and the other an
 * OrderMessageListFragment, both added to a TabAdapter in the order of titles. onCreate inflates
 * the layout and binds views before building the pager and tab strip, because the pager and tab
 * layout fields are only set after binding. The tab strip is shown only when order permission is 1
 * and the launching intent carried hasMsg as true; otherwise it is hidden and the pager is left on
 * one page.
 */
package com.solsaro.palmerp.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.widget.MyViewPage;

import app.permission.DensityUtil;
import android.support.v4.content.ContextCompat;


public class MainMessageActivity extends BaseActivity {

  @BindView(R.id.tablayout)
  TabLayout tablayout;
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
  @BindView(R.id.viewpager)
  MyViewPage viewpager;

  /**
   * Index 0 labels the ERP fragment and index 1 the order fragment, matching the order of the
   * addFragment calls below.
   */
  private String[] titles = {"ERP", "订货"};

  private TabAdapter adapter;
  private ERPMessageListFragment erpMessageListFragment;
  private OrderMessageListFragment orderMessageListFragment;
  private boolean hasMessage;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_message);
    ButterKnife.bind(this);

    initBackBtn();
    initTabLayout();
  }

  private void initTabLayout() {
    hasMessage = getIntent().getBooleanExtra("hasMsg", false);
    titleNameText.setText("消息");
    viewpager.setNoScroll(false);
    viewpager.setOffscreenPageLimit(2);

    adapter = new TabAdapter(getSupportFragmentManager());

    erpMessageListFragment = new ERPMessageListFragment();
    orderMessageListFragment = new OrderMessageListFragment();
    adapter.addFragment(erpMessageListFragment, titles[0]);
    adapter.addFragment(orderMessageListFragment, titles[1]);

    viewpager.setAdapter(adapter);
    tablayout.setupWithViewPager(viewpager);
    tablayout.setTabMode(TabLayout.MODE_FIXED);
    // Child 0 of the TabLayout is the strip that holds the tab views; the cast relies on that
    // layout so dividers with 15dp padding can be drawn between tabs.
    LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
    linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,R.drawable.shape_divider_vertical));
    linearLayout.setDividerPadding(DensityUtil.dp2px(this,15.0F));

    if (LoginUtil.getOrderPermission(this) == 1 && hasMessage) {
      tablayout.setVisibility(View.VISIBLE);
    } else {
      tablayout.setVisibility(View.GONE);
      if (hasMessage) {
        viewpager.setCurrentItem(0);
      }
      if (LoginUtil.getOrderPermission(this) == 1) {
        viewpager.setCurrentItem(1);
      }
    }
  }
}
