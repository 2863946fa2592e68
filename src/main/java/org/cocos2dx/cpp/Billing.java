/*
 * Static bridge between the game and BillingSdk. init reads the stored paycode and product count
 * from the "data" preferences, builds an IAPListener around a new IAPHandler, and passes the app
 * keys and listener to the SDK. sendMessage records goodsId and posts message 0x0002 to
 * AppActivity.handler. It does so only while sms_value is INITIAL, and IAPListener resets that
 * value after each billing result.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import com.billing.sdk.BillingSdk;

public class Billing {

	public static final byte INITIAL = (byte) 0x00;
	public static final byte SUCCEED = (byte) 0x64;
	public static final byte FAIL = (byte) 0xFF; // 计费失败
	public static final byte DEALWITH = (byte) 0x32; // 计费处理中
	public static IAPListener mListener;
	/**
	 * Purchase gate: sendMessage proceeds only at INITIAL and then sets DEALWITH, and IAPListener
	 * puts it back to INITIAL after every billing result.
	 */
	public static byte sms_value = (byte) 0x00;
	private boolean isNextTrue = false;

	private static final String PAYCODE = "Paycode";
	private static final String PRODUCTNUM = "ProductNUM";
	private static final String APPKEY = "YOUR_APP_KEY";
	public static final String APPID = "YOUR_APP_ID";
	private static final String LEASE_PAYCODE = "00000000000000";
	private static final int PRODUCT_NUM = 1;

	private static String mPaycode;
	private static int mProductNum = PRODUCT_NUM;
	public static BillingSdk purchase;
	public static byte getResult() {
		return sms_value;
	}

	public static void setResult(byte value) {
		sms_value = value;
	}
	public static int goodsId;


	public static native void callBillingSuccess(int index);
	public static void showMoreGame() {
	}

	public static String[] billingIndex = new String[]{"01","02","03","04","05","06","07","08","09","10","11","12","13","14"};

	// 判断是否第一次需要计费
	public static boolean buyAgian[] = new boolean[]{true,true,true,true,true,true,true,true,true,true,true,true,false,false};

	public static void init(Activity activity) {
		IAPHandler iapHandler = new IAPHandler(activity);
		// Both reads use AppActivity.hostActivity, which must already be set. With nothing stored
		// they fall back to LEASE_PAYCODE and PRODUCT_NUM (1).
		mPaycode = readPaycode();
		mProductNum = readProductNUM();
		mListener = new IAPListener(activity, iapHandler);

		purchase = BillingSdk.getInstance();
		// Separate try blocks let initSdk run even if initKeys throws. Errors are only printed, so
		// init returns normally either way.
		try{
		purchase.initKeys(APPID, APPKEY);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
		purchase.initSdk(activity, mListener);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void initBilling(Activity activity) {
	}

	private static String readPaycode() {
		SharedPreferences sp = AppActivity.hostActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
		return sp.getString(PAYCODE, LEASE_PAYCODE);
	}

	private static int readProductNUM() {
		SharedPreferences sp = AppActivity.hostActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
		return sp.getInt(PRODUCTNUM, PRODUCT_NUM);
	}

	private void savePaycode(String paycode) {
		SharedPreferences sp;
		sp = AppActivity.hostActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(PAYCODE, paycode);
		editor.commit();
	}

	private void saveProductNUM(int pNum) {
		SharedPreferences sp;
		sp = AppActivity.hostActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(PRODUCTNUM, pNum);
		editor.commit();
	}

	public static void sendMessage(Activity activity,int num) {
		// A request made while another is pending is dropped without notice, so goodsId keeps the
		// num of the request in flight.
		if (sms_value == INITIAL) {
			sms_value = DEALWITH;
			goodsId = num;
			Message message = new Message();
			message.what = 0x0002;
			AppActivity.handler.sendMessage(message);
		}
	}

}
