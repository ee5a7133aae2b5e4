/*
 * Declares no fields or methods, so instances carry only their type.
 */
package com.solsaro.palmerp.vo;

public class BoxEventBean {
}
