/*
 * Holds no data; only the class name sets it apart.
 */
package event;

public class PurchaseReturnChangedEvent {
}
