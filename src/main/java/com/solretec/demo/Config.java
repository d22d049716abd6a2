/*
 * Holds the demo's configuration as one lazily built shared instance, and building it first loads
 * the logback setup and logs the version banner. init merges demo_cfg.xml and demo_conf.xml from
 * the working directory's conf folder and reads dsId from them. It then opens and closes one
 * connection on that data source only to log whether it works. The path setters take effect only
 * when called before init. main is a standalone walkthrough of the configuration lookups.
 */
package com.solretec.demo;

import com.solretec.pub.conf2.CattXMLSpace;
import com.solretec.pub.conf2.MultipleUtilityConf;
import com.solretec.pub.connector.bean.DataSourceBean;
import com.solretec.pub.connector.log.LogUtils;
import com.solretec.pub.db.DB;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Config {

	public static final String ID = "";

	private static final Logger LOG = LoggerFactory.getLogger(Config.class);

	/**
	 * 构造函数，先初始化日志系统，再打印版本信息
	 */
	private Config() {

		// Logging is loaded first so the banner below is written with those settings.
		LogUtils.loadLogBackConfig();

		LOG.info("\r\n" + new Version().getPrint());

	}

	private static Config config = null;

	private String dsId = "";

	/**
	 * 配置文件的路径及文件名
	 */
	private String appPath = System.getProperty("user.dir") + File.separator + "conf" + File.separator + "demo_cfg.xml";
	/**
	 * 配置文件的路径及文件名
	 */
	private String confPath = System.getProperty("user.dir") + File.separator + "conf" + File.separator + "demo_conf.xml";

	/**
	 * The second null check inside the lock stops two racing first callers from each building an
	 * instance and reloading logging.
	 */
	public static Config getInstance() {
		if (config == null) {
			synchronized (Config.class) {
				if (config == null) {
					config = new Config();
				}
			}
		}
		return config;
	}

	public void init() {
		// loadXML must run first because it sets dsId, replacing any value given through setDsId,
		// and loadDB then reads it.
		loadXML(appPath, confPath);

		loadDB(dsId);

	}

	private void loadXML(String appPath, String confPath) {
		MultipleUtilityConf conf = new MultipleUtilityConf("demo");
		conf.addXmlFile(appPath);
		conf.addXmlFile(confPath);
		dsId = conf.getBaseValue("dsId");
	}

	private void loadDB(String dsId) {
		// The connection is only a probe that try-with-resources closes at once; a failure is
		// logged, not thrown, so init returns either way.
		try (Connection conn = DB.getConnection(dsId)) {
			LOG.info("数据源{}连接成功", dsId);
		} catch (SQLException e) {
			LOG.error("数据源{}连接失败", dsId, e);
		}
	}

	public String getAppPath() {
		return appPath;
	}

	public void setAppPath(String appPath) {
		this.appPath = appPath;
	}

	public String getConfPath() {
		return confPath;
	}

	public void setConfPath(String confPath) {
		this.confPath = confPath;
	}

	public String getDsId() {
		return dsId;
	}

	public void setDsId(String dsId) {
		this.dsId = dsId;
	}

	/**
	 * XML获取帮助测试用例
	 * 
	 * @param args
	 * @throws SQLException
	 * @throws ClassNotFoundException
	 */
	public static void main(String[] args) throws SQLException, ClassNotFoundException {

		MultipleUtilityConf conf = new MultipleUtilityConf("demo");
		conf.addXmlFile("conf/demo_cfg.xml");
		conf.addXmlFile("conf/demo_conf.xml");

		Map<String, String> bases = conf.getBases();
		System.out.println("获取xml配置文件的bases对象集合：\n" + bases);

		Map<String, String> base1 = conf.getBases("base1");
		System.out.println("获取bases下base节点id为base1的节点对象：\n" + base1);

		String support = conf.getBaseValue("support");
		System.out.println("获取最后一个suport节点值：\n" + support);

		support = conf.getBaseValue("base1", "support");
		System.out.println("获取bases下base的ID为base1的suport节点值：\n" + support);

		DataSourceBean ds = conf.getDataSource("demo_ds");
		System.out.println("获取XML配置文件的数据源集合：\n" + ds);

		MultipleUtilityConf defaultConf = new MultipleUtilityConf("demo");

		Map<String, String> enums = defaultConf.getEnumMap("enum_demo");
		System.out.println("获取app_cfg/conf.xml中枚举id为enum_demo的枚举值：\n" + enums);

		CattXMLSpace space = defaultConf.getSpace();

		System.out.println("打印空间状态：\n" + space.toString());

		Map<String, Document> map = defaultConf.getSpace().getXmlDocumentMap();
		File file = new File("conf/demo_conf.xml");

		// If this absolute path is not a key in the map, doc is null and the next line throws.
		Document doc = map.get(file.getAbsolutePath());
		Element root = doc.getRootElement();

		System.out.println("自定义节点内容：" + root.elementTextTrim("custom"));
	}

}
