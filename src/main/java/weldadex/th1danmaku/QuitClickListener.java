/*
 * Ends the game: returns player, difficulty and stage as strings and the elapsed seconds as an int
 * in the activity result, then finishes the activity.
 */
package weldadex.th1danmaku;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * 一時停止ダイアログの「はい」: ゲームを終了し、プレイデータを呼び出し元に返します。
 */
final class QuitClickListener implements DialogInterface.OnClickListener {
	private Activity_Main main;
	/**
	 * Elapsed seconds, fixed when the dialog was built.
	 */
	private int seconds;

	QuitClickListener(Activity_Main m, int s){
		main = m;
		seconds = s;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.putExtra("Player", Integer.toString(main.player));
		intent.putExtra("Difficulty", Integer.toString(main.difficulty));
		intent.putExtra("Stage", Integer.toString(main.stage));
		intent.putExtra("passedTime", seconds);
		main.setResult(Activity.RESULT_OK, intent);
		main.finish();
	}
}
