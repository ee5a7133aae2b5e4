/*
 * Lets the user draw a stroke over a car image, maps the stroke's bounding box onto a 16 by 35
 * grid of numbered cells, and asks the server which part groups lie in those cells. The touch
 * listener collects the box, calculationView and getEndList turn it into cell numbers, and
 * getPartData sends them and hands the result to showParts, which fills a tabbed RecyclerView.
 * Tapping a row loads its structure images into a side list, expanding a row fetches neighbouring
 * groups, and tapping an image posts an ImageGroupEvent on the bus. Vehicle fields all come from
 * the static AppConstants.carSearchB, and initCanvas must run and see a laid-out image before
 * drawing is possible, since only it attaches the touch listener.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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

public class OrderVinQueryByImgFragment extends BaseFragment {

    @BindView(R.id.rv_part_name)
    RecyclerView rvPartName;
    @BindView(R.id.tb_btns)
    TitleButtonLayout tbBtns;
    @BindView(R.id.ll_part_show)
    LinearLayout llPartShow;
    @BindView(R.id.sliding_layout)
    RelativeLayout slidingLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.ll_image_layout)
    LinearLayout llImageLayout;
    @BindView(R.id.ll_list_data)
    LinearLayout llListData;
    @BindView(R.id.iv_bg_car)
    ImageView ivBgCar;
    @BindView(R.id.rel_car_png)
    RelativeLayout relCarPng;
    @BindView(R.id.iv_canvas)
    ImageView ivCanvas;
    @BindView(R.id.iv_switch_part)
    ImageView ivSwitchPart;
    @BindView(R.id.ll_part_show_switch)
    LinearLayout llPartShowSwitch;
    @BindView(R.id.ll_part_show_all)
    LinearLayout llPartShowAll;
    @BindView(R.id.ll_part_show_switch_bottom)
    LinearLayout llPartShowSwitchBottom;
    @BindView(R.id.iv_switch_part_bottom)
    ImageView ivSwitchPartBottom;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_around_part)
    ListView llAroundPart;
    /**
     * The paint, canvas and bitmap form the drawing surface shown in ivCanvas; ACTION_UP replaces
     * canvas and baseBitmap with a fresh transparent pair, which erases the stroke just drawn.
     */
    private Paint paint;//画笔
    private Canvas canvas;
    private Bitmap baseBitmap;
    /**
     * All four edges stay 0 until the first layout pass with a measured canvas; initCanvas treats
     * "all zero" as "not yet set up", and calculationView divides by their spans, so they must be
     * set before any stroke is handled.
     */
    private float viewLeft = 0;//配件图层四条边位置
    private float viewRight = 0;
    private float viewTop = 0;
    private float viewBottom = 0;
    /**
     * Cells are numbered row by row from 1, so with 16 columns and 35 rows the numbers run 1 to
     * 560 and cell (x, y) gets y * 16 + x + 1.
     */
    private int maxXNum = 16;//编号网格的横向格子数
    private int maxYNum = 35;//编号网格的纵向格子数
    private InquiryPartByDrawAdapter inquiryPartByDrawAdapter;
    /**
     * Rebuilt by each showParts call; keys are the part group types and values the rows of that
     * type, looked up when a type tab is tapped.
     */
    Map<String, List<VinQueryByImgAllDataModel>> mapPartAll;
    private ImageAdapter aroundAdapter;
    private VinLookupApi vinSearchApi;

    /**
     * Tracks one finger stroke: it draws line segments on the overlay while moving and keeps the
     * min and max x and y seen, which become the selection box on release.
     */
    private View.OnTouchListener touch = new View.OnTouchListener() {
        private float downx = 0, downy = 0, upx = 0, upy = 0;
        // Bounding box of the current stroke, in ivCanvas coordinates; 9000 and 0 are starting
        // values that the down event replaces at once.
        private float maxX, minX;
        private float maxY, minY;

        // Returning true for every event, including ACTION_DOWN, keeps the MOVE and UP events of
        // the gesture coming to this listener.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    minX = 9000;
                    maxX = 0;
                    minY = 9000;
                    maxY = 0;
                    downx = event.getX();
                    downy = event.getY();
                    upx = event.getX();
                    upy = event.getY();
                    // The bounds were just reset to the starting values, so these checks always
                    // pass and the box starts as the single down point.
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
                case MotionEvent.ACTION_MOVE:
                    upx = event.getX();
                    upy = event.getY();
                    // Each move draws only the segment from the previous point, then makes the
                    // current point the new start, so the stroke builds up piece by piece.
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
                    // A new minimum y is taken only when it is above 0, so moves that report y at
                    // or below 0 never lower the top of the box.
                    if (upy < minY && upy > 0) {
                        minY = upy;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Creating a new transparent bitmap and canvas clears the drawn stroke before
                    // the box is sent for the cell lookup.
                    baseBitmap = Bitmap.createBitmap(ivCanvas.getWidth(), ivCanvas.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    canvas.drawColor(Color.TRANSPARENT);
                    ivCanvas.setImageBitmap(baseBitmap);
                    Logger.info("maxX" + maxX + "minX" + minX + "maxY" + maxY + "minY" + minY);
                    calculationView(maxX, maxY, minX, minY);
                    break;
            }
            return true;
        }
    };

    /**
     * 描述：获取相交的分区编号
     */
    private void calculationView(float maxX, float maxY, float minX, float minY) {
        //控制最大不越界
        if (minX < viewLeft) {
            // Clamping to the car image edges keeps the box inside the grid area before it is
            // turned into cell counts.
            minX = viewLeft;
        }
        if (maxX > viewRight) {
            maxX = viewRight;
        }
        if (minY < viewTop) {
            minY = viewTop;
        }
        if (maxY > viewBottom) {
            maxY = viewBottom;
        }
        Logger.info("maxX" + maxX + "minX" + minX + "maxY" + maxY + "minY" + minY);
        //框选范围宽
        float width = maxX - minX;
        // A stroke lying wholly left or right of the image clamps minX above maxX (or the
        // reverse), making the width negative, so it is rejected with the "no valid part" toast;
        // the height check below does the same for strokes wholly above or below.
        if (width < 0) {
            showToast("未选中有效配件");
            return;
        }
        //框选范围高
        float height = maxY - minY;
        if (height < 0) {
            showToast("未选中有效配件");
            return;
        }
        //每个格子宽
        float everyX = (viewRight - viewLeft) / maxXNum;
        //每个格子高
        float everyY = (viewBottom - viewTop) / maxYNum;
        //得到选中的x横坐标个数
        int numX = (int) (width / everyX) + 1;
        //得到选中的y纵坐标个数
        int numY = (int) (height / everyY) + 1;
        // The +1 above counts the partly covered cell, so a box spanning the full width can ask
        // for 17 columns; the counts are capped at the grid size here.
        if (numX > maxXNum) {
            numX = maxXNum;
        }
        if (numY > maxYNum) {
            numY = maxYNum;
        }
        //得到格子左上角坐标
        int xStart = (int) ((minX - viewLeft) / everyX);
        int yStart = (int) ((minY - viewTop) / everyY);
        Logger.info("numX:" + numX + "--numY" + numY);
        //得到选中的编号
        List<String> endList = getEndList(xStart, yStart, numX, numY);
        Logger.info(endList.toString());
        getPartData(endList);
    }

    /**
     * Comma-joined cell numbers of the last accepted selection; set by getPartData and sent again
     * by getAroundPartData as the Grids value, so neighbour lookups use the latest drawn box.
     */
    private String selectBoxsStr = "";

    /**
     * Fetches the neighbouring part groups of one row, using the last selected cells; the content
     * is Base64 gzip text that is unpacked and parsed into rows, stored on the model and shown by
     * refreshing the adapter, which renders it because the row's showAround flag was already set
     * by the click.
     */
    private void getAroundPartData(VinQueryByImgAllDataModel inquiryPartDrawShenzhenAllVO) {
        dialog.show();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("FacNumber", TextUtils.isEmpty(AppConstants.carSearchB.getFacPinyin()) ? "" : AppConstants.carSearchB.getFacPinyin());
        paramsMap.put("PartGroupId", inquiryPartDrawShenzhenAllVO.getPartGroupId());
        paramsMap.put("Level", "1");
        paramsMap.put("Grids", selectBoxsStr);
        // SeriesNumber is sent only when content bean 24 exists; the same null-check pattern is
        // used for every indexed content bean below.
        if (AppConstants.carSearchB.getContentBeans().get(24) == null) {
        } else {
            paramsMap.put("SeriesNumber", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());
        }
        requestEnqueue(true, vinSearchApi.queryPartGroupNeighbor(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<VinQueryTYNameByImageBean>() {
            @Override
            public void onResponse(Call<VinQueryTYNameByImageBean> call, Response<VinQueryTYNameByImageBean> response) {
                // Any failed status, missing body or empty content leaves the neighbour list null,
                // so the next expand tap on that row asks the server again.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    String gzipContent = response.body().getContent();
                    if (!TextUtils.isEmpty(gzipContent)) {
                        String jsonString = CodecUtil.gunzipBase64(gzipContent);
                        List<VinQueryByImgAllDataModel> listTy = new Gson().fromJson(jsonString, new TypeToken<List<VinQueryByImgAllDataModel>>() {
                        }.getType());
                        inquiryPartDrawShenzhenAllVO.setAroundPartList(listTy);
                        inquiryPartByDrawAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<VinQueryTYNameByImageBean> call, Throwable throwable) {
            }
        });
    }

    /**
     * 描述：根据选区得到选中格子的编号
     * y控制第几行，x控制第几列。
     *
     * @param xStart 选区界面左上角顶点列坐标编号
     * @param yStart 选区界面左上角顶点行坐标编号
     * @param numX   区域x个数
     * @param numY   区域y个数
     */
    private List<String> getEndList(int xStart, int yStart, int numX, int numY) {
        // Walks every cell in row order, counting num from 1, and keeps the numbers whose row and
        // column fall inside the box; columns past the right edge are never reached, so a start
        // near the edge just yields fewer cells.
        List<String> list = new ArrayList<>();
        int num = 0;
        for (int y = 0; y < maxYNum; y++) {
            for (int x = 0; x < maxXNum; x++) {
                num++;
                if (y >= yStart && y < (yStart + numY)) {
                    if (x >= xStart && x < (xStart + numX)) {
                        list.add(String.valueOf(num));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Sends the selected cell numbers to the group query; a null list is ignored silently while an
     * empty list shows the "no valid part" toast, so the substring below always has a trailing
     * comma to cut.
     */
    private void getPartData(final List<String> strList) {
        if (strList == null) {
            return;
        }
        if (strList.isEmpty()) {
            showToast("未选中有效配件");
            return;
        }
        String end = "";
        for (int i = 0; i < strList.size(); i++) {
            end = end + strList.get(i) + ",";
        }
        // This drops the trailing comma, e.g. "17,18,33,34". An empty strList returns above.
        selectBoxsStr = end.substring(0, end.length() - 1);

        Map<String, String> paramsMap = new HashMap<>();
        if (AppConstants.carSearchB.getContentBeans().get(24) == null) {
        } else {
            paramsMap.put("SeriesNumber", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());
        }
        paramsMap.put("FacNumber", AppConstants.carSearchB.getFacPinyin());
        paramsMap.put("MobileFlag", "1");
        paramsMap.put("Grids", selectBoxsStr);
        // MobileFlag is fixed at "1"; the reply content is parsed straight as JSON, and an empty
        // content or empty list leaves the current results on screen unchanged.
        requestEnqueue(true, vinSearchApi.queryPartGroupCondition(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<VinQueryTYNameByImageBean>() {
            @Override
            public void onResponse(Call<VinQueryTYNameByImageBean> call, Response<VinQueryTYNameByImageBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    String gzipContent = response.body().getContent();
                    if (TextUtils.isEmpty(gzipContent)) {
                        return;
                    }
                    List<VinQueryByImgAllDataModel> list = new Gson().fromJson(gzipContent, new TypeToken<List<VinQueryByImgAllDataModel>>() {
                    }.getType());
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    // New results hide the structure image panel, since the images shown there
                    // belonged to a row of the previous result.
                    showParts(list);
                    llImageLayout.setVisibility(View.INVISIBLE);
                } else {
                    // On a failed status the server message, when present, is shown as a toast.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<VinQueryTYNameByImageBean> call, Throwable throwable) {
            }
        });
    }

    /**
     * Builds the image-group request for one structure image's main number from the current
     * vehicle; optional fields are left out when their content bean is missing.
     */
    private static Map<String, Object> getImageGroupListJson(String crtfileid) {
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("psub", "");


        paramsMap.put("pmain", crtfileid);
        if (AppConstants.carSearchB.getContentBeans().get(24) == null) {
        } else {
            paramsMap.put("pseries", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());
        }
        if (AppConstants.carSearchB.getContentBeans().get(10) == null) {
        } else {
            paramsMap.put("pmyear", AppConstants.carSearchB.getContentBeans().get(10).getKeyCode());
        }
        paramsMap.put("pvincode", AppConstants.carSearchB.getVin());
        if (AppConstants.carSearchB.getContentBeans().get(4) == null) {
        } else {
            paramsMap.put("pmodels", AppConstants.carSearchB.getContentBeans().get(4).getKeyCode());
        }
        paramsMap.put("pFacNum", AppConstants.carSearchB.getFacPinyin());
        String modelCondition = "";
        // pModelCondition joins, for each vinFacMapList entry, its filter code followed by the key
        // code of the content bean at that entry's vin_id index, with "@" between entries; codes
        // "A" and "B" with key codes "x" and "y" give "Ax@By", and an empty map list gives "". A
        // non-numeric vin_id makes Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean contentBean = AppConstants.vinFacMapList.get(i);
            modelCondition += contentBean.getFilter_code();
            if (AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) == null) {
            } else {
                modelCondition += AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
            }
            if (i != AppConstants.vinFacMapList.size() - 1) {
                modelCondition += "@";
            }
        }
        paramsMap.put("pModelCondition", modelCondition);
        return paramsMap;
    }

    /**
     * Loads the structure images of one part group and shows them in the side list, tagging each
     * with partItemName so every image carries the name of the row that was tapped.
     */
    private void getJiegouImageData(String partGroupId, final String partItemName) {

        Map<String, Object> params = new HashMap<>();
        params.put("version", "7.0.2018.0309");
        params.put("manufacturerId", TextUtils.isEmpty(AppConstants.carSearchB.getFacPinyin()) ? "" : AppConstants.carSearchB.getFacPinyin());

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("vincode", AppConstants.carSearchB.getVin());
        paramsMap.put("fac_type", "3");
        paramsMap.put("fac_number", AppConstants.carSearchB.getFacPinyin());
        if (AppConstants.carSearchB.getContentBeans().get(24) == null) {
        } else {
            paramsMap.put("series_number", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());
        }
        if (AppConstants.carSearchB.getContentBeans().get(4) == null) {
        } else {
            paramsMap.put("models", AppConstants.carSearchB.getContentBeans().get(4).getKeyCode());
        }
        if (AppConstants.carSearchB.getContentBeans().get(10) == null) {
        } else {
            paramsMap.put("modelyear", AppConstants.carSearchB.getContentBeans().get(10).getKeyCode());
        }
        paramsMap.put("partgroupID", partGroupId);
        if (AppConstants.carSearchB.getContentBeans().get(5) == null) {
        } else {
            paramsMap.put("grp_id", AppConstants.carSearchB.getContentBeans().get(5).getKeyCode());
        }
        if (AppConstants.carSearchB.getContentBeans().get(1) == null) {
        } else {
            paramsMap.put("brand_number", AppConstants.carSearchB.getContentBeans().get(1).getKeyCode());
        }
        paramsMap.put("horflag", "1");
        paramsMap.put("sys_id", "");
        paramsMap.put("subsys_id", "");

        // The inner map is sent as JSON text with its braces removed and every comma padded with
        // spaces, so {"a":"1","b":"2"} becomes "a":"1" , "b":"2"; commas inside values are padded
        // too, and the key order follows the HashMap.
        String jsonStr = new Gson().toJson(paramsMap).replaceAll(",", " , ").replaceAll("\\{", "").replaceAll("\\}", "");
        params.put("para", jsonStr);

        requestEnqueue(true, vinSearchApi.queryPartBaseInfoForVin(RequestBodyBuilder.toRequestBody(params)), new Callback<VinQueryByImageToStructureChartBean>() {
            @Override
            public void onResponse(Call<VinQueryByImageToStructureChartBean> call, Response<VinQueryByImageToStructureChartBean> response) {

                if (response.isSuccessful() && !TextUtils.isEmpty(response.body().getContent()) && TextUtils.equals(response.body().getStatus(), "1")) {
                    String gzipContent = response.body().getContent();
                    if (!TextUtils.isEmpty(gzipContent)) {
                        String jsonString = CodecUtil.gunzipBase64(gzipContent);
                        List<InquiryPartDrawShenzhenImageVO> inquiryPartDrawShenzhenImageVOs = new Gson().fromJson(jsonString, new TypeToken<List<InquiryPartDrawShenzhenImageVO>>() {
                        }.getType());
                        for (int i = 0; i < inquiryPartDrawShenzhenImageVOs.size(); i++) {
                            InquiryPartDrawShenzhenImageVO inquiryPartDrawShenzhenImageVO = inquiryPartDrawShenzhenImageVOs.get(i);
                            inquiryPartDrawShenzhenImageVO.setPartItemName(partItemName);
                        }
                        // A non-empty result replaces the side list and shows the panel; an empty
                        // list hides the panel but leaves the previous images in the adapter.
                        if (inquiryPartDrawShenzhenImageVOs.size() != 0) {
                            aroundAdapter.addDatas(inquiryPartDrawShenzhenImageVOs);
                            llImageLayout.setVisibility(View.VISIBLE);
                        } else {
                            llImageLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        aroundAdapter.addDatas(new ArrayList<>());
                        llImageLayout.setVisibility(View.INVISIBLE);
                        return;
                    }
                } else {
                    llImageLayout.setVisibility(View.INVISIBLE);
                    return;
                }
            }

            @Override
            public void onFailure(Call<VinQueryByImageToStructureChartBean> call, Throwable error) {
            }
        });
    }

    /**
     * Asks for the image groups behind one structure image and posts them, with that image's id
     * and the value 1, as an ImageGroupEvent for whichever bus subscriber handles it.
     */
    private void getTuzuList(final InquiryPartDrawShenzhenImageVO vinPartModel) {
        requestEnqueue(true, vinSearchApi.getApcImageGroupVinList(RequestBodyBuilder.toRequestBody(getImageGroupListJson(vinPartModel.getMain_number()))), new Callback<VinImageGroupVO>() {
            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<VinImageGroupModel> vinImageGroupModels = response.body().getContent();
                    BusProvider.getInstance().post(new ImageGroupEvent(vinImageGroupModels, vinPartModel.getImage_id(), 1));
                }
            }

            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable error) {
            }
        });
    }

    /**
     * The fragment is registered before its views exist, so bus events can arrive before
     * onCreateView; initView guards against this with isAdded.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered for bus events here and unregistered in onDestroy.
        BusProvider.getInstance().register(this);
    }

    /**
     * The car header and drawing surface are set up only when a vehicle is already chosen;
     * otherwise the empty image stays until a VinResultEvent arrives.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_img_order, container, false);
        ButterKnife.bind(this, view);
        if (AppConstants.carSearchB != null) {
            ivEmpty.setVisibility(View.GONE);
            tvCarDetails.setVisibility(View.VISIBLE);
            relCarPng.setVisibility(View.VISIBLE);
            tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
            initCanvas();
        }
        initUI();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Coming back into view with a vehicle set calls initCanvas again, which adds another layout
     * listener; the all-zero check inside it keeps the bounds and bitmap from being set more than
     * once.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && AppConstants.carSearchB != null) {
            initCanvas();
        }
    }

    /**
     * Bus handler for a new vehicle result: it empties the part list, collapses the list panels
     * and shows the new car header, only while the fragment is attached to its activity.
     */
    @Subscribe
    public void initView(VinResultEvent event) {
        if (event == null) {
            return;
        }
        if (isAdded()) {
            inquiryPartByDrawAdapter.addDatas(new ArrayList<>());
            llPartShowAll.setVisibility(View.GONE);
            llPartShowSwitchBottom.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            tvCarDetails.setVisibility(View.VISIBLE);
            relCarPng.setVisibility(View.VISIBLE);
            tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
            if (AppConstants.carSearchB != null) {
                initCanvas();
            }
        }
    }

    /**
     * Creates the API and both adapters; this must run before any request or result callback,
     * since those use vinSearchApi and the adapters.
     */
    private void initUI() {
        vinSearchApi = initApiEpc(VinLookupApi.class);
        // Setting a click listener marks the panel clickable even when the listener is null, so
        // taps on the panel are consumed by it.
        llPartShowAll.setOnClickListener(null);
        llPartShowAll.setOnTouchListener(null);
        // The two switches toggle between the expanded result panel and the collapsed bottom bar,
        // and each acts only from its matching visibility state.
        llPartShowSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llPartShowAll.getVisibility() == View.VISIBLE) {
                    llPartShowAll.setVisibility(View.GONE);
                    llPartShowSwitchBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        llPartShowSwitchBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llPartShowAll.getVisibility() == View.GONE) {
                    llPartShowAll.setVisibility(View.VISIBLE);
                    llPartShowSwitchBottom.setVisibility(View.GONE);
                }
            }
        });
        // A one-column grid manager lays the part rows out as a vertical list.
        rvPartName.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rvPartName.setAdapter(inquiryPartByDrawAdapter = new InquiryPartByDrawAdapter());
        llAroundPart.setAdapter(aroundAdapter = new ImageAdapter());
        llAroundPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InquiryPartDrawShenzhenImageVO inquiryPartDrawShenzhenImageVO = aroundAdapter.getItem(i);
                getTuzuList(inquiryPartDrawShenzhenImageVO);
            }
        });
    }

    /**
     * Prepares the stroke paint and waits for layout so the overlay bitmap can match the measured
     * size of ivCanvas; the car image edges recorded here are compared by calculationView with
     * coordinates from touches on ivCanvas.
     */
    private void initCanvas() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#05aae8"));//设置画笔颜色
        paint.setStrokeWidth(6f);//设置画笔宽度
        ivCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewLeft == 0 && viewRight == 0 && viewTop == 0 && viewBottom == 0) {
                    // A layout pass before the view is measured is skipped, and the listener stays
                    // attached, so a later pass with a real size completes the setup.
                    if (ivCanvas.getMeasuredWidth() == 0 || ivCanvas.getMeasuredHeight() == 0) {
                        return;
                    }
                    baseBitmap = Bitmap.createBitmap(ivCanvas.getMeasuredWidth(), ivCanvas.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(baseBitmap);
                    canvas.drawColor(Color.TRANSPARENT);
                    ivCanvas.setImageBitmap(baseBitmap);
                    ivCanvas.setOnTouchListener(touch);
                    Logger.info("left:" + ivBgCar.getLeft() + "--right:" + ivBgCar.getRight() + "--top:" + ivBgCar.getTop() + "--bottom:" + ivBgCar.getBottom());
                    viewLeft = ivBgCar.getLeft();
                    viewRight = ivBgCar.getRight();
                    viewTop = ivBgCar.getTop();
                    viewBottom = ivBgCar.getBottom();
                }
            }
        });
    }

    /**
     * Groups the rows by part group type, builds tabs with "全部" at index 0 followed by the
     * distinct non-empty types, and shows all rows at first.
     */
    private void showParts(final List<VinQueryByImgAllDataModel> retList) {
        mapPartAll = new HashMap<>();
        Set<String> set = new HashSet<>();
        for (int i = 0; i < retList.size(); i++) {
            VinQueryByImgAllDataModel vinQueryByImgAllDataModel = retList.get(i);
            // Rows with an empty type still go into mapPartAll under that key but get no tab, so
            // they are visible only under the first tab.
            if (!TextUtils.isEmpty(vinQueryByImgAllDataModel.getPartGroupType())) {
                set.add(vinQueryByImgAllDataModel.getPartGroupType());
            }
            if (mapPartAll.get(vinQueryByImgAllDataModel.getPartGroupType()) != null) {
                mapPartAll.get(vinQueryByImgAllDataModel.getPartGroupType()).add(vinQueryByImgAllDataModel);
            } else {
                List<VinQueryByImgAllDataModel> list2 = new ArrayList<>();
                list2.add(vinQueryByImgAllDataModel);
                mapPartAll.put(vinQueryByImgAllDataModel.getPartGroupType(), list2);
            }
        }
        // The types come from a HashSet, so the order of the type tabs after the first one is not
        // fixed.
        List<String> listPart = new ArrayList<>(set);
        listPart.add(0, "全部");
        tbBtns.setBtns(listPart);
        tbBtns.setOnBtnClickListener(new TitleButtonLayout.OnSelectListener() {
            @Override
            public void onselect(int position, String str) {
                // Tab 0 shows the full result list; the other tabs look up their rows by the tab
                // label, which is the type string itself.
                if (position == 0) {
                    inquiryPartByDrawAdapter.addDatas(retList);
                } else {
                    inquiryPartByDrawAdapter.addDatas(mapPartAll.get(str));
                }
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
     * Shows the part group rows; each row can be selected to load its structure images and
     * expanded to list neighbouring groups built by hand inside the row.
     */
    class InquiryPartByDrawAdapter extends RecyclerView.Adapter<InquiryPartByDrawAdapter.MyViewHolder> {

        private List<VinQueryByImgAllDataModel> datas = new ArrayList<>();

        /**
         * Keeps the passed list itself rather than a copy, so touch and neighbour state set on the
         * models stays in the lists held by showParts and mapPartAll; null is turned into an empty
         * list.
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

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_all, parent, false));
        }

        /**
         * A recycled holder may still hold neighbour views from another row, so they are cleared
         * before binding this row.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final VinQueryByImgAllDataModel inquiryPartDrawShenzhenAllVO = datas.get(position);
            holder.ll_around_part.removeAllViews();
            holder.tvPartName.setText(inquiryPartDrawShenzhenAllVO.getPartGroupName());
            holder.ll_part_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a touched row untouches it; tapping any other row first untouches
                    // every row and every neighbour entry, so after a click at most one entry
                    // across the list is touched.
                    if (inquiryPartDrawShenzhenAllVO.isTouch()) {
                        inquiryPartDrawShenzhenAllVO.setTouch(false);
                    } else {
                        for (int m = 0; m < datas.size(); m++) {
                            if (datas.get(m).isTouch()) {
                                datas.get(m).setTouch(false);
                            }
                            if (datas.get(m).getAroundPartList() != null) {
                                for (int n = 0; n < datas.get(m).getAroundPartList().size(); n++) {
                                    if (datas.get(m).getAroundPartList().get(n).isTouch()) {
                                        datas.get(m).getAroundPartList().get(n).setTouch(false);
                                    }
                                }
                            }
                        }
                        inquiryPartDrawShenzhenAllVO.setTouch(true);
                    }
                    notifyDataSetChanged();
                    // Rows without a part group id have no structure images to load, so the image
                    // panel is hidden instead.
                    if (!TextUtils.isEmpty(inquiryPartDrawShenzhenAllVO.getPartGroupId())) {
                        getJiegouImageData(inquiryPartDrawShenzhenAllVO.getPartGroupId(), inquiryPartDrawShenzhenAllVO.getPartGroupName());
                    } else {
                        llImageLayout.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // The row look comes from two flags: select picks the red outlined style with the
            // corner badge, and touch picks the filled variant, red when selected and blue when
            // not.
            if (inquiryPartDrawShenzhenAllVO.isTouch() && inquiryPartDrawShenzhenAllVO.isSelect()) {
                holder.ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_redbg));
                holder.iv_jiaobiao.setVisibility(View.VISIBLE);
            } else if (!inquiryPartDrawShenzhenAllVO.isTouch() && inquiryPartDrawShenzhenAllVO.isSelect()) {
                holder.ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_whitebg));
                holder.iv_jiaobiao.setVisibility(View.VISIBLE);
            } else if (inquiryPartDrawShenzhenAllVO.isTouch() && !inquiryPartDrawShenzhenAllVO.isSelect()) {
                holder.ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorbluemain));
                holder.iv_jiaobiao.setVisibility(View.GONE);
            } else if (!inquiryPartDrawShenzhenAllVO.isTouch() && !inquiryPartDrawShenzhenAllVO.isSelect()) {
                holder.ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorf9));
                holder.iv_jiaobiao.setVisibility(View.GONE);
            }
            if (inquiryPartDrawShenzhenAllVO.isTouch()) {
                holder.tvPartName.setTextColor(getResources().getColor(R.color.colorwhite));
            } else {
                holder.tvPartName.setTextColor(getResources().getColor(R.color.cor616a));
            }
            // Rows without a part group id get no expand action, and the listener is cleared
            // because the holder may carry one from a recycled row.
            if (!TextUtils.isEmpty(inquiryPartDrawShenzhenAllVO.getPartGroupId())) {
                holder.iv_part_around.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        inquiryPartDrawShenzhenAllVO.setShowAround(!inquiryPartDrawShenzhenAllVO.isShowAround());
                        // Neighbours are fetched only on the first expand, while the list is still
                        // null; later taps just redraw with the new showAround value.
                        if (inquiryPartDrawShenzhenAllVO.getAroundPartList() == null) {
                            getAroundPartData(inquiryPartDrawShenzhenAllVO);
                        } else {
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                holder.iv_part_around.setOnClickListener(null);
            }
            if (inquiryPartDrawShenzhenAllVO.isShowAround()) {
                holder.iv_part_around.setImageResource(R.drawable.icon_mingcheng_zhankai);
                holder.ll_around_part.setVisibility(View.VISIBLE);
                if (inquiryPartDrawShenzhenAllVO.getAroundPartList() == null || inquiryPartDrawShenzhenAllVO.getAroundPartList().size() == 0) {
                } else {
                    // Each neighbour is inflated fresh on every bind with no parent, and its click
                    // handler follows the same single-touch rule as the main rows.
                    for (int i = 0; i < inquiryPartDrawShenzhenAllVO.getAroundPartList().size(); i++) {
                        VinQueryByImgAllDataModel inquiryPartDrawShenzhenAllVOAround = inquiryPartDrawShenzhenAllVO.getAroundPartList().get(i);
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_around_all, null);
                        final TextView tvPartName = view.findViewById(R.id.tv_part_name);
                        ImageView iv_jiaobiao = view.findViewById(R.id.iv_jiaobiao);
                        final LinearLayout ll_part_layout = view.findViewById(R.id.ll_part_layout);
                        tvPartName.setText(inquiryPartDrawShenzhenAllVOAround.getNeighbor_name());
                        ll_part_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (inquiryPartDrawShenzhenAllVOAround.isTouch()) {
                                    inquiryPartDrawShenzhenAllVOAround.setTouch(false);
                                } else {
                                    for (int m = 0; m < datas.size(); m++) {
                                        if (datas.get(m).isTouch()) {
                                            datas.get(m).setTouch(false);
                                        }
                                        if (datas.get(m).getAroundPartList() != null) {
                                            for (int n = 0; n < datas.get(m).getAroundPartList().size(); n++) {
                                                if (datas.get(m).getAroundPartList().get(n).isTouch()) {
                                                    datas.get(m).getAroundPartList().get(n).setTouch(false);
                                                }
                                            }
                                        }
                                    }
                                    inquiryPartDrawShenzhenAllVOAround.setTouch(true);
                                }
                                notifyDataSetChanged();
                                // Neighbour clicks load images by neighbour id with no empty
                                // check, unlike the main row click.
                                getJiegouImageData(inquiryPartDrawShenzhenAllVOAround.getNeighbor_id(), inquiryPartDrawShenzhenAllVOAround.getNeighbor_name());
                            }
                        });
                        // Same flag combinations as the main row, except that an untouched,
                        // unselected neighbour uses a white background instead of colorf9.
                        if (inquiryPartDrawShenzhenAllVOAround.isTouch()) {
                            if (inquiryPartDrawShenzhenAllVOAround.isSelect()) {
                                ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_redbg));
                                iv_jiaobiao.setVisibility(View.VISIBLE);
                            } else {
                                ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorbluemain));
                                iv_jiaobiao.setVisibility(View.GONE);
                            }
                        } else {
                            if (inquiryPartDrawShenzhenAllVOAround.isSelect()) {
                                ll_part_layout.setBackground(getResources().getDrawable(R.drawable.shape_circle_red_whitebg));
                                iv_jiaobiao.setVisibility(View.VISIBLE);
                            } else {
                                ll_part_layout.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                                iv_jiaobiao.setVisibility(View.GONE);
                            }
                        }
                        if (inquiryPartDrawShenzhenAllVOAround.isTouch()) {
                            tvPartName.setTextColor(getResources().getColor(R.color.colorwhite));
                        } else {
                            tvPartName.setTextColor(getResources().getColor(R.color.cor616a));
                        }
                        holder.ll_around_part.addView(view);
                    }
                }
            } else {
                holder.iv_part_around.setImageResource(R.drawable.icon_mingcheng_shouqi);
                holder.ll_around_part.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvPartName;
            ImageView iv_jiaobiao, iv_part_around;
            LinearLayout ll_part_layout, ll_around_part;

            public MyViewHolder(View view) {
                super(view);
                tvPartName = view.findViewById(R.id.tv_part_name);
                iv_jiaobiao = view.findViewById(R.id.iv_jiaobiao);
                ll_part_layout = view.findViewById(R.id.ll_part_layout);
                iv_part_around = (ImageView) view.findViewById(R.id.iv_part_around);
                ll_around_part = (LinearLayout) view.findViewById(R.id.ll_around_part);
            }
        }
    }

    /**
     * Backs the structure image list; each item shows a part name and a snapshot image loaded from
     * the item's image name and the vehicle's FacPinyin.
     */
    class ImageAdapter extends BaseAdapter {

        private List<InquiryPartDrawShenzhenImageVO> datas = new ArrayList<>();

        /**
         * Replaces the held list with the given one without copying, then redraws.
         */
        public void addDatas(List<InquiryPartDrawShenzhenImageVO> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public List<InquiryPartDrawShenzhenImageVO> getDatas() {
            return datas;
        }

        public void clear() {
            datas.clear();
            notifyDataSetChanged();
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

        class ViewHolder {
            @BindView(R.id.iv_image)
            ImageView ivImage;
            @BindView(R.id.tv_part_groupname)
            TextView tvPartGroupname;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Reuses row views through the holder stored in the view tag, so only new rows are
         * inflated and bound with ButterKnife.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageAdapter.ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_inquiry_part_by_draw_image, parent, false);
                holder = new ImageAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ImageAdapter.ViewHolder) convertView.getTag();
            }
            InquiryPartDrawShenzhenImageVO inquiryPartDrawShenzhenImageVO = datas.get(position);
            holder.tvPartGroupname.setText(inquiryPartDrawShenzhenImageVO.getPart_name());
            // Without a chosen vehicle there is no FacPinyin for the URL, so the image is not
            // loaded and a reused view keeps its old picture.
            if (AppConstants.carSearchB != null) {
                final String url = ImageLoader.getSnapShotUrl(inquiryPartDrawShenzhenImageVO.getImage_name(), AppConstants.carSearchB.getFacPinyin());
                ImageLoader.loadPartImage(getActivity(), url, holder.ivImage, false);
            }
            return convertView;
        }
    }
}
