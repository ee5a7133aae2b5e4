/*
 * Collects filter values for sale-approval searches and returns them to the caller as result
 * extras when the search button is pressed. Client and salesman are picked in other screens
 * started for a result, and onActivityResult copies the chosen name into a label and the id into
 * assCompanyId or checkMan. The status comes from a drop-down popup and the two dates from date
 * dialogs. Each filter has a clear icon that appears once a value is set; clearing resets the
 * label, the field and the icon, while reset clears every filter at once. The values live only as
 * long as this activity, and search finishes it with RESULT_OK.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SaleCheckSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Rebuilt on every popup open over the shared list field, so it always shows the labels just
     * written into that list.
     */
    private LitviewAdapter adapter;

    /**
     * Created on the first popup open and reused afterwards, so its width stays at the anchor's
     * width at that first moment.
     */
    private PopupWindow popupWindow;
    /**
     * Popup labels, refilled with the five status labels just before each popup opens; their text
     * must match the cases in the item click switch.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Read once when the activity is created, so both date dialogs open on that day rather than on
     * a date already chosen.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Selected client id; 0 means no client filter, which is the value the clear and reset actions
     * set.
     */
    private int assCompanyId;

    /**
     * Status code sent as the contractStatus extra: null until a status is picked or reset runs,
     * and an empty string for the first label.
     */
    private String contractStatus;

    /**
     * Selected salesman id from request 102; 0 means none, and it is also the fallback when the
     * result carries no id extra.
     */
    private int checkMan;

    /**
     * Start of the range as the picked date followed by " 00:00:00"; empty after clearing and null
     * if never set.
     */
    private String beginSaleTime;

    /**
     * End of the range as the picked date followed by " 23:59:59", so the whole last day is
     * included; empty after clearing and null if never set.
     */
    private String endSaleTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_check_search);
        // Binding has to follow setContentView, because the title text below uses titleNameText,
        // which is only assigned here.
        ButterKnife.bind(this);
        initBackBtn();
        titleNameText.setText("销售审批单查询");
    }

    /**
     * Receives picks from the two chooser screens started in onViewClicked: request 101 is the
     * client list and 102 the salesman list. A cancelled result or one with no data leaves the
     * current filter unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101://客户搜索
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        // Both the name and the id are copied from the same client object, so the
                        // label and the filter stay in step.
                        ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvClientName.setText(clientBean.getAssCompanyName());
                        assCompanyId = clientBean.getAssCompanyId();
                        //尾部删除按钮的显示判断
                        if (!TextUtils.isEmpty(clientBean.getAssCompanyName())) {
                            ivDelClientName.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        String name = data.getStringExtra("name");
                        tvSaleMan.setText(name);
                        // A missing id extra yields 0, the same value that means no salesman
                        // filter.
                        checkMan = data.getIntExtra("id", 0);
                        //尾部删除按钮的显示判断
                        if (!TextUtils.isEmpty(name)) {
                            ivDelSaleMan.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows the status list under the anchor view and switches the status arrow icon while the
     * list is open; the dismiss listener switches it back. The item click maps the chosen label to
     * a code in contractStatus and then closes the popup. The last constructor argument makes the
     * popup focusable.
     */
    private void showPopuWindow(final View view) {
        View contentView = LayoutInflater.from(SaleCheckSearchActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(SaleCheckSearchActivity.this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent background is set so that taps outside can dismiss the popup without
            // anything visible being drawn.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set first to its
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvContractStatus.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label shown is the list entry itself; for example, tapping position 2 shows
                // the third label and stores the code "D027005".
                tvContractStatus.setText(list.get(position));
                // The first label maps to an empty code; a label matching no case would leave
                // contractStatus unchanged.
                switch (list.get(position)) {
                    case "全部":
                        contractStatus = "";
                        break;
                    case "未审":
                        contractStatus = "D027001";
                        break;
                    case "部分审":
                        contractStatus = "D027005";
                        break;
                    case "拒绝":
                        contractStatus = "D027015";
                        break;
                    case "同意":
                        contractStatus = "D027010";
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvContractStatus.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * One handler for every clickable filter view, wired up by the binding class. Each branch
     * opens a chooser, clears one filter, opens a date dialog, resets all filters or returns the
     * filters to the caller.
     */
    @OnClick({R.id.tv_client_name, R.id.iv_del_client_name, R.id.tv_contract_status, R.id.tv_sale_man, R.id.iv_del_sale_man, R.id.tv_sale_start_date, R.id.iv_del_sale_start_date, R.id.tv_sale_end_date, R.id.iv_del_sale_end_date, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_client_name:
                intent = new Intent(this, ClientListActivity.class);
                // The extras set the chooser's mode; its pick comes back to onActivityResult under
                // request 101.
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                break;
            case R.id.tv_contract_status:
                // The list is cleared before it is refilled, so repeated opens do not pile up
                // duplicate labels.
                list.clear();
                list.add("全部");
                list.add("未审");
                list.add("部分审");
                list.add("拒绝");
                list.add("同意");
                showPopuWindow(tvContractStatus);
                break;
            case R.id.tv_sale_man:
                // Its pick comes back to onActivityResult under request 102 with "name" and "id"
                // extras.
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "9");
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_del_sale_man:
                tvSaleMan.setText("");
                checkMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                break;
            case R.id.tv_sale_start_date:
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, so month + 1 is used and single digits
                        // are padded: month 2 and day 5 give "-03-05". The stored start then gets
                        // " 00:00:00" appended so the whole first day is covered.
                        String beginDateStr = (new StringBuilder()).append(year).append("-").append((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)).append("-").append(dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth).toString();
                        tvSaleStartDate.setText(beginDateStr);
                        beginSaleTime = beginDateStr + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
                break;
            case R.id.iv_del_sale_start_date:
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                ivDelSaleStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_sale_end_date:
                DatePickerDialog dialog1 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Built the same way as the start date, but " 23:59:59" is appended so the
                        // range includes the whole last day.
                        String beginDateStr = (new StringBuilder()).append(year).append("-").append((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)).append("-").append(dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth).toString();
                        tvSaleEndDate.setText(beginDateStr);
                        endSaleTime = beginDateStr + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog1.getDatePicker();
                dialog1.show();
                break;
            case R.id.iv_del_sale_end_date:
                tvSaleEndDate.setText("");
                endSaleTime="";
                ivDelSaleEndDate.setVisibility(View.GONE);
                break;
            // Puts every filter back into its unselected state. The status label returns to the
            // first list entry with an empty code, unlike the initial null.
            case R.id.tv_reset:
                tvContractStatus.setText("全部");
                contractStatus="";
                tvClientName.setText("");
                tvSaleMan.setText("");
                assCompanyId=0;
                ivDelClientName.setVisibility(View.GONE);
                checkMan=0;
                ivDelSaleMan.setVisibility(View.GONE);
                tvSaleStartDate.setText("");
                beginSaleTime="";
                ivDelSaleStartDate.setVisibility(View.GONE);
                tvSaleEndDate.setText("");
                endSaleTime="";
                ivDelSaleEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // Returns all filters as extras. Unset ids are 0, and unset strings are null if
                // never touched or empty if cleared or reset.
                Intent intent1 = new Intent();
                intent1.putExtra("assCompanyId", assCompanyId);
                intent1.putExtra("contractStatus", contractStatus);
                intent1.putExtra("checkMan", checkMan);
                intent1.putExtra("checkStartTime", beginSaleTime);
                intent1.putExtra("checkEndTime", endSaleTime);
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }
    }

    /**
     * Shows each string of the list it was given in one row. That list is the activity's own list
     * object, so refills are visible to it.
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
        public Object getItem(int position) {
            // Returns the position instead of the label; the click handler reads the label from
            // the list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so no row views are
            // reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }
}
