/*
 * Supplies a grid view with two centred text cells taken from a fixed string array. getCount,
 * getItem and getView all index that one array, so the order of its entries decides which position
 * a tap handler receives.
 */
package com.bellebex.factory;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The home grid: cell 0 is income (收入), cell 1 spending (支出), matching the positions
 * InMainActivity opens.
 */
public class GridViewBase extends BaseAdapter {

	private Context context;
	private String[] cells = { "收入", "支出" };

	public GridViewBase(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return cells.length;
	}

	@Override
	public Object getItem(int position) {
		return cells[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) convertView;
		// Only a new cell gets the gravity, the 24-unit text size and the 160-pixel height; a
		// recycled cell passed in as convertView already has them and only needs its text
		// replaced.
		if (cell == null) {
			cell = new TextView(context);
			cell.setGravity(Gravity.CENTER);
			cell.setTextSize(24);
			cell.setLayoutParams(new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 160));
		}
		cell.setText(cells[position]);
		return cell;
	}
}
