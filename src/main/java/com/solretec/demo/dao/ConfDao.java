/*
 * Shows three ways of getting a connection, plus the query, update and batch update calls of the
 * DB and DBUtils helpers. Each method runs the same work through both helpers in turn.
 */
package com.solretec.demo.dao;

import com.solretec.pub.connector.bean.DataSourceBean;
import com.solretec.pub.db.DB;
import com.solretec.pub.db.DBUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class ConfDao {

	/**
	 * conn is reassigned three times, so only the connection built from the DataSourceBean is
	 * returned.
	 */
	public static Connection getConn() throws SQLException, ClassNotFoundException {
		Connection conn = null;

		/**
		 * DB工具库的使用
		 */
		// 使用conf文件中已经配置好的数据源标志获取连接
		conn = DB.getConnection("demo_ds");

		// 使用conf文件中已经配置好的数据源标志获取连接
		conn = DBUtils.getConnection("demo_ds");

		// 新建新的数据源数据对象
		DataSourceBean ds = new DataSourceBean();
		ds.setIp("");
		ds.setPort("1521");
		ds.setUsername("username");
		// 使用数据源数据新建数据库链接
		conn = DB.getConnection(ds);

		return conn;
	}

	public static void query(Connection conn, String sql) throws SQLException {

		List<Map<String, Object>> map;

		map = DB.query(conn, sql);

		map = DBUtils.query(conn, sql);
	}

	public static void update(Connection conn, String sql) throws SQLException {

		int result = DB.update(conn, sql);

		result = DBUtils.update(conn, sql);
	}

	public static void update(Connection conn, List<String> sqls) throws SQLException {
		int[] result = DB.batchUpdate(conn, sqls);

		// 批量执行每500条一个批次
		result = DBUtils.batchUpdate(conn, sqls, 500);
	}

}
