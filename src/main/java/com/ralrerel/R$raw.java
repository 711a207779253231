/*
 * Maps raw resource names to int identifiers, one static final constant each, so callers can refer
 * to an entry such as liveness_blink by name instead of a bare number. Nothing is instantiated or
 * stored; every value is a compile-time constant that javac copies into each class reading it, so
 * changing one means recompiling those classes.
 */
package com.ralrerel;

public final class R$raw {
    /**
     * Private so the class cannot be instantiated; only its constants are meant to be used.
     */
    private R$raw() {}

    /**
     * Values share the same upper bits and rise by one in declaration order, from 0x7f100000 to
     * 0x7f100018, which keeps each identifier distinct.
     */
    public static final int bell = 0x7f100000;
    public static final int faceidmodel = 0x7f100001;
    public static final int factor = 0x7f100002;
    public static final int fct = 0x7f100003;
    public static final int image_fragment = 0x7f100004;
    public static final int image_vertex = 0x7f100005;
    public static final int liveness_action_confirm = 0x7f100006;
    public static final int liveness_approach_slowly = 0x7f100007;
    public static final int liveness_blink = 0x7f100008;
    public static final int liveness_hold_still = 0x7f100009;
    public static final int liveness_mouth_open = 0x7f10000a;
    public static final int liveness_move_back = 0x7f10000b;
    public static final int liveness_move_forward = 0x7f10000c;
    public static final int liveness_nod = 0x7f10000d;
    public static final int liveness_shakehead = 0x7f10000e;
    public static final int liveness_well_done = 0x7f10000f;
    public static final int megliveness_v5_t_frame = 0x7f100010;
    public static final int megliveness_v5_t_white = 0x7f100011;
    public static final int permission_to_purpose = 0x7f100012;
    public static final int permission_to_rationale = 0x7f100013;
    public static final int permission_to_title = 0x7f100014;
    public static final int sub = 0x7f100015;
    public static final int triangle_fragment = 0x7f100016;
    public static final int triangle_vertex = 0x7f100017;
    public static final int workkey = 0x7f100018;
}
