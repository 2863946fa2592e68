/*
 * Declares the billing operations of the instance that IdentifyNative.obtainService returns. Most
 * of them take an Android Context, and the purchase, query and payment requests carry a
 * BillingListener for reporting their outcome.
 */
package com.billing.sdk;

import android.content.Context;

public interface BillingService {
	public void init(Context context);
	public void initWithListener(Context context, BillingListener listener);
	public void setDebug(boolean debugOn);
	public String getChannel(Context context);
	public void purchase(Context context , String paycode, String extrasParams, BillingListener listener);
	public void query(Context context, String paycode, BillingListener listener);
	public void release(Context context);
	public void record(String phongFee, String orderId, int price);
	public String requestPay(Context context, String paycode, int price, String desc,
			boolean isSMS, BillingListener listener, String orderId, String customerId);
	public void configure(int type, int value); 
	
	
}
