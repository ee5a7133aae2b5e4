package callback;

/**
 * The confirm button of a dialog that takes no input.
 */
public interface ConfirmCallBack {
    void onBtnConfire();
}
