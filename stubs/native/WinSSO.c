/*
 * Stand-in for the native Windows single sign-on library "WinSSO" (JNI side of
 * vrts.common.server.WinSSO). Windows single sign-on cannot run on this machine, so the exchange
 * is never started: authenticateSSO answers that no credentials are signed on
 * (SEC_E_NO_CREDENTIALS, 0x8009030E), which the console reports as a failed sign-on.
 */
#include <jni.h>

#define SEC_E_NO_CREDENTIALS 0x8009030EL

JNIEXPORT jlong JNICALL Java_vrts_common_server_WinSSO_authenticateSSO(JNIEnv *env, jclass cls, jobject authIO)
{
    (void) env; (void) cls; (void) authIO;
    return (jlong) SEC_E_NO_CREDENTIALS;
}
