/*
 * Two-tab screen that shows either a list fragment or a history fragment in one container.
 * btnTitles and position track which tab is selected. The search icon forwards onSearch to the
 * fragment of the current tab. The fragments are kept under the tags "list" and "history", so
 * after recreation the restored instances are found and reused instead of duplicated. initUI must
 * run after ButterKnife.bind, since it uses the bound views.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.os.Bundle;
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
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.util.ArrayList;
import java.util.List;

public class DismantleCarListActivity extends BaseActivity {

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
    @BindView(R.id.tv_tab_instore)
    DrawableCenterTextView tvTabInstore;
    @BindView(R.id.tv_tab_history)
    DrawableCenterTextView tvTabHistory;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Index 0 is the in-store tab and index 1 is the history tab. editBtn and the search dispatch
     * both rely on this order, which initUI sets.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * -1 means no tab has been selected yet. After that it is always 0 or 1.
     */
    private int position = -1;

    private DismantleCarListFragment dismantleCarListFragment;
    private DismantleCarHistoryFragment dismantleCarHistoryFragment;

    /**
     * Marks the tab at item as selected and clears the previously selected one. Callers must pass
     * a tab other than the current one: with item equal to position, the second setSelected call
     * would undo the first. onViewClicked keeps this rule through its isSelected checks.
     */
    private void editBtn(int item) {
        btnTitles.get(item).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = item;
    }

    private void initUI() {
        titleNameText.setText("拆件入库");
        // The order of these adds fixes the index of each tab.
        btnTitles.add(tvTabInstore);
        btnTitles.add(tvTabHistory);

        // Both fragments are created once (or taken back from the restored state) and reused, so
        // switching tabs keeps their state.
        dismantleCarListFragment = (DismantleCarListFragment) getSupportFragmentManager()
                .findFragmentByTag("list");
        dismantleCarHistoryFragment = (DismantleCarHistoryFragment) getSupportFragmentManager()
                .findFragmentByTag("history");
        if (dismantleCarListFragment == null) {
            dismantleCarListFragment = new DismantleCarListFragment();
        }
        if (dismantleCarHistoryFragment == null) {
            dismantleCarHistoryFragment = new DismantleCarHistoryFragment();
        }
        // On a fresh start only the list fragment is added, and the history fragment is added when
        // its tab is first opened. After recreation both may already be added, so history is
        // hidden to make the list tab visible again.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!dismantleCarListFragment.isAdded()) {
            transaction.add(R.id.fragment_container, dismantleCarListFragment, "list");
        }
        if (dismantleCarHistoryFragment.isAdded()) {
            transaction.hide(dismantleCarHistoryFragment);
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the transaction may then be lost.
        transaction.show(dismantleCarListFragment)
                .commitAllowingStateLoss();
        // Starts on tab 0. Because position was -1, nothing is deselected. Example: after this
        // call position is 0 and only tvTabInstore is selected.
        editBtn(0);

        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position picks the fragment: 0 searches the list and 1 searches the history.
                // While position is -1 the click does nothing.
                if (position == 0) {
                    dismantleCarListFragment.onSearch();
                } else if (position == 1) {
                    dismantleCarHistoryFragment.onSearch();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_list);
        // Binding must come before initBackBtn and initUI, because both use the view fields it
        // fills.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @OnClick({R.id.tv_tab_instore, R.id.tv_tab_history})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = null;
        switch (view.getId()) {
            case R.id.tv_tab_instore:
                // A click on the tab that is already selected does nothing, so the transaction and
                // editBtn are skipped.
                if (!view.isSelected()) {
                    editBtn(0);
                    transaction = getSupportFragmentManager().beginTransaction();
                    // The other fragment is hidden, not removed, so its state survives the switch.
                    transaction.hide(dismantleCarHistoryFragment);
                    if (!dismantleCarListFragment.isAdded()) {
                        transaction.add(R.id.fragment_container, dismantleCarListFragment, "list");
                    }
                    transaction.show(dismantleCarListFragment)
                            .commitAllowingStateLoss();
                }
                break;
            case R.id.tv_tab_history:
                if (!view.isSelected()) {
                    editBtn(1);
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(dismantleCarListFragment);
                    if (!dismantleCarHistoryFragment.isAdded()) {
                        // The history fragment is added lazily on its first visit. The "history"
                        // tag lets initUI find it after recreation.
                        transaction.add(R.id.fragment_container, dismantleCarHistoryFragment, "history");
                    }
                    transaction.show(dismantleCarHistoryFragment)
                            .commitAllowingStateLoss();
                }
                break;
        }
    }
}
