// Stand-in for the com.solretec.pub library.
package com.solretec.pub.net.socket.nio.client;

import com.solretec.pub.net.socket.nio.common.SocketSession;
import com.solretec.pub.net.socket.nio.common.interfaze.IHandler;

import java.io.IOException;
import java.net.Socket;

public class NioSocketClient {

	private final IHandler handler;

	private final String ip;

	private final int port;

	public NioSocketClient(IHandler handler, String ip, int port) {
		this.handler = handler;
		this.ip = ip;
		this.port = port;
	}

	public void start() throws IOException {
		new Thread(new SocketSession(new Socket(ip, port), handler)).start();
	}
}
