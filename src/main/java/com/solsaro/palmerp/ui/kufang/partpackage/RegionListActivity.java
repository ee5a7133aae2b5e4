/*
 * Lets the user pick a location in up to three levels and hands the choice back to the caller as
 * result extras. onCreate requests the first level. Tapping a row in one column requests that
 * row's children through the same getRegionList call and fills the next column. The last required
 * tap builds the result Intent and finishes. Each column has its own backing list and stored tap
 * position, and the result reads through those positions, so columns are filled and tapped in
 * order. The "type" extra decides whether selection stops at the second column or the third.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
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
import com.solsaro.palmerp.vo.RegionListVO;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择地区页面
 */
public class RegionListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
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
    /**
     * listviewCity sits inside llySecond and listviewRegion inside llyThird. The code makes those
     * two containers visible only once their data has been loaded.
     */
    @BindView(R.id.listview_area)
    ListView listviewArea;
    @BindView(R.id.lly_first)
    LinearLayout llyFirst;
    @BindView(R.id.listview_city)
    ListView listviewCity;
    @BindView(R.id.lly_second)
    LinearLayout llySecond;
    @BindView(R.id.listview_region)
    ListView listviewRegion;
    @BindView(R.id.lly_third)
    LinearLayout llyThird;
    private ErpApi warehouseApi;
    /**
     * Backing lists for the three columns. Each is cleared and refilled in place when its data
     * arrives, and the result Intent reads entries from them by the stored positions.
     */
    private List<RegionListVO.ContentBean> list = new ArrayList<>();
    private List<RegionListVO.ContentBean> list1 = new ArrayList<>();
    private List<RegionListVO.ContentBean> list2 = new ArrayList<>();
    /**
     * Index of the last tapped row in each column, -1 until a tap. The result reads
     * list.get(areaPosition) and list1.get(cityPosition). That only works because a later column
     * can be tapped only after a row in each earlier column was tapped to load it.
     */
    int areaPosition = -1;
    int cityPosition = -1;
    int regionPosition = -1;
    /**
     * 0-选择到区县级 1-选择到市级
     */
    private int type = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regionlist);
        ButterKnife.bind(this);
        initBackBtn();
        // Defaults to 0, so a caller that passes no "type" extra gets the full three-level
        // selection.
        type = getIntent().getIntExtra("type", 0);
        titleNameText.setText("选择地区");
        warehouseApi = initApi(ErpApi.class);
        // The first column is requested with parent id 100000. Later columns use the tapped row's
        // areaId as their parent id.
        getAreaDate(100000);
    }

    /**
     * Loads the first column. The callback passed to enqueue fills it only when response.isSuccessful() is true and
     * the body's status equals "1". Any other outcome leaves the column as it was.
     */
    private void getAreaDate(int parentId) {
        Call<RegionListVO> warehouseVOCall = warehouseApi.getAreas(parentId);
        warehouseVOCall.enqueue(new Callback<RegionListVO>() {
            @Override
            public void onResponse(Call<RegionListVO> call, Response<RegionListVO> response) {
                if (response.isSuccessful()) {
                    RegionListVO bean = response.body();
                    if (bean.getStatus().equals("1")) {
                        // Clearing before adding stops entries from piling up if this response is
                        // handled more than once.
                        list.clear();
                        list.addAll(bean.getContent());
                        // All three columns use the same row layout and show getAreaShortName. The
                        // result extras carry the full getAreaName instead.
                        listviewArea.setAdapter(new CommonAdapter<RegionListVO.ContentBean>(RegionListActivity.this, list, R.layout.item_kufang_check_search_ware) {
                            @Override
                            public void convert(Viewholder holder, RegionListVO.ContentBean contentBean) {
                                holder.setText(R.id.tv_ware_house_name, contentBean.getAreaShortName());
                            }
                        });
                        listviewArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                areaPosition = position;
                                // A first-level entry with exactly this short name ends selection
                                // at once. The result has its area id and name, city and region
                                // ids of 0 and empty city and region names, and no later column is
                                // loaded.
                                if (list.get(position).getAreaShortName().equals("钓鱼岛")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("areaId", list.get(areaPosition).getAreaId());
                                    intent.putExtra("areaName", list.get(areaPosition).getAreaName());
                                    intent.putExtra("cityId", 0);
                                    intent.putExtra("cityName", "");
                                    intent.putExtra("regionId", 0);
                                    intent.putExtra("regionName", "");
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    // Hides the second and third columns when a new first-level
                                    // entry is tapped, so rows from the previous branch do not stay
                                    // visible. The second column is shown again once the new
                                    // response fills it.
                                    llyThird.setVisibility(View.GONE);
                                    llySecond.setVisibility(View.GONE);
                                    getCityDate(list.get(position).getAreaId());
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<RegionListVO> call, Throwable t) {

            }
        });
    }


    /**
     * Loads the second column for the given parent id, with the same status checks as getAreaDate,
     * and shows llySecond once its adapter is set.
     */
    private void getCityDate(int parentId) {
        Call<RegionListVO> warehouseVOCall = warehouseApi.getAreas(parentId);
        warehouseVOCall.enqueue(new Callback<RegionListVO>() {
            @Override
            public void onResponse(Call<RegionListVO> call, Response<RegionListVO> response) {
                if (response.isSuccessful()) {
                    RegionListVO bean = response.body();
                    if (bean.getStatus().equals("1")) {
                        list1.clear();
                        list1.addAll(bean.getContent());
                        listviewCity.setAdapter(new CommonAdapter<RegionListVO.ContentBean>(RegionListActivity.this, list1, R.layout.item_kufang_check_search_ware) {
                            @Override
                            public void convert(Viewholder holder, RegionListVO.ContentBean contentBean) {
                                holder.setText(R.id.tv_ware_house_name, contentBean.getAreaShortName());
                            }
                        });
                        llySecond.setVisibility(View.VISIBLE);
                        listviewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                cityPosition = position;
                                // With type 1 selection ends here. The result holds area and city
                                // extras but no regionId or regionName at all, so a caller using
                                // this mode gets only those four values.
                                if(type == 1){
                                    Intent intent = new Intent();
                                    intent.putExtra("areaId", list.get(areaPosition).getAreaId());
                                    intent.putExtra("areaName", list.get(areaPosition).getAreaName());
                                    intent.putExtra("cityId", list1.get(position).getAreaId());
                                    intent.putExtra("cityName", list1.get(position).getAreaName());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }else {
                                    // With type 0 the tapped row's areaId becomes the parent id
                                    // for the third column. cityPosition has already been stored
                                    // for the result built there.
                                    getRegionDate(list1.get(position).getAreaId());
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<RegionListVO> call, Throwable t) {

            }
        });
    }


    /**
     * Loads the third column with the same checks. A tap there completes the selection with all
     * six extras.
     */
    private void getRegionDate(int parentId) {
        Call<RegionListVO> warehouseVOCall = warehouseApi.getAreas(parentId);
        warehouseVOCall.enqueue(new Callback<RegionListVO>() {
            @Override
            public void onResponse(Call<RegionListVO> call, Response<RegionListVO> response) {
                if (response.isSuccessful()) {
                    RegionListVO bean = response.body();
                    if (bean.getStatus().equals("1")) {
                        list2.clear();
                        list2.addAll(bean.getContent());
                        listviewRegion.setAdapter(new CommonAdapter<RegionListVO.ContentBean>(RegionListActivity.this, list2, R.layout.item_kufang_check_search_ware) {
                            @Override
                            public void convert(Viewholder holder, RegionListVO.ContentBean contentBean) {
                                holder.setText(R.id.tv_ware_house_name, contentBean.getAreaShortName());
                            }
                        });
                        llyThird.setVisibility(View.VISIBLE);
                        listviewRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                regionPosition = position;
                                Intent intent = new Intent();
                                // Area and city come from positions stored by earlier taps, region
                                // from this tap. For example, tapping area row 3, then city row 1,
                                // then region row 4 returns the ids and full names of list[3],
                                // list1[1] and list2[4].
                                intent.putExtra("areaId", list.get(areaPosition).getAreaId());
                                intent.putExtra("areaName", list.get(areaPosition).getAreaName());
                                intent.putExtra("cityId", list1.get(cityPosition).getAreaId());
                                intent.putExtra("cityName", list1.get(cityPosition).getAreaName());
                                intent.putExtra("regionId", list2.get(position).getAreaId());
                                intent.putExtra("regionName", list2.get(position).getAreaName());
                                // RESULT_OK together with finish hands this Intent to the activity
                                // that started this one for a result.
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<RegionListVO> call, Throwable t) {

            }
        });
    }
}
