/*
 * A stand-in for the native integrity library libfoundation (initLauncher, checkLocalApk).
 * The real library vouches for the installed package before the app may start. This stand-in
 * has no means to check the package, so it cannot vouch for it: every check answers with a
 * refusal, which the app shows and stops at. It never answers with a pass.
 */
#include <jni.h>

static jstring refuse(JNIEnv *env) {
    return (*env)->NewStringUTF(env,
        "This copy of the app cannot be verified, so it cannot be used. Please install the official app.");
}

/* com.ralrerel.hclauncher.interceptor.InitAppInterceptor.initLauncher(Context) */
JNIEXPORT jstring JNICALL
Java_com_ralrerel_hclauncher_interceptor_InitAppInterceptor_initLauncher(JNIEnv *env, jobject self, jobject context) {
    (void) self;
    (void) context;
    return refuse(env);
}

/* com.ralrerel.utils.MainActivityManager.checkLocalApk(Context) */
JNIEXPORT jstring JNICALL
Java_com_ralrerel_utils_MainActivityManager_checkLocalApk(JNIEnv *env, jobject self, jobject context) {
    (void) self;
    (void) context;
    return refuse(env);
}
