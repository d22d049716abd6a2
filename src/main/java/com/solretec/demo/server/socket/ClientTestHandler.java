/*
 * Client-side socket callbacks that only print. They print a line when the session is set up, each
 * received message through its toString, and the stack trace of any exception.
 */
package com.solretec.demo.server.socket;

import com.solretec.pub.net.socket.nio.common.interfaze.IHandler;
import com.solretec.pub.net.socket.nio.common.interfaze.ISession;

public class ClientTestHandler implements IHandler {
	@Override
	public void onSessionCreated(ISession session) throws Exception {
		System.out.println("客户端 [" + session.getName() + "] 通过服务器验证.连接成功.");
	}
	
	@Override
	public void onMessageReceived(ISession session, Object msg) throws Exception {
		System.out.println("[Client-Handler]"+msg.toString());
	}

	@Override
	public void onExceptionCaught(ISession session, Throwable exception) {
		System.out.println("[Client-Handler] 打印异常：");
		exception.printStackTrace();
	}

}
