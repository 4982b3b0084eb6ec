/*
 * 替身：libckmbean 的引擎（真库在此不可得），由 stubs/ckmbean.c 调用。
 * 词库在内存中，首次用到其名时建立，JVM 退出即消失；错误一律经 log.Log 报告。
 */
package ckmbean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.calbedor.ckmbean.CkmException;
import com.calbedor.ckmbean.dy.DyGroup;
import com.calbedor.ckmbean.dy.DyListWordResult;
import com.calbedor.ckmbean.dy.DyModelInfo;
import com.calbedor.ckmbean.service.CKMJNI;

import net.sourceforge.pinyin4j.PinyinHelper;

public class Engine {

	/**
	 * 动义词库：词条（按添加顺序）、相关短语组（编号从1起）、建立时间
	 */
	static class Dy {
		List<String> words = new ArrayList<String>();
		Map<Integer, List<String>> groups = new LinkedHashMap<Integer, List<String>>();
		int lastId = 0;
		String createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static Map<String, Dy> dys = new HashMap<String, Dy>();

	private static synchronized Dy dy(String dictName) {
		Dy d = dys.get(dictName);
		if (d == null)
			dys.put(dictName, d = new Dy());
		return d;
	}

	/**
	 * 拼音词库：词条及其拼音、首字母（按添加顺序）
	 */
	private static Map<String, Map<String, String[]>> pys = new HashMap<String, Map<String, String[]>>();

	private static synchronized Map<String, String[]> py(String dictName) {
		Map<String, String[]> d = pys.get(dictName);
		if (d == null)
			pys.put(dictName, d = new LinkedHashMap<String, String[]>());
		return d;
	}

	/**
	 * 文本的拼音（汉字取pinyin4j的第一个读音并去掉声调，其他字符转小写，去掉空格和隔音符）及首字母
	 */
	static String[] pinyin(String s) {
		StringBuilder full = new StringBuilder(), initials = new StringBuilder();
		for (char c : s.toCharArray()) {
			String[] r = PinyinHelper.toHanyuPinyinStringArray(c);
			String p = r != null && r.length > 0 ? r[0].replaceAll("\\d", "") : c == ' ' || c == '\'' ? "" : String.valueOf(Character.toLowerCase(c));
			full.append(p);
			if (!p.isEmpty())
				initials.append(p.charAt(0));
		}
		return new String[] { full.toString(), initials.toString() };
	}

	public static synchronized String[] PySearch(String dictName, String sQuery, int iOption, CKMJNI log) {
		String q = pinyin(sQuery)[0];
		List<String> result = new ArrayList<String>();
		for (Map.Entry<String, String[]> w : py(dictName).entrySet())
			if (match(Arrays.asList(w.getValue()), q, iOption))
				result.add(w.getKey());
		return result.toArray(new String[0]);
	}

	public static synchronized int PyInsertWord(String dictName, String sWord, CKMJNI log) throws CkmException {
		if (py(dictName).containsKey(sWord))
			log.Log("拼音词条已存在：" + sWord);
		py(dictName).put(sWord, pinyin(sWord));
		return 0;
	}

	public static synchronized int PyDeleteWord(String dictName, String sWord, CKMJNI log) throws CkmException {
		if (py(dictName).remove(sWord) == null)
			log.Log("拼音词条不存在：" + sWord);
		return 0;
	}

	/**
	 * 输入法联想：拼音或首字母以检索词的拼音开头的词条
	 */
	public static String[] GetWordTips(String dictName, String sQuery, int iOption, CKMJNI log) {
		return PySearch(dictName, sQuery, 1, log);
	}

	/**
	 * 匹配方式：0 相等，1 前缀，2 包含
	 */
	static boolean match(String s, String sQuery, int iOption) {
		return iOption == 0 ? s.equals(sQuery) : iOption == 1 ? s.startsWith(sQuery) : s.contains(sQuery);
	}

	static boolean match(List<String> group, String sQuery, int iOption) {
		for (String s : group)
			if (match(s, sQuery, iOption))
				return true;
		return false;
	}

