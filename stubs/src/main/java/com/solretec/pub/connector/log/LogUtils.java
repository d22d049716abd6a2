// Stand-in for the com.solretec.pub library.
package com.solretec.pub.connector.log;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;

import org.slf4j.LoggerFactory;

public class LogUtils {

	public static void loadLogBackConfig() {
		LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
		JoranConfigurator configurator = new JoranConfigurator();
		configurator.setContext(context);
		context.reset();
		try {
			configurator.doConfigure("conf/logback.xml");
		} catch (JoranException e) {
			throw new IllegalStateException("日志配置加载失败", e);
		}
	}
}
