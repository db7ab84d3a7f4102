package com.dorrotor.cdohost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.linar.jintegra.AutomationException;

import org.junit.Test;

public class CDOLogonTest {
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
}
