/*
 * Shows the parent groups returned by the server in a list and, when one is tapped, returns its id
 * and name to the caller with RESULT_OK and closes. initUI must run before initData because the
 * reply handler notifies the adapter that initUI creates. The parentGroupId from the Intent is
 * only passed on to the adapter.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanagerlp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.WechatLpParentmemberGroupListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ProgressHelper;

public class WechatManagerLpGroupActivity extends BaseActivity {
	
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
	@BindView(R.id.recyclerview)
	XRecyclerView recyclerview;
	@BindView(R.id.iv_empty)
	ImageView ivEmpty;
	
	private WechatManagerLpGroupAdapter wechatManagerLpGroupAdapter;
	/**
	 * The same list instance is given to the adapter, so replies update it in place with clear and
	 * addAll instead of replacing it.
	 */
	private List<WechatLpParentmemberGroupListVO.Data> contentBeans = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wechat_manager_lp_group);
		ButterKnife.bind(this);
		initBackBtn();
		initUI();
		initData();
	}
	
	/**
	 * Requests the group list with an empty body; a server error shows its message, and a network
	 * failure leaves the list empty.
	 */
	private void initData() {
		Map<String, Object> params = new HashMap<>();
		ProgressHelper.useApi1();
		requestEnqueue(true,
				RetrofitClient.getInstance().getService(ErpApi.class).findLpParentMemberGroup(RequestBodyBuilder.toRequestBody(params)),
				new Callback<WechatLpParentmemberGroupListVO>() {
					@Override
					public void onResponse(Call<WechatLpParentmemberGroupListVO> call, Response<WechatLpParentmemberGroupListVO> response) {
						if (response.isSuccessful() && response.body().isSuccess()) {
							contentBeans.clear();
							contentBeans.addAll(response.body().getData());
							wechatManagerLpGroupAdapter.notifyDataSetChanged();
						} else if (response.body() != null) {
							WechatManagerLpGroupActivity.this.showToast(response.body().getMsg(), false);
						}
					}
					
					@Override
					public void onFailure(Call<WechatLpParentmemberGroupListVO> call, Throwable t) {
					}
				});
	}
	
	private void initUI() {
		titleNameText.setText("所属商户群");
		// A missing extra gives 0.
		long parentGroupId = getIntent().getLongExtra("parentGroupId", 0l);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerview.setLayoutManager(layoutManager);
		recyclerview.setRefreshProgressStyle(12);
		recyclerview.setLoadingMoreProgressStyle(9);
		recyclerview.setArrowImageView(R.drawable.loading_drop_down);
		// Refresh and load-more are both switched off, so the list only changes through the single
		// request in initData.
		recyclerview.setLoadingMoreEnabled(false);
		recyclerview.setPullRefreshEnabled(false);
		wechatManagerLpGroupAdapter = new WechatManagerLpGroupAdapter(this, contentBeans, parentGroupId,
				new KufangCheckCallBack() {
					@Override
					public void onitemclick(int position, int type, int result) {
						Intent intent = new Intent();
						intent.putExtra("parentGroupName", contentBeans.get(position).getGroupName());
						intent.putExtra("parentGroupId", contentBeans.get(position).getId());
						setResult(RESULT_OK, intent);
						finish();
					}
				});
		recyclerview.setAdapter(wechatManagerLpGroupAdapter);
	}
}
