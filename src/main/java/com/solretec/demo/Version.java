/*
 * Sets BaseVersion's static fields and registers one VersionBean in a static initializer, so the
 * data is in place as soon as the class loads, before any Version is constructed. Run directly,
 * main shows the version info, using the "-u" argument when none is given.
 */
package com.solretec.demo;

import com.solretec.pub.connector.bean.VersionBean;
import com.solretec.pub.connector.version.BaseVersion;

/**
 * 项目版本信息
 */
public class Version extends BaseVersion {

	static {
		/**
		 * Windows下不要少写后缀名
		 */
		cmd = "start.sh/start.bat";

		// 进程名称，用来判断是否启动
		procName = "ktjsdp-demo";

		// 项目说明
		projectNote = "ktjsdp骨架";

		// 负责团队
		teamName = "研发部-综合网管接口组";

		// 默认数据源
		defDataSourceId = "demo_ds";

		supportScriptName = "null";

		// 脚本字符集
		scriptCharset = "UTF-8";

		VersionBean vb = new VersionBean();
		vb.setAuthor("张三");
		vb.setVer("V1.0.0.0");
		vb.setReleaseTime("2014-08-11 19:00:00");
		vb.setLastModifyContent("更新依赖");
		// 设置这个版本对应的SQL脚本版本号
		vb.setScriptVersion(0.1);
		vb.addUpdateScript(defDataSourceId, "script/{项目简写}_{create|update}_{日期}_{姓名}.sql");
		vb.addRollbackScript(defDataSourceId, "script/{项目简写}_rollback_{日期}_{姓名}.sql");
		addVersion(vb);
	}

	public static void main(String[] args) {
		if (args == null || args.length <= 0)
			args = new String[] { "-u" };
		new Version().show(args);
	}

}
