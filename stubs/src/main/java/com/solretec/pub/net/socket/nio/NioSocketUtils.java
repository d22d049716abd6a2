// Stand-in for the com.solretec.pub library.
package com.solretec.pub.net.socket.nio;

import com.solretec.pub.net.socket.nio.client.NioSocketClient;
import com.solretec.pub.net.socket.nio.common.interfaze.IHandler;
import com.solretec.pub.net.socket.nio.server.NioSocketServer;

import java.io.File;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class NioSocketUtils {

	private static String confPath;

	public static void setConfPath(String path) {
		confPath = path;
	}

	public static NioSocketServer createServerById(IHandler handler, String id) throws DocumentException {
		return new NioSocketServer(handler, Integer.parseInt(find("nioserver", id).elementTextTrim("port")));
	}

	public static NioSocketClient createClientById(IHandler handler, String id) throws DocumentException {
		Element e = find("nioclient", id);
		return new NioSocketClient(handler, e.elementTextTrim("ip"), Integer.parseInt(e.elementTextTrim("port")));
	}

	private static Element find(String name, String id) throws DocumentException {
		for (Element e : new SAXReader().read(new File(confPath)).getRootElement().elements(name)) {
			if (id.equals(e.attributeValue("id"))) {
				return e;
			}
		}
		throw new DocumentException(confPath + " 中没有" + name + "：" + id);
	}
}
