/*
 * Shows a list of loyalty scoring records in a dialog. The constructor applies the dialog style
 * and calls init. init inflates the layout, binds its views through ViewHolder, wires the taps
 * that dismiss the dialog, and attaches a CommonAdapter over the given list. The adapter fills one
 * row per record with a date range, a label from getNameByCodeLoyalty for the record's type code,
 * and score values formatted by MoneyFormatter.twoDecimalFormat. The list is handed to the adapter
 * once at construction, and no method here refreshes it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.AsscomponyLoyaltyListDetailVO;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

import app.permission.MoneyFormatter;

public class AsscomponyLoyaltyDialog extends Dialog {
    private Context mContext;
    private AsscomponyLoyaltyDialog.ViewHolder viewHolder;
    private List<AsscomponyLoyaltyListDetailVO.ContentBean> voList;

    public AsscomponyLoyaltyDialog(Context context, List<AsscomponyLoyaltyListDetailVO.ContentBean> voList) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList);
    }

    /**
     * Maps eight fixed codes to display labels by exact string comparison. Any other code returns
     * the empty string, so the row's type text is blank; a null code also compares unequal to
     * every code here.
     */
    private String getNameByCodeLoyalty(String code) {
        String assLoyaltyType = "";
        if (TextUtils.equals("D222001", code)) {
            assLoyaltyType = "核心客户(↑↑↑)";
        } else if (TextUtils.equals("D222002", code)) {
            assLoyaltyType = "深耕客户(↑↓↑)";
        } else if (TextUtils.equals("D222003", code)) {
            assLoyaltyType = "召回客户(↓↑↑)";
        } else if (TextUtils.equals("D222004", code)) {
            assLoyaltyType = "挽留客户(↓↓↑)";
        } else if (TextUtils.equals("D222005", code)) {
            assLoyaltyType = "活跃客户(↑↑↓)";
        } else if (TextUtils.equals("D222006", code)) {
            assLoyaltyType = "新增客户(↑↓↓)";
        } else if (TextUtils.equals("D222007", code)) {
            assLoyaltyType = "维系客户(↓↑↓)";
        } else if (TextUtils.equals("D222008", code)) {
            assLoyaltyType = "流失客户(↓↓↓)";
        }
    return assLoyaltyType;
    }

    /**
     * Order matters here: the views must be bound before listeners and the adapter can be
     * attached, and setContentView comes last with the fully wired layout.
     */
    private void init(Context context, List<AsscomponyLoyaltyListDetailVO.ContentBean> voList) {
        this.voList = voList;
        mContext = context;
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_dialog_asscompony_loyalty, null);
        viewHolder = new AsscomponyLoyaltyDialog.ViewHolder(layout);
        // Taps on the outer root area close the dialog, which gives a tap-outside-to-close effect
        // on this custom layout.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Setting a click listener, even a null one, makes the content view clickable. Taps inside
        // the content are then consumed there and do not reach the root's dismiss listener.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.lvRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.lvRecycleview.setAdapter(new CommonAdapter<AsscomponyLoyaltyListDetailVO.ContentBean>(mContext, R.layout.item_kufang_ass_loyalty_list_child,
                voList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, AsscomponyLoyaltyListDetailVO.ContentBean contentBean, int position) {
                // Keeps only the text before the first space of each date and joins the two parts
                // with "~". For example, a begin "A B" and end "C D" give "A~C". Only an end "C D"
                // gives "~C", and with neither date the text is empty.
                String data = "";
                if(!TextUtils.isEmpty(contentBean.getSectionBeginDate())){
                    data = contentBean.getSectionBeginDate().split(" ")[0];
                }
                if(!TextUtils.isEmpty(contentBean.getSectionEndDate())){
                    data = data + "~" + contentBean.getSectionEndDate().split(" ")[0];
                }

                holder.setText(R.id.tv_date,data);
                // An unknown or null type code shows as an empty label.
                holder.setText(R.id.tv_ass_type,getNameByCodeLoyalty(contentBean.getRFMType()));
                //RFM总分
                holder.setText(R.id.tv_ass_score, MoneyFormatter.twoDecimalFormat.format(contentBean.getRFMScore()));
                //R购买间隔
                holder.setText(R.id.tv_ass_buy_space, MoneyFormatter.twoDecimalFormat.format(contentBean.getRScore()));
                // Each score appears next to its base value, and both use the same two-decimal
                // formatter; the R, F and M pairs follow this pattern.
                holder.setText(R.id.tv_ass_buy_avg,MoneyFormatter.twoDecimalFormat.format(contentBean.getRBaseScore()));
                //F次数
                holder.setText(R.id.tv_ass_buy_time,MoneyFormatter.twoDecimalFormat.format(contentBean.getFScore()));
                holder.setText(R.id.tv_ass_buy_time_avg,MoneyFormatter.twoDecimalFormat.format(contentBean.getFBaseScore()));
                //m金额
                holder.setText(R.id.tv_ass_buy_money,MoneyFormatter.twoDecimalFormat.format(contentBean.getMScore()));
                holder.setText(R.id.tv_ass_buy_money_avg,MoneyFormatter.twoDecimalFormat.format(contentBean.getMBaseScore()));
            }
        });
        // The layout becomes the dialog content only after every listener and the adapter are in
        // place.
        setContentView(layout);
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * Holds the views found by id in the dialog layout. ButterKnife.bind fills these fields
     * through the matching ViewHolder binding class, which throws if the layout lacks any of the
     * ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_recycleview)
        MaxHeightRecyclerView lvRecycleview;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
