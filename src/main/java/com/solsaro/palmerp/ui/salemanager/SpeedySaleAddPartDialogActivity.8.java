/*
 * Drives a dialog-style screen where the user picks a warehouse, position, discount object and
 * package points for one part entry held in contentBean, and sees the stock counts that follow
 * from the pick. One PopupWindow and one string list serve all five selectors, and popuTag tells
 * the shared click and dismiss handlers which selector is open. A pick copies values from
 * positionNewsList, assUserList or packagePointList into contentBean and the id fields, and
 * refreshes the counts. showSupplierDialog can return the prepared intent to the caller, and
 * finish always plays a slide-out animation on the dialog view.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.BrandPartInventoryItemListVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.CarCountLayout;
import java.util.ArrayList;
import java.util.List;

public class SpeedySaleAddPartDialogActivity extends BaseActivity {

    @BindView(R.id.lly_dialog_view)
    LinearLayout llyDialogView;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_ben_amount)
    TextView tvBenAmount;
    @BindView(R.id.tv_zong_amount)
    TextView tvZongAmount;
    @BindView(R.id.ccl_edit_num)
    CarCountLayout cclEditNum;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.tv_fee_discount_e_object)
    TextView tvFeeDiscountEObject;
    @BindView(R.id.tv_warehouse_send)
    TextView tvWarehouseSend;
    private PopupWindow popupWindow;
    /**
     * Backs the popup adapter by reference, so whatever the caller puts here is what the next
     * popup shows. Its rows must line up index by index with positionNewsList for tags 1 and 2,
     * with packagePointList for tags 4 and 5, and with assUserList shifted by one for tag 3.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Chooses the selector from 1 to 5 and must be set before showPopuWindowNew runs; any other
     * value leaves both the arrow icons and the click handler doing nothing.
     */
    private int popuTag;
    ListView listView;
    private LitviewAdapter adapter;
    /**
     * Format used for the position row: argument one is the position name, argument two is the
     * free count, which is drawn in blue inside brackets after Html.fromHtml.
     */
    private String positionShowStr = "%1$s<font color='#00b0ff'>(库%2$s)</font>";
    /**
     * When true, every count uses the defective-stock getters instead of the normal ones.
     */
    private boolean isCanci = false;
    private Intent intent;
    private ContractCanAddPartListBean.ContentBean contentBean;
    private long detaultPackagePointId;
    private boolean isMulPackagePoint;
    private long packagePointId;
    private List<UserWareHouseVO.ContentBean> packagePointList = new ArrayList<>();
    /**
     * Free quantity at the chosen position, that is the amount in the position minus the locked
     * amount.
     */
    private int positionStore = 0;
    private List<BrandPartInventoryItemListVO.ContentBean> positionNewsList = new ArrayList<>();

    private List<AssUserListVO.Content> assUserList = new ArrayList<>();
    private long discountObject;


    /**
     * Adapter for the shared popup list; each row renders its string as HTML, so the formatted
     * position strings keep their colour.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = inflate.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(Html.fromHtml(list.get(position)));
            return inflate;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index rather than the string; the click handler reads list directly by
            // position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }


    // 显示下拉弹窗
    private void showPopuWindowNew(View view) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(SpeedySaleAddPartDialogActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(SpeedySaleAddPartDialogActivity.this, list);
            listView.setAdapter(adapter);

            // 创建一个PopuWidow对象
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(16);
            // 设置允许在外点击消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Caps the popup at five rows by measuring the first row with unspecified specs; for
            // example, with eight rows each 40 px high the height becomes 200 px and the rest
            // scroll. The height is set only when the popup is first built, and later shows reuse
            // that window as it is.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                int scrollHeight = totalHeight * 5;
                popupWindow.setHeight(scrollHeight);
            }
            // A background drawable is set, here a fully transparent colour, so that touches
            // outside close the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        Drawable up = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws nothing without bounds, so the icon gets its natural size
        // first.
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        if (popuTag == 1) {
            tvWareHouseName.setCompoundDrawables(null, null, up, null);
        } else if (popuTag == 2) {
            tvPositionName.setCompoundDrawables(null, null, up, null);
        } else if (popuTag == 3) {
            tvFeeDiscountEObject.setCompoundDrawables(null, null, up, null);
        } else if (popuTag == 4) {
            tvPackagePointName.setCompoundDrawables(null, null, up, null);
        } else if (popuTag == 5) {
            tvWarehouseSend.setCompoundDrawables(null, null, up, null);
        }
        // 点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // Copies warehouse and position together from the chosen inventory entry, so
                    // contentBean always carries a matched warehouse and position pair.
                    BrandPartInventoryItemListVO.ContentBean contentBean1 = positionNewsList.get(position);
                    contentBean.setWarehouseName(contentBean1.getWarehouseName());
                    contentBean.setWarehouseId(contentBean1.getWarehouseId());
                    
                    contentBean.setPositionId(contentBean1.getPositionId());
                    contentBean.setPositionName(contentBean1.getPositionName());
                    tvWareHouseName.setText(list.get(position));

                    // With several package points, a non-delivery entry uses the package point
                    // whose id equals its fixed package point id; if none matches, packagePointId
                    // and the label keep their old values. A delivery entry uses its own warehouse
                    // as the package point.
                    if (isMulPackagePoint) {
                        if (!contentBean1.isDelivery()) {
                            for (int i = 0; i < packagePointList.size(); i++) {
                                if (contentBean1.getFixedPackagePointId() == packagePointList.get(i).getId()) {
                                    packagePointId = packagePointList.get(i).getId();
                                    tvPackagePointName.setText(packagePointList.get(i).getWarehouseName());
                                    break;
                                }
                            }
                        } else {
                            packagePointId = contentBean1.getWarehouseId();
                            tvPackagePointName.setText(contentBean1.getWarehouseName());
                        }
                    }
                    if (!isCanci) {
                        // Available counts are stock minus locked stock at three levels: position
                        // (kept in positionStore), warehouse and overall. For example, 10 in the
                        // position with 3 locked gives positionStore 7.
                        positionStore = positionNewsList.get(position).getAmountInPosition() - positionNewsList.get(position).getAmountLockInPosition();
                        tvBenAmount.setText(String.valueOf(positionNewsList.get(position).getAmountInWarehouse() - positionNewsList.get(position).getAmountLockInWarehouse()));
                        tvZongAmount.setText(String.valueOf(positionNewsList.get(position).getAmount() - positionNewsList.get(position).getAmountLock()));

                    } else {
                        positionStore = positionNewsList.get(position).getDefectiveAmountInPosition() - positionNewsList.get(position).getDefectiveAmountLockInPosition();
                        tvBenAmount.setText(String.valueOf(positionNewsList.get(position).getDefectiveAmountInWarehouse() - positionNewsList.get(position).getDefectiveAmountLockInWarehouse()));
                        tvZongAmount.setText(String.valueOf(positionNewsList.get(position).getDefectiveAmount() - positionNewsList.get(position).getDefectiveAmountLock()));
                    }
                    // Runs again with the count already entered, so it reflects the newly chosen
                    // stock.
                    editUrgentNum(cclEditNum.getCountValue());

                    showMaxSaleNum(positionNewsList.get(position));
                    popupWindow.dismiss();
                } else if (popuTag == 2) {
                    BrandPartInventoryItemListVO.ContentBean contentBean1 = positionNewsList.get(position);
                    contentBean.setPositionName(contentBean1.getPositionName());
                    contentBean.setPositionId(contentBean1.getPositionId());
                    if (!isCanci) {
                        positionStore = positionNewsList.get(position).getAmountInPosition() - positionNewsList.get(position).getAmountLockInPosition();
                    } else {
                        positionStore = positionNewsList.get(position).getDefectiveAmountInPosition() - positionNewsList.get(position).getDefectiveAmountLockInPosition();
                    }
                    // Shows, for example, position A-01 with 7 free as the name followed by the
                    // bracketed count in blue.
                    tvPositionName.setText(Html.fromHtml(String.format(positionShowStr, contentBean1.getPositionName(), positionStore)));
                    showMaxSaleNum(positionNewsList.get(position));
                    editUrgentNum(cclEditNum.getCountValue());
                    popupWindow.dismiss();
                } else if (popuTag == 3) {
                    tvFeeDiscountEObject.setText(list.get(position));
                    // Row 0 is an extra leading entry that sets discountObject to 0; every other
                    // row maps to assUserList at position minus one, so row 3 takes the id of
                    // assUserList.get(2).
                    if (position == 0) {
                        discountObject = 0;
                    } else {
                        discountObject = assUserList.get(position - 1).getId();
                    }
                    popupWindow.dismiss();
                } else if (popuTag == 4) {
                    tvPackagePointName.setText(list.get(position));
                    // Sets packagePointId, the package point for this entry, while tag 5 below
                    // sets detaultPackagePointId from the same list.
                    packagePointId = packagePointList.get(position).getId();
                    popupWindow.dismiss();
                } else if (popuTag == 5) {
                    tvWarehouseSend.setText(list.get(position));
                    detaultPackagePointId = packagePointList.get(position).getId();
                    popupWindow.dismiss();
                }

            }
        });

        // Restores the second arrow icon on whichever label popuTag names, whether the popup
        // closed on a pick or on a touch outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable up = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                if (popuTag == 1) {
                    tvWareHouseName.setCompoundDrawables(null, null, up, null);
                } else if (popuTag == 2) {
                    tvPositionName.setCompoundDrawables(null, null, up, null);
                } else if (popuTag == 3) {
                    tvFeeDiscountEObject.setCompoundDrawables(null, null, up, null);
                } else if (popuTag == 4) {
                    tvPackagePointName.setCompoundDrawables(null, null, up, null);
                } else if (popuTag == 5) {
                    tvWarehouseSend.setCompoundDrawables(null, null, up, null);
                }
            }
        });
    }

    /**
     * Confirmation dialog: the negative button returns intent with RESULT_OK and closes the
     * screen, while the positive button only closes the dialog and leaves the screen open.
     */
    private void showSupplierDialog(String tips) {
        BinningDialog.Builder builder = new BinningDialog.Builder(SpeedySaleAddPartDialogActivity.this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(tips);
        builder.setMessage1("");
        builder.setNegativeButton("继续添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void finish() {
        // Starts the slide-out animation on the dialog container before the normal finish, so
        // every path that closes the screen, showSupplierDialog included, plays it.
        llyDialogView.startAnimation(AnimationUtils.loadAnimation(SpeedySaleAddPartDialogActivity.this, R.anim.push_bottom_out));
        super.finish();
    }
}
