package weldadex.th1danmaku;

import android.view.View;

final class ResultFilterOffListener implements View.OnClickListener {
	private Activity_Result result;
	
	/**
	 * コンストラクタ ////////////////////////////////////////////////////
	 */
	ResultFilterOffListener(Activity_Result r){
		result = r;
	}
	
	/**
	 * クリック ////////////////////////////////////////////////
	 */
	public final void onClick(View view) {
		Activity_Result.switchDifficulty(result, false);
		
	}
}
