// Stand-in for the com.solretec.pub library.
package com.solretec.pub.db;

import com.solretec.pub.conf2.MultipleUtilityConf;
import com.solretec.pub.connector.bean.DataSourceBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DB {

	public static Connection getConnection(String id) throws SQLException {
		DataSourceBean ds = MultipleUtilityConf.findDataSource(id);
		if (ds == null) {
			throw new SQLException("已加载的配置中没有数据源：" + id);
		}
		return getConnection(ds);
	}

	public static Connection getConnection(DataSourceBean ds) throws SQLException {
		return DriverManager.getConnection("jdbc:postgresql://" + ds.getIp() + ":" + ds.getPort() + "/", ds.getUsername(), ds.getPassword());
	}

	public static List<Map<String, Object>> query(Connection conn, String sql) throws SQLException {
		List<Map<String, Object>> rows = new ArrayList<>();
		try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new LinkedHashMap<>();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					row.put(meta.getColumnLabel(i), rs.getObject(i));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	public static int update(Connection conn, String sql) throws SQLException {
		try (Statement st = conn.createStatement()) {
			return st.executeUpdate(sql);
		}
	}

	public static int[] batchUpdate(Connection conn, List<String> sqls) throws SQLException {
		try (Statement st = conn.createStatement()) {
			for (String sql : sqls) {
				st.addBatch(sql);
			}
			return st.executeBatch();
		}
	}
}
