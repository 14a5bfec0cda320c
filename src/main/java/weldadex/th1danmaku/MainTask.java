/*
 * Runs the native game setup off the UI thread, then builds the game view, applies settings and
 * enables touch on the UI thread.
 */
package weldadex.th1danmaku;

import android.os.AsyncTask;

/**
 * ゲーム初期化タスク
 */
final class MainTask extends AsyncTask{
	private Activity_Main main;

	MainTask(Activity_Main m){
		super();
		main = m;
	}

	/**
	 * バックグラウンド処理: ネイティブコードの初期化
	 */
	protected final Object doInBackground(Object... params) {
		Activity_Main.initGame(main);
		return null;
	}

	/**
	 * 初期化後: ゲーム画面作成、設定反映、タッチ有効化
	 */
	protected final void onPostExecute(Object result){
		// Skips the UI steps if the activity is already closing.
		if(main.isFinishing()){
			return;
		}
		Activity_Main.createGameView(main);
		Activity_Main.applySettings(main);
		Activity_Main.enableTouch(main, true);
	}
}
