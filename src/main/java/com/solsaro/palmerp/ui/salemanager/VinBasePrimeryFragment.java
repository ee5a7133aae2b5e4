/*
 * Shows a vehicle's main information entries in a list under a header row. newInstance packs a
 * VinBaseInfoModel and the VIN into the arguments, onCreate reads both back, and onCreateView
 * binds the ListView and builds the list through initUI. The adapter receives the model's list as
 * it is, with no search or filtering.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinBaseInfoModel;

public class VinBasePrimeryFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.ll_base_primery)
    ListView llBasePrimery;
    /**
     * Comes only from the arguments; initUI dereferences it, so the fragment has to be created
     * through newInstance.
     */
    private VinBaseInfoModel mParam1;

    private VinBaseInfoAdapter vinBaseInfoAdapter;
    private ViewHolder viewHolder;

    /**
     * Stored as a Serializable under ARG_PARAM2 and read back with getString, which works because
     * the stored value is a String.
     */
    private String vin;

    public VinBasePrimeryFragment() {

    }

    static class ViewHolder {
        @BindView(R.id.tv_vin_name)
        TextView tvVinName;
        @BindView(R.id.tv_left_title)
        TextView tvLeftTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void initUI() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_vin_base_primery_head, null);
        viewHolder = new ViewHolder(headerView);
        llBasePrimery.addHeaderView(headerView, null, false);
        // The VIN title is styled bold and filled, then hidden with GONE, so the visible header
        // shows only the left title, "主要信息" (main information).
        viewHolder.tvVinName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewHolder.tvVinName.setText("车架号[" + vin + "]");
        viewHolder.tvVinName.setVisibility(View.GONE);
        viewHolder.tvLeftTitle.setText("主要信息");
        // The model's own list goes to the adapter, so the rows are exactly the entries the caller
        // selected, in the same order.
        vinBaseInfoAdapter = new VinBaseInfoAdapter(getActivity(), mParam1.getVinBaseInfoVOS());
        llBasePrimery.setAdapter(vinBaseInfoAdapter);
    }

    public static VinBasePrimeryFragment newInstance(VinBaseInfoModel vinBaseInfoModel, String vin) {
        VinBasePrimeryFragment fragment = new VinBasePrimeryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, vinBaseInfoModel);
        args.putSerializable(ARG_PARAM2, vin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (VinBaseInfoModel) getArguments().getSerializable(ARG_PARAM1);
            vin = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vin_base_primery, container, false);
        // Binds llBasePrimery, which initUI uses, so binding must come before initUI.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
