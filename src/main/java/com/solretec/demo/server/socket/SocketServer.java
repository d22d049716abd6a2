/*
 * Builds and starts the server described by the nioserver_demo entry in demo_conf.xml, with
 * ServerTestHandler receiving its events.
 */
package com.solretec.demo.server.socket;

import com.solretec.pub.net.socket.nio.NioSocketUtils;
import com.solretec.pub.net.socket.nio.server.NioSocketServer;

import org.dom4j.DocumentException;

public class SocketServer {
	public static void main(String[] args) throws DocumentException {
		// The path is set first because the server is built from the entry read there.
		NioSocketUtils.setConfPath("conf/demo_conf.xml");
		NioSocketServer server = NioSocketUtils.createServerById(new ServerTestHandler(), "nioserver_demo");
		server.start();
	}
}
