/*
 * Exercises DyClient's word, group, search, paging and model-info calls, each test under its own
 * dictionary name so results don't depend on run order. A subprocess test checks that CKMJNI
 * cannot load without the native library. assertError, which PyClientTest also uses, checks exact
 * CkmException messages.
 */
package com.calbedor.ckmbean.dy;

import static org.junit.Assert.*;

import org.junit.Test;

import com.calbedor.ckmbean.CkmException;

/**
 * 动义词库操作测试，每个测试用自己的词库
 */
public class DyClientTest {

	private DyClient client = new DyClient();

	/**
	 * Returns only the words of page 1 of size 10; with an empty query, options 1 and 2 both match
	 * every word, in insertion order.
	 */
	private String[] words(String dictName, String sQuery, int iOption) {
		return client.DyListWord(dictName, sQuery, 10, 1, iOption).getDGList();
	}

	@Test
	public void insertAndDeleteWord() throws CkmException {
		assertEquals(0, client.DyInsertWord("w", "张三", 0));
		client.DyInsertRelWords("w", new String[] { "张三", "李四", "王五" }, 0);
		// The tests expect deleting a word to also drop it from its group, so searching 张三
		// afterwards returns only 王五; the query word itself never appears in search results.
		assertEquals(0, client.DyDeleteWord("w", "李四", 0));
		assertArrayEquals(new String[] { "张三", "王五" }, words("w", "", 2));
		assertArrayEquals(new String[] { "王五" }, client.DySearch("w", "张三", 0));
	}

	@Test
	public void insertDeleteAndModifyGroups() throws CkmException {
		assertEquals(1, client.DyInsertRelWords("g", new String[] { "甲", "乙" }, 0));
		assertEquals(2, client.DyInsertRelWords("g", new String[] { "甲", "丙" }, 0));
		// Modify returns the id of the group it changed: group 1, the first one holding 甲, becomes
		// 甲 and 丁, so searching 甲 yields 丁 from group 1 and then 丙 from group 2.
		assertEquals(1, client.DyModifyRelWords("g", new String[] { "甲", "丁" }, 0));
		assertArrayEquals(new String[] { "丁", "丙" }, client.DySearch("g", "甲", 0));
		// Both groups contain 甲, so both go, yet the word list below still holds all four words:
		// deleting groups leaves the words in place.
		assertEquals(0, client.DyDeleteRelWords("g", new String[] { "甲" }, 0));
		assertEquals(0, client.DySearch("g", "甲", 0).length);
		assertArrayEquals(new String[] { "甲", "乙", "丙", "丁" }, words("g", "", 1));
	}

	@Test
	public void searchModes() throws CkmException {
		client.DyInsertRelWords("s", new String[] { "北京", "首都" }, 0);
		client.DyInsertRelWords("s", new String[] { "东京", "日本" }, 0);
		assertArrayEquals(new String[] { "首都" }, client.DySearch("s", "北京", 0));
		assertArrayEquals(new String[] { "东京", "日本" }, client.DySearch("s", "东", 1));
		assertArrayEquals(new String[] { "北京", "首都", "东京", "日本" }, client.DySearch("s", "京", 2));
	}

	@Test
	public void listWordPages() throws CkmException {
		for (String w : new String[] { "a1", "a2", "a3", "b1" })
			client.DyInsertWord("p", w, 0);
		// Prefix a matches a1, a2 and a3, which split into pages [a1, a2] and [a3]; the result's
		// id is the page number and its total is the match count, not the page length.
		DyListWordResult r = client.DyListWord("p", "a", 2, 2, 1);
		assertEquals(2, r.getDGId());
		assertEquals(3, r.getDGTotal());
		assertArrayEquals(new String[] { "a3" }, r.getDGList());
		assertEquals(0, client.DyListWord("p", "a", 2, 3, 1).getDGList().length);
	}

	@Test
	public void listRelWords() throws CkmException {
		client.DyInsertRelWords("l", new String[] { "红", "赤" }, 0);
		client.DyInsertRelWords("l", new String[] { "绿", "青" }, 0);
		client.DyInsertRelWords("l", new String[] { "蓝", "青" }, 0);
		DyGroup[] groups = client.DyListRelWords("l", "青", 1, 2, 0);
		assertEquals(1, groups.length);
		assertEquals(3, groups[0].getDGId());
		assertEquals(2, groups[0].getDGTotal());
		assertArrayEquals(new String[] { "蓝", "青" }, groups[0].getDGList());
	}

	@Test
	public void modelInfo() throws CkmException {
		client.DyInsertWord("i", "词", 0);
		client.DyInsertRelWords("i", new String[] { "词", "语" }, 0);
		DyModelInfo info = client.getDyModelInfo("i", 5);
		assertEquals(2, info.getSimRecordCount());
		assertEquals(1, info.getgroupCount());
		assertEquals(5, info.getType());
		assertTrue(info.getCreateDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void errors() {
		assertError("输入检索词sQuery为空", () -> client.DySearch("e", "", 0));
		assertError("非法的检索选项", () -> client.DySearch("e", "词", 3));
		assertError("待添加的词条为空", () -> client.DyInsertWord("e", "", 0));
		assertError("待添加的相关短语组为空", () -> client.DyInsertRelWords("e", new String[0], 0));
		assertError("词条不存在：张三", () -> client.DyDeleteWord("e", "张三", 0));
		assertError("非法的分页参数", () -> client.DyListWord("e", "", 0, 1, 2));
	}

	@Test
	public void missingLibrary() throws Exception {
		// Starts a fresh JVM with an empty java.library.path and CKMJNI as the main class, so its
		// static initializer must fail; the test expects exit status 1 and an UnsatisfiedLinkError
		// raised from CKMJNI.<clinit>.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.library.path=",
				"-cp", System.getProperty("java.class.path"), "com.calbedor.ckmbean.service.CKMJNI")
				.redirectErrorStream(true).start();
		String out = new java.util.Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertEquals(1, p.waitFor());
		assertTrue(out, out.contains("UnsatisfiedLinkError: no ckmbean") && out.contains("CKMJNI.<clinit>"));
	}

	public interface Call {
		Object run() throws Exception;
	}

	/**
	 * fail throws AssertionError, which is an Error and not caught by the Exception handler below;
	 * any Exception from the call must be a CkmException whose message equals msg exactly.
	 */
	public static void assertError(String msg, Call call) {
		try {
			call.run();
			fail("应抛出 CkmException：" + msg);
		} catch (Exception e) {
			assertTrue(e instanceof CkmException);
			assertEquals(msg, e.getMessage());
		}
	}
}
