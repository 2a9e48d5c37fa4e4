/*
 * Defines a checked exception that carries an integer error code, typically one of the ErrorCode
 * constants, next to the usual message and cause. Both printStackTrace overrides write that code
 * on its own line before the standard trace.
 */
package com.taobao.accs;

import java.io.PrintStream;
import java.io.PrintWriter;

public class AccsException extends Exception {
    
    /**
     * 错误码
     */
    private int errorCode;
    
    public AccsException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
    
    public AccsException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
    
    public AccsException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    /**
     * errorCode is not set here, so it keeps the int default of 0.
     */
    public AccsException(String message) {
        super(message);
    }

    public AccsException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    /**
     * The code line comes first, so readers of the output see it ahead of the trace, e.g.
     * "errorCode = -9" for a timeout.
     */
    @Override
    public void printStackTrace(PrintStream ps) {
        ps.println("errorCode = " + errorCode);
        super.printStackTrace(ps);
    }

    @Override
    public void printStackTrace(PrintWriter pw) {
        pw.println("errorCode = " + errorCode);
        super.printStackTrace(pw);
    }
}
