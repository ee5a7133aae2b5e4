/*
 * Shows a part's dismantling relations as a nested, collapsible tree of rows. onCreate binds the
 * views, reads BrandId and PartId from the intent, then requests the relation list. The reply is a
 * flat list, so level-1 entries become roots and sortData attaches children by matching parent
 * brand and part ids, recursively. addView then inflates one row per node, nesting child rows
 * inside the parent row's llList. Tapping a row hides or shows its children, and tapping its image
 * icon fetches image urls and opens a full-screen viewer.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.DismantleCarPartSourceListVO;
import com.solsaro.palmerp.vo.PartImageListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 *
 * 拆车件-单件拆车-查看源拆关系
 */

public class DismantleCarPartSourceActivity extends BaseActivity {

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
    @BindView(R.id.ll_list)
    LinearLayout llList;
    /**
     * Both ids default to 0 when the intent carries no extra.
     */
    private long BrandId;
    private long PartId;
    /**
     * contentBeansEnd holds only the level-1 roots that get drawn; contentBeans holds every entry
     * of the reply and is the pool sortData searches for children.
     */
    private List<DismantleCarPartSourceListVO.ContentBean> contentBeansEnd = new ArrayList<>();
    private List<DismantleCarPartSourceListVO.ContentBean> contentBeans = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_part_source);
        // Binding must come before initUI, which writes to titleNameText.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs after initUI because the request body uses the ids read there.
        initData();
    }

    private void initUI() {
        titleNameText.setText("查看源拆解关系");
        BrandId = getIntent().getLongExtra("BrandId", 0);
        PartId = getIntent().getLongExtra("PartId", 0);
    }

    private void initData() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("PartId", PartId);
        hashMap.put("BrandId", BrandId);
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.getPartDismantlingRelation(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<DismantleCarPartSourceListVO>() {
            @Override
            public void onResponse(Call<DismantleCarPartSourceListVO> call, Response<DismantleCarPartSourceListVO> response) {
                // Rows are built only for a successful reply whose status is "1"; any other
                // outcome leaves llList empty, and onFailure does nothing.
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            // The whole reply goes into the pool first so sortData can find a
                            // child wherever it sits in the list, even after its parent.
                            contentBeans.addAll(response.body().getContent());
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Entries at level 1 are the tree roots; every deeper entry is
                                // reached only through sortData.
                                if (response.body().getContent().get(i).getLevel() == 1) {
                                    contentBeansEnd.add(response.body().getContent().get(i));
                                    sortData(response.body().getContent().get(i));
                                }
                            }
                        }
                        // Each root is drawn with its whole subtree, since sortData has already
                        // filled the child lists.
                        for (int j = 0; j < contentBeansEnd.size(); j++) {
                            addView(llList, contentBeansEnd.get(j));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DismantleCarPartSourceListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Scans the whole pool for entries whose parent brand and part ids equal this node's ids,
     * appends each match to the node's child list (creating it on the first match), then recurses
     * into that match. Example: root brand 5, part 10; an entry with parent brand 5 and parent
     * part 10 becomes its child, and its own children are searched next. A node with no match
     * keeps a null child list.
     */
    private void sortData(DismantleCarPartSourceListVO.ContentBean contentBean) {
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getParentBrandId() == contentBean.getBrandId() && contentBeans.get(i).getParentPartId() == contentBean.getPartId()) {
                if (contentBean.getChildList() == null) {
                    List<DismantleCarPartSourceListVO.ContentBean> contentBeanss = new ArrayList<>();
                    contentBeanss.add(contentBeans.get(i));
                    contentBean.setChildList(contentBeanss);
                } else {
                    contentBean.getChildList().add(contentBeans.get(i));
                }
                sortData(contentBeans.get(i));
            }
        }
    }


    //增加view
    private void addView(LinearLayout ll, DismantleCarPartSourceListVO.ContentBean contentBean) {
        // Inflated without a parent; the row is attached to ll only at the end of this method.
        View viewsss = LayoutInflater.from(this).inflate(R.layout.item_dismantle_car_part_source, null);
        DismantleCarPartSourceActivity.ViewHolder viewHolder = new DismantleCarPartSourceActivity.ViewHolder(viewsss);
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        // Children are added recursively into this row's own llList first, so the full subtree
        // exists before the row joins ll.
        if (contentBean.getChildList() != null) {
            for (int k = 0; k < contentBean.getChildList().size(); k++) {
                addView(viewHolder.llList, contentBean.getChildList().get(k));
            }
        }
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without children
        // stay aligned.
        if (contentBean.getChildList() != null && contentBean.getChildList().size() != 0)
            viewHolder.ivExpand.setVisibility(View.VISIBLE);
        else
            viewHolder.ivExpand.setVisibility(View.INVISIBLE);
        viewHolder.ivExpand.setImageResource(R.mipmap.icon_pandian_zhankai);
        // The arrow's selected flag records the collapsed state: unselected means children shown,
        // which is how every row starts. Rows without children still toggle their empty llList.
        viewHolder.llContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.ivExpand.isSelected()) {
                    viewHolder.ivExpand.setSelected(false);
                    viewHolder.llList.setVisibility(View.VISIBLE);
                    viewHolder.ivExpand.setImageResource(R.mipmap.icon_pandian_zhankai);
                } else {
                    viewHolder.ivExpand.setSelected(true);
                    viewHolder.llList.setVisibility(View.GONE);
                    viewHolder.ivExpand.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
        // The image icon appears only when the entry reports images; a GONE icon cannot be
        // clicked.
        if (contentBean.isHasImage())//是否有图片
            viewHolder.ivPartImage.setVisibility(View.VISIBLE);
        else
            viewHolder.ivPartImage.setVisibility(View.GONE);
        viewHolder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Images are fetched on each tap, not cached, using this row's own part and brand
                // ids.
                getImageList(contentBean.getPartId(), contentBean.getBrandId());
            }
        });
        ll.addView(viewsss);
    }

    //打开大图
    private void getImageList(long partId, long brandId) {
        // Asks for the business image list of one part, with ImageType fixed at 1.
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> maps = new HashMap<>();
        maps.put("PartId", partId);
        maps.put("BrandId", brandId);
        maps.put("ImageType", 1);
        requestEnqueue(true, api.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            ArrayList<String> urlList = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Entries with an empty or null url are skipped, so the viewer
                                // gets only usable addresses.
                                if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                    urlList.add(response.body().getContent().get(i).getImageUrl());
                                }
                            }
                            // With no usable url nothing opens and nothing is shown to the user.
                            if (urlList.size() > 0) {
                                try {
                                    ArrayList<CharSequence> urlList1 = new ArrayList<>();
                                    for (int i = 0; i < urlList.size(); i++) {
                                        urlList1.add(urlList.get(i));
                                    }
                                    Intent intent = new Intent(DismantleCarPartSourceActivity.this, ShowBigImageByUrlActivity.class);
                                    intent.putExtra("imgList", urlList1);
                                    // The viewer always starts at the first image.
                                    intent.putExtra("position", 0);
                                    // The shop-name extra is added only when config D080201 equals
                                    // "1"; its value is read from D080202.
                                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201")))
                                        intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Holds the views of one inflated row; addView creates a fresh holder per node and keeps it
     * alive through the click listeners.
     */
    static class ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.ll_list)
        LinearLayout llList;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        ViewHolder(View view) {
            // Fills the fields from the row view; throws if any required id is missing from the
            // item layout.
            ButterKnife.bind(this, view);
        }
    }
}
