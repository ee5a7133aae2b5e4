/*
 * Lets the user pick another task user and take over that user's put-on-shelf tasks, grouped by
 * warehouse. onCreate binds the views, then initUI reads merchant and warehouse id filters from
 * JSON intent extras and wires every listener, then initClaimUserData loads the candidate users.
 * Picking a user or pressing search calls initWarehouseList, which replaces the warehouse group
 * list. Each group's task rows are fetched lazily by initOnshelfList when the adapter reports
 * callback type 3 or 4. submitdata posts the ids of the selected tasks and reloads the groups.
 * Back returns hasChange to the caller through setResult.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OnShelfListVO;
import com.solsaro.palmerp.vo.OnshelfBusinessInfosVO;
import com.solsaro.palmerp.vo.OnshelfTaskWarehouseListVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/** 上架 未认领任务 */
public class OnShelfUnGetTaskActivity extends BaseActivity {

  /**
   * ButterKnife.bind in onCreate injects every view field below, so they are null until that call
   * and must not be touched earlier.
   */
  @BindView(R.id.backBtn)
  ImageView backBtn;

  @BindView(R.id.btnText)
  TextView btnText;

  @BindView(R.id.statusBarView)
  View statusBarView;

  @BindView(R.id.dctv_create)
  DrawableCenterTextView dctvCreate;

  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;

  @BindView(R.id.iv_title_right)
  ImageView ivTitleRight;

  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;

  @BindView(R.id.iv_empty)
  ImageView ivEmpty;

  /**
   * Shows contentBeansWarehouse through onShelfUnGetTaskAdapter: one header per warehouse group,
   * with that group's task rows once they are loaded.
   */
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;

  @BindView(R.id.selectCheckBox)
  CheckBox selectCheckBox;

  /**
   * Two-column grid of the candidate task users in contentBeanUsers; tapping a row makes it the
   * only selected user.
   */
  @BindView(R.id.cv_ware_house)
  RecyclerView cvWareHouse;

  @BindView(R.id.titleNameText)
  TextView titleNameText;

  /**
   * Shows the picked user's name and the expand or collapse arrow drawn at its right edge.
   */
  @BindView(R.id.tv_title_name_sub)
  TextView tvTitleNameSub;

  @BindView(R.id.iv_title_name_arrow)
  ImageView ivTitleNameArrow;

  @BindView(R.id.ll_ware_house_select)
  LinearLayout llWareHouseSelect;

  /**
   * Shows the sum of getPartCount over all loaded warehouse groups.
   */
  @BindView(R.id.tv_total_type)
  TextView tvTotalType;

  /**
   * Panel opened and closed by ll_ware_house_select; it also closes when tapped itself or when a
   * user is picked.
   */
  @BindView(R.id.ll_ware_house_select_show)
  LinearLayout llWareHouseSelectShow;

  @BindView(R.id.iv_del_start_date)
  ImageView ivDelStartDate;

  @BindView(R.id.tv_start_date)
  TextView tvStartDate;

  @BindView(R.id.iv_del_source_type)
  ImageView ivDelSourceType;

  @BindView(R.id.tv_source_type)
  TextView tvSourceType;

  @BindView(R.id.tv_reset)
  TextView tvReset;

  @BindView(R.id.tv_search)
  TextView tvSearch;

  @BindView(R.id.shdz_add)
  ImageView shdzAdd;

  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;

  private OnShelfUnGetTaskAdapter onShelfUnGetTaskAdapter;

  /**
   * Captured once when the activity is created, so the date picker always opens on that day, not
   * on the last picked date.
   */
  private Calendar c = Calendar.getInstance();

  /**
   * Parallel to sourceTypeCode: the name at index i is sent as the code at index i. The popup
   * prepends a blank row, so popup position p maps to index p-1, and both arrays must keep the
   * same length and order.
   */
  private String[] sourceTypeName = {"采购入库","调拨入库","销售退货","急件多备","库存件多备","组装入库","拆装入库","拆件入库","受托采购入库","调拨拒退","调仓"};
  private String[] sourceTypeCode = {"D124001", AppConstants.PUTON_SOURCE_TRANSFER,"D124002","D124003","D124004",AppConstants.PUTON_SOURCE_ASSEMBLY,AppConstants.PUTON_SOURCE_DISASSEMBLY,AppConstants.PUTON_SOURCE_PART_SPLIT,AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE,
      AppConstants.PUTON_SOURCE_TRANSFER_REJECT,AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE};

