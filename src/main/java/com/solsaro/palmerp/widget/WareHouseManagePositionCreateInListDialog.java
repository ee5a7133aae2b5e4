/*
 * Collects a form of three head codes, capacity, purpose, remark and a print flag, then hands the
 * values to the KufangCheckCallMoreBack given to the constructor. init inflates the layout and
 * binds views through ViewHolder. It links a clear icon to each text field's watcher and wires the
 * buttons, and only then sets the content view. Purpose is chosen in a search activity started on
 * the host Activity, and the result must be pushed back through updatePurpose. updatePurpose
 * shares purposeCode and purposeName with the purpose clear icon and the confirm button. Confirm
 * checks the two required fields, parses capacity and calls the callback.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.kufang.warehouse.WarehousePurposeSearchActivity;
import com.solsaro.palmerp.util.LoginUtil;

import app.permission.PartNumberFormatter;

public class WareHouseManagePositionCreateInListDialog extends Dialog {
    private Activity mContext;
    private ViewHolder viewHolder;
    /**
     * Receives the form values on confirm. It is never null-checked, so the constructor argument
     * must be non-null.
     */
    private KufangCheckCallMoreBack onClickListener;
    /**
     * Purpose state is null until updatePurpose runs and becomes empty strings after the clear
     * icon is tapped. It is passed to the callback as it stands in either case.
     */
    private String purposeCode;
    private String purposeName;
    private long mchId;

    /**
     * Needs an Activity rather than a plain Context because the purpose picker is started with
     * startActivityForResult on it. All setup happens in init during construction.
     */
    public WareHouseManagePositionCreateInListDialog(Activity context, KufangCheckCallMoreBack onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        init(context, onClickListener);
    }

    private void init(final Activity context, KufangCheckCallMoreBack onClickListener) {
        mContext = context;
        this.onClickListener = onClickListener;
        View mRootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_warehouse_manage_position_create_in_list_dialog, null);
        viewHolder = new ViewHolder(mRootView);
        viewHolder.tvTitle.setText("新增仓位");


        if (!TextUtils.isEmpty(purposeName)) {
            viewHolder.tvPurpose.setText(purposeName);
            viewHolder.ivDelPurpose.setVisibility(View.VISIBLE);
        }

        // The print checkbox starts from the value stored through LoginUtil. This dialog never
        // writes the box's state back, so ticking it only changes the flag sent on confirm.
        viewHolder.checkboxPrint.setChecked(LoginUtil.getIsSyncAddPositionPrint());

        // Each row label passes through the same spreadCharacters call with width 4, so all five
        // labels are formatted alike. tvHead2 has no label view in ViewHolder.
        viewHolder.tvHead1Show.setText(PartNumberFormatter.spreadCharacters("货区号", 4));
        viewHolder.tvHead3Show.setText(PartNumberFormatter.spreadCharacters("货架号", 4));
        viewHolder.tvCapacityShow.setText(PartNumberFormatter.spreadCharacters("容量", 4));
        viewHolder.tvPurposeShow.setText(PartNumberFormatter.spreadCharacters("用途", 4));
        viewHolder.tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));

        // Shows the clear icon only while the field has text. For example, typing "A" shows it and
        // deleting back to length 0 hides it. The same pattern repeats for tvHead2, tvHead3 and
        // tvCapacity.
        viewHolder.tvHead1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.tvHead1.length() == 0) {
                    viewHolder.ivDelHead1.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelHead1.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clearing the text fires the watcher above, which hides this icon again, so the icon
        // state follows the text with no extra code here.
        viewHolder.ivDelHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvHead1.setText("");
            }
        });

        viewHolder.tvHead2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.tvHead2.length() == 0) {
                    viewHolder.ivDelHead2.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelHead2.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvHead2.setText("");
            }
        });

        viewHolder.tvHead3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.tvHead3.length() == 0) {
                    viewHolder.ivDelHead3.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelHead3.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelHead3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvHead3.setText("");
            }
        });

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Confirm validates and reports the values but does not dismiss the dialog itself.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvHead1 and tvHead3 are required and are checked in that order, so with both
                // empty only the first toast shows. tvHead2, capacity, purpose and remark may all
                // be empty.
                if (viewHolder.tvHead1.length() == 0) {
                    CustomToast.showCustomToast(context, "请输入货区号", false);
                    return;
                }
                if (viewHolder.tvHead3.length() == 0) {
                    CustomToast.showCustomToast(context, "请输入货架号", false);
                    return;
                }
                // Examples: "12" gives 12 and "-3" gives -3. "99999999999" overflows int and
                // throws, so it is sent as 0. A sent 0 therefore cannot be told apart from invalid
                // input.
                int capacity = 0;
                try {
                    capacity = Integer.parseInt(viewHolder.tvCapacity
                            .getText().toString());
                } catch (Exception e) {
                    // capacity stays 0 when the input is empty or not a number
                }
                // Text values go to the callback exactly as entered, without trimming.
                onClickListener.onitemclick(viewHolder.tvHead1.getText().toString(),
                        viewHolder.tvHead2.getText().toString(), viewHolder.tvHead3.getText().toString(), purposeCode, purposeName,
                        viewHolder.checkboxPrint.isChecked(), capacity, viewHolder.tvRemark.getText().toString());
            }
        });

        // Returns true only for a KeyEvent carrying Enter, which consumes that key so the field
        // takes no further action on it. An editor action delivered without a KeyEvent returns
        // false and keeps its default handling.
        viewHolder.tvHead1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        viewHolder.tvHead2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        viewHolder.tvHead3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        // The picker's result arrives in the host Activity's onActivityResult under request code
        // 200, not in this dialog. Nothing in this class reads it, so updatePurpose is the only
        // path that sets a purpose.
        viewHolder.tvPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WarehousePurposeSearchActivity.class);
                context.startActivityForResult(intent, 200);
            }
        });
        // Clearing sets both purpose values to empty strings rather than null, so a later confirm
        // sends "" for the code and the name.
        viewHolder.ivDelPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purposeCode = "";
                purposeName = "";
                viewHolder.tvPurpose.setText("");
                viewHolder.ivDelPurpose.setVisibility(View.GONE);
            }
        });


        viewHolder.tvCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.tvCapacity.length() == 0) {
                    viewHolder.ivDelCapacity.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelCapacity.setVisibility(View.VISIBLE);
                }
            }
        });

        viewHolder.ivDelCapacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText(null) leaves the field empty. That fires the capacity watcher, which
                // hides this icon.
                viewHolder.tvCapacity.setText(null);
            }
        });

        // Opens the Bluetooth device list as a plain activity, so nothing is returned from it to
        // the dialog.
        viewHolder.ivPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serverIntent = new Intent(context, BluetoothDeviceList.class);
                context.startActivity(serverIntent);
            }
        });

        // The content view is set after all listeners are attached, using the root that was
        // inflated without a parent.
        setContentView(mRootView);
    }

    /**
     * Stores both purpose values and shows the clear icon even when purposeName is empty or null.
     * In those cases the label simply shows empty text.
     */
    public void updatePurpose(String purposeCode, String purposeName) {
        this.purposeCode = purposeCode;
        this.purposeName = purposeName;
        viewHolder.tvPurpose.setText(purposeName);
        viewHolder.ivDelPurpose.setVisibility(View.VISIBLE);
    }

    /**
     * Argument order is: tvHead1, tvHead2 and tvHead3 text, purpose code and name, print flag,
     * parsed capacity, then remark text.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(String code1, String code2, String code3, String purposeCode, String purposeName, boolean isCheck, int capacity, String remark);
    }

    /**
     * ButterKnife.bind fills these fields in the constructor. It throws if any annotated id is
     * missing from the inflated layout or has a different view type.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_print)
        ImageView ivPrint;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_head_1_show)
        TextView tvHead1Show;
        @BindView(R.id.tv_head_1)
        EditText tvHead1;
        @BindView(R.id.iv_del_head_1)
        ImageView ivDelHead1;
        @BindView(R.id.tv_head_2)
        EditText tvHead2;
        @BindView(R.id.iv_del_head_2)
        ImageView ivDelHead2;
        @BindView(R.id.tv_head_3_show)
        TextView tvHead3Show;
        @BindView(R.id.tv_head_3)
        EditText tvHead3;
        @BindView(R.id.iv_del_head_3)
        ImageView ivDelHead3;
        @BindView(R.id.tv_capacity_show)
        TextView tvCapacityShow;
        @BindView(R.id.tv_capacity)
        EditText tvCapacity;
        @BindView(R.id.iv_del_capacity)
        ImageView ivDelCapacity;
        @BindView(R.id.tv_purpose_show)
        TextView tvPurposeShow;
        @BindView(R.id.tv_purpose)
        TextView tvPurpose;
        @BindView(R.id.iv_del_purpose)
        ImageView ivDelPurpose;
        @BindView(R.id.tv_remark_show)
        TextView tvRemarkShow;
        @BindView(R.id.tv_remark)
        EditText tvRemark;
        @BindView(R.id.iv_del_remark)
        ImageView ivDelRemark;
        @BindView(R.id.checkbox_print)
        CheckBox checkboxPrint;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds nothing to Dialog.show, because the content was already set during construction.
     */
    @Override
    public void show() {
        super.show();
    }
}
