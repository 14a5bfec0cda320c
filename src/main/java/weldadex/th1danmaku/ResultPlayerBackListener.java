/*
 * Passes a click to Activity_Result.switchPlayer with false, the opposite direction from
 * ResultPlayerForwardListener's true.
 */
package weldadex.th1danmaku;

import android.view.View;

final class ResultPlayerBackListener implements View.OnClickListener {
	private Activity_Result result;
	
	/**
	 * コンストラクタ ////////////////////////////////////////////////////
	 */
	ResultPlayerBackListener(Activity_Result r){
		result = r;
	}
	
	/**
	 * クリック ////////////////////////////////////////////////
	 */
	public final void onClick(View view) {
		Activity_Result.switchPlayer(result, false);
		
	}
}
