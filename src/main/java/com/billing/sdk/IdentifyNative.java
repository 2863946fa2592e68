/*
 * Loads the native library identifyapp when the class is initialised, declares native entry
 * points, and keeps one shared BillingService. obtainService fills that field on its first
 * non-null lookup and returns the same instance afterwards. getService only reads the field, so it
 * gives null until obtainService has produced a service. The int constants form a status scale
 * where SUCCESS is 0 and every error value is negative.
 */
package com.billing.sdk;

import android.content.Context;

public class IdentifyNative {
    private static final String LIBRARY_NAME = "identifyapp";

    static {
        // Runs once, on the first use of the class, before any native method below can be bound.
        try {
            System.loadLibrary(LIBRARY_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Written only by obtainService; null means no service has been obtained yet.
     */
    private static BillingService service = null;

    public static final int SUCCESS = 0;
    public static final int ERROR_TIMEOUT = -2;
    public static final int ERROR_KEY = -3;
    public static final int ERROR_PERMISSION = -4;
    public static final int ERROR_FORMAT = -5;
    public static final int ERROR_SIGNATURE = -6;
    public static final int ERROR_NETWORK = -7;
    public static final int ERROR_UNKNOWN = -1;

    /**
     * The native overloads share short names, so the compiler picks among them only by argument
     * count and static types. Adding or changing a signature can quietly move an existing call to
     * a different native function.
     */
    public static native int a(byte[] signedData, byte[] publicKey, byte[] checkData);

    public static native Object a(Object clazzName, String methodName);

    public static native String a();

    public static native String a(Context context);

    public static native String a(Object clazzName, String methodName, String flag);

    public static native String a(String text, String flag);

    public static native String a(String flag, String signedData, String publicKey, String checkData);

    public static native String a(String flag, String publicKey, String encodedData, String timeStamp, String notifyUrl);

    public static native String a(String flag, String publicKey, String browserInfo, String returnUrl, String backNotificationUrl, String receiveMobile);

    public static native String a(String flag, String publicKey, String orderId, String amount, String price, String itemType, String orderType, String storeId, String customId, String payChannel, String validTime, String jumpType, String skuName, String skuDesc, String skuType, String notifyUrl, String returnUrl, String receiveMobile, String browserInfo);

    public static native String a(byte[] data);

    public static native String a(byte[] data, String value1, String value2);

    public static native boolean a(Object clazzName, String methodName, int flag);

    /**
     * The only synchronized overload: callers lock the IdentifyNative class, so concurrent calls
     * to it run one at a time, while the other natives take no lock.
     */
    public synchronized static native boolean a(String value1, String value2, String value3);

    public static native byte[] a(String encoded);

    public static native byte[] a(byte[] data, String flag);

    public static native int b(String flag);

    public static native String b();

    public static native String b(String value1, String value2);

    public static native String b(String value1, String value2, String value3);

    public static native String b(String value1, String value2, String value3, String value4);

    public static native String b(String value1, String value2, String value3, String value4, String value5);

    public static native String b(String value1, String value2, String value3, String value4, String value5, String value6);

    public static native String b(byte[] data);

    public static native String b(byte[] data, String flag);

    public static native String c();

    public static native String c(Context context);

    public static native String c(String orderId);

    public static native String c(String value1, String value2, String value3, String value4);

    public static native String c(String value1, String value2, String value3, String value4, String value5, String value6);

    public static native String c(byte[] data);

    public static native String c(byte[] data, String flag);

    public static native int d();

    public static native String d(String url);

    public static native String d(byte[] data);

    public static native byte[] d(byte[] data, String flag);

    /**
     * Lazy lookup. a(context, "") binds to the (Object, String) overload because no (Context,
     * String) form exists, and a result that is not a BillingService throws ClassCastException.
     * After a non-null result, later calls ignore their context; a null result is stored and the
     * next call tries again.
     */
    public static BillingService obtainService(Context context) {
        if (service == null) {
            service = (BillingService) IdentifyNative.a(context, "");
        }
        return service;
    }

    public static native String e(String url);

    public static native String f();

    public static native String f(String response);

    public static BillingService getService() {
        return service;
    }

    public static native String g();

    public static native String g(String response);

    public static native String h();

    public static native String h(String token);

    public static native String i();
}
