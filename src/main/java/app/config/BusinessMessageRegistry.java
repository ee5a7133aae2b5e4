/*
 * Builds one process-wide lookup table, filled once when the class loads, that maps a string code
 * to a MessageModel holding a large icon, a small icon and, for most codes, an Activity class to
 * open. The static initializer first registers function codes, mostly six-digit numbers plus a few
 * uppercase words, each with its own icons and screen. It then adds the "D091…" message-type codes
 * through putMessageModel, which copies the icons and optionally the screen from a function entry
 * already in the same map. Function entries must therefore be put before any message type that
 * names them. The map is public, static and mutable, so every caller shares it, and a code that
 * was never registered gives null from get.
 */
package app.config;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.ui.basemore.AssCompanyListActivity;
import com.solsaro.palmerp.ui.basemore.html.HtmlCurrencyActivity;
import com.solsaro.palmerp.ui.basemore.loyalty.AsscomponyLoyaltyActivity;
import com.solsaro.palmerp.ui.basemore.senddriver.SendDriverListActivity;
import com.solsaro.palmerp.ui.basemore.sendstation.SendStationListActivity;
import com.solsaro.palmerp.ui.basemore.wechatmanager.WechatManagerListActivity;
import com.solsaro.palmerp.ui.basemore.wechatmanagerlp.WechatManagerLpListActivity;
import com.solsaro.palmerp.ui.check.allot.CheckAllotCancelListActivity;
import com.solsaro.palmerp.ui.check.purchasereturn.CheckPurchaseReturnListActivity;
import com.solsaro.palmerp.ui.check.quickpurchasecancel.CheckQuickPurchaseCancelListActivity;
import com.solsaro.palmerp.ui.check.quickpurchasereturncancel.CheckQuickPurchaseReturnCancelListActivity;
import com.solsaro.palmerp.ui.check.quicksalereturncancel.CheckQuickSaleReturnCancelListActivity;
import com.solsaro.palmerp.ui.check.salecancel.CheckSaleCancelListActivity;
import com.solsaro.palmerp.ui.check.salereturn.CheckSaleReturnListActivity;
import com.solsaro.palmerp.ui.finance.bankcard.BankCardListActivity;
import com.solsaro.palmerp.ui.finance.bankcardinfo.BankCardInfoListActivity;
import com.solsaro.palmerp.ui.finance.quicksettlement.FinanceQuickActivity;
import com.solsaro.palmerp.ui.finance.register.FinanceRegisterActivity;
import com.solsaro.palmerp.ui.finance.reimbursement.ReimbursementListActivity;
import com.solsaro.palmerp.ui.formstatistics.FormStatisticsActivity;
import com.solsaro.palmerp.ui.formstatistics.PurchaseFormActivity;
import com.solsaro.palmerp.ui.formstatistics.SaleFormActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SaleManPerformanceActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SalesStatisticsActivity;
import com.solsaro.palmerp.ui.kufang.assembling.AssemblingListActivity;
import com.solsaro.palmerp.ui.kufang.assemblingnormal.AssemblingListNormalActivity;
import com.solsaro.palmerp.ui.kufang.check.KufangCheckActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsListActivity;
import com.solsaro.palmerp.ui.kufang.dismantlecar.DismantleCarCheckListActivity;
import com.solsaro.palmerp.ui.kufang.dismantlecar.DismantleCarListActivity;
import com.solsaro.palmerp.ui.kufang.dismantlecar.order.DismantleCarDisListActivity;
import com.solsaro.palmerp.ui.kufang.dispatch.DispatchActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartSearchResultActivity;
import com.solsaro.palmerp.ui.kufang.logisticsPickup.LogisticsPickupListActivity;
import com.solsaro.palmerp.ui.kufang.onshelf.OnShelfActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.pv2.PackageListV2Activity;
import com.solsaro.palmerp.ui.kufang.preparetrade.PrepareTradeListActivity;
import com.solsaro.palmerp.ui.kufang.pricehistory.PriceHistoryListActivity;
import com.solsaro.palmerp.ui.kufang.purchase.PurchaseListActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTestingActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickDeliverListActivity;
import com.solsaro.palmerp.ui.kufang.silo.SiloCreateActivity;
import com.solsaro.palmerp.ui.kufang.stockreturn.StockReturnListActivity;
import com.solsaro.palmerp.ui.kufang.transferin.TransferInListActivity;
import com.solsaro.palmerp.ui.kufang.transferout.TransferOutListActivity;
import com.solsaro.palmerp.ui.kufang.transferwarehouse.TransferWarehouseListActivity;
import com.solsaro.palmerp.ui.kufang.warehouse.WarehouseManageListActivity;
import com.solsaro.palmerp.ui.mycenter.MyDeviceAuthActivity;
import com.solsaro.palmerp.ui.mycenter.MyKickUserActivity;
import com.solsaro.palmerp.ui.mycenter.MyUserManageActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleActivity;
import com.solsaro.palmerp.ui.salemanager.VinMainActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseListActivity;
import com.solsaro.palmerp.ui.salemanager.purchasereturn.PurchaseReturnListActivity;
import com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckListActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * All state is static and filled by the static initializer below, so the table is ready as soon as
 * any code touches the class. No instance holds its own data.
 */
