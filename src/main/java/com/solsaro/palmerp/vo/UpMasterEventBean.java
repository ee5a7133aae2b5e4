/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.solsaro.palmerp.vo;

public class UpMasterEventBean {
}
