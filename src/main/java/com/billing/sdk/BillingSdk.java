/*
 * Wraps the billing service that IdentifyNative hands out. A lazily created singleton keeps the
 * app keys, while initSdk and order pass the caller's listener to the service's initWithListener
 * and purchase. describeCode turns the service's result codes into Chinese messages for display.
 */
package com.billing.sdk;

import android.content.Context;

public class BillingSdk {
	private static BillingSdk instance;

	private String appId;
	private String appKey;

	/**
	 * synchronized so that two threads calling at once cannot each build a separate instance.
	 */
	public static synchronized BillingSdk getInstance() {
		if (instance == null) {
			instance = new BillingSdk();
		}
		return instance;
	}

	public void initKeys(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void initSdk(Context context, BillingListener listener) {
		IdentifyNative.obtainService(context).initWithListener(context, listener);
	}

	public void order(Context context, String paycode, BillingListener listener) {
		// The extras argument is passed as null, so an order carries only the paycode.
		IdentifyNative.obtainService(context).purchase(context, paycode, null, listener);
	}

	// 结果码的说明
	public static String describeCode(String code) {
		// A null code makes the switch throw NullPointerException.
		switch (code) {
		case "1010000":
			return "初始化成功";
		case "1020000":
		// Three codes count as success; a purchase answered with 1030000 reads "订购成功".
		case "1030000":
		case "1090003":
			return "订购成功";
		case "1040000":
			return "未订购";
		case "1050000":
			return "已订购";
		case "1060000":
			return "未支付";
		default:
			// For example, "42" gives "未知结果码：42".
			return "未知结果码：" + code;
		}
	}
}
