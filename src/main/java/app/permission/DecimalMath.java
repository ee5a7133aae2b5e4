/*
 * Adds, subtracts, multiplies and divides doubles through BigDecimal values built from each
 * double's decimal string, then converts the result back to double, so results follow decimal
 * arithmetic rather than binary arithmetic.
 */
package app.permission;

import java.math.BigDecimal;

/**
 * 描述: BigDecimal 四舍五入与精度处理
 */
public class DecimalMath {

    /**
     * 两个Double数相加
     *
     * @return Double
     */
    public static double add2(double augend, double addend) {
        // Building from Double.toString keeps the printed value, so add2(0.1, 0.2) gives 0.3
        // instead of 0.30000000000000004. NaN or infinite inputs make the BigDecimal constructor
        // throw NumberFormatException.
        BigDecimal m1 = new BigDecimal(Double.toString(augend));
        BigDecimal m2 = new BigDecimal(Double.toString(addend));
        return m1.add(m2).doubleValue();
    }

    /**
     * 两个Double数相减
     *
     * @return Double
     */
    public static double subtract2(double minuend, double subtrahend) {
        BigDecimal m1 = new BigDecimal(Double.toString(minuend));
        BigDecimal m2 = new BigDecimal(Double.toString(subtrahend));
        return m1.subtract(m2).doubleValue();
    }

    /**
     * 两个Double数相除
     *
     * @return Double
     */
    public static double divide2(double dividend, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "Parameter error");
        }
        BigDecimal m1 = new BigDecimal(Double.toString(dividend));
        BigDecimal m2 = new BigDecimal(Double.toString(divisor));
        // Rounds half up at the given number of decimal places: divide2(10, 3, 2) gives 3.33 and
        // divide2(2, 3, 2) gives 0.67. A zero divisor throws ArithmeticException.
        return m1.divide(m2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Double * Double
     *
     * @return Double
     */
    public static double multiply2(double multiplicand, double multiplier) {
        BigDecimal m1 = new BigDecimal(Double.toString(multiplicand));
        BigDecimal m2 = new BigDecimal(Double.toString(multiplier));
        return m1.multiply(m2).doubleValue();
    }
}
