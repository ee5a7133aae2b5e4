package event;

/**
 * Whether the unread dot of the main screen is shown.
 */
public class ShowTipEvent {
    public boolean isShow;

    public ShowTipEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
