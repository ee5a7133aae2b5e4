/*
 * An empty FileProvider subclass that keeps all inherited file-sharing behaviour.
 */
package com.solsaro.palmerp;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider{
}
