// Stand-in for the com.solretec.pub library.
package com.solretec.pub.net.socket.nio.common.interfaze;

import java.io.IOException;

public interface ISession {

	String getName();

	String getIp();

	void setVerfyState(boolean verfyState);

	void write(Object msg) throws IOException;

	void writeClose(Object msg) throws IOException;
}
