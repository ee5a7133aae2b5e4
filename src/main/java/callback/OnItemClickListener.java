package callback;

/**
 * A tap on a list row at the given position.
 */
public interface OnItemClickListener {
    void onitemclick(int position);
}
