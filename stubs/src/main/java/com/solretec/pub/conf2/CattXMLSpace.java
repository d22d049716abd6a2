// Stand-in for the com.solretec.pub library.
package com.solretec.pub.conf2;

import java.util.LinkedHashMap;
import java.util.Map;

import org.dom4j.Document;

public class CattXMLSpace {

	private final String name;

	private final Map<String, Document> xmlDocumentMap = new LinkedHashMap<>();

	public CattXMLSpace(String name) {
		this.name = name;
	}

	public Map<String, Document> getXmlDocumentMap() {
		return xmlDocumentMap;
	}

	@Override
	public String toString() {
		return "空间[" + name + "] 文件：" + xmlDocumentMap.keySet();
	}
}
