// Stand-in for J-Integra's Cleaner: releases the reference that a Dispatch holds.
package com.linar.jintegra;

public class Cleaner {
	public static void release(Dispatch dispatch) {
		dispatch.object = null;
	}
}
