/*
 * Wraps the static native calls of CKMJNI for a Py dictionary chosen by dictName. Each method
 * rejects a null or empty word or query with CkmException, then forwards to the matching native
 * method with this client's CKMJNI instance and returns the native result unchanged.
 */
package com.calbedor.ckmbean.py;

import com.calbedor.ckmbean.CkmException;
import com.calbedor.ckmbean.service.CKMJNI;

/**
 * 拼音词库操作类
 */
public class PyClient {

	/**
	 * Passed as the last argument of every native call; constructing it runs CKMJNI's static
	 * initializer, so the constructor fails if the native library does not load.
	 */
	private CKMJNI log = null;
	public PyClient(){
		log = new CKMJNI();
	}
	/**
	 * 拼音词查询
	 */
	public String[] PySearch(String dictName,String sQuery, int iOption) throws CkmException {
		if(sQuery==null||sQuery.equals("")){
			throw new CkmException("输入检索词sQuery为空");
		}
		
		// Unlike DySearch, iOption is not range-checked here; any int goes to native code.
		return CKMJNI.PySearch(dictName, sQuery, iOption, log);
	}
	
	/**
	 * 在拼音词库中添加词条
	 */
	public int PyInsertWord(String dictName,String sWord, int iOption) throws CkmException {
		if(sWord==null||sWord.equals("")){
			throw new CkmException("待添加的拼音词条为空");
		}
		// Only the dictionary name and the word are passed to native code.
		return CKMJNI.PyInsertWord(dictName, sWord, log);	
	}
	
	/**
	 * 在拼音词库中删除词条
	 */	
	public int PyDeleteWord(String dictName, String sWord, int iOption) throws CkmException {
		if(sWord==null||sWord.equals("")){
			throw new CkmException("待添加的拼音词条为空");
		}
		return CKMJNI.PyDeleteWord(dictName, sWord, log);
	}
	
	/**
	 * 输入法联想
	 */	
	public String[] GetWordTips(String dictName,String sQuery, int iOption) throws CkmException {
		if(sQuery==null||sQuery.equals("")){
			throw new CkmException("输入的检索词sQuery为空");
		}

		// The query must be non-empty, but the option goes to native code unchecked.
		return CKMJNI.GetWordTips(dictName, sQuery, iOption, log);
		
	}
}
