/*
 * Empty class whose only information is the type it has.
 */
package event;

public class PurchaseCarAddSuccessEvent {
}
