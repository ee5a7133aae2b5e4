/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.solsaro.palmerp.vo;

public class WaitPackageEventBean {
}
