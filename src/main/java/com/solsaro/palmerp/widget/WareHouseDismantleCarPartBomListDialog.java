/*
 * Shows a dialog listing BOM parts in a RecyclerView, where the user ticks rows and gets the
 * ticked ones back through OnItemClickListener. The constructor passes the list to init, which
 * inflates the layout and binds it through ViewHolder. init then installs handlers that share that
 * one list object with the adapter: row taps flip a part's isSelect flag, check-all sets the flag
 * on eligible parts, and confirm collects the flagged parts. Only parts whose dismantled status
 * equals D194001 can be toggled, counted or set by check-all. The list is used by reference, so
 * selection flags land on the caller's beans.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.dismantlecar.order.DismantleCarPartDetailBomListAdapter;
import com.solsaro.palmerp.vo.DismantleCarPartBomListVO;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

public class WareHouseDismantleCarPartBomListDialog extends Dialog {
    private Context mContext;

    private OnItemClickListener onItemClickListener;
    /**
     * After init this holds the very list init received, not a copy. The adapter and every handler
     * read and write selection flags through it.
     */
    private List<DismantleCarPartBomListVO.ContentBean> contentBeanTransfersThis = new ArrayList<>();
    private DismantleCarPartDetailBomListAdapter dismantleCarPartDetailBomListAdapter;
    private ViewHolder viewHolder;

    public WareHouseDismantleCarPartBomListDialog(Context context,
                                                  List<DismantleCarPartBomListVO.ContentBean> contentBeanTransfers,
                                                  OnItemClickListener onItemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBeanTransfers, onItemClickListener);
    }

    public interface OnItemClickListener {
        void onItemClick(List<DismantleCarPartBomListVO.ContentBean> contentBeanTransfer);
    }

    /**
     * Re-derives the check-all box after a row toggle. It is ticked only if every part in status
     * D194001 is selected, and parts in other statuses are ignored. Example: [D194001 selected,
     * D194001 unselected, other unselected] gives false, and selecting the second part gives true.
     * An empty list, or one with no D194001 parts, leaves the box ticked.
     */
    private void checkIsAll() {
        boolean isChecked = true;
        for (int i = 0; i < contentBeanTransfersThis.size(); i++) {
            if (!contentBeanTransfersThis.get(i).isSelect() &&
                    TextUtils.equals("D194001",contentBeanTransfersThis.get(i).getDismantledStatus())) {
                isChecked = false;
            }
        }
        viewHolder.cbCheckAll.setChecked(isChecked);
    }

    private void init(Context context, List<DismantleCarPartBomListVO.ContentBean> contentBeanTransferList, final OnItemClickListener onItemClickListener) {
        mContext = context;
        // Stores the caller's list itself, so the toggles below change the caller's beans
        // directly.
        contentBeanTransfersThis = contentBeanTransferList;
        //加载弹框的view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dismantle_car_part_bom_list_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.btnConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers every bean whose isSelect is true into a fresh list, in display order
                // and whatever its status. The listener therefore receives only the picks.
                List<DismantleCarPartBomListVO.ContentBean> contentBeanTransfers = new ArrayList<>();
                for (int i = 0; i < contentBeanTransferList.size(); i++) {
                    if (contentBeanTransferList.get(i).isSelect()) {
                        contentBeanTransfers.add(contentBeanTransferList.get(i));
                    }
                }
                // The listener is called and the dialog closes only when at least one part is
                // picked. Otherwise a toast asks the user to tick parts, and the dialog stays
                // open.
                if (contentBeanTransfers.size() > 0) {
                    onItemClickListener.onItemClick(contentBeanTransfers);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请勾选配件", false);
                }
            }
        });
        dismantleCarPartDetailBomListAdapter = new DismantleCarPartDetailBomListAdapter(mContext, contentBeanTransferList,
                new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int id) {
                        // Only adapter events with id 0 toggle a row. Rows not in status D194001
                        // do not react, matching what check-all and the count treat as eligible.
                        if (id == 0) {
                            if(TextUtils.equals("D194001",contentBeanTransfersThis.get(position).getDismantledStatus())){
                                contentBeanTransfersThis.get(position).setSelect(!contentBeanTransfersThis.get(position).isSelect());
                                // notifyDataSetChanged redraws every row so its checkbox shows the
                                // new flag. checkIsAll then brings the header box into line.
                                dismantleCarPartDetailBomListAdapter.notifyDataSetChanged();
                                checkIsAll();
                            }
                        }
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewHolder.rcyBusiness.setLayoutManager(layoutManager);
        viewHolder.rcyBusiness.setAdapter(dismantleCarPartDetailBomListAdapter);
        // With no checked-change listener, the setChecked call in checkIsAll changes only the box.
        // It never reruns the loop below, which is reached only by a user click.
        viewHolder.cbCheckAll.setOnCheckedChangeListener(null);
        viewHolder.cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked gives its new state.
                // That state is copied to every D194001 part, and other parts keep their flag.
                for (int i = 0; i < contentBeanTransfersThis.size(); i++) {
                    if(TextUtils.equals("D194001",contentBeanTransfersThis.get(i).getDismantledStatus())){
                        contentBeanTransfersThis.get(i).setSelect(viewHolder.cbCheckAll.isChecked());
                    }
                }
                dismantleCarPartDetailBomListAdapter.notifyDataSetChanged();
            }
        });
        // Counts parts in status D194001 for tvUnAddNum; for example, three such parts among five
        // gives 3. The count is taken once here and does not change with later toggles.
        int unAddNum = 0;
        for(int j=0;j<contentBeanTransferList.size();j++){
            if(TextUtils.equals("D194001",contentBeanTransferList.get(j).getDismantledStatus())){
                unAddNum++;
            }
        }
        viewHolder.tvUnAddNum.setText(String.valueOf(unAddNum));
        setContentView(view);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.rcy_business)
        RecyclerView rcyBusiness;
        @BindView(R.id.cb_check_all)
        CheckBox cbCheckAll;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_confire)
        Button btnConfire;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_un_add_num)
        TextView tvUnAddNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
