package event;

/**
 * A code scanned in the lower-shelf scan dialog.
 */
public class ScanPartEvent {
    public String result;

    public ScanPartEvent(String result) {
        this.result = result;
    }
}
