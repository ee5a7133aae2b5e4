/*
 * Every field is a String, ids included. All eight are public and mutable after the constructor
 * copies them in by position. brandId, seriesId and factoryId pair with the three name fields,
 * while partGroupId has no name beside it.
 */
package event;

/**
 * The vehicle chosen for a conditional part search: ids, names and the search text.
 */
public class CarInfoEvent {
    public String brandId;
    public String seriesId;
    public String factoryId;
    public String searchContent;
    public String brandName;
    public String seriesName;
    public String factoryName;
    public String partGroupId;

    public CarInfoEvent(String brandId, String seriesId, String factoryId, String searchContent,
                        String brandName, String seriesName, String factoryName, String partGroupId) {
        this.brandId = brandId;
        this.seriesId = seriesId;
        this.factoryId = factoryId;
        this.searchContent = searchContent;
        this.brandName = brandName;
        this.seriesName = seriesName;
        this.factoryName = factoryName;
        this.partGroupId = partGroupId;
    }
}
