/*
 * Shows a dialog that lets the user pick an entry from packageList or use one of two buttons,
 * reporting the choice through one ItemClickListener. init() sets the title by whether packageList
 * has entries, shows the list only when it does, and hides one of the two buttons according to
 * type. Every choice calls the listener first and then dismisses the dialog, with the second
 * argument telling which control was used.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.partpackage.PackageOrderShowListAdapter;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;

import java.util.List;

import callback.ItemClickListener;

public class WareHousePackageShowListDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;

    public WareHousePackageShowListDialog(Context context, List<PackageListUnFinishVO.ContentBean> packageList, ItemClickListener kufangCheckCallMoreBack, String type) {
        super(context, R.style.VinResultDialogStyle);
        init(context, packageList, kufangCheckCallMoreBack, type);
    }

    private void init(final Context context, final List<PackageListUnFinishVO.ContentBean> packageList, final ItemClickListener kufangCheckCallMoreBack, String type) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_package_showlist_dialog, null);
        viewHolder = new ViewHolder(view);
        // A null list is treated like an empty one here and below, so no adapter is built and
        // nothing indexes into it.
        if (packageList == null || packageList.size() == 0) {
            viewHolder.tvTitle.setText("新建打包单");
        } else {
            viewHolder.tvTitle.setText("选择打包单");
        }

        viewHolder.tvPackageBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag 1 marks tvPackageBox, tag 2 marks tvPackageOnkey and tag 0 marks a list row;
                // the position is 0 for both buttons, so callers must read the tag first.
                kufangCheckCallMoreBack.onitemclick(0, 1);
                dismiss();
            }
        });
        viewHolder.tvPackageOnkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(0, 2);
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (packageList == null || packageList.size() == 0) {
            viewHolder.viewLine.setVisibility(View.GONE);
            viewHolder.rcyPackageList.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
            viewHolder.rcyPackageList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            viewHolder.rcyPackageList.setLayoutManager(linearLayoutManager);
            // The adapter's own tag is dropped and replaced with 0, so the caller receives only
            // the row position from the adapter.
            PackageOrderShowListAdapter packageOrderShowListAdapter=new PackageOrderShowListAdapter(context, packageList, new ItemClickListener() {
                @Override
                public void onitemclick(int position, int tag) {
                    kufangCheckCallMoreBack.onitemclick(position, 0);
                    dismiss();
                }
            });
            viewHolder.rcyPackageList.setAdapter(packageOrderShowListAdapter);
        }

        // Example: type "1" hides tvPackageOnkey, leaving tvPackageBox and the list; type "2"
        // hides tvPackageBox; any other value, including null, keeps both buttons.
        if (TextUtils.equals("2", type)) {
            viewHolder.tvPackageBox.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", type)) {
            viewHolder.tvPackageOnkey.setVisibility(View.GONE);
        }


        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's views; ButterKnife.bind fills all eight through the matching ViewBinding
     * class and fails if an id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.rcy_package_list)
        MaxHeightRecyclerView rcyPackageList;
        @BindView(R.id.tv_package_box)
        TextView tvPackageBox;
        @BindView(R.id.tv_package_onkey)
        TextView tvPackageOnkey;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
