/*
 * When an ad finishes loading, asks Activity_Select to show the ad view.
 */
package weldadex.th1danmaku;

import com.google.android.gms.ads.AdListener;

final class SelectAdListener extends AdListener{
	private Activity_Select select;

	SelectAdListener(Activity_Select s){
		super();
		select = s;
	}

	/**
	 * ロード成功: 広告を表示
	 */
	public final void onAdLoaded(){
		super.onAdLoaded();
		Activity_Select.showAdView(select);
	}
}
