/*
 * Lets the user draw a freehand stroke over a car outline and turns the stroke's bounding box into
 * numbered cells of a 16 by 35 grid laid over the car image. Those cell numbers go to a part-group
 * query; the results are grouped by type into title buttons and listed in a RecyclerView. Tapping
 * a group fetches structure-chart images into a ListView, and tapping an image fetches image
 * groups and posts them on the event bus. Neighbour parts of a group are fetched the first time
 * its row is expanded, reusing the grid string saved by the last drawing (selectBoxsStr). The
 * drawing canvas and the car bounds must be set by the first layout pass before the touch listener
 * is attached.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.InquiryPartDrawShenzhenImageVO;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupVO;
import com.solsaro.palmerp.vo.VinQueryByImageToStructureChartBean;
import com.solsaro.palmerp.vo.VinQueryByImgAllDataModel;
import com.solsaro.palmerp.vo.VinQueryTYNameByImageBean;
import com.solsaro.palmerp.widget.TitleButtonLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;
import event.BusProvider;
import retrofit2.Callback;
import app.config.AppConstants;
import event.ImageGroupEvent;
import event.VinResultEvent;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.CodecUtil;
import app.permission.ImageLoader;

/**
 * Views are bound and wired in onCreateView before any touch, bus event or network callback can
 * reach the fields below.
 */
