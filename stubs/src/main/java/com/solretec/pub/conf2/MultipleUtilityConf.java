// Stand-in for the com.solretec.pub library.
package com.solretec.pub.conf2;

import com.solretec.pub.connector.bean.DataSourceBean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class MultipleUtilityConf {

	private static final Map<String, CattXMLSpace> SPACES = new ConcurrentHashMap<>();

	private final CattXMLSpace space;

	public MultipleUtilityConf(String name) {
		space = SPACES.computeIfAbsent(name, CattXMLSpace::new);
	}

	public void addXmlFile(String path) {
		File file = new File(path);
		try {
			space.getXmlDocumentMap().put(file.getAbsolutePath(), new SAXReader().read(file));
		} catch (DocumentException e) {
			throw new IllegalArgumentException("配置文件读取失败：" + path, e);
		}
	}

	public Map<String, String> getBases() {
		return getBases(null);
	}

	public Map<String, String> getBases(String id) {
		return values("base", id, null);
	}

	public String getBaseValue(String name) {
		return getBases().get(name);
	}

	public String getBaseValue(String id, String name) {
		return getBases(id).get(name);
	}

	public DataSourceBean getDataSource(String id) {
		Map<String, String> values = values("datasource", id, null);
		if (values.isEmpty()) {
			return null;
		}
		DataSourceBean ds = new DataSourceBean();
		ds.setId(id);
		ds.setIp(values.get("ip"));
		ds.setPort(values.get("port"));
		ds.setUsername(values.get("username"));
		ds.setPassword(values.get("password"));
		return ds;
	}

	public Map<String, String> getEnumMap(String id) {
		return values("enum", id, "key");
	}

	public CattXMLSpace getSpace() {
		return space;
	}

	public static DataSourceBean findDataSource(String id) {
		for (String name : SPACES.keySet()) {
			DataSourceBean ds = new MultipleUtilityConf(name).getDataSource(id);
			if (ds != null) {
				return ds;
			}
		}
		return null;
	}

	// name elements at depth 1 or 2 with that id (any if null): child name (or key) -> text, later files win
	private Map<String, String> values(String name, String id, String key) {
		Map<String, String> map = new LinkedHashMap<>();
		for (Document doc : space.getXmlDocumentMap().values()) {
			for (Element e : doc.getRootElement().elements()) {
				for (Element node : name.equals(e.getName()) ? List.of(e) : e.elements(name)) {
					if (id == null || id.equals(node.attributeValue("id"))) {
						for (Element child : node.elements()) {
							map.put(key == null ? child.getName() : child.attributeValue(key), child.getTextTrim());
						}
					}
				}
			}
		}
		return map;
	}
}
