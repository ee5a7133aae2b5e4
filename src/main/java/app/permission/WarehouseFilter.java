/*
 * Filters warehouse lists in place by removing entries whose warehouse type is one of the excluded
 * codes. The class also offers single-type checks, a payment-method label lookup, and a loader
 * that reads a merchant setting into a LimitConfig of size and count limits. Each removal method
 * walks its list from the end, so a removal never shifts an index that is still to be visited.
 */
package app.permission;

import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.List;

/**
 * 描述: 仓库过滤逻辑
 */
public class WarehouseFilter {

    /**
     * Mutates the caller's list, and leaves a null or empty list alone. For types [D157002, other,
     * D157002] the loop visits indices 2, 1 and 0 and leaves only the middle entry.
     */
    public static void removeType157002Warehouses(List<UserWareHouseVO.ContentBean> warehouseList) {
        if (warehouseList != null && warehouseList.size() > 0) {
            for (int i = warehouseList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals("D157002", warehouseList.get(i).getWarehouseType())) {
                    warehouseList.remove(i);
                }
            }
        }
    }

    /**
     * Removes any entry whose type is D157002, D157003 or D157005, which is the same set that
     * removeExcludedMchWarehouses applies per merchant.
     */
    public static void removeExcludedWarehouseTypes(List<UserWareHouseVO.ContentBean> warehouseList) {
        if (warehouseList != null && warehouseList.size() > 0) {
            for (int i = warehouseList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals("D157002", warehouseList.get(i).getWarehouseType())
                        || TextUtils.equals("D157003", warehouseList.get(i).getWarehouseType())
                        || TextUtils.equals("D157005", warehouseList.get(i).getWarehouseType())) {
                    warehouseList.remove(i);
                }
            }
        }
    }

    /**
     * Filters each merchant's own warehouse list by the same three types. It then drops the
     * merchant when nothing remains, including a merchant whose list was empty to begin with.
     */
    public static void removeExcludedMchWarehouses(List<MchAndWarehouseListBean.ContentBean> contentList) {
        if (contentList != null && contentList.size() > 0) {
            for (int i = contentList.size() - 1; i >= 0; i--) {
                for (int j = contentList.get(i).getWarehouseList().size() - 1; j >= 0; j--) {
                    if (TextUtils.equals("D157002", contentList.get(i).getWarehouseList().get(j).getWarehouseType())
                            || TextUtils.equals("D157003", contentList.get(i).getWarehouseList().get(j).getWarehouseType())
                            || TextUtils.equals("D157005", contentList.get(i).getWarehouseList().get(j).getWarehouseType())) {
                        contentList.get(i).getWarehouseList().remove(j);
                    }
                }
                // This check runs after the inner loop, so removing merchant i only shifts
                // merchants that were already visited.
                if (contentList.get(i).getWarehouseList().size() == 0) {
                    contentList.remove(i);
                }
            }
        }
    }

    /**
     * Removes D157005 entries only, which is the same behaviour as removeType157005Entries.
     */
    public static void removeType157005Warehouses(List<UserWareHouseVO.ContentBean> warehouseList) {
        if (warehouseList != null && warehouseList.size() > 0) {
            for (int i = warehouseList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals("D157005", warehouseList.get(i).getWarehouseType())) {
                    warehouseList.remove(i);
                }
            }
        }
    }

    public static void removeType157005Entries(List<UserWareHouseVO.ContentBean> warehouseList) {
        if (warehouseList != null && warehouseList.size() > 0) {
            for (int i = warehouseList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals("D157005", warehouseList.get(i).getWarehouseType())) {
                    warehouseList.remove(i);
                }
            }
        }
    }

    public static void removeType157003Warehouses(List<UserWareHouseVO.ContentBean> warehouseList) {
        if (warehouseList != null && warehouseList.size() > 0) {
            for (int i = warehouseList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals("D157003", warehouseList.get(i).getWarehouseType())) {
                    warehouseList.remove(i);
                }
            }
        }
    }

    public static void removeType157004Warehouses(List<UserWareHouseVO.ContentBean> warehouseList) {
        if (warehouseList != null && warehouseList.size() > 0) {
            for (int i = warehouseList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals("D157004", warehouseList.get(i).getWarehouseType())) {
                    warehouseList.remove(i);
                }
            }
        }
    }

    /**
     * Reads merchant setting D080328 and always returns a config, starting from a size limit of 2
     * and a count limit of 2.
     */
    public static LimitConfig loadPageSizeConfig() {
        String configValue = LoginUtil.getMchConfig("D080328");
        LimitConfig model = new LimitConfig();
        model.setSizeLimit(2);
        model.setCountLimit(2);
        // 配置格式为 "size,count"，解析失败时保留默认值
        if (!TextUtils.isEmpty(configValue)) {
            String[] strs = configValue.split(",");
            // The setting must split into exactly two parts. "5,10" gives 5 and 10, while "5" or
            // "5,10,1" keeps both defaults. "5,x" sets size 5 but keeps count 2, because the first
            // value is already stored when the second parse throws.
            if (strs.length == 2) {
                try {
                    model.setSizeLimit(Integer.parseInt(strs[0]));
                    model.setCountLimit(Integer.parseInt(strs[1]));
                } catch (Exception e) {
                }
            }
        }
        return model;
    }

    /**
     * A null type gives false in these checks, since TextUtils.equals compares null without
     * throwing.
     */
    public static boolean isType157002(String warehouseType) {
        return TextUtils.equals(warehouseType, "D157002");
    }

    public static boolean isType157005(String warehouseType) {
        return TextUtils.equals(warehouseType, "D157005");
    }

    public static boolean isType157003(String warehouseType) {
        return TextUtils.equals(warehouseType, "D157003");
    }

    /**
     * Knows five pay-method codes. A null, empty or unknown code gives an empty string.
     */
    public static String getPaymentMethodName(String payMethod) {
        if (!TextUtils.isEmpty(payMethod)) {
            if (TextUtils.equals(payMethod, "D144001")) {
                return "我方付";
            } else if (TextUtils.equals(payMethod, "D144002")) {
                return "对方付";
            } else if (TextUtils.equals(payMethod, "D144003")) {
                return "我方垫付";
            } else if (TextUtils.equals(payMethod, "D144004")) {
                return "平台付";
            } else if (TextUtils.equals(payMethod, "D144005")) {
                return "对方垫付";
            }
        }
        return "";
    }

    /**
     * Holds the two limits read by loadPageSizeConfig. A new instance has both limits at 0 until
     * they are set.
     */
    public static class LimitConfig {

        private int sizeLimit;

        private int countLimit;

        public int getCountLimit() {
            return countLimit;
        }

        public int getSizeLimit() {
            return sizeLimit;
        }

        public void setCountLimit(int countLimit) {
            this.countLimit = countLimit;
        }

        public void setSizeLimit(int sizeLimit) {
            this.sizeLimit = sizeLimit;
        }
    }
}
