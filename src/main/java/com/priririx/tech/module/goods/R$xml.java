/*
 * Holds four int constants naming xml entries; values rise from 2132017152, skipping 2132017155,
 * and a private constructor blocks instances.
 */
package com.priririx.tech.module.goods;

public final class R$xml {
    public static final int keybord_bankcard_card = 2132017152;
    public static final int keybord_identity_card = 2132017153;
    public static final int keybord_number = 2132017154;
    public static final int ymd_provider_paths = 2132017156;

    private R$xml() {
    }
}
