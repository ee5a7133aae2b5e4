/*
 * Declares an empty class whose instances carry no data, only their type.
 */
package com.solsaro.palmerp.vo;

public class AlreadyPackageEventBean {
}
