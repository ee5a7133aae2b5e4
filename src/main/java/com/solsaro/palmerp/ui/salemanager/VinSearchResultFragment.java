/*
 * Hosts four child fragments in one container and switches between them like tabs; each tab is a
 * TextView label, an underline View and a clickable RelativeLayout, held at the same position in
 * three parallel arrays. onCreateView registers with the Otto bus, binds the views, then builds
 * the child fragments before it builds the tab arrays. Tabs change on a tap (onViewClicked) or on
 * a bus event (initFragment, onInquiryCreate). Every switch calls clickTab first and only then
 * updates the label, the underline and currentTabIndex, because clickTab reads the old
 * currentTabIndex to know which fragment to hide. The header shows the VIN and model from the
 * shared AppConstants.carSearchE and opens a spec detail screen when tapped.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.squareup.otto.Subscribe;

import app.config.AppConstants;

import event.BusProvider;

import event.ImageGroupEvent;
import event.VinResultEvent;
import event.ShowPartEvent;

public class VinSearchResultFragment extends BaseFragment {
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.tv_query_by_group)
    TextView tvQueryByGroup;
    @BindView(R.id.v_query_by_group)
    View vQueryByGroup;
    @BindView(R.id.rl_query_by_group)
    RelativeLayout rlQueryByGroup;
    @BindView(R.id.tv_query_by_img)
    TextView tvQueryByImg;
    @BindView(R.id.v_query_by_img)
    View vQueryByImg;
    @BindView(R.id.rl_query_by_img)
    RelativeLayout rlQueryByImg;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.tv_show_part)
    TextView tvShowPart;
    @BindView(R.id.v_show_part)
    View vShowPart;
    @BindView(R.id.rl_show_part)
    RelativeLayout rlShowPart;
    @BindView(R.id.tv_query_by_quick)
    TextView tvQueryByQuick;
    @BindView(R.id.v_query_by_quick)
    View vQueryByQuick;
    @BindView(R.id.rl_query_by_quick)
    RelativeLayout rlQueryByQuick;

    /**
     * Tab whose fragment is currently shown. It starts at 0, which matches the group fragment
     * added directly in initUI, so the first clickTab(0) does nothing.
     */
    private int currentTabIndex;
    /**
     * Tab being switched to; it is set before clickTab and copied into currentTabIndex afterwards.
     */
    private int index;

    private VinQueryByGroupFragment vinQueryByGroupFragment;
    private VinQueryByImgFragment vinQueryByImgFragment;
    private VinShowPartFragment vinShowPartFragment;
    private VinQueryByQuickFragment vinQueryByQuickFragment;
    /**
     * Indexed by the TAB_ constants, in the same order as buts, viewLines and layouts.
     */
    private Fragment[] fragments;
    private View[] viewLines;
    private RelativeLayout[] layouts;
    private TextView[] buts;

    private boolean processManager;
    private double Discount;

    /**
     * Positions shared by fragments, buts, viewLines and layouts; onViewClicked maps each tab
     * layout's id to one of these.
     */
    public static final int TAB_GROUP = 0;
    public static final int TAB_IMG = 1;
    public static final int TAB_PART = 2;
    public static final int TAB_QUICK = 3;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View mView = inflater.inflate(R.layout.fragment_vin_search_result, null);
        // Registered here and unregistered in onDestroyView, so the @Subscribe methods receive
        // events only while the view exists.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this, mView);
        // initUI builds the fragments array, which clickTab indexes whenever it is reached from
        // initBtn with currentTabIndex other than 0, so the order of these two calls matters.
        initUI();
        initBtn();
        return mView;
    }

    private void initBtn() {
        viewLines = new View[5];
        viewLines[0] = vQueryByGroup;
        viewLines[1] = vQueryByImg;
        viewLines[2] = vShowPart;
        viewLines[3] = vQueryByQuick;
        layouts = new RelativeLayout[4];
        layouts[0] = rlQueryByGroup;
        layouts[1] = rlQueryByImg;
        layouts[2] = rlShowPart;
        layouts[3] = rlQueryByQuick;
        buts = new TextView[4];
        buts[0] = tvQueryByGroup;
        buts[1] = tvQueryByImg;
        buts[2] = tvShowPart;
        buts[3] = tvQueryByQuick;
        // Starts on the group tab; while currentTabIndex is still 0, clickTab is a no-op here, so
        // only the label and underline get marked.
        index = 0;
        clickTab(index);
        buts[index].setSelected(true);
        viewLines[index].setVisibility(View.VISIBLE);
    }

    private void initUI() {
        tvCarDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCarDetails.getPaint().setAntiAlias(true);
        // getArguments() is dereferenced, so the fragment must be created with arguments; a
        // missing processManager reads as false and a missing Discount as 0.
        processManager = getArguments().getBoolean("processManager");
        Discount = getArguments().getDouble("Discount", 0);
        if (AppConstants.carSearchE != null) {
            // The header is the VIN, a pipe and the model name; for example, vin ABC123 and model
            // X5 give "ABC123 | X5".
            tvCarDetails.setText(AppConstants.carSearchE.getVin() + " | " + AppConstants.carSearchE.getCarModelName());
        }
        vinQueryByGroupFragment = new VinQueryByGroupFragment();
        vinQueryByImgFragment = new VinQueryByImgFragment();
        vinShowPartFragment = new VinShowPartFragment();
        // The part and quick fragments each get both values in their own bundle; the group and
        // image fragments get no arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean("processManager", processManager);
        bundle.putDouble("Discount", Discount);
        vinShowPartFragment.setArguments(bundle);
        vinQueryByQuickFragment = new VinQueryByQuickFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("processManager", processManager);
        bundle1.putDouble("Discount", Discount);
        vinQueryByQuickFragment.setArguments(bundle1);
        fragments = new Fragment[]{vinQueryByGroupFragment, vinQueryByImgFragment, vinShowPartFragment, vinQueryByQuickFragment};
        // Only the group fragment is added up front; the others are added the first time clickTab
        // shows them.
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, vinQueryByGroupFragment)
                .hide(vinQueryByImgFragment).commitAllowingStateLoss();
        tvCarDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is launched until a search result with content rows is present.
                if (AppConstants.carSearchE == null || AppConstants.carSearchE.getContentBeans() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), VinBaseSpecDetailActivity.class);
                intent.putExtra("facNum", AppConstants.carSearchE.getFacPinyin());
                intent.putExtra("vinCode", AppConstants.carSearchE.getVin());
                // Reads key 4 of the model's rows, which are keyed by keyId; a model without a
                // key 4 row is skipped.
                if (AppConstants.carSearchE.getContentBeans().get(4) != null) {
                    intent.putExtra("models", AppConstants.carSearchE.getContentBeans().get(4).getKeyCode());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * A new VIN result resets the view to the group tab and disables the part tab until an
     * ImageGroupEvent with groups enables it again.
     */
    @Subscribe
    public void initFragment(VinResultEvent info) {
        if (info != null) {
            index = 0;
            clickTab(index);
            buts[currentTabIndex].setSelected(false);
            buts[index].setSelected(true);
            viewLines[currentTabIndex].setVisibility(View.GONE);
            viewLines[index].setVisibility(View.VISIBLE);
            buts[2].setEnabled(false);
            currentTabIndex = index;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads carSearchE on each resume, so the header follows what the shared search result
        // holds at that moment, not only what it held at creation.
        if (AppConstants.carSearchE != null) {
            tvCarDetails.setText(AppConstants.carSearchE.getVin() + " | " + AppConstants.carSearchE.getCarModelName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the view, matching the registration in onCreateView.
        BusProvider.getBus().unregister(this);
    }

    /**
     * When index equals currentTabIndex nothing happens. Otherwise it hides the current child,
     * adds the target once if it was never added, and shows it. commitAllowingStateLoss lets the
     * transaction commit even after the fragment's state has been saved, where commit would throw.
     */
    private void clickTab(int index) {
        if (currentTabIndex != index) {
            FragmentTransaction trx = getChildFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commitAllowingStateLoss();
        }
    }

    /**
     * Acts only on type 1 events whose image group list is non-null and non-empty; all other
     * events are ignored.
     */
    @Subscribe
    public void onInquiryCreate(ImageGroupEvent event) {
        // switch to the part tab once image groups have been received
        if (event.type == 1 && event.imageGroups != null && event.imageGroups.size() != 0) {
            buts[2].setEnabled(true);
            index = 2;
            clickTab(index);
            buts[currentTabIndex].setSelected(false);
            buts[index].setSelected(true);
            viewLines[currentTabIndex].setVisibility(View.GONE);
            viewLines[index].setVisibility(View.VISIBLE);
            currentTabIndex = index;
            // The event is stored before ShowPartEvent is posted, so the groups are already in
            // AppConstants.imageGroupEvent when that post is made.
            AppConstants.imageGroupEvent = event;
            BusProvider.getBus().post(new ShowPartEvent());
        }
    }

    /**
     * Tapping the tab already shown changes nothing: clickTab skips it, and the label and
     * underline are cleared and then set again.
     */
    @OnClick({R.id.rl_query_by_group, R.id.rl_query_by_img, R.id.rl_query_by_quick, R.id.rl_show_part})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_query_by_group:
                index = TAB_GROUP;
                break;
            case R.id.rl_query_by_img:
                index = TAB_IMG;
                break;
            case R.id.rl_show_part:
                // The part tab ignores taps while it is disabled, that is, until onInquiryCreate
                // has enabled it.
                if (!buts[2].isEnabled()) {
                    return;
                }
                index = TAB_PART;
                break;
            case R.id.rl_query_by_quick:
                index = TAB_QUICK;
                break;
        }
        clickTab(index);
        // For example, tapping the image tab from tab 0: clickTab(1) hides the group fragment,
        // then adds and shows the image one; label 0 is deselected and label 1 selected; underline
        // 0 is hidden and underline 1 shown; currentTabIndex becomes 1.
        buts[currentTabIndex].setSelected(false);
        buts[index].setSelected(true);
        viewLines[currentTabIndex].setVisibility(View.GONE);
        viewLines[index].setVisibility(View.VISIBLE);
        currentTabIndex = index;
    }
}
