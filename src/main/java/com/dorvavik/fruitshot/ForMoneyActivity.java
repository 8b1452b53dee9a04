/*
 * Manages one AdMob banner view placed inside a FrameLayout given at construction. startBanner
 * builds the first view through showAdMob, which detaches and destroys any earlier view before
 * adding a new one and loading a request. hideBanner and showBanner switch visibility, and while
 * the banner is hidden refreshBanner only records the latest request for showBanner to replay. The
 * lifecycle methods pass pause, resume and destroy on to the current view.
 */
package com.dorvavik.fruitshot;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ForMoneyActivity
{
	/**
	 * Ad unit used by startBanner, and by refreshBanner when it switches to type 1 with no view
	 * yet.
	 */
	public static String ADMOBID_PLAY   = "ca-app-pub-0000000000000000/0000000000";

	static boolean    useInmobiInsteadOfMobclix = false;
	protected static final boolean SHOWLOG = false;


	
	Context mCtx;
	FrameLayout mParentLayout;
	/**
	 * Records whether the current banner came from the type 1 path; refreshBanner compares it with
	 * each request to decide between reloading and rebuilding.
	 */
	Boolean mUseAdmobFirst = true;
	int mGravity;

	
	Handler mHandler;
	
	boolean mAddedView = false;
	public ForMoneyActivity(Context ctx, FrameLayout layoutToAdd, Handler handler)
	{
		mCtx = ctx;
		mParentLayout = layoutToAdd;
		
		if(mParentLayout == null)
		{
			Log.w("", "123");
		}
		else
		{
			Log.w("", "123");
		}
		mHandler = handler;
	}
	

	

	public void setMobclixFlag(boolean useIt)
	{
	}
	

	private AdView mAdmobView;

	public void showBanner()
	{
		// Cleared before the replay below so that refreshBanner takes its load path instead of
		// storing the request again.
		mHadSetHide = false;
	    if(mAdmobView != null)
	    	mAdmobView.setVisibility(View.VISIBLE);
	    
	    if(mAdmobIdRequestedRefreshWhenHide != null)
	    {
	    	refreshBanner(mRefreshTypeWhenHide, mAdmobIdRequestedRefreshWhenHide);
	    }
	}

	boolean mHadSetHide = false;
	private int       mRefreshTypeWhenHide;
	/**
	 * Pending request captured while hidden; null means nothing to replay.
	 */
	private String    mAdmobIdRequestedRefreshWhenHide;
	public void hideBanner()
	{
		mHadSetHide = true;
	    if(mAdmobView != null)
	    	mAdmobView.setVisibility(View.INVISIBLE);
	}

	public void destoryBanner()
	{
	    if(mAdmobView != null)
	    	mAdmobView.destroy();
	}

	
	public void refreshBanner(int type, String admob_id) 
	{
		// Only type 1 is the default path; any other value, e.g. type 0 with id "x", rebuilds the
		// banner with "x".
		boolean bIsAdmobType = (type == 1);
		if(mHadSetHide)
		{
			// remember the request and replay it once the banner is shown again
			mAdmobIdRequestedRefreshWhenHide = admob_id;
			mRefreshTypeWhenHide = type;
		}
		else
		{
			mAdmobIdRequestedRefreshWhenHide = null;
			mRefreshTypeWhenHide = -1;
									
			// Example: after startBanner the flag is true, so refreshBanner(0, "x") differs,
			// rebuilds with "x" and sets the flag false.
			if(bIsAdmobType != mUseAdmobFirst)
			{
				synchronized(mUseAdmobFirst)
				{
					if (bIsAdmobType) 
					{
						mUseAdmobFirst = true;
						if(mAdmobView != null)
						{
							mAdmobView.loadAd(mAdmobAdReq);
						}
						else
						{
							showAdMob(ADMOBID_PLAY, mGravity);
						}
					}
					else 
					{
						mUseAdmobFirst = false;
						showAdMob(admob_id, mGravity);
					}
				}
			}
			else
			{
				// Same type as last time just reloads the existing view with the stored request;
				// with no view yet nothing happens.
				if(mAdmobView != null)
				{
					mAdmobView.loadAd(mAdmobAdReq);
				}
			}
		}
	}
	public void resetBannerPosition(int gravity) {
		// Stored so that later rebuilds in refreshBanner keep this position.
		mGravity = gravity;
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		p.gravity = gravity;

		if(mAdmobView != null)
			mAdmobView.setLayoutParams(p);
	}

	public void startBanner(int type, String admobId, int gravity) {
		mGravity = gravity;
		// type and admobId are not used; the banner always starts with ADMOBID_PLAY.
		mUseAdmobFirst = true;
		showAdMob(ADMOBID_PLAY, gravity);
	}

	

	private AdRequest mAdmobAdReq;
	private void showAdMob(String admobId, int gravity)
	{
		// Detaching and destroying the old view first leaves this class with at most one banner in
		// the layout.
		mParentLayout.removeView(mAdmobView);
		destoryBanner();
		mAdmobView = new AdView(mCtx);
		mAdmobView.setAdSize(AdSize.BANNER);

		mAdmobView.setAdUnitId(admobId);

		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		p.gravity = gravity;
		mParentLayout.addView(mAdmobView, p);

		// Kept so refreshBanner can reload the view without building a new request.
		mAdmobAdReq = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("CC56E7BCECDB28B68E5C60DC05CDE204")
				.build();
		mAdmobView.loadAd(mAdmobAdReq);
	}

	
	public void onResume() 
	{
		if(mAdmobView != null)
		{
			mAdmobView.resume();
		}		
	}

	
	public void onPause() 
	{
		if(mAdmobView != null)
		{
			mAdmobView.pause();
		}		
	}

	public void onDestroy() 
	{
		if(mAdmobView != null)
		{
			mAdmobView.destroy();
		}

	}

}
