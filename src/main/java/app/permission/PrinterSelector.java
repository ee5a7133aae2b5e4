/*
 * Chooses which of the selected printers an order should use for a given merchant id.
 */
package app.permission;

import com.solsaro.palmerp.vo.OrderPrinterListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 订单打印配置选择
 */
public class PrinterSelector {

    public static List<Integer> getSelectedPrinterIds(List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList, long businessMchId) {
        List<Integer> selectedPrinterIdList = new ArrayList<>();
        List<Integer> defaultPrinterIdList = new ArrayList<>();
        for (int i = 0; i < printerList.size(); i++) {
            if (printerList.get(i).isSelect()) {
                selectedPrinterIdList.add(printerList.get(i).getId());
                if (printerList.get(i).getSelectMerchantIdList() == null || printerList.get(i).getSelectMerchantIdList().size() <= 0) {
                    // A selected printer with no merchant list applies to all merchants, and one
                    // whose list contains businessMchId applies to that merchant.
                    defaultPrinterIdList.add(printerList.get(i).getId());
                } else if (printerList.get(i).getSelectMerchantIdList().contains(businessMchId)) {
                    defaultPrinterIdList.add(printerList.get(i).getId());
                }
            }
        }
        // Printers that apply to the merchant take precedence, and all selected printers are
        // returned only when none applies. For example, selected ids 1 (list [7]) and 2 (list [8])
        // with merchant 9 give [1, 2].
        if (defaultPrinterIdList.size() > 0) {
            return defaultPrinterIdList;
        }
        return selectedPrinterIdList;
    }
}
