/*
 * An empty class with no fields or methods; instances carry only their type.
 */
package com.solsaro.palmerp.vo;

public class CangWeiEventBean {
}
