/*
 * Data holder for a paged Py word listing: an id, a total and a string list, defaulting to zero
 * and null.
 */
package com.calbedor.ckmbean.py;

/**
 * 存放拼音词条
 *
 */
public class PyListWordResult {
	private int DGId;

	private int DGTotal;

	private String[] DGList;
	
	public PyListWordResult() {
		DGId = 0;
		DGTotal = 0;
		DGList = null;
	}
	
	public PyListWordResult(int _DGId, int _DGTotal, String[] _DGList) {
		DGId = _DGId;
		DGTotal = _DGTotal;
		// Keeps the caller's array reference, so later changes to that array show through
		// getDGList.
		DGList = _DGList;
	}


	public String[] getDGList() {
		return DGList;
	}

	public void setDGList(String[] value) {
		DGList = value;
	}

	public int getDGId() {
		return DGId;
	}

	public void setDGId(int value) {
		DGId = value;
	}

	public int getDGTotal() {
		return DGTotal;
	}

	public void setDGTotal(int value) {
		DGTotal = value;
	}
}
