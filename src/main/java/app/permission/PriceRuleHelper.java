/*
 * Looks up a sale price or minimum sale price from the quantity sections of a purchase price rule.
 */
package app.permission;

import android.text.TextUtils;

import com.solsaro.palmerp.vo.PurchasePartPriceRuleVO;

import java.util.List;

/**
 * 描述: 价格规则解析
 */
public class PriceRuleHelper {

    // 0.按数量取销售价 1.按数量取最低销售价
    public static double getPriceBySection(int sectionType,
                                           double total_qty_count,
                                           List<PurchasePartPriceRuleVO.SectionsBean> sectionList) {
        // Sections are scanned in list order and the first one whose begin and end values both
        // include the quantity wins. With overlapping sections [1,10] and [10,20], a quantity of
        // 10 uses the first.
        if (sectionList != null && sectionList.size() > 0) {
            for (int i = 0; i < sectionList.size(); i++) {
                if (total_qty_count >= sectionList.get(i).getBeginValue()) {
                    if (total_qty_count <= sectionList.get(i).getEndValue()) {
                        // Type 0 reads the "sale_price" entry and type 1 reads the
                        // "min_sale_price" entry. Any other type matches no case, so the scan
                        // continues and the method ends by returning 0.
                        switch (sectionType) {
                            case 0: {
                                String sale_price = (String) sectionList.get(i).getSectionValue().get("sale_price");
                                if (!TextUtils.isEmpty(sale_price)) {
                                    try {
                                        return Double.parseDouble(sale_price);
                                    } catch (Exception e) {
                                    }
                                }
                                // A matching section with a missing or unparsable price returns 0
                                // at once instead of trying later sections.
                                return 0;
                            }
                            case 1: {
                                String min_sale_price = (String) sectionList.get(i).getSectionValue().get("min_sale_price");
                                if (!TextUtils.isEmpty(min_sale_price)) {
                                    try {
                                        return Double.parseDouble(min_sale_price);
                                    } catch (Exception e) {
                                    }
                                }
                                return 0;
                            }
                        }
                    }
                }
            }
        }
        // A null list, an empty list or a quantity outside every section also gives 0.
        return 0;
    }
}
