/*
 * Base handler for uncaught exceptions. The first crash runs the subclass hook and then logs
 * thread and process details. Whatever happens, the process is then killed. A static volatile flag
 * stops a crash raised during handling from starting the reporting again.
 */
package com.renrotro.guanjia.error;

import android.util.Log;

public abstract class DefaultUncaughtHandler implements Thread.UncaughtExceptionHandler {
  /**
   * Set before reporting, so a second uncaught exception skips straight to the kill in the finally
   * block.
   */
  private static volatile boolean mCrashing;
  private static final String TAG = "DefaultUncaughtHandler";

  @Override
  public void uncaughtException(Thread thread, Throwable e) {
    try {
      if (!mCrashing) {
        mCrashing = true;
        handleException(thread, e);
        // Element 0 is the top frame, the method where the throwable was created.
        String LabelName = e.getStackTrace()[0].getClassName();//抛出异常的类名
        String ThreadName = thread.getName();
        int ThreadID = android.os.Process.myTid();//线程ID
        int PID = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String AppMessage = String.valueOf(e.getCause());//获取异常原因
        Log.e(TAG, "\nFATAL EXCEPTION :\n_____________________________________\nThread: " + ThreadName + " , tid: "+ ThreadID+ " , \nProcess pid: " + PID + " , uid: " + myUid + AppMessage + "\n_____________________________________",e);
        return;
      }
    } catch (Throwable crashError) {
      Log.e(TAG, "Error: crash reporting",crashError);
      return;
    } finally {
      android.os.Process.killProcess(android.os.Process.myPid());
      System.exit(0);
    }
  }

  /**
   * Called once per process, before logging; if it throws, the error is logged and the process is
   * still killed.
   */
  protected abstract void handleException(Thread thread, Throwable ex);
}
