package event;

/**
 * Posted when the part search tab of the order screen collapses (0) or expands (1); at 0 the part
 * search page hides its precise-search row.
 */
public class TopViewEvent {
    private int visible;

    public TopViewEvent(int visible) {
        this.visible = visible;
    }

    public int getVisible() {
        return visible;
    }
}
