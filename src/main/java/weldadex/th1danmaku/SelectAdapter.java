/*
 * Shows each SelectItem in the stage list as its name, in a row inflated from R.layout.select_row.
 */
package weldadex.th1danmaku;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * ステージリストアダプタークラス
 */
final class SelectAdapter extends ArrayAdapter{
	private LayoutInflater inflater;

	SelectAdapter(Activity_Select s, Context context, int resId, List objects) {
		super(context, R.layout.select_row, objects);
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final View getView(int position, View convertView, ViewGroup parent){
		SelectItem item = (SelectItem)getItem(position);
		// A recycled row is reused as it is and only its text is replaced, so every row must have
		// the same layout.
		if(null == convertView){
			convertView = inflater.inflate(R.layout.select_row, parent, false);
		}
		((TextView)convertView.findViewById(R.id.stage_text)).setText(item.name);
		return convertView;
	}
}
