/*
 * Reads one replay's input records and random seed from the "replay_data" preferences and passes
 * them to the native code as four parallel arrays.
 */
package weldadex.th1danmaku;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * リプレイデータ読み込み
 */
final class ReplayLoader {
	private Activity_Main main;

	ReplayLoader(Activity_Main m){
		main = m;
	}

	/**
	 * リプレイNo.idの操作データをネイティブコードに渡します。
	 */
	final void load(int id){
		SharedPreferences prefs = main.getSharedPreferences("replay_data", Context.MODE_PRIVATE);
		String key = "No." + id;
		int count = 0;
		// Counts records up to the first missing dataC key, so records after a gap are not read; a
		// replay with no records gives empty arrays.
		while(prefs.getInt(key + "dataC" + count, -1) != -1){
			count++;
		}
		int[] frames = new int[count];
		int[] start = new int[count];
		float[] startX = new float[count];
		float[] startY = new float[count];
		for(int i = 0; i < count; i++){
			frames[i] = prefs.getInt(key + "dataC" + i, 0);
			start[i] = prefs.getInt(key + "dataB" + i, 0);
			startX[i] = prefs.getFloat(key + "dataX" + i, 0);
			startY[i] = prefs.getFloat(key + "dataY" + i, 0);
		}
		// A missing seed is passed as 0.
		Jni.setRepData(frames, start, startX, startY, prefs.getLong(key + "_Seed", 0));
	}
}
