/*
 * Runs a screen that lists dispatch rows page by page and offers a slide-in filter panel with six
 * grids of selectable groups. onCreate binds the views and initUI wires the adapters and
 * listeners, then starts the first refresh. A refresh resets to page one, refills the row list and
 * rebuilds the six filter lists, while loading more appends one more page of rows. Submitting the
 * filter collects the ids of the selected groups, saves each list as a JSON snapshot and refreshes
 * again; reopening the panel restores those snapshots. editBtn keeps one tab of the tab row marked
 * as selected, and row actions and bottom buttons open other screens with distinct request codes.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.WareHouseDispatchEditSupplierDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

/**
 * The fields bound below are injected by ButterKnife.bind in onCreate, so they are null until that
 * call has run and must not be touched earlier.
 */
public class DispatchWaitPurchaseActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_select)
    TextView tvTotalSelect;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.ll_tab_supplier)
    LinearLayout llTabSupplier;
    @BindView(R.id.iv_supplier_arrow)
    ImageView ivSupplierArrow;
    @BindView(R.id.ll_tab_supplier_n)
    LinearLayout llTabSupplierN;
    @BindView(R.id.tv_tab_partname)
    DrawableCenterTextView tvTabPartname;
    @BindView(R.id.ll_tab_partname)
    LinearLayout llTabPartname;
    @BindView(R.id.iv_partname_arrow)
    ImageView ivPartnameArrow;
    @BindView(R.id.ll_tab_partname_n)
    LinearLayout llTabPartnameN;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.ll_tab_customer)
    LinearLayout llTabCustomer;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.ll_tab_customer_n)
    LinearLayout llTabCustomerN;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.ll_tab_sales)
    LinearLayout llTabSales;
    @BindView(R.id.iv_sales_arrow)
    ImageView ivSalesArrow;
    @BindView(R.id.ll_tab_sales_n)
    LinearLayout llTabSalesN;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_add_purchase)
    DrawableCenterTextView tvAddPurchase;
    @BindView(R.id.tv_add_transfer)
    DrawableCenterTextView tvAddTransfer;
    @BindView(R.id.tv_in_store)
    DrawableCenterTextView tvInStore;
    @BindView(R.id.ll_filter_layout_show)
    LinearLayout llFilterLayoutShow;
    @BindView(R.id.ll_filter_layout_content)
    LinearLayout llFilterLayoutContent;
    @BindView(R.id.recycleview_supplier)
    NoSRecycleView recycleviewSupplier;
    @BindView(R.id.ll_expand_supplier)
    LinearLayout llExpandSupplier;
    @BindView(R.id.tv_supplier_expand)
    TextView tvSupplierExpand;
    @BindView(R.id.iv_supplier)
    ImageView ivSupplier;
    @BindView(R.id.recycleview_point)
    NoSRecycleView recycleviewPoint;
    @BindView(R.id.ll_expand_point)
    LinearLayout llExpandPoint;
    @BindView(R.id.tv_point_expand)
    TextView tvPointExpand;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.recycleview_custom)
    NoSRecycleView recycleviewCustom;
    @BindView(R.id.ll_expand_custom)
    LinearLayout llExpandCustom;
    @BindView(R.id.tv_custom_expand)
    TextView tvCustomExpand;
    @BindView(R.id.iv_custom)
    ImageView ivCustom;
    @BindView(R.id.recycleview_partname)
    NoSRecycleView recycleviewPartname;
    @BindView(R.id.ll_expand_partname)
    LinearLayout llExpandPartname;
    @BindView(R.id.tv_partname_expand)
    TextView tvPartnameExpand;
    @BindView(R.id.iv_partname)
    ImageView ivPartname;
    @BindView(R.id.recycleview_saleman)
    NoSRecycleView recycleviewSaleman;
    @BindView(R.id.ll_expand_saleman)
    LinearLayout llExpandSaleman;
    @BindView(R.id.tv_saleman_expand)
    TextView tvSalemanExpand;
    @BindView(R.id.iv_saleman)
    ImageView ivSaleman;
    @BindView(R.id.recycleview_date)
    NoSRecycleView recycleviewDate;
    @BindView(R.id.ll_expand_date)
    LinearLayout llExpandDate;
    @BindView(R.id.tv_date_expand)
    TextView tvDateExpand;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recyclerviewFilter)
    RecyclerView recyclerviewFilter;


    /**
     * Rows for the main list; the same list object is passed to the row adapter, so initData fills
     * it in place and never reassigns the field.
     */
    private List<DispatchListVO.ContentBean> contentList = new ArrayList<>();
    /**
     * Row adapter built in initUI; its click callback reports a row position plus an action type
     * that picks what to open.
     */
    private DispatchWaitPurchaseAdapter dispatchWaitPurchaseAdapter;

    /**
     * Page counter for the main list, 1-based: onRefresh sets it to 1 and onLoadMore increments
     * it, and initData only clears the rows when it is 1.
     */
    private int pageNum = 1;
    @BindView(R.id.ml_jindu_bei)
    MyRoundLayout mlJinduBei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks the annotated
        // ids up in the view hierarchy set here.
        setContentView(R.layout.activity_dispatch_wait_purchase);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI runs last because every step in it uses a bound view, and it also starts the
        // first refresh.
        initUI();
    }

    /**
     * Wires the main list, its paging listener, the tab row, six filter grids and their panel
     * controls, and the bottom action buttons; the order matters because the first refresh needs
     * the filter adapters to exist already.
     */
    private void initUI() {
        titleNameText.setText("急件处理");
        // The main list is a vertical linear list; the pull and load indicator styles and arrow
        // drawable below only affect how XRecyclerView draws its header and footer.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Action type 0 opens another screen with request code 101, while type 1 opens an edit
        // dialog for the row at the reported position; any other type does nothing.
        dispatchWaitPurchaseAdapter = new DispatchWaitPurchaseAdapter(DispatchWaitPurchaseActivity.this, contentList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    Intent intent = new Intent(DispatchWaitPurchaseActivity.this, DispatchWaitOffsetActivity.class);
                    startActivityForResult(intent, 101);
                } else if (type == 1) {
                    // The bean is fetched from contentList, so position must be a valid index into
                    // that list, for example 0 to 9 after a single refresh.
                    final DispatchListVO.ContentBean contentBean = contentList.get(position);
                    WareHouseDispatchEditSupplierDialog.CallBack callBack = new WareHouseDispatchEditSupplierDialog.CallBack() {
                        @Override
                        public void onclick() {

                        }

                        @Override
                        public void onclickSupplier() {

                        }
                    };
                    // The dialog gets the row bean itself, so whatever the dialog changes on it is
                    // visible in contentList.
                    new WareHouseDispatchEditSupplierDialog(DispatchWaitPurchaseActivity.this, contentBean, callBack).show();
                }
            }
        });
        recyclerview.setAdapter(dispatchWaitPurchaseAdapter);
        // XRecyclerView calls onRefresh for a pull or for refresh(), and onLoadMore when the user
        // scrolls to the end.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh turns loading more back on so that paging works again from page one.
                recyclerview.setLoadingMoreEnabled(true);
                // pageNum is reset before initData so that initData clears the old rows instead of
                // appending to them.
                pageNum = 1;
                initData();
                // The filter options are rebuilt only on refresh; loading more pages leaves the
                // six filter lists untouched.
                initNormalData();
            }

            @Override
            public void onLoadMore() {
                // Each load-more step asks for the next page, for example 10 rows after a refresh,
                // then 20 and 30 after two more load-more steps with pageNum at 3.
                pageNum++;
                initData();
            }
        });

        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The order of this list is the index mapping editBtn relies on: 0 customer, 1 part name,
        // 2 supplier, 3 sales.
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabPartname);
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabSales);

        // Selects the customer tab at start; it has to come after the four adds above, or
        // btnTitles.get(0) would throw.
        editBtn(0);

        // Each filter category is shown as a three-column grid; the six adapters below each get
        // their own backing list, which the rest of the class fills and reads in place.
        recycleviewSupplier.setLayoutManager(new GridLayoutManager(this, 3));
        dispatchWaitPurchaseFilterAdapterSupplier = new DispatchWaitPurchaseFilterAdapter(DispatchWaitPurchaseActivity.this, contentBeansSupplier, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        recycleviewSupplier.setAdapter(dispatchWaitPurchaseFilterAdapterSupplier);

        recycleviewPoint.setLayoutManager(new GridLayoutManager(this, 3));
        dispatchWaitPurchaseFilterAdapterPoint = new DispatchWaitPurchaseFilterAdapter(DispatchWaitPurchaseActivity.this, contentBeansPoint, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        recycleviewPoint.setAdapter(dispatchWaitPurchaseFilterAdapterPoint);

        recycleviewCustom.setLayoutManager(new GridLayoutManager(this, 3));
        dispatchWaitPurchaseFilterAdapterCustom = new DispatchWaitPurchaseFilterAdapter(DispatchWaitPurchaseActivity.this, contentBeansCustom, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        recycleviewCustom.setAdapter(dispatchWaitPurchaseFilterAdapterCustom);

        recycleviewPartname.setLayoutManager(new GridLayoutManager(this, 3));
        dispatchWaitPurchaseFilterAdapterPartname = new DispatchWaitPurchaseFilterAdapter(DispatchWaitPurchaseActivity.this, contentBeansPartname, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        recycleviewPartname.setAdapter(dispatchWaitPurchaseFilterAdapterPartname);

        recycleviewSaleman.setLayoutManager(new GridLayoutManager(this, 3));
        dispatchWaitPurchaseFilterAdapterSaleman = new DispatchWaitPurchaseFilterAdapter(DispatchWaitPurchaseActivity.this, contentBeansSaleman, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        recycleviewSaleman.setAdapter(dispatchWaitPurchaseFilterAdapterSaleman);

        recycleviewDate.setLayoutManager(new GridLayoutManager(this, 3));
        dispatchWaitPurchaseFilterAdapterSaledate = new DispatchWaitPurchaseFilterAdapter(DispatchWaitPurchaseActivity.this, contentBeansSaledate, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        recycleviewDate.setAdapter(dispatchWaitPurchaseFilterAdapterSaledate);

        // Toggles the filter panel: closing it only hides it and switches the icon, while opening
        // it also reloads the six lists from the snapshots taken on the last submit.
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel's visibility is the only toggle state, so the icon is always set to
                // match the state chosen here.
                if (llFilterLayoutShow.getVisibility() == View.VISIBLE) {
                    llFilterLayoutShow.setVisibility(View.GONE);
                    ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
                } else {
                    ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan_press);
                    llFilterLayoutShow.setVisibility(View.VISIBLE);

                    // Restore the filter selections saved on the last submit
                    if (!TextUtils.isEmpty(contentBeansSupplierStr)) {
                        // Clearing and refilling keeps the field on the same list object that was
                        // handed to the adapter, so notifyDataSetChanged redraws the restored
                        // entries.
                        contentBeansSupplier.clear();

                        List<DispatchWaitTakeGroupVO.ContentBean> contentBeans = new Gson().fromJson(contentBeansSupplierStr, new TypeToken<List<DispatchWaitTakeGroupVO.ContentBean>>() {
                        }.getType());
                        // Gson returns null for a JSON null value, so the null check avoids adding
                        // nothing as an element and leaves the list empty in that case.
                        if (contentBeans != null) {
                            contentBeansSupplier.addAll(contentBeans);
                        }
                        dispatchWaitPurchaseFilterAdapterSupplier.notifyDataSetChanged();
                    }

                    // Until the first submit each snapshot string is null, so TextUtils.isEmpty
                    // skips the restore and the list keeps its current entries; this holds for all
                    // six blocks.
                    if (!TextUtils.isEmpty(contentBeansPointStr)) {
                        contentBeansPoint.clear();
                        List<DispatchWaitTakeGroupVO.ContentBean> contentBeans = new Gson().fromJson(contentBeansPointStr, new TypeToken<List<DispatchWaitTakeGroupVO.ContentBean>>() {
                        }.getType());
                        if (contentBeans != null) {
                            contentBeansPoint.addAll(contentBeans);
                        }
                        dispatchWaitPurchaseFilterAdapterPoint.notifyDataSetChanged();
                    }

                    if (!TextUtils.isEmpty(contentBeansCustomStr)) {
                        contentBeansCustom.clear();
                        List<DispatchWaitTakeGroupVO.ContentBean> contentBeans = new Gson().fromJson(contentBeansCustomStr, new TypeToken<List<DispatchWaitTakeGroupVO.ContentBean>>() {
                        }.getType());
                        if (contentBeans != null) {
                            contentBeansCustom.addAll(contentBeans);
                        }
                        dispatchWaitPurchaseFilterAdapterCustom.notifyDataSetChanged();
                    }

                    if (!TextUtils.isEmpty(contentBeansPartnameStr)) {
                        contentBeansPartname.clear();
                        List<DispatchWaitTakeGroupVO.ContentBean> contentBeans = new Gson().fromJson(contentBeansPartnameStr, new TypeToken<List<DispatchWaitTakeGroupVO.ContentBean>>() {
                        }.getType());
                        if (contentBeans != null) {
                            contentBeansPartname.addAll(contentBeans);
                        }
                        dispatchWaitPurchaseFilterAdapterPartname.notifyDataSetChanged();
                    }

                    if (!TextUtils.isEmpty(contentBeansSalemanStr)) {
                        contentBeansSaleman.clear();
                        List<DispatchWaitTakeGroupVO.ContentBean> contentBeans = new Gson().fromJson(contentBeansSalemanStr, new TypeToken<List<DispatchWaitTakeGroupVO.ContentBean>>() {
                        }.getType());
                        if (contentBeans != null) {
                            contentBeansSaleman.addAll(contentBeans);
                        }
                        dispatchWaitPurchaseFilterAdapterSaleman.notifyDataSetChanged();
                    }

                    if (!TextUtils.isEmpty(contentBeansSaledateStr)) {
                        contentBeansSaledate.clear();
                        List<DispatchWaitTakeGroupVO.ContentBean> contentBeans = new Gson().fromJson(contentBeansSaledateStr, new TypeToken<List<DispatchWaitTakeGroupVO.ContentBean>>() {
                        }.getType());
                        if (contentBeans != null) {
                            contentBeansSaledate.addAll(contentBeans);
                        }
                        dispatchWaitPurchaseFilterAdapterSaledate.notifyDataSetChanged();
                    }
                }
            }
        });

        // Submit applies the filter: it gathers the selected ids per category, closes the panel,
        // snapshots the lists and refreshes the main list.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each id list is rebuilt from scratch, so ids from an earlier submit never
                // linger; a category with nothing selected ends up empty.
                arraySupplierStrIds.clear();
                arrayPointStrIds.clear();
                arrayCustomStrIds.clear();
                arrayPartnameStrIds.clear();
                arraySalemanStrIds.clear();
                arraySaledateStrIds.clear();

                // Collects the group id of every entry whose isSelect is true, in list order; for
                // example selecting the supplier entries with ids 2 and 5 yields [2, 5].
                for (int i = 0; i < contentBeansSupplier.size(); i++) {
                    if (contentBeansSupplier.get(i).isSelect()) {
                        arraySupplierStrIds.add(contentBeansSupplier.get(i).getGroupId());
                    }
                }
                for (int i = 0; i < contentBeansPoint.size(); i++) {
                    if (contentBeansPoint.get(i).isSelect()) {
                        arrayPointStrIds.add(contentBeansPoint.get(i).getGroupId());
                    }
                }
                for (int i = 0; i < contentBeansCustom.size(); i++) {
                    if (contentBeansCustom.get(i).isSelect()) {
                        arrayCustomStrIds.add(contentBeansCustom.get(i).getGroupId());
                    }
                }
                for (int i = 0; i < contentBeansPartname.size(); i++) {
                    if (contentBeansPartname.get(i).isSelect()) {
                        arrayPartnameStrIds.add(contentBeansPartname.get(i).getGroupId());
                    }
                }
                for (int i = 0; i < contentBeansSaleman.size(); i++) {
                    if (contentBeansSaleman.get(i).isSelect()) {
                        arraySalemanStrIds.add(contentBeansSaleman.get(i).getGroupId());
                    }
                }
                for (int i = 0; i < contentBeansSaledate.size(); i++) {
                    if (contentBeansSaledate.get(i).isSelect()) {
                        arraySaledateStrIds.add(contentBeansSaledate.get(i).getGroupId());
                    }
                }
                // The panel is hidden and the icon reset the same way as the close path of the
                // toggle, so both ways of leaving the panel look alike.
                llFilterLayoutShow.setVisibility(View.GONE);
                ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);

                // The snapshots must be taken before refresh(), because the refresh runs
                // initNormalData, which replaces every bean in these lists; the snapshot is what
                // keeps the submitted selection for the next opening.
                contentBeansSupplierStr = new Gson().toJson(contentBeansSupplier);
                contentBeansPointStr = new Gson().toJson(contentBeansPoint);
                contentBeansCustomStr = new Gson().toJson(contentBeansCustom);
                contentBeansPartnameStr = new Gson().toJson(contentBeansPartname);
                contentBeansSalemanStr = new Gson().toJson(contentBeansSaleman);
                contentBeansSaledateStr = new Gson().toJson(contentBeansSaledate);

                // Triggers onRefresh through XRecyclerView, which resets to page one and reloads
                // the rows and the filter options.
                recyclerview.refresh();
            }
        });

        // Reset only clears the selection flag on every entry of all six lists and redraws them;
        // it keeps the id lists and the snapshots, and it does not refresh the main list.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeansSupplier.size(); i++) {
                    if (contentBeansSupplier.get(i).isSelect()) {
                        contentBeansSupplier.get(i).setSelect(false);
                    }
                }
                // Each category is redrawn right after its own loop, so a grid never shows flags
                // that were already cleared in the data.
                dispatchWaitPurchaseFilterAdapterSupplier.notifyDataSetChanged();
                for (int i = 0; i < contentBeansPoint.size(); i++) {
                    if (contentBeansPoint.get(i).isSelect()) {
                        contentBeansPoint.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterPoint.notifyDataSetChanged();
                for (int i = 0; i < contentBeansCustom.size(); i++) {
                    if (contentBeansCustom.get(i).isSelect()) {
                        contentBeansCustom.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterCustom.notifyDataSetChanged();
                for (int i = 0; i < contentBeansPartname.size(); i++) {
                    if (contentBeansPartname.get(i).isSelect()) {
                        contentBeansPartname.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterPartname.notifyDataSetChanged();
                for (int i = 0; i < contentBeansSaleman.size(); i++) {
                    if (contentBeansSaleman.get(i).isSelect()) {
                        contentBeansSaleman.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterSaleman.notifyDataSetChanged();
                for (int i = 0; i < contentBeansSaledate.size(); i++) {
                    if (contentBeansSaledate.get(i).isSelect()) {
                        contentBeansSaledate.get(i).setSelect(false);
                    }
                }
                dispatchWaitPurchaseFilterAdapterSaledate.notifyDataSetChanged();
            }
        });

        // Tapping the panel's backdrop closes it without saving anything, so changes made since
        // the last submit are replaced by the snapshot the next time the panel opens.
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterLayoutShow.setVisibility(View.GONE);
                ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
            }
        });

        // Android's setOnClickListener marks the view clickable even with a null listener, so taps
        // on the panel content are consumed there rather than passed on to views underneath.
        llFilterLayoutContent.setOnClickListener(null);

        // The first load runs here, after the six filter adapters exist, because onRefresh calls
        // initNormalData, which notifies each of them.
        recyclerview.refresh();

        // Each expand control flips its adapter's expand flag, then reads the flag back to choose
        // the arrow icon and the label text; the five handlers below follow the same pattern for
        // their own category.
        llExpandSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading getExpand after setExpand means the icon and label follow whatever the
                // adapter actually stored, not a local copy of the flag.
                dispatchWaitPurchaseFilterAdapterSupplier.setExpand(!dispatchWaitPurchaseFilterAdapterSupplier.getExpand());
                if (dispatchWaitPurchaseFilterAdapterSupplier.getExpand()) {
                    ivSupplier.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvSupplierExpand.setText("收起");
                } else {
                    ivSupplier.setImageResource(R.mipmap.icon_xiala_hei);
                    tvSupplierExpand.setText("展开");
                }
            }
        });
        // Same expand toggle for the second grid, using its own adapter, icon and label.
        llExpandPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchWaitPurchaseFilterAdapterPoint.setExpand(!dispatchWaitPurchaseFilterAdapterPoint.getExpand());
                if (dispatchWaitPurchaseFilterAdapterPoint.getExpand()) {
                    ivPoint.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvPointExpand.setText("收起");
                } else {
                    ivPoint.setImageResource(R.mipmap.icon_xiala_hei);
                    tvPointExpand.setText("展开");
                }
            }
        });
        // Same expand toggle for the customer grid.
        llExpandCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchWaitPurchaseFilterAdapterCustom.setExpand(!dispatchWaitPurchaseFilterAdapterCustom.getExpand());
                if (dispatchWaitPurchaseFilterAdapterCustom.getExpand()) {
                    ivCustom.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvCustomExpand.setText("收起");
                } else {
                    ivCustom.setImageResource(R.mipmap.icon_xiala_hei);
                    tvCustomExpand.setText("展开");
                }
            }
        });
        // Same expand toggle for the part name grid.
        llExpandPartname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchWaitPurchaseFilterAdapterPartname.setExpand(!dispatchWaitPurchaseFilterAdapterPartname.getExpand());
                if (dispatchWaitPurchaseFilterAdapterPartname.getExpand()) {
                    ivPartname.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvPartnameExpand.setText("收起");
                } else {
                    ivPartname.setImageResource(R.mipmap.icon_xiala_hei);
                    tvPartnameExpand.setText("展开");
                }
            }
        });
        // Same expand toggle for the salesperson grid.
        llExpandSaleman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchWaitPurchaseFilterAdapterSaleman.setExpand(!dispatchWaitPurchaseFilterAdapterSaleman.getExpand());
                if (dispatchWaitPurchaseFilterAdapterSaleman.getExpand()) {
                    ivSaleman.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvSalemanExpand.setText("收起");
                } else {
                    ivSaleman.setImageResource(R.mipmap.icon_xiala_hei);
                    tvSalemanExpand.setText("展开");
                }
            }
        });
        // Same expand toggle for the date grid.
        llExpandDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchWaitPurchaseFilterAdapterSaledate.setExpand(!dispatchWaitPurchaseFilterAdapterSaledate.getExpand());
                if (dispatchWaitPurchaseFilterAdapterSaledate.getExpand()) {
                    ivDate.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvDateExpand.setText("收起");
                } else {
                    ivDate.setImageResource(R.mipmap.icon_xiala_hei);
                    tvDateExpand.setText("展开");
                }
            }
        });

        // The three bottom buttons each open a separate screen for a result; their request codes
        // 100, 102 and 103, together with 101 from a row action, tell the four launches apart.
        tvAddPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DispatchWaitPurchaseActivity.this, DispatchWaitAddPurchaseActivity.class);
                // Request code 100 identifies the launch from this button.
                startActivityForResult(intent, 100);
            }
        });
        tvAddTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DispatchWaitPurchaseActivity.this, DispatchWaitAddTransferActivity.class);
                // Request code 102 identifies the launch from this button.
                startActivityForResult(intent, 102);
            }
        });
        tvInStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DispatchWaitPurchaseActivity.this, DispatchWaitWarehousingActivity.class);
                // Request code 103 identifies the launch from this button.
                startActivityForResult(intent, 103);
            }
        });

    }

    // Fills the list with ten placeholder rows per page
    private void initData() {
        // Page one replaces the rows and any later page appends, so after a refresh and one
        // load-more step the list holds 20 rows.
        if (pageNum == 1) {
            contentList.clear();
        }
        contentList.add(new DispatchListVO.ContentBean());
        contentList.add(new DispatchListVO.ContentBean());
        contentList.add(new DispatchListVO.ContentBean());
        contentList.add(new DispatchListVO.ContentBean());
        contentList.add(new DispatchListVO.ContentBean());
        contentList.add(new DispatchListVO.ContentBean());
        contentList.add(new DispatchListVO.ContentBean());
        contentList.add(new DispatchListVO.ContentBean());
        contentList.add(new DispatchListVO.ContentBean());
        contentList.add(new DispatchListVO.ContentBean());

        // Both indicators are stopped because initData serves refresh and load-more alike and does
        // not track which one started it; the null check covers calls made when the view is not
        // bound.
        if (recyclerview != null) {
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
        }
    }

    /**
     * Rebuilds all six filter lists with ten entries each, ids 0 to 9 and names formed from a
     * fixed label plus the index, for example the label followed by "3" for id 3.
     */
    private void initNormalData() {
        // Clearing first keeps repeated refreshes from growing the list past ten; since every bean
        // is new, selection flags set on the old beans are gone from the live lists.
        contentBeansSupplier.clear();
        for (int i = 0; i < 10; i++) {
            DispatchWaitTakeGroupVO.ContentBean contentBean = new DispatchWaitTakeGroupVO.ContentBean();
            contentBean.setGroupName("供应商" + i);
            // Ids repeat across categories (each uses 0 to 9), so an id only has meaning together
            // with the id list it was collected into on submit.
            contentBean.setGroupId(i);
            contentBeansSupplier.add(contentBean);
        }
        // Each adapter is notified after its own list is complete, so a grid never redraws from a
        // half-built list.
        dispatchWaitPurchaseFilterAdapterSupplier.notifyDataSetChanged();

        contentBeansPoint.clear();
        for (int i = 0; i < 10; i++) {
            DispatchWaitTakeGroupVO.ContentBean contentBean = new DispatchWaitTakeGroupVO.ContentBean();
            contentBean.setGroupName("收货点" + i);
            contentBean.setGroupId(i);
            contentBeansPoint.add(contentBean);
        }
        dispatchWaitPurchaseFilterAdapterPoint.notifyDataSetChanged();

        contentBeansCustom.clear();
        for (int i = 0; i < 10; i++) {
            DispatchWaitTakeGroupVO.ContentBean contentBean = new DispatchWaitTakeGroupVO.ContentBean();
            contentBean.setGroupName("客户" + i);
            contentBean.setGroupId(i);
            contentBeansCustom.add(contentBean);
        }
        dispatchWaitPurchaseFilterAdapterCustom.notifyDataSetChanged();

        contentBeansPartname.clear();
        for (int i = 0; i < 10; i++) {
            DispatchWaitTakeGroupVO.ContentBean contentBean = new DispatchWaitTakeGroupVO.ContentBean();
            contentBean.setGroupName("配件名称" + i);
            contentBean.setGroupId(i);
            contentBeansPartname.add(contentBean);
        }
        dispatchWaitPurchaseFilterAdapterPartname.notifyDataSetChanged();

        contentBeansSaleman.clear();
        for (int i = 0; i < 10; i++) {
            DispatchWaitTakeGroupVO.ContentBean contentBean = new DispatchWaitTakeGroupVO.ContentBean();
            contentBean.setGroupName("销售员" + i);
            contentBean.setGroupId(i);
            contentBeansSaleman.add(contentBean);
        }
        dispatchWaitPurchaseFilterAdapterSaleman.notifyDataSetChanged();

        contentBeansSaledate.clear();
        for (int i = 0; i < 10; i++) {
            DispatchWaitTakeGroupVO.ContentBean contentBean = new DispatchWaitTakeGroupVO.ContentBean();
            contentBean.setGroupName("销售日期" + i);
            contentBean.setGroupId(i);
            contentBeansSaledate.add(contentBean);
        }
        dispatchWaitPurchaseFilterAdapterSaledate.notifyDataSetChanged();
    }

    /**
     * Tab views in editBtn index order; it is filled once in initUI and never changes afterwards.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the currently selected tab, -1 before the first editBtn call; editBtn uses it to
     * deselect the previous tab.
     */
    private int position = -1;

    /**
     * ButterKnife routes clicks on these ids here; each tab case first resets the arrows of the
     * other tabs to the dark down-arrow icon.
     */
    @OnClick({R.id.ll_tab_customer_n, R.id.ll_tab_partname_n, R.id.ll_tab_supplier_n, R.id.tv_tab_sales, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_customer_n:
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                ivPartnameArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                // A second tap on the tab that is already selected only toggles the drop-down
                // layout and swaps its arrow between the down and up icons, without reloading.
                if (llTabCustomer.isSelected()) {
                    if (llSelectType.getVisibility() == View.VISIBLE) {
                        ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                        llSelectType.setVisibility(View.GONE);
                    } else {
                        ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_shouqi_blue);
                        llSelectType.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Switching to this tab selects it through editBtn, scrolls to the top and
                    // refreshes; the drop-down layout ends up hidden, since GONE is the last
                    // visibility set.
                    ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
            // Same tab logic as the customer case, with index 1 for editBtn.
            case R.id.ll_tab_partname_n:
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                if (llTabPartname.isSelected()) {
                    if (llSelectType.getVisibility() == View.VISIBLE) {
                        ivPartnameArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                        llSelectType.setVisibility(View.GONE);
                    } else {
                        ivPartnameArrow.setImageResource(R.mipmap.zhijian_icon_shouqi_blue);
                        llSelectType.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivPartnameArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                    editBtn(1);
                    llSelectType.setVisibility(View.VISIBLE);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
            // Same tab logic as the customer case, with index 2 for editBtn.
            case R.id.ll_tab_supplier_n:
                ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                ivPartnameArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                if (llTabSupplier.isSelected()) {
                    if (llSelectType.getVisibility() == View.VISIBLE) {
                        ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                        llSelectType.setVisibility(View.GONE);
                    } else {
                        ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_shouqi_blue);
                        llSelectType.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                    editBtn(2);
                    llSelectType.setVisibility(View.VISIBLE);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
            // The sales tab has no drop-down: it resets all three other arrows and acts only when
            // the tapped view is not yet selected, so a repeated tap does nothing.
            case R.id.tv_tab_sales:
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                ivPartnameArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                if (!view.isSelected()) {
                    editBtn(3);
                    // pageNum is also reset by onRefresh; setting it here keeps page one in force
                    // even before the refresh callback runs.
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_search_pandian:
                if (position == 0) {
                    ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                } else if (position == 1) {
                    ivPartnameArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                } else if (position == 2) {
                    ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                }

                llSelectType.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Marks the tab at the given index as selected and the previous one as not selected, with 0
     * customer, 1 part name, 2 supplier and 3 sales; the index must be 0 to 3 or btnTitles.get
     * throws.
     */
    private void editBtn(int position) {
        // The parameter shadows the field, so position is the new tab and this.position is the old
        // one until the assignment below.
        btnTitles.get(position).setSelected(true);
        // Skipped only on the first call, when no tab has been selected yet.
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        // The three blocks below set both the container and the label of each tab explicitly; with
        // index 3 all three are cleared and only the sales label, selected through btnTitles,
        // stays marked.
        if (position == 0) {
            llTabCustomer.setSelected(true);
            tvTabCustomer.setSelected(true);
        } else {
            llTabCustomer.setSelected(false);
            tvTabCustomer.setSelected(false);
        }
        if (position == 1) {
            llTabPartname.setSelected(true);
            tvTabPartname.setSelected(true);
        } else {
            llTabPartname.setSelected(false);
            tvTabPartname.setSelected(false);
        }
        if (position == 2) {
            llTabSupplier.setSelected(true);
            tvTabSupplier.setSelected(true);
        } else {
            llTabSupplier.setSelected(false);
            tvTabSupplier.setSelected(false);
        }
        // Stored only after the old tab is deselected, so the next call can find the previous tab.
        this.position = position;

        // Each tab switch sets these three ids back to 0.
        pageCustomId = 0;
        PartId = 0;
        pageSupplierId = 0;
    }

    /**
     * Written only by editBtn, which sets each of them to 0.
     */
    private long pageCustomId;
    private long PartId;
    private long pageSupplierId;

    /**
     * One grid adapter per filter category, created in initUI before the first refresh;
     * initNormalData, reset and the panel restore all notify them.
     */
    private DispatchWaitPurchaseFilterAdapter dispatchWaitPurchaseFilterAdapterSupplier;
    private DispatchWaitPurchaseFilterAdapter dispatchWaitPurchaseFilterAdapterPoint;
    private DispatchWaitPurchaseFilterAdapter dispatchWaitPurchaseFilterAdapterCustom;
    private DispatchWaitPurchaseFilterAdapter dispatchWaitPurchaseFilterAdapterPartname;
    private DispatchWaitPurchaseFilterAdapter dispatchWaitPurchaseFilterAdapterSaleman;
    private DispatchWaitPurchaseFilterAdapter dispatchWaitPurchaseFilterAdapterSaledate;
    /**
     * Backing lists for the six grids, passed to the adapters in initUI and always mutated in
     * place with clear and addAll, never reassigned.
     */
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeansSupplier = new ArrayList<>();
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeansPoint = new ArrayList<>();
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeansCustom = new ArrayList<>();
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeansPartname = new ArrayList<>();
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeansSaleman = new ArrayList<>();
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeansSaledate = new ArrayList<>();

    /**
     * Group ids of the entries selected at the last submit, one list per category, each cleared
     * and refilled on every submit.
     */
    private List<Long> arraySupplierStrIds = new ArrayList<>();
    private List<Long> arrayPointStrIds = new ArrayList<>();
    private List<Long> arrayCustomStrIds = new ArrayList<>();
    private List<Long> arrayPartnameStrIds = new ArrayList<>();
    private List<Long> arraySalemanStrIds = new ArrayList<>();
    private List<Long> arraySaledateStrIds = new ArrayList<>();

    /**
     * JSON snapshots of the six filter lists taken on submit; they stay null until the first
     * submit, which is why the panel restore checks them with TextUtils.isEmpty.
     */
    private String contentBeansSupplierStr;
    private String contentBeansPointStr;
    private String contentBeansCustomStr;
    private String contentBeansPartnameStr;
    private String contentBeansSalemanStr;
    private String contentBeansSaledateStr;
}
