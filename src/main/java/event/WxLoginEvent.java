package event;

/**
 * The auth code returned by WeChat login.
 */
public class WxLoginEvent {
    public String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }
}
