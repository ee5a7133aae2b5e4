/*
 * Handles the results of picker screens for a return-part settings page and starts its first data
 * loads. Position picks (request 100) update one of four position slots. Each slot has its own
 * label, its own option list and, for slots 1 to 3, a bean that holds the chosen id. Client and
 * salesman picks (101 to 103) fill text labels and ids. The fields returnType, isDefective and
 * positionSelectType decide which slot a position result goes to, and onCreate uses isUrggent and
 * returnType to pick which loaders run.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import java.util.ArrayList;
import java.util.List;

public class SaleContractBackOutPartSetActivity extends BaseActivity {

    @BindView(R.id.tv_position_name_0)
    TextView tvPositionName0;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.tv_position_name_2)
    TextView tvPositionName2;
    @BindView(R.id.tv_position_name_3)
    TextView tvPositionName3;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.iv_del_sale_man_name)
    ImageView ivDelSaleManName;

    /**
     * Read in onCreate to choose between the urgent and the history supplier loader; nothing here
     * assigns it, so it starts false.
     */
    private boolean isUrggent;
    /**
     * Starts empty rather than null, so the equals checks in onActivityResult and onCreate can run
     * and fail to match before a type is set.
     */
    private String returnType = "";
    /**
     * Holds the company id from the last client pick (request 101); it stays 0 until one is made.
     */
    private int supplierId = 0;
    private boolean isDefective = false;
    private int saleSalesman;
    /**
     * Selects slot 1, 2 or 3 for a request-100 result; the initial -1 matches none, so such a
     * result is ignored unless the defective branch applies.
     */
    private int positionSelectType = -1;
    /**
     * One option list per position label, indexed like the labels (no suffix is slot 0). An entry
     * flagged news is the one the user picked that is not already listed. The code keeps at most
     * one such entry and puts it at index 0.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList1 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList2 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList3 = new ArrayList<>();

    /**
     * Chosen position ids for slots 1 to 3; the checks in onActivityResult stop the same id from
     * being used in two of them.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1, bean2, bean3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    int positionId = data.getIntExtra("positionId", 0);
                    String positionName = data.getStringExtra("positionName");
                    // This check comes before positionSelectType, so for this return type with the
                    // defective flag set every pick goes to slot 0, whatever slot was last
                    // selected.
                    if (returnType.equals("D043001") && isDefective) {
                        boolean isNew = false;
                        // Walks backwards so removing an item does not shift the ones still to
                        // visit. Example: [A(news), B(id 5), C(id 7)] with a pick of 7. C matches
                        // and sets isNew, and A is removed, giving [B, C]. A pick of 9 matches
                        // nothing, so A is removed and a new entry for 9 goes in at index 0.
                        for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                            if (positionNewsList.get(i).isNews()) {
                                positionNewsList.remove(i);
                            } else if (positionNewsList.get(i).getPositionId() == positionId) {
                                isNew = true;
                            }
                        }
                        // No listed position matched, so the pick is added as the single news
                        // entry and its label gets the "(新选)" suffix, meaning newly selected.
                        if (!isNew) {
                            MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                            contentBean.setPositionId(positionId);
                            contentBean.setPositionName(positionName);
                            contentBean.setNews(true);
                            positionNewsList.add(0, contentBean);
                            tvPositionName0.setText(positionName + "(新选)");
                        } else {
                            tvPositionName0.setText(positionName);
                        }
                        // The slot-0 pick is stored in bean1, the same bean slot 1 writes to.
                        bean1.setPositionId(positionId);
                    } else if (positionSelectType == 1) {
                        // Rejects a position already held by another slot. The toast says return
                        // warehouse positions must differ, and the list, label and bean keep their
                        // previous values.
                        if (bean2.getPositionId() == positionId || bean3.getPositionId() == positionId) {
                            showToast("退货仓库仓位不能相同，请重新选择", false);
                        } else {
                            boolean isNew = false;
                            for (int i = positionNewsList1.size() - 1; i >= 0; i--) {
                                if (positionNewsList1.get(i).isNews()) {
                                    positionNewsList1.remove(i);
                                } else if (positionNewsList1.get(i).getPositionId() == positionId) {
                                    isNew = true;
                                }
                            }
                            if (!isNew) {
                                MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                contentBean.setPositionId(positionId);
                                contentBean.setPositionName(positionName);
                                contentBean.setNews(true);
                                positionNewsList1.add(0, contentBean);
                                tvPositionName1.setText(positionName + "(新选)");
                            } else {
                                tvPositionName1.setText(positionName);
                            }
                            // Slot 1 stores into bean1, which slots 2 and 3 compare against.
                            bean1.setPositionId(positionId);
                        }
                    } else if (positionSelectType == 2) {
                        // Same duplicate rule as slot 1, checked against the other two slots.
                        if (bean1.getPositionId() == positionId || bean3.getPositionId() == positionId) {
                            showToast("退货仓库仓位不能相同，请重新选择", false);
                        } else {
                            boolean isNew = false;
                            for (int i = positionNewsList2.size() - 1; i >= 0; i--) {
                                if (positionNewsList2.get(i).isNews()) {
                                    positionNewsList2.remove(i);
                                } else if (positionNewsList2.get(i).getPositionId() == positionId) {
                                    isNew = true;
                                }
                            }
                            if (!isNew) {
                                MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                contentBean.setPositionId(positionId);
                                contentBean.setPositionName(positionName);
                                contentBean.setNews(true);
                                positionNewsList2.add(0, contentBean);
                                tvPositionName2.setText(positionName + "(新选)");
                            } else {
                                tvPositionName2.setText(positionName);
                            }
                            // Slot 2's id is kept in bean2, which slots 1 and 3 check against.
                            bean2.setPositionId(positionId);
                        }
                    } else if (positionSelectType == 3) {
                        if (bean1.getPositionId() == positionId || bean2.getPositionId() == positionId) {
                            showToast("退货仓库仓位不能相同，请重新选择", false);
                        } else {
                            boolean isNew = false;
                            for (int i = positionNewsList3.size() - 1; i >= 0; i--) {
                                if (positionNewsList3.get(i).isNews()) {
                                    positionNewsList3.remove(i);
                                } else if (positionNewsList3.get(i).getPositionId() == positionId) {
                                    isNew = true;
                                }
                            }
                            if (!isNew) {
                                MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                contentBean.setPositionId(positionId);
                                contentBean.setPositionName(positionName);
                                contentBean.setNews(true);
                                positionNewsList3.add(0, contentBean);
                                tvPositionName3.setText(positionName + "(新选)");
                            } else {
                                tvPositionName3.setText(positionName);
                            }
                            // Slot 3's id is kept in bean3, which slots 1 and 2 check against.
                            bean3.setPositionId(positionId);
                        }
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    // The client arrives as a Serializable under the key "client" inside a Bundle
                    // stored under the key "bundle", not as a direct extra.
                    ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    tvSupplierName.setText(contentBean.getAssCompanyName());
                    supplierId = contentBean.getAssCompanyId();
                    // Shows the delete icon so the chosen supplier can be cleared.
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    // Only the name is shown for this pick; unlike request 103, no id is stored.
                    tvSaleMan.setText(name);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvSaleManName.setText(name);
                    // Keeps the picked salesman id, with 0 when the extra is missing, next to the
                    // name shown in the label.
                    saleSalesman = data.getIntExtra("id", 0);
                    ivDelSaleManName.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backout_part_set);
        ButterKnife.a(this);
        // Runs after the views are bound and before the loaders, so the screen is set up first.
        initBackBtn();
        initUI();
        getOrderIsMust();
        getWareHouseList();
        getDefaultConfig();
        getBackOutCause();
        // isUrggent picks which of the two supplier loaders runs; only one ever runs per create.
        if (isUrggent) {
            getSupplierListUrgent();
        } else {
            getSupplierListHistory();
        }

        // Only this return type triggers getAddReturnpartNum, the same type that sends position
        // picks to slot 0 in onActivityResult.
        if (returnType.equals("D043001")) {
            getAddReturnpartNum();
        }
    }
}
