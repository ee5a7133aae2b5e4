/*
 * Shows one part passed in through the launching intent: its name, number, brand, usage, amount
 * and a price whose decimal part is drawn smaller, plus five tabbed pages for that part. onCreate
 * inflates the layout, binds the views and then runs initUI. initUI reads the intent, picks the
 * manufacturer value facNum, fills the header from the bean and builds the tabs. It then calls
 * initData, which asks VinLookupApi for a price list; when that answers with usable data, it
 * replaces the price shown from the bean.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.VinPart4SPriceListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.solsaro.palmerp.widget.NoScrollViewPager;

import java.util.List;

import app.api.VinLookupApi;
import app.config.AppConstants;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import app.permission.InputUtil;

public class VinPartDetailsActivity extends BaseActivity {

    private VinPartModel bean;
    /**
     * Tab titles, in the same order as the fragments added in initUI; index 4 labels the inventory
     * page.
     */
    private String[] titles = {"参考价", "替换码", "原厂车型", "子配件", "库存明细"};
    private TabAdapter adapter;
    private String facNum;
    /**
     * Format for the usage line: %1$s takes the part quantity, which Html.fromHtml shows in colour
     * #333333. For example, quantity "2" gives the label followed by a coloured 2.
     */
    private String takeGoodStr = "用量:<font color='#333333'>%1$s</font>";
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_use_amount)
    TextView tvUseAmount;
    @BindView(R.id.tv_part_amount)
    TextView tvPartAmount;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_4s)
    TextView tv4s;
    @BindView(R.id.peidata_tablayout)
    TabLayout peidataTablayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    private VinLookupApi vinApi;
    /**
     * Caller's mode from the "type" extra; it decides where facNum comes from, see initUI.
     */
    private int type = 0;

    /**
     * Fetches the price list for the current part number, facNum and brand number. Only a
     * successful response with status "1" and at least one entry changes the screen, and then only
     * the first entry's sale_price2 is used. In every other case, including a failed call, the
     * price set from the bean in initUI stays.
     */
    private void initData() {
        requestEnqueue(true, vinApi.getApc4SPriceList(bean.getPart_number(), facNum, bean.getBrand_number()),
                new Callback<VinPart4SPriceListBean>() {
                    @Override
                    public void onResponse(Call<VinPart4SPriceListBean> call, Response<VinPart4SPriceListBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                List<VinPart4SPriceListBean.ContentBean> contentBeanList = response.body().getContent();
                                if (contentBeanList.size() > 0) {
                                    // An empty sale_price2 and a value that Double.parseDouble
                                    // rejects both end up shown as zero.
                                    if (!TextUtils.isEmpty(contentBeanList.get(0).getSale_price2())) {
                                        try {
                                            SpannableString spannableString = new SpannableString(InputUtil.formatTwoDecimals(
                                                    Double.parseDouble(contentBeanList.get(0).getSale_price2())));
                                            // The 9dp span starts at the decimal point and covers
                                            // it plus the next two characters. For a formatted
                                            // text "12.50" the point is at index 2, so ".50" is
                                            // drawn small. This needs the formatted text to
                                            // contain a point followed by two digits.
                                            spannableString.setSpan(new AbsoluteSizeSpan(9, true),
                                                    spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 3,
                                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                            tvPartPrice.setText(spannableString);
                                        } catch (Exception e) {
                                            SpannableString spannableString = new SpannableString(InputUtil.formatTwoDecimals(0.00));
                                            spannableString.setSpan(new AbsoluteSizeSpan(9, true),
                                                    spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 3,
                                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                            tvPartPrice.setText(spannableString);
                                        }
                                    } else {
                                        SpannableString spannableString = new SpannableString(InputUtil.formatTwoDecimals(0.00));
                                        spannableString.setSpan(new AbsoluteSizeSpan(9, true),
                                                spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 3,
                                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                        tvPartPrice.setText(spannableString);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VinPart4SPriceListBean> call, Throwable t) {
                    }
                });
    }

    private void initUI() {
        vinApi = initApiEpc(VinLookupApi.class);
        titleNameText.setText("EPC详情");
        // Type 0 reads facNum from AppConstants.carSearchE and type 4 from the "facNumber" extra.
        // Any other type reads it from carSearchC when AppConstants.counterD is 2, otherwise from
        // carSearchB.
        type = getIntent().getIntExtra("type", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            if (type == 0) {
                facNum = AppConstants.carSearchE.getFacPinyin();
            } else if (type == 4) {
                facNum = getIntent().getStringExtra("facNumber");
            } else {
                if (AppConstants.counterD == 2) {
                    facNum = AppConstants.carSearchC.getFacPinyin();
                } else {
                    facNum = AppConstants.carSearchB.getFacPinyin();
                }
            }
            // The part arrives as a Serializable under "bean" inside the "bundle" extra;
            // everything below, and the request in initData, reads from it.
            bean = (VinPartModel) bundle.getSerializable("bean");
            tvPartName.setText(bean.getPart_name_cn());
            // The display number is preferred and the raw part number is used only when the
            // display number is empty; if both are empty, the view keeps its layout text.
            if (!TextUtils.isEmpty(bean.getDisp_number())) {
                tvPartNum.setText(bean.getDisp_number());
            } else if (!TextUtils.isEmpty(bean.getPart_number())) {
                tvPartNum.setText(bean.getPart_number());
            }
            tvPartBrand.setText(bean.getExattr4());
            // showUsed defaults to true; hiding uses INVISIBLE, so the usage view still takes up
            // its space in the row.
            boolean showUsed = getIntent().getBooleanExtra("showUsed", true);
            if (showUsed) {
                tvUseAmount.setVisibility(View.VISIBLE);
            } else {
                tvUseAmount.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(bean.getPart_qty())) {
                tvUseAmount.setText(Html.fromHtml(String.format(takeGoodStr, bean.getPart_qty())));
            } else {
                tvUseAmount.setText("用量：");
            }
            tvPartAmount.setText(String.valueOf(bean.getAmount()));
            // Same small-decimal formatting as in initData, with an empty sale price shown as
            // zero.
            if (!TextUtils.isEmpty(bean.getSale_price())) {
                double salePrice;
                try {
                    salePrice = Double.parseDouble(bean.getSale_price());
                } catch (NumberFormatException e) {
                    salePrice = 0.00;
                }
                SpannableString spannableString = new SpannableString(InputUtil.formatTwoDecimals(
                        salePrice));
                spannableString.setSpan(new AbsoluteSizeSpan(9, true),
                        spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 3,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvPartPrice.setText(spannableString);
            } else {
                SpannableString spannableString = new SpannableString(InputUtil.formatTwoDecimals(0.00));
                spannableString.setSpan(new AbsoluteSizeSpan(9, true),
                        spannableString.toString().indexOf("."), spannableString.toString().indexOf(".") + 3,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvPartPrice.setText(spannableString);
            }
            // With five pages, a limit of 4 keeps every page alive whichever tab is selected, so
            // switching tabs does not recreate fragments.
            viewpager.setOffscreenPageLimit(4);
            adapter = new TabAdapter(getSupportFragmentManager());
            // The number handed to the tabs follows the same preference as the header but has all
            // spaces removed, e.g. "12 34 5" becomes "12345". It stays empty if both numbers are
            // empty.
            String disNum = "";
            if (!TextUtils.isEmpty(bean.getDisp_number())) {
                disNum = bean.getDisp_number().replace(" ", "");
            } else if (!TextUtils.isEmpty(bean.getPart_number())) {
                disNum = bean.getPart_number().replace(" ", "");
            }
            adapter.addFragment(VinPartReferenceCodeFragment.newInstance(disNum, facNum), titles[0]);
            adapter.addFragment(VinPartReplaceCodeFragment.newInstance(disNum, facNum), titles[1]);
            adapter.addFragment(VinPartCarTypeFragment.newInstance(disNum, facNum), titles[2]);
            adapter.addFragment(VinPartChildPartFragment.newInstance(disNum, facNum), titles[3]);
            // The inventory page gets only the number, not facNum.
            adapter.addFragment(VinPartInventoryFragment.newInstance(disNum), titles[4]);
            viewpager.setAdapter(adapter);
            peidataTablayout.setupWithViewPager(viewpager);
            // MODE_FIXED lays out all five tabs across the bar's width without scrolling.
            peidataTablayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // Called last so that the price from the request, if any, overwrites the one just set from
        // the bean.
        if (bean != null) {
            initData();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the @BindView ids up in it.
        // initUI must come after binding because it writes to the bound views.
        setContentView(R.layout.activity_vin_part_details);
        initBackBtn();
        ButterKnife.bind(this);
        initUI();
    }
}
