/*
 * One row of replay data; the constructor stores nothing, and setData fills every field.
 */
package weldadex.th1danmaku;

/**
 * リプレイエントリー
 */
final class ReplayEntry {
	int id;//リプレイ番号
	String sd;//ステージコード(例: R1E)
	String name;
	int score;
	String date;//表示する日付(yy/MM/dd)
	String timestamp;//並べ替え用の日時(yy/MM/dd,HH:mm:ss)

	ReplayEntry(Activity_Replay r){
		
	}

	final void setData(int id, String s, String n, int sc, String time, String day){
		this.id = id;
		sd = s;
		name = n;
		score = sc;
		timestamp = time;
		date = day;
	}
}
