/*
 * No fields or methods; an instance carries nothing beyond its type.
 */
package event;

public class AddPartSuccessEvent {
}
