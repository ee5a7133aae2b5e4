/*
 * Collects search criteria (part name, part number, a brand and a status) and returns them to the
 * activity that started it, as Intent extras, when the search button is tapped. onCreate sets the
 * layout, binds the annotated fields with ButterKnife, and then runs initUI, which attaches every
 * listener. The brand is picked through PartBrandListActivity with request code 200 and is read
 * back in onActivityResult. The status is picked from a drop-down PopupWindow whose entries live
 * in the shared list field. BrandId and statusOrder carry the chosen values between those
 * callbacks and the final setResult.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import app.permission.PartNumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨入库  点货搜索
 */

public class TransferWarehouseInCheckTurnSearchActivity extends BaseActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate, so none of them may be used
     * before that call.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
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
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.tv_part_brand_show)
    TextView tvPartBrandShow;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.tv_status_show)
    TextView tvStatusShow;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Arrow beside the status field. showPopuWindow swaps its image while the drop-down is open
     * and swaps it back on dismiss.
     */
    @BindView(R.id.iv_del_prepare_status)
    ImageView ivDelPrepareStatus;

    @BindView(R.id.rel_dian)
    LinearLayout relDian;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Rebuilt on every status tap. The item-click handler dismisses the popup through this field.
     */
    private PopupWindow popupWindow;
    /**
     * The status tap sets this to 0. Only at 0 do the popup handlers update the status text, the
     * code and the arrow icon.
     */
    private int popuTag = 0;
    private LitviewAdapter adapter;
    /**
     * Entries of the status popup. The adapter keeps this same list object, so it is cleared and
     * refilled before each popup is built.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Stays 0 while no brand is chosen, and 0 is what the search sends in that case.
     */
    private long BrandId;//品牌ID
    /**
     * Null until a status is picked or reset is tapped. After that, an empty string stands for the
     * first entry and "1" to "3" for the others.
     */
    private String statusOrder;//状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_in_check_turn_search);
        // Binding must come before initUI, because initUI attaches listeners to the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("点货查询");
        tvStatusShow.setText(PartNumberFormatter.spreadCharacters("状态",4));
        tvPartBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌",4));
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the name field holds text. Tapping the icon sets
                // empty text, which fires this again and hides the icon.
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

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
                // Same visibility rule as the name field, applied to the part-number clear icon.
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    ivDelPartNumber.setVisibility(View.GONE);
                } else {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNumber.setText("");
            }
        });

        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 is what onActivityResult checks to read the chosen brand back.
                Intent intent = new Intent(TransferWarehouseInCheckTurnSearchActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
            }
        });

        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the brand text and id together, so the search then sends 0 for no brand.
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                BrandId=0;
            }
        });

        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before refilling keeps repeated taps from stacking duplicate entries.
                // The four entries are added in the order the item handler maps to status codes.
                popuTag = 0;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未点货");
                list.add("已点货");
                list.add("部分点货");
                showPopuWindow(tvStatus);
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the status to the same text and empty code as picking the first popup
                // entry, then clears name, number and brand.
                tvStatus.setText("全部");
                statusOrder="";
                edPartName.setText("");
                edPartNumber.setText("");
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                BrandId=0;
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PartName and PartNumber are the raw field text and may be empty. BrandId is a
                // long, 0 for none. StatusOrder is the code string, which is null if status was
                // never picked or reset.
                Intent intent = new Intent();
                intent.putExtra("PartName", edPartName.getText().toString());
                intent.putExtra("PartNumber", edPartNumber.getText().toString());
                intent.putExtra("BrandId", BrandId);
                intent.putExtra("StatusOrder", statusOrder);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    //popuwindow
    private void showPopuWindow(View view) {
        // A new view is inflated with no parent on each call, and the adapter is rebuilt over the
        // current contents of list.
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(TransferWarehouseInCheckTurnSearchActivity.this, list);
        listView.setAdapter(adapter);
        // The width matches the anchor view, so the drop-down lines up under the status field. The
        // final true makes the popup focusable.
        popupWindow = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // 点击外部与物理按键可关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        // While the popup is open, the arrow shows the expanded icon. The dismiss listener below
        // restores the other icon.
        if (popuTag == 0) {
            ivDelPrepareStatus.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 0) {
                    tvStatus.setText(list.get(position));
                    // Position maps to a code: 0 to "", 1 to "1", 2 to "2", 3 to "3". For example,
                    // tapping the third entry sets the text to list.get(2) and statusOrder to "2".
                    if (position==0){
                        statusOrder="";
                    }else if (position==1){
                        statusOrder="1";
                    }else if (position==2){
                        statusOrder="2";
                    }else if (position==3){
                        statusOrder="3";
                    }
                }
                // Dismissing here also runs the dismiss listener, which resets the arrow icon.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 0) {
                    ivDelPrepareStatus.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }
    /**
     * Adapter over a list of strings that shows each string as a single text row in the popup.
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
            // Returns the position rather than the string. The item handler reads
            // list.get(position) instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so rows are not reused.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textWareName = view.findViewById(R.id.tv_ware_house_name);
            textWareName.setText(list.get(position));
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the brand picker's request code 200, with RESULT_OK and non-null data, is handled
        // here.
        if (requestCode == 200 && resultCode == RESULT_OK && null != data) {
            String Name = data.getStringExtra("name");
            long userIdd = data.getLongExtra("id", 0);
            // The brand is applied only when a non-empty name and a non-zero id both came back.
            // Otherwise the earlier choice stays unchanged.
            if (!TextUtils.isEmpty(Name)&&userIdd!=0) {
                tvPartBrand.setText(Name);
                ivDelPartBrand.setVisibility(View.VISIBLE);
                BrandId=userIdd;
            }
        }
    }
}
