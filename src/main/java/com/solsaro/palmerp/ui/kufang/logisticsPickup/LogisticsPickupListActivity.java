/*
 * Hosts two list fragments in one container and switches between them with a pair of tab labels,
 * one fragment shown and the other hidden at a time. onCreate binds the views, then initUI looks
 * up existing fragments by class-name tag or creates new ones, shows the first and marks tab 0
 * selected. Tab clicks go through onViewClickedTitle to editBtn, which hides the current fragment
 * and shows the chosen one. The title-bar search icon forwards to onSearch of whichever fragment
 * position names. The fields fragments, btnTitles and position must stay index-aligned: index 0 is
 * LogisticsPickupListFragment with tvWaitPickup, and index 1 is LogisticsPickupedListFragment with
 * tvPickuped.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsPickupListActivity extends BaseActivity {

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
    @BindView(R.id.tv_wait_pickup)
    TextView tvWaitPickup;
    @BindView(R.id.tv_pickuped)
    TextView tvPickuped;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Indexed like btnTitles and filled once in initUI; editBtn indexes both with the same
     * position.
     */
    private Fragment[] fragments;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the visible fragment and the selected tab. It is -1 until initUI sets it to 0, and
     * editBtn reads it to know what to hide.
     */
    private int position = -1;
    private LogisticsPickupListFragment logisticsPickupListFragment;
    private LogisticsPickupedListFragment logisticsPickupedListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_pickup_list);
        // Binding has to run before initBackBtn and initUI, because both use the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Switches to the fragment at position in one transaction. It does nothing before initUI has
     * filled btnTitles, or when position is already shown. For example, going from 0 to 1
     * deselects tab 0, hides fragments[0], adds fragments[1] under its class-name tag if it is not
     * yet added, shows it and stores 1.
     */
    private void editBtn(int position) {
        if (btnTitles.size() != 2) {
            return;
        }
        if (this.position != position) {
            btnTitles.get(position).setSelected(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (this.position != -1) {
                btnTitles.get(this.position).setSelected(false);
                transaction.hide(fragments[this.position]);
            }
            if (!fragments[position].isAdded()) {
                // The tag is the class name, the same key initUI passes to findFragmentByTag, so a
                // fragment added here is found again after the activity is recreated instead of
                // being created twice.
                transaction.add(R.id.fragment_container, fragments[position],
                        fragments[position].getClass().getName());
            }
            // commitAllowingStateLoss lets the switch run even after the state has been saved;
            // such a change may then be lost when the activity is recreated.
            transaction.show(fragments[position]).commitAllowingStateLoss();
            this.position = position;
        }
    }

    private void initUI() {
        titleNameText.setText("物流提货");
        shdzAdd.setImageResource(R.drawable.icon_sousuo);
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches by the current position; while it is -1, neither fragment is called.
                if (position == 0) {
                    logisticsPickupListFragment.onSearch();
                } else if (position == 1) {
                    logisticsPickupedListFragment.onSearch();
                }
            }
        });
        // Reuses a fragment the manager already holds, for instance one restored after recreation,
        // before making a new one, so the container does not end up with two copies.
        logisticsPickupListFragment = (LogisticsPickupListFragment) getSupportFragmentManager()
                .findFragmentByTag(LogisticsPickupListFragment.class.getName());
        if (logisticsPickupListFragment == null) {
            logisticsPickupListFragment = LogisticsPickupListFragment.newInstance("", "");
        }
        logisticsPickupedListFragment = (LogisticsPickupedListFragment) getSupportFragmentManager()
                .findFragmentByTag(LogisticsPickupedListFragment.class.getName());
        if (logisticsPickupedListFragment == null) {
            logisticsPickupedListFragment = LogisticsPickupedListFragment.newInstance("", "");
        }
        fragments = new Fragment[]{logisticsPickupListFragment, logisticsPickupedListFragment};
        btnTitles.add(tvWaitPickup);
        btnTitles.add(tvPickuped);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!logisticsPickupListFragment.isAdded()) {
            transaction.add(R.id.fragment_container, logisticsPickupListFragment,
                    LogisticsPickupListFragment.class.getName());
        }
        transaction.show(logisticsPickupListFragment).commitAllowingStateLoss();

        // A separate transaction hides the second fragment, so that if it was restored as added it
        // does not sit visibly over the first.
        getSupportFragmentManager().beginTransaction()
                .hide(logisticsPickupedListFragment)
                .commitAllowingStateLoss();

        // Keeps the tab highlight and position in step with the fragment just shown; editBtn
        // relies on both.
        btnTitles.get(0).setSelected(true);
        position = 0;
    }

    @OnClick({R.id.tv_wait_pickup, R.id.tv_pickuped})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_wait_pickup:
                // A click on the tab that is already selected is ignored. editBtn would skip it
                // anyway, since the position would match.
                if (view.isSelected()) {
                    break;
                }
                editBtn(0);
                break;
            case R.id.tv_pickuped:
                if (view.isSelected()) {
                    break;
                }
                editBtn(1);
                break;
        }
    }
}
