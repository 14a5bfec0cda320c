/*
 * Selects player 1 on the selection screen when tapped.
 */
package weldadex.th1danmaku;

import android.view.View;

/**
 * 選択2
 */
final class SelectMarisaListener implements View.OnClickListener {
	private Activity_Select select;
	
	SelectMarisaListener(Activity_Select s){
		select = s;
	}

	public final void onClick(View v) {
		Activity_Select.selectPlayer(select, 1);

	}

}
