/*
 * Fieldless class; an instance means nothing beyond its type.
 */
package event;

public class CloseActivityEvent {
}
