/*
 * Stand-in for the billing SDK's native library "identifyapp": of its natives only
 * IdentifyNative.a(Object, String), which hands out the billing service (here the Java
 * stand-in com.billing.sdk.BillingServiceStub).
 */
#include <jni.h>

JNIEXPORT jobject JNICALL Java_com_billing_sdk_IdentifyNative_a__Ljava_lang_Object_2Ljava_lang_String_2(
		JNIEnv *env, jclass clazz, jobject clazzName, jstring methodName) {
	jclass service = (*env)->FindClass(env, "com/billing/sdk/BillingServiceStub");
	if (service == NULL) {
		return NULL;
	}
	return (*env)->NewObject(env, service, (*env)->GetMethodID(env, service, "<init>", "()V"));
}
