/*
 * Holds int identifiers for xml resource entries as compile-time constants, in a class whose
 * private constructor blocks instantiation.
 */
package com.ralrerel.hcnoahark;

public final class R$xml
{

	private R$xml()
	{
	}

	public static final int file_paths = 2132017153;
	public static final int file_permission_paths = 2132017154;
	public static final int real_name_filepaths = 2132017156;
	/**
	 * 2132017155 is skipped before this value, so an id cannot be derived from its position in the
	 * list.
	 */
	public static final int standalone_badge = 2132017157;
	public static final int standalone_badge_gravity_bottom_end = 2132017158;
	public static final int standalone_badge_gravity_bottom_start = 2132017159;
	public static final int standalone_badge_gravity_top_start = 2132017160;
	public static final int standalone_badge_offset = 2132017161;
}
