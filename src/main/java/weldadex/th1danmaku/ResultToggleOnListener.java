package weldadex.th1danmaku;

import android.view.View;

final class ResultToggleOnListener implements View.OnClickListener {
	private Activity_Result result;
	
	/**
	 * コンストラクタ //////////////////////////////////////////
	 */
	ResultToggleOnListener(Activity_Result r){
		result = r;
	}
	
	/**
	 * クリック ////////////////////////////////////////////////
	 */
	public final void onClick(View view) {
		Activity_Result.switchPlayer(result, true);
		
	}
}
