/*
 * Shows a dialog form for adding or editing a warehouse position: three head fields, capacity, a
 * purpose picked in another screen, a choice between two radio buttons and, when adding, a
 * merchant chosen from a dropdown. Both public constructors route into init, which inflates the
 * layout, binds the ViewHolder and wires a clear icon to each input. It then either prepares
 * merchant selection (add) or locks the radio buttons and merchant label greyed out (edit). The
 * fields mchId, purposeCode and purposeName are shared state written by init, the popup, the
 * purpose clear icon and updatePurpose, and read by the confirm button. Confirm checks the
 * required fields and passes every value to the KufangCheckCallMoreBack callback.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.warehouse.WarehousePurposeSearchActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.WarehouseMerchantAuthListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.PartNumberFormatter;

public class WareHouseManagePositionCreateDialog extends Dialog {

    /**
     * Kept as the Activity to inflate the popup, read colours and drawables, and look up the
     * logged-in merchant id.
     */
    private Activity mContext;
    private KufangCheckCallMoreBack onClickListener;
    private int popuTag = 0;
    private PopupWindow popupWindow;
    /**
     * Same list object passed to the add constructor, including the blank entry init inserts at
     * index 0; popup rows index into it directly.
     */
    List<WarehouseMerchantAuthListVO.ContentBean> contentBeansThis;
    /**
     * Merchant names shown in the popup, rebuilt from contentBeansThis on each tap so row i always
     * matches entry i of that list.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    private WareHouseManagePositionCreateDialog.ViewHolder viewHolder;

    /**
     * Merchant id reported on confirm: in edit mode the value passed in; in add mode the logged-in
     * merchant's id if it is listed, otherwise 0; after a popup pick, the picked entry's id.
     */
    private long mchId;
    /**
     * Set from the constructor, by updatePurpose, or to empty strings by the purpose clear icon;
     * reported as is on confirm, so they can still be null if never set.
     */
    private String purposeCode;
    private String purposeName;
    private String settlementType;


    /**
     * Opens the form in edit mode with the fields prefilled and the radio choice and merchant
     * fixed; no merchant list is passed, so contentBeans is null.
     */
    public WareHouseManagePositionCreateDialog(Activity context, String head1, String head2, String head3, KufangCheckCallMoreBack onClickListener, String purposeCode, String purposeName, boolean isShengheng, long mchId, int capacity, String mchName) {
        super(context, R.style.VinResultDialogStyle);
        init(context, head1, head2, head3, onClickListener, false, purposeCode, purposeName, null, isShengheng, mchId, capacity, mchName);
    }

    /**
     * Single setup path for both constructors: isAdd picks the add branch, which needs
     * contentBeans, or the edit branch, which uses isShengheng, mchId, capacity and mchName
     * instead.
     */
    private void init(final Activity context, String head1, String head2, String head3, KufangCheckCallMoreBack onClickListener, boolean isAdd, String purposeCode, String purposeName, List<WarehouseMerchantAuthListVO.ContentBean> contentBeans, boolean isShengheng, final long mchId, int capacity, String mchName) {
        mContext = context;
        this.onClickListener = onClickListener;
        this.purposeCode = purposeCode;
        this.purposeName = purposeName;
        this.contentBeansThis = contentBeans;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_manage_position_create_dialog, null);
        viewHolder = new WareHouseManagePositionCreateDialog.ViewHolder(view);
        if (isAdd) {
            viewHolder.tvTitle.setText("新增仓位");
        } else {
            viewHolder.tvTitle.setText("修改仓位");
        }
        // The purpose clear icon is only made visible when a non-empty purpose name is given;
        // otherwise it keeps its layout visibility.
        if (!TextUtils.isEmpty(this.purposeName)) {
            viewHolder.tvPurpose.setText(this.purposeName);
            viewHolder.ivDelPurpose.setVisibility(View.VISIBLE);
        }

        viewHolder.tvHead1Show.setText(PartNumberFormatter.spreadCharacters("货区号", 4));
        viewHolder.tvHead3Show.setText(PartNumberFormatter.spreadCharacters("货架号", 4));
        viewHolder.tvCapacityShow.setText(PartNumberFormatter.spreadCharacters("容量", 4));
        viewHolder.tvPurposeShow.setText(PartNumberFormatter.spreadCharacters("用途", 4));

        // Each input's clear icon follows its content, hidden when empty and shown otherwise;
        // because this reads the length after every change, a setText from code updates the icon
        // too.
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

        viewHolder.ivDelHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing through setText fires the watcher above, which then hides this icon.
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

        // Prefilled only after the watchers are attached, so the clear icons already match the
        // initial text; in add mode null is passed, which leaves the fields empty.
        viewHolder.tvHead1.setText(head1);
        viewHolder.tvHead2.setText(head2);
        viewHolder.tvHead3.setText(head3);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Head 1 and head 3 are required and checked in that order, so when both are empty
                // only the head 1 message shows; head 2 and capacity may be left empty.
                if (viewHolder.tvHead1.length() == 0) {
                    CustomToast.showCustomToast(context, "请输入货区号", false);
                    return;
                }
                if (viewHolder.tvHead3.length() == 0) {
                    CustomToast.showCustomToast(context, "请输入货架号", false);
                    return;
                }
                // Capacity falls back to 0 when the text is empty or not an integer: "" and "12a"
                // both give 0, while "15" gives 15.
                int capacity = 0;
                try {
                    capacity = Integer.parseInt(viewHolder.tvCapacity.getText().toString());
                } catch (Exception e) {
                }
                // The checked state of rbWarehouseJi is passed as the isShengheng argument,
                // matching how the edit constructor sets that button from isShengheng; the dialog
                // stays open after the callback.
                WareHouseManagePositionCreateDialog.this.onClickListener.onitemclick(viewHolder.tvHead1.getText().toString(), viewHolder.tvHead2.getText().toString(), viewHolder.tvHead3.getText().toString(), WareHouseManagePositionCreateDialog.this.purposeCode, WareHouseManagePositionCreateDialog.this.purposeName, viewHolder.rbWarehouseJi.isChecked(), WareHouseManagePositionCreateDialog.this.mchId, capacity);
            }
        });
        //禁止换行
        TextView.OnEditorActionListener swallowEnter = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Swallowing Enter keeps each single-line field from taking a newline. event can
                // be null for IME actions, and then the action is left to default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        viewHolder.tvHead1.setOnEditorActionListener(swallowEnter);
        viewHolder.tvHead2.setOnEditorActionListener(swallowEnter);
        viewHolder.tvHead3.setOnEditorActionListener(swallowEnter);

        viewHolder.tvPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is started from the host Activity with request code 200, so its
                // result is delivered to that Activity, not to this dialog.
                Intent intent = new Intent(context, WarehousePurposeSearchActivity.class);
                context.startActivityForResult(intent, 200);
            }
        });

        viewHolder.ivDelPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this, confirm reports empty strings for the purpose instead of the values
                // the dialog was opened with.
                WareHouseManagePositionCreateDialog.this.purposeCode = "";
                WareHouseManagePositionCreateDialog.this.purposeName = "";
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
            public void onClick(View v) {
                // setText(null) empties the field, and the capacity watcher then hides this icon.
                viewHolder.tvCapacity.setText(null);
            }
        });

        if (isAdd) {
            // A blank ContentBean is inserted at the front of the caller's own list, so the
            // popup's first row is this blank entry and every real merchant shifts down by one.
            if (contentBeans != null) {
                WarehouseMerchantAuthListVO.ContentBean contentBean = new WarehouseMerchantAuthListVO.ContentBean();
                contentBeans.add(0, contentBean);
            }
            // Only the first radio button drives the merchant row: the row shows while that button
            // is checked and hides when it is unchecked.
            viewHolder.rbWarehouseZhuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        viewHolder.llMchSelect.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.llMchSelect.setVisibility(View.GONE);
                    }
                }
            });
            // Preselects the logged-in merchant by id, and the first match wins; with no match the
            // label keeps its layout text and mchId stays at its default 0.
            for (int i = 0; i < contentBeans.size(); i++) {
                if (contentBeans.get(i).getId() == LoginUtil.getMchId(mContext)) {
                    viewHolder.tvNewMch.setText(contentBeans.get(i).getMchName());
                    this.mchId = contentBeans.get(i).getId();
                    break;
                }
            }

            viewHolder.tvNewMch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The names are rebuilt on every tap from the same list that the item click
                    // later indexes, which keeps row positions aligned with entries.
                    list.clear();
                    for (int i = 0; i < contentBeansThis.size(); i++) {
                        list.add(contentBeansThis.get(i).getMchName());
                    }
                    showPopuWindow(viewHolder.tvNewMch);
                }
            });


        } else {
            // Edit mode: isShengheng checks the second button and hides the merchant row,
            // otherwise the first button is checked with the row shown; both buttons and the
            // merchant label are then disabled and greyed so they can't be changed.
            if (isShengheng) {
                viewHolder.rbWarehouseZhuan.setChecked(false);
                viewHolder.rbWarehouseJi.setChecked(true);
                viewHolder.llMchSelect.setVisibility(View.GONE);
            } else {
                viewHolder.rbWarehouseZhuan.setChecked(true);
                viewHolder.rbWarehouseJi.setChecked(false);
                viewHolder.llMchSelect.setVisibility(View.VISIBLE);
            }
            // Capacity is shown as its decimal string, so even 0 shows as "0", and since the
            // capacity watcher is already attached its clear icon appears.
            viewHolder.tvCapacity.setText(String.valueOf(capacity));
            this.mchId = mchId;
            viewHolder.rbWarehouseZhuan.setEnabled(false);
            viewHolder.rbWarehouseJi.setEnabled(false);
            viewHolder.tvNewMch.setEnabled(false);
            viewHolder.tvNewMch.setText(mchName);
            viewHolder.rbWarehouseZhuan.setTextColor(mContext.getResources().getColor(R.color.colorccc));
            viewHolder.rbWarehouseJi.setTextColor(mContext.getResources().getColor(R.color.colorccc));
            viewHolder.tvNewMch.setTextColor(mContext.getResources().getColor(R.color.colorccc));
        }

        // The content view is set last, once every view has been configured.
        setContentView(view);
    }


    /**
     * Shows the merchant dropdown under v. The ListView and adapter are inflated anew on every
     * call, but the PopupWindow is built only on the first call, using v's width at that moment;
     * later calls show that same window again.
     */
    private void showPopuWindow(View v) {
        View windowView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = windowView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(mContext, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // Passing true makes the popup focusable, and together with outside touch and a
            // transparent background, a tap outside the popup closes it.
            popupWindow = new PopupWindow(windowView, v.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // While the popup is open the merchant label shows icon_zhankai_hei, and onDismiss swaps
        // back to icon_xiala_hei; setBounds is needed because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws nothing without bounds.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tvNewMch.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i maps to entry i of contentBeansThis because the names list was built in
                // that order, so picking a row copies that entry's id and name.
                mchId = contentBeansThis.get(i).getId();
                viewHolder.tvNewMch.setText(contentBeansThis.get(i).getMchName());
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.tvNewMch.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Stores a chosen purpose for the confirm button and shows it with its clear icon; unlike
     * init, the icon is shown here even when purposeName is empty.
     */
    public void updatePurpose(String purposeCode, String purposeName) {
        this.purposeCode = purposeCode;
        this.purposeName = purposeName;
        viewHolder.tvPurpose.setText(purposeName);
        viewHolder.ivDelPurpose.setVisibility(View.VISIBLE);
    }

    /**
     * Plain string adapter for the merchant popup: getItem and getItemId both return the position,
     * and getView inflates a new row on each call and sets its name text.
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
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null, false);
            TextView tv_ware_name = contentView.findViewById(R.id.tv_ware_house_name);
            tv_ware_name.setText(list.get(i));
            return contentView;
        }
    }

    /**
     * Opens the form in add mode with empty head fields and contentBeans as the merchant choices;
     * contentBeans must not be null, because init iterates over it in this branch.
     */
    public WareHouseManagePositionCreateDialog(Activity context, List<WarehouseMerchantAuthListVO.ContentBean> contentBeans, KufangCheckCallMoreBack onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        init(context, null, null, null, onClickListener, true, null, null, contentBeans, false, 0, 0, null);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the confirmed form values; isShengheng carries the checked state of rbWarehouseJi,
     * and capacity is 0 when the field isn't a valid integer.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(String head1, String head2, String head3, String purposeCode, String purposeName, boolean isShengheng, long mchId, int capacity);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.rb_warehouse_zhuan)
        RadioButton rbWarehouseZhuan;
        @BindView(R.id.rb_warehouse_ji)
        RadioButton rbWarehouseJi;
        @BindView(R.id.rg_return_type)
        RadioGroup rgReturnType;
        @BindView(R.id.tv_new_mch)
        TextView tvNewMch;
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
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_mch_select)
        LinearLayout llMchSelect;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
