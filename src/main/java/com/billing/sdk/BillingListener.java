/*
 * Callback contract for a billing service: it reports the outcome of init, purchase, query and
 * unsubscribe with a result code, and has hooks around apply and download. The string constants
 * are the keys read from result maps.
 */
package com.billing.sdk;

import java.util.HashMap;

public interface BillingListener {
public void onQueryFinish(String resultCode, HashMap<String,String> result);
	public void onUnsubscribeFinish(String resultCode);
	public void onBillingFinish(String resultCode, HashMap<String, String> orderResult);
	public void onInitFinish(String resultCode);
	public void onBeforeApply();
	public void onAfterApply();
	public void onBeforeDownload();
	public void onAfterDownload();
	public final static String LEFT_DAY="LeftDay";
	public final static String ORDER_ID="OrderId";
	public final static String PAYCODE="Paycode";
	public final static String TRADE_ID="TradeID";
	public final static String ORDER_TYPE="OrderType";
}