  /**
   * Sent as TaskSource. It is null until the popup or reset sets it, and "" after the blank row is
   * picked or after reset.
   */
  private String sourceType;

  /**
   * Day picked as yyyy-MM-dd; queries expand it into a whole-day range, and null or empty means no
   * date filter.
   */
  private String startTime;
  /**
   * Set only after a successful takeover; both the back button and the back key then return it
   * with RESULT_OK, otherwise no result is set.
   */
  boolean hasChange;

  /**
   * Shared in place with onShelfUnGetTaskAdapter, so every change here is followed by
   * notifyDataSetChanged. A group's getContentBeans stays null until initOnshelfList fills it.
   */
  private List<OnshelfTaskWarehouseListVO.ContentBean> contentBeansWarehouse = new ArrayList<>();

  /**
   * Parsed from intent extras in initUI and sent unchanged as filters by initClaimUserData and
   * initWarehouseList.
   */
  private List<Long> ParentMerchantIds = new ArrayList<>();
  private List<Long> MerchantIdList = new ArrayList<>();
  private List<Long> WarehouseIds = new ArrayList<>();

  /**
   * Candidate users minus the logged-in user; the grid click keeps at most one of them selected.
   */
  private List<SpotgoodsCustomListVO.ContentBean> contentBeanUsers = new ArrayList<>();
  /**
   * Id of the picked user, sent as PutUserId; 0 means none is picked yet, and search then only
   * shows a toast.
   */
  private int userId;
  private PopupWindow popupWindowSingle;// 单选下拉列表
  private int popuTagSingle = 0;
  /**
   * Rows of the source-type popup, rebuilt on each open with a blank first row followed by
   * sourceTypeName.
   */
  private List<String> listSingle = new ArrayList<>();

  private LitviewAdapterSingle adapterSingle;

  /**
   * ListView adapter that inflates a row for each string in list and writes it into the row's name
   * text.
   */
  class LitviewAdapterSingle extends BaseAdapter {

    private Context context;
    private List<String> list;

    public LitviewAdapterSingle(Context context, List<String> list) {
      this.context = context;
      this.list = list;
    }

    public int getCount() {
      return list.size();
    }

    /**
     * Returns the position, not the string; the item click listener reads listSingle by position
     * directly.
     */
    public Object getItem(int position) {
      return position;
    }

    public long getItemId(int position) {
      return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
      View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
      TextView name = view.findViewById(R.id.tv_ware_house_name);
      ImageView iv_select = view.findViewById(R.id.iv_select);
      name.setText(list.get(position));
      return view;
    }
  }

  private class ListVO {
    private String name;
    private String type;
    private boolean isSelect;

    public ListVO(String name, String type) {
      this.name = name;
      this.type = type;
    }

    public String getName() {
      return name;
    }

    public String getType() {
      return type;
    }

    public boolean isSelect() {
      return isSelect;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setSelect(boolean select) {
      isSelect = select;
    }

    public void setType(String type) {
      this.type = type;
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_on_shelf_un_get_task);
    ButterKnife.bind(this);
    // Must follow initUI, which fills ParentMerchantIds, MerchantIdList and WarehouseIds that the
    // user query sends.
    initUI();
    initClaimUserData();
  }

