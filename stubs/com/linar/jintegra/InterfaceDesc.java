// Stand-in for J-Integra's InterfaceDesc: the members of each COM interface, by IID, from the vtable index of the first.
package com.linar.jintegra;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InterfaceDesc {
	private static final Map<String, InterfaceDesc> byIid = new ConcurrentHashMap<>();
	private final int first;
	private final MemberDesc[] members;

	private InterfaceDesc(int first, MemberDesc[] members) {
		this.first = first;
		this.members = members;
	}

	public static void add(String iid, Class proxyClass, String parentIid, int first, MemberDesc[] members) {
		byIid.put(iid, new InterfaceDesc(first, members));
	}

	static InterfaceDesc get(String iid) {return byIid.get(iid);}

	MemberDesc member(int index) {return members[index - first];}

	int indexOf(String name) throws NoSuchFieldException {
		for(int i = 0; i < members.length; i++) {
			if(members[i].name.equalsIgnoreCase(name)) return first + i;
		}
		throw new NoSuchFieldException(name);
	}
}
