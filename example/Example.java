/*
 * Runs both dictionary clients against a dictionary named example. It inserts, searches and
 * deletes pinyin words. It then builds, modifies and lists related-word groups and prints the
 * model info. Finally it triggers an error on purpose.
 */
import java.util.Arrays;

import com.calbedor.ckmbean.CkmException;
import com.calbedor.ckmbean.dy.DyClient;
import com.calbedor.ckmbean.dy.DyGroup;
import com.calbedor.ckmbean.dy.DyListWordResult;
import com.calbedor.ckmbean.dy.DyModelInfo;
import com.calbedor.ckmbean.py.PyClient;

/**
 * 示例：拼音词库与动义词库的用法
 */
public class Example {

	public static void main(String[] args) throws CkmException {
		PyClient py = new PyClient();
		for (String w : new String[] { "北京", "背景", "南京" })
			py.PyInsertWord("example", w, 0);
		System.out.println("全拼 beijing：" + Arrays.toString(py.PySearch("example", "beijing", 0)));
		System.out.println("首字母 bj：" + Arrays.toString(py.PySearch("example", "bj", 0)));
		System.out.println("联想 bei：" + Arrays.toString(py.GetWordTips("example", "bei", 0)));
		py.PyDeleteWord("example", "背景", 0);
		System.out.println("删除背景后 bj：" + Arrays.toString(py.PySearch("example", "bj", 0)));

		DyClient dy = new DyClient();
		dy.DyInsertRelWords("example", new String[] { "北京", "首都", "京城" }, 0);
		dy.DyInsertRelWords("example", new String[] { "南京", "金陵" }, 0);
		System.out.println("相关词 北京：" + Arrays.toString(dy.DySearch("example", "北京", 0)));
		// The tests expect a modify to replace the first group that holds the first word with the
		// full new list, so the 南京 group now reads 南京, 金陵, 建康.
		dy.DyModifyRelWords("example", new String[] { "南京", "金陵", "建康" }, 0);
		// The arguments after the empty query are page size 10, page 1 and option 2; the tests
		// treat option 2 as a substring match, so an empty query lists everything.
		for (DyGroup g : dy.DyListRelWords("example", "", 10, 1, 2))
			System.out.println("词组 " + g.getDGId() + "（" + g.getDGTotal() + "）：" + Arrays.toString(g.getDGList()));
		DyListWordResult words = dy.DyListWord("example", "", 10, 1, 2);
		System.out.println("词条（共" + words.getDGTotal() + "）：" + Arrays.toString(words.getDGList()));
		DyModelInfo info = dy.getDyModelInfo("example", 0);
		System.out.println("词库信息：建立于 " + info.getCreateDate() + "，词条 " + info.getSimRecordCount() + "，词组 " + info.getgroupCount());

		try {
			// An empty query is rejected with a CkmException; it is caught here so its message is
			// printed instead of ending main.
			py.PySearch("example", "", 0);
		} catch (CkmException e) {
			System.out.println("出错：" + e.getMessage());
		}
	}
}
