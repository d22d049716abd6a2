// Stand-in for the com.solretec.pub library.
package com.solretec.pub.connector.bean;

public class DataSourceBean {

	private String id;

	private String ip;

	private String port;

	private String username;

	private String password;

	public void setId(String id) {
		this.id = id;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String toString() {
		return "DataSourceBean [id=" + id + ", ip=" + ip + ", port=" + port + ", username=" + username + ", password=" + password + "]";
	}
}
