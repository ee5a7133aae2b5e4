/*
 * Marker class without state; the type is all it holds.
 */
package event;

public class RecycleRefreshEvent {
}
