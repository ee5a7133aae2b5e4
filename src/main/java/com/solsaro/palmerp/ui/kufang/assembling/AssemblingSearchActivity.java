/*
 * Collects part search criteria (name, number, brand, spec and a combo-part flag) and hands them
 * back to the screen that started it when search is tapped. Brand and spec are not typed in:
 * tapping their rows opens picker activities with request codes 200 and 300, and onActivityResult
 * copies the chosen value back into the form. The brand ID is kept in a field next to the
 * displayed name, with 0 meaning no brand, and both clear paths reset the two together. Each
 * field's clear icon is shown while it has a value and empties only that field.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;

import app.permission.InputUtil;

public class AssemblingSearchActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;


    /**
     * The ID of the brand chosen in the picker, sent as the brandId extra. 0 means none, which is
     * also the default value of a long field.
     */
    private long BrandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assembling_search);
        // Binding must come after setContentView, because the views are looked up in that layout.
        // initUI must come after binding, because it uses the bound fields.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("组装&拆装/查配件");
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear icon while the name field holds at least one character.
                // Whitespace counts, because the length is taken before trimming.
                if (charSequence.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, and the watcher hides the icon.
                editPartName.setText("");
            }
        });

        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartNum.setText("");
            }
        });
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editSpec is a TextView with no watcher, so its icon has to be hidden by hand.
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
            }
        });

        llyPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssemblingSearchActivity.this, PartBrandListActivity.class);
                // Request code 200 is matched by the brand branch in onActivityResult.
                startActivityForResult(intent, 200);
            }
        });
        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                // Resetting the ID keeps it in step with the emptied name. Without it, the old
                // brand would still be sent on search.
                BrandId = 0;
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartName.setText("");
                // The watchers already hide the name and number icons when their text becomes
                // empty. The brand and spec icons have no watcher, so only these explicit calls
                // hide them.
                ivDelPartName.setVisibility(View.GONE);

                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);

                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);

                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);

                // This clears the brand ID along with the fields, so a later search sends brandId
                // 0.
                BrandId = 0;
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are trimmed, so input made only of whitespace is sent as an empty
                // string.
                String partName = editPartName.getText().toString().trim();
                String partNum = editPartNum.getText().toString().trim();
                String spec = editSpec.getText().toString().trim();
                tvPartBrand.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("partNum", partNum);
                intent.putExtra("partName", partName);
                intent.putExtra("spec", spec);
                // This is 0 when no brand was picked or the brand was cleared.
                intent.putExtra("brandId", BrandId);
                // The checkbox state is sent as a boolean extra under the key IsComboPart.
                intent.putExtra("IsComboPart", selectCheckBox.isChecked());
                // Returns RESULT_OK with the criteria and closes this screen. No search is run in
                // this activity.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        editSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssemblingSearchActivity.this, PartSpecListActivity.class);
                // Request code 300 is matched by the spec branch in onActivityResult.
                startActivityForResult(intent, 300);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        long id = data.getLongExtra("id", 0);
                        // The brand is taken only when both a non-empty name and a non-zero ID
                        // come back; otherwise the previous choice, or none, stays. For example, a
                        // result with a name but id 0 leaves the form unchanged.
                        if (!TextUtils.isEmpty(name) && id != 0) {
                            tvPartBrand.setText(name);
                            ivDelPartBrand.setVisibility(View.VISIBLE);
                            BrandId = id;
                        }
                    }
                }
                break;
            case 300:
                // The spec branch does not check resultCode. Any returned Intent with a non-null
                // name fills the field, and an empty name is also accepted.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    if (name != null) {
                        editSpec.setText(name);
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }
                // Runs on every return for request code 300, even when no spec was chosen.
                InputUtil.hideSoftKeyboard();
                break;
            default:
                break;
        }
    }
}
