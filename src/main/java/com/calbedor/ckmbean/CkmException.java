/*
 * Checked exception that the client wrappers throw for rejected input, and that CKMJNI.Log throws
 * from a message.
 */
package com.calbedor.ckmbean;

/**
 * 检索通用异常类
 *
 */
public class CkmException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public CkmException(){
		super();
	}
	
	public CkmException(String msg){
		super(msg);
	}
	public CkmException(String msg,Throwable cause){
		super(msg);
	}
	public CkmException(Throwable cause){
		// Only the cause's message text is kept, so a null cause throws NullPointerException here.
		super(cause.getMessage());
	}
}
