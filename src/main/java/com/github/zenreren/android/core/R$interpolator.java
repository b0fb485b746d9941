/*
 * Holds four consecutive int identifiers, 2131427328 through 2131427331, as compile-time constants
 * in a class that cannot be instantiated.
 */
package com.github.zenreren.android.core;

public final class R$interpolator {
    public static final int mtrl_fast_out_linear_in = 2131427328;
    public static final int mtrl_fast_out_slow_in = 2131427329;
    public static final int mtrl_linear = 2131427330;
    public static final int mtrl_linear_out_slow_in = 2131427331;

    private R$interpolator() {
    }
}
