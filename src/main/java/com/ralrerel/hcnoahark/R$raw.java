/*
 * Holds int identifiers for raw resource entries as static constants in a class that cannot be
 * instantiated.
 */
package com.ralrerel.hcnoahark;

public final class R$raw
{

	private R$raw()
	{
	}

	public static final int faceidmodel = 2131755009;
	public static final int factor = 2131755010;
	public static final int image_fragment = 2131755012;
	public static final int image_vertex = 2131755013;
	public static final int liveness_action_confirm = 2131755014;
	public static final int liveness_approach_slowly = 2131755015;
	public static final int liveness_blink = 2131755016;
	public static final int liveness_hold_still = 2131755017;
	public static final int liveness_mouth_open = 2131755018;
	public static final int liveness_move_back = 2131755019;
	public static final int liveness_move_forward = 2131755020;
	public static final int liveness_nod = 2131755021;
	public static final int liveness_shakehead = 2131755022;
	public static final int liveness_well_done = 2131755023;
	public static final int megliveness_v5_t_frame = 2131755024;
	public static final int megliveness_v5_t_white = 2131755025;
	public static final int permission_to_purpose = 2131755026;
	public static final int permission_to_rationale = 2131755027;
	public static final int permission_to_title = 2131755028;
	public static final int triangle_fragment = 2131755030;
	public static final int triangle_vertex = 2131755031;
	public static final int workkey = 2131755032;
	/**
	 * fct and sub are blank finals set in the static block, so unlike the other fields they are
	 * not compile-time constants: callers read them at run time, which first triggers this class's
	 * initialization.
	 */
	public static final int fct;
	public static final int sub;

	static 
	{
		// The static block runs once, at class initialization, and fills the gaps at 2131755011
		// and 2131755029 in the sequence above.
		fct = 2131755011;
		sub = 2131755029;
	}
}
