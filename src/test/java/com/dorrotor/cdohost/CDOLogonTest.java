/*
 * Tests CDOLogon against the stub runtime. A logon returns a session that names the
 * domain-qualified user, the mailbox and the server, and a missing mailbox or server fails as an
 * AutomationException. The other tests cover attaching to a running object or binding a new one by
 * moniker, calling members by name, equality of wrappers that share one object, use after release,
 * and refusal of unknown members and classes.
 */
package com.dorrotor.cdohost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.linar.jintegra.AutomationException;

import org.junit.Test;

public class CDOLogonTest {
	/**
	 * The server object raises this text, and it reaches the caller unchanged as the
	 * AutomationException message, so the tests compare messages against it.
	 */
	static final String NO_MAILBOX_OR_SERVER = "The logon needs a mailbox and a server";

	@Test
	public void logonReturnsTheSessionOfItsInputs() throws Exception {
		CDOLogon logon = new CDOLogon("localhost");
		assertEquals("CDO session of CORP\\alice on mailbox alice@corp at mail01",
			logon.createSessionAndLogon("CORP", "alice", "alice@corp", "mail01").toString());
		AutomationException ae = assertThrows(AutomationException.class,
			() -> logon.createSessionAndLogon("CORP", "alice", "alice@corp", ""));
		assertEquals(NO_MAILBOX_OR_SERVER, ae.getMessage());
	}

	@Test
	public void attachesToTheRunningObjectOrANewOne() throws Exception {
		CDOLogon created = new CDOLogon();
		CDOLogon active = CDOLogon.getActiveObject();
		// The no-argument constructor registers its object as running, so getActiveObject attaches
		// to that same object.
		assertEquals(created, active);
		assertEquals(created, new CDOLogon(active));
		CDOLogon bound = CDOLogon.bindUsingMoniker("clsid:8aaee39d-b646-4149-b7f5-92cda330b44f:");
		// Binding by moniker creates a separate object instead of attaching to the running one, so
		// the wrappers differ.
		assertNotEquals(active, bound);
		assertEquals("CDO session of D\\u on mailbox m at s", bound.createSessionAndLogon("D", "u", "m", "s").toString());
	}

	@Test
	public void callsMembersByName() throws Exception {
		CDOLogon logon = new CDOLogon();
		assertEquals(logon.createSessionAndLogon("CORP", "bob", "bob@corp", "mail02").toString(),
			logon.invokeMethodByName("createSessionAndLogon", new Object[] {"CORP", "bob", "bob@corp", "mail02"}).toString());
		AutomationException ae = assertThrows(AutomationException.class,
			() -> logon.invokeMethodByName("createSessionAndLogon", new Object[] {"CORP", "bob", null, "mail02"}));
		assertEquals(NO_MAILBOX_OR_SERVER, ae.getMessage());
		assertThrows(AutomationException.class, () -> logon.getPropertyByName("createSessionAndLogon"));
		assertThrows(AutomationException.class, () -> logon.getPropertyByName("createSessionAndLogon", "x"));
	}

	@Test
	public void identityFollowsTheObjectUntilRelease() throws Exception {
		CDOLogon logon = new CDOLogon();
		// Wrapping an existing CDOLogon shares its object, so the hash codes match, while a second
		// new CDOLogon has an object of its own.
		assertEquals(logon.hashCode(), new CDOLogon(logon).hashCode());
		assertNotEquals(logon, new CDOLogon());
		logon.release();
		// After release, the same wrapper can no longer call members.
		assertThrows(AutomationException.class, () -> logon.createSessionAndLogon("CORP", "bob", "bob@corp", "mail02"));
	}

	@Test
	public void unknownMembersAndClassesAreRefused() throws Exception {
		CDOLogon logon = new CDOLogon();
		NoSuchMethodException nsme = assertThrows(NoSuchMethodException.class,
			() -> logon.invokeMethodByName("logoff", new Object[0]));
		assertEquals("There is no method called logoff", nsme.getMessage());
		// An unknown property name fails as NoSuchFieldException, not as the NoSuchMethodException
		// an unknown method gives.
		assertThrows(NoSuchFieldException.class, () -> logon.getPropertyByName("Name"));
		assertThrows(AutomationException.class,
			() -> CDOLogon.bindUsingMoniker("clsid:00000000-0000-0000-0000-000000000000:"));
	}
}
