/*
 * Fills each replay_row view from a ReplayEntry: a rank number, the sd text, the name, the
 * zero-padded score and the date. A row view is inflated only when the list supplies no
 * convertView to reuse. This adapter is sorted by date in ReplayLoadTask, so the rank shown
 * follows that order.
 */
package weldadex.th1danmaku;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

final class ReplayListAdapter extends ArrayAdapter{
	private LayoutInflater inflater;
	
	/**
	 * コンストラクタ ///////////////////////////////////////////
	 */
	public ReplayListAdapter(Activity_Replay r, Context context, List objects, int resId) {
		super(context, R.layout.replay_row, objects);
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * セルの取得 /////////////////////////////////////////////////
	 */
	public final View getView(int position, View convertView, ViewGroup parent){
		// エントリーの取得
		ReplayEntry entry = (ReplayEntry)getItem(position);
		if(null == convertView){
			// Inflating with a null parent means the row's root layout parameters come from the
			// ListView rather than from the layout file.
			convertView = inflater.inflate(R.layout.replay_row, null);
		}
		// 項目・値の取得
		String noStr = Integer.toString(position+1);
		// The rank shown is the position plus one, so the first row reads "1".
		String sdStr = entry.sd;
		String nameStr = entry.name;
		// The score is zero-padded to eight digits; for example, 12345 becomes 00012345.
		String scoreStr = String.format("%08d", entry.score);
		String dateStr = entry.date;
		
		// 項目の取得
		TextView noText = (TextView)convertView.findViewById(R.id.no_text);
		TextView sdText = (TextView)convertView.findViewById(R.id.sd_text);
		TextView nameText = (TextView)convertView.findViewById(R.id.name_text);
		TextView scoreText = (TextView)convertView.findViewById(R.id.score_text);
		TextView dateText = (TextView)convertView.findViewById(R.id.date_text);
		// 値設定
		noText.setText(noStr);
		sdText.setText(sdStr);
		nameText.setText(nameStr);
		scoreText.setText(scoreStr);
		dateText.setText(dateStr);
		
		return convertView;
	}
}
