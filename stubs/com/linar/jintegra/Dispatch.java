// Stand-in for J-Integra's Dispatch: there is no COM here, so it creates the Java class that stubs/clsid.properties registers for a CLSID and calls its members by reflection.
package com.linar.jintegra;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class Dispatch {
	private static final Map<String, Object> running = new ConcurrentHashMap<>();
	private final Map<String, Object> listeners = new ConcurrentHashMap<>();
	private String iid;
	Object object;

	protected Dispatch() {}

	protected Dispatch(String clsid, String iid, String host, AuthInfo auth) throws IOException {
		// This stub only resolves the host name and opens no connection, unlike J-Integra, which
		// creates the COM object on that host over DCOM.
		InetAddress.getByName(host);
		this.iid = iid;
		object = create(clsid);
		running.put(clsid, object);
	}

	protected Dispatch(Object remote, String iid) throws IOException {
		this.iid = iid;
		Dispatch dispatch = dispatchOf(remote);
		object = dispatch == null ? remote : dispatch.object;
	}

	public static Object bindUsingMoniker(String monikerName) throws IOException {
		return create(monikerName.replaceFirst("^clsid:(.*):$", "$1"));
	}

	public static Object getActiveObject(String clsid) throws AutomationException {
		Object active = running.get(clsid);
		if(active == null) throw new AutomationException("No object of class " + clsid + " is running");
		return active;
	}

	private static Object create(String clsid) throws IOException {
		Properties registry = new Properties();
		try(InputStream in = Dispatch.class.getResourceAsStream("/clsid.properties")) {
			registry.load(in);
		}
		String className = registry.getProperty(clsid);
		if(className == null) throw new AutomationException("Class not registered: " + clsid);
		try {
			return Class.forName(className).getConstructor().newInstance();
		}
		catch(ReflectiveOperationException e) {
			throw new AutomationException("Cannot create " + className + ": " + e);
		}
	}

	private static Dispatch dispatchOf(Object ref) {
		if(ref instanceof RemoteObjRef) return ((RemoteObjRef) ref).getJintegraDispatch();
		return ref instanceof Dispatch ? (Dispatch) ref : null;
	}

	protected int getDispatchIdOfName(String name) throws NoSuchFieldException {
		return InterfaceDesc.get(iid).indexOf(name);
	}

	protected Variant invoke(String name, int dispId, long flags, Variant[] params) throws IOException {
		Object[] values = new Object[params.length];
		for(int i = 0; i < params.length; i++) {
			values[i] = params[i].getVARIANT();
		}
		return new Variant(name, 12, call(InterfaceDesc.get(iid).member(dispId), values));
	}

	protected void vtblInvoke(String name, int index, Object[] args) throws IOException {
		MemberDesc member = InterfaceDesc.get(iid).member(index);
		int count = member.types.length;
		((Object[]) args[count])[0] = call(member, Arrays.copyOf(args, count));
	}

	private Object call(MemberDesc member, Object[] args) throws AutomationException {
		if(object == null) throw new AutomationException("The object has been released");
		try {
			return object.getClass().getMethod(member.name, member.types).invoke(object, args);
		}
		catch(InvocationTargetException e) {
			throw new AutomationException(e.getCause().getMessage());
		}
		catch(ReflectiveOperationException | IllegalArgumentException e) {
			throw new AutomationException(member.name + ": " + e.getMessage());
		}
	}

	/**
	 * This stub only stores the listener and never delivers events to it, unlike J-Integra, which
	 * passes COM events on to registered listeners.
	 */
	protected void addListener(String name, Object listener, Object par) throws IOException {
		listeners.put(name, listener);
	}

	protected void removeListener(String name, Object listener) throws IOException {
		listeners.remove(name, listener);
	}

	public boolean equals(Object other) {
		Dispatch dispatch = dispatchOf(other);
		return dispatch != null && dispatch.object == object;
	}

	public int hashCode() {return System.identityHashCode(object);}
}
