package callback;

/**
 * The confirm button of the warehouse dialogs that have no scan button.
 */
public interface OnConfirmListener {
    void onBtnConfire(int first, int second, long id, String text1, String text2);
}
