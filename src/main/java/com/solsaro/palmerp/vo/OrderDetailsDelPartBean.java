package com.solsaro.palmerp.vo;

/**
 * Plain mall result without data.
 */
public class OrderDetailsDelPartBean extends BaseOrderVO {

}
