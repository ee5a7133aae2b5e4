/*
 * Finds the first configured reference price of a part that exceeds a given sale price, and labels
 * it. A comma-separated list of numeric keys is walked in order; each key selects one price getter
 * on the part bean through contractPrice or speedyPrice. The price is optionally raised by a
 * percentage, and the first one above addTaxSalePrice is returned with a label from priceLabel.
 * Labels for renamable price columns come from a comma-separated name list parsed by parseConfig,
 * with built-in defaults for missing entries. The two public finders differ only in the bean type
 * they read.
 */
package app.permission;

import android.text.TextUtils;

import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;

import java.util.HashMap;
import java.util.Map;

public class PriceResolver {
    /**
     * Holds the display names of the renamable price columns. Only parseConfig fills it, and it
     * sets every field.
     */
    static class PriceConfig {
        private String retailPriceName;
        private String price10Name;
        private String price11Name;
        private String price12Name;
        private String price1Name;
        private String price2Name;
        private String price3Name;
        private String price4Name;
        private String price4SName;
        private String price5Name;
        private String price6Name;
        private String price7Name;
        private String price8Name;
        private String price9Name;
        private String wholesalePriceName;
        private String marketingPriceName;

        public String getRetailPriceName() {
            return retailPriceName;
        }

        public String getPrice10Name() {
            return price10Name;
        }

        public String getPrice11Name() {
            return price11Name;
        }
        public String getPrice12Name() {
            return price12Name;
        }

        public String getPrice1Name() {
            return price1Name;
        }

        public String getPrice2Name() {
            return price2Name;
        }

        public String getPrice3Name() {
            return price3Name;
        }

        public String getPrice4Name() {
            return price4Name;
        }

        public String get4SPriceName() {
            return price4SName;
        }

        public String getPrice5Name() {
            return price5Name;
        }

        public String getPrice6Name() {
            return price6Name;
        }

        public String getPrice7Name() {
            return price7Name;
        }

        public String getPrice8Name() {
            return price8Name;
        }

        public String getPrice9Name() {
            return price9Name;
        }

        public String getWholesalePriceName() {
            return wholesalePriceName;
        }

        public void setRetailPriceName(String retailPriceName) {
            this.retailPriceName = retailPriceName;
        }

        public void setPrice10Name(String price10Name) {
            this.price10Name = price10Name;
        }

        public void setPrice11Name(String price11Name) {
            this.price11Name = price11Name;
        }
        public void setPrice12Name(String price12Name) {
            this.price12Name = price12Name;
        }

        public void setPrice1Name(String price1Name) {
            this.price1Name = price1Name;
        }

        public void setPrice2Name(String price2Name) {
            this.price2Name = price2Name;
        }

        public void setPrice3Name(String price3Name) {
            this.price3Name = price3Name;
        }

        public void setPrice4Name(String price4Name) {
            this.price4Name = price4Name;
        }

        public void set4SPriceName(String price4SName) {
            this.price4SName = price4SName;
        }

        public void setPrice5Name(String price5Name) {
            this.price5Name = price5Name;
        }

        public void setPrice6Name(String price6Name) {
            this.price6Name = price6Name;
        }

        public void setPrice7Name(String price7Name) {
            this.price7Name = price7Name;
        }
        public void setPrice8Name(String price8Name) {
            this.price8Name = price8Name;
        }
        public void setPrice9Name(String price9Name) {
            this.price9Name = price9Name;
        }
        public void setWholesalePriceName(String wholesalePriceName) {
            this.wholesalePriceName = wholesalePriceName;
        }

        public void setMarketingPriceName(String marketingPriceName) {
            this.marketingPriceName = marketingPriceName;
        }

    }

