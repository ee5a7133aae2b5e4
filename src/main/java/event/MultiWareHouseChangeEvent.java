/*
 * Three public lists of integer ids. The two-argument constructor leaves parentMerchantIds null,
 * so readers must allow for that. Both constructors keep the caller's list references instead of
 * copying them.
 */
package event;

import java.util.ArrayList;

/**
 * The warehouses, merchants and parent merchants chosen in a delivery list's picker.
 */
public class MultiWareHouseChangeEvent {
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> merchantIds;
    public ArrayList<Integer> parentMerchantIds;

    public MultiWareHouseChangeEvent(ArrayList<Integer> warehouseIds, ArrayList<Integer> merchantIds,
                                     ArrayList<Integer> parentMerchantIds) {
        this.warehouseIds = warehouseIds;
        this.merchantIds = merchantIds;
        this.parentMerchantIds = parentMerchantIds;
    }

    public MultiWareHouseChangeEvent(ArrayList<Integer> warehouseIds, ArrayList<Integer> merchantIds) {
        this.warehouseIds = warehouseIds;
        this.merchantIds = merchantIds;
    }
}
