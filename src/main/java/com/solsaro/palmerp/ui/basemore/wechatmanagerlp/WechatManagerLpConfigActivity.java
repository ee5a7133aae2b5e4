/*
 * Loads one group's settings from the server, lets the user change the bound account, robot,
 * parent group and a toggle, and posts the whole set back. onCreate runs initUI before initData
 * because the detail request reads groupId and relationId, which initUI takes from the launching
 * Intent. The detail reply goes to updateUI, which copies it into the activity's fields and views
 * and, when no parent group is set, calls getGroupList for a default. Three picker screens return
 * through onActivityResult under request codes 100, 200 and 300 and overwrite those same fields.
 * submitData then sends them in one update request.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanagerlp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.basemore.wechatmanager.WechatManagerJoinAssActivity;
import com.solsaro.palmerp.ui.basemore.wechatmanager.WechatManagerRobotActivity;
import com.solsaro.palmerp.vo.WechatLpParentmemberGroupListVO;
import com.solsaro.palmerp.vo.WechatManagerDetailVO;
import com.solsaro.palmerp.vo.WechatManagerJoinAssVO;
import com.solsaro.palmerp.vo.WechatRobotList;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ProgressHelper;

import app.permission.ImageLoader;

/**
 * Most editable state lives in plain fields rather than being read back from views, so submitData
 * sends whatever updateUI or the latest picker result left in them; only the toggle and the parent
 * group label are read from views.
 */
public class WechatManagerLpConfigActivity extends BaseActivity {
	
	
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
	@BindView(R.id.iv_shangji_switch)
	ImageView ivShangjiSwitch;
	@BindView(R.id.tv_customer_group)
	TextView tvCustomerGroup;
	@BindView(R.id.tv_join_ass)
	TextView tvJoinAss;
	@BindView(R.id.iv_join_ass_right)
	ImageView ivJoinAssRight;
	@BindView(R.id.ll_join_ass)
	LinearLayout llJoinAss;
	@BindView(R.id.tv_robot_header)
	ImageView tvRobotHeader;
	@BindView(R.id.tv_robot)
	TextView tvRobot;
	@BindView(R.id.ll_robot)
	LinearLayout llRobot;
	@BindView(R.id.dctv_submit)
	DrawableCenterTextView dctvSubmit;
	@BindView(R.id.ll_customer_group)
	LinearLayout llCustomerGroup;
	
	/**
	 * Read from the Intent with 0 when absent, and sent unchanged with both the detail and the
	 * update requests.
	 */
	private long groupId;
	/**
	 * 0 means no parent group is set, in which case updateUI fetches a default through
	 * getGroupList; picker result 200 overwrites it.
	 */
	private long parentGroupId;
	private long relationId;
	/**
	 * Taken from the detail reply and echoed back in the update request; nothing on this screen
	 * edits it.
	 */
	private String msgRemind;
	private long robotId;
	private int robotIndex;
	//所属ID
	private long assId;
	private String assName;
	private boolean IsOrderSettlementCredit;
	private boolean IsOrderSettlementLogitics;
	private String assPriceType;
	private String salePriceType;
	private double priceMarkup;
	
