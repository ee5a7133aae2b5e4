/*
 * Shows a dialog listing entries, each with a selected or unselected marker, plus a search box, a
 * select-all checkbox and submit, cancel and close controls. Two lists hold the state: logicList
 * is what the adapter shows and what filtering rewrites, and logicListTmp keeps every entry. Both
 * lists hold the same bean objects, so a selection made while filtered is still there once the
 * filter is cleared. Submit builds one config holding only a user id for each selected visible
 * entry, hands the list to the callback and closes the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonPositionAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.MyUserPowerConfigBean;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;

import java.util.ArrayList;
import java.util.List;

public class MyPowerSettingDialog extends Dialog {

    CommonPositionAdapter commonAdapterWarehouse;
    private Context mContext;
    /**
     * Backs the adapter and is changed only in place, so the adapter's reference to it stays
     * valid.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
    /**
     * Full copy of the entries given to the constructor, never changed after init; filtering
     * always starts again from it.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
    private ViewHolder viewHolder;

    public MyPowerSettingDialog(Context context, List<SpotgoodsCustomListVO.ContentBean> list, KufangCheckCallMoreBack kufangCheckCallBack) {
        super(context, R.style.VinResultDialogStyle);

        init(context, list, kufangCheckCallBack);

    }

    private void init(Context context, List<SpotgoodsCustomListVO.ContentBean> list, KufangCheckCallMoreBack kufangCheckCallBack) {

        this.mContext = context;

        //获取布局填充器对象
        LayoutInflater inflater = LayoutInflater.from(context);

        // Only references are copied, so toggling selection later changes the caller's bean
        // objects too.
        logicList.addAll(list);

        //备份数据
        logicListTmp.addAll(list);
        //获取布局
        View view = inflater.inflate(R.layout.layout_my_power_setting_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText("授权设置");
        // Each row's icon comes from the bean's select flag, so any change to the flags shows
        // after notifyDataSetChanged().
        commonAdapterWarehouse = new CommonPositionAdapter<SpotgoodsCustomListVO.ContentBean>(mContext, logicList, R.layout.item_show_my_power_setting_dialog) {
            @Override
            public void convert(Viewholder holder, SpotgoodsCustomListVO.ContentBean dataBean, int position) {
                if (dataBean.isSelect()) {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                holder.setText(R.id.tv_name, dataBean.getName());
            }
        };


        viewHolder.lvLogisticInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the current, possibly filtered, logicList, so with two rows
                // shown, tapping the second toggles that bean even if it sits elsewhere in the
                // full list.
                logicList.get(position).setSelect(!logicList.get(position).isSelect());
                commonAdapterWarehouse.notifyDataSetChanged();

                // The select-all box ends up checked only when every shown row is selected; an
                // empty list leaves it checked.
                boolean isCheck = true;
                for (int i = 0; i < logicList.size(); i++) {
                    if (!logicList.get(i).isSelect()) {
                        isCheck = false;
                    }
                }
                // Setting the state in code does not run the checkbox's click listener, so rows
                // are not reset here.
                viewHolder.selectCheckBox.setChecked(isCheck);
            }
        });
        viewHolder.lvLogisticInfo.setAdapter(commonAdapterWarehouse);

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        viewHolder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows in logicList are read, so with a filter active, selected entries
                // hidden by the filter are left out of the result.
                List<MyUserPowerConfigBean> myList = new ArrayList<>();
                for (int i = 0;i < logicList.size();i++){
                    if(logicList.get(i).isSelect()){
                        MyUserPowerConfigBean myUserPowerConfigBean = new MyUserPowerConfigBean();
                        myUserPowerConfigBean.setUserId(logicList.get(i).getId());
                        myList.add(myUserPowerConfigBean);
                    }
                }
                // The callback runs before the dialog closes and may receive an empty list when
                // nothing is selected.
                kufangCheckCallBack.onitemclick(myList);
                dismiss();
            }
        });

        // Select-all is driven only by clicks, so the setChecked calls elsewhere only update the
        // box and never touch the rows.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the click has already toggled the box, so every
                // visible row takes the box's new state; hidden rows keep theirs.
                for (int i = 0; i < logicList.size(); i++) {
                    logicList.get(i).setSelect(viewHolder.selectCheckBox.isChecked());
                }
                commonAdapterWarehouse.notifyDataSetChanged();
            }
        });


        /**
         * 按名称或拼音过滤列表
         */
        viewHolder.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The name is matched case-sensitively against the raw text, while the pinyin is
                // matched against the upper-cased text, so typing "zs" matches a pinyin value
                // containing "ZS".
                if (!TextUtils.isEmpty(s.toString())) {
                    List<SpotgoodsCustomListVO.ContentBean> filtered = new ArrayList<>();
                    for (int i = 0; i < logicListTmp.size(); i++) {
                        if(logicListTmp.get(i).getName().contains(s.toString()) || logicListTmp.get(i).getPinYin().contains(s.toString().toUpperCase())) {
                            filtered.add(logicListTmp.get(i));
                        }
                    }
                    // Clearing and refilling, not assigning a new list, keeps the adapter bound to
                    // the same list.
                    logicList.clear();
                    logicList.addAll(filtered);
                    commonAdapterWarehouse.notifyDataSetChanged();
                    viewHolder.ivClean.setVisibility(View.VISIBLE);

                } else {

                    // Empty text restores every entry and hides the clear icon.
                    logicList.clear();
                    logicList.addAll(logicListTmp);
                    commonAdapterWarehouse.notifyDataSetChanged();
                    viewHolder.ivClean.setVisibility(View.GONE);
                }

                // The select-all state is recomputed for the rows now shown, with the same rule as
                // after a row tap.
                boolean isCheck = true;
                for (int i = 0; i < logicList.size(); i++) {
                    if (!logicList.get(i).isSelect()) {
                        isCheck = false;
                    }
                }
                viewHolder.selectCheckBox.setChecked(isCheck);

            }
        });

        viewHolder.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emptying the text fires afterTextChanged, which restores the full list and hides
                // this icon.
                viewHolder.etInputContent.setText("");
            }
        });

        // The initial checkbox state reflects the select flags that the incoming beans already
        // carry.
        boolean isCheck = true;
        for (int i = 0; i < logicList.size(); i++) {
            if (!logicList.get(i).isSelect()) {
                isCheck = false;
            }
        }
        viewHolder.selectCheckBox.setChecked(isCheck);

        //将布局设置给Dialog
        setContentView(view);

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class, which fails if any
     * id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_logistic_info)
        MaxHeightListView lvLogisticInfo;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.et_input_content)
        EditText etInputContent;
        @BindView(R.id.iv_clean)
        ImageView ivClean;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives one config per selected visible entry, each holding only the entry's id as user id.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(List<MyUserPowerConfigBean> list);
    }

}
