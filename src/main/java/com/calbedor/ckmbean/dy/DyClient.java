/*
 * Wraps the static native calls of CKMJNI for a Dy dictionary chosen by dictName. Most methods
 * first check their input in Java and throw CkmException for an empty word, an empty phrase group
 * or an out-of-range option. Each method then forwards to the matching native method, passing the
 * CKMJNI instance this client built. Results from native code are returned unchanged: String
 * arrays or result objects for queries, an int status for updates.
 */
package com.calbedor.ckmbean.dy;

import com.calbedor.ckmbean.CkmException;
import com.calbedor.ckmbean.service.CKMJNI;

/**
 * 动义词库操作类
 *
 */
public class DyClient {

	/**
	 * Passed to every native call; constructing it runs CKMJNI's static initializer, so a missing
	 * native library makes the DyClient constructor fail.
	 */
	private CKMJNI jni = null;
	public DyClient(){
		jni = new CKMJNI();
	}
	/**
	 * 动义词查询
	 */
	public String[] DySearch(String dictName,String sQuery, int iOption) throws CkmException {
		// Rejects null and empty queries before the native call; a query of only spaces still
		// passes.
		if(sQuery==null||sQuery.equals("")){
			throw new CkmException("输入检索词sQuery为空");
		}
		// Only options 0, 1 and 2 pass; for example 3 or -1 throws here before reaching native
		// code.
		if(iOption<0 || iOption >2){
			throw new CkmException("非法的检索选项");
		}
		return CKMJNI.DySearch(dictName, sQuery, iOption, jni);
	}
	
	/**
	 * 在动义词库中添加词条
	 */
	public int DyInsertWord(String dictName,String sWord, int iOption) throws CkmException {
		if(sWord==null||sWord.equals("")){
			throw new CkmException("待添加的词条为空");
		}
		return CKMJNI.DyInsertWord(dictName, sWord, jni);
	}
	
	/**
	 * 在动义词库中删除词条
	 */	
	public int DyDeleteWord(String dictName, String sWord, int iOption) throws CkmException {
		if(sWord==null||sWord.equals("")){
			throw new CkmException("待删除的词条为空");
		}
		return CKMJNI.DyDeleteWord(dictName, sWord, jni);

	}
	
	/**
	 * 在动义词库中添加相关短语组
	 */
	public int DyInsertRelWords(String dictName,String[] sRelWords, int iOption) throws CkmException {
		// Only a null or zero-length array is rejected; null or empty elements inside it go to
		// native code as given.
		if(sRelWords==null||sRelWords.length<=0){
			throw new CkmException("待添加的相关短语组为空");
		}		
		return CKMJNI.DyInsertRelWords(dictName, sRelWords, jni);
		
	}
	
	/**
	 * 在动义词库中删除相关短语组
	 */
	public int DyDeleteRelWords(String dictName, String[] sRelWords, int iOption) throws CkmException {
		if(sRelWords==null||sRelWords.length<=0){
			throw new CkmException("待删除的相关短语组为空");
		}
		return CKMJNI.DyDeleteRelWords(dictName, sRelWords, jni);
		
	}
	
	/**
	 * 查询某种类型的词条(动义词库)
	 */
	public DyListWordResult DyListWord(String _sModelName, String _sQueryString, int _iPageSize, int _iPageNo, int _iOption) {
		// No checks here: page size, page number and option go to native code as given, and a null
		// result is returned as null.
		return CKMJNI.DyListWord(_sModelName, _sQueryString, _iPageSize, _iPageNo, _iOption, jni);

	}
	
	/**
	 * 修改词组(动义词库)
	 */
	public int DyModifyRelWords(String dictName, String[] sRelWords, int iOption) throws CkmException{
		if(sRelWords==null||sRelWords.length<=0){
			throw new CkmException("待删除的相关短语组为空");
		}		
		// Group id 0 is passed on every call, and iOption is forwarded as given.
		return CKMJNI.DyModifyGroup(dictName, 0, sRelWords, iOption, jni);
	}

	/**
	 * 列出动义词典中的词组
	 */
	public DyGroup[] DyListRelWords(String _sModelName, String _sQueryString, int _iPageSize, int _iPageNo, int _iOption) {
		return CKMJNI.DyListGroup(_sModelName, _sQueryString, _iPageSize, _iPageNo, _iOption, jni);
	}
	
	/**
	 * 获取动义词库信息
	 */
	public DyModelInfo getDyModelInfo(String dictName, int type){
		return CKMJNI.getDyModelInfo(dictName, type, jni);
		
	}
}
