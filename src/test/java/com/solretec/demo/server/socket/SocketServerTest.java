/*
 * Starts the socket server once, then talks to it over real TCP to check that a local client is
 * verified and its line echoed back. A fake session passed straight to the handler checks that an
 * address outside the rules is refused.
 */
package com.solretec.demo.server.socket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solretec.pub.net.socket.nio.common.interfaze.ISession;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.Socket;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SocketServerTest {

	@BeforeAll
	static void start() throws Exception {
		// Runs once for the class because binding port 9527 a second time would fail.
		SocketServer.main(new String[0]);
	}

	// 连接nioserver_demo的端口，发出send，返回收到的前两行
	static String talk(String send) throws Exception {
		try (Socket socket = new Socket("127.0.0.1", 9527)) {
			// A 5-second read timeout makes a silent server fail the test instead of hanging it.
			socket.setSoTimeout(5000);
			socket.getOutputStream().write(send.getBytes("UTF-8"));
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
			return in.readLine().replaceAll(":\\d+", "") + "\n" + in.readLine();
		}
	}

	@Test
	void verifiesThenEchoes() throws Exception {
		assertEquals("会话 [127.0.0.1] 验证成功.\n[Server-Return] 你好", talk("你好\n"));
	}

	@Test
	void refusesAddressOutsideRules() throws Exception {
		// Starts as true so the assertion passes only if the handler explicitly sets false.
		boolean[] verified = { true };
		new ServerTestHandler().onSessionCreated((ISession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ISession.class }, (p, m, a) -> {
			if (a != null && a[0] instanceof Boolean b)
				verified[0] = b;
			return "172.168.0.1";
		}));
		assertEquals(false, verified[0]);
	}
}
