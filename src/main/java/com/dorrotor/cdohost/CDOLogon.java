/*
 * Wraps a COM object reached through the JIntegra runtime, handing each call on to the one
 * _CDOLogonProxy held in cdoLogonProxy. The constructors and static factories make that proxy in
 * one of four ways: by class id on a host (localhost by default), by binding a moniker, by
 * attaching to a running object, or from an existing remote reference. Equality and hashing follow
 * the proxy, and release passes it to JIntegra's Cleaner.
 */
package com.dorrotor.cdohost;

import com.linar.jintegra.AutomationException;
import com.linar.jintegra.Cleaner;
import com.linar.jintegra.Dispatch;
import com.linar.jintegra.RemoteObjRef;

import java.beans.Beans;
import java.io.IOException;
import java.net.UnknownHostException;

public class CDOLogon implements RemoteObjRef, _CDOLogon {
	protected String getJintegraVersion() {return "2.0 SB001"; }
	private transient _CDOLogonProxy cdoLogonProxy = null;

	public boolean equals(Object obj) {
		// When Beans reports design time, this uses identity comparison instead of touching the
		// proxy.
		if (Beans.isDesignTime()) return super.equals(obj);
		// obj is compared with the proxy itself, not with obj's proxy, so two wrappers around one
		// proxy are not equal to each other; with no proxy the result is false.
		return getJintegraDispatch() == null
			? false : getJintegraDispatch().equals(obj);
	}

	public int hashCode() {
		return getJintegraDispatch() == null
			? 0 : getJintegraDispatch().hashCode();
	}

	public static CDOLogon bindUsingMoniker(String monikerName)
		throws AutomationException, IOException {
			return new CDOLogon(
				Dispatch.bindUsingMoniker(monikerName));
	}

	public static CDOLogon getActiveObject()
		throws AutomationException, IOException {
			// This attaches to an instance already running under this class id instead of creating
			// a new one.
			return new CDOLogon(Dispatch
				.getActiveObject("8aaee39d-b646-4149-b7f5-92cda330b44f"));
	}

	public Dispatch getJintegraDispatch() {return cdoLogonProxy;}

	public CDOLogon() throws IOException, UnknownHostException {
		this("localhost");
	}

	public CDOLogon(String host)
		throws IOException, UnknownHostException {
			// Uses the same class id as getActiveObject, with no AuthInfo given.
			cdoLogonProxy = new _CDOLogonProxy(
				"8aaee39d-b646-4149-b7f5-92cda330b44f", host, null);
	}

	public CDOLogon(Object remote)
		throws IOException {
			cdoLogonProxy = new _CDOLogonProxy(remote);
	}

	public void release() {Cleaner.release(cdoLogonProxy);}

	public _CDOLogon getAs_CDOLogon() {return cdoLogonProxy;}

	public Object getPropertyByName(String propertyName)
		throws NoSuchFieldException, IOException, AutomationException {
		try {
			return cdoLogonProxy.getPropertyByName(propertyName);
		}
		catch(AutomationException ae) {
			// fillInStackTrace rewrites the trace so it starts in this method, dropping the
			// proxy's frames.
			ae.fillInStackTrace();throw ae;
		}
		catch(NoSuchFieldException nsfe) {
			nsfe.fillInStackTrace();throw nsfe;
		}
	}

	public Object getPropertyByName(String propertyName, Object value)
		throws NoSuchFieldException, IOException, AutomationException {
		try {
			return cdoLogonProxy.getPropertyByName(propertyName, value);
		}
		catch(AutomationException ae) {
			ae.fillInStackTrace();throw ae;
		}
		catch(NoSuchFieldException nsfe) {
			nsfe.fillInStackTrace();throw nsfe;
		}
	}

	public Object invokeMethodByName(String name, Object[] parameters)
		throws NoSuchMethodException, IOException, AutomationException {
			// Unlike the other delegating methods, this one lets exceptions pass through with
			// their traces unchanged.
			return cdoLogonProxy.invokeMethodByName(name, parameters);
	}

	public Object createSessionAndLogon(String domain, String username, String mailbox, String server)
		throws IOException, AutomationException {
		try {
			return cdoLogonProxy.createSessionAndLogon(domain, username, mailbox, server);
		}
		catch(AutomationException ae) {
			ae.fillInStackTrace();throw ae;
		}
	}

}
