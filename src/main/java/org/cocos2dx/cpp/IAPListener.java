/*
 * Turns billing callbacks into game effects. A successful order sets a preference flag for two
 * known paycodes, reports Billing.goodsId to native code and reopens the purchase gate; any other
 * code only reopens the gate. Init results go to the IAPHandler. Other outcomes are printed, and
 * each result except init dismisses the progress dialog on AppActivity.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.billing.sdk.BillingListener;
import com.billing.sdk.BillingSdk;

import java.util.HashMap;

public class IAPListener implements BillingListener {
	private final String TAG = "IAPListener";
	
	private IAPHandler iapHandler;
	private AppActivity context;
	
	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast means the context passed in must be an AppActivity, or construction fails with
		// ClassCastException.
		this.context = (AppActivity)context;
		this.iapHandler = iapHandler;
	}
	
	@Override
	public void onBillingFinish(String resultCode, HashMap<String, String> orderResult) {
		Log.d(TAG, "billing finish, status code = " + resultCode);
		
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		
		// Three codes count as success. A null resultCode goes to the failure branch without
		// error, because the literal is the receiver. For example, an OrderId of 42 and a Paycode
		// of P1 append ",OrderID ： 42,Paycode:P1" to the text, while blank or missing values are
		// skipped by the trim check.
		if ("1030000".equalsIgnoreCase(resultCode) || "1020000".equalsIgnoreCase(resultCode) || "1090003".equalsIgnoreCase(resultCode))
		{
			result = "订购结果：订购成功";
			if (orderResult != null) {
				String leftDay = orderResult.get(BillingListener.LEFT_DAY);
				if (leftDay != null && leftDay.trim().length() != 0) {
					result += ",剩余时间 ：" + leftDay;
				}
				String orderId = orderResult.get(BillingListener.ORDER_ID);
				if (orderId != null && orderId.trim().length() != 0) {
					result += ",OrderID ： " + orderId;
				}
				String paycode = orderResult.get(BillingListener.PAYCODE);
				if (paycode != null && paycode.trim().length() != 0) {
					// Only these two paycodes set a lasting flag, under keys "001" and "002" in
					// the default preferences. commit writes the flag before the success call
					// below runs.
					if (paycode.equals("YOUR_PAYCODE_01")) {
						PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("001", true).commit();
					} else if (paycode.equals("YOUR_PAYCODE_02")) {
						PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("002", true).commit();

					}
					result += ",Paycode:" + paycode;
				}
				String tradeID = orderResult.get(BillingListener.TRADE_ID);
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}
				String orderType = orderResult.get(BillingListener.ORDER_TYPE);
				if (orderType != null && orderType.trim().length() != 0) {
					result += ",ORDERTYPE:" + orderType;
				}
			}else {
				result = "订购结果：订购成功";
			}
			// Success reaches native code first, and the gate then reopens so that
			// Billing.sendMessage accepts the next request.
			Billing.callBillingSuccess(Billing.goodsId);
			Billing.setResult(Billing.INITIAL);

		}
		else
		{
			result = "订购结果：" + BillingSdk.describeCode(resultCode);
			Billing.setResult(Billing.INITIAL);
		}
		
		context.dismissProgressDialog();
		System.out.println(result);
	}

	@Override
	public void onInitFinish(String resultCode) {
		Log.d(TAG, "Init finish, status code = " + resultCode);
		// Only init results reach iapHandler: sendToTarget delivers message 10000 with the
		// description in obj.
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj = "初始化结果：" + BillingSdk.describeCode(resultCode);
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(String resultCode, HashMap<String, String> paramHashMap) {
		Log.d(TAG, "license finish, status code = " + resultCode);
		iapHandler.obtainMessage(10002);
		if (resultCode.compareTo("1050000") != 0) {
		}
		String result = "查询结果：" + BillingSdk.describeCode(resultCode);
		System.out.println(result);
		
		context.dismissProgressDialog();
	}

	@Override
	public void onUnsubscribeFinish(String resultCode) {
		String  result = "退订结果：" + BillingSdk.describeCode(resultCode);
		System.out.println(result);
		
		context.dismissProgressDialog();
	}


	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}
}
