/*
 * Decides whether the logged-in user may cancel, modify or query a document of a given business
 * module. The three check methods read the function-permission JSON stored by LoginUtil and parse
 * it with Gson into a list of per-module entries. The first entry whose module code equals the
 * businessId decides the result. Every can-prefixed method only fixes that businessId and calls
 * one check. Shared-warehouse mode and an empty stored string both grant access, while a stored
 * list with no entry for the module denies it.
 */
package app.permission;

import android.content.Context;
import android.text.TextUtils;

import app.config.AppConstants;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.UserFunctionListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and only static methods; each check reads its inputs from LoginUtil and
 * re-parses the stored string on every call, so a changed stored value applies to the next check.
 */
public class FunctionPermission {

    /**
     * 取消单据权限校验
     * return true 有权限
     */
    public static boolean checkCancelPermission(Context context,long userId,String businessId){
        // Shared-warehouse mode bypasses the stored rules and grants cancellation for any userId
        // and module.
        if (LoginUtil.getIsWarehouseShared()){
            return true;
        }
        // TextUtils.isEmpty treats null and "" alike, so a user with no stored rules reaches the
        // final return true and is not restricted.
        String userFunction = LoginUtil.getUserOrderFunction(context);
        List<UserFunctionListVO.Content> userFunctionList = new ArrayList<>();
        if (!TextUtils.isEmpty(userFunction)) {
            userFunctionList = new Gson().fromJson(userFunction, new TypeToken<List<UserFunctionListVO.Content>>() {
            }.getType());
            // Every branch inside the match returns, so only the first entry for businessId is
            // used and a later duplicate entry for the same module is never read; TextUtils.equals
            // also matches two nulls.
            for (int i = 0; i < userFunctionList.size(); i++) {
                if (TextUtils.equals(userFunctionList.get(i).getModuleCode(),businessId)){
                    //某个用户可以取消其他用户单据
                    if (userFunctionList.get(i).isFunctionCancel()){
                        // With FunctionCancel on, a non-empty FunctionCancelUsers list decides
                        // userIds other than the logged-in user's. An empty list, or a userId
                        // equal to the logged-in user's, passes without consulting it.
                        if (!TextUtils.isEmpty(userFunctionList.get(i).getFunctionCancelUsers())
                                && userId!=LoginUtil.getUserId(context)){
                            // Example: logged-in user 7, userId 12 and FunctionCancelUsers "3,12"
                            // split into "3" and "12". 12 matches, so the result is true; userId 5
                            // would give false. Pieces are not trimmed, so " 12" or the empty
                            // piece in "3,,12" makes Long.parseLong throw NumberFormatException
                            // out of this method.
                            String[] userFunctionId = userFunctionList.get(i).getFunctionCancelUsers().split(",");
                            boolean isHave = false;
                            // The loop does not stop at a match; it checks every id, and any one
                            // match sets the flag.
                            for(int j=0 ; j<userFunctionId.length; j++){
                                if(userId==Long.parseLong(userFunctionId[j])){//其他人在能够取消订单用户中
                                    isHave = true;
                                }
                            }
                            return isHave;
                        }else {
                            return true;
                        }
                    }else {//只能取消自己的订单
                        // With FunctionCancel off, only the logged-in user's own id passes. For
                        // example, logged-in user 7 gets true for userId 7 and false for userId
                        // 12.
                        if (userId == LoginUtil.getUserId(context)){
                            return true;
                        }else {
                            return false;
                        }
                    }
                }
            }
            // A stored list that has no entry for this module denies cancellation, the opposite of
            // having no stored list at all.
            return false;
        }
        return true;
    }

    /**
     * 根据权限决定只能编辑自己单据或者编辑其他人单据
     * return true 有权限
     */
    public static boolean checkModifyPermission(Context context,long userId,String businessId){
        // Uses the same decision order as checkCancelPermission, but reads the matching entry's
        // modify flag and FunctionModifyUsers list instead.
        if (LoginUtil.getIsWarehouseShared()){
            return true;
        }
        String userFunction = LoginUtil.getUserOrderFunction(context);
        List<UserFunctionListVO.Content> userFunctionList = new ArrayList<>();
        if (!TextUtils.isEmpty(userFunction)) {
            userFunctionList = new Gson().fromJson(userFunction, new TypeToken<List<UserFunctionListVO.Content>>() {
            }.getType());
            for (int i = 0; i < userFunctionList.size(); i++) {
                if (TextUtils.equals(userFunctionList.get(i).getModuleCode(),businessId)){
                    //某个用户可以修改其他用户单据
                    if (userFunctionList.get(i).isFunctionModify()){
                        if (!TextUtils.isEmpty(userFunctionList.get(i).getFunctionModifyUsers())
                                && userId!=LoginUtil.getUserId(context)){
                            // As with cancel: for logged-in user 7 and FunctionModifyUsers "3,12",
                            // userId 12 passes and userId 5 fails. A non-numeric or untrimmed id
                            // throws NumberFormatException.
                            String[] userFunctionId = userFunctionList.get(i).getFunctionModifyUsers().split(",");
                            boolean isHave = false;
                            for(int j=0 ; j<userFunctionId.length; j++){
                                if(userId==Long.parseLong(userFunctionId[j])){//其他人在能够修改单据用户中
                                    isHave = true;
                                }
                            }
                            return isHave;
                        }else {
                            return true;
                        }
                    }else {//只能修改自己订单
                        // Without the modify function, only a userId equal to the logged-in user's
                        // id can edit.
                        if (userId==LoginUtil.getUserId(context)){
                            return true;
                        }else {
                            return false;
                        }
                    }
                }
            }
            // A non-empty stored list lacking this module denies modification; an empty stored
            // string reaches the return true below.
            return false;
        }
        return true;
    }

