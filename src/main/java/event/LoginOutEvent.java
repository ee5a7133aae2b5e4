/*
 * Fieldless marker class, with no constructor arguments or stored values.
 */
package event;

public class LoginOutEvent {
}
