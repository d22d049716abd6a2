/*
 * Server-side socket callbacks. A new session is verified against the IP rules and answered with
 * the result. Each later message is echoed back with a prefix after a one-second pause.
 */
package com.solretec.demo.server.socket;

import com.solretec.pub.net.socket.nio.common.interfaze.IHandler;
import com.solretec.pub.net.socket.nio.common.interfaze.ISession;

public class ServerTestHandler implements IHandler {
	@Override
	public void onSessionCreated(ISession session) throws Exception {
		// 允许访问的IP地址规则（正则），不匹配的会话验证失败并关闭
		
		final String[] allowIpRule = new String[] { "127\\.0\\.0\\.1", "172\\.(1[6-9]|2\\d|3[01])\\.\\d{1,3}\\.\\d{1,3}", "192\\.168\\.\\d{1,3}\\.\\d{1,3}" };

		String clientIp = session.getIp();

		session.setVerfyState(false);

		boolean allowed = false;

		for (String ipRule : allowIpRule) {
			if (clientIp.matches(ipRule)) {
				session.setVerfyState(true);
				allowed = true;
				break;
			}
		}

		if (!allowed) {
			System.out.println("会话 [" + session + "] 验证失败.IP访问受限.");
			session.writeClose("会话 [" + session + "] 验证失败.IP访问受限.");
		} else {
			System.out.println("会话 [" + session + "] 验证成功.");
			session.write("会话 [" + session + "] 验证成功.");
		}
	}

	@Override
	public void onMessageReceived(ISession session, Object msg) throws Exception {
		Thread.sleep(1000);
		System.out.println("[Server-Handler] : " + msg.toString());
		session.write("[Server-Return] " + msg.toString());
	}

	@Override
	public void onExceptionCaught(ISession session, Throwable exception) {
		System.out.println("[Server-Handler] 打印异常：");
		exception.printStackTrace();
	}

}