    private static PriceConfig parseConfig(String priceConfig) {
        // Positions in the name list are fixed: 0 retail, 1 wholesale, 2 price1, 3 price2, 4 the
        // 4S price, 5–14 price3 to price12, 15 marketing. The 4S name sits between price2 and
        // price3. A null string throws here.
        String[] configs = priceConfig.split(",");
        PriceConfig config = new PriceConfig();
        // Each missing position falls back to its built-in default. For example, "A,B,C" has
        // length 3, so retail is "A", wholesale is "B", price1 is "C", and price2 onward use
        // defaults. String.split drops trailing empty entries, so "A,,," has length 1. Empty
        // middle entries, as in "A,,C", stay as "" and override the default.
        config.setRetailPriceName(configs.length > 0 ? configs[0] : "销售价");
        config.setWholesalePriceName(configs.length > 1 ? configs[1] : "批发价");
        config.setPrice1Name(configs.length > 2 ? configs[2] : "销售价1");
        config.setPrice2Name(configs.length > 3 ? configs[3] : "销售价2");
        config.set4SPriceName(configs.length > 4 ? configs[4] : "4S售价");
        config.setPrice3Name(configs.length > 5 ? configs[5] : "销售价3");
        config.setPrice4Name(configs.length > 6 ? configs[6] : "销售价4");
        config.setPrice5Name(configs.length > 7 ? configs[7] : "销售价5");
        config.setPrice6Name(configs.length > 8 ? configs[8] : "销售价6");
        config.setPrice7Name(configs.length > 9 ? configs[9] : "销售价7");
        config.setPrice8Name(configs.length > 10 ? configs[10] : "销售价8");
        config.setPrice9Name(configs.length > 11 ? configs[11] : "销售价9");
        config.setPrice10Name(configs.length > 12 ? configs[12] : "销售价10");
        config.setPrice11Name(configs.length > 13 ? configs[13] : "销售价11");
        config.setPrice12Name(configs.length > 14 ? configs[14] : "销售价12");
        config.setMarketingPriceName(configs.length > 15 ? configs[15] : "营销价");
        return config;
    }


    /**
     * Maps a key to one price of a contract part: 1 retail, 2–3 sale prices 1–2, 4 wholesale, 5
     * maximum, 6 minimum, 7 allocation, 8 getSalePrice4S, 9 buy, 10 getPrice4S, 11 average cost,
     * 12 last sale, 13 last purchase, 14–23 sale prices 3–12. Any key outside "1"–"23" yields 0.
     * Matching is exact, so " 2" from a list such as "1, 2" also yields 0.
     */
    private static double contractPrice(String key,ContractCanAddPartListBean.ContentBean obj) {
        double result = 0;
        switch (key) {
            case "1":
                result = obj.getDefaultRetailPrice();
                break;
            case "2":
                result = obj.getDefaultSalePrice1();
                break;
            case "3":
                result = obj.getDefaultSalePrice2();
                break;
            case "4":
                result = obj.getDefaultWholesalePrice();
                break;
            case "5":
                result = obj.getMaxSalePrice();
                break;
            case "6":
                result = obj.getMinSalePrice();
                break;
            case "7":
                result = obj.getDefaultAllocationPrice();
                break;
            case "8":
                result = obj.getSalePrice4S();
                break;
            case "9":
                result = obj.getDefaultBuyPrice();
                break;
            case "10":
                result = obj.getPrice4S();
                break;
            case "11":
                result = obj.getAverageCostPrice();
                break;
            case "12":
                result = obj.getLastSalePrice();
                break;
            case "13":
                result = obj.getLastPurchasePrice();
                break;
            case "14":
                result = obj.getDefaultSalePrice3();
                break;
            case "15":
                result = obj.getDefaultSalePrice4();
                break;
            case "16":
                result = obj.getDefaultSalePrice5();
                break;
            case "17":
                result = obj.getDefaultSalePrice6();
                break;
            case "18":
                result = obj.getDefaultSalePrice7();
                break;
            case "19":
                result = obj.getDefaultSalePrice8();
                break;
            case "20":
                result = obj.getDefaultSalePrice9();
                break;
            case "21":
                result = obj.getDefaultSalePrice10();
                break;
            case "22":
                result = obj.getDefaultSalePrice11();
                break;
            case "23":
                result = obj.getDefaultSalePrice12();
                break;
        }
        return result;
    }

