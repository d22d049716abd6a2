// Stand-in for the com.solretec.pub library.
package com.solretec.pub.net.socket.nio.common.interfaze;

public interface IHandler {

	void onSessionCreated(ISession session) throws Exception;

	void onMessageReceived(ISession session, Object msg) throws Exception;

	void onExceptionCaught(ISession session, Throwable exception);
}
