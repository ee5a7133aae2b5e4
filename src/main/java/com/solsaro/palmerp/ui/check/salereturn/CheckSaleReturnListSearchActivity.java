/*
 * Collects filter values for a sale-return audit search and hands them back to the caller as a
 * result Intent, without running any query itself. initUI wires every listener. The client,
 * creator and checker fields open picker activities for result, and onActivityResult copies the
 * chosen id and name back. The date fields use a DatePickerDialog, and the status field uses a
 * dropdown PopupWindow fed by two parallel arrays. The private fields hold the filter state and
 * must stay in step with each row's text view and delete icon, which reset clears and search packs
 * into extras before finishing.
 */
package com.solsaro.palmerp.ui.check.salereturn;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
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

public class CheckSaleReturnListSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Each filter row has a label view (the ...Show fields), a value view that opens the picker,
     * and a delete icon whose visibility marks whether that filter currently holds a value.
     */
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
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
    @BindView(R.id.tv_register_status_show)
    TextView tvRegisterStatusShow;
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    @BindView(R.id.tv_check_man_show)
    TextView tvCheckManShow;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.iv_del_check_man)
    ImageView ivDelCheckMan;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Captured once when the activity is built, so every date dialog opens on that day, not on the
     * date picked last.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Zero means no client filter; it is set only from a request-101 result and put back to 0 by
     * the delete icon or reset.
     */
    private long AssociatecompanyId;
    /**
     * Zero means no creator filter; filled from the int "id" extra of a request-105 result and
     * widened to long.
     */
    private long CreateUser;
    /**
     * Null until first picked and empty string after clearing; start values end in 00:00:00 and
     * end values in 23:59:59, so each range covers whole days.
     */
    private String StartTime, EndTime, CheckStartTime, CheckEndTime;
    /**
     * Holds the code from CheckStatusCode at the index of the chosen label; null until a status is
     * tapped or reset runs.
     */
    private String CheckStatus;
    private long CheckUser;
    /**
     * Parallel to CheckStatusCode by index, so both arrays must keep the same length and order;
     * the first label pairs with the empty code.
     */
    private String[] CheckStatusName = { "全部", "未审", "已审", "拒绝", "部分审" };
    private String[] CheckStatusCode = { "", "D027001", "D027010", "D027015", "D027005" };

    /**
     * Rebuilt on every status tap, because the status click nulls it before calling
     * showPopuWindowSingle.
     */
    private PopupWindow popupWindowSingle;
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;
    /**
     * Only 0 is ever assigned here; the item click and the icon swaps act only while it is 0.
     */
    private int popuTagSingle = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a null Intent leaves the current filter untouched; the request
        // code decides which field the result fills.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 101) {
                    // Requires the client list to return a "bundle" extra that holds a
                    // ClientListBean.ContentBean under "client".
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    AssociatecompanyId = contentBean.getAssCompanyId();
                    tvCompanyName.setText(contentBean.getAssCompanyName());
                    ivDelCompanyName.setVisibility(View.VISIBLE);
                } else if (requestCode == 105) {
                    String name = data.getStringExtra("name");
                    // A missing "id" extra becomes 0, the same value the rest of the screen treats
                    // as no filter.
                    CreateUser = data.getIntExtra("id", 0);
                    tvCreateMan.setText(name);
                    ivDelCreateMan.setVisibility(View.VISIBLE);
                } else if (requestCode == 106) {
                    String name = data.getStringExtra("name");
                    CheckUser = data.getIntExtra("id", 0);
                    tvCheckMan.setText(name);
                    ivDelCheckMan.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initUI, which
        // reads the bound views.
        setContentView(R.layout.activity_check_sale_return_list_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Inflates a fresh list each time and anchors the dropdown under v, at v's width, with
     * listSingle as its rows.
     */
    private void showPopuWindowSingle(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);

        if (popupWindowSingle == null) {
            // Focusable, with a transparent background drawable, so a touch outside the window
            // closes it.
            popupWindowSingle = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(v);
        } else {
            popupWindowSingle.showAsDropDown(v);
        }

        // Shows the expanded icon while the list is open; the dismiss listener below restores the
        // collapsed icon.
        if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes both listSingle and CheckStatusCode; tapping the third
                // row (i = 2) shows CheckStatusName[2] and stores CheckStatusCode[2].
                if (popuTagSingle == 0) {
                    tvRegisterStatus.setText(listSingle.get(i));
                    CheckStatus = CheckStatusCode[i];
                }
                popupWindowSingle.dismiss();
            }
        });

        // 添加关闭事件
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 关闭时恢复收起图标
                if (popuTagSingle == 0) {
                    ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * Sets the title and row labels, then attaches the click handlers that read and write the
     * shared filter fields.
     */
    private void initUI() {
        titleNameText.setText("销售退货审核查询");
        tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("制单员", 4));
        tvCheckManShow.setText(PartNumberFormatter.spreadCharacters("审核人", 4));

        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 101 must match the client branch in onActivityResult; the three
                // extras configure the list screen.
                Intent intent = new Intent(CheckSaleReturnListSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);
                startActivityForResult(intent, 101);
            }
        });

        ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes 0, the same unset value that reset uses and that search sends.
                AssociatecompanyId = 0;
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);
            }
        });

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The creator and checker rows open the same user list with different "type"
                // extras ("3" here, "9" for the checker); only the request code, 105 or 106,
                // decides which field receives the result.
                Intent intent = new Intent(CheckSaleReturnListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 105);
            }
        });

        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateUser = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
            }
        });

        tvCheckMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckSaleReturnListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "9");
                startActivityForResult(intent, 106);
            }
        });

        ivDelCheckMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckUser = 0;
                tvCheckMan.setText("");
                ivDelCheckMan.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog =
                        new DatePickerDialog(CheckSaleReturnListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                String date =
                                        i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                                tvStartDate.setText(date);
                                // Midnight is appended so the filter starts at the beginning of
                                // the chosen day.
                                StartTime = date + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                DatePicker datePicker = dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Clearing leaves an empty string, not null, so the extra sent on search differs
                // from a field never picked.
                StartTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog =
                        new DatePickerDialog(CheckSaleReturnListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                String date =
                                        i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                                tvEndDate.setText(date);
                                // The last second of the day is appended so records on the chosen
                                // end day are included.
                                EndTime = date + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                DatePicker datePicker = dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                EndTime = "";
            }
        });

        tvCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The audit-date pair follows the same pattern but fills separate fields, sent as
                // CheckBeginDate and CheckEndDate.
                DatePickerDialog dialog =
                        new DatePickerDialog(CheckSaleReturnListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                String date =
                                        i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                                tvCheckStartDate.setText(date);
                                CheckStartTime = date + " 00:00:00";
                                ivDelCheckStartDate.setVisibility(View.VISIBLE);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                DatePicker datePicker = dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                CheckStartTime = "";
            }
        });

        tvCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog =
                        new DatePickerDialog(CheckSaleReturnListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                String date =
                                        i + "-" + ((i1 + 1) < 10 ? ("0" + (i1 + 1)) : (i1 + 1)) + "-" + (i2 < 10 ? ("0" + i2) : i2);
                                tvCheckEndDate.setText(date);
                                CheckEndTime = date + " 23:59:59";
                                ivDelCheckEndDate.setVisibility(View.VISIBLE);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                DatePicker datePicker = dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                CheckEndTime = "";
            }
        });

        tvRegisterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is cleared before refilling, so repeated taps do not pile up duplicate
                // rows, and the window is nulled so a new one is built around the freshly inflated
                // list.
                popuTagSingle = 0;

                popupWindowSingle = null;
                listSingle.clear();
                for (int i = 0; i < CheckStatusName.length; i++) {
                    listSingle.add(CheckStatusName[i]);
                }
                showPopuWindowSingle(tvRegisterStatus);
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns every filter to its unset form: ids to 0, times and status code to empty
                // strings, and all delete icons hidden.
                tvCompanyName.setText("");
                AssociatecompanyId = 0;
                ivDelCompanyName.setVisibility(View.GONE);
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                CreateUser = 0;
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                StartTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                EndTime = "";
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                CheckStartTime = "";
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                CheckEndTime = "";
                CheckUser = 0;
                tvCheckMan.setText("");
                ivDelCheckMan.setVisibility(View.GONE);
                // The label shows the first status name while the code becomes "", matching
                // CheckStatusCode[0].
                tvRegisterStatus.setText("全部");
                CheckStatus = "";
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids go out as long extras and times and status as strings; a string filter never
                // touched goes out as null, and an id never set goes out as 0.
                Intent intent = new Intent();
                intent.putExtra("AssociatecompanyId", AssociatecompanyId);
                intent.putExtra("CreateUser", CreateUser);
                intent.putExtra("StartTime", StartTime);
                intent.putExtra("EndTime", EndTime);
                intent.putExtra("CheckStatus", CheckStatus);
                intent.putExtra("CheckUser", CheckUser);
                intent.putExtra("CheckBeginDate", CheckStartTime);
                intent.putExtra("CheckEndDate", CheckEndTime);

                // Sends the filters to the activity that started this one for result, then closes
                // this screen.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Draws each string of the list it is given as one row; the popup builds a new one over
     * listSingle on every opening.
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
            // The list is held by reference, so the count follows whatever listSingle holds when
            // the view asks.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string; the item click reads listSingle
            // directly instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call, with no parent, without reusing the view that is
            // passed in.
            View convertView =
                    LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = convertView.findViewById(R.id.iv_select);

            // Only the text is set; the row's iv_select image is looked up but left as the layout
            // defines it.
            tvWareHouseName.setText(list.get(i));

            return convertView;
        }
    }
}
