// Stand-in for J-Integra's Param: describes one parameter of a COM member; the stand-in runtime reads none of it.
package com.linar.jintegra;

public class Param {
	public Param(String name, int type, int flags, int kind, String iid, Class javaClass) {
	}
}
