/*
 * Collects search filters for a quality-inspection task list and hands them back to the calling
 * screen as result extras. On creation it reads the caller's extras and adjusts the layout for the
 * pending or the inspected query type. It also loads the shop list in the background. Shop,
 * delivery method and preparation status are picked from one shared dropdown popup: its rows come
 * from the field list, and popuTag decides which filter a tapped row writes. Client, inspector and
 * salesman are picked on separate screens that return through onActivityResult with request codes
 * 100, 102 and 103. Every filter keeps a shown text plus a separate query value, and its clear
 * icon resets both.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds every filter as a field until the search button packs them into a result Intent and
 * finishes the screen.
 */
public class SpotgoodsSearchNewActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_date_name)
    TextView tvDateName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.rel_dian)
    LinearLayout relDian;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_dianhuo_name)
    TextView tvDianhuoName;
    @BindView(R.id.iv_del_dianhuo)
    ImageView ivDelDianhuo;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.tv_prepare_status)
    TextView tvPrepareStatus;
    @BindView(R.id.iv_del_prepare_status)
    ImageView ivDelPrepareStatus;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.rl_send_type_layout)
    LinearLayout rlSendTypeLayout;
    @BindView(R.id.rl_prepare_status_layout)
    LinearLayout rlPrepareStatusLayout;
    @BindView(R.id.rl_fuhuowei)
    LinearLayout rlFuhuowei;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_select_mch)
    TextView tvSelectMch;
    @BindView(R.id.iv_del_select_mch)
    ImageView ivDelSelectMch;
    @BindView(R.id.tv_select_mch_show)
    TextView tvSelectMchShow;
    @BindView(R.id.tv_sale_start_date_show)
    TextView tvSaleStartDateShow;
    @BindView(R.id.tv_dianhuo_name_show)
    TextView tvDianhuoNameShow;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.ed_fu_show)
    TextView edFuShow;
    @BindView(R.id.ed_order_num_show)
    TextView edOrderNumShow;
    @BindView(R.id.tv_sale_name_show)
    TextView tvSaleNameShow;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.iv_del_send_type)
    ImageView ivDelSendType;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    private String settlementType;

    /**
     * Taken once when the screen is created, so every date picker opens on that day however long
     * the screen stays open.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Empty means no lower task or inspection date bound; otherwise it holds the picked date with
     * " 00:00:00" appended.
     */
    private String startTime = "";
    /**
     * Empty means no upper bound; otherwise it holds the picked date with " 23:59:59" appended, so
     * the whole end day is included.
     */
    private String endTime = "";
    /**
     * Client id from the client picker (request 100); 0 means no client filter.
     */
    private int clientId = 0;
    private int WarehouseId = 0;
    private int mchId = 0;
    /**
     * Supplied by the caller. "0" selects the pending-inspection layout and any other value the
     * inspected layout; it is also forwarded to the client picker.
     */
    private String QueryType = "";
    /**
     * Inspector id from request 102. It is only put into the search result when QueryType is not
     * "0".
     */
    private int deliveryUser = 0;
    /**
     * Never changed here; it is returned unchanged in the search result.
     */
    private int position = 0;
    /**
     * Row index tapped in the preparation-status popup: 0 all, 1 not prepared, 2 partly prepared,
     * 3 prepared.
     */
    private int prepareStatus = 0;
    /**
     * A new PopupWindow is assigned on every showPopuWindow call; the item click handler dismisses
     * this instance.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Starts from the caller's extra. A shop choice replaces it only when
     * LoginUtil.getIsWarehouseShared() is true. The client, inspector and salesman pickers refuse
     * to open while it is 0.
     */
    private int ParentMerchantId = 0;
    private int PackagePointId;
    /**
     * Declared long but filled from an int extra in onActivityResult; 0 means no salesman filter.
     */
    private long SalesMan = 0;
    /**
     * Code string chosen in the delivery-method popup; empty means all methods.
     */
    private String DistributionType = "";
    /**
     * Null until a sale start date is picked and "" after it is cleared; either value is forwarded
     * as is.
     */
    private String SaleStartDate;
    private String SaleEndDate;

    /**
     * Read by the popup's item click and dismiss listeners, so it must be set before
     * showPopuWindow is called.
     */
    private int popuTag = 0;//0：备货状态  1：选择店铺 2、配送方式

    /**
     * Row texts of the currently open popup. The adapter keeps this same list object, and each
     * opener clears and refills it before showing.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Filled once by initMerchantData. Row i of the shop popup maps to entry i - 1, because row 0
     * is a blank "no shop" row.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();


    /**
     * initUI runs before initMerchantData because it copies ParentMerchantId from the intent, and
     * the shop request sends that value.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_search_new);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initMerchantData();
    }

    /**
     * Requests the user's shops and warehouses for the current ParentMerchantId with MerchantId 0,
     * then filters the reply before storing it.
     */
    private void initMerchantData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", 0);
        map.put("WarehouseType", "0");
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Call<MchAndWarehouseListBean> call = userAuthApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Rows are only added when the reply passes this check and its status field equals
                // "1"; otherwise mchList stays as it was.
                if (response.isSuccessful()) {
                    MchAndWarehouseListBean mchAndWarehouseListBean = response.body();
                    if (TextUtils.equals(mchAndWarehouseListBean.getStatus(), "1")) {
                        List<MchAndWarehouseListBean.ContentBean> contentBeans = mchAndWarehouseListBean.getContent();
                        // Entries are removed by WarehouseFilter before they are appended, so the
                        // shop popup never lists them.
                        WarehouseFilter.removeExcludedMchWarehouses(contentBeans);
                        // Appends rather than replaces; this request is only made once, from
                        // onCreate.
                        mchList.addAll(contentBeans);
                    }
                }
            }

            // Failure is ignored. mchList stays empty, and the shop popup then shows only its
            // blank row.
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        edFuShow.setText(PartNumberFormatter.spreadCharacters("付货位", 4));
        edOrderNumShow.setText(PartNumberFormatter.spreadCharacters("单号", 4));
        tvDianhuoNameShow.setText(PartNumberFormatter.spreadCharacters("质检人", 4));
        tvSelectMchShow.setText(PartNumberFormatter.spreadCharacters("店铺名称", 4));
        tvSaleNameShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));
        // WarehouseId and PackagePointId are not edited on this screen; they are passed on to the
        // client picker and returned in the result.
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        PackagePointId = getIntent().getIntExtra("PackagePointId", 0);
        // The caller must supply QueryType, because the next check calls equals on it.
        QueryType = getIntent().getStringExtra("QueryType");
        position = getIntent().getIntExtra("position", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        // Pending inspection hides rel_dian, labels the date range "task date" and shows the
        // preparation-status row. Inspected mode labels it "inspection date" and hides that row.
        if (QueryType.equals("0")) {  //待质检
            titleNameText.setText("待质检查询");
            relDian.setVisibility(View.GONE);
            tvDateName.setText("任务日期");
            rlFuhuowei.setVisibility(View.VISIBLE);
            rlPrepareStatusLayout.setVisibility(View.VISIBLE);
        } else {            //已质检
            titleNameText.setText("已质检查询");
            tvDateName.setText("质检日期");
            rlFuhuowei.setVisibility(View.VISIBLE);
            rlPrepareStatusLayout.setVisibility(View.GONE);
        }
        edFu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly while the delivery-shelf field has text,
                // including after a programmatic setText("").
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelFu.setVisibility(View.GONE);
                } else {
                    ivDelFu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the order-number field: its clear icon follows whether the field
                // is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSelectMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt from mchList on every tap, so shops that arrive after the
                // first tap still appear the next time.
                popuTag = 1;
                list.clear();
                // A blank first row lets the user clear the shop; the item handler treats index 0
                // as "no shop".
                list.add("");
                for (int i = 0; i < mchList.size(); i++) {
                    list.add(mchList.get(i).getMerchantName());
                }
                showPopuWindow(tvSelectMch);
            }
        });
        tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are blank, logistics, self-pickup and delivery, in that order. The item
                // handler maps each index to a DistributionType code.
                popuTag = 2;
                list.clear();
                list.add("");
                list.add("物流");
                list.add("自提");
                list.add("送货");
                showPopuWindow(tvSendType);
            }
        });
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Salesmen are listed per merchant, so a ParentMerchantId is needed first; the
                // result comes back as request 103.
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                } else {
                    Intent intent = new Intent(SpotgoodsSearchNewActivity.this, DelivergoodsUserListActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("mchId", mchId);
                    // Type "2" asks DelivergoodsUserListActivity for the salesman list; the
                    // inspector picker uses "8" instead.
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, 103);
                }
            }
        });
        ivDelSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the id along with the label; the search result then sends SaleMan 0 and
                // an empty name.
                SalesMan = 0;
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
            }
        });
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog dialog = new DatePickerDialog(SpotgoodsSearchNewActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // The picker month is 0-based, so it is shifted by one and zero-padded.
                        // Month index 2 and day 5 become "03" and "05".
                        String mouth = i1 + 1 < 10 ? "0" + (i1 + 1) : (i1 + 1) + "";
                        String day = i2 < 10 ? "0" + i2 : i2 + "";
                        String date = i + "-" + mouth + "-" + day;
                        tvSaleStartDate.setText(date);
                        // Midnight is appended so the range starts at the beginning of the picked
                        // day.
                        SaleStartDate = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                // Set to "" rather than null, so after a clear the result carries an empty string.
                SaleStartDate = "";
            }
        });

        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog dialog = new DatePickerDialog(SpotgoodsSearchNewActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String mouth = i1 + 1 < 10 ? "0" + (i1 + 1) : (i1 + 1) + "";
                        String day = i2 < 10 ? "0" + i2 : i2 + "";
                        String date = i + "-" + mouth + "-" + day;
                        tvSaleEndDate.setText(date);
                        // 23:59:59 is appended so sales made during the whole end day fall inside
                        // the range.
                        SaleEndDate = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                // Set to "" like the start date, so the result carries an empty string after a
                // clear.
                SaleEndDate = "";
            }
        });

    }

    /**
     * 在 view 下方显示选择弹窗
     */
    private void showPopuWindow(final View view) {
        // Builds a new popup each time from the shared list and anchors it under the given view;
        // popuTag decides what the tapped row changes.
        View contentView = LayoutInflater.from(SpotgoodsSearchNewActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);

        // The adapter holds the same list object the openers filled, so row i of the popup is
        // list.get(i) in the click handler.
        adapter = new LitviewAdapter(SpotgoodsSearchNewActivity.this, list);
        listView.setAdapter(adapter);
        //参数1:View就是你要作为PopupWindow的内容的布局
        //参数2,3：指的是PopupWindow的宽度和高度
        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //这一句很关键就是点击外部区域PopupWindow消失，就是自定义View的关闭事件
        popupWindow.setOutsideTouchable(true);
        // Combined with the outside-touchable flag and a background drawable, a touch outside
        // closes the popup, which fires onDismiss.
        popupWindow.setTouchable(true);
        //设置一个透明的背景，不设置的就会是空白的
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //界面上弹出的位置
        popupWindow.showAsDropDown(view);
        // While the popup is open, the matching arrow icon switches to its expanded image;
        // onDismiss switches it back.
        if (popuTag == 0) {
            ivDelPrepareStatus.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 1) {
            ivDelSelectMch.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 2) {
            ivDelSendType.setImageResource(R.mipmap.icon_zhankai_hei);

        }
        //给listView设置点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Preparation status: the row text becomes the label and the row index becomes
                // prepareStatus, so row 2 gives prepareStatus 2.
                if (popuTag == 0) {
                    tvPrepareStatus.setText(list.get(i));
                    prepareStatus = i;
                } else if (popuTag == 1) {
                    // The blank row clears the shop. ParentMerchantId is reset only in
                    // shared-warehouse mode, because only that mode replaced it from a shop.
                    if (i == 0) {
                        if (LoginUtil.getIsWarehouseShared()) {
                            ParentMerchantId = 0;
                        }
                        mchId = 0;
                        tvSelectMch.setText("");
                    } else {
                        // Re-picking the shop already selected changes nothing; tapping row 3
                        // selects mchList.get(2).
                        if (mchId != mchList.get(i - 1).getMerchantId()) {
                            mchId = mchList.get(i - 1).getMerchantId();
                            tvSelectMch.setText(mchList.get(i - 1).getMerchantName());
                            if (LoginUtil.getIsWarehouseShared()) {
                                // In shared-warehouse mode the chosen shop's parent becomes the
                                // merchant used by the client, inspector and salesman pickers.
                                ParentMerchantId = mchList.get(i - 1).getParentMerchantId();
                            }
                        }
                    }
                } else if (popuTag == 2) {
                    // The label takes the row text, so row 0 leaves it blank.
                    tvSendType.setText(list.get(i));
                    if (i == 0) {
                        DistributionType = "";
                    } else if (i == 1) {
                        // Row order and code order differ: row 1 sets D009002, row 2 sets D009001
                        // and row 3 sets D009003.
                        DistributionType = "D009002";
                    } else if (i == 2) {
                        DistributionType = "D009001";
                    } else if (i == 3) {
                        DistributionType = "D009003";
                    }
                }
                // Dismissing fires the listener below, which restores the collapsed arrow for the
                // same popuTag.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 0) {
                    ivDelPrepareStatus.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 1) {
                    ivDelSelectMch.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 2) {
                    ivDelSendType.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * Shows each string of the list it was given as one text row; the list is shared with the
     * activity, not copied.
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
        public Object getItem(int i) {
            // Returns the position itself rather than the string; the click handler reads the text
            // from list directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call, and the passed-in view is not reused.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return view;
        }
    }

    /**
     * Receives the picker screens' choices; each one fills a label and the matching id field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another code, so the current choice is left untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Client picker: the delete icon only appears when a non-empty name came back.
                case 100:
                    if (data != null) {
                        String AssCompanyName = data.getStringExtra("name");
                        tvClientName.setText(AssCompanyName);
                        clientId = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(AssCompanyName)) {
                            ivDelClient.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Inspector picker; the same empty-name rule applies to its delete icon.
                case 102:
                    if (data != null) {
                        String waiterName = data.getStringExtra("name");
                        tvDianhuoName.setText(waiterName);
                        deliveryUser = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(waiterName))
                            ivDelDianhuo.setVisibility(View.VISIBLE);
                    }
                    break;
                // Salesman picker: the delete icon is shown whatever name came back.
                case 103:
                    if (data != null) {
                        String res = data.getStringExtra("name");
                        tvSaleName.setText(res);
                        SalesMan = data.getIntExtra("id", 0);
                        ivDelSaleName.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
    }

    /**
     * Handles the clicks on the remaining views bound by annotation; the listeners set in initUI
     * cover the others.
     */
    @OnClick({R.id.tv_start_date, R.id.iv_del_start_date, R.id.iv_del_end_date, R.id.tv_end_date, R.id.tv_dianhuo_name, R.id.iv_del_dianhuo, R.id.tv_client_name, R.id.iv_del_client
            , R.id.iv_del_order_num, R.id.iv_del_fu, R.id.tv_reset, R.id.tv_prepare_status, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears most filters and their icons. ParentMerchantId and prepareStatus are not
            // changed here, and the delivery-method label becomes "all" instead of blank.
            case R.id.tv_reset:
                edFu.setText("");
                edOrderNum.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                tvClientName.setText("");
                clientId = 0;
                tvDianhuoName.setText("");
                deliveryUser = 0;
                ivDelFu.setVisibility(View.GONE);
                ivDelOrderNum.setVisibility(View.GONE);
                ivDelClient.setVisibility(View.GONE);
                ivDelDianhuo.setVisibility(View.GONE);
                mchId = 0;
                tvSelectMch.setText("");
                tvSaleName.setText("");
                ivDelSaleName.setVisibility(View.GONE);
                SalesMan = 0;
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                SaleStartDate = "";
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                SaleEndDate = "";
                tvSendType.setText("全部");
                DistributionType = "";
                break;
            // Picks the upper date bound; the shown text and endTime are set together.
            case R.id.tv_end_date:
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String mouth = i1 + 1 < 10 ? "0" + (i1 + 1) : (i1 + 1) + "";
                        String day = i2 < 10 ? "0" + i2 : i2 + "";
                        String date = i + "-" + mouth + "-" + day;
                        tvEndDate.setText(date);
                        // The end of day is appended so the whole picked day is inside the range.
                        endTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            // Picks the lower date bound, stored with a midnight suffix.
            case R.id.tv_start_date:
                DatePickerDialog startDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String mouth = i1 + 1 < 10 ? "0" + (i1 + 1) : (i1 + 1) + "";
                        String day = i2 < 10 ? "0" + i2 : i2 + "";
                        String date = i + "-" + mouth + "-" + day;
                        tvStartDate.setText(date);
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                startDialog.getDatePicker();
                startDialog.show();
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            // Needs a ParentMerchantId like the salesman picker; type "8" with request 102 returns
            // an inspector.
            case R.id.tv_dianhuo_name:
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                } else {
                    Intent intent = new Intent(SpotgoodsSearchNewActivity.this, DelivergoodsUserListActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("type", "8");
                    startActivityForResult(intent, 102);
                }
                break;
            case R.id.iv_del_dianhuo:
                ivDelDianhuo.setVisibility(View.GONE);
                tvDianhuoName.setText("");
                deliveryUser = 0;
                break;
            // Opens QualityClientListActivity with the merchant, warehouse, package point and
            // query type, so the client list matches this search; the result comes back as request
            // 100.
            case R.id.tv_client_name:
                if (ParentMerchantId == 0) {
                    showToast("请先选择店铺名称", false);
                } else {
                    Intent intent = new Intent(SpotgoodsSearchNewActivity.this, QualityClientListActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("WarehouseId", WarehouseId);
                    intent.putExtra("PackagePointId", PackagePointId);
                    intent.putExtra("QueryType", QueryType);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                clientId = 0;
                break;

            case R.id.iv_del_order_num:
                // Clearing the text triggers the TextWatcher, which hides this icon, so it is not
                // hidden here.
                edOrderNum.setText("");
                break;
            case R.id.iv_del_fu:
                edFu.setText("");
                break;
            case R.id.tv_prepare_status:
                // Opens the preparation-status popup with rows all, not prepared, partly prepared
                // and prepared; the tapped index becomes prepareStatus.
                popuTag = 0;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未备");
                list.add("部分备货");
                list.add("已备");
                showPopuWindow(tvPrepareStatus);
                break;
            // Packs every filter into a result Intent for the caller, then finishes this screen.
            case R.id.tv_search:
                Intent intent = new Intent();
                intent.putExtra("SelectMchId", mchId);
                intent.putExtra("mchName", tvSelectMch.getText().toString());
                intent.putExtra("position", position);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("BusinessNo", edOrderNum.getText().toString());
                // An empty shelf field sends 0. Otherwise the text is parsed as an int, so "12" is
                // sent as 12.
                String DeliveryShelfId = edFu.getText().toString();
                if (TextUtils.isEmpty(DeliveryShelfId)) {
                    intent.putExtra("DeliveryShelfId", 0);
                } else {
                    intent.putExtra("DeliveryShelfId", Integer.parseInt(DeliveryShelfId));
                }
                intent.putExtra("AssCompanyId", clientId);
                intent.putExtra("AssCompanyName", tvClientName.getText().toString());
                intent.putExtra("DeliveryStartTime", startTime);
                intent.putExtra("startDateName", tvStartDate.getText().toString());
                intent.putExtra("DeliveryEndTime", endTime);
                intent.putExtra("sendDateName", tvEndDate.getText().toString());
                intent.putExtra("PrepareStatus", prepareStatus);
                intent.putExtra("DistributionType", DistributionType);
                // The status name is only sent when a specific status is chosen; index 0 means
                // all.
                if (prepareStatus != 0) {
                    intent.putExtra("PrepareStatusName", tvPrepareStatus.getText().toString());
                }
                // Inspector filters apply only to inspected queries, so they are left out when
                // QueryType is "0".
                if (!QueryType.equals("0")) {
                    intent.putExtra("deliveryUser", deliveryUser);
                    intent.putExtra("deliveryUserName", tvDianhuoName.getText().toString());
                }
                intent.putExtra("SaleMan", SalesMan);
                intent.putExtra("SaleManName", tvSaleName.getText().toString());
                intent.putExtra("SaleStartDateName", tvSaleStartDate.getText().toString());
                intent.putExtra("SaleEndDateName", tvSaleEndDate.getText().toString());
                intent.putExtra("SaleStartDate", SaleStartDate);
                intent.putExtra("SaleEndDate", SaleEndDate);
                // Caller receives RESULT_OK with these extras; the Back button does not come
                // through here, so it returns no filters.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
