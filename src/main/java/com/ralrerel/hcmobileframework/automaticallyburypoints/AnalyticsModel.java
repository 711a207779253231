package com.ralrerel.hcmobileframework.automaticallyburypoints;

import unnamed.ConsoleItem;

/**
 * One analytics entry of an application in the analytics configuration.
 */
public class AnalyticsModel implements ConsoleItem {
}
