/*
 * A stand-in for the crash-reporting SDK's crash record (see CrashReport): the app names the type
 * only.
 */
package com.tencent.bugly.crashreport.crash;

public class CrashDetailBean {
}
