/*
 * Writes log lines tagged with "LogUtil" plus the source file name of the calling code. Nothing is
 * written when GlobalDefine.gIsDebug is off, except by LogT, which always logs. The caller is
 * found from a fresh exception's stack trace, where entry 0 is the logging method itself and entry
 * 1 is its caller.
 */
package com.cyrabex.auction.util;

import android.util.Log;

import com.cyrabex.auction.common.GlobalDefine;

public class LogUtil {

	public static final String TAG = "LogUtil";

	public static void LogD(String logMessage) {
		if (!GlobalDefine.gIsDebug) {
			return;
		}
		StringBuffer logBuff = new StringBuffer();
		StackTraceElement[] stackTraceElements = (new java.lang.Exception()).getStackTrace();
		logBuff.append(TAG);
		if (stackTraceElements.length > 1) {
			// e.g. a call from MainActivity.java is tagged "LogUtilMainActivity.java", with no
			// separator between the two parts.
			logBuff.append(stackTraceElements[1].getFileName());
		}

		Log.d(logBuff.toString(), logMessage);
	}

	public static void LogE(String logMessage) {
		if (!GlobalDefine.gIsDebug) {
			return;
		}
		StringBuffer logBuff = new StringBuffer();
		StackTraceElement[] stackTraceElements = (new java.lang.Exception()).getStackTrace();
		logBuff.append(TAG);
		if (stackTraceElements.length > 1) {
			logBuff.append(stackTraceElements[1].getFileName());
		}
		Log.e(logBuff.toString(), logMessage);
	}

	// NOTE INFO 레벨 표시로 오류 확인
	public static void LogI(String logMessage) {
		if (!GlobalDefine.gIsDebug) {
			return;
		}
		StringBuffer logBuff = new StringBuffer();
		StackTraceElement[] stackTraceElements = (new java.lang.Exception()).getStackTrace();
		logBuff.append(TAG);
		if (stackTraceElements.length > 1) {
			logBuff.append(stackTraceElements[1].getFileName());
		}
		Log.i(logBuff.toString(), logMessage);
	}

	public static void LogT() {
		StringBuffer logBuff = new StringBuffer();
		StackTraceElement[] stackTraceElements = (new java.lang.Exception()).getStackTrace();
		String logMessage = "";
		logBuff.append(TAG);
		if (stackTraceElements.length > 1) {
			logBuff.append(stackTraceElements[1].getFileName());
			// The message is the chain of method names from the caller outward, joined by ':'.
			logMessage = stackTraceElements[1].getMethodName();
		}
		if (stackTraceElements.length > 2) {
			for (int i = 2; i < stackTraceElements.length; i++) {
				logMessage += ":" + stackTraceElements[i].getMethodName();
			}
		}
		Log.d(logBuff.toString(), logMessage);
	}

	public static void logErrorFromCaller(String str) {
		if (!GlobalDefine.gIsDebug) {
			return;
		}

		StringBuffer logBuff = new StringBuffer();
		StackTraceElement[] stackTraceElements = (new java.lang.Exception()).getStackTrace();
		logBuff.append(TAG);
		// Uses entry 2, so the tag names the caller's caller; through LogE(Exception), that is the
		// file that called LogE.
		if (stackTraceElements.length > 2) {
			logBuff.append(stackTraceElements[2].getFileName());
		}
		Log.e(logBuff.toString(), str);
	}

	public static String getCallLog() {
		if (!GlobalDefine.gIsDebug) {
			return "";
		}
		StringBuffer logBuff = new StringBuffer();
		StackTraceElement[] stackTraceElements = (new java.lang.Exception()).getStackTrace();
		logBuff.append(TAG);
		// With fewer than four frames, only "LogUtil" is returned; otherwise the file names of the
		// three nearest callers follow, joined by ':'.
		if (stackTraceElements.length > 3) {
			logBuff.append(stackTraceElements[1].getFileName());
			logBuff.append(":");
			logBuff.append(stackTraceElements[2].getFileName());
			logBuff.append(":");
			logBuff.append(stackTraceElements[3].getFileName());
		}

		return logBuff.toString();
	}

	public static void LogE(Exception ex) {
		if (!GlobalDefine.gIsDebug) {
			return;
		}
		// Logs the full stack trace text as a single error entry.
		logErrorFromCaller(Log.getStackTraceString(ex));
	}
}
