/*
 * Stand-in for the billing service that the SDK's native library "identifyapp" hands out
 * (the SDK's native core and the carrier billing behind it are not rebuilt here).
 * It answers unpaid; only tests set paid, and then purchase answers a success.
 */
package com.billing.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class BillingServiceStub implements BillingService {
	public static boolean paid = false;

	private final Set<String> bought = new HashSet<String>();

	public void init(Context context) {
	}

	public void initWithListener(Context context, BillingListener listener) {
		listener.onInitFinish("1010000");
	}

	public void setDebug(boolean debugOn) {
	}

	public String getChannel(Context context) {
		return null;
	}

	public void purchase(Context context, String paycode, String extrasParams, BillingListener listener) {
		if (!paid) {
			listener.onBillingFinish("1060000", null);
			return;
		}
		bought.add(paycode);
		HashMap<String, String> orderResult = new HashMap<String, String>();
		orderResult.put(BillingListener.PAYCODE, paycode);
		orderResult.put(BillingListener.ORDER_ID, paycode + "-" + bought.size());
		listener.onBillingFinish("1030000", orderResult);
	}

	public void query(Context context, String paycode, BillingListener listener) {
		listener.onQueryFinish(bought.contains(paycode) ? "1050000" : "1040000", null);
	}

	public void release(Context context) {
	}

	public void record(String phongFee, String orderId, int price) {
	}

	public String requestPay(Context context, String paycode, int price, String desc,
			boolean isSMS, BillingListener listener, String orderId, String customerId) {
		return null;
	}

	public void configure(int type, int value) {
	}
}
