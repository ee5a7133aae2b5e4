/*
 * Shows the order-creating users fetched from the server, narrows the list as the user types a
 * name, and hands the tapped entry back to the calling screen as an activity result. onCreate
 * binds the views, then initUI builds the API client, adapter and listeners, and only then does
 * getClientList start the request. tempList keeps the full list from the last successful response.
 * list is the adapter's own backing list and is always rebuilt in place from tempList. A selection
 * is returned as a Serializable bean named "createUser", inside a Bundle stored under the extra
 * "bundle".
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderCreateUserAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderCreateUserBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import callback.OnItemClickListener;

import app.permission.InputUtil;

import retrofit2.Call;

import retrofit2.Response;

public class OrderCreatUserListActivity extends BaseActivity {
	@BindView(R.id.statusBarView)
	View statusBarView;
	@BindView(R.id.backBtn)
	ImageView backBtn;
	@BindView(R.id.btnText)
	TextView btnText;
	@BindView(R.id.iv_scan)
	ImageView ivScan;
	@BindView(R.id.searchEdit)
	EditText searchEdit;
	@BindView(R.id.iv_clean)
	ImageView ivClean;
	@BindView(R.id.tv_input_size)
	TextView tvInputSize;
	@BindView(R.id.titleLayout)
	LinearLayout titleLayout;
	@BindView(R.id.recyclerview)
	XRecyclerView recyclerview;

	private OrderApi orderGoodsApi;

	/**
	 * The adapter holds this exact list object, so it is only ever cleared and refilled, never
	 * reassigned. tempList is the unfiltered source that each filter pass copies from.
	 */
	private List<OrderCreateUserBean.DataBean.OrderCreatUserBean> list = new ArrayList<>();
	private List<OrderCreateUserBean.DataBean.OrderCreatUserBean> tempList = new ArrayList<>();
	private OrderCreateUserAdapter adapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_supplier_list);
		ButterKnife.bind(this);
		initBackBtn();
		// Must come before getClientList, because it creates orderGoodsApi and adapter, and both
		// the request and its callback use them.
		initUI();
		getClientList();
	}

	/**
	 * Posts an empty map as the request body. On success both lists are cleared before refilling,
	 * so a repeated load replaces the entries instead of appending duplicates. A failed call
	 * leaves the current lists as they are.
	 */
	private void getClientList() {
		Map<String, Object> map = new HashMap<>();
		requestEnqueue(true, orderGoodsApi.getOrderCreateUser(RequestBodyBuilder.toRequestBody(map)),
				new Callback<OrderCreateUserBean>() {
					@Override
					public void onResponse(Call<OrderCreateUserBean> call, Response<OrderCreateUserBean> response) {
						if (response.isSuccessful() && response.body().getData() != null) {
							List<OrderCreateUserBean.DataBean.OrderCreatUserBean> supplierName = response.body().getData().getOrderCreatUser();
							list.clear();
							tempList.clear();
							tempList.addAll(supplierName);
							list.addAll(supplierName);
							adapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onFailure(Call<OrderCreateUserBean> call, Throwable throwable) {

					}
				});
	}

	private void initUI() {
		orderGoodsApi = initApi1(OrderApi.class);

		ivScan.setImageResource(R.mipmap.icon_sousuo);
		btnText.setVisibility(View.INVISIBLE);

		searchEdit.setHint("请输入订货员姓名");

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerview.setLayoutManager(layoutManager);
		recyclerview.setRefreshProgressStyle(12);
		recyclerview.setLoadingMoreProgressStyle(9);
		recyclerview.setArrowImageView(R.drawable.loading_drop_down);
		// The position indexes list, which is the filtered view, so the returned bean is the one
		// the user saw after filtering. The cast assumes the bean class implements Serializable.
		adapter = new OrderCreateUserAdapter(this, list, new OnItemClickListener() {
			@Override
			public void onitemclick(int position) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putSerializable("createUser", (Serializable) list.get(position));
				intent.putExtra("bundle", bundle);
				setResult(RESULT_OK, intent);
				InputUtil.hideSoftKeyboard();
				finish();
			}
		});
		recyclerview.setAdapter(adapter);
		// Refresh and load-more are both disabled, so the whole list arrives in the single
		// getClientList request.
		recyclerview.setPullRefreshEnabled(false);
		recyclerview.setLoadingMoreEnabled(false);

		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The match is a case-sensitive substring test on getSupplier_user_name. For
				// example, with tempList names "AB", "CAB" and "XY", typing "A" leaves list as
				// "AB" and "CAB", and the clear icon appears.
				String content = s.toString();
				if (!TextUtils.isEmpty(content)) {
					list.clear();

					for (int i = 0; i < tempList.size(); i++) {
						OrderCreateUserBean.DataBean.OrderCreatUserBean bean = tempList.get(i);
						if (bean.getSupplier_user_name().contains(content)) {
							list.add(bean);
						}
					}

					adapter.notifyDataSetChanged();
					ivClean.setVisibility(View.VISIBLE);
				} else {
					// Empty text restores every entry from tempList and hides the clear icon.
					list.clear();
					list.addAll(tempList);
					adapter.notifyDataSetChanged();
					ivClean.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		ivClean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting empty text fires onTextChanged, and that restores the full list, so the
				// click needs no filtering code of its own.
				searchEdit.setText("");
				ivClean.setVisibility(View.GONE);
			}
		});
	}
}
