package callback;

/**
 * A tap in a grouped list: the row, the sub-row inside it and which action was chosen.
 */
public interface KufangCheckCallBack {
    void onitemclick(int position, int subPosition, int type);
}