    /**
     * Same key table as contractPrice, read from a speedy-sale part. Both tables must stay in step
     * with priceLabel, because each finder pairs a price from one table with a label from
     * priceLabel.
     */
    private static double speedyPrice(String key,SpeedySalePartListBean.ContentBean obj) {
        double result = 0;
        switch (key) {
            case "1":
                result = obj.getDefaultRetailPrice();
                break;
            case "2":
                result = obj.getDefaultSalePrice1();
                break;
            case "3":
                result = obj.getDefaultSalePrice2();
                break;
            case "4":
                result = obj.getDefaultWholesalePrice();
                break;
            case "5":
                result = obj.getMaxSalePrice();
                break;
            case "6":
                result = obj.getMinSalePrice();
                break;
            case "7":
                result = obj.getDefaultAllocationPrice();
                break;
            case "8":
                result = obj.getSalePrice4S();
                break;
            case "9":
                result = obj.getDefaultBuyPrice();
                break;
            case "10":
                result = obj.getPrice4S();
                break;
            case "11":
                result = obj.getAverageCostPrice();
                break;
            case "12":
                result = obj.getLastSalePrice();
                break;
            case "13":
                result = obj.getLastPurchasePrice();
                break;
            case "14":
                result = obj.getDefaultSalePrice3();
                break;
            case "15":
                result = obj.getDefaultSalePrice4();
                break;
            case "16":
                result = obj.getDefaultSalePrice5();
                break;
            case "17":
                result = obj.getDefaultSalePrice6();
                break;
            case "18":
                result = obj.getDefaultSalePrice7();
                break;
            case "19":
                result = obj.getDefaultSalePrice8();
                break;
            case "20":
                result = obj.getDefaultSalePrice9();
                break;
            case "21":
                result = obj.getDefaultSalePrice10();
                break;
            case "22":
                result = obj.getDefaultSalePrice11();
                break;
            case "23":
                result = obj.getDefaultSalePrice12();
                break;
        }
        return result;
    }

    /**
     * Resolves the label for the same key space. Renamable columns (keys 1–4, 8 and 14–23) read
     * from the parsed config; fixed columns (5–7 and 9–13) use built-in labels. Unknown keys give
     * "". The config string is parsed again on every call.
     */
    private static String priceLabel(String key,String priceConfig) {
        String result = "";
        PriceConfig priceConfigTag = parseConfig(priceConfig);
        switch (key) {
            case "1":
                result = priceConfigTag.getRetailPriceName();
                break;
            case "2":
                result = priceConfigTag.getPrice1Name();
                break;
            case "3":
                result = priceConfigTag.getPrice2Name();
                break;
            case "4":
                result = priceConfigTag.getWholesalePriceName();
                break;
            case "5":
                result = "最高售价";
                break;
            case "6":
                result = "最低售价";
                break;
            case "7":
                result = "调拨价";
                break;
            case "8":
                result = priceConfigTag.get4SPriceName();
                break;
            case "9":
                result = "采购价";
                break;
            case "10":
                result = "4S采购价";
                break;
            case "11":
                result = "平均成本";
                break;
            case "12":
                result = "最近销售价";
                break;
            case "13":
                result = "最近采购价";
                break;
            case "14":
                result = priceConfigTag.getPrice3Name();
                break;
            case "15":
                result = priceConfigTag.getPrice4Name();
                break;
            case "16":
                result = priceConfigTag.getPrice5Name();
                break;
            case "17":
                result = priceConfigTag.getPrice6Name();
                break;
            case "18":
                result = priceConfigTag.getPrice7Name();
                break;
            case "19":
                result = priceConfigTag.getPrice8Name();
                break;
            case "20":
                result = priceConfigTag.getPrice9Name();
                break;
            case "21":
                result = priceConfigTag.getPrice10Name();
                break;
            case "22":
                result = priceConfigTag.getPrice11Name();
                break;
            case "23":
                result = priceConfigTag.getPrice12Name();
                break;
        }
        return result;
    }



