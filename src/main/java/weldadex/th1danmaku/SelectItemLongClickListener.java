package weldadex.th1danmaku;

import android.view.View;
import android.widget.AdapterView;

/**
 * ステージ長押し: タップと同じくステージを選択します。
 */
final class SelectItemLongClickListener implements AdapterView.OnItemLongClickListener{
	private Activity_Select select;

	SelectItemLongClickListener(Activity_Select s){
		select = s;
	}

	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		select.stageIndex = ((SelectItem)select.stageAdapter.getItem(position)).index;
		select.stageList.setItemChecked(position, true);
		return true;
	}
}