public class BusinessMessageRegistry {

    // Business id -> icons and target screen for that business
    public static Map<String, MessageModel> messageModels = new HashMap<>();

    static {
        // Each entry in this block follows the same five steps: create a model, set its id, set
        // both icons, set the target screen, then put it under a key equal to that id. A model
        // taken from the map therefore reports the same id it was stored under. For example,
        // get("100100") returns a model whose businessId is "100100" and whose screen is
        // OnShelfActivity.
        MessageModel messageModel = new MessageModel();
        // The id set here and the key passed to put on the next lines are written out twice. If
        // one is changed without the other, the entry's own id no longer matches the key it is
        // found by.
        messageModel.setBusinessId("100100");
        // setImage and setSmallImage take generated resource ids, not images. Only the int
        // reference is stored here, and the drawable is resolved wherever the model is displayed.
        messageModel.setImage(R.drawable.icon_shangjia_xiao);
        messageModel.setSmallImage(R.drawable.home_icon_shangjia);
        messageModel.setSkipActivity(OnShelfActivity.class);
        messageModels.put("100100", messageModel);

        // 100101 opens the same screen as 100100 and differs only in its icons. A caller that must
        // tell the two apart has to use the id, not the target Activity class.
        MessageModel messageModel5 = new MessageModel();
        messageModel5.setBusinessId("100101");
        messageModel5.setImage(R.drawable.icon_beihuoxiajia_xiao);
        messageModel5.setSmallImage(R.drawable.home_icon_beihuoxiajia);
        messageModel5.setSkipActivity(OnShelfActivity.class);
        messageModels.put("100101", messageModel5);

        // The local variable names carry suffixes that do not follow the ids. Each variable is
        // used only inside its own block, so the names have no effect on the table.
        MessageModel messageModel9 = new MessageModel();
        messageModel9.setBusinessId("100102");
        messageModel9.setImage(R.drawable.icon_duobeituihuo_xiao);
        messageModel9.setSmallImage(R.drawable.home_icon_duobeituihuan);
        messageModel9.setSkipActivity(StockReturnListActivity.class);
        messageModels.put("100102", messageModel9);

        // Keys are compared as strings, so "100103" must be looked up exactly as written here. A
        // numeric value or a padded variant of it will not match.
        MessageModel messageModel14 = new MessageModel();
        messageModel14.setBusinessId("100103");
        messageModel14.setImage(R.drawable.icon_zhijianfuhuo_xiao);
        messageModel14.setSmallImage(R.drawable.home_icon_zijianfuhuo);
        messageModel14.setSkipActivity(QualityTestingActivity.class);
        messageModels.put("100103", messageModel14);

        MessageModel messageModel15 = new MessageModel();
        messageModel15.setBusinessId("100104");
        messageModel15.setImage(R.drawable.icon_fahuodengji_xiao);
        messageModel15.setSmallImage(R.drawable.home_icon_fahuodengji);
        messageModel15.setSkipActivity(DelivergoodsListActivity.class);
        messageModels.put("100104", messageModel15);

        // 100105 is the function code that the message type D091001 in the last part of the
        // initializer refers to. It has to stay registered before that call, because its icons and
        // KufangCheckActivity are copied from this entry.
        MessageModel messageModel2 = new MessageModel();
        messageModel2.setBusinessId("100105");
        messageModel2.setImage(R.drawable.icon_pandian_xiao);
        messageModel2.setSmallImage(R.drawable.home_icon_pandian);
        messageModel2.setSkipActivity(KufangCheckActivity.class);
        messageModels.put("100105", messageModel2);

        MessageModel messageModel4 = new MessageModel();
        messageModel4.setBusinessId("100106");
        messageModel4.setImage(R.drawable.icon_tiaocang_xiao);
        messageModel4.setSmallImage(R.drawable.home_icon_tiaocang);
        messageModel4.setSkipActivity(SiloCreateActivity.class);
        messageModels.put("100106", messageModel4);

        // 100107 supplies the icons and DispatchActivity for the message type D091004 further
        // down. Changing this entry changes both lookups.
        MessageModel messageModel6 = new MessageModel();
        messageModel6.setBusinessId("100107");
        messageModel6.setImage(R.drawable.icon_jijian_xiao);
        messageModel6.setSmallImage(R.drawable.home_icon_jijian);
        messageModel6.setSkipActivity(DispatchActivity.class);
        messageModels.put("100107", messageModel6);

        MessageModel messageModel7 = new MessageModel();
        messageModel7.setBusinessId("100108");
        messageModel7.setImage(R.drawable.icon_kufangliulan_xiao);
        messageModel7.setSmallImage(R.drawable.home_icon_kufangliulan);
        messageModel7.setSkipActivity(PartSearchResultActivity.class);
        messageModels.put("100108", messageModel7);

        // 100109 is the source for D091010. Because putMessageModel copies the resource ids and
        // the class reference at load time, later edits to this model object in memory would not
        // reach the copied entry.
        MessageModel messageModel8 = new MessageModel();
        messageModel8.setBusinessId("100109");
        messageModel8.setImage(R.drawable.icon_dabao_xiao);
        messageModel8.setSmallImage(R.drawable.home_icon_dabao);
        messageModel8.setSkipActivity(PackageListV2Activity.class);
        messageModels.put("100109", messageModel8);

        MessageModel messageModel10 = new MessageModel();
        messageModel10.setBusinessId("100110");
        messageModel10.setImage(R.drawable.icon_peijianweihu_xiao);
        messageModel10.setSmallImage(R.drawable.home_icon_peijianweihu);
        messageModel10.setSkipActivity(PartMaintainActivity.class);
        messageModels.put("100110", messageModel10);

        // Codes from 300100 onward form a second numeric group. The map itself treats all keys
        // alike and applies no range or grouping rule.
        MessageModel messageModel17 = new MessageModel();
        messageModel17.setBusinessId("300100");
        messageModel17.setImage(R.drawable.icon_kuaijiexiaoshou_xiao);
        messageModel17.setSmallImage(R.drawable.home_icon_kuaijiexiaoshou);
        messageModel17.setSkipActivity(SpeedySaleActivity.class);
        messageModels.put("300100", messageModel17);

        // 300101 and 300104 both open SaleContractBackOutListActivity with different icons. Any
        // screen-specific behaviour for the two has to come from the id the caller passes along,
        // since the entry carries nothing else to separate them.
        MessageModel messageModel18 = new MessageModel();
        messageModel18.setBusinessId("300101");
        messageModel18.setImage(R.drawable.icon_xiaoshoutuihuo_xiao);
        messageModel18.setSmallImage(R.drawable.home_icon_xiaoshoutuihuo);
        messageModel18.setSkipActivity(SaleContractBackOutListActivity.class);
        messageModels.put("300101", messageModel18);

        MessageModel messageModel19 = new MessageModel();
        messageModel19.setBusinessId("300102");
        messageModel19.setImage(R.drawable.icon_kuaijiecaigou_xiao);
        messageModel19.setSmallImage(R.drawable.home_icon_kuaijiecaigou);
        messageModel19.setSkipActivity(SpeedyPurchaseListActivity.class);
        messageModels.put("300102", messageModel19);

        // 300103 is the source entry for message type D091014. Its icons are also reused by 300105
        // through 300111 below, so changing its drawable references here does not change those
        // other entries, which name the resources themselves.
        MessageModel messageModel20 = new MessageModel();
        messageModel20.setBusinessId("300103");
        messageModel20.setImage(R.drawable.icon_xssp_xiao);
        messageModel20.setSmallImage(R.drawable.home_icon_xssp);
        messageModel20.setSkipActivity(SaleCheckListActivity.class);
        messageModels.put("300103", messageModel20);

        // Codes from 400100 onward form another group. This first entry pairs a small icon whose
        // name differs in form from its large icon, and both are looked up independently as
        // resource ids.
        MessageModel messageModel3 = new MessageModel();
        messageModel3.setBusinessId("400100");
        messageModel3.setImage(R.drawable.icon_xsetj_xiao);
        messageModel3.setSmallImage(R.drawable.home_icon_xiaoshouetongji);
        messageModel3.setSkipActivity(SalesStatisticsActivity.class);
        messageModels.put("400100", messageModel3);

        MessageModel messageModel16 = new MessageModel();
        messageModel16.setBusinessId("400101");
        messageModel16.setImage(R.drawable.icon_xsyyj_xiao);
        messageModel16.setSmallImage(R.drawable.home_icon_xsyyj);
        messageModel16.setSkipActivity(SaleManPerformanceActivity.class);
        messageModels.put("400101", messageModel16);

        // The ids and the local variable names do not line up here either. Only the string passed
        // to setBusinessId and put decides the lookup.
        MessageModel messageModel6672 = new MessageModel();
        messageModel6672.setBusinessId("400102");
        messageModel6672.setImage(R.drawable.icon_caigoutj_xiao);
        messageModel6672.setSmallImage(R.drawable.home_icon_cgtj);
        messageModel6672.setSkipActivity(PurchaseFormActivity.class);
        messageModels.put("400102", messageModel6672);

        MessageModel messageModel6675 = new MessageModel();
        messageModel6675.setBusinessId("400103");
        messageModel6675.setImage(R.drawable.icon_xiaoshoutj_xiao);
        messageModel6675.setSmallImage(R.drawable.home_icon_xstj);
        messageModel6675.setSkipActivity(SaleFormActivity.class);
        messageModels.put("400103", messageModel6675);

        MessageModel messageModel617773 = new MessageModel();
        messageModel617773.setBusinessId("400104");
        messageModel617773.setImage(R.drawable.icon_yingyerb_xiao);
        messageModel617773.setSmallImage(R.drawable.home_icon_yyrb);
        messageModel617773.setSkipActivity(FormStatisticsActivity.class);
        messageModels.put("400104", messageModel617773);

        // The uppercase word keys are registered the same way as the numeric ones. For these, the
        // same resource is passed to both setImage and setSmallImage, so both icon slots show one
        // picture.
        MessageModel messageModel61825561 = new MessageModel();
        messageModel61825561.setBusinessId("USERMANAGE");
        messageModel61825561.setImage(R.drawable.home_icon_denglugl);
        messageModel61825561.setSmallImage(R.drawable.home_icon_denglugl);
        messageModel61825561.setSkipActivity(MyUserManageActivity.class);
        messageModels.put("USERMANAGE", messageModel61825561);

        MessageModel messageModel7a2155861 = new MessageModel();
        messageModel7a2155861.setBusinessId("USERKICKMANAGE");
        messageModel7a2155861.setImage(R.drawable.home_icon_tiren);
        messageModel7a2155861.setSmallImage(R.drawable.home_icon_tiren);
        messageModel7a2155861.setSkipActivity(MyKickUserActivity.class);
        messageModels.put("USERKICKMANAGE", messageModel7a2155861);

        // This entry draws its icon from R.mipmap instead of R.drawable. Both are int resource
        // ids, so setImage accepts either without any conversion.
        MessageModel messageModel828561 = new MessageModel();
        messageModel828561.setBusinessId("USERECP");
        messageModel828561.setImage(R.mipmap.home_icon_epc_shousuo);
        messageModel828561.setSmallImage(R.mipmap.home_icon_epc_shousuo);
        messageModel828561.setSkipActivity(VinMainActivity.class);
        messageModels.put("USERECP", messageModel828561);

        // Entries are not put in id order; 100112 comes before 100111. A HashMap keeps no
        // insertion or key order, so any code that iterates the map sees an unspecified order
        // either way.
        MessageModel messageModel117117 = new MessageModel();
        messageModel117117.setBusinessId("100112");
        messageModel117117.setImage(R.drawable.icon_kuaijiefahuo_xiao);
        messageModel117117.setSmallImage(R.drawable.home_icon_kuaijiefahuo);
        messageModel117117.setSkipActivity(QuickDeliverListActivity.class);
        messageModels.put("100112", messageModel117117);

        // 100111 is the function that D091009 copies, so TransferOutListActivity is also the
        // screen for that message type.
        MessageModel messageModel117118 = new MessageModel();
        messageModel117118.setBusinessId("100111");
        messageModel117118.setImage(R.drawable.icon_diaobochuku_xiao);
        messageModel117118.setSmallImage(R.drawable.home_icon_diaobochuku);
        messageModel117118.setSkipActivity(TransferOutListActivity.class);
        messageModels.put("100111", messageModel117118);

        MessageModel messageModel117119 = new MessageModel();
        messageModel117119.setBusinessId("100113");
        messageModel117119.setImage(R.mipmap.icon_jiagexgls_xiao);
        messageModel117119.setSmallImage(R.mipmap.home_icon_jiagexgls);
        messageModel117119.setSkipActivity(PriceHistoryListActivity.class);
        messageModels.put("100113", messageModel117119);

        // 100200 lies outside the 1001xx run of the surrounding entries. The table applies no
        // range checks, so any string works as a key.
        MessageModel messageModel1020177 = new MessageModel();
        messageModel1020177.setBusinessId("100200");
        messageModel1020177.setImage(R.mipmap.icon_caigouruku_xiao);
        messageModel1020177.setSmallImage(R.mipmap.home_icon_caigouruku);
        messageModel1020177.setSkipActivity(PurchaseListActivity.class);
        messageModels.put("100200", messageModel1020177);

        MessageModel messageModel3584 = new MessageModel();
        messageModel3584.setBusinessId("100114");
        messageModel3584.setImage(R.mipmap.icon_zuzhuangcaizhuang_xiao);
        messageModel3584.setSmallImage(R.mipmap.home_icon_zuzhuangchaizhuang);
        messageModel3584.setSkipActivity(AssemblingListActivity.class);
        messageModels.put("100114", messageModel3584);

        // Unlike its neighbours, this entry's large icon name has no "_xiao" suffix. Both resource
        // references are still passed through unchanged.
        MessageModel messageModel3585 = new MessageModel();
        messageModel3585.setBusinessId("300104");
        messageModel3585.setImage(R.mipmap.icon_kuaijiexsth);
        messageModel3585.setSmallImage(R.mipmap.home_icon_kuaijiexsth);
        messageModel3585.setSkipActivity(SaleContractBackOutListActivity.class);
        messageModels.put("300104", messageModel3585);

        MessageModel messageModel3587 = new MessageModel();
        messageModel3587.setBusinessId("100115");
        messageModel3587.setImage(R.mipmap.icon_liansuodiaoru_xiao);
        messageModel3587.setSmallImage(R.mipmap.home_icon_liansuodiaoru);
        messageModel3587.setSkipActivity(TransferInListActivity.class);
        messageModels.put("100115", messageModel3587);

        MessageModel messageModel3588 = new MessageModel();
        messageModel3588.setBusinessId("100116");
        messageModel3588.setImage(R.mipmap.icon_cangweigl_xiao);
        messageModel3588.setSmallImage(R.mipmap.home_icon_cangweigl);
        messageModel3588.setSkipActivity(WarehouseManageListActivity.class);
        messageModels.put("100116", messageModel3588);

        // Codes from 500101 onward form a further group, registered in the same way as the others.
        MessageModel messageModel3590 = new MessageModel();
        messageModel3590.setBusinessId("500101");
        messageModel3590.setImage(R.mipmap.icon_kuaijiejiesuan_xiao);
        messageModel3590.setSmallImage(R.mipmap.home_icon_kuaijiejiesuan);
        messageModel3590.setSkipActivity(FinanceQuickActivity.class);
        messageModels.put("500101", messageModel3590);

        MessageModel messageModel3591 = new MessageModel();
        messageModel3591.setBusinessId("500102");
        messageModel3591.setImage(R.mipmap.icon_sfkdj_xiao);
        messageModel3591.setSmallImage(R.mipmap.home_icon_sfkdengji);
        messageModel3591.setSkipActivity(FinanceRegisterActivity.class);
        messageModels.put("500102", messageModel3591);

        MessageModel messageModel3593 = new MessageModel();
        messageModel3593.setBusinessId("100117");
        messageModel3593.setImage(R.mipmap.icon_zzcz_b_xiao);
        messageModel3593.setSmallImage(R.mipmap.home_icon_zuzhuangchaizhuang_b);
        messageModel3593.setSkipActivity(AssemblingListNormalActivity.class);
        messageModels.put("100117", messageModel3593);

        // 100118 and 100121 below use the same two icon resources but open different screens,
        // DismantleCarCheckListActivity here and DismantleCarDisListActivity there.
        MessageModel messageModel3594 = new MessageModel();
        messageModel3594.setBusinessId("100118");
        messageModel3594.setImage(R.mipmap.icon_chaijiandianhuo_xiao);
        messageModel3594.setSmallImage(R.mipmap.home_icon_chaijiandianhuo);
        messageModel3594.setSkipActivity(DismantleCarCheckListActivity.class);
        messageModels.put("100118", messageModel3594);

        MessageModel messageModel3595 = new MessageModel();
        messageModel3595.setBusinessId("100119");
        messageModel3595.setImage(R.mipmap.icon_chaijianruku_xiao);
        messageModel3595.setSmallImage(R.mipmap.home_icon_chaijianruku);
        messageModel3595.setSkipActivity(DismantleCarListActivity.class);
        messageModels.put("100119", messageModel3595);

        // 100120 is the source for D091003, so TransferWarehouseListActivity is opened for that
        // message type as well.
        MessageModel messageModel3596 = new MessageModel();
        messageModel3596.setBusinessId("100120");
        messageModel3596.setImage(R.mipmap.icon_tiaoku_xiao);
        messageModel3596.setSmallImage(R.mipmap.home_icon_tiaoku);
        messageModel3596.setSkipActivity(TransferWarehouseListActivity.class);
        messageModels.put("100120", messageModel3596);

        MessageModel messageModel3597 = new MessageModel();
        messageModel3597.setBusinessId("500103");
        messageModel3597.setImage(R.mipmap.icon_baoxiao_xiao);
        messageModel3597.setSmallImage(R.mipmap.home_icon_baoxiao);
        messageModel3597.setSkipActivity(ReimbursementListActivity.class);
        messageModels.put("500103", messageModel3597);

        MessageModel messageModel3598 = new MessageModel();
        messageModel3598.setBusinessId("100121");
        messageModel3598.setImage(R.mipmap.icon_chaijiandianhuo_xiao);
        messageModel3598.setSmallImage(R.mipmap.home_icon_chaijiandianhuo);
        messageModel3598.setSkipActivity(DismantleCarDisListActivity.class);
        messageModels.put("100121", messageModel3598);

        MessageModel messageModel3599 = new MessageModel();
        messageModel3599.setBusinessId("500104");
        messageModel3599.setImage(R.mipmap.icon_yinhangkahang_xiao);
        messageModel3599.setSmallImage(R.mipmap.home_icon_yinhangkahao);
        messageModel3599.setSkipActivity(BankCardListActivity.class);
        messageModels.put("500104", messageModel3599);

        // 400120 sits among the 500xxx entries in the code. Its position in the initializer has no
        // effect on the lookup, only on which entries exist when putMessageModel runs.
        MessageModel messageModel3570 = new MessageModel();
        messageModel3570.setBusinessId("400120");
        messageModel3570.setImage(R.mipmap.icon_wanglaidw_xiao);
        messageModel3570.setSmallImage(R.mipmap.home_icon_wanglaidw);
        messageModel3570.setSkipActivity(AssCompanyListActivity.class);
        messageModels.put("400120", messageModel3570);

        // 300105 through 300111 all reuse the large and small icons of 300103 and differ only in
        // their target screen. In the code they are put in the order 300105, 300106, 300108,
        // 300109, 300110, 300107, 300111, which does not matter to the map.
        MessageModel messageModel3300105 = new MessageModel();
        messageModel3300105.setBusinessId("300105");
        messageModel3300105.setImage(R.drawable.icon_xssp_xiao);
        messageModel3300105.setSmallImage(R.drawable.home_icon_xssp);
        messageModel3300105.setSkipActivity(CheckSaleReturnListActivity.class);
        messageModels.put("300105", messageModel3300105);

        MessageModel messageModel3300106 = new MessageModel();
        messageModel3300106.setBusinessId("300106");
        messageModel3300106.setImage(R.drawable.icon_xssp_xiao);
        messageModel3300106.setSmallImage(R.drawable.home_icon_xssp);
        messageModel3300106.setSkipActivity(CheckSaleCancelListActivity.class);
        messageModels.put("300106", messageModel3300106);

        MessageModel messageModel3300108 = new MessageModel();
        messageModel3300108.setBusinessId("300108");
        messageModel3300108.setImage(R.drawable.icon_xssp_xiao);
        messageModel3300108.setSmallImage(R.drawable.home_icon_xssp);
        messageModel3300108.setSkipActivity(CheckQuickSaleReturnCancelListActivity.class);
        messageModels.put("300108", messageModel3300108);

        MessageModel messageModel3300109 = new MessageModel();
        messageModel3300109.setBusinessId("300109");
        messageModel3300109.setImage(R.drawable.icon_xssp_xiao);
        messageModel3300109.setSmallImage(R.drawable.home_icon_xssp);
        messageModel3300109.setSkipActivity(CheckQuickPurchaseCancelListActivity.class);
        messageModels.put("300109", messageModel3300109);

        MessageModel messageModel3300110 = new MessageModel();
        messageModel3300110.setBusinessId("300110");
        messageModel3300110.setImage(R.drawable.icon_xssp_xiao);
        messageModel3300110.setSmallImage(R.drawable.home_icon_xssp);
        messageModel3300110.setSkipActivity(CheckQuickPurchaseReturnCancelListActivity.class);
        messageModels.put("300110", messageModel3300110);

        MessageModel messageModel3300107 = new MessageModel();
        messageModel3300107.setBusinessId("300107");
        messageModel3300107.setImage(R.drawable.icon_xssp_xiao);
        messageModel3300107.setSmallImage(R.drawable.home_icon_xssp);
        messageModel3300107.setSkipActivity(CheckAllotCancelListActivity.class);
        messageModels.put("300107", messageModel3300107);

        MessageModel messageModel3300111 = new MessageModel();
        messageModel3300111.setBusinessId("300111");
        messageModel3300111.setImage(R.drawable.icon_xssp_xiao);
        messageModel3300111.setSmallImage(R.drawable.home_icon_xssp);
        messageModel3300111.setSkipActivity(CheckPurchaseReturnListActivity.class);
        messageModels.put("300111", messageModel3300111);

        // DEVICEAUTHORIZE is another uppercase key that uses one mipmap resource for both icon
        // slots.
        MessageModel messageModel3220622 = new MessageModel();
        messageModel3220622.setBusinessId("DEVICEAUTHORIZE");
        messageModel3220622.setImage(R.mipmap.home_icon_shebeishouquan);
        messageModel3220622.setSmallImage(R.mipmap.home_icon_shebeishouquan);
        messageModel3220622.setSkipActivity(MyDeviceAuthActivity.class);
        messageModels.put("DEVICEAUTHORIZE", messageModel3220622);

        MessageModel messageModel440102 = new MessageModel();
        messageModel440102.setBusinessId("400105");
        messageModel440102.setImage(R.mipmap.icon_zhongchengdu_xiao);
        messageModel440102.setSmallImage(R.mipmap.home_icon_zhongchengdu);
        messageModel440102.setSkipActivity(AsscomponyLoyaltyActivity.class);
        messageModels.put("400105", messageModel440102);

        // 100122 is the source for D091021, so PrepareTradeListActivity is opened for that message
        // type.
        MessageModel messageModel10122 = new MessageModel();
        messageModel10122.setBusinessId("100122");
        messageModel10122.setImage(R.mipmap.icon_cy_ybxj);
        messageModel10122.setSmallImage(R.mipmap.home_icon_ybxj);
        messageModel10122.setSkipActivity(PrepareTradeListActivity.class);
        messageModels.put("100122", messageModel10122);

        // 400150 opens WechatManagerListActivity. The 400160 entry below opens
        // WechatManagerLpListActivity, and it is the one both non-opening message types copy their
        // icons from.
        MessageModel messageModel440103 = new MessageModel();
        messageModel440103.setBusinessId("400150");
        messageModel440103.setImage(R.mipmap.icon_weipeiltgl_xiao);
        messageModel440103.setSmallImage(R.mipmap.home_icon_weipeiltgl);
        messageModel440103.setSkipActivity(WechatManagerListActivity.class);
        messageModels.put("400150", messageModel440103);

        // This is the first function entry to set a display name. Most entries above never call
        // setBusinessName and keep whatever default MessageModel gives that field.
        MessageModel messageModel3113 = new MessageModel();
        messageModel3113.setBusinessId("300113");
        messageModel3113.setImage(R.mipmap.icon_caigoutuihuo_xiao);
        messageModel3113.setSmallImage(R.mipmap.home_icon_cgth);
        messageModel3113.setBusinessName("采购退货");
        messageModel3113.setSkipActivity(PurchaseReturnListActivity.class);
        messageModels.put("300113", messageModel3113);

        // 400160 must be registered before the D091025 and D091026 calls. putMessageModel reads it
        // from the map for its two icon ids.
        MessageModel messageMode440104 = new MessageModel();
        messageMode440104.setBusinessId("400160");
        messageMode440104.setImage(R.mipmap.icon_lpqgl_xiao);
        messageMode440104.setSmallImage(R.mipmap.home_icon_lianpei);
        messageMode440104.setSkipActivity(WechatManagerLpListActivity.class);
        messageModels.put("400160", messageMode440104);

        MessageModel messageMode44017 = new MessageModel();
        messageMode44017.setBusinessId("400170");
        messageMode44017.setImage(R.mipmap.icon_sijips_x);
        messageMode44017.setSmallImage(R.mipmap.home_icon_sjps);
        messageMode44017.setBusinessName("司机配送");
        messageMode44017.setSkipActivity(SendDriverListActivity.class);
        messageModels.put("400170", messageMode44017);

        MessageModel messageMode44018 = new MessageModel();
        messageMode44018.setBusinessId("400180");
        messageMode44018.setImage(R.mipmap.icon_zhandianps_x);
        messageMode44018.setSmallImage(R.mipmap.home_icon_zdps);
        messageMode44018.setBusinessName("站点配送");
        messageMode44018.setSkipActivity(SendStationListActivity.class);
        messageModels.put("400180", messageMode44018);

        // 400190 and 400161 both open HtmlCurrencyActivity. Their entries differ only in their
        // icons and names.
        MessageModel messageMode44019 = new MessageModel();
        messageMode44019.setBusinessId("400190");
        messageMode44019.setImage(R.mipmap.icon_tuoke_x);
        messageMode44019.setSmallImage(R.mipmap.home_icon_tuoke);
        messageMode44019.setBusinessName("市场开拓");
        messageMode44019.setSkipActivity(HtmlCurrencyActivity.class);
        messageModels.put("400190", messageMode44019);

        // The local variable names in this stretch drop the final letter of the earlier pattern.
        // That has no effect, because each is a separate local used only within its own block.
        MessageModel messageMode50105 = new MessageModel();
        messageMode50105.setBusinessId("500105");
        messageMode50105.setImage(R.mipmap.icon_zhszmxb_x);
        messageMode50105.setSmallImage(R.mipmap.home_icon_zhszmxb);
        messageMode50105.setSkipActivity(BankCardInfoListActivity.class);
        messageModels.put("500105", messageMode50105);

        MessageModel messageMode44016 = new MessageModel();
        messageMode44016.setBusinessId("400161");
        messageMode44016.setImage(R.mipmap.icon_lpsjhz_x);
        messageMode44016.setSmallImage(R.mipmap.home_icon_lpsjhz);
        messageMode44016.setBusinessName("联配商机汇总");
        messageMode44016.setSkipActivity(HtmlCurrencyActivity.class);
        messageModels.put("400161", messageMode44016);

        // This is the last function entry; the message-type registrations follow it. Any new
        // function that a message type refers to must be added above those calls.
        MessageModel messageMode10023 = new MessageModel();
        messageMode10023.setBusinessId("100123");
        messageMode10023.setImage(R.mipmap.icon_wuliutihuo_x);
        messageMode10023.setSmallImage(R.mipmap.home_icon_wuliutihuo);
        messageMode10023.setBusinessName("物流提货");
        messageMode10023.setSkipActivity(LogisticsPickupListActivity.class);
        messageModels.put("100123", messageMode10023);

        // Business message types (MessageListVO.BusinessType). Each has the name the message lists
        // check rights by, and the icons and screen of the function it belongs to; notices and
        // alliance invitations take the alliance icons and open no screen.
        putMessageModel("D091001", "盘点", "100105", true);
        // Trace of one call: the function code "100100" is looked up. A new model gets id
        // "D091002" and the given name, and it receives the large and small icon ids of the 100100
        // entry. Because the flag is true, it also receives OnShelfActivity. The result is stored
        // under "D091002", a separate key from "100100".
        putMessageModel("D091002", "上架", "100100", true);
        // D091003 copies from 100120, which is registered well before this block, so the lookup
        // inside putMessageModel finds it.
        putMessageModel("D091003", "移库", "100120", true);
        putMessageModel("D091004", "急件", "100107", true);
        putMessageModel("D091005", "备货下架", "100101", true);
        putMessageModel("D091006", "质检付货", "100103", true);
        // Several message types point at distinct function codes. Each message type therefore gets
        // its own icons and screen through the function it names, not from values written here.
        putMessageModel("D091009", "调拨", "100111", true);
        putMessageModel("D091010", "包装", "100109", true);
        putMessageModel("D091011", "发货", "100104", true);
        // D091014 takes its icons and SaleCheckListActivity from 300103.
        putMessageModel("D091014", "审核", "300103", true);
        putMessageModel("D091016", "调仓", "100106", true);
        putMessageModel("D091021", "预备贸易", "100122", true);
        // With the flag false, putMessageModel skips setSkipActivity. The stored model keeps
        // MessageModel's default for the screen, and any caller that opens the screen must handle
        // that value.
        putMessageModel("D091025", "通知", "400160", false);
        // D091025 and D091026 share the function code 400160, so they end up with the same icons.
        // They differ only in id and name.
        putMessageModel("D091026", "联盟邀请", "400160", false);
    }

