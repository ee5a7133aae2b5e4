/*
 * Shows a dialog listing quick-search parts in a RecyclerView, lets the user tick any of them, and
 * passes the ticked ones to OnItemClickListener. The constructor hands the list to init, which
 * inflates the layout and binds it through ViewHolder. init then installs handlers that share that
 * one list object with the adapter: row taps flip a part's isSelect flag and recompute the
 * check-all box, check-all writes its state into every part, and confirm collects the selected
 * parts. There is no status filter, so every row can be ticked. The list is used by reference, so
 * selection flags land on the caller's beans.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.ui.kufang.dismantlecar.order.DismantleCarPartBomTransferListAdapter;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

public class WareHouseDismantleCarPartBomTransferDialog extends Dialog {
    private Context mContext;

    private OnItemClickListener onItemClickListener;
    /**
     * After init this refers to the caller's list itself. The adapter and every handler read and
     * write selection flags on it.
     */
    private List<VinQuickSearchPartListBean.ContentBean> contentBeanTransfersThis = new ArrayList<>();
    private DismantleCarPartBomTransferListAdapter dismantleCarPartBomTransferListAdapter;
    private ViewHolder viewHolder;

    public WareHouseDismantleCarPartBomTransferDialog(Context context,
                                                      List<VinQuickSearchPartListBean.ContentBean> contentBeanTransfers,
                                                      OnItemClickListener onItemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBeanTransfers, onItemClickListener);
    }

    public interface OnItemClickListener {
        void onItemClick(List<VinQuickSearchPartListBean.ContentBean> contentBeanTransfer);
    }

    /**
     * Ticks the check-all box only if every part is selected, so one unselected part leaves it
     * unticked. Example: flags [true, false, true] give false, and selecting the middle one gives
     * true. An empty list yields a ticked box.
     */
    private void checkIsAll() {
        boolean isChecked = true;
        for (int i = 0; i < contentBeanTransfersThis.size(); i++) {
            if (!contentBeanTransfersThis.get(i).isSelect()) {
                isChecked = false;
            }
        }
        viewHolder.cbCheckAll.setChecked(isChecked);
    }

    private void init(Context context, List<VinQuickSearchPartListBean.ContentBean> contentBeanTransferList, final OnItemClickListener onItemClickListener) {
        mContext = context;
        contentBeanTransfersThis = contentBeanTransferList;
        //加载弹框的view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dismantle_car_part_bom_transfer_dialog, null);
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
                // Collects the selected beans in list order into a fresh list, so the listener
                // gets only the picks, not the whole list.
                List<VinQuickSearchPartListBean.ContentBean> contentBeanTransfers = new ArrayList<>();
                for (int i = 0; i < contentBeanTransferList.size(); i++) {
                    if (contentBeanTransferList.get(i).isSelect()) {
                        contentBeanTransfers.add(contentBeanTransferList.get(i));
                    }
                }
                // With at least one pick the listener is called, but this handler does not dismiss
                // the dialog. With none, a toast asks the user to tick parts.
                if (contentBeanTransfers.size() > 0) {
                    onItemClickListener.onItemClick(contentBeanTransfers);
                } else {
                    CustomToast.showCustomToast(mContext, "请勾选配件", false);
                }
            }
        });
        dismantleCarPartBomTransferListAdapter = new DismantleCarPartBomTransferListAdapter(mContext, contentBeanTransferList,
                new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int id) {
                        // Only adapter events with id 0 toggle the tapped row.
                        // notifyDataSetChanged then redraws every row, and checkIsAll brings the
                        // header box into line.
                        if (id == 0) {
                            contentBeanTransfersThis.get(position).setSelect(!contentBeanTransfersThis.get(position).isSelect());
                            dismantleCarPartBomTransferListAdapter.notifyDataSetChanged();
                            checkIsAll();
                        }
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewHolder.rcyBusiness.setLayoutManager(layoutManager);
        viewHolder.rcyBusiness.setAdapter(dismantleCarPartBomTransferListAdapter);
        // With no checked-change listener, the setChecked call in checkIsAll changes only the box.
        // It never reruns the loop below, which is reached only by a user click.
        viewHolder.cbCheckAll.setOnCheckedChangeListener(null);
        viewHolder.cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so its new state is copied to
                // every part. Ticking it selects all rows, and unticking clears them all.
                for (int i = 0; i < contentBeanTransfersThis.size(); i++) {
                    contentBeanTransfersThis.get(i).setSelect(viewHolder.cbCheckAll.isChecked());
                }
                dismantleCarPartBomTransferListAdapter.notifyDataSetChanged();
            }
        });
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
