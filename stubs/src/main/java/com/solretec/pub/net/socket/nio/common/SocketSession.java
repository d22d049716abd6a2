// Stand-in for the com.solretec.pub library.
package com.solretec.pub.net.socket.nio.common;

import com.solretec.pub.net.socket.nio.common.interfaze.IHandler;
import com.solretec.pub.net.socket.nio.common.interfaze.ISession;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class SocketSession implements ISession, Runnable {

	private final Socket socket;

	private final IHandler handler;

	private volatile boolean verfyState = true;

	public SocketSession(Socket socket, IHandler handler) {
		this.socket = socket;
		this.handler = handler;
	}

	@Override
	public String getName() {
		return getIp() + ":" + socket.getPort();
	}

	@Override
	public String getIp() {
		return socket.getInetAddress().getHostAddress();
	}

	@Override
	public void setVerfyState(boolean verfyState) {
		this.verfyState = verfyState;
	}

	@Override
	public synchronized void write(Object msg) throws IOException {
		socket.getOutputStream().write((msg + "\n").getBytes(StandardCharsets.UTF_8));
		socket.getOutputStream().flush();
	}

	@Override
	public synchronized void writeClose(Object msg) throws IOException {
		write(msg);
		socket.close();
	}

	@Override
	public void run() {
		try (socket) {
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			handler.onSessionCreated(this);
			String line;
			while (!socket.isClosed() && (line = in.readLine()) != null) {
				if (verfyState) {
					handler.onMessageReceived(this, line);
				}
			}
		} catch (Exception e) {
			handler.onExceptionCaught(this, e);
		}
	}

	@Override
	public String toString() {
		return getName();
	}
}
