package callback;

/**
 * An adapter whose items can be dragged to a new place.
 */
public interface ItemTouchCallback {
    void onItemMove(int fromPosition, int toPosition);

    void onFinish();
}
