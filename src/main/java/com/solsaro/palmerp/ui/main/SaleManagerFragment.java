/*
 * Shows a screen with two grids of function entries, a sale section and a purchase section, and
 * opens a different activity for each entry tapped. onCreateView binds the views, sets up the
 * title, the right-hand icon and both grids through initUI, registers on the event bus and then
 * asks the server for the user's functions through getAuth. The server reply in getAuth and each
 * group posted to setAuth sort the functions of the "300" group into saleManageList and
 * buyManageList by code. Each section is then shown or hidden and its list handed to its adapter.
 * Both paths share the two lists and clear them before refilling.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.RapidProcurementAdapter;
import com.solsaro.palmerp.adapter.SaleManagerAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseListActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutListActivity;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.AppUtil;

import retrofit2.Callback;

import event.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

public class SaleManagerFragment extends BaseFragment {

	@BindView(R.id.statusBarView)
	View statusBarView;
	@BindView(R.id.recyclerview)
	XRecyclerView recyclerview;
	@BindView(R.id.recyclerview_buy)
	XRecyclerView recyclerviewBuy;
	@BindView(R.id.lly_sale_manager)
	LinearLayout llySaleManager;
	@BindView(R.id.lly_buy_manager)
	LinearLayout llyBuyManager;
	@BindView(R.id.btnText)
	TextView btnText;
	@BindView(R.id.shdz_add)
	ImageView shdzAdd;
	@BindView(R.id.backBtn)
	ImageView backBtn;
	@BindView(R.id.ll_right_btn)
	LinearLayout llRightBtn;
	@BindView(R.id.titleNameText)
	TextView titleNameText;
	@BindView(R.id.titleNameVtText)
	TextView titleNameVtText;
	@BindView(R.id.titleLayout)
	LinearLayout titleLayout;
	private SaleManagerAdapter adapter;
	private RapidProcurementAdapter rapidProcurementAdapter;
	/**
	 * Holds entries with codes 300100 and 300101, filled by getAuth or setAuth; the same list
	 * object is passed to adapter.refreshList on every refill.
	 */
	List<MainUserModelVO.ContentBean.FunctionListBeanX> saleManageList = new ArrayList<>();
	/**
	 * Holds entries with code 300102 for rapidProcurementAdapter, refilled the same way as
	 * saleManageList.
	 */
	List<MainUserModelVO.ContentBean.FunctionListBeanX> buyManageList = new ArrayList<>();

	/**
	 * Set in initUI; getAuth does nothing while this is still null, so initUI must run first.
	 */
	private UserAuthApi loginApi;

	/**
	 * Pull-to-refresh and load-more are turned off, so the items in this two-column sale grid
	 * change only through refreshList.
	 */
	private void initRecycle() {
		recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		recyclerview.setRefreshProgressStyle(12);
		recyclerview.setLoadingMoreProgressStyle(9);
		recyclerview.setArrowImageView(R.drawable.loading_drop_down);
		adapter = new SaleManagerAdapter(getActivity());
		recyclerview.setAdapter(adapter);
		recyclerview.setLoadingMoreEnabled(false);
		recyclerview.setPullRefreshEnabled(false);
		adapter.setOnItemClick(new SaleManagerAdapter.OnItemClick() {
			@Override
			public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX bean) {
				String code = bean.getFunctionCode();
				// Only the codes that getAuth and setAuth put into saleManageList have a case; any
				// other code is ignored.
				switch (code) {
					case "300100":
						startActivity(SpeedySaleActivity.class);
						break;
					case "300101":
						startActivity(SaleContractBackOutListActivity.class);
						break;
				}
			}
		});
	}

	/**
	 * Set up like initRecycle, but with its own adapter; a tap on code 300102 opens the purchase
	 * list.
	 */
	private void initRecycleBuy() {
		recyclerviewBuy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		recyclerviewBuy.setRefreshProgressStyle(12);
		recyclerviewBuy.setLoadingMoreProgressStyle(9);
		recyclerviewBuy.setArrowImageView(R.drawable.loading_drop_down);
		rapidProcurementAdapter = new RapidProcurementAdapter(getActivity());
		recyclerviewBuy.setAdapter(rapidProcurementAdapter);
		recyclerviewBuy.setLoadingMoreEnabled(false);
		recyclerviewBuy.setPullRefreshEnabled(false);
		rapidProcurementAdapter.setOnItemClick(new RapidProcurementAdapter.OnItemClick() {
			@Override
			public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX bean) {
				String code = bean.getFunctionCode();
				switch (code) {
					case "300102":
						startActivity(SpeedyPurchaseListActivity.class);
						break;
				}
			}
		});
	}

	// 初始化UI
	private void initUI()
	{
		loginApi =  initApi(UserAuthApi.class);
		backBtn.setVisibility(View.GONE);
		shdzAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_dayin));
		shdzAdd.setVisibility(View.VISIBLE);
		titleNameText.setText("销售管理");
		// The right-hand icon opens BluetoothDeviceList with the extra "type" set to 2.
		shdzAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), BluetoothDeviceList.class);
				intent.putExtra("type", 2);
				startActivity(intent);
			}
		});
		// Both adapters must exist before getAuth or setAuth call refreshList on them.
		initRecycle();
		initRecycleBuy();
	}

	/**
	 * Sends the platform and the app version name, then rebuilds both sections from the reply.
	 * Nothing changes unless the HTTP call succeeds, the body status is "1" and the content list
	 * is not empty; a failed call leaves the sections as they were.
	 */
	public void getAuth() {
		if (loginApi != null) {
			Map<String,Object> map = new HashMap<>();
			map.put("Platform","ANDROID");
			map.put("VersionName", AppUtil.getVersionName(getActivity()));
			requestEnqueue(true, loginApi.getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MainUserModelVO>() {
				@Override
				public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
					if (response.isSuccessful()) {
						if (TextUtils.equals(response.body().getStatus(), "1")) {
							if (response.body().getContent().size() != 0) {
								List<MainUserModelVO.ContentBean> bean = response.body().getContent();
								// Cleared once per reply, before the loop, so the lists start
								// empty but are not cleared again between groups.
								saleManageList.clear();
								buyManageList.clear();
								for (int i=0; i<bean.size(); i++) {
									MainUserModelVO.ContentBean beanX = bean.get(i);
									// only the functions of module "300" are split into sale and purchase entries
									if (beanX.getFunctionCode().equals("300")) {
										List<MainUserModelVO.ContentBean.FunctionListBeanX> functionListBeans = beanX.getFunctionList();
										for (int j=0; j<functionListBeans.size(); j++) {
											MainUserModelVO.ContentBean.FunctionListBeanX beanX2 = functionListBeans.get(j);
											String code = beanX2.getFunctionCode();
											// Example: codes 300100, 300102 and 300105 give one
											// sale entry and one purchase entry, and 300105 is
											// dropped.
											switch (code) {
												case "300100":
												case "300101":
													saleManageList.add(beanX2);
													break;
												case "300102":
													buyManageList.add(beanX2);
													break;
											}
										}
										// An empty section is hidden and its adapter is not
										// refreshed, so it keeps its older items while hidden.
										if (saleManageList.size() == 0) {
											llySaleManager.setVisibility(View.GONE);
										} else {
											llySaleManager.setVisibility(View.VISIBLE);
											adapter.refreshList(saleManageList);
										}
										if (buyManageList.size() == 0) {
											llyBuyManager.setVisibility(View.GONE);
										} else {
											llyBuyManager.setVisibility(View.VISIBLE);
											rapidProcurementAdapter.refreshList(buyManageList);
										}
									}
								}
							}
						}
					}
				}

				@Override
				public void onFailure(Call<MainUserModelVO> call, Throwable t) {

				}
			});
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_sale_manager, container, false);
		ButterKnife.bind(this, view);
		// Views must be bound before initUI uses them, and initUI must set loginApi and both
		// adapters before getAuth or a bus event reaches them.
		initUI();
		// Registered here and unregistered in onDestroyView, so setAuth can also arrive while the
		// fragment is hidden, but not after its view is gone.
		BusProvider.getInstance().register(this);
		getAuth();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		BusProvider.getInstance().unregister(this);
	}

	/**
	 * Takes one function group from the bus and applies the same split and show/hide rules as
	 * getAuth. The lists are cleared before the code check, so a group whose code is not "300"
	 * empties them but leaves the sections and adapters unchanged.
	 */
	@Subscribe
	public void setAuth(MainUserModelVO.ContentBean bean) {
		if (bean != null) {
			saleManageList.clear();
			buyManageList.clear();
			if (bean.getFunctionCode().equals("300")) {
				List<MainUserModelVO.ContentBean.FunctionListBeanX> functionListBeans = bean.getFunctionList();
				for (int j=0; j<functionListBeans.size(); j++) {
					MainUserModelVO.ContentBean.FunctionListBeanX beanX2 = functionListBeans.get(j);
					String code = beanX2.getFunctionCode();
					switch (code) {
						case "300100":
						case "300101":
							saleManageList.add(beanX2);
							break;
						case "300102":
							buyManageList.add(beanX2);
							break;
					}
				}
				if (saleManageList.size() == 0) {
					llySaleManager.setVisibility(View.GONE);
				} else {
					llySaleManager.setVisibility(View.VISIBLE);
					adapter.refreshList(saleManageList);
				}
				if (buyManageList.size() == 0) {
					llyBuyManager.setVisibility(View.GONE);
				} else {
					llyBuyManager.setVisibility(View.VISIBLE);
					rapidProcurementAdapter.refreshList(buyManageList);
				}
			}
		}

	}
}
