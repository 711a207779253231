/*
 * Maps XML resource names to int identifiers as compile-time constants, in the same form as the
 * raw resource table but with different upper bits.
 */
package com.ralrerel;

public final class R$xml {
    private R$xml() {}

    /**
     * Values rise by one in declaration order, from 0x7f140000 to 0x7f140009.
     */
    public static final int downloadfilepaths = 0x7f140000;
    public static final int file_paths = 0x7f140001;
    public static final int file_permission_paths = 0x7f140002;
    public static final int network_security_config = 0x7f140003;
    public static final int real_name_filepaths = 0x7f140004;
    public static final int standalone_badge = 0x7f140005;
    public static final int standalone_badge_gravity_bottom_end = 0x7f140006;
    public static final int standalone_badge_gravity_bottom_start = 0x7f140007;
    public static final int standalone_badge_gravity_top_start = 0x7f140008;
    public static final int standalone_badge_offset = 0x7f140009;
}
