/*
 * Carries an int count and a list of RightCarEntryData, set separately. The count need not match
 * the list's size, and the list stays null until set.
 */
package com.cyrabex.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class EntryObject implements Serializable{

	private int count;
	private ArrayList<RightCarEntryData> list;

	public int getCount() {
		return count;
	}
	public ArrayList<RightCarEntryData> getList() {
		return list;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setList(ArrayList<RightCarEntryData> list) {
		this.list = list;
	}
}
