/*
 * Data holder for a paged word listing from CKMJNI.DyListWord: an id, a total and a string list,
 * defaulting to zero and null.
 */
package com.calbedor.ckmbean.dy;

/**
 * 存放词条信息
 */
public class DyListWordResult {
	private int DGId;

	private int DGTotal;

	private String[] DGList;
	
	public DyListWordResult(){
		DGList = null;
		DGId = 0;
		DGTotal = 0;
	}
	
	public DyListWordResult(int _DGId,int _DGTotal, String[] _DGList){
		DGId = _DGId;
		DGTotal = _DGTotal;
		// Keeps the caller's array reference, so later changes to that array show through
		// getDGList.
		DGList = _DGList;
	}
	
	public String[] getDGList(){
		return DGList;
	}
	
	public void setDGList(String[] _value){
		DGList = _value;
	}
	
	
	public int getDGId(){
		return DGId;
	}
	
	public void setDGId(int _value){
		DGId = _value;
	}
	
	public int getDGTotal(){
		return DGTotal;
	}
	public void setDGTotal(int _value){
		DGTotal = _value;
	}
}
