package callback;

/**
 * Called by a counter widget when its count changes; countValue is the new count.
 */
public interface CountChangeCallback {
    void change(int countValue, int other);
}
