/*
 * Draws the high-score table on the result screen by putting each ResultRow into a result_row
 * view: rank, name, eight-digit score and date. The highlighted row gets a pale cyan background.
 * The item count is a cached copy of the size of Activity_Result.results that changes only in
 * notifyDataSetChanged, so the list stays empty until ResultLoadTask calls it after loading.
 */
package weldadex.th1danmaku;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/**
 * リザルト項目リストアダプタークラス
 */
final class ResultListAdapter extends ArrayAdapter{
	// param
	private Activity_Result result;
	private LayoutInflater inflater;
	/**
	 * Starts at 0, so getCount reports no items even while results is being filled.
	 */
	private int count = 0;
	
	/**
	 * コンストラクタ
	 */
	public ResultListAdapter(Activity_Result r, Context context, List objects, int resId) {
		super(context, R.layout.result_row, objects);
		result = r;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * アイテム数を取得
	 */
	public final int getCount(){
		return count;
	}

	/**
	 * セルの取得
	 */
	public final View getView(int position, View convertView, ViewGroup parent){
		// パラメータの取得
		ResultRow row = (ResultRow)getItem(position);
		
		if(null == convertView){
			convertView = inflater.inflate(R.layout.result_row, null);
		}
		// 項目 / 値
		if(row.highlighted == true){
			convertView.setBackgroundColor(Color.parseColor("#afeeee"));
		}else{
			convertView.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		String noStr = row.number;
		String nameStr = row.playerName;
		// Locale.JAPAN fixes the digit style; for example, 1234 is shown as 00001234.
		String scoreStr = String.format(Locale.JAPAN, "%08d", row.score);
		String dateStr = row.date;
		// テキスト取得
		TextView noText = (TextView)convertView.findViewById(R.id.no_text);
		TextView nameText = (TextView)convertView.findViewById(R.id.name_text);
		TextView scoreText = (TextView)convertView.findViewById(R.id.score_text);
		TextView dateText = (TextView)convertView.findViewById(R.id.date_text);
		// 値設定
		noText.setText(noStr);
		nameText.setText(nameStr);
		scoreText.setText(scoreStr);
		dateText.setText(dateStr);
		
		return convertView;
	}
	
	/**
	 * リスト更新
	 */
	public final void notifyDataSetChanged(){
		// The size is captured before the base notification, so the ListView sees the new count
		// when it queries the adapter again.
		count = result.results.size();
		
		super.notifyDataSetChanged();
	}
	
}