public class VinQueryByImgFragment extends BaseFragment {
    @BindView(R.id.tb_btns)
    TitleButtonLayout tbBtns;
    @BindView(R.id.iv_bg_car)
    ImageView ivBgCar;
    @BindView(R.id.iv_canvas)
    ImageView ivCanvas;
    @BindView(R.id.sliding_layout)
    RelativeLayout slidingLayout;
    @BindView(R.id.ll_part_show)
    LinearLayout llPartShow;
    /**
     * Rebuilt by each showParts call: part group type maps to the items of that type. Every item
     * is put here, even one whose type is empty, but only non-empty types become title buttons, so
     * such items appear only under the first ("all") button.
     */
    Map<String,List<VinQueryByImgAllDataModel>> mapPartAll;
    @BindView(R.id.rv_part_name)
    RecyclerView rvPartName;
    @BindView(R.id.ll_part_show_all)
    LinearLayout llPartShowAll;
    @BindView(R.id.ll_part_show_switch)
    LinearLayout llPartShowSwitch;
    @BindView(R.id.ll_around_part)
    ListView llAroundPart;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_part_show_switch_bottom)
    LinearLayout llPartShowSwitchBottom;
    @BindView(R.id.iv_switch_part_bottom)
    ImageView ivSwitchPartBottom;
    @BindView(R.id.ll_image_layout)
    LinearLayout llImageLayout;
    @BindView(R.id.ll_list_data)
    LinearLayout llListData;
    @BindView(R.id.iv_switch_part)
    ImageView ivSwitchPart;


    /**
     * Recreated on every ACTION_UP, which erases the stroke just drawn.
     */
    private Canvas canvas; //创建画布
    private Bitmap baseBitmap; //创建画布背景
    private Paint paint; //画笔
    /**
     * Positions of ivBgCar within its parent, read once after the first successful layout;
     * calculationView compares them directly with touch coordinates taken on ivCanvas.
     */
    private float viewLeft = 0, viewRight = 0, viewTop = 0, viewBottom = 0; //car图片的上下左右,动态获取
    /**
     * With 16 columns and 35 rows the cells are numbered 1 to 560, row by row from the top-left.
     */
    private int maxXNum = 16; //车身图片横向网格数
    private int maxYNum = 35; //车身图片纵向网格数


    //********************图文案例
    private InquiryPartByDrawAdapter inquiryPartByDrawAdapter;
    /**
     * Created in initUI; every request in this class goes through it.
     */
    private VinLookupApi vinSearchApi;
    /**
     * Backs the structure-chart image list; filled by getJiegouImageData.
     */
    private ImageAdapter aroundAdapter;

    /**
     * ButterKnife.bind must run before initUI, because initUI touches the bound views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // Not attached to the container here (false); the returned view is attached by the
        // framework.
        View view = layoutInflater.inflate(R.layout.fragment_vin_query_by_img, viewGroup, false);
        ButterKnife.bind(this, view);
        initUI();
        BusProvider.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in onDestroyView, matching the registration in onCreateView, so each
        // recreated view registers again.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Clears the part list and hides both bottom panels when a new VIN result arrives. isAdded()
     * skips the work when the fragment is detached and its views may be stale. mapPartAll and the
     * title buttons are left as they were.
     */
    @Subscribe
    public void initView(VinResultEvent vinResultEvent) {
        if (vinResultEvent != null && isAdded()) {
            // An empty list rather than null, though addDatas also turns null into an empty list.
            inquiryPartByDrawAdapter.addDatas(new ArrayList<VinQueryByImgAllDataModel>());
            llPartShowAll.setVisibility(View.GONE);
            llPartShowSwitchBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Wires the canvas, the panel toggles and both adapters; the touch listener itself is attached
     * only after layout.
     */
    private void initUI() {
        // initApiEpc comes from BaseFragment.
        vinSearchApi = initApiEpc(VinLookupApi.class);

        //画笔的一些基本设置
        paint = new Paint();
        paint.setColor(Color.parseColor("#05aae8")); //颜色
        paint.setStrokeWidth(6); //线宽

        //获取车辆外形图片的上下左右的坐标,并创建赋值ivCanvas相等的bitmap画布
        ivCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewLeft == 0 && viewRight == 0 && viewTop == 0 && viewBottom == 0) {
                    // If createBitmap throws, for example when the measured size is still zero,
                    // the bounds stay zero and the next layout pass retries.
                    try {
                        // The bitmap matches ivCanvas exactly, so touch coordinates on ivCanvas
                        // map one-to-one onto bitmap pixels.
                        baseBitmap = Bitmap.createBitmap(ivCanvas.getMeasuredWidth(), ivCanvas.getMeasuredHeight(),
                                Bitmap.Config.ARGB_8888); //创建的是一个宽、高与ivCanvas控件相等的可变的位图
                        canvas = new Canvas(baseBitmap); //创建画布
                        canvas.drawColor(Color.TRANSPARENT); //将画布背景设置为透明
                        ivCanvas.setImageBitmap(baseBitmap);
                        ivCanvas.setOnTouchListener(touch);
                        Logger.info("left:" + ivBgCar.getLeft() + "--right:" + ivBgCar.getRight() + "--top:" + ivBgCar.getTop() + "--bottom:" + ivBgCar.getBottom());
                        viewLeft = ivBgCar.getLeft();
                        viewRight = ivBgCar.getRight();
                        viewTop = ivBgCar.getTop();
                        viewBottom = ivBgCar.getBottom();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //底部这块布局用来展示该车辆已识别的零配件数据,避免点击穿透
        llPartShowAll.setOnClickListener(null);
        llPartShowAll.setOnTouchListener(null);

        // The two switches swap between the expanded part panel and the collapsed bottom bar. Each
        // switch acts only when the panel is in the state it expects, so a repeated tap does
        // nothing.
        llPartShowSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llPartShowAll.getVisibility() == View.VISIBLE) {
                    llPartShowAll.setVisibility(View.GONE);
                    llPartShowSwitchBottom.setVisibility(View.VISIBLE);
                }

            }
        });
        llPartShowSwitchBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llPartShowAll.getVisibility() == View.GONE) {
                    llPartShowAll.setVisibility(View.VISIBLE);
                    llPartShowSwitchBottom.setVisibility(View.GONE);
                }

            }
        });

        //***************图文
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        rvPartName.setLayoutManager(gridLayoutManager); //设置gridLayoutManager
        inquiryPartByDrawAdapter = new InquiryPartByDrawAdapter();
        rvPartName.setAdapter(inquiryPartByDrawAdapter);

        aroundAdapter = new ImageAdapter();
        llAroundPart.setAdapter(aroundAdapter);
        // Only images with a non-empty image id start a lookup. The request is keyed by the
        // image's main number, and the image id travels along in the event posted afterwards.
        llAroundPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InquiryPartDrawShenzhenImageVO vinPartModel = aroundAdapter.getItem(i);
                if (!TextUtils.isEmpty(vinPartModel.getImage_id())) {
                    getTuzuList(vinPartModel);
                }


            }
        });

    }


    /**
     * 画图触屏监听事件
     */
    private View.OnTouchListener touch = new View.OnTouchListener() {
        // The previous point of the stroke (downx/downy), the current point (upx/upy) and the
        // running bounding box of the whole stroke.
        private float downx = 0, downy = 0, upx = 0, upy = 0, maxX = 0, minX = 0, maxY = 0, minY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: //手指按下时
                    // 9000 is a sentinel above any expected touch coordinate. Because the four ifs
                    // below always see their sentinels, the box always starts as the single down
                    // point; down at (120, 300) gives minX = maxX = 120 and minY = maxY = 300.
                    maxX = 0;
                    minX = 9000;
                    maxY = 0;
                    minY = 9000;
                    downx = event.getX();
                    downy = event.getY();
                    upx = event.getX();
                    upy = event.getY();
                    if (maxX == 0) {
                        maxX = upx;
                    }
                    if (minX == 9000) {
                        minX = upx;
                    }
                    if (maxY == 0) {
                        maxY = upy;
                    }
                    if (minY == 9000) {
                        minY = upy;
                    }
                    break;
                // Each move draws a segment from the previous point and then makes the current
                // point the new start, so the segments join into one line.
                case MotionEvent.ACTION_MOVE: //手指移动时
                    upx = event.getX();
                    upy = event.getY();
                    canvas.drawLine(downx, downy, upx, upy, paint);
                    ivCanvas.invalidate();
                    downx = upx;
                    downy = upy;

                    if (upx > maxX) {
                        maxX = upx;
                    }
                    if (upx < minX) {
                        minX = upx;
                    }
                    if (upy > maxY) {
                        maxY = upy;
                    }
                    // A point dragged above the view (y at or below 0) does not lower minY.
                    // Negative x is not filtered here, but calculationView clamps minX to viewLeft
                    // anyway.
                    if (upy < minY && upy > 0) {
                        minY = upy;
                    }
                    break;
                // The ACTION_UP coordinates are not added to the box; only down and move points
                // count.
                case MotionEvent.ACTION_UP: //手指离开时
                    // A fresh transparent bitmap replaces the one holding the stroke, so the
                    // drawing disappears once the finger lifts.
                    baseBitmap = Bitmap.createBitmap(ivCanvas.getWidth(), ivCanvas.getHeight(),
                            Bitmap.Config.ARGB_8888); // 创建空图
                    canvas = new Canvas(baseBitmap); // 创建画布
                    canvas.drawColor(Color.TRANSPARENT); // 设置画布背景透明
                    ivCanvas.setImageBitmap(baseBitmap);
                    Logger.info("maxX" + maxX + "minX" + minX + "maxY" + maxY + "minY" + minY);
                    calculationView(maxX, maxY, minX, minY); //计算位置
                    break;
            }
            // Returning true consumes ACTION_DOWN, which is what makes the later MOVE and UP
            // events of the same gesture reach this listener.
            return true;
        }
    };

    /**
     * Comma-joined cell numbers from the latest drawing. Written by getPartData and read by
     * getAroundPartData, so neighbour lookups always use the most recent region.
     */
    private String selectBoxsStr = ""; //选中的grid,组合成一个字符串

    /**
     * 计算触屏圈画的区域,判断位于车的哪些部位
     *
     * @param maxX
     * @param maxY
     * @param minX
     * @param minY
     */
    private void calculationView(float maxX, float maxY, float minX, float minY) {
        if (minX < viewLeft) minX = viewLeft;
        if (maxX > viewRight) maxX = viewRight;

        if (minY < viewTop) minY = viewTop;
        if (maxY > viewBottom) maxY = viewBottom;

        Logger.info("maxX" + maxX + "minX" + minX + "maxY" + maxY + "minY" + minY);
        // After clamping, a stroke lying entirely right of the car (minX > viewRight) leaves maxX
        // < minX and is rejected. A tap without movement gives a zero-size box, which passes and
        // selects a single cell.
        if ((maxX - minX) < 0 || (maxY - minY) < 0) {

            showToast("未选中有效配件");
            return;
        }

        //计算一个表格的高和宽
        float xInterval = (viewRight - viewLeft) / maxXNum;
        float yInterval = (viewBottom - viewTop) / maxYNum;

        int numX = (int) ((maxX - minX) / xInterval) + 1;
        int numY = (int) ((maxY - minY) / yInterval) + 1;

        // Caps the counts at the grid size; cells that would still run past the right or bottom
        // edge are dropped by getEndList's loop bounds.
        numX = numX > maxXNum ? maxXNum : numX;
        numY = numY > maxYNum ? maxYNum : numY;

        int xStart = (int) ((minX - viewLeft) / xInterval);
        int yStart = (int) ((minY - viewTop) / yInterval);

        Logger.info("numX:" + numX + "--" + "numY" + numY);
        List<String> retBoxs = getEndList(xStart, yStart, numX, numY);
        Logger.info(retBoxs.toString());
        getPartData(retBoxs);

    }

    /**
     * 返回配置所在grid
     *
     * @param xStart
     * @param yStart
     * @param numX
     * @param numY
     * @return
     */
    private List<String> getEndList(int xStart, int yStart, int numX, int numY) {
        List<String> retList = new ArrayList<>();
        int gridNum = 0;
        for (int i = 0; i < maxYNum; i++) {
            for (int j = 0; j < maxXNum; j++) {
                gridNum++;  //按每排的gridNum累计
                if (i < yStart || i >= (yStart + numY)) continue;
                if (j < xStart || j >= (xStart + numX)) continue;

                retList.add(String.valueOf(gridNum));
            }
        }

        return retList;
    }

    /**
     * 某些配件显示周边配件
     *
     * @param partItem
     */
    private void getAroundPartData(final VinQueryByImgAllDataModel partItem) {
        dialog.show();
        Map<String, Object> params = new HashMap<>();
        // A blank manufacturer code is sent as an empty string rather than null.
        params.put("FacNumber", TextUtils.isEmpty(AppConstants.carSearchE.getFacPinyin()) ? "" : AppConstants.carSearchE.getFacPinyin());
        params.put("PartGroupId", partItem.getPartGroupId());
        params.put("Level", "1");
        params.put("Grids", selectBoxsStr);
        // Entry 24 of the search's content beans is optional and is only sent when present; the
        // same pattern recurs in the requests below.
        if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
            params.put("SeriesNumber", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
        }
        requestEnqueue(true, vinSearchApi.queryPartGroupNeighbor(RequestBodyBuilder.toRequestBody(params)),
                new Callback<VinQueryTYNameByImageBean>() {
                    @Override
                    public void onResponse(Call<VinQueryTYNameByImageBean> call, Response<VinQueryTYNameByImageBean> response) {
                        // The status must be the string "1"; the content is gzip-compressed and
                        // Base64-encoded, and is decoded before Gson parses it.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                String list_info = response.body().getContent();

                                if (!TextUtils.isEmpty(list_info)) {
                                    list_info = CodecUtil.gunzipBase64(list_info);
                                    List<VinQueryByImgAllDataModel> retList = new Gson().fromJson(list_info, new TypeToken<List<VinQueryByImgAllDataModel>>() {
                                    }.getType());
                                    partItem.setAroundPartList(retList);
                                    // Redrawing the list picks up both the new neighbour list and
                                    // the showAround flag that was already flipped by the click.
                                    inquiryPartByDrawAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<VinQueryTYNameByImageBean> call, Throwable t) {
                    }
                });


    }


    //填装数据
    private void getPartData(List<String> partsBoxesNew) {
        if (partsBoxesNew == null) {
            return;
        }
        String params = "";
        // Example: ["35", "36"] becomes "35,36," here and "35,36" after the substring.
        for (int i = 0; i < partsBoxesNew.size(); i++) {
            params = params + partsBoxesNew.get(i) + ",";
        }
        selectBoxsStr = params.substring(0, params.length() - 1);

        Map<String, Object> par = new HashMap<>();
        if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
            par.put("SeriesNumber", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
        }
        par.put("FacNumber", AppConstants.carSearchE.getFacPinyin());
        par.put("MobileFlag", "1");//1为手持端
        par.put("Grids", selectBoxsStr);


        requestEnqueue(true, vinSearchApi.queryPartGroupCondition(RequestBodyBuilder.toRequestBody(par)),
                new Callback<VinQueryTYNameByImageBean>() {
                    @Override
                    public void onResponse(Call<VinQueryTYNameByImageBean> call, Response<VinQueryTYNameByImageBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            String list_info = response.body().getContent();

                            // An empty or missing content string, or an empty list, leaves the
                            // current results on screen unchanged.
                            if (!TextUtils.isEmpty(list_info)) {
                                List<VinQueryByImgAllDataModel> retList = new Gson().fromJson(list_info, new TypeToken<List<VinQueryByImgAllDataModel>>() {
                                }.getType());

                                if (retList == null || retList.size() == 0) {
                                    return;
                                }

                                showParts(retList);
                                // Hides the structure-image panel so images of an earlier
                                // selection do not stay beside the new results.
                                llImageLayout.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            // Prefers the server's own message and falls back to the HTTP status
                            // message when there is no body.
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<VinQueryTYNameByImageBean> call, Throwable t) {
                    }
                });
    }

    //展示
    private void showParts(final List<VinQueryByImgAllDataModel> retList) {
        mapPartAll = new HashMap<>();
        Set<String> partTypeSet = new HashSet<>(); //存放配件类型

        for (int i = 0; i < retList.size(); i++) {
            VinQueryByImgAllDataModel partBean = retList.get(i);
            if (!TextUtils.isEmpty(partBean.getPartGroupType())) {
                partTypeSet.add(partBean.getPartGroupType());
            }
            if (mapPartAll.get(partBean.getPartGroupType()) != null) {
                mapPartAll.get(partBean.getPartGroupType()).add(partBean);
            } else {
                List<VinQueryByImgAllDataModel> model = new ArrayList<>();
                model.add(partBean);
                mapPartAll.put(partBean.getPartGroupType(), model);
            }


        }

        List<String> listNew = new ArrayList<>(partTypeSet);
        listNew.add(0, "全部");
        tbBtns.setBtns(listNew);
        // Index 0 shows this response's full list, captured here. Other buttons look up their
        // bucket by button text, and a missing bucket shows an empty list.
        tbBtns.setOnBtnClickListener(new TitleButtonLayout.OnSelectListener() {
            @Override
            public void onselect(int index, String string) {
                if (index == 0) {
                    inquiryPartByDrawAdapter.addDatas(retList);
                    return;
                }
                inquiryPartByDrawAdapter.addDatas(mapPartAll.get(string));

            }
        });

        if (llPartShowAll.getVisibility() == View.GONE) {
            llPartShowAll.setVisibility(View.VISIBLE);
            llPartShowSwitchBottom.setVisibility(View.GONE);

        }

        if (llListData.getVisibility() == View.GONE) {
            llListData.setVisibility(View.VISIBLE);
        }
        inquiryPartByDrawAdapter.addDatas(retList);
    }

    /**
     * 获取图组
     *
     * @param vinPartModel
     */
    private void getTuzuList(final InquiryPartDrawShenzhenImageVO vinPartModel) {
        requestEnqueue(true, vinSearchApi.getApcImageGroupVinList(RequestBodyBuilder.toRequestBody(getImageGroupListJson(vinPartModel.getMain_number()))), new Callback<VinImageGroupVO>() {
            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    List<VinImageGroupModel> imageGroupModels = response.body().getContent();

                    ImageGroupEvent imageGroupEvent = new ImageGroupEvent(imageGroupModels, vinPartModel.getImage_id(), 1);
                    imageGroupEvent.setSearchKey("0");
                    BusProvider.getInstance().post(imageGroupEvent);
                }
            }

            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {
            }
        });
    }

    /**
     * Builds the image-group request from the global search state. pModelCondition joins, for each
     * factory mapping entry, its filter code followed by the key code of the content bean at index
     * vin_id (if present), separated by "@". Example: entries (A, 3) and (B, 7), where only index
     * 3 has key code x, give "Ax@B"; an empty mapping list gives "". A non-numeric vin_id makes
     * Integer.parseInt throw.
     */
    private static Map<String, Object> getImageGroupListJson(String img_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("psub", "");
        params.put("pmain", img_id);
        String modelConditionStr = "";
        if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
            params.put("pseries", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
        }
        if (AppConstants.carSearchE.getContentBeans().get(10) != null) {
            params.put("pmyear", AppConstants.carSearchE.getContentBeans().get(10).getKeyCode());
        }
        params.put("pvincode", AppConstants.carSearchE.getVin());
        if (AppConstants.carSearchE.getContentBeans().get(4) != null) {
            params.put("pmodels", AppConstants.carSearchE.getContentBeans().get(4).getKeyCode());
        }
        params.put("pFacNum", AppConstants.carSearchE.getFacPinyin());
        for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean contentBeans = AppConstants.vinFacMapList.get(i);
            modelConditionStr = modelConditionStr + contentBeans.getFilter_code();

            if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(contentBeans.getVin_id())) != null) {
                modelConditionStr = modelConditionStr + AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(contentBeans.getVin_id())).getKeyCode();
            }
            if (i != AppConstants.vinFacMapList.size() - 1) {
                modelConditionStr = modelConditionStr + "@";
            }
        }

        params.put("pModelCondition", modelConditionStr);

        return params;
    }

    /**
     * Queries the structure-chart images for one part group and fills the image list, hiding the
     * panel whenever nothing comes back. Both a top-level group row and a neighbour row call it,
     * each with its own id and name.
     */
    private void getJiegouImageData(String partgroupID, final String partgroupName) {
        Map<String, Object> param = new HashMap<>();
        param.put("version", "7.0.2018.0309");
        param.put("manufacturerId", TextUtils.isEmpty(AppConstants.carSearchE.getFacPinyin()) ?
                "" : AppConstants.carSearchE.getFacPinyin());

        Map<String, String> infoParam = new HashMap<>();
        infoParam.put("vincode", AppConstants.carSearchE.getVin());
        infoParam.put("fac_type", "3");
        infoParam.put("fac_number", AppConstants.carSearchE.getFacPinyin());
        if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
            infoParam.put("series_number", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
        }

        String models = "";
        if (AppConstants.carSearchE.getContentBeans().get(4) != null) {
            models = AppConstants.carSearchE.getContentBeans().get(4).getKeyCode();
            // The map holds the format placeholder instead of the model code. The real code is
            // inserted by String.format after serialization, so it appears in "para" exactly as
            // given, without Gson escaping.
            infoParam.put("models", "%1$s");
        }
        if (AppConstants.carSearchE.getContentBeans().get(10) != null) {
            infoParam.put("modelyear", AppConstants.carSearchE.getContentBeans().get(10).getKeyCode());
        }
        infoParam.put("partgroupID", partgroupID);
        if (AppConstants.carSearchE.getContentBeans().get(5) != null) {
            infoParam.put("grp_id", AppConstants.carSearchE.getContentBeans().get(5).getKeyCode());
        }
        if (AppConstants.carSearchE.getContentBeans().get(1) != null) {
            infoParam.put("brand_number", AppConstants.carSearchE.getContentBeans().get(1).getKeyCode());
        }
        infoParam.put("horflag", "1");
        infoParam.put("sys_id", "");
        infoParam.put("subsys_id", "");

        Gson son = new Gson();
        String infoMap = son.toJson(infoParam);
        // Turns the JSON object into a bare key/value list: {"a":"1","b":"2"} becomes "a":"1" ,
        // "b":"2". Key order follows HashMap iteration and is unspecified.
        infoMap = infoMap.replaceAll(",", " , ").replaceAll("\\{", "").replaceAll("\\}", "");
        param.put("para", String.format(infoMap, models));

        requestEnqueue(true, vinSearchApi.queryPartBaseInfoForVin(RequestBodyBuilder.toRequestBody(param)), new Callback<VinQueryByImageToStructureChartBean>() {
            @Override
            public void onResponse(Call<VinQueryByImageToStructureChartBean> call, Response<VinQueryByImageToStructureChartBean> response) {

                // A missing body, empty content or a status other than "1" all end with the image
                // panel hidden and the old image data kept.
                if (response.body() == null || TextUtils.isEmpty(response.body().getContent()) || !TextUtils.equals(response.body().getStatus(), "1")) {
                    llImageLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                String result = response.body().getContent();

                if (!TextUtils.isEmpty(result)) {
                    result = CodecUtil.gunzipBase64(result);

                    List<InquiryPartDrawShenzhenImageVO> infoList = new Gson().fromJson(result, new TypeToken<List<InquiryPartDrawShenzhenImageVO>>() {
                    }.getType());

                    // Each image is stamped with the name of the group that was tapped.
                    for (int i = 0; i < infoList.size(); i++) {
                        infoList.get(i).setPartItemName(partgroupName);
                    }

                    if (infoList.size() == 0) {
                        llImageLayout.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // Replaces the list wholesale; the panel is shown only when there is at least
                    // one image.
                    aroundAdapter.addDatas(infoList);
                    llImageLayout.setVisibility(View.VISIBLE);
                } else {
                    aroundAdapter.addDatas(new ArrayList<InquiryPartDrawShenzhenImageVO>());
                    llImageLayout.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onFailure(Call<VinQueryByImageToStructureChartBean> call, Throwable t) {
            }
        });


    }

    /**
     * 结构图展示图片
     */
    class ImageAdapter extends BaseAdapter {
        private List<InquiryPartDrawShenzhenImageVO> datas;

        public ImageAdapter() {
            datas = new ArrayList<>();
        }

        /**
         * Keeps the caller's list itself rather than a copy, so clear() empties that same list.
         */
        public void addDatas(List<InquiryPartDrawShenzhenImageVO> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public void clear() {
            datas.clear();
            notifyDataSetChanged();
        }

        public List<InquiryPartDrawShenzhenImageVO> getDatas() {
            return datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public InquiryPartDrawShenzhenImageVO getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_image, parent, false);
                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final InquiryPartDrawShenzhenImageVO inquiryPartModel = datas.get(position);
            holder.tvPartGroupname.setText(inquiryPartModel.getPart_name());
            // Without a current search the thumbnail is not loaded, and a recycled row may keep
            // its previous image.
            if (AppConstants.carSearchE != null) {
                String imgPath = ImageLoader.getSnapShotUrl(inquiryPartModel.getImage_name(), AppConstants.carSearchE.getFacPinyin());
                ImageLoader.loadPartImage(getActivity(), imgPath, holder.ivImage, false);
            }


            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.iv_image)
            ImageView ivImage;
            @BindView(R.id.tv_part_groupname)
            TextView tvPartGroupname;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }


    }

    /**
     * 图文语境查询，配件结果展示列表的
     */
    class InquiryPartByDrawAdapter extends RecyclerView.Adapter<InquiryPartByDrawAdapter.MyViewHolder> {
        /**
         * Holds either showParts' full result list or one mapPartAll bucket. These share the same
         * model objects, so touch and showAround flags carry over when switching buttons.
         */
        private List<VinQueryByImgAllDataModel> datas;

        public InquiryPartByDrawAdapter() {
            datas = new ArrayList<>();
        }

        /**
         * Null becomes an empty list, so a type with no bucket simply shows nothing.
         */
        public void addDatas(List<VinQueryByImgAllDataModel> datas) {
            if (datas == null) {
                this.datas = new ArrayList<>();
            } else {
                this.datas = datas;
            }

            notifyDataSetChanged();
        }

        public List<VinQueryByImgAllDataModel> getDatas() {
            return datas;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvPartName;
            ImageView iv_jiaobiao;
            LinearLayout ll_part_layout;
            ImageView iv_part_around;
            LinearLayout ll_around_part;

            public MyViewHolder(View view) {
                super(view);
                tvPartName = view.findViewById(R.id.tv_part_name);
                iv_jiaobiao = view.findViewById(R.id.iv_jiaobiao);
                ll_part_layout = view.findViewById(R.id.ll_part_layout);
                iv_part_around = view.findViewById(R.id.iv_part_around);
                ll_around_part = view.findViewById(R.id.ll_around_part);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_all, parent, false);
            return new MyViewHolder(v);
        }

        /**
         * Binds the group row, its colours and click handlers, and rebuilds the neighbour rows
         * from scratch on every bind.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {

            final VinQueryByImgAllDataModel partItem = datas.get(position);
            // Holders are recycled, so neighbour rows added by an earlier bind must be removed
            // before this item adds its own.
            holder.ll_around_part.removeAllViews();
            holder.tvPartName.setText(partItem.getPartGroupName());

            // Tapping a highlighted group removes its highlight. Tapping any other group first
            // clears the highlight from every group and neighbour in the current list, so at most
            // one item is highlighted. In both cases structure images are fetched, or the panel is
            // hidden when the group id is empty.
            holder.ll_part_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消上次选中的
                    if (partItem.isTouch()) {
                        partItem.setTouch(false);
                    } else {
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).isTouch()) {
                                datas.get(i).setTouch(false);
                            }
                            if (datas.get(i).getAroundPartList() == null) {
                                continue;
                            }
                            for (int j = 0; j < datas.get(i).getAroundPartList().size(); j++) {
                                if (datas.get(i).getAroundPartList().get(j).isTouch()) {
                                    datas.get(i).getAroundPartList().get(j).setTouch(false);
                                }
                            }

                        }
                        partItem.setTouch(true);
                    }
                    notifyDataSetChanged();

                    if (!TextUtils.isEmpty(partItem.getPartGroupId())) {
                        getJiegouImageData(partItem.getPartGroupId(), partItem.getPartGroupName());
                    } else {
                        llImageLayout.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // The four touch/select combinations pick the row background. isSelect is never set in
            // this class, so it comes with the model data. Selected items also show the
            // iv_jiaobiao image.
            if (partItem.isTouch() && partItem.isSelect()) {
                holder.ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_redbg));
                holder.iv_jiaobiao.setVisibility(View.VISIBLE);
            } else if (!partItem.isTouch() && partItem.isSelect()) {
                holder.ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_whitebg));
                holder.iv_jiaobiao.setVisibility(View.VISIBLE);
            } else if (partItem.isTouch() && !partItem.isSelect()) {
                holder.ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorbluemain));
                holder.iv_jiaobiao.setVisibility(View.GONE);
            } else if (!partItem.isTouch() && !partItem.isSelect()) {
                holder.ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorf9));
                holder.iv_jiaobiao.setVisibility(View.GONE);
            }

            if (partItem.isTouch()) {
                holder.tvPartName.setTextColor(getResources().getColor(R.color.colorwhite));
            } else {
                holder.tvPartName.setTextColor(getResources().getColor(R.color.cor616a));
            }

            // The expand toggle is wired only for groups that have an id. Otherwise it is cleared,
            // so a recycled holder does not keep the previous item's handler.
            if (!TextUtils.isEmpty(partItem.getPartGroupId())) {
                holder.iv_part_around.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag flips before any fetch; the first expansion is drawn once
                        // getAroundPartData's response arrives and refreshes the list.
                        partItem.setShowAround(!partItem.isShowAround());
                        if (partItem.getAroundPartList() == null) { //拿到类别对应中的所有数据
                            getAroundPartData(partItem);
                        } else {
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                holder.iv_part_around.setOnClickListener(null);
            }
            if (partItem.isShowAround()) { //类型展开状态
                holder.iv_part_around.setImageResource(R.drawable.icon_mingcheng_zhankai);
                holder.ll_around_part.setVisibility(View.VISIBLE);

                final List<VinQueryByImgAllDataModel> list = partItem.getAroundPartList();

                // An expanded group with no neighbours shows an empty, visible container; the
                // earlier removeAllViews guarantees it holds no stale rows.
                if (list == null || list.size() == 0) {
                    return;
                }

                for (int j = 0; j < list.size(); j++) {
                    final VinQueryByImgAllDataModel aroundItem = list.get(j);

                    // Inflated with a null parent, so the item root's layout parameters are not
                    // applied; addView then uses the container's defaults.
                    View aroundView = LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_around_all, null);
                    TextView tvPartName = aroundView.findViewById(R.id.tv_part_name);
                    ImageView iv_jiaobiao = aroundView.findViewById(R.id.iv_jiaobiao);
                    LinearLayout ll_part_layout = aroundView.findViewById(R.id.ll_part_layout);

                    tvPartName.setText(aroundItem.getNeighbor_name());

                    // Same single-highlight sweep as the group rows, then fetches structure images
                    // by the neighbour's id, which is not checked for emptiness here.
                    ll_part_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //取消上次选中的
                            if (aroundItem.isTouch()) {
                                aroundItem.setTouch(false);
                            } else {
                                for (int i = 0; i < datas.size(); i++) {
                                    if (datas.get(i).isTouch()) {
                                        datas.get(i).setTouch(false);
                                    }
                                    if (datas.get(i).getAroundPartList() == null) {
                                        continue;
                                    }
                                    for (int j = 0; j < datas.get(i).getAroundPartList().size(); j++) {
                                        if (datas.get(i).getAroundPartList().get(j).isTouch()) {
                                            datas.get(i).getAroundPartList().get(j).setTouch(false);
                                        }
                                    }

                                }

                                aroundItem.setTouch(true);

                            }
                            notifyDataSetChanged();


                            getJiegouImageData(aroundItem.getNeighbor_id(), aroundItem.getNeighbor_name());
                        }
                    });

                    // Same colour scheme as the group rows, except that an untouched, unselected
                    // neighbour is white instead of colorf9.
                    if (aroundItem.isTouch() && aroundItem.isSelect()) {
                        ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_redbg));
                        iv_jiaobiao.setVisibility(View.VISIBLE);
                    } else if (!aroundItem.isTouch() && aroundItem.isSelect()) {
                        ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_whitebg));
                        iv_jiaobiao.setVisibility(View.VISIBLE);
                    } else if (aroundItem.isTouch() && !aroundItem.isSelect()) {
                        ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorbluemain));
                        iv_jiaobiao.setVisibility(View.GONE);
                    } else if (!aroundItem.isTouch() && !aroundItem.isSelect()) {
                        ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                        iv_jiaobiao.setVisibility(View.GONE);
                    }

                    if (aroundItem.isTouch()) {
                        tvPartName.setTextColor(getResources().getColor(R.color.colorwhite));
                    } else {
                        tvPartName.setTextColor(getResources().getColor(R.color.cor616a));
                    }
                    holder.ll_around_part.addView(aroundView);
                }

            } else { //类型收拢状态
                holder.iv_part_around.setImageResource(R.drawable.icon_mingcheng_shouqi);
                holder.ll_around_part.setVisibility(View.GONE);

            }

        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

    }
}
