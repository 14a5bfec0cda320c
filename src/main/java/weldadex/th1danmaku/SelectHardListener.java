/*
 * Selects difficulty 2 on the selection screen when tapped; Easy uses 0 and Normal uses 1.
 */
package weldadex.th1danmaku;

import android.view.View;

/**
 * Hardを選択します。
 */
final class SelectHardListener implements View.OnClickListener {
	private Activity_Select select;
	
	SelectHardListener(Activity_Select a){
		select = a;
	}

	public final void onClick(View v) {
		Activity_Select.selectDifficulty(select, 2);
	}
}