    /**
     * Creates and stores a message-type entry that takes its look and, optionally, its target
     * screen from an existing function entry. Precondition: functionCode must already be in
     * messageModels. Otherwise get returns null and the call to getImage throws
     * NullPointerException, which during static initialization surfaces as
     * ExceptionInInitializerError and leaves the class unusable.
     */
    private static void putMessageModel(String businessType, String name, String functionCode, boolean opensScreen) {
        // Reads from the same map this method then writes to, which is why the call order in the
        // static block matters.
        MessageModel function = messageModels.get(functionCode);
        // Builds a separate model instead of reusing the function's. The function entry therefore
        // keeps its own id, name and screen, while the message type gets its own id and name.
        MessageModel model = new MessageModel();
        model.setBusinessId(businessType);
        model.setBusinessName(name);
        // Only the int resource ids are copied. Both entries refer to the same drawables but are
        // independent objects afterwards.
        model.setImage(function.getImage());
        model.setSmallImage(function.getSmallImage());
        // The flag decides whether tapping the message has somewhere to go. When it is false the
        // screen field is never written here.
        if (opensScreen) {
            model.setSkipActivity(function.getSkipActivity());
        }
        // put replaces any earlier value under the same key. If a message-type code ever equalled
        // a function code, the function entry would be overwritten, and any later message type
        // that names that code would copy from the replacement.
        messageModels.put(businessType, model);
    }
}
