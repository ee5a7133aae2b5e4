/*
 * Shows the users currently logged in under this merchant and lets the operator force one of them
 * offline. onCreate binds the views, then initUI creates loginApi and the adapter, then
 * getAllOnlineUserShop loads the list; the loader needs both of those, so initUI must run first.
 * The kickList field is shared: the adapter reads it, and the fetch callback refills it in place
 * and notifies the adapter. A kick, confirmed from a row's button, sends a request and on success
 * calls the loader again, so the screen always shows the server's list rather than a locally
 * edited one.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LoginCanKickVO;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * 踢人页面
 */
public class MyKickUserActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Assigned in initUI and null before it; used only by getAllOnlineUserShop, while kicking
     * builds its own api instance.
     */
    private UserAuthApi loginApi;
    private CommonAdapter commonAdapter;
    /**
     * The adapter is built over this exact list instance, so it must be cleared and refilled in
     * place; assigning a new list would leave the adapter drawing the old one.
     */
    private List<LoginCanKickVO.ContentBean> kickList =  new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_kick_user);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs after initUI because the request uses loginApi and the callback notifies
        // commonAdapter, both set there.
        getAllOnlineUserShop();
    }

    /**
     * Called on create, on pull-to-refresh and after each successful kick. It sends the parent
     * merchant id, merchant id and current user id as strings, and on success replaces the whole
     * list.
     */
    private void getAllOnlineUserShop() {
        dialog.show();
        loginApi.getOnlineUser(String.valueOf(PreferenceBindShopUtil.getParentMchId()), String.valueOf(LoginUtil.getMchId(this)),
                String.valueOf(LoginUtil.getUserId(this))).enqueue(new Callback<LoginCanKickVO>() {
            @Override
            public void onResponse(Call<LoginCanKickVO> call, Response<LoginCanKickVO> response) {
                dialog.dismiss();
                // A response counts as success only when HTTP succeeded and the body's status
                // equals "1"; anything else falls to the message branch.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")){
                    kickList.clear();
                    kickList.addAll(response.body().getContent());
                    int userId = LoginUtil.getUserId(MyKickUserActivity.this);
                    // Walks backwards so that removing index j only shifts rows already visited.
                    // With three rows and the current user at index 1, j=2 is checked, index 1 is
                    // removed, and j=0 still finds the first row; a forward loop would skip the
                    // row after a removal.
                    for (int j = kickList.size()-1; j >= 0; j--) {
                        // Administrator rows stay in the list but are flagged so the adapter hides
                        // their kick button.
                        if (kickList.get(j).isAdminUser()){
                            kickList.get(j).setNotShowBtn(true);
                        }
                        // The signed-in user's own row is dropped so no one can kick themself.
                        if (kickList.get(j).getUserId() == userId){
                            kickList.remove(j);
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                }else {
                    // Errors are shown only when the body carries a message; otherwise the failure
                    // is silent.
                    if (response.body() != null && response.body().getMessage() != null){
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Stops the pull-to-refresh spinner on every outcome, since the same loader serves
                // the initial load and the pull.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            // A network failure dismisses the progress dialog and stops the spinner.
            @Override
            public void onFailure(Call<LoginCanKickVO> call, Throwable t) {
                dialog.dismiss();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("登录用户列表");
        loginApi = initApi(UserAuthApi.class);
        // Binds each row's name, shop, phone type and login time, and wires its kick button to a
        // confirmation dialog.
        commonAdapter = new CommonAdapter<LoginCanKickVO.ContentBean>(this, kickList, R.layout.item_login_kick_dialog) {
            @Override
            public void convert(Viewholder holder, final  LoginCanKickVO.ContentBean item) {
                holder.setText(R.id.tv_user_name, item.getUserName());
                holder.setText(R.id.tv_login_shop, item.getMerchantName());
                holder.setText(R.id.tv_phone_name, item.getPhoneType());
                holder.setText(R.id.tv_login_date, item.getLoginTime());
                //除了管理员都可以被踢下来
                if (item.isNotShowBtn()){
                    // INVISIBLE rather than GONE keeps the button's space, so rows with and
                    // without the button keep the same layout.
                    holder.getView(R.id.tv_kick_off_line).setVisibility(View.INVISIBLE);
                }else {
                    holder.getView(R.id.tv_kick_off_line).setVisibility(View.VISIBLE);
                }
                // The listener is set on every bind, so the click always uses the item this row is
                // showing now.
                holder.getView(R.id.tv_kick_off_line).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpannableStringBuilder builder = new SpannableStringBuilder("是否确定将该用户踢下线？");
                        // The first callback, for the confirm choice, starts the kick for this
                        // row's item; the second does nothing.
                        new NormalShowDialog(MyKickUserActivity.this, builder, "提示", "确定", "取消", false,
                                new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int type, int position) {
                                kickUserOffline(item);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int i, int i1) {

                            }
                        }).show();
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull runs the same loader, which clears the spinner when it returns.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllOnlineUserShop();
            }
        });
    }

    /**
     * The request names the target by item's user id, but the merchant ids and user name are the
     * current operator's. It uses a separately created api instance, and on success reloads the
     * list rather than removing the row locally.
     */
    private void kickUserOffline(LoginCanKickVO.ContentBean item) {
        dialog.show();
        UserAuthApi userAuthApi = initApiPc(UserAuthApi.class);
        Map<String, Object> fetchOfferListMap = new HashMap<>();
        fetchOfferListMap.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        fetchOfferListMap.put("MerchantId", LoginUtil.getMchId(this));
        fetchOfferListMap.put("SystemId", 2);
        fetchOfferListMap.put("UserId", item.getUserId());
        fetchOfferListMap.put("UserName", LoginUtil.getUserName(this));
        userAuthApi.kickLoginUser(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(fetchOfferListMap)))
                .enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus().equals("1")){
                    // Reloading instead of deleting the row locally also picks up any other logins
                    // that changed since the last fetch.
                    getAllOnlineUserShop();
                }else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            // A network failure dismisses the progress dialog and shows a message.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                dialog.dismiss();
                // Unlike the list loader, a failed kick tells the user to check the network and
                // retry.
                showToast("踢下线失败，请检查网络后重试", false);
            }
        });
    }
}