    /**
     * Returns a map holding "price" (a boxed Double) and "priceName" for the first key whose price
     * exceeds addTaxSalePrice. It returns null when no key qualifies or priceStr is empty or null.
     * Keys are tried strictly in list order, so that order sets their priority.
     */
    public static Map<String, Object> findContractPrice(String priceStr, ContractCanAddPartListBean.ContentBean obj, double stockAlarmMoney, double addTaxSalePrice,String priceConfig) {
        if (!TextUtils.isEmpty(priceStr)) {
            String[] priceArray = priceStr.split(",");
            if (priceArray != null && priceArray.length > 0) {
                for (int i = 0; i < priceArray.length; i++) {
                    String key = priceArray[i];
                    // Only an exact "0" is skipped. " 0" goes on to the lookup, which gives a
                    // price of 0.
                    if (!TextUtils.equals("0", key)) {
                        // An unknown key yields price 0 and label "", so it can be returned only
                        // when addTaxSalePrice is negative.
                        double price = contractPrice(key,obj);
                        // A positive stockAlarmMoney acts as a percentage markup. Price 50 with
                        // stockAlarmMoney 20 gives 50 × 120 / 100 = 60, and 60 is both the
                        // threshold and the returned price. Zero or negative values use the raw
                        // price.
                        if (stockAlarmMoney > 0) {
                            double sumPrice = price * (stockAlarmMoney+100) / 100;
                            // The comparison is strict: an addTaxSalePrice equal to the threshold
                            // gives no result, and the loop moves to the next key.
                            if (addTaxSalePrice < sumPrice) {
                                Map<String, Object> priceMap = new HashMap<>();
                                priceMap.put("price", sumPrice);
                                priceMap.put("priceName", priceLabel(key,priceConfig));
                                return priceMap;
                            }
                        } else {
                            // Take priceStr "0,6,1", stockAlarmMoney 0, addTaxSalePrice 40 and a
                            // minimum price of 45. "0" is skipped, key 6 gives 45, and 40 < 45, so
                            // the result is price 45 with label "最低售价"; key 1 is never read.
                            if (addTaxSalePrice < price) {
                                Map<String, Object> priceMap = new HashMap<>();
                                priceMap.put("price", price);
                                priceMap.put("priceName", priceLabel(key,priceConfig));
                                return priceMap;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same search, markup and strict comparison as findContractPrice, over a speedy-sale part,
     * using speedyPrice for the lookup.
     */
    public static Map<String, Object> findSpeedyPrice(String priceStr, SpeedySalePartListBean.ContentBean obj, double stockAlarmMoney, double addTaxSalePrice,String priceConfig) {
        if (!TextUtils.isEmpty(priceStr)) {
            String[] priceArray = priceStr.split(",");
            if (priceArray != null && priceArray.length > 0) {
                for (int i = 0; i < priceArray.length; i++) {
                    String key = String.valueOf(priceArray[i]);
                    if (!TextUtils.equals("0", key)) {
                        double price = speedyPrice(key,obj);
                        if (stockAlarmMoney > 0) {
                            double sumPrice = price * (stockAlarmMoney+100) / 100;
                            if (addTaxSalePrice < sumPrice) {
                                Map<String, Object> priceMap = new HashMap<>();
                                priceMap.put("price", sumPrice);
                                priceMap.put("priceName", priceLabel(key,priceConfig));
                                return priceMap;
                            }
                        } else {
                            if (addTaxSalePrice < price) {
                                Map<String, Object> priceMap = new HashMap<>();
                                priceMap.put("price", price);
                                priceMap.put("priceName", priceLabel(key,priceConfig));
                                return priceMap;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

}
