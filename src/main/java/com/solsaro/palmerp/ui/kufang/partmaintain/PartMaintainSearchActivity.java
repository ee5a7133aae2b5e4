/*
 * A part-search form that gathers filter criteria and hands them back to the activity that opened
 * it. Text fields are typed in directly, while brand, spec and part class come from picker
 * activities started for a result (codes 200, 300 and 1002). Sales status is chosen from a
 * dropdown popup, and three checkboxes add further filters. The values are kept in fields that the
 * delete icons, the clear button and the result handler all update. Tapping search checks that at
 * least one criterion is set, packs everything into an Intent passed to setResult, and finishes.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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

import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;
import app.permission.InputUtil;

public class PartMaintainSearchActivity extends BaseActivity {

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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private String partName; // 配件名称

    private String partNum; // 配件编号

    /**
     * Zero means no brand is chosen. Only a brand-picker result with a non-zero id sets it, and
     * the brand delete icon and the clear button set it back to zero.
     */
    private long brandId; // 品牌ID

    private String spec; // 规格号

    @BindView(R.id.edit_part_man)
    EditText editPartMan;
    @BindView(R.id.iv_del_part_man)
    ImageView ivDelPartMan;
    @BindView(R.id.cb_used)
    CheckBox cbUsed;
    @BindView(R.id.cb_stop)
    CheckBox cbStop;
    @BindView(R.id.tv_sale_hot)
    TextView tvSaleHot;
    @BindView(R.id.cb_combo_part)
    CheckBox cbComboPart;

    /**
     * Starts as null and stays null until a popup row is picked or the form is cleared. Row 0
     * stores "" and the other rows store an AppConstants code. The search check uses
     * TextUtils.isEmpty, so null and "" both count as no filter.
     */
    private String saleHot; // 畅滞销类型

    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ed_part_class_type)
    TextView edPartClassType;
    @BindView(R.id.iv_del_part_class_type)
    ImageView ivDelPartClassType;
    /**
     * Class codes returned by the class-type picker; an empty list means no class filter. A picker
     * result replaces the reference, the delete icon empties it in place, and the clear button
     * swaps in a new empty list.
     */
    private ArrayList<String> PartClassCodeList = new ArrayList<>();
    /**
     * Tells the shared popup which field it serves. The only value set in this class is 2, the
     * sales-status field, and the popup handlers do nothing for any other value.
     */
    private int popType = 0;
    private int filterNum = 1;
    @BindView(R.id.edit_part_standard)
    EditText editPartStandard;
    @BindView(R.id.iv_del_part_standard)
    ImageView ivDelPartStandard;
    /**
     * Backing rows for the popup. The adapter holds this same reference, so the sale-hot click
     * handler refills it before each show.
     */
    private List<String> list = new ArrayList<>();
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;

    /**
     * Must run after ButterKnife.bind in onCreate, because every listener below dereferences bound
     * views.
     */
    private void initUI() {
        titleNameText.setText("配件维护/查配件");
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Name and number toggle their delete icon in onTextChanged, while the maker and
                // standard fields do it in afterTextChanged. Either way the icon shows only while
                // the text is non-empty.
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editPartMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    ivDelPartMan.setVisibility(View.GONE);
                } else {
                    ivDelPartMan.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelPartMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text is cleared here; the field's watcher sees the empty text and hides
                // the icon.
                editPartMan.setText("");
            }
        });

        editPartStandard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    ivDelPartStandard.setVisibility(View.GONE);
                } else {
                    ivDelPartStandard.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelPartStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartStandard.setText("");
            }
        });
        tvSaleHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 2;
                // Dropping the old window makes showPopuWindow build a new one, sized to the
                // anchor and with the new list height.
                popupWindow = null;
                list.clear();
                // The blank first row lets the user go back to no sales-status filter, which the
                // item handler maps to "".
                list.add("");
                list.add("畅销件");
                list.add("快销件");
                list.add("正常件");
                list.add("慢销件");
                list.add("呆滞件");
                list.add("新入件");
                list.add("其他件");
                showPopuWindow(tvSaleHot);
            }
        });

        edPartClassType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartMaintainSearchActivity.this, PartClassTypeMoreActivity.class);
                intent.putExtra("isFromSearch", true);
                // Request code 1002 sends the picker's answer to the matching branch of
                // onActivityResult.
                startActivityForResult(intent, 1002);
            }
        });
        ivDelPartClassType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDelPartClassType.setVisibility(View.GONE);
                edPartClassType.setText(null);
                // Empties the current list in place, so the search check sees size 0 and skips the
                // class filter.
                PartClassCodeList.clear();
            }
        });
    }

    /**
     * Inflates a fresh list view over the shared list on every call. The window itself is created
     * only when popupWindow is null, and it is then shown below the anchor. The arrow icon swaps
     * to expanded while the popup is open and back to collapsed on dismiss.
     */
    private void showPopuWindow(View anchor) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null,
                false);
        ListView listview = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(PartMaintainSearchActivity.this, list);
        listview.setAdapter(adapter);
        if (popupWindow == null) {
            // The window width matches the anchor, and the last argument makes it focusable so it
            // takes touches away from the form while open.
            popupWindow = new PopupWindow(contentView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Caps the popup at five visible rows by measuring row 0 unconstrained. For example,
            // the eight sales-status rows with a 48 px row give 48 × 5 = 240 px, and the list
            // scrolls. With five rows or fewer the height stays WRAP_CONTENT.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listview);
                listItem.measure(0, 0);
                int totalHeight = (listItem.getMeasuredHeight());
                popupWindow.setHeight(totalHeight * 5);
            }
            // A fully transparent background drawable, so only the inflated content shows.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAsDropDown(anchor);
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws a drawable using its own bounds, so they are set to its
        // natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popType == 2) {
            tvSaleHot.setCompoundDrawables(null, null, drawable, null);
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index picks the code: for example, tapping row 4 (慢销件) shows that text
                // and stores SALE_HOT_SLOW_SELLING. Row 0 stores "" and shows a blank label.
                // Dismissing the popup then fires the listener below.
                if (popType == 2) {
                    tvSaleHot.setText(list.get(position));
                    if (position == 0) {
                        saleHot = "";
                    } else if (position == 1) {
                        saleHot = AppConstants.SALE_HOT_BEST_SELLING;
                    } else if (position == 2) {
                        saleHot = AppConstants.SALE_HOT_FAST_SELLING;
                    } else if (position == 3) {
                        saleHot = AppConstants.SALE_HOT_NORMAL;
                    } else if (position == 4) {
                        saleHot = AppConstants.SALE_HOT_SLOW_SELLING;
                    } else if (position == 5) {
                        saleHot = AppConstants.SALE_HOT_STAGNANT;
                    } else if (position == 6) {
                        saleHot = AppConstants.SALE_HOT_NEW;
                    } else if (position == 7) {
                        saleHot = AppConstants.SALE_HOT_OTHER;
                    }
                    popupWindow.dismiss();
                }
            }
        });
        // Runs on every dismiss, whether from a row tap or an outside touch, and puts back the
        // collapsed arrow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 更换箭头朝向
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popType == 2) {
                    tvSaleHot.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A brand result is taken only when the name is non-empty and the id is non-zero.
        // Otherwise the earlier brand, if any, is left as it was.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                long id = data.getLongExtra("id", 0);
                if (!TextUtils.isEmpty(name) && id != 0) {
                    tvPartBrand.setText(name);
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                    brandId = id;
                }
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                // The spec name is taken whenever it is non-null, even if empty.
                if (name != null) {
                    editSpec.setText(name);
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }
            // This runs for every OK result of the spec request, whether or not a name came back.
            InputUtil.hideSoftKeyboard();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The returned list replaces the field outright. Whether the delete icon shows depends
            // only on the display name that was set.
            PartClassCodeList = data.getStringArrayListExtra("PartClassCode");
            edPartClassType.setText(data.getStringExtra("displayName"));
            // TextView.length() is the length of the displayed text, so an empty displayName hides
            // the delete icon.
            if (edPartClassType.length() > 0) {
                ivDelPartClassType.setVisibility(View.VISIBLE);
            } else {
                ivDelPartClassType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Handles the spec and brand pickers, the per-field delete icons, the clear button and the
     * search button; all other fields are wired in initUI.
     */
    @OnClick({R.id.edit_spec, R.id.iv_del_part_brand, R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.iv_del_spec
            , R.id.tv_clear, R.id.tv_part_brand, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_spec:// 规格号
                Intent intent = new Intent(PartMaintainSearchActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.iv_del_part_brand:
                // Resetting the id matters because the search sends brandId directly; otherwise a
                // cleared label would still send the old brand.
                brandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            // Puts every criterion back to its empty state, checkboxes included, so the next
            // search check starts from nothing.
            case R.id.tv_clear:
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                brandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);

                // The cached fields are also reset, so a later search reads fresh values from the
                // views. PartClassCodeList and the class-type text are cleared as well.
                partName = "";
                partNum = "";
                spec = "";
                edPartClassType.setText(null);
                ivDelPartClassType.setVisibility(View.GONE);
                PartClassCodeList = new ArrayList<>();

                editPartMan.setText("");
                saleHot = "";
                tvSaleHot.setText("");
                editPartStandard.setText("");
                cbComboPart.setChecked(false);
                cbStop.setChecked(false);
                cbUsed.setChecked(false);
                break;
            case R.id.tv_part_brand:
                Intent intent1 = new Intent(PartMaintainSearchActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent1, 200);
                break;
            case R.id.tv_search:// 查询
                // The trimmed text is saved into the fields before the emptiness check, so text
                // made only of spaces counts as empty.
                partName = editPartName.getText().toString().trim();
                partNum = editPartNum.getText().toString().trim();
                spec = editSpec.getText().toString().trim();
                String partMan = editPartMan.getText().toString().trim();
                String brandStr = tvPartBrand.getText().toString().trim();
                String partStandard = editPartStandard.getText().toString().trim();
                // At least one criterion must be set. The brand is tested by its label text, not
                // by brandId. The checkboxes are not tested, so a form with only boxes ticked
                // still shows the "请先输入查询条件" toast.
                if (partName.equals("") && partNum.equals("") && brandStr.equals("") &&
                        spec.equals("") && partMan.equals("") && TextUtils.isEmpty(partStandard) &&
                        PartClassCodeList.size() == 0 && TextUtils.isEmpty(saleHot)) {
                    showToast("请先输入查询条件", false);
                } else {
                    Intent intent2 = new Intent();
                    intent2.putExtra("partName", partName);
                    intent2.putExtra("partNumber", partNum);
                    intent2.putExtra("spec", spec);
                    // Sent as a long; zero when no brand was picked.
                    intent2.putExtra("brandId", brandId);
                    intent2.putExtra("ManufacturerNumber", partMan);
                    // This screen always sends the fixed value "1" for type.
                    intent2.putExtra("type", "1");
                    intent2.putExtra("saleHot",saleHot);
                    intent2.putExtra("PartStandard", partStandard);
                    // Sent as a serializable ArrayList; it may be empty when no class was picked.
                    intent2.putExtra("PartClassCodeList", PartClassCodeList);

                    // The combo flag is "1" when the box is ticked and "" when it is not.
                    if (cbComboPart.isChecked()) {
                        intent2.putExtra("IsComboPart", "1");
                    } else {
                        intent2.putExtra("IsComboPart", "");
                    }

                    // Both boxes ticked, or neither, send "" so usage is not filtered. Only the
                    // stop box sends "0", and only the used box sends "1". The four branches cover
                    // every combination.
                    if (cbUsed.isChecked() && cbStop.isChecked()) {
                        intent2.putExtra("IsUsed", "");
                    } else if (!cbUsed.isChecked() && !cbStop.isChecked()) {
                        intent2.putExtra("IsUsed", "");
                    } else if (!cbUsed.isChecked() && cbStop.isChecked()) {
                        intent2.putExtra("IsUsed", "0");
                    } else if (cbUsed.isChecked() && !cbStop.isChecked()) {
                        intent2.putExtra("IsUsed", "1");
                    }
                    // The criteria reach the caller only if this screen was started with
                    // startActivityForResult.
                    setResult(RESULT_OK, intent2);
                    finish();
                }
                break;
        }
    }

    /**
     * Shows each string of the given list as one text row. getItem and getItemId both return the
     * position, so the click handler reads the text straight from the list by index.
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
            // A new row is inflated on every call, which lets showPopuWindow measure row 0 by
            // passing a null convertView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = convertView.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return convertView;
        }
    }
}
