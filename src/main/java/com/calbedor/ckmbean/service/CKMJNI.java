/*
 * Declares the static native entry points for the Py and Dy dictionaries, implemented in the
 * ckmbean native library that the static initializer loads when the class is first initialized.
 * Every native method takes the dictionary name first and a CKMJNI instance last; PyClient and
 * DyClient each create one instance and pass it on every call. The Java clients check input before
 * calling, while these declarations do no checking of their own. The instance method Log turns an
 * error message into a thrown CkmException.
 */
package com.calbedor.ckmbean.service;

import com.calbedor.ckmbean.CkmException;
import com.calbedor.ckmbean.dy.DyGroup;
import com.calbedor.ckmbean.dy.DyListWordResult;
import com.calbedor.ckmbean.dy.DyModelInfo;
import com.calbedor.ckmbean.py.PyListWordResult;
import com.calbedor.ckmbean.py.PyModelInfo;

/**
 * 该类是通过JNI技术使Java调用C语言函数；
 * System.loadLibrary（"ckmbean"）表示调用动态链接库dll文件； 方法前带native关键字表示该方法是接口方法，没有方法实现；
 * 该类只是包含接口方法，并处理错误信息；
 */
public class CKMJNI {
	
	static {
		// Prints the library search path first, so a load failure can be compared with the
		// directories the JVM searched.
		System.out.println(System.getProperty("java.library.path"));
		System.out.println("Load dll...");
		try {
			// The JVM maps the name to the platform file, for example ckmbean.dll on Windows or
			// libckmbean.so on Linux, and looks for it along java.library.path.
			System.loadLibrary("ckmbean");
		} catch (UnsatisfiedLinkError e) {
			System.err.println("Cannot load library:\n " + e.toString());
			// Rethrowing makes class initialization fail: the first use raises this error, and
			// later uses of CKMJNI raise NoClassDefFoundError, so no client can be constructed.
			throw e;
		}
	}
	
	/*-----------------------------------------------拼音词库操作接口------------------------------------*/
	/**
	 * 拼音词查询接口
	 */
	public native static String[] PySearch(String dictName, String sQuery, int iOption, CKMJNI log);
	
	/**
	 * 在拼音词库中添加词条接口
	 */
	public native static int PyInsertWord(String dictName, String sWord, CKMJNI log) ;
	
	/**
	 * 在拼音词库中删除词条接口
	 */
	public native static int PyDeleteWord(String dictName, String sWord, CKMJNI log);
	
	/**
	 * 输入法联想接口
	 */
	public native static String[] GetWordTips(String dictName, String sQuery, int iOption, CKMJNI log);
	
	/**
	 * 拼音词查询词条增强
	 */
	public native static String[] PyGetPinyin(String dictName, String sQuery, int iOption, CKMJNI log);
	
	/**
	 * 更新拼音词的词频信息
	 */
	public native static int PyUpdateWord(String dictName, String sWord, int iOption, int iFlag, CKMJNI log);
	
	/**
	 * 在拼音词库中添加多音字注音信息接口
	 */
	public native static int PyInsertSingle(String dictName, String sWord, String[] sWords, int iOption, CKMJNI log);
	
	/**
	 * 在拼音词库中删除多音字注音信息接口
	 */
	public native static int PyDeleteSingle(String dictName, String sWord, String[] sWords, int iOption, CKMJNI log);
	
	/**
	 * 在拼音词库中修改词条中的注音信息接口
	 */
	public native static int PyUpdateZhuyin(String dictName, String sWord, String[] sWords, int iOption, CKMJNI log);
	
	/**
	 * 在拼音词库中添加多字词接口
	 */
	public native static int PyInsertMultiple(String dictName, String sWord, String[] sWords, int iOption, CKMJNI log);
	
	/**
	 * 在拼音词库中删除多字词接口
	 */
	public native static int PyDeleteMultiple(String dictName, String sWord, String[] sWords, int iOption, CKMJNI log);
	
	/**
	 * 查询某种类型词条(拼音词库)接口
	 */
	public native static PyListWordResult PyListWord(String dictName, String sQueryString, int iPageSize, int iPageNo, int iOption, CKMJNI log);
	
	/**
	 * 获取拼音词库信息接口
	 */
	public native static PyModelInfo getPyModelInfo(String dictName, int type, CKMJNI log);
	
	/*-----------------------------------------------动义词库操作接口------------------------------------*/
	
	/**
	 * 动义词查询接口
	 */
	public native static String[] DySearch(String dictName, String sQuery, int iOption, CKMJNI log);


	/**
	 * 在动义词库中添加词条接口
	 */
	public native static int DyInsertWord(String dictName, String sWord, CKMJNI log);
	
	/**
	 * 在动义词库中删除词条接口
	 */
	public native static int DyDeleteWord(String dictName, String sWord, CKMJNI log);
	/**
	 * 在动义词库中添加相关短语组接口
	 */
	public native static int DyInsertRelWords(String dictName, String[] sRelWords, CKMJNI log);
	
	/**
	 * 在动义词库中删除相关短语组接口
	 */
	public native static int DyDeleteRelWords(String dictName, String[] sRelWords, CKMJNI log);

	/**
	 *查询某种类型的词条(动义词库)接口
	 */
	public native static DyListWordResult DyListWord(String sModelName,String sQueryString,int iPageSize,int iPageNo,int iOption, CKMJNI log);
	
	/**
	 * 修改词组(动义词库)接口
	 */
	public native static int DyModifyGroup(String dictName, int iGroupId, String[] sRelWords, int iOption, CKMJNI log);
	
	/**
	 * 列出动义词典中的词组接口
	 */
	public native static DyGroup[] DyListGroup(String sModelName, String sQueryString, int iPageSize, int iPageNo, int iOption, CKMJNI log);
	/**
	 * 获取动义词库信息
	 */
	public native static DyModelInfo getDyModelInfo(String dictName, int type, CKMJNI log);
	
	/*-----------------------------------------------错误日志处理------------------------------------*/
	/**
	 * 错误信息处理
	 */
	public void Log(String errMsg) throws CkmException{
		// Never returns normally; errMsg becomes the message of the CkmException it throws.
		throw new CkmException(errMsg);
	}
	
	/**
	 * Manual run against the dictionary with an empty name: deletes a word, then searches for it
	 * and prints each result line.
	 */
	public static void main(String[] args) throws Exception{
		CKMJNI jni = new CKMJNI();
		try{
			// Any exception from the delete is caught and dropped, so the search below still runs.
			DyDeleteWord("", "张三", jni);
		}catch(Exception e){
		}
		
		// Uses option 2, the upper end of the range DyClient accepts; this call is not wrapped, so
		// a failure here ends main.
		String[] result = DySearch("", "张三", 2, jni);
		// A null result from native code prints nothing; otherwise each element goes on its own
		// line.
		if (result != null) {
			for (int i = 0; i < result.length; i++)
				System.out.println(result[i]);
		}
	}
}
