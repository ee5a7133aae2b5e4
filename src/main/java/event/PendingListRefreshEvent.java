/*
 * No fields or methods; its class is the entire content.
 */
package event;

public class PendingListRefreshEvent {
}
