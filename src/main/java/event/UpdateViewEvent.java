/*
 * Marker type with no data; the class is the message.
 */
package event;

public class UpdateViewEvent {
}
