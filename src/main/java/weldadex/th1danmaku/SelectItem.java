/*
 * A stage list entry: the name shown in its row and the stage index that is stored when it is
 * picked.
 */
package weldadex.th1danmaku;

/**
 * ステージリストの項目
 */
final class SelectItem {
	String name;
	int index;

	SelectItem(Activity_Select s, String n, int i){
		name = n;
		index = i;
	}
}
