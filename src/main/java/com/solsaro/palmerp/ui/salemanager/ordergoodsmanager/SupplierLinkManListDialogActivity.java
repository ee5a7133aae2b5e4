/*
 * Shows a supplier's contact people in a dialog-styled screen and lets the user dial or chat with
 * one of them. initUI copies the serialized contact list from the launching intent into
 * linkManBeans. The SupplierLinkManDialogAdapter reads that list and reports taps back through its
 * OnItemClick callback, which opens the phone dialer or MyChatActivity. Tapping lly_parent closes
 * the screen.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SupplierLinkManDialogAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.vo.OrderLinkManBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;

public class SupplierLinkManListDialogActivity extends BaseActivity {
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.lly_parent)
    LinearLayout llyParent;
    @BindView(R.id.rel_xrecycle)
    RelativeLayout relXrecycle;

    /**
     * Owned by this activity and handed to the adapter by reference; it is filled only in initUI,
     * before the adapter is created.
     */
    private List<OrderLinkManBean> linkManBeans = new ArrayList<>();
    private SupplierLinkManDialogAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_supplier_link_man);
        // Binding must come after setContentView and before initUI, because initUI uses the bound
        // fields and they would still be null if it ran first.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        //获取传递值
        Intent i = getIntent();
        // The list arrives under key "bean" inside a nested Bundle; if the bundle or the list is
        // missing, linkManBeans stays empty and the dialog shows no rows.
        Bundle b = i.getBundleExtra("bundle");
        if (b != null) {
            List<OrderLinkManBean> data = (List<OrderLinkManBean>) b.getSerializable("bean");
            if (data != null) {
                linkManBeans.addAll(data);
            }
        }
        // A missing supplierName extra gives null, which the TextView shows as empty text.
        tvSupplier.setText(getIntent().getStringExtra("supplierName"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SupplierLinkManDialogAdapter(this, linkManBeans);
        recyclerview.setAdapter(adapter);

        // Pull-to-refresh and load-more are both off, so the list only ever shows the passed-in
        // rows.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        adapter.setOnItemClick(new SupplierLinkManDialogAdapter.OnItemClick() {
            @Override
            public void callPhone(String phoneNum) {
                // A null or empty number does nothing, so the dialer never opens with a bare
                // "tel:" URI.
                if (!TextUtils.isEmpty(phoneNum)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNum);
                    intent.setData(data);
                    startActivity(intent);
                }
            }

            @Override
            public void chat(String chatIdentify, String phoneNum) {
                // Chat opens only when the IM SDK reports a logged-in user; otherwise the tap is
                // ignored without feedback.
                if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                    Intent intent = new Intent(SupplierLinkManListDialogActivity.this, MyChatActivity.class);
                    intent.putExtra("phoneNum", phoneNum);
                    intent.putExtra("identify", chatIdentify);
                    // C2C makes this a one-to-one conversation with the contact's chat identify.
                    intent.putExtra("type", TIMConversationType.C2C);
                    startActivity(intent);
                }
            }
        });
        // With more than five contacts, the list container is capped at 360 (LayoutParams height
        // is in raw pixels) so the list scrolls instead of growing the dialog. Six rows trigger
        // the cap; five or fewer keep the layout's own height.
        if (linkManBeans.size() > 5){
            ViewGroup.LayoutParams linearParams = relXrecycle.getLayoutParams();
            linearParams.height = 360;
            relXrecycle.setLayoutParams(linearParams);
        }
    }

    /**
     * Any tap on lly_parent finishes the activity without setting a result.
     */
    @OnClick(R.id.lly_parent)
    public void onViewClicked() {
        finish();
    }
}
