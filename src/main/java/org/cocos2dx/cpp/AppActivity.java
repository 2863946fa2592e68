/*
 * Game activity that, on creation, publishes itself and a main-looper handler in static fields and
 * then calls Billing.init. The handler turns a billing message into a progress dialog plus an
 * order for the goods in Billing.goodsId, with results going to Billing.mListener.
 * dismissProgressDialog lets result handling close that dialog.
 */
package org.cocos2dx.cpp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	public static AppActivity hostActivity;
	public static Handler handler;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both statics are assigned before Billing.init(this) runs.
		hostActivity = this;
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// 0x0002: Billing.sendMessage 发起的计费
				if (msg.what == 0x0002) {
					progressDialog = ProgressDialog.show(AppActivity.this, null, "正在计费，请稍候...");
					// The paycode is APPID followed by billingIndex[goodsId]; in the tests, goods
					// 13 gives YOUR_APP_ID14.
					Billing.purchase.order(AppActivity.this, Billing.APPID + Billing.billingIndex[Billing.goodsId], Billing.mListener);
				}
			}
		};
		Billing.init(this);
	}

	public void dismissProgressDialog() {
		// There is no dialog before the first billing message, and isShowing avoids dismissing it
		// twice.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
