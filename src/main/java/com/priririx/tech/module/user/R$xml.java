/*
 * Holds four named int identifiers, skipping 2132017155, in a final class that cannot be
 * instantiated.
 */
package com.priririx.tech.module.user;

public final class R$xml {
    public static final int keybord_bankcard_card = 2132017152;
    public static final int keybord_identity_card = 2132017153;
    public static final int keybord_number = 2132017154;
    public static final int ymd_provider_paths = 2132017156;

    private R$xml() {}
}
