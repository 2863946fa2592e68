/*
 * Robolectric tests that launch AppActivity, capture System.out in a buffer and drive Billing
 * through sendMessage and the main looper. They check the printed results, toasts and the progress
 * dialog. BillingServiceStub.paid switches purchase between the unpaid and success answers.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.billing.sdk.BillingSdk;
import com.billing.sdk.BillingServiceStub;
import com.billing.sdk.IdentifyNative;
import com.billing.sdk.StringDecryptor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(AppActivity.class);
		// Runs the messages queued during onCreate, so the init toast exists before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		// Redirected only after setup, so output from startup stays out of the buffer.
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
		// paid is static and would otherwise carry over into the next test.
		BillingServiceStub.paid = false;
	}

	/**
	 * Each index is sent, but the looper has not run yet, so the result is DEALWITH. Idling
	 * handles the order and brings the result back to INITIAL with the dialog closed. The method
	 * returns everything printed so far.
	 */
	private String buy(int... goods) {
		for (int n : goods) {
			Billing.sendMessage(activity, n);
		}
		assertEquals(Billing.DEALWITH, Billing.getResult());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Billing.INITIAL, Billing.getResult());
		// getLatestDialog is null if no dialog was shown, which would fail with
		// NullPointerException.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return printed.toString();
	}

	@Test
	public void startInitsBilling() {
		assertSame(activity, AppActivity.hostActivity);
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unpaidOrderPrintsItsResult() {
		// With paid false, the service answers 1060000.
		assertEquals("订购结果：未支付\n", buy(0));
	}

	@Test
	public void paidOrderReachesTheGameAndIsQueried() {
		BillingServiceStub.paid = true;
		// Goods index 13 becomes paycode YOUR_APP_ID14.
		assertTrue(buy(13).contains(",Paycode:YOUR_APP_ID14"));
		// The same service instance recorded the purchase, so the query answers 1050000.
		IdentifyNative.getService().query(activity, "YOUR_APP_ID14", Billing.mListener);
		assertTrue(printed.toString().endsWith("查询结果：已订购\n"));
	}

	@Test
	public void secondOrderWhileOneIsUnderWayIsIgnored() {
		BillingServiceStub.paid = true;
		// The second send comes while the first is pending and is dropped: goodsId stays 1, giving
		// paycode YOUR_APP_ID02.
		String result = buy(1, 2);
		assertEquals(1, Billing.goodsId);
		assertTrue(result.contains(",Paycode:YOUR_APP_ID02\n"));
		// One occurrence splits the text into two parts, so the count is 1.
		assertEquals(1, result.split("订购结果").length - 1);
	}

	@Test
	public void queryAndUnsubscribePrintTheirResults() {
		IdentifyNative.getService().query(activity, "YOUR_APP_ID05", Billing.mListener);
		// 1990000 falls to describeCode's default message.
		Billing.mListener.onUnsubscribeFinish("1990000");
		assertEquals("查询结果：未订购\n退订结果：未知结果码：1990000\n", printed.toString());
	}

	@Test
	public void describeCodeNamesKnownAndUnknownCodes() {
		assertEquals("订购成功", BillingSdk.describeCode("1090003"));
		assertEquals("未知结果码：42", BillingSdk.describeCode("42"));
	}

	@Test
	public void obtainServiceKeepsOneService() {
		assertSame(IdentifyNative.getService(), IdentifyNative.obtainService(activity));
	}

	@Test
	public void decryptUndoesItselfInOneMethod() {
		String text = "计费 billing 01";
		// decrypt is its own inverse, so applying it twice returns the text.
		assertEquals(text, StringDecryptor.decrypt(StringDecryptor.decrypt(text)));
	}
}
