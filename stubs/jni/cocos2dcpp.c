/*
 * Stand-in for the game's native library "cocos2dcpp" (its C++ side is not rebuilt here):
 * Billing.callBillingSuccess, which hands the bought goods to the player, writes the goods index.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Billing_callBillingSuccess(JNIEnv *env, jclass clazz, jint index) {
	fprintf(stderr, "callBillingSuccess(%d)\n", index);
}
