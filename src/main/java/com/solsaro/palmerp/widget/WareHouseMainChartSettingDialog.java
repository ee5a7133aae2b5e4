/*
 * Lets the user pick which of six charts to show, starting from a saved JSON setting, and reports
 * the choice through a callback. init inflates the layout, binds the views, and sets the cancel
 * and confirm handlers. If the JSON string is non-empty, Gson parses it into
 * MainChartSettingSaveVO and each non-null flag is copied onto its checkbox. Confirm closes the
 * dialog and passes the six checkbox states to onitemclick in a fixed order.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.MainChartSettingSaveVO;
import com.google.gson.Gson;

public class WareHouseMainChartSettingDialog extends Dialog{

    private ViewHolder viewHolder;
    private Activity mContext;

    /**
     * Arguments are matched by position, not by name: the sale, buy, stock, collect, pay and
     * overdue checkboxes fill the first through sixth parameters in that order.
     */
    public interface KufangCheckCallMoreBack{
        void onitemclick(boolean summarychart ,
                         boolean saleinstockchart ,
                         boolean saleoutstockchart ,
                         boolean warehouseallotchart ,
                         boolean repairoutstockchart,
                         boolean isShowSuperOverDue
                         );
    }

    /**
     * settingJson may be null or empty, in which case every checkbox keeps its layout default.
     */
    public WareHouseMainChartSettingDialog(Activity context,String settingJson, KufangCheckCallMoreBack onCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context,settingJson,onCheckDialogCallBack);
    }


    private void init(Activity context,
                      String settingJson,
                      final KufangCheckCallMoreBack onCheckDialogCallBack) {
        mContext=context;
        View view= LayoutInflater.from(context).inflate(R.layout.layout_warehouse_main_chart_setting_dialog,null);
        viewHolder=new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on every confirm tap, and the checkbox states are then read in
                // the order the callback expects.
                dismiss();
                onCheckDialogCallBack.onitemclick(viewHolder.cbSaleChart.isChecked(),
                        viewHolder.cbBuyChart.isChecked(),
                        viewHolder.cbStockChart.isChecked(),
                        viewHolder.cbCollectChart.isChecked(),
                        viewHolder.cbPayChart.isChecked(),
                        viewHolder.cbOverdueChart.isChecked()
                );
            }
        });

        // TextUtils.isEmpty treats null and "" alike, so neither is parsed. Text that is not valid
        // JSON makes Gson throw out of the constructor.
        if(!TextUtils.isEmpty(settingJson)){
            MainChartSettingSaveVO mainChartSettingSaveVO= new Gson().fromJson(settingJson,MainChartSettingSaveVO.class);
            // Each getter returns a Boolean object, and null means the flag was absent from the
            // JSON. Unboxing happens only after the null check, so absent flags keep the layout
            // default. For example, JSON that sets only the sale flag to false unchecks only the
            // sale checkbox.
            if(mainChartSettingSaveVO.getSaleChart()!=null){
                viewHolder.cbSaleChart.setChecked(mainChartSettingSaveVO.getSaleChart());
            }

            if(mainChartSettingSaveVO.getBuyChart()!=null){
                viewHolder.cbBuyChart.setChecked(mainChartSettingSaveVO.getBuyChart());
            }

            if(mainChartSettingSaveVO.getStockChart()!=null){
                viewHolder.cbStockChart.setChecked(mainChartSettingSaveVO.getStockChart());
            }

            if(mainChartSettingSaveVO.getCollectChart()!=null){
                viewHolder.cbCollectChart.setChecked(mainChartSettingSaveVO.getCollectChart());
            }

            if(mainChartSettingSaveVO.getPayChart()!=null){
                viewHolder.cbPayChart.setChecked(mainChartSettingSaveVO.getPayChart());
            }

            if(mainChartSettingSaveVO.getOverdueChart()!=null){
                viewHolder.cbOverdueChart.setChecked(mainChartSettingSaveVO.getOverdueChart());
            }

        }

        // Called after the checkboxes are restored, so the dialog opens with the saved state.
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.cb_sale_chart)
        CheckBox cbSaleChart;
        @BindView(R.id.cb_buy_chart)
        CheckBox cbBuyChart;
        @BindView(R.id.cb_stock_chart)
        CheckBox cbStockChart;
        @BindView(R.id.cb_collect_chart)
        CheckBox cbCollectChart;
        @BindView(R.id.cb_pay_chart)
        CheckBox cbPayChart;
        @BindView(R.id.cb_overdue_chart)
        CheckBox cbOverdueChart;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
