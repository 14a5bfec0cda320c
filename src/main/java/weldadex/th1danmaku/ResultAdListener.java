/*
 * Ad listener for the result screen. When an ad finishes loading, it asks
 * Activity_Result.showAdView to display it; a failed load only runs the base AdListener behaviour,
 * so no ad view is shown.
 */
package weldadex.th1danmaku;

import com.google.android.gms.ads.AdListener;

final class ResultAdListener extends AdListener{
	private Activity_Result result;
	
	/**
	 * コンストラクタ //////////////////////////////////////////////////////
	 */
	ResultAdListener(Activity_Result r){
		super();
		result = r;
	}
	
	/**
	 * 失敗 /////////////////////////////////////////////
	 */
	public final void onAdFailedToLoad(int errorCode){
		// 親クラス
		super.onAdFailedToLoad(errorCode);
	}
	/**
	 * ロード成功 //////////////////////////////////////////////////////
	 */
	public final void onAdLoaded(){
		// 親クラス
		super.onAdLoaded();
		// 広告を表示
		Activity_Result.showAdView(result);
	}

}
