/*
 * Tests ForMoneyActivity under Robolectric by reading back the lines the AdView class logs for
 * each call. Each test's field initialisers build and set up a FruitShotActivity, so the banner
 * has already started. calls() returns the log and clears it, so a test calls it first to drop
 * earlier entries. layout() and gravity() reach the activity's FrameLayout and the banner's layout
 * gravity.
 */
package com.dorvavik.fruitshot;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ForMoneyActivityTest
{
	static final String PLAY = ForMoneyActivity.ADMOBID_PLAY;
	/**
	 * setup() creates, starts and resumes the activity, which is why start sees resume after
	 * loadAd.
	 */
	ActivityController<FruitShotActivity> mController = Robolectric.buildActivity(FruitShotActivity.class).setup();
	FruitShotActivity mActivity = mController.get();
	ForMoneyActivity mMoney = mActivity.mForMoney;

	// The banner's calls since the last read
	static String calls()
	{
		StringBuilder s = new StringBuilder();
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView"))
			s.append(item.msg).append('\n');
		ShadowLog.clear();
		return s.toString();
	}

	FrameLayout layout()
	{
		// The content frame's first child is the FrameLayout that FruitShotActivity passed to
		// setContentView.
		return (FrameLayout)((ViewGroup)mActivity.findViewById(android.R.id.content)).getChildAt(0);
	}

	int gravity()
	{
		// Assumes the banner is the layout's first child, which start shows is its only one.
		return ((FrameLayout.LayoutParams)layout().getChildAt(0).getLayoutParams()).gravity;
	}

	@Test
	public void start()
	{
		assertEquals("setAdSize\nsetAdUnitId " + PLAY + "\nloadAd " + PLAY + "\nresume\n", calls());
		assertEquals(1, layout().getChildCount());
		assertEquals(View.VISIBLE, layout().getChildAt(0).getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity());
		mController.pause().destroy();
		assertEquals("pause\ndestroy\n", calls());
	}

	@Test
	public void hideAndShow()
	{
		calls();
		View banner = layout().getChildAt(0);
		mMoney.hideBanner();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		mMoney.refreshBanner(2, "ca-app-pub-1/2");
		mMoney.refreshBanner(1, "ca-app-pub-1/1");
		// Refreshes made while the banner is hidden log nothing.
		assertEquals("", calls());
		mMoney.showBanner();
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The one load on show still names PLAY, since no setAdUnitId was logged in between.
		assertEquals("loadAd " + PLAY + "\n", calls());
		// Showing a banner that is already visible logs nothing more.
		mMoney.showBanner();
		assertEquals("", calls());
	}

	@Test
	public void refresh()
	{
		calls();
		mMoney.refreshBanner(1, "ca-app-pub-1/1");
		assertEquals("loadAd " + PLAY + "\n", calls());
		// A different first argument destroys the AdView and builds a new one for the given id,
		// still as one child.
		mMoney.refreshBanner(2, "ca-app-pub-1/2");
		assertEquals(1, layout().getChildCount());
		assertEquals("destroy\nsetAdSize\nsetAdUnitId ca-app-pub-1/2\nloadAd ca-app-pub-1/2\n", calls());
	}

	@Test
	public void resetPositionAndDestroy()
	{
		mMoney.resetBannerPosition(Gravity.TOP);
		assertEquals(Gravity.TOP, gravity());
		mMoney.refreshBanner(2, "ca-app-pub-1/2");
		// The rebuilt banner keeps the gravity set by resetBannerPosition.
		assertEquals(Gravity.TOP, gravity());
		calls();
		mMoney.destoryBanner();
		assertEquals("destroy\n", calls());
	}

	@Test
	public void neverStartedLoadsNothing()
	{
		FrameLayout layout = new FrameLayout(mActivity);
		// startBanner is never called here, so every later call must log nothing and add no view.
		ForMoneyActivity money = new ForMoneyActivity(mActivity, layout, new Handler(mActivity.getMainLooper()));
		calls();
		money.hideBanner();
		money.refreshBanner(1, PLAY);
		money.showBanner();
		money.resetBannerPosition(Gravity.TOP);
		money.onResume();
		money.onPause();
		money.onDestroy();
		money.destoryBanner();
		assertEquals("", calls());
		assertEquals(0, layout.getChildCount());
	}
}
