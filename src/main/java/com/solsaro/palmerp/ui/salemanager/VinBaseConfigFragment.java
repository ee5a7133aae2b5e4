/*
 * Shows a searchable list of a vehicle's configuration entries: newInstance puts a
 * VinBaseInfoModel in the arguments, onCreate reads it back, and onCreateView binds the layout and
 * then calls initUI. initUI fills two lists from the same entries, normalVO as the full set and
 * normalVOT as the list the adapter displays. Each edit to the search box rebuilds normalVOT from
 * normalVO and notifies the adapter, and onDestroyView releases the bindings made in onCreateView.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinBaseInfoModel;
import com.solsaro.palmerp.vo.VinBaseInfoVO;

import java.util.ArrayList;
import java.util.List;

public class VinBaseConfigFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.ll_base_primery)
    ListView llBasePrimery;
    @BindView(R.id.et_input)
    EditText etInput;

    /**
     * Set only from the arguments in onCreate, and initUI dereferences it, so the fragment has to
     * be created through newInstance.
     */
    private VinBaseInfoModel mParam1;

    private VinBaseInfoAdapter vinBaseInfoAdapter;
    private ViewHolder viewHolder;
    private Unbinder unbinder;

    /**
     * Full, unfiltered copy of the entries; the filter always reads from this list and never
     * changes it.
     */
    private List<VinBaseInfoVO> normalVO = new ArrayList<>();
    /**
     * The list handed to the adapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps showing the same instance.
     */
    private List<VinBaseInfoVO> normalVOT = new ArrayList<>();

    public VinBaseConfigFragment() {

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
        // The header is inflated with a null parent and added before setAdapter, which older
        // Android versions require; isSelectable false keeps taps on it from acting like a row.
        View headerView = getLayoutInflater().inflate(R.layout.layout_vin_base_primery_head, null);
        viewHolder = new ViewHolder(headerView);
        llBasePrimery.addHeaderView(headerView, null, false);
        // Clearing first keeps the entries from doubling when the view is created again while the
        // fragment instance, and these lists, survive.
        normalVO.clear();
        normalVOT.clear();
        normalVO.addAll(mParam1.getVinBaseInfoVOS());
        normalVOT.addAll(mParam1.getVinBaseInfoVOS());
        viewHolder.tvLeftTitle.setText("配置号");
        vinBaseInfoAdapter = new VinBaseInfoAdapter(getActivity(), normalVOT);
        llBasePrimery.setAdapter(vinBaseInfoAdapter);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box restores every entry in its original order.
                if (etInput.length() == 0) {
                    normalVOT.clear();
                    normalVOT.addAll(normalVO);
                    vinBaseInfoAdapter.notifyDataSetChanged();
                } else {
                    // An entry stays only if keyname and keyvalue are both non-null and one of
                    // them contains the input as typed, lower-cased or upper-cased; input "aB" is
                    // tried as "aB", "ab" and "AB", so a field holding only "Ab" does not match.
                    normalVOT.clear();
                    for (int i = 0; i < normalVO.size(); i++) {
                        if (normalVO.get(i).getKeyname() != null && normalVO.get(i).getKeyvalue() != null
                                && (normalVO.get(i).getKeyname().contains(etInput.getText().toString())
                                || normalVO.get(i).getKeyname().contains(etInput.getText().toString().toLowerCase())
                                || normalVO.get(i).getKeyname().contains(etInput.getText().toString().toUpperCase())
                                || normalVO.get(i).getKeyvalue().contains(etInput.getText().toString())
                                || normalVO.get(i).getKeyvalue().contains(etInput.getText().toString().toLowerCase())
                                || normalVO.get(i).getKeyvalue().contains(etInput.getText().toString().toUpperCase()))) {
                            normalVOT.add(normalVO.get(i));
                        }
                    }
                    vinBaseInfoAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public static VinBaseConfigFragment newInstance(VinBaseInfoModel vinBaseInfoModel) {
        VinBaseConfigFragment fragment = new VinBaseConfigFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, vinBaseInfoModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (VinBaseInfoModel) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vin_base_config, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset turn a repeated onDestroyView into a no-op instead of the
        // exception unbind throws on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
