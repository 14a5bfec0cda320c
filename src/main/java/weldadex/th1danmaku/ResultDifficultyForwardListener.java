/*
 * Passes a click to Activity_Result.switchDifficulty with true, the opposite direction from
 * ResultDifficultyBackListener's false.
 */
package weldadex.th1danmaku;

import android.view.View;

final class ResultDifficultyForwardListener implements View.OnClickListener {
	private Activity_Result result;
	
	/**
	 * コンストラクタ //////////////////////////////////////////
	 */
	ResultDifficultyForwardListener(Activity_Result r){
		result = r;
	}
	
	/**
	 * クリック ////////////////////////////////////////////////
	 */
	public final void onClick(View view) {
		Activity_Result.switchDifficulty(result, true);
		
	}
}
