/*
 * Declares BoxdAdapter, a public class with no fields or methods.
 */
package com.solsaro.palmerp.adapter;

public class BoxdAdapter {}
