/*
 * Lets the user find a supplier by name and sends the chosen one back to the screen that opened
 * this one. Each text change reschedules a lookup for 600 ms later, and the server's list replaces
 * the rows the adapter shows. Tapping a row puts that entry in a Bundle under "supplier", adds it
 * as the "bundle" extra, sets RESULT_OK and finishes. initUI must run before getClientList,
 * because it creates orderGoodsApi and the adapter, and the request and its response use both.
 * Clearing the text empties the rows locally and sends no request.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.solsaro.palmerp.adapter.OrderSupplierListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderSupplierBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.OrderApi;

import retrofit2.Callback;
import callback.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;

public class OrderSupplierListActivity extends BaseActivity{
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
    /**
     * Given to the adapter and only ever changed in place, by clear and addAll, never reassigned.
     */
    private List<OrderSupplierBean.DataBean.ListBean> list = new ArrayList<>();
    private OrderSupplierListAdapter adapter;
    private OrderApi orderGoodsApi;
    /**
     * The name sent to findSupplierByName. It is still empty for the first request made from
     * onCreate.
     */
    private String searchText = "";
    private Handler handler = new Handler();
    /**
     * Reads the text when it runs, not when it was scheduled. It skips the request if the box was
     * emptied in the meantime.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            searchText = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                getClientList();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_supplier_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // The first load runs before any typing, so searchText is still empty.
        getClientList();
    }

    private void getClientList() {
        Call<OrderSupplierBean> call = orderGoodsApi.findSupplierByName(searchText);
        requestEnqueue(true, call, new Callback<OrderSupplierBean>() {
            @Override
            public void onResponse(Call<OrderSupplierBean> call, Response<OrderSupplierBean> response) {
                if (response.isSuccessful()) {
                    // With no data, the old rows stay as they are.
                    if (response.body().getData() == null) return;
                    List<OrderSupplierBean.DataBean.ListBean> getlist = response.body().getData().getList();
                    //清空数据，然后刷新数据
                    list.clear();
                    // The whole result replaces the old rows. There is no paging, which fits the
                    // disabled load-more below.
                    list.addAll(getlist);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<OrderSupplierBean> call, Throwable t) {
            }
        });
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入供应商名称");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderSupplierListAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent2 = new Intent();
                Bundle bundle=new Bundle();
                // The cast needs ListBean to be Serializable; if it is not, the tap throws
                // ClassCastException.
                bundle.putSerializable("supplier", (Serializable) list.get(position));
                intent2.putExtra("bundle",bundle);
                setResult(RESULT_OK,intent2);
                //选择供应商之后隐藏软键盘
                InputUtil.hideSoftKeyboard();
                finish();
            }
        });
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so typing is the only way to reload the
        // list.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "a" and then "b" within 600 ms removes the first pending run, so
                // only one request goes out, for "ab", 600 ms after the last key.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 600);
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    list.clear();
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
                // setText("") sets off onTextChanged's empty branch, which also clears the rows
                // and hides this icon.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        InputUtil.hideSoftKeyboard();
    }

}
