/*
 * Selects difficulty 0 on the selection screen when tapped.
 */
package weldadex.th1danmaku;

import android.view.View;

/**
 * 選択3
 */
final class SelectEasyListener implements View.OnClickListener {
	private Activity_Select select;
	
	SelectEasyListener(Activity_Select s){
		select = s;
	}

	public final void onClick(View v) {
		Activity_Select.selectDifficulty(select, 0);
	}

}
