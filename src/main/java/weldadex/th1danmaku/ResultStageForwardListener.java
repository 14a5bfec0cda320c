/*
 * Passes a click to Activity_Result.switchStage with true, the opposite direction from
 * ResultStageBackListener's false.
 */
package weldadex.th1danmaku;

import android.view.View;

final class ResultStageForwardListener implements View.OnClickListener {
	private Activity_Result result;
	
	/**
	 * コンストラクタ ////////////////////////////////////////////////
	 */
	ResultStageForwardListener(Activity_Result r){
		result = r;
	}
	
	/**
	 * クリック ////////////////////////////////////////////////
	 */
	public final void onClick(View view) {
		Activity_Result.switchStage(result, true);
		
	}
}
