/*
 * Builds a filter form for purchase-return review lists and hands the chosen filters back to the
 * calling screen as Intent extras. The fields hold the current filter state, which the click
 * handlers, the reset button and the search button all share. The supplier and the two people are
 * picked in child activities whose answers arrive in onActivityResult, keyed by request code. The
 * four dates come from DatePickerDialogs, and the check status comes from a dropdown PopupWindow
 * backed by LitviewAdapterSingle. Tapping search packs every field into a result Intent, calls
 * setResult with RESULT_OK and finishes, so nothing is sent until then.
 */
package com.solsaro.palmerp.ui.check.purchasereturn;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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

import app.permission.PartNumberFormatter;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each filter row pairs a display view with a clear icon; the icon is shown whenever the row holds
 * a value and hidden when it is cleared or reset.
 */
public class CheckPurchaseReturnListSearchActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.ed_check_no)
    EditText edCheckNo;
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
    @BindView(R.id.tv_sale_man_show)
    TextView tvSaleManShow;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    /**
     * 0 means no supplier is chosen; onActivityResult sets it for request 101, and the clear icon
     * and reset set it back to 0.
     */
    private long SupplierId;
    /**
     * Holds a code from CheckStatusCode, not the label shown on screen; it stays null until a
     * status is picked or reset is tapped.
     */
    private String CheckStatus;
    /**
     * Set from the int "id" extra of requests 104 and 105 respectively, widened to long; 0 stands
     * for no person chosen.
     */
    private long Salesman;
    private long ApplyUser;
    /**
     * Date filters are stored as full "yyyy-MM-dd HH:mm:ss" strings; they are null before the
     * first pick and "" after a clear or reset.
     */
    private String PurchaseStartTime;
    private String PurchaseEndTime;
    private String CheckStartDate;
    private String CheckEndDate;
    /**
     * Captured once, when the activity is created; every date picker opens on that day, not on the
     * date last chosen.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Parallel arrays: the label at index i maps to the code at index i, so picking index 1 stores
     * D118001; index 0 pairs with the empty code, which reset also uses.
     */
    private String[] CheckStatusName = new String[]{"全部","未审","已审","拒绝"};
    private String[] CheckStatusCode = new String[]{"","D118001","D118002","D118003"};

    /**
     * Rebuilt on each status tap, because the tap handler nulls it before calling
     * showPopuWindowSingle.
     */
    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;
    /**
     * Selects which field the shared popup edits; only 0 is ever assigned here, and the item, show
     * and dismiss handlers act only when it is 0.
     */
    private int popuTagSingle = 0;

    /**
     * Backs the popup's adapter; it is refilled from CheckStatusName before each show, so list
     * positions line up with CheckStatusCode indexes.
     */
    private List<String> listSingle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_purchase_return_list_search);
        // Binding must follow setContentView so the annotated views exist, and initUI runs after
        // binding because it dereferences them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("采购退货审核查询");
        tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        tvSaleManShow.setText(PartNumberFormatter.spreadCharacters("退货员", 4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("审核人", 4));
        //供应商
        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 is what routes the answer to the supplier branch of
                // onActivityResult.
                Intent intent = new Intent(CheckPurchaseReturnListSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);
                startActivityForResult(intent,101);
            }
        });
        ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the id as well as the text, so a search after clearing sends 0
                // rather than the old supplier; the icon reappears only when a new supplier is
                // returned.
                SupplierId = 0;
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);
            }
        });
        //退货人
        tvSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request 104 fills Salesman; the reviewer row below opens the same list with a
                // different type extra and request 105, which fills ApplyUser.
                Intent intent = new Intent(CheckPurchaseReturnListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "5");
                startActivityForResult(intent, 104);
            }
        });
        ivDelSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zeroing the id matches the default that onActivityResult uses for a missing "id"
                // extra.
                Salesman = 0;
                tvSaleMan.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
            }
        });
        //审核人
        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckPurchaseReturnListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "9");
                startActivityForResult(intent, 105);
            }
        });
        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyUser = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
            }
        });
        //开始时间
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckPurchaseReturnListSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // Pads the month and day to two digits; monthOfYear is 0-based, so
                                // monthOfYear 2 and dayOfMonth 5 give "-03-05", while monthOfYear
                                // 11 gives "12" with no padding.
                                String dateStr = year + "-" + ((monthOfYear + 1) >= 10 ? (monthOfYear + 1) : "0" + (monthOfYear + 1)) + "-"
                                        + (dayOfMonth >= 10 ? dayOfMonth : "0" + dayOfMonth);
                                //更新TextView控件日期 小于10加0
                                tvStartDate.setText(dateStr);
                                // A start date begins at midnight, so records from the whole first
                                // day fall inside the range.
                                PurchaseStartTime = dateStr + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        },
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        // Clearing stores "" rather than null, so the search extras then carry an empty string for
        // this date.
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                PurchaseStartTime = "";
            }
        });
        //结束时间
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckPurchaseReturnListSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                String dateStr = year + "-" + ((monthOfYear + 1) >= 10 ? (monthOfYear + 1) : "0" + (monthOfYear + 1)) + "-"
                                        + (dayOfMonth >= 10 ? dayOfMonth : "0" + dayOfMonth);
                                //更新TextView控件日期 小于10加0
                                tvEndDate.setText(dateStr);
                                // An end date runs to 23:59:59, so picking the same day for start
                                // and end covers that entire day.
                                PurchaseEndTime = dateStr + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        },
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                PurchaseEndTime = "";

            }
        });
        //审核开始时间
        tvCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker pattern as above, but it fills the review-date range (CheckStartDate
                // and CheckEndDate) instead of the purchase-date range.
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckPurchaseReturnListSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                String dateStr = year + "-" + ((monthOfYear + 1) >= 10 ? (monthOfYear + 1) : "0" + (monthOfYear + 1)) + "-"
                                        + (dayOfMonth >= 10 ? dayOfMonth : "0" + dayOfMonth);
                                //更新TextView控件日期 小于10加0
                                tvCheckStartDate.setText(dateStr);
                                CheckStartDate = dateStr + " 00:00:00";
                                ivDelCheckStartDate.setVisibility(View.VISIBLE);
                            }
                        },
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                CheckStartDate = "";
            }
        });
        //审核结束时间
        tvCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckPurchaseReturnListSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                String dateStr = year + "-" + ((monthOfYear + 1) >= 10 ? (monthOfYear + 1) : "0" + (monthOfYear + 1)) + "-"
                                        + (dayOfMonth >= 10 ? dayOfMonth : "0" + dayOfMonth);
                                //更新TextView控件日期 小于10加0
                                tvCheckEndDate.setText(dateStr);
                                // Paired with the 00:00:00 suffix on CheckStartDate, this makes
                                // the review-date range inclusive of both end days.
                                CheckEndDate = dateStr + " 23:59:59";
                                ivDelCheckEndDate.setVisibility(View.VISIBLE);
                            }
                        },
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                CheckEndDate = "";
            }
        });

        tvRegisterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the tag and nulling the window makes showPopuWindowSingle build a
                // fresh popup as wide as the status view, with the list freshly refilled.
                popuTagSingle = 0;
                popupWindowSingle = null;
                listSingle.clear();
                // Copies the labels in array order; the item click handler relies on this order to
                // index CheckStatusCode.
                for (int i = 0; i < CheckStatusName.length; i++) {
                    listSingle.add(CheckStatusName[i]);
                }
                showPopuWindowSingle(tvRegisterStatus);
            }
        });

        edCheckNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edSearchPreview) {
                // Keeps the clear icon in step with the text, including text emptied by the clear
                // icon itself or by reset.
                if (edSearchPreview.length() == 0) {
                    ivDelCheckNo.setVisibility(View.GONE);
                } else {
                    ivDelCheckNo.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelCheckNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting "" fires afterTextChanged above, which hides the clear icon, so this
                // handler does not hide it directly.
                edCheckNo.setText("");
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores every filter value and its display together, so the form and the fields
                // that search reads cannot disagree.
                tvCompanyName.setText("");
                SupplierId = 0;
                ivDelCompanyName.setVisibility(View.GONE);

                // Shows the index-0 label with the matching empty code, the same state as picking
                // the first popup entry.
                tvRegisterStatus.setText("全部");
                CheckStatus = "";

                tvSaleMan.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
                Salesman = 0;

                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                ApplyUser = 0;

                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                PurchaseStartTime = "";

                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                PurchaseEndTime = "";

                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                CheckStartDate = "";

                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                CheckEndDate = "";

                // The text watcher hides ivDelCheckNo as a side effect of this call.
                edCheckNo.setText("");
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller reads these keys from the result; string filters never touched since
                // the screen opened are sent as null, and ContractNo is read live from the edit
                // text.
                Intent intent = new Intent();
                intent.putExtra("SupplierId",SupplierId);
                intent.putExtra("CheckStatus",CheckStatus);
                intent.putExtra("Salesman",Salesman);
                intent.putExtra("ApplyUser",ApplyUser);
                intent.putExtra("PurchaseStartTime",PurchaseStartTime);
                intent.putExtra("PurchaseEndTime",PurchaseEndTime);
                intent.putExtra("CheckStartDate",CheckStartDate);
                intent.putExtra("CheckEndDate",CheckEndDate);
                intent.putExtra("ContractNo",edCheckNo.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void showPopuWindowSingle(View view) {

        // Inflated with no parent, so the root's layout params are ignored; the PopupWindow
        // constructor supplies the width and height.
        View popupwindow_view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView listview_popuwindow = popupwindow_view.findViewById(R.id.listview_popuwindow);

        adapterSingle = new LitviewAdapterSingle(this, listSingle);

        listview_popuwindow.setAdapter(adapterSingle);

//      将上面的布局填充到PoPuWindow中
        if (popupWindowSingle == null) {
            // The width matches the anchor so the list lines up under the status view; focusable
            // is true, so the popup takes touch and key events while shown.
            popupWindowSingle = new PopupWindow(popupwindow_view, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            // A transparent background drawable is set alongside outside-touchable so that taps
            // outside the list dismiss the popup on older platform versions.
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Both branches show the window below the anchor; the null check only decides whether
            // a window must be built first.
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        // ivDelRegisterStatus serves as the dropdown arrow here: it gets the expanded image while
        // the list is open, and the dismiss listener switches it back.
        if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both listSingle and CheckStatusCode, which holds only
                // because the list was filled from CheckStatusName in order.
                if (popuTagSingle == 0) {
                    tvRegisterStatus.setText(listSingle.get(position));
                    CheckStatus = CheckStatusCode[position];
                }
                // Dismissing runs the OnDismissListener below, which restores the collapsed arrow
                // image; the same happens for an outside tap.
                popupWindowSingle.dismiss();
            }
        });
        // Registered right after the window is shown, before any user input can dismiss it, so the
        // arrow is always restored.
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 0) {
                    ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }


    /**
     * Supplies one row per label in the list it is given; the list is shared with the activity, so
     * refilling listSingle changes what this adapter shows.
     */
    class LitviewAdapterSingle extends BaseAdapter{
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context,List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view; // 界面

            // Inflates a new row on every call rather than reusing convertView, which is fine for
            // the four status entries.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tv_warehouse = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);

            // Only the label text is set on each row.
            tv_warehouse.setText(list.get(position));
            return view;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index rather than the label; the item click handler reads the label from
            // listSingle instead.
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
        // A cancelled pick, or a result with no data, leaves the current filter unchanged.
        if (resultCode == RESULT_OK && data != null) {
            //供应商
            if (requestCode == 101) {
                // The supplier screen is expected to return a Bundle under "bundle" holding a
                // Serializable ClientListBean.ContentBean under "client"; its id and name fill the
                // supplier filter.
                Bundle bundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                SupplierId = clientBean.getAssCompanyId();
                tvCompanyName.setText(clientBean.getAssCompanyName());
                ivDelCompanyName.setVisibility(View.VISIBLE);
            }
            //根据获取的员工回显
            else if (requestCode == 104) {
                String name = data.getStringExtra("name");
                // The id arrives as an int and widens to long; a missing extra yields 0, the same
                // value the clear icon uses.
                Salesman = data.getIntExtra("id", 0);
                tvSaleMan.setText(name);
                ivDelSaleMan.setVisibility(View.VISIBLE);
            }
            //根据获取的员工回显
            else if (requestCode == 105) {
                String name = data.getStringExtra("name");
                // Mirrors the 104 branch, but it stores the chosen reviewer in ApplyUser and shows
                // the name in tvCreateMan.
                ApplyUser = data.getIntExtra("id", 0);
                tvCreateMan.setText(name);
                ivDelCreateMan.setVisibility(View.VISIBLE);
            }
        }
    }
}
