package callback;

/**
 * Buttons of the warehouse dialogs: the scan button, and confirm with the values entered.
 */
public interface CheckDialogCallBack {
    void onScan();

    void onBtnConfire(int first, int second, long id, String text1, String text2);
}
