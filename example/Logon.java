/*
 * Logs on through a CDOLogon made for the host given first and prints the session. If the logon
 * raises an AutomationException, it exits with status 1.
 */
import com.dorrotor.cdohost.CDOLogon;
import com.linar.jintegra.AutomationException;

public class Logon {
	public static void main(String[] args) throws Exception {
		CDOLogon logon = new CDOLogon(args[0]);
		int status = 0;
		try {
			System.out.println(logon.createSessionAndLogon(args[1], args[2], args[3], args[4]));
		}
		catch(AutomationException ae) {
			System.err.println("Logon failed: " + ae.getMessage());
			status = 1;
		}
		logon.release();
		System.exit(status);
	}
}
