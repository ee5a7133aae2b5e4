/*
 * Hosts two sales-query fragments, a summary and a details view, in one container and switches
 * between them with two title tabs. initUI builds both fragments, adds the summary one and marks
 * tab 0 selected. After that, editBtn keeps the selected tab, the visible fragment and the
 * date-type selector in step. The search icon forwards to onSearch of whichever fragment position
 * points at. The date-type selector opens a popup whose choices relabel the selector and pass a
 * type code to the summary fragment, and the summary fragment can report type changes back through
 * OnEditType.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleChildAdapter;
import com.solsaro.palmerp.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.api.ErpApi;

/**
 * 销售单查询
 */

public class SaleFormActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.tv_order_summary)
    TextView tvOrderSummary;
    @BindView(R.id.tv_order_details)
    TextView tvOrderDetails;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private SaleChildAdapter adapter;

    private String startDate, endDate;
    private String startDateMore, endDateMore;
    private String dateTag = "0";
    private Calendar c = Calendar.getInstance();

    private int pageNum = 1;

    private ErpApi warehouseApi;
    PopupWindow popupWindow;

    SaleFormSummaryFragment saleFormSummaryFragment;
    SaleFormDetailsFragment saleFormDetailsFragment;

    /**
     * Tab views in the same index order as fragments, so index 0 is the summary and 1 is the
     * details; editBtn relies on this pairing.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    private Fragment[] fragments;
    /**
     * Index of the tab and fragment currently shown; -1 means none yet, which tells editBtn there
     * is nothing to hide or deselect.
     */
    private int position = -1;

    private boolean isSort = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form);
        // 绑定当前界面
        ButterKnife.bind(SaleFormActivity.this);
        // 初始化控件
        initUI();
        // 初始化返回逻辑等
        initBackBtn();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售查询");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_sousuo));

        Fragment restoredSummary = getSupportFragmentManager().findFragmentByTag("0");
        saleFormSummaryFragment = restoredSummary instanceof SaleFormSummaryFragment
                ? (SaleFormSummaryFragment) restoredSummary : SaleFormSummaryFragment.newInstance("", "");
        // Keeps the selector label in step when the summary fragment changes its date type: code
        // "1" shows the sale-date label, and any other code shows the making-date label.
        saleFormSummaryFragment.setOnChangeType(new OnEditType() {
            @Override
            public void change(String type) {
                if (TextUtils.equals("1", type)) {
                    tvSelectName.setText("销售日期");
                } else {
                    tvSelectName.setText("制单日期");
                }
            }
        });
        Fragment restoredDetails = getSupportFragmentManager().findFragmentByTag("1");
        saleFormDetailsFragment = restoredDetails instanceof SaleFormDetailsFragment
                ? (SaleFormDetailsFragment) restoredDetails : SaleFormDetailsFragment.newInstance("", "");

        // The order here must match btnTitles, because editBtn indexes both with the same
        // position.
        fragments = new Fragment[]{saleFormSummaryFragment, saleFormDetailsFragment};

        btnTitles.add(tvOrderSummary);
        btnTitles.add(tvOrderDetails);

        if (saleFormSummaryFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().
                    show(saleFormSummaryFragment)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_container, saleFormSummaryFragment, "0")
                    .commit();
        }
        getSupportFragmentManager().beginTransaction().
                hide(saleFormDetailsFragment)
                .commit();

        // position is set to 0 before calling editBtn, so editBtn skips its fragment transaction
        // and only makes the date selector visible; the summary fragment was already added just
        // above.
        btnTitles.get(0).setSelected(true);
        position = 0;
        editBtn(position);
    }

    /**
     * 设置按钮选中
     */
    private void editBtn(int position) {
        // Both tab views must be registered, otherwise the indexes used below could be out of
        // range, so nothing changes in that case.
        if (btnTitles.size() != 2) {
            return;
        }
        // Tapping the tab already shown does no transaction. Example: going from position 0 to 1
        // deselects tab 0 and hides the summary fragment. It then adds the details fragment on
        // first use, shows it, and sets position to 1.
        if (this.position != position) {
            btnTitles.get(position).setSelected(true);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (this.position != -1) {
                btnTitles.get(this.position).setSelected(false);
                fragmentTransaction.hide(fragments[this.position]);
            }
            // A fragment is added only once; later switches just hide and show it, so its view and
            // state stay in place.
            if (!fragments[position].isAdded()) {
                fragmentTransaction.add(R.id.fragment_container, fragments[position], String.valueOf(position));
            }

            fragmentTransaction.show(fragments[position]).commit();
            this.position = position;
        }
        // Runs even when the position did not change, so the date-type selector is visible only
        // while the summary tab is active.
        if (this.position == 0) {
            llySelect.setVisibility(View.VISIBLE);
        } else {
            llySelect.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.shdz_add, R.id.lly_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_add:
                // Search goes to the fragment on screen: position 0 is the summary, and any other
                // value the details.
                if (position == 0) {
                    saleFormSummaryFragment.onSearch();
                } else {
                    saleFormDetailsFragment.onSearch();
                }
                break;
            case R.id.lly_select:
                showPopuwindow();
                break;
        }
    }

    @OnClick({R.id.tv_order_summary, R.id.tv_order_details})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_order_summary:
                // A selected tab ignores taps, so editBtn runs only for a real switch.
                if (!view.isSelected()) {
                    editBtn(0);
                }
                break;
            case R.id.tv_order_details:
                if (!view.isSelected()) {
                    editBtn(1);
                }
                break;
        }
    }

    private void showPopuwindow() {
        // The arrow shows its expanded image here and goes back to the collapsed image in the
        // dismiss listener below.
        ivSelectImg.setImageResource(R.mipmap.icon_check_zhankai);
        View layout = LayoutInflater.from(this).inflate(R.layout.form_popuwindow, null, false);
        TextView chukudanText = layout.findViewById(R.id.tv_xiaoshoudan);
        TextView cangkudiaobodanText = layout.findViewById(R.id.tv_chukudan);
        cangkudiaobodanText.setText("销售日期");
        chukudanText.setText("制单日期");
        // The window is created once with the first inflated layout and reused afterwards; the
        // focusable flag and a transparent background let a touch outside close it.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(llySelect);
        }
        // The making-date row sends type "0" to the summary fragment, a code the OnEditType
        // callback also maps to the making-date label.
        chukudanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSelectName.setText("制单日期");
                saleFormSummaryFragment.setOnSearchType("0");
                popupWindow.dismiss();
            }
        });
        cangkudiaobodanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSelectName.setText("销售日期");
                // Type "1" matches the sale-date label used by the OnEditType callback in initUI.
                saleFormSummaryFragment.setOnSearchType("1");
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSelectImg.setImageResource(R.mipmap.icon_check_shouqi);
            }
        });
    }

    /**
     * Callback the summary fragment uses to report a date-type code; initUI shows how the codes
     * map to labels.
     */
    interface OnEditType {
        void change(String type);
    }

}
