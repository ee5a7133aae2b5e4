package event;

/**
 * A code read by the PDA scanner on the stock check screen.
 */
public class ScanEvent {
    private String scanResult;

    public ScanEvent(String scanResult) {
        this.scanResult = scanResult;
    }

    public String getScanResult() {
        return scanResult;
    }
}
