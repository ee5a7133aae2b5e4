/*
 * Fieldless marker type with nothing to read from an instance.
 */
package event;

public class PaySuccessEvent {
}
