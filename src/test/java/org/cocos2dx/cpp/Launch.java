package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric stands for Android, which launches AppActivity; then each goods index
 * of -Dgoods (for example -Dgoods=0,13) is bought as the game's C++ code does.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		AppActivity activity = Robolectric.setupActivity(AppActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(ShadowToast.getTextOfLatestToast());
		for (String goods : System.getProperty("goods", "").split(",")) {
			if (!goods.isEmpty()) {
				Billing.sendMessage(activity, Integer.parseInt(goods.trim()));
				shadowOf(Looper.getMainLooper()).idle();
				System.out.println("Billing.getResult() = " + Billing.getResult());
			}
		}
	}
}
