// Stand-in for the com.solretec.pub library.
package com.solretec.pub.connector.version;

import com.solretec.pub.connector.bean.VersionBean;

import java.util.ArrayList;
import java.util.List;

public class BaseVersion {

	protected static String cmd;

	protected static String procName;

	protected static String projectNote;

	protected static String teamName;

	protected static String defDataSourceId;

	protected static String supportScriptName;

	protected static String scriptCharset;

	private static final List<VersionBean> VERSIONS = new ArrayList<>();

	protected static void addVersion(VersionBean vb) {
		VERSIONS.add(vb);
	}

	public String getPrint() {
		StringBuilder sb = new StringBuilder("项目说明：" + projectNote + "\n负责团队：" + teamName + "\n进程名称：" + procName + "\n启动命令：" + cmd
				+ "\n默认数据源：" + defDataSourceId + "\n脚本字符集：" + scriptCharset + "\n支持脚本：" + supportScriptName);
		for (VersionBean vb : VERSIONS) {
			sb.append("\n----\n").append(vb);
		}
		return sb.toString();
	}

	public void show(String[] args) {
		for (String arg : args) {
			if (!"-u".equals(arg)) {
				System.out.println("用法：Version [-u]，-u 列出脚本");
				continue;
			}
			for (VersionBean vb : VERSIONS) {
				for (String script : vb.getScripts()) {
					System.out.println(vb.getVer() + " " + script);
				}
			}
		}
		System.out.println(getPrint());
	}
}
