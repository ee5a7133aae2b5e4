/*
 * Loads account records from the server, groups them by currency, and shows one currency's
 * accounts at a time in a RecyclerView, along with a total balance and a selected-balance figure.
 * initData fills map and typeList and then calls changeDataSource, which copies the chosen
 * currency's accounts into contentBeans. That is the same list the adapter holds, so every change
 * to contentBeans must be followed by notifyDataSetChanged. Tapping a row toggles its select flag
 * through the ItemClickListener callback, and the select-all checkbox sets or clears every flag;
 * both paths recompute the selected sum. When more than one currency is present, the filter label
 * opens a popup of currency names built from typeList, and the picked position indexes typeList
 * and list alike.
 */
package com.solsaro.palmerp.ui.finance.bankcard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BankCardListVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.permission.MoneyFormatter;
import retrofit2.Callback;
import callback.ItemClickListener;
import retrofit2.Call;
import retrofit2.Response;

public class BankCardListActivity extends BaseActivity {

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
    @BindView(R.id.tv_filter_account)
    TextView tvFilterAccount;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_all_account_money)
    TextView tvAllAccountMoney;
    @BindView(R.id.ll_top_show)
    LinearLayout llTopShow;
    @BindView(R.id.ll_card_list)
    RecyclerView llCardList;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_select_account_money)
    TextView tvSelectAccountMoney;

    /**
     * Accounts of the currency now shown; the adapter holds this same list, so clear or addAll
     * here changes what the RecyclerView draws.
     */
    private List<BankCardListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Accounts keyed by currency type; LinkedHashMap keeps currencies in first-seen response
     * order, which becomes the popup order apart from the default currency.
     */
    private Map<String, List<BankCardListVO.ContentBean>> map = new LinkedHashMap<>();
    /**
     * Currency types in popup order with the default currency at index 0; filled only when the
     * response holds more than one currency.
     */
    private List<String> typeList = new ArrayList<>();
    private BankCardListAdapter bankCardListAdapter;

    private PopupWindow popupWindow;
    /**
     * Every assignment sets 0, and the popup icon swaps and item handling act only when it is 0.
     */
    private int popType = 0;
    private int filterNum = 1;
    /**
     * Display names parallel to typeList: list.get(i) is the currency name for typeList.get(i).
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ButterKnife.bind(this);

        // initUI runs before initData so that bankCardListAdapter exists when the response
        // callback reaches changeDataSource.
        initBackBtn();
        initUI();
        initData();
    }

    private void initUI() {
        titleNameText.setText("银行账号");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        llCardList.setLayoutManager(layoutManager);
        // The adapter receives contentBeans itself, not a copy made here, so rows reflect later
        // edits to this list.
        bankCardListAdapter = new BankCardListAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int type) {
                // The adapter's row click sends type 0, so only that value is handled.
                if (type == 0) {
                    contentBeans.get(postion).setSelect(!contentBeans.get(postion).isSelect());
                    bankCardListAdapter.notifyDataSetChanged();
                    // The sum is rebuilt over all rows rather than adjusted by the toggled
                    // balance; e.g. balances 100 and 50.25 with only the second selected give
                    // 50.25 and an unchecked select-all box.
                    double money = 0;
                    boolean isselectall = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).isSelect()) {
                            money = money + contentBeans.get(i).getBalance();
                        } else {
                            isselectall = false;
                        }
                    }
                    // The symbol is taken from the first row; every row shares one currency
                    // because changeDataSource loads a single map bucket.
                    tvSelectAccountMoney.setText(MoneyFormatter.getCurrencySymbol(contentBeans.get(0).getCurrencyType()) + MoneyFormatter.twoDecimalFormat.format(money));
                    cbSelect.setChecked(isselectall);
                }
            }
        });
        llCardList.setAdapter(bankCardListAdapter);

        tvFilterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling popupWindow makes showPopuWindow build a new window sized to the label's
                // current width and list.
                popType = 0;
                popupWindow = null;
                list.clear();
                // Rebuilds the display names in typeList order so popup positions map back to
                // currency types.
                for (int i = 0; i < typeList.size(); i++) {
                    list.add(MoneyFormatter.getCurrencyName(typeList.get(i)));
                }
                showPopuWindow(tvFilterAccount);
            }
        });

        // A click listener is used instead of a checked-change listener, so the setChecked calls
        // in the row handler and changeDataSource do not trigger select-all.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no accounts loaded, the click's toggle is undone and nothing is summed.
                if (contentBeans.isEmpty()) {
                    cbSelect.setChecked(false);
                    return;
                }
                // isChecked already holds the state after this click toggled it.
                if (cbSelect.isChecked()) {
                    double money = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        contentBeans.get(i).setSelect(true);
                        money = money + contentBeans.get(i).getBalance();
                    }
                    // contentBeans is non-empty here because an empty list returns early above.
                    tvSelectAccountMoney.setText(MoneyFormatter.getCurrencySymbol(contentBeans.get(0).getCurrencyType()) + MoneyFormatter.twoDecimalFormat.format(money));
                } else {
                    for (int i = 0; i < contentBeans.size(); i++) {
                        contentBeans.get(i).setSelect(false);
                    }
                    tvSelectAccountMoney.setText(MoneyFormatter.getCurrencySymbol(contentBeans.get(0).getCurrencyType()) + MoneyFormatter.twoDecimalFormat.format(0.0));
                }
                bankCardListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        // The request body is an empty payload wrapped with the common header.
        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true, api.getBankCardList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<BankCardListVO>() {
            @Override
            public void onResponse(Call<BankCardListVO> call, Response<BankCardListVO> response) {
                // Success needs both an HTTP success code and status "1"; any other result shows
                // the server message when a body exists.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Null or empty content leaves the list empty and llTopShow unchanged.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        // group the accounts by currency type
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Appends to an existing currency bucket or starts a new one, so no
                            // bucket is ever empty.
                            if (map.get(response.body().getContent().get(i).getCurrencyType()) != null) {
                                map.get(response.body().getContent().get(i).getCurrencyType()).add(response.body().getContent().get(i));
                            } else {
                                List<BankCardListVO.ContentBean> list = new ArrayList<>();
                                list.add(response.body().getContent().get(i));
                                map.put(response.body().getContent().get(i).getCurrencyType(), list);
                            }
                        }
                        llTopShow.setVisibility(View.VISIBLE);
                        // With a single currency there is nothing to filter, so the label names
                        // that currency and the filter is hidden.
                        if (map.size() == 1) {
                            String key = "";
                            // The loop ends holding the last key, which with size 1 is the only
                            // key.
                            Iterator<String> it = map.keySet().iterator();
                            while (it.hasNext()) {
                                key = it.next();
                            }
                            changeDataSource(key);
                            tvTypeName.setText(MoneyFormatter.getCurrencyName(key) + "余额");
                            tvFilterAccount.setVisibility(View.GONE);
                        } else {
                            // The default currency moves to the front and the others keep map
                            // order; e.g. keys A, default, B give typeList [default, A, B].
                            for (String key : map.keySet()) {
                                if (TextUtils.equals(key, AppConstants.defaultCurrencyType)) {
                                    typeList.add(0, key);
                                } else {
                                    typeList.add(key);
                                }
                            }
                            // The first entry, the default currency when present, is shown first.
                            changeDataSource(typeList.get(0));
                            tvTypeName.setText("余额");
                            tvFilterAccount.setText(MoneyFormatter.getCurrencyName(typeList.get(0)));
                            tvFilterAccount.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BankCardListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Replaces contentBeans with the bucket for the given currency type, totals its balances, and
     * clears every select flag. The flags are on the beans stored in map, so switching back to a
     * currency starts with nothing selected. content must be a key of map; its bucket is never
     * empty, which keeps contentBeans.get(0) valid.
     */
    private void changeDataSource(String content) {
        contentBeans.clear();
        contentBeans.addAll(map.get(content));
        double money = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            money = money + contentBeans.get(i).getBalance();
            contentBeans.get(i).setSelect(false);
        }
        tvAllAccountMoney.setText(MoneyFormatter.getCurrencySymbol(content) + MoneyFormatter.twoDecimalFormat.format(money));
        tvSelectAccountMoney.setText(MoneyFormatter.getCurrencySymbol(contentBeans.get(0).getCurrencyType()) + MoneyFormatter.twoDecimalFormat.format(0));
        bankCardListAdapter.notifyDataSetChanged();
        // setChecked does not fire cbSelect's click listener, so selection stays cleared.
        cbSelect.setChecked(false);
    }


    /**
     * Builds a dropdown under windwname listing the strings in list, with a new LitviewAdapter
     * each call. Its only caller nulls popupWindow first, so the create branch runs on each open.
     * While the popup is open the anchor shows an expand icon, and dismissal swaps in a collapse
     * icon.
     */
    private void showPopuWindow(View windwname) {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // Width matches the anchor; the focusable flag lets an outside tap dismiss the popup.
            popupWindow = new PopupWindow(view, windwname.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // limit the popup to the height of five items
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(totalHeight * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(windwname);
        } else {
            popupWindow.showAsDropDown(windwname);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popType == 0)
            tvFilterAccount.setCompoundDrawables(null, null, drawable, null);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes typeList and list in parallel, switching the data and
                // relabelling the filter with the same entry.
                if (popType == 0) {
                    changeDataSource(typeList.get(position));
                    tvFilterAccount.setText(list.get(position));
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources()
                        .getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popType == 0)
                    tvFilterAccount.setCompoundDrawables(null, null, drawable, null);

            }
        });
    }

    /**
     * String-list adapter for the popup; getView inflates a new row on every call, and getItem
     * returns the position rather than the string.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }
}
