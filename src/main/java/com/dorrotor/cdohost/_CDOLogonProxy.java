/*
 * Subclasses JIntegra's Dispatch to carry calls to the COM object behind CDOLogon. The static
 * block registers the interface id along with a description of createSessionAndLogon, so that the
 * runtime can marshal its arguments. Instances connect either by class id and host or by wrapping
 * a remote reference. createSessionAndLogon calls a vtable slot directly, while the by-name
 * methods first look up a dispatch id and then invoke through it.
 */
package com.dorrotor.cdohost;

import com.linar.jintegra.AuthInfo;
import com.linar.jintegra.AutomationException;
import com.linar.jintegra.InterfaceDesc;
import com.linar.jintegra.MemberDesc;
import com.linar.jintegra.Param;
import com.linar.jintegra.Variant;

import java.net.UnknownHostException;

public class _CDOLogonProxy extends com.linar.jintegra.Dispatch implements _CDOLogon,java.io.Serializable {
	public static final Class targetClass;
	protected String getJintegraVersion() {return "2.0 SB001"; }
	static final int xxDummy = 0;
	static Class class_CDOLogon, class_CDOLogonProxy, classString;

	static {
		JIntegraInit.init();
		// Each ternary caches a Class in a static field, so loadClass runs at most once per field;
		// targetClass ends up as the _CDOLogon interface.
		targetClass = ((class_CDOLogon != null)
			? class_CDOLogon
			: (class_CDOLogon = loadClass("com.dorrotor.cdohost._CDOLogon")));
		// The member description must list the same four String arguments, in the same order, that
		// createSessionAndLogon passes; the fifth Param, rhs5, matches the retVal slot it appends.
		InterfaceDesc.add(IID,
			(class_CDOLogonProxy != null)
				? class_CDOLogonProxy
				: (class_CDOLogonProxy =
					loadClass("com.dorrotor.cdohost._CDOLogonProxy")), null, 0x7,
			new MemberDesc[] {
				new MemberDesc("createSessionAndLogon",
					new Class[] {
						(classString != null)
							? classString
							: (classString = loadClass("java.lang.String")),
						(classString != null)
							? classString
							: (classString = loadClass("java.lang.String")),
						(classString != null)
							? classString
							: (classString = loadClass("java.lang.String")),
						(classString != null)
							? classString
							: (classString = loadClass("java.lang.String"))
					},
					new Param[] {
						new Param("domain", 0x8, 2, 0x08, null, null),
						new Param("username", 0x8, 2, 0x08, null, null),
						new Param("mailbox", 0x8, 2, 0x08, null, null),
						new Param("server", 0x8, 2, 0x08, null, null),
						new Param("rhs5", 0x9, 20, 0x08, null, null)
					}
				)
			}
		);
	}

	public _CDOLogonProxy(String clsid, String host, AuthInfo auth)
		throws UnknownHostException, java.io.IOException {
			super(clsid, IID, host, auth);
	}

	public _CDOLogonProxy() {}

	/**
	 * Wraps an existing reference under this interface's IID; the protected constructors let a
	 * subclass supply another IID.
	 */
	public _CDOLogonProxy(Object remote) throws java.io.IOException {
		super(remote, IID);
	}

	protected _CDOLogonProxy (Object remote, String _iid)
		throws java.io.IOException {
		super(remote, _iid);
	}

	protected _CDOLogonProxy (String clsid, String _iid, String host, AuthInfo auth)
		throws java.io.IOException {
		super(clsid, _iid, host, auth);
	}

	public void addListener(String name, Object listener, Object par)
		throws java.io.IOException {
		super.addListener(name, listener, par);
	}

	public void removeListener(String name, Object listener)
		throws java.io.IOException {
		super.removeListener(name, listener);
	}

	public Object getPropertyByName(java.lang.String propertyName)
		throws NoSuchFieldException, java.io.IOException, AutomationException {
		// 2L asks for a property get; getDispatchIdOfName throws NoSuchFieldException for an
		// unknown name, and getVARIANT unwraps the returned Variant into a plain Object.
		return super.invoke(propertyName, super.getDispatchIdOfName(propertyName),
			2L, new Variant[0]).getVARIANT();
	}

	public Object getPropertyByName(java.lang.String propertyName,
		Object value)
		throws NoSuchFieldException, java.io.IOException, AutomationException {
		// a null value is passed as a missing (error) argument
		Variant params[] = new Variant[] {
			(value == null)
				? new Variant("rhs", 10, 0x80020004L)
				: new Variant("rhs", 12, value)
		};
		return super.invoke(propertyName, super.getDispatchIdOfName(propertyName),
			2L, params).getVARIANT();
	}

	public Object invokeMethodByName(String name, Object[] parameters)
		throws NoSuchMethodException, java.io.IOException, AutomationException {
		// Arguments are named p0, p1 and so on in array order, and each null becomes the same
		// missing-argument Variant the property getter uses; a null array throws
		// NullPointerException here.
		Variant params[] = new Variant[parameters.length];
		for(int i = 0; i < parameters.length; i++) {
			params[i] = (parameters[i] == null)
				? new Variant("p" + i, 10, 0x80020004L)
				: new Variant("p" + i, 12, parameters[i]);
		}

		try {
			// 1L asks for a method call, where the property getters above pass 2L.
			return super.invoke(name,
				super.getDispatchIdOfName(name),
				1L, params).getVARIANT();
		}
		catch (NoSuchFieldException e) {
			// The name-lookup failure arrives as NoSuchFieldException and is rethrown as a
			// method-level exception whose message names the method.
			throw new NoSuchMethodException("There is no method called " + name);
		}
	}

	public Object createSessionAndLogon (String domain, String username, String mailbox, String server)
		throws java.io.IOException, AutomationException {
		// The one-element array serves as an out parameter that vtblInvoke fills in; if nothing is
		// written, null is returned.
		Object retVal[] = new Object[1];
		// The argument order must match the MemberDesc registered in the static block, with retVal
		// last.
		super.vtblInvoke("createSessionAndLogon", 7,
			new Object[] { domain, username, mailbox, server, retVal });
		return retVal[0];
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			// Turning the checked exception into an Error lets this be called in static
			// initializer expressions; a missing class then makes initialization of _CDOLogonProxy
			// fail.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
