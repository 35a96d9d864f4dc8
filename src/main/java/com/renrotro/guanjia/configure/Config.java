/*
 * Constant boolean flags that switch crash capture, crash reporting, general and JSON logging, and
 * push on or off.
 */
package com.renrotro.guanjia.configure;

public interface Config {
    boolean bugly = false;// 是否使用Bugly
    boolean catchUncaughtException = false;//是否捕捉程序异常
    boolean bugResportOpen = false;//是否开启异常日志弹窗推送(谨慎开启)
    boolean debuged = true;//debuged==false的时候把日志都关闭
    boolean debuged_json = false;//打印json的日志
    boolean push = false;//是否推送
}
