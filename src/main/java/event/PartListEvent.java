package event;

import com.solsaro.palmerp.vo.PartScanVO;

import java.util.List;

/**
 * Parts picked in a scan dialog, for the detail screen that opened it.
 */
public class PartListEvent {
    private List<PartScanVO.ContentBean> parts;

    public PartListEvent(List<PartScanVO.ContentBean> parts) {
        this.parts = parts;
    }

    public List<PartScanVO.ContentBean> getParts() {
        return parts;
    }
}
