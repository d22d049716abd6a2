// Stand-in for the com.solretec.pub library.
package com.solretec.pub.net.socket.nio.server;

import com.solretec.pub.net.socket.nio.common.SocketSession;
import com.solretec.pub.net.socket.nio.common.interfaze.IHandler;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

public class NioSocketServer {

	private final IHandler handler;

	private final int port;

	public NioSocketServer(IHandler handler, int port) {
		this.handler = handler;
		this.port = port;
	}

	public void start() {
		ServerSocket server;
		try {
			server = new ServerSocket(port);
		} catch (IOException e) {
			throw new UncheckedIOException("端口监听失败：" + port, e);
		}
		new Thread(() -> {
			try {
				while (true) {
					new Thread(new SocketSession(server.accept(), handler)).start();
				}
			} catch (IOException e) {
				handler.onExceptionCaught(null, e);
			}
		}).start();
	}
}
