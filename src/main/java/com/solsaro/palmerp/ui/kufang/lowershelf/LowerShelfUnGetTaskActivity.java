/*
 * Lets the logged-in user pick another task user and take over that user's pending off-shelf
 * tasks, which are grouped by position. Scope lists for parent merchants, warehouses and package
 * points arrive as JSON arrays in intent extras, and the list requests send them along. Choosing a
 * user or pressing search loads the groups through initWarehouseList. A group's tasks are fetched
 * lazily by initLowerList when the group is first expanded or selected. Checked tasks that are not
 * already included are sent by submitdata, which then reloads the groups and sets hasChange so
 * that leaving the screen reports RESULT_OK to the caller.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LowerShelfUnTaskWarehouseListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen state lives in the field lists below. The two adapters keep references to
 * contentBeanUsers and contentBeansWarehouse, so the code clears and refills those lists in place
 * instead of replacing them.
 */
public class LowerShelfUnGetTaskActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_need)
    TextView tvTotalNeed;
    @BindView(R.id.tv_total_type)
    TextView tvTotalType;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ed_business_no)
    EditText edBusinessNo;
    @BindView(R.id.iv_del_business_no)
    ImageView ivDelBusinessNo;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Created once with the activity, so the date picker always opens on the day the screen was
     * created, not on the last picked date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Date picked in the filter bar as year-MM-dd, and emptied by the clear and reset buttons.
     * Requests never read it directly; the search button copies it into startTimeSubmit.
     */
    private String startTime;
    /**
     * Business number sent by both list requests. It is null until the first search and changes
     * only when search is pressed.
     */
    private String businessNo;
    /**
     * Snapshot of startTime taken at search time. List requests turn it into a whole-day range and
     * leave the range out when it is null or empty.
     */
    private String startTimeSubmit;
    private LowerShelfUnGetTaskAdapter lowerShelfUnGetTaskAdapter;
    /**
     * Position groups shown in the main list. A group's task list stays null until initLowerList
     * loads it, and that null is how the type 3 and type 4 handlers and select-all tell unloaded
     * groups from loaded ones.
     */
    private List<LowerShelfUnTaskWarehouseListVO.ContentBean> contentBeansWarehouse = new ArrayList<>();
    /**
     * These four scope lists are filled from intent extras in initUI and start empty when an extra
     * is missing.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIdList = new ArrayList<>();
    private List<Long> WarehouseIds = new ArrayList<>();
    private List<Long> PackagePointIds = new ArrayList<>();
    /**
     * Id of the chosen task user. It stays at the int default 0 until a user is tapped in the
     * grid, and the search button refuses to search while it is 0.
     */
    private int userId;
    /**
     * Candidate task users backing the two-column grid. initClaimUserData appends them with the
     * logged-in user removed.
     */
    private List<SpotgoodsCustomListVO.ContentBean> contentBeanUsers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_get_task);
        // Views must be bound before initUI touches them. initUI must also parse the scope lists
        // from the intent before initClaimUserData sends them in its request.
        ButterKnife.bind(this);
        initUI();
        initClaimUserData();
    }

    /**
     * Asks for candidate task users within the same scope as the main list. The result is used
     * only when the HTTP call succeeds, the status is "1" and the content is non-null. A failure
     * leaves the user list empty, and the header then never opens the panel.
     */
    private void initClaimUserData() {
        Map<String, Object> hash = new HashMap<>();
        hash.put("ParentMerchantIds", ParentMerchantIds);
        hash.put("WarehouseIds", WarehouseIds);
        hash.put("PackagePointIds", PackagePointIds);
        hash.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(ErpApi.class).queryOffShelfTaskUserList(RequestBodyBuilder.toRequestBody(hash)), new Callback<SpotgoodsCustomListVO>() {
            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        int sellerId = LoginUtil.getUserId(LowerShelfUnGetTaskActivity.this);
                        // Scans from the end and removes the first entry whose id matches the
                        // logged-in user, then stops. Because of this, the user cannot pick
                        // themselves in the grid. Removing by index while walking backwards does
                        // not shift the entries still to be visited.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (response.body().getContent().get(i).getId() == sellerId) {
                                response.body().getContent().remove(i);
                                break;
                            }
                        }
                        contentBeanUsers.addAll(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title back button. The hasChange extra and RESULT_OK are set only after at
        // least one successful takeover; otherwise the caller gets the default cancelled result.
        // Returning true consumes the key so the superclass does not handle it a second time.
        switch (keyCode) {
            // 手机的物理返回键
            case KeyEvent.KEYCODE_BACK:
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

    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasChange) {
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        // Each extra holds a JSON array of longs. An empty or missing extra leaves its list empty,
        // and a null parse result is skipped, so the lists are never set to null.
        String ParentMerchantIdsJson = getIntent().getStringExtra("ParentMerchantIds");
        if (!TextUtils.isEmpty(ParentMerchantIdsJson)) {
            List<Long> ParentMerchantIds1 = new Gson().fromJson(ParentMerchantIdsJson, new TypeToken<List<Long>>() {
            }.getType());
            if (ParentMerchantIds1 != null) {
                ParentMerchantIds.addAll(ParentMerchantIds1);
            }
        }
        String MerchantIdListJson = getIntent().getStringExtra("MerchantIdList");
        if (!TextUtils.isEmpty(MerchantIdListJson)) {
            List<Long> MerchantIdList1 = new Gson().fromJson(MerchantIdListJson, new TypeToken<List<Long>>() {
            }.getType());
            if (MerchantIdList1 != null) {
                MerchantIdList.addAll(MerchantIdList1);
            }
        }
        String WarehouseIdsJson = getIntent().getStringExtra("WarehouseIds");
        if (!TextUtils.isEmpty(WarehouseIdsJson)) {
            List<Long> WarehouseIds1 = new Gson().fromJson(WarehouseIdsJson, new TypeToken<List<Long>>() {
            }.getType());
            if (WarehouseIds1 != null) {
                WarehouseIds.addAll(WarehouseIds1);
            }
        }
        String PackagePointIdsJson = getIntent().getStringExtra("PackagePointIds");
        if (!TextUtils.isEmpty(PackagePointIdsJson)) {
            List<Long> PackagePointIds1 = new Gson().fromJson(PackagePointIdsJson, new TypeToken<List<Long>>() {
            }.getType());
            if (PackagePointIds1 != null) {
                PackagePointIds.addAll(PackagePointIds1);
            }
        }
        titleNameText.setText("接管更多任务");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitleNameSub.setText("任务人");

        // Grid of task users with one radio button each. Taps are handled on the row root view
        // rather than on the radio button.
        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));

        CommonAdapter wareCommonAdapter = new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, contentBeanUsers) {


            @Override
            protected void convert(ViewHolder holder, SpotgoodsCustomListVO.ContentBean contentBean, final int position) {
                holder.setText(R.id.tv_ware_house_name, contentBean.getName());
                ((RadioButton) holder.getView(R.id.rb_check_box)).setChecked(contentBean.isSelect());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Single selection: every flag is cleared first and then the tapped row is
                        // set, so at most one user is marked at any time.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isSelect()) {
                                mDatas.get(i).setSelect(false);
                            }
                        }
                        mDatas.get(position).setSelect(true);
                        notifyDataSetChanged();

                        // Closes the panel and restores the collapsed arrow icon before the list
                        // reloads, the same way the header toggle does.
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable downDraw = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                            downDraw.setBounds(0, 0, downDraw.getMinimumWidth(), downDraw.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, downDraw, null);
                        }
                        tvTitleNameSub.setText(mDatas.get(position).getName());
                        // Picking a user reloads the groups at once, using businessNo and
                        // startTimeSubmit from the last search and not the text currently in the
                        // filter fields.
                        userId = mDatas.get(position).getId();
                        initWarehouseList();
                    }
                });
            }
        };

        // A tap on the open panel outside a user row closes it without changing the selected user.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable downDraw = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    downDraw.setBounds(0, 0, downDraw.getMinimumWidth(), downDraw.getMinimumHeight());

                    tvTitleNameSub.setCompoundDrawables(null, null, downDraw, null);
                }
            }
        });
        cvWareHouse.setAdapter(wareCommonAdapter);
        edBusinessNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field holds text, so clearing the text also
                // hides the icon.
                if (edBusinessNo.length() > 0) {
                    ivDelBusinessNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelBusinessNo.setVisibility(View.GONE);
                }
            }
        });

        ivDelBusinessNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edBusinessNo.setText("");
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(LowerShelfUnGetTaskActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added, and month and day get
                        // zero-padded. For example, monthOfYear 2 and day 5 give year-03-05.
                        String dateTimeStr = year + "-"
                                + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-"
                                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(dateTimeStr);
                        startTime = dateTimeStr;
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        // Clears only the pending date. A date already copied into startTimeSubmit keeps filtering
        // requests until search is pressed again.
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });

        // Resets the filter inputs only and does not reload. businessNo and startTimeSubmit keep
        // their last searched values until search is pressed.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBusinessNo.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the one place where the filter inputs are copied into the submitted
                // fields. As a result, the group request and every later task request use the same
                // snapshot.
                if (userId != 0) {
                    businessNo = edBusinessNo.getText().toString();
                    startTimeSubmit = startTime;
                    initWarehouseList();
                } else {
                    showToast("请先选择任务人", false);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh and load-more are both disabled. Each request asks for page 1 with a
        // page size of 1000, so the whole list comes in a single load.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        // type 1: toggle a single task, 3: expand a group, 4: toggle a whole group
        lowerShelfUnGetTaskAdapter = new LowerShelfUnGetTaskAdapter(this, contentBeansWarehouse, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int firstindex, int secondaryindex, int type) {
                // Unchecking any task also clears its group flag. Checking a task recomputes the
                // flag, which is true only when every task in the group is checked. For example,
                // with two of three already checked, checking the third makes it true. isAllSelect
                // then syncs the header checkbox.
                if (type == 1) {
                    if (contentBeansWarehouse.get(firstindex).getContentBeans().get(secondaryindex).isChecked()) {
                        contentBeansWarehouse.get(firstindex).getContentBeans().get(secondaryindex).setChecked(false);
                        contentBeansWarehouse.get(firstindex).setSelect(false);
                    } else {
                        contentBeansWarehouse.get(firstindex).getContentBeans().get(secondaryindex).setChecked(true);
                        boolean isall = true;
                        for (int i = 0; i < contentBeansWarehouse.get(firstindex).getContentBeans().size(); i++) {
                            if (!contentBeansWarehouse.get(firstindex).getContentBeans().get(i).isChecked()) {
                                isall = false;
                            }
                        }
                        contentBeansWarehouse.get(firstindex).setSelect(isall);
                    }
                    lowerShelfUnGetTaskAdapter.notifyDataSetChanged();
                    isAllSelect();
                } else if (type == 3) {
                    // Only the first expand of a group fetches its tasks, passing false so the
                    // callback marks the group expanded. If the tasks are already loaded, nothing
                    // happens here.
                    if (contentBeansWarehouse.get(firstindex).getContentBeans() == null) {
                        initLowerList(contentBeansWarehouse.get(firstindex), false);
                    }
                } else if (type == 4) {
                    // Deselecting a group clears the group flag and unchecks its loaded tasks. A
                    // group with no loaded tasks just loses the flag.
                    if (contentBeansWarehouse.get(firstindex).isSelect()) {
                        contentBeansWarehouse.get(firstindex).setSelect(false);
                        if (contentBeansWarehouse.get(firstindex).getContentBeans() != null) {
                            for (int j = 0; j < contentBeansWarehouse.get(firstindex).getContentBeans().size(); j++) {
                                contentBeansWarehouse.get(firstindex).getContentBeans().get(j).setChecked(false);
                            }
                        }
                        lowerShelfUnGetTaskAdapter.notifyDataSetChanged();
                        isAllSelect();
                    } else {
                        // For an unloaded group, the selection is applied in the initLowerList
                        // callback after the tasks arrive, so the group flag and the header
                        // checkbox change only then.
                        if (contentBeansWarehouse.get(firstindex).getContentBeans() == null) {
                            initLowerList(contentBeansWarehouse.get(firstindex), true);
                        } else {
                            contentBeansWarehouse.get(firstindex).setSelect(true);
                            if (contentBeansWarehouse.get(firstindex).getContentBeans() != null) {
                                for (int j = 0; j < contentBeansWarehouse.get(firstindex).getContentBeans().size(); j++) {
                                    contentBeansWarehouse.get(firstindex).getContentBeans().get(j).setChecked(true);
                                }
                            }
                            lowerShelfUnGetTaskAdapter.notifyDataSetChanged();
                            isAllSelect();
                        }
                    }

                }
            }
        });
        recyclerview.setAdapter(lowerShelfUnGetTaskAdapter);
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitdata();
            }
        });
        // Select-all is driven only by the click listener, with any checked-change listener
        // cleared. setChecked calls from isAllSelect and initWarehouseList do not fire
        // OnClickListener, so those calls cannot re-run this logic.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked already holds the new state when the click handler runs. Loaded groups
                // are marked at once. Each unloaded group starts its own request and is marked
                // when that request returns, so several requests can be in flight together.
                if (selectCheckBox.isChecked()) {
                    for (int i = 0; i < contentBeansWarehouse.size(); i++) {
                        if (contentBeansWarehouse.get(i).getContentBeans() != null) {
                            contentBeansWarehouse.get(i).setSelect(true);
                            for (int j = 0; j < contentBeansWarehouse.get(i).getContentBeans().size(); j++) {
                                contentBeansWarehouse.get(i).getContentBeans().get(j).setChecked(true);
                            }
                        } else {
                            initLowerList(contentBeansWarehouse.get(i), true);
                        }
                    }
                } else {
                    // Unchecking touches only loaded groups. Unloaded groups cannot be selected
                    // anyway, because selection of a group happens only after its tasks load.
                    for (int i = 0; i < contentBeansWarehouse.size(); i++) {
                        if (contentBeansWarehouse.get(i).getContentBeans() != null) {
                            contentBeansWarehouse.get(i).setSelect(false);
                            for (int j = 0; j < contentBeansWarehouse.get(i).getContentBeans().size(); j++) {
                                contentBeansWarehouse.get(i).getContentBeans().get(j).setChecked(false);
                            }
                        }
                    }
                }
                // This notify covers only the loaded groups. Groups being fetched notify again
                // from the initLowerList callback.
                lowerShelfUnGetTaskAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the tasks of one group, keyed by its parent merchant, merchant, warehouse and
     * position, together with the chosen task user and the submitted filters. With isSelectd true,
     * the group stays collapsed and it and all its tasks are marked selected. With false, it is
     * only expanded. On failure, a status other than "1" or null content, the tasks stay null, so
     * the next expand or select tries again.
     */
    private void initLowerList(LowerShelfUnTaskWarehouseListVO.ContentBean contentBean, boolean isSelectd) {
        Map<String, Object> hash = new HashMap<>();
        hash.put("ParentMerchantId", contentBean.getParentMerchantId());
        hash.put("MerchantId", contentBean.getMerchantId());
        hash.put("WarehouseId", contentBean.getWarehouseId());
        hash.put("PositionId", contentBean.getPositionId());
        hash.put("TaskUser", userId);
        hash.put("BusinessNo", businessNo);
        hash.put("PageIndex", 1);
        hash.put("PageSize", 1000);
        if (!TextUtils.isEmpty(startTimeSubmit)) {
            // The submitted date becomes a whole-day range: a date D is sent as D 00:00:00 through
            // D 23:59:59.
            hash.put("OffShelfStartTime", startTimeSubmit + " 00:00:00");
            hash.put("OffShelfEndTime", startTimeSubmit + " 23:59:59");
        }
        requestEnqueue(true, initApi(ErpApi.class).getOffShelfOtherItemByCondition(RequestBodyBuilder.toRequestBody(hash)), new Callback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Setting the list is what makes the group count as loaded for the type 3
                        // and type 4 handlers and for select-all.
                        contentBean.setContentBeans(response.body().getContent());
                        if (isSelectd) {
                            contentBean.setExpand(false);
                            contentBean.setSelect(true);
                            for (int i = 0; i < contentBean.getContentBeans().size(); i++) {
                                contentBean.getContentBeans().get(i).setChecked(true);
                            }
                            // Rechecks the header box after each group arrives. During select-all,
                            // it becomes checked once the last outstanding group loads.
                            isAllSelect();
                        } else {
                            contentBean.setExpand(true);
                        }
                        lowerShelfUnGetTaskAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the position groups for the chosen task user within the intent scope and the submitted
     * filters. It replaces the whole list, so the loaded tasks and selections of the previous
     * groups are dropped.
     */
    private void initWarehouseList() {
        Map<String, Object> hash = new HashMap<>();
        hash.put("ParentMerchantIds", this.ParentMerchantIds);
        hash.put("WarehouseIds", this.WarehouseIds);
        hash.put("PackagePointIds", this.PackagePointIds);
        hash.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        hash.put("TaskUser", userId);
        hash.put("BusinessNo", businessNo);
        hash.put("PageIndex", 1);
        hash.put("PageSize", 1000);
        if (!TextUtils.isEmpty(startTimeSubmit)) {
            hash.put("OffShelfStartTime", startTimeSubmit + " 00:00:00");
            hash.put("OffShelfEndTime", startTimeSubmit + " 23:59:59");
        }
        requestEnqueue(true, initApi(ErpApi.class).getOffShelfPositionListGroup(RequestBodyBuilder.toRequestBody(hash)), new Callback<LowerShelfUnTaskWarehouseListVO>() {
            @Override
            public void onResponse(Call<LowerShelfUnTaskWarehouseListVO> call, Response<LowerShelfUnTaskWarehouseListVO> response) {
                // The list is cleared and select-all unchecked before the status is checked. A
                // failed or non-"1" response therefore shows the empty image, while the totals
                // keep their previous values.
                contentBeansWarehouse.clear();
                selectCheckBox.setChecked(false);
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        contentBeansWarehouse.addAll(response.body().getContent());
                    }
                    // tvTotalNeed shows the sum of getAssignedAmount and tvTotalType shows the sum
                    // of getPartCount. For example, groups (3, 2) and (1, 4) give 4 and 6. With no
                    // groups, both show 0.
                    int typeSize = 0;
                    int needSize = 0;
                    for (int i = 0; i < contentBeansWarehouse.size(); i++) {
                        typeSize += contentBeansWarehouse.get(i).getAssignedAmount();
                        needSize += contentBeansWarehouse.get(i).getPartCount();
                    }
                    tvTotalNeed.setText(String.valueOf(typeSize));
                    tvTotalType.setText(String.valueOf(needSize));
                }
                lowerShelfUnGetTaskAdapter.notifyDataSetChanged();
                // The list and the empty image are swapped on size alone, so an empty successful
                // result and a failed status look the same.
                if (contentBeansWarehouse.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<LowerShelfUnTaskWarehouseListVO> call, Throwable t) {
                // A network failure leaves the previous groups and totals on screen and only ends
                // the list's progress state.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Checks the header box only when every group is selected and every loaded task in each
     * selected group is checked. With no groups the flag stays true, so the box ends up checked.
     */
    private void isAllSelect() {
        boolean isall = true;
        for (int i = 0; i < contentBeansWarehouse.size(); i++) {
            if (contentBeansWarehouse.get(i).isSelect()) {
                if (contentBeansWarehouse.get(i).getContentBeans() != null) {
                    for (int j = 0; j < contentBeansWarehouse.get(i).getContentBeans().size(); j++) {
                        if (!contentBeansWarehouse.get(i).getContentBeans().get(j).isChecked()) {
                            isall = false;
                        }
                    }
                }
            } else {
                isall = false;
            }
        }
        selectCheckBox.setChecked(isall);
    }

    /**
     * Collects the prepare item ids of checked tasks whose isInclude is false. Groups whose tasks
     * were never loaded contribute nothing.
     */
    private void submitdata() {
        List<Long> TaskIds = new ArrayList<>();
        for (int i = 0; i < contentBeansWarehouse.size(); i++) {
            if (contentBeansWarehouse.get(i).getContentBeans() != null) {
                for (int j = 0; j < contentBeansWarehouse.get(i).getContentBeans().size(); j++) {
                    if (contentBeansWarehouse.get(i).getContentBeans().get(j).isChecked()) {
                        if (!contentBeansWarehouse.get(i).getContentBeans().get(j).isInclude()) {
                            TaskIds.add(contentBeansWarehouse.get(i).getContentBeans().get(j).getPrepareItemId());
                        }
                    }
                }
            }
        }
        // When nothing qualifies, a toast is shown and no request is sent.
        if (TaskIds.size() == 0) {
            showToast("请选择未接管的备货任务", false);
            return;
        }
        Map<String, Object> hash = new HashMap<>();
        hash.put("PrepareItemIds", TaskIds);
        requestEnqueue(true, initApi(ErpApi.class).takeOverOffShelfTask(RequestBodyBuilder.toRequestBody(hash)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The count shown is the number of ids sent. After success the groups reload
                    // with the same filters, and hasChange is set so that either back path returns
                    // RESULT_OK. A non-success shows the server message only when there is a body.
                    showToast("接管" + TaskIds.size() + "种配件任务成功", true);
                    initWarehouseList();
                    hasChange = true;
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Starts false and is set only by a successful takeover. The back key and the title back
     * button both read it.
     */
    boolean hasChange;

    /**
     * The header row opens and closes the user panel only after at least one candidate user has
     * loaded. The arrow icon switches between its expanded and collapsed images.
     */
    @OnClick(R.id.ll_ware_house_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                if (contentBeanUsers.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        Drawable downDraw = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                        downDraw.setBounds(0, 0, downDraw.getMinimumWidth(), downDraw.getMinimumHeight());

                        tvTitleNameSub.setCompoundDrawables(null, null, downDraw, null);
                    } else {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        Drawable downDraw = getResources().getDrawable(R.mipmap.icon_check_zhankai);
                        downDraw.setBounds(0, 0, downDraw.getMinimumWidth(), downDraw.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, downDraw, null);
                    }
                }
                break;
        }
    }
}
