/*
 * Collects the filters for a quick-purchase cancel review search and hands them back to the
 * calling screen as an activity result. initUI wires the inputs. Supplier, buyer and reviewer are
 * picked in other activities and come back through onActivityResult under request codes 101, 104
 * and 105. The review status comes from a dropdown PopupWindow built by showPopuWindowSingle with
 * LitviewAdapterSingle, four DatePickerDialogs fill two date ranges, and the contract number is
 * typed. Most choices are held both as display text and as a private field, which the delete icons
 * beside them clear together; the search button copies the fields into a RESULT_OK Intent and
 * finishes, while reset returns them all to their empty values.
 */
package com.solsaro.palmerp.ui.check.quickpurchasecancel;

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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import app.permission.PartNumberFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * setResult is called only by the search button, so the caller receives filters only when the user
 * presses search, under the extra keys written in that listener.
 */
public class CheckQuickPurchaseCancelListSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;

    //供应商
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    /**
     * 0 means no supplier has been chosen; set from the picked client in onActivityResult and put
     * back to 0 by its delete icon and by reset.
     */
    private long SupplierId;//供应商id
    //登记状态
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @BindView(R.id.tv_register_status_show)
    TextView tvRegisterStatusShow;
    /**
     * Serves as the status dropdown's open/closed arrow rather than a clear button:
     * showPopuWindowSingle swaps its image while the list is shown and again on dismiss.
     */
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    /**
     * Holds a code from CheckStatusCode, not the visible name; it is null until a status is picked
     * or reset runs, and "" for the 全部 entry.
     */
    private String CheckStatus;//登记状态
    //采购员
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_sale_man_show)
    TextView tvSaleManShow;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    /**
     * Filled with getIntExtra in onActivityResult, so the picker's id arrives as an int and widens
     * into this long; 0 means none chosen.
     */
    private long Salesman;//采购员
    //审核人
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    /**
     * Filled the same way as Salesman, from request code 105 instead of 104.
     */
    private long ApplyUser;//审核人

    //开始时间
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    /**
     * The date strings carry a time suffix added in onDateSet; they are null before any pick, ""
     * after clearing, and the search sends them exactly as held.
     */
    private String PurchaseStartTime;//开始日期
    //结束时间
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    private String PurchaseEndTime;//结束日期

    //开始时间
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    private String CheckStartDate;//审核开始日期
    //结束时间
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    private String CheckEndDate;//审核结束日期

    //合同号
    @BindView(R.id.ed_check_no)
    EditText edCheckNo;
    @BindView(R.id.iv_del_check_no)
    ImageView ivDelCheckNo;
    /**
     * Created once with the activity and never moved, so every date dialog opens on the day the
     * screen was created rather than on a previously chosen date.
     */
    private Calendar c = Calendar.getInstance();

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.btnText)
    TextView btnText;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;


    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;
    /**
     * Parallel to CheckStatusCode: the row index tapped in the popup selects the code at the same
     * index, so both arrays must keep the same length and order, e.g. row 2 shows 已审 and stores
     * CheckStatusCode[2].
     */
    private String[] CheckStatusName = {"全部", "未审", "已审", "拒绝"};
    private String[] CheckStatusCode = {"", "D118001", "D118002", "D118003"};
    /**
     * Selects which field the single-choice popup writes to; this class only ever sets it to 0,
     * the review status.
     */
    private int popuTagSingle = 0;
    /**
     * Backing list shared with LitviewAdapterSingle; it is cleared and refilled from
     * CheckStatusName before each popup.
     */
    private List<String> listSingle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_quick_purchase_cancel_list_search);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede initUI, which uses them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {

        titleNameText.setText("快捷采购撤单审核查询");
        tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        tvSaleManShow.setText(PartNumberFormatter.spreadCharacters("采购员", 4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("审核人", 4));

        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 routes the chosen client into the supplier branch of
                // onActivityResult.
                Intent intent = new Intent(CheckQuickPurchaseCancelListSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);
                startActivityForResult(intent, 101);
            }
        });

        ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes back to 0 so the search sends the same value as when no supplier was
                // ever picked.
                SupplierId = 0;
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);
            }
        });

        tvSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same user list activity serves buyer and reviewer; request code 104 here
                // versus 105 below decides which field onActivityResult fills, and the type extra
                // differs as well.
                Intent intent = new Intent(CheckQuickPurchaseCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "7");
                startActivityForResult(intent, 104);
            }
        });

        ivDelSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salesman = 0;
                tvSaleMan.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
            }
        });

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckQuickPurchaseCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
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

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(CheckQuickPurchaseCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added, and month and day are
                        // zero-padded to two digits: monthOfYear 2 and dayOfMonth 5 give "-03-05"
                        // after the year, while dayOfMonth 12 stays "12".
                        String date = year + "-"
                                + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1))
                                + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(date);
                        // Only the date is shown; the stored value adds 00:00:00 so the range
                        // starts at the beginning of the chosen day.
                        PurchaseStartTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Clears to "" rather than null, matching what reset stores.
                PurchaseStartTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(CheckQuickPurchaseCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String date = year + "-"
                                + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1))
                                + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(date);
                        // Adds 23:59:59 so the end bound covers the whole chosen day.
                        PurchaseEndTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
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

        tvCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(CheckQuickPurchaseCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Same formatting as the purchase dates, but writes the separate review
                        // range held in CheckStartDate and CheckEndDate.
                        String date = year + "-"
                                + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1))
                                + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvCheckStartDate.setText(date);
                        CheckStartDate = date + " 00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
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

        tvCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(CheckQuickPurchaseCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String date = year + "-"
                                + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1))
                                + "-" + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvCheckEndDate.setText(date);
                        CheckEndDate = date + " 23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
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
                // Nulling the popup makes showPopuWindowSingle build a fresh PopupWindow on this
                // click, and the list is cleared before refilling so repeated opens never collect
                // duplicate rows.
                popuTagSingle = 0;
                popupWindowSingle = null;
                listSingle.clear();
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
            public void afterTextChanged(Editable s) {
                // Shows the contract number's clear icon only while there is text; the clear icon
                // and reset both rely on this watcher to hide it after they set empty text.
                if (s.length() == 0) {
                    ivDelCheckNo.setVisibility(View.GONE);
                } else {
                    ivDelCheckNo.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelCheckNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting "" fires afterTextChanged above, which hides this icon.
                edCheckNo.setText("");
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCompanyName.setText("");
                SupplierId = 0;
                ivDelCompanyName.setVisibility(View.GONE);
                // Restores the first status pair, 全部 with code "", matching index 0 of the two
                // status arrays.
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
                edCheckNo.setText("");
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These keys are what the calling screen reads back. The contract number is taken
                // from the field at this moment, since no copy of it is stored; the other values
                // are sent as held, so string filters never set stay null.
                Intent intent = new Intent();
                intent.putExtra("SupplierId", SupplierId);
                intent.putExtra("CheckStatus", CheckStatus);
                intent.putExtra("Salesman", Salesman);
                intent.putExtra("ApplyUser", ApplyUser);
                intent.putExtra("PurchaseStartTime", PurchaseStartTime);
                intent.putExtra("PurchaseEndTime", PurchaseEndTime);
                intent.putExtra("CheckStartDate", CheckStartDate);
                intent.putExtra("CheckEndDate", CheckEndDate);
                intent.putExtra("ContractNo", edCheckNo.getText().toString());
                // RESULT_OK followed by finish returns control to the caller's onActivityResult
                // with this intent.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Minimal adapter for the status dropdown; it keeps a reference to listSingle rather than a
     * copy, and is recreated on each showPopuWindowSingle call.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the position rather than the string, so the item click handler reads the text
         * from listSingle itself.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on each call without reusing convertView, and fills its text with
            // the string at this position.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = convertView.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }

    private void showPopuWindowSingle(View view) {
        // The content view, ListView and adapter are recreated on every call, even when an
        // existing PopupWindow would be reused.
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView mListView = popuView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        mListView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            // Width matches the anchor so the list drops down aligned with the status field; the
            // final true makes the window focusable.
            popupWindowSingle = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            // 设置点击外部点击消失
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            // 要为popuWindow设置一个背景才有效,设置为空。
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }

        // The arrow icon switches to its open image while the list is visible and back in the
        // dismiss listener below.
        if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the code at the tapped index while showing the name, e.g. tapping row 0
                // shows 全部 and sets CheckStatus to "".
                if (popuTagSingle == 0) {
                    tvRegisterStatus.setText(listSingle.get(position));
                    CheckStatus = CheckStatusCode[position];
                }
                popupWindowSingle.dismiss();
            }
        });
        // Registered after showAsDropDown, which still works because dismissal only comes later,
        // from an outside tap or an item click.
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 0) {
                    ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A canceled picker or a result with no data leaves the current filters unchanged.
        if (resultCode == RESULT_OK && intent != null) {
            if (requestCode == 101) {
                // The supplier picker returns its choice wrapped in a Bundle under "bundle",
                // holding a serializable ClientListBean.ContentBean under "client".
                Bundle bundle = intent.getBundleExtra("bundle");
                ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                SupplierId = clientBean.getAssCompanyId();
                tvCompanyName.setText(clientBean.getAssCompanyName());
                ivDelCompanyName.setVisibility(View.VISIBLE);
            } else if (requestCode == 104) {
                String name = intent.getStringExtra("name");
                // The id defaults to 0, the same value as no buyer chosen, if the extra is
                // missing.
                Salesman = intent.getIntExtra("id", 0);
                tvSaleMan.setText(name);
                ivDelSaleMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 105) {
                String name = intent.getStringExtra("name");
                ApplyUser = intent.getIntExtra("id", 0);
                tvCreateMan.setText(name);
                ivDelCreateMan.setVisibility(View.VISIBLE);
            }
        }
    }
}
