/*
 * Shows a modal form pre-filled from one part record, lets the user edit six of its values, and
 * hands back a new record on submit. The constructor inflates the layout, binds its views through
 * ViewHolder, then wires close, submit, clear-icon and outside-tap handlers before copying the
 * record's values into the inputs. Each input's TextWatcher shows its clear icon only while that
 * input holds text, and each clear icon empties its input. Submit builds a fresh record from the
 * inputs plus identity fields carried over from the original and passes it to the listener without
 * dismissing the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DismantleCarPartBomListVO;

import app.permission.PartNumberFormatter;

/**
 * 拆车件bom编辑dialog
 */
public class WareHouseDismantleCarPartBomEditDialog extends Dialog {

    /**
     * Context used to inflate the layout and to show the validation toast.
     */
    private Context mContext;

    /**
     * Bound views, shared by every listener created in init.
     */
    private ViewHolder viewHolder;

    private OnItemClickListener onItemClickListener;

    /**
     * Receives the edited record when the user submits a valid form.
     */
    public interface OnItemClickListener {
        void onItemClick(DismantleCarPartBomListVO.ContentBean modifyPartBean);
    }

    /**
     * The record and listener are captured by the handlers that init installs, so both are read
     * again on each submit.
     */
    public WareHouseDismantleCarPartBomEditDialog(Context context, DismantleCarPartBomListVO.ContentBean contentBean, OnItemClickListener listener) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, listener);
    }

    private void init(Context context, DismantleCarPartBomListVO.ContentBean contentBean, final OnItemClickListener listener) {
        mContext = context;
        // Inflating with a null parent leaves the root's layout params unresolved until
        // setContentView attaches it.
        View root = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_dismantle_car_part_bom_edit_dialog, null);
        viewHolder = new ViewHolder(root);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Submit keeps the dialog open; closing it is left to the close icon or an outside tap.
        viewHolder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the part name is required; length counts characters, so a name of a single
                // space passes.
                if (viewHolder.etPartName.length() == 0) {
                    CustomToast.showCustomToast(mContext, "请输入配件名称", false);
                    return;
                }
                // A new object is built rather than editing contentBean, so the original record is
                // left unchanged if the caller discards the result.
                DismantleCarPartBomListVO.ContentBean modifyPartBean = new DismantleCarPartBomListVO.ContentBean();
                modifyPartBean.setPartAliase(viewHolder.etPartName.getText().toString());
                modifyPartBean.setPartAliaseEx(viewHolder.etPartGroupName.getText().toString());
                modifyPartBean.setPartNumber(viewHolder.etPartNumber.getText().toString());
                modifyPartBean.setOeNumber(viewHolder.etPartOe.getText().toString());
                // An empty or non-numeric price falls back to 0, for example "" or "abc" gives
                // 0.0, while "12.50" gives 12.5.
                double price = 0d;
                try{
                    price = Double.parseDouble(viewHolder.etPartPrice.getText().toString());
                }catch (Exception e){}
                modifyPartBean.setSalePrice4s(price);
                modifyPartBean.setRemark(viewHolder.etPartRemark.getText().toString());
                // These fields are not editable here and are copied from the original, so the
                // returned record keeps the same id and owner fields.
                modifyPartBean.setBrandId(contentBean.getBrandId());
                modifyPartBean.setMerchantId(contentBean.getMerchantId());
                modifyPartBean.setPartId(contentBean.getPartId());
                modifyPartBean.setParentMerchantId(contentBean.getParentMerchantId());
                modifyPartBean.setUpdateTime(contentBean.getUpdateTime());
                modifyPartBean.setUpdateUser(contentBean.getUpdateUser());
                modifyPartBean.setPartAliaseSearch(contentBean.getPartAliaseSearch());
                modifyPartBean.setPartNumberSearch(contentBean.getPartNumberSearch());
                modifyPartBean.setDismantledStatus(contentBean.getDismantledStatus());
                modifyPartBean.setId(contentBean.getId());
                // The listener gets the new record; dismissing or saving it is up to the caller.
                listener.onItemClick(modifyPartBean);
            }
        });
        // Labels are computed from fixed text and a width by PartNumberFormatter rather than taken
        // from the layout.
        viewHolder.tvPartOeShow.setText(PartNumberFormatter.spreadCharacters("OE码", 5));
        viewHolder.tvPartRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        // Watchers are added before the inputs are pre-filled, so the setText calls further down
        // fire them and each clear icon starts out matching its pre-filled value.
        viewHolder.etPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etPartName.length() == 0) {
                    viewHolder.ivCleanPartName.setVisibility(View.GONE);
                } else {
                    viewHolder.ivCleanPartName.setVisibility(View.VISIBLE);
                }
            }
        });
        // Emptying the input fires its watcher, which hides this icon again.
        viewHolder.ivCleanPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etPartName.setText("");
            }
        });
        viewHolder.etPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etPartNumber.length() == 0) {
                    viewHolder.ivCleanPartNumber.setVisibility(View.GONE);
                } else {
                    viewHolder.ivCleanPartNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clears the part number; its watcher then hides the icon.
        viewHolder.ivCleanPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etPartNumber.setText("");
            }
        });
        viewHolder.etPartGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etPartGroupName.length() == 0) {
                    viewHolder.ivCleanPartGroupName.setVisibility(View.GONE);
                } else {
                    viewHolder.ivCleanPartGroupName.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clears the group name; its watcher then hides the icon.
        viewHolder.ivCleanPartGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etPartGroupName.setText("");
            }
        });
        viewHolder.etPartOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etPartOe.length() == 0) {
                    viewHolder.ivCleanPartOe.setVisibility(View.GONE);
                } else {
                    viewHolder.ivCleanPartOe.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clears the OE code; its watcher then hides the icon.
        viewHolder.ivCleanPartOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etPartOe.setText("");
            }
        });
        // Same show-when-non-empty rule for the price, whose text is parsed only at submit.
        viewHolder.etPartPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etPartPrice.length() == 0) {
                    viewHolder.ivCleanPartPrice.setVisibility(View.GONE);
                } else {
                    viewHolder.ivCleanPartPrice.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clears the price; submitting afterwards sends 0 through the parse fallback.
        viewHolder.ivCleanPartPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etPartPrice.setText("");
            }
        });
        viewHolder.etPartRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etPartRemark.length() == 0) {
                    viewHolder.ivCleanPartRemark.setVisibility(View.GONE);
                } else {
                    viewHolder.ivCleanPartRemark.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clears the remark; its watcher then hides the icon.
        viewHolder.ivCleanPartRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etPartRemark.setText("");
            }
        });

        // Pre-filling runs after all watchers are registered, so their icon updates apply to these
        // values.
        viewHolder.etPartName.setText(contentBean.getPartAliase());
        viewHolder.etPartGroupName.setText(contentBean.getPartAliaseEx());
        viewHolder.etPartNumber.setText(contentBean.getPartNumber());
        viewHolder.etPartOe.setText(contentBean.getOeNumber());
        // The price is turned into text with String.valueOf, so a stored 12.5 appears as 12.5 and
        // round-trips through the parse at submit.
        viewHolder.etPartPrice.setText(String.valueOf(contentBean.getSalePrice4s()));
        viewHolder.etPartRemark.setText(contentBean.getRemark());

        // Taps that reach the full-screen root close the dialog, which acts as
        // tap-outside-to-dismiss.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Setting a listener, even null, makes the content view clickable, so taps inside the form
        // are consumed there and never reach the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        // The content view is set only after every view is wired and filled.
        setContentView(root);
    }

    /**
     * Adds nothing to the base behaviour; it only delegates to Dialog.show.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's views; each annotated field is filled from the view with that id.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.et_part_name)
        EditText etPartName;
        @BindView(R.id.iv_clean_part_name)
        ImageView ivCleanPartName;
        @BindView(R.id.et_part_number)
        EditText etPartNumber;
        @BindView(R.id.iv_clean_part_number)
        ImageView ivCleanPartNumber;
        @BindView(R.id.et_part_group_name)
        EditText etPartGroupName;
        @BindView(R.id.iv_clean_part_group_name)
        ImageView ivCleanPartGroupName;
        @BindView(R.id.tv_part_oe_show)
        TextView tvPartOeShow;
        @BindView(R.id.et_part_oe)
        EditText etPartOe;
        @BindView(R.id.iv_clean_part_oe)
        ImageView ivCleanPartOe;
        @BindView(R.id.et_part_price)
        EditText etPartPrice;
        @BindView(R.id.iv_clean_part_price)
        ImageView ivCleanPartPrice;
        @BindView(R.id.tv_part_remark_show)
        TextView tvPartRemarkShow;
        @BindView(R.id.et_part_remark)
        EditText etPartRemark;
        @BindView(R.id.iv_clean_part_remark)
        ImageView ivCleanPartRemark;
        @BindView(R.id.tv_submit)
        DrawableCenterTextView tvSubmit;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        /**
         * Binding throws during construction if any annotated id is missing from view or has the
         * wrong type.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
