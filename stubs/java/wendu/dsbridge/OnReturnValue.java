// Stand-in for DSBridge-Android 3.x (com.github.wendux:DSBridge-Android, JitPack only, not on Maven Central):
// receives what a JavaScript handler returned.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
