// Stand-in for J-Integra's Variant: a value handed to or from a COM member; a VT_ERROR one is a missing argument.
package com.linar.jintegra;

public class Variant {
	private static final int VT_ERROR = 10;
	private final Object value;

	public Variant(String name, int type, long value) {
		this(name, type, Long.valueOf(value));
	}

	public Variant(String name, int type, Object value) {
		this.value = type == VT_ERROR ? null : value;
	}

	public Object getVARIANT() {return value;}
}
