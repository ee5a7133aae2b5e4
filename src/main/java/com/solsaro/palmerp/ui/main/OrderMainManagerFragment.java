/*
 * Hosts two child pages in a tab bar over a pager and picks the visible one from two login
 * permissions. onCreateView inflates the layout and binds views with ButterKnife before building
 * the tabs, because initTabLayout reads the bound fields. Page 0 holds SaleManagerNewFragment
 * under the first title and page 1 holds OrderManagerFragment under the second. Each time the
 * fragment is shown again, onHiddenChanged reads both permissions from LoginUtil and either shows
 * the tabs or hides them and jumps to the permitted page.
 */
package com.solsaro.palmerp.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.widget.MyViewPage;

import app.network.Logger;


import app.permission.DensityUtil;
import android.support.v4.content.ContextCompat;

public class OrderMainManagerFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    MyViewPage viewpager;

    /**
     * Tab titles by page index; their order must match the addFragment calls in initTabLayout.
     */
    private String[] titles = new String[]{"ERP", "订货",};
    private TabAdapter adapter;
    private OrderManagerFragment orderManagerFragment;
    private SaleManagerNewFragment saleManagerNewFragment;

    private void initTabLayout() {
        try {
            viewpager.setNoScroll(true);
            // With only two pages, a limit of 2 keeps both child fragments alive, so switching
            // tabs does not rebuild either page.
            viewpager.setOffscreenPageLimit(2);
            adapter = new TabAdapter(getChildFragmentManager());
            orderManagerFragment = new OrderManagerFragment();
            saleManagerNewFragment = new SaleManagerNewFragment();
            tablayout.setVisibility(View.VISIBLE);
            // Insertion order fixes the page index: the sale page is 0 and the order page is 1,
            // which onHiddenChanged relies on when it calls setCurrentItem.
            adapter.addFragment(saleManagerNewFragment, titles[0]);
            adapter.addFragment(orderManagerFragment, titles[1]);
            viewpager.setAdapter(adapter);
            tablayout.setupWithViewPager(viewpager);
            tablayout.setTabMode(TabLayout.MODE_FIXED);
            // The first child of TabLayout is the strip that holds the tab views; the cast lets
            // dividers be drawn between tabs, and SHOW_DIVIDER_MIDDLE puts one between each pair
            // with none at the ends.
            LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_vertical));
            linearLayout.setDividerPadding(DensityUtil.dp2px(getActivity(), 15.0F));
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_main_manager, container, false);
        ButterKnife.bind(this, view);
        initTabLayout();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, not on first display, so the
        // initial state comes from initTabLayout, which leaves the tabs visible.
        if (!hidden) {
            Logger.debug("onHiddenChanged-------" + hidden);
            // Tabs are shown only when both permissions are granted; otherwise switch to the permitted page
            if (LoginUtil.getOrderPermission(getActivity()) == 1 && LoginUtil.getErpOrderPermission(getActivity()) == 1) {
                tablayout.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(0);
            } else {
                tablayout.setVisibility(View.GONE);
                // Reaching this branch means at most one permission is 1. ERP only gives page 0,
                // order only gives page 1, and neither leaves the current page unchanged with the
                // tabs hidden.
                if (LoginUtil.getErpOrderPermission(getActivity()) == 1) {
                    viewpager.setCurrentItem(0);
                }
                if (LoginUtil.getOrderPermission(getActivity()) == 1) {
                    viewpager.setCurrentItem(1);
                }
            }
        }
    }
}
