/*
 * Selects player 0 on the selection screen when tapped; SelectMarisaListener selects player 1.
 */
package weldadex.th1danmaku;

import android.view.View;

final class SelectReimuListener implements View.OnClickListener {
	private Activity_Select select;
	
	/**
	 * コンストラクタ ////////////////////////////////////////////
	 * @param s
	 */
	SelectReimuListener(Activity_Select s){
		select = s;
	}
	
	/**
	 * クリック ///////////////////////////////////////////////
	 */
	public final void onClick(View v) {
		Activity_Select.selectPlayer(select, 0);

	}
}
