/*
 * Declares the one-method contract that both CDOLogon and _CDOLogonProxy implement, together with
 * the interface id and member name used when registering the interface with JIntegra.
 */
package com.dorrotor.cdohost;

import com.linar.jintegra.AutomationException;

import java.io.IOException;

/**
 *  Interface for the CDOLogon object.
 */
public interface _CDOLogon {
	public static final int IIDa5f86068_f159_48c8_b30c_e30f8b3f5314 = 1;
	public static final int xxDummy = 0;
	public static final String IID = "a5f86068-f159-48c8-b30c-e30f8b3f5314";
	public static final String DISPID_1610809345_NAME = "createSessionAndLogon";
	public Object createSessionAndLogon(String domain, String username, String mailbox, String server)
		throws IOException, AutomationException;
}
