/*
 * Maps names to int identifiers for the app's raw resources, in the same constant-only form as the
 * mipmap class beside it, and every value here is distinct.
 */
package com.lormenia.portalapp.realnameauth;

public final class R$raw {
   /**
    * Like the mipmap constants, these are inlined into any class that reads them, so edits need
    * those callers rebuilt.
    */
   public static final int fct = 2131755011;
   public static final int megliveness_v5_t_frame = 2131755024;
   public static final int megliveness_v5_t_white = 2131755025;
   public static final int faceidmodel = 2131755009;
   public static final int sub = 2131755029;
   public static final int image_fragment = 2131755012;
   public static final int image_vertex = 2131755013;
   public static final int liveness_blink = 2131755016;
   public static final int liveness_mouth_open = 2131755018;
   public static final int liveness_shakehead = 2131755022;
   public static final int liveness_nod = 2131755021;
   public static final int liveness_hold_still = 2131755017;
   public static final int liveness_approach_slowly = 2131755015;
   public static final int liveness_move_forward = 2131755020;
   public static final int liveness_move_back = 2131755019;
   public static final int liveness_action_confirm = 2131755014;
   public static final int liveness_well_done = 2131755023;
   public static final int triangle_fragment = 2131755030;
   public static final int triangle_vertex = 2131755031;

   /**
    * Private constructor blocks instantiation, since the class carries only static constants and
    * no per-object state.
    */
   private R$raw() {
   }
}
