/*
 * Adds no fields or methods; only its type tells it apart from other ConsoleItem values.
 */
package com.ralrerel.hcmine.ui.model;

import unnamed.ConsoleItem;

public class HCBlankModel implements ConsoleItem {
}
