// Stand-in for J-Integra's RemoteObjRef: a Java object that refers to a COM object through a Dispatch.
package com.linar.jintegra;

public interface RemoteObjRef {
	public Dispatch getJintegraDispatch();
}
