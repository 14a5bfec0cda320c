/*
 * Passes a click to Activity_Result.switchDifficulty with false, the opposite direction from
 * ResultDifficultyForwardListener's true.
 */
package weldadex.th1danmaku;

import android.view.View;

final class ResultDifficultyBackListener implements View.OnClickListener {
	private Activity_Result result;
	
	/**
	 * コンストラクタ ////////////////////////////////////////////////////
	 */
	ResultDifficultyBackListener(Activity_Result r){
		result = r;
	}
	
	/**
	 * クリック ////////////////////////////////////////////////
	 */
	public final void onClick(View view) {
		Activity_Result.switchDifficulty(result, false);
		
	}
}
