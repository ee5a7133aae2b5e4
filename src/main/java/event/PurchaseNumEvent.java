package event;

/**
 * The new number of parts in the purchase cart, for the cart badge.
 */
public class PurchaseNumEvent {
    public int count;

    public PurchaseNumEvent(int count) {
        this.count = count;
    }
}
