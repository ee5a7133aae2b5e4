/*
 * Shows a dialog listing entries by name, each with a check mark, plus a select-all box and a
 * search field, and hands the entries the user picked to a callback. The constructor copies the
 * given list twice: logicList is what the list view shows and is refiltered as the user types,
 * while logicListTmp keeps the full set as the source for each filter. Both lists hold the same
 * entry objects, so a selection made while filtered stays on the entry after the filter changes.
 * Handlers that change selection or filtering refresh the adapter, and the row-tap and text
 * handlers recompute the select-all box from the visible entries.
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
import com.solsaro.palmerp.vo.MyAllMchListVO;

import java.util.ArrayList;
import java.util.List;

public class MyStopshopSettingDialog extends Dialog {
    private Context mContext;
    CommonPositionAdapter commonAdapterWarehouse;
    /**
     * Entries currently displayed. The adapter is built over this same list object, so it is
     * changed in place with clear and addAll and never replaced.
     */
    private List<MyAllMchListVO.ContentBean> logicList = new ArrayList<>();
    /**
     * Full, unfiltered set of entries, filled once in init and only read afterwards.
     */
    private List<MyAllMchListVO.ContentBean> logicListTmp = new ArrayList<>();

    private ViewHolder viewHolder;

    /**
     * The caller's list is copied into both fields, so filtering never changes it. Its entry
     * objects are shared, though, and their selection flags are changed directly.
     */
    public MyStopshopSettingDialog(Context mContext, List<MyAllMchListVO.ContentBean> orderContentBeans, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, orderContentBeans, kufangCheckCallMoreBack);
    }

    private void init(final Context context, List<MyAllMchListVO.ContentBean> contentList, final KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.logicList.addAll(contentList);
        this.logicListTmp.addAll(contentList);
        View view = layoutInflater.inflate(R.layout.layout_my_stopshop_setting_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvTitle.setText("其他设置");
        // Each row shows the entry's name and a selected or unselected image chosen from the
        // entry's flag. Rows redraw from the flags on every notifyDataSetChanged.
        commonAdapterWarehouse = new CommonPositionAdapter<MyAllMchListVO.ContentBean>(mContext, logicList, R.layout.item_show_my_power_setting_dialog) {
            @Override
            public void convert(Viewholder viewholder, MyAllMchListVO.ContentBean contentBean, int position) {
                if (contentBean.isSelect()) {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                viewholder.setText(R.id.tv_name, contentBean.getMchName());
            }
        };

        viewHolder.lvLogisticInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // The position indexes logicList, which matches the rows because the adapter is
                // built over that list. Tapping a row flips its flag, and the select-all box is
                // then checked only if every visible entry is selected.
                MyAllMchListVO.ContentBean orderContentBean = logicList.get(position);
                orderContentBean.setSelect(logicList.get(position).isSelect() ? false : true);
                commonAdapterWarehouse.notifyDataSetChanged();

                boolean isAllSelect = true;
                for (int i = 0; i < logicList.size(); i++) {
                    if(!logicList.get(i).isSelect()) {
                        isAllSelect = false;
                    }
                }
                viewHolder.selectCheckBox.setChecked(isAllSelect);
            }
        });
        viewHolder.lvLogisticInfo.setAdapter(commonAdapterWarehouse);

        //关闭
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //取消
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //提交
        viewHolder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects selected entries in display order. Entries hidden by the current filter
                // are left out even if they are selected.
                List<MyAllMchListVO.ContentBean> selectLast = new ArrayList<>();
                for (int i = 0; i < logicList.size(); i++) {
                    MyAllMchListVO.ContentBean orderContentBean = logicList.get(i);
                    if(orderContentBean.isSelect()) {
                        selectLast.add(logicList.get(i));
                    }
                }

                // With nothing selected, a toast is shown and the dialog stays open without
                // calling back.
                if (selectLast.size() == 0) {
                    CustomToast.showCustomToast(context, "请选择分店", false);
                    return;
                }

                // The callback runs before dismiss and receives a new list that the caller may
                // keep.
                kufangCheckCallMoreBack.onitemclick(selectLast);

                dismiss();
            }
        });

        // Clearing any change listener and using a click listener means the setChecked calls made
        // elsewhere only update the box. Only a user tap applies the box's state to the entries.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap has already toggled the box, so its new state is copied to every visible
                // entry, while entries filtered out keep their own flags. With an empty visible
                // list nothing changes.
                for (int i = 0; i < logicList.size(); i++) {
                    logicList.get(i).setSelect(viewHolder.selectCheckBox.isChecked());
                }
                commonAdapterWarehouse.notifyDataSetChanged();
            }
        });

        viewHolder.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty query keeps the entries whose name contains the query text anywhere,
                // case-sensitively, in the original order. For example, with names "East 1", "West
                // 2" and "East 3", typing "East" shows the first and third.
                if (!TextUtils.isEmpty(s.toString())) {
                    List<MyAllMchListVO.ContentBean> orderContentBeanList = new ArrayList<>();

                    for (int i = 0; i < logicListTmp.size(); i++) {
                        if (logicListTmp.get(i).getMchName().contains(s.toString())) {
                            orderContentBeanList.add(logicListTmp.get(i));
                        }
                    }

                    logicList.clear();
                    logicList.addAll(orderContentBeanList);
                    commonAdapterWarehouse.notifyDataSetChanged();

                    viewHolder.ivClean.setVisibility(View.VISIBLE);
                } else {
                    // An empty query restores all entries and hides the clean icon.
                    logicList.clear();
                    logicList.addAll(logicListTmp);
                    commonAdapterWarehouse.notifyDataSetChanged();

                    viewHolder.ivClean.setVisibility(View.GONE);
                }

                // Recomputed after every text change because the visible set changed. An empty
                // result counts as all selected and checks the box.
                boolean isAllSelect = true;
                for (int i = 0; i < logicList.size(); i++) {
                    if(!logicList.get(i).isSelect()) {
                        isAllSelect = false;
                    }
                }
                viewHolder.selectCheckBox.setChecked(isAllSelect);
            }
        });

        viewHolder.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.etInputContent.setText("");
            }
        });

        // Every entry is first marked selected, so the check that follows finds none unselected
        // and the box starts checked, also when the list is empty.
        boolean isSelectAllTmp = true;
        for(int i = 0; i < logicList.size(); i++) {
            logicList.get(i).setSelect(true);
            if(!logicList.get(i).isSelect()) {
                isSelectAllTmp = false;
            }
        }
        viewHolder.selectCheckBox.setChecked(isSelectAllTmp);

        // The content view is set last, after the views are bound and wired.
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the views of the dialog layout. Binding in the constructor fills the fields, or throws
     * when an id is missing.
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
     * Receives the selected entries when the user submits, and is called only with a non-empty
     * list.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(List<MyAllMchListVO.ContentBean> checkedKufang);
    }
}