  private void initUI() {
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same exit path as onKeyDown for the back key, so both report a takeover to the caller.
        if (hasChange) {
          Intent intent = new Intent();
          intent.putExtra("hasChange", hasChange);
          setResult(RESULT_OK, intent);
        }
        finish();
      }
    });

    //获取上级商户
    String parentMerchantIds = getIntent().getStringExtra("ParentMerchantIds");
    // Each extra is a JSON array of longs, for example "[3,7]" adds 3 and 7. A missing or empty
    // extra leaves the list empty, and a null parse result is skipped.
    if (!TextUtils.isEmpty(parentMerchantIds)) {
      List<Long> parentMerchantId =
          new Gson().fromJson(parentMerchantIds, new TypeToken<List<Long>>() {}.getType());
      if (parentMerchantId != null) {
        ParentMerchantIds.addAll(parentMerchantId);
      }
    }

    //获取商户
    String merchantIdLists = getIntent().getStringExtra("MerchantIdList");
    if (!TextUtils.isEmpty(merchantIdLists)) {
      List<Long> merchantId =
          new Gson().fromJson(merchantIdLists, new TypeToken<List<Long>>() {}.getType());
      if (merchantId != null) {
        MerchantIdList.addAll(merchantId);
      }
    }

    //获取仓库List
    String warehouseIds = getIntent().getStringExtra("WarehouseIds");
    if (!TextUtils.isEmpty(warehouseIds)) {
      List<Long> wawrehouseId =
          new Gson().fromJson(warehouseIds, new TypeToken<List<Long>>() {}.getType());
      if (wawrehouseId != null) {
        WarehouseIds.addAll(wawrehouseId);
      }
    }

    titleNameText.setText("接管更多任务");
    titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    tvTitleNameSub.setText("选择任务人");

    cvWareHouse.setLayoutManager(
        new GridLayoutManager(OnShelfUnGetTaskActivity.this, 2));
    cvWareHouse.setAdapter(
        new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(
            OnShelfUnGetTaskActivity.this, R.layout.item_kufang_ware_house_check,
            contentBeanUsers) {

          @Override
          protected void convert(ViewHolder holder, SpotgoodsCustomListVO.ContentBean o,int position) {
            holder.setText(R.id.tv_ware_house_name, o.getName());
            RadioButton rb_check_box = (RadioButton) holder.getView(R.id.rb_check_box);
            rb_check_box.setChecked(o.isSelect());
            holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Clears every other user's flag before setting the tapped one, which keeps the
                // choice single.
                for (int i = 0; i < mDatas.size(); i++) {
                  if (mDatas.get(i).isSelect()) {
                    mDatas.get(i).setSelect(false);
                  }
                }
                mDatas.get(position).setSelect(true);
                notifyDataSetChanged();
                // Collapses the panel and restores the collapsed arrow, the same steps as the
                // panel's own click listener.
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                  llWareHouseSelectShow.setVisibility(View.GONE);
                  Drawable drawable =
                      getResources().getDrawable(R.mipmap.icon_check_shouqi);
                  drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                      drawable.getMinimumHeight());
                  tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                }
                tvTitleNameSub.setText(mDatas.get(position).getName());
                userId = mDatas.get(position).getId();
                // Picking a user runs the warehouse query at once with whatever date and source
                // filters are currently set.
                initWarehouseList();
              }
            });
          }
        });

    llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
          llWareHouseSelectShow.setVisibility(View.GONE);
          Drawable drawable =
              getResources().getDrawable(R.mipmap.icon_check_shouqi);
          drawable.setBounds(0, 0, drawable.getMinimumWidth(),
              drawable.getMinimumHeight());
          tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
        }
      }
    });

    tvStartDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new DatePickerDialog(OnShelfUnGetTaskActivity.this, R.style.MyDatePickerDialogTheme,
            new DatePickerDialog.OnDateSetListener() {
              @Override public void onDateSet(DatePicker view, int year, int monthOfYear,
                  int dayOfMonth) {
                // monthOfYear from the picker is 0-based, hence the +1; month and day are padded
                // to two digits, so month index 2 and day 5 become "03" and "05".
                String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1))
                    + "-"
                    + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                tvStartDate.setText(date);
                // Only stores the filter; the list is not reloaded until search is pressed or a
                // user is picked.
                startTime = date;
                ivDelStartDate.setVisibility(View.VISIBLE);
              }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)).show();
      }
    });

    ivDelStartDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
      }
    });

    tvSourceType.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Nulling the window makes showPopuWindowSingle build a new one around the freshly
        // inflated content view on every open.
        popuTagSingle = 3;
        popupWindowSingle = null;
        listSingle.clear();
        // The blank first row lets the user clear the source filter from the popup itself.
        listSingle.add("");
        for (int i = 0; i < sourceTypeName.length; i++) {
          listSingle.add(sourceTypeName[i]);
        }
        showPopuWindowSingle(tvSourceType);
      }
    });

    tvReset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clears both filters but does not reload; the current list stays until the next search.
        tvSourceType.setText("");
        sourceType = "";
        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
      }
    });

    tvSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The warehouse query needs a picked user, so search is refused while userId is still 0.
        if(userId != 0) {
          initWarehouseList();
        } else {
          showToast("请先选择任务人",false);
        }
      }
    });

    // Pull-to-refresh and load-more are both disabled; each query asks for one page of up to 1000
    // rows.
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(mLayoutManager);
    // 设置下拉刷新的样式
    recyclerview.setRefreshProgressStyle(12);
    // 设置上拉加载的样式
    recyclerview.setLoadingMoreProgressStyle(9);
    // 设置下拉箭头图片
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    // 设置是否可以下拉刷新
    recyclerview.setPullRefreshEnabled(false);
    // 设置是否可以上拉加载
    recyclerview.setLoadingMoreEnabled(false);

    // The adapter reports a group and child position plus a type: 0 toggles a task, 1 opens its
    // images, 2 toggles its extra info, 3 loads a group's tasks, and 4 toggles a whole group.
    onShelfUnGetTaskAdapter = new OnShelfUnGetTaskAdapter(OnShelfUnGetTaskActivity.this, contentBeansWarehouse, new KufangCheckCallBack() {
      @Override
      public void onitemclick(int groupPosition, int childPosition, int type) {

        if(type == 0) { //勾选
          // Unticking a task always clears the group flag. Ticking one recomputes it: a group with
          // 3 tasks and 2 ticked becomes all-selected only when the third is ticked.
          if (contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).isSelect()) {
            contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition)
                .setSelect(false);
            contentBeansWarehouse.get(groupPosition).setSelect(false);
          } else {
            contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition)
                .setSelect(true);
            boolean isselectall = true;
            for (int j = 0; j < contentBeansWarehouse.get(groupPosition).getContentBeans().size(); j++) {
              if (!contentBeansWarehouse.get(groupPosition).getContentBeans().get(j).isSelect()) {
                isselectall = false;
              }
            }
            contentBeansWarehouse.get(groupPosition).setSelect(isselectall);
          }
          onShelfUnGetTaskAdapter.notifyDataSetChanged();
        }
        else if(type == 1) { //查看图片
          // Passes the part, brand and parent merchant of the tapped task to the image lookup.
          getImageList(contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).getPartId(),
              contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).getBrandId(),
              contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).getParentMerchantId());

        } else if(type == 2) { //查看更多
          // Collapses if expanded; if the extra info was fetched before, it expands from the
          // cached value; otherwise getMoreInfo fetches it and expands on success.
          if(contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).isExpandArrow()) {
            contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).setExpandArrow(false);
            onShelfUnGetTaskAdapter.notifyDataSetChanged();
          } else if(contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).getOnshelfBusinessInfosVO() != null) {
            contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).setExpandArrow(true);
            onShelfUnGetTaskAdapter.notifyDataSetChanged();
          } else {
            getMoreInfo(groupPosition, childPosition);
          }

        } else if(type == 3) { //未加载时加载仓库下的任务
          // Loads a group's tasks only once; after that getContentBeans is non-null until
          // initWarehouseList replaces the groups.
          if(contentBeansWarehouse.get(groupPosition).getContentBeans() == null) {
            initOnshelfList(contentBeansWarehouse.get(groupPosition), false);
          }
        } else if (type == 4) {
          //仓库全选
          if (contentBeansWarehouse.get(groupPosition).isSelect()) {
            contentBeansWarehouse.get(groupPosition).setSelect(false);
            if (contentBeansWarehouse.get(groupPosition).getContentBeans() != null) {
              for (int k = 0; k < contentBeansWarehouse.get(groupPosition).getContentBeans().size(); k++) {
                contentBeansWarehouse.get(groupPosition).getContentBeans().get(k).setSelect(false);
              }
            }
            onShelfUnGetTaskAdapter.notifyDataSetChanged();
          } else {
            if (contentBeansWarehouse.get(groupPosition).getContentBeans() == null) {
              initOnshelfList(contentBeansWarehouse.get(groupPosition), true);
            } else {
              contentBeansWarehouse.get(groupPosition).setSelect(true);
              if (contentBeansWarehouse.get(groupPosition).getContentBeans() != null) {
                for (int k = 0; k < contentBeansWarehouse.get(groupPosition).getContentBeans().size(); k++) {
                  contentBeansWarehouse.get(groupPosition).getContentBeans().get(k).setSelect(true);
                }
              }
              onShelfUnGetTaskAdapter.notifyDataSetChanged();
            }
          }
        }
      }
    });
    recyclerview.setAdapter(onShelfUnGetTaskAdapter);

    dctvCreate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submitdata();
      }
    });

  }

  //获取配件图片详情
  private void getImageList(long partId, long brandId, int ParentMerchantId) {
    // Unlike the ErpApi calls in this class, this request goes through initApiPc and its body is
    // wrapped by RequestBodyBuilder.wrapWithHeader before sending.
    PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("PartId", partId);
    map.put("BrandId", brandId);
    map.put("ImageType", 1);
    Map<String, Object> signMap = RequestBodyBuilder.wrapWithHeader(map);
    Call<PartImageListBean> apiCall = api.getBusinessImageList(RequestBodyBuilder.toRequestBody(signMap));
    requestEnqueue(true, apiCall, new Callback<PartImageListBean>() {
      @Override
      public void onFailure(Call<PartImageListBean> call, Throwable t) {
      }

      @Override
      public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
        // A status of "1" is treated as success here, as in every other response check in this
        // class.
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
          if (response.body().getContent() != null) {
            // Keeps only non-empty image URLs; if none remain, no viewer is opened.
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < response.body().getContent().size(); i++) {
              if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                imgList.add(response.body().getContent().get(i).getImageUrl());
              }
            }
            try {
              if (imgList.size() > 0) {
                ArrayList<CharSequence> actualLogisticsArrayList = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                  actualLogisticsArrayList.add(imgList.get(i));
                }
                // The viewer receives the URLs as imgList and starts at the first image.
                Intent intent = new Intent(OnShelfUnGetTaskActivity.this, ShowBigImageByUrlActivity.class);
                intent.putExtra("imgList", actualLogisticsArrayList);
                intent.putExtra("position", 0);
                // When merchant config D080201 equals "1", the value of config D080202 is passed
                // on as image_is_show_shop_name.
                if(TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                  intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                }
                startActivity(intent);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      }
    });
  }

  //接收人
  private void initClaimUserData() {
    // Sends the same id filters as the warehouse query so that the candidate users match that
    // scope.
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantIds", ParentMerchantIds);
    map.put("MerchantIdList", MerchantIdList);
    map.put("WarehouseIds", WarehouseIds);
    map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
    ErpApi api = initApi(ErpApi.class);
    Call<SpotgoodsCustomListVO> apiCall = api.queryPutOnShelfTaskUserList(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(true, apiCall, new Callback<SpotgoodsCustomListVO>() {
      @Override
      public void onFailure(Call call, Throwable t) {
      }

      @Override
      public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          if (response.body().getContent() != null) {
            // The local userId hides the field; the field stays 0 here. The backward scan removes
            // at most one entry matching the logged-in user, then stops.
            int userId = LoginUtil.getUserId(OnShelfUnGetTaskActivity.this);
            for (int i = response.body().getContent().size()-1; i >=0 ; i--) {
              if(response.body().getContent().get(i).getId() == userId) {
                response.body().getContent().remove(i);
                break;
              }
            }
            // Appends without clearing; it runs once from onCreate, so the list starts empty.
            contentBeanUsers.addAll(response.body().getContent());
          }
        }
      }
    });
  }

  //接管更多任务 查头部
  private void initWarehouseList() {
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantIds", ParentMerchantIds);
    map.put("MerchantIdList", MerchantIdList);
    map.put("WarehouseIds", WarehouseIds);
    map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
    map.put("PutUserId", userId);
    map.put("TaskSource", sourceType);
    // Single request of up to 1000 rows; there is no paging in this screen.
    map.put("PageIndex", 1);
    map.put("PageSize", 1000);
    // Turns the picked day D into the range "D 00:00:00" to "D 23:59:59", covering that day only.
    if(!TextUtils.isEmpty(startTime)) {
      map.put("PutonStartTime", startTime + " 00:00:00");
      map.put("PutonEndTime", startTime + " 23:59:59");
    }

    ErpApi api = initApi(ErpApi.class);
    Call<OnshelfTaskWarehouseListVO> apiCall = api.getOtherPutonWarehouseGroupList(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(true, apiCall, new Callback<OnshelfTaskWarehouseListVO>() {
      @Override
      public void onFailure(Call<OnshelfTaskWarehouseListVO> call, Throwable t) {
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }

      @Override
      public void onResponse(Call<OnshelfTaskWarehouseListVO> call, Response<OnshelfTaskWarehouseListVO> response) {
        // Cleared before the status check, so a failed response shows the empty image. It also
        // discards any loaded tasks and selections, because the groups are replaced.
        contentBeansWarehouse.clear();
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
          if (response.body() != null && response.body().getContent() != null) {
            contentBeansWarehouse.addAll(response.body().getContent());
          }
        }
        // Sums the part counts; for example, groups with 4 and 6 parts show "10".
        int totalNum = 0;
        for (int j = 0; j < contentBeansWarehouse.size(); j++) {
          totalNum = totalNum + contentBeansWarehouse.get(j).getPartCount();
        }
        tvTotalType.setText(String.valueOf(totalNum));
        onShelfUnGetTaskAdapter.notifyDataSetChanged();
        if (contentBeansWarehouse.size() != 0) {
          recyclerview.setVisibility(View.VISIBLE);
          ivEmpty.setVisibility(View.GONE);
        } else {
          recyclerview.setVisibility(View.GONE);
          ivEmpty.setVisibility(View.VISIBLE);
        }
        // Ends any refresh or load-more indicator; both are disabled here, so this only resets the
        // widget state.
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });

  }

  //接管更多任务 详情信息
  private void initOnshelfList(OnshelfTaskWarehouseListVO.ContentBean contentBean, boolean isSelect) {
    // Uses the same user, source and date filters as initWarehouseList, so a group's rows match
    // its header counts.
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", contentBean.getParentMerchantId());
    map.put("MerchantId", contentBean.getMerchantId());
    map.put("WareHouseId", contentBean.getWareHouseId());
    map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
    map.put("PutUserId", userId);
    map.put("TaskSource", sourceType);
    map.put("PageIndex", 1);
    map.put("PageSize", 1000);
    if(!TextUtils.isEmpty(startTime)) {
      map.put("PutonStartTime", startTime + " 00:00:00");
      map.put("PutonEndTime", startTime + " 23:59:59");
    }
    ErpApi api = initApi(ErpApi.class);
    Call<OnShelfListVO> apiCall = api.getOtherPutonTaskUserList(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(true, apiCall, new Callback<OnShelfListVO>() {
      @Override
      public void onFailure(Call<OnShelfListVO> call, Throwable t) {
      }

      @Override
      public void onResponse(Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
          if(response.body().getContent() != null) {
            // Attaches the tasks and expands the group. When isSelect is true, which is the type 4
            // path, the group and every task are ticked.
            contentBean.setContentBeans(response.body().getContent());
            contentBean.setExpand(true);
            if(isSelect){
              contentBean.setSelect(true);
              for (int k = 0; k < contentBean.getContentBeans().size(); k++) {
                contentBean.getContentBeans().get(k).setSelect(true);
              }
            }
            onShelfUnGetTaskAdapter.notifyDataSetChanged();
          }
        }
      }
    });
  }

  //查看更多业务信息
  private void getMoreInfo(int groupPosition, int childPosition) {
    Map<String, Object> map = new HashMap<>();
    // The request identifies the task's business by merchant, business id and business type.
    map.put("ParentMerchantId", contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).getParentMerchantId());
    map.put("MerchantId", contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).getMerchantId());
    map.put("BusinessId", contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).getBusinessId());
    map.put("BusinessType", contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).getBusinessType());

    ErpApi api = initApi(ErpApi.class);
    Call<OnshelfBusinessInfosVO> apiCall = api.getPutonShelfBusinessInfoByBusinessId(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(true, apiCall, new Callback<OnshelfBusinessInfosVO>() {
      @Override
      public void onFailure(Call<OnshelfBusinessInfosVO> call, Throwable t) {
      }

      @Override
      public void onResponse(Call<OnshelfBusinessInfosVO> call, Response<OnshelfBusinessInfosVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          if (response.body().getContent() != null) {
            // Caches the response on the task, so later type 2 taps toggle the view without
            // another request.
            contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).setOnshelfBusinessInfosVO(response.body());
            contentBeansWarehouse.get(groupPosition).getContentBeans().get(childPosition).setExpandArrow(true);
            onShelfUnGetTaskAdapter.notifyDataSetChanged();
          }
        }
      }
    });
  }

  //显示来源类型单选下拉列表
  private void showPopuWindowSingle(View v) {
    LayoutInflater layoutInflater = LayoutInflater.from(this);
    final View contentView =
        layoutInflater.inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

    ListView listView = contentView.findViewById(R.id.listview_popuwindow);
    // The adapter shares listSingle, which the source-type click has just rebuilt.
    adapterSingle = new LitviewAdapterSingle(this, listSingle);
    listView.setAdapter(adapterSingle);

    if (popupWindowSingle == null) {
      // Width matches the anchor view; focusable with a transparent background, so a touch outside
      // dismisses it.
      popupWindowSingle = new PopupWindow(contentView, v.getWidth(),
          ViewGroup.LayoutParams.WRAP_CONTENT, true);
      popupWindowSingle.setOutsideTouchable(true);
      popupWindowSingle.setTouchable(true);
      popupWindowSingle
          .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupWindowSingle.showAsDropDown(v);
    } else {
      popupWindowSingle.showAsDropDown(v);
    }

    // Shows the open arrow while the popup is up; onDismiss restores the closed one.
    ivDelSourceType.setImageResource(R.mipmap.icon_pandian_zhankai);

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        tvSourceType.setText(listSingle.get(position));
        // Position 0 is the blank row and clears the filter; position p uses sourceTypeCode[p-1],
        // so p=2, the second name, sends sourceTypeCode[1].
        if (position != 0) {
          sourceType = sourceTypeCode[position-1];
        } else {
          sourceType = "";
        }
        popupWindowSingle.dismiss();
      }
    });

    popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        ivDelSourceType.setImageResource(R.mipmap.icon_pandian_shouqi);
      }
    });

  }


  //提交数据
  private void submitdata() {
    // Only tasks already loaded into a group are scanned; a task counts when it is ticked and its
    // getIsInclude() is 0.
    List<Long> TaskIds = new ArrayList<>();
      for (int i = 0; i < contentBeansWarehouse.size(); i++) {
        if(contentBeansWarehouse.get(i).getContentBeans() != null){
          for (int j=0; j < contentBeansWarehouse.get(i).getContentBeans().size();j++){
            if (contentBeansWarehouse.get(i).getContentBeans().get(j).isSelect() && contentBeansWarehouse.get(i).getContentBeans().get(j).getIsInclude() == 0) {
              TaskIds.add(Long.valueOf(contentBeansWarehouse.get(i).getContentBeans().get(j).getId()));
            }
          }
        }
      }

    // Nothing is sent when no task qualifies; the toast asks the user to select tasks.
    if(TaskIds.size() == 0) {
      showToast("请选择未接管的上架任务",false);
      return;
    }

    Map<String, Object> map = new HashMap<>();
    map.put("TaskIds", TaskIds);
    ErpApi api = initApi(ErpApi.class);
    Call<BaseVO> apiCall = api.bulkTakeOverOtherPutonTask(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(true, apiCall, new Callback<BaseVO>() {
      @Override
      public void onFailure(Call<BaseVO> call, Throwable t) {
      }

      @Override
      public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
          // The toast reports the count sent. Reloading the groups drops all selections, and
          // hasChange makes the caller refresh on exit.
          showToast("接管"+TaskIds.size()+"种配件任务成功", true);
          initWarehouseList();
          hasChange = true;
        } else {
          // On failure, the server's message is shown if a body came back.
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Handles the back key with the same result logic as backBtn and consumes the event.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (hasChange) {
        Intent intent = new Intent();
        intent.putExtra("hasChange", hasChange);
        setResult(RESULT_OK, intent);
      }
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @OnClick({ R.id.ll_ware_house_select })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_ware_house_select:
        // The panel only toggles once users have loaded; each toggle also swaps the arrow icon to
        // match its state.
        if(contentBeanUsers.size() != 0) {
          if(llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
            llWareHouseSelectShow.setVisibility(View.GONE);
            Drawable drawable =
                getResources().getDrawable(R.mipmap.icon_check_shouqi);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
            tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
          } else {
            llWareHouseSelectShow.setVisibility(View.VISIBLE);
            Drawable drawable =
                getResources().getDrawable(R.mipmap.icon_check_zhankai);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
            tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
          }
        }
        break;
    }
  }
}
