// Stand-in for the vivo push SDK (vendor jar, not on Maven Central):
// told the outcome of a push switch call; 0 means success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
