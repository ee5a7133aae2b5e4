/*
 * Shows the user's receiving addresses in a pull-to-refresh list and supports adding, editing and
 * deleting them. initUI sets up the list and adapter, and the list's onRefresh callback calls
 * getAddressList, which replaces the adapter's contents with the server's list. Adding and editing
 * both open CreateOrderAddressActivity with request code 100. They differ only in the "type" extra
 * (0 for add; 1 for edit, which also sends the bean). A RESULT_OK return reloads the list.
 * Deleting sends the entry's id and reloads on status 200.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderAddressAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderAddressListBean;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class OrderAddressListActivity extends BaseActivity {
  @BindView(R.id.dctv_add_address) DrawableCenterTextView dctvAddAddress;
  @BindView(R.id.statusBarView) View statusBarView;
  @BindView(R.id.backBtn) ImageView backBtn;
  @BindView(R.id.btnText) TextView btnText;
  @BindView(R.id.shdz_add) ImageView shdzAdd;
  @BindView(R.id.ll_right_btn) LinearLayout llRightBtn;

  @BindView(R.id.titleNameText) TextView titleNameText;
  @BindView(R.id.titleNameVtText) TextView titleNameVtText;
  @BindView(R.id.titleLayout) LinearLayout titleLayout;
  @BindView(R.id.recyclerview) XRecyclerView recyclerview;

  /**
   * Assigned in initUI. It is null before that, so no request may be made until initUI has run.
   */
  private OrderApi orderGoodsApi;
  private OrderAddressAdapter adapter;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_address_list);
    // Binding must come before initUI, which uses the bound views at once.
    ButterKnife.bind(this);
    initUI();
  }

  private void initUI() {
    titleNameText.setText("收货地址");

    // Must be assigned before the refresh listener is installed below, since onRefresh uses it.
    orderGoodsApi = initApi1(OrderApi.class);

    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(manager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    adapter = new OrderAddressAdapter(this);
    recyclerview.setAdapter(adapter);
    // Only pull-to-refresh is used; the whole list comes back in one request, so onLoadMore does
    // nothing.
    recyclerview.setLoadingMoreEnabled(false);
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override public void onRefresh() {
        getAddressList();
      }

      @Override public void onLoadMore() {

      }
    });
    recyclerview.refresh();

    adapter.setOnItemClick(new OrderAddressAdapter.OnItemClick() {
      @Override public void editAddress(OrderAddressListBean.DataBean bean) {
        Intent intent = new Intent(OrderAddressListActivity.this, CreateOrderAddressActivity.class);
        // Edit mode. The bean goes inside a nested Bundle under "bundle", so the receiving screen
        // must read it from there, not from the intent's own extras.
        intent.putExtra("type", 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtra("bundle", bundle);
        // Uses the same request code as adding, so onActivityResult handles both the same way.
        startActivityForResult(intent, 100);
      }

      @Override public void delAddress(OrderAddressListBean.DataBean bean) {
        deleteAddress(bean.getId());
      }
    });

    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The caller gets RESULT_OK on every back press, whether or not anything changed.
        setResult(RESULT_OK);
        OrderAddressListActivity.this.finish();
      }
    });
  }

  private void getAddressList() {
    requestEnqueue(true, orderGoodsApi.getReceiversList(),
        new Callback<OrderAddressListBean>() {
          @Override
          public void onResponse(Call<OrderAddressListBean> call,
              Response<OrderAddressListBean> response) {
            if (response.isSuccessful()) {
              // Only status 200 updates the list. Any other status leaves the current rows as they
              // are and shows no message.
              if (response.body().getStatus() == 200) {
                List<OrderAddressListBean.DataBean> beanList = response.body().getData();
                adapter.refreshList(beanList);
              }
            } else {
              showToast("网络请求失败", true);
            }

            // The view field may already be null if the response arrives after unbinding. The
            // refresh indicators are stopped on success, error and failure alike so the list never
            // stays in its loading state.
            if (recyclerview != null) {
              recyclerview.loadMoreComplete();
              recyclerview.refreshComplete();
            }
          }

          @Override
          public void onFailure(Call<OrderAddressListBean> call, Throwable throwable) {
            if (recyclerview != null) {
              recyclerview.loadMoreComplete();
              recyclerview.refreshComplete();
            }
          }
        });
  }

  private void deleteAddress(int id) {
    Map<String, Object> map = new HashMap<>();
    // The server takes the id under the key "receiverId".
    map.put("receiverId", id);
    requestEnqueue(true, orderGoodsApi.deleteReceiver(RequestBodyBuilder.toRequestBody(map)),
        new Callback<OrderDetailsDelPartBean>() {
          @Override
          public void onResponse(Call<OrderDetailsDelPartBean> call,
              Response<OrderDetailsDelPartBean> response) {
            if (response.isSuccessful()) {
              if (response.body().getStatus() == 200) {
                showToast("已删除", true);
                // A reload follows a successful delete instead of removing the row locally, so the
                // list always matches the server.
                getAddressList();
              } else {
                showToast(response.body().getMsg(), false);
              }
            } else {
              showToast("删除失败", false);
            }
          }

          @Override
          public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable throwable) {
            showToast("删除失败", false);

          }
        });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK return from the create/edit screen reloads the list; a cancel leaves it
    // unchanged.
    if (requestCode == 100 && resultCode == RESULT_OK) {
      getAddressList();
    }
  }

  @OnClick(R.id.dctv_add_address) public void onViewClicked() {
    Intent intent = new Intent(OrderAddressListActivity.this, CreateOrderAddressActivity.class);
    // Add mode: type 0 and no bean, so the create screen starts empty.
    intent.putExtra("type", 0);
    startActivityForResult(intent, 100);
  }
}
