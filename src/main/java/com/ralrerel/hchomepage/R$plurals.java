/*
 * Holds the single plurals resource identifier as a compile-time int constant, with a private
 * constructor that blocks instantiation.
 */
package com.ralrerel.hchomepage;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689473;

  private R$plurals() {
  }
}
