/*
 * Fills Activity_Result.results with the top five records for one player, difficulty and stage,
 * read from SharedPreferences. onPreExecute empties the list, doInBackground appends five
 * ResultRows, and onPostExecute calls notifyDataSetChanged on the result adapter so that its
 * cached count picks up the five rows.
 */
package weldadex.th1danmaku;

import android.os.AsyncTask;

final class ResultLoadTask extends AsyncTask{
	private Activity_Result result;
	private String playerKey;
	private String difficultyKey;
	private String stageKey;
	private int highlightIndex;
	
	/**
	 * コンストラクタ //////////////////////////////////////////////
	 */
	ResultLoadTask(Activity_Result r, String player, String difficulty, String stage, int n){
		super();
		result = r;
		playerKey = player;
		difficultyKey = difficulty;
		stageKey = stage;
		highlightIndex = n;
	}
	
	/**
	 * バックグラウンド処理 //////////////////////////////////////////
	 */
	protected final Object doInBackground(Object... params) {
		// 設定復元
		for(int i=0; i<5; ++i){
			String numStr = Integer.toString(i+1);
			// ResultRowの取得
			ResultRow row = new ResultRow(result);
			// 各値を取得
			row.number = numStr;
			// Keys join the three strings with the 1-based rank and a suffix; for example, player
			// "A", difficulty "B", stage "C" and rank 1 give "ABC1_name". Missing entries fall
			// back to Nanashi, 0 and 00/00.
			row.playerName = result.prefs.getString(playerKey + difficultyKey + stageKey + numStr + "_name", "Nanashi");
			row.score = result.prefs.getInt(playerKey + difficultyKey + stageKey + numStr + "_score", 0);
			row.date = result.prefs.getString(playerKey + difficultyKey + stageKey + numStr + "_date", "00/00");
			// 強調表示
			if(highlightIndex == i){
				row.highlighted = true;
			}else{
				row.highlighted = false;
			}
			// リストに追加
			result.results.add(row);
		}
		
		return null;
	}

	/**
	 * 読み込み後処理 /////////////////////////////////////////////////
	 */
	protected final void onPostExecute(Object result){
		// 通知
		this.result.resultAdapter.notifyDataSetChanged();
	}
	/**
	 * 読み込み前処理 //////////////////////////////////////////////
	 */
	protected final void onPreExecute(){
		// リストを全消去
		result.results.clear();
	}

}
