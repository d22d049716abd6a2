/*
 * Checks that Main.demo loads the demo configuration and leaves one more live CollectServices
 * thread running, and that a CollectServices thread survives an interrupt during its sleep. It
 * checks the survival by reading the thread's own log messages in order.
 */
package com.solretec.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solretec.demo.services.CollectServices;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class MainTest {

	/**
	 * Counts live CollectServices threads across the whole JVM, so a before/after difference stays
	 * correct even if another test left such a thread running.
	 */
	static long collecting() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CollectServices && t.isAlive()).count();
	}

	@Test
	void demoLoadsConfigAndStartsCollecting() {
		long before = collecting();
		Main.demo(new String[0]);
		assertEquals("demo_ds", Config.getInstance().getDsId());
		assertEquals(before + 1, collecting());
	}

	@Test
	void interruptedSleepIsLoggedAndLoopGoesOn() throws Exception {
		ListAppender<ILoggingEvent> log = new ListAppender<>();
		// A ListAppender that is not started drops every event, so it must be started before it is
		// attached.
		log.start();
		((Logger) LoggerFactory.getLogger(CollectServices.class)).addAppender(log);
		CollectServices collect = new CollectServices();
		// Daemon, so the endless collecting loop cannot keep the JVM alive after the tests finish.
		collect.setDaemon(true);
		collect.start();
		Thread.sleep(300);
		collect.interrupt();
		Thread.sleep(300);
		assertTrue(collect.isAlive());
		// getMessage gives the raw pattern with {} placeholders. Filtering by thread name drops
		// events from any other CollectServices thread. The second 采集ing shows the loop went on
		// after the interrupt.
		assertEquals("[{}采集线程启动, 采集ing, {}线程休眠异常, 采集ing]", log.list.stream().filter(e -> e.getThreadName().equals(collect.getName())).map(ILoggingEvent::getMessage).toList().toString());
	}
}