    /**
     * 销售订单-判断是否有编辑销售订单权限
     * return true 有权限
     */
    public static boolean canModifySaleOrder(Context context,long userId){
        // Modify, cancel and query for sale orders all use the same module id, so one stored entry
        // controls all three checks.
        return checkModifyPermission(context,userId,AppConstants.businessIdSaleOrder);
    }

    /**
     * 销售订单-判断是否有取消销售订单权限
     * return true 有权限
     */
    public static boolean canCancelSaleOrder(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdSaleOrder);
    }

    /**
     * 采购订单-新增退货单权限校验
     * return true 有权限
     */
    public static boolean canCancelReturnOrder(Context context,long userId){
        // Reads the cancel flag and user list of the return-order entry; canModifyReturnOrder
        // reads the modify fields of that same entry.
        return checkCancelPermission(context,userId,AppConstants.businessIdReturnOrder);
    }

    /**
     * 采购订单-编辑销采购单权限
     * return true 有权限
     */
    public static boolean canModifyPurchaseOrder(Context context,long userId){
        return checkModifyPermission(context,userId,AppConstants.businessIdPurchaseOrder);
    }

    /**
     * 采购订单-取消采购单权限校验
     * return true 有权限
     */
    public static boolean canCancelPurchaseOrder(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdPurchaseOrder);
    }
    /**
     * 采购退货单-取消采购退货单权限
     * return true 有权限
     */
    public static boolean canCancelPurchaseReturn(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdPurchaseReturn);
    }

    /**
     * 付款申请单-作废顶帐单权限
     * return true 有权限
     */
    public static boolean canCancelPaymentRequest(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdPaymentRequest);
    }

    /**
     * 生成订单-编辑订单权限
     * return true 有权限
     */
    public static boolean canModifyGenerateOrder(Context context,long userId){
        return checkModifyPermission(context,userId,AppConstants.businessIdGenerateOrder);
    }

    /**
     * 生成订单-取消订单权限
     * return true 有权限
     */
    public static boolean canCancelGenerateOrder(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdGenerateOrder);
    }

    /**
     * 生成订单-查询订单权限
     * return true 有权限
     */
    public static boolean canQueryGenerateOrder(Context context){
        // Query checks take no userId because only the module entry's query flag is consulted.
        return checkQueryPermission(context,AppConstants.businessIdGenerateOrder);
    }

    /**
     * 调拨单-编辑权限
     * return true 有权限
     */
    public static boolean canModifyTransfer(Context context,long userId){
        return checkModifyPermission(context,userId,AppConstants.businessIdTransfer);
    }

    /**
     * 调拨单-取消权限
     * return true 有权限
     */
    public static boolean canCancelTransfer(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdTransfer);
    }

    /**
     * 调拨单-查询权限
     * return true 有权限
     */
    public static boolean canQueryTransfer(Context context){
        return checkQueryPermission(context,AppConstants.businessIdTransfer);
    }


    /**
     * 盘点单-编辑权限
     * return true 有权限
     */
    public static boolean canModifyStocktaking(Context context,long userId){
        return checkModifyPermission(context,userId,AppConstants.businessIdStocktaking);
    }

    /**
     * 盘点单-取消权限
     * return true 有权限
     */
    public static boolean canCancelStocktaking(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdStocktaking);
    }

    /**
     * 盘点单-查询权限
     * return true 有权限
     */
    public static boolean canQueryStocktaking(Context context){
        return checkQueryPermission(context,AppConstants.businessIdStocktaking);
    }

    /**
     * 其他出入库-编辑权限
     * return true 有权限
     */
    public static boolean canModifyOtherInOut(Context context,long userId){
        return checkModifyPermission(context,userId,AppConstants.businessIdOtherInOut);
    }

    /**
     * 其他出入库-取消权限
     * return true 有权限
     */
    public static boolean canCancelOtherInOut(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdOtherInOut);
    }

    /**
     * 其他出入库-查询权限
     * return true 有权限
     */
    public static boolean canQueryOtherInOut(Context context){
        return checkQueryPermission(context,AppConstants.businessIdOtherInOut);
    }

    /**
     * 采购申请-查询权限
     * return true 有权限
     */
    public static boolean canQueryPurchaseRequest(Context context){
        return checkQueryPermission(context,AppConstants.businessIdPurchaseRequest);
    }

    /**
     * 采购订单-查询权限
     * return true 有权限
     */
    public static boolean canQueryPurchaseOrder(Context context){
        return checkQueryPermission(context,AppConstants.businessIdPurchaseOrder);
    }

    /**
     * 销售订单-查询权限
     * return true 有权限
     */
    public static boolean canQuerySaleOrder(Context context){
        return checkQueryPermission(context,AppConstants.businessIdSaleOrder);
    }

    /**
     * 采购退货单-编辑权限
     * return true 有权限
     */
    public static boolean canModifyPurchaseReturn(Context context,long userId){
        return checkModifyPermission(context,userId,AppConstants.businessIdPurchaseReturn);
    }

    /**
     * 退货单-编辑权限
     * return true 有权限
     */
    public static boolean canModifyReturnOrder(Context context,long userId){
        return checkModifyPermission(context,userId,AppConstants.businessIdReturnOrder);
    }

    /**
     * 调仓单-取消权限
     * return true 有权限
     */
    public static boolean canCancelWarehouseMove(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdWarehouseMove);
    }

    /**
     * 销售退货单-编辑权限
     * return true 有权限
     */
    public static boolean canOperateBackOut(Context context,long userId){
        // Sale returns and quick sale returns use separate module ids, so each has its own entry;
        // operating on one is judged by the modify rules.
        return checkModifyPermission(context,userId,AppConstants.businessIdSaleReturn);
    }

    /**
     * 快捷销售退货单-编辑权限
     * return true 有权限
     */
    public static boolean canOperateSpeedBackOut(Context context,long userId){
        return checkModifyPermission(context,userId,AppConstants.businessIdSpeedSaleReturn);
    }

    /**
     * 销售退货单-撤销权限
     * return true 有权限
     */
    public static boolean canRevokeBackOut(Context context,long userId){
        // Revoke has no setting of its own: it shares the FunctionCancel flag and user list of the
        // sale-return entry.
        return checkCancelPermission(context,userId,AppConstants.businessIdSaleReturn);
    }

    /**
     * 快捷销售退货单-撤销权限
     * return true 有权限
     */
    public static boolean canRevokeSpeedBackOut(Context context,long userId){
        return checkCancelPermission(context,userId,AppConstants.businessIdSpeedSaleReturn);
    }

    /**
     * 销售退货单-查询权限
     * return true 有权限
     */
    public static boolean canQueryAllBackOut(Context context){
        return checkQueryPermission(context,AppConstants.businessIdSaleReturn);
    }

    /**
     * 快捷销售退货单-查询权限
     * return true 有权限
     */
    public static boolean canQueryAllSpeedBackOut(Context context){
        return checkQueryPermission(context,AppConstants.businessIdSpeedSaleReturn);
    }

    /**
     * 打包单-撤销他人打包权限
     * return true 有权限
     */
    public static boolean canRevokeOthers(Context context,long userId){
        // Uses the package module's cancel rules. With FunctionCancel off it returns true only
        // when userId is the logged-in user's own id.
        return checkCancelPermission(context,userId,AppConstants.businessIdPackage);
    }

    /**
     * 单据查询权限
     * return true 有权限
     */
    public static boolean checkQueryPermission(Context context,String businessId){
        // Shared-warehouse mode grants query access without reading the stored rules.
        if (LoginUtil.getIsWarehouseShared()){
            return true;
        }
        String userFunction = LoginUtil.getUserOrderFunction(context);
        List<UserFunctionListVO.Content> userFunctionList = new ArrayList<>();
        if (!TextUtils.isEmpty(userFunction)) {
            userFunctionList = new Gson().fromJson(userFunction, new TypeToken<List<UserFunctionListVO.Content>>() {
            }.getType());
            for (int i = 0; i < userFunctionList.size(); i++) {
                // The first entry for the module returns its query flag directly. No user id is
                // compared, so the answer is the same for every document of that module.
                if (TextUtils.equals(userFunctionList.get(i).getModuleCode(),businessId)){
                    return userFunctionList.get(i).isFunctionQuery();
                }
            }
            // Stored rules without an entry for this module deny querying, whereas an empty stored
            // string grants it below.
            return false;
        }
        return true;
    }
}
