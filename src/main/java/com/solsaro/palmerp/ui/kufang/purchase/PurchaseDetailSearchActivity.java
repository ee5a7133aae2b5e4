/*
 * Builds a filter screen for purchase receipt detail queries and returns the chosen criteria to
 * the screen that started it for a result. onCreate binds the views and then calls initUI, which
 * wires the inputs. Three text fields have clear icons driven by TextWatchers. A brand picker
 * opens as a child activity with request code 200, and its answer arrives in onActivityResult. A
 * status dropdown is built by showPopuWindow over the shared list field. Choices collect in
 * statusCode and BrandId; search packs them with the text fields into a RESULT_OK intent and
 * finishes, while reset restores the defaults.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.permission.PartNumberFormatter;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDetailSearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * 左上角的返回按钮
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_status_show)
    TextView tvStatusShow;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.tv_brand_show)
    TextView tvBrandShow;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleNameSubText)
    TextView titleNameSubText;
    @BindView(R.id.ed_part_manu)
    EditText edPartManu;
    @BindView(R.id.iv_del_part_manu)
    ImageView ivDelPartManu;

    /**
     * Read from the launching intent in initUI and used only as the subtitle text.
     */
    private String MerchantName;

    /**
     * Read from the launching intent with 0 as the default when the extra is absent, and passed on
     * unchanged to the brand list screen.
     */
    private int ParentMerchantId;

    /**
     * Status filter sent back as QueryType: 0 for "全部", 1 for "未点货", 2 for "部分点" and 3 for "已点".
     * It changes only in the dropdown item handler and in reset.
     */
    private int statusCode = 0;

    /**
     * Id of the chosen brand, where 0 means no brand filter. onActivityResult sets it only when a
     * nonzero id arrives; the brand clear icon and reset set it back to 0.
     */
    private long BrandId;
    private int popuTag = 0;

    /**
     * The status click handler sets this to null before each opening, so showPopuWindow builds a
     * new window every time.
     */
    private PopupWindow popupWindow;
    /**
     * The adapter holds this same list by reference, so clearing and refilling it in the status
     * click handler changes what the adapter shows.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_detail_search);
        // Binding must come before initUI, because initUI uses the bound views right away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("入库单明细查询");
        tvStatusShow.setText(PartNumberFormatter.spreadCharacters("状态", 4));
        tvBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌", 4));

        MerchantName = getIntent().getStringExtra("MerchantName");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);

        titleNameSubText.setText(MerchantName);

        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result with request code 200; onActivityResult checks that code
                // before it reads the chosen brand.
                Intent intent = new Intent(PurchaseDetailSearchActivity.this, PartBrandListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                startActivityForResult(intent, 200);
            }
        });

        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only the text would still send the old id with the search, so BrandId
                // is reset to 0 as well.
                tvPartBrand.setText("");
                BrandId = 0;
            }
        });

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field holds text. Clearing the field with
                // setText("") also fires this watcher, which hides the icon again.
                if (edPartName.length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });

        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });

        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartNumber.length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }
        });

        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNumber.setText("");
            }
        });

        edPartManu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartManu.length() > 0) {
                    ivDelPartManu.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartManu.setVisibility(View.GONE);
                }
            }
        });

        ivDelPartManu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartManu.setText("");
            }
        });

        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                // Dropping the old window and rebuilding the four labels makes each opening start
                // fresh. The labels must match the switch cases in showPopuWindow exactly, or a
                // tap will not change statusCode.
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未点货");
                list.add("部分点");
                list.add("已点");
                showPopuWindow(tvSelectStatus);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields go back as empty strings and an unchosen brand as 0, so the caller
                // receives every key on each search.
                Intent intent = new Intent();
                intent.putExtra("PartNumber", edPartNumber.getText().toString());
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("ManufacturerNumber", edPartManu.getText().toString());
                intent.putExtra("BrandId", BrandId);
                intent.putExtra("QueryType", statusCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the edit texts fires their watchers, which hide their clear icons. The
                // brand label has no watcher, so its clear icon is hidden explicitly below.
                tvSelectStatus.setText("全部");
                statusCode = 0;
                edPartName.setText("");
                edPartNumber.setText("");
                tvPartBrand.setText("");
                BrandId = 0;
                edPartManu.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 显示弹窗listview
     */
    private void showPopuWindow(View v) {
        // Each call inflates a new list view over the shared list, sizes the popup to the anchor's
        // width and attaches the item and dismiss handlers.
        View view = LayoutInflater.from(PurchaseDetailSearchActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        if (popupWindow == null) {
            // The true flag makes the popup focusable. With outside touches enabled and a
            // background drawable set, a tap outside the popup dismisses it.
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // Switches the icon beside the status field while the popup is open; the dismiss listener
        // below switches it back, however the popup closes.
        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label text decides the code. For example, tapping position 2 reads "部分点" and
                // sets statusCode to 2. A label not covered by the switch leaves the previous code
                // in place.
                tvSelectStatus.setText(list.get(position));
                switch (list.get(position)) {
                    case "全部":
                        statusCode = 0;
                        break;
                    case "未点货":
                        statusCode = 1;
                        break;
                    case "部分点":
                        statusCode = 2;
                        break;
                    case "已点":
                        statusCode = 3;
                        break;
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the brand picker request is handled; a cancelled pick leaves
        // the current brand as it was.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String name = data.getStringExtra("name");
            long id = data.getLongExtra("id", 0);
            // A reply needs both a non-empty name and a nonzero id. If either is missing, the
            // previous brand text and BrandId stay.
            if (!TextUtils.isEmpty(name) && id != 0) {
                tvPartBrand.setText(name);
                ivDelPartBrand.setVisibility(View.VISIBLE);
                BrandId = id;
            }
        }
    }

    /**
     * Renders each string of the list it was given as one row of the status dropdown.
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row layout and puts list.get(position) into its tv_ware_house_name text
            // view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return view;
        }
    }
}
