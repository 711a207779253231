package com.megvii.lv5.sdk.bean;

/**
 * Stand-in for the MegLive liveness SDK's local file info (the vendor SDK is not served); the app
 * only logs that it came.
 */
public class MegliveLocalFileInfo {
}
