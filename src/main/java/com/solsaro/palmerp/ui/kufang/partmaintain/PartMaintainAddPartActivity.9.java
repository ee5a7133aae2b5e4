/*
 * Collects a part's data on an add screen: bound text fields plus two in-memory lists of OE codes
 * and relation codes, each shown through an adapter. The two show…Dialog methods open edit dialogs
 * whose confirm callbacks reject duplicates. They then either change the lists and refresh the
 * adapter, or hand the value to addOeCodeSingle, editOeCode, addRelationCode or editRelationCode,
 * depending on type and isCopy. Both dialogs share one camera-permission and scan path that starts
 * CaptureActivity with a request code specific to each dialog. showPartDetailsDialog either fills
 * the form from a found part's details or clears the entered part number.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartDetailsBean;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseEditOeCodeNewDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeNewDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.CheckDialogCallBack;
import permission.PermissionHelper;
import app.permission.CodeValidator;

/**
 * unitList and partTypeList must already hold their entries when showPartDetailsDialog's fill path
 * runs, because it only matches against their current contents.
 */
public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_part_unit)
    TextView tvPartUnit;
    private List<String> list = new ArrayList<>();
    /**
     * Request code passed to requestPermissions for the camera permission in both scan callbacks;
     * its value 1 is separate from the 402 and 403 scan result codes.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private NormalShowNoneButtonDialog normalShowDialog;
    private PartMaintainRelationCodeAdapter partMaintainRelationCodeAdapter;
    private PartMaintainOeCodeAdapter partMaintainOeCodeAdapter;
    /**
     * Dictionary entries searched by dict code when filling the unit and class; an empty list
     * leaves unitId, partClass and their labels untouched.
     */
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> partTypeList = new ArrayList<>();
    /**
     * Dict codes picked for unit and class, kept apart from the display names written to
     * tvPartUnit and tvPartType.
     */
    private String unitId, partClass;
    private WareHouseEditOeCodeNewDialog wareHouseEditOeCodeNewDialog;
    WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog;
    /**
     * Backing lists for the relation-code and OE adapters; the position arguments of the dialog
     * methods index into these, so the index must be valid whenever isNew is false.
     */
    private List<PartAddRelationCodeListVO.ContentBean> contentBeanRelations = new ArrayList<>();
    private List<PartMaintainNumberListVO.ContentBean> contentBeanOems = new ArrayList<>();

    private boolean isCopy;
    private PartDetailsBean.ContentBean contentBean;

    /**
     * Selects the confirm path: 0 edits the local lists directly, 1 hands the value to the
     * add/edit methods; for the OE dialog, any other value only updates the sync setting.
     */
    private int type = 0;
    /**
     * Reset to empty on the tag 2 cancel path when the activity's part has business category 0.
     */
    private String tempPartNum ="";

    /**
     * Builds a new OE dialog on every call and keeps it in the field so the type 0 path can
     * dismiss it; the dialog starts with the existing part number when editing, or an empty string
     * when adding. configMap is read and may be changed to remember the sync checkbox.
     */
    private void showEditOeDialogWithConfig(final int position, final boolean isNew, final Map<String, Object> configMap) {
        wareHouseEditOeCodeNewDialog = new
                WareHouseEditOeCodeNewDialog(PartMaintainAddPartActivity.this, configMap, new
                WareHouseEditOeCodeNewDialog.KufangCheckNewDialogCallBack() {
                    @Override
                    public void onBtnConfire(int key, int ids, long ctime, final String s, String relationCode, boolean isSync) {
                        if (type == 1) {
                            if (isNew) {
                                if (contentBeanOems.size() > 0) {
                                    for (int i = 0; i < contentBeanOems.size(); i++) {
                                        // The input is upper-cased before the comparison, but
                                        // stored numbers are compared as they are, so entering abc
                                        // is rejected when ABC is already stored.
                                        if (TextUtils.equals(s.toUpperCase(), contentBeanOems.get(i).getPartNumber())) {
                                            showToast("添加失败：当前配件已存在该OE码", false);
                                            return;
                                        }
                                    }
                                }
                                // Wrapped as a one-element list for addOeCodeSingle.
                                List<String> searchList = new ArrayList<>();
                                searchList.add(s);
                                addOeCodeSingle(searchList,isSync);
                            } else {
                                for (int i = 0; i < contentBeanOems.size(); i++) {
                                    // Skipping index position lets an edit keep its own current
                                    // value without tripping the duplicate check.
                                    if (position != i && TextUtils.equals(s.toUpperCase(), contentBeanOems.get(i)
                                            .getPartNumber())) {
                                        showToast("修改失败：当前配件已存在该OE码", false);
                                        return;
                                    }
                                }
                                editOeCode(position, s,isSync);
                            }
                        } else if (type == 0) {
                            if (isNew) {
                                if (contentBeanOems.size() > 0) {
                                    for (int i = 0; i < contentBeanOems.size(); i++) {
                                        if (TextUtils.equals(s.toUpperCase(), contentBeanOems.get(i).getPartNumber())) {
                                            showToast("添加失败：当前配件已存在该OE码", false);
                                            return;
                                        }
                                    }
                                }
                                // New local entries are marked custom, carry the sync choice and
                                // get a fixed number type code.
                                PartMaintainNumberListVO.ContentBean contentBean = new PartMaintainNumberListVO.ContentBean();
                                contentBean.setPartNumber(s);
                                contentBean.setIsCustom(true);
                                contentBean.setReplaceAll(isSync);
                                contentBean.setPartNumberType("D147003");
                                contentBeanOems.add(contentBean);
                            } else {
                                if (contentBeanOems.size() > 0) {
                                    for (int i = 0; i < contentBeanOems.size(); i++) {
                                        if (position != i && TextUtils.equals(s.toUpperCase(), contentBeanOems.get(i)
                                                .getPartNumber())) {
                                            showToast("修改失败：当前配件已存在该OE码", false);
                                            return;
                                        }
                                    }
                                }
                                // Only the number is replaced; the existing entry's custom and
                                // sync flags stay as they were.
                                contentBeanOems.get(position).setPartNumber(s);
                            }
                            // Refresh and dismiss happen only on the type 0 path; the type 1
                            // branch leaves the dialog open here.
                            partMaintainOeCodeAdapter.notifyDataSetChanged();
                            if (wareHouseEditOeCodeNewDialog!= null && wareHouseEditOeCodeNewDialog.isShowing()){
                                wareHouseEditOeCodeNewDialog.dismiss();
                            }
                        }
                        // Saves the sync choice only when it changes: an existing key is rewritten
                        // when it differs, a missing key is written only for true, and with no map
                        // a new map holding just that key is saved for true. Duplicates return
                        // earlier, so a rejected entry never saves the setting.
                        if(configMap!=null) {
                            if (configMap.get("IsSyncSamePartNumbOrOE_Oprate") != null) {
                                if (((boolean) configMap.get("IsSyncSamePartNumbOrOE_Oprate")) != isSync) {
                                    configMap.put("IsSyncSamePartNumbOrOE_Oprate", isSync);
                                    saveUserconfig(configMap);
                                }
                            }else{
                                if(isSync){
                                    configMap.put("IsSyncSamePartNumbOrOE_Oprate", isSync);
                                    saveUserconfig(configMap);
                                }
                            }
                        }else{
                            if(isSync) {
                                Map<String, Object> tempconfigMap = new HashMap<>();
                                tempconfigMap.put("IsSyncSamePartNumbOrOE_Oprate", isSync);
                                saveUserconfig(tempconfigMap);
                            }
                        }
                    }

                    @Override
                    public void onScan() {
                        // Without camera permission, this requests it and shows an explanatory
                        // dialog instead of starting the scan.
                        if (PermissionHelper.checkSelfPermission(PartMaintainAddPartActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat
                                    .requestPermissions(PartMaintainAddPartActivity.this,
                                            new String[]{Manifest.permission.CAMERA},
                                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                            normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, builder);
                            normalShowDialog.show();
                        } else {
                            Intent intent1 = new Intent(PartMaintainAddPartActivity.this
                                    , CaptureActivity.class);
                            // 403 marks the scan as coming from the OE dialog; the relation dialog
                            // uses 402.
                            startActivityForResult(intent1, 403);
                        }
                    }

                }, isNew ? "" : contentBeanOems.get(position).getPartNumber(), 0, isNew);
        wareHouseEditOeCodeNewDialog.show();
    }

    /**
     * code is passed to the dialog unchanged; when editing, the dialog also receives the entry's
     * current code and code type.
     */
    private void showEditRelationDialog(final int position, final boolean isNew, String code) {
        wareHouseEditRelationCodeDialog = new
                WareHouseEditRelationCodeNewDialog(PartMaintainAddPartActivity.this, new
                CheckDialogCallBack() {
                    @Override
                    public void onBtnConfire(int key, int ids, long ctime, String s, String relationCodeType) {
                        // Goes through the add/edit methods only when type is 1 and not copying; a
                        // copy keeps relation codes in the local list, as type 0 does.
                        if (type == 1 && !isCopy) {
                            if (isNew) {
                                // The dialog instance is passed along; this path does not dismiss
                                // it itself.
                                addRelationCode(key, s, wareHouseEditRelationCodeDialog);
                            } else {
                                editRelationCode(position, s);
                            }
                        } else {
                            if (isNew) {
                                if (contentBeanRelations.size()>0) {
                                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                                        // An exact, case-sensitive comparison, unlike the OE
                                        // check, which upper-cases the input.
                                        if (TextUtils.equals(s, contentBeanRelations.get(i).getRelationCode())) {
                                            showToast("修改失败：当前配件已存在该关联码", false);
                                            return;
                                        }
                                    }
                                }
                                PartAddRelationCodeListVO.ContentBean contentBean = new
                                        PartAddRelationCodeListVO.ContentBean();
                                contentBean.setRelationCode(s);
                                // The type is decided in order: a string passing isAplCode gets
                                // the first code even if it would also pass isQrParam, and one
                                // matching neither gets the default code.
                                if (CodeValidator.isAplCode(s)) {
                                    contentBean.setRelationCodeType("D154002");
                                } else if(CodeValidator.isQrParam(s)){
                                    contentBean.setRelationCodeType("D154003");
                                }else{
                                    contentBean.setRelationCodeType("D154001");
                                }
                                contentBeanRelations.add(contentBean);
                            } else {
                                if (contentBeanRelations.size()>0) {
                                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                                        if (position != i && TextUtils.equals(s, contentBeanRelations.get(i)
                                                .getRelationCode())) {
                                            showToast("修改失败：当前配件已存在该关联码", false);
                                            return;
                                        }
                                    }
                                }
                                // Editing keeps the entry's earlier relationCodeType even if the
                                // new text would be classified differently.
                                contentBeanRelations.get(position).setRelationCode(s);
                            }
                            partMaintainRelationCodeAdapter.notifyDataSetChanged();
                            if (wareHouseEditRelationCodeDialog!= null && wareHouseEditRelationCodeDialog.isShowing()){
                                wareHouseEditRelationCodeDialog.dismiss();
                            }
                        }
                    }


                    @Override
                    public void onScan() {
                        if (PermissionHelper.checkSelfPermission(PartMaintainAddPartActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat
                                    .requestPermissions(PartMaintainAddPartActivity.this,
                                            new String[]{Manifest.permission.CAMERA},
                                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                            normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, builder);
                            normalShowDialog.show();
                        } else {
                            Intent intent1 = new Intent(PartMaintainAddPartActivity.this
                                    , CaptureActivity.class);
                            startActivityForResult(intent1, 402);
                        }
                    }

                }, isNew ? "" : contentBeanRelations.get(position).getRelationCode(), 0, isNew, code, isNew ?
                "" : contentBeanRelations.get(position).getRelationCodeType());
        wareHouseEditRelationCodeDialog.show();
    }

    /**
     * tag decides the negative button's action: 2 fills the form from the given details, anything
     * else clears the part number. The positive button clears the part number only for tag 1.
     * isVisble is passed straight to setVisible.
     */
    private void showPartDetailsDialog(final PartDetailsBean.ContentBean contentBean, String message, boolean isVisble, String nagetive, String posive, final int tag) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage(message);
        builder.setMessage1("");
        builder.setVisible(isVisble);
        builder.setNegativeButton(nagetive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消
                if (tag == 2) {
                    // Reads the activity's own contentBean field, not the parameter of the same
                    // name, so that field must be set before this runs.
                    if(PartMaintainAddPartActivity.this.contentBean.getBusinessCategoryId()==0){
                        tempPartNum = "";
                    }
                    tvSpec.setText(contentBean.getSpec());
                    edPartName.setText(contentBean.getPartAliase());
                    edPartOe.setText(contentBean.getOeNumber());
                    // The loop does not stop at a match, so if several entries share the code the
                    // last one sets unitId and the label; with no match both stay as before.
                    for (int i = 0; i < unitList.size(); i++) {
                        BackOutCauseBean.ContentBean contentBean1 = unitList.get(i);
                        if (contentBean1.getDictCode().equals(contentBean.getUnit())) {
                            unitId = contentBean1.getDictCode();
                            tvPartUnit.setText(contentBean1.getDictName());
                        }

                    }
                    // Same matching as for the unit: the last matching class entry wins, and no
                    // match leaves partClass and its label unchanged.
                    for (int i = 0; i < partTypeList.size(); i++) {
                        BackOutCauseBean.ContentBean contentBeanpartclass = partTypeList.get(i);
                        if (contentBeanpartclass.getDictCode().equals(contentBean.getCustomClass())) {
                            partClass = contentBeanpartclass.getDictCode();
                            tvPartType.setText(contentBeanpartclass.getDictName());
                        }
                    }
                } else {
                    // For any tag other than 2, cancelling clears the entered part number.
                    edPartNumber.setText("");
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(posive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming clears the part number only for tag 1; for tag 2 it just closes the
                // dialog and leaves the form as it was.
                if (tag == 1) {
                    edPartNumber.setText("");
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
