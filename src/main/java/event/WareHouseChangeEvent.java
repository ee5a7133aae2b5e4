package event;

/**
 * The warehouse chosen on a warehouse screen, with its merchant or its name.
 */
public class WareHouseChangeEvent {
    public int warehouseId;
    public int merchantId;
    public String warehouseName;

    public WareHouseChangeEvent(int warehouseId, int merchantId) {
        this.warehouseId = warehouseId;
        this.merchantId = merchantId;
    }

    public WareHouseChangeEvent(int warehouseId, String warehouseName) {
        this.warehouseId = warehouseId;
        this.warehouseName = warehouseName;
    }
}
