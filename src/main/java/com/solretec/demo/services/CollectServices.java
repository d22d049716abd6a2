/*
 * Runs collection as a thread. Once started, it loops forever, calling collect and then pausing
 * five seconds.
 */
package com.solretec.demo.services;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CollectServices extends Thread {

	private static final Logger LOG = LoggerFactory.getLogger(CollectServices.class);

	@Override
	public void run() {
		LOG.info("{}采集线程启动", Thread.currentThread().getName());
		while (true) {
			collect();
			sleep(5);
		}
	}

	public void collect() {
		LOG.info("采集ing");
	}

	/**
	 * seconds is turned into milliseconds, so 5 becomes 5000.
	 */
	public void sleep(int seconds) {
		try {
			// An interrupt is logged and the loop keeps going.
			Thread.sleep(seconds * 1000);
		} catch (InterruptedException e) {
			LOG.error("{}线程休眠异常", Thread.currentThread().getName(), e);
		}
	}
}
