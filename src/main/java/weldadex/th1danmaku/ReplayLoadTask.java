/*
 * Loads the replay list off the UI thread. onPreExecute clears Activity_Replay.replays and shows a
 * spinner that cannot be cancelled. doInBackground runs Activity_Replay.loadReplayList.
 * onPostExecute then sorts the adapter by date with ReplayDateComparator, refreshes it and closes
 * the spinner.
 */
package weldadex.th1danmaku;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class ReplayLoadTask extends AsyncTask{
	private Activity_Replay replay;
	private ProgressDialog progressDialog;
	
	/**
	 * コンストラクタ //////////////////////////////////////////
	 * @param r
	 */
	ReplayLoadTask(Activity_Replay r, ProgressDialog pd){
		super();
		replay = r;
		progressDialog = pd;
	}

	/**
	 * バックグラウンド処理 ////////////////////////////////////////////
	 */
	protected final Object doInBackground(Object... params) {
		// Runs on a worker thread, while the pre and post steps that touch the list and the dialog
		// run on the main thread.
		Activity_Replay.loadReplayList(replay);
		return null;
	}
	
	/**
	 * 処理後 /////////////////////////////////////////////////
	 */
	protected final void onPostExecute(Object result){
		// 並べ替え
		replay.adapter.sort(new ReplayDateComparator(replay));
		// 通知
		replay.adapter.notifyDataSetChanged();
		// プログレスダイアログを閉じる
		progressDialog.dismiss();
	}
	
	/**
	 * 処理前 ////////////////////////////////////////////
	 */
	protected final void onPreExecute(){
		// リスト削除
		replay.replays.clear();
		// プログレスダイアログ設定
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("よみこみちゅう");
		// Because the dialog cannot be cancelled, it stays up until onPostExecute dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
