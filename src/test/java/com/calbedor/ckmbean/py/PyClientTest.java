/*
 * Checks PyClient on per-test dictionaries: words are found by full pinyin, initials, Chinese
 * prefix or pinyin substring, and input tips match by pinyin prefix. Error messages are checked
 * with DyClientTest's assertError.
 */
package com.calbedor.ckmbean.py;

import static com.calbedor.ckmbean.dy.DyClientTest.assertError;
import static org.junit.Assert.*;

import org.junit.Test;

import com.calbedor.ckmbean.CkmException;

/**
 * 拼音词库操作测试，每个测试用自己的词库
 */
public class PyClientTest {

	private PyClient client = new PyClient();

	@Test
	public void insertAndDeleteWord() throws CkmException {
		assertEquals(0, client.PyInsertWord("w", "张三", 0));
		assertArrayEquals(new String[] { "张三" }, client.PySearch("w", "zhangsan", 0));
		assertEquals(0, client.PyDeleteWord("w", "张三", 0));
		assertEquals(0, client.PySearch("w", "zhangsan", 0).length);
	}

	@Test
	public void search() throws CkmException {
		for (String w : new String[] { "张三", "章三", "李四", "张三丰" })
			client.PyInsertWord("s", w, 0);
		// Spaces in the query are ignored, and the homophones 张三 and 章三 both match, while 张三丰
		// doesn't under the exact option 0.
		assertArrayEquals(new String[] { "张三", "章三" }, client.PySearch("s", "zhang san", 0));
		assertArrayEquals(new String[] { "张三", "章三" }, client.PySearch("s", "zs", 0));
		assertArrayEquals(new String[] { "张三", "章三", "张三丰" }, client.PySearch("s", "张三", 1));
		assertArrayEquals(new String[] { "李四" }, client.PySearch("s", "si", 2));
	}

	@Test
	public void wordTips() throws CkmException {
		client.PyInsertWord("t", "北京", 0);
		client.PyInsertWord("t", "背景", 0);
		client.PyInsertWord("t", "南京", 0);
		assertArrayEquals(new String[] { "北京", "背景" }, client.GetWordTips("t", "bei", 0));
		// Upper-case initials still match, so tips are expected to be case-insensitive.
		assertArrayEquals(new String[] { "南京" }, client.GetWordTips("t", "NJ", 0));
	}

	@Test
	public void errors() throws CkmException {
		assertError("输入检索词sQuery为空", () -> client.PySearch("e", "", 0));
		assertError("输入的检索词sQuery为空", () -> client.GetWordTips("e", "", 0));
		assertError("待添加的拼音词条为空", () -> client.PyInsertWord("e", "", 0));
		client.PyInsertWord("e", "词", 0);
		// A second insert of an existing word must fail, naming the word in the message.
		assertError("拼音词条已存在：词", () -> client.PyInsertWord("e", "词", 0));
	}
}
