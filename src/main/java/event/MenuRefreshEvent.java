/*
 * Marker class with no state, distinguished by its type alone.
 */
package event;

public class MenuRefreshEvent {
}
