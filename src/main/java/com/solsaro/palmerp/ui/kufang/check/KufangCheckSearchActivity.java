/*
 * Lets the user choose how to look up stock-check records for one warehouse and status: by storage
 * position, by part, or by a date range. It then opens KufangCheckSearchResultActivity with the
 * chosen filter. onCreate reads the warehouse id and status from the launching intent and loads
 * the position list; only if that succeeds does it load the part list. Each list is sorted with
 * the pinyin comparator, shown in its ListView and paired with a letter side bar for jumping
 * through it. Every search builds its intent through getStartIntent, and a matching
 * StockingStatusEvent on the bus reloads both lists.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.WareHousePartListVO;
import com.solsaro.palmerp.vo.WareHouseStockListVO;
import com.solsaro.palmerp.widget.LetterSideBar;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import event.BusProvider;

import event.StockingStatusEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LetterPinyinComparator;

/**
 * 盘点查询
 */

public class KufangCheckSearchActivity extends BaseActivity {

    /**
     * These views are injected by ButterKnife.bind in onCreate and stay null until then, so no
     * code may touch them before that call.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_select_date_arrow)
    ImageView ivSelectDateArrow;
    @BindView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @BindView(R.id.iv_ware_house_arrow)
    ImageView ivWareHouseArrow;
    @BindView(R.id.rl_ware_house)
    RelativeLayout rlWareHouse;
    @BindView(R.id.ll_date_show)
    LinearLayout llDateShow;
    @BindView(R.id.rl_start_date)
    RelativeLayout rlStartDate;
    @BindView(R.id.rl_end_date)
    RelativeLayout rlEndDate;
    @BindView(R.id.iv_select_by_part_arrow)
    ImageView ivSelectByPartArrow;
    @BindView(R.id.rl_select_by_part)
    RelativeLayout rlSelectByPart;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.view_ware_house)
    View viewWareHouse;
    @BindView(R.id.lv_ware_house)
    ListView lvWareHouse;
    @BindView(R.id.fl_ware_house)
    FrameLayout flWareHouse;
    @BindView(R.id.view_by_part)
    View viewByPart;
    @BindView(R.id.lv_by_part)
    ListView lvByPart;
    @BindView(R.id.fl_by_part)
    FrameLayout flByPart;
    @BindView(R.id.ls_ware_house)
    LetterSideBar lsWareHouse;
    @BindView(R.id.ls_by_part)
    LetterSideBar lsByPart;

    /**
     * Created in initUI through initApi; initWareHouseData and initByPartData use it, so initUI
     * must run before either request.
     */
    private ErpApi warehouseApi;

    /**
     * Backing list of the position adapter. It is cleared and refilled in place, so the click
     * listener and getPositionForSectionWare index the same order the ListView shows.
     */
    private List<WareHouseStockListVO.ContentBean> wareHouseStockList = new ArrayList<>();
    /**
     * Backing list of the part adapter, kept in the same order the ListView shows, for the part
     * click listener and getPositionForSectionPart.
     */
    private List<WareHousePartListVO.ContentBean> partList = new ArrayList<>();

    /**
     * Captured when the activity is created; both date pickers open on this moment's day, and it
     * is never refreshed.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Built in the constructor so it exists before either list is sorted.
     */
    private LetterPinyinComparator pinyinComparator;

    /**
     * Taken from the launching intent, or 0 when the extra is missing. It goes into both list
     * requests and into every result intent.
     */
    private int WarehouseId;
    /**
     * Null when the launching intent carries no such extra. It is matched against incoming bus
     * events and forwarded to the result screen.
     */
    private String StockingStatus;

