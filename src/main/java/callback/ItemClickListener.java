package callback;

/**
 * A tap on a list row: its position and which action of the row was chosen.
 */
public interface ItemClickListener {
    void onitemclick(int position, int type);
}
