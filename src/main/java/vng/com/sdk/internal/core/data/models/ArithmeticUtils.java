/*
 * Adds two ints and then scales the sum, e.g. (2 + 3) * 4 = 20.
 */
package vng.com.sdk.internal.core.data.models;

public abstract class ArithmeticUtils {
    public static int sumThenMultiply(int a, int b, int multiplier) {
        return (a + b) * multiplier;
    }
}
