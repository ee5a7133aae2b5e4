package event;

import com.solsaro.palmerp.vo.VinImageGroupModel;

import java.util.List;

/**
 * Image groups of a VIN part query and the image to open. type 1 opens the image page, type 2
 * comes from the conditional search. The part page starts at imageId only when searchKey is set.
 */
public class ImageGroupEvent {
    public List<VinImageGroupModel> imageGroups;
    public String imageId;
    public int type;
    public String searchKey;

    public ImageGroupEvent(List<VinImageGroupModel> imageGroups, String imageId, int type) {
        this.imageGroups = imageGroups;
        this.imageId = imageId;
        this.type = type;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
