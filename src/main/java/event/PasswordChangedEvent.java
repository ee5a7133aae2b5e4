/*
 * Carries no values; an instance is identified by class only.
 */
package event;

public class PasswordChangedEvent {
}
