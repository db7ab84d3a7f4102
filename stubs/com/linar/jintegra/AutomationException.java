// Stand-in for J-Integra's AutomationException: an error raised by a COM object or the runtime.
package com.linar.jintegra;

import java.io.IOException;

public class AutomationException extends IOException {
	public AutomationException(String message) {
		super(message);
	}
}
