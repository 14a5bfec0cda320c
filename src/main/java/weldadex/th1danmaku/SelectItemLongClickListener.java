/*
 * Turns a long press into an item click and returns whether that click was handled, so the long
 * press is consumed only then.
 */
package weldadex.th1danmaku;

import android.view.View;
import android.widget.AdapterView;

/**
 * ステージ長押し: タップと同じくステージを選択します。
 */
final class SelectItemLongClickListener implements AdapterView.OnItemLongClickListener{
	SelectItemLongClickListener(Activity_Select s){
	}

	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		return parent.performItemClick(view, position, id);
	}
}
