/*
 * Carries no data; only its class tells it apart.
 */
package event;

public class AuthRefreshEvent {
}
