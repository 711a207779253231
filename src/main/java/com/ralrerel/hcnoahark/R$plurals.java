/*
 * Holds one int identifier constant in a class that cannot be instantiated.
 */
package com.ralrerel.hcnoahark;

public final class R$plurals
{

	private R$plurals()
	{
	}

	public static final int mtrl_badge_content_description = 2131689473;
}
