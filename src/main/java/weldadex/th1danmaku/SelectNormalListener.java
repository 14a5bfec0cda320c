/*
 * Selects difficulty 1 on the selection screen when tapped; Easy uses 0 and Hard uses 2.
 */
package weldadex.th1danmaku;

import android.view.View;

/**
 * Normalを選択します。
 */
final class SelectNormalListener implements View.OnClickListener {
	private Activity_Select select;
	
	SelectNormalListener(Activity_Select a){
		select = a;
	}

	public final void onClick(View v) {
		Activity_Select.selectDifficulty(select, 1);
	}
}
