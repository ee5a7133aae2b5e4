/*
 * Empty marker class; its type is the whole message.
 */
package event;

public class AuthGetEvent {
}
