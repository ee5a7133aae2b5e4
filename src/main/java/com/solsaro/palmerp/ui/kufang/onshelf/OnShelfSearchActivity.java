/*
 * An Android screen that offers three ways to search on-shelf records for one warehouse: by
 * storage position, by part, or by a date range. Each choice opens OnshelfSearchResultActivity
 * with the warehouse id and that one filter. onCreate reads the warehouse id and requests the
 * position list. Only after that request succeeds is the part list requested, so the two loads run
 * in a chain. Both lists are sorted by pinyin initials, and a letter sidebar beside each list
 * jumps to that letter. The header rows open and close their panels through each row's selected
 * state.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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

import app.api.ErpApi;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import app.permission.LetterPinyinComparator;
import com.solsaro.palmerp.vo.WareHousePartListVO;
import com.solsaro.palmerp.vo.WareHouseStockListVO;
import com.solsaro.palmerp.widget.LetterSideBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Callback;
import retrofit2.Response;

public class OnShelfSearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @BindView(R.id.ll_date_show)
    LinearLayout llDateShow;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.rl_start_date)
    RelativeLayout rlStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rl_end_date)
    RelativeLayout rlEndDate;
    @BindView(R.id.rl_select_by_part)
    RelativeLayout rlSelectByPart;
    @BindView(R.id.rl_ware_house)
    RelativeLayout rlWareHouse;
    @BindView(R.id.lv_ware_house)
    ListView lvWareHouse;
    @BindView(R.id.ls_ware_house)
    LetterSideBar lsWareHouse;
    @BindView(R.id.fl_ware_house)
    FrameLayout flWareHouse;
    @BindView(R.id.lv_by_part)
    ListView lvByPart;
    @BindView(R.id.ls_by_part)
    LetterSideBar lsByPart;
    @BindView(R.id.fl_by_part)
    FrameLayout flByPart;
    @BindView(R.id.view_ware_house)
    View viewWareHouse;
    @BindView(R.id.iv_ware_house_arrow)
    ImageView ivWareHouseArrow;
    @BindView(R.id.view_by_part)
    View viewByPart;
    @BindView(R.id.iv_select_by_part_arrow)
    ImageView ivSelectByPartArrow;
    @BindView(R.id.iv_select_date_arrow)
    ImageView ivSelectDateArrow;
    /**
     * Built in initUI, which must run before initWareHouseData because both requests go through
     * this field.
     */
    private ErpApi warehouseApi;
    /**
     * Comes from the "WarehouseId" intent extra, or 0 when the extra is absent. Every result
     * intent carries it, through getStartIntent.
     */
    private int WarehouseId;
    /**
     * The adapter, the sidebar lookup and the click handler all use this one list, so a list
     * position maps to the same item in all three. Rows are appended with addAll and never
     * cleared.
     */
    private List<WareHouseStockListVO.ContentBean> wareHouseStockList = new ArrayList<>();
    private List<WareHousePartListVO.ContentBean> partList = new ArrayList<>();
    /**
     * Taken once, when the screen is created. Both date pickers open on this day, not on the last
     * date picked.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Order matters here: views must be bound before initUI touches them, and initUI sets
     * warehouseApi before initWareHouseData uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_shelf_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWareHouseData();
    }

    /**
     * Clearing both dates on return from the result screen means that picking a single date
     * afterwards does not launch a search at once. startDateSearch fires as soon as both fields
     * are non-empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvStartDate.setText("");
        tvEndDate.setText("");
    }

    private void initUI() {
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        titleNameText.setText("上架查询");
        btnText.setText("取消");
        btnText.setVisibility(View.VISIBLE);
        warehouseApi = initApi(ErpApi.class);
        // A result of -1 means that no item carries the touched letter, so the list stays where it
        // is.
        lsWareHouse.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = getPositionForSectionWare(s);
                if (position != -1) {
                    lvWareHouse.setSelection(position);
                }
            }
        });
        lsByPart.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = getPositionForSectionPart(s);
                if (position != -1) {
                    lvByPart.setSelection(position);
                }
            }
        });
    }

    private LetterPinyinComparator pinyinComparator = new LetterPinyinComparator();

    /**
     * The part list is requested only from inside this success branch. A failure or a status other
     * than "1" therefore leaves both lists empty and both sidebars blank.
     */
    private void initWareHouseData() {
        warehouseApi.getPutonShelfWarehouseList(com.solsaro.palmerp.a.a_2.a(WarehouseId, 0, 0, 0, "", ""))
                .enqueue(new Callback<WareHouseStockListVO>() {
                    @Override
                    public void onResponse(retrofit2.Call<WareHouseStockListVO> call, Response<WareHouseStockListVO> response) {
                        // Only a non-null body with status "1" counts as success.
                        if (response.body() != null && response.body().getStatus().equals("1")) {
                            updateWareHouseData(response.body().getContent());
                            initByPartData();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<WareHouseStockListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Builds one initial per character of the position name. Letter becomes the first initial as
     * produced, and Pinyin becomes the whole string upper-cased for the comparator. For a
     * three-character name, temp has three characters; for example, "A1" gives "A1", Letter "A"
     * and Pinyin "A1". Items with an empty name keep their default letter. The parameter shadows
     * the field, so the field is always written with this.
     */
    private void updateWareHouseData(List<WareHouseStockListVO.ContentBean> wareHouseStockList) {
        for (int i = 0; i < wareHouseStockList.size(); i++) {
            if (!TextUtils.isEmpty(wareHouseStockList.get(i).getPositionName())) {
                if (!TextUtils.isEmpty(wareHouseStockList.get(i).getPositionName())) {
                    String temp = "";
                    for (int j = 0; j < wareHouseStockList.get(i).getPositionName().length(); j++) {
                        // toPinyin turns one character into a string, and charAt(0) keeps only its
                        // first character. Each character of the name therefore adds exactly one
                        // character to temp.
                        temp = temp + String.valueOf(com.github.promeg.pinyinhelper.Pinyin.toPinyin(wareHouseStockList.get(i).getPositionName().charAt(j)).charAt(0));
                    }
                    if (!TextUtils.isEmpty(temp)) {
                        wareHouseStockList.get(i).setLetter(String.valueOf(temp.charAt(0)));
                        wareHouseStockList.get(i).setPinyin(temp.toUpperCase());
                    }

                }
            }
        }
        // The field list is appended to and then sorted, and the adapter is given that same list,
        // so the rows on screen are in sorted order.
        this.wareHouseStockList.addAll(wareHouseStockList);
        Collections.sort(this.wareHouseStockList, pinyinComparator);
        lvWareHouse.setAdapter(new CommonAdapter<WareHouseStockListVO.ContentBean>(this, this.wareHouseStockList, R.layout.item_kufang_check_search_ware) {

            @Override
            public void convert(Viewholder holder, WareHouseStockListVO.ContentBean item) {
                // Each row shows the warehouse name, then a space, then the position name.
                holder.setText(R.id.tv_ware_house_name, item.getWarehouseName() + " " + item.getPositionName());
            }
        });
        // The sidebar letters are read from the list after sorting and after the letters are set,
        // so every letter on the bar exists in the list.
        acHeadLetterWare(this.wareHouseStockList);
        lvWareHouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startPositionSearch(OnShelfSearchActivity.this.wareHouseStockList.get(position).getPositionId());
            }
        });
        // The warehouse panel is opened only once its data has arrived.
        initShowWare(true);
    }

    private void startPositionSearch(int positionId) {
        Intent intent = getStartIntent();
        intent.putExtra("PositionId", positionId);
        startActivity(intent);
    }

    /**
     * Collects the distinct letters, sorts them in natural String order and moves "#" to the end.
     * "#" sorts before digits and letters, so it can only appear at index 0. For example,
     * {"B","#","A"} sorts to ["#","A","B"] and becomes ["A","B","#"].
     */
    private void acHeadLetterWare(List<WareHouseStockListVO.ContentBean> wareHouseStockList) {
        Set<String> list = new HashSet<>();
        for (int i = 0; i < wareHouseStockList.size(); i++) {
            // An item without a name has no letter of its own; getLetter gives it "#", so it
            // goes into the set under "#".
            list.add(wareHouseStockList.get(i).getLetter());
        }
        List<String> lists = new ArrayList<>();
        for (String temp : list) {
            lists.add(temp);
        }
        Collections.sort(lists);
        // The guard keeps get(0) from throwing when the list has no items.
        if (lists.size() != 0) {
            if (lists.get(0).equals("#")) {
                lists.remove(0);
                lists.add("#");
            }
        }
        String[] strings = new String[lists.size()];
        for (int i = 0; i < lists.size(); i++) {
            strings[i] = lists.get(i);
        }
        lsWareHouse.drawLetter(strings);
    }


    /**
     * Sends the same request arguments as the position list, but to the part-list endpoint.
     */
    private void initByPartData() {
        warehouseApi.getStockTaskingPartList(com.solsaro.palmerp.a.a_2.a(WarehouseId, 0, 0, 0, "", ""))
                .enqueue(new Callback<WareHousePartListVO>() {
                    @Override
                    public void onResponse(retrofit2.Call<WareHousePartListVO> call, Response<WareHousePartListVO> response) {
                        if (response.body() != null && response.body().getStatus().equals("1")) {
                            updatePartData(response.body().getContent());
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<WareHousePartListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Works the same way as updateWareHouseData, but builds the initials from the part alias. A
     * part with no alias keeps its default letter.
     */
    private void updatePartData(List<WareHousePartListVO.ContentBean> partListVO) {
        for (int i = 0; i < partListVO.size(); i++) {
            if (!TextUtils.isEmpty(partListVO.get(i).getPartAliase())) {
                String temp = "";
                for (int j = 0; j < partListVO.get(i).getPartAliase().length(); j++) {
                    temp = temp + String.valueOf(com.github.promeg.pinyinhelper.Pinyin.toPinyin(partListVO.get(i).getPartAliase().charAt(j)).charAt(0));
                }
                if (!TextUtils.isEmpty(temp)) {
                    partListVO.get(i).setLetter(String.valueOf(temp.charAt(0)));
                    partListVO.get(i).setPinyin(temp.toUpperCase());
                }
            }
        }
        this.partList.addAll(partListVO);
        Collections.sort(this.partList, pinyinComparator);
        lvByPart.setAdapter(new CommonAdapter<WareHousePartListVO.ContentBean>(this, this.partList, R.layout.item_kufang_check_search_part) {

            @Override
            public void convert(Viewholder holder, WareHousePartListVO.ContentBean item) {
                // Each row shows the part alias and the part number.
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_num, item.getPartNum());
            }
        });
        acHeadLetterPart(this.partList);
        lvByPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from partList, the same sorted list the adapter shows, and passes both the
                // part id and the brand id.
                startPartSearch(partList.get(position).getPartId(), partList.get(position).getBrandId());
            }
        });
    }

    private void startPartSearch(int partId, int brandId) {
        Intent intent = getStartIntent();
        intent.putExtra("PartId", partId);
        intent.putExtra("BrandId", brandId);
        startActivity(intent);
    }

    /**
     * Works the same way as acHeadLetterWare: the distinct part letters are sorted with "#" moved
     * last, then drawn on the part sidebar.
     */
    private void acHeadLetterPart(List<WareHousePartListVO.ContentBean> partListVO) {
        Set<String> list = new HashSet<>();
        for (int i = 0; i < partListVO.size(); i++) {
            list.add(partListVO.get(i).getLetter());
        }
        List<String> lists = new ArrayList<>();
        for (String temp : list) {
            lists.add(temp);
        }

        Collections.sort(lists);

        if (lists.size() != 0) {
            if (lists.get(0).equals("#")) {
                lists.remove(0);
                lists.add("#");
            }
        }

        String[] strings = new String[lists.size()];
        for (int i = 0; i < lists.size(); i++) {
            strings[i] = lists.get(i);
        }
        lsByPart.drawLetter(strings);
    }

    /**
     * The position, part and date searches all start from this intent, so each one sends
     * WarehouseId alongside its own extras.
     */
    private Intent getStartIntent() {
        Intent intent = new Intent(this, OnshelfSearchResultActivity.class);
        intent.putExtra("WarehouseId", WarehouseId);
        return intent;
    }

    /**
     * Returns the index of the first part whose letter equals the touched one, found by a linear
     * scan. It gives -1 when nothing matches, and also before any data has loaded.
     */
    public int getPositionForSectionPart(String letter) {
        for (int i = 0; i < partList.size(); i++) {
            String sortStr = partList.get(i).getLetter();
            if (TextUtils.equals(sortStr, letter)) {
                return i;
            }
        }
        return -1;
    }

    public int getPositionForSectionWare(String letter) {
        for (int i = 0; i < wareHouseStockList.size(); i++) {
            String sortStr = wareHouseStockList.get(i).getLetter();
            if (TextUtils.equals(sortStr, letter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each of the three header rows toggles its own panel and then closes any other panel that is
     * currently selected.
     */
    @OnClick({R.id.btnText, R.id.rl_select_date, R.id.rl_start_date, R.id.rl_end_date, R.id.rl_ware_house, R.id.rl_select_by_part, 2131230918})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ware_house:
                initShowWare(!rlWareHouse.isSelected());
                if (rlSelectByPart.isSelected()) {
                    initShowPart(!rlSelectByPart.isSelected());
                }
                if (rlSelectDate.isSelected()) {
                    // The expression always yields false here, because this branch runs only when
                    // the date row is selected.
                    initShowDate(rlSelectDate.isSelected() ? false : true);
                }
                break;
            case R.id.rl_select_by_part:
                initShowPart(!rlSelectByPart.isSelected());
                if (rlWareHouse.isSelected()) {
                    initShowWare(!rlWareHouse.isSelected());
                }
                if (rlSelectDate.isSelected()) {
                    initShowDate(rlSelectDate.isSelected() ? false : true);
                }
                break;
            case R.id.rl_select_date:
                initShowDate(!rlSelectDate.isSelected());
                if (rlWareHouse.isSelected()) {
                    initShowWare(!rlWareHouse.isSelected());
                }
                if (rlSelectByPart.isSelected()) {
                    initShowPart(rlSelectByPart.isSelected() ? false : true);
                }
                break;
            case R.id.rl_start_date:
                // DatePickerDialog takes and returns a month starting at 0, which is why the
                // listener adds one.
                new DatePickerDialog(OnShelfSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The day gets a leading zero when it is below 10, while the month is
                        // written after adding one with no padding. For example, month 2 and day 7
                        // give "…-3-07".
                        String currentDate = year +
                                "-" +
                                ((month + 1))
                                +
                                "-" +
                                (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(currentDate);
                        // Nothing is launched until the other date field is filled as well.
                        startDateSearch();
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.rl_end_date:
                new DatePickerDialog(OnShelfSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String currentDate =
                                year +
                                        "-" +
                                        ((month + 1))
                                        +
                                        "-" +
                                        (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(currentDate);
                        startDateSearch();
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            // The right-hand title button, labelled "取消" in initUI, closes the screen.
            case R.id.btnText:
                finish();
                break;
        }
    }

    /**
     * A panel's open state is held in the row's selected flag, which onViewClicked reads to decide
     * what to toggle. When open, the list frame is shown, the divider view is hidden and the
     * expanded arrow is used; when closed, all three are reversed.
     */
    private void initShowPart(boolean isShow) {
        if (isShow) {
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
     * Works the same way as initShowPart, for the warehouse-position panel.
     */
    private void initShowWare(boolean isShow) {
        if (isShow) {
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
     * Unlike the other two panels, this one has no divider view to swap; it toggles only the date
     * row and the arrow.
     */
    private void initShowDate(boolean isShow) {
        if (isShow) {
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
     * Launches only when both date fields hold text. The start date is given a time of 00:00:00
     * and the end date 23:59:59, so the range covers both whole days.
     */
    private void startDateSearch() {
        if (tvStartDate.length() != 0 && tvEndDate.length() != 0) {
            Intent intent = getStartIntent();
            intent.putExtra("startDate", tvStartDate.getText().toString() + " 00:00:00");
            intent.putExtra("endDate", tvEndDate.getText().toString() + " 23:59:59");
            startActivity(intent);
        }
    }
}
