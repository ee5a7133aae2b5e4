/*
 * Holds one int authType, set by the constructor and only readable afterwards.
 */
package event;

public class AuthEvent {
    private int authType;

    public AuthEvent(int authType) {
        this.authType = authType;
    }

    public int getAuthType() {
        return authType;
    }
}
