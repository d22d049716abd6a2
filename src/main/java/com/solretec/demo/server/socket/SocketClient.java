/*
 * Builds and starts the client described by the nioclient_demo entry in demo_conf.xml, with
 * ClientTestHandler receiving its events.
 */
package com.solretec.demo.server.socket;

import com.solretec.pub.net.socket.nio.NioSocketUtils;
import com.solretec.pub.net.socket.nio.client.NioSocketClient;

public class SocketClient {
	public static void main(String[] args) throws Exception {
		// The path is set first because the client is built from the entry read there.
		NioSocketUtils.setConfPath("conf/demo_conf.xml");
		NioSocketClient client = NioSocketUtils.createClientById(new ClientTestHandler(), "nioclient_demo");
		client.start();
	}
}
