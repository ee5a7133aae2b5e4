/*
 * An empty class with no fields or methods, so an instance carries only its type.
 */
package com.solsaro.palmerp.vo;

public class PartMaintainListEventBean {
}
