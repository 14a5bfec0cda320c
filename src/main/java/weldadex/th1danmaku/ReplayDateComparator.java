/*
 * Orders ReplayEntry objects by their timestamp strings, parsed with the pattern
 * yy/MM/dd,HH:mm:ss, so that earlier replays sort first; ReplayLoadTask uses it to sort the replay
 * adapter.
 */
package weldadex.th1danmaku;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * 日付比較クラス
 */
final class ReplayDateComparator implements Comparator {
	ReplayDateComparator(Activity_Replay r){
		
	}
	
	/**
	 * 日付指定比較 ////////////////////////////////////////////
	 */
	private static int compareByDate(ReplayEntry s, ReplayEntry t){
		// リプレイエントリーの取得
		String s_str = s.timestamp;
		String t_str = t.timestamp;
	
		// 書式
		SimpleDateFormat format = new SimpleDateFormat("yy/MM/dd,HH:mm:ss");
		// 日付結果
		Date d1, d2;
		// 時刻の変換
		try{
			d1 = format.parse(s_str);
			d2 = format.parse(t_str);
		}catch (Exception e){
			// 例外発生
			e.printStackTrace();
			// If either timestamp cannot be parsed, the pair is reported as equal (0) instead of
			// throwing out of the sort.
			return 0;
		}
		
		// 比較結果を返す
		return d1.compareTo(d2);
	}

	/**
	 * 比較 ////////////////////////////////////////////////////
	 */
	public final int compare(Object o1, Object o2) {
		// 日付を指定して比較
		return compareByDate((ReplayEntry)o1, (ReplayEntry)o2);
	}
	
}
