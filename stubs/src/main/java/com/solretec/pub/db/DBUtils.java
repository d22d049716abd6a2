// Stand-in for the com.solretec.pub library.
package com.solretec.pub.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class DBUtils extends DB {

	public static int[] batchUpdate(Connection conn, List<String> sqls, int size) throws SQLException {
		int[] result = new int[sqls.size()];
		for (int i = 0; i < sqls.size(); i += size) {
			int[] part = batchUpdate(conn, sqls.subList(i, Math.min(i + size, sqls.size())));
			System.arraycopy(part, 0, result, i, part.length);
		}
		return result;
	}
}
