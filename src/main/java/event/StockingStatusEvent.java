package event;

/**
 * A stock check was saved for the given stocking status; lists of that status reload.
 */
public class StockingStatusEvent {
    public String stockingStatus;

    public StockingStatusEvent(String stockingStatus) {
        this.stockingStatus = stockingStatus;
    }
}
