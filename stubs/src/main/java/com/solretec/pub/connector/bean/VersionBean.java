// Stand-in for the com.solretec.pub library.
package com.solretec.pub.connector.bean;

import java.util.ArrayList;
import java.util.List;

public class VersionBean {

	private String ver;

	private String author;

	private String releaseTime;

	private String lastModifyContent;

	private double scriptVersion;

	private final List<String> scripts = new ArrayList<>();

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public void setLastModifyContent(String lastModifyContent) {
		this.lastModifyContent = lastModifyContent;
	}

	public void setScriptVersion(double scriptVersion) {
		this.scriptVersion = scriptVersion;
	}

	public List<String> getScripts() {
		return scripts;
	}

	public void addUpdateScript(String dsId, String script) {
		scripts.add("更新脚本[" + dsId + "]：" + script);
	}

	public void addRollbackScript(String dsId, String script) {
		scripts.add("回滚脚本[" + dsId + "]：" + script);
	}

	@Override
	public String toString() {
		return "版本号：" + ver + "\n作者：" + author + "\n发布时间：" + releaseTime + "\n更新内容：" + lastModifyContent + "\n脚本版本：" + scriptVersion;
	}
}
