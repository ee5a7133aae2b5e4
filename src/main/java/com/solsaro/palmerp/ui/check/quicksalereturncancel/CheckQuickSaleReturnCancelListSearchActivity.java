/*
 * Collects the filter criteria for a list of quick-sale-return cancellation reviews and hands them
 * back to the calling screen as Intent extras. Client and user choices come from picker activities
 * and arrive through onActivityResult under request codes 101, 104 and 105. The four dates come
 * from DatePickerDialogs and are stored as "yyyy-MM-dd HH:mm:ss" strings, with start bounds at
 * 00:00:00 and end bounds at 23:59:59. The review status is picked from a dropdown PopupWindow
 * whose rows come from LitviewAdapterSingle, and the tapped row index selects the code from a
 * parallel array. Each criterion has its own clear icon, Reset clears them all, and Search packs
 * the fields into the result and finishes with RESULT_OK.
 */
package com.solsaro.palmerp.ui.check.quicksalereturncancel;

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

public class CheckQuickSaleReturnCancelListSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    @BindView(R.id.tv_sale_man_show)
    TextView tvSaleManShow;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.tv_register_status_show)
    TextView tvRegisterStatusShow;
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    @BindView(R.id.ed_check_no)
    EditText edCheckNo;
    @BindView(R.id.iv_del_check_no)
    ImageView ivDelCheckNo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    /**
     * Client filter id; 0 means no client is chosen. It is set from the client picker result (code
     * 101) and set back to 0 by the clear icon or Reset.
     */
    private long ClientId;
    /**
     * Review status code sent to the caller; it holds an entry of CheckStatusCode once a row is
     * picked or Reset runs, and stays null before that.
     */
    private String CheckStatus;
    /**
     * User id chosen in the picker opened with type "5" (code 104); 0 means no filter.
     */
    private long Salesman;
    /**
     * User id chosen in the picker opened with type "9" (code 105), shown under the 审核人 label; 0
     * means no filter.
     */
    private long ApplyUser;
    /**
     * Date bounds keep null until a date is picked; picking stores a full timestamp string, and
     * clearing stores "" instead of null.
     */
    private String PurchaseStartTime;
    private String PurchaseEndTime;
    private String CheckStartDate;
    private String CheckEndDate;

    /**
     * Captured once when the activity is created, so every date dialog opens on that day rather
     * than on a date picked earlier.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Display names and codes are parallel arrays: row i of the dropdown maps to
     * CheckStatusCode[i], and 全部 maps to "", so picking it sends an empty status.
     */
    private String[] CheckStatusName = new String[]{"全部", "未审", "已审", "拒绝"};
    private String[] CheckStatusCode = new String[]{"", "D118001", "D118002", "D118003"};

    /**
     * Mode flag for the dropdown; this class only ever assigns 0, and both the item click and the
     * icon changes act only when it is 0.
     */
    private int popuTagSingle = 0;
    private PopupWindow popupWindowSingle;
    /**
     * Rows shown by the dropdown; it is refilled from CheckStatusName before each display so that
     * row positions line up with CheckStatusCode.
     */
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_quick_sale_return_cancel_list_search);
        // Binding must come before initUI, because the listeners are attached to @BindView fields,
        // which stay null until ButterKnife fills them.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("快捷销退撤单审核查询");

        // All three labels go through PartNumberFormatter.spreadCharacters with the same argument
        // 4, so they are formatted alike; the neighbouring value views hold the actual selections.
        tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        tvSaleManShow.setText(PartNumberFormatter.spreadCharacters("退货员", 4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("审核人", 4));

        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The client list is started for result with code 101; onActivityResult then reads
                // a ClientListBean.ContentBean from the "bundle" extra and takes its AssCompanyId
                // as ClientId.
                Intent intent = new Intent(CheckQuickSaleReturnCancelListSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);
                startActivityForResult(intent, 101);
            }
        });

        ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing resets the id to 0, which the caller receives as "no client", and hides
                // the icon until a new client is picked.
                ClientId = 0;
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);
            }
        });

        tvSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user list opened with type "5" reports back under code 104, and its id fills
                // Salesman.
                Intent intent = new Intent(CheckQuickSaleReturnCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "5");
                startActivityForResult(intent, 104);
            }
        });

        ivDelSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Salesman = 0;
                tvSaleMan.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
            }
        });

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same user list, but with type "9" and code 105, so the result goes into
                // ApplyUser instead of Salesman.
                Intent intent = new Intent(CheckQuickSaleReturnCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "9");
                startActivityForResult(intent, 105);
            }
        });

        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplyUser = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckQuickSaleReturnCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dateOfMonth) {
                        // DatePicker months are zero-based, so 1 is added, and month and day are
                        // padded to two digits; month 0 and day 5 give "-01-05".
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dateOfMonth < 10 ? "0" + dateOfMonth : dateOfMonth);
                        tvStartDate.setText(date);
                        // The start bound is set to midnight so that records from the whole chosen
                        // day fall inside the range.
                        PurchaseStartTime = date + " " + "00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Clearing stores an empty string, so after a clear the caller gets "" rather than
                // null for this key.
                PurchaseStartTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckQuickSaleReturnCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dateOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dateOfMonth < 10 ? "0" + dateOfMonth : dateOfMonth);
                        tvEndDate.setText(date);
                        // The end bound is set to the last second of the day, which makes the
                        // chosen end day inclusive.
                        PurchaseEndTime = date + " " + "23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                PurchaseEndTime = "";
            }
        });

        tvCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckQuickSaleReturnCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dateOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dateOfMonth < 10 ? "0" + dateOfMonth : dateOfMonth);
                        tvCheckStartDate.setText(date);
                        // Review date range follows the same pattern as the return dates: the
                        // start is set to 00:00:00 on the chosen day.
                        CheckStartDate = date + " " + "00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        ivDelCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                CheckStartDate = "";
            }
        });

        tvCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckQuickSaleReturnCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dateOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dateOfMonth < 10 ? "0" + dateOfMonth : dateOfMonth);
                        tvCheckEndDate.setText(date);
                        // The review end date also runs to 23:59:59 so that the whole day is
                        // included.
                        CheckEndDate = date + " " + "23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        ivDelCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                CheckEndDate = "";
            }
        });

        tvRegisterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is reset and the old popup dropped, so showPopuWindowSingle builds a
                // fresh PopupWindow sized to the current width of the status view.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon tracks whether the number field has text; this watcher is what
                // hides it again after a clear or a reset.
                if (editable.length() == 0) {
                    ivDelCheckNo.setVisibility(View.GONE);
                } else {
                    ivDelCheckNo.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelCheckNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides this icon, so there is no
                // explicit visibility call here.
                edCheckNo.setText("");
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvCompanyName.setText("");
                ClientId = 0;
                ivDelCompanyName.setVisibility(View.GONE);

                // Status returns to 全部 with code "", the same state as picking row 0 in the
                // dropdown.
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

                // Clearing the number field also hides its clear icon through the text watcher.
                edCheckNo.setText("");
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result carries every criterion under fixed keys the caller reads. The ids
                // are long extras where 0 means unset, and the number field's text travels as
                // ContractNo.
                Intent intent = new Intent();
                intent.putExtra("ClientId", ClientId);
                intent.putExtra("CheckStatus", CheckStatus);
                intent.putExtra("Salesman", Salesman);
                intent.putExtra("ApplyUser", ApplyUser);
                intent.putExtra("PurchaseStartTime", PurchaseStartTime);
                intent.putExtra("PurchaseEndTime", PurchaseEndTime);
                intent.putExtra("CheckStartDate", CheckStartDate);
                intent.putExtra("CheckEndDate", CheckEndDate);
                intent.putExtra("ContractNo", edCheckNo.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 查询状态
     */
    private void showPopuWindowSingle(View view) {
        // The content view and adapter are rebuilt on every call, over the shared listSingle.
        View contentView = LayoutInflater.from(CheckQuickSaleReturnCancelListSearchActivity.this).
                inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(CheckQuickSaleReturnCancelListSearchActivity.this, listSingle);
        listView.setAdapter(adapterSingle);

        if (popupWindowSingle == null) {
            // Width matches the anchor view, and the popup is focusable. Outside touch is enabled
            // together with a transparent background so that tapping elsewhere dismisses it.
            popupWindowSingle = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }

        // While the dropdown is open, the status icon shows the expanded arrow; the dismiss
        // listener below switches it back.
        if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row index picks both the label and the code, so index 2 shows 已审 and
                // stores "D118002".
                if (popuTagSingle == 0) {
                    tvRegisterStatus.setText(listSingle.get(i));
                    CheckStatus = CheckStatusCode[i];
                }
                // Dismissing here also fires the dismiss listener, which restores the collapsed
                // icon.
                popupWindowSingle.dismiss();
            }
        });

        //当popwindow消失的时候调用的方法,改变图标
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are applied; a cancelled picker leaves the previous
        // selection and its text untouched.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 101) {
                    Bundle extras = data.getBundleExtra("bundle");
                    // The client comes back as a Serializable object inside a nested Bundle, not
                    // as plain extras like the user pickers.
                    ClientListBean.ContentBean client = (ClientListBean.ContentBean) extras.getSerializable("client");
                    ClientId = client.getAssCompanyId();
                    tvCompanyName.setText(client.getAssCompanyName());
                    ivDelCompanyName.setVisibility(View.VISIBLE);
                } else if (requestCode == 104) {
                    String usernameJY = data.getStringExtra("name");
                    // The id is read as an int with default 0 and widened into the long field, so
                    // a result without "id" leaves the filter as unset.
                    Salesman = data.getIntExtra("id", 0);
                    tvSaleMan.setText(usernameJY);
                    ivDelSaleMan.setVisibility(View.VISIBLE);
                } else if (requestCode == 105) {
                    String usernameGetJY = data.getStringExtra("name");
                    // Same handling as the code 104 branch, applied to ApplyUser and the
                    // tvCreateMan view.
                    ApplyUser = data.getIntExtra("id", 0);
                    tvCreateMan.setText(usernameGetJY);
                    ivDelCreateMan.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Minimal list adapter for the dropdown that shows one string per row from the list it was
     * given.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            // The list is kept by reference, so it shows whatever listSingle holds when the
            // ListView asks for rows.
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();   //返回列表的长度
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the string; the item click handler reads listSingle
            // directly, so it does not rely on this.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        //重写的方法，实现数据和视图的绑定
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused, which is enough
            // for the four status rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);   //绑定布局
            TextView mName = convertView.findViewById(R.id.tv_ware_house_name);   //找到TextView控件
            ImageView mImage = convertView.findViewById(R.id.iv_select);   //找到ImageView控件
            mName.setText(list.get(position)); //通过该方法绑定数据
            return convertView;
        }
    }
}
