/*
 * Checks against the configured PostgreSQL data source that both ConfDao.update forms, one
 * statement and a list of statements, store every row.
 */
package com.solretec.demo.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solretec.demo.Config;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ConfDaoTest {

	@Test
	void bothToolsStoreEveryRow() throws Exception {
		// init must run first so getConn can find the data source.
		Config.getInstance().init();
		try (Connection conn = ConfDao.getConn(); Statement st = conn.createStatement()) {
			// A temp table lasts only for this session, so every run starts with an empty table.
			st.execute("create temp table demo_t(n int)");
			ConfDao.update(conn, "insert into demo_t values (1)");
			// 1201条：比DBUtils的500条一批多，也不是500的倍数
			ConfDao.update(conn, Collections.nCopies(1201, "insert into demo_t values (2)"));
			ConfDao.query(conn, "select * from demo_t");
			ResultSet rs = st.executeQuery("select count(*) filter (where n = 1), count(*) filter (where n = 2) from demo_t");
			rs.next();
			// Each update call is expected to store its rows twice, once per tool: 1 statement
			// gives 2 rows and 1201 statements give 2402.
			assertEquals(2, rs.getInt(1));
			assertEquals(2402, rs.getInt(2));
		}
	}
}
