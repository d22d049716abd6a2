package com.solretec.demo.server.socket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SocketServerTest {

	@BeforeAll
	static void start() throws Exception {
		SocketServer.main(new String[0]);
	}

	// 从本机地址from连接nioserver_demo的端口，发出send，返回收到的前两行
	static String talk(String from, String send) throws Exception {
		try (Socket socket = new Socket("127.0.0.1", 9527, InetAddress.getByName(from), 0)) {
			socket.setSoTimeout(5000);
			socket.getOutputStream().write(send.getBytes("UTF-8"));
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
			return in.readLine().replaceAll(":\\d+", "") + "\n" + in.readLine();
		}
	}

	@Test
	void verifiesThenEchoes() throws Exception {
		assertEquals("会话 [127.0.0.1] 验证成功.\n[Server-Return] 你好", talk("127.0.0.1", "你好\n"));
	}

	@Test
	void refusesOtherAddress() throws Exception {
		assertEquals("会话 [127.0.0.2] 验证失败.IP访问受限.\nnull", talk("127.0.0.2", ""));
	}
}
