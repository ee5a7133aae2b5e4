/*
 * A search-filter screen whose search button returns its choices to the calling activity as a
 * result and then closes. initUI wires each field: two single-choice dropdowns (check status and
 * company), two person pickers launched for a result, two date pickers, and a contract-number box
 * with clear buttons. All choices are kept in the activity's fields and written into the result
 * intent in one step. onCreate binds the views before wiring listeners, then starts loading the
 * company list asynchronously. The company dropdown stays empty until that load succeeds.
 */
package com.solsaro.palmerp.ui.check.allot;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.vo.BussinssTypeListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;
import app.permission.PartNumberFormatter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Each filter has a display view and a matching clear icon that is shown only while that filter
 * holds a value. The status and company icons are instead swapped between expanded and collapsed
 * images while their dropdown is open.
 */
public class CheckAllotCancelListSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @BindView(R.id.tv_cancel_man)
    TextView tvCancelMan;
    @BindView(R.id.tv_cancel_man_show)
    TextView tvCancelManShow;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.ed_check_no)
    EditText edCheckNo;

    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    @BindView(R.id.iv_del_cancel_man)
    ImageView ivDelCancelMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.iv_del_check_no)
    ImageView ivDelCheckNo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.tv_register_status_show)
    TextView tvRegisterStatusShow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Filter values sent back by the search button, where zero or an empty string means "no
     * filter". CheckStatus and the two times are null until something is picked or reset runs, and
     * they are returned that way.
     */
    private long InMchId;
    private String CheckStatus;
    private long UpdateUser;
    private long CheckUser;
    private String AllotStartTime;
    private String AllotEndTime;
    private String AllotContractNo;
    /**
     * Read once when the activity is created, so both date pickers always open on that day rather
     * than on an earlier pick.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Index-aligned with CheckStatusCode: the position picked in the status dropdown selects the
     * code. "全部" at position 0 maps to the empty code, which clears the status filter.
     */
    private String[] CheckStatusName = {"全部", "未审", "已审", "拒绝"};
    private String[] CheckStatusCode = {"", "D118001", "D118002", "D118003"};
    /**
     * Rebuilt on every dropdown open, because each click sets it to null before calling
     * showPopuWindowSingle.
     */
    private PopupWindow popupWindowSingle;
    /**
     * After a successful load, index 0 holds a blank entry with id 0, so picking the first row
     * clears the company filter.
     */
    private List<BussinssTypeListBean.ContentBean> shopList = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;
    private int popuTagSingle = 0; // 0 审核状态  1 公司
    /**
     * Row labels for whichever dropdown is open, refilled on each open so a row position matches
     * CheckStatusName or shopList.
     */
    private List<String> listSingle = new ArrayList<>();
    /**
     * Posts an empty parameter map. The list is filled only when the HTTP call succeeds and the
     * body status is "1", and a failure leaves it empty with no message.
     */
    private void initShopList() {
        Map<String, String> map = new HashMap<>();
        ErpApi api = initApi(ErpApi.class);
        requestEnqueue(false, api.getMerchantListByParent(RequestBodyBuilder.toRequestBody(map)), new Callback<BussinssTypeListBean>() {
            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // The blank placeholder is inserted at position 0 after the server rows
                        // are added, which moves every server entry down by one.
                        BussinssTypeListBean.ContentBean contentBean = new BussinssTypeListBean.ContentBean();
                        contentBean.setId(0);
                        contentBean.setName("");
                        shopList.addAll(response.body().getContent());
                        shopList.add(0, contentBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable throwable) {

            }
        });
    }
    private void initUI() {
        titleNameText.setText("调拨取消确认审批查询");
        // Pads the two-character-wider labels to a width of 4 with spreadCharacters so they line
        // up with the other field labels.
        tvCancelManShow.setText(PartNumberFormatter.spreadCharacters("取消人", 4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("审核人", 4));

        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be set before showPopuWindowSingle, because the item-click and
                // dismiss listeners read it to know which field they are updating.
                popuTagSingle = 1;
                popupWindowSingle = null;
                listSingle.clear();
                for (int i = 0; i < shopList.size(); i++) {
                    listSingle.add(shopList.get(i).getName());
                }
                showPopuWindowSingle(tvCompanyName);
            }
        });

        tvCancelMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is sent type "2". Its answer comes back through onActivityResult
                // under request code 104, which must match the case there.
                Intent intent = new Intent(CheckAllotCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 104);
            }
        });

        // Clearing sets the id back to 0, the same value reset uses for "no cancel user".
        ivDelCancelMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateUser = 0;
                tvCancelMan.setText("");
                ivDelCancelMan.setVisibility(View.GONE);
            }
        });

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckAllotCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
                // Same picker, sent type "9". Its answer comes back under request code 105.
                intent.putExtra("type", "9");
                startActivityForResult(intent, 105);
            }
        });

        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckUser = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
            }
        });

        tvCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(CheckAllotCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        // The DatePicker month is zero-based, so 1 is added, and month and day are
                        // zero-padded to two digits. For example, month index 2 with day 5 gives
                        // "year-03-05".
                        String dateStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + ((dayOfMonth) < 10 ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvCheckStartDate.setText(dateStr);
                        // The start bound is sent as the first second of the chosen day.
                        AllotStartTime = dateStr + " 00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                // The return value is discarded, so this call has no effect on the dialog.
                dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                AllotStartTime = "";
            }
        });

        tvCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(CheckAllotCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        String dateStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + ((dayOfMonth) < 10 ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvCheckEndDate.setText(dateStr);
                        // The end bound is the last second of the chosen day, so a range from one
                        // day to the same day covers the whole day.
                        AllotEndTime = dateStr + " 23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                AllotEndTime = "";
            }
        });

        tvRegisterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 0;
                popupWindowSingle = null;
                listSingle.clear();
                for (int i = 0; i < CheckStatusName.length; i++) {
                    listSingle.add(CheckStatusName[i]);
                }
                showPopuWindowSingle(tvRegisterStatus);
            }
        });

        // Only afterTextChanged is used, to show the clear icon while the box has text. Clearing
        // the box through ivDelCheckNo triggers it again, which hides the icon.
        edCheckNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edCheckNo.length() > 0) {
                    ivDelCheckNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelCheckNo.setVisibility(View.GONE);
                }
            }
        });

        ivDelCheckNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edCheckNo.setText("");
            }
        });

        // Restores every filter to its empty value. Status is shown as "全部" to match code "" at
        // position 0. The company text is cleared, and the contract box is emptied, which also
        // hides its clear icon through the watcher.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InMchId = 0;
                tvCompanyName.setText("");

                // The status filter is reset to the empty code at index 0, not left null, so after
                // a reset an empty string is returned.
                CheckStatus = "";
                tvRegisterStatus.setText("全部");

                UpdateUser = 0;
                tvCancelMan.setText("");
                ivDelCancelMan.setVisibility(View.GONE);

                CheckUser = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);

                AllotStartTime = "";
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);

                AllotEndTime = "";
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);

                edCheckNo.setText("");
            }
        });

        // The contract number is read from the EditText at this point rather than kept in
        // AllotContractNo. Ids are put as long extras and the rest as strings, and the caller must
        // read them under these exact keys.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("InMchId", InMchId);
                intent.putExtra("CheckStatus", CheckStatus);
                intent.putExtra("UpdateUser", UpdateUser);
                intent.putExtra("CheckUser", CheckUser);
                intent.putExtra("AllotStartTime", AllotStartTime);
                intent.putExtra("AllotEndTime", AllotEndTime);
                intent.putExtra("AllotContractNo", edCheckNo.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Inflates a new list view over listSingle on every call. Callers must set popuTagSingle, fill
     * listSingle and set popupWindowSingle to null first, so the new window uses this freshly
     * inflated view.
     */
    private void showPopuWindowSingle(View view) {
        View popuWindowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listViewPopup = popuWindowView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listViewPopup.setAdapter(adapterSingle);

        if (popupWindowSingle == null) {
            // The popup is as wide as the anchor field and focusable, so a touch outside or the
            // back key dismisses it.
            popupWindowSingle = new PopupWindow(popuWindowView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 点击外部可关闭popupwindow
            popupWindowSingle.setOutsideTouchable(true);
            // 设置popupwindow能响应触摸事件
            popupWindowSingle.setTouchable(true);
            // 设置popupWindow背景
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        // Switches the field's arrow icon to the expanded image. The dismiss listener below
        // switches it back.
        if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 1) {
            ivDelCompanyName.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        listViewPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                // pos indexes CheckStatusCode directly for status. For company it indexes
                // shopList, which works because listSingle was copied from shopList in the same
                // order. For example, pos 0 gives the blank entry with id 0.
                if (popuTagSingle == 0) {
                    tvRegisterStatus.setText(listSingle.get(pos));
                    CheckStatus = CheckStatusCode[pos];
                } else if (popuTagSingle == 1) {
                    InMchId = shopList.get(pos).getId();
                    tvCompanyName.setText(shopList.get(pos).getName());
                }
                // Dismissing here also fires the dismiss listener, which restores the collapsed
                // arrow.
                popupWindowSingle.dismiss();
            }
        });

        // Registered after the window is shown, but it still runs on every dismiss, whether from a
        // pick, an outside touch or the back key.
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 0) {
                    ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 1) {
                    ivDelCompanyName.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });

    }

    /**
     * Read-only list of plain strings that shares the activity's listSingle by reference. Each row
     * inflates a new view without reusing convertView.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = convertView.findViewById(R.id.iv_select);

            tvWareHouseName.setText(list.get(position));
            return convertView;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string, so callers use listSingle or shopList
            // to get the row's data.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one without data leaves the previous selection unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 104:
                    String name = data.getStringExtra("name");
                    // The picker's "id" is read as an int with 0 as the default and widened to the
                    // long field. A missing id therefore counts as no filter, even though a name
                    // is still shown.
                    UpdateUser = data.getIntExtra("id", 0);
                    tvCancelMan.setText(name);
                    ivDelCancelMan.setVisibility(View.VISIBLE);
                    break;
                case 105:
                    String name1 = data.getStringExtra("name");
                    CheckUser = data.getIntExtra("id", 0);
                    tvCreateMan.setText(name1);
                    ivDelCreateMan.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before initUI, since every listener
        // is attached to a bound view.
        setContentView(R.layout.activity_check_allot_cancel_list_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Called after initUI, so the company field is already clickable while the list loads and
        // opens an empty dropdown until the response arrives.
        initShopList();
    }

}
