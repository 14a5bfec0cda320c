/*
 * Starts the game from the selection screen when the play button is tapped.
 */
package weldadex.th1danmaku;

import android.view.View;

/**
 * プレイボタン: ゲームを開始します。
 */
final class SelectStartListener implements View.OnClickListener {
	private Activity_Select select;
	
	SelectStartListener(Activity_Select a){
		select = a;
	}

	public final void onClick(View v) {
		Activity_Select.startGame(select);
	}
}
