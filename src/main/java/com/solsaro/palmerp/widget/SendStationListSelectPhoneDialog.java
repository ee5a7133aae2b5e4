/*
 * Shows a modal list of contacts, each row with a name and a mobile number, where tapping a row
 * opens the phone dialer with that number. The constructor applies the dialog style and hands the
 * list to init. init inflates the layout, binds its views through ViewHolder and attaches a
 * CommonPositionAdapter that fills each row. It then wires the close icon, the cancel text and the
 * outer root layout to dismiss the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.solsaro.palmerp.adapter.common.CommonPositionAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;

import java.util.List;

public class SendStationListSelectPhoneDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * Adapter over the phone list, set on lvBoxNumber in init; each row is filled by its convert
     * override.
     */
    CommonPositionAdapter commonAdapterWarehouse;

    public SendStationListSelectPhoneDialog(Context context, List<SendStationPhoneListVO.Data.PhoneList> phoneLists) {
        super(context, R.style.VinResultDialogStyle);
        init(context, phoneLists);
    }

    private void init(Context context, List<SendStationPhoneListVO.Data.PhoneList> phoneLists) {
        this.mContext = context;
        // Inflated with a null parent, so the root element's layout params are not resolved
        // against a parent. The view becomes the dialog content only at the end of init.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_send_station_list_select_phone_dialog, null);
        // Binding must happen here, before any viewHolder field is used below; until then those
        // fields are null.
        viewHolder = new ViewHolder(dialogView);

        commonAdapterWarehouse = new CommonPositionAdapter<SendStationPhoneListVO.Data.PhoneList>(mContext, phoneLists, R.layout.item_send_station_select_phone) {
            @Override
            public void convert(Viewholder holder, final SendStationPhoneListVO.Data.PhoneList item, int position) {
                // convert runs for every row the ListView shows, with position counting from 0.
                holder.setText(R.id.tv_user_name, item.getName());
                holder.setText(R.id.tv_user_phone, item.getMobile());

                holder.getView(R.id.rlly_second_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row whose mobile is null or empty ignores the tap, so no tel: URI is
                        // built without a number.
                        if (!TextUtils.isEmpty(item.getMobile())) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getMobile()));
                            context.startActivity(intent);
                        }
                    }
                });
                // The dotted separator is hidden only under the last row; for a list of 3,
                // position 2 hides it. Both branches set the visibility because a recycled row
                // view may still carry the state of another position.
                if (position == getCount() - 1) {
                    holder.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                }
            }
        };
        viewHolder.lvBoxNumber.setAdapter(commonAdapterWarehouse);

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A tap on the outer root area dismisses the dialog; taps inside the content are kept from
        // reaching it by the null listener set below.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Passing null still makes the content view clickable, so taps inside the dialog body are
        // consumed there and never reach llRootView's dismiss listener.
        viewHolder.llContentView.setOnClickListener(null);
        // The content is set last, after every view is bound and wired.
        setContentView(dialogView);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's views; its constructor fills every annotated field from the inflated view
     * through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_box_number)
        MaxHeightListView lvBoxNumber;
        @BindView(R.id.dctv_cancel)
        DrawableCenterTextView dctvCancel;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface KufangCheckCallMoreBack {
        void onitemclick(List<Integer> alreadyClkItem);
    }
}
