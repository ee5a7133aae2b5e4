/*
 * Shows a two-tab panel for a VIN search. One tab is a part-details child fragment and the other
 * is a show-part image fragment, and both get the same processManager flag and Discount from this
 * fragment's arguments. initBtn groups the tab labels, underlines and layouts into arrays indexed
 * by TAB_PART and TAB_IMG, and clickTab swaps the visible child inside fragment_container. Tabs
 * change on user taps and on Otto bus events. A CarInfoEvent refills the car header and returns to
 * the part tab, and an ImageGroupEvent of type 2 that has images enables and opens the image tab,
 * then posts a ShowPartEvent.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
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
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.squareup.otto.Subscribe;

import java.util.List;

import app.config.AppConstants;
import event.BusProvider;

import event.CarInfoEvent;
import event.ShowPartEvent;
import event.ImageGroupEvent;

public class VinConditionSearchFragment extends BaseFragment {
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.tv_part_details)
    TextView tvPartDetails;
    @BindView(R.id.v_query_by_quick)
    View vQueryByQuick;
    @BindView(R.id.rl_query_by_quick)
    RelativeLayout rlQueryByQuick;
    @BindView(R.id.tv_show_part)
    TextView tvShowPart;
    @BindView(R.id.v_show_part)
    View vShowPart;
    @BindView(R.id.rl_show_part)
    RelativeLayout rlShowPart;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * index is the tab being switched to and currentTabIndex is the tab now shown. Both hold
     * TAB_PART or TAB_IMG, and they index fragments, buts and viewLines alike.
     */
    private int index;
    private int currentTabIndex;

    /**
     * Set in onAttach by casting the host activity, so this fragment must be hosted by a
     * VinMainActivity. Its carFactoryName, carBrandName and carSeriesName fill the header.
     */
    private VinMainActivity vinMainActivity;
    /**
     * Slot 0 holds part details and slot 1 holds show-part, matching TAB_PART and TAB_IMG.
     */
    private Fragment[] fragments;
    private VinConditionPartDetailsFragment vinConditionPartDetailsFragment;
    private VinConditionShowPartFragment vinShowPartFragment;
    /**
     * Read from the arguments with a default of 0 and passed on unchanged to both child fragments.
     */
    private double Discount;

    /**
     * tab
     */
    private View[] viewLines;
    /**
     * layouts and buts use the same order as viewLines: position 0 is the part tab and position 1
     * is the image tab.
     */
    private RelativeLayout[] layouts;
    private TextView[] buts;

    /**
     * Becomes true at the first onResume and is never set back to false in this class. Bus events
     * that arrive before then are ignored.
     */
    private boolean isResume;
    private boolean processManager;

    public static final int TAB_PART = 0;
    public static final int TAB_IMG = 1;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        vinMainActivity = (VinMainActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so subscribers receive events
        // for the whole life of the fragment, including while its view is destroyed.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_condition_search, container, false);
        // Binding must happen before initUI and initBtn, because both of them read bound views.
        ButterKnife.bind(this, view);
        initUI();
        initBtn();
        return view;
    }

    private void initUI() {
        // getArguments() must be non-null, or this line throws a NullPointerException. A missing
        // "processManager" key reads as false.
        processManager=getArguments().getBoolean("processManager");
        Discount=getArguments().getDouble("Discount",0);
        // The header joins factory, brand and series with single spaces.
        tvCarDetails.setText(vinMainActivity.carFactoryName + " " +
                vinMainActivity.carBrandName + " " +
                vinMainActivity.carSeriesName);
        //配件资料
        vinConditionPartDetailsFragment = new VinConditionPartDetailsFragment();
        // Each child gets its own Bundle carrying the same two values.
        Bundle bundle=new Bundle();
        bundle.putBoolean("processManager",processManager);
        bundle.putDouble("Discount",Discount);
        vinConditionPartDetailsFragment.setArguments(bundle);
        //显示配件
        vinShowPartFragment = new VinConditionShowPartFragment();
        Bundle bundle2=new Bundle();
        bundle2.putBoolean("processManager",processManager);
        bundle2.putDouble("Discount",Discount);
        vinShowPartFragment.setArguments(bundle2);

        fragments = new Fragment[]{
                vinConditionPartDetailsFragment,
                vinShowPartFragment
        };
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // the change may then be lost on restore.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, vinConditionPartDetailsFragment)
                .hide(vinShowPartFragment)
                .commitAllowingStateLoss();

    }


    private void initBtn() {
        viewLines = new View[]{
                vQueryByQuick,
                vShowPart
        };
        layouts = new RelativeLayout[]{
                rlQueryByQuick,
                rlShowPart
        };
        buts = new TextView[]{
                tvPartDetails,
                tvShowPart
        };
        // currentTabIndex is reset to TAB_PART here, so clickTab does no transaction and the calls
        // below only set the initial highlight.
        index=TAB_PART;
        currentTabIndex=TAB_PART;
        clickTab(TAB_PART);
        buts[TAB_PART].setSelected(true);
        viewLines[0].setVisibility(View.VISIBLE);
    }



    @Override
    public void onResume() {
        super.onResume();
        isResume=true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onAttach or onCreateView, when the activity reference
        // or the bound TextView is still null.
        if (isVisibleToUser && tvCarDetails != null && vinMainActivity != null){
        tvCarDetails.setText(vinMainActivity.carFactoryName + " " +
                vinMainActivity.carBrandName + " " +
                vinMainActivity.carSeriesName);
        }

    }

    /**
     * 配件资料成功获取车架号回调
     * @param carInfoEvent
     */
    @Subscribe
    public void updateTextView(CarInfoEvent carInfoEvent){
        // Only the part tab's label is re-enabled here. The image tab stays as it was.
        if (carInfoEvent!=null&&isResume){
            tvCarDetails.setText(carInfoEvent.factoryName+" "+carInfoEvent.brandName+" "+carInfoEvent.seriesName);
            buts[TAB_PART].setEnabled(true);
            index=TAB_PART;
            // clickTab must run before currentTabIndex is overwritten, because it hides
            // fragments[currentTabIndex]. For example, with the image tab shown (1), it hides slot
            // 1 and shows slot 0, and then the highlight moves from 1 to 0.
            clickTab(TAB_PART);

            buts[currentTabIndex].setSelected(false);
            buts[index].setSelected(true);
            viewLines[currentTabIndex].setVisibility(View.GONE);
            viewLines[index].setVisibility(View.VISIBLE);
            currentTabIndex = index;
        }
    }

    @Subscribe
    public void onInquiryCreate(ImageGroupEvent imageGroupEvent) {
        // Only type 2 events are handled. A null or empty image list returns before any change, so
        // the image tab keeps its enabled state.
        if (imageGroupEvent.type==2&&isResume) {
            List<VinImageGroupModel> model = imageGroupEvent.imageGroups;
            if (model == null || model.size() == 0) {
                return;
            }
            buts[TAB_IMG].setEnabled(true);
            index=TAB_IMG;
            clickTab(TAB_IMG);

            buts[currentTabIndex].setSelected(false);
            buts[index].setSelected(true);
            viewLines[currentTabIndex].setVisibility(View.GONE);
            viewLines[index].setVisibility(View.VISIBLE);
            currentTabIndex= index;
            // The event is stored in this static before ShowPartEvent is posted, so a subscriber
            // of that event can read the image groups from it.
            AppConstants.searchConditionH = imageGroupEvent;
            ShowPartEvent showPartEvent=new ShowPartEvent();
            BusProvider.getInstance().post(showPartEvent);
        }
    }

    /**
     * Does nothing when state equals currentTabIndex. Otherwise one transaction hides the shown
     * child, adds the target on first use, and shows it. It does not update currentTabIndex, so
     * callers must do that. Exceptions are caught and printed, so the highlight updates that
     * callers make afterwards still run.
     */
    private void clickTab(int state) {
        try {
            if (currentTabIndex != state) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                Fragment hPrevious = fragments[currentTabIndex];
                transaction.hide(hPrevious);
                Fragment hCurrent = fragments[state];

                if (!hCurrent.isAdded()) {
                    transaction.add(R.id.fragment_container, hCurrent);
                }
                transaction.show(hCurrent).commitAllowingStateLoss();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.rl_query_by_quick, R.id.rl_show_part})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_query_by_quick:
                index = TAB_PART;
                break;
            case R.id.rl_show_part:
                // A tap on the image tab does nothing until an ImageGroupEvent with images has
                // enabled it.
                if (!buts[TAB_IMG].isEnabled()) {
                    return;
                }
                index = TAB_IMG;
                break;
        }
        clickTab(index);
        buts[currentTabIndex].setSelected(false);
        buts[index].setSelected(true);
        viewLines[currentTabIndex].setVisibility(View.GONE);
        viewLines[index].setVisibility(View.VISIBLE);
        currentTabIndex = index;
    }
}
