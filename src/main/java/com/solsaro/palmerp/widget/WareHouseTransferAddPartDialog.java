/*
 * A modal dialog for moving one part's stock from an out-position to an in-position, with separate
 * good and defective quantities. All the work happens when the dialog is built. It inflates the
 * layout and binds the views through ViewHolder. It picks the out-position: the entry matching the
 * part's own position, or else the first one listed. It picks a default in-position: an entry
 * marked as new, or else the one holding the most stock. It then seeds both counters and their
 * maxima from the unlocked stock. The chosen ids, the out-position name and the two counters are
 * shared state read by the confirm button, by onAddPart when a scanned part matches, and by
 * submit, and each of these reports through CallMoreBack. The in-position can be changed from the
 * dropdown built by showPopuWindow, through setPosition, or by launching the position list
 * activity.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.TransferWarehouseOutPartListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

public class WareHouseTransferAddPartDialog extends Dialog {

    /**
     * Kept as an Activity rather than a Context because the position picker is started with
     * startActivityForResult, which only Activity provides.
     */
    private android.app.Activity mContext;
    private ViewHolder viewHolder;
    /**
     * Zero means no in-position is chosen yet; init and setPosition fill it, and the confirm check
     * compares it with selectPositionIdOut.
     */
    private int selectPositionId;//调入仓位
    private int selectPositionIdOut;//调出仓位
    private String selectPositionNameOut;//调出仓位名称
    private CallMoreBack callMoreBack;
    private List<MorePositionInfoVO.ContentBean> positionlist;//新仓位列表
    private List<MorePositionInfoVO.ContentBean> outPositionlist;//调出的仓位信息
    /**
     * Rebuilt on each dropdown open in step with listStr, so row i of the popup maps to
     * positionlistTemp.get(i) when an item is clicked.
     */
    private List<MorePositionInfoVO.ContentBean> positionlistTemp = new ArrayList<>();//新仓位列表
    private PopupWindow popupWindow;
    /**
     * Argument 1 is the position name and argument 2 a stock count, rendered with Html.fromHtml.
     * For example, "A01" and 5 show as A01(库5), with the bracket in blue.
     */
    private String positionShowStr = "%1$s<font color='#00b0ff'>(库%2$s)</font>";
    /**
     * Used by setPosition when the given id is not in positionlist, so the label carries a "new
     * pick" tag instead of a stock count.
     */
    private String positionShowNewStr = "%1$s<font color='#00b0ff'>(新选)</font>";
    private List<String> listStr = new ArrayList<>();
    private LitviewAdapter litviewAdapter;//新仓位，调出仓位
    /**
     * Selects which label the dropdown arrow and item click act on; the only value assigned in
     * this class is 1, the in-position label.
     */
    private int popuTag = 1;//popu来自新仓位，还是调出仓位标识
    /**
     * Compared with positionlist.size() to decide whether the position picker icon stays visible.
     */
    private int maxPosition;//最大仓位
    private TransferWarehouseOutPartListVO.ContentBean contentBean;
    /**
     * Loaded once per dialog; getSizeLimit drives the good counter and getCountLimit the defective
     * counter, both as the type argument of setPartSet.
     */
    private WarehouseFilter.LimitConfig transferNum;

    /**
     * Uses the VinResultDialogStyle theme and hands every argument to init. The wareHouseName
     * argument is shown as the in-warehouse name, and inWarehouseId is what the position picker
     * receives.
     */
    public WareHouseTransferAddPartDialog(android.app.Activity mContext, TransferWarehouseOutPartListVO.ContentBean contentBean, List<MorePositionInfoVO.ContentBean> outPositionlist, List<MorePositionInfoVO.ContentBean> positionlist, int maxPosition, String wareHouseName, long inWarehouseId, boolean selectNum, CallMoreBack callMoreBack, boolean qualified, long defectiveAmount) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, contentBean, outPositionlist, positionlist, maxPosition, wareHouseName, inWarehouseId, selectNum, callMoreBack, qualified, defectiveAmount);
    }

    /**
     * Order matters here. The views must be bound before any listener or text is set, the
     * out-position must be settled before the in-position list filters it out, and setContentView
     * runs last, once the inflated view is fully prepared.
     */
    private void init(android.app.Activity act, final TransferWarehouseOutPartListVO.ContentBean contentBean, List<MorePositionInfoVO.ContentBean> outPositionlist, final List<MorePositionInfoVO.ContentBean> positionlist, int maxPosition, String wareHouseName, final long inWarehouseId, boolean selectNum, CallMoreBack callMoreBack, boolean qualified, long defectiveAmount) {
        mContext = act;
        this.outPositionlist = outPositionlist;
        this.positionlist = positionlist;
        this.contentBean = contentBean;
        this.callMoreBack = callMoreBack;
        this.maxPosition = maxPosition;
        View popView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_transfer_add_part_dialog, null);
        viewHolder = new ViewHolder(popView);
        transferNum = WarehouseFilter.loadPageSizeConfig();
        //根据调出仓库，控制不同的输入，最大仓位的控制
        if (inWarehouseId == defectiveAmount) {
            if (maxPosition == 1) {//仓位管理且最大仓位数目是1
                viewHolder.cclEditNum.setEnabled(false);
                viewHolder.cclEditNumBad.setEnabled(false);
                viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
            } else {
                if (positionlist.size() >= maxPosition) {
                    viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (positionlist.size() >= maxPosition) {
                viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This also blocks confirming when neither position has been set, since both ids
                // then stay 0.
                if (selectPositionIdOut == selectPositionId) {//调出仓位和调入仓位不能相同
                    CustomToast.showCustomToast(mContext, "调入仓位不能为调出仓位", false);
                    return;
                }
                // A transfer needs at least one non-zero count. For example, 0 good and 2
                // defective passes this check.
                if (viewHolder.cclEditNum.getCountValue() == 0 && viewHolder.cclEditNumBad.getCountValue() == 0) {
                    CustomToast.showCustomToast(mContext, "调仓数不能同时为0", false);
                } else {
                    // The dialog is not dismissed here; closing it after a confirm is left to the
                    // callback's owner. The position label passed on is the plain text of the
                    // rendered HTML, such as A01(库5).
                    callMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(), viewHolder.cclEditNumBad.getCountValue(), selectPositionId, viewHolder.tvNewCangwei.getText().toString(), selectPositionIdOut, selectPositionNameOut);
                }
            }
        });
        // The title reads 【number】alias, with the part number first passed through
        // PartNumberFormatter.stripCurrency.
        viewHolder.tvPartName.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23 (M), so older devices skip it and keep the
        // default line breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置分行断字模式
            viewHolder.tvPartName.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        // This builds 【brand「quality」】 when a quality name is present and 【brand】 otherwise.
        String partBrandStr = "【" + contentBean.getBrandName();
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            partBrandStr += "「" + contentBean.getPartQualityName() + "」】";
        } else {
            partBrandStr += "】";
        }
        viewHolder.tvPartBrand.setText(partBrandStr);
        String wareHouseStr = "【" + contentBean.getWarehouseName() + "】";
        //原始规格
        viewHolder.tvPartSpec.setText(contentBean.getSpec());
        viewHolder.tvOutWarehouseName.setText(wareHouseStr);
        viewHolder.tvInWarehouseName.setText(wareHouseName);
        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warehouse id is narrowed from long to int for the extra. The chosen position
                // comes back to the host Activity under request code 150, not to this dialog.
                Intent intent = new Intent(mContext, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", (int) inWarehouseId);
                intent.putExtra("positionId", selectPositionId);
                mContext.startActivityForResult(intent, 150);
            }
        });
        viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing and refilling listStr and positionlistTemp together keeps their indexes
                // aligned. Nulling popupWindow makes showPopuWindow build a new window around the
                // freshly inflated list instead of reshowing the old one.
                if (positionlist.size() > 0) {
                    popupWindow = null;
                    popuTag = 1;
                    listStr.clear();
                    positionlistTemp.clear();
                    for (int i = 0; i < positionlist.size(); i++) {
                        // The current out-position is left out, so it cannot be picked as the
                        // target.
                        if (positionlist.get(i).getPositionId() != selectPositionIdOut) {//过滤调出仓位
                            listStr.add(String.format(positionShowStr, positionlist.get(i).getPositionName(), positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount()));
                            positionlistTemp.add(positionlist.get(i));
                        }
                    }
                    // If every position was the out-position, nothing opens.
                    if (listStr.size() > 0) {
                        showPopuWindow(viewHolder.tvNewCangwei);
                    }
                }
            }
        });
        // These two values become the counters' maxima and the available figures shown below; they
        // stay 0 when no out-position entry exists.
        int outAmount = 0, outDefectiveAmount = 0;
        //调出仓位信息
        String outPositionStr = "";
        if (outPositionlist != null && outPositionlist.size() != 0) {
            for (int i = 0; i < outPositionlist.size(); i++) {
                // If several entries match the part's position id, the last match wins.
                if (contentBean.getPositionId() == outPositionlist.get(i).getPositionId()) {
                    // The label shows all unlocked stock. For example, amount 10, lock 3,
                    // defective 4 and defective lock 1 show 10, while outAmount becomes 7 and
                    // outDefectiveAmount becomes 3.
                    outPositionStr = String.format(positionShowStr, outPositionlist.get(i).getPositionName(), outPositionlist.get(i).getAmount() - outPositionlist.get(i).getAmountLock() + outPositionlist.get(i).getDefectiveAmount() - outPositionlist.get(i).getDefectiveAmountLock());
                    //获取正品和次品可调数目
                    outAmount = outPositionlist.get(i).getAmount() - outPositionlist.get(i).getAmountLock();
                    outDefectiveAmount = outPositionlist.get(i).getDefectiveAmount() - outPositionlist.get(i).getDefectiveAmountLock();
                    //调出仓位
                    selectPositionIdOut = outPositionlist.get(i).getPositionId();
                    selectPositionNameOut = outPositionlist.get(i).getPositionName();
                }
            }
        }
        // A zero id after the loop means no entry matched the part's position, so the first listed
        // out-position is used instead.
        if (selectPositionIdOut == 0 && outPositionlist != null && outPositionlist.size() != 0) {
            outPositionStr = String.format(positionShowStr, outPositionlist.get(0).getPositionName(), outPositionlist.get(0).getAmount() - outPositionlist.get(0).getAmountLock() + outPositionlist.get(0).getDefectiveAmount() - outPositionlist.get(0).getDefectiveAmountLock());
            //获取正品和次品可调数目
            outAmount = outPositionlist.get(0).getAmount() - outPositionlist.get(0).getAmountLock();
            outDefectiveAmount = outPositionlist.get(0).getDefectiveAmount() - outPositionlist.get(0).getDefectiveAmountLock();
            //调出仓位
            selectPositionIdOut = outPositionlist.get(0).getPositionId();
            selectPositionNameOut = outPositionlist.get(0).getPositionName();
        }
        //进入调仓界面就有的新仓位信息(过滤调出仓位)
        List<MorePositionInfoVO.ContentBean> positionlistNew = new ArrayList<>();
        for (int i = 0; i < positionlist.size(); i++) {
            //新选标识
            if (positionlist.get(i).isNews()) {
                viewHolder.tvNewCangwei.setText(positionlist.get(i).getPositionName());
                selectPositionId = positionlist.get(i).getPositionId();
            }
            //不包括调出仓位
            if (positionlist.get(i).getPositionId() != selectPositionIdOut) {
                positionlistNew.add(positionlist.get(i));
            }
        }
        // This fallback runs only when no flagged entry set an id. The candidates already exclude
        // the out-position.
        if (selectPositionId == 0 && positionlistNew.size() > 0) {
            if (positionlistNew.size() == 1) {
                viewHolder.tvNewCangwei.setText(Html.fromHtml(String.format(positionShowStr, positionlistNew.get(0).getPositionName(), positionlistNew.get(0).getAmount() + positionlistNew.get(0).getDefectiveAmount())));
                selectPositionId = positionlistNew.get(0).getPositionId();
            } else {
                // This picks the candidate with the largest good-plus-defective total, and the
                // strict comparison keeps the earliest one on ties. For example, totals 5, 9 and 9
                // select index 1.
                int maxAmount = 0;
                int index = 0;
                maxAmount = positionlistNew.get(0).getAmount() + positionlistNew.get(0).getDefectiveAmount();
                for (int i = 1; i < positionlistNew.size(); i++) {
                    if (positionlistNew.get(i).getAmount() + positionlistNew.get(i).getDefectiveAmount() > maxAmount) {
                        maxAmount = positionlistNew.get(i).getAmount() + positionlistNew.get(i).getDefectiveAmount();
                        index = i;
                    }
                }
                viewHolder.tvNewCangwei.setText(Html.fromHtml(String.format(positionShowStr, positionlistNew.get(index).getPositionName(), positionlistNew.get(index).getAmount() + positionlistNew.get(index).getDefectiveAmount())));
                //最大仓位的默认选中
                selectPositionId = positionlistNew.get(index).getPositionId();
            }
        }

        // selectNum marks entry from a successful scan. The equality-and-maxPosition-1 case always
        // fills the full transferable amounts; otherwise the page-size limits decide the starting
        // counts via setPartSet. A qualified-only transfer always starts with 0 defective.
        if (selectNum) {
            if (outAmount > 0) {
                if (inWarehouseId == defectiveAmount && maxPosition == 1) {
                    viewHolder.cclEditNum.setCountValue(outAmount);
                    viewHolder.cclEditNumBad.setCountValue(qualified ? 0 : outDefectiveAmount);
                } else {
                    // For example, with outAmount 7, a limit type of 0 gives 0, type 1 gives 1,
                    // and any other type gives 7.
                    setPartSet(viewHolder.cclEditNum, outAmount, transferNum.getSizeLimit());
                    setPartSet(viewHolder.cclEditNumBad, qualified ? 0 : outDefectiveAmount, transferNum.getCountLimit());
                }
            } else {
                if (inWarehouseId == defectiveAmount && maxPosition == 1) {
                    viewHolder.cclEditNum.setCountValue(outAmount);
                    viewHolder.cclEditNumBad.setCountValue(qualified ? 0 : outDefectiveAmount);
                } else {
                    setPartSet(viewHolder.cclEditNum, outAmount, transferNum.getSizeLimit());
                    if (qualified) {
                        viewHolder.cclEditNumBad.setCountValue(0);
                    } else {
                        setPartSet(viewHolder.cclEditNumBad, outDefectiveAmount, transferNum.getCountLimit());
                    }
                }
            }
        } else {
            if (inWarehouseId == defectiveAmount && maxPosition == 1) {
                viewHolder.cclEditNum.setCountValue(outAmount);
                if (qualified) {
                    viewHolder.cclEditNumBad.setCountValue(0);
                } else {
                    viewHolder.cclEditNumBad.setCountValue(outDefectiveAmount);
                }
            } else {
                setPartSet(viewHolder.cclEditNum, outAmount, transferNum.getSizeLimit());
                if (qualified) {
                    viewHolder.cclEditNumBad.setCountValue(0);
                } else {
                    setPartSet(viewHolder.cclEditNumBad, outDefectiveAmount, transferNum.getCountLimit());

                }
            }
        }
        // A qualified-only transfer caps the defective counter at 0. The maxima are applied after
        // the initial counts, and onAddPart reads them later to decide when a scan completes the
        // transfer.
        if (qualified) {
            viewHolder.cclEditNumBad.setMaxValue(0);
        } else {
            viewHolder.cclEditNumBad.setMaxValue(outDefectiveAmount);
        }
        viewHolder.cclEditNum.setMaxValue(outAmount);
        // The available good and defective figures appear in the primary colour when positive and
        // in gray when zero or below.
        viewHolder.tvNormalAccount.setText(String.valueOf(outAmount));
        viewHolder.tvDefectiveAccount.setText(String.valueOf(outDefectiveAmount));
        if (outAmount > 0) {
            viewHolder.tvNormalAccount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            viewHolder.tvNormalAccount.setTextColor(mContext.getResources().getColor(R.color.color666));
        }
        if (outDefectiveAmount > 0) {
            viewHolder.tvDefectiveAccount.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            viewHolder.tvDefectiveAccount.setTextColor(mContext.getResources().getColor(R.color.color666));
        }
        // The out-position label is rendered from HTML so that the stock bracket keeps its colour.
        viewHolder.tvOutNewCangwei.setText(Html.fromHtml(outPositionStr));
        // A tap on the outer root area closes the dialog without reporting anything.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Setting even a null click listener makes these views clickable, so taps inside the card
        // are consumed instead of falling through to the root's dismiss.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.rllyTitile.setOnClickListener(null);
        // The scan area only asks the owner to start scanning; the scan result comes back through
        // onAddPart.
        viewHolder.llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMoreBack.onScan();
            }
        });
        // When the dialog opens after a successful scan, the tip asks the user to confirm adding
        // that part.
        if (selectNum) {
            viewHolder.tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，请确认是否添加？");
        }
        // The icon mirrors the stored voice flag, and tapping it flips the flag and refreshes the
        // icon from the new value. onAddPart plays its success sound only when this flag is true.
        viewHolder.ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        viewHolder.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                viewHolder.ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        setContentView(popView);
    }

    /**
     * Maps a limit type to a starting count. Type 0 gives 0, type 1 gives 1 when stock exists and
     * 0 otherwise, and any other value gives the full count. For example, count 7 with type 1
     * gives 1.
     */
    private void setPartSet(CarCountLayout ccl, int count, int type) {
        if (type == 0) {
            ccl.setCountValue(0);
        } else if (type == 1) {
            if (count > 0) {
                ccl.setCountValue(1);
            } else {
                ccl.setCountValue(0);
            }
        } else {
            ccl.setCountValue(count);
        }
    }

    /**
     * Shows listStr as a dropdown anchored under the given view and as wide as it. The adapter
     * shares the listStr list itself, so the fields must be filled before this is called.
     */
    private void showPopuWindow(View view) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = popView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        lv.setAdapter(litviewAdapter);
        // A new window is created only when the field is null, which callers ensure by nulling it
        // first. A reused window would keep its old content view, while the click listener below
        // is attached to the new list.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // The window is focusable with outside touch enabled, and the transparent background
            // lets a tap outside close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Beyond five rows, the height is capped at five times the measured height of the
            // first row. For example, 48-pixel rows give a 240-pixel window, and the list scrolls.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, lv);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(totalHeight * 5);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The arrow flips to the expanded icon while the window is open; the dismiss listener
        // below restores the collapsed icon.
        Drawable upDrawable = mContext.getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                viewHolder.tvNewCangwei.setCompoundDrawables(null, null, upDrawable, null);
                break;
            case 2:
                viewHolder.tvOutNewCangwei.setCompoundDrawables(null, null, upDrawable, null);
                break;
            default:
                break;
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                switch (popuTag) {
                    case 1:
                        // Row i maps to positionlistTemp.get(i) because both lists were filled
                        // together while skipping the out-position.
                        selectPositionId = positionlistTemp.get(i).getPositionId();
                        String positionName = positionlistTemp.get(i).getPositionName();
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(listStr.get(i)));
                        break;
                    case 2:
                        String outPositionStr = String.format(positionShowStr, outPositionlist.get(i).getPositionName(), outPositionlist.get(i).getAmount() - outPositionlist.get(i).getAmountLock() + outPositionlist.get(i).getDefectiveAmount() - outPositionlist.get(i).getDefectiveAmountLock());
                        int outAmount = outPositionlist.get(i).getAmount() - outPositionlist.get(i).getAmountLock();
                        int outDefectiveAmount = outPositionlist.get(i).getDefectiveAmount() - outPositionlist.get(i).getDefectiveAmountLock();
                        if (outAmount == 0) {
                            if (maxPosition == 1) {
                                viewHolder.cclEditNum.setCountValue(outAmount);
                                viewHolder.cclEditNumBad.setCountValue(outDefectiveAmount);
                            } else {
                                viewHolder.cclEditNum.setCountValue(0);
                                if (outDefectiveAmount == 0) {
                                    viewHolder.cclEditNumBad.setCountValue(0);
                                } else {
                                    viewHolder.cclEditNumBad.setCountValue(1);
                                }
                            }
                        } else {
                            if (maxPosition == 1) {
                                viewHolder.cclEditNum.setCountValue(outAmount);
                                viewHolder.cclEditNumBad.setCountValue(outDefectiveAmount);
                            } else {
                                viewHolder.cclEditNum.setCountValue(1);
                                viewHolder.cclEditNumBad.setCountValue(0);
                            }
                        }
                        viewHolder.cclEditNum.setMaxValue(outAmount);
                        viewHolder.cclEditNumBad.setMaxValue(outDefectiveAmount);
                        viewHolder.tvNormalAccount.setText(String.valueOf(outAmount));
                        viewHolder.tvDefectiveAccount.setText(String.valueOf(outDefectiveAmount));
                        viewHolder.tvOutNewCangwei.setText(Html.fromHtml(outPositionStr));
                        //调出仓位
                        selectPositionIdOut = outPositionlist.get(i).getPositionId();
                        selectPositionNameOut = outPositionlist.get(i).getPositionName();
                        break;
                    default:
                        break;
                }
                // Nulling the field after the dismiss makes the next open build a fresh window.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        viewHolder.tvOutNewCangwei.setCompoundDrawables(null, null, drawable, null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Handles a scanned part: it counts only when both the part id and the brand id match this
     * dialog's part. Good stock is counted first; the defective counter is used only when the good
     * maximum is 0. When a scan brings a counter to its maximum, the counts are reported through
     * the callback at once. Returns true for any matching scan, even when both maxima are 0 and
     * nothing changes.
     */
    public boolean onAddPart(long partId, long brandId) {
        if (contentBean.getPartId() == partId && contentBean.getBrandId() == brandId) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playSaomaSuccessThree(mContext);
            }
            viewHolder.tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功");
            if (viewHolder.cclEditNum.getMaxValue() != 0) {
                // For example, with max 3, a count of 1 becomes 2. At count 2 the next scan raises
                // it to 3 and reports. At count 3, further scans report 3 again without raising
                // it.
                if (viewHolder.cclEditNum.getMaxValue() <= viewHolder.cclEditNum.getCountValue() + 1) {
                    if (viewHolder.cclEditNum.getMaxValue() > viewHolder.cclEditNum.getCountValue()) {
                        viewHolder.cclEditNum.setCountValue(viewHolder.cclEditNum.getCountValue() + 1);
                    }
                    callMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(), viewHolder.cclEditNumBad.getCountValue(), selectPositionId, viewHolder.tvNewCangwei.getText().toString(), selectPositionIdOut, selectPositionNameOut);
                } else {
                    viewHolder.cclEditNum.setCountValue(viewHolder.cclEditNum.getCountValue() + 1);
                }
            } else {
                // The same reach-the-maximum rule as above, applied to the defective counter.
                if (viewHolder.cclEditNumBad.getMaxValue() != 0) {
                    if (viewHolder.cclEditNumBad.getMaxValue() <= viewHolder.cclEditNumBad.getCountValue() + 1) {
                        if (viewHolder.cclEditNumBad.getMaxValue() > viewHolder.cclEditNumBad.getCountValue()) {
                            viewHolder.cclEditNumBad.setCountValue(viewHolder.cclEditNumBad.getCountValue() + 1);
                        }
                        callMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(), viewHolder.cclEditNumBad.getCountValue(), selectPositionId, viewHolder.tvNewCangwei.getText().toString(), selectPositionIdOut, selectPositionNameOut);
                    } else {
                        viewHolder.cclEditNumBad.setCountValue(viewHolder.cclEditNumBad.getCountValue() + 1);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the in-position by id. A known id shows its name with its stock count; an unknown id
     * shows the given name with the new-pick tag. The picker icon's visibility is not recalculated
     * here.
     */
    public void setPosition(int positionId, String positionName) {
        this.selectPositionId = positionId;
        for (int i = 0; i < positionlist.size(); i++) {
            if (positionlist.get(i).getPositionId() == selectPositionId) {
                viewHolder.tvNewCangwei.setText(Html.fromHtml(String.format(positionShowStr, positionlist.get(i).getPositionName(), positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount())));
                return;
            }
        }
        viewHolder.tvNewCangwei.setText(Html.fromHtml(String.format(positionShowNewStr, positionName)));
    }

    /**
     * Reports only when at least one count is non-zero, but always closes the dialog. No toast is
     * shown and no position check is made, unlike the confirm button.
     */
    public void submit() {
        if (viewHolder.cclEditNum.getCountValue() != 0 || viewHolder.cclEditNumBad.getCountValue() != 0) {
            callMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(), viewHolder.cclEditNumBad.getCountValue(), selectPositionId, viewHolder.tvNewCangwei.getText().toString(), selectPositionIdOut, selectPositionNameOut);
        }
        dismiss();
    }

    /**
     * Holds the views ButterKnife binds from the dialog layout. It must be built on the inflated
     * view before any field is used.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_out_warehouse_name)
        TextView tvOutWarehouseName;
        @BindView(R.id.tv_in_warehouse_name)
        TextView tvInWarehouseName;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.ccl_edit_num_bad)
        CarCountLayout cclEditNumBad;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.ll_scan_layout)
        LinearLayout llScanLayout;
        @BindView(R.id.tv_scan_tip)
        TextView tvScanTip;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_normal_account)
        TextView tvNormalAccount;
        @BindView(R.id.tv_defective_account)
        TextView tvDefectiveAccount;
        @BindView(R.id.tv_out_new_cangwei)
        TextView tvOutNewCangwei;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds nothing beyond the Dialog behaviour.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * Implemented by the dialog's owner.
     */
    public interface CallMoreBack {
        /**
         * Receives the good count, the defective count, the in-position id with its displayed
         * plain-text label, and the out-position id and name.
         */
        void onitemclick(int goodNum, int badNum, int selectPositionId, String selectPosition, int selectPositionIdOut, String selectPositionNameOut);

        void onScan();
    }

    /**
     * Renders each string in the shared list as HTML in a single-text row.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the row index itself rather than the string. Nothing in this class calls it.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view is ignored. This suits the
            // short position lists shown here and lets showPopuWindow measure the first row
            // directly.
            View listViewItem = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView possionName = listViewItem.findViewById(R.id.tv_ware_house_name);
            possionName.setText(Html.fromHtml(list.get(i)));
            return listViewItem;
        }
    }
}
