/*
 * Stores the tapped item's own index as the selected stage, so the choice does not depend on the
 * item's position in the list.
 */
package weldadex.th1danmaku;

import android.view.View;
import android.widget.AdapterView;

/**
 * ステージ選択
 */
final class SelectItemClickListener implements AdapterView.OnItemClickListener{
	private Activity_Select select;

	SelectItemClickListener(Activity_Select s){
		select = s;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		select.stageIndex = ((SelectItem)select.stageAdapter.getItem(position)).index;
	}
}