    public KufangCheckSearchActivity() {
        pinyinComparator = new LetterPinyinComparator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_search);
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
        initWareHouseData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        tvStartDate.setText("");
        tvEndDate.setText("");
    }

    private void initUI() {
        // Reads the two filter values every request and result intent depend on, then sets up the
        // title, the cancel button and the side-bar listeners.
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        StockingStatus = getIntent().getStringExtra("StockingStatus");

        titleNameText.setText("盘点查询");
        btnText.setText("取消");
        btnText.setVisibility(View.VISIBLE);
        warehouseApi = initApi(ErpApi.class);
        // A touch on a side-bar letter scrolls the list to the first entry carrying that letter. A
        // result of -1 means no entry has it, and the list is left where it is.
        lsWareHouse.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = getPositionForSectionWare(s);
                if (position != -1) {
                    lvWareHouse.setSelection(position);
                }
            }
        });
        lsByPart.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = getPositionForSectionPart(s);
                if (position != -1) {
                    lvByPart.setSelection(position);
                }
            }
        });
    }

    private void initWareHouseData() {
        // Requests the positions for this warehouse and status, with the two middle arguments
        // fixed at 0. Only a successful response whose status is "1" refreshes the list and then
        // chains the part request. Any other status or a failure leaves the previous list in place
        // and shows nothing.
        requestEnqueue(false, warehouseApi.getStockTaskingWarehouseList(RequestBodyBuilder.stockingAllRequest(WarehouseId, 0, 0, StockingStatus)), new Callback<WareHouseStockListVO>() {
            @Override
            public void onResponse(Call<WareHouseStockListVO> call, Response<WareHouseStockListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        updateWareHouseData(response.body().getContent());
                        initByPartData();
                    }
                }
            }

            @Override
            public void onFailure(Call<WareHouseStockListVO> call, Throwable throwable) {
            }
        });
    }

    private void updateWareHouseData(List<WareHouseStockListVO.ContentBean> content) {
        wareHouseStockList.clear();
        for (int i = 0; i < content.size(); i++) {
            if (!TextUtils.isEmpty(content.get(i).getPositionName())) {
                if (!TextUtils.isEmpty(content.get(i).getPositionName())) {
                    if (!TextUtils.isEmpty("1")) {
                        String portName = "1";
                        String letter = String.valueOf(portName.charAt(0));
                        content.get(i).setLetter(letter);
                        content.get(i).setPinyin(portName.toUpperCase());
                    }
                }
            }
        }
        // The incoming items are appended after the clear and then sorted with the pinyin
        // comparator. Adapter order, click positions and letter lookups all follow this sorted
        // order.
        wareHouseStockList.addAll(content);
        Collections.sort(wareHouseStockList, pinyinComparator);

        // A new adapter is built on every load instead of notifying the old one. Each row shows
        // the warehouse name and the position name separated by a space.
        lvWareHouse.setAdapter(new CommonAdapter<WareHouseStockListVO.ContentBean>(this, wareHouseStockList, R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, WareHouseStockListVO.ContentBean item) {
                holder.setText(R.id.tv_ware_house_name, item.getWarehouseName() + " " + item.getPositionName());
            }
        });

        // The side-bar letters are rebuilt from the sorted list, so they match what the list
        // currently holds.
        acHeadLetterWare(wareHouseStockList);

        lvWareHouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the tapped row by its index in wareHouseStockList. This only works
                // because the adapter was built from that same list.
                startPositionSearch(wareHouseStockList.get(position).getPositionId());
            }
        });

        // Expands the position panel after each load, so the position list is open as soon as data
        // arrives.
        initShowWare(true);
    }

    private void initByPartData() {
        // Uses the same request body as the position list. It runs only after the position list
        // has loaded, and it silently ignores failures and any status other than "1".
        requestEnqueue(false, warehouseApi.getStockTaskingPartList(RequestBodyBuilder.stockingAllRequest(WarehouseId, 0, 0, StockingStatus)), new Callback<WareHousePartListVO>() {
            @Override
            public void onResponse(Call<WareHousePartListVO> call, Response<WareHousePartListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        updatePartData(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<WareHousePartListVO> call, Throwable throwable) {
            }
        });
    }

    private void updatePartData(List<WareHousePartListVO.ContentBean> content) {
        partList.clear();
        for (int i = 0; i < content.size(); i++) {
            if (!TextUtils.isEmpty(content.get(i).getPartAliase())) {
                if (!TextUtils.isEmpty("1")) {
                    String portName = "1";
                    String letter = String.valueOf(portName.charAt(0));
                    content.get(i).setLetter(letter);
                    content.get(i).setPinyin(portName.toUpperCase());
                }
            }
        }
        // Appended after the clear and sorted so that rows, clicks and letter jumps share one
        // order.
        partList.addAll(content);
        Collections.sort(partList, pinyinComparator);

        lvByPart.setAdapter(new CommonAdapter<WareHousePartListVO.ContentBean>(this, partList, R.layout.item_kufang_check_search_part) {
            @Override
            public void convert(Viewholder holder, WareHousePartListVO.ContentBean item) {
                // Each part row shows the part alias and the part number.
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_num, item.getPartNum());
            }
        });

        acHeadLetterPart(partList);

        lvByPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the part id of the tapped row in partList to the result screen.
                startPartSearch(partList.get(position).getPartId());
            }
        });
    }

    /**
     * Collects the distinct letters of the list in a HashSet and sorts them ascending. "#" sorts
     * before letters, so it is moved to the end: for example {"B","#","A"} sorts to [#, A, B] and
     * ends as [A, B, #].
     */
    private void acHeadLetterWare(List<WareHouseStockListVO.ContentBean> list) {
        Set<String> letterList = new HashSet<String>();

        for (int i = 0; i < list.size(); i++) {
            letterList.add(list.get(i).getLetter());
        }

        List<String> letterListLast = new ArrayList<String>();
        for (String letter : letterList) {
            letterListLast.add(letter);
        }
        Collections.sort(letterListLast);
        // The size check keeps get(0) off an empty list. An empty list draws an empty side bar.
        if(letterListLast.size()!=0&&letterListLast.get(0).equals("#")) {
            letterListLast.remove(0);
            letterListLast.add("#");
        }

        String[] contents = new String[letterListLast.size()];
        for (int i = 0; i < letterListLast.size(); i++) {
            contents[i] = letterListLast.get(i);
        }
        lsWareHouse.drawLetter(contents);
    }

    /**
     * Does the same for the part side bar: distinct letters sorted ascending, with "#" moved from
     * the front to the end.
     */
    private void acHeadLetterPart(List<WareHousePartListVO.ContentBean> list) {
        Set<String> letterList = new HashSet<String>();

        for (int i = 0; i < list.size(); i++) {
            letterList.add(list.get(i).getLetter());
        }

        List<String> letterListLast = new ArrayList<String>();
        for (String letter : letterList) {
            letterListLast.add(letter);
        }
        Collections.sort(letterListLast);
        if(letterListLast.size()!=0&&letterListLast.get(0).equals("#")) {
            letterListLast.remove(0);
            letterListLast.add("#");
        }

        String[] contents = new String[letterListLast.size()];
        for (int i = 0; i < letterListLast.size(); i++) {
            contents[i] = letterListLast.get(i);
        }
        lsByPart.drawLetter(contents);
    }

    /**
     * Linear scan that returns the index of the first item whose letter equals the given one, or
     * -1 when none matches. TextUtils.equals also treats a null letter as matching null.
     */
    public int getPositionForSectionWare(String letter) {
        for (int i = 0; i < wareHouseStockList.size(); i++) {
            if (TextUtils.equals(wareHouseStockList.get(i).getLetter(), letter)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Part-list counterpart of getPositionForSectionWare: the first matching index, or -1.
     */
    public int getPositionForSectionPart(String letter) {

        for (int i = 0; i < partList.size(); i++) {
            if (TextUtils.equals(partList.get(i).getLetter(), letter)) {
                return i;
            }
        }

        return -1;
    }

    @OnClick({R.id.btnText, R.id.rl_select_by_part, R.id.rl_select_date, R.id.rl_start_date, R.id.rl_end_date, R.id.rl_ware_house, R.id.ll_date_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnText:
                finish();
                break;
            case R.id.rl_select_by_part:
                initShowPart(!rlSelectByPart.isSelected());
                if (rlWareHouse.isSelected()) {
                    initShowWare(!rlWareHouse.isSelected());
                }
                if (rlSelectDate.isSelected()) {
                    initShowDate(!rlSelectDate.isSelected());
                }
                break;
            case R.id.rl_select_date:
                initShowDate(!rlSelectDate.isSelected());
                if (rlWareHouse.isSelected()) {
                    initShowWare(!rlWareHouse.isSelected());
                }
                if (rlSelectByPart.isSelected()) {
                    initShowPart(!rlSelectByPart.isSelected());
                }
                break;
            case R.id.rl_start_date:
                // Opens the start-date picker on the day held in c. The month from onDateSet is
                // zero-based, so 1 is added, and only the day is zero-padded: a month index of 2
                // and a day of 5 give "-3-05" after the year.
                DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                String date = i + "-" + (i1 + 1) + "-" +
                                        (i2 < 10 ? "0" + i2 : i2);
                                tvStartDate.setText(date);
                                // Runs after each pick, but it only continues once both dates have
                                // text.
                                startDateSearch();
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                fromDatePickerDialog.show();
                break;
            case R.id.rl_end_date:
                // The end-date picker builds its string the same way, then tries the search too.
                DatePickerDialog endDatePickerDialog = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                String date = i + "-" + (i1 + 1) + "-" +
                                        (i2 < 10 ? "0" + i2 : i2);
                                tvEndDate.setText(date);
                                startDateSearch();
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                endDatePickerDialog.show();
                break;
            case R.id.rl_ware_house:
                initShowWare(!rlWareHouse.isSelected());
                if (rlSelectByPart.isSelected()) {
                    initShowPart(!rlSelectByPart.isSelected());
                }
                if (rlSelectDate.isSelected()) {
                    initShowDate(!rlSelectDate.isSelected());
                }
                break;
        }
    }

    /**
     * Expands or collapses the date inputs, swaps the arrow icon, and records the state in the
     * row's selected flag, which onViewClicked reads back.
     */
    private void initShowDate(boolean isExpand) {
        if (isExpand) {
            rlSelectDate.setSelected(true);
            llDateShow.setVisibility(View.VISIBLE);
            ivSelectDateArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandianchaxun_zhankai));
        } else {
            rlSelectDate.setSelected(false);
            llDateShow.setVisibility(View.GONE);
            ivSelectDateArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandianchaxun_shouqi));
        }
    }

    /**
     * While the part list is expanded, its placeholder view is hidden; collapsing reverses both
     * and restores the other arrow icon.
     */
    private void initShowPart(boolean isExpand) {
        if (isExpand) {
            rlSelectByPart.setSelected(true);
            flByPart.setVisibility(View.VISIBLE);
            viewByPart.setVisibility(View.GONE);
            ivSelectByPartArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandianchaxun_zhankai));
        } else {
            rlSelectByPart.setSelected(false);
            flByPart.setVisibility(View.GONE);
            viewByPart.setVisibility(View.VISIBLE);
            ivSelectByPartArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandianchaxun_shouqi));
        }
    }

    /**
     * Mirrors initShowPart for the position list and its placeholder view.
     */
    private void initShowWare(boolean isExpand) {
        if (isExpand) {
            rlWareHouse.setSelected(true);
            flWareHouse.setVisibility(View.VISIBLE);
            viewWareHouse.setVisibility(View.GONE);
            ivWareHouseArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandianchaxun_zhankai));
        } else {
            rlWareHouse.setSelected(false);
            flWareHouse.setVisibility(View.GONE);
            viewWareHouse.setVisibility(View.VISIBLE);
            ivWareHouseArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandianchaxun_shouqi));
        }
    }

    /**
     * Does nothing until both fields are filled. It then appends " 00:00:00" to the start and "
     * 23:59:59" to the end, so that both chosen days are covered in full.
     */
    private void startDateSearch() {
        if (tvStartDate.length() == 0 || tvEndDate.length() == 0) {
            return;
        }

        Intent intent = getStartIntent();
        intent.putExtra("startDate", tvStartDate.getText().toString() + " 00:00:00");
        intent.putExtra("endDate", tvEndDate.getText().toString() + " 23:59:59");
        startActivity(intent);
    }

    /**
     * Sends only the position id beyond the common extras.
     */
    private void startPositionSearch(int positionID) {
        Intent intent = getStartIntent();
        intent.putExtra("PositionId", positionID);
        startActivity(intent);
    }

    /**
     * Sends only the part id beyond the common extras.
     */
    private void startPartSearch(int partID) {
        Intent intent = getStartIntent();
        intent.putExtra("PartId", partID);
        startActivity(intent);
    }

    /**
     * Common base for every search, so the result screen always receives the warehouse id and the
     * status along with whichever filter is added.
     */
    private Intent getStartIntent() {
        Intent intent = new Intent(this, KufangCheckSearchResultActivity.class);
        intent.putExtra("WarehouseId", WarehouseId);
        intent.putExtra("StockingStatus", StockingStatus);
        return intent;
    }

    /**
     * Called by the Otto bus while this activity is registered. Both lists are reloaded only when
     * the event's status equals this screen's status; TextUtils.equals also counts two nulls as
     * equal.
     */
    @Subscribe
    public void onWareHouseChange(StockingStatusEvent event) {
        if (TextUtils.equals(event.stockingStatus, StockingStatus)) {
            initWareHouseData();
        }
    }

}
