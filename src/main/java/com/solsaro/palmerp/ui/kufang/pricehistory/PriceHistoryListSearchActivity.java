/*
 * Collects filter criteria for a price-history search and returns them to the calling screen as
 * result extras. initUI wires every input. Part number and name are typed. Spec, brand and editor
 * are picked on child screens started for result with request codes 300, 102 and 101. Dates come
 * from DatePickerDialog, and the update source comes from a dropdown popup built by
 * showPopuWindow. The picked values live in fields that onActivityResult and the popup listener
 * fill and that the clear icons and reset button empty. The search button copies them into an
 * Intent, sets RESULT_OK and finishes. onCreate must bind views with ButterKnife before initUI
 * runs, because every listener touches bound views.
 */
package com.solsaro.palmerp.ui.kufang.pricehistory;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.config.AppConstants;
import app.permission.InputUtil;

public class PriceHistoryListSearchActivity extends BaseActivity {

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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_part_number)
    EditText tvPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.tv_part_name)
    EditText tvPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_del_part_spec)
    ImageView ivDelPartSpec;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_select_brand)
    ImageView ivDelSelectBrand;
    @BindView(R.id.tv_edit_man)
    TextView tvEditMan;
    @BindView(R.id.iv_del_edit_man)
    ImageView ivDelEditMan;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_edit_source)
    TextView tvEditSource;
    @BindView(R.id.iv_del_edit_source)
    ImageView ivDelEditSource;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Created once with the activity and never updated, so both date pickers open on the date this
     * screen was created, whatever date was picked before.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Empty means no lower bound; otherwise holds the picked day followed by " 00:00:00".
     */
    private String startTime = "";
    /**
     * Empty means no upper bound; otherwise holds the picked day followed by " 23:59:59".
     */
    private String endTime = "";
    /**
     * Zero means no editor filter; set from the user list result (request code 101) and reset to
     * zero by the clear icon and reset.
     */
    int editManId;
    /**
     * Zero means no brand filter; only replaced when the brand screen returns both a non-empty
     * name and a non-zero id.
     */
    long brandId;
    /**
     * Starts as null, so it is sent as null if no source was ever chosen or cleared; choosing
     * "全部", clearing or resetting sets it to the empty string.
     */
    private String sourceName;
    /**
     * Read from the launching intent, defaulting to 0, and only forwarded to the editor picker.
     */
    private int mchId;
    private int popuTag = 0;
    /**
     * Backing list shared by the popup and its adapter; it is cleared and refilled each time the
     * source field is tapped.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Set to null before each source dropdown opens, so showPopuWindow builds a new window around
     * freshly inflated content.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;

    /**
     * Registers all listeners once; it relies on views already bound and mchId being readable from
     * the intent.
     */
    private void initUI() {
        titleNameText.setText("价格历史修改/高级查询");
        mchId = getIntent().getIntExtra("mchId", 0);
        // The clear icon follows the text: hidden when empty, shown otherwise, so clearing the
        // field through the icon also hides the icon through this watcher.
        tvPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvPartName.length() == 0) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }
        });
        tvPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvPartNumber.length() == 0) {
                    ivDelPartNumber.setVisibility(View.GONE);
                } else {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        // The chosen spec returns through onActivityResult under request code 300.
        tvPartSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PriceHistoryListSearchActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 300);
            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PriceHistoryListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so one is added and single digits are
                        // zero-padded, e.g. month index 2 and day 7 give "-03-07".
                        String selectTime = year + "-" + ((month + 1 < 10) ? "0" + (month + 1) : (month + 1)) + "-" + ((day < 10) ? "0" + day : day);
                        tvStartDate.setText(selectTime);
                        // The start of day makes the whole first day fall inside the range; the
                        // end picker pairs this with 23:59:59 for an inclusive last day.
                        startTime = selectTime + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                DatePicker picker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        // Clears both the shown date and the value sent on search, so an empty startTime means no
        // lower bound.
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(PriceHistoryListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String selectTime = year + "-" + ((month + 1 < 10) ? "0" + (month + 1) : (month + 1)) + "-" + ((day < 10) ? "0" + day : day);
                        tvEndDate.setText(selectTime);
                        // The end of day keeps records changed later on the chosen day inside the
                        // range.
                        endTime = selectTime + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

                DatePicker picker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });
        tvEditMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards mchId and a "type" extra of "14" to the user list; the picked name and
                // id come back under request code 101.
                Intent intent = new Intent(PriceHistoryListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "14");
                startActivityForResult(intent, 101);
            }
        });
        tvSelectBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brand list result is handled under request code 102, where it is accepted only
                // with a name and a non-zero id.
                Intent intent = new Intent(PriceHistoryListSearchActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 102);
            }
        });
        ivDelSelectBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandId = 0;
                tvSelectBrand.setText("");
                ivDelSelectBrand.setVisibility(View.GONE);
            }
        });
        // Each tap rebuilds the options with "全部" first and discards the previous window, so the
        // dropdown always reflects the current list.
        tvEditSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("价格审核");
                list.add("快捷采购");
                list.add("配件维护");
                list.add("库存浏览");
                list.add("快捷销售");
                list.add("销售开单");
                list.add("采购开单");
                list.add("采购计划");
                showPopuWindow(tvEditSource);
            }
        });
        // Setting empty text fires the watcher, which hides this icon.
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartName.setText("");
            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartNumber.setText("");
            }
        });
        ivDelPartSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartSpec.setText("");
            }
        });
        ivDelSelectBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                brandId = 0;
                tvSelectBrand.setText("");
                ivDelSelectBrand.setVisibility(View.GONE);
            }
        });
        ivDelEditMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero is the same value the field starts with, meaning no editor filter.
                editManId = 0;
                tvEditMan.setText("");
                ivDelEditMan.setVisibility(View.GONE);
            }
        });
        ivDelEditSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty string is the same value chosen for "全部", so clearing and picking all send
                // the same UpdateType.
                sourceName = "";
                tvEditSource.setText("");
                ivDelEditSource.setVisibility(View.GONE);
            }
        });
        // Returns every filter to its unset value. The part name and number icons are hidden by
        // their watchers, and the source shows "全部" to match the empty sourceName.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartName.setText("");
                tvPartNumber.setText("");
                tvPartSpec.setText("");
                brandId = 0;
                tvSelectBrand.setText("");
                ivDelSelectBrand.setVisibility(View.GONE);
                editManId = 0;
                tvEditMan.setText("");
                ivDelEditMan.setVisibility(View.GONE);
                sourceName = "";
                tvEditSource.setText("全部");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });
        // Sends all filters back to the caller. Unset ones go as empty strings or zero ids, and
        // UpdateType may be null if the source was never touched.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("PartNumber", tvPartNumber.getText().toString());
                intent.putExtra("PartAliase", tvPartName.getText().toString());
                intent.putExtra("BrandId", brandId);
                intent.putExtra("Spec", tvPartSpec.getText().toString());
                intent.putExtra("UpdateUser", editManId);
                intent.putExtra("UpdateType", sourceName);
                intent.putExtra("UpdateBeginDate", startTime);
                intent.putExtra("UpdateEndDate", endTime);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Inflates new content and a new adapter on every call. When popupWindow is null, which is
     * always the case from the source field, a focusable window as wide as the anchor is created;
     * the transparent background lets an outside touch dismiss it.
     */
    private void showPopuWindow(View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The toggle icon shows the expanded state while the dropdown is open; the dismiss
        // listener below switches it back.
        ivDelEditSource.setImageResource(R.mipmap.icon_pandian_zhankai);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label is shown as-is and mapped to an AppConstants update type, e.g. picking
                // "快捷销售" sets UPDATE_TYPE_QUICK_SALE. "全部" maps to the empty string, and a label
                // outside these cases would leave sourceName unchanged.
                tvEditSource.setText(list.get(i));
                switch (list.get(i)) {
                    case "全部":
                        sourceName = "";
                        break;
                    case "价格审核":
                        sourceName = AppConstants.UPDATE_TYPE_PRICE_AUDIT;
                        break;
                    case "快捷采购":
                        sourceName = AppConstants.UPDATE_TYPE_QUICK_PURCHASE;
                        break;
                    case "配件维护":
                        sourceName = AppConstants.UPDATE_TYPE_PART_MAINTAIN;
                        break;
                    case "库存浏览":
                        sourceName = AppConstants.UPDATE_TYPE_STOCK_BROWSE;
                        break;
                    case "快捷销售":
                        sourceName = AppConstants.UPDATE_TYPE_QUICK_SALE;
                        break;
                    case "销售开单":
                        sourceName = AppConstants.UPDATE_TYPE_SALE_ORDER;
                        break;
                    case "采购开单":
                        sourceName = AppConstants.UPDATE_TYPE_PURCHASE_ORDER;
                        break;
                    case "采购计划":
                        sourceName = AppConstants.UPDATE_TYPE_PURCHASE_PLAN;
                        break;
                }
                // Dismissing triggers the listener that restores the collapsed icon.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelEditSource.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });
    }

    //初始化列表适配器
    class LitviewAdapter extends BaseAdapter {
        /**
         * Holds the same list object as the activity, so refilling that list changes what this
         * adapter shows.
         */
        private List<String> list;
        private Context context;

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
            // Returns the position, not the label; the item click listener reads labels from the
            // list directly instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the recycled view; with at most nine
            // source options this stays small.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wareName = view.findViewById(R.id.tv_ware_house_name);
            wareName.setText(list.get(i));

            return view;
        }
    }

    /**
     * Cancelled results or missing data are ignored, so the previous selection for that field
     * stays in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                String userName = data.getStringExtra("name");
                tvEditMan.setText(userName);
                // Missing id becomes 0, which the search then sends as no editor filter.
                editManId = data.getIntExtra("id", 0);
                ivDelEditMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 102) {
                String brandName = data.getStringExtra("name");
                long selBrandId = data.getLongExtra("id", 0);
                // Both a non-empty name and a non-zero id are required; otherwise the earlier
                // brand selection is kept.
                if (!TextUtils.isEmpty(brandName) && selBrandId != 0) {
                    tvSelectBrand.setText(brandName);
                    ivDelSelectBrand.setVisibility(View.VISIBLE);
                    brandId = selBrandId;
                }
            } else if (requestCode == 300) {
                String selName = data.getStringExtra("name");
                // A null name leaves the previous spec untouched; the keyboard is hidden in either
                // case after returning.
                if (selName != null) {
                    tvPartSpec.setText(selName);
                    ivDelPartSpec.setVisibility(View.VISIBLE);
                }
                InputUtil.hideSoftKeyboard();
            }
        }
    }

    /**
     * The order matters: the layout must be set before ButterKnife binds views, and binding must
     * come before initUI uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_history_list_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

}
