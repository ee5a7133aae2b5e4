/*
 * Empty class; the type alone is what an instance conveys.
 */
package event;

public class DelivergoodsSendEditEvent {
}
