/*
 * Starts the demo by initializing the Config singleton and launching the endless collection
 * thread.
 */
package com.solretec.demo;

import com.solretec.demo.services.CollectServices;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main {

	private static final Logger LOG = LoggerFactory.getLogger(Main.class);

	public static void demo(String[] args) {

		Config.getInstance().init();

		new CollectServices().start();

	}

	public static void main(String[] args) {
		
		LOG.info("程序启动");
		
		// The hook runs when the JVM begins shutting down and holds the exit for three seconds.
		Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {

                try {
                    System.out.println("等待3秒退出！");
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
		
		demo(args);

	}

}
