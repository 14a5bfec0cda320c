/*
 * Holds one row of the high-score table for ResultListAdapter.
 */
package weldadex.th1danmaku;

/**
 * リザルトレコードエントリー
 */
final class ResultRow {
	String number;
	String playerName;
	int score;
	String date;
	boolean highlighted;
	/**
	 * コンストラクタ
	 */
	ResultRow(Activity_Result r){
		
	}
}
