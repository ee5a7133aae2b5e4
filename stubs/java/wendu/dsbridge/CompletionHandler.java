// Stand-in for DSBridge-Android 3.x (com.github.wendux:DSBridge-Android, JitPack only, not on Maven Central):
// lets an asynchronous Java API answer the JavaScript call (once, or in steps with setProgressData).
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
