/*
 * Carries nothing but its class; no fields or methods are declared.
 */
package event;

public class DetailEditEvent {
}
