// Stand-in for J-Integra's MemberDesc: the name and parameter types of one member of a COM interface.
package com.linar.jintegra;

public class MemberDesc {
	final String name;
	final Class[] types;

	public MemberDesc(String name, Class[] types, Param[] params) {
		this.name = name;
		this.types = types;
	}
}
