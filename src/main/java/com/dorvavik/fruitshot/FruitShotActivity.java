/*
 * Puts an empty FrameLayout up as the screen content and gives it, with a main-looper Handler, to
 * a ForMoneyActivity, which starts a bottom-centred banner in it. The activity then passes resume,
 * pause and destroy on to that object.
 */
package com.dorvavik.fruitshot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;

public class FruitShotActivity extends Activity
{
	ForMoneyActivity mForMoney;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FrameLayout layout = new FrameLayout(this);
		setContentView(layout);
		mForMoney = new ForMoneyActivity(this, layout, new Handler(getMainLooper()));
		mForMoney.startBanner(1, ForMoneyActivity.ADMOBID_PLAY, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mForMoney.onResume();
	}

	@Override
	protected void onPause()
	{
		// The banner is paused and destroyed before the framework steps, not after them.
		mForMoney.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		mForMoney.onDestroy();
		super.onDestroy();
	}
}
