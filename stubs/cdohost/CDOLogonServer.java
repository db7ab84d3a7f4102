// Stand-in for the CDOHost server's CDOLogon class: it opens no CDO session on Exchange, it returns one that names its logon.
package cdohost;

public class CDOLogonServer {
	public Object createSessionAndLogon(String domain, String username, String mailbox, String server) {
		if(mailbox == null || mailbox.isEmpty() || server == null || server.isEmpty()) {
			throw new IllegalArgumentException("The logon needs a mailbox and a server");
		}
		return new Session(domain + "\\" + username, mailbox, server);
	}

	public static class Session {
		private final String user, mailbox, server;

		Session(String user, String mailbox, String server) {
			this.user = user;
			this.mailbox = mailbox;
			this.server = server;
		}

		public String toString() {return "CDO session of " + user + " on mailbox " + mailbox + " at " + server;}
	}
}
