/*
 * Hosts the finance menu, a three-column grid of function entries built from the string returned
 * by LoginUtil.getAuthData, where tapping an entry opens its screen. onCreateView binds the views,
 * then initUI sets up the grid and adapter, wires the tap handler and calls onEdit to load the
 * entries. onDestroyView releases the bindings. onEdit parses the JSON, finds the top-level entry
 * with function code "500" and passes that entry's function list to the adapter; it does nothing
 * until initUI has run.
 */
package com.solsaro.palmerp.ui.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.finance.bankcard.BankCardListActivity;
import com.solsaro.palmerp.ui.finance.bankcardinfo.BankCardInfoListActivity;
import com.solsaro.palmerp.ui.finance.quicksettlement.FinanceQuickActivity;
import com.solsaro.palmerp.ui.finance.register.FinanceRegisterActivity;
import com.solsaro.palmerp.ui.finance.reimbursement.ReimbursementListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FinanceMainFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerview_finace)
    XRecyclerView recyclerviewFinace;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.mainRobCdLayout)
    CardView mainRobCdLayout;
    private FinanceMainAdapter financeMainAdapter;
    private Unbinder unbinder;
    private boolean isInit = false;

    public FinanceMainFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle so that they are restored with the fragment;
     * onCreate reads them back.
     */
    public static FinanceMainFragment newInstance(String param1, String param2) {
        FinanceMainFragment fragment = new FinanceMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_finance_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        // Set before anything else so that the onEdit call at the end of this method loads data;
        // any call to onEdit before this point is ignored.
        isInit = true;

        recyclerviewFinace.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerviewFinace.setRefreshProgressStyle(12);
        recyclerviewFinace.setLoadingMoreProgressStyle(9);
        recyclerviewFinace.setArrowImageView(R.drawable.loading_drop_down);
        financeMainAdapter = new FinanceMainAdapter(getActivity());
        recyclerviewFinace.setAdapter(financeMainAdapter);
        // Pull-to-refresh and load-more are both turned off, so the list changes only through
        // onEdit.
        recyclerviewFinace.setLoadingMoreEnabled(false);
        recyclerviewFinace.setPullRefreshEnabled(false);
        financeMainAdapter.setOnItemClick(new FinanceMainAdapter.OnItemClick() {
            @Override
            public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX bean) {
                // These codes match the ones the adapter gives icons, and any other code does
                // nothing when tapped. For example, an entry with code "500103" opens
                // ReimbursementListActivity.
                switch (bean.getFunctionCode()) {
                    case "500101":
                        startActivity(new Intent(getActivity(),
                                FinanceQuickActivity.class));
                        break;
                    case "500102":
                        startActivity(new Intent(getActivity(),
                                FinanceRegisterActivity.class));
                        break;
                    case "500103":
                        startActivity(new Intent(getActivity(),
                                ReimbursementListActivity.class));
                        break;
                    case "500104":
                        startActivity(new Intent(getActivity(),
                                BankCardListActivity.class));
                        break;
                    case "500105":
                        startActivity(new Intent(getActivity(),
                                BankCardInfoListActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
        onEdit();
    }

    public void onEdit() {
        if (isInit) {
            String authData = LoginUtil.getAuthData(getActivity());
            // Starts empty, so a missing or empty auth string means the loop runs no passes and
            // the adapter keeps its current entries.
            List<MainUserModelVO.ContentBean> contentList = new ArrayList<>();
            if (!TextUtils.isEmpty(authData)) {
                Gson gson = new Gson();
                // Parses the string as a JSON array of ContentBean; malformed text makes Gson
                // throw a JsonSyntaxException here.
                contentList = gson.fromJson(authData, new TypeToken<List<MainUserModelVO.ContentBean>>() {
                }.getType());
            }
            // Every top-level entry is checked, and TextUtils.equals treats a null code as no
            // match. If several entries have code "500" and a non-null list, each refreshList
            // replaces the previous list, so the last one wins.
            for (int i = 0; i < contentList.size(); i++) {
                if (TextUtils.equals(contentList.get(i).getFunctionCode(), "500") && contentList.get(i).getFunctionList() != null) {
                    financeMainAdapter.refreshList(contentList.get(i).getFunctionList());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep a second onDestroyView from calling unbind again,
        // which would throw because the bindings can be cleared only once.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
