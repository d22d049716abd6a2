/*
 * Runs Config.main and Version.main with standard output captured as UTF-8 text, then checks that
 * the expected fragments appear. For Version it also checks that an unknown option prints only
 * usage and no script lines.
 */
package com.solretec.demo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ProgramOutputTest {

	/**
	 * Swaps System.out for an in-memory UTF-8 stream. It restores the old stream in finally, so
	 * output of later tests reaches the console even if the program throws.
	 */
	static String out(Executable program) throws Throwable {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
		try {
			program.execute();
		} finally {
			System.setOut(old);
		}
		return buf.toString(StandardCharsets.UTF_8);
	}

	@Test
	void configMainPrintsTheFiles() throws Throwable {
		String out = out(() -> Config.main(new String[0]));
		for (String part : new String[] { "节点对象：\n{support=base1支持, dsId=demo_ds}", "最后一个suport节点值：\nbase2支持", "[id=demo_ds, ip=127.0.0.1, port=1521", "{1=启用, 0=停用}", "自定义节点内容：这是自定义内容" }) {
			// Passing the whole output as the message shows what was printed when a fragment is
			// missing.
			assertTrue(out.contains(part), out);
		}
	}

	@Test
	void versionListsScriptsOnlyWithU() throws Throwable {
		String out = out(() -> Version.main(new String[0]));
		assertTrue(out.contains("V1.0.0.0 回滚脚本[demo_ds]：script/{项目简写}_rollback_{日期}_{姓名}.sql"), out);
		assertTrue(out.contains("版本号：V1.0.0.0\n作者：张三"), out);
		out = out(() -> Version.main(new String[] { "-x" }));
		assertTrue(out.startsWith("用法："), out);
		// "脚本[" is shared by update and rollback script lines, so this rules out both kinds.
		assertFalse(out.contains("脚本["), out);
	}
}
