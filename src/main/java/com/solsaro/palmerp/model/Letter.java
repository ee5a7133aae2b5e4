/*
 * Read-only contract for items that expose three strings: getLetter, getPartAliase and getPinyin.
 */
package com.solsaro.palmerp.model;

public interface Letter {
    String getLetter();
    String getPartAliase();
    String getPinyin();
}