	/**
	 * Filled from the detail reply and handed to the robot picker; it is never cleared, and
	 * updateUI runs once per screen, from initData.
	 */
	private List<WechatRobotList> robotLists = new ArrayList<>();
	/**
	 * These fields mirror the bound account's details, set from the detail reply or from picker
	 * result 300, and are sent back as they are in submitData.
	 */
	private String Contractor;
	private String AssShortname;
	private String Assname;
	private String MerchantName;
	private long MerchantId;
	private String Address;
	private String Handphone;
	private double CusCredit;
	private String AssType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wechat_manager_lp_config);
		ButterKnife.bind(this);
		initBackBtn();
		initUI();
		initData();
	}
	
	/**
	 * Asks for the parent group list with an empty body and takes its first entry as the default
	 * parent group. An empty or null list leaves parentGroupId at 0 and the label unchanged, and a
	 * network failure is ignored.
	 */
	private void getGroupList() {
		Map<String, Object> params = new HashMap<>();
		ProgressHelper.useApi1();
		requestEnqueue(true,
				RetrofitClient.getInstance().getService(ErpApi.class).findLpParentMemberGroup(RequestBodyBuilder.toRequestBody(params)),
				new Callback<WechatLpParentmemberGroupListVO>() {
					@Override
					public void onResponse(Call<WechatLpParentmemberGroupListVO> call, Response<WechatLpParentmemberGroupListVO> response) {
						if (response.isSuccessful() && response.body().isSuccess()) {
							if (response.body().getData() != null && response.body().getData().size() > 0) {
								WechatManagerLpConfigActivity.this.parentGroupId = response.body().getData().get(0).getId();
								WechatManagerLpConfigActivity.this.tvCustomerGroup.setText(response.body().getData().get(0).getGroupName());
							}
						} else if (response.body() != null) {
							WechatManagerLpConfigActivity.this.showToast(response.body().getMsg(), false);
						}
					}
					
					@Override
					public void onFailure(Call<WechatLpParentmemberGroupListVO> call, Throwable t) {
					}
				});
	}
	
	/**
	 * Requests the group detail by groupId and relationId and passes a successful reply to
	 * updateUI. On a network failure the screen shows the error text, if there is any, and closes,
	 * since it has nothing to edit.
	 */
	private void initData() {
		Map<String, Object> params = new HashMap<>();
		params.put("groupId", groupId);
		params.put("relationId", relationId);
		ProgressHelper.useApi1();
		requestEnqueue(true,
				RetrofitClient.getInstance().getService(ErpApi.class).getLpRobotGroupDetails(RequestBodyBuilder.toRequestBody(params)),
				new Callback<WechatManagerDetailVO>() {
					@Override
					public void onResponse(Call<WechatManagerDetailVO> call, Response<WechatManagerDetailVO> response) {
						if (response.isSuccessful() && response.body().isSuccess()) {
							updateUI(response.body().getData());
						} else if (response.body() != null) {
							WechatManagerLpConfigActivity.this.showToast(response.body().getMsg(), false);
						}
					}
					
					@Override
					public void onFailure(Call<WechatManagerDetailVO> call, Throwable t) {
						if (t.getMessage() != null) {
							WechatManagerLpConfigActivity.this.showToast(t.getMessage(), false);
						}
						finish();
					}
				});
	}
	
	private void initUI() {
		// Missing extras give a null title and ids of 0, which are still sent to the server.
		String groupName = getIntent().getStringExtra("groupName");
		titleNameText.setText(groupName);
		groupId = getIntent().getLongExtra("groupId", 0l);
		relationId = getIntent().getLongExtra("relationId", 0l);
		// The account picker opens under request code 300, and onActivityResult reads its result
		// back; updateUI disables this row once an account is bound.
		llJoinAss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WechatManagerLpConfigActivity.this, WechatManagerJoinAssActivity.class);
				intent.putExtra("assId", assId);
				intent.putExtra("type", 1);
				startActivityForResult(intent, 300);
				
			}
		});
		llRobot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WechatManagerLpConfigActivity.this, WechatManagerRobotActivity.class);
				Bundle bundle = new Bundle();
				// ArrayList is Serializable, so the cast succeeds for the list this activity owns;
				// the picker gets it inside a nested Bundle under the key "bundle".
				bundle.putSerializable("beans", (Serializable) robotLists);
				intent.putExtra("bundle", bundle);
				startActivityForResult(intent, 100);
			}
		});
		llCustomerGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WechatManagerLpConfigActivity.this, WechatManagerLpGroupActivity.class);
				// Passes the current parent group so the list screen can hand it to its adapter;
				// the choice comes back under request code 200.
				intent.putExtra("parentGroupId", parentGroupId);
				startActivityForResult(intent, 200);
				
			}
		});
		// The selected state is what submitData sends as busiCollectFlag (selected gives 1,
		// otherwise 0), and the drawable is switched with it to match what updateUI shows.
		ivShangjiSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ivShangjiSwitch.isSelected()) {
					ivShangjiSwitch.setSelected(false);
					ivShangjiSwitch.setImageResource(R.drawable.shezhi_off);
				}else{
					ivShangjiSwitch.setSelected(true);
					ivShangjiSwitch.setImageResource(R.drawable.shezhi_no);
				}
			}
		});
		dctvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitData();
			}
		});
	}
	
	/**
	 * Sends every held field plus the toggle and the parent group label text in one update
	 * request, with groupAutoBidFlag always -1. On success the screen returns RESULT_OK with an
	 * empty Intent and closes. A server error shows its message, and a network failure does
	 * nothing, so the screen stays open.
	 */
	private void submitData() {
		Map<String, Object> params = new HashMap<>();
		params.put("Address", Address);
		params.put("AssId", assId);
		params.put("AssName", Assname);
		params.put("AssShortname", AssShortname);
		params.put("AssType", AssType);
		params.put("busiCollectFlag", ivShangjiSwitch.isSelected()?1:0);
		params.put("Contractor", Contractor);
		params.put("CusCredit", CusCredit);
		params.put("CusGuidePrice", salePriceType);
		params.put("CusPricePro", assPriceType);
		params.put("CusPriceUprate", priceMarkup);
		params.put("groupAutoBidFlag", -1);
		params.put("groupId", groupId);
		params.put("Handphone", Handphone);
		params.put("IsOrderSettlementCredit", IsOrderSettlementCredit);
		params.put("IsOrderSettlementLogitics", IsOrderSettlementLogitics);
		params.put("MerchantId", MerchantId);
		params.put("MerchantName", MerchantName);
		params.put("parentGroupId", parentGroupId);
		// The name comes from the label, which getGroupList, updateUI or picker result 200 last
		// set.
		params.put("parentGroupName", tvCustomerGroup.getText().toString());
		params.put("relationId", relationId);
		params.put("robotId", robotId);
		params.put("msgRemind", msgRemind);
		ProgressHelper.useApi1();
		requestEnqueue(true,
				RetrofitClient.getInstance().getService(ErpApi.class).updateLpRobotGroup(RequestBodyBuilder.toRequestBody(params)),
				new Callback<WechatManagerJoinAssVO>() {
					@Override
					public void onResponse(Call<WechatManagerJoinAssVO> call, Response<WechatManagerJoinAssVO> response) {
						if (response.isSuccessful() && response.body().isSuccess()) {
							Intent intent = new Intent();
							setResult(RESULT_OK,intent);
							finish();
						} else if (response.body() != null) {
							WechatManagerLpConfigActivity.this.showToast(response.body().getMsg(), false);
						}
					}
					
					@Override
					public void onFailure(Call<WechatManagerJoinAssVO> call, Throwable t) {
					}
				});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled pickers and results without data change nothing. The three request codes are
		// distinct, so at most one of the blocks below runs.
		if (resultCode==RESULT_OK) {
			if (data!=null) {
				if (requestCode == 100) {
					
					// A missing extra gives robot id 0.
					robotId = data.getLongExtra("robotId", 0l);
					robotIndex = data.getIntExtra("robotIndex", 0);
					tvRobot.setText(data.getStringExtra("robotName"));
					ImageLoader.loadAvatar(this, data.getStringExtra("robotImage"), tvRobotHeader);
				}if (requestCode == 200) {
					parentGroupId = data.getLongExtra("parentGroupId", 0l);
					tvCustomerGroup.setText(data.getStringExtra("parentGroupName"));
				} if (requestCode == 300) {
					// A null bean leaves the account fields as they were; otherwise every account
					// field is replaced, so the next submit carries the picked account.
					WechatManagerJoinAssVO.Data.AssList contentBean = (WechatManagerJoinAssVO.Data.AssList) data.getSerializableExtra("contentBean");
					if (contentBean!=null) {
						assId = contentBean.getAssId();
						// For name "Shop" and phone "123" the label reads "Shop[123]"; with an
						// empty phone only the name is shown.
						if (!TextUtils.isEmpty(contentBean.getHandphone())) {
							tvJoinAss.setText(contentBean.getAssName() + "["+contentBean.getHandphone()+"]");
						}else{
							tvJoinAss.setText(contentBean.getAssName());
						}
						IsOrderSettlementCredit = contentBean.isIsOrderSettlementCredit();
						IsOrderSettlementLogitics = contentBean.isIsOrderSettlementLogitics();
						priceMarkup = contentBean.getCusPriceUprate();
						assPriceType = contentBean.getCusPricePro();
						salePriceType = contentBean.getCusGuidePrice();
						Contractor = contentBean.getContractor();
						AssShortname = contentBean.getAssShortname();
						Assname = contentBean.getAssName();
						MerchantName = contentBean.getMerchantName();
						MerchantId = contentBean.getMerchantId();
						Address = contentBean.getAddress();
						Handphone = contentBean.getHandphone();
						CusCredit = contentBean.getCusCredit();
						AssType = contentBean.getAssType();
					}
				}
			}
		}
	}
	
	/**
	 * Copies the detail reply into fields and views. The toggle is on only for busiCollectFlag 1,
	 * and any other value shows it off.
	 */
	private void updateUI(WechatManagerDetailVO.Data data) {
		int busiCollectFlag = data.getBusiCollectFlag();
		if (busiCollectFlag==1) {
			ivShangjiSwitch.setSelected(true);
			ivShangjiSwitch.setImageResource(R.drawable.shezhi_no);
		}else{
			ivShangjiSwitch.setSelected(false);
			ivShangjiSwitch.setImageResource(R.drawable.shezhi_off);
		}
		assId=data.getAssId();
		assName = data.getAssName();
		// assId 0 means no account is bound yet, so the row stays tappable and shows its arrow; a
		// bound account locks the row and hides the arrow.
		if (assId==0l) {
			ivJoinAssRight.setVisibility(View.VISIBLE);
			llJoinAss.setEnabled(true);
		} else {
			ivJoinAssRight.setVisibility(View.GONE);
			llJoinAss.setEnabled(false);
		}
		Handphone = data.getBindErpAssInfo().getHandphone();
		if (!TextUtils.isEmpty(Handphone)) {
			tvJoinAss.setText(assName + "["+Handphone+"]");
		}else{
			tvJoinAss.setText(assName);
		}
		parentGroupId= data.getParentGroupId();
		tvCustomerGroup.setText(data.getParentGroupName());
		msgRemind = data.getMsgRemind();
		robotId = data.getRobotId();
		robotIndex = data.getRobotIndex();
		// Finds the robot whose id equals robotId to show its avatar and name; with no match the
		// robot views are left unchanged.
		if (data.getRobotList() != null && data.getRobotList().size() != 0) {
			for (int i = 0; i < data.getRobotList().size(); i++) {
				if (robotId==data.getRobotList().get(i).getId()) {
					ImageLoader.loadAvatar(WechatManagerLpConfigActivity.this, data.getRobotList().get(i).getWxImage(), tvRobotHeader);
					tvRobot.setText(data.getRobotList().get(i).getWxName());
				}
			}
			
		}
		if (data.getRobotList() != null) {
			robotLists.addAll(data.getRobotList());
		}
		Contractor = data.getBindErpAssInfo().getContractor();
		AssShortname = data.getBindErpAssInfo().getAssShortname();
		Assname = data.getAssName();
		MerchantName = data.getBindErpAssInfo().getMerchantName();
		MerchantId = data.getBindErpAssInfo().getMerchantId();
		Address = data.getBindErpAssInfo().getAddress();
		CusCredit = data.getBindErpAssInfo().getCusCredit();
		AssType = data.getBindErpAssInfo().getAssType();
		IsOrderSettlementCredit = data.getBindErpAssInfo().isIsOrderSettlementCredit();
		IsOrderSettlementLogitics = data.getBindErpAssInfo().isIsOrderSettlementLogitics();
		assPriceType = data.getBindErpAssInfo().getCusPricePro();
		salePriceType = data.getBindErpAssInfo().getCusGuidePrice();
		priceMarkup = data.getBindErpAssInfo().getCusPriceUprate();
		// With no parent group in the reply, the first listed group is fetched as a default; its
		// callback sets parentGroupId later, after this method has returned.
		if (parentGroupId==0l) {
			getGroupList();
		}
	}
}
