// Stand-in for the Google Mobile Ads SDK: it reaches no server and logs each call under the tag AdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	private String mAdUnitId;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize size)
	{
		Log.i("AdView", "setAdSize");
	}

	public void setAdUnitId(String adUnitId)
	{
		mAdUnitId = adUnitId;
		Log.i("AdView", "setAdUnitId " + adUnitId);
	}

	public void loadAd(AdRequest request)
	{
		Log.i("AdView", "loadAd " + mAdUnitId);
	}

	public void pause()
	{
		Log.i("AdView", "pause");
	}

	public void resume()
	{
		Log.i("AdView", "resume");
	}

	public void destroy()
	{
		Log.i("AdView", "destroy");
	}
}
