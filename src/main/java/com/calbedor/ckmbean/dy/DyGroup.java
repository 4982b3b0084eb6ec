/*
 * Data holder for one word group as returned by CKMJNI.DyListGroup: an id, a total and a string
 * list, defaulting to zero and null.
 */
package com.calbedor.ckmbean.dy;

/**
 * 存放词组信息
 */
public class DyGroup {
	private int DGId;
	private int DGTotal;
	private String[] DGList;
 	public DyGroup(){
		DGId = 0;
		DGTotal = 0;
		DGList = null;
	}
 	
 	public DyGroup(int _DGId,int _DGTotal,String[] _DGList){
 		DGId = _DGId;
 		DGTotal = _DGTotal;
 		// Keeps the caller's array reference, so later changes to that array show through
 		// getDGList.
 		DGList = _DGList;
 	}
 	
 	public void setDGId(int _value){
 		DGId = _value;
 	}
 	public int getDGId(){
 		return DGId;
 	}
 	
 	public void setDGTotal(int _value){
 		DGTotal = _value;
 	}
 	public int getDGTotal(){
 		return DGTotal;
 	}
 	
 	public void setDGList(String[] _value){
 		DGList = _value;
 	}
 	public String[] getDGList(){
 		return DGList;
 	}
}
