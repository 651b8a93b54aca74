// Stand-in for the ad SDK's AdView, which no registry here serves: there is no ad service. It
// reaches no network and shows no ad; it keeps the request it was handed as its tag until it is
// destroyed.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This stub only stores the request as the view's tag, unlike the SDK's AdView, which sends it
	 * to load an ad.
	 */
	public void loadAd(AdRequest request) {
		setTag(request);
	}

	public void destroy() {
		setTag(null);
	}
}
