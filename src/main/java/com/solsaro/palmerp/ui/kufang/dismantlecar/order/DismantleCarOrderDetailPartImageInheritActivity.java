/*
 * Lets the user pick images from a part's image list and returns the picked image URLs and names
 * to the caller. onCreate binds the views, and then initUI reads PartId, BrandId and
 * selectItemCount from the intent and builds the four-column grid and its adapter over
 * contentBeans. Only after that does getImageList request the images. The order matters because
 * the request needs the ids and its callback notifies the adapter. The adapter callback recounts
 * selections into the title, and the confirm button finishes with RESULT_OK unless the selection
 * exceeds the remaining slots.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartImageListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class DismantleCarOrderDetailPartImageInheritActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared state: the adapter renders this list, the item callback and confirm button scan its
     * isSelect flags, and the network callback appends to it.
     */
    private List<PartImageListBean.ContentBean> contentBeans=new ArrayList<>();
    private DismantleCarOrderDetailPartImageInheritAdapter dismantleCarOrderDetailPartImageInheritAdapter;
    private long PartId;
    private long BrandId;
    /**
     * How many images the caller already holds; the number that may be picked here is 10 minus
     * this.
     */
    private int selectItemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_order_detail_part_image_inherit);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Uses the fields initUI has just filled. Run before initUI, it would send 0 for both ids,
        // which is the default when the extras are absent.
        getImageList(PartId,BrandId);
    }

    /**
     * 获取图片
     */
    private void getImageList(long PartId,long BrandId) {
        // The request body is a map of PartId, BrandId and ImageType, wrapped with the common
        // header and converted to a request body.
        PartWarehouseApi getSaleBillApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("PartId", PartId);
        requestMap.put("BrandId", BrandId);
        requestMap.put("ImageType", 1);
        Map<String, Object> loginKeyEncode = RequestBodyBuilder.wrapWithHeader(requestMap);
        Call<PartImageListBean> getSaleBillListBeanCall = getSaleBillApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(loginKeyEncode));
        requestEnqueue(true, getSaleBillListBeanCall, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // Only a successful HTTP response whose body status is "1" is used. Any other
                // status, a null content list, or a call that ends in the empty onFailure leaves
                // contentBeans unchanged.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    // Appends rather than replaces, so the grid shows whatever the list already
                    // held plus the new items. In this class it runs once per onCreate.
                    contentBeans.addAll(response.body().getContent());
                    dismantleCarOrderDetailPartImageInheritAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
            }
        });
    }

    private void initUI() {
        titleNameText.setText("请选择图片");
        PartId=getIntent().getLongExtra("PartId",0);
        BrandId=getIntent().getLongExtra("BrandId",0);
        selectItemCount=getIntent().getIntExtra("selectItemCount",0);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        dismantleCarOrderDetailPartImageInheritAdapter=new DismantleCarOrderDetailPartImageInheritAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int state) {
                // Only state 0 updates the title; other states are ignored. The count is rebuilt
                // by scanning the whole list: for example, 3 selected items give the title
                // 请选择图片(3), and 0 restores the plain title.
                if(state==0){
                    int a=0;
                    for(int i=0;i<contentBeans.size();i++){
                        if(contentBeans.get(i).isSelect()){
                            a++;
                        }
                    }
                    if(a==0){
                        titleNameText.setText("请选择图片");
                    }else{
                        titleNameText.setText("请选择图片("+a+")");
                    }
                }
            }
        });
        recyclerView.setAdapter(dismantleCarOrderDetailPartImageInheritAdapter);
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two parallel lists: entry i of list and entry i of listName come from the same
                // selected bean, in grid order.
                ArrayList<String> list=new ArrayList<>();
                ArrayList<String> listName=new ArrayList<>();
                for(int i=0;i<contentBeans.size();i++){
                    if(contentBeans.get(i).isSelect()){
                        list.add(contentBeans.get(i).getImageUrl());
                        listName.add(contentBeans.get(i).getImageName());
                    }
                }
                // For example, with selectItemCount 7 the limit is 3. Selecting 4 shows the toast
                // 最多选择3张 and the activity stays open, while selecting 3 or fewer returns the
                // result.
                if(list.size()>(10-selectItemCount)){
                    showToast("最多选择"+(10-selectItemCount)+"张",false);
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("list", list);
                    intent.putExtra("listName", listName);
                    // Confirming with nothing selected still returns two empty lists.
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }
}