	/**
	 * 取第iPageNo页（从1起），每页iPageSize条
	 */
	static <T> List<T> page(List<T> all, int iPageSize, int iPageNo, CKMJNI log) throws CkmException {
		if (iPageSize < 1 || iPageNo < 1)
			log.Log("非法的分页参数");
		int from = Math.min(all.size(), (iPageNo - 1) * iPageSize);
		return all.subList(from, Math.min(all.size(), from + iPageSize));
	}

	static void addWords(Dy d, List<String> words) {
		for (String w : words)
			if (!d.words.contains(w))
				d.words.add(w);
	}

	public static synchronized String[] DySearch(String dictName, String sQuery, int iOption, CKMJNI log) {
		Set<String> result = new LinkedHashSet<String>();
		for (List<String> g : dy(dictName).groups.values())
			if (match(g, sQuery, iOption))
				result.addAll(g);
		result.remove(sQuery);
		return result.toArray(new String[0]);
	}

	public static synchronized int DyInsertWord(String dictName, String sWord, CKMJNI log) throws CkmException {
		Dy d = dy(dictName);
		if (d.words.contains(sWord))
			log.Log("词条已存在：" + sWord);
		d.words.add(sWord);
		return 0;
	}

	public static synchronized int DyDeleteWord(String dictName, String sWord, CKMJNI log) throws CkmException {
		Dy d = dy(dictName);
		if (!d.words.remove(sWord))
			log.Log("词条不存在：" + sWord);
		for (List<String> g : d.groups.values())
			g.remove(sWord);
		return 0;
	}

	public static synchronized int DyInsertRelWords(String dictName, String[] sRelWords, CKMJNI log) {
		Dy d = dy(dictName);
		List<String> g = new ArrayList<String>(Arrays.asList(sRelWords));
		addWords(d, g);
		d.groups.put(++d.lastId, g);
		return d.lastId;
	}

	public static synchronized int DyDeleteRelWords(String dictName, String[] sRelWords, CKMJNI log) throws CkmException {
		if (!dy(dictName).groups.values().removeIf(g -> g.containsAll(Arrays.asList(sRelWords))))
			log.Log("相关短语组不存在");
		return 0;
	}

	public static synchronized DyListWordResult DyListWord(String sModelName, String sQueryString, int iPageSize, int iPageNo, int iOption, CKMJNI log) throws CkmException {
		List<String> all = new ArrayList<String>();
		for (String w : dy(sModelName).words)
			if (match(w, sQueryString, iOption))
				all.add(w);
		return new DyListWordResult(iPageNo, all.size(), page(all, iPageSize, iPageNo, log).toArray(new String[0]));
	}

	public static synchronized int DyModifyGroup(String dictName, int iGroupId, String[] sRelWords, int iOption, CKMJNI log) throws CkmException {
		Dy d = dy(dictName);
		for (Map.Entry<Integer, List<String>> g : d.groups.entrySet())
			if (iGroupId == 0 ? g.getValue().contains(sRelWords[0]) : g.getKey() == iGroupId) {
				g.setValue(new ArrayList<String>(Arrays.asList(sRelWords)));
				addWords(d, g.getValue());
				return g.getKey();
			}
		log.Log("相关短语组不存在");
		return 0;
	}

	public static synchronized DyGroup[] DyListGroup(String sModelName, String sQueryString, int iPageSize, int iPageNo, int iOption, CKMJNI log) throws CkmException {
		List<DyGroup> all = new ArrayList<DyGroup>();
		for (Map.Entry<Integer, List<String>> g : dy(sModelName).groups.entrySet())
			if (match(g.getValue(), sQueryString, iOption))
				all.add(new DyGroup(g.getKey(), g.getValue().size(), g.getValue().toArray(new String[0])));
		return page(all, iPageSize, iPageNo, log).toArray(new DyGroup[0]);
	}

	public static synchronized DyModelInfo getDyModelInfo(String dictName, int type, CKMJNI log) {
		Dy d = dy(dictName);
		return new DyModelInfo(d.createDate, d.words.size(), d.groups.size(), type);
	}
}
